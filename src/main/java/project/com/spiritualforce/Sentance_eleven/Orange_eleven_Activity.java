/*
 * Runs a word-ordering puzzle in which eleven word images are shuffled onto tappable circles and
 * the player taps them to rebuild a fixed sentence. onCreate draws a random permutation of the
 * word drawables into arrayList2 and gives each circle one index into it. Each tap hides that
 * circle and calls getlist, which appends a tile to liner_main, works out which word the image
 * shows, and appends that word to sentance2; the tap also increments count. On the eleventh tap,
 * sentance2 is compared with sentace ignoring case, which opens AnimationGifActivity on a match or
 * a restart dialog otherwise. Music comes from MusicService, which is bound in onStart and unbound
 * in onStop, and the play and pause buttons reach it only after the binding has connected.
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
 * All puzzle progress lives in instance fields that are never reset, so a fresh puzzle is made
 * only by starting a new instance of this activity, as the try-again dialog does.
 */
public class Orange_eleven_Activity extends AppCompatActivity {


    /**
     * img_o is reassigned on every getlist call, so it always refers to the image in the most
     * recently added tile.
     */
    private ImageView play_img, pause_img, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12, img_o;
    private HorizontalScrollView hsv;
    private TextView sentace_tv, ok_txt, title_tv, hindi_tv;
    private MediaPlayer mp1;
    private RelativeLayout main_rll;
    /**
     * Each circle that receives a word image in onCreate hides itself when tapped.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7,
            blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14,
            blue_circl_rl_15, blue_circl_rl_16;
    private LinearLayout liner_main;
    private Vibrator vibrator;
    /**
     * Made visible by every circle tap; nothing in this class hides it again.
     */
    private RelativeLayout group_rl;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5,
            next_img6, next_img7, next_img8, next_img9, next_img_10, next_img_11,
            next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    /**
     * The dialog builder is given this Activity context because an AlertDialog needs an Activity
     * window to attach to.
     */
    final Context context = this;
    /**
     * arrayList starts with the eleven word drawables and is emptied as they are drawn at random;
     * arrayList2 receives them in drawn order, so index i holds the image shown on the i-th
     * circle.
     */
    private ArrayList<Integer> arrayList, arrayList1;
    private ArrayList<Integer> arrayList2, arrayList3;
    private boolean check = true;
    private PopupWindow popupWindow1;
    /**
     * Target answer with the spaces removed, written the way getlist concatenates its pieces; for
     * example, "O" + "Supreme" + "Soul," gives "OSupremeSoul,".
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Sentence built from the taps; it starts empty, grows by one word per recognised tile, and is
     * never cleared within this instance.
     */
    private String sentance2 = "";
    /**
     * scr_width starts as the screen width in pixels and loses px for each tile, acting as a
     * budget for how many tiles fit before the row scrolls; px is 35 dp converted to pixels.
     */
    private float scr_width, px;
    /**
     * Number of circle taps; the answer is judged only when this equals exactly 11.
     */
    int count = 0;

    /**
     * Counts back presses and is never reset, so any second press, however late, exits the app.
     */
    private int backButtonCount;

    /**
     * Stays null until onServiceConnected runs, which happens asynchronously some time after
     * bindService in onStart.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    private int backpress;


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
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        hindi_tv = findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");
        // Private preference file; the editor created next is used once, after all the circles
        // have been filled.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);

        game_editor = game_preference.edit();
        /**
         * Screen width
         **/

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // widthPixels is in physical pixels, the same unit as px below; for example, density 3
        // gives px = 3 * 35 = 105.
        scr_width = displayMetrics.widthPixels;
        //Convert PX/DP
        px = getResources().getDisplayMetrics().density * 35;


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
        // Hidden from the start; of the circles found above, only the first eleven receive a word
        // image below.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);
        group_rl = findViewById(R.id.group_rl);
        // Both lists are built fresh on each creation, so arrayList2's order is fixed for the life
        // of this instance.
        arrayList = new ArrayList<Integer>();
        arrayList2 = new ArrayList<Integer>();


