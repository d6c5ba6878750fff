/*
 * Shows a full-screen translucent dialog whose only content is a centred 100x100 progress spinner.
 * A chain of static show overloads fills in defaults and passes the indicator type to the
 * seven-argument overload, which builds, displays and returns the dialog. The defaults are not
 * cancelable and no cancel listener. Callers keep the returned dialog and later close or query it
 * through Dismiss and BpIndicatorIsShowing.
 */
package org.cocos2dx.lib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class IrIndicator extends Dialog {
	/**
	 * Indicator type codes passed as Indicator_Type. Only the custom value changes how the spinner
	 * is drawn.
	 */
	public static final int e_BpActivityIndicator_Type_Default = 0;
	public static final int e_BpActivityIndicator_Type_Custom = 1;
	
	public IrIndicator(Context context) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen	);
	}

	public static IrIndicator show (Context context, CharSequence title, CharSequence message, int Indicator_Type) {
		return show(context, title, message, false, Indicator_Type);
	}
	
	// This method will set indicator type to default.
	public static IrIndicator show (Context context, CharSequence title, CharSequence message) {
		return show(context, title, message, false, e_BpActivityIndicator_Type_Default);
	}
	
	// This method will use default listener.
	public static IrIndicator show (Context context, CharSequence title,
			CharSequence message, boolean indeterminate, int Indicator_Type) {
		return show(context, title, message, indeterminate, false, null, Indicator_Type);
	}
	
	// This method will use default listener.
        public static IrIndicator show (Context context, CharSequence title,
                        CharSequence message, boolean indeterminate,
                        boolean cancelable, int Indicator_Type) {
                return show(context, title, message, indeterminate, cancelable, null, Indicator_Type);
        }
	
	public static IrIndicator show (Context context, CharSequence title,
			CharSequence message, boolean indeterminate, 
			boolean cancelable, DialogInterface.OnCancelListener cancelListener, int Indicator_Type) {
		IrIndicator dialog = new IrIndicator(context);
		dialog.setTitle(title);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		dialog.getWindow().setGravity(Gravity.CENTER);
		
		ProgressBar view = new ProgressBar(context);
		view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
		// Only type 1 replaces the spinner drawable with the "custom_progressbar" anim resource.
		// Any other value, including 0 or an unknown number, keeps the platform's default
		// ProgressBar look.
		if (Indicator_Type == e_BpActivityIndicator_Type_Custom)
		{
			view.setIndeterminate(true);
			view.setIndeterminateDrawable(Cocos2dxActivity.GetResDrawable("custom_progressbar", "anim"));
		}
		
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER);
	    	layout.addView(view);
		
		// The layout fills the whole window and centres its child, so the spinner sits in the
		// middle of the screen.
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT) );
		// The dialog is shown before it is returned, so callers always receive an already visible
		// indicator.
		dialog.show();
		
		return dialog;
	}


	// Consumes all touches while the indicator is shown.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
	
	public void Dismiss (){
		dismiss();
	}
	
	public boolean BpIndicatorIsShowing(){
		return isShowing();
	}
	
	
}
