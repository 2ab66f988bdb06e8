/*
 * Configures the FwTableDAO base for V_AR_APP_AID_OFFICE_ADDRESSES, with
 * VArAppAidOfficeAddressesCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArAppAidOfficeAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APP_AID_OFFICE_ADDRESSES (history type 0, key ROWID).
 */
public class VArAppAidOfficeAddressesGenDAO extends FwTableDAO<VArAppAidOfficeAddressesCargo>
{
	public VArAppAidOfficeAddressesGenDAO()
	{
		// No key column is passed, so ADDR_COUNTY_CD, APP_NUM, T1_OFFICE_NUM and ADDRESS_TYPE_CD
		// are ordinary columns, listed ahead of the four audit columns for eight names in all.
		super(VArAppAidOfficeAddressesCargo.class, "V_AR_APP_AID_OFFICE_ADDRESSES", 0,
				new String[] {  },
				new String[] { "ADDR_COUNTY_CD", "APP_NUM", "T1_OFFICE_NUM", "ADDRESS_TYPE_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
