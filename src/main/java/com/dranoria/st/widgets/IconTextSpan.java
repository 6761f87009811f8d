/*
 * Replacement span that draws a short label as text on a filled rounded rectangle. Every size is
 * fixed in the constructor: paddings, corner radius and margin come from dp, the label's text size
 * from sp, and the box width from the measured label plus the horizontal padding on both sides.
 * getSize reports that width plus the right margin, and draw centres both the box and its text on
 * the middle of the surrounding line's glyphs.
 */
package com.dranoria.st.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

/**
 * 标题前的文字标签（如 "淘宝"、"天猫"、"上新"）：圆角底色上的文字，与标题文字垂直居中，
 * 后面留一点空隙。The span replaces the characters it covers, so it is set over the label text
 * that starts the title.
 */
public class IconTextSpan extends ReplacementSpan {

    private final String text;
    private final float paddingH;
    private final float paddingV;
    private final float radius;
    private final float rightMargin;
    private final Paint textPaint;
    private final Paint bgPaint;
    private final float bgWidth;

    /**
     * @param textSize 标签文字大小（sp）
     */
    public IconTextSpan(Context context, int bgColor, String text, int textSize, int textColor) {
        this.text = text;
        this.paddingH = dp(context, 3);
        this.paddingV = dp(context, 1);
        this.radius = dp(context, 2);
        this.rightMargin = dp(context, 4);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        // Measured with the span's own label paint, so the box width does not depend on the paint
        // of the text it sits in.
        bgWidth = textPaint.measureText(text) + paddingH * 2;
    }

    private static float dp(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left as it is, so the line keeps the height set by the surrounding text.
        return (int) (bgWidth + rightMargin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // The label box is centred on the centre of the surrounding text.
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so with ascent -30 and descent 8 around baseline y = 100 the centre
        // is 100 + (-22) / 2 = 89.
        float lineCenter = y + (fm.ascent + fm.descent) / 2;
        Paint.FontMetrics labelFm = textPaint.getFontMetrics();
        float bgHeight = (labelFm.descent - labelFm.ascent) + paddingV * 2;

        RectF rect = new RectF(x, lineCenter - bgHeight / 2, x + bgWidth, lineCenter + bgHeight / 2);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);

        // Puts the label's baseline where its own ascent-to-descent midpoint lands on lineCenter;
        // textPaint is centre-aligned, so x + bgWidth / 2 is the middle of the box.
        float baseline = lineCenter - (labelFm.ascent + labelFm.descent) / 2;
        canvas.drawText(this.text, x + bgWidth / 2, baseline, textPaint);
    }
}
