/*
 * Carries the data for a good cause received notice section as a JAXB-bound bean. Field access
 * means JAXB reads and writes the five fields directly rather than through the accessors, and
 * propOrder fixes the XML element order, with the nested workerNotes element written last.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines GoodCauseReceived type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "goodCauseReceived", propOrder = {"absentParentName", "receivedDate", "goodCauseReason", "dueDate",
        "workerNotes"})
public class GoodCauseReceived {
    // Each required = true marks its element as mandatory only in a schema generated from this
    // class; marshalling does not check it, and a field left null is simply omitted from the
    // output.
    @XmlElement(required = true)
    protected String absentParentName;

    @XmlElement(required = true)
    protected String receivedDate;

    @XmlElement(required = true)
    protected String goodCauseReason;

    @XmlElement(required = true)
    protected String dueDate;

    // Written as a nested element built from the WorkerNotes object's own JAXB mapping, not as
    // text.
    @XmlElement(required = true)
    protected WorkerNotes workerNotes;

    public String getAbsentParentName() {
        return absentParentName;
    }

    public void setAbsentParentName(String value) {
        this.absentParentName = value;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getGoodCauseReason() {
        return goodCauseReason;
    }

    public void setGoodCauseReason(String value) {
        this.goodCauseReason = value;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public WorkerNotes getWorkerNotes() {
        return workerNotes;
    }

    public void setWorkerNotes(WorkerNotes value) {
        this.workerNotes = value;
    }

}
