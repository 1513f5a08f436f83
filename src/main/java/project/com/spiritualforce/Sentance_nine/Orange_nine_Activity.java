/*
 * Runs a sentence-ordering puzzle: onCreate shuffles thirteen word images into thirteen tap slots.
 * Each tap hides its slot, adds the same image as a tile to a scrolling row and appends that
 * word's text to sentance2. The shuffle order is kept in arrayList2, so each slot's handler passes
 * its own position to getlist, which reads the same resource id back and identifies the word by
 * comparing drawables. On the thirteenth tap the built text is compared, ignoring case, with
 * sentace: a match opens AnimationGifActivity, and a mismatch shows a dialog that restarts this
 * activity. Background music comes from MusicService, which is bound in onStart and unbound in
 * onStop; the play and pause buttons reach it only after the binding has delivered the service.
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
 * Keeps all puzzle progress in instance fields, so a new instance, like the one the retry dialog
 * starts, begins with count at zero, an empty sentance2 and a fresh deal.
 */
public class Orange_nine_Activity extends AppCompatActivity {

    private MediaPlayer mp1;
    /**
     * Horizontal row inside hsv that receives one inflated tile per tap, in the order the slots
     * are tapped.
     */
    private LinearLayout liner_main;
    /**
     * The slots blue_circl_rl through blue_circl_rl9 and blue_circl_rl_10 through blue_circl_rl_13
     * receive the dealt word images in onCreate. img_o is reassigned in getlist to the image view
     * of each newly inflated tile.
     */
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl12, blue_circl_rl15, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,
            play_img, pause_img, img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10,
            img_11, img_12, next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,
            next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private TextView sentace_tv, title_tv, ok_txt, hindi_tv;
    /**
     * The activity itself, kept so that anonymous listeners and helpers can hand it to inflaters
     * and dialog builders.
     */
    final Context context = this;
    private PopupWindow popupWindow1;
    /**
     * Preferences file opened in onCreate; the editor below writes one key to it before any tap is
     * handled.
     */
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Pool of word resource ids not yet dealt; the thirteen draws in onCreate remove one id each,
     * leaving it empty.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Resource ids in the order they were dealt, so position n holds the image shown on the n-th
     * slot as listed in onCreate; each slot's handler passes its position so getlist reads back
     * the same id.
     */
    private ArrayList<Integer> arrayList2;
    private Vibrator vibrator;
    private boolean check = true;
    private int backpress;
    private RelativeLayout group_rl, main_rll;
    /**
     * Target text: the words joined with no spaces and a single comma after the first Soul,
     * exactly as getlist appends them. The equality check can therefore pass only when the tiles
     * are tapped in sentence order.
     */
    String sentace = "OSupremeSoul,IHaveToDoAwakenTheInnerConsciousnessOfSoul";
    /**
     * Text built up by getlist, one word per tap. The final check ignores letter case but not
     * spacing or punctuation.
     */
    private String sentance2 = "";
    /**
     * Back presses counted so far; it is never reset, so once it reaches one, every later back
     * press closes the app.
     */
    private int backButtonCount;
    /**
     * Number of slots tapped so far. Each slot hides itself when tapped, so each one adds to this
     * at most once.
     */
    int count = 0;
    private HorizontalScrollView hsv;
    /**
     * Pixels taken off scr_width for each placed tile: 35 dp multiplied by the screen density.
     */
    private float px;
    /**
     * Estimated width left in the row. It starts at the screen width and drops by px per tile;
     * once it is below px, each new tile also scrolls the row.
     */
    private float scr_width;


