package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.List;

/**
 * This class implements the activity specific logic on incapacity
 */
public class IncapacityActivityComponent extends ActivityComponent{
	
	/**
	 * A counter of 60 already fails; 59 passes.
	 */
	private static final int MAX_BENEFIT_MONTHS = 60;
	
	/**
	* This method contains logic pertaining to eligibility criteria for Incapacity
	* the Indv's state clock counter must be below the maximum benefit months
	* @param context woRCContext
	* @param activityCargo activityCargo
	* @param errorCodes List
	* @param placeValues List
	* @return boolean
	* @throws GenericRunTimeException
	*/
	public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo,List errorCodes, List placeValues) throws GenericRunTimeException{
		
		boolean meetsCriteria = true;
		
		try{
			TcClockDetailsCollection clockColl = new TcClockDetailsCollection();
			Object[] clockParam = {String.valueOf(context.getIndvId())};
			TcClockDetailsCargo[] clockCargoArr = (TcClockDetailsCargo[])clockColl.select("findBenefitMonthForIndvs",clockParam);
			// With no clock row, no limit applies and the check passes; only the first row is
			// read.
			if(clockCargoArr != null && clockCargoArr.length > 0){
				TcClockDetailsCargo clockCargo = clockCargoArr[0];
				if(clockCargo.getStateClockCntr() >= MAX_BENEFIT_MONTHS){
					errorCodes.add("21889");
					meetsCriteria = false;
				}
			}
			return meetsCriteria;
		} catch(Exception exception){
			throw new GenericRunTimeException(exception);
		}
	}
}
