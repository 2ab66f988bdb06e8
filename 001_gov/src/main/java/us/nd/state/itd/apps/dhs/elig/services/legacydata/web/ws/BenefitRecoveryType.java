package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for BenefitRecoveryType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="BenefitRecoveryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="program" type="ProgramType"/>
 *         &lt;element name="startingBalance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="outstandingBalance" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clientErrorDiscoveryDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="clientErrorDiscoverySource" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="noticeDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="paymentPlanType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paymentPlanAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="topIndicator" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="authorizationDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="suspensionInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="suspensionDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="overpaymentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="recoveryDate" minOccurs="0"/>
 *         &lt;element name="topNoticeDate" minOccurs="0"/>
 *         &lt;element name="responsibleForOverpayment" type="ResponsibleForOverpaymentType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitRecoveryType", propOrder = {
    "program",
    "startingBalance",
    "outstandingBalance",
    "type",
    "clientErrorDiscoveryDate",
    "clientErrorDiscoverySource",
    "noticeDate",
    "paymentPlanType",
    "paymentPlanAmount",
    "topIndicator",
    "authorizationDate",
    "suspensionInd",
    "suspensionDate",
    "overpaymentType",
    "recoveryDate",
    "topNoticeDate",
    "responsibleForOverpayment"
})
public class BenefitRecoveryType {

  // Only program, startingBalance, outstandingBalance and suspensionInd are required by the
  // schema. Every other element may be absent and then stays null. propOrder must keep the schema
  // sequence, since element order is part of it. JAXB fills fields directly, bypassing the
  // setters.
  @XmlElement(required = true)
  protected ProgramType program;
  // Both balances are text, not numbers, and nothing here parses them. Any arithmetic between
  // starting and outstanding balance needs a conversion by the caller.
  @XmlElement(required = true)
  protected String startingBalance;
  @XmlElement(required = true)
  protected String outstandingBalance;
  // Optional: null means the element was absent or never set.
  protected String type;
  // Dates with type = String.class are carried as text and converted to and from Calendar by
  // Adapter1. An absent element leaves null.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar clientErrorDiscoveryDate;
  protected String clientErrorDiscoverySource;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar noticeDate;
  protected String paymentPlanType;
  // The plan amount is optional text, so it may be null as well as non-numeric.
  protected String paymentPlanAmount;
  // Kept as text, with no allowed-value check here.
  protected String topIndicator;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar authorizationDate;
  // Primitive boolean: an absent element leaves false, so missing and false cannot be told apart,
  // and the value is always written on marshal.
  protected boolean suspensionInd;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar suspensionDate;
  // Optional free text, with no allowed-value check here.
  protected String overpaymentType;
  // recoveryDate and topNoticeDate have no adapter and no schema type, so JAXB's default Calendar
  // handling applies to them rather than Adapter1. Their text form can therefore differ from the
  // other dates in this type.
  protected Calendar recoveryDate;
  protected Calendar topNoticeDate;
  // Null until first read. The getter creates the list, and an empty list writes no
  // responsibleForOverpayment elements.
  protected List<ResponsibleForOverpaymentType> responsibleForOverpayment;

  /**
   * Gets the value of the program property.
   * @return possible object is
   *      {@link ProgramType }
   */
  public ProgramType getProgram() {
    return program;
  }

  /**
   * Sets the value of the program property.
   * @param value allowed object is
   *      {@link ProgramType }
   */
  public void setProgram(ProgramType value) {
    // Required by the schema, yet null is accepted here.
    this.program = value;
  }

  /**
   * Gets the value of the startingBalance property.
   * @return possible object is
   *      {@link String }
   */
  public String getStartingBalance() {
    return startingBalance;
  }

  /**
   * Sets the value of the startingBalance property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setStartingBalance(String value) {
    this.startingBalance = value;
  }

  /**
   * Gets the value of the outstandingBalance property.
   * @return possible object is
   *      {@link String }
   */
  public String getOutstandingBalance() {
    return outstandingBalance;
  }

