/*
 * Binds CiAppEmpCargo to CI_APP_EMP through FwTableDAO with history type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppEmpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_EMP (history type 1, key MEMBER_ID).
 */
public class CiAppEmpGenDAO extends FwTableDAO<CiAppEmpCargo>
{
	public CiAppEmpGenDAO()
	{
		// Keyed on MEMBER_ID; SEQUENCE_NUM is listed but not keyed, and HISTORY_SEQ closes the
		// list.
		super(CiAppEmpCargo.class, "CI_APP_EMP", 1,
				new String[] { "MEMBER_ID" },
				new String[] { "MEMBER_ID", "SEQUENCE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
