package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BenefitAmountType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="BenefitAmountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="program" type="ProgramType"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitAmountType", propOrder = {
    "program",
    "amount"
})
public class BenefitAmountType {

  // Required only in the schema: this class accepts and returns a null program or amount. JAXB
  // fills the fields directly, without the setters.
  @XmlElement(required = true)
  protected ProgramType program;
  // The amount is kept as text and nothing here parses it as a number, so callers must convert it
  // themselves and handle malformed values.
  @XmlElement(required = true)
  protected String amount;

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
   * Gets the value of the amount property.
   * @return possible object is
   *      {@link String }
   */
  public String getAmount() {
    return amount;
  }

  /**
   * Sets the value of the amount property.
   * @param value allowed object is
   *      {@link String }
   */
  public void setAmount(String value) {
    this.amount = value;
  }

}
