// Stand-in for ShareSDK's one-key share (OnekeyShare, in the app's package under this name).
package com.belvatro.smarthome.android.app.share.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

/**
 * Collects what to share, lets the user pick a target (the app itself or a network, see
 * cn.sharesdk.framework.Platform) and shares it there.
 */
public class ShareParams {
    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizer;
    private String notice;
    private boolean silent;

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setShortTitle(String shortTitle) {
        params.put("shortTitle", shortTitle);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }



    public void setSummary(String summary) {
        params.put("summary", summary);
    }

    public void setDescription(String description) {
        params.put("description", description);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setFilePath(String filePath) {
        params.put("filePath", filePath);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }


    public void setSourceUrl(String sourceUrl) {
        params.put("sourceUrl", sourceUrl);
    }

    public void setVenueUrl(String venueUrl) {
        params.put("venueUrl", venueUrl);
    }

    public void setSite(String site) {
        params.put("site", site);
    }


    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    /** A value of the app's own, shared along under its key (e.g. ShareFID, ShareChannel). */
    public void putExtra(String key, String value) {
        params.put(key, value);
    }






    /** The notice shown while the share goes out (the icon is the notification's). */
    public void setNotification(int icon, String text) {
        notice = text;
    }




    /** Whether to share without letting the user edit the content (this one-key share has no editor). */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }


    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizer) {
        this.customizer = customizer;
    }




    /** Shows the share targets; the chosen one gets the content. */
    public void show(final Context context) {
        final Platform[] platforms = ShareSDK.getPlatformList(context);
        CharSequence[] names = new CharSequence[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = i == 0 ? context.getApplicationInfo().loadLabel(context.getPackageManager()) : platforms[i].getName();
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                share(context, platforms[which]);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (callback != null) {
                    callback.onCancel(null, Platform.ACTION_SHARE);
                }
            }
        }).show();
    }

    void share(Context context, Platform platform) {
        if (notice != null) {
            Toast.makeText(context, notice, Toast.LENGTH_SHORT).show();
        }
        Platform.ShareParams toShare = new Platform.ShareParams(params);
        if (customizer != null) {
            customizer.onShare(platform, toShare);
        }
        platform.setPlatformActionListener(callback);
        platform.share(toShare);
    }
}
