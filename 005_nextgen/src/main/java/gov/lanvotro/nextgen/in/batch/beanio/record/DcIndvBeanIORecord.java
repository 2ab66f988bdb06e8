/*
 * Maps one fixed-width record of 200 characters to fields through BeanIO annotations: each @Field
 * gives a zero-based start and a width, and the starts run on without gaps from 0 up to the
 * 50-character filler at 150. Identity data fills the first 76 characters, then three groups
 * follow, each with an indicator, a same-state flag and date or quarter ranges. Dates and quarters
 * stay as raw strings, so any parsing happens in callers; the accessors only store and return
 * values.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Implements Serializable, and every mapped field is a String or char, so instances can go through
 * Java serialization.
 */
@Record
public class DcIndvBeanIORecord implements Serializable {

    /**
     * Fields must stay contiguous: each at equals the previous at plus its length, e.g. 0 + 3
     * gives 3 for recordIdentifier; changing one width shifts every later start.
     */
    @Field(at = 0, length = 3)
    private String subId;
    
    @Field(at = 3, length = 3)
    private String recordIdentifier;
    
    /**
     * Nine characters kept as text, so a leading zero is preserved.
     */
    @Field(at = 6, length = 9)
    private String ssn;
    
    @Field(at = 15, length = 1)
    private String cdeVerify;
    
    /**
     * Name parts are 10, 10 and 20 characters wide; the layout has no room for longer values.
     */
    @Field(at = 16, length = 10)
    private String firstName;
    
    @Field(at = 26, length = 10)
    private String midName;
    
    @Field(at = 36, length = 20)
    private String lastName;
    
    /**
     * Twenty characters ending at 76, where the first indicator group begins.
     */
    @Field(at = 56, length = 20)
    private String passbackData;

    // WAGE INFO
    @Field(at = 76, length = 1)
    private char w4Ind;
    
    /**
     * Each group opens with two single-character fields; a char field takes exactly the one
     * character at its position.
     */
    @Field(at = 77, length = 1)
    private char w4SameStInd;
    
    /**
     * Eight-character strings spanning 78 to 94; no format is declared, so the text is not
     * converted to a date.
     */
    @Field(at = 78, length = 8)
    private String w4DteFrom;
    
    @Field(at = 86, length = 8)
    private String w4DteTo;
    
    @Field(at = 94, length = 1)
    private char qwInd;
    
    @Field(at = 95, length = 1)
    private char qwSameStInd;
    
    /**
     * Five-character values at 96 and 101; the bean property names follow the field names exactly,
     * so qwQccyyFrom and qwQccyTo differ in spelling.
     */
    @Field(at = 96, length = 5)
    private String qwQccyyFrom;
    
    @Field(at = 101, length = 5)
    private String qwQccyTo;
    
    @Field(at = 106, length = 8)
    private String qwDteFrom;
    
    @Field(at = 114, length = 8)
    private String qwDteTo;
    
    // UI Info
    @Field(at = 122, length = 1)
    private char uiInd;
    
    /**
     * This group repeats the previous group's widths, 1+1+5+5+8+8 = 28 characters, shifted from
     * 94..122 to 122..150.
     */
    @Field(at = 123, length = 1)
    private char uiSameStInd;
    
    @Field(at = 124, length = 5)
    private String uiQccyyFrom;
    
    @Field(at = 129, length = 5)
    private String uiQccyyTo;
    
    @Field(at = 134, length = 8)
    private String uiDteFrom;
    
    @Field(at = 142, length = 8)
    private String uiDteTo;
    
    /**
     * Fifty characters from 150 to 200 pad the record to its full width.
     */
    @Field(at = 150, length = 50)
    private String filler;
   

    public String getSubId() {
	return subId;
    }

    public void setSubId(String subId) {
	this.subId = subId;
    }

    public String getRecordIdentifier() {
	return recordIdentifier;
    }

