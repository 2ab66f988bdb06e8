/*
 * Each setter stores its argument and each getter returns it, with no checks or derived values.
 * All numeric fields are primitive longs, so none can be null and each reads 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_PURGE_TRIGGER: a property per column, named as the column in camel case.
 */
public class EdPurgeTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTrigger";

	private long caseNum;
	private char currentEligInd;
	private Timestamp edbcRunDt;
	/**
	 * edgNum, edgTraceId and edgTransactionId are independent values; setting one leaves the
	 * others unchanged, and nothing here checks that they agree with each other.
	 */
	private long edgNum;
	private long edgTraceId;
	private long edgTransactionId;
	private long partitionCriteria;
	private String programCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public Timestamp getEdbcRunDt()
	{
		// Returns the stored Timestamp object itself, not a copy, so mutating it changes this
		// instance.
		return edbcRunDt;
	}

	public void setEdbcRunDt(Timestamp edbcRunDt)
	{
		this.edbcRunDt = edbcRunDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getEdgTransactionId()
	{
		return edgTransactionId;
	}

	public void setEdgTransactionId(long edgTransactionId)
	{
		this.edgTransactionId = edgTransactionId;
	}

	public long getPartitionCriteria()
	{
		return partitionCriteria;
	}

	public void setPartitionCriteria(long partitionCriteria)
	{
		this.partitionCriteria = partitionCriteria;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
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
