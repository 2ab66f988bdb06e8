/*
 * Binds table V_DC_MCI_CASE_INDV to VDcMciCaseIndvCargo and takes all data-access behaviour from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcMciCaseIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_MCI_CASE_INDV (history type 0, key T1_INDV_ID).
 */
public class VDcMciCaseIndvGenDAO extends FwTableDAO<VDcMciCaseIndvCargo>
{
	public VDcMciCaseIndvGenDAO()
	{
		// T1_INDV_ID is the single key and also leads the column list, ahead of the four create
		// and update user and date fields.
		super(VDcMciCaseIndvCargo.class, "V_DC_MCI_CASE_INDV", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
