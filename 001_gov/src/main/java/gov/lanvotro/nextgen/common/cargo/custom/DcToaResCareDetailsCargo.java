package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_RES_CARE_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaResCareDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A dotted name ending DcToaResCareDetails, without this class's Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetails";

	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	/**
	 * The setters let effEndDt be earlier than effBeginDt or be null; any ordering is left to the
	 * code that fills these fields.
	 */
	private Timestamp effEndDt;
	private char exceedFacilityCapSw;
	private long indvId;
	private char lostHomeSw;
	private char mentalPhyMetSw;
	private Timestamp reportDt;
	/**
	 * A long key, so an unset value reads 0.
	 */
	private long residentialId;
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

	public char getExceedFacilityCapSw()
	{
		return exceedFacilityCapSw;
	}

	public void setExceedFacilityCapSw(char exceedFacilityCapSw)
	{
		this.exceedFacilityCapSw = exceedFacilityCapSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getLostHomeSw()
	{
		return lostHomeSw;
	}

	public void setLostHomeSw(char lostHomeSw)
	{
		this.lostHomeSw = lostHomeSw;
	}

	public char getMentalPhyMetSw()
	{
		return mentalPhyMetSw;
	}

	public void setMentalPhyMetSw(char mentalPhyMetSw)
	{
		this.mentalPhyMetSw = mentalPhyMetSw;
	}

	public Timestamp getReportDt()
	{
		// Returns the stored Timestamp itself, not a copy, so mutating the result changes this
		// record's reportDt.
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getResidentialId()
	{
		return residentialId;
	}

	public void setResidentialId(long residentialId)
	{
		this.residentialId = residentialId;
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
