/*
 * Holds one SSN verification record as a Serializable mutable bean: mostly String fields, two long
 * fields, two filler slots and two nested records of the Title2 and Title16 types. Each field has
 * a getter and setter that store and return it as given, with no checks or conversion. toString
 * renders every instance field, including the nested records, into one line.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * Serializable requires each non-transient field to be serializable too; the Strings and longs
 * are, and the two nested records must be whenever they are non-null, or writing the object throws
 * NotSerializableException.
 */
public class InRcvDlySVESSSNVerificationRec implements java.io.Serializable {


	/**
	 * Java serialization compares this fixed ID with the reading class's ID and rejects the stream
	 * when they differ.
	 */
	private static final long serialVersionUID = 1L;
	private String ndIedsClient;
	/**
	 * ssn and claimAccountNumber are primitive longs: unset they read 0, and leading zeros are
	 * lost, so a number written 012345678 is held and printed as 12345678.
	 */
	private long ssn;
	private long claimAccountNumber;
	private String beneficiaryIdCd;
	private String lastName;
	private String middleInitial;
	private String firstName;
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
	private String recordType1;
	private String title2Status;
	private String title16Status;
	/**
	 * filler and filler1 are distinct slots, each with its own accessors.
	 */
	private String filler;
	private String filler1;
	/**
	 * Both nested records are null until set, and toString then prints them as "null".
	 */
	private InRcvDlySVESSSNVerificationRecTitle2 inRcvDlySVESSSNVerificationRecTitle2Record;
	private InRcvDlySVESSSNVerificationRecTitle16 inRcvDlySVESSSNVerificationRecTitle16Record;

	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public InRcvDlySVESSSNVerificationRecTitle2 getInRcvDlySVESSSNVerificationRecTitle2Record() {
		return inRcvDlySVESSSNVerificationRecTitle2Record;
	}
	public void setInRcvDlySVESSSNVerificationRecTitle2Record(InRcvDlySVESSSNVerificationRecTitle2 inRcvDlySVESSSNVerificationRecTitle2Record) {
		this.inRcvDlySVESSSNVerificationRecTitle2Record = inRcvDlySVESSSNVerificationRecTitle2Record;
	}
	/**
	 * This pair reads and writes the Title16 field, but bean-property tools see it under the
	 * property name inRcvMlySSNVerificationRecTitle16Record, not the field's name.
	 */
	public InRcvDlySVESSSNVerificationRecTitle16 getInRcvMlySSNVerificationRecTitle16Record() {
		return inRcvDlySVESSSNVerificationRecTitle16Record;
	}
	public void setInRcvMlySSNVerificationRecTitle16Record(InRcvDlySVESSSNVerificationRecTitle16 inRcvMlySSNVerificationRecTitle16Record) {
		this.inRcvDlySVESSSNVerificationRecTitle16Record = inRcvMlySSNVerificationRecTitle16Record;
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
	/**
	 * Takes a long directly, so a caller holding SSN text must convert it first, and a non-numeric
	 * value can't be stored.
	 */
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
	/**
	 * The lowercase letter after get/set still yields the bean property name recordType1, which
	 * matches the field.
	 */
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
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// The method is static, so bean introspection doesn't treat it as a property; it only
		// exposes the fixed serialization ID.
		return serialVersionUID;
	}
	/**
	 * Builds the text by concatenation in field order; longs print as decimal digits, null Strings
	 * print as "null", and the nested records contribute their own toString output.
	 */
	@Override
	public String toString() {
		// The leading label is a fixed literal, so renaming the class leaves the printed label
		// unchanged.
		return "InRcvMlySSNVerificationRec [ndIedsClient=" + ndIedsClient
				+ ", ssn=" + ssn + ", claimAccountNumber=" + claimAccountNumber
				+ ", beneficiaryIdCd=" + beneficiaryIdCd + ", lastName="
				+ lastName + ", middleInitial=" + middleInitial
				+ ", firstName=" + firstName + ", dateOfBirth=" + dateOfBirth
				+ ", sex=" + sex + ", stateAgencyCd=" + stateAgencyCd
				+ ", categoryOfAssistance=" + categoryOfAssistance
				+ ", stateCommCd=" + stateCommCd + ", welfareIdNum="
				+ welfareIdNum + ", dateOfWTPYResp=" + dateOfWTPYResp
				+ ", errorCondCd=" + errorCondCd + ", idDiscrepancyCd="
				+ idDiscrepancyCd + ", verificationCd=" + verificationCd
				+ ", verificationSsnData=" + verificationSsnData
				+ ", recordType1=" + recordType1 + ", title2Status="
				+ title2Status + ", title16Status=" + title16Status
				+ ", filler=" + filler + ", filler1=" + filler1 
				+ ", inRcvDlySVESSSNVerificationRecTitle2Record=" + inRcvDlySVESSSNVerificationRecTitle2Record
				+ ", inRcvDlySVESSSNVerificationRecTitle16Record=" + inRcvDlySVESSSNVerificationRecTitle16Record
				+ "]";
	}

}
