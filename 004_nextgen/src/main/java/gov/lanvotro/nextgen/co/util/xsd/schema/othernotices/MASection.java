/*
 * Holds four required text values (person name, due date, information needed and proof required)
 * that JAXB maps to and from XML elements in the order the propOrder list gives.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly, so the setters are not
 * called during unmarshalling and any logic added to them would be skipped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MASection", propOrder = {
  "personName",
  "dueDate",
  "informationNeeded",
  "proofRequired"
})

public class MASection {
  @XmlElement(required = true)
  protected String personName;
  @XmlElement(required = true)
  protected String dueDate;
  @XmlElement(required = true)
  protected String informationNeeded;
  @XmlElement(required = true)
  protected String proofRequired;
  
  // JAXB needs this no-argument constructor to create instances when unmarshalling.
  public MASection() {
  }

  public String getPersonName() {
    return personName;
  }
  public void setPersonName(String personName) {
    this.personName = personName;
  }
  public String getDueDate() {
    return dueDate;
  }
  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }
  public String getInformationNeeded() {
    return informationNeeded;
  }
  public void setInformationNeeded(String informationNeeded) {
    this.informationNeeded = informationNeeded;
  }
  public String getProofRequired() {
    return proofRequired;
  }
  public void setProofRequired(String proofRequired) {
    this.proofRequired = proofRequired;
  }
}
