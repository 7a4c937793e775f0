/*
 * Adapter for the crop-app chooser: each row inflates R.layout.crop_selector, reusing convertView
 * when given, and shows the icon and label of the CropAppInfo at that position. A null entry makes
 * getView return null.
 */
package com.pellevex.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CropAppAdapter extends ArrayAdapter<CropAppInfo> {
    /**
     * The same list given to super, so positions here match the rows the dialog shows.
     */
    private ArrayList<CropAppInfo> cropApps;
    private LayoutInflater inflater;

    public CropAppAdapter(Context context, ArrayList<CropAppInfo> cropApps) {
        super(context, R.layout.crop_selector, cropApps);
        this.cropApps = cropApps;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null)
            convertView = inflater.inflate(R.layout.crop_selector, null);

        View layout = convertView;

        CropAppInfo ci = cropApps.get(position);

        if (ci != null) {
            ImageView ivIcon = (ImageView) layout.findViewById(R.id.iv_icon);
            TextView tvName = (TextView) layout.findViewById(R.id.tv_name);
            ivIcon.setImageDrawable(ci.icon);
            tvName.setText(ci.label);
        } else
            layout = null;

        return layout;
    }
}
