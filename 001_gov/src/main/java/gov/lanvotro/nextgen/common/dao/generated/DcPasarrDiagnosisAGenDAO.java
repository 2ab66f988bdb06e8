/*
 * Configures FwTableDAO for DcPasarrDiagnosisCargo against DC_PASARR_DIAGNOSIS_A; it shares the
 * cargo type with DcPasarrDiagnosisGenDAO and declares nothing beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrDiagnosisCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_DIAGNOSIS_A (history type 1, key ROWID).
 */
public class DcPasarrDiagnosisAGenDAO extends FwTableDAO<DcPasarrDiagnosisCargo>
{
	public DcPasarrDiagnosisAGenDAO()
	{
		// Fifteen columns, identical in name and order to DcPasarrDiagnosisGenDAO, ending in audit
		// fields, UNIQUE_TRANS_ID and HISTORY_SEQ; no key columns.
		super(DcPasarrDiagnosisCargo.class, "DC_PASARR_DIAGNOSIS_A", 1,
				new String[] { },
				new String[] { "DIAGNOSIS_SEQ_NUM", "CURRENT_SW", "INDV_ID", "ONSET", "PAS_DIAGNOSIS",
						"PASARR_NF_ASSESSMENT_SEQ", "PAST_SW", "UNKNOWN_SW", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
