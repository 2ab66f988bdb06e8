/*
 * Maps VPmEnrlmntsAuthCostCargo onto V_PM_ENRLMNTS_AUTH_COST. Everything besides the constructor's
 * configuration comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmntsAuthCostCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_ENRLMNTS_AUTH_COST (history type 0, key ENRLMNT_ID).
 */
public class VPmEnrlmntsAuthCostGenDAO extends FwTableDAO<VPmEnrlmntsAuthCostCargo>
{
	public VPmEnrlmntsAuthCostGenDAO()
	{
		// ENRLMNT_ID is the key and the first of 20 columns. C_FIRST_NAME and C_LAST_NAME are
		// distinct from FIRST_NAME and LAST_NAME, and four TOTAL amount columns come just before
		// the audit columns.
		super(VPmEnrlmntsAuthCostCargo.class, "V_PM_ENRLMNTS_AUTH_COST", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "C_FIRST_NAME", "C_LAST_NAME", "CASE_NUM", "DOB_DT", "EFFECTIVE_BEGIN_DT",
						"ENRLMNT_STATUS_CD", "FIRST_NAME", "FNDG_PROG_CD", "INDV_ID", "LAST_NAME", "LOCALITY_CD",
						"TOTAL_AUTH_AMT", "TOTAL_AUTH_COPAY_AMT", "TOTAL_RESVD_AMT", "TOTAL_RESVD_COPAY_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
