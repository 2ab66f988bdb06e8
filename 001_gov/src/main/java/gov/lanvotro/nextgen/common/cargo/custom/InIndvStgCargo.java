/*
 * Holds one IN_INDV_STG row as a mutable bean extending AuditType1Cargo. Each column has a private
 * field, a getter that returns it unchanged and a setter that overwrites it, and getTYPE returns
 * the fixed TYPE string. No method checks or converts its input.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_INDV_STG: a property per column, named as the column in camel case.
 */
public class InIndvStgCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Changing serialVersionUID makes Java serialization reject instances that were written under
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InIndvStg";

	/**
	 * age is a boxed Long, so it stays null until set, unlike the primitive indvId and
	 * projAnnualIncome, which read 0.
	 */
	private Long age;
	private String applicationId;
	/**
	 * dob is kept as a String; no date parsing or format check happens here.
	 */
	private String dob;
	private String firstName;
	private long indvId;
	private String lastName;
	private String middleName;
	/**
	 * projAnnualIncome is a double, a binary floating point value, so an amount such as 0.1 is not
	 * held exactly.
	 */
	private double projAnnualIncome;
	private String ssn;
	private String suffixName;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getAge()
	{
		return age;
	}

	public void setAge(Long age)
	{
		this.age = age;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public double getProjAnnualIncome()
	{
		return projAnnualIncome;
	}

	public void setProjAnnualIncome(double projAnnualIncome)
	{
		this.projAnnualIncome = projAnnualIncome;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
