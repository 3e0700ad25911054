/*
 * Exposes a MoPub interstitial to script with load, a readiness check and show, and acts as its
 * own ad listener so that each SDK callback becomes a proxy event. handleCreationDict only stores
 * unitId and the testing flag; no ad exists until loadAd runs. The activity's destroy event
 * destroys the current interstitial and clears it. After that, isReady returns false and showAd
 * does nothing until loadAd is called again.
 */
package m9.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiBaseActivity;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiLifecycle;

public class InterstitialAdProxy extends KrollProxy implements TiLifecycle.OnLifecycleEvent, MoPubInterstitial.InterstitialAdListener {

	private MoPubInterstitial mInterstitial;
	private String mUnitId = "";
	private boolean mTesting = false;

	public InterstitialAdProxy() {

	}

	public InterstitialAdProxy(TiContext tiContext) {
		this();
	}

	@Override
	protected void initActivity(Activity activity) {
		super.initActivity(activity);
		((TiBaseActivity) getActivity()).addOnLifecycleEventListener(this);
	}

	@Override
	public void handleCreationDict(KrollDict options) {
		super.handleCreationDict(options);

		mUnitId = options.getString("unitId");
		if (options.containsKey("testing")) {
			mTesting = options.getBoolean("testing");
		}
	}

	public void loadAd() {
		final Activity activity = getActivity();
		// Each call creates a new interstitial; the previous one is destroyed first.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// create the instance on the UI thread
				if (mInterstitial != null) {
					mInterstitial.destroy();
				}
				// The ad is bound to the activity that was captured when loadAd was called.
				mInterstitial = new MoPubInterstitial(activity, mUnitId);
				mInterstitial.setTesting(mTesting);
				
				mInterstitial.setInterstitialAdListener(InterstitialAdProxy.this);
				mInterstitial.load();
			}
		});
	}

	/**
	 * Readiness comes from the SDK; with no interstitial yet, the answer is false.
	 */
	public boolean isReady() {
		if (mInterstitial != null) {
			return mInterstitial.isReady();
		}
		return false;
	}

	public void showAd() {
		// Show is posted only when an interstitial exists, and the call itself runs on the UI
		// thread.
		if (mInterstitial != null) {
			Activity activity = getActivity();
			activity.runOnUiThread(new Runnable() {
					
				@Override
				public void run() {
					mInterstitial.show();
				}
			});
		}
	}

	@Override
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		fireEvent("loaded", null);
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
		KrollDict data = new KrollDict();
		// Failure events use the same payload shape as BannerAd: the enum name plus its text.
		data.put("code", errorCode.name());
		data.put("description", errorCode.toString());
		fireEvent("failed", data);
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		fireEvent("shown", null);
	}

	@Override
	public void onInterstitialClicked(MoPubInterstitial interstitial) {
		fireEvent("clicked", null);
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		fireEvent("dismissed", null);
	}

	@Override
	public void onDestroy(Activity activity) {
		if (mInterstitial != null) {
			mInterstitial.destroy();
			mInterstitial = null;
		}
	}

	public void onPause(Activity activity) {

	}

	public void onResume(Activity activity) {

	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {

	}

}
