/*
 * Holds one summary record of offset and reversal figures (amounts, counts, dates, a status and a
 * switch), each with a plain getter and setter. The class stores totals but never computes them:
 * netOffsetAmt, netReversalAmt, netCollection and totalFeeAmt are set independently, and nothing
 * keeps them consistent with offsetAmt, reversalAmt or the fee fields. Every amount is a primitive
 * double and every count a primitive long, so none can be null and an unset one reads as 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_TOP_COLLECTION_SUMMARY: a property per column, named as the column in camel case.
 */
public class InTopCollectionSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionSummary";

	private String agencyId;
	private String blockId;
	/**
	 * Excess amounts are held apart from offsetAmt and reversalAmt, and no subtraction is done
	 * here. A caller that sets offsetAmt to 100.0 and excessOffsetAmt to 20.0 still reads
	 * netOffsetAmt as 0.0 until that field is set too.
	 */
	private double excessOffsetAmt;
	private double excessReversalAmt;
	private double netCollection;
	private double netOffsetAmt;
	private double netReversalAmt;
	private double offsetAmt;
	/**
	 * offsetCycle and topProgramYear are longs, so any numeric value is accepted and leading zeros
	 * are not kept.
	 */
	private long offsetCycle;
	/**
	 * Both Timestamp fields keep the reference passed to the setter rather than a copy, so the
	 * caller's later changes show through the getters.
	 */
	private Timestamp offsetCycleEndDt;
	/**
	 * Record counts are stored as given. Nothing here increments them, and a negative count is
	 * accepted.
	 */
	private long offsetRecordCount;
	private String processSw;
	private Timestamp receivedDt;
	private double reversalAmt;
	private long reversalRecordCount;
	/**
	 * statusCd and processSw are Strings with no allowed set enforced, and either may be null.
	 */
	private String statusCd;
	private long topProgramYear;
	private double totalFeeAmt;
	private double totalOffsetFee;
	/**
	 * totalOffsetFee and totalReversalFee are not summed into totalFeeAmt by this class. With 5.0
	 * and 3.0 set, totalFeeAmt keeps its own last value, or 0.0 if it was never set.
	 */
	private double totalReversalFee;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAgencyId()
	{
		return agencyId;
	}

	public void setAgencyId(String agencyId)
	{
		this.agencyId = agencyId;
	}

	public String getBlockId()
	{
		return blockId;
	}

	public void setBlockId(String blockId)
	{
		this.blockId = blockId;
	}

	public double getExcessOffsetAmt()
	{
		return excessOffsetAmt;
	}

	public void setExcessOffsetAmt(double excessOffsetAmt)
	{
		this.excessOffsetAmt = excessOffsetAmt;
	}

	public double getExcessReversalAmt()
	{
		return excessReversalAmt;
	}

	public void setExcessReversalAmt(double excessReversalAmt)
	{
		this.excessReversalAmt = excessReversalAmt;
	}

	public double getNetCollection()
	{
		return netCollection;
	}

	public void setNetCollection(double netCollection)
	{
		this.netCollection = netCollection;
	}

	public double getNetOffsetAmt()
	{
		return netOffsetAmt;
	}

	public void setNetOffsetAmt(double netOffsetAmt)
	{
		this.netOffsetAmt = netOffsetAmt;
	}

	public double getNetReversalAmt()
	{
		return netReversalAmt;
	}

	public void setNetReversalAmt(double netReversalAmt)
	{
		this.netReversalAmt = netReversalAmt;
	}

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public long getOffsetCycle()
	{
		return offsetCycle;
	}

	public void setOffsetCycle(long offsetCycle)
	{
		this.offsetCycle = offsetCycle;
	}

	public Timestamp getOffsetCycleEndDt()
	{
		return offsetCycleEndDt;
	}

	public void setOffsetCycleEndDt(Timestamp offsetCycleEndDt)
	{
		this.offsetCycleEndDt = offsetCycleEndDt;
	}

	public long getOffsetRecordCount()
	{
		return offsetRecordCount;
	}

	public void setOffsetRecordCount(long offsetRecordCount)
	{
		this.offsetRecordCount = offsetRecordCount;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	public Timestamp getReceivedDt()
	{
		return receivedDt;
	}

	public void setReceivedDt(Timestamp receivedDt)
	{
		this.receivedDt = receivedDt;
	}

	public double getReversalAmt()
	{
		return reversalAmt;
	}

	public void setReversalAmt(double reversalAmt)
	{
		this.reversalAmt = reversalAmt;
	}

	public long getReversalRecordCount()
	{
		return reversalRecordCount;
	}

	public void setReversalRecordCount(long reversalRecordCount)
	{
		this.reversalRecordCount = reversalRecordCount;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public long getTopProgramYear()
	{
		return topProgramYear;
	}

	public void setTopProgramYear(long topProgramYear)
	{
		this.topProgramYear = topProgramYear;
	}

	public double getTotalFeeAmt()
	{
		return totalFeeAmt;
	}

	public void setTotalFeeAmt(double totalFeeAmt)
	{
		this.totalFeeAmt = totalFeeAmt;
	}

	public double getTotalOffsetFee()
	{
		return totalOffsetFee;
	}

	public void setTotalOffsetFee(double totalOffsetFee)
	{
		this.totalOffsetFee = totalOffsetFee;
	}

	public double getTotalReversalFee()
	{
		return totalReversalFee;
	}

	public void setTotalReversalFee(double totalReversalFee)
	{
		this.totalReversalFee = totalReversalFee;
	}
}
