/*
 * Serializable carrier for one MA monthly issuance input record: job id, as-of timestamp, record
 * sequence, the BiStMedicaidMonthlyCargo and the payee cargo. The accessors store and return
 * values unchanged.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;
import java.sql.Timestamp;
import java.io.Serializable;

public class BIMAIssuanceMonthlyInput implements Serializable {

	private static final long serialVersionUID = 1L;

	private String jobId;
	private Timestamp asOfDate;
	/**
	 * Unlike the daily MA input there is no EDG number; recSeq is the only numeric key and reads 0
	 * when unset.
	 */
	private long recSeq;
	/**
	 * The field and its accessors are named biStMAMonthlyCargo, although the type is
	 * BiStMedicaidMonthlyCargo.
	 */
	private BiStMedicaidMonthlyCargo biStMAMonthlyCargo;
	private BiPayeeInfoCargo biMAPayeeCargo;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public Timestamp getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}

	public long getRecSeq() {
		return recSeq;
	}

	public void setRecSeq(long recSeq) {
		this.recSeq = recSeq;
	}

	public BiStMedicaidMonthlyCargo getBiStMAMonthlyCargo() {
		return biStMAMonthlyCargo;
	}

	public void setBiStMAMonthlyCargo(BiStMedicaidMonthlyCargo biStMAMonthlyCargo) {
		this.biStMAMonthlyCargo = biStMAMonthlyCargo;
	}

	public BiPayeeInfoCargo getBiMAPayeeCargo() {
		return biMAPayeeCargo;
	}

	public void setBiMAPayeeCargo(BiPayeeInfoCargo biMAPayeeCargo) {
		this.biMAPayeeCargo = biMAPayeeCargo;
	}

}
