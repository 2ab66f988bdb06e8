/*
 * Ties IbIndvCargo to IB_INDV, keyed on INDV_ID, through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_INDV (history type 0, key INDV_ID).
 */
public class IbIndvGenDAO extends FwTableDAO<IbIndvCargo>
{
	public IbIndvGenDAO()
	{
		// INDV_ID is both the key and the first of 13 columns. The name columns here are spelled
		// MID_NAME and SUFX_NAME, unlike the MIDDLE_NAME and SUFFIX used by other tables in this
		// package.
		super(IbIndvCargo.class, "IB_INDV", 0,
				new String[] { "INDV_ID" },
				new String[] { "INDV_ID", "FIRST_NAME", "INCLUSION_STATUS_CD", "LAST_NAME", "MID_NAME", "OFFICE_NUM",
						"PRIOR_MA_CLOSURE_CASE_NUM", "SOLQ_DISABILITY_SW", "SUFX_NAME", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
