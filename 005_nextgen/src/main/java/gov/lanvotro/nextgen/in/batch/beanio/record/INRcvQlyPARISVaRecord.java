package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its type's default until a setter runs. There is no equals or hashCode override, so two
 * instances holding identical values still compare unequal and hash apart; sets and map keys built
 * from them work by identity.
 */
public class INRcvQlyPARISVaRecord {
    private String clientLocatorCode;
    private char veteranSsnVerificationIndicator;
    /**
     * Stored as a long, so leading zeros from a fixed-width source are lost: "0042" becomes 42.
     * Code that writes the value back out must pad it to the width it needs. Zero is also what an
     * unset field returns, so 0 cannot be told apart from a missing value.
     */
    private long veteransSsn;
    private String clientSurname;
    private String clientFirstName;
    private String middleName;
    /**
     * Dates are kept as raw Strings with no parsing or format check. Comparing two of them with
     * compareTo orders them by characters, which matches date order only if both use the same
     * fixed-width, year-first layout.
     */
    private String clientDateOfBirth;
    private String genderCode;
    /**
     * stationNumber and vaFileNumber are longs like the Ssn fields, so they drop leading zeros and
     * read 0 when unset.
     */
    private long stationNumber;
    private long vaFileNumber;
    private String awardTypeCode;
    private String entitlementTypeCode;
    private String awardLineTypeCode;
    private String payeeTypeCode;
    /**
     * Held separately from veteransSsn and beneficiarySsn. Setting one never updates the others,
     * so code that expects them to agree must set each one.
     */
    private long clientSsn;
    private String effectiveDate;
    private long beneficiarySsn;
    private String spouse;
    /**
     * A binary double cannot hold most decimal fractions exactly: 0.1 + 0.2 gives
     * 0.30000000000000004. Sums of these amounts should be rounded, or converted to BigDecimal,
     * before they are compared or written.
     */
    private double paymentAmount;
    /**
     * Independent of clientSurname, just as firstName is independent of clientFirstName; the class
     * copies nothing between the two sets of names.
     */
    private String lastName;
    private char beneficiarySsnVerificationIndicator;
    private String bdnFormat6;
    private String firstName;
    private String bdnFormat7;
    private String addressNameBeneficiary;
    /**
     * Like the other Ssn longs, an unset apportionee reads as 0, so 0 is the only way this bean
     * can show that no value was given.
     */
    private long apportioneeSsn;
    private String suspenseReason;
    private char addressTypeIndicator;
    private String bdnFormat5;
    private String schoolChild;
    private String corporateFormatStateName;
    private String corporateFormatCityName;
    /**
     * The corporateFormat address parts are separate Strings that nothing joins, and the Zip5 and
     * Zip4 parts stay split. A caller that prints one address must assemble the parts itself and
     * skip any that are null.
     */
    private String corporateFormatAddressLineOne;
    private String corporateFormatZip4;
    private String corporateFormatAddressLineTwo;
    private String corporateFormatZip5;
    private String corporateFormatTerritoryName;
    private String awardStatusCode;
    private String corporateFormatAddressLineThree;
    private String corporateFormatProvinceName;
    private String corporateFormatCountryTypeName;
    private String corporateFormatForeignPostalCode;
    private String corporateFormatMilitaryPostalType;
    private String corporateFormatMilitaryPostOffice;
    private String caseNumber;
    /**
     * The three filler Strings have full getter and setter pairs like every other field, so each
     * keeps whatever text is set and returns it unchanged.
     */
    private String filler;
    private String changeReason1;
    private String changeReason2;
    private String changeReason3;
    /**
     * proceeds is text and proceedsAmount is a double. The bean never converts between them, so
     * the two can disagree.
     */
    private String proceeds;
    /**
     * Unlike most amounts this is a long, so it holds no fraction. A value such as 12.75 must be
     * rounded or scaled before setRcvblAmount will take it, because Java does not narrow a double
     * to a long implicitly.
     */
    private long rcvblAmount;
    /**
     * lastExpnsAmt, eduExpnsAmt, medExpnsAmt and hardshipAmt are independent doubles, and no total
     * of them is kept here.
     */
    private double lastExpnsAmt;
    private double eduExpnsAmt;
    private double medExpnsAmt;
    private double hardshipAmt;
    private String lastPaidDate;
    /**
     * minorChild and helplessChild are counts held as longs; nothing stops a negative value from
     * being set.
     */
    private long minorChild;
    private long helplessChild;
    private String fileDate;
    /**
     * The beneficiary income block runs as ten doubles from here to
     * beneficiaryRestExclusionAmount. The bean keeps no sum of them, so any total has to be built
     * by the caller.
     */
    private double beneficiaryAnnualCsrAmount;
    private double beneficiaryAnnualInterestAmount;
    private double beneficiaryAnnualSocialSecurityAmount;
    private double beneficiaryAnnualMltyAmount;
    private double beneficiaryAnnualWagesAmount;
    private double beneficiaryAnnualInsuranceAmount;
    private double beneficiaryAnnualRrbAmount;
    private double beneficiaryAnnualBlAmount;
    private double beneficiaryRestAnnualAmount;
    private double beneficiaryRestExclusionAmount;
    /**
     * Codes kept as Strings are returned exactly as given, including any padding spaces.
     */
    private String spouseAaCd;
    private String vetAaCd;
    /**
     * The spouse block mirrors the beneficiary block field for field, with ten doubles in the same
     * order, and it is likewise never summed.
     */
    private double spouseAnnualCsrAmount;
    private double spouseAnnualInterestAmount;
    private double spouseAnnualSocialSecurityAmount;
    private double spouseAnnualMltyAmount;
    private double spouseAnnualWagesAmount;
    private double spouseAnnualInsuranceAmount;
    private double spouseAnnualRrbAmount;
    private double spouseAnnualBlAmount;
    private double spouseRestAnnualAmount;
    private double spouseRestExclusionAmount;
    /**
     * grossAmount, deductionAmount and netAwardAmount are each set on their own and never derived.
     * After setGrossAmount(100.0) and setDeductionAmount(20.0) alone, getNetAwardAmount() still
     * returns 0.0, not 80.0.
     */
    private double grossAmount;
    private double deductionAmount;
    private double netAwardAmount;
    /**
     * Separate from deductionAmount; neither setter touches the other field.
     */
    private double monthlyDeductions;
    private double proceedsAmount;
    private double ivapAmount;
    private String filler2;
    private String addressNameFid;
    private String addressFidType;
    /**
     * parent and combinedDegree are whole numbers held as longs, and each reads 0 until it is set.
     */
    private long parent;
    private long combinedDegree;
    private String frequencyPayTypeCode;
    /**
     * A second birth-date String beside clientDateOfBirth; the two are not kept in step.
     */
    private String beneficiaryBirthdayDate;
    private String bdnFormat1;
    private String bdnFormat2;
    private String bdnFormat3;
    private String bdnFormat4;
    private String stateName;
    private String stateOptionalData;
    /**
     * The text form beside the long rcvblAmount; no conversion links the two.
     */
    private String rcvbl;
    private String filler3;

