/*
 * Records a page id, a page title and a visited marker as text in a serializable bean with plain
 * accessors. getTYPE returns a fixed name without the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_STATUS: a property per column, named as the column in camel case.
 */
public class DCCaseStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCCaseStatus";

	private String pageID;
	private String pageTitle;
	/**
	 * visited is a String, not a boolean, so it holds whatever value the caller writes and is null
	 * until set.
	 */
	private String visited;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPageID()
	{
		return pageID;
	}

	public void setPageID(String pageID)
	{
		this.pageID = pageID;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	public String getVisited()
	{
		return visited;
	}

	public void setVisited(String visited)
	{
		this.visited = visited;
	}
}
