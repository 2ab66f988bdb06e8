/*
 * Holds the column values of one IN_BUYIN_EXCEPTION row in memory as a serializable bean. Unlike
 * the AuditType0Cargo rows nearby, it extends AuditType1Cargo. Each accessor reads or writes one
 * field with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_BUYIN_EXCEPTION: a property per column, named as the column in camel case.
 */
public class InBuyinExceptionCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Class name minus the Cargo suffix, handed back by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinException";

	private String errorMsg;
	private String exceptionCode;
	/**
	 * Sequence number and individual id are primitive longs, so unset values read as 0 and cannot
	 * express a missing link.
	 */
	private long inBuyinReceiveSeqNum;
	private long indvId;
	/**
	 * Switch held as a String, not a char as in the BENDEX request cargo, so multi-character
	 * values and null are accepted.
	 */
	private String processSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public String getExceptionCode()
	{
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode)
	{
		this.exceptionCode = exceptionCode;
	}

	public long getInBuyinReceiveSeqNum()
	{
		return inBuyinReceiveSeqNum;
	}

	public void setInBuyinReceiveSeqNum(long inBuyinReceiveSeqNum)
	{
		this.inBuyinReceiveSeqNum = inBuyinReceiveSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}
}