    /**
     * Returns the stored primitive, so the result is never null, and an unset field yields 0.0.
     */
    public double getBeneficiaryAnnualSocialSecurityAmount() {
        return beneficiaryAnnualSocialSecurityAmount;
    }

    public void setBeneficiaryAnnualSocialSecurityAmount(double beneficiaryAnnualSocialSecurityAmount) {
        this.beneficiaryAnnualSocialSecurityAmount = beneficiaryAnnualSocialSecurityAmount;
    }

    /**
     * Returns null until the setter runs, like every String getter here.
     */
    public String getCorporateFormatForeignPostalCode() {
        return corporateFormatForeignPostalCode;
    }

    public void setCorporateFormatForeignPostalCode(String corporateFormatForeignPostalCode) {
        this.corporateFormatForeignPostalCode = corporateFormatForeignPostalCode;
    }

    public String getAwardStatusCode() {
        return awardStatusCode;
    }

    public void setAwardStatusCode(String awardStatusCode) {
        this.awardStatusCode = awardStatusCode;
    }

    public String getPayeeTypeCode() {
        return payeeTypeCode;
    }

    public void setPayeeTypeCode(String payeeTypeCode) {
        this.payeeTypeCode = payeeTypeCode;
    }

    public String getCorporateFormatProvinceName() {
        return corporateFormatProvinceName;
    }

