/*
 * Robolectric tests of the game loop: the dashboard's game button takes one stored game row from
 * the table, opens that screen, deletes the row and starts MusicService, and AnimationGifActivity
 * later opens a remaining game and refills the table once it is empty. Game screens must pause,
 * resume and stop the music through the bound service, and bind it only while started. The last
 * test checks a Game_GridAdapter cell on its own. Each test gets a new DatabaseOperations over the
 * Robolectric application, so the table counts asserted come from what the test itself or a screen
 * it launches writes.
 */
package project.com.spiritualforce;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import project.com.spiritualforce.Sentance_ten.Red_ten_Activity;

@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    private Application app;
    private DatabaseOperations dbo;

    @Before
    public void setUp() {
        // Host is set up before the application and database helper are taken, the same order
        // every test class here uses.
        Host.setUp();
        app = RuntimeEnvironment.getApplication();
        dbo = new DatabaseOperations(app);
    }

    /**
     * Game screens are told apart by package prefix, as every game class named in these tests
     * lives under a Sentance… package, e.g. Sentance_1.Indigo_two_Activity; a null intent means
     * nothing was started.
     */
    private boolean isGame(Intent intent) {
        return intent != null && intent.getComponent().getClassName().startsWith("project.com.spiritualforce.Sent");
    }

    @Test
    public void gameButtonOpensAStoredGameRemovesItAndStartsTheMusic() throws Exception {
        DashboardActivity dashboard = Host.launch(new Intent(app, DashboardActivity.class));
        // The launched dashboard leaves 105 stored games, one per entry of activityList (indexes 0
        // to 104); a tap that opens a game must bring this to 104.
        assertEquals(105, dbo.getClassData(dbo).size());
        Intent game = null;
        // A single tap is not assumed to open a game, so the button is tapped up to 50 times, and
        // the loop stops at the first started activity it sees.
        for (int i = 0; i < 50 && game == null; i++) {
            dashboard.findViewById(R.id.game_btn).performClick();
            game = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(isGame(game));
        assertEquals(104, dbo.getClassData(dbo).size());
        // The deleted row must be the opened game: its class name may appear in none of the 104
        // rows left.
        for (ClassDetail left : dbo.getClassData(dbo)) {
            assertFalse(left.getClass_name().equals(game.getComponent().getClassName()));
        }
        // The music service start is recorded separately from activity starts, so it is read from
        // the started-service queue.
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void gameButtonOpensTheLastGameLeftWhateverItsId() throws Exception {
        DashboardActivity dashboard = Host.launch(new Intent(app, DashboardActivity.class));
        // The table is cut down to the single last entry of the list, with whatever id it carries,
        // so the button has exactly one possible game.
        ClassDetail last = DashboardActivity.activityList.get(104);
        dbo.fulldeleteProduct(dbo);
        dbo.putProductData(dbo, new ArrayList<ClassDetail>(Arrays.asList(last)));
        dashboard.findViewById(R.id.game_btn).performClick();
        assertEquals(last.getClass_name(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The opened row is deleted, not re-queued, so the table ends empty.
        assertEquals(0, dbo.getClassData(dbo).size());
    }

    @Test
    public void wonGameScreenOpensARemainingGameAndRefillsTheTableOnceAllArePlayed() throws Exception {
        dbo.putProductData(dbo, new ArrayList<ClassDetail>(Arrays.asList(
                new ClassDetail("3", "project.com.spiritualforce.Sentance_1.Indigo_two_Activity"))));
        // Creating the won screen already takes the only row: the table is empty before any delay
        // passes.
        Robolectric.buildActivity(AnimationGifActivity.class).setup();
        assertEquals(0, dbo.getClassData(dbo).size());
        // Four seconds of main-looper time let the screen's delayed start run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("project.com.spiritualforce.Sentance_1.Indigo_two_Activity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // With the table now empty, this screen must leave 104 rows after 4 seconds, and only
        // after a further 4 seconds is a game seen started.
        Robolectric.buildActivity(AnimationGifActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(104, dbo.getClassData(dbo).size());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(isGame(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void theInterstitialFindsTheOneGameLeftAndARecreatedOneOpensASingleGame() throws Exception {
        ClassDetail last = new ClassDetail("105", "project.com.spiritualforce.Sentance_fifteen.Yellow_fifteen_Activity");
        // Create-then-destroy is repeated 500 times so an outcome that fails on only some runs
        // shows up; the run index goes into the failure message.
        for (int run = 0; run < 500; run++) {
            dbo.putProductData(dbo, new ArrayList<ClassDetail>(Arrays.asList(last)));
            Robolectric.buildActivity(AnimationGifActivity.class).create().destroy();
            assertEquals("run " + run, 0, dbo.getClassData(dbo).size());
        }

        dbo.putProductData(dbo, new ArrayList<ClassDetail>(Arrays.asList(
                new ClassDetail("1", "project.com.spiritualforce.Sentance_1.Red_2GameActivity"),
                new ClassDetail("2", "project.com.spiritualforce.Sentance_1.Green_two_Activity"))));
        // Setting up and then recreating builds the screen twice over the same two rows; after the
        // delay exactly one game start may be recorded, so the second read must be null.
        Robolectric.buildActivity(AnimationGifActivity.class).setup().recreate();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(isGame(shadowOf(app).getNextStartedActivity()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void gameScreenPausesAndResumesTheMusicAndBackTwiceStopsItAndCloses() throws Exception {
        // The service is started directly with start id 1, and its private player field is read by
        // reflection so the playing state can be checked.
        Host.music.onStartCommand(new Intent(app, MusicService.class), 0, 1);
        Field field = MusicService.class.getDeclaredField("player");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(Host.music);
        Red_ten_Activity game = Robolectric.buildActivity(Red_ten_Activity.class).setup().get();
        assertTrue(player.isPlaying());
        game.findViewById(R.id.pause_img).performClick();
        assertFalse(player.isPlaying());
        game.findViewById(R.id.play_img).performClick();
        assertTrue(player.isPlaying());

        // The first back press only warns and leaves the music playing; the second must stop the
        // player, stop MusicService and finish the screen, with Host.exits reporting true.
        game.onBackPressed();
        assertTrue(player.isPlaying());
        assertTrue(Host.exits(game::onBackPressed));
        assertFalse(player.isPlaying());
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void musicControlsAndBackWaitForTheServiceToConnect() {
        // With the service unbindable the connection never arrives, and pause, play and both back
        // presses must still run and the screen must still finish.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
        Red_ten_Activity game = Robolectric.buildActivity(Red_ten_Activity.class).setup().get();
        game.findViewById(R.id.pause_img).performClick();
        game.findViewById(R.id.play_img).performClick();
        game.onBackPressed();
        assertTrue(Host.exits(game::onBackPressed));
        assertTrue(game.isFinishing());
    }

    @Test
    public void theDashboardAndEveryGameBindTheMusicServiceOnlyWhileStarted() throws Exception {
        // The dashboard is already set up, while the game screens are only built here and are set
        // up one at a time in the loop.
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>(Arrays.asList(dashboard));
        for (ClassDetail listed : DashboardActivity.activityList) {
            screens.add(Robolectric.buildActivity(Class.forName(listed.getClass_name()).asSubclass(Activity.class)));
        }
        StringBuilder failures = new StringBuilder();
        for (ActivityController<?> screen : screens) {
            if (screen != dashboard) {
                screen.setup();
            }
            // Bound connection counts are read after start, stop and restart; the expected
            // sequence is 1, 0, 1.
            int started = shadowOf(app).getBoundServiceConnections().size();
            screen.stop();
            int stopped = shadowOf(app).getBoundServiceConnections().size();
            screen.restart();
            int restarted = shadowOf(app).getBoundServiceConnections().size();
            // Each screen is stopped again so the next one starts from zero bound connections;
            // otherwise a leftover binding would raise the next screen's counts.
            screen.stop();
            if (started != 1 || stopped != 0 || restarted != 1) {
                // The three counts are appended as bare digits, so a passing screen would read
                // 101, while a screen that never unbinds reads 112.
                failures.append(screen.get().getClass().getName()).append(": ").append(started).append(stopped).append(restarted).append('\n');
            }
        }
        // All screens are checked before failing, so the message lists every offender.
        assertEquals("", failures.toString());
    }

    @Test
    public void gridCellShowsItsLabelAndATapTurnsItIntoAnArrowAndVibrates() {
        ArrayList<Icon_List> icons = new ArrayList<Icon_List>(Arrays.asList(new Icon_List("Peace"), new Icon_List("Soul")));
        Game_GridAdapter adapter = new Game_GridAdapter(app, icons);
        assertEquals(2, adapter.getCount());
        // Position 1 of the two icons is "Soul"; a FrameLayout serves as the parent for inflating
        // the cell.
        View cell = adapter.getView(1, null, new FrameLayout(app));
        assertEquals("Soul", ((TextView) cell.findViewById(R.id.txt1)).getText().toString());
        ImageView image = cell.findViewById(R.id.post_img);
        // Drawables are compared by constant state because each getDrawable call returns a new
        // Drawable object, while loads of the same resource share one state.
        assertEquals(app.getDrawable(R.drawable.circl).getConstantState(), image.getDrawable().getConstantState());
        cell.performClick();
        assertEquals(app.getDrawable(R.drawable.leftarrow).getConstantState(), image.getDrawable().getConstantState());
        // The tap must also set the shadow Vibrator vibrating.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Vibrator.class)).isVibrating());
    }
}
