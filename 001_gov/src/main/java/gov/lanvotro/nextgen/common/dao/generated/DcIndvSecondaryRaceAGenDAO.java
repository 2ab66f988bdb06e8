/*
 * Ties DcIndvSecondaryRaceCargo to DC_INDV_SECONDARY_RACE_A through FwTableDAO. It uses the same
 * cargo, number and 10 columns as DcIndvSecondaryRaceGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_SECONDARY_RACE_A (history type 1, key ROWID).
 */
public class DcIndvSecondaryRaceAGenDAO extends FwTableDAO<DcIndvSecondaryRaceCargo>
{
	public DcIndvSecondaryRaceAGenDAO()
	{
		// ROWID is a listed column, INDV_ID is not passed as a key name, and the first array is
		// empty.
		super(DcIndvSecondaryRaceCargo.class, "DC_INDV_SECONDARY_RACE_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "ROWID", "SECONDARY_RACE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
