/*
 * Runs a word-ordering game: eleven word images are shuffled into eleven tap targets, and the
 * player taps them to rebuild a fixed sentence. Each tap hides that target and calls getlist,
 * which appends the same image to a horizontal row, works out which word it shows, adds that
 * word's text to sentance2 and scrolls the row once it fills the screen width. When count reaches
 * eleven, sentance2 is compared case-insensitively with sentace: a match saves a preference and
 * opens AnimationGifActivity, and a mismatch shows a dialog that restarts this activity with a
 * fresh shuffle. The activity binds to MusicService between onStart and onStop so the play and
 * pause images can control it, and a second back press stops the music and exits the process.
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

public class Green_six_Activity extends AppCompatActivity {

    /**
     * Back presses seen so far; the first only shows a toast and the second exits. It is never
     * reset, so any later press in this instance also exits.
     */
    private int backButtonCount;
    private LinearLayout liner_main;
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_o, img_12;
    private ImageView play_img, pause_img;
    final Context context = this;

    private boolean check = true;
    /**
     * Target answer, built by concatenating each word's text in getlist with no spaces, so only
     * the exact tap order O, Supreme, Soul, I, Have, To, Do, Welfare, Of, Whole, World produces
     * it.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    /**
     * Words gathered so far in tap order. It starts empty and resets only when the activity is
     * recreated, as try_again_popup does.
     */
    private String sentance2 = "";
    /**
     * arrayList is the pool of word images still to be placed, and arrayList2 receives them in the
     * order they were assigned to the targets, so index k in arrayList2 is the image shown on
     * target k.
     */
    private ArrayList<Integer> arrayList, arrayList2, arrayList1, arrayList3;

    private Vibrator vibrator;
    /**
     * Number of targets tapped; the answer is checked once it equals 11, the number of words.
     */
    int count = 0;

    private HorizontalScrollView hsv;
    /**
     * scr_width starts as the screen width in pixels and shrinks by px for each word added to the
     * row; px is 35dp converted to pixels.
     */
    private float px, scr_width;
    private HorizontalScrollView hori_z;
    private TextView title_tv;
    private TextView ok_txt;
    private TextView sentace_tv;
    private TextView hindi_tv;
    private PopupWindow popupWindow1;
    private RelativeLayout main_rll, group_rl, main_relative;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, next_img1,
            blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl12, blue_circl_rl15
            , blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;

    private ImageView next_img2, next_img3, next_img4, next_img5, next_img6,
            next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16 ;

    private int backpress;
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    /**
     * Receives the MusicService binder; mBoundService stays null until onServiceConnected runs,
     * which is why the play and pause handlers check it first.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process is lost unexpectedly, not on a normal
            // unbindService.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast is valid only because MusicService returns a MusicService.MyBinder from its
            // bind call.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;

        }
    };
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_red_five_);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);

        // This scroll view is the one autoSmoothScroll moves as the row of chosen words grows.
        hsv =(HorizontalScrollView)findViewById(R.id.hori_z);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        // Supplies the green background for this sentence screen in code instead of in the layout
        // file.
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");


        blue_circl_rl = (ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView)findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7 = (ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView)findViewById(R.id.blue_circl_rl_16);


        group_rl = (RelativeLayout)findViewById(R.id.group_rl);




        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        // Pool in sentence order; the shuffle below takes from it, so its order here affects only
        // which targets get which image, never the answer.
        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_i);
        arrayList.add(R.drawable.g_have);
        arrayList.add(R.drawable.g_to);
        arrayList.add(R.drawable.g_do);
        arrayList.add(R.drawable.g_walfare);
        arrayList.add(R.drawable.g_of);
        arrayList.add(R.drawable.g_whole);
        arrayList.add(R.drawable.g_worlds);
        // Reads the full display width in pixels; it becomes the starting budget that getlist
        // spends word by word.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = (displayMetrics.widthPixels);

        // Converts 35dp to pixels through the density factor: on a density of 2.0 this gives px =
        // 70.
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata","size "+arrayList.size());

        // Shuffle step: pick a random index in the remaining pool, show that image on the next
        // target, record it in arrayList2 and remove it from the pool so no word appears twice.
        // The pool shrinks from 11 to 1 over the eleven draws, so an index is always valid.
        int x = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(x));
        arrayList2.add(arrayList.get(x));
        arrayList.remove(x);
        blue_circl_rl.setImageDrawable(drawable);

        // Same draw for the second target, now from ten remaining images.
        int x1 = getRandomInt(arrayList);
        Drawable drawable1 = getResources().getDrawable(arrayList.get(x1));
        arrayList2.add(arrayList.get(x1));
        arrayList.remove(x1);
        blue_circl_rl2.setImageDrawable(drawable1);

        int x2 = getRandomInt(arrayList);
        Drawable drawable2 = getResources().getDrawable(arrayList.get(x2));
        arrayList2.add(arrayList.get(x2));
        arrayList.remove(x2);
        blue_circl_rl3.setImageDrawable(drawable2);

        int x3 = getRandomInt(arrayList);
        Drawable drawable3 = getResources().getDrawable(arrayList.get(x3));
        arrayList2.add(arrayList.get(x3));
        arrayList.remove(x3);
        blue_circl_rl4.setImageDrawable(drawable3);

        int x4 = getRandomInt(arrayList);
        Drawable drawable4 = getResources().getDrawable(arrayList.get(x4));
        arrayList2.add(arrayList.get(x4));
        arrayList.remove(x4);
        blue_circl_rl5.setImageDrawable(drawable4);

        int x5 = getRandomInt(arrayList);
        Drawable drawable5 = getResources().getDrawable(arrayList.get(x5));
        arrayList2.add(arrayList.get(x5));
        arrayList.remove(x5);
        blue_circl_rl6.setImageDrawable(drawable5);

        int x6 = getRandomInt(arrayList);
        Drawable drawable6 = getResources().getDrawable(arrayList.get(x6));
        arrayList2.add(arrayList.get(x6));
        arrayList.remove(x6);
        blue_circl_rl7.setImageDrawable(drawable6);

        int x7 = getRandomInt(arrayList);
        Drawable drawable7 = getResources().getDrawable(arrayList.get(x7));
        arrayList2.add(arrayList.get(x7));
        arrayList.remove(x7);
        blue_circl_rl8.setImageDrawable(drawable7);

        int x8 = getRandomInt(arrayList);
        Drawable drawable8 = getResources().getDrawable(arrayList.get(x8));
        arrayList2.add(arrayList.get(x8));
        arrayList.remove(x8);
        blue_circl_rl9.setImageDrawable(drawable8);

        int x9 = getRandomInt(arrayList);
        Drawable drawable9 = getResources().getDrawable(arrayList.get(x9));
        arrayList2.add(arrayList.get(x9));
        arrayList.remove(x9);
        blue_circl_rl_10.setImageDrawable(drawable9);

        // Last draw: the pool holds one image, so getRandomInt returns 0 and the leftover word
        // lands on this target.
        int x10 = getRandomInt(arrayList);
        Drawable drawable10 = getResources().getDrawable(arrayList.get(x10));
        arrayList2.add(arrayList.get(x10));
        arrayList.remove(x10);
        blue_circl_rl_11.setImageDrawable(drawable10);

        // Stores the unlock flag written when the sentence is completed; commit writes
        // synchronously, so the value is saved before AnimationGifActivity starts.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        // Playback handlers act only once the service connection has delivered mBoundService; taps
        // before that are ignored.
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


        // Tap handler for target 0: hide it so it is used only once, reveal the answer row and
        // append its image via getlist(0), which shows arrayList2.get(0), the same image this
        // target displays.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                getlist(0,arrayList2);
                count++;

                // The answer is checked only after the eleventh tap, when every word has been
                // appended; earlier taps only build up sentance2.
                if(count==11){
                    if(sentace.equalsIgnoreCase(sentance2)){
                        // Records completion in game_preference under "open_entity" before moving
                        // to the animation screen.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    }
                    else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                // Logs the partial sentence after every tap, which helps trace the order being
                // built.
                Log.e("abc","def"+sentance2);
            }
        });

         // Target 1 repeats the first target's flow with index 1; each handler below passes the
         // index that matches its position in arrayList2.
         blue_circl_rl2.setOnClickListener( new View.OnClickListener() {
            @Override
             public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
             }
        });

         // Target 2, index 2; the same count check runs here, so whichever target is tapped last
         // triggers the result.
         blue_circl_rl3.setOnClickListener( new View.OnClickListener() {
            @Override
                 public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
                 });

        // Target 3, index 3.
        blue_circl_rl4.setOnClickListener( new View.OnClickListener() {
            @Override
                public void onClick(View v) {
               blue_circl_rl4.setVisibility(View.INVISIBLE);
               group_rl.setVisibility(View.VISIBLE);
               getlist(3,arrayList2);
               count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        // Target 4, index 4.
        blue_circl_rl5.setOnClickListener( new View.OnClickListener() {
            @Override
               public void onClick(View v) {
               blue_circl_rl5.setVisibility(View.INVISIBLE);
               group_rl.setVisibility(View.VISIBLE);
               getlist(4,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

          // Target 5, index 5.
          blue_circl_rl6.setOnClickListener( new View.OnClickListener() {
             @Override
              public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
                 }
          });

         // Target 6, index 6.
         blue_circl_rl7.setOnClickListener( new View.OnClickListener() {
             @Override
               public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
          });

        // Target 7, index 7.
        blue_circl_rl8.setOnClickListener( new View.OnClickListener() {
            @Override
               public void onClick(View v) {
               blue_circl_rl8.setVisibility(View.INVISIBLE);
               group_rl.setVisibility(View.VISIBLE);
               getlist(7,arrayList2);
               count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

         // Target 8, index 8.
         blue_circl_rl9.setOnClickListener( new View.OnClickListener() {
             @Override
               public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
         });

        // Target 9, index 9.
        blue_circl_rl_10.setOnClickListener( new View.OnClickListener() {
            @Override
              public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }
                }

                Log.e("abc","def"+sentance2);
              }
        });

        // Target 10, index 10, the last entry in arrayList2.
        blue_circl_rl_11.setOnClickListener( new View.OnClickListener() {
            @Override
               public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;

                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent intent5234 = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(intent5234);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
             }
        });

    }

    /**
     * Shows a modal retry dialog built from the popup_try_again layout; setCancelable(false) means
     * the OK button is the only way out of it.
     */
    private void try_again_popup() {
        LayoutInflater factory = LayoutInflater.from(context);
        final View view = factory.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setCancelable(false);
        adb.setView(view);
        adb.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Restarts this activity and finishes the current one, so the new instance
                // reshuffles the images and starts again with an empty sentance2 and a count of
                // zero.
                Intent intent1 = new Intent(getApplicationContext(),Green_six_Activity.class);
                startActivity(intent1);
                finish();
            }
        });
        final AlertDialog dialog = adb.create();

                // Window.setLayout takes sizes in pixels, so the dialog's requested size does not
                // scale with screen density.
                dialog.getWindow().setLayout(100, 100 );
        dialog.show();

        // Get the alert dialog button reference
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);

        // Change the alert dialog button text color and size
        positiveButton.setTextColor(getResources().getColor(R.color.dashboard));
        // TextView.setTextSize with one argument is in scaled pixels, so this size follows the
        // user's font setting.
        positiveButton.setTextSize(25);

    }

    /**
     * Appends the image at index i of arrayList1 to the answer row and adds the matching word text
     * to sentance2. Because each call inflates a new view, the row shows the words in tap order.
     */
    private void getlist(int i, ArrayList<Integer> arrayList1) {
        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A new view is inflated and added on each call; img_o always points to the most recently
        // added one, which the checks below read.
        final View inflatedView = layoutInflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(inflatedView);
        img_o = (ImageView) inflatedView.findViewById(R.id.img_o);

        Drawable drawable = getResources().getDrawable(arrayList1.get(i));
        img_o.setImageDrawable(drawable);

        // d1 is the shared drawable state of the image just shown, and d2 to d12 are the states of
        // the eleven reference word images. Drawables loaded from the same resource usually share
        // one ConstantState, which makes equals a cheap identity check.
        Drawable.ConstantState d1 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState d2 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_o)).getConstantState();
        Drawable.ConstantState d3 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_supreme)).getConstantState();
        Drawable.ConstantState d4 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_soul)).getConstantState();
        Drawable.ConstantState d5 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_i)).getConstantState();
        Drawable.ConstantState d6 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_have)).getConstantState();
        Drawable.ConstantState d7 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_to)).getConstantState();
        Drawable.ConstantState d8 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_do)).getConstantState();
        Drawable.ConstantState d9 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_walfare)).getConstantState();
        Drawable.ConstantState d10 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_of)).getConstantState();
        Drawable.ConstantState d11 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_whole)).getConstantState();
        Drawable.ConstantState d12 = ContextCompat.getDrawable(getApplicationContext(), (R.drawable.g_worlds)).getConstantState();

        // Append the word shown by the chosen image and scroll once the row fills up
        if (( d1 != null &&  d2 != null && d1.equals(d2)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_o))))) {
            // Each branch first tries the ConstantState match and falls back to a pixel-by-pixel
            // Bitmap.sameAs comparison. The first branch that matches wins, and if none matches
            // nothing is appended, so the final comparison fails.
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Spends one word's width from the budget: with a width of 720 and px = 70, nine words
            // leave 90 and the tenth leaves 20, which is below px, so the tenth and eleventh words
            // both trigger a scroll.
            scr_width= scr_width-px;
            Log.d("screenheight",""+scr_width);

            // Scrolling starts only when the remaining budget can no longer fit another word.
            if(scr_width<px){
                autoSmoothScroll();
            }
        } else if(( d1 != null &&  d3 != null && d1.equals(d3)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_supreme))))){
            // Word texts carry no spaces, matching how sentace is written.
            sentance2 = sentance2 + "Supreme";
            scr_width= scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d4 != null && d1.equals(d4)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_soul))))) {
            // The comma is part of this word's text because sentace contains "Soul," with its
            // comma.
            sentance2 = sentance2 + "Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);
        }else if(( d1  != null &&  d5  != null && d1.equals(d5)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_i))))){
            // A single capital letter; equalsIgnoreCase would also accept a lowercase i, since
            // case never affects the result.
            sentance2 = sentance2 + "I";
            scr_width= scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d6 != null && d1.equals(d6)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_have))))) {
            sentance2 = sentance2 + "Have";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d7 != null && d1.equals(d7)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_to))))){
            sentance2 = sentance2 + "To";
            scr_width= scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d8 != null && d1.equals(d8)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_do))))) {
            sentance2 = sentance2 + "Do";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1  != null &&  d9  != null && d1.equals(d9)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_walfare))))){
            // The text appended here is "Welfare", the spelling sentace expects, whatever the
            // resource is named.
            sentance2 = sentance2 + "Welfare";
            scr_width= scr_width-px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d10 != null && d1.equals(d10)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_of))))) {
            sentance2 = sentance2 + "Of";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d11 != null && d1.equals(d11)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_whole))))) {
            sentance2 = sentance2 + "Whole";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }else if(( d1 != null &&  d12 != null && d1.equals(d12)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable. g_worlds))))) {
            // Ends with the full stop that closes sentace, so the last word must be this image for
            // the final comparison to succeed.
            sentance2 = sentance2 + "World.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg", sentance2);

        }


    }

    /**
     * Turns any Drawable into a Bitmap so the sameAs fallback in getlist can compare pixels. A
     * BitmapDrawable hands back its own bitmap; any other drawable is rendered into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width;
            // Drawables with no intrinsic size, such as colour or shape drawables, report -1, and
            // Bitmap.createBitmap throws for a width or height of zero or less, so both are
            // clamped to at least 1.
            if((width = drawable.getIntrinsicWidth()) <= 0) {
                width = 1;
            }

            int height;
            if((height = drawable.getIntrinsicHeight()) <= 0) {
                height = 1;
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must match the canvas, or the drawable draws with its previous bounds and the
            // rendered pixels would not be comparable.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;

    }

    /**
     * Returns a uniform index from 0 to size minus 1: Math.random is below 1.0, so with size 11
     * the largest result is (int) 10.99 = 10. For an empty list it returns 0, which is not a valid
     * index, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        int size = list.size();
        int x = (int) (Math.random() * size);
        return x;
    }


    /**
     * Scrolls the answer row 100 pixels to the right after a 100 ms delay. The delay runs on the
     * UI thread after the current layout pass, giving the newly added word view time to be
     * measured so the scroll view has extra content to move into.
     */
    public void autoSmoothScroll()
    {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                // smoothScrollBy stops at the end of the content, so repeated calls near the end
                // move less than 100 pixels or not at all.
                hsv.smoothScrollBy(100, 0);
            }
        }, 100);
    }

    /**
     * finishAffinity was added in API level 16, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {

        // Second press: stop playback, stop the service so it does not outlive the app, close
        // every activity in this task and end the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stopping the service is needed as well as the unbind in onStop, because a started
            // service keeps running after all clients unbind.
            stopService(new Intent(this, MusicService.class));

             finishAffinity();
            System.exit(0);

        } else {
            // First press only warns and arms the counter, so a single accidental press does not
            // close the app.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    /**
     * Binds on every start; BIND_AUTO_CREATE creates MusicService if it is not already running,
     * and the connection callback later fills mBoundService.
     */
    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Releases the binding made in onStart; the calls must stay paired, since unbinding a
     * connection that is not bound throws an IllegalArgumentException.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}
