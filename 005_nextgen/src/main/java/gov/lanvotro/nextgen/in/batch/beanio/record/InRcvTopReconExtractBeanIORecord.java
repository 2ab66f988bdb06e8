package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * Holds one reconciliation-extract line as plain Strings. Values such as balance and
 * delinquencyDate are not parsed or checked here; whatever text is set is returned unchanged.
 */
public class InRcvTopReconExtractBeanIORecord {
	/**
	 * The accessors below do not follow field order. Java bean property lookup goes by name, so
	 * reordering methods has no effect, but renaming a field's accessors changes its property
	 * name.
	 */
	private String agencyId;
	/**
	 * filler1 to filler5 sit between the data fields and have accessors like the rest. An unset
	 * filler stays null.
	 */
	private String filler1;
	private String state;
	private String filler2;
	private String debtNumber;
	private String action;
	private String recordType;
	private String ssn;
	private String lastName;
	private String firstName;
	private String middleInitial;
	/**
	 * delinquencyDate has no enforced format. Code comparing it with other dates must agree on the
	 * layout of the string.
	 */
	private String delinquencyDate;
	private String localContactCode;
	private String filler3;
	private String status;
	private String filler4;
	/**
	 * balance stays text. Leading zeros, signs or implied decimals are not interpreted here, so
	 * any code that compares or adds balances must parse the string first.
	 */
	private String balance;
	private String debtType;
	private String individualBusinessInd;
	private String judgementDebt;
	private String filler5;
		
	/**
	 * @return the filler5
	 */
	public String getFiller5() {
		return filler5;
	}
	/**
	 * @param filler5 the filler5 to set
	 */
	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}
	/**
	 * @return the balance
	 */
	public String getBalance() {
		return balance;
	}
	/**
	 * @param balance the balance to set
	 */
	public void setBalance(String balance) {
		this.balance = balance;
	}
	/**
	 * @return the debtType
	 */
	public String getDebtType() {
		return debtType;
	}
	/**
	 * @param debtType the debtType to set
	 */
	public void setDebtType(String debtType) {
		this.debtType = debtType;
	}
	/**
	 * @return the individualBusinessInd
	 */
	public String getIndividualBusinessInd() {
		return individualBusinessInd;
	}
	/**
	 * @param individualBusinessInd the individualBusinessInd to set
	 */
	public void setIndividualBusinessInd(String individualBusinessInd) {
		this.individualBusinessInd = individualBusinessInd;
	}
	/**
	 * @return the judgementDebt
	 */
	public String getJudgementDebt() {
		return judgementDebt;
	}
	/**
	 * @param judgementDebt the judgementDebt to set
	 */
	public void setJudgementDebt(String judgementDebt) {
		this.judgementDebt = judgementDebt;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the filler4
	 */
	public String getFiller4() {
		return filler4;
	}
	/**
	 * @param filler4 the filler4 to set
	 */
	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}
	/**
	 * @return the middleInitial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}
	/**
	 * @param middleInitial the middleInitial to set
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	/**
	 * @return the delinquencyDate
	 */
	public String getDelinquencyDate() {
		return delinquencyDate;
	}
	/**
	 * @param delinquencyDate the delinquencyDate to set
	 */
	public void setDelinquencyDate(String delinquencyDate) {
		this.delinquencyDate = delinquencyDate;
	}
	/**
	 * @return the localContactCode
	 */
	public String getLocalContactCode() {
		return localContactCode;
	}
	/**
	 * @param localContactCode the localContactCode to set
	 */
	public void setLocalContactCode(String localContactCode) {
		this.localContactCode = localContactCode;
	}
	/**
	 * @return the filler3
	 */
	public String getFiller3() {
		return filler3;
	}
	/**
	 * @param filler3 the filler3 to set
	 */
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}
	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}
	/**
	 * @param recordType the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}
	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}
	/**
	 * @return the debtNumber
	 */
	public String getDebtNumber() {
		return debtNumber;
	}
	/**
	 * @param debtNumber the debtNumber to set
	 */
	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
	}
	/**
	 * @return the filler2
	 */
	public String getFiller2() {
		return filler2;
	}
	/**
	 * @param filler2 the filler2 to set
	 */
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return the filler1
	 */
	public String getFiller1() {
		return filler1;
	}
	/**
	 * @param filler1 the filler1 to set
	 */
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	/**
	 * @return the agencyId
	 */
	public String getAgencyId() {
		return agencyId;
	}
	/**
	 * @param agencyId the agencyId to set
	 */
	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}
	
	
	
}
