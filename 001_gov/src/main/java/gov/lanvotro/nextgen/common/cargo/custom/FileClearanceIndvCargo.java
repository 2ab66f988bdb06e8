/*
 * Carries one person's identifying data as a mutable, serializable bean: names, alias, address
 * text, birth and death dates, gender, identifiers and source codes. It does no validation and
 * derives no values. Dates are held as Timestamps, identifiers are a mix of Strings and primitive
 * longs, and gender is a single char, so each field has its own empty state.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of FILE_CLEARANCE_INDV: a property per column, named as the column in camel case.
 */
public class FileClearanceIndvCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Serialization id. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FileClearanceIndv";

	private String address;
	private String aliasName;
	private String createSystemCd;
	/**
	 * Both dates are Timestamp references that may be null. They are stored without copying, so
	 * later changes to the caller's object show through here.
	 */
	private Timestamp deathDt;
	private Timestamp dobDt;
	private String entRecNo;
	private String firstName;
	/**
	 * A primitive char that holds the char value zero until set, so it can never be null.
	 */
	private char genderCd;
	/**
	 * Primitive long. An unset individual id reads back as 0 rather than null.
	 */
	private long indvId;
	private String lastName;
	private String memIdNum;
	private String memRecNo;
	private String midName;
	private String srcCode;
	/**
	 * Also a primitive long defaulting to 0, so a missing value and a zero value look the same to
	 * callers.
	 */
	private long ssn;
	private String sufxName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}

	public String getCreateSystemCd()
	{
		return createSystemCd;
	}

	public void setCreateSystemCd(String createSystemCd)
	{
		this.createSystemCd = createSystemCd;
	}

	public Timestamp getDeathDt()
	{
		return deathDt;
	}

	/**
	 * Accepts null, which leaves the death date empty. No check is made that it falls after the
	 * birth date.
	 */
	public void setDeathDt(Timestamp deathDt)
	{
		this.deathDt = deathDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEntRecNo()
	{
		return entRecNo;
	}

	public void setEntRecNo(String entRecNo)
	{
		this.entRecNo = entRecNo;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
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

	public String getMemIdNum()
	{
		return memIdNum;
	}

	public void setMemIdNum(String memIdNum)
	{
		this.memIdNum = memIdNum;
	}

	public String getMemRecNo()
	{
		return memRecNo;
	}

	public void setMemRecNo(String memRecNo)
	{
		this.memRecNo = memRecNo;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSrcCode()
	{
		return srcCode;
	}

	public void setSrcCode(String srcCode)
	{
		this.srcCode = srcCode;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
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
