/*
 * Child-care eligibility passes only when the youngest child found for the case is under 72 months
 * old. Otherwise it adds 21888, including when no child is found (-1).
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.List;

public class ChildCareActivityComponent extends ActivityComponent {

    @Override
    public boolean confirmsToEligibilityCriteria(WoRCContext context, WcActivityAssignmentCargo activityCargo, List errorCodes, List placeValues) throws GenericRunTimeException {
	boolean meetsCriteria = false;
	long age = getYoungChildAgeInMonths(context, activityCargo);
	if(72 > age && age > -1){ // age in months less than 72 months = 72/12(years) = 6 years
		meetsCriteria = true;
	}
	else {
		errorCodes.add("21888");
	}
	return meetsCriteria;
    }
	
}
