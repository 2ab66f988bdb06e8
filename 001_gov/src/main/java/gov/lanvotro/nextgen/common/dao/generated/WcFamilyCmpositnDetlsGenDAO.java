/*
 * Configures an FwTableDAO for WcFamilyCmpositnDetlsCargo with a fixed table name, history type 0,
 * key FAMILY_COMPOSITION_SEQ_NUM and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcFamilyCmpositnDetlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_FAMILY_CMPOSITN_DETLS (history type 0, key FAMILY_COMPOSITION_SEQ_NUM).
 */
public class WcFamilyCmpositnDetlsGenDAO extends FwTableDAO<WcFamilyCmpositnDetlsCargo>
{
	public WcFamilyCmpositnDetlsGenDAO()
	{
		// Only INDV_ID and the audit fields follow the key. WcFamilyCompositionInfoGenDAO keys on
		// WORC_REFERRAL_SEQ_NUM instead.
		super(WcFamilyCmpositnDetlsCargo.class, "WC_FAMILY_CMPOSITN_DETLS", 0,
				new String[] { "FAMILY_COMPOSITION_SEQ_NUM" },
				new String[] { "FAMILY_COMPOSITION_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
