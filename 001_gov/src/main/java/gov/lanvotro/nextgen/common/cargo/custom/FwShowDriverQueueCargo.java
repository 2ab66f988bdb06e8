/*
 * Carries a page title and one char value for a row on top of AuditType0Cargo, through plain
 * getters and setters.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FW_SHOW_DRIVER_QUEUE: a property per column, named as the column in camel case.
 */
public class FwShowDriverQueueCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FwShowDriverQueue";

	private String pageTitle;
	private char visitedSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	public char getVisitedSw()
	{
		return visitedSw;
	}

	public void setVisitedSw(char visitedSw)
	{
		this.visitedSw = visitedSw;
	}
}