    public void setCorporateFormatProvinceName(String corporateFormatProvinceName) {
        this.corporateFormatProvinceName = corporateFormatProvinceName;
    }

    public char getVeteranSsnVerificationIndicator() {
        return veteranSsnVerificationIndicator;
    }

    public void setVeteranSsnVerificationIndicator(char veteranSsnVerificationIndicator) {
        this.veteranSsnVerificationIndicator = veteranSsnVerificationIndicator;
    }

    public String getCorporateFormatStateName() {
        return corporateFormatStateName;
    }

    public void setCorporateFormatStateName(String corporateFormatStateName) {
        this.corporateFormatStateName = corporateFormatStateName;
    }

    public double getSpouseAnnualMltyAmount() {
        return spouseAnnualMltyAmount;
    }

    public void setSpouseAnnualMltyAmount(double spouseAnnualMltyAmount) {
        this.spouseAnnualMltyAmount = spouseAnnualMltyAmount;
    }

    /**
     * The name comes back as stored, with no trimming or case change.
     */
    public String getAddressNameBeneficiary() {
        return addressNameBeneficiary;
    }

    public void setAddressNameBeneficiary(String addressNameBeneficiary) {
        this.addressNameBeneficiary = addressNameBeneficiary;
    }

    public String getSpouse() {
        return spouse;
    }

    public void setSpouse(String spouse) {
        this.spouse = spouse;
    }

    public double getSpouseAnnualBlAmount() {
        return spouseAnnualBlAmount;
    }

    public void setSpouseAnnualBlAmount(double spouseAnnualBlAmount) {
        this.spouseAnnualBlAmount = spouseAnnualBlAmount;
    }

    public String getSuspenseReason() {
        return suspenseReason;
    }

    public void setSuspenseReason(String suspenseReason) {
        this.suspenseReason = suspenseReason;
    }

    /**
     * An independent amount; changing it leaves the other expense fields as they were.
     */
    public double getEduExpnsAmt() {
        return eduExpnsAmt;
    }

    public void setEduExpnsAmt(double eduExpnsAmt) {
        this.eduExpnsAmt = eduExpnsAmt;
    }

    public String getCorporateFormatMilitaryPostOffice() {
        return corporateFormatMilitaryPostOffice;
    }

    public void setCorporateFormatMilitaryPostOffice(String corporateFormatMilitaryPostOffice) {
        this.corporateFormatMilitaryPostOffice = corporateFormatMilitaryPostOffice;
    }

    public String getCorporateFormatTerritoryName() {
        return corporateFormatTerritoryName;
    }

    public void setCorporateFormatTerritoryName(String corporateFormatTerritoryName) {
        this.corporateFormatTerritoryName = corporateFormatTerritoryName;
    }

    /**
     * Returns null until setFiller is called, since String fields start as null.
     */
    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    /**
     * Returns the long as stored, or 0 if it was never set.
     */
    public long getCombinedDegree() {
        return combinedDegree;
    }

    public void setCombinedDegree(long combinedDegree) {
        this.combinedDegree = combinedDegree;
    }

    public long getParent() {
        return parent;
    }

    public void setParent(long parent) {
        this.parent = parent;
    }

    /**
     * The value is a primitive long, so callers need no null check, but they must treat 0 as "not
     * given".
     */
    public long getBeneficiarySsn() {
        return beneficiarySsn;
    }

    public void setBeneficiarySsn(long beneficiarySsn) {
        this.beneficiarySsn = beneficiarySsn;
    }

    public double getBeneficiaryAnnualBlAmount() {
        return beneficiaryAnnualBlAmount;
    }

