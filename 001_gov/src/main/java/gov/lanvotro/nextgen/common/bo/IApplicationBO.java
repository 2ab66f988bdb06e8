/*
 * Declares an application business object contract: generating a string number, selecting, saving
 * and disposing records, setting a case number, reacting to new and old address or case cargo
 * pairs, and updating status. Every method except generateAppNum also declares a bare Exception,
 * so callers must catch Exception itself.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArDcAppCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArDcAddressCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.Map;

public interface IApplicationBO
{

    public String generateAppNum() throws ApplicationException, FrameworkException;
   
    /**
     * Returns a raw Map, so its keys and value types are fixed only by the implementation and
     * callers must cast.
     */
    public Map selectAppln(String fname, long appId)
                throws ApplicationException, FrameworkException, Exception;
     

     /**
      * Can both return false and throw, so callers have to handle two kinds of failure.
      */
     public boolean saveAppCase(Map DcEligAppMap, String perId)
                throws ApplicationException, FrameworkException, Exception;

     public void setCaseNum(String caseNum, long appNo, String userId)
                throws ApplicationException, FrameworkException, Exception;
     
     public void disposeAppln(ArAppProgramCollection arAppProgramCol)
                throws ApplicationException, FrameworkException, Exception;         

     /**
      * Receives the new and the old address collections together with a person id.
      */
     public void addressTrigger(ArDcAddressCollection newAddrColl, 
                                ArDcAddressCollection oldAddrColl, String perId)
                throws ApplicationException, FrameworkException, Exception;         

     public void caseTrigger(ArDcAppCasesCargo newArDcAppCasesCargo, 
                             ArDcAppCasesCargo oldArDcAppCasesCargo, String perId)
                throws ApplicationException, FrameworkException, Exception;         

     public void updateAppStatus(ArDcAppCasesCargo arDcAppCasesCargo)
                throws ApplicationException, FrameworkException, Exception;         

     public void updateAppStatusFromProgram(ArDcAppCasesCargo arDcAppCasesCargo) 
                throws ApplicationException, FrameworkException, Exception;        
   
}