  /**
   * Sets the value of the outstandingBalance property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setOutstandingBalance(String value) {
    this.outstandingBalance = value;
  }

  /**
   * Gets the value of the type property.
   * @return possible object is
   *      {@link String }
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setType(String value) {
    this.type = value;
  }

  /**
   * Gets the value of the clientErrorDiscoveryDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getClientErrorDiscoveryDate() {
    return clientErrorDiscoveryDate;
  }

  /**
   * Sets the value of the clientErrorDiscoveryDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setClientErrorDiscoveryDate(Calendar value) {
    // Stores the given Calendar itself, so later changes by the caller show here. The same holds
    // for every Calendar setter in this class.
    this.clientErrorDiscoveryDate = value;
  }

  /**
   * Gets the value of the clientErrorDiscoverySource property.
   * @return possible object is
   *      {@link String }
   */
  public String getClientErrorDiscoverySource() {
    return clientErrorDiscoverySource;
  }

  /**
   * Sets the value of the clientErrorDiscoverySource property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setClientErrorDiscoverySource(String value) {
    this.clientErrorDiscoverySource = value;
  }

  /**
   * Gets the value of the noticeDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getNoticeDate() {
    return noticeDate;
  }

  /**
   * Sets the value of the noticeDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setNoticeDate(Calendar value) {
    this.noticeDate = value;
  }

  /**
   * Gets the value of the paymentPlanType property.
   * @return possible object is
   *      {@link String }
   */
  public String getPaymentPlanType() {
    return paymentPlanType;
  }

  /**
   * Sets the value of the paymentPlanType property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setPaymentPlanType(String value) {
    this.paymentPlanType = value;
  }

  /**
   * Gets the value of the paymentPlanAmount property.
   * @return possible object is
   *      {@link String }
   */
  public String getPaymentPlanAmount() {
    return paymentPlanAmount;
  }

  /**
   * Sets the value of the paymentPlanAmount property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setPaymentPlanAmount(String value) {
    this.paymentPlanAmount = value;
  }

  /**
   * Gets the value of the topIndicator property.
   * @return possible object is
   *      {@link String }
   */
  public String getTopIndicator() {
    return topIndicator;
  }

  /**
   * Sets the value of the topIndicator property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setTopIndicator(String value) {
    this.topIndicator = value;
  }

  /**
   * Gets the value of the authorizationDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getAuthorizationDate() {
    return authorizationDate;
  }

  /**
   * Sets the value of the authorizationDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setAuthorizationDate(Calendar value) {
    this.authorizationDate = value;
  }

  /**
   * Gets the value of the suspensionInd property.
   */
  public boolean isSuspensionInd() {
    return suspensionInd;
  }

  /**
   * Sets the value of the suspensionInd property.
   */
  public void setSuspensionInd(boolean value) {
    // Setting false cannot be told apart from never setting it.
    this.suspensionInd = value;
  }

  /**
   * Gets the value of the suspensionDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getSuspensionDate() {
    // Null when the element is absent. Nothing here ties it to suspensionInd being true.
    return suspensionDate;
  }

  /**
   * Sets the value of the suspensionDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setSuspensionDate(Calendar value) {
    this.suspensionDate = value;
  }

  /**
   * Gets the value of the overpaymentType property.
   * @return possible object is
   *      {@link String }
   */
  public String getOverpaymentType() {
    return overpaymentType;
  }

  /**
   * Sets the value of the overpaymentType property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setOverpaymentType(String value) {
    this.overpaymentType = value;
  }

  /**
   * Gets the value of the recoveryDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getRecoveryDate() {
    return recoveryDate;
  }

  /**
   * Sets the value of the recoveryDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setRecoveryDate(Calendar value) {
    this.recoveryDate = value;
  }

  /**
   * Gets the value of the topNoticeDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getTopNoticeDate() {
    return topNoticeDate;
  }

  /**
   * Sets the value of the topNoticeDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setTopNoticeDate(Calendar value) {
    this.topNoticeDate = value;
  }

  /**
   * Gets the value of the responsibleForOverpayment property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
   * responsibleForOverpayment property.</p>
   *
   * <p>For example, to add a new item, do as follows:</p>
   * <pre>
   *    getResponsibleForOverpayment().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link ResponsibleForOverpaymentType }</p>
   */
  public List<ResponsibleForOverpaymentType> getResponsibleForOverpayment() {
    // Because of lazy creation this never returns null, but calling it on an object without
    // entries leaves an empty list in place.
    if (responsibleForOverpayment == null) {
      responsibleForOverpayment = new ArrayList<>();
    }
    // The live list is returned, not a copy, so removing items here removes them from this record.
    return this.responsibleForOverpayment;
  }

}
