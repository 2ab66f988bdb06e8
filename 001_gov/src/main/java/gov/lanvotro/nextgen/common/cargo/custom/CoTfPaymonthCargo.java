/*
 * Carries one paymonth's values as a plain bean: paymonth and toaCode strings, two latest-trace-id
 * strings and a raw Map. Each value is set and read as given, with no check, and stays null until
 * its setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Map;

/**
 * One row of CO_TF_PAYMONTH: a property per column, named as the column in camel case.
 */
public class CoTfPaymonthCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonth";

	/**
	 * The two latest-trace-id fields are set independently and nothing here derives one from the
	 * other, so callers that need them to agree must set both.
	 */
	private String latestTraceId;
	private String latestTraceIdString;
	private String paymonth;
	private String toaCode;
	private Map traceIdCargoMap;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getLatestTraceId()
	{
		return latestTraceId;
	}

	public void setLatestTraceId(String latestTraceId)
	{
		this.latestTraceId = latestTraceId;
	}

	public String getLatestTraceIdString()
	{
		return latestTraceIdString;
	}

	public void setLatestTraceIdString(String latestTraceIdString)
	{
		this.latestTraceIdString = latestTraceIdString;
	}

	public String getPaymonth()
	{
		return paymonth;
	}

	public void setPaymonth(String paymonth)
	{
		this.paymonth = paymonth;
	}

	public String getToaCode()
	{
		return toaCode;
	}

	public void setToaCode(String toaCode)
	{
		this.toaCode = toaCode;
	}

	public Map getTraceIdCargoMap()
	{
		return traceIdCargoMap;
	}

	public void setTraceIdCargoMap(Map traceIdCargoMap)
	{
		this.traceIdCargoMap = traceIdCargoMap;
	}
}
