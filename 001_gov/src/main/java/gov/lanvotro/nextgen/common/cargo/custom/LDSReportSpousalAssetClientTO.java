/*
 * Carries one client's spousal asset entry: a client ID and an asset limit, both stored as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportSpousalAssetClientTO {

  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportSpousalAssetClientTO";

  private String clientID;

  /**
   * Kept as a String, not a number, so no arithmetic or range check applies here.
   */
  protected String spousalAssetLimit;

  public String getClientID() {
    return clientID;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public String getSpousalAssetLimit() {
    return spousalAssetLimit;
  }

  public void setSpousalAssetLimit(String spousalAssetLimit) {
    this.spousalAssetLimit = spousalAssetLimit;
  }
}
