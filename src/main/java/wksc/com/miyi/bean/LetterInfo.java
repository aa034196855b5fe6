/*
 * Holds one string c and a boolean ckeck, which start as null and false and change only through
 * their setters.
 */
package wksc.com.miyi.bean;

public class LetterInfo {
    private String c;
    private boolean ckeck;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public boolean isCkeck() {
        return ckeck;
    }

    public void setCkeck(boolean ckeck) {
        this.ckeck = ckeck;
    }
}
