/*
 * Dialog showing days and money text with an ok view that closes it. It also stores a time in
 * milliseconds for a private countdown that dismisses the dialog when it ends.
 */
package com.dranoria.st.mvvm.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dranoria.st.R;

public class SignPacketDialog extends BaseDialog
{
    private TextView days;
    private TextView money;
    private TextView ok;
    /**
     * Countdown length in milliseconds; it stays 0 until a setDisplayTime overload sets it.
     */
    private long times=0;

    public SignPacketDialog(Context context, int layoutId)
    {
        super(context, layoutId);
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view)
    {
        days=view.findViewById(R.id.days);
        money=view.findViewById(R.id.money);
        ok=view.findViewById(R.id.ok);
    }

    public void setMoney(String m)
    {
        if(money!=null)
            money.setText(m);
    }

    public void setDays(String d)
    {
        if(days!=null)
            days.setText(d);
    }
    
    public void setDisplayTime(long time)
    {
        this.times=time;
    }

    public void setDisplayTime( String displayTime)
    {
        if(displayTime==null)
            return;
        else
            if(TextUtils.isEmpty(displayTime))
                return;
            else
            {
                // Null or empty text leaves times unchanged. Any other text must be a decimal
                // integer, or Integer.valueOf throws NumberFormatException. "3000" gives three
                // seconds.
                this.times = Integer.valueOf(displayTime);
            }
    }

    private void startCountDown()
    {
        // Ticks once a second with nothing done per tick; with times at 0 the timer finishes at
        // once and dismisses.
        new CountDownTimer(times,1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {

            }

            @Override
            public void onFinish()
            {
                dismiss();
            }
        }.start();
    }
    
    @Override
    public void setListener()
    {
        // setListener runs inside the BaseDialog constructor, so the layout must contain an ok
        // view for this call to succeed.
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    @Override
    public void afterShow()
    {
    }
}
