/*
 * Shows a swipeable run of picture pages and plays the sound clip paired with each page. onCreate
 * builds parallel label, image and sound arrays, gives the labels and images to ViewPagerAdapter
 * and attaches mpage to the pager. Each page selection frees the previous MediaPlayer, starts the
 * clip at the same index and rebinds the sound button to replay it. The one mp field is shared by
 * the page listener, the button listener and onDestroy.
 */
package com.mimetra.kidsabc;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

public class Englishvehicle extends Activity implements View.OnClickListener {
    ViewPager viewPager;
    Button soundButton;
    /**
     * rank, flag and mysound are read by the same index, so page i goes with flag[i] and
     * mysound[i].
     */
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

        // Until the first page selection replaces it, the button's listener is this activity's
        // onClick, which does nothing.
        soundButton.setOnClickListener(this);

        
        rank = new String[] { "0","1", "2", "3", "4", "5", "6", "7","8","9"};

        flag = new int[] {
                R.drawable.child,
                 R.drawable.ev1,
                R.drawable.ev2,
                R.drawable.ev4,
                R.drawable.ev5,
                R.drawable.ev6,
                R.drawable.ev7,
                R.drawable.ev8,
                R.drawable.ev9,
                R.drawable.ev10
                 };

    // Position 0 plays R.raw.silence for the child page; position 3 pairs R.drawable.ev4 with
    // R.raw.ev4, so both lists drop ev3 together and stay aligned.
    mysound = new int[] {
                R.raw.silence,
                R.raw.ev1,
                R.raw.ev2,
                R.raw.ev4,
                R.raw.ev5,
                R.raw.ev6,
                R.raw.ev7,
                R.raw.ev8,
                R.raw.ev9,
                R.raw.ev10
                

                };
    soundCount=mysound.length;


        // Instantiating ViewPagerAdapter into viewPager
        viewPager = findViewById(R.id.pager);
        adapter = new ViewPagerAdapter(Englishvehicle.this, rank, flag);
       
        viewPager.setOnPageChangeListener(mpage);
        viewPager.setAdapter(adapter);

    }

    public ViewPager.OnPageChangeListener mpage = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            // The old player is released before mp is overwritten, so no earlier clip keeps
            // playing or holding its resources.
            if (mp!=null)
            {
            mp.reset();
            mp.release();
               }
            mp = MediaPlayer.create(Englishvehicle.this,mysound[position]);
            mp.start();
            // Rebinding on every selection makes the button replay only the current page's clip,
            // which it reaches through the captured final position.
            soundButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {
                    if (mp!=null)
                    {
                    mp.reset();
                    mp.release();

                    }
                    mp = MediaPlayer.create(Englishvehicle.this,mysound[position]);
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
