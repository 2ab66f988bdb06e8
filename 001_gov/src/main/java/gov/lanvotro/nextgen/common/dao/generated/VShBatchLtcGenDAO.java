/*
 * Configures the inherited FwTableDAO for VShBatchLtcCargo under V_SH_BATCH_LTC, with the same
 * two-column key, T2_CASE_NUM then T2_EDG_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchLtcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_BATCH_LTC (history type 0, key T2_CASE_NUM, T2_EDG_NUM).
 */
public class VShBatchLtcGenDAO extends FwTableDAO<VShBatchLtcCargo>
{
	public VShBatchLtcGenDAO()
	{
		// The two key columns lead a twelve-column list. T2_PROGRAM_CD and T3_PROGRAM_CD are
		// separate ordinary columns, and neither belongs to the key.
		super(VShBatchLtcCargo.class, "V_SH_BATCH_LTC", 0,
				new String[] { "T2_CASE_NUM", "T2_EDG_NUM" },
				new String[] { "T2_CASE_NUM", "T2_EDG_NUM", "EMP_ID", "OFFICE_NUM", "RECERT_REVIEW_DUE_DT",
						"T2_PROGRAM_CD", "T3_PROGRAM_CD", "T3_TYPE_OF_ASSISTANCE_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
