/*
 * Runs a word-ordering puzzle. The eleven word images of one English sentence are shuffled onto
 * eleven circle views, and the player taps the circles to rebuild the sentence in order. Each tap
 * passes the circle's slot in the shuffled list to getlist(). getlist() adds that image to a
 * horizontal strip, works out which word it shows, and appends the word to sentance2. After the
 * eleventh tap the built string is compared with sentace: a match stores a progress key and opens
 * AnimationGifActivity, and a mismatch shows a dialog that restarts this screen. Separately, the
 * screen binds to MusicService from onStart to onStop so the play and pause images can control
 * background music.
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

public class Indigo_six_Activity extends AppCompatActivity {
    final Context context = this;
    private RelativeLayout main_rll;
    private RelativeLayout main_relative;
    private RelativeLayout group_rl;
    private LinearLayout liner_main;
    private TextView sentace_tv;
    private TextView hindi_tv;
    private ImageView blue_circl_rl;
    private ImageView blue_circl_rl2;
    private ImageView blue_circl_rl3;
    private ImageView blue_circl_rl4;
    private ImageView blue_circl_rl5;
    private ImageView blue_circl_rl6;
    private ImageView blue_circl_rl7;
    private ImageView blue_circl_rl8;
    private ImageView blue_circl_rl9;
    private ImageView blue_circl_rl_10;
    private ImageView blue_circl_rl_11;
    private ImageView blue_circl_rl_12;
    private ImageView blue_circl_rl_13;
    private ImageView blue_circl_rl_14;
    private ImageView blue_circl_rl_15;
    private ImageView blue_circl_rl_16;
    private TextView title_tv;
    private PopupWindow popupWindow1;
    private TextView ok_txt;

    /**
     * Pool of word drawables not yet placed; onCreate fills it in sentence order and then drains
     * it one random pick at a time, leaving it empty.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    /**
     * Shuffled order of the word drawables: entry i is the image shown on the i-th circle, which
     * is why each circle's click handler passes its own fixed index into getlist().
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList3;
    private Vibrator vibrator;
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
    private HorizontalScrollView hsv;
    /**
     * Horizontal room, in pixels, still left in the strip of chosen words. It starts at the full
     * display width, and getlist() subtracts px for each word added.
     */
    private float scr_width;
    /**
     * Width charged per added word: 35 density-independent pixels converted to real pixels, e.g.
     * 35 × 3.0 = 105 px on a density-3 screen.
     */
    private float px;

    private boolean check = true;
    /**
     * Target answer: the word texts that getlist() appends, concatenated with no spaces, so
     * sentance2 must match this exactly apart from letter case.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    /**
     * Back presses seen so far; the first press only warns, and any later press quits the app.
     */
    private int backButtonCount;
    private int backpress;
    private HorizontalScrollView hori_z;
    private ImageView play_img,pause_img;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Sentence the player has built so far, one word appended per tap; it starts empty and is
     * never reset within this instance, because a retry creates a new activity.
     */
    private String sentance2="";
    /**
     * Number of circles tapped; the answer is checked only when it reaches 11, the number of words
     * placed.
     */
    int count=0;

    /**
     * Set by mServiceConnection once binding completes; it stays null until then, so every caller
     * checks it before use.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has sixteen circle views, but only the first eleven receive an image and a
        // click listener below.
        setContentView(R.layout.activity_red_five_);
        liner_main =(LinearLayout)findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        main_rll=(RelativeLayout)findViewById(R.id.main_rll);
        hsv=(HorizontalScrollView)findViewById(R.id.hori_z);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        hindi_tv=(TextView)findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);

        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");

        blue_circl_rl =(ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 =(ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 =(ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 =(ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 =(ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 =(ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 =(ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 =(ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 =(ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 =(ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 =(ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 =(ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 =(ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 =(ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 =(ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 =(ImageView)findViewById(R.id.blue_circl_rl_16);
        group_rl =(RelativeLayout)findViewById(R.id.group_rl);


        // The words are added in sentence order, but that order matters only for readability,
        // since the draws below are random.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_do);
        arrayList.add(R.drawable.i_welfare);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_whole);
        arrayList.add(R.drawable.i_worlds);
        // scr_width comes from the default display's full pixel width. px is computed separately
        // from the density, so both are in real pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        px = 35 * (context.getResources().getDisplayMetrics().density);

         Log.d("listdata", "size " + arrayList.size());



        // Each draw picks a random index in the shrinking pool, records the drawable in
        // arrayList2, and removes it from the pool. The pool size goes 11, 10, … 1, so no drawable
        // is used twice and every one is placed.
        int idx = getRandomInt(arrayList);
        Drawable res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl2.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl3.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl4.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl5.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl6.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl7.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl8.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl9.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        blue_circl_rl_10.setImageDrawable(res_img);

        idx = getRandomInt(arrayList);
        res_img = getResources().getDrawable(arrayList.get(idx));
        arrayList2.add(arrayList.get(idx));
        arrayList.remove(idx);
        // After eleven draws arrayList is empty and arrayList2 holds all eleven drawables, in the
        // order of circles 1 to 11.
        blue_circl_rl_11.setImageDrawable(res_img);

        // Preference file shared with other screens; on success the key open_entity is written
        // here.
        game_preference = getSharedPreferences("game_preference", android.content.Context.MODE_PRIVATE);
        game_editor = game_preference.edit();



        // Before the service connects mBoundService is null, so a tap on pause or play does
        // nothing.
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

        // All eleven circle handlers share one pattern and differ only in the circle they hide and
        // the index they pass.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the tapped circle stops it from being tapped again, so the number of taps
                // can never exceed the number of circles.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 is the drawable that onCreate placed on this first circle, so the word
                // appended matches what the player saw.
                getlist(0,arrayList2);
                count++;
                // The check runs exactly once, on the tap that uses the last remaining circle.
                if (count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // commit() writes to storage synchronously, so the new value is saved
                        // before the next activity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // On a wrong order the player cannot keep playing this instance; the
                        // dialog's only action restarts the activity.
                        try_again_popup();

                    }

                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow as the first circle, using slot 1 of the shuffled list.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                 getlist(1,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 3.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });
        // Same flow, using slot 10, the last drawable in arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });

    }

    /**
     * Shows a modal dialog with the popup_try_again layout and one "ok" button. Pressing it starts
     * a new instance of this activity, which reshuffles the words, and finishes the current one.
     */
    private void try_again_popup() {
        View promptsView = LayoutInflater.from(context).inflate(
                R.layout.popup_try_again, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                context);

        // Non-cancelable, so back or an outside tap cannot dismiss it; the ok button is the only
        // way out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Launching first and then calling finish() replaces this screen with a fresh one.
                // The new instance has count 0, an empty sentance2 and a new shuffle.
                Intent localIntent = new Intent(getApplicationContext(), Indigo_six_Activity.class);
                startActivity(localIntent);
                finish();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);

        alertDialog.show();
        // AlertDialog creates its buttons during show(), so the positive button is fetched and
        // styled only after show().
        Button okayButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okayButton.setTextColor(getResources().getColor(R.color.dashboard));
        okayButton.setTextSize(25);
    }

    /**
     * Adds one chosen word to the answer strip and to sentance2. It inflates a row, adds it to
     * liner_main, and puts drawable arrayList2[pos] on it. It then finds which of the eleven word
     * resources that image is and appends the matching text. pos must be between 0 and 10, because
     * arrayList2 has eleven entries.
     */
    private void getlist(int pos, ArrayList<Integer> arrayList2) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        // Rows are appended, so the strip shows the words left to right in tap order.
        liner_main.addView (rowView);
        img_o =(ImageView)rowView.findViewById(R.id.img_o);

        Drawable res_img = getResources().getDrawable(arrayList2.get(pos));
        img_o.setImageDrawable(res_img);


        // The identity of the image is taken from the view's drawable rather than from the
        // resource id passed in, so the branches below compare drawables.
        Drawable myDrawable = img_o.getDrawable();
        Drawable.ConstantState myDrawable1 = myDrawable.getConstantState();

        // A fresh reference drawable is loaded for each of the eleven words, and its ConstantState
        // is taken for the first, cheap test in each branch below.
        Drawable myDrawable2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o);
        Drawable.ConstantState myDrawable2_1 = myDrawable2.getConstantState();
        Drawable myDrawable3 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_supreme);
        Drawable.ConstantState myDrawable3_1 = myDrawable3.getConstantState();
        Drawable myDrawable4 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_soul);
        Drawable.ConstantState myDrawable4_1 = myDrawable4.getConstantState();
        Drawable myDrawable5 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_i);
        Drawable.ConstantState myDrawable5_1 = myDrawable5.getConstantState();
        Drawable myDrawable6 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_have);
        Drawable.ConstantState myDrawable6_1 = myDrawable6.getConstantState();
        Drawable myDrawable7 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_to);
        Drawable.ConstantState myDrawable7_1 = myDrawable7.getConstantState();
        Drawable myDrawable8 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_do);
        Drawable.ConstantState myDrawable8_1 = myDrawable8.getConstantState();
        Drawable myDrawable9 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_welfare);
        Drawable.ConstantState myDrawable9_1 = myDrawable9.getConstantState();
        Drawable myDrawable10 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_of);
        Drawable.ConstantState myDrawable10_1 = myDrawable10.getConstantState();
        Drawable myDrawable11 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_whole);
        Drawable.ConstantState myDrawable11_1 = myDrawable11.getConstantState();
        Drawable myDrawable12 = ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_worlds);
        Drawable.ConstantState myDrawable12_1 = myDrawable12.getConstantState();



        // Each branch first checks for equal ConstantState objects (both non-null). If that fails,
        // it renders both drawables and compares them with Bitmap.sameAs, which needs equal size,
        // config and pixels. Branches run in sentence order, and the first match wins. If no
        // branch matches, neither sentance2 nor scr_width changes. Each failed branch can cost a
        // bitmap render, so a late word such as World may render up to eleven pairs.
        if ((myDrawable1 != null && myDrawable2_1 != null   && myDrawable1.equals(myDrawable2_1))||  getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_o)))) {
            // The appended text ignores spaces but keeps the punctuation that sentace expects:
            // "Soul," and "World." carry the comma and the full stop.
            sentance2 +="O";
            Log.e("hxcbg",sentance2);
            // Example with a 1080 px width and 105 px per word: after nine words 135 px remain.
            // The tenth word leaves 30 px, which is below 105, so the tenth and every later word
            // trigger a scroll.
            scr_width -= px;
            Log.d("screenheight",scr_width+"");
            // scr_width only shrinks, so once it drops below px every following word scrolls the
            // strip again.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((myDrawable1 != null && myDrawable3_1 != null && myDrawable1.equals(myDrawable3_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_supreme))) ) {
            sentance2 +="Supreme";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        } else if ((myDrawable1 != null && myDrawable4_1 != null && myDrawable1.equals(myDrawable4_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_soul))) ) {
            // Comma is part of the word text so the built string lines up with "Soul,I" in
            // sentace.
            sentance2 +="Soul,";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        } else if ((myDrawable1 != null && myDrawable5_1 != null && myDrawable1.equals(myDrawable5_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_i))) ) {
            sentance2 +="I";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable6_1 != null && myDrawable1.equals(myDrawable6_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_have))))
        {
            sentance2 +="Have";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable7_1 != null && myDrawable1.equals(myDrawable7_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_to))) )
        {
            sentance2 +="To";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable8_1 != null && myDrawable1.equals(myDrawable8_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_do))))
        {
            sentance2 +="Do";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable9_1 != null && myDrawable1.equals(myDrawable9_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_welfare))))
        {
            sentance2 +="Welfare";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable10_1 != null &&myDrawable1.equals(myDrawable10_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_of))))
        {
            sentance2 +="Of";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable11_1 != null && myDrawable1.equals(myDrawable11_1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_whole))))
        {
            sentance2 +="Whole";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }else if ((myDrawable1 != null && myDrawable12_1 != null && myDrawable1.equals(myDrawable12_1))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.i_worlds))))
        {
            // Last word of the target; its full stop must be present for the equality check to
            // pass.
            sentance2 +="World.";
            scr_width -= px;
            if (scr_width < px) { autoSmoothScroll();
            }
            Log.d("screenheight",scr_width+"");
            Log.e("hxcbg",sentance2);
        }

    }

    /**
     * Returns a bitmap for pixel comparison. A BitmapDrawable hands back its own bitmap. Any other
     * drawable is drawn onto a new ARGB_8888 bitmap at its intrinsic size, so vector and shape
     * drawables can be compared too.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap= ((BitmapDrawable) drawable).getBitmap();
        } else {

            // Intrinsic sizes are -1 for drawables without a natural size; clamping to at least 1
            // keeps createBitmap from receiving a zero or negative dimension.
            int width =  drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height =  drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width,  height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds are set to the canvas size so the drawable fills the whole bitmap instead of
            // drawing at its previous bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }
    /**
     * Math.random() is in [0, 1), so multiplying by the size and truncating gives an index from 0
     * to size − 1. Example: size 11 with random 0.999 gives 10. An empty list would give 0, but
     * onCreate calls this only while items remain.
     */
    public int getRandomInt(List<Integer> arrayList)
    {
        return (int) (Math.random() * arrayList.size());
    }

    /**
     * Posts the scroll to run 100 ms later, so the view added by getlist() has time to be laid out
     * and widen the scroll content before the scroll runs.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Scrolls right by a fixed 100 px each time, regardless of px or the width of the
                // row just added.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100
        );
    }
    /**
     * The JELLY_BEAN requirement matches finishAffinity(), which this method calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // backButtonCount is never reset, so after the first warning any later back press, however
        // much later, quits.
        if (backButtonCount >= 1) {
            // Music is stopped through the binder when connected, and the service is also stopped
            // by intent. Because the service may be running independently of this binding,
            // unbinding alone might not stop it.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            // finishAffinity() closes every activity in this task, and System.exit(0) then ends
            // the process.
            finishAffinity();
            System.exit(0);
        }
        else {
            // First press only warns and counts, so a single accidental back press does not leave
            // the puzzle.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");
        bindService(new Intent(this, MusicService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so each visible period has exactly one binding. A later
        // onStart binds again.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binder for MusicService and keeps the service reference used by the play, pause
     * and back-press code.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The cast assumes the binder comes from MusicService's own binder class, which is
            // what the intent in onStart asks for.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}
