/*
 * Row data for the crop chooser: an app's label, its icon and a crop intent already aimed at that
 * app.
 */
package com.pellevex.android;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropAppInfo {

    public CharSequence label;
    public Drawable icon;
    public Intent intent;
}
