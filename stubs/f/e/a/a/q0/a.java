// Stand-in for PictureSelector 2.x's image engine (decompiled name f.e.a.a.q0.a): how the picker
// asks the app to load images into its views.
package f.e.a.a.q0;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import f.e.a.a.u0.d_2;

public interface a {
    void a(Context context, String url, ImageView imageView);

    void b(Context context, String url, ImageView imageView,
           SubsamplingScaleImageView longImageView, d_2 callback);

    void c(Context context, String url, ImageView imageView);

    void d(Context context, String url, ImageView imageView);

    void e(Context context, String url, ImageView imageView);
}
