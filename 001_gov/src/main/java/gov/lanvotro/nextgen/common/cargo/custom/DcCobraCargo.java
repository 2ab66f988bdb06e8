/*
 * Carries one DC_COBRA record as a bean of independent fields: dates, an individual id, two text
 * answers and two char markers. Each accessor only reads or writes its own field, so values arrive
 * and leave exactly as set, and nothing relates the effective dates to each other or to reportDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_COBRA: a property per column, named as the column in camel case.
 */
public class DcCobraCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCobra";

	/**
	 * cbSeqNum is a String, unlike the long sequence numbers in other cargo classes here. It may
	 * be null, and it compares as text, so "10" sorts before "9".
	 */
	private String cbSeqNum;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * is75EmpEmployer and isPremiumCostEff are Strings, not booleans or chars, so null and text of
	 * any length pass through unchanged.
	 */
	private String is75EmpEmployer;
	private String isPremiumCostEff;
	private String qualifyingEvent;
	private Timestamp reportDt;
	/**
	 * timelySw and voidSw default to the char value 0 until a setter runs.
	 */
	private char timelySw;
	/**
	 * verfReceivedDt is text, while the other dates on this record are Timestamps. Comparing it
	 * with them needs a parse by the caller.
	 */
	private String verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCbSeqNum()
	{
		return cbSeqNum;
	}

	public void setCbSeqNum(String cbSeqNum)
	{
		this.cbSeqNum = cbSeqNum;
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

	public String getIs75EmpEmployer()
	{
		return is75EmpEmployer;
	}

	public void setIs75EmpEmployer(String is75EmpEmployer)
	{
		this.is75EmpEmployer = is75EmpEmployer;
	}

	public String getIsPremiumCostEff()
	{
		return isPremiumCostEff;
	}

	public void setIsPremiumCostEff(String isPremiumCostEff)
	{
		this.isPremiumCostEff = isPremiumCostEff;
	}

	public String getQualifyingEvent()
	{
		return qualifyingEvent;
	}

	public void setQualifyingEvent(String qualifyingEvent)
	{
		this.qualifyingEvent = qualifyingEvent;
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

	public String getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(String verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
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
