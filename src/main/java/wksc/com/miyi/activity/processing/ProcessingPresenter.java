/*
 * Uploads images and submits a processing record for the processing screen, reporting back through
 * ProcessingInter. Both toSendImg overloads wrap a file in a multipart form and enqueue it. On a
 * non-null response they pass the returned ImgUpInfo to addImgArea together with the caller's
 * keyPos, so the view can tell which slot the upload belongs to. The Bitmap overload first writes
 * the bitmap to a JPEG on external storage through compressImage, and it skips the upload when
 * that file does not exist. toSubmit answers through showResult with either the server message or
 * a fixed failure text.
 */
package wksc.com.miyi.activity.processing;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.bean.BaseCodeIntBean;
import wksc.com.miyi.bean.ImgUpInfo;
import wksc.com.miyi.bean.ProcessingSubmitInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class ProcessingPresenter {
    private Context mContext;
    /**
     * Counter appended to each generated image name and incremented on every compressImage call,
     * so two images saved within the same second still get different names.
     */
    int mpo = 1;
    private ProcessingInter mInter;
    ImgUpInfo mInfo;

    public ProcessingPresenter(Context mContext, ProcessingInter inter) {
        this.mContext = mContext;
        this.mInter = inter;
    }

    /**
     * 上传图片
     */
    public void toSendImg(final int keyPos, String userId, String sessionId, String imgPath) {
        File file = new File(imgPath);
        // The file part is sent with the generic multipart/form-data media type, not an image
        // type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("userId", userId);
        requestBody.addFormDataPart("sessionId", sessionId);
        // The server receives the image under the form field "file", next to the userId and
        // sessionId text fields.
        requestBody.addFormDataPart("file", file.getName(), requestFile);
        MultipartBody build = requestBody.build();
        Call<ImgUpInfo> call = RetrofitClient.getLocalApiFileInterface(mContext).toUpImg(build);
        call.enqueue(new ResponseCallBack<ImgUpInfo>(call, mContext, false, "正在上传") {
            @Override
            public void onSuccess(Response<ImgUpInfo> response) {
                // A null body skips the callback, and onField is empty, so on failure the view
                // hears nothing.
                if (response.body() != null)
                    mInter.addImgArea(response.body(), keyPos);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 上传图片
     */
    public void toSendImg(final int keyPos, String userId, String sessionId, Bitmap bitmap) {
        // compressImage deletes its file when writing fails, so the exists() check below is how a
        // failed write is detected.
        File file = compressImage(bitmap);
        if (!file.exists())
            return;
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("file", file.getName(), requestFile);
        MultipartBody build = requestBody.build();
        // Here userId goes to toUpImgALL as a separate argument instead of a form field, and the
        // form carries only the image.
        Call<ImgUpInfo> call = RetrofitClient.getLocalApiFileInterface(mContext).toUpImgALL(userId,build);
        call.enqueue(new ResponseCallBack<ImgUpInfo>(call, mContext, false, "正在上传") {
            @Override
            public void onSuccess(Response<ImgUpInfo> response) {
                if (response.body() != null)
                    mInter.addImgArea(response.body(), keyPos);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 提交
     */
    public void toSubmit(ProcessingSubmitInfo info) {
        Call<BaseCodeIntBean> call = RetrofitClient.getApiInterface(mContext).submitDealSensorInfo(info);
        call.enqueue(new ResponseCallBack<BaseCodeIntBean>(call, mContext, false, "正在上传") {
            @Override
            public void onSuccess(Response<BaseCodeIntBean> response) {
                // On success the server's own message is shown; a null body shows nothing.
                if (response.body() != null)
                    mInter.showResult(response.body().getMessage());
            }

            @Override
            public void onField() {
                // Any failed request shows a fixed failure message.
                mInter.showResult("上传失败！！");
            }
        });
    }

    public File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the JPEG at full quality; the bytes are held in memory before they are
        // written to disk.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //根据系统时间生成图片名称
        String timeStr = (new SimpleDateFormat("yyyyMMddHHmmss")).format(new Date(System.currentTimeMillis()));
        // The name is the 14-digit yyyyMMddHHmmss timestamp followed by mpo, so the first call in
        // a given second ends in 1 and the next in 2.
        String png = timeStr + mpo;
        mpo++;
        File file=new File(Environment.getExternalStorageDirectory()+ "/"+png+".jpg");
        try {
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                InputStream message=new ByteArrayInputStream(baos.toByteArray());
                // The in-memory JPEG is copied to the file in chunks of up to 102400 bytes.
                byte[] buffer = new byte[102400] ;
                int byteCount = 0;
                while((byteCount=message.read(buffer))!=-1)
                {
                    fileOutputStream.write(buffer, 0, byteCount);
                }
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }

        return file;
    }
}
