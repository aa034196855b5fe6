/*
 * Callbacks the presenter uses to report a password change back to its screen.
 */
package wksc.com.miyi.activity.password;

public interface ChangePasswordInter {
    void toSure();


    void toshow(String msg);
}
