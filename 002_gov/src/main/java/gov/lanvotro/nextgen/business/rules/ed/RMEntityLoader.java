package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.Map;

/**
 * Loads the Edbc Case and edg group entities of Rule Management rules.
 * This class uses Rule Management data Cargos to populate Edbc entities.
 */

public class RMEntityLoader {

  /**
   * The counters and sums below start at zero once per instance, and loadRM only adds to them. A
   * second loadRM call on the same loader would include the previous case's totals, so RMManager
   * creates a new loader for each call.
   */
  private IEntityFactory ef = null;
  private  EligDetail aEligDetail = null;
  // counter to find no of working individuals in the case
  private int iNoOfWorkingIndividuals ;
  // variable to hold caseheadage in months
  private long ageInMonths;
  // int to hold no of aliens in case
  private int iNoOfAliens;
  // int to hold no of indv with hsd
  private int iNoOfHSDiploma;
  // int to hold no of indv with no hsd
  private int iNoOfNonHSD;
  // int to hold no of indv with some collage exp
  private int iNoOfIndvSCExp;
  // to hold the education of a particular individual
  private String sEducation;
  private String sEducationLevel;
  // to hold the RSDI of the individuals
  private double dRSDIIncAmt;
  // to hold the OtherIncAmt
  // for all indv in the edelig
  private double dOtherIncAmt;
  // to hold the TotalEarnedIncAmt
  // for all indv in the edelig
  private double dTotalEarnedIncAmt;
  // set once the case-level TANF and OTGP earned income has been added
  private boolean bEligBudgetAdded = false;
  // docdisqualificationSwitch
  private boolean bDocDisqualificationSw = false;
  // indvId to get the individualId of particular iteration through by
  // the indviduals
  private long indvId;
  //egDH to access EDDCUtil
  EgDataHandler egDH = null;

