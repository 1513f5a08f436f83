/*
 * Runs a word-ordering puzzle for one sentence: eleven word images are dealt in random order onto
 * tiles, and the player taps them in the order they think forms the sentence. onCreate shuffles
 * the drawable IDs into arrayList2 so that tile i shows entry i, and each tile's click handler
 * hides that tile and passes its index to getlist. getlist adds a copy of the image to the answer
 * row, works out which word it is by comparing drawables, and appends that word's text to
 * sentance2. After the eleventh tap the built string is compared with sentace, ignoring case; a
 * match saves a preference entry and opens AnimationGifActivity, and a mismatch shows a dialog
 * that restarts this screen. Background music comes from MusicService, which is bound in onStart
 * and unbound in onStop, and the play and pause buttons reach it only once the binding has
 * connected.
 */
package project.com.spiritualforce.Sentance_towelve;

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
import android.media.MediaPlayer;
import android.os.Build;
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
import android.widget.Button;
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

/**
 * State shared between the tile click handlers and getlist lives in fields, so the order of taps
 * is recorded only through sentance2, count and the children added to liner_main.
 */
public class Yellow_towelve_Activity extends AppCompatActivity {
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl12, blue_circl_rl15, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private HorizontalScrollView hsv, hori_z;
    /**
     * arrayList starts with the eleven word drawables and is emptied by the shuffle in onCreate;
     * arrayList2 receives them in random order, and position i is the word shown on the i-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView img1, img2, img3, img4, play_img, pause_img, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private TextView sentace_tv, ok_txt, hindi_tv, title_tv;
    private RelativeLayout main_relative, group_rl, main_rll;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, img_o;
    private PopupWindow popupWindow1;
    private int backpress, backButtonCount;
    private Vibrator vibrator;
    private LinearLayout liner_main;
    /**
     * Kept as a field so that anonymous listeners and try_again_popup can use the activity as a
     * Context.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Target answer with no spaces, because getlist appends each word without a separator; the
     * comma after "Soul" and the final period belong to the words appended for Soul and Wisdom.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Answer built one word per tap, in tap order; it starts empty and only grows, because a
     * restart creates a new instance.
     */
    private String sentance2 = "";
    /**
     * Starts as the screen width in pixels and shrinks by px for every placed tile, acting as the
     * remaining room in the answer row before scrolling is needed.
     */
    private float scr_width;

