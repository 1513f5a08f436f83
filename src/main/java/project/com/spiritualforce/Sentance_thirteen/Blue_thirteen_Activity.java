/*
 * Runs a sentence-building puzzle: twelve word images are shuffled onto twelve tiles, and each
 * tile tapped is hidden and copied onto a scrolling strip while its word is appended to the
 * sentence the player is building. After the twelfth tap, the built sentence is compared with the
 * target ignoring case. A match starts AnimationGifActivity; a mismatch shows a dialog whose OK
 * button restarts this activity from a fresh shuffle. The click handlers share the tap counter,
 * the built sentence and a shrinking width budget that decides when the strip auto-scrolls. The
 * activity binds to MusicService between onStart and onStop so the play and pause buttons can
 * control the music.
 */
package project.com.spiritualforce.Sentance_thirteen;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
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
import android.util.TypedValue;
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
 * Holds all puzzle state in fields, so it lives exactly as long as one instance; the retry path
 * replaces the instance rather than resetting fields.
 */
public class Blue_thirteen_Activity extends AppCompatActivity {

    //images
    private ImageView img_10, img_11, img_12, img_o;
    private ImageView img9, img8, img7, img6, img5, img4, img3, img2, img1;
    private ImageView pause_img, play_img, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView next_img8, next_img9, next_img7, next_img6, next_img5, next_img4, next_img3, next_img2, next_img1, blue_circl_rl9, blue_circl_rl8, blue_circl_rl7,
            blue_circl_rl6,
            blue_circl_rl5, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl12, blue_circl_rl15, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl;
    private RelativeLayout main_rll, group_rl;
    private LinearLayout liner_main;


    /**
     * Target text with the spaces removed; the fragments appended in getlist ("O", "Supreme",
     * "Soul,", "Give", … "Action.") concatenate to exactly this string when tapped in sentence
     * order, punctuation included.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    /**
     * Starts empty and grows by one word fragment per tap, in tap order, so its final value
     * records the order the player chose.
     */
    private String sentance2 = "";
    /**
     * Number of tiles tapped so far; every handler increments it, and the sentence is judged only
     * when it reaches 12.
     */
    int count = 0;
    private TextView ok_txt;
    private TextView title_tv;
    private TextView sentace_tv;

    private boolean check = true;
    private int backpress;
    /**
     * Width of one placed tile in pixels, computed from 35dp in onCreate and subtracted from
     * scr_width on each tap.
     */
    private float px;
    /**
     * Starts as the screen width in pixels and loses px per placed tile; once it falls below px,
     * each further tile triggers a scroll of the strip.
     */
    private float scr_width;


    // Arraylist's
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private PopupWindow popupWindow1;
    /**
     * Counts back presses; the first press only warns, and since it is never reset, any press
     * after that exits.
     */
    private int backButtonCount;
    private Vibrator vibrator;
    /**
     * The activity itself, used as the Context for resources, the inflater and the dialog builder.
     */
    final Context context = this;

