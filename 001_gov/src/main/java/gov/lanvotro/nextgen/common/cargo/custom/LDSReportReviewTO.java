/*
 * Holds the review entries for one report as a list of program-and-date pairs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public class LDSReportReviewTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportReviewTO";

  /**
   * Despite its name, this is a list of entry objects, not a date; it starts empty and is returned
   * by reference.
   */
  private List<LDSReportReviewTypeTO> reviewDate = new ArrayList<LDSReportReviewTypeTO>();

  public java.util.List<LDSReportReviewTypeTO> getReviewDate() {
    return reviewDate;
  }

  public void setReviewDate(java.util.List<LDSReportReviewTypeTO> reviewDate) {
    this.reviewDate = reviewDate;
  }
}
