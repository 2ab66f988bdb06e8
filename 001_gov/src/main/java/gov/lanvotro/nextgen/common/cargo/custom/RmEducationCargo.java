/*
 * Holds one education record for an individual as mutable fields, each with a plain getter and
 * setter and no logic between them. No method reads a second field, so any mix is accepted, such
 * as an endDt before beginDt, or meetsAttendReqSw and goodCauseNotMeetAttendSw set to the same
 * value. It extends AuditType0Cargo, is Serializable, and has the same actionCd, indvId,
 * rmcChangeSeqNum, rmcTrackId and TYPE members as the other cargo classes here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_EDUCATION: a property per column, named as the column in camel case.
 */
public class RmEducationCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so serialized forms stay compatible across field changes; a field added later
	 * reads back as its default from an older stream.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance; the text is the class's qualified name
	 * minus the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmEducation";

	/**
	 * The char switches and codes read as the zero char (value 0) until a setter runs, not as a
	 * space or a letter.
	 */
	private char actionCd;
	/**
	 * String codes are null until set, and null differs from an empty string, so calling equals on
	 * an unset field throws NullPointerException.
	 */
	private String attendReasonCd;
	private String attendVrfCd;
	private String attendVrfDetail;
	/**
	 * Each Timestamp is stored and returned as the same object, so editing one taken from a getter
	 * also changes this record.
	 */
	private Timestamp attendVrfDt;
	private Timestamp beginDt;
	private char childCareAvailSw;
	private char completionStatusCd;
	private Timestamp coopDt;
	private char currLeadHsDiplSw;
	private char diplomaRequiredSw;
	private String eduLevelVrfCd;
	/**
	 * A long cannot be unset, so a new instance reports 0 here, which reads the same as a real
	 * sequence number of 0.
	 */
	private long eduSeqNum;
	private String educationLevelCd;
	private Timestamp endDt;
	private char enrolledInTrngPrgSw;
	private char enrolledInWorkStudySw;
	private String enrollmentStsCd;
	private Timestamp expectedGradDt;
	private char goodCauseNotMeetAttendSw;
	private Timestamp highSchGradDt;
	private String highSchGradStatusCd;
	private long indvId;
	private String instSchoolName;
	/**
	 * Held as a String, so leading zeros and separators come back exactly as stored.
	 */
	private String instSchoolPhNum;
	private String instSchoolTypeCd;
	private char meetsAttendReqSw;
	private Timestamp nonCoopBeginDt;
	private char planApprovedByWorkerSw;
	/**
	 * The same two tracking numbers appear in every cargo class in this package, and each defaults
	 * to 0.
	 */
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private char studentFitForEmploymentSw;
	private String studentNotFitVrfCd;
	private String trngPrgTypeCd;

	/**
	 * Gives the class constant, never a per-instance value, so two records of this class always
	 * return equal strings.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getAttendReasonCd()
	{
		return attendReasonCd;
	}

	public void setAttendReasonCd(String attendReasonCd)
	{
		this.attendReasonCd = attendReasonCd;
	}

	public String getAttendVrfCd()
	{
		return attendVrfCd;
	}

	public void setAttendVrfCd(String attendVrfCd)
	{
		this.attendVrfCd = attendVrfCd;
	}

	public String getAttendVrfDetail()
	{
		return attendVrfDetail;
	}

	public void setAttendVrfDetail(String attendVrfDetail)
	{
		this.attendVrfDetail = attendVrfDetail;
	}

	public Timestamp getAttendVrfDt()
	{
		return attendVrfDt;
	}

	public void setAttendVrfDt(Timestamp attendVrfDt)
	{
		this.attendVrfDt = attendVrfDt;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	/**
	 * Stores the reference as given; it is not compared with endDt or coopDt.
	 */
	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public char getChildCareAvailSw()
	{
		return childCareAvailSw;
	}

	public void setChildCareAvailSw(char childCareAvailSw)
	{
		this.childCareAvailSw = childCareAvailSw;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public Timestamp getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(Timestamp coopDt)
	{
		this.coopDt = coopDt;
	}

	public char getCurrLeadHsDiplSw()
	{
		return currLeadHsDiplSw;
	}

	public void setCurrLeadHsDiplSw(char currLeadHsDiplSw)
	{
		this.currLeadHsDiplSw = currLeadHsDiplSw;
	}

	public char getDiplomaRequiredSw()
	{
		return diplomaRequiredSw;
	}

	public void setDiplomaRequiredSw(char diplomaRequiredSw)
	{
		this.diplomaRequiredSw = diplomaRequiredSw;
	}

	public String getEduLevelVrfCd()
	{
		return eduLevelVrfCd;
	}

	public void setEduLevelVrfCd(String eduLevelVrfCd)
	{
		this.eduLevelVrfCd = eduLevelVrfCd;
	}

	public long getEduSeqNum()
	{
		return eduSeqNum;
	}

	public void setEduSeqNum(long eduSeqNum)
	{
		this.eduSeqNum = eduSeqNum;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public char getEnrolledInTrngPrgSw()
	{
		return enrolledInTrngPrgSw;
	}

	public void setEnrolledInTrngPrgSw(char enrolledInTrngPrgSw)
	{
		this.enrolledInTrngPrgSw = enrolledInTrngPrgSw;
	}

	public char getEnrolledInWorkStudySw()
	{
		return enrolledInWorkStudySw;
	}

	public void setEnrolledInWorkStudySw(char enrolledInWorkStudySw)
	{
		this.enrolledInWorkStudySw = enrolledInWorkStudySw;
	}

	public String getEnrollmentStsCd()
	{
		return enrollmentStsCd;
	}

	public void setEnrollmentStsCd(String enrollmentStsCd)
	{
		this.enrollmentStsCd = enrollmentStsCd;
	}

	public Timestamp getExpectedGradDt()
	{
		return expectedGradDt;
	}

	public void setExpectedGradDt(Timestamp expectedGradDt)
	{
		this.expectedGradDt = expectedGradDt;
	}

	public char getGoodCauseNotMeetAttendSw()
	{
		return goodCauseNotMeetAttendSw;
	}

	/**
	 * Independent of meetsAttendReqSw: setting one leaves the other as it was.
	 */
	public void setGoodCauseNotMeetAttendSw(char goodCauseNotMeetAttendSw)
	{
		this.goodCauseNotMeetAttendSw = goodCauseNotMeetAttendSw;
	}

	public Timestamp getHighSchGradDt()
	{
		return highSchGradDt;
	}

	public void setHighSchGradDt(Timestamp highSchGradDt)
	{
		this.highSchGradDt = highSchGradDt;
	}

	public String getHighSchGradStatusCd()
	{
		return highSchGradStatusCd;
	}

	public void setHighSchGradStatusCd(String highSchGradStatusCd)
	{
		this.highSchGradStatusCd = highSchGradStatusCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInstSchoolName()
	{
		return instSchoolName;
	}

	public void setInstSchoolName(String instSchoolName)
	{
		this.instSchoolName = instSchoolName;
	}

	public String getInstSchoolPhNum()
	{
		return instSchoolPhNum;
	}

	public void setInstSchoolPhNum(String instSchoolPhNum)
	{
		this.instSchoolPhNum = instSchoolPhNum;
	}

	public String getInstSchoolTypeCd()
	{
		return instSchoolTypeCd;
	}

	public void setInstSchoolTypeCd(String instSchoolTypeCd)
	{
		this.instSchoolTypeCd = instSchoolTypeCd;
	}

	public char getMeetsAttendReqSw()
	{
		return meetsAttendReqSw;
	}

	public void setMeetsAttendReqSw(char meetsAttendReqSw)
	{
		this.meetsAttendReqSw = meetsAttendReqSw;
	}

	public Timestamp getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Timestamp nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public char getPlanApprovedByWorkerSw()
	{
		return planApprovedByWorkerSw;
	}

	public void setPlanApprovedByWorkerSw(char planApprovedByWorkerSw)
	{
		this.planApprovedByWorkerSw = planApprovedByWorkerSw;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getStudentFitForEmploymentSw()
	{
		return studentFitForEmploymentSw;
	}

	public void setStudentFitForEmploymentSw(char studentFitForEmploymentSw)
	{
		this.studentFitForEmploymentSw = studentFitForEmploymentSw;
	}

	public String getStudentNotFitVrfCd()
	{
		return studentNotFitVrfCd;
	}

	public void setStudentNotFitVrfCd(String studentNotFitVrfCd)
	{
		this.studentNotFitVrfCd = studentNotFitVrfCd;
	}

	public String getTrngPrgTypeCd()
	{
		return trngPrgTypeCd;
	}

	public void setTrngPrgTypeCd(String trngPrgTypeCd)
	{
		this.trngPrgTypeCd = trngPrgTypeCd;
	}
}
