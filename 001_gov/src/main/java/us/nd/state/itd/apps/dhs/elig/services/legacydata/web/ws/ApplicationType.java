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
 * <p>Java class for ApplicationType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ApplicationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="program" type="ProgramType"/>
 *         &lt;element name="applicationDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationType", propOrder = {
    "program",
    "applicationDate",
    "status"
})
public class ApplicationType {

  // Elements are written in propOrder order (program, applicationDate, status) to match the schema
  // sequence, so reordering propOrder changes the output. JAXB fills these fields directly, so
  // logic added to setters never runs on unmarshal.
  @XmlElement(required = true)
  protected ProgramType program;
  // Carried as text in XML and converted by Adapter1. Required is a schema rule only, so this
  // class does not reject a null date.
  @XmlElement(required = true, type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  @XmlSchemaType(name = "date")
  protected Calendar applicationDate;
  @XmlElement(required = true)
  protected String status;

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
    this.program = value;
  }

  /**
   * Gets the value of the applicationDate property.
   * @return possible object is
   *      {@link Calendar }
   */
  public Calendar getApplicationDate() {
    return applicationDate;
  }

  /**
   * Sets the value of the applicationDate property.
   * @param value allowed object is
   *      {@link Calendar }
   */
  public void setApplicationDate(Calendar value) {
    // Keeps the caller's Calendar reference rather than a copy, so later changes to it show here.
    this.applicationDate = value;
  }

  /**
   * Gets the value of the status property.
   * @return possible object is
   *      {@link String }
   */
  public String getStatus() {
    return status;
  }

  /**
   * Sets the value of the status property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setStatus(String value) {
    this.status = value;
  }

}
