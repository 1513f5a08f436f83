/*
 * Runs a sentence-building puzzle: fourteen word images are dealt in random order onto circle
 * views, and the player taps them to rebuild one fixed sentence. Each tap hides that circle and
 * calls getlist, which adds a copy of the image to a horizontal row, appends the matching word to
 * an accumulated string and scrolls the row once it nears the screen edge. On the fourteenth tap
 * the string is compared with the target, ignoring case. A match stores a preference and opens
 * AnimationGifActivity; a mismatch shows a dialog that restarts this activity with a fresh
 * shuffle. Between onStart and onStop the activity is bound to MusicService so the play and pause
 * buttons can control music, and two back presses stop the service and end the app.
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

/**
 * Game state lives in instance fields shared by onCreate, the fourteen click listeners and
 * getlist. count and sentance2 are never saved to the Bundle, so a recreated activity deals a new
 * shuffle and starts with count at 0 and an empty sentence.
 */
public class Game_Activity extends AppCompatActivity {

    /**
     * Opened in onCreate under the name game_preference in private mode. The editor is created
     * from it there, and the click handlers use that editor to write the open_entity key after a
     * correct sentence.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o, pause_img, play_img;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,  next_img9,
            next_img_10,  next_img_11,  next_img_12,  next_img_13,  next_img_14, next_img_15, next_img_16;
    private TextView title_tv, sentace_tv;
    /**
     * The activity itself, kept as a Context for inflating the dialog layout, building the
     * AlertDialog and reading display density.
     */
    final Context context = this;
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private LinearLayout liner_main;
    private boolean check = true;
    /**
     * Target the player must rebuild. It is exactly the concatenation of the words getlist
     * appends, taken in the order the drawables are listed in onCreate, including the comma after
     * Soul and the period after You. Case is ignored in the comparison, but spacing and
     * punctuation are not.
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Starts as the display width in pixels and loses px each time getlist adds a word. It
     * therefore tracks roughly how much horizontal room is left in the row before auto-scrolling
     * starts.
     */
    private float scr_width;
    /**
     * Width of one row slot: 35 density-independent pixels converted to pixels. For example, 35 ×
     * 2.0 gives 70 px on a density-2 screen.
     */
    private float px;
    /**
     * Words appended by getlist in tap order. Starts empty and is compared with sentace once count
     * reaches 14.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. Each circle is made invisible when tapped, and an invisible
     * view receives no clicks, so each circle counts once and count reaches 14 only after all
     * fourteen have been tapped.
     */
    int count = 0;
    private RelativeLayout main_relative;
    /**
     * hsv is bound in onCreate to the scroll view with id hori_z, and it is the view
     * autoSmoothScroll moves.
     */
    private HorizontalScrollView hsv, hori_z;
    /**
     * Circles 1 to 14 each receive a dealt image and a click listener in onCreate. Circles 15 and
     * 16 are looked up there but get neither.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13,
            blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Made visible by every circle tap, so it stays hidden until the first word has been chosen.
     */
    private RelativeLayout group_rl;
    private MediaPlayer mp1;
    /**
     * Assigned only in onServiceConnected. It stays null until the asynchronous bind completes,
     * which is why the play, pause and back handlers check it for null before calling it.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private TextView ok_txt;
    /**
     * Counts back presses. It is never reset, so once one press has been counted, any later back
     * press exits the app.
     */
    private int backButtonCount;
    private PopupWindow popupWindow1;
    private int backpress;
    private Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can be looked up only after this layout is set; every findViewById below depends
        // on it.
        setContentView(R.layout.activity_game_);


        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_relative = (RelativeLayout) findViewById(R.id.main_relative);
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



