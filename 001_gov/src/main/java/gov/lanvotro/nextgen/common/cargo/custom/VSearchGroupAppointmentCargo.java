/*
 * Holds one V_SEARCH_GROUP_APPOINTMENT row as a serializable bean with a private field and a
 * get/set pair per column. No setter checks, converts or relates its value to another field, so,
 * for example, apptBegDatetime and apptEndDatetime are never compared here. Numeric fields start
 * at 0 and object fields at null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SEARCH_GROUP_APPOINTMENT: a property per column, named as the column in camel case.
 */
public class VSearchGroupAppointmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSearchGroupAppointment";

	/**
	 * A java.sql.Timestamp is mutable, and the setter keeps the caller's reference, so changing
	 * that object afterwards also changes what getApptBegDatetime returns.
	 */
	private Timestamp apptBegDatetime;
	/**
	 * Declared as a String, so the end time is stored and returned as text with no date parsing,
	 * formatting or comparison against apptBegDatetime.
	 */
	private String apptEndDatetime;
	private String apptSeriesId;
	private String apptStatusCd;
	private String dobDt;
	private int officeNum;
	/**
	 * An int, so any value from Integer.MIN_VALUE to Integer.MAX_VALUE is kept exactly as passed,
	 * and an object never given a value reads 0.
	 */
	private int ssn;
	private String t1AppNum;
	private String t2FirstName;
	/**
	 * A primitive long, unlike the int officeNum and t3EmpId beside it, so it holds values beyond
	 * the int range; unset it reads 0.
	 */
	private long t2IndvId;
	private String t2LastName;
	private String t2MidName;
	private String t3ApptId;
	private int t3EmpId;
	/**
	 * t1AppNum and t4AppNum are separate fields; setting one never updates the other, so a caller
	 * that needs both must set both.
	 */
	private String t4AppNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getApptBegDatetime()
	{
		return apptBegDatetime;
	}

	public void setApptBegDatetime(Timestamp apptBegDatetime)
	{
		this.apptBegDatetime = apptBegDatetime;
	}

	public String getApptEndDatetime()
	{
		return apptEndDatetime;
	}

	public void setApptEndDatetime(String apptEndDatetime)
	{
		this.apptEndDatetime = apptEndDatetime;
	}

	public String getApptSeriesId()
	{
		return apptSeriesId;
	}

	public void setApptSeriesId(String apptSeriesId)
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

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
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

	public long getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(long t2IndvId)
	{
		this.t2IndvId = t2IndvId;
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

	public String getT3ApptId()
	{
		return t3ApptId;
	}

	public void setT3ApptId(String t3ApptId)
	{
		this.t3ApptId = t3ApptId;
	}

	public int getT3EmpId()
	{
		return t3EmpId;
	}

	public void setT3EmpId(int t3EmpId)
	{
		this.t3EmpId = t3EmpId;
	}

	public String getT4AppNum()
	{
		return t4AppNum;
	}

	public void setT4AppNum(String t4AppNum)
	{
		this.t4AppNum = t4AppNum;
	}
}
