/*
 * Carries one expense record for an individual as fields behind getter and setter pairs, extending
 * AuditType1Cargo with Java serialization. Its many deduction and expense amounts are separate int
 * fields with no total kept or computed, and the dates split between Timestamps for reporting,
 * discovery and the effective range and a java.util.Date for verfReceivedDt.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_MAGI_EXPENSES: a property per column, named as the column in camel case.
 */
public class DcMagiExpensesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpenses";

	/**
	 * Amounts are int, so whole units only: a caller converting 150.75 with a cast stores 150, and
	 * values above 2,147,483,647 cannot be held.
	 */
	private int alimonyAmt;
	private int dedSelfTaxAmt;
	/**
	 * discoveryDt, reportDt and the effective range are stored independently; an effEndDt before
	 * effBeginDt is accepted.
	 */
	private Timestamp discoveryDt;
	private int domesticProdAmt;
	private int earlyWithdrwlPenaltyAmt;
	private int eduExpAmt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String expenseVrfCd;
	private int hasAcctDedAmt;
	private int healthInsuranceDedAmt;
	private char histNavInd;
	/**
	 * indvId and sequenceNum are primitive longs, reading 0 when unset.
	 */
	private long indvId;
	private int iraDedAmt;
	private int miscBudExpAmt;
	private int movExpAmt;
	private Timestamp reportDt;
	/**
	 * Each amount field stands alone; summing, for example, alimonyAmt 300 and studLoanAmt 200
	 * into 500 is left to callers, and a sum of int values near the limit wraps negative under int
	 * arithmetic.
	 */
	private int sepAmt;
	private long sequenceNum;
	private int studLoanAmt;
	private char timelySw;
	private int tuitionFeesAmt;
	/**
	 * A java.util.Date, unlike the Timestamp date fields; passing a Timestamp here still works
	 * because Timestamp extends Date.
	 */
	private Date verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAlimonyAmt()
	{
		return alimonyAmt;
	}

	public void setAlimonyAmt(int alimonyAmt)
	{
		this.alimonyAmt = alimonyAmt;
	}

	public int getDedSelfTaxAmt()
	{
		return dedSelfTaxAmt;
	}

	public void setDedSelfTaxAmt(int dedSelfTaxAmt)
	{
		this.dedSelfTaxAmt = dedSelfTaxAmt;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		// The Timestamp reference is stored, not copied, so changing that object afterwards
		// changes what getDiscoveryDt returns.
		this.discoveryDt = discoveryDt;
	}

	public int getDomesticProdAmt()
	{
		return domesticProdAmt;
	}

	public void setDomesticProdAmt(int domesticProdAmt)
	{
		this.domesticProdAmt = domesticProdAmt;
	}

	public int getEarlyWithdrwlPenaltyAmt()
	{
		return earlyWithdrwlPenaltyAmt;
	}

	public void setEarlyWithdrwlPenaltyAmt(int earlyWithdrwlPenaltyAmt)
	{
		this.earlyWithdrwlPenaltyAmt = earlyWithdrwlPenaltyAmt;
	}

	public int getEduExpAmt()
	{
		return eduExpAmt;
	}

	public void setEduExpAmt(int eduExpAmt)
	{
		// There is no lower bound: negative amounts are stored as given.
		this.eduExpAmt = eduExpAmt;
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

	public String getExpenseVrfCd()
	{
		return expenseVrfCd;
	}

	public void setExpenseVrfCd(String expenseVrfCd)
	{
		this.expenseVrfCd = expenseVrfCd;
	}

	public int getHasAcctDedAmt()
	{
		return hasAcctDedAmt;
	}

	public void setHasAcctDedAmt(int hasAcctDedAmt)
	{
		this.hasAcctDedAmt = hasAcctDedAmt;
	}

	public int getHealthInsuranceDedAmt()
	{
		return healthInsuranceDedAmt;
	}

	public void setHealthInsuranceDedAmt(int healthInsuranceDedAmt)
	{
		this.healthInsuranceDedAmt = healthInsuranceDedAmt;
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

	public int getIraDedAmt()
	{
		return iraDedAmt;
	}

	public void setIraDedAmt(int iraDedAmt)
	{
		this.iraDedAmt = iraDedAmt;
	}

	public int getMiscBudExpAmt()
	{
		return miscBudExpAmt;
	}

	public void setMiscBudExpAmt(int miscBudExpAmt)
	{
		this.miscBudExpAmt = miscBudExpAmt;
	}

	public int getMovExpAmt()
	{
		return movExpAmt;
	}

	public void setMovExpAmt(int movExpAmt)
	{
		this.movExpAmt = movExpAmt;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public int getSepAmt()
	{
		return sepAmt;
	}

	public void setSepAmt(int sepAmt)
	{
		this.sepAmt = sepAmt;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public int getStudLoanAmt()
	{
		return studLoanAmt;
	}

	public void setStudLoanAmt(int studLoanAmt)
	{
		this.studLoanAmt = studLoanAmt;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public int getTuitionFeesAmt()
	{
		return tuitionFeesAmt;
	}

	public void setTuitionFeesAmt(int tuitionFeesAmt)
	{
		this.tuitionFeesAmt = tuitionFeesAmt;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		// Any char is accepted; the zero char remains when this setter is never called.
		this.voidSw = voidSw;
	}
}
