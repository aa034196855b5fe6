/*
 * Screen for handling an alarm: the user enters a reason, fills five image slots (a selfie, three
 * scene photos and a handwritten signature) and submits. Each image is uploaded through the
 * presenter as soon as it is chosen, and the presenter calls back addImgArea with the server file
 * id, which is stored for that slot. checkForm requires the reason, selfie id and signature id
 * before getSubmitInfo packs them. mPickPos and mCameraFile carry the chosen slot and camera file
 * across the external camera or gallery screen, and are saved in instance state so they survive
 * recreation.
 */
package wksc.com.miyi.activity.processing;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.ImgUpInfo;
import wksc.com.miyi.bean.ProcessingSubmitInfo;
import wksc.com.miyi.widget.SignView;

/**
 * 报警处理：处理原因、自拍、现场照片、手写签名，图片选好即上传，提交后通知各页面刷新
 */
public class ProcessingActivity extends BaseActivity implements ProcessingInter {
    /**
     * Slot indexes shared by mSlots, mPaths and mIds; scene slots 1 to 3 lie between these two.
     */
    static final int POS_SELFIE = 0;   // 1..3 现场照片
    static final int POS_SIGN = 4;
    /**
     * Request codes that let onActivityResult tell a camera result from a gallery pick.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private EditText mReason;
    private SignView mSignView;
    private ImageView[] mSlots = new ImageView[5];
    /**
     * Set in onActivityResult before upload and read by addImgArea to draw the thumbnail; the
     * signature slot never gets a path.
     */
    private String[] mPaths = new String[5];   // 本地图片，显示缩略图用
    /**
     * A null entry means the slot has no uploaded file yet; checkForm and getSubmitInfo rely on
     * this.
     */
    private String[] mIds = new String[5];     // 上传后的文件id
    private ProcessingPresenter mPresenter;
    private String mSensorId;
    private String userId;
    private String sessionId;
    /**
     * Slot waiting for a picked image, set in toPhoneAlbum and read in onActivityResult.
     */
    private int mPickPos;
    /**
     * File the camera app writes to, kept so onActivityResult can find the photo.
     */
    File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processing);
        // The launching intent must carry a sensorId extra.
        mSensorId = getIntent().getExtras().getString("sensorId");
        IConfig config = CustomApplication.getApplication().getPreferenceConfig();
        // User id and token from preferences are sent with every image upload.
        userId = config.getString("userid", "");
        sessionId = config.getString("token", "");
        mPresenter = new ProcessingPresenter(this, this);
        initView();
        // Restores the pending camera file and slot if the activity was recreated while the camera
        // or gallery was open.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("cameraFile");
            if (cameraPath != null) {
                mCameraFile = new File(cameraPath);
            }
            mPickPos = savedInstanceState.getInt("pickPos", mPickPos);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("cameraFile", mCameraFile.getAbsolutePath());
        }
        outState.putInt("pickPos", mPickPos);
    }

    private void initView() {
        mReason = (EditText) findViewById(R.id.et_reason);
        mSignView = (SignView) findViewById(R.id.sv_sign);
        // Order matches the slot indexes: 0 selfie, 1 to 3 scene, 4 signature.
        int[] ids = {R.id.iv_selfie, R.id.iv_scene1, R.id.iv_scene2, R.id.iv_scene3, R.id.iv_sign};
        for (int i = 0; i < ids.length; i++) {
            mSlots[i] = (ImageView) findViewById(ids[i]);
            // Final copy so each click listener keeps its own slot index.
            final int pos = i;
            // The signature slot is filled from the sign pad, not from the picker.
            if (i != POS_SIGN) {
                mSlots[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toPhoneAlbum(pos);
                    }
                });
            }
        }
        findViewById(R.id.iv_title_bar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_sign_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignView.clear();
            }
        });
        findViewById(R.id.tv_sign_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a drawn signature is uploaded; its bitmap also appears in the signature
                // slot.
                if (mSignView.isSigned()) {
                    getSignName(mSignView.getBitmap());
                } else {
                    showToast(getString(R.string.processing_sign_empty));
                }
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null message names the first missing field, and nothing is sent until
                // every required field is present.
                String msg = checkForm();
                if (msg != null) {
                    showToast(msg);
                    return;
                }
                mPresenter.toSubmit(getSubmitInfo());
            }
        });
    }

    /**
     * 必填：处理原因、自拍、签名；现场照片可选。返回提示语，齐全时返回null
     */
    String checkForm() {
        // A reason made only of spaces counts as empty.
        if (mReason.getText().toString().trim().equals("")) {
            return getString(R.string.processing_reason_empty);
        }
        // Checks upload ids, not paths, so a chosen image whose upload failed still counts as
        // missing.
        if (mIds[POS_SELFIE] == null) {
            return getString(R.string.processing_selfie_empty);
        }
        if (mIds[POS_SIGN] == null) {
            return getString(R.string.processing_sign_empty);
        }
        return null;
    }

    private ProcessingSubmitInfo getSubmitInfo() {
        ProcessingSubmitInfo info = new ProcessingSubmitInfo();
        info.setSensorId(mSensorId);
        info.setReason(mReason.getText().toString().trim());
        info.setSelfieId(mIds[POS_SELFIE]);
        info.setSignatureId(mIds[POS_SIGN]);
        List<String> scenes = new ArrayList<>();
        // Collects only filled scene slots 1 to 3, in order; e.g. ids in slots 1 and 3 give a
        // two-item list.
        for (int i = POS_SELFIE + 1; i < POS_SIGN; i++) {
            if (mIds[i] != null) {
                scenes.add(mIds[i]);
            }
        }
        info.setSceneIds(scenes);
        return info;
    }

    @Override
    public void addImgArea(ImgUpInfo info, int keyPos) {
        // A non-zero code or a missing id leaves the slot empty and shows the server message.
        if (info.getCode() != 0 || info.getId() == null) {
            showToast(info.getMessage());
            return;
        }
        mIds[keyPos] = info.getId();
        // The signature slot already shows its bitmap and has no file path, so only picked photos
        // are decoded here.
        if (keyPos != POS_SIGN) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 decodes at a quarter of the width and height, one sixteenth of the
            // pixels, enough for a thumbnail.
            options.inSampleSize = 4;
            try {
                InputStream in = new FileInputStream(mPaths[keyPos]);
                mSlots[keyPos].setImageBitmap(BitmapFactory.decodeStream(in, null, options));
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showResult(String msg) {
        showToast(msg);
        // Success is recognised by comparing the text with the success string, so the presenter
        // must pass exactly that string.
        if (getString(R.string.processing_success).equals(msg)) {
            // Key 1 is above 0, which by the event's rule tells listeners to reload; the screen
            // then closes.
            EventBus.getDefault().post(new DealChangeInfo("key", 1));
            finish();
        }
    }

    /**
     * 选择拍照或相册，结果在onActivityResult中上传到keyPos
     */
    @Override
    public void toPhoneAlbum(final int keyPos) {
        // Stored before the dialog opens so the result is put in the right slot.
        mPickPos = keyPos;
        new AlertDialog.Builder(me)
                .setItems(new String[]{getString(R.string.processing_camera), getString(R.string.processing_album)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // Each shot gets a new file named by the current time on
                                    // external storage, shared with the camera app through a
                                    // FileProvider URI that grants write permission.
                                    mCameraFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
                                    Uri uri = FileProvider.getUriForFile(me, "wksc.com.miyi.fileprovider", mCameraFile);
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    startActivityForResult(intent, REQUEST_CAMERA);
                                } else {
                                    // A gallery pick returns a content Uri, which getPath turns
                                    // into a file path.
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, REQUEST_ALBUM);
                                }
                            }
                        })
                .show();
    }

    @Override
    public void getSignName(Bitmap bitmap) {
        mSlots[POS_SIGN].setImageBitmap(bitmap);
        // Uploaded to the signature slot; the id comes back later through addImgArea.
        mPresenter.toSendImg(POS_SIGN, userId, sessionId, bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, so any earlier image in the slot stays.
        if (resultCode != RESULT_OK) {
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            // The camera returns no data here; the photo is in the file passed as EXTRA_OUTPUT.
            path = mCameraFile.getAbsolutePath();
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            path = getPath(data.getData());
        }
        if (path != null) {
            // The path is kept for the thumbnail, which appears only after the upload succeeds.
            mPaths[mPickPos] = path;
            mPresenter.toSendImg(mPickPos, userId, sessionId, path);
        }
    }

    /**
     * 相册返回的Uri转成文件路径
     */
    private String getPath(Uri uri) {
        // Asks the media store for the DATA column, which holds the file path.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            // Without a cursor, the Uri's own path part is used.
            return uri.getPath();
        }
        // An empty cursor gives null, and onActivityResult then skips the upload.
        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return path;
    }
}
