/*
 * Pairs a payment transaction id with its status string in a mutable AuditType0Cargo bean. Both
 * are free text, passed through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_LIHEAP_TRANSACTION: a property per column, named as the column in camel case.
 */
public class PmLiheapTransactionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLiheapTransaction";

	/**
	 * Same name and type as the field in PmLiheapPaymentCargo, so the two beans can be matched on
	 * this value with equals.
	 */
	private String paymentTransactionId;
	/**
	 * Any string, including null, is accepted; no set of allowed statuses is enforced here.
	 */
	private String transactionStatus;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getPaymentTransactionId()
	{
		return paymentTransactionId;
	}

	public void setPaymentTransactionId(String paymentTransactionId)
	{
		this.paymentTransactionId = paymentTransactionId;
	}

	public String getTransactionStatus()
	{
		return transactionStatus;
	}

	public void setTransactionStatus(String transactionStatus)
	{
		this.transactionStatus = transactionStatus;
	}
}
