/*
 * Runs a word-ordering puzzle in which eleven word images are dealt in random order onto tap
 * targets, and the player taps them to rebuild a fixed sentence. onCreate shuffles the word
 * drawables into arrayList2 so that each tile handler's index picks the word it shows. Each tap
 * hides that tile and calls getlist, which copies the image into a row, identifies the word by
 * comparing drawables, appends its text to sentance2 and scrolls the row once it outgrows the
 * screen. On the eleventh tap the built string is compared case-insensitively with sentace: a
 * match stores an unlock value in shared preferences and opens AnimationGifActivity, and a
 * mismatch shows a dialog that restarts this screen. Background music comes from MusicService,
 * which is bound in onStart and unbound in onStop, and the play, pause and back handlers act on
 * it.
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
 * All game state lives in instance fields, so a restart through the retry dialog resets it by
 * launching a new instance rather than by clearing these fields.
 */
public class Red_six_Activity extends AppCompatActivity {

    private int backpress;
    private LinearLayout liner_main;
    private RelativeLayout main_rll,group_rl;
    private HorizontalScrollView hori_z;
    private TextView title_tv, sentace_tv, hindi_tv, ok_txt;
    /**
     * img_o is overwritten on every getlist call and always points at the image in the most
     * recently added row.
     */
    private ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img_10, img_11, img_12,img_o;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8,
            blue_circl_rl9, blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16,
            next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8,
            next_img9, next_img_10, next_img_11, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16,play_img,pause_img;
    /**
     * arrayList holds the word drawables not yet dealt and is emptied in onCreate. arrayList2
     * receives them in dealt order, so its index i is the word shown on the tile whose handler
     * passes i to getlist.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private Vibrator vibrator;
    private PopupWindow popupWindow1;
    private RelativeLayout main_relative;
    /**
     * Counts back presses for onBackPressed. It starts at zero and only ever increases.
     */
    private int backButtonCount;
    /**
     * This activity instance, used for the inflater and the dialog builder, which need an activity
     * context rather than the application context.
     */
    final Context context = this;
    /**
     * Opened in onCreate in private mode. The editor is created once and reused for the unlock
     * write.
     */
    private SharedPreferences game_preference;

    private SharedPreferences.Editor game_editor;

    private boolean check = true;
    /**
     * scr_width starts as the screen width in pixels and serves as a countdown of free row space.
     * px is 35 density-independent pixels converted to pixels and is subtracted once per placed
     * tile.
     */
    private float scr_width,px;
    private HorizontalScrollView hsv;
    /**
     * Target answer: the eleven fragments that getlist appends, joined in the right order with no
     * spaces. The final check ignores case.
     */
    String sentace = "OSupremeSoul,IHaveToDoWelfareOfWholeWorld.";
    /**
     * Answer built by getlist, one fragment per tap, in tap order. It starts empty in each new
     * instance.
     */
    private String sentance2 = "";

    /**
     * Number of tiles tapped. A tapped tile is hidden and cannot be tapped again, so the count
     * reaches 11 exactly when every word has been placed.
     */
    int count = 0;
    /**
     * Stays null until onServiceConnected runs. The play, pause and back handlers skip it until
     * then.
     */
    private MusicService mBoundService;
    /**
     * True between onServiceConnected and onServiceDisconnected. The click handlers test
     * mBoundService rather than this flag.
     */
    private boolean mServiceBound = false;

