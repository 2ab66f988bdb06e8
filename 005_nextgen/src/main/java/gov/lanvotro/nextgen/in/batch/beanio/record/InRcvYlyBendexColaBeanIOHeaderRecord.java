/*
 * Holds the values of one header record as a Serializable bean of String fields with plain getters
 * and setters. The count and the three dates stay as text, so parsing and checking them falls to
 * the caller.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvYlyBendexColaBeanIOHeaderRecord implements Serializable {

    private static final long serialVersionUID = 1L;
    private String recordCd;
    /**
     * A count kept as text; comparing it with the number of records read needs parsing, and a null
     * or blank value is left for the caller to handle.
     */
    private String totalCount;
    /**
     * filler through filler5 are six separate fields placed between the data fields; each has its
     * own accessors, and setting one affects no other field.
     */
    private String filler;
    private String agencyCd;
    private String filler1;
    /**
     * fileDt, checkDueDt and effectiveDt are independent strings; no date format and no order
     * between them is enforced.
     */
    private String fileDt;
    private String filler2;
    private String checkDueDt;
    private String filler3;
    private String effectiveDt;
    private String filler4;
    private String fileType;
    private String filler5;

    public String getRecordCd() {
        return recordCd;
    }

    public void setRecordCd(String recordCd) {
        this.recordCd = recordCd;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public String getAgencyCd() {
        return agencyCd;
    }

    public void setAgencyCd(String agencyCd) {
        this.agencyCd = agencyCd;
    }

    public String getFiller1() {
        return filler1;
    }

    public void setFiller1(String filler1) {
        this.filler1 = filler1;
    }

    public String getFileDt() {
        return fileDt;
    }

    public void setFileDt(String fileDt) {
        this.fileDt = fileDt;
    }

    public String getFiller2() {
        return filler2;
    }

    public void setFiller2(String filler2) {
        this.filler2 = filler2;
    }

    public String getCheckDueDt() {
        return checkDueDt;
    }

    public void setCheckDueDt(String checkDueDt) {
        this.checkDueDt = checkDueDt;
    }

    public String getFiller3() {
        return filler3;
    }

    public void setFiller3(String filler3) {
        this.filler3 = filler3;
    }

    public String getEffectiveDt() {
        return effectiveDt;
    }

    public void setEffectiveDt(String effectiveDt) {
        this.effectiveDt = effectiveDt;
    }

    public String getFiller4() {
        return filler4;
    }

    public void setFiller4(String filler4) {
        this.filler4 = filler4;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFiller5() {
        return filler5;
    }

    public void setFiller5(String filler5) {
        this.filler5 = filler5;
    }

    /**
     * Static accessor for the constant 1L. Changing serialVersionUID makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

}
