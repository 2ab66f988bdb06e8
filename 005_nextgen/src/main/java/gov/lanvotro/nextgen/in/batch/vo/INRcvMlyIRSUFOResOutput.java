/*
 * Carries the monthly IRS UFO result for one individual: the individual id, a list of case
 * numbers, a payer cargo, a list of amount cargos, a params map and a parsed INRcvMlyIRSUFORecord.
 * It is Serializable, so each field type must also be serializable for an instance to be written
 * out. The record field is set only through its setter, and toString leaves it out.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InUiAmountFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.in.batch.beanio.record.INRcvMlyIRSUFORecord;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class INRcvMlyIRSUFOResOutput implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * A primitive long, so it reads 0 when it was never set rather than null.
   */
  private long indvId;
  
  private List<Long> caseNumList;
  
  private InUiPayerFtiCargo inUiPayerFtiCargo;
  
  private List<InUiAmountFtiCargo> inUiAmountFtiCargoList;
  
  private Map<String, Object> hshParams;
  
  public INRcvMlyIRSUFOResOutput() {}
  
  /**
   * Stores each argument reference as given, without copying; the INRcvMlyIRSUFORecord field is
   * not a parameter and stays null.
   */
  public INRcvMlyIRSUFOResOutput(long indvId, List<Long> caseNumList, InUiPayerFtiCargo inUiPayerFtiCargo, List<InUiAmountFtiCargo> inUiAmountFtiCargoList, Map<String, Object> hshParams) {
    this.indvId = indvId;
    this.caseNumList = caseNumList;
    this.inUiPayerFtiCargo = inUiPayerFtiCargo;
    this.inUiAmountFtiCargoList = inUiAmountFtiCargoList;
    this.hshParams = hshParams;
  }
  
  public long getIndvId() {
    return this.indvId;
  }
  
  public void setIndvId(long indvId) {
    this.indvId = indvId;
  }
  
  public List<Long> getCaseNumList() {
    return this.caseNumList;
  }
  
  public void setCaseNumList(List<Long> caseNumList) {
    this.caseNumList = caseNumList;
  }
  
  public InUiPayerFtiCargo getInUiPayerFtiCargo() {
    return this.inUiPayerFtiCargo;
  }
  
  public void setInUiPayerFtiCargo(InUiPayerFtiCargo inUiPayerFtiCargo) {
    this.inUiPayerFtiCargo = inUiPayerFtiCargo;
  }
  
  public List<InUiAmountFtiCargo> getInUiAmountFtiCargoList() {
    return this.inUiAmountFtiCargoList;
  }
  
  public void setInUiAmountFtiCargoList(List<InUiAmountFtiCargo> inUiAmountFtiCargoList) {
    this.inUiAmountFtiCargoList = inUiAmountFtiCargoList;
  }
  
  public Map<String, Object> getHshParams() {
    return this.hshParams;
  }
  
  public void setHshParams(Map<String, Object> hshParams) {
    this.hshParams = hshParams;
  }
  
  public String toString() {
    return "INRcvMlyIRSUFOResOutput [indvId=" + this.indvId + ", caseNumList=" + this.caseNumList + ", inUiPayerFtiCargo=" + this.inUiPayerFtiCargo + " , inUiAmountFtiCargoList= " + this.inUiAmountFtiCargoList + "hshParams=" + this.hshParams + "]";
  }
  
  /**
   * The field shares its type's name; the getter and setter are the only code here that touch it.
   */
  private INRcvMlyIRSUFORecord INRcvMlyIRSUFORecord;
  
  public INRcvMlyIRSUFORecord getINRcvMlyIRSUFORecord() {
    return this.INRcvMlyIRSUFORecord;
  }
  
  public void setINRcvMlyIRSUFORecord(INRcvMlyIRSUFORecord iNRcvMlyIRSUFORecord) {
    this.INRcvMlyIRSUFORecord = iNRcvMlyIRSUFORecord;
  }
}
