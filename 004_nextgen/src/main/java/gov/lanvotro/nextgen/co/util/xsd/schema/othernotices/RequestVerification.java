package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestVerification complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="requestVerification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}personVerfTable" maxOccurs="unbounded"/>
 *         &lt;element name="additionalComments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="legalCites" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="staticText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="assetVerification" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="countyNameOnly" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestVerification", propOrder = {"personVerfTable", "additionalComments", "legalCites", "staticText", "assetVerification", "countyNameOnly"})
public class RequestVerification {

    // The field is declared as ArrayList, not List, and the getter returns that same type. A
    // caller gets the live list, and its changes are marshalled. Each entry becomes one
    // personVerfTable element, written before the string elements as propOrder requires.
    @XmlElement(required = true)
    protected ArrayList<PersonVerfTable> personVerfTable;
    // The five strings are required in the schema, but nothing in this class checks them. A null
    // value leaves its element out, and an empty string writes an empty element.
    @XmlElement(required = true)
    protected String additionalComments;
    @XmlElement(required = true)
    protected String legalCites;
    @XmlElement(required = true)
    protected String staticText;
    @XmlElement(required = true)
    protected String assetVerification;
    @XmlElement(required = true)
    protected String countyNameOnly;

    /**
     * Gets the value of the additionalComments property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAdditionalComments() {
        return additionalComments;
    }

    /**
     * Sets the value of the additionalComments property.
     *
     * @param additionalComments allowed object is {@link String }
     *
     */
    public void setAdditionalComments(String additionalComments) {
        this.additionalComments = additionalComments;
    }

    /**
     * Gets the value of the legalCites property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLegalCites() {
        return legalCites;
    }

    /**
     * Sets the value of the legalCites property.
     *
     * @param legalCites allowed object is {@link String }
     *
     */
    public void setLegalCites(String legalCites) {
        this.legalCites = legalCites;
    }

    /**
     * Gets the value of the staticText property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStaticText() {
        return staticText;
    }

    /**
     * Sets the value of the staticText property.
     *
     * @param staticText allowed object is {@link String }
     *
     */
    public void setStaticText(String staticText) {
        this.staticText = staticText;
    }

    /**
     * Gets the value of the assetVerification property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAssetVerification() {
        return assetVerification;
    }

    /**
     * Sets the value of the assetVerification property.
     *
     * @param assetVerification allowed object is {@link String }
     *
     */
    public void setAssetVerification(String assetVerification) {
        this.assetVerification = assetVerification;
    }

    /**
     * Gets the value of the countyNameOnly property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCountyNameOnly() {
        return countyNameOnly;
    }

    /**
     * Sets the value of the countyNameOnly property.
     *
     * @param countyNameOnly allowed object is {@link String }
     *
     */
    public void setCountyNameOnly(String countyNameOnly) {
        this.countyNameOnly = countyNameOnly;
    }

    /**
     * Gets the value of the personVerfTable property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the personVerfTable property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPersonVerfTable().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PersonVerfTable }
     *
     *
     */
    public ArrayList<PersonVerfTable> getPersonVerfTable() {
        // The list is created on first access so callers can add without a null check. The schema
        // asks for at least one entry, but an empty list writes no personVerfTable element, and
        // nothing in this class prevents that.
        if (personVerfTable == null) {
            personVerfTable = new ArrayList<>();
        }
        return this.personVerfTable;
    }

}
