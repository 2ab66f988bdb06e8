/*
 * Gives access to DC_DOMESTIC_VIOLENCE_A rows as DcDomesticViolenceCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DOMESTIC_VIOLENCE_A (history type 1, key ROWID).
 */
public class DcDomesticViolenceAGenDAO extends FwTableDAO<DcDomesticViolenceCargo>
{
	public DcDomesticViolenceAGenDAO()
	{
		// Passes 1 and an empty first array. As in DcCrossroadsAGenDAO, the 17 columns end with
		// UNIQUE_TRANS_ID and HISTORY_SEQ after the four audit fields.
		super(DcDomesticViolenceCargo.class, "DC_DOMESTIC_VIOLENCE_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FIM_APPROVAL_ASSETS_SW",
						"INDV_FOLLOW_RES_PLAN_SW", "INDV_ID", "REPORT_DT", "TIMELY_SW", "VERF_RECEIVED_DT",
						"VIOLENCE_INTERFERE_WORK_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
