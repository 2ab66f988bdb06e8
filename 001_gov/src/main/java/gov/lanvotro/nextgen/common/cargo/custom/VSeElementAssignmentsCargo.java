/*
 * Pairs a busFnId with a screen element name and a pageId as plain data; the accessors pass values
 * through without checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SE_ELEMENT_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class VSeElementAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSeElementAssignments";

	private long busFnId;
	/**
	 * Both String fields start as null; pageId is text, so "007" and "7" are different values
	 * here, while busFnId, a long, reads as 0 until it is set.
	 */
	private String deScreenElementName;
	private String pageId;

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

	public String getDeScreenElementName()
	{
		return deScreenElementName;
	}

	public void setDeScreenElementName(String deScreenElementName)
	{
		this.deScreenElementName = deScreenElementName;
	}

	public String getPageId()
	{
		return pageId;
	}

	public void setPageId(String pageId)
	{
		this.pageId = pageId;
	}
}
