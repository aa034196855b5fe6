/*
 * Event object carrying a searched area name and a key; only the name can be read back.
 */
package wksc.com.miyi.bean;

/**
 * 搜索的地区名，存入搜索历史
 */
public class AreaNameEvent {
    private String name;
    private String key;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
