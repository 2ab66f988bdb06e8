package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityLIHEAPShare complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityLIHEAPShare">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityLIHEAPShareTable" type="{}noticeOfEligibilityLIHEAPShareTable" maxOccurs="unbounded"/>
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
@XmlType(name = "noticeOfEligibilityLIHEAPShare", propOrder = {
    "noticeOfEligibilityLIHEAPShareTable",
    "explanationOfBenefits"
})
public class NoticeOfEligibilityLIHEAPShare {

    // Field access means JAXB reads this field directly. A null or empty list writes no
    // share-table elements, while the schema expects at least one, so callers must add an entry.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityLIHEAPShareTable> noticeOfEligibilityLIHEAPShareTable;
    // These are written after all share-table entries, because explanationOfBenefits is second in
    // propOrder.
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityLIHEAPShareTable property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     */
    public List<NoticeOfEligibilityLIHEAPShareTable> getNoticeOfEligibilityLIHEAPShareTable() {
        // The list is created on first read, so this getter never returns null and its result can
        // be added to directly.
        if(noticeOfEligibilityLIHEAPShareTable == null) {
            noticeOfEligibilityLIHEAPShareTable = new ArrayList<NoticeOfEligibilityLIHEAPShareTable>();
        }
        return noticeOfEligibilityLIHEAPShareTable;
    }

    /**
     * Sets the value of the noticeOfEligibilityLIHEAPShareTable property.
     *
     */
    public void setNoticeOfEligibilityLIHEAPShareTable(List<NoticeOfEligibilityLIHEAPShareTable> noticeOfEligibilityLIHEAPShareTable) {
        // This stores the caller's list reference. A later null value is replaced by an empty list
        // on the next get.
        this.noticeOfEligibilityLIHEAPShareTable = noticeOfEligibilityLIHEAPShareTable;
    }

    /**
     * Sets the value of the explanationOfBenefits property.
     *
     */
    public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
        // This keeps the given list without copying it. Null is accepted and cleared by the
        // following getter call.
        this.explanationOfBenefits = explanationOfBenefits;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExplanationOfBenefits().add(newItem);
     * </pre>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ExplanationOfBenefits }
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        // This getter is declared after the setters, but method order has no effect: output order
        // comes from propOrder. The list is also created lazily, so the result is never null.
        if (explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return this.explanationOfBenefits;
    }
}
