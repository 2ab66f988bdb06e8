/*
 * Holds four String values in a mutable bean with plain get/set pairs, no parsing and no checks,
 * inheriting from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_TF_EDG_TRACE_ID_CONFIGURATION: a property per column, named as the column in camel case.
 */
public class CoTfEdgTraceIdConfigurationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfEdgTraceIdConfiguration";

	/**
	 * Identifiers are kept as text, matching the String-suffixed fields of
	 * CoTfCommunityAssistantCargo, so values pass between the two without conversion.
	 */
	private String dispositionIdString;
	private String edgTraceIdString;
	private String edgTransactionIdString;
	/**
	 * Free text with no date format enforced, with the same name and type as paymonth in
	 * CoTfCommunityAssistantCargo.
	 */
	private String paymonth;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDispositionIdString()
	{
		return dispositionIdString;
	}

	public void setDispositionIdString(String dispositionIdString)
	{
		this.dispositionIdString = dispositionIdString;
	}

	public String getEdgTraceIdString()
	{
		return edgTraceIdString;
	}

	public void setEdgTraceIdString(String edgTraceIdString)
	{
		this.edgTraceIdString = edgTraceIdString;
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
}
