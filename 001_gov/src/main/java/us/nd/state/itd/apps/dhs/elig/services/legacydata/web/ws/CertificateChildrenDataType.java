package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CertificateChildrenDataType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CertificateChildrenDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ssn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="certificateProviderData" type="CertificateProviderDataType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificateChildrenDataType", propOrder = {"ssn", "certificateProviderData"})
public class CertificateChildrenDataType {

  // ssn is required by the schema and kept as text. Nothing here checks its presence or format.
  @XmlElement(required = true)
  protected String ssn;

  // The schema expects at least one provider entry per child. An empty list is accepted here and
  // writes no elements.
  @XmlElement(required = true)
  protected List<CertificateProviderDataType> certificateProviderData;

  /**
   * Gets the value of the ssn property.
   * @return possible object is
   *      {@link String }
   */
  public String getSsn() {
    return ssn;
  }

  /**
   * Sets the value of the ssn property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setSsn(String value) {
    // Stores the string as given, without trimming or validation.
    this.ssn = value;
  }

  /**
   * Gets the value of the certificateProviderData property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
   * certificateProviderData property.</p>
   *
   * <p>For example, to add a new item, do as follows:</p>
   * <pre>
   *    getCertificateProviderData().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link CertificateProviderDataType }</p>
   */
  public List<CertificateProviderDataType> getCertificateProviderData() {
    // Created on first read, so getCertificateProviderData never returns null.
    if (certificateProviderData == null) {
      certificateProviderData = new ArrayList<>();
    }
    // Returns the live list, so changes made through it apply to this child's data.
    return this.certificateProviderData;
  }

}
