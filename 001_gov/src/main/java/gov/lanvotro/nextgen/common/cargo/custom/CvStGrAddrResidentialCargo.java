/*
 * Holds three standardized residential address fields (grResStdCnty, grResStdFirm and grResStdZip)
 * as text in a serializable bean with straight getters and setters. getTYPE returns a constant
 * name matching the class name without Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_GR_ADDR_RESIDENTIAL: a property per column, named as the column in camel case.
 */
public class CvStGrAddrResidentialCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStGrAddrResidential";

	/**
	 * Because these are Strings, a value keeps any leading zeros or padding exactly as set, and
	 * nothing trims it or checks its format.
	 */
	private String grResStdCnty;
	private String grResStdFirm;
	private String grResStdZip;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getGrResStdCnty()
	{
		return grResStdCnty;
	}

	public void setGrResStdCnty(String grResStdCnty)
	{
		this.grResStdCnty = grResStdCnty;
	}

	public String getGrResStdFirm()
	{
		return grResStdFirm;
	}

	public void setGrResStdFirm(String grResStdFirm)
	{
		this.grResStdFirm = grResStdFirm;
	}

	public String getGrResStdZip()
	{
		return grResStdZip;
	}

	public void setGrResStdZip(String grResStdZip)
	{
		this.grResStdZip = grResStdZip;
	}
}
