package fdsh.gov.cms.hix._0_1.hix_core;

import fdsh.gov.niem.niem.structures._2.MetadataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerificationMetadataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VerificationMetadataType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://galdatro.gov/niem/structures/2.0}MetadataType">
 *       &lt;sequence>
 *         &lt;element name="VerificationID" type="{http://galdatro.gov/niem/proxy/xsd/2.0}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificationMetadataType", propOrder = {
    "verificationID"
})
public class VerificationMetadataType
    extends MetadataType
{

    // The full name is spelled out because a simple String would resolve to java.lang.String. A
    // plain java.lang.String cannot be assigned to this field.
    @XmlElement(name = "VerificationID", required = true)
    protected fdsh.gov.niem.niem.proxy.xsd._2.String verificationID;

    /**
     * Gets the value of the verificationID property.
     * 
     * @return
     *     possible object is
     *     {@link fdsh.gov.niem.niem.proxy.xsd._2.String }
     *     
     */
    public fdsh.gov.niem.niem.proxy.xsd._2.String getVerificationID() {
        // Returns null when VerificationID was absent from the input.
        return verificationID;
    }

    /**
     * Sets the value of the verificationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link fdsh.gov.niem.niem.proxy.xsd._2.String }
     *     
     */
    public void setVerificationID(fdsh.gov.niem.niem.proxy.xsd._2.String value) {
        // The schema requires this value, but it is not checked here. Null leaves VerificationID
        // out of the output.
        this.verificationID = value;
    }

}