    public void setBeneficiaryAnnualBlAmount(double beneficiaryAnnualBlAmount) {
        this.beneficiaryAnnualBlAmount = beneficiaryAnnualBlAmount;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public double getBeneficiaryRestExclusionAmount() {
        return beneficiaryRestExclusionAmount;
    }

    public void setBeneficiaryRestExclusionAmount(double beneficiaryRestExclusionAmount) {
        this.beneficiaryRestExclusionAmount = beneficiaryRestExclusionAmount;
    }

    public double getBeneficiaryAnnualWagesAmount() {
        return beneficiaryAnnualWagesAmount;
    }

    public void setBeneficiaryAnnualWagesAmount(double beneficiaryAnnualWagesAmount) {
        this.beneficiaryAnnualWagesAmount = beneficiaryAnnualWagesAmount;
    }

    public double getBeneficiaryRestAnnualAmount() {
        return beneficiaryRestAnnualAmount;
    }

    public void setBeneficiaryRestAnnualAmount(double beneficiaryRestAnnualAmount) {
        this.beneficiaryRestAnnualAmount = beneficiaryRestAnnualAmount;
    }

    public String getEntitlementTypeCode() {
        return entitlementTypeCode;
    }

    public void setEntitlementTypeCode(String entitlementTypeCode) {
        this.entitlementTypeCode = entitlementTypeCode;
    }

    public long getClientSsn() {
        return clientSsn;
    }

    public void setClientSsn(long clientSsn) {
        this.clientSsn = clientSsn;
    }

    public String getCorporateFormatCityName() {
        return corporateFormatCityName;
    }

    public void setCorporateFormatCityName(String corporateFormatCityName) {
        this.corporateFormatCityName = corporateFormatCityName;
    }

    public double getLastExpnsAmt() {
        return lastExpnsAmt;
    }

    public void setLastExpnsAmt(double lastExpnsAmt) {
        this.lastExpnsAmt = lastExpnsAmt;
    }

    /**
     * Returns a whole-unit amount; the field comment explains why fractional input must be
     * converted first.
     */
    public long getRcvblAmount() {
        return rcvblAmount;
    }

    /**
     * Accepts any long, negatives included; no range check is done.
     */
    public void setRcvblAmount(long rcvblAmount) {
        this.rcvblAmount = rcvblAmount;
    }

    public String getCorporateFormatAddressLineOne() {
        return corporateFormatAddressLineOne;
    }

    public void setCorporateFormatAddressLineOne(String corporateFormatAddressLineOne) {
        this.corporateFormatAddressLineOne = corporateFormatAddressLineOne;
    }

    public double getBeneficiaryAnnualRrbAmount() {
        return beneficiaryAnnualRrbAmount;
    }

    public void setBeneficiaryAnnualRrbAmount(double beneficiaryAnnualRrbAmount) {
        this.beneficiaryAnnualRrbAmount = beneficiaryAnnualRrbAmount;
    }

    public String getCorporateFormatAddressLineTwo() {
        return corporateFormatAddressLineTwo;
    }

    public void setCorporateFormatAddressLineTwo(String corporateFormatAddressLineTwo) {
        this.corporateFormatAddressLineTwo = corporateFormatAddressLineTwo;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCorporateFormatCountryTypeName() {
        return corporateFormatCountryTypeName;
    }

    public void setCorporateFormatCountryTypeName(String corporateFormatCountryTypeName) {
        this.corporateFormatCountryTypeName = corporateFormatCountryTypeName;
    }

    public char getBeneficiarySsnVerificationIndicator() {
        return beneficiarySsnVerificationIndicator;
    }

    public void setBeneficiarySsnVerificationIndicator(char beneficiarySsnVerificationIndicator) {
        this.beneficiarySsnVerificationIndicator = beneficiarySsnVerificationIndicator;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * The value may carry binary rounding error from whatever produced it, so round it before
     * display or equality tests.
     */
    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getIvapAmount() {
        return ivapAmount;
    }

    public void setIvapAmount(double ivapAmount) {
        this.ivapAmount = ivapAmount;
    }

    public String getSchoolChild() {
        return schoolChild;
    }

    public void setSchoolChild(String schoolChild) {
        this.schoolChild = schoolChild;
    }

    public double getSpouseRestAnnualAmount() {
        return spouseRestAnnualAmount;
    }

    public void setSpouseRestAnnualAmount(double spouseRestAnnualAmount) {
        this.spouseRestAnnualAmount = spouseRestAnnualAmount;
    }

    public long getStationNumber() {
        return stationNumber;
    }

    public void setStationNumber(long stationNumber) {
        this.stationNumber = stationNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBdnFormat2() {
        return bdnFormat2;
    }

    public void setBdnFormat2(String bdnFormat2) {
        this.bdnFormat2 = bdnFormat2;
    }

    public String getBdnFormat1() {
        return bdnFormat1;
    }

    public void setBdnFormat1(String bdnFormat1) {
        this.bdnFormat1 = bdnFormat1;
    }

    public String getSpouseAaCd() {
        return spouseAaCd;
    }

    public void setSpouseAaCd(String spouseAaCd) {
        this.spouseAaCd = spouseAaCd;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    /**
     * Stores only the gross value; the net and deduction fields stay unchanged.
     */
    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public String getStateOptionalData() {
        return stateOptionalData;
    }

    public void setStateOptionalData(String stateOptionalData) {
        this.stateOptionalData = stateOptionalData;
    }

    /**
     * Returns the String as set, null by default, with no trimming.
     */
    public String getRcvbl() {
        return rcvbl;
    }

    public void setRcvbl(String rcvbl) {
        this.rcvbl = rcvbl;
    }

    public double getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public String getAwardTypeCode() {
        return awardTypeCode;
    }

    public void setAwardTypeCode(String awardTypeCode) {
        this.awardTypeCode = awardTypeCode;
    }

    public String getBdnFormat7() {
        return bdnFormat7;
    }

    public void setBdnFormat7(String bdnFormat7) {
        this.bdnFormat7 = bdnFormat7;
    }

    public double getSpouseAnnualInterestAmount() {
        return spouseAnnualInterestAmount;
    }

    public void setSpouseAnnualInterestAmount(double spouseAnnualInterestAmount) {
        this.spouseAnnualInterestAmount = spouseAnnualInterestAmount;
    }

    public String getBdnFormat5() {
        return bdnFormat5;
    }

    public void setBdnFormat5(String bdnFormat5) {
        this.bdnFormat5 = bdnFormat5;
    }

    public String getBdnFormat6() {
        return bdnFormat6;
    }

    public void setBdnFormat6(String bdnFormat6) {
        this.bdnFormat6 = bdnFormat6;
    }

    public String getBdnFormat3() {
        return bdnFormat3;
    }

    public void setBdnFormat3(String bdnFormat3) {
        this.bdnFormat3 = bdnFormat3;
    }

    public String getBdnFormat4() {
        return bdnFormat4;
    }

    public void setBdnFormat4(String bdnFormat4) {
        this.bdnFormat4 = bdnFormat4;
    }

    public double getSpouseAnnualRrbAmount() {
        return spouseAnnualRrbAmount;
    }

    public void setSpouseAnnualRrbAmount(double spouseAnnualRrbAmount) {
        this.spouseAnnualRrbAmount = spouseAnnualRrbAmount;
    }

    /**
     * Gives back the text form only; proceedsAmount is read through its own getter.
     */
    public String getProceeds() {
        return proceeds;
    }

    public void setProceeds(String proceeds) {
        this.proceeds = proceeds;
    }

    public String getAddressFidType() {
        return addressFidType;
    }

    public void setAddressFidType(String addressFidType) {
        this.addressFidType = addressFidType;
    }

    public String getFrequencyPayTypeCode() {
        return frequencyPayTypeCode;
    }

    public void setFrequencyPayTypeCode(String frequencyPayTypeCode) {
        this.frequencyPayTypeCode = frequencyPayTypeCode;
    }

    public double getSpouseAnnualCsrAmount() {
        return spouseAnnualCsrAmount;
    }

    public void setSpouseAnnualCsrAmount(double spouseAnnualCsrAmount) {
        this.spouseAnnualCsrAmount = spouseAnnualCsrAmount;
    }

    public String getClientFirstName() {
        return clientFirstName;
    }

    public void setClientFirstName(String clientFirstName) {
        this.clientFirstName = clientFirstName;
    }

    /**
     * Returns this field alone; it is not added to deductionAmount.
     */
    public double getMonthlyDeductions() {
        return monthlyDeductions;
    }

    public void setMonthlyDeductions(double monthlyDeductions) {
        this.monthlyDeductions = monthlyDeductions;
    }

    /**
     * The date String comes back exactly as given, and no check confirms it is a valid date.
     */
    public String getFileDate() {
        return fileDate;
    }

    public void setFileDate(String fileDate) {
        this.fileDate = fileDate;
    }

    /**
     * Returns whatever value was last set, not gross minus deductions.
     */
    public double getNetAwardAmount() {
        return netAwardAmount;
    }

    public void setNetAwardAmount(double netAwardAmount) {
        this.netAwardAmount = netAwardAmount;
    }

    public double getProceedsAmount() {
        return proceedsAmount;
    }

    public void setProceedsAmount(double proceedsAmount) {
        this.proceedsAmount = proceedsAmount;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getVetAaCd() {
        return vetAaCd;
    }

    public void setVetAaCd(String vetAaCd) {
        this.vetAaCd = vetAaCd;
    }

    public String getClientDateOfBirth() {
        return clientDateOfBirth;
    }

    public void setClientDateOfBirth(String clientDateOfBirth) {
        this.clientDateOfBirth = clientDateOfBirth;
    }

    /**
     * As with the other Ssn getters, 0 here means the value was never set.
     */
    public long getApportioneeSsn() {
        return apportioneeSsn;
    }

    public void setApportioneeSsn(long apportioneeSsn) {
        this.apportioneeSsn = apportioneeSsn;
    }

    public String getBeneficiaryBirthdayDate() {
        return beneficiaryBirthdayDate;
    }

    public void setBeneficiaryBirthdayDate(String beneficiaryBirthdayDate) {
        this.beneficiaryBirthdayDate = beneficiaryBirthdayDate;
    }

    public String getAddressNameFid() {
        return addressNameFid;
    }

    public void setAddressNameFid(String addressNameFid) {
        this.addressNameFid = addressNameFid;
    }

    public long getVeteransSsn() {
        return veteransSsn;
    }

    /**
     * Overwrites any earlier value; the last call wins.
     */
    public void setVeteransSsn(long veteransSsn) {
        this.veteransSsn = veteransSsn;
    }

    public double getBeneficiaryAnnualInterestAmount() {
        return beneficiaryAnnualInterestAmount;
    }

    public void setBeneficiaryAnnualInterestAmount(double beneficiaryAnnualInterestAmount) {
        this.beneficiaryAnnualInterestAmount = beneficiaryAnnualInterestAmount;
    }

    public double getBeneficiaryAnnualCsrAmount() {
        return beneficiaryAnnualCsrAmount;
    }

    public void setBeneficiaryAnnualCsrAmount(double beneficiaryAnnualCsrAmount) {
        this.beneficiaryAnnualCsrAmount = beneficiaryAnnualCsrAmount;
    }

    public double getMedExpnsAmt() {
        return medExpnsAmt;
    }

    public void setMedExpnsAmt(double medExpnsAmt) {
        this.medExpnsAmt = medExpnsAmt;
    }

    /**
     * Raw text: callers parse it themselves and must handle null when the setter has not run.
     */
    public String getLastPaidDate() {
        return lastPaidDate;
    }

    public void setLastPaidDate(String lastPaidDate) {
        this.lastPaidDate = lastPaidDate;
    }

    public double getHardshipAmt() {
        return hardshipAmt;
    }

    public void setHardshipAmt(double hardshipAmt) {
        this.hardshipAmt = hardshipAmt;
    }

    public String getFiller3() {
        return filler3;
    }

    public void setFiller3(String filler3) {
        this.filler3 = filler3;
    }

    /**
     * Returns the stored count, which may be negative if such a value was set.
     */
    public long getHelplessChild() {
        return helplessChild;
    }

    public void setHelplessChild(long helplessChild) {
        this.helplessChild = helplessChild;
    }

    public String getFiller2() {
        return filler2;
    }

    public void setFiller2(String filler2) {
        this.filler2 = filler2;
    }

    public String getCorporateFormatMilitaryPostalType() {
        return corporateFormatMilitaryPostalType;
    }

    public void setCorporateFormatMilitaryPostalType(String corporateFormatMilitaryPostalType) {
        this.corporateFormatMilitaryPostalType = corporateFormatMilitaryPostalType;
    }

    /**
     * Another unparsed date String, null by default.
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public double getBeneficiaryAnnualInsuranceAmount() {
        return beneficiaryAnnualInsuranceAmount;
    }

    public void setBeneficiaryAnnualInsuranceAmount(double beneficiaryAnnualInsuranceAmount) {
        this.beneficiaryAnnualInsuranceAmount = beneficiaryAnnualInsuranceAmount;
    }

    public char getAddressTypeIndicator() {
        return addressTypeIndicator;
    }

    public void setAddressTypeIndicator(char addressTypeIndicator) {
        this.addressTypeIndicator = addressTypeIndicator;
    }

    public double getSpouseAnnualInsuranceAmount() {
        return spouseAnnualInsuranceAmount;
    }

    public void setSpouseAnnualInsuranceAmount(double spouseAnnualInsuranceAmount) {
        this.spouseAnnualInsuranceAmount = spouseAnnualInsuranceAmount;
    }

    public String getClientLocatorCode() {
        return clientLocatorCode;
    }

    public void setClientLocatorCode(String clientLocatorCode) {
        this.clientLocatorCode = clientLocatorCode;
    }

    public String getClientSurname() {
        return clientSurname;
    }

    public void setClientSurname(String clientSurname) {
        this.clientSurname = clientSurname;
    }

    /**
     * Stored as a long, so leading zeros from the source are not kept; pad the value when writing
     * it out.
     */
    public long getVaFileNumber() {
        return vaFileNumber;
    }

    public void setVaFileNumber(long vaFileNumber) {
        this.vaFileNumber = vaFileNumber;
    }

    public double getSpouseAnnualSocialSecurityAmount() {
        return spouseAnnualSocialSecurityAmount;
    }

    public void setSpouseAnnualSocialSecurityAmount(double spouseAnnualSocialSecurityAmount) {
        this.spouseAnnualSocialSecurityAmount = spouseAnnualSocialSecurityAmount;
    }

    public double getBeneficiaryAnnualMltyAmount() {
        return beneficiaryAnnualMltyAmount;
    }

    public void setBeneficiaryAnnualMltyAmount(double beneficiaryAnnualMltyAmount) {
        this.beneficiaryAnnualMltyAmount = beneficiaryAnnualMltyAmount;
    }

    public double getSpouseRestExclusionAmount() {
        return spouseRestExclusionAmount;
    }

    public void setSpouseRestExclusionAmount(double spouseRestExclusionAmount) {
        this.spouseRestExclusionAmount = spouseRestExclusionAmount;
    }

    public String getCorporateFormatAddressLineThree() {
        return corporateFormatAddressLineThree;
    }

    public void setCorporateFormatAddressLineThree(String corporateFormatAddressLineThree) {
        this.corporateFormatAddressLineThree = corporateFormatAddressLineThree;
    }

    /**
     * middleName has no counterpart in the firstName and lastName pair; it is set only through
     * this bean's setter.
     */
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getAwardLineTypeCode() {
        return awardLineTypeCode;
    }

    public void setAwardLineTypeCode(String awardLineTypeCode) {
        this.awardLineTypeCode = awardLineTypeCode;
    }

    /**
     * The three change reasons are separate fields with no ordering or de-duplication, so the same
     * text can sit in more than one of them.
     */
    public String getChangeReason1() {
        return changeReason1;
    }

    public void setChangeReason1(String changeReason1) {
        this.changeReason1 = changeReason1;
    }

    public String getChangeReason2() {
        return changeReason2;
    }

    public void setChangeReason2(String changeReason2) {
        this.changeReason2 = changeReason2;
    }

    public String getChangeReason3() {
        return changeReason3;
    }

    public void setChangeReason3(String changeReason3) {
        this.changeReason3 = changeReason3;
    }

    public double getSpouseAnnualWagesAmount() {
        return spouseAnnualWagesAmount;
    }

    public void setSpouseAnnualWagesAmount(double spouseAnnualWagesAmount) {
        this.spouseAnnualWagesAmount = spouseAnnualWagesAmount;
    }

    /**
     * A whole count held as a long, 0 until set.
     */
    public long getMinorChild() {
        return minorChild;
    }

    public void setMinorChild(long minorChild) {
        this.minorChild = minorChild;
    }

    /**
     * Returns the Zip4 text on its own; it is not joined with corporateFormatZip5.
     */
    public String getCorporateFormatZip4() {
        return corporateFormatZip4;
    }

    public void setCorporateFormatZip4(String corporateFormatZip4) {
        this.corporateFormatZip4 = corporateFormatZip4;
    }

    public String getCorporateFormatZip5() {
        return corporateFormatZip5;
    }

    /**
     * Stores the Zip5 text as given, with no length or digit check.
     */
    public void setCorporateFormatZip5(String corporateFormatZip5) {
        this.corporateFormatZip5 = corporateFormatZip5;
    }
}
