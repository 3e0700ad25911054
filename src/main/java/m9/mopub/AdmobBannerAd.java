/*
 * Wraps a Google Mobile Ads banner as a Titanium view and reports its ad events back to the owning
 * proxy. processProperties reads unitId and an optional testDevices list, then builds, attaches
 * and loads the AdView in one pass. The pause, resume and destroy methods are driven from outside,
 * and each does nothing once adView is null. The inner listener turns SDK callbacks into proxy
 * events named loaded, failed, clicked, expanded and collapsed.
 */
package m9.mopub;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class AdmobBannerAd extends TiUIView {

	private AdView adView;
	private String unitId;
	private String[] testDevices;

	public AdmobBannerAd(TiViewProxy proxy) {
		super(proxy);
	}

	@Override
	public void processProperties(KrollDict d) {
		super.processProperties(d);

		unitId = d.getString("unitId");

		if (d.containsKey("testDevices")) {
			testDevices = d.getStringArray("testDevices");
		}

		// createView reads unitId and testDevices, so both fields must be set before this call.
		createView();
	}

	private void createView() {
		adView = new AdView(proxy.getActivity());
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(unitId);
		adView.setAdListener(new BannerAdListener());
		setNativeView(adView);

		AdRequest.Builder builder = new AdRequest.Builder();
		// The emulator is always registered as a test device, in addition to any listed ones.
		builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		if (testDevices != null) {
			for (String testDevice : testDevices) {
				builder.addTestDevice(testDevice);
			}
		}
		adView.loadAd(builder.build());
	}

	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
	}

	public void onResume() {
		if (adView != null) {
			adView.resume();
		}
	}

	public void onDestroy() {
		if (adView != null) {
			// Clearing the listener first means later SDK callbacks no longer reach the proxy.
			adView.setAdListener(null);
			adView.destroy();
			adView = null;
		}
	}

	private class BannerAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			proxy.fireEvent("loaded", null);
			super.onAdLoaded();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			KrollDict data = new KrollDict();
			// Any error code not matched below keeps this default.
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
			proxy.fireEvent("failed", data);
			super.onAdFailedToLoad(errorCode);
		}

		@Override
		public void onAdLeftApplication() {
			proxy.fireEvent("clicked", null);
			super.onAdLeftApplication();
		}

		@Override
		public void onAdOpened() {
			proxy.fireEvent("expanded", null);
			super.onAdOpened();
		}

		@Override
		public void onAdClosed() {
			proxy.fireEvent("collapsed", null);
			super.onAdClosed();
		}

	}
}
