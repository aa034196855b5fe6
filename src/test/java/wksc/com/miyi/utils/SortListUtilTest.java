/*
 * Sorts four Items through SortListUtil by naming the getter "getDistance" and an order string,
 * then reads their distances back in list order. One item has no distance, so its getter throws,
 * and that item must come last in both orders.
 */
package wksc.com.miyi.utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Sorting by a getter compares the values themselves; an element whose getter fails goes last. */
public class SortListUtilTest {

    public static class Item {
        private final Double distance;

        Item(Double distance) {
            this.distance = distance;
        }

        /**
         * Throws for a missing distance, so the sort has to cope with a getter that fails instead
         * of returning a value.
         */
        public double getDistance() {
            if (distance == null) {
                throw new IllegalStateException("no location");
            }
            return distance;
        }
    }

    private static List<Double> sorted(String order) {
        // 9, 10 and 100 come in a different order as text ("10" < "100" < "9"), so the expected 9,
        // 10, 100 shows that they are compared as numbers.
        List<Item> list = new ArrayList<>(Arrays.asList(
                new Item(10.0), new Item(null), new Item(9.0), new Item(100.0)));
        new SortListUtil<Item>().Sort(list, "getDistance", order);
        List<Double> out = new ArrayList<>();
        for (Item item : list) {
            out.add(item.distance);
        }
        return out;
    }

    @Test
    public void sortsAscendingAndDescending() {
        assertEquals(Arrays.asList(9.0, 10.0, 100.0, null), sorted("asc"));
        // The failing item stays last even in "desc", so it is not treated as the smallest value.
        assertEquals(Arrays.asList(100.0, 10.0, 9.0, null), sorted("desc"));
    }
}
