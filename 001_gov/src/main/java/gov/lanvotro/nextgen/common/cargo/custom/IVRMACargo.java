package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.DaIVRConstants;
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

	/**
	 * The individual's status in an EDG as the phone system reads it (DaIVRConstants): the EDG's
	 * status (cgStatusCd) where the individual takes part as an eligible member (participation
	 * E..., such as EA or EC), ineligible (N) otherwise.
	 */
	public void setIndvPartStsCd(String partStatusCd, String cgStatusCd)
	{
		this.indvPartStsCd = partStatusCd != null && partStatusCd.startsWith("E") ? cgStatusCd
				: DaIVRConstants.INELIGIBLE_INDIVIDUAL;
	}

	/**
	 * Gives each text value that holds none the phone system's "no value" marker
	 * (DaIVRConstants.NO_DATA_VALUE).
	 */
	public void setNoValueData()
	{
		indvId = indvId == null ? DaIVRConstants.NO_DATA_VALUE : indvId;
		indvPartStsCd = indvPartStsCd == null ? DaIVRConstants.NO_DATA_VALUE : indvPartStsCd;
		status = status == null ? DaIVRConstants.NO_DATA_VALUE : status;
	}
}
