/*
 * Shows eleven image pages with a sound for each, played when the page is selected and replayed by
 * the sound button. onCreate builds parallel arrays, passes labels and images to ViewPagerAdapter
 * and registers mpage, which keeps the shared mp field on a player for the current page. onDestroy
 * releases that player.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Vahan extends Activity implements View.OnClickListener {
    ViewPager viewPager;
    Button soundButton;
    String rank[];
    int flag[];
    int mysound[];
    PagerAdapter adapter;
     MediaPlayer mp;
    int index;
    int soundCount;
    int obj[];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);
        soundButton = findViewById(R.id.sound);

        soundButton.setOnClickListener(this);

        
        // Eleven labels, "0" to "10", one per entry in flag and mysound.
        rank = new String[] { "0","1", "2", "3", "4", "5", "6", "7","8","9","10"};

        // Images are in a set order rather than numbered order, while the sounds run mv1 to mv10:
        // position 3 shows R.drawable.ev7 and plays R.raw.mv3, and position 4 shows R.drawable.ev3
        // and plays R.raw.mv4.
        flag = new int[] {  R.drawable.child,
                            R.drawable.ev1,
			    R.drawable.ev2,
                            R.drawable.ev7,
                            R.drawable.ev3,
                            R.drawable.ev4,
                            R.drawable.ev5,
                            R.drawable.ev8,
                            R.drawable.ev6,
                            R.drawable.ev9,
                            R.drawable.ev10                           
                           };
    // Position 0 plays R.raw.silence for the opening child page, and every selectable position
    // needs an entry here.
    mysound = new int[] {  R.raw.silence,
                           R.raw.mv1,
                           R.raw.mv2,
                           R.raw.mv3,
		           R.raw.mv4,
                           R.raw.mv5,
			   R.raw.mv6,                           
                           R.raw.mv7,
                           R.raw.mv8,
                           R.raw.mv9,
                           R.raw.mv10                           
                           };
    soundCount=mysound.length;	
        
        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Vahan.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // The check skips freeing on the first selection, when mp has not been created yet.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
            mp = MediaPlayer.create(Vahan.this,mysound[position]);
            mp.start();
            // Replacing the button listener on each selection binds it to this position, so the
            // button replays this page's clip.
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                    // Frees the player even if its clip is still playing, then restarts the same
                    // clip with a new player.
                    if(mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Vahan.this,mysound[position]);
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
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
