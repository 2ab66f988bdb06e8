/*
 * Identifies a FwReleaseNotesCargo row by its release number alone, through a single settable
 * field that starts out null.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a FW_RELEASE_NOTES row.
 */
public class FwReleaseNotesPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String releaseNum;

	public String getReleaseNum()
	{
		return releaseNum;
	}

	public void setReleaseNum(String releaseNum)
	{
		this.releaseNum = releaseNum;
	}
}
