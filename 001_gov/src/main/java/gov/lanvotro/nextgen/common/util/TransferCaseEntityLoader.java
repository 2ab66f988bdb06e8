/*
 * Holds one boolean switch, isNewLogic, which stays false until setNewLogic is called, and creates
 * a logger for each instance through FwServiceFactory.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class TransferCaseEntityLoader extends AbstractBO {
    //Logger
    protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    private boolean isNewLogic = false;

    
    public boolean isNewLogic() {
        return isNewLogic;
    }

    
    public void setNewLogic(boolean isNewLogic) {
        this.isNewLogic = isNewLogic;
    }

}
