/*
 * Maps CP_ENOTICE_DETAIL rows to CpEnoticeDetailCargo through FwTableDAO, keyed on USER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CpEnoticeDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CP_ENOTICE_DETAIL (history type 0, key USER_ID).
 */
public class CpEnoticeDetailGenDAO extends FwTableDAO<CpEnoticeDetailCargo>
{
	public CpEnoticeDetailGenDAO()
	{
		// ROWID appears here as an ordinary entry of the column array. It is not in the key array,
		// which holds USER_ID only.
		super(CpEnoticeDetailCargo.class, "CP_ENOTICE_DETAIL", 0,
				new String[] { "USER_ID" },
				new String[] { "USER_ID", "CASE_NUM", "CELL_NO", "EMAIL_ADDR", "ROWID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
