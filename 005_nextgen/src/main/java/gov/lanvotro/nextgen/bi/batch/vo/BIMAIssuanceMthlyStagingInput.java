/*
 * Carries one case's input to the monthly Medicaid staging step: case, group and individual
 * numbers, the eligibility cargo, the list of issuance triggers, and three flags for duplicate,
 * duplicate-held and read-error outcomes. Setters store references as given, so the trigger list
 * is shared with whoever set it rather than copied.
 */
package gov.lanvotro.nextgen.bi.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustomCargo;

import java.io.Serializable;
import java.util.List;

public class BIMAIssuanceMthlyStagingInput implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields keeps the same id; when older serialized data is
     * read, Java serialization then fills added fields with defaults and drops removed ones.
     */
    private static final long serialVersionUID = 1L;
    private long caseNum;
    private long edgNum;
    private long indvId;
    private EdEligibilityCustomCargo edEligibilityCargo;
    /**
     * Has no default list, so it stays null until set and readers must check for null before
     * iterating.
     */
    private List<BiIssuanceTriggerCargo> biIssuanceTriggerCargoList;
    private boolean isDuplicateIssuance;
    private boolean isDuplicateHeldIssuance;
    /**
     * All three flags start false.
     */
    private boolean errorReadingRecord;



    public long getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(long caseNum) {
        this.caseNum = caseNum;
    }

    public EdEligibilityCustomCargo getEdEligibilityCargo() {
        return edEligibilityCargo;
    }

    public void setEdEligibilityCargo(EdEligibilityCustomCargo edEligibilityCargo) {
        this.edEligibilityCargo = edEligibilityCargo;
    }

    public List<BiIssuanceTriggerCargo> getBiIssuanceTriggerCargoList() {
        return biIssuanceTriggerCargoList;
    }

    public void setBiIssuanceTriggerCargoList(List<BiIssuanceTriggerCargo> biIssuanceTriggerCargoList) {
        this.biIssuanceTriggerCargoList = biIssuanceTriggerCargoList;
    }

    public long getIndvId() {
        return indvId;
    }

    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    public long getEdgNum() {
        return edgNum;
    }

    public void setEdgNum(long edgNum) {
        this.edgNum = edgNum;
    }

    public boolean isDuplicateIssuance() {
        return isDuplicateIssuance;
    }

    public void setDuplicateIssuance(boolean isDuplicateIssuance) {
        this.isDuplicateIssuance = isDuplicateIssuance;
    }

    public boolean isDuplicateHeldIssuance() {
        return isDuplicateHeldIssuance;
    }

    public void setDuplicateHeldIssuance(boolean isDuplicateHeldIssuance) {
        this.isDuplicateHeldIssuance = isDuplicateHeldIssuance;
    }


    public boolean isErrorReadingRecord() {
        return errorReadingRecord;
    }

    public void setErrorReadingRecord(boolean errorReadingRecord) {
        this.errorReadingRecord = errorReadingRecord;
    }



}
