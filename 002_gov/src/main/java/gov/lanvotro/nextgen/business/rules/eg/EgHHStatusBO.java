/*
 * Decides whether a household member's temporary absence counts as valid. The decision uses the
 * absence reason code and, for most codes, the number of months from the status's effective begin
 * date to the estimated return date. Some reasons pass unconditionally, some within 12 months,
 * some within 6, and any other code fails.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;

/**
 * This Controller contains the methods to populate EG HouseHold 
 * Status information
 */
public class EgHHStatusBO {

	public boolean isTemporaryAbsenceValidForTF(DcIndvHhStatusCargo hhStatusCargo) throws EDBCException {

        try{
	        String absenceReasonCd = null;
	        Timestamp returnHomeInMonths = null;
	        Timestamp effBegDate = null;
	        boolean booleanFlag = false;
	        int monthsReturn = 0;
	
	        if (hhStatusCargo != null) {
	            absenceReasonCd = hhStatusCargo.getAbsentReasonCd();
	            returnHomeInMonths = hhStatusCargo.getEstimatedAbsentReturnDt();
	            effBegDate = hhStatusCargo.getEffBeginDt();
	
	            if (returnHomeInMonths != null) {
	                // Months are computed only when a return date exists; otherwise monthsReturn
	                // stays 0, so the time-limited reasons pass.
	                monthsReturn = DateComparisons.getMonthsBetween(effBegDate, returnHomeInMonths);
	            }
	        }
	
	        // A null cargo or a null reason code falls through and returns false.
	        if (absenceReasonCd != null) {
	             // "EM" is valid whatever the return date.
	             if (absenceReasonCd.equalsIgnoreCase("EM")) {
	                booleanFlag = true;
	             } else if (absenceReasonCd.equalsIgnoreCase("HO") || absenceReasonCd.equalsIgnoreCase("OP") || absenceReasonCd.equalsIgnoreCase("SC")
	                    || absenceReasonCd.equalsIgnoreCase("HC")) {
	              //private
	              //home
	              //out-of-home
	              //private provider
	              if(monthsReturn > 12){	            	  
		            }else{
		            	// These four codes pass at up to 12 months; for example, 12 passes and 13
		            	// fails.
		            	booleanFlag = true;
		            }
	             } else if (absenceReasonCd.equalsIgnoreCase("TS") || absenceReasonCd.equalsIgnoreCase("VC") || absenceReasonCd.equalsIgnoreCase("SE")) {
	              //TEMPORARY STAY OF LESS THAN THREE MONTHS
	              //VACATION OR VISIT
	              //SCHOOLING TEMPORARY
	              if(monthsReturn <= 6){	            	  
		            	 // These three codes allow at most 6 months; for example, 7 fails.
		            	 booleanFlag = true;
		              }
	            }
	        }
	        return booleanFlag;
        } catch (Exception ex){
		    // Any exception, including one from the month calculation, is rethrown wrapped as a
		    // MAJOR EDBCException.
		    throw new EDBCException(EDBCException.MAJOR, "EgHHStatusBO Class", "isTemporaryAbsenceValidForTF ()", ex);
        } 
    }
}
