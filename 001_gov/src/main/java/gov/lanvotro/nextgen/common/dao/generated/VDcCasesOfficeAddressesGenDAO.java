/*
 * Sets up a FwTableDAO for VDcCasesOfficeAddressesCargo rows of V_DC_CASES_OFFICE_ADDRESSES, with
 * no key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcCasesOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_CASES_OFFICE_ADDRESSES (history type 0, key ROWID).
 */
public class VDcCasesOfficeAddressesGenDAO extends FwTableDAO<VDcCasesOfficeAddressesCargo>
{
	public VDcCasesOfficeAddressesGenDAO()
	{
		// Seven names; the office column carries the T1_ prefix while CASE_NUM does not.
		super(VDcCasesOfficeAddressesCargo.class, "V_DC_CASES_OFFICE_ADDRESSES", 0,
				new String[] {  },
				new String[] { "ADDR_COUNTY_CD", "CASE_NUM", "T1_OFFICE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
