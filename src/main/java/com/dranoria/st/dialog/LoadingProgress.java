/*
 * Draws a looping loading spinner: an arc that grows to nearly a full turn, then shrinks from its
 * start while the whole canvas keeps rotating. onDraw advances the arc state and calls invalidate,
 * so the view redraws itself on every frame for as long as the system keeps drawing it.
 */
package com.dranoria.st.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dranoria.st.R;

public class LoadingProgress extends View {

    /**上下文对象*/
    private Context context;

    /**背景颜色*/
    int backgroundColor = Color.parseColor("#1E88E5");

    /** 画笔*/
    Paint fillPaint, secondaryPaint,arcPaint,tertiaryPaint;

    /**弧的扫过角度*/
    int  arcSweep = 1;
    /**画弧起始点*/
    int  arcOffset = 0;

    /**旋转角度*/
    float  rotateAngle = 0;

    /**当前一轮弧的起始点*/
    int limite =0;


    /**
     * The code-only constructor skips setAttributes, so this path sets no minimum size and reads
     * no XML color.
     */
    public LoadingProgress(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public LoadingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setAttributes(attrs);
        initPaint();
    }

    public LoadingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setAttributes(attrs);
        initPaint();
    }

    /**
     * 设置XML参数
     * @param attrs
     */
    protected void setAttributes(AttributeSet attrs){
        //设置控件的最小宽高
        setMinimumHeight(dip2px(32));
        setMinimumWidth(dip2px(32));
        // Index 0 is the first attribute of the LoadingProgress styleable; when it is missing the
        // default color is kept.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingProgress);
        backgroundColor = a.getColor(0, backgroundColor);
        a.recycle();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawAnimation(canvas);
        // Requesting another draw from inside onDraw keeps the animation running with no timer.
        invalidate();
    }

    /**
     * @description 初始化画笔
     * */
    private void initPaint() {
        //生成红色半透画笔
        fillPaint = new Paint();
        //设置抗锯齿
        fillPaint.setAntiAlias(true);
        //设置画笔风格
        fillPaint.setStyle(Paint.Style.FILL);
        //设置画笔颜色
        fillPaint.setColor(0x88ff0000);
        //生成绿色半透画笔
        secondaryPaint = new Paint(fillPaint);
        //设置画笔颜色
        secondaryPaint.setColor(0x8800ff00);
        //生成弯曲路径画笔
        arcPaint = new Paint(fillPaint);
        //设置画笔风格
        arcPaint.setStyle(Paint.Style.STROKE);
        //设置arcWidth的宽度
        arcPaint.setStrokeWidth(8);
        //设置画笔颜色
        arcPaint.setColor(context.getResources().getColor(R.color.loading));
        //生成灰色半透画笔
        tertiaryPaint = new Paint(secondaryPaint);
        tertiaryPaint.setColor(0x88888888);
    }



    //绘制动画
    private void drawAnimation(Canvas canvas){
        //弧长先增大，达到290后起点后移、弧长缩小
        if (arcOffset ==limite) {
            // While the start has not moved from this round's origin the arc grows 6° per frame:
            // 1, 7, 13 and so on.
            arcSweep += 6;
        }
        // Once the sweep reaches 290 or the start has moved, the start advances 6° and the sweep
        // shrinks 6°, so the arc's end stays fixed. Example: 289 grows to 295 and is cut back to
        // 289 in the same frame, which is why no drawn sweep exceeds 289.
        if (arcSweep >= 290 || arcOffset  >limite) {
            arcOffset+=6;
            arcSweep -= 6;
        }
        // After 49 shrinking frames the start sits 294° past limite with sweep 1; that point
        // becomes the next round's origin.
        if(arcOffset >290+limite){
            limite = arcOffset;
            arcOffset = limite;
            arcSweep = 1;
        }

        //旋转
        rotateAngle +=4;
        canvas.rotate(rotateAngle,getWidth()/2,getHeight()/2);
        // The 8dp inset on every side keeps the 8px stroke inside the view bounds.
        canvas.drawArc(new RectF(dip2px(8), dip2px(8), getWidth() - dip2px(8)
        ,getHeight() - dip2px(8)), arcOffset, arcSweep, false, arcPaint);

    }

    /**
     * @description dp转成px
     * @param  dip  传入dp的值
     * */
    public int dip2px(float dip){
        // Multiplies by the screen density and adds 0.5 so the cast rounds: 32dp at density 2.75
        // gives 88.5, stored as 88.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip*scale+0.5f);
    }



}
