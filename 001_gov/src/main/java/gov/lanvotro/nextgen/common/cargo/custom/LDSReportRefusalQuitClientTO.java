/*
 * Carries one client's refusal or quit entry for a report: client ID, program and an indicator,
 * all kept as free text and moved through plain accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportRefusalQuitClientTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportRefusalQuitClientTO";

  private String clientID;

  private String program;

  /**
   * Held as a String rather than a boolean, so any text, including null, is accepted without
   * checks.
   */
  protected String jobRefusalIndicator;

  public String getClientID() {
    return clientID;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }

  public String getProgram() {
    return program;
  }

  public void setProgram(String program) {
    this.program = program;
  }

  public String getJobRefusalIndicator() {
    return jobRefusalIndicator;
  }

  public void setJobRefusalIndicator(String jobRefusalIndicator) {
    this.jobRefusalIndicator = jobRefusalIndicator;
  }
}
