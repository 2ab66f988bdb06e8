/*
 * Holds one record's values as a flat set of String properties, each with a getter and setter
 * pair, so a caller can fill an instance field by field and read the values back later. Nothing
 * here parses, trims, pads or validates: each setter stores the reference it receives and each
 * getter returns that stored reference, so a value read back is exactly what was last set,
 * including null and blank strings. The class keeps no state beyond these fields and needs no
 * particular call order, and a property that was never set reads as null. Every field is a String
 * and the class implements Serializable with a fixed version number, so an instance can be written
 * and read with default Java serialization.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler-supplied public no-argument constructor gives an
 * instance whose fields are all null. Without an equals, hashCode or toString override, two
 * instances holding identical values are unequal under equals, hash by identity, and print in the
 * default Object form.
 */
public class InRcvYlyBendexColaBeanIORecord implements Serializable {
	/**
	 * Pinned to 1 instead of being computed by the runtime. A field added later still reads from
	 * older streams and comes back null, and a field removed later has its stored value skipped on
	 * reading. Changing an existing field's type from String would still make old streams fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// SSN
	private String ssn;
	// BIC
	private String bic;
	// last name
	private String lastName;
	// given name
	private String givenName;
	// middle name
	private String middleName;
	// suffix name
	private String suffixName;
	// sex
	private String sex;
	// payee address line 1
	private String payeeAddressLine1;
	// payee address line 2
	private String payeeAddressLine2;
	// payee address line 3
	private String payeeAddressLine3;
	// payee address line 4
	private String payeeAddressLine4;
	// payee address line 5
	private String payeeAddressLine5;
	// payee address line 6
	private String payeeAddressLine6;
	// payee zip code
	private String payeeZipCode;
	// filler
	private String filler1;
	// state and county code
	private String stateAndCountyCode;
	// direct deposit indicator
	private String directDepositIndicator;
	// agency code
	private String agencyCode;
	// source code
	private String sourceCode;
	// category of assistance code
	private String categoryOfAssistanceCode;
	// dwi code
	private String dwiCode;
	// earnings request indicator
	private String earningsRequestIndicator;
	// state control data
	private String stateControlData;
	// IEVS agency subcode
	private String ievsAgencySubcode;
	// old BIC
	private String oldBic;
	// SSN from bendex
	private String bendexSsn;
	// payment status code
	private String paymentStatusCode;
	// date of initial entitlement
	private String dateOfInitialEntitlement;
	// date of current entitlement
	private String dateOfCurrentEntitlement;
	// disability date of onset
	private String disabilityDateOfOnset;
	// filler
	private String filler2;
	// Date of birth
	private String dateOfBirth;
	// proof of birth
	private String proofOfBirth;
	// Date of death
	private String dateOfDeath;
	// proof of death
	private String proofOfDeath;
	// communication code
	private String communicationCode;
	// filler
	private String filler3;
	// effective date
	private String effectiveDate;
	// monthly benefit payable
	private String monthlyBenefitPayable;
	// gross amount payable
	private String grossAmountPayable;
	// net monthly benefit amount
	private String netMonthlyBenefitAmount;
	// filler
	private String filler4;
	// verifyed boan
	private String verifyedBoan;
	// med stat
	private String medStat;
	// dual entitlement ssn
	private String dualEntitlementSsn;
	// dual entitlement bic
	private String dualEntitlementBic;
	// dual entitlement indicator
	private String dualEntitlementIndicator;
	// triple entitlement ssn
	private String tripleEntitlementSsn;
	// triple entitlement bic
	private String tripleEntitlementBic;
	// cross reference ssn
	private String crossReferenceSsn;
	// cross reference bic
	private String crossReferenceBic;
	// record processing date
	private String recordProcessingDate;
	// filler
	private String filler5;
	// payment cycle indicator
	private String paymentCycleIndicator;
	// retro payment amount
	private String retroPaymentAmount;
	// end date for OpDed
	private String endDateForOpDed;
	// filler
	private String filler6;
	// ssi ent term date
	private String ssiEntTermDate;
	// ssi status code
	private String ssiStatusCode;
	// filler
	private String filler7;
	// number
	private String rrClaimNumber;
	// status code
	private String rrStatusCode;
	// jurisdiction start
	private String rrbJurisdictionStart;
	// jurisdiction stop
	private String rrbJurisdictionStop;
	// filler
	private String filler8;
	// monthly opded amount
	private String monthlyOpDedAmount;
	// ssi overpayment amount withheld
	private String ssiOverpaymentAmountWithheld;
	// garnishment amount withheld
	private String garnishmentAmountWithheld;
	// filler
	private String filler9;
	// conts period
	private String hiContsPeriod;
	// number of hi occurences
	private String numberOfHiOccurences;
	// hi premium amount
	private String hiPremiumAmount;
	// filler
	private String filler10;
	// first hi start date
	private String firstHiStartDate;
	// first hi term date
	private String firstHiTermDate;
	// hi basis
	private String hiBasis;
	// hi non covered reason
	private String hiNonCoveredReason;
	// hi type
	private String hiType;
	// hi period
	private String hiPeriod;
	// filler
	private String filler11;
	// second hi start date
	private String secondHiStartDate;
	// second hi term date
	private String secondHiTermDate;
	// hi basis
	private String hiBasis1;
	// hi non covered reason
	private String hiNonCoveredReason1;
	// filler
	private String filler12;
	// third hi start date
	private String thirdHiStartDate;
	// third hi term date
	private String thirdHiTermDate;
	// hi basis
	private String hiBasis2;
	// hi non covered reason
	private String hiNonCoveredReason2;
	// filler
	private String filler13;
	// hi third party
	private String hiThirdParty;
	// third party start date
	private String hiThirdPartyStartDate;
	// third party term date
	private String hiThirdPartyTermDate;
	// third party category
	private String hiThirdPartyCategory;
	// filler
	private String filler14;
	// conts period
	private String smiContsPeriod;
	// number of smi occurences
	private String numberOfSmiOccurences;
	// smi premium amount
	private String smiPremiumAmount;
	// filler
	private String filler15;
	// first smi start date
	private String firstSmiStartDate;
	// first sm term date
	private String firstSmTermDate;
	// smi basis
	private String smiBasis3;
	// smi non covered reason
	private String smiNonCoveredReason3;
	// smi period
	private String smiPeriod;
	// filler
	private String filler16;
	// second smi start date
	private String secondSmiStartDate;
	// second smi term date
	private String secondSmiTermDate;
	// smi basis
	private String smiBasis4;
	// smi non covered reason
	private String smiNonCoveredReason4;
	// filler
	private String filler17;
	// third smi start date
	private String thirdSmiStartDate;
	// third smi term date
	private String thirdSmiTermDate;
	// smi basis
	private String smiBasis;
	// smi non covered reason
	private String smiNonCoveredReason;
	// filler
	private String filler18;
	// smi premium payer
	private String smiPremiumPayer;
	// smi third party start date
	private String smiThirdPartyStartDate;
	// smi third party stop date
	private String smiThirdPartyStopDate;
	// smi third party category
	private String smiThirdPartyCategory;
	// filler
	private String filler19;
	// variable smi premium
	private String variableSmiPremium;
	// variable smi start
	private String variableSmiStart;
	// variable smi term
	private String variableSmiTerm;
	// citizenship start date 1
	private String citizenshipStartDate1;
	// citizenship stop date 1
	private String citizenshipStopDate1;
	// citizenship country 1
	private String citizenshipCountry1;
	// proof citizenship US 1
	private String citizenshipUsProven1;
	// citizenship start date 2
	private String citizenshipStartDate2;
	// citizenship stop date 2
	private String citizenshipStopDate2;
	// citizenship country 2
	private String citizenshipCountry2;
	// proof citizenship US 2
	private String citizenshipUsProven2;
	// citizenship start date 3
	private String citizenshipStartDate3;
	// citizenship stop date 3
	private String citizenshipStopDate3;
	// citizenship country 3
	private String citizenshipCountry3;
	// proof citizenship US 3
	private String citizenshipUsProven3;
	// filler
	private String filler20;

	/**
	 * Returns whatever setSsn last stored, or null. This value is independent of bendexSsn,
	 * crossReferenceSsn and the dual and triple entitlement values, and nothing in the class
	 * copies between them or compares them.
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * The reference is stored unchanged, with no length, digit or padding check, so a malformed or
	 * space-filled value passes straight through to anyone who later calls getSsn.
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	/**
	 * Read independently of oldBic and of the dual, triple and cross-reference values; replacing
	 * this value does not move the previous one into oldBic.
	 */
	public String getBic() {
		return bic;
	}

