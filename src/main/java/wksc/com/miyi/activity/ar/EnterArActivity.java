/*
 * Gates entry to the AR screen behind three runtime permissions: camera, fine location and
 * external storage writes. Each permission has a check box; ticking one requests it,
 * onRequestPermissionsResult unticks the box on denial or locks it on grant, and onResume resyncs
 * all three with the current grants. The enter button proceeds only when all three are ticked and
 * the click passes a 3000 ms throttle, either forwarding the site list the activity was started
 * with or, for visitors, fetching one first through getData. Two image views pulse continuously as
 * waves.
 */
package wksc.com.miyi.activity.ar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;

import map.baidu.ar.init.ArSdkManager;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.PermissionTool;

public class EnterArActivity extends BaseActivity {

    @Bind(R.id.status)
    View status;
    @Bind(R.id.ly_title_bar_left)
    RelativeLayout lyTitleBarLeft;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.ck_camera)
    CheckBox ckCamera;
    @Bind(R.id.ck_location)
    CheckBox ckLocation;
    @Bind(R.id.ck_write)
    CheckBox ckWrite;
    /**
     * Request codes passed to PermissionTool and matched in onRequestPermissionsResult; they must
     * stay distinct so each result maps back to its own check box.
     */
    int REQUEST_CAMERA = 1;
    int REQUEST_LOCATION = 2;
    int REQUEST_WRITE = 3;
    @Bind(R.id.enter)
    ImageView enter;
    @Bind(R.id.iv_wave_1)
    ImageView ivWave1;
    @Bind(R.id.iv_wave_2)
    ImageView ivWave2;
    @Bind(R.id.iv_help)
    ImageView mHelp;
    /**
     * Filled only on the visitor path from the server response, then passed to ArActivity.
     */
    ArrayList<MyFocusInfo> allSites = new ArrayList<>();
    boolean isVisitor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_ar);
        ButterKnife.bind(this);

        // The login preferences decide the path the enter button takes; a missing "visitor" flag
        // defaults to true, so a device with no saved login is treated as a visitor.
        SharedPreferences sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        String password = sp.getString("password", "");
        if (sp.getBoolean("visitor", true)) {
            isVisitor = true;
        } else {
            isVisitor = false;
        }

        showStatus();
        setAnim1();
        setAnim2();

        lyTitleBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击禁止快速点击
        enter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Entry requires all three boxes ticked; otherwise a toast asks the user to grant
                // the permissions.
                if (ckCamera.isChecked() && ckLocation.isChecked() && ckWrite.isChecked()) {
                    long currentTime = System.currentTimeMillis();
                    // A click counts only if more than TIME_INTERVAL (3000 ms) has passed since
                    // the previous one; with mLastClickTime starting at 0, the first click always
                    // passes.
                    if (currentTime - mLastClickTime > TIME_INTERVAL) {
                        if (isVisitor) {
                            getData();
                        } else {
                            // Logged-in users pass the "allSites" list this activity was started
                            // with straight through to ArActivity, and finish removes this screen
                            // from the back stack.
                            Intent intent = new Intent(me, ArActivity.class);
                            intent.putParcelableArrayListExtra("allSites", getIntent().getParcelableArrayListExtra("allSites"));
                            startActivity(intent);
                            finish();
                        }

                    }
                    // The timestamp is updated on every click with all boxes ticked, accepted or
                    // not, so repeated taps keep extending the wait: taps 2000 and 4000 ms after
                    // an accepted tap are both ignored, since each is within 3000 ms of the one
                    // before.
                    mLastClickTime = currentTime;
                } else {
                    ToastUtil.showShortMessage(me, "请开通权限");
                }

            }
        });
        // Ticking a box requests its permission, while unticking does nothing here; the result
        // handler decides whether the tick stays.
        ckCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckCamera.isChecked()) {
                    PermissionTool.getPermission(me, REQUEST_CAMERA, Manifest.permission.CAMERA);
                }
            }
        });
        ckLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckLocation.isChecked()) {
                    PermissionTool.getPermission(me, REQUEST_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
        ckWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckWrite.isChecked()) {
                    PermissionTool.getPermission(me, REQUEST_WRITE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(EnterArActivity.this, ArHelpActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, such as after grants change in system settings, so
        // each box mirrors the actual permission state; granted boxes are then locked so they
        // cannot be unticked.
        boolean b = PermissionTool.hasPermission(me, Manifest.permission.CAMERA);
        ckCamera.setChecked(b);
        b = PermissionTool.hasPermission(me, Manifest.permission.ACCESS_FINE_LOCATION);
        ckLocation.setChecked(b);
        b = PermissionTool.hasPermission(me, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ckWrite.setChecked(b);
        if (ckCamera.isChecked()) {
            setNoEnable(ckCamera);
        }
        if (ckLocation.isChecked()) {
            setNoEnable(ckLocation);
        }
        if (ckWrite.isChecked()) {
            setNoEnable(ckWrite);
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    /**
     * Turning off both clicks and the enabled state keeps a granted permission's box ticked and
     * shows it as inactive.
     */
    public void setNoEnable(CheckBox checkBox) {
        checkBox.setClickable(false);
        checkBox.setEnabled(false);
    }

    //状态栏透明
    public void showStatus() {
        int rid = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;//statusBarHeight是上面所求的状态栏的高度
        if (rid > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(rid);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            status.getLayoutParams().height = statusBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked because each request asks for a single permission; an
        // empty array, as when the request is cancelled, counts as denial and unticks the box so
        // the user can try again.
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setNoEnable(ckCamera);
            } else {
                ckCamera.setChecked(false);
            }

        } else if (requestCode == REQUEST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A location grant also hands the base context to the Baidu AR SDK singleton.
                ArSdkManager.getInstance().setAppContext(getBaseContext());
                setNoEnable(ckLocation);
            } else {
                ckLocation.setChecked(false);
            }

        } else if (requestCode == REQUEST_WRITE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setNoEnable(ckWrite);
            } else {
                ckWrite.setChecked(false);
            }
        }
    }

    private void setAnim1() {
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        // The first wave grows from 1x to 1.4x around its centre while fading from full to half
        // opacity; the set's 800 ms duration covers both children, and a repeat count of -1
        // repeats them without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        ivWave1.startAnimation(animationSet);
    }

    private void setAnim2() {
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        // The second wave starts where the first ends, at 1.4x and half opacity, and continues to
        // 1.8x and 0.1, so together they read as one wave spreading outward over the same 800 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatCount(-1);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        ivWave2.startAnimation(animationSet);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Time of the last enter click made with all boxes ticked, compared against TIME_INTERVAL by
     * the throttle.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 3000L;

    public void getData() {
        // Visitor path: calls goVisitor through RetrofitClient's no-token interface, and the
        // result arrives on the callback below.
        Call<BaseListDataCodeIntModel<MyFocusInfo>> call = RetrofitClient.getNotokenApiInterface(me).goVisitor();
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<MyFocusInfo>>(call, me, false, "") {

            @Override
            public void onField() {

            }

            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<MyFocusInfo>> response) {
                // A null data list leaves the user on this screen; otherwise the fetched list
                // replaces allSites and is sent to ArActivity before this screen closes.
                if (response.body().data != null) {
                    allSites = response.body().data;
                    Intent intent = new Intent(me, ArActivity.class);
                    intent.putParcelableArrayListExtra("allSites", allSites);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

}
