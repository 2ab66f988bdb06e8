/*
 * Binds LoDiscardAddressCargo to the LO_DISCARD_ADDRESS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.LoDiscardAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table LO_DISCARD_ADDRESS (history type 0, key ADDRESS_ID).
 */
public class LoDiscardAddressGenDAO extends FwTableDAO<LoDiscardAddressCargo>
{
	public LoDiscardAddressGenDAO()
	{
		// ADDRESS_ID is the only key entry and also the first column, while DISCARD_RESPONSE_ID is
		// passed only as an ordinary column, not as part of the key.
		super(LoDiscardAddressCargo.class, "LO_DISCARD_ADDRESS", 0,
				new String[] { "ADDRESS_ID" },
				new String[] { "ADDRESS_ID", "ADDRESS_TYPE_CD", "BEGIN_DT", "CARE_OF", "DISCARD_RESPONSE_ID", "END_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
