package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for formDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formDataType", namespace = "http://www.example.org/EF", propOrder = {
    "caseDetails",
    "recipientDetails",
    "option2SW",
    "eduMessages"
})
public class FormDataType {

    // caseDetails is first in propOrder and carries the nested case tree. Editing propOrder
    // reorders the output elements.
    @XmlElement(required = true)
    protected CaseDetailsType caseDetails;
    @XmlElement(required = true)
    protected PersonalDetailsType recipientDetails;
    // option2SW is a string, not a boolean, so whatever text is set is written unchanged.
    @XmlElement(required = true)
    protected String option2SW;
    // There is no XmlElement annotation, but FIELD access still binds this field under its own
    // name, only as an optional element. Each string becomes a separate eduMessages element.
    protected List<String> eduMessages;

    /**
     * Gets the value of the caseDetails property.
     * 
     * @return possible object is {@link CaseDetailsType }
     * 
     */
    public CaseDetailsType getCaseDetails() {
        return caseDetails;
    }

    /**
     * Sets the value of the caseDetails property.
     * 
     * @param value
     *            allowed object is {@link CaseDetailsType }
     * 
     */
    public void setCaseDetails(CaseDetailsType value) {
        this.caseDetails = value;
    }

    /**
     * Gets the value of the recipientDetails property.
     * 
     * @return possible object is {@link PersonalDetailsType }
     * 
     */
    public PersonalDetailsType getRecipientDetails() {
        return recipientDetails;
    }

    /**
     * Sets the value of the recipientDetails property.
     * 
     * @param value
     *            allowed object is {@link PersonalDetailsType }
     * 
     */
    public void setRecipientDetails(PersonalDetailsType value) {
        this.recipientDetails = value;
    }

    /**
     * Gets the value of the option2SW property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOption2SW() {
        return option2SW;
    }

    /**
     * Sets the value of the option2SW property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOption2SW(String value) {
        this.option2SW = value;
    }

    /**
     * Gets the value of the eduMessages property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the eduMessages property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEduMessages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getEduMessages() {
        // The list is created lazily so callers can add messages without a null check. An empty
        // list writes no eduMessages elements.
        if (eduMessages == null) {
            eduMessages = new ArrayList<String>();
        }
        return this.eduMessages;
    }

}
