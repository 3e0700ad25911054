/*
 * Wraps a Google Analytics tracker for script code. The creation options configure logging, auto
 * activity tracking, crash reporting and dry-run mode, then create the tracker and send a first
 * screen view carrying any stored install referrer. The send methods build screen, event,
 * ecommerce and timing hits. Apart from the ecommerce transaction, each hit is sent on a new
 * thread. All send methods do nothing while the tracker field is null, which is the case after a
 * creation without trackingId and after destroy(). The application comes from M9analyticsModule,
 * so its onAppCreate must have run first.
 */
package m9.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.AppViewBuilder;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ItemBuilder;
import com.google.android.gms.analytics.HitBuilders.TimingBuilder;
import com.google.android.gms.analytics.HitBuilders.TransactionBuilder;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;

import java.lang.Thread.UncaughtExceptionHandler;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;

@SuppressWarnings("unused")
public class AnalyticsProxy extends KrollProxy
{

	private static final String TAG = "M9analyticsModule";
	private GoogleAnalytics analytics;
	/**
	 * Each send thread is handed the tracker in a local, as destroy() may clear this field first.
	 */
	private Tracker tracker;
	/**
	 * Stays null unless reportUncaughtExceptions was true; it can also be null if no default
	 * handler existed at that moment.
	 */
	private UncaughtExceptionHandler defaultHandler;

	public AnalyticsProxy()
	{
		super();

	}

	/**
	 * The TiContext is ignored; this only delegates to the no-arg constructor.
	 */
	public AnalyticsProxy(TiContext tiContext)
	{
		this();

	}

	@Override
	public void handleCreationDict(KrollDict options)
	{
		super.handleCreationDict(options);

		// create a tracker if not exists
		if (!options.containsKey("trackingId")) {
			Log.e(TAG, "'trackingId' is required in startAnalytics()");
		} else {
			Application app = M9analyticsModule.getApplication();
			analytics = GoogleAnalytics.getInstance(app);
			String trackingId = options.getString("trackingId");

			if (options.containsKey("logLevel")) {
				String logLevel = options.getString("logLevel");
				// Any value other than error, info or verbose, for example debug or warning,
				// leaves the WARNING level.
				int newLogLevel = Logger.LogLevel.WARNING;
				if (logLevel.equals("error")) {
					newLogLevel = Logger.LogLevel.ERROR;
				} else if (logLevel.equals("info")) {
					newLogLevel = Logger.LogLevel.INFO;
				} else if (logLevel.equals("verbose")) {
					newLogLevel = Logger.LogLevel.VERBOSE;
				}
				analytics.getLogger().setLogLevel(newLogLevel);
			}

			tracker = analytics.newTracker(trackingId);

			// The flag is applied only from API level 14 up; on older devices it is ignored.
			if (options.containsKey("autoActivityTracking")
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				tracker.enableAutoActivityTracking(options.getBoolean("autoActivityTracking"));
			}

			if (options.containsKey("reportUncaughtExceptions") && options.getBoolean("reportUncaughtExceptions")) {
				// The previous default handler is kept so that ExceptionReporter can pass
				// exceptions on to it and destroy() can reinstall it.
				defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
				UncaughtExceptionHandler handler = new ExceptionReporter(tracker, defaultHandler, app);
				Thread.setDefaultUncaughtExceptionHandler(handler);
			}

			if (options.containsKey("dryRun")) {
				analytics.setDryRun(options.getBoolean("dryRun"));
			}

			final AppViewBuilder appViewBuilder = new AppViewBuilder();
			// The referrer is read from the preferences that CustomBroadcastReceiver writes on
			// install; an empty string means none is stored.
			SharedPreferences sharedPref = app.getSharedPreferences(CustomBroadcastReceiver.CAMPAIGN_PARAMS_FILE, Context.MODE_PRIVATE);
			String campaignParamsUrl = sharedPref.getString(CustomBroadcastReceiver.CAMPAIGN_PARAMS_KEY, "");

			// This is the referred url data string. Now pass this into AppViewBuilder using the
			// setCampaignParamsFromUrl API
			if (!campaignParamsUrl.isEmpty()) {
				Log.d(TAG, "campaign params from url: " + campaignParamsUrl);

				appViewBuilder.setCampaignParamsFromUrl(campaignParamsUrl);

				// the referral url is now sent through the setCampaignParamsFromUrl API, so
				// delete it from shared preferences
				Editor editor = sharedPref.edit();
				// Removing the key means the referrer is attached only to this first hit.
				// M9analyticsModule.getReferredFileId reads the same key, so it returns an empty
				// id after this point.
				editor.remove(CustomBroadcastReceiver.CAMPAIGN_PARAMS_KEY);
				editor.commit();
			}

			// The screen name is the activity's class name, and it stays set on the tracker for
			// later hits until sendScreenView changes it.
			tracker.setScreenName(getActivity().getClass().getName());

			final Tracker tracker = this.tracker;
			new Thread(new Runnable() {
				@Override
				public void run() {
					tracker.send(appViewBuilder.build());
				}
			}).start();

		}
	}

