/*
 * Serializable carrier for one LIHEAP weekly issuance result. It holds the same case, EDG,
 * trigger, date, job and sequence values as the weekly input record. It adds the issuanceMethodCd
 * and benNum strings, the LIHEAP detail cargo, the payee cargo and a one-character exceptionLog
 * flag.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import java.sql.Timestamp;
import java.io.Serializable;

public class BILIHEAPIssuanceWeeklyOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * edgNum, caseNum and recSeq default to 0 when unset, which cannot be told apart from a real
	 * zero.
	 */
	private long edgNum;
	private long caseNum;
	private BiIssuanceTriggerCargo biIssuanceTriggerCargo;
	private Timestamp asOfDate;
	private String jobId;
	private long recSeq;
	/**
	 * issuanceMethodCd and benNum get no format check here; whatever the setter receives,
	 * including null, is returned unchanged.
	 */
	private String issuanceMethodCd;
	private String benNum;
	private BiLiheapDetailCargo biLiheapDetailCargo;
	/**
	 * The payee field is named biPayeeCargo here, unlike biPayeeInfoCargo in the weekly input, so
	 * mapping code must use getBiPayeeCargo and setBiPayeeCargo.
	 */
	private BiPayeeInfoCargo biPayeeCargo;
	/**
	 * Reads as char 0 until set.
	 */
	private char exceptionLog;

	public long getEdgNum() {
		return edgNum;
	}

	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public BiIssuanceTriggerCargo getBiIssuanceTriggerCargo() {
		return biIssuanceTriggerCargo;
	}

	public void setBiIssuanceTriggerCargo(BiIssuanceTriggerCargo biIssuanceTriggerCargo) {
		this.biIssuanceTriggerCargo = biIssuanceTriggerCargo;
	}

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

	public String getIssuanceMethodCd() {
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd) {
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public String getBenNum() {
		return benNum;
	}

	public void setBenNum(String benNum) {
		this.benNum = benNum;
	}

	public BiLiheapDetailCargo getBiLiheapDetailCargo() {
		return biLiheapDetailCargo;
	}

	public void setBiLiheapDetailCargo(BiLiheapDetailCargo biLiheapDetailCargo) {
		this.biLiheapDetailCargo = biLiheapDetailCargo;
	}

	public BiPayeeInfoCargo getBiPayeeCargo() {
		return biPayeeCargo;
	}

	public void setBiPayeeCargo(BiPayeeInfoCargo biPayeeCargo) {
		this.biPayeeCargo = biPayeeCargo;
	}

	public char getExceptionLog() {
		return exceptionLog;
	}

	public void setExceptionLog(char exceptionLog) {
		this.exceptionLog = exceptionLog;
	}

}
