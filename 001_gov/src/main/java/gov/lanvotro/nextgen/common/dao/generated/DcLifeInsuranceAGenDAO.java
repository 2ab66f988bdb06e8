/*
 * Configures FwTableDAO for DC_LIFE_INSURANCE_A with DcLifeInsuranceCargo as the row type and
 * history type 1; the cargo class and column names are the same as in DcLifeInsuranceGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLifeInsuranceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LIFE_INSURANCE_A (history type 1, key ROWID).
 */
public class DcLifeInsuranceAGenDAO extends FwTableDAO<DcLifeInsuranceCargo>
{
	public DcLifeInsuranceAGenDAO()
	{
		// The key array is empty; the list holds the policy amounts, number, type and verification
		// code, the accessibility fields and dates, and ends with ARCHIVE_DT after HISTORY_SEQ.
		super(DcLifeInsuranceCargo.class, "DC_LIFE_INSURANCE_A", 1,
				new String[] { },
				new String[] { "ACCESSIBLE_SW", "CHARACTERISTIC_CD", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EQUITY_VALUE_AMT", "FINAL_DT", "INACCESS_REASON", "INACCESS_REVIEW_DT", "INDV_ID",
						"INSTITUTION", "JOINTLY_OWNED_SW", "POLICY_CASH_AMT",
						"POLICY_FACE_AMT", "POLICY_NUM", "POLICY_TYPE_CD", "POLICY_VRF_CD", "REPORT_DT",
						"RES_EARN_INT_SW", "RESOURCE_CATAGORY_CD", "SEQUENCE_NUM", "TIMELY_SW", "TRANSFERRED_SW",
						"TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
