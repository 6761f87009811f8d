/*
 * Base for the app's dialogs. The constructor inflates a layout, lets the subclass bind its views
 * and listeners, then wraps the view in an FRDialog builder with a default animation. Subclasses
 * and callers adjust that builder through the setters, and show builds the dialog from it.
 */
package com.dranoria.st.mvvm.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.dranoria.st.R;

public abstract class BaseDialog
{
    private Context mContext;
    private FRDialog mFRDialog;
    private FRDialog.CommonBuilder mBuilder;
    private View mContentView;

    public BaseDialog(Context context, int layoutId)
    {
        this.mContext = context;
        mContentView = LayoutInflater.from(this.mContext).inflate(layoutId, null);
        // These run before the subclass constructor body and before its field initialisers, so a
        // subclass field initialised at its declaration would overwrite what findView set.
        findView(mContentView);
        setListener();
        mBuilder = new FRDialog.CommonBuilder(context)
                .setContentView(mContentView);
        mBuilder.setAnimation(R.style.dialog_anim);
        
    }
    
    /**
     * Package-private, unlike the other setters. Each setter returns the shared builder so calls
     * can be chained on it.
     */
    FRDialog.CommonBuilder setFullWidth()
    {
        mBuilder.setFullWidth();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setAnimation(int style)
    {
        mBuilder.setAnimation(style);
        return mBuilder;
    }
    
    public FRDialog.CommonBuilder setFromBottom()
    {
        mBuilder.setFromBottom();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setDefaultAnim()
    {
        mBuilder.setDefaultAnim();
        return mBuilder;
    }

    public FRDialog.CommonBuilder setHeight(int height)
    {
        mBuilder.setHeight(height);
        return mBuilder;
    }

    public FRDialog.CommonBuilder setWidthOffset(double widthOffset)
    {
        mBuilder.setWidthOffset(widthOffset);
        return mBuilder;
    }

    public FRDialog.CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener listener)
    {
        mBuilder.setOnDismissListener(listener);
        return mBuilder;
    }
    
    public void show()
    {
        // A new FRDialog is created on every show, so builder changes made earlier take effect,
        // and dismiss only closes the most recent dialog.
        mFRDialog = mBuilder.create();
        if (mFRDialog != null && !mFRDialog.isShowing())
        {
            mFRDialog.show();
            afterShow();
        }
    }

    public void dismiss()
    {
        if (mFRDialog != null && mFRDialog.isShowing())
        {
            mFRDialog.dismiss();
        }
    }

    public abstract void findView(View view);

    public void afterShow()
    {
        
    }

    public abstract void setListener();
}
