/*
 * Runs a word-ordering puzzle. Ten word images are dealt in random order onto ten circle views,
 * and the player taps them in the order that should rebuild the target sentence. Each tap hides
 * its circle and passes the circle's deal position to getlist. getlist appends a copy of the image
 * to a scrolling row, works out which word it shows by comparing drawables, and adds that word's
 * text to sentance2. After the tenth tap, sentance2 is compared with sentace: a match saves a
 * progress key and opens AnimationGifActivity, and anything else shows a dialog that restarts this
 * activity. The activity also stays bound to MusicService from onStart to onStop so the play and
 * pause images can control it.
 */
package project.com.spiritualforce.Sentance_fifteen;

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

public class Orange_fifteen_Activity extends AppCompatActivity {
    /**
     * Row of chosen words; getlist adds one inflated image view to it for every circle tapped.
     */
    private LinearLayout liner_main;
    final Context context = this;
    private MediaPlayer mp1;
    private boolean check = true;
    /**
     * The answer that sentance2 must equal, ignoring case, after all ten taps. It has no spaces
     * because the fragments getlist appends carry none, and the comma and full stop are carried by
     * the Soul and Decision fragments.
     */
    String  sentace = "OSupremeSoul,GiveMePowerToTakeRightDecision.";
    /**
     * Built one fragment per tap by getlist and never cleared in this activity; a retry gets an
     * empty value only because try_again_popup starts a new instance.
     */
    private String sentance2 = "";
    private HorizontalScrollView hsv;
    private ImageView img_o;
    private ImageView next_img1,next_img2,next_img3,next_img4,next_img5,next_img6,next_img7,next_img8,next_img9,next_img_10,
            next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    /**
     * Word drawable ids in the order they were dealt. Entry i is the image placed on the i-th
     * circle, so each circle's listener passes its own position to getlist.
     */
    private ArrayList<Integer> arrayList2;
    /**
     * Circles tapped so far; the sentence is checked only when this reaches 10, the number of
     * words dealt.
     */
    int count = 0;
    /**
     * Area made visible by every circle tap, so it shows from the first chosen word onward.
     */
    private RelativeLayout group_rl;
    /**
     * Pool of word drawable ids not yet dealt; each deal removes one, so the pool is empty once
     * all ten circles have images.
     */
    private ArrayList<Integer> arrayList;
    private RelativeLayout main_rll;
    private TextView sentace_tv;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,
            blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,
    blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15;
    private HorizontalScrollView hori_z;
    /**
     * Horizontal room left, in pixels, before the row of chosen words needs scrolling. It starts
     * at the screen width and shrinks by px for each word added.
     */
    private float scr_width;
    /**
     * Room allowed for one word in the row, in pixels: 35dp times the screen density.
     */
    private float px;
    private TextView hindi_tv;
    private RelativeLayout main_relative;
    private ImageView play_img;
    private ImageView pause_img;
    /**
     * Set from the binder in onServiceConnected; the back handler checks it for null before
     * stopping the music.
     */
    private MusicService mBoundService;
    /**
     * Set true when the service connects and false when the connection is lost; the play and pause
     * handlers check it before calling mBoundService.
     */
    private boolean mServiceBound = false;

    private SharedPreferences.Editor game_editor;
    private SharedPreferences game_preference;

    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private PopupWindow popupWindow1;
    private TextView ok_txt;
    private int backpress;
    private Vibrator vibrator;
    private TextView title_tv;
    /**
     * Back presses seen so far. The first press only warns, and any press after that exits (see
     * onBackPressed).
     */
    private int backButtonCount;

