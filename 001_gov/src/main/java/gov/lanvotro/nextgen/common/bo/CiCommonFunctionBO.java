/*
 * Checks whether a user holds the permission for a business function id by asking the shared
 * SecurityFunctionsBO instance, logging the call at its start and end.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;

/** 
 * CiCommonFunctionBO.java 
 * 
 * This class is having all the common methods for check user Permission. 
 * 
  */ 



public class CiCommonFunctionBO  {

    private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
   


    public static boolean isBusFuncIDPresent(long busFuncID, User userInfo)
                throws Exception {

        logger.log("DEFAULT", 7, "CiCommonFunctionBO -beginning of method isBusFuncIDPresent");
        boolean busFuncIDExist = false; 
        SecurityFunctionsBO securityBO = null;
        
        try {
           // Errors from getting the instance or checking authorization are logged with their
           // message and rethrown unchanged, so the end log is not written in that case.
           securityBO =((SecurityFunctionsBO) SecurityFunctionsBO.getInstance());
	   busFuncIDExist =  securityBO.isUserAuthorized(busFuncID, userInfo);
	}catch(Exception e) {
            logger.log("DEFAULT", 4 , "Exception occured in CiCommonFunctionBO.isBusFuncIDPresent method : " + e.getMessage());
	    throw e;
        }

       logger.log("DEFAULT", 7,
                    "CiCommonFunctionBO -End of method isBusFuncIDPresent: "+ busFuncIDExist);	  
        return busFuncIDExist;
    }
   
}
