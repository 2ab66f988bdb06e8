package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IVRMA: a property per column, named as the column in camel case.
 */
public class IVRMACargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IVRMA";

	private String indvId;
	private String indvPartStsCd;
	private Timestamp nextAppt;
	private String status;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvPartStsCd()
	{
		return indvPartStsCd;
	}

	public void setIndvPartStsCd(String indvPartStsCd)
	{
		this.indvPartStsCd = indvPartStsCd;
	}

	public Timestamp getNextAppt()
	{
		return nextAppt;
	}

	public void setNextAppt(Timestamp nextAppt)
	{
		this.nextAppt = nextAppt;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
