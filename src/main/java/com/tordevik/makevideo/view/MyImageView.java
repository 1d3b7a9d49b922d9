/*
 * Image view that sizes itself from its background bitmap's aspect ratio. The bitmap size is read
 * once in the constructor. onMeasure then keeps the given width and derives the height from it. If
 * the background is not a BitmapDrawable, the stored sizes stay 0 and the measure specs' sizes are
 * used as they are.
 */
package com.tordevik.makevideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

//自定义ImageView
public class MyImageView extends AppCompatImageView {
    public int imageWidth;
    public int imageHeight;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getImageSize();
    }

    //获取图片资源的大小
    private void getImageSize() {
        // 获取背景drawable，如果不是位图则直接返回
        Drawable background = getBackground();
        // Any other drawable leaves imageWidth and imageHeight at 0, which turns off aspect
        // scaling in onMeasure.
        if (!(background instanceof BitmapDrawable)) {
            return;
        }

        // 获取背景图片的Bitmap并获取其宽度和高度
        Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果宽度和高度有效，则根据宽度计算高度的缩放比例
        if (imageWidth > 0 && imageHeight > 0) {
            widthMeasureSpec = View.MeasureSpec.getSize(widthMeasureSpec);
            // Integer math: a 2000x1000 image in a 1080 px wide view gives 1000 * 1080 / 2000 =
            // 540 px high. The raw sizes placed here hold no mode bits, so getSize below returns
            // them unchanged.
            heightMeasureSpec = imageHeight * widthMeasureSpec / imageWidth;
        }

        // 设置控件的宽度和高度
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }
}
