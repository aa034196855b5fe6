/*
 * Wraps a list of MyFocusInfo entries in a nested DataBean, reachable through a public field or
 * accessors.
 */
package wksc.com.miyi.bean;

import java.util.List;

public class MyFocusListMode{
    public static class DataBean {
        public List<MyFocusInfo> U2;

        public List<MyFocusInfo> getU2() {
            return U2;
        }

        public void setU2(List<MyFocusInfo> focusList) {
            this.U2 = focusList;
        }
    }
}
