/*
 * Abstract base for the app's activities. onCreate registers the instance with AppManager, runs
 * the onAfterOnCreate hook, asks for READ_PHONE_STATE when it is missing and, on Lollipop and
 * later, draws content under a transparent status bar. Helpers build intents from the me reference
 * and start or finish activities with paired slide animations. Touches are intercepted so that a
 * press outside the focused view's on-screen rectangle hides the soft keyboard. onDestroy cancels
 * the toast kept by showToast, removes the activity from AppManager, cancels its RequestManager
 * calls and unbinds ButterKnife views.
 */
package commonlib.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.ButterKnife;

import commonlib.utils.AppManager;
import commonlib.utils.ToastUtil;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.retrofit.RequestManager;
import wksc.com.miyi.utils.PermissionTool;

/**
 * Activity基类
 *
 */
@SuppressLint("NewApi")
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used by the intent, navigation and toast helpers. It is null
     * until onCreate runs, so those helpers must not be called before it.
     */
    protected Activity me;
    /**
     * Holds only the toast shown through showToast, read back from ToastUtil's shared field, so
     * that onDestroy can cancel it. Toasts from showMessage are not kept.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        AppManager.getAppManager().addActivity(this);
        // The hook runs after AppManager registration but before the permission request and the
        // window flags below. A subclass that calls setContentView here therefore has its layout
        // in place when the status bar is made transparent.
        onAfterOnCreate(savedInstanceState);
        // When PermissionTool reports READ_PHONE_STATE missing, the permission is requested with
        // request code 1.
        if (!PermissionTool.hasPermission(me, Manifest.permission.READ_PHONE_STATE)) {
            PermissionTool.getPermission(me, 1, Manifest.permission.READ_PHONE_STATE);
        }
        // setStatusBarColor exists only from API 21, hence the guard; older devices keep the
        // default status bar and layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //内容延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //透明状态栏
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * 全局变量
     */
    public CustomApplication getGlobalApplication() {
        // Throws ClassCastException if the application object is not a CustomApplication.
        return (CustomApplication) this.getApplication();
    }

    public Intent getLocalIntent(Class<? extends Context> to, Bundle bundle) {
        Intent mIntent = new Intent(me, to);
        // A null bundle yields an intent with no extras instead of failing.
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
        // The left-push pair is applied right after startActivity so it replaces the default
        // transition for this launch.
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
        // ToastUtil.toast is read after showShortMessage, so the kept reference is the toast just
        // shown.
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

        // Cancelling here stops a toast from showToast from staying on screen after this activity
        // is gone.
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
        // Called after super.finish so the right-push pair mirrors the left-push used when
        // opening.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 默认的finish方法，无动画效果
     */
    public void defaultFinish() {
        // super.finish goes straight to AppCompatActivity, bypassing the animated override above.
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag that starts inside the focused view and ends
        // outside does not hide the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // v is null when nothing has focus. isActive with no argument reports whether any view
            // is using the input method.
            if (imm.isActive() && v != null) {

                if (!isTouchInZone(v, x, y)) {

                    hideKeyboard(v);

                }

            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reused by isTouchInZone so that each ACTION_DOWN does not allocate a new Rect.
     */
    private Rect mChangeImageBackgroundRect = null;

    private boolean isTouchInZone(View view, int x, int y) {
        boolean result = false;
        if (mChangeImageBackgroundRect == null)
            mChangeImageBackgroundRect = new Rect();
        // Gives the view's size in its own coordinates, which the lines below shift to screen
        // coordinates. Example: an unscrolled 300×60 view at screen (100, 400) gives left 100, top
        // 400, right 400, bottom 460, so a tap at (250, 430) is inside and one at (250, 500) is
        // not.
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

    /**
     * Starts cookie syncing, drops session cookies and deletes the two WebView database files. A
     * failure while deleting is printed and ignored, so the caller gets no error.
     */
    public void clearWebView(WebView webView) {
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();
        try {
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
