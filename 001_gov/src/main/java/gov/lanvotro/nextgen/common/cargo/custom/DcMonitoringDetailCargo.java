/*
 * Holds one detail record keyed by the same boxed indvId and monitorId pair as DcMonitoringCargo,
 * plus a mode string and a void switch, with accessors that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_MONITORING_DETAIL: a property per column, named as the column in camel case.
 */
public class DcMonitoringDetailCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMonitoringDetail";

	private Long indvId;
	private Long monitorId;
	private String monitoringMode;
	/**
	 * A char, so an unset value is the zero character, while the two ids start as null.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getIndvId()
	{
		return indvId;
	}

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

	/**
	 * Returns the stored String as is, null until setMonitoringMode is called.
	 */
	public String getMonitoringMode()
	{
		return monitoringMode;
	}

	public void setMonitoringMode(String monitoringMode)
	{
		this.monitoringMode = monitoringMode;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
