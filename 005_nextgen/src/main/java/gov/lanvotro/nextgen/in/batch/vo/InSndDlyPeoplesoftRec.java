/*
 * Holds one outbound record as thirty-one String fields plus a Boolean isPrimaryIndv flag, each
 * reached only through its own getter and setter. Nothing here converts, validates or formats a
 * value. Amounts, dates, identifiers and account numbers are carried as text exactly as set, and
 * any field never set reads back as null. A caller populates the fields and a later step reads
 * them back to build its output.
 */
package gov.lanvotro.nextgen.in.batch.vo;

/**
 * Peoplesoft record structure.
 */
public class InSndDlyPeoplesoftRec {
	private String businessUnit;
	private String origin;
	/**
	 * paymentDate and accountingDate are separate text values; nothing here ties one to the other
	 * or checks their format.
	 */
	private String paymentDate;
	private String accountingDate;
	private String invoiceId;
	/**
	 * transactionAmt is text, so this class does no rounding, sign or decimal handling; a value
	 * such as 12.5 stays exactly as given.
	 */
	private String transactionAmt;
	private String description;
	private String fundCode;
	private String account;
	private String departmentId;
	private String operatingUnit;
	private String classPeoplesoft;
	private String project;
	private String projectActivity;
	private String resourceType;
	private String resourceCategory;
	private String speedchartId;
	private String vendorId;
	private String locationId;
	private String vendorName;
	/**
	 * The three address lines are independent fields. A null or blank line is kept in place, and
	 * later lines are not shifted up to fill the gap.
	 */
	private String vendorAddr1;
	private String vendorAddr2;
	private String vendorAddr3;
	private String vendorCity;
	private String vendorState;
	private String vendorZip;
	/**
	 * The four remit EFT values are separate fields with no cross-check, so any one can be set
	 * without the other three.
	 */
	private String remitEftDfiNum;
	private String remitEftAcctNum;
	private String paymentMessage;
	private String remitEftAcctType;
	private String clientName;
	/**
	 * isPrimaryIndv is a boxed Boolean with three states: true, false, and null when never set.
	 * Unboxing it in a plain boolean test throws NullPointerException when it is null.
	 */
	private Boolean isPrimaryIndv;

	/**
	 * The getters come first and the setters follow, each group in alphabetical order, with
	 * clientName and isPrimaryIndv added after the vendor setters.
	 */
	public String getAccount() {
		return account;
	}

	public String getAccountingDate() {
		return accountingDate;
	}

	public String getBusinessUnit() {
		return businessUnit;
	}

	public String getClassPeoplesoft() {
		return classPeoplesoft;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public String getDescription() {
		return description;
	}

	public String getFundCode() {
		return fundCode;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getLocationId() {
		return locationId;
	}

	public String getOperatingUnit() {
		return operatingUnit;
	}

	public String getOrigin() {
		return origin;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public String getPaymentMessage() {
		return paymentMessage;
	}

	public String getProject() {
		return project;
	}

	public String getProjectActivity() {
		return projectActivity;
	}

	public String getRemitEftAcctNum() {
		return remitEftAcctNum;
	}

	public String getRemitEftAcctType() {
		return remitEftAcctType;
	}

	public String getRemitEftDfiNum() {
		return remitEftDfiNum;
	}

	public String getResourceCategory() {
		return resourceCategory;
	}

	public String getResourceType() {
		return resourceType;
	}

	public String getSpeedchartId() {
		return speedchartId;
	}

	public String getTransactionAmt() {
		return transactionAmt;
	}

	public String getVendorAddr1() {
		return vendorAddr1;
	}

	public String getVendorAddr2() {
		return vendorAddr2;
	}

	public String getVendorAddr3() {
		return vendorAddr3;
	}

	public String getVendorCity() {
		return vendorCity;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public String getVendorState() {
		return vendorState;
	}

	public String getVendorZip() {
		return vendorZip;
	}

	/**
	 * Each setter stores the reference exactly as passed, with no trimming, padding or length
	 * limit.
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountingDate(String accountingDate) {
		this.accountingDate = accountingDate;
	}

	public void setBusinessUnit(String businessUnit) {
		this.businessUnit = businessUnit;
	}

	public void setClassPeoplesoft(String classPeoplesoft) {
		this.classPeoplesoft = classPeoplesoft;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public void setOperatingUnit(String operatingUnit) {
		this.operatingUnit = operatingUnit;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setPaymentMessage(String paymentMessage) {
		this.paymentMessage = paymentMessage;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setProjectActivity(String projectActivity) {
		this.projectActivity = projectActivity;
	}

	public void setRemitEftAcctNum(String remitEftAcctNum) {
		this.remitEftAcctNum = remitEftAcctNum;
	}

	public void setRemitEftAcctType(String remitEftAcctType) {
		this.remitEftAcctType = remitEftAcctType;
	}

	public void setRemitEftDfiNum(String remitEftDfiNum) {
		this.remitEftDfiNum = remitEftDfiNum;
	}

	public void setResourceCategory(String resourceCategory) {
		this.resourceCategory = resourceCategory;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public void setSpeedchartId(String speedchartId) {
		this.speedchartId = speedchartId;
	}

	public void setTransactionAmt(String transactionAmt) {
		this.transactionAmt = transactionAmt;
	}

	public void setVendorAddr1(String vendorAddr1) {
		this.vendorAddr1 = vendorAddr1;
	}

	public void setVendorAddr2(String vendorAddr2) {
		this.vendorAddr2 = vendorAddr2;
	}

	public void setVendorAddr3(String vendorAddr3) {
		this.vendorAddr3 = vendorAddr3;
	}

	public void setVendorCity(String vendorCity) {
		this.vendorCity = vendorCity;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public void setVendorState(String vendorState) {
		this.vendorState = vendorState;
	}

	public void setVendorZip(String vendorZip) {
		this.vendorZip = vendorZip;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	/**
	 * Returns null unless setIsPrimaryIndv was called, so a test such as Boolean.TRUE.equals on
	 * the result treats the unset case as false.
	 */
	public Boolean getIsPrimaryIndv() {
		return isPrimaryIndv;
	}

	public void setIsPrimaryIndv(Boolean isPrimaryIndv) {
		this.isPrimaryIndv = isPrimaryIndv;
	}
}
