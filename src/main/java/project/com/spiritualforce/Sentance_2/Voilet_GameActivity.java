/*
 * Runs a word-ordering puzzle in which fourteen word images are dealt in shuffled order onto
 * tappable circles, and the player taps them to rebuild a fixed sentence. onCreate shuffles the
 * drawable ids into arrayList2 and gives each circle a handler that passes its own index to
 * getlist. getlist appends a tile to the answer row, works out which word the tile shows by
 * comparing drawables, extends sentance2, and uses the remaining width budget to decide when to
 * auto-scroll. When count reaches the number of dealt words, sentance2 is compared with sentace: a
 * match stores a preference and opens AnimationGifActivity, and a mismatch shows a dialog that
 * restarts the activity. Background music comes from MusicService, bound in onStart and unbound in
 * onStop, and the pause and play buttons and a double back press control it.
 */
package project.com.spiritualforce.Sentance_2;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import project.com.spiritualforce.AnimationGifActivity;
import project.com.spiritualforce.MusicService;
import project.com.spiritualforce.R;

public class Voilet_GameActivity extends AppCompatActivity {
    /**
     * Width budget per placed tile, 35 dp converted to pixels in onCreate and subtracted from
     * scr_width each time getlist recognizes a word.
     */
    private float px;
    private ImageView pause_img, play_img;
    private Vibrator vibrator;
    /**
     * The activity itself, used as the Context for inflating views and building the dialog.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Target answer. getlist's fragments in the right order concatenate to exactly this string: O
     * + Supreme + Soul, + I + Have + To + Become + A + Supreme + Divine + Radiance + Equal + To +
     * You. The final check ignores case.
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Pool of word drawable ids, which onCreate shrinks to empty as it deals the words out.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1; // not in use
    /**
     * Index k holds the word shown on circle k+1, and that is the index each circle's handler
     * passes to getlist.
     */
    private ArrayList<Integer> arrayList2; // using  to store the image collection sequence for original sentance
    private ArrayList<Integer> arrayList3;

    /**
     * img_o is reassigned to the image of each new tile inside getlist.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;

    /**
     * Row that receives one tile per tap, in tap order.
     */
    private LinearLayout liner_main;
    private RelativeLayout group_rl, main_rll;
    private TextView sentace_tv, title_tv;
    /**
     * Tappable circles. onCreate deals words onto the first fourteen and gives each of those a
     * click handler.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Starts as the screen width in pixels and drops by px for each recognized word. Once it falls
     * below px, every further word triggers autoSmoothScroll.
     */
    private float scr_width;
    /**
     * Answer built by getlist in tap order. It starts empty and is only ever appended to, so a new
     * game needs a new activity instance.
     */
    private String sentance2 = "";
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Number of circles tapped so far. The handlers judge the answer when this equals
     * arrayList2.size(), which is 14 after dealing.
     */
    int count = 0;
    private TextView ok_txt;

    /**
     * Back presses seen so far. It is never reset in this class, so after the first press the next
     * one always exits.
     */
    private int backButtonCount;

