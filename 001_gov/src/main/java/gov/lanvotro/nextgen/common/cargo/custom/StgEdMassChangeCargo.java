/*
 * Holds one staged mass-change row as a serializable bean on AbstractType1Cargo. It holds the case
 * and its processing order, the begin, end and scheduled run dates, trigger and exception reason
 * codes, exception details per program, status and processed switches, and run ids. Unlike the
 * other beans shown, it defines equality by four key fields only. Hashed collections therefore
 * treat two rows with the same case, trigger, run date and parallel run as one, whatever their
 * other fields hold.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Objects;

/**
 * One row of STG_ED_MASS_CHANGE: a property per column, named as the column in camel case.
 */
public class StgEdMassChangeCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it makes earlier serialized forms of this class fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.StgEdMassChange";

	private String auditUserId;
	private Timestamp beginDt;
	/**
	 * caseNum, triggerCd, schdRunDt and parallelRunId feed equals and hashCode. If any of them
	 * changes while the bean is in a HashSet or is a HashMap key, it stays under its old hash and
	 * lookups miss it.
	 */
	private long caseNum;
	private int caseProcessOrder;
	private String cashExceptionDetails;
	private String cdcExceptionDetails;
	private int combinedCaseSeqNum;
	private Timestamp endDt;
	private String exceptionDetails;
	private char exceptionProcessedSw;
	private String exceptionRsnCd;
	private String fapExceptionDetails;
	private String maExceptionDetails;
	private Timestamp muEdgBeginDt;
	private char muStatusInd;
	private long parallelRunId;
	private String prgTypeList;
	/**
	 * Compared with Timestamp.equals, which also checks nanoseconds, so two run dates one
	 * nanosecond apart make two rows unequal.
	 */
	private Timestamp schdRunDt;
	private long sdxSeqNum;
	private String triggerCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuditUserId()
	{
		return auditUserId;
	}

	public void setAuditUserId(String auditUserId)
	{
		this.auditUserId = auditUserId;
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

	public int getCaseProcessOrder()
	{
		return caseProcessOrder;
	}

	public void setCaseProcessOrder(int caseProcessOrder)
	{
		this.caseProcessOrder = caseProcessOrder;
	}

	public String getCashExceptionDetails()
	{
		return cashExceptionDetails;
	}

	public void setCashExceptionDetails(String cashExceptionDetails)
	{
		this.cashExceptionDetails = cashExceptionDetails;
	}

	public String getCdcExceptionDetails()
	{
		return cdcExceptionDetails;
	}

	public void setCdcExceptionDetails(String cdcExceptionDetails)
	{
		this.cdcExceptionDetails = cdcExceptionDetails;
	}

	public int getCombinedCaseSeqNum()
	{
		return combinedCaseSeqNum;
	}

	public void setCombinedCaseSeqNum(int combinedCaseSeqNum)
	{
		this.combinedCaseSeqNum = combinedCaseSeqNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public String getExceptionDetails()
	{
		return exceptionDetails;
	}

	public void setExceptionDetails(String exceptionDetails)
	{
		this.exceptionDetails = exceptionDetails;
	}

	public char getExceptionProcessedSw()
	{
		return exceptionProcessedSw;
	}

	public void setExceptionProcessedSw(char exceptionProcessedSw)
	{
		this.exceptionProcessedSw = exceptionProcessedSw;
	}

	public String getExceptionRsnCd()
	{
		return exceptionRsnCd;
	}

	public void setExceptionRsnCd(String exceptionRsnCd)
	{
		this.exceptionRsnCd = exceptionRsnCd;
	}

	public String getFapExceptionDetails()
	{
		return fapExceptionDetails;
	}

	public void setFapExceptionDetails(String fapExceptionDetails)
	{
		this.fapExceptionDetails = fapExceptionDetails;
	}

	public String getMaExceptionDetails()
	{
		return maExceptionDetails;
	}

	public void setMaExceptionDetails(String maExceptionDetails)
	{
		this.maExceptionDetails = maExceptionDetails;
	}

	public Timestamp getMuEdgBeginDt()
	{
		return muEdgBeginDt;
	}

	public void setMuEdgBeginDt(Timestamp muEdgBeginDt)
	{
		this.muEdgBeginDt = muEdgBeginDt;
	}

	public char getMuStatusInd()
	{
		return muStatusInd;
	}

	public void setMuStatusInd(char muStatusInd)
	{
		this.muStatusInd = muStatusInd;
	}

	public long getParallelRunId()
	{
		return parallelRunId;
	}

	public void setParallelRunId(long parallelRunId)
	{
		this.parallelRunId = parallelRunId;
	}

	public String getPrgTypeList()
	{
		return prgTypeList;
	}

	public void setPrgTypeList(String prgTypeList)
	{
		this.prgTypeList = prgTypeList;
	}

	public Timestamp getSchdRunDt()
	{
		return schdRunDt;
	}

	public void setSchdRunDt(Timestamp schdRunDt)
	{
		this.schdRunDt = schdRunDt;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}

	public String getTriggerCd()
	{
		return triggerCd;
	}

	public void setTriggerCd(String triggerCd)
	{
		this.triggerCd = triggerCd;
	}

	/**
	 * The same row: the same case, trigger code, run date and parallel run
	 * (the mass update's inputs add a row once).
	 */
	@Override
	public boolean equals(Object obj)
	{
		// A null argument fails the instanceof test and returns false. A subclass instance can
		// pass, and superclass state is never consulted.
		if (!(obj instanceof StgEdMassChangeCargo))
		{
			return false;
		}
		StgEdMassChangeCargo other = (StgEdMassChangeCargo) obj;
		// Objects.equals treats two null codes or two null dates as equal. For example, rows with
		// case 100, trigger "A", the same run date and parallel run 5 match even if their endDt or
		// exception details differ.
		return caseNum == other.caseNum && Objects.equals(triggerCd, other.triggerCd)
				&& Objects.equals(schdRunDt, other.schdRunDt) && parallelRunId == other.parallelRunId;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same four fields that equals compares, so equal rows always land in the same
		// bucket. The primitives are boxed, and a null field adds 0 to the hash.
		return Objects.hash(caseNum, triggerCd, schdRunDt, parallelRunId);
	}
}
