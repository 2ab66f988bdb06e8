/*
 * Holds a second kind of debtor record whose first five fields (agency, site, debt number, action
 * and record type) repeat those of TopWeeklySndRecordType1. After them come the mailing address,
 * the debt's opening date and original amount, the debtor TIN and status, and the reattach
 * identifiers. Accessors store and return values unchanged, and the class is Serializable with a
 * fixed version id.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Date;

public class TopWeeklySndRecordType2 implements Serializable{
	private static final long serialVersionUID = 1L;
	private String agencyId;
	private String agencySiteId;
	/**
	 * debtNumber is a long here, while reAttachDebtNumber below is a String, so one must be
	 * converted before the two can be compared. Any leading zeros kept in the String are dropped
	 * by the long.
	 */
	private long debtNumber;
	/**
	 * Both action and debtorStatusIndicator start as a space, so unset flags read as a blank.
	 * recordType has no initializer and starts at char value 0.
	 */
	private char action=' ';
	private char recordType;
	private String addressLine1; 
	private String addressLine2; 
	private String addressCity;
	/**
	 * State, ZIP and country codes are plain Strings with no length or format check, so a ZIP such
	 * as "01234" keeps its leading zero.
	 */
	private String stateCode;	
	private String zipCode;
	private String countryCode;
	/**
	 * The setter stores the caller's Date object itself, so later changes to that object show
	 * through getDebtOriginallyOpenedDate.
	 */
	private Date debtOriginallyOpenedDate;
	/**
	 * The original amount is text, and no numeric range or format is checked.
	 */
	private String originalAmountOfDebt;
	private String debtorTIN;
	private char debtorStatusIndicator=' ';
	private String reAttachAgencyId;
	private String reAttachAgencySiteId;
	private String reAttachDebtNumber;	
	private String filler;
	
	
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
	public String getAddressLine1() {
		return addressLine1;
	}
	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}
	public String getAddressLine2() {
		return addressLine2;
	}
	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}
	public String getAddressCity() {
		return addressCity;
	}
	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}
	public String getStateCode() {
		return stateCode;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public Date getDebtOriginallyOpenedDate() {
		return debtOriginallyOpenedDate;
	}
	public void setDebtOriginallyOpenedDate(Date debtOriginallyOpenedDate) {
		this.debtOriginallyOpenedDate = debtOriginallyOpenedDate;
	}
	public String getOriginalAmountOfDebt() {
		return originalAmountOfDebt;
	}
	public void setOriginalAmountOfDebt(String originalAmountOfDebt) {
		this.originalAmountOfDebt = originalAmountOfDebt;
	}
	public String getDebtorTIN() {
		return debtorTIN;
	}
	public void setDebtorTIN(String debtorTIN) {
		this.debtorTIN = debtorTIN;
	}
	public char getDebtorStatusIndicator() {
		return debtorStatusIndicator;
	}
	public void setDebtorStatusIndicator(char debtorStatusIndicator) {
		this.debtorStatusIndicator = debtorStatusIndicator;
	}
	public String getReAttachAgencyId() {
		return reAttachAgencyId;
	}
	public void setReAttachAgencyId(String reAttachAgencyId) {
		this.reAttachAgencyId = reAttachAgencyId;
	}
	public String getReAttachAgencySiteId() {
		return reAttachAgencySiteId;
	}
	public void setReAttachAgencySiteId(String reAttachAgencySiteId) {
		this.reAttachAgencySiteId = reAttachAgencySiteId;
	}
	public String getReAttachDebtNumber() {
		return reAttachDebtNumber;
	}
	public void setReAttachDebtNumber(String reAttachDebtNumber) {
		this.reAttachDebtNumber = reAttachDebtNumber;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// The method is static, so it is called on the class. It returns 1L whatever state any
		// instance holds.
		return serialVersionUID;
	}

}
