/*
 * Holds one case record's dates, codes and single-character fields as plain properties: twenty
 * Timestamps, eight chars, three longs, nine Strings and one java.util.Date. Setters store
 * arguments unchanged and getters return them, so no date is checked against another and no field
 * is derived from a date. Primitive fields read 0 or the char value 0 until set and cannot be
 * null, while every object field starts null. The class adds these to whatever AbstractType1Cargo
 * carries.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of ED_CASE_RECERT_DATES: a property per column, named as the column in camel case.
 */
public class EdCaseRecertDatesCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding a field keeps older serialized instances readable, with the new field
	 * at its default value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDates";

	/**
	 * appointmentSchedSw and certOverrideSw are char while edgClosureApprovalSw is a String, so
	 * the same name ending carries two types; chars compare with == and Strings need equals.
	 */
	private char appointmentSchedSw;
	/**
	 * caseNum, edgNum and recertReviewSeqNum are long and read 0 when unset, so a zero cannot be
	 * told apart from a value that was never set.
	 */
	private long caseNum;
	private char certOverrideSw;
	private String edgClosureApprovalSw;
	private long edgNum;
	/**
	 * Nothing here requires effBeginDt to be before effEndDt; either setter accepts any value,
	 * null included.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * The 1046 and 2240 groups each carry due, print and received dates, while the 1830 group has
	 * due and print dates plus the char form1830PrintInd and no received date.
	 */
	private Timestamp form1046DueDt;
	private Timestamp form1046PrintDt;
	private Timestamp form1046ReceivedDt;
	private Timestamp form1830DueDt;
	private Timestamp form1830PrintDt;
	/**
	 * A char beside form1830PrintDt; setting either one does not change the other.
	 */
	private char form1830PrintInd;
	private Timestamp form2240DueDt;
	private Timestamp form2240PrintDt;
	private Timestamp form2240ReceivedDt;
	/**
	 * A String like edgClosureApprovalSw, not a char like histNavInd.
	 */
	private String fsDaEdgSw;
	private char histNavInd;
	private Timestamp interviewDueDt;
	private String interviewStatusCd;
	/**
	 * midCertEndDt and semiAnnualReviewDt are independent Timestamps; neither is derived from the
	 * effective dates.
	 */
	private Timestamp midCertEndDt;
	private char overrideInd;
	private String processId;
	private String programCd;
	private String rdFormDocCd;
	/**
	 * The four recertReview dates are separate fields with no order enforced, and setting
	 * recertReviewCompDt does not touch recertReviewTimelySw, which callers set themselves.
	 */
	private Timestamp recertReviewAppFileDt;
	private Timestamp recertReviewCompDt;
	private Timestamp recertReviewDueDt;
	private long recertReviewSeqNum;
	private Timestamp recertReviewStartDt;
	private char recertReviewTimelySw;
	/**
	 * The only java.util.Date field; a Timestamp can be passed in since Timestamp extends Date,
	 * but getReschInterviewDt returns it typed as Date. Timestamp.equals returns false for any
	 * object that is not a Timestamp, so comparing a plain Date here with schInterviewDt through
	 * equals fails even for the same instant, while comparing getTime() values does not.
	 */
	private Date reschInterviewDt;
	private Timestamp reviewPacketReceivedDt;
	/**
	 * reviewPacketReceivedSw and reviewPacketReceivedDt are set independently, so one can be
	 * present while the other is unset.
	 */
	private char reviewPacketReceivedSw;
	private String reviewPendingCd;
	/**
	 * schInterviewDt and schIntvMethodCd are set separately; a date can be stored with no method
	 * code and the reverse.
	 */
	private Timestamp schInterviewDt;
	private String schIntvMethodCd;
	private Timestamp semiAnnualReviewDt;
	private Timestamp sysEstEligEndDtOvr;
	/**
	 * A plain String held for callers; getUser and setUser do no lookup or check.
	 */
	private String user;
	/**
	 * A char reading the char value 0 until set; changing it neither clears nor reads any other
	 * field.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAppointmentSchedSw()
	{
		return appointmentSchedSw;
	}

	public void setAppointmentSchedSw(char appointmentSchedSw)
	{
		this.appointmentSchedSw = appointmentSchedSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCertOverrideSw()
	{
		return certOverrideSw;
	}

	public void setCertOverrideSw(char certOverrideSw)
	{
		this.certOverrideSw = certOverrideSw;
	}

	public String getEdgClosureApprovalSw()
	{
		return edgClosureApprovalSw;
	}

	public void setEdgClosureApprovalSw(String edgClosureApprovalSw)
	{
		this.edgClosureApprovalSw = edgClosureApprovalSw;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public Timestamp getForm1046DueDt()
	{
		return form1046DueDt;
	}

	public void setForm1046DueDt(Timestamp form1046DueDt)
	{
		this.form1046DueDt = form1046DueDt;
	}

	public Timestamp getForm1046PrintDt()
	{
		return form1046PrintDt;
	}

	public void setForm1046PrintDt(Timestamp form1046PrintDt)
	{
		this.form1046PrintDt = form1046PrintDt;
	}

	public Timestamp getForm1046ReceivedDt()
	{
		return form1046ReceivedDt;
	}

	public void setForm1046ReceivedDt(Timestamp form1046ReceivedDt)
	{
		this.form1046ReceivedDt = form1046ReceivedDt;
	}

	public Timestamp getForm1830DueDt()
	{
		return form1830DueDt;
	}

	public void setForm1830DueDt(Timestamp form1830DueDt)
	{
		this.form1830DueDt = form1830DueDt;
	}

	public Timestamp getForm1830PrintDt()
	{
		return form1830PrintDt;
	}

	public void setForm1830PrintDt(Timestamp form1830PrintDt)
	{
		this.form1830PrintDt = form1830PrintDt;
	}

	public char getForm1830PrintInd()
	{
		return form1830PrintInd;
	}

	public void setForm1830PrintInd(char form1830PrintInd)
	{
		this.form1830PrintInd = form1830PrintInd;
	}

	public Timestamp getForm2240DueDt()
	{
		return form2240DueDt;
	}

	public void setForm2240DueDt(Timestamp form2240DueDt)
	{
		this.form2240DueDt = form2240DueDt;
	}

	public Timestamp getForm2240PrintDt()
	{
		return form2240PrintDt;
	}

	public void setForm2240PrintDt(Timestamp form2240PrintDt)
	{
		this.form2240PrintDt = form2240PrintDt;
	}

	public Timestamp getForm2240ReceivedDt()
	{
		return form2240ReceivedDt;
	}

	public void setForm2240ReceivedDt(Timestamp form2240ReceivedDt)
	{
		this.form2240ReceivedDt = form2240ReceivedDt;
	}

	public String getFsDaEdgSw()
	{
		return fsDaEdgSw;
	}

	public void setFsDaEdgSw(String fsDaEdgSw)
	{
		this.fsDaEdgSw = fsDaEdgSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public Timestamp getInterviewDueDt()
	{
		return interviewDueDt;
	}

	public void setInterviewDueDt(Timestamp interviewDueDt)
	{
		this.interviewDueDt = interviewDueDt;
	}

	public String getInterviewStatusCd()
	{
		return interviewStatusCd;
	}

	public void setInterviewStatusCd(String interviewStatusCd)
	{
		this.interviewStatusCd = interviewStatusCd;
	}

	public Timestamp getMidCertEndDt()
	{
		return midCertEndDt;
	}

	public void setMidCertEndDt(Timestamp midCertEndDt)
	{
		this.midCertEndDt = midCertEndDt;
	}

	public char getOverrideInd()
	{
		return overrideInd;
	}

	public void setOverrideInd(char overrideInd)
	{
		this.overrideInd = overrideInd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getRdFormDocCd()
	{
		return rdFormDocCd;
	}

	public void setRdFormDocCd(String rdFormDocCd)
	{
		this.rdFormDocCd = rdFormDocCd;
	}

	public Timestamp getRecertReviewAppFileDt()
	{
		return recertReviewAppFileDt;
	}

	public void setRecertReviewAppFileDt(Timestamp recertReviewAppFileDt)
	{
		this.recertReviewAppFileDt = recertReviewAppFileDt;
	}

	public Timestamp getRecertReviewCompDt()
	{
		return recertReviewCompDt;
	}

	public void setRecertReviewCompDt(Timestamp recertReviewCompDt)
	{
		this.recertReviewCompDt = recertReviewCompDt;
	}

	public Timestamp getRecertReviewDueDt()
	{
		return recertReviewDueDt;
	}

	public void setRecertReviewDueDt(Timestamp recertReviewDueDt)
	{
		this.recertReviewDueDt = recertReviewDueDt;
	}

	public long getRecertReviewSeqNum()
	{
		return recertReviewSeqNum;
	}

	public void setRecertReviewSeqNum(long recertReviewSeqNum)
	{
		this.recertReviewSeqNum = recertReviewSeqNum;
	}

	public Timestamp getRecertReviewStartDt()
	{
		return recertReviewStartDt;
	}

	public void setRecertReviewStartDt(Timestamp recertReviewStartDt)
	{
		this.recertReviewStartDt = recertReviewStartDt;
	}

	public char getRecertReviewTimelySw()
	{
		return recertReviewTimelySw;
	}

	public void setRecertReviewTimelySw(char recertReviewTimelySw)
	{
		this.recertReviewTimelySw = recertReviewTimelySw;
	}

	/**
	 * Returns the stored object itself, so changing it through setTime alters this cargo's value
	 * too; the Timestamp getters return their fields the same way.
	 */
	public Date getReschInterviewDt()
	{
		return reschInterviewDt;
	}

	public void setReschInterviewDt(Date reschInterviewDt)
	{
		this.reschInterviewDt = reschInterviewDt;
	}

	public Timestamp getReviewPacketReceivedDt()
	{
		return reviewPacketReceivedDt;
	}

	public void setReviewPacketReceivedDt(Timestamp reviewPacketReceivedDt)
	{
		this.reviewPacketReceivedDt = reviewPacketReceivedDt;
	}

	public char getReviewPacketReceivedSw()
	{
		return reviewPacketReceivedSw;
	}

	public void setReviewPacketReceivedSw(char reviewPacketReceivedSw)
	{
		this.reviewPacketReceivedSw = reviewPacketReceivedSw;
	}

	public String getReviewPendingCd()
	{
		return reviewPendingCd;
	}

	public void setReviewPendingCd(String reviewPendingCd)
	{
		this.reviewPendingCd = reviewPendingCd;
	}

	public Timestamp getSchInterviewDt()
	{
		return schInterviewDt;
	}

	public void setSchInterviewDt(Timestamp schInterviewDt)
	{
		this.schInterviewDt = schInterviewDt;
	}

	public String getSchIntvMethodCd()
	{
		return schIntvMethodCd;
	}

	public void setSchIntvMethodCd(String schIntvMethodCd)
	{
		this.schIntvMethodCd = schIntvMethodCd;
	}

	public Timestamp getSemiAnnualReviewDt()
	{
		return semiAnnualReviewDt;
	}

	public void setSemiAnnualReviewDt(Timestamp semiAnnualReviewDt)
	{
		this.semiAnnualReviewDt = semiAnnualReviewDt;
	}

	public Timestamp getSysEstEligEndDtOvr()
	{
		return sysEstEligEndDtOvr;
	}

	public void setSysEstEligEndDtOvr(Timestamp sysEstEligEndDtOvr)
	{
		this.sysEstEligEndDtOvr = sysEstEligEndDtOvr;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
