/*
 * Carries one payee eligibility record, with payee names, a payee type code, a case number and a
 * numeric group number, in mutable fields. Each field has a plain getter and setter, and none of
 * them validates anything.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_ED_PAYEE_ELIGIBILITY: a property per column, named as the column in camel case.
 */
public class VDcEdPayeeEligibilityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcEdPayeeEligibility";

	private String firstName;
	private String lastName;
	/**
	 * The code is kept as raw text and is not interpreted or checked against any list here.
	 */
	private String payeeTypeCd;
	/**
	 * The case number is a String, so it reads null until set, while t1EdgNum below is a long that
	 * reads 0 until set.
	 */
	private String t1CaseNum;
	private long t1EdgNum;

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

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getPayeeTypeCd()
	{
		return payeeTypeCd;
	}

	public void setPayeeTypeCd(String payeeTypeCd)
	{
		this.payeeTypeCd = payeeTypeCd;
	}

	public String getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(String t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}
}
