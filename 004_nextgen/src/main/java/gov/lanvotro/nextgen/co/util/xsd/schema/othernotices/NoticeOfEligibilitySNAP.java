package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilitySNAP complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilitySNAP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilitySNAPTable" type="{}noticeOfEligibilitySNAPTable" maxOccurs="unbounded"/>
 *         &lt;element name="explanationOfBenefits" type="{}explanationOfBenefits" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilitySNAP", propOrder = {
    "noticeOfEligibilitySNAPTable",
    "explanationOfBenefits"
})
public class NoticeOfEligibilitySNAP {

    // Field access means JAXB reads this field directly, not through the getter. A null or empty
    // list writes no table elements, but the schema expects at least one, so callers must add an
    // entry.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTable;
    // These are written after every SNAP table entry, following propOrder.
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilitySNAPTable property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     */
    public List<NoticeOfEligibilitySNAPTable> getNoticeOfEligibilitySNAPTable() {
        // The list is created on first read, so callers never receive null and can add to it
        // directly.
        if(noticeOfEligibilitySNAPTable == null) {
            noticeOfEligibilitySNAPTable = new ArrayList<NoticeOfEligibilitySNAPTable>();
        }
        return noticeOfEligibilitySNAPTable;
    }

    /**
     * Sets the value of the noticeOfEligibilitySNAPTable property.
     *
     */
    public void setNoticeOfEligibilitySNAPTable(List<NoticeOfEligibilitySNAPTable> noticeOfEligibilitySNAPTable) {
        // This stores the caller's list reference, not a copy. Null resets the property until the
        // next get.
        this.noticeOfEligibilitySNAPTable = noticeOfEligibilitySNAPTable;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        // The list is created lazily, so adding explanation entries needs no earlier setter call.
        if(explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return explanationOfBenefits;
    }

    /**
     * Sets the value of the explanationOfBenefits property.
     *
     */
    public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
        // This keeps the given list itself. Later edits by the caller show up in the output.
        this.explanationOfBenefits = explanationOfBenefits;
    }
}
