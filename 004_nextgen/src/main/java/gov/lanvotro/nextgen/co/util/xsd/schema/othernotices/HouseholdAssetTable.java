package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of an asset table. The four elements are written in propOrder order, each as the string
 * given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdAssetTable", propOrder = {
    "name",
    "assetType",
    "assetDescription",
    "assetAmount"
})
public class HouseholdAssetTable {

    // required is not enforced when marshalling. A null field is left out of the row rather than
    // written empty.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String assetType;
    @XmlElement(required = true)
    protected String assetDescription;
    // Kept as a string, so the amount appears exactly as the caller formatted it. Nothing here
    // parses or totals it.
    @XmlElement(required = true)
    protected String assetAmount;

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
     * Gets the value of the assetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetType() {
        return assetType;
    }

    /**
     * Sets the value of the assetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetType(String value) {
        this.assetType = value;
    }

    /**
     * Gets the value of the assetDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetDescription() {
        return assetDescription;
    }

    /**
     * Sets the value of the assetDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetDescription(String value) {
        this.assetDescription = value;
    }

    /**
     * Gets the value of the assetAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetAmount() {
        return assetAmount;
    }

    /**
     * Sets the value of the assetAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetAmount(String value) {
        this.assetAmount = value;
    }

}
