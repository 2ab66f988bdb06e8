package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityCCAP complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="noticeOfEligibilityCCAP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="noticeOfEligibilityCCAPTable" type="{http://tempuri.org/}noticeOfEligibilityCCAPTable" maxOccurs="unbounded"/>
 *         &lt;element name="explanationOfBenefits" type="{http://tempuri.org/}ExplanationOfBenefits" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityCCAP", propOrder = {"noticeOfEligibilityCCAPTable", "explanationOfBenefits"})
public class NoticeOfEligibilityCCAP {

    // Each list is written as repeated elements in list order: all CCAP table rows first, then all
    // explanationOfBenefits entries, as propOrder fixes.
    @XmlElement(required = true)
    protected List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTable;
    @XmlElement(required = true)
    protected List<ExplanationOfBenefits> explanationOfBenefits;

    /**
     * Gets the value of the noticeOfEligibilityCCAPTable property.
     * <p/>
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNoticeOfEligibilityCCAPTable().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>Objects of the following type(s) are allowed in the list
     * {@link NoticeOfEligibilityCCAPTable }
     */
    public List<NoticeOfEligibilityCCAPTable> getNoticeOfEligibilityCCAPTable() {
        // Created on first read, so callers can add rows without a null check.
        if (noticeOfEligibilityCCAPTable == null) {
            noticeOfEligibilityCCAPTable = new ArrayList<NoticeOfEligibilityCCAPTable>();
        }
        return this.noticeOfEligibilityCCAPTable;
    }

    // Stores the caller's list itself, not a copy, so later changes to that list are marshalled.
    // Null is allowed; the next get call then replaces it with a new empty list.
    public void setNoticeOfEligibilityCCAPTable(
            List<NoticeOfEligibilityCCAPTable> noticeOfEligibilityCCAPTable) {
        this.noticeOfEligibilityCCAPTable = noticeOfEligibilityCCAPTable;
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

    // Same as the table setter: the list is kept by reference, and a null is replaced on the next
    // get call.
    public void setExplanationOfBenefits(
            List<ExplanationOfBenefits> explanationOfBenefits) {
        this.explanationOfBenefits = explanationOfBenefits;
    }

}
