/*
 * Carries one client's sanctions entry: a client ID and a nested list of type entries, so a report
 * holds clients and each client holds its own list of sanction types.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportSanctionsClientTO {

  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportSanctionsClientTO";

  private String clientID;

  /**
   * Has no access modifier, so classes in this package can reach it directly as well as through
   * the accessors; it starts as an empty list.
   */
  List<LDSReportSanctionsClientTypeTO> sanctionsClientType = new ArrayList<LDSReportSanctionsClientTypeTO>();

  public String getClientID() {
    return clientID;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public java.util.List<LDSReportSanctionsClientTypeTO> getSanctionsClientType() {
    return sanctionsClientType;
  }

  public void setSanctionsClientType(java.util.List<LDSReportSanctionsClientTypeTO> sanctionsClientType) {
    this.sanctionsClientType = sanctionsClientType;
  }

}
