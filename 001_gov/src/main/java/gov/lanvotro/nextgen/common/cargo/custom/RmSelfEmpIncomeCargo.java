package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_SELF_EMP_INCOME: a property per column, named as the column in camel case.
 */
public class RmSelfEmpIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncome";

	private char actionCd;
	private Timestamp chngEffDt;
	private char completionStatusCd;
	/**
	 * A double stores binary fractions, so an amount like 0.1 is approximate, and adding 0.1 and
	 * 0.2 gives 0.30000000000000004.
	 */
	private double expenseAmt;
	/**
	 * A long with no range check, so any count, including a negative one, is stored.
	 */
	private long hoursWeek;
	/**
	 * A long keeps whole units only, unlike expenseAmt beside it.
	 */
	private long incomeAmt;
	private long indvId;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private char selfEmpContinue30DaysSw;
	/**
	 * A single char here, while most type codes in sibling cargos are Strings.
	 */
	private char selfEmpIncomeTypeCd;
	private long selfEmpSeqNum;
	/**
	 * The setter keeps the caller's Timestamp object, so later changes to that object show through
	 * here.
	 */
	private Timestamp selfEmpStartDt;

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

	public Timestamp getChngEffDt()
	{
		return chngEffDt;
	}

	public void setChngEffDt(Timestamp chngEffDt)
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

	public char getSelfEmpContinue30DaysSw()
	{
		return selfEmpContinue30DaysSw;
	}

	public void setSelfEmpContinue30DaysSw(char selfEmpContinue30DaysSw)
	{
		this.selfEmpContinue30DaysSw = selfEmpContinue30DaysSw;
	}

	public char getSelfEmpIncomeTypeCd()
	{
		return selfEmpIncomeTypeCd;
	}

	public void setSelfEmpIncomeTypeCd(char selfEmpIncomeTypeCd)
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

	public Timestamp getSelfEmpStartDt()
	{
		return selfEmpStartDt;
	}

	public void setSelfEmpStartDt(Timestamp selfEmpStartDt)
	{
		this.selfEmpStartDt = selfEmpStartDt;
	}
}
