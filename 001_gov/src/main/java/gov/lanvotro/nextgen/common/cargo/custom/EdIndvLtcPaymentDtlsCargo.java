/*
 * Holds one payment record's date range, its issued, limit and remainder amounts, identifiers, a
 * type string and two char switches in a mutable serializable bean on AuditType1Cargo. Each amount
 * is stored on its own: this class does not derive remainderAmt from maxAllowLimit and issuedAmt,
 * so callers must keep them consistent.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_LTC_PAYMENT_DTLS: a property per column, named as the column in camel case.
 */
public class EdIndvLtcPaymentDtlsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this for every instance: the package path plus the class name without Cargo.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtls";

	/**
	 * beginDt and endDt keep the caller's mutable Timestamp references, and they may be null or
	 * out of order.
	 */
	private Timestamp beginDt;
	private long caseNum;
	private char currentEligInd;
	private long edgNum;
	private Timestamp endDt;
	private long indvId;
	private double issuedAmt;
	private double maxAllowLimit;
	/**
	 * The caller supplies pymtSeqNum; this class neither assigns it nor checks that it is unique.
	 */
	private long pymtSeqNum;
	private double remainderAmt;
	/**
	 * Separate from TYPE: JavaBeans introspection sees getType as property type and getTYPE as
	 * property TYPE, so the two do not collide.
	 */
	private String type;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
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

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getIssuedAmt()
	{
		return issuedAmt;
	}

	public void setIssuedAmt(double issuedAmt)
	{
		this.issuedAmt = issuedAmt;
	}

	public double getMaxAllowLimit()
	{
		return maxAllowLimit;
	}

	public void setMaxAllowLimit(double maxAllowLimit)
	{
		this.maxAllowLimit = maxAllowLimit;
	}

	public long getPymtSeqNum()
	{
		return pymtSeqNum;
	}

	public void setPymtSeqNum(long pymtSeqNum)
	{
		this.pymtSeqNum = pymtSeqNum;
	}

	public double getRemainderAmt()
	{
		return remainderAmt;
	}

	public void setRemainderAmt(double remainderAmt)
	{
		this.remainderAmt = remainderAmt;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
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
