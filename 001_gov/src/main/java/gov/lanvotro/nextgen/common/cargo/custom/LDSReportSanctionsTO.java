/*
 * Tops the sanctions structure for one report, holding the client entries, each of which carries
 * its own list of types.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportSanctionsTO {

  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsTO";

  /**
   * Starts empty and is handed out by reference, so adding through the getter changes this report.
   */
  private List<LDSReportSanctionsClientTO> sanctionsClient = new ArrayList<LDSReportSanctionsClientTO>();

  public java.util.List<LDSReportSanctionsClientTO> getSanctionsClient() {
    return sanctionsClient;
  }

  public void setSanctionsClient(java.util.List<LDSReportSanctionsClientTO> sanctionsClient) {
    this.sanctionsClient = sanctionsClient;
  }

}
