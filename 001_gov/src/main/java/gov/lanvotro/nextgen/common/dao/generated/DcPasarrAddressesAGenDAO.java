/*
 * Configures FwTableDAO for DcPasarrAddressesCargo against DC_PASARR_ADDRESSES_A; it shares the
 * cargo type with DcPasarrAddressesGenDAO and has no members of its own beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_ADDRESSES_A (history type 1, key ROWID).
 */
public class DcPasarrAddressesAGenDAO extends FwTableDAO<DcPasarrAddressesCargo>
{
	public DcPasarrAddressesAGenDAO()
	{
		// Thirty-two columns, identical in name and order to DcPasarrAddressesGenDAO, including
		// PASARR_NF_ASSESSMENT_SEQ and the name and address fields, ending in UNIQUE_TRANS_ID and
		// HISTORY_SEQ; the key array is empty.
		super(DcPasarrAddressesCargo.class, "DC_PASARR_ADDRESSES_A", 1,
				new String[] { },
				new String[] { "ADDRESSES_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_FRAC", "ADDR_ST_NM",
						"ADDR_ST_NUM", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "EXPIRATION_DT",
						"FIRST_NAME", "INDV_ID", "LAST_NAME", "LEGAL_REPRESENTATION_CD", "MID_NAME",
						"PASARR_NF_ASSESSMENT_SEQ", "PHONE_NUM", "PREFIX_NAME", "RELATIONSHIP_TO_CLIENT",
						"SUFIX_NAME", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
