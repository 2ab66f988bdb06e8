/*
 * Carries one referral row: a name, individualId, referral and start dates, a referred-to code,
 * tribal service area and several yes/no-style String flags. Each property is a plain
 * getter/setter pair with no checks or links between fields. isCaseDataChanged always answers
 * false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class WoRCReferralCustomDynaCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo{
	
	private String name;
    /**
     * Both Timestamps are null until set and are kept by reference, not copied.
     */
    private Timestamp dateReffered;
    private Timestamp startDate;
    /**
     * These flags, and exemptFromJOBS and volunteer, are free Strings. No allowed values are
     * enforced, and the class does not stop more than one of the three household flags being set
     * at once.
     */
    private String singleParent;
    private String twoParent;
    private String nonParentTeen;
	private String completedRecord;
    /**
     * Held as a String here, so any id text is accepted without conversion or checking.
     */
    private String individualId;
    private String referredToCd;
	private String tribalServiceArea;
	private String exemptFromJOBS;
	private String volunteer;
		
	public String getTribalServiceArea() {
		return tribalServiceArea;
	}

	public void setTribalServiceArea(String tribalServiceArea) {
		this.tribalServiceArea = tribalServiceArea;
	}

	public String getVolunteer() { return volunteer; }

	/**
	 * Writes its argument into the volunteer field read by getVolunteer.
	 */
	public void setVolunteer(String tanfVolunteer) { this.volunteer = tanfVolunteer; }
	
	public String getReferredToCd() {
		return referredToCd;
	}
	
	public void setReferredToCd(String referredToCd) {
		this.referredToCd = referredToCd;
	}
	
	public String getIndividualId() {
		return individualId;
	}
	
	public void setIndividualId(String individualId) {
		this.individualId = individualId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Timestamp getDateReffered() {
		return dateReffered;
	}
	
	public void setDateReffered(Timestamp dateReffered) {
		this.dateReffered = dateReffered;
	}
	
	public Timestamp getStartDate() {
		return startDate;
	}
	
	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}
	
	public String getSingleParent() {
		return singleParent;
	}
	
	public void setSingleParent(String singleParent) {
		this.singleParent = singleParent;
	}
	
	public String getTwoParent() {
		return twoParent;
	}
	
	public void setTwoParent(String twoParent) {
		this.twoParent = twoParent;
	}
	
	public String getNonParentTeen() {
		return nonParentTeen;
	}
	
	public void setNonParentTeen(String nonParentTeen) {
		this.nonParentTeen = nonParentTeen;
	}
	
	public String getCompletedRecord() {
		return completedRecord;
	}
	
	public void setCompletedRecord(String completedRecord) {
		this.completedRecord = completedRecord;
	}
	
	/**
	 * Returns false for any argument, including null, without comparing any field.
	 */
	public boolean isCaseDataChanged(ICaseDataChangeCargo arg0) {
		return false;
	}

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralDynaCustom";
	
	public String getExemptFromJOBS() {
	  return exemptFromJOBS;
	}

	/**
	 * Stores the value unchanged. As with the other flags, no check limits what the string may
	 * hold.
	 */
	public void setExemptFromJOBS(String exemptFromJOBS) {
		this.exemptFromJOBS = exemptFromJOBS;
	}

}
