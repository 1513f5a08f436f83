/*
 * Runs a sentence-building puzzle: ten word images are dealt in random order onto ten circles, and
 * the player taps the circles to move each word into a growing answer row. onCreate deals the
 * tiles and records in arrayList2 which image sits on which circle. Each circle's click handler
 * hides that circle, calls getlist with its index to add the tile to the row and append the
 * matching word to sentance2, then counts the tap. On the tenth tap the built string is compared,
 * ignoring case, with sentace: a match saves a preference and opens AnimationGifActivity, and a
 * mismatch shows a dialog whose OK restarts this activity. Background music comes from
 * MusicService, which is bound in onStart and unbound in onStop; a second back press stops it and
 * exits.
 */
package project.com.spiritualforce.Sentance_Fourteen;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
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

public class Blue_fourteen_Activity extends AppCompatActivity {
    private RelativeLayout main_relative;
    /**
     * Only the first ten of these circles (blue_circl_rl through blue_circl_rl_10) are dealt a
     * word and given a click handler. blue_circl_rl_11 is hidden in onCreate.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5,
            blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
            blue_circl_rl_11, blue_circl_rl12, blue_circl_rl_12, blue_circl_rl_13,
            blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl15;
    private HorizontalScrollView hsv;
    /**
     * Pool of word drawable ids still to be dealt. It starts with ten ids in sentence order and is
     * empty once onCreate has finished dealing.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Dealt order: index i holds the drawable id shown on the i-th circle. The click handlers pass
     * their circle's index into getlist, which reads the image back from here.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList3;
    private ImageView img_o;
    private boolean check = true;
    private HorizontalScrollView hori_z;
    private LinearLayout liner_main;
    private MediaPlayer mp1;
    private RelativeLayout group_rl, main_rll;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7,
            next_img8, next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14,
            next_img_15, next_img_16;
    /**
     * scr_width starts as the screen width in pixels and shrinks by px (35dp converted to pixels)
     * for each word placed. getlist uses it to decide when to start scrolling.
     */
    private float scr_width, px;
    /**
     * Target answer: the words joined with no spaces, keeping the comma after "Soul" and the final
     * period. It must match the exact pieces getlist appends, apart from letter case.
     */
    String sentace = "OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    /**
     * The activity itself, kept as a field so the anonymous listeners and the dialog builder can
     * use it as a Context.
     */
    final Context context = this;
    private TextView title_tv, sentace_tv, ok_txt;
    private PopupWindow popupWindow1;
    /**
     * Shared preferences file "game_preference". Its editor writes the "open_entity" key when the
     * sentence is solved.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private ImageView pause_img, play_img;
    private Vibrator vibrator;
    private int backpress;
    /**
     * Number of circles tapped so far. It is compared with 10 after every tap, so the result is
     * checked exactly when the tenth word has been placed.
     */
    int count = 0;
    /**
     * Set asynchronously once the bind made in onStart connects. Until then it is null, so the
     * play and pause taps do nothing.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Receives the MusicService binder after bindService in onStart succeeds. It stores the
     * service and the bound flag for the music controls and for onBackPressed.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            Log.d("serviceDemo", "connected");
            // The cast relies on MusicService returning its MyBinder type from the bind.
            // getService then gives direct access to the running service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.rectanguler);
        // The scroll view that autoSmoothScroll moves. It is looked up by the id hori_z.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। ");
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
        // This circle gets no word and no click handler, so it is hidden from the start.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);




        // The ten words are added in sentence order. The random dealing below then decides their
        // on-screen positions.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_inspire);
        arrayList.add(R.drawable.b_me);
        arrayList.add(R.drawable.b_for);
        arrayList.add(R.drawable.b_carrying);
        arrayList.add(R.drawable.b_out);
        arrayList.add(R.drawable.b_divine);
        arrayList.add(R.drawable.b_action);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // Screen width in pixels seeds scr_width for the scroll bookkeeping in getlist.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        scr_width = displayMetrics.widthPixels;
        // Converts 35dp to pixels. For example, density 2.0 gives px = 70, and density 1.5 gives
        // px = 52.5.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata", "size " + arrayList.size());

        // Deal the word tiles onto the circles in random order
        int imgno = getRandomInt(arrayList);
        // Each round takes a random index into the shrinking pool. For example, with 10 ids and
        // Math.random() = 0.35, index 3 (b_inspire) goes to the first circle.
        Drawable d = getResources().getDrawable(arrayList.get(imgno));

        // The id is copied into arrayList2 before removal, because remove shifts the later entries
        // down. For example, after removing index 3, b_me moves into index 3.
        arrayList2.add(arrayList.get(imgno));
        // imgno is a primitive int, so this calls remove(int index) rather than remove(Object). It
        // drops the picked position, not an element equal to that number.
        arrayList.remove(imgno);
        blue_circl_rl.setImageDrawable(d);

        int imgno2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(imgno2));
        arrayList2.add(arrayList.get(imgno2));
        arrayList.remove(imgno2);
        blue_circl_rl2.setImageDrawable(d2);

        int imgno3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(imgno3));
        arrayList2.add(arrayList.get(imgno3));
        arrayList.remove(imgno3);
        blue_circl_rl3.setImageDrawable(d3);

        int imgno4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(imgno4));
        arrayList2.add(arrayList.get(imgno4));
        arrayList.remove(imgno4);
        blue_circl_rl4.setImageDrawable(d4);

        int imgno5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(imgno5));
        arrayList2.add(arrayList.get(imgno5));
        arrayList.remove(imgno5);
        blue_circl_rl5.setImageDrawable(d5);

        int imgno6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(imgno6));
        arrayList2.add(arrayList.get(imgno6));
        arrayList.remove(imgno6);
        blue_circl_rl6.setImageDrawable(d6);

        int imgno7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(imgno7));
        arrayList2.add(arrayList.get(imgno7));
        arrayList.remove(imgno7);
        blue_circl_rl7.setImageDrawable(d7);

        int imgno8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(imgno8));
        arrayList2.add(arrayList.get(imgno8));
        arrayList.remove(imgno8);
        blue_circl_rl8.setImageDrawable(d8);


        int imgno9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(imgno9));
        arrayList2.add(arrayList.get(imgno9));
        arrayList.remove(imgno9);
        blue_circl_rl9.setImageDrawable(d9);


        // By this tenth round the pool has one entry, so getRandomInt can only return 0 and the
        // last remaining word goes to blue_circl_rl_10.
        int imgno10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(imgno10));
        arrayList2.add(arrayList.get(imgno10));
        arrayList.remove(imgno10);
        blue_circl_rl_10.setImageDrawable(d10);


        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // The binding is asynchronous, so the null check ignores pause taps made before
        // onServiceConnected has run.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // The same null guard applies to resuming playback.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // The handlers for circles one through ten share one pattern and differ only in the view
        // they hide and the arrayList2 index they pass to getlist.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Making the circle invisible stops it from taking further taps, so each word can
                // be placed once and count cannot pass 10 through repeat taps.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the first circle's slot in arrayList2. getlist appends the word shown
                // on this circle to sentance2.
                getlist(0, arrayList2);
                count++;

                // The check runs only on the tap that brings count to 10, which is when all ten
                // words have been placed.
                if (count == 10) {

                    // For example, tapping O, Supreme, Soul, Inspire, Me, for, Carrying, Out,
                    // Divine, Action builds "OSupremeSoul,InspireMeforCarryingOutDivineAction.",
                    // which equals sentace. Placing Me before Inspire gives "...Soul,MeInspire..."
                    // and leads to the try-again dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // commit writes synchronously, so the "open_entity" value is stored before
                        // the next activity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            // A wrong order offers only a restart, through the dialog's OK button.
                            try_again_popup();
                        }
                    }

                }


                Log.e("abc", "def" + sentance2);

            }
        });

        // Second circle: slot 1 of arrayList2.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);



            }
        });
        // Third circle: slot 2. Whichever handler raises count to 10 performs the final
        // comparison, so the circles can be tapped in any order.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Fourth circle: slot 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Fifth circle: slot 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Sixth circle: slot 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);


            }
        });
        // Seventh circle: slot 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);


            }
        });

        // Eighth circle: slot 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });

        // Ninth circle: slot 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });
        // Tenth circle: slot 9, the last dealt tile.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9, arrayList2);
                count++;

                if (count == 10) {

                    if (sentace.equalsIgnoreCase(sentance2)) {

                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent);

                    } else {

                        if (!sentace.equalsIgnoreCase(sentance2)) {

                            try_again_popup();
                        }
                    }

                }

                Log.e("abc", "def" + sentance2);

            }
        });
    }


    /**
     * Shows the modal failure dialog built from popup_try_again. Its only exit is the OK button,
     * which restarts the puzzle.
     */
    private void try_again_popup() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        // Not cancelable, so the back key and outside taps do not dismiss it and OK stays the only
        // way out.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Starting a fresh instance and finishing this one resets count, sentance2,
                // scr_width and the random deal, because they all live in this activity.
                Intent intent2 = new Intent(getApplicationContext(), Blue_fourteen_Activity.class);
                startActivity(intent2);
                finish();
            }
        });
        AlertDialog dialog = dialogBuilder.create();
        // Requests a 100 by 100 pixel window before the dialog is shown.
        dialog.getWindow().setLayout(100, 100);
        dialog.show();
        // getButton is called after show because the dialog's buttons are set up only once it is
        // shown. setTextSize takes scaled pixels here.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }


    /**
     * Answer string built by getlist, one word per tap. It starts empty and grows for the life of
     * this activity instance.
     */
    private String sentance2 = "";

    // Shows the tapped tile in the answer row and appends its word to the built sentence
    private void getlist(int index, ArrayList<Integer> arrayList2) {

        // Each call inflates a new tile layout and appends it to liner_main, so the row grows left
        // to right in tap order.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(view);


        img_o = (ImageView) view.findViewById(R.id.img_o);
        // The image comes from the tapped circle's slot in arrayList2, the same id that was set on
        // that circle in onCreate.
        Drawable d = getResources().getDrawable(arrayList2.get(index));
        img_o.setImageDrawable(d);
        // The constant state of the tile's drawable is the quick key for recognising which word
        // resource it was loaded from.
        ConstantState cs = img_o.getDrawable().getConstantState();


        // Reference drawables for all ten words are loaded on every call. Their constant states
        // serve as the comparison keys below.
        Drawable d1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o);

        ConstantState cs1 = d1.getConstantState();
        Drawable d2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme);

        ConstantState cs2 = d2.getConstantState();
        Drawable d3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul);
        ConstantState cs3 = d3.getConstantState();


        Drawable d4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_inspire);
        ConstantState cs4 = d4.getConstantState();


        Drawable d5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me);
        ConstantState cs5 = d5.getConstantState();


        Drawable d6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_for);
        ConstantState cs6 = d6.getConstantState();


        Drawable d7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_carrying);
        ConstantState cs7 = d7.getConstantState();


        Drawable d8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_out);
        ConstantState cs8 = d8.getConstantState();


        Drawable d9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_divine);
        ConstantState cs9 = d9.getConstantState();


        Drawable d10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_action);
        ConstantState cs10 = d10.getConstantState();


        // && binds tighter than ||, so this reads as (cs and cs1 non-null and equal) OR (the two
        // bitmaps are sameAs). When the constant states differ, the pixel comparison, which checks
        // size, config and every pixel, decides. Branches are tried in sentence order, and the
        // first match wins.
        if (cs != null && cs1 != null && cs.equals(cs1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_o)))) {
            sentance2 = sentance2 + "O";

            Log.e("hxcbg", sentance2);
            // Charges one tile width against the remaining screen width.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // Scrolling starts once less than a tile width is left. For example, width 480 and px
            // 52.5 leave 60 after eight tiles and 7.5 after nine, so the ninth and tenth taps
            // scroll. Width 1080 with px 70 still has 380 left after ten tiles, so it never
            // scrolls.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else {

            // Each later branch repeats the same test against the next word's reference and
            // appends that word's exact piece of sentace.
            if (cs != null && cs2 != null && cs.equals(cs2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_supreme)))) {
                sentance2 = sentance2 + "Supreme";
                scr_width = scr_width - px;
                if (scr_width < px) {
                    autoSmoothScroll();
                }
                Log.d("screenheight", "" + scr_width);
                Log.e("hxcbg", sentance2);

            } else {
                // The appended piece includes the comma, so the built string matches sentace's
                // "Soul," segment.
                if (cs != null && cs3 != null && cs.equals(cs3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_soul)))) {
                    sentance2 = sentance2 + "Soul,";
                    scr_width = scr_width - px;
                    if (scr_width < px) {
                        autoSmoothScroll();
                    }
                    Log.d("screenheight", "" + scr_width);
                    Log.e("hxcbg", sentance2);

                } else {
                    if (cs != null && cs4 != null && cs.equals(cs4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_inspire)))) {
                        sentance2 = sentance2 + "Inspire";
                        scr_width = scr_width - px;
                        if (scr_width < px) {
                            autoSmoothScroll();
                        }
                        Log.d("screenheight", "" + scr_width);
                        Log.e("hxcbg", sentance2);

                    } else {
                        if (cs != null && cs5 != null && cs.equals(cs5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_me)))) {
                            sentance2 = sentance2 + "Me";
                            scr_width = scr_width - px;
                            if (scr_width < px) {
                                autoSmoothScroll();
                            }
                            Log.d("screenheight", "" + scr_width);
                            Log.e("hxcbg", sentance2);

                        } else {
                            // "for" is appended in lowercase, as it appears in sentace. The
                            // equalsIgnoreCase comparison would accept other casings anyway.
                            if (cs != null && cs6 != null && cs.equals(cs6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_for)))) {
                                sentance2 = sentance2 + "for";
                                scr_width = scr_width - px;
                                if (scr_width < px) {
                                    autoSmoothScroll();
                                }
                                Log.d("screenheight", "" + scr_width);
                                Log.e("hxcbg", sentance2);

                            } else {
                                if (cs != null && cs7 != null && cs.equals(cs7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_carrying)))) {
                                    sentance2 = sentance2 + "Carrying";
                                    scr_width = scr_width - px;
                                    if (scr_width < px) {
                                        autoSmoothScroll();
                                    }
                                    Log.d("screenheight", "" + scr_width);
                                    Log.e("hxcbg", sentance2);
                                } else {
                                    if (cs != null && cs8 != null && cs.equals(cs8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_out)))) {
                                        sentance2 = sentance2 + "Out";
                                        scr_width = scr_width - px;
                                        if (scr_width < px) {
                                            autoSmoothScroll();
                                        }
                                        Log.d("screenheight", "" + scr_width);
                                        Log.e("hxcbg", sentance2);
                                    } else {
                                        if (cs != null && cs9 != null && cs.equals(cs9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_divine)))) {
                                            sentance2 = sentance2 + "Divine";
                                            scr_width = scr_width - px;
                                            if (scr_width < px) {
                                                autoSmoothScroll();
                                            }
                                            Log.d("screenheight", "" + scr_width);
                                            Log.e("hxcbg", sentance2);
                                        } else {
                                            // The last branch appends the final period. If no
                                            // branch matches, nothing is appended and scr_width is
                                            // left unchanged.
                                            if (cs != null && cs10 != null && cs.equals(cs10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.b_action)))) {
                                                sentance2 = sentance2 + "Action.";
                                                scr_width = scr_width - px;
                                                if (scr_width < px) {
                                                    autoSmoothScroll();
                                                }
                                                Log.d("screenheight", "" + scr_width);
                                                Log.e("hxcbg", sentance2);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces a Bitmap for Bitmap.sameAs comparisons. A BitmapDrawable hands over its own bitmap,
     * and any other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            final int width = drawable.getIntrinsicWidth();

            final int height = drawable.getIntrinsicHeight();

            // Fall back to 1px when the drawable has no intrinsic size
            bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height, Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the whole canvas before draw, because a drawable paints only
            // inside its bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }


    /**
     * Returns a uniform index from 0 to size - 1, since Math.random() is below 1. For example,
     * size 9 with 0.999 gives 8.991, truncated to 8. Callers must pass a non-empty list, because
     * size 0 yields 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Waits 100 ms before scrolling, then moves the scroll view 100 pixels to the right. Every tap
     * placed after the width budget runs out adds another such scroll.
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
     * finishAffinity, used below, needs API 16 (Jelly Bean), hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // backButtonCount is never reset, so after the first press has shown the toast, any later
        // back press exits, however much later it comes.
        if (backButtonCount >= 1) {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Playback is stopped through the bound instance when one is available, and the
            // service is also stopped by intent so it does not outlive the app.
            stopService(new Intent(this, MusicService.class));
            // finishAffinity closes this task's activities, and System.exit then ends the process.
            finishAffinity();
            System.exit(0);


        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            // The first press only warns the user and arms the exit.
            backButtonCount++;
        }
    }

    /**
     * Count of back presses that have shown the exit warning, starting at 0.
     */
    private int backButtonCount;

    /**
     * Binds to MusicService each time the activity becomes visible. BIND_AUTO_CREATE creates the
     * service if it is not already running, and mServiceConnection receives it asynchronously.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        Intent mIntent = new Intent(Blue_fourteen_Activity.this, MusicService.class);
        bindService(mIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bind made in onStart, so each visible period holds exactly one binding.
        unbindService(mServiceConnection);
    }
}
