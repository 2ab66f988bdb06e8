/*
 * Holds thirty-one string values and one list of PDFIndianEnrollmentTO entries, each with a getter
 * and setter pair that only move references in and out. Strings, including every date and both SSN
 * fields, start null and are never parsed or checked, so any format is whatever the caller set.
 * The list alone starts as an empty ArrayList, and it is the only field with package access rather
 * than private, so classes in the same package can reach it without the accessors. getTYPE returns
 * one fixed name for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class PDFPersonDetailsTO {

	/**
	 * Fixed literal shared by every instance; it must be edited by hand to stay equal to the class
	 * name after a move.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDetailsTO";

	public String getTYPE() {
		return TYPE;
	}

	private String name;
	private String gender;
	private String dateOfbirth;
	private String estimated;
	private String dateOfBirthVerification;
	/**
	 * Upper-case field name; the setter's parameter is sSN and assigns without this., which
	 * compiles because the two names differ by case.
	 */
	private String SSN;
	private String verificationSource;
	/**
	 * Separate from SSN; setting one never changes the other, so the two may hold different
	 * values.
	 */
	private String reportedSSN;
	private String race;
	/**
	 * other and other2 are independent strings with no tie to race, ethinicity or secondaryRace in
	 * this class.
	 */
	private String other;
	private String ethinicity;
	private String other2;
	private String secondaryRace;
	private String dateOfDeath;
	private String deceasedVerification;
	private String aliasInfo1;
	private String aliasInfo2;
	/**
	 * Package-private and created empty with each instance; getIndianEnroll returns this same
	 * list, not a copy, so callers that add to the result change this object.
	 */
	List<PDFIndianEnrollmentTO> indianEnroll = new ArrayList<>();

	public String getOtherInfo1() {
		return otherInfo1;
	}

	public void setOtherInfo1(String otherInfo1) {
		this.otherInfo1 = otherInfo1;
	}

	public String getOtherInfo2() {
		return otherInfo2;
	}

	public void setOtherInfo2(String otherInfo2) {
		this.otherInfo2 = otherInfo2;
	}

	public String getOtherInfo3() {
		return otherInfo3;
	}

	public void setOtherInfo3(String otherInfo3) {
		this.otherInfo3 = otherInfo3;
	}

	/**
	 * Three numbered slots with no meaning in this class beyond their own getter and setter.
	 */
	private String otherInfo1;
	private String otherInfo2;
	private String otherInfo3;
	
	private String changeDate;
	private String personEndDate;
	private String personReportedOn;
	private String dateClientAware;
	private String verificationReceivedOn;
	private String householdStatus;
	private String householdVerification;
	private String absenceVerification;
	private String absenceReason;
	private String intendToReturn;


	
	/**
	 * Declared apart from the other household fields but handled the same way: null until
	 * setDateOfReturn is called.
	 */
	private String dateOfReturn;

	public String getHouseholdStatus() {
		return householdStatus;
	}

	public void setHouseholdStatus(String householdStatus) {
		this.householdStatus = householdStatus;
	}

	public String getHouseholdVerification() {
		return householdVerification;
	}

	public void setHouseholdVerification(String householdVerification) {
		this.householdVerification = householdVerification;
	}

	public String getAbsenceVerification() {
		return absenceVerification;
	}

	public void setAbsenceVerification(String absenceVerification) {
		this.absenceVerification = absenceVerification;
	}

	public String getAbsenceReason() {
		return absenceReason;
	}

	public void setAbsenceReason(String absenceReason) {
		this.absenceReason = absenceReason;
	}

	/**
	 * Returns stored text; nothing here ties it to dateOfReturn, so one may be set without the
	 * other.
	 */
	public String getIntendToReturn() {
		return intendToReturn;
	}

	public void setIntendToReturn(String intendToReturn) {
		this.intendToReturn = intendToReturn;
	}

	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getEstimated() {
		return estimated;
	}

	public void setEstimated(String estimated) {
		this.estimated = estimated;
	}

	public String getDateOfBirthVerification() {
		return dateOfBirthVerification;
	}

	public void setDateOfBirthVerification(String dateOfBirthVerification) {
		this.dateOfBirthVerification = dateOfBirthVerification;
	}

	public String getSSN() {
		return SSN;
	}

	public void setSSN(String sSN) {
		SSN = sSN;
	}

	public String getVerificationSource() {
		return verificationSource;
	}

	public void setVerificationSource(String verificationSource) {
		this.verificationSource = verificationSource;
	}

	public String getReportedSSN() {
		return reportedSSN;
	}

	public void setReportedSSN(String reportedSSN) {
		this.reportedSSN = reportedSSN;
	}

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getEthinicity() {
		return ethinicity;
	}

	public void setEthinicity(String ethinicity) {
		this.ethinicity = ethinicity;
	}

	public String getSecondaryRace() {
		return secondaryRace;
	}

	public void setSecondaryRace(String secondaryRace) {
		this.secondaryRace = secondaryRace;
	}

	public String getDeceasedVerification() {
		return deceasedVerification;
	}

	public void setDeceasedVerification(String deceasedVerification) {
		this.deceasedVerification = deceasedVerification;
	}

	public String getAliasInfo1() {
		return aliasInfo1;
	}

	public void setAliasInfo1(String aliasInfo1) {
		this.aliasInfo1 = aliasInfo1;
	}

	public String getAliasInfo2() {
		return aliasInfo2;
	}

	public void setAliasInfo2(String aliasInfo2) {
		this.aliasInfo2 = aliasInfo2;
	}

	public List<PDFIndianEnrollmentTO> getIndianEnroll() {
		return indianEnroll;
	}

	/**
	 * Stores the caller's list reference itself; passing null makes getIndianEnroll return null
	 * from then on, until a new list is set.
	 */
	public void setIndianEnroll(List<PDFIndianEnrollmentTO> indianEnroll) {
		this.indianEnroll = indianEnroll;
	}

	/**
	 * Accessor names follow the field dateOfbirth with a lower-case b, unlike
	 * dateOfBirthVerification, so any lookup by name must use this exact spelling.
	 */
	public String getDateOfbirth() {
		return dateOfbirth;
	}

	public void setDateOfbirth(String dateOfbirth) {
		this.dateOfbirth = dateOfbirth;
	}

	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
	}

	public String getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public String getPersonEndDate() {
		return personEndDate;
	}

	public void setPersonEndDate(String personEndDate) {
		this.personEndDate = personEndDate;
	}

	public String getPersonReportedOn() {
		return personReportedOn;
	}

	public void setPersonReportedOn(String personReportedOn) {
		this.personReportedOn = personReportedOn;
	}

	public String getDateClientAware() {
		return dateClientAware;
	}

	public void setDateClientAware(String dateClientAware) {
		this.dateClientAware = dateClientAware;
	}

	public String getVerificationReceivedOn() {
		return verificationReceivedOn;
	}

	public void setVerificationReceivedOn(String verificationReceivedOn) {
		this.verificationReceivedOn = verificationReceivedOn;
	}

	public String getDateOfReturn() {
		return dateOfReturn;
	}

	public void setDateOfReturn(String dateOfReturn) {
		this.dateOfReturn = dateOfReturn;
	}

	public String getOther2() {
		return other2;
	}

	public void setOther2(String other2) {
		this.other2 = other2;
	}

}
