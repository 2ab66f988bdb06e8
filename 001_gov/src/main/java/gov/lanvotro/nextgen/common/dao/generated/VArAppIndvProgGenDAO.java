/*
 * Configures the FwTableDAO base for V_AR_APP_INDV_PROG, with VArAppIndvProgCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppIndvProgCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_INDV_PROG (history type 0, key ROWID).
 */
public class VArAppIndvProgGenDAO extends FwTableDAO<VArAppIndvProgCargo>
{
	public VArAppIndvProgGenDAO()
	{
		// The key array is empty, so INDV_ID and T1_APP_NUM are plain columns; the list has seven
		// data names plus the four audit columns, eleven in all.
		super(VArAppIndvProgCargo.class, "V_AR_APP_INDV_PROG", 0,
				new String[] {  },
				new String[] { "APP_RECVD_DT", "APPLICATION_STATUS_CD", "CASE_NUM", "INDV_ID", "PROG_STATUS_CD",
						"PROGRAM_CD", "T1_APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
