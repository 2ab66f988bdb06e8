/*
 * Configures the inherited FwTableDAO for the history table DC_TOA_SPECIALIZEDSERVICES_A, typed on
 * DcToaSpecializedservicesCargo, the cargo DcToaSpecializedservicesGenDAO also uses; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservicesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_SPECIALIZEDSERVICES_A (history type 1, key ROWID).
 */
public class DcToaSpecializedservicesAGenDAO extends FwTableDAO<DcToaSpecializedservicesCargo>
{
	public DcToaSpecializedservicesAGenDAO()
	{
		// SPECIALIZEDSERVICE_SEQ_NUM is listed as a column but, unlike in
		// DcToaSpecializedservicesGenDAO, not as a key; the sixteen columns otherwise match that
		// class.
		super(DcToaSpecializedservicesCargo.class, "DC_TOA_SPECIALIZEDSERVICES_A", 1,
				new String[] { },
				new String[] { "SPECIALIZEDSERVICE_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXHAUSTED_MED_COVERAGE_SW", "INDV_ID", "MEASURABLE_PROGRESS_SW",
						"PASARR_APPROVED_MRRC_SW", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
