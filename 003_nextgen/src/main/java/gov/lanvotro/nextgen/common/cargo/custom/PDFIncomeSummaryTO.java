/*
 * Bundles six income lists of different cargo types for PDF output. All start empty and are handed
 * out by reference, so callers fill them through the getters or swap them whole through the
 * setters. No method validates, copies or sorts the contents. The element type, not the field
 * name, tells what each list holds.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EarnedIncomeSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo;

import java.util.ArrayList;
import java.util.List;

public class PDFIncomeSummaryTO {
  public String getTYPE() {
    return TYPE;
  }

  private static final
  String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeSummaryTO";


  /**
   * unearned is typed to EarnedIncomeSummaryCustomCargo and earned to
   * UnEarnedIncomeQuestionsSummaryCustomCargo. getUnearned and setUnearned work on the first type,
   * and getEarned and setEarned on the second, so pick the accessor by element type.
   */
  private List<EarnedIncomeSummaryCustomCargo> unearned	= new ArrayList<EarnedIncomeSummaryCustomCargo>();
  private List<UnEarnedIncomeQuestionsSummaryCustomCargo> earned = new ArrayList<UnEarnedIncomeQuestionsSummaryCustomCargo>();
  private List<SelfEmpIncomeQuestionsSummaryCustomCargo> self = new ArrayList<SelfEmpIncomeQuestionsSummaryCustomCargo>();
  private List<TaxInformationIncomeQuestionsSummaryCustomCargo> tax = new ArrayList<TaxInformationIncomeQuestionsSummaryCustomCargo>();
  /**
   * communityInc holds CommunitySpouseIncomeQuestionsSummaryCustomCargo and income holds
   * IncomeTransferIncomeQuestionsSummaryCustomCargo. The generic types keep the compiler from
   * mixing rows between these lists.
   */
  private List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> communityInc = new ArrayList<CommunitySpouseIncomeQuestionsSummaryCustomCargo>();
  private List<IncomeTransferIncomeQuestionsSummaryCustomCargo> income = new ArrayList<IncomeTransferIncomeQuestionsSummaryCustomCargo>();

  public List<EarnedIncomeSummaryCustomCargo> getUnearned() {
    return unearned;
  }

  /**
   * Takes the list as given. Passing null makes getUnearned return null, whereas a fresh instance
   * returns an empty list.
   */
  public void setUnearned(List<EarnedIncomeSummaryCustomCargo> unearned) {
    this.unearned = unearned;
  }

  public List<UnEarnedIncomeQuestionsSummaryCustomCargo> getEarned() {
    return earned;
  }

  public void setEarned(List<UnEarnedIncomeQuestionsSummaryCustomCargo> earned) {
    this.earned = earned;
  }

  public List<SelfEmpIncomeQuestionsSummaryCustomCargo> getSelf() {
    return self;
  }

  public void setSelf(List<SelfEmpIncomeQuestionsSummaryCustomCargo> self) {
    this.self = self;
  }

  public List<TaxInformationIncomeQuestionsSummaryCustomCargo> getTax() {
    return tax;
  }

  public void setTax(List<TaxInformationIncomeQuestionsSummaryCustomCargo> tax) {
    this.tax = tax;
  }

  public List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> getCommunityInc() {
    return communityInc;
  }

  public void setCommunityInc(List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> communityInc) {
    this.communityInc = communityInc;
  }

  public List<IncomeTransferIncomeQuestionsSummaryCustomCargo> getIncome() {
    return income;
  }

  public void setIncome(List<IncomeTransferIncomeQuestionsSummaryCustomCargo> income) {
    this.income = income;
  }
}
