/*
 * Feeds a plain grid of home-page module icons. Each cell shows the module's icon loaded with
 * Glide and its name beneath it. The module list is supplied later through setList, and each cell
 * goes through the usual inflate-once, tag-and-reuse holder cycle.
 */
package com.dranoria.st.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dranoria.st.R;
import com.dranoria.st.viewModel.KingKongModel;

import java.util.List;

/**
 * 首页图标适配器
 */

public class HeadGridAdapter extends BaseAdapter {

    private Context context;
    private List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> list;

    public HeadGridAdapter(Context context) {
        this.context = context;
    }


    /**
     * Must be called with a non-null list before the grid is attached, because getCount and
     * getView read the list directly. The grid is not notified here, so callers refresh it
     * themselves.
     */
    public void setList(List<KingKongModel.DataBean.KingKongEyeBean.ModuleChildrenListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        DiyHolder holder;

        // A reused view already carries its holder as a tag, so inflation and findViewById happen
        // only for new cells.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.gridview_item, null);
            holder = new DiyHolder();
            holder.iv_head = (ImageView) view.findViewById(R.id.grid_img);
            holder.tv_user_name = (TextView) view.findViewById(R.id.grid_text);
            view.setTag(holder);
        } else {
            holder = (DiyHolder) view.getTag();
        }
        RequestOptions.circleCropTransform();
        // The icon is loaded at its own shape, with no transform in the request.
        Glide.with(context).load(list.get(i).getModuleIcon()).into(holder.iv_head);

        holder.tv_user_name.setText(list.get(i).getModuleName());
        return view;
    }

    private class DiyHolder {
        ImageView iv_head;
        TextView tv_user_name;
    }
}
