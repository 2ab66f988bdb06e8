package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertificateProviderDataType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CertificateProviderDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="providerLicenseNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="levelOfCare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateProviderDataType", propOrder = {
    "providerLicenseNumber",
    "levelOfCare"
})
public class CertificateProviderDataType {

  // Both elements are required by the schema and appear in propOrder order. This class still
  // accepts null for either, and JAXB fills the fields directly without the setters.
  @XmlElement(required = true)
  protected String providerLicenseNumber;
  // levelOfCare is free text here, and no allowed values are checked.
  @XmlElement(required = true)
  protected String levelOfCare;

  /**
   * Gets the value of the providerLicenseNumber property.
   * @return possible object is
   *      {@link String }
   */
  public String getProviderLicenseNumber() {
    return providerLicenseNumber;
  }

  /**
   * Sets the value of the providerLicenseNumber property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setProviderLicenseNumber(String value) {
    // Stored as given, without trimming or format checks.
    this.providerLicenseNumber = value;
  }

  /**
   * Gets the value of the levelOfCare property.
   * @return possible object is
   *      {@link String }
   */
  public String getLevelOfCare() {
    return levelOfCare;
  }

  /**
   * Sets the value of the levelOfCare property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setLevelOfCare(String value) {
    this.levelOfCare = value;
  }

}
