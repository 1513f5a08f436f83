/*
 * Runs a word-ordering puzzle: twelve word images are dealt in random order onto circles, and each
 * tap moves that circle's word into a scrolling row and adds its text to a sentence being built.
 * After the twelfth tap, the built sentence is compared with a fixed target, ignoring case. A
 * match opens AnimationGifActivity. A mismatch shows a dialog whose button restarts this activity
 * with a fresh deal. The tap handlers, getlist and the final check share the fields count,
 * sentance2, arrayList2 and scr_width, and the deal in onCreate fills arrayList2 before any tap
 * can read it. The music buttons reach MusicService through a binding made in onStart and released
 * in onStop, and a second back press stops that service and ends the app.
 */
package project.com.spiritualforce.Sentances_Seven;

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
 * The state of one round lives in count, sentance2, scr_width and the row of tiles. It starts
 * fresh only when a new instance of this activity is created, which is what the try-again dialog
 * does.
 */
public class Green_seven_Activity extends AppCompatActivity {
    private ImageView pause_img, play_img, img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private LinearLayout liner_main;
    private int backpress;
    private TextView title_tv, sentace_tv, hindi_tv, ok_txt;
    private HorizontalScrollView hsv;
    private RelativeLayout main_rll;
    private PopupWindow popupWindow1;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * px is 35 dp converted to pixels and is the width counted for each placed tile. scr_width
     * starts as the screen width and drops by px per tile, which decides when the row scrolls.
     */
    private float px, scr_width;
    /**
     * Counts back presses. It is never reset, so after the first warning any later back press
     * exits.
     */
    private int backButtonCount;
    private Vibrator vibrator;
    /**
     * Held as a Context so the dialog builder and the layout inflater in try_again_popup can use
     * this activity.
     */
    final Context context = this;
    private RelativeLayout group_rl;
    private boolean check = true;
    /**
     * This is the target the built sentence must equal, ignoring case. The words run together with
     * no spaces and keep the comma after Soul and the closing period, exactly as getlist appends
     * them.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    /**
     * getlist appends one word per tap. The string starts empty in each new activity instance.
     */
    private String sentance2 = "";
    /**
     * Counts the circles tapped so far. The result is checked only when this reaches exactly 12,
     * the number of dealt words.
     */
    int count = 0;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    /**
     * Holds the pool of word drawable ids not yet dealt. The deal in onCreate empties it.
     */
    private ArrayList<Integer> arrayList;

    /**
     * Holds the dealt word ids in circle order: index 0 belongs to the first circle and index 11
     * to the twelfth. Each circle's listener passes its own index to getlist.
     */
    private ArrayList<Integer> arrayList1;

    private ArrayList<Integer> arrayList2;


