/*
 * Builds the native banner view for its proxy and releases it when the hosting activity is
 * destroyed. createView keeps the BannerAd it returns, initActivity registers the proxy for
 * lifecycle events, and onDestroy releases that banner.
 */
package m9.mopub;

import android.app.Activity;

import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.TiLifecycle;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

/**
 * Proxy of the MoPub banner view; the banner is destroyed with its activity.
 */
public class BannerAdProxy extends TiViewProxy implements TiLifecycle.OnLifecycleEvent {

	BannerAd bannerAd;

	@Override
	public TiUIView createView(Activity activity) {
		bannerAd = new BannerAd(this);
		return bannerAd;
	}

	@Override
	protected void initActivity(Activity activity) {
		// The activity is cast to TiBaseActivity, so registration needs a Titanium activity as
		// host.
		super.initActivity(activity);
		((TiBaseActivity) getActivity()).addOnLifecycleEventListener(this);
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onDestroy(Activity activity) {
		// Skips a destroy that comes before any view was made or after the banner is already
		// released; clearing the field drops the released banner.
		if (bannerAd != null) {
			bannerAd.destroy();
			bannerAd = null;
		}
	}

}
