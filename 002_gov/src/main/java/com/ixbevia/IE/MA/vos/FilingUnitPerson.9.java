package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Filing-unit view of one person: per-person expense totals, asset-transfer penalties built here,
 * and notice reasons raised by the penalty checks. Serializing it also requires Person, Penalty
 * and the enum types to be serializable.
 */
public class FilingUnitPerson implements Serializable
{
  private Person person;

  /**
   * Penalties added by createNewPenalty, at most one per asset-transfer sequence number;
   * retrieveLatestPenaltyEndDate reads this list before the person's own list.
   */
  private ArrayList<Penalty> penaltyListForFilingUnitPerson = new ArrayList<Penalty>();

  /**
   * Receives ED0755 when an existing penalty overlaps the EDM month.
   */
  private ArrayList<EnumTypes.EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

  public void setTotalAdultDependentCareExpense(double totalAdultDependentCareExpense)
  {
    this.totalAdultDependentCareExpense = totalAdultDependentCareExpense;
  }

  private double totalAdultDependentCareExpense;

  public double getGuardianshipFees()
  {
    return guardianshipFees;
  }

  public void setGuardianshipFees(double guardianshipFees)
  {
    this.guardianshipFees = guardianshipFees;
  }

  public double getUnionDuesSelfPaid()
  {
    return unionDuesSelfPaid;
  }

  public void setUnionDuesSelfPaid(double unionDuesSelfPaid)
  {
    this.unionDuesSelfPaid = unionDuesSelfPaid;
  }

  public double getFicaUnionDuesWithheld()
  {
    return ficaUnionDuesWithheld;
  }

  public void setFicaUnionDuesWithheld(double ficaUnionDuesWithheld)
  {
    this.ficaUnionDuesWithheld = ficaUnionDuesWithheld;
  }

  public double getMandatoryRetirement()
  {
    return mandatoryRetirement;
  }

  public void setMandatoryRetirement(double mandatoryRetirement)
  {
    this.mandatoryRetirement = mandatoryRetirement;
  }

  public double getChildSafetySeats()
  {
    return childSafetySeats;
  }

  public void setChildSafetySeats(double childSafetySeats)
  {
    this.childSafetySeats = childSafetySeats;
  }

  public double getMandatoryTaxes()
  {
    return mandatoryTaxes;
  }

  public void setMandatoryTaxes(double mandatoryTaxes)
  {
    this.mandatoryTaxes = mandatoryTaxes;
  }

  public double getTotalHealthInsurancePremiums()
  {
    return totalHealthInsurancePremiums;
  }

  public void setTotalHealthInsurancePremiums(double totalHealthInsurancePremiums)
  {
    this.totalHealthInsurancePremiums = totalHealthInsurancePremiums;
  }

  public double getTotalMedicalExpenses()
  {
    return totalMedicalExpenses;
  }

  public void setTotalMedicalExpenses(double totalMedicalExpenses)
  {
    this.totalMedicalExpenses = totalMedicalExpenses;
  }

  public double getTotalMedicarePremiums()
  {
    return totalMedicarePremiums;
  }

  public void setTotalMedicarePremiums(double totalMedicarePremiums)
  {
    this.totalMedicarePremiums = totalMedicarePremiums;
  }

  public double getTotalChildSpousalSupportExpense()
  {
    return totalChildSpousalSupportExpense;
  }

  public void setTotalChildSpousalSupportExpense(double totalChildSpousalSupportExpense)
  {
    this.totalChildSpousalSupportExpense = totalChildSpousalSupportExpense;
  }

  private double guardianshipFees;

  private double unionDuesSelfPaid;

  private double ficaUnionDuesWithheld;

  private double mandatoryRetirement;

  private double childSafetySeats;

  private double mandatoryTaxes;

  private double totalHealthInsurancePremiums;

  private double totalMedicalExpenses;

  private double totalMedicarePremiums;

  private double totalChildSpousalSupportExpense;

  public boolean isVar2000_110_2()
  {
    return var2000_110_2;
  }

