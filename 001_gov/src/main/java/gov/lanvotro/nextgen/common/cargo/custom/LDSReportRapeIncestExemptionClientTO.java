/*
 * Carries one client's entry for the exemption report: a client ID and an exemption flag, both set
 * and read through plain accessors with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportRapeIncestExemptionClientTO {

  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportRapeIncestExemptionClientTO";

  private String clientID;

  /**
   * A boxed Boolean, so it starts as null, and a null passed to the setter is stored as is.
   */
  protected Boolean rapeIncestExemptionInd;


  public Boolean getRapeIncestExemptionInd() {
    return rapeIncestExemptionInd;
  }

  public void setRapeIncestExemptionInd(Boolean benefitCap) {
    rapeIncestExemptionInd = benefitCap;
  }

  public String getClientID() {
    return clientID;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }
}
