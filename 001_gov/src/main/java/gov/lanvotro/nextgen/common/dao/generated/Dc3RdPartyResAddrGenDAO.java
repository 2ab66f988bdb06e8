/*
 * Configures FwTableDAO for DC3_RD_PARTY_RES_ADDR with Dc3RdPartyResAddrCargo. Only the
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC3_RD_PARTY_RES_ADDR (history type 0, key ROWID).
 */
public class Dc3RdPartyResAddrGenDAO extends FwTableDAO<Dc3RdPartyResAddrCargo>
{
	public Dc3RdPartyResAddrGenDAO()
	{
		// The key array is empty, so CASE_NUM and SEQUENCE_NUM are listed as ordinary columns, not
		// as a key. ADDRESS_TYPE_CD, VOID_SW and the audit names complete the list.
		super(Dc3RdPartyResAddrCargo.class, "DC3_RD_PARTY_RES_ADDR", 0,
				new String[] {  },
				new String[] { "ADDRESS_TYPE_CD", "CASE_NUM", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
