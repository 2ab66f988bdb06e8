package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefusalQuitInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefusalQuitInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="program" type="{http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/}ProgramType"/>
 *         &lt;element name="jobRefusalIndicator" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefusalQuitInfoType", propOrder = {
    "program",
    "jobRefusalIndicator"
})
public class RefusalQuitInfoType {

    // Both elements are required, with program first. program is limited to the five ProgramType
    // values.
    @XmlElement(required = true)
    protected ProgramType program;
    // The indicator is kept as a string rather than a boolean. No set of allowed values is
    // enforced here, and whatever text arrives is stored as is.
    @XmlElement(required = true)
    protected String jobRefusalIndicator;

    /**
     * Gets the value of the program property.
     * 
     * @return
     *     possible object is
     *     {@link ProgramType }
     *     
     */
    public ProgramType getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProgramType }
     *     
     */
    public void setProgram(ProgramType value) {
        this.program = value;
    }

    /**
     * Gets the value of the jobRefusalIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobRefusalIndicator() {
        return jobRefusalIndicator;
    }

    /**
     * Sets the value of the jobRefusalIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobRefusalIndicator(String value) {
        this.jobRefusalIndicator = value;
    }

}
