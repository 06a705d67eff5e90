// Stand-in for ShareSDK (cn.sharesdk.framework.Platform).
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * A share target. The social networks cannot be had, so a share hands the content to the device's share targets
 * (ACTION_SEND) and reports completion to the listener; the app's own target (the platform named by the app's
 * package) gets the content as a forward ("belvatro.iot.reword").
 */
public class Platform {
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private final String name;
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        String text = params.getText();
        String url = params.getUrl();
        if (url != null && (text == null || !text.contains(url))) {
            text = text == null ? url : text + " " + url;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
        intent.putExtra(Intent.EXTRA_TITLE, params.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (name.equals(context.getPackageName())) {
            intent.setPackage(context.getPackageName());
            intent.putExtra("belvatro.iot.reword", true);
            intent.putExtra("belvatro.iot.data", params.toMap());
        } else {
            intent = Intent.createChooser(intent, params.getTitle());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        final PlatformActionListener l = listener;
        Throwable error = null;
        try {
            // onComplete fires as soon as startActivity returns, with an empty result map, and
            // onCancel is never called. In ShareSDK the listener hears the network's own outcome
            // of the share, including a cancel.
            context.startActivity(intent);
        } catch (RuntimeException e) {
            error = e;
        }
        if (l != null) {
            final Throwable failure = error;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (failure == null) {
                        l.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                    } else {
                        l.onError(Platform.this, ACTION_SHARE, failure);
                    }
                }
            });
        }
    }

    @Override
    public String toString() {
        return name;
    }

    /** What a share carries, by the keys title, text, url, imageUrl and any other the app adds. */
    public static class ShareParams {
        private final HashMap<String, Object> params;

        public ShareParams(HashMap<String, Object> params) {
            this.params = new HashMap<String, Object>(params);
        }

        public String getTitle() {
            return get("title");
        }

        public String getText() {
            return get("text");
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public String getUrl() {
            return get("url");
        }

        private String get(String key) {
            Object value = params.get(key);
            return value == null ? null : String.valueOf(value);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<String, Object>(params);
        }
    }
}
