/*
 * Holds the header values for a batch of individual records: sub id, record identifier, state
 * code, a timestamp, a batch number and two fillers. Unlike DcIndvBeanIORecord it carries no field
 * annotations, so it declares no positions or widths of its own, and its accessors only store and
 * return values.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

public class DcIndvHeaderBeanIORecord {

    private String subIdHeader;

    private String recordIdentifierHeader;

    private String stateCode;

    /**
     * The one Date field here; it stays null until set, while every other member is a String.
     */
    private Date currentTimeStamp;

    private String filler1;
    
    private String batchNumber;
    
    private String filler2;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getFiller2() {
        return filler2;
    }

    public void setFiller2(String filler2) {
        this.filler2 = filler2;
    }

    public String getSubIdHeader() {
	return subIdHeader;
    }

    public void setSubIdHeader(String subIdHeader) {
	this.subIdHeader = subIdHeader;
    }

    public String getRecordIdentifierHeader() {
	return recordIdentifierHeader;
    }

    public void setRecordIdentifierHeader(String recordIdentifierHeader) {
	this.recordIdentifierHeader = recordIdentifierHeader;
    }

    public String getStateCode() {
	return stateCode;
    }

    public void setStateCode(String stateCode) {
	this.stateCode = stateCode;
    }

    public Date getCurrentTimeStamp() {
	return currentTimeStamp;
    }

    public void setCurrentTimeStamp(Date currentTimeStamp) {
	this.currentTimeStamp = currentTimeStamp;
    }

    public String getFiller1() {
	return filler1;
    }

    public void setFiller1(String filler1) {
	this.filler1 = filler1;
    }

}