        // arrayList is the deck to deal from, and arrayList2 receives the dealt ids in circle
        // order. As a result, arrayList2.get(i) is the image shown on circle i + 1, a mapping
        // getlist relies on when given an index.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Fourteen ids in sentence order. b_supreme and b_to each appear twice, so two circles
        // show identical images. Either copy can be tapped in either of the two positions where
        // that word belongs, since both append the same text.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_become);
        arrayList.add(R.drawable.b_a);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_divine);
        arrayList.add(R.drawable.b_radiance);
        arrayList.add(R.drawable.b_equal);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_you);


        // The fourteen listeners below differ only in which circle they hide and which index they
        // pass to getlist (0 to 13). That index must match the order in which the circles are
        // dealt further down.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Hiding the circle before anything else stops it from being tapped again, which
                // keeps count from counting one circle twice.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Appends this circle's word before the check below, so the word from the
                // fourteenth tap is included in the comparison.
                getlist(0, arrayList2);
                count++;
                // Example: tapping O, Supreme, Soul, I, Have, To, Become, A, Supreme, Divine,
                // Radiance, Equal, To, You builds
                // "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.", which equals
                // sentace. Any order that puts a different word in some position gives a different
                // string and leads to the try-again dialog.
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // game_editor is assigned later in onCreate, but click callbacks are
                        // dispatched only after onCreate returns, so it is set by the time this
                        // runs. commit writes synchronously, so the value is stored before the
                        // next activity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1, because this circle received the second dealt id, arrayList2.get(1).
                getlist(1, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 2 pairs with blue_circl_rl3, the third circle dealt in onCreate. Changing
                // either side alone would make the row show and spell a different circle's word.
                getlist(2, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // On a wrong sentence the dialog is the only way forward, since all
                        // fourteen circles are hidden by then and no further tap can change count.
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 9 pairs with blue_circl_rl_10; the _10 to _14 circles use indexes 9 to 13.
                getlist(9, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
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
                // Last index, 13, matching the fourteenth dealt id.
                getlist(13, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                        // Only this handler finishes the activity after starting the animation.
                        // After a correct fourteenth tap in any other handler, this game screen
                        // stays beneath AnimationGifActivity.
                        finish();
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc", "def" + sentance2);
            }
        });


        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Screen width and slot width feed the scroll logic in getlist. Both are set here, before
        // any tap can call getlist.
        scr_width = displaymetrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);


        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        Log.d("listdata", "size " + arrayList.size());

        // Deal the word images onto the circles in random order
        int position1 = getRandomInt(arrayList);
        // The id is read before the remove below, since remove shifts every later element down one
        // place.
        Drawable dr = getResources().getDrawable(arrayList.get(position1));
        Integer integer = arrayList.get(position1);
        arrayList2.add(integer);
        // Removing the dealt id means it cannot be dealt again. The deck shrinks 14, 13, … 1, and
        // after the fourteenth deal arrayList is empty while arrayList2 holds all fourteen ids in
        // circle order.
        arrayList.remove(position1);
        blue_circl_rl.setImageDrawable(dr);

        int position2 = getRandomInt(arrayList);
        Drawable dr2 = getResources().getDrawable(arrayList.get(position2));
        Integer integer2 = arrayList.get(position2);
        arrayList2.add(integer2);
        arrayList.remove(position2);
        blue_circl_rl2.setImageDrawable(dr2);

        int position3 = getRandomInt(arrayList);
        Drawable dr3 = getResources().getDrawable(arrayList.get(position3));
        Integer integer3 = arrayList.get(position3);
        arrayList2.add(integer3);
        arrayList.remove(position3);
        blue_circl_rl3.setImageDrawable(dr3);

        int position4 = getRandomInt(arrayList);
        Drawable dr4 = getResources().getDrawable(arrayList.get(position4));
        Integer integer4 = arrayList.get(position4);
        arrayList2.add(integer4);
        arrayList.remove(position4);
        blue_circl_rl4.setImageDrawable(dr4);

        int position5 = getRandomInt(arrayList);
        Drawable dr5 = getResources().getDrawable(arrayList.get(position5));
        Integer integer5 = arrayList.get(position5);
        arrayList2.add(integer5);
        arrayList.remove(position5);
        blue_circl_rl5.setImageDrawable(dr5);

        int position6 = getRandomInt(arrayList);
        Drawable dr6 = getResources().getDrawable(arrayList.get(position6));
        Integer integer6 = arrayList.get(position6);
        arrayList2.add(integer6);
        arrayList.remove(position6);
        blue_circl_rl6.setImageDrawable(dr6);

        int position7 = getRandomInt(arrayList);
        Drawable dr7 = getResources().getDrawable(arrayList.get(position7));
        Integer integer7 = arrayList.get(position7);
        arrayList2.add(integer7);
        arrayList.remove(position7);
        blue_circl_rl7.setImageDrawable(dr7);

        int position8 = getRandomInt(arrayList);
        Drawable dr8 = getResources().getDrawable(arrayList.get(position8));
        Integer integer8 = arrayList.get(position8);
        arrayList2.add(integer8);
        arrayList.remove(position8);
        blue_circl_rl8.setImageDrawable(dr8);

        int position9 = getRandomInt(arrayList);
        Drawable dr9 = getResources().getDrawable(arrayList.get(position9));
        Integer integer9 = arrayList.get(position9);
        arrayList2.add(integer9);
        arrayList.remove(position9);
        blue_circl_rl9.setImageDrawable(dr9);

        int position10 = getRandomInt(arrayList);
        Drawable dr10 = getResources().getDrawable(arrayList.get(position10));
        Integer integer10 = arrayList.get(position10);
        arrayList2.add(integer10);
        arrayList.remove(position10);
        blue_circl_rl_10.setImageDrawable(dr10);

        int position11 = getRandomInt(arrayList);
        Drawable dr11 = getResources().getDrawable(arrayList.get(position11));
        Integer integer11 = arrayList.get(position11);
        arrayList2.add(integer11);
        arrayList.remove(position11);
        blue_circl_rl_11.setImageDrawable(dr11);

        int position12 = getRandomInt(arrayList);
        Drawable dr12 = getResources().getDrawable(arrayList.get(position12));
        Integer integer12 = arrayList.get(position12);
        arrayList2.add(integer12);
        arrayList.remove(position12);
        blue_circl_rl_12.setImageDrawable(dr12);

        int position13 = getRandomInt(arrayList);
        Drawable dr13 = getResources().getDrawable(arrayList.get(position13));
        Integer integer13 = arrayList.get(position13);
        arrayList2.add(integer13);
        arrayList.remove(position13);
        blue_circl_rl_13.setImageDrawable(dr13);

        // Final deal: one entry remains, so getRandomInt returns 0 and the last remaining id goes
        // onto circle 14.
        int position14 = getRandomInt(arrayList);
        Drawable dr14 = getResources().getDrawable(arrayList.get(position14));
        Integer integer14 = arrayList.get(position14);
        arrayList2.add(integer14);
        arrayList.remove(position14);
        blue_circl_rl_14.setImageDrawable(dr14);


        // Pause and play do nothing until the service is bound, because mBoundService is null
        // before onServiceConnected runs.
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


    }

    /**
     * Shows a dialog built from popup_try_again whose only button restarts the game from scratch.
     */
    private void try_again_popup() {

        View v1 = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and taps outside the dialog do not dismiss it; the ok
        // button is the only exit.
        alertDialogBuilder.setCancelable(false);


        alertDialogBuilder.setView(v1);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new Game_Activity and finishing this one discards count, sentance2
                // and the current shuffle. The new instance deals a fresh random order in its own
                // onCreate.
                Intent intent = new Intent(getApplicationContext(), Game_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // Styling happens after show because AlertDialog creates its buttons when it is shown;
        // before that, getButton returns null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }


    // Adds the tapped word image to the row and appends the matching word to sentance2
    private void getlist(int pos, ArrayList<Integer> arrayList1) {
        // Each call inflates one item and adds it to liner_main, so after fourteen taps the row
        // holds fourteen images in tap order.
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View horizontView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(horizontView);
        img_o = (ImageView) horizontView.findViewById(R.id.img_o);


        // pos indexes arrayList2, whose entry at pos is the id dealt onto the tapped circle. The
        // word is then worked out from the image itself rather than from the id.
        Drawable drawable = getResources().getDrawable(arrayList1.get(pos));
        img_o.setImageDrawable(drawable);

        // Drawables loaded from the same resource share a ConstantState, so comparing the
        // displayed drawable's state with each word drawable's state is a quick way to identify
        // which word was tapped.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState drawableO = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState drawableSupreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState drawableSoul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState drawablei = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState drawableHave = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState drawableTo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState drawableBecome = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_become).getConstantState();
        Drawable.ConstantState drawableA = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_a).getConstantState();
        Drawable.ConstantState drawableSupreme1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState drawableDivine = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_divine).getConstantState();
        Drawable.ConstantState drawableRadiance = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_radiance).getConstantState();
        Drawable.ConstantState drawableEqual = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_equal).getConstantState();
        Drawable.ConstantState drawableTo1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState drawableYou = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_you).getConstantState();


        // Each branch first tests ConstantState equality and, only if that fails (||
        // short-circuits), renders both drawables through getBitmap and compares pixels with
        // Bitmap.sameAs. The first matching branch wins, so the duplicate Supreme and To images
        // are always handled by the earlier branch, which appends the same text.
        if ((constantState != null && drawableO != null && constantState.equals(drawableO)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o))))) {
            sentance2 = sentance2 + "O";

            Log.e("hxcbg", sentance2);
            // Example: a 720 px wide screen at density 2 gives px = 70. The remaining width 720 −
            // 70n falls below 70 at the tenth tap (720 − 700 = 20), so taps ten to fourteen each
            // schedule a scroll. On a 1080 px screen, 1080 − 980 = 100 after fourteen taps, so no
            // scroll ever happens.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null && drawableSupreme != null && constantState.equals(drawableSupreme)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableSoul != null && constantState.equals(drawableSoul)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul))))) {
            // The comma is part of this word so that the concatenation reproduces the comma in
            // sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawablei != null && constantState.equals(drawablei)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i))))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableHave != null && constantState.equals(drawableHave)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have))))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableTo != null && constantState.equals(drawableTo)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to))))) {
            // Both b_to circles end up here, since their images are identical; either one appends
            // "To".
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableBecome != null && constantState.equals(drawableBecome)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_become))))) {
            sentance2 = sentance2 + "Become";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableA != null && constantState.equals(drawableA)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_a))))) {
            sentance2 = sentance2 + "A";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableSupreme1 != null && constantState.equals(drawableSupreme1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme))))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableDivine != null && constantState.equals(drawableDivine)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_divine))))) {
            sentance2 = sentance2 + "Divine";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableRadiance != null && constantState.equals(drawableRadiance)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_radiance))))) {
            sentance2 = sentance2 + "Radiance";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableEqual != null && constantState.equals(drawableEqual)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_equal))))) {
            sentance2 = sentance2 + "Equal";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableTo1 != null && constantState.equals(drawableTo1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to))))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if ((constantState != null && drawableYou != null && constantState.equals(drawableYou)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_you))))) {
            // The trailing period belongs to this word and matches the end of sentace, so You must
            // be tapped last for the sentence to match.
            sentance2 = sentance2 + "You.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        }


    }


    /**
     * Produces pixels for comparison. A BitmapDrawable returns its own bitmap; any other drawable
     * is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic size is -1 for drawables with no natural size, such as plain colors.
            // Clamping width and height to 1 avoids createBitmap rejecting a zero or negative
            // dimension.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The bounds are set to the full canvas so the drawable fills the bitmap it is drawn
            // into.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random returns a value in [0, 1), so the truncated product lies between 0 and size − 1;
     * for size 14 that is 0 to 13, and size 1 always gives 0. An empty list also yields 0, which
     * is not a valid index, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> arrayList) {
        return (int) (Math.random() * arrayList.size());
    }


    /**
     * Posts a 100 px rightward smooth scroll that runs 100 ms later on the main thread, after
     * getlist has returned. Each call adds another 100 px, and smoothScrollBy does not scroll past
     * the end of the content.
     */
    public void autoSmoothScroll() {

        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);

            }
        }, 100);

    }


    /**
     * finishAffinity exists only from Jelly Bean onward, which is why this method carries the API
     * 16 requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // The first press only shows a toast and counts itself. The second stops the music, stops
        // MusicService, finishes every activity in this task's affinity and ends the process with
        // System.exit.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }

            stopService(new Intent(Game_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        ///Bind to our service
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection callback
        // arrives asynchronously and sets mBoundService. This bind is paired with the unbind in
        // onStop.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same connection object passed to bindService, as unbindService requires.
        // mBoundService keeps its reference after unbinding.
        unbindService(mServiceConnection);
    }

    ///Handle connection to the service
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("serviceDemo", "connected");
            // The cast expects MusicService's onBind to return a MusicService.MyBinder; any other
            // binder would throw ClassCastException here. Once cast, the binder gives the activity
            // the service object directly, so calls need no interprocess messaging.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) iBinder;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the connection to the service is lost, for example if its process dies.
            // Only the flag is cleared here; mBoundService is left as it was.
            mServiceBound = false;
        }
    };

}
