/*
 * Maps DC_CANCER rows onto DcCancerCargo through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CANCER (history type 0, key CNCR_SEQ_NUM).
 */
public class DcCancerGenDAO extends FwTableDAO<DcCancerCargo>
{
	public DcCancerGenDAO()
	{
		// Fourteen columns: key CNCR_SEQ_NUM first, nine data columns, then four audit columns; no
		// UNIQUE_TRANS_ID or HISTORY_SEQ column is listed.
		super(DcCancerCargo.class, "DC_CANCER", 0,
				new String[] { "CNCR_SEQ_NUM" },
				new String[] { "CNCR_SEQ_NUM", "ACTUAL_TREATMENT_END_DT", "DIAGNOSIS_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"INDV_ID", "INSURANCE_IND", "SCREENED_IND", "SITE_ADMIN_NM", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
