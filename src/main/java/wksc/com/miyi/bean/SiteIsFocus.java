/*
 * Pairs a MyFocusInfo record with a focus flag and a distance string, each set and read through
 * plain accessors. mdistance starts as an empty string rather than null, and toString prints all
 * three, delegating to info's own toString.
 */
package wksc.com.miyi.bean;

/**
 * 带有标识符，用来判断监测点是否添加到我的关注中
 */
public class SiteIsFocus  {

    private boolean isFocus = false;//用来判断监测点是否添加到我的关注中 默认为false

    private String mdistance = "";//储存我的关注的监测点到本地中心点的距离

    private MyFocusInfo info;


    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public MyFocusInfo getInfo() {
        return info;
    }

    public void setInfo(MyFocusInfo info) {
        this.info = info;
    }

    public String getMdistance() {
        return mdistance;
    }

    public void setMdistance(String mdistance) {
        this.mdistance = mdistance;
    }

    @Override
    public String toString() {
        return "SiteIsFocus{" +
                "isFocus=" + isFocus +
                ", mdistance='" + mdistance + '\'' +
                ", info=" + info +
                '}';
    }
}
