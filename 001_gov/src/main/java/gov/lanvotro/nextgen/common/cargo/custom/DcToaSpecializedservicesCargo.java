package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_SPECIALIZEDSERVICES: a property per column, named as the column in camel case.
 */
public class DcToaSpecializedservicesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A dotted name ending DcToaSpecializedservices, lacking the class's own Cargo suffix; getTYPE
	 * hands it back unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaSpecializedservices";

	private Timestamp discoveryDt;
	/**
	 * effBeginDt and effEndDt are independent: no setter rejects a begin after the end or a null
	 * end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char exhaustedMedCoverageSw;
	private long indvId;
	private char measurableProgressSw;
	private char pasarrApprovedMrrcSw;
	private Timestamp reportDt;
	private long specializedserviceSeqNum;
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

	public char getMeasurableProgressSw()
	{
		return measurableProgressSw;
	}

	public void setMeasurableProgressSw(char measurableProgressSw)
	{
		this.measurableProgressSw = measurableProgressSw;
	}

	public char getPasarrApprovedMrrcSw()
	{
		return pasarrApprovedMrrcSw;
	}

	public void setPasarrApprovedMrrcSw(char pasarrApprovedMrrcSw)
	{
		this.pasarrApprovedMrrcSw = pasarrApprovedMrrcSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSpecializedserviceSeqNum()
	{
		return specializedserviceSeqNum;
	}

	public void setSpecializedserviceSeqNum(long specializedserviceSeqNum)
	{
		this.specializedserviceSeqNum = specializedserviceSeqNum;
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
