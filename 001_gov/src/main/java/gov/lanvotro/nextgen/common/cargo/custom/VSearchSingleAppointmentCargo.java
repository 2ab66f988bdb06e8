package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SEARCH_SINGLE_APPOINTMENT: a property per column, named as the column in camel case.
 */
public class VSearchSingleAppointmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSearchSingleAppointment";

	private String appointmentType;
	/**
	 * Both appointment times are mutable java.sql.Timestamp objects kept by reference, so a caller
	 * that later changes an object it passed in also changes this bean; nothing here checks that
	 * the begin time comes before the end time.
	 */
	private Timestamp apptBegDatetime;
	private Timestamp apptEndDatetime;
	/**
	 * apptId and apptSeriesId are primitive longs, so an appointment with no series still reads 0
	 * for apptSeriesId instead of null.
	 */
	private long apptId;
	private String apptModeCd;
	private long apptSeriesId;
	private String apptStatusCd;
	private String apptTypeCd;
	/**
	 * The date of birth is kept as a String, so it is returned exactly as set, with no date
	 * parsing or format check.
	 */
	private String dobDt;
	/**
	 * effBeginDt, like the appointment times, stays null until set, so callers reading it must
	 * handle null.
	 */
	private Timestamp effBeginDt;
	private char histNavInd;
	private char isGrpApptSw;
	private long officeNum;
	private String programCd;
	private String queueCd;
	private String singleOrMultipleType;
	/**
	 * An int, so whatever number is passed is kept as is within the int range, and a never-set
	 * value reads 0.
	 */
	private int ssn;
	private String t1AppNum;
	private String t2FirstName;
	private String t2LastName;
	private String t2MidName;
	/**
	 * t3EmpId and t4EmpId are separate long fields; the name parts t3FirstName to t3SufxName sit
	 * beside t3EmpId, and no setter keeps the two groups in step.
	 */
	private long t3EmpId;
	private String t3FirstName;
	private String t3LastName;
	private String t3MidName;
	private String t3SufxName;
	private String t4AppNum;
	private long t4EmpId;
	/**
	 * unitNum and officeNum are longs here, so both read 0 when the row set neither column.
	 */
	private long unitNum;
	private char userActiveSw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppointmentType()
	{
		return appointmentType;
	}

	public void setAppointmentType(String appointmentType)
	{
		this.appointmentType = appointmentType;
	}

	public Timestamp getApptBegDatetime()
	{
		return apptBegDatetime;
	}

	/**
	 * Stores the given reference directly; passing null clears the begin time, and
	 * getApptBegDatetime then returns null.
	 */
	public void setApptBegDatetime(Timestamp apptBegDatetime)
	{
		this.apptBegDatetime = apptBegDatetime;
	}

	public Timestamp getApptEndDatetime()
	{
		return apptEndDatetime;
	}

	public void setApptEndDatetime(Timestamp apptEndDatetime)
	{
		this.apptEndDatetime = apptEndDatetime;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public String getApptModeCd()
	{
		return apptModeCd;
	}

	public void setApptModeCd(String apptModeCd)
	{
		this.apptModeCd = apptModeCd;
	}

	public long getApptSeriesId()
	{
		return apptSeriesId;
	}

	public void setApptSeriesId(long apptSeriesId)
	{
		this.apptSeriesId = apptSeriesId;
	}

	public String getApptStatusCd()
	{
		return apptStatusCd;
	}

	public void setApptStatusCd(String apptStatusCd)
	{
		this.apptStatusCd = apptStatusCd;
	}

	public String getApptTypeCd()
	{
		return apptTypeCd;
	}

	public void setApptTypeCd(String apptTypeCd)
	{
		this.apptTypeCd = apptTypeCd;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public char getIsGrpApptSw()
	{
		return isGrpApptSw;
	}

	public void setIsGrpApptSw(char isGrpApptSw)
	{
		this.isGrpApptSw = isGrpApptSw;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getQueueCd()
	{
		return queueCd;
	}

	public void setQueueCd(String queueCd)
	{
		this.queueCd = queueCd;
	}

	public String getSingleOrMultipleType()
	{
		return singleOrMultipleType;
	}

	public void setSingleOrMultipleType(String singleOrMultipleType)
	{
		this.singleOrMultipleType = singleOrMultipleType;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public String getT2FirstName()
	{
		return t2FirstName;
	}

	public void setT2FirstName(String t2FirstName)
	{
		this.t2FirstName = t2FirstName;
	}

	public String getT2LastName()
	{
		return t2LastName;
	}

	public void setT2LastName(String t2LastName)
	{
		this.t2LastName = t2LastName;
	}

	public String getT2MidName()
	{
		return t2MidName;
	}

	public void setT2MidName(String t2MidName)
	{
		this.t2MidName = t2MidName;
	}

	public long getT3EmpId()
	{
		return t3EmpId;
	}

	public void setT3EmpId(long t3EmpId)
	{
		this.t3EmpId = t3EmpId;
	}

	public String getT3FirstName()
	{
		return t3FirstName;
	}

	public void setT3FirstName(String t3FirstName)
	{
		this.t3FirstName = t3FirstName;
	}

	public String getT3LastName()
	{
		return t3LastName;
	}

	public void setT3LastName(String t3LastName)
	{
		this.t3LastName = t3LastName;
	}

	public String getT3MidName()
	{
		return t3MidName;
	}

	public void setT3MidName(String t3MidName)
	{
		this.t3MidName = t3MidName;
	}

	public String getT3SufxName()
	{
		return t3SufxName;
	}

	public void setT3SufxName(String t3SufxName)
	{
		this.t3SufxName = t3SufxName;
	}

	public String getT4AppNum()
	{
		return t4AppNum;
	}

	public void setT4AppNum(String t4AppNum)
	{
		this.t4AppNum = t4AppNum;
	}

	public long getT4EmpId()
	{
		return t4EmpId;
	}

	public void setT4EmpId(long t4EmpId)
	{
		this.t4EmpId = t4EmpId;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public char getUserActiveSw()
	{
		return userActiveSw;
	}

	public void setUserActiveSw(char userActiveSw)
	{
		this.userActiveSw = userActiveSw;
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
