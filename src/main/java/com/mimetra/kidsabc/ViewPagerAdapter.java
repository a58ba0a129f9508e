/*
 * Pager adapter that builds one page per rank entry, each an inflated viewpager_item whose image
 * is the flag entry at the same position.
 */
package com.mimetra.kidsabc;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager pages for the picture screens: one page per rank label, page N showing flag[N] in the
 * viewpager_item layout.
 */
public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    String[] rank;
    int[] flag;
    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, String[] rank, int[] flag) {
        this.context = context;
        this.rank = rank;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rank.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches only its own
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without attaching so its image can be set before it is added. flag
        // must have an entry for every position below rank.length.
        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
        ImageView imgflag = itemView.findViewById(R.id.flag);
        imgflag.setImageResource(flag[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
