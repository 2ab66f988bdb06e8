/*
 * Configures FwTableDAO for DcPasarrPhysicianCargo against DC_PASARR_PHYSICIAN; it declares
 * nothing beyond the constructor, so every operation is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPasarrPhysicianCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PASARR_PHYSICIAN (history type 0, key ROWID).
 */
public class DcPasarrPhysicianGenDAO extends FwTableDAO<DcPasarrPhysicianCargo>
{
	public DcPasarrPhysicianGenDAO()
	{
		// Passes an empty key array, the flag 0 and nine columns that end at UPDATE_DT with no
		// UNIQUE_TRANS_ID or HISTORY_SEQ; PASARR_NF_ASSESSMENT_SEQ is listed.
		super(DcPasarrPhysicianCargo.class, "DC_PASARR_PHYSICIAN", 0,
				new String[] {  },
				new String[] { "INDV_ID", "MEDICAL_NECESSITY_NF_SW", "PASARR_NF_ASSESSMENT_SEQ", "SPECIALIZED_SERVICE_SW",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
