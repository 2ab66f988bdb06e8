/*
 * Holds the values of one MA daily issuance input record plus an issueThisRecord switch and a
 * one-character exceptionLog. It is Comparable, so a list of these records can be sorted with the
 * ordering that compareTo defines.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import java.sql.Timestamp;
import java.io.Serializable;

/**
 * One MA trigger of the daily issuance with its payee. The writer sorts a chunk's outputs, then
 * groups them by EDG: by EDG number, then by trigger sequence.
 */
public class BIMAIssuanceDailyOutput implements Serializable, Comparable<BIMAIssuanceDailyOutput> {

	private static final long serialVersionUID = 1L;

	private Timestamp asOfDate;
	private String jobId;
	private long recSeq;
	private long edgNum;
	private BiIssuanceTriggerCargo biIssuanceTriggerCargo;
	private BiPayeeInfoCargo biMAPayeeCargo;
	/**
	 * Defaults to false, so a record is not marked for issuance until setIssueThisRecord(true) is
	 * called.
	 */
	private boolean issueThisRecord;
	private char exceptionLog;

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public long getRecSeq() {
		return recSeq;
	}

	public void setRecSeq(long recSeq) {
		this.recSeq = recSeq;
	}

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
		return biIssuanceTriggerCargo;
	}

	public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
		this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
	}

	public BiPayeeInfoCargo getBiMAPayeeCargo() {
		return biMAPayeeCargo;
	}

	public void setBiMAPayeeCargo(BiPayeeInfoCargo biMAPayeeCargo) {
		this.biMAPayeeCargo = biMAPayeeCargo;
	}

	public boolean isIssueThisRecord() {
		return issueThisRecord;
	}

	public void setIssueThisRecord(boolean issueThisRecord) {
		this.issueThisRecord = issueThisRecord;
	}

	public char getExceptionLog() {
		return exceptionLog;
	}

	public void setExceptionLog(char exceptionLog) {
		this.exceptionLog = exceptionLog;
	}

	@Override
	public int compareTo(BIMAIssuanceDailyOutput other) {
		// Long.compare avoids the overflow that a subtraction cast to int could hit. For example,
		// EDG 5 against EDG 7 gives a negative result whatever the sequences. Only equal EDGs fall
		// through to recSeq, so (5, 9) against (5, 3) is positive.
		int byEdg = Long.compare(edgNum, other.edgNum);
		// Equal EDG and sequence give 0 even though equals is inherited and identity-based, so a
		// sorted set keeps only one of two such records.
		return byEdg != 0 ? byEdg : Long.compare(recSeq, other.recSeq);
	}

}
