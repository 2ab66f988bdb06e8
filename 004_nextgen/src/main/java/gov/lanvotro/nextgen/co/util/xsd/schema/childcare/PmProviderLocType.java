package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for pmProviderLocType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="pmProviderLocType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="phoneNum1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="phoneNum2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="providerTypeDesc" maxOccurs="unbounded">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;minLength value="1"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pmProviderLocType", propOrder = { "phoneNum1", "phoneNum2", "providerTypeDesc", "email" })
public class PmProviderLocType {

    // phoneNum1 and phoneNum2 are optional. They are always written before providerTypeDesc,
    // because propOrder fixes the sequence.
    protected String phoneNum1;
    protected String phoneNum2;
    // Required and unbounded: a valid document holds at least one providerTypeDesc element, each
    // with at least one character. A null or empty list marshals to no elements, which the schema
    // rejects.
    @XmlElement(required = true)
    protected List<String> providerTypeDesc;
    protected String email;

    /**
     * Gets the value of the phoneNum1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneNum1() {
        return phoneNum1;
    }

    /**
     * Sets the value of the phoneNum1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhoneNum1(String value) {
        this.phoneNum1 = value;
    }

    /**
     * Gets the value of the phoneNum2 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneNum2() {
        return phoneNum2;
    }

    /**
     * Sets the value of the phoneNum2 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhoneNum2(String value) {
        this.phoneNum2 = value;
    }

    /**
     * Gets the value of the providerTypeDesc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the providerTypeDesc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProviderTypeDesc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getProviderTypeDesc() {
        // The list is created lazily, so callers never get null and can add to it directly. There
        // is no setter, so this returned live reference is the only way to change the contents.
        // Calling the getter just to read still leaves an empty list behind, and that marshals the
        // same as null.
        if (providerTypeDesc == null) {
            providerTypeDesc = new ArrayList<String>();
        }
        return this.providerTypeDesc;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmail(String value) {
        this.email = value;
    }

}
