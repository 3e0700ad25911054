/*
 * Creates the AdmobBannerAd view and relays the host activity's pause, resume and destroy events
 * to it. initActivity registers the proxy as a lifecycle listener, which needs the activity to be
 * a TiBaseActivity for the cast. onDestroy destroys the view and drops the reference, so any later
 * event is ignored.
 */
package m9.mopub;

import android.app.Activity;

import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.TiLifecycle;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class AdmobBannerAdProxy extends TiViewProxy implements TiLifecycle.OnLifecycleEvent {

	AdmobBannerAd bannerAd;

	@Override
	public TiUIView createView(Activity activity) {
		// The view is kept so that lifecycle events can reach it.
		bannerAd = new AdmobBannerAd(this);
		return bannerAd;
	}

	@Override
	protected void initActivity(Activity activity) {
		super.initActivity(activity);
		((TiBaseActivity) getActivity()).addOnLifecycleEventListener(this);
	}

	public void destroy() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onPause(Activity activity) {
		if (bannerAd != null) {
			bannerAd.onPause();
		}
	}

	public void onResume(Activity activity) {
		if (bannerAd != null) {
			bannerAd.onResume();
		}
	}

	public void onDestroy(Activity activity) {
		if (bannerAd != null) {
			bannerAd.onDestroy();
			bannerAd = null;
		}
	}

}
