/*
 * Robolectric tests for IrIndicator. Each test shows an indicator on a fully set-up
 * Cocos2dxActivity, then checks back-press, touch, dismiss and the progress bar's drawable.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrIndicatorTest {
	/**
	 * setup() drives the activity through onCreate, so the static instance is already set when
	 * each test starts.
	 */
	private final Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

	/**
	 * Assumes a fixed layout: the content view's first child is a ViewGroup whose first child is
	 * the ProgressBar. Any other layout makes a cast throw.
	 */
	private static ProgressBar bar(IrIndicator dialog) {
		ViewGroup content = dialog.findViewById(android.R.id.content);
		return (ProgressBar) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void showIsNotCancelable() {
		IrIndicator dialog = IrIndicator.show(activity, "t", "m");
		assertNotNull(bar(dialog));
		dialog.onBackPressed();
		// The two-string overload must stay showing after a back press.
		assertTrue(dialog.BpIndicatorIsShowing());
	}

	@Test
	public void customTypeUsesAnimatedDrawable() {
		ProgressBar custom = bar(IrIndicator.show(activity, "t", "m", IrIndicator.e_BpActivityIndicator_Type_Custom));
		assertTrue(custom.isIndeterminate());
		assertEquals("AnimatedRotateDrawable", custom.getIndeterminateDrawable().getClass().getSimpleName());
		// An unrecognised type value must not produce the custom type's drawable class.
		ProgressBar unknown = bar(IrIndicator.show(activity, "t", "m", 7));
		assertNotEquals(custom.getIndeterminateDrawable().getClass(), unknown.getIndeterminateDrawable().getClass());
	}

	@Test
	public void backCancelsCancelable() {
		// A one-element array lets the lambda change a flag it captures.
		boolean[] cancelled = {false};
		IrIndicator dialog = IrIndicator.show(activity, "t", "m", false, true, d -> cancelled[0] = true, IrIndicator.e_BpActivityIndicator_Type_Default);
		dialog.onBackPressed();
		// Draining the main looper runs the posted cancel callback before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cancelled[0]);
		assertFalse(dialog.BpIndicatorIsShowing());
	}

	@Test
	public void touchIsConsumed() {
		IrIndicator dialog = IrIndicator.show(activity, "t", "m");
		// A true return means the down event was consumed.
		assertTrue(dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
	}

	@Test
	public void dismissCloses() {
		IrIndicator dialog = IrIndicator.show(activity, "t", "m");
		dialog.Dismiss();
		assertFalse(dialog.BpIndicatorIsShowing());
	}
}
