package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_SELF_EMP_BUS_REC: a property per column, named as the column in camel case.
 */
public class DcSelfEmpBusRecCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRec";

	/**
	 * A String, unlike the long sequence numbers here, so leading zeros or non-digits are kept and
	 * comparisons are textual: "10" sorts before "9".
	 */
	private String busRecSeqNum;
	private Timestamp effBeginDt;
	/**
	 * java.util.Date is a supertype of Timestamp, so setEffEndDt also accepts a Timestamp, and the
	 * getter then returns that same object typed as Date.
	 */
	private Date effEndDt;
	private char histNavInd;
	private String incExpVrfCd;
	private long indvId;
	private String monthsIncomeCoverCd;
	private String monthsIncomeRepCd;
	private long selfEmpSeqNum;
	private Timestamp verfReceivedDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusRecSeqNum()
	{
		return busRecSeqNum;
	}

	public void setBusRecSeqNum(String busRecSeqNum)
	{
		this.busRecSeqNum = busRecSeqNum;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Date getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Date effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getIncExpVrfCd()
	{
		return incExpVrfCd;
	}

	public void setIncExpVrfCd(String incExpVrfCd)
	{
		this.incExpVrfCd = incExpVrfCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMonthsIncomeCoverCd()
	{
		return monthsIncomeCoverCd;
	}

	public void setMonthsIncomeCoverCd(String monthsIncomeCoverCd)
	{
		this.monthsIncomeCoverCd = monthsIncomeCoverCd;
	}

	public String getMonthsIncomeRepCd()
	{
		return monthsIncomeRepCd;
	}

	public void setMonthsIncomeRepCd(String monthsIncomeRepCd)
	{
		this.monthsIncomeRepCd = monthsIncomeRepCd;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}
}
