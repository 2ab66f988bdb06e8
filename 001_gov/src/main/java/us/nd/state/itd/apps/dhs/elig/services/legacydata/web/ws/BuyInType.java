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
 * <p>Java class for BuyInType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="BuyInType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aliasFirstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="aliasLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="aliasMiddleInit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="aliasDateOfBirth" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="aliasMedicareId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="buyInPeriod" type="BuyInPeriodType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyInType", propOrder = {
    "aliasFirstName",
    "aliasLastName",
    "aliasMiddleInit",
    "aliasDateOfBirth",
    "aliasMedicareId",
    "buyInPeriod"
})
public class BuyInType {

  // All alias fields are optional and stay null when absent; only buyInPeriod is required. JAXB
  // fills fields directly, bypassing the setters, and propOrder keeps the schema sequence.
  protected String aliasFirstName;
  protected String aliasLastName;
  protected String aliasMiddleInit;
  // Date of birth is carried as text and converted by Adapter1. A missing element leaves null.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar aliasDateOfBirth;
  protected String aliasMedicareId;
  // The schema needs at least one buyInPeriod, since maxOccurs is unbounded with the default
  // minOccurs of one. Nothing here enforces that, and an empty list marshals to no elements.
  @XmlElement(required = true)
  protected List<BuyInPeriodType> buyInPeriod;

  /**
   * Gets the value of the aliasFirstName property.
   * @return possible object is
   *      {@link String }
   */
  public String getAliasFirstName() {
    return aliasFirstName;
  }

  /**
   * Sets the value of the aliasFirstName property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setAliasFirstName(String value) {
    this.aliasFirstName = value;
  }

  /**
   * Gets the value of the aliasLastName property.
   * @return possible object is
   *      {@link String }
   */
  public String getAliasLastName() {
    return aliasLastName;
  }

  /**
   * Sets the value of the aliasLastName property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setAliasLastName(String value) {
    this.aliasLastName = value;
  }

  /**
   * Gets the value of the aliasMiddleInit property.
   * @return possible object is
   *      {@link String }
   */
  public String getAliasMiddleInit() {
    return aliasMiddleInit;
  }

  /**
   * Sets the value of the aliasMiddleInit property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setAliasMiddleInit(String value) {
    this.aliasMiddleInit = value;
  }

  /**
   * Gets the value of the aliasDateOfBirth property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getAliasDateOfBirth() {
    return aliasDateOfBirth;
  }

  /**
   * Sets the value of the aliasDateOfBirth property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setAliasDateOfBirth(Calendar value) {
    // Keeps the caller's Calendar, not a copy.
    this.aliasDateOfBirth = value;
  }

  /**
   * Gets the value of the aliasMedicareId property.
   * @return possible object is
   *      {@link String }
   */
  public String getAliasMedicareId() {
    return aliasMedicareId;
  }

  /**
   * Sets the value of the aliasMedicareId property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setAliasMedicareId(String value) {
    // Kept as text, with no format check here.
    this.aliasMedicareId = value;
  }

  /**
   * Gets the value of the buyInPeriod property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
   * buyInPeriod property.</p>
   *
   * <p>For example, to add a new item, do as follows:</p>
   * <pre>
   *    getBuyInPeriod().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link BuyInPeriodType }</p>
   */
  public List<BuyInPeriodType> getBuyInPeriod() {
    // Created on first read so callers can add without a null check. getBuyInPeriod never returns
    // null.
    if (buyInPeriod == null) {
      buyInPeriod = new ArrayList<>();
    }
    // Returns the live list, so a caller holding it keeps writing into this object after handing
    // it on.
    return this.buyInPeriod;
  }

}
