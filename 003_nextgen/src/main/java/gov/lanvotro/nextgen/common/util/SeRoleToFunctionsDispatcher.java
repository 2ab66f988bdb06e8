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

public class SeRoleToFunctionsDispatcher extends AbstractMessagingDispatcher
{

    ILog logger = null;
    public SeRoleToFunctionsDispatcher()
    {
      logger = FwServiceFactory.getInstance().create(ILog.class);
    }

    /**
     * The dispatch method processes the message received from the queue. It passes the
     * role-to-functions map carried by the message to the security business component.
     *
     * @param message FwMessage
     */

    public void dispatch(FwMessage message)
    {
        // This lookup sits outside the try block, so a failure here is not caught by the handler
        // below.
        ISecurityFunctionsBO securityBO = SecurityFunctionsBO.getInstance();

        try
	      {
        	// The body's first element must be an Object[] whose index 1 holds the
        	// role-to-functions HashMap. Any further elements are ignored. Any other shape throws,
        	// and the exception is only logged, so the message is dropped.
        	Collection roleToFunctions = message.getBody();
	        if (roleToFunctions != null && roleToFunctions.size() > 0)
	        {
	        	Object [] roleToFunctionsList = roleToFunctions.toArray();
	        	Object [] roleToFunctionsObj = (Object []) roleToFunctionsList[0];
	        	HashMap roleToFunctionsMap = (HashMap) roleToFunctionsObj[1];
	        	securityBO.associateFunctionsToRole(roleToFunctionsMap);
	        }
        }
        catch(Exception e)
	      {
        	logger.log("fw", 1, "Exception" +e.getMessage());
        }
    } // end of dispatch(FwMessage)
}
