package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for liheapVendorPayment complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="liheapVendorPayment">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element ref="{}miscPaymentsTable" maxOccurs="unbounded"/>
*         &lt;element ref="{}premiumPaymentsTable" maxOccurs="unbounded"/>
*         &lt;element ref="{}emergencyPaymentsTable" maxOccurs="unbounded"/>
*         &lt;element ref="{}underPaymentsTable" maxOccurs="unbounded"/>
*         &lt;element name="vendorId" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="fiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerAddress1" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerAddress2" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerAddress3" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="customerAddress4" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="billingNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="accountNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isMiscPay" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isPremiumPay" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isEmergencyPay" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isUnderPay" type="{http://www.w3.org/2001/XMLSchema}string"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapVendorPayment", propOrder = {
"miscPaymentsTable",
"premiumPaymentsTable",
"emergencyPaymentsTable",
"underPaymentsTable",
"vendorId",
"fiscalYear",
"customerName",
"customerAddress1",
"customerAddress2",
"customerAddress3",
"customerAddress4",
"billingNum",
"accountNum",
"isMiscPay",
"isPremiumPay",
"isEmergencyPay",
"isUnderPay"
})
public class LiheapVendorPayment {

// The four payment tables come first in propOrder, ahead of the scalar fields. In the schema each
// is required with maxOccurs unbounded, so at least one element of each is expected. An empty list
// writes none, so a caller must add a row to every table for the output to match the schema.
@XmlElement(required = true)
protected List<MiscPaymentsTable> miscPaymentsTable;
@XmlElement(required = true)
protected List<PremiumPaymentsTable> premiumPaymentsTable;
@XmlElement(required = true)
protected List<EmergencyPaymentsTable> emergencyPaymentsTable;
@XmlElement(required = true)
protected List<UnderPaymentsTable> underPaymentsTable;
// FIELD access binds the fields directly, and every field name must match its propOrder entry. A
// mismatch makes JAXB reject the class when the context is built.
@XmlElement(required = true)
protected String vendorId;
// fiscalYear is text and is not parsed or range-checked here.
@XmlElement(required = true)
protected String fiscalYear;
// customerName and billingNum share element names with LiheapRequestForPaymentTable, but these are
// separate fields on a separate type. Setting one does not affect the other.
@XmlElement(required = true)
protected String customerName;
@XmlElement(required = true)
protected String customerAddress1;
@XmlElement(required = true)
protected String customerAddress2;
@XmlElement(required = true)
protected String customerAddress3;
@XmlElement(required = true)
protected String customerAddress4;
@XmlElement(required = true)
protected String billingNum;
@XmlElement(required = true)
protected String accountNum;
// isMiscPay, isPremiumPay, isEmergencyPay and isUnderPay are strings, written exactly as set.
// Nothing in this class ties a flag to whether the matching table has rows; keeping them
// consistent is up to the caller.
@XmlElement(required = true)
protected String isMiscPay;
@XmlElement(required = true)
protected String isPremiumPay;
@XmlElement(required = true)
protected String isEmergencyPay;
@XmlElement(required = true)
protected String isUnderPay;

/**
 * Gets the value of the miscPaymentsTable property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the miscPaymentsTable property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getMiscPaymentsTable().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link MiscPaymentsTable }
 * 
 * 
 */
public List<MiscPaymentsTable> getMiscPaymentsTable() {
  // Lazy creation keeps the getter from returning null. Because there is no setter, adding to this
  // returned list is the only way to fill the table.
  if (miscPaymentsTable == null) {
      miscPaymentsTable = new ArrayList<MiscPaymentsTable>();
  }
  return this.miscPaymentsTable;
}

/**
 * Gets the value of the premiumPaymentsTable property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the premiumPaymentsTable property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getPremiumPaymentsTable().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link PremiumPaymentsTable }
 * 
 * 
 */
public List<PremiumPaymentsTable> getPremiumPaymentsTable() {
  // Same lazy creation. The returned list is live, so additions appear in the marshalled output.
  if (premiumPaymentsTable == null) {
      premiumPaymentsTable = new ArrayList<PremiumPaymentsTable>();
  }
  return this.premiumPaymentsTable;
}

/**
 * Gets the value of the emergencyPaymentsTable property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the emergencyPaymentsTable property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getEmergencyPaymentsTable().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link EmergencyPaymentsTable }
 * 
 * 
 */
public List<EmergencyPaymentsTable> getEmergencyPaymentsTable() {
  // Same lazy creation. Rows are written in the order they were added.
  if (emergencyPaymentsTable == null) {
      emergencyPaymentsTable = new ArrayList<EmergencyPaymentsTable>();
  }
  return this.emergencyPaymentsTable;
}

/**
 * Gets the value of the underPaymentsTable property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * This is why there is not a <CODE>set</CODE> method for the underPaymentsTable property.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getUnderPaymentsTable().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link UnderPaymentsTable }
 * 
 * 
 */
public List<UnderPaymentsTable> getUnderPaymentsTable() {
  // Same lazy creation. An empty list writes no underPaymentsTable elements, which the schema does
  // not allow.
  if (underPaymentsTable == null) {
      underPaymentsTable = new ArrayList<UnderPaymentsTable>();
  }
  return this.underPaymentsTable;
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
 * Gets the value of the fiscalYear property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getFiscalYear() {
  return fiscalYear;
}

/**
 * Sets the value of the fiscalYear property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setFiscalYear(String value) {
  this.fiscalYear = value;
}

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
 * Gets the value of the customerAddress1 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerAddress1() {
  return customerAddress1;
}

/**
 * Sets the value of the customerAddress1 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerAddress1(String value) {
  this.customerAddress1 = value;
}

/**
 * Gets the value of the customerAddress2 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerAddress2() {
  return customerAddress2;
}

/**
 * Sets the value of the customerAddress2 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerAddress2(String value) {
  this.customerAddress2 = value;
}

/**
 * Gets the value of the customerAddress3 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerAddress3() {
  return customerAddress3;
}

/**
 * Sets the value of the customerAddress3 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerAddress3(String value) {
  this.customerAddress3 = value;
}

/**
 * Gets the value of the customerAddress4 property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getCustomerAddress4() {
  return customerAddress4;
}

/**
 * Sets the value of the customerAddress4 property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setCustomerAddress4(String value) {
  this.customerAddress4 = value;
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
 * Gets the value of the accountNum property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getAccountNum() {
  return accountNum;
}

/**
 * Sets the value of the accountNum property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setAccountNum(String value) {
  this.accountNum = value;
}

/**
 * Gets the value of the isMiscPay property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsMiscPay() {
  return isMiscPay;
}

/**
 * Sets the value of the isMiscPay property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsMiscPay(String value) {
  this.isMiscPay = value;
}

/**
 * Gets the value of the isPremiumPay property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsPremiumPay() {
  return isPremiumPay;
}

/**
 * Sets the value of the isPremiumPay property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsPremiumPay(String value) {
  this.isPremiumPay = value;
}

/**
 * Gets the value of the isEmergencyPay property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsEmergencyPay() {
  return isEmergencyPay;
}

/**
 * Sets the value of the isEmergencyPay property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsEmergencyPay(String value) {
  this.isEmergencyPay = value;
}

/**
 * Gets the value of the isUnderPay property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsUnderPay() {
  return isUnderPay;
}

/**
 * Sets the value of the isUnderPay property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsUnderPay(String value) {
  this.isUnderPay = value;
}

}