  public void setVar2000_110_2(boolean var2000_110_2)
  {
    this.var2000_110_2 = var2000_110_2;
  }

  public boolean var2000_110_2;

 /*
  * This method checks whether the given person has a relation of the given type to a US citizen or
  * "UN" citizenship person, both having household status 'Y', while the given person is at most 216 months old.
  * @param: relationship - relationship type to look for
  *         fup - FilingUnitPerson being passed
  *         edm - current EDM date
  * @return: returns true when any such relation holds else returns false
  */
  public boolean childBiologicalOrAdopted(EnumTypes.EnumRelationshipType relationship, FilingUnitPerson fup, java.util.Date edm)
  {
    // The person and the age are read from fup, not from this instance; the limit is inclusive, so
    // exactly 216 months (18 years) still qualifies.
    if (null != fup.getPerson().getRelationshipList() && !fup.getPerson().getRelationshipList().isEmpty())
    {
      for (Relationship rel : fup.getPerson().getRelationshipList())
      {
        if (relationship.equals(rel.getRelationshipType()) && (EnumTypes.EnumCitizenship.US.equals(rel.getPerson().getCitizen())
          || EnumTypes.EnumCitizenship.UN.equals(rel.getPerson().getCitizen())) &&
          (EnumTypes.EnumHouseholdStatus.Y.equals(fup.getPerson().getHouseholdStatus())) &&
          (EnumTypes.EnumHouseholdStatus.Y.equals(rel.getPerson().getHouseholdStatus())) && (216L >= fup.getPerson().getAgeInMonths(edm)))
        {
          return true;
        }
      }
    }
    return false;
  }

