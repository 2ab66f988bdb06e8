/*
 * Maps the trailer line of the new hires response file, the one whose columns 0-5 read SNPNDT, to
 * a bean through BeanIO annotations. With minOccurs=1 and maxOccurs=1, the layout expects exactly
 * one such line. The five count fields that follow the identifier are held as text and are never
 * converted to numbers here.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * BeanIO trailer record class for the New Hires Response file.
 */
@Record( minOccurs=1, maxOccurs=1 )
public class InRcvMlyNewHiresTrailerRecord {

    
    /**
     * Shares the SNP literal with the detail record, so this first identifier alone cannot tell
     * the two apart; the NDT literal in the next field does.
     */
    @Field( at=0, length=3, maxLength=3, rid = true, literal = "SNP" )
    private String cdeTrailerIdentifier;

    
    /**
     * With rid=true, a line is treated as a trailer only when columns 3-5 read NDT in addition to
     * SNP at 0-2.
     */
    @Field( at=3, length=3, maxLength=3, rid = true, literal = "NDT" )
    private String cdeTrailerRecord;

    
    /**
     * Five 11-character count fields run back to back from column 6 to 60. Each is kept as text,
     * so comparing a count with the number of records read needs an explicit parse, and
     * Integer.parseInt throws if the text holds spaces or other non-digits.
     */
    @Field( at=6, length=11, maxLength=11 )
    private String totalNoOfW4TrailerRecords;

    
    @Field( at=17, length=11, maxLength=11 )
    private String totalNoOfUIMatchRecords;

    
    @Field( at=28, length=11, maxLength=11 )
    private String totalNoOfQtlyWageRecords;

    
    @Field( at=39, length=11, maxLength=11 )
    private String totalNoOfNotifyRcdReturned;

    
    @Field( at=50, length=11, maxLength=11 )
    private String totalNoOfRcdReturnedInTxm;


    /**
     * @return String
     */
    public String getCdeTrailerIdentifier() {
        return cdeTrailerIdentifier;
    }

    /**
     * @param cdeTrailerIdentifier
     */
    public void setCdeTrailerIdentifier( final String cdeTrailerIdentifier ) {
        this.cdeTrailerIdentifier = cdeTrailerIdentifier;
    }

    /**
     * @return String
     */
    public String getCdeTrailerRecord() {
        return cdeTrailerRecord;
    }

    /**
     * @param cdeTrailerRecord
     */
    public void setCdeTrailerRecord( final String cdeTrailerRecord ) {
        this.cdeTrailerRecord = cdeTrailerRecord;
    }

    /**
     * @return String
     */
    public String getTotalNoOfW4TrailerRecords() {
        // Returns the raw text of columns 6-16, not a number.
        return totalNoOfW4TrailerRecords;
    }

    /**
     * @param totalNoOfW4TrailerRecords
     */
    public void setTotalNoOfW4TrailerRecords( final String totalNoOfW4TrailerRecords ) {
        this.totalNoOfW4TrailerRecords = totalNoOfW4TrailerRecords;
    }

    /**
     * @return String
     */
    public String getTotalNoOfUIMatchRecords() {
        return totalNoOfUIMatchRecords;
    }

    /**
     * @param totalNoOfUIMatchRecords
     */
    public void setTotalNoOfUIMatchRecords( final String totalNoOfUIMatchRecords ) {
        this.totalNoOfUIMatchRecords = totalNoOfUIMatchRecords;
    }

    /**
     * @return String
     */
    public String getTotalNoOfQtlyWageRecords() {
        return totalNoOfQtlyWageRecords;
    }

    /**
     * @param totalNoOfQtlyWageRecords
     */
    public void setTotalNoOfQtlyWageRecords( final String totalNoOfQtlyWageRecords ) {
        this.totalNoOfQtlyWageRecords = totalNoOfQtlyWageRecords;
    }

    
    public String getTotalNoOfNotifyRcdReturned() {
        return totalNoOfNotifyRcdReturned;
    }

    
    public void setTotalNoOfNotifyRcdReturned( final String totalNoOfNotifyRcdReturned ) {
        this.totalNoOfNotifyRcdReturned = totalNoOfNotifyRcdReturned;
    }

    
    /**
     * Returns the raw text of columns 50-60 as read from the line.
     */
    public String getTotalNoOfRcdReturnedInTxm() {
        return totalNoOfRcdReturnedInTxm;
    }

    
    public void setTotalNoOfRcdReturnedInTxm( final String totalNoOfRcdReturnedInTxm ) {
        this.totalNoOfRcdReturnedInTxm = totalNoOfRcdReturnedInTxm;
    }

}
