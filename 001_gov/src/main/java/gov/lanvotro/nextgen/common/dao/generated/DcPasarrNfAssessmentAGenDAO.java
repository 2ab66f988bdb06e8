/*
 * Configures FwTableDAO for DcPasarrNfAssessmentCargo against DC_PASARR_NF_ASSESSMENT_A; it shares
 * the cargo type with DcPasarrNfAssessmentGenDAO and declares nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_PASARR_NF_ASSESSMENT_A (history type 1, key ROWID).
 */
public class DcPasarrNfAssessmentAGenDAO extends FwTableDAO<DcPasarrNfAssessmentCargo>
{
	public DcPasarrNfAssessmentAGenDAO()
	{
		// Eleven columns in the same order as DcPasarrNfAssessmentGenDAO, ending with
		// UNIQUE_TRANS_ID and HISTORY_SEQ; the key array is empty.
		super(DcPasarrNfAssessmentCargo.class, "DC_PASARR_NF_ASSESSMENT_A", 1,
				new String[] { },
				new String[] { "PASARR_NF_ASSESMENT_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PASARR_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
