/*
 * A three-level area tree for area selection. Each level holds a name, a check flag for the UI
 * and, apart from the leaf level, a child list.
 */
package wksc.com.miyi.bean;

import java.util.List;

/**
 * 区域选择的三级区域树：省 OrgAreaInfo，市 ChildrenBeanX，县 ChildrenBean。check 是界面选中状态。
 */
public class OrgAreaInfo {
    private String areaName;
    /**
     * Each level keeps its own check flag. Nothing here passes a parent's check state down to its
     * children or up from them.
     */
    private boolean check;
    /**
     * Returned as-is with no null check, so a level without children can give callers null.
     */
    private List<ChildrenBeanX> children;

    public String getAreaName() {
        return areaName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
        private String areaName;
        private boolean check;
        private List<ChildrenBean> children;

        public String getAreaName() {
            return areaName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String areaName;
            private boolean check;

            public String getAreaName() {
                return areaName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
