/*
 * System settings screen built on PreferenceActivity. onCreate loads the preference XML and moves
 * the generated list into a custom layout with a back button and title. For each checkbox option,
 * it copies the current value from AppContext into the checked state and summary and attaches a
 * listener built with this activity and AppContext. It also sums several directories to show the
 * cache size. The static setJPushNotification turns the two push flags on AppContext into
 * notification defaults and registers the result with JPush.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Notification;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.FileUtils;
import com.belvatro.smarthome.android.app.common.ApiCompat;

import java.io.File;

public class Setting extends PreferenceActivity {
    SharedPreferences sharedPreferences;
    CheckBoxPreference voicePref,popPref,jpushVoicePref,jpushVibratePref,checkupPref;
    Preference cachePref, updatePref, aboutPref;

    TextView titleText;
    private ImageButton backButton;

    /**
     * JPush推送设置声音震动
     *
     * @param context
     */
    public static void setJPushNotification(AppContext context) {
        // The builder is created from AppContext.registerLifecycleCallbacks(). The context argument is used only
        // to read the two flags.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(AppContext.registerLifecycleCallbacks());
        builder.statusBarDrawable = R.drawable.ic_launcher_out;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;
        if (context.isJpushVibrateEnabled() && context.isJpushVoiceEnabled()) {
            Log.d("dcf", "ac.jpushIsVibrate() && ac.jpushIsVoice()");
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
        } else {
            if (context.isJpushVoiceEnabled()) {
                Log.d("dcf", "ac.jpushIsVoice()");
                builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
            } else {
                if (context.isJpushVibrateEnabled()) {
                    Log.d("dcf", "ac.jpushIsVibrate()");
                    builder.notificationDefaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
                } else {
                    Log.d("dcf", "ac.DEFAULT_LIGHTS");
                    builder.notificationDefaults = Notification.DEFAULT_LIGHTS;
                }
            }
        }
        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * Has the single View parameter that an android:onClick layout attribute needs.
     */
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and before any content is set, because window features must
        // be requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        ListView lv = getListView();
        // The transparent background and cache hint let the custom layout's background show
        // through, including while scrolling.
        lv.setBackgroundColor(Color.TRANSPARENT);
        lv.setCacheColorHint(Color.TRANSPARENT);
        ((ViewGroup) lv.getParent()).removeView(lv);
        // The list has just been detached from its generated parent so it can be added to
        // prefparent below. addView on a view that still has a parent throws
        // IllegalStateException, and the two -1 values are MATCH_PARENT for width and height.
        ViewGroup rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.preference, null);
        ((ViewGroup) rootView.findViewById(R.id.prefparent)).addView(lv, -1, -1);
        this.backButton = ((ImageButton) rootView.findViewById(R.id.title_back_btn));
        this.backButton.setOnClickListener(new SettingBackListener(this));
        this.titleText = ((TextView) rootView.findViewById(R.id.title_textview));
        this.titleText.setText("系统设置");
        setContentView(rootView);
        // findPreference still works after the content view is replaced, since it searches the
        // preference hierarchy rather than views. Each checkbox summary is set once here from the
        // current value.
        AppContext appContext = (AppContext) getApplication();
        this.voicePref = ((CheckBoxPreference) findPreference("voice"));
        this.voicePref.setChecked(appContext.isVoiceEnabled());
        if (appContext.isVoiceEnabled())
            this.voicePref.setSummary("已开启提示声音");
        else
            this.voicePref.setSummary("已关闭提示声音");
        this.voicePref.setOnPreferenceClickListener(new SoundToggleListener(this, appContext));

        this.popPref = ((CheckBoxPreference) findPreference("pop"));
        this.popPref.setChecked(appContext.isPopEnabled());
        if (appContext.isPopEnabled())
            this.popPref.setSummary("已开启发现页面");
        else
            this.popPref.setSummary("已关闭发现页面");
        this.popPref.setOnPreferenceClickListener(new SettingDiscoverToggleListener(this, appContext));

        this.jpushVoicePref = ((CheckBoxPreference) findPreference("jpush_voice"));
        this.jpushVoicePref.setChecked(appContext.isJpushVoiceEnabled());
        if (appContext.isJpushVoiceEnabled())
            this.jpushVoicePref.setSummary("有新推送时响铃");
        else
            this.jpushVoicePref.setSummary("有新推送时不响铃");
        this.jpushVoicePref.setOnPreferenceClickListener(new RingToggleListener(this, appContext));

        this.jpushVibratePref = ((CheckBoxPreference) findPreference("jpush_vibrate"));
        this.jpushVibratePref.setChecked(appContext.isJpushVibrateEnabled());
        if (appContext.isJpushVibrateEnabled())
            this.jpushVibratePref.setSummary("有新推送时震动");
        else
            this.jpushVibratePref.setSummary("有新推送时不震动");
        this.jpushVibratePref.setOnPreferenceClickListener(new VibrateToggleListener(this, appContext));
        
        // Unlike the other options, this one gets no summary.
        this.checkupPref = ((CheckBoxPreference) findPreference("checkup"));
        this.checkupPref.setChecked(appContext.isCheckupEnabled());
        this.checkupPref.setOnPreferenceClickListener(new OptionToggleListener(this, appContext));

        // Cache size is the sum of the files dir, the cache dir, a fixed external image folder
        // and, from API 8 on, the external cache dir. A total of 0 leaves the summary "0KB"; any
        // other total is formatted by FileUtils.
        long cacheSize = 0l;
        String cacheSizeStr = "0KB";
        File filesDir = this.getFilesDir();
        File cacheDir  = this.getCacheDir();
        cacheSize += FileUtils.getDirectorySize(filesDir);
        cacheSize += FileUtils.getDirectorySize(cacheDir);
        cacheSize += FileUtils.getDirectorySize(new File("/mnt/sdcard/exampleApp/img_cache/"));
        //2.2有些特殊
        if (ApiCompat.isSdkAtLeast(Build.VERSION_CODES.FROYO)) {
            cacheSize += FileUtils.getDirectorySize(ApiCompat.getExternalCacheDir(this));//API 8
        }
        if(cacheSize>0){
        	cacheSizeStr = FileUtils.formatFileSize(cacheSize);
        }
        this.cachePref = findPreference("cache");
        this.cachePref.setSummary(cacheSizeStr);
        // The cache, update and about entries are plain preferences that only get click listeners,
        // each built with this activity.
        this.cachePref.setOnPreferenceClickListener(new CacheClearListener(this));

        this.updatePref = findPreference("update");
        this.updatePref.setOnPreferenceClickListener(new UpdateCheckListener(this));

        this.aboutPref = findPreference("about");
        this.aboutPref.setOnPreferenceClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
