package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_BUS_INC: a property per column, named as the column in camel case.
 */
public class DcSelfEmpBusIncCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusInc";

	private Timestamp discoveryDt;
	/**
	 * Held as a String while discoveryDt and reportDt are Timestamps, so no date parsing or format
	 * check happens on effBeginDt or effEndDt; any text, including empty or null, is stored.
	 */
	private String effBeginDt;
	private String effEndDt;
	private long indvId;
	private Timestamp reportDt;
	private long selfEmpSeqNum;
	private char timelySw;
	/**
	 * A double with no sign or range check, so negative values are stored as given.
	 */
	private double totBusIncloss;
	private double totMonBusIncloss;
	private double totMonRntInclossRenE;
	private double totMonthlyEstatesInc;
	private double totMonthlyRoyalityInc;
	private double totRntInclossRenE;
	private double totRoyIncome;
	private double totalEstatesIncome;
	private char voidSw;

	/**
	 * Returns the fixed TYPE string, identical for every instance whatever the field values.
	 */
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

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * No conversion to or from the Timestamp form used by reportDt; the String is kept exactly as
	 * given.
	 */
	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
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

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getTotBusIncloss()
	{
		return totBusIncloss;
	}

	public void setTotBusIncloss(double totBusIncloss)
	{
		this.totBusIncloss = totBusIncloss;
	}

	public double getTotMonBusIncloss()
	{
		return totMonBusIncloss;
	}

	public void setTotMonBusIncloss(double totMonBusIncloss)
	{
		this.totMonBusIncloss = totMonBusIncloss;
	}

	public double getTotMonRntInclossRenE()
	{
		return totMonRntInclossRenE;
	}

	public void setTotMonRntInclossRenE(double totMonRntInclossRenE)
	{
		this.totMonRntInclossRenE = totMonRntInclossRenE;
	}

	public double getTotMonthlyEstatesInc()
	{
		return totMonthlyEstatesInc;
	}

	public void setTotMonthlyEstatesInc(double totMonthlyEstatesInc)
	{
		this.totMonthlyEstatesInc = totMonthlyEstatesInc;
	}

	public double getTotMonthlyRoyalityInc()
	{
		return totMonthlyRoyalityInc;
	}

	public void setTotMonthlyRoyalityInc(double totMonthlyRoyalityInc)
	{
		this.totMonthlyRoyalityInc = totMonthlyRoyalityInc;
	}

	public double getTotRntInclossRenE()
	{
		return totRntInclossRenE;
	}

	public void setTotRntInclossRenE(double totRntInclossRenE)
	{
		this.totRntInclossRenE = totRntInclossRenE;
	}

	public double getTotRoyIncome()
	{
		return totRoyIncome;
	}

	public void setTotRoyIncome(double totRoyIncome)
	{
		this.totRoyIncome = totRoyIncome;
	}

	public double getTotalEstatesIncome()
	{
		return totalEstatesIncome;
	}

	/**
	 * Like the other totals, this setter accepts any double, including NaN or infinity, and stores
	 * it unchanged.
	 */
	public void setTotalEstatesIncome(double totalEstatesIncome)
	{
		this.totalEstatesIncome = totalEstatesIncome;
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
