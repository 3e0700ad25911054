package com.solrelix.messaging;

import org.appcelerator.titanium.TiStylesheet;

/**
 * stylesheet class
 */
public final class ApplicationStylesheet extends TiStylesheet
{
}
