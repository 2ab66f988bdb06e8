package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for massMailingFormAttachments complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="massMailingFormAttachments">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="liHeapBrochure" type="{http://www.w3.org/2001/XMLSchema}string"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "massMailingFormAttachments", propOrder = {
"liHeapBrochure"
})
public class MassMailingFormAttachments {

// This is the only element of the type. required = true marks it as mandatory in the schema, but a
// null value is simply omitted unless the marshaller validates against a schema.
@XmlElement(required = true)
protected String liHeapBrochure;

/**
 * Gets the value of the liHeapBrochure property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getLiHeapBrochure() {
  return liHeapBrochure;
}

/**
 * Sets the value of the liHeapBrochure property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setLiHeapBrochure(String value) {
  this.liHeapBrochure = value;
}

}
