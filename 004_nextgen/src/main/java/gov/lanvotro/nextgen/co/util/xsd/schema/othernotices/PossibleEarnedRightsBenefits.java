package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for possibleEarnedRightsBenefits complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="possibleEarnedRightsBenefits"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="noticeCommentsTable" type="{}noticeCommentsTable"/&gt;
 *         &lt;element name="noticeComment3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="workerNotes" type="{}workerNotes"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "possibleEarnedRightsBenefits", propOrder = { "noticeCommentsTable", "noticeComment3", "workerNotes" })
public class PossibleEarnedRightsBenefits {

	// Field access binds these three fields directly, in the order propOrder gives. Renaming a
	// field without updating propOrder makes JAXB reject the class when the context is built.
	@XmlElement(required = true)
	protected NoticeCommentsTable noticeCommentsTable;
	@XmlElement(required = true)
    protected String noticeComment3;
	// The nested objects are held by reference: the setters store the given instance, so later
	// changes to it show up when this object is marshalled. The getters return null until a value
	// is set or unmarshalled.
	@XmlElement(required = true)
	protected WorkerNotes workerNotes;

	/**
	 * Gets the value of the noticeCommentsTable property.
	 * 
	 * @return possible object is {@link NoticeCommentsTable }
	 * 
	 */
	public NoticeCommentsTable getNoticeCommentsTable() {
		return noticeCommentsTable;
	}

	/**
	 * Sets the value of the noticeCommentsTable property.
	 * 
	 * @param value
	 *            allowed object is {@link NoticeCommentsTable }
	 * 
	 */
	public void setNoticeCommentsTable(NoticeCommentsTable value) {
		this.noticeCommentsTable = value;
	}

	/**
     * Gets the value of the noticeComment3 property.
     */
    public String getNoticeComment3() {
        return noticeComment3;
    }

    /**
     * Sets the value of the noticeComment3 property.
     */
    public void setNoticeComment3(String noticeComment3) {
        this.noticeComment3 = noticeComment3;
    }

    /**
     * Gets the value of the workerNotes property.
     * 
     * @return possible object is {@link WorkerNotes }
     * 
     */
    public WorkerNotes getWorkerNotes()
    {
        return workerNotes;
    }

    /**
     * Sets the value of the workerNotes property.
     * 
     * @param value
     *            allowed object is {@link WorkerNotes }
     * 
     */
    public void setWorkerNotes(WorkerNotes value)
    {
        this.workerNotes = value;
    }

}