    private ArrayList<Integer> arrayList3;
    /**
     * This is null until the MusicService connection arrives. The play and pause taps test it
     * before use.
     */
    private MusicService mBoundService;
    /**
     * Set true on connect and false on disconnect by mServiceConnection.
     */
    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);

        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // Gives the panel a green background and shows the sentence with spaces in English, and in
        // Hindi, as the reference the player rebuilds.
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");

        // Opens private preferences under the name game_preference and keeps the editor for the
        // write after the deal.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // On a 1080-pixel-wide screen with density 3.0, scr_width starts at 1080 and px works out
        // to 105.
        scr_width = displayMetrics.widthPixels;
        px = context.getResources().getDisplayMetrics().density * 35;


        // Sixteen circle views are looked up, but the deal below puts images on only the first
        // twelve.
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
        // Every tap handler makes group_rl visible. It stays visible after the first tap, since
        // nothing here hides it again.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        // arrayList2 starts empty and receives the ids in the order they are dealt.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        // The ids are added in sentence order, but the deal picks from them at random, so this
        // order does not decide which circle shows which word.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_walfare);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_boundless);
        arrayList.add(R.drawable.g_infinite);
        arrayList.add(R.drawable.g_worlds);

        Log.d("listdata", "size " + arrayList.size());

        // Deal the word images onto the circles in random order
        int cout = getRandomInt(arrayList);
        // getRandomInt returns a valid index here because the pool still holds all 12 ids.
        Drawable dr_1 = getResources().getDrawable(arrayList.get(cout));
        // The id is copied into arrayList2 before the removal. cout is an int, so remove(cout)
        // removes by position, not by Integer value. Removing it keeps any word from being dealt
        // twice.
        arrayList2.add(arrayList.get(cout));
        arrayList.remove(cout);
        blue_circl_rl.setImageDrawable(dr_1);

        // Each later pick draws from the shrunken pool: 11 ids here, then 10, and so on down to 1
        // for the twelfth circle, where getRandomInt can only return 0.
        int c2 = getRandomInt(arrayList);
        Drawable dr_2 = getResources().getDrawable(arrayList.get(c2));
        arrayList2.add(arrayList.get(c2));
        arrayList.remove(c2);
        blue_circl_rl2.setImageDrawable(dr_2);

        int c3 = getRandomInt(arrayList);
        Drawable dr_3 = getResources().getDrawable(arrayList.get(c3));
        arrayList2.add(arrayList.get(c3));
        arrayList.remove(c3);
        blue_circl_rl3.setImageDrawable(dr_3);

        int c4 = getRandomInt(arrayList);
        Drawable dr_4 = getResources().getDrawable(arrayList.get(c4));
        arrayList2.add(arrayList.get(c4));
        arrayList.remove(c4);
        blue_circl_rl4.setImageDrawable(dr_4);

        int c5 = getRandomInt(arrayList);
        Drawable dr_5 = getResources().getDrawable(arrayList.get(c5));
        arrayList2.add(arrayList.get(c5));
        arrayList.remove(c5);
        blue_circl_rl5.setImageDrawable(dr_5);

        int c6 = getRandomInt(arrayList);
        Drawable dr_6 = getResources().getDrawable(arrayList.get(c6));
        arrayList2.add(arrayList.get(c6));
        arrayList.remove(c6);
        blue_circl_rl6.setImageDrawable(dr_6);

        int c7 = getRandomInt(arrayList);
        Drawable dr_7 = getResources().getDrawable(arrayList.get(c7));
        arrayList2.add(arrayList.get(c7));
        arrayList.remove(c7);
        blue_circl_rl7.setImageDrawable(dr_7);

        int c8 = getRandomInt(arrayList);
        Drawable dr_8 = getResources().getDrawable(arrayList.get(c8));
        arrayList2.add(arrayList.get(c8));
        arrayList.remove(c8);
        blue_circl_rl8.setImageDrawable(dr_8);

        int c9 = getRandomInt(arrayList);
        Drawable dr_9 = getResources().getDrawable(arrayList.get(c9));
        arrayList2.add(arrayList.get(c9));
        arrayList.remove(c9);
        blue_circl_rl9.setImageDrawable(dr_9);

        int c_10 = getRandomInt(arrayList);
        Drawable dr_10 = getResources().getDrawable(arrayList.get(c_10));
        arrayList2.add(arrayList.get(c_10));
        arrayList.remove(c_10);
        blue_circl_rl_10.setImageDrawable(dr_10);

        int c_11 = getRandomInt(arrayList);
        Drawable dr_11 = getResources().getDrawable(arrayList.get(c_11));
        arrayList2.add(arrayList.get(c_11));
        arrayList.remove(c_11);
        blue_circl_rl_11.setImageDrawable(dr_11);

        int c_12 = getRandomInt(arrayList);
        Drawable dr_12 = getResources().getDrawable(arrayList.get(c_12));
        arrayList2.add(arrayList.get(c_12));
        arrayList.remove(c_12);
        // After this twelfth deal the pool is empty and arrayList2 holds all twelve ids, one per
        // filled circle.
        blue_circl_rl_12.setImageDrawable(dr_12);


        // commit writes the key synchronously and returns only after the write finishes, unlike
        // apply.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // The service reference is filled in by the connection callback some time after onStart.
        // Until then, a pause tap does nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // This behaves the same as pause but resumes the music, and is likewise silent before the
        // binding connects.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        // Hides the circle so it cannot be tapped again, because an INVISIBLE view receives no
        // clicks. It then adds that circle's word through getlist at index 0, the slot this circle
        // was dealt. For example, tapping the circles whose words read O, Supreme, Soul, I, Have,
        // To, Do, Welfare, Of, Boundless, Infinite, World builds
        // OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld., which equals the target.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                if (count == 12) {
                    // Any other order makes sentance2 differ at some word and leads to the
                    // try-again dialog. For example, starting with Supreme gives a string that
                    // begins SupremeO.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // This activity is not finished here, so it stays on the back stack
                        // beneath the animation screen.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the sentence built so far after every tap, whether or not the round is
                // complete.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first circle, using index 1, the second dealt word.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 2, the third dealt word.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


        // Same flow, using index 3, the fourth dealt word.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


        // Same flow, using index 4, the fifth dealt word.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 5, the sixth dealt word.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });



        // Same flow, using index 6, the seventh dealt word.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });



        // Same flow, using index 7, the eighth dealt word.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 8, the ninth dealt word.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });





        // Same flow, using index 9, the tenth dealt word.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


        // Same flow, using index 10, the eleventh dealt word.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });



        // Same flow, using index 11, the twelfth and last dealt word. Whichever circle is tapped
        // last brings count to 12 and triggers the check.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue3");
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
     * Shows a dialog that the back key and outside touches cannot dismiss, so the ok button is its
     * only exit. That button starts a new instance of this activity and finishes the current one.
     * The new instance deals a fresh random order with count at 0, an empty sentence and an empty
     * row.
     */
    private void try_again_popup() {
        View promptView_try = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder builder_try = new AlertDialog.Builder(context);
        builder_try.setCancelable(false);
        builder_try.setView(promptView_try);
        builder_try.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getApplicationContext(), Green_seven_Activity.class);
                startActivity(intent);
                // Finishing after starting the new instance drops the failed board, so back does
                // not return to it.
                finish();

            }
        });

        AlertDialog alertDialog = builder_try.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();

        // getButton is called after show() because an AlertDialog creates its buttons when it is
        // shown. The ok text is restyled at that point.
        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize with a plain float uses scaled-pixel units, so 25 means 25sp.
        b.setTextSize(25);

    }

    // Appends the tapped word's tile to the row and its word to the built sentence
    private void getlist(int index, final ArrayList<Integer> arrayList3) {

        // A new tile view is inflated on every call and appended to liner_main, so tiles appear
        // left to right in tap order.
        final LayoutInflater layoutInflater;
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
        // img_o is reassigned on every call to the newest tile's image view. Earlier tiles keep
        // their own images.
        img_o = (ImageView) addView.findViewById(R.id.img_o);

        // index picks the dealt id from the list passed in, which the listeners give as
        // arrayList2. It must lie between 0 and 11 to name a dealt id.
        Drawable dr_1 = getResources().getDrawable(arrayList3.get(index));
        img_o.setImageDrawable(dr_1);

        // The tile's word is identified by comparing its drawable with each word resource. The
        // first test is ConstantState, which drawables loaded from the same resource usually
        // share. The second is a pixel comparison of bitmaps, used when the states differ.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState sp_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o).getConstantState();


        Drawable.ConstantState sp_supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme).getConstantState();
        Drawable.ConstantState sp_soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul).getConstantState();
        Drawable.ConstantState sp_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i).getConstantState();
        Drawable.ConstantState sp_have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have).getConstantState();
        Drawable.ConstantState sp_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to).getConstantState();
        Drawable.ConstantState sp_do = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do).getConstantState();
        Drawable.ConstantState sp_walfar = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_walfare).getConstantState();
        Drawable.ConstantState sp_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of).getConstantState();
        Drawable.ConstantState sp_boundless = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_boundless).getConstantState();
        Drawable.ConstantState sp_infinte = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_infinite).getConstantState();
        Drawable.ConstantState sp_workd = ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_worlds).getConstantState();



        // && binds tighter than ||, so each test reads as (states present and equal) or (bitmaps
        // sameAs). The first word that matches wins and the later branches are skipped. If no
        // branch matches, the tile stays in the row but nothing is appended to the sentence.
        if (constantState != null && sp_o != null && constantState.equals(sp_o) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_o)))) {
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Each placed tile uses up px of the remaining width. With scr_width at 1080 and px at
            // 105, the ninth tile leaves 135, which is not below 105. The tenth leaves 30, so the
            // row scrolls, and every tile after that scrolls it again as the value goes negative.
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_supreme != null && constantState.equals(sp_supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_supreme)))) {
            // Every word branch repeats the same width bookkeeping, so scrolling depends only on
            // how many tiles were placed, not on which words they were.
            sentance2 += "Supreme";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_soul != null && constantState.equals(sp_soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_soul)))) {
            // Soul carries the comma and World carries the period, matching their places in the
            // target string.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_i != null && constantState.equals(sp_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_i)))) {
            sentance2 += "I";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_have != null && constantState.equals(sp_have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_have)))) {
            sentance2 += "Have";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_to != null && constantState.equals(sp_to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_to)))) {
            sentance2 += "To";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_do != null && constantState.equals(sp_do) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_do)))) {
            sentance2 += "Do";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_walfar != null && constantState.equals(sp_walfar) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_walfare)))) {
            // The resource is named g_walfare, but the text appended is spelled Welfare to match
            // the target.
            sentance2 += "Welfare";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_of != null && constantState.equals(sp_of) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_of)))) {
            sentance2 += "Of";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_boundless != null && constantState.equals(sp_boundless) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_boundless)))) {
            sentance2 += "Boundless";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_infinte != null && constantState.equals(sp_infinte) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_infinite)))) {
            sentance2 += "Infinite";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if (constantState != null && sp_workd != null && constantState.equals(sp_workd) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.g_worlds)))) {
            // World. is the last word of the target, so a correctly ordered sentence is complete
            // after this append.
            sentance2 += "World.";
            scr_width = scr_width - (px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap at its intrinsic size, so both sides of a sameAs call are plain bitmaps.
     */
    private Bitmap getBitmap(Drawable drawableSuc) {
        Bitmap mutableBitmap;
        if (drawableSuc instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawableSuc;
            mutableBitmap = bitmapDrawable.getBitmap();
        } else {
            int width = drawableSuc.getIntrinsicWidth();
            // Intrinsic sizes are -1 for drawables with no natural size, such as a plain color.
            // Each side is raised to at least 1 pixel because createBitmap rejects a zero or
            // negative width or height.
            width = width > 0 ? width : 1;
            int height = drawableSuc.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mutableBitmap);
            // The bounds are set to the canvas size before drawing; otherwise the drawable would
            // draw into whatever bounds it already had.
            drawableSuc.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawableSuc.draw(canvas);
        }
        return mutableBitmap;
    }


    /**
     * Math.random() returns a value in [0, 1), so the product truncates to a number from 0 through
     * size minus 1. With size 5 and a draw of 0.93, the product is 4.65 and the result is 4. An
     * empty list yields 0, which is not a valid index, so callers pass a non-empty list.
     */
    public int getRandomInt(List<Integer> arrayList_) {
        int cout = (int) (Math.random() * arrayList_.size());
        return cout;
    }

    /**
     * Posting with a delay runs the scroll later on the UI thread, after the tap handler that
     * added the tile has returned. Each call moves the row 100 pixels to the right.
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
     * finishAffinity needs API 16, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and bumps the counter. The second and any later press stops
        // the music, stops MusicService, finishes every activity sharing this task's affinity, and
        // ends the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent = new Intent(this, MusicService.class);
            stopService(intent);
            // The service is stopped before the process exits, so music playback is told to end
            // rather than being left to the process shutdown.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }
    /**
     * The connection callbacks run on the main thread. onServiceConnected casts the binder to
     * MusicService.MyBinder, which assumes the binder comes from MusicService in this process, as
     * the intent in onStart requests.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * BIND_AUTO_CREATE creates MusicService if it is not already running. Binding here and
     * unbinding in onStop keeps the two calls paired across every start and stop cycle, and the
     * play and pause buttons stay inactive until the connection arrives.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent serviceIntent = new Intent(this, MusicService.class);
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This undoes the bind from onStart. unbindService throws IllegalArgumentException if the
        // connection is not currently bound, so the two calls must stay paired.
        unbindService(mServiceConnection);
    }

}
