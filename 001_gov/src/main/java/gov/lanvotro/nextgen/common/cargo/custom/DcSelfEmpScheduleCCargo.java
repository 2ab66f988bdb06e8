/*
 * Holds one Schedule C self-employment record: a home-connection switch, effective dates, four
 * numbered expense amounts, month codes, keys and a tax year. Getters and setters only read or
 * assign their fields, getTYPE returns a fixed string, and no value is derived from another. Its
 * layout matches DcSelfEmpScheduleFCargo apart from the expense amounts and the name of its own
 * sequence field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType2Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SELF_EMP_SCHEDULE_C: a property per column, named as the column in camel case.
 */
public class DcSelfEmpScheduleCCargo extends AbstractType2Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleC";

	private char connectedToHomeSw;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	/**
	 * Four doubles named by number, with no total computed here; a caller that needs a sum, such
	 * as 100.0 + 25.5 + 0 + 10.0 = 135.5, adds them itself.
	 */
	private double exp13Amt;
	private double exp24bAmt;
	private double exp25Amt;
	private double exp31Amt;
	/**
	 * A char holding the character with code zero until set, like connectedToHomeSw.
	 */
	private char histNavInd;
	private long indvId;
	/**
	 * Three month fields held as free text strings; nothing here parses or checks them.
	 */
	private String monthsBusOperationCd;
	private String monthsIncomeRepCd;
	private String monthsIntendedToCover;
	/**
	 * A String, whereas selfEmpSeqNum and indvId are longs, so it is compared with equals and may
	 * be null when never set.
	 */
	private String scheduleCSeqNum;
	private long selfEmpSeqNum;
	/**
	 * Text, so compare with equals rather than ==; "2" and "02" are different values here.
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

	public double getExp13Amt()
	{
		return exp13Amt;
	}

	public void setExp13Amt(double exp13Amt)
	{
		this.exp13Amt = exp13Amt;
	}

	public double getExp24bAmt()
	{
		return exp24bAmt;
	}

	public void setExp24bAmt(double exp24bAmt)
	{
		this.exp24bAmt = exp24bAmt;
	}

	public double getExp25Amt()
	{
		return exp25Amt;
	}

	public void setExp25Amt(double exp25Amt)
	{
		this.exp25Amt = exp25Amt;
	}

	public double getExp31Amt()
	{
		return exp31Amt;
	}

	public void setExp31Amt(double exp31Amt)
	{
		this.exp31Amt = exp31Amt;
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

	public String getScheduleCSeqNum()
	{
		return scheduleCSeqNum;
	}

	public void setScheduleCSeqNum(String scheduleCSeqNum)
	{
		this.scheduleCSeqNum = scheduleCSeqNum;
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