	/**
	 * Stores the given text as is. Any leading or trailing spaces are kept and count in a later
	 * equals comparison.
	 */
	public void setBic(String bic) {
		this.bic = bic;
	}

	/**
	 * The four name parts are held separately and never joined here. A caller that builds a full
	 * name must decide how to treat a null or blank middle or suffix part.
	 */
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * Same storage rule as the other name parts: the exact String handed to setGivenName, or null
	 * if it was never set.
	 */
	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	/**
	 * May legitimately read as null or blank. The class treats a missing value no differently from
	 * any other value.
	 */
	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * No separator or spacing is added around this value when it is read.
	 */
	public String getSuffixName() {
		return suffixName;
	}

	public void setSuffixName(String suffixName) {
		this.suffixName = suffixName;
	}

	/**
	 * Kept as text with no fixed set of permitted values, so any comparison against an expected
	 * code is left to the caller.
	 */
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * The six payee address lines are independent slots, numbered in the order they are declared.
	 * Nothing shifts later lines up when an earlier one is blank or null, so a consumer that
	 * prints them must skip empty slots itself.
	 */
	public String getPayeeAddressLine1() {
		return payeeAddressLine1;
	}

	public void setPayeeAddressLine1(String payeeAddressLine1) {
		this.payeeAddressLine1 = payeeAddressLine1;
	}

	public String getPayeeAddressLine2() {
		return payeeAddressLine2;
	}

	public void setPayeeAddressLine2(String payeeAddressLine2) {
		this.payeeAddressLine2 = payeeAddressLine2;
	}

	public String getPayeeAddressLine3() {
		return payeeAddressLine3;
	}

	public void setPayeeAddressLine3(String payeeAddressLine3) {
		this.payeeAddressLine3 = payeeAddressLine3;
	}

	public String getPayeeAddressLine4() {
		return payeeAddressLine4;
	}

	public void setPayeeAddressLine4(String payeeAddressLine4) {
		this.payeeAddressLine4 = payeeAddressLine4;
	}

	public String getPayeeAddressLine5() {
		return payeeAddressLine5;
	}

	public void setPayeeAddressLine5(String payeeAddressLine5) {
		this.payeeAddressLine5 = payeeAddressLine5;
	}

	public String getPayeeAddressLine6() {
		return payeeAddressLine6;
	}

	public void setPayeeAddressLine6(String payeeAddressLine6) {
		this.payeeAddressLine6 = payeeAddressLine6;
	}

