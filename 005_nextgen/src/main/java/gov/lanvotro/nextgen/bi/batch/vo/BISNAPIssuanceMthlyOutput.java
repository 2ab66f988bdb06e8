/*
 * Carries one record of monthly SNAP issuance output: a job id, an as-of timestamp, a case number,
 * the detail, payee and staged monthly cargos, and a one-character exception flag. Getters and
 * setters pass references straight through, so the three cargos are shared with whatever code set
 * them.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class BISNAPIssuanceMthlyOutput implements Serializable {

    /**
     * Writing this object out needs every non-null cargo it holds to be Serializable, or Java
     * serialization throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    private String jobId;
    private Timestamp asOfDate;
    private long caseNum;
    private BiFsDetailCargo biFsDetailCargo;
    private BiPayeeInfoCargo biPayeeCargo;
    /**
     * The accessors keep the lower-case "cargo" in getBiStFsMonthlycargo, so callers must use that
     * exact spelling.
     */
    private BiStFsMonthlyCargo biStFsMonthlycargo;
    private char exceptionFlag;


    public char getExceptionFlag() {
        return exceptionFlag;
    }

    public void setExceptionFlag(char exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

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

    public BiFsDetailCargo getBiFsDetailCargo() {
        return biFsDetailCargo;
    }

    public void setBiFsDetailCargo(BiFsDetailCargo biFsDetailCargo) {
        this.biFsDetailCargo = biFsDetailCargo;
    }

    public BiPayeeInfoCargo getBiPayeeCargo() {
        return biPayeeCargo;
    }

    public void setBiPayeeCargo(BiPayeeInfoCargo biPayeeCargo) {
        this.biPayeeCargo = biPayeeCargo;
    }

    public BiStFsMonthlyCargo getBiStFsMonthlycargo() {
        return biStFsMonthlycargo;
    }

    public void setBiStFsMonthlycargo(BiStFsMonthlyCargo biStFsMonthlycargo) {
        this.biStFsMonthlycargo = biStFsMonthlycargo;
    }




}
