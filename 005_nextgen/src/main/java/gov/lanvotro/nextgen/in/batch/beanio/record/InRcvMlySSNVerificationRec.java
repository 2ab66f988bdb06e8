/*
 * A serializable, mutable bean that holds one verification record as separate fields, plus two
 * optional nested record objects. It has no logic: every setter stores its argument and every
 * getter returns it. Callers fill it through the setters and read it back through the getters, and
 * toString renders all the fields for display.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the two nested record objects. Each must therefore be
 * Serializable whenever it is set to a non-null value, or writing the object fails with
 * NotSerializableException.
 */
public class InRcvMlySSNVerificationRec implements Serializable{

	/**
	 * The UID stays 1 even when fields change, so Java will not detect a changed class layout. A
	 * stream written before a field change can then be read into the new shape without error.
	 */
	private static final long serialVersionUID = 1L;

	private String ndIedsClient;
	/**
	 * As a primitive long, ssn is 0 until it is set, and leading zeros are not kept. For example,
	 * an input of 012345678 is held as 12345678 and printed that way by toString.
	 */
	private long ssn;
	/**
	 * Like ssn, this primitive defaults to 0 when never set, so 0 cannot be told apart from
	 * "absent".
	 */
	private long claimAccountNumber;
	private String beneficiaryIdCd;
	private String lastName;
	private String middleInitial;
	private String firstName;
	/**
	 * Dates are kept as raw strings with no parsing or format check, so any text a caller passes
	 * is stored unchanged.
	 */
	private String dateOfBirth;
	private String sex;
	private String stateAgencyCd;
	private String categoryOfAssistance;
	private String stateCommCd;
	private String welfareIdNum;
	private String dateOfWTPYResp;
	private String errorCondCd;
	private String idDiscrepancyCd;
	private String verificationCd;
	private String verificationSsnData;

	private String recordType1;// record -1

	private String title2Status;
	private String title16Status;
	/**
	 * Filler is kept as plain text, with no trimming or length rule applied.
	 */
	private String filler;
	
	


	private String filler1; // record -1;

	public String getFiller1() {
		return filler1;
	}

