/*
 * Plays one alert sound through a single shared player and stops it on request.
 */
package wksc.com.miyi.utils;

import android.media.MediaPlayer;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;

/**
 * 收到报警推送时播放提示音 R.raw.red，打开通知时停止
 */
public class SoundHelper {
    private static SoundHelper instance;
    /**
     * Holds the player that is playing now; null when nothing is playing.
     */
    private MediaPlayer mPlayer;

    private SoundHelper() {
    }

    public static synchronized SoundHelper get() {
        if (instance == null) {
            instance = new SoundHelper();
        }
        return instance;
    }

    /**
     * 播放提示音，正在播放的先停掉
     */
    public void palyOrder() {
        // Stopping first ensures at most one player exists, so repeated alerts restart the sound
        // instead of overlapping.
        palyCancel();
        // 资源无法播放时 create 返回 null
        mPlayer = MediaPlayer.create(CustomApplication.getContext(), R.raw.red);
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void palyCancel() {
        // Stopping and releasing frees the player, and nulling it makes a second cancel harmless.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}
