/*
 * Binds DcMedicareClaimCargo to DC_MEDICARE_CLAIM_A through FwTableDAO, with setting 1 and an
 * empty key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICARE_CLAIM_A (history type 1, key ROWID).
 */
public class DcMedicareClaimAGenDAO extends FwTableDAO<DcMedicareClaimCargo>
{
	public DcMedicareClaimAGenDAO()
	{
		// The list includes ROWID as a column and is the same one DcMedicareClaimGenDAO passes. Of
		// the pair, only that DAO names MEDICARE_CLAIM_ID as a key; here every column,
		// MEDICARE_CLAIM_ID included, is passed only as a column.
		super(DcMedicareClaimCargo.class, "DC_MEDICARE_CLAIM_A", 1,
				new String[] { },
				new String[] { "MEDICARE_CLAIM_ID", "BUY_IN_BEGIN_DT", "BUY_IN_END_DT", "BUY_IN_STATUS", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "ENROLL_SW", "ENROLLED_DT", "INDV_ID", "MED_STS_TYPE",
						"MEDICARE_BEGIN_DT", "MEDICARE_BENEFICIARY_IDF", "MEDICARE_CLAIM_NUM", "MEDICARE_END_DT",
						"MEDICARE_OTHER_INSURANCE_CD", "MEDICARE_TYPE", "RAILROAD_MEDICARE_NUM", "REPORT_DT",
						"ROWID", "TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "VRF_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
