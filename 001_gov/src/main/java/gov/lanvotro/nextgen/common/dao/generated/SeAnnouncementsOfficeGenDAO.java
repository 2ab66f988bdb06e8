/*
 * Gives FwTableDAO the metadata for SE_ANNOUNCEMENTS_OFFICE, with SeAnnouncementsOfficeCargo as
 * the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeAnnouncementsOfficeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_ANNOUNCEMENTS_OFFICE (history type 0, key ROWID).
 */
public class SeAnnouncementsOfficeGenDAO extends FwTableDAO<SeAnnouncementsOfficeCargo>
{
	public SeAnnouncementsOfficeGenDAO()
	{
		// There are no key columns and no columns beyond the four create and update audit names.
		// ANNOUNCE_ID, the key of SE_ANNOUNCEMENTS, is not listed here.
		super(SeAnnouncementsOfficeCargo.class, "SE_ANNOUNCEMENTS_OFFICE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
