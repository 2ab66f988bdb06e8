/*
 * Counts interview-detail rows for a batch run by running named selects on a fresh
 * VmAppInInterviewDetailsCollection and returning how many cargos come back. Each method wraps a
 * single cargo as the only query parameter and returns the array length. A null or empty result,
 * or any exception, yields 0. The methods share only the static logger and message constant, so
 * they can be called in any order.
 */
package gov.lanvotro.nextgen.in.batch.bo.impl;

import gov.lanvotro.nextgen.common.cargo.custom.VmAppInInterviewDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.VmAppInInterviewDetailsCollection;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.in.batch.bo.SSPInterviewBO;

/** The Class SSPInterviewBOImpl. */
public class SSPInterviewBOImpl implements SSPInterviewBO {

    /**
     * The logger.
     */
    private static ILog logger = FwLogger4J.getInstance();
    
    
    /**
     * The Constant LOGGING_EXCEPTION.
     */
    private static final String LOGGING_EXCEPTION = "Exception while fetch data from SSP through DB link";

    @Override
    /**
     * no Of Records To Be Updated
     * @return the value of number of Records To Be Updated.
     */
    public int noOfRecordsToBeUpdated() {
        int count = 0;
        // A new collection per call keeps the methods free of shared query state.
        VmAppInInterviewDetailsCollection sspCmbAppealColl = new VmAppInInterviewDetailsCollection();

        try {
            // The cargo has no fields set, so this query gets no run date from the caller.
            Object[] params = new Object[] { new VmAppInInterviewDetailsCargo() };
            VmAppInInterviewDetailsCargo[] sspArray = (VmAppInInterviewDetailsCargo[]) sspCmbAppealColl.select
                    ("findRecordsToBeProcessed", params);
            
            // The null check keeps count at 0 when the select returns nothing; for example, three
            // cargos give 3.
            if (null != sspArray && sspArray.length > 0) {
                count = sspArray.length;
            }
        } catch (Exception e) {
            // The failure is logged and swallowed, so the caller gets 0 and cannot tell it apart
            // from an empty result.
            logger.log(LOGGING_EXCEPTION , 7, e);
        }
        return count;
    }
    
    @Override
    /**
     * no Of Records Updated
     * @return the number of records updated for the given run date.
     */
    public int noOfRecordsUpdated(String asOfDate) {
        int count = 0;
        VmAppInInterviewDetailsCollection sspCmbAppealColl = new VmAppInInterviewDetailsCollection();

        try {
            VmAppInInterviewDetailsCargo cargo = new VmAppInInterviewDetailsCargo();
            // The run date reaches the getNumberOfRecordsUpdated query only through batchRunDate
            // on the cargo.
            cargo.setBatchRunDate(asOfDate);
            Object[] parms = new Object[1];
            parms[0] = cargo;

            VmAppInInterviewDetailsCargo[] sspArray = (VmAppInInterviewDetailsCargo[]) sspCmbAppealColl.select
                    ("getNumberOfRecordsUpdated", parms);

            if (null != sspArray && sspArray.length > 0) {
                count = sspArray.length;
            }
        } catch (Exception e) {
            logger.log(LOGGING_EXCEPTION , 7, e);
        }
        return count;
    }
    
    @Override
    /**
     * no Of Records Not Updated
     * @return the number of records not updated for the given run date.
     */
    public int noOfRecordsNotUpdated(String asOfDate) {
        int count = 0;
        VmAppInInterviewDetailsCollection sspCmbAppealColl = new VmAppInInterviewDetailsCollection();

        try {
            VmAppInInterviewDetailsCargo cargo = new VmAppInInterviewDetailsCargo();
            cargo.setBatchRunDate(asOfDate);
            Object[] parms = new Object[1];
            parms[0] = cargo;

            // This differs from noOfRecordsUpdated only in the query name, so the two counts come
            // from separate selects on the same run date.
            VmAppInInterviewDetailsCargo[] sspArray = (VmAppInInterviewDetailsCargo[]) sspCmbAppealColl.select
                    ("getNumberOfRecordsNotUpdated", parms);

            if (null != sspArray && sspArray.length > 0) {
                count = sspArray.length;
            }
        } catch (Exception e) {
            logger.log(LOGGING_EXCEPTION , 7, e);
        }
        return count;
    }


}
