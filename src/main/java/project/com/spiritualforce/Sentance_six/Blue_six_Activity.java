/*
 * Runs a word-ordering puzzle for one fixed sentence: eleven word images are shuffled onto eleven
 * tiles, and each tap hides the tapped tile and copies its image into a row strip. The word on
 * each tapped image is found by comparing drawables, and its text is appended to sentance2. On the
 * eleventh tap, sentance2 is compared to the target without regard to case. A match saves a
 * preference and opens AnimationGifActivity. A mismatch shows a try-again dialog that restarts the
 * activity. MusicService is bound from onStart to onStop so the play and pause buttons can control
 * background music, and two back presses stop the music and exit.
 */
package project.com.spiritualforce.Sentance_six;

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

public class Blue_six_Activity extends AppCompatActivity {
    /**
     * Alias of the activity used as the Context for inflating and building the try-again dialog.
     */
    final Context context = this;
    private LinearLayout liner_main;
    private RelativeLayout main_rll;
    private RelativeLayout main_relative;
    private HorizontalScrollView hsv;
    private MediaPlayer mp1;
    /**
     * The eleven tappable tiles; tile k shows the drawable at index k of arrayList2 and passes k
     * to getlist when tapped.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3,
            blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11;
    private RelativeLayout group_rl;
    private ImageView img_o;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img_10;
    private ImageView img_11;
    private ImageView img_12;
    /**
     * Starts as the screen width in pixels and drops by px for every appended word; once it falls
     * below px, each further word triggers autoSmoothScroll.
     */
    private float scr_width;
    private boolean check = true;
    private HorizontalScrollView hori_z;
    /**
     * 35 dip converted to pixels, used as the width charged per appended word.
     */
    private float px;
    /**
     * Target answer: the words joined with no spaces, with the comma after Soul and the final
     * period, matching exactly what getlist appends.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    private ImageView blue_circl_rl12;
    private ImageView blue_circl_rl15;
    private TextView ok_txt;
    private TextView hindi_tv, title_tv;
    private ImageView blue_circl_rl_12;
    private ImageView blue_circl_rl_13;
    private ImageView blue_circl_rl_14;
    private ImageView blue_circl_rl_15;
    private ImageView blue_circl_rl_16;
    private ArrayList<Integer> arrayList1;
    /**
     * Pool of word drawable ids not yet dealt; it starts in sentence order and is emptied by the
     * shuffle in onCreate.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Dealt order: index k holds the drawable id placed on tile k, which getlist reads back by
     * position.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private TextView sentace_tv;
    /**
     * Answer built up in tap order; it starts empty and is only appended to, never cleared, within
     * one activity instance.
     */
    private String sentance2 = "";
    private Vibrator vibrator;
    private ImageView play_img;
    private ImageView pause_img;
    // background music ************************************//
    private int backpress;
    /**
     * Null until onServiceConnected runs, so both music buttons check it before calling into the
     * service.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    /**
     * Receives the binder from bindService in onStart and keeps the MusicService instance for the
     * play, pause and back-button handlers.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is reset here; mBoundService is left as it was.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires the bound service to return a MusicService.MyBinder, otherwise a
            // ClassCastException is thrown here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    //END***************************************************//

    private SharedPreferences game_preference;
    /**
     * Single editor reused by every tile handler when saving the solved state.
     */
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;

    /**
     * Number of tiles tapped so far; a tapped tile becomes INVISIBLE and so takes no more clicks,
     * which lets count reach 11 only after all eleven tiles have been used once.
     */
    int count = 0;
    private ImageView next_img1;
    private ImageView next_img2;
    private ImageView next_img3;
    private ImageView next_img4;
    private ImageView next_img5;
    private ImageView next_img6;
    private ImageView next_img7;
    private ImageView next_img8;
    private ImageView next_img9;
    private ImageView next_img_10;
    private ImageView next_img_11;
    private ImageView next_img_12;
    private ImageView next_img_13;
    private ImageView next_img_14;
    private ImageView next_img_15;
    private ImageView next_img_16;
    /**
     * Never reset, so any second back press during this activity's life exits the app.
     */
    private int backButtonCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below, or findViewById returns null and
        // the later calls on it fail.
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // The horizontal scroller that autoSmoothScroll moves as the answer strip grows.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);

