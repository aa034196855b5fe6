/*
 * Holds alarm query filter values, mostly as strings, with an int user type that starts at 1. It
 * has two renderings: tosend builds a semicolon-separated key=value string, and toString gives a
 * readable dump of the filter fields.
 */
package wksc.com.miyi.bean;

public class FilterInfo {
    private String startTime;
    private String endTime;
    private String alarmLevel;
    private String alarmDetails;
    private String sensorOrgId;
    private String sensorId;
    /**
     * Starts at 1, so a new instance already carries a user type before any setter is called.
     */
    private int userType = 1;
    private String timeline;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public String getAlarmDetails() {
        return alarmDetails;
    }

    public void setAlarmDetails(String alarmDetails) {
        this.alarmDetails = alarmDetails;
    }

    public String getSensorOrgId() {
        return sensorOrgId;
    }

    public void setSensorOrgId(String sensorOrgId) {
        this.sensorOrgId = sensorOrgId;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getTimeline() {
        return timeline;
    }

    public void setTimeline(String timeline) {
        this.timeline = timeline;
    }

    /**
     * Joins eight key=value pairs with ';' in a fixed order, with no trailing separator. Only
     * timeline comes from the object: the six text keys get empty values and userType is the
     * literal 1. With timeline "day" the result ends "userType=1;timeline=day", and a null
     * timeline prints as "timeline=null".
     */
    public String tosend() {
        String data = "startTime=" + "" + ";"
                + "endTime=" + "" + ";"
                + "alarmLevel=" + "" + ";"
                + "alarmDetails=" + "" + ";"
                + "sensorOrgId=" + "" + ";"
                + "sensorId=" + "" + ";"
                + "userType=" + 1 + ";"
                + "timeline=" + timeline;
        return data;

    }

    @Override
    public String toString() {
        // Lists every field except timeline, and quotes userType as it quotes the strings; null
        // fields print as null.
        return "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", alarmLevel='" + alarmLevel + '\'' +
                ", alarmDetails='" + alarmDetails + '\'' +
                ", sensorOrgId='" + sensorOrgId + '\'' +
                ", sensorId='" + sensorId + '\'' +
                ", userType='" + userType + '\'';
    }
}
