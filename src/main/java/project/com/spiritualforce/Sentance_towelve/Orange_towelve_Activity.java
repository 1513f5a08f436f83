/*
 * Runs a word-ordering puzzle in which eleven word images are dealt in random order onto eleven
 * tappable image views, and the player taps them to rebuild a sentence. Each tap hides the tapped
 * view, appends a copy of its image to a horizontal row, and adds the matching word to the string
 * in `sentance2`. On the eleventh tap that string is compared, ignoring case, with `sentace`; a
 * match stores "b_sentance_1" under "open_entity" and opens AnimationGifActivity, and a mismatch
 * shows a dialog that restarts this activity with a fresh shuffle. The activity binds to
 * MusicService between onStart and onStop, and the play, pause and back handlers act on the
 * service only after onServiceConnected has stored it.
 */
package project.com.spiritualforce.Sentance_towelve;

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
 * Screen for one sentence of the puzzle; its state lives in instance fields, so a restarted
 * instance begins with an empty built string and a zero tap count.
 */
public class Orange_towelve_Activity extends AppCompatActivity {
    /**
     * Slot views tapped by the player; blue_circl_rl through blue_circl_rl_11 are the eleven that
     * onCreate fills with images and gives listeners, in that order.
     */
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,
            blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl12;
    private ImageView blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl15;
    private LinearLayout liner_main;
    private boolean check=true;
    private MediaPlayer mp1;
    private ImageView img_o,img3,img4,img5,img6,img7,img8,img9,img1,img2,img_10,img_11,img_12,play_img,pause_img;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,next_img_10;
    private ImageView next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private TextView title_tv,sentace_tv,hindi_tv,ok_txt;
    private RelativeLayout group_rl,main_relative,main_rll;
    private HorizontalScrollView hori_z,hsv;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    /**
     * arrayList holds the drawable ids still to be dealt and shrinks to empty in onCreate;
     * arrayList2 holds them in dealt order, so arrayList2.get(i) is the image shown on the i-th
     * slot view.
     */
    private ArrayList<Integer> arrayList,arrayList2,arrayList1,arrayList3;
    private Vibrator vibrator;
    private PopupWindow popupWindow1;
    private int backpress;
    /**
     * scr_width starts as the display width in pixels and is reduced by px for every word placed
     * in the row; px is 35 dp in pixels.
     */
    private float scr_width,px;
    /**
     * Target sentence with the words joined without spaces, in the same form getlist builds: "O" +
     * "Supreme" + "Soul," + … + "Wisdom." gives exactly this string, punctuation included.
     */
    String sentace="OSupremeSoul,IHaveToDoAwakenTheUltimateWisdom.";
    /**
     * Built from the player's taps by getlist; it starts empty and only grows.
     */
    private  String sentance2="";
    /**
     * Number of slots tapped so far; the result is judged when it reaches 11, the number of slots
     * with listeners.
     */
    int count=0;
    /**
     * The activity itself, used as the context for inflating the retry dialog's view and building
     * the dialog.
     */
    final Context context=this;
    /**
     * Back presses seen by this instance; the first press only warns, a later one closes the app.
     */
    private int backButtonCount;


