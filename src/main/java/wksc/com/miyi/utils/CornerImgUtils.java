/*
 * Loads an image URL into an ImageView through Glide, with an error image. The bitmap is
 * center-cropped first and then drawn into a rounded rectangle inset by the margin on all sides.
 * The area outside that rectangle stays transparent.
 */
package wksc.com.miyi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * 用 Glide 加载圆角图片
 */
public class CornerImgUtils {

    /**
     * @param radius   圆角半径（px）
     * @param margin   图片四周留白（px）
     * @param errorRes 加载失败时显示的图片
     */
    public void showGivenCornerImg(String url, int radius, int margin, int errorRes, ImageView imageView) {
        Context context = imageView.getContext();
        Glide.with(context).load(url)
                .error(errorRes)
                .bitmapTransform(new CenterCrop(context), new CornerTransformation(context, radius, margin))
                .into(imageView);
    }

    /**
     * A Glide transformation that clips a bitmap to a rounded rectangle. Its cache key includes
     * the radius and the margin.
     */
    private static class CornerTransformation extends BitmapTransformation {
        private final int radius;
        private final int margin;

        CornerTransformation(Context context, int radius, int margin) {
            super(context);
            this.radius = radius;
            this.margin = margin;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Reuses a bitmap from Glide's pool when one of this size is free, and allocates a new
            // one only when the pool has none.
            Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP tiling extends the edge pixels if the drawing ever goes beyond the source.
            // Here the rectangle stays inside the source, so the shader simply paints the original
            // pixels.
            paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            // For example, with margin 10 on a 200x100 bitmap the rectangle is 10,10 to 190,90. A
            // margin of 0 rounds the full image.
            new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin),
                    radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this as part of the cache key, so different radius or margin values never
            // share a cached result.
            return "CornerTransformation(radius=" + radius + ", margin=" + margin + ")";
        }
    }
}
