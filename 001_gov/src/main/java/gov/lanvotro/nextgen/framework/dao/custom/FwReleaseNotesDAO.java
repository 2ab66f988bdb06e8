package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotesCargo;

/**
 * DAO of the table FW_RELEASE_NOTES (history type 0, key ANNOUNCE_ID).
 */
public class FwReleaseNotesDAO extends FwTableDAO<FwReleaseNotesCargo>
{
	public FwReleaseNotesDAO()
	{
		super(FwReleaseNotesCargo.class, "FW_RELEASE_NOTES", 0,
				new String[] { "ANNOUNCE_ID" },
				new String[] { "ANNOUNCE_ID", "RELEASE_NUM", "NOTES", "START_DT", "EXPIRY_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwReleaseNotesCargo[] findByAnnounceId(int maxRows, FwReleaseNotesCargo cargo) throws CheckedApplicationException
	{
		return findWhere("ANNOUNCE_ID = ?", cargo.getAnnounceId());
	}

	public FwReleaseNotesCargo[] findByReleaseNumber(int maxRows, FwReleaseNotesCargo cargo) throws CheckedApplicationException
	{
		return findWhere("RELEASE_NUM = ?", cargo.getReleaseNum());
	}

	public FwReleaseNotesCargo[] findAllReleases(int maxRows, FwReleaseNotesCargo cargo) throws CheckedApplicationException
	{
		return findWhere("1=1 order by START_DT desc");
	}

	/** The release notes in force today: START_DT <= SYSDATE and EXPIRY_DT empty or not before today, the latest first. */
	public FwReleaseNotesCargo[] findByReleaseNotesForHelp(int maxRows, FwReleaseNotesCargo cargo) throws CheckedApplicationException
	{
		return findWhere("START_DT <= SYSDATE and (EXPIRY_DT is null or EXPIRY_DT >= TRUNC(SYSDATE)) order by START_DT desc, ANNOUNCE_ID desc");
	}

	/** The notes of the release (RELEASE_NUM = ?, values: releaseNum), the latest first. */
	public FwReleaseNotesCargo[] findByReleaseNotesDataForHelp(int maxRows, FwReleaseNotesCargo cargo) throws CheckedApplicationException
	{
		return findWhere("RELEASE_NUM = ? order by START_DT desc, ANNOUNCE_ID desc", cargo.getReleaseNum());
	}
}
