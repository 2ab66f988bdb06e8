package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

/**
 * Base class for the security role queue listeners.
 */
public class SeRoleListener
{
    /**
     * The logger is static but assigned only in the constructor, so it is null until the first
     * instance is built.
     */
    public static ILog logger = null;

    public SeRoleListener()
	  {
    	    logger = FwServiceFactory.getInstance().create(ILog.class);
    }
    protected static void setProperties()
    {
        // No properties to set by default

    } // end of setProperties()


 } // end of class
