/*
 * Holds one record's values as mutable fields with plain getters and setters and no cross-field
 * rules; getTYPE returns a fixed type text. Amounts, dates and switches each come in mixed
 * primitive, boxed and String forms. Callers must therefore handle null for the reference types
 * and default zero values for the primitives.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_INCOME_TRANSFER: a property per column, named as the column in camel case.
 */
public class DcIncomeTransferCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransfer";

	/**
	 * Boxed Double that is null until set, unlike the primitive monthlyAverageCost below, which
	 * reads 0.0. Unboxing a null dailyAverageCost throws NullPointerException.
	 */
	private Double dailyAverageCost;
	private String description;
	/**
	 * Several dates here are Strings stored exactly as passed: discoveryDt, incomeReturnDt,
	 * transferDt and verfReceivedDt. The effective, look-back, penalty and report dates are
	 * Timestamps, so comparing across the two kinds needs the caller to convert.
	 */
	private String discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char eligMaSw;
	private char hardshipSw;
	private String incomeReturnDt;
	private char incomeReturnSw;
	private String incomeTransSw;
	private String incomeTypeCd;
	/**
	 * Primitive long ids and sequence numbers read 0 until set.
	 */
	private long indvId;
	private Timestamp lookBackDt;
	/**
	 * Amounts held as primitive double are approximate in binary, so a value set as 0.1 + 0.2
	 * reads back as 0.30000000000000004, and an unset amount reads 0.0.
	 */
	private double lumpSumAmt;
	private char lumpSumSw;
	private double monthlyAmt;
	private double monthlyAverageCost;
	private String overpaymentSw;
	/**
	 * Nothing here checks that penaltyStartDt comes before penaltyEndDt, and nothing links
	 * lumpSumAmt to lumpSumSw.
	 */
	private Timestamp penaltyEndDt;
	private Timestamp penaltyStartDt;
	private Timestamp reportDt;
	private long sequenceNum;
	private String transferDt;
	private String verfReceivedDt;
	private char voidSw;
	/**
	 * String code stored as given; no set of allowed values is checked.
	 */
	private String vrfCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Double getDailyAverageCost()
	{
		return dailyAverageCost;
	}

	public void setDailyAverageCost(Double dailyAverageCost)
	{
		this.dailyAverageCost = dailyAverageCost;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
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

	public char getEligMaSw()
	{
		return eligMaSw;
	}

	public void setEligMaSw(char eligMaSw)
	{
		this.eligMaSw = eligMaSw;
	}

	public char getHardshipSw()
	{
		return hardshipSw;
	}

	public void setHardshipSw(char hardshipSw)
	{
		this.hardshipSw = hardshipSw;
	}

	public String getIncomeReturnDt()
	{
		return incomeReturnDt;
	}

	public void setIncomeReturnDt(String incomeReturnDt)
	{
		this.incomeReturnDt = incomeReturnDt;
	}

	public char getIncomeReturnSw()
	{
		return incomeReturnSw;
	}

	public void setIncomeReturnSw(char incomeReturnSw)
	{
		this.incomeReturnSw = incomeReturnSw;
	}

	public String getIncomeTransSw()
	{
		return incomeTransSw;
	}

	public void setIncomeTransSw(String incomeTransSw)
	{
		this.incomeTransSw = incomeTransSw;
	}

	public String getIncomeTypeCd()
	{
		return incomeTypeCd;
	}

	public void setIncomeTypeCd(String incomeTypeCd)
	{
		this.incomeTypeCd = incomeTypeCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getLookBackDt()
	{
		return lookBackDt;
	}

	public void setLookBackDt(Timestamp lookBackDt)
	{
		this.lookBackDt = lookBackDt;
	}

	public double getLumpSumAmt()
	{
		return lumpSumAmt;
	}

	public void setLumpSumAmt(double lumpSumAmt)
	{
		this.lumpSumAmt = lumpSumAmt;
	}

	public char getLumpSumSw()
	{
		return lumpSumSw;
	}

	public void setLumpSumSw(char lumpSumSw)
	{
		this.lumpSumSw = lumpSumSw;
	}

	public double getMonthlyAmt()
	{
		return monthlyAmt;
	}

	public void setMonthlyAmt(double monthlyAmt)
	{
		this.monthlyAmt = monthlyAmt;
	}

	public double getMonthlyAverageCost()
	{
		return monthlyAverageCost;
	}

	public void setMonthlyAverageCost(double monthlyAverageCost)
	{
		this.monthlyAverageCost = monthlyAverageCost;
	}

	public String getOverpaymentSw()
	{
		return overpaymentSw;
	}

	public void setOverpaymentSw(String overpaymentSw)
	{
		this.overpaymentSw = overpaymentSw;
	}

	public Timestamp getPenaltyEndDt()
	{
		return penaltyEndDt;
	}

	/**
	 * Stores the caller's Timestamp reference, so a later setTime on that object also moves this
	 * penalty end.
	 */
	public void setPenaltyEndDt(Timestamp penaltyEndDt)
	{
		this.penaltyEndDt = penaltyEndDt;
	}

	public Timestamp getPenaltyStartDt()
	{
		return penaltyStartDt;
	}

	public void setPenaltyStartDt(Timestamp penaltyStartDt)
	{
		this.penaltyStartDt = penaltyStartDt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getTransferDt()
	{
		return transferDt;
	}

	public void setTransferDt(String transferDt)
	{
		this.transferDt = transferDt;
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

	public String getVrfCd()
	{
		return vrfCd;
	}

	public void setVrfCd(String vrfCd)
	{
		this.vrfCd = vrfCd;
	}
}
