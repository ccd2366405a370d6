/*
 * Builds a plain ImageView with the given layout params and center-crop scaling, so the image
 * fills its bounds and is trimmed rather than letterboxed.
 */
package com.melnoro.ad_exam.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CreateViewUtil {

    public static ImageView imageView(Context context, ViewGroup.LayoutParams layoutParams) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
