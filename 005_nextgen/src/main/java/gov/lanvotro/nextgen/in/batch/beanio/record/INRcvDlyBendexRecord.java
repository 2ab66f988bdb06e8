/*
 * INRcvDlyBendexRecord holds one record as a mutable bean in which every field is a String with a
 * plain getter and setter, and no method converts, trims, validates or cross-checks any value. An
 * instance is created through the implicit no-argument constructor and filled through the setters,
 * and later code reads it back through the getters. Values therefore come back exactly as they
 * were set, including padding, leading zeros, and null for anything never set. Fields are declared
 * in groups separated by numbered filler fields. Because the class is Serializable and no field is
 * transient, every value, ssn included, goes into the serialized form.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Equality and hashing are inherited from Object, so two instances holding identical field values
 * compare unequal, and a set or map keyed by them keeps both. Code that needs to find duplicate
 * records must compare fields such as ssn and bic itself. No constructor is declared, so the
 * compiler-supplied public no-argument constructor is the only way to create one, and every field
 * starts as null.
 */
public class INRcvDlyBendexRecord implements Serializable{

	/**
	 * Under default Java serialization, keeping this at 1L while adding or removing fields still
	 * lets older streams deserialize: fields new to the class are left null and fields missing
	 * from it are dropped. Changing the value makes older streams fail to load.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as text, so leading zeros and any separators survive exactly as set. Nothing here
	 * checks its length or digits, and null is stored as-is.
	 */
	private String ssn;
	/**
	 * Sits beside ssn. The same ssn/bic pairing recurs below for the dual, triple and
	 * cross-reference entries, and nothing in this class checks one pair against another.
	 */
	private String bic;
	/**
	 * Name parts are stored separately and untrimmed. If the source pads them with spaces, the
	 * padding stays until a caller trims it, so comparing names usually needs a trim on both
	 * sides.
	 */
	private String lastName;
	private String givenName;
	private String middleName;
	private String suffixName;
	private String sex;
	/**
	 * The six address lines are separate properties rather than a list. Code that assembles an
	 * address must read each getter in order and skip the null or blank ones itself.
	 */
	private String payeeAddressLine1;
	private String payeeAddressLine2;
	private String payeeAddressLine3;
	private String payeeAddressLine4;
	private String payeeAddressLine5;
	private String payeeAddressLine6;
	/**
	 * Held as a String so leading zeros are kept. Converting it to a number would turn a value
	 * beginning with 0 into a shorter one.
	 */
	private String payeeZipCode;
	/**
	 * The filler fields, filler1 through filler20, sit between groups of data fields and have
	 * ordinary accessors like every other property. Nothing in this class reads them, so they hold
	 * whatever was set.
	 */
	private String filler1;
	/**
	 * The codes and indicators from stateAndCountyCode through ievsAgencySubcode are opaque
	 * strings here. This class defines no allowed values, so any mapping from a code to its
	 * meaning lives with the callers.
	 */
	private String stateAndCountyCode;
	private String directDepositIndicator;
	private String agencyCode;
	private String sourceCode;
	private String categoryOfAssistanceCode;
	private String dwiCode;
	private String earningsRequestIndicator;
	private String stateControlData;
	private String ievsAgencySubcode;
	/**
	 * oldBic is separate from bic, and setting either one never changes the other.
	 */
	private String oldBic;
	/**
	 * bendexSsn is independent of ssn: the two setters touch different fields, so code comparing
	 * them sees whatever each was given, and a mismatch is not detected here.
	 */
	private String bendexSsn;
	private String paymentStatusCode;
	/**
	 * Dates here and in the coverage and citizenship groups are unparsed strings with no format
	 * enforced. Ordering two of them with String.compareTo is only meaningful when both use the
	 * same zero-padded, year-first layout. A month-first layout would compare by month before
	 * year.
	 */
	private String dateOfInitialEntitlement;
	private String dateOfCurrentEntitlement;
	private String disabilityDateOfOnset;
	private String filler2;
	private String dateOfBirth;
	private String proofOfBirth;
	/**
	 * An unset field returns null, while a field set from blank input returns that blank string. A
	 * check for an absent date must therefore handle both cases.
	 */
	private String dateOfDeath;
	private String proofOfDeath;
	private String communicationCode;
	private String filler3;
	private String effectiveDate;
	/**
	 * The three benefit amounts are kept as text, so any implied decimal places, sign characters
	 * or leading zeros stay in the string. A caller doing arithmetic must parse them and decide
	 * what blank or null means, because Integer.parseInt throws on either, and new BigDecimal
	 * throws on blank text and on null.
	 */
	private String monthlyBenefitPayable;
	private String grossAmountPayable;
	private String netMonthlyBenefitAmount;
	private String filler4;
	/**
	 * The spelling is the same in the field and the accessors, so the bean property name is
	 * verifyedBoan. Any code or configuration that refers to this property by name must use that
	 * exact spelling.
	 */
	private String verifyedBoan;
	private String medStat;
	/**
	 * The dual-entitlement group holds its own ssn/bic pair plus an indicator. The class does not
	 * require the indicator to agree with whether the pair is filled.
	 */
	private String dualEntitlementSsn;
	private String dualEntitlementBic;
	private String dualEntitlementIndicator;
	/**
	 * The triple-entitlement and cross-reference pairs follow the same pattern: each is an
	 * independent ssn/bic pair with no link to the main pair or to each other.
	 */
	private String tripleEntitlementSsn;
	private String tripleEntitlementBic;
	private String crossReferenceSsn;
	private String crossReferenceBic;
	private String recordProcessingDate;
	private String filler5;
	private String paymentCycleIndicator;
	/**
	 * Same handling as the other amounts: the text is stored as given and left for callers to
	 * parse.
	 */
	private String retroPaymentAmount;
	private String endDateForOpDed;
	private String filler6;
	/**
	 * ssiEntTermDate and ssiStatusCode are independent strings, so a termination date can be
	 * present with any status code, or with none.
	 */
	private String ssiEntTermDate;
	private String ssiStatusCode;
	private String filler7;
	/**
	 * The claim number is text, so any letters or leading zeros in it survive. The jurisdiction
	 * start and stop values are two separate strings, with no check that start comes before stop.
	 */
	private String rrClaimNumber;
	private String rrStatusCode;
	private String rrbJurisdictionStart;
	private String rrbJurisdictionStop;
	private String filler8;
	/**
	 * These three amounts are stored as text, and nothing here sums them or relates them to
	 * grossAmountPayable or netMonthlyBenefitAmount. Any reconciliation between withholdings and
	 * the payable amounts has to be done by callers.
	 */
	private String monthlyOpDedAmount;
	private String ssiOverpaymentAmountWithheld;
	private String garnishmentAmountWithheld;
	private String filler9;
	/**
	 * numberOfHiOccurences is a count held as text that the class never compares with the three HI
	 * start/term groups below. A caller should not assume it matches how many groups hold data,
	 * and parsing it needs the same blank and null handling as the amounts.
	 */
	private String hiContsPeriod;
	private String numberOfHiOccurences;
	private String hiPremiumAmount;
	private String filler10;
	/**
	 * The first HI group declares firstHiStartDate and firstHiTermDate next to the unsuffixed
	 * hiBasis and hiNonCoveredReason. It also carries hiType and hiPeriod, which the second and
	 * third groups do not have.
	 */
	private String firstHiStartDate;
	private String firstHiTermDate;
	private String hiBasis;
	private String hiNonCoveredReason;
	private String hiType;
	private String hiPeriod;
	private String filler11;
	/**
	 * The second HI group uses suffix 1 (hiBasis1, hiNonCoveredReason1), so each suffix is one
	 * less than the group's position. Code that loops over the groups by index must apply that
	 * offset: group 2 maps to suffix 1.
	 */
	private String secondHiStartDate;
	private String secondHiTermDate;
	private String hiBasis1;
	private String hiNonCoveredReason1;
	private String filler12;
	/**
	 * The third HI group continues the offset: group 3 maps to suffix 2, giving hiBasis2 and
	 * hiNonCoveredReason2.
	 */
	private String thirdHiStartDate;
	private String thirdHiTermDate;
	private String hiBasis2;
	private String hiNonCoveredReason2;
	private String filler13;
	/**
	 * The HI third-party values hold their own start/term pair and a category. They are not
	 * checked against each other or against the three HI groups.
	 */
	private String hiThirdParty;
	private String hiThirdPartyStartDate;
	private String hiThirdPartyTermDate;
	private String hiThirdPartyCategory;
	private String filler14;
	/**
	 * The SMI header has the same shape as the HI one: a continuous-period value, an occurrence
	 * count as text and a premium amount, none of them parsed or cross-checked.
	 */
	private String smiContsPeriod;
	private String numberOfSmiOccurences;
	private String smiPremiumAmount;
	private String filler15;
	/**
	 * SMI suffixes do not follow group order. As declared, the first group sits with smiBasis3 and
	 * smiNonCoveredReason3, the second with smiBasis4 and smiNonCoveredReason4, and the third with
	 * the unsuffixed smiBasis and smiNonCoveredReason. So group 1 maps to suffix 3, group 2 to
	 * suffix 4, and group 3 to no suffix.
	 */
	private String firstSmiStartDate;
	/**
	 * The term date of the first SMI group is spelled firstSmTermDate in both the field and the
	 * accessors. Its bean property name is therefore firstSmTermDate, unlike the Smi spelling of
	 * the other SMI dates.
	 */
	private String firstSmTermDate;
	private String smiBasis3;
	private String smiNonCoveredReason3;
	/**
	 * smiPeriod appears only in the first SMI group, just as hiPeriod appears only in the first HI
	 * group.
	 */
	private String smiPeriod;
	private String filler16;
	private String secondSmiStartDate;
	private String secondSmiTermDate;
	private String smiBasis4;
	private String smiNonCoveredReason4;
	private String filler17;
	private String thirdSmiStartDate;
	private String thirdSmiTermDate;
	private String smiBasis;
	private String smiNonCoveredReason;
	private String filler18;
	/**
	 * smiPremiumPayer and the third-party start, stop and category values are independent strings.
	 * The end date here is named Stop, where the HI third-party group uses Term, which matters for
	 * any code that builds accessor names from a shared pattern.
	 */
	private String smiPremiumPayer;
	private String smiThirdPartyStartDate;
	private String smiThirdPartyStopDate;
	private String smiThirdPartyCategory;
	private String filler19;
	/**
	 * The variable premium has its own start and term values, separate from the three SMI groups
	 * and from smiPremiumAmount in the header.
	 */
	private String variableSmiPremium;
	private String variableSmiStart;
	private String variableSmiTerm;
	/**
	 * Citizenship comes as three numbered groups of start date, stop date, country and proven
	 * value, with suffixes 1 to 3 matching group order. An empty group is simply null or blank,
	 * and nothing here orders, merges or de-duplicates the groups.
	 */
	private String citizenshipStartDate1;
	private String citizenshipStopDate1;
	private String citizenshipCountry1;
	private String citizenshipUsProven1;
	private String citizenshipStartDate2;
	private String citizenshipStopDate2;
	private String citizenshipCountry2;
	private String citizenshipUsProven2;
	private String citizenshipStartDate3;
	private String citizenshipStopDate3;
	private String citizenshipCountry3;
	private String citizenshipUsProven3;
	/**
	 * filler20 is the last field declared. Like the other fillers it is a full property and is
	 * serialized with the rest.
	 */
	private String filler20;

