/*
 * Turns the rules results of an MA case into cargo records and persists them. unloadDataForMA
 * walks the case's filing units and, for each processed unit, builds eligibility, individual,
 * date-specific, penalty, notice reason, budget, resource, income, missing information and
 * verification checklist cargos, all tied together by a new EDG trace id, and gathers them on one
 * EligDetail. Verification records flow into add, update and delete arrays on that EligDetail;
 * each helper call extends these arrays by putting its new records ahead of the ones already held.
 * writeEligibilityDetails then inserts each array, links parent and child MA rows, and reconciles
 * the checklist by deleting, then adding, then updating, before raising notice requests with
 * alerts or tasks. The highDate field, set once in the constructor, is both the archive date on
 * date-specific rows and the sentinel that checklist dates are compared with.
 */
package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.AssetTransfer;
import com.ixbevia.IE.MA.vos.BudgetUnit;
import com.ixbevia.IE.MA.vos.BudgetUnitPerson;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.Income;
import com.ixbevia.IE.MA.vos.IncomeTransfer;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.ReferenceValue;
import com.ixbevia.IE.MA.vos.Span;
import com.ixbevia.IE.MA.vos.Verification;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseDataChangeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.peltelix.MT.authorization.vos.Utilities;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvDateSpecificCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMissingInformationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.util.AbstractCargoImpl;
import org.apache.commons.lang.ArrayUtils;
import com.ixbevia.IE.MA.vos.FilingUnitPersonResDtl;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.framework.util.User;
import com.ixbevia.IE.MA.vos.FilingUnitPersonIncDtl;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import com.ixbevia.IE.MA.vos.MissingInfoDetails;
import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.common.bo.MedicaidEligibilityBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

/**
 * Builds the eligibility, individual, penalty and notice records for the filing units
 * of a case and packs them into an EligDetail.
 *
 * Writes the eligibility results held in an EligDetail to their tables, one collection per cargo
 * type, in the fixed order below. The verification checklist steps depend on that order: deletes,
 * then adds, then updates.
 *
 * Writes MA eligibility results: verification notice requests with their tasks or alerts, and
 * resource budget and individual resource rows on EligDetail.
 *
 * Copies rule results from the MA filing-unit value objects into cargo objects. Each cargo is
 * stamped with the case number and EDBC trace id.
 *
 * Writes MA eligibility results into the cargo records kept for a case. It also sets references
 * between filing units and reconciles verification checklist records.
 */
public class MAEligibilityWriter
{

	/** Holds value of property GROUP_IND_CERTIFIED. */
	private static final char GROUP_IND_CERTIFIED = 'C';
	
	/**
	 * The epoch value lasts only until the constructor replaces it with the 12/31/9999 high date,
	 * which is used as the archive date on date-specific rows.
	 *
	 * Timestamp(0) serves as a sentinel date. Due dates are matched against it as a Date built
	 * from the same milliseconds, and request dates against this Timestamp directly.
	 *
	 * Epoch-zero instant, compared against due and request dates after conversion to
	 * java.util.Date.
	 *
   * Holds the instant zero. The reset branch runs only when both the due date and the request date
   * equal this exact value.
	 */
	private Timestamp highDate = new Timestamp(0);
        
