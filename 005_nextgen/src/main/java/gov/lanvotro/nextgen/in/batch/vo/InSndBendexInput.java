/*
 * Carries one individual's data into a batch step: identifiers, an as-of timestamp, one
 * DcIndvCargo and four lists of related cargo records. Identity rests on indvId alone, because
 * compareTo, equals and hashCode read only that field. As a result, sorting, hash sets and maps
 * treat two inputs with the same indvId as one entry even when every other field differs. The list
 * getters create an empty ArrayList on first use, so a caller can add to the returned list without
 * a null check.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class InSndBendexInput implements Comparable<InSndBendexInput> {
  private String           jobId;
  private long             indvId;
  private long             seqNum;
  /**
   * inputSSN, indvId and seqNum are primitive longs, so each reads as 0 rather than null when
   * never set.
   */
  private long             inputSSN;
  private Timestamp        asOfDate;
  private DcIndvCargo      dcIndvCargo;
  private List<InBendexReqDataCargo> bendexReqDataCargos;
  private List<InTriggerTableCargo> inTriggerTableCargos;
  private List<DcCaseProgramIndvCargo> caseProgramIndvCargos;
  private List<EdIndvEligibilityCargo> edIndvEligibilityCargos;

  public String getJobId() {
    return jobId;
  }

  public void setJobId(String jobId) {
    this.jobId = jobId;
  }

  public long getIndvId() {
    return indvId;
  }

  public void setIndvId(long indvId) {
    this.indvId = indvId;
  }

  public long getSeqNum() {
    return seqNum;
  }

  public void setSeqNum(long seqNum) {
    this.seqNum = seqNum;
  }

  public long getInputSSN() {
    return inputSSN;
  }

  public void setInputSSN(long inputSSN) {
    this.inputSSN = inputSSN;
  }

  public Timestamp getAsOfDate() {
    return asOfDate;
  }

  public void setAsOfDate(Timestamp asOfDate) {
    this.asOfDate = asOfDate;
  }

  public DcIndvCargo getDcIndvCargo() {
    return dcIndvCargo;
  }

  public void setDcIndvCargo(DcIndvCargo dcIndvCargo) {
    this.dcIndvCargo = dcIndvCargo;
  }

  public List<InBendexReqDataCargo> getBendexReqDataCargos() {
    // The new list is stored in the field, so later calls return the same list and items added
    // through the returned reference persist. After a setter call with null, the next get starts a
    // fresh empty list.
    if (null == bendexReqDataCargos) {
      bendexReqDataCargos = new ArrayList<InBendexReqDataCargo>();
    }
    return bendexReqDataCargos;
  }

  public void setBendexReqDataCargos(List<InBendexReqDataCargo> bendexReqDataCargos) {
    this.bendexReqDataCargos = bendexReqDataCargos;
  }

  public List<InTriggerTableCargo> getInTriggerTableCargos() {
    if (null == inTriggerTableCargos) {
      inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
    }
    return inTriggerTableCargos;
  }

  public void setInTriggerTableCargos(List<InTriggerTableCargo> inTriggerTableCargos) {
    this.inTriggerTableCargos = inTriggerTableCargos;
  }

  public List<DcCaseProgramIndvCargo> getCaseProgramIndvCargos() {
    if (null == caseProgramIndvCargos) {
      caseProgramIndvCargos = new ArrayList<DcCaseProgramIndvCargo>();
    }
    return caseProgramIndvCargos;
  }

  public void setCaseProgramIndvCargos(List<DcCaseProgramIndvCargo> caseProgramIndvCargos) {
    this.caseProgramIndvCargos = caseProgramIndvCargos;
  }

  public List<EdIndvEligibilityCargo> getEdIndvEligibilityCargos() {
    if (null == edIndvEligibilityCargos) {
      edIndvEligibilityCargos = new ArrayList<EdIndvEligibilityCargo>();
    }
    return edIndvEligibilityCargos;
  }

  public void setEdIndvEligibilityCargos(List<EdIndvEligibilityCargo> edIndvEligibilityCargos) {
    this.edIndvEligibilityCargos = edIndvEligibilityCargos;
  }

  public int compareTo(InSndBendexInput o) {
    // Uses comparisons instead of subtracting the ids, because subtraction could overflow a long
    // and give the wrong sign. For example, indvId 5 against 9 gives -1 and 9 against 9 gives 0. A
    // null argument throws NullPointerException on the field read.
    return indvId < o.indvId ? -1 : indvId == o.indvId ? 0 : 1;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Because getClass is compared, an instance of a subclass never equals an instance of this
    // class, even with the same indvId.
    if (getClass() != obj.getClass())
      return false;
    InSndBendexInput other = (InSndBendexInput) obj;
    if (indvId != other.indvId)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only indvId, matching equals, so inputs that are equal always produce the same hash
    // code.
    return Long.hashCode(indvId);
  }
}
