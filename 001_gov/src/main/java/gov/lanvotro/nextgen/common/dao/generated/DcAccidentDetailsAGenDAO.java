/*
 * Maps DC_ACCIDENT_DETAILS_A rows onto DcAccidentDetailsCargo with the same twenty-two columns, in
 * the same order, that DcAccidentDetailsGenDAO passes for DC_ACCIDENT_DETAILS; only the table name
 * and the key array differ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAccidentDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ACCIDENT_DETAILS_A (history type 1, key ROWID).
 */
public class DcAccidentDetailsAGenDAO extends FwTableDAO<DcAccidentDetailsCargo>
{
	public DcAccidentDetailsAGenDAO()
	{
		// The key array is empty here, whereas the base DAO names ACCIDENT_DETAIL_SEQ_NUM.
		super(DcAccidentDetailsCargo.class, "DC_ACCIDENT_DETAILS_A", 1,
				new String[] { },
				new String[] { "ACCIDENT_DETAIL_SEQ_NUM", "ACCIDENT_SEQ_NUM", "COMPANY_ID", "DISCOVERY_DT",
						"GROUP_NUMBER", "INDV_ID", "INSURANCE_CLAIM_NUM", "POLICY_NUMBER", "RECEIVED_AMT",
						"RELATED_INSURANCE_SW", "REPORT_DT", "SETTELMENT_RCVD_DT", "SETTELMENT_SW", "TIMELY_SW",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
