/*
 * Gathers the data for one applicant as String properties plus two lists, behind plain accessors
 * that Java serialization can write out: names, birth date, document data, status flags, and
 * referral and verification values. No accessor checks, converts or derives anything: each setter
 * stores the reference it receives, each getter returns it, and unset properties read as null.
 * Related properties are separate fields, so a caller that changes one must update its partners
 * itself. The two list properties hold the very list object the caller passed, so later changes to
 * that list show through the getter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFApplicantDetailsTO implements Serializable
{
	/**
	 * Kept at 1, so adding or removing properties does not alter the serialized version number;
	 * older streams still load, and their missing fields stay null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field whose name ends in Ind is a plain String here; the class fixes no set of allowed
	 * values, so any text, an empty string or null is stored and returned unchanged.
	 */
	private String absentParentInd;
	/**
	 * Held as text, not a number; nothing checks digits or range, so a caller that needs an age
	 * must parse it and handle null or bad text.
	 */
	private String ageLeftFosterCare;
	private String americanIndianAlaskaInd;
	/**
	 * Not built from firstName, middleName, lastName or suffixName: changing any of those leaves
	 * this value as it was, and setting this value does not split it into them.
	 */
	private String applicantfullName;
	private String applyingForBenefit;
	private String arrivalPrior1996Ind;
	private String attestedCaretakerInd;
	private String attestedDisabled;
	private String attestedFostercareInd;
	private String attestedLongTermCare;
	private String chipSbhChipEligInd;
	/**
	 * Birth date as a String with no format imposed; the class neither parses it nor checks it
	 * against any other field.
	 */
	private String dob;
	/**
	 * docNo, docType, docTypeOther and docExpDate are four separate fields; nothing ties
	 * docTypeOther to a particular docType value or requires docExpDate to hold a date.
	 */
	private String docExpDate;
	private String docNo;
	private String docType;
	private String docTypeOther;
	private String eligImmgStatus;
	private String eligibleItuInd;
	private String ethnicity;
	private String firstName;
	private String fosterCareState;
	/**
	 * genderCd and genderTxt are set separately, so one can change while the other keeps its old
	 * value.
	 */
	private String genderCd;
	private String genderTxt;
	/**
	 * Raw List: the compiler checks no element type, elements come back as Object for the caller
	 * to cast, and serialization succeeds only if the list and every element are serializable.
	 */
	private List identificationNo;
	private String incarcerationInd;
	/**
	 * Its getter is getIsMarriedInd, so bean-style tools name the property isMarriedInd; because
	 * the type is String, not boolean, the isX accessor form does not apply.
	 */
	private String isMarriedInd;
	private String lastName;
	private String mapsIndianTribeSt;
	private String mediFosterCareInd;
	private String middleName;
	private String naturalizedCitizenInd;
	private String noBabiesDue;
	private String personTribeInd;
	private String phsInd;
	private String pregnantInd;
	private String prsnLivingInd;
	/**
	 * A count kept as text; a value such as "forty" is accepted here, so callers doing arithmetic
	 * must parse it and handle the failure.
	 */
	private String quartersEarned;
	private String race;
	private String recvIhsInd;
	/**
	 * refAcitivityEligReason and refAcitivityReasonCd are separate fields; setting the code does
	 * not fill in the reason text, and setting the text does not fill in the code.
	 */
	private String refAcitivityEligReason;
	private String refAcitivityReasonCd;
	private String referralId;
	private String sevisId;
	private String ssaCitizenshipInd;
	/**
	 * Not transient, so it is written into the stream together with every other field whenever the
	 * object is serialized.
	 */
	private String ssn;
	private String studentInd;
	private String suffixName;
	private String tempOutstayInd;
	private String tribeName;
	private String usCitizenInd;
	/**
	 * The setter keeps the caller's list object itself, so items added to it afterwards appear
	 * through getVerificationList, and that getter returns the same live list.
	 */
	private List<PDFVerificationTO> verificationList;
	/**
	 * verifiedVeteralStatusInd and veteranStatusInd are two independent flags; bean-style tools
	 * find the first under exactly the name its accessors carry.
	 */
	private String verifiedVeteralStatusInd;
	private String veteranStatusInd;
	private String vlpInd;
	/**
	 * vrfId and vrfStatusCd are not linked to verificationList; replacing or editing the list
	 * leaves them untouched.
	 */
	private String vrfId;
	private String vrfStatusCd;

	public String getAbsentParentInd()
	{
		return absentParentInd;
	}

	public void setAbsentParentInd(String absentParentInd)
	{
		this.absentParentInd = absentParentInd;
	}

	public String getAgeLeftFosterCare()
	{
		return ageLeftFosterCare;
	}

	public void setAgeLeftFosterCare(String ageLeftFosterCare)
	{
		this.ageLeftFosterCare = ageLeftFosterCare;
	}

	public String getAmericanIndianAlaskaInd()
	{
		return americanIndianAlaskaInd;
	}

	public void setAmericanIndianAlaskaInd(String americanIndianAlaskaInd)
	{
		this.americanIndianAlaskaInd = americanIndianAlaskaInd;
	}

	public String getApplicantfullName()
	{
		return applicantfullName;
	}

	public void setApplicantfullName(String applicantfullName)
	{
		this.applicantfullName = applicantfullName;
	}

	public String getApplyingForBenefit()
	{
		return applyingForBenefit;
	}

	public void setApplyingForBenefit(String applyingForBenefit)
	{
		this.applyingForBenefit = applyingForBenefit;
	}

	public String getArrivalPrior1996Ind()
	{
		return arrivalPrior1996Ind;
	}

	public void setArrivalPrior1996Ind(String arrivalPrior1996Ind)
	{
		this.arrivalPrior1996Ind = arrivalPrior1996Ind;
	}

	public String getAttestedCaretakerInd()
	{
		return attestedCaretakerInd;
	}

	public void setAttestedCaretakerInd(String attestedCaretakerInd)
	{
		this.attestedCaretakerInd = attestedCaretakerInd;
	}

	public String getAttestedDisabled()
	{
		return attestedDisabled;
	}

	public void setAttestedDisabled(String attestedDisabled)
	{
		this.attestedDisabled = attestedDisabled;
	}

	public String getAttestedFostercareInd()
	{
		return attestedFostercareInd;
	}

	public void setAttestedFostercareInd(String attestedFostercareInd)
	{
		this.attestedFostercareInd = attestedFostercareInd;
	}

	public String getAttestedLongTermCare()
	{
		return attestedLongTermCare;
	}

	public void setAttestedLongTermCare(String attestedLongTermCare)
	{
		this.attestedLongTermCare = attestedLongTermCare;
	}

	public String getChipSbhChipEligInd()
	{
		return chipSbhChipEligInd;
	}

	public void setChipSbhChipEligInd(String chipSbhChipEligInd)
	{
		this.chipSbhChipEligInd = chipSbhChipEligInd;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public String getDocExpDate()
	{
		return docExpDate;
	}

	public void setDocExpDate(String docExpDate)
	{
		this.docExpDate = docExpDate;
	}

	public String getDocNo()
	{
		return docNo;
	}

	public void setDocNo(String docNo)
	{
		this.docNo = docNo;
	}

	public String getDocType()
	{
		return docType;
	}

	public void setDocType(String docType)
	{
		this.docType = docType;
	}

	public String getDocTypeOther()
	{
		return docTypeOther;
	}

	public void setDocTypeOther(String docTypeOther)
	{
		this.docTypeOther = docTypeOther;
	}

	public String getEligImmgStatus()
	{
		return eligImmgStatus;
	}

	public void setEligImmgStatus(String eligImmgStatus)
	{
		this.eligImmgStatus = eligImmgStatus;
	}

	public String getEligibleItuInd()
	{
		return eligibleItuInd;
	}

	public void setEligibleItuInd(String eligibleItuInd)
	{
		this.eligibleItuInd = eligibleItuInd;
	}

	public String getEthnicity()
	{
		return ethnicity;
	}

	public void setEthnicity(String ethnicity)
	{
		this.ethnicity = ethnicity;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getFosterCareState()
	{
		return fosterCareState;
	}

	public void setFosterCareState(String fosterCareState)
	{
		this.fosterCareState = fosterCareState;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getGenderTxt()
	{
		return genderTxt;
	}

	public void setGenderTxt(String genderTxt)
	{
		this.genderTxt = genderTxt;
	}

	/**
	 * Returns the stored list itself, or null if setIdentificationNo was never called, so callers
	 * that iterate it must check for null first.
	 */
	public List getIdentificationNo()
	{
		return identificationNo;
	}

	/**
	 * Stores the given list by reference with no copy and no null check, so passing null clears
	 * the property.
	 */
	public void setIdentificationNo(List identificationNo)
	{
		this.identificationNo = identificationNo;
	}

	public String getIncarcerationInd()
	{
		return incarcerationInd;
	}

	public void setIncarcerationInd(String incarcerationInd)
	{
		this.incarcerationInd = incarcerationInd;
	}

	public String getIsMarriedInd()
	{
		return isMarriedInd;
	}

	public void setIsMarriedInd(String isMarriedInd)
	{
		this.isMarriedInd = isMarriedInd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMapsIndianTribeSt()
	{
		return mapsIndianTribeSt;
	}

	public void setMapsIndianTribeSt(String mapsIndianTribeSt)
	{
		this.mapsIndianTribeSt = mapsIndianTribeSt;
	}

	public String getMediFosterCareInd()
	{
		return mediFosterCareInd;
	}

	public void setMediFosterCareInd(String mediFosterCareInd)
	{
		this.mediFosterCareInd = mediFosterCareInd;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getNaturalizedCitizenInd()
	{
		return naturalizedCitizenInd;
	}

	public void setNaturalizedCitizenInd(String naturalizedCitizenInd)
	{
		this.naturalizedCitizenInd = naturalizedCitizenInd;
	}

	public String getNoBabiesDue()
	{
		return noBabiesDue;
	}

	public void setNoBabiesDue(String noBabiesDue)
	{
		this.noBabiesDue = noBabiesDue;
	}

	public String getPersonTribeInd()
	{
		return personTribeInd;
	}

	public void setPersonTribeInd(String personTribeInd)
	{
		this.personTribeInd = personTribeInd;
	}

	public String getPhsInd()
	{
		return phsInd;
	}

	public void setPhsInd(String phsInd)
	{
		this.phsInd = phsInd;
	}

	public String getPregnantInd()
	{
		return pregnantInd;
	}

	public void setPregnantInd(String pregnantInd)
	{
		this.pregnantInd = pregnantInd;
	}

	public String getPrsnLivingInd()
	{
		return prsnLivingInd;
	}

	public void setPrsnLivingInd(String prsnLivingInd)
	{
		this.prsnLivingInd = prsnLivingInd;
	}

	public String getQuartersEarned()
	{
		return quartersEarned;
	}

	public void setQuartersEarned(String quartersEarned)
	{
		this.quartersEarned = quartersEarned;
	}

	public String getRace()
	{
		return race;
	}

	public void setRace(String race)
	{
		this.race = race;
	}

	public String getRecvIhsInd()
	{
		return recvIhsInd;
	}

	public void setRecvIhsInd(String recvIhsInd)
	{
		this.recvIhsInd = recvIhsInd;
	}

	public String getRefAcitivityEligReason()
	{
		return refAcitivityEligReason;
	}

	public void setRefAcitivityEligReason(String refAcitivityEligReason)
	{
		this.refAcitivityEligReason = refAcitivityEligReason;
	}

	public String getRefAcitivityReasonCd()
	{
		return refAcitivityReasonCd;
	}

	public void setRefAcitivityReasonCd(String refAcitivityReasonCd)
	{
		this.refAcitivityReasonCd = refAcitivityReasonCd;
	}

	public String getReferralId()
	{
		return referralId;
	}

	public void setReferralId(String referralId)
	{
		this.referralId = referralId;
	}

	public String getSevisId()
	{
		return sevisId;
	}

	public void setSevisId(String sevisId)
	{
		this.sevisId = sevisId;
	}

	public String getSsaCitizenshipInd()
	{
		return ssaCitizenshipInd;
	}

	public void setSsaCitizenshipInd(String ssaCitizenshipInd)
	{
		this.ssaCitizenshipInd = ssaCitizenshipInd;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getStudentInd()
	{
		return studentInd;
	}

	public void setStudentInd(String studentInd)
	{
		this.studentInd = studentInd;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}

	public String getTempOutstayInd()
	{
		return tempOutstayInd;
	}

	public void setTempOutstayInd(String tempOutstayInd)
	{
		this.tempOutstayInd = tempOutstayInd;
	}

	public String getTribeName()
	{
		return tribeName;
	}

	public void setTribeName(String tribeName)
	{
		this.tribeName = tribeName;
	}

	public String getUsCitizenInd()
	{
		return usCitizenInd;
	}

	public void setUsCitizenInd(String usCitizenInd)
	{
		this.usCitizenInd = usCitizenInd;
	}

	/**
	 * Returns the stored list itself, not a copy; it is null until a list has been set.
	 */
	public List<PDFVerificationTO> getVerificationList()
	{
		return verificationList;
	}

	/**
	 * Keeps the caller's list object, so from here on the caller and this object share it.
	 */
	public void setVerificationList(List<PDFVerificationTO> verificationList)
	{
		this.verificationList = verificationList;
	}

	public String getVerifiedVeteralStatusInd()
	{
		return verifiedVeteralStatusInd;
	}

	public void setVerifiedVeteralStatusInd(String verifiedVeteralStatusInd)
	{
		this.verifiedVeteralStatusInd = verifiedVeteralStatusInd;
	}

	public String getVeteranStatusInd()
	{
		return veteranStatusInd;
	}

	public void setVeteranStatusInd(String veteranStatusInd)
	{
		this.veteranStatusInd = veteranStatusInd;
	}

	public String getVlpInd()
	{
		return vlpInd;
	}

	public void setVlpInd(String vlpInd)
	{
		this.vlpInd = vlpInd;
	}

	public String getVrfId()
	{
		return vrfId;
	}

	public void setVrfId(String vrfId)
	{
		this.vrfId = vrfId;
	}

	public String getVrfStatusCd()
	{
		return vrfStatusCd;
	}

	public void setVrfStatusCd(String vrfStatusCd)
	{
		this.vrfStatusCd = vrfStatusCd;
	}
}
