/*
 * Runs a word-ordering puzzle. Fourteen word images are dealt in random order onto fixed tiles,
 * and the player taps them to rebuild a fixed sentence. onCreate shuffles the drawable ids into
 * arrayList2, so tile k shows arrayList2 entry k, and each tile's listener passes its k to
 * getlist. getlist appends a copy of the image to a row of placed words and the matching word to
 * sentance2. After the fourteenth tap the built text is compared with sentace: a match saves a
 * preference and opens AnimationGifActivity, and a mismatch shows a dialog that restarts this
 * activity. A bound MusicService backs the play and pause buttons; it is bound in onStart and
 * unbound in onStop.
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
 * All game progress lives in instance fields. A retry therefore starts a new instance of this
 * activity instead of resetting count, sentance2 and the shuffle one by one.
 */
public class Yellow_GameActivity extends AppCompatActivity {
    private ImageView blue_circl_rl, play_img, pause_img, next_img1, img1, img2, img3, img4, img5, img6, img7, img8, img9, next_img2,
            next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11,
            next_img_12, next_img_13, next_img_14, next_img_15, next_img_16, img_10, img_11, img_12;
    private ImageView blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14,
            blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl15, blue_circl_rl12;
    private RelativeLayout main_rll;
    private RelativeLayout group_rl;
    private TextView title_tv, sentace_tv;
    /**
     * Holds the drawable ids in sentence order and serves as the pool the shuffle draws from.
     * onCreate removes each id as it is drawn, so after setup this list is empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * arrayList2 receives the ids in shuffled draw order. Its index k is the image on tile k and
     * is the position that tile's listener hands to getlist.
     */
    private ArrayList<Integer> arrayList1, arrayList2, arrayList3;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private int backpress;
    private PopupWindow popupWindow1;
    private ImageView img_o;
    private Vibrator vibrator;
    private HorizontalScrollView hsv, hori_z;
    private LinearLayout liner_main;
    /**
     * Starts as the screen width in pixels and shrinks by px for each placed tile. Once it drops
     * below px, every further tile also triggers a scroll.
     */
    private float scr_width;
    /**
     * Width budget charged for one placed tile: 35 dp converted to pixels through the display
     * density.
     */
    private float px;
    /**
     * Counts back presses. It is only incremented, so after the first press any later press exits
     * the app.
     */
    private int backButtonCount;
    final Context context = this;
    private boolean check = true;
    /**
     * Target text: the fourteen words joined with no spaces, including the comma after Soul and
     * the full stop after You that getlist appends.
     */
    String sentace = "OSupremeSoul,IHaveToBecomeASupremeDivineRadianceEqualToYou.";
    /**
     * Built by getlist, one word per tap in tap order. It starts empty and is only cleared by
     * creating a new instance of the activity.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far; the built sentence is judged when this reaches 14.
     */
    int count = 0;
    /**
     * Set in onServiceConnected. It stays null until binding completes, which is why the play and
     * pause handlers check it before use.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        main_rll = findViewById(R.id.main_rll);
        // The yellow background is the only colour-specific setup in this method besides the y_
        // word drawables and the "yellow" extra sent on success.
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        hsv = findViewById(R.id.hori_z);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // scr_width starts at the full display width; getlist later spends it down by px per tile.
        scr_width = displayMetrics.widthPixels;
        // Worked example: with a 1080 px wide screen and density 3.0, px is 105. After nine tiles
        // scr_width is 135, which is not below 105. The tenth tile brings it to 30, which is below
        // 105, so scrolling starts there and repeats for each tile after it.
        px = 35 * context.getResources().getDisplayMetrics().density;

        blue_circl_rl = findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = findViewById(R.id.blue_circl_rl_16);

        // Every tap sets this group visible. Setting it again on later taps changes nothing.
        group_rl = findViewById(R.id.group_rl);

        // list for sentances
        arrayList = new ArrayList<>();
        // Filled in draw order by the loop below; getlist reads it by tile index.
        arrayList2 = new ArrayList<>();
        //sentance1

        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_become);
        arrayList.add(R.drawable.y_a);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_divine);
        arrayList.add(R.drawable.y_radiance);
        arrayList.add(R.drawable.y_equal);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_you);

        // The list holds 14 ids. Supreme and To each appear twice because they occur twice in the
        // sentence.
        Log.d("listdata", "size " + arrayList.size());
        // Fourteen draws without replacement follow. Each draw picks a random index among the ids
        // left, appends that id to arrayList2, removes it from arrayList and shows it on the next
        // tile. For example, if the first index is 3 (y_i), the first tile shows I, and arrayList
        // shrinks to 13 entries with y_have moving down to index 3.
        int num = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(num));
        // The id is read before remove because remove shifts every later entry down by one;
        // reading after it would give the wrong word.
        arrayList2.add(arrayList.get(num));
        arrayList.remove(num);
        blue_circl_rl.setImageDrawable(drawable1);
        //1st2
        int num2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(num2));
        arrayList2.add(arrayList.get(num2));
        arrayList.remove(num2);
        blue_circl_rl2.setImageDrawable(drawable2);

        //1st3
        int num3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(num3));
        arrayList2.add(arrayList.get(num3));
        arrayList.remove(num3);
        blue_circl_rl3.setImageDrawable(drawable3);
        //1st4
        int num4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(num4));
        arrayList2.add(arrayList.get(num4));
        arrayList.remove(num4);
        blue_circl_rl4.setImageDrawable(drawable4);
        //1st5
        int num5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(num5));
        arrayList2.add(arrayList.get(num5));
        arrayList.remove(num5);
        blue_circl_rl5.setImageDrawable(drawable5);
        //1st6
        int num6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(num6));
        arrayList2.add(arrayList.get(num6));
        arrayList.remove(num6);
        blue_circl_rl6.setImageDrawable(drawable6);
        //1st7
        int num7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(num7));
        arrayList2.add(arrayList.get(num7));
        arrayList.remove(num7);
        blue_circl_rl7.setImageDrawable(drawable7);
        //1st8
        int num8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(num8));
        arrayList2.add(arrayList.get(num8));
        arrayList.remove(num8);
        blue_circl_rl8.setImageDrawable(drawable8);
        //1st9
        int num9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(num9));
        arrayList2.add(arrayList.get(num9));
        arrayList.remove(num9);
        blue_circl_rl9.setImageDrawable(drawable9);
        //1st10
        int num10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(num10));
        arrayList2.add(arrayList.get(num10));
        arrayList.remove(num10);
        blue_circl_rl_10.setImageDrawable(drawable10);
        //1st11
        int num11 = getRandomInt(arrayList);

        Drawable drawable11 = getResources().getDrawable(arrayList.get(num11));
        arrayList2.add(arrayList.get(num11));
        arrayList.remove(num11);
        blue_circl_rl_11.setImageDrawable(drawable11);

        //12
        int num12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(num12));
        arrayList2.add(arrayList.get(num12));
        arrayList.remove(num12);
        blue_circl_rl_12.setImageDrawable(drawable12);
        //13
        int num13 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(num13));
        arrayList2.add(arrayList.get(num13));
        arrayList.remove(num13);
        blue_circl_rl_13.setImageDrawable(drawable13);
        //14
        int num14 = getRandomInt(arrayList);
        Drawable drawable14 = getResources().getDrawable(arrayList.get(num14));
        arrayList2.add(arrayList.get(num14));
        arrayList.remove(num14);
        // After this last draw arrayList is empty and arrayList2 holds all fourteen ids, so tile
        // order and arrayList2 order are the same.
        blue_circl_rl_14.setImageDrawable(drawable14);


        // Private preference file that the success path writes the open_entity key into.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        //pause button
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Binding is asynchronous. Until onServiceConnected runs, a tap on pause does
                // nothing instead of failing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        //play button
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as pause: resume is only sent once the service connection has
                // arrived.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        //particular position
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden views do not receive taps, so this takes the tile out of play and its
                // word is placed at most once. INVISIBLE keeps the tile's space, so the other
                // tiles do not move.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // 0 is this tile's slot in arrayList2, which is the id drawn first in onCreate.
                getlist(0, arrayList2);
                // Counted after getlist, so when the check below runs on the fourteenth tap,
                // sentance2 already holds all fourteen words.
                count++;

                if (count == 14) {
                    // The text matches only when the words were tapped in sentence order. The two
                    // Supreme tiles add identical text, as do the two To tiles, so either tile of
                    // a pair may come first. Example: tapping You first makes sentance2 begin with
                    // "You." and the comparison fails after the last tap.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the saved key is on disk before the next
                        // screen is started.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // The else-if tests the exact negation of the first condition, so any
                        // mismatch ends here.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // This handler and the ones after it match the first handler except for the tile
                // they hide and the index they pass. That index is the tile's position in the draw
                // order.
                getlist(1, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        //particular position
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 4 pairs with blue_circl_rl5, the fifth tile filled in onCreate.
                getlist(4, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 7 pairs with blue_circl_rl8, the eighth tile filled in onCreate.
                getlist(7, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // From the tenth tile on, the two-digit field names still map to index name minus
                // one, here 10 for blue_circl_rl_11.
                getlist(10, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        //particular position
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // 13 is the last slot in arrayList2, the id drawn last in onCreate.
                getlist(13, arrayList2);
                count++;
                if (count == 14) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "yellow");
                        startActivity(intent);
                        // Only this handler finishes the activity after a match. Whether the game
                        // screen stays behind AnimationGifActivity therefore depends on which tile
                        // was tapped last.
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
     * Shows a dialog that can only be left through OK. OK starts a new Yellow_GameActivity and
     * finishes this one, so count, sentance2, scr_width and the shuffle all start over.
     */
    private void try_again_popup() {
        // Inflated with no parent; the dialog sets the view as its content through setView below.
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Not cancelable: back presses and outside taps do not dismiss the dialog, which leaves OK
        // as the only way out.
        builder.setCancelable(false);
        builder.setView(dialogLayout);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(getApplicationContext(), Yellow_GameActivity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog b = builder.create();
        b.getWindow().setLayout(100, 100);
        b.show();
        // getButton returns a button only after the dialog is shown, so these two calls must stay
        // after show(). -1 is the value of BUTTON_POSITIVE, so both lines style the same OK
        // button.
        b.getButton(-1).setTextColor(getResources().getColor(R.color.dashboard));
        b.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds one placed-word view to liner_main and appends that word's text to sentance2. The new
     * image is compared with each of the fourteen word drawables in sentence order, first by
     * ConstantState and, when that check fails, by pixels through getBitmap; the first match
     * appends its word and returns. The parameter shadows the field of the same name, and every
     * caller passes arrayList2.
     */
    private void getlist(int poss, final ArrayList<Integer> arrayList) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on each call and added at the end of liner_main, so placed
        // words appear in tap order.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        // img_o is overwritten on each call and refers to the view just added.
        img_o = addView.findViewById(R.id.img_o);
        Drawable drawable = getResources().getDrawable(arrayList.get(poss));
        img_o.setImageDrawable(drawable);
        // Drawables loaded from the same resource normally share one ConstantState, so equal
        // states are a cheap sign that both come from the same resource.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();

        // Reference states for the fourteen words, in the same order as the list in onCreate.
        // Supreme and To are each loaded twice to mirror their two places in the sentence.
        Drawable drawable1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o);
        Drawable.ConstantState constantState = drawable1.getConstantState();

        Drawable drawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme);
        Drawable.ConstantState constantState2 = drawable2.getConstantState();