	/**
	 * Kept as a String, so leading zeros survive; a code such as 01234 would lose its leading zero
	 * if it were stored as an int. No length or format check is made.
	 */
	public String getPayeeZipCode() {
		return payeeZipCode;
	}

	public void setPayeeZipCode(String payeeZipCode) {
		this.payeeZipCode = payeeZipCode;
	}

	/**
	 * Filler properties have full getters and setters like any other field. Whatever is set in
	 * them, including runs of spaces, is carried along and serialized, and nothing inside this
	 * class reads them.
	 */
	public String getFiller1() {
		return filler1;
	}

	/**
	 * Accepts any text, and it is held just like the meaningful fields.
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	/**
	 * A combined value stored as one string. Splitting it into separate parts, if a caller needs
	 * that, happens outside this class.
	 */
	public String getStateAndCountyCode() {
		return stateAndCountyCode;
	}

	public void setStateAndCountyCode(String stateAndCountyCode) {
		this.stateAndCountyCode = stateAndCountyCode;
	}

	/**
	 * Indicator and code properties like this one are raw strings, not booleans or enums. Testing
	 * them needs equals rather than ==, because each setter keeps whatever String instance it was
	 * given.
	 */
	public String getDirectDepositIndicator() {
		return directDepositIndicator;
	}

	public void setDirectDepositIndicator(String directDepositIndicator) {
		this.directDepositIndicator = directDepositIndicator;
	}

	/**
	 * No lookup or permitted-value list is applied, so an unknown code is stored and returned
	 * exactly like a known one.
	 */
	public String getAgencyCode() {
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}

	/**
	 * Stored verbatim. Blank, null and unexpected values are not told apart here.
	 */
	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	/**
	 * Raw code text. Any mapping to a category is left to the caller.
	 */
	public String getCategoryOfAssistanceCode() {
		return categoryOfAssistanceCode;
	}

	public void setCategoryOfAssistanceCode(String categoryOfAssistanceCode) {
		this.categoryOfAssistanceCode = categoryOfAssistanceCode;
	}

	/**
	 * Same raw-text rule as the other codes in this record.
	 */
	public String getDwiCode() {
		return dwiCode;
	}

	public void setDwiCode(String dwiCode) {
		this.dwiCode = dwiCode;
	}

	/**
	 * An indicator kept as text. Callers decide which string values count as set.
	 */
	public String getEarningsRequestIndicator() {
		return earningsRequestIndicator;
	}

	public void setEarningsRequestIndicator(String earningsRequestIndicator) {
		this.earningsRequestIndicator = earningsRequestIndicator;
	}

	/**
	 * A free-form block stored whole. This class does not break it into sub-fields.
	 */
	public String getStateControlData() {
		return stateControlData;
	}

	public void setStateControlData(String stateControlData) {
		this.stateControlData = stateControlData;
	}

	/**
	 * Held separately from agencyCode; neither value is derived from the other.
	 */
	public String getIevsAgencySubcode() {
		return ievsAgencySubcode;
	}

	public void setIevsAgencySubcode(String ievsAgencySubcode) {
		this.ievsAgencySubcode = ievsAgencySubcode;
	}

	/**
	 * Kept alongside bic. Setting one never touches the other, so both can differ or be equal
	 * without the class noticing.
	 */
	public String getOldBic() {
		return oldBic;
	}

	public void setOldBic(String oldBic) {
		this.oldBic = oldBic;
	}

	/**
	 * Kept beside ssn instead of replacing it. A caller that needs both to agree must compare
	 * getSsn with getBendexSsn itself.
	 */
	public String getBendexSsn() {
		return bendexSsn;
	}

	public void setBendexSsn(String bendexSsn) {
		this.bendexSsn = bendexSsn;
	}

	/**
	 * Status is raw text; no status-dependent behaviour exists in this class.
	 */
	public String getPaymentStatusCode() {
		return paymentStatusCode;
	}

	public void setPaymentStatusCode(String paymentStatusCode) {
		this.paymentStatusCode = paymentStatusCode;
	}

	/**
	 * Every date in this record is a plain string with no format check. Comparing two of them with
	 * compareTo orders them by date only if both use the same fixed-width, year-first layout, and
	 * this class does not enforce that layout.
	 */
	public String getDateOfInitialEntitlement() {
		return dateOfInitialEntitlement;
	}

	public void setDateOfInitialEntitlement(String dateOfInitialEntitlement) {
		this.dateOfInitialEntitlement = dateOfInitialEntitlement;
	}

	/**
	 * Independent of the initial entitlement date. Nothing checks that the current date is on or
	 * after the initial one.
	 */
	public String getDateOfCurrentEntitlement() {
		return dateOfCurrentEntitlement;
	}

	public void setDateOfCurrentEntitlement(String dateOfCurrentEntitlement) {
		this.dateOfCurrentEntitlement = dateOfCurrentEntitlement;
	}

	/**
	 * May be null or blank for a record without this date. The class gives such values no special
	 * meaning.
	 */
	public String getDisabilityDateOfOnset() {
		return disabilityDateOfOnset;
	}

	public void setDisabilityDateOfOnset(String disabilityDateOfOnset) {
		this.disabilityDateOfOnset = disabilityDateOfOnset;
	}

	public String getFiller2() {
		return filler2;
	}

	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	/**
	 * Stored as text, so no age or calendar arithmetic happens here. A caller must parse the value
	 * before computing anything from it.
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Held apart from dateOfBirth. No rule links the presence of one to the other.
	 */
	public String getProofOfBirth() {
		return proofOfBirth;
	}

