/*
 * Holds refund-detail values as a mutable bean whose setters store their arguments as given and
 * whose getters return them, independent of each other and of call order. getTYPE returns a fixed
 * string built from this package and the class name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_REFUND_DETAIL: a property per column, named as the column in camel case.
 */
public class BiRefundDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiRefundDetail";

	/**
	 * Unlike caseNum in BiRefundCargo, this is a primitive long, so a missing value reads as 0 and
	 * null cannot be stored.
	 */
	private long caseNum;
	private long edgNum;
	private long recordSeq;
	private double refundAppliedAmt;
	private String refundNum;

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

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getRecordSeq()
	{
		return recordSeq;
	}

	public void setRecordSeq(long recordSeq)
	{
		this.recordSeq = recordSeq;
	}

	public double getRefundAppliedAmt()
	{
		return refundAppliedAmt;
	}

	public void setRefundAppliedAmt(double refundAppliedAmt)
	{
		this.refundAppliedAmt = refundAppliedAmt;
	}

	public String getRefundNum()
	{
		return refundNum;
	}

	public void setRefundNum(String refundNum)
	{
		this.refundNum = refundNum;
	}
}
