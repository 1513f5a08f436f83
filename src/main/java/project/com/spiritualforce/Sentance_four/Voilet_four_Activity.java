/*
 * Runs a word-order puzzle: the 13 word images of a fixed sentence are dealt in random order onto
 * 13 tiles, and the player taps them to rebuild the sentence. onCreate shuffles the drawable ids
 * from arrayList into arrayList2 so that tile N shows arrayList2[N], and it wires one click
 * handler per tile. Each tap hides the tile and calls getlist, which copies the image into the
 * answer row, works out which word it is and appends that word to sentance2. After the 13th tap
 * the built text is compared with sentace: a match saves progress and opens AnimationGifActivity,
 * and a mismatch shows a dialog that restarts this screen. Background music comes from
 * MusicService, bound in onStart and unbound in onStop, and the play, pause and back handlers
 * drive it.
 */
package project.com.spiritualforce.Sentance_four;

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

public class Voilet_four_Activity extends AppCompatActivity {
    /**
     * The activity itself, kept as a final field so the anonymous listeners and the dialog code
     * can use it as a Context for inflating layouts and building the AlertDialog.
     */
    final Context context = this;
    private boolean check = true;
    /**
     * Target answer. It equals the 13 word pieces appended in getlist, joined in order with no
     * spaces ("O" + "Supreme" + "Soul," + ... + "Bliss."), and the check is case-insensitive.
     */
    String sentace = "OSupremeSoul,IHaveToAchieveTheInfiniteBoundlessStateOfBliss.";
    /**
     * Answer built one tap at a time by getlist. It starts empty on each new instance, so a
     * restart from the try-again dialog clears it.
     */
    private String sentance2 = "";
    private LinearLayout liner_main;
    private ImageView blue_circl_rl,blue_circl_rl2,blue_circl_rl3,blue_circl_rl4,blue_circl_rl5,blue_circl_rl6,blue_circl_rl7,
            blue_circl_rl8,blue_circl_rl9,blue_circl_rl_10,blue_circl_rl_11,blue_circl_rl_12,blue_circl_rl_13,blue_circl_rl_14,
            blue_circl_rl_15,blue_circl_rl_16,blue_circl_rl12,blue_circl_rl15,play_img,pause_img;
    /**
     * scr_width starts as the screen width in pixels and loses px, the pixel size of 35 dp, for
     * each word placed. When it falls below px the answer row starts to auto-scroll.
     */
    private float scr_width,px;
    private SharedPreferences game_preference;
    private SharedPreferences.Editor game_editor;

    /**
     * arrayList is the pool of unused word drawable ids and empties as tiles are dealt. arrayList2
     * records the dealt order, so index N is the word on tile N.
     */
    private ArrayList<Integer> arrayList,arrayList1,arrayList2,arrayList3;
    private MediaPlayer mp1;
    private ImageView next_img1;
    private ImageView next_img2;
    private ImageView next_img3;
    private ImageView next_img4;
    private ImageView next_img5;
    private ImageView next_img6;
    private ImageView next_img7;
    private ImageView next_img8;
    private ImageView next_img9;
    private ImageView next_img_10;
    private ImageView next_img_11;
    private ImageView next_img_12;
    private ImageView next_img_13;
    private ImageView next_img_14;
    private ImageView next_img_15;
    private ImageView next_img_16;
    private TextView ok_txt;
    private TextView title_tv;
    private ImageView img_o;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private ImageView img5;
    private ImageView img6;
    private ImageView img7;
    private ImageView img8;
    private ImageView img9;
    private ImageView img_10;
    private ImageView img_11;
    private ImageView img_12;
    private HorizontalScrollView hori_z;
    private PopupWindow popupWindow1;
    private RelativeLayout main_relative,main_rll,group_rl;
    private TextView sentace_tv;
    /**
     * Number of tiles tapped so far. Each tile hides itself on its first tap, so the count reaches
     * 13 exactly when every tile has been used once.
     */
    int count=0;
    private Vibrator vibrator;
    private HorizontalScrollView hsv;
    /**
     * Counts back presses. The first press only warns, and any later press shuts the app down.
     */
    private int backButtonCount;
    private int backpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout is shared by id, and this screen's look is set by the background
        // applied to main_rll below.
        setContentView(R.layout.activity_red_four_);
        liner_main=(LinearLayout)findViewById(R.id.liner_main);
        play_img = (ImageView)findViewById(R.id.play_img);
        pause_img = (ImageView)findViewById(R.id.pause_img);
        sentace_tv = (TextView)findViewById(R.id.sentace_tv);
        main_relative=(RelativeLayout)findViewById(R.id.main_relative);
        main_rll=(RelativeLayout) findViewById(R.id.main_rll);
        main_rll.setBackgroundResource(R.drawable.voilet_ractanguler);
        // The scroll view with id hori_z is kept in hsv, and autoSmoothScroll scrolls it.
        hsv=(HorizontalScrollView)findViewById(R.id.hori_z);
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
        group_rl=(RelativeLayout)findViewById(R.id.group_rl);

