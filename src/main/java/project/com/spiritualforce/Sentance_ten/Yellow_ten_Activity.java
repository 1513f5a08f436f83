/*
 * Runs a word-ordering puzzle. onCreate shuffles thirteen word images onto thirteen circles, and a
 * tap on one of these circles hides it and calls getlist, which adds a copy of its image to the
 * strip inside hsv and appends the matching word text to sentance2. getlist works out the word by
 * comparing the tapped drawable with each word resource, and it lowers scr_width so the strip
 * scrolls once the tiles pass the screen width. The count field tracks taps, and on the
 * thirteenth, sentance2 is compared with sentace ignoring case: a match opens
 * AnimationGifActivity, a mismatch shows a dialog that restarts this screen. The music buttons act
 * on a MusicService that is bound in onStart and unbound in onStop, and a second back press stops
 * that service and exits the app.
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
 * Each instance handles one attempt: a failed attempt is retried by starting a fresh instance, not
 * by resetting the fields of this one.
 */
public class Yellow_ten_Activity extends AppCompatActivity {
    /**
     * Alias of this activity, used wherever a Context is passed, such as the inflater and the
     * dialog builder in try_again_popup.
     */
    final Context context = this;
    private HorizontalScrollView hsv;
    private RelativeLayout group_rl;
    /**
     * Width in pixels of one word tile, set in onCreate from 35 dp and the screen density. getlist
     * subtracts it from scr_width for each tile added.
     */
    private float px;

