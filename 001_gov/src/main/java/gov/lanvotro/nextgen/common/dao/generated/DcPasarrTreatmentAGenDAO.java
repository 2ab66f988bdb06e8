/*
 * Configures FwTableDAO for DcPasarrTreatmentCargo against DC_PASARR_TREATMENT_A; it shares the
 * cargo type with DcPasarrTreatmentGenDAO and has only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_TREATMENT_A (history type 1, key ROWID).
 */
public class DcPasarrTreatmentAGenDAO extends FwTableDAO<DcPasarrTreatmentCargo>
{
	public DcPasarrTreatmentAGenDAO()
	{
		// Eleven columns in the same order as DcPasarrTreatmentGenDAO, closing with
		// UNIQUE_TRANS_ID and HISTORY_SEQ; the key array is empty.
		super(DcPasarrTreatmentCargo.class, "DC_PASARR_TREATMENT_A", 1,
				new String[] { },
				new String[] { "TREATMENT_SEQ_NUM", "INDV_ID", "PASARR_NF_ASSESSMENT_SEQ", "TREATMENT_DETAILS",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
