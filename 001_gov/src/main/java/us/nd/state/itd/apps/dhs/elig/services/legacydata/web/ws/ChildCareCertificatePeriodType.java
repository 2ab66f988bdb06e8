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
 * <p>Java class for ChildCareCertificatePeriodType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ChildCareCertificatePeriodType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="stopDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="ccapCertificate" type="CCAPCertificateType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildCareCertificatePeriodType", propOrder = {
    "startDate",
    "stopDate",
    "ccapCertificate"
})
public class ChildCareCertificatePeriodType {

  // The period's dates are text in XML, converted by Adapter1. startDate is required by the
  // schema, though null is accepted here.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar startDate;
  // Optional: null means no stop date was sent. Nothing checks it against startDate or the
  // certificates' own dates.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar stopDate;
  // The schema expects at least one ccapCertificate, since the default minOccurs is one. An empty
  // list is accepted and marshals to no elements.
  @XmlElement(required = true)
  protected List<CCAPCertificateType> ccapCertificate;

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
    // Keeps the caller's Calendar, not a copy.
    this.stopDate = value;
  }

  /**
   * Gets the value of the ccapCertificate property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
   * ccapCertificate property.</p>
   *
   * <p>For example, to add a new item, do as follows:</p>
   * <pre>
   *    getCcapCertificate().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link CCAPCertificateType }</p>
   */
  public List<CCAPCertificateType> getCcapCertificate() {
    // Lazy creation: the field is never null after this, and the list returned is live.
    if (ccapCertificate == null) {
      ccapCertificate = new ArrayList<>();
    }
    return this.ccapCertificate;
  }

}
