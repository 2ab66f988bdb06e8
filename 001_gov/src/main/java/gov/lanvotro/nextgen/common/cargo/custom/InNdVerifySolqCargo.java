/*
 * Carries one SOLQ verification record as a mutable bean of String, Timestamp, long, char and
 * double fields, each reached through a getter and setter that store and return the value
 * unchanged. The one exception is sequenceNum, whose setter is overloaded so that a long can be
 * passed in and stored as its decimal text. No field is computed from another and no setter checks
 * its input, so callers must keep related values consistent themselves. Unset primitives read back
 * as zero or the null character, and unset references as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_ND_VERIFY_SOLQ: a property per column, named as the column in camel case.
 */
public class InNdVerifySolqCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization matches streams by this value instead of a hash computed
	 * from the class; a stream written before a field was added still reads, leaving the new field
	 * at its default, but changing a field's type makes older streams fail to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the class's package-qualified name without the Cargo suffix, written as a literal
	 * rather than taken from getClass, so renaming or moving the class leaves getTYPE returning
	 * the old text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolq";

	/**
	 * The address, city, state and zipCd fields and their other-prefixed counterparts are
	 * independent Strings; nothing copies between the two sets or falls back from one to the
	 * other.
	 */
	private String address;
	private Timestamp applicationDt;
	private String bicNumber;
	private String citizenshipDesc;
	private String city;
	private String claimNumber;
	/**
	 * Every date field here is a java.sql.Timestamp reference kept as given, so null means no
	 * value was stored.
	 */
	private Timestamp currentAsOfDt;
	private Timestamp currentEntitlementDt;
	private String disabilityDecisionDesc;
	private String disabilityDecisionInd;
	private Timestamp disabledDt;
	private Timestamp dobDt;
	private Timestamp dodDt;
	private Timestamp endEntitlementDt;
	private String firstName;
	private String gender;
	/**
	 * Declared long, while InNdVerifyNhCustomCargo holds its indvId as an int; assigning this
	 * value there needs an explicit cast, which keeps only the low 32 bits.
	 */
	private long indvId;
	private Timestamp initialEntitlementDt;
	private String lastName;
	private String medicaidTestDesc;
	/**
	 * A char rather than a String, so an unset indicator reads back as the null character (code
	 * 0), not null.
	 */
	private char medicaidTestInd;
	private String middleName;
	private String otherAddress;
	private String otherCity;
	private String otherData;
	private String otherState;
	private String otherZipcode;
	/**
	 * Reached only through getPartABuyinPaidDecs and setPartABuyinPaidDecs, spelled as here, while
	 * the Part B counterpart uses the Desc spelling, so code written by analogy must use each name
	 * as it stands.
	 */
	private String partABuyinPaidDecs;
	private String partABuyinPaidInd;
	private Timestamp partABuyinStDt;
	private Timestamp partABuyinStpDt;
	/**
	 * Premiums are binary doubles: 0.0 is both the default and a real amount, and adding 0.1 and
	 * 0.2 gives 0.30000000000000004, not exactly 0.3.
	 */
	private double partAPremium;
	private Timestamp partAStDt;
	private Timestamp partAStpDt;
	private String partBBuyinPaidDesc;
	private String partBBuyinPaidInd;
	private Timestamp partBBuyinStDt;
	private Timestamp partBBuyinStpDt;
	private double partBPremium;
	private Timestamp partBStDt;
	private Timestamp partBStpDt;
	private String personTypeDescription;
	private String personTypeInd;
	private String recordType;
	/**
	 * Kept as text even when set from a number, matching the String sequenceNum in
	 * InNdVerifySolqSiCargo and InNdVerifySolqUiCargo, while InNdVerifySolqCustomCargo holds its
	 * sequenceNum as an int.
	 */
	private String sequenceNum;
	private String sourceId;
	private String ssaPaymentStatus;
	private String ssaPaymentStatusDesc;
	private String ssiPaymentStatus;
	private String ssiPaymentStatusDesc;
	private String ssnAppliedForDesc;
	private String state;
	/**
	 * Like medicaidTestInd, a single char whose unset value is the null character, so a longer
	 * code must be cut to one character before it can be stored.
	 */
	private char vehicleId;
	private String zipCd;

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

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public String getBicNumber()
	{
		return bicNumber;
	}

	public void setBicNumber(String bicNumber)
	{
		this.bicNumber = bicNumber;
	}

	public String getCitizenshipDesc()
	{
		return citizenshipDesc;
	}

	public void setCitizenshipDesc(String citizenshipDesc)
	{
		this.citizenshipDesc = citizenshipDesc;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getClaimNumber()
	{
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber)
	{
		this.claimNumber = claimNumber;
	}

	public Timestamp getCurrentAsOfDt()
	{
		return currentAsOfDt;
	}

	public void setCurrentAsOfDt(Timestamp currentAsOfDt)
	{
		this.currentAsOfDt = currentAsOfDt;
	}

	public Timestamp getCurrentEntitlementDt()
	{
		return currentEntitlementDt;
	}

	public void setCurrentEntitlementDt(Timestamp currentEntitlementDt)
	{
		this.currentEntitlementDt = currentEntitlementDt;
	}

	public String getDisabilityDecisionDesc()
	{
		return disabilityDecisionDesc;
	}

	public void setDisabilityDecisionDesc(String disabilityDecisionDesc)
	{
		this.disabilityDecisionDesc = disabilityDecisionDesc;
	}

	public String getDisabilityDecisionInd()
	{
		return disabilityDecisionInd;
	}

	public void setDisabilityDecisionInd(String disabilityDecisionInd)
	{
		this.disabilityDecisionInd = disabilityDecisionInd;
	}

	public Timestamp getDisabledDt()
	{
		return disabledDt;
	}

	public void setDisabledDt(Timestamp disabledDt)
	{
		this.disabledDt = disabledDt;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy; Timestamp is mutable, so a later setTime or
	 * setNanos on that object changes what getDobDt returns.
	 */
	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getDodDt()
	{
		return dodDt;
	}

	public void setDodDt(Timestamp dodDt)
	{
		this.dodDt = dodDt;
	}

	public Timestamp getEndEntitlementDt()
	{
		return endEntitlementDt;
	}

	public void setEndEntitlementDt(Timestamp endEntitlementDt)
	{
		this.endEntitlementDt = endEntitlementDt;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getInitialEntitlementDt()
	{
		return initialEntitlementDt;
	}

	public void setInitialEntitlementDt(Timestamp initialEntitlementDt)
	{
		this.initialEntitlementDt = initialEntitlementDt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMedicaidTestDesc()
	{
		return medicaidTestDesc;
	}

	public void setMedicaidTestDesc(String medicaidTestDesc)
	{
		this.medicaidTestDesc = medicaidTestDesc;
	}

	public char getMedicaidTestInd()
	{
		return medicaidTestInd;
	}

	public void setMedicaidTestInd(char medicaidTestInd)
	{
		this.medicaidTestInd = medicaidTestInd;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getOtherAddress()
	{
		return otherAddress;
	}

	public void setOtherAddress(String otherAddress)
	{
		this.otherAddress = otherAddress;
	}

	public String getOtherCity()
	{
		return otherCity;
	}

	public void setOtherCity(String otherCity)
	{
		this.otherCity = otherCity;
	}

	public String getOtherData()
	{
		return otherData;
	}

	public void setOtherData(String otherData)
	{
		this.otherData = otherData;
	}

	public String getOtherState()
	{
		return otherState;
	}

	public void setOtherState(String otherState)
	{
		this.otherState = otherState;
	}

	public String getOtherZipcode()
	{
		return otherZipcode;
	}

	public void setOtherZipcode(String otherZipcode)
	{
		this.otherZipcode = otherZipcode;
	}

	public String getPartABuyinPaidDecs()
	{
		return partABuyinPaidDecs;
	}

	public void setPartABuyinPaidDecs(String partABuyinPaidDecs)
	{
		this.partABuyinPaidDecs = partABuyinPaidDecs;
	}

	public String getPartABuyinPaidInd()
	{
		return partABuyinPaidInd;
	}

	public void setPartABuyinPaidInd(String partABuyinPaidInd)
	{
		this.partABuyinPaidInd = partABuyinPaidInd;
	}

	public Timestamp getPartABuyinStDt()
	{
		return partABuyinStDt;
	}

	public void setPartABuyinStDt(Timestamp partABuyinStDt)
	{
		this.partABuyinStDt = partABuyinStDt;
	}

	public Timestamp getPartABuyinStpDt()
	{
		return partABuyinStpDt;
	}

	public void setPartABuyinStpDt(Timestamp partABuyinStpDt)
	{
		this.partABuyinStpDt = partABuyinStpDt;
	}

	public double getPartAPremium()
	{
		return partAPremium;
	}

	public void setPartAPremium(double partAPremium)
	{
		this.partAPremium = partAPremium;
	}

	public Timestamp getPartAStDt()
	{
		return partAStDt;
	}

	public void setPartAStDt(Timestamp partAStDt)
	{
		this.partAStDt = partAStDt;
	}

	public Timestamp getPartAStpDt()
	{
		return partAStpDt;
	}

	public void setPartAStpDt(Timestamp partAStpDt)
	{
		this.partAStpDt = partAStpDt;
	}

	public String getPartBBuyinPaidDesc()
	{
		return partBBuyinPaidDesc;
	}

	public void setPartBBuyinPaidDesc(String partBBuyinPaidDesc)
	{
		this.partBBuyinPaidDesc = partBBuyinPaidDesc;
	}

	public String getPartBBuyinPaidInd()
	{
		return partBBuyinPaidInd;
	}

	public void setPartBBuyinPaidInd(String partBBuyinPaidInd)
	{
		this.partBBuyinPaidInd = partBBuyinPaidInd;
	}

	public Timestamp getPartBBuyinStDt()
	{
		return partBBuyinStDt;
	}

	public void setPartBBuyinStDt(Timestamp partBBuyinStDt)
	{
		this.partBBuyinStDt = partBBuyinStDt;
	}

	public Timestamp getPartBBuyinStpDt()
	{
		return partBBuyinStpDt;
	}

	public void setPartBBuyinStpDt(Timestamp partBBuyinStpDt)
	{
		this.partBBuyinStpDt = partBBuyinStpDt;
	}

	public double getPartBPremium()
	{
		return partBPremium;
	}

	public void setPartBPremium(double partBPremium)
	{
		this.partBPremium = partBPremium;
	}

	public Timestamp getPartBStDt()
	{
		return partBStDt;
	}

	public void setPartBStDt(Timestamp partBStDt)
	{
		this.partBStDt = partBStDt;
	}

	public Timestamp getPartBStpDt()
	{
		return partBStpDt;
	}

	public void setPartBStpDt(Timestamp partBStpDt)
	{
		this.partBStpDt = partBStpDt;
	}

	public String getPersonTypeDescription()
	{
		return personTypeDescription;
	}

	public void setPersonTypeDescription(String personTypeDescription)
	{
		this.personTypeDescription = personTypeDescription;
	}

	public String getPersonTypeInd()
	{
		return personTypeInd;
	}

	public void setPersonTypeInd(String personTypeInd)
	{
		this.personTypeInd = personTypeInd;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	/**
	 * Stores the text as given, including null or an empty string.
	 */
	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	/**
	 * Numeric overload: the long is turned into its decimal text, so 42 is stored as "42" and -7
	 * as "-7", and getSequenceNum then returns that String. The compiler picks the overload from
	 * the argument's static type, so an int or Integer argument widens to this one, while a null
	 * literal resolves to the String overload.
	 */
	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = String.valueOf(sequenceNum);
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public String getSsaPaymentStatus()
	{
		return ssaPaymentStatus;
	}

	public void setSsaPaymentStatus(String ssaPaymentStatus)
	{
		this.ssaPaymentStatus = ssaPaymentStatus;
	}

	public String getSsaPaymentStatusDesc()
	{
		return ssaPaymentStatusDesc;
	}

	public void setSsaPaymentStatusDesc(String ssaPaymentStatusDesc)
	{
		this.ssaPaymentStatusDesc = ssaPaymentStatusDesc;
	}

	public String getSsiPaymentStatus()
	{
		return ssiPaymentStatus;
	}

	public void setSsiPaymentStatus(String ssiPaymentStatus)
	{
		this.ssiPaymentStatus = ssiPaymentStatus;
	}

	public String getSsiPaymentStatusDesc()
	{
		return ssiPaymentStatusDesc;
	}

	public void setSsiPaymentStatusDesc(String ssiPaymentStatusDesc)
	{
		this.ssiPaymentStatusDesc = ssiPaymentStatusDesc;
	}

	public String getSsnAppliedForDesc()
	{
		return ssnAppliedForDesc;
	}

	public void setSsnAppliedForDesc(String ssnAppliedForDesc)
	{
		this.ssnAppliedForDesc = ssnAppliedForDesc;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public char getVehicleId()
	{
		return vehicleId;
	}

	public void setVehicleId(char vehicleId)
	{
		this.vehicleId = vehicleId;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	/**
	 * A String, so any leading zeros are kept as given.
	 */
	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
