package m9.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

/**
 * Keeps the Play install referrer for later reads, then forwards the intent to the stock campaign
 * receiver either way.
 */
public class CustomBroadcastReceiver extends BroadcastReceiver
{
	private static final String TAG = "M9analyticsModule";
	public static final String CAMPAIGN_PARAMS_FILE = "CampaignParamsFile";
	public static final String CAMPAIGN_PARAMS_KEY = "referrer";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String campaignParamsUrl = intent.getStringExtra(CAMPAIGN_PARAMS_KEY);
		Log.d(TAG, "referrer from getStringExtra: " + campaignParamsUrl);

		if (null != campaignParamsUrl) {
			// Only the install-referrer action is stored, and a referrer extra must be present;
			// any earlier stored value is overwritten.
			if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER"))
			{
				// store the referrer so it can be read once the app is running
				SharedPreferences sharedPref = context.getSharedPreferences(CAMPAIGN_PARAMS_FILE, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPref.edit();

				// prefer the path of the intent data as referrer when it is present
				Uri data = intent.getData();

				// When the intent carries data, its path replaces the referrer extra.
				if (data != null) {
					String path = data.getPath();
					if (path != null) {
						campaignParamsUrl = path;
						Log.d(TAG, "referrer from intent.data.path: " + campaignParamsUrl);
					}
				}
				editor.putString(CAMPAIGN_PARAMS_KEY, campaignParamsUrl);

				editor.commit();
			}
		}

		// Instantiate CampaignTrackingReceiver and call the onReceive method
		CampaignTrackingReceiver cr = new CampaignTrackingReceiver();
		cr.onReceive(context, intent);
	}
}