        arrayList = new ArrayList<>();
        arrayList2 = new ArrayList<>();
        // The ids are added in sentence order. This order is not what the player sees, because the
        // deal below draws from the list at random.
        arrayList.add(R.drawable.v_o);
        arrayList.add(R.drawable.v_supreme);
        arrayList.add(R.drawable.v_soul);
        arrayList.add(R.drawable.v_i);
        arrayList.add(R.drawable.v_have);
        arrayList.add(R.drawable.v_to);
        arrayList.add(R.drawable.v_achieve);
        arrayList.add(R.drawable.v_the);
        arrayList.add(R.drawable.v_infinite);
        arrayList.add(R.drawable.v_boundless);
        arrayList.add(R.drawable.v_state);
        arrayList.add(R.drawable.v_of);
        arrayList.add(R.drawable.v_bliss);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Pixel width of the default display, the starting budget for the answer row.
        scr_width = displayMetrics.widthPixels;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Converts 35 dp to pixels, e.g. density 3.0 gives px = 105, so on a 1080 px wide screen
        // the budget after k words is 1080 - 105k.
        px = (float) (35 * scale);
        Log.d("listdata","size "+arrayList.size());
        // Deal the word tiles out in random order; arrayList2 keeps the order shown
       int index1=getRandomInt(arrayList);
        // getRandomInt always gets a non-empty list here, because the pool holds 13 ids before the
        // first pick and one fewer before each later pick.
        Drawable draw = getResources().getDrawable(arrayList.get(index1));
                arrayList2.add(arrayList.get(index1));
                // Removing the picked id means no word is dealt twice. After the 13 picks below,
                // arrayList is empty and arrayList2 holds all 13 ids in dealt order.
                arrayList.remove(index1);
        blue_circl_rl.setImageDrawable(draw);
        int index2=getRandomInt(arrayList);
        Drawable draw2 = getResources().getDrawable(arrayList.get(index2));
                arrayList2.add(arrayList.get(index2));
                arrayList.remove(index2);
        blue_circl_rl2.setImageDrawable(draw2);
        int index3=getRandomInt(arrayList);
        Drawable draw3 = getResources().getDrawable(arrayList.get(index3));
                arrayList2.add(arrayList.get(index3));
                arrayList.remove(index3);
        blue_circl_rl3.setImageDrawable(draw3);
        int index4=getRandomInt(arrayList);
        Drawable draw4 = getResources().getDrawable(arrayList.get(index4));
                arrayList2.add(arrayList.get(index4));
                arrayList.remove(index4);
        blue_circl_rl4.setImageDrawable(draw4);
        int index5=getRandomInt(arrayList);
        Drawable draw5 = getResources().getDrawable(arrayList.get(index5));
                arrayList2.add(arrayList.get(index5));
                arrayList.remove(index5);
        blue_circl_rl5.setImageDrawable(draw5);
        int index6=getRandomInt(arrayList);
        Drawable draw6 = getResources().getDrawable(arrayList.get(index6));
                arrayList2.add(arrayList.get(index6));
                arrayList.remove(index6);
        blue_circl_rl6.setImageDrawable(draw6);
        int index7=getRandomInt(arrayList);
        Drawable draw7 = getResources().getDrawable(arrayList.get(index7));
                arrayList2.add(arrayList.get(index7));
                arrayList.remove(index7);
        blue_circl_rl7.setImageDrawable(draw7);
        int index8=getRandomInt(arrayList);
        Drawable draw8 = getResources().getDrawable(arrayList.get(index8));
                arrayList2.add(arrayList.get(index8));
                arrayList.remove(index8);
        blue_circl_rl8.setImageDrawable(draw8);
        int index9=getRandomInt(arrayList);
        Drawable draw9 = getResources().getDrawable(arrayList.get(index9));
                arrayList2.add(arrayList.get(index9));
                arrayList.remove(index9);
        blue_circl_rl9.setImageDrawable(draw9);
        int index10=getRandomInt(arrayList);
                Drawable draw10 = getResources().getDrawable(arrayList.get(index10));
                arrayList2.add(arrayList.get(index10));
                arrayList.remove(index10);
                // Tile 10 takes the tenth pick. The naming jumps from blue_circl_rl9 to
                // blue_circl_rl_10, so the index suffix, not the spelling, gives the position.
                blue_circl_rl_10.setImageDrawable(draw10);
        int index11=getRandomInt(arrayList);
        Drawable draw11 = getResources().getDrawable(arrayList.get(index11));
        arrayList2.add(arrayList.get(index11));
        arrayList.remove(index11);
        blue_circl_rl_11.setImageDrawable(draw11);
        int index12=getRandomInt(arrayList);
        Drawable draw12 = getResources().getDrawable(arrayList.get(index12));
        arrayList2.add(arrayList.get(index12));
        arrayList.remove(index12);
        blue_circl_rl_12.setImageDrawable(draw12);
        int index13=getRandomInt(arrayList);
        Drawable draw13 = getResources().getDrawable(arrayList.get(index13));
        arrayList2.add(arrayList.get(index13));
        arrayList.remove(index13);
        // Thirteenth and last pick, which leaves the pool empty. Only the tiles from blue_circl_rl
        // to blue_circl_rl_13 get an image or a listener.
        blue_circl_rl_13.setImageDrawable(draw13);
        // Private preferences file shared by name with the rest of the app; the editor is created
        // once and reused by every tile handler.
        game_preference =getSharedPreferences("game_preference",MODE_PRIVATE);
        game_editor = game_preference.edit();