    /**
     * mBoundService is null until the binding started in onStart connects. The play and pause
     * handlers call it only while bound.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast works only if MusicService returns a MusicService.MyBinder from its bind;
            // getService then gives direct access to the service object.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_five_);

        liner_main=findViewById(R.id.liner_main);
        play_img=findViewById(R.id.play_img);
        pause_img=findViewById(R.id.pause_img);
        sentace_tv=findViewById(R.id.sentace_tv);
        main_rll=findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.orange_ractanguler);

        hindi_tv=findViewById(R.id.hindi_tv);

        sentace_tv.setText("O Supreme Soul, Give Me Power To Take Right Decision.");
        hindi_tv.setText("हे परमात्मा, मुझे सही निर्णय लेने की शक्ति दें।");

        // The scroller around the row of chosen words; autoSmoothScroll moves it as the row grows
        // past the screen.
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);

        blue_circl_rl=findViewById(R.id.blue_circl_rl);
        blue_circl_rl2=findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3=findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4=findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5=findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6=findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7=findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8=findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9=findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10=findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11=findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12=findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13=findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14=findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15=findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16=findViewById(R.id.blue_circl_rl_16);
        group_rl=findViewById(R.id.group_rl);

        // Only circles one to ten are dealt a word and given a click listener below; circle eleven
        // is hidden here.
        blue_circl_rl_11.setVisibility(View.INVISIBLE);



        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<Integer>();

        // The ten word images in sentence order. The order of this list does not decide play,
        // because the images are dealt randomly below, but getlist maps each image back to its
        // text fragment.
        arrayList.add(R.drawable.o_o);
        arrayList.add(R.drawable.o_supreme);
        arrayList.add(R.drawable.o_soul);
        arrayList.add(R.drawable.o_give);
        arrayList.add(R.drawable.o_me);
        arrayList.add(R.drawable.o_power);
        arrayList.add(R.drawable.o_to);
        arrayList.add(R.drawable.o_take);
        arrayList.add(R.drawable.o_right);
        arrayList.add(R.drawable.o_decision);




        DisplayMetrics metrics = new DisplayMetrics();
        // The full screen width in pixels seeds scr_width, the room the row has before scrolling
        // starts.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        scr_width = (float) metrics.widthPixels;

        // Change DP to Pixels
        px = 35 * (context.getResources().getDisplayMetrics().density);

        Log.d("listdata","size "+arrayList.size());
        // Deal step, repeated ten times: pick a random index into the shrinking pool, load that
        // drawable, record its id in arrayList2, and only then remove it from the pool. With ten
        // ids left, getRandomInt returns 0 to 9. At the tenth deal one id is left and it returns
        // 0, so every image is placed exactly once.
        int index = getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(index));
        arrayList2.add(arrayList.get(index));
        arrayList.remove(index);
        // The first circle shows arrayList2 entry 0, which is the index its click listener passes
        // to getlist.
        blue_circl_rl.setImageDrawable(d);

        int index2 = getRandomInt(arrayList);
        Drawable d2 = getResources().getDrawable(arrayList.get(index2));
        arrayList2.add(arrayList.get(index2));
        arrayList.remove(index2);
        blue_circl_rl2.setImageDrawable(d2);

        int index3 = getRandomInt(arrayList);
        Drawable d3 = getResources().getDrawable(arrayList.get(index3));
        arrayList2.add(arrayList.get(index3));
        arrayList.remove(index3);
        blue_circl_rl3.setImageDrawable(d3);

        int index4 = getRandomInt(arrayList);
        Drawable d4 = getResources().getDrawable(arrayList.get(index4));
        arrayList2.add(arrayList.get(index4));
        arrayList.remove(index4);
        blue_circl_rl4.setImageDrawable(d4);

        int index5 = getRandomInt(arrayList);
        Drawable d5 = getResources().getDrawable(arrayList.get(index5));
        arrayList2.add(arrayList.get(index5));
        arrayList.remove(index5);
        blue_circl_rl5.setImageDrawable(d5);

        int index6 = getRandomInt(arrayList);
        Drawable d6 = getResources().getDrawable(arrayList.get(index6));
        arrayList2.add(arrayList.get(index6));
        arrayList.remove(index6);
        blue_circl_rl6.setImageDrawable(d6);

        int index7 = getRandomInt(arrayList);
        Drawable d7 = getResources().getDrawable(arrayList.get(index7));
        arrayList2.add(arrayList.get(index7));
        arrayList.remove(index7);
        blue_circl_rl7.setImageDrawable(d7);

        int index8 = getRandomInt(arrayList);
        Drawable d8 = getResources().getDrawable(arrayList.get(index8));
        arrayList2.add(arrayList.get(index8));
        arrayList.remove(index8);
        blue_circl_rl8.setImageDrawable(d8);

        int index9 = getRandomInt(arrayList);
        Drawable d9 = getResources().getDrawable(arrayList.get(index9));
        arrayList2.add(arrayList.get(index9));
        arrayList.remove(index9);
        blue_circl_rl9.setImageDrawable(d9);

        // Tenth and last deal; after the remove below, the pool is empty.
        int index10 = getRandomInt(arrayList);
        Drawable d10 = getResources().getDrawable(arrayList.get(index10));
        arrayList2.add(arrayList.get(index10));
        arrayList.remove(index10);
        blue_circl_rl_10.setImageDrawable(d10);

        game_preference=getSharedPreferences("game_preference",MODE_PRIVATE);   //here in mode private other than this app no use of this file
        game_editor=game_preference.edit();

        // Pause and play only forward to the bound service, so a tap before onServiceConnected has
        // run does nothing.
        pause_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mServiceBound) {
                    mBoundService.pauseMusic();
                }

            }
        });

        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mServiceBound) {
                    mBoundService.resumeMusic();
                }

            }
        });



        // Each circle listener runs the same steps in order: hide the circle so it cannot be
        // tapped again, show the answer area, append this circle's word through getlist, then
        // count the tap. Because a hidden circle takes no further taps, count grows by one per
        // circle and reaches 10 only when every circle has been used.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // 0 is this circle's deal position, so getlist reads the image that was placed on
                // it.
                getlist(0,arrayList2);
                count++;
                // Example: tapping in true sentence order appends O, Supreme, Soul with its comma,
                // Give, Me, Power, To, Take, Right and Decision with its full stop. That gives
                // exactly sentace, so the tenth tap takes the success branch. Any other order
                // builds a different string and opens the try-again dialog.
                if (count==10)
                {

                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        // commit writes synchronously and returns only after the value is stored,
                        // so the key is saved before AnimationGifActivity is started.
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        // After a wrong order this dialog is the only way on: every circle is
                        // hidden by now, and nothing here resets count or sentance2 in place.
                        try_again_popup();
                    }

                }

                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Position 1 in arrayList2 is the image dealt to this second circle.
                getlist(1,arrayList2);
                count++;


                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // The third circle's image sits at deal position 2.
                getlist(2,arrayList2);
                count++;


                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 3, the fourth circle's image.
                getlist(3,arrayList2);
                count++;

                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 4, matching the fifth circle set up in onCreate.
                getlist(4,arrayList2);
                count++;



                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 5, matching the sixth circle.
                getlist(5,arrayList2);
                count++;

                if (count==10)
                {

                    if (sentace.equalsIgnoreCase(sentance2))
                    {



                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                      try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 6, matching the seventh circle.
                getlist(6,arrayList2);
                count++;

                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 7, matching the eighth circle.
                getlist(7,arrayList2);
                count++;

                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 8, matching the ninth circle.
                getlist(8,arrayList2);
                count++;

                if (count==10)
                {
                    if (sentace.equalsIgnoreCase(sentance2))
                    {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }

                }
                Log.e("abc","def"+ sentance2);

            }
        });


        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Deal position 9, the last image dealt.
                getlist(9,arrayList2);
                count++;

                // The check runs in whichever listener makes the tenth tap, and that can be any of
                // the ten, so every listener carries the same block.
                if (count==10) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity", "b_sentance_1");
                        game_editor.commit();
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();

                    }

                }

                Log.e("abc","def"+ sentance2);

            }
        });


    }

    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap, so OK is the only way
     * out. OK starts a fresh instance of this activity with a new random deal and finishes this
     * one.
     */
    private void try_again_popup() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent because the dialog provides its own container through
        // setView.
        View view = inflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(false);

