/*
 * Stores a list of strings as one JSON text under a key in a private SharedPreferences file, and
 * reads it back into an ArrayList.
 */
package wksc.com.miyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 把字符串列表（如搜索历史）以 json 存到 SharedPreferences
 */
public class ListDataSave {
    private SharedPreferences preferences;
    /**
     * One editor is taken when the object is built and reused for every write and clear.
     */
    private SharedPreferences.Editor editor;

    public ListDataSave(Context mContext, String preferenceName) {
        preferences = mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setDataList(String tag, List<String> datalist) {
        editor.putString(tag, new Gson().toJson(datalist));
        // commit writes synchronously, so a getDataList right after this sees the new list.
        editor.commit();
    }

    /**
     * 取出保存的列表，没有时返回空列表
     */
    public List<String> getDataList(String tag) {
        // A key that was never saved yields null here, which becomes an empty list rather than
        // null.
        String strJson = preferences.getString(tag, null);
        if (strJson == null) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(strJson, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void clearDataList() {
        // Clears every key in this preference file, not just one tag.
        editor.clear();
        editor.commit();
    }
}