    private float px;
    private MediaPlayer mp1;
    /**
     * Number of tiles tapped so far; the answer is checked only when it equals 11, the number of
     * words in arrayList.
     */
    int count = 0;
    /**
     * Opened in onCreate with the name "game_preference"; a correct answer writes the
     * "open_entity" key here.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main = (LinearLayout)findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll=  (RelativeLayout)findViewById(R.id.main_rll);
        // The shared layout is reused, and only this background and the texts below set the yellow
        // version of the screen.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        hindi_tv = (TextView)findViewById(R.id.hindi_tv);
        // Display text with spaces for the player; it is separate from sentace, which is what the
        // answer is checked against.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");
        // The view with id hori_z is stored in hsv, which is the field autoSmoothScroll scrolls.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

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

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The insertion order follows the sentence, but it does not affect scoring because the
        // shuffle below reorders the entries and the check compares text.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_awaken);
        arrayList.add(R.drawable.y_the);
        arrayList.add(R.drawable.y_ultimate);
        arrayList.add(R.drawable.y_wisdom);


        // Full screen width in pixels, used as the starting value of the scroll budget in
        // scr_width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;

        // 35dp in pixels
        px = context.getResources().getDisplayMetrics().density * 35f;

        Log.d("listdata", "size " + arrayList.size());
        // Random draw without replacement: each round picks an index in the remaining list, moves
        // that ID to arrayList2 and removes it, so after eleven rounds arrayList2 is a permutation
        // of all eleven words. For example, ran = 4 on the first round moves y_have to tile one
        // and leaves ten entries.
        int ran = getRandomInt(arrayList);
        Drawable myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        // ran is a primitive int, so this calls remove(int index) and not remove(Object); the
        // entry at that position is removed, not an entry equal to the value.
        arrayList.remove(ran);


        // The first tile shows arrayList2 position 0, which is why its click handler passes 0 to
        // getlist.
        blue_circl_rl.setImageDrawable(myIcon);
        // The list now holds ten entries, so the next index falls in 0 to 9.
        ran = getRandomInt(arrayList);

        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);

        // Each following tile takes the next arrayList2 position, keeping tile number minus one
        // equal to its list index.
        blue_circl_rl2.setImageDrawable(myIcon);


        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl3.setImageDrawable(myIcon);

        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);

        blue_circl_rl4.setImageDrawable(myIcon);

        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl5.setImageDrawable(myIcon);

        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl6.setImageDrawable(myIcon);


        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl7.setImageDrawable(myIcon);


        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);

        blue_circl_rl8.setImageDrawable(myIcon);


        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);

        blue_circl_rl9.setImageDrawable(myIcon);

        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);

        blue_circl_rl_10.setImageDrawable(myIcon);


        ran = getRandomInt(arrayList);
        myIcon = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        // This is the eleventh draw, made when one entry is left, so getRandomInt returns 0 and
        // arrayList ends empty.
        arrayList.remove(ran);

        blue_circl_rl_11.setImageDrawable(myIcon);
        // The editor is created once and reused by every click handler that records a correct
        // answer.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mBoundService is set only after onServiceConnected runs.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // The other ten handlers repeat this flow with their own tile and list position.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tile that is not VISIBLE does not receive touch events, so each tile can be
                // counted once and count reaches 11 only after all eleven are placed.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The answer row group is revealed on the first tap; later taps set the same value
                // again.
                group_rl.setVisibility(View.VISIBLE);
                // Position 0 is the arrayList2 entry this tile was given in onCreate, so getlist
                // copies the same image into the answer row.
                getlist(0, arrayList2);

                count++;
                // count is compared with exactly 11, so the answer is judged once, on the tap that
                // places the last tile.
                if (count == 11) {
                    // Since sentance2 is built only from the fixed word pieces, it equals sentace
                    // only when the tiles were tapped in sentence order.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        // commit writes synchronously, so the entry is stored before startActivity
                        // is called.
                        game_editor.commit();
                        // The puzzle screen is not finished here, so it stays on the back stack
                        // under AnimationGifActivity.
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        // A wrong order gives no partial credit; the dialog's only way out
                        // restarts the puzzle.
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Second tile; passes position 1 so the answer row gets the same image this tile shows.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);

                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });


        // Third tile, list position 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);

                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Fourth tile, list position 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);

                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth tile, list position 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth tile, list position 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh tile, list position 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth tile, list position 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);

                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Ninth tile, list position 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Tenth tile, list position 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh tile, list position 10, the last index of arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intobj = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intobj);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
    }
    /**
     * Shows the wrong-answer dialog using the popup_try_again layout; its only button restarts
     * this screen, which brings back a fresh shuffle, a count of 0 and an empty answer.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // With cancel turned off, back presses and outside touches do not close the dialog, so the
        // OK button is the only way to leave it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new instance is started and the current instance is finished.
                        Intent intnt=new Intent(getApplicationContext(),Yellow_towelve_Activity.class);
                        startActivity(intnt);
                        finish();
                    }

                }
        );

        // create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        // Both sizes are raw pixels, not dp, so the dialog looks larger or smaller depending on
        // the screen's density.
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // AlertDialog creates its buttons when it is shown, so the button is fetched only after
        // show; before that the lookup returns null.
        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        nbutton.setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize uses scaled pixels, so 25 follows the user's font-size
        // setting.
        nbutton.setTextSize(25);
    }

    // Adds the tapped word tile to the row and appends its word to sentance2
    private void getlist(int pos, ArrayList<Integer> list) {
        // Each call inflates one tile for the answer row, shows the drawable at list position pos,
        // then matches that image against every word drawable to decide which text to append to
        // sentance2.
        LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        // The new view goes to the end of liner_main, so the row shows tiles in the order they
        // were tapped.
        liner_main.addView(view);

        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable myIcon = getResources().getDrawable(list.get(pos));

        img_o.setImageDrawable(myIcon);

        Drawable drawable0 = img_o.getDrawable();
        // The constant state holds a drawable's shared resource data; drawables loaded from the
        // same resource usually return equal states, which gives a quick match without comparing
        // pixels.
        Drawable.ConstantState constantState0 = drawable0.getConstantState();

        // A reference drawable and its state are loaded for every word, one for each possible
        // match below.
        Drawable dra_yo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o);
        Drawable.ConstantState stateyo = dra_yo.getConstantState();


        Drawable dra_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme);
        Drawable.ConstantState dra_sup_state = dra_supreme.getConstantState();

        Drawable dra_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul);
        Drawable.ConstantState dra_sou_state = dra_soul.getConstantState();


        Drawable dra_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i);
        Drawable.ConstantState dra_i_state = dra_i.getConstantState();

        Drawable dra_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have);
        Drawable.ConstantState dra_have_state = dra_have.getConstantState();

        Drawable dra_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to);
        Drawable.ConstantState dra_to_state = dra_to.getConstantState();

        Drawable dra_do = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do);
        Drawable.ConstantState dra_do_state = dra_do.getConstantState();

        Drawable dra_awaken = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_awaken);
        Drawable.ConstantState dra_awaken_state = dra_awaken.getConstantState();

        Drawable dra_the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the);
        Drawable.ConstantState dra_the_state = dra_the.getConstantState();


        Drawable dra_ultimate = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate);
        Drawable.ConstantState dra_ultimate_state = dra_ultimate.getConstantState();


        Drawable dra_wisdom = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_wisdom);
        Drawable.ConstantState dra_wisdom_state = dra_wisdom.getConstantState();


        // The branches test the words in sentence order, and the first match wins. Each test first
        // compares constant states, guarding against null, and the || short-circuit runs the
        // slower pixel comparison through getBitmap and sameAs only when the states differ. An
        // image that matches no word appends nothing and leaves scr_width unchanged.
        if ((constantState0!=null && stateyo!=null && constantState0.equals(stateyo) ) || getBitmap(img_o.getDrawable() ).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)) )) {
            // No space is added; the pieces join into the spaceless form stored in sentace.
            sentance2 = sentance2 + "O";

            Log.e("hxcbg", sentance2);

            // Each placed tile uses px of the row. Example at 1080 px width and density 3 (px =
            // 105): after nine tiles 135 remains, and the tenth tile leaves 30, which is below px,
            // so scrolling starts there and the eleventh tile scrolls again at -75.
            scr_width =scr_width- px;

            Log.d("screenheight", "" + scr_width);

            // Once the budget is below one tile width it stays below, so every later tile triggers
            // another scroll.
            if (scr_width<px){
                autoSmoothScroll();
            }
        }


        else if ((constantState0!=null && dra_sup_state!=null && constantState0.equals(dra_sup_state)) || getBitmap(img_o.getDrawable() ).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)) )) {

            sentance2 = sentance2 + "Supreme";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((constantState0!=null && dra_sou_state!=null && constantState0.equals(dra_sou_state)) || getBitmap(img_o.getDrawable() ).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)) )) {

            // The comma is part of this piece so the joined text matches "Soul," in sentace.
            sentance2 = sentance2 + "Soul,";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((constantState0!=null && dra_i_state!=null && constantState0.equals(dra_i_state)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)) )) {

            // Same pattern: append the word, use up one tile width, and scroll once room runs out.
            sentance2 = sentance2 + "I";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((constantState0!=null && dra_have_state!=null && constantState0.equals(dra_have_state)) || ((getBitmap(img_o.getDrawable()))).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)) )) {

            sentance2 = sentance2 + "Have";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

        else if ((constantState0!=null && dra_to_state!=null && constantState0.equals(dra_to_state)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)) )) {

            // The remaining branches follow the same pattern for To, Do, Awaken, The and Ultimate.
            sentance2 = sentance2 + "To";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((constantState0!=null && dra_do_state!=null && constantState0.equals(dra_do_state)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do)) )) {

            sentance2 = sentance2 + "Do";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((constantState0!=null && dra_awaken_state!=null && constantState0.equals(dra_awaken_state)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_awaken)) )) {

            sentance2 = sentance2 + "Awaken";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((constantState0!=null && dra_the_state!=null && constantState0.equals(dra_the_state)) || (getBitmap(img_o.getDrawable())).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_the)) )) {

            sentance2 = sentance2 + "The";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ((constantState0!=null && dra_ultimate_state!=null && constantState0.equals(dra_ultimate_state)) ||((getBitmap(img_o.getDrawable()))).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_ultimate)) )) {

            sentance2 = sentance2 + "Ultimate";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }
        else if ( (constantState0!=null && dra_wisdom_state!=null && constantState0.equals(dra_wisdom_state)) || ((getBitmap(img_o.getDrawable()) )).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_wisdom)) )) {

            // The final period is part of this piece, matching the end of sentace.
            sentance2 = sentance2 + "Wisdom.";

            scr_width =scr_width- px;
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }

    }
    /**
     * Produces a Bitmap for any drawable so two images can be compared pixel by pixel with sameAs.
     */
    private Bitmap getBitmap(Drawable drawable)
    {
        Bitmap bmp;

        if (drawable instanceof BitmapDrawable)
        { // if bitmap do not need to draw and retrieve it
            // A BitmapDrawable already holds pixels, so its own bitmap is returned without
            // drawing.
            bmp =  ((BitmapDrawable) drawable).getBitmap();
        } else { // if it is not bitmap convert it to bitmap and return

            Bitmap bitmap = null;
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, for example a ColorDrawable; the value
            // is raised to 1 so createBitmap gets a valid size and the drawable renders into a 1x1
            // bitmap.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to the full canvas so the drawable fills the bitmap instead of
            // drawing at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            bmp =  bitmap;
        }

        return bmp;
    }
    /**
     * Returns an index from 0 to size minus one by flooring Math.random() times the size; with 11
     * entries the result is 0 to 10. On an empty list it returns 0, so callers use it only while
     * the list has entries.
     */
    public int getRandomInt(List<Integer> arrayList) {
        return (int) (Math.random() * arrayList.size());
    }
    /**
     * Posts a scroll of 100 pixels to the right that runs after 100 ms; each call queues its own
     * scroll, so several fast taps add up.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override public void run () {
                hsv.smoothScrollBy(100,0);
            }
        }, 100);
    }

    /**
     * Exits on the second back press; the first press only warns with a toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // backButtonCount is never set back to zero in this class, so after one warning any later
        // back press closes the app.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Music is stopped through the binding, when one exists, before the service itself
                // is stopped.
                mBoundService.stopMusic();
            }
            Intent i = new Intent(this, MusicService.class);
            stopService(i);
            // finishAffinity closes every activity in this task, and System.exit then ends the
            // process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * Set by onServiceConnected; stays null until the binding connects, which is why the play,
     * pause and back handlers check it first.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * Receives the bound MusicService when the bindService call in onStart connects.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");

            // The cast requires the binder that MusicService returns to be its MyBinder type;
            // getService then gives direct access to the running service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();

            mServiceBound = true;
        }
    };

    /**
     * Binding with BIND_AUTO_CREATE creates MusicService if it is not already running; each bind
     * here is paired with the unbind in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent i = new Intent(this, MusicService.class);
        bindService(i, mServiceConnection, this.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding on each stop balances the bind from onStart, so returning to the screen binds
        // again without leaving a second binding open.
        unbindService(mServiceConnection);
    }

}
