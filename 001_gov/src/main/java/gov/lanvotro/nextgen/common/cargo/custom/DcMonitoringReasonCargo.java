/*
 * Carries only the boxed indvId and monitorId pair, on the AuditType0Cargo base rather than
 * AuditType1Cargo; both start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_MONITORING_REASON: a property per column, named as the column in camel case.
 */
public class DcMonitoringReasonCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1; a change breaks reading instances serialized before it.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringReason";

	private Long indvId;
	private Long monitorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	/**
	 * Accepts null, which clears the id; no range or existence check runs.
	 */
	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Long getMonitorId()
	{
		return monitorId;
	}

	public void setMonitorId(Long monitorId)
	{
		this.monitorId = monitorId;
	}
}