  /**
   * Fills in verification checklist dates on the given cargos, changing them in place, and returns
   * them in a list. A cargo with no request date, no due date and void switch 'N' gets a due date
   * 15 days after its working-day request date, capped by the target person's redetermination due
   * date. A cargo with no request date but other dates only gets a request date when it is type
   * V303. A cargo that has a request date is reset only when both of its dates equal highDate.
   */
  private List<EdVerificationChecklistCargo> updateEdVCLforMA(EdEligibilityCargo edEligibilityCargo,
      List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo, long caseNum,
      Timestamp edm, Timestamp runDt, FilingUnit filingUnit) throws FrameworkException,
      ApplicationException {

    EDBCLogger.debug("MAEligibilityWriter#updateEdVCL START ");

    try {
      // Case program rows for the case and EDM are read once per call and reused for every cargo.
      // A lookup failure surfaces as a DataException, which the catch at the end turns into a
      // FrameworkException.
      DcCaseProgramCargo[] arrDcCaseProgramCargo = getDcCaseProgramCargoByCaseNumAndEdm(caseNum,
          edm);

      Timestamp tsPrintDt = runDt;
      List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList<EdVerificationChecklistCargo>();
      int iLength = 0;

      // A null list is treated as empty, so the loop is skipped and an empty list is returned.
      if (arrEdVerificationChecklistCargo != null) {
        iLength = arrEdVerificationChecklistCargo.size();
      }

      for (int i = 0; i < iLength; i++) {
        // Variables used to hold the MA eligibility det data
        Timestamp tsVCLRequestDt = null;
        Timestamp tsProgAppDt = null;
        Timestamp tsVCLRequestDtPlus10 = null;
        Timestamp tsVCLRequestDtPlus15 = null;
        String priorMedCd = "";
        String priorMedSeqNum = "";
        // With a null eligibility cargo both values stay empty strings. The sequence-number test
        // below can then never match the text of a program row's number, so only rows whose prior
        // Medicaid code is "P0" qualify.
        if (edEligibilityCargo != null) {

          // Get the prior medical coverage value for this client from
          // EDG level
          priorMedCd = edEligibilityCargo.getPriorMedicalCd();

          // Get prior medicaid sequence number for this client from
          // EDG level
          priorMedSeqNum = String.valueOf(edEligibilityCargo.getPriorMaSeqNum());

        }

        // Three cases follow. With no request date, no due date and an unvoided record, new dates
        // are computed. With no request date and any other state, only V303 records are stamped.
        // With a request date present, the dates are reset only when the request date and the due
        // date both hold highDate.
        if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() == null) {

        
          // The void switch is compared as a char, so only the exact value 'N' counts as not
          // voided.
          if (arrEdVerificationChecklistCargo.get(i).getVclDueDt() == null
              && arrEdVerificationChecklistCargo.get(i).getVoidSw() == 'N') {



            if ((arrDcCaseProgramCargo != null) && (arrDcCaseProgramCargo.length > 0)) {
              for (int j = 0; j < arrDcCaseProgramCargo.length; j++) {

                // A program row matches when its program code equals the cargo's, ignoring case,
                // and either the row's prior Medicaid code is "P0" or its prior MA sequence number
                // equals the eligibility cargo's.
                if (arrEdVerificationChecklistCargo.get(i).getProgramCd()
                    .equalsIgnoreCase(arrDcCaseProgramCargo[j].getProgCd())
                    && ("P0".equals(arrDcCaseProgramCargo[j].getPriorMedicaidCd())
                        || priorMedSeqNum
                            .equalsIgnoreCase(String
                                .valueOf(arrDcCaseProgramCargo[j].getPriorMaSeqNum())))) {
                  String progCd = arrEdVerificationChecklistCargo.get(i).getProgramCd();

                  // get the application date for that program (i)
                  tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();
                  if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() != null) {
                    tsVCLRequestDt = arrEdVerificationChecklistCargo.get(i).getVclRequestDt();

                  }else {
                    // The request date comes from the run date passed in: it is turned into its
                    // date string and back into a Timestamp.
                    tsVCLRequestDt = DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt));
                  }

                  // Move the request date forward to the next working day
                  if (tsVCLRequestDt != null) {
                    // Moves the request date forward one day at a time until DateComparisons
                    // reports a working day. For example, a Saturday run date moves to Sunday and
                    // then to Monday, when Monday is a working day.
                    while (DateComparisons.isNonWorkingDay(tsVCLRequestDt)) {
                      tsVCLRequestDt = DateComparisons.addDays(tsVCLRequestDt, 1);
                    }
                  }
                  tsVCLRequestDtPlus10 = tsVCLRequestDt;
                  tsVCLRequestDtPlus15 = tsVCLRequestDt;

                  // Due date is 15 days after the request date, on a working day
                  if (tsVCLRequestDtPlus15 != null) {

                    // Worked example: a Monday request date on the 3rd plus 15 days gives Tuesday
                    // the 18th, which stays. A Wednesday request date on the 5th gives Saturday
                    // the 20th, which moves on to Monday the 22nd.
                    tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 15);
                    while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
                      tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
                    }
                  }

                  // Cap the due date at the target individual's redetermination due date
                  if ((edEligibilityCargo == null || !"IN".equals(edEligibilityCargo.getActivityType()))
                      && null != filingUnit.getTargetFilingUnitPerson().getPerson()
                          .getRedeterminationDueDate()) {
                    // The cap applies only when the eligibility cargo is missing or its activity
                    // type is not "IN", and the target person has a redetermination due date; the
                    // filing unit must have a target person here. If the run date is not after
                    // that date and the computed due date is, the due date becomes the
                    // redetermination date moved to a working day, which can land after it.
                    // Example: request on the 10th, due the 25th, redetermination the 20th and run
                    // the 10th give a due date of the 20th.
                    Date rdDueDate =
                        filingUnit.getTargetFilingUnitPerson().getPerson()
                            .getRedeterminationDueDate();

                    if (null != rdDueDate
                        && DateUtilities.compareDatesGreaterThan(runDt, rdDueDate).equals(EnumTypes.EnumYesNo.N)
                        && DateUtilities.compareDatesGreaterThan(tsVCLRequestDtPlus15, rdDueDate).equals(
                            EnumTypes.EnumYesNo.Y)) {
                      tsVCLRequestDtPlus15 = new Timestamp(rdDueDate.getTime());
                      while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
                        tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
                      }
                    }
                  }


                  // Whatever the EDG number, program and prior code, the due date stored is the
                  // one computed above.
                  if (edEligibilityCargo != null && String.valueOf(edEligibilityCargo.getEdgNum()).equals("IN")) {
                    if (progCd.equalsIgnoreCase("MA")) {
                      if ("P0".equalsIgnoreCase(priorMedCd)
                         ) {
                        arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
                      } else if (!("P0"
                          .equalsIgnoreCase(priorMedCd))) {
                        arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);

                      }
                    } else {
                      // For other programs due date is 15 days from print date

                      arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);

                    }

                  } else {
                    arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
                  }


                  // V303 and V995 records also get the print date as their request date, without
                  // the working-day shift used for the due date. EnumVCLCode.valueOf throws
                  // IllegalArgumentException when the stored type code is not one of its
                  // constants.
                  if (EnumTypes.EnumVCLCode.V303.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo
                      .get(i).getVclTypeCd()))
                      || EnumTypes.EnumVCLCode.V995.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo
                          .get(i).getVclTypeCd()))) {
                    arrEdVerificationChecklistCargo.get(i).setVclRequestDt(
                        DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt)));

                  }

                  alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));

                }

              }
            }

          } else {
            // A record with no request date, but with a due date or a void switch other than 'N',
            // keeps its dates. Only a V303 record is stamped with the print date as its request
            // date.
            if (EnumTypes.EnumVCLCode.V303.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo.get(i)
                .getVclTypeCd()))) {
              arrEdVerificationChecklistCargo.get(i).setVclRequestDt(
                  DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt)));
            }

          }
        } else {

          // Reset the dates only if both due date and request date hold the high date
          if (highDate.equals(arrEdVerificationChecklistCargo.get(i).getVclDueDt())
              && highDate.equals(arrEdVerificationChecklistCargo.get(i).getVclRequestDt())) {
            // Due date becomes 15 days from the current date, on a working day

            tsVCLRequestDtPlus15 = DateComparisons.addDays(FwDateComparisons.getLocalesTimestamp(), 15);
            // Reset for records whose due and request dates both equal highDate. The due date
            // becomes today plus 15 days, moved to a working day. The request date and valid
            // source receipt date are cleared, and the effective begin date becomes now.
            while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
              tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
            }
            arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
            arrEdVerificationChecklistCargo.get(i).setValidSourceRcvDt(null);
            arrEdVerificationChecklistCargo.get(i).setVclRequestDt(null);
            arrEdVerificationChecklistCargo.get(i).setEffBeginDt(FwDateComparisons.getLocalesTimestamp());

          }

        }

        // Every cargo is appended here, whatever branch it took.
        alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));

      }

      EDBCLogger.debug("MAEligibilityWriter#updateEdVCL END");
      return alEdVclDraft;
    } catch (DataException de) {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, de);
      throw new FrameworkException(de.getErrorProfile());
    } catch (EDBCException ee) {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
      throw new FrameworkException(ee.getErrorProfile());
    }


  }

  /**
   * Raises an alert through AlAlertManager, with the case number and the due date as extra
   * parameters. The EMP_ID sent is the case owner found by getCaseOwner, and nothing is raised
   * when the case has no owner row. The due date must not be null and alertId must be numeric, or
   * this throws.
   */
  public void generateAlert(long caseNum, long empID, Timestamp vclDuedt, String userId,
      String alertId) throws Exception {
    EDBCLogger.debug("DIManager# generateAlert START");
    AlIAlerts alertObject = AlAlertManager.getInstance();
    ArrayList<String> additionalParams = new ArrayList<String>();
    additionalParams.add(String.valueOf(caseNum));

    // java.sql.Date prints as yyyy-mm-dd, so the second extra parameter is the due date without
    // its time of day.
    java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
    additionalParams.add(String.valueOf(vclDueDate));

    long caseOwnerId = 0L;

    caseOwnerId = getCaseOwner(caseNum);

    HashMap hshParams = new HashMap();

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp today = date.getTimestamp();
    Timestamp daysAfter = DateComparisons.addDays(today, 10);

    hshParams.put("CASE_NUM", caseNum);
    hshParams.put("ALERT_ID", Long.valueOf(alertId));
    hshParams.put("CREATE_USER", userId);
    hshParams.put("EMP_ID", caseOwnerId);
    hshParams.put("CURRENT_DATE", today);
    // Alert id "1501" gets a due date ten days from today. Every other id uses the checklist due
    // date passed in.
    if ("1501".equalsIgnoreCase(alertId)) {
      hshParams.put("DUE_DATE", daysAfter);
    } else {
      hshParams.put("DUE_DATE", vclDuedt);
    }
    hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
    // A zero owner id means no row matched the case, and the alert is skipped without error.
    if (caseOwnerId != 0L) {
      alertObject.generateAlert(hshParams);
    }
    EDBCLogger.debug("DIManager# generateAlert END");

  }

  /**
   * Returns the employee id from the first row of the "findByCaseNumber" query on employee cases,
   * or 0 when the query returns nothing. Which row comes first depends on that query's ordering.
   */
  private long getCaseOwner(long casenum) throws Exception {

    EDBCLogger.debug("DIManager# getCaseOwner START");

    long empId = 0L;
    MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
    MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
    moEmployeeCasesCargo.setCaseNum(casenum);
    moemployeeCollection.setCargo(moEmployeeCasesCargo);

    MoEmployeeCasesCargo moEmployeeCasesCargos[] =
        (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
    if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
      empId = moEmployeeCasesCargos[0].getEmpId();
    }

    EDBCLogger.debug("DIManager# getCaseOwner END");
    return empId;
  }

  /**
   * Adds MA checklist rows of the case to the delete array of eligDetail, but only when the
   * "findEdgNumIfVerificationIsPending" query finds no rows for the case. The rows come from the
   * "deleteVerificationIfVclReqtDtisNotPopulated" select and are placed after the delete records
   * already held. unloadDataForMA calls this only when the EDM falls in the program max month.
   */
  private void performMissingVerificationDeleteRecords(long casenum, EligDetail eligDetail)
      throws Exception {

    EDBCLogger.debug("DIManager# getCaseOwner START");



    List<EdVerificationChecklistCargo> deleteEdVrfRecordList =
        new ArrayList<EdVerificationChecklistCargo>();

    EdVerificationChecklistCollection edVerificationChecklistCollection =
        new EdVerificationChecklistCollection();

    EdVerificationChecklistCargo edVerificationChecklistCargo = new EdVerificationChecklistCargo();
    edVerificationChecklistCargo.setCaseNum(casenum);
    edVerificationChecklistCollection.setCargo(edVerificationChecklistCargo);

    EdVerificationChecklistCargo edVerificationChecklistCargos[] =
        (EdVerificationChecklistCargo[]) edVerificationChecklistCollection.select("findEdgNumIfVerificationIsPending");

    if (edVerificationChecklistCargos == null || edVerificationChecklistCargos.length == 0) {

      EdVerificationChecklistCollection deleteEdVerificationChecklistCollection =
          new EdVerificationChecklistCollection();

      EdVerificationChecklistCargo deleteEdVerificationChecklistCargo =
          new EdVerificationChecklistCargo();
      deleteEdVerificationChecklistCargo.setCaseNum(casenum);
      deleteEdVerificationChecklistCargo.setProgramCd("MA");
      deleteEdVerificationChecklistCollection.setCargo(deleteEdVerificationChecklistCargo);

      EdVerificationChecklistCargo[] deleteEdVerificationChecklistCargos =
          (EdVerificationChecklistCargo[]) deleteEdVerificationChecklistCollection
              .select("deleteVerificationIfVclReqtDtisNotPopulated");
      new EdVerificationChecklistCollection();
      // A null result leaves the delete array untouched. An empty result rewrites the array with
      // the same records.
      if (deleteEdVerificationChecklistCargos != null) {
        EDBCLogger.debug("deleteEdVerfChecklitArr size :  "
            + deleteEdVerificationChecklistCargos.length);

        if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null
            && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0) {
          deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail
              .getArrDeleteEdVerfChecklistCargo()));
        }
        if (deleteEdVerificationChecklistCargos != null
            && deleteEdVerificationChecklistCargos.length > 0) {
          deleteEdVrfRecordList.addAll(Arrays.asList(deleteEdVerificationChecklistCargos));
        }

        eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList
            .toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
      }
    }

    EDBCLogger.debug("DIManager# getCaseOwner END");

  }

  /**
   * Takes in array of EdVerificationChecklistCargo objects and filters out duplicate records based
   * on defined set of attributes Caution: Cargos are collected after removal of the duplicates not
   * necessarily in the same order in the original array. DO NOT USE AS IS WITH THE STORED
   * EDVERIFICATIONCHECKLISTCARGO[] OBJECTS.
   *
   * @param edVerificationChecklistCargoArr
   * @return EdVerificationChecklistCargo [] with duplicates removed
   */

  private EdVerificationChecklistCargo[] filterOutDuplicateRecords(
      EdVerificationChecklistCargo[] edVerificationChecklistCargoArr) {
    List<EdVerificationChecklistCargo> updList = null;
    Map<String, EdVerificationChecklistCargo> filterMap =
        new HashMap<String, EdVerificationChecklistCargo>();
    for (int j = 0; j < edVerificationChecklistCargoArr.length; j++) {
      EdVerificationChecklistCargo edVerificationChecklistCargo = edVerificationChecklistCargoArr[j];
      // The key joins indv id, EDG number, effective begin date, type of assistance, detail
      // reference and VCL type code. Cargos that agree on all six collapse to one, and HashMap.put
      // keeps the one that comes last in the array. The array must not be null.
      String filterMapKey =
          edVerificationChecklistCargo.getIndvId()
              + edVerificationChecklistCargo.getEdgNum()
              + String.valueOf(edVerificationChecklistCargo.getEffBeginDt())
              + edVerificationChecklistCargo.getTypeOfAssistanceCd()
              + edVerificationChecklistCargo.getVclDetailRef()
              + edVerificationChecklistCargo.getVclTypeCd()
              + "";

      filterMap.put(filterMapKey, edVerificationChecklistCargo);
    }
    updList = new ArrayList<EdVerificationChecklistCargo>(filterMap.values());
    return updList.toArray(new EdVerificationChecklistCargo[updList.size()]);
  }

  /**
   * Copies one rules ClientShare into an EdMaClientShareCargo for the case. The client share start
   * and end dates must be set, since their times are read directly; they are stored with the time
   * of day removed. For client share type "A", the ACA excess income is then replaced from the
   * matching eligibility cargo.
   */
  private EdMaClientShareCargo unloadClientShareDetails(ClientShare clientShareObj,
      long caseNumber, List<EdEligibilityCargo> edCargoBig) {
    EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();

    edMaClientShareCargo.setCaseNum(caseNumber);
    edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());
    edMaClientShareCargo.setIndvId(clientShareObj.getIndvId());

    edMaClientShareCargo.setCsStartDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj
        .getClientShareStartDate().getTime())));
    edMaClientShareCargo.setCsEndDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj
        .getClientShareEndDate().getTime())));

    edMaClientShareCargo.setLiabilityAmount(clientShareObj.getClientShareAmount());

    edMaClientShareCargo.setRemainingLiabilityAmt(clientShareObj.getRemClientShareAmount());
    edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());

    edMaClientShareCargo.setNonAcaExcessIncome(clientShareObj.getExcessIncome());
    edMaClientShareCargo.setAcaExcessIncome(clientShareObj.getExcessIncome());

    edMaClientShareCargo.setAcaAdjustedExcessIncome(clientShareObj.getAcaAdjustedExcessIncome());

    edMaClientShareCargo.setAdjustedExcessIncome(clientShareObj.getAdjustedExcessIncome());
    edMaClientShareCargo.setOffset(clientShareObj.getOffset());

    edMaClientShareCargo.setMedicalPayment(clientShareObj.getMedicalPaymentAmount());
    edMaClientShareCargo.setTypeOfAssistance(clientShareObj.getTypeOfAssistance().toString());

    // The unit flag is inverted: a share marked not included is written as "N", and any other
    // share as "Y".
    if (clientShareObj.getNotIncludedInClientShare()) {
      edMaClientShareCargo.setClientShareUnit("N");
    } else {
      edMaClientShareCargo.setClientShareUnit("Y");
    }

    edMaClientShareCargo.setFinanRespIndvList(clientShareObj.getFinanceResponsibleList());

    edMaClientShareCargo.setDeleteSw(clientShareObj.getDeleteSw());
    // Current eligibility interface indicator is passed as 'P'
    edMaClientShareCargo.setCurrentEligInt('P');
    // For client share type "A", take the ACA excess income from the matching eligibility cargo
    if ((((clientShareObj.getClientShareType()).equals("A")) && (edCargoBig != null)
        && (edCargoBig.size() > 0))) {
      // Scans every eligibility cargo built for the case. When several match on target person and
      // type of assistance, the benefit amount of the last one wins; on those rows this amount
      // holds the filing unit's excess income. With no match, the value set above stays.
      for (EdEligibilityCargo cargo : edCargoBig) {
        if ((cargo.getTargetPersonId().longValue() == clientShareObj.getIndvId())
            && (cargo.getTypeOfAssistanceCd().equals(clientShareObj.getTypeOfAssistance()
                .toString()))) {
          edMaClientShareCargo.setAcaExcessIncome(cargo.getBenefitAmt());
        }
      }

    }
    return edMaClientShareCargo;
  }

  /**
   * Creates a task with id alertID for the case unless TmTaskManager already reports an open task
   * with that id for the case. The placeholders are the case number and the due date as
   * yyyy-mm-dd. Any exception, including one from a null due date, is logged and not rethrown, so
   * the caller carries on.
   */
  public void generateTask(long caseNum, String alertID, Timestamp vclDuedt) {

    try {
      ArrayList placeValue = new ArrayList();
      TmITasks taskManager = TmTaskManager.getInstance();
      HashMap hshParams = new HashMap();

      TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
      taskStatusCargo.setTaskId(alertID);
      taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
      TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
      if (taskStatusCargos == null || taskStatusCargos.length == 0) {
        hshParams.put("CaseAppNumber", caseNum);
        hshParams.put("TaskId", alertID);
        placeValue.add(Long.valueOf(caseNum));

        java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
        placeValue.add(String.valueOf(vclDueDate));


        hshParams.put("PlaceHolders", placeValue);

        taskManager.createTasks(hshParams);
      }

    } catch (Exception e) {
      EDBCLogger.log("edbc", 6, " generateTask");
    }

  }

  /**
   *
   * This method persists the array of EdMaClientShareCargo held by the eligibility detail
   *
   * @param eligDetail
   * @param answer
   * @throws GenericRunTimeException
   * @throws GenericValidationException
   */
  public void writeClientShareDetails(EligDetail eligDetail, Map answer)
      throws GenericRunTimeException, GenericValidationException {


    // Persists the client share array in one insert; nothing happens when the array is null. In
    // batch mode, each cargo first gets the fixed batch user id.
    if (eligDetail.getArrEdMaClientShareCargo() != null) {
      EdMaClientShareCargo[] edMaClientShareCargoArr = eligDetail.getArrEdMaClientShareCargo();
      if (answer.get("CASE_RUN_MODE") != null
          && ((String) answer.get("CASE_RUN_MODE")).equals("BATCH")) {
        updateUserId(edMaClientShareCargoArr);
      }

      EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection();
      edMaClientShareCollection.setResults(edMaClientShareCargoArr);
      edMaClientShareCollection.insert(edMaClientShareCollection);
    }
  }

  /**
   * Returns true when the code matches, ignoring case, the name of one of the fifteen types of
   * assistance listed below; a null or unknown code returns false. unloadDataForMA uses it to
   * spare these types from the conversion-date delete flag.
   */
  public static boolean isAcaToa(String acaEnumToa) {
    boolean isAcaToa = false;

    // array of aca toas
    EnumTypes.EnumTypeOfAssistance acaEnumToas[] = {EnumTypes.EnumTypeOfAssistance.MA86, EnumTypes.EnumTypeOfAssistance.MA82,
        EnumTypes.EnumTypeOfAssistance.MA85, EnumTypes.EnumTypeOfAssistance.MA50, EnumTypes.EnumTypeOfAssistance.MA84,
        EnumTypes.EnumTypeOfAssistance.MA20, EnumTypes.EnumTypeOfAssistance.MA78, EnumTypes.EnumTypeOfAssistance.MA87,
        EnumTypes.EnumTypeOfAssistance.MA83, EnumTypes.EnumTypeOfAssistance.MA88, EnumTypes.EnumTypeOfAssistance.MA79,
        EnumTypes.EnumTypeOfAssistance.MA81, EnumTypes.EnumTypeOfAssistance.MA80, EnumTypes.EnumTypeOfAssistance.MA10,EnumTypes.EnumTypeOfAssistance.MA77};

    for (EnumTypes.EnumTypeOfAssistance toa : acaEnumToas) {
      if (toa.name().equalsIgnoreCase(acaEnumToa)) {
        isAcaToa = true;
        break;
      }
    }
    return isAcaToa;
  }

	/**
	 * Builds one checklist cargo from a rules Verification. The edgNum argument, not the
	 * verification's own number, becomes the cargo's EDG number, so callers choose whether a
	 * record follows the current eligibility row or keeps its old one. Program code, type of
	 * assistance and VCL code must be non-null, because their string forms are stored
	 * unconditionally. Optional dates are converted only when present.
	 */
	private EdVerificationChecklistCargo getEdVerifCheckListCargo(Verification verification, long edgNum, long caseNum)
			throws EDBCException, RulesException {
		EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo START for edgNum : " + edgNum + " Case No: : " + caseNum);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate sysDate = calendar.getDate();
		EdVerificationChecklistCargo edVrfCargo = new EdVerificationChecklistCargo();
		edVrfCargo.setCaseNum(caseNum);
		edVrfCargo.setDcRecBegDt(verification.getDcRecBegDt() != null
				? DateComparisons.getTimestamp(verification.getDcRecBegDt()) : null);
		edVrfCargo.setDcRecEndDt(verification.getDcRecEndDt() != null
				? DateComparisons.getTimestamp(verification.getDcRecEndDt()) : null);
		edVrfCargo.setDeleteBySupervisorInd(verification.getDeleteBySupervisorInd());
		edVrfCargo.setEdgNum(edgNum);
		edVrfCargo.setIndvId(verification.getVclIndvId());
		edVrfCargo.setPgmRequestDt(verification.getVclProgramRequestDt() != null
				? DateComparisons.getTimestamp(verification.getVclProgramRequestDt()) : null);
		edVrfCargo.setProgramCd(verification.getVclProgramCd().toString());
		edVrfCargo.setTypeOfAssistanceCd(verification.getVclTypeOfAssistance().toString());
		edVrfCargo.setValidSourceRcvDt(verification.getValidSourceRcvDt() != null
				? DateComparisons.getTimestamp(verification.getValidSourceRcvDt()) : null);
		edVrfCargo.setValidSourceRcvDt(verification.getValidSourceRcvDt() != null
				? DateComparisons.getTimestamp(verification.getValidSourceRcvDt()) : null);
		// The valid source list is upper-cased. An empty or null source is stored as null.
		edVrfCargo.setValidVrfList(StringUtils.isNotEmpty(verification.getValidVerificationSource())
				? verification.getValidVerificationSource().toUpperCase() : null);
		edVrfCargo.setVclDetailRef(verification.getVclDetailRef());
		edVrfCargo.setVclDueDt(verification.getVclDueDt() != null
				? DateComparisons.getTimestamp(verification.getVclDueDt()) : null);
		edVrfCargo.setVclRequestDt(verification.getVclRequestDt() != null
				? DateComparisons.getTimestamp(verification.getVclRequestDt()) : null);
		// The risk level is stored as the first character of its name. The enum constant that
		// prints as "NULL" counts as no risk level.
		if ((verification.getVclRiskLevelCd() != null)
				&& (!"NULL".equalsIgnoreCase(verification.getVclRiskLevelCd().toString())))
			edVrfCargo.setVclRiskLevelCd(verification.getVclRiskLevelCd().toString().charAt(0));
		edVrfCargo.setVclTypeCd(verification.getVclCode().toString());
		// Without an effective begin date, the cargo gets today's date from FwCalendar with the
		// time removed.
		edVrfCargo.setEffBeginDt(verification.getEffectiveBeginDt() != null
				? DateComparisons.getTimestamp(verification.getEffectiveBeginDt())
				: DateComparisons.nullifyTime(sysDate.getTimestamp()));
		edVrfCargo.setVclVoid(EdConvertUtil.setBooleanToChar(verification.isVclVoidSw()));
		edVrfCargo.setHistorySeq(verification.getHistorySeqNo());
		// The EDVCL reference table is looked up by VCL code. Both a null result and the
		// "NoValueFound" marker leave the reference table name unset.
		String refTableName = populateReferenceTableName(verification.getVclCode().toString());
		if ((refTableName != null) && (!"NoValueFound".equalsIgnoreCase(refTableName))) {
			edVrfCargo.setReferenceTableName(refTableName);
		}
		if (verification.getCreateDate() != null) {
			edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
		}

		if (verification.getUpdateDate() != null) {
			edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
		}
		if (verification.getArchiveDate() != null) {
			edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
		}
		if (verification.getVclInitialDueDt() != null) {
			edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
		}
		if (verification.getCoopDate() != null) {
			edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
		}
		if (verification.getDispositionDate() != null) {
			edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
		}
		if (verification.getProcessId() != null) {
			edVrfCargo.setProcessId(verification.getProcessId());
		}
		if (verification.getCreateUserId() != null) {
			edVrfCargo.setCreateUserId(verification.getCreateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		// A zero history navigation indicator is not copied, so the cargo keeps its default value.
		if (verification.getHistNavInd() != 0) {
			edVrfCargo.setHistNavInd(verification.getHistNavInd());
		}
		if (verification.getCreateDate() != null) {
			edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
		}

		if (verification.getUpdateDate() != null) {
			edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
		}
		if (verification.getArchiveDate() != null) {
			edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
		}
		if (verification.getVclInitialDueDt() != null) {
			edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
		}
		if (verification.getCoopDate() != null) {
			edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
		}
		if (verification.getDispositionDate() != null) {
			edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
		}
		if (verification.getProcessId() != null) {
			edVrfCargo.setProcessId(verification.getProcessId());
		}
		if (verification.getCreateUserId() != null) {
			edVrfCargo.setCreateUserId(verification.getCreateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		if (verification.getHistNavInd() != 0) {
			edVrfCargo.setHistNavInd(verification.getHistNavInd());
		}
		if (verification.getComments() != null) {
			edVrfCargo.setComments(verification.getComments());
		}
		if (verification.getDisplayItemCd() != null) {
			edVrfCargo.setDisplayItemCd(verification.getDisplayItemCd());
		}

		EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo END for Edge trace id : " + edgNum + " Case No: : "+ caseNum);
		return edVrfCargo;
	}

	/**
	 * Reads the REFERENCETABLEID column of the EDVCL reference table for the VCL code. An empty
	 * string becomes the "NoValueFound" marker and a null passes through. Any lookup failure is
	 * rethrown as a MAJOR EDBCException naming the table and code.
	 */
	private String populateReferenceTableName(String rVclCode) throws EDBCException, RulesException {
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName START ");
		String refData = null;
		String noValue = "NoValueFound";
		try {
			refData = ReferenceTableManager.getValueByColumn(true, "EDVCL", rVclCode, "REFERENCETABLEID");
			if ("".equals(refData))
				refData = noValue;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VclEntityWriter",
					"populateReferenceTableName()/Reference Table : EDVCL/" + rVclCode,
					"Exception reading reading the table", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName END ");
		return refData;
	}

	/**
	 * Adds the verification's person to the notice set in two cases. The first is a data type of
	 * "nf", "fin" or "res", in any case. The second is a data source of "DT" where the due date
	 * differs from highDate, or where the due and request dates both equal it. The dates are
	 * compared with highDate as java.util.Date values, so equality is by milliseconds. Any
	 * exception in the test is rethrown as a MINOR EDBCException.
	 */
	private void createDeterminationNotices(Set<String> Notice500MIndv, Verification vcllist, String userId)
			throws RulesException, EDBCException {
		EDBCLogger.debug("MAEligibilityWriter#createDeterminationNotices START ");
		try {
			if (((vcllist.getVclDataType() != null) && (("nf".equalsIgnoreCase(vcllist.getVclDataType()))
					|| ("fin".equalsIgnoreCase(vcllist.getVclDataType()))
					|| ("res".equalsIgnoreCase(vcllist.getVclDataType()))))
					|| ((("DT").equalsIgnoreCase(vcllist.getVclDataSource())) && (vcllist.getVclDueDt() != null)
							&& ((!vcllist.getVclDueDt().equals(new Date(highDate.getTime())))
									|| ((vcllist.getVclDueDt().equals(new Date(highDate.getTime())))
											&& (vcllist.getVclRequestDt().equals(new Date(highDate.getTime()))))))) {
				addPersonIdToNoticeMap(Notice500MIndv, vcllist.getVclIndvId());
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "MAEligibilityWriter", "createDeterminationNotices", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#createDeterminationNotices END ");
	}

	/**
	 * Adds the person id as a decimal string unless an equal string, ignoring case, is already
	 * present; a null set is ignored. For digit-only ids, the scan gives the same result as a
	 * plain Set.add.
	 */
	private void addPersonIdToNoticeMap(Set<String> Notice500MIndv, long indvId) {
		EDBCLogger.debug("MAEligibilityWriter#addPersonIdToNoticeMap START ");
		Boolean isPersonPresent = Boolean.valueOf(false);
		if (Notice500MIndv != null) {
			Iterator<String> indvItr = Notice500MIndv.iterator();
			while (indvItr.hasNext()) {
				if (indvItr.next().equalsIgnoreCase(String.valueOf(indvId))) {
					isPersonPresent = Boolean.valueOf(true);
					break;
				}
			}
			if (!isPersonPresent.booleanValue()) {
				Notice500MIndv.add(String.valueOf(indvId));
			}
		}
		EDBCLogger.debug("MAEligibilityWriter#addPersonIdToNoticeMap END ");
	}

	/**
	 * Requests determination notices for all collected persons in one MedicaidEligibilityBO call.
	 * Ids are joined with commas in the set's iteration order, so "101" and "205" may give
	 * "101,205". The call is made only when the set is non-empty and the case has a row from the
	 * "findByCaseNumMaxBnftMonth" query. A blank userId is replaced by the fixed id "CS1300".
	 */
	private void createNotice500M(Set<String> personIds, String userId, long caseNum, Timestamp edm)
			throws EDBCException {
		EDBCLogger.debug("MAEligibilityWriter#createNotice500M START ");
		MedicaidEligibilityBO medELigBo = new MedicaidEligibilityBO();
		try {
			StringBuffer allIndvIds = new StringBuffer();

			if ((personIds != null) && (personIds.size() > 0)) {
				for (String indv : personIds)

				{
					if (allIndvIds.length() > 0) {
						allIndvIds.append(",");
					}
					allIndvIds.append(indv);
				}

				DcMaBenefitMonthsCollection dcmaBeneCol = new DcMaBenefitMonthsCollection();
				DcMaBenefitMonthsCargo dcMaBeneCargo = new DcMaBenefitMonthsCargo();

				dcMaBeneCargo.setCaseNum(caseNum);
				dcmaBeneCol.add(dcMaBeneCargo);

				DcMaBenefitMonthsCargo[] dcMaBenefitArray = (DcMaBenefitMonthsCargo[]) dcmaBeneCol
						.select("findByCaseNumMaxBnftMonth");
				if ((dcMaBenefitArray != null) && (dcMaBenefitArray.length > 0)) {
					if ((StringUtils.isNotEmpty(userId)) && (StringUtils.isNotEmpty(allIndvIds.toString()))) {
						medELigBo.createDeterminationNotices(allIndvIds.toString(), caseNum, edm, userId);
					} else {
						medELigBo.createDeterminationNotices(allIndvIds.toString(), caseNum, edm, "CS1300");
					}
				}

			}

		} catch (EDBCException edbce) {

			// EDBCExceptions pass through unchanged; every other exception is wrapped as a MINOR
			// EDBCException.
			throw edbce;

		} catch (Exception e) {

			throw new EDBCException(EDBCException.MINOR, "MAEligibilityWriter", "createNotice500M", e);

		}

		EDBCLogger.debug("MAEligibilityWriter#createNotice500M END ");
	}
	
	/**
	 * Builds one missing-information cargo, with program code "MA", for each MissingInfoDetails of
	 * every person in the filing unit. The list is returned even when it is empty or the unit has
	 * no persons. Any failure is rethrown as a MAJOR EDBCException. unloadDataForMA places the
	 * records of earlier units after these.
	 */
	private List<EdMissingInformationCargo> unloadMissingInfoDetails(FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws EDBCException {
		EDBCMAPERFORMANCELogger.debug("Entering insertMissingInformationData");		
		EDBCLogger.debug("Entering insertMissingInformationData");		
		EdMissingInformationCargo[] arrEdMissingInformationCargo = null;		
		List<EdMissingInformationCargo> edMissingInformationCargoLst = new ArrayList<>();		
		try {
			if (filingUnit.getFilingUnitPersonList() != null
					&& filingUnit.getFilingUnitPersonList().size() > 0) {
				for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
					List<MissingInfoDetails> missingInfoDetailsList = filingUnitPerson.getMissingInfoDetailsList();
					if (missingInfoDetailsList != null
							&& missingInfoDetailsList.size() > 0) {
						for (MissingInfoDetails missingInfoDetails : missingInfoDetailsList) {
							EdMissingInformationCargo edMissingInformationCargo = new EdMissingInformationCargo();
							edMissingInformationCargo = setDataForMissingInfo(
									edMissingInformationCargo, missingInfoDetails);
							edMissingInformationCargoLst.add(edMissingInformationCargo);
						}
					}
				}
				arrEdMissingInformationCargo = edMissingInformationCargoLst.toArray(
						new EdMissingInformationCargo[edMissingInformationCargoLst
								.size()]);
			}
		} catch (Exception ex) {
			throw new EDBCException(EDBCException.MAJOR, "MissingInfoWriter", "insertMissingInformationData",ex.getMessage(), ex);
		}
		
		EDBCLogger.debug("Exiting insertMissingInformationData");	
		EDBCMAPERFORMANCELogger.debug("Exiting insertMissingInformationData");
		return edMissingInformationCargoLst;

	}
	
	/**
	 * Fills the given cargo from the detail and returns the same object; a null detail returns the
	 * cargo unchanged. The page id is copied only when it is non-empty.
	 */
	private EdMissingInformationCargo setDataForMissingInfo(
			EdMissingInformationCargo edMissingInformationCargo,
			MissingInfoDetails missingInfoDetails) {
		if (missingInfoDetails != null) {
			edMissingInformationCargo.setCaseNum(missingInfoDetails.getCaseNum());
			edMissingInformationCargo.setElementId(missingInfoDetails
					.getElementId());
			edMissingInformationCargo.setIndvId(missingInfoDetails.getIndvId());
			edMissingInformationCargo.setProgramCd("MA");
			if (StringUtils.isNotEmpty(missingInfoDetails.getPageId()))
				edMissingInformationCargo.setPageId(missingInfoDetails.getPageId());
		}
		return edMissingInformationCargo;
	}

	/**
	 * Assigns due dates to checklist cargos in place and returns the cargos it keeps. A cargo with
	 * no request date, no due date and void switch 'N' is added once per matching program row. Its
	 * due date is normally ten days after the next working day following the run date, moved to a
	 * working day; some program and prior-code cases take the later of that date and 30 or 45 days
	 * after the program application date. A cargo with no request date and any other state is kept
	 * unchanged. A cargo that already has a request date is left out of the result.
	 */
	private List<EdVerificationChecklistCargo> updateEdVCL(EdEligibilityCargo edEligibilityCargo,
			List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo, long caseNum, Timestamp edm, Timestamp runDt)
			throws FrameworkException, ApplicationException {
		EDBCLogger.debug("MAEligibilityWriter#updateEdVCL START ");
		try {
			DcCaseProgramCargo[] arrDcCaseProgramCargo =  getDcCaseProgramCargoByCaseNumAndEdm(caseNum, edm);
			Timestamp tsPrintDt = runDt;
			int j;
			List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList();
			int iLength = 0;
			if (arrEdVerificationChecklistCargo != null){
				iLength = arrEdVerificationChecklistCargo.size();
			}
			
			Timestamp tsProgAppDt = null;
			Timestamp tsProgAppDtPlus30 = null;
			Timestamp tsProgAppDtPlus45 = null;
			Timestamp tsVCLRequestDt = null;
			Timestamp tsVCLRequestDtPlus10 = null;
			String priorMedCd = "";
			String priorMedSeqNum = "";
			// The prior medical code and sequence number are read once, before the loop. With a
			// null eligibility cargo they stay empty strings.
			if (edEligibilityCargo != null) {
				priorMedCd = edEligibilityCargo.getPriorMedicalCd();
				priorMedSeqNum = String.valueOf(edEligibilityCargo.getPriorMaSeqNum());
			}

			for (int i = 0; i < iLength; i++) {
				if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() == null) {
					if (arrEdVerificationChecklistCargo.get(i).getVclDueDt() == null
							&& arrEdVerificationChecklistCargo.get(i).getVoidSw() == 'N') {
						
						if (arrDcCaseProgramCargo != null && arrDcCaseProgramCargo.length > 0) {
							for (j = 0; j < arrDcCaseProgramCargo.length; j++) {
								// A program row qualifies when its program code matches, ignoring
								// case, and either its prior Medicaid code is "P0" or its prior MA
								// sequence number equals the eligibility cargo's.
								if (((arrEdVerificationChecklistCargo.get(i)).getProgramCd())
										.equalsIgnoreCase(arrDcCaseProgramCargo[j]
												.getProgCd())) {
									if (("P0").equals(arrDcCaseProgramCargo[j].getPriorMedicaidCd())
											|| priorMedSeqNum.equalsIgnoreCase(String.valueOf(arrDcCaseProgramCargo[j].getPriorMaSeqNum()))) {
										String progCd = arrEdVerificationChecklistCargo.get(i).getProgramCd();
										tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();
										// The application date plus 30 days is moved to a working
										// day. The application date plus 45 days is used as
										// computed, without that shift.
										tsProgAppDtPlus30 = DateComparisons
												.addDays(tsProgAppDt, 30);
										tsProgAppDtPlus45 = DateComparisons
												.addDays(tsProgAppDt, 45);
										// Move the due date forward to the next working day
										while (DateComparisons
												.isNonWorkingDay(tsProgAppDtPlus30)) {
											tsProgAppDtPlus30 = DateComparisons
													.addDays(tsProgAppDtPlus30, 1);
										}

										if (arrEdVerificationChecklistCargo.get(i)
												.getVclRequestDt() != null) {
											tsVCLRequestDt = arrEdVerificationChecklistCargo
													.get(i).getVclRequestDt();
										} else {
											// Starts from the run date's calendar day plus one.
											// Example: a Friday run gives Saturday, which the loop
											// below moves to Monday; Monday plus ten days is a
											// Thursday, which stays as the due date.
											tsVCLRequestDt = DateComparisons
													.getTimestamp(DateComparisons
															.getStringDateWithZero(tsPrintDt));
											tsVCLRequestDt = DateComparisons
													.addDays(tsVCLRequestDt, 1);
										}

										if (tsVCLRequestDt != null) {
											while (DateComparisons
													.isNonWorkingDay(tsVCLRequestDt)) {
												tsVCLRequestDt = DateComparisons
														.addDays(tsVCLRequestDt, 1);
											}
										}
										tsVCLRequestDtPlus10 = tsVCLRequestDt;
										if (tsVCLRequestDtPlus10 != null) {
											tsVCLRequestDtPlus10 = DateComparisons
													.addDays(tsVCLRequestDtPlus10, 10);
											while (DateComparisons
													.isNonWorkingDay(tsVCLRequestDtPlus10)) {
												tsVCLRequestDtPlus10 = DateComparisons
														.addDays(tsVCLRequestDtPlus10, 1);
											}
										}

										// The due date is set by the EDG number test below. For
										// program MA with prior code "P0", it is the later of the
										// application date plus 45 and the request date plus 10.
										// For other programs, it is the later of the application
										// date plus 30 and the request date plus 10. Outside that
										// test, it is the request date plus 10.
										if (String.valueOf(
												edEligibilityCargo.getEdgNum()).equals("IN")) {
											if (progCd.equalsIgnoreCase("MA")) {
												if ("P0".equalsIgnoreCase(priorMedCd)) {
													if (DateComparisons
															.dateGTDateInTimestamp(
																	tsProgAppDtPlus45,
																	tsVCLRequestDtPlus10))
														arrEdVerificationChecklistCargo.get(i)
																.setVclDueDt(tsProgAppDtPlus45);
													else
														arrEdVerificationChecklistCargo.get(i)
																.setVclDueDt(tsVCLRequestDtPlus10);
												} else if (!"P0".equalsIgnoreCase(priorMedCd)) {
													arrEdVerificationChecklistCargo.get(i)
															.setVclDueDt(tsVCLRequestDtPlus10);
												}
											} else if (DateComparisons
													.dateGTDateInTimestamp(
															tsProgAppDtPlus30,
															tsVCLRequestDtPlus10))
												arrEdVerificationChecklistCargo.get(i)
														.setVclDueDt(tsProgAppDtPlus30);
											else
												arrEdVerificationChecklistCargo.get(i)
														.setVclDueDt(tsVCLRequestDtPlus10);
										} else {
											arrEdVerificationChecklistCargo.get(i)
													.setVclDueDt(tsVCLRequestDtPlus10);
										}

										alEdVclDraft
												.add(arrEdVerificationChecklistCargo.get(i));

									}
								}
							}
						}
					} else {
						// Records that already have a due date, or whose void switch is not 'N',
						// are kept as they are.
						alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));
					}
				}
			}

			EDBCLogger.debug("MAEligibilityWriter#updateEdVCL END");
			return alEdVclDraft;
		} catch (DataException de) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, de);
			throw new FrameworkException(de.getErrorProfile());
		} catch (EDBCException ee) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
			throw new FrameworkException(ee.getErrorProfile());
		}
	}
	
	
	
   /**
    * Sorts the filing unit's verifications for one data type ("nf", "res", "fin" or "cp") into
    * add, update and delete lists. It fills in dates on the add and update cargos through
    * updateEdVCLforMA and merges all three lists into the arrays held on eligDetail. Only
    * verifications whose type of assistance equals the eligibility cargo's take part.
    * unloadDataForMA calls it once per data type for each processed filing unit, so the arrays
    * grow across calls.
    */
   private void unloadVerificationDetails(FilingUnit filingUnit, 
                                          String sDataType,EdEligibilityCargo edEligibilityCargo, Case caseObj,
                                          Set<String> Notice500MIndv,String userId, EligDetail eligDetail) throws EDBCException, RulesException, FrameworkException, ApplicationException{
       EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetails START for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseObj.getCaseNumber());		
       EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetails START for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseObj.getCaseNumber());		
       long caseNum = new Double(caseObj.getCaseNumber()).longValue(); 
       EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" FU TOA :"+ filingUnit.getTypeOfAssistance());
       List<Verification> verfList = filingUnit.getFilingUnitVerificationList();
      
       EDBCLogger.debug("Alex verifList"+ verfList);


       if(verfList != null && verfList.size() > 0 ){

          List<EdVerificationChecklistCargo> addEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
          List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
          List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();

       for(Verification verfObj : verfList){
             EDBCLogger.debug("EDELIG TOA "+ edEligibilityCargo.getTypeOfAssistanceCd()+" VCL TOA :"+ verfObj.getVclTypeOfAssistance());
		    // EnumTypeOfAssistance.valueOf needs the eligibility cargo's type of assistance code
		    // to be a valid constant name. That code is set only when the filing unit has a type
		    // of assistance.
		    if(verfObj.getVclTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.valueOf(edEligibilityCargo.getTypeOfAssistanceCd()))){
                // For New VCL - DT and vcl_data_source = 'DT'

                if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && ("DT".equalsIgnoreCase(verfObj.getVclDataSource()))
                && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())))){

                   // A "DT" record whose due date is not highDate is inserted under the current
                   // EDG number when its action is "I". With "U" or "D" and the same EDG number,
                   // it goes to the update list, even for "D". Only "U" records are checked for
                   // notices.
                   if("I".equalsIgnoreCase(verfObj.getDbAction())){
                      EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                      createDeterminationNotices(Notice500MIndv, verfObj,userId);
                      addEdVrfRecordList.add(edVrfCargo);
                   }
                   else if(("U".equalsIgnoreCase(verfObj.getDbAction()) || "D".equalsIgnoreCase(verfObj.getDbAction())) && verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()){
                        // The verification's own EDG number is used; this branch is reached only
                        // when it equals the eligibility cargo's number.
                        EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
                        if(!"D".equalsIgnoreCase(verfObj.getDbAction())){
                           createDeterminationNotices(Notice500MIndv, verfObj,userId);
                        }
                        updateEdVrfRecordList.add(edVrfCargo);                   
                   }
                }

               // For New VCL - PV and vcl_data_source = 'PV'

                else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "PV".equalsIgnoreCase(verfObj.getVclDataSource())
                   && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){
                   // Check for Same EdgNum

                   if( verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()) {

                      // For "PV" records with the same EDG number, "D" goes to the delete list and
                      // "U" to the update list. Other actions are ignored.
                      if("D".equalsIgnoreCase(verfObj.getDbAction())){
                            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                            deleteEdVrfRecordList.add(edVrfCargo);
                      }                     
                      else if ("U".equalsIgnoreCase(verfObj.getDbAction())){
                             EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                             updateEdVrfRecordList.add(edVrfCargo);
                      }     
                   }   
                }

               // For New VCL where found it in Edge, which already have due and request date
               else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "DT".equalsIgnoreCase(verfObj.getVclDataSource())
                  && verfObj.getVclDueDt() != null && verfObj.getVclDueDt().equals(new Date(highDate.getTime())) && verfObj.getVclRequestDt() != null && verfObj.getVclRequestDt().equals(highDate) && verfObj.getEdgNum() == edEligibilityCargo.getEdgNum()
                  && ("U".equalsIgnoreCase(verfObj.getDbAction()))  && verfObj.getVclRequestDt() != null){

                  // A "DT" record whose due and request dates both hold highDate, with the same
                  // EDG number and action "U", is checked for notices and added to the update
                  // list, so updateEdVCLforMA can reset its dates.
                  createDeterminationNotices( Notice500MIndv, verfObj,userId);
                  EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, edEligibilityCargo.getEdgNum(), caseNum);
                  updateEdVrfRecordList.add(edVrfCargo);

               }


          }
       }
          // The three blocks below only write each list's key fields to the debug log.
          if(updateEdVrfRecordList!= null)
          {
              EDBCLogger.debug("updateEdVrfRecordList from unloadVerificationDetails size : " + updateEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList)
              {
                  EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }
          }
          if(deleteEdVrfRecordList!= null)
          {
              EDBCLogger.debug("deleteEdVrfRecordList from unloadVerificationDetails size : " + deleteEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : deleteEdVrfRecordList)
              {
                  
                 EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }	   
          }
          if(addEdVrfRecordList!= null)
          {
              EDBCLogger.debug("addEdVrfRecordList from unloadVerificationDetails size : " + addEdVrfRecordList.size());
              
              for(EdVerificationChecklistCargo cargo : addEdVrfRecordList)
              {
                  EDBCLogger.debug("cargo"+cargo.getCaseNum());
                  EDBCLogger.debug("cargo"+cargo.getIndvId());
                 EDBCLogger.debug("cargo"+cargo.getEdgNum());
                 EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
                 EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
                 EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
                 EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
              }	   
          }
          if(addEdVrfRecordList!=null && addEdVrfRecordList.size()>0){
             // updateEdVCLforMA sets the dates on these cargos in place, and that is how the dates
             // reach eligDetail below. The case EDM and run dates are converted to Timestamps for
             // the call.
             updateEdVCLforMA(edEligibilityCargo, addEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
          }
          if(updateEdVrfRecordList!= null && updateEdVrfRecordList.size()>0){
             // Update Edge Verification List records

             updateEdVCLforMA(edEligibilityCargo, updateEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
          }
          // New records are placed first and the records already held after them. Each array is
          // replaced even when nothing was added. Without an eligDetail the lists are dropped.
          if(eligDetail != null)
          {
            if(eligDetail.getArrAddEdVerfChecklistCargo() != null && eligDetail.getArrAddEdVerfChecklistCargo().length >0)
            {
              addEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
            }
            eligDetail.setArrAddEdVerfChecklistCargo(addEdVrfRecordList.toArray(new EdVerificationChecklistCargo[addEdVrfRecordList.size()]));
            
            if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length >0)
            {
              updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
            }
            eligDetail.setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]));
            
            if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length >0)
            {
              deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
            }
            eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
          }
          
       }

       EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetails END for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseNum);
       EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetails END for Edge trace id : " + edEligibilityCargo.getEdgNum() + " Case No: : " + caseNum);
   }
   
   /**
    * Handles one verification of a filing unit marked for verification deletion. Only a
    * verification whose type of assistance equals the filing unit's is used. "DT" records are
    * ignored, and "PV" records go to the delete or update list by their "D" or "U" action. "db"
    * records are deleted when they have no request date; otherwise they are updated with
    * delete-by-supervisor 'D'. The eligibility cargo may be null here, because it is only logged
    * and passed to updateEdVCLforMA, which allows that.
    */
   private void unloadVerificationDetailsforDeletion(FilingUnit filingUnit, 
           String sDataType,EdEligibilityCargo edEligibilityCargo, Case caseObj,
           Set<String> Notice500MIndv,String userId, EligDetail eligDetail, Verification verfObj) throws EDBCException, RulesException, FrameworkException, ApplicationException {
EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion START for Edge trace id : " + " Case No: : " + caseObj.getCaseNumber());		
EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion START for Edge trace id : " + " Case No: : " + caseObj.getCaseNumber());		
long caseNum = new Double(caseObj.getCaseNumber()).longValue(); 
EDBCLogger.debug("EDELIG TOA "+ (edEligibilityCargo != null ? edEligibilityCargo.getTypeOfAssistanceCd() : null)+" FU TOA :"+ filingUnit.getTypeOfAssistance());

  List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
  List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();


             EDBCLogger.debug("EDELIG TOA "+ (edEligibilityCargo != null ? edEligibilityCargo.getTypeOfAssistanceCd() : null)+" VCL TOA :"+ verfObj.getVclTypeOfAssistance());
         if(verfObj.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())){
         // For New VCL - DT and vcl_data_source = 'DT': nothing to do here

         if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && ("DT".equalsIgnoreCase(verfObj.getVclDataSource()))
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())))){

         }

         // For New VCL - PV and vcl_data_source = 'PV'
         else if(verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "PV".equalsIgnoreCase(verfObj.getVclDataSource())
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){

         if("D".equalsIgnoreCase(verfObj.getDbAction())){
         // Delete record here
         EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
         deleteEdVrfRecordList.add(edVrfCargo);
         } 
         else if ("U".equalsIgnoreCase(verfObj.getDbAction())){                     

         EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
         updateEdVrfRecordList.add(edVrfCargo);                           
         }                       

         }
         else if (verfObj.getVclDataType() != null && sDataType.equalsIgnoreCase(verfObj.getVclDataType()) && "db".equalsIgnoreCase(verfObj.getVclDataSource())
         && ( verfObj.getVclDueDt() == null || !verfObj.getVclDueDt().equals(new Date(highDate.getTime())) )){

         // if request date is null then delete else update

         if(verfObj.getVclRequestDt()==null)
         {
            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
            deleteEdVrfRecordList.add(edVrfCargo);
            // Marking the verification "UN" makes the final pass in unloadDataForMA skip it, so it
            // is not sent to the delete or update list a second time.
            verfObj.setDbAction("UN");
         }
         else{
            EdVerificationChecklistCargo edVrfCargo = getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNum);
            // A record that was already requested is kept, and marked 'D' for deletion by
            // supervisor instead of being removed.
            edVrfCargo.setDeleteBySupervisorInd('D');
            updateEdVrfRecordList.add(edVrfCargo);
            verfObj.setDbAction("UN");
         }



         }



         }


          if(updateEdVrfRecordList!= null)
          {
      EDBCLogger.debug("updateEdVrfRecordList from unloadVerificationDetailsforDeletion size : " + updateEdVrfRecordList.size());
      
      for(EdVerificationChecklistCargo cargo : updateEdVrfRecordList)
      {
          EDBCLogger.debug("cargo"+cargo.getIndvId());
         EDBCLogger.debug("cargo"+cargo.getEdgNum());
         EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
         EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
         EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
         EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      }
   }
   if(deleteEdVrfRecordList!= null)
   {
      EDBCLogger.debug("deleteEdVrfRecordList from unloadVerificationDetailsforDeletion size : " + deleteEdVrfRecordList.size());
      
      for(EdVerificationChecklistCargo cargo : deleteEdVrfRecordList)
      {
          
         EDBCLogger.debug("cargo"+cargo.getIndvId());
         EDBCLogger.debug("cargo"+cargo.getEdgNum());
         EDBCLogger.debug("cargo"+cargo.getVclTypeCd());
         EDBCLogger.debug("cargo"+cargo.getVclDetailRef());
         EDBCLogger.debug("cargo"+cargo.getEffBeginDt());
         EDBCLogger.debug("++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
      }	   
   }

   // Only the update list gets its dates filled in. Delete records are written as built.
   if(updateEdVrfRecordList!= null && updateEdVrfRecordList.size()>0){
      // Update Edge Verification List records
      updateEdVCLforMA(edEligibilityCargo, updateEdVrfRecordList, caseNum, DateComparisons.getTimestamp(caseObj.getEdmDate()), DateComparisons.getTimestamp(caseObj.getRunDate()),filingUnit);
   }

   // Only the update and delete arrays are merged, with new records first. The add array is left
   // as it was.
   if(eligDetail != null)
   {
      if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length >0)
      {
      updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
      }
      eligDetail.setArrUpdateEdVerfChecklistCargo(updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]));
      
      if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length >0)
      {
      deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
      }
      eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
   }

EDBCLogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion END for Edge trace id : " + verfObj.getEdgNum() + " Case No: : " + caseNum);
EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadVerificationDetailsforDeletion END for Edge trace id : " + verfObj.getEdgNum() + " Case No: : " + caseNum);
   }
	
	

	/**
	 * Default Constructor.
	 * @throws EDBCException
	 */
	public MAEligibilityWriter() throws EDBCException
	{
		
		// highDate is parsed here from the fixed string. A parse failure is rethrown as a MAJOR
		// EDBCException, so no writer exists with the epoch value the field starts with.
		try{
			highDate = DateComparisons.getTimestamp("12/31/9999");	
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "MAEligibilityWriter", "contructor", e);
		}
		
		
	}
		
	
	/**
	 * Unloads details for MA program.
	 * @param caseEntity
	 * @param maEgDateModule
	 * @param edgNumMap
	 * @param userId
	 * @param answer
	 * @param prevEdMaClientShareCargoLst
	 * @return
	 * @throws EDBCException
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public EligDetail unloadDataForMA(Case caseEntity, MAEgDateModule maEgDateModule, Map<Long, EdEdgNumAllotmentCargo> edgNumMap,
			String userId, Map<String, Object> answer
			,ArrayList<EdMaClientShareCargo> prevEdMaClientShareCargoLst) throws EDBCException,ApplicationException,
			FrameworkException,Exception
	{
		// Walks the case's filing units, builds the cargo records for every processed unit not
		// marked do-not-process, and returns them on a new EligDetail. Each unit gets a new EDG
		// trace id that ties its eligibility, individual, date-specific, penalty, notice and
		// budget rows together. Verification records are gathered per unit, and again in a final
		// pass over all persons. Notices, client shares and the refugee check run once, after the
		// loop.
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadDataForMA START");
		EDBCLogger.debug("MAEligibilityWriter#unloadDataForMA START");
		List<FilingUnit> filingUnitList = null;
		List<FilingUnitPerson> filingUnitPersonList = null;
		Person person = null;
		EligDetail eligDetail = new EligDetail();
		EdEligibilityCargo edEligibilityCargo = null;

		EdIndvDateSpecificCargo edIndvDateSpec = null;
		List<EdIndvDateSpecificCargo> edIndvDateSpecList = null;
		List<EdEligibilityCargo> edEligibilityCargoList = null;
		List<EdIndvEligibilityCargo> edIndvEligibilityCargoList = null;
		List<EdIndvNoticeReasonsCargo> edIndvNoticeReasonsCargoList = null;
		List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList = null;
		List<EdIndvMaBudgetCargo> edIndvMaBudgetCargoLst = new ArrayList<EdIndvMaBudgetCargo>();
		List<EdIndvIncDtlsCargo> edIndvIncDtlsCargoLst = new ArrayList<EdIndvIncDtlsCargo>();
		List<EdEligAcaBudgetCargo> edEligAcaBudgetCargoLst = new ArrayList<EdEligAcaBudgetCargo>(); 
		List<EdMaClientShareCargo> edMaClientShareCargoList = null ;
		List<EdMaClientShareCargo> updateEdMaClientShareCargoList = null;

		EdIndvEligibilityCargo edIndvEligibilityCargo = null;

		List<EdIndvPenaltiesCargo> edIndvPenaltiesCargoList = null; 
		EdIndvPenaltiesCargo edIndvPenaltiesCargo = null; 

		EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
		EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = null;
		List<Long> cgIndvList = new ArrayList<Long>();
		// Counts filing units per type of assistance code across the whole case, so units with the
		// same code get group numbers 1, 2, 3 in loop order.
		Map<String,Integer> groupNumMap = new HashMap<String,Integer>();

		filingUnitList = caseEntity.getFilingUnitList();

		MAEgDataReader maEgDataReader = new MAEgDataReader();

		long edgTraceId = 0;
		long caseNumber = 0;

		Timestamp edm = null;		
		// These sets span all filing units and are never cleared, so the adult and child counts
		// stored on each eligibility row include certified persons from units handled earlier.
		// Example: if unit one certifies adult 101 and unit two certifies adult 102, unit two
		// stores two adults.
		Set<Long> adultIdvSet = new HashSet<Long>();
		Set<Long> childIdvSet = new HashSet<Long>();
		Timestamp tsRunDt = null;
		Timestamp pgmMaxMonth = null;
		Timestamp pgmMinMonth = null;
		
		// Holds the target person's patient obligation. It is set only when a target person is
		// visited, so a unit without one keeps the previous unit's value.
		double obligationAmount=0;
		try
		{	
			edEligibilityCargoList = new ArrayList<EdEligibilityCargo>();
			edIndvEligibilityCargoList = new ArrayList<EdIndvEligibilityCargo>();
			edIndvNoticeReasonsCargoList = new ArrayList<EdIndvNoticeReasonsCargo>();
			edEligNoticeReasonsCargoList = new ArrayList<EdEligNoticeReasonsCargo>();
			edIndvPenaltiesCargoList = new ArrayList<EdIndvPenaltiesCargo>();

			// The MA program's max and min months come from the date module with their time
			// removed. Without a module, both stay null.
			if(maEgDateModule != null){
				EDBCLogger.debug("maEgDateModule is not null");
				pgmMaxMonth = maEgDateModule.getMaxMonthsForPgmMA("MA"); 
					if(null != pgmMaxMonth){
						pgmMaxMonth = DateComparisons.nullifyTime(pgmMaxMonth);
					}
				pgmMinMonth = maEgDateModule.getMinMonthsForPgmMA("MA");
					if(null != pgmMinMonth){
						pgmMinMonth = DateComparisons.nullifyTime(pgmMinMonth);
					}
			}
			
			// Collects, across all units, the person ids that need a determination notice.
			// createNotice500M consumes the set once, after the loop.
			Set<String>	Notice500MIndv = new HashSet<String>();
			// Reference EDG numbers must be set before the loop, because each unit's parent number
			// is read from them below.
			populateRefEdgNum(filingUnitList);

			caseNumber = caseEntity.getCaseNumber();			

			// The EDM with its time removed is the reference for every span, penalty and payment
			// date test below.
			edm = new Timestamp(caseEntity.getEdmDate().getTime());

			edm = DateComparisons.nullifyTime(edm);
			edIndvDateSpecList = new ArrayList<EdIndvDateSpecificCargo>();

			for (FilingUnit filingUnit : filingUnitList) 
			{
				// Only units that were processed by rules and not flagged do-not-process produce
				// rows. The deletion handling further down runs for every unit.
				if(filingUnit.isFilingUnitProcessed() && !filingUnit.isDoNotProcessFU())
				{
					String programCd = filingUnit.getProgram().toString();


					tsRunDt = DateComparisons.getTimestamp(caseEntity.getRunDate());

					edEligibilityCargo = new EdEligibilityCargo();

					edEligibilityCargo.setPriorMaSeqNum(caseEntity.getPriorMaSeqNum());

					// A fresh trace id from MAEgDataReader identifies this unit's rows.
					edgTraceId = maEgDataReader.getMaxEdgTraceId();

					EDBCLogger.debug("Case No : " + caseNumber + " Edge Trace Id : " + edgTraceId + " Program code : " 
							+ programCd + " Prior Medicaid Code : "+filingUnit.getPriorMedicaidCode());
					EDBCLogger.debug("tsRunDt : "+tsRunDt +" pgmMaxMonth : "+pgmMaxMonth);

					edEligibilityCargo.setCaseNum(caseNumber);

					edEligibilityCargo.setProgramCd(programCd);


					// The expedited switch records whether the case allows adverse action: 'Z'
					// when it does, 'X' when it does not.
					if(caseEntity.isAdverseActionAllowed()){
						edEligibilityCargo.setFsExpeditedSw('Z');
					}
					else{
						edEligibilityCargo.setFsExpeditedSw('X');
					}

					//1.	PriorMedicalCd
					if (EnumTypes.EnumPriorMedicaidCode.NULL != filingUnit.getPriorMedicaidCode())
					{
						edEligibilityCargo.setPriorMedicalCd(filingUnit.getPriorMedicaidCode().toString());
					}

					// For MA72, the copay starts as 10 when the unit's copay switch is set, and as
					// 0 otherwise. The copay steps near the end of the loop replace it.
					if(EnumTypes.EnumTypeOfAssistance.MA72.equals(filingUnit.getTypeOfAssistance())){
						if(filingUnit.isCopayIndSw()){  //copay switch set: copay is 10
							    edEligibilityCargo.setCopayAmt(10); 
							}
						else{      //else setting 0
							edEligibilityCargo.setCopayAmt(0.0);	
						}
					}

					//2.	BenefitAmt
					edEligibilityCargo.setBenefitAmt(filingUnit.getExcessIncome());
					//3.	DelayRsnCd
					edEligibilityCargo.setDelayRsnCd( filingUnit.getProgramSubGroup().toString());
					//4.	Fs165PercentTestReqSw
					edEligibilityCargo.setFs165PercentTestReqSw(EdConvertUtil.setBooleanToChar(maEgDataReader.getChangeReportCargoSwValue(caseNumber)));


					// Date-specific rows are built only for a unit with a target person.
					if(filingUnit.getTargetFilingUnitPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson() != null){


						edIndvDateSpec = new EdIndvDateSpecificCargo();
						// Denied spans that start in the EDM month get their reason adjusted
						// before rows are built. ED0130 is cleared when the unit's result is PS,
						// and ED0390 becomes ED0130. For an ACA unit, a span running exactly from
						// the EDM date to the month's last day is cleared when the result is PS.
						for (Span deniedSpan : filingUnit.getTargetFilingUnitPerson().getDeniedSpanList()) {
							if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate()))){

								if(deniedSpan.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0130))
								{
									if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.PS))
									{
										deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.NULL);
									}
								}
								else if(deniedSpan.getSpanDenialReason().equals(EnumTypes.EnumNoticeReason.ED0390))
								{
									deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
								}
								else if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
									if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate())) && 
											EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getLastDayOfMonth(new Date(edm.getTime())), deniedSpan.getSpanEndDate()))
											&& filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.PS))
									{
										deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.NULL);
									}
								}
							}
						}
						// Failed filing unit: replace all spans with one denied span for the EDM month
						if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL)){
							// Clearing the eligible spans means a failed unit writes no eligible
							// date-specific rows. Its only row is the single denied span for the
							// EDM month, with reason ED0130.
							filingUnit.getTargetFilingUnitPerson().getSpanList().clear();
							filingUnit.getTargetFilingUnitPerson().getDeniedSpanList().clear();
							Span deniedSpan = new Span();
							deniedSpan.setSpanStartDate(caseEntity.getEdmDate());
							deniedSpan.setSpanEndDate(DateUtilities.getLastDayOfMonth(caseEntity.getEdmDate()));
							deniedSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
							deniedSpan.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
							filingUnit.getTargetFilingUnitPerson().getDeniedSpanList().add(deniedSpan);
						}

						// Spans running exactly from the EDM date to the end of the month get
						// reason ED0130 when the unit failed with status DN or TN. The System.out
						// lines only trace values.
						for (Span eligSpan : filingUnit.getTargetFilingUnitPerson().getSpanList()) {
							System.out.println("The filing Unit "+filingUnit.getTypeOfAssistance());
							System.out.println("The target filing unit person "+filingUnit.getTargetFilingUnitPerson());
							System.out.println("Eligibility result code "+filingUnit.getEligibilityResultCode());
							System.out.println("Eligibility Status code "+filingUnit.getEligibilityStatusCode());
							System.out.println("Case EDM "+caseEntity.getEdmDate());
							System.out.println("edm.getTime "+edm.getTime());
							System.out.println("span start date "+eligSpan.getSpanStartDate());
							System.out.println("edm last day "+ DateUtilities.getLastDayOfMonth(new Date(edm.getTime())));
							System.out.println("span end date "+eligSpan.getSpanEndDate());
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(new Date(edm.getTime()), eligSpan.getSpanStartDate())) && 
									EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesEqualTo(DateUtilities.getLastDayOfMonth(new Date(edm.getTime())), eligSpan.getSpanEndDate())))
							{
								System.out.println(" :( :( :(");
								if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL) 
										&& (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN) ||
												filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))
								{
									System.out.println("Comes here becayse failed or terminated");
									eligSpan.setSpanDenialReason(EnumTypes.EnumNoticeReason.ED0130);
								}
							}
						}

						//Eligible spans ending in the EDM month
						for (Span eligSpan : filingUnit.getTargetFilingUnitPerson().getSpanList()) {
							// Each eligible span ending in the EDM month becomes a date-specific
							// row with highDate as its archive date; a failed DN or TN unit stamps
							// ED0130 on it. Example: with EDM in March, a span from January to the
							// last day of March gives one row.
							if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), eligSpan.getSpanEndDate()))){
								edIndvDateSpec = new EdIndvDateSpecificCargo();
								edIndvDateSpec.setCaseNum(caseNumber);
								edIndvDateSpec.setArchiveDt(highDate);
								edIndvDateSpec.setEdgTraceId(edgTraceId);
								edIndvDateSpec.setEligibilityBegDt(new Timestamp(eligSpan.getSpanStartDate().getTime()));
								edIndvDateSpec.setEligibilityEndDt(new Timestamp(eligSpan.getSpanEndDate().getTime()));
								edIndvDateSpec.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
								System.out.println("Here");
								if(filingUnit.getEligibilityResultCode().equals(EnumTypes.EnumEligibilityResultCode.FL) 
										&& (filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN) ||
												filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))
								{

									edIndvDateSpec.setDenialReason(EnumTypes.EnumNoticeReason.ED0130.toString());
								}
								edIndvDateSpecList.add(edIndvDateSpec);
							}
						}

						//Denied spans starting in the EDM month
						for (Span deniedSpan : filingUnit.getTargetFilingUnitPerson().getDeniedSpanList()) {
							// Each denied span starting in the EDM month becomes a row carrying
							// its denial reason, which must not be null here.
							if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), deniedSpan.getSpanStartDate())) )
							{

								edIndvDateSpec = new EdIndvDateSpecificCargo();

								edIndvDateSpec.setCaseNum(caseNumber);
								edIndvDateSpec.setArchiveDt(highDate);
								edIndvDateSpec.setEdgTraceId(edgTraceId);
								edIndvDateSpec.setEligibilityBegDt(new Timestamp( deniedSpan.getSpanStartDate().getTime()));
								edIndvDateSpec.setEligibilityEndDt(new Timestamp(deniedSpan.getSpanEndDate().getTime() ));
								edIndvDateSpec.setIndvId(filingUnit.getTargetFilingUnitPerson().getPersonID());
								edIndvDateSpec.setDenialReason(deniedSpan.getSpanDenialReason().toString());
								edIndvDateSpecList.add(edIndvDateSpec);
							}
						}
					}	

					// For an approved MA20 unit, the CEP switch is set when the application month
					// is the EDM month and the pregnancy ended in that month on or before the
					// application date. Example: an application on the 15th with an end on the
					// 10th gives 'Y'; an end on the 20th does not. The unit must have a target
					// person with a person record.
					if(filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MA20) && filingUnit.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)){
						if(DateUtilities.compareInMonthsEqualTo(caseEntity.getApplicationDate(), caseEntity.getEdmDate()).equals(EnumTypes.EnumYesNo.Y)){
							if(null != filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate()){
								if(DateUtilities.compareInMonthsEqualTo(caseEntity.getApplicationDate(),filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate()).equals(EnumTypes.EnumYesNo.Y)){
									if(DateUtilities.compareDatesLessThanEqualTo(filingUnit.getTargetFilingUnitPerson().getPerson().getPregTerminationDate(),caseEntity.getApplicationDate()).equals(EnumTypes.EnumYesNo.Y) ){
										edEligibilityCargo.setCepSw('Y');
									}
								}
							}
						}
					}

					// Start of Hook to set expedited determin date for MSP
					if((EnumTypes.EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()))
							|| (EnumTypes.EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) 
					   ){
						//we want to set expediteddeterm date as MSP requst date
						if(null != filingUnit.getTargetFilingUnitPerson().getPerson()){
							// For the four MSP types listed, the expedited determination date is
							// the target person's MSP request start date, when present.
							if(filingUnit.getTargetFilingUnitPerson().getPerson().getMspReqStrtDt() != null){
								edEligibilityCargo.setExpeditedDetermDt(new Timestamp(filingUnit.getTargetFilingUnitPerson().getPerson().getMspReqStrtDt().getTime()));
							}
						}
					}	

					// End of Hook to set expedited determin date for MSP


					//5.	CepSw
					if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA) && filingUnit.isCepFlag()  ){
						// Non-ACA units take the CEP switch from the unit flag. ACA units get it
						// only from the MA20 rule above.
						edEligibilityCargo.setCepSw('Y');	
					}

					// setting Verification Status FES
					if (filingUnit.getVerificationStatusFES() !=null && !filingUnit.getVerificationStatusFES().equals(""))
						edEligibilityCargo.setStfsEligRsltCd(String.valueOf(filingUnit.getVerificationStatusFES().getValue()));

					//6.	Applied date
					if (caseEntity.getApplicationDate()!=null)
						edEligibilityCargo.setApplicationDt(DateComparisons.nullifyTime(new Timestamp(caseEntity.getApplicationDate().getTime())));

					//7.	Request date
					if(caseEntity.getRequestDt()!=null)
						edEligibilityCargo.setRequestDt(DateComparisons.nullifyTime(DateComparisons.getTimestamp(caseEntity.getRequestDt())));
					
					edEligibilityCargo.setToaPriorityNum(filingUnit.getRank());
					
					
					// The run date serves as both the EDBC run date and the sign date.
					edEligibilityCargo.setEdbcRunDt(tsRunDt);  
					edEligibilityCargo.setSignDt(tsRunDt);

					// An EDM year of 10000 fails with validation code "4032" and a message naming
					// the program. The catch at the end logs the failure and rethrows it.
					if(edm == null || DateComparisons.getYYYY(edm) == 10000){
						List<String> alError = new ArrayList<String>();
						List<String> alPlaces = new ArrayList<String>();
						StringBuffer sb = new StringBuffer("|");
						sb.append(" Program Status Date or Application Date for ");
						sb.append(programCd);
						sb.append(" program is not valid");
						alError.add("4032");
						alPlaces.add(sb.toString());
						throw new GenericValidationException(alError, alPlaces);
					}

					if(filingUnit.getTypeOfAssistance() != EnumTypes.EnumTypeOfAssistance.NULL){
						// The type of assistance name is trimmed and upper-cased. A NULL type
						// leaves the code unset.
						edEligibilityCargo.setTypeOfAssistanceCd(filingUnit.getTypeOfAssistance().toString().trim().toUpperCase());
						EDBCLogger.debug("Type of assistance : "+edEligibilityCargo.getTypeOfAssistanceCd() +" for case No : "+caseNumber);
					}


					// CG size is the assistance unit size and EDG size is the filing unit size. A
					// failed non-financial result later sets EDG size to 0.
					edEligibilityCargo.setCgSize(filingUnit.getAssistanceUnitSize());

					edEligibilityCargo.setEdgSize(filingUnit.getFilingunitSize());


					// if the client share is decreased
					if(filingUnit.isClientShareDecreased().equals(EnumTypes.EnumYesNo.Y)){
						// 'D' marks a client share that decreased and 'I' an explicit no. Other
						// values leave the switch unset.
						edEligibilityCargo.setEidChangeSw('D');
					} else if(filingUnit.isClientShareDecreased().equals(EnumTypes.EnumYesNo.N)){
						 edEligibilityCargo.setEidChangeSw('I');
					}		

					// Setting Parent Edge number
					if(filingUnit.getRefEdgNum() > 0){
						// The parent number is the reference EDG number set by populateRefEdgNum,
						// or 0. writeEligibilityDetails uses it to link parent and child rows.
						edEligibilityCargo.setParNum(filingUnit.getRefEdgNum());
					}
					else {  //otherwise setting to 0
						edEligibilityCargo.setParNum(0);
					}

					
					//9.	Payment begin date
					edEligibilityCargo.setPaymentBegDt(new Timestamp(DateUtilities.getFirstDayOfMonth(edm).getTime()));
					
					//10.	HistoricalSw
					if (filingUnit.isEligActionCodeHistorical())
					{
						edEligibilityCargo.setHistoricalSw('Y');
					}
					else
					{
						edEligibilityCargo.setHistoricalSw('N');
					}


					if (filingUnit.isAdequateActionSw())
					{
						edEligibilityCargo.setAdequateNoticeReqSw('Y');
					}
					else 
					{
						edEligibilityCargo.setAdequateNoticeReqSw('N');
					}
		

			
					//	payment end date is set to the EDM month's last date if the EDM month is not the pgm max month
					if(!DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(edm),DateComparisons.getLastDayOfDate(pgmMaxMonth)))
					{
						// Outside the program max month, the payment end date is the last day of
						// the EDM month. The exception is when the target's max-run map holds a
						// date in the EDM month for this type of assistance; if the map has no
						// entry for the type, the twelve-month date is tested the same way. An
						// empty or missing map always sets the end date. Example: EDM January with
						// a map date in April gives an end on the last day of January, while a map
						// date in January leaves it open.
						EDBCLogger.debug("Last day of edm not equal to last day of span");
						//unless a MAX month already exists for this TOA in another month
						Map statusMap = filingUnit.getTargetFilingUnitPerson().getPerson().getMapForMAxRunTOA(); 
						System.out.println("unloader status map:: "+statusMap);
						
						Date twelveMonthEndDate = filingUnit.getTargetFilingUnitPerson().getPerson().getTwelveMonthDate();
						if(null!=statusMap && statusMap.size()>0){
						Date dateMapOfTOA = (Date)statusMap.get(filingUnit.getTypeOfAssistance().toString());
							if(null!=dateMapOfTOA){
								System.out.println("unloader max Date: "+dateMapOfTOA);
								if (DateUtilities.compareInMonthsEqualTo(dateMapOfTOA,edm).equals(EnumTypes.EnumYesNo.N)
										||DateUtilities.compareInMonthsEqualTo(dateMapOfTOA,edm).equals(EnumTypes.EnumYesNo.NULL)){
									edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
								}
							} else if(null != twelveMonthEndDate){
								System.out.println("Twelve Month unloader max Date: "+twelveMonthEndDate);
								if (DateUtilities.compareInMonthsEqualTo(twelveMonthEndDate,edm).equals(EnumTypes.EnumYesNo.N)
										||DateUtilities.compareInMonthsEqualTo(twelveMonthEndDate,edm).equals(EnumTypes.EnumYesNo.NULL)){
									edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
								}
							}else{
								edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
							}
						}else{
						edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
						}
					}

					//In a batch MA005 run for the pgm min month, the EEED is not unloaded
					if(caseEntity.getRunMode().equals(EnumTypes.EnumRunMode.BATCH)
							&& caseEntity.getTriggerCode().equals(EnumTypes.EnumTriggerCode.MA005)
							&& DateComparisons.dateEqualsDateInTimestamp(DateComparisons.getLastDayOfDate(edm),DateComparisons.getLastDayOfDate(pgmMinMonth)))
					{
						// A batch MA005 run in the program min month turns off EEED unloading on
						// the case itself. Nothing in this loop turns it back on, so it stays off
						// for the remaining units.
						caseEntity.setUnloadEeed(false);
					}

					// When EEED unloading is on and the EDM month is on or after the EEED month,
					// the payment end date is cleared, so the segment stays open.
					if(caseEntity.isUnloadEeed() && 
							(null != caseEntity.getEeedThisEdm()) &&
							DateComparisons.dateGTEQDateInTimestamp(
									DateComparisons.getFirstDayOfDate(new Timestamp(caseEntity.getEdmDate().getTime()))
									, DateComparisons.getFirstDayOfDate(new Timestamp(caseEntity.getEeedThisEdm().getTime()))))
					{

						EDBCLogger.debug("EEED: "+caseEntity.getEeedThisEdm()
								+" EDM: "+caseEntity.getEdmDate()
								+" Ongoing segment.");

						//ongoing segment: payment end date stays open
						edEligibilityCargo.setPaymentEndDt(null);
					}

					//Online run of a terminated program in its max month with a data change or a run-from date
					String tsRunEDBCFromDate = null;
					// The run-from date, if any, comes from the answer map as a string. Only its
					// presence matters below.
					if(answer.get("runEligibilityFrom") != null)
					{
						tsRunEDBCFromDate = (String) answer.get("runEligibilityFrom");
					}

					Timestamp minCaseChangeDt = null;
					// Only the from date of the first case data change row is used.
					DcCaseDataChangeCargo []  dcCaseDataChangeCargo = maEgDataReader.getDcCaseDataChangeCargoMA(caseNumber);

					if(dcCaseDataChangeCargo != null && dcCaseDataChangeCargo.length > 0 
							&& dcCaseDataChangeCargo[0].getCsDataChgFromDt() != null){
						minCaseChangeDt = dcCaseDataChangeCargo[0].getCsDataChgFromDt();
					}

					// This runs after the EEED step. For an online run of a terminated,
					// unrescinded program in its max month that has a data change or a run-from
					// date, it sets the payment end date back to the end of the EDM month.
					if(caseEntity.getRunMode().equals(EnumTypes.EnumRunMode.ONLINE)
							&& DateUtilities.compareInMonthsEqualTo(pgmMaxMonth, edm).equals(EnumTypes.EnumYesNo.Y)
							&& caseEntity.getProgramStsCd().equals(EnumTypes.EnumProgramStatus.TN)
							&& caseEntity.getProgRescindDt() == null
							&& (minCaseChangeDt != null || tsRunEDBCFromDate != null)
					  ){
						    edEligibilityCargo.setPaymentEndDt(DateComparisons.getLastDayOfDate(edm));
					}

					// Record begin is the first day of the EDM month. Record end follows the
					// payment end date only when one is set.
					edEligibilityCargo.setRecBeginDt(DateComparisons.getFirstDayOfDate(edm));
					// A benefit end date is filled from the payment end date when none is set yet.
					// The benefit date step below sets it again.
					if(null == edEligibilityCargo.getBenefitEndDt() && null != edEligibilityCargo.getPaymentEndDt())edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
					// This clears the end date on this unit's date-specific rows whenever this
					// unit's payment end date is open.
					for(EdIndvDateSpecificCargo cargo : edIndvDateSpecList){
						if(edEligibilityCargo.getPaymentEndDt()==null && cargo.getEdgTraceId() == edgTraceId){
							cargo.setEligibilityEndDt(null);
						}
					}
					if(edEligibilityCargo.getPaymentEndDt()!=null)edEligibilityCargo.setRecEndDt(edEligibilityCargo.getPaymentEndDt());
					edEligibilityCargo.setEdgTraceId(edgTraceId);
					// Rows are written with reprocess switch 'N'.
					edEligibilityCargo.setEdgReprocessSw('N');
					//Hook for benefit begin date
					if(filingUnit.getBenefitBegDate() != null){
						// Benefit dates come from the filing unit when given, with the time
						// removed, and otherwise from the payment dates. This replaces the benefit
						// end date filled in above.
						edEligibilityCargo.setBenefitStartDt(DateComparisons.nullifyTime(new Timestamp(filingUnit.getBenefitBegDate().getTime())));
					}else{
						edEligibilityCargo.setBenefitStartDt(edEligibilityCargo.getPaymentBegDt());
					}
					
					if(filingUnit.getBenefitEndDate() != null){
						edEligibilityCargo.setBenefitEndDt(DateComparisons.nullifyTime(new Timestamp(filingUnit.getBenefitEndDate().getTime())));															
					}else{
						edEligibilityCargo.setBenefitEndDt(edEligibilityCargo.getPaymentEndDt());
					}
					
					
					int groupNum = 0;


					// Example: units of types MA20, MA20 and MA50 get group numbers 1, 2 and 1.
					if (groupNumMap.containsKey(edEligibilityCargo.getTypeOfAssistanceCd()))
					{
						groupNum =groupNumMap.get(edEligibilityCargo.getTypeOfAssistanceCd()) + 1;
						groupNumMap.put(edEligibilityCargo.getTypeOfAssistanceCd(), groupNum);
					}
					else
					{
						groupNum = 1;
						groupNumMap.put(edEligibilityCargo.getTypeOfAssistanceCd(), groupNum);
					}

					edEligibilityCargo.setGroupNum(groupNum);

					edEligibilityCargo.setOverpaymentAmt(0);

					edEligibilityCargo.setCreatorInd('E');

					if (filingUnit.getCurrentEligInd() != EnumTypes.EnumCurrentEligibilityInd.NULL)
					{
						// Only the first character of the current eligibility indicator's name is
						// stored.
						edEligibilityCargo.setCurrentEligInd(filingUnit.getCurrentEligInd().toString().charAt(0));		
					}

					if (filingUnit.getEligibilityStatusCode() != EnumTypes.EnumEligibilityStatus.NULL)
					{
						edEligibilityCargo.setCgStatusCd(filingUnit.getEligibilityStatusCode().toString());
					}


					if (filingUnit.getEligibilityResultCode() != EnumTypes.EnumEligibilityResultCode.NULL)
					{
						edEligibilityCargo.setCgEligRsltCd(filingUnit.getEligibilityResultCode().toString());
					}

					if (filingUnit.getEdbcActionCode() != EnumTypes.EnumEDBCActionCode.NULL)
					{
						// The action code is stored as the string of its enum value, not its name.
						edEligibilityCargo.setEdbcActionCd(String.valueOf(filingUnit.getEdbcActionCode().getValue()));
					}

					if (filingUnit.isAdverseActionSw())
					{
						edEligibilityCargo.setAdverseActionAllowedSw('Y');
					}
					else
					{
						edEligibilityCargo.setAdverseActionAllowedSw('N');
					}
					if (filingUnit.getActivityType() != EnumTypes.EnumCaseMode.NULL)
					{
						edEligibilityCargo.setActivityType(filingUnit.getActivityType().toString());		
					}
					// Any filing unit behaviour other than NULL sets the responsible relative
					// switch.
					if (filingUnit.getFilingUnitBehaviour() != EnumTypes.EnumCaseMode.NULL)
					{
						edEligibilityCargo.setRespRelativeFamilySw('Y');
					}
					// Net benefit, supplement and recoupment amounts are written as 0 for these MA
					// rows, as is the overpayment above.
					edEligibilityCargo.setNetBenefitAmt(0);
					edEligibilityCargo.setSupplementAmt(0);
					edEligibilityCargo.setRecoupmentAmt(0);
					// This assignment comes after the isAdequateActionSw branch and keeps its
					// value.
					edEligibilityCargo.setAdequateNoticeReqSw(filingUnit.isAdequateActionSw() ? 'Y' : 'N');
					edEligibilityCargo.setAdvanceNoticeReqSw('N');


					if (filingUnit.isDeleteFilingUnit()){
						edEligibilityCargo.setDeleteSw('Y');
					}
					else{
						edEligibilityCargo.setDeleteSw('N');
					}

					if(filingUnit.isOverrideFUSW()){
						edEligibilityCargo.setEdgOverrideSw('Y');
					}
					else
					{
						edEligibilityCargo.setEdgOverrideSw('N');
					}

					if(filingUnit.getEstimatedeligenddt() != null) 
					{
						Timestamp estEligEndDt = new Timestamp(filingUnit.getEstimatedeligenddt().getTime());						
						edEligibilityCargo.setEstimatedEligEndDt(estEligEndDt);
					}

					if(!filingUnit.getBenefitStatusCode().equals(EnumTypes.EnumBenefitStatusCode.NULL))
					{
						edEligibilityCargo.setBenefitStatus(filingUnit.getBenefitStatusCode().toString());
					}                                                   

					// Finds this unit's EDG number in the allotment map. An entry matches when its
					// target person equals the unit's primary person and its type of assistance
					// and case number match. If several entries match, the last in iteration order
					// wins; with none, the number stays unset.
					Iterator it = edgNumMap.entrySet().iterator();
					while (it.hasNext())
					{
						Map.Entry edgNumCargoPair = (Map.Entry) it.next();

						EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = (EdEdgNumAllotmentCargo)edgNumCargoPair.getValue();

						if(filingUnit.getPrimaryPerson() == edEdgNumAllotmentCargo.getTargetIndvId() && 
								filingUnit.getTypeOfAssistance().toString().equals(edEdgNumAllotmentCargo.getTypeOfAssistanceCd())  
								&& caseNumber == edEdgNumAllotmentCargo.getCaseNum()){
							edEligibilityCargo.setEdgNum((Long)edgNumCargoPair.getKey()); 
						}      

					}

					filingUnitPersonList = filingUnit.getFilingUnitPersonList();

					int countOfDeceasedIndvs = 0;

					if(filingUnitPersonList != null){
						EDBCLogger.debug("PartStatusCD Before for Loop.....iterating filingUnitPersonList inside if");


						/**
						 * Iterating FilingUnit persons
						 */

						for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
						{
							// One individual eligibility cargo is built per filing unit person and
							// added once all its fields are set.
							edIndvEligibilityCargo = new EdIndvEligibilityCargo();

							person = filingUnitPerson.getPerson();
							EDBCLogger.debug("PartStatusCD PersonID ... " + person.getPersonID());

							// Primary and secondary coverage both take the person's living
							// arrangement type. The alien type column takes the spousal type.
							edIndvEligibilityCargo.setPrimaryMedCoverageCd(filingUnitPerson.getPerson().getIndividualLaType().toString());
							edIndvEligibilityCargo.setAlienTypeCd(filingUnitPerson.getPerson().getSpousalType().toString());
							// The asset test switch is 'Y' only for persons in the target asset
							// unit, and those persons also get a label. Targets are "Eligible" and
							// others "Included"; part status IA, EA or OA means "Adult", and any
							// other status means "Child". A non-NULL part status code later
							// overwrites this label.
							if(!filingUnit.getTargetAssetUnit().isEmpty()){
								if(filingUnit.getTargetAssetUnit().contains(filingUnitPerson.getPersonID())){
									edIndvEligibilityCargo.setAssetTestSw('Y');
									if ( null != filingUnitPerson.getPartStatusCode() )
									{
										if ( filingUnitPerson.isTargetPerson() )
										{
											if ( !EnumTypes.EnumPartStatusCode.IA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.EA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.OA.equals(filingUnitPerson.getPartStatusCode()))
											{
												edIndvEligibilityCargo.setEdgPartStatusCd("Eligible Child");
											}
											else edIndvEligibilityCargo.setEdgPartStatusCd("Eligible Adult");
										}
										else
										{
											if( !EnumTypes.EnumPartStatusCode.IA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.EA.equals(filingUnitPerson.getPartStatusCode()) &&
													!EnumTypes.EnumPartStatusCode.OA.equals(filingUnitPerson.getPartStatusCode()))
											{
												edIndvEligibilityCargo.setEdgPartStatusCd("Included Child");
											}
											else edIndvEligibilityCargo.setEdgPartStatusCd("Included Adult");
										}

									}
								}else{
									edIndvEligibilityCargo.setAssetTestSw('N');
								}
							}else{
								edIndvEligibilityCargo.setAssetTestSw('N');
							}
							edIndvEligibilityCargo.setSecondaryMedCoverageCd(filingUnitPerson.getPerson().getIndividualLaType().toString());
							// Removes an empty budget unit from the filing unit and renumbers the
							// later units down by one, so types 1, 2, 3 with unit 2 empty become
							// 1, 2. When several units are empty, the last one found is removed on
							// each pass, and the check repeats for each person. This changes the
							// filing unit itself, and the budget unload reads the unit afterwards.
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								BudgetUnit removeBu = null;
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									if(bu.getBudgetUnitPersonList().size() == 0){
										removeBu = bu;
									}
								}
								if(removeBu!=null){
									for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
										if(bu.getBudgetUnitType()>removeBu.getBudgetUnitType()){
											bu.setBudgetUnitType(bu.getBudgetUnitType()-1);
										}
									}
									filingUnit.getBudgetUnitList().remove(removeBu);
								}
							}
							// Debug logging of budget unit membership only.
							EDBCMAPERFORMANCELogger.debug("unloading budget unit information for this case "+caseEntity.getCaseNumber()+
									" is dummy "+filingUnit.dummyFilingUnit+
									" for this month "+caseEntity.getEdmDate()+
									" for toa "+filingUnit.getTypeOfAssistance().toString());
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									EDBCMAPERFORMANCELogger.debug("unloading budget unit information for bu num "+bu.getBudgetUnitType());
									for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
										EDBCMAPERFORMANCELogger.debug("bup person ID "+bup.getPersonID());
									}
								}
							}
							// The first budget unit holding the person sets the budget unit
							// number. Any later unit is written to the normal participation hours
							// column, with the last one found winning. Example: membership in
							// units 1 and 3 stores 1 and 3.
							if(null != filingUnit.getBudgetUnitList() && !filingUnit.getBudgetUnitList().isEmpty()){
								for(BudgetUnit bu : filingUnit.getBudgetUnitList()){
									if(null != bu.getBudgetUnitPersonList() && !bu.getBudgetUnitPersonList().isEmpty()){
										for(BudgetUnitPerson bup: bu.getBudgetUnitPersonList()){
											if(bup.getPerson().getPersonID() == filingUnitPerson.getPersonID()){
												if(0 == edIndvEligibilityCargo.getBudgetUnit()){
													edIndvEligibilityCargo.setBudgetUnit(bu.getBudgetUnitType());
												}else{
													edIndvEligibilityCargo.setNormalParticipationHours(bu.getBudgetUnitType());
												}
											}
										}
									}
								}
							}


							if ( filingUnitPerson.getPerson().getDisablityList() != null && !filingUnitPerson.getPerson().getDisablityList().isEmpty())
							{
								edIndvEligibilityCargo.setDisabilitySw('Y');				
							}
							else edIndvEligibilityCargo.setDisabilitySw('N');
							// For non-ACA units, the SSI switch is 'Y' when the person is SSI or
							// both disabled, or has any income of type SI.
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if (filingUnitPerson.getPerson().isPersonSSIOrBothDisable() )
								{
									edIndvEligibilityCargo.setSsiRecipientSw('Y');					
								}else if(filingUnitPerson.getPerson().getIncomeList() != null &&
										!filingUnitPerson.getPerson().getIncomeList().isEmpty())
								{
									for(Income income : filingUnitPerson.getPerson().getIncomeList())
									{
										if(income.getIncomeType().equals(EnumTypes.EnumIncomeType.SI))
										{
											edIndvEligibilityCargo.setSsiRecipientSw('Y');
										}
									}
								}
							}
							// For the target person, the patient obligation is kept for the copay
							// step. The optional switch is set when the max-run map has a date for
							// this type of assistance or, failing that, when a twelve-month date
							// exists; an empty map sets nothing.
							if(filingUnitPerson.isTargetPerson()){
								obligationAmount = filingUnitPerson.getPatientObligationToInst();
								
								Map statusMap = filingUnitPerson.getPerson().getMapForMAxRunTOA(); 
								System.out.println("unloader status map:: "+statusMap);
								if(null!=statusMap && statusMap.size()>0){
								Date dateMapOfTOA = (Date)statusMap.get(filingUnit.getTypeOfAssistance().toString());
									if(null!=dateMapOfTOA){
										edIndvEligibilityCargo.setOptionalSw('Y');										
									} else if(filingUnitPerson.getPerson().getTwelveMonthDate() != null) 
									    edIndvEligibilityCargo.setOptionalSw('Y');
									}
							}


							edIndvEligibilityCargo.setCaseNum(caseNumber);
							edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
							edIndvEligibilityCargo.setIndvId(person.getPersonID());
							if(filingUnitPerson.isReviewSuccessfull()){
								edIndvEligibilityCargo.setReviewSuccessSw('Y');
							}
							if(filingUnitPerson.isPullOverCEPeriodFromPriorCase()){
								edIndvEligibilityCargo.setCarryOverCePeriodSw('Y');
							}else{
								edIndvEligibilityCargo.setCarryOverCePeriodSw('N');
							}
							// The non-ACA consider-income switch is 'N' when the financial test is
							// NA or the person's budgeting is disregarded, and 'Y' otherwise. The
							// resource switch below follows the same rule with the resource test.
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if(!filingUnit.getFinancialTestResult().equals(EnumTypes.EnumResult.NA)){
									if(filingUnitPerson.isDisregardBudgeting()){
										edIndvEligibilityCargo.setConsiderIncomeSw('N');
									}
									else {
										edIndvEligibilityCargo.setConsiderIncomeSw('Y');
									}
								}
								else{
									edIndvEligibilityCargo.setConsiderIncomeSw('N');
								}

							}
							if(!filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)){
								if(!filingUnit.getResourceTestResult().equals(EnumTypes.EnumResult.NA)){
									if(filingUnitPerson.isDisregardResources()){
										edIndvEligibilityCargo.setConsiderResourceSw('N');
									}
									else{
										edIndvEligibilityCargo.setConsiderResourceSw('Y');
									}
								}
								else{
									edIndvEligibilityCargo.setConsiderResourceSw('N');
								}
							}

							// Age in months is measured at the first day of the EDM month.
							edIndvEligibilityCargo.setAgeInMonths(person.getAgeInMonths(DateComparisons.getFirstDayOfDate(edm)));
							
							edIndvEligibilityCargo.setAdverseActionAllowedSw(edEligibilityCargo.getAdverseActionAllowedSw());
							
							// The deprivation type overrides the needy deprivation type when both
							// are set. The non-financial result below can overwrite either.
							if (filingUnitPerson.getPerson().getDeprivationTypeForNeedy() != EnumTypes.EnumDeprivationType.ND)
							{
								edIndvEligibilityCargo.setNfEligRsltCd(filingUnitPerson.getPerson().getDeprivationTypeForNeedy().toString());
							}

							if (filingUnitPerson.getPerson().getDeprivationType() != EnumTypes.EnumDeprivationType.ND)
							{
								//need to populate nonfinancial data instead of resultcode
								edIndvEligibilityCargo.setNfEligRsltCd(filingUnitPerson.getPerson().getDeprivationType().toString());
							}
							if(filingUnitPerson.getPerson().isDeprivation()){
								edIndvEligibilityCargo.setMinorParentReferralSw('Y');
							}
							//Coverage Level Type
							if(!filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.NULL))
							{
								// FULL maps to 'F' and BS to 'B'. Other levels leave the code
								// unset.
								if(filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.FULL))
									edIndvEligibilityCargo.setMaCoverageCd('F');
								else if(filingUnitPerson.getCoverageLevelType().equals(EnumTypes.EnumCoverageLevelType.BS))
									edIndvEligibilityCargo.setMaCoverageCd('B');
							}

							//Additional Coverage Level Type
							if(!filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.NULL))
							{
								// NO, WA and IN are copied as level of care codes. Other values
								// leave it unset.
								if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.NO))
									edIndvEligibilityCargo.setLevelOfCareCd("NO");
								if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.WA))
									edIndvEligibilityCargo.setLevelOfCareCd("WA");
								else if(filingUnitPerson.getAdditionalCoverageLevelType().equals(EnumTypes.EnumAdditionalCoverageLevelType.IN))
									edIndvEligibilityCargo.setLevelOfCareCd("IN");
							}

							EDBCLogger.debug("filingUnitPerson.getPerson().getIndvRelToApplicantCd() : "+filingUnitPerson.getPerson().getIndvRelToApplicantCd());
							EDBCLogger.debug("filingUnitPerson.getIndvRelToApplicantCd() : "+filingUnitPerson.getIndvRelToApplicantCd());
							edIndvEligibilityCargo.setIndvRelToApplicantCd(filingUnitPerson.getPerson().getIndvRelToApplicantCd());
							// The group indicator is the first letter of its name, with 'N' turned
							// into 'X'. A NULL indicator leaves char 0. Certified persons ('C')
							// are also listed by id.
							char groupInd = 0;
							if ( filingUnitPerson.getEligibilityGroupIndicator() != EnumTypes.EnumEligibilityGroupIndicator.NULL &&
									filingUnitPerson.getEligibilityGroupIndicator().toString() != null &&
									filingUnitPerson.getEligibilityGroupIndicator().toString().length() > 0)
							{
								groupInd = filingUnitPerson.getEligibilityGroupIndicator().toString().charAt(0);
							}
							if(groupInd == 'N'){
								groupInd='X';
							} 
							edIndvEligibilityCargo.setGroupInd(Character.toUpperCase(groupInd));
							if (edIndvEligibilityCargo.getGroupInd() == GROUP_IND_CERTIFIED)
							{
								cgIndvList.add(new Long(person.getPersonID()));
							}
							EDBCLogger.debug("PartStatusCD before filingUnitPerson.getPartStatusCode() != null partStatusCode.." + filingUnitPerson.getPartStatusCode());
							// A non-NULL part status is stored upper-cased as the EDG part status,
							// and the part status code copies it. When the code contains 'C',
							// every occurrence of its last letter becomes 'C', so codes ending in
							// 'C', such as "EC", stay the same. EnumPartStatusCode.valueOf
							// requires the name to be a constant.
							if(filingUnitPerson.getPartStatusCode() != null && filingUnitPerson.getPartStatusCode().toString() != null ) {
								String partStatusCode = filingUnitPerson.getPartStatusCode().toString();
								String sAttrValue = partStatusCode;
								EDBCLogger.debug("PartStatusCD before !EnumTypes.EnumPartStatusCode.NULL.equals(partStatusCode..partStatusCode.." + partStatusCode);
								if(!EnumTypes.EnumPartStatusCode.NULL.equals(EnumTypes.EnumPartStatusCode.valueOf(partStatusCode))) {
									EDBCLogger.debug("PartStatusCD inside !EnumTypes.EnumPartStatusCode.NULL.equals(partStatusCode ...partStatusCode,.." + partStatusCode);

									edIndvEligibilityCargo.setEdgPartStatusCd(partStatusCode.toUpperCase());
									if( partStatusCode.lastIndexOf('C', partStatusCode.length() - 1) != -1 ) {
										if("DP".equalsIgnoreCase(partStatusCode)){
											edIndvEligibilityCargo.setPartStatusCd(partStatusCode.toUpperCase());
										}else{
											sAttrValue = sAttrValue.replace(sAttrValue.charAt(sAttrValue.length()-1), 'C');
										}
									}
									edIndvEligibilityCargo.setPartStatusCd(sAttrValue);
								}else {
									EDBCLogger.debug("PartStatusCD \tedIndvEligibilityCargo.setEdgPartStatusCd(null); ... parststatus code..."+partStatusCode);
									EDBCLogger.debug("PartStatusCD \tedIndvEligibilityCargo.setEdgPartStatusCd(null); ... ");
									edIndvEligibilityCargo.setEdgPartStatusCd(null);
									edIndvEligibilityCargo.setPartStatusCd(null);
								}
								// Certified persons with part status EA or EC go into the
								// case-wide adult and child sets used for the counts.
								if(groupInd == GROUP_IND_CERTIFIED){
									if("EA".equalsIgnoreCase(partStatusCode)){
										adultIdvSet.add(person.getPersonID());
									}else if("EC".equalsIgnoreCase(partStatusCode)){
										childIdvSet.add(person.getPersonID());
									}
								}
							}

							// The target's id becomes the eligibility row's target person; an id
							// of 0 is stored as null.
							if (filingUnitPerson.isTargetPerson())
							{
								edIndvEligibilityCargo.setTargetSw('Y');
								if(filingUnitPerson.getPerson().getPersonID() == 0){
									edEligibilityCargo.setTargetPersonId(null);
								}else{
									edEligibilityCargo.setTargetPersonId(filingUnitPerson.getPerson().getPersonID());
								}
							}
							else
							{
								edIndvEligibilityCargo.setTargetSw('N');
							}
							// ACA units take both consider switches from the person's own flags,
							// in place of the non-ACA rules above, which they skip.
							if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA))
							{	
								if(filingUnitPerson.isConsiderIncome()){
									edIndvEligibilityCargo.setConsiderIncomeSw('Y');
								}else{
									edIndvEligibilityCargo.setConsiderIncomeSw('N');
								}
								if(filingUnitPerson.isConsiderResource()){
									edIndvEligibilityCargo.setConsiderResourceSw('Y');
								}else{
									edIndvEligibilityCargo.setConsiderResourceSw('N');
								}

							}

							//										defaulting
							edIndvEligibilityCargo.setConsiderNeedsSw('N');

							edIndvEligibilityCargo.setConsiderNeedDedSw('N');

							edIndvEligibilityCargo.setConsiderNeedsForUnbornSw('N');

							edIndvEligibilityCargo.setConsiderExtraNeedDedSw('N');

							if ( filingUnitPerson.getTaxDesignationCd() != null && !filingUnitPerson.getTaxDesignationCd().equals(EnumTypes.EnumTaxDesignationCode.NULL))
							{
								edIndvEligibilityCargo.setTaxHhDesgnCd(filingUnitPerson.getTaxDesignationCd().toString());

							}
							// A person receiving SSI gets 'Y'. Anyone else gets 'N', unless the
							// earlier non-ACA test already set 'Y'.
							if (person.isReceivingSSI())
							{
								edIndvEligibilityCargo.setSsiRecipientSw('Y');
							}
							else if (edIndvEligibilityCargo.getSsiRecipientSw() != 'Y')
							{
								edIndvEligibilityCargo.setSsiRecipientSw('N');
							}

							// The category is 'A' when getAge at the run date, divided by 12 with
							// integer division, exceeds 65, and 'D' otherwise. A value of 790
							// gives 65 and so 'D'.
							if ( edIndvEligibilityCargo.getTransitionalSsiSw() != 0 &&
									edIndvEligibilityCargo.getTransitionalSsiSw() == 'Y' &&
									edIndvEligibilityCargo.getCategoryInd() == 0)
							{
								if ((person.getAge(tsRunDt))/12 > 65)
								{
									edIndvEligibilityCargo.setCategoryInd('A');
								}
								else
								{
									edIndvEligibilityCargo.setCategoryInd('D');
								}
							}

							if ( filingUnitPerson.getInclusionReason() != EnumTypes.EnumInclusionReason.NULL)
							{
								edIndvEligibilityCargo.setInclusionRsnCd(filingUnitPerson.getInclusionReason().toString());
							}
							// COMSPS spousal type gives 'C' and SPS gives 'I'. Other types leave
							// the indicator unset.
							if(EnumTypes.EnumSpousalDetermination.COMSPS.equals(filingUnitPerson.getPerson().getSpousalType())){
								edIndvEligibilityCargo.setFsElderlyDisabledInd('C');
							}else if(EnumTypes.EnumSpousalDetermination.SPS.equals(filingUnitPerson.getPerson().getSpousalType())){
								edIndvEligibilityCargo.setFsElderlyDisabledInd('I');

							}
							/**
							 * NonFinancialTestResult
							 */

							String resultCode = filingUnit.getNonFinancialTestResult()!=EnumTypes.EnumResult.NULL?filingUnit.getNonFinancialTestResult()
									.toString():null;


							// The unit's non-financial result sets both result codes. FL also sets
							// the EDG size to 0, turns EA into XA and EC into XC, and turns a
							// certified group into 'X'. PE and SP are copied, and any other result
							// is written as PS. The adult, child and certified lists above were
							// filled before this step.
							if (resultCode !=null )
							{
								if ( "FL".equals(resultCode))
								{
									edEligibilityCargo.setEdgSize(0);
									edEligibilityCargo.setNfEligRsltCd(resultCode);
									edIndvEligibilityCargo.setNfEligRsltCd("FL");  //FL = Failure Results
									if ( "EA".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) ) edIndvEligibilityCargo.setPartStatusCd("XA");
									else if ( "EC".equalsIgnoreCase(edIndvEligibilityCargo.getPartStatusCd()) ) edIndvEligibilityCargo.setPartStatusCd("XC");
									if(edIndvEligibilityCargo.getGroupInd() == GROUP_IND_CERTIFIED)
									{
										edIndvEligibilityCargo.setGroupInd('X');
									}

								}
								else if("PE".equalsIgnoreCase(resultCode)){
									edEligibilityCargo.setNfEligRsltCd("PE");  //PE = Pre-Evaluation
									edIndvEligibilityCargo.setNfEligRsltCd("PE"); //PE = Pre-Evaluation
								}
								else if("SP".equalsIgnoreCase(resultCode)){
									edEligibilityCargo.setNfEligRsltCd("SP");  //SP = Special Results
									edIndvEligibilityCargo.setNfEligRsltCd("SP");  //SP = Special Results
								}									
								else
								{
									edEligibilityCargo.setNfEligRsltCd("PS");  //PS = Passed Results
									edIndvEligibilityCargo.setNfEligRsltCd("PS");  //PS = Passed Results
								}
							}


							// The SSN request status is stored upper-cased unless its name is that
							// of the NULL constant.
							if ( filingUnitPerson.getSSNRequestStatusCode() != null && filingUnitPerson.getSSNRequestStatusCode().toString() != "" &&
									!EnumTypes.EnumSSNRequestStatusCode.NULL.toString().equals(filingUnitPerson.getSSNRequestStatusCode().toString()))
							{
								edIndvEligibilityCargo.setSsnReqStatusCd(filingUnitPerson.getSSNRequestStatusCode().toString().toUpperCase());
							}


							// Person notice reasons are skipped when DFNT is the only one.
							// Otherwise DFNT is dropped and each other reason is followed by "~~";
							// for example, ED0130, DFNT and ED0390 give "ED0130~~ED0390~~".
							if(filingUnitPerson.getPersonNoticeReasonList()!=null && filingUnitPerson.getPersonNoticeReasonList().size()>0){
								boolean onlyDFNT = false;
								if(filingUnitPerson.getPersonNoticeReasonList().size()==1){
									for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnitPerson.getPersonNoticeReasonList()) {
										if(noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
											onlyDFNT = true;
										}
									}
								}if(!onlyDFNT){
									edIndvNoticeReasonsCargo = new EdIndvNoticeReasonsCargo();
									edIndvNoticeReasonsCargo.setCaseNum(caseNumber);
									edIndvNoticeReasonsCargo.setIndvId(person.getPersonID());
									edIndvNoticeReasonsCargo.setEdgTraceId(edgTraceId);
									List<String> noticeReasons = new ArrayList<String>();
									for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnitPerson.getPersonNoticeReasonList()) {
										if(!noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
											noticeReasons.add(noticeReasonCd.toString());
										}
									}
									StringBuffer failureReasons = new StringBuffer();
									for (String noticeReason : noticeReasons) {
										failureReasons.append(noticeReason+"~~");
									}					
									edIndvNoticeReasonsCargo.setFailureReasonCode(failureReasons.toString());
									edIndvNoticeReasonsCargoList.add(edIndvNoticeReasonsCargo);
									edIndvNoticeReasonsCargo = null;
								}
							}
							if ( edIndvEligibilityCargo != null )
							{
								edIndvEligibilityCargoList.add(edIndvEligibilityCargo);
							}
							//Penalties
							if(filingUnit.getCurrentEligInd()==EnumTypes.EnumCurrentEligibilityInd.P){
								if(filingUnitPerson.getPenaltyListForFilingUnitPerson()!=null && !filingUnitPerson.getPenaltyListForFilingUnitPerson().isEmpty()){
									for(Penalty pen : filingUnitPerson.getPenaltyListForFilingUnitPerson()){
										if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && 
												pen.getPenaltyEndDt().compareTo(edm)>=0 && pen.getPenaltyEndDt().compareTo(pen.getPenaltyStartDt())>=0){
											edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();

											edIndvPenaltiesCargo.setCaseNum(caseNumber);
											edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
											edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
											edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
											edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
											edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
											edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
											// Asset transfer penalties record the person's
											// look-back date, which must be set. They take the
											// transfer amount from the case asset transfer with
											// the same sequence number, and the last match wins.
											edIndvPenaltiesCargo.setExcuseOfferDt(DateComparisons.nullifyTime(new Timestamp(filingUnitPerson.getPerson().getLookBackDate().getTime())));
											edIndvPenaltiesCargo.setPenDisGroupCd("TF");
											edIndvPenaltiesCargo.setPenDisLevelNum(1);
											edIndvPenaltiesCargo.setPenDisTypeCd("TF");
											edIndvPenaltiesCargo.setPenDisInd('A');
											edIndvPenaltiesCargo.setDiInd('I');
											edIndvPenaltiesCargo.setProcessId("E");
											edIndvPenaltiesCargo.setNonCoopSrcCd("E");
											for(AssetTransfer transfer : caseEntity.getAssetTransferList()){
												if(transfer.getSequenceNum() == pen.getSequenceNum()){
													edIndvPenaltiesCargo.setPenDisRscTfrAmt(transfer.getEquity());
												}
											}
											edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
										}
									}
								}				
								// Person-level asset penalties are written only for the target
								// person of an INST or HCBS unit, with DI indicator 'E' and no
								// transfer amount.
								if(person.getPenaltyListForPerson() != null && !person.getPenaltyListForPerson().isEmpty() && filingUnitPerson.isTargetPerson()){
									if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST) || filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS)){
										for(Penalty pen : person.getPenaltyListForPerson()){
											if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && pen.getPenaltyEndDt().compareTo(edm)>=0){
												edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
												edIndvPenaltiesCargo.setCaseNum(caseNumber);
												edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
												edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
												edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
												edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
												edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
												edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);									
												edIndvPenaltiesCargo.setPenDisGroupCd("TF");
												edIndvPenaltiesCargo.setPenDisLevelNum(1);
												edIndvPenaltiesCargo.setPenDisTypeCd("TF");
												edIndvPenaltiesCargo.setPenDisInd('A');
												edIndvPenaltiesCargo.setDiInd('E');
												edIndvPenaltiesCargo.setProcessId("E");
												edIndvPenaltiesCargo.setNonCoopSrcCd("E");
												edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
											}
										}
									}
								}

								// Income transfer penalties use group and type "ITF" and indicator
								// 'I'. They take the amount from the person's income transfer with
								// the same sequence number.
								if(filingUnitPerson.getPenaltyListForFilingUnitPersonIncome()!=null && !filingUnitPerson.getPenaltyListForFilingUnitPersonIncome().isEmpty()){
									for(Penalty pen : filingUnitPerson.getPenaltyListForFilingUnitPersonIncome()){
										if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && 
												pen.getPenaltyEndDt().compareTo(edm)>=0 && pen.getPenaltyEndDt().compareTo(pen.getPenaltyStartDt())>=0){
											edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
											edIndvPenaltiesCargo.setCaseNum(caseNumber);
											edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
											edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
											edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
											edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
											edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
											edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
											edIndvPenaltiesCargo.setExcuseOfferDt(DateComparisons.nullifyTime(new Timestamp(filingUnitPerson.getPerson().getLookBackDateForIncome().getTime())));
											edIndvPenaltiesCargo.setPenDisGroupCd("ITF");
											edIndvPenaltiesCargo.setPenDisLevelNum(1);
											edIndvPenaltiesCargo.setPenDisTypeCd("ITF");
											edIndvPenaltiesCargo.setPenDisInd('I');
											edIndvPenaltiesCargo.setDiInd('I');
											edIndvPenaltiesCargo.setProcessId("E");
											edIndvPenaltiesCargo.setNonCoopSrcCd("E");
											for(IncomeTransfer transfer : filingUnitPerson.getPerson().getIncomeTransferList()){
												if(transfer.getSeqNum() == pen.getSequenceNum()){
													edIndvPenaltiesCargo.setPenDisRscTfrAmt(transfer.getIncomeTransAmount());
												}
											}
											edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
										}
									}
								}				
								// Person-level income penalties, like the asset ones, are limited
								// to the target of an INST or HCBS unit and carry DI indicator
								// 'E'.
								if(person.getPenaltyListForPersonIncome() != null &&
										!person.getPenaltyListForPersonIncome().isEmpty() &&filingUnitPerson.isTargetPerson()){
									if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.INST) || filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.HCBS)){
										for(Penalty pen : person.getPenaltyListForPersonIncome()){
											if(pen.getPenaltyStartDt().compareTo(DateUtilities.getLastDayOfMonth(edm))<=0 && pen.getPenaltyEndDt().compareTo(edm)>=0){
												edIndvPenaltiesCargo = new EdIndvPenaltiesCargo();
												edIndvPenaltiesCargo.setCaseNum(caseNumber);
												edIndvPenaltiesCargo.setIndvId(pen.getIndvId());
												edIndvPenaltiesCargo.setPenDisBeginDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyStartDt().getTime())));
												edIndvPenaltiesCargo.setPenDisEndDt(DateComparisons.nullifyTime(new Timestamp(pen.getPenaltyEndDt().getTime())));
												edIndvPenaltiesCargo.setProgramCd(pen.getPenaltyType());
												edIndvPenaltiesCargo.setNonCoopSeqNum(pen.getSequenceNum());
												edIndvPenaltiesCargo.setEdgTraceId(edgTraceId);
												edIndvPenaltiesCargo.setPenDisGroupCd("ITF");
												edIndvPenaltiesCargo.setPenDisLevelNum(1);
												edIndvPenaltiesCargo.setPenDisTypeCd("ITF");
												edIndvPenaltiesCargo.setPenDisInd('I');
												edIndvPenaltiesCargo.setDiInd('E');
												edIndvPenaltiesCargo.setProcessId("E");
												edIndvPenaltiesCargo.setNonCoopSrcCd("E");
												edIndvPenaltiesCargoList.add(edIndvPenaltiesCargo);
											}
										}
									}
								}
							}



						}
						EDBCLogger.debug("JaneD After for Loop.....iterating filingUnitPersonList");
					}
					EDBCLogger.debug("JaneD After If..... filingUnitPersonList");

					// Unit notice reasons follow the same DFNT rule as person reasons. Only
					// reasons exactly six characters long are kept, and they are joined with no
					// separator, for example "ED0130ED0390".
					if(filingUnit.getFilingUnitNoticeReasonList()!=null && filingUnit.getFilingUnitNoticeReasonList().size()>0){
						boolean onlyDFNT = false;
						if(filingUnit.getFilingUnitNoticeReasonList().size()==1){
							for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnit.getFilingUnitNoticeReasonList()) {
								if(noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
									onlyDFNT = true;
								}
							}
						}
						if(!onlyDFNT){
							edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
							edEligNoticeReasonsCargo.setCaseNum(caseNumber);
							edEligNoticeReasonsCargo.setEdgTraceId(edgTraceId);
							List<String> noticeReasons = new ArrayList<String>();
							for (EnumTypes.EnumNoticeReason noticeReasonCd : filingUnit.getFilingUnitNoticeReasonList()) {
								if(!noticeReasonCd.equals(EnumTypes.EnumNoticeReason.DFNT)){
									noticeReasons.add(noticeReasonCd.toString());
								}
							}
							StringBuffer failureReasons = new StringBuffer();
							for (String noticeReason : noticeReasons) {
								if(6==noticeReason.length()){
									failureReasons.append(noticeReason);
								}
							}					
							edEligNoticeReasonsCargo.setFailureReasonCode(failureReasons.toString());
						}
					}

					// The cargo is cleared after it is added, so a later unit without reasons adds
					// nothing.
					if(edEligNoticeReasonsCargo!=null){
						edEligNoticeReasonsCargoList.add(edEligNoticeReasonsCargo);
						edEligNoticeReasonsCargo = null;
					}

					// The counts come from the case-wide sets, so they include certified persons
					// of units handled earlier.
					edEligibilityCargo.setCountOfCgAdults(adultIdvSet.size());
					edEligibilityCargo.setCountOfCgChild(childIdvSet.size());
					
					if (filingUnit.getFinancialTestResult() != EnumTypes.EnumResult.NULL)
					{
						edEligibilityCargo.setFinEligRsltCd(filingUnit.getFinancialTestResult().toString());
					}
					edEligibilityCargo.setUpdateDt(INUtility.getTimestampNow());
					
					// Removes the time from the estimated end date and the record begin date only.
					nulifyTime(edEligibilityCargo);

					// SR3 reporting group: semi annual review date is cleared

					if(edEligibilityCargo.getSimplifiedReportingGrpCd() != null && !"".equalsIgnoreCase(edEligibilityCargo.getSimplifiedReportingGrpCd())
							&& "SR3".equalsIgnoreCase(edEligibilityCargo.getSimplifiedReportingGrpCd())){
						edEligibilityCargo.setSemiAnnualReviewDt(null);
					}

					if (!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult()))
					{
						edEligibilityCargo.setRscEligRsltCd(filingUnit.getResourceTestResult().toString());
					}

					if (!EnumTypes.EnumResult.NULL.equals(filingUnit.getComplianceTestResult()))
					{
						edEligibilityCargo.setCmEligRsltCd(filingUnit.getComplianceTestResult().toString());
					}
					
					// copay other than 10 is replaced by the patient obligation amount
					 int copay_amt = (int)edEligibilityCargo.getCopayAmt();
					 
					 // The cast truncates, so 10.75 counts as 10 and is kept, while any other
					 // copay is replaced by the target's patient obligation.
					 if(copay_amt != 10)
					 {
						 edEligibilityCargo.setCopayAmt(obligationAmount);
					 }
					
					
					if(!EnumTypes.EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()))
					{
					   // Non-ACA units set the SSI switch when the MOE income limit is positive.
					   // The subsidy lookup further down can still set it to 'Y'.
					   if (filingUnit.getMaximumMOEIncomeLimit()>0D)
					     edEligibilityCargo.setEdgSsiSw('Y');
					   else
					     edEligibilityCargo.setEdgSsiSw('N');
					}
					 else
					    edEligibilityCargo.setEdgSsiSw('N');
					
					//SpendDownAmount for CWD and WWD
					if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.CWD)){
						// For CWD, the spend-down is the premium actually paid. When that is 0 and
						// the CEP flag is set, it comes from the previous run's SPEND_DOWN_AMT for
						// the target in budget unit 1. An AI or AN person with a tribal enrollment
						// number gets 0; otherwise the stored string is parsed, which throws
						// NumberFormatException if it is not numeric. The value is also written
						// back to the filing unit.
						if(filingUnit.getActualPremiumAmountPaid() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										if(bu.getBudgetUnitType() == 1){
											for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
												if(bup.isTargetPerson()){
													String spendDown = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
													if(spendDown != null && spendDown != "" && !spendDown.isEmpty()){
														if((bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AI) || bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AN)) && bup.getPerson().getTribalEnrollmentNum() != null)
														{
															filingUnit.setActualPremiumAmountPaid(0D);
														}else
														{
															filingUnit.setActualPremiumAmountPaid(Double.parseDouble(spendDown));
														}
														edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());													
													}else{
														edEligibilityCargo.setSpendDownAmt(0D);
													}
												}
											}
										}
									}
							}
						}
					}else if(filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.WWD)){
						// WWD follows the same spend-down rule as CWD.
						if(filingUnit.getActualPremiumAmountPaid() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										if(bu.getBudgetUnitType() == 1){
											for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
												if(bup.isTargetPerson()){
													String spendDown = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
													//we need to check the race 
													if(spendDown != null && spendDown != "" && !spendDown.isEmpty()){
													    if((bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AI) || bup.getPerson().getRace().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumRace.AN)) && bup.getPerson().getTribalEnrollmentNum() != null){
														   filingUnit.setActualPremiumAmountPaid(0D);
													    }else{
														   filingUnit.setActualPremiumAmountPaid(Double.parseDouble(spendDown));
													    }
														edEligibilityCargo.setSpendDownAmt(filingUnit.getActualPremiumAmountPaid());												
													}else{
														edEligibilityCargo.setSpendDownAmt(0D);
													}
												}
											}
										}
									}
							}
						}
					}else{						
						// Other subgroups use the SSI subsidy. When it is 0 and the CEP flag is
						// set, the target's SPEND_DOWN_AMT is read from the previous run, then
						// from the previous ongoing authorized record, and the EDG SSI switch
						// follows that record's EDG_SSI_SW. With neither, the amount is 0. Unlike
						// CWD and WWD, every budget unit is searched.
						if(filingUnit.getSsiSubsidy() != 0){
							edEligibilityCargo.setSpendDownAmt(filingUnit.getSsiSubsidy());
						}else{
							//For ongoing months, we are going to populate below fields from prev run / prev ongoing auth
							if(filingUnit.isCepFlag()){
									for (BudgetUnit bu : filingUnit.getBudgetUnitList()) {
										for (BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
											if(bup.isTargetPerson()){
												String ssiSubsidy = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousEDMCurrentRun", "SPEND_DOWN_AMT");
												if(ssiSubsidy != null && ssiSubsidy != "" && !ssiSubsidy.isEmpty()){
													edEligibilityCargo.setSpendDownAmt(Double.parseDouble(ssiSubsidy));
													if(bup.getPerson().lookupStatusData(filingUnit.getTypeOfAssistance(),"PreviousEDMCurrentRun", "EDG_SSI_SW").equals("Y"))edEligibilityCargo.setEdgSsiSw('Y');
												}else{
													ssiSubsidy = bup.getPerson().lookUpStatusByTOA(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord", "SPEND_DOWN_AMT");
													if(ssiSubsidy != null && ssiSubsidy != "" && !ssiSubsidy.isEmpty()){
														edEligibilityCargo.setSpendDownAmt(Double.parseDouble(ssiSubsidy));
														if(bup.getPerson().lookupStatusData(filingUnit.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord", "EDG_SSI_SW").equals("Y"))edEligibilityCargo.setEdgSsiSw('Y');
											    	}else{
														edEligibilityCargo.setSpendDownAmt(0D);
												    }
												} 
											}
										}
									}
							}
						}
					}
					// With a category of eligibility, the temp COE code drives three EDCOE
					// lookups: coverage group from NOTICE, category from COACAT and title code
					// from MACOVGRP. The aid type code is the temp COE name itself, when that is
					// not NULL. Without a category, the category is stored as "NA".
					if(!EnumTypes.EnumCategoryOfEligibility.NULL.equals(filingUnit.getCategoryEligibility())){
						//coverage group hook
						String coverageGroup = null;
						ReferenceValue ref = caseEntity.getRefValue();
						if(null != filingUnit.getTempCOE().toString()){
							coverageGroup = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", filingUnit.getTempCOE().toString());
							String coverageGrpCode = coverageGroup;
							edEligibilityCargo.setCoverageGroup(coverageGrpCode);
						//Updating Category of eligibility
						String enm = null;
						enm = ref.lookUpReferenceDataAsString("EDCOE", "COACAT", filingUnit.getTempCOE().toString());
						String catCode = enm;
						edEligibilityCargo.setCoe(catCode);
						}
						String [] arrTest = {"M200","M205","M210","M215","M220","M225","M230","M235","M240","M245","M250","M255","M260","M265","M270","M275","M280","M285","M290"};
						String testVariable1 = null;
						String testVariable2 = null;
						for(int i = 0;i<arrTest.length;i++){
							if(null != filingUnit.getTempCOE().toString()){
							testVariable1 = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", arrTest[i]);
							testVariable2 = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", arrTest[i]);
							}
						EDBCLogger.debug("TEST VARIABLE "+testVariable1);
						EDBCLogger.debug("TEST VARIABLE "+testVariable2);
						}
						
						//Setting Aid Type Code
						String temp1 = ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH01");
						String temp2 = ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH05");
						String temp3= ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH15");
						String temp4= ref.lookUpReferenceDataAsString("EDTOA", "RANK", "SH20");
						EDBCLogger.debug("TESTING EDCOE TEMP1 "+temp1);
						EDBCLogger.debug("TESTING EDCOE TEMP2 "+temp2);
						EDBCLogger.debug("TESTING EDCOE TEMP3 "+temp3);
						EDBCLogger.debug("TESTING EDCOE TEMP4 "+temp4);
                        String tempCatOfELig = null;
                        if(!EnumTypes.EnumTempCOE.NULL.equals(filingUnit.getTempCOE())){
                             tempCatOfELig = filingUnit.getTempCOE().toString();
                             edEligibilityCargo.setAidTypeCpde(tempCatOfELig);
                        }
                        //Setting Title Code
                        String maCoverageGroup = null;
                        if(null != filingUnit.getTempCOE().toString()){
                        maCoverageGroup = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", filingUnit.getTempCOE().toString());
                        edEligibilityCargo.setTitleCode(maCoverageGroup);
                        }
					}else{
						edEligibilityCargo.setCoe("NA");
					}
					// The final copay is the filing unit's copay when it is zero or more, and 0
					// otherwise; for example, -1 is stored as 0. This replaces the earlier copay
					// values.
					if(filingUnit.getCopayAmt() >=0)edEligibilityCargo.setCopayAmt(filingUnit.getCopayAmt());
					else edEligibilityCargo.setCopayAmt(0);
					edEligibilityCargo.setPotGrossBenefitAmt(filingUnit.getAcaClientShareAmt());
					
					
					//Setting MICAP flag value as 'Y'
					if(EnumTypes.EnumYesNo.Y.equals(filingUnit.getMicapFapSw()))edEligibilityCargo.setMicapFapSw('Y');
					
					//Conversion Date Logic 
	        		Timestamp conversionDt = (Timestamp) answer.get("CONVERSION_DT");
	        		// When the answer map holds a CONVERSION_DT, which must be a Timestamp, a row
	        		// whose payment begin is on or before that date is marked for deletion unless
	        		// isAcaToa accepts its type. Example: with conversion at the end of June, a
	        		// payment begin on June 1 marks an MA72 row 'Y' but leaves an MA20 row as it
	        		// was.
	        		if( conversionDt != null
	        		    && DateComparisons.dateLTEQDateInTimestamp(edEligibilityCargo.getPaymentBegDt(), conversionDt)
	        		    && !isAcaToa(edEligibilityCargo.getTypeOfAssistanceCd()))
	        		{
	        			edEligibilityCargo.setDeleteSw('Y');
	        		}
	        		// The cargo is listed now but still changed later, by the verification status
	        		// step, because the list holds the same object.
	        		edEligibilityCargoList.add(edEligibilityCargo);			

					// This unit's missing information records come first, followed by those of
					// earlier units.
					List<EdMissingInformationCargo> edMissingInformationCargoList = unloadMissingInfoDetails(filingUnit , edEligibilityCargo );
					if(eligDetail.getEdMissingInformationCargo() != null && eligDetail.getEdMissingInformationCargo().length >0)
					{
						edMissingInformationCargoList.addAll(Arrays.asList(eligDetail.getEdMissingInformationCargo()));
					}
					eligDetail.setEdMissingInformationCargo(edMissingInformationCargoList.toArray(new EdMissingInformationCargo[edMissingInformationCargoList.size()]));

					// Resource and income detail rows are unloaded only when their test result is
					// neither NULL nor NA.
					if((!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult())) &&
							(!EnumTypes.EnumResult.NA.equals(filingUnit.getResourceTestResult())))
						unloadResourceDetails(filingUnit, edgTraceId, caseNumber, eligDetail);

					if((!EnumTypes.EnumResult.NULL.equals(filingUnit.getFinancialTestResult())) &&
							(!EnumTypes.EnumResult.NA.equals(filingUnit.getFinancialTestResult())))
						unloadIncomeDetails(filingUnit, edgTraceId, caseNumber, eligDetail,edIndvMaBudgetCargoLst, edEligAcaBudgetCargoLst,edIndvIncDtlsCargoLst,caseEntity);

					List<Verification> verfList = filingUnit.getFilingUnitVerificationList();

					// The processed-by-rules flag is also set when any verification of the unit's
					// type of assistance has action "I" or the delete-prior flag. That flag gates
					// the verification unload below.
					if(verfList!= null && verfList.size()>0)
					{
						Iterator verfIterator= verfList.iterator();
						while(verfIterator.hasNext())
						{
							Verification verf = (Verification)verfIterator.next();
							EDBCLogger.debug(" verf.getVclTypeOfAssistance() : "+ verf.getVclTypeOfAssistance());
							EDBCLogger.debug("verf.getDbAction() :"+verf.getDbAction());
							EDBCLogger.debug(" verf.isDeletePriorFilingUnitVerificationSw() : "+verf.isDeletePriorFilingUnitVerificationSw());
							EDBCLogger.debug(" verf.getVclIndvId() : "+ verf.getVclIndvId());
							if (filingUnit.getTypeOfAssistance().equals(verf.getVclTypeOfAssistance()) && ("I".equalsIgnoreCase(verf.getDbAction()) ||  verf.isDeletePriorFilingUnitVerificationSw()))
							{
								filingUnit.setProcessedByRules(true);
								break;
							}
						}

					}
					if(filingUnit.getVerifivationTestResult() !=EnumTypes.EnumResult.NULL){
						edEligibilityCargo.setVerificationStatusCd(filingUnit.getVerifivationTestResult().toString());
					}
					// Verification records are unloaded for data types nf, res, fin and cp, in
					// that order, and each call adds to the arrays on eligDetail. Units marked for
					// deletion are skipped.
					if (!filingUnit.isDeleteFilingUnit() && filingUnit.isProcessedByRules())
					{
						String dataType = "nf";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "res";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "fin";
					    
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);

						dataType = "cp";
						
						unloadVerificationDetails(filingUnit, dataType, edEligibilityCargo, caseEntity,Notice500MIndv,userId,
								eligDetail);
					}
					
				} // isFilingUnitProcessed
				// Runs for every unit, processed or not, that is marked for deletion and for
				// verification deletion. A person's verification is taken when its target is the
				// unit's primary person, its type of assistance matches, and its record period
				// covers the EDM month. That means a begin month at or before the EDM month, and
				// either no end or an end month at or after it. The eligibility cargo passed is
				// the one most recently built in this loop, or null.
				if(filingUnit.isDeleteFilingUnit() && filingUnit.isMarkForVerificationDeletion()) {
					ArrayList<Person> personList = caseEntity.getPersonList();
					if(personList != null && !personList.isEmpty()){
						for(Person personObject : personList){
							ArrayList<Verification> verficationList = personObject.getVerificationList();
							if(verficationList != null && !verficationList.isEmpty()){
								for(Verification verf : verficationList){
									if(verf.getTargetPersonId() == filingUnit.getPrimaryPerson() && verf.getVclTypeOfAssistance().equals(filingUnit.getTypeOfAssistance()) && 
											(verf.getDcRecBegDt()!=null && DateUtilities.compareInMonthsGreaterThanEqualTo(edm, verf.getDcRecBegDt()).equals(EnumTypes.EnumYesNo.Y) 
											&& (verf.getDcRecEndDt() == null ||
											DateUtilities.compareInMonthsGreaterThanEqualTo(verf.getDcRecEndDt(), DateUtilities.getLastDayOfMonth(edm)).equals(EnumTypes.EnumYesNo.Y)))){
										if(verf.getVclDetailRef() != null){
											//the detail reference starts with the data type keyword;
											//targeting that for deletion

											if(verf.getVclDetailRef().startsWith("nf")){
												verf.setVclDataType("nf");
											    unloadVerificationDetailsforDeletion(filingUnit, "nf", edEligibilityCargo, caseEntity,
												   Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("res")){
												verf.setVclDataType("res");
												unloadVerificationDetailsforDeletion(filingUnit, "res", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("fin")){
												verf.setVclDataType("fin");
												unloadVerificationDetailsforDeletion(filingUnit, "fin", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
											}
											if(verf.getVclDetailRef().startsWith("cp")){
												verf.setVclDataType("cp");
												unloadVerificationDetailsforDeletion(filingUnit, "cp", edEligibilityCargo, caseEntity,
														Notice500MIndv,userId,eligDetail,verf);
											}

										}
									}
								}
							}
						}
					}
				}
			}
			
			/**
			 * Special case : in the pgm max month, mark missing verifications for deletion.
			 */
			
			if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(new Date(edm.getTime()), pgmMaxMonth))){
				performMissingVerificationDeleteRecords(caseNumber, eligDetail);
			}

			// Notices are requested once, for all persons gathered from every unit.
			createNotice500M(Notice500MIndv, userId, caseNumber, edm);
						
			edMaClientShareCargoList = new ArrayList<EdMaClientShareCargo>();
			
			// Every client share of the case is converted, using the full list of eligibility rows
			// for the ACA excess income. The case's client share list must not be null.
			if(caseEntity.getClientShareList().size()>0){
				for(ClientShare clientShare : caseEntity.getClientShareList()){
					edMaClientShareCargoList.add(unloadClientShareDetails(clientShare, caseNumber, edEligibilityCargoList));
				}
			}
			
		
			List<EdVerificationChecklistCargo> deleteEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
			List<EdVerificationChecklistCargo> updateEdVrfRecordList = new ArrayList<EdVerificationChecklistCargo>();
			
			if(caseEntity.getPersonList() != null)
			{
				for(Person personOb : caseEntity.getPersonList())
				{
					if(personOb.getVerificationList() != null && personOb.getVerificationList().size() > 0)
					{
						for(Verification verfObj : personOb.getVerificationList())
						{
							// Supervisor-flagged 'P' verifications are marked delete-prior when
							// the case's prior Medicaid code is not P0, which excludes them below.
							// Verifications marked "UN" by the deletion routine are skipped as
							// well.
							if(verfObj.getDeleteBySupervisorInd() == 'P' && !caseEntity.getPriorMdCd().equals(EnumTypes.EnumPriorMedicaidCode.valueOf("P0")))
							{
								verfObj.setDeletePriorFilingUnitVerificationSw(true);
							}								

							if(!verfObj.isDeletePriorFilingUnitVerificationSw() &&  verfObj.getDbAction() != "UN")
							{
								// The verification's own EDG number is kept here.
								EdVerificationChecklistCargo edVrfCargo =  getEdVerifCheckListCargo(verfObj, verfObj.getEdgNum(), caseNumber);
								
								// A verification goes to the delete list if it has a non-U action
								// and no request date. It also does so if its reference starts
								// with "cp" and its due date has not passed and is not the
								// 12/31/9999 high date. Otherwise it goes to the update list only
								// if its due date is set and is not the high date.
								if((verfObj.getDbAction() != null && !"U".equalsIgnoreCase(verfObj.getDbAction()) && verfObj.getVclRequestDt() == null ) || 
										((verfObj.getVclDetailRef() != null && verfObj.getVclDetailRef().startsWith("cp") && DateUtilities.compareDatesGreaterThan(caseEntity.getRunDate(),verfObj.getVclDueDt()).equals(EnumTypes.EnumYesNo.N) && DateUtilities.compareDatesEqualTo(verfObj.getVclDueDt(), DateUtilities.nullifyTime(DateUtilities.inititalizeDate("12/31/9999"))).equals(EnumTypes.EnumYesNo.N))))
								{
									deleteEdVrfRecordList.add(edVrfCargo);	
								}
								else if(verfObj.getVclDueDt()!=null && DateUtilities.compareDatesEqualTo(verfObj.getVclDueDt(), DateUtilities.nullifyTime(DateUtilities.inititalizeDate("12/31/9999"))).equals(EnumTypes.EnumYesNo.N)){
									updateEdVrfRecordList.add(edVrfCargo);
								}
							}
						}
					}
				}
			}
			
			
			// New delete and update records go first, then those already held. Each array is
			// changed only when there is something new.
			if(deleteEdVrfRecordList.size() > 0)
			{
				if(eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0)
				{
					deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
				}
				
				eligDetail.setArrDeleteEdVerfChecklistCargo( deleteEdVrfRecordList.toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]) );
			}
			
			if(updateEdVrfRecordList.size() > 0)
			{
				if(eligDetail.getArrUpdateEdVerfChecklistCargo() != null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0)
				{
					updateEdVrfRecordList.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
				}
				
				eligDetail.setArrUpdateEdVerfChecklistCargo( updateEdVrfRecordList.toArray(new EdVerificationChecklistCargo[updateEdVrfRecordList.size()]) );
			}
			
			
			// The client share array is replaced only when shares exist; otherwise an earlier
			// value stays.
			if(edMaClientShareCargoList!= null && edMaClientShareCargoList.size() > 0){
				eligDetail.setArrEdMaClientShareCargo(edMaClientShareCargoList.toArray(new EdMaClientShareCargo[edMaClientShareCargoList.size()]));
			}

			// These arrays are always set, possibly empty. The notice reason arrays below are set
			// only when non-empty.
			eligDetail.setEdIndvDateSpecificCargo(edIndvDateSpecList.toArray(new EdIndvDateSpecificCargo[edIndvDateSpecList.size()]));
			eligDetail.setEdEligibilityCargo(edEligibilityCargoList.toArray(new EdEligibilityCargo[edEligibilityCargoList.size()]));
			eligDetail.setEdIndvEligibilityCargo(edIndvEligibilityCargoList.toArray(new EdIndvEligibilityCargo[edIndvEligibilityCargoList.size()]));
			eligDetail.setEdIndvPenaltiesCargo(edIndvPenaltiesCargoList.toArray(new EdIndvPenaltiesCargo[edIndvPenaltiesCargoList.size()]));
			eligDetail.setArrEdIndvMaBudgetCargo(edIndvMaBudgetCargoLst.toArray(new EdIndvMaBudgetCargo[edIndvMaBudgetCargoLst.size()]));
			eligDetail.setEdIndvIncDtlsCargo(edIndvIncDtlsCargoLst.toArray(new EdIndvIncDtlsCargo[edIndvIncDtlsCargoLst.size()]));
			eligDetail.setEdEligAcaBudgetCargo(edEligAcaBudgetCargoLst.toArray(new EdEligAcaBudgetCargo[edEligAcaBudgetCargoLst.size()]));			
					

			if(edIndvNoticeReasonsCargoList!=null && edIndvNoticeReasonsCargoList.size()>0){
				eligDetail.setEdIndvNoticeReasonsCargo(edIndvNoticeReasonsCargoList.toArray(new EdIndvNoticeReasonsCargo[edIndvNoticeReasonsCargoList.size()]));
			}

			if(edEligNoticeReasonsCargoList!=null && edEligNoticeReasonsCargoList.size()>0){
				eligDetail.setEdEligNoticeReasonsCargo(edEligNoticeReasonsCargoList.toArray(new EdEligNoticeReasonsCargo[edEligNoticeReasonsCargoList.size()]));
			}
			
			if(caseEntity.getAssetTransferList()!=null && caseEntity.getAssetTransferList().size()> 0)
			{
				EDBCLogger.debug("Unloading asset transfer data with penalty list size "+caseEntity.getAssetTransferList().size());
			}
			// The refugee check reads the finished eligibility rows and unit notice reasons, and
			// may put a flag into answer.
			checkForRefugeeWarning(filingUnitList,
					edEligibilityCargoList, edEligNoticeReasonsCargoList,answer);
			
			
			EDBCLogger.debug("MAEligibilityWriter#unloadDataForMA END");
			EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadDataForMA END");
			return eligDetail;
		}
		catch (GenericValidationException e)
		{
			// Validation failures are logged and rethrown unchanged. Other exceptions propagate as
			// declared.
			EDBCLogger.debug("Exception occured in MAEligibilityWriter. unloadDataForMA() method : "+e.getMessage());
			throw e;
		}//end of catch
	}


	/**
	 * Puts "refugeeDenied" into the answer when a refugee's MA87 eligibility was denied or
	 * terminated with reason ED0145 within the span from the US entry date to eight months later.
	 */
	private void checkForRefugeeWarning(List<FilingUnit> filingUnitList, List<EdEligibilityCargo> edEligibilityCargoList, List<EdEligNoticeReasonsCargo> edEligNoticeReasonsCargoList, Map<String, Object> answer) {
		
		// For each unit, persons with status "RE" get a window from their US entry date to eight
		// months later less one day; an entry on the 15th of January gives the 14th of September.
		// The map is keyed by person id and grows across units, so entries are checked again for
		// later units. A match needs an MA87 row for that person with status DN or TN, benefit
		// dates inside the window, and a unit notice reason string with the same trace id that
		// contains ED0145.
		Date usEntryDate = null, finalSpanDate = null;
		long refugeePersonId = 0;
		boolean refDenied = false, personFound = false;
		Map<Long,List<Date>> refugeeMap = new HashMap<Long,List<Date>>();
		List<Date> refugeeDtsList = new ArrayList<Date>();
		
		for(FilingUnit filingUnit : filingUnitList){
			
			for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
			
				if( (null != filingUnitPerson.getPerson().getImmigrationStatus()) && ("RE".equals(filingUnitPerson.getPerson().getImmigrationStatus().toString())) ) {
					
					refugeePersonId = filingUnitPerson.getPerson().getPersonID();
					usEntryDate = filingUnitPerson.getPerson().getUsEntryDt();
					refugeeDtsList = new ArrayList<Date>();
					refugeeDtsList.add(usEntryDate);
					
					finalSpanDate = Utilities.addMonthsToDate(usEntryDate, 8);
					finalSpanDate = Utilities.addDaysToDate(finalSpanDate, -1);
					
					refugeeDtsList.add(finalSpanDate);
					refugeeMap.put(refugeePersonId, refugeeDtsList);
				}
			}
			
			if(!(refugeeMap.isEmpty())){
	
				Set<Map.Entry<Long, List<Date>>> refugeeSet = refugeeMap.entrySet();
				
				for(Map.Entry<Long,List<Date>> entry : refugeeSet){
					for(EdEligibilityCargo edEligCargo : edEligibilityCargoList){
					
						usEntryDate = entry.getValue().get(0);
						finalSpanDate = entry.getValue().get(1);
					
						personFound = false;
						// Long.equals matches only when the row's target person id is set and
						// equal.
						if(entry.getKey().equals(edEligCargo.getTargetPersonId())){
							personFound = true;
						}
					
						if(personFound && ("MA87".equals(edEligCargo.getTypeOfAssistanceCd().toString())) &&
								("DN".equals(edEligCargo.getCgStatusCd()) || "TN".equals(edEligCargo.getCgStatusCd())) &&
								(null != edEligCargo.getBenefitStartDt() && null != usEntryDate && 
								(edEligCargo.getBenefitStartDt().compareTo(usEntryDate) > 0 || edEligCargo.getBenefitStartDt().compareTo(usEntryDate) == 0)) &&
								(null != edEligCargo.getBenefitEndDt() && null != finalSpanDate && 
								(edEligCargo.getBenefitEndDt().compareTo(finalSpanDate) < 0 || edEligCargo.getBenefitEndDt().compareTo(finalSpanDate) == 0)) &&
								(null != edEligNoticeReasonsCargoList && !(edEligNoticeReasonsCargoList.isEmpty()))){
							
							for(EdEligNoticeReasonsCargo edEligNtcRsn : edEligNoticeReasonsCargoList){
								if(edEligCargo.getEdgTraceId() == edEligNtcRsn.getEdgTraceId()){
									if(edEligNtcRsn.getFailureReasonCode().toString().contains("ED0145")){
										refDenied = true;
										answer.put("refugeeDenied", refDenied);
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	
	private void nulifyTime(EdEligibilityCargo edEligibilityCargo){
		
		if(edEligibilityCargo.getEstimatedEligEndDt()!=null) {
			edEligibilityCargo.setEstimatedEligEndDt(DateComparisons.nullifyTime(edEligibilityCargo.getEstimatedEligEndDt()));
		}
		if(edEligibilityCargo.getRecBeginDt()!=null) {
			edEligibilityCargo.setRecBeginDt(DateComparisons.nullifyTime(edEligibilityCargo.getRecBeginDt()));
		}

	}


	/**
	 * Persists every non-null array on eligDetail in this order: eligibility, individual
	 * eligibility, penalties, notice reasons, resource budget and details, ACA budget, income
	 * details, MA budget, date-specific rows and client shares. The checklist comes next: matching
	 * stored rows are added to the delete array, deletes run, updated records that were deleted
	 * are dropped, adds and updates run, and notices are raised. Missing information goes last. In
	 * batch mode, each array first gets the fixed batch user id.
	 */
	public void writeEligibilityDetails(EligDetail eligDetail, Map<String,Object> answer) 
			throws ApplicationException , FrameworkException, EDBCException, CoException, Exception {	

		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#writeEligibilityDetails START ||START-TIME||"+ stopMA.printStopWatchTime());
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails START");

		EdEligibilityCargo[] edEligibilityCargoArr = null ;
		EdIndvEligibilityCargo[] edIndvEligibilityCargoArr = null ;
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null ;
		EdIndvDateSpecificCargo[] edIndvDateSpecificCargoArr = null ;
		EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = null ;
		EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargoArr = null ;
		EdEligRscBudgetCargo[] edEligRscBudgetCargoArr = null ;
		EdIndvRscDtlsCargo[] edIndvRscDtlsCargoArr = null ;
		EdEligAcaBudgetCargo[] edEligAcaBudgetCargoArr = null ;
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArr = null ;
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargoArr = null ;
		EdVerificationChecklistCargo[] addEdVerfChecklitArr = null ;
		EdVerificationChecklistCargo[] updateEdVerfChecklitArr = null ;
		EdVerificationChecklistCargo[] deleteEdVerfChecklitArr = null ;
		EdMaClientShareCargo[] edMaClientShareCargoArr = null ;
		try {
			if(eligDetail.getEdEligibilityCargo() !=null){
				edEligibilityCargoArr = eligDetail.getEdEligibilityCargo();
				EdEligibilityCollection edEligibilityCollection = new EdEligibilityCollection();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligibilityCargoArr);
				}
				edEligibilityCollection.setResults(edEligibilityCargoArr);
				// Rows are inserted before they are linked, so the reference trace ids set below
				// need a second, update pass.
				edEligibilityCollection.insert(edEligibilityCollection);
				//Edit for updating reference edg trace id's in mulitple MA EDG rows for Closure day run - start
				List<EdEligibilityCargo> edEligibilityCargoList = Arrays.asList(eligDetail.getEdEligibilityCargo());
				List<EdEligibilityCargo> updateListForClosure = new ArrayList<EdEligibilityCargo>();
				if (edEligibilityCargoList != null && edEligibilityCargoList.size() > 0) {
					for (EdEligibilityCargo cargoFromList : edEligibilityCargoList) {
						if ("MA".equals(cargoFromList.getProgramCd())) {
							for (EdEligibilityCargo cargoFromInnerLoop : edEligibilityCargoList) {
								if (cargoFromList.getParNum() > 0 && cargoFromList.getParNum() == cargoFromInnerLoop.getEdgNum()) {
									cargoFromList.setReferenceEdgTraceId(cargoFromInnerLoop.getEdgTraceId());
									cargoFromInnerLoop.setReferenceEdgTraceId(cargoFromList.getEdgTraceId());
									updateListForClosure.add(cargoFromList);
									updateListForClosure.add(cargoFromInnerLoop);
								}
							}
						}
					}
				}
				// Only linked rows are updated; with no links the update is skipped.
				if (updateListForClosure != null && updateListForClosure.size() > 0) {
					edEligibilityCargoArr = updateListForClosure.toArray(new EdEligibilityCargo[updateListForClosure.size()]);
					edEligibilityCollection = new EdEligibilityCollection();
					edEligibilityCollection.setResults(edEligibilityCargoArr);
					edEligibilityCollection.update(edEligibilityCollection);
				} 
			}
			//Edit for updating reference edg trace id's in mulitple MA EDG rows for Closure day run - end
			if(eligDetail.getEdIndvEligibilityCargo() !=null){
				edIndvEligibilityCargoArr = eligDetail.getEdIndvEligibilityCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvEligibilityCargoArr);
				}
				EdIndvEligibilityCollection edIndvEligibilityCollection  = new EdIndvEligibilityCollection();
				edIndvEligibilityCollection.setResults(edIndvEligibilityCargoArr);
				edIndvEligibilityCollection.insert(edIndvEligibilityCollection);
			}
			if(eligDetail.getEdIndvPenaltiesCargo() !=null){
				edIndvPenaltiesCargoArr = eligDetail.getEdIndvPenaltiesCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvPenaltiesCargoArr);
				}
				EdIndvPenaltiesCollection edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();
				edIndvPenaltiesCollection.setResults(edIndvPenaltiesCargoArr);
				edIndvPenaltiesCollection.insert(edIndvPenaltiesCollection);
			}
			if(eligDetail.getEdEligNoticeReasonsCargo() !=null){
				edEligNoticeReasonsCargoArr = eligDetail.getEdEligNoticeReasonsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligNoticeReasonsCargoArr);
				}
				EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
				edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
				edEligNoticeReasonsCollection.insert(edEligNoticeReasonsCollection);
			}
			if(eligDetail.getEdIndvNoticeReasonsCargo() !=null){
				edIndvNoticeReasonsCargoArr = eligDetail.getEdIndvNoticeReasonsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvNoticeReasonsCargoArr);
				}
				EdIndvNoticeReasonsCollection edIndvNoticeReasonsCollection = new EdIndvNoticeReasonsCollection();
				edIndvNoticeReasonsCollection.setResults(edIndvNoticeReasonsCargoArr);
				edIndvNoticeReasonsCollection.insert(edIndvNoticeReasonsCollection);
			}
			if(eligDetail.getEdEligRscBudgetCargo() !=null){
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdEligRscBudgetCargo()"+eligDetail.getEdEligRscBudgetCargo().length);
				edEligRscBudgetCargoArr = eligDetail.getEdEligRscBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligRscBudgetCargoArr);
				}
				EdEligRscBudgetCollection edEligRscBudgetCollection = new EdEligRscBudgetCollection();
				edEligRscBudgetCollection.setResults(edEligRscBudgetCargoArr);
				edEligRscBudgetCollection.insert(edEligRscBudgetCollection);
			}
			if(eligDetail.getEdIndvRscDtlsCargo() !=null){
				EDBCLogger.debug("before inserting : sizee eligDetail.getEdIndvRscDtlsCargo()"+eligDetail.getEdIndvRscDtlsCargo().length);
				edIndvRscDtlsCargoArr = eligDetail.getEdIndvRscDtlsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvRscDtlsCargoArr);
				}
				EdIndvRscDtlsCollection edIndvRscDtlsCollection = new EdIndvRscDtlsCollection();
				edIndvRscDtlsCollection.setResults(edIndvRscDtlsCargoArr);
				edIndvRscDtlsCollection.insert(edIndvRscDtlsCollection);
			}
			if(eligDetail.getEdEligAcaBudgetCargo() !=null){
				edEligAcaBudgetCargoArr = eligDetail.getEdEligAcaBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edEligAcaBudgetCargoArr);
				}
				EdEligAcaBudgetCollection edEligAcaBudgetCollection = new EdEligAcaBudgetCollection();
				edEligAcaBudgetCollection.setResults(edEligAcaBudgetCargoArr);
				edEligAcaBudgetCollection.insert(edEligAcaBudgetCollection);
			}
			if(eligDetail.getEdIndvIncDtlsCargo() !=null){
				edIndvIncDtlsCargoArr = eligDetail.getEdIndvIncDtlsCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvIncDtlsCargoArr);
				}
				EdIndvIncDtlsCollection edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
				edIndvIncDtlsCollection.setResults(edIndvIncDtlsCargoArr);
				edIndvIncDtlsCollection.insert(edIndvIncDtlsCollection);
			}
			if
			(eligDetail.getArrEdIndvMaBudgetCargo() !=null){
				edIndvMaBudgetCargoArr = eligDetail.getArrEdIndvMaBudgetCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvMaBudgetCargoArr);
				}
				EdIndvMaBudgetCollection edIndvMaBudgetCollection = new EdIndvMaBudgetCollection();
				edIndvMaBudgetCollection.setResults(edIndvMaBudgetCargoArr);
				edIndvMaBudgetCollection.insert(edIndvMaBudgetCollection);
			}
			if(eligDetail.getEdIndvDateSpecificCargo() !=null){
				edIndvDateSpecificCargoArr = eligDetail.getEdIndvDateSpecificCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edIndvDateSpecificCargoArr);
				}
				EdIndvDateSpecificCollection edIndvDateSpecificCollection = new EdIndvDateSpecificCollection();
				edIndvDateSpecificCollection.setResults(edIndvDateSpecificCargoArr);
				edIndvDateSpecificCollection.insert(edIndvDateSpecificCollection);
			}
			if(eligDetail.getArrEdMaClientShareCargo() !=null){
				EDBCMAPERFORMANCELogger.debug("Persisting getArrEdMaClientShareCargo Records....");
				edMaClientShareCargoArr = eligDetail.getArrEdMaClientShareCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) edMaClientShareCargoArr);
				}
				EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection();
				edMaClientShareCollection.setResults(edMaClientShareCargoArr);
				edMaClientShareCollection.insert(edMaClientShareCollection);
			}
			// Must run before the delete step, because it adds stored checklist rows that match
			// pending inserts to the delete array.
			checkForExistingRecords(eligDetail);

			// delete verification checklist records
			if(eligDetail.getArrDeleteEdVerfChecklistCargo() !=null && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0){
				deleteEdVerfChecklitArr =  eligDetail.getArrDeleteEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();
				if(deleteEdVerfChecklitArr != null ) {
					EDBCLogger.debug("deleteEdVerfChecklitArr size :  "+deleteEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.setResults(deleteEdVerfChecklitArr);
				edVerChecklistCollection.delete(edVerChecklistCollection);

			}
			// collect the verification checklist records to be updated
			ArrayList <EdVerificationChecklistCargo> updelEdVerificationChecklist = new ArrayList<EdVerificationChecklistCargo>();
			if (eligDetail.getArrUpdateEdVerfChecklistCargo() !=null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0){
				updelEdVerificationChecklist.addAll(Arrays.asList(eligDetail.getArrUpdateEdVerfChecklistCargo()));
			}

			// removing array elements from update array which got deleted in the above step
			if(deleteEdVerfChecklitArr !=null && deleteEdVerfChecklitArr.length > 0 && updelEdVerificationChecklist.size() > 0){
				// Any update cargo whose history sequence matches a deleted cargo is dropped.
				// Deletes with sequence 7 and updates with 7 and 8 leave only 8. The pruned list
				// then replaces the update array.
				for(EdVerificationChecklistCargo delEdVerArr : deleteEdVerfChecklitArr){
					for(EdVerificationChecklistCargo updEdVerArr : eligDetail.getArrUpdateEdVerfChecklistCargo()){
						if(delEdVerArr.getHistorySeq() == updEdVerArr.getHistorySeq()){
							updelEdVerificationChecklist.remove(updEdVerArr);
						}
					}	
				}
			}
			eligDetail.setArrUpdateEdVerfChecklistCargo(updelEdVerificationChecklist.toArray(new EdVerificationChecklistCargo[updelEdVerificationChecklist.size()]));

			// called to insert verification checklist
			if(eligDetail.getArrAddEdVerfChecklistCargo() !=null && eligDetail.getArrAddEdVerfChecklistCargo().length > 0){
				// In batch mode, the add records get the batch user id before duplicates are
				// filtered out and the rest are inserted.
				addEdVerfChecklitArr =  eligDetail.getArrAddEdVerfChecklistCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) addEdVerfChecklitArr);
				}
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();


				// preventing persistence of duplicated records in add bucket
				addEdVerfChecklitArr = this.filterOutDuplicateRecords(addEdVerfChecklitArr);				
				edVerChecklistCollection.setResults(addEdVerfChecklitArr);
				if(addEdVerfChecklitArr != null ) {
					EDBCLogger.debug("addEdVerfChecklitArr size :  "+addEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.insert(edVerChecklistCollection);
			}

			// called to update verification checklist
			if(eligDetail.getArrUpdateEdVerfChecklistCargo() !=null && eligDetail.getArrUpdateEdVerfChecklistCargo().length > 0){
				// Update records are deduplicated the same way: for each key, the later record
				// wins.
				updateEdVerfChecklitArr =  eligDetail.getArrUpdateEdVerfChecklistCargo();
				EdVerificationChecklistCollection edVerChecklistCollection = new EdVerificationChecklistCollection();

				// preventing persistence of duplicated records
				updateEdVerfChecklitArr = this.filterOutDuplicateRecords(updateEdVerfChecklitArr);
				
				edVerChecklistCollection.setResults(updateEdVerfChecklitArr);
				if(updateEdVerfChecklitArr != null ) {
					EDBCLogger.debug("updateEdVerfChecklitArr size :  "+updateEdVerfChecklitArr.length);
				}
				edVerChecklistCollection.update(edVerChecklistCollection);
			}

			// Notices and alerts are raised for updated and added checklist records together. The
			// arrays used are those stored on eligDetail, not the deduplicated copies, and the
			// trigger ignores a null result.
			EdVerificationChecklistCargo[] allEdVerChecklistcargos = (EdVerificationChecklistCargo[])
					ArrayUtils.addAll(eligDetail.getArrUpdateEdVerfChecklistCargo(),eligDetail.getArrAddEdVerfChecklistCargo());
			triggerRequestVerificationNotice(eligDetail, answer, allEdVerChecklistcargos);

			// Each record's existing row is deleted using its own cargo before the batch insert.
			if(eligDetail.getEdMissingInformationCargo() !=null && eligDetail.getEdMissingInformationCargo().length>0){
				EdMissingInformationCargo[] arrEdMissingInformationCargo = eligDetail.getEdMissingInformationCargo();
				if ((answer.get("CASE_RUN_MODE")!=null)&& ((String)answer.get("CASE_RUN_MODE")).equals("BATCH")){
					updateUserId((AbstractCargoImpl[]) arrEdMissingInformationCargo);
				}
				EdMissingInformationCollection edMissingInformationCollection = new EdMissingInformationCollection();
				if(arrEdMissingInformationCargo !=null && arrEdMissingInformationCargo.length>0 ){
					for(EdMissingInformationCargo edMissingInformationCargoTemp : arrEdMissingInformationCargo ){

						edMissingInformationCollection.setCargo(edMissingInformationCargoTemp);
						edMissingInformationCollection.delete(edMissingInformationCollection);  
					}
					edMissingInformationCollection.setResults(arrEdMissingInformationCargo);
					edMissingInformationCollection.insert();
				}

			} 
		} catch (ApplicationException e) {
			EDBCLogger.debug("Exception occured in MAEligibilityWriter method : writeEligibilityDetails : Exception : "+e.getMessage());
			throw (e);
		}
		EDBCLogger.debug("MAEligibilityWriter#writeEligibilityDetails END");
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#writeEligibilityDetails END||END-TIME||"+ stopMA.printStopWatchTime());
		stopMA.resetStopWatch();
	}

	/**
	 * Stamps the fixed batch user id as creator and updater on every cargo. Null or empty arrays
	 * are ignored.
	 */
	private void updateUserId(AbstractCargoImpl[] obj) {
		if (obj!=null && obj.length>0){
			for(int i=0;i<obj.length;i++){
				obj[i].setCreateUserId("MUBEDBCDLY");
				obj[i].setUpdateUserId("MUBEDBCDLY");
			}
		}
	}

	
	/**
	 * Sends a notice request for one checklist record and, outside batch runs, creates task 2301
	 * for it. The office and employee come from USERINFO and the "empid" entry. Without USERINFO
	 * they come from the case role queries, and the second query's employee wins when it finds
	 * one.
	 */
	private void triggerRequestVerificationNotice(EligDetail elig,Map<String, Object> inputParams, EdVerificationChecklistCargo byCaseNum) throws FrameworkException, ApplicationException, CoException, Exception{
		
			if (byCaseNum != null) {
					long officeNumber = 0;
					long empID=0;
					User userInfo=(User) inputParams.get("USERINFO");
			        // The "empid" value must be a Long, because the cast unboxes it.
			        if(inputParams.get("empid") != null)
			               empID=(long) inputParams.get("empid");
		
					if (userInfo!= null) {
						officeNumber = userInfo.getLoggedInOffice();
					
					} else {
							MoEmployeesCollection moEmployeesCollection= new 	MoEmployeesCollection();
							// The case number is taken from the first eligibility row, which must
							// exist.
							Object[] objArr = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
							MoEmployeesCargo[] moEmployeesCargos =  (MoEmployeesCargo[])moEmployeesCollection.select(
						                    "findByCaseRole", objArr);
					
							if ((moEmployeesCargos != null) && (moEmployeesCargos.length > 0)) {
		
								officeNumber = moEmployeesCargos[0].getPriOfficeNum();
								empID=moEmployeesCargos[0].getEmpId();
							}
							
						// This second lookup runs whether or not the first one found a row.
						MoEmployeesCollection moEmployeesCollectionNew= new 	MoEmployeesCollection();
						Object[] objArrNew = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
						MoEmployeesCargo[] moEmployeesCargosNew =  (MoEmployeesCargo[])moEmployeesCollectionNew.select(
					                    "findByCaseRoleNew", objArrNew);
							if ((moEmployeesCargosNew != null) && (moEmployeesCargosNew.length > 0)) {

								empID=moEmployeesCargosNew[0].getEmpId();
							}						
					}
				
					MAEgDataReader meMobj= new MAEgDataReader();
				
					CoDAOServices coDAOServicesObj = new CoDAOServices();
		            String runMode = (String) inputParams.get("CASE_RUN_MODE");         
					// A notice request is inserted only for records that have no request date yet.
					if(byCaseNum.getVclRequestDt() == null)
					coDAOServicesObj
							.insertRequestForMANoticeNDHCELN18(byCaseNum, officeNumber,empID);
		
					if (null == runMode || !runMode.equals("BATCH")) {
							generateTask(byCaseNum.getCaseNum(),"2301",byCaseNum.getVclDueDt());
					}
			}
	
	}
	
	




	/**
	 * Array form: resolves the office and employee once. Then, for each record, it inserts a
	 * notice request when the record has no request date, and raises alert 2301 when the case had
	 * no such alert. The existing-alert check is made once, before the loop, so in that case each
	 * record raises its own alert.
	 */
	private void triggerRequestVerificationNotice(EligDetail elig,Map<String, Object> inputParams,  EdVerificationChecklistCargo[] byCaseNumArr) throws FrameworkException, ApplicationException, CoException, Exception{
		
		if (byCaseNumArr != null && byCaseNumArr.length >0 ) {
                long officeNumber = 0;
                long empID=0;
                User userInfo=(User) inputParams.get("USERINFO");
                if(inputParams.get("empid") != null)
                           empID=(long) inputParams.get("empid");
      
                if (userInfo!= null) {
                officeNumber = userInfo.getLoggedInOffice();
                
                }
                 else {
                    MoEmployeesCollection moEmployeesCollection= new      MoEmployeesCollection();
                    Object[] objArr = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
                    MoEmployeesCargo[] moEmployeesCargos =  (MoEmployeesCargo[])moEmployeesCollection.select(
                                 "findByCaseRole", objArr);
         
                    if ((moEmployeesCargos != null) && (moEmployeesCargos.length > 0)) {
      
                        officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                        empID=moEmployeesCargos[0].getEmpId();
                    }
                    
                                    
                    MoEmployeesCollection moEmployeesCollectionNew= new     MoEmployeesCollection();
					Object[] objArrNew = new Object[] {  elig.getEdEligibilityCargo()[0].getCaseNum(), "" };
					MoEmployeesCargo[] moEmployeesCargosNew =  (MoEmployeesCargo[])moEmployeesCollectionNew.select(
				                    "findByCaseRoleNew", objArrNew);
                    
				            if ((moEmployeesCargosNew != null) && (moEmployeesCargosNew.length > 0)) {
	
				                empID=moEmployeesCargosNew[0].getEmpId();
				            }                     
                    }
                
                    AlEmployeeAlertCollection alEmployeeAlertCollection=null;

                    MAEgDataReader meMobj= new MAEgDataReader();
                
                    CoDAOServices coDAOServicesObj = new CoDAOServices();
                    String runMode = (String) inputParams.get("CASE_RUN_MODE");
					alEmployeeAlertCollection=meMobj.getExistingAlertsbyCasenum(byCaseNumArr[0].getCaseNum(), Long.valueOf(2301L));

                    for (EdVerificationChecklistCargo byCaseNum : byCaseNumArr) {
                    	
	                    if(byCaseNum.getVclRequestDt() == null)
	                    coDAOServicesObj
	                                       .insertRequestForMANoticeNDHCELN18(byCaseNum, officeNumber,empID);
	
	                    // Batch and online runs call generateAlert with the same arguments, using
	                    // the record's create user id.
	                    if (null == alEmployeeAlertCollection || alEmployeeAlertCollection.isEmpty() ) {
							if (null != runMode && runMode.equals("BATCH")) {                    	    
								generateAlert(byCaseNum.getCaseNum(), empID,
										byCaseNum.getVclDueDt(), byCaseNum.getCreateUserId(),"2301");
							} else {
								generateAlert(byCaseNum.getCaseNum(), empID,
										byCaseNum.getVclDueDt(), byCaseNum.getCreateUserId(),"2301");
							}
					      }
                    
                    }
   }
   

}	
	
