/*
 * Stores the most recently created activity in a static field, so that static code can look up
 * drawable resources by name.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

// The game's activity: keeps the running instance so that static calls can reach its resources.
public class Cocos2dxActivity extends Activity {
	private static Cocos2dxActivity sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	/**
	 * Works only after onCreate has stored an instance; before that, sContext is null and the call
	 * throws.
	 */
	public static Drawable GetResDrawable(String name, String type) {
		return sContext.getDrawable(sContext.getResources().getIdentifier(name, type, sContext.getPackageName()));
	}
}
