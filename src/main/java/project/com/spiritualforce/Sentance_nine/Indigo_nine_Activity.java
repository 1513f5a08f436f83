/*
 * Runs a word-ordering puzzle: thirteen word images are shuffled onto tappable tiles, and the
 * player taps them in the order that rebuilds a fixed sentence. onCreate shuffles the drawable IDs
 * into arrayList2, shows one on each tile and wires the tiles. A tap hides that tile and calls
 * getlist, which adds the image to a scrolling answer row, appends the matching word to sentance2,
 * and scrolls the row once the estimated free width runs out. On the thirteenth tap the built
 * string is compared with sentace, which leads either to AnimationGifActivity or to a dialog that
 * restarts this activity. Play and pause drive a MusicService that is bound in onStart and unbound
 * in onStop, and a second back press stops that service and ends the process.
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

/**
 * The puzzle state lives in fields shared by the tile listeners and getlist: the shuffled ID list,
 * the built string, the tap count and the remaining-width estimate.
 */
public class Indigo_nine_Activity extends AppCompatActivity {

    /**
     * Gives the anonymous listeners and the dialog builder a handle on the activity as a Context.
     * Intents and drawable lookups use getApplicationContext() instead.
     */
    final Context context = this;
    private boolean check = true;
    private ImageView pause_img, play_img, blue_circl_rl, blue_circl_rl2, next_img1, next_img2,
            blue_circl_rl3, blue_circl_rl4, next_img3, next_img4,
            blue_circl_rl5, blue_circl_rl6, next_img5, next_img6,
            blue_circl_rl7, blue_circl_rl8, next_img7, next_img8,
            blue_circl_rl9, blue_circl_rl_10, next_img9, next_img_10,
            blue_circl_rl_11, blue_circl_rl_12, next_img_11, next_img_12,
            blue_circl_rl_13,blue_circl_rl_14,next_img_13,next_img_14,
            blue_circl_rl_15,blue_circl_rl_16,next_img_15,next_img_16;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private TextView hindi_tv, ok_txt;
    private RelativeLayout main_rll;
    private RelativeLayout group_rl;
    private HorizontalScrollView hsv;
    private LinearLayout liner_main;
    private MediaPlayer mp1;
    /**
     * The string the tapped words must build. It has no spaces, and the comma after the first
     * "Soul" belongs to it because getlist appends "Soul," for i_soul. It is compared with
     * equalsIgnoreCase, so letter case does not matter.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Holds the thirteen word drawable IDs in sentence order. onCreate drains it to empty while
     * shuffling.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Holds the shuffled drawable IDs. Index k is the image on the (k+1)th tile, so each tile
     * listener passes its fixed index to getlist to recover the word it shows.
     */
    private ArrayList<Integer> arrayList2;
    private PopupWindow popupWindow1;
    /**
     * scr_width starts as the screen width in pixels and loses px (35dp in pixels) for each placed
     * word. It is a running estimate of the free space in the answer row, not a measured width.
     */
    private float scr_width, px;
    /**
     * Counts back presses and is never reset, so every press after the first one exits.
     */
    private int backButtonCount, backpress;
    private Vibrator vibrator;
    private TextView sentace_tv;
    /**
     * The built answer. getlist appends one word per tap, in tap order, with no separator.
     */
    private String sentance2 = "";
    /**
     * The number of tiles tapped so far. The answer is judged when this reaches exactly 13.
     */
    int count = 0;
    /**
     * Stays null until onServiceConnected runs, which happens asynchronously after bindService in
     * onStart. The play and pause handlers check for null for that reason.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // This visible sentence has spaces and a full stop, so it is display text only. Answer
        // checking uses sentace.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");
        // A private preferences file; onCreate writes the open_entity marker into it through
        // game_editor.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The full display width in pixels, used as the starting free space of the answer row.
        scr_width = metrics.widthPixels;
        // Converts 35dp to pixels by multiplying by the screen density. On a density 3.0 screen,
        // px is 105.
        px = 35 * (context.getResources().getDisplayMetrics().density);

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
        blue_circl_rl_13=(ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=(ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15=(ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16=(ImageView)findViewById(R.id.blue_circl_rl_16);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // IDs are added in sentence order, so position 0 is "O" and position 12 is the final
        // "Soul".
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_do);
        arrayList.add(R.drawable.i_awaken);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_inner);
        arrayList.add(R.drawable.i_consciousness);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_soulll);
        Log.d("listdata", "size " + arrayList.size());



        // Each shuffle step picks a random index into the remaining IDs, appends that ID to
        // arrayList2, removes it from arrayList and shows it on the next tile. Thirteen steps give
        // a random permutation with no duplicates. The list size shrinks from 13 to 1, so each
        // getRandomInt call sees a non-empty list. Example: if the first pick is index 7, i_awaken
        // goes to arrayList2[0] and the first tile, and arrayList shrinks to 12 items.
        int randnum_final = getRandomInt(arrayList);
        Drawable myDrawable = getResources().getDrawable(arrayList.get(randnum_final));
        arrayList2.add(arrayList.get(randnum_final));
        // remove is called with a primitive int, so it removes by position, not by matching an
        // Integer value.
        arrayList.remove(randnum_final);
        blue_circl_rl.setImageDrawable(myDrawable);

        int randnum_final2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(randnum_final2));
        arrayList2.add(arrayList.get(randnum_final2));
        arrayList.remove(randnum_final2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int randnum_final3 = getRandomInt(arrayList);
        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(randnum_final3));
        arrayList2.add(arrayList.get(randnum_final3));
        arrayList.remove(randnum_final3);
        blue_circl_rl3.setImageDrawable(myDrawable3);

        int randnum_final4 = getRandomInt(arrayList);
        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(randnum_final4));
        arrayList2.add(arrayList.get(randnum_final4));
        arrayList.remove(randnum_final4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int randnum_final5 = getRandomInt(arrayList);
        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(randnum_final5));
        arrayList2.add(arrayList.get(randnum_final5));
        arrayList.remove(randnum_final5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int randnum_final6 = getRandomInt(arrayList);
        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(randnum_final6));
        arrayList2.add(arrayList.get(randnum_final6));
        arrayList.remove(randnum_final6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int randnum_final7 = getRandomInt(arrayList);
        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(randnum_final7));
        arrayList2.add(arrayList.get(randnum_final7));
        arrayList.remove(randnum_final7);
        blue_circl_rl7.setImageDrawable(myDrawable7);

        int randnum_final8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(randnum_final8));
        arrayList2.add(arrayList.get(randnum_final8));
        arrayList.remove(randnum_final8);
        blue_circl_rl8.setImageDrawable(myDrawable8);

        int randnum_final9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(randnum_final9));
        arrayList2.add(arrayList.get(randnum_final9));
        arrayList.remove(randnum_final9);
        blue_circl_rl9.setImageDrawable(myDrawable9);

        int randnum_final10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(randnum_final10));
        arrayList2.add(arrayList.get(randnum_final10));
        arrayList.remove(randnum_final10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);

        int randnum_final11 = getRandomInt(arrayList);
        Drawable myDrawable11 = getResources().getDrawable(arrayList.get(randnum_final11));
        arrayList2.add(arrayList.get(randnum_final11));
        arrayList.remove(randnum_final11);
        blue_circl_rl_11.setImageDrawable(myDrawable11);

        int randnum_final12 = getRandomInt(arrayList);
        Drawable myDrawable12 = getResources().getDrawable(arrayList.get(randnum_final12));
        arrayList2.add(arrayList.get(randnum_final12));
        arrayList.remove(randnum_final12);
        blue_circl_rl_12.setImageDrawable(myDrawable12);


        // This is the last pick. arrayList has one entry, so getRandomInt returns 0 and arrayList
        // ends empty.
        int randnum_final13 = getRandomInt(arrayList);
        Drawable myDrawable13 = getResources().getDrawable(arrayList.get(randnum_final13));
        arrayList2.add(arrayList.get(randnum_final13));
        arrayList.remove(randnum_final13);
        blue_circl_rl_13.setImageDrawable(myDrawable13);


        // commit() writes the marker synchronously, before any listener is wired.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play act only once the bound service is available. Taps made before
        // onServiceConnected do nothing.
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
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

            }
        });

        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE keeps the tile's layout space but stops it receiving further clicks,
                // so each tile can add its word only once.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // group_rl is set visible on every tap; only the first tap changes anything.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 ties this tile to arrayList2[0], the drawable it was given in onCreate.
                getlist(0, arrayList2);
                count++;
                // The answer is judged only when the count is exactly 13. By then all thirteen
                // tiles are hidden, and sentance2 holds every word in tap order.
                if (count == 13) {
                    // A match starts AnimationGifActivity with the extra view set to "red", and
                    // this activity is not finished. A mismatch shows the restart dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // The flow is the same as the first tile, with index 1. Each listener's index must equal
        // its tile's position in the onCreate shuffle, or getlist appends the word of a different
        // tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // The thirteenth tile reads arrayList2[12], the last shuffled ID.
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
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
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
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red");
                        startActivity(intent);
                    } else if (!(sentace.equalsIgnoreCase(sentance2))) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    /**
     * Shows a modal dialog with popup_try_again as its content. Because setCancelable(false) stops
     * back presses and outside taps from dismissing it, the ok button is the only way out, and
     * that button restarts the puzzle.
     */
    private void try_again_popup() {

        View promptView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);

        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Starts a new instance of this activity with a freshly shuffled set of tiles.
                // This instance is finished.
                Intent intent = new Intent(getApplicationContext(), Indigo_nine_Activity.class);
                startActivity(intent);
                finish();

            }
        });

        AlertDialog alert = alertDialogBuilder.create();
        // The window size is set before show(). The button colour and text size are applied after
        // show(), because getButton returns the buttons only once the dialog has been created by
        // showing it.
        alert.getWindow().setLayout(100, 100);
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }


    /**
     * Adds one word to the answer. It inflates a tile view into liner_main, shows arrayList2[i] in
     * it, works out which word that drawable is, and appends the word to sentance2. Each test
     * first compares Drawable.ConstantState objects and, if that fails, compares rendered bitmaps;
     * the first test in the chain that matches wins. A matched branch also spends px of the width
     * estimate and may scroll. If nothing matches, the image is still added but no word is
     * appended.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null parent and then added to liner_main, so each call
        // appends one more image to the row.
        View view = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);
        img_o = (ImageView) view.findViewById(R.id.img_o);
        Drawable myDrawable = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(myDrawable);


        // Drawables loaded from the same resource usually share a ConstantState, which makes
        // equals a cheap identity test. Each candidate state is null-checked because
        // getConstantState can return null.
        Drawable.ConstantState o_img = img_o.getDrawable().getConstantState();
        Drawable.ConstantState o_img2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState i_img = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState doo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do).getConstantState();
        Drawable.ConstantState awaken = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken).getConstantState();
        Drawable.ConstantState the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the).getConstantState();
        Drawable.ConstantState inner = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_inner).getConstantState();
        Drawable.ConstantState consciousness = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_consciousness).getConstantState();
        Drawable.ConstantState of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of).getConstantState();
        Drawable.ConstantState soull = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soulll).getConstantState();

        // The fallback renders both drawables through getBitmap and compares them with
        // Bitmap.sameAs, which requires equal dimensions, configuration and pixels. It runs for
        // each branch whose state test fails, so a word late in the chain can render many bitmaps.
        if ((o_img != null && o_img2 != null && o_img.equals(o_img2))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            // Worked example of the width estimate: with scr_width 1080 and px 105, it is 135
            // after nine words, still not below px. The tenth word leaves 30, which is below 105,
            // so that call and every later one schedules a scroll.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // Scrolling starts once less than one tile's width of estimated space is left.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && supreme != null && o_img.equals(supreme))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && soul != null && o_img.equals(soul))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // i_soul appends "Soul," with the comma that sentace expects after its first Soul.
            // i_soulll below appends "Soul" with no comma.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && i_img != null && o_img.equals(i_img))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))) {
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && have != null && o_img.equals(have))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))) {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && to != null && o_img.equals(to))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && doo != null && o_img.equals(doo))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_do)))) {
            sentance2 = sentance2 + "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && awaken != null && o_img.equals(awaken))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_awaken)))) {
            sentance2 = sentance2 + "Awaken";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && the != null && o_img.equals(the))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the)))) {
            sentance2 = sentance2 + "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && inner != null && o_img.equals(inner))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_inner)))) {
            sentance2 = sentance2 + "Inner";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && consciousness != null && o_img.equals(consciousness))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_consciousness)))) {
            sentance2 = sentance2 + "Consciousness";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && of != null && o_img.equals(of))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of)))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((o_img != null && soull != null && o_img.equals(soull))
                || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soulll)))) {
            // This is the final word. Taken after "O" through "Of" in order, it completes the end
            // of sentace, ConsciousnessOfSoul.
            sentance2 = sentance2 + "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Gives a bitmap for pixel comparison. A BitmapDrawable returns its own bitmap; any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables without an intrinsic size report -1. Clamping to 1 keeps createBitmap from
            // receiving a non-positive size and yields a 1x1 bitmap instead.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable paints only within its bounds, so the bounds are set to the whole canvas
            // before draw.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random() returns a value in [0, 1), so the result runs from 0 to size-1. For size 13, a
     * random value of 0.5 gives 6. An empty list gives 0, which is not a valid index into it.
     */
    public int getRandomInt(List<Integer> list) {
        int randomInt = (int) (Math.random() * list.size());
        return randomInt;
    }

    /**
     * Scrolls the answer row right by a fixed 100 pixels, whatever the tile width. The scroll is
     * posted to the scroll view and runs 100 ms after this call returns.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);

    }

    /**
     * The first press only shows a toast and increments backButtonCount. Any later press stops the
     * music on the bound service if there is one, stops MusicService, finishes this task's
     * activities with finishAffinity (which needs API 16, hence the annotation), then ends the
     * process with System.exit(0).
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed()
    {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent2 = new Intent(this, MusicService.class);
            stopService(intent2);
            finishAffinity();
            System.exit(0);


        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binding in onStart and unbinding in onStop ties the connection to the time the activity is
     * visible. BIND_AUTO_CREATE creates MusicService if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This matches the bind made in each onStart. Neither this call nor onServiceDisconnected
        // clears mBoundService, so the field keeps the last service reference.
        unbindService(mServiceConnection);
    }


    /**
     * Receives the binder asynchronously after bindService. onServiceConnected casts it to
     * MusicService.MyBinder, which works only when the service returns that binder type to this
     * process.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // The system calls this when a live connection is lost, not on unbindService. It
            // clears only the flag.
            mServiceBound = false;

        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("serviceDemo", "connected");
            // getService on the binder hands back the service object, which the play, pause and
            // back handlers then call directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) iBinder;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }

    };


}
