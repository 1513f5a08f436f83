/*
 * Runs a word-ordering puzzle. onCreate draws thirteen word-tile drawables from arrayList in
 * random order into the tiles blue_circl_rl through blue_circl_rl_13, and records that order in
 * arrayList2 so that tile k shows arrayList2.get(k). Tapping a tile hides it, and getlist adds a
 * copy of its image to the answer row, identifies the word by image and appends it to sentance2.
 * On the thirteenth tap, the built string is compared case-insensitively with sentace: a match
 * starts AnimationGifActivity, and a mismatch shows a dialog that restarts this activity. A
 * MusicService is bound in onStart and unbound in onStop; it backs the play and pause buttons and
 * is stopped on the second back press.
 */
package project.com.spiritualforce.Sentance_ten;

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

/**
 * The puzzle state lives in fields shared by every tile click handler and by getlist: count,
 * sentance2, scr_width and arrayList2. A fresh instance therefore starts a fresh puzzle.
 */
public class Blue_ten_Activity extends AppCompatActivity {

    /**
     * The activity itself, used as the Context for the inflater and the AlertDialog.Builder in
     * try_again_popup.
     */
    final Context context = this;
    private TextView sentace_tv, hindi_tv, title_tv, ok_txt;
    private RelativeLayout main_rll, group_rl;
    private LinearLayout liner_main;
    private ImageView play_img, pause_img;
    private boolean check = true;
    /**
     * The expected answer is the exact concatenation of the pieces getlist appends in the right
     * order, with no spaces: "O" + "Supreme" + "Soul," + "I" + ... + "Illusion.". Punctuation is
     * kept on "Soul," and "Illusion." so the strings line up. equalsIgnoreCase ignores case
     * differences, but any spacing difference makes the comparison fail.
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    /**
     * Starts empty and grows by one word on each recognised tap. Nothing in this class clears it;
     * the retry dialog starts a new activity instance instead.
     */
    private String sentance2 = "";
    private HorizontalScrollView hsv;
    private ImageView img_o, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12
            , next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9,
            blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    /**
     * arrayList is the pool of tile drawables not yet placed and shrinks as tiles are filled.
     * arrayList2 receives the same ids in the order they were placed, so its index k is the
     * drawable on the k-th tile.
     */
    private ArrayList<Integer> arrayList, arrayList2;
    /**
     * scr_width starts at the screen width in pixels and is reduced by px for each word added. It
     * acts as a rough budget for the answer row before scrolling starts. px is 35 dp converted to
     * pixels.
     */
    private float scr_width, px;
    /**
     * Number of tiles tapped so far. The result is evaluated only when it reaches exactly 13.
     */
    int count = 0;
    private PopupWindow popupWindow1;
    private Vibrator vibrator;
    private MediaPlayer mp1;
    /**
     * backButtonCount starts at 0. The first back press shows a toast and raises it to 1, and any
     * later press exits.
     */
    private int backpress, backButtonCount;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * mBoundService stays null until onServiceConnected runs. The play, pause and back handlers
     * skip the call until then.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // Clears only the flag. mBoundService keeps the reference it was last given.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast expects the binder delivered by MusicService to be a MusicService.MyBinder;
            // a binder of any other type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    /**
     * Builds the screen, shuffles the word images onto the tiles and wires every click handler.
     * Binding to MusicService is not done here but in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout that supplies every view id looked up below, including liner_main,
        // hori_z, group_rl and the blue_circl_rl tiles.
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The spaced, readable sentence is only displayed. The answer check uses the unspaced
        // field sentace.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है। ");

        // Opens the private "game_preference" file once. The editor is kept so that open_entity
        // can be written further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Reads the full display width in pixels to serve as the initial scroll budget in
        // scr_width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;

        // Converts 35 dp to pixels with the screen density. At density 2.0, px is 70. On a 720 px
        // wide screen, scr_width after n words is 720 − 70n, which drops below 70 from the tenth
        // word on, so each of the last four words triggers a scroll. On a 1080 px screen it stays
        // at or above 70 for all thirteen words, so no scroll happens.
        float d = context.getResources().getDisplayMetrics().density;
        px = 35 * d;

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


