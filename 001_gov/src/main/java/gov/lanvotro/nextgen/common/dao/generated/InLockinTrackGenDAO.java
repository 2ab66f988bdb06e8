/*
 * Extends FwTableDAO for InLockinTrackCargo and table IN_LOCKIN_TRACK, with a two-column key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_LOCKIN_TRACK (history type 1, key INDV_ID, EFF_BEGIN_DT).
 */
public class InLockinTrackGenDAO extends FwTableDAO<InLockinTrackCargo>
{
	public InLockinTrackGenDAO()
	{
		// INDV_ID and EFF_BEGIN_DT form the key and open the list. Unlike InLockinGenDAO, the list
		// has no EFF_END_DT column.
		super(InLockinTrackCargo.class, "IN_LOCKIN_TRACK", 1,
				new String[] { "INDV_ID", "EFF_BEGIN_DT" },
				new String[] { "INDV_ID", "EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
