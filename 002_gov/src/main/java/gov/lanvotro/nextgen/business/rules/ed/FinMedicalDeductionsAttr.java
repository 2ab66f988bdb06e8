/*
 * Mutable holder for one medical bill's deduction state: its remaining amount, processed and
 * spend-down-met switches, a timestamp and two numeric ids.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import java.sql.Timestamp;

/**
 * A class Defined to handle medical deduction in minified way.
 */
public class FinMedicalDeductionsAttr {

	/**
	 * Starts at 0 with both switches false; billEdm stays null and the two ids stay 0 until their
	 * setters run.
	 */
	private double remainingBillAmt = 0d;
	private boolean processedSw = false;
	private boolean spendDownMetSw = false;
	private Timestamp billEdm;
	private long medicalBillSeqNo;
	private long edgNum;
	
	public boolean isProcessedSw() {
		return processedSw;
	}
	public void setProcessedSw(boolean processedSw) {
		this.processedSw = processedSw;
	}
	public double getRemainingBillAmt() {
		return remainingBillAmt;
	}
	public void setRemainingBillAmt(double remainingBillAmt) {
		this.remainingBillAmt = remainingBillAmt;
	}
	public boolean isSpendDownMetSw() {
		return spendDownMetSw;
	}
	public void setSpendDownMetSw(boolean spendDownMetSw) {
		this.spendDownMetSw = spendDownMetSw;
	}
	public Timestamp getBillEdm() {
		return billEdm;
	}
	public void setBillEdm(Timestamp billEdm) {
		this.billEdm = billEdm;
	}
	public long getMedicalBillSeqNo() {
		return medicalBillSeqNo;
	}
	public void setMedicalBillSeqNo(long medicalBillSeqNo) {
		this.medicalBillSeqNo = medicalBillSeqNo;
	}
	public long getEdgNum() {
		return edgNum;
	}
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}
	
}
