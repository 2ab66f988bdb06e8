/*
 * Declares correspondence generation, local print preview and central print on request history
 * cargo, plus a lookup of that cargo by request id; every service method throws Exception.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;

import java.util.Map;

/**
 * Defines the services of the CO interim benefit.
 */
public interface ICoInterimBenefit
{

    
    public void generateCo (COCorrespondence coCorrespondence) throws Exception;
    
    public int previewLocalPrintCo(CoRequestHistoryCargo lCoRequestHistoryCargo, Map otherParameters) throws Exception;
    
    public void centralPrintCo(CoRequestHistoryCargo lCoRequestHistoryCargo) throws Exception;
    
    public CoRequestHistoryCargo getRequestHistoryCargo(long lRequestId) throws Exception;
    
    /**
     * The user id is exposed through a getter and setter pair rather than passed to each call.
     */
    public String getUserId();
    
    public void setUserId(String aUserId);
    
}
