/*
 * Mutable holder for one input record about a person and a spouse: identity, address, subsidy
 * decision, resource, benefit and earnings values, plus a job name, a file location and an as-of
 * time. Every field has a plain getter and setter and no logic. The object starts with all fields
 * null from the implicit constructor and is filled one setter at a time. Nearly all values are
 * Strings, so amounts, dates and counts arrive unparsed; the four other fields are one Timestamp
 * and three Character fields, and they carry the few type-level rules noted below.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.sql.Timestamp;
import java.io.Serializable;

public class InRcvDlyLISRecordInput implements Serializable {

	/**
	 * Fixed at 1L, and Java compares it on deserialization. Changing it makes earlier serialized
	 * instances fail with InvalidClassException, while adding a field without changing it leaves
	 * old data readable with the new field at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, so a value such as 012345678 keeps its leading zero, which an int or long
	 * would drop. No digit or length check happens here.
	 */
	private String ssn;
	private String firstName;
	private String lastName;
	/**
	 * Dates here are plain text with no format check. Comparing two of them as Strings orders them
	 * correctly only when both use the same fixed-width, year-first layout.
	 */
	private String dateOfBirth;
	private String addrLine1;
	private String city;
	private String state;
	private String zip;
	/**
	 * The only Timestamp field, and Timestamp is mutable. The setter stores the reference it is
	 * given and the getter returns that same object, so a change a caller makes through either one
	 * shows up here too.
	 */
	private Timestamp asOfDate;
	private String jobName;
	private String benefitNum;
	private String middleName;
	private String suffix;
	/**
	 * A boxed Character, so it may be null, and auto-unboxing a null into a char throws
	 * NullPointerException; a caller must guard against that. It holds exactly one character or
	 * nothing.
	 */
	private Character sex;
	private String funeralExpenses;
	/**
	 * The spouse fields mirror the applicant's identity fields but are set independently. Nothing
	 * here requires them to be all set or all null together, so a partial spouse entry is
	 * possible.
	 */
	private String spouseSSN;
	private String spouseBenefitNum;
	private String spouseFN;
	private String spouseMN;
	private String spouseLN;
	private String spouseSuffix;
	private String spouseDOB;
	private String spouseFuneralExp;
	/**
	 * addrLine2 to addrLine4 are separate from addrLine1 and from each other. No method joins
	 * them, so a caller building a full address must skip null or blank lines itself.
	 */
	private String addrLine2;
	private String addrLine3;
	private String addrLine4;
	private String phoneNumber;
	/**
	 * Another boxed Character, with the same null rule as sex.
	 */
	private Character subAppCode;
	private String subAppDate;
	private String subEffDate;
	private String resCode;
	private String incomeDtrm;
	private String fplIncome;
	private String subAward;
	/**
	 * Four fixed reason and description slots rather than a list: with two reasons, slots 3 and 4
	 * stay null, and a fifth reason has no field to go to. Each reason and its description are set
	 * separately, so nothing keeps them paired.
	 */
	private String subDenyRsn1;
	private String subDenyDesc1;
	private String subDenyRsn2;
	private String subDenyDesc2;
	private String subDenyRsn3;
	private String subDenyDesc3;
	private String subDenyRsn4;
	private String subDenyDesc4;
	private String applDate;
	/**
	 * Same boxed-Character null rule as sex and subAppCode.
	 */
	private Character codeIndicator;
	/**
	 * Money amounts are Strings, so summing them requires parsing each one first. new BigDecimal,
	 * for example, throws NumberFormatException on a blank or non-numeric value.
	 */
	private String resrcAmt;
	private String resrcStock;
	private String resrcCash;
	private String resrcRealEstateAmt;
	/**
	 * agSize is a count held as text, and it is not compared with the number of people in this
	 * record.
	 */
	private String agSize;
	private String ssnBenefit;
	private String rrBenefit;
	private String vaBenefit;
	private String pensionAmt;
	private String otherAmt;
	private String earnGross;
	/**
	 * Each earnings or loss amount has an SP twin in its own field. Nothing here adds, nets or
	 * compares a pair, so earnGross and earnGrossSP, for example, can hold unrelated values.
	 */
	private String earnGrossSP;
	private String earnNet;
	private String earnNetSP;
	private String lossNet;
	private String lossNetSP;
	/**
	 * fileLocation is plain text; no path is checked or opened here.
	 */
	private String fileLocation;

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getAddrLine1() {
		return addrLine1;
	}

	public void setAddrLine1(String addrLine1) {
		this.addrLine1 = addrLine1;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	/**
	 * Returns the stored Timestamp itself, not a copy, so mutating the result changes this record.
	 */
	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	/**
	 * Stores the given reference without copying; null is accepted and clears the value.
	 */
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getBenefitNum() {
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum) {
		this.benefitNum = benefitNum;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public Character getSex() {
		return sex;
	}

	public void setSex(Character sex) {
		this.sex = sex;
	}

	public String getFuneralExpenses() {
		return funeralExpenses;
	}

	public void setFuneralExpenses(String funeralExpenses) {
		this.funeralExpenses = funeralExpenses;
	}

	public String getSpouseSSN() {
		return spouseSSN;
	}

	public void setSpouseSSN(String spouseSSN) {
		this.spouseSSN = spouseSSN;
	}

	public String getSpouseBenefitNum() {
		return spouseBenefitNum;
	}

	public void setSpouseBenefitNum(String spouseBenefitNum) {
		this.spouseBenefitNum = spouseBenefitNum;
	}

	public String getSpouseFN() {
		return spouseFN;
	}

	public void setSpouseFN(String spouseFN) {
		this.spouseFN = spouseFN;
	}

	public String getSpouseMN() {
		return spouseMN;
	}

	public void setSpouseMN(String spouseMN) {
		this.spouseMN = spouseMN;
	}

	public String getSpouseLN() {
		return spouseLN;
	}

	public void setSpouseLN(String spouseLN) {
		this.spouseLN = spouseLN;
	}

	public String getSpouseSuffix() {
		return spouseSuffix;
	}

	public void setSpouseSuffix(String spouseSuffix) {
		this.spouseSuffix = spouseSuffix;
	}

	public String getSpouseDOB() {
		return spouseDOB;
	}

	public void setSpouseDOB(String spouseDOB) {
		this.spouseDOB = spouseDOB;
	}

	public String getSpouseFuneralExp() {
		return spouseFuneralExp;
	}

	public void setSpouseFuneralExp(String spouseFuneralExp) {
		this.spouseFuneralExp = spouseFuneralExp;
	}

	public String getAddrLine2() {
		return addrLine2;
	}

	public void setAddrLine2(String addrLine2) {
		this.addrLine2 = addrLine2;
	}

	public String getAddrLine3() {
		return addrLine3;
	}

	public void setAddrLine3(String addrLine3) {
		this.addrLine3 = addrLine3;
	}

	public String getAddrLine4() {
		return addrLine4;
	}

	public void setAddrLine4(String addrLine4) {
		this.addrLine4 = addrLine4;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Character getSubAppCode() {
		return subAppCode;
	}

	public void setSubAppCode(Character subAppCode) {
		this.subAppCode = subAppCode;
	}

	public String getSubAppDate() {
		return subAppDate;
	}

	public void setSubAppDate(String subAppDate) {
		this.subAppDate = subAppDate;
	}

	public String getSubEffDate() {
		return subEffDate;
	}

	public void setSubEffDate(String subEffDate) {
		this.subEffDate = subEffDate;
	}

	public String getResCode() {
		return resCode;
	}

	public void setResCode(String resCode) {
		this.resCode = resCode;
	}

	public String getIncomeDtrm() {
		return incomeDtrm;
	}

	public void setIncomeDtrm(String incomeDtrm) {
		this.incomeDtrm = incomeDtrm;
	}

	public String getFplIncome() {
		return fplIncome;
	}

	public void setFplIncome(String fplIncome) {
		this.fplIncome = fplIncome;
	}

	public String getSubAward() {
		return subAward;
	}

	public void setSubAward(String subAward) {
		this.subAward = subAward;
	}

	public String getSubDenyRsn1() {
		return subDenyRsn1;
	}

	public void setSubDenyRsn1(String subDenyRsn1) {
		this.subDenyRsn1 = subDenyRsn1;
	}

	public String getSubDenyDesc1() {
		return subDenyDesc1;
	}

	public void setSubDenyDesc1(String subDenyDesc1) {
		this.subDenyDesc1 = subDenyDesc1;
	}

	public String getSubDenyRsn2() {
		return subDenyRsn2;
	}

	public void setSubDenyRsn2(String subDenyRsn2) {
		this.subDenyRsn2 = subDenyRsn2;
	}

	public String getSubDenyDesc2() {
		return subDenyDesc2;
	}

	public void setSubDenyDesc2(String subDenyDesc2) {
		this.subDenyDesc2 = subDenyDesc2;
	}

	public String getSubDenyRsn3() {
		return subDenyRsn3;
	}

	public void setSubDenyRsn3(String subDenyRsn3) {
		this.subDenyRsn3 = subDenyRsn3;
	}

	public String getSubDenyDesc3() {
		return subDenyDesc3;
	}

	public void setSubDenyDesc3(String subDenyDesc3) {
		this.subDenyDesc3 = subDenyDesc3;
	}

	public String getSubDenyRsn4() {
		return subDenyRsn4;
	}

	public void setSubDenyRsn4(String subDenyRsn4) {
		this.subDenyRsn4 = subDenyRsn4;
	}

	public String getSubDenyDesc4() {
		return subDenyDesc4;
	}

	public void setSubDenyDesc4(String subDenyDesc4) {
		this.subDenyDesc4 = subDenyDesc4;
	}

	public String getApplDate() {
		return applDate;
	}

	public void setApplDate(String applDate) {
		this.applDate = applDate;
	}

	public Character getCodeIndicator() {
		return codeIndicator;
	}

	public void setCodeIndicator(Character codeIndicator) {
		this.codeIndicator = codeIndicator;
	}

	public String getResrcAmt() {
		return resrcAmt;
	}

	public void setResrcAmt(String resrcAmt) {
		this.resrcAmt = resrcAmt;
	}

	public String getResrcStock() {
		return resrcStock;
	}

	public void setResrcStock(String resrcStock) {
		this.resrcStock = resrcStock;
	}

	public String getResrcCash() {
		return resrcCash;
	}

	public void setResrcCash(String resrcCash) {
		this.resrcCash = resrcCash;
	}

	public String getResrcRealEstateAmt() {
		return resrcRealEstateAmt;
	}

	public void setResrcRealEstateAmt(String resrcRealEstateAmt) {
		this.resrcRealEstateAmt = resrcRealEstateAmt;
	}

	public String getAgSize() {
		return agSize;
	}

	public void setAgSize(String agSize) {
		this.agSize = agSize;
	}

	public String getSsnBenefit() {
		return ssnBenefit;
	}

	public void setSsnBenefit(String ssnBenefit) {
		this.ssnBenefit = ssnBenefit;
	}

	public String getRrBenefit() {
		return rrBenefit;
	}

	public void setRrBenefit(String rrBenefit) {
		this.rrBenefit = rrBenefit;
	}

	public String getVaBenefit() {
		return vaBenefit;
	}

	public void setVaBenefit(String vaBenefit) {
		this.vaBenefit = vaBenefit;
	}

	public String getPensionAmt() {
		return pensionAmt;
	}

	public void setPensionAmt(String pensionAmt) {
		this.pensionAmt = pensionAmt;
	}

	public String getOtherAmt() {
		return otherAmt;
	}

	public void setOtherAmt(String otherAmt) {
		this.otherAmt = otherAmt;
	}

	public String getEarnGross() {
		return earnGross;
	}

	public void setEarnGross(String earnGross) {
		this.earnGross = earnGross;
	}

	public String getEarnGrossSP() {
		return earnGrossSP;
	}

	public void setEarnGrossSP(String earnGrossSP) {
		this.earnGrossSP = earnGrossSP;
	}

	public String getEarnNet() {
		return earnNet;
	}

	public void setEarnNet(String earnNet) {
		this.earnNet = earnNet;
	}

	public String getEarnNetSP() {
		return earnNetSP;
	}

	public void setEarnNetSP(String earnNetSP) {
		this.earnNetSP = earnNetSP;
	}

	public String getLossNet() {
		return lossNet;
	}

	public void setLossNet(String lossNet) {
		this.lossNet = lossNet;
	}

	public String getLossNetSP() {
		return lossNetSP;
	}

	public void setLossNetSP(String lossNetSP) {
		this.lossNetSP = lossNetSP;
	}

	public String getFileLocation() {
		return fileLocation;
	}

	/**
	 * Like every setter in this class, stores the argument as given, and passing null clears the
	 * field.
	 */
	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}

}
