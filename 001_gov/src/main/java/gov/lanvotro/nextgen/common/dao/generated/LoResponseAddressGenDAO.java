/*
 * Binds LoResponseAddressCargo to the LO_RESPONSE_ADDRESS table through one constructor that
 * passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoResponseAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_RESPONSE_ADDRESS (history type 0, key ADDRESS_ID).
 */
public class LoResponseAddressGenDAO extends FwTableDAO<LoResponseAddressCargo>
{
	public LoResponseAddressGenDAO()
	{
		// ADDRESS_ID is the only key entry and the first column, while RESPONSE_ID is passed only
		// as an ordinary column, not as part of the key.
		super(LoResponseAddressCargo.class, "LO_RESPONSE_ADDRESS", 0,
				new String[] { "ADDRESS_ID" },
				new String[] { "ADDRESS_ID", "ADDRESS_TYPE_CD", "BEGIN_DT", "CARE_OF", "END_DT", "RESPONSE_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
