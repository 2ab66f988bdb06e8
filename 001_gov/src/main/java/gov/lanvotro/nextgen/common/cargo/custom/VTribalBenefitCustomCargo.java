/*
 * Carries one row's name parts, a benefit type code, a begin and end date and two numbers, each
 * set and read through a matching accessor pair with no validation. The dates are plain Strings,
 * so nothing enforces any order between beginDt and endDt or checks their format. getTYPE returns
 * the same constant string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_TRIBAL_BENEFIT_CUSTOM: a property per column, named as the column in camel case.
 */
public class VTribalBenefitCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VTribalBenefitCustom";

	private String beginDt;
	private String benefitTypeCd;
	/**
	 * Primitive int, so an unset value reads 0.
	 */
	private int caseNum;
	private String endDt;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * Stored as int: any nine-digit value fits because 999,999,999 is below 2,147,483,647, but
	 * leading zeros are dropped, so 012345678 comes back as 12345678, and an unset field reads 0.
	 */
	private int ssn;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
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

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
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
