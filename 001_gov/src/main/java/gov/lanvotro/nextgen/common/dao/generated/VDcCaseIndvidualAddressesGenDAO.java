/*
 * Sets up a FwTableDAO for VDcCaseIndvidualAddressesCargo rows of V_DC_CASE_INDVIDUAL_ADDRESSES,
 * giving no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvidualAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASE_INDVIDUAL_ADDRESSES (history type 0, key ROWID).
 */
public class VDcCaseIndvidualAddressesGenDAO extends FwTableDAO<VDcCaseIndvidualAddressesCargo>
{
	public VDcCaseIndvidualAddressesGenDAO()
	{
		// Nine names: the county, type and ZIP5 address codes, INDV_ID and T1_CASE_NUM, then the
		// four create and update columns.
		super(VDcCaseIndvidualAddressesCargo.class, "V_DC_CASE_INDVIDUAL_ADDRESSES", 0,
				new String[] {  },
				new String[] { "ADDR_COUNTY_CD", "ADDR_TYPE_CD", "ADDR_ZIP5", "INDV_ID", "T1_CASE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
