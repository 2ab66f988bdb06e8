/*
 * Assessment rules. An assessment may last at most four weeks, only one may be held per enrollment
 * period, and it may not overlap another assessment-type activity. Participants over twenty get
 * the secondary type. The result turns false only on the overlap check. The length and enrollment
 * checks report through errorCodes alone.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.collection.custom.WcActivityAssignmentCollection;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.List;

public class AssessmentActivityComponent extends ActivityComponent {

    private static final int MAX_WEEKS_PER_ASSIGNMENT = 4;

    @Override
    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = true;
	// The end date cannot be more than four weeks after the begin date
	Timestamp maxEndDt = WcUtil.addWeeks(activityCargo.getActivityBeginDt(), MAX_WEEKS_PER_ASSIGNMENT);
	// The default end date is written into the cargo itself. It must be set before
	// getActivitiesForEffectiveDates runs, because a null end date there would mean a search up to
	// today.
	if(activityCargo.getActivityEndDt() == null){
		activityCargo.setActivityEndDt(maxEndDt);
	}
	else if(activityCargo.getActivityEndDt().after(maxEndDt)){
		errorCodes.add("21884");
	}
	// Only one assessment per enrollment period
	WcActivityAssignmentCollection activityColl = new WcActivityAssignmentCollection();
	// The assignment's own sequence number goes into the query along with the person, the
	// enrollment start date and the activity code.
	Object[] params = {context.getIndvId(), context.getWorcStartDt(), activityCargo.getActivityCd(), activityCargo.getActivityAssignmentSeqNum()};
	WcActivityAssignmentCargo[] activityCargoArr = null;
	try{
        	activityCargoArr = (WcActivityAssignmentCargo[])activityColl.select("findOtherAssignmentInEnrollmentPeriod", params);
	} catch (FrameworkException e) {
		throw new GenericRunTimeException(e);
	} catch (ApplicationException e) {
		throw new GenericRunTimeException(e);
	}
	if(activityCargoArr != null && activityCargoArr.length > 0){
		errorCodes.add("21892");
	}
	
	// No other assessment activity may fall within the effective dates of this assignment
	activityColl = getActivitiesForEffectiveDates(context, activityCargo);
	WcActivityAssignmentCargo oldCargo = null;
	for(Object cargoObj : activityColl){
		oldCargo = (WcActivityAssignmentCargo)cargoObj;
		// Skips the assignment itself by sequence number. That also covers the case where the
		// lookup gave back only the current cargo. Another activity counts as an assessment when
		// the reference table's ASSESSMENTACTIVITY column holds "Y" for its code.
		if(activityCargo.getActivityAssignmentSeqNum() != oldCargo.getActivityAssignmentSeqNum() && "Y".equals(ReferenceTableManager.getInstance().getValueByColumn("ACTIVITYCOMPONENT", oldCargo.getActivityCd(), "ASSESSMENTACTIVITY"))){
			meetsCriteria = false;
		     	errorCodes.add("21882");
			// One conflict is enough, so 21882 is added at most once.
			break;
		}
	}

	return meetsCriteria;
    }

    @Override
    public boolean isPrimary(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException {
        // Anyone whose age is above twenty gets "S" from getActivityTypeCd.
        if (isIndvAboveTwenty(context.getDobDt())) {
            return false;
        }
	return true;
    }	
}
