/*
 * Runs a word-ordering puzzle in which eleven word images are dealt at random onto tappable slots
 * and the player must tap them in the order of a fixed target sentence. onCreate shuffles the
 * images into arrayList2, places them on the slots and wires one click handler per slot. Each tap
 * hides the slot and calls getlist, which appends a tile to the answer strip, identifies the
 * tapped image and appends its word to sentance2. After the eleventh tap, sentance2 is compared
 * with sentace: a match opens AnimationGifActivity, and anything else shows a dialog that restarts
 * this screen. Background music comes from MusicService, which is bound in onStart and unbound in
 * onStop.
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

public class Blue_eleven_Activity extends AppCompatActivity {

    /**
     * The activity itself, kept as a Context for inflating the try-again dialog and reading
     * display density.
     */
    final Context context = this;
    private MediaPlayer mp1;
    private ImageView play_img,pause_img;
    private TextView sentace_tv,hindi_tv,ok_txt,title_tv;
    private ImageView img_o,next_img1,next_img2,next_img3,next_img4,next_img5,next_img6;
    private ImageView next_img7,next_img8,next_img9,next_img_10,next_img_11,next_img_12,next_img_13,next_img_14,next_img_15,next_img_16;
    private ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img_10,img_11,img_12;
    private RelativeLayout group_rl,main_rll;
    private HorizontalScrollView hsv;
    private LinearLayout liner_main;
    /**
     * scr_width starts at the screen width in pixels and shrinks by px for each placed tile; px is
     * the width of one tile in pixels.
     */
    private float scr_width,px;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8;
    private ImageView blue_circl_rl9;
    private ImageView blue_circl_rl12;
    private ImageView blue_circl_rl15;
    private ImageView blue_circl_rl_10;
    private ImageView blue_circl_rl_11;
    private ImageView blue_circl_rl_12;
    private ImageView blue_circl_rl_13;
    private ImageView blue_circl_rl_14;
    private ImageView blue_circl_rl_15;
    private ImageView blue_circl_rl_16;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private PopupWindow popupWindow1;

    private Vibrator vibrator;

    /**
     * Set to true here but never read by the code shown.
     */
    private boolean check=true;

    /**
     * Target answer. Concatenating the words getlist appends, in correct order, gives exactly this
     * string: "O"+"Supreme"+"Soul,"+"I"+...+"Destiny.".
     */
    String sentace="OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";

    /**
     * Answer built so far; getlist appends one word per tap, so its order is the tap order.
     */
    private String sentance2="";
    /**
     * Number of slots tapped; the answer is judged when this reaches 11.
     */
    int count=0;


    /**
     * Pool of word drawables not yet dealt to a slot; each deal removes one, so it is empty once
     * all eleven slots are filled.
     */
    private ArrayList<Integer> arrayList;
    /**
     * Drawables in dealt order, so index k is the image shown on the (k+1)-th slot; the click
     * handlers pass that index to getlist.
     */
    private ArrayList<Integer> arrayList2;
    private ArrayList<Integer> arrayList1;
    private ArrayList<Integer> arrayList3;



    private boolean mServiceBound = false;
    /**
     * Set only in onServiceConnected, so it is null until the bind completes, and every use checks
     * for null first.
     */
    private MusicService mBoundService;

    /**
     * Counts back presses; the first shows a warning and any later one exits.
     */
    private int backButtonCount,backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the answer strip, the horizontal scroller, the sentence texts and
        // the blue slot images looked up below.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout)findViewById(R.id.liner_main);

       play_img = (ImageView)findViewById(R.id.play_img);
       pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout)findViewById(R.id.main_rll);
       main_rll.setBackgroundResource(R.drawable.rectanguler);
        hindi_tv = (TextView)findViewById(R.id.hindi_tv);
       // Shows the target sentence in readable form with spaces, and a Hindi rendering beneath it.
       sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");


        // Private app-wide preferences; the editor is kept so a value can be written further down
        // in onCreate.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // Starting width budget for tiles. For example, with a width of 1080 px and density 3, px
         // is 105, so after ten tiles the budget is 30 px, which is below px, and the strip begins
         // to scroll.
         scr_width = displayMetrics.widthPixels;
        // 35dp in pixels
        px = 35 * context.getResources().getDisplayMetrics().density;

        blue_circl_rl=(ImageView)findViewById(R.id.blue_circl_rl);
        blue_circl_rl2=(ImageView)findViewById(R.id.blue_circl_rl2);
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

        blue_circl_rl_12.setVisibility(View.INVISIBLE);

    group_rl=(RelativeLayout)findViewById(R.id.group_rl);
    arrayList = new ArrayList<>();
    arrayList2 = new ArrayList<>();

        // The eleven words are added in sentence order, so index 0 is the first word and index 10
        // the last.
        arrayList.add(R.drawable.b_o);
        arrayList.add(R.drawable.b_supreme);
        arrayList.add(R.drawable.b_soul);
        arrayList.add(R.drawable.b_i);
        arrayList.add(R.drawable.b_have);
        arrayList.add(R.drawable.b_to);
        arrayList.add(R.drawable.b_do);
        arrayList.add(R.drawable.b_awaken);
        arrayList.add(R.drawable.b_my);
        arrayList.add(R.drawable.b_ultimate);
        arrayList.add(R.drawable.b_destiny);


        Log.d("listdata", "size " + arrayList.size());

        // Each deal below picks a random index into what is left of arrayList, records that
        // drawable in arrayList2, removes it from the pool and shows it on the next slot. The pool
        // shrinks from 11 to 0, so each word lands on exactly one slot.
        int i =getRandomInt(arrayList);

        Drawable image1= getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(image1);

        int  l =getRandomInt(arrayList);
        Drawable drawable2= getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl2.setImageDrawable(drawable2);

        int  m =getRandomInt(arrayList);
        Drawable drawable3= getResources().getDrawable(arrayList.get(m));
        arrayList2.add(arrayList.get(m));
        arrayList.remove(m);
        blue_circl_rl3.setImageDrawable(drawable3);

        int  n =getRandomInt(arrayList);
        Drawable drawable4= getResources().getDrawable(arrayList.get(n));
        arrayList2.add(arrayList.get(n));
        arrayList.remove(n);
        blue_circl_rl4.setImageDrawable(drawable4);

        int  o =getRandomInt(arrayList);
        Drawable drawable5= getResources().getDrawable(arrayList.get(o));
        arrayList2.add(arrayList.get(o));
        arrayList.remove(o);
        blue_circl_rl5.setImageDrawable(drawable5);

        int  p =getRandomInt(arrayList);
        Drawable drawable6= getResources().getDrawable(arrayList.get(p));
        arrayList2.add(arrayList.get(p));
        arrayList.remove(p);
        blue_circl_rl6.setImageDrawable(drawable6);

        int  q =getRandomInt(arrayList);
        Drawable drawable7= getResources().getDrawable(arrayList.get(q));
        arrayList2.add(arrayList.get(q));
        arrayList.remove(q);
        blue_circl_rl7.setImageDrawable(drawable7);

        int  s =getRandomInt(arrayList);
        Drawable drawable8= getResources().getDrawable(arrayList.get(s));
        arrayList2.add(arrayList.get(s));
        arrayList.remove(s);
        blue_circl_rl8.setImageDrawable(drawable8);

        int  t =getRandomInt(arrayList);
        Drawable drawable9= getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl9.setImageDrawable(drawable9);

        int  u =getRandomInt(arrayList);
        Drawable drawable10= getResources().getDrawable(arrayList.get(u));
        arrayList2.add(arrayList.get(u));
        arrayList.remove(u);
        blue_circl_rl_10.setImageDrawable(drawable10);

        int  v =getRandomInt(arrayList);
        Drawable drawable11= getResources().getDrawable(arrayList.get(v));
        arrayList2.add(arrayList.get(v));
        arrayList.remove(v);
        blue_circl_rl_11.setImageDrawable(drawable11);




        // commit writes synchronously, so the value is on disk before onCreate continues.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

    // Pauses the bound music; before the service connects, taps do nothing.
    pause_img.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mBoundService != null) {
                mBoundService.pauseMusic();
            }

        }
    });



   // Resumes the bound music, with the same guard against the service not yet being connected.
   play_img.setOnClickListener(new View.OnClickListener() {
       @Override
       public void onClick(View v) {
           if (mBoundService != null) {
               mBoundService.resumeMusic();
           }
       }
   });


        // Every slot handler follows this pattern: hide the tapped slot so it can't be tapped
        // again, show the answer area, append the matching tile and word through getlist, then
        // count the tap.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            blue_circl_rl.setVisibility(View.INVISIBLE);
            group_rl.setVisibility(View.VISIBLE);
            // Slot one shows arrayList2 index 0, so the tile appended is the same image that was
            // on the slot.
            getlist(0,arrayList2);

            count++;
            // The answer is checked only on the eleventh tap, when all eleven words have been
            // appended.
            if(count == 11){

                // Case is ignored in the comparison. For example, tapping Supreme first and O
                // second makes the answer start with "SupremeO", which cannot equal the target.
                if(sentace.equalsIgnoreCase(sentance2)){
                    Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                    intent.putExtra("view","red3");
                    // The "view" extra with value "red3" is handed to AnimationGifActivity; this
                    // screen stays on the back stack beneath it.
                    startActivity(intent);
                }
                 else
                if (!sentace.equalsIgnoreCase(sentance2)){
                    // A wrong order triggers the restart dialog.
                    try_again_popup();
                }

            }

        // Logs the partial answer after every tap.
        Log.e("abc","def"+sentance2);
        }
    });







    blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            blue_circl_rl2.setVisibility(View.INVISIBLE);

            group_rl.setVisibility(View.VISIBLE);
            // Slot two maps to arrayList2 index 1; the rest of this handler matches the one for
            // the first slot.
            getlist(1,arrayList2);

            count++;

            if(count == 11){

                if(sentace.equalsIgnoreCase(sentance2)){
                    Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                    intent.putExtra("view","red3");
                    startActivity(intent);


                }

                else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot three maps to index 2.
                getlist(2,arrayList2);

                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot four maps to index 3.
                getlist(3,arrayList2);

                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot five maps to index 4.
                getlist(4,arrayList2);

                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot six maps to index 5.
                getlist(5,arrayList2);

                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);

                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){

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
                // Slot seven maps to index 6.
                getlist(6,arrayList2);

                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot eight maps to index 7.
                getlist(7,arrayList2);

                count++;

                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot nine maps to index 8.
                getlist(8,arrayList2);

                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){

                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);

                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot ten maps to index 9.
                getlist(9,arrayList2);

                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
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
                // Slot eleven maps to index 10, the last dealt image, which completes the eleven
                // dealt slots.
                getlist(10,arrayList2);

                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){

                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);

                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });

        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if(count == 11){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);


                    }

                    else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

                Log.e("abc","def"+sentance2);
            }
        });



    }

    /**
     * Shows a modal "try again" dialog whose only button restarts the puzzle. Because it cannot be
     * cancelled, the player has to press ok, which replaces this activity with a new instance and
     * so resets the count, the answer and the shuffle.
     */
    private  void try_again_popup(){


        // Inflated without a parent because the dialog supplies its own container.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.popup_try_again, null);

        AlertDialog.Builder alertdialogBulder=new AlertDialog.Builder(context);
        alertdialogBulder.setCancelable(false);
        alertdialogBulder.setView(dialogView);

        alertdialogBulder.setPositiveButton("ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Starts a new copy of this activity and finishes the current one. The new
                        // copy runs onCreate again, so it deals a fresh random layout with an
                        // empty answer.
                        Intent intent= new Intent(getApplicationContext(),Blue_eleven_Activity.class);
                        startActivity(intent);
                        finish();


                    }
                });

        AlertDialog alertDialog=alertdialogBulder.create();
        // The size is applied to the dialog window before show is called.
        alertDialog.getWindow().setLayout(100, 100);

        alertDialog.show();
        // The button colour and size are set after show, because AlertDialog only creates its
        // buttons while it is being shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }

    /**
     * Appends one answer tile for arrayList2 entry i and adds that image's word to sentance2. The
     * word is found by comparing the tile's drawable with each of the eleven word drawables in
     * turn. The parameter shadows the field of the same name, and callers pass that field. It also
     * spends px of the width budget and starts a scroll once the budget drops below one tile.
     */
    private void getlist(final int i,final ArrayList<Integer> arrayList2 ){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Each call inflates a new tile and adds it to the end of liner_main, so tiles appear left
      // to right in tap order.
      View  view = inflater.inflate(R.layout.dynamic_ractanguler_layout,null);
       liner_main.addView(view);
        // img_o always holds the most recently added tile.
        img_o = (ImageView) view.findViewById(R.id.img_o);

        // Loads the same drawable resource that is shown on the tapped slot.
        Drawable image= getResources().getDrawable(arrayList2.get(i));

                    img_o.setImageDrawable(image);
        // Drawables created from one resource usually share a ConstantState, so an equal state is
        // a quick way to identify the resource. A pixel comparison follows as the fallback.
        Drawable.ConstantState constantState = img_o.getDrawable().getConstantState();
        Drawable.ConstantState constantState1=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_o).getConstantState();
        Drawable.ConstantState constantState2=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_supreme).getConstantState();
        Drawable.ConstantState constantState3=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_soul).getConstantState();
        Drawable.ConstantState constantState4=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_i).getConstantState();
        Drawable.ConstantState constantState5=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_have).getConstantState();
        Drawable.ConstantState constantState6=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_to).getConstantState();
        Drawable.ConstantState constantState7=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_do).getConstantState();
        Drawable.ConstantState constantState8=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_awaken).getConstantState();
        Drawable.ConstantState constantState9=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_my).getConstantState();
        Drawable.ConstantState constantState10=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_ultimate).getConstantState();
        Drawable.ConstantState constantState11=ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_destiny).getConstantState();



        // Each branch first tests whether the ConstantStates are equal and, failing that, whether
        // the rendered bitmaps are identical through Bitmap.sameAs. Because of short-circuiting,
        // the bitmap work only runs when the states differ. The first branch that matches wins,
        // and an image that matches none leaves sentance2 and scr_width unchanged.
        if((constantState != null && constantState1 != null && constantState.equals(constantState1)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_o)))) {
            sentance2 = sentance2 + "O";
            Log.e("hxcbg",sentance2);
            // Each placed tile uses one tile width of the remaining screen budget.
            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            // Once less than one tile width is left, the strip is scrolled so new tiles stay
            // visible; every later tile scrolls again, because the budget only goes down.
            if(scr_width < px){
                autoSmoothScroll();
            }
        }


        else if((constantState != null && constantState2 != null && constantState.equals(constantState2)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_supreme)))){
            // No log call here, unlike the branches for O and Soul; the width handling is the
            // same.
            sentance2=sentance2+"Supreme";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState3 != null && constantState.equals(constantState3)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_soul)))){
            // The comma is part of the word, so the answer's punctuation lines up with the target.
            sentance2=sentance2+"Soul,";
            Log.e("hxcbg",sentance2);
            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState4 != null && constantState.equals(constantState4)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_i)))){
            // Single-letter word, matching the "I" in the target.
            sentance2=sentance2+"I";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState5 != null && constantState.equals(constantState5)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_have)))){
            sentance2=sentance2+"Have";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState6 != null && constantState.equals(constantState6)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_to)))){
            // Appends "To" in the same way as the other branches.
            sentance2=sentance2+"To";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }


        else if((constantState != null && constantState7 != null && constantState.equals(constantState7)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_do)))){
            sentance2=sentance2+"Do";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState8 != null && constantState.equals(constantState8)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_awaken)))){
            // Appends "Awaken", the eighth word of the target.
            sentance2=sentance2+"Awaken";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState9 != null && constantState.equals(constantState9)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_my)))){
            // Appends "My", the ninth word.
            sentance2=sentance2+"My";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState10 != null && constantState.equals(constantState10)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_ultimate)))){
            // Appends "Ultimate", the tenth word.
            sentance2=sentance2+"Ultimate";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }

        else if((constantState != null && constantState11 != null && constantState.equals(constantState11)) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.b_destiny)))){
            // The full stop is included, so the last word closes the target string exactly.
            sentance2=sentance2+"Destiny.";

            scr_width = scr_width-(px);
            Log.d("screenheight",""+scr_width);

            if(scr_width < px){
                autoSmoothScroll();
            }

        }



    }

    /**
     * Returns a Bitmap for any Drawable so two images can be compared pixel by pixel. A
     * BitmapDrawable hands back its own backing bitmap; any other drawable is drawn onto a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        final Bitmap bmp;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes are -1 for drawables without one, so both sides are clamped to at
            // least 1 px because createBitmap needs positive dimensions.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bmp);
            // The bounds are set to the full canvas so the drawable fills the bitmap it is drawn
            // into.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }

    /**
     * Returns a uniform index from 0 to size−1: Math.random() is in [0, 1), so with 11 items the
     * product lies in [0, 11) and truncates to 0–10.
     */
    public int getRandomInt(List<Integer> listOfInte) {

        return (int) (Math.random() * listOfInte.size());
    }

    /**
     * Scrolls the strip 100 px to the right after a 100 ms delay. Posting with a delay lets the
     * newly added tile be laid out before the scroll runs.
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
     * finishAffinity, used below, needs API level 16.
     */
    @RequiresApi ( api = Build.VERSION_CODES.JELLY_BEAN )
    
    @Override
    public void onBackPressed ( ) {
        // The counter is never reset, so after the first warning any later back press exits.
        if(backButtonCount >= 1)
        {

            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stops the service as well as its music, so playback does not continue after the app
            // closes.
            stopService(new Intent(Blue_eleven_Activity.this,MusicService.class));
            // Finishes every activity in this task and then ends the process.
            finishAffinity();
            System.exit(0);
        }
        else
        {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }

    }

    /**
     * Binding in onStart pairs with unbinding in onStop, so the connection matches the visible
     * lifetime. BIND_AUTO_CREATE creates the service if it is not already running.
     */
    @Override
    protected void onStart ( ) {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent i = new Intent(this, MusicService.class);
        bindService(i, mServiceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the binding made in onStart.
        unbindService(mServiceConnection);
    }

    /**
     * Receives the binder from MusicService and stores the service for the play, pause and stop
     * calls.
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
            // The cast holds only for a MusicService in this same process, which is the component
            // bound in onStart.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

}
