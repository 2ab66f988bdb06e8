/*
 * Holds one appointment row, with its ids, begin and end times, codes, comments and case,
 * individual, employee, office and unit numbers, as bean properties with no logic. Unlike most of
 * the row cargos here it extends AbstractType1Cargo rather than an AuditType cargo. Numeric ids
 * are primitive long and read 0 until set, while strings and timestamps read null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_APPOINTMENTS: a property per column, named as the column in camel case.
 */
public class ShAppointmentsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE as the fixed label for this row type; it is static final, so every
	 * instance reports the same value.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShAppointments";

	/**
	 * appNum is a String while caseNum is a long, so the two are compared with equals and ==
	 * respectively.
	 */
	private String appNum;
	private String appointmentDescription;
	/**
	 * The begin and end timestamps are independent: no setter checks that begin precedes end, and
	 * each setter keeps the caller's Timestamp reference rather than a copy.
	 */
	private Timestamp apptBegDatetime;
	private Timestamp apptEndDatetime;
	private long apptId;
	private String apptModeCd;
	private long apptSeriesId;
	private String apptStatusCd;
	private String apptTypeCd;
	private long caseNum;
	/**
	 * clientRequested is a String rather than a char switch, so comparisons on it need equals.
	 */
	private String clientRequested;
	private String comments;
	private long empId;
	private long indvId;
	private char isGrpApptSw;
	/**
	 * officeNum is a long here but a String in the meetings cargo, so moving it between them needs
	 * Long.parseLong or String.valueOf.
	 */
	private long officeNum;
	private String queueCd;
	private long recurSeqNum;
	private String rescheduleRsnCd;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getClientRequested()
	{
		return clientRequested;
	}

	public void setClientRequested(String clientRequested)
	{
		this.clientRequested = clientRequested;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public String getQueueCd()
	{
		return queueCd;
	}

	public void setQueueCd(String queueCd)
	{
		this.queueCd = queueCd;
	}

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
	}

	public String getRescheduleRsnCd()
	{
		return rescheduleRsnCd;
	}

	public void setRescheduleRsnCd(String rescheduleRsnCd)
	{
		this.rescheduleRsnCd = rescheduleRsnCd;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}