/**
 * Adds one resource budget row and the individual resource rows of this filing unit to eligDetail.
 * Each array holds the new rows first and those of earlier units after them. Every filing unit
 * person must have a resource detail list. Failures are logged and rethrown.
 */
public void unloadResourceDetails(FilingUnit filingUnit, long edgTraceId,long caseNum,EligDetail eligDetail) throws Exception{

EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadResourceDetails START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
EDBCLogger.debug("MAEligibilityWriter#unloadResourceDetails START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);

List<EdIndvRscDtlsCargo> edIndvRscDtlsCargoLst = null;
try{
	List<EdEligRscBudgetCargo> edEligRscBudgetCargoLst = getEdEligRscBudgetData(filingUnit,edgTraceId,caseNum);
	
	if(edEligRscBudgetCargoLst != null && eligDetail != null){
		
		if(eligDetail.getEdEligRscBudgetCargo()!=null && eligDetail.getEdEligRscBudgetCargo().length>0){
			List<EdEligRscBudgetCargo> edEligRscBudgetExistingCargoLst = Arrays.asList(eligDetail.getEdEligRscBudgetCargo());
			// The new list is an ArrayList, so the stored rows can be appended to it.
			edEligRscBudgetCargoLst.addAll(edEligRscBudgetExistingCargoLst);
			
			eligDetail.setEdEligRscBudgetCargo(edEligRscBudgetCargoLst.toArray(new EdEligRscBudgetCargo[edEligRscBudgetCargoLst.size()]));
			
		}else
			eligDetail.setEdEligRscBudgetCargo(edEligRscBudgetCargoLst.toArray(new EdEligRscBudgetCargo[edEligRscBudgetCargoLst.size()]));
	}

                
   
                // Individual resource rows are built per person resource detail; null persons are
                // skipped.
                edIndvRscDtlsCargoLst = new ArrayList<EdIndvRscDtlsCargo>();
                if(filingUnit.getFilingUnitPersonList() != null){

                        for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
                                if(filingUnitPerson != null){
                                        EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonResDtlList()"+filingUnitPerson.getFilingUnitPersonResDtlList() +" for case No :"+caseNum);
                                        EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
                                        for (FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()) {
                                        	EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonResDtlList() Size : "+filingUnitPerson.getFilingUnitPersonResDtlList().size()+" for case No :"+caseNum);
                                        	edIndvRscDtlsCargo = getEdIndvRscDetailsData(filingUnitPersonResDtl,edgTraceId);
                                            EDBCLogger.debug("edIndvRscDtlsCargo : "+edIndvRscDtlsCargo);
                                            // getEdIndvRscDetailsData returns null only for a null
                                            // detail, and such a detail is skipped.
                                            if(edIndvRscDtlsCargo != null){
                                            	edIndvRscDtlsCargoLst.add(edIndvRscDtlsCargo);
                                                EDBCLogger.debug("edIndvRscDtlsCargoLst Size : "+edIndvRscDtlsCargoLst.size());
                                                edIndvRscDtlsCargo = null;
                                            }
                                                                                                                                                                                                        
                                        }
                                                                                
                                }
                        
                }
          }

				 if(edIndvRscDtlsCargoLst != null && eligDetail != null){
  
					if(eligDetail.getEdIndvRscDtlsCargo()!=null && eligDetail.getEdIndvRscDtlsCargo().length>0){
					List<EdIndvRscDtlsCargo> edIndvRscDtlsExistingCargoLst = Arrays.asList(eligDetail.getEdIndvRscDtlsCargo());
					edIndvRscDtlsCargoLst.addAll(edIndvRscDtlsExistingCargoLst);
					EDBCLogger.debug("Size for Indv Elig : case no :  "+caseNum+"  Size : "+edIndvRscDtlsCargoLst.size() );
					eligDetail.setEdIndvRscDtlsCargo( edIndvRscDtlsCargoLst.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCargoLst.size()]) );
					}else{
					EDBCLogger.debug("Size for Indv Elig : case no :  "+caseNum+"  Size : "+edIndvRscDtlsCargoLst.size() );
					eligDetail.setEdIndvRscDtlsCargo(edIndvRscDtlsCargoLst.toArray(new EdIndvRscDtlsCargo[edIndvRscDtlsCargoLst.size()]));
					}
					}
		}

		catch (Exception e) {
				EDBCLogger.debug("Exception occured in MAEligibilityWriter#unloadResourceDetails() method : "+e.getMessage());
				throw e;
		}
		EDBCLogger.debug("MAEligibilityWriter#unloadResourceDetails END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadResourceDetails END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
      
    }
	
