/*
 * Same base-activity role as BaseActivity, without the permission request or the status-bar
 * changes. onCreate registers with AppManager and calls onAfterOnCreate, the helpers start and
 * finish activities with slide animations, and onDestroy releases the kept toast, pending
 * RequestManager calls and ButterKnife bindings. The touch handling differs: the zone counted as
 * inside the focused view is widened above and below by the current soft keyboard height.
 * getSupportSoftInputHeight derives that height from the visible window frame, minus any
 * navigation bar height from getSoftButtonsBarHeight.
 */
package commonlib.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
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

/**
 * Activity基类
 * 点击输入框以外区域时隐藏键盘，判断区域时计入软键盘高度
 *
 */
@SuppressLint("NewApi")
public abstract class BaseEditActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate. The intent, navigation and toast helpers use it, so they need onCreate
     * to have run first.
     */
    protected Activity me;
    /**
     * Holds only the toast from showToast, so that onDestroy can cancel it.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        AppManager.getAppManager().addActivity(this);
        // Runs after AppManager registration; subclasses do their setup here.
        onAfterOnCreate(savedInstanceState);
    }

    /**
     * 全局变量
     */
    public CustomApplication getGlobalApplication() {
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
        // Applied right after the launch so this pair replaces the default transition.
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
        // Read right after showShortMessage, so the kept reference is the toast just shown.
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
        // Cancelling stops a toast from showToast from lingering after the activity is destroyed.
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
        // The right-push pair mirrors the left-push used by startActivity. defaultFinish calls
        // super.finish to avoid it.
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
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // A tap outside the widened zone hides the keyboard. The event is passed to super
            // either way.
            if (imm.isActive() && v != null) {

                if (!isTouchInZone(v, x, y)) {
                    hideKeyboard(v);
                }

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Created on first use and reused, so touches do not allocate a Rect each time.
     */
    private Rect mChangeImageBackgroundRect = null;

    private boolean isTouchInZone(View view, int x, int y) {
        boolean result = false;
        if (mChangeImageBackgroundRect == null)
            mChangeImageBackgroundRect = new Rect();
        view.getDrawingRect(mChangeImageBackgroundRect);

        int location[] = new int[2];
        view.getLocationOnScreen(location);

        mChangeImageBackgroundRect.left = location[0];
        // The keyboard height is subtracted from the top and added to the bottom, so taps within
        // that distance of the view still count as inside. Example: a 300×60 view at screen (100,
        // 400) with a 600 px keyboard gives top -200 and bottom 1060, so a tap at y 900 keeps the
        // keyboard open. The height is computed once for each edge.
        mChangeImageBackgroundRect.top = location[1] - getSupportSoftInputHeight();
        mChangeImageBackgroundRect.right += location[0];
        mChangeImageBackgroundRect.bottom += location[1] + getSupportSoftInputHeight();
        result = mChangeImageBackgroundRect.contains(x, y);

        return result;
    }

    /**
     * 计算出来的软键盘高度 ，单位px
     *
     * @return
     */
    private int getSupportSoftInputHeight() {
        // Filled with the part of the window that is not covered by system UI or the keyboard.
        Rect r = new Rect();
        /*
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域。
         */
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取根视图的高度
        int screenHeight = me.getWindow().getDecorView().getRootView().getHeight();
        //计算被遮挡的高度
        int statusBarHeight = screenHeight - r.bottom;
        //API 20及以上需要减去底部虚拟按键栏的高度
        if (Build.VERSION.SDK_INT >= 20) {
            // When SDK Level >= 20, the softInputHeight will contain the height of softButtonsBar (if has)
            statusBarHeight = statusBarHeight - getSoftButtonsBarHeight();
        }
        // The result is the root view height minus the visible bottom. Example: a root height of
        // 1920 and a visible bottom of 1200 give 720. With a 144 px navigation bar on API 20 and
        // later, the result becomes 576.
        return statusBarHeight;
    }

    /**
     * 底部虚拟按键栏的高度
     *
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getSoftButtonsBarHeight() {
        // getMetrics reports the usable height and getRealMetrics the full display height; their
        // difference is taken as the bar height. getRealMetrics needs API 17, which matches the
        // TargetApi annotation.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // Example: a real height of 1920 and a usable height of 1776 return 144. Equal heights,
        // meaning no bar takes space, return 0.
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

}
