/*
 * Configures FwTableDAO for DcNewBornCargo against DC_NEW_BORN_A, the same cargo type that
 * DcNewBornGenDAO uses; the constructor is the only member, so every operation is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_NEW_BORN_A (history type 1, key ROWID).
 */
public class DcNewBornAGenDAO extends FwTableDAO<DcNewBornCargo>
{
	public DcNewBornAGenDAO()
	{
		// Column names and their order are identical to DcNewBornGenDAO, ending in the audit
		// fields plus UNIQUE_TRANS_ID and HISTORY_SEQ, and the key array is empty.
		super(DcNewBornCargo.class, "DC_NEW_BORN_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "LIVED_WITH_MOTHER_SW",
						"MOM_RELINQ_PARENT_RIGHTS_SW", "MOTHER_MA_ELIGIB_SW", "MOTHER_MA_ELIGIB_VRF_CD",
						"MOTHER_MEDICAL_AID_TOA_CD", "RELINQUISHED_DT", "REPORT_DT", "VERF_RECEIVED_DT", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
