/*
 * A plain holder of fields with getters and setters. getTYPE returns the same string as
 * FwPageDataElementListCollection.getTYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

/**
 * One row of FW_PAGE_DATA_ELEMENT_LIST.
 */
public class FwPageDataElementListCargo extends AuditType0Cargo
{
	/**
	 * Fixed so the serialized form does not rest on an id computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.FwPageDataElementList";

	private String pageId;
	/**
	 * Same field name and type as in FwDataElementListCargo; it reads 0 until set.
	 */
	private long deElementId;
	private String fieldHelp;
	/**
	 * Holds the zero char until set.
	 */
	private char helpRequiredSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public long getDeElementId()
	{
		return deElementId;
	}

	public void setDeElementId(long deElementId)
	{
		this.deElementId = deElementId;
	}

	public String getFieldHelp()
	{
		return fieldHelp;
	}

	public void setFieldHelp(String fieldHelp)
	{
		this.fieldHelp = fieldHelp;
	}

	public char getHelpRequiredSw()
	{
		return helpRequiredSw;
	}

	public void setHelpRequiredSw(char helpRequiredSw)
	{
		this.helpRequiredSw = helpRequiredSw;
	}
}
