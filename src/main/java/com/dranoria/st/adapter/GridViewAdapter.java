/*
 * Backs a picture-picker grid built from a list of strings. Each entry is an image path or URL, or
 * the marker "add", which draws a plus tile. getView decides per cell whether the delete icon
 * shows, trims the list to nine images, and wires each delete icon to remove its entry. Removing
 * an entry restores the add marker and rebinds through updateData. The adapter keeps the caller's
 * list and changes it in place rather than working on a copy.
 */
package com.dranoria.st.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranoria.st.R;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> imagess;

    public GridViewAdapter(Context mContext, ArrayList<String> images) {
        this.mContext = mContext;
        imagess = images;
        mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero cells.
        return imagess != null && imagess.size() > 0 ? imagess.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the image string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // New cells are inflated once and tagged with their holder. Reused cells read the holder
        // back instead of calling findViewById again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.horizontal_list_item, null);
            holder.mImage = (ImageView) convertView.findViewById(R.id.img_list_item);
            holder.close = (ImageView) convertView.findViewById(R.id.delete_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //不是添加按钮且多于一张时显示删除按钮
        if (!imagess.get(position).equals("add") && imagess.size() > 1) {
            holder.close.setVisibility(View.VISIBLE);
        }

        if (imagess.get(position).equals("add")) {
            Glide.with(mContext).load(R.mipmap.big_plus).into(holder.mImage);
            holder.close.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(imagess.get(position)).into(holder.mImage);
        }

        if (((position + 1) == imagess.size()) && imagess.get(position).equals("add")) {
            holder.close.setVisibility(View.GONE);
        }

        // Binding the tenth cell, at index 9, removes that entry and refreshes the grid, so at
        // most nine cells stay shown.
        if (position == 9) {
            imagess.remove(position);
            updateData(imagess);
        }

        // Once more than nine entries remain, the add marker is dropped so the grid holds images
        // only.
        if (imagess.size() > 9) {
            imagess.remove("add");
            holder.close.setVisibility(View.VISIBLE);
        }

        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // The click captures the position from this bind. It removes that entry, puts the add
        // marker back if it is gone, and redraws the grid.
        holder.close.setOnClickListener(v -> {
            imagess.remove(imagess.get(position));
            if (!imagess.contains("add")) {
                imagess.add("add");
            }
            updateData(imagess);
        });
        return convertView;
    }


    /**
     * A null argument keeps the current list, but the grid is redrawn either way.
     */
    public void updateData(ArrayList<String> imagess) {
        if (imagess != null) {
            this.imagess = imagess;
        }
        notifyDataSetChanged();
    }


    private class ViewHolder {

        private ImageView close;
        private ImageView mImage;
    }
}
