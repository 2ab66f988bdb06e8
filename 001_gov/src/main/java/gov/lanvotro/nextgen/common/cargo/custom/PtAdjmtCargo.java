/*
 * Carries one adjustment row linking an adjmtId to the source payment and source sub-payment it
 * refers to, all held as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PT_ADJMT: a property per column, named as the column in camel case.
 */
public class PtAdjmtCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PtAdjmt";

	private String adjmtId;
	/**
	 * The source ids are Strings, so matching them against payment rows needs string equality, and
	 * a value like 007 stays distinct from 7.
	 */
	private String sourcePaymentId;
	private String sourceSubPaymentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdjmtId()
	{
		return adjmtId;
	}

	public void setAdjmtId(String adjmtId)
	{
		this.adjmtId = adjmtId;
	}

	public String getSourcePaymentId()
	{
		return sourcePaymentId;
	}

	public void setSourcePaymentId(String sourcePaymentId)
	{
		this.sourcePaymentId = sourcePaymentId;
	}

	public String getSourceSubPaymentId()
	{
		return sourceSubPaymentId;
	}

	public void setSourceSubPaymentId(String sourceSubPaymentId)
	{
		this.sourceSubPaymentId = sourceSubPaymentId;
	}
}
