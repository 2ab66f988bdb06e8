/*
 * Carries one education record for an individual as a mutable bean: enrollment and school details,
 * verification codes, effective and cooperation dates, and many one-character switches. Every
 * getter returns its field and every setter overwrites it with no validation. A fresh object
 * therefore holds null for object fields, 0 for indvId, false for ssDataChanged and the char value
 * 0 for each char switch. getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_EDUCATION: a property per column, named as the column in camel case.
 */
public class DcEducationCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L so the JVM does not compute a serial version from the fields; changing it makes
	 * earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Built from the package name plus DcEducation, without the Cargo suffix of the class name;
	 * getTYPE returns it as is.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEducation";

	private String attendVrfCd;
	private char childCareAvailSw;
	private Timestamp coopDt;
	private Timestamp discoveryDt;
	/**
	 * Code fields such as this one accept any String, including null or empty; no list of allowed
	 * codes is checked here.
	 */
	private String eduLevelVrfCd;
	private String educationLevelCd;
	/**
	 * Begin and end are set independently; nothing here keeps effBeginDt at or before effEndDt.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String elgStuRsn;
	private String elgStuRsnVrfCd;
	private char enrolledInTrngPrgSw;
	private char enrolledInWorkStudySw;
	private String enrollmentStsCd;
	private String grdVrfCd;
	/**
	 * The only java.util.Date field in the class; the other dates are java.sql.Timestamp, a Date
	 * subclass, so a Timestamp can be passed to setHighSchGradDt but not the reverse.
	 */
	private Date highSchGradDt;
	private char histNavInd;
	private char indvChildPhyCareSw;
	/**
	 * Primitive long: a record whose individual id was never set reads 0.
	 */
	private long indvId;
	private String instSchoolName;
	private String instSchoolTypeCd;
	private String medicaidStsCd;
	private char meetsAttendReqSw;
	/**
	 * Independent of coopDt; both can be set, both null, or either one alone.
	 */
	private Timestamp nonCoopBeginDt;
	private Timestamp reportDt;
	private char satisfactoryProgressSw;
	private String satisfactoryProgressVrfCd;
	/**
	 * Primitive boolean, false until setSsDataChanged(true) is called.
	 */
	private boolean ssDataChanged;
	private String ssDisplayMessage;
	/**
	 * Stored as one char; any char, including the default 0, is accepted.
	 */
	private char stuMealPlan;
	private char studentFitForEmploymentSw;
	/**
	 * Held as a String, while the other switches in this class are single chars.
	 */
	private String timelySw;
	private String trngPrgTypeCd;
	private Timestamp verfReceivedDt;
	/**
	 * Defaults to the char value 0, which is neither a letter nor a space.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAttendVrfCd()
	{
		return attendVrfCd;
	}

	public void setAttendVrfCd(String attendVrfCd)
	{
		this.attendVrfCd = attendVrfCd;
	}

	public char getChildCareAvailSw()
	{
		return childCareAvailSw;
	}

	public void setChildCareAvailSw(char childCareAvailSw)
	{
		this.childCareAvailSw = childCareAvailSw;
	}

	public Timestamp getCoopDt()
	{
		return coopDt;
	}

	public void setCoopDt(Timestamp coopDt)
	{
		this.coopDt = coopDt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getEduLevelVrfCd()
	{
		return eduLevelVrfCd;
	}

	public void setEduLevelVrfCd(String eduLevelVrfCd)
	{
		this.eduLevelVrfCd = eduLevelVrfCd;
	}

	public String getEducationLevelCd()
	{
		return educationLevelCd;
	}

	public void setEducationLevelCd(String educationLevelCd)
	{
		this.educationLevelCd = educationLevelCd;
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

	public String getElgStuRsn()
	{
		return elgStuRsn;
	}

	public void setElgStuRsn(String elgStuRsn)
	{
		this.elgStuRsn = elgStuRsn;
	}

	public String getElgStuRsnVrfCd()
	{
		return elgStuRsnVrfCd;
	}

	public void setElgStuRsnVrfCd(String elgStuRsnVrfCd)
	{
		this.elgStuRsnVrfCd = elgStuRsnVrfCd;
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

	public String getGrdVrfCd()
	{
		return grdVrfCd;
	}

	public void setGrdVrfCd(String grdVrfCd)
	{
		this.grdVrfCd = grdVrfCd;
	}

	public Date getHighSchGradDt()
	{
		return highSchGradDt;
	}

	/**
	 * Accepts any Date subclass; a Timestamp passed here is stored as that same object, with its
	 * nanoseconds kept.
	 */
	public void setHighSchGradDt(Date highSchGradDt)
	{
		this.highSchGradDt = highSchGradDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIndvChildPhyCareSw()
	{
		return indvChildPhyCareSw;
	}

	public void setIndvChildPhyCareSw(char indvChildPhyCareSw)
	{
		this.indvChildPhyCareSw = indvChildPhyCareSw;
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

	public String getInstSchoolTypeCd()
	{
		return instSchoolTypeCd;
	}

	public void setInstSchoolTypeCd(String instSchoolTypeCd)
	{
		this.instSchoolTypeCd = instSchoolTypeCd;
	}

	public String getMedicaidStsCd()
	{
		return medicaidStsCd;
	}

	public void setMedicaidStsCd(String medicaidStsCd)
	{
		this.medicaidStsCd = medicaidStsCd;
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

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSatisfactoryProgressSw()
	{
		return satisfactoryProgressSw;
	}

	public void setSatisfactoryProgressSw(char satisfactoryProgressSw)
	{
		this.satisfactoryProgressSw = satisfactoryProgressSw;
	}

	public String getSatisfactoryProgressVrfCd()
	{
		return satisfactoryProgressVrfCd;
	}

	public void setSatisfactoryProgressVrfCd(String satisfactoryProgressVrfCd)
	{
		this.satisfactoryProgressVrfCd = satisfactoryProgressVrfCd;
	}

	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	/**
	 * Stores the reference as given; passing null clears the message.
	 */
	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public char getStuMealPlan()
	{
		return stuMealPlan;
	}

	public void setStuMealPlan(char stuMealPlan)
	{
		this.stuMealPlan = stuMealPlan;
	}

	public char getStudentFitForEmploymentSw()
	{
		return studentFitForEmploymentSw;
	}

	public void setStudentFitForEmploymentSw(char studentFitForEmploymentSw)
	{
		this.studentFitForEmploymentSw = studentFitForEmploymentSw;
	}

	public String getTimelySw()
	{
		return timelySw;
	}

	/**
	 * Takes a String, so a caller copying a char timelySw from a sibling cargo must convert it
	 * first, for example String.valueOf('Y') gives "Y".
	 */
	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}

	public String getTrngPrgTypeCd()
	{
		return trngPrgTypeCd;
	}

	public void setTrngPrgTypeCd(String trngPrgTypeCd)
	{
		this.trngPrgTypeCd = trngPrgTypeCd;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
