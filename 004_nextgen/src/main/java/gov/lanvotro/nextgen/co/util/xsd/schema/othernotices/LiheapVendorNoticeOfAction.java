package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for liheapVendorNoticeOfAction complex type.
* 
* <p>The following schema fragment specifies the expected content contained within this class.
* 
* <pre>
* &lt;complexType name="liheapVendorNoticeOfAction">
*   &lt;complexContent>
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
*       &lt;sequence>
*         &lt;element name="authStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isApprovedVendor" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isSecondaryVendor" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isScenarioChanged" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isOldVendor" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isCaseClosed" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="isNonResidentialFuel" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="eligEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="oldVendorDeliveryToDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element name="maxBenefitCap" type="{http://www.w3.org/2001/XMLSchema}string"/>
*         &lt;element ref="{}customerDetail" maxOccurs="unbounded" minOccurs="0"/>
*         &lt;element ref="{}approvedVendorDetails" maxOccurs="unbounded" minOccurs="0"/>
*         &lt;element ref="{}scenarioChangeFragment" maxOccurs="unbounded" minOccurs="0"/>
*       &lt;/sequence>
*     &lt;/restriction>
*   &lt;/complexContent>
* &lt;/complexType>
* </pre>
* 
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "liheapVendorNoticeOfAction", propOrder = {
"authStatus",
"isApprovedVendor",
"isSecondaryVendor",
"isScenarioChanged",
"isOldVendor",
"isCaseClosed",
"isNonResidentialFuel",
"eligEndDate",
"oldVendorDeliveryToDate",
"maxBenefitCap",
"customerDetail",
"approvedVendorDetails",
"scenarioChangeFragment"
})
public class LiheapVendorNoticeOfAction {

// The is-prefixed flags below are strings, not booleans. Whatever text is set is written as-is,
// and nothing here limits them to particular values. FIELD access binds the fields directly, and
// every name must match its propOrder entry exactly.
@XmlElement(required = true)
protected String authStatus;
@XmlElement(required = true)
protected String isApprovedVendor;
@XmlElement(required = true)
protected String isSecondaryVendor;
@XmlElement(required = true)
protected String isScenarioChanged;
@XmlElement(required = true)
protected String isOldVendor;
@XmlElement(required = true)
protected String isCaseClosed;
@XmlElement(required = true)
protected String isNonResidentialFuel;
// eligEndDate and oldVendorDeliveryToDate are text, so no date parsing or range check happens
// here.
@XmlElement(required = true)
protected String eligEndDate;
@XmlElement(required = true)
protected String oldVendorDeliveryToDate;
// maxBenefitCap is a string. It is not parsed or compared against anything in this class.
@XmlElement(required = true)
protected String maxBenefitCap;
// The XML element name comes from the field name customerDetail, although the list holds
// CustomerDetailList objects. Renaming the field changes the element name and must be mirrored in
// propOrder.
protected List<CustomerDetailList> customerDetail;
protected List<ApprovedVendorDetails> approvedVendorDetails;
protected List<ScenarioChangeFragment> scenarioChangeFragment;

/**
 * Gets the value of the authStatus property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getAuthStatus() {
  return authStatus;
}

/**
 * Sets the value of the authStatus property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setAuthStatus(String value) {
  this.authStatus = value;
}

/**
 * Gets the value of the isApprovedVendor property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsApprovedVendor() {
  return isApprovedVendor;
}

/**
 * Sets the value of the isApprovedVendor property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsApprovedVendor(String value) {
  this.isApprovedVendor = value;
}

/**
 * Gets the value of the isSecondaryVendor property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsSecondaryVendor() {
  return isSecondaryVendor;
}

/**
 * Sets the value of the isSecondaryVendor property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsSecondaryVendor(String value) {
  this.isSecondaryVendor = value;
}

/**
 * Gets the value of the isScenarioChanged property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsScenarioChanged() {
  return isScenarioChanged;
}

/**
 * Sets the value of the isScenarioChanged property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsScenarioChanged(String value) {
  this.isScenarioChanged = value;
}

/**
 * Gets the value of the isOldVendor property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsOldVendor() {
  return isOldVendor;
}

/**
 * Sets the value of the isOldVendor property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsOldVendor(String value) {
  this.isOldVendor = value;
}

/**
 * Gets the value of the isCaseClosed property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsCaseClosed() {
  return isCaseClosed;
}

/**
 * Sets the value of the isCaseClosed property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsCaseClosed(String value) {
  this.isCaseClosed = value;
}

/**
 * Gets the value of the isNonResidentialFuel property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getIsNonResidentialFuel() {
  return isNonResidentialFuel;
}

/**
 * Sets the value of the isNonResidentialFuel property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setIsNonResidentialFuel(String value) {
  this.isNonResidentialFuel = value;
}

/**
 * Gets the value of the eligEndDate property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getEligEndDate() {
  return eligEndDate;
}

/**
 * Sets the value of the eligEndDate property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setEligEndDate(String value) {
  this.eligEndDate = value;
}

/**
 * Gets the value of the oldVendorDeliveryToDate property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getOldVendorDeliveryToDate() {
  return oldVendorDeliveryToDate;
}

/**
 * Sets the value of the oldVendorDeliveryToDate property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setOldVendorDeliveryToDate(String value) {
  this.oldVendorDeliveryToDate = value;
}

/**
 * Gets the value of the maxBenefitCap property.
 * 
 * @return
 *     possible object is
 *     {@link String }
 *     
 */
public String getMaxBenefitCap() {
  return maxBenefitCap;
}

/**
 * Sets the value of the maxBenefitCap property.
 * 
 * @param value
 *     allowed object is
 *     {@link String }
 *     
 */
public void setMaxBenefitCap(String value) {
  this.maxBenefitCap = value;
}

/**
 * Gets the value of the customerDetail property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getCustomerDetail().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link CustomerDetailList }
 * 
 * 
 */
public List<CustomerDetailList> getCustomerDetail() {
  // Creating the list lazily means the getter never returns null. An empty list writes no
  // customerDetail elements, which minOccurs 0 allows.
  if (customerDetail == null) {
      customerDetail = new ArrayList<CustomerDetailList>();
  }
  return this.customerDetail;
}

/**
 * Gets the value of the approvedVendorDetails property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getApprovedVendorDetails().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link ApprovedVendorDetails }
 * 
 * 
 */
public List<ApprovedVendorDetails> getApprovedVendorDetails() {
  // Same lazy creation as customerDetail. The live list is returned, so callers add vendor rows
  // through it.
  if (approvedVendorDetails == null) {
      approvedVendorDetails = new ArrayList<ApprovedVendorDetails>();
  }
  return this.approvedVendorDetails;
}

/**
 * Gets the value of the scenarioChangeFragment property.
 * 
 * <p>
 * This accessor method returns a reference to the live list,
 * not a snapshot. Therefore any modification you make to the
 * returned list will be present inside the JAXB object.
 * 
 * <p>
 * For example, to add a new item, do as follows:
 * <pre>
 *    getScenarioChangeFragment().add(newItem);
 * </pre>
 * 
 * 
 * <p>
 * Objects of the following type(s) are allowed in the list
 * {@link ScenarioChangeFragment }
 * 
 * 
 */
public List<ScenarioChangeFragment> getScenarioChangeFragment() {
  // Same lazy creation. Changes made to the returned list are what gets marshalled.
  if (scenarioChangeFragment == null) {
      scenarioChangeFragment = new ArrayList<ScenarioChangeFragment>();
  }
  return this.scenarioChangeFragment;
}

// Unlike the getters, this replaces the list reference. The caller's own list is stored, so later
// changes to it show up here. Passing null is accepted, and the next getCustomerDetail call then
// creates a fresh empty list.
public void setCustomerDetail(List<CustomerDetailList> customerDetail) {
    this.customerDetail = customerDetail;
}

// Stores the given list itself, not a copy. A null argument resets the property, and the getter
// recreates an empty list.
public void setApprovedVendorDetails(List<ApprovedVendorDetails> approvedVendorDetails) {
    this.approvedVendorDetails = approvedVendorDetails;
}

// Same as the other list setters: the reference is kept as given, and null leads to a new empty
// list on the next get.
public void setScenarioChangeFragment(List<ScenarioChangeFragment> scenarioChangeFragment) {
    this.scenarioChangeFragment = scenarioChangeFragment;
}

}
