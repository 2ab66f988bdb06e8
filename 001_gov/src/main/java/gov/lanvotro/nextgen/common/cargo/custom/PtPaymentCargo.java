/*
 * Carries one payment row: a payment id and a request date as text, and a warrant number as an
 * int.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_PAYMENT: a property per column, named as the column in camel case.
 */
public class PtPaymentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtPayment";

	private String paymentId;
	private String paymentReqDt;
	/**
	 * The warrant number is a primitive int, so it defaults to 0 and cannot hold values above
	 * 2147483647.
	 */
	private int warrantNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(String paymentId)
	{
		this.paymentId = paymentId;
	}

	public String getPaymentReqDt()
	{
		return paymentReqDt;
	}

	public void setPaymentReqDt(String paymentReqDt)
	{
		this.paymentReqDt = paymentReqDt;
	}

	public int getWarrantNum()
	{
		return warrantNum;
	}

	public void setWarrantNum(int warrantNum)
	{
		this.warrantNum = warrantNum;
	}
}
