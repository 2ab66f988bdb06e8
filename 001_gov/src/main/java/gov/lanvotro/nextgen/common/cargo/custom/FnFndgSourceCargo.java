/*
 * Holds an agency id, a source code, a source id and a fiscal year value with plain accessors,
 * with no checks or derived values. The agency id is a primitive long, while the source id is a
 * String here, so joining with cargos that keep the source id as a number needs conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_FNDG_SOURCE: a property per column, named as the column in camel case.
 */
public class FnFndgSourceCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnFndgSource";

	/**
	 * Primitive long, so an unset agency id reads 0 and cannot be null.
	 */
	private long fndgAgencyId;
	private String fndgSourceCd;
	/**
	 * Text here, while other cargos hold this id as a Long or int.
	 */
	private String fndgSourceId;
	private String fyDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getFndgAgencyId()
	{
		return fndgAgencyId;
	}

	public void setFndgAgencyId(long fndgAgencyId)
	{
		this.fndgAgencyId = fndgAgencyId;
	}

	public String getFndgSourceCd()
	{
		return fndgSourceCd;
	}

	public void setFndgSourceCd(String fndgSourceCd)
	{
		this.fndgSourceCd = fndgSourceCd;
	}

	public String getFndgSourceId()
	{
		return fndgSourceId;
	}

	public void setFndgSourceId(String fndgSourceId)
	{
		this.fndgSourceId = fndgSourceId;
	}

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}
}
