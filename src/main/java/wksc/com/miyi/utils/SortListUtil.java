/*
 * Sorts a list in place by the value of a named public no-argument getter, reading each value once
 * through reflection.
 */
package wksc.com.miyi.utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按某个 getter 的返回值给 List 排序，sort 为 "desc" 时倒序，否则正序。
 * getter 抛异常（如定位失败取不到距离）的元素取不到值，排在最后。
 */
public class SortListUtil<T> {

    @SuppressWarnings("unchecked")
    public void Sort(List<T> list, final String method, final String sort) {
        final boolean desc = "desc".equals(sort);
        // 先把每个元素的值取出来，排序时不再反复调用 getter
        List<Object[]> pairs = new ArrayList<>();
        for (T item : list) {
            Object value = null;
            try {
                // getMethod finds only public methods, including inherited ones, by exact name.
                Method m = item.getClass().getMethod(method);
                value = m.invoke(item);
            } catch (Exception e) {
                // 取不到值，排在最后
            }
            // Each pair holds the element at index 0 and its value, or null, at index 1.
            pairs.add(new Object[]{item, value});
        }
        Collections.sort(pairs, new Comparator<Object[]>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object[] a, Object[] b) {
                Comparable<Object> va = (Comparable<Object>) a[1];
                Object vb = b[1];
                if (va == null || vb == null) {
                    // Nulls are handled before the desc negation, so they stay at the end in both
                    // directions; a non-null value against a null one gives -1.
                    return va == null ? (vb == null ? 0 : 1) : -1;
                }
                int ret = va.compareTo(vb);
                // Example: values 3 and 5 give -1 ascending, so 3 comes first; with desc they give
                // 1 and 5 comes first.
                return desc ? -ret : ret;
            }
        });
        for (int i = 0; i < pairs.size(); i++) {
            list.set(i, (T) pairs.get(i)[0]);
        }
    }
}
