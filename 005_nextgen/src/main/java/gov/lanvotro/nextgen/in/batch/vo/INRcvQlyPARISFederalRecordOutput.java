/*
 * Holds the quarterly PARIS federal match result: a match cargo, a federal match cargo, a list of
 * alerts and a list of notices. Each alert is a map from String to Object. The no-arg constructor
 * fills all four fields with new empty objects. The four-argument constructor stores whatever
 * references it is given.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.InParisFederalMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class INRcvQlyPARISFederalRecordOutput {
  private InParisMatchCargo inParisMatchCargo;
  
  private InParisFederalMatchCargo inParisFederalMatchCargo;
  
  private List<Map<String, Object>> allAlertList;
  
  private List<COCorrespondence> noticeList;
  
  /**
   * Builds new empty lists and cargos so every getter returns a non-null value on a fresh
   * instance.
   */
  public INRcvQlyPARISFederalRecordOutput() {
    this.allAlertList = new ArrayList<>();
    this.inParisFederalMatchCargo = new InParisFederalMatchCargo();
    this.inParisMatchCargo = new InParisMatchCargo();
    this.noticeList = new ArrayList<>();
  }
  
  /**
   * Keeps the given references as they are; a null argument leaves that field null, and the
   * alertList parameter lands in allAlertList.
   */
  public INRcvQlyPARISFederalRecordOutput(InParisMatchCargo inParisMatchCargo, InParisFederalMatchCargo inParisFederalMatchCargo, List<Map<String, Object>> alertList, List<COCorrespondence> noticeList) {
    this.inParisMatchCargo = inParisMatchCargo;
    this.inParisFederalMatchCargo = inParisFederalMatchCargo;
    this.allAlertList = alertList;
    this.noticeList = noticeList;
  }
  
  public InParisMatchCargo getInParisMatchCargo() {
    return this.inParisMatchCargo;
  }
  
  public void setInParisMatchCargo(InParisMatchCargo inParisMatchCargo) {
    this.inParisMatchCargo = inParisMatchCargo;
  }
  
  public InParisFederalMatchCargo getInParisFederalMatchCargo() {
    return this.inParisFederalMatchCargo;
  }
  
  public void setInParisFederalMatchCargo(InParisFederalMatchCargo inParisFederalMatchCargo) {
    this.inParisFederalMatchCargo = inParisFederalMatchCargo;
  }
  
  /**
   * Returns the stored list itself, so alerts a caller adds are held by this object.
   */
  public List<Map<String, Object>> getAllAlertList() {
    return this.allAlertList;
  }
  
  public void setAllAlertList(List<Map<String, Object>> allAlertList) {
    this.allAlertList = allAlertList;
  }
  
  public List<COCorrespondence> getNoticeList() {
    return this.noticeList;
  }
  
  public void setNoticeList(List<COCorrespondence> noticeList) {
    this.noticeList = noticeList;
  }
  
  /**
   * Prints only the two match cargos; the alert and notice lists do not appear.
   */
  public String toString() {
    return "INRcvQlyPARISFederalRecordOutput [inParisMatchCargo=" + this.inParisMatchCargo + ", inParisFederalMatchCargo=" + this.inParisFederalMatchCargo + "]";
  }
}