        pause_img.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // mBoundService stays null until onServiceConnected runs, so a tap before the bind
          // completes does nothing.
          if (mBoundService != null) {
              mBoundService.pauseMusic();
          }
      }
        });
        play_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                                                    // Resumes playback through the bound service, with
                                                                    // the same null guard as pause.
                                                                    if (mBoundService != null) {
                                                                        mBoundService.resumeMusic();
                                                                    }
                                                                }
        });

        blue_circl_rl.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Hiding the tile with INVISIBLE keeps its space in the layout, so the other tiles
              // do not shift, and stops it receiving further taps, so it cannot be counted twice.
              blue_circl_rl.setVisibility(View.INVISIBLE);
              group_rl.setVisibility(View.VISIBLE);
              // Position 0 selects arrayList2[0], the id dealt onto this tile, so the answer row
              // shows the same image that was tapped.
              getlist(0,arrayList2);
              count++;
              // The check runs only on the 13th tap. Example: tapping the tiles in sentence order
              // appends O, Supreme, Soul, I, Have, To, Achieve, The, Infinite, Boundless, State,
              // Of, Bliss., which yields exactly sentace.
              if(count==13) {
                  if (sentace.equalsIgnoreCase(sentance2)) {
                      game_editor.putString("open_entity","b_sentance_1");
                      // commit writes the preference synchronously, so the saved "open_entity"
                      // value is on disk before the next activity starts.
                      game_editor.commit();
                      Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                      // The next screen receives the extra "view" set to "blue"; this activity is
                      // not finished here and stays on the back stack.
                      intent.putExtra("view", "blue");
                      startActivity(intent);
                  } else if (!sentace.equalsIgnoreCase(sentance2)) {
                      try_again_popup();
                  }
              }
              // Logs the partial sentence after every tap, which helps when tracing how far the
              // built text matches sentace.
              Log.e("abc","def"+sentance2);

          }
      });
        // Same flow as the first tile. Only the hidden view and the getlist position (1) differ,
        // and the same holds for every handler below, whose positions run up to 12.
        blue_circl_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl2.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(1,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                getlist(3,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                getlist(5,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                getlist(8,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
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
                getlist(10,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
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
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
        // Last tile handler, position 12, which matches the final id dealt onto blue_circl_rl_13.
        blue_circl_rl_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blue_circl_rl_13.setVisibility(View.INVISIBLE);
                group_rl.setVisibility(View.VISIBLE);
                getlist(12,arrayList2);
                count++;
                if(count==13) {
                    if (sentace.equalsIgnoreCase(sentance2)) {
                        game_editor.putString("open_entity","b_sentance_1");
                        game_editor.commit();
                        Intent intent = new Intent(getApplicationContext(), AnimationGifActivity.class);
                        intent.putExtra("view", "blue");
                        startActivity(intent);
                    } else if (!sentace.equalsIgnoreCase(sentance2)) {
                        try_again_popup();
                    }
                }
                Log.e("abc","def"+sentance2);

            }
        });
    }

    /**
     * Shows a modal result dialog. Because it cannot be cancelled, the "ok" button is the only way
     * out, and it replaces this screen with a freshly shuffled copy.
     */
    private void try_again_popup()
    {
        LayoutInflater li = LayoutInflater.from(context);
        // Passing null as the parent inflates the view detached, which is needed because
        // AlertDialog attaches it itself through setView.
        View promptsView = li.inflate(R.layout.popup_try_again, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton("ok", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                // Starting a new instance and then calling finish resets count, sentance2,
                // scr_width and the deal, since all of them are instance fields set up in
                // onCreate.
                Intent intent = new Intent(getApplicationContext(), Voilet_four_Activity.class);
                startActivity(intent);
                finish();

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        // The window size is set on the created dialog before show.
        alertDialog.getWindow().setLayout(100,100);
        alertDialog.show();
        // getButton is called only after show because the dialog's buttons are built when it is
        // first shown.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.dashboard));
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(25);
    }


    // Adds the tapped word tile to the answer row and appends its word to sentance2
    private void getlist(int position,ArrayList<Integer> arrayList2)
    {
        // Each call inflates a fresh answer tile and appends it to the end of liner_main, so tiles
        // appear left to right in tap order.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View addView = inflater.inflate(R.layout.dynamic_ractanguler_layout, null);
        liner_main.addView(addView);
                    // img_o is overwritten on every call and always refers to the newest answer
                    // tile.
                    img_o = (ImageView) addView.findViewById(R.id.img_o);
                    // Loads the drawable for the tapped tile's id from arrayList2, the same id
                    // shown on that tile.
                    Drawable draw = getResources().getDrawable(arrayList2.get(position));
                    img_o.setImageDrawable(draw);
                    // The word is found by comparing this image with each word drawable in turn. A
                    // shared ConstantState settles it cheaply, and only when that fails are both
                    // drawables rendered to bitmaps and compared pixel by pixel with sameAs.
                    final Drawable.ConstantState sourceDraw= img_o.getDrawable().getConstantState();
            final Drawable.ConstantState targetDrawableO= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_o).getConstantState();
                    final Drawable.ConstantState targetDrawableSupremr= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_supreme).getConstantState();
        final Drawable.ConstantState targetDrawableSoul= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_soul).getConstantState();
        final Drawable.ConstantState targetDrawableI= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_i).getConstantState();
        final Drawable.ConstantState targetDrawableHave= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_have).getConstantState();
        final Drawable.ConstantState targetDrawableTo= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_to).getConstantState();
        final Drawable.ConstantState targetDrawableAchieve= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_achieve).getConstantState();
        final Drawable.ConstantState targetDrawableThe= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_the).getConstantState();
        final Drawable.ConstantState targetDrawableInfinite= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_infinite).getConstantState();
        final Drawable.ConstantState targetDrawableBoundless= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_boundless).getConstantState();
        final Drawable.ConstantState targetDrawableState= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_state).getConstantState();
        final Drawable.ConstantState targetDrawableOf= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_of).getConstantState();
        final Drawable.ConstantState targetDrawableBliss= ContextCompat.getDrawable(getApplicationContext(), R.drawable.v_bliss).getConstantState();
        // Because of the ||, getBitmap runs only when the ConstantState test is false. The
        // branches are tried in sentence order and the first match wins, so at most one word is
        // appended per call.
        if((sourceDraw != null && targetDrawableO!= null && sourceDraw.equals(targetDrawableO))||
                getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_o)))){
            // The appended text must match sentace exactly apart from case, including the comma
            // kept with "Soul," and the full stop kept with "Bliss.".
            sentance2 = sentance2+"O";
            Log.e("hxcbg",sentance2);
            // Charges one tile width against the row budget. Example with 1080 px and px = 105:
            // after 10 words scr_width is 30, below 105, so the 10th and every later word trigger
            // a scroll.
            scr_width=scr_width-px;
                    Log.d("screenheight",""+ scr_width);
                    if(scr_width<px)
                    {
                       autoSmoothScroll();
                    }
                    } else if((sourceDraw != null && targetDrawableSupremr!= null && sourceDraw.equals(targetDrawableSupremr))||
                getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_supreme)))){
            // Same bookkeeping as the "O" branch. Each branch appends its word, reduces scr_width
            // by px and scrolls once the budget is below one tile.
            sentance2 = sentance2+"Supreme";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableSoul!= null && sourceDraw.equals(targetDrawableSoul))||
                getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_soul)))){
            // The comma is part of this piece, so the built text reads "Soul,I" with no space, the
            // same as sentace.
            sentance2 = sentance2+"Soul,";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableI!= null && sourceDraw.equals(targetDrawableI))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_i)))){
            sentance2 = sentance2+"I";
            scr_width=scr_width-px;
            if(scr_width<px)
            {
                autoSmoothScroll();
            }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableHave!= null && sourceDraw.equals(targetDrawableHave))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_have)))){
                        sentance2 = sentance2+"Have";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableTo!= null && sourceDraw.equals(targetDrawableTo))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_to)))){
                        sentance2 = sentance2+"To";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableAchieve!= null && sourceDraw.equals(targetDrawableAchieve))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_achieve)))){
                        sentance2 = sentance2+"Achieve";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableThe!= null && sourceDraw.equals(targetDrawableThe))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_the)))){
                        sentance2 = sentance2+"The";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableInfinite!= null && sourceDraw.equals(targetDrawableInfinite))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_infinite)))){
                        sentance2 = sentance2+"Infinite";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableBoundless!= null && sourceDraw.equals(targetDrawableBoundless))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_boundless)))){
                        sentance2 = sentance2+"Boundless";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableState!= null && sourceDraw.equals(targetDrawableState))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_state)))){
                        sentance2 = sentance2+"State";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableOf!= null && sourceDraw.equals(targetDrawableOf))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_of)))){
                        sentance2 = sentance2+"Of";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    } else if((sourceDraw != null && targetDrawableBliss!= null && sourceDraw.equals(targetDrawableBliss))||
                    getBitmap(img_o.getDrawable()).sameAs( getBitmap(ContextCompat.getDrawable(getApplicationContext(),R.drawable.v_bliss)))){
                        // Last word of sentace, carrying the final full stop. If no branch matched
                        // at all, the method would return with sentance2 and scr_width unchanged,
                        // though the caller still counts the tap.
                        sentance2 = sentance2+"Bliss.";
                        scr_width=scr_width-px;
                        if(scr_width<px)
                        {
                            autoSmoothScroll();
                        }
                    Log.d("screenheight",""+ scr_width);
            Log.e("hxcbg",sentance2);

                    }
    }

    /**
     * Produces a Bitmap for pixel comparison. BitmapDrawables hand back their own bitmap, and any
     * other drawable is drawn into a new ARGB_8888 bitmap of its intrinsic size.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable)drawable).getBitmap();
        } else {
            // Drawables with no intrinsic size report -1 or 0, and those dimensions fall back to 1
            // px, so createBitmap always gets a positive width and height.
            final int COLOR_DRAWABLE_DIMENSION = 1;
            bmp = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth(): COLOR_DRAWABLE_DIMENSION,
                    drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : COLOR_DRAWABLE_DIMENSION, Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bmp);
            // Bounds must be set before draw, because a drawable paints only inside its bounds and
            // would otherwise draw nothing on the canvas.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        return bmp;
    }
    /**
     * Math.random is in [0, 1), so the result is in 0..size-1. Example: size 13 and random 0.5
     * give 6.5, truncated to index 6.
     */
    public int getRandomInt(List<Integer> list) {
        double random = Math.random();
        random*=list.size();
        return (int)random;
    }

    /**
     * Posting with a 100 ms delay lets the newly added answer tile be laid out before the scroll.
     * Each call then moves the row 100 px to the right.
     */
    public void autoSmoothScroll(){
        hsv.postDelayed(new Runnable() {
            public void run() {
                hsv.smoothScrollBy(100, 0);
            }
        }, 100L);
    }

    /**
     * Two-step exit. The first press only warns, and any later press stops the music and the
     * service and then ends the whole app.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onBackPressed() {
        if (backButtonCount >= 1) {
            {
                // Music is stopped through the binder when it is connected, and stopService is
                // called in either case so that a started service also ends.
                if (mBoundService != null) {
                    mBoundService.stopMusic();
                }
                Intent myService = new Intent(this, MusicService.class);
                stopService(myService);
                // finishAffinity closes every activity in this task before System.exit ends the
                // process.
                finishAffinity();
                System.exit(0);
            }
        }
        else
        {
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(getApplicationContext(), "Press back button again to close the application.",1).show();

            // The counter is never reset, so after one warning any later back press in this
            // activity's lifetime exits at once.
            backButtonCount++;
        }
    }

    /**
     * Set only by the connection callback, and read with null checks by the play, pause and back
     * handlers.
     */
    private MusicService mBoundService;
    private boolean mServiceBound = false;

    private ServiceConnection mServiceConnection = new ServiceConnection() {

        // Only the flag is cleared here, and mBoundService keeps its last reference.
        public void onServiceDisconnected(ComponentName name) {
            mServiceBound = false;
        }

        // mBoundService is set only here, after bindService in onStart connects. The play, pause
        // and back handlers skip it until this callback has run.
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("serviceDemo", "connected");
            // The cast assumes MusicService returns its MyBinder from onBind, which holds for a
            // local bind in the same process.
            MusicService.MyBinder myBinder = (MusicService.MyBinder) service;
            mBoundService = myBinder.getService();
            mServiceBound = true;
        }
    };
    /**
     * Binding on every onStart, paired with the unbind in onStop, keeps the connection only while
     * the activity is visible. BIND_AUTO_CREATE creates the service if it is not running.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("serviceDemo", "startbind");
        Intent intent = new Intent(this, MusicService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the bind made in onStart, so each start and stop cycle binds and unbinds exactly
        // once.
        unbindService(mServiceConnection);
    }
}
