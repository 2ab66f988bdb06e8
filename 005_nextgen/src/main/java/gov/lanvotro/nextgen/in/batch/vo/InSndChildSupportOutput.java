/*
 * Gathers the output of a child support send step into five lists and one summary map, which
 * callers fill through the getters.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildRefChildSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildReferralSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Child Support Outbound Mapper Output Holder.
 *
 * <p>This output structure for the Mapper class.</p>
 */
public class InSndChildSupportOutput {
  /**
   * The lists are created with the object and have no setters. Each getter therefore returns the
   * same list instance every time, and anything added through it stays in this holder.
   */
  private List<InChildReferralSendCargo> childReferralSendCargos = new ArrayList<InChildReferralSendCargo>();
  private List<InChildRefChildSendCargo> childRefChildSendCargos = new ArrayList<InChildRefChildSendCargo>();
  private List<InTriggerTableCargo> updateInTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
  /**
   * fileRecord is a raw List, so it accepts elements of any type and readers must cast what they
   * take out.
   */
  private List fileRecord = new ArrayList();
  private List<DcChildAbsntDetailsCargo> absntDetailsCargos = new ArrayList<DcChildAbsntDetailsCargo>();
  
  /**
   * Unlike the lists, summaryMap starts as null and stays null until setSummaryMap is called, so a
   * reader that gets there first must handle null.
   */
  private Map<String,Long> summaryMap;


/**
 * Parent and Child Records.
 * @return List<InChildReferralSendCargo>
 */
  public List<InChildReferralSendCargo> getChildReferralSendCargos() {
    return childReferralSendCargos;
  }
/**
 * Only Child Records.
 * @return List<InChildRefChildSendCargo>
 */
  public List<InChildRefChildSendCargo> getChildRefChildSendCargos() {
    return childRefChildSendCargos;
  }
/**
 * File Records.
 * @return File Records
 */
  public List getFileRecord() {
    return fileRecord;
  }
 
  public List<InTriggerTableCargo> getUpdateInTriggerTableCargos() {
    return updateInTriggerTableCargos;
  }

  public Map<String, Long> getSummaryMap() {
	return summaryMap;
  }

  public void setSummaryMap(Map<String, Long> summaryMap) {
	this.summaryMap = summaryMap;
  }

  public List<DcChildAbsntDetailsCargo> getAbsntDetailsCargos() {
    return absntDetailsCargos;
  }
}
