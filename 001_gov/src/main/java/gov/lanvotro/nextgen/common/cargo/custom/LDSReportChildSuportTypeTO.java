/*
 * Describes one child-support record. It holds referral details, good-cause and non-cooperation
 * dates and reasons, a cp block and an ap block of identity fields, separate mailing and
 * residential address lists for each side, and a list of LDSReportChildTO children. Every scalar
 * is a String, so dates, codes and the indicator pass through unparsed and unvalidated. Each list
 * except program starts as an empty ArrayList that callers can fill through its getter. Nothing
 * here links the fields, so keeping start and stop dates consistent is left to whoever fills the
 * object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportChildSuportTypeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportChildSuportTypeTO" ;
	
	public String getTYPE() {
		return TYPE;
	}
	
	/**
	 * The only list with no initializer, so getProgram returns null, not an empty list, on a fresh
	 * instance; readers must check for null before iterating.
	 */
	private List<String> program;
	/**
	 * The referral number is a String, so leading zeros survive and no numeric check is made.
	 */
	private String referralNumber;
	private String referralDate;
	private String startDate;
	private String stopDate;
	/**
	 * Reasons are free Strings; this class enforces no set of allowed codes.
	 */
	private String closingReason;
	private String goodCauseReason;
	private String goodCauseStartDate;
	private String goodCauseDeterminationDate;
	private String goodCausePendingDate;
	/**
	 * An indicator held as a String rather than a boolean, so it can be null or any text, and
	 * readers must compare the value themselves.
	 */
	private String tanfUpFrontIndicator;
	/**
	 * The cp fields record one party's client number, active dates and program type; they are
	 * independent of the ap fields below, and nothing keeps the two in step.
	 */
	private String cpClientNumber;
	private String cpStartDate;
	private String cpStopDate;
	private String cpProgramType;
	private String apClientNumber;
	private String apFirstName;
	private String apLastName;
	private String apMiddleName;
	private String apSuffix;
	/**
	 * The SSN is a String with no masking or format check, so it is returned exactly as set, with
	 * or without dashes.
	 */
	private String apSsn;
	private String apSex;
	private String apBirthDate;
	private String apDeathDate;
	private String apAbsenceReason;
	/**
	 * Non-cooperation is kept as a reason, a type and a start/stop date pair, all unchecked
	 * Strings with no tie to the good-cause fields.
	 */
	private String nonCoopReason;
	private String nonCoopType;
	private String nonCoopStartDate;
	private String nonCoopStopDate;
	public List<String> getProgram() {
		return program;
	}
	/**
	 * Keeps the caller's list, not a copy; later edits to it are visible through getProgram.
	 */
	public void setProgram(List<String> program) {
		this.program = program;
	}
	public String getReferralNumber() {
		return referralNumber;
	}
	public void setReferralNumber(String referralNumber) {
		this.referralNumber = referralNumber;
	}
	public String getReferralDate() {
		return referralDate;
	}
	public void setReferralDate(String referralDate) {
		this.referralDate = referralDate;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getStopDate() {
		return stopDate;
	}
	public void setStopDate(String stopDate) {
		this.stopDate = stopDate;
	}
	public String getClosingReason() {
		return closingReason;
	}
	public void setClosingReason(String closingReason) {
		this.closingReason = closingReason;
	}
	public String getGoodCauseReason() {
		return goodCauseReason;
	}
	public void setGoodCauseReason(String goodCauseReason) {
		this.goodCauseReason = goodCauseReason;
	}
	public String getGoodCauseStartDate() {
		return goodCauseStartDate;
	}
	public void setGoodCauseStartDate(String goodCauseStartDate) {
		this.goodCauseStartDate = goodCauseStartDate;
	}
	public String getGoodCauseDeterminationDate() {
		return goodCauseDeterminationDate;
	}
	public void setGoodCauseDeterminationDate(String goodCauseDeterminationDate) {
		this.goodCauseDeterminationDate = goodCauseDeterminationDate;
	}
	public String getGoodCausePendingDate() {
		return goodCausePendingDate;
	}
	public void setGoodCausePendingDate(String goodCausePendingDate) {
		this.goodCausePendingDate = goodCausePendingDate;
	}
	public String getTanfUpFrontIndicator() {
		return tanfUpFrontIndicator;
	}
	public void setTanfUpFrontIndicator(String tanfUpFrontIndicator) {
		this.tanfUpFrontIndicator = tanfUpFrontIndicator;
	}
	public String getCpClientNumber() {
		return cpClientNumber;
	}
	public void setCpClientNumber(String cpClientNumber) {
		this.cpClientNumber = cpClientNumber;
	}
	public String getCpStartDate() {
		return cpStartDate;
	}
	public void setCpStartDate(String cpStartDate) {
		this.cpStartDate = cpStartDate;
	}
	public String getCpStopDate() {
		return cpStopDate;
	}
	public void setCpStopDate(String cpStopDate) {
		this.cpStopDate = cpStopDate;
	}
	public String getCpProgramType() {
		return cpProgramType;
	}
	public void setCpProgramType(String cpProgramType) {
		this.cpProgramType = cpProgramType;
	}
	public String getApClientNumber() {
		return apClientNumber;
	}
	public void setApClientNumber(String apClientNumber) {
		this.apClientNumber = apClientNumber;
	}
	public String getApFirstName() {
		return apFirstName;
	}
	public void setApFirstName(String apFirstName) {
		this.apFirstName = apFirstName;
	}
	public String getApLastName() {
		return apLastName;
	}
	public void setApLastName(String apLastName) {
		this.apLastName = apLastName;
	}
	public String getApMiddleName() {
		return apMiddleName;
	}
	public void setApMiddleName(String apMiddleName) {
		this.apMiddleName = apMiddleName;
	}
	public String getApSuffix() {
		return apSuffix;
	}
	public void setApSuffix(String apSuffix) {
		this.apSuffix = apSuffix;
	}
	public String getApSsn() {
		return apSsn;
	}
	public void setApSsn(String apSsn) {
		this.apSsn = apSsn;
	}
	public String getApSex() {
		return apSex;
	}
	public void setApSex(String apSex) {
		this.apSex = apSex;
	}
	public String getApBirthDate() {
		return apBirthDate;
	}
	public void setApBirthDate(String apBirthDate) {
		this.apBirthDate = apBirthDate;
	}
	public String getApDeathDate() {
		return apDeathDate;
	}
	public void setApDeathDate(String apDeathDate) {
		this.apDeathDate = apDeathDate;
	}
	public String getApAbsenceReason() {
		return apAbsenceReason;
	}
	public void setApAbsenceReason(String apAbsenceReason) {
		this.apAbsenceReason = apAbsenceReason;
	}
	public String getNonCoopReason() {
		return nonCoopReason;
	}
	public void setNonCoopReason(String nonCoopReason) {
		this.nonCoopReason = nonCoopReason;
	}
	public String getNonCoopType() {
		return nonCoopType;
	}
	public void setNonCoopType(String nonCoopType) {
		this.nonCoopType = nonCoopType;
	}
	public String getNonCoopStartDate() {
		return nonCoopStartDate;
	}
	public void setNonCoopStartDate(String nonCoopStartDate) {
		this.nonCoopStartDate = nonCoopStartDate;
	}
	public String getNonCoopStopDate() {
		return nonCoopStopDate;
	}
	public void setNonCoopStopDate(String nonCoopStopDate) {
		this.nonCoopStopDate = nonCoopStopDate;
	}
	
	
	/**
	 * Four address lists keep mailing and residential addresses apart for each party; each starts
	 * empty, so a missing address reads as an empty list unless a setter passes null.
	 */
	private List<LDSReportAddressTypeTO> apMailingAddress = new ArrayList<>();
	
	private List<LDSReportAddressTypeTO> apResidentialAddress = new ArrayList<>();
	
	private List<LDSReportAddressTypeTO> cpMailingAddress = new ArrayList<>();
	
	private List<LDSReportAddressTypeTO> cpResidentialAddress = new ArrayList<>();
	
	/**
	 * Children under this record; each LDSReportChildTO wraps its own list of
	 * LDSReportChildTypeTO.
	 */
	private List<LDSReportChildTO> child = new ArrayList<>();

	public List<LDSReportAddressTypeTO> getApMailingAddress() {
		return apMailingAddress;
	}

	/**
	 * Every list setter stores the reference it is given, so after the call the object and the
	 * caller share one list.
	 */
	public void setApMailingAddress(List<LDSReportAddressTypeTO> apMailingAddress) {
		this.apMailingAddress = apMailingAddress;
	}

	public List<LDSReportAddressTypeTO> getApResidentialAddress() {
		return apResidentialAddress;
	}

	public void setApResidentialAddress(List<LDSReportAddressTypeTO> apResidentialAddress) {
		this.apResidentialAddress = apResidentialAddress;
	}

	public List<LDSReportAddressTypeTO> getCpMailingAddress() {
		return cpMailingAddress;
	}

	public void setCpMailingAddress(List<LDSReportAddressTypeTO> cpMailingAddress) {
		this.cpMailingAddress = cpMailingAddress;
	}

	public List<LDSReportAddressTypeTO> getCpResidentialAddress() {
		return cpResidentialAddress;
	}

	public void setCpResidentialAddress(List<LDSReportAddressTypeTO> cpResidentialAddress) {
		this.cpResidentialAddress = cpResidentialAddress;
	}

	public List<LDSReportChildTO> getChild() {
		return child;
	}

	/**
	 * Replaces the whole child list; entries added earlier through getChild drop out of this
	 * object, though they stay in the old list.
	 */
	public void setChild(List<LDSReportChildTO> child) {
		this.child = child;
	}
	
	
	
	
	
	
	
	

}
