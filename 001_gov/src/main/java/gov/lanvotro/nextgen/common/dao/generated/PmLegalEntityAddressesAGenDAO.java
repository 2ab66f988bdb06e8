/*
 * Maps PM_LEGAL_ENTITY_ADDRESSES_A rows onto PmLegalEntityAddressesCargo, the cargo type that
 * PmLegalEntityAddressesGenDAO uses for the base table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntityAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_LEGAL_ENTITY_ADDRESSES_A (history type 1, key ROWID).
 */
public class PmLegalEntityAddressesAGenDAO extends FwTableDAO<PmLegalEntityAddressesCargo>
{
	public PmLegalEntityAddressesAGenDAO()
	{
		// Passes the same history flag and the same sixteen columns as
		// PmLegalEntityAddressesGenDAO, but with an empty key array. UNIQUE_TRANS_ID and
		// HISTORY_SEQ close the list.
		super(PmLegalEntityAddressesCargo.class, "PM_LEGAL_ENTITY_ADDRESSES_A", 1,
				new String[] { },
				new String[] { "LEGAL_ENTITY_ADDR_SEQ_NUM", "ADDR_COUNTY_CD", "ADDR_LINE", "ADDR_LINE1", "ADDR_LINE3",
						"ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "EFF_BEGIN_DT", "LEGAL_ENTITY_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
