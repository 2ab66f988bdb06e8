/*
 * Configures FwTableDAO for DcPasarrTreatmentCargo against DC_PASARR_TREATMENT; every operation is
 * inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrTreatmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_TREATMENT (history type 1, key TREATMENT_SEQ_NUM).
 */
public class DcPasarrTreatmentGenDAO extends FwTableDAO<DcPasarrTreatmentCargo>
{
	public DcPasarrTreatmentGenDAO()
	{
		// TREATMENT_SEQ_NUM is the single key name and heads the eleven columns, which match
		// DcPasarrTreatmentAGenDAO and include PASARR_NF_ASSESSMENT_SEQ.
		super(DcPasarrTreatmentCargo.class, "DC_PASARR_TREATMENT", 1,
				new String[] { "TREATMENT_SEQ_NUM" },
				new String[] { "TREATMENT_SEQ_NUM", "INDV_ID", "PASARR_NF_ASSESSMENT_SEQ", "TREATMENT_DETAILS",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
