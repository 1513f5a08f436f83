/*
 * Runs a word-ordering puzzle: onCreate shuffles thirteen word images onto tile views, and each
 * tap on a tile hides it and passes its index to getlist. getlist appends a matching image row to
 * liner_main and the tile's word to sentance2, recognising the word by comparing the image with
 * each word resource, first by ConstantState and then pixel by pixel through getBitmap. The tile
 * listeners share the count field, and after the thirteenth placement the built string is
 * compared, ignoring case, with sentace. A match opens AnimationGifActivity; otherwise a dialog
 * restarts this activity. Music goes through a MusicService bound in onStart and unbound in
 * onStop, and a second back press stops it and exits the app.
 */
package project.com.spiritualforce.Sentance_ten;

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
 * Holds all puzzle state in fields: the shuffled resource order in arrayList2, the text built so
 * far in sentance2, the placement counter count, and the width budget scr_width used to decide
 * when to scroll.
 */
public class Red_ten_Activity extends AppCompatActivity {
    /**
     * Kept as a final reference to the activity so anonymous listeners and the dialog builder can
     * use it as their Context.
     */
    final Context context = this;
    private TextView ok_txt,sentace_tv,hindi_tv;
    private ImageView pause_img, play_img, blue_circl_rl, blue_circl_rl2, blue_circl_rl3, blue_circl_rl4, blue_circl_rl5, blue_circl_rl6,
                blue_circl_rl7, blue_circl_rl8, blue_circl_rl9, blue_circl_rl_10,
                blue_circl_rl_11, blue_circl_rl_12, blue_circl_rl_13, blue_circl_rl_14,
                blue_circl_rl_15, blue_circl_rl_16, blue_circl_rl12, blue_circl_rl15;
    private ImageView img1, next_img1, img2, next_img2, img3, next_img3, img4, next_img4, img5, next_img5;
    private ImageView img6, next_img6, img7, next_img7, img8, next_img8, img9, next_img9, img_10, next_img_10;
    private ImageView img_11, next_img_11, img_12, next_img_12, next_img_13, next_img_14, next_img_15, next_img_16;
    private ImageView img_o;
    private boolean check = true;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private Vibrator vibrator;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv;
    /**
     * Starts as the screen width in pixels and shrinks by px on every placed word; it is never
     * refilled, so once it drops below px every later placement triggers a scroll.
     */
    private float scr_width;
    /**
     * Width in pixels charged per placed word, derived from 35 dp in onCreate.
     */
    private float px;
    /**
     * arrayList is the pool of word resources still unassigned during shuffling; arrayList2
     * receives them in the order they are drawn, so arrayList2.get(k) is the resource shown on the
     * k-th tile.
     */
    private ArrayList<Integer> arrayList,arrayList2;
    /**
     * Target text that sentance2 must equal after all thirteen placements; it has no spaces
     * because getlist appends each word with no separator, e.g. "O" + "Supreme" + "Soul," gives
     * "OSupremeSoul,".
     */
    String sentace = "OSupremeSoul,IHaveToGoAwayFromThisWorldOfIllusion.";
    private PopupWindow popupWindow1;
    private LinearLayout liner_main;
    private RelativeLayout group_rl,main_rll;
    private int backpress;
    /**
     * Set true when the service connection reports a bound MusicService and false when it reports
     * a disconnect.
     */
    private boolean mServiceBound = false;
    private MusicService mBoundService;
    /**
     * Counts back presses; it is never reset, so after one press any later press exits the app.
     */
    private int backButtonCount;
    /**
     * Sentence built from the words of the tiles in the order they were tapped; it starts empty
     * and only grows.
     */
    private String sentance2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies the tile views, the scroller hori_z, the row container liner_main
        // and group_rl that this activity looks up below.
        setContentView(R.layout.activity_red_eight_);
        liner_main = findViewById(R.id.liner_main);
        play_img = findViewById(R.id.play_img);
        pause_img = findViewById(R.id.pause_img);
        sentace_tv = findViewById(R.id.sentace_tv);
        hsv = findViewById(R.id.hori_z);
        main_rll=findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);
        sentace_tv=findViewById(R.id.sentace_tv);
        hindi_tv=findViewById(R.id.hindi_tv);
        // Shown text carries spaces for reading, while the comparison in the tile listeners uses
        // the space-free sentace.
        sentace_tv.setText("O Supreme Soul, I Have To Go Away From This World Of Illusion.");
        hindi_tv.setText("हे परमात्मा, मुझे माया के इस जगत से दूर जाना है। ");

        // Private preferences file shared by key name; the editor created from it is used once
        // below to record the current entry.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The full screen width in pixels becomes the starting budget that getlist spends px at a
        // time.
        this.scr_width = displaymetrics.widthPixels;
        // Converts 35 dp to pixels using the screen density; at density 2.0 this gives 70 px, and
        // at 3.0 it gives 105 px.
        this.px = 35 * context.getResources().getDisplayMetrics().density;
        // Sixteen tile views are looked up here, but only the first thirteen receive a word image
        // in the shuffle below.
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
        // group_rl is made visible on the first tap and stays visible afterwards, since no shown
        // code hides it again.
        group_rl = findViewById(R.id.group_rl);

        // The two lists implement drawing without replacement: an entry moves from arrayList to
        // the end of arrayList2 on each draw.
        arrayList = new ArrayList<Integer>();
        arrayList2=new ArrayList<Integer>();

        // Thirteen word resources, one per word of sentace, in sentence order; this order is lost
        // once the shuffle draws them out.
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_go);
        arrayList.add(R.drawable.r_away);
        arrayList.add(R.drawable.r_from);
        arrayList.add(R.drawable.r_this);
        arrayList.add(R.drawable.r_world);
        arrayList.add(R.drawable.r_of);
        arrayList.add(R.drawable.r_illussion);
        Log.d("listdata","size " + arrayList.size());
        
        // Each of the thirteen draws picks an index in the shrinking pool, copies that resource to
        // arrayList2, removes it from the pool and shows it on the next tile; with 13 entries the
        // first index is 0 to 12, the next 0 to 11, and so on, so every word lands on exactly one
        // tile.
        int random = getRandomInt(arrayList);
        Drawable drawable =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        // Removal must follow the add to arrayList2 because both read the same index; reversing
        // them would record the wrong resource.
        arrayList.remove(random);
        blue_circl_rl.setImageDrawable(drawable);

        random = getRandomInt(arrayList);
        Drawable drawable2 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl2.setImageDrawable(drawable2);
        
        random = getRandomInt(arrayList);
        Drawable drawable3 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl3.setImageDrawable(drawable3);

        random = getRandomInt(arrayList);
        Drawable drawable4 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl4.setImageDrawable(drawable4);

        random = getRandomInt(arrayList);
        Drawable drawable5 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl5.setImageDrawable(drawable5);

        random = getRandomInt(arrayList);
        Drawable drawable6 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl6.setImageDrawable(drawable6);

        random = getRandomInt(arrayList);
        Drawable drawable7 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl7.setImageDrawable(drawable7);

        random = getRandomInt(arrayList);
        Drawable drawable8 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl8.setImageDrawable(drawable8);

        random = getRandomInt(arrayList);
        Drawable drawable9 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl9.setImageDrawable(drawable9);

        random = getRandomInt(arrayList);
        Drawable drawable10 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl_10.setImageDrawable(drawable10);

        random = getRandomInt(arrayList);
        Drawable drawable11 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl_11.setImageDrawable(drawable11);

        random = getRandomInt(arrayList);
        Drawable drawable12 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        blue_circl_rl_12.setImageDrawable(drawable12);

        random = getRandomInt(arrayList);
        Drawable drawable13 =getResources().getDrawable(arrayList.get(random));
        arrayList2.add(arrayList.get(random));
        arrayList.remove(random);
        // After the thirteenth draw arrayList is empty, and tiles 14 to 16 keep whatever image the
        // layout gives them.
        blue_circl_rl_13.setImageDrawable(drawable13);
       



        // Records in the shared preferences which entry is open; commit writes synchronously
        // before the screen continues.
        game_editor.putString("open_entity", "r_sentance_1");
        game_editor.commit();

        // The service is bound asynchronously in onStart, so mBoundService stays null until
        // onServiceConnected runs and taps before that do nothing.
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

        // Tap flow shared by every tile: hide the tile so it cannot be tapped again, show the
        // answer area, append its word through getlist using the tile's index into arrayList2,
        // then bump count; an INVISIBLE view receives no clicks, so each tile adds at most one
        // word.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                // Index 0 matches the first draw in onCreate, which is the resource placed on this
                // tile.
                getlist(0,arrayList2);
                count++;
                // After thirteen placements every word has been appended once, so sentance2 now
                // holds the player's full ordering and can be judged.
                if (count == 13) {

                    // The comparison ignores case but not order or punctuation, so the tiles must
                    // be tapped in sentence order for the strings to match.
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        // The extra tells AnimationGifActivity which colour set this screen
                        // belongs to.
                        i.putExtra("view","red");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        // Any wrong ordering ends here; the dialog offers only a restart.
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow as the first tile, reading index 1 of arrayList2, the resource drawn second
        // during the shuffle.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, reading index 2 of arrayList2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(3,arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, reading index 4 of arrayList2; the index always equals the tile's position in
        // the draw order minus one.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(5,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(6,arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(7,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                    Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                    startActivity(i);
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
                getlist(8,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc", "def" + sentance2);
            }
        });

        // Same flow, reading index 9 of arrayList2.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
               getlist(9,arrayList2);
                count++;
                if (count == 13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(10,arrayList2);
                count++;
                if (count == 13) {

                    if (sentace.equalsIgnoreCase(sentance2)) {
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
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
                getlist(11,arrayList2);
                count++;
                if(count==13){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

               Log.e("abc","def"+sentance2);
            }
        });

        // Last tile that received a word in onCreate; it reads index 12, the final entry of
        // arrayList2.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if(count==13){

                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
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
                if(count==13){
                    
                    if(sentace.equalsIgnoreCase(sentance2)){
                        Intent i = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        i.putExtra("view","red");
                        startActivity(i);
                    }else if (!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();
                    }
                }

               Log.e("abc","def"+sentance2);
            }
        });



    }

    /**
     * Shows a dialog that cannot be dismissed by back or outside taps, so the only way on is its
     * ok button.
     */
    private void try_again_popup() {
        LayoutInflater li = LayoutInflater.from(context);
        final View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
       
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        
        alertDialogBuilder
                .setPositiveButton("ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        // Restarts the puzzle by launching a fresh instance of this activity and
                        // finishing the current one; the new instance reshuffles the tiles and
                        // starts with count at zero and an empty sentance2.
                        Intent i = new Intent(getApplicationContext(), Red_ten_Activity.class);
                        startActivity(i);
                        finish();
                    }
                })
           ;
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setLayout(100, 100);
        // The dialog's buttons are only available once it is shown, so the colour and text size
        // are applied after show.
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(25);
    }
    
	/**
	 * Adds one answer row and one word for the tile at pos. The list parameter is the shuffled
	 * order from onCreate, so pos picks the resource that tile displays; the row image is then
	 * matched against all thirteen word resources to decide which word text to append and to
	 * charge px of width.
	 */
	private void getlist(int pos,ArrayList<Integer> arrayList) {

    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated without a parent and then appended, so each call adds one new entry at the end of
    // liner_main, in tap order.
    View v = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
    liner_main.addView(v);
    // img_o is overwritten on every call and refers to the most recently added row image.
    img_o = v.findViewById(R.id.img_o);

    final Drawable drawables =getResources().getDrawable(arrayList.get(pos));
    img_o.setImageDrawable(drawables);

    Drawable drawable = img_o.getDrawable();
    // Drawables loaded from the same resource share a ConstantState, so comparing states is a
    // cheap way to tell which resource the row image came from.
    Drawable.ConstantState cs = drawable.getConstantState();

    // A reference state is loaded for each of the thirteen words on every call, in the same order
    // as the list built in onCreate.
    Drawable.ConstantState cs1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
    Drawable.ConstantState cs2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
    Drawable.ConstantState cs3 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
    Drawable.ConstantState cs4 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
    Drawable.ConstantState cs5 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
    Drawable.ConstantState cs6 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
    Drawable.ConstantState cs7 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_go).getConstantState();
    Drawable.ConstantState cs8 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_away).getConstantState();
    Drawable.ConstantState cs9 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_from).getConstantState();
    Drawable.ConstantState cs10 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_this).getConstantState();
    Drawable.ConstantState cs11 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_world).getConstantState();
    Drawable.ConstantState cs12 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of).getConstantState();
    Drawable.ConstantState cs13 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_illussion).getConstantState();

    // Identify the placed word tile and append its word to the built sentence
    if (cs != null && cs1!= null && cs.equals(cs1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))){
        // && binds tighter than ||, so this branch is taken when the constant states match, or
        // otherwise when getBitmap renders both images to pixel-equal bitmaps; the bitmap
        // comparison only runs when the state check fails, and the first matching branch in the
        // chain wins.
        sentance2 = sentance2 + "O";
        Log.e("hxcbg",sentance2);
        // Spends one word's width from the budget; with a 1080 px screen and px of 105, the budget
        // is 135 after nine words and 30 after ten, so scrolling starts with the tenth placement.
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        // Only scrolls once less than one word's width remains, meaning the row no longer fits the
        // screen.
        if (scr_width < px) {
            autoSmoothScroll();
        }


    } else if (cs != null && cs2!= null && cs.equals(cs2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))){
        // Each branch appends only its own word, so the final string is the words joined in tap
        // order.
        sentance2 = sentance2 + "Supreme";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }


    }else if (cs != null && cs3!= null && cs.equals(cs3) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))){
        // The comma belongs to this word's text so that the joined result carries it where sentace
        // has "Soul,".
        sentance2 = sentance2 + "Soul,";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs4!= null && cs.equals(cs4) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))){
        // A single-letter word; it still costs a full px of width like every other word.
        sentance2 = sentance2 + "I";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs5!= null && cs.equals(cs5) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))){
        sentance2 = sentance2 + "Have";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs6!= null && cs.equals(cs6) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))){
        sentance2 = sentance2 + "To";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs7!= null && cs.equals(cs7) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_go)))){
        sentance2 = sentance2 + "Go";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs8!= null && cs.equals(cs8) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_away)))){
        // Same bookkeeping as the other words: append, spend px, scroll if the budget is below one
        // word.
        sentance2 = sentance2 + "Away";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs9!= null && cs.equals(cs9) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_from)))){
        sentance2 = sentance2 + "From";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs10!= null && cs.equals(cs10) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_this)))){
        sentance2 = sentance2 + "This";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs11!= null && cs.equals(cs11) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_world)))){
        sentance2 = sentance2 + "World";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs12!= null && cs.equals(cs12) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_of)))){
        sentance2 = sentance2 + "Of";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }else if (cs != null && cs13!= null && cs.equals(cs13) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_illussion)))){
        // The period belongs to this word's text, matching the end of sentace.
        sentance2 = sentance2 + "Illusion.";
        Log.e("hxcbg",sentance2);
        scr_width -= px;
        Log.d("screenheight", "" + scr_width);

        if (scr_width < px) {
            autoSmoothScroll();
        }

    }
   
}


    /**
     * Returns pixels for a drawable so two images can be compared with sameAs: a BitmapDrawable
     * gives its own bitmap, and any other drawable is rendered into a new ARGB_8888 bitmap of its
     * intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;

        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();

        } else {
            final int intrinsicWidth = drawable.getIntrinsicWidth();
            final int intrinsicHeight = drawable.getIntrinsicHeight();

            // Drawables with no intrinsic size report zero or a negative value, which
            // Bitmap.createBitmap would reject, so each such dimension is replaced by 1; a width
            // of -1 and height of 40 gives a 1 by 40 bitmap.
            if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
                bmp = Bitmap.createBitmap(intrinsicWidth <= 0 ? 1 : intrinsicWidth, intrinsicHeight <= 0 ? 1 : intrinsicHeight, Bitmap.Config.ARGB_8888);
            } else {
                bmp = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bmp);

            // The bounds must cover the canvas before drawing, otherwise the drawable renders into
            // its default empty bounds and the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bmp;
    }

    /**
     * Returns a uniform index in 0 to size minus 1: Math.random() is at least 0 and below 1, so
     * with 13 items a value of 0.5 gives 6 and 0.99 gives 12; an empty list yields 0, which no
     * shown caller reaches.
     */
    public int getRandomInt(List<Integer> array) {
        int rnd = (int) (Math.random() * array.size());
        return rnd;
    }

    /**
     * Scrolls the horizontal scroller 100 px to the right, posted to run 100 ms later on its
     * message queue rather than inside the current click handling; repeated calls queue repeated
     * scrolls.
     */
    public void autoSmoothScroll() {
        hsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * Receives the MusicService instance once binding completes; it is the only place
     * mBoundService is set.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared on disconnect; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast requires MusicService to return its MyBinder from binding; any other binder
            // type would throw here.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    /**
     * finishAffinity needs API 16, which this annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The first press only warns and counts; from the second press on, music stops and the app
        // exits.
        if (backButtonCount >= 1) {
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            // Stops the service as well as unbinding, so it does not keep playing after the
            // process is asked to exit.
            stopService(new Intent(this, MusicService.class));
            // Closes this activity together with the activities below it in the same task before
            // the process is ended.
            finishAffinity();
            System.exit(0);
        } else {
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();
            backButtonCount++;
        }
    }

    @Override
    protected void onStart() {
        // Binding here and unbinding in onStop keeps one bind per visible period, so the two calls
        // stay paired across leaving and returning to the screen.
        super.onStart();
        Log.d("serviceDemo", "startbind");
        // BIND_AUTO_CREATE creates the service if it is not running; the binder arrives later
        // through mServiceConnection.
        bindService(new Intent(this, MusicService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must mirror the bind in onStart; the connection object is the same one passed to
        // bindService.
        unbindService(mServiceConnection);
    }
    /**
     * Number of words placed so far, shared by all tile listeners; judging happens when it reaches
     * 13, the number of words in sentace.
     */
    int count=0;
}
