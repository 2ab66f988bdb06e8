/*
 * Ties IbCaseIndividualCargo to IB_CASE_INDIVIDUAL, a two-field link of CASE_NUM and INDV_ID plus
 * stamp columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbCaseIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_CASE_INDIVIDUAL (history type 0, key ROWID).
 */
public class IbCaseIndividualGenDAO extends FwTableDAO<IbCaseIndividualCargo>
{
	public IbCaseIndividualGenDAO()
	{
		// The key array is empty even though CASE_NUM and INDV_ID are listed, so neither is passed
		// as a key.
		super(IbCaseIndividualCargo.class, "IB_CASE_INDIVIDUAL", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
