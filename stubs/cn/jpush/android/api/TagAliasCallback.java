// Stand-in for the JPush SDK (cn.jpush.android.api.TagAliasCallback): result of setting the push alias (0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
