/*
 * Holds one row of an individual details view as a bean whose setters store values unchanged and
 * whose getters return them. age and dobDt are Strings, so no date or number parsing happens here,
 * while genderCd, memberId and ssn are ints that read as 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_CI_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class VCiIndvDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetails";

	private String age;
	private String dobDt;
	private String firstName;
	/**
	 * genderCd is an int here but a char in VCiCaseIndvDetailsCargo, so the two cannot be copied
	 * field for field without conversion.
	 */
	private int genderCd;
	private String lastName;
	private int memberId;
	private String memberType;
	private String midName;
	/**
	 * An int holds at most 2147483647, so a nine-digit value such as 999999999 fits, but any
	 * leading zero is lost.
	 */
	private int ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public int getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(int genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public int getMemberId()
	{
		return memberId;
	}

	public void setMemberId(int memberId)
	{
		this.memberId = memberId;
	}

	public String getMemberType()
	{
		return memberType;
	}

	public void setMemberType(String memberType)
	{
		this.memberType = memberType;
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
}
