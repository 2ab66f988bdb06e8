/*
 * Holds one education or training record for an individual in private fields, each paired with a
 * getter and setter that pass the value straight through. The class does no validation, parsing or
 * defaulting, so whatever a caller stores is what the next caller reads, including null. Apart
 * from two long fields, every value is kept as a String, dates included. Being Serializable, a
 * filled instance can be written and read as one unit with all its fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMIndvEducation implements Serializable
{
	/**
	 * Because the serial version is pinned at 1L, serialized copies stay readable when fields
	 * change. Added fields read back as null or 0, and removed ones are skipped.
	 */
	private static final long serialVersionUID = 1L;

	private String attendReasonCd;
	private String attendVrfCd;
	private String attendVrfDetail;
	private String attendVrfDt;
	/**
	 * beginDt and endDt are independent Strings. No code here orders them or rejects an end date
	 * that comes before the begin date.
	 */
	private String beginDt;
	private String childCareAvailSw;
	private String coopDt;
	private String currLeadHsDiplSw;
	private String diplomaRequiredSw;
	private String eduLevelVrfCd;
	/**
	 * This primitive starts at 0 on a new instance. A caller that never sets it sends 0, which is
	 * indistinguishable from an explicit 0.
	 */
	private long eduSeqNum;
	private String educationLevelCd;
	private String endDt;
	private String enrolledInTrngPrgSw;
	private String enrolledInWorkStudySw;
	private String enrollmentStsCd;
	/**
	 * Like the other dates, this is free text. No format is imposed, so "2024-01-05" and
	 * "01/05/2024" are both accepted and compare differently as Strings.
	 */
	private String expectedGradDt;
	private String firstName;
	private String goodCauseNotMeetAttendSw;
	private String highSchGradDt;
	private String highSchGradStatusCd;
	/**
	 * This long starts at 0. RMIndvDisability, RMIndvHouseHoldStatus and RMSelfEmploymentIncome
	 * keep indvId as a String, so moving the value between them needs a parse in one direction and
	 * String.valueOf in the other.
	 */
	private long indvId;
	private String instSchoolName;
	/**
	 * Kept as a String, the number keeps leading zeros and separators. Stored as a long, "0123"
	 * would come back as 123.
	 */
	private String instSchoolPhNum;
	private String instSchoolTypeCd;
	/**
	 * firstName and lastName are set independently. Neither setter touches the other, so a caller
	 * that changes the person must set both.
	 */
	private String lastName;
	private String meetsAttendReqSw;
	private String nonCoopBeginDt;
	private String planApprovedByWorkerSw;
	/**
	 * All the text fields, this one included, start as null. Readers should guard against null
	 * before calling methods such as equals on the returned value.
	 */
	private String selfServiceChangeType;
	private String studentFitForEmploymentSw;
	private String studentNotFitVrfCd;
	private String trngPrgTypeCd;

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

	public String getAttendVrfDt()
	{
		return attendVrfDt;
	}

	public void setAttendVrfDt(String attendVrfDt)
	{
		this.attendVrfDt = attendVrfDt;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getChildCareAvailSw()
	{
		return childCareAvailSw;
	}

	public void setChildCareAvailSw(String childCareAvailSw)
	{
		this.childCareAvailSw = childCareAvailSw;
	}

	public String getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(String coopDt)
	{
		this.coopDt = coopDt;
	}

	public String getCurrLeadHsDiplSw()
	{
		return currLeadHsDiplSw;
	}

	public void setCurrLeadHsDiplSw(String currLeadHsDiplSw)
	{
		this.currLeadHsDiplSw = currLeadHsDiplSw;
	}

	public String getDiplomaRequiredSw()
	{
		return diplomaRequiredSw;
	}

	public void setDiplomaRequiredSw(String diplomaRequiredSw)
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

	/**
	 * Returns the primitive directly, so the result is never null. An unset value reads as 0.
	 */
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

	public String getEndDt()
	{
		return endDt;
	}

	public void setEndDt(String endDt)
	{
		this.endDt = endDt;
	}

	public String getEnrolledInTrngPrgSw()
	{
		return enrolledInTrngPrgSw;
	}

	public void setEnrolledInTrngPrgSw(String enrolledInTrngPrgSw)
	{
		this.enrolledInTrngPrgSw = enrolledInTrngPrgSw;
	}

	public String getEnrolledInWorkStudySw()
	{
		return enrolledInWorkStudySw;
	}

	public void setEnrolledInWorkStudySw(String enrolledInWorkStudySw)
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

	public String getExpectedGradDt()
	{
		return expectedGradDt;
	}

	public void setExpectedGradDt(String expectedGradDt)
	{
		this.expectedGradDt = expectedGradDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGoodCauseNotMeetAttendSw()
	{
		return goodCauseNotMeetAttendSw;
	}

	public void setGoodCauseNotMeetAttendSw(String goodCauseNotMeetAttendSw)
	{
		this.goodCauseNotMeetAttendSw = goodCauseNotMeetAttendSw;
	}

	public String getHighSchGradDt()
	{
		return highSchGradDt;
	}

	public void setHighSchGradDt(String highSchGradDt)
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

	/**
	 * Returns 0 when no id has been set, because the field is a primitive long.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Takes a primitive, so null cannot be stored. Passing a null Long from a caller fails with
	 * NullPointerException during unboxing, before this method runs.
	 */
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

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMeetsAttendReqSw()
	{
		return meetsAttendReqSw;
	}

	public void setMeetsAttendReqSw(String meetsAttendReqSw)
	{
		this.meetsAttendReqSw = meetsAttendReqSw;
	}

	public String getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(String nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}

	public String getPlanApprovedByWorkerSw()
	{
		return planApprovedByWorkerSw;
	}

	public void setPlanApprovedByWorkerSw(String planApprovedByWorkerSw)
	{
		this.planApprovedByWorkerSw = planApprovedByWorkerSw;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getStudentFitForEmploymentSw()
	{
		return studentFitForEmploymentSw;
	}

	public void setStudentFitForEmploymentSw(String studentFitForEmploymentSw)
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
