/*
 * Image view that draws its drawable as a rounded rectangle. onDraw renders the drawable into a
 * bitmap at its intrinsic size. getRoundBitmap stretches that bitmap to the view size and paints
 * it into a new transparent bitmap with a corner radius of 50. The result is then copied onto the
 * view canvas.
 */
package com.lorvodor.litolibrary.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角矩形
 */
public class RoundRectImageView extends AppCompatImageView {

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * One Paint reused across draws. It is reset before each use so no earlier state leaks in.
     */
    public Paint paint = new Paint();

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            //1、将drawable转成bitmap
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ?
                            Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            //2、往bitmap上画出原生的drawable
            Canvas cas = new Canvas(bitmap);
            drawable.draw(cas);
            // The view's current size sets the size of the rounded bitmap, so drawing assumes the
            // view has been laid out. Bitmap.createBitmap rejects a zero width or height.
            int width = getWidth();
            int height = getHeight();
            //3.1 创建圆角bitmap
            bitmap = getRoundBitmap(bitmap, width, height, 0, 50);
            //4、将最终得到圆角的bitmap绘制出来
            Rect rect1 = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // With padding 0 the rounded bitmap is already view-sized, so both rectangles match
            // and the copy is 1:1.
            Rect rect2 = new Rect(0, 0, getWidth(), getHeight());
            paint.reset();
            canvas.drawBitmap(bitmap, rect1, rect2, paint);
        } else {
            super.onDraw(canvas);
        }
    }


    /**
     * Stretches the source to width x height on each axis separately, using the shader's local
     * matrix. It then draws a rounded rectangle with corner radius rx onto a new (width - padding)
     * x (height - padding) bitmap. Example: a 100x50 source in a 200x200 view scales by 2 and 4.
     * Padding is subtracted after the scale is set, so a non-zero padding crops the right and
     * bottom edges rather than shrinking the image.
     */
    private Bitmap getRoundBitmap(Bitmap bitmap, int width, int height, int padding, int rx) {
        if (bitmap == null) {
            return null;
        }
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float widthValue = width * 1.0f / bw;
        float heightValue = height * 1.0f / bh;
        matrix.setScale(widthValue, heightValue);
        width = width - padding;
        height = height - padding;
        // ARGB_8888 keeps the area outside the rounded corners transparent.
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader bitmapShader = new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);
        p.setShader(bitmapShader);
        RectF rectF = new RectF(0, 0, bm.getWidth(), bm.getHeight());
        canvas.drawRoundRect(rectF, rx, rx, p);
        return bm;
    }


}