    /**
     * Receives the binder asynchronously after bindService in onStart, so mBoundService is still
     * null for a short time after each start.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this only when the service's process goes away unexpectedly, not when
            // unbindService is called.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast holds only if the service hands back a MusicService.MyBinder; any other
            // binder type throws ClassCastException here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every view id looked up below. findViewById returns null for a
        // missing id, and the later calls on that view would then throw.
        setContentView(R.layout.activity_red_five_);
        // liner_main is the row to which getlist appends one image per tap.
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        // hsv is the scrolling container that autoSmoothScroll moves as the answer row grows.
        hsv = findViewById(R.id.hori_z);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hindi_tv = (TextView) findViewById(R.id.hindi_tv);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        // Shows the sentence with spaces for the player to read. The answer check uses sentace
        // instead, which has no spaces.
        sentace_tv.setText("O Supreme Soul, I Have To Do Welfare Of Whole World.");
        hindi_tv.setText("हे परमात्मा, मुझे विश्व का कल्याण करना है। ");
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
        // Only arrayList and arrayList2 are created. The order of the eleven adds does not matter,
        // because the deal below is random.
        arrayList= new ArrayList<>();
        arrayList2= new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_welfare);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_whole);
        arrayList.add(R.drawable.r_worlds);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // Starting budget for the row-space countdown in getlist.
         scr_width = displayMetrics.widthPixels;
        // For example, at density 3.0, px is 105 pixels.
        px = 35 * (context.getResources().getDisplayMetrics().density);
        Log.d("listdata","size "+arrayList.size());
        // Deals the words without repetition. Each step picks an index in 0..size-1, copies that
        // resource id to the end of arrayList2 and removes it from arrayList, so the pool shrinks
        // from 11 to 0. For example, if the first pick is index 7, tile one shows r_welfare and
        // arrayList2.get(0) holds that id.
        int random = getRandomInt(arrayList);
        Drawable blue1 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        // random is a primitive int, so this calls remove(int index); an Integer argument would
        // remove by value instead.
        arrayList.remove(random);
        blue_circl_rl.setImageDrawable(blue1);

        random = getRandomInt(arrayList);
        Drawable blue2 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl2.setImageDrawable(blue2);

        random = getRandomInt(arrayList);
        Drawable blue3 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl3.setImageDrawable(blue3);

        random = getRandomInt(arrayList);
        Drawable blue4 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl4.setImageDrawable(blue4);

        random = getRandomInt(arrayList);
        Drawable blue5 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl5.setImageDrawable(blue5);

        random = getRandomInt(arrayList);
        Drawable blue6 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl6.setImageDrawable(blue6);

        random = getRandomInt(arrayList);
        Drawable blue7 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl7.setImageDrawable(blue7);

        random = getRandomInt(arrayList);
        Drawable blue8 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl8.setImageDrawable(blue8);

        random = getRandomInt(arrayList);
        Drawable blue9 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl9.setImageDrawable(blue9);

        random = getRandomInt(arrayList);
        Drawable blue10 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl_10.setImageDrawable(blue10);

        random = getRandomInt(arrayList);
        Drawable blue11 = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        // After this eleventh deal arrayList is empty and arrayList2 holds all eleven ids, one per
        // tile.
        blue_circl_rl_11.setImageDrawable(blue11);
        // The same preference file and key must be read by whatever screen acts on "open_entity".
        game_preference =  getSharedPreferences("game_preference", MODE_PRIVATE);
        // Created once and used by every tile handler to commit the unlock value.
        game_editor = game_preference.edit();
        // Taps that arrive before the service connects are ignored.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });

        // Same guard as pause; asks the bound service to resume its music.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });


        // The eleven tile handlers differ only in the tile they hide and the index they pass to
        // getlist. That index must equal the position at which the tile's drawable was added to
        // arrayList2 in the deal above.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the layout spacing but stops the tile from receiving further
                // taps, which keeps count equal to the number of words placed.
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // Reveals the answer area on the first tap; later calls change nothing.
                group_rl.setVisibility(View.VISIBLE);
                // Must run before count++ and the check, so that on the eleventh tap sentance2
                // already holds the last word.
                getlist(0,arrayList2);
                count++;
                // Runs only on the eleventh distinct tap. On a match, the unlock key is written
                // with commit, which is synchronous, before the next screen is started. A mismatch
                // shows the retry dialog. A match does not finish this screen.
                if (count == 11) {
                    // Example: tapping the tiles in word order yields
                    // OSupremeSoul,IHaveToDoWelfareOfWholeWorld., which matches. Tapping Supreme
                    // first yields a string that begins SupremeO, which fails.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        // Stores the value under the key open_entity, and the next line commits
                        // it.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                // Logs the partial answer after every tap, including the final one.
                Log.e("abc","def"+sentance2);
            }
        });
        // Second tile, index 1. The flow is the same as for the first tile.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 3 reads the fourth dealt word from arrayList2.
                getlist(3,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 5 reads the sixth dealt word.
                getlist(5,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 8 reads the ninth dealt word.
                getlist(8,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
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
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 10 is the last entry of arrayList2, which exists because onCreate dealt
                // exactly eleven words.
                getlist(10,arrayList2);
                count++;
                if (count == 11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent explicit_intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(explicit_intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
    }

    /**
     * Non-cancelable retry dialog. Its only button starts a fresh instance of this activity, so
     * the tiles are dealt again with new random order and an empty sentence, and finishes the
     * current instance.
     */
    private void try_again_popup() {
        // Inflated with a null parent, so layout parameters on the root of popup_try_again are not
        // applied.
        View promptsView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // With cancel disabled, back presses and outside taps do not dismiss the dialog, so the ok
        // button is the only way on.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(promptsView);
        dialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Starting a new instance before finish gives a fresh shuffle and resets count,
                // sentance2 and scr_width to their starting values.
                Intent explicit_intent = new Intent(getApplicationContext(), Red_six_Activity.class);
                startActivity(explicit_intent);
                finish();
            }
        });

        final AlertDialog alertDialog = dialogBuilder.create();
        int pixel = 100;
        // setLayout takes pixels rather than density-independent units, so the physical size of
        // this window varies with screen density.
        alertDialog.getWindow().setLayout(pixel, pixel);
        alertDialog.show();
        // getButton returns the button only after the dialog has been shown, so this styling must
        // come after show().
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // With a single argument, setTextSize uses scaled pixels.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Adds one placed word to the answer. location indexes the list passed in, which the tile
     * handlers always give as arrayList2, so it must lie in 0..10. The method inflates a row item,
     * appends it to liner_main and shows the word's drawable in it. It then identifies the word by
     * comparing that drawable with each of the eleven word resources and appends the matching text
     * to sentance2.
     */
    private void getlist(int loaction,ArrayList<Integer> arrayList) {


        LayoutInflater li=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=li.inflate(R.layout.dynamic_ractanguler_layout,null);
        // Each call appends a new child, so the row grows left to right in tap order.
        liner_main.addView(view);
        img_o=(ImageView)view.findViewById(R.id.img_o);
        Drawable myDrawable = getResources().getDrawable(arrayList.get(loaction));
        img_o.setImageDrawable(myDrawable);
        Drawable firstDrawable = img_o.getDrawable();
        // Drawables loaded from the same resource usually share a ConstantState, so equals on it
        // is the cheap identity test. getConstantState can return null, which each condition below
        // checks first.
        Drawable.ConstantState one = firstDrawable.getConstantState();
        Drawable.ConstantState two = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();

        Drawable.ConstantState two_1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();

        Drawable.ConstantState two_2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();

        Drawable.ConstantState two_3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();

        Drawable.ConstantState two_4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();

        Drawable.ConstantState two_5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();

        Drawable.ConstantState two_6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();

        Drawable.ConstantState two_7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare).getConstantState();

        Drawable.ConstantState two_8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();

        Drawable.ConstantState two_9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_whole).getConstantState();

        // In each condition below, && binds tighter than ||, so it reads as (states non-null and
        // equal) || bitmaps equal. The bitmap comparison runs only when the state test fails, and
        // branches are tried in word order until one matches. If none matches, nothing is appended
        // and the final check fails.
        Drawable.ConstantState two_10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_worlds).getConstantState();


        // Work out which word tile was tapped and append its word to the built sentence
        if ((one != null && two != null) && (one.equals(two)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {

            // Each branch appends its fragment exactly as it appears in sentace, with no spaces,
            // so a correct tap order rebuilds the target character for character.
            sentance2 += "O";

            Log.e("hxcbg", sentance2);
            // Countdown example with a 1080-pixel screen and a px of 105: after nine tiles
            // scr_width is 135, still at least px. The tenth tile leaves 30 and the eleventh
            // leaves -75, so each of those two schedules a scroll.
            scr_width = (scr_width - px);
            Log.d("screenheight",""+scr_width);
            if (scr_width<px){
                autoSmoothScroll();
            }
        } else if (one != null && two_1 != null && one.equals(two_1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {

            sentance2 += "Supreme";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }else if (one != null && two_2 != null && one.equals(two_2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {

            // The comma is part of this fragment, matching the comma in sentace.
            sentance2 += "Soul,";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (one != null && two_3 != null && one.equals(two_3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))) {

            sentance2 += "I";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        } else if (one != null && two_4 != null && one.equals(two_4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))) {
            sentance2 += "Have";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (one != null && two_5 != null && one.equals(two_5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            sentance2 += "To";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (one != null && two_6 != null && one.equals(two_6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do)))) {
            sentance2 += "Do";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        } else if (one != null && two_7 != null && one.equals(two_7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_welfare)))) {
            sentance2 += "Welfare";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        } else if (one != null && two_8 != null && one.equals(two_8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))) {
            sentance2 += "Of";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (one != null && two_9 != null && one.equals(two_9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_whole)))) {
            sentance2 += "Whole";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);
        } else if (one != null && two_10 != null && one.equals(two_10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_worlds)))) {
            // Last word of the target; its fragment carries the closing period.
            sentance2 += "World.";
            scr_width = (scr_width - px);
            if (scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg", sentance2);

        }
    }

    /**
     * Gives a bitmap for the sameAs comparison in getlist. A BitmapDrawable returns its backing
     * bitmap directly. Any other drawable is drawn at its intrinsic size onto a new ARGB_8888
     * bitmap.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;

        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight();

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // Falls back to 1x1 when the drawable has no intrinsic size
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw; otherwise the drawable paints into whatever bounds
            // it had before, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a value in 0..size-1, because Math.random lies in [0, 1) and the cast truncates. For
     * example, size 4 and a draw of 0.9 give 3.6, which becomes 3. An empty list gives 0, and a
     * following get(0) would throw.
     */
    public int getRandomInt(List<Integer> arrayList) {
        return (int) (Math.random() * arrayList.size());
    }

    /**
     * Each call posts one scroll of 100 pixels to the right, delayed by 100 ms. Calls accumulate,
     * and HorizontalScrollView stops scrolling at the end of its content.
     */
    public void autoSmoothScroll() {
        int SCROLL_DELAY = 100;
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100 , 0);
            }
        }, SCROLL_DELAY);
    }

    /**
     * Double-press exit for the whole application, driven by backButtonCount.
     */
    @Override
    @RequiresApi(api = 16)


    public void onBackPressed() {

        // The first press only shows a toast. backButtonCount is never reset, so any later press,
        // even much later, stops the music and kills the process.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stops the service, finishAffinity then closes this activity and those below it in
            // the task, and System.exit ends the process, so onStop and its unbind do not run.
            stopService(new Intent(Red_six_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running, and
        // onServiceConnected follows later on the main thread.
        bindService(intent, mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bindService call in onStart, so each start and stop cycle binds once and
        // unbinds once.
        unbindService(mServiceConnection);
    }
}
