/*
 * Birth-related activity rules. An assignment lasts at most three months, lifetime days for the
 * activity may total at most 365, and the youngest child must be under three months old.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.List;

public class BirthActivityComponent extends ActivityComponent {

    private static final int MAX_MONTHS_PER_ASSIGNMENT = 3;

    private static final int MAX_CHILD_AGE_IN_MONTHS = 3;

    private static final int MAX_LIFETIME_DAYS = 365;

    @Override
    public boolean confirmsToTimeCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = false;
	Timestamp maxEndDt = WcUtil.addMonths(activityCargo.getActivityBeginDt(), MAX_MONTHS_PER_ASSIGNMENT);
	try {
		// A missing end date is set in the cargo to three months after the begin date. That value
		// then feeds the lifetime day count below.
		if (activityCargo.getActivityEndDt() == null) {
			activityCargo.setActivityEndDt(maxEndDt);
		} else if (activityCargo.getActivityEndDt().after(maxEndDt)) {
			errorCodes.add("21890");
		}
		// There is a lifetime limit on days in this activity
		if(MAX_LIFETIME_DAYS >= getLifetimeDays(context, activityCargo)){
			meetsCriteria = true;
		}
		else {
			meetsCriteria = false;
		     	errorCodes.add("21881");
		}
	}
	catch (Exception exception) {
		throw new GenericRunTimeException(exception);
	}
	return meetsCriteria;
    }

    @Override
    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = false;
	long ageInMonths = getYoungChildAgeInMonths(context, activityCargo);
	// Ages 0, 1 and 2 months pass. Both 3 months and -1 (no child found) add 21885.
	if(MAX_CHILD_AGE_IN_MONTHS > ageInMonths && ageInMonths > -1){
		meetsCriteria = true;
	}
	else {
		errorCodes.add("21885");
	}
	return meetsCriteria;
    }
}
