/*
 * Runs a word-ordering puzzle: twelve word images are dealt in random order onto tappable slots,
 * and each tap appends that word's text to a running sentence that is checked against the target
 * once twelve taps are counted. onCreate moves drawable IDs from arrayList into arrayList2 through
 * getRandomInt, and each slot's listener passes its own index to getlist. getlist shows the image
 * in a new row, works out which word it is by drawable or pixel comparison, appends the word to
 * sentance2, and scrolls the strip once its width budget runs out. A correct sentence opens
 * AnimationGifActivity, while a wrong one shows try_again_popup, which restarts this activity so
 * the deal, the tap count and sentance2 all start over. Music is controlled through a MusicService
 * that is bound in onStart and unbound in onStop, and pressing back twice exits the app.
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

/**
 * Puzzle progress (count, sentance2 and the dealt order) is held only in instance fields. A fresh
 * instance, such as the one try_again_popup starts, therefore begins with a new shuffle and an
 * empty sentence.
 */
public class Red_thirteen_Activity extends AppCompatActivity {
    private LinearLayout liner_main;
    /**
     * blue_circl_rl through blue_circl_rl_12 receive the twelve dealt words in that order,
     * matching indices 0 to 11 of arrayList2. img_o is reassigned to the newest row's image on
     * every getlist call.
     */
    private ImageView play_img, pause_img, img1, img2, img3, img4, img5, img6, img7, img8, img9,
            img_10, img_11, img_12, next_img_12, next_img_11, next_img_10, next_img9, next_img8, next_img7,
            next_img6, next_img5, next_img4, next_img3, next_img2, next_img1, next_img_13, next_img_14,
            blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,
            next_img_15, next_img_16, img_o, blue_circl_rl, blue_circl_rl15, blue_circl_rl12;
    /**
     * Null until onServiceConnected runs, which happens asynchronously after bindService in
     * onStart, so every use here checks it for null first.
     */
    private MusicService mBoundService;
    /**
     * Set by the connection callbacks below: true on connect and false on disconnect.
     */
    private boolean mServiceBound = false;
    private TextView sentace_tv, title_tv, ok_txt;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;
    private HorizontalScrollView hsv;
    private Vibrator vibrator;
    private RelativeLayout main_rll, group_rl;
    final Context context = this;
    private boolean check = true;
    private MediaPlayer mp1;
    /**
     * Target text that the built sentence must equal, ignoring case. It has no spaces because
     * getlist appends words with no separator, and "Soul," and "Action." carry their own
     * punctuation.
     */
    String sentace = "OSupremeSoul,GiveMePowerToCarryOutTheseBestAction.";
    /**
     * Grows by one word per tap in getlist and starts empty in each new instance.
     */
    private String sentance2 = "";
    /**
     * Number of slots tapped so far; the comparison with sentace runs only when this reaches
     * exactly 12.
     */
    int count = 0;
    /**
     * Starts as the screen width in pixels and drops by px for each placed word, acting as the
     * room left before the word strip has to scroll.
     */
    private float scr_width;
    /**
     * Width allowance per placed word, 35 dp converted to pixels; for example 105 at density 3.
     */
    private float px;
    /**
     * arrayList holds the drawable IDs not yet dealt and shrinks by one per draw. arrayList2
     * receives them in draw order, so index k is the word shown on slot k.
     */
    private ArrayList<Integer> arrayList, arrayList1, arrayList2, arrayList3;
    /**
     * backButtonCount counts back presses, so the first press only warns and the second exits.
     */
    private int backButtonCount, backpress;

