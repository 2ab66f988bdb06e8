/*
 * Configures FwTableDAO for DcPasarrNfAssessmentCargo against DC_PASARR_NF_ASSESSMENT; every
 * operation is inherited from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrNfAssessmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_NF_ASSESSMENT (history type 1, key PASARR_NF_ASSESMENT_SEQ).
 */
public class DcPasarrNfAssessmentGenDAO extends FwTableDAO<DcPasarrNfAssessmentCargo>
{
	public DcPasarrNfAssessmentGenDAO()
	{
		// The key PASARR_NF_ASSESMENT_SEQ is spelled as shown, a different string from the
		// PASARR_NF_ASSESSMENT_SEQ column in the diagnosis, medication and treatment DAOs; it
		// heads eleven columns matching the A variant.
		super(DcPasarrNfAssessmentCargo.class, "DC_PASARR_NF_ASSESSMENT", 1,
				new String[] { "PASARR_NF_ASSESMENT_SEQ" },
				new String[] { "PASARR_NF_ASSESMENT_SEQ", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "PASARR_SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
