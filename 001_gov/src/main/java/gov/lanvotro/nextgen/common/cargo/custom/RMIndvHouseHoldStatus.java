/*
 * Holds one individual's household record in private fields, each with a getter and setter that
 * copy the value in and out unchanged. Every field except indvSeqNum is a String, including dates,
 * counts and the identifier. Related values such as hhStatus, moveinHhStatus and moveoutHhStatus
 * sit in separate fields that no method keeps in step, so each must be set on its own. Being
 * Serializable, the filled instance moves as one object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvHouseHoldStatus implements Serializable
{
	/**
	 * The pinned serial version keeps serialized copies readable across field changes. New fields
	 * read back at their defaults and removed ones are skipped.
	 */
	private static final long serialVersionUID = 1L;

	private String beginDt;
	/**
	 * claimedSsn and ssn are separate fields. Setting one leaves the other as it was, so code that
	 * needs both must set both.
	 */
	private String claimedSsn;
	/**
	 * Though numeric in meaning, the count is stored as text, so any arithmetic needs a parse
	 * first. As Strings, "9" compares greater than "10".
	 */
	private String daysWithCareTakerNum;
	/**
	 * Both deathDt and dob are unchecked text. Nothing here stops a death date earlier than the
	 * birth date.
	 */
	private String deathDt;
	private String dob;
	private String ethnicityCd;
	/**
	 * facilityEnteredDt and facilityLeftDt are independent. No method checks that the left date
	 * follows the entered date.
	 */
	private String facilityEnteredDt;
	private String facilityLeftDt;
	private String facilityTypeCd;
	private String firstName;
	private String gender;
	/**
	 * hhStatus is not derived from moveinHhStatus or moveoutHhStatus. Changing either of those
	 * leaves this value untouched.
	 */
	private String hhStatus;
	private String inactiveInd;
	private String indianTribeCd;
	/**
	 * indvId is text here, while RMIndvEducation and RMIndvRelationship hold it as a long.
	 */
	private String indvId;
	/**
	 * The only primitive field in the class, so it reads as 0 rather than null until set.
	 */
	private long indvSeqNum;
	private String intendsToReturnSW;
	private String isLocationKnownSW;
	private String laTypeCd;
	private String lastName;
	private String livingArrType;
	private String middleName;
	/**
	 * The move-in and move-out dates have no ordering rule here. A move-out date before the
	 * move-in date is stored as given.
	 */
	private String moveInEffDt;
	private String moveOutEffDt;
	private String moveinHhStatus;
	private String moveoutHhStatus;
	private String prefixName;
	/**
	 * ethnicityCd and raceCd are set separately. Neither setter fills or clears the other.
	 */
	private String raceCd;
	private String refugeeMinorSw;
	private String residesCaretaker30DaysSW;
	private String safeDeliveryBabySw;
	private String selfServiceChangeType;
	/**
	 * ssaValidationSw and ssaVrfCd are stored independently, with no link enforced between them.
	 */
	private String ssaValidationSw;
	private String ssaVrfCd;
	private String ssn;
	private String sufxName;

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getClaimedSsn()
	{
		return claimedSsn;
	}

	public void setClaimedSsn(String claimedSsn)
	{
		this.claimedSsn = claimedSsn;
	}

	public String getDaysWithCareTakerNum()
	{
		return daysWithCareTakerNum;
	}

	public void setDaysWithCareTakerNum(String daysWithCareTakerNum)
	{
		this.daysWithCareTakerNum = daysWithCareTakerNum;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getFacilityEnteredDt()
	{
		return facilityEnteredDt;
	}

	public void setFacilityEnteredDt(String facilityEnteredDt)
	{
		this.facilityEnteredDt = facilityEnteredDt;
	}

	public String getFacilityLeftDt()
	{
		return facilityLeftDt;
	}

	public void setFacilityLeftDt(String facilityLeftDt)
	{
		this.facilityLeftDt = facilityLeftDt;
	}

	public String getFacilityTypeCd()
	{
		return facilityTypeCd;
	}

	public void setFacilityTypeCd(String facilityTypeCd)
	{
		this.facilityTypeCd = facilityTypeCd;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getHhStatus()
	{
		return hhStatus;
	}

	public void setHhStatus(String hhStatus)
	{
		this.hhStatus = hhStatus;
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

	public String getIndvId()
	{
		return indvId;
	}

	/**
	 * Stores the reference as given, including null or an empty String. No trimming or format
	 * check is done.
	 */
	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public long getIndvSeqNum()
	{
		return indvSeqNum;
	}

	/**
	 * Accepts any long, negatives included, since no range check is made.
	 */
	public void setIndvSeqNum(long indvSeqNum)
	{
		this.indvSeqNum = indvSeqNum;
	}

	public String getIntendsToReturnSW()
	{
		return intendsToReturnSW;
	}

	public void setIntendsToReturnSW(String intendsToReturnSW)
	{
		this.intendsToReturnSW = intendsToReturnSW;
	}

	public String getIsLocationKnownSW()
	{
		return isLocationKnownSW;
	}

	public void setIsLocationKnownSW(String isLocationKnownSW)
	{
		this.isLocationKnownSW = isLocationKnownSW;
	}

	public String getLaTypeCd()
	{
		return laTypeCd;
	}

	public void setLaTypeCd(String laTypeCd)
	{
		this.laTypeCd = laTypeCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLivingArrType()
	{
		return livingArrType;
	}

	public void setLivingArrType(String livingArrType)
	{
		this.livingArrType = livingArrType;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getMoveInEffDt()
	{
		return moveInEffDt;
	}

	public void setMoveInEffDt(String moveInEffDt)
	{
		this.moveInEffDt = moveInEffDt;
	}

	public String getMoveOutEffDt()
	{
		return moveOutEffDt;
	}

	public void setMoveOutEffDt(String moveOutEffDt)
	{
		this.moveOutEffDt = moveOutEffDt;
	}

	public String getMoveinHhStatus()
	{
		return moveinHhStatus;
	}

	public void setMoveinHhStatus(String moveinHhStatus)
	{
		this.moveinHhStatus = moveinHhStatus;
	}

	public String getMoveoutHhStatus()
	{
		return moveoutHhStatus;
	}

	public void setMoveoutHhStatus(String moveoutHhStatus)
	{
		this.moveoutHhStatus = moveoutHhStatus;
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

	public String getResidesCaretaker30DaysSW()
	{
		return residesCaretaker30DaysSW;
	}

	public void setResidesCaretaker30DaysSW(String residesCaretaker30DaysSW)
	{
		this.residesCaretaker30DaysSW = residesCaretaker30DaysSW;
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

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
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
