/*
 * Parses a JSON array text into a typed list, one element at a time.
 */
package wksc.com.miyi.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * json 字符串转换工具
 */
public class StringUtil {

    /**
     * 把 json 数组转成指定类型的 List
     */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        Gson gson = new Gson();
        // Gson throws if the text is not a JSON array, so an object or a bare value fails here; an
        // empty array gives an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is read with the concrete class, which avoids the lost generic type a
            // direct List parse would hit.
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
