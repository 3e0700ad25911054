// Stand-in for Titanium's SDK (the host engine, served by no registry): what this app calls of it.
package org.appcelerator.titanium;

/**
 * The app's compiled stylesheet; this app's has no styles.
 */
public class TiStylesheet
{
}
