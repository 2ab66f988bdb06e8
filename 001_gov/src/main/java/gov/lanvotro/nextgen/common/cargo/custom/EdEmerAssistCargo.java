/*
 * Holds one emergency-assistance record as private fields with plain getters and setters,
 * extending AuditType0Cargo. Setters assign without checks, so no relation between fields, such as
 * beginDt coming before endDt, is enforced here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_EMER_ASSIST: a property per column, named as the column in camel case.
 */
public class EdEmerAssistCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Serialization version kept at 1; changing it makes earlier serialized instances unreadable
	 * by this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Name without the Cargo suffix; it is static, so every instance shares it and getTYPE returns
	 * it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssist";

	/**
	 * The amounts amtRequested, eligibleAmt and incomeAllocated are doubles, so a difference such
	 * as 0.3 - 0.1 yields 0.19999999999999998 rather than 0.2.
	 */
	private double amtRequested;
	private Timestamp beginDt;
	private long caseNum;
	private String cgStatusCd;
	private char currentEligInd;
	/**
	 * Spelled edgeTraceId here, with accessors getEdgeTraceId and setEdgeTraceId, while the other
	 * cargo classes use edgTraceId; code that maps by property name must use this spelling for
	 * this class.
	 */
	private long edgeTraceId;
	private double eligibleAmt;
	/**
	 * A long that reads 0 until set, so an unset value and an explicit 0 look the same.
	 */
	private long emerAssistSeqNum;
	private Timestamp endDt;
	private String failureReasonCd;
	private double incomeAllocated;
	private String outcomeStatusCd;
	private char overrideSw;
	/**
	 * Timestamps read null until set, and their getters return the same object rather than a copy.
	 */
	private Timestamp reqDate;
	private String serviceTypeCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtRequested()
	{
		return amtRequested;
	}

	public void setAmtRequested(double amtRequested)
	{
		this.amtRequested = amtRequested;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public long getEdgeTraceId()
	{
		return edgeTraceId;
	}

	public void setEdgeTraceId(long edgeTraceId)
	{
		this.edgeTraceId = edgeTraceId;
	}

	public double getEligibleAmt()
	{
		return eligibleAmt;
	}

	public void setEligibleAmt(double eligibleAmt)
	{
		this.eligibleAmt = eligibleAmt;
	}

	public long getEmerAssistSeqNum()
	{
		return emerAssistSeqNum;
	}

	public void setEmerAssistSeqNum(long emerAssistSeqNum)
	{
		this.emerAssistSeqNum = emerAssistSeqNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getFailureReasonCd()
	{
		return failureReasonCd;
	}

	public void setFailureReasonCd(String failureReasonCd)
	{
		this.failureReasonCd = failureReasonCd;
	}

	public double getIncomeAllocated()
	{
		return incomeAllocated;
	}

	public void setIncomeAllocated(double incomeAllocated)
	{
		this.incomeAllocated = incomeAllocated;
	}

	public String getOutcomeStatusCd()
	{
		return outcomeStatusCd;
	}

	public void setOutcomeStatusCd(String outcomeStatusCd)
	{
		this.outcomeStatusCd = outcomeStatusCd;
	}

	public char getOverrideSw()
	{
		return overrideSw;
	}

	public void setOverrideSw(char overrideSw)
	{
		this.overrideSw = overrideSw;
	}

	public Timestamp getReqDate()
	{
		return reqDate;
	}

	public void setReqDate(Timestamp reqDate)
	{
		this.reqDate = reqDate;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
