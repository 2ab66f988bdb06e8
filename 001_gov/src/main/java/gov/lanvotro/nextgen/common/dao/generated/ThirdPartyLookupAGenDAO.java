/*
 * Ties ThirdPartyLookupCargo to table THIRD_PARTY_LOOKUP_A through FwTableDAO with history type 1;
 * the same cargo class also backs THIRD_PARTY_LOOKUP.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ThirdPartyLookupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table THIRD_PARTY_LOOKUP_A (history type 1, key ROWID).
 */
public class ThirdPartyLookupAGenDAO extends FwTableDAO<ThirdPartyLookupCargo>
{
	public ThirdPartyLookupAGenDAO()
	{
		// No key column is passed, and the list ends with UNIQUE_TRANS_ID and HISTORY_SEQ after
		// the create and update columns.
		super(ThirdPartyLookupCargo.class, "THIRD_PARTY_LOOKUP_A", 1,
				new String[] { },
				new String[] { "THIRD_PARTY_ID", "CAREOF", "NAME", "SEQUENCE_NUM", "THIRD_PARTY_TYPE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
