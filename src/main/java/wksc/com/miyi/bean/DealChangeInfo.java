/*
 * Event object posted after an alarm is handled; the name is only stored, and getKey gives the
 * reload signal.
 */
package wksc.com.miyi.bean;

/**
 * EventBus 事件：报警处理后数据有变化，key 大于 0 时需要重新加载
 */
public class DealChangeInfo {
    private String name;
    private int key;

    public DealChangeInfo(String name, int key) {
        this.name = name;
        this.key = key;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
