/*
 * Holds one maximum-rate entry: an age group, level of care, provider type and service month as
 * text, an effective range as two Timestamps, and two double amounts. The class only stores and
 * returns values. No range, overlap or rate check happens here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CCAP_STATE_MAX_RATE: a property per column, named as the column in camel case.
 */
public class CcapStateMaxRateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CcapStateMaxRate";

	private String ageGroup;
	/**
	 * effFrom and effTill are null until they are set. Nothing here requires effFrom to fall
	 * before effTill, or checks whether a given moment is inside the range.
	 */
	private Timestamp effFrom;
	private Timestamp effTill;
	private String levelOfCare;
	/**
	 * maxRate and smrAvg are binary doubles that default to 0.0. Decimal amounts such as 0.1 are
	 * not stored exactly, so any rounding or display formatting is left to the caller.
	 */
	private double maxRate;
	private String providerType;
	/**
	 * serviceMonth is held as text, and no date format is enforced.
	 */
	private String serviceMonth;
	private double smrAvg;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgeGroup()
	{
		return ageGroup;
	}

	public void setAgeGroup(String ageGroup)
	{
		this.ageGroup = ageGroup;
	}

	public Timestamp getEffFrom()
	{
		return effFrom;
	}

	public void setEffFrom(Timestamp effFrom)
	{
		this.effFrom = effFrom;
	}

	public Timestamp getEffTill()
	{
		return effTill;
	}

	public void setEffTill(Timestamp effTill)
	{
		this.effTill = effTill;
	}

	public String getLevelOfCare()
	{
		return levelOfCare;
	}

	public void setLevelOfCare(String levelOfCare)
	{
		this.levelOfCare = levelOfCare;
	}

	public double getMaxRate()
	{
		return maxRate;
	}

	public void setMaxRate(double maxRate)
	{
		this.maxRate = maxRate;
	}

	public String getProviderType()
	{
		return providerType;
	}

	public void setProviderType(String providerType)
	{
		this.providerType = providerType;
	}

	public String getServiceMonth()
	{
		return serviceMonth;
	}

	public void setServiceMonth(String serviceMonth)
	{
		this.serviceMonth = serviceMonth;
	}

	public double getSmrAvg()
	{
		return smrAvg;
	}

	public void setSmrAvg(double smrAvg)
	{
		this.smrAvg = smrAvg;
	}
}