        alertDialog.setView(view);

        alertDialog.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The new instance starts with an empty sentance2, a zero count and a fresh random
                // deal; finish removes the failed instance so back does not return to it.
                Intent intent= new Intent(getApplicationContext(),Orange_fifteen_Activity.class);

                startActivity(intent);
                finish();

            }
        });

        AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setLayout(100, 100);
        dialog.show();

        // getButton is called only after show, because AlertDialog creates its buttons when it is
        // first shown and returns null before that.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);

    }

    /**
     * Adds the image at index1 of the given list to the row, decides which word that image is, and
     * appends the word's text to sentance2. It also shrinks scr_width and scrolls when the row
     * runs out of room. The parameter hides the field of the same name; every caller passes
     * arrayList2, so index1 is a deal position.
     */
    private void getlist(int index1, ArrayList<Integer> arrayList)
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with a null parent and then added to liner_main, so each call adds one more
        // image view to the end of the row.
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);

        //*** here added your inflated layout to one of existing layouts ***//
        liner_main.addView(addView);

        // img_o is replaced on every call and always refers to the image view just added.
        img_o=addView.findViewById(R.id.img_o);

        Drawable d = getResources().getDrawable(arrayList.get(index1));
        img_o.setImageDrawable(d);

        // The new image is identified by comparing its ConstantState with that of each word
        // resource. Drawables loaded from the same resource share a cached constant state, so
        // equal states mean the same image.
        Drawable.ConstantState constantState1 = img_o.getDrawable().getConstantState();

        Drawable.ConstantState constantState2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o).getConstantState();
        Drawable.ConstantState constantState3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme).getConstantState();
        Drawable.ConstantState constantState4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul).getConstantState();
        Drawable.ConstantState constantState5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_give).getConstantState();
        Drawable.ConstantState constantState6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me).getConstantState();
        Drawable.ConstantState constantState7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_power).getConstantState();
        Drawable.ConstantState constantState8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to).getConstantState();
        Drawable.ConstantState constantState9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_take).getConstantState();
        Drawable.ConstantState constantState10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_right).getConstantState();
        Drawable.ConstantState constantState11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_decision).getConstantState();


        // Java binds && tighter than ||, so this reads as (both states non-null and equal) or
        // (both images render to identical bitmaps). The bitmap fallback is built only when the
        // state test fails. The branches are tried in sentence order and the first match wins, so
        // at most one fragment is appended per call.
        if((constantState1 != null && constantState2 != null) && (constantState1.equals(constantState2))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_o)))) {
            sentance2=sentance2+"O";

            Log.e("hxcbg",sentance2);
            // Each added word uses px of the remaining width. Example: on a screen 1080 pixels
            // wide with density 3, px is 105. After nine words scr_width is 135, which is not
            // below 105. The tenth word brings it to 30 and triggers the first scroll.
            scr_width = scr_width - px;
            Log.d("screenheight", "" + scr_width);
            // Once scr_width is below px it only keeps falling, so every later word also triggers
            // a scroll.
            if (scr_width < px) {
                autoSmoothScroll();
            }
        }
        else if((constantState1 != null && constantState3 != null) && (constantState1.equals(constantState3))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_supreme))))
        {
            sentance2=sentance2+"Supreme";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((constantState1 != null && constantState4 != null) && (constantState1.equals(constantState4))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_soul))))
        {

            // The comma belongs to this fragment, matching the comma after Soul in sentace.
            sentance2=sentance2+"Soul,";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState5 != null) && (constantState1.equals(constantState5))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_give))))
        {

            sentance2=sentance2+"Give";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState6 != null) && (constantState1.equals(constantState6))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_me))))
        {

            sentance2=sentance2+"Me";

            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState7 != null) && (constantState1.equals(constantState7))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_power))))
        {
            sentance2=sentance2+"Power";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState8 != null) && (constantState1.equals(constantState8))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_to))))
        {

            sentance2=sentance2+"To";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState9 != null) && (constantState1.equals(constantState9))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_take))))
        {

            sentance2=sentance2+"Take";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

        else if((constantState1 != null && constantState10 != null) && (constantState1.equals(constantState10))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_right))))
        {

            sentance2=sentance2+"Right";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }
        else if((constantState1 != null && constantState11 != null) && (constantState1.equals(constantState11))|| getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.o_decision))))
        {

            // The full stop belongs to this fragment, matching the end of sentace.
            sentance2=sentance2+"Decision.";
            scr_width = scr_width - px;
            if (scr_width < px) {
                autoSmoothScroll();
            }
            Log.d("screenheight", "" + scr_width);
            Log.e("hxcbg",sentance2);
        }

    }



    /**
     * Returns a bitmap for pixel comparison. A BitmapDrawable hands back its own bitmap; any other
     * drawable is drawn onto a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size report -1. Clamping to 1 stops createBitmap from
            // rejecting a zero or negative size.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;

            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // A drawable paints only inside its bounds, so they are set to the whole canvas before
            // drawing.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns an index from 0 to size minus 1, because Math.random is below 1.0 and the cast
     * truncates. For example, size 3 and a random 0.99 give 2.97, which becomes 2. An empty list
     * also yields 0, which is not a valid index, so callers must pass a non-empty list.
     */
    public int getRandomInt(List<Integer> list) {
        return (int) (Math.random() * list.size());
    }

    public void autoSmoothScroll() {

        // Scrolls the word row 100 pixels right after 100 ms. The delay lets the newly added view
        // be laid out first, so the scroll range already includes it.
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);

    }

    /**
     * finishAffinity needs API 16, which is why the method carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The counter is never reset, so after the first warning any later back press exits,
        // however much time has passed.
        if (backButtonCount >= 1)
        {
            // mBoundService is still null if the service never connected, so the guard skips the
            // call in that case.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this,MusicService.class));
            // finishAffinity closes this activity and those below it in the same task; System.exit
            // then ends the process.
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
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running. Binding here pairs with the
        // unbind in onStop, so each start and stop cycle holds exactly one binding.
        bindService(new Intent(this, MusicService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Balances the bindService call in onStart; unbinding a connection that was never bound
        // would throw.
        unbindService(mServiceConnection);
    }
}
