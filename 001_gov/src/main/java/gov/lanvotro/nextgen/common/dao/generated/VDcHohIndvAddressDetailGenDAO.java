/*
 * Sets up a FwTableDAO for VDcHohIndvAddressDetailCargo rows of V_DC_HOH_INDV_ADDRESS_DETAIL,
 * passing no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcHohIndvAddressDetailCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_HOH_INDV_ADDRESS_DETAIL (history type 0, key ROWID).
 */
public class VDcHohIndvAddressDetailGenDAO extends FwTableDAO<VDcHohIndvAddressDetailCargo>
{
	public VDcHohIndvAddressDetailGenDAO()
	{
		// Twelve names: the address type, case mode and status codes, the effective begin and end
		// dates, OFFICE_NUM, T1_CASE_NUM and USER_ACTION_CD, then the four create and update
		// columns.
		super(VDcHohIndvAddressDetailCargo.class, "V_DC_HOH_INDV_ADDRESS_DETAIL", 0,
				new String[] {  },
				new String[] { "ADDR_TYPE_CD", "CASE_MODE_CD", "CASE_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT",
						"OFFICE_NUM", "T1_CASE_NUM", "USER_ACTION_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
