/*
 * Holds a request's tracking id and status as a two-field mutable bean with plain accessors.
 * Auditing comes from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_RQST: a property per column, named as the column in camel case.
 */
public class RmRqstCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmRqst";

	/**
	 * Held as a long here, while RmRqstCaseCargo and RmSubRqstCargo hold rmcTrackId as a String.
	 */
	private long rmcTrackId;
	private char statusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public char getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(char statusCd)
	{
		this.statusCd = statusCd;
	}
}
