package ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Stand-in for the loading-dialog library the app was built with (not served by any registry): a
 * dialog in the given style over a faded window, showing the content view the caller sets; a
 * progress bar in it takes the theme colour.
 */
public class LoadingDialog extends Dialog {

    private final Builder builder;

    private LoadingDialog(Builder builder) {
        super(builder.context, builder.theme);
        this.builder = builder;
        if (getWindow() != null) getWindow().setDimAmount(builder.bgAlpha);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        tint(getWindow().getDecorView());
    }

    private void tint(android.view.View view) {
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setIndeterminateTintList(android.content.res.ColorStateList.valueOf(builder.themeColor));
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) tint(group.getChildAt(i));
        }
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        private int themeColor;
        private float bgAlpha;

        public Builder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Spin direction and fade colour belong to the original's own spinner; this stand-in draws none. */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder bgAlpha(float alpha) {
            this.bgAlpha = alpha;
            return this;
        }

        public Builder fadeColor(int color) {
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }
}
