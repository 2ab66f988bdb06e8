/*
 * Holds one enrollment record as four strings, tribalAffiliation, enrollmentNum, effStartDt and
 * effEndDt, each with a plain getter and setter and no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFIndianEnrollmentTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFIndianEnrollmentTO";

  private String tribalAffiliation;
  private String enrollmentNum;
  /**
   * Both dates are strings, and nothing here parses them or compares start with end, so a reader
   * gets back exactly what the caller wrote.
   */
  private String effStartDt;
  private String effEndDt;


  public String getTribalAffiliation() {
    return tribalAffiliation;
  }

  public void setTribalAffiliation(String tribalAffiliation) {
    this.tribalAffiliation = tribalAffiliation;
  }

  public String getEnrollmentNum() {
    return enrollmentNum;
  }

  public void setEnrollmentNum(String enrollmentNum) {
    this.enrollmentNum = enrollmentNum;
  }

  public String getEffStartDt() {
    return effStartDt;
  }

  public void setEffStartDt(String effStartDt) {
    this.effStartDt = effStartDt;
  }

  public String getEffEndDt() {
    return effEndDt;
  }

  public void setEffEndDt(String effEndDt) {
    this.effEndDt = effEndDt;
  }
}