    //create a Service Connection object.
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        //disconnet the service
        public void onServiceDisconnected(ComponentName name) {
            // The system calls this when the connection is lost, not on unbindService, so only the
            // flag is cleared here.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected"); //We need a IBinder Interface from our service class.
            // The cast assumes the binder handed over is a MusicService.MyBinder. getService then
            // supplies the instance used by the play, pause and back handlers.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true; //binding succesfull
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every ID looked up below; each findViewById result is used
        // without a null check.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // Sets the red rectangle background on the main container at runtime.
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        TextView hindi_tv = (TextView) findViewById(R.id.hindi_tv);

        sentace_tv.setText("O Supreme Soul, Give Me Power To Carry Out These Best Action.");
        hindi_tv.setText("हे परमात्मा, मुझे ये श्रेष्ठ कर्म करने के लिए शक्ति दें। ");
        // Private preferences file shared by the game. The editor is kept for the open_entity
        // write after the deal.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics(); //intialize
        // Fills displayMetrics with the default display's size, so scr_width starts at the full
        // width in pixels.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels; //intialize
        // Despite its name this is the density factor in pixels per dp, for example 2.0 on a
        // 320-dpi screen. It is used to convert 35 dp into pixels.
        float dpWidth = context.getResources().getDisplayMetrics().density; //using for dynamic height and width.
        px = 35 * dpWidth;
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

        // Hidden or not at start as the layout decides; every slot listener makes it visible once
        // a word is placed.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);

        // Raw ArrayList types; the elements are drawable resource IDs.
        arrayList = new ArrayList();
        arrayList2 = new ArrayList();
        // Insertion order here does not affect the answer, because getlist identifies each word by
        // its image, not by its position in this list.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_give);
        arrayList.add(R.drawable.r_me);
        arrayList.add(R.drawable.r_power);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_carry);
        arrayList.add(R.drawable.r_out);
        arrayList.add(R.drawable.r_these);
        arrayList.add(R.drawable.r_best);
        arrayList.add(R.drawable.r_action);
        Log.d("listdata", "size " + arrayList.size());

        // Dealing step, repeated for each slot. Pick a random remaining index, copy that ID to
        // arrayList2, remove it from arrayList so it cannot be dealt again, then show it on the
        // next slot. The twelve draws pick from sizes 12, 11, … 1, so each word lands on exactly
        // one slot.
        int i = getRandomInt(arrayList);

        Drawable drawable = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        // Removal must follow the get and the add, since remove(i) shifts the later elements left
        // and the index would then point at a different word.
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(drawable);


        // Second draw: the index now ranges over the 11 IDs still left.
        int i2 = getRandomInt(arrayList);

        Drawable drawable2 = getResources().getDrawable(arrayList.get(i2));
        arrayList2.add(arrayList.get(i2));
        arrayList.remove(i2);
        blue_circl_rl2.setImageDrawable(drawable2);

        int i3 = getRandomInt(arrayList);

        Drawable drawable3 = getResources().getDrawable(arrayList.get(i3));
        arrayList2.add(arrayList.get(i3));
        arrayList.remove(i3);
        blue_circl_rl3.setImageDrawable(drawable3);

        int i4 = getRandomInt(arrayList);

        Drawable drawable4 = getResources().getDrawable(arrayList.get(i4));
        arrayList2.add(arrayList.get(i4));
        arrayList.remove(i4);
        blue_circl_rl4.setImageDrawable(drawable4);

        int i5 = getRandomInt(arrayList);

        Drawable drawable5 = getResources().getDrawable(arrayList.get(i5));
        arrayList2.add(arrayList.get(i5));
        arrayList.remove(i5);
        blue_circl_rl5.setImageDrawable(drawable5);

        int i6 = getRandomInt(arrayList);

        Drawable drawable6 = getResources().getDrawable(arrayList.get(i6));
        arrayList2.add(arrayList.get(i6));
        arrayList.remove(i6);
        blue_circl_rl6.setImageDrawable(drawable6);

        int i7 = getRandomInt(arrayList);

        Drawable drawable7 = getResources().getDrawable(arrayList.get(i7));
        arrayList2.add(arrayList.get(i7));
        arrayList.remove(i7);
        blue_circl_rl7.setImageDrawable(drawable7);


        // Eighth draw: five IDs remain, so the index is 0 to 4.
        int i8 = getRandomInt(arrayList);

        Drawable drawable8 = getResources().getDrawable(arrayList.get(i8));
        arrayList2.add(arrayList.get(i8));
        arrayList.remove(i8);
        blue_circl_rl8.setImageDrawable(drawable8);

        int i9 = getRandomInt(arrayList);

        Drawable drawable9 = getResources().getDrawable(arrayList.get(i9));
        arrayList2.add(arrayList.get(i9));
        arrayList.remove(i9);
        blue_circl_rl9.setImageDrawable(drawable9);


        int i10 = getRandomInt(arrayList);

        Drawable drawable10 = getResources().getDrawable(arrayList.get(i10));
        arrayList2.add(arrayList.get(i10));
        arrayList.remove(i10);
        blue_circl_rl_10.setImageDrawable(drawable10);