        // Listed in sentence order; these are the same eleven ids that getlist compares a tile
        // against.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_do);
        arrayList.add(R.drawable.o_awaken);
        arrayList.add(R.drawable.o_my);
        arrayList.add(R.drawable.o_ultimate);
        arrayList.add(R.drawable.o_destiny);


        Log.d("listdata", "size " + arrayList.size());
        // Each of the eleven draws below picks a random index in the shrinking arrayList, copies
        // that id to the end of arrayList2, and removes it, so every word lands on exactly one
        // circle; the first draw chooses among 11 entries and the last among 1.
        int randomNumber = getRandomInt(arrayList);

        // The id is read before remove is called because removing by index shifts every later
        // entry down one place.
        Drawable myDrawable = getResources().getDrawable(arrayList.get(randomNumber));
        arrayList2.add(arrayList.get(randomNumber));
        arrayList.remove(randomNumber);
        blue_circl_rl.setImageDrawable(myDrawable);


        int randomNumber2 = getRandomInt(arrayList);
        Drawable myDrawable2 = getResources().getDrawable(arrayList.get(randomNumber2));
        arrayList2.add(arrayList.get(randomNumber2));
        arrayList.remove(randomNumber2);
        blue_circl_rl2.setImageDrawable(myDrawable2);

        int randomNumber3 = getRandomInt(arrayList);

        Drawable myDrawable3 = getResources().getDrawable(arrayList.get(randomNumber3));
        arrayList2.add(arrayList.get(randomNumber3));
        arrayList.remove(randomNumber3);
        blue_circl_rl3.setImageDrawable(myDrawable3);


        int randomNumber4 = getRandomInt(arrayList);

        Drawable myDrawable4 = getResources().getDrawable(arrayList.get(randomNumber4));
        arrayList2.add(arrayList.get(randomNumber4));
        arrayList.remove(randomNumber4);
        blue_circl_rl4.setImageDrawable(myDrawable4);

        int randomNumber5 = getRandomInt(arrayList);

        Drawable myDrawable5 = getResources().getDrawable(arrayList.get(randomNumber5));
        arrayList2.add(arrayList.get(randomNumber5));
        arrayList.remove(randomNumber5);
        blue_circl_rl5.setImageDrawable(myDrawable5);

        int randomNumber6 = getRandomInt(arrayList);

        Drawable myDrawable6 = getResources().getDrawable(arrayList.get(randomNumber6));
        arrayList2.add(arrayList.get(randomNumber6));
        arrayList.remove(randomNumber6);
        blue_circl_rl6.setImageDrawable(myDrawable6);

        int randomNumber7 = getRandomInt(arrayList);

        Drawable myDrawable7 = getResources().getDrawable(arrayList.get(randomNumber7));
        arrayList2.add(arrayList.get(randomNumber7));
        arrayList.remove(randomNumber7);
        blue_circl_rl7.setImageDrawable(myDrawable7);


        int randomNumber8 = getRandomInt(arrayList);
        Drawable myDrawable8 = getResources().getDrawable(arrayList.get(randomNumber8));
        arrayList2.add(arrayList.get(randomNumber8));
        arrayList.remove(randomNumber8);
        blue_circl_rl8.setImageDrawable(myDrawable8);


        int randomNumber9 = getRandomInt(arrayList);
        Drawable myDrawable9 = getResources().getDrawable(arrayList.get(randomNumber9));
        arrayList2.add(arrayList.get(randomNumber9));
        arrayList.remove(randomNumber9);
        blue_circl_rl9.setImageDrawable(myDrawable9);


