/*
 * Carries one release-notes row: an announcement id, a release number, the note text, and the
 * start and expiry timestamps. It reports the fixed TYPE that FwReleaseNotesCollection.getTYPE
 * also returns.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;
import java.sql.Timestamp;

/**
 * One row of FW_RELEASE_NOTES.
 */
public class FwReleaseNotesCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwReleaseNotes";

	/**
	 * A primitive long, so an unset id reads as 0; FwReleaseNotesPrimaryKey keys rows by
	 * releaseNum alone, not by this id.
	 */
	private long announceId;
	private String releaseNum;
	private String notes;
	/**
	 * startDt and expiryDt are stored as given; nothing here checks that the start comes before
	 * the expiry.
	 */
	private Timestamp startDt;
	private Timestamp expiryDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAnnounceId()
	{
		return announceId;
	}

	public void setAnnounceId(long announceId)
	{
		this.announceId = announceId;
	}

	public String getReleaseNum()
	{
		return releaseNum;
	}

	public void setReleaseNum(String releaseNum)
	{
		this.releaseNum = releaseNum;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(String notes)
	{
		this.notes = notes;
	}

	public Timestamp getStartDt()
	{
		return startDt;
	}

	public void setStartDt(Timestamp startDt)
	{
		this.startDt = startDt;
	}

	public Timestamp getExpiryDt()
	{
		return expiryDt;
	}

	public void setExpiryDt(Timestamp expiryDt)
	{
		this.expiryDt = expiryDt;
	}
}
