package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityHCC complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityHCC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityHCCTable" type="{}noticeOfEligibilityHCCTable" maxOccurs="unbounded"/>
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
@XmlType(name = "noticeOfEligibilityHCC", propOrder = {
    "noticeOfEligibilityHCCTable",
    "explanationOfBenefits"
})
public class NoticeOfEligibilityHCC {

    // JAXB uses field access here, so it reads this field directly and not the getter. The field
    // stays null until it is set or read through the getter. A null or empty list writes no
    // noticeOfEligibilityHCCTable elements, but the schema fragment expects at least one, so
    // callers must add an entry.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityHCCTable> noticeOfEligibilityHCCTable;
    // These are written after all table entries because propOrder places explanationOfBenefits
    // second.
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityHCCTable property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     */
    public List<NoticeOfEligibilityHCCTable> getNoticeOfEligibilityHCCTable() {
        // The list is created on first read, so this getter never returns null and callers can add
        // to the result directly.
        if(noticeOfEligibilityHCCTable == null) {
            noticeOfEligibilityHCCTable = new ArrayList<NoticeOfEligibilityHCCTable>();
        }
        return noticeOfEligibilityHCCTable;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     *
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        // The list is created on first read, so callers can add explanation entries without
        // calling the setter first.
        if(explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return explanationOfBenefits;
    }

    /**
     * Sets the value of the noticeOfEligibilityHCCTable property.
     *
     */
    public void setNoticeOfEligibilityHCCTable(List<NoticeOfEligibilityHCCTable> noticeOfEligibilityHCCTable) {
        // This stores the caller's list itself, so later changes to that list show up here. A null
        // argument clears the property until the next get creates an empty list.
        this.noticeOfEligibilityHCCTable = noticeOfEligibilityHCCTable;
    }

    /**
     * Sets the value of the explanationOfBenefits property.
     *
     */
    public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
        // This keeps the given reference. Null is allowed, and the following getter call replaces
        // it with a new empty list.
        this.explanationOfBenefits = explanationOfBenefits;
    }

}
