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
 * <p>Java class for CCAPCertificateType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="CCAPCertificateType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="stopDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="coPayAmount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grantType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="certificateChildrenData" type="CertificateChildrenDataType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CCAPCertificateType", propOrder = {
    "startDate",
    "stopDate",
    "coPayAmount",
    "grantType",
    "certificateChildrenData"
})
public class CCAPCertificateType {

  // startDate is required and stopDate optional, with null stopDate meaning absent. Nothing here
  // checks that stopDate falls after startDate. Both dates are text in XML, converted by Adapter1.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar startDate;
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar stopDate;
  // coPayAmount is optional, unparsed text, so it may be null or non-numeric.
  protected String coPayAmount;
  // grantType is optional text, with no allowed-value check here.
  protected String grantType;
  // The schema needs at least one certificateChildrenData entry, since the default minOccurs is
  // one. This class still accepts an empty list, which marshals to nothing.
  @XmlElement(required = true)
  protected List<CertificateChildrenDataType> certificateChildrenData;

  /**
   * Gets the value of the startDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getStartDate() {
    return startDate;
  }

  /**
   * Sets the value of the startDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setStartDate(Calendar value) {
    // Stores the caller's Calendar reference, so later changes to it show here.
    this.startDate = value;
  }

  /**
   * Gets the value of the stopDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getStopDate() {
    return stopDate;
  }

  /**
   * Sets the value of the stopDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setStopDate(Calendar value) {
    // Passing null leaves stopDate out of the output.
    this.stopDate = value;
  }

  /**
   * Gets the value of the coPayAmount property.
   * @return possible object is
   *      {@link String }
   */
  public String getCoPayAmount() {
    return coPayAmount;
  }

  /**
   * Sets the value of the coPayAmount property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setCoPayAmount(String value) {
    this.coPayAmount = value;
  }

  /**
   * Gets the value of the grantType property.
   * @return possible object is
   *      {@link String }
   */
  public String getGrantType() {
    return grantType;
  }

  /**
   * Sets the value of the grantType property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setGrantType(String value) {
    this.grantType = value;
  }

  /**
   * Gets the value of the certificateChildrenData property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
   * certificateChildrenData property.</p>
   *
   * <p>For example, to add a new item, do as follows:</p>
   * <pre>
   *    getCertificateChildrenData().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link CertificateChildrenDataType }</p>
   */
  public List<CertificateChildrenDataType> getCertificateChildrenData() {
    // Because of lazy creation the getter never returns null. The returned list is live, so edits
    // to it change this certificate.
    if (certificateChildrenData == null) {
      certificateChildrenData = new ArrayList<>();
    }
    return this.certificateChildrenData;
  }

}
