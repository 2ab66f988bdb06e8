package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * 
 * PrisonerMatchReceiveBeanIORecord.java will associates a Java class to a stream of records data
 * 
 *
 */
// Maps the BeanIO record to a POJO bean
@Record
public class PrisonerMatchReceiveBeanIORecord implements Serializable {
	/**
	 * Keep this value fixed; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This is a fixed-width layout: every field starts where the previous one ends, so each "at"
	 * equals the prior at plus length. For example 0+9=9, 9+30=39, 39+3=42. The last field ends at
	 * 465+2=467, giving a 467-character record. Changing any length means shifting every later
	 * "at" to match.
	 */
	@Field(at = 0, length = 9)
	private String svesPrisonerSSN;
	@Field(at = 9, length = 30)
	private String svesPrisonerName;
	@Field(at = 39, length = 3)
	private String svesStateCode;
	@Field(at = 42, length = 22)
	private String svesWelfareID;
	@Field(at = 64, length = 2)
	private String statusCode;
	@Field(at = 66, length = 9)
	private String puspsSSN;
	@Field(at = 75, length = 20)
	private String lastName;
	@Field(at = 95, length = 15)
	private String firstName;
	@Field(at = 110, length = 15)
	private String middleName;
	@Field(at = 125, length = 4)
	private String suffix;
	/**
	 * BeanIO converts this 10-character slice to a Long, so text in it that is not a number fails
	 * type conversion instead of being kept as text. Ten digits fit easily within the range of a
	 * Long.
	 */
	@Field(at = 129, length = 10)
	private Long prisonerId;
	/**
	 * The date slices here and below are 8 characters each and stay unparsed strings. Any date
	 * format checks are left to whoever reads them.
	 */
	@Field(at = 139, length = 8)
	private String prisonerDateOfBirth;
	@Field(at = 147, length = 1)
	private char gender;
	@Field(at = 148, length = 8)
	private String dateOfConfinment;
	@Field(at = 156, length = 8)
	private String dateOfRelease;
	@Field(at = 164, length = 8)
	private String reportDate;
	@Field(at = 172, length = 60)
	private String prisonerReporterName;
	@Field(at = 232, length = 60)
	private String prisonerFacilityName;
	/**
	 * At 88 characters this is the widest field. It covers positions 292 through 379, and
	 * facilityCity begins at 380.
	 */
	@Field(at = 292, length = 88)
	private String prisonerFacilityAddress;
	@Field(at = 380, length = 19)
	private String facilityCity;
	@Field(at = 399, length = 2)
	private String facilityState;
	@Field(at = 401, length = 9)
	private String facilityZipCode;
	@Field(at = 410, length = 35)
	private String facilityContactName;
	@Field(at = 445, length = 10)
	private String facilityPhone;
	@Field(at = 455, length = 10)
	private String facilityFax;
	@Field(at = 465, length = 2)
	private String facilityType;

