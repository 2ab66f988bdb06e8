/*
 * Represents one stand-by list entry as a serializable bean built on AuditType1Cargo. It pairs an
 * application and appointment with a case, an office, a stand-by time, a priority code and a
 * sequence number. Each accessor reads or writes one field directly with no checks, and getTYPE
 * returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_STAND_BY_LIST: a property per column, named as the column in camel case.
 */
public class ShStandByListCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShStandByList";

	private Timestamp actionDate;
	private String appNum;
	private long apptId;
	private char carryoverSw;
	private long caseNum;
	/**
	 * This is the only wrapper type here, so null can mark a missing office, while the primitive
	 * ids read as 0 when unset.
	 */
	private Long officeNum;
	private Timestamp standByDt;
	private String standbyPriorityCd;
	private int standbySeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getActionDate()
	{
		return actionDate;
	}

	/**
	 * Keeps the caller's Timestamp object itself, so later changes to that object show through
	 * this bean.
	 */
	public void setActionDate(Timestamp actionDate)
	{
		this.actionDate = actionDate;
	}

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public long getApptId()
	{
		return apptId;
	}

	public void setApptId(long apptId)
	{
		this.apptId = apptId;
	}

	public char getCarryoverSw()
	{
		return carryoverSw;
	}

	public void setCarryoverSw(char carryoverSw)
	{
		this.carryoverSw = carryoverSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(Long officeNum)
	{
		this.officeNum = officeNum;
	}

	public Timestamp getStandByDt()
	{
		return standByDt;
	}

	public void setStandByDt(Timestamp standByDt)
	{
		this.standByDt = standByDt;
	}

	public String getStandbyPriorityCd()
	{
		return standbyPriorityCd;
	}

	public void setStandbyPriorityCd(String standbyPriorityCd)
	{
		this.standbyPriorityCd = standbyPriorityCd;
	}

	public int getStandbySeqNum()
	{
		return standbySeqNum;
	}

	public void setStandbySeqNum(int standbySeqNum)
	{
		this.standbySeqNum = standbySeqNum;
	}
}
