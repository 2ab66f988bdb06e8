/*
 * Carries one head-of-household's case number, name parts and individual id in mutable fields,
 * read and written through plain accessors that store values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_INDV_HOH: a property per column, named as the column in camel case.
 */
public class VDcIndvHohCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcIndvHoh";

	/**
	 * caseNum and t1IndvId are primitive longs that read 0 until set; the four name parts are
	 * Strings that read null until set.
	 */
	private long caseNum;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * The suffix is stored as given, so an absent suffix stays null unless a caller passes
	 * something else.
	 */
	private String sufxName;
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
