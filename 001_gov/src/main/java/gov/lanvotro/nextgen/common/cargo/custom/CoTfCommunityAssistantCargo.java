/*
 * Holds five String values in a mutable bean with plain get/set pairs, no parsing and no checks,
 * inheriting from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_COMMUNITY_ASSISTANT: a property per column, named as the column in camel case.
 */
public class CoTfCommunityAssistantCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfCommunityAssistant";

	/**
	 * The String-suffixed fields keep identifiers as text. A caller that needs a number must parse
	 * them and handle NumberFormatException itself.
	 */
	private String edgNumString;
	private String edgTransactionIdString;
	/**
	 * paymonth is free text, and the bean enforces no date format.
	 */
	private String paymonth;
	/**
	 * These names are used as they stand, and the accessors follow the same spelling, so any
	 * mapping by property name must match it exactly.
	 */
	private String ta11TraceIdString;
	private String tp14TraceIdString;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEdgNumString()
	{
		return edgNumString;
	}

	public void setEdgNumString(String edgNumString)
	{
		this.edgNumString = edgNumString;
	}

	public String getEdgTransactionIdString()
	{
		return edgTransactionIdString;
	}

	public void setEdgTransactionIdString(String edgTransactionIdString)
	{
		this.edgTransactionIdString = edgTransactionIdString;
	}

	public String getPaymonth()
	{
		return paymonth;
	}

	public void setPaymonth(String paymonth)
	{
		this.paymonth = paymonth;
	}

	public String getTa11TraceIdString()
	{
		return ta11TraceIdString;
	}

	public void setTa11TraceIdString(String ta11TraceIdString)
	{
		this.ta11TraceIdString = ta11TraceIdString;
	}

	public String getTp14TraceIdString()
	{
		return tp14TraceIdString;
	}

	public void setTp14TraceIdString(String tp14TraceIdString)
	{
		this.tp14TraceIdString = tp14TraceIdString;
	}
}
