package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for liheapRequestForPaymentTable complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="liheapRequestForPaymentTable">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="billingNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerAcc" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="liheapShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="effectiveDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="authorizeFrom" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="authorizeTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapRequestForPaymentTable", propOrder = {
"customerName",
"billingNum",
"customerAcc",
"liheapShare",
"effectiveDate",
"authorizeFrom",
"authorizeTo",
"customerShare"
})
public class LiheapRequestForPaymentTable {

// Each instance is one liheapRequestForPaymentTable element inside LiheapRequestForPayment. FIELD
// access binds these fields directly, and propOrder fixes their output order. Every field name
// must appear unchanged in propOrder, or JAXB refuses the class when the context is created.
@XmlElement(required = true)
protected String customerName;
@XmlElement(required = true)
protected String billingNum;
@XmlElement(required = true)
protected String customerAcc;
// liheapShare and customerShare are plain strings. Nothing here parses or checks them as amounts,
// so any formatting or rounding must be done before the value is set, and it is written out
// exactly as given.
@XmlElement(required = true)
protected String liheapShare;
// effectiveDate is text, not a date type. Its format is whatever the caller supplies, and JAXB
// does no conversion.
@XmlElement(required = true)
protected String effectiveDate;
// authorizeFrom and authorizeTo are stored independently. Nothing here checks that one comes
// before the other, or that either is present; a null value is simply left out of the output.
@XmlElement(required = true)
protected String authorizeFrom;
@XmlElement(required = true)
protected String authorizeTo;
@XmlElement(required = true)
protected String customerShare;

/**
 * Gets the value of the customerName property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerName() {
  return customerName;
}

/**
 * Sets the value of the customerName property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerName(String value) {
  this.customerName = value;
}

/**
 * Gets the value of the billingNum property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getBillingNum() {
  return billingNum;
}

/**
 * Sets the value of the billingNum property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setBillingNum(String value) {
  this.billingNum = value;
}

/**
 * Gets the value of the customerAcc property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerAcc() {
  return customerAcc;
}

/**
 * Sets the value of the customerAcc property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerAcc(String value) {
  this.customerAcc = value;
}

/**
 * Gets the value of the liheapShare property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getLiheapShare() {
  return liheapShare;
}

/**
 * Sets the value of the liheapShare property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setLiheapShare(String value) {
  this.liheapShare = value;
}

/**
 * Gets the value of the effectiveDate property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getEffectiveDate() {
  return effectiveDate;
}

/**
 * Sets the value of the effectiveDate property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setEffectiveDate(String value) {
  this.effectiveDate = value;
}

/**
 * Gets the value of the authorizeFrom property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getAuthorizeFrom() {
  return authorizeFrom;
}

/**
 * Sets the value of the authorizeFrom property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setAuthorizeFrom(String value) {
  this.authorizeFrom = value;
}

/**
 * Gets the value of the authorizeTo property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getAuthorizeTo() {
  return authorizeTo;
}

/**
 * Sets the value of the authorizeTo property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setAuthorizeTo(String value) {
  this.authorizeTo = value;
}

/**
 * Gets the value of the customerShare property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerShare() {
  return customerShare;
}

/**
 * Sets the value of the customerShare property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerShare(String value) {
  this.customerShare = value;
}

}
