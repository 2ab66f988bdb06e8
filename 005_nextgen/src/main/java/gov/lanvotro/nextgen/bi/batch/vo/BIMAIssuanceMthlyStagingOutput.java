/*
 * Collects what the monthly Medicaid staging step produces for one case: staged monthly cargo
 * records, triggers sorted into suspended and processed lists, and a one-character exception flag.
 * The three lists start as empty ArrayLists, and the add methods append to them, first recreating
 * a list if a setter had set it to null.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthlyCargo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BIMAIssuanceMthlyStagingOutput implements Serializable {

    private static final long serialVersionUID = 1L;
    private long caseNum;
    /**
     * Setting a list stores the caller's reference, so later adds through this object also change
     * the caller's list.
     */
    private List<BiStMedicaidMonthlyCargo> biStMedicaidMonthlyCargoList = new ArrayList<BiStMedicaidMonthlyCargo>();
    private List<BiIssuanceTriggerCargo> suspendedBiTriggerCargoList = new ArrayList<BiIssuanceTriggerCargo>();
    private List<BiIssuanceTriggerCargo> processededBiTriggerCargoList = new ArrayList<BiIssuanceTriggerCargo>();
    private char isExceptionOutRecord;

    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    public List<BiStMedicaidMonthlyCargo> getBiStMedicaidMonthlyCargoList() {
        return biStMedicaidMonthlyCargoList;
    }

    public void setBiStMedicaidMonthlyCargoList(List<BiStMedicaidMonthlyCargo> biStMedicaidMonthlyCargoList) {
        this.biStMedicaidMonthlyCargoList = biStMedicaidMonthlyCargoList;
    }

    /**
     * The null guard lets the list recover from a null set earlier: for example,
     * setBiStMedicaidMonthlyCargoList(null) followed by one add leaves a new list of size 1.
     */
    public void addBiStMedicaidMonthlyCargo(BiStMedicaidMonthlyCargo biStMedicaidMonthlyCargo) {

        if (biStMedicaidMonthlyCargoList == null) {
            biStMedicaidMonthlyCargoList = new ArrayList<BiStMedicaidMonthlyCargo>();
        }
        biStMedicaidMonthlyCargoList.add(biStMedicaidMonthlyCargo);
    }

    public List<BiIssuanceTriggerCargo> getSuspendedBiTriggerCargoList() {
        return suspendedBiTriggerCargoList;
    }

    public void setSuspendedBiTriggerCargoList(List<BiIssuanceTriggerCargo> suspendedBiTriggerCargoList) {
        this.suspendedBiTriggerCargoList = suspendedBiTriggerCargoList;
    }

    public void addSuspendedBiTriggerCargo(BiIssuanceTriggerCargo suspendedBiTriggerCargo) {

        if (suspendedBiTriggerCargoList == null) {
            suspendedBiTriggerCargoList = new ArrayList<BiIssuanceTriggerCargo>();
        }
        suspendedBiTriggerCargoList.add(suspendedBiTriggerCargo);
    }

    /**
     * Unlike the other two lists, this one has no add method or null guard, so it returns null if
     * a setter stored null.
     */
    public List<BiIssuanceTriggerCargo> getProcessededBiTriggerCargoList() {
        return processededBiTriggerCargoList;
    }

    public void setProcessededBiTriggerCargoList(List<BiIssuanceTriggerCargo> processededBiTriggerCargoList) {
        this.processededBiTriggerCargoList = processededBiTriggerCargoList;
    }

    public char getIsExceptionOutRecord() {
        return isExceptionOutRecord;
    }

    public void setIsExceptionOutRecord(char isExceptionOutRecord) {
        this.isExceptionOutRecord = isExceptionOutRecord;
    }

}
