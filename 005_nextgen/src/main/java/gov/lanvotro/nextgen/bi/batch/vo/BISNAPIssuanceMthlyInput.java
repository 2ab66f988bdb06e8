/*
 * Carries one case record into the monthly SNAP issuance step: case and individual ids, a record
 * sequence, a control number, the staged monthly cargo, the payee cargo, and a flag for a record
 * that failed to read. It is a plain holder whose setters store references as given.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiPayeeInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthlyCargo;

import java.io.Serializable;

public class BISNAPIssuanceMthlyInput implements Serializable {

    /**
     * A fixed id means that adding or removing fields does not stop older serialized copies from
     * being read; serializing also needs both cargo types to be Serializable, or writeObject
     * throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;
    private long caseNum;
    private long indvId;
    private long recSeq;
    private String controlNumber;
    private BiStFsMonthlyCargo biStFsMonthlyCargo;
    private BiPayeeInfoCargo biPayeeInfoCargo;
    /**
     * Starts false until the reading step sets it.
     */
    private boolean errorReadingRecord;

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    public long getIndvId() {
        return indvId;
    }

    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    public BiStFsMonthlyCargo getBiStFsMonthlyCargo() {
        return biStFsMonthlyCargo;
    }

    public void setBiStFsMonthlyCargo(BiStFsMonthlyCargo biStFsMonthlyCargo) {
        this.biStFsMonthlyCargo = biStFsMonthlyCargo;
    }

    public BiPayeeInfoCargo getBiPayeeInfoCargo() {
        return biPayeeInfoCargo;
    }

    public void setBiPayeeInfoCargo(BiPayeeInfoCargo biPayeeInfoCargo) {
        this.biPayeeInfoCargo = biPayeeInfoCargo;
    }

    public long getRecSeq() {
        return recSeq;
    }

    public void setRecSeq(long recSeq) {
        this.recSeq = recSeq;
    }

    public boolean isErrorReadingRecord() {
        return errorReadingRecord;
    }

    public void setErrorReadingRecord(boolean errorReadingRecord) {
        this.errorReadingRecord = errorReadingRecord;
    }

    public String getControlNumber() {
        return controlNumber;
    }

    public void setControlNumber(String controlNumber) {
        this.controlNumber = controlNumber;
    }





}
