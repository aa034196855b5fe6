/*
 * Base activity with the same lifecycle as BaseActivity, minus the status-bar changes. onCreate
 * registers the instance with AppManager, runs the onAfterOnCreate hook and then requests
 * READ_PHONE_STATE if PermissionTool reports it missing. Navigation helpers build intents from me
 * and pair each start and finish with slide animations, and showToast keeps the shown toast so
 * onDestroy can cancel it. dispatchTouchEvent hides the soft keyboard when a press lands outside
 * the focused view's on-screen rectangle, which isTouchInZone computes without any keyboard
 * allowance.
 */
package commonlib.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import commonlib.utils.AppManager;
import commonlib.utils.ToastUtil;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.retrofit.RequestManager;
import wksc.com.miyi.utils.PermissionTool;

@SuppressLint("NewApi")
public abstract class EnterActivity extends AppCompatActivity {
    /**
     * Set in onCreate. getLocalIntent, startActivity and showMessage depend on it being non-null.
     */
    protected Activity me;
    /**
     * Kept only for toasts from showToast; showMessage creates toasts that are not tracked.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        AppManager.getAppManager().addActivity(this);
        // The hook runs before the permission request, so any subclass setup there happens whether
        // or not the permission is granted.
        onAfterOnCreate(savedInstanceState);
        if (!PermissionTool.hasPermission(me, Manifest.permission.READ_PHONE_STATE)) {
            // Request code 1 identifies this request in the permission results.
            PermissionTool.getPermission(me, 1, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * 全局变量
     */
    public CustomApplication getGlobalApplication() {
        // The cast fails with ClassCastException if the application object is of another type.
        return (CustomApplication) this.getApplication();
    }

    public Intent getLocalIntent(Class<? extends Context> to, Bundle bundle) {
        Intent mIntent = new Intent(me, to);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        return mIntent;
    }

    /**
     * 页面跳转，无包传递，带动画效果
     *
     * @param className
     */
    public void startActivity(Class<? extends Activity> className) {
        me.startActivity(getLocalIntent(className, null));
        // Must follow startActivity so that the pair applies to this launch.
        me.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * 页面跳转，有包传递，带动画效果
     *
     * @param className
     * @param bundle
     */
    public void startActivity(Class<? extends Activity> className, Bundle bundle) {
        me.startActivity(getLocalIntent(className, bundle));
        me.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Toast显示文本，短
     *
     * @param text
     */
    public void showMessage(Object text) {
        Toast.makeText(me, text + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast显示文本，长
     *
     * @param text
     */
    public void showLongMessage(String text) {
        ToastUtil.showLongMessage(me, text);
    }

    /**
     * 使用公共的toast统一显示
     *
     * @param text
     */
    public void showToast(String text) {
        ToastUtil.showShortMessage(me, text);
        // Reads ToastUtil's shared field right after showing, so it refers to this toast.
        toast = ToastUtil.toast;
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param view
     */
    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 弹出软键盘
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 回调函数，onCreate初始化时候调用
     */
    protected void onAfterOnCreate(Bundle savedInstanceState) {
    }

    /**
     * 回调函数，setContentView(this)之后调用
     */
    protected void onAfterSetContentView() {
    }

    @Override
    protected void onDestroy() {
        // The toast is cancelled first, then the activity leaves AppManager, its own requests
        // are cancelled and views unbound, all before super.onDestroy.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        AppManager.getAppManager().finishActivity(this);
        RequestManager.cancelAll(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    public void finish() {
        super.finish();
        // Mirrors the opening animation; defaultFinish bypasses it.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 默认的finish方法，无动画效果
     */
    public void defaultFinish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only presses are examined; moves and releases pass straight through to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // With no focused view, or with the input method inactive, there is no keyboard to
            // hide.
            if (imm.isActive() && v != null) {

                if (!isTouchInZone(v, x, y)) {

                    hideKeyboard(v);

                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Created on first use and reused across touches.
     */
    private Rect mChangeImageBackgroundRect = null;

    private boolean isTouchInZone(View view, int x, int y) {
        boolean result = false;
        if (mChangeImageBackgroundRect == null)
            mChangeImageBackgroundRect = new Rect();
        // Gives the view-local size, which is turned into screen coordinates below. Example: a
        // 200×50 view at screen (40, 300) becomes left 40, top 300, right 240, bottom 350, so a
        // press at (100, 320) keeps the keyboard open.
        view.getDrawingRect(mChangeImageBackgroundRect);

        int location[] = new int[2];
        view.getLocationOnScreen(location);

        mChangeImageBackgroundRect.left = location[0];
        mChangeImageBackgroundRect.top = location[1];
        mChangeImageBackgroundRect.right += location[0];
        mChangeImageBackgroundRect.bottom += location[1];
        result = mChangeImageBackgroundRect.contains(x, y);

        return result;
    }
}
