/*
 * Holds the four values that identify one service-authorization row, caseNum, payPeriodBegDt,
 * serviceId and serviceSeq, each with a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

import java.sql.Timestamp;

/**
 * The key of a ED_INDV_CDC_SERVICE_AUTH row.
 */
public class EdIndvCdcServiceAuthPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long caseNum;
	/**
	 * The only field that can be null; it reads null until set. The getter hands back the stored
	 * Timestamp itself, so changing that object changes this key.
	 */
	private Timestamp payPeriodBegDt;
	private long serviceId;
	private long serviceSeq;

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getPayPeriodBegDt()
	{
		return payPeriodBegDt;
	}

	public void setPayPeriodBegDt(Timestamp payPeriodBegDt)
	{
		this.payPeriodBegDt = payPeriodBegDt;
	}

	public long getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(long serviceId)
	{
		this.serviceId = serviceId;
	}

	public long getServiceSeq()
	{
		return serviceSeq;
	}

	public void setServiceSeq(long serviceSeq)
	{
		this.serviceSeq = serviceSeq;
	}
}
