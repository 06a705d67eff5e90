/*
 * Receives JPush broadcasts and dispatches on the intent action, mostly logging. Custom messages
 * and opened notifications both carry an extra JSON with numeric "key" and "id". The key picks
 * which detail Activity to start, and the id is passed to it. Opening a notification also starts a
 * background re-login from the saved credentials, through LoginThread and ReceiverHandler. The
 * navigation does not wait for that login to finish.
 */
package com.belvatro.smarthome.android.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // printBundle iterates this bundle's keys, so every broadcast's extras are logged before
        // any branch runs.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // Saved credentials are read on every broadcast, but only the notification-opened branch
        // passes them on to login.
        String userName = SettingsStore.getInstance(context).getProperty("perf_user_name");
        String userPwd = SettingsStore.getInstance(context).getProperty("perf_user_pwd");
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            // A custom message opens the same detail screens as a tapped notification, but its
            // intents carry no "MyReceiver" extra.
            handleCustomMessage(context,bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The notification ID is read as an int, matching the typed read printBundle uses for
            // this key.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//这个是点击通知跳转页面
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
            // login only starts a thread, so the Activity below is launched while the login
            // request may still be in flight.
            login(userName, userPwd);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.e("dcf", extra);

            try {
                JSONObject jsonObject = new JSONObject(extra);
                // key		3=达人blog详情，4=活动详情，5=分享详情，1/6/7/8不处理，其余为新闻详情
                // id		达人blog的Id/活动ID/分享ID/新闻ID
                int key = Integer.parseInt(jsonObject.get("key").toString());
                int id = Integer.parseInt(jsonObject.get("id").toString());
                System.out.println(key + "key");
                System.out.println(id + "ID");
                // Example: key 5 with id 42 opens ShareDetailActivity with shareID 42. Key 2 falls
                // to default and opens NewsDetailActivity with blogId 2's id.
                switch (key) {
                    case 1:
                        break;
                    case 3:
                        Intent blogIntent = new Intent(context, BizDetailActivity.class);
                        blogIntent.putExtra("blogId", id);// 达人blog ID
                        // The "MyReceiver" extra lets the detail screen tell it was opened from a
                        // notification tap.
                        blogIntent.putExtra("MyReceiver", "MyReceiver");
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an
                        // Activity, and startActivity from it requires a new task.
                        blogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(blogIntent);
                        break;
                    case 4:
                        Intent eventIntent = new Intent(context, EventDetailActivity.class);
                        eventIntent.putExtra("eventHuoDongID", id);// 活动ID
                        eventIntent.putExtra("MyReceiver", "MyReceiver");
                        eventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(eventIntent);
                        break;
                    case 5:
                        // Only the share branch wraps its launch in a catch. Any exception from
                        // starting ShareDetailActivity is dropped here, and the receiver
                        // continues.
                        try {
                            Intent shareIntent = new Intent(context, ShareDetailActivity.class);
                            shareIntent.putExtra("shareID", id);// 分享ID
                            shareIntent.putExtra("MyReceiver", "MyReceiver");
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(shareIntent);
                        } catch (Exception e) {
                        }
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    // Any key not listed above, including 0, 2 and negative values, opens the news
                    // detail screen with the id under "blogId".
                    default:
                        Intent newsIntent = new Intent(context, NewsDetailActivity.class);
                        newsIntent.putExtra("blogId", id);// 新闻ID
                        newsIntent.putExtra("MyReceiver", "MyReceiver");
                        newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(newsIntent);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection state defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 处理自定义消息并跳转到详情页
    private void handleCustomMessage(Context context,Bundle bundle) {
        // Reads the message body and the extra JSON. Only the extra decides navigation, using the
        // same key and id rules as the notification-opened branch.
        String messages = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        Log.e("dcf", messages);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e("dcf", extra);

        try {
            JSONObject jsonObject = new JSONObject(extra);
            // key		3=达人blog详情，4=活动详情，5=分享详情，1/6/7/8不处理，其余为新闻详情
            // id		达人blog的Id/活动ID/分享ID/新闻ID
            int key = Integer.parseInt(jsonObject.get("key").toString());
            int id = Integer.parseInt(jsonObject.get("id").toString());
            System.out.println(key + "key");
            System.out.println(id + "ID");
            // The same key-to-screen mapping as onReceive, except that no "MyReceiver" extra is
            // added and the share launch has no catch of its own.
            switch (key) {
                case 1:
                    break;
                case 3:
                    Intent blogIntent = new Intent(context, BizDetailActivity.class);
                    blogIntent.putExtra("blogId", id);// 达人blog ID
                    blogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(blogIntent);
                    break;
                case 4:
                    Intent eventIntent = new Intent(context, EventDetailActivity.class);
                    eventIntent.putExtra("eventHuoDongID", id);// 活动ID
                    eventIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(eventIntent);
                    break;
                case 5:
                    Intent shareIntent = new Intent(context, ShareDetailActivity.class);
                    shareIntent.putExtra("shareID", id);// 分享ID
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(shareIntent);
                    break;
                case 6:
                    break;
                case 7:
                    break;
                case 8:
                    break;
                default:
                    Intent newsIntent = new Intent(context, NewsDetailActivity.class);
                    newsIntent.putExtra("blogId", id);// 新闻ID
                    newsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newsIntent);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // A typed getter is chosen per key because the notification ID is stored as an int and the
        // connection flag as a boolean. Every other key is read as a String.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Login starts only when the name is non-empty and the password has at least 32 characters.
     * For example, a 32-character password passes, and a 31-character one skips the login
     * silently.
     */
    private void login(String userName, String userPwd) {
        if (userName != null && userName.length() >= 1 && userPwd != null && !userPwd.equals("") && userPwd.length() >= 32) {
            // The Handler's no-argument constructor binds to the calling thread's Looper, which is
            // where onReceive runs, so LoginThread's result is delivered there.
            ReceiverHandler handler = new ReceiverHandler(this);
            LoginThread loginT = new LoginThread(this, userName, userPwd, handler);
            loginT.start();
        }
    }
}
