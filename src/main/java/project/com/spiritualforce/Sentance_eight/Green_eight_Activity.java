/*
 * Runs a sentence-building puzzle: thirteen word images are shuffled onto circle views, and the
 * player taps them one at a time to rebuild the sentence held in sentace. onCreate shuffles the
 * image ids into arrayList2 and wires the click handlers. Each tap hides its circle and calls
 * getlist, which appends a copy of the image to a strip, recognises the image by comparing
 * drawables, appends its word to sentance2 and scrolls the strip once the tiles fill the screen
 * width. After the thirteenth tap the built text is compared with the target, which opens
 * AnimationGifActivity on a match or a try-again dialog that restarts this screen. Background
 * music comes from a MusicService bound in onStart and unbound in onStop, and the back button
 * exits the whole app on its second press.
 */
package project.com.spiritualforce.Sentance_eight;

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

/**
 * The shuffle, the tap count and the built sentence all live in instance fields, so a round is
 * reset only by starting a fresh instance of the activity.
 */
public class Green_eight_Activity extends AppCompatActivity {


    /**
     * The activity itself, used as the context for inflating and building the try-again dialog.
     */
    final Context context = this;
    private boolean check = true;
    private ImageView play_img, pause_img, blue_circl_rl12, blue_circl_rl15;
    /**
     * arrayList starts with the image ids in sentence order and is emptied by the shuffle.
     * arrayList2 receives the same ids in random order, and its index k holds the image shown on
     * the circle whose handler passes k to getlist.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * Target text. The words that getlist appends, taken in the right tap order, concatenate to
     * exactly this string, and the comparison ignores case.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfEverySoulOfCreation.";
    /**
     * Text built so far from the tapped tiles. It starts empty and grows by one word per tap.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. The answer is checked when this reaches 13, the number of
     * word images.
     */
    int count = 0;
    private TextView title_tv, hindi_tv, sentace_tv, ok_txt;
    /**
     * Private preference file opened in onCreate; the editor below is kept for the commit made
     * after the shuffle.
     */
    private SharedPreferences game_preference;

    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private RelativeLayout main_rll;

    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private HorizontalScrollView hsv;
    private RelativeLayout group_rl;
    /**
     * scr_width starts as the screen width in pixels and is reduced by px, the pixel width of
     * 35dp, for each tile added. When it falls below px, the strip starts scrolling.
     */
    private float scr_width, px;
    private Vibrator vibrator;

    /**
     * Back presses seen so far. One earlier press arms the exit on the next press.
     */
    private int backButtonCount;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_o, img_10, img_11, img_12;

    private MediaPlayer mp1;

