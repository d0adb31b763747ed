/*
 * Image view that forces a square size and draws its bitmap clipped to a circle. onMeasure shrinks
 * both sides to the smaller measured side and stores half of that as radius. onDraw then scales
 * the bitmap so its shorter side spans the diameter, and paints a filled circle through a clamped
 * bitmap shader. When there is no drawable, it falls back to normal ImageView drawing.
 */
package com.lorvodor.litolibrary.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片
 */
public class CircleRectImageView extends AppCompatImageView {
    /**
     * Set only in onMeasure. Until the first measure pass it is 0, so the circle has no size.
     */
    public int radius;
    public Paint paint;
    public float scale;

    public CircleRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        paint = new Paint();
        Drawable drawable = getDrawable();
        if (null != drawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            BitmapShader bitmapShader = new BitmapShader(bitmap
                    , Shader.TileMode.CLAMP
                    , Shader.TileMode.CLAMP);

            // Example: radius 50 and a 200x300 bitmap give scale = 100/200 = 0.5, so the bitmap
            // becomes 100x150. The shader is anchored at the origin, so the circle shows the top
            // 100x100 part.
            scale = (radius * 2.0f) / Math.min(bitmap.getHeight(), bitmap.getWidth());

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);

            paint.setShader(bitmapShader);

            canvas.drawCircle(radius, radius, radius, paint);//画圆

        } else {
            super.onDraw(canvas);
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a measured 300x200 becomes 200x200 with radius 100.
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());

        radius = width / 2;

        setMeasuredDimension(width, width);
    }

}
