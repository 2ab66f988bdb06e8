package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for individualDetailTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "individualDetailTable", propOrder = {
    "name",
    "ssn",
    "birthDate",
    "coveredAllMonths",
    "monthlyCoverageTable"
})
public class IndividualDetailTable {

    protected String name;
    protected String ssn;
    protected String birthDate;
    protected String coveredAllMonths;
    protected MonthlyCoverageTable monthlyCoverageTable;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsn() {
        return ssn;
    }

    /**
     * Sets the value of the ssn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsn(String value) {
        this.ssn = value;
    }

    /**
     * Gets the value of the birthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the coveredAllMonths property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoveredAllMonths() {
        return coveredAllMonths;
    }

    /**
     * Sets the value of the coveredAllMonths property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoveredAllMonths(String value) {
        this.coveredAllMonths = value;
    }

    /**
     * Gets the value of the monthlyCoverageTable property.
     * 
     * @return
     *     possible object is
     *     {@link MonthlyCoverageTable }
     *     
     */
    public MonthlyCoverageTable getMonthlyCoverageTable() {
        return monthlyCoverageTable;
    }

    /**
     * Sets the value of the monthlyCoverageTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link MonthlyCoverageTable }
     *     
     */
    public void setMonthlyCoverageTable(MonthlyCoverageTable value) {
        this.monthlyCoverageTable = value;
    }

}
