/*
 * Pairs a review program with its review date for one entry in the review list.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportReviewTypeTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportReviewTypeTO";

  private String reviewProgram;
  /**
   * Kept as a String, so no date parsing or format check happens here.
   */
  private String reviewDate;
  
  public String getReviewProgram() {
    return reviewProgram;
  }
  
  public void setReviewProgram(String reviewProgram) {
    this.reviewProgram = reviewProgram;
  }
  
  public String getReviewDate() {
    return reviewDate;
  }
  
  public void setReviewDate(String reviewDate) {
    this.reviewDate = reviewDate;
  }
}
