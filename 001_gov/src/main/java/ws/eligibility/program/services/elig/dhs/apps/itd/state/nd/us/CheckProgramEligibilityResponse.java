package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a Response which contains information about eligibilty status of an
 * individual.
 *
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}ProgramEligibilityResponse"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "programEligibilityResponse"
})
@XmlRootElement(name = "CheckProgramEligibilityResponse", namespace = "http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws")
public class CheckProgramEligibilityResponse {

    // The field itself is bound, so this annotation fixes the XML name. Being required does not
    // stop a response without the element from unmarshalling. The field is then null, and readers
    // going through the getter must allow for that.
    @XmlElement(name = "ProgramEligibilityResponse", required = true)
    protected ProgramEligibilityResponseType programEligibilityResponse;

    /**
     * Gets the value of the programEligibilityResponse property.
     *
     * @return possible object is {@link ProgramEligibilityResponseType }
     *
     */
    public ProgramEligibilityResponseType getProgramEligibilityResponse() {
        return programEligibilityResponse;
    }

    /**
     * Sets the value of the programEligibilityResponse property.
     *
     * @param value allowed object is {@link ProgramEligibilityResponseType }
     *
     */
    public void setProgramEligibilityResponse(ProgramEligibilityResponseType value) {
        // The value is kept by reference, not copied.
        this.programEligibilityResponse = value;
    }

}