    public void setRecordIdentifier(String recordIdentifier) {
	this.recordIdentifier = recordIdentifier;
    }

    public String getCdeVerify() {
	return cdeVerify;
    }

    public void setCdeVerify(String cdeVerify) {
	this.cdeVerify = cdeVerify;
    }

    public String getPassbackData() {
	return passbackData;
    }

    public void setPassbackData(String passbackData) {
	this.passbackData = passbackData;
    }

    public char getW4Ind() {
	return w4Ind;
    }

    public void setW4Ind(char w4Ind) {
	this.w4Ind = w4Ind;
    }

    public char getW4SameStInd() {
	return w4SameStInd;
    }

    public void setW4SameStInd(char w4SameStInd) {
	this.w4SameStInd = w4SameStInd;
    }

    public String getW4DteFrom() {
	return w4DteFrom;
    }

    public void setW4DteFrom(String w4DteFrom) {
	this.w4DteFrom = w4DteFrom;
    }

    public String getW4DteTo() {
	return w4DteTo;
    }

    public void setW4DteTo(String w4DteTo) {
	this.w4DteTo = w4DteTo;
    }

    public char getQwInd() {
	return qwInd;
    }

    public void setQwInd(char qwInd) {
	this.qwInd = qwInd;
    }

    public char getQwSameStInd() {
	return qwSameStInd;
    }

    public void setQwSameStInd(char qwSameStInd) {
	this.qwSameStInd = qwSameStInd;
    }

    public String getQwQccyyFrom() {
	return qwQccyyFrom;
    }

    public void setQwQccyyFrom(String qwQccyyFrom) {
	this.qwQccyyFrom = qwQccyyFrom;
    }

    public String getQwQccyTo() {
	return qwQccyTo;
    }

    public void setQwQccyTo(String qwQccyTo) {
	this.qwQccyTo = qwQccyTo;
    }

    public String getQwDteFrom() {
	return qwDteFrom;
    }

    public void setQwDteFrom(String qwDteFrom) {
	this.qwDteFrom = qwDteFrom;
    }

    public String getQwDteTo() {
	return qwDteTo;
    }

    public void setQwDteTo(String qwDteTo) {
	this.qwDteTo = qwDteTo;
    }

    public char getUiInd() {
	return uiInd;
    }

    public void setUiInd(char uiInd) {
	this.uiInd = uiInd;
    }

    public char getUiSameStInd() {
	return uiSameStInd;
    }

    public void setUiSameStInd(char uiSameStInd) {
	this.uiSameStInd = uiSameStInd;
    }

    public String getUiQccyyFrom() {
	return uiQccyyFrom;
    }

    public void setUiQccyyFrom(String uiQccyyFrom) {
	this.uiQccyyFrom = uiQccyyFrom;
    }

    public String getUiQccyyTo() {
	return uiQccyyTo;
    }

    public void setUiQccyyTo(String uiQccyyTo) {
	this.uiQccyyTo = uiQccyyTo;
    }

    public String getUiDteFrom() {
	return uiDteFrom;
    }

    public void setUiDteFrom(String uiDteFrom) {
	this.uiDteFrom = uiDteFrom;
    }

    public String getUiDteTo() {
	return uiDteTo;
    }

    public void setUiDteTo(String uiDteTo) {
	this.uiDteTo = uiDteTo;
    }

    public String getFiller() {
	return filler;
    }

    public void setFiller(String filler) {
	this.filler = filler;
    }

    public String getFirstName() {
	return firstName;
    }

    public void setFirstName(String firstName) {
	this.firstName = firstName;
    }

    public String getLastName() {
	return lastName;
    }

    public void setLastName(String lastName) {
	this.lastName = lastName;
    }

    public String getSsn() {
	return ssn;
    }

    public void setSsn(String ssn) {
	this.ssn = ssn;
    }

    public void setMidName(String midName) {
        this.midName = midName;
    }

    public String getMidName() {
        return midName;
    }

}
