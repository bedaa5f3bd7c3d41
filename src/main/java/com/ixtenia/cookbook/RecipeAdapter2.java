/*
 * List adapter that turns a list of Recipe objects into menu_list_item rows, each showing a
 * numbered name, the material text and a thumbnail decoded from a raw resource named after the
 * recipe id. Each row stores its ViewHolder as its tag.
 */
package com.ixtenia.cookbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdofjsodjfo.dofjsd.R;

import java.util.ArrayList;

public class RecipeAdapter2 extends BaseAdapter {

    private LayoutInflater inflater;
    ArrayList items;

    /**
     * Leaves inflater and items null, so only the two-argument constructor gives a usable adapter.
     */
    public RecipeAdapter2() {
    }

    public RecipeAdapter2(Context context, ArrayList items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Looks up raw resource recipe_<id> (id "12" gives recipe_12) and decodes it with inSampleSize
     * 2, halving both sides so the bitmap holds a quarter of the pixels.
     */
    private Bitmap loadThumbnail(Activity activity, String id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 100;
        options.outHeight = 75;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 2;
        int ri = activity.getResources().getIdentifier("recipe_" + id,
                "raw", activity.getPackageName());
        return BitmapFactory.decodeResource(
                activity.getResources(), ri, options);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so convertView is not reused; the cast below
        // needs the adapter's context to be an Activity.
        convertView = inflater.inflate(R.layout.menu_list_item, null);
        Activity activity = (Activity) convertView.getContext();
        Recipe recipe = (Recipe) items.get(position);

        ViewHolder holder = new ViewHolder(this);
        holder.name = (TextView) convertView.findViewById(R.id.itemName);
        holder.description = (TextView) convertView
                .findViewById(R.id.itemDescription);
        holder.picture = (ImageView) convertView.findViewById(R.id.itemPic);
        convertView.setTag(holder);

        String id = recipe.getId();
        // Tag and name are joined by a space, e.g. tag "3" and name "Soup" show as "3 Soup".
        holder.name.setText(recipe.getTag() + " " + recipe.getName());
        holder.description.setText(recipe.getMaterial());
        holder.picture.setImageBitmap(loadThumbnail(activity, id));

        return convertView;
    }
}
