// Plain stand-in for the Facebook SDK (its servers can't be reached): it logs what it is asked to do.
package com.facebook;

public enum LoggingBehavior
{
	REQUESTS, INCLUDE_RAW_RESPONSES, APP_EVENTS
}
