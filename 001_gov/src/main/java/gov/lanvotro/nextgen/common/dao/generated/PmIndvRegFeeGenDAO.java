/*
 * Maps PM_INDV_REG_FEE rows onto PmIndvRegFeeCargo through FwTableDAO, declaring nothing but the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_INDV_REG_FEE (history type 0, key CHILD_INDV_ID).
 */
public class PmIndvRegFeeGenDAO extends FwTableDAO<PmIndvRegFeeCargo>
{
	public PmIndvRegFeeGenDAO()
	{
		// CHILD_INDV_ID is the lone key entry and the first column. CASE_NUM, ENRLMNT_ID, FY_DT
		// and REG_FEE_IND come before the audit columns.
		super(PmIndvRegFeeCargo.class, "PM_INDV_REG_FEE", 0,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "ENRLMNT_ID", "FY_DT", "REG_FEE_IND", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
