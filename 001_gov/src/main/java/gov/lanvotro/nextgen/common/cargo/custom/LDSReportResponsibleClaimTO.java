/*
 * Groups the converted-claim responsibility entries for one report in a list that starts empty and
 * is shared with callers by reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportResponsibleClaimTO {
  
  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportResponsibleClaimTO";

  /**
   * Callers append entries through the getter, which returns this same list, or replace it whole
   * through the setter, which keeps the given reference.
   */
  private List<LDSReportResponsibleClaimClientTO> responsibleClaimClient = new ArrayList<LDSReportResponsibleClaimClientTO>();
  
  public java.util.List<LDSReportResponsibleClaimClientTO> getResponsibleClaimClient() {
    return responsibleClaimClient;
  }
  
  public void setResponsibleClaimClient(java.util.List<LDSReportResponsibleClaimClientTO> responsibleClaimClient) {
    this.responsibleClaimClient = responsibleClaimClient;
  }


}