    private HorizontalScrollView hsv, hori_z;
    private PopupWindow popupWindow1;
    /**
     * Preference file, written only when the answer is correct.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private int backpress;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv =  findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);

        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);

        // hsv is the scroller that autoSmoothScroll nudges. It is looked up under the hori_z id.
        hsv = findViewById(R.id.hori_z);

        blue_circl_rl = (ImageView) findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView) findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView) findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView) findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView) findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView) findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView) findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView) findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView) findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView) findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView) findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView) findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById(R.id.blue_circl_rl_16);


        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        // Fourteen entries, one per word of sentace. Supreme and To each appear twice with the
        // same drawable id, so the two copies of each word are interchangeable in the answer.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_become);
        arrayList.add(R.drawable.v_a);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_divine);
        arrayList.add(R.drawable.v_radiance);
        arrayList.add(R.drawable.v_equal);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_you);
        // Screen width in pixels seeds the scroll budget, and px turns 35 dp into pixels; for
        // example, 35 × 2.0 density gives 70 px.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());

        // Deal the words onto the circles in random order; arrayList2 keeps the dealt order
        int index = getRandomInt(arrayList);
        // Each step draws a uniform index from the remaining pool, records that id in arrayList2,
        // then removes it so it cannot be dealt again. The pool shrinks 14, 13, …, 1, so every
        // word lands on exactly one circle. remove(int) removes by position, not by value, which
        // matters because the list holds Integer ids.
        Drawable d = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        blue_circl_rl.setImageDrawable(d);

        int index1 = getRandomInt(arrayList);
        Drawable d1 = getResources().getDrawable(arrayList.get(index1));
        arrayList2.add(arrayList.get(index1));
        arrayList.remove(index1);
        blue_circl_rl2.setImageDrawable(d1);

        int index2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl3.setImageDrawable(d2);

        int index3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl4.setImageDrawable(d3);

        int index4 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl5.setImageDrawable(d5);

        int index5 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl6.setImageDrawable(d6);

        int index6 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl7.setImageDrawable(d7);

        int index7 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl8.setImageDrawable(d8);

        int index8 = getRandomInt(arrayList);
        Drawable d9= getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl9.setImageDrawable(d9);

        int index9 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl_10.setImageDrawable(d10);

        int index10 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_11.setImageDrawable(d11);

        int index11 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(index11));
        arrayList2.add(arrayList.get(index11));
        arrayList.remove(index11);
        blue_circl_rl_12.setImageDrawable(d12);

        int index12 = getRandomInt(arrayList);
        Drawable d13 = getResources().getDrawable(arrayList.get(index12));
        arrayList2.add(arrayList.get(index12));
        arrayList.remove(index12);
        blue_circl_rl_13.setImageDrawable(d13);

        // Last draw: the pool has one entry, so getRandomInt returns 0 and arrayList ends empty.
        int index13 = getRandomInt(arrayList);
        Drawable d14 = getResources().getDrawable(arrayList.get(index13));
        arrayList2.add(arrayList.get(index13));
        arrayList.remove(index13);
        blue_circl_rl_14.setImageDrawable(d14);

        // The editor is kept in a field so the success branches can write through it.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play only act once onServiceConnected has set mBoundService. Taps made before
        // binding completes are ignored.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        
        // Every circle handler follows the same sequence: hide the circle, show the answer area,
        // append this circle's word through getlist with its arrayList2 index, then count the tap
        // and judge the full answer after the last one.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invisible views receive no clicks, so a circle cannot be counted twice and count
                // cannot exceed the number of dealt circles.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The answer area becomes visible on the first tap and stays visible.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first deal in onCreate, so the new tile shows the same word
                // as this circle.
                getlist(0, arrayList2);
                count++;
                // Worked case: after 14 taps count is 14 and sentance2 holds every word. Earlier
                // taps skip the check entirely.
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        // commit writes synchronously, so the stored value is saved before the
                        // next activity starts.
                        game_editor.commit();

                        // Passes view=voilet to the animation screen. In this handler the current
                        // activity is not finished and stays on the back stack.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    // Any other result, for example You. tapped before O, shows the restart
                    // dialog.
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same sequence as the first circle, reading index 1 of arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }


        });

        // Index 2 of arrayList2. The index passed must match the draw order in onCreate; otherwise
        // the tile would show a different word than the circle.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    // The two equalsIgnoreCase checks are opposites, so on the final tap exactly
                    // one branch runs.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                // Tapping the two Supreme circles, or the two To circles, in either order gives
                // the same sentance2, since both copies append the same text.
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Handlers for the remaining circles pass indices 9 through 13, one per dealt word.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Last dealt circle, reading index 13 of arrayList2.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == arrayList2.size()) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","voilet");
                        startActivity(intent);
                        // Unlike the other handlers, this one also finishes the activity after
                        // launching the animation screen.
                        finish();
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

    }
    /**
     * Builds a non-cancelable dialog from popup_try_again. Its only exit is OK, which starts a
     * fresh Voilet_GameActivity (new shuffle, empty sentance2, count 0) and finishes this one.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(context);

        // Blocks back presses and outside taps, so the player must press OK.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {Intent intent = new Intent(getApplicationContext(), Voilet_GameActivity.class);
                startActivity(intent);
                finish();


            }
        });
        AlertDialog aa = alertDialogBuilder.create();
        aa.getWindow().setLayout(100, 100);

        // getButton is called after show because the dialog's buttons only exist once it has been
        // shown.
        aa.show();

        aa.getButton(aa.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        aa.getButton(aa.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Appends one tile for arrayList2[box] to liner_main, then works out which word that tile
     * shows and appends the word's text to sentance2.
     */
    private void getlist(int box, ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Tiles are added in tap order, so the row mirrors sentance2 left to right.
        liner_main.addView(child);

        img_o = (ImageView) child.findViewById(R.id.img_o);

        Drawable dd = getResources().getDrawable(arrayList2.get(box));
        img_o.setImageDrawable(dd);

        // The tile drawable's ConstantState is compared with those of freshly loaded copies of
        // each word. Drawables loaded from one resource normally share a ConstantState through the
        // resource cache, so equal states mean the same image.
        Drawable.ConstantState img_d = img_o.getDrawable().getConstantState();
        Drawable.ConstantState img_O = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
        Drawable.ConstantState img_SUPREME = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState img_SOUL = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        Drawable.ConstantState img_I = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        Drawable.ConstantState img_HAVE = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        Drawable.ConstantState img_TO = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState img_BECOME = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_become).getConstantState();
        Drawable.ConstantState img_A = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_a).getConstantState();
        Drawable.ConstantState img_SUPREME1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        Drawable.ConstantState img_DIVINE = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_divine).getConstantState();
        Drawable.ConstantState img_RADIANCE = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_radiance).getConstantState();
        Drawable.ConstantState img_EQUAL = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_equal).getConstantState();
        Drawable.ConstantState img_TO1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        Drawable.ConstantState img_YOU = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_you).getConstantState();

        // Each branch accepts a match either by ConstantState or, failing that, by comparing
        // pixels through getBitmap and Bitmap.sameAs. The || skips the bitmap work whenever the
        // states match. The first matching branch wins, and an unmatched image leaves sentance2
        // and scr_width unchanged.
        if ((img_d != null && img_O != null && img_d.equals(img_O )) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Example: with width 720 and px 70, after nine words scr_width is 90. After the tenth
            // it is 20, which is below 70, so the tenth word and each later word scrolls.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width <  px){
                autoSmoothScroll();
            }

        }else if ((img_d != null && img_SUPREME != null && img_d.equals(img_SUPREME)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_SOUL != null && img_d.equals(img_SOUL)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul)))) {
            // The comma travels with Soul, matching "Soul," in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_I != null && img_d.equals(img_I)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_HAVE != null && img_d.equals(img_HAVE)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_TO != null && img_d.equals(img_TO)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {
            // To is appended the same way for both To tiles.
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_BECOME != null && img_d.equals(img_BECOME)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_become)))) {
            sentance2 = sentance2 + "Become";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_A != null && img_d.equals(img_A)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_a)))) {
            // A single capital A, matching the A between Become and Supreme in sentace.
            sentance2 = sentance2 + "A";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_SUPREME1 != null && img_d.equals(img_SUPREME1)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_DIVINE != null && img_d.equals(img_DIVINE)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_divine)))) {
            sentance2 = sentance2 + "Divine";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_RADIANCE != null && img_d.equals(img_RADIANCE)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_radiance)))) {
            sentance2 = sentance2 + "Radiance";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_EQUAL != null && img_d.equals(img_EQUAL)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_equal)))) {
            sentance2 = sentance2 + "Equal";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((img_d != null && img_TO1 != null && img_d.equals(img_TO1)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        } else if ((img_d != null && img_YOU != null && img_d.equals(img_YOU)) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_you)))) {
            // "You." carries the closing period of sentace, so the full answer matches only when
            // the string ends with this tile's text.
            sentance2 = sentance2 + "You.";
            scr_width = scr_width - px;
            if (scr_width <  px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }

    /**
     * A BitmapDrawable returns its own bitmap. Any other drawable is rendered onto a new ARGB_8888
     * bitmap at its intrinsic size so that sameAs can compare pixels.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable){
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Intrinsic size is -1 for drawables that have none, such as a plain color, so each
            // side is clamped to at least 1 px for createBitmap.
            bmp = Bitmap.createBitmap(intrinsicWidth > 0 ? intrinsicWidth : 1, intrinsicHeight > 0 ? intrinsicHeight : 1, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the canvas size because a drawable with empty bounds draws
            // nothing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random() lies in [0, 1), so the product truncates to 0..size-1; for example, 0.99 × 14
     * = 13.86 gives 13. A one-entry list always gives 0.
     */
    public int getRandomInt(List<Integer> arrayList) {
        return (int) (Math.random() * arrayList.size());
    }


    /**
     * Scrolls hsv 100 px to the right, posted with a 100 ms delay through the view's message
     * queue. The delay means the scroll runs after the current click handling has returned and the
     * new tile has been added.
     */
    public void autoSmoothScroll() {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {

                hsv.smoothScrollBy(100,0);
            }
        };

        hsv.postDelayed(runnable, 100);
    }

    /**
     * finishAffinity requires API 16, which the annotation records.
     */
    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {
        // Second press: stop the music, stop the service, close every activity in this task's
        // affinity and end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        } else {
            // First press only shows a warning.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // Binding here pairs with unbinding in onStop. BIND_AUTO_CREATE creates MusicService if it
        // is not running. mBoundService arrives later, in onServiceConnected, which is why the
        // music controls check for null.
        bindService(new Intent(this, MusicService.class), mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every onStart binds, so every onStop unbinds the same connection.
        unbindService(mServiceConnection);
    }

    /**
     * mServiceBound tracks whether the connection is live. mBoundService is the service handle the
     * music controls and back press use.
     */
    private boolean mServiceBound = false;
    private MusicService mBoundService;

    /**
     * Connection callbacks arrive on the main thread, so they can set these fields without
     * synchronization.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process dies unexpectedly, not when unbindService is
            // called.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // Works only if MusicService's onBind returns a MusicService.MyBinder; any other
            // binder throws ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;

            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };
}
