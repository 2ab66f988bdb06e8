package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcFunAssessmentTaskGenDAO;

/**
 * DAO of DC_FUN_ASSESSMENT_TASK (its callers select findByPrimaryKey).
 */
public class DcFunAssessmentTaskDAO extends DcFunAssessmentTaskGenDAO
{
	public DcFunAssessmentTaskDAO()
	{
		super();
	}
}
