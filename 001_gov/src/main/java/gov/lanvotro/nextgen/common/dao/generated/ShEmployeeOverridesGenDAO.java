/*
 * Gives FwTableDAO the metadata of SH_EMPLOYEE_OVERRIDES, with ShEmployeeOverridesCargo as the row
 * type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_EMPLOYEE_OVERRIDES (history type 0, key OVERRIDE_SEQ_NUM).
 */
public class ShEmployeeOverridesGenDAO extends FwTableDAO<ShEmployeeOverridesCargo>
{
	public ShEmployeeOverridesGenDAO()
	{
		// OVERRIDE_SEQ_NUM is the key. Both date pairs, BEGIN_DT/END_DT and
		// BEG_DATETIME/END_DATETIME, are listed, and ROWID appears as an explicit column before
		// the four audit columns.
		super(ShEmployeeOverridesCargo.class, "SH_EMPLOYEE_OVERRIDES", 0,
				new String[] { "OVERRIDE_SEQ_NUM" },
				new String[] { "OVERRIDE_SEQ_NUM", "BEG_DATETIME", "BEGIN_DT", "BLOCK_CD", "EMP_ID", "END_DATETIME",
						"END_DT", "OFFICE_NUM", "REASON_CD", "ROWID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
