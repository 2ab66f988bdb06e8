package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a Request which contains information about an individual whose program
 * eligibility should be checked.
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
 *         &lt;element ref="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}ProgramEligibilityRequest"/>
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
    "programEligibilityRequest"
})
@XmlRootElement(name = "CheckProgramEligibilityRequest", namespace = "http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws")
public class CheckProgramEligibilityRequest {

    // The field itself is bound, so the XML name comes from this annotation and not from the
    // accessor names. Being required does not make unmarshalling reject input that lacks the
    // element. The field is then null, and a null value is left out when marshalling.
    @XmlElement(name = "ProgramEligibilityRequest", required = true)
    protected ProgramEligibilityRequestType programEligibilityRequest;

    /**
     * Gets the value of the programEligibilityRequest property.
     *
     * @return possible object is {@link ProgramEligibilityRequestType }
     *
     */
    public ProgramEligibilityRequestType getProgramEligibilityRequest() {
        return programEligibilityRequest;
    }

    /**
     * Sets the value of the programEligibilityRequest property.
     *
     * @param value allowed object is {@link ProgramEligibilityRequestType }
     *
     */
    public void setProgramEligibilityRequest(ProgramEligibilityRequestType value) {
        // The value is stored by reference, so later changes to that object show up in this
        // request.
        this.programEligibilityRequest = value;
    }

}
