/*
 * Configures FwTableDAO for DcPasarrPsychologicalCargo against DC_PASARR_PSYCHOLOGICAL_A; it
 * shares the cargo type with DcPasarrPsychologicalGenDAO and declares only the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPsychologicalCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_PSYCHOLOGICAL_A (history type 1, key ROWID).
 */
public class DcPasarrPsychologicalAGenDAO extends FwTableDAO<DcPasarrPsychologicalCargo>
{
	public DcPasarrPsychologicalAGenDAO()
	{
		// Twelve columns, identical in name and order to DcPasarrPsychologicalGenDAO, ending with
		// UNIQUE_TRANS_ID and HISTORY_SEQ; no key columns.
		super(DcPasarrPsychologicalCargo.class, "DC_PASARR_PSYCHOLOGICAL_A", 1,
				new String[] { },
				new String[] { "PASARR_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PSYCH_ASSESSMENT_SEQ_NUM",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
