/*
 * Holds one record as plain mutable properties. Setters assign and getters return with no checks,
 * so usedAmt and dhsPaidAmt are never compared with each other or tied to dhsPaidSw. getTYPE
 * returns one constant string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_MA_SPEND_DOWN_BILLS: a property per column, named as the column in camel case.
 */
public class EdMaSpendDownBillsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdMaSpendDownBills";

	private char deleteSw;
	private double dhsPaidAmt;
	private char dhsPaidSw;
	private Timestamp dispositionDt;
	/**
	 * edgNum is a double here, while the other cargo classes hold it as a long. Moving its value
	 * into a long needs an explicit cast that drops any fraction, e.g. (long) 12.9 gives 12.
	 */
	private double edgNum;
	private long edgTraceId;
	private long medicalBillSeqNum;
	private char providerNotifySw;
	/**
	 * spendDownSeqNum is an int while the id and other sequence fields are longs. A long value
	 * above 2147483647 must be cast down to fit here, and the cast wraps it to a different number.
	 */
	private int spendDownSeqNum;
	private double usedAmt;
	private Timestamp usedMonthDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(char deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public double getDhsPaidAmt()
	{
		return dhsPaidAmt;
	}

	public void setDhsPaidAmt(double dhsPaidAmt)
	{
		this.dhsPaidAmt = dhsPaidAmt;
	}

	public char getDhsPaidSw()
	{
		return dhsPaidSw;
	}

	public void setDhsPaidSw(char dhsPaidSw)
	{
		this.dhsPaidSw = dhsPaidSw;
	}

	public Timestamp getDispositionDt()
	{
		return dispositionDt;
	}

	public void setDispositionDt(Timestamp dispositionDt)
	{
		this.dispositionDt = dispositionDt;
	}

	public double getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(double edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getMedicalBillSeqNum()
	{
		return medicalBillSeqNum;
	}

	public void setMedicalBillSeqNum(long medicalBillSeqNum)
	{
		this.medicalBillSeqNum = medicalBillSeqNum;
	}

	public char getProviderNotifySw()
	{
		return providerNotifySw;
	}

	public void setProviderNotifySw(char providerNotifySw)
	{
		this.providerNotifySw = providerNotifySw;
	}

	public int getSpendDownSeqNum()
	{
		return spendDownSeqNum;
	}

	public void setSpendDownSeqNum(int spendDownSeqNum)
	{
		this.spendDownSeqNum = spendDownSeqNum;
	}

	public double getUsedAmt()
	{
		return usedAmt;
	}

	public void setUsedAmt(double usedAmt)
	{
		this.usedAmt = usedAmt;
	}

	public Timestamp getUsedMonthDt()
	{
		return usedMonthDt;
	}

	/**
	 * The Timestamp is stored by reference, not copied, so later changes to the caller's object
	 * show through here.
	 */
	public void setUsedMonthDt(Timestamp usedMonthDt)
	{
		this.usedMonthDt = usedMonthDt;
	}
}
