/*
 * Exposes a Google Mobile Ads interstitial to script as a proxy with load, a readiness check and
 * show. handleCreationDict reads unitId and an optional testDevices list and creates the ad, so
 * loadAd and showAd have nothing to act on before it runs. loadAd builds the request on the
 * calling thread, then loads on the UI thread with a new listener each time. That listener sets
 * isReady and fires loaded, failed, shown, clicked and dismissed events. The activity's destroy
 * event drops the ad, after which load and show do nothing.
 */
package m9.mopub;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiLifecycle;

public class AdmobInterstitialAdProxy extends KrollProxy implements TiLifecycle.OnLifecycleEvent {

	private String unitId;
	private String[] testDevices;

	private InterstitialAd interstitialAd;
	/**
	 * Set to true only by the listener after a load reports the ad as loaded; a new load, a close
	 * or destroy set it back to false.
	 */
	private boolean isReady = false;

	// Constructors
	public AdmobInterstitialAdProxy() {

	}

	/**
	 * Takes a TiContext but does not use it.
	 */
	public AdmobInterstitialAdProxy(TiContext tiContext) {
		this();
	}

	// Lifecycle events
	@Override
	protected void initActivity(Activity activity) {
		super.initActivity(activity);
		((TiBaseActivity) getActivity()).addOnLifecycleEventListener(this);
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
		// Clearing the listener keeps callbacks for this ad from firing events after the activity
		// is gone.
		if(interstitialAd != null) {
			isReady = false;
			interstitialAd.setAdListener(null);
			interstitialAd = null;
		}
	}

	// Proxy Methods
	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);

		unitId = options.getString("unitId");

		if (options.containsKey("testDevices")) {
			testDevices = options.getStringArray("testDevices");
		}

		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(unitId);
	}
	
	public void loadAd() {
		// Cleared at once so isReady reports false while the new request is in flight.
		isReady = false;

		final AdRequest.Builder builder = new AdRequest.Builder();
		// The emulator is always a test device, alongside any entries from testDevices.
		builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		if(testDevices != null) {
			for(String testDevice : testDevices) {
				builder.addTestDevice(testDevice);
			}
		}

		Activity activity = getActivity();
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A fresh listener per load; after onDestroy the ad is null and nothing is loaded.
				if(interstitialAd != null) {
					interstitialAd.setAdListener(new InterstitialAdListener());
					interstitialAd.loadAd(builder.build());
				}
			}
		});
	}

	/**
	 * Returns the cached flag rather than asking the SDK.
	 */
	public boolean isReady() {
		return isReady;
	}
	
	public void showAd() {
		// With no ad, either before creation or after destroy, the call does nothing; show itself
		// is posted to the UI thread.
		if(interstitialAd != null) {
			Activity activity = getActivity();
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					interstitialAd.show();					
				}
			});
		}
	}

	private class InterstitialAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			// Asks the SDK again rather than assuming the ad is loaded.
			isReady = interstitialAd.isLoaded();
			fireEvent("loaded", null);
			super.onAdLoaded();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			KrollDict data = new KrollDict();
			String errorIdentifier = "";

			switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorIdentifier = "internal_error";
				break;
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorIdentifier = "invalid_request";
				break;
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorIdentifier = "network_error";
				break;
			case AdRequest.ERROR_CODE_NO_FILL:
				errorIdentifier = "no_fill";
				break;
			}

			data.put("code", errorIdentifier);
			fireEvent("failed", data);
			super.onAdFailedToLoad(errorCode);
		}

		@Override
		public void onAdOpened() {
			fireEvent("shown", null);
			super.onAdOpened();
		}

		@Override
		public void onAdLeftApplication() {
			fireEvent("clicked", null);
			super.onAdLeftApplication();
		}

		@Override
		public void onAdClosed() {
			// A shown ad is used up; it must be loaded again before it is ready.
			isReady = false;
			fireEvent("dismissed", null);
			super.onAdClosed();
		}
	}
}
