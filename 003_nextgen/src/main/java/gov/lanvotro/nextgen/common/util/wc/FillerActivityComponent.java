package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.List;

/**
 * This class implements the logic pertaining to Work for Cash Filler
 */
public class FillerActivityComponent extends ActivityComponent{

	/**
	* This method contains logic pertaining to eligibility criteria for Filler
	* activity begin and end dt must not be after the last day of the month
	* following the App Recvd Dt month; a missing end dt is set to that day
	* @param context woRCContext
	* @param activityCargo activityCargo
	* @param errorCodes List
	* @param placeValues List
	* @return boolean
	* @throws GenericRunTimeException
	*/
	public boolean confirmsToEligibilityCriteria(WoRCContext context,WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) 
		throws GenericRunTimeException{
		
		// The check passes unless a case row exists and one of the two dates falls after the
		// limit; with no case row, no date test runs.
		boolean meetsCriteria = true;
		DcCasesCargo[] casesCargoArr = null;
		try{
			DcCasesCollection caseColl = new DcCasesCollection();
			// Checked lookup failures are rethrown unchecked as GenericRunTimeException.
			Object[] param = {context.getCaseNum()};//findByCaseNum
			casesCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum",param);
		}catch(ApplicationException appException){
			throw new GenericRunTimeException(appException);
		}catch(FrameworkException exception){
			throw new GenericRunTimeException(exception);
		}
		if(casesCargoArr != null && casesCargoArr.length > 0){
			// Only the first returned row's application received date sets the limit.
			Timestamp appDate = casesCargoArr[0].getAppRecvdDt();
			Timestamp maxDt = WcUtil.getLastDayOfNextMonth(appDate);
			// The default end date is written into the caller's cargo, so it stays after the call
			// and cannot fail the end test below.
			if(activityCargo.getActivityEndDt() == null){
				activityCargo.setActivityEndDt(maxDt);
			}
			// Begin is tested before end, so at most one 21887 is added.
			if(activityCargo.getActivityBeginDt().after(maxDt)){
				meetsCriteria = false;
				errorCodes.add("21887");
			}else if(activityCargo.getActivityEndDt().after(maxDt)){
				meetsCriteria = false;
				errorCodes.add("21887");
			}
		}
		return meetsCriteria;
	}
}