  /**
   * Loads the Edbc Case and edg group entities of Rule Management rules.
   * Totals are accumulated over all individuals of the current unauthorized
   * eligibility and then populated into the edg group.
   *
   * @param rmDH RM Data Handler
   * @param egDH Event Data Handler
   * @param ef IEntityFactory object
   * @return Case IEntity mapped to the Edbc Case entity with its edg group loaded
   * @throws EDBCException
   * @throws RulesException
   */
  public IEntity loadRM(RMDataHandler rmDH , EgDataHandler egDH, IEntityFactory ef)
      throws EDBCException, RulesException {
    IEntity edbcCase = null;
    IEntity edgGroup = null;

    try {
      this.ef = ef;
      this.egDH = egDH;
      // Only the current unauthorized eligibility is read. Row 0 of its eligibility cargo must
      // exist; an empty array throws, and the generic catch below wraps that as an EDBCException
      // with code 2.
      this.aEligDetail = egDH.getEligDetailUnAuthCurrEDM();
      EdEligibilityCargo edElig = aEligDetail.getEdEligibilityCargo()[0];
      EdIndvEligibilityCargo[] edIndvElig = aEligDetail.getEdIndvEligibilityCargo();

      edElig.getPaymentBegDt();
      edElig.getProgramCd();

      edbcCase = ef.createEntity("case");

      // The list is attached to the case before the single group is added to it. RMEntityWriter
      // later reads that group at index 0.
      IRList edgGroups = (IRList) ef.getRList();
      edbcCase.populate("edg_groups", edgGroups);
      edgGroup = ef.createEntity("edg_group");
      int iEdIndvEligLength = edIndvElig.length;

      // Each pass adds one individual's figures to the instance totals. The group is populated
      // only after the loop, so it sees the totals of every individual.
      for (int i = 0; i < iEdIndvEligLength; i++) {

        indvId = edIndvElig[i].getIndvId();
        iterateForAllIndividual(rmDH, aEligDetail, edIndvElig[i], indvId);

      }


      populateEdgGroup(edgGroup, rmDH, aEligDetail, edElig, edIndvElig, egDH, indvId);

      edgGroups.addTo(edgGroup);


      return edbcCase;
    } catch (RulesException re) {
      throw new EDBCException(EDBCException.MINOR, "RMEntityLoader",
          "loadRMEntity", re);
    } catch (EDBCException edbce) {
      // An EDBCException is rethrown as is, so it is not wrapped a second time. Every other
      // exception is wrapped with code 2.
      throw edbce;
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "RMEntityLoader",
          "loadRMEntity", e);
    }
  }

  /**
   * Adds one individual's counts and amounts to the running totals. It is called once per
   * individual, so nothing here resets a total.
   */
  private void iterateForAllIndividual(RMDataHandler rmDH, EligDetail aEligDetail, EdIndvEligibilityCargo edIndvElig, long indvId)
      throws EDBCException {

    // get the work information for the each indiv
    boolean bIsIndividualWorking = false;
    DcEmploymentCargo[] arrDcEmploymentCargo = (DcEmploymentCargo[]) RMUtil.detDcEmploymentInfoMonthlyHM(egDH, rmDH).get(
        new Long(indvId));
    bIsIndividualWorking = arrDcEmploymentCargo != null && arrDcEmploymentCargo.length != 0;

    if (bIsIndividualWorking) {
      iNoOfWorkingIndividuals++;
    }


    // Every FS budget row with a matching id is added, not just the first. For example, rows of
    // 100 and 50 for the same individual add 150.
    EdIndvFsBudgetCargo[] arrEdIndvFsBudget = aEligDetail.getEdIndvFsBudgetCargo();

    // gettting the othr income from IndvFsBudget

    if (arrEdIndvFsBudget != null && arrEdIndvFsBudget.length != 0) {
      int iEdIndvFsBudgetLength = arrEdIndvFsBudget.length;
      EdIndvFsBudgetCargo edIndvFsBudget = null;
      for (int i = 0; i < iEdIndvFsBudgetLength; i++) {
        edIndvFsBudget = arrEdIndvFsBudget[i];
        if (edIndvFsBudget.getIndvId() == indvId) {
          dRSDIIncAmt += edIndvFsBudget.getRsdiIncAmt();
          dOtherIncAmt += edIndvFsBudget.getOthrUnIncAmt();
          dTotalEarnedIncAmt += edIndvFsBudget.getGrsErnIncAmt();

        }
      }
    }


    // get the age of the CaseHead in months
    DcCaseIndividualCargo dcCaseIndividualCargo = (DcCaseIndividualCargo) RMUtil.detDcCaseIndividualInfoMonthlyHM(egDH, rmDH).get(
        new Long(indvId));
    DcHeadOfHouseholdCargo[] dcHeadOHCargo = null;
    // A null head-of-household map leaves dcHeadOHCargo null, so the age below is not taken and
    // keeps its earlier value.
    Map dcHeadOfHm = egDH.getEdDcUtil().getDcHeadOfHouseholdInfoMonthlyHMEOM();
    if (dcHeadOfHm != null) {
      dcHeadOHCargo = (DcHeadOfHouseholdCargo[]) dcHeadOfHm.get(new Long(indvId));
    }


    // The age is taken only when the individual has a case record and the first head-of-household
    // record carries the same id. When several individuals match, the last one processed wins. An
    // empty head-of-household array throws, and loadRM wraps that.
    if (dcCaseIndividualCargo != null && dcHeadOHCargo != null &&
        dcCaseIndividualCargo.getIndvId() == dcHeadOHCargo[0].getIndvId()) {
      ageInMonths = edIndvElig.getAgeInMonths();

    }

    // getting the TotalEarnedIncome from binder level
      EdIndvFmaBudgetCargo[] arrEdIndvFmaBudget = aEligDetail.getEdIndvFmaBudgetCargo();
      if (arrEdIndvFmaBudget != null && arrEdIndvFmaBudget.length != 0) {
        int iEdIndvFmaBudgetLength = arrEdIndvFmaBudget.length;
        EdIndvFmaBudgetCargo edIndvFmaBudget = null;
        for (int i = 0; i < iEdIndvFmaBudgetLength; i++) {
          edIndvFmaBudget = arrEdIndvFmaBudget[i];
          if (edIndvFmaBudget.getIndvId() == indvId) {
            dTotalEarnedIncAmt += edIndvFmaBudget.getGrsErnIncAmt();
          }
        }
      }
      EdIndvTanfBudgetCargo[] arrEdIndvTanfBudget = aEligDetail.getEdIndvTanfBudgetCargo();
      if (arrEdIndvTanfBudget != null && arrEdIndvTanfBudget.length != 0) {
        int iEdIndvTanfBudgetLength = arrEdIndvTanfBudget.length;
        EdIndvTanfBudgetCargo edIndvTanfBudget = null;
        for (int i = 0; i < iEdIndvTanfBudgetLength; i++) {
          edIndvTanfBudget = arrEdIndvTanfBudget[i];
          if (edIndvTanfBudget.getIndvId() == indvId) {
            dTotalEarnedIncAmt += edIndvTanfBudget.getGrsErnIncAmt();
          }
        }
      }
      EdIndvApplIncBudgetCargo[] arrEdIndvApplIncBudget = aEligDetail.
          getEdIndvApplIncBudgetCargo();
      if (arrEdIndvApplIncBudget != null && arrEdIndvApplIncBudget.length != 0) {
        int iEdIndvApplIncBudgetLength = arrEdIndvApplIncBudget.length;
        EdIndvApplIncBudgetCargo edIndvApplIncBudget = null;
        for (int i = 0; i < iEdIndvApplIncBudgetLength; i++) {
          edIndvApplIncBudget = arrEdIndvApplIncBudget[i];
          if (edIndvApplIncBudget.getIndvId() == indvId) {
            dTotalEarnedIncAmt += edIndvApplIncBudget.getGrsErnIncAmt();
          }
        }
      }
      EdEligTanfBudgetCargo[] arrEdEligTanfBudget = aEligDetail.getEdEligTanfBudgetCargo();
      if (!bEligBudgetAdded && arrEdEligTanfBudget != null && arrEdEligTanfBudget.length != 0) {
        EdEligTanfBudgetCargo edEligTanfBudget = arrEdEligTanfBudget[0];
        if (edEligTanfBudget != null) {
          dTotalEarnedIncAmt += edEligTanfBudget.getGrsErnIncAmt();
        }
      }
      EdEligOtgpBudgetCargo[] arrEdEligOtgpBudget = aEligDetail.getEdEligOtgpBudgetCargo();
      if (!bEligBudgetAdded && arrEdEligOtgpBudget != null && arrEdEligOtgpBudget.length != 0) {
        EdEligOtgpBudgetCargo edEligOtgpBudget = arrEdEligOtgpBudget[0];
        if (edEligOtgpBudget != null) {
          dTotalEarnedIncAmt += edEligOtgpBudget.getGrsErnIncAmt();
        }
      }
      bEligBudgetAdded = true;

    // finding the highest education of the indv
    DcEducationCargo dcEducation = (DcEducationCargo) RMUtil.detDcEducationInfoMonthlyHM(egDH, rmDH).get(
        new Long(indvId));

    // to check the High School Grads Status
    if (dcEducation != null) {
      // The id is checked again after the map lookup, so only an education record for this
      // individual is counted.
      if (dcEducation.getIndvId() == indvId) {

        if (dcEducation.getEducationLevelCd() != null) {
          // The field keeps the last non-null level seen, so the group gets the level of the last
          // individual who has an education record.
          sEducationLevel = dcEducation.getEducationLevelCd();
          // The code sets overlap. AA, BA and HI count toward both the diploma and the college
          // totals, SE counts only toward the diploma, and SC only toward college. One AA
          // individual plus one SC individual gives a diploma count of 1 and a college count of 2.
          if (sEducationLevel.equalsIgnoreCase("SE")
              || sEducationLevel.equalsIgnoreCase("AA")
              || sEducationLevel.equalsIgnoreCase("BA")
              || sEducationLevel.equalsIgnoreCase("HI")) {
            iNoOfHSDiploma++;
          }
          if (sEducationLevel.equalsIgnoreCase("SC") ||
              sEducationLevel.equalsIgnoreCase("AA") || sEducationLevel.equalsIgnoreCase("BA") ||
              sEducationLevel.equalsIgnoreCase("HI")) {
            iNoOfIndvSCExp++;
          }
        }


      }
    }
  }

  /**
   * Copies eligibility values and the accumulated totals into the group, and any exception is
   * wrapped with code 2. Optional values are populated only when non-null, so the rules see those
   * attributes unset rather than null.
   */
  private IEntity populateEdgGroup(IEntity edgGroup, RMDataHandler rmDH, EligDetail aEligDetail,
                                   EdEligibilityCargo edElig, EdIndvEligibilityCargo[] edIndvElig,
                                   EgDataHandler aEgDH, long indvId) throws EDBCException {

    try {
      // "ActivityType" ,"CG size", "edgNum" and "typeOfAssistanceCd"
      if (edElig.getActivityType() != null) { // activityType

        edgGroup.populate("activitytype", ef.getRObject(edElig.getActivityType()));
      }
      edgGroup.populate("CGSize", ef.getRObject(edElig.getCgSize()));
      edgGroup.populate("edgNum", ef.getRObject(edElig.getEdgNum()));
      if (edElig.getTypeOfAssistanceCd() != null) { // typeOfAssistanceCd
        // Codes are lowercased and trimmed before the rules see them, so " AB " becomes "ab".
        edgGroup.populate("typeOfAssistanceCd",
                          ef.getRObject(edElig.getTypeOfAssistanceCd().toLowerCase().trim()));
      }
      // fill the program code in RM EDB
      if (edElig.getProgramCd() != null) { //programCd
        edgGroup.populate("programCd", ef.getRObject(edElig.getProgramCd().toLowerCase().trim()));
      }
      // fill the number of employed persons Count
      edgGroup.populate("noOfWorkingIndividuals", ef.getRObject(iNoOfWorkingIndividuals));

      // fill the amount of RSDIIncome
      edgGroup.populate("RSDIIncome", ef.getRObject(dRSDIIncAmt));

      // fill the amount of othe incomes
      edgGroup.populate("OtherIncome", ef.getRObject(dOtherIncAmt));

      EdEligFsBudgetCargo[] arrEdEligFsBudget = aEligDetail.getEdEligFsBudgetCargo();
      // Only FS budget row 0 is used. With no FS budget, all four attributes stay unset.
      if (arrEdEligFsBudget != null && arrEdEligFsBudget.length != 0) {
        EdEligFsBudgetCargo edEligFsBudget = arrEdEligFsBudget[0];
        if (edEligFsBudget != null) {
          edgGroup.populate("shelterCost", ef.getRObject(edEligFsBudget.getTotShlCostAmt()));
          edgGroup.populate("couponValue", ef.getRObject(edEligFsBudget.getMthlyFsAllotAmt()));
          edgGroup.populate("totalIncome", ef.getRObject(edEligFsBudget.getCntblGrsIncAmt()));
          edgGroup.populate("excessShelterCost", ef.getRObject(edEligFsBudget.getMaxExcShlAmt()));
        }
      }

      // fill the amount HasNoChild
      if (edElig.getCountOfCgChild().intValue() > 0) {
        edgGroup.populate("hasNoChild", ef.getRObject(false));

      } else {
        edgGroup.populate("hasNoChild", ef.getRObject(true));
      }
      // fill the amount no of aliens
      edgGroup.populate("noOfAliens", ef.getRObject(iNoOfAliens));
      // fill the case head age
      edgGroup.populate("caseHeadAge", ef.getRObject(ageInMonths));

      // populating edgGroups for docdisqualification Switch
      if (bDocDisqualificationSw) {
        edgGroup.populate("docDisqualificationSw", ef.getRObject(true));
      }

      // to check WorkReqDisqualificationSw for the individuals of the eligibility
      EdIndvPenaltiesCargo[] edIndvPenalties = aEligDetail.getEdIndvPenaltiesCargo();
      if (edIndvPenalties != null && edIndvPenalties.length != 0) {
        int iEdIndvPenaltiesLength = edIndvPenalties.length;
        for (int i = 0; i < iEdIndvPenaltiesLength; i++) {
          // A null penalty group code throws here and is wrapped. Several matching rows all set
          // the same true value.
          if (isIndvInElig(edIndvElig, edIndvPenalties[i].getIndvId()) &&
              edIndvPenalties[i].getPenDisGroupCd().equalsIgnoreCase("EMP")) {
            edgGroup.populate("workReqDisqualificationSw", ef.getRObject(true));
          }
        }
      }

      // to check the High School Grads Status
      if (sEducation != null) {

        if (iNoOfHSDiploma == 0 || iNoOfIndvSCExp == 0) {
          iNoOfNonHSD++;
          edgGroup.populate("highSchGradStatusCd", ef.getRObject(sEducation));
        }

      }

      // populating - the number of persons with some collage experience
      edgGroup.populate("indv_with_some_coll_exp", ef.getRObject(iNoOfIndvSCExp));
      // populating - the case with the number of person with HS diploma
      edgGroup.populate("indv_with_hs_diploma", ef.getRObject(iNoOfHSDiploma));


      // populating the TotalEarnedIncome
      edgGroup.populate("total_Earned_Income", ef.getRObject(dTotalEarnedIncAmt));

      //now populating the educationlevel code
      if (sEducationLevel != null) {
        edgGroup.populate("educationLevel", ef.getRObject(sEducationLevel));
      }
      // setting the countofCgChild to know the RE CGChildCount
      if (edElig.getCountOfCgChild().intValue() > 0) {
        // The attribute is set only for a positive count, so for zero the rules see it unset.
        edgGroup.populate("countOfCgChild", ef.getRObject(edElig.getCountOfCgChild().intValue()));
      }
      // setting the AppicationType from the activity type
      if (edElig.getActivityType() != null) { // activityType
        edgGroup.populate("applicationType", ef.getRObject(edElig.getActivityType()));
      }
      // Certification Period
      if (edElig.getActivityType() != null && (edElig.getActivityType().equalsIgnoreCase("IR") ||
          edElig.getActivityType().equalsIgnoreCase("PR"))) {
        edgGroup.populate("certificationPeriod", getCertificationPeriod());
      }

      return edgGroup;

    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "RMEntityLoader",
                              "populateEdgGroup", e);
    }


  }

  private boolean isIndvInElig(EdIndvEligibilityCargo[] edIndvElig, long id) {
    for (int i = 0; i < edIndvElig.length; i++) {
      if (edIndvElig[i].getIndvId() == id) {
        return true;
      }
    }
    return false;
  }

  /**
   * The period comes from the last authorized eligibility: the first row that has both a begin
   * date and an estimated end date. It is zero when there is no authorized eligibility, no rows,
   * or no row with both dates.
   */
  private int getCertificationPeriod() throws EDBCException {
    int period = 0;
    // get the EligDetail of the last authorized eligibility
    EdEligibilityCargo[] edElig = null;
    EligDetail eligAuth = egDH.getEligDetailLastAuth();
    if (eligAuth != null && eligAuth.getEdEligibilityCargo() != null) {
      edElig = eligAuth.getEdEligibilityCargo();
    }

    try {
      if (edElig != null && edElig.length > 0) {

        for (int i = 0; i < edElig.length; i++) {
          // the first row having both BegDt and EndDt gives the period
          if (edElig[i].getEligibilityBegDt() != null && edElig[i].getEstimatedEligEndDt() != null) {
            period = DateComparisons.getMonthsIncludedBetween(edElig[i].getEligibilityBegDt(),
                edElig[i].getEstimatedEligEndDt());
            break;
          }
        }
        return period;

      }

      // no last authorized eligibility, period is zero
      return period;
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MINOR, "RMEntityLoader",
                              "getCertificationPeriod", e);
    }

  }

}
