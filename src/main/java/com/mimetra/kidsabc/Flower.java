/*
 * Presents thirteen picture pages, each with a paired audio clip that plays on selection and again
 * on each press of the sound button. Arrays filled in onCreate are indexed by the pager position.
 * mpage reacts to a selection by releasing the shared MediaPlayer, creating one for the new
 * position and installing a button listener bound to that position. onDestroy releases the last
 * player.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Flower extends Activity implements View.OnClickListener {

    ViewPager viewPager;
    Button soundButton;
    String rank[];
    int flag[];
    int mysound[];
    PagerAdapter adapter;
    MediaPlayer mp;
    int index;
    int soundCount;
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);
        soundButton = findViewById(R.id.sound);

        soundButton.setOnClickListener(this);
        
        // Thirteen labels, one per image and sound; the adapter counts pages from this array.
        rank = new String[] { "0", "1", "2", "3", "4", "5", "6", "7","8","9","10","11","12"};

       // Images come from two sets but stay index-matched to mysound: position 1 shows
       // R.drawable.eflower11 and plays R.raw.mf1, while position 4 shows R.drawable.mf4 and plays
       // R.raw.mf4.
       flag = new int[] {
                R.drawable.child,
                 R.drawable.eflower11,
                R.drawable.eflower12,
                R.drawable.eflower7,
                R.drawable.mf4,
                R.drawable.eflower2,
                R.drawable.eflower4,
                R.drawable.mf7,
                R.drawable.eflower10,
                R.drawable.mf9,
                R.drawable.eflower6,
                R.drawable.mf11,
                R.drawable.mf12

                 };

    // Needs one entry per pager position, because onPageSelected indexes it directly with the
    // selected position.
    mysound = new int[] {
                R.raw.silence,
                R.raw.mf1,
                R.raw.mf2,
                R.raw.mf3,
                R.raw.mf4,
                R.raw.mf5,
                R.raw.mf6,
                R.raw.mf7,
                R.raw.mf8,
                R.raw.mf9,
                R.raw.mf10,
                R.raw.mf11,
                R.raw.mf12

                };
    soundCount=mysound.length;
        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Flower.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // mp is null before the first selection, so on that first call the check skips freeing
            // a player.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
            mp = MediaPlayer.create(Flower.this,mysound[position]);
            mp.start();
            // A new anonymous listener replaces the previous one on each selection; position is
            // final, so the listener keeps the page it was made for.
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                    
                    if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Flower.this,mysound[position]);
                    mp.start();

                }
            });

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    @Override
    public void onClick(View v) {
        
    }

    // The last page's player is released when the screen goes away.
    @Override
    protected void onDestroy() {
        // The null check covers leaving before any page was selected, when no player was ever
        // created.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
