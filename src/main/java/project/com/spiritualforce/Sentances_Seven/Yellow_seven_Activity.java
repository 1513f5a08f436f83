/*
 * Runs a word-ordering puzzle. Twelve word images are dealt at random onto twelve tappable
 * circles, and the player taps them in the order that rebuilds the sentence shown above them. Each
 * tap hides the circle and calls getlist, which adds a copy of the image to a horizontal strip,
 * works out which word the image shows and appends that word's text to sentance2. After the
 * twelfth tap the assembled text is compared, ignoring case, with sentace. A match opens
 * AnimationGifActivity; any other result shows a dialog that restarts this activity. The play,
 * pause and back-button exit controls act on a MusicService that is bound in onStart and unbound
 * in onStop.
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

public class Yellow_seven_Activity extends AppCompatActivity {
    /**
     * Kept as a field so the anonymous listeners and the dialog code can use the activity as a
     * Context without writing Yellow_seven_Activity.this.
     */
    final Context context = this;
    /**
     * Width in pixels of 35dp, set in onCreate; getlist subtracts it from scr_width once for each
     * placed word.
     */
    private float px;
    /**
     * Starts as the screen width in pixels and shrinks by px with every word getlist places; once
     * it drops below px, each further word triggers autoSmoothScroll.
     */
    private float scr_width;
    /**
     * arrayList is the pool of word drawable ids that onCreate drains while dealing. arrayList2
     * receives the ids in deal order, so arrayList2.get(n) is the image on the (n+1)th circle, and
     * that n is the index each click handler passes to getlist.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    private MediaPlayer mp1;
    private Vibrator vibrator;
    private ImageView img_o, play_img, pause_img;
    private TextView sentace_tv, hindi_tv;
    private RelativeLayout group_rl, main_rll;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9
            , blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;//////for selection of everyword

    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;////////img of every dynamic words

    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14
            , next_img_15, next_img_16;////////// for every dynamic images
    private boolean check = true;

    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    private LinearLayout liner_main;


    private PopupWindow popupWindow1;
    private TextView ok_txt, title_tv;
    /**
     * Target answer: the word strings that getlist appends, joined in the correct order with no
     * spaces, including the comma after Soul and the final period; the check uses
     * equalsIgnoreCase, so letter case does not matter.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfBoundlessInfiniteWorld.";
    /**
     * Grows by one word per tap inside getlist and is never cleared; a wrong answer is reset only
     * by the restart in try_again_popup, which creates a new activity instance.
     */
    private String sentance2 = "";
    private HorizontalScrollView hsv;
    /**
     * Number of circles tapped so far; the answer check runs only when this reaches exactly 12.
     */
    int count = 0;

    /**
     * Stays null until onServiceConnected runs, because binding is asynchronous; the play and
     * pause handlers check for null so that taps before the connection arrives do nothing.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * Receives the result of the bindService call made in onStart and stores the service instance
     * that the music controls and onBackPressed use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only if MusicService's onBind returns a MusicService.MyBinder; any
            // other binder type throws ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll = findViewById(R.id.main_rll);
        sentace_tv = findViewById(R.id.sentace_tv);
        hindi_tv = findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.yellow_rectanguler);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Boundless Infinite World.");
        hindi_tv.setText("हे परमात्मा, मुझे बेहद के विश्व का कल्याण करना है।");
        // Private preference file; the editor is created once here and used below to record which
        // entity is open.
        game_preference = getSharedPreferences("game_preference", Context.MODE_PRIVATE);
        game_editor = game_preference.edit();
        /*************For Screen width ********************/

        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Example: on a 1080-pixel-wide screen with density 3.0, scr_width starts at 1080 and px
        // is 35 * 3 = 105.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int weights = displaymetrics.widthPixels;
        scr_width = weights;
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
        group_rl = findViewById(R.id.group_rl);


        // Both lists start empty here; arrayList2 is filled only by the dealing steps below.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();

        // The order of this list does not affect the answer, because the ids are dealt randomly;
        // the correct order is fixed only by sentace and the strings that getlist appends.
        arrayList.add(R.drawable.y_o);
        arrayList.add(R.drawable.y_supreme);
        arrayList.add(R.drawable.y_soul);
        arrayList.add(R.drawable.y_i);
        arrayList.add(R.drawable.y_have);
        arrayList.add(R.drawable.y_to);
        arrayList.add(R.drawable.y_do);
        arrayList.add(R.drawable.y_welfare);
        arrayList.add(R.drawable.y_of);
        arrayList.add(R.drawable.y_boundless);
        arrayList.add(R.drawable.y_infinite);
        arrayList.add(R.drawable.y_worlds);

        // shuffle the word images onto the selection circles
        Log.d("listdata", "size " + arrayList.size());
        // Each step picks a random index into what is left of the pool, copies that id into
        // arrayList2, removes it from the pool and shows it on the next circle. The pool shrinks
        // from 12 to 1, so the twelve steps give a random ordering of the words. Example: if m is
        // 6 on the first step, y_do goes on circle 1 and becomes arrayList2.get(0), and 11 ids
        // remain for the next pick.
        int m = getRandomInt(arrayList);
        Drawable i = getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        // Removing the id is what stops the same word from being dealt twice; without it a later
        // pick could repeat a word and leave another word out.
        arrayList.remove(m);
        blue_circl_rl.setImageDrawable(i);
        int p = getRandomInt(arrayList);
        Drawable j = getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl2.setImageDrawable(j);
        int k = getRandomInt(arrayList);
        Drawable s1 = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(s1);
        int q = getRandomInt(arrayList);
        Drawable s = getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);


        blue_circl_rl4.setImageDrawable(s);
        int t = getRandomInt(arrayList);
        Drawable t1 = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl5.setImageDrawable(t1);
        int v = getRandomInt(arrayList);
        Drawable v1 = getResources().getDrawable(arrayList.get(v));
        arrayList2.add(arrayList.get(v));
        arrayList.remove(v);
        blue_circl_rl6.setImageDrawable(v1);
        int x = getRandomInt(arrayList);
        Drawable x1 = getResources().getDrawable(arrayList.get(x));
        arrayList2.add(arrayList.get(x));
        arrayList.remove(x);
        blue_circl_rl7.setImageDrawable(x1);
        int y = getRandomInt(arrayList);
        Drawable y1 = getResources().getDrawable(arrayList.get(y));
        arrayList2.add(arrayList.get(y));
        arrayList.remove(y);
        blue_circl_rl8.setImageDrawable(y1);
        int z = getRandomInt(arrayList);
        Drawable z1 = getResources().getDrawable(arrayList.get(z));
        arrayList2.add(arrayList.get(z));
        arrayList.remove(z);
        blue_circl_rl9.setImageDrawable(z1);
        int a12 = getRandomInt(arrayList);

        Drawable a13 = getResources().getDrawable(arrayList.get(a12));
        arrayList2.add(arrayList.get(a12));
        arrayList.remove(a12);
        blue_circl_rl_10.setImageDrawable(a13);
        int a14 = getRandomInt(arrayList);
        Drawable a15 = getResources().getDrawable(arrayList.get(a14));
        arrayList2.add(arrayList.get(a14));
        arrayList.remove(a14);
        blue_circl_rl_11.setImageDrawable(a15);
        int a16 = getRandomInt(arrayList);
        Drawable a17 = getResources().getDrawable(arrayList.get(a16));
        arrayList2.add(arrayList.get(a16));
        arrayList.remove(a16);
        // After this last deal the pool is empty and arrayList2 holds all twelve ids; circles 13
        // to 16 get no image from this code.
        blue_circl_rl_12.setImageDrawable(a17);
        // commit writes synchronously, so the value is stored before onCreate continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play act only when the service connection has already delivered an instance.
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

        // Every circle handler follows the same steps: hide the circle, show the answer strip, add
        // that circle's word through getlist, count the tap and, on the twelfth tap, check the
        // sentence. An INVISIBLE view receives no clicks, so each circle adds its word at most
        // once and count tracks distinct circles.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {//here v is for every view when onclick given
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Reveals the answer area; it is set visible on every tap, which is harmless after
                // the first.
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first dealing step, which put arrayList2.get(0) on this
                // circle.
                getlist(0, arrayList2);
                count++;
                // The equality test means the check runs once, on the tap that places the last
                // word.
                if (count == 12) {
                    // sentance2 equals sentace only if the twelve words were tapped in the correct
                    // order, because each word adds a fixed string at the end of sentance2.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Passes the string extra "view" = "blue3" to AnimationGifActivity; this
                        // activity is not finished, so it stays on the back stack.
                        intent.putExtra("view", "blue3");
                        startActivity(intent);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any ordering other than the correct one reaches this branch; the else-if
                        // test is always true here because it is the negation of the if above.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }

        });

        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {//here v is for every view when onclick given
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 matches the second dealing step; each following handler passes the next
                // index, up to 11 for the twelfth circle.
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
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {//here v is for every view
            @Override
            public void onClick(View v) {

                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Last dealt circle: arrayList2.get(11) is the twelfth and final word placed by
                // onCreate.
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
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {//here v is for every view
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
     * Shows a modal dialog after a wrong answer; its OK button restarts the puzzle.
     */
    private void try_again_popup() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Non-cancelable, so back or outside taps do not close it; the OK button is the only way
        // out.
        builder.setCancelable(false);
        builder.setView(view);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Starting a new instance and finishing this one resets count and sentance2 and
                // deals a fresh shuffle, because all that state lives in fields set up in
                // onCreate.
                Intent intent = new Intent(getApplicationContext(), Yellow_seven_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // AlertDialog creates its buttons when it is shown, so getButton is called after show;
        // before that it would return null.
        Button okay = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okay.setTextColor(getResources().getColor(R.color.dashboard));
        okay.setTextSize(25);
    }

    /**
     * Places the word at index i of arrayList2 in the answer strip, identifies that word and
     * appends its text to sentance2, then advances the strip's auto-scroll. The caller must pass
     * an index below arrayList2.size(), or get throws IndexOutOfBoundsException.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View vi = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        // Each call adds a new child at the end of liner_main, so the strip shows words in tap
        // order.
        liner_main.addView(vi);
        img_o = vi.findViewById(R.id.img_o);
        Drawable h = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(h);

        // A drawable loaded from the same resource usually shares its ConstantState, so comparing
        // these is the quick way to tell which word the image shows.
        Drawable.ConstantState drawableone = img_o.getDrawable().getConstantState();
        Drawable.ConstantState o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o).getConstantState();
        Drawable.ConstantState supreme = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme).getConstantState();
        Drawable.ConstantState soul = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul).getConstantState();
        Drawable.ConstantState i1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i).getConstantState();
        Drawable.ConstantState have = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have).getConstantState();
        Drawable.ConstantState to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to).getConstantState();
        Drawable.ConstantState doo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do).getConstantState();
        Drawable.ConstantState welfare = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_welfare).getConstantState();
        Drawable.ConstantState of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of).getConstantState();
        Drawable.ConstantState boundless = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_boundless).getConstantState();
        Drawable.ConstantState infinite = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_infinite).getConstantState();
        Drawable.ConstantState world = ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_worlds).getConstantState();


        // Java evaluates && before ||, so each test reads as (both states non-null and equal) or
        // (the pixels match). Because || short-circuits, the bitmap comparison runs only when the
        // ConstantState test fails. The branches are tried in order and the first match wins; if
        // none matches, nothing is appended and scr_width is unchanged.
        if (drawableone != null && o != null && drawableone.equals(o) ||
                getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_o)))) {
            // Appended without a space; sentace has no spaces either, so the two strings can match
            // exactly.
            sentance2 += "O";

            Log.e("hxcbg", sentance2);
            // Continuing the 1080-pixel, density-3.0 example: after 9 words scr_width is 1080 - 9
            // * 105 = 135, which is not below 105; the 10th word leaves 30, so from then on every
            // word scrolls the strip.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }


        } else if (drawableone != null && supreme != null && drawableone.equals(supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_supreme)))) {
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && soul != null && drawableone.equals(soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_soul)))) {
            // The trailing comma here must stay in step with the comma in sentace, or a correct
            // ordering would never match.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && i1 != null && drawableone.equals(i1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_i)))) {
            sentance2 += "I";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && have != null && drawableone.equals(have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_have)))) {
            sentance2 += "Have";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && to != null && drawableone.equals(to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_to)))) {
            sentance2 += "To";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && doo != null && drawableone.equals(doo) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_do)))) {
            sentance2 += "Do";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && welfare != null && drawableone.equals(welfare) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_welfare)))) {
            sentance2 += "Welfare";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && of != null && drawableone.equals(of) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_of)))) {
            sentance2 += "Of";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && boundless != null && drawableone.equals(boundless) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_boundless)))) {
            sentance2 += "Boundless";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (drawableone != null && infinite != null && drawableone.equals(infinite) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_infinite)))) {
            sentance2 += "Infinite";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (drawableone != null && world != null && drawableone.equals(world) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.y_worlds)))) {
            // The trailing period likewise matches the end of sentace.
            sentance2 += "World.";
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }

        }

    }

    /**
     * Converts a drawable to a Bitmap so that getlist can compare pixels with Bitmap.sameAs. A
     * BitmapDrawable hands back its own bitmap; any other kind is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable d) {
        Bitmap bitmap;
        if (d instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) d;
            bitmap = bitmapDrawable.getBitmap();
        } else {
            int width = d.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1, and Bitmap.createBitmap throws for zero
            // or negative sizes, so each dimension is clamped to at least 1 pixel.
            width = width > 0 ? width : 1;
            int height = d.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas, or draw would paint into the drawable's previous
            // bounds, which may be empty.
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Returns an index from 0 to size - 1: Math.random() is in [0, 1), so with 12 ids the product
     * is below 12 and the cast truncates it to 0 through 11. An empty list gives 0, which is not a
     * valid index.
     */
    public int getRandomInt(List<Integer> array) {
        int rnd = (int) (Math.random() * array.size());
        return rnd;
    }


    /**
     * Scrolls the strip 100 pixels to the right, 100 ms after it is called. The delay lets the
     * view that getlist has just added be laid out first; scrolling at once could stop short,
     * because the scroll range would not yet include the new word.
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
     * Counts back presses; it is never reset, so after the first press any later press exits.
     */
    private int backButtonCount;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        // First press only shows a toast; the second stops playback through the bound service (if
        // connected), stops the service itself and closes the whole task.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent intent2 = new Intent(this, MusicService.class);
            stopService(intent2);
            // finishAffinity closes every activity in this task, including AnimationGifActivity
            // instances left below this one, before System.exit ends the process.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;

        }
    }

    private int backpress;

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running, so the music controls can
        // work even if nothing else has started it.
        Intent mServiceIntent = new Intent(this, MusicService.class);
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the bind in onStart; each start binds again, so the visible activity always
        // holds one binding and releases it when it stops.
        unbindService(mServiceConnection);
    }
}
