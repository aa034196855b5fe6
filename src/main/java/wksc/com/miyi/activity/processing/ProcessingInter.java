/*
 * View callbacks for the processing screen: ProcessingPresenter calls addImgArea after an upload
 * and showResult after a submit.
 */
package wksc.com.miyi.activity.processing;

import android.graphics.Bitmap;

import wksc.com.miyi.bean.ImgUpInfo;

public interface ProcessingInter {
    void addImgArea(ImgUpInfo info ,int keyPos);
    void showResult(String msg);
    void toPhoneAlbum(int keyPos);
    void getSignName(Bitmap bitmap);
}
