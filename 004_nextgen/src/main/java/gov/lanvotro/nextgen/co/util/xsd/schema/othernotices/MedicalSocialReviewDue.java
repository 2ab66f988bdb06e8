package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for medicalSocialReviewDue complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="medicalSocialReviewDue"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="reviewDueMonth" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="indvDetails" type="{}indvDetails" maxOccurs="unbounded"/&gt;
 * 				&lt;element name="reviewDueDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="reviewDueMonthPlusOne" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="reviewProgramFlag" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicalSocialReviewDue", propOrder = {
        "reviewDueMonth", "indvDetails", "reviewDueDate", "reviewDueMonthPlusOne", "reviewProgramFlag"
})
public class MedicalSocialReviewDue {

    // Fields are bound directly, so the lazy list creation in getIndvDetails does not run when
    // JAXB writes. A list that was never requested stays null and produces no indvDetails
    // elements.
    @XmlElement(required = true)
    protected String reviewDueMonth;
    // The schema expects at least one indvDetails, yet a null or empty list marshals as zero
    // elements without any error.
    @XmlElement(required = true)
    protected List<IndvDetails> indvDetails;
    @XmlElement(required = true)
    protected String reviewDueDate;
    // Kept separately from reviewDueMonth, and nothing here derives one from the other, so callers
    // keep the two consistent.
    @XmlElement(required = true)
    protected String reviewDueMonthPlusOne;
    @XmlElement(required = true)
    protected String reviewProgramFlag;

    /**
     * Gets the value of the reviewDueMonth property.
     *
     * @return possible object is {@link String }
     */
    public String getReviewDueMonth() {
        return reviewDueMonth;
    }

    /**
     * Sets the value of the reviewDueMonth property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReviewDueMonth(String value) {
        this.reviewDueMonth = value;
    }

    // Plain accessor for the flag element, which propOrder places last in the sequence.
    public String getReviewProgramFlag() {
        return reviewProgramFlag;
    }

    public void setReviewProgramFlag(String reviewProgramFlag) {
        this.reviewProgramFlag = reviewProgramFlag;
    }

    // Stores the caller's list reference, not a copy, so later changes to that list show up here.
    // Passing null makes the next getIndvDetails call start a fresh empty list.
    public void setIndvDetails(List<IndvDetails> indvDetails) {
        this.indvDetails = indvDetails;
    }

    /**
     * Gets the value of the indvDetails property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getIndvDetails().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IndvDetails }
     *
     *
     */
    public List<IndvDetails> getIndvDetails() {
        // Creating the list on first access lets callers add items through the getter without a
        // null check.
        if (indvDetails == null) {
            indvDetails = new ArrayList<IndvDetails>();
        }
        // The same instance is returned on every call until setIndvDetails replaces it.
        return this.indvDetails;
    }

    /**
     * Gets the value of the reviewDueDate property.
     *
     * @return possible object is {@link String }
     */
    public String getReviewDueDate() {
        return reviewDueDate;
    }

    /**
     * Sets the value of the reviewDueDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReviewDueDate(String value) {
        this.reviewDueDate = value;
    }

    /**
     * Gets the value of the reviewDueMonthPlusOne property.
     *
     * @return possible object is {@link String }
     */
    public String getReviewDueMonthPlusOne() {
        return reviewDueMonthPlusOne;
    }

    /**
     * Sets the value of the reviewDueMonthPlusOne property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReviewDueMonthPlusOne(String value) {
        this.reviewDueMonthPlusOne = value;
    }

}
