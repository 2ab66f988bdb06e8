package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.List;

/**
 * This class implements the activity specific logic Vocational Education
 */
public class VocationalEducationActivityComponent extends ActivityComponent{
	
	private static final double MAX_LIFETIME_DAYS =  365;

	/**
	* This method contains logic pertaining to Vocational Eligibility Maximum Benefit Period
	* participant can be referred to VED for a lifetime max of 365days 
	* @param context woRCContext
	* @param activityCargo activityCargo
	* @param errorCodes List
	* @param placeValues List
	* @return boolean
	* @throws GenericRunTimeException
	*/
	public boolean confirmsToTimeCriteria(WoRCContext context,WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException{
		boolean meetsCriteria = false;
		
		// Up to 365 lifetime days passes; 366 adds 21881. This uses the getLifetimeDays overload
		// that takes the cargo, not an activity code.
		if(MAX_LIFETIME_DAYS >= getLifetimeDays(context,activityCargo)){
			meetsCriteria = true;
		} else{
			meetsCriteria = false;
			errorCodes.add("21881");
		}
		return meetsCriteria;
	}
}
