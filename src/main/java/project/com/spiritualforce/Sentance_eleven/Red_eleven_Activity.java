/*
 * Runs a word-ordering puzzle screen: onCreate deals eleven word images at random onto eleven
 * tiles, and each tap on a tile moves its word into a horizontally scrolling answer row through
 * getlist. getlist works out which word image was placed, either by drawable constant state or by
 * comparing bitmaps rendered by getBitmap. It appends that word's text to sentance2 and shrinks a
 * remaining-width counter that triggers autoSmoothScroll. When the eleventh word is placed, the
 * built text is compared case-insensitively with sentace, which opens AnimationGifActivity on a
 * match and the try-again dialog otherwise. Music controls go through a MusicService bound in
 * onStart and unbound in onStop, and a second back press stops that music and ends the process.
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

/**
 * Keeps all puzzle state in instance fields (the dealt order, the text built so far, the placement
 * count and the remaining row width), so a retry starts a new instance rather than resetting these
 * fields in place.
 */
public class Red_eleven_Activity extends AppCompatActivity
{
    private ImageView blue_circl_rl_10, blue_circl_rl_11, blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,blue_circl_rl_15,blue_circl_rl_16,
            pause_img,play_img,img2, img3, img4, img5, img6, img7,
            img8, img9, img1, img_o, img_10, img_11, img_12, next_img_10, next_img_11,
            next_img_12,next_img8,next_img7,next_img_15,next_img_16,
            next_img6,  next_img5,  next_img4, next_img3, next_img2, next_img1,next_img_13, next_img_14,
            next_img9;
    private LinearLayout liner_main;
    private TextView title_tv,ok_txt;
    /**
     * Held so the anonymous listeners and try_again_popup can reach an activity Context for the
     * inflater and the dialog builder; an application context would not suit a themed AlertDialog.
     */
    final Context context = this;
    private boolean check = true;
    private PopupWindow popupWindow1;
    private RelativeLayout main_rll, group_rl;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;
    private MediaPlayer mp1;
    private HorizontalScrollView hsv;
    private TextView hindi_tv,sentace_tv;
    private Vibrator vibrator;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,blue_circl_rl8,blue_circl_rl9;
    /**
     * Target answer with no spaces, because getlist appends word fragments without separators; the
     * punctuation lives in the fragments themselves ("Soul," and "Destiny.").
     */
    String sentace="OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.";
    /**
     * Built text of the words placed so far, in tap order; it starts empty and only grows, since
     * nothing in this class removes a placed word.
     */
    private String sentance2="";
    /**
     * Number of tiles tapped so far; the answer is judged exactly when it reaches 11, the number
     * of dealt words.
     */
    int count=0;
    private int backButtonCount;
    private int backpress;
    /**
     * scr_width starts as the screen width in pixels and is reduced by px for each placed word; px
     * is 35dp converted to pixels, used as the nominal width of one word in the answer row.
     */
    private float scr_width,px;
    /**
     * arrayList is the pool of word drawables still to deal, and arrayList2 holds the dealt
     * drawables in tile order, so tile n shows arrayList2.get(n-1).
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    /**
     * Set only once the bind in onStart completes, so it is null for a short while after the
     * screen appears.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sentence, its translation and the red background are set in code below, which lets
        // this layout hold the tiles and the answer row.
        setContentView(R.layout.activity_red_three_activity);
        liner_main = (LinearLayout) findViewById(R.id.liner_main);
        play_img = (ImageView) findViewById(R.id.play_img);
        pause_img = (ImageView) findViewById(R.id.pause_img);
        sentace_tv = (TextView) findViewById(R.id.sentace_tv);
        hsv = (HorizontalScrollView) findViewById(R.id.hori_z);
        main_rll = (RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.red_ractanguler);

        hindi_tv=(TextView)findViewById(R.id.hindi_tv);
        sentace_tv.setText("O Supreme Soul, I Have To Do Awaken My Ultimate Destiny.");
        hindi_tv.setText("हे परमात्मा, मुझे मेरे परम भाग्य को जगाना है।");

        // The editor is kept as a field, but this class only uses it once, to record the open
        // puzzle further down.
        game_preference = getSharedPreferences("game_preference", MODE_PRIVATE);
        game_editor = game_preference.edit();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Full screen width in pixels, taken as the starting room available in the answer row
        // before scrolling is needed.
        scr_width = displayMetrics.widthPixels;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 35dp to pixels by the screen density; for example, at density 2.0 this gives px
        // = 70.
        px = 35 * (scale);

        blue_circl_rl = (ImageView) findViewById(R.id.blue_circl_rl);
        blue_circl_rl2 = (ImageView) findViewById(R.id.blue_circl_rl2);
        blue_circl_rl3 = (ImageView) findViewById(R.id.blue_circl_rl3);
        blue_circl_rl4 = (ImageView) findViewById(R.id.blue_circl_rl4);
        blue_circl_rl5 = (ImageView) findViewById(R.id.blue_circl_rl5);
        blue_circl_rl6 = (ImageView) findViewById(R.id.blue_circl_rl6);
        blue_circl_rl7= (ImageView) findViewById(R.id.blue_circl_rl7);
        blue_circl_rl8 = (ImageView) findViewById(R.id.blue_circl_rl8);
        blue_circl_rl9 = (ImageView) findViewById(R.id.blue_circl_rl9);
        blue_circl_rl_10 = (ImageView) findViewById(R.id.blue_circl_rl_10);
        blue_circl_rl_11 = (ImageView) findViewById(R.id.blue_circl_rl_11);
        blue_circl_rl_12 = (ImageView) findViewById(R.id.blue_circl_rl_12);
        blue_circl_rl_13 = (ImageView) findViewById(R.id.blue_circl_rl_13);
        blue_circl_rl_14 = (ImageView) findViewById(R.id.blue_circl_rl_14);
        blue_circl_rl_15 = (ImageView) findViewById(R.id.blue_circl_rl_15);
        blue_circl_rl_16 = (ImageView) findViewById(R.id.blue_circl_rl_16);
        // Tile 12 is hidden at the start, and only tiles 1 to 11 receive a word below.
        blue_circl_rl_12.setVisibility(View.INVISIBLE);

        group_rl = (RelativeLayout) findViewById(R.id.group_rl);
        // The eleven drawables are added in sentence order; the deal below is what scrambles them.
        arrayList=new ArrayList<>();
        arrayList2=new ArrayList<>();
        arrayList.add(R.drawable.r_o);
        arrayList.add(R.drawable.r_supeme);
        arrayList.add(R.drawable.r_soul);
        arrayList.add(R.drawable.r_i);
        arrayList.add(R.drawable.r_have);
        arrayList.add(R.drawable.r_to);
        arrayList.add(R.drawable.r_do);
        arrayList.add(R.drawable.r_awaken);
        arrayList.add(R.drawable.r_my);
        arrayList.add(R.drawable.r_ultimate);
        arrayList.add(R.drawable.r_destiny);


        // Logs the pool size before dealing, which should be 11 here.
        Log.d("listdata","size "+ arrayList.size());
        // Each of the eleven draws picks a random index in the shrinking pool, copies that
        // drawable into arrayList2, removes it from the pool and shows it on the next tile.
        // Removal keeps a word from being dealt twice, and after the eleventh draw the pool is
        // empty. For example, with 11 left and an index of 4, r_have goes to tile 1 and the pool
        // drops to 10.
        int i=getRandomInt(arrayList);
        Drawable d = getResources().getDrawable(arrayList.get(i));
        arrayList2.add(arrayList.get(i));
        arrayList.remove(i);
        blue_circl_rl.setImageDrawable(d);
        // Second draw, from the 10 words left; the same pattern repeats down to tile 11.
        int j=getRandomInt(arrayList);
        Drawable p = getResources().getDrawable(arrayList.get(j));
        arrayList2.add(arrayList.get(j));
        arrayList.remove(j);
        blue_circl_rl2.setImageDrawable(p);

        int k=getRandomInt(arrayList);
        Drawable q = getResources().getDrawable(arrayList.get(k));
        arrayList2.add(arrayList.get(k));
        arrayList.remove(k);
        blue_circl_rl3.setImageDrawable(q);

        int f=getRandomInt(arrayList);
        Drawable r = getResources().getDrawable(arrayList.get(f));
        arrayList2.add(arrayList.get(f));
        arrayList.remove(f);
        blue_circl_rl4.setImageDrawable(r);
        int e=getRandomInt(arrayList);
        Drawable s = getResources().getDrawable(arrayList.get(e));
        arrayList2.add(arrayList.get(e));
        arrayList.remove(e);
        blue_circl_rl5.setImageDrawable(s);
        int g=getRandomInt(arrayList);
        Drawable m = getResources().getDrawable(arrayList.get(g));
        arrayList2.add(arrayList.get(g));
        arrayList.remove(g);
        blue_circl_rl6.setImageDrawable(m);
        int u=getRandomInt(arrayList);
        Drawable n = getResources().getDrawable(arrayList.get(u));
        arrayList2.add(arrayList.get(u));
        arrayList.remove(u);
        blue_circl_rl7.setImageDrawable(n);
        int t=getRandomInt(arrayList);
        Drawable a = getResources().getDrawable(arrayList.get(t));
        arrayList2.add(arrayList.get(t));
        arrayList.remove(t);
        blue_circl_rl8.setImageDrawable(a);
        int b=getRandomInt(arrayList);
        Drawable c = getResources().getDrawable(arrayList.get(b));
        arrayList2.add(arrayList.get(b));
        arrayList.remove(b);
        blue_circl_rl9.setImageDrawable(c);

        // Tenth draw, from the two words left in the pool.
        int l=getRandomInt(arrayList);
        Drawable z = getResources().getDrawable(arrayList.get(l));
        arrayList2.add(arrayList.get(l));
        arrayList.remove(l);
        blue_circl_rl_10.setImageDrawable(z);
        // Last draw: the pool holds a single entry, so getRandomInt always returns 0 here.
        int aa=getRandomInt(arrayList);
        Drawable pp = getResources().getDrawable(arrayList.get(aa));
        arrayList2.add(arrayList.get(aa));
        arrayList.remove(aa);
        blue_circl_rl_11.setImageDrawable(pp);
        // Records which puzzle is open under "open_entity"; commit writes it synchronously before
        // the listeners are wired.
        game_editor.putString("open_entity","r_sentance_1");
        game_editor.commit();

        // Pause and play call into the bound service; taps made before the bind completes do
        // nothing.
        pause_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // mBoundService is assigned only in onServiceConnected.
                if (mBoundService != null) {
                    mBoundService.pauseMusic();
                }
            }
        });
        play_img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mBoundService != null) {
                    mBoundService.resumeMusic();
                }
            }
        });
        // Tile handler pattern, repeated for each tile with its own index. It hides the tapped
        // tile so it cannot be placed twice, shows the answer group, appends the word through
        // getlist and counts the placement. It then judges the answer once all eleven are placed.
        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);

                // Index 0 is the word dealt to this tile, since arrayList2 was filled in tile
                // order during the deal.
                getlist(0,arrayList2);
                count++;
                // The check runs only on the eleventh placement, so a partial answer is never
                // judged and no later tap reaches it again.
                if(count ==11)
                {
                    // Case-insensitive comparison of the full built text. For example, tapping O,
                    // Supreme, Soul, and so on in order builds
                    // "OSupremeSoul,IHaveToDoAwakenMyUltimateDestiny.", which matches; any other
                    // order fails.
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        // On success this starts the animation screen with "red3" under the key
                        // "view"; this activity is not finished here.
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();}

                }
                // Logs the text built so far after every tap, whether or not the answer was
                // judged.
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow as tile 1, placing the second dealt word (index 1).
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();}

                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });

        // Same flow for the third tile, using index 2.
        blue_circl_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl3.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(2,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();}

                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });

        // Same flow for the fourth tile, using index 3; it differs only in brace layout.
        blue_circl_rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl4.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(3,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }


                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });

        // Same flow for the fifth tile, using index 4.
        blue_circl_rl5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl5.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(4,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();}

                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow for the sixth tile, using index 5.
        blue_circl_rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl6.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(5,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }else if(!sentace.equalsIgnoreCase(sentance2)){
                        try_again_popup();}

                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow for the seventh tile, using index 6.
        blue_circl_rl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl7.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(6,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }

                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow for the eighth tile, using index 7.
        blue_circl_rl8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl8.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(7,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }

                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow for the ninth tile, using index 8.
        blue_circl_rl9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl9.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(8,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }


                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });

        // Same flow for the tenth tile, using index 9.
        blue_circl_rl_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                blue_circl_rl_10.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(9,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }


                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Same flow for the eleventh tile, using index 10, the last dealt word.
        blue_circl_rl_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
               blue_circl_rl_11.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(10,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });

        // Tile 12 uses index 11 and shares the same check on count.
        blue_circl_rl_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl_12.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(11,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
       // Tile 13 follows the same pattern, using index 12.
       blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
        // Tile 14 follows the same pattern, using index 13.
        blue_circl_rl_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                blue_circl_rl_14.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(13,arrayList2);
                count++;
                if(count ==11)
                {
                    if(sentace.equalsIgnoreCase(sentance2))
                    {
                        Intent intent= new Intent(getApplicationContext(),AnimationGifActivity.class);
                        intent.putExtra("view","red3");
                        startActivity(intent);
                    }
                    else if(!sentace.equalsIgnoreCase(sentance2))
                    {
                        try_again_popup();
                    }
                }
                String gd=sentance2;
                Log.e("abc","def"+gd);
            }
        });
    }

    /**
     * Shown when all eleven words are placed in the wrong order. The dialog cannot be cancelled,
     * so "ok" is the only way out. It starts a fresh copy of this activity with a new random deal,
     * and finishes this instance.
     */
    private void try_again_popup()
    {
        // The prompt view is inflated with a null parent because the dialog, not an existing view
        // group, becomes its container.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setPositiveButton("ok",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Restarting the activity runs onCreate again, so the deal, count, built text and
                // remaining width all begin fresh; finish removes the failed attempt from the back
                // stack.
                Intent intent= new Intent(getApplicationContext(),Red_eleven_Activity.class);
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertD = alertDialogBuilder.create();
        // The window size is set on the created dialog before it is shown.
        alertD.getWindow().setLayout(100, 100);
        alertD.show();
        // Styling waits until after show, because AlertDialog creates its buttons only when shown,
        // and getButton returns null before that.
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertD.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }

