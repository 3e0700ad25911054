/*
 * Wraps an Android Switch as a Titanium view. The constructor builds the Switch on the proxy's
 * activity and listens for check changes. processProperties applies the value, titleOn and
 * titleOff properties, and each check change fires a change event carrying the new value.
 * setChecked and toggle pass straight to the Switch for SwitchViewProxy.
 */
package m9.switcher;

import android.widget.CompoundButton;
import android.widget.Switch;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.TiC;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.TiConvert;
import org.appcelerator.titanium.view.TiUIView;

public class SwitchView extends TiUIView implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Package-visible so SwitchViewProxy can store and read state under the same key.
	 */
	static final String PROPERTY_VALUE = "value";
	private static final String PROPERTY_TITLE_ON = "titleOn";
	private static final String PROPERTY_TITLE_OFF = "titleOff";
	private Switch view;
	
	public SwitchView(TiViewProxy proxy) {
		super(proxy);
		view = new Switch(proxy.getActivity());
		view.setOnCheckedChangeListener(this);
		setNativeView(view);
	}
	
	@Override
	public void processProperties(KrollDict d){
		
		super.processProperties(d);
		
		// Only keys present in d are applied, so a partial update leaves the other settings as
		// they are.
		if(d.containsKey(PROPERTY_VALUE)){
			view.setChecked(TiConvert.toBoolean(d, PROPERTY_VALUE, false));
		}
		
		if(d.containsKey(PROPERTY_TITLE_ON)){
			view.setTextOn(TiConvert.toString(d, PROPERTY_TITLE_ON));
		}
		
		if(d.containsKey(PROPERTY_TITLE_OFF)){
			view.setTextOff(TiConvert.toString(d, PROPERTY_TITLE_OFF));
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	
		// The event map is built only when a script listens. Because this listener is attached to
		// the Switch, setting value here or calling setChecked or toggle also fires change
		// whenever the state really changes.
		if(proxy.hasListeners(TiC.EVENT_CHANGE)){
			
			KrollDict result = new KrollDict();
			result.put(PROPERTY_VALUE, isChecked);
			
			proxy.fireEvent(TiC.EVENT_CHANGE, result);
		}
		
	}

	public void setChecked(boolean value) {
		view.setChecked(value);
	}
	public void toggle(){
		view.toggle();
	}
}