        // Both lists are created fresh in each onCreate, so a restarted activity gets a new
        // shuffle.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // These ids are added in sentence order, but only the images matter: getlist identifies a
        // word from the drawable shown, not from its position in this list.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_go);
        arrayList.add(R.drawable.b_away);
        arrayList.add(R.drawable.b_from);
        arrayList.add(R.drawable.b_this);
        arrayList.add(R.drawable.b_world);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_illusion);

        Log.d("listdata", "size " + arrayList.size());
        // Each step picks a random index into the remaining pool, reads the id, records it in
        // arrayList2, and then removes it so it cannot be drawn again. With 13 ids and 13 steps
        // the pool ends empty. The first pick ranges over indices 0 to 12, and the last over index
        // 0 only.
        int share2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(share2));
        // The id must be added to arrayList2 before the remove on the next line, since that remove
        // shifts later entries down.
        arrayList2.add(arrayList.get(share2));
        // share2 is an int, so this calls remove(int index) rather than remove(Object). The entry
        // at that position is removed, not an entry equal to the number.
        arrayList.remove(share2);
        blue_circl_rl.setImageDrawable(drawable2);

        int share3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(share3));
        arrayList2.add(arrayList.get(share3));
        arrayList.remove(share3);
        blue_circl_rl2.setImageDrawable(drawable3);

        int share4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(share4));
        arrayList2.add(arrayList.get(share4));
        arrayList.remove(share4);
        blue_circl_rl3.setImageDrawable(drawable4);

        int share5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(share5));
        arrayList2.add(arrayList.get(share5));
        arrayList.remove(share5);
        blue_circl_rl4.setImageDrawable(drawable5);

        int share6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(share6));
        arrayList2.add(arrayList.get(share6));
        arrayList.remove(share6);
        blue_circl_rl5.setImageDrawable(drawable6);

        int share7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(share7));
        arrayList2.add(arrayList.get(share7));
        arrayList.remove(share7);
        blue_circl_rl6.setImageDrawable(drawable7);

        int share8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(share8));
        arrayList2.add(arrayList.get(share8));
        arrayList.remove(share8);
        blue_circl_rl7.setImageDrawable(drawable8);

        int share9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(share9));
        arrayList2.add(arrayList.get(share9));
        arrayList.remove(share9);
        blue_circl_rl8.setImageDrawable(drawable9);

        int share10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(share10));
        arrayList2.add(arrayList.get(share10));
        arrayList.remove(share10);
        blue_circl_rl9.setImageDrawable(drawable10);

        int share11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(share11));
        arrayList2.add(arrayList.get(share11));
        arrayList.remove(share11);
        blue_circl_rl_10.setImageDrawable(drawable11);

        int share12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(share12));
        arrayList2.add(arrayList.get(share12));
        arrayList.remove(share12);
        blue_circl_rl_11.setImageDrawable(drawable12);

        int share13 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(share13));
        arrayList2.add(arrayList.get(share13));
        arrayList.remove(share13);
        blue_circl_rl_12.setImageDrawable(drawable13);

        // This is the thirteenth and last draw. After it, arrayList is empty, and the tiles
        // blue_circl_rl_14 to blue_circl_rl_16 receive no image from this method.
        int share14 = getRandomInt(arrayList);
        Drawable drawable14 = getResources().getDrawable(arrayList.get(share14));
        arrayList2.add(arrayList.get(share14));
        arrayList.remove(share14);
        blue_circl_rl_13.setImageDrawable(drawable14);

        // commit writes the value synchronously before continuing, unlike apply.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pausing does nothing until onServiceConnected has set mBoundService.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Resumes music through the bound service, under the same null guard as pause.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Each tile handler follows the same steps. It hides the tapped tile, which stops an
        // invisible view from taking further taps, so each tile counts once. It shows group_rl,
        // passes the tile's own index into arrayList2 to getlist, increments count and checks the
        // result on the thirteenth tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the id placed on blue_circl_rl in onCreate, so the answer row gets
                // the same image the user tapped.
                getlist(0, arrayList2);
                count++;
                // The two conditions below are exact opposites, so exactly one of them runs. Only
                // taps after the thirteenth count would skip the check, because count would then
                // be 14 or more.
                if (count == 13) {


                    // On a match, the animation screen is started with the "view" extra set to
                    // "red". This activity is not finished, so it stays on the back stack.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    // Any other order, or a tap whose image getlist did not recognise, leaves
                    // sentance2 different from sentace and leads to the retry dialog.
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same hide, append, count and check steps as the first tile, reading arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Third tile, reading arrayList2 index 2; the result check is the same as the others.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });

        // Fourth tile, reading arrayList2 index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 13) {


                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth tile, reading arrayList2 index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth tile, reading arrayList2 index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh tile, reading arrayList2 index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth tile, reading arrayList2 index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Ninth tile, reading arrayList2 index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tenth tile, reading arrayList2 index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh tile, reading arrayList2 index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Twelfth tile, reading arrayList2 index 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Thirteenth tile, reading arrayList2 index 12, the last entry placed in onCreate.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Handler for blue_circl_rl_14, using the same steps as the other tiles with index 13.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "red");
                        startActivity(i);
                    }

                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a modal retry dialog whose only way out is its "ok" button. That button replaces this
     * screen with a new instance of the same activity, so count, sentance2, scr_width and the
     * shuffle all start over.
     */
    private void try_again_popup() {


        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog takes ownership of the view through
        // setView.
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // With cancelable set to false, neither back nor a tap outside dismisses the dialog,
        // leaving "ok" as the only exit.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Starting a new instance and then calling finish swaps the screen for a freshly
                // shuffled puzzle instead of resetting fields in place.
                Intent i = new Intent(getApplicationContext(), Blue_ten_Activity.class);
                startActivity(i);
                finish();
            }
        });


        AlertDialog alertD = alertDialogBuilder.create();
        // Sets the dialog window's layout size to 100 by 100 pixels before it is shown.
        alertD.getWindow().setLayout(100, 100);

        // getButton returns the dialog's buttons only once show has created them, so the colour
        // and size changes must come after this call.
        alertD.show();
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    // Shows the chosen word tile in the answer row and appends its word to the assembled sentence.
    private void getlist(int img_pos, ArrayList<Integer> list) {

        // Each call inflates a new answer tile and appends it to liner_main, so the row lists
        // tiles in tap order.
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);


        // img_o is reassigned on every call and refers only to the most recently added answer
        // tile.
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable drawable1 = getResources().getDrawable(list.get(img_pos));
        img_o.setImageDrawable(drawable1);

        // The word is identified by image, in two ways. A cheap ConstantState equality check is
        // tried first, since drawables loaded from the same resource can share one. Otherwise the
        // pixels are compared through getBitmap and Bitmap.sameAs.
        final Drawable.ConstantState sentance = img_o.getDrawable().getConstantState();

        // All thirteen reference states are loaded on every call, one per word drawable in the
        // sentence.
        final Drawable.ConstantState sentancedynamic_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        final Drawable.ConstantState sentancedynamic_Supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        final Drawable.ConstantState sentancedynamic_Soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        final Drawable.ConstantState sentancedynamic_I = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        final Drawable.ConstantState sentancedynamic_Have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        final Drawable.ConstantState sentancedynamic_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        final Drawable.ConstantState sentancedynamic_Go = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_go).getConstantState();
        final Drawable.ConstantState sentancedynamic_Away = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_away).getConstantState();
        final Drawable.ConstantState sentancedynamic_From = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_from).getConstantState();
        final Drawable.ConstantState sentancedynamic_This = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_this).getConstantState();
        final Drawable.ConstantState sentancedynamic_World = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_world).getConstantState();
        final Drawable.ConstantState sentancedynamic_Of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        final Drawable.ConstantState sentancedynamic_Illusion = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_illusion).getConstantState();


        // The branches are tried in sentence order, and the first match wins. Because of the ||,
        // the bitmap comparison runs only when the ConstantState check fails. If no branch
        // matches, nothing is appended and scr_width is unchanged, but the caller still increments
        // count.
        if ((sentance != null && sentancedynamic_o != null && sentance.equals(sentancedynamic_o)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Words are appended without separators so the finished string can be compared
            // directly with sentace.
            sentance2 = sentance2 + ("O");
            Log.e("hxcbg", sentance2);
            // Each recognised word uses up px of the width budget. Once less than one word's width
            // is left, every further word also schedules a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Supreme != null && sentance.equals(sentancedynamic_Supreme)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))){
            sentance2 = sentance2 + ("Supreme");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Soul != null && sentance.equals(sentancedynamic_Soul)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))){
            // The comma stays attached to "Soul," to match the same position in sentace.
            sentance2 = sentance2 + ("Soul,");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_I != null && sentance.equals(sentancedynamic_I)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))){
            // Appends "I" without a space, as every other branch does.
            sentance2 = sentance2 + ("I");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Have != null && sentance.equals(sentancedynamic_Have)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))){
            sentance2 = sentance2 + ("Have");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_to != null && sentance.equals(sentancedynamic_to)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to))) ){
            // Appended as "To", capitalised; the final equalsIgnoreCase check makes the letter
            // case irrelevant.
            sentance2 = sentance2 + ("To");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Go != null && sentance.equals(sentancedynamic_Go)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_go)))){
            sentance2 = sentance2 + ("Go");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Away != null && sentance.equals(sentancedynamic_Away)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_away)))) {
            sentance2 = sentance2 + ("Away");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_From != null && sentance.equals(sentancedynamic_From)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_from)))){
            sentance2 = sentance2 + ("From");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_This != null && sentance.equals(sentancedynamic_This)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_this)))) {
            sentance2 = sentance2 + ("This");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_World != null && sentance.equals(sentancedynamic_World)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_world)))){
            sentance2 = sentance2 + ("World");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Of != null && sentance.equals(sentancedynamic_Of)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + ("Of");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((sentance != null && sentancedynamic_Illusion != null && sentance.equals(sentancedynamic_Illusion)) || getBitmap(img_o.getDrawable()) .sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_illusion)))) {
            // The period stays attached to "Illusion." to match the end of sentace.
            sentance2 = sentance2 + ("Illusion.");
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }


    }

    /**
     * Turns any drawable into a Bitmap for pixel comparison. For a BitmapDrawable it returns the
     * drawable's own backing bitmap without drawing. For anything else it renders the drawable
     * into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            final int width = drawable.getIntrinsicWidth();

            final int height = drawable.getIntrinsicHeight();

            // Intrinsic sizes of zero or less, such as the −1 that size-less drawables report, are
            // clamped to 1. createBitmap rejects non-positive dimensions, so such a drawable gives
            // a 1 by 1 bitmap.
            bmp = Bitmap.createBitmap(width <= 0 ? 1 : width,
                    height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            // draw paints within the drawable's bounds, so they are set to the full canvas first.
            // This changes the bounds of the drawable that was passed in.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;

    }

    /**
     * Math.random is in [0, 1), so the product truncates to an index from 0 to size − 1. For
     * example, with size 13, 0.999 gives 12.987 and then 12. For an empty list it returns 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }


    /**
     * Scrolls the answer row 100 px to the right. Posting with a 100 ms delay runs the scroll on
     * the UI thread after the current click handling has returned.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * A two-press exit. The counter is never reset in this class, so any second back press in this
     * instance exits, however much time has passed since the first. finishAffinity requires API
     * 16, as the annotation records.
     */
    @Override
    @RequiresApi(api = 16)
    public void onBackPressed() {

        if (backButtonCount >= 1) {
            // Music is stopped only if the service has connected; the stopService call below runs
            // either way.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, and System.exit then ends the whole process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    /**
     * Binds on every start and pairs with the unbind in onStop. BIND_AUTO_CREATE creates
     * MusicService if it is not already running, and mBoundService is filled in asynchronously by
     * onServiceConnected.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");

        Intent mServiceIntent = new Intent(this, MusicService.class);
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Releases the binding made in onStart. unbindService does not call onServiceDisconnected, so
     * mServiceBound and mBoundService keep their values after this.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }


}
