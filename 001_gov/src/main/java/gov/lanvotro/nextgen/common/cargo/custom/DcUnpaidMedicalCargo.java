/*
 * Holds one unpaid medical bill entry for an individual: the bill and client share amounts,
 * increase and decrease adjustments, a service code and date, provider text and two sequence
 * numbers, each with a plain getter and setter. No method applies the adjustments or checks the
 * amounts, so any net figure is the caller's work.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_UNPAID_MEDICAL: a property per column, named as the column in camel case.
 */
public class DcUnpaidMedicalCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedical";

	/**
	 * The adjustments are stored separately from billsAmt and never applied here; a caller netting
	 * 200.0 billed with a 30.0 increase and a 50.0 decrease gets 180.0 only by computing it.
	 */
	private double adjustmentDecAmt;
	private double adjustmentIncAmt;
	/**
	 * A free-form String that is null until set.
	 */
	private String billPaidFor;
	private double billsAmt;
	/**
	 * Not limited to billsAmt; the setter accepts any double, including negative values or values
	 * above the bill.
	 */
	private double clientShareAmt;
	/**
	 * hccSeqNum and seqNum are two separate primitive longs; both read 0 until set.
	 */
	private long hccSeqNum;
	private long indvId;
	private Timestamp monthReducedDt;
	private String providerTxt;
	private long seqNum;
	private String serviceCd;
	/**
	 * serviceDt and monthReducedDt are independent Timestamps, each stored by reference.
	 */
	private Timestamp serviceDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdjustmentDecAmt()
	{
		return adjustmentDecAmt;
	}

	public void setAdjustmentDecAmt(double adjustmentDecAmt)
	{
		this.adjustmentDecAmt = adjustmentDecAmt;
	}

	public double getAdjustmentIncAmt()
	{
		return adjustmentIncAmt;
	}

	public void setAdjustmentIncAmt(double adjustmentIncAmt)
	{
		this.adjustmentIncAmt = adjustmentIncAmt;
	}

	public String getBillPaidFor()
	{
		return billPaidFor;
	}

	public void setBillPaidFor(String billPaidFor)
	{
		this.billPaidFor = billPaidFor;
	}

	public double getBillsAmt()
	{
		return billsAmt;
	}

	public void setBillsAmt(double billsAmt)
	{
		this.billsAmt = billsAmt;
	}

	public double getClientShareAmt()
	{
		return clientShareAmt;
	}

	public void setClientShareAmt(double clientShareAmt)
	{
		this.clientShareAmt = clientShareAmt;
	}

	public long getHccSeqNum()
	{
		return hccSeqNum;
	}

	public void setHccSeqNum(long hccSeqNum)
	{
		this.hccSeqNum = hccSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getMonthReducedDt()
	{
		return monthReducedDt;
	}

	public void setMonthReducedDt(Timestamp monthReducedDt)
	{
		this.monthReducedDt = monthReducedDt;
	}

	public String getProviderTxt()
	{
		return providerTxt;
	}

	public void setProviderTxt(String providerTxt)
	{
		this.providerTxt = providerTxt;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public Timestamp getServiceDt()
	{
		return serviceDt;
	}

	public void setServiceDt(Timestamp serviceDt)
	{
		this.serviceDt = serviceDt;
	}
}
