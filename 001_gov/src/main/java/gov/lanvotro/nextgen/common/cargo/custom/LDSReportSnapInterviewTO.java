/*
 * Holds a single interview date, kept as a String, for the report.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportSnapInterviewTO {
  
  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportSnapInterviewTO";
  
  /**
   * Not parsed or checked here; null until set.
   */
  private String snapInterviewDt;
  
  public String getSnapInterviewDt() {
    return snapInterviewDt;
  }

  
  public void setSnapInterviewDt(String snapInterviewDt) {
    this.snapInterviewDt = snapInterviewDt;
  }
}
