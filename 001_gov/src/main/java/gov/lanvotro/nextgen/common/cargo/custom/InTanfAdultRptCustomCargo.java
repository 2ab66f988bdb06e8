package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * This cargo extends the auto generated cargo InTanfAdultRptCargo.
 */
public class InTanfAdultRptCustomCargo extends InTanfAdultRptCargo {

  /**
   * Both codes are plain Strings with no checks. They are null until set.
   */
  private String agencyCd;

  private String activityCd;

  /**
   * @return the agencyCd
   */
  public String getAgencyCd() {
    return agencyCd;
  }

  /**
   * @param agencyCd the agencyCd to set
   */
  public void setAgencyCd(String agencyCd) {
    this.agencyCd = agencyCd;
  }

  /**
   * @return the activityCd
   */
  public String getActivityCd() {
    return activityCd;
  }

  /**
   * @param activityCd the activityCd to set
   */
  public void setActivityCd(String activityCd) {
    this.activityCd = activityCd;
  }
}
