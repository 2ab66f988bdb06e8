/*
 * Holds the name parts of one alias of an individual, keyed by a numeric individual id, as a plain
 * bean: each setter stores its argument and the matching getter returns it unchanged, with no
 * checks or trimming.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_DC_MCI_ALIAS: a property per column, named as the column in camel case.
 */
public class CvDcMciAliasCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAlias";

	private String firstName;
	/**
	 * A primitive, so an alias never given an id reads back as 0 rather than null.
	 */
	private long indvId;
	private String lastName;
	private String midName;
	private String prefixName;
	private String sufxName;

	/**
	 * Returns the class constant rather than the runtime class name, so a subclass reports this
	 * value unless it overrides the method.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
