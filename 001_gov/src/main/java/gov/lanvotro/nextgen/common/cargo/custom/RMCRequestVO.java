/*
 * Carries four text values, a bookmark name, a change type code, a conflict status and a track
 * number, each stored and returned unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMCRequestVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String bookMarkName;
	private String changeTypeCode;
	/**
	 * Named conflictStatus here but conflictStatusCode in RMCMiscellaneousCargo, and nothing
	 * converts between the two.
	 */
	private String conflictStatus;
	/**
	 * Text here, while RMCaseAddress keeps rmcTrackId as an int, so passing a value between them
	 * needs parsing.
	 */
	private String trackNumber;

	public String getBookMarkName()
	{
		return bookMarkName;
	}

	public void setBookMarkName(String bookMarkName)
	{
		this.bookMarkName = bookMarkName;
	}

	public String getChangeTypeCode()
	{
		return changeTypeCode;
	}

	public void setChangeTypeCode(String changeTypeCode)
	{
		this.changeTypeCode = changeTypeCode;
	}

	public String getConflictStatus()
	{
		return conflictStatus;
	}

	public void setConflictStatus(String conflictStatus)
	{
		this.conflictStatus = conflictStatus;
	}

	public String getTrackNumber()
	{
		return trackNumber;
	}

	public void setTrackNumber(String trackNumber)
	{
		this.trackNumber = trackNumber;
	}
}
