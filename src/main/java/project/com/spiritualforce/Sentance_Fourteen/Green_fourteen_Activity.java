/*
 * Runs a sentence-building puzzle: onCreate shuffles ten word images into ten tiles, and each tap
 * hides a tile and passes its index to getlist. getlist copies that image into the answer row,
 * appends the matching word to sentance2 and scrolls the row once it runs out of width. After the
 * tenth tap the built text is compared with sentace, ignoring case. A match stores a preference
 * and opens AnimationGifActivity; a mismatch shows a dialog that restarts the activity. Music
 * comes from MusicService, which is bound in onStart and unbound in onStop, and the play and pause
 * controls act on it once the binding has connected.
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
 * Holds all puzzle state for one attempt in fields: the shuffle lists, the built sentence, the tap
 * count and the remaining width. A retry therefore starts a fresh instance instead of resetting
 * them.
 */
public class Green_fourteen_Activity extends AppCompatActivity {
    /**
     * Tile views. Only blue_circl_rl through blue_circl_rl_10 get images and click listeners:
     * blue_circl_rl shows arrayList2.get(0), blue_circl_rl2 to blue_circl_rl9 show indexes 1 to 8,
     * and blue_circl_rl_10 shows index 9.
     */
    private ImageView blue_circl_rl,blue_circl_rl12,blue_circl_rl2,blue_circl_rl4,blue_circl_rl3,blue_circl_rl5,
          blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,
            blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl15;

    /**
     * The activity itself as a Context, used by try_again_popup to inflate the dialog layout and
     * build the AlertDialog.
     */
    final Context context = this;

    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;

    /**
     * arrayList is the pool of unplaced word image ids and empties as onCreate draws from it.
     * arrayList2 receives the ids in drawn order and is the list that tile indexes refer to.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private MediaPlayer mp1;

    private ImageView play_img,pause_img;
    private TextView sentace_tv;
    private RelativeLayout main_relative;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,
            next_img6,next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;

    private LinearLayout liner_main;
    private HorizontalScrollView hsv;
    private Vibrator vibrator;
    private HorizontalScrollView hori_z;
    private ImageView img_o;
    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;
    private RelativeLayout group_rl,main_rll;

    private TextView title_tv,ok_txt;
    private int backpress;
    /**
     * scr_width starts as the screen width in pixels, and getlist subtracts px (35 dp in pixels)
     * for each placed word. When it drops below px, the answer row is scrolled.
     */
    private float scr_width,px;
    private PopupWindow popupWindow1;
    private boolean check = true;
    /**
     * Target text: the words of the displayed sentence joined without spaces, keeping the comma
     * after Soul and the final period, because getlist appends words with no separators.
     */
    String sentace="OSupremeSoul,InspireMeforCarryingOutDivineAction.";
    /**
     * Built answer. It starts empty and grows by one word per matched tap in getlist, so its word
     * order is the order in which the player taps tiles.
     */
    private String sentance2 = "";
    /**
     * Number of tile taps so far. The answer is checked only when this reaches 10, the number of
     * words.
     */
    int count = 0;


