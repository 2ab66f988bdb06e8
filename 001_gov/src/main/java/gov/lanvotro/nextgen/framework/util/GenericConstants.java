package gov.lanvotro.nextgen.framework.util;

import java.util.Locale;

/**
 * Constants shared by the modules.
 */
public class GenericConstants
{
	/** Locale of the application's resource bundles. */
	public static final Locale DEFAULT_LOCALE = Locale.US;
}