    // Adds the tapped word to the answer row and appends its text to the built sentence
    private void getlist(final int i, ArrayList<Integer> arrayList2)
    {
        // Each call inflates one new item and appends it to the answer row, so the row holds the
        // placed words in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem= inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(listItem);
        // The img_o field is overwritten on each call, so it always refers to the most recently
        // placed word.
        img_o=(ImageView)listItem.findViewById(R.id.img_o);

        // Looks up the drawable dealt at position i and shows it in the new row item; this is also
        // the image identified below.
        Drawable d = getResources().getDrawable(arrayList2.get(i));
        img_o.setImageDrawable(d);
        // Constant states of the placed image and of each of the eleven word drawables; two
        // drawables loaded from the same resource normally share one constant state, which allows
        // a cheap equality test.
        Drawable.ConstantState drawableconstantState =  img_o.getDrawable().getConstantState();
        Drawable.ConstantState oo = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o).getConstantState();
        Drawable.ConstantState supreme2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme).getConstantState();
        Drawable.ConstantState soul2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul).getConstantState();
        Drawable.ConstantState i2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i).getConstantState();
        Drawable.ConstantState have2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have).getConstantState();
        Drawable.ConstantState to1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to).getConstantState();
        Drawable.ConstantState do2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do).getConstantState();
        Drawable.ConstantState awaken1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken).getConstantState();
        Drawable.ConstantState my2 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_my).getConstantState();
        Drawable.ConstantState ultimate1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate).getConstantState();
        Drawable.ConstantState destiny1 = ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_destiny).getConstantState();

       // Each branch reads as (state check) || (bitmap check), because && binds tighter than ||.
       // When the constant states are equal or null, the code falls back to a pixel comparison
       // with sameAs, rendering both images through getBitmap. Branches are tried in sentence
       // order, and the first match wins. The matched word's text is appended, and one px is taken
       // off the remaining width.
       if (drawableconstantState != null && oo != null && drawableconstantState.equals(oo) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_o)))) {
            sentance2 = sentance2 + "O";
           Log.e("hxcbg", sentance2);
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           // Once less than one word's width remains, this and every later placement scrolls the
           // row. For example, on a 720px screen with px = 70, 9 words leave 90 and the 10th
           // leaves 20, so scrolling starts with the 10th word.
           if(scr_width<px)
           {
               autoSmoothScroll();
           }
        } else if (drawableconstantState != null && supreme2 != null && drawableconstantState.equals(supreme2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_supeme)))) {
            sentance2 = sentance2 + "Supreme";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        } else if (drawableconstantState != null && soul2 != null && drawableconstantState.equals(soul2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_soul)))) {
            // The comma is part of this fragment, because sentace carries it straight after
            // "Soul".
            sentance2 = sentance2 + "Soul,";
           Log.e("hxcbg", sentance2);
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }
        } else if (drawableconstantState != null && i2 != null && drawableconstantState.equals(i2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_i)))) {
            // Same append-and-shrink step, for "I".
            sentance2 = sentance2 + "I";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }
        } else if (drawableconstantState != null && have2 != null && drawableconstantState.equals(have2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_have)))) {
            // Same step, for "Have".
            sentance2 = sentance2 + "Have";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }


        } else if (drawableconstantState != null && to1 != null && drawableconstantState.equals(to1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_to)))) {
            // Same step, for "To".
            sentance2 = sentance2 + "To";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        } else if (drawableconstantState != null && do2 != null && drawableconstantState.equals(do2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_do)))) {
            // Same step, for "Do".
            sentance2 = sentance2 + "Do";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        } else if (drawableconstantState != null && awaken1 != null && drawableconstantState.equals(awaken1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_awaken)))) {
            // Same step, for "Awaken".
            sentance2 = sentance2 + "Awaken";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }
        } else if (drawableconstantState != null && my2 != null && drawableconstantState.equals(my2) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_my)))) {
            // Same step, for "My".
            sentance2 = sentance2 + "My";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        } else if (drawableconstantState != null && ultimate1 != null && drawableconstantState.equals(ultimate1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_ultimate)))) {
            // Same step, for "Ultimate".
            sentance2 = sentance2 + "Ultimate";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        } else if (drawableconstantState != null && destiny1 != null && drawableconstantState.equals(destiny1) || getBitmap(img_o.getDrawable()).sameAs(getBitmap(ContextCompat.getDrawable(getApplicationContext(), R.drawable.r_destiny)))) {
            // The last fragment carries the full stop that ends sentace; if no branch matches,
            // nothing is appended and the width is left unchanged.
            sentance2 = sentance2 + "Destiny.";
           scr_width=scr_width-px;
           Log.d("screenheight", scr_width + "");
           if(scr_width<px)
           {
               autoSmoothScroll();
           }

        }
    }

    /**
     * Gets pixels for sameAs comparison: a BitmapDrawable hands back its own bitmap, and any other
     * drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Intrinsic sizes can be -1 for drawables with no natural size, such as colour
            // drawables, and createBitmap rejects non-positive sizes, so each dimension is raised
            // to at least 1.
            width = width > 0 ? width : 1;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must cover the canvas, or draw would paint only the drawable's previous
            // bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bitmap;
    }
    public int getRandomInt(List<Integer> list){
        // Math.random is in [0, 1), so the cast truncates to an index from 0 to size-1. For
        // example, 0.95 with 11 items gives 10.45, which becomes 10. An empty list gives 0.
        return (int) (Math.random()* list.size());
    }

public void autoSmoothScroll()
{
    // Posting with a 100ms delay lets the row item just added be laid out first, so the scroll
    // view's content width includes it; each call then scrolls 100px right.
    hsv.postDelayed(new Runnable() {
        @Override
        public void run() {
            hsv.smoothScrollBy(100, 0);
        }
    }, 100);
}

    /**
     * Receives the binder from MusicService; onServiceConnected is what makes the play, pause and
     * back-press calls reach the service.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared here; mBoundService keeps its last value.
            mServiceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            Log.d("serviceDemo","connected");
            // The cast assumes MusicService returns a MyBinder from onBind, as the bind in onStart
            // targets that class.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };

    @Override
    protected void onStart()
    {
        super.onStart();
        Log.d("serviceDemo","startbind");
        Intent intent = new Intent(this, MusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection is delivered
        // asynchronously to mServiceConnection.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the bind in onStart, so each visible period holds exactly one binding.
        unbindService(mServiceConnection);
    }

    /**
     * The annotation covers finishAffinity, which needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed()
    {
        // The first back press only warns and counts.
        if (backButtonCount >= 1)
        {
            // Stops playback through the binding if it is connected, then stops the service
            // itself, closes every activity in this task's affinity and ends the process.
            if (mBoundService != null) {
                mBoundService.stopMusic();
            }
            stopService(new Intent(this, MusicService.class));
            finishAffinity();
            System.exit(0);

        } else {
            // The first press only shows this toast; nothing in the class resets backButtonCount,
            // so every later press on this screen exits.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.", Toast.LENGTH_LONG).show();

            backButtonCount++;
        }
    }
}
