/*
 * Holds one page of the user's alarm messages as the server returns it, with the total count
 * across all pages and the paging flags first, last, hasContent and the page number. AaDataBean
 * carries a single message. Its read flag is the only message field with a setter, so the client
 * can change a message's read state locally.
 */
package wksc.com.miyi.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息（报警消息）的一页。iTotalRecords 是消息总数。
 */
public class MyNewsInfo {
    /**
     * Starts as an empty list so that a fresh object has no null list. Deserialized data may still
     * set it to null, which is why getSize checks for null.
     */
    private List<AaDataBean> aaData = new ArrayList<>();
    private int iTotalRecords;
    private boolean last;
    private boolean first;
    private boolean hasContent;
    private int number;//页码

    public List<AaDataBean> getAaData() {
        return aaData;
    }

    /**
     * 本页已有的消息条数，翻页追加后也跟着变
     */
    public int getSize() {
        // Reads the live list size, so it can differ from the server's total. For example, after a
        // second page of 20 is appended to a first page of 20, this returns 40 while
        // getITotalRecords keeps the server's total.
        return aaData == null ? 0 : aaData.size();
    }

    public int getITotalRecords() {
        return iTotalRecords;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * 一条报警消息。read 为 0 表示未读，readId 用于标记已读。
     */
    public static class AaDataBean {
        private String industryCategory;//行业类别
        private String createTime;
        private String content;
        private int alarmLevel;
        private String alarmType;
        private String alarmDetails;
        private String sensorName;
        private boolean sureStatus;
        /**
         * The value 0 means unread. setRead lets the client change the read state in place without
         * reloading the page.
         */
        private int read;
        private String readId;

        public String getIndustryCategory() {
            return industryCategory;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getAlarmDetails() {
            return alarmDetails;
        }

        public String getSensorName() {
            return sensorName;
        }

        public boolean isSureStatus() {
            return sureStatus;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getReadId() {
            return readId;
        }
    }
}
