package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeCommentsTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="noticeCommentsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeComments" type="{http://tempuri.org/}noticeComments" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeCommentsTable", propOrder = {"noticeComments"})
public class NoticeCommentsTable {

    // Each list entry becomes one repeated noticeComments element, in list order. The schema's
    // default minOccurs is one, so callers must add at least one entry for the output to match it.
    @XmlElement(required = true)
    protected List<NoticeComments> noticeComments;

    /**
     * Gets the value of the noticeComments property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the noticeComments property.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNoticeComments().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link NoticeComments }
     */
    public List<NoticeComments> getNoticeComments() {
        // The list is created on first read, so this never returns null; with no setter, adding to
        // the returned list is the only way to fill it.
        if (noticeComments == null) {
            noticeComments = new ArrayList<NoticeComments>();
        }
        return this.noticeComments;
    }

}
