package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_PHC_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaPhcDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetails";

	private Timestamp discoveryDt;
	/**
	 * No rule keeps effBeginDt at or before effEndDt, and both may stay null.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * Unlike timelySw, this switch is an int, so its setter also accepts a char by widening:
	 * passing 'Y' stores 89, and getNurseApprovalSw then returns 89, not the letter.
	 */
	private int nurseApprovalSw;
	private long phcId;
	private Timestamp reportDt;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Keeps the passed reference rather than a copy, so later changes the caller makes to that
	 * Timestamp show through getDiscoveryDt.
	 */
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

	public int getNurseApprovalSw()
	{
		return nurseApprovalSw;
	}

	public void setNurseApprovalSw(int nurseApprovalSw)
	{
		this.nurseApprovalSw = nurseApprovalSw;
	}

	public long getPhcId()
	{
		return phcId;
	}

	public void setPhcId(long phcId)
	{
		this.phcId = phcId;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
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
