/*
 * Configures FwTableDAO for DcPasarrMedicationCargo against DC_PASARR_MEDICATION; all reads and
 * writes are inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrMedicationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_MEDICATION (history type 1, key MEDICATION_SEQ_NUM).
 */
public class DcPasarrMedicationGenDAO extends FwTableDAO<DcPasarrMedicationCargo>
{
	public DcPasarrMedicationGenDAO()
	{
		// MEDICATION_SEQ_NUM is the only key name and heads the fourteen columns, which match
		// DcPasarrMedicationAGenDAO, including PASARR_NF_ASSESSMENT_SEQ.
		super(DcPasarrMedicationCargo.class, "DC_PASARR_MEDICATION", 1,
				new String[] { "MEDICATION_SEQ_NUM" },
				new String[] { "MEDICATION_SEQ_NUM", "DOSAGE", "FREQUENCY", "INDV_ID", "MEDICATION_DETAILS",
						"PASARR_NF_ASSESSMENT_SEQ", "ROUTE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
