package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityEmergencyLIHEAP complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="noticeOfEligibilityEmergencyLIHEAP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityEmeregencyLIHEAPTable" type="{http://tempuri.org/}noticeOfEligibilityEmeregencyLIHEAPTable" maxOccurs="unbounded"/>
 *         &lt;element name="explanationOfBenefits" type="{http://tempuri.org/}ExplanationOfBenefits" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityEmergencyLIHEAP", propOrder = {"noticeOfEligibilityEmeregencyLIHEAPTable", "explanationOfBenefits"})
public class NoticeOfEligibilityEmergencyLIHEAP {

    // The field name is also the element name, spelled as in the schema fragment above, so
    // renaming the field changes the XML. Rows are written in list order, before any
    // explanationOfBenefits entries.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityEmeregencyLIHEAPTable> noticeOfEligibilityEmeregencyLIHEAPTable;
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityEmeregencyLIHEAPTable property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNoticeOfEligibilityEmeregencyLIHEAPTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link NoticeOfEligibilityEmeregencyLIHEAPTable }
     */
    public List<NoticeOfEligibilityEmeregencyLIHEAPTable> getNoticeOfEligibilityEmeregencyLIHEAPTable() {
        // Created on first read, so this never returns null and callers can add to the list
        // directly.
        if (noticeOfEligibilityEmeregencyLIHEAPTable == null) {
            noticeOfEligibilityEmeregencyLIHEAPTable = new ArrayList<NoticeOfEligibilityEmeregencyLIHEAPTable>();
        }
        return this.noticeOfEligibilityEmeregencyLIHEAPTable;
    }

    /**
     * Gets the value of the explanationOfBenefits property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getExplanationOfBenefits().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ExplanationOfBenefits }
     */
    public List<ExplanationOfBenefits> getExplanationOfBenefits() {
        if (explanationOfBenefits == null) {
            explanationOfBenefits = new ArrayList<ExplanationOfBenefits>();
        }
        return this.explanationOfBenefits;
    }

    // Setters store the caller's list itself, so later edits to it are marshalled; a null set here
    // is replaced by an empty list on the next get call.
    public void setNoticeOfEligibilityEmeregencyLIHEAPTable(
            List<NoticeOfEligibilityEmeregencyLIHEAPTable> noticeOfEligibilityEmeregencyLIHEAPTable) {
        this.noticeOfEligibilityEmeregencyLIHEAPTable = noticeOfEligibilityEmeregencyLIHEAPTable;
    }

    // The schema's default minOccurs of one is not checked here: an empty or null list writes no
    // explanationOfBenefits elements.
    public void setExplanationOfBenefits(
            List<ExplanationOfBenefits> explanationOfBenefits) {
        this.explanationOfBenefits = explanationOfBenefits;
    }

}
