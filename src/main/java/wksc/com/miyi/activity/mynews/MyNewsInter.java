package wksc.com.miyi.activity.mynews;

import wksc.com.miyi.bean.MyNewsInfo;

/**
 * Callbacks the presenter uses to hand results and failures back to the screen.
 */
public interface MyNewsInter {
    void getData(MyNewsInfo data);
    void error();
    void changeReadStatu(int readStatu, int position);
    void getNoReadNum(String s);
    void sucess(String message);
    void faileNetwork();
}