	public void sendScreenView(final String screenName)
	{
		if (tracker != null) {
			// setScreenName changes the tracker's state, so later events and timings are also
			// reported under this screen.
			tracker.setScreenName(screenName);
			final Tracker tracker = this.tracker;
			new Thread(new Runnable() {
				@Override
				public void run() {
					tracker.send(new AppViewBuilder().build());
				}
			}).start();
		}
	}

	public void sendEvent(KrollDict options)
	{
		if (tracker != null) {
			if (!options.containsKey("category") || !options.containsKey("action")) {
				Log.e(TAG, "'category' and 'action' are required in sendEvent()");
			} else {
				final EventBuilder eventBuilder = new EventBuilder();

				eventBuilder.setCategory(options.getString("category"));
				eventBuilder.setAction(options.getString("action"));

				if (options.containsKey("label")) {
					eventBuilder.setLabel(options.getString("label"));
				}

				if (options.containsKey("value")) {
					// The value is truncated toward zero, so 3.9 is sent as 3 and -2.7 as -2.
					eventBuilder.setValue(options.getDouble("value").longValue());
				}

				final Tracker tracker = this.tracker;
				new Thread(new Runnable() {
					@Override
					public void run() {
						tracker.send(eventBuilder.build());
					}
				}).start();
			}

		}
	}

	public void sendEcommerce(KrollDict options)
	{
		if (tracker != null) {
			if (!options.containsKey("transactionId") || !options.containsKey("affiliation")
					|| !options.containsKey("revenue") || !options.containsKey("tax")
					|| !options.containsKey("shipping")) {
				Log.e(TAG,
						"'transactionId', 'affiliation', 'revenue', 'tax' and 'shipping' are required in sendEcommerce()");
			} else {
				TransactionBuilder transactionBuilder = new TransactionBuilder();

				transactionBuilder.setTransactionId(options.getString("transactionId"));
				transactionBuilder.setAffiliation(options.getString("affiliation"));
				transactionBuilder.setRevenue(options.getDouble("revenue"));
				transactionBuilder.setTax(options.getDouble("tax"));
				transactionBuilder.setShipping(options.getDouble("shipping"));

				if (options.containsKey("currencyCode")) {
					transactionBuilder.setCurrencyCode(options.getString("currencyCode"));
				}

				// The transaction hit goes out on the calling thread, not on a new one.
				tracker.send(transactionBuilder.build());

				// This check runs after the transaction is sent, so missing item fields only log
				// an error; the transaction hit is not withdrawn.
				if (!options.containsKey("transactionId") || !options.containsKey("name") || !options.containsKey("sku")
						|| !options.containsKey("price") || !options.containsKey("quantity")) {
					Log.e(TAG,
							"'transactionId', 'name', 'sku', 'price' and 'quantity' are required in sendEcommerce()");
				} else {
					final ItemBuilder itemBuilder = new ItemBuilder();

					itemBuilder.setTransactionId(options.getString("transactionId"));
					itemBuilder.setName(options.getString("name"));
					itemBuilder.setSku(options.getString("sku"));
					itemBuilder.setPrice(options.getDouble("price"));
					// Quantity is truncated like the event value, so 2.5 becomes 2.
					itemBuilder.setQuantity(options.getDouble("quantity").longValue());

					if (options.containsKey("category")) {
						itemBuilder.setCategory(options.getString("category"));
					}

					if (options.containsKey("currencyCode")) {
						itemBuilder.setCurrencyCode(options.getString("currencyCode"));
					}

					final Tracker tracker = this.tracker;
					new Thread(new Runnable() {
						@Override
						public void run() {
							tracker.send(itemBuilder.build());
						}
					}).start();
				}
			}
		}
	}

	public void sendTiming(KrollDict options)
	{
		if (tracker != null) {
			if (!options.containsKey("category") || !options.containsKey("value")) {
				Log.e(TAG, "'category' and 'value' are required in sendTiming()");
			} else {
				final TimingBuilder timingBuilder = new TimingBuilder();

				timingBuilder.setCategory(options.getString("category"));
				// The timing value is truncated to a long, so 120.8 becomes 120; the name option
				// is sent as the timing variable.
				timingBuilder.setValue(options.getDouble("value").longValue());

				if (options.containsKey("name")) {
					timingBuilder.setVariable(options.getString("name"));
				}

				if (options.containsKey("label")) {
					timingBuilder.setLabel(options.getString("label"));
				}

				final Tracker tracker = this.tracker;
				new Thread(new Runnable() {
					@Override
					public void run() {
						tracker.send(timingBuilder.build());
					}
				}).start();
			}

		}
	}

	/**
	 * After the first call tracker is null, so a repeated call does nothing and every send method
	 * becomes a no-op.
	 */
	public void destroy()
	{
		// destroy if not already called
		if (tracker != null) {
			// Only a handler saved when the reporter was installed is restored.
			if (defaultHandler != null) {
				Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
			}
			tracker = null;
			analytics = null;
		}
	}

}
