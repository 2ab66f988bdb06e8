package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityLIHEAP complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityLIHEAP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityLIHEAPTable" type="{}noticeOfEligibilityLIHEAPTable" maxOccurs="unbounded"/>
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
@XmlType(name = "noticeOfEligibilityLIHEAP", propOrder = {
    "noticeOfEligibilityLIHEAPTable",
    "explanationOfBenefits"
})
public class NoticeOfEligibilityLIHEAP {

    // Field access means JAXB reads this field, not the getter. A null or empty list writes no
    // table elements, although the schema expects at least one, so callers must add an entry.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityLIHEAPTable> noticeOfEligibilityLIHEAPTable;
    // These are written after every table entry, as set by propOrder.
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityLIHEAPTable property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     */
    public List<NoticeOfEligibilityLIHEAPTable> getNoticeOfEligibilityLIHEAPTable() {
        // Creating the list on first read means callers never receive null and can add to it in
        // place.
        if(noticeOfEligibilityLIHEAPTable == null) {
            noticeOfEligibilityLIHEAPTable = new ArrayList<NoticeOfEligibilityLIHEAPTable>();
        }
        return noticeOfEligibilityLIHEAPTable;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     *
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        // The list is created on first read, so adding explanation entries needs no earlier setter
        // call.
        if(explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return explanationOfBenefits;
    }

    /**
     * Sets the value of the noticeOfEligibilityLIHEAPTable property.
     *
     */
    public void setNoticeOfEligibilityLIHEAPTable(List<NoticeOfEligibilityLIHEAPTable> noticeOfEligibilityLIHEAPTable) {
        // This stores the caller's list reference, not a copy. Passing null resets the property
        // until the next get.
        this.noticeOfEligibilityLIHEAPTable = noticeOfEligibilityLIHEAPTable;
    }

    /**
     * Sets the value of the explanationOfBenefits property.
     *
     */
    public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
        // This keeps the given list itself, so the caller's later edits to it appear in the
        // output.
        this.explanationOfBenefits = explanationOfBenefits;
    }

}
