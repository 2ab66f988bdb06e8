/*
 * Holds one person's disability record: begin, end, onset and facility-entry dates, diagnosis and
 * facility codes, sequence numbers and a set of yes/no flags. It has no logic beyond paired
 * accessors that store and return each value as given.
 */
package com.ixbevia.IE.vos;

import java.io.Serializable;
import java.util.Date;

public class PersonDisability implements Serializable{
	/**
	 * Kept fixed so that serialized records still read back after compatible class changes.
	 */
	private static final long serialVersionUID = -6680693441269348394L;

	private boolean addistionaldisabilitysw;
	private Date begindate;
	private boolean blinddeafsw ;
	private String diagnosiscd;
	/**
	 * The long fields here (diagnosisseqnum, dlnnum, historyseq, personId and toadeafblingid)
	 * start at 0, so a caller reading one that was never set gets 0, not null.
	 */
	private long diagnosisseqnum;
	private Date disabilityonsetdt;
	private long dlnnum;
	private Date enddate;
	private Date facilityentereddt;
	private String facilitytypecd;
	private long historyseq;
	private long personId;
	/**
	 * These explicit false initializers match the default Java already gives an unset boolean, so
	 * every flag in the class starts false either way.
	 */
	private boolean  institutionlized =false;
	private boolean  intendreturn6months= false ;
	private boolean  meetsdisabilitycriteriasw = false ;
	private boolean	 remain30dayssw = false;
	private boolean ssissadduapprovesw=false;
	private long  toadeafblingid;
	/**
	 * Stored as a free String rather than an enum, so any value is accepted without checking.
	 */
	private String  typeofassistancecd;
	public boolean isAddistionaldisabilitysw() {
		return addistionaldisabilitysw;
	}
	public void setAddistionaldisabilitysw(boolean addistionaldisabilitysw) {
		this.addistionaldisabilitysw = addistionaldisabilitysw;
	}
	/**
	 * Returns the stored Date object itself, so changing the returned Date changes this record
	 * too; the same holds for every Date getter and setter here.
	 */
	public Date getBegindate() {
		return begindate;
	}
	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}
	public boolean isBlinddeafsw() {
		return blinddeafsw;
	}
	public void setBlinddeafsw(boolean blinddeafsw) {
		this.blinddeafsw = blinddeafsw;
	}
	public String getDiagnosiscd() {
		return diagnosiscd;
	}
	public void setDiagnosiscd(String diagnosiscd) {
		this.diagnosiscd = diagnosiscd;
	}
	public long getDiagnosisseqnum() {
		return diagnosisseqnum;
	}
	public void setDiagnosisseqnum(long diagnosisseqnum) {
		this.diagnosisseqnum = diagnosisseqnum;
	}
	public Date getDisabilityonsetdt() {
		return disabilityonsetdt;
	}
	public void setDisabilityonsetdt(Date disabilityonsetdt) {
		this.disabilityonsetdt = disabilityonsetdt;
	}
	public long getDlnnum() {
		return dlnnum;
	}
	public void setDlnnum(long dlnnum) {
		this.dlnnum = dlnnum;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public Date getFacilityentereddt() {
		return facilityentereddt;
	}
	public void setFacilityentereddt(Date facilityentereddt) {
		this.facilityentereddt = facilityentereddt;
	}
	public String getFacilitytypecd() {
		return facilitytypecd;
	}
	public void setFacilitytypecd(String facilitytypecd) {
		this.facilitytypecd = facilitytypecd;
	}
	public long getHistoryseq() {
		return historyseq;
	}
	public void setHistoryseq(long historyseq) {
		this.historyseq = historyseq;
	}
	public long getPersonId() {
		return personId;
	}
	public void setPersonId(long personId) {
		this.personId = personId;
	}
	public boolean isInstitutionlized() {
		return institutionlized;
	}
	public void setInstitutionlized(boolean institutionlized) {
		this.institutionlized = institutionlized;
	}
	public boolean isIntendreturn6months() {
		return intendreturn6months;
	}
	public void setIntendreturn6months(boolean intendreturn6months) {
		this.intendreturn6months = intendreturn6months;
	}
	public boolean isMeetsdisabilitycriteriasw() {
		return meetsdisabilitycriteriasw;
	}
	public void setMeetsdisabilitycriteriasw(boolean meetsdisabilitycriteriasw) {
		this.meetsdisabilitycriteriasw = meetsdisabilitycriteriasw;
	}
	public boolean isRemain30dayssw() {
		return remain30dayssw;
	}
	public void setRemain30dayssw(boolean remain30dayssw) {
		this.remain30dayssw = remain30dayssw;
	}
	public boolean isSsissadduapprovesw() {
		return ssissadduapprovesw;
	}
	public void setSsissadduapprovesw(boolean ssissadduapprovesw) {
		this.ssissadduapprovesw = ssissadduapprovesw;
	}
	public long getToadeafblingid() {
		return toadeafblingid;
	}
	public void setToadeafblingid(long toadeafblingid) {
		this.toadeafblingid = toadeafblingid;
	}
	public String getTypeofassistancecd() {
		return typeofassistancecd;
	}
	public void setTypeofassistancecd(String typeofassistancecd) {
		this.typeofassistancecd = typeofassistancecd;
	}
	/**
	 * The two flags behind these accessors are declared after the methods, at the end of the
	 * class; where a field sits in the source does not affect Java.
	 */
	public boolean isTitleXIXFacility() {
		return TitleXIXFacility;
	}
	public void setTitleXIXFacility(boolean titleXIXFacility) {
		TitleXIXFacility = titleXIXFacility;
	}
	public boolean isExpectedToMove() {
		return ExpectedToMove;
	}
	public void setExpectedToMove(boolean expectedToMove) {
		ExpectedToMove = expectedToMove;
	}
	/**
	 * Initialized at construction like the fields above, so both flags start false.
	 */
	private boolean TitleXIXFacility =false;
	private boolean ExpectedToMove =false;

	
	
	
}
