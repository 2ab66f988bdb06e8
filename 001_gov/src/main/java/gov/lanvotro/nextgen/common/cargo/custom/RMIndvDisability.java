/*
 * Holds one disability record for an individual in private fields, each reached through a matching
 * getter and setter that store and return the value with no check or conversion. Callers fill the
 * record through the setters and read it back through the getters. Being Serializable, the whole
 * record can be written and read as one object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvDisability implements Serializable
{
	/**
	 * A fixed serial version lets Java serialization accept streams after fields are added or
	 * removed: new fields read back at their defaults and unknown ones are dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both dates are plain Strings. Nothing here parses them or checks that the begin date falls
	 * before the end date.
	 */
	private String disabilityBegDt;
	private String disabilityEndDt;
	/**
	 * As a primitive long this starts at 0, not null, so an unset sequence number cannot be told
	 * apart from a stored 0.
	 */
	private long disabilitySeqNum;
	private String disabilityType;
	private String disabledSw;
	private String firstName;
	/**
	 * indvId is a String here but a long in RMIndvEducation and RMIndvRelationship. Copying
	 * between them needs a conversion such as Long.parseLong, which throws NumberFormatException
	 * on text like "A12".
	 */
	private String indvId;
	private String lastName;
	private String selfServiceChangeType;
	private String ssaVrfCd;
	private String ssaVrfSw;
	private String ssiVrfSw;

	public String getDisabilityBegDt()
	{
		return disabilityBegDt;
	}

	public void setDisabilityBegDt(String disabilityBegDt)
	{
		this.disabilityBegDt = disabilityBegDt;
	}

	public String getDisabilityEndDt()
	{
		return disabilityEndDt;
	}

	public void setDisabilityEndDt(String disabilityEndDt)
	{
		this.disabilityEndDt = disabilityEndDt;
	}

	public long getDisabilitySeqNum()
	{
		return disabilitySeqNum;
	}

	public void setDisabilitySeqNum(long disabilitySeqNum)
	{
		this.disabilitySeqNum = disabilitySeqNum;
	}

	public String getDisabilityType()
	{
		return disabilityType;
	}

	public void setDisabilityType(String disabilityType)
	{
		this.disabilityType = disabilityType;
	}

	public String getDisabledSw()
	{
		return disabledSw;
	}

	public void setDisabledSw(String disabledSw)
	{
		this.disabledSw = disabledSw;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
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

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getSsaVrfCd()
	{
		return ssaVrfCd;
	}

	public void setSsaVrfCd(String ssaVrfCd)
	{
		this.ssaVrfCd = ssaVrfCd;
	}

	public String getSsaVrfSw()
	{
		return ssaVrfSw;
	}

	public void setSsaVrfSw(String ssaVrfSw)
	{
		this.ssaVrfSw = ssaVrfSw;
	}

	public String getSsiVrfSw()
	{
		return ssiVrfSw;
	}

	public void setSsiVrfSw(String ssiVrfSw)
	{
		this.ssiVrfSw = ssiVrfSw;
	}
}
