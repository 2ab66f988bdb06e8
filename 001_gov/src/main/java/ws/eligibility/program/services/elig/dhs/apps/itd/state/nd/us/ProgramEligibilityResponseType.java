package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains information about eligibility status of an individual.
 *
 *
 * <p>Java class for ProgramEligibilityResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProgramEligibilityResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ResponseCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ResponseDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProgramEligibilityIndividualResponse" type="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}ProgramEligibilityIndividualResponseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramEligibilityResponseType", propOrder = {
    "responseCode",
    "responseDescription",
    "programEligibilityIndividualResponse"
})
public class ProgramEligibilityResponseType {

    // Code and description are free strings, and nothing here ties one to the other or limits the
    // codes. All three elements are required and are written in propOrder order.
    @XmlElement(name = "ResponseCode", required = true)
    protected String responseCode;
    @XmlElement(name = "ResponseDescription", required = true)
    protected String responseDescription;
    // Unmarshalling a response without this element leaves it null, so callers must check before
    // calling getProgramEligibilities on it. When the element is present but holds no entries,
    // that getter returns an empty list.
    @XmlElement(name = "ProgramEligibilityIndividualResponse", required = true)
    protected ProgramEligibilityIndividualResponseType programEligibilityIndividualResponse;

    /**
     * Gets the value of the responseCode property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the value of the responseCode property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResponseCode(String value) {
        this.responseCode = value;
    }

    /**
     * Gets the value of the responseDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Sets the value of the responseDescription property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResponseDescription(String value) {
        this.responseDescription = value;
    }

    /**
     * Gets the value of the programEligibilityIndividualResponse property.
     *
     * @return possible object is {@link ProgramEligibilityIndividualResponseType }
     *
     */
    public ProgramEligibilityIndividualResponseType getProgramEligibilityIndividualResponse() {
        // The held object itself is returned, so changes made through it alter this response.
        return programEligibilityIndividualResponse;
    }

    /**
     * Sets the value of the programEligibilityIndividualResponse property.
     *
     * @param value allowed object is {@link ProgramEligibilityIndividualResponseType }
     *
     */
    public void setProgramEligibilityIndividualResponse(ProgramEligibilityIndividualResponseType value) {
        // The value is not copied, and passing null drops the element when marshalling.
        this.programEligibilityIndividualResponse = value;
    }

}
