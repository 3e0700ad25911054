// Replacement for Google Analytics (its SDK and servers can't be had here): hits are dispatched to the log.
package com.google.android.gms.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Builders of hits: build() gives the hit as a map of its type and what was set.
 */
public class HitBuilders
{
	static class HitBuilder
	{
		private final Map<String, String> hit = new HashMap<>();

		HitBuilder(String hitType)
		{
			hit.put("hitType", hitType);
		}

		/**
		 * Values are stored under plain names through String.valueOf, unlike the library, which
		 * keys hits by measurement protocol parameters such as &t and &ec.
		 */
		void set(String key, Object value)
		{
			hit.put(key, String.valueOf(value));
		}

		public Map<String, String> build()
		{
			return new HashMap<>(hit);
		}
	}

	public static class AppViewBuilder extends HitBuilder
	{
		public AppViewBuilder()
		{
			super("appview");
		}

		/**
		 * Takes the utm_ campaign parameters of a URL or referrer, encoded or not.
		 */
		public void setCampaignParamsFromUrl(String url)
		{
			try {
				String decoded = URLDecoder.decode(url, "UTF-8");
				for (String param : decoded.substring(decoded.indexOf('?') + 1).split("&")) {
					String[] nameValue = param.split("=", 2);
					if (nameValue[0].startsWith("utm_") && nameValue.length > 1) {
						set(nameValue[0], nameValue[1]);
					}
				}
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class EventBuilder extends HitBuilder
	{
		public EventBuilder()
		{
			super("event");
		}

		/**
		 * The setters here return nothing; the library's builder setters return the builder, so
		 * its calls can be chained.
		 */
		public void setCategory(String category)
		{
			set("category", category);
		}

		public void setAction(String action)
		{
			set("action", action);
		}

		public void setLabel(String label)
		{
			set("label", label);
		}

		public void setValue(long value)
		{
			set("value", value);
		}
	}

	public static class TransactionBuilder extends HitBuilder
	{
		public TransactionBuilder()
		{
			super("transaction");
		}

		public void setTransactionId(String transactionId)
		{
			set("transactionId", transactionId);
		}

		public void setAffiliation(String affiliation)
		{
			set("affiliation", affiliation);
		}

		public void setRevenue(double revenue)
		{
			set("revenue", revenue);
		}

		public void setTax(double tax)
		{
			set("tax", tax);
		}

		public void setShipping(double shipping)
		{
			set("shipping", shipping);
		}

		public void setCurrencyCode(String currencyCode)
		{
			set("currencyCode", currencyCode);
		}
	}

	public static class ItemBuilder extends HitBuilder
	{
		public ItemBuilder()
		{
			super("item");
		}

		public void setTransactionId(String transactionId)
		{
			set("transactionId", transactionId);
		}

		public void setName(String name)
		{
			set("name", name);
		}

		public void setSku(String sku)
		{
			set("sku", sku);
		}

		public void setPrice(double price)
		{
			set("price", price);
		}

		public void setQuantity(long quantity)
		{
			set("quantity", quantity);
		}

		public void setCategory(String category)
		{
			set("category", category);
		}

		public void setCurrencyCode(String currencyCode)
		{
			set("currencyCode", currencyCode);
		}
	}

	public static class TimingBuilder extends HitBuilder
	{
		public TimingBuilder()
		{
			super("timing");
		}

		public void setCategory(String category)
		{
			set("category", category);
		}

		public void setValue(long value)
		{
			set("value", value);
		}

		public void setVariable(String variable)
		{
			set("variable", variable);
		}

		public void setLabel(String label)
		{
			set("label", label);
		}
	}
}
