/*
 * Carries five text key fields of one record as a serializable bean, each with a plain getter and
 * setter and no validation. getTYPE always returns the same qualified name, which is the class
 * name without the Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_ST_CL27018_REC1: a property per column, named as the column in camel case.
 */
public class CvStCl27018Rec1Cargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvStCl27018Rec1";

	/**
	 * All keys are Strings, so an unset field is null, and any length or padding passes through
	 * unchanged to whoever reads it.
	 */
	private String rkAddressKey;
	private String rkCase;
	private String rkCl;
	private String rkGr;
	private String rkPg;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRkAddressKey()
	{
		return rkAddressKey;
	}

	public void setRkAddressKey(String rkAddressKey)
	{
		this.rkAddressKey = rkAddressKey;
	}

	public String getRkCase()
	{
		return rkCase;
	}

	public void setRkCase(String rkCase)
	{
		this.rkCase = rkCase;
	}

	public String getRkCl()
	{
		return rkCl;
	}

	public void setRkCl(String rkCl)
	{
		this.rkCl = rkCl;
	}

	public String getRkGr()
	{
		return rkGr;
	}

	public void setRkGr(String rkGr)
	{
		this.rkGr = rkGr;
	}

	public String getRkPg()
	{
		return rkPg;
	}

	public void setRkPg(String rkPg)
	{
		this.rkPg = rkPg;
	}
}
