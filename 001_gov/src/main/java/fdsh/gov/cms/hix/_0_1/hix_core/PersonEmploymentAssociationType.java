package fdsh.gov.cms.hix._0_1.hix_core;

import fdsh.gov.niem.niem.niem_core._2.DateType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonEmploymentAssociationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PersonEmploymentAssociationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galdatro.gov/niem/niem-core/2.0}PersonEmploymentAssociationType">
 *       &lt;sequence>
 *         &lt;element name="EmploymentOriginalHireDate" type="{http://galdatro.gov/niem/niem-core/2.0}DateType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonEmploymentAssociationType", propOrder = {
    "employmentOriginalHireDate"
})
public class PersonEmploymentAssociationType
    extends fdsh.gov.niem.niem.niem_core._2.PersonEmploymentAssociationType
{

    // The element is optional (minOccurs 0), and a null value leaves it out. It is written after
    // all content inherited from the niem-core base type, which shares this class's simple name.
    @XmlElement(name = "EmploymentOriginalHireDate")
    protected DateType employmentOriginalHireDate;

    /**
     * Gets the value of the employmentOriginalHireDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateType }
     *     
     */
    public DateType getEmploymentOriginalHireDate() {
        // Returns null when the element was absent from the input.
        return employmentOriginalHireDate;
    }

    /**
     * Sets the value of the employmentOriginalHireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateType }
     *     
     */
    public void setEmploymentOriginalHireDate(DateType value) {
        // Passing null removes EmploymentOriginalHireDate from the output.
        this.employmentOriginalHireDate = value;
    }

}