        int i11 = getRandomInt(arrayList);

        Drawable drawable11 = getResources().getDrawable(arrayList.get(i11));
        arrayList2.add(arrayList.get(i11));
        arrayList.remove(i11);
        blue_circl_rl_11.setImageDrawable(drawable11);


        // Last draw: one ID is left, so getRandomInt returns 0 and arrayList ends up empty.
        int i12 = getRandomInt(arrayList);

        Drawable drawable12 = getResources().getDrawable(arrayList.get(i12));
        arrayList2.add(arrayList.get(i12));
        arrayList.remove(i12);
        blue_circl_rl_12.setImageDrawable(drawable12);

        // Stores r_sentance_1 under the key open_entity. commit writes it synchronously before the
        // listeners are attached.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Pause and play act only once the service is bound; taps that come earlier are ignored.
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
        // Slot 0 listener, the pattern every slot listener follows. It hides the slot so it cannot
        // be tapped again, reveals group_rl, places the word from arrayList2 at this slot's index,
        // then counts the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Appends this slot's word to sentance2 and adds its image as a new row in
                // liner_main.
                getlist(0, arrayList2);
                count++;
                // Only the twelfth tap runs the check. The check succeeds only if the words were
                // tapped in the order O, Supreme, Soul, Give, Me, Power, To, Carry, Out, These,
                // Best, Action, which joins into exactly the text of sentace.
                if (count == 12) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // Sends the string extra view=blue3 along with the start of
                        // AnimationGifActivity.
                        intent.putExtra("view", "blue3");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }

                }
                // Logs the partial sentence after every tap, whether or not the check ran.
                Log.e("abc", "def" + sentance2);

            }
        });
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 1 of arrayList2 is the second dealt word, the one shown on blue_circl_rl2.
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

                // Index 2 is the third dealt word, shown on blue_circl_rl3; the slot number and
                // the list index always differ by one.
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
                // Index 3 matches blue_circl_rl4, the fourth slot filled during the deal.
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

                // Index 4 matches blue_circl_rl5.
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

                // Index 5 matches blue_circl_rl6.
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

                // Index 6 matches blue_circl_rl7.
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

                // Index 7 matches blue_circl_rl8.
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

                // Index 8 matches blue_circl_rl9.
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

                // Index 9 matches blue_circl_rl_10.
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
                // Index 10 matches blue_circl_rl_11.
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
                // Index 11 is the last dealt word, shown on blue_circl_rl_12.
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
     * Shows a non-cancelable dialog inflated from popup_try_again whose only button restarts the
     * puzzle. The button starts a new Red_thirteen_Activity and finishes this one, so the new
     * instance deals a fresh shuffle with count at 0 and an empty sentance2.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent because the dialog supplies the container for the view.
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // With cancel disabled, back presses and taps outside cannot dismiss it, so the ok button
        // is the only way forward after all twelve slots are hidden.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(getApplicationContext(), Red_thirteen_Activity.class);
                startActivity(intent);
                // Finishing after the start removes the used puzzle from the back stack, so back
                // from the new one does not return to it.
                finish();
            }
        });

        final AlertDialog alertD = alertDialogBuilder.create();
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // getButton returns the button only after show() has created the dialog's views, so this
        // styling has to come after show().
        Button btnPositive = alertD.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) uses sp units, so the button text is 25 sp.
        btnPositive.setTextSize(25);


    }


    /**
     * Places the word at index pos of list. It inflates a new row, appends it to liner_main so
     * rows appear in tap order, and shows the image. It then finds which of the twelve words the
     * image is, appends that word's text to sentance2, and spends px of scr_width. Words are
     * matched by the first branch that succeeds, tried in sentence order.
     */
    private void getlist(int pos, ArrayList<Integer> list) {
        LayoutInflater layout = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        final View row = layout.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(row);
        // img_o is overwritten on each call, so afterwards it points at the newest row's image.
        img_o = (ImageView) row.findViewById(R.id.img_o);
        Drawable drawable11 = getResources().getDrawable(list.get(pos));
        img_o.setImageDrawable(drawable11);

        Drawable currentDrawable = img_o.getDrawable();

        // The twelve reference constant states are loaded fresh on every call and compared with
        // the state of the image just placed.
        Drawable.ConstantState constantState = currentDrawable.getConstantState();
        Drawable.ConstantState constantState1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_give).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_me).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_power).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_carry).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_out).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_these).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_best).getConstantState();
        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_action).getConstantState();


        // && binds tighter than ||, so a branch matches when both constant states are non-null and
        // equal, or else when both images render to identical bitmaps. The bitmap test is
        // evaluated only if the first part is false. If no branch matches, nothing is appended and
        // the twelfth-tap comparison fails.
        if ((constantState != null) && (constantState1 != null) && (constantState.equals(constantState1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {
            // Words are appended with no spaces, matching the way sentace is written.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            // Example at density 2 on a 720-pixel-wide screen: px is 70, and after ten words
            // scr_width is 20. That is below 70, so from then on every placed word schedules a
            // scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // The test uses the value after subtraction, so scrolling starts with the word that
            // leaves less than one word's width of room.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState2 != null) && (constantState.equals(constantState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {
            // The drawable is named r_supeme, but the text appended is Supreme, which is what
            // sentace expects.
            sentance2 += "Supreme";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState3 != null) && (constantState.equals(constantState3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {
            // "Soul," carries the comma found in sentace, so the comma comes from this word and
            // not from a separator.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState4 != null) && (constantState.equals(constantState4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_give)))) {
            sentance2 += "Give";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState5 != null) && (constantState.equals(constantState5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_me)))) {
            sentance2 += "Me";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState6 != null) && (constantState.equals(constantState6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_power)))) {
            sentance2 += "Power";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState7 != null) && (constantState.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            sentance2 += "To";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState8 != null) && (constantState.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_carry)))) {
            sentance2 += "Carry";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState9 != null) && (constantState.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_out)))) {
            sentance2 += "Out";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState10 != null) && (constantState.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_these)))) {
            sentance2 += "These";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState11 != null) && (constantState.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_best)))) {
            sentance2 += "Best";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if ((constantState != null) && (constantState12 != null) && (constantState.equals(constantState12)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_action)))) {
            // "Action." carries the full stop, the last character of sentace, so the sentence can
            // match only when this word is placed twelfth.
            sentance2 += "Action.";
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }



    }

    /**
     * Converts a drawable to a bitmap for the pixel fallback in getlist. A BitmapDrawable hands
     * over its own bitmap; any other drawable is drawn onto a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {

        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes are -1 for drawables that have none, such as plain colors. Clamping
            // to 1 keeps createBitmap from rejecting a zero or negative size.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set to cover the whole canvas; otherwise the drawable would draw
            // within whatever bounds it had before, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        // In the BitmapDrawable case this is the drawable's own bitmap rather than a new one, so
        // Bitmap.sameAs in getlist compares the loaded pixels directly.
        return bitmap;
    }

    //Getting random number
    public int getRandomInt(List<java.lang.Integer> list) {
        // Math.random() lies in [0, 1), so the product truncates to 0 through size minus 1. For
        // example, 0.73 × 11 = 8.03 gives index 8. An empty list would yield 0, but onCreate makes
        // exactly twelve draws from twelve IDs.
        return (int) (Math.random() * list.size());
    }

    public void autoSmoothScroll() {
        // The 100 ms delay gives the newly added row a chance to be laid out before scrolling.
        // Each call moves the strip 100 pixels to the right.
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * finishAffinity needs API 16, which this annotation declares for the method.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // This local shadows the tap-counter field and only copies backButtonCount.
        int count = backButtonCount;
        // The first press shows a warning and raises the counter. Any later press in this instance
        // stops the music, stops MusicService, closes every activity sharing this task's affinity,
        // and ends the process.
        if (count >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        // Binding here and unbinding in onStop pairs one bind with one unbind for each visible
        // period. BIND_AUTO_CREATE creates the service if it is not already running.
        super.onStart();
        //bind to the music service when the activity starts
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(Red_thirteen_Activity.this, MusicService.class);
        bindService(intent, //intent
                mServiceConnection, //ServiceConnection
                Context.BIND_AUTO_CREATE); //CreateService if the service is not created else bind to service.
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must match the bind in onStart: unbinding a connection that is not bound throws
        // IllegalArgumentException.
        unbindService(mServiceConnection);
    }
}
