package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * Stand-in for the styled alert dialog library the app was built with (not served by any
 * registry): a platform AlertDialog with the chained setters the app calls.
 */
public class StyledAlertDialog extends AlertDialog {

    public interface OnClickListener {
        void onClick(StyledAlertDialog dialog);
    }

    private int titleGravity = -1;

    /** alertType 0 plain, 1 error, 4 custom image: the icon, set through setCustomImage, tells them apart. */
    public StyledAlertDialog(Context context, int alertType, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
    }

    public StyledAlertDialog setTitleText(String title) {
        setTitle(title);
        return this;
    }

    public StyledAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public StyledAlertDialog setCustomImage(int drawableRes) {
        setIcon(drawableRes);
        return this;
    }

    public StyledAlertDialog setTitleTextGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public StyledAlertDialog setConfirmClickListener(String text, OnClickListener listener) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (d, which) -> listener.onClick(this));
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        int id = getContext().getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = id == 0 ? null : findViewById(id);
        if (title != null && titleGravity != -1) title.setGravity(titleGravity);
    }
}
