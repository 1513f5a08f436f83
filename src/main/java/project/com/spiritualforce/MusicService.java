package project.com.spiritualforce;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

/**
 * Background music for the games: harps in a loop once the service is started. Screens bind to it
 * through MyBinder to pause, resume or stop the music; the player exists from onCreate, so a screen
 * that is only bound can call them too.
 */
public class MusicService extends Service {
    private final IBinder binder = new MyBinder();
    private MediaPlayer player;

    public class MyBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = MediaPlayer.create(this, R.raw.harps);
        // Looping keeps the track running until pauseMusic or stopMusic is called.
        player.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        player.start();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again and restarts the music.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void pauseMusic() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void resumeMusic() {
        if (!player.isPlaying()) {
            player.start();
        }
    }

    public void stopMusic() {
        player.stop();
    }

    @Override
    public void onDestroy() {
        // release frees the native player, so no method may touch player after this.
        player.release();
        super.onDestroy();
    }
}
