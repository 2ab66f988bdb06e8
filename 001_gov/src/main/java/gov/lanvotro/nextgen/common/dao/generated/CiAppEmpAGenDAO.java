/*
 * Describes CI_APP_EMP_A to FwTableDAO with CiAppEmpCargo, the cargo class also used for
 * CI_APP_EMP.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CI_APP_EMP_A (history type 1, key ROWID).
 */
public class CiAppEmpAGenDAO extends FwTableDAO<CiAppEmpCargo>
{
	public CiAppEmpAGenDAO()
	{
		// History type 1 with an empty key; the eight columns equal those of CI_APP_EMP.
		super(CiAppEmpCargo.class, "CI_APP_EMP_A", 1,
				new String[] { },
				new String[] { "MEMBER_ID", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
