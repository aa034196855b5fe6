/*
 * An event that signals the APK download should be restarted, with a single flag carried in the
 * event.
 */
package wksc.com.miyi.events;

/**
 * EventBus 事件：APK 下载失败，需要重新下载
 */
public class RestarApkEvent {

    public boolean isRestart;

    public RestarApkEvent(boolean isRestart) {
        this.isRestart = isRestart;
    }
}
