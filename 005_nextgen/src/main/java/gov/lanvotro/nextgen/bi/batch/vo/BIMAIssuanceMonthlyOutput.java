/*
 * Carries one record of monthly Medicaid issuance output: a job id, an as-of timestamp, a record
 * sequence number, the staged monthly cargo, the payee cargo and a one-character exception flag.
 * Each setter stores the reference it is given and each getter returns that same reference, so
 * changes made to a cargo after it is set show through this object.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;

import java.sql.Timestamp;

public class BIMAIssuanceMonthlyOutput {

    private String jobId;
    private Timestamp asOfDate;
    private long recSeq;
    private BiStMedicaidMonthlyCargo biStMAMonthlyCargo;
    private BiPayeeInfoCargo biMAPayeeCargo;
    char exceptionLog;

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

    public char getExceptionLog() {
        return exceptionLog;
    }

    public void setExceptionLog(char exceptionLog) {
        this.exceptionLog = exceptionLog;
    }

}
