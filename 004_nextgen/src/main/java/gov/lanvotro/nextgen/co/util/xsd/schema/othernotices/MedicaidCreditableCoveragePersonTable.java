package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name medicaidCreditablePersonTable differs from the class name. JAXB uses the name
 * given here, so the schema type is unaffected if the class is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicaidCreditablePersonTable", propOrder = {
  "medicaidCreditableCoveragePrsn"
})

public class MedicaidCreditableCoveragePersonTable {
  @XmlElement(required = true)
  protected List<MedicaidCreditableCoveragePrsn> medicaidCreditableCoveragePrsn;


  public MedicaidCreditableCoveragePersonTable() {
  }

  /**
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the medicaidCreditableCoveragePrsn property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getMedicaidCreditableCoveragePrsn().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link MedicaidCreditableCoveragePrsn }
   * @return reference to the live list is returned
   */
  public List<MedicaidCreditableCoveragePrsn> getMedicaidCreditableCoveragePrsn() {
    // Lazy creation keeps the getter from returning null. The schema requires at least one entry,
    // but an empty list writes none.
    if(medicaidCreditableCoveragePrsn == null) {
      medicaidCreditableCoveragePrsn = new ArrayList<MedicaidCreditableCoveragePrsn>();
    }

    return this.medicaidCreditableCoveragePrsn;
  }

}
