/*
 * Serializable carrier for one SDX update. It holds a sequence number, a list of InSdxRec, a main
 * SDX cargo, arrays of payment, SSN list, unearned income and ineligible spouse cargos, a batch
 * parameter control cargo, a list of raw record strings and an output file name. The
 * eight-argument constructor sets everything except the record-string list and output file, which
 * only their setters fill. Nothing is created up front, so every object field is null until
 * assigned.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxSsnListCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;
import gov.lanvotro.nextgen.in.batch.bo.InSdxRec;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class INRcvSdxUpdationOutput implements Serializable {
  private static final long serialVersionUID = 4567942647970173123L;
  
  /**
   * A primitive long, so it is 0 on an instance made with the no-arg constructor.
   */
  private long seqNo;
  
  private List<InSdxRec> sdxRecList;
  
  private InSdxCargo sdxCargo;
  
  /**
   * The array getters return the same array that was stored, so writing into an element changes
   * this object's contents.
   */
  private InSdxPaymentCargo[] sdxPaymentCargoAry;
  
  private InSdxSsnListCargo[] sdxSsnListCargoAry;
  
  private InSdxUnearnedIncomeCargo[] sdxUnearnedIncomeCargoAry;
  
  private InSdxIneligSpouseCargo[] sdxIneligSpouseCargoAry;
  
  private FwBatchParameterControlCargo fwBatchParmControlCargo;
  
  /**
   * Set only through setSdxRecordList; neither constructor nor toString touches it.
   */
  private List<String> sdxRecordList;
  
  /**
   * Also set only through its setter and left out of toString.
   */
  private String outputFile;
  
  public String getOutputFile() {
    return this.outputFile;
  }
  
  public void setOutputFile(String outputFile) {
    this.outputFile = outputFile;
  }
  
  public List<String> getSdxRecordList() {
    return this.sdxRecordList;
  }
  
  public void setSdxRecordList(List<String> sdxRecordList) {
    this.sdxRecordList = sdxRecordList;
  }
  
  public FwBatchParameterControlCargo getFwBatchParmControlCargo() {
    return this.fwBatchParmControlCargo;
  }
  
  public void setFwBatchParmControlCargo(FwBatchParameterControlCargo fwBatchParmControlCargo) {
    this.fwBatchParmControlCargo = fwBatchParmControlCargo;
  }
  
  public List<InSdxRec> getSdxRecList() {
    return this.sdxRecList;
  }
  
  public void setSdxRecList(List<InSdxRec> inSdxRecList) {
    this.sdxRecList = inSdxRecList;
  }
  
  public long getSeqNo() {
    return this.seqNo;
  }
  
  public void setSeqNo(long seqNo) {
    this.seqNo = seqNo;
  }
  
  public InSdxCargo getSdxCargo() {
    return this.sdxCargo;
  }
  
  public void setSdxCargo(InSdxCargo sdxCargo) {
    this.sdxCargo = sdxCargo;
  }
  
  public InSdxPaymentCargo[] getSdxPaymentCargoAry() {
    return this.sdxPaymentCargoAry;
  }
  
  public void setSdxPaymentCargoAry(InSdxPaymentCargo[] sdxPaymentCargoAry) {
    this.sdxPaymentCargoAry = sdxPaymentCargoAry;
  }
  
  public InSdxSsnListCargo[] getSdxSsnListCargoAry() {
    return this.sdxSsnListCargoAry;
  }
  
  public void setSdxSsnListCargoAry(InSdxSsnListCargo[] sdxSsnListCargoAry) {
    this.sdxSsnListCargoAry = sdxSsnListCargoAry;
  }
  
  public InSdxUnearnedIncomeCargo[] getSdxUnearnedIncomeCargoAry() {
    return this.sdxUnearnedIncomeCargoAry;
  }
  
  public void setSdxUnearnedIncomeCargoAry(InSdxUnearnedIncomeCargo[] sdxUnearnedIncomeCargoAry) {
    this.sdxUnearnedIncomeCargoAry = sdxUnearnedIncomeCargoAry;
  }
  
  public InSdxIneligSpouseCargo[] getSdxIneligSpouseCargoAry() {
    return this.sdxIneligSpouseCargoAry;
  }
  
  public void setSdxIneligSpouseCargoAry(InSdxIneligSpouseCargo[] sdxIneligSpouseCargoAry) {
    this.sdxIneligSpouseCargoAry = sdxIneligSpouseCargoAry;
  }
  
  /**
   * Uses Arrays.toString so each array prints its elements, for example "[a, b]", rather than an
   * identity hash; a null array prints as "null".
   */
  public String toString() {
    return "INRcvSdxUpdationOutput [seqNo=" + this.seqNo + ", sdxRecList=" + this.sdxRecList + ", sdxCargo=" + this.sdxCargo + ", sdxPaymentCargoAry=" + Arrays.toString(this.sdxPaymentCargoAry) + ", sdxSsnListCargoAry=" + Arrays.toString(this.sdxSsnListCargoAry) + ", sdxUnearnedIncomeCargoAry=" + 
      Arrays.toString(this.sdxUnearnedIncomeCargoAry) + ", sdxIneligSpouseCargoAry=" + 
      Arrays.toString(this.sdxIneligSpouseCargoAry) + ", fwBatchParmControlCargo=" + 
      this.fwBatchParmControlCargo + "]";
  }
  
  /**
   * Stores each argument reference without copying; sdxRecordList and outputFile stay null.
   */
  public INRcvSdxUpdationOutput(long seqNo, List<InSdxRec> sdxRecList, InSdxCargo sdxCargo, InSdxPaymentCargo[] sdxPaymentCargoAry, InSdxSsnListCargo[] sdxSsnListCargoAry, InSdxUnearnedIncomeCargo[] sdxUnearnedIncomeCargoAry, InSdxIneligSpouseCargo[] sdxIneligSpouseCargoAry, FwBatchParameterControlCargo fwBatchParmControlCargo) {
    this.seqNo = seqNo;
    this.sdxRecList = sdxRecList;
    this.sdxCargo = sdxCargo;
    this.sdxPaymentCargoAry = sdxPaymentCargoAry;
    this.sdxSsnListCargoAry = sdxSsnListCargoAry;
    this.sdxUnearnedIncomeCargoAry = sdxUnearnedIncomeCargoAry;
    this.sdxIneligSpouseCargoAry = sdxIneligSpouseCargoAry;
    this.fwBatchParmControlCargo = fwBatchParmControlCargo;
  }
  
  /**
   * Leaves every object field null and seqNo at 0, for callers that fill the object through
   * setters.
   */
  public INRcvSdxUpdationOutput() {}
}
