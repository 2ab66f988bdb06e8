/*
 * Carries a worker's name and free-text comment plus a flag, bound by field to a workerNotes
 * element in the order flag, name, comment.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workerNotes", propOrder = {
        "displayFlag",
        "workerName",
        "workerComment"
})
public class WorkerNotes {

    // As a primitive, the flag can't be null: it defaults to false and is always written. The two
    // strings, by contrast, are dropped from the output when left null.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String workerName;
    @XmlElement(required = true)
    protected String workerComment;

    public boolean isDisplayFlag() {
        return displayFlag;
    }

 
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

   
    public String getWorkerName() {
        return workerName;
    }

   
    public void setWorkerName(String value) {
        this.workerName = value;
    }

   
    public String getWorkerComment() {
        return workerComment;
    }

  
    public void setWorkerComment(String value) {
        this.workerComment = value;
    }

}
