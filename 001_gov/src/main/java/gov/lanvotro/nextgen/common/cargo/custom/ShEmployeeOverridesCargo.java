/*
 * Holds one override row for an employee and office, with date and datetime bounds, block and
 * reason codes, a sequence number and a row id, as bean properties with no logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_EMPLOYEE_OVERRIDES: a property per column, named as the column in camel case.
 */
public class ShEmployeeOverridesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverrides";

	/**
	 * Two pairs of bounds are kept separately, begDatetime/endDatetime and beginDt/endDt. No
	 * setter relates or orders them, and each keeps the caller's Timestamp reference.
	 */
	private Timestamp begDatetime;
	private Timestamp beginDt;
	private String blockCd;
	private long empId;
	private Timestamp endDatetime;
	private Timestamp endDt;
	private long officeNum;
	/**
	 * The only boxed number in this class: it reads null until set, and unboxing that null into a
	 * long throws NullPointerException.
	 */
	private Long overrideSeqNum;
	private String reasonCd;
	/**
	 * Row identifier kept as a String and passed through unchanged.
	 */
	private String rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBegDatetime()
	{
		return begDatetime;
	}

	public void setBegDatetime(Timestamp begDatetime)
	{
		this.begDatetime = begDatetime;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getBlockCd()
	{
		return blockCd;
	}

	public void setBlockCd(String blockCd)
	{
		this.blockCd = blockCd;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public Timestamp getEndDatetime()
	{
		return endDatetime;
	}

	public void setEndDatetime(Timestamp endDatetime)
	{
		this.endDatetime = endDatetime;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Long getOverrideSeqNum()
	{
		return overrideSeqNum;
	}

	public void setOverrideSeqNum(Long overrideSeqNum)
	{
		this.overrideSeqNum = overrideSeqNum;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
