/*
 * Builds the rows of the pose list by pairing the title at each position with the image resource
 * at the same index of imageId. The superclass holds hechizo and counts the rows, so the two
 * arrays are read in step.
 */
package com.belvivia.dailyyoga;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of the pose list: row i shows hechizo[i] beside the image imageId[i].
 */
public class CustomListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] hechizo;
    private final Integer[] imageId;

    public CustomListAdapter(Activity context, String[] hechizo, Integer[] imageId) {
        // Passing hechizo to super makes getCount return hechizo.length. imageId needs at least
        // that many entries, or getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.list_single, hechizo);
        this.context = context;
        this.hechizo = hechizo;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on each call, and the view argument offered for reuse is never
        // read.
        View rowView = inflater.inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        txtTitle.setText(hechizo[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
