/*
 * For one case number, loads the individuals returned by the findByCaseNumberEndDate query into a
 * collection, and logs and rethrows any failure.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

public class BusinessUtility {
 
    private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);    
    /**
     * Returns the collection whose criteria cargo carries the case number. Results are attached
     * only when the query yields at least one row; otherwise they stay at the collection's
     * default.
     */
    public static VDcCaseIndvDetailsCollection getIndvsListForCase(long caseNum) throws Exception {
        Debug.println("getIndvListForCaseProfile 1");
        VDcCaseIndvDetailsCollection caseIndvCollection = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCargo returnCargo = null;
        try {
            VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
            caseIndvCargo.setCaseNum(caseNum);
            caseIndvCollection.setCargo(caseIndvCargo);
            VDcCaseIndvDetailsCargo[] caseIndvCargos =
                (VDcCaseIndvDetailsCargo[])caseIndvCollection.select("findByCaseNumberEndDate");
            if (caseIndvCargos != null && caseIndvCargos.length > 0) {
                //Setting Result to the Collection
                caseIndvCollection.setResults(caseIndvCargos);
            }
            Debug.println("getIndvListForCaseProfile 2");
        } catch (Exception e) {
            if(logger.isLoggable("DEFAULT", 7)){
                logger.log("DEFAULT", 7, "Exception occured in code for individual list");
            }
            // Logged at level 7 of DEFAULT, then rethrown unchanged.
            throw e;
        }
        Debug.println("getIndvListForCaseProfile 15");
        return caseIndvCollection;
    }
}
