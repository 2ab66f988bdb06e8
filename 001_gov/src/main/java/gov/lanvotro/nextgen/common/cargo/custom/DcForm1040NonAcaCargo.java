/*
 * A mutable holder for one set of form figures, extending AuditType1Cargo: getters return and
 * setters overwrite each field, with no sums, parsing or checks. Value types vary by field: ints
 * for annual net income and months, doubles for gross income, and Strings for capital gain or
 * loss, goods cost, the individual count, one sequence number and all four dates. Callers must
 * convert to these types before setting and back after reading.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_FORM1040_NON_ACA: a property per column, named as the column in camel case.
 */
public class DcForm1040NonAcaCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAca";

	/**
	 * Whole units only, range -2,147,483,648 to 2,147,483,647. A value such as 1234.56 must be
	 * converted first, and the cast (int) 1234.56 gives 1234; negatives are accepted.
	 */
	private int annualNetincBid;
	private int annualNetincBir;
	private int annualNetincFi;
	private int annualNetincS;
	private String busincSubTyp;
	/**
	 * Held as text rather than a number, so arithmetic needs parsing, and a value like "-500" or
	 * "(500)" is kept exactly as given.
	 */
	private String capitalGainlossBid;
	private String capitalGainlossBir;
	private String capitalGainlossFi;
	private String capitalGainlossS;
	/**
	 * Dates here are Strings, not Timestamps, so no format is enforced and compareTo orders them
	 * lexically.
	 */
	private String discoveryDt;
	private String effBeginDt;
	private String effEndDt;
	/**
	 * Text, while the gross income amounts beside it are doubles.
	 */
	private String goodsCostBir;
	/**
	 * Doubles; mixing one with an annualNetinc int in arithmetic widens the int to double.
	 */
	private double grossIncomeBid;
	private double grossIncomeBir;
	private double grossIncomeF;
	private double grossIncomeS;
	private long indvId;
	/**
	 * No range check: 0, 13 or -1 are stored as given.
	 */
	private int monthsOfOperation;
	/**
	 * A count held as a String; Integer.parseInt throws NumberFormatException on blank or
	 * non-numeric text.
	 */
	private String noOfIndividuals;
	/**
	 * String-typed, unlike selfEmpSeqNum; any text is kept, with no numeric check.
	 */
	private String nonAcaSeqNum;
	private String reportDt;
	/**
	 * Primitive long, 0 when never set, so it cannot signal absence the way a null could.
	 */
	private long selfEmpSeqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAnnualNetincBid()
	{
		return annualNetincBid;
	}

	public void setAnnualNetincBid(int annualNetincBid)
	{
		this.annualNetincBid = annualNetincBid;
	}

	public int getAnnualNetincBir()
	{
		return annualNetincBir;
	}

	public void setAnnualNetincBir(int annualNetincBir)
	{
		this.annualNetincBir = annualNetincBir;
	}

	public int getAnnualNetincFi()
	{
		return annualNetincFi;
	}

	public void setAnnualNetincFi(int annualNetincFi)
	{
		this.annualNetincFi = annualNetincFi;
	}

	public int getAnnualNetincS()
	{
		return annualNetincS;
	}

	public void setAnnualNetincS(int annualNetincS)
	{
		this.annualNetincS = annualNetincS;
	}

	public String getBusincSubTyp()
	{
		return busincSubTyp;
	}

	public void setBusincSubTyp(String busincSubTyp)
	{
		this.busincSubTyp = busincSubTyp;
	}

	public String getCapitalGainlossBid()
	{
		return capitalGainlossBid;
	}

	public void setCapitalGainlossBid(String capitalGainlossBid)
	{
		this.capitalGainlossBid = capitalGainlossBid;
	}

	public String getCapitalGainlossBir()
	{
		return capitalGainlossBir;
	}

	public void setCapitalGainlossBir(String capitalGainlossBir)
	{
		this.capitalGainlossBir = capitalGainlossBir;
	}

	public String getCapitalGainlossFi()
	{
		return capitalGainlossFi;
	}

	public void setCapitalGainlossFi(String capitalGainlossFi)
	{
		this.capitalGainlossFi = capitalGainlossFi;
	}

	public String getCapitalGainlossS()
	{
		return capitalGainlossS;
	}

	public void setCapitalGainlossS(String capitalGainlossS)
	{
		this.capitalGainlossS = capitalGainlossS;
	}

	public String getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(String discoveryDt)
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

	public String getGoodsCostBir()
	{
		return goodsCostBir;
	}

	public void setGoodsCostBir(String goodsCostBir)
	{
		this.goodsCostBir = goodsCostBir;
	}

	public double getGrossIncomeBid()
	{
		return grossIncomeBid;
	}

	public void setGrossIncomeBid(double grossIncomeBid)
	{
		this.grossIncomeBid = grossIncomeBid;
	}

	public double getGrossIncomeBir()
	{
		return grossIncomeBir;
	}

	public void setGrossIncomeBir(double grossIncomeBir)
	{
		this.grossIncomeBir = grossIncomeBir;
	}

	public double getGrossIncomeF()
	{
		return grossIncomeF;
	}

	public void setGrossIncomeF(double grossIncomeF)
	{
		this.grossIncomeF = grossIncomeF;
	}

	public double getGrossIncomeS()
	{
		return grossIncomeS;
	}

	public void setGrossIncomeS(double grossIncomeS)
	{
		this.grossIncomeS = grossIncomeS;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getMonthsOfOperation()
	{
		return monthsOfOperation;
	}

	public void setMonthsOfOperation(int monthsOfOperation)
	{
		this.monthsOfOperation = monthsOfOperation;
	}

	public String getNoOfIndividuals()
	{
		return noOfIndividuals;
	}

	public void setNoOfIndividuals(String noOfIndividuals)
	{
		this.noOfIndividuals = noOfIndividuals;
	}

	public String getNonAcaSeqNum()
	{
		return nonAcaSeqNum;
	}

	public void setNonAcaSeqNum(String nonAcaSeqNum)
	{
		this.nonAcaSeqNum = nonAcaSeqNum;
	}

	public String getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(String reportDt)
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
