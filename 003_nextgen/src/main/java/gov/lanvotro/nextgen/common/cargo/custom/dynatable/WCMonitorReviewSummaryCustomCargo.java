/*
 * Carries one monitor-review summary row: program name and number, reviewer, case manager, county,
 * review date, status code and next anticipated review date. Every property is a plain
 * getter/setter pair with no checks. getTYPE returns a fixed string, and isCaseDataChanged always
 * answers false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class WCMonitorReviewSummaryCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	
	private String programName;
	private String reviewerName;
	private String caseManagerName;
	private String countyName;
	/**
	 * Both Timestamps are null until set and are stored by reference. The class does not check
	 * that the next anticipated date comes after reviewDt.
	 */
	private Timestamp nextAnticipatedReviewDate;
    private Timestamp reviewDt;
    private String reviewStatusCd;
    /**
     * This is a primitive long, so it reads as 0 until setProgNumber is called.
     */
    private long progNumber;
  	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WCMonitorReviewSummaryCustom";
	
	/**
	 * Unlike getType in the withholding cargo, this accessor is an instance method, so an object
	 * is needed to read the constant.
	 */
	public String getTYPE() {
		return TYPE;
	}

	public String getReviewerName() {
		return reviewerName;
	}
	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}
	public String getCaseManagerName() {
		return caseManagerName;
	}
	public void setCaseManagerName(String caseManagerName) {
		this.caseManagerName = caseManagerName;
	}
	public String getCountyName() {
		return countyName;
	}
	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	
	public Timestamp getNextAnticipatedReviewDate() {
		return nextAnticipatedReviewDate;
	}

	public void setNextAnticipatedReviewDate(Timestamp nextAnticipatedReviewDate) {
		this.nextAnticipatedReviewDate = nextAnticipatedReviewDate;
	}

	public void setProgramName(String programName) {
		this.programName = programName;
	}

	public String getProgramName() {
		return programName;
	}
	
	public Timestamp getReviewDt() {
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt) {
		this.reviewDt = reviewDt;
	}
	
	public String getReviewStatusCd() {
		return reviewStatusCd;
	}

	public void setReviewStatusCd(String reviewStatusCd) {
		this.reviewStatusCd = reviewStatusCd;
	}

	public long getProgNumber() {
		return progNumber;
	}

	public void setProgNumber(long progNumber) {
		this.progNumber = progNumber;
	}

	/**
	 * Ignores its argument and returns false, so this row never counts as changed.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}
	
}
