/*
 * Holds BiSsiPaymentTrigger values as a mutable bean with independent getter and setter pairs.
 * getTYPE returns a fixed string from this package and the class name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_SSI_PAYMENT_TRIGGER: a property per column, named as the column in camel case.
 */
public class BiSsiPaymentTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiSsiPaymentTrigger";

	private long indvId;
	/**
	 * An int, not a double like the amounts in the other cargo classes, so it holds whole numbers
	 * only.
	 */
	private int issuanceAmt;
	private char processSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(int issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}
}
