/*
 * Presents a pager of images and speaks the clip tied to each page as it becomes selected. Three
 * arrays built in onCreate share one index, the page position: rank supplies labels, flag supplies
 * drawables and mysound supplies raw clips. The first two feed ViewPagerAdapter, and the page
 * listener uses the third. One MediaPlayer field, mp, is created per selection and per button tap,
 * with the previous one freed first; the sound button's handler is re-bound each time a page is
 * selected.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Bird extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Reads mysound and soundButton, both assigned in onCreate before this listener is attached,
     * and replaces mp on every call.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Scroll progress is not used; sound reacts only to page selection.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // Going from page 1 to page 2 resets and releases the mbird1 player, then creates and
        // starts one for mbird2. position is final so the inner listener can keep it.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(Bird.this,mysound[position]);
            mp.start();

            // Rebinding here makes each tap refer to the current page's clip instead of whichever
            // page was selected first.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap discards the running player and creates a new one, so the clip
                    // restarts from its beginning.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Bird.this,mysound[position]);
                    mp.start();
                }
            });

        }

    };



    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);

        soundButton = findViewById(R.id.sound);
        // This listener's onClick is empty; taps have no effect until onPageSelected swaps in its
        // own listener.
        soundButton.setOnClickListener(this);



        // The label, picture and clip arrays are fourteen long each; index 4 pairs "4" with
        // R.drawable.ebird3 and R.raw.mbird4, while index 0 plays R.raw.silence.
        rank = new String[]{"0","1","2","3","4","5","6","7","8","9","10","11","12","13"};
        flag = new int[] {R.drawable.child,R.drawable.mbird1, R.drawable.ebird13, R.drawable.ebird12,
                R.drawable.ebird3, R.drawable.ebird1, R.drawable.ebird7, R.drawable.ebird4, R.drawable.ebird14,R.drawable.ebird5,

                R.drawable.ebird10, R.drawable.ebird9,
                R.drawable.ebird8, R.drawable.ebird6

        };
        mysound = new int[] {R.raw.silence,R.raw.mbird1,R.raw.mbird2,R.raw.mbird3,
                R.raw.mbird4,R.raw.mbird5,R.raw.mbird6,R.raw.mbird7,R.raw.mbird8,R.raw.mbird9,R.raw.mbird10,R.raw
                .mbird11,R.raw.mbird12,R.raw.mbird13
        };


        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Bird.this, rank,flag);

        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);




    }

    @Override
    public void onClick(final View v) {

    }

    // The last page's player is released when the screen goes away.
    @Override
    protected void onDestroy() {
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