        hindi_tv = (TextView) findViewById(R.id.hindi_tv);


        main_rll.setBackgroundResource(R.drawable.rectanguler);
        // Display texts only; neither is used in the answer comparison.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");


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

        // Fill the pool with the eleven word drawables in sentence order before the shuffle draws
        // from it.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_welfeare);
        arrayList.add(R.drawable.b_of);
        arrayList.add(R.drawable.b_whole);
        arrayList.add(R.drawable.b_worlds);

        // Screen width in pixels seeds scr_width, the budget that decides when the strip starts
        // auto-scrolling.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = (metrics.widthPixels);
        // Density scales dip to pixels; at a density of 3.0, for example, px = 35 * 3.0 = 105.
        float scale = context.getResources().getDisplayMetrics().density;
        /* Converts 35 dip into its equivalent px */
        px = 35 * scale;

        Log.d("listdata", "size " + arrayList.size());
        // Shuffle by drawing without replacement: pick a random index in the remaining pool,
        // record that id in arrayList2, then remove it. The first draw picks from 11 entries, the
        // next from 10, and so on down to 1, so the tiles get a random permutation.
        int rnd1 = getRandomInt(arrayList);
        Drawable image = getResources().getDrawable(arrayList.get(rnd1));
        arrayList2.add(arrayList.get(rnd1));
        // Removing by int index uses ArrayList.remove(int), not remove(Object), so the drawn
        // position is removed rather than a matching value.
        arrayList.remove(rnd1);
        blue_circl_rl.setImageDrawable(image);

        int rnd2 = getRandomInt(arrayList);
        Drawable image2 = getResources().getDrawable(arrayList.get(rnd2));
        arrayList2.add(arrayList.get(rnd2));
        arrayList.remove(rnd2);
        blue_circl_rl2.setImageDrawable(image2);

        int rnd3 = getRandomInt(arrayList);
        Drawable image3 = getResources().getDrawable(arrayList.get(rnd3));
        arrayList2.add(arrayList.get(rnd3));
        arrayList.remove(rnd3);
        blue_circl_rl3.setImageDrawable(image3);

        int rnd4 = getRandomInt(arrayList);
        Drawable image4 = getResources().getDrawable(arrayList.get(rnd4));
        arrayList2.add(arrayList.get(rnd4));
        arrayList.remove(rnd4);
        blue_circl_rl4.setImageDrawable(image4);

        int rnd5 = getRandomInt(arrayList);
        Drawable image5 = getResources().getDrawable(arrayList.get(rnd5));
        arrayList2.add(arrayList.get(rnd5));
        arrayList.remove(rnd5);
        blue_circl_rl5.setImageDrawable(image5);

        int rnd6 = getRandomInt(arrayList);
        Drawable image6 = getResources().getDrawable(arrayList.get(rnd6));
        arrayList2.add(arrayList.get(rnd6));
        arrayList.remove(rnd6);
        blue_circl_rl6.setImageDrawable(image6);

        int rnd7 = getRandomInt(arrayList);
        Drawable image7 = getResources().getDrawable(arrayList.get(rnd7));
        arrayList2.add(arrayList.get(rnd7));
        arrayList.remove(rnd7);
        blue_circl_rl7.setImageDrawable(image7);

        int rnd8 = getRandomInt(arrayList);
        Drawable image8 = getResources().getDrawable(arrayList.get(rnd8));
        arrayList2.add(arrayList.get(rnd8));
        arrayList.remove(rnd8);
        blue_circl_rl8.setImageDrawable(image8);

        int rnd9 = getRandomInt(arrayList);
        Drawable image9 = getResources().getDrawable(arrayList.get(rnd9));
        arrayList2.add(arrayList.get(rnd9));
        arrayList.remove(rnd9);
        blue_circl_rl9.setImageDrawable(image9);

