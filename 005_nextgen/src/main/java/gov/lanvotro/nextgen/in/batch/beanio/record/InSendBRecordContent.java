/*
 * Wraps a list of InSendBRec items in a Serializable holder whose getter creates the list on first
 * use.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.in.batch.vo.InSendBRec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InSendBRecordContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<InSendBRec> inSendBRec;

    public List<InSendBRec> getResponseRecordsList() {
        if (null == inSendBRec) {
            inSendBRec = new ArrayList<InSendBRec>();
        }
        return inSendBRec;
    }

    /**
     * Stores the reference as given; passing null makes the next get call start a new empty list.
     */
    public void setResponseRecordsList(List<InSendBRec> sendRecList) {
        inSendBRec = sendRecList;
    }

}
