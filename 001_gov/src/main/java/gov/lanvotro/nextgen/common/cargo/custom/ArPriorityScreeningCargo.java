/*
 * Keeps an individual's priority screening entry in a mutable bean with pass-through accessors:
 * appNum, priority code and Timestamp, histNavInd and a void switch.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_PRIORITY_SCREENING: a property per column, named as the column in camel case.
 */
public class ArPriorityScreeningCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArPriorityScreening";

	/**
	 * appNum is a String and indvId a long, so an unset appNum reads null while an unset indvId
	 * reads 0.
	 */
	private String appNum;
	private String histNavInd;
	private long indvId;
	private String priorityCd;
	/**
	 * The Timestamp is shared with the caller both ways, since the setter stores the object and
	 * the getter returns it. setPriorityDt(null) clears it.
	 */
	private Timestamp priorityDt;
	private char voidSw;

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

	public String getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(String histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getPriorityCd()
	{
		return priorityCd;
	}

	public void setPriorityCd(String priorityCd)
	{
		this.priorityCd = priorityCd;
	}

	public Timestamp getPriorityDt()
	{
		return priorityDt;
	}

	public void setPriorityDt(Timestamp priorityDt)
	{
		this.priorityDt = priorityDt;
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