	/**
	 * Every getter returns the stored reference directly, and every setter replaces it, with no
	 * copying, trimming or null check. Because String is immutable, handing out the reference
	 * cannot let a caller alter the stored value.
	 */
	public String getSsn() {
		return ssn;
	}
	/**
	 * Accepts null, blank or text of any length. A later getSsn returns exactly what was passed,
	 * so any check on shape has to happen in the calling code.
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getBic() {
		return bic;
	}
	public void setBic(String bic) {
		this.bic = bic;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getGivenName() {
		return givenName;
	}
	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}
	public String getMiddleName() {
		return middleName;
	}
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	public String getSuffixName() {
		return suffixName;
	}
	public void setSuffixName(String suffixName) {
		this.suffixName = suffixName;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * Each address line has its own pair of accessors. No getter returns the lines together, so
	 * callers gather them one by one.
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
	public String getPayeeZipCode() {
		return payeeZipCode;
	}
	public void setPayeeZipCode(String payeeZipCode) {
		this.payeeZipCode = payeeZipCode;
	}
	/**
	 * Filler accessors make each filler an ordinary bean property. Code that copies or lists all
	 * properties through reflection or introspection therefore includes the fillers too.
	 */
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getStateAndCountyCode() {
		return stateAndCountyCode;
	}
	public void setStateAndCountyCode(String stateAndCountyCode) {
		this.stateAndCountyCode = stateAndCountyCode;
	}
	public String getDirectDepositIndicator() {
		return directDepositIndicator;
	}
	public void setDirectDepositIndicator(String directDepositIndicator) {
		this.directDepositIndicator = directDepositIndicator;
	}
	public String getAgencyCode() {
		return agencyCode;
	}
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public String getCategoryOfAssistanceCode() {
		return categoryOfAssistanceCode;
	}
	public void setCategoryOfAssistanceCode(String categoryOfAssistanceCode) {
		this.categoryOfAssistanceCode = categoryOfAssistanceCode;
	}
	public String getDwiCode() {
		return dwiCode;
	}
	public void setDwiCode(String dwiCode) {
		this.dwiCode = dwiCode;
	}
	public String getEarningsRequestIndicator() {
		return earningsRequestIndicator;
	}
	public void setEarningsRequestIndicator(String earningsRequestIndicator) {
		this.earningsRequestIndicator = earningsRequestIndicator;
	}
	public String getStateControlData() {
		return stateControlData;
	}
	public void setStateControlData(String stateControlData) {
		this.stateControlData = stateControlData;
	}
	public String getIevsAgencySubcode() {
		return ievsAgencySubcode;
	}
	public void setIevsAgencySubcode(String ievsAgencySubcode) {
		this.ievsAgencySubcode = ievsAgencySubcode;
	}
	public String getOldBic() {
		return oldBic;
	}
	public void setOldBic(String oldBic) {
		this.oldBic = oldBic;
	}
	public String getBendexSsn() {
		return bendexSsn;
	}
	public void setBendexSsn(String bendexSsn) {
		this.bendexSsn = bendexSsn;
	}
	public String getPaymentStatusCode() {
		return paymentStatusCode;
	}
	public void setPaymentStatusCode(String paymentStatusCode) {
		this.paymentStatusCode = paymentStatusCode;
	}
	public String getDateOfInitialEntitlement() {
		return dateOfInitialEntitlement;
	}
	public void setDateOfInitialEntitlement(String dateOfInitialEntitlement) {
		this.dateOfInitialEntitlement = dateOfInitialEntitlement;
	}
	public String getDateOfCurrentEntitlement() {
		return dateOfCurrentEntitlement;
	}
	public void setDateOfCurrentEntitlement(String dateOfCurrentEntitlement) {
		this.dateOfCurrentEntitlement = dateOfCurrentEntitlement;
	}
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
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getProofOfBirth() {
		return proofOfBirth;
	}
	public void setProofOfBirth(String proofOfBirth) {
		this.proofOfBirth = proofOfBirth;
	}
	public String getDateOfDeath() {
		return dateOfDeath;
	}
	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}
	public String getProofOfDeath() {
		return proofOfDeath;
	}
	public void setProofOfDeath(String proofOfDeath) {
		this.proofOfDeath = proofOfDeath;
	}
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
	public String getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	/**
	 * Returns the text as set. For example, a value set as "000012345" comes back as "000012345",
	 * and whether that means 12345 or 123.45 depends on how the caller parses it.
	 */
	public String getMonthlyBenefitPayable() {
		return monthlyBenefitPayable;
	}
	public void setMonthlyBenefitPayable(String monthlyBenefitPayable) {
		this.monthlyBenefitPayable = monthlyBenefitPayable;
	}
	public String getGrossAmountPayable() {
		return grossAmountPayable;
	}
	public void setGrossAmountPayable(String grossAmountPayable) {
		this.grossAmountPayable = grossAmountPayable;
	}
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
	public String getVerifyedBoan() {
		return verifyedBoan;
	}
	public void setVerifyedBoan(String verifyedBoan) {
		this.verifyedBoan = verifyedBoan;
	}
	public String getMedStat() {
		return medStat;
	}
	public void setMedStat(String medStat) {
		this.medStat = medStat;
	}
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
	public String getPaymentCycleIndicator() {
		return paymentCycleIndicator;
	}
	public void setPaymentCycleIndicator(String paymentCycleIndicator) {
		this.paymentCycleIndicator = paymentCycleIndicator;
	}
	public String getRetroPaymentAmount() {
		return retroPaymentAmount;
	}
	public void setRetroPaymentAmount(String retroPaymentAmount) {
		this.retroPaymentAmount = retroPaymentAmount;
	}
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
	public String getSsiEntTermDate() {
		return ssiEntTermDate;
	}
	public void setSsiEntTermDate(String ssiEntTermDate) {
		this.ssiEntTermDate = ssiEntTermDate;
	}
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
	public String getRrbJurisdictionStart() {
		return rrbJurisdictionStart;
	}
	public void setRrbJurisdictionStart(String rrbJurisdictionStart) {
		this.rrbJurisdictionStart = rrbJurisdictionStart;
	}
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
	public String getMonthlyOpDedAmount() {
		return monthlyOpDedAmount;
	}
	public void setMonthlyOpDedAmount(String monthlyOpDedAmount) {
		this.monthlyOpDedAmount = monthlyOpDedAmount;
	}
	public String getSsiOverpaymentAmountWithheld() {
		return ssiOverpaymentAmountWithheld;
	}
	public void setSsiOverpaymentAmountWithheld(String ssiOverpaymentAmountWithheld) {
		this.ssiOverpaymentAmountWithheld = ssiOverpaymentAmountWithheld;
	}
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
	public String getHiContsPeriod() {
		return hiContsPeriod;
	}
	public void setHiContsPeriod(String hiContsPeriod) {
		this.hiContsPeriod = hiContsPeriod;
	}
	/**
	 * Returns the count as text. Integer.parseInt throws NumberFormatException for null, blank, or
	 * space-padded input such as " 2", so callers should trim and check for blank before parsing.
	 */
	public String getNumberOfHiOccurences() {
		return numberOfHiOccurences;
	}
	public void setNumberOfHiOccurences(String numberOfHiOccurences) {
		this.numberOfHiOccurences = numberOfHiOccurences;
	}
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
	public String getHiType() {
		return hiType;
	}
	public void setHiType(String hiType) {
		this.hiType = hiType;
	}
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
	public String getSmiContsPeriod() {
		return smiContsPeriod;
	}
	public void setSmiContsPeriod(String smiContsPeriod) {
		this.smiContsPeriod = smiContsPeriod;
	}
	public String getNumberOfSmiOccurences() {
		return numberOfSmiOccurences;
	}
	public void setNumberOfSmiOccurences(String numberOfSmiOccurences) {
		this.numberOfSmiOccurences = numberOfSmiOccurences;
	}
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
	public String getFirstSmiStartDate() {
		return firstSmiStartDate;
	}
	public void setFirstSmiStartDate(String firstSmiStartDate) {
		this.firstSmiStartDate = firstSmiStartDate;
	}
	/**
	 * The accessor keeps the field's Sm spelling, so calls and property references use
	 * getFirstSmTermDate and setFirstSmTermDate.
	 */
	public String getFirstSmTermDate() {
		return firstSmTermDate;
	}
	public void setFirstSmTermDate(String firstSmTermDate) {
		this.firstSmTermDate = firstSmTermDate;
	}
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
	 * Despite having no suffix, this belongs with the third SMI group by declaration order, not
	 * with the first.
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
	public String getVariableSmiTerm() {
		return variableSmiTerm;
	}
	public void setVariableSmiTerm(String variableSmiTerm) {
		this.variableSmiTerm = variableSmiTerm;
	}
	/**
	 * Here suffix 1 is the first citizenship group, unlike the HI and SMI basis and reason fields,
	 * whose suffixes are offset from group order.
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
	public String getCitizenshipUsProven1() {
		return citizenshipUsProven1;
	}
	public void setCitizenshipUsProven1(String citizenshipUsProven1) {
		this.citizenshipUsProven1 = citizenshipUsProven1;
	}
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
	public String getCitizenshipUsProven3() {
		return citizenshipUsProven3;
	}
	public void setCitizenshipUsProven3(String citizenshipUsProven3) {
		this.citizenshipUsProven3 = citizenshipUsProven3;
	}
	/**
	 * Reads the last filler field. Like the other accessors it returns null until setFiller20 has
	 * been called.
	 */
	public String getFiller20() {
		return filler20;
	}
	public void setFiller20(String filler20) {
		this.filler20 = filler20;
	}
	/**
	 * Because the method is static, JavaBeans introspection does not treat it as a property, so
	 * property-by-property copying skips it. It always returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
