/*
 * Holds one utility expense entry with plain accessors. The monthly amount is a primitive double,
 * while the start and end dates are Strings. No field is derived from or checked against another.
 * Audit state comes from AuditType1Cargo, and the change check answers false for every input.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;

public class UtilityExpenseCustomCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
  private static final long serialVersionUID = 1178591132873283812L;

  private String personIncurringExpense;
  private String heatingOrCoolingExpense;
  private String otherUtilities;
  /**
   * Start and end dates are text; nothing here parses them or checks that expenseEndDate falls
   * after startDate.
   */
  private String startDate;
  /**
   * Primitive, so an entry whose amount was never set reads 0.0, the same as an explicit zero
   * amount.
   */
  private double monthlyAmt;
  private String expenseEndDate;

  /**
   * @return the personIncurringExpense
   */
  public String getPersonIncurringExpense() {
    return personIncurringExpense;
  }

  /**
   * @param personIncurringExpense the personIncurringExpense to set
   */
  public void setPersonIncurringExpense(String personIncurringExpense) {
    this.personIncurringExpense = personIncurringExpense;
  }

  public void setHeatingOrCoolingExpense(String heatingOrCoolingExpense) {
    this.heatingOrCoolingExpense = heatingOrCoolingExpense;
  }
  public String getHeatingOrCoolingExpense() {
    return heatingOrCoolingExpense;
  }
  public String getOtherUtilities() {
    return otherUtilities;
  }
  public void setOtherUtilities(String otherUtilities) {
    this.otherUtilities = otherUtilities;
  }
  public String getStartDate() {
    return startDate;
  }
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }
  
  public double getMonthlyAmt() {
    return monthlyAmt;
  }

  public void setMonthlyAmt(double monthlyAmt) {
    this.monthlyAmt = monthlyAmt;
  }
  public String getExpenseEndDate() {
    return expenseEndDate;
  }
  public void setExpenseEndDate(String expenseEndDate) {
    this.expenseEndDate = expenseEndDate;
  }
  /**
   * Ignores the argument and always returns false.
   */
  @Override
  public boolean isCaseDataChanged(ICaseDataChangeCargo other) {

    return false;
  }



}
