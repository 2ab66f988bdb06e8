package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains information about an individual whose program
 * eligibility should be checked.
 *
 *
 * <p>Java class for ProgramEligibilityRequestType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProgramEligibilityRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}ProgramEligibilityIndividualInformation"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramEligibilityRequestType", propOrder = {
    "programEligibilityIndividualInformation"
})
public class ProgramEligibilityRequestType {

    // This single field holds exactly one individual per request; there is no way to send several.
    // The element name comes from this annotation because the field is bound directly. It is
    // required, yet a missing element unmarshals to null.
    @XmlElement(name = "ProgramEligibilityIndividualInformation", required = true)
    protected ProgramEligibilityIndividualType programEligibilityIndividualInformation;

    /**
     * Gets the value of the programEligibilityIndividualInformation property.
     *
     * @return possible object is {@link ProgramEligibilityIndividualType }
     *
     */
    public ProgramEligibilityIndividualType getProgramEligibilityIndividualInformation() {
        return programEligibilityIndividualInformation;
    }

    /**
     * Sets the value of the programEligibilityIndividualInformation property.
     *
     * @param value allowed object is {@link ProgramEligibilityIndividualType }
     *
     */
    public void setProgramEligibilityIndividualInformation(ProgramEligibilityIndividualType value) {
        // The individual is stored by reference, so it can still be changed after being attached.
        this.programEligibilityIndividualInformation = value;
    }

}
