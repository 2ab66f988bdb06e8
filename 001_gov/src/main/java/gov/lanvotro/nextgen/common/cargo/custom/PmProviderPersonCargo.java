/*
 * Holds one provider person record: birth date, effective dates, names, gender and race codes, an
 * in-home switch, provider ID, person sequence number, SSN and a void switch. Getters and setters
 * store values unchecked; audit fields come from AuditType1Cargo. The birth date uses the
 * project's own Timestamp type imported from common.util, not java.sql.Timestamp.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_PERSON: a property per column, named as the column in camel case.
 */
public class PmProviderPersonCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderPerson";

	/**
	 * Of the imported common.util Timestamp type, so java.sql.Timestamp values cannot be passed to
	 * setDobDt directly.
	 */
	private Timestamp dobDt;
	private String effBeginDt;
	private String effEndDt;
	private String firstName;
	private String genderCd;
	private String inHomeSw;
	private String lastName;
	/**
	 * A Long that may be null; unboxing a null getProviderId() into a long throws
	 * NullPointerException.
	 */
	private Long providerId;
	/**
	 * A primitive int defaulting to 0 when unset.
	 */
	private int providerPersonSeqNum;
	private String raceCd;
	/**
	 * Stored as a number, so leading zeros are lost: 012345678 reads back as 12345678.
	 */
	private Long ssn;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getInHomeSw()
	{
		return inHomeSw;
	}

	public void setInHomeSw(String inHomeSw)
	{
		this.inHomeSw = inHomeSw;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Long providerId)
	{
		this.providerId = providerId;
	}

	public int getProviderPersonSeqNum()
	{
		return providerPersonSeqNum;
	}

	public void setProviderPersonSeqNum(int providerPersonSeqNum)
	{
		this.providerPersonSeqNum = providerPersonSeqNum;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
