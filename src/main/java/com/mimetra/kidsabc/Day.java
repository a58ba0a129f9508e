/*
 * Plays a page-specific clip as the user swipes through a pager of images. onCreate fills rank,
 * flag and mysound in page order and hands rank and flag to ViewPagerAdapter. The page listener
 * reads mysound by position and manages the single player in mp, releasing the old one each time.
 * It also rebinds the sound button to replay the selected page. onDestroy frees the last player.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Day extends Activity implements  View.OnClickListener {
    String[] rank;
    int [] flag,mysound;

    int index,soundCount;
    ViewPager viewPager;
    PagerAdapter adapter;
    MediaPlayer mp;
    Button soundButton;

    /**
     * Needs mysound and soundButton already set; onCreate assigns both before attaching it.
     */
    public ViewPager.OnPageChangeListener mpage=new ViewPager.OnPageChangeListener()
    {

        // Empty callbacks; playback reacts only to onPageSelected.
        public void onPageScrollStateChanged(int arg0) {


        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {


        }

        // From page 2 to page 3 the mday2 player is reset and released and mday3 starts. position
        // is final for the inner listener.
        public void onPageSelected(final int position) {
            if (mp !=null) {
                mp.reset();
                mp.release();}
            mp = MediaPlayer.create(Day.this,mysound[position]);
            mp.start();

            // The new listener per selection makes taps replay the current page.
            soundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap replaces the running player, so the clip restarts instead of
                    // overlapping.
                    if (mp !=null) {
                        mp.reset();
                        mp.release();}
                    mp = MediaPlayer.create(Day.this,mysound[position]);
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
        // Taps hit this empty onClick until a page selection swaps the listener.
        soundButton.setOnClickListener(this);



        // Eight entries per array, keyed by page position; index 0 is R.drawable.child with
        // R.raw.silence and index 7 is mday7 in both.
        rank = new String[]{"0","1","2","3","4","5","6","7"};
        flag = new int[] {R.drawable.child,R.drawable.mday1, R.drawable.mday2, R.drawable.mday3,
                R.drawable.mday4, R.drawable.mday5, R.drawable.mday6, R.drawable.mday7

        };
        mysound = new int[] {R.raw.silence,R.raw.mday1,R.raw.mday2,R.raw.mday3,R.raw.mday4,R
                .raw.mday5,R.raw.mday6,R.raw.mday7
        };


        soundCount = mysound.length;

        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Day.this, rank,flag);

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
