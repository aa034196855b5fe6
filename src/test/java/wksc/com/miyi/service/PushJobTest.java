package wksc.com.miyi.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.mynews.MyNewsActivity;
import wksc.com.miyi.utils.SoundHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push: JPush's broadcasts reach MyReceiver; notification with the alarm sound; opening it opens my messages. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushNotifiesSoundsAndOpensMyMessages() {
        // the device plays any sound file for 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        AppDriver.login("zhangwei", "Gov123456");

        // a custom message: a notification that rings red.mp3
        send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, "1#坝体位移计位移12.6mm，超过红色预警值")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"sound\":\"red.mp3\"}"));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(Uri.parse("android.resource://wksc.com.miyi/" + R.raw.red), n.sound);

        // a notification arrives: the alarm sound plays
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        MediaPlayer player = ReflectionHelpers.getField(SoundHelper.get(), "mPlayer");
        assertTrue(player.isPlaying());

        // the user opens it: the sound stops and my messages open
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
        assertNull(ReflectionHelpers.getField(SoundHelper.get(), "mPlayer"));
        MyNewsActivity news = AppDriver.followTo(MyNewsActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.rv_news);
        assertTrue(AppDriver.until(() -> list.getAdapter().getItemCount() == 10));
    }

    /** As JPush sends it: to the app's package, in its category. */
    private void send(Intent intent) {
        app.sendBroadcast(intent.addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        AppDriver.run(0);
    }
}
