package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RM_SELF_EMP_INCOME: a property per column, named as the column in camel case.
 */
public class RmSelfEmpIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncome";

	private char actionCd;
	private String chngEffDt;
	private char completionStatusCd;
	private double expenseAmt;
	private long hoursWeek;
	private long incomeAmt;
	private long indvId;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String selfEmpContinue30DaysSw;
	private String selfEmpIncomeTypeCd;
	private long selfEmpSeqNum;
	private String selfEmpStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCd()
	{
		return actionCd;
	}

	public void setActionCd(char actionCd)
	{
		this.actionCd = actionCd;
	}

	public String getChngEffDt()
	{
		return chngEffDt;
	}

	public void setChngEffDt(String chngEffDt)
	{
		this.chngEffDt = chngEffDt;
	}

	public char getCompletionStatusCd()
	{
		return completionStatusCd;
	}

	public void setCompletionStatusCd(char completionStatusCd)
	{
		this.completionStatusCd = completionStatusCd;
	}

	public double getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(double expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public long getHoursWeek()
	{
		return hoursWeek;
	}

	public void setHoursWeek(long hoursWeek)
	{
		this.hoursWeek = hoursWeek;
	}

	public long getIncomeAmt()
	{
		return incomeAmt;
	}

	public void setIncomeAmt(long incomeAmt)
	{
		this.incomeAmt = incomeAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getRmcChangeSeqNum()
	{
		return rmcChangeSeqNum;
	}

	public void setRmcChangeSeqNum(long rmcChangeSeqNum)
	{
		this.rmcChangeSeqNum = rmcChangeSeqNum;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getSelfEmpContinue30DaysSw()
	{
		return selfEmpContinue30DaysSw;
	}

	public void setSelfEmpContinue30DaysSw(String selfEmpContinue30DaysSw)
	{
		this.selfEmpContinue30DaysSw = selfEmpContinue30DaysSw;
	}

	public String getSelfEmpIncomeTypeCd()
	{
		return selfEmpIncomeTypeCd;
	}

	public void setSelfEmpIncomeTypeCd(String selfEmpIncomeTypeCd)
	{
		this.selfEmpIncomeTypeCd = selfEmpIncomeTypeCd;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public String getSelfEmpStartDt()
	{
		return selfEmpStartDt;
	}

	public void setSelfEmpStartDt(String selfEmpStartDt)
	{
		this.selfEmpStartDt = selfEmpStartDt;
	}
}
