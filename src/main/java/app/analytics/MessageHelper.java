/*
 * Shows snackbars and builds yes/no alert dialogs. A single static field holds the snackbar last
 * created, so each new snackbar dismisses the previous one first, and dismissSnackBar can clear it
 * from any caller. Both showSnackBar forms skip null or empty text and route creation through
 * createSnackbar; the two forms differ only in action and duration.
 */
package app.analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.resources.Styles;

public class MessageHelper {
    private static Snackbar currentSnackbar = null;

    /**
     * Dismisses any current snackbar before making a long-duration one and storing it as current;
     * the caller still has to call show.
     */
    static Snackbar createSnackbar(View v, String str) {
        dismissSnackBar();
        currentSnackbar = Snackbar
                .make(v, str, Snackbar.LENGTH_LONG);
        return currentSnackbar;
    }

    /**
     * A null title falls back to "Information", and the dialog is themed through
     * Styles.CustomAlertDialogTheme; the builder is returned unshown, so the caller can still
     * change it before showing.
     */
    public static AlertDialog.Builder createYesNoAlert(Context context, String title, String message, DialogCallback noCallback) {
        AlertDialog.Builder alertDialog=
                new AlertDialog.Builder(new ContextThemeWrapper(context,
                        Styles.CustomAlertDialogTheme));
        if(title!=null){
            alertDialog.setTitle(title);
        }else{
            alertDialog.setTitle("Information");
        }
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    }
                });
        alertDialog.setNegativeButton(android.R.string.no,
                new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        return alertDialog;
    }

    public interface DialogCallback {

    }

    public static void dismissSnackBar() {
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
            currentSnackbar = null;
        }
    }

    public static void showSnackBar(View v, String str) {
        // Null or empty text shows nothing and leaves any snackbar already on screen in place.
        if (StringUtils.isNullOrEmpty(str)) return;

        currentSnackbar = createSnackbar(v, str);
        currentSnackbar.show();
    }

    /**
     * The action makes LENGTH_INDEFINITE replace the long duration set in createSnackbar, so this
     * snackbar stays until it is dismissed.
     */
    public static void showSnackBar(View v, String str, String action, View.OnClickListener onClickListener) {
        if (StringUtils.isNullOrEmpty(str)) return;

        currentSnackbar = createSnackbar(v, str);
        currentSnackbar.setAction(action, onClickListener);
        currentSnackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        currentSnackbar.show();
    }
}