    private int backpress;
    /**
     * Set only in onServiceConnected, so it stays null until the asynchronous bind completes; the
     * play and pause handlers check for that.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Container that the tapped tiles are appended to, in tap order.
     */
    private LinearLayout liner_main;
    /**
     * Circle views that show the shuffled words; one is hidden on each tap.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
            blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared layout is recoloured a few lines below by setting the green background on
        // main_rll.
        setContentView(R.layout.activity_red_eight_);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);

        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // MODE_PRIVATE keeps the file readable only by this app. The editor is created once and
        // reused for the commit after the shuffle.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // The screen width in pixels seeds the remaining-space counter that getlist uses.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        // This is 35dp in pixels. With density 3.0 it is 105, so on a 1080-pixel-wide screen
        // scr_width is 135 after nine tiles and 30 after the tenth. From the tenth tap on, each
        // tap scrolls.
        px = 35 * (context.getResources().getDisplayMetrics().density);


        // These circles are filled by the shuffle below and later receive the tap handlers.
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

        // Answer area, made visible on the first tap.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);



        // arrayList is the source pool for the shuffle and arrayList2 is its output.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The thirteen ids follow the word order of sentace. g_of is added twice because the word
        // occurs twice.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_walfare);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_every);
        arrayList.add(R.drawable.g_soull);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_creation);
        Log.d("listdata", "size " + arrayList.size());
        // Shuffle by drawing without replacement. A random index into the shrinking list picks an
        // id, which is shown on the next circle, copied to arrayList2 and removed, so no id is
        // used twice. With 13 entries the first draw picks from 0..12, and the last draw gets the
        // single remaining entry.
        int i = getRandomInt(arrayList);
        // The drawable is loaded from the picked resource id before that id leaves the pool.
        Drawable image = getResources().getDrawable(arrayList.get(i));

        // The id is copied before remove(i), because remove shifts the later entries down and
        // get(i) would then read a different id.
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(image);
        // Each following block repeats the draw on a list that is one shorter. The order of the
        // circles here fixes the order of arrayList2.
        int j = getRandomInt(arrayList);
        Drawable image2 = getResources().getDrawable(arrayList.get(j));

        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(image2);
        int k = getRandomInt(arrayList);
        Drawable image3 = getResources().getDrawable(arrayList.get(k));


        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(image3);


        int l = getRandomInt(arrayList);
        Drawable image4 = getResources().getDrawable(arrayList.get(l));


        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl4.setImageDrawable(image4);

        int m = getRandomInt(arrayList);
        Drawable image5 = getResources().getDrawable(arrayList.get(m));

        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl5.setImageDrawable(image5);

        int n = getRandomInt(arrayList);
        Drawable image6 = getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl6.setImageDrawable(image6);

        int o = getRandomInt(arrayList);
        Drawable image7 = getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl7.setImageDrawable(image7);

        int p = getRandomInt(arrayList);
        Drawable image8 = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl8.setImageDrawable(image8);


        int q = getRandomInt(arrayList);
        Drawable image9 = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl9.setImageDrawable(image9);

        int r = getRandomInt(arrayList);
        Drawable image10 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        arrayList.remove(r);
        blue_circl_rl_10.setImageDrawable(image10);

        int t = getRandomInt(arrayList);
        Drawable image11 = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl_11.setImageDrawable(image11);

        int s = getRandomInt(arrayList);
        Drawable image12 = getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl_12.setImageDrawable(image12);

        // This is the thirteenth and last draw. It leaves arrayList empty, so getRandomInt is not
        // called on it again.
        int a = getRandomInt(arrayList);
        Drawable image13 = getResources().getDrawable(arrayList.get(a));
        arrayList2.add(arrayList.get(a));
        arrayList.remove(a);
        blue_circl_rl_13.setImageDrawable(image13);


        // Stores the key open_entity. commit writes synchronously before onCreate continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        //-------------------------stop button set-------------------------------------------------------
        pause_img.setOnClickListener(new View.OnClickListener() {
            // Pause only acts once the service is bound; a tap before that does nothing.
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        //-----------------------------------------------------------------------------------------------

        //-------------------------play button set-------------------------------------------------------
        play_img.setOnClickListener(new View.OnClickListener() {
            // Resume also needs the bound service, so the same null check applies.
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        //-----------------------------------------------------------------------------------------------


        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            // Tap handler pattern shared by the circles: hide the circle, show the answer strip,
            // append the word at the matching arrayList2 index, count the tap, and check the
            // answer on the thirteenth tap.
            @Override
            public void onClick(View view) {
                // Hidden views receive no touch events, so this circle cannot be counted twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The first tap reveals the answer group. Later taps set the same visibility
                // again, which changes nothing.
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 matches this circle, which was given arrayList2.get(0) during the
                // shuffle.
                getlist(0, arrayList2);

                // The tap is counted after getlist, so the built sentence already includes this
                // word when the check runs.
                count++;

                // The check runs only when count equals exactly 13, so the outcome is decided once
                // per round.
                if (count == 13) {
                    // Compares the whole built text, ignoring case. For example, tapping O, Soul,
                    // Supreme first builds OSoul,Supreme..., which fails even though every word is
                    // present.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // On a match the result screen starts with a view extra of red. This
                        // activity is not finished, so it stays on the back stack.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);



                    } else {
                        // Reached only on a mismatch. The dialog offers a restart of the round.
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                // Logs the built text after every tap, matched or not.
                Log.e("abc", "def" + sentance2);


            }
        });
        // Second circle, same steps, reading arrayList2 index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 is the id this circle received during the shuffle.
                getlist(1, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });

        // Third circle, reading index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Fourth circle, reading index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Fifth circle, reading index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Sixth circle, reading index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Seventh circle, reading index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);



                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }

                Log.e("abc", "def" + sentance2);


            }
        });
        // Eighth circle, reading index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Ninth circle, reading index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);



                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Tenth circle, reading index 9. On a 1080-pixel, density-3 screen, this tenth tile is
        // where scrolling begins.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });
        // Eleventh circle, reading index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }

                Log.e("abc", "def" + sentance2);


            }
        });
        // Twelfth circle, reading index 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);



                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }

                Log.e("abc", "def" + sentance2);


            }
        });

        // Thirteenth circle, the last one given an image by the shuffle, reading index 12.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {


                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);



                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }

                Log.e("abc", "def" + sentance2);


            }
        });
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);

                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);


                    } else {
                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }
                }


                Log.e("abc", "def" + sentance2);


            }
        });

    }

    /**
     * Shows a dialog that can only be closed with OK. OK starts a fresh instance of this activity
     * and finishes this one, so count, sentance2, scr_width and the shuffle all start over.
     */
    private void try_again_popup() {
        LayoutInflater li1 = LayoutInflater.from(context);
        // Inflated without a parent because the dialog supplies its own container.
        View promptsView1 = li1.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        // The back key and outside taps do not dismiss the dialog, so OK is the only way forward.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView1);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The new instance reshuffles the tiles in its onCreate. finish then removes the
                // failed round from the back stack.
                Intent intent = new Intent(getApplicationContext(), Green_eight_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertD = alertDialogBuilder.create();
        // The window size is set on the created dialog before it is shown.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // The dialog's buttons exist only after show, so they are styled here; getButton before
        // show would return null.
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor((getResources().getColor(R.color.dashboard)));
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }


    /**
     * Appends the tile for index i of the shuffled ids to the answer strip and finds its word by
     * comparing the shown drawable with each word image in sentence order. The first match appends
     * its word to sentance2 and moves the scroll counter. An image that matches no branch adds a
     * tile but no text.
     */
    private void getlist(int i, ArrayList<Integer> arrayList21) {


        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new tile view is inflated for each tap, so tiles pile up in liner_main in tap order.
        final View drawLayout2 = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(drawLayout2);
        // img_o is overwritten with the newest tile on each call.
        img_o = (ImageView) drawLayout2.findViewById(R.id.img_o);

        // Loads the same resource id that the tapped circle shows, so the tile repeats the
        // circle's image.
        Drawable image = getResources().getDrawable(arrayList21.get(i));
        img_o.setImageDrawable(image);


        // Drawables loaded from the same resource normally share a ConstantState, which makes the
        // comparison below a quick identity test.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();

        // Reference states for each word image, listed in the same order as the branches below.
        Drawable.ConstantState constantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_walfare).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_every).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soull).getConstantState();
        // This uses the same resource as constantState9, so the earlier Of branch matches either
        // of-tile. Both branches append the same text.
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState constantState13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_creation).getConstantState();

        // Each branch first tries the ConstantState match. Only if that fails does it draw both
        // images to bitmaps and compare pixels with sameAs, because the || short-circuits and
        // skips the bitmap work when the states match. Branch order decides ties, so an image
        // matching two words takes the earlier one.
        if ((constantState1 != null && constantState != null && constantState1.equals(constantState)) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))))) {


            // The word texts are chosen so that, appended in sentence order, they concatenate to
            // sentace.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each matched tile uses up px of the remaining width.
            scr_width = scr_width - px;


            Log.d("screenheight", "" + scr_width);
            // Once less than one tile's width is left, every further tile triggers a scroll. The
            // counter is never restored, so scrolling continues for the rest of the round.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState1 != null && constantState2 != null && constantState1.equals(constantState2)) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))))) {

            // Second word of the target.
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState3 != null && (constantState1.equals(constantState3))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))))) {


            // Only g_soul carries the comma, so the two soul images are not interchangeable.
            // Tapping g_soull third instead builds OSupremeSoulI..., which fails the check.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState4 != null && (constantState1.equals(constantState4))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))))) {


            // Appended without a space, like every word, because the target sentence has no
            // spaces.
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState5 != null && (constantState1.equals(constantState5))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))))) {


            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState6 != null && (constantState1.equals(constantState6))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))))) {


            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState7 != null && (constantState1.equals(constantState7))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do)))))) {


            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState8 != null && (constantState1.equals(constantState8))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_walfare)))))) {


            // The word text is Welfare, whatever the resource name.
            sentance2 = sentance2 + "Welfare";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState9 != null && (constantState1.equals(constantState9))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of)))))) {


            // Both of-tiles land here and append the same Of.
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState10 != null && (constantState1.equals(constantState10))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_every)))))) {


            sentance2 = sentance2 + "Every";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState11 != null && (constantState1.equals(constantState11))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soull)))))) {


            // g_soull yields Soul without a comma, matching the second soul in the sentence.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState12 != null && (constantState1.equals(constantState12))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of)))))) {


            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if ((constantState1 != null && constantState13 != null && (constantState1.equals(constantState13))) || (getBitmap(img_o.getDrawable()).sameAs((getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_creation)))))) {


            // The full stop is part of this word, so Creation. must also come last for the text to
            // match.
            sentance2 = sentance2 + "Creation.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;

            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }

    }

    //---------------------converts a drawable to a bitmap so two images can be compared------------------------
    private Bitmap getBitmap(Drawable drawable) {
        // Produces a bitmap for the pixel comparison in getlist.
        Bitmap bmp = null;
        // A BitmapDrawable already holds its pixels, and that bitmap is returned directly.
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else { // other drawables are drawn onto a new bitmap of at least 1x1
            // Drawables without an intrinsic size report -1, so each side is raised to at least 1
            // pixel; createBitmap rejects zero or negative sizes.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            bmp = Bitmap.createBitmap(width <= 0 ? 1 : width,
                    height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw; with the default empty bounds nothing would be
            // painted.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    //--------------------------------------------------------------------------------------------

    //-----------------get random number------------------------------------------------------------
    public int getRandomInt(List<Integer> list) {
        // Math.random returns a value in [0,1), so the result runs from 0 to size-1. For size 13,
        // a draw of 0.999 gives 12. On an empty list it returns 0, a case the shuffle never
        // reaches.
        return (int) (Math.random() * list.size());

    }
    //--------------------------------------------------------------------------------------------

    public void autoSmoothScroll() {
        // Posting with a 100 ms delay lets the tile just added be laid out first. Scrolling at
        // once would use the older, narrower content width.
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                int x = 100;
                int y = 0;

                // Scrolls 100 pixels to the right per call. smoothScrollBy stops at the end of the
                // content.
                hsv.smoothScrollBy(x, y);
            }
        }, 100);
    }

    //------------------------system back button-----------------------------------------------------
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // backButtonCount is never reset, so any earlier press, however long ago, arms the exit.
        if (backButtonCount >= 1) {
            // Music is stopped through the binder when bound, and then the service itself is
            // stopped.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            // finishAffinity also closes the activities below this one in the task, and
            // System.exit then ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and arms the exit.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    //--------------------------------------------------------------------------------------------

    //----------------------------bind service----------------------------------------------------
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // The callbacks below run on the main thread, the same thread as the click handlers that
        // read mBoundService.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this only when the service's process goes away unexpectedly, not on
            // unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast relies on MusicService handing back a MyBinder; any other binder type would
            // throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on, the play and pause handlers can reach the service.
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }

    };
//--------------------------------------------------------------------------------------------

    //---------------------------bind to the music service on start----------------------------------------------------
    @Override
    protected void onStart() {
        // The bind happens here rather than in onCreate, so that it pairs with the unbind in
        // onStop.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection arrives later, so
        // mBoundService stays null for a short time after each start.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so the binding is held only while the screen is
        // visible.
        unbindService(mServiceConnection);
    }
//--------------------------------------------------------------------------------------------

}
