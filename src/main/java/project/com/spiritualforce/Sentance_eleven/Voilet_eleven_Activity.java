/*
 * Runs a word-ordering puzzle. Eleven word images from a fixed English sentence are dealt in
 * random order onto circles, and tapping a circle adds its word as a tile to an answer row and
 * appends the word's text to a running string. On the eleventh tap that string is compared,
 * ignoring case, with the target sentence written without spaces. A match opens
 * AnimationGifActivity; a mismatch shows a dialog whose button restarts this screen with a new
 * shuffle. onCreate builds the shuffled order in arrayList2, and the click handlers, getlist and
 * the width budget share that list, the tap count and the built string. Music comes from a
 * MusicService that is bound in onStart and unbound in onStop.
 */
package project.com.spiritualforce.Sentance_eleven;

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
 * Keeps all puzzle state in instance fields, so one screen instance plays one round; a retry
 * starts a new instance instead of resetting these fields.
 */
public class Voilet_eleven_Activity extends AppCompatActivity {

    private RelativeLayout group_rl;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9;
    private LinearLayout liner_main;
    private ImageView blue_circl_rl;
    private ImageView blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private boolean check = true;
    private MediaPlayer mp1;
    private Vibrator vibrator;
    private ImageView play_img, pause_img;
    private int backpress;
    private TextView sentace_tv, title_tv, hindi_tv;
    private RelativeLayout main_rll;
    private HorizontalScrollView hsv;
    /**
     * The activity itself, used as the Context for the layout inflater, the dialog builder and the
     * display density lookup.
     */
    final Context context = this;
    /**
     * Answer key: the displayed sentence with its spaces removed, because getlist appends words
     * with no separator. It keeps the comma and the final period, which getlist appends together
     * with "Soul" and "Destiny".
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    /**
     * Answer built one word per tap in getlist. It starts empty, so after eleven recognised taps
     * it holds exactly eleven words in tap order.
     */
    private String sentance2 = "";
    /**
     * Number of circle taps so far; the answer is checked only when it reaches exactly 11.
     */
    int count = 0;
    /**
     * scr_width starts as the screen width in pixels and shrinks by px per tile placed; px is the
     * width of one tile in pixels.
     */
    private float scr_width, px;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9;
    private ImageView next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * Back presses so far; the first press only warns and the second one exits.
     */
    private int backButtonCount;
    /**
     * arrayList is the pool that word drawables are drawn from, and arrayList2 receives them in
     * dealt order, so circle n shows arrayList2.get(n - 1).
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * Reassigned on every getlist call to the image of the newest tile, so it always refers to the
     * last word added.
     */
    private ImageView img_11, img_12, img_10, img_o;
    /**
     * Set only by the service connection callback and used by the play, pause and back handlers.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below comes from this layout; the violet background of main_rll is
        // set in code just after.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // Text shown to the player includes spaces; the answer check uses sentace instead, which
        // has none.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");
        // Private preferences file; the editor is kept in a field for the commit further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Reads the full display width in pixels; it becomes the starting budget that getlist
        // reduces per tile to decide when to scroll the answer row.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;
        float width = 35;
        // Converts 35 dp to pixels. For example, at density 2.0 px is 70, and at density 3.0 it is
        // 105.
        px = width * context.getResources().getDisplayMetrics().density;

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
        // Only eleven word images are dealt, to blue_circl_rl through blue_circl_rl_11, so this
        // circle is hidden from the start.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // arrayList1 and arrayList3 are not created here; only the pool and the dealt order are
        // used.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The order of these adds doesn't decide correctness: getlist identifies each tile by its
        // image, not by its position in this list.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_do);
        arrayList.add(R.drawable.v_awaken);
        arrayList.add(R.drawable.v_my);
        arrayList.add(R.drawable.v_ultimate);
        arrayList.add(R.drawable.v_destiny);
        // Logs the pool size, which should be 11 here because each draw below removes one entry.
        Log.d("listdata", "size " + arrayList.size());



        // Each draw picks a random index in the current pool, records that id in arrayList2 and
        // then removes it from the pool, so no word is dealt twice. For example, with 11 entries
        // and Math.random() = 0.62, the index is 6 (v_do) and the pool shrinks to 10.
        int index = getRandomInt(arrayList);
        Drawable res = getResources().getDrawable(arrayList.get(index));
        // The id must be copied into arrayList2 before remove(index), because after removal that
        // index refers to a different word, or is out of range when it was the last one.
        arrayList2.add(arrayList.get(index));

        arrayList.remove(index);
        // The first circle shows arrayList2.get(0), which is why its click handler passes 0 to
        // getlist.
        blue_circl_rl.setImageDrawable(res);

        int index2 = getRandomInt(arrayList);
        Drawable res2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl2.setImageDrawable(res2);

        int index3 = getRandomInt(arrayList);
        Drawable res3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl3.setImageDrawable(res3);

        int index4 = getRandomInt(arrayList);
        Drawable res4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl4.setImageDrawable(res4);



        int index5 = getRandomInt(arrayList);
        Drawable res5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl5.setImageDrawable(res5);



        int index6 = getRandomInt(arrayList);
        Drawable res6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl6.setImageDrawable(res6);

        int index7 = getRandomInt(arrayList);
        Drawable res7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl7.setImageDrawable(res7);

        int index8 = getRandomInt(arrayList);
        Drawable res8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl8.setImageDrawable(res8);

        int index9 = getRandomInt(arrayList);
        Drawable res9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl9.setImageDrawable(res9);

        int index10 = getRandomInt(arrayList);
        Drawable res10 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_10.setImageDrawable(res10);

        // Last draw: the pool holds one entry, getRandomInt returns 0, and the pool is empty
        // afterwards. arrayList2 now holds all eleven ids in a random order.
        int index11 = getRandomInt(arrayList);
        Drawable res11 = getResources().getDrawable(arrayList.get(index11));
        arrayList2.add(arrayList.get(index11));
        arrayList.remove(index11);
        blue_circl_rl_11.setImageDrawable(res11);



        // Stores "r_sentance_1" under the key "open_entity"; commit() writes synchronously before
        // the click listeners are set up.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Play and pause do nothing until the service connection has delivered the service.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBoundService is set only in onServiceConnected.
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

        // Handler for the first dealt circle. The other circles repeat this pattern, each passing
        // an index one below its own number.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding the circle prevents it from being tapped again, since an invisible view
                // receives no clicks. This keeps each word to one tile and one count.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 is the id shown on this circle, so the tile added to the answer row
                // matches the image tapped.
                getlist(0, arrayList2);
                // count is incremented after getlist, so when it reaches 11 the eleventh word is
                // already in sentance2 for the comparison.
                count++;
                if (count == 11) {
                    // Tapping in sentence order builds
                    // "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.", which equals sentace.
                    // Swapping any two words, for example Supreme before O, gives
                    // "SupremeOSoul,..." and leads to the try-again dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Launches the animation screen with the extra "view" set to "red3"; this
                        // screen is not finished, so it stays on the back stack.
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Second circle, showing arrayList2.get(1). Apart from the circle it hides and the index
        // it passes, it is identical to the first handler.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
        // Last dealt circle, showing arrayList2.get(10), the highest valid index in the
        // eleven-entry order.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);

                group_rl.setVisibility(View.VISIBLE);

                getlist(10, arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });
    }

    private void try_again_popup() {
        // Inflates the try-again content without a parent; the dialog supplies the container once
        // it is set as the dialog view.
        LayoutInflater inflater = LayoutInflater.from(context);
        View alert_view = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Not cancelable, so the back key and outside touches can't dismiss it; pressing ok is the
        // only way forward.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(alert_view);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Starts a new instance of this screen and finishes the current one. The new
                // onCreate reshuffles the words and starts with count 0, an empty sentance2, the
                // full width budget and an empty answer row.
                Intent intent = new Intent(getApplicationContext(), Voilet_eleven_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog1 = alertDialogBuilder.create();
        alertDialog1.getWindow().setLayout(100, 100);
        // The positive button is styled only after show(), because the dialog's buttons are
        // available once it has been shown.
        alertDialog1.show();
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }

    // Adds the tapped word image to the answer row and appends the matching word to sentance2.
    private void getlist(int pos, final ArrayList<Integer> arrayList2) {
        // Each call inflates one tile and appends it to liner_main, so tiles appear left to right
        // in tap order.
        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v1 = vi.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(v1);
        img_o = (ImageView) v1.findViewById(R.id.img_o);
        // pos indexes arrayList2, which has eleven entries, so valid positions are 0 to 10.
        Drawable res3 = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(res3);

        // The tile's drawable is compared against a freshly loaded drawable for each word. A
        // matching ConstantState counts as a match, and otherwise getBitmap renders both drawables
        // and Bitmap.sameAs compares their pixels.
        final Drawable.ConstantState pageConstant1 = img_o.getDrawable().getConstantState();
        Drawable original_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o);
        final Drawable.ConstantState pageConstant_1 = original_o.getConstantState();
        Drawable original_s = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme);
        final Drawable.ConstantState pageConstant_2 = original_s.getConstantState();
        Drawable original_so = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul);
        final Drawable.ConstantState pageConstant_3 = original_so.getConstantState();
        Drawable original_i = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i);
        final Drawable.ConstantState pageConstant_4 = original_i.getConstantState();
        Drawable original_h = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have);
        final Drawable.ConstantState pageConstant_5 = original_h.getConstantState();
        Drawable original_t = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to);
        final Drawable.ConstantState pageConstant_6 = original_t.getConstantState();
        Drawable original_d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_do);
        final Drawable.ConstantState pageConstant_7 = original_d.getConstantState();
        Drawable original_a = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_awaken);
        final Drawable.ConstantState pageConstant_8 = original_a.getConstantState();
        Drawable original_m = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_my);
        final Drawable.ConstantState pageConstant_9 = original_m.getConstantState();
        Drawable original_u = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_ultimate);
        final Drawable.ConstantState pageConstant_10 = original_u.getConstantState();
        Drawable original_dd = ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_destiny);
        final Drawable.ConstantState pageConstant_11 = original_dd.getConstantState();


        // Words are tested in sentence order and the first match wins. Because of the
        // short-circuit ||, the bitmap comparison runs only when the ConstantState test fails. If
        // no branch matches, nothing is appended and scr_width is unchanged.
        if ((pageConstant1 != null && pageConstant_1 != null && pageConstant1.equals(pageConstant_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o)))) {

            // Each branch appends the exact text that sentace expects at that position, including
            // "Soul," with its comma and "Destiny." with its period.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Each tile uses up px of the width budget. Once less than one tile's width remains,
            // the row is scrolled. For example, with a width of 720 px and px of 70, ten tiles
            // leave 20 px, so the tenth and eleventh taps scroll; with a width of 1080 px, eleven
            // tiles leave 310 px and no scroll happens.
            scr_width = ((scr_width - px));
            Log.d("screenheight", "" + scr_width);
            // scr_width only ever decreases, so once it drops below px, every later tile also
            // triggers a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_2 != null && pageConstant1.equals(pageConstant_2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme)))) {

            sentance2 = sentance2 + "Supreme";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_3 != null && pageConstant1.equals(pageConstant_3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul)))) {

            // The comma is part of this word's text so that sentance2 can match sentace character
            // for character.
            sentance2 = sentance2 + "Soul,";

            Log.e("hxcbg", sentance2);
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_4 != null && pageConstant1.equals(pageConstant_4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_i)))) {

            sentance2 = sentance2 + "I";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_5 != null && pageConstant1.equals(pageConstant_5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_have)))) {

            sentance2 = sentance2 + "Have";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_6 != null && pageConstant1.equals(pageConstant_6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to)))) {

            sentance2 = sentance2 + "To";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_7 != null && pageConstant1.equals(pageConstant_7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_do)))) {

            sentance2 = sentance2 + "Do";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_8 != null && pageConstant1.equals(pageConstant_8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_awaken)))) {

            sentance2 = sentance2 + "Awaken";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_9 != null && pageConstant1.equals(pageConstant_9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_my)))) {

            sentance2 = sentance2 + "My";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_10 != null && pageConstant1.equals(pageConstant_10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_ultimate)))) {

            sentance2 = sentance2 + "Ultimate";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((pageConstant1 != null && pageConstant_11 != null && pageConstant1.equals(pageConstant_11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_destiny)))) {

            // The final period comes with this word, so a correct order ends exactly like sentace.
            sentance2 = sentance2 + "Destiny.";
            scr_width = (scr_width - px);
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
    }

    /**
     * Converts any drawable to a Bitmap for the pixel comparison in getlist. A BitmapDrawable
     * returns its backing bitmap without copying.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes can be -1, for example for a color drawable, and Bitmap.createBitmap
            // rejects sizes of zero or less, so each side is clamped to at least 1 pixel.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the canvas before draw(), because a drawable paints only within
            // its bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    public int getRandomInt(List<Integer> arrayList) {
        // Math.random() lies in [0, 1), so the truncated product is always between 0 and size - 1.
        // For example, with size 4 and 0.99 the result is 3.96, truncated to 3. On an empty list
        // it returns 0, so callers must pass at least one element.
        return (int) (Math.random() * arrayList.size());
    }


    public void autoSmoothScroll() {
        // The scroll is posted with a delay of 100 ms, so it runs later on the UI thread, after
        // the current tap handler has returned. It then moves the row 100 px to the right.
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
        // The second back press exits. It stops the music only if the service has already been
        // delivered, and stops the service in either case.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(Voilet_eleven_Activity.this, MusicService.class));
            // finishAffinity needs API 16, hence the RequiresApi annotation; System.exit then ends
            // the whole process.
            finishAffinity();
            System.exit(0);
        } else {
            // The first press only warns and increments the counter; nothing in this class resets
            // it afterwards.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }


    /**
     * Receives the service once bindService succeeds. The cast works only because MusicService
     * hands back its own MyBinder, which exposes the service instance.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears only the bound flag; the field holding the service is left unchanged.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            // From here on the play, pause and back handlers can reach the running service.
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates MusicService if it isn't running. The connection arrives later
        // through mServiceConnection, not during this call.
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bindService in onStart, so every start of this screen is matched by
        // exactly one unbind when it stops.
        unbindService(mServiceConnection);
    }
}
