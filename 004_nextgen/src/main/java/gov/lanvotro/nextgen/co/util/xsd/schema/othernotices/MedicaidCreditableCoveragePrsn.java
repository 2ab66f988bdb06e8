package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for medicaidCreditableCoveragePrsn complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="medicaidCreditableCoveragePrsn"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="personName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="medicaidID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="coverageStartDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="coverageEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicaidCreditableCoveragePrsn", propOrder = {
        "personName", "medicaidID", "coverageStartDate", "coverageEndDate"
})
public class MedicaidCreditableCoveragePrsn {

    // With field access JAXB reads and writes these fields directly, so the accessors below are
    // skipped during marshalling and any logic put in them would not reach the XML. Each field
    // name must match its propOrder entry exactly, or building the JAXB context fails.
    @XmlElement(required = true)
    protected String personName;
    // required only shapes the schema contract. A null value is not rejected here; the element is
    // simply left out of the marshalled output.
    @XmlElement(required = true)
    protected String medicaidID;
    // Dates are plain strings, so no format is parsed or checked; whatever text is set is written
    // unchanged.
    @XmlElement(required = true)
    protected String coverageStartDate;
    // Start and end are independent strings, and nothing here checks that the end falls on or
    // after the start.
    @XmlElement(required = true)
    protected String coverageEndDate;

    /**
     * Gets the value of the personName property.
     *
     * @return possible object is {@link String }
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     *
     * @param personName allowed object is {@link String }
     */
    public void setPersonName(String personName) {
        // Stores the value as given, including null or an empty string; an empty string is written
        // as an empty element.
        this.personName = personName;
    }

    /**
     * Gets the value of the medicaidID property.
     *
     * @return possible object is {@link String }
     */
    public String getMedicaidID() {
        return medicaidID;
    }

    /**
     * Sets the value of the medicaidID property.
     *
     * @param medicaidID allowed object is {@link String }
     */
    public void setMedicaidID(String medicaidID) {
        this.medicaidID = medicaidID;
    }

    /**
     * Gets the value of the coverageStartDate property.
     *
     * @return possible object is {@link String }
     */
    public String getCoverageStartDate() {
        return coverageStartDate;
    }

    /**
     * Sets the value of the coverageStartDate property.
     *
     * @param coverageStartDate allowed object is {@link String }
     */
    public void setCoverageStartDate(String coverageStartDate) {
        this.coverageStartDate = coverageStartDate;
    }

    /**
     * Gets the value of the coverageEndDate property.
     *
     * @return possible object is {@link String }
     */
    public String getCoverageEndDate() {
        return coverageEndDate;
    }

    /**
     * Sets the value of the coverageEndDate property.
     *
     * @param coverageEndDate allowed object is {@link String }
     */
    public void setCoverageEndDate(String coverageEndDate) {
        this.coverageEndDate = coverageEndDate;
    }

}
