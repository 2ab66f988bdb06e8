/*
 * Collects the per-client exemption entries for one report in a single list that callers fill
 * through the getter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportRapeIncestExemptionTO {

  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportRapeIncestExemptionTO";

  /**
   * Starts as an empty ArrayList, so the getter returns a list ready to add to until a setter
   * swaps in another list or null.
   */
  private List<LDSReportRapeIncestExemptionClientTO> rapeIncestExemptionClient = new ArrayList<LDSReportRapeIncestExemptionClientTO>();

  public java.util.List<LDSReportRapeIncestExemptionClientTO> getRapeIncestExemptionClient() {
    return rapeIncestExemptionClient;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show through this holder.
   */
  public void setRapeIncestExemptionClient(java.util.List<LDSReportRapeIncestExemptionClientTO> rapeIncestExemptionClient) {
    this.rapeIncestExemptionClient = rapeIncestExemptionClient;
  }
}
