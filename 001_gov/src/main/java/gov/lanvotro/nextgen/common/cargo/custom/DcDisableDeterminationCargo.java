/*
 * Carries one disability determination's values as private fields behind get/set pairs, with no
 * computation: each getter returns its field and each setter overwrites it. Dates are held as
 * Timestamp except the onset date, which is a java.util.Date. The ids and the sequence number are
 * primitive longs that read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_DISABLE_DETERMINATION: a property per column, named as the column in camel case.
 */
public class DcDisableDeterminationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Does not equal this class's own name, which ends in Cargo; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDisableDetermination";

	private long disabilityDetSeq;
	/**
	 * A java.util.Date where the other dates here are Timestamp. Timestamp.equals returns false
	 * when given a plain Date, so compare by getTime when mixing the two.
	 */
	private Date disabilityOnsetDt;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Timestamp endDt;
	private long indvId;
	/**
	 * The only switch in this class declared as int rather than char, so it starts at 0 and its
	 * setter accepts any integer rather than a single character.
	 */
	private int meetsDisabilityCriteriaSw;
	private Timestamp reportDt;
	private char sdaCriteriaSw;
	private char ssaDduApproveSw;
	private char ssiDduApproveSw;
	private char timelySw;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getDisabilityDetSeq()
	{
		return disabilityDetSeq;
	}

	public void setDisabilityDetSeq(long disabilityDetSeq)
	{
		this.disabilityDetSeq = disabilityDetSeq;
	}

	public Date getDisabilityOnsetDt()
	{
		return disabilityOnsetDt;
	}

	public void setDisabilityOnsetDt(Date disabilityOnsetDt)
	{
		this.disabilityOnsetDt = disabilityOnsetDt;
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

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getMeetsDisabilityCriteriaSw()
	{
		return meetsDisabilityCriteriaSw;
	}

	/**
	 * Stores the int as given, with no range check.
	 */
	public void setMeetsDisabilityCriteriaSw(int meetsDisabilityCriteriaSw)
	{
		this.meetsDisabilityCriteriaSw = meetsDisabilityCriteriaSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public char getSdaCriteriaSw()
	{
		return sdaCriteriaSw;
	}

	public void setSdaCriteriaSw(char sdaCriteriaSw)
	{
		this.sdaCriteriaSw = sdaCriteriaSw;
	}

	public char getSsaDduApproveSw()
	{
		return ssaDduApproveSw;
	}

	public void setSsaDduApproveSw(char ssaDduApproveSw)
	{
		this.ssaDduApproveSw = ssaDduApproveSw;
	}

	public char getSsiDduApproveSw()
	{
		return ssiDduApproveSw;
	}

	public void setSsiDduApproveSw(char ssiDduApproveSw)
	{
		this.ssiDduApproveSw = ssiDduApproveSw;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
