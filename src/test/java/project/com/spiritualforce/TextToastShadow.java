package project.com.spiritualforce;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * A device gives a text toast of an app targeting SDK 28 a view, which AServiceClass.getToast
 * styles; Robolectric's toast has none, so this gives it a TextView with the text.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        TextView view = new TextView(context);
        view.setText(text);
        // AServiceClass.getToast styles this view, so a toast without one would leave it nothing
        // to style.
        toast.setView(view);
        // ShadowToast records this text for tests to read back.
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
