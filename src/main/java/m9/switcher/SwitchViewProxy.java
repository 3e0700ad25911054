/*
 * Script-facing proxy for the switch. It creates the SwitchView and makes setChecked and toggle
 * run on the UI thread. When already on the UI thread it calls directly; otherwise it posts a
 * message to the main handler, and handleMessage dispatches it. Before the view exists, state
 * changes are stored in the value property instead.
 */
package m9.switcher;

import android.app.Activity;
import android.os.Message;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiUIView;

public class SwitchViewProxy extends TiViewProxy {
	
	/**
	 * This proxy's message ids span MSG_FIRST_ID to MSG_LAST_ID, 1212 to 2211; the two used here
	 * are 1312 and 1313.
	 */
	private static final int MSG_FIRST_ID = 1212;
	protected static final int MSG_LAST_ID = MSG_FIRST_ID + 999;
	private static final int MSG_SET_CHECKED = MSG_FIRST_ID+100;
	private static final int MSG_TOGGLE = MSG_FIRST_ID+101;
	
	private SwitchView switchView;
	
	@Override
	public TiUIView createView(Activity activity) {
		
		switchView = new SwitchView(this);
		return switchView;
		
	}

	@Override
	public boolean handleMessage(Message msg) {
		
		boolean handled = true;
		
		switch(msg.what){
			case MSG_SET_CHECKED:
				// The boolean was boxed into obj by obtainMessage in setChecked and is unboxed
				// here.
				handleSetChecked((Boolean) msg.obj);
				break;
			case MSG_TOGGLE:
				handleToggle();
				break;
			default:
				// Any other id goes to the base proxy so its own messages are still handled.
				handled = super.handleMessage(msg);
				break;
		}
		
		return handled; 
	}
	/**
	 * switchView is only assigned in createView; until then the state is kept as the "value"
	 * property, which the view applies when it is created.
	 */
	private void handleSetChecked(boolean value) {
		if (switchView == null) {
			properties.put(SwitchView.PROPERTY_VALUE, value);
			return;
		}
		switchView.setChecked(value);
		
	}
	private void handleToggle() {
		if (switchView == null) {
			// With no view yet, toggle flips the stored value, and a missing value counts as
			// false. So the first toggle stores true.
			handleSetChecked(!TiConvert.toBoolean(properties, SwitchView.PROPERTY_VALUE, false));
			return;
		}
		switchView.toggle();
	}

	public void setChecked(boolean value){
		
	        if (TiApplication.isUIThread()) {
	            handleSetChecked(value);
	        } else {
	            getMainHandler().obtainMessage(MSG_SET_CHECKED, value).sendToTarget();
	        }
		
	}
	
	public void toggle(){
		    
		if (TiApplication.isUIThread()) {
			handleToggle();
		} else {
			getMainHandler().obtainMessage(MSG_TOGGLE).sendToTarget();
		}
	}
}
