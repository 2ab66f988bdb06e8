/*
 * Holds one Schedule F self-employment record with the same layout as DcSelfEmpScheduleCCargo: a
 * home-connection switch, effective dates, numbered expense amounts, month codes, keys and a tax
 * year. Getters and setters only read or assign their fields, and getTYPE returns a fixed string.
 * It differs from the Schedule C cargo in having three expense amounts and its own sequence field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_SCHEDULE_F: a property per column, named as the column in camel case.
 */
public class DcSelfEmpScheduleFCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleF";

	private char connectedToHomeSw;
	/**
	 * Kept by reference, with no ordering between begin and end enforced here.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Three doubles and no total; a caller wanting one sums them itself, for example 40.0 + 0 +
	 * 12.25 = 52.25.
	 */
	private double exp16Amt;
	private double exp32Amt;
	private double exp36Amt;
	/**
	 * A char that starts as the character with code zero, so a test against a letter fails until
	 * it is set.
	 */
	private char histNavInd;
	private long indvId;
	private String monthsBusOperationCd;
	private String monthsIncomeRepCd;
	private String monthsIntendedToCover;
	/**
	 * A String key beside the long selfEmpSeqNum and indvId, so it can be null while they default
	 * to 0.
	 */
	private String scheduleFSeqNum;
	private long selfEmpSeqNum;
	/**
	 * Held as text and compared by characters, not by number.
	 */
	private String taxYear;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getConnectedToHomeSw()
	{
		return connectedToHomeSw;
	}

	public void setConnectedToHomeSw(char connectedToHomeSw)
	{
		this.connectedToHomeSw = connectedToHomeSw;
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

	public double getExp16Amt()
	{
		return exp16Amt;
	}

	public void setExp16Amt(double exp16Amt)
	{
		this.exp16Amt = exp16Amt;
	}

	public double getExp32Amt()
	{
		return exp32Amt;
	}

	public void setExp32Amt(double exp32Amt)
	{
		this.exp32Amt = exp32Amt;
	}

	public double getExp36Amt()
	{
		return exp36Amt;
	}

	public void setExp36Amt(double exp36Amt)
	{
		this.exp36Amt = exp36Amt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMonthsBusOperationCd()
	{
		return monthsBusOperationCd;
	}

	public void setMonthsBusOperationCd(String monthsBusOperationCd)
	{
		this.monthsBusOperationCd = monthsBusOperationCd;
	}

	public String getMonthsIncomeRepCd()
	{
		return monthsIncomeRepCd;
	}

	public void setMonthsIncomeRepCd(String monthsIncomeRepCd)
	{
		this.monthsIncomeRepCd = monthsIncomeRepCd;
	}

	public String getMonthsIntendedToCover()
	{
		return monthsIntendedToCover;
	}

	public void setMonthsIntendedToCover(String monthsIntendedToCover)
	{
		this.monthsIntendedToCover = monthsIntendedToCover;
	}

	public String getScheduleFSeqNum()
	{
		return scheduleFSeqNum;
	}

	public void setScheduleFSeqNum(String scheduleFSeqNum)
	{
		this.scheduleFSeqNum = scheduleFSeqNum;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getTaxYear()
	{
		return taxYear;
	}

	public void setTaxYear(String taxYear)
	{
		this.taxYear = taxYear;
	}
}
