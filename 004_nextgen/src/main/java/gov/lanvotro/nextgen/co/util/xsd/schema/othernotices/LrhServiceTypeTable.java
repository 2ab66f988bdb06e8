package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for lrhServiceTypeTable complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="lrhServiceTypeTable">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="sreviceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lrhServiceTypeTable", propOrder = {
"sreviceType"
})
public class LrhServiceTypeTable {

// The field name sreviceType is also the XML element name and the propOrder entry. All three must
// keep the same spelling, or JAXB rejects the class or the output stops matching the schema.
@XmlElement(required = true)
protected String sreviceType;

/**
 * Gets the value of the sreviceType property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getSreviceType() {
  return sreviceType;
}

/**
 * Sets the value of the sreviceType property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setSreviceType(String value) {
  this.sreviceType = value;
}

}
