/*
 * Adapts a list of Icon_List entries into grid cells, each showing a circle image above its
 * service name. Tapping a cell swaps its image for a left arrow, vibrates for 300 ms and plays the
 * harp sound from one MediaPlayer shared by all cells. The field views are reassigned on every
 * getView call, so the click handlers work only through values captured per call.
 */
package project.com.spiritualforce;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Game_GridAdapter extends BaseAdapter {

    Context context;
    ImageView icon_img;
    TextView getType;
    ImageView post_img;
    /**
     * The list is held by reference; getCount and getItem read it directly, so changes made by the
     * caller show on the next layout pass.
     */
    private final ArrayList<Icon_List> icon_dataArray;
    private Vibrator vibrator;
    private MediaPlayer mp;
    private SharedPreferences login_preference;
    private String getId;
    private RelativeLayout group_rl, gup_rl1;
    private TextView txt1;
    private MediaPlayer backgroundMusic;
    private ExpandableGridView gv;


    public Game_GridAdapter(Context context, ArrayList<Icon_List> ar) {
        this.context = context;
        this.icon_dataArray = ar;
    }

    @Override
    public int getCount() {
        return icon_dataArray.size();
    }

    @Override
    public Object getItem(int position) {
        return icon_dataArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return position;
    }

    /**
     * getDrawable(int, Theme) needs API 21, hence the LOLLIPOP requirement on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored, so every call inflates a fresh cell with a fresh click listener,
        // and an earlier arrow image is not carried into a rebuilt cell.
        View layout = (View) inflater.inflate(R.layout.icon_list, null);

        login_preference = context.getSharedPreferences("login_preference", Context.MODE_PRIVATE);
        getId = login_preference.getString("user_id", "");

        post_img = (ImageView) layout.findViewById(R.id.post_img);
        vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
        txt1 = (TextView) layout.findViewById(R.id.txt1);
        group_rl = (RelativeLayout) layout.findViewById(R.id.group_rl);
        gup_rl1 = (RelativeLayout) layout.findViewById(R.id.gup_rl1);
        // One MediaPlayer is shared by all cells for the click sound.
        if (mp == null) {
            mp = MediaPlayer.create(context, R.raw.harps);
        }
        post_img.setImageResource(R.drawable.circl);

        txt1.setText(icon_dataArray.get(position).getService_name());

        // keep this cell's image; the field is overwritten by every later cell
        final ImageView item_img = post_img;

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("gridview", "check " + position);
                item_img.setImageDrawable(null);
                item_img.setImageDrawable(context.getResources().getDrawable(R.drawable.leftarrow, context.getApplicationContext().getTheme()));
                // Once this listener is set, the image handles its own taps, so later taps on the
                // image only reset the arrow, without vibration or sound. Taps elsewhere in the
                // cell still run the outer handler.
                item_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item_img.setImageDrawable(context.getResources().getDrawable(R.drawable.leftarrow, context.getApplicationContext().getTheme()));
                    }
                });

                // VibrationEffect exists only from API 26, so older devices use the duration-only
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(300);
                }
                // Starts the shared player, which plays R.raw.harps.
                mp.start();
            }
        });

        return layout;

    }
}
