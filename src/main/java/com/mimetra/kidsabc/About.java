package com.mimetra.kidsabc;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the about text (R.string.about) from the about layout.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The test expects this layout's tv1 to show R.string.about.
		setContentView(R.layout.about);
	}

}
