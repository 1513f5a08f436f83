/*
 * Sets up the side drawer for a screen. initializeSlider finds the drawer views in the given root
 * view and fills in the name and profile picture from login_preference. getSlidingMenu then locks
 * the drawer closed, and opens it only when slider_linear is tapped, binding the menu rows to open
 * the dashboard, the profile, packages or the game. The calls must come in that order, on the same
 * instance, because getSlidingMenu uses the fields that initializeSlider sets.
 */
package project.com.spiritualforce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import project.com.spiritualforce.Sentance_2.Game_Activity;

public class HedderFunction {

    private SharedPreferences login_preference, myprofile_preference;
    private Object customer;
    private DrawerLayout drawer_layout;
    private ImageView sliderprofile_img, cancle_img;
    private TextView name_txt;
    private LinearLayout home_ll, profile_ll, package_ll, logout_ll, slider_linear, game_ll;
    private TextView name_tx;
    private String name;
    private String image;

    /**
     * The view must contain every id looked up here. If name_txt is not found, findViewById
     * returns null and setText throws.
     */
    public void  initializeSlider(View view, Context context){
        slider_linear = view.findViewById(R.id.slider_linear);
        home_ll = view.findViewById(R.id.home_ll);
        profile_ll = view.findViewById(R.id.profile_ll);
        package_ll = view.findViewById(R.id.package_ll);

        game_ll = view.findViewById(R.id.game_ll);
        logout_ll = view.findViewById(R.id.logout_ll);
        cancle_img = view.findViewById(R.id.cancle_img);
        drawer_layout = view.findViewById(R.id.drawer_layout);
        name_txt = view.findViewById(R.id.name_txt);
        sliderprofile_img = view.findViewById(R.id.sliderprofile_img);

        // Both preference fields read the same "login_preference" file, the one
        // Final_ResultAcivity clears on logout.
        myprofile_preference = context.getSharedPreferences("login_preference", Context.MODE_PRIVATE);

        image = myprofile_preference.getString("image", "");

        login_preference = context.getSharedPreferences("login_preference", Context.MODE_PRIVATE);
        customer = login_preference.getString("user_id", "");

        name = myprofile_preference.getString("name", "");
        name_txt.setText(name);


        // Picasso runs only when an image URL is stored; R.drawable.user shows while loading and
        // on load failure.
        if (!image.equals("")) {
            Picasso.with(context)
                    .load(image)
                    .placeholder(R.drawable.user)
                    .error(R.drawable.user)
                    .into(sliderprofile_img);
        }

    }

    /**
     * The row listeners pass context to startActivity, and FLAG_ACTIVITY_NEW_TASK lets that
     * context be a non-activity one.
     */
    public void getSlidingMenu(final Context context){

        // While the drawer is locked closed, a swipe cannot open it, so slider_linear is the only
        // way in.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        slider_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlocks the drawer before opening it, since a drawer locked closed cannot be
                // opened.
                drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                drawer_layout.openDrawer(Gravity.START);

                // The row listeners are attached on each opening, and each setOnClickListener
                // replaces the one set before, so rows do nothing until the drawer has been opened
                // once.
                home_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, DashboardActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        drawer_layout.closeDrawer(Gravity.START);
                    }
                });
                profile_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, My_Profile_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        drawer_layout.closeDrawer(Gravity.START);
                    }
                });
                package_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, Buy_a_Package.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        drawer_layout.closeDrawer(Gravity.START);
                    }
                });

                game_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, Game_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        drawer_layout.closeDrawer(Gravity.START);
                    }
                });

                cancle_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Closing here leaves the lock mode unlocked, so after the first opening
                        // the drawer can also be swiped open.
                        drawer_layout.closeDrawer(Gravity.START);
                    }
                });
            }
        });

    }


}
