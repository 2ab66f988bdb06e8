/*
 * Pairs two lists for PDF output, activity of DcActivityScheduleCargo rows and schedule of
 * ServicePlansAndAssessmentCustomCargo rows. Each starts empty and is exposed by reference through
 * its getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ServicePlansAndAssessmentCustomCargo;

import java.util.ArrayList;
import java.util.List;

public class PDFHhNeedsSummaryTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFHhNeedsSummaryTO";

  private List<DcActivityScheduleCargo> activity = new ArrayList<DcActivityScheduleCargo>();
  /**
   * The schedule field holds plan-and-assessment cargo, not DcActivityScheduleCargo; that type
   * lives in activity.
   */
  private List<ServicePlansAndAssessmentCustomCargo> schedule = new ArrayList<ServicePlansAndAssessmentCustomCargo>();

  public List<DcActivityScheduleCargo> getActivity() {
    return activity;
  }

  public void setActivity(List<DcActivityScheduleCargo> activity) {
    this.activity = activity;
  }

  public List<ServicePlansAndAssessmentCustomCargo> getSchedule() {
    return schedule;
  }

  public void setSchedule(List<ServicePlansAndAssessmentCustomCargo> schedule) {
    this.schedule = schedule;
  }


}
