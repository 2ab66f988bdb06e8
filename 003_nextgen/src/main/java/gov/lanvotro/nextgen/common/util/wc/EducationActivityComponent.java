/*
 * Marks education assignments as secondary ("S") for anyone whose age is above twenty, and as
 * primary otherwise.
 */
package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

public class EducationActivityComponent extends ActivityComponent {

    @Override
    public boolean isPrimary(WoRCContext context, WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException {
	if (isIndvAboveTwenty(context.getDobDt())) {
            return false;
        }
 	return true;
   }
}
