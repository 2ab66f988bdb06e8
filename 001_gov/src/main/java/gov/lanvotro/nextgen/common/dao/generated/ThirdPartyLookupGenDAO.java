/*
 * Ties ThirdPartyLookupCargo to table THIRD_PARTY_LOOKUP through FwTableDAO with history type 1;
 * the same cargo class also backs THIRD_PARTY_LOOKUP_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table THIRD_PARTY_LOOKUP (history type 1, key THIRD_PARTY_ID).
 */
public class ThirdPartyLookupGenDAO extends FwTableDAO<ThirdPartyLookupCargo>
{
	public ThirdPartyLookupGenDAO()
	{
		// THIRD_PARTY_ID is the only key and heads eleven columns, ending with UNIQUE_TRANS_ID and
		// HISTORY_SEQ after the create and update columns.
		super(ThirdPartyLookupCargo.class, "THIRD_PARTY_LOOKUP", 1,
				new String[] { "THIRD_PARTY_ID" },
				new String[] { "THIRD_PARTY_ID", "CAREOF", "NAME", "SEQUENCE_NUM", "THIRD_PARTY_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
