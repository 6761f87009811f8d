/*
 * Dialog that shows one message set through setContent, with an ok image that only closes it. The
 * caller chooses the layout; the null checks skip ok or content views that the layout lacks.
 */
package com.dranoria.st.mvvm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoria.st.R;

/**
  * function : 兑换积分弹窗类
  */
public class ExchangePointDialog extends BaseDialog
{
    private ImageView mOk;
    private TextView mContent;

    public ExchangePointDialog(Context context, int layoutId)
    {
        super(context, layoutId);
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view)
    {
        mOk = (ImageView) view.findViewById(R.id.ok);
        mContent = (TextView) view.findViewById(R.id.content);
    }

    public void setContent(String content)
    {
        if(mContent != null) {
           mContent.setText(content);
        }
    }

    @Override
    public void setListener()
    {
        // setListener runs from the BaseDialog constructor right after findView, so mOk is already
        // bound here; the check covers a layout with no ok view.
        if(mOk != null) {
            mOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

}
