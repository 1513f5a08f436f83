/*
 * Runs a word-ordering puzzle: it shows a sentence in English and Hindi, deals thirteen word
 * images in random order onto circle image views, and lets the player tap the circles to rebuild
 * the sentence. Each tap hides its circle and calls getlist, which adds that image to an answer
 * row, works out which word it shows and appends the word's text to sentance2. After the
 * thirteenth tap, sentance2 is compared with sentace, ignoring case; a match starts
 * AnimationGifActivity, and anything else opens a dialog that restarts the puzzle. A MusicService
 * is bound in onStart and unbound in onStop, and the play and pause buttons call it only once the
 * connection callback has stored it. A second press of back stops the music and the service and
 * ends the process.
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

public class Indigo_ten_Activity extends AppCompatActivity {

    private TextView sentace_tv, hindi_tv;
    private Vibrator vibrator;
    private LinearLayout liner_main;
    /**
     * Field initializers run during construction, so this is the activity itself. It is used as
     * the Context for the dialog, the inflater and the density lookup.
     */
    final Context context = this;
    /**
     * arrayList starts with the thirteen drawable ids in sentence order and is emptied as onCreate
     * deals them out. arrayList2 records the dealt order: entry i is the image put on the i-th
     * circle, which is how each click listener's fixed index finds its own image again.
     */
    private ArrayList<Integer> arrayList, arrayList2;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl12, blue_circl_rl15, pause_img, play_img, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    private TextView ok_txt, title_tv;
    private boolean check = true;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv;
    private RelativeLayout group_rl, main_rll;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * backButtonCount starts at 0, so the first back press only shows a toast. Nothing in this
     * class resets it.
     */
    private int backpress, backButtonCount;
    /**
     * Target answer. The words are joined with no spaces but keep their comma and full stop,
     * because getlist appends each word bare. The check uses equalsIgnoreCase, so only case is
     * forgiven.
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    /**
     * scr_width starts at the screen width in pixels and becomes a shrinking width budget: each
     * placed word subtracts px, the pixel size of 35 dp.
     */
    private float scr_width, px;
    /**
     * Built up one word at a time by getlist in tap order. It is compared against sentace only
     * when count reaches 13.
     */
    private String sentance2 = "";
    /**
     * Counts taps on circles. Each handler raises it after getlist, so sentance2 already holds the
     * newest word when count is checked.
     */
    int count = 0;
    private PopupWindow popupWindow1;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private boolean mServiceBound = false;
    /**
     * Stays null until onServiceConnected runs, which happens asynchronously after bindService in
     * onStart. That is why every caller checks it for null first.
     */
    private MusicService mBoundService;
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService is not touched.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast only succeeds if MusicService's onBind returns its MyBinder. Any other
            // binder would throw a ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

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
        // The background of the main layout is set in code, so the layout file's own background
        // does not decide this screen's look.
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed English text has spaces between words, while the stored answer sentace has
        // none.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है। ");
        // Private preferences file; the editor created next is used once, at the end of onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // The real screen width in pixels seeds the scroll budget used by getlist.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        scr_width = displaymetrics.widthPixels;

        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 35 dp to pixels. For example, with density 3.0 and a 1080 px wide screen, px is
        // 105. After ten words the budget is 1080 − 1050 = 30, which is below 105, so the tenth
        // through thirteenth words each trigger a scroll. With density 2.0 on the same width, px
        // is 70 and thirteen words leave 170, so no scroll happens.
        px = 35 * (scale);


        // The circles are the tap targets. Only the first thirteen found here get an image dealt
        // onto them below.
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

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The thirteen word images in sentence order. getlist matches against this same set of
        // resources.
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_go);
        arrayList.add(R.drawable.i_away);
        arrayList.add(R.drawable.i_from);
        arrayList.add(R.drawable.i_this);
        arrayList.add(R.drawable.i_world);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_illusion);

        Log.d("listdata", "size " + arrayList.size());

        // Deal the word images onto the circles in random order; arrayList2 keeps the dealt order.
        int ran1 = getRandomInt(arrayList);
        // getRandomInt returns an index below the current size. Because the list shrinks from 13
        // to 1 as words are dealt, each draw picks only from words not yet placed, and the last
        // draw must return 0.
        Drawable drawable1 = getResources().getDrawable(arrayList.get(ran1));
        // The id is read and saved in arrayList2 before it is removed. remove then takes the
        // primitive int as an index, not as a value, so the chosen entry is the one dropped and
        // later entries shift down.
        arrayList2.add(arrayList.get(ran1));
        arrayList.remove(ran1);
        // Circle 1 now shows arrayList2.get(0). That pairing is what the first click listener's
        // getlist(0, ...) relies on.
        blue_circl_rl.setImageDrawable(drawable1);


        int ran2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(ran2));
        arrayList2.add(arrayList.get(ran2));
        arrayList.remove(ran2);

        blue_circl_rl2.setImageDrawable(drawable2);

        int ran3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(ran3));
        arrayList2.add(arrayList.get(ran3));
        arrayList.remove(ran3);

        blue_circl_rl3.setImageDrawable(drawable3);


        int ran4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(ran4));
        arrayList2.add(arrayList.get(ran4));
        arrayList.remove(ran4);


        blue_circl_rl4.setImageDrawable(drawable4);


        int ran5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(ran5));
        arrayList2.add(arrayList.get(ran5));
        arrayList.remove(ran5);

        blue_circl_rl5.setImageDrawable(drawable5);


        int ran6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(ran6));
        arrayList2.add(arrayList.get(ran6));
        arrayList.remove(ran6);

        blue_circl_rl6.setImageDrawable(drawable6);


        int ran7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(ran7));
        arrayList2.add(arrayList.get(ran7));
        arrayList.remove(ran7);

        blue_circl_rl7.setImageDrawable(drawable7);


        int ran8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(ran8));
        arrayList2.add(arrayList.get(ran8));
        arrayList.remove(ran8);

        blue_circl_rl8.setImageDrawable(drawable8);


        int ran9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(ran9));
        arrayList2.add(arrayList.get(ran9));
        arrayList.remove(ran9);

        blue_circl_rl9.setImageDrawable(drawable9);


        int ran10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(ran10));
        arrayList2.add(arrayList.get(ran10));
        arrayList.remove(ran10);

        blue_circl_rl_10.setImageDrawable(drawable10);


        int ran11 = getRandomInt(arrayList);
        Drawable drawable11 = getResources().getDrawable(arrayList.get(ran11));
        arrayList2.add(arrayList.get(ran11));
        arrayList.remove(ran11);

        blue_circl_rl_11.setImageDrawable(drawable11);

        int ran12 = getRandomInt(arrayList);
        Drawable drawable12 = getResources().getDrawable(arrayList.get(ran12));
        arrayList2.add(arrayList.get(ran12));
        arrayList.remove(ran12);

        blue_circl_rl_12.setImageDrawable(drawable12);

        // The thirteenth deal: arrayList has one entry left, so ran13 is 0, and afterwards
        // arrayList is empty.
        int ran13 = getRandomInt(arrayList);
        Drawable drawable13 = getResources().getDrawable(arrayList.get(ran13));
        arrayList2.add(arrayList.get(ran13));
        arrayList.remove(ran13);

        blue_circl_rl_13.setImageDrawable(drawable13);

        // commit writes synchronously and returns a success flag, which is not checked here.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();


        // Before the service connects, taps on pause or play do nothing.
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


        // Each circle's handler follows the same steps with its own index. The circle is made
        // invisible, and an invisible view gets no clicks, so each circle adds its word at most
        // once. group_rl is shown on the first tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(0, arrayList2);
                count++;
                // The result is checked only when count is exactly 13, that is, once every dealt
                // circle has been tapped.
                if (count == 13) {
                    // The two ifs test opposite conditions, so exactly one of them runs: the
                    // success screen or the retry dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // AnimationGifActivity receives the extra "view" with the value "red".
                        intent.putExtra("view", "red");
                        startActivity(intent);

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });

        // Same steps as the first circle, but with index 1, the second dealt image.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Index 2 maps this circle to the third entry of arrayList2.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });
        // Index 3, the fourth dealt image; each listener's index matches the order in which
        // circles were filled in onCreate.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }
        });


        // Index 5, the sixth dealt image.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });
        // Index 7, the eighth dealt image.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });

        // Index 9, the tenth dealt image.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });
        // Index 11, the twelfth dealt image.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });
        // Index 12, the last dealt image; this circle received the thirteenth deal in onCreate.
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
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

                    }
                    if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }
                Log.e("abc", "def" + sentance2);

            }

        });


    }

    /**
     * Builds a modal dialog from popup_try_again whose only button restarts the activity, which
     * empties both the answer row and sentance2.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Because the dialog cannot be cancelled, the back key and taps outside it do not close
        // it, so the button is the only way out.
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setView(promptsView);

        // "ok" restarts this puzzle
        alertDialogBuilder
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // This starts a new instance, which deals the words again in a new
                                // random order, and finishes the current instance.
                                Intent i = new Intent(getApplicationContext(), Indigo_ten_Activity.class);
                                startActivity(i);
                                finish();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // Sets the dialog window to 100 × 100 pixels before it is shown.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton is called after show because AlertDialog creates its button views only while
        // being shown; calling it earlier would give null.
        Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(getResources().getColor(R.color.dashboard));
        btn.setTextSize(25);

    }

    // Adds the tapped word image to the answer row and appends its word to sentance2.
    private void getlist(int position, ArrayList<Integer> arrayList2) {
        // The item is inflated with a null parent, so its root's layout_* attributes are not
        // applied; liner_main's default layout params are used when it is added.
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);

        // img_o is overwritten on each call, so it always refers to the most recently added word
        // image.
        img_o = (ImageView) addView.findViewById(R.id.img_o);

        // The position passed by the tapped circle's handler indexes the dealt order, so the image
        // here matches the one on that circle.
        Drawable drawable1 = getResources().getDrawable(arrayList2.get(position));
        img_o.setImageDrawable(drawable1);

        // A drawable loaded from a resource usually shares its ConstantState with other loads of
        // the same resource, so equal constant states identify the word without comparing pixels.
        // Every reference drawable is loaded again on each call.
        Drawable.ConstantState myImg = img_o.getDrawable().getConstantState();
        Drawable.ConstantState draw2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState draw3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState draw4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState draw5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState draw6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState draw7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState draw8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_go).getConstantState();
        Drawable.ConstantState draw9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_away).getConstantState();
        Drawable.ConstantState draw10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_from).getConstantState();
        Drawable.ConstantState draw11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_this).getConstantState();
        Drawable.ConstantState draw12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_world).getConstantState();
        Drawable.ConstantState draw13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of).getConstantState();
        Drawable.ConstantState draw14 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_illusion).getConstantState();

        // Because || short-circuits, the pixel comparison through getBitmap runs only when the
        // constant-state test fails or is null. Branches are tried in sentence order and the first
        // match wins. If none matches, nothing is appended, but the view has already been added
        // and the caller still raises count.
        if ((myImg != null && draw2 != null && myImg.equals(draw2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o))))) {
            // Words are appended with no separator. "Soul," carries the comma and "Illusion." the
            // full stop, so all thirteen taken in sentence order give exactly sentace.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // The budget only ever decreases. Once it drops below px, every later word also
            // triggers a scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();

            }

        } else if ((myImg != null && draw3 != null && myImg.equals(draw3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme))))) {
            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();

            }
        } else if ((myImg != null && draw4 != null && myImg.equals(draw4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul))))) {
            // The comma comes with this word, so it is correct only directly after "Supreme" in
            // the built string.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();

            }
        } else if ((myImg != null && draw5 != null && myImg.equals(draw5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i))))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw6 != null && myImg.equals(draw6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have))))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw7 != null && myImg.equals(draw7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to))))) {
            sentance2 += "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw8 != null && myImg.equals(draw8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_go))))) {
            sentance2 += "Go";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw9 != null && myImg.equals(draw9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_away))))) {
            sentance2 += "Away";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw10 != null && myImg.equals(draw10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_from))))) {
            sentance2 += "From";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw11 != null && myImg.equals(draw11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_this))))) {
            sentance2 += "This";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw12 != null && myImg.equals(draw12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_world))))) {
            sentance2 += "World";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw13 != null && myImg.equals(draw13)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of))))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        } else if ((myImg != null && draw14 != null && myImg.equals(draw14)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_illusion))))) {
            // The final word carries the sentence's closing full stop.
            sentance2 += "Illusion.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {

                autoSmoothScroll();

            }
        }

    }


    /**
     * Returns a bitmap for sameAs pixel comparison. A BitmapDrawable hands back its own bitmap
     * directly. Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size; a
     * size of 0 or below, such as the −1 reported by drawables with no fixed size, becomes 1 so
     * that createBitmap gets a valid size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The drawable is stretched to fill the whole new bitmap. This changes the bounds of
            // the drawable that was passed in.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }


    /**
     * Math.random gives a value in [0, 1); multiplying by the size and truncating gives 0 to size
     * − 1. For example, with size 13 and 0.999, 12.987 becomes 12. An empty list gives 0, which is
     * not a valid index for it.
     */
    public int getRandomInt(List<Integer> list) {
        int pos = (int) (Math.random() * list.size());
        return pos;
    }

    /**
     * Posts the scroll to the scroll view's queue 100 ms later instead of scrolling at once, after
     * the word view has just been added. smoothScrollBy moves 100 px right and stops at the end of
     * the scroll range.
     */
    public void autoSmoothScroll() {
        final int delay = 100; //milliseconds

        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, delay);
    }

    /**
     * finishAffinity needs API 16, hence the annotation. The first press only warns; any later
     * press exits, however much time has passed.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {

            // Music is stopped through the binder before stopService.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService ends the started service. While this activity is still bound, the
            // service stays alive until onStop unbinds it.
            stopService(new Intent(this, MusicService.class));
            // Finishes this activity and those below it in the task with the same affinity, then
            // System.exit ends the whole process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * Binding on every start and unbinding on every stop keeps the calls paired. BIND_AUTO_CREATE
     * creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent mIntent = new Intent(this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After unbindService, onServiceDisconnected is not called, so mServiceBound and
        // mBoundService keep their values until the next connection.
        unbindService(mServiceConnection);
    }

}