    /*
     * Service connection
     * */
    private boolean mServiceBound = false;
    /**
     * Null until the binding delivers the service, which is why the play and pause handlers check
     * it before calling it.
     */
    private MusicService mBoundService;
    /**
     * Callback for the bind made in onStart; Android calls these methods on the main thread when
     * the service connects or its process goes away.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps whatever reference it last held.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast succeeds only when the binder passed in is a MusicService.MyBinder; any
            // other binder type throws ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, which return null while no
        // layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_eight_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);

        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // The displayed sentence has spaces and a closing period; the puzzle compares against
        // sentace, not this text.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Inner Consciousness Of Soul.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरी अंतरात्मा को जगाना है।");
        // MODE_PRIVATE limits the file to this app's own user id.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Screen width in pixels seeds scr_width, so the row's free space is estimated from the
        // display rather than measured from hsv.
        DisplayMetrics metrics = new DisplayMetrics();
        Orange_nine_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scr_width = metrics.widthPixels;
        // For example, on a density-3 screen px is 105, so a 1080-pixel-wide screen takes nine
        // tiles without scrolling: after the tenth, 1080 - 10 × 105 = 30, which falls below 105.
        px = 35 * this.context.getResources().getDisplayMetrics().density;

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


        // Container made visible by every slot tap; setting it again on later taps has no further
        // effect.
        group_rl = (RelativeLayout) findViewById(R.id.group_rl);


        {
            // Deal: thirteen times, draw a random index from the pool, record that id in
            // arrayList2, remove it from the pool and show it on the next slot. Because each drawn
            // id leaves the pool, arrayList2 ends as a shuffle of all thirteen words and arrayList
            // ends empty.
            arrayList = new ArrayList<>();
            arrayList2 = new ArrayList<>();

            // The words are added in sentence order, but that order is not kept, because the deal
            // below draws from this list at random.
            arrayList.add(R.drawable.o_o);
            arrayList.add(R.drawable.o_supreme);
            arrayList.add(R.drawable.o_soul);
            arrayList.add(R.drawable.o_i);
            arrayList.add(R.drawable.o_have);
            arrayList.add(R.drawable.o_to);
            arrayList.add(R.drawable.o_do);
            arrayList.add(R.drawable.o_awaken);
            arrayList.add(R.drawable.o_the);
            arrayList.add(R.drawable.o_inner);
            arrayList.add(R.drawable.o_consciousness);
            arrayList.add(R.drawable.o_of);
            arrayList.add(R.drawable.o_soulll);
            Log.d("listdata", "size " + arrayList.size());


            // The pool holds 13 ids here, so the index falls in 0 to 12. Each later draw sees one
            // fewer entry, down to a single entry for the last slot, so get never runs on an empty
            // list.
            int imgsize = getRandomInt(arrayList);
            // Each call returns a new Drawable that shares its ConstantState with other loads of
            // the same resource; getlist's first comparison relies on that sharing.
            Drawable imag = getResources().getDrawable(arrayList.get(imgsize));
            // The id is copied before the removal, because remove(int) shifts every later entry
            // down one place.
            arrayList2.add(arrayList.get(imgsize));
            // imgsize is a primitive int, so this calls remove by position, not remove by value.
            arrayList.remove(imgsize);
            blue_circl_rl.setImageDrawable(imag);

            // Second draw: the pool now has 12 ids, so if Math.random() returns 0.5, the index is
            // (int) 6.0 = 6.
            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl2.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl3.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl4.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl5.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl6.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl7.setImageDrawable(imag);


            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            // Eighth slot; six ids remain in the pool after this draw.
            blue_circl_rl8.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl9.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl_10.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl_11.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            blue_circl_rl_12.setImageDrawable(imag);

            imgsize = getRandomInt(arrayList);
            imag = getResources().getDrawable(arrayList.get(imgsize));
            arrayList2.add(arrayList.get(imgsize));
            arrayList.remove(imgsize);
            // The pool holds a single id at this point, so the thirteenth draw always returns
            // index 0.
            blue_circl_rl_13.setImageDrawable(imag);
        }

        // commit writes synchronously and returns only after the write finishes, so the value is
        // stored before the handlers below are set up.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();
        // Binding is asynchronous, so a tap that comes before onServiceConnected finds
        // mBoundService null and does nothing.
        pause_img.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View
                                        view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });


        // Resumes playback through the bound service; like pause, the tap is ignored until the
        // connection has arrived.
        play_img.setOnClickListener(new

                                            View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    if (mBoundService != null) {
                                                        mBoundService.resumeMusic();
                                                    }
                                                }
                                            });


        // First slot dealt: position 0 of arrayList2 holds the id shown here, so getlist adds the
        // same image to the row.
        blue_circl_rl.setOnClickListener(new

                                                 View.OnClickListener() {
                                                     @Override
                                                     public void onClick(View view) {

                                                         // An INVISIBLE view receives no clicks, so this slot
                                                         // cannot be counted twice. It still keeps its space,
                                                         // so the remaining slots do not shift.
                                                         blue_circl_rl.setVisibility(View.INVISIBLE);

                                                         group_rl.setVisibility(View.VISIBLE);
                                                         // getlist appends this slot's word to sentance2
                                                         // before count is tested, so on the last tap the
                                                         // check sees all thirteen words.
                                                         getlist(0, arrayList2);
                                                         count++;



                                                         // Thirteen slots give thirteen counted taps, so this
                                                         // check runs once, on whichever slot happens to be
                                                         // tapped last.
                                                         if (count == 13) {
                                                             // Example: if the o_soulll tile is tapped third and
                                                             // o_soul last, sentance2 becomes
                                                             // OSupremeSoulIHave…OfSoul, with the comma moved to
                                                             // the end, and the check fails.
                                                             if (sentace.equalsIgnoreCase(sentance2)) {
                                                                 Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                 // Passes the string red under the key view for
                                                                 // AnimationGifActivity to read.
                                                                 intent.putExtra("view", "red");
                                                                 // finish is not called, so this activity stays on
                                                                 // the back stack below the new one.
                                                                 startActivity(intent);
                                                             } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                 // Mismatch: the dialog offers only a restart of the
                                                                 // puzzle.
                                                                 try_again_popup();
                                                             }
                                                         }

                                                         Log.e("abc", "def" + sentance2);

                                                     }
                                                 }

        );

        // Second slot dealt, so it passes position 1, which is the second id drawn in onCreate.
        blue_circl_rl2.setOnClickListener(new

                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          blue_circl_rl2.setVisibility(View.INVISIBLE);

                                                          group_rl.setVisibility(View.VISIBLE);
                                                          getlist(1, arrayList2);
                                                          // With this tap and eleven others already counted,
                                                          // count reaches 13 and the comparison below runs.
                                                          count++;


                                                          if (count == 13) {
                                                              if (sentace.equalsIgnoreCase(sentance2)) {
                                                                  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                  intent.putExtra("view", "red");
                                                                  startActivity(intent);
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  }

        );

        // Third slot passes position 2. Using another index here would put a different word into
        // the row than the image that was tapped.
        blue_circl_rl3.setOnClickListener(new

                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          blue_circl_rl3.setVisibility(View.INVISIBLE);

                                                          group_rl.setVisibility(View.VISIBLE);
                                                          getlist(2, arrayList2);
                                                          count++;



                                                          // Any tap before the thirteenth falls through this
                                                          // test; it only hides the slot and grows the row.
                                                          if (count == 13) {
                                                              if (sentace.equalsIgnoreCase(sentance2)) {
                                                                  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                  intent.putExtra("view", "red");
                                                                  startActivity(intent);
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // Fourth slot dealt; it reads position 3 of arrayList2.
        blue_circl_rl4.setOnClickListener(new

                                                  View.OnClickListener() {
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
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });

        // Fifth slot dealt; it reads position 4.
        blue_circl_rl5.setOnClickListener(new

                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          blue_circl_rl5.setVisibility(View.INVISIBLE);

                                                          group_rl.setVisibility(View.VISIBLE);
                                                          getlist(4, arrayList2);
                                                          // For example, after this slot and four others,
                                                          // count is 5, so the check below is skipped.
                                                          count++;



                                                          if (count == 13) {
                                                              if (sentace.equalsIgnoreCase(sentance2)) {
                                                                  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                  intent.putExtra("view", "red");
                                                                  startActivity(intent);
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // Sixth slot dealt; it reads position 5.
        blue_circl_rl6.setOnClickListener(new

                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          blue_circl_rl6.setVisibility(View.INVISIBLE);

                                                          group_rl.setVisibility(View.VISIBLE);
                                                          getlist(5, arrayList2);
                                                          count++;



                                                          // The comparison waits for the thirteenth tap, so a
                                                          // wrong early word is only reported once every slot
                                                          // has been used.
                                                          if (count == 13) {
                                                              if (sentace.equalsIgnoreCase(sentance2)) {
                                                                  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                  intent.putExtra("view", "red");
                                                                  startActivity(intent);
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // Seventh slot dealt; it reads position 6.
        blue_circl_rl7.setOnClickListener(new

                                                  View.OnClickListener() {
                                                      @Override
                                                      public void onClick(View view) {


                                                          blue_circl_rl7.setVisibility(View.INVISIBLE);

                                                          group_rl.setVisibility(View.VISIBLE);
                                                          getlist(6, arrayList2);
                                                          count++;



                                                          if (count == 13) {
                                                              // On success the target text OSupremeSoul,IHave… has
                                                              // been matched word for word, ignoring case only.
                                                              if (sentace.equalsIgnoreCase(sentance2)) {
                                                                  Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                                                                  intent.putExtra("view", "red");
                                                                  startActivity(intent);
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // Eighth slot dealt; it reads position 7.
        blue_circl_rl8.setOnClickListener(new

                                                  View.OnClickListener() {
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
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // Ninth slot dealt; it reads position 8.
        blue_circl_rl9.setOnClickListener(new

                                                  View.OnClickListener() {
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
                                                              } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                  try_again_popup();
                                                              }
                                                          }

                                                          Log.e("abc", "def" + sentance2);


                                                      }
                                                  });


        // blue_circl_rl_10 is the tenth slot dealt, so it reads position 9, one less than its
        // suffix.
        blue_circl_rl_10.setOnClickListener(new

                                                    View.OnClickListener() {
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
                                                                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                    try_again_popup();
                                                                }
                                                            }

                                                            Log.e("abc", "def" + sentance2);


                                                        }
                                                    });

        // blue_circl_rl_11 is the eleventh slot dealt and reads position 10.
        blue_circl_rl_11.setOnClickListener(new

                                                    View.OnClickListener() {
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
                                                                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                    try_again_popup();
                                                                }
                                                            }

                                                            Log.e("abc", "def" + sentance2);


                                                        }
                                                    });

        // blue_circl_rl_12 is the twelfth slot dealt and reads position 11.
        blue_circl_rl_12.setOnClickListener(new

                                                    View.OnClickListener() {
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
                                                                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                    try_again_popup();
                                                                }
                                                            }

                                                            Log.e("abc", "def" + sentance2);


                                                        }
                                                    });


        // blue_circl_rl_13 received the last draw, so it reads position 12, the final entry of
        // arrayList2.
        blue_circl_rl_13.setOnClickListener(new

                                                    View.OnClickListener() {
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
                                                                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                    try_again_popup();
                                                                }
                                                            }

                                                            Log.e("abc", "def" + sentance2);


                                                        }
                                                    });

        blue_circl_rl_14.setOnClickListener(new

                                                    View.OnClickListener() {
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
                                                                } else if (!sentace.equalsIgnoreCase(sentance2)) {
                                                                    try_again_popup();
                                                                }
                                                            }

                                                            Log.e("abc", "def" + sentance2);


                                                        }
                                                    });


    }

    /**
     * Builds a modal retry dialog from popup_try_again. Its ok button starts a new copy of this
     * activity and finishes the current one, so the deal, count, sentance2 and scr_width all start
     * over.
     */
    private void try_again_popup() {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, because the dialog attaches the view itself when setView is
        // applied.
        View view = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);

