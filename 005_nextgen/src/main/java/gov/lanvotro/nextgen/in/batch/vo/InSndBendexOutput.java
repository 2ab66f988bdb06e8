/*
 * Collects the results of a send step in three lists: trigger table cargos, INSndDlyBendexRec
 * records and request data cargos.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import gov.lanvotro.nextgen.common.cargo.custom.InBendexReqDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;

import java.util.ArrayList;
import java.util.List;

public class InSndBendexOutput {
  private List<InTriggerTableCargo> inTriggerTableCargos;
  private List<INSndDlyBendexRec> iNSndDlyBendexRecs;
  private List<InBendexReqDataCargo> bendexReqDataCargos;

  public List<InTriggerTableCargo> getInTriggerTableCargos() {
    // Each getter creates and stores an empty ArrayList when the field is null, so callers can add
    // to the returned list directly. If null is passed to the matching setter, the next get starts
    // a new empty list instead of returning null.
    if (null == inTriggerTableCargos) {
      inTriggerTableCargos = new ArrayList<InTriggerTableCargo>();
    }
    return inTriggerTableCargos;
  }

  public void setInTriggerTableCargos(List<InTriggerTableCargo> inTriggerTableCargos) {
    this.inTriggerTableCargos = inTriggerTableCargos;
  }

  public List<INSndDlyBendexRec> getiNSndDlyBendexRecs() {
    if (null == iNSndDlyBendexRecs) {
      iNSndDlyBendexRecs = new ArrayList<INSndDlyBendexRec>();
    }
    return iNSndDlyBendexRecs;
  }

  public void setiNSndDlyBendexRecs(List<INSndDlyBendexRec> iNSndDlyBendexRecs) {
    this.iNSndDlyBendexRecs = iNSndDlyBendexRecs;
  }

  public List<InBendexReqDataCargo> getBendexReqDataCargos() {
    if (null == bendexReqDataCargos) {
      bendexReqDataCargos = new ArrayList<InBendexReqDataCargo>();
    }
    return bendexReqDataCargos;
  }

  public void setBendexReqDataCargos(List<InBendexReqDataCargo> bendexReqDataCargos) {
    this.bendexReqDataCargos = bendexReqDataCargos;
  }
}
