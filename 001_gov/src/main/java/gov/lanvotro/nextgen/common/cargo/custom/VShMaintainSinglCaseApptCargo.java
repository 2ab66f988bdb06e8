/*
 * Holds one V_SH_MAINTAIN_SINGL_CASE_APPT row as a serializable bean extending AuditType1Cargo,
 * with a private field and a get/set pair per column. Each setter stores its argument unchanged,
 * and no field is checked or computed from another. Primitive fields read 0 until set; Strings,
 * Timestamps and the boxed t6OfficeNum read null. getTYPE returns one fixed name for every
 * instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_SH_MAINTAIN_SINGL_CASE_APPT: a property per column, named as the column in camel case.
 */
public class VShMaintainSinglCaseApptCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VShMaintainSinglCaseAppt";

	private String appointmentDescription;
	/**
	 * Both appointment times are mutable Timestamps kept by reference, and nothing checks their
	 * order, so an end before the begin is stored as given.
	 */
	private Timestamp apptBegDatetime;
	private Timestamp apptEndDatetime;
	private String apptModeCd;
	private String apptStatusCd;
	private String apptTypeCd;
	private String comments;
	/**
	 * empNum is held as a String while t5EmpId and t7EmpId are longs; the three are separate
	 * fields and no setter keeps them in step.
	 */
	private String empNum;
	private String officeName;
	private String piName;
	/**
	 * t1CreateDt and t5UpdateDt are independent Timestamps; neither is set automatically when
	 * other fields change, and both stay null until set.
	 */
	private Timestamp t1CreateDt;
	private long t3IndvId;
	private String t4FirstName;
	private String t4LastName;
	/**
	 * t5CreateUserId and userId are separate Strings; setting one never fills the other.
	 */
	private String t5CreateUserId;
	private long t5EmpId;
	private String t5FirstName;
	private String t5LastName;
	private long t5UnitNum;
	private Timestamp t5UpdateDt;
	/**
	 * The only boxed number in the class, so it can be null while t5UnitNum and the other
	 * primitive numbers read 0 when unset.
	 */
	private Long t6OfficeNum;
	private long t7ApptId;
	/**
	 * An int, so it holds values only up to 2147483647; a new object reads 0.
	 */
	private int t7CaseNum;
	private long t7EmpId;
	/**
	 * t7ApptId and t8ApptId are independent longs; a caller that needs both to match must set both
	 * to the same value.
	 */
	private long t8ApptId;
	private String userId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppointmentDescription()
	{
		return appointmentDescription;
	}

	public void setAppointmentDescription(String appointmentDescription)
	{
		this.appointmentDescription = appointmentDescription;
	}

	public Timestamp getApptBegDatetime()
	{
		return apptBegDatetime;
	}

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

	public String getApptModeCd()
	{
		return apptModeCd;
	}

	public void setApptModeCd(String apptModeCd)
	{
		this.apptModeCd = apptModeCd;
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

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getEmpNum()
	{
		return empNum;
	}

	public void setEmpNum(String empNum)
	{
		this.empNum = empNum;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public String getPiName()
	{
		return piName;
	}

	public void setPiName(String piName)
	{
		this.piName = piName;
	}

	public Timestamp getT1CreateDt()
	{
		return t1CreateDt;
	}

	public void setT1CreateDt(Timestamp t1CreateDt)
	{
		this.t1CreateDt = t1CreateDt;
	}

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}

	public String getT4FirstName()
	{
		return t4FirstName;
	}

	public void setT4FirstName(String t4FirstName)
	{
		this.t4FirstName = t4FirstName;
	}

	public String getT4LastName()
	{
		return t4LastName;
	}

	public void setT4LastName(String t4LastName)
	{
		this.t4LastName = t4LastName;
	}

	public String getT5CreateUserId()
	{
		return t5CreateUserId;
	}

	public void setT5CreateUserId(String t5CreateUserId)
	{
		this.t5CreateUserId = t5CreateUserId;
	}

	public long getT5EmpId()
	{
		return t5EmpId;
	}

	public void setT5EmpId(long t5EmpId)
	{
		this.t5EmpId = t5EmpId;
	}

	public String getT5FirstName()
	{
		return t5FirstName;
	}

	public void setT5FirstName(String t5FirstName)
	{
		this.t5FirstName = t5FirstName;
	}

	public String getT5LastName()
	{
		return t5LastName;
	}

	public void setT5LastName(String t5LastName)
	{
		this.t5LastName = t5LastName;
	}

	public long getT5UnitNum()
	{
		return t5UnitNum;
	}

	public void setT5UnitNum(long t5UnitNum)
	{
		this.t5UnitNum = t5UnitNum;
	}

	public Timestamp getT5UpdateDt()
	{
		return t5UpdateDt;
	}

	public void setT5UpdateDt(Timestamp t5UpdateDt)
	{
		this.t5UpdateDt = t5UpdateDt;
	}

	public Long getT6OfficeNum()
	{
		return t6OfficeNum;
	}

	/**
	 * Accepts null; getT6OfficeNum then returns null, and unboxing that into a long throws
	 * NullPointerException.
	 */
	public void setT6OfficeNum(Long t6OfficeNum)
	{
		this.t6OfficeNum = t6OfficeNum;
	}

	public long getT7ApptId()
	{
		return t7ApptId;
	}

	public void setT7ApptId(long t7ApptId)
	{
		this.t7ApptId = t7ApptId;
	}

	public int getT7CaseNum()
	{
		return t7CaseNum;
	}

	public void setT7CaseNum(int t7CaseNum)
	{
		this.t7CaseNum = t7CaseNum;
	}

	public long getT7EmpId()
	{
		return t7EmpId;
	}

	public void setT7EmpId(long t7EmpId)
	{
		this.t7EmpId = t7EmpId;
	}

	public long getT8ApptId()
	{
		return t8ApptId;
	}

	public void setT8ApptId(long t8ApptId)
	{
		this.t8ApptId = t8ApptId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}
}
