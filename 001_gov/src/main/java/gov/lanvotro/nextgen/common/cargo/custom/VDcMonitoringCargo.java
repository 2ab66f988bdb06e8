package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_MONITORING: a property per column, named as the column in camel case.
 */
public class VDcMonitoringCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcMonitoring";

	private long t1MonitorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getT1MonitorId()
	{
		return t1MonitorId;
	}

	public void setT1MonitorId(long t1MonitorId)
	{
		this.t1MonitorId = t1MonitorId;
	}
}