	public void setProofOfBirth(String proofOfBirth) {
		this.proofOfBirth = proofOfBirth;
	}

	/**
	 * A null or blank value is not interpreted here. Whether it means no death is reported is for
	 * the reader to decide.
	 */
	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}

	/**
	 * Held independently of dateOfDeath, like proofOfBirth is of dateOfBirth.
	 */
	public String getProofOfDeath() {
		return proofOfDeath;
	}

	public void setProofOfDeath(String proofOfDeath) {
		this.proofOfDeath = proofOfDeath;
	}

	/**
	 * Raw code text, returned exactly as set.
	 */
	public String getCommunicationCode() {
		return communicationCode;
	}

	public void setCommunicationCode(String communicationCode) {
		this.communicationCode = communicationCode;
	}

	public String getFiller3() {
		return filler3;
	}

	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}

	/**
	 * Another unparsed date string, subject to the same ordering caveat as the other dates.
	 */
	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	/**
	 * Money values such as this stay as text. A caller must trim and parse them, for example with
	 * new BigDecimal(value), and must handle null, blanks and any sign or decimal convention
	 * itself, since none is applied here. BigDecimal keeps cents exact, which a double would not.
	 */
	public String getMonthlyBenefitPayable() {
		return monthlyBenefitPayable;
	}

	public void setMonthlyBenefitPayable(String monthlyBenefitPayable) {
		this.monthlyBenefitPayable = monthlyBenefitPayable;
	}

	/**
	 * Not computed from the monthly or net amounts; it holds only what setGrossAmountPayable was
	 * given.
	 */
	public String getGrossAmountPayable() {
		return grossAmountPayable;
	}

	public void setGrossAmountPayable(String grossAmountPayable) {
		this.grossAmountPayable = grossAmountPayable;
	}

	/**
	 * The net, gross and monthly payable amounts are stored separately. Nothing here derives one
	 * from another or checks that they are consistent.
	 */
	public String getNetMonthlyBenefitAmount() {
		return netMonthlyBenefitAmount;
	}

	public void setNetMonthlyBenefitAmount(String netMonthlyBenefitAmount) {
		this.netMonthlyBenefitAmount = netMonthlyBenefitAmount;
	}

	public String getFiller4() {
		return filler4;
	}

	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}

	/**
	 * Stored as text with no interpretation; the property name is used exactly as declared.
	 */
	public String getVerifyedBoan() {
		return verifyedBoan;
	}

	public void setVerifyedBoan(String verifyedBoan) {
		this.verifyedBoan = verifyedBoan;
	}

	/**
	 * Raw status text, with no validation.
	 */
	public String getMedStat() {
		return medStat;
	}

	public void setMedStat(String medStat) {
		this.medStat = medStat;
	}

	/**
	 * The dual, triple and cross-reference identifier pairs are independent slots. An unused slot
	 * reads as null or whatever blank value was set, and nothing ensures an identifier is set only
	 * when its partner value is.
	 */
	public String getDualEntitlementSsn() {
		return dualEntitlementSsn;
	}

	public void setDualEntitlementSsn(String dualEntitlementSsn) {
		this.dualEntitlementSsn = dualEntitlementSsn;
	}

	public String getDualEntitlementBic() {
		return dualEntitlementBic;
	}

	public void setDualEntitlementBic(String dualEntitlementBic) {
		this.dualEntitlementBic = dualEntitlementBic;
	}

	/**
	 * An indicator held as text. It is not kept in step with whether dualEntitlementSsn is filled.
	 */
	public String getDualEntitlementIndicator() {
		return dualEntitlementIndicator;
	}

	public void setDualEntitlementIndicator(String dualEntitlementIndicator) {
		this.dualEntitlementIndicator = dualEntitlementIndicator;
	}

	public String getTripleEntitlementSsn() {
		return tripleEntitlementSsn;
	}

	public void setTripleEntitlementSsn(String tripleEntitlementSsn) {
		this.tripleEntitlementSsn = tripleEntitlementSsn;
	}

	public String getTripleEntitlementBic() {
		return tripleEntitlementBic;
	}

	public void setTripleEntitlementBic(String tripleEntitlementBic) {
		this.tripleEntitlementBic = tripleEntitlementBic;
	}

	/**
	 * Separate from both the primary ssn and bendexSsn; no cross-check is made.
	 */
	public String getCrossReferenceSsn() {
		return crossReferenceSsn;
	}

	public void setCrossReferenceSsn(String crossReferenceSsn) {
		this.crossReferenceSsn = crossReferenceSsn;
	}

	public String getCrossReferenceBic() {
		return crossReferenceBic;
	}

	public void setCrossReferenceBic(String crossReferenceBic) {
		this.crossReferenceBic = crossReferenceBic;
	}

	/**
	 * A plain date string, unrelated to any system clock. It reads back only what was set.
	 */
	public String getRecordProcessingDate() {
		return recordProcessingDate;
	}

	public void setRecordProcessingDate(String recordProcessingDate) {
		this.recordProcessingDate = recordProcessingDate;
	}

	public String getFiller5() {
		return filler5;
	}

	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}

	/**
	 * Raw indicator text; no scheduling logic depends on it here.
	 */
	public String getPaymentCycleIndicator() {
		return paymentCycleIndicator;
	}

	public void setPaymentCycleIndicator(String paymentCycleIndicator) {
		this.paymentCycleIndicator = paymentCycleIndicator;
	}

	/**
	 * An amount held as text, parsed only by callers, like the other money fields.
	 */
	public String getRetroPaymentAmount() {
		return retroPaymentAmount;
	}

	public void setRetroPaymentAmount(String retroPaymentAmount) {
		this.retroPaymentAmount = retroPaymentAmount;
	}

	/**
	 * An unparsed date string. Nothing ties it to monthlyOpDedAmount.
	 */
	public String getEndDateForOpDed() {
		return endDateForOpDed;
	}

	public void setEndDateForOpDed(String endDateForOpDed) {
		this.endDateForOpDed = endDateForOpDed;
	}

	public String getFiller6() {
		return filler6;
	}

	public void setFiller6(String filler6) {
		this.filler6 = filler6;
	}

	/**
	 * A date string with the same format caveat as the other dates.
	 */
	public String getSsiEntTermDate() {
		return ssiEntTermDate;
	}

	public void setSsiEntTermDate(String ssiEntTermDate) {
		this.ssiEntTermDate = ssiEntTermDate;
	}

	/**
	 * Raw code text, independent of paymentStatusCode.
	 */
	public String getSsiStatusCode() {
		return ssiStatusCode;
	}

	public void setSsiStatusCode(String ssiStatusCode) {
		this.ssiStatusCode = ssiStatusCode;
	}

	public String getFiller7() {
		return filler7;
	}

	public void setFiller7(String filler7) {
		this.filler7 = filler7;
	}

	/**
	 * Stored verbatim, with no length check.
	 */
	public String getRrClaimNumber() {
		return rrClaimNumber;
	}

	public void setRrClaimNumber(String rrClaimNumber) {
		this.rrClaimNumber = rrClaimNumber;
	}

	public String getRrStatusCode() {
		return rrStatusCode;
	}

	public void setRrStatusCode(String rrStatusCode) {
		this.rrStatusCode = rrStatusCode;
	}

	/**
	 * The start and stop strings are not checked for order, so a stop value earlier than its start
	 * is accepted.
	 */
	public String getRrbJurisdictionStart() {
		return rrbJurisdictionStart;
	}

	public void setRrbJurisdictionStart(String rrbJurisdictionStart) {
		this.rrbJurisdictionStart = rrbJurisdictionStart;
	}

	/**
	 * May read as null or blank when no stop value was set.
	 */
	public String getRrbJurisdictionStop() {
		return rrbJurisdictionStop;
	}

	public void setRrbJurisdictionStop(String rrbJurisdictionStop) {
		this.rrbJurisdictionStop = rrbJurisdictionStop;
	}

	public String getFiller8() {
		return filler8;
	}

	public void setFiller8(String filler8) {
		this.filler8 = filler8;
	}

	/**
	 * Text amount. Summing it with the withheld amounts requires parsing each one first.
	 */
	public String getMonthlyOpDedAmount() {
		return monthlyOpDedAmount;
	}

	public void setMonthlyOpDedAmount(String monthlyOpDedAmount) {
		this.monthlyOpDedAmount = monthlyOpDedAmount;
	}

	/**
	 * Stored as text and independent of garnishmentAmountWithheld; no total is kept.
	 */
	public String getSsiOverpaymentAmountWithheld() {
		return ssiOverpaymentAmountWithheld;
	}

	public void setSsiOverpaymentAmountWithheld(String ssiOverpaymentAmountWithheld) {
		this.ssiOverpaymentAmountWithheld = ssiOverpaymentAmountWithheld;
	}

	/**
	 * Same text-amount rule as the other money fields in this record.
	 */
	public String getGarnishmentAmountWithheld() {
		return garnishmentAmountWithheld;
	}

	public void setGarnishmentAmountWithheld(String garnishmentAmountWithheld) {
		this.garnishmentAmountWithheld = garnishmentAmountWithheld;
	}

	public String getFiller9() {
		return filler9;
	}

	public void setFiller9(String filler9) {
		this.filler9 = filler9;
	}

	/**
	 * Raw text; the class does not relate it to the occurrence slots.
	 */
	public String getHiContsPeriod() {
		return hiContsPeriod;
	}

	public void setHiContsPeriod(String hiContsPeriod) {
		this.hiContsPeriod = hiContsPeriod;
	}

	/**
	 * The count is a string and is not tied to the HI slots that follow. The class provides three
	 * sets of HI start, term, basis and reason fields, so a count above three has no further slots
	 * to map to, and a count below three does not clear the unused ones.
	 */
	public String getNumberOfHiOccurences() {
		return numberOfHiOccurences;
	}

	public void setNumberOfHiOccurences(String numberOfHiOccurences) {
		this.numberOfHiOccurences = numberOfHiOccurences;
	}

	/**
	 * Premium kept as text, to be parsed by the caller.
	 */
	public String getHiPremiumAmount() {
		return hiPremiumAmount;
	}

	public void setHiPremiumAmount(String hiPremiumAmount) {
		this.hiPremiumAmount = hiPremiumAmount;
	}

	public String getFiller10() {
		return filler10;
	}

	public void setFiller10(String filler10) {
		this.filler10 = filler10;
	}

	/**
	 * Start of the first HI occurrence slot; its term date, basis and reason come next.
	 */
	public String getFirstHiStartDate() {
		return firstHiStartDate;
	}

	public void setFirstHiStartDate(String firstHiStartDate) {
		this.firstHiStartDate = firstHiStartDate;
	}

	public String getFirstHiTermDate() {
		return firstHiTermDate;
	}

	public void setFirstHiTermDate(String firstHiTermDate) {
		this.firstHiTermDate = firstHiTermDate;
	}

	/**
	 * hiBasis and hiNonCoveredReason, declared with the first start and term dates, carry the
	 * first occurrence. hiBasis1 and hiNonCoveredReason1 carry the second, and hiBasis2 and
	 * hiNonCoveredReason2 the third.
	 */
	public String getHiBasis() {
		return hiBasis;
	}

	public void setHiBasis(String hiBasis) {
		this.hiBasis = hiBasis;
	}

	public String getHiNonCoveredReason() {
		return hiNonCoveredReason;
	}

	public void setHiNonCoveredReason(String hiNonCoveredReason) {
		this.hiNonCoveredReason = hiNonCoveredReason;
	}

	/**
	 * Only the first HI occurrence has type and period fields; the second and third slots carry
	 * dates, basis and reason alone.
	 */
	public String getHiType() {
		return hiType;
	}

	public void setHiType(String hiType) {
		this.hiType = hiType;
	}

	/**
	 * Stored verbatim for the first occurrence only.
	 */
	public String getHiPeriod() {
		return hiPeriod;
	}

	public void setHiPeriod(String hiPeriod) {
		this.hiPeriod = hiPeriod;
	}

	public String getFiller11() {
		return filler11;
	}

	public void setFiller11(String filler11) {
		this.filler11 = filler11;
	}

	/**
	 * Start of the second HI occurrence slot, read together with secondHiTermDate, hiBasis1 and
	 * hiNonCoveredReason1.
	 */
	public String getSecondHiStartDate() {
		return secondHiStartDate;
	}

	public void setSecondHiStartDate(String secondHiStartDate) {
		this.secondHiStartDate = secondHiStartDate;
	}

	public String getSecondHiTermDate() {
		return secondHiTermDate;
	}

	public void setSecondHiTermDate(String secondHiTermDate) {
		this.secondHiTermDate = secondHiTermDate;
	}

	/**
	 * Suffix 1 here means the second occurrence, because the unsuffixed hiBasis is the first.
	 */
	public String getHiBasis1() {
		return hiBasis1;
	}

	public void setHiBasis1(String hiBasis1) {
		this.hiBasis1 = hiBasis1;
	}

	public String getHiNonCoveredReason1() {
		return hiNonCoveredReason1;
	}

	public void setHiNonCoveredReason1(String hiNonCoveredReason1) {
		this.hiNonCoveredReason1 = hiNonCoveredReason1;
	}

	public String getFiller12() {
		return filler12;
	}

	public void setFiller12(String filler12) {
		this.filler12 = filler12;
	}

	/**
	 * Start of the third HI occurrence slot, read together with thirdHiTermDate, hiBasis2 and
	 * hiNonCoveredReason2.
	 */
	public String getThirdHiStartDate() {
		return thirdHiStartDate;
	}

	public void setThirdHiStartDate(String thirdHiStartDate) {
		this.thirdHiStartDate = thirdHiStartDate;
	}

	public String getThirdHiTermDate() {
		return thirdHiTermDate;
	}

	public void setThirdHiTermDate(String thirdHiTermDate) {
		this.thirdHiTermDate = thirdHiTermDate;
	}

	/**
	 * Suffix 2 marks the third occurrence, following the same shift as hiBasis1.
	 */
	public String getHiBasis2() {
		return hiBasis2;
	}

	public void setHiBasis2(String hiBasis2) {
		this.hiBasis2 = hiBasis2;
	}

	public String getHiNonCoveredReason2() {
		return hiNonCoveredReason2;
	}

	public void setHiNonCoveredReason2(String hiNonCoveredReason2) {
		this.hiNonCoveredReason2 = hiNonCoveredReason2;
	}

	public String getFiller13() {
		return filler13;
	}

	public void setFiller13(String filler13) {
		this.filler13 = filler13;
	}

	/**
	 * The HI third-party value and its start, term and category fields form one group. No rule
	 * ties the dates to the presence of this value.
	 */
	public String getHiThirdParty() {
		return hiThirdParty;
	}

	public void setHiThirdParty(String hiThirdParty) {
		this.hiThirdParty = hiThirdParty;
	}

	public String getHiThirdPartyStartDate() {
		return hiThirdPartyStartDate;
	}

	public void setHiThirdPartyStartDate(String hiThirdPartyStartDate) {
		this.hiThirdPartyStartDate = hiThirdPartyStartDate;
	}

	public String getHiThirdPartyTermDate() {
		return hiThirdPartyTermDate;
	}

	public void setHiThirdPartyTermDate(String hiThirdPartyTermDate) {
		this.hiThirdPartyTermDate = hiThirdPartyTermDate;
	}

	/**
	 * Raw category code, stored as given.
	 */
	public String getHiThirdPartyCategory() {
		return hiThirdPartyCategory;
	}

	public void setHiThirdPartyCategory(String hiThirdPartyCategory) {
		this.hiThirdPartyCategory = hiThirdPartyCategory;
	}

	public String getFiller14() {
		return filler14;
	}

	public void setFiller14(String filler14) {
		this.filler14 = filler14;
	}

	/**
	 * Raw text, unrelated in code to the SMI slots.
	 */
	public String getSmiContsPeriod() {
		return smiContsPeriod;
	}

	public void setSmiContsPeriod(String smiContsPeriod) {
		this.smiContsPeriod = smiContsPeriod;
	}

	/**
	 * A string count, like the HI count, with three SMI slots available. Values above three have
	 * nowhere to map.
	 */
	public String getNumberOfSmiOccurences() {
		return numberOfSmiOccurences;
	}

	public void setNumberOfSmiOccurences(String numberOfSmiOccurences) {
		this.numberOfSmiOccurences = numberOfSmiOccurences;
	}

	/**
	 * Premium kept as text. It is separate from variableSmiPremium, and neither is derived from
	 * the other.
	 */
	public String getSmiPremiumAmount() {
		return smiPremiumAmount;
	}

	public void setSmiPremiumAmount(String smiPremiumAmount) {
		this.smiPremiumAmount = smiPremiumAmount;
	}

	public String getFiller15() {
		return filler15;
	}

	public void setFiller15(String filler15) {
		this.filler15 = filler15;
	}

	/**
	 * Start of the first SMI occurrence slot; the term date, basis, reason and period follow.
	 */
	public String getFirstSmiStartDate() {
		return firstSmiStartDate;
	}

	public void setFirstSmiStartDate(String firstSmiStartDate) {
		this.firstSmiStartDate = firstSmiStartDate;
	}

	/**
	 * Term date of the first SMI occurrence. Reflective or name-based mapping must use the
	 * property name firstSmTermDate exactly as it is declared.
	 */
	public String getFirstSmTermDate() {
		return firstSmTermDate;
	}

	public void setFirstSmTermDate(String firstSmTermDate) {
		this.firstSmTermDate = firstSmTermDate;
	}

	/**
	 * Despite the suffix, smiBasis3 and smiNonCoveredReason3 sit with the first SMI dates and hold
	 * the first occurrence. smiBasis4 belongs to the second and the unsuffixed smiBasis to the
	 * third, the reverse of the HI scheme, where the unsuffixed field is the first.
	 */
	public String getSmiBasis3() {
		return smiBasis3;
	}

	public void setSmiBasis3(String smiBasis3) {
		this.smiBasis3 = smiBasis3;
	}

	public String getSmiNonCoveredReason3() {
		return smiNonCoveredReason3;
	}

	public void setSmiNonCoveredReason3(String smiNonCoveredReason3) {
		this.smiNonCoveredReason3 = smiNonCoveredReason3;
	}

	/**
	 * Only the first SMI occurrence carries a period field.
	 */
	public String getSmiPeriod() {
		return smiPeriod;
	}

	public void setSmiPeriod(String smiPeriod) {
		this.smiPeriod = smiPeriod;
	}

	public String getFiller16() {
		return filler16;
	}

	public void setFiller16(String filler16) {
		this.filler16 = filler16;
	}

	/**
	 * Start of the second SMI occurrence slot, read with secondSmiTermDate, smiBasis4 and
	 * smiNonCoveredReason4.
	 */
	public String getSecondSmiStartDate() {
		return secondSmiStartDate;
	}

	public void setSecondSmiStartDate(String secondSmiStartDate) {
		this.secondSmiStartDate = secondSmiStartDate;
	}

	public String getSecondSmiTermDate() {
		return secondSmiTermDate;
	}

	public void setSecondSmiTermDate(String secondSmiTermDate) {
		this.secondSmiTermDate = secondSmiTermDate;
	}

	/**
	 * The second occurrence's basis, despite suffix 4.
	 */
	public String getSmiBasis4() {
		return smiBasis4;
	}

	public void setSmiBasis4(String smiBasis4) {
		this.smiBasis4 = smiBasis4;
	}

	public String getSmiNonCoveredReason4() {
		return smiNonCoveredReason4;
	}

	public void setSmiNonCoveredReason4(String smiNonCoveredReason4) {
		this.smiNonCoveredReason4 = smiNonCoveredReason4;
	}

	public String getFiller17() {
		return filler17;
	}

	public void setFiller17(String filler17) {
		this.filler17 = filler17;
	}

	/**
	 * Start of the third SMI occurrence slot, read with thirdSmiTermDate, smiBasis and
	 * smiNonCoveredReason.
	 */
	public String getThirdSmiStartDate() {
		return thirdSmiStartDate;
	}

	public void setThirdSmiStartDate(String thirdSmiStartDate) {
		this.thirdSmiStartDate = thirdSmiStartDate;
	}

	public String getThirdSmiTermDate() {
		return thirdSmiTermDate;
	}

	public void setThirdSmiTermDate(String thirdSmiTermDate) {
		this.thirdSmiTermDate = thirdSmiTermDate;
	}

	/**
	 * The unsuffixed SMI basis belongs to the third occurrence, not the first.
	 */
	public String getSmiBasis() {
		return smiBasis;
	}

	public void setSmiBasis(String smiBasis) {
		this.smiBasis = smiBasis;
	}

	public String getSmiNonCoveredReason() {
		return smiNonCoveredReason;
	}

	public void setSmiNonCoveredReason(String smiNonCoveredReason) {
		this.smiNonCoveredReason = smiNonCoveredReason;
	}

	public String getFiller18() {
		return filler18;
	}

	public void setFiller18(String filler18) {
		this.filler18 = filler18;
	}

	/**
	 * Payer text for the SMI third-party group. The start, stop and category fields that follow
	 * are stored independently of it.
	 */
	public String getSmiPremiumPayer() {
		return smiPremiumPayer;
	}

	public void setSmiPremiumPayer(String smiPremiumPayer) {
		this.smiPremiumPayer = smiPremiumPayer;
	}

	public String getSmiThirdPartyStartDate() {
		return smiThirdPartyStartDate;
	}

	public void setSmiThirdPartyStartDate(String smiThirdPartyStartDate) {
		this.smiThirdPartyStartDate = smiThirdPartyStartDate;
	}

	/**
	 * The SMI third-party end is a stop date, while the HI third-party end is a term date. Code
	 * that copies between the two groups must use the different accessor names.
	 */
	public String getSmiThirdPartyStopDate() {
		return smiThirdPartyStopDate;
	}

	public void setSmiThirdPartyStopDate(String smiThirdPartyStopDate) {
		this.smiThirdPartyStopDate = smiThirdPartyStopDate;
	}

	public String getSmiThirdPartyCategory() {
		return smiThirdPartyCategory;
	}

	public void setSmiThirdPartyCategory(String smiThirdPartyCategory) {
		this.smiThirdPartyCategory = smiThirdPartyCategory;
	}

	public String getFiller19() {
		return filler19;
	}

	public void setFiller19(String filler19) {
		this.filler19 = filler19;
	}

	/**
	 * The variable premium and its start and term strings are separate from smiPremiumAmount and
	 * the occurrence slots.
	 */
	public String getVariableSmiPremium() {
		return variableSmiPremium;
	}

	public void setVariableSmiPremium(String variableSmiPremium) {
		this.variableSmiPremium = variableSmiPremium;
	}

	public String getVariableSmiStart() {
		return variableSmiStart;
	}

	public void setVariableSmiStart(String variableSmiStart) {
		this.variableSmiStart = variableSmiStart;
	}

	/**
	 * An unparsed date string, with no check against variableSmiStart.
	 */
	public String getVariableSmiTerm() {
		return variableSmiTerm;
	}

	public void setVariableSmiTerm(String variableSmiTerm) {
		this.variableSmiTerm = variableSmiTerm;
	}

	/**
	 * There are three citizenship slots, each with start, stop, country and US-proof values, in
	 * 1-2-3 order. Unused slots read as null or blank, and the class neither sorts them by date
	 * nor closes gaps.
	 */
	public String getCitizenshipStartDate1() {
		return citizenshipStartDate1;
	}

	public void setCitizenshipStartDate1(String citizenshipStartDate1) {
		this.citizenshipStartDate1 = citizenshipStartDate1;
	}

	public String getCitizenshipStopDate1() {
		return citizenshipStopDate1;
	}

	public void setCitizenshipStopDate1(String citizenshipStopDate1) {
		this.citizenshipStopDate1 = citizenshipStopDate1;
	}

	public String getCitizenshipCountry1() {
		return citizenshipCountry1;
	}

	public void setCitizenshipCountry1(String citizenshipCountry1) {
		this.citizenshipCountry1 = citizenshipCountry1;
	}

	/**
	 * A flag held as text, not a boolean. Comparing it as
	 * "expected".equals(getCitizenshipUsProven1()) gives false instead of throwing when the value
	 * is null.
	 */
	public String getCitizenshipUsProven1() {
		return citizenshipUsProven1;
	}

	public void setCitizenshipUsProven1(String citizenshipUsProven1) {
		this.citizenshipUsProven1 = citizenshipUsProven1;
	}

	/**
	 * The second citizenship slot follows the same rules as the first and is filled independently
	 * of it.
	 */
	public String getCitizenshipStartDate2() {
		return citizenshipStartDate2;
	}

	public void setCitizenshipStartDate2(String citizenshipStartDate2) {
		this.citizenshipStartDate2 = citizenshipStartDate2;
	}

	public String getCitizenshipStopDate2() {
		return citizenshipStopDate2;
	}

	public void setCitizenshipStopDate2(String citizenshipStopDate2) {
		this.citizenshipStopDate2 = citizenshipStopDate2;
	}

	public String getCitizenshipCountry2() {
		return citizenshipCountry2;
	}

	public void setCitizenshipCountry2(String citizenshipCountry2) {
		this.citizenshipCountry2 = citizenshipCountry2;
	}

	public String getCitizenshipUsProven2() {
		return citizenshipUsProven2;
	}

	public void setCitizenshipUsProven2(String citizenshipUsProven2) {
		this.citizenshipUsProven2 = citizenshipUsProven2;
	}

	/**
	 * Third and last citizenship slot; no fourth exists.
	 */
	public String getCitizenshipStartDate3() {
		return citizenshipStartDate3;
	}

	public void setCitizenshipStartDate3(String citizenshipStartDate3) {
		this.citizenshipStartDate3 = citizenshipStartDate3;
	}

	public String getCitizenshipStopDate3() {
		return citizenshipStopDate3;
	}

	public void setCitizenshipStopDate3(String citizenshipStopDate3) {
		this.citizenshipStopDate3 = citizenshipStopDate3;
	}

	public String getCitizenshipCountry3() {
		return citizenshipCountry3;
	}

	public void setCitizenshipCountry3(String citizenshipCountry3) {
		this.citizenshipCountry3 = citizenshipCountry3;
	}

	/**
	 * Same text-flag rule as citizenshipUsProven1.
	 */
	public String getCitizenshipUsProven3() {
		return citizenshipUsProven3;
	}

	public void setCitizenshipUsProven3(String citizenshipUsProven3) {
		this.citizenshipUsProven3 = citizenshipUsProven3;
	}

	/**
	 * The trailing filler, carried along and serialized like the other fillers.
	 */
	public String getFiller20() {
		return filler20;
	}

	/**
	 * Accepts any text, including a long run of spaces, unchanged.
	 */
	public void setFiller20(String filler20) {
		this.filler20 = filler20;
	}

	/**
	 * Static, so it is reached through the class rather than through a record and is not tied to
	 * any instance. It returns the constant 1L that default serialization writes into each stream
	 * and compares when reading it back.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
