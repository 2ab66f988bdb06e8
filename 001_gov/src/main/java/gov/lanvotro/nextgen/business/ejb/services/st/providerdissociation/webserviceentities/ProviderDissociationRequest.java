package gov.lanvotro.nextgen.business.ejb.services.st.providerdissociation.webserviceentities;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="accountId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hpeProvidersNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "accountId",
    "operation",
    "hpeProvidersNum"
})
@XmlRootElement(name = "providerDissociationRequest")
public class ProviderDissociationRequest
{

    // With field access, the field names are the XML element names. Renaming a field changes the
    // wire format. propOrder keeps the sequence accountId, operation, hpeProvidersNum.
    @XmlElement(required = true)
    protected String accountId;
    // operation is a plain xs:string, so no list of allowed values is enforced at this layer.
    @XmlElement(required = true)
    protected String operation;
    // Kept as a string, so the value goes out exactly as set, leading zeros included.
    @XmlElement(required = true)
    protected String hpeProvidersNum;

    /**
     * Gets the value of the accountId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountId()
    {
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAccountId(String value)
    {
        this.accountId = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperation()
    {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperation(String value)
    {
        this.operation = value;
    }

    /**
     * Gets the value of the hpeProvidersNum property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHpeProvidersNum()
    {
        return hpeProvidersNum;
    }

    /**
     * Sets the value of the hpeProvidersNum property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHpeProvidersNum(String value)
    {
        this.hpeProvidersNum = value;
    }

}
