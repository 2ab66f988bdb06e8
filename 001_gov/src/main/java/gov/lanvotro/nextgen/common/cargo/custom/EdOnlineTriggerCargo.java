/*
 * Plain bean that only stores and returns each value. caseNum and txnWeightNum are Long and may be
 * null, while seqNum is a primitive that reads 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ONLINE_TRIGGER: a property per column, named as the column in camel case.
 */
public class EdOnlineTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTrigger";

	/**
	 * Null until set; auto-unboxing it into a long throws NullPointerException, so a trigger built
	 * without a case must be read as a Long.
	 */
	private Long caseNum;
	private char envSw;
	private String exceptionDetails;
	private long seqNum;
	private String sesnId;
	private char statusInd;
	private Long txnWeightNum;
	private String userId;
	/**
	 * Stored as one string exactly as passed, with no parsing, splitting or length check in this
	 * class.
	 */
	private String userRequestParamTxt;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getEnvSw()
	{
		return envSw;
	}

	public void setEnvSw(char envSw)
	{
		this.envSw = envSw;
	}

	public String getExceptionDetails()
	{
		return exceptionDetails;
	}

	public void setExceptionDetails(String exceptionDetails)
	{
		this.exceptionDetails = exceptionDetails;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getSesnId()
	{
		return sesnId;
	}

	public void setSesnId(String sesnId)
	{
		this.sesnId = sesnId;
	}

	public char getStatusInd()
	{
		return statusInd;
	}

	public void setStatusInd(char statusInd)
	{
		this.statusInd = statusInd;
	}

	public Long getTxnWeightNum()
	{
		return txnWeightNum;
	}

	public void setTxnWeightNum(Long txnWeightNum)
	{
		this.txnWeightNum = txnWeightNum;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getUserRequestParamTxt()
	{
		return userRequestParamTxt;
	}

	public void setUserRequestParamTxt(String userRequestParamTxt)
	{
		this.userRequestParamTxt = userRequestParamTxt;
	}
}
