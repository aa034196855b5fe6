// Stand-in for the Baidu AR SDK (map.baidu.ar.utils): cast or null.
package map.baidu.ar.utils;

public class TypeUtils {

    public static <T> T safeCast(Object obj, Class<T> type) {
        return type.isInstance(obj) ? type.cast(obj) : null;
    }
}
