package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sofTaxFilingStsTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="sofTaxFilingStsTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="taxFilingStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sofTaxFilingStsTable", propOrder = {"name", "taxFilingStatus"})
public class SofTaxFilingStsTable {

    // This type is one row of the sofTaxFilingStsTable list in StatementOfFacts, where rows repeat
    // with no wrapper element. The fields bind directly and their names are the element names.
    // taxFilingStatus is free text with no fixed set of values checked here.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String taxFilingStatus;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the taxFilingStatus property.
     *
     * @return possible object is {@link String }
     */
    public String getTaxFilingStatus() {
        return taxFilingStatus;
    }

    /**
     * Sets the value of the taxFilingStatus property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTaxFilingStatus(String value) {
        this.taxFilingStatus = value;
    }

}
