// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * The SDK's install referrer receiver: it logs the campaign it is handed.
 */
public class CampaignTrackingReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		// The SDK keeps the referrer for the campaign of later hits; this stub only logs it.
		Log.i(Tracker.TAG, "campaign " + intent.getStringExtra("referrer"));
	}
}
