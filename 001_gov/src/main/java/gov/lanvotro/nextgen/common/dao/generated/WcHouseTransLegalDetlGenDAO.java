/*
 * Configures an FwTableDAO for WcHouseTransLegalDetlCargo with a fixed table name, history type 0,
 * key HOUSE_TRANS_LEGAL_INFO_SEQ_NUM and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcHouseTransLegalDetlCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_HOUSE_TRANS_LEGAL_DETL (history type 0, key HOUSE_TRANS_LEGAL_INFO_SEQ_NUM).
 */
public class WcHouseTransLegalDetlGenDAO extends FwTableDAO<WcHouseTransLegalDetlCargo>
{
	public WcHouseTransLegalDetlGenDAO()
	{
		// INDV_ID and the audit fields follow the key. WcHouseTransLegalInfoGenDAO keys on
		// WORC_REFERRAL_SEQ_NUM instead.
		super(WcHouseTransLegalDetlCargo.class, "WC_HOUSE_TRANS_LEGAL_DETL", 0,
				new String[] { "HOUSE_TRANS_LEGAL_INFO_SEQ_NUM" },
				new String[] { "HOUSE_TRANS_LEGAL_INFO_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
