/*
 * Maps DC_AUTH_REP_A rows onto DcAuthRepCargo with the twenty-six columns DcAuthRepGenDAO passes,
 * in the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_AUTH_REP_A (history type 0, key ROWID).
 */
public class DcAuthRepAGenDAO extends FwTableDAO<DcAuthRepCargo>
{
	public DcAuthRepAGenDAO()
	{
		// The key array is empty; unlike the DAOs here that pass 1 or 2, the list has no
		// UNIQUE_TRANS_ID or HISTORY_SEQ and ends at UPDATE_DT.
		super(DcAuthRepCargo.class, "DC_AUTH_REP_A", 0,
				new String[] { },
				new String[] { "AUTHREP_SEQ_NUM", "AUTHORIZED_SNAP_REP_SW", "AUTHREP_FIRST_NAME",
						"AUTHREP_INDV_ID_VRF_CD", "AUTHREP_LAST_NAME", "AUTHREP_MID_NAME", "AUTHREP_ORG_NAME",
						"AUTHREP_SUFX_NAME", "AUTHREP_VERIF_RECV_DT", "CASE_ADDR_SEQ_NUM", "CASE_NUM",
						"EFF_BEGIN_DT", "EFF_END_DT", "PREF_WRITTEN_CD", "RCVS_NON_MEDICAID_NOTICES_CD",
						"RCVS_SNAP_CERT_FORMS_SW", "RCVS_TANF_REDET_FORMS_SW", "REPORT_DT", "SNAP_EBT_CARD_SW",
						"TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
