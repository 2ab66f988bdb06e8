package ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProgramEligibilityIndividualResponseType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ProgramEligibilityIndividualResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ProgramEligibilities" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="MECSourceDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="MECEligibilityPeriod" type="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}DatePeriodType"/>
 *                   &lt;element name="ClientStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgramEligibilityIndividualResponseType", propOrder = {
    "programEligibilities"
})
public class ProgramEligibilityIndividualResponseType {

    // Field access lets JAXB fill this list directly while unmarshalling, which is why there is no
    // setter. Each entry becomes one repeated ProgramEligibilities element, in list order. An
    // empty list produces no elements at all.
    @XmlElement(name = "ProgramEligibilities")
    protected List<ProgramEligibilities> programEligibilities;

    /**
     * Gets the value of the programEligibilities property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the programEligibilities property.
     *
     * <p> For example, to add a new object, do as follows:
     * <pre>
     * getProgramEligibilities().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link ProgramEligibilities }
     *
     */
    public List<ProgramEligibilities> getProgramEligibilities() {
        // The list stays null until first read, so an instance unmarshalled without any
        // ProgramEligibilities elements still yields an empty list here, not null. Calling this
        // getter creates that list as a side effect.
        if (programEligibilities == null) {
            programEligibilities = new ArrayList<>();
        }
        return this.programEligibilities;
    }

    /**
     * <p>Java class for anonymous complex type.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="MECSourceDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="MECEligibilityPeriod" type="{http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws}DatePeriodType"/>
     *         &lt;element name="ClientStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
        "mecSourceDescription",
        "mecEligibilityPeriod",
        "clientStatus"
    })
    public static class ProgramEligibilities {

        // The propOrder above names these fields, not getter names such as
        // getMECSourceDescription. Renaming a field without updating propOrder stops the JAXB
        // context from being built. The three elements are written in the listed order.
        @XmlElement(name = "MECSourceDescription", required = true)
        protected String mecSourceDescription;
        // The period is required, but a missing element still unmarshals to null rather than
        // failing, so readers of the period must check for null.
        @XmlElement(name = "MECEligibilityPeriod", required = true)
        protected DatePeriodType mecEligibilityPeriod;
        // The status is kept as a plain string, and no set of allowed values is enforced here.
        @XmlElement(name = "ClientStatus", required = true)
        protected String clientStatus;

        /**
         * Gets the value of the mecSourceDescription property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getMECSourceDescription() {
            return mecSourceDescription;
        }

        /**
         * Sets the value of the mecSourceDescription property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setMECSourceDescription(String value) {
            this.mecSourceDescription = value;
        }

        /**
         * Gets the value of the mecEligibilityPeriod property.
         *
         * @return possible object is {@link DatePeriodType }
         *
         */
        public DatePeriodType getMECEligibilityPeriod() {
            return mecEligibilityPeriod;
        }

        /**
         * Sets the value of the mecEligibilityPeriod property.
         *
         * @param value allowed object is {@link DatePeriodType }
         *
         */
        public void setMECEligibilityPeriod(DatePeriodType value) {
            // The given period is stored by reference, so changes made to it afterwards appear in
            // this entry.
            this.mecEligibilityPeriod = value;
        }

        /**
         * Gets the value of the clientStatus property.
         *
         * @return possible object is {@link String }
         *
         */
        public String getClientStatus() {
            return clientStatus;
        }

        /**
         * Sets the value of the clientStatus property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setClientStatus(String value) {
            this.clientStatus = value;
        }

    }

}
