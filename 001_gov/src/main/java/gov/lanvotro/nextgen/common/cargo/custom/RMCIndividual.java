/*
 * Describes one individual as text: names with prefix and suffix, a claimed SSN, birth and death
 * dates, gender, race, ethnicity and tribe codes, SSA verification values, several switches and a
 * self-service change type. The only numeric field is the individual id. Callers read and write
 * each property directly, and no format, range or consistency check is applied.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMCIndividual implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Text, so leading zeros and any separators stay exactly as the writer supplied them; a
	 * comparison between two values only matches when both use the same format.
	 */
	private String claimedSsn;
	/**
	 * deathDt and dobDt are Strings, so null and an empty string are distinct values. Any date
	 * arithmetic, such as computing an age, needs parsing by the caller.
	 */
	private String deathDt;
	private String dobDt;
	private String ethnicityCd;
	private String firstName;
	private String genderCd;
	/**
	 * A String indicator, unlike the char indicators in the QC cargos, so it can be null, empty or
	 * longer than one character.
	 */
	private String inactiveInd;
	private String indianTribeCd;
	/**
	 * The only numeric field in this class; as a primitive long it reads 0 until set.
	 */
	private long indvId;
	private String lastName;
	private String midName;
	private String prefixName;
	private String raceCd;
	/**
	 * Like the other switches in this class, stored as free text with no set of allowed values.
	 */
	private String refugeeMinorSw;
	private String safeDeliveryBabySw;
	/**
	 * Held separately from the field of the same name in RMBaseVO and RMAddressDetails; setting
	 * one never updates the others.
	 */
	private String selfServiceChangeType;
	private String ssaValidationSw;
	private String ssaVrfCd;
	private String sufxName;
	private String zeroToleranceSw;

	public String getClaimedSsn()
	{
		return claimedSsn;
	}

	public void setClaimedSsn(String claimedSsn)
	{
		this.claimedSsn = claimedSsn;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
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

	public String getInactiveInd()
	{
		return inactiveInd;
	}

	public void setInactiveInd(String inactiveInd)
	{
		this.inactiveInd = inactiveInd;
	}

	public String getIndianTribeCd()
	{
		return indianTribeCd;
	}

	public void setIndianTribeCd(String indianTribeCd)
	{
		this.indianTribeCd = indianTribeCd;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getRefugeeMinorSw()
	{
		return refugeeMinorSw;
	}

	public void setRefugeeMinorSw(String refugeeMinorSw)
	{
		this.refugeeMinorSw = refugeeMinorSw;
	}

	public String getSafeDeliveryBabySw()
	{
		return safeDeliveryBabySw;
	}

	public void setSafeDeliveryBabySw(String safeDeliveryBabySw)
	{
		this.safeDeliveryBabySw = safeDeliveryBabySw;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(String ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public String getSsaVrfCd()
	{
		return ssaVrfCd;
	}

	public void setSsaVrfCd(String ssaVrfCd)
	{
		this.ssaVrfCd = ssaVrfCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getZeroToleranceSw()
	{
		return zeroToleranceSw;
	}

	public void setZeroToleranceSw(String zeroToleranceSw)
	{
		this.zeroToleranceSw = zeroToleranceSw;
	}
}
