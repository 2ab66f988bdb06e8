/*
 * Configures the inherited FwTableDAO for the history table DC_TOA_RESPITECARE_DETAILS_A, typed on
 * DcToaRespitecareDetailsCargo, which DcToaRespitecareDetailsGenDAO shares; only a constructor is
 * declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_RESPITECARE_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaRespitecareDetailsAGenDAO extends FwTableDAO<DcToaRespitecareDetailsCargo>
{
	public DcToaRespitecareDetailsAGenDAO()
	{
		// Gives no key columns, and the sixteen columns run in the same order as in
		// DcToaRespitecareDetailsGenDAO, ending with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcToaRespitecareDetailsCargo.class, "DC_TOA_RESPITECARE_DETAILS_A", 1,
				new String[] { },
				new String[] { "CARE_SUPERVISION_SW", "CAREGIVER_PAID_PRIVATE_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "INDV_ID", "RD_APPROVAL_HRS_EXCD_SW", "REPORT_DT", "RESPITECARE_ID",
						"TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
