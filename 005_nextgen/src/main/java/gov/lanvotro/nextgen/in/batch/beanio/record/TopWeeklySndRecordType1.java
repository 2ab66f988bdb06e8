/*
 * Holds one debtor record: agency and debt keys, debtor name and tax id, delinquency details,
 * replacement identifiers, and internal client and case numbers. Values pass through setters and
 * getters unchanged. Only action starts with a set value, a space; the other char fields start at
 * char value 0 and the numeric fields start at 0. It is Serializable, and every field type it uses
 * (String, Date and the primitives) is serializable too.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Date;

public class TopWeeklySndRecordType1 implements Serializable {
	/**
	 * Fixed at 1L, so the serialization identity stays the same when the class is edited. Reading
	 * an older stream into a class with a newly added field leaves that field at its default
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	private String agencyId;
	private String agencySiteId;
	/**
	 * debtNumber is a long, so leading zeros in a source value are lost: 000123 becomes 123, and
	 * it needs zero-padding again if it is written out at a fixed width.
	 */
	private long debtNumber;
	/**
	 * Starts as a space rather than char value 0, so a record whose action is never set still
	 * holds a printable blank.
	 */
	private char action=' ';
	private char recordType;
	private String debtorTaxIdNumber;
	private String debtorLastName; 
	private String debtorFirstName;
	private String debtorMiddleName;
	/**
	 * This is a mutable Date. The setter keeps the caller's object and the getter hands that same
	 * object back, so changing it from either side changes this record.
	 */
	private Date delinquencyBeginDate;
	private String localContactCode;
	private String nameControlAssignedByTopFiller;
	private String debtStatusIndicator;
	private String jointRecordIndicator;
	/**
	 * The initial delinquency amount is kept as text, while debtAmount below is a double. The two
	 * are separate fields, and nothing converts one into the other.
	 */
	private String initialDelinquencyDebtAmount;
	private String debtType;
	private char individualOrBusiness;
	private char judgementDebt;
	private String topTraceNumber;
	private String agencyNameControl;
	/**
	 * The new site, new debt number and new TIN fields are Strings kept apart from agencySiteId,
	 * debtNumber and debtorTaxIdNumber. Setting one of them does not change the matching original
	 * field.
	 */
	private String newAgencySiteId;
	private String newAgencyDebtNumber;
	private String newDebtorTIN;
	private String lastNameUpdateReason;
	/**
	 * clientId and caseNum are 0 until they are set, so a stored 0 cannot be told apart from a
	 * missing value.
	 */
	private long clientId;
	private long caseNum;
	/**
	 * A double stores the nearest binary value, so an amount such as 0.10 is held approximately.
	 * Summing many such amounts can drift by fractions of a cent.
	 */
	private double debtAmount;
	
	public double getDebtAmount() {
		return debtAmount;
	}
	public void setDebtAmount(double debtAmount) {
		this.debtAmount = debtAmount;
	}
	public long getCaseNum() {
		return caseNum;
	}
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	public long getClientId() {
		return clientId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	public String getAgencyId() {
		return agencyId;
	}
	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}
	public String getAgencySiteId() {
		return agencySiteId;
	}
	public void setAgencySiteId(String agencySiteId) {
		this.agencySiteId = agencySiteId;
	}
	public long getDebtNumber() {
		return debtNumber;
	}
	public void setDebtNumber(long debtNumber) {
		this.debtNumber = debtNumber;
	}
	public char getAction() {
		return action;
	}
	public void setAction(char action) {
		this.action = action;
	}
	public char getRecordType() {
		return recordType;
	}
	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}
	public String getDebtorTaxIdNumber() {
		return debtorTaxIdNumber;
	}
	public void setDebtorTaxIdNumber(String debtorTaxIdNumber) {
		this.debtorTaxIdNumber = debtorTaxIdNumber;
	}
	public String getDebtorLastName() {
		return debtorLastName;
	}
	public void setDebtorLastName(String debtorLastName) {
		this.debtorLastName = debtorLastName;
	}
	public String getDebtorFirstName() {
		return debtorFirstName;
	}
	public void setDebtorFirstName(String debtorFirstName) {
		this.debtorFirstName = debtorFirstName;
	}
	public String getDebtorMiddleName() {
		return debtorMiddleName;
	}
	public void setDebtorMiddleName(String debtorMiddleName) {
		this.debtorMiddleName = debtorMiddleName;
	}
	public Date getDelinquencyBeginDate() {
		return delinquencyBeginDate;
	}
	public void setDelinquencyBeginDate(Date delinquencyBeginDate) {
		this.delinquencyBeginDate = delinquencyBeginDate;
	}
	public String getLocalContactCode() {
		return localContactCode;
	}
	public void setLocalContactCode(String localContactCode) {
		this.localContactCode = localContactCode;
	}
	public String getNameControlAssignedByTopFiller() {
		return nameControlAssignedByTopFiller;
	}
	public void setNameControlAssignedByTopFiller(
			String nameControlAssignedByTopFiller) {
		this.nameControlAssignedByTopFiller = nameControlAssignedByTopFiller;
	}
	public String getDebtStatusIndicator() {
		return debtStatusIndicator;
	}
	public void setDebtStatusIndicator(String debtStatusIndicator) {
		this.debtStatusIndicator = debtStatusIndicator;
	}
	public String getJointRecordIndicator() {
		return jointRecordIndicator;
	}
	public void setJointRecordIndicator(String jointRecordIndicator) {
		this.jointRecordIndicator = jointRecordIndicator;
	}
	public String getInitialDelinquencyDebtAmount() {
		return initialDelinquencyDebtAmount;
	}
	public void setInitialDelinquencyDebtAmount(String initialDelinquencyDebtAmount) {
		this.initialDelinquencyDebtAmount = initialDelinquencyDebtAmount;
	}
	public String getDebtType() {
		return debtType;
	}
	public void setDebtType(String debtType) {
		this.debtType = debtType;
	}
	public char getIndividualOrBusiness() {
		return individualOrBusiness;
	}
	public void setIndividualOrBusiness(char individualOrBusiness) {
		this.individualOrBusiness = individualOrBusiness;
	}
	public char getJudgementDebt() {
		return judgementDebt;
	}
	public void setJudgementDebt(char judgementDebt) {
		this.judgementDebt = judgementDebt;
	}
	public String getTopTraceNumber() {
		return topTraceNumber;
	}
	public void setTopTraceNumber(String topTraceNumber) {
		this.topTraceNumber = topTraceNumber;
	}
	public String getAgencyNameControl() {
		return agencyNameControl;
	}
	public void setAgencyNameControl(String agencyNameControl) {
		this.agencyNameControl = agencyNameControl;
	}
	public String getNewAgencySiteId() {
		return newAgencySiteId;
	}
	public void setNewAgencySiteId(String newAgencySiteId) {
		this.newAgencySiteId = newAgencySiteId;
	}
	public String getNewAgencyDebtNumber() {
		return newAgencyDebtNumber;
	}
	public void setNewAgencyDebtNumber(String newAgencyDebtNumber) {
		this.newAgencyDebtNumber = newAgencyDebtNumber;
	}
	public String getNewDebtorTIN() {
		return newDebtorTIN;
	}
	public void setNewDebtorTIN(String newDebtorTIN) {
		this.newDebtorTIN = newDebtorTIN;
	}
	public String getLastNameUpdateReason() {
		return lastNameUpdateReason;
	}
	public void setLastNameUpdateReason(String lastNameUpdateReason) {
		this.lastNameUpdateReason = lastNameUpdateReason;
	}
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
