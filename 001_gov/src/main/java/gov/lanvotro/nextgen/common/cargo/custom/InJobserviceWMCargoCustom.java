package gov.lanvotro.nextgen.common.cargo.custom;

/**
 * This cargo extends the auto generated cargo InJobserviceWagematchCargo. Assign
 * new variables as per as our need
 */
public class InJobserviceWMCargoCustom extends InJobserviceWagematchCargo {

  /**
   * The quarterly wage is a double and reads 0.0 until set. An unset value cannot be told apart
   * from a zero wage.
   */
  private double wageAmountQtly;
  private long caseNum;

  /**
   * @return the wageAmountQtly
   */
  public double getWageAmountQtly() {
    return wageAmountQtly;
  }

  /**
   * @param wageAmountQtly
   *          the wageAmountQtly to set
   */
  public void setWageAmountQtly(double wageAmountQtly) {
    this.wageAmountQtly = wageAmountQtly;
  }

  /**
   * @return the caseNum
   */
  public long getCaseNum() {
    return caseNum;
  }

  /**
   * @param caseNum
   *          the caseNum to set
   */
  public void setCaseNum(long caseNum) {
    this.caseNum = caseNum;
  }

}
