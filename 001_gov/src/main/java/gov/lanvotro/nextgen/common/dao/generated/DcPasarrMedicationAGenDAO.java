/*
 * Configures FwTableDAO for DcPasarrMedicationCargo against DC_PASARR_MEDICATION_A; it shares the
 * cargo type with DcPasarrMedicationGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedicationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_MEDICATION_A (history type 1, key ROWID).
 */
public class DcPasarrMedicationAGenDAO extends FwTableDAO<DcPasarrMedicationCargo>
{
	public DcPasarrMedicationAGenDAO()
	{
		// Fourteen columns, identical in name and order to DcPasarrMedicationGenDAO, ending in
		// UNIQUE_TRANS_ID and HISTORY_SEQ; no key columns.
		super(DcPasarrMedicationCargo.class, "DC_PASARR_MEDICATION_A", 1,
				new String[] { },
				new String[] { "MEDICATION_SEQ_NUM", "DOSAGE", "FREQUENCY", "INDV_ID", "MEDICATION_DETAILS",
						"PASARR_NF_ASSESSMENT_SEQ", "ROUTE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
