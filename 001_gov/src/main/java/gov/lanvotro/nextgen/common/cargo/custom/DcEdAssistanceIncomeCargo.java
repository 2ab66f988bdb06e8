/*
 * Holds one education assistance income record's values in private fields behind get/set pairs,
 * without logic; the pass account and unavailable amounts are stored separately and never combined
 * here. Dates are java.sql.Timestamps kept by reference, and the ids are primitive longs that read
 * 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ED_ASSISTANCE_INCOME: a property per column, named as the column in camel case.
 */
public class DcEdAssistanceIncomeCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Lacks the Cargo suffix of the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncome";

	/**
	 * A String switch, unlike the char timelySw in the same class, so it can be null or longer
	 * than one character.
	 */
	private String accessibleSw;
	private Timestamp discoveryDt;
	/**
	 * Same name and type as in the budget and pay-expense cargos, so it copies across with no
	 * conversion.
	 */
	private long edAssistanceSeqNum;
	private String edAssistanceTypeCd;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	/**
	 * Doubles that read 0.0 until set; binary floating point stores most decimal cents inexactly.
	 */
	private double passAccountAmt;
	private Timestamp reportDt;
	private char timelySw;
	private double unavailableAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAccessibleSw()
	{
		return accessibleSw;
	}

	public void setAccessibleSw(String accessibleSw)
	{
		this.accessibleSw = accessibleSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public long getEdAssistanceSeqNum()
	{
		return edAssistanceSeqNum;
	}

	public void setEdAssistanceSeqNum(long edAssistanceSeqNum)
	{
		this.edAssistanceSeqNum = edAssistanceSeqNum;
	}

	public String getEdAssistanceTypeCd()
	{
		return edAssistanceTypeCd;
	}

	public void setEdAssistanceTypeCd(String edAssistanceTypeCd)
	{
		this.edAssistanceTypeCd = edAssistanceTypeCd;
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

	public double getPassAccountAmt()
	{
		return passAccountAmt;
	}

	public void setPassAccountAmt(double passAccountAmt)
	{
		this.passAccountAmt = passAccountAmt;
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

	public double getUnavailableAmt()
	{
		return unavailableAmt;
	}

	/**
	 * Stores the amount as given; no link to passAccountAmt is enforced.
	 */
	public void setUnavailableAmt(double unavailableAmt)
	{
		this.unavailableAmt = unavailableAmt;
	}
}
