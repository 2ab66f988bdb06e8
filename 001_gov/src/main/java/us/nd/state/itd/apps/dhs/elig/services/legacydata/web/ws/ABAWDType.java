package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * <p>Java class for ABAWDType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ABAWDType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABAWDType", propOrder = {
    "benefitMonth",
    "type"
})
public class ABAWDType {

  // JAXB sets these fields directly, bypassing the setters. The date is carried as text and
  // converted to and from Calendar by Adapter1. Required is only a schema rule, so this class
  // accepts a null benefitMonth or type.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar benefitMonth;
  @XmlElement(required = true)
  protected String type;

  /**
   * Gets the value of the benefitMonth property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getBenefitMonth() {
    return benefitMonth;
  }

  /**
   * Sets the value of the benefitMonth property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setBenefitMonth(Calendar value) {
    // Stores the caller's Calendar itself, not a copy, so later changes to that object show here.
    this.benefitMonth = value;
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

}
