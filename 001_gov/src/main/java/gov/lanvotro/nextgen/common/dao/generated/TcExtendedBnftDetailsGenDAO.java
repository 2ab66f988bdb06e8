/*
 * Ties TcExtendedBnftDetailsCargo to table TC_EXTENDED_BNFT_DETAILS by handing the FwTableDAO base
 * class a fixed table name, history type, key array and column list from a no-argument
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TC_EXTENDED_BNFT_DETAILS (history type 0, key EXTENDED_BNFT_SEQ_NUM).
 */
public class TcExtendedBnftDetailsGenDAO extends FwTableDAO<TcExtendedBnftDetailsCargo>
{
	public TcExtendedBnftDetailsGenDAO()
	{
		// EXTENDED_BNFT_SEQ_NUM alone is the key and heads eighteen columns: thirteen data
		// columns, among them CASE_NUM and INDV_ID as ordinary columns, and then the four create
		// and update columns.
		super(TcExtendedBnftDetailsCargo.class, "TC_EXTENDED_BNFT_DETAILS", 0,
				new String[] { "EXTENDED_BNFT_SEQ_NUM" },
				new String[] { "EXTENDED_BNFT_SEQ_NUM", "CASE_NUM", "COUNTY_DIR_DES_REC_CD", "EFFECTIVE_DT",
						"EXTENSION_APP_DT", "EXTENSION_DECISION", "EXTENSION_END_DT", "EXTENSION_RSN_CD",
						"EXTENSION_RSN_VRF", "INDV_ID", "OPA_CASE_MANAGER_REC_CD", "PAB_CENTRAL_OFFICE_REC_CD",
						"RE_EVALUATION_DT", "WORC_CASE_MANAGER_REC_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
