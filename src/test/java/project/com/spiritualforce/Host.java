package project.com.spiritualforce;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import project.com.spiritualforce.WebServices.AServiceClass;
import server.WebServiceStandIn;

/**
 * Sets up Robolectric as a device would be, starts the web service's stand-in, and follows the
 * screens the app starts.
 */
public final class Host {

    private Host() {
    }

    /** The music service the host creates for the screens that bind to it. */
    public static MusicService music;

    /** The web service's stand-in, once started. */
    public static WebServiceStandIn server;

    /**
     * Media the host can play, a store page on this machine that can't be read, and the music
     * service created for binding, as a device would do.
     */
    public static void setUp() {
        // Every media source reports 1000 ms of duration and no preparation delay, so players in
        // the screens can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A loopback address where no page can be read, so the version check fails on this machine
        // instead of reaching the store.
        GooglePlayStoreAppVersionNameLoader.storeUrl = "http://127.0.0.1:9/";
        Application app = RuntimeEnvironment.getApplication();
        music = Robolectric.buildService(MusicService.class).create().get();
        // Binding to MusicService hands out this instance's binder, so every screen shares the one
        // service held in music.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.onBind(null));
    }

    /** Starts the web service's stand-in and points each AServiceClass endpoint at it. */
    public static void startServer() throws Exception {
        server = WebServiceStandIn.start();
        // Only public String fields are touched, and main_URL keeps its value.
        for (Field field : AServiceClass.class.getFields()) {
            if (field.getType() == String.class && !field.getName().equals("main_URL")) {
                // Read with a null target, so each endpoint must be a static field.
                String endpoint = (String) field.get(null);
                // Each endpoint keeps only its last path segment, so ".../api/login" becomes
                // server.url() + "login". This relies on server.url() ending in '/'.
                field.set(null, server.url() + endpoint.substring(endpoint.lastIndexOf('/') + 1));
            }
        }
    }

    /** Idles the main looper until done holds, for at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds with 50 ms sleeps make the 10 s. On timeout it returns silently, so callers
        // check the outcome themselves.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The sleep gives background threads time to post to the main looper.
            Thread.sleep(50);
        }
    }

    /** The next screen the app starts (waiting at most 10 s), or null. */
    public static Intent nextStarted() throws InterruptedException {
        // A one-element array, because a lambda can only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether the screen shows a text view with this text (a snackbar's message, say). */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // The text is trimmed before comparing, and hidden views never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the action ends the process with System.exit(0), which is kept from ending this one. */
    public static boolean exits(Runnable action) {
        // System.exit becomes a SecurityException, and every other permission check passes. On
        // Java 18 and later, installing a security manager needs -Djava.security.manager=allow.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException exit) {
            // An exit with any status but 0 counts as false.
            return exit.getMessage().equals("exit 0");
        } finally {
            // Removed in every case, so a later exit ends the process as usual.
            System.setSecurityManager(null);
        }
    }
}
