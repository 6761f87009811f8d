// Stand-in for the FRDialog library: an untitled Dialog on a transparent window, built from a
// content view with width, height, position, animation and cancel settings.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FRDialog extends Dialog {

    private FRDialog(Context context) {
        super(context);
    }

    public static class CommonBuilder {

        private final Context mContext;
        private View mContentView;
        private int mAnimation;
        private boolean mFullWidth;
        private boolean mFromBottom;
        private boolean mDefaultAnim;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private double mWidthOffset;
        private DialogInterface.OnDismissListener mOnDismissListener;
        private boolean mCancelableOutside = true;
        private boolean mCancelable = true;

        public CommonBuilder(Context context) {
            this.mContext = context;
        }

        public CommonBuilder setContentView(View view) {
            mContentView = view;
            return this;
        }

        /** A window animation style. */
        public CommonBuilder setAnimation(int styleRes) {
            mAnimation = styleRes;
            mDefaultAnim = false;
            return this;
        }

        public CommonBuilder setFullWidth() {
            mFullWidth = true;
            return this;
        }

        /** Shows the dialog at the bottom of the screen. */
        public CommonBuilder setFromBottom() {
            mFromBottom = true;
            return this;
        }

        /** The platform's dialog animation (sliding up when shown from the bottom). */
        public CommonBuilder setDefaultAnim() {
            mDefaultAnim = true;
            mAnimation = 0;
            return this;
        }

        /** Height in px. */
        public CommonBuilder setHeight(int height) {
            mHeight = height;
            return this;
        }

        /** Width as a fraction of the screen width (e.g. 0.8). */
        public CommonBuilder setWidthOffset(double widthOffset) {
            mWidthOffset = widthOffset;
            return this;
        }

        public CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public CommonBuilder setCancelableOutside(boolean cancelableOutside) {
            mCancelableOutside = cancelableOutside;
            return this;
        }

        public CommonBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /** A new dialog each time; the content view moves over from an earlier one. */
        public FRDialog create() {
            FRDialog dialog = new FRDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mContentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContentView.getParent()).removeView(mContentView);
            }
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelableOutside);
            dialog.setOnDismissListener(mOnDismissListener);

            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (mFullWidth) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mWidthOffset > 0) {
                lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthOffset);
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            lp.height = mHeight;
            lp.gravity = mFromBottom ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
            if (mAnimation != 0) {
                window.setWindowAnimations(mAnimation);
            } else if (mDefaultAnim) {
                window.setWindowAnimations(mFromBottom ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
            }
            return dialog;
        }
    }
}