  /*
    * @return true - if the person has a disability determined by SSI or by both
    */
  public boolean isPersonSSIOrBothDisable()
  {
    // getPerson() must be non-null here. SSA-only determinations do not count in this check.
    Person per = getPerson();
    if (per.getDisablityList() != null)
    {
      ArrayList<Disability> disabilityListOfPerson = per.getDisablityList();
      for (Disability dis : disabilityListOfPerson)
      {
        if (EnumTypes.EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType()))
        {
          return true;
        }
      }
    }
    return false;
  }

  /*
   * This method checks for disability status of this filing unit person.
   *
   * @return: Returns true if any record of SSA, SSI or Both is found for the person,
   *          or if the person's disability type is IN
   */
  public boolean personSSOrSSIOrBothDisable()
  {
    Person per = getPerson();
    if (per.getDisablityList() != null)
    {
      ArrayList<Disability> disabilityListOfPerson = per.getDisablityList();
      for (Disability dis : disabilityListOfPerson)
      {
        if (EnumTypes.EnumDisabilityDeterminedByType.SSA.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.SSI.equals(dis.getDisabilityDeterminedByType())
          || EnumTypes.EnumDisabilityDeterminedByType.BOTH.equals(dis.getDisabilityDeterminedByType()))
        {
          return true;
        }
      }
    }
    // Disability type IN is enough on its own, even when the disability list is null or has no
    // SSA/SSI/BOTH record.
    if (EnumTypes.EnumDisabilityType.IN.equals(per.getDisabilityType()))
    {
      return true;
    }
    return false;
  }

  public void createNewPenalty(Long indvid, AssetTransfer assetTransfer, String type, int num, FilingUnit fu, Case cs)
  {

    // A penalty with the same sequence number means this transfer is already handled; returning
    // here also leaves assetTransfer's cost and duration fields unchanged.
    if (this.getPenaltyListForFilingUnitPerson() != null && !this.getPenaltyListForFilingUnitPerson().isEmpty())
    {
      for (Penalty pen : this.getPenaltyListForFilingUnitPerson())
      {
        if (pen.getSequenceNum() == assetTransfer.getSequenceNum())
        {
          return;
        }
      }
    }
    LivingArrangement liv = new LivingArrangement();
    // liv ends up as the last living arrangement in list order; with an empty list it stays a new,
    // empty LivingArrangement.
    for (LivingArrangement living : this.getPerson().getLivingArrngments())
    {
      liv = living;
    }
    Penalty penalty = new Penalty();
    penalty.setIndvId(indvid);
    penalty.setSequenceNum(assetTransfer.getSequenceNum());
    penalty.setPenaltyType(type);

    assetTransfer.setMonthlyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCMNTHLYNRSNGRT"));
    assetTransfer.setDailyAverageCost(cs.getRefValue().lookupReferenceData("EDRSCPARMS", "RSCPARAMETERS", "RSCDLYNRSNGRT"));
    // The cast truncates to whole months, e.g. equity 10000 at monthly cost 3000 gives 3 months.
    assetTransfer.setNumberOfPenaltyMonths((int) (assetTransfer.getEquity() / assetTransfer.getMonthlyAverageCost()));
    // Leftover equity after whole months, never below 0: 10000 - 3000 * 3 = 1000.
    assetTransfer.setRemainderAssetTransferAmount(Utilities.greaterOf(0.0,
      assetTransfer.getEquity() - assetTransfer.getMonthlyAverageCost() * assetTransfer.getNumberOfPenaltyMonths()));

    // Penalty days are the remainder divided by the daily cost, rounded up
    if (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost() == (int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()))
    {
      assetTransfer.setNumberOfPenaltyDays((int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()));
    }
    else
    {
      assetTransfer.setNumberOfPenaltyDays(((int) (assetTransfer.getRemainderAssetTransferAmount() / assetTransfer.getDailyAverageCost()) + 1));
    }
    // Duration counts every month as 30 days, so 3 months and 4 days give 94.
    assetTransfer.setPenaltyDuration(assetTransfer.getNumberOfPenaltyDays() + assetTransfer.getNumberOfPenaltyMonths() * 30);
    java.util.Date eligBegDt = new Date();

    // Eligibility begin date from the previous EDM run when one exists, otherwise the case EDM
    // date; only the num == 2 start date uses it.
    if (this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ELIG_BEGIN_DT") != null)
    {
      eligBegDt = this.getPerson().lookupEligBegDateForPrevEdm(fu.getTypeOfAssistance(), "PreviousEDMCurrentRun", "ELIG_BEGIN_DT");
    }
    else
    {
      eligBegDt = cs.getEdmDate();
    }
    // num selects the start-date rule, and only 1 and 2 set a start date. Rule 1: the later of the
    // first day of the transfer month and the day after the latest other penalty ends, so
    // penalties for one person run back to back.
    if (num == 1)
    {
      if (retrieveLatestPenaltyEndDate(this.person, assetTransfer) != null)
      {
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()),
          DateUtilities.addDaysToDate(retrieveLatestPenaltyEndDate(this.person, assetTransfer), 1)));
      }
      else
      {
        penalty.setPenaltyStartDt(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()));
      }
    }
    else if (num == 2)
    {
      if (retrieveLatestPenaltyEndDate(this.person, assetTransfer) != null)
      {
        Date temp = DateUtilities.getGreaterDate(DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()),
          DateUtilities.addDaysToDate(retrieveLatestPenaltyEndDate(this.person, assetTransfer), 1)), DateUtilities.getGreaterDate(liv.getBeginDt(), cs.getEdmDate()));
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt, temp));
      }
      else
      {
        Date temp = DateUtilities.getGreaterDate(DateUtilities.getFirstDayOfMonth(assetTransfer.getLatestTransferedDate()), DateUtilities.getGreaterDate(liv.getBeginDt(),
          cs.getEdmDate()));
        penalty.setPenaltyStartDt(DateUtilities.getGreaterDate(eligBegDt, temp));
      }
    }
    // Zero leftover days means the penalty is whole months: start plus months. With days, the
    // start day counts as day one, so 3 days and 0 months end two days after the start.
    if (assetTransfer.getNumberOfPenaltyDays() == 0)
    {
      // A return of the asset cuts the penalty short: the end date is the earlier of the computed
      // end and the return date.
      if (assetTransfer.getAssetReturnDate() != null)
      {
        penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays()), assetTransfer.getNumberOfPenaltyMonths()), assetTransfer.getAssetReturnDate()));
      }
      else
      {
        penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays()), assetTransfer.getNumberOfPenaltyMonths()));
      }
    }
    else
    {
      if (assetTransfer.getAssetReturnDate() != null)
      {
        penalty.setPenaltyEndDt(DateUtilities.getSmallerDate(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays() - 1), assetTransfer.getNumberOfPenaltyMonths()), assetTransfer.getAssetReturnDate()));
      }
      else
      {
        penalty.setPenaltyEndDt(DateUtilities.addMonthsToDate(DateUtilities.addDaysToDate(penalty.getPenaltyStartDt(),
          assetTransfer.getNumberOfPenaltyDays() - 1), assetTransfer.getNumberOfPenaltyMonths()));
      }
    }

    // Added only after both dates are set, so retrieveLatestPenaltyEndDate sees complete penalties
    // on later calls.
    penaltyListForFilingUnitPerson.add(penalty);
  }

  /*
   * This method takes asset, person and case and checks whether the penalty
   * already exists or not for the given scenario.
   *
   * @param: asset Asset being checked for transfer of asset.
   *         per - current Person to whom the given asset belongs
   *         cs current AC
   *
   * @return: returns true when a penalty already exists.
   */

  public boolean checkIfAssetTransferPenaltyExists(AssetTransfer asset, Person per, Case cs)
  {
    if (per.getPenaltyListForPerson() != null && !per.getPenaltyListForPerson().isEmpty())
    {
      for (Penalty pen : per.getPenaltyListForPerson())
      {
        if (asset.getSequenceNum() == pen.getSequenceNum())
        {
          // The notice is raised only when the penalty overlaps the EDM month: it ends on or after
          // the EDM date and starts on or before that month's last day. A match returns true
          // either way.
          if (pen.getPenaltyEndDt().compareTo(cs.getEdmDate()) >= 0
            && pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(cs.getEdmDate())) <= 0)
          {
            personNoticeReasonList.add(EnumTypes.EnumNoticeReason.ED0755);
          }
          return true;
        }
      }
    }
    return false;
  }

  /*
   * This method identifies the latest penalty end date for the asset that belongs to the person.
   *
   * @param: per - Person AC of the person whose asset's penalty has to be identified
   *         assetTransfer - asset for which it's penalty has to be identified against other assets
   *
   * @return: Date is returned that is the latest penalty's end date among them all
   */

  public Date retrieveLatestPenaltyEndDate(Person per, AssetTransfer assetTransfer)
  {
    // The filing-unit-person list takes precedence; the person's list is consulted only when this
    // one is null or empty.
    if (this.getPenaltyListForFilingUnitPerson() != null && !this.getPenaltyListForFilingUnitPerson().isEmpty())
    {
      // With a single penalty, null means the only penalty belongs to this same transfer, so there
      // is no earlier penalty to follow.
      if (this.getPenaltyListForFilingUnitPerson().size() == 1)
      {
        if (assetTransfer.getSequenceNum() == this.getPenaltyListForFilingUnitPerson().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return this.getPenaltyListForFilingUnitPerson().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        List<Date> penEndDateList = new ArrayList<Date>();
        for (Penalty penalty : this.getPenaltyListForFilingUnitPerson())
        {
          // The transfer's own penalty is left out, so the result is the latest end among the
          // other transfers.
          if (penalty.getSequenceNum() != assetTransfer.getSequenceNum())
          {
            penEndDateList.add(penalty.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          // Ascending natural date order, so the last element is the latest end date.
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    else if (per.getPenaltyListForPerson() != null && !per.getPenaltyListForPerson().isEmpty())
    {
      if (per.getPenaltyListForPerson().size() == 1)
      {
        if (assetTransfer.getSequenceNum() == per.getPenaltyListForPerson().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return per.getPenaltyListForPerson().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        List<Date> penEndDateList = new ArrayList<Date>();
        for (Penalty penalty : per.getPenaltyListForPerson())
        {
          if (penalty.getSequenceNum() != assetTransfer.getSequenceNum())
          {
            penEndDateList.add(penalty.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    else
    {
      return null;
    }
  }

  /*
   * This method take an income trasferred amount and check for the correspondent
   * penalty if already exists or not.
   *
   * @param: incomeTransfer - IncomeTransferredAmount for which the check has to be performed
   *          per Person AC
   *          cs Current Case
   *
   * @return: returns true when an income asset transfer relevant penalty exists.
   */

  public boolean checkIfIncomeTransferPenaltyExists(IncomeTransfer incomeTransfer, Person per, Case cs)
  {
    if (per.getPenaltyListForPersonIncome() != null && !per.getPenaltyListForPersonIncome().isEmpty())
    {
      for (Penalty pen : per.getPenaltyListForPersonIncome())
      {
        if (incomeTransfer.getSeqNum() == pen.getSequenceNum())
        {
          // Same EDM-month overlap rule as the asset-transfer check: ED0755 only on overlap, true
          // on any sequence-number match.
          if (pen.getPenaltyEndDt().compareTo(cs.getEdmDate()) >= 0
            && pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(cs.getEdmDate())) <= 0)
          {
            personNoticeReasonList.add(EnumTypes.EnumNoticeReason.ED0755);

          }

          return true;
        }
      }
    }
    return false;
  }

  /* This method finds the end date of latest penalty for income trasfer asset.
   * @param: per AC Person
   *         incomeTransfer IncomeTrasferAsset to be compare with others' end date
   *
   * @return: Date of latest penalty end date for a income transfer asset
   */

  public Date retrieveLatestIncomePenaltyEndDate(Person per, IncomeTransfer incomeTransfer)
  {
    // Income penalties follow the same precedence as asset penalties: the filing-unit-person
    // income list first, then the person's income list.
    List<Date> penEndDateList = new ArrayList<Date>();
    if (this.getPenaltyListForFilingUnitPersonIncome() != null && !this.getPenaltyListForFilingUnitPersonIncome().isEmpty())
    {
      if (this.getPenaltyListForFilingUnitPersonIncome().size() == 1)
      {
        if (incomeTransfer.getSeqNum() == this.getPenaltyListForFilingUnitPersonIncome().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return this.getPenaltyListForFilingUnitPersonIncome().get(0).getPenaltyEndDt();
        }
      }
      else
      {

        for (Penalty penalty1 : this.getPenaltyListForFilingUnitPersonIncome())
        {
          if (penalty1.getSequenceNum() != incomeTransfer.getSeqNum())
          {
            penEndDateList.add(penalty1.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else
        {
          // When every listed penalty belongs to this same income transfer, nothing is collected
          // and the method falls through to null.
          if (penEndDateList.size() == 1)
          {
            return penEndDateList.get(penEndDateList.size() - 1);
          }
        }
      }
    }
    else if (per.getPenaltyListForPersonIncome() != null && !per.getPenaltyListForPersonIncome().isEmpty())
    {
      if (per.getPenaltyListForPersonIncome().size() == 1)
      {
        if (incomeTransfer.getSeqNum() == per.getPenaltyListForPersonIncome().get(0).getSequenceNum())
        {
          return null;
        }
        else
        {
          return per.getPenaltyListForPersonIncome().get(0).getPenaltyEndDt();
        }
      }
      else
      {
        for (Penalty penalty1 : per.getPenaltyListForPersonIncome())
        {
          if (penalty1.getSequenceNum() != incomeTransfer.getSeqNum())
          {
            penEndDateList.add(penalty1.getPenaltyEndDt());
          }
        }
        if (penEndDateList.size() > 1)
        {
          Collections.sort(penEndDateList, new Comparator<Date>()
          {

            public int compare(Date d1, Date d2)
            {
              return d1.compareTo(d2);

            }
          });

          return penEndDateList.get(penEndDateList.size() - 1);
        }
        else if (penEndDateList.size() == 1)
        {
          return penEndDateList.get(penEndDateList.size() - 1);
        }
      }
    }
    return null;
  }

}