    /**
     * Builds the screen, shuffles the words into tiles and wires every click handler. The music
     * service is not available yet at this point, because it is bound later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);


        liner_main = (LinearLayout)findViewById(R.id.liner_main);
        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);

        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
        // Sets the green rectangle drawable as main_rll's background at runtime, replacing
        // whatever background the inflated layout gave it.
        main_rll.setBackgroundResource(R.drawable.ractanguler_green);

        // The R.id.hori_z view is stored in hsv, which is the view autoSmoothScroll scrolls.
        hsv = (HorizontalScrollView)findViewById(R.id.hori_z) ;
        TextView hindi_tv =(TextView) findViewById(R.id.hindi_tv);
        // This is the displayed sentence, with spaces. The answer check in the tap handlers
        // compares against sentace instead, which has the spaces removed.
        sentace_tv.setText("O Supreme Soul, Inspire Me for Carrying Out Divine Action.");
        hindi_tv.setText("हे परमात्मा, मुझे नए श्रेष्ठ कर्म करने की प्रेरणा दें। "
        );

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

        // Hides tile blue_circl_rl_11, which receives no image from the shuffle below.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);


        group_rl = (RelativeLayout)findViewById(R.id.group_rl);

        // arrayList is filled with the ten word images in sentence order; arrayList2 will end up
        // holding the same ten ids in shuffled order.
        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();


        arrayList.add(R.drawable.g_o);
        arrayList.add(R.drawable.g_supreme);
        arrayList.add(R.drawable.g_soul);
        arrayList.add(R.drawable.g_inspire);
        arrayList.add(R.drawable.g_me);


        arrayList.add(R.drawable.g_for);
        arrayList.add(R.drawable.g_carrying);
        arrayList.add(R.drawable.g_out);
        arrayList.add(R.drawable.g_divine);
        arrayList.add(R.drawable.g_action);





        // Reads the screen width in pixels and converts 35 dp to pixels. For example, on a
        // 1080-pixel-wide screen with density 3.0, scr_width = 1080 and px = 105.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width = displayMetrics.widthPixels;
        final float scale = context.getResources().getDisplayMetrics().density;
        px = scale * 35;

        Log.d("listdata","size "+arrayList.size());

        // This shuffle step is repeated ten times: pick a random index in the remaining pool, show
        // that image on the next tile, append its id to arrayList2 and remove it from arrayList.
        // With ten ids, the first pick is from indexes 0 to 9 and the second from 0 to 8; after
        // the tenth pick arrayList is empty and arrayList2 is a permutation of all ten.
        int random = getRandomInt(arrayList);
        Drawable drawable = getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        // Removal comes after both reads of arrayList.get(random) because remove shifts later
        // entries left, so the same index would afterwards name a different id.
        arrayList.remove(random);
        blue_circl_rl.setImageDrawable(drawable);

        int decider1 = getRandomInt(arrayList);
        Drawable aDrawable = getResources().getDrawable(arrayList.get(decider1));
        arrayList2.add(arrayList.get(decider1));
        arrayList.remove(decider1);
        blue_circl_rl2.setImageDrawable(aDrawable);

        int decider2 = getRandomInt(arrayList);
        Drawable bDrawable = getResources().getDrawable(arrayList.get(decider2));
        arrayList2.add(arrayList.get(decider2));
        arrayList.remove(decider2);
        blue_circl_rl3.setImageDrawable(bDrawable);

        int decider3 = getRandomInt(arrayList);
        Drawable cDrawable = getResources().getDrawable(arrayList.get(decider3));
        arrayList2.add(arrayList.get(decider3));
        arrayList.remove(decider3);
        blue_circl_rl4.setImageDrawable(cDrawable);

        int decider4 = getRandomInt(arrayList);
        Drawable dDrawable = getResources().getDrawable(arrayList.get(decider4));
        arrayList2.add(arrayList.get(decider4));
        arrayList.remove(decider4);
        blue_circl_rl5.setImageDrawable(dDrawable);

        int decider5 = getRandomInt(arrayList);
        Drawable eDrawable = getResources().getDrawable(arrayList.get(decider5));
        arrayList2.add(arrayList.get(decider5));
        arrayList.remove(decider5);
        blue_circl_rl6.setImageDrawable(eDrawable);

        int decider6 = getRandomInt(arrayList);
        Drawable fDrawable = getResources().getDrawable(arrayList.get(decider6));
        arrayList2.add(arrayList.get(decider6));
        arrayList.remove(decider6);
        blue_circl_rl7.setImageDrawable(fDrawable);

        int decider7 = getRandomInt(arrayList);
        Drawable gDrawable = getResources().getDrawable(arrayList.get(decider7));
        arrayList2.add(arrayList.get(decider7));
        arrayList.remove(decider7);
        blue_circl_rl8.setImageDrawable(gDrawable);

        int decider8 = getRandomInt(arrayList);
        Drawable hDrawable = getResources().getDrawable(arrayList.get(decider8));
        arrayList2.add(arrayList.get(decider8));
        arrayList.remove(decider8);
        blue_circl_rl9.setImageDrawable(hDrawable);

        // Last draw: arrayList now holds a single id, so getRandomInt returns 0 and the pool ends
        // empty.
        int decider9 = getRandomInt(arrayList);
        Drawable iDrawable = getResources().getDrawable(arrayList.get(decider9));
        arrayList2.add(arrayList.get(decider9));
        arrayList.remove(decider9);
        blue_circl_rl_10.setImageDrawable(iDrawable);


        // Private preferences file, written to when the answer is correct.
        game_preference = getSharedPreferences("game_preference",MODE_PRIVATE);
        game_editor = game_preference.edit();


        // mBoundService stays null until onServiceConnected runs, so taps on pause or play before
        // the binding completes do nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) mBoundService.pauseMusic();
            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBoundService != null) mBoundService.resumeMusic();
            }
        });



        // Tap flow shared by all ten tiles: hide the tapped tile, show group_rl, pass the tile's
        // index into arrayList2 to getlist, then count the tap and check the answer on the tenth.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // 0 is this tile's position in arrayList2, i.e. the image it received from the
                // first shuffle draw.
                int charcterGetIn = 0;
                getlist(charcterGetIn,arrayList2);

                count++;

                // Evaluated after getlist, so the tenth word is already in sentance2. For example,
                // tapping tiles in reading order appends O, Supreme, Soul, Inspire, Me, for,
                // Carrying, Out, Divine and Action., which concatenate to exactly sentace.
                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        // commit writes synchronously, so open_entity is stored before
                        // AnimationGifActivity starts. This activity is not finished here and
                        // stays on the back stack.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first tile, using index 1 for the image from the second shuffle draw.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 1;

                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 2, the third draw.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 2;

                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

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
                int charcterGetIn = 3;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 4, the image shown on blue_circl_rl5.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 4;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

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
                int charcterGetIn = 5;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 6, the image shown on blue_circl_rl7.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 6;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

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
                int charcterGetIn = 7;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, using index 8, the image shown on blue_circl_rl9.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 8;
                getlist(charcterGetIn,arrayList2);

                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);

            }

        });

        // Index 9 is the final shuffle draw. As with every tile, a tap here may be the tenth and
        // trigger the answer check.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                int charcterGetIn = 9;
                getlist(charcterGetIn,arrayList2);
                count++;

                if(count == 10){

                    if(sentace.equalsIgnoreCase(sentance2.toString())){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2.toString())){

                        try_again_popup();

                    }

                }
                Log.e("abc", "def" + sentance2);


            }

        });

    }

    /**
     * Shows a non-cancelable dialog built from popup_try_again, so back presses and outside
     * touches cannot dismiss it and the ok button is the only way on.
     */
    private void try_again_popup() {

        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View mView = layoutInflaterAndroid.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
        alertDialogBuilderUserInput.setCancelable(false);
        alertDialogBuilderUserInput.setView(mView);
        alertDialogBuilderUserInput
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogBox, int id) {
                        // A new instance is started and this instance is finished.
                        Intent i = new Intent(getApplicationContext(), Green_fourteen_Activity.class);
                        startActivity(i);
                        // finish() after startActivity discards this instance's count, sentance2
                        // and shuffle, so the new instance shuffles again from a full word list.
                        finish();

                    }


                });


        final android.app.AlertDialog alertDialog = alertDialogBuilderUserInput.create();
        alertDialog.getWindow().setLayout(100,100);
        // getButton is called only after show because the dialog's buttons are created when it is
        // shown; before that it returns null.
        alertDialog.show();
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        // setTextSize(float) takes scaled pixels, so the ok label is 25 sp.
        alertDialog.getButton(alertDialog.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds the tapped word to the answer. It inflates a new dynamic_ractanguler_layout, appends it
     * to liner_main so the row shows words in tap order, and sets its image from
     * arrayList2.get(cocater). It then works out which of the ten words that image is and appends
     * the word's text to sentance2. img_o is overwritten on each call and refers to the newest row
     * item.
     */
    private void getlist(int cocater,ArrayList<Integer> arrayList2){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        // The view is added before matching, so the image appears in the row even if no branch
        // below matches.
        liner_main.addView(view);

        img_o = (ImageView)view.findViewById(R.id.img_o);
        Drawable getMultipleImages = getResources().getDrawable(arrayList2.get(cocater));
        img_o.setImageDrawable(getMultipleImages);

        // constantState3 identifies the resource behind the image just set. constantState4 to
        // constantState13 are fresh loads of the ten word resources in sentence order, and all ten
        // are loaded on every call.
        Drawable.ConstantState constantState3 = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_o).getConstantState();

        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_supreme).getConstantState();

        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_soul).getConstantState();

        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_inspire).getConstantState();

        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_me).getConstantState();

        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_for).getConstantState();

        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_carrying).getConstantState();

        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_out).getConstantState();

        Drawable.ConstantState constantState12 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_divine).getConstantState();

        Drawable.ConstantState constantState13 = ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_action).getConstantState();



        // Each branch first compares ConstantState objects, which are equal when both drawables
        // were loaded from the same resource and share state. Only if that fails does the || fall
        // through to rendering both drawables with getBitmap and comparing pixels with sameAs.
        // Branches are tried in sentence order and the first match wins; if none matches, nothing
        // is appended and scr_width is unchanged.
        if ((!(constantState3 == null) && !(constantState4 == null)
                && (constantState3.equals(constantState4) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_o)))))
        {

            // Words are appended without spaces so the result can equal sentace.
            sentance2 = sentance2+ "O";
            Log.e("hxcbg",sentance2);
            // Each placed word uses up px of width. For example, with width 1080 and px 105, nine
            // words leave scr_width at 135, which is not below 105; the tenth word brings it to
            // 30, which triggers autoSmoothScroll.
            scr_width = scr_width - px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px){
                autoSmoothScroll();
            }

        }
        else if ((!(constantState3 == null) && !(constantState5 == null)
                && (constantState3.equals(constantState5) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_supreme)))))
        {
            sentance2 = sentance2+ "Supreme";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if ((!(constantState3 == null) && !(constantState6 == null)
                && (constantState3.equals(constantState6) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_soul)))))
        {
            // The comma is part of this word so that the built text reproduces the comma in
            // sentace.
            sentance2 = sentance2+ "Soul,";

            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState7 == null)
                && (constantState3.equals(constantState7) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_inspire)))))
        {
            sentance2 = sentance2+ "Inspire";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState8 == null)
                && (constantState3.equals(constantState8) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_me)))))
        {
            sentance2 = sentance2+ "Me";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState9 == null)
                && (constantState3.equals(constantState9) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_for)))))
        {
            // Lowercase, as in sentace; the final check uses equalsIgnoreCase, so case would not
            // matter anyway.
            sentance2 = sentance2+ "for";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState10 == null)
                && (constantState3.equals(constantState10) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_carrying)))))
        {
            sentance2 = sentance2+ "Carrying";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState11 == null)
                && (constantState3.equals(constantState11) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_out)))))
        {
            sentance2 = sentance2+ "Out";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState12 == null)
                && (constantState3.equals(constantState12) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_divine)))))
        {
            sentance2 = sentance2+ "Divine";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if ((!(constantState3 == null) && !(constantState13 == null)
                && (constantState3.equals(constantState13) )) || (getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),
                R.drawable.g_action)))))
        {
            // Carries the final period of sentace.
            sentance2 = sentance2+ "Action.";
            scr_width = scr_width - px;
            if(scr_width<px){
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);
        }

    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable; otherwise draws it into a new
     * ARGB_8888 bitmap of its intrinsic size. A side of 0 or less, such as the -1 reported by
     * drawables with no intrinsic size, becomes 1, so such a drawable yields a 1x1 bitmap. getlist
     * may call this twice for each branch it tries, and a non-bitmap drawable costs a new
     * allocation each time.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {

            int width = drawable.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            // Single color bitmap will be created of 1x1 pixel
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bounds must cover the canvas; otherwise draw would paint at the drawable's
            // previous bounds, which may be empty.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Returns an index from 0 to size-1, because Math.random() is in [0, 1) and the cast
     * truncates. For size 10, 0.999 times 10 = 9.99 gives 9. onCreate calls it only while the pool
     * is non-empty, since it makes ten draws from ten ids.
     */
    public int getRandomInt(List<Integer> values) {
        int index = (int) (Math.random() * values.size());
        return index;
    }


    /**
     * Runs 100 ms later on the UI thread, after the view just added by getlist has had a chance to
     * be laid out, and scrolls hsv 100 pixels to the right. It is called once for each word placed
     * after scr_width falls below px.
     */
    public void autoSmoothScroll() {

        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100,0);
            }
        }, 100L);
    }


    /**
     * Back presses seen by this instance. It is never reset, so after the first press any later
     * press exits, however much time has passed.
     */
    private int backButtonCount = 0;

    /**
     * The first press only shows a toast. A second press stops playback through the bound service
     * if it is connected, stops MusicService, closes the activities below this one in the task
     * with finishAffinity (which needs API 16, as the annotation states), and then ends the
     * process with System.exit(0).
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            Intent mainActivity = new Intent(Green_fourteen_Activity.this, MusicService.class);
            stopService(mainActivity);
            finishAffinity();
            System.exit(0);
        }
        else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.",
                    Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    //mbound service
    private boolean mServiceBound = false;
    /**
     * Null until onServiceConnected runs; every use is null-checked because binding completes
     * asynchronously after onStart.
     */
    private MusicService mBoundService;
    /**
     * Receives the binder for MusicService. The cast to MusicService.MyBinder relies on this
     * connection being passed to bindService only with a MusicService intent, as in onStart.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service's process is lost, not when unbindService is called.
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
     * Binds on every start with BIND_AUTO_CREATE, which creates MusicService if it is not already
     * running. The matching unbind is in onStop, so each started period holds one binding.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent=new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart; it must pair with that call, because unbinding a
        // connection that is not bound throws.
        unbindService(mServiceConnection);
    }

}
