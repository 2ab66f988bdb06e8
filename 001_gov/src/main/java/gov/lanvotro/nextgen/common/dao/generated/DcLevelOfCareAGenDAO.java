/*
 * Supplies FwTableDAO with DC_LEVEL_OF_CARE_A and DcLevelOfCareCargo; its column names match
 * DcLevelOfCareGenDAO, which passes LEVEL_SEQ_NUM as the key where this class passes none.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcLevelOfCareCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_LEVEL_OF_CARE_A (history type 1, key ROWID).
 */
public class DcLevelOfCareAGenDAO extends FwTableDAO<DcLevelOfCareCargo>
{
	public DcLevelOfCareAGenDAO()
	{
		// The columns cover the level code and number, status codes, vendor and effective dates,
		// followed by the audit and history fields.
		super(DcLevelOfCareCargo.class, "DC_LEVEL_OF_CARE_A", 1,
				new String[] { },
				new String[] { "LEVEL_SEQ_NUM", "DC_STATUS_CD", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "LEVEL_CD",
						"LEVEL_NUM", "SAS_STATUS_CD", "VENDOR_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