        int rnd10 = getRandomInt(arrayList);
        Drawable image10 = getResources().getDrawable(arrayList.get(rnd10));
        arrayList2.add(arrayList.get(rnd10));
        arrayList.remove(rnd10);
        blue_circl_rl_10.setImageDrawable(image10);

        // Last draw: the pool has one entry, so getRandomInt returns 0; after this arrayList is
        // empty and arrayList2 holds all eleven ids.
        int rnd11 = getRandomInt(arrayList);
        Drawable image11 = getResources().getDrawable(arrayList.get(rnd11));
        arrayList2.add(arrayList.get(rnd11));
        arrayList.remove(rnd11);
        blue_circl_rl_11.setImageDrawable(image11);

        // Private preference file in which the solved state is stored when the sentence is
        // completed correctly.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Does nothing until the service connection has delivered mBoundService.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Resumes the bound service's music; like pause, it is ignored before binding completes.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }

            }
        });

        // Each tile handler follows the same steps: hide the tile, show the answer group, append
        // the tile's word via getlist using the tile's slot, and count the tap. On the eleventh
        // tap it checks the whole answer, for example the taps O, Supreme, Soul, I, Have, To, Do,
        // Welfare, Of, Whole, World in that order build a string equal to sentace.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Slot 0 of arrayList2 is the drawable that onCreate put on this tile.
                getlist(0, arrayList2);
                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit writes synchronously, so the value is stored before
                        // AnimationGifActivity is started; this activity itself is left running
                        // underneath.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        // Wrong order: the dialog's only button restarts the puzzle.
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
                // Slot 1 of the dealt order; the completion check below is the same as for the
                // first tile.
                getlist(1, arrayList2);
                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 2 of the dealt order.
                getlist(2, arrayList2);
                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 3; count is raised only after getlist has appended the word, so the
                // eleventh word is present when the check runs.
                getlist(3, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 4 of the dealt order.
                getlist(4, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 5 of the dealt order.
                getlist(5, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 6 of the dealt order.
                getlist(6, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 7 of the dealt order.
                getlist(7, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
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
                // Slot 8 of the dealt order.
                getlist(8, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 9 of the dealt order.
                getlist(9, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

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
                // Slot 10, the last dealt id; whichever tile is tapped last reaches count 11.
                getlist(10, arrayList2);

                count += 1;
                if (count == 11) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {

                        try_again_popup();

                    }


                }

                Log.e("abc", "def" + sentance2);

            }
        });


    }

    /**
     * Shows a dialog that can't be dismissed except with its ok button. That button starts a fresh
     * instance of this activity and finishes the current one, so the shuffle, count, sentance2 and
     * the strip all start over.
     */
    private void try_again_popup() {
        final View view = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(view);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(getApplicationContext(), project.com.spiritualforce.Sentance_six.Blue_six_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        // Creating the dialog before show gives access to its window for sizing.
        android.app.AlertDialog dialog = builder.create();

        int width = 100;
        int height = 100;
        // Sets the dialog window to 100 by 100 pixels.
        dialog.getWindow().setLayout(width, height);
        dialog.show();

        // getButton returns the positive button only once the dialog has been shown, so this
        // styling has to come after show.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Inflates one row, appends it to liner_main and sets its image from bank9 at position. It
     * then works out which word that image is by testing the eleven word drawables in sentence
     * order and appends the matching text to sentance2. It also charges px against scr_width and
     * scrolls the strip once the budget runs low.
     */
    private void getlist(final int position, ArrayList<Integer> bank9) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // The row is added before its image is set; rows accumulate in tap order and are never
        // removed in this activity.
        liner_main.addView(view);

        // img_o is overwritten on every call and so always refers to the most recently added row's
        // image.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        Drawable image = getResources().getDrawable(bank9.get(position));
        img_o.setImageDrawable(image);

        // Drawables loaded from the same resource normally share a ConstantState, so an equal
        // ConstantState is the quick way to recognise the word.
        Drawable.ConstantState cs1 = img_o.getDrawable().getConstantState();

        Drawable.ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o).getConstantState();

        Drawable.ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme).getConstantState();

        Drawable.ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul).getConstantState();
        Drawable.ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i).getConstantState();
        Drawable.ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have).getConstantState();
        Drawable.ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to).getConstantState();
        Drawable.ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do).getConstantState();
        Drawable.ConstantState cs9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare).getConstantState();
        Drawable.ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of).getConstantState();
        Drawable.ConstantState cs11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_whole).getConstantState();
        Drawable.ConstantState cs12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_worlds).getConstantState();

        // Because && binds tighter than ||, each test reads as (ConstantStates equal) or (bitmaps
        // identical). The pixel test via getBitmap runs whenever the first part fails, so a later
        // word may build bitmaps for every earlier candidate. For example, a b_have image fails
        // the first four tests and matches the fifth, appending "Have".
        if (cs1 != null && cs2 != null && cs1.equals(cs2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            // Words are appended without spaces, matching the target's spacing.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);

            // Example: width 1080 and px 105. After nine words scr_width is 1080 - 945 = 135,
            // which is not below 105, so there is no scroll. The tenth word leaves 30, so the
            // tenth and eleventh words each scroll.
            scr_width -= (px);
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (cs1 != null && cs3 != null && cs1.equals(cs3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
            sentance2 = sentance2 + "Supreme";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs4 != null && cs1.equals(cs4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
            // The comma is part of this word's text, matching "Soul," in the target.
            sentance2 = sentance2 + "Soul,";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs5 != null && cs1.equals(cs5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_i)))) {
            sentance2 = sentance2 + "I";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs6 != null && cs1.equals(cs6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_have)))) {
            sentance2 = sentance2 + "Have";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs7 != null && cs1.equals(cs7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_to)))) {
            sentance2 = sentance2 + "To";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs8 != null && cs1.equals(cs8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_do)))) {
            sentance2 = sentance2 + "Do";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs9 != null && cs1.equals(cs9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_welfeare)))) {
            // Text appended is spelled Welfare even though the drawable is b_welfeare; the target
            // expects this spelling.
            sentance2 = sentance2 + "Welfare";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs10 != null && cs1.equals(cs10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_of)))) {
            sentance2 = sentance2 + "Of";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs11 != null && cs1.equals(cs11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_whole)))) {
            sentance2 = sentance2 + "Whole";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        } else if (cs1 != null && cs12 != null && cs1.equals(cs12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_worlds)))) {
            // The period ends the target, so World. must be the last word tapped for a match.
            sentance2 = sentance2 + "World.";
            scr_width -= px;

            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);

            Log.e("hxcbg", sentance2);
        }
    }

    /**
     * Returns a Bitmap that can be compared pixel by pixel with Bitmap.sameAs. A BitmapDrawable
     * gives its own bitmap directly; any other drawable is drawn onto a new ARGB_8888 bitmap of
     * its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Some drawables have no intrinsic width - e.g. solid colours.
            if (width <= 0) {
                // Drawables without an intrinsic size report -1, and createBitmap rejects a size
                // of zero or less, so each side is raised to at least 1 pixel.
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }

            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Bounds must cover the whole canvas or the drawable may draw nothing or only part of
            // itself.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Math.random is in [0, 1), so the result is in 0 to size - 1; with 11 entries, 0.95 gives
     * (int) 10.45 = 10. On an empty list it returns 0, which is not a valid index for get.
     */
    public int getRandomInt(List<Integer> data) {
        return (int) (Math.random() * data.size());
    }

    /**
     * Posts a 100-pixel rightward scroll to run 100 ms later. Running it after the delay lets the
     * pending layout that includes the newly added row happen first, since smoothScrollBy is
     * limited to the laid-out content width.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    //--------------------------    press back button again to exit -------------------------------------------//
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Second press: stop the music through the bound service if present, stop the service
        // itself, close every activity in this task, then end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // First press only warns and arms the counter; the next press takes the branch above.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates MusicService if it is not running; mBoundService is filled in
        // asynchronously by mServiceConnection.
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here pairs with the bind in onStart, so each visible period holds exactly one
        // binding.
        unbindService(mServiceConnection);
    }
}
