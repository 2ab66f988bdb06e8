/*
 * Carries one receivable account detail record: a repayAmt and a repayReceivedDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PT_RECVB_ACCOUNT_DETAIL: a property per column, named as the column in camel case.
 */
public class PtRecvbAccountDetailCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtRecvbAccountDetail";

	/**
	 * Defaults to 0.0 when unset.
	 */
	private double repayAmt;
	/**
	 * Held by reference, and the getter returns the same Timestamp instance, so a caller that
	 * mutates it alters this record.
	 */
	private Timestamp repayReceivedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getRepayAmt()
	{
		return repayAmt;
	}

	public void setRepayAmt(double repayAmt)
	{
		this.repayAmt = repayAmt;
	}

	public Timestamp getRepayReceivedDt()
	{
		return repayReceivedDt;
	}

	public void setRepayReceivedDt(Timestamp repayReceivedDt)
	{
		this.repayReceivedDt = repayReceivedDt;
	}
}
