/*
 * Runs a word-ordering puzzle. Twelve word images are shuffled onto tiles, and each tap moves a
 * tile's word into a horizontally scrolling strip while the matching text piece is appended to a
 * growing string. onCreate fills a list of word drawables and draws them at random, without
 * repetition, into a second list; the tiles and their tap handlers both index that second list by
 * position. Each handler calls getlist, which identifies the drawable by comparing it with each
 * known word image and appends that word's text. After the twelfth tap the built string is
 * compared with the target sentence: a match opens a success screen, and a mismatch opens a dialog
 * that restarts the activity. A music service bound in onStart and unbound in onStop backs the
 * play and pause buttons, and a double back press stops it.
 */
package project.com.spiritualforce.Sentance_thirteen;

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

public class Indico_thirteen_Activity extends AppCompatActivity {
    /**
     * Held as a final Context so the anonymous listeners and the dialog builder can reach the
     * activity.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * backButtonCount counts back presses from 0 and is never reset, so after the first press any
     * later press closes the app.
     */
    private int backpress, backButtonCount;
    private HorizontalScrollView hsv;
    private Vibrator vibrator;
    private RelativeLayout group_rl, main_rll;
    private LinearLayout liner_main;
    private TextView title_tv, ok_txt, sentace_tv;
    /**
     * arrayList starts with the twelve word drawable ids in sentence order and is emptied by the
     * shuffle in onCreate. arrayList2 receives the same ids in shuffled order and is the list the
     * tiles index by position.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,
            next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
            blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11,
            blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * scr_width starts as the display width in pixels and shrinks by px for each word placed. px
     * is 35 dp converted to pixels, the width one placed word is counted as.
     */
    private float scr_width, px;
    /**
     * Target that the built string must equal, ignoring case, after twelve taps. It has no spaces
     * because the pieces appended in getlist have none.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    /**
     * Grows by one word piece per tap, in tap order. It is only ever appended to, so a wrong tap
     * is undone only by restarting the activity.
     */
    private String sentance2 = "";
    private PopupWindow popupWindow1;
    private MediaPlayer mp1;
    /**
     * Preferences file opened in onCreate; the editor is kept so onCreate can record a value in
     * it.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Number of tiles tapped so far; the result check runs only when it reaches exactly 12.
     */
    int count = 0;
    private ImageView play_img, pause_img;
    /**
     * Set once the binding started in onStart connects. It is null until then, which is why the
     * play and pause handlers check it.
     */
    private MusicService mBoundService;
    /**
     * Set on connect and cleared on disconnect; nothing in this class reads it.
     */
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the tiles, the word strip, the scroll view and the captions looked
        // up below. The background is then replaced with the indigo rectangle drawable.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The caption shows the sentence with spaces, while the comparison uses sentace, the
        // unspaced form.
        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_tv.setText("\u0939\u0947 \u092a\u0930\u092e\u093e\u0924\u094d\u092e\u093e, \u092e\u0941\u091d\u0947 \u092f\u0947 \u0936\u094d\u0930\u0947\u0937\u094d\u0920 \u0915\u0930\u094d\u092e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0936\u0915\u094d\u0924\u093f \u0926\u0947\u0902\u0964 ");
        // MODE_PRIVATE limits the file to this app.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Full width of the default display in pixels, used as the starting budget that getlist
        // spends word by word.
        scr_width = displaymetrics.widthPixels;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: at density 2 this is 70 px. A 720 px wide screen then drops below 70 after ten
        // words (720 - 10 * 70 = 20), so the tenth, eleventh and twelfth words each trigger a
        // scroll.
        px = 35 * scale; // txt width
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
        // Word strip container, made visible again on every tile tap.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // Word images in the order they appear in the target sentence; getlist maps each one back
        // to its text piece.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_give);
        arrayList.add(R.drawable.i_me);
        arrayList.add(R.drawable.i_power);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_carry);
        arrayList.add(R.drawable.i_out);
        arrayList.add(R.drawable.i_these);
        arrayList.add(R.drawable.i_best);
        arrayList.add(R.drawable.i_action);

        Log.d("listdata", "size " + arrayList.size());

        // Each block below picks a random index into the shrinking arrayList, copies that id to
        // arrayList2 and removes it, so the twelve tiles get every word exactly once. The sizes
        // run 12, 11, ..., 1, and the last pick is always index 0 because floor(r * 1) is 0 for
        // any r below 1.
        int m = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        // Tile 1 shows arrayList2.get(0), and tile k shows arrayList2.get(k - 1), the same index
        // its tap handler later passes to getlist.
        blue_circl_rl.setImageDrawable(d);

        int m2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(m2));
        arrayList2.add(arrayList.get(m2));
        arrayList.remove(m2);
        blue_circl_rl2.setImageDrawable(d2);

        int m3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(m3));
        arrayList2.add(arrayList.get(m3));
        arrayList.remove(m3);
        blue_circl_rl3.setImageDrawable(d3);

        int m4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(m4));
        arrayList2.add(arrayList.get(m4));
        arrayList.remove(m4);
        blue_circl_rl4.setImageDrawable(d4);

        int m5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(m5));
        arrayList2.add(arrayList.get(m5));
        arrayList.remove(m5);
        blue_circl_rl5.setImageDrawable(d5);

        int m6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(m6));
        arrayList2.add(arrayList.get(m6));
        arrayList.remove(m6);
        blue_circl_rl6.setImageDrawable(d6);

        int m7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(m7));
        arrayList2.add(arrayList.get(m7));
        arrayList.remove(m7);
        blue_circl_rl7.setImageDrawable(d7);

        int m8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(m8));
        arrayList2.add(arrayList.get(m8));
        arrayList.remove(m8);
        blue_circl_rl8.setImageDrawable(d8);

        int m9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(m9));
        arrayList2.add(arrayList.get(m9));
        arrayList.remove(m9);
        blue_circl_rl9.setImageDrawable(d9);

        int m10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(m10));
        arrayList2.add(arrayList.get(m10));
        arrayList.remove(m10);
        blue_circl_rl_10.setImageDrawable(d10);

        int m11 = getRandomInt(arrayList);
        Drawable d11 = getResources().getDrawable(arrayList.get(m11));
        arrayList2.add(arrayList.get(m11));
        arrayList.remove(m11);
        blue_circl_rl_11.setImageDrawable(d11);

        int m12 = getRandomInt(arrayList);
        Drawable d12 = getResources().getDrawable(arrayList.get(m12));
        arrayList2.add(arrayList.get(m12));
        arrayList.remove(m12);
        // After this block arrayList is empty and arrayList2 holds all twelve ids.
        blue_circl_rl_12.setImageDrawable(d12);

        // commit writes the fixed key and value synchronously before onCreate continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding completes asynchronously after onStart, so a tap before the connection
                // arrives does nothing.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes the service's playback under the same null guard as pause.
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the tapped tile so the word appears to move into the strip.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the drawable this tile was given in onCreate, so the piece appended
                // is the word shown on the tile.
                getlist(0, arrayList2);
                count++;
                // With twelve words the check runs on the twelfth tap. Counts past 12 never reach
                // it again.
                if (count == 12) {
                    // Case-insensitive compare. Trace: tapping in sentence order appends O +
                    // Supreme + Soul, + Give + Me + Power + To + Carry + Out + These + Best +
                    // Action., which gives exactly the target string. Any other order gives a
                    // different string.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The success screen receives a fixed "view" extra, and this activity is
                        // not finished here.
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the partial string after every tap, whether or not the check ran.
                Log.e("abc", "def" + sentance2);
            }
        });

        // Tiles 2 to 12 repeat the handler above, each passing its own zero-based index into
        // arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Tiles 13 and 14 are wired with the same handler, passing indexes 12 and 13.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
     * Shows a modal dialog whose only button restarts this activity. It starts a fresh instance
     * and finishes this one, so the next attempt gets a new shuffle, an empty sentance2 and count
     * back at 0.
     */
    private void try_again_popup() {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog becomes its container.
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        // Not cancelable, so back presses and outside taps do not dismiss it; the OK button is the
        // only way out.
        alertDialogBuilderUserInput.setCancelable(false);
        alertDialogBuilderUserInput.setView(mView);

        alertDialogBuilderUserInput
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(getApplicationContext(), Indico_thirteen_Activity.class);
                        startActivity(i);
                        finish();
                    }
                });

        AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        // The window size is set on the created dialog before it is shown.
        alertDialogAndroid.getWindow().setLayout(100, 100);
        alertDialogAndroid.show();

        // The button is styled only after show(), because AlertDialog builds its buttons when it
        // is shown and getButton returns null before that.
        Button positiveButton = alertDialogAndroid.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) takes scaled pixels, so this is 25 sp.
        positiveButton.setTextSize(25);
    }

    /**
     * Appends one word box to the strip and identifies the word it shows. i is the zero-based tile
     * index and arc is the shuffled id list. The new box shows arc.get(i) and is compared with the
     * twelve known word drawables in sentence order; the first match appends its text piece to
     * sentance2.
     */
    private void getlist(final int i, final ArrayList<Integer> arc) {
        LayoutInflater linf = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // addView attaches the box at the end of liner_main, so boxes appear left to right in tap
        // order.
        View inflatedLayout = linf.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(inflatedLayout);
        // img_o is overwritten on every call and always refers to the box added most recently.
        img_o = (ImageView) inflatedLayout.findViewById(R.id.img_o);

        // Throws if i is not a valid index into arc.
        Drawable d = getResources().getDrawable(arc.get(i));
        img_o.setImageDrawable(d);

        // Drawables loaded from the same resource normally share one ConstantState, so comparing
        // states is the quick test. A bitmap comparison is the fallback.
        final Drawable.ConstantState pSourceConstantState = img_o.getDrawable().getConstantState();
        // Reference states for the twelve words, one per branch below.
        Drawable.ConstantState pConstantState = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState pConstantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState pConstantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState pConstantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_give).getConstantState();
        Drawable.ConstantState pConstantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me).getConstantState();
        Drawable.ConstantState pConstantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_power).getConstantState();
        Drawable.ConstantState pConstantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState pConstantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_carry).getConstantState();
        Drawable.ConstantState pConstantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_out).getConstantState();
        Drawable.ConstantState pConstantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_these).getConstantState();
        Drawable.ConstantState pConstantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_best).getConstantState();
        Drawable.ConstantState pConstantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_action).getConstantState();

        // double check
        if (pSourceConstantState != null && pConstantState != null && pSourceConstantState.equals(pConstantState) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))) {
            // Reached when the test above passes. Because && binds tighter than ||, each test
            // reads (states non-null and equal) or (bitmaps sameAs). The bitmap path is tried only
            // when the state test fails, and sameAs needs equal size, config and pixels.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Spends one word's width from the budget. Once less than one word's width remains,
            // each further word schedules a scroll.
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState1 != null && pSourceConstantState.equals(pConstantState1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))) {
            // Each later branch follows the same pattern with its own text piece.
            sentance2 += "Supreme";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState2 != null && pSourceConstantState.equals(pConstantState2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))) {
            // The comma is part of the piece so the joined string matches the comma in the target.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState3 != null && pSourceConstantState.equals(pConstantState3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_give)))) {
            sentance2 += "Give";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState4 != null && pSourceConstantState.equals(pConstantState4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_me)))) {
            sentance2 += "Me";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState5 != null && pSourceConstantState.equals(pConstantState5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_power)))) {
            sentance2 += "Power";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState6 != null && pSourceConstantState.equals(pConstantState6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))) {
            sentance2 += "To";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState7 != null && pSourceConstantState.equals(pConstantState7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_carry)))) {
            sentance2 += "Carry";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState8 != null && pSourceConstantState.equals(pConstantState8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_out)))) {
            sentance2 += "Out";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState9 != null && pSourceConstantState.equals(pConstantState9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_these)))) {
            sentance2 += "These";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState10 != null && pSourceConstantState.equals(pConstantState10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_best)))) {
            sentance2 += "Best";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (pSourceConstantState != null && pConstantState11 != null && pSourceConstantState.equals(pConstantState11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_action)))) {
            // The final period is likewise part of the piece. If no branch matches, nothing is
            // appended and the budget is unchanged, so the final comparison fails.
            sentance2 += "Action.";
            scr_width -= px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns a bitmap for the sameAs comparisons. A BitmapDrawable hands back its own bitmap, and
     * any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        final Bitmap bmp;

        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no intrinsic size report -1 (a ColorDrawable does, for example).
            // Non-positive sizes become 1 because createBitmap rejects a width or height of 0 or
            // less.
            bmp = Bitmap.createBitmap((intrinsicWidth <= 0 ? 1 : intrinsicWidth), (intrinsicHeight <= 0 ? 1 : intrinsicHeight), (Bitmap.Config.ARGB_8888));
            final Canvas canvas = new Canvas(bmp);
            // The bounds must cover the canvas; otherwise the drawable would draw at whatever
            // bounds it last had.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    // random index into the list
    public int getRandomInt(List<Integer> list) {
        // Math.random returns a value in [0, 1), so the result runs from 0 to size - 1. With 12
        // entries, a draw of 0.5 gives floor(6.0) = 6, and an empty list always gives 0.
        return (int) Math.floor(Math.random() * (double) list.size());
    }

    /**
     * Scrolls the word strip 100 px to the right after a 100 ms delay, running on the UI thread
     * through the scroll view's handler. Each call posts its own scroll, so three words past the
     * budget add 300 px in total.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    // press back twice to close the application
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The second and later presses stop playback, stop the service, close every activity in
        // this task and end the process. finishAffinity needs API 16, hence the annotation.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and counts.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. The result arrives later
        // through mServiceConnection.
        Intent serviceIntent = new Intent(this, MusicService.class);
        bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bind in onStart so the connection is released whenever the activity stops.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binding result; the cast in onServiceConnected expects the service to return a
     * MusicService.MyBinder.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; mBoundService keeps its last reference.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The binder hands out the service instance, so the activity can call its music
            // methods directly.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}
