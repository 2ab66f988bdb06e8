/*
 * Configures FwTableDAO for SE_ANNOUNCEMENTS so that its rows map onto SeAnnouncementsCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_ANNOUNCEMENTS (history type 0, key ANNOUNCE_ID).
 */
public class SeAnnouncementsGenDAO extends FwTableDAO<SeAnnouncementsCargo>
{
	public SeAnnouncementsGenDAO()
	{
		// ANNOUNCE_ID is the single key. START_DT and EXPIRY_DT, the type and frequency codes and
		// MESSAGE are plain columns, followed by the four audit columns, under history type 0.
		super(SeAnnouncementsCargo.class, "SE_ANNOUNCEMENTS", 0,
				new String[] { "ANNOUNCE_ID" },
				new String[] { "ANNOUNCE_ID", "ANNOUNCE_TYPE_CD", "EXPIRY_DT", "FREQUENCY_TYPE_CD", "MESSAGE",
						"OFFICE_UNIT_TYPE_CD", "SS_DISPLAY_MESSAGE", "START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
