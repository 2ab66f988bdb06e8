package gov.lanvotro.nextgen.common.util.wc;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

/**
 * This class implements the activity specific logic on job skill
 */
public class JobSkillActivityComponent extends ActivityComponent{

	/**
	 * This method returns true if the Individual is not above twenty
	 * @param context WoRCContext
	 * @param activityCargo An WcActivityAssignmentCargo
	 * @return boolean
	 * @throws GenericRunTimeException
	 */
	 public boolean isPrimary(WoRCContext context,WcActivityAssignmentCargo activityCargo) throws GenericRunTimeException{
		// Primary exactly when isIndvAboveTwenty is false for the context's date of birth.
		if(isIndvAboveTwenty(context.getDobDt())){
			return false;
		} else{
			return true;
		}
	 }
}
