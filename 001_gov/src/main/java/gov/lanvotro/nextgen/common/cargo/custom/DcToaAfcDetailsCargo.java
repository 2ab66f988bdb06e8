/*
 * Carries one DC_TOA_AFC_DETAILS row: identifiers, an effective period, discovery and report times
 * and several switch fields. Each is stored and returned without checks or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_AFC_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaAfcDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetails";

	/**
	 * A primitive long, so an unset id reads 0 rather than null, and this class alone cannot tell
	 * 0 apart from a real id of 0.
	 */
	private long adultFosterCareId;
	private char ccadSw;
	/**
	 * discoveryDt and reportDt are stored independently. The class neither compares them nor sets
	 * timelySw from them, so timelySw reflects only what a caller last set.
	 */
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private char mentalPhyCharMetSw;
	private Timestamp reportDt;
	/**
	 * Unlike the char switches here, this one is an int, so an unset value reads 0 and any int is
	 * accepted.
	 */
	private int supervisorApprovalSw;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAdultFosterCareId()
	{
		return adultFosterCareId;
	}

	public void setAdultFosterCareId(long adultFosterCareId)
	{
		this.adultFosterCareId = adultFosterCareId;
	}

	public char getCcadSw()
	{
		return ccadSw;
	}

	public void setCcadSw(char ccadSw)
	{
		this.ccadSw = ccadSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMentalPhyCharMetSw()
	{
		return mentalPhyCharMetSw;
	}

	public void setMentalPhyCharMetSw(char mentalPhyCharMetSw)
	{
		this.mentalPhyCharMetSw = mentalPhyCharMetSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	/**
	 * Returns the int as stored; no mapping to a char switch value is done.
	 */
	public int getSupervisorApprovalSw()
	{
		return supervisorApprovalSw;
	}

	public void setSupervisorApprovalSw(int supervisorApprovalSw)
	{
		this.supervisorApprovalSw = supervisorApprovalSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}
}
