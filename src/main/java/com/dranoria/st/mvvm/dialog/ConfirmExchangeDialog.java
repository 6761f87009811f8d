/*
 * Confirmation dialog that shows a points value. Tapping the ok image calls the subclass's
 * onConfirmExchange and then closes the dialog; the close image only closes it.
 */
package com.dranoria.st.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;
import com.dranoria.st.utils.StringUtil;

public abstract class ConfirmExchangeDialog extends BaseDialog
{

    private ImageView mOk;
    private ImageView mClose;
    private TextView mTvPoints;

    public ConfirmExchangeDialog(Context context)
    {
        super(context, R.layout.dialog_coinfirm_exchange);
        // Both calls return the same builder, so together they make the dialog full width and turn
        // off both ways of cancelling it.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view)
    {
        mOk = (ImageView) view.findViewById(R.id.ok);
        mClose = (ImageView) view.findViewById(R.id.close);
        mTvPoints = (TextView) view.findViewById(R.id.points);
    }

    public void setPoints(String points)
    {
        mTvPoints.setText(StringUtil.getString(points));
    }
    
    @Override
    public void setListener()
    {
        mOk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The subclass action runs first, while the dialog is still showing, and dismiss
                // follows.
                onConfirmExchange();
                dismiss();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    public abstract void onConfirmExchange();
}