    /**
     * The first thirteen circles declared here receive the shuffled word images in onCreate, in
     * declaration order. Each one's tap handler passes its position in that order to getlist.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12;
    private MediaPlayer mp1;
    private TextView sentace_tv;
    private TextView title_tv;
    /**
     * Starts as the thirteen word drawables in sentence order and is emptied one random pick at a
     * time while onCreate fills the circles.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Drawable ids in the order they were drawn, so index k holds the word shown on circle k+1.
     * Each tap handler passes that index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private boolean check = true;
    private Vibrator vibrator;
    /**
     * Target answer: the sentence with its spaces removed. It is compared ignoring case against
     * sentance2 once thirteen circles have been tapped.
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    /**
     * Answer built from taps. getlist appends one word per tap, including the comma after Soul and
     * the full stop after Illusion, so a correct order reproduces sentace exactly.
     */
    private String sentance2 = "";
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Of these fields only img_o is assigned. getlist overwrites it with the image inside each
     * newly inflated tile, so it refers to the most recent tile.
     */
    private ImageView img_o, img_10, img_11, img_12, img1, img2, img3, img4, img5, img6, img7, img8, img9;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    /**
     * Opened on the app-private file game_preference. onCreate writes the open_entity key through
     * game_editor.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private LinearLayout liner_main;
    /**
     * Number of circles tapped so far. Reaching 13 triggers the answer check in the tap handlers.
     */
    int count = 0;
    /**
     * Starts as the screen width in pixels and acts as the space left for tiles. getlist lowers it
     * by px per tile and starts scrolling once less than one tile width remains. It is never
     * reset, so every tile after that point also scrolls.
     */
    private float scr_width;
    /**
     * Null until onServiceConnected runs. The play, pause and back handlers skip it until then.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private RelativeLayout main_rll;
    private ImageView pause_img,play_img;
    private TextView hindi_tv;
    private int backpress;
    /**
     * Counts back presses in this instance and is never reset, so after the first press any later
     * press exits the app.
     */
    private int backButtonCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img) ;
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv=(HorizontalScrollView)findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // The background is set in code after the layout loads, so the yellow rectangle replaces
        // whatever background the layout gives main_rll.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed text has spaces, while the check uses sentace, which has none, so this
        // text plays no part in scoring.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है। ");
        // MODE_PRIVATE limits the file to this app. The editor is kept for the commit further down
        // in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is the full display width. It becomes the starting budget that getlist
        // spends one tile at a time.
        scr_width = displayMetrics.widthPixels;

        // Converts 35 dp to pixels: density 3.0 gives 105 and density 2.0 gives 70.
        float best_show_value = context.getResources().getDisplayMetrics().density * 35;
        px = best_show_value;

        //ImageView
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

        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();

        // Added in sentence order. The branches in getlist test the same thirteen ids, so a word
        // added here needs a matching branch there and a matching piece of sentace.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_go);
        arrayList.add(R.drawable.y_away);
        arrayList.add(R.drawable.y_from);
        arrayList.add(R.drawable.y_this);
        arrayList.add(R.drawable.y_world);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_illusion);

        // Logs size 13, taken before any draws.
        Log.d("listdata", "size " + arrayList.size());

        // getRandomInt gives an index from 0 to size minus 1, so this first pick is between 0 and
        // 12.
        int i=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable = getResources().getDrawable(arrayList.get(i));
        // The id is copied into arrayList2 before remove(i), because removing shifts later entries
        // left and index i would then name a different word.
        arrayList2.add(arrayList.get(i));
        // remove(int) removes by position, not by value, because the argument is a primitive int.
        // Removing the picked id means no word is drawn twice.
        arrayList.remove(i);

        // The first circle shows the first pick, which its tap handler reads back as arrayList2
        // index 0.
        blue_circl_rl.setImageDrawable(sourceDrawable);

        // Twelve ids remain, so this pick is from 0 to 11. Each later draw has one fewer choice.
        int i2=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable2 = getResources().getDrawable(arrayList.get(i2));
        arrayList2.add(arrayList.get(i2));
        arrayList.remove(i2);

        blue_circl_rl2.setImageDrawable(sourceDrawable2);


        // Same draw, copy and remove step with eleven ids left. This pick lands at arrayList2
        // index 2 for the third circle.
        int i3=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable3 = getResources().getDrawable(arrayList.get(i3));
        arrayList2.add(arrayList.get(i3));
        arrayList.remove(i3);

        blue_circl_rl3.setImageDrawable(sourceDrawable3);

        int i4=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable4 = getResources().getDrawable(arrayList.get(i4));
        arrayList2.add(arrayList.get(i4));
        arrayList.remove(i4);

        blue_circl_rl4.setImageDrawable(sourceDrawable4);

        int i5=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable5 = getResources().getDrawable(arrayList.get(i5));
        arrayList2.add(arrayList.get(i5));
        arrayList.remove(i5);

        blue_circl_rl5.setImageDrawable(sourceDrawable5);

        int i6=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable6 = getResources().getDrawable(arrayList.get(i6));
        arrayList2.add(arrayList.get(i6));
        arrayList.remove(i6);

        blue_circl_rl6.setImageDrawable(sourceDrawable6);

        int i7=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable7 = getResources().getDrawable(arrayList.get(i7));
        arrayList2.add(arrayList.get(i7));
        arrayList.remove(i7);

        blue_circl_rl7.setImageDrawable(sourceDrawable7);

        int i8=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable8 = getResources().getDrawable(arrayList.get(i8));
        arrayList2.add(arrayList.get(i8));
        arrayList.remove(i8);

        blue_circl_rl8.setImageDrawable(sourceDrawable8);

        int i9=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable9 = getResources().getDrawable(arrayList.get(i9));
        arrayList2.add(arrayList.get(i9));
        arrayList.remove(i9);

        blue_circl_rl9.setImageDrawable(sourceDrawable9);

        // Four ids remain here. The pick becomes arrayList2 index 9, shown on blue_circl_rl_10.
        int i10=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable10 = getResources().getDrawable(arrayList.get(i10));
        arrayList2.add(arrayList.get(i10));
        arrayList.remove(i10);

        blue_circl_rl_10.setImageDrawable(sourceDrawable10);

        int i11=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable11 = getResources().getDrawable(arrayList.get(i11));
        arrayList2.add(arrayList.get(i11));
        arrayList.remove(i11);

        blue_circl_rl_11.setImageDrawable(sourceDrawable11);

        // Two ids remain, so the pick is 0 or 1.
        int i12=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable12 = getResources().getDrawable(arrayList.get(i12));
        arrayList2.add(arrayList.get(i12));
        arrayList.remove(i12);

        blue_circl_rl_12.setImageDrawable(sourceDrawable12);
        // One id remains, so getRandomInt returns 0 and this takes the last word. Afterwards
        // arrayList is empty and arrayList2 holds all thirteen ids.
        int i13=getRandomInt(arrayList); /*random number*/
        Drawable sourceDrawable13 = getResources().getDrawable(arrayList.get(i13));
        arrayList2.add(arrayList.get(i13));
        arrayList.remove(i13);

        blue_circl_rl_13.setImageDrawable(sourceDrawable13);

        // commit writes synchronously. The stored value is fixed and is not read anywhere in this
        // class.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // pauseMusic and resumeMusic belong to MusicService, and this screen keeps no play state
        // of its own.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Tap handler for the first circle. The handlers that follow differ only in which circle
        // they hide and which arrayList2 index they pass.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the circle stops it taking further taps, because invisible views receive
                // no touch events. Each circle therefore adds its word to sentance2 once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl is made visible on every tap, so after the first tap this line changes
                // nothing.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 holds the pick shown on this circle, so getlist appends a tile with the
                // same image and its word.
                getlist(0,arrayList2);
                // Incremented after getlist, so the check below sees sentance2 with this tap's
                // word already added.
                count++;
                // Thirteen taps means every word circle has been used. Taps before that only build
                // the answer.
                if (count == 13) {
                    // Case is ignored. Tapping in sentence order builds
                    // OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion. and matches.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Passes the fixed string red under the key view to the next screen.
                        intent.putExtra("view","red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other order, such as starting with Soul, leaves sentance2 different
                        // from sentace and shows the retry dialog.
                        try_again_popup();
                    }
                }
                // Logs the answer so far after every tap, not only at the end.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Second circle: passes index 1, the second random pick.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Third circle, reading the third pick at index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fourth circle, index 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Fifth circle, index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Sixth circle, index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Seventh circle, index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eighth circle, index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Ninth circle, index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tenth circle, index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Eleventh circle, index 10.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


        // Twelfth circle, index 11.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Thirteenth circle: index 12 holds the last one-element draw from onCreate.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                getlist(13,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view","red");
                        startActivity(intent);                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
    }

    /**
     * Shows a modal retry dialog built from the popup_try_again layout. Its only way out is the ok
     * button, which replaces this screen with a new instance that reshuffles the words and resets
     * count and sentance2.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        // Inflated with a null parent, because the dialog supplies its own container through
        // setView.
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);
        // Not cancelable, so back presses and outside touches do not close it and the user must
        // press ok.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A fresh instance runs onCreate again, giving a new shuffle with count at zero
                // and an empty sentance2. finish removes the failed attempt from the back stack.
                Intent intent = new Intent(getApplicationContext(), Yellow_ten_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert11 = alertDialogBuilder.create();
        // Sets the dialog window size to 100 by 100 pixels before it is shown.
        alert11.getWindow().setLayout(100, 100);
        alert11.show();

        // getButton is called after show because AlertDialog creates its buttons when it is first
        // shown, and before that it returns null.
        alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) uses sp units, so 25 scales with the user's font size setting.
        alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * The drawable id at index i is shown in a new tile added to liner_main. The tile's drawable
     * is then checked against each word resource in sentence order, and the first match appends
     * that word to sentance2 and spends one tile width of scr_width. If no branch matches, nothing
     * is appended, but the tile still stays in the strip.
     */
    private void getlist(int i,ArrayList<Integer>arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added, so liner_main grows by one tile per tap, in
        // tap order.
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);

        img_o = (ImageView) view.findViewById(R.id.img_o);
        // The arrayList here is the parameter, which every caller passes as arrayList2, not the
        // emptied field of the same name.
        Drawable sourceDrawable = getResources().getDrawable(arrayList.get(i));
        img_o.setImageDrawable(sourceDrawable);


        // getConstantState can return null for some drawables, which is why each branch checks for
        // null before calling equals.
        Drawable.ConstantState img_o_state = img_o.getDrawable().getConstantState();

        // Each word resource is loaded again to get its state. Drawables from the same resource
        // normally share one ConstantState through the Resources cache, so equals matches the
        // tapped word.
        Drawable.ConstantState o_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState supreme_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState soul_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState i_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i).getConstantState();
        Drawable.ConstantState have_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have).getConstantState();
        Drawable.ConstantState to_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState go_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_go).getConstantState();
        Drawable.ConstantState away_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_away).getConstantState();
        Drawable.ConstantState from_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_from).getConstantState();
        Drawable.ConstantState this_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_this).getConstantState();
        Drawable.ConstantState world_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_world).getConstantState();
        Drawable.ConstantState of_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        Drawable.ConstantState illusion_asset = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_illusion).getConstantState();

        // identify the tapped word by drawable state, falling back to a pixel comparison
        if ((img_o_state != null && o_asset != null && img_o_state.equals(o_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_o))))) {
            // Reached when the state check, or failing that the pixel comparison through getBitmap
            // and Bitmap.sameAs, finds y_o. Because of the short-circuit or, the pixel comparison
            // runs only when the state check fails.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);

            // With a 1080-pixel screen and px of 105, ten tiles bring this to 30, which is under
            // 105. The tenth tile and every later one therefore trigger a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            // Scrolling starts once less than one tile width of the budget remains.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && supreme_asset != null && img_o_state.equals(supreme_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_supreme))))) {
            // Supreme is appended with no leading space, and sentace has none either.
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && soul_asset != null && img_o_state.equals(soul_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_soul))))) {
            // The comma is part of this word's text, so the built answer carries the punctuation
            // that sentace expects.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && i_asset != null && img_o_state.equals(i_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_i))))) {
            // Each branch repeats the same width bookkeeping, so a tile moves the strip whichever
            // word it holds.
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && have_asset != null && img_o_state.equals(have_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_have))))) {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }else if ((img_o_state != null && to_asset != null && img_o_state.equals(to_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_to))))) {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && go_asset != null && img_o_state.equals(go_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_go))))) {
            sentance2 = sentance2 + "Go";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && away_asset != null && img_o_state.equals(away_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_away))))) {
            sentance2 = sentance2 + "Away";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && from_asset != null && img_o_state.equals(from_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_from))))) {
            sentance2 = sentance2 + "From";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }  else if ((img_o_state != null && this_asset != null && img_o_state.equals(this_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_this))))) {
            sentance2 = sentance2 + "This";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }  else if ((img_o_state != null && world_asset != null && img_o_state.equals(world_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_world))))) {
            sentance2 = sentance2 + "World";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && of_asset != null && img_o_state.equals(of_asset)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_of))))) {
            // Of is the second-to-last word in sentence order. Only the string appended, not the
            // branch position, decides the answer.
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((img_o_state != null && illusion_asset != null && img_o_state.equals(illusion_asset)) ||(getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.y_illusion))))) {
            // Illusion carries the full stop that ends sentace. Without it a correct order would
            // not match.
            sentance2 = sentance2 + "Illusion.";
            Log.e("hxcbg", sentance2);

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns pixels for sameAs. A BitmapDrawable hands back its own bitmap, and any other
     * drawable is drawn once into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap =((BitmapDrawable) drawable).getBitmap();
        } else {

            // Intrinsic sizes can be -1, as for a plain colour drawable, and createBitmap rejects
            // sizes below 1. Such sizes fall back to 1, so the result is at least a 1 by 1 bitmap.
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas, or the drawable would paint at its previous
            // bounds, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);        }
        return bitmap;

    }
    /**
     * Returns a uniform index into list. Math.random is below 1.0, so the value runs from 0 to
     * size minus 1: with size 13, a random value of 0.999 gives 12. An empty list yields 0, which
     * is not a valid index for it.
     */
    public int getRandomInt(List<Integer> list) {
        int value = (int) (Math.random() * list.size());

        return value;
    }

    /**
     * Moves the strip right: after 100 ms on the scroll view's message queue, it scrolls by 100
     * pixels. The distance is fixed and does not depend on px.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // smoothScrollBy is limited to the scrollable range, so calls past the end of the
                // content do not scroll further.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }
    /**
     * finishAffinity below needs API 16, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second and later presses stop playback, stop the service, close every activity in this
        // task and end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService works through the Intent, so it runs even when mBoundService is still
            // null.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // System.exit ends the process right after finishAffinity, so nothing after this line
            // runs.
            System.exit(0);
        } else {
            // The first press only warns the user and counts the press.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * Binds each time the screen starts. BIND_AUTO_CREATE creates the service if it is not
     * running, and mServiceConnection receives the binder asynchronously.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent mIntent = new Intent(this,MusicService.class );
        bindService(mIntent,mServiceConnection , BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with bindService in onStart, so each start binds once and each stop unbinds once.
        unbindService(mServiceConnection);
    }
    /**
     * Receives the result of the bind in onStart. onServiceConnected runs on the main thread after
     * bindService has returned, not during that call.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process ends unexpectedly, not when unbindService is
            // called.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast needs the binder to be a MusicService.MyBinder, which holds when the
            // service runs in the same process as this activity.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on, the pause, play and back handlers reach the service through this
            // reference.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}
