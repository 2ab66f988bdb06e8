package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * This class implements the activity specific logic on Primary Assessment.
 */
public class PrimaryAssessmentActivityComponent extends AssessmentActivityComponent{

	/**
	* This method contains logic pertaining to Primary Assessment Activity Type Cd
	* @param context woRCContext
	* @param activityCargo activityCargo
	* @return String
	* @throws GenericRunTimeException
	*/
	public String getActivityTypeCd(WoRCContext context,WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
		// The code is fixed at "P"; neither argument is read.
		return "P";
	}
}
