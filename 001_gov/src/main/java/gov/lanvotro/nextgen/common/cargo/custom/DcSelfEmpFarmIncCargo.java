package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_FARM_INC: a property per column, named as the column in camel case.
 */
public class DcSelfEmpFarmIncCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmInc";

	private Timestamp discoveryDt;
	/**
	 * Kept as text while discoveryDt and reportDt are Timestamps; empty or null strings pass
	 * through unchanged.
	 */
	private String effBeginDt;
	private String effEndDt;
	private long indvId;
	private Timestamp reportDt;
	private long selfEmpSeqNum;
	private char timelySw;
	/**
	 * An int, so it holds whole numbers only; a caller with 812.60 must cast or round first, and a
	 * plain (int) cast stores 812.
	 */
	private int totMonFarmRntInc;
	private double totMonthlyEstatesInc;
	private double totMonthlyRoyalityInc;
	private double totRoyIncome;
	private double totalEstatesIncome;
	/**
	 * A double alongside the int totalMonthlyFarmIncloss; with no rule linking them, setting a
	 * total of 1200.0 leaves the monthly field at whatever it held before, 0 by default.
	 */
	private double totalFarmIncloss;
	private double totalFarmRentalIncloss;
	/**
	 * An int, so values beyond 2,147,483,647 cannot be held, and a negative value is stored as
	 * given.
	 */
	private int totalMonthlyFarmIncloss;
	private char voidSw;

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

	public int getTotMonFarmRntInc()
	{
		return totMonFarmRntInc;
	}

	/**
	 * Takes an int, so passing a double needs an explicit cast; the compiler rejects it otherwise.
	 */
	public void setTotMonFarmRntInc(int totMonFarmRntInc)
	{
		this.totMonFarmRntInc = totMonFarmRntInc;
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

	public void setTotalEstatesIncome(double totalEstatesIncome)
	{
		this.totalEstatesIncome = totalEstatesIncome;
	}

	public double getTotalFarmIncloss()
	{
		return totalFarmIncloss;
	}

	public void setTotalFarmIncloss(double totalFarmIncloss)
	{
		this.totalFarmIncloss = totalFarmIncloss;
	}

	public double getTotalFarmRentalIncloss()
	{
		return totalFarmRentalIncloss;
	}

	public void setTotalFarmRentalIncloss(double totalFarmRentalIncloss)
	{
		this.totalFarmRentalIncloss = totalFarmRentalIncloss;
	}

	public int getTotalMonthlyFarmIncloss()
	{
		return totalMonthlyFarmIncloss;
	}

	public void setTotalMonthlyFarmIncloss(int totalMonthlyFarmIncloss)
	{
		this.totalMonthlyFarmIncloss = totalMonthlyFarmIncloss;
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
