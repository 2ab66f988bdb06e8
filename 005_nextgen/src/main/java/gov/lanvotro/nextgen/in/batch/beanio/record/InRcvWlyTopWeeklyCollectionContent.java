/*
 * Pairs a list of detail records with one trailer record so both can be passed around as a single
 * Serializable object.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvWlyTopWeeklyCollectionContent implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Creates an empty ArrayList on the first call when none is set, then returns the held list
     * itself, so records added to it land in this object.
     */
    public List<InRcvWlyTopCollectionBeanIORecord> getResponseRecordsList() {
        if (null == responseRecordsList) {
            responseRecordsList = new ArrayList<InRcvWlyTopCollectionBeanIORecord>();
        }
        return responseRecordsList;
    }

    public void setResponseRecordsList(List<InRcvWlyTopCollectionBeanIORecord> responseRecordsList) {
        this.responseRecordsList = responseRecordsList;
    }

    /**
     * No default is created here, so this returns null until setTrailerRec is called.
     */
    public InRcvWlyTopCollectionBeanIOTrailerRecord getTrailerRec() {
        return trailerRec;
    }

    public void setTrailerRec(InRcvWlyTopCollectionBeanIOTrailerRecord trailerRec) {
        this.trailerRec = trailerRec;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    private List<InRcvWlyTopCollectionBeanIORecord> responseRecordsList;
    private InRcvWlyTopCollectionBeanIOTrailerRecord trailerRec;

}
