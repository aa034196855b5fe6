/*
 * One monitoring site from a search. It holds the site's name, logo and area path, plus two
 * client-side fields for follow state and sort letters.
 */
package wksc.com.miyi.bean;

/**
 * 监测点搜索结果。isFocus 和 sortLetters 由客户端填写（是否已关注、拼音首字母）。
 */
public class SearchAreaInfo {
    private String id;
    private String orgName;
    private String orgLogoUrl;
    private OrgExtBean orgExt;
    /**
     * Defaults to false until the client checks it against the user's followed sites. The
     * accessors are named isFocus and setFocus.
     */
    private boolean isFocus = false;
    /**
     * Public and without a setter, so callers assign it directly before sorting by it.
     */
    public String sortLetters;

    public String getId() {
        return id;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    public OrgExtBean getOrgExt() {
        return orgExt;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public static class OrgExtBean {
        private String areaNamePath;//如 "四川省->成都市->武侯区"

        public String getAreaNamePath() {
            return areaNamePath;
        }
    }
}