    /**
     * Stays null until onServiceConnected runs, so the play, pause and back handlers test it
     * before use.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so the background and both texts are set in code for this
        // sentence.
        setContentView(R.layout.activity_red_five_);
        liner_main=(LinearLayout) findViewById(R.id.liner_main);
        play_img=(ImageView)findViewById(R.id.play_img);
        pause_img=(ImageView)findViewById(R.id.pause_img);
        sentace_tv=(TextView)findViewById(R.id.sentace_tv);
        main_rll=(RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);
        hindi_tv=(TextView) findViewById(R.id.hindi_tv);
        // The displayed text has spaces; the comparison uses `sentace`, which has none.
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken The Ultimate Wisdom.");
        hindi_tv.setText("हे परमात्मा, मुझे परम ज्ञान को जगाना है।");
        hsv=(HorizontalScrollView) findViewById(R.id.hori_z);
        blue_circl_rl=(ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2=(ImageView) findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3=(ImageView)findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4=(ImageView)findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5=(ImageView)findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6=(ImageView)findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7=(ImageView)findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8=(ImageView)findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9=(ImageView)findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10=(ImageView)findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11=(ImageView)findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12=(ImageView)findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13=(ImageView)findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=(ImageView)findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15=(ImageView)findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16=(ImageView)findViewById(R.id.blue_circl_rl_16);

        group_rl=(RelativeLayout)findViewById(R.id.group_rl);

        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<>();

        // Eleven ids in sentence order; getlist has one branch per id that turns the image back
        // into its word.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_i);
        arrayList.add(R.drawable.o_have);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_do);
        arrayList.add(R.drawable.o_awaken);
        arrayList.add(R.drawable.o_the);
        arrayList.add(R.drawable.o_ultimate);
        arrayList.add(R.drawable.o_wisdom);


        // Display width in pixels, used as the starting budget for the row before it needs
        // scrolling.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        scr_width=displayMetrics.widthPixels;
        DisplayMetrics dm=context.getResources().getDisplayMetrics();
        // Width charged per placed word: on a display with density 2.0 this is 70 px.
        px = dm.density * 35;

        Log.d("listdata","size "+arrayList.size());
        int random0;
        // Deals the first slot: a random index into the remaining ids is recorded in arrayList2
        // and removed from arrayList, so no id is dealt twice. The next pick draws from 10 ids,
        // then 9, down to 1, so all eleven are placed.
        random0 = getRandomInt(arrayList);
        Drawable dr0 = getResources().getDrawable(arrayList.get(random0));
        arrayList2.add(arrayList.get(random0));
        arrayList.remove(random0);
        // The slot at position k shows arrayList2.get(k); the listeners below depend on this by
        // passing k to getlist.
        blue_circl_rl.setImageDrawable(dr0);

        int random=getRandomInt(arrayList);
        Drawable dr=getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl2.setImageDrawable(dr);

        int random1 = getRandomInt(arrayList);
        Drawable dr1 = getResources().getDrawable(arrayList.get(random1));
        arrayList2.add(arrayList.get(random1));
        arrayList.remove(random1);
        blue_circl_rl3.setImageDrawable(dr1);

        int random2 = getRandomInt(arrayList);
        Drawable dr2 = getResources().getDrawable(arrayList.get(random2));
        arrayList2.add(arrayList.get(random2));
        arrayList.remove(random2);
        blue_circl_rl4.setImageDrawable(dr2);

        int random3 = getRandomInt(arrayList);
        Drawable dr3 = getResources().getDrawable(arrayList.get(random3));
        arrayList2.add(arrayList.get(random3));
        arrayList.remove(random3);
        blue_circl_rl5.setImageDrawable(dr3);

        int random4 = getRandomInt(arrayList);
        Drawable dr4 = getResources().getDrawable(arrayList.get(random4));
        arrayList2.add(arrayList.get(random4));
        arrayList.remove(random4);
        blue_circl_rl6.setImageDrawable(dr4);


        int random5 = getRandomInt(arrayList);
        Drawable dr5 = getResources().getDrawable(arrayList.get(random5));
        arrayList2.add(arrayList.get(random5));
        arrayList.remove(random5);
        blue_circl_rl7.setImageDrawable(dr5);

        int random6 = getRandomInt(arrayList);
        Drawable dr6 = getResources().getDrawable(arrayList.get(random6));
        arrayList2.add(arrayList.get(random6));
        arrayList.remove(random6);
        blue_circl_rl8.setImageDrawable(dr6);

        int random7 = getRandomInt(arrayList);
        Drawable dr7 = getResources().getDrawable(arrayList.get(random7));
        arrayList2.add(arrayList.get(random7));
        arrayList.remove(random7);
        blue_circl_rl9.setImageDrawable(dr7);

        int random8 = getRandomInt(arrayList);
        Drawable dr8 = getResources().getDrawable(arrayList.get(random8));
        arrayList2.add(arrayList.get(random8));
        arrayList.remove(random8);
        blue_circl_rl_10.setImageDrawable(dr8);

        int random9 = getRandomInt(arrayList);
        Drawable dr9 = getResources().getDrawable(arrayList.get(random9));
        arrayList2.add(arrayList.get(random9));
        arrayList.remove(random9);
        // After this eleventh pick arrayList is empty and arrayList2 holds all eleven ids.
        blue_circl_rl_11.setImageDrawable(dr9);


        // Private preferences file that receives the unlock key when the sentence is solved.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        // Pause and play call into the bound service and do nothing while it is not yet connected.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });

        // Hides the tapped slot so it cannot be tapped again; INVISIBLE keeps its space, so the
        // remaining slots do not shift. getlist(0, …) adds the image this slot shows, then the tap
        // is counted.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(0,arrayList2);
                count++;
                // Judged once, on the eleventh tap: for example, tapping the slots showing "O",
                // "Supreme", "Soul," and so on in order builds a string equal to `sentace` and
                // takes the success path.
                if(count==11) {
                    if (sentace.equalsIgnoreCase(sentance2)) {

                        // commit writes synchronously, so the key is stored before the next
                        // activity starts.
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();

                        // This activity is not finished here, so it stays beneath
                        // AnimationGifActivity.
                        Intent ob = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(ob);

                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any other built string, including one where a word failed to match in
                        // getlist and was skipped, leads to the retry dialog.
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }

        });

        // Same sequence as the first slot, passing index 1; every listener passes the position its
        // view was filled at in onCreate.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Index 4 reads the fifth id dealt in onCreate, the one shown on blue_circl_rl5.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){


                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(6,arrayList2);

                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // Index 7 matches blue_circl_rl8, the eighth slot filled in onCreate.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });
        // The last slot passes index 10, the final entry of the eleven-entry arrayList2.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(view.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if(count==11) {
                    if(sentace.equalsIgnoreCase(sentance2)){

                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();

                        Intent ob=new Intent(getApplicationContext(),AnimationGifActivity.class);
                        startActivity(ob);

                    }else if(!sentace.equalsIgnoreCase(sentance2))
                    {

                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);
            }
        });


    }
    /**
     * Shows a dialog with the popup_try_again view and one "ok" button; setCancelable(false) means
     * back or an outside tap does not dismiss it, so the player must press the button.
     */
    private void try_again_popup()
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View promptsView = inflater.inflate(R.layout.popup_try_again, null);
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder
                .setPositiveButton("ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,int id) {
                                // restart this activity for another attempt
                                Intent ok=new Intent(getApplicationContext(),Orange_towelve_Activity.class);
                                startActivity(ok);
                                // Finishing after starting the new instance leaves only the fresh
                                // attempt on the back stack; the new instance reshuffles in
                                // onCreate and starts with count 0 and an empty built string.
                                finish();

                            }
                        });
        final AlertDialog alert = alertDialogBuilder.create();
        alert.getWindow().setLayout(100,100);
        alert.show();
        // The dialog's buttons are obtained after show(), which is when AlertDialog has created
        // them, and are then restyled.
        final Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(getResources().getColor(R.color.dashboard));
        button.setTextSize(25);

    }

    /**
     * Appends one inflated item to liner_main showing arrayList2.get(i), then finds which of the
     * eleven words that image is and appends the word to sentance2. The else-if chain means at
     * most one word is appended per call; if no test matches, sentance2 is left unchanged. img_o
     * is reassigned on every call and so refers to the most recently added item.
     */
    private void getlist(int i, ArrayList<Integer> arrayList2) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View mView = inflater.inflate(R.layout.dynamic_ractanguler_layout,null);
        liner_main.addView(mView);
        img_o=(ImageView) mView.findViewById(R.id.img_o);
        Drawable dr = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(dr);
        Drawable drawable = img_o.getDrawable();
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Reference constant states for the eleven word drawables, loaded fresh on every call.
        Drawable.ConstantState o_o =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState o_supreme =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState o_soul =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState o_i =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i).getConstantState();
        Drawable.ConstantState o_have =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have).getConstantState();
        Drawable.ConstantState o_to =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState o_do =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do).getConstantState();
        Drawable.ConstantState o_awaken =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken).getConstantState();
        Drawable.ConstantState o_the =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the).getConstantState();
        Drawable.ConstantState o_ultimate =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate).getConstantState();
        Drawable.ConstantState o_wisdom =  ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_wisdom).getConstantState();

        // Each test is true when the shown drawable's ConstantState equals the reference one, or
        // otherwise when both drawables rendered through getBitmap are pixel-identical according
        // to Bitmap.sameAs, since && binds tighter than ||.
        if(constantState != null && o_o != null && constantState.equals(o_o) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o))))  {

            sentance2 = sentance2 +"O";
            Log.e("hxcbg",sentance2);
            // Charges one word's width against the remaining budget; once it drops below one
            // word's width, every further word scrolls the row. With a 720 px display at density
            // 2.0 the budget is 720 − 10·70 = 20 after the tenth word, so the tenth and eleventh
            // words trigger a scroll.
            scr_width=scr_width-px;
            Log.d("screenheight",""+scr_width);
            if(scr_width<px)
            {
                autoSmoothScroll();
            }

        }
        else if(constantState != null && o_supreme != null && constantState.equals(o_supreme) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme)))){

            sentance2 = sentance2 +"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_soul != null && constantState.equals(o_soul) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul)))){

            // The comma is part of this word so that the built string matches the punctuation in
            // `sentace`.
            sentance2 = sentance2 +"Soul,";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_i != null && constantState.equals(o_i) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_i)))){

            // Single letter, written in upper case as in `sentace`; equalsIgnoreCase would accept
            // either case anyway.
            sentance2 = sentance2 +"I";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_have != null && constantState.equals(o_have) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_have)))){

            sentance2 = sentance2 +"Have";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_to != null && constantState.equals(o_to) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to)))){

            sentance2 = sentance2 +"To";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        } else if(constantState != null && o_do != null && constantState.equals(o_do) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_do)))){

            // Order of the branches does not affect the result, since each tests a different image
            // and the chain stops at the first match.
            sentance2 = sentance2 +"Do";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_awaken != null && constantState.equals(o_awaken) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_awaken)))){

            sentance2 = sentance2 +"Awaken";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_the != null && constantState.equals(o_the) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_the)))){

            sentance2 = sentance2 +"The";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }else if(constantState != null && o_ultimate != null && constantState.equals(o_ultimate) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_ultimate)))){

            sentance2 = sentance2 +"Ultimate";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }
        else if(constantState != null && o_wisdom != null && constantState.equals(o_wisdom) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_wisdom)))){

            // The period ends the built string, matching the end of `sentace`.
            sentance2 = sentance2 +"Wisdom.";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
            Log.d("screenheight",""+scr_width);
            Log.e("hxcbg",sentance2);

        }

    }

    /**
     * Gives getlist something sameAs can compare: a BitmapDrawable hands back its own bitmap, and
     * any other drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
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
                width = 1;
            }
            if (height <= 0) {
                height = 1;
            }
            // Bitmap.createBitmap rejects a width or height of zero or less, hence the clamp to at
            // least 1×1 above.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            // Bounds are set to the full canvas so the drawable fills the whole bitmap when drawn.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return result;
    }

    /**
     * Math.random() is in [0, 1), so the truncated product is in 0 … size−1: with 11 entries,
     * 0.999 × 11 = 10.99 gives 10. onCreate calls it only on a non-empty list; on an empty one it
     * returns 0.
     */
    public int getRandomInt(List<Integer> list) {
        return (int)(Math.random() * list.size());
    }

    /**
     * Posts a scroll of 100 px to the right that runs on the UI thread after 100 ms; calls are
     * independent, so two words placed past the budget scroll the row by 200 px in total.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            @Override
            public void run()
            {

                hsv.smoothScrollBy(100,0);
            }
        },100);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press shows a toast and raises the counter to 1, so the second press in this
        // instance stops the music and closes the app.
        if (backButtonCount >= 1) {
            // mBoundService is only set after onServiceConnected. The same applies to the play and
            // pause buttons.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Asks the system to stop the started music service after its playback has been
            // stopped.
            Intent stopIntent = new Intent(this, MusicService.class);
            stopService(stopIntent);
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity, and System.exit then ends the process.
            finishAffinity();
            System.exit(0);

        }
        else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo","startbind");

        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later
        // through mServiceConnection, not during this call.
        Intent intent = new Intent(this,MusicService.class);
        bindService(intent,mServiceConnection,Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart, keeping one unbind for each bind across visible
        // periods.
        unbindService(mServiceConnection);
    }
    /**
     * Receives the binding result; onServiceDisconnected is called when the connection is lost
     * unexpectedly, not as a result of unbindService.
     */
    private ServiceConnection mServiceConnection =new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo","connected");
            // The binder is expected to be MusicService's own MyBinder, from which getService
            // returns the running instance that the buttons and back handler use.
            MusicService.MyBinder myBinder = (MusicService.MyBinder)service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
}