/**
 * Returns a one-element list holding the normal-screen resource budget row.
 */
private List<EdEligRscBudgetCargo> getEdEligRscBudgetData(FilingUnit filingUnit,long edgTraceId,long caseNum){

EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetData START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
EdEligRscBudgetCargo edEligRscBudgetCargo = null;
List<EdEligRscBudgetCargo> edEligRscBudgetCargoLst = new ArrayList<EdEligRscBudgetCargo>();

edEligRscBudgetCargo = getEdEligRscBudgetForNormalScreen(filingUnit,edgTraceId,caseNum);
edEligRscBudgetCargoLst.add(edEligRscBudgetCargo);
EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetData END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
return edEligRscBudgetCargoLst;

}

/**
 * Maps the unit's resource totals onto one budget row with pre-strike indicator 'A'. The result
 * code is set only when the resource test is not NULL, and the community spouse value only when it
 * is present.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForNormalScreen(FilingUnit filingUnit,long edgTraceId,long caseNum){

                EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForNormalScreen START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
                EdEligRscBudgetCargo edEligRscBudgetNormalScreen = new EdEligRscBudgetCargo();
                
                edEligRscBudgetNormalScreen.setEdgTraceId(edgTraceId);
                edEligRscBudgetNormalScreen.setCaseNum(caseNum);
                edEligRscBudgetNormalScreen.setPreStrikeInd('A');
                
                edEligRscBudgetNormalScreen.setLiqRscAmt(filingUnit.getTotalCountableLiquidResources());
                edEligRscBudgetNormalScreen.setVehRscAmt(filingUnit.getTotalCountableVehicleResources());
                edEligRscBudgetNormalScreen.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                edEligRscBudgetNormalScreen.setTotalNonDmRscAmt(filingUnit.getCountableResourceAmount());
                edEligRscBudgetNormalScreen.setRscLimitAmt(filingUnit.getResourceLimit()); 
                edEligRscBudgetNormalScreen.setTotalCntblRscAmt(filingUnit.getTotalCountableResourceAmount());
                if(filingUnit.getCommSpouseInAssetUnit() != null)
                edEligRscBudgetNormalScreen.setSerNonCashRscTestRsltCd(filingUnit.getCommSpouseInAssetUnit());
                if(!EnumTypes.EnumResult.NULL.equals(filingUnit.getResourceTestResult()))
                	edEligRscBudgetNormalScreen.setRscTestRsltCd(filingUnit.getResourceTestResult().toString());
                edEligRscBudgetNormalScreen.setOtherRscAmt(filingUnit.getTotalCountableNonLiquidResources());
                edEligRscBudgetNormalScreen.setCsrmaAmt(filingUnit.getCsrmaAmount());
                edEligRscBudgetNormalScreen.setLifeInsRscAmt(filingUnit.getLongTermCarePartInsBen());
                edEligRscBudgetNormalScreen.setSerBurialCashRscLimitAmt(filingUnit.getCombinedAssetLimit());

                
                EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForNormalScreen END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
                return edEligRscBudgetNormalScreen;
}

/**
 * Returns a new parent deeming row when any person has a PDR resource detail, and otherwise
 * returns the cargo passed in, unchanged. The break only leaves the inner loop, so scanning
 * continues over the remaining persons.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForParentDeeming(FilingUnit filingUnit,long edgTraceId,long caseNum,EdEligRscBudgetCargo edEligRscBudgetParentDeeming){
	EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForParentDeeming START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
	boolean isPersonDeemingExist = false;
	for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
		for(FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()){
			if(EnumTypes.EnumDeemedResType.PDR.equals(filingUnitPersonResDtl.getRscDetailRef())){
				isPersonDeemingExist = true;
				EDBCLogger.debug("Parent Deeming exists for case : "+caseNum);
				break;
			}
		}
	}
              if(isPersonDeemingExist){
            	  edEligRscBudgetParentDeeming = new EdEligRscBudgetCargo();
            	  edEligRscBudgetParentDeeming.setEdgTraceId(edgTraceId);
                  edEligRscBudgetParentDeeming.setCaseNum(caseNum);
                  edEligRscBudgetParentDeeming.setPreStrikeInd('A');
                  edEligRscBudgetParentDeeming.setDmLiqRscAmt(filingUnit.getTotalCountableLiquidResourcesPDR());
                  edEligRscBudgetParentDeeming.setDmVehRscAmt(filingUnit.getTotalCountableVehicleResourcesPDR());
                  edEligRscBudgetParentDeeming.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                  edEligRscBudgetParentDeeming.setDmProrationSize(filingUnit.getDmProrationSize());
                  if(filingUnit.getResourceLimit() != null)
                	  edEligRscBudgetParentDeeming.setRscLimitAmt(filingUnit.getResourceLimit());
                  edEligRscBudgetParentDeeming.setTotalCntblDmRscAmt(filingUnit.getTotalCountableResourceAmountPDR());
                  edEligRscBudgetParentDeeming.setParentDeemedRscAmt(filingUnit.getDeemedResources());
                  edEligRscBudgetParentDeeming.setDmNonLiqRscAmt(filingUnit.getTotalCountableNonLiquidResourcesPDR());
                  
              }
              EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForParentDeeming END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
              return edEligRscBudgetParentDeeming;
}

/**
 * Works like the parent deeming builder but for SDR details. The sponsor deemed total is written
 * to the parent deemed amount column.
 */
