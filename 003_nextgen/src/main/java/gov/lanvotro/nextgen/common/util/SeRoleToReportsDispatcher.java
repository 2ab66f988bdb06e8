package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.ISecurityFunctionsBO;
import gov.lanvotro.nextgen.common.bo.SecurityFunctionsBO;
import gov.lanvotro.nextgen.framework.util.AbstractMessagingDispatcher;
import gov.lanvotro.nextgen.framework.util.FwMessage;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;

/**
 * This class is a dispatcher class that handles the messages coming from JMS queue.
 * This dispatcher receives the List from JMS queue and processes them.
 */

public class SeRoleToReportsDispatcher extends AbstractMessagingDispatcher
{
    ILog logger = null;

    /**
     * Default constructor
     */
    public SeRoleToReportsDispatcher()
    {
      logger = FwServiceFactory.getInstance().create(ILog.class);
    }

    /**
     * The dispatch method processes the message received from the queue. It passes the
     * role-to-reports map carried by the message to the security business component.
     *
     * @param message FwMessage
     */
    public void dispatch(FwMessage message)
    {
        try
	      {
        	Collection roleToReports = message.getBody();
	        if (roleToReports != null && roleToReports.size() > 0)
	        {
	        	Object [] roleToReportsList = roleToReports.toArray();
	        	// The body's first element must be an Object[] whose index 1 holds the
	        	// role-to-reports HashMap. Any further elements are ignored.
	        	Object [] roleToReportsObj = (Object []) roleToReportsList[0];
	        	HashMap roleToReportsMap = (HashMap) roleToReportsObj[1];
	            // Unlike the functions dispatcher, this lookup sits inside the try block, so its
	            // failure is logged rather than thrown.
	            ISecurityFunctionsBO securityBO = SecurityFunctionsBO.getInstance();
	            securityBO.updateRoleToReports(roleToReportsMap);
	        }
        }
        catch(Exception e)
	      {
        	// Errors are only logged, so a malformed message is dropped without being retried.
        	logger.log("fw", 1, "Exception" +e.getMessage());
        }
    } // end of dispatch(FwMessage)
}
