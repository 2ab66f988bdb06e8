/*
 * Groups one parsed new hires response file into a header object, the list of detail records and a
 * trailer object. Plain getters and setters store and return each part by reference. Nothing here
 * fills or checks them, so each of the three stays null until its setter is called.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.List;

import org.beanio.annotation.Record;

/**
 * Holds the header, response and trailer records of the New Hires Response file.
 */
@Record(minOccurs = 0, maxOccurs = -1, maxLength = 1000)
public class InRcvMlyNewHiresResponseRecordCollection implements Serializable {

    private InRcvMlyNewHiresHeaderRecord inRcvMlyNewHiresHeaderRecord;
    /**
     * The getter returns this same list object, so changes made through it alter the collection's
     * contents.
     */
    private List<InRcvMlyNewHiresResponseRecord> responseRecords;
    private InRcvMlyNewHiresTrailerRecord inRcvMlyNewHiresTrailerRecord;

    /**
     * @return InRcvMlyNewHiresHeaderRecord
     */
    public InRcvMlyNewHiresHeaderRecord getInRcvMlyNewHiresHeaderRecord() {
        return inRcvMlyNewHiresHeaderRecord;
    }

    /**
     * @param inRcvMlyNewHiresHeaderRecord
     */
    public void setInRcvMlyNewHiresHeaderRecord(InRcvMlyNewHiresHeaderRecord inRcvMlyNewHiresHeaderRecord) {
        this.inRcvMlyNewHiresHeaderRecord = inRcvMlyNewHiresHeaderRecord;
    }

    public List<InRcvMlyNewHiresResponseRecord> getResponseRecords() {
        return responseRecords;
    }

    public void setResponseRecords(List<InRcvMlyNewHiresResponseRecord> responseRecords) {
        this.responseRecords = responseRecords;
    }

    /**
     * @return InRcvMlyNewHiresTrailerRecord
     */
    public InRcvMlyNewHiresTrailerRecord getInRcvMlyNewHiresTrailerRecord() {
        return inRcvMlyNewHiresTrailerRecord;
    }

    /**
     * @param inRcvMlyNewHiresTrailerRecord
     */
    public void setInRcvMlyNewHiresTrailerRecord(InRcvMlyNewHiresTrailerRecord inRcvMlyNewHiresTrailerRecord) {
        this.inRcvMlyNewHiresTrailerRecord = inRcvMlyNewHiresTrailerRecord;
    }

}