private EdEligRscBudgetCargo getEdEligRscBudgetForSponsorDeeming(FilingUnit filingUnit,long edgTraceId,long caseNum,EdEligRscBudgetCargo edEligRscBudgetSponsorDeeming){
	EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForSponsorDeeming START for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
	boolean isSponsorDeemingExist = false;
	for(FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()){
		for(FilingUnitPersonResDtl filingUnitPersonResDtl : filingUnitPerson.getFilingUnitPersonResDtlList()){
			if(EnumTypes.EnumDeemedResType.SDR.equals(filingUnitPersonResDtl.getRscDetailRef())){
				isSponsorDeemingExist = true;
				EDBCLogger.debug("Sponsor Deeming exists for case : "+caseNum);
				break;
			}
		}
	}
              if(isSponsorDeemingExist){
            	  edEligRscBudgetSponsorDeeming = new EdEligRscBudgetCargo();
            	  edEligRscBudgetSponsorDeeming.setEdgTraceId(edgTraceId);
                  edEligRscBudgetSponsorDeeming.setCaseNum(caseNum);
                  edEligRscBudgetSponsorDeeming.setPreStrikeInd('A');
                  edEligRscBudgetSponsorDeeming.setDmLiqRscAmt(filingUnit.getTotalCountableLiquidResourcesSDR());
                  edEligRscBudgetSponsorDeeming.setDmVehRscAmt(filingUnit.getTotalCountableVehicleResourcesSDR());
                  edEligRscBudgetSponsorDeeming.setTotalDmRscAmt(filingUnit.getDeemedTotalResources());
                  edEligRscBudgetSponsorDeeming.setRscLimitAmt(filingUnit.getResourceLimit());
                  edEligRscBudgetSponsorDeeming.setTotalCntblDmRscAmt(filingUnit.getTotalCountableResourceAmountSDR());
                  edEligRscBudgetSponsorDeeming.setParentDeemedRscAmt(filingUnit.getTotalSponsorDeemedResources());
                  edEligRscBudgetSponsorDeeming.setDmNonLiqRscAmt(filingUnit.getTotalCountableNonLiquidResourcesSDR());
                  
              }
              EDBCLogger.debug("MAEligibilityWriter#getEdEligRscBudgetForSponsorDeeming END for Edge trace id : "+edgTraceId+" Case No: : "+caseNum);
              return edEligRscBudgetSponsorDeeming;
}


	/**
	 * Builds one individual resource row from a person resource detail, or returns null for a null
	 * detail. Enum fields are copied only when they are not NULL.
	 */
	private EdIndvRscDtlsCargo getEdIndvRscDetailsData(
			FilingUnitPersonResDtl filingUnitPersonResDtl, long edgTraceId) {
		EDBCLogger.debug("MAEligibilityWriter#getEdIndvRscDetailsData START for Edge trace id : "+edgTraceId);
		EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
		if (filingUnitPersonResDtl != null) {
			EDBCLogger.debug("filingUnitPersonResDtl is not null for case no :"+filingUnitPersonResDtl.getCaseNumber()+" and Indv Id : "+filingUnitPersonResDtl.getPersonID());
			edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
			edIndvRscDtlsCargo.setCaseNum((long) filingUnitPersonResDtl
					.getCaseNumber());
			// Edge trace ID
			edIndvRscDtlsCargo.setEdgTraceId(edgTraceId);
			// Indv ID
			edIndvRscDtlsCargo.setIndvId(filingUnitPersonResDtl.getPersonID());
			
			if(!EnumTypes.EnumResourceCategory.NULL.equals(filingUnitPersonResDtl.getResourceCategoryCode())){
			// Indv RSC category code
			edIndvRscDtlsCargo.setRscCategoryCd(filingUnitPersonResDtl
					.getResourceCategoryCode().toString());
			}
			
			if(!EnumTypes.EnumResourceType.NULL.equals(filingUnitPersonResDtl.getResourceTypeCode()))
			{
			edIndvRscDtlsCargo.setRscTypeCd(filingUnitPersonResDtl
					.getResourceTypeCode().toString());
			}
			// Indv RSC Seq Number
			edIndvRscDtlsCargo.setRscSeqNum(filingUnitPersonResDtl
					.getResourceSeqNumber());
			if(!EnumTypes.EnumDeemedResType.NULL.equals(filingUnitPersonResDtl.getRscDetailRef()))
			{
			edIndvRscDtlsCargo.setRscDetailRef(filingUnitPersonResDtl.getRscDetailRef().toString());
			}
			// Rsc Amt
			edIndvRscDtlsCargo.setRscAmt(filingUnitPersonResDtl
					.getResourceAmount());
			// Rsc Exempt Amt
			edIndvRscDtlsCargo.setRscExemptAmt(filingUnitPersonResDtl
					.getResourceExcemptAmount());
			// Countable RSC Amt
			edIndvRscDtlsCargo.setCntRscAmt(filingUnitPersonResDtl
					.getCountableResourceAmount());

			if (null != filingUnitPersonResDtl.getResourceDescText()
					&& !filingUnitPersonResDtl.getResourceDescText().isEmpty()) {
				// Rsc Desc Text
				edIndvRscDtlsCargo.setRscDescText(filingUnitPersonResDtl
						.getResourceDescText());
			} else {
				// A missing or empty description is stored as "-", and so is a NULL characteristic
				// below.
				edIndvRscDtlsCargo.setRscDescText("-");
			}
			// Strike Ind
			edIndvRscDtlsCargo.setPreStrikeInd('A');
			
			// Tampered with switch
			if (filingUnitPersonResDtl.isTamperedWithSw()) {
				edIndvRscDtlsCargo.setTamperedWithSw('Y');
			} else {
				edIndvRscDtlsCargo.setTamperedWithSw('N');
			}
			
			edIndvRscDtlsCargo.setOwnedPer(filingUnitPersonResDtl
					.getOwnedPercentage());

			//Char Code
			if(!EnumTypes.EnumResourceCharacteristic.NULL.equals(filingUnitPersonResDtl.getResourceCharacteristic()))
			{
			edIndvRscDtlsCargo.setCharCd(filingUnitPersonResDtl.getResourceCharacteristic().toString());
			}	else
				{
				edIndvRscDtlsCargo.setCharCd("-");
				}
			// Comingled Switch
			if (filingUnitPersonResDtl.isCommingledResource()) {
				edIndvRscDtlsCargo.setCommingledSw('Y');
			} else {
				edIndvRscDtlsCargo.setCommingledSw('N');
			}
			EDBCLogger.debug("Resource Category code : "+edIndvRscDtlsCargo.getRscCategoryCd());
			EDBCLogger.debug("Resource Type Code : "+edIndvRscDtlsCargo.getRscTypeCd());
			EDBCLogger.debug("Resource Seq No : "+edIndvRscDtlsCargo.getRscSeqNum());
			EDBCLogger.debug("Char Code : "+edIndvRscDtlsCargo.getCharCd());
		}
		EDBCLogger.debug("MAEligibilityWriter#getEdIndvRscDetailsData END for Edge trace id : "+edgTraceId);
		return edIndvRscDtlsCargo;
	}

	/**
	 * Get Income details for Eligibility writer
	 * 
	 * @param filingUnit
	 * @param edgTraceId
	 * @param caseNumber
	 * @param eligibility
	 * @param edIndvMaBudgetLst
	 * @param edEligAcaBudgetCargoLst
	 * @param edIndvIncDtlsLst
	 * @param caseEntity
	 */
	private void unloadIncomeDetails(FilingUnit filingUnit,long edgTraceId, long caseNumber, EligDetail eligibility, 
			List<EdIndvMaBudgetCargo> edIndvMaBudgetLst, List<EdEligAcaBudgetCargo> edEligAcaBudgetCargoLst,
			List<EdIndvIncDtlsCargo> edIndvIncDtlsLst, Case caseEntity) {
		// Adds the ACA budget row for every unit, an MA budget row for each budget unit person of
		// non-ACA units, and an income detail row for each person income detail. The unit's budget
		// unit list must not be null. The rows go into lists owned by unloadDataForMA, not onto
		// eligDetail.
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadIncomeDetails START for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
		EDBCLogger.debug("MAEligibilityWriter#unloadIncomeDetails START for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);

		edEligAcaBudgetCargoLst.add(getEdEligAcaBudgetDetails(filingUnit, edgTraceId, caseNumber));
		
		double earnedIncomeDisregard = filingUnit.getEarnedIncomeDisregard();
		if(EnumTypes.EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()) || filingUnit.getBudgetUnitList().isEmpty() || filingUnit.getBudgetUnitList().size()<=0){
			//no processing
		}else{
			// Each membership gives a row, so a person in two budget units gets two MA budget
			// rows.
			for(BudgetUnit budgetUnit : filingUnit.getBudgetUnitList()){
				for(BudgetUnitPerson budgetunitPerson : budgetUnit.getBudgetUnitPersonList()){
					edIndvMaBudgetLst.add((getEdIndvMaBudgetDetails(budgetUnit,budgetunitPerson,caseNumber,edgTraceId,earnedIncomeDisregard,filingUnit,caseEntity)));
					
				}
			}
		}
		
		for (FilingUnitPerson filingUnitPerson : filingUnit
				.getFilingUnitPersonList()) {
			EDBCLogger.debug("case no :"+caseNumber+" edg trace id :"+edgTraceId);
			EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonIncDtlList() :"+filingUnitPerson.getFilingUnitPersonIncDtlList());
			if(null!=filingUnitPerson.getFilingUnitPersonIncDtlList()){
				EDBCLogger.debug("case no :"+caseNumber+" edg trace id :"+edgTraceId);
				EDBCLogger.debug("Size  of : filingUnitPersonIncDtl"+filingUnitPerson.getFilingUnitPersonIncDtlList().size());
				
						for(FilingUnitPersonIncDtl filingUnitPersonIncDtl: filingUnitPerson.getFilingUnitPersonIncDtlList()){
							EdIndvIncDtlsCargo edIndvIncDtlsCargo = null;
							String typeCd = null;
							// The income type code is the deemed person type when one is set.
							// Otherwise it is "NOSCREEN" for a deemed person included as ECDS or
							// ECDP, "CSIMA" for a CSP inclusion when the unit's CSIMA switch is Y,
							// and "NS" for everyone else.
							if(EnumTypes.EnumDeemedPersonType.NULL != filingUnitPerson.getDeemedPersonType()){
								typeCd = filingUnitPerson.getDeemedPersonType().toString();
							}else if(EnumTypes.EnumDeemedPersonType.NULL == filingUnitPerson.getDeemedPersonType()){
								
								if(filingUnitPerson.isDeemedSw() && (filingUnitPerson.getInclusionReason() == EnumTypes.EnumInclusionReason.ECDS || filingUnitPerson.getInclusionReason() == EnumTypes.EnumInclusionReason.ECDP)){
									EDBCLogger.debug("MS : MA++Writer :  setting type cd as NOSCREEN");
									typeCd = "NOSCREEN";
								}
								else if(EnumTypes.EnumInclusionReason.CSP == filingUnitPerson.getInclusionReason() && EnumTypes.EnumYesNo.Y.equals(filingUnit.getCsimaSw())){
									typeCd = "CSIMA";
								}
								else{
									typeCd = "NS";
								}
							}
							
							edIndvIncDtlsCargo = getEdIndvIncDtlsDetails(filingUnitPersonIncDtl,edgTraceId ,caseNumber,typeCd);
							edIndvIncDtlsLst.add(edIndvIncDtlsCargo);
						}
					
				}
			// END is logged once per filing unit person
			EDBCLogger.debug("MAEligibilityWriter#unloadIncomeDetails END for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
			EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadIncomeDetails END for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
			}
	}


  /**
   * Builds the ACA budget cargo from the budget figures of the filing unit.
   * @param filingUnit - Filing Unit vo object
   * @param edgTraceID - EDBC trace id
   * @param caseNumber - case number
   * @return edEligAcaBudgetCargo - EdEligAcaBudgetCargo
   */
  private EdEligAcaBudgetCargo getEdEligAcaBudgetDetails(
      final FilingUnit filingUnit, final long edgTraceID, final long caseNumber) {

    // Copies the unit's budget figures onto one ACA budget row. Most fields are direct copies.
    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdEligAcaBudgetDetails START for Case Num : "
            + caseNumber
            + "Edge trace id : "
            + edgTraceID);
    EdEligAcaBudgetCargo edEligAcaBudgetCargo = new EdEligAcaBudgetCargo();
    edEligAcaBudgetCargo.setCaseNum(caseNumber);
    edEligAcaBudgetCargo.setEdgTraceId(edgTraceID);
    edEligAcaBudgetCargo.setCgSize(filingUnit.getAssistanceUnitSize());
    edEligAcaBudgetCargo.setEdgSize(filingUnit.getFilingunitSize());
    // An override switch of N is stored as null, and any other value by name.
    if (EnumTypes.EnumBudgetOverride.N.equals(filingUnit.getBudgetOverrideSw())) {
      edEligAcaBudgetCargo.setOvrWarnSw(null);
    } else {
      edEligAcaBudgetCargo.setOvrWarnSw(filingUnit.getBudgetOverrideSw().toString());
    }
    // The budget test switch is 'N' for an NA financial result, 'Y' for others, and unset for
    // NULL.
    if (EnumTypes.EnumResult.NULL != filingUnit.getFinancialTestResult()) {
      if (EnumTypes.EnumResult.NA == filingUnit.getFinancialTestResult()) {
        edEligAcaBudgetCargo.setBudTestReqSw('N');
      } else {
        edEligAcaBudgetCargo.setBudTestReqSw('Y');
      }
    }
    // The MAGI standard result is "Y" only when the financial test passed.
    if (EnumTypes.EnumResult.PS == filingUnit.getFinancialTestResult()) {
      edEligAcaBudgetCargo.setGrsIncLessMagiStdRsltCd("Y");
    } else {
      edEligAcaBudgetCargo.setGrsIncLessMagiStdRsltCd("N");
    }
    edEligAcaBudgetCargo.setErnIncAmt(filingUnit.getTotalEarnedIncome());
    edEligAcaBudgetCargo.setTotUnIncAmt(filingUnit.getTotalUnearnedIncome());
    edEligAcaBudgetCargo.setSeiIncAmt(filingUnit.getTotalSelfEmploymentIncome());
    edEligAcaBudgetCargo.setTotDedAmt(filingUnit.getTotalMAGIExpense());
    if (EnumTypes.EnumResult.NULL != filingUnit.getCategoricallyNeedyDetTest()) {
      edEligAcaBudgetCargo.setCatNeedyDetTest(filingUnit.getCategoricallyNeedyDetTest().toString());
    }
    edEligAcaBudgetCargo.setChildSuppOrAlimExp(filingUnit.getTotalGrossChildSpprtAlimonyExp());
    edEligAcaBudgetCargo.setCommSpMaintAllowance(filingUnit.getCommSpouseIncMaintAllowance());
    edEligAcaBudgetCargo.setCounChildSupp(filingUnit.getTotalCountableChildSupportIncome());
    edEligAcaBudgetCargo.setDacIncAmt(filingUnit.getDACIncreaseAmt());
    edEligAcaBudgetCargo.setDeemEaIncFrmSpouse(filingUnit.getTotalDeemedEarnedIncFromSpouse());
    edEligAcaBudgetCargo.setDeemIncFrmAlienSpon(filingUnit.getTotalDeemedIncFromAlienSponsor());
    edEligAcaBudgetCargo.setDeemIncFrmParents(filingUnit.getTotalDeemedIncomeFromParents());
    edEligAcaBudgetCargo.setDeemUnIncFrmSpouse(filingUnit.getTotalDeemedUnearnedIncFromSpouse());
    // NULL result enums are stored as null, here and in the similar fields below; other results
    // are stored by name.
    edEligAcaBudgetCargo.setDetOfNeed(
        filingUnit.getDetermiantionOfNeed() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getDetermiantionOfNeed().toString());
    edEligAcaBudgetCargo.setDisAdultChildCalc(
        filingUnit.getDisabledAdultChildDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getDisabledAdultChildDetResult().toString());
    edEligAcaBudgetCargo.setFinalIncurment(filingUnit.getFinalIncurment());
    edEligAcaBudgetCargo.setGrossMnthlyIncEligDet(
        filingUnit.getGrossMonthlyIncomeEligDettest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getGrossMonthlyIncomeEligDettest().toString());
    edEligAcaBudgetCargo.setGrsChildSuppIncAmt(filingUnit.getTotalGrossChildSupportIncome());
    edEligAcaBudgetCargo.setIncurment(filingUnit.getIncurment());
    edEligAcaBudgetCargo.setMedNeedyCompRes(filingUnit.getCategoricallyOrMedNeedyCompResult());
    edEligAcaBudgetCargo.setMedNeedyDetTest(
        filingUnit.getMedNeedyDetTest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getMedNeedyDetTest().toString());
    edEligAcaBudgetCargo.setMonIncEligTest(
        filingUnit.getMonthlyIncEligTest() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getMonthlyIncEligTest().toString());
    edEligAcaBudgetCargo.setNetCountalbeIncAmt(filingUnit.getTotalCountableIncome());
    edEligAcaBudgetCargo.setTotalNetEaIncComp(filingUnit.getTotalNetEarnedIncome());
    edEligAcaBudgetCargo.setNetFamDeemedIncDet(filingUnit.getNetFamDeemedIncDet());
    edEligAcaBudgetCargo.setNetMonCostCare(filingUnit.getNetCostOfCareForMonth());
    edEligAcaBudgetCargo.setPersWeeklyAllowance(filingUnit.getPersonalNeedAllowance());
    edEligAcaBudgetCargo.setPickleCompRes(filingUnit.getPickleCompResult());
    edEligAcaBudgetCargo.setPickleDetRes(
        filingUnit.getPickleDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getPickleDetResult().toString());
    edEligAcaBudgetCargo.setTotGrsMedExp(filingUnit.getTotalGrossMedicalExp());
    edEligAcaBudgetCargo.setTotIncMaintAllowance(filingUnit.getTotalIncomeMaintAllowance());
    edEligAcaBudgetCargo.setTotalFaMaintAllowance(filingUnit.getTotalFamilyIncMaintAllowance());
    edEligAcaBudgetCargo.setTotalGrsEnInc(filingUnit.getTotalGrossEarnedIncome());
    edEligAcaBudgetCargo.setTotalGrsMonthlyInc(filingUnit.getTotalGrossMonthlyIncome());
    edEligAcaBudgetCargo.setTotalGrsUnInc(filingUnit.getTotalGrossUnearnedIncome());
    edEligAcaBudgetCargo.setTotalNetUnIncComp(filingUnit.getTotalNetUnearnedIncome());
    edEligAcaBudgetCargo.setVaAidAndAttendance(filingUnit.getTotalVAAidAndAttendance());
    edEligAcaBudgetCargo.setGrsDepCareExp(filingUnit.getTotalGrossDependentExp());
    edEligAcaBudgetCargo.setPickleStandard(filingUnit.getPickleIncomeStandard());
    edEligAcaBudgetCargo.setRevGenIncDisredard(filingUnit.getReverseGeneralIncomeDisregard());
    edEligAcaBudgetCargo.setIncEligDetRes(
        filingUnit.getIncomeEligDetResult() == EnumTypes.EnumResult.NULL
            ? null
            : filingUnit.getIncomeEligDetResult().toString());
    // Each of these three switches stays unset when NULL, and is otherwise "Y" or "N".
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getFimaSw()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getFimaSw()) {
        edEligAcaBudgetCargo.setFimaSw("Y");
      } else {
        edEligAcaBudgetCargo.setFimaSw("N");
      }
    }
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getCsimaSw()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getCsimaSw()) {
        edEligAcaBudgetCargo.setCsimaSw("Y");
      } else {
        edEligAcaBudgetCargo.setCsimaSw("N");
      }
    }
    if (EnumTypes.EnumYesNo.NULL != filingUnit.getDeemedIncIdentifier()) {
      if (EnumTypes.EnumYesNo.Y == filingUnit.getDeemedIncIdentifier()) {
        edEligAcaBudgetCargo.setDeemedIncIdentifier("Y");
      } else {
        edEligAcaBudgetCargo.setDeemedIncIdentifier("N");
      }
    }
    edEligAcaBudgetCargo.setAllocationForSponsorDep(filingUnit.getAllocationForSponsorDep());
    edEligAcaBudgetCargo.setAllocationForSponsors(filingUnit.getAllocationForSponsors());
    edEligAcaBudgetCargo.setGeneralIncDisregard(filingUnit.getGeneralIncomeDisregard());
    edEligAcaBudgetCargo.setNoOfDisabledChildren(filingUnit.getNoOfDisabledChildren());
    edEligAcaBudgetCargo.setNoOfSponsorDependents(filingUnit.getSponsoredDependents());
    edEligAcaBudgetCargo.setParentRemDeemEaInc(filingUnit.getParentRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setParRmDmEaIncAftr50pctdis(filingUnit.getParentRemDeemedEarnedIncAfter50PCTDisregard());
    edEligAcaBudgetCargo.setParentRemDmEaIncAfterDis(filingUnit.getParentRemDeemedEarnedIncAfterDisregard());
    edEligAcaBudgetCargo.setParentRemDeemUnInc(filingUnit.getParentRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setParentGenIncDisregard(filingUnit.getParentGenIncDisregard());
    edEligAcaBudgetCargo.setParentRemGenIncDisregard(filingUnit.getParentRemGenIncDisregard());
    edEligAcaBudgetCargo.setParentRmIneligChAllocation(filingUnit.getParentRemIneligChildAllocation());
    edEligAcaBudgetCargo.setParentTotDeemCountEaInc(filingUnit.getParentTotalDeemedCountEarnedInc());
    edEligAcaBudgetCargo.setParentTotDeemCountUnInc(filingUnit.getParentTotalDeemedCountUnearnedInc());
    edEligAcaBudgetCargo.setSpaDiff(filingUnit.getSpaDifference());
    edEligAcaBudgetCargo.setSponsorDeemedHhSize(filingUnit.getSponsorDeemedHhSize());
    edEligAcaBudgetCargo.setSponsorHalfSpaAllocation(filingUnit.getSponsorHalfSPAAllocation());
    edEligAcaBudgetCargo.setSponsorRemDeemAllocation(filingUnit.getSponsorRemDeemedAllocationForSponsorDep());
    edEligAcaBudgetCargo.setSponsorRemDeemEaInc(filingUnit.getSponsorRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setSponRmDmEaInAftr50pctdis(filingUnit.getSponsorRemDeemedEarnedIncAfter50PCTDisregard());
    edEligAcaBudgetCargo.setSponRmDmEaIncAftrDis(filingUnit.getSponsorRemDeemedEarnedIncAfterDisregard());
    edEligAcaBudgetCargo.setSponsorRemDeemUnInc(filingUnit.getSponsorRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setSponsorRemGenIncDisregard(filingUnit.getSponsorRemGenIncDisregard());
    edEligAcaBudgetCargo.setSponsorTotDeemCountEaInc(filingUnit.getSponsorTotalDeemedCountEarnedInc());
    edEligAcaBudgetCargo.setSponsorTotDeemCountUnInc(filingUnit.getSponsorTotalDeemedCountUnearnedInc());
    edEligAcaBudgetCargo.setSpouseRemDeemEaInc(filingUnit.getSpouseRemDeemedEarnedInc());
    edEligAcaBudgetCargo.setSpouseRemDeemUnInc(filingUnit.getSpouseRemDeemedUnearnedInc());
    edEligAcaBudgetCargo.setSpouseRmIneligChAllocation(filingUnit.getSpouseRemIneligChildAllocation());
    edEligAcaBudgetCargo.setTotDmIncParentAftrAllow(filingUnit.getTotalDeemedIncParentAfterAllowance());
    edEligAcaBudgetCargo.setTotDmIncSpouseAftrAllow(filingUnit.getTotalDeemedIncSpouseAfterAllowance());
    edEligAcaBudgetCargo.setTotEaSpouseDeemInc(filingUnit.getTotalEarnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotFamDeemedIncDet(filingUnit.getTotalFamDeemedIncDet());
    edEligAcaBudgetCargo.setTotGrsCsParentDeemInc(filingUnit.getTotalGrossChildSpprtParentDeemedInc());
    edEligAcaBudgetCargo.setTotGrsCsSponsorDeemInc(filingUnit.getTotalGrossChildSpprtSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotGrsCsSpouseDeemInc(filingUnit.getTotalGrossChildSpprtSpouseDeemedIn());
    edEligAcaBudgetCargo.setTotGrsUnParentDeemInc(filingUnit.getTotalGrossUnearnedParentDeemedInc());
    edEligAcaBudgetCargo.setTotGrsUnSponsorDeemInc(filingUnit.getTotalGrossUnearnedSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotGrsUnSpouseDeemInc(filingUnit.getTotalGrossUnearnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotParentDeemNetEaInc(filingUnit.getTotalParentDeemedNetEarnedIncome());
    edEligAcaBudgetCargo.setTotParIneligChAllocation(filingUnit.getTotalParentIneligChildAllocation());
    edEligAcaBudgetCargo.setTotSelfEmpSpouseDeemInc(filingUnit.getTotalSelfEmpSpouseDeemedInc());
    edEligAcaBudgetCargo.setTotSponsorDeemNetEaInc(filingUnit.getTotalSponsorDeemedNetEarnedInc());
    edEligAcaBudgetCargo.setTotSpouseIneligChAlloca(filingUnit.getTotalSpouseIneligChildAllocation());
    edEligAcaBudgetCargo.setTotUnParentDeemInc(filingUnit.getTotalUnearnedParentDeemedInc());
    edEligAcaBudgetCargo.setTotUnSponsorDeemInc(filingUnit.getTotalUnearnedSponsorDeemedInc());
    edEligAcaBudgetCargo.setTotUnSpouseDeemInc(filingUnit.getTotalUnearnedSpouseDeemedInc());
    edEligAcaBudgetCargo.setNetCountableIncome(filingUnit.getNetCountableIncome());
    edEligAcaBudgetCargo.setTotMagIncAmt(filingUnit.getTotalMAGIIncome());
    if (EnumTypes.EnumResult.NULL != filingUnit.getFinancialTestResult()) {
      edEligAcaBudgetCargo.setMagiTestRsltCd(filingUnit.getFinancialTestResult().toString());
    }
    edEligAcaBudgetCargo.setIncDisAmt(filingUnit.getIncomeDisregardAmount());
    edEligAcaBudgetCargo.setMagiNetIncome(filingUnit.getAdjustedGrossIncAmt());
    edEligAcaBudgetCargo.setMagiStdAmt(filingUnit.getMaximumGrossIncomeLimit());
    // A negative limit leaves the FPL percentage unset. The copay below follows the same rule.
    if (filingUnit.getAdjustGrossIncFPLLimit() >= 0 && filingUnit.getAdjustGrossIncFPLLimit() != Double.NaN) {
      edEligAcaBudgetCargo.setAdjFplPercnt(filingUnit.getAdjustGrossIncFPLLimit());
    }
    edEligAcaBudgetCargo.setFplForApplicant(filingUnit.getFplLimitas100Amt());
    edEligAcaBudgetCargo.setMaxFplPercnt(filingUnit.getMaxFplRange());
    edEligAcaBudgetCargo.setMinFplPercnt(filingUnit.getMinFplRange());
    if (filingUnit.getCopayAmt() >= 0 && filingUnit.getCopayAmt() != Double.NaN) {
      edEligAcaBudgetCargo.setCopayAmt(filingUnit.getCopayAmt());
    }
    edEligAcaBudgetCargo.setGrsCountalbeIncAmt(filingUnit.getTotalGrossIncome());
    edEligAcaBudgetCargo.setCostShareFeeApplicant(filingUnit.getCostShareFeeForApplicant());
    edEligAcaBudgetCargo.setCountableIncApplicant(filingUnit.getCountableIncForApplicant());
    edEligAcaBudgetCargo.setCostShareFeeCouple(filingUnit.getCostShareFeeforCouple());
    edEligAcaBudgetCargo.setCountableIncCouple(filingUnit.getCountableIncForCouple());
    edEligAcaBudgetCargo.setFplForCouple(filingUnit.getFplAmountForCouple());
    edEligAcaBudgetCargo.setTotEaFamDeemedInc(filingUnit.getTotalEarnedFamDeemedInc());
    edEligAcaBudgetCargo.setTotSelfEmpFamDeemedInc(filingUnit.getTotalSelfEmpFamDeemedInc());
    edEligAcaBudgetCargo.setTotUnFamDeemedInc(filingUnit.getTotalUnearnedFamDeemedInc());
    edEligAcaBudgetCargo.setTotGrsChSuppFamDeemedInc(filingUnit.getTotalGrossChildSpprtFamilyDeemedInc());
    edEligAcaBudgetCargo.setTotFamDeemedNetEaInc(filingUnit.getTotalFamDeemedNetEarnedInc());
    edEligAcaBudgetCargo.setTotFamDeemGrossMntInc(filingUnit.getTotalFamDeemedGrossMnthInc());
    edEligAcaBudgetCargo.setTotGrsChSuppFamDeemedExp(filingUnit.getTotalGrossChildSuppFamDeemedExp());
    edEligAcaBudgetCargo.setTotGrsAlimFamDeemedExp(filingUnit.getTotalGrossAlimonyFamDeemedExp());
    edEligAcaBudgetCargo.setTotGrsDepFamDeemedExp(filingUnit.getTotalGrossDepCareOutsideFamDeemedExpense());
    edEligAcaBudgetCargo.setFamDeemedHhSize(filingUnit.getFamilyDeemedHhSize());
    edEligAcaBudgetCargo.setUsedAmt(filingUnit.getUsedAmount());
    EDBCLogger.debug("MAEligibilityWriter#unloadEdEligAcaBudgetDetails END for Case Num : " + caseNumber +
        "Edge trace id : " + edgTraceID);
    edEligAcaBudgetCargo.setColaDisAmt(filingUnit.getColaDisregard());

    return edEligAcaBudgetCargo;
  }

  /**
   * Builds one income detail row. The category is the income identifier or, when that is NULL, the
   * expense identifier. A null description is stored as one space.
   */
  private EdIndvIncDtlsCargo getEdIndvIncDtlsDetails(
      FilingUnitPersonIncDtl filingUnitPersonIncDtl, long edgTraceID, long caseNumber, String typeCd) {
    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdIndvIncDtlsDetails START for Case Num : "
            + caseNumber
            + " Edge trace id : "
            + edgTraceID);
    EdIndvIncDtlsCargo edIndvIncDtlsCargo = new EdIndvIncDtlsCargo();
    edIndvIncDtlsCargo.setCaseNum(caseNumber);
    edIndvIncDtlsCargo.setIndvId(filingUnitPersonIncDtl.getPersonID());
    edIndvIncDtlsCargo.setEdgTraceId(edgTraceID);
    EDBCLogger.debug("filingUnitPersonIncDtl.getIncomeIdentifier() :" + filingUnitPersonIncDtl.getIncomeIdentifier());
    EDBCLogger.debug("filingUnitPersonIncDtl.getExpenseIdentifier() :" + filingUnitPersonIncDtl.getExpenseIdentifier());
    if (EnumTypes.EnumRulesIncomeCategory.NULL != filingUnitPersonIncDtl.getIncomeIdentifier()) {
      edIndvIncDtlsCargo.setIncCategoryCd(filingUnitPersonIncDtl.getIncomeIdentifier().toString());
    } else if (EnumTypes.EnumRulesIncomeCategory.NULL != filingUnitPersonIncDtl.getExpenseIdentifier()) {
      edIndvIncDtlsCargo.setIncCategoryCd(filingUnitPersonIncDtl.getExpenseIdentifier().toString());
    }
    edIndvIncDtlsCargo.setTypeCd(typeCd);
    edIndvIncDtlsCargo.setSeqNum(filingUnitPersonIncDtl.getIncomeSeqNumber());

    if (filingUnitPersonIncDtl.getIncomeDescText() != null)
      edIndvIncDtlsCargo.setIncDescTxt(filingUnitPersonIncDtl.getIncomeDescText());
    else
      edIndvIncDtlsCargo.setIncDescTxt(" ");
    // Income excluded for a child is tagged as minor parent income in its description
    if(filingUnitPersonIncDtl.isExcludedForChild()) {
    	// Example: the description "Wages" becomes "Wages|Minor_Parent", and the eligible income
    	// deduction switch is set to 'Y'.
    	String newDesc = edIndvIncDtlsCargo.getIncDescTxt().concat("|Minor_Parent");
    	edIndvIncDtlsCargo.setIncDescTxt(newDesc);
    	edIndvIncDtlsCargo.setEligIncmDedSw('Y');
    }
    edIndvIncDtlsCargo.setAmt(filingUnitPersonIncDtl.getIncomeAmount());

    edIndvIncDtlsCargo.setCntblAmt(filingUnitPersonIncDtl.getIncomeCountableAmount());
    edIndvIncDtlsCargo.setExclAmt(filingUnitPersonIncDtl.getIncomeExcludedAmount());
    EDBCLogger.debug(
        "MAEligibilityWriter#unloadEdIndvIncDtlsDetails END for Case Num : "
            + caseNumber
            + " Edge trace id : "
            + edgTraceID);
    return edIndvIncDtlsCargo;
  }

	
	/**
	 * Selects the case program records for the given case number and effective begin date.
	 * @param caseNum the case number
	 * @param edm the effective begin date
	 * @return the matching case program records
	 */
	private DcCaseProgramCargo[] getDcCaseProgramCargoByCaseNumAndEdm(long caseNum,Timestamp edm) {
		// Selects case program rows with "findByCaseNumAndEdmForMA", using the case number and the
		// EDM as effective begin date. Both checked failures are rethrown as MAJOR DataExceptions,
		// which the date methods turn into FrameworkExceptions.
		EDBCLogger.debug("MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm START for case No: "+caseNum +" and Edm : "+edm);
		DcCaseProgramCollection dcCaseProgramCollection = null;
		DcCaseProgramCargo[] dcCaseProgramCargoArr = null;
		DcCaseProgramCargo  dcCaseProgramCargo =  null;

		try {
			dcCaseProgramCargo = new DcCaseProgramCargo();
			dcCaseProgramCargo.setCaseNum(caseNum);
			dcCaseProgramCargo.setEffBeginDt(edm);

			dcCaseProgramCollection = new DcCaseProgramCollection();
			dcCaseProgramCollection.setCargo(dcCaseProgramCargo);
			dcCaseProgramCargoArr = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNumAndEdmForMA");
		} catch (ApplicationException e) {
			throw new DataException(DataException.MAJOR, "MAEligibilityWriter", "getDcCaseProgramCargoByCaseNumAndEdm",
					"Some ApplicationException from coll.select(..)", e);
		} catch (FrameworkException e) {
			throw new DataException(DataException.MAJOR, "MAEligibilityWriter", "getDcCaseProgramCargoByCaseNumAndEdm",
					"Some FrameworkException from coll.select(..)", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#getDcCaseProgramCargoByCaseNumAndEdm END for case No: "+caseNum +" and Edm : "+edm);

		return dcCaseProgramCargoArr;
	}
	
	/**
	 * Splits the units into MSP and non-MSP groups and sets reference EDG numbers within each
	 * group separately, so links form only between units of the same group. MSP units are handled
	 * first.
	 */
	private void populateRefEdgNum(List<FilingUnit> filingUnitList) {
		List<FilingUnit> mspFilingUnitList = new ArrayList<FilingUnit>();
		List<FilingUnit> nonMSPFilingUnitList = new ArrayList<FilingUnit>();
		for(FilingUnit filingUnit : filingUnitList) {
			if(EnumProgramSubGroup.MSP.equals(filingUnit.getProgramSubGroup())) {
				mspFilingUnitList.add(filingUnit);
			}else {
				nonMSPFilingUnitList.add(filingUnit);
			}
		}

		if(mspFilingUnitList != null && mspFilingUnitList.size() != 0 ) {
			setRefEdgNumForNewFilingUnit(mspFilingUnitList);
		}

		if(nonMSPFilingUnitList != null && nonMSPFilingUnitList.size() != 0) {
			setRefEdgNumForNewFilingUnit(nonMSPFilingUnitList);
		}

		filingUnitList = new ArrayList<FilingUnit>();
		filingUnitList.addAll(nonMSPFilingUnitList);
		filingUnitList.addAll(mspFilingUnitList);
	}


	/**
	 * Handles each terminated unit whose target's previous ongoing authorized record for its type
	 * of assistance shows status AP and eligibility indicator A. The first other unit of the same
	 * primary person with a different type, status PR and no reference yet gets that record's
	 * EDG_NUM. For example, a terminated MA20 unit with prior EDG number 5001 gives a new PR unit
	 * of the same person reference 5001. Long.valueOf throws NumberFormatException when the stored
	 * value is not numeric.
	 */
	private void setRefEdgNumForNewFilingUnit(List<FilingUnit> filingUnitList) {
		for(FilingUnit filingUnit : filingUnitList) {
			if(!EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())) {
				continue;
			}
			FilingUnitPerson fup = filingUnit.getTargetFilingUnitPerson();
			Person person = fup.getPerson();
			if("AP".equals(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD")) && "A".equals(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "CURR_ELIG_IND"))) {
				for(FilingUnit innerFilingUnit : filingUnitList) {
					if(filingUnit.getPrimaryPerson() == innerFilingUnit.getPrimaryPerson() && !filingUnit.getTypeOfAssistance().equals(innerFilingUnit.getTypeOfAssistance())
							&& EnumFilingUnitEligibilityStatus.PR.equals(innerFilingUnit.getFilingUnitEligibilityStatus()) && innerFilingUnit.getRefEdgNum() == 0) {
						innerFilingUnit.setRefEdgNum(Long.valueOf(person.lookUpStatusByTOA(filingUnit.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "EDG_NUM")));
						break;
					}
				}
			}
		}

	}
	
	/**
	 * Adds the existing VCL records of the case that match records about to be inserted
	 * to the delete list of the passed eligibility detail, so no duplicate records are kept.
	 *
	 * @param eligDetail the eligibility detail
	 * @throws ApplicationException the application exception
	 * @throws FrameworkException the framework exception
	 * @throws EDBCException the EDBC exception
	 */
	public void checkForExistingRecords(EligDetail eligDetail) throws ApplicationException,FrameworkException, EDBCException {
		// Finds stored checklist rows of the case that match records about to be inserted on case,
		// EDG number, person, VCL type and detail reference, and adds them to the delete array.
		// The case number comes from the first eligibility row, or is 0 when there is none. A
		// stored row that matches several inserts is added once per match. The delete array is
		// replaced only when there are both inserts and stored rows.
		MAEgDataReader maEgDataReader = new MAEgDataReader();
		List<EdVerificationChecklistCargo> deleteTempCargo = null;
		List<EdVerificationChecklistCargo> verificationDtypeRecordsDBList;
		List<EdVerificationChecklistCargo> edVerificationInsertList;
		List<EdVerificationChecklistCargo> edVerificationDeleteList;

		deleteTempCargo = new ArrayList<EdVerificationChecklistCargo>();
		verificationDtypeRecordsDBList = new ArrayList<EdVerificationChecklistCargo>();
		edVerificationInsertList = new ArrayList<EdVerificationChecklistCargo>();
		edVerificationDeleteList = new ArrayList<EdVerificationChecklistCargo>();
		long caseNum=0;
		if(eligDetail.getEdEligibilityCargo()!=null && eligDetail.getEdEligibilityCargo().length>0){
			caseNum = eligDetail.getEdEligibilityCargo()[0].getCaseNum();
		}
		EDBCLogger.debug("Quill---------" + caseNum);
		EdVerificationChecklistCargo[] verificationDtypeRecordsDB = maEgDataReader.getEdVCLCargoForExistingRecords(caseNum);
		if (verificationDtypeRecordsDB != null) {
			verificationDtypeRecordsDBList.addAll(Arrays.asList(verificationDtypeRecordsDB));
		}

		if (eligDetail.getArrAddEdVerfChecklistCargo() != null && eligDetail.getArrAddEdVerfChecklistCargo().length>0) {
			if (eligDetail.getArrAddEdVerfChecklistCargo() != null)
				EDBCLogger.debug(" Size of initial Insert list : " + eligDetail.getArrAddEdVerfChecklistCargo().length);
			edVerificationInsertList.addAll(Arrays.asList(eligDetail.getArrAddEdVerfChecklistCargo()));
		}

		if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null && eligDetail.getArrDeleteEdVerfChecklistCargo().length>0) {
			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null)
				EDBCLogger.debug(" Size of initial delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
			edVerificationDeleteList.addAll(Arrays.asList(eligDetail.getArrDeleteEdVerfChecklistCargo()));
		}

		if (verificationDtypeRecordsDBList != null && edVerificationInsertList != null
				&& verificationDtypeRecordsDBList.size() > 0 && edVerificationInsertList.size() > 0) {
			for (EdVerificationChecklistCargo edVerifCargo : verificationDtypeRecordsDBList) {
				for (EdVerificationChecklistCargo edVerif : edVerificationInsertList) {
					// A stored row with a null VCL type or detail reference never matches.
					if (edVerifCargo.getCaseNum() == edVerif.getCaseNum() && edVerifCargo.getEdgNum() == edVerif.getEdgNum()
							&& edVerifCargo.getIndvId() == edVerif.getIndvId()
							&& (edVerifCargo.getVclTypeCd() != null && edVerifCargo.getVclTypeCd().equals(edVerif.getVclTypeCd()))
							&& (edVerifCargo.getVclDetailRef() != null && edVerifCargo.getVclDetailRef().equals(edVerif.getVclDetailRef()))) {
						deleteTempCargo.add(edVerifCargo);
					}
				}
			}
			EDBCLogger.debug("Size of delete temp before : +++ " + deleteTempCargo.size());
			EDBCLogger.debug("Size of insert before : +++ " + edVerificationInsertList.size());

			if (deleteTempCargo != null && deleteTempCargo.size() > 0) {
				edVerificationDeleteList.addAll(deleteTempCargo);

			}

			if (edVerificationDeleteList != null && edVerificationDeleteList.size() > 0) {
				EDBCLogger.debug("Size of delete : +++ " + edVerificationDeleteList.size());
				eligDetail.setArrDeleteEdVerfChecklistCargo(edVerificationDeleteList.toArray(
						new EdVerificationChecklistCargo[edVerificationDeleteList.size()]));
				
			}

			if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null)
				EDBCLogger.debug("New Delete list : " + eligDetail.getArrDeleteEdVerfChecklistCargo().length);
	

		}
	}

	
	/**
	 * Builds the individual MA budget details of a budget unit person.
	 *
	 * @param budgetUnit the budget unit
	 * @param buPerson the bu person
	 * @param caseNumber the case number
	 * @param edgTraceId the edg trace id
	 * @param earnedIncomeDisregard the earned income disregard
	 * @param fu the fu
	 * @param caseEntity the case entity
	 * @return the ed indv ma budget cargo
	 */
	private EdIndvMaBudgetCargo getEdIndvMaBudgetDetails(BudgetUnit budgetUnit,
			BudgetUnitPerson buPerson, long caseNumber, long edgTraceId,
			double earnedIncomeDisregard, FilingUnit fu, Case caseEntity) {
		// Builds one MA budget row for a budget unit person. Several columns are reused to carry
		// other figures, as noted below.
		EDBCLogger.debug("MAEligibilityWriter#unloadEdIndvMaBudgetDetails START for Case Num : " + caseNumber + " Edge trace id : " + edgTraceId);
		EdIndvMaBudgetCargo edIndvMaBudgetCargo = new EdIndvMaBudgetCargo();
		
		// A minor parent outside the parents' budget unit is marked by 9.0 in the family
		// maintenance subtotal column.
		if(buPerson.getPerson().isMinorParent() && !fu.parentsBudgetUnit(buPerson.getPerson(), budgetUnit)) {
			edIndvMaBudgetCargo.setSubtotalFamIncMaintAll(9.0);
		}

		// The amount calcFPLAmount returns for "MFPL100" and the budget unit size is stored in the
		// total FIMA earned income column.
		edIndvMaBudgetCargo.setTotalFimaEaIncome(budgetUnit.calcFPLAmount(caseEntity.getRefValue(), "MFPL100", budgetUnit.getBudgetUnitSize()));
		
		//unload details
		edIndvMaBudgetCargo.setCaseNum(caseNumber);
		edIndvMaBudgetCargo.setEdgTraceId(edgTraceId);
		edIndvMaBudgetCargo.setBudgetUnitNumber(budgetUnit.getBudgetUnitType());
		
		if(buPerson.getTotalGrossEarnedIncome() > 0) {
			edIndvMaBudgetCargo.setHalfIncAnd65Disregard(buPerson.getSixtyFiveAndHalfIncomeDisregard());
		}		
		edIndvMaBudgetCargo.setFicaDed(buPerson.getFicaDeduction());
		edIndvMaBudgetCargo.setMndRtremnt(buPerson.getMandatoryRetirement());		
		edIndvMaBudgetCargo.setUnionDuesSlfPaid(buPerson.getUnionDuesSelfPaid());		
		edIndvMaBudgetCargo.setStdIncDisregard(buPerson.getStandardIncomeDisregard());
		edIndvMaBudgetCargo.setTotMedExp(buPerson.getTotalMedicalExpenses());
		edIndvMaBudgetCargo.setTotMedPre(buPerson.getTotalMedicarePremiums());
		edIndvMaBudgetCargo.setTotHlthInsPre(buPerson.getTotalHealthInsurancePremiums());		
		edIndvMaBudgetCargo.setGuardFees(buPerson.getGuardianshipFees());		
		edIndvMaBudgetCargo.setTotChildCareExp(buPerson.getTotalChildCareExpense());
		edIndvMaBudgetCargo.setTotDepCare(buPerson.getTotalAdultDependentCareExpense());	
		edIndvMaBudgetCargo.setAdjNetInc(buPerson.getAdjustedNetIncome());		
		edIndvMaBudgetCargo.setRemIncLim(budgetUnit.getIncomeLimit());
		edIndvMaBudgetCargo.setExcessInc(buPerson.getExcessIncome());
		edIndvMaBudgetCargo.setBudgetUnitSize(budgetUnit.getBudgetUnitPersonList().size());
		// A remaining income limit of zero or less is stored as 0; for example, -25 becomes 0.
		if(buPerson.getRemainingIncomeLimit() > 0) {
			edIndvMaBudgetCargo.setIncomeLim(buPerson.getRemainingIncomeLimit());
		} else {
			edIndvMaBudgetCargo.setIncomeLim(0D);
		}
		edIndvMaBudgetCargo.setUnmetNeed(buPerson.getUnmetNeedsIncome()); 	
		edIndvMaBudgetCargo.setGrsUnIncAmt(buPerson.getTotalUnearnedIncome());
		edIndvMaBudgetCargo.setGrsEaInc(buPerson.getTotalGrossEarnedIncome());		
		edIndvMaBudgetCargo.setTotalNetEaInc(buPerson.getNetEarnedIncome());		
		edIndvMaBudgetCargo.setEaIncAfter50pctDisregard(buPerson.getTotalEarnedIncAfter50PCTDisregard());
		edIndvMaBudgetCargo.setTotalGrsChildSuppExp(buPerson.getTotalChildSpousalSupportExpense());
		edIndvMaBudgetCargo.setNetCountableIncAmt(buPerson.getCountableEarnedAndUnearnedIncome());
		edIndvMaBudgetCargo.setIndvId(buPerson.getPersonID());
		
		edIndvMaBudgetCargo.setTotalGrsEaInc(buPerson.getTotalEarnedIncAfterGID());
		edIndvMaBudgetCargo.setHomeMaintAllowance(fu.getActualPremiumAmount());		
		edIndvMaBudgetCargo.setTotDeemNetEaInc(budgetUnit.getTotalGrossIncome());
		edIndvMaBudgetCargo.setEaIncDisregard(buPerson.getEmploymentAllowance());
		edIndvMaBudgetCargo.setTotDeemGrossMntInc(budgetUnit.getExcessIncome());
		
		// The deemed amount is the deemed-in amount when that is positive, and the deemed-away
		// amount otherwise.
		if(buPerson.getDeemedInAmount() > 0) {
		edIndvMaBudgetCargo.setDeemedToAmt(buPerson.getDeemedInAmount());
		} else {
		edIndvMaBudgetCargo.setDeemedToAmt(buPerson.getDeemedAwayAmount());
		}
		
				// For a deemed-in person, the deeming person ids are joined with commas into the
				// person name column; ids 11 and 12 give "11,12".
				if(buPerson.getDeemedInAmount() > 0) {
				edIndvMaBudgetCargo.setDeemedIndv(buPerson.getPersonID());
				//add deeming persons list to 'personName' datatype
				
				if(buPerson.getDeemingList()!=null && buPerson.getDeemingList().size()>0) {
				String deemingIndvList = "";
				for(Long i:buPerson.getDeemingList())
				{
					deemingIndvList = deemingIndvList.concat(i+",");
				}
				String deemingIndvListRefined = deemingIndvList.substring(0, deemingIndvList.length()-1);
				edIndvMaBudgetCargo.setPersonName(deemingIndvListRefined);
				}
				}
		
		// These columns carry other figures: the FICA deduction, service animal expenses, excess
		// income after deeming, combined adjusted net income, the 75 percent disregard and child
		// safety seats.
		edIndvMaBudgetCargo.setDeemIncDisregard(buPerson.getFicaDeduction());
		edIndvMaBudgetCargo.setParentDeemEaIncDisregard(buPerson.getTotalServiceAnimalExpenses());
		edIndvMaBudgetCargo.setDisStudUnder22EaExc(buPerson.getExcessIncomePostDeeming());
		edIndvMaBudgetCargo.setDisStudUnder21EaExc(budgetUnit.getCombinedAdjustedNetIncome());		
		edIndvMaBudgetCargo.setMedPartaCov(buPerson.getSeventyFivePctDisregard());
		edIndvMaBudgetCargo.setDepCareExpDisregard(buPerson.getChildSafetySeats());
		// the program sub group is stored as a numeric code in totGrsAlimonyExp
		if(EnumProgramSubGroup.ACA.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.INP.equals(fu.getProgramSubGroup()) || fu.getPrevProgramSubGroup() == EnumProgramSubGroup.ACA) {
			// The subgroup code is set by checks in this order, and later checks override earlier
			// ones: ACA or INP gives 1, ABD or HCBS 2, CWD 3, WWD 7, INST 4, MN 5 and MSP 6. A
			// current ABD unit whose previous subgroup was INST ends at 4.
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(1.0);
		}
		
		// IsAbd is 'N' for an institutional living arrangement. For an STHP arrangement it is 'N'
		// when the person is the target of an SH01, SH05, SH15 or SH20 unit in the case. In every
		// other case it is 'Y', and INST units below apply the same rule.
		if(EnumProgramSubGroup.ABD.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.HCBS.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.ABD.equals(fu.getPrevProgramSubGroup()) || EnumProgramSubGroup.HCBS.equals(fu.getPrevProgramSubGroup())){
				if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.INST))
				{
				edIndvMaBudgetCargo.setIsAbd('N');
				}
				else
				{
				     if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.STHP) ){
				    	 boolean check = false;
				    	 for (FilingUnit fu1 : caseEntity.getFilingUnitList()) {
				    		 
							if((fu1.getTargetFilingUnitPerson().getPersonID() == buPerson.getPerson().getPersonID() ) && (fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01)   || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05)
									|| fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)))
							{
								edIndvMaBudgetCargo.setIsAbd('N');
								check = true;
							}
												}
				    	 if(!check)
				    	 {
				    		edIndvMaBudgetCargo.setIsAbd('Y');				 
				    	}}
				     else{
				    	 edIndvMaBudgetCargo.setIsAbd('Y');
				     }
				}			
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(2.0);
		}

		if(EnumProgramSubGroup.CWD.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(3.0);
		}  
		if(EnumProgramSubGroup.WWD.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(7.0);
		}
		if(EnumProgramSubGroup.INST.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.INST.equals(fu.getPrevProgramSubGroup()) ){
			if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.INST))
			{
			edIndvMaBudgetCargo.setIsAbd('N');
			}
			else
			{
			     if(buPerson.getPerson().getIndividualLaType().equals(EnumTypeOfLivingArrangement.STHP) ){
			    	 boolean check = false;
			    	  for (FilingUnit fu1 : caseEntity.getFilingUnitList()) {
				    		 
							if((fu1.getTargetFilingUnitPerson().getPersonID() == buPerson.getPerson().getPersonID() ) && (fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH01)   || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH05)
									|| fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH15) || fu1.getTypeOfAssistance().equals(EnumTypeOfAssistance.SH20)))
							{
								edIndvMaBudgetCargo.setIsAbd('N');
								check = true;
							}
												}
			    	 if(!check)
			    	 {
			    		edIndvMaBudgetCargo.setIsAbd('Y');		 
			    	}}
			     else{
			    	 edIndvMaBudgetCargo.setIsAbd('Y');
			     }
			}
		edIndvMaBudgetCargo.setTotGrsAlimonyExp(4.0);
		}
		if(EnumProgramSubGroup.MN.equals(fu.getProgramSubGroup()) || EnumProgramSubGroup.MN.equals(fu.getPrevProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(5.0);
		}
		
		if(EnumProgramSubGroup.MSP.equals(fu.getProgramSubGroup())){
			edIndvMaBudgetCargo.setTotGrsAlimonyExp(6.0);
		}
		
		// The min and max FPL ranges and the minimum gross income limit are stored in the CSP
		// maintenance, patient obligation and Part A coinsurance columns.
		edIndvMaBudgetCargo.setTotCspIncMaintAllow(fu.getMinFplRange());
		edIndvMaBudgetCargo.setPatInObligation(fu.getMaxFplRange());		
		edIndvMaBudgetCargo.setMedPartaCoinCov(fu.getMinimumGrossIncomeLimit());
		// The shared shelter column holds "FL" when the financial test failed, and "NFL"
		// otherwise.
		if(fu.getFinancialTestResult().equals(EnumResult.FL)){
			edIndvMaBudgetCargo.setInSharedShelt("FL");
		}else{
			edIndvMaBudgetCargo.setInSharedShelt("NFL");
		}
		EDBCLogger.debug("MAEligibilityWriter#unloadEdIndvMaBudgetDetails END for Case Num : " + caseNumber + " Edge trace id : " + edgTraceId);
		return edIndvMaBudgetCargo;
	}


}