    /**
     * Set only once onServiceConnected has run; until then the play and pause buttons do nothing
     * because they check it for null.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv;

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
        // Gives the sentence area its rectangular background drawable.
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // Shows the target sentence with spaces for reading; the comparison uses sentace instead.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_tv.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");
        // Private preferences file shared under the name "game_preference"; the editor is kept in
        // a field and used once below.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Reads the display width in pixels to seed the scroll budget in scr_width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        // Changing dp to px
        Resources r = context.getResources();
        // Converts 35dp to pixels for this screen; for example, at density 3.0 this gives 105px,
        // and on a 1080px-wide screen the budget runs 1080, 975, … until the tenth tile leaves 30
        // < 105 and scrolling begins.
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                35,
                r.getDisplayMetrics());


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


        // arrayList is the pool of word drawables still to be placed; arrayList2 receives them in
        // the order they are dealt.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_give);
        arrayList.add(R.drawable.b_me);
        arrayList.add(R.drawable.b_power);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_carry);
        arrayList.add(R.drawable.b_out);
        arrayList.add(R.drawable.b_these);
        arrayList.add(R.drawable.b_best);
        arrayList.add(R.drawable.b_action);
        Log.d("listdata", "size " + arrayList.size());

        // Deals without replacement: a random index is drawn, that drawable is shown on the next
        // tile, its id is appended to arrayList2 and removed from the pool. After twelve rounds
        // the pool is empty and arrayList2 index i holds the image on tile i, which is why each
        // tile's handler passes its own index to getlist.
        int ran = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl2.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl3.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl4.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl5.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl6.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl7.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl8.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl9.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl_10.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl_11.setImageDrawable(drawable);

        ran = getRandomInt(arrayList);
        drawable = getResources().getDrawable(arrayList.get(ran));
        arrayList2.add(arrayList.get(ran));
        arrayList.remove(ran);
        blue_circl_rl_12.setImageDrawable(drawable);


        // Records which sentence screen is open under the key "open_entity"; commit writes
        // synchronously before onCreate continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pauses music through the bound service; taps before the service connects are ignored.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Resumes music through the bound service, with the same null guard as pause.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Hiding the tapped tile stops it being tapped a second time, so each word is counted
        // once. getlist then appends its word before count is incremented, so on the twelfth tap
        // sentance2 already holds all twelve fragments when it is compared.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0, arrayList2);
                count++;
                if (count == 12) {
                    // Case-insensitive comparison against the full target; the else branch is
                    // simply the negation, so exactly one of success or retry runs on the twelfth
                    // tap.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // The "view" extra with value "blue3" tells AnimationGifActivity which
                        // screen it was launched from.
                        Intent tv = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv.putExtra("view","blue3");
                        startActivity(tv);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // A wrong order shows the retry dialog; the tiles stay hidden, so no more
                        // input is taken on this instance.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first tile, using index 1 into arrayList2, and so on for each following
        // tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                getlist(2, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                getlist(9, arrayList2);
                count++;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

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
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent tv2 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        tv2.putExtra("view","blue3");
                        startActivity(tv2);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    /**
     * Assigned in onCreate before the preference write, so both are non-null by the time it runs.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * Shows a non-cancelable dialog built from the popup_try_again layout, so the player can leave
     * it only through OK.
     */
    private void try_again_popup() {
        View promptView = LayoutInflater.from(context).inflate(R.layout.popup_try_again,null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The application context is used for the intent. The new instance is started and
                // the current one is finished.
                Intent tr_a = new Intent(getApplicationContext(), Blue_thirteen_Activity.class);

                // Starting a new instance and finishing this one gives a fresh shuffle, an empty
                // sentance2, count 0 and a full width budget, since all of them are instance
                // fields initialised in onCreate.
                startActivity(tr_a);
                finish();

            }
        });

        AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100,100);
        alertD.show();
        // The positive button is fetched after show, once the dialog has created its buttons, so
        // it can be recoloured and resized.
        Button okButton = alertD.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize is in sp, so the OK label scales with the user's font
        // setting.
        okButton.setTextSize(25);
    }

    /**
     * Adds one tile to the strip and extends the built sentence. It inflates a tile layout,
     * appends it to liner_main, shows the drawable at pos in list, then finds which of the twelve
     * word drawables it shows and appends that word's fragment to sentance2. It also charges the
     * tile's width against scr_width and scrolls the strip once the budget is spent.
     */
    private void getlist(int pos, ArrayList<Integer> list) {
        View view = null;
        LayoutInflater vi;
        vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = vi.inflate(R.layout.dynamic_ractanguler_layout, null);

        liner_main.addView(view);
        // img_o is overwritten on every call, so it always refers to the tile added most recently.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(list.get(pos));
        img_o.setImageDrawable(drawable);

        // Constant states are compared first because drawables loaded from the same resource
        // usually share one, which avoids rendering bitmaps for the common case.
        Drawable.ConstantState draw1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState draw2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();
        Drawable.ConstantState draw3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState draw4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState draw5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_give).getConstantState();
        Drawable.ConstantState draw6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me).getConstantState();
        Drawable.ConstantState draw7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_power).getConstantState();
        Drawable.ConstantState draw8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState draw9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_carry).getConstantState();
        Drawable.ConstantState draw10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_out).getConstantState();
        Drawable.ConstantState draw11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_these).getConstantState();
        Drawable.ConstantState draw12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_best).getConstantState();
        Drawable.ConstantState draw13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_action).getConstantState();

        // Since && binds tighter than ||, each test is (both states non-null and equal) or (the
        // rendered bitmaps match pixel for pixel); the bitmap check runs only when the state check
        // fails. Branches are tried in sentence order and the first match wins, so each call
        // appends one fragment at most.
        if (draw1!=null && draw2!=null &&draw1.equals(draw2) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o))))
        {
            String xc = sentance2;

            // The fragments carry the target's punctuation ("Soul," and "Action."), so plain
            // concatenation can reproduce sentace exactly.
            xc = xc + "O";
            sentance2 = xc;
            Log.e("hxcbg", sentance2);
            // Example: with scr_width 135 and px 105, this leaves 30, which is below px, so this
            // and every later tile triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                // Nudges the strip right so the newest tiles come into view once the row is wider
                // than the screen.
                autoSmoothScroll();
            }
        }

        else if ( draw1!=null && draw3!=null &&draw1.equals(draw3) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme))))

        {
            String xc = sentance2;

            xc = xc + "Supreme";
            sentance2 = xc;
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }
        }

        else if ( draw1!=null &&  draw4!=null &&draw1.equals(draw4) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul))))
        {
            String xc = sentance2;

            xc = xc + "Soul,";
            sentance2 = xc;
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if ( draw1!=null &&  draw5!=null &&  draw1.equals(draw5) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_give))))
        {
            String xc = sentance2;

            xc = xc + "Give";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if ( draw1!=null &&  draw6!=null &&  draw1.equals(draw6) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me))))
        {
            String xc = sentance2;

            xc = xc + "Me";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }

        else if ( draw1!=null && draw7!=null &&  draw1.equals(draw7) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_power)))) {
            String xc = sentance2;

            xc = xc + "Power";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }



        }
        else if (draw1!=null &&  draw8!=null &&  draw1.equals(draw8) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            String xc = sentance2;

            xc = xc + "To";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if (draw1!=null &&  draw9!=null &&  draw1.equals(draw9)||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_carry)))) {
            String xc = sentance2;

            xc = xc + "Carry";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if (draw1!=null &&  draw10!=null &&  draw1.equals(draw10) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_out)))) {
            String xc = sentance2;

            xc = xc + "Out";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if (draw1!=null &&  draw11!=null  &&  draw1.equals(draw11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_these)))) {
            String xc = sentance2;

            xc = xc + "These";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if (draw1!=null &&  draw12!=null &&  draw1.equals(draw12) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_best)))) {
            String xc = sentance2;

            xc = xc + "Best";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if (draw1!=null &&  draw13!=null &&  draw1.equals(draw13) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_action)))) {
            String xc = sentance2;

            xc = xc + "Action.";
            sentance2 = xc;

            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if (scr_width<px)
            {
                autoSmoothScroll();
            }

        }
    }

    /**
     * Gives a Bitmap for a drawable so two drawables can be compared with sameAs. A BitmapDrawable
     * hands back its own backing bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap
     * of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;

        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            final int width = drawable.getIntrinsicWidth();

            final int height = drawable.getIntrinsicHeight();

            // Fall back to 1px when the drawable has no intrinsic size
            bmp = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw, or the drawable paints into its default empty bounds
            // and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }

    //generate random no from list

    public int getRandomInt(List<Integer> list){
        // Math.random is in [0, 1), so after truncation the result is in 0 to size-1; for size 12,
        // 0.999 gives 11 and 0.05 gives 0. onCreate calls this twelve times on a list that starts
        // with twelve entries and loses one per call, so the list is never empty here.
        return (int) (Math.random()*list.size());
    }
    /**
     * Scrolls the strip 100px to the right, posting the scroll so it runs on the UI thread 100 ms
     * later, after the click that added the new tile has finished.
     */
    public void autoSmoothScroll()
    {
//Initialize Handler Runnable
        Runnable r = new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        };

        hsv.postDelayed(r, 100);
    }

    /**
     * The first press shows a warning toast and increments the counter. Any later press stops the
     * music, stops MusicService, closes every activity in the task with finishAffinity, and ends
     * the process. finishAffinity needs API 16, hence the annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {

        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                // Stopping playback through the binder first lets the service halt music directly
                // before it is asked to stop.
                mBoundService.stopMusic();
            }
            stopService(new Intent(Blue_thirteen_Activity.this, MusicService.class));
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
        // Binding in onStart and unbinding in onStop keeps each bind paired with one unbind across
        // visibility changes; BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bindService call made in onStart.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the service's binder once the bind completes. onServiceConnected unwraps it to the
     * MusicService instance used by the buttons and the back handler; onServiceDisconnected only
     * clears the bound flag.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast relies on MusicService returning its MyBinder from onBind; a different
            // binder type would throw ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}
