/*
 * A request body whose only field is the user id.
 */
package wksc.com.miyi.bean;

/**
 * 清空消息时提交的用户id
 */
public class UserId {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
