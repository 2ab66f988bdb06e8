package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityTANF complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityTANF">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityTANFTable" type="{}noticeOfEligibilityTANFTable" maxOccurs="unbounded"/>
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
@XmlType(name = "noticeOfEligibilityTANF", propOrder = {
    "noticeOfEligibilityTANFTable",
    "explanationOfBenefits"
})
public class NoticeOfEligibilityTANF {

    // Field access means JAXB reads this field directly. A null or empty list writes no TANF table
    // elements, while the schema expects at least one, so callers must add an entry.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTable;
    // These are written after all table entries, because explanationOfBenefits is second in
    // propOrder.
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityTANFTable property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object.
     */
    public List<NoticeOfEligibilityTANFTable> getNoticeOfEligibilityTANFTable() {
        // The list is created on first read, so this getter never returns null and its result can
        // be added to in place.
        if(noticeOfEligibilityTANFTable == null) {
            noticeOfEligibilityTANFTable = new ArrayList<NoticeOfEligibilityTANFTable>();
        }
        return noticeOfEligibilityTANFTable;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     *
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        // The list is created lazily, so explanation entries can be added without calling the
        // setter first.
        if(explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return explanationOfBenefits;
    }

    /**
     * Sets the value of the noticeOfEligibilityTANFTable property.
     *
     */
    public void setNoticeOfEligibilityTANFTable(List<NoticeOfEligibilityTANFTable> noticeOfEligibilityTANFTable) {
        // This stores the caller's list reference, not a copy. A null value is replaced by an
        // empty list on the next get.
        this.noticeOfEligibilityTANFTable = noticeOfEligibilityTANFTable;
    }

    /**
     * Sets the value of the explanationOfBenefits property.
     *
     */
    public void setExplanationOfBenefits(List<ExplanationOfBenefits> explanationOfBenefits) {
        // This keeps the given list itself. Null is accepted and cleared by the following getter
        // call.
        this.explanationOfBenefits = explanationOfBenefits;
    }

}
