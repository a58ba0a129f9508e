/*
 * Pages through thirteen pictures and plays the sound clip tied to each one. onCreate fills label,
 * image and sound arrays of equal length, passes labels and images to ViewPagerAdapter and
 * registers mpage. When a page is selected, mpage swaps the shared MediaPlayer for one on that
 * page's clip and points the sound button at a replay of the same clip. onDestroy frees whatever
 * player is left.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Engmonth extends Activity implements View.OnClickListener {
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
    // Called when the activity is first created.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_main);
        soundButton = findViewById(R.id.sound);

        // The activity's own onClick is empty, so the button is silent until a page has been
        // selected.
        soundButton.setOnClickListener(this);

        
        rank = new String[]{"0","1",  "2", "3", "4", "5","6", "7", "8", "9", "10","11","12"};

       flag = new int[] {
                R.drawable.child,
                 R.drawable.emonths1,
                R.drawable.emonths2,
                R.drawable.emonths3,
                R.drawable.emonths4,
                R.drawable.emonths5,
                R.drawable.emonths6,
                R.drawable.emonths7,
                R.drawable.emonths8,
                R.drawable.emonths9,
                R.drawable.emonths10,
                R.drawable.emonths11,
                R.drawable.emonths12

                 };

    // Indexed by page position like flag: position 0 plays R.raw.silence for the child page, and
    // position 5 plays R.raw.emonths5, which pairs with R.drawable.emonths5.
    mysound = new int[] {
                R.raw.silence,
                R.raw.emonths1,
                R.raw.emonths2,
                R.raw.emonths3,
                R.raw.emonths4,
                R.raw.emonths5,
                R.raw.emonths6,
                R.raw.emonths7,
                R.raw.emonths8,
                R.raw.emonths9,
                R.raw.emonths10,
                R.raw.emonths11,
                R.raw.emonths12

                };
    soundCount=mysound.length;


        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Engmonth.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    /**
     * Created as a field initializer, so mpage already exists when onCreate hands it to the pager.
     */
    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // Resetting and releasing the current player before creating the next stops the
            // previous clip; without this, fast swiping would leave several clips playing at once.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
            mp = MediaPlayer.create(Engmonth.this,mysound[position]);
            mp.start();
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                // Each press restarts the clip from the beginning with a fresh player, even if the
                // same clip is still playing.
                @Override
                public void onClick(View v) {
                   if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Engmonth.this,mysound[position]);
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
