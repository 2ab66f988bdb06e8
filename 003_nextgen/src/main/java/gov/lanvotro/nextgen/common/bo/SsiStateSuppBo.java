/*
 * Declares a business object with a shared static logger and no methods of its own.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

public class SsiStateSuppBo extends AbstractBO
{
	private static ILog logger=FwLogger4J.getInstance();
}
