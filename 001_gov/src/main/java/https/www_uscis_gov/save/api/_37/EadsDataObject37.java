package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EadsDataObject37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EadsDataObject37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DoesEadsDataExist" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="EadsDataList" type="{https://www.uscis.gov/save/api/37}ArrayOfEadsData37"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EadsDataObject37", propOrder = {
    "doesEadsDataExist",
    "eadsDataList"
})
public class EadsDataObject37 {

    // The existence flag is a string, not a boolean, and is set independently of eadsDataList.
    // Nothing here makes the two agree, so the flag can be present alongside a null or empty list.
    // Both elements are nillable and always written.
    @XmlElement(name = "DoesEadsDataExist", required = true, nillable = true)
    protected String doesEadsDataExist;
    @XmlElement(name = "EadsDataList", required = true, nillable = true)
    protected ArrayOfEadsData37 eadsDataList;

    /**
     * Gets the value of the doesEadsDataExist property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDoesEadsDataExist() {
        return doesEadsDataExist;
    }

    /**
     * Sets the value of the doesEadsDataExist property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDoesEadsDataExist(String value) {
        this.doesEadsDataExist = value;
    }

    /**
     * Gets the value of the eadsDataList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEadsData37 }
     *     
     */
    public ArrayOfEadsData37 getEadsDataList() {
        // This can be null. When it is not, getEadsData37() on it never returns null.
        return eadsDataList;
    }

    /**
     * Sets the value of the eadsDataList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEadsData37 }
     *     
     */
    public void setEadsDataList(ArrayOfEadsData37 value) {
        this.eadsDataList = value;
    }

}
