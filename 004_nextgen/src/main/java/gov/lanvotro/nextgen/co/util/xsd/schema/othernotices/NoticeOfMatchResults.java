package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfMatchResults complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="noticeOfMatchResults">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}indvInfoProof" maxOccurs="unbounded"/>
 *         &lt;element ref="{}proofSubmissionDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfMatchResults", propOrder = {
    "indvInfoProof",
    "proofSubmissionDate"
})
public class NoticeOfMatchResults {

    // With field access, JAXB reads and writes these fields directly and does not call the
    // getters. required = true shapes a generated schema but is not checked on marshal or
    // unmarshal. A null or empty list therefore writes no indvInfoProof element at all.
    @XmlElement(required = true)
    protected List<IndvInfoProof> indvInfoProof;
    // Stored as plain text. No date parsing or format check happens here, so the value is written
    // exactly as set, or omitted when null.
    @XmlElement(required = true)
    protected String proofSubmissionDate;

    /**
     * Gets the value of the indvInfoProof property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the indvInfoProof property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIndvInfoProof().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IndvInfoProof }
     * 
     * 
     */
    public List<IndvInfoProof> getIndvInfoProof() {
        // The list is created on first read and then kept. Every later call returns the same
        // instance, and items added through it are the ones marshalled.
        if (indvInfoProof == null) {
            indvInfoProof = new ArrayList<IndvInfoProof>();
        }
        return this.indvInfoProof;
    }

    /**
     * Gets the value of the proofSubmissionDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProofSubmissionDate() {
        return proofSubmissionDate;
    }

    /**
     * Sets the value of the proofSubmissionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProofSubmissionDate(String value) {
        this.proofSubmissionDate = value;
    }

}
