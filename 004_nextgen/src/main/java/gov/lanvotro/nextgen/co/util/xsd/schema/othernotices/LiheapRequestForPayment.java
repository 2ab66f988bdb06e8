package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for liheapRequestForPayment complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="liheapRequestForPayment">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="printReqDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorAdd1" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorAdd2" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorAdd3" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorAdd4" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element ref="{}liheapRequestForPaymentTable" maxOccurs="unbounded" minOccurs="0"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapRequestForPayment", propOrder = {
"printReqDt",
"vendorName",
"vendorAdd1",
"vendorAdd2",
"vendorAdd3",
"vendorAdd4",
"vendorId",
"liheapRequestForPaymentTable"
})
public class LiheapRequestForPayment {

// Fields are bound directly because of FIELD access, so JAXB reads and writes them without going
// through the getters and setters. Each field name must match its propOrder entry exactly;
// renaming one without the other makes JAXB reject the class when the context is built. Element
// order in the XML follows propOrder, not the order of these declarations.
@XmlElement(required = true)
protected String printReqDt;
// required = true only marks the element as mandatory in the schema. A null string is left out of
// the output, and nothing checks for it unless the marshaller validates against a schema.
@XmlElement(required = true)
protected String vendorName;
@XmlElement(required = true)
protected String vendorAdd1;
@XmlElement(required = true)
protected String vendorAdd2;
@XmlElement(required = true)
protected String vendorAdd3;
@XmlElement(required = true)
protected String vendorAdd4;
@XmlElement(required = true)
protected String vendorId;
// No annotation here, so the element may appear zero or more times, matching minOccurs 0 in the
// schema. Rows are kept and written in list order.
protected List<LiheapRequestForPaymentTable> liheapRequestForPaymentTable;

/**
 * Gets the value of the printReqDt property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getPrintReqDt() {
  return printReqDt;
}

/**
 * Sets the value of the printReqDt property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setPrintReqDt(String value) {
  this.printReqDt = value;
}

/**
 * Gets the value of the vendorName property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorName() {
  return vendorName;
}

/**
 * Sets the value of the vendorName property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorName(String value) {
  this.vendorName = value;
}

/**
 * Gets the value of the vendorAdd1 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorAdd1() {
  return vendorAdd1;
}

/**
 * Sets the value of the vendorAdd1 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorAdd1(String value) {
  this.vendorAdd1 = value;
}

/**
 * Gets the value of the vendorAdd2 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorAdd2() {
  return vendorAdd2;
}

/**
 * Sets the value of the vendorAdd2 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorAdd2(String value) {
  this.vendorAdd2 = value;
}

/**
 * Gets the value of the vendorAdd3 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorAdd3() {
  return vendorAdd3;
}

/**
 * Sets the value of the vendorAdd3 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorAdd3(String value) {
  this.vendorAdd3 = value;
}

/**
 * Gets the value of the vendorAdd4 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorAdd4() {
  return vendorAdd4;
}

/**
 * Sets the value of the vendorAdd4 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorAdd4(String value) {
  this.vendorAdd4 = value;
}

/**
 * Gets the value of the vendorId property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getVendorId() {
  return vendorId;
}

/**
 * Sets the value of the vendorId property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setVendorId(String value) {
  this.vendorId = value;
}

/**
 * Gets the value of the liheapRequestForPaymentTable property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the liheapRequestForPaymentTable property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getLiheapRequestForPaymentTable().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link LiheapRequestForPaymentTable }
 * 
 * 
 */
public List<LiheapRequestForPaymentTable> getLiheapRequestForPaymentTable() {
  // Creating the list on first access means callers never get null and can add rows directly. A
  // list that stays empty writes no table elements, which the schema allows.
  if (liheapRequestForPaymentTable == null) {
      liheapRequestForPaymentTable = new ArrayList<LiheapRequestForPaymentTable>();
  }
  // The live list is returned, not a copy, so whatever the caller adds or removes is what gets
  // marshalled.
  return this.liheapRequestForPaymentTable;
}

}
