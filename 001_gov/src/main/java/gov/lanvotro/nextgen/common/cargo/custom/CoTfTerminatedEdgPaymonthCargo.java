/*
 * Keeps an edg number as a string, a toa code and a raw Map as a plain bean. Every accessor passes
 * values straight through, with no check or copy.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.util.Map;

/**
 * One row of CO_TF_TERMINATED_EDG_PAYMONTH: a property per column, named as the column in camel case.
 */
public class CoTfTerminatedEdgPaymonthCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoTfTerminatedEdgPaymonth";

	private String edgNumString;
	private String toaCd;
	/**
	 * Raw Map with no declared key or value types; entries placed here must be Serializable for
	 * the object to serialize, and readers must cast what they get.
	 */
	private Map traceIdTraceIdConfigurationCargoMap;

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

	public String getToaCd()
	{
		return toaCd;
	}

	public void setToaCd(String toaCd)
	{
		this.toaCd = toaCd;
	}

	public Map getTraceIdTraceIdConfigurationCargoMap()
	{
		return traceIdTraceIdConfigurationCargoMap;
	}

	public void setTraceIdTraceIdConfigurationCargoMap(Map traceIdTraceIdConfigurationCargoMap)
	{
		this.traceIdTraceIdConfigurationCargoMap = traceIdTraceIdConfigurationCargoMap;
	}
}
