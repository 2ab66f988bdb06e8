/*
 * Holds the three properties of one identifier row, capsId, indvId and searchsId, each stored and
 * returned as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_ALT_IDENTIFIER: a property per column, named as the column in camel case.
 */
public class DcAltIdentifierCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1L; changing it stops older serialized instances from loading.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifier";

	/**
	 * capsId is a String, while indvId and searchsId are longs that read 0 until set, so only
	 * capsId can be null.
	 */
	private String capsId;
	private long indvId;
	private long searchsId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCapsId()
	{
		return capsId;
	}

	public void setCapsId(String capsId)
	{
		this.capsId = capsId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSearchsId()
	{
		return searchsId;
	}

	public void setSearchsId(long searchsId)
	{
		this.searchsId = searchsId;
	}
}
