/*
 * Callbacks the phone presenter uses to show messages and to report a finished change.
 */
package wksc.com.miyi.activity.phone;

public interface ChangePhoneNumInter {
    void toshow(String msg);

    void toChange();
}
