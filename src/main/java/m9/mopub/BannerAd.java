/*
 * Wraps a MoPub banner as a Titanium view and acts as its own banner listener, forwarding each
 * callback to the proxy as an event. processProperties reads unitId and an optional testing flag,
 * which defaults to false. It then creates, attaches and starts loading the MoPubView.
 */
package m9.mopub;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

public class BannerAd extends TiUIView implements MoPubView.BannerAdListener {

	private MoPubView mMopubView;
	private String mUnitId = "";
	private boolean mTesting = false;

	public BannerAd(TiViewProxy proxy) {
		super(proxy);
	}

	@Override
	public void processProperties(KrollDict d) {
		super.processProperties(d);

		mUnitId = d.getString("unitId");
		if (d.containsKey("testing")) {
			mTesting = d.getBoolean("testing");
		}

		mMopubView = new MoPubView(proxy.getActivity());
		mMopubView.setAdUnitId(mUnitId);
		mMopubView.setTesting(mTesting);
		mMopubView.setBannerAdListener(this);
		setNativeView(mMopubView);
		mMopubView.loadAd();
	}

	/**
	 * Called from outside; afterwards mMopubView is null and a second call does nothing.
	 */
	public void destroy() {
		if (mMopubView != null) {
			mMopubView.destroy();
			mMopubView = null;
		}
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
		proxy.fireEvent("loaded", null);
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		KrollDict data = new KrollDict();
		// Failure events carry both the enum constant name and its toString text.
		data.put("code", errorCode.name());
		data.put("description", errorCode.toString());
		proxy.fireEvent("failed", data);
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		proxy.fireEvent("clicked", null);
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		proxy.fireEvent("expanded", null);
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		proxy.fireEvent("collapsed", null);
	}

}
