/*
 * Runs a word-ordering puzzle in which fourteen word images are shuffled onto fourteen circles,
 * and each tapped circle moves its word into a growing row. onCreate deals the word drawables at
 * random onto the circles and records the dealt order in arrayList2. Each circle's click handler
 * passes its index to getlist, which adds a tile, works out which word it shows and appends that
 * word's text to sentance2. After the fourteenth tap the built text is compared with sentace: a
 * match saves progress and opens AnimationGifActivity, and a mismatch shows a dialog that restarts
 * the activity. Background music comes from MusicService, which is bound in onStart and unbound in
 * onStop.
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

public class Orange_GameActivity extends AppCompatActivity {
    /**
     * Holds the activity as a Context so the inner listeners and the dialog code can use it
     * without qualifying this.
     */
    final Context context = this;

    /**
     * blue_circl_rl through blue_circl_rl9 are the first nine circles onCreate deals shuffled
     * words onto, at dealt positions 0 to 8; each hides itself when tapped.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
            blue_circl_rl7, blue_circl_rl8, blue_circl_rl9;
    /**
     * Row that receives one inflated word tile per tap, in tap order, so its contents always show
     * the sentence as built so far.
     */
    private LinearLayout liner_main;
    /**
     * blue_circl_rl_10 to blue_circl_rl_14 are the last five dealt circles, at dealt positions 9
     * to 13.
     */
    private ImageView blue_circl_rl12, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13,
            blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,blue_circl_rl15;
    /**
     * group_rl is made visible on the first tap; main_rll gets the orange background in onCreate.
     */
    private RelativeLayout group_rl,main_rll;
    /**
     * hsv holds the scroll view with id hori_z, which autoSmoothScroll moves as tiles pile up.
     */
    private HorizontalScrollView hsv,hori_z;
    /**
     * arrayList starts with the fourteen word drawable ids in sentence order and is emptied by the
     * deal; arrayList2 receives them in dealt order, so index k is the word on the circle whose
     * handler passes k.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9,img_10, img_11, img_12,img_o;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private boolean check = true;
    private TextView sentace_tv, ok_txt,title_tv;
    /**
     * Target text, built from the exact strings getlist appends, including the comma after Soul
     * and the closing period, so it only matches when the tiles are tapped in sentence order.
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";

    /**
     * Sentence built by getlist, one word per tap; it is never cleared here because a wrong answer
     * restarts the whole activity.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped; the answer is judged only when this reaches 14, the number of
     * dealt words.
     */
    int count = 0;
    private Vibrator vibrator;
    private int backpress;
    private MediaPlayer mp1;
    /**
     * The game_preference file and its editor, used to record the unlocked entry after a correct
     * sentence.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView play_img, pause_img;
    /**
     * Service object taken from the binder in onServiceConnected; null until the first connection
     * arrives.
     */
    private MusicService mBoundService;
    /**
     * Stays false, and mBoundService stays null, until onServiceConnected runs after the bind made
     * in onStart. The play, pause and back handlers skip mBoundService until then.
     */
    private boolean mServiceBound = false;
    /**
     * Receives the result of the bindService call in onStart and hands the MusicService instance
     * to this activity.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when a live connection is lost, not when unbindService is
            // called, and only the flag is cleared here.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only if MusicService returns its MyBinder from onBind; a binder of
            // any other type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    /**
     * Counts back presses and is never reset, so after the first press any later back press exits
     * the app.
     */
    private int backButtonCount;
    /**
     * scr_width starts as the screen width in pixels and drops by px, the pixel size of 35dp, for
     * each placed tile; it decides when the row starts scrolling.
     */
    private float px, scr_width;
    private PopupWindow popupWindow1;

    /**
     * Loads the views, deals the shuffled words and attaches one click handler per circle. The
     * handlers are attached after dealing, so arrayList2 is complete before any tap can reach
     * getlist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        main_rll =(RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        // The scroll view is looked up by id hori_z and stored in hsv, the field that
        // autoSmoothScroll uses.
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


        // arrayList2 must be filled in the same order as the circles are assigned, because each
        // click handler looks up its word by circle index.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Word drawables in sentence order. o_supreme and o_to each appear twice because the
        // sentence uses those words twice, and getlist maps both copies to the same text.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_become);
        arrayList.add(R.drawable.o_a);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_divine);
        arrayList.add(R.drawable.o_radiance);
        arrayList.add(R.drawable.o_equal);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_you);


        // Screen width in pixels, the starting width budget for tiles before the row begins to
        // scroll.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;

        // 35dp converted to pixels; for example, a density of 2.0 gives px = 70.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata", "size " + arrayList.size());
        // First deal step: pick a random remaining index, copy that drawable id into arrayList2,
        // remove it from arrayList so it can't be dealt twice, and show it on the circle. Over the
        // fourteen steps the list shrinks from 14 to 1 before each pick, so getRandomInt always
        // has an entry to choose from.
        int random_var = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(random_var));
        arrayList2.add(arrayList.get(random_var));
        arrayList.remove(random_var);
        blue_circl_rl.setImageDrawable(d);


        // Second deal, drawn from the 13 words left; arrayList2 index 1 belongs to blue_circl_rl2,
        // matching the 1 its handler passes to getlist.
        int random_var2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(random_var2));
        arrayList2.add(arrayList.get(random_var2));
        arrayList.remove(random_var2);
        blue_circl_rl2.setImageDrawable(d2);

        int random_var3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(random_var3));
        arrayList2.add(arrayList.get(random_var3));
        arrayList.remove(random_var3);
        blue_circl_rl3.setImageDrawable(d3);

        int random_var4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(random_var4));
        arrayList2.add(arrayList.get(random_var4));
        arrayList.remove(random_var4);
        blue_circl_rl4.setImageDrawable(d4);

        int random_var5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(random_var5));
        arrayList2.add(arrayList.get(random_var5));
        arrayList.remove(random_var5);
        blue_circl_rl5.setImageDrawable(d5);

        int random_var6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(random_var6));
        arrayList2.add(arrayList.get(random_var6));
        arrayList.remove(random_var6);
        blue_circl_rl6.setImageDrawable(d6);

        int random_var7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(random_var7));
        arrayList2.add(arrayList.get(random_var7));
        arrayList.remove(random_var7);
        blue_circl_rl7.setImageDrawable(d7);

        int random_var8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(random_var8));
        arrayList2.add(arrayList.get(random_var8));
        arrayList.remove(random_var8);
        blue_circl_rl8.setImageDrawable(d8);

        int random_var9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(random_var9));
        arrayList2.add(arrayList.get(random_var9));
        arrayList.remove(random_var9);
        blue_circl_rl9.setImageDrawable(d9);

        int random_var10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(random_var10));
        arrayList2.add(arrayList.get(random_var10));
        arrayList.remove(random_var10);
        blue_circl_rl_10.setImageDrawable(d10);

        int random_var11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(random_var11));
        arrayList2.add(arrayList.get(random_var11));
        arrayList.remove(random_var11);
        blue_circl_rl_11.setImageDrawable(d11);

        int random_var12 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(random_var12));
        arrayList2.add(arrayList.get(random_var12));
        arrayList.remove(random_var12);
        blue_circl_rl_12.setImageDrawable(d12);

        int random_var13 = getRandomInt(arrayList);
        Drawable d13 = getResources().getDrawable(arrayList.get(random_var13));
        arrayList2.add(arrayList.get(random_var13));
        arrayList.remove(random_var13);
        blue_circl_rl_13.setImageDrawable(d13);

        // Last deal: one word remains, so getRandomInt returns 0 and arrayList ends empty while
        // arrayList2 holds all fourteen ids.
        int random_var14 = getRandomInt(arrayList);
        Drawable d14 = getResources().getDrawable(arrayList.get(random_var14));
        arrayList2.add(arrayList.get(random_var14));
        arrayList.remove(random_var14);
        blue_circl_rl_14.setImageDrawable(d14);

        // Private preferences file, written only when a correct sentence is completed.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();


        // Pause and resume go through the bound service; taps made before onServiceConnected has
        // run do nothing.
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

        // The first circle maps to arrayList2 index 0. Hiding the circle stops further taps on it,
        // so each circle adds its word once and count reaches 14 only when every circle has been
        // used.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // getlist runs before the count check, so sentance2 already includes this word
                // when the fourteenth tap is judged.
                getlist(0, arrayList2);
                count++;
                // Case is ignored in the comparison. A passing run taps O, Supreme, Soul, I, Have,
                // To, Become, A, Supreme, Divine, Radiance, Equal, To, You and builds exactly
                // sentace.
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        // commit writes synchronously, so the open_entity value is stored before
                        // the next activity starts.
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // AnimationGifActivity receives the extra view with the value orange.
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow as the first circle, using arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 2: hide, add the tile, count, and judge on the fourteenth tap.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Same flow, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 8, the last of the circles named without an underscore.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 9, the first of the underscore-named circles.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same flow, index 12.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });
        // Same flow, index 13. On success this handler also calls finish(), so this game screen is
        // closed behind the animation.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "orange");
                        startActivity(intent);
                        finish();
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);


            }
        });
    }

    /**
     * Shows a dialog that can be left only through its ok button. The button starts a fresh
     * Orange_GameActivity and finishes this one, and the new instance reshuffles the words and
     * starts with an empty sentance2 and a count of 0.
     */
    private void try_again_popup() {

        // Inflated with no parent because the dialog builder supplies the container.
        View dialog_sucess = LayoutInflater.from(context).inflate(R.layout.popup_try_again,
                null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // Not cancelable, so back or an outside tap cannot dismiss it and leave a finished board
        // with no way to retry.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(dialog_sucess);

        alertDialogBuilder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(),Orange_GameActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().setLayout(100, 100); //Controlling width and height.
        alert.show();
        // getButton returns the button only after show() has built the dialog's views, so the
        // colour and size are set after showing.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds the word at arrayList2[pos] as a new tile in liner_main, then identifies it by testing
     * its drawable against each word's reference drawable in sentence order and appends the first
     * matching word's text to sentance2. Each test checks ConstantState equality first and, if
     * that fails, compares rendered pixels through getBitmap. If no test matches, nothing is
     * appended and the width budget is unchanged.
     */
    private void getlist(int pos, ArrayList<Integer> arrayList2) {
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each tap inflates a new tile and adds it to the end of liner_main, so tiles appear in
        // tap order.
        View v = li.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(v);
        img_o = (ImageView) v.findViewById(R.id.img_o);


        Drawable dr_string = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(dr_string);


        // ConstantState of the tile's drawable, compared below with each word's reference state.
        Drawable.ConstantState img1_res = img_o.getDrawable().getConstantState();
        // Reference states, one per word in sentence order; the repeated o_supreme and o_to
        // entries load the same resources again.
        Drawable.ConstantState O = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState supreme=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState soul=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_soul).getConstantState();
        Drawable.ConstantState i_word=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_i).getConstantState();
        Drawable.ConstantState have=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_have).getConstantState();
        Drawable.ConstantState to=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_to).getConstantState();
        Drawable.ConstantState become=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_become).getConstantState();
        Drawable.ConstantState a_word=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_a).getConstantState();
        Drawable.ConstantState supreme2=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState divine=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_divine).getConstantState();
        Drawable.ConstantState radiance=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_radiance).getConstantState();
        Drawable.ConstantState equal=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_equal).getConstantState();
        Drawable.ConstantState to2=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_to).getConstantState();
        Drawable.ConstantState you=ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_you).getConstantState();


        // Test for O. Because || short-circuits, both drawables are rendered and compared with
        // sameAs, which checks size, config and pixels, only when the ConstantState check is false
        // or a state is null.
        if ((img1_res != null && O != null && img1_res.equals(O)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {

            // The appended strings concatenate into sentace; for example, O then Supreme then
            // Soul, gives OSupremeSoul, with the comma kept.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each tile uses px of the remaining width. With a width of 720 and px of 70, nine
            // tiles leave 90, the tenth leaves 20, which is below 70, so scrolling starts and
            // every later tile scrolls again as the value keeps falling. With a width of 1080,
            // fourteen tiles leave 100 and the row never scrolls.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((img1_res != null && supreme != null && img1_res.equals(supreme))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_supreme)))) {
            // Both o_supreme tiles pass this test, which comes before the second Supreme test, and
            // either way the appended text is Supreme.
            sentance2=sentance2+"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);



        }else if ((img1_res != null && soul != null && img1_res.equals(soul))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_soul)))) {
            // The comma belongs to this word's text, matching the comma after Soul in sentace.
            sentance2=sentance2+"Soul,";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);



        }else if ((img1_res != null && i_word != null && img1_res.equals(i_word))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_i)))) {
            // I, Have, To and Become follow the same pattern: append the word, then charge px
            // against the remaining width.
            sentance2=sentance2+"I";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);


        }else if ((img1_res != null && have != null && img1_res.equals(have))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_have)))) {
            sentance2=sentance2+"Have";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);


        }else if ((img1_res != null && to != null && img1_res.equals(to))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_to)))) {
            // Both o_to tiles pass this test before the later To test is reached, so each appends
            // To.
            sentance2=sentance2+"To";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);


        }else if ((img1_res != null && become != null && img1_res.equals(become))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_become)))) {
            sentance2=sentance2+"Become";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && a_word != null && img1_res.equals(a_word))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_a)))) {
            // A adds a single letter, with no space, since sentace has no spaces.
            sentance2=sentance2+"A";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && supreme2 != null && img1_res.equals(supreme2))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_supreme)))) {
            sentance2=sentance2+"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && divine != null && img1_res.equals(divine))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_divine)))) {
            // Divine, Radiance and Equal follow the same pattern as the earlier words.
            sentance2=sentance2+"Divine";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && radiance != null && img1_res.equals(radiance))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_radiance)))) {
            sentance2=sentance2+"Radiance";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && equal != null && img1_res.equals(equal))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_equal)))) {
            sentance2=sentance2+"Equal";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && to2 != null && img1_res.equals(to2))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_to)))) {
            sentance2=sentance2+"To";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);

        }else if ((img1_res != null && you != null && img1_res.equals(you))||getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.o_you)))) {
            // The final word carries the period, so the last tile closes the sentence with the
            // same punctuation as sentace.
            sentance2=sentance2+"You.";
            scr_width=scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }

            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg",sentance2);


        }
    }


    /**
     * Returns pixels for comparison. A BitmapDrawable hands back its own bitmap; any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = ((BitmapDrawable) drawable);
            bmp = bmpDrawable.getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes are -1 for drawables without one; raising any value of 0 or less to
            // 1 keeps createBitmap from rejecting the dimensions.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must cover the canvas before drawing, otherwise the drawable paints into
            // whatever bounds it already had, possibly none.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random() is in [0, 1), so the result ranges from 0 to size-1: 0 to 13 for size 14, and
     * always 0 for size 1.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Scrolls hsv 100 pixels to the right. Posting to the view runs the scroll on the UI thread
     * after the newly added tile has had time to be laid out.
     */
    public void autoSmoothScroll() {
// Scroll to area of interest with a 100 ms delay.
        int delay = 100;
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Use this for Horizonal scroll
                hsv.smoothScrollBy(100, 0);
            }
        }, delay);

    }


    /**
     * Two-step exit: the first press only shows a toast, and later presses stop the music, stop
     * MusicService, finish every activity in the task and end the process. RequiresApi matches
     * finishAffinity, which needs API 16.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService is called even when the binding never connected, so a started
            // MusicService still ends.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // Ends the process after finishAffinity, so nothing of the app keeps running.
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binds each time the activity becomes visible. BIND_AUTO_CREATE creates the service if it
     * isn't running, and onServiceConnected arrives later, asynchronously.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Bind to MusicService
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so the binding lasts only while the activity is visible.
        unbindService(mServiceConnection);
    }
}