        int randomNumber10 = getRandomInt(arrayList);
        Drawable myDrawable10 = getResources().getDrawable(arrayList.get(randomNumber10));
        arrayList2.add(arrayList.get(randomNumber10));
        arrayList.remove(randomNumber10);
        blue_circl_rl_10.setImageDrawable(myDrawable10);


        int randomNumber11 = getRandomInt(arrayList);
        Drawable myDrawable11 = getResources().getDrawable(arrayList.get(randomNumber11));
        arrayList2.add(arrayList.get(randomNumber11));
        arrayList.remove(randomNumber11);
        // After this eleventh draw, arrayList is empty.
        blue_circl_rl_11.setImageDrawable(myDrawable11);

        /**
         * shared preference
         */
        game_editor.putString("open_entity", "r_sentance_1");
        // Stores the fixed value r_sentance_1 under open_entity; commit writes it synchronously
        // before the listeners are set up.
        game_editor.commit();

        // Both buttons act only after the service has connected; taps before then do nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        /**
         * Resume music
         */
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // Each circle listener below repeats the same steps and differs only in the circle it
        // hides and the arrayList2 index it passes to getlist.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An invisible view receives no touch events, so hiding the circle keeps its word
                // from being added a second time.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                // Index 0 is the id drawn first in onCreate, which is the image shown on this
                // circle.
                getlist(0, arrayList2);
                // count is incremented after getlist, so that by the time it reaches 11, sentance2
                // already contains the last word.
                count++;
                if (count == 11) {
                    // Example: tapping the circles in the order O, Supreme, Soul, I, Have, To, Do,
                    // Awaken, My, Ultimate, Destiny builds exactly sentace; any other order gives
                    // a different string and leads to the try-again dialog.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // The extra "view" = "red3" is sent to AnimationGifActivity, and this
                        // activity is not finished here, so it remains underneath.
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        // Same steps as the first circle, using index 1 of arrayList2, which holds the second
        // drawn word.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(1, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        // Same steps, using index 2, which holds the third drawn word.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(2, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(3, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(4, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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


        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(5, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(6, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(7, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(8, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        // Same steps, using index 9, which holds the tenth drawn word.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(9, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        // Same steps, using index 10, which holds the eleventh and last drawn word.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(10, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(11, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(12, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);

                getlist(13, arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "red3");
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
     * Shows a non-cancelable dialog built from popup_try_again, whose only way out is the OK
     * button. That button starts a new instance of this activity, so onCreate reshuffles the
     * words, and then finishes this one.
     */
    private void try_again_popup() {

        // Inflating with a null parent means the layout params on the root of popup_try_again are
        // not applied.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Set layout view to alertdialog builder
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finish follows startActivity, so the failed puzzle is removed from the back
                // stack instead of being returned to with its tiles still filled.
                Intent intent = new Intent(getApplicationContext(), Orange_eleven_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        android.app.AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().setLayout(100, 100);
        alert.show();
        // getButton returns the button only after show has created the dialog's views, so this
        // call has to come after alert.show().
        android.widget.Button bq = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        bq.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize with a single float argument uses scaled sp units.
        bq.setTextSize(25);
    }

    /**
     * Appends a tile for arrayList2.get(position) to liner_main and works out which word it shows
     * by comparing it with each of the eleven word drawables in sentence order. A match is found
     * either through equal ConstantState, which drawables loaded from the same resource normally
     * share through the Resources cache, or failing that through pixel equality via getBitmap and
     * Bitmap.sameAs. The first matching branch appends its word to sentance2 and spends px from
     * the scr_width budget; if nothing matches, the tile is still shown but no text is added.
     */
    private void getlist(int position, ArrayList<Integer> arrayList2) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // One tile is inflated per tap and attached to liner_main in tap order, so the row of
        // tiles shows the sentence as it was built.
        View v = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(v);

        // The lookup searches inside the new tile, so img_o always points at the latest tile's
        // image.
        img_o = v.findViewById(R.id.img_o);
        Drawable myDrawable2 = getResources().getDrawable(arrayList2.get(position));
        img_o.setImageDrawable(myDrawable2);


        //equal bit map //

        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        // Reference states for all eleven words are loaded on every call, whichever branch ends up
        // matching.
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_my).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_destiny).getConstantState();


        // The || short-circuits, so the bitmap comparison, which may render both drawables, runs
        // only when the ConstantState test fails or one of the states is null.
        if ((constantState != null
                && constantState1 != null
                && constantState.equals(constantState1)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o))))) {
            // Pieces carry their own punctuation and no spaces, for example "Soul," and
            // "Destiny.", so that the concatenation can equal sentace.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);

            // Example: on a screen 1080 px wide at density 3, px is 105; after nine tiles the
            // budget is 1080 - 945 = 135, which is not below 105, and after the tenth it is 30.
            // The tenth and every later tile therefore scroll, because the budget is never
            // restored.
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState2 != null
                && constantState.equals(constantState2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme))))) {
            sentance2 = sentance2 + "Supreme";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState3 != null
                && constantState.equals(constantState3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul))))) {
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState4 != null
                && constantState.equals(constantState4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i))))) {
            sentance2 = sentance2 + "I";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState5 != null
                && constantState.equals(constantState5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have))))) {
            sentance2 = sentance2 + "Have";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState6 != null
                && constantState.equals(constantState6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to))))) {
            sentance2 = sentance2 + "To";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState7 != null
                && constantState.equals(constantState7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do))))) {
            sentance2 = sentance2 + "Do";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState8 != null
                && constantState.equals(constantState8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken))))) {
            sentance2 = sentance2 + "Awaken";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState9 != null
                && constantState.equals(constantState9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_my))))) {
            sentance2 = sentance2 + "My";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState10 != null
                && constantState.equals(constantState10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate))))) {
            sentance2 = sentance2 + "Ultimate";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null
                && constantState11 != null
                && constantState.equals(constantState11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_destiny))))) {
            // This is the last word of the sentence; when the taps are in the right order,
            // sentance2 equals sentace once this is appended.
            sentance2 = sentance2 + "Destiny.";

            scr_width = scr_width - px;
            Log.d("screenheight", scr_width + "");
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }


    }

    /**
     * Returns pixel data for sameAs. A BitmapDrawable hands back its own backing bitmap, and any
     * other drawable is drawn into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Fall back to a 1px bitmap when the drawable has no intrinsic size
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            bmp = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height, Bitmap.Config.ARGB_8888);

            // The canvas draws straight into bmp, so whatever the drawable paints becomes the
            // returned pixels.
            final Canvas canvas = new Canvas(bmp);
            // A new drawable's bounds are empty by default, so without setBounds it would draw
            // nothing into the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Math.random is in [0, 1), so the result is an index from 0 to size - 1; for example, size 11
     * gives 0 to 10. An empty list gives 0, which is not a valid index.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Posts the scroll on hsv so it runs on the UI thread 100 ms later, after the tap that added
     * the tile has returned. Each call moves the row a fixed 100 pixels to the right, regardless
     * of px.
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
     * Two-step exit: the first press only warns and increments the counter, and any later press
     * stops the music and the service, closes every activity in this task, and ends the process.
     * finishAffinity requires API 16, hence the annotation.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            // mBoundService may still be null if the service never connected, so stopMusic is
            // guarded; stopService below is called either way.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            // The toast explains the second-press rule, since this first press leaves the activity
            // open.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Delivers the MusicService instance: onServiceConnected casts the binder to
     * MusicService.MyBinder and keeps the service it returns, which the play, pause and back
     * handlers then use.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) iBinder;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    /**
     * Binds on every start, paired with unbindService in onStop; BIND_AUTO_CREATE creates the
     * service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding here matches the bind in onStart, so each start/stop cycle leaves no
        // connection open while the activity is hidden.
        unbindService(mServiceConnection);
    }
}
