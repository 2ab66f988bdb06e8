package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_REHABILITATION: a property per column, named as the column in camel case.
 */
public class DcToaRehabilitationCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept fixed so serialized copies still deserialize after compatible field additions; fields
	 * absent from an older stream come back with their default values.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitation";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char exhaustedMedCoverageSw;
	private long indvId;
	private char recentDiagnosisSw;
	/**
	 * A long, so a record whose sequence number was never assigned carries 0 rather than null, and
	 * two such records hold equal values here.
	 */
	private long rehabilitationSeqNum;
	private Timestamp reportDt;
	private char significantProgressSw;
	private char timelySw;

	public String getTYPE()
	{
		return TYPE;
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

	public char getExhaustedMedCoverageSw()
	{
		return exhaustedMedCoverageSw;
	}

	/**
	 * Stores the char as given; nothing restricts it to particular letters.
	 */
	public void setExhaustedMedCoverageSw(char exhaustedMedCoverageSw)
	{
		this.exhaustedMedCoverageSw = exhaustedMedCoverageSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getRecentDiagnosisSw()
	{
		return recentDiagnosisSw;
	}

	public void setRecentDiagnosisSw(char recentDiagnosisSw)
	{
		this.recentDiagnosisSw = recentDiagnosisSw;
	}

	public long getRehabilitationSeqNum()
	{
		return rehabilitationSeqNum;
	}

	public void setRehabilitationSeqNum(long rehabilitationSeqNum)
	{
		this.rehabilitationSeqNum = rehabilitationSeqNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSignificantProgressSw()
	{
		return significantProgressSw;
	}

	public void setSignificantProgressSw(char significantProgressSw)
	{
		this.significantProgressSw = significantProgressSw;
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
