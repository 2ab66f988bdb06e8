/*
 * Holds one child record for JAXB binding, with twenty-two fields written under their own names in
 * propOrder order. The accessors only get and set; no field is validated or derived from another.
 */
package gov.lanvotro.nextgen.jaxb.cargo.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every bound field must be listed in propOrder, or JAXB rejects the class when it builds the
 * context. The order of the list sets the order of the marshalled elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TanfChild", propOrder = {"recordType", "reportMonthYear", "caseNum", "familyAffliation", "dobDt", "ssn", "ethnicity", "race1", "race2", "race3", "race4", "race5", "genderCd", "recvBenFedDisabltyStatus", "recvSupliSecInc", "relationshipToHoh", "parentWithMinorChld", "educationLevelCd", "citizenship", "ssiAmt", "otherUnernIncAmt", "blank"})
public class TanfChild {

	// String fields start as null and are left out when marshalling, whereas the long fields start
	// at 0 and are always written.
	protected String recordType;
	// This is held as a long, so leading zeros are not kept: a value read as 0042 stores 42 and
	// marshals back as 42.
	protected long reportMonthYear;
	protected long caseNum;
	protected long familyAffliation;
	// dobDt is also a long, so it holds whatever digits the caller stores; this class imposes no
	// date format.
	protected long dobDt;
	// This is kept as a String, so leading zeros and any separators survive a round trip
	// unchanged.
	protected String ssn;
	protected String ethnicity;
	// These are five separate race fields, each of which can be null on its own; nothing here
	// prevents the same value in more than one of them.
	protected String race1;
	protected String race2;
	protected String race3;
	protected String race4;
	protected String race5;
	protected String genderCd;
	protected String recvBenFedDisabltyStatus;
	protected String recvSupliSecInc;
	protected String relationshipToHoh;
	protected String parentWithMinorChld;
	protected String educationLevelCd;
	protected String citizenship;
	// Amounts are whole longs, so a fractional value cannot be held in these fields.
	protected long ssiAmt;
	protected long otherUnernIncAmt;
	// blank is an ordinary String field bound like the others, so it is marshalled only when it is
	// set to a non-null value.
	protected String blank;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String value) {
		this.recordType = value;
	}

	public long getReportMonthYear() {
		return reportMonthYear;
	}

	public void setReportMonthYear(long value) {
		this.reportMonthYear = value;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long value) {
		this.caseNum = value;
	}

	public long getFamilyAffliation() {
		return familyAffliation;
	}

	public void setFamilyAffliation(long value) {
		this.familyAffliation = value;
	}

	public long getDobDt() {
		return dobDt;
	}

	public void setDobDt(long value) {
		this.dobDt = value;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String value) {
		this.ssn = value;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(String value) {
		this.ethnicity = value;
	}

	public String getRace1() {
		return race1;
	}

	public void setRace1(String value) {
		this.race1 = value;
	}

	public String getRace2() {
		return race2;
	}

	public void setRace2(String value) {
		this.race2 = value;
	}

	public String getRace3() {
		return race3;
	}

	public void setRace3(String value) {
		this.race3 = value;
	}

	public String getRace4() {
		return race4;
	}

	public void setRace4(String value) {
		this.race4 = value;
	}

	public String getRace5() {
		return race5;
	}

	public void setRace5(String value) {
		this.race5 = value;
	}

	public String getGenderCd() {
		return genderCd;
	}

	public void setGenderCd(String value) {
		this.genderCd = value;
	}

	public String getRecvBenFedDisabltyStatus() {
		return recvBenFedDisabltyStatus;
	}

	public void setRecvBenFedDisabltyStatus(String value) {
		this.recvBenFedDisabltyStatus = value;
	}

	public String getRecvSupliSecInc() {
		return recvSupliSecInc;
	}

	public void setRecvSupliSecInc(String value) {
		this.recvSupliSecInc = value;
	}

	public String getRelationshipToHoh() {
		return relationshipToHoh;
	}

	public void setRelationshipToHoh(String value) {
		this.relationshipToHoh = value;
	}

	public String getParentWithMinorChld() {
		return parentWithMinorChld;
	}

	public void setParentWithMinorChld(String value) {
		this.parentWithMinorChld = value;
	}

	public String getEducationLevelCd() {
		return educationLevelCd;
	}

	public void setEducationLevelCd(String value) {
		this.educationLevelCd = value;
	}

	public String getCitizenship() {
		return citizenship;
	}

	public void setCitizenship(String value) {
		this.citizenship = value;
	}

	public long getSsiAmt() {
		return ssiAmt;
	}

	public void setSsiAmt(long value) {
		this.ssiAmt = value;
	}

	public long getOtherUnernIncAmt() {
		return otherUnernIncAmt;
	}

	public void setOtherUnernIncAmt(long value) {
		this.otherUnernIncAmt = value;
	}

	// Returns blank exactly as stored; no padding or trimming is applied.
	public String getBlank() {
		return blank;
	}

	public void setBlank(String value) {
		this.blank = value;
	}
}
