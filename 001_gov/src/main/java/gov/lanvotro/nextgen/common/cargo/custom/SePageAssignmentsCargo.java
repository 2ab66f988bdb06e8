/*
 * Links a business function id to a page id, with a void switch. Values pass through unchanged,
 * and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_PAGE_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class SePageAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SePageAssignments";

	private long busFnId;
	/**
	 * A String id, stored with no format check.
	 */
	private String pageId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getBusFnId()
	{
		return busFnId;
	}

	public void setBusFnId(long busFnId)
	{
		this.busFnId = busFnId;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
