/*
 * Receives the push library's result for setting tags and alias and logs it: 0 is logged as
 * success, 6002 is ignored without logging, and any other code is logged as an error.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 记录标签和别名设置的结果.
 */
class TagAliasResultLogger implements TagAliasCallback {
    @Override
    public void gotResult(int errorCode, String alias, Set<String> tags) {
        switch (errorCode) {
            case 0:
                Log.i("qxy", "Set tag and alias success");
                break;

            case 6002:
                break;

            default:
                Log.e("qxy", "Failed with errorCode = " + errorCode);
                break;
        }
    }
}
