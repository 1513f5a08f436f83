/*
 * Runs a word-ordering puzzle. Twelve word images for a fixed target sentence are dealt in random
 * order onto circle views. Tapping a circle hides it, adds that word's image to a horizontal strip
 * and adds its text to a built string. After twelve taps the built string is compared, ignoring
 * case, with the target: a match opens AnimationGifActivity with a "view" extra, and a mismatch
 * shows a dialog that restarts this screen. getlist works out which word was tapped by comparing
 * drawables against each word resource, and it spends a width budget to decide when to scroll the
 * strip. The activity binds to MusicService in onStart and unbinds in onStop, and the play, pause
 * and back actions use the service only once the binding has delivered it.
 */
package project.com.spiritualforce.Sentance_three;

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

public class Indigo_three_Activity extends AppCompatActivity {
    /**
     * img_o points at the image view of the strip item added most recently. getlist reassigns it
     * on every call, so it never refers to an earlier word.
     */
    private ImageView img_o, img1, img2, img3, img4, img5, img6, img7, img8, img9,img_10,img_11,img_12;
    private ImageView blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6, blue_circl_rl7, blue_circl_rl8, blue_circl_rl9
    , blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14, blue_circl_rl_15, blue_circl_rl_16;
    /**
     * Pool of word drawable ids that have not been dealt yet. onCreate moves each id out of it
     * into arrayList2, so it ends up empty once all twelve circles are filled.
     */
    private ArrayList<Integer> arrayList;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList3;
    private TextView title_tv, sentace_tv;
    /**
     * Holds the ids in dealt order: index k is the drawable shown on the circle at deal position
     * k. Each click handler passes its own position to getlist, which uses it to read the tapped
     * word back from this list.
     */
    private ArrayList<Integer> arrayList2;
    private LinearLayout liner_main;
    private RelativeLayout group_rl;
    private ImageView next_img1, next_img2, next_img3, next_img4, next_img5, next_img6, next_img7, next_img8, next_img9,next_img_10,next_img_11,next_img_12,next_img_13
    ,next_img_14,next_img_15,next_img_16;
    private ImageView play_img,pause_img;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * Target sentence with the words joined without spaces, so it lines up with the fragments
     * getlist appends, including the comma after "Soul" and the final period.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheSupremeStateOfBliss.";
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    private Vibrator vibrator;
    private RelativeLayout main_rll;
    private HorizontalScrollView hsv;
    private int backpress;
    final Context context = this;
    private boolean check = true;
    /**
     * scr_width starts as the screen width in pixels and loses px for each word added to the
     * strip. px is 35dp converted to pixels.
     */
    private float scr_width,px;
    /**
     * Counts back presses; onBackPressed exits once this is at least 1.
     */
    private int backButtonCount;
    private MusicService mBoundService;
    /**
     * Sentence built from the player's taps. It gains one word fragment per tap and is back to
     * empty only when a new instance of the activity is created.
     */
    private String sentance2 = "";
    /**
     * Number of circles tapped so far. The sentence check runs on the tap that makes it exactly
     * 12.
     */
    int count = 0;
    /**
     * Set to true and false by the service connection callbacks below.
     */
    private boolean mServiceBound = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView)findViewById(R.id.hori_z);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.indigo_ractanguler);
        // Private preferences file shared by name with other screens. The editor is kept so the
        // entry written below can be committed.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Starts the width budget from the full display width in pixels, before any word has been
        // placed.
        scr_width = displaymetrics.widthPixels;
         // Converts 35dp to pixels. For example, a density of 2.0 gives px = 70.
         px = 35 * (context.getResources().getDisplayMetrics().density);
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
        // The pool gets twelve ids, matching the twelve circles that are filled below. The
        // i_supreme id is added twice, so the pool holds that value twice and both copies are
        // dealt.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        arrayList.add(R.drawable.i_o);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_soul);
        arrayList.add(R.drawable.i_i);
        arrayList.add(R.drawable.i_have);
        arrayList.add(R.drawable.i_to);
        arrayList.add(R.drawable.i_achieve);
        arrayList.add(R.drawable.i_the);
        arrayList.add(R.drawable.i_supreme);
        arrayList.add(R.drawable.i_state);
        arrayList.add(R.drawable.i_of);
        arrayList.add(R.drawable.i_bliss);

        Log.d("listdata", "size " + arrayList.size());
        // Deal the word images onto the circles in random order
        int r = getRandomInt(arrayList);
        // getRandomInt returns a position from 0 to size-1 in the current pool. The first draw
        // picks from 12 entries and the last from 1, where it can only return 0.
        Drawable image1 = getResources().getDrawable(arrayList.get(r));
        arrayList2.add(arrayList.get(r));
        // Because r is an int, the remove(int) overload is used, so the entry at that position is
        // removed rather than an Integer with a matching value. This keeps the duplicate i_supreme
        // entries from being confused.
        arrayList.remove(r);
        // Circle k gets the image whose id was just stored at arrayList2 index k, so circle and
        // list index always agree.
        blue_circl_rl.setImageDrawable(image1);
        int r1 = getRandomInt(arrayList);
        Drawable image2 = getResources().getDrawable(arrayList.get(r1));
        arrayList2.add(arrayList.get(r1));
        arrayList.remove(r1);
        blue_circl_rl2.setImageDrawable(image2);
        int r2 = getRandomInt(arrayList);
        Drawable image3 = getResources().getDrawable(arrayList.get(r2));
        arrayList2.add(arrayList.get(r2));
        arrayList.remove(r2);
        blue_circl_rl3.setImageDrawable(image3);
        int r3 = getRandomInt(arrayList);
        Drawable image4 = getResources().getDrawable(arrayList.get(r3));
        arrayList2.add(arrayList.get(r3));
        arrayList.remove(r3);
        blue_circl_rl4.setImageDrawable(image4);
        int r4 = getRandomInt(arrayList);
        Drawable image5 = getResources().getDrawable(arrayList.get(r4));
        arrayList2.add(arrayList.get(r4));
        arrayList.remove(r4);
        blue_circl_rl5.setImageDrawable(image5);

        int r5 = getRandomInt(arrayList);
        Drawable image6 = getResources().getDrawable(arrayList.get(r5));
        arrayList2.add(arrayList.get(r5));
        arrayList.remove(r5);
        blue_circl_rl6.setImageDrawable(image6);
        int r6 = getRandomInt(arrayList);
        Drawable image7 = getResources().getDrawable(arrayList.get(r6));
        arrayList2.add(arrayList.get(r6));
        arrayList.remove(r6);
        blue_circl_rl7.setImageDrawable(image7);
        int r7 = getRandomInt(arrayList);
        Drawable image8 = getResources().getDrawable(arrayList.get(r7));
        arrayList2.add(arrayList.get(r7));
        arrayList.remove(r7);
        blue_circl_rl8.setImageDrawable(image8);

        int r8 = getRandomInt(arrayList);
        Drawable image9 = getResources().getDrawable(arrayList.get(r8));
        arrayList2.add(arrayList.get(r8));
        arrayList.remove(r8);
        blue_circl_rl9.setImageDrawable(image9);
        int r9 = getRandomInt(arrayList);
        Drawable image10 = getResources().getDrawable(arrayList.get(r9));
        arrayList2.add(arrayList.get(r9));
        arrayList.remove(r9);
        blue_circl_rl_10.setImageDrawable(image10);
        int r10 = getRandomInt(arrayList);
        Drawable image11 = getResources().getDrawable(arrayList.get(r10));
        arrayList2.add(arrayList.get(r10));
        arrayList.remove(r10);
        blue_circl_rl_11.setImageDrawable(image11);
        int r11 = getRandomInt(arrayList);
        Drawable image12 = getResources().getDrawable(arrayList.get(r11));
        arrayList2.add(arrayList.get(r11));
        arrayList.remove(r11);
        blue_circl_rl_12.setImageDrawable(image12);


        // Records the "open_entity" key with the value "r_sentance_1". commit() writes to storage
        // synchronously before returning.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // Binding is asynchronous, so mBoundService stays null until onServiceConnected runs. The
        // null check makes a tap that comes before that do nothing.
        pause_img.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        // Resume mirrors pause, using the same null guard on the bound service.
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        // Each circle handler follows the same steps: hide the tapped circle so it cannot be
        // tapped again, show the strip container, append the word at this circle's deal index, and
        // count the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                // The strip container is shown on every tap. Making it visible again when it
                // already is has no further effect.
                group_rl.setVisibility(View.VISIBLE);
                getlist(0,arrayList2);
                count = count + 1;
                // With twelve words dealt, the twelfth tap means every word has been appended
                // once. For example, taps in the order O, Supreme, Soul, I, Have, To, Achieve,
                // The, Supreme, State, Of, Bliss build a string that equals the target.
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2) == false) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same steps as the first circle, using deal index 1.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2) == false) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });
        // Same steps, using deal index 2. The remaining handlers continue the pattern, each
        // passing its own position in arrayList2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2) == false) {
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
                getlist(3,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2) == false) {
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
                getlist(4,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(5,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(6,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(7,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(8,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(9,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(10,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(11,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(12,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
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
                getlist(13,arrayList2);
                count = count + 1;
                if (count == 12) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i=new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view", "indigo_3");
                        startActivity(i);
                    } else if (sentace.equalsIgnoreCase(sentance2)== false) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });


    }
    /**
     * Builds a dialog from the popup_try_again layout. Its only button starts a fresh instance of
     * this activity and finishes the current one. The new instance deals a new random order and
     * starts with count at 0 and an empty sentance2.
     */
    private void try_again_popup() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View subView = inflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Back presses and outside touches cannot dismiss the dialog, so the player can only leave
        // it through OK.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(subView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramAnonymousDialogInterface,
                                int paramAnonymousInt) {
                Intent i=new Intent(getApplicationContext(), Indigo_three_Activity.class);
                startActivity(i);
                finish();
            }
        });
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // Requests a 100 by 100 pixel window for the dialog before it is shown.
        alertDialog.getWindow().setLayout(100, 100);
        alertDialog.show();
        // The dialog's buttons exist only after show(), so the colour and size are set after that
        // call. The text size of 25 is in scaled pixels, the default unit of setTextSize.
        alertDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }



    // Appends the word shown by the chosen image to the built sentence
    private void getlist(int myb, ArrayList<Integer> arrayList2) {
        // Inflates one strip item on each call and appends it to liner_main, so the strip shows
        // words in the order they were tapped.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(v);
        img_o = (ImageView) v.findViewById(R.id.img_o);
        // myb must be a valid position in arrayList2, which onCreate fills with twelve entries.
        Drawable image13 = getResources().getDrawable(arrayList2.get(myb));
        img_o.setImageDrawable(image13);
        // Drawables loaded from the same resource normally share one ConstantState, so equals is
        // the quick test. Each branch below falls back to comparing rendered pixels with
        // Bitmap.sameAs when the quick test fails.
        Drawable.ConstantState stateinst = img_o.getDrawable().getConstantState();
        // Loads one reference ConstantState per word resource for the branches below. A null state
        // skips the quick test and leaves only the pixel comparison.
        Drawable.ConstantState i_o = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o).getConstantState();
        Drawable.ConstantState i_has = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState i_is = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul).getConstantState();
        Drawable.ConstantState i_fee = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i).getConstantState();
        Drawable.ConstantState i_at = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have).getConstantState();
        Drawable.ConstantState i_its = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState i_the = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_achieve).getConstantState();
        Drawable.ConstantState i_rid = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the).getConstantState();
        Drawable.ConstantState i_of = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme).getConstantState();
        Drawable.ConstantState i_up = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_state).getConstantState();
        Drawable.ConstantState i_to = ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to).getConstantState();
        Drawable.ConstantState i_anger= ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_bliss).getConstantState();
        // The branches are checked in order and the first match wins, so only one fragment is
        // appended per call. The text appended in each branch must match the spelling and
        // punctuation of the target sentence.
        if (((stateinst != null && i_o != null && stateinst.equals(i_o)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_o)))))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg", sentance2);
            // Every placed word spends px from the width budget. Once less than px remains, each
            // further word also scrolls the strip. For example, with a 720-pixel width and px =
            // 70, ten words leave 20, which is below 70, so the tenth word and every later word
            // trigger autoSmoothScroll.
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        }

        else if (((stateinst != null && i_has != null && stateinst.equals(i_has)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))))) {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        }

        else if (((stateinst != null && i_is != null && stateinst.equals(i_is)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_soul)))))) {
            // Appends the comma together with the word so the built string keeps the target's
            // punctuation.
            sentance2 = sentance2 + "Soul,";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_fee != null && stateinst.equals(i_fee)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_i)))))) {
            // Appends the single letter "I" as its own word, with nothing added around it.
            sentance2 = sentance2 + "I";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_at != null && stateinst.equals(i_at)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_have)))))) {
            sentance2 = sentance2 + "Have";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();

            }
        } else if (((stateinst != null && i_its != null && stateinst.equals(i_its)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_to)))))) {
            sentance2 = sentance2 + "To";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_the != null && stateinst.equals(i_the)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_achieve)))))) {
            sentance2 = sentance2 + "Achieve";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_rid != null && stateinst.equals(i_rid)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_the)))))) {
            // The strip and the width budget are updated the same way in every branch, so each
            // matched word moves the scroll point by the same px.
            sentance2 = sentance2 + "The";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_of != null && stateinst.equals(i_of)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_supreme)))))) {
            sentance2 = sentance2 + "Supreme";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_up != null && stateinst.equals(i_up)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_state)))))) {
            sentance2 = sentance2 + "State";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_to != null && stateinst.equals(i_to)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_of)))))) {
            sentance2 = sentance2 + "Of";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        } else if (((stateinst != null && i_anger != null && stateinst.equals(i_anger)) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.i_bliss)))))) {
            // Appends the period with the last word so that, when all words are in order, the
            // built string ends exactly as the target does.
            sentance2 = sentance2 + "Bliss.";
            Log.e("hxcbg", sentance2);
            scr_width = scr_width - px ;
            Log.d("screenheight",scr_width+"");
            if(scr_width < px){
                autoSmoothScroll();
            }
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap. Any other drawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size. A width or height that is zero or negative, as reported by
     * drawables with no intrinsic size, is raised to 1, because createBitmap rejects sizes that
     * are not positive.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            w = w <= 0 ? 1 : w;
            h = h <= 0 ? 1 : h;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Sets the bounds to the full canvas before drawing, so the drawable fills the bitmap
            // rather than drawing at whatever bounds it had before.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Math.random() is in [0, 1), so multiplying by the size and truncating gives 0 to size-1. For
     * a size of 5, a random value of 0.99 gives 4. An empty list yields 0, which is not a valid
     * index for get.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    /**
     * Posts the scroll to run on the UI thread 100 ms later rather than inside the click handler.
     * It scrolls the strip 100 pixels to the right and does not move it vertically.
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
     * The first press only shows a toast and increments the counter. Any press after that stops
     * the music, stops the service, closes every activity in the task with finishAffinity and ends
     * the process. The counter is never reset during the activity's life.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // stopService is called whether or not the binding has delivered mBoundService, so the
            // service is asked to stop either way.
            stopService(new Intent(Indigo_three_Activity.this, MusicService.class));
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(
                    getApplicationContext(),
                    "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }
    /**
     * Receives the binder from MusicService. The cast requires the service to return a
     * MusicService.MyBinder, whose getService gives the instance used by the play, pause and back
     * actions.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // This callback runs only when the service connection is lost, not on a normal unbind.
            mServiceBound = false;

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    /**
     * Binds every time the activity becomes visible. BIND_AUTO_CREATE creates the service if it is
     * not already running.
     */
    @Override
    protected void onStart() {

        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * Releases the binding made in onStart, so the bind and unbind calls stay paired across
     * repeated start and stop cycles.
     */
    @Override
    protected void onStop() {
        super.onStop();
        unbindService(mServiceConnection);
    }
}
