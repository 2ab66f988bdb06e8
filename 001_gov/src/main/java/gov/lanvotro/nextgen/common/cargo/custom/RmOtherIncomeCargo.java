package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of RM_OTHER_INCOME: a property per column, named as the column in camel case.
 */
public class RmOtherIncomeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Left at 1 so serialized instances stay readable while the field list changes compatibly.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncome";

	private char actionCd;
	private Timestamp beginDt;
	/**
	 * Independent of beginDt, with no ordering between the two dates enforced here. Either may be
	 * null.
	 */
	private Timestamp chngEffDt;
	private char completionStatusCd;
	/**
	 * The category, other-income type and unearned-income type codes are three separate Strings,
	 * and setting one leaves the others untouched.
	 */
	private String incomeCategoryCd;
	private long indvId;
	/**
	 * RmOtherPayExpensesCargo carries a long field of the same name, which gives the two records a
	 * shared value to match on.
	 */
	private long otherIncomeSeqNum;
	private String otherIncomeTypeCd;
	private String paymentFrequencyCd;
	/**
	 * Held as a String code, not a number, so no day count is computed from it against
	 * projectionPeriodEndDt.
	 */
	private String projectionPeriodDaysCd;
	private Timestamp projectionPeriodEndDt;
	private long rmcChangeSeqNum;
	private long rmcTrackId;
	private String unearnedIncomeTypeCd;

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

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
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

	public String getIncomeCategoryCd()
	{
		return incomeCategoryCd;
	}

	public void setIncomeCategoryCd(String incomeCategoryCd)
	{
		this.incomeCategoryCd = incomeCategoryCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getOtherIncomeSeqNum()
	{
		return otherIncomeSeqNum;
	}

	public void setOtherIncomeSeqNum(long otherIncomeSeqNum)
	{
		this.otherIncomeSeqNum = otherIncomeSeqNum;
	}

	public String getOtherIncomeTypeCd()
	{
		return otherIncomeTypeCd;
	}

	public void setOtherIncomeTypeCd(String otherIncomeTypeCd)
	{
		this.otherIncomeTypeCd = otherIncomeTypeCd;
	}

	public String getPaymentFrequencyCd()
	{
		return paymentFrequencyCd;
	}

	public void setPaymentFrequencyCd(String paymentFrequencyCd)
	{
		this.paymentFrequencyCd = paymentFrequencyCd;
	}

	public String getProjectionPeriodDaysCd()
	{
		return projectionPeriodDaysCd;
	}

	public void setProjectionPeriodDaysCd(String projectionPeriodDaysCd)
	{
		this.projectionPeriodDaysCd = projectionPeriodDaysCd;
	}

	public Timestamp getProjectionPeriodEndDt()
	{
		return projectionPeriodEndDt;
	}

	public void setProjectionPeriodEndDt(Timestamp projectionPeriodEndDt)
	{
		this.projectionPeriodEndDt = projectionPeriodEndDt;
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

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}
}
