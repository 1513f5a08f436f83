/*
 * Runs a word-ordering puzzle: thirteen word images of a fixed sentence are dealt in random order
 * onto tiles, and the player taps them to rebuild the sentence. onCreate shuffles the drawable ids
 * into tile order, keeps that order in arrayList2, and wires each tile to getlist. getlist appends
 * the tapped image to a scrolling row and adds that word's text to sentance2. After the thirteenth
 * tap the built text is compared with sentace: a match opens AnimationGifActivity, and a mismatch
 * shows a dialog that restarts this screen. Music comes from MusicService, which is bound in
 * onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_nine;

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

public class Green_nine_Activity extends AppCompatActivity {
    /**
     * The activity itself as a Context; the layout inflater and the dialog builder in
     * try_again_popup both use it.
     */
    final Context context = this;
    private boolean check = true;
    private MediaPlayer mp1;
    /**
     * Pool of word drawable ids in sentence order; onCreate drains it to empty while dealing the
     * tiles, so nothing reads it afterwards.
     */
    private ArrayList<Integer> arrayList;
    private RelativeLayout main_rll;
    private LinearLayout liner_main;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5;
    private ImageView blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl12;
    private ImageView blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14;
    private ImageView blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl15;
    private TextView sentace_tv, title_tv, hindi_tv, ok_txt;
    private ImageView img_o, next_img1, next_img2, next_img3, next_img4, next_img5;
    private ImageView play_img, pause_img;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9;
    private ImageView  img_10, img_11, img_12;
    private ImageView next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12;
    private ImageView next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Back presses seen so far; it is never reset, so after one press any later press closes the
     * app.
     */
    private int backButtonCount;

    /**
     * Target answer: the words run together without spaces, with a comma after the first Soul
     * only. It must equal, ignoring case, the text getlist builds in sentance2 from the thirteen
     * tapped words.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Built answer; getlist appends one word per tapped tile, in tap order.
     */
    private String sentance2 = "";

    private Vibrator vibrator;
    /**
     * Tiles tapped so far; the answer is checked only when this reaches exactly 13.
     */
    int count = 0;
    /**
     * Drawable ids in tile order: index i is the image dealt to the i-th tile, and that is the
     * index each click handler passes to getlist.
     */
    private ArrayList<Integer> arrayList2;
    /**
     * 35 density-independent pixels converted to real pixels, charged against scr_width for each
     * placed word.
     */
    private float px;
    /**
     * Starts as the screen width in pixels and shrinks by px for each placed word; once it is
     * under px the word row gets scrolled.
     */
    private float scr_width;
    private HorizontalScrollView hsv;
    private RelativeLayout group_rl;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * The bound music service; the music buttons and onBackPressed call it only when it is
     * non-null.
     */
    private MusicService mBoundService;
    /**
     * Set and cleared by the ServiceConnection callbacks below.
     */
    private boolean mServiceBound = false;
    private PopupWindow popupWindow1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll=findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The shown sentence keeps its spaces and final period; it is display text only and not
        // the string the answer is checked against.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");
        // The commit further down writes to this private preferences file through game_editor.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // The real screen width in pixels seeds the scroll budget that getlist spends.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // px is 35dp in pixels. With a 1080-pixel-wide screen at density 3, px is 105, and 1080 -
        // 105 × 10 = 30 < 105, so the tenth placed word starts the auto-scroll.
        px = context.getResources().getDisplayMetrics().density * 35;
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
        // arrayList is filled in sentence order; arrayList2 receives the same ids in shuffled tile
        // order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList();
        // g_soul and g_soulll are distinct ids: getlist maps the first to the text "Soul," and the
        // last to "Soul", so swapping them fails the check.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_awaken);
        arrayList.add(R.drawable.g_the);
        arrayList.add(R.drawable.g_inner);
        arrayList.add(R.drawable.g_consciousness);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_soulll);

        // Logs the pool size, 13 here.
        Log.d("listdata", "size " + arrayList.size());

        // Dealing step, repeated for each tile: pick a random index into what is left of the pool,
        // record that id for the tile in arrayList2, remove it from the pool and show it. Picked
        // ids leave the pool, so each id lands on exactly one tile and the 13 tiles get a random
        // permutation.
        int random_no = getRandomInt(arrayList);
        Drawable o_img = getResources().getDrawable(arrayList.get(random_no));
        // Read and record the id before removing it; removal shifts later entries down, so
        // afterwards the same index points at a different id.
        arrayList2.add(arrayList.get(random_no));
        // random_no is a primitive int, so the remove(int) overload removes by position; an
        // Integer argument would pick remove(Object) and remove by value instead.
        arrayList.remove(random_no);
        blue_circl_rl.setImageDrawable(o_img);


        // The pool now holds 12 ids, so this index is drawn from 0 to 11.
        int random_no2 = getRandomInt(arrayList);
        Drawable supreme_img = getResources().getDrawable(arrayList.get(random_no2));
        arrayList2.add(arrayList.get(random_no2));
        arrayList.remove(random_no2);
        blue_circl_rl2.setImageDrawable(supreme_img);


        int random_no3 = getRandomInt(arrayList);
        Drawable soul_img = getResources().getDrawable(arrayList.get(random_no3));
        arrayList2.add(arrayList.get(random_no3));
        arrayList.remove(random_no3);
        blue_circl_rl3.setImageDrawable(soul_img);

        int random_no4 = getRandomInt(arrayList);
        Drawable i_img = getResources().getDrawable(arrayList.get(random_no4));
        arrayList2.add(arrayList.get(random_no4));
        arrayList.remove(random_no4);
        blue_circl_rl4.setImageDrawable(i_img);

        int random_no5 = getRandomInt(arrayList);
        Drawable have_img = getResources().getDrawable(arrayList.get(random_no5));
        arrayList2.add(arrayList.get(random_no5));
        arrayList.remove(random_no5);
        blue_circl_rl5.setImageDrawable(have_img);

        int random_no6 = getRandomInt(arrayList);
        Drawable to_img = getResources().getDrawable(arrayList.get(random_no6));
        arrayList2.add(arrayList.get(random_no6));
        arrayList.remove(random_no6);
        blue_circl_rl6.setImageDrawable(to_img);

        int random_no7 = getRandomInt(arrayList);
        Drawable do_img = getResources().getDrawable(arrayList.get(random_no7));
        arrayList2.add(arrayList.get(random_no7));
        arrayList.remove(random_no7);
        blue_circl_rl7.setImageDrawable(do_img);

        int random_no8 = getRandomInt(arrayList);
        Drawable awaken_img = getResources().getDrawable(arrayList.get(random_no8));
        arrayList2.add(arrayList.get(random_no8));
        arrayList.remove(random_no8);
        blue_circl_rl8.setImageDrawable(awaken_img);

        int random_no9 = getRandomInt(arrayList);
        Drawable the_img = getResources().getDrawable(arrayList.get(random_no9));
        arrayList2.add(arrayList.get(random_no9));
        arrayList.remove(random_no9);
        blue_circl_rl9.setImageDrawable(the_img);

        int random_no10 = getRandomInt(arrayList);
        Drawable inner_img = getResources().getDrawable(arrayList.get(random_no10));
        arrayList2.add(arrayList.get(random_no10));
        arrayList.remove(random_no10);
        blue_circl_rl_10.setImageDrawable(inner_img);

        int random_no11 = getRandomInt(arrayList);
        Drawable consciousness_img = getResources().getDrawable(arrayList.get(random_no11));
        arrayList2.add(arrayList.get(random_no11));
        arrayList.remove(random_no11);
        blue_circl_rl_11.setImageDrawable(consciousness_img);


        int random_no12 = getRandomInt(arrayList);
        Drawable of_img = getResources().getDrawable(arrayList.get(random_no12));
        arrayList2.add(arrayList.get(random_no12));
        arrayList.remove(random_no12);
        blue_circl_rl_12.setImageDrawable(of_img);

        // The last draw sees a pool of one, so its index is 0 and the pool is empty afterwards.
        int random_no13 = getRandomInt(arrayList);
        Drawable soulll_img = getResources().getDrawable(arrayList.get(random_no13));
        arrayList2.add(arrayList.get(random_no13));
        arrayList.remove(random_no13);
        blue_circl_rl_13.setImageDrawable(soulll_img);
        // commit writes this entry synchronously before the listeners are wired.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBoundService is set only once the bind in onStart connects.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Same guard as the pause button: taps before the service connects do nothing.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Pattern shared by every tile handler: hide the tile, show the answer row container,
        // append this tile's word through its arrayList2 index, then count the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invisible view receives no touches, so this tile cannot add its word twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 because this tile received the first dealt id, arrayList2.get(0).
                getlist(0, arrayList2);
                count++;
                // Only the thirteenth tap triggers the check. Case never matters but order does:
                // tapping g_soulll third gives a string starting OSupremeSoulI and ending OfSoul,
                // with a trailing comma, which fails.
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The extra named view carries the value red to AnimationGifActivity.
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the built string after every tap, not only the last.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Second tile, index 1 in arrayList2; the body matches the first tile's handler.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Third tile, index 2; from here on the index stays one below the tile's position in the
        // deal.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tenth tile, index 9; from here the field names carry an underscore, but the mapping is
        // unchanged.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Thirteenth dealt tile, index 12, the last id in arrayList2.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled. Its only button starts a fresh instance of this
     * activity, which gives a newly shuffled board, and finishes the current instance.
     */
    private void try_again_popup() {
        LayoutInflater adbInflater = LayoutInflater.from(context);
        // Inflated with no parent, because AlertDialog attaches the view itself through setView.
        View eulaLayout = adbInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setCancelable(false);
        adb.setView(eulaLayout);
        adb.setPositiveButton("ok", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The new instance runs onCreate again with fresh fields, so count, sentance2 and the
            // tile deal all start over; finish drops this failed board from the back stack.
            Intent intent = new Intent(Green_nine_Activity.this.getApplicationContext(),Green_nine_Activity.class);
            startActivity(intent);
            finish();
        }
    });
        AlertDialog alertDialog = adb.create();
        alertDialog.getWindow().setLayout(100,100);
        alertDialog.show();
        // The dialog's buttons exist only after show(), so they are styled here rather than
        // through the builder.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Shows the tapped word and records its text. It inflates a new cell into liner_main, puts the
     * drawable for arrayList.get(index) in it, then finds which of the 13 word drawables it is and
     * appends the matching text to sentance2. The arrayList parameter shadows the field; every
     * caller passes arrayList2.
     */
    private void getlist(int index, ArrayList<Integer> arrayList) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root drops the cell layout's own root layout params; addView then
        // gives the cell liner_main's default params.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        // img_o always points at the most recently added cell.
        img_o = (ImageView) addView.findViewById(R.id.img_o);
        Drawable o_img = getResources().getDrawable(arrayList.get(index));
        img_o.setImageDrawable(o_img);

        // Drawables from the same resource normally share a ConstantState through the resource
        // cache, so equal states identify the word without comparing pixels.
        Drawable.ConstantState img1 = img_o.getDrawable().getConstantState();
        // One reference state per word, in sentence order, for the branch chain below.
        Drawable.ConstantState img1_card = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();

        Drawable.ConstantState img2= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState img3= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState img4= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState img5= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState img6= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState img7= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do).getConstantState();
        Drawable.ConstantState img8= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_awaken).getConstantState();
        Drawable.ConstantState img9= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the).getConstantState();
        Drawable.ConstantState img10= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_inner).getConstantState();
        Drawable.ConstantState img11= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_consciousness).getConstantState();
        Drawable.ConstantState img12= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState img13= ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soulll).getConstantState();

        // Identify the word by constant state, falling back to a pixel comparison
        if ((img1 != null && img1_card !=null && img1.equals(img1_card)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))))

        {
            // Branches are tried in sentence order and the first match wins. The ||
            // short-circuits, so the pixel comparison runs only when the state test fails, and
            // each such fallback renders both drawables through getBitmap.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Spend one cell width from the scroll budget.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            // Once less than one cell width remains, every later word also scrolls, because
            // scr_width only ever decreases.
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img2 != null && img1.equals(img2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))))
        {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img3 != null && img1.equals(img3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))))
        {
            // The first Soul carries the comma that sentace has after it.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img4 != null && img1.equals(img4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))))
        {
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img5 != null && img1.equals(img5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))))
        {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img6 != null && img1.equals(img6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))))
        {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img7 != null && img1.equals(img7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do)))))
        {
            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img8 != null && img1.equals(img8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_awaken)))))
        {
            sentance2 = sentance2 + "Awaken";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }
        else if ((img1 != null && img9 != null && img1.equals(img9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_the)))))
        {
            sentance2 = sentance2 + "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img10 != null && img1.equals(img10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_inner)))))
        {
            sentance2 = sentance2 + "Inner";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img11 != null && img1.equals(img11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_consciousness)))))
        {
            sentance2 = sentance2 + "Consciousness";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img12 != null && img1.equals(img12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of)))))
        {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1 != null && img13 != null && img1.equals(img13)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soulll)))))
        {
            // The final word has no comma, so it must be tapped last for the check in the click
            // handlers to pass.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }
    }

    /**
     * Returns pixels for a drawable so Bitmap.sameAs can compare two images. A BitmapDrawable
     * yields its own bitmap; anything else is drawn into a new ARGB_8888 bitmap of its intrinsic
     * size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1,
            // so both dimensions are clamped to at least 1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Drawing uses the drawable's bounds, so they are set to the full canvas first;
            // otherwise it would draw into whatever bounds it already had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }


    /**
     * Uniform index from 0 to size minus 1: Math.random() lies in [0,1), so for size 13 a draw of
     * 0.5 gives 6 and no draw can give 13. An empty list yields 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> l) {
        return (int) (Math.random() * l.size());
    }



    /**
     * Posts a 100-pixel horizontal scroll of the word row to run 100 ms later on the UI thread,
     * after the tap that added the cell has been handled.
     */
    public void autoSmoothScroll() {

        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // Second and later presses: stop the music, stop the service, close every activity of this
        // task and end the process.
        if (backButtonCount >= 1) {
           if (mBoundService != null) {
               mBoundService.stopMusic();
           }
            // stopMusic is skipped when the bind has not connected, but stopService is still sent.
            stopService(new Intent(this, MusicService.class));
            // finishAffinity needs API 16, which the RequiresApi annotation on this method
            // declares.
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns; the counter makes the next press exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(Green_nine_Activity.this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it is not running; mBoundService arrives later,
        // asynchronously, through mServiceConnection.
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the bind in onStart, so each start and stop cycle binds and unbinds once.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binder for the bind made in onStart.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the connection is lost, such as when the service process
            // dies, not on a normal unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast needs MusicService to return a MyBinder when bound; getService then hands
            // over the service instance directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


}
