/*
 * Draws a fixed target: a dark background, two glowing rings around the view centre, and a solid
 * dot on top. onSizeChanged derives the centre from the new size and moves the dot there, and
 * onDraw reads both points on every frame. Nothing is placed until the first size pass. The paints
 * are built once in the constructors and reused by each draw.
 */
package com.jalrotia.hcgpc.View;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class GradienterView extends View {

    // ================= 配色常量 =================
    public static final int DOT_COLOR     = Color.parseColor("#2196F3"); // 中心点：亮蓝
    public static final int RING_COLOR    = Color.parseColor("#2A3545"); // 环：低饱和暗蓝
    public static final int ACCENT_COLOR  = Color.parseColor("#1565C0"); // 远环：中蓝
    public static final int BACKGROUND_COLOR  = Color.parseColor("#272727"); // 背景色
    // ============================================

    public final float centerDotRadius = 60f;    // 中心点半径

    public final float innerRingRadius = 200f;    // 内环半径

    public final float outerRingRadius = 340f;     // 外环半径

    public final float accentStrokeWidth = 100f;  // 远环宽度

    // 画笔
    public Paint dotPaint;

    public Paint ringPaint;

    public Paint accentPaint;

    // 初始位置（屏幕中心）
    public final PointF centerPoint = new PointF();

    // 点初始位置
    public final PointF dotPoint = new PointF();

    public GradienterView(Context context) {
        super(context);
        initPaints();
    }

    public GradienterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        // 中心点画笔：实心亮蓝
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(DOT_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);

        // 内环画笔：描边低饱和暗蓝

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(RING_COLOR);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(5f);
        // With OUTER, the stroke body is left empty and only a soft 15-pixel glow outside its
        // edges is painted.
        ringPaint.setMaskFilter(
                new BlurMaskFilter(15f, BlurMaskFilter.Blur.OUTER)
        );

        // 远环画笔：实心中蓝
        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setColor(ACCENT_COLOR);
        accentPaint.setStyle(Paint.Style.FILL);
        accentPaint.setStrokeWidth(accentStrokeWidth);
    }

    @Override
    public final void onDraw(Canvas canvas) {

        canvas.drawColor(BACKGROUND_COLOR);
        // This overwrites the 5-pixel width set in initPaints on every frame. A 20-pixel stroke is
        // centred on the radius, so the outer ring covers 330 to 350 pixels from the centre.
        ringPaint.setStrokeWidth(20f);
        canvas.drawCircle(
                centerPoint.x, centerPoint.y,
                outerRingRadius,
                ringPaint
        );
        // 绘制顺序：先渲染 外环 ，再渲染中环（内环），最后渲染中心点
        ringPaint.setStrokeWidth(20f);

        canvas.drawCircle(
                centerPoint.x, centerPoint.y,
                innerRingRadius ,
                ringPaint
        );
        // The dot is drawn last so it sits above both rings. At the centre, its 60-pixel radius
        // stays inside the inner ring's 190-pixel inner edge.
        canvas.drawCircle(
                dotPoint.x, dotPoint.y,
                centerDotRadius,
                dotPaint
        );

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // 初始化中心点
        centerPoint.set(w / 2f, h / 2f);
        // 点初始位置：居中
        dotPoint.set(centerPoint.x, centerPoint.y);
    }

}