        Drawable drawable3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul);
        Drawable.ConstantState constantState3 = drawable3.getConstantState();

        Drawable drawable4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i);
        Drawable.ConstantState constantState4 = drawable4.getConstantState();

        Drawable drawable5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have);
        Drawable.ConstantState constantState5 = drawable5.getConstantState();

        Drawable drawable6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to);
        Drawable.ConstantState constantState6 = drawable6.getConstantState();

        Drawable drawable7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_become);
        Drawable.ConstantState constantState7 = drawable7.getConstantState();

        Drawable drawable8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_a);
        Drawable.ConstantState constantState8 = drawable8.getConstantState();

        Drawable drawable9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme);
        Drawable.ConstantState constantState9 = drawable9.getConstantState();

        Drawable drawable10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_divine);
        Drawable.ConstantState constantState10 = drawable10.getConstantState();

        Drawable drawable11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_radiance);
        Drawable.ConstantState constantState11 = drawable11.getConstantState();

        Drawable drawable12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_equal);
        Drawable.ConstantState constantState12 = drawable12.getConstantState();

        Drawable drawable13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to);
        Drawable.ConstantState constantState13 = drawable13.getConstantState();

        Drawable drawable14 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_you);
        Drawable.ConstantState constantState14 = drawable14.getConstantState();


        // The right side of || runs only when the state check does not match. It renders both
        // drawables to bitmaps and compares their pixels, so a match still works when the states
        // differ.
        if ((constantState1 != null && constantState != null && constantState1.equals(constantState)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            // Each branch appends its word with the capitals and punctuation that sentace uses, so
            // appending all fourteen in sentence order reproduces sentace exactly.
            sentance2 = sentance2 + "O";
            // One tile width is charged per placed word, whichever word it is.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // scr_width only decreases, so once this test is true it stays true, and every later
            // placement scrolls again.
            if (scr_width < px) {
                autoSmoothScroll();
            }
            // Returning stops the chain at the first match, so a word is appended once even for
            // Supreme and To, which match two branches.
            return;

        } else if ((constantState1 != null && constantState2 != null && constantState1.equals(constantState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState3 != null && constantState1.equals(constantState3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The comma belongs to this word, matching the comma after Soul in sentace.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState4 != null && constantState1.equals(constantState4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) {
            sentance2 = sentance2 + "I";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState5 != null && constantState1.equals(constantState5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState6 != null && constantState1.equals(constantState6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState7 != null && constantState1.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_become)))) {
            sentance2 = sentance2 + "Become";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState8 != null && constantState1.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_a)))) {
            sentance2 = sentance2 + "A";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState9 != null && constantState1.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            // Appends the same text as the first Supreme branch, so which of the two branches
            // matches does not change sentance2.
            sentance2 = sentance2 + "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState10 != null && constantState1.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_divine)))) {
            sentance2 = sentance2 + "Divine";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState11 != null && constantState1.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_radiance)))) {
            sentance2 = sentance2 + "Radiance";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState12 != null && constantState1.equals(constantState12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_equal)))) {
            sentance2 = sentance2 + "Equal";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState13 != null && constantState1.equals(constantState13)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            // Appends the same text as the earlier To branch, so the order between the two To
            // tiles does not matter.
            sentance2 = sentance2 + "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        } else if ((constantState1 != null && constantState14 != null && constantState1.equals(constantState14)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_you)))) {
            // The full stop belongs to this word and ends sentace. If none of the fourteen
            // branches matches, the method ends without changing sentance2 or scr_width.
            sentance2 = sentance2 + "You.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
            return;
        }
    }

    /**
     * Produces a bitmap for a drawable so two images can be compared with Bitmap.sameAs, which is
     * true only for equal dimensions, config and pixel data.
     */
    private Bitmap getBitmap(Drawable next_img_i) {

        Bitmap bitmap;

        if (next_img_i instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) next_img_i;
            // A BitmapDrawable already has pixels, so its bitmap is returned as is and nothing is
            // drawn.
            return bitmapDrawable.getBitmap();
        }
        int width = next_img_i.getIntrinsicWidth();
        // Drawables with no intrinsic size report -1. Raising any non-positive size to 1 keeps
        // createBitmap from throwing on a zero or negative dimension.
        width = width > 0 ? width : 1;
        int height = next_img_i.getIntrinsicHeight();
        height = height > 0 ? height : 1;

        // ARGB_8888 keeps full colour and alpha, so the pixel comparison sees the whole image.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds makes the drawable fill the new bitmap, so draw covers the full canvas; it
        // also changes the bounds of the drawable that was passed in.
        next_img_i.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        next_img_i.draw(canvas);

        return bitmap;
    }

    //public to randomly select the image view(sentances image view)
    public int getRandomInt(List<Integer> arrayList) {
        // Math.random() is in [0, 1), so the truncated product lies in 0 to size minus 1. With 14
        // items, 0.99 gives 13. An empty list gives 0, but onCreate never reaches that case
        // because it draws 14 times from 14 items.
        int index = (int) (Math.random() * arrayList.size());
        return index;
    }

    /**
     * Queues a 100 px rightward smooth scroll of hsv to run 100 ms later on the UI thread. Calls
     * are not merged, so each call adds another 100 px of scroll.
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
     * finishAffinity needs API 16, which is why the method is marked with this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // Second and later presses exit the app; the first press only warns.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Guarded because the connection may not have arrived yet, in which case there is
                // nothing to stop through the binder.
                mBoundService.stopMusic();
            }
            // stopService ends the started state. The binding made in onStart is released
            // separately in onStop.
            stopService(new Intent(Yellow_GameActivity.this, MusicService.class));
            finishAffinity();
            // Runs after finishAffinity has closed this task's activities, and ends the whole
            // process.
            System.exit(0);
        } else {
            // The warning only shows on the first press, since the counter is raised right after
            // and never lowered.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //bind service to activity
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running. The binder arrives
        // later in mServiceConnection, so mBoundService can still be null right after onStart.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so each start/stop cycle holds one binding.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binder from MusicService and stores the service for the play, pause and back
     * handlers.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its old reference after a
            // disconnect.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires MusicService to return a MusicService.MyBinder from its onBind.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}
