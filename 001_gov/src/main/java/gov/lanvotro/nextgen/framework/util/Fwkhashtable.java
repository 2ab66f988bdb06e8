package gov.lanvotro.nextgen.framework.util;

import java.util.Hashtable;

/**
 * Hashtable of the framework.
 */
public class Fwkhashtable extends Hashtable
{
	private static final long serialVersionUID = 1L;
}
