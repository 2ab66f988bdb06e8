/*
 * Plain bean: each setter stores its argument and each getter returns it, with no arithmetic,
 * lookup or validation here. The rate values mrrFd, mrrPd, vendorRateFd and vendorRatePd are
 * Strings, so no number is parsed, rounded or compared in this class. Dates come in two forms:
 * careDate as text and the rest as Timestamps.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of EI_RATE_CALCULATION: a property per column, named as the column in camel case.
 */
public class EiRateCalculationCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EiRateCalculation";

	/**
	 * A String, unlike childIndvDob and the status dates, so no date format is enforced and any
	 * text is kept as passed.
	 */
	private String careDate;
	private String careLevelCd;
	private String caseLocCd;
	private long caseNum;
	private Timestamp childIndvDob;
	/**
	 * A long here but a String in EiEnrlmntFndgProgRollupCargo; when unset it reads 0.
	 */
	private long enrlmntId;
	private String mrrFd;
	private String mrrPd;
	/**
	 * providerId and providerLocId are independent longs that default to 0. The related
	 * providerLocCd, like caseLocCd, is a String that stays null until set.
	 */
	private long providerId;
	private String providerLocCd;
	private long providerLocId;
	private String providerRateLevelCd;
	private String providerTypeCd;
	/**
	 * Held as a String, unlike the char indicator fields of the other cargo classes here, so it
	 * may carry more than one character.
	 */
	private String splNeedsInd;
	private String statusCd;
	/**
	 * statusEffBeginDt and statusEffEndDt are set separately with no order check, so an end before
	 * the begin is stored as given.
	 */
	private Timestamp statusEffBeginDt;
	private Timestamp statusEffEndDt;
	/**
	 * vendorRateFd and vendorRatePd have the same String type as mrrFd and mrrPd, so callers that
	 * add or compare rates must parse them first.
	 */
	private String vendorRateFd;
	private String vendorRatePd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareDate()
	{
		return careDate;
	}

	public void setCareDate(String careDate)
	{
		this.careDate = careDate;
	}

	public String getCareLevelCd()
	{
		return careLevelCd;
	}

	public void setCareLevelCd(String careLevelCd)
	{
		this.careLevelCd = careLevelCd;
	}

	public String getCaseLocCd()
	{
		return caseLocCd;
	}

	public void setCaseLocCd(String caseLocCd)
	{
		this.caseLocCd = caseLocCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getChildIndvDob()
	{
		return childIndvDob;
	}

	public void setChildIndvDob(Timestamp childIndvDob)
	{
		this.childIndvDob = childIndvDob;
	}

	public long getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(long enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getMrrFd()
	{
		return mrrFd;
	}

	public void setMrrFd(String mrrFd)
	{
		this.mrrFd = mrrFd;
	}

	public String getMrrPd()
	{
		return mrrPd;
	}

	public void setMrrPd(String mrrPd)
	{
		this.mrrPd = mrrPd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderLocCd()
	{
		return providerLocCd;
	}

	public void setProviderLocCd(String providerLocCd)
	{
		this.providerLocCd = providerLocCd;
	}

	public long getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(long providerLocId)
	{
		this.providerLocId = providerLocId;
	}

	public String getProviderRateLevelCd()
	{
		return providerRateLevelCd;
	}

	public void setProviderRateLevelCd(String providerRateLevelCd)
	{
		this.providerRateLevelCd = providerRateLevelCd;
	}

	public String getProviderTypeCd()
	{
		return providerTypeCd;
	}

	public void setProviderTypeCd(String providerTypeCd)
	{
		this.providerTypeCd = providerTypeCd;
	}

	public String getSplNeedsInd()
	{
		return splNeedsInd;
	}

	public void setSplNeedsInd(String splNeedsInd)
	{
		this.splNeedsInd = splNeedsInd;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusEffBeginDt()
	{
		return statusEffBeginDt;
	}

	public void setStatusEffBeginDt(Timestamp statusEffBeginDt)
	{
		this.statusEffBeginDt = statusEffBeginDt;
	}

	public Timestamp getStatusEffEndDt()
	{
		return statusEffEndDt;
	}

	public void setStatusEffEndDt(Timestamp statusEffEndDt)
	{
		this.statusEffEndDt = statusEffEndDt;
	}

	public String getVendorRateFd()
	{
		return vendorRateFd;
	}

	public void setVendorRateFd(String vendorRateFd)
	{
		this.vendorRateFd = vendorRateFd;
	}

	public String getVendorRatePd()
	{
		return vendorRatePd;
	}

	public void setVendorRatePd(String vendorRatePd)
	{
		this.vendorRatePd = vendorRatePd;
	}
}
