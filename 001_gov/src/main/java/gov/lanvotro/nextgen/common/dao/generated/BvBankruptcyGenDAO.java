/*
 * Maps BV_BANKRUPTCY rows onto BvBankruptcyCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvBankruptcyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_BANKRUPTCY (history type 0, key BANKRUPTCY_ID).
 */
public class BvBankruptcyGenDAO extends FwTableDAO<BvBankruptcyCargo>
{
	public BvBankruptcyGenDAO()
	{
		// BANKRUPTCY_ID is the key and first column; three PERSON_1 name and tax-id columns and
		// the four audit columns follow.
		super(BvBankruptcyCargo.class, "BV_BANKRUPTCY", 0,
				new String[] { "BANKRUPTCY_ID" },
				new String[] { "BANKRUPTCY_ID", "PERSON_1_FIRST_NAME", "PERSON_1_LAST_NAME", "PERSON_1_SSN_TAX_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
