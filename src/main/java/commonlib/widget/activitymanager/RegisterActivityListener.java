/*
 * Lifecycle callbacks for registration on the Application that mirror each activity's creation and
 * destruction into the AppManager stack, so the stack follows live activities without each screen
 * adding itself. Only the create and destroy callbacks act; the others are empty.
 */
package commonlib.widget.activitymanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import commonlib.utils.AppManager;

/**
 * 注册到 Application 的生命周期监听：所有 Activity 创建时入栈，销毁时出栈
 */
public class RegisterActivityListener implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // addActivity ignores duplicates, so a screen that also adds itself is stored once.
        AppManager.getAppManager().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes the destroyed activity from the stack through finishActivity.
        AppManager.getAppManager().finishActivity(activity);
    }
}
