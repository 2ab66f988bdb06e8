/*
 * Ties T1083AppInCcAssessmentCargo to table T1083_APP_IN_CC_ASSESSMENT by giving the FwTableDAO
 * base class fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1083AppInCcAssessmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1083_APP_IN_CC_ASSESSMENT (history type 0, key INDV_SEQ_NUM).
 */
public class T1083AppInCcAssessmentGenDAO extends FwTableDAO<T1083AppInCcAssessmentCargo>
{
	public T1083AppInCcAssessmentGenDAO()
	{
		// INDV_SEQ_NUM is the only key column and leads six columns: APP_NUM follows, then the
		// create and update columns.
		super(T1083AppInCcAssessmentCargo.class, "T1083_APP_IN_CC_ASSESSMENT", 0,
				new String[] { "INDV_SEQ_NUM" },
				new String[] { "INDV_SEQ_NUM", "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