        // Not cancelable, so back presses and taps outside leave the dialog open; ok is the only
        // way out.
        builder.setCancelable(false);
        builder.setView(view);

        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A new Intent for this same class creates a new instance, whose onCreate deals a
                // new shuffle.
                Intent intent = new Intent(getApplicationContext(), Orange_nine_Activity.class);
                startActivity(intent);
                // finish removes the failed attempt from the back stack, so pressing back does not
                // return to it.
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // getButton returns the button only after show has built the dialog's views, so the
        // styling has to come after show.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.dashboard));
        // The single-argument setTextSize takes scaled pixels, so the ok text is set to 25 sp.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    // Adds the picked word tile to the row and appends its word to the built sentence
    private void getlist(int i, ArrayList<Integer> arrayList2) {

        // The tile is inflated with a null parent, so its root layout attributes are dropped and
        // addView gives it liner_main's default layout params.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(rowView);


        // The img_o field now points at this new tile; earlier tiles keep their images but are no
        // longer referenced by the field.
        img_o = (ImageView) rowView.findViewById(R.id.img_o);

        // This is the same resource id the tapped slot shows, read back by that slot's position.
        Drawable imag = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(imag);

        // The word is identified from the drawable rather than the id: the tile's ConstantState is
        // compared with one freshly loaded for each of the thirteen words.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        // All thirteen reference states are loaded on every call, whichever branch ends up
        // matching.
        Drawable.ConstantState compareTo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState compareTo2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState compareTo3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState compareTo4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState compareTo5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState compareTo6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState compareTo7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do).getConstantState();
        Drawable.ConstantState compareTo8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken).getConstantState();
        Drawable.ConstantState compareTo9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState compareTo10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_inner).getConstantState();
        Drawable.ConstantState compareTo11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_consciousness).getConstantState();
        Drawable.ConstantState compareTo12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of).getConstantState();
        Drawable.ConstantState compareTo13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soulll).getConstantState();


        // && binds tighter than ||, so each test reads (state check) || (bitmap check); when the
        // states differ, getBitmap and sameAs compare pixels before the chain moves on. For
        // example, an o_to tile fails five branches, each producing two bitmaps, before it matches
        // the sixth.
        if (constantState != null && compareTo != null && constantState.equals(compareTo) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {
            // Each branch appends its word with no space, then takes px off scr_width.
            sentance2 += "O";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            // Once less than one tile's width is left, each new tile triggers a scroll. With 30 px
            // left and px at 105 this is true now and for every later tile, since scr_width only
            // decreases.
            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && compareTo2 != null && constantState.equals(compareTo2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))) {
            sentance2 += "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo3 != null && constantState.equals(compareTo3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))) {
            // The two Soul words differ only by the comma, which depends on whether the tile shows
            // o_soul or o_soulll.
            sentance2 += "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo4 != null && constantState.equals(compareTo4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))) {
            sentance2 += "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }

        } else if (constantState != null && compareTo5 != null && constantState.equals(compareTo5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))) {
            sentance2 += "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo6 != null && constantState.equals(compareTo6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))) {
            sentance2 += "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo7 != null && constantState.equals(compareTo7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do)))) {
            sentance2 += "Do";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo8 != null && constantState.equals(compareTo8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken)))) {
            sentance2 += "Awaken";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo9 != null && constantState.equals(compareTo9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the)))) {
            sentance2 += "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo10 != null && constantState.equals(compareTo10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_inner)))) {
            sentance2 += "Inner";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo11 != null && constantState.equals(compareTo11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_consciousness)))) {
            sentance2 += "Consciousness";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo12 != null && constantState.equals(compareTo12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_of)))) {
            sentance2 += "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        } else if (constantState != null && compareTo13 != null && constantState.equals(compareTo13) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soulll)))) {
            sentance2 += "Soul";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);

            if (scr_width < px) {
                autoSmoothScroll();
            }
        }


    }

    /**
     * Produces a bitmap for sameAs: a BitmapDrawable's own bitmap, or otherwise a new ARGB_8888
     * render of the drawable at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            // Returns the bitmap the drawable holds rather than a copy, so callers must not change
            // it.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            // Drawables with no size, such as plain colors, report -1, and createBitmap rejects
            // sizes that are not positive, so each side is raised to at least 1.
            bitmap = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth, intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds default to an empty rectangle, so without this call draw would paint nothing;
            // stretching the drawable to the canvas fills the bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }


    /**
     * Returns an index from 0 to size − 1: Math.random() is in [0, 1), so with 13 entries a value
     * of 0.999 gives 12.987, which truncates to 12. With an empty list it returns 0.
     */
    public int getRandomInt(List<Integer> size) {

        int d = size.size();


        int rectNumber = (int) (Math.random() * d);
        return rectNumber;
    }

    /**
     * Posts to hsv's queue, so the scroll runs on the UI thread 100 ms later, after the current
     * tap handler returns and the row has had time to lay out the new tile. smoothScrollBy then
     * animates 100 px to the right, limited by the width of the content.
     */
    public void autoSmoothScroll() {


        this.hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * finishAffinity needs API 16, which the annotation records for callers.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Second press: stop playback, stop the service, finish every activity in this task's
        // affinity, then end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // A service that is still bound stays alive after stopService until its last binding
            // ends.
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            // Ends the process immediately, so no code after this call runs, lifecycle callbacks
            // included.
            System.exit(0);

        } else {
            // First press only shows a warning and counts it.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;

        }
    }

    /**
     * Binding here and unbinding in onStop pairs one bind with one unbind for each visible period;
     * BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent mServiceIntent = new Intent(this, MusicService.class);
        // Returns at once; mBoundService arrives later through mServiceConnection.
        bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException for a connection that is not bound, so
        // this depends on the bind made in onStart.
        unbindService(mServiceConnection);
    }
}