	/**
	 * @return the svesPrisonerSSN
	 */
	public String getSvesPrisonerSSN() {
		return svesPrisonerSSN;
	}
	/**
	 * @param svesPrisonerSSN the svesPrisonerSSN to set
	 */
	public void setSvesPrisonerSSN(String svesPrisonerSSN) {
		this.svesPrisonerSSN = svesPrisonerSSN;
	}
	/**
	 * @return the svesPrisonerName
	 */
	public String getSvesPrisonerName() {
		return svesPrisonerName;
	}
	/**
	 * @param svesPrisonerName the svesPrisonerName to set
	 */
	public void setSvesPrisonerName(String svesPrisonerName) {
		this.svesPrisonerName = svesPrisonerName;
	}
	/**
	 * @return the svesStateCode
	 */
	public String getSvesStateCode() {
		return svesStateCode;
	}
	/**
	 * @param svesStateCode the svesStateCode to set
	 */
	public void setSvesStateCode(String svesStateCode) {
		this.svesStateCode = svesStateCode;
	}
	/**
	 * @return the svesWelfareID
	 */
	public String getSvesWelfareID() {
		return svesWelfareID;
	}
	/**
	 * @param svesWelfareID the svesWelfareID to set
	 */
	public void setSvesWelfareID(String svesWelfareID) {
		this.svesWelfareID = svesWelfareID;
	}
	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}
	/**
	 * @param statusCode the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	/**
	 * @return the puspsSSN
	 */
	public String getPuspsSSN() {
		return puspsSSN;
	}
	/**
	 * @param puspsSSN the puspsSSN to set
	 */
	public void setPuspsSSN(String puspsSSN) {
		this.puspsSSN = puspsSSN;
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
	 * @return the middleName
	 */
	public String getMiddleName() {
		return middleName;
	}
	/**
	 * @param middleName the middleName to set
	 */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}
	/**
	 * @param suffix the suffix to set
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	/**
	 * @return the prisonerId
	 */
	public Long getPrisonerId() {
		return prisonerId;
	}
	/**
	 * @param prisonerId the prisonerId to set
	 */
	public void setPrisonerId(Long prisonerId) {
		this.prisonerId = prisonerId;
	}
	/**
	 * @return the prisonerDateOfBirth
	 */
	public String getPrisonerDateOfBirth() {
		return prisonerDateOfBirth;
	}
	/**
	 * @param prisonerDateOfBirth the prisonerDateOfBirth to set
	 */
	public void setPrisonerDateOfBirth(String prisonerDateOfBirth) {
		this.prisonerDateOfBirth = prisonerDateOfBirth;
	}
	/**
	 * @return the gender
	 */
	public char getGender() {
		return gender;
	}
	/**
	 * @param gender the gender to set
	 */
	public void setGender(char gender) {
		this.gender = gender;
	}
	/**
	 * @return the dateOfConfinment
	 */
	public String getDateOfConfinment() {
		return dateOfConfinment;
	}
	/**
	 * @param dateOfConfinment the dateOfConfinment to set
	 */
	public void setDateOfConfinment(String dateOfConfinment) {
		this.dateOfConfinment = dateOfConfinment;
	}
	/**
	 * @return the dateOfRelease
	 */
	public String getDateOfRelease() {
		return dateOfRelease;
	}
	/**
	 * @param dateOfRelease the dateOfRelease to set
	 */
	public void setDateOfRelease(String dateOfRelease) {
		this.dateOfRelease = dateOfRelease;
	}
	/**
	 * @return the reportDate
	 */
	public String getReportDate() {
		return reportDate;
	}
	/**
	 * @param reportDate the reportDate to set
	 */
	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}
	/**
	 * @return the prisonerReporterName
	 */
	public String getPrisonerReporterName() {
		return prisonerReporterName;
	}
	/**
	 * @param prisonerReporterName the prisonerReporterName to set
	 */
	public void setPrisonerReporterName(String prisonerReporterName) {
		this.prisonerReporterName = prisonerReporterName;
	}
	/**
	 * @return the prisonerFacilityName
	 */
	public String getPrisonerFacilityName() {
		return prisonerFacilityName;
	}
	/**
	 * @param prisonerFacilityName the prisonerFacilityName to set
	 */
	public void setPrisonerFacilityName(String prisonerFacilityName) {
		this.prisonerFacilityName = prisonerFacilityName;
	}
	/**
	 * @return the prisonerFacilityAddress
	 */
	public String getPrisonerFacilityAddress() {
		return prisonerFacilityAddress;
	}
	/**
	 * @param prisonerFacilityAddress the prisonerFacilityAddress to set
	 */
	public void setPrisonerFacilityAddress(String prisonerFacilityAddress) {
		this.prisonerFacilityAddress = prisonerFacilityAddress;
	}
	/**
	 * @return the facilityCity
	 */
	public String getFacilityCity() {
		return facilityCity;
	}
	/**
	 * @param facilityCity the facilityCity to set
	 */
	public void setFacilityCity(String facilityCity) {
		this.facilityCity = facilityCity;
	}
	/**
	 * @return the facilityState
	 */
	public String getFacilityState() {
		return facilityState;
	}
	/**
	 * @param facilityState the facilityState to set
	 */
	public void setFacilityState(String facilityState) {
		this.facilityState = facilityState;
	}
	/**
	 * @return the facilityZipCode
	 */
	public String getFacilityZipCode() {
		return facilityZipCode;
	}
	/**
	 * @param facilityZipCode the facilityZipCode to set
	 */
	public void setFacilityZipCode(String facilityZipCode) {
		this.facilityZipCode = facilityZipCode;
	}
	/**
	 * @return the facilityContactName
	 */
	public String getFacilityContactName() {
		return facilityContactName;
	}
	/**
	 * @param facilityContactName the facilityContactName to set
	 */
	public void setFacilityContactName(String facilityContactName) {
		this.facilityContactName = facilityContactName;
	}
	/**
	 * @return the facilityPhone
	 */
	public String getFacilityPhone() {
		return facilityPhone;
	}
	/**
	 * @param facilityPhone the facilityPhone to set
	 */
	public void setFacilityPhone(String facilityPhone) {
		this.facilityPhone = facilityPhone;
	}
	/**
	 * @return the facilityFax
	 */
	public String getFacilityFax() {
		return facilityFax;
	}
	/**
	 * @param facilityFax the facilityFax to set
	 */
	public void setFacilityFax(String facilityFax) {
		this.facilityFax = facilityFax;
	}
	/**
	 * @return the facilityType
	 */
	public String getFacilityType() {
		return facilityType;
	}
	/**
	 * @param facilityType the facilityType to set
	 */
	public void setFacilityType(String facilityType) {
		this.facilityType = facilityType;
	}
}
