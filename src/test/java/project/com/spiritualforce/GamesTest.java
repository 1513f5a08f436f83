/*
 * Plays every listed game without knowing its answer in advance. words taps each dealt circle once
 * on a throwaway instance and records what the tap appended to the private sentance2 field, keyed
 * by the circle's image. spell then searches for an order of a fresh instance's dealt circles
 * whose words make up the private sentace field, and play taps that order, or a rotated one, and
 * reports which screen opened. Results for all games are collected into one failure string per
 * test, so a single run shows every game that fails.
 */
package project.com.spiritualforce;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * The sixteen circle views checked in every game; each game layout is expected to contain all
     * of them, as each lookup result is used directly.
     */
    private static final int[] CIRCLES = {R.id.blue_circl_rl, R.id.blue_circl_rl2, R.id.blue_circl_rl3,
            R.id.blue_circl_rl4, R.id.blue_circl_rl5, R.id.blue_circl_rl6, R.id.blue_circl_rl7, R.id.blue_circl_rl8,
            R.id.blue_circl_rl9, R.id.blue_circl_rl_10, R.id.blue_circl_rl_11, R.id.blue_circl_rl_12,
            R.id.blue_circl_rl_13, R.id.blue_circl_rl_14, R.id.blue_circl_rl_15, R.id.blue_circl_rl_16};

    /** The game screen that play dealt last. */
    private static Activity played;

    @Before
    public void setUp() {
        Host.setUp();
    }

    /**
     * getDeclaredField searches only the concrete class, so the field must be declared by the game
     * class itself, not inherited.
     */
    private static Object field(Activity game, String name) throws Exception {
        Field f = game.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(game);
    }

    /** The circles a word was dealt to: their image is no longer the empty circle. */
    private static List<ImageView> dealt(Activity game) {
        // A circle counts as dealt when its image state differs from the empty circle's, so a
        // circle left on circl is never included.
        Drawable.ConstantState empty = game.getDrawable(R.drawable.circl).getConstantState();
        List<ImageView> circles = new ArrayList<ImageView>();
        for (int id : CIRCLES) {
            ImageView circle = game.findViewById(id);
            if (!empty.equals(circle.getDrawable().getConstantState())) {
                circles.add(circle);
            }
        }
        return circles;
    }

    /** The word each dealt image adds to the built sentence, learnt by tapping every circle once. */
    private static Map<Drawable.ConstantState, String> words(Class<? extends Activity> type) throws Exception {
        // A separate instance is used so the learning taps leave the game that is later played
        // untouched.
        Activity game = Robolectric.buildActivity(type).setup().get();
        Map<Drawable.ConstantState, String> words = new HashMap<Drawable.ConstantState, String>();
        for (ImageView circle : dealt(game)) {
            String before = (String) field(game, "sentance2");
            circle.performClick();
            // The word is the suffix the tap appended, e.g. "Peace " before and "Peace Soul "
            // after gives "Soul "; keying by image lets the same image on a different circle map
            // to its word.
            words.put(circle.getDrawable().getConstantState(), ((String) field(game, "sentance2")).substring(before.length()));
        }
        return words;
    }

    /** Circles in an order whose words spell the rest of the sentence, or null when none does. */
    private static List<ImageView> spell(String rest, List<ImageView> circles, Map<Drawable.ConstantState, String> words) {
        // Every circle must be used: an empty circle list succeeds only when nothing of the
        // sentence is left.
        if (circles.isEmpty()) {
            return rest.isEmpty() ? new ArrayList<ImageView>() : null;
        }
        for (ImageView circle : circles) {
            String word = words.get(circle.getDrawable().getConstantState());
            // Matching ignores case, and unknown or empty words are skipped, since an empty word
            // would match any remainder.
            if (word != null && !word.isEmpty() && rest.toLowerCase().startsWith(word.toLowerCase())) {
                List<ImageView> others = new ArrayList<ImageView>(circles);
                others.remove(circle);
                // Backtracking: with rest "ab" and words a→"a", b→"b", circle a matches, the call
                // on "b" with [b] reaches "" with [], and the order is built back to front as [a,
                // b].
                List<ImageView> order = spell(rest.substring(word.length()), others, words);
                if (order != null) {
                    order.add(0, circle);
                    return order;
                }
            }
        }
        return null;
    }

    /** Deals a game and taps its circles in the sentence's order; the screen it then opens. */
    private static String play(Class<? extends Activity> type, boolean rightOrder) throws Exception {
        Map<Drawable.ConstantState, String> words = words(type);
        Activity game = Robolectric.buildActivity(type).setup().get();
        played = game;
        // The target sentence comes from the private sentace field of the instance being played.
        List<ImageView> order = spell((String) field(game, "sentace"), dealt(game), words);
        if (order == null) {
            return "no order spells the sentence, words: " + words.values();
        }
        if (!rightOrder) {
            // A wrong order is made by moving the first circle to the end, e.g. [a, b, c] becomes
            // [b, c, a].
            order.add(order.remove(0));
        }
        // Starts recorded earlier are drained so the activity read after the taps is one these
        // taps caused.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        for (ImageView circle : order) {
            circle.performClick();
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? "nothing opened" : next.getComponent().getClassName();
    }

    @Test
    public void everyListedGameCanBeWon() throws Exception {
        // Every test here launches the dashboard before reading its static activityList.
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        StringBuilder failures = new StringBuilder();
        for (ClassDetail game : DashboardActivity.activityList) {
            // Any Throwable is caught and recorded, so one broken game does not stop the others
            // being played.
            try {
                String opened = play(Class.forName(game.getClass_name()).asSubclass(Activity.class), true);
                if (!opened.equals(AnimationGifActivity.class.getName())) {
                    failures.append(game.getClass_name()).append(": ").append(opened).append('\n');
                }
            } catch (Throwable t) {
                failures.append(game.getClass_name()).append(": ").append(t).append('\n');
            }
        }
        assertEquals("", failures.toString());
    }

    @Test
    public void everyListedGameShowsOnlyTheCirclesItDeals() throws Exception {
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        StringBuilder failures = new StringBuilder();
        for (ClassDetail listed : DashboardActivity.activityList) {
            Activity game = Robolectric.buildActivity(Class.forName(listed.getClass_name()).asSubclass(Activity.class)).setup().get();
            List<ImageView> dealt = dealt(game);
            for (int id : CIRCLES) {
                ImageView circle = game.findViewById(id);
                if (circle.isShown() != dealt.contains(circle)) {
                    // The failure names the circle by resource entry name, e.g. blue_circl_rl5,
                    // when its visibility disagrees with whether it was dealt.
                    failures.append(listed.getClass_name()).append(": ").append(game.getResources().getResourceEntryName(id)).append('\n');
                }
            }
        }
        assertEquals("", failures.toString());
    }

    @Test
    public void aWrongOrderOffersTryAgainWhichRestartsTheGame() throws Exception {
        Host.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        StringBuilder failures = new StringBuilder();
        for (ClassDetail listed : DashboardActivity.activityList) {
            String opened = play(Class.forName(listed.getClass_name()).asSubclass(Activity.class), false);
            AlertDialog tryAgain = ShadowAlertDialog.getLatestAlertDialog();
            // The latest dialog may belong to an earlier game, so it is used only while it is
            // showing.
            if (tryAgain.isShowing()) {
                tryAgain.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // " over this one" is added when the old screen was not finishing, so a restart
                // that stacks a second copy is reported.
                opened += ", then " + next.getComponent().getClassName() + (played.isFinishing() ? "" : " over this one");
            }
            // A pass reads exactly "nothing opened, then" plus the same class: the wrong order
            // opens nothing and the positive button reopens this game in place of the old one.
            if (!opened.equals("nothing opened, then " + listed.getClass_name())) {
                failures.append(listed.getClass_name()).append(": ").append(opened).append('\n');
            }
        }
        assertEquals("", failures.toString());
    }
}
