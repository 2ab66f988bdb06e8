/*
 * Configures FwTableDAO for DcPasarrHospitalizationCargo against DC_PASARR_HOSPITALIZATION_A; it
 * shares the cargo type with DcPasarrHospitalizationGenDAO and has only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrHospitalizationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_HOSPITALIZATION_A (history type 1, key ROWID).
 */
public class DcPasarrHospitalizationAGenDAO extends FwTableDAO<DcPasarrHospitalizationCargo>
{
	public DcPasarrHospitalizationAGenDAO()
	{
		// Thirteen columns in the same order as DcPasarrHospitalizationGenDAO, closing with
		// UNIQUE_TRANS_ID and HISTORY_SEQ; the key array is empty.
		super(DcPasarrHospitalizationCargo.class, "DC_PASARR_HOSPITALIZATION_A", 1,
				new String[] { },
				new String[] { "HOSPITALIZATION_SEQ_NUM", "HOSPITALIZATION_DETAILS", "HOSPITALIZATION_DT", "INDV_ID",
						"PASARR_NF_ASSESSMENT_SEQ", "UNKNOWN_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
