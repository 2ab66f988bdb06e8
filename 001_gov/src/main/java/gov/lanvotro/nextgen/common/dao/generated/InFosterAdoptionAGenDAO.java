/*
 * Binds InFosterAdoptionCargo to IN_FOSTER_ADOPTION_A with history type 1. It shares its cargo
 * class with InFosterAdoptionGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InFosterAdoptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_FOSTER_ADOPTION_A (history type 1, key ROWID).
 */
public class InFosterAdoptionAGenDAO extends FwTableDAO<InFosterAdoptionCargo>
{
	public InFosterAdoptionAGenDAO()
	{
		// The key array is empty, while InFosterAdoptionGenDAO keys on TIERS_SEQ_NUM. Both calls
		// list the same 12 columns, ending in UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(InFosterAdoptionCargo.class, "IN_FOSTER_ADOPTION_A", 1,
				new String[] { },
				new String[] { "TIERS_SEQ_NUM", "EFF_BEGIN_DT", "PRS_CLIENT_NUM", "RECEIVE_DT", "SEQUENCE_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
