package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_TOA_TLC_DETAILS: a property per column, named as the column in camel case.
 */
public class DcToaTlcDetailsCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed so Java serialization keeps accepting streams written before a compatible field
	 * change, giving absent fields their default values.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetails";

	private Timestamp discoveryDt;
	/**
	 * effBeginDt and effEndDt are set separately, and nothing rejects a begin after the end or a
	 * null end.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char expectedToMv60DaySw;
	private char expectedTobeAcceptedSw;
	private char finAbilityHholdExpSw;
	private long indvId;
	private char otherresTomeetReloSw;
	private Timestamp reportDt;
	private char timelySw;
	/**
	 * Declared last but a long key like indvId, so an unset value reads 0.
	 */
	private long tlcSeqNum;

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

	public char getExpectedToMv60DaySw()
	{
		return expectedToMv60DaySw;
	}

	public void setExpectedToMv60DaySw(char expectedToMv60DaySw)
	{
		this.expectedToMv60DaySw = expectedToMv60DaySw;
	}

	public char getExpectedTobeAcceptedSw()
	{
		return expectedTobeAcceptedSw;
	}

	public void setExpectedTobeAcceptedSw(char expectedTobeAcceptedSw)
	{
		this.expectedTobeAcceptedSw = expectedTobeAcceptedSw;
	}

	public char getFinAbilityHholdExpSw()
	{
		return finAbilityHholdExpSw;
	}

	public void setFinAbilityHholdExpSw(char finAbilityHholdExpSw)
	{
		this.finAbilityHholdExpSw = finAbilityHholdExpSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getOtherresTomeetReloSw()
	{
		return otherresTomeetReloSw;
	}

	public void setOtherresTomeetReloSw(char otherresTomeetReloSw)
	{
		this.otherresTomeetReloSw = otherresTomeetReloSw;
	}

	public Timestamp getReportDt()
	{
		// Returns the stored Timestamp, not a copy, so a caller's setTime on it changes this
		// record.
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

	public long getTlcSeqNum()
	{
		return tlcSeqNum;
	}

	public void setTlcSeqNum(long tlcSeqNum)
	{
		this.tlcSeqNum = tlcSeqNum;
	}
}
