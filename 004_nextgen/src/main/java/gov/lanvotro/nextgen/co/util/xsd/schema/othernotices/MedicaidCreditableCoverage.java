/*
 * Binds a medicaidCreditableCoverage element through JAXB to a nested person table object, a
 * worker-notes object and four strings (two phone numbers and two links), written in the propOrder
 * sequence. The getters return the nested objects themselves, so changes made through them show up
 * when this object is marshalled.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the propOrder names must match the field names exactly, including
 * medicaidCreditablePersonTable, which differs from its type's name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicaidCreditableCoverage", propOrder = {
  "medicaidCreditablePersonTable",
  "workerNotes",
  "ebsaPhoneNum",
  "cmsPhoneNum",
  "ebsaLink",
  "cmsLink"
})

public class MedicaidCreditableCoverage {
  @XmlElement(required = true)
  protected MedicaidCreditableCoveragePersonTable medicaidCreditablePersonTable;
  @XmlElement(required = true)
  protected WorkerNotes workerNotes;
  @XmlElement(required = true)
  protected String ebsaPhoneNum;
  @XmlElement(required = true)
  protected String cmsPhoneNum;
  @XmlElement(required = true)
  protected String ebsaLink;
  @XmlElement(required = true)
  protected String cmsLink;
  
  // JAXB uses this no-argument constructor during unmarshalling, and the nested objects stay null
  // until they are set or read from XML.
  public MedicaidCreditableCoverage() {
  }

  public MedicaidCreditableCoveragePersonTable getMedicaidCreditablePersonTable() {
    return medicaidCreditablePersonTable;
  }

  public void setMedicaidCreditablePersonTable(MedicaidCreditableCoveragePersonTable medicaidCreditablePersonTable) {
    this.medicaidCreditablePersonTable = medicaidCreditablePersonTable;
  }

  public WorkerNotes getWorkerNotes() {
    return workerNotes;
  }

  public void setWorkerNotes(WorkerNotes workerNotes) {
    this.workerNotes = workerNotes;
  }  

  public String getEbsaPhoneNum() {
    return ebsaPhoneNum;
  }

  public void setEbsaPhoneNum(String ebsaPhoneNum) {
    this.ebsaPhoneNum = ebsaPhoneNum;
  }

  public String getCmsPhoneNum() {
    return cmsPhoneNum;
  }

  public void setCmsPhoneNum(String cmsPhoneNum) {
    this.cmsPhoneNum = cmsPhoneNum;
  }

  public String getEbsaLink() {
    return ebsaLink;
  }

  public void setEbsaLink(String ebsaLink) {
    this.ebsaLink = ebsaLink;
  }

  public String getCmsLink() {
    return cmsLink;
  }

  public void setCmsLink(String cmsLink) {
    this.cmsLink = cmsLink;
  }

}
