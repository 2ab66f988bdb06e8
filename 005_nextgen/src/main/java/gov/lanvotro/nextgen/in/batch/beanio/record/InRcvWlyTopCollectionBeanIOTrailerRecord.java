/*
 * Holds the values of one trailer record as a mutable bean of String fields with plain getters and
 * setters. Counts, amounts, the cycle and its ending date are all kept as text, so parsing them or
 * checking them against the detail records is left to the caller. The weekly content holder keeps
 * one instance of this class beside its list of detail records.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * InRcvWlyTopCollectionBeanIOTrailerRecord class is used to hold the details of pojo objects holds the value which is
 * present in file.
 * 
 *
 */
public class InRcvWlyTopCollectionBeanIOTrailerRecord {

    private String recordId;
    private String blockIdSiteId;
    /**
     * A count held as text, so it must be parsed before it can be compared with the size of the
     * detail list. Integer.parseInt("000042") gives 42, while a blank value throws
     * NumberFormatException.
     */
    private String offsetRecordCount;
    private String offsetAmount;
    private String reversalRecordCount;
    private String reversalAmount;
    /**
     * Stored as given; this class does not compute it from offsetAmount and reversalAmount or
     * check that it matches them.
     */
    private String netCollection;
    private String excessOffsetAmount;
    private String excessReversalAmount;
    private String totalFeeAmount;
    /**
     * filler and filler1 are two separate fields with their own accessors; setting one does not
     * affect the other.
     */
    private String filler;
    private String offsetCycle;
    private String endingDateOfOffsetCycle;
    private String topProgramYear;
    private String filler1;
    /**
     * Independent of the agencyId and agencyId1 fields on the detail record; no code here checks
     * that they match.
     */
    private String agencyId;

    /**
     * Getters return the stored value, which is null until the matching setter runs; setters
     * accept any string, null included.
     */
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getBlockIdSiteId() {
        return blockIdSiteId;
    }

    public void setBlockIdSiteId(String blockIdSiteId) {
        this.blockIdSiteId = blockIdSiteId;
    }

    public String getOffsetRecordCount() {
        return offsetRecordCount;
    }

    public void setOffsetRecordCount(String offsetRecordCount) {
        this.offsetRecordCount = offsetRecordCount;
    }

    public String getOffsetAmount() {
        return offsetAmount;
    }

    public void setOffsetAmount(String offsetAmount) {
        this.offsetAmount = offsetAmount;
    }

    public String getReversalRecordCount() {
        return reversalRecordCount;
    }

    public void setReversalRecordCount(String reversalRecordCount) {
        this.reversalRecordCount = reversalRecordCount;
    }

    public String getReversalAmount() {
        return reversalAmount;
    }

    public void setReversalAmount(String reversalAmount) {
        this.reversalAmount = reversalAmount;
    }

    public String getNetCollection() {
        return netCollection;
    }

    public void setNetCollection(String netCollection) {
        this.netCollection = netCollection;
    }

    public String getExcessOffsetAmount() {
        return excessOffsetAmount;
    }

    public void setExcessOffsetAmount(String excessOffsetAmount) {
        this.excessOffsetAmount = excessOffsetAmount;
    }

    public String getExcessReversalAmount() {
        return excessReversalAmount;
    }

    public void setExcessReversalAmount(String excessReversalAmount) {
        this.excessReversalAmount = excessReversalAmount;
    }

    public String getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public void setTotalFeeAmount(String totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public String getOffsetCycle() {
        return offsetCycle;
    }

    public void setOffsetCycle(String offsetCycle) {
        this.offsetCycle = offsetCycle;
    }

    public String getEndingDateOfOffsetCycle() {
        return endingDateOfOffsetCycle;
    }

    public void setEndingDateOfOffsetCycle(String endingDateOfOffsetCycle) {
        this.endingDateOfOffsetCycle = endingDateOfOffsetCycle;
    }

    public String getTopProgramYear() {
        return topProgramYear;
    }

    public void setTopProgramYear(String topProgramYear) {
        this.topProgramYear = topProgramYear;
    }

    public String getFiller1() {
        return filler1;
    }

    public void setFiller1(String filler1) {
        this.filler1 = filler1;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

}
