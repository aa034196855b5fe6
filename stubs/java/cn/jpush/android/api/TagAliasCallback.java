// Stand-in for the JPush Android SDK (cn.jpush.android.api): result of setting alias/tags (0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
