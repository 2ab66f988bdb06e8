/*
 * Carries one wide person-level record as a serializable bean over AuditType0Cargo: forty-three
 * String fields, one int count and one long id. Each field is reached only through a plain getter
 * and setter pair that stores and returns the value unchanged. Names, dates, document details and
 * indicators all stay as raw text, so any parsing, formatting or cross-field rule belongs to the
 * caller. getTYPE reports a fixed name string for this kind of record.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ACCT_TRFR_DATA_REPORT: a property per column, named as the column in camel case.
 */
public class VAcctTrfrDataReportCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so serialized copies match across builds. Fields added later are simply absent
	 * from older streams and come back as null or 0.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAcctTrfrDataReport";

	/**
	 * Indicator fields ending in Ind are Strings, not booleans. Their allowed values are not
	 * constrained here, and an unset one reads as null rather than false.
	 */
	private String absentParentInd;
	private String americanIndianAlaskaInd;
	private String appCreateDt;
	private String applicationId;
	private String applicationSig;
	private String attestedCaretakerInd;
	private String attestedDisabled;
	private String attestedLongTermCare;
	private String dependentInd;
	/**
	 * The birth date is text, so computing an age or comparing dates requires parsing it. An empty
	 * string and null remain different values.
	 */
	private String dob;
	private String docExpDate;
	/**
	 * The document number and its type are independent fields. Setting docType does not clear
	 * docNo, docExpDate or docTypeOther.
	 */
	private String docNo;
	private String docType;
	private String docTypeOther;
	private String eligibleItuInd;
	private String firstName;
	private String genderCd;
	/**
	 * Although its name ends in Sw, this switch is a String, unlike the int switches used
	 * elsewhere, and defaults to null.
	 */
	private String hohSw;
	private String householdId;
	private String isMarriedInd;
	private String lastName;
	private String mapsIndianTribeSt;
	/**
	 * The property name is marriedFillingJointlyInd exactly as spelled. Bean mapping and
	 * expression lookups must match this spelling or the value is not found.
	 */
	private String marriedFillingJointlyInd;
	private String medBill90Ind;
	private String middleName;
	private String naturalizedCitizenInd;
	/**
	 * The only int in the class. It defaults to 0 when unset, so 0 cannot be told apart from a
	 * missing count, and negative values are stored without complaint.
	 */
	private int noBabiesDue;
	private String origSignatureDt;
	private String personTribeInd;
	private String pregnantInd;
	private String recvIhsInd;
	/**
	 * Spelled refAcitivityEligReason, and it is a separate field from refActivityReason below.
	 * Mapping by name must use each spelling as it stands.
	 */
	private String refAcitivityEligReason;
	private String refActivityReason;
	private String referralId;
	/**
	 * Held as text, so leading zeros and any separators survive exactly as set, which a numeric
	 * field would not keep.
	 */
	private String ssn;
	private String studentInd;
	private String suffixName;
	/**
	 * The only long in the class, so ids beyond the int range fit. It reads 0 when never set.
	 */
	private long t2IndvId;
	private String taxFilerInd;
	private String tempOutstayInd;
	private String transferId;
	private String tribeName;
	private String usCitizenInd;
	/**
	 * The property name is verifiedVeteralStatusInd as spelled, and it is independent of
	 * veteranStatusInd below. Callers keep the two aligned themselves.
	 */
	private String verifiedVeteralStatusInd;
	private String veteranStatusInd;

	/**
	 * Returns this class's own constant. Code that switches on the type string depends on its
	 * exact text, so renaming the constant changes what callers see.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbsentParentInd()
	{
		return absentParentInd;
	}

	public void setAbsentParentInd(String absentParentInd)
	{
		this.absentParentInd = absentParentInd;
	}

	public String getAmericanIndianAlaskaInd()
	{
		return americanIndianAlaskaInd;
	}

	public void setAmericanIndianAlaskaInd(String americanIndianAlaskaInd)
	{
		this.americanIndianAlaskaInd = americanIndianAlaskaInd;
	}

	public String getAppCreateDt()
	{
		return appCreateDt;
	}

	public void setAppCreateDt(String appCreateDt)
	{
		this.appCreateDt = appCreateDt;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getApplicationSig()
	{
		return applicationSig;
	}

	public void setApplicationSig(String applicationSig)
	{
		this.applicationSig = applicationSig;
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

	public String getAttestedLongTermCare()
	{
		return attestedLongTermCare;
	}

	public void setAttestedLongTermCare(String attestedLongTermCare)
	{
		this.attestedLongTermCare = attestedLongTermCare;
	}

	public String getDependentInd()
	{
		return dependentInd;
	}

	public void setDependentInd(String dependentInd)
	{
		this.dependentInd = dependentInd;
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

	public String getEligibleItuInd()
	{
		return eligibleItuInd;
	}

	public void setEligibleItuInd(String eligibleItuInd)
	{
		this.eligibleItuInd = eligibleItuInd;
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

	public String getHohSw()
	{
		return hohSw;
	}

	public void setHohSw(String hohSw)
	{
		this.hohSw = hohSw;
	}

	public String getHouseholdId()
	{
		return householdId;
	}

	public void setHouseholdId(String householdId)
	{
		this.householdId = householdId;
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

	public String getMarriedFillingJointlyInd()
	{
		return marriedFillingJointlyInd;
	}

	public void setMarriedFillingJointlyInd(String marriedFillingJointlyInd)
	{
		this.marriedFillingJointlyInd = marriedFillingJointlyInd;
	}

	public String getMedBill90Ind()
	{
		return medBill90Ind;
	}

	public void setMedBill90Ind(String medBill90Ind)
	{
		this.medBill90Ind = medBill90Ind;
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

	public int getNoBabiesDue()
	{
		return noBabiesDue;
	}

	/**
	 * Stores any int as given, so a negative or very large count passes straight through with no
	 * check.
	 */
	public void setNoBabiesDue(int noBabiesDue)
	{
		this.noBabiesDue = noBabiesDue;
	}

	public String getOrigSignatureDt()
	{
		return origSignatureDt;
	}

	public void setOrigSignatureDt(String origSignatureDt)
	{
		this.origSignatureDt = origSignatureDt;
	}

	public String getPersonTribeInd()
	{
		return personTribeInd;
	}

	public void setPersonTribeInd(String personTribeInd)
	{
		this.personTribeInd = personTribeInd;
	}

	public String getPregnantInd()
	{
		return pregnantInd;
	}

	public void setPregnantInd(String pregnantInd)
	{
		this.pregnantInd = pregnantInd;
	}

	public String getRecvIhsInd()
	{
		return recvIhsInd;
	}

	public void setRecvIhsInd(String recvIhsInd)
	{
		this.recvIhsInd = recvIhsInd;
	}

	/**
	 * The getter and setter inherit the field's spelling, so the bean property is
	 * refAcitivityEligReason, not refActivityEligReason.
	 */
	public String getRefAcitivityEligReason()
	{
		return refAcitivityEligReason;
	}

	public void setRefAcitivityEligReason(String refAcitivityEligReason)
	{
		this.refAcitivityEligReason = refAcitivityEligReason;
	}

	public String getRefActivityReason()
	{
		return refActivityReason;
	}

	public void setRefActivityReason(String refActivityReason)
	{
		this.refActivityReason = refActivityReason;
	}

	public String getReferralId()
	{
		return referralId;
	}

	public void setReferralId(String referralId)
	{
		this.referralId = referralId;
	}

	public String getSsn()
	{
		return ssn;
	}

	/**
	 * Overwrites the previous value outright. Passing null clears it, and no format or length is
	 * checked.
	 */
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

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	/**
	 * Takes a long, so an int argument widens without loss, and no positivity check is made.
	 */
	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public String getTaxFilerInd()
	{
		return taxFilerInd;
	}

	public void setTaxFilerInd(String taxFilerInd)
	{
		this.taxFilerInd = taxFilerInd;
	}

	public String getTempOutstayInd()
	{
		return tempOutstayInd;
	}

	public void setTempOutstayInd(String tempOutstayInd)
	{
		this.tempOutstayInd = tempOutstayInd;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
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
}
