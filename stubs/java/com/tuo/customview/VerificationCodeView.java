// Stand-in for the VerificationCodeView library (com.tuo.customview): 4 code cells showing the
// digits typed into a hidden EditText laid over them (id icv_input); tells its listener when all
// are filled.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of fixed cells fed by one transparent EditText laid over them; each text change copies the
 * digits into the cells and then tells the listener when the text shrinks or fills every cell.
 */
public class VerificationCodeView extends FrameLayout {

    /**
     * The cell count is fixed here and the attributes reach only FrameLayout, whereas the library
     * reads the count, cell size and colours from its XML attributes.
     */
    private static final int NUMBER = 4;

    private final TextView[] mCells = new TextView[NUMBER];
    private final EditText mEditText;
    private InputCompleteListener mInputCompleteListener;
    private int mLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < NUMBER; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.GRAY);
            cell.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(48), 1);
            lp.leftMargin = lp.rightMargin = dp(6);
            row.addView(cell, lp);
            mCells[i] = cell;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The field takes the typing; its own text and cursor stay invisible over the cells.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        // an id of its own (icv_input), so a host can type into the cells
        mEditText.setId(context.getResources().getIdentifier("icv_input", "id", context.getPackageName()));
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < NUMBER; i++) {
                    mCells[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                int oldLength = mLength;
                mLength = s.length();
                if (mInputCompleteListener == null) {
                    return;
                }
                if (mLength < oldLength) {
                    mInputCompleteListener.deleteContent();
                } else if (mLength == NUMBER) {
                    mInputCompleteListener.inputComplete();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.mInputCompleteListener = inputCompleteListener;
    }

    /** The digits entered so far. */
    public String getInputContent() {
        return mEditText.getText().toString();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
