package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_RESPITECARE_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaRespitecareDetailsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Pinned so serialized copies stay readable after compatible field changes; a changed field
	 * type still fails on read.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaRespitecareDetails";

	private char careSupervisionSw;
	private char caregiverPaidPrivateSw;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private char rdApprovalHrsExcdSw;
	private Timestamp reportDt;
	private long respitecareId;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getCareSupervisionSw()
	{
		return careSupervisionSw;
	}

	public void setCareSupervisionSw(char careSupervisionSw)
	{
		this.careSupervisionSw = careSupervisionSw;
	}

	public char getCaregiverPaidPrivateSw()
	{
		return caregiverPaidPrivateSw;
	}

	public void setCaregiverPaidPrivateSw(char caregiverPaidPrivateSw)
	{
		this.caregiverPaidPrivateSw = caregiverPaidPrivateSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	/**
	 * Keeps the caller's Timestamp instance, so later changes the caller makes to it show up
	 * through getDiscoveryDt.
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

	public char getRdApprovalHrsExcdSw()
	{
		return rdApprovalHrsExcdSw;
	}

	public void setRdApprovalHrsExcdSw(char rdApprovalHrsExcdSw)
	{
		this.rdApprovalHrsExcdSw = rdApprovalHrsExcdSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getRespitecareId()
	{
		return respitecareId;
	}

	public void setRespitecareId(long respitecareId)
	{
		this.respitecareId = respitecareId;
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
