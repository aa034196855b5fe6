/*
 * Tracks live activities in one static stack held by a lazily created singleton, so screens can be
 * finished one at a time or all at once. Each activity is added only once. Finishing one removes
 * it from the stack before finish is called. Finishing all loops over a copy, because destroy
 * callbacks remove entries while the loop runs.
 */
package commonlib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：添加、结束当前/指定/全部 Activity、退出应用
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
        // The stack is static but created in the constructor, so it exists only after
        // getAppManager has run once.
        activityStack = new Stack<Activity>();
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈（RegisterActivityListener 与 BaseActivity 都会添加，只存一次）
     */
    public void addActivity(Activity activity) {
        // contains keeps an activity registered by two callers from appearing twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束当前 Activity（最后添加的）
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            // lastElement is the most recently added entry.
            finishActivity(activityStack.lastElement());
        }
    }

    /**
     * 结束指定的 Activity 并移出栈；已销毁的（如旋转重建时的旧实例）只移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removal comes first, so a later destroy callback for the same activity finds nothing
            // to remove.
            activityStack.remove(activity);
            // An activity already finishing or destroyed is only dropped from the stack, not
            // finished again.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public void finishAllActivity() {
        // 复制一份，finish 时 onDestroy 会再移出栈
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clears any entries still left after the loop.
        activityStack.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit() {
        finishAllActivity();
    }
}
