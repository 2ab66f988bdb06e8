/*
 * Carries one client's converted-claim responsibility entry: a client ID plus a flag.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportResponsibleClaimClientTO {

  public String getTYPE() {
    return TYPE;
  }
  
  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportResponsibleClaimClientTO";
  
  private String clientID;
  
  /**
   * A primitive boolean, so it defaults to false and can never be null, unlike the boxed Boolean
   * in the exemption entry.
   */
  protected boolean responsibleOnConvertedClaimInd;
  
  public String getClientID() {
    return clientID;
  }

  
  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  
  /**
   * Named with the "is" prefix because the field is a primitive boolean.
   */
  public boolean isResponsibleOnConvertedClaimInd() {
    return responsibleOnConvertedClaimInd;
  }

  
  public void setResponsibleOnConvertedClaimInd(boolean responsibleOnConvertedClaimInd) {
    this.responsibleOnConvertedClaimInd = responsibleOnConvertedClaimInd;
  }
}