	/**
	 * The setters store their argument as given, including null. Nothing is copied, checked or
	 * trimmed.
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}
	public String getNdIedsClient() {
		return ndIedsClient;
	}
	public void setNdIedsClient(String ndIedsClient) {
		this.ndIedsClient = ndIedsClient;
	}
	public long getSsn() {
		return ssn;
	}
	public void setSsn(long ssn) {
		this.ssn = ssn;
	}
	public long getClaimAccountNumber() {
		return claimAccountNumber;
	}
	public void setClaimAccountNumber(long claimAccountNumber) {
		this.claimAccountNumber = claimAccountNumber;
	}
	public String getBeneficiaryIdCd() {
		return beneficiaryIdCd;
	}
	public void setBeneficiaryIdCd(String beneficiaryIdCd) {
		this.beneficiaryIdCd = beneficiaryIdCd;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getMiddleInitial() {
		return middleInitial;
	}
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getStateAgencyCd() {
		return stateAgencyCd;
	}
	public void setStateAgencyCd(String stateAgencyCd) {
		this.stateAgencyCd = stateAgencyCd;
	}
	public String getCategoryOfAssistance() {
		return categoryOfAssistance;
	}
	public void setCategoryOfAssistance(String categoryOfAssistance) {
		this.categoryOfAssistance = categoryOfAssistance;
	}
	public String getStateCommCd() {
		return stateCommCd;
	}
	public void setStateCommCd(String stateCommCd) {
		this.stateCommCd = stateCommCd;
	}
	public String getWelfareIdNum() {
		return welfareIdNum;
	}
	public void setWelfareIdNum(String welfareIdNum) {
		this.welfareIdNum = welfareIdNum;
	}
	public String getDateOfWTPYResp() {
		return dateOfWTPYResp;
	}
	public void setDateOfWTPYResp(String dateOfWTPYResp) {
		this.dateOfWTPYResp = dateOfWTPYResp;
	}
	public String getErrorCondCd() {
		return errorCondCd;
	}
	public void setErrorCondCd(String errorCondCd) {
		this.errorCondCd = errorCondCd;
	}
	public String getIdDiscrepancyCd() {
		return idDiscrepancyCd;
	}
	public void setIdDiscrepancyCd(String idDiscrepancyCd) {
		this.idDiscrepancyCd = idDiscrepancyCd;
	}
	public String getVerificationCd() {
		return verificationCd;
	}
	public void setVerificationCd(String verificationCd) {
		this.verificationCd = verificationCd;
	}
	public String getVerificationSsnData() {
		return verificationSsnData;
	}
	public void setVerificationSsnData(String verificationSsnData) {
		this.verificationSsnData = verificationSsnData;
	}
	public String getrecordType1() {
		return recordType1;
	}
	public void setrecordType1(String recordType1) {
		this.recordType1 = recordType1;
	}
	public String getTitle2Status() {
		return title2Status;
	}
	public void setTitle2Status(String title2Status) {
		this.title2Status = title2Status;
	}
	public String getTitle16Status() {
		return title16Status;
	}
	public void setTitle16Status(String title16Status) {
		this.title16Status = title16Status;
	}
	/**
	 * Because this getter is static, JavaBeans introspection does not treat it as an instance
	 * property. It only exposes the constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * The two nested records are null until set. The class does not keep them consistent with
	 * title2Status or title16Status, so the caller must set each one separately.
	 */
	private InRcvMlySSNVerificationRecTitle2 inRcvMlySSNVerificationRecTitle2Record;
	private InRcvMlySSNVerificationRecTitle16 inRcvMlySSNVerificationRecTitle16Record;
	public InRcvMlySSNVerificationRecTitle2 getinRcvMlySSNVerificationRecTitle2Record() {
		return inRcvMlySSNVerificationRecTitle2Record;
	}
	public void setinRcvMlySSNVerificationRecTitle2Record(InRcvMlySSNVerificationRecTitle2 inRcvMlySSNVerificationRecTitle2Record) {
		this.inRcvMlySSNVerificationRecTitle2Record = inRcvMlySSNVerificationRecTitle2Record;
	}
	public InRcvMlySSNVerificationRecTitle16 getinRcvMlySSNVerificationRecTitle16Record() {
		return inRcvMlySSNVerificationRecTitle16Record;
	}
	public void setinRcvMlySSNVerificationRecTitle16Record(InRcvMlySSNVerificationRecTitle16 inRcvMlySSNVerificationRecTitle16Record) {
		this.inRcvMlySSNVerificationRecTitle16Record = inRcvMlySSNVerificationRecTitle16Record;
	}
	@Override
	public String toString() {
		// Concatenation prints "null" for any unset String or nested field and calls toString on
		// the nested records when they are present. The two long fields print as plain numbers,
		// with 0 if never set.
		return "InRcvMlySSNVerificationRec [ndIedsClient=" + ndIedsClient + ", ssn=" + ssn + ", claimAccountNumber="
				+ claimAccountNumber + ", beneficiaryIdCd=" + beneficiaryIdCd + ", lastName=" + lastName
				+ ", middleInitial=" + middleInitial + ", firstName=" + firstName + ", dateOfBirth=" + dateOfBirth
				+ ", sex=" + sex + ", stateAgencyCd=" + stateAgencyCd + ", categoryOfAssistance="
				+ categoryOfAssistance + ", stateCommCd=" + stateCommCd + ", welfareIdNum=" + welfareIdNum
				+ ", dateOfWTPYResp=" + dateOfWTPYResp + ", errorCondCd=" + errorCondCd + ", idDiscrepancyCd="
				+ idDiscrepancyCd + ", verificationCd=" + verificationCd + ", verificationSsnData="
				+ verificationSsnData + ", recordType1=" + recordType1 + ", title2Status=" + title2Status
				+ ", title16Status=" + title16Status + ", filler=" + filler + ", filler1=" + filler1
				+ ", inRcvMlySSNVerificationRecTitle2Record=" + inRcvMlySSNVerificationRecTitle2Record
				+ ", inRcvMlySSNVerificationRecTitle16Record=" + inRcvMlySSNVerificationRecTitle16Record + "]";
	}
	
}
