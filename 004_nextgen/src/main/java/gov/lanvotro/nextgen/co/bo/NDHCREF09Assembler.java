/*
 * Builds the data object for one case's notice titled "Review Due", "TANF Monthly Report" or the
 * two combined, and returns it with its metadata. getChimesCorrespondence drives the work: it
 * loads the household once into maps keyed by individual id, queries recertification rows to learn
 * which program codes are due and when, and sets yes-flags, titles and due-date fields from them.
 * It then calls one populate method per form section in a fixed order; each reads flags already
 * set on the report to decide whether it runs, fetches rows through coDAOServices and appends
 * table rows. Section numbers come from the static sectionCounter, which is reset at the start of
 * each call and increased only by sections that run, so the numbering depends on that order. Most
 * lookup failures are logged and become null arrays, empty strings or missing rows instead of
 * stopping the notice.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AbsentParentInfoTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.AuthRepInfoTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CcExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChildCareNeedsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChildCareProviderTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.CourtOrderedExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HealthCoverageExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdAssetTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdEarnedIncomeTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdMembTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.HouseholdSelfEmpIncTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.IndividualsDueForReview;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MedicalExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.Numbering;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ProgramListTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ResponsibleIndvForChild;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ReviewFormTANFMonthlyReport;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SchoolStsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.SnapExpenseTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TanfMonthUsedTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TaxFilingStsTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.UnerndIncTable;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.VehiclesTable;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportExpCalcCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTaxinformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.batch.util.FwDataFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/***
 * Assembler for Monthly TANF Report Form -REF09
 * 
 **/

public class NDHCREF09Assembler extends DCAssembler implements CoBaseAssembler {

	/**
	 * Running section number for the form being built. It is static, so every instance of this
	 * class shares one value. initalizeCounter sets it to 0 at the start of
	 * getChimesCorrespondence, each incrementCounter adds one, and the setSectionNNumber call that
	 * follows copies the current value. Sections that are skipped leave their number unset and do
	 * not advance the count, so the printed numbers run on without gaps.
	 */
	private static int sectionCounter = 0;
	
	/**
	 * @return Object
	 * @throws CoException
	 */

	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {

		// Entry point that assembles the whole notice. Order matters: the program flags must be
		// set on the report before the section methods run, because each section reads those flags
		// to decide whether to number itself and add rows. The responsible-individual section must
		// also run before the child-care-needs section, because it fills careTakerNameMap, which
		// that later section reads.
		CoDebugger.debugInformation(
				"NDHCREF09Assembler assembelr called for TANF Monthly Report / Review Due form ");
		CoDebugger.debugInformation("NDHCREF09Assembler.getChimesCorrespondence --> Start");
		// The counter is static and keeps its value from the previous notice, so it is reset here
		// before any section is numbered; without this, numbering would continue from wherever the
		// last call stopped.
		initalizeCounter();
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		FormData formData = new FormData();
		// Metadata starts from the shared notice utility with form id T-NDHCREF09. The title set
		// here is only a default: the TANF-monthly and any-program-due checks further down may
		// replace it.
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "T-NDHCREF09");
		metaData.setNoticeTitle("Review Due");
		Numbering numbering = new Numbering();

		// Set meta
		chimesCorrespondence.setMetaData(metaData);
		// Create form data

		ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport = new ReviewFormTANFMonthlyReport();
		// Set numbering obj
		reviewFormTANFMonthlyReport.setNumbering(numbering);
		// Get the generate date
		Date generateDate = new Date(coCorrespondence.getGenerateDate().getTime());
		// The generate date is rendered as dd-MMM-yyyy. That string, refDate, is the as-of date
		// passed to the household query and to most per-individual lookups in the section methods.
		DateFormat dateFormat2 = new SimpleDateFormat("dd-MMM-yyyy");

		String refDate = dateFormat2.format(generateDate);

		Timestamp lastDayMonth = null;
		// indvIdNameMap holds formatted display names and indvDcCargoMap holds the full individual
		// record, both keyed by individual id and filled together by populateIndvMaps.
		// careTakerNameMap starts empty; populateResponsibleIndvForChildDetails adds to it and
		// populateChildCareNeedsSection reads it.
		Map<Long, String> indvIdNameMap = new HashMap<Long, String>();
		Map<Long, DcIndvCargo> indvDcCargoMap = new HashMap<Long, DcIndvCargo>();
		Map<Long, String> careTakerNameMap = new HashMap<Long, String>();

		// Household members for the case as of refDate. getHouseHoldMembers returns null when the
		// query fails; populateIndvMaps then leaves both maps empty, and the per-individual
		// sections add no rows.
		DcIndvCargo[] houseHoldMembers = getHouseHoldMembers(Long.valueOf(coCorrespondence.getCaseAppNumber()),
				refDate);

		// Populate Indv Id Name map

		populateIndvMaps(houseHoldMembers, indvIdNameMap, indvDcCargoMap);

		Timestamp nextMonth = null;
		Timestamp currentMonth = null;

		int differencedays = 0;
		// The month-end bounds are computed only when a generate date is present; otherwise
		// nextMonth and currentMonth stay null and go into the recertification queries as null
		// cutoffs.
		if (coCorrespondence.getGenerateDate() != null) {
	        CoDebugger.debugInformation("Generate Date for the Notice"+coCorrespondence.getGenerateDate());
			// nextMonth is the last day of the month after the generate date and currentMonth the
			// last day of the generate date's month. One of the two is the cutoff for the
			// recertification queries below, depending on the correspondence's mode and misc
			// parameters.
			nextMonth = ALSOPUtil.getLastDayOfNextMonth(coCorrespondence.getGenerateDate());
			currentMonth = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			lastDayMonth = ALSOPUtil.getLastDayOfMonth(coCorrespondence.getGenerateDate());
			differencedays = CONoticeUtility.getdifferenceinDate(coCorrespondence.getGenerateDate(), lastDayMonth);
		}
		
	    CoDebugger.debugInformation("Next Month For the Qwery Param"+ nextMonth);

		// Calculate Due Date and determine programs due

		Timestamp dueDateYearly = null;
		Timestamp dueDataTANF = null;
		long caseNum = 0L;
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
		EdEligibilityCargo[] edEligibilityCargo = null;
		 edEligibilityCargo=   getEligibleSnapExpediteCases( coCorrespondence);
		// Chooses which recertification query to run. A manually generated notice always uses the
		// manual variant with nextMonth. Otherwise a misc parameter equal to FSE, ignoring case,
		// uses currentMonth. Any other misc value, or none at all, uses nextMonth.
		if(coCorrespondence.getIsManualyGenerated()){
            edCaseRecertDatesCargos =   getAllProgramsForDueNextMonthForManuallyGenerated( coCorrespondence,  nextMonth);
		}
		else if (null != coCorrespondence.getMiscParameters() && !"".equals(coCorrespondence.getMiscParameters()) ) {
		        if (coCorrespondence.getMiscParameters().equalsIgnoreCase("FSE")) {
		            edCaseRecertDatesCargos = getAllProgramsForDueNextMonth(coCorrespondence, currentMonth);
		        } else {
		            edCaseRecertDatesCargos = getAllProgramsForDueNextMonth(coCorrespondence, nextMonth);
		        }
		    } else {
		        edCaseRecertDatesCargos = getAllProgramsForDueNextMonth(coCorrespondence, nextMonth);
		    }
		// When rows come back, the first row supplies both the yearly review due date and the case
		// number. With no rows, dueDateYearly stays null and caseNum stays 0, and that 0 is what
		// populateMAACANonACADue, populateIndvDueForReview, populateHICAbsentParentSection and
		// populateChildCareNeedsSection receive.
		if (edCaseRecertDatesCargos != null && edCaseRecertDatesCargos.length > 0) {

			CoDebugger.debugInformation(
					"NDHCREF09Assembler.EdcaserecertDateCargoLength --> " + edCaseRecertDatesCargos.length);

			dueDateYearly = edCaseRecertDatesCargos[0].getRecertReviewDueDt();

			CoDebugger.debugInformation("NDHCREF09Assembler.duedateyearly --> " + dueDateYearly);
			caseNum = edCaseRecertDatesCargos[0].getCaseNum();

		}
		// SSPSITE
		String sspURL = ReferenceTableAccess.getRefDescription("SSPSITE", "NOTICEFIELDS");
		// HIMSITE
		String himURL = ReferenceTableAccess.getRefDescription("HIMSITE", "NOTICEFIELDS");
		// Both links are descriptions read from the NOTICEFIELDS reference table, under the
		// SSPSITE and HIMSITE codes.
		reviewFormTANFMonthlyReport.setSspLink(sspURL);
		reviewFormTANFMonthlyReport.setHimUrl(himURL);
		List<String> programsPendingForReview = new ArrayList<String>();

		// getProgramPendForReview never returns null, so the isXDue helpers below can call isEmpty
		// and contains on the result even when no rows were found.
		programsPendingForReview = getProgramPendForReview(edCaseRecertDatesCargos); // Programs which are due for review
		// Set Program List
		setProgramListInProgTable(reviewFormTANFMonthlyReport, programsPendingForReview);
		// Find which program review is pending

		// For SNAP
		reviewFormTANFMonthlyReport.setIsSNAPDue(isSNAPDue(programsPendingForReview));
		// isSNAPInterviewRequired loops over the recertification rows only after isSNAPDue has
		// found FS in the list. The list is non-empty only when those rows exist, so the array is
		// not null at that point.
		reviewFormTANFMonthlyReport.setIsSNAPInterviewRequired(
				isSNAPInterviewRequired(edCaseRecertDatesCargos, programsPendingForReview));

		// For TANF
		reviewFormTANFMonthlyReport.setIsTANFDue(isTANFDue(programsPendingForReview));

		// For CCAP
		reviewFormTANFMonthlyReport.setIsCCAPDue(isCCAPDue(programsPendingForReview));

		// For LI
		reviewFormTANFMonthlyReport.setIsLIHEAPDue(isLIHEAPDue(programsPendingForReview));
		// For MA
		reviewFormTANFMonthlyReport.setIsMADue(isMADue(programsPendingForReview));
		// Default form title. It is replaced by the TANF-monthly branch and then by the
		// any-program-due checks below.
		reviewFormTANFMonthlyReport.setNoticeTitleForm("Review");

		// This must run after setIsMADue, because populateMAACANonACADue reads that flag from the
		// report to decide whether to look up eligibility rows.
		populateMAACANonACADue(reviewFormTANFMonthlyReport, edCaseRecertDatesCargos, caseNum);
		// For TANF Monthly

		if (!("Y".equals(isTANFDue(programsPendingForReview)))) // Check if TANF is due
		{
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargosTANF = null;
			if(coCorrespondence.getIsManualyGenerated()){
				edCaseRecertDatesCargosTANF = getTANFMonthlyDueForManuallyGenerated(coCorrespondence, nextMonth);
			}
			else if (null != coCorrespondence.getMiscParameters() && !"".equals(coCorrespondence.getMiscParameters())) {
				// The mode test here is a case-sensitive substring match on FSE. The yearly query
				// above uses a case-insensitive equality test instead, so the same misc value can
				// route the two queries to different cutoffs.
				if (coCorrespondence.getMiscParameters().contains("FSE")) {
				    edCaseRecertDatesCargosTANF = getTANFMonthlyDue(coCorrespondence, currentMonth);
				} else {
					edCaseRecertDatesCargosTANF = getTANFMonthlyDue(coCorrespondence, nextMonth);
		        }
		    } else {
		        edCaseRecertDatesCargosTANF = getTANFMonthlyDue(coCorrespondence, nextMonth);
		    }
			if (edCaseRecertDatesCargosTANF != null && edCaseRecertDatesCargosTANF.length > 0) {

				CoDebugger.debugInformation(
						"NDHCREF09Assembler.EdcaserecertDateCargoTANFLength --> " + edCaseRecertDatesCargosTANF.length);

				// The monthly due date comes from the semi-annual review date of the first row.
				// Finding any row also sets the monthly flag and switches both titles to the
				// monthly wording.
				dueDataTANF = edCaseRecertDatesCargosTANF[0].getSemiAnnualReviewDt(); // TANF monthly due date
				CoDebugger.debugInformation("DueDateTanF" + dueDataTANF);

				reviewFormTANFMonthlyReport.setIsTANFMonthlyDue("Y"); // TANF Monthly Due
				metaData.setNoticeTitle("TANF Monthly Report");
				reviewFormTANFMonthlyReport.setNoticeTitleForm("TANF Monthly Report");
			}
		}

		// If any of the five program codes is due, the titles go back to the review wording. This
		// overrides the monthly title set just above.
		if ("Y".equals(isSNAPDue(programsPendingForReview))
				|| "Y".equals(isTANFDue(programsPendingForReview))
				|| "Y".equals(isCCAPDue(programsPendingForReview))
				|| "Y".equals(isLIHEAPDue(programsPendingForReview))
				|| "Y".equals(isMADue(programsPendingForReview))) {
			metaData.setNoticeTitle("Review Due");
			reviewFormTANFMonthlyReport.setNoticeTitleForm("Review Form");
		}
		// When a program review is due and the TANF monthly report is also due, the combined title
		// is used. Example: FS is due and TANF monthly rows are found. The block above sets
		// "Review Due", and this block then sets "TANF Monthly Report / Review Due" and "TANF
		// Monthly Report / Review Form".
		if ("Y".equals(isSNAPDue(programsPendingForReview))
				|| "Y".equals(isTANFDue(programsPendingForReview))
				|| "Y".equals(isCCAPDue(programsPendingForReview))
				|| "Y".equals(isLIHEAPDue(programsPendingForReview))
				|| "Y".equals(isMADue(programsPendingForReview))) {
			if ("Y".equals(reviewFormTANFMonthlyReport.getIsTANFMonthlyDue()))	{
				metaData.setNoticeTitle("TANF Monthly Report / Review Due");
				reviewFormTANFMonthlyReport.setNoticeTitleForm("TANF Monthly Report / Review Form");
			}
		}
		// GET DUE DATE
		Timestamp dueDate = null;

		// The yearly review date wins when both dates exist. The TANF monthly date is used only
		// when no yearly rows were found. When neither exists, dueDate stays null and every date
		// helper below returns an empty string.
		if (null != dueDateYearly) {
			dueDate = dueDateYearly;
		} else if (null != dueDataTANF) {
			dueDate = dueDataTANF;
		} else {
			CoDebugger.debugInformation("NDHCREF09Assembler.getChimesCorrespondence --> Due date is null");
		}
		CoDebugger.debugInformation("Due Date Final" + dueDate);
		// Sets Due Date
		String reviewDueDate = getReviewDueDate(dueDate);
		reviewFormTANFMonthlyReport.setReviewDueDate(reviewDueDate); // review due date in MM/dd/yyyy format

		// Sets Review Month

		reviewFormTANFMonthlyReport.setReviewMonth(getReviewMonth(dueDate));

		// Sets Review Year

		reviewFormTANFMonthlyReport.setReviewYear(getReviewYear(dueDate));

		// Sets Month prior to review month
		reviewFormTANFMonthlyReport.setMonthPriorToReviewMonth(getMonthPriorToReviewMonth(dueDate));

		// Sets Month following to review month
		reviewFormTANFMonthlyReport.setMonthFollowingReviewMonth(getMonthFollowingToReviewMonth(dueDate));

		// Sets Month year for Review date
		reviewFormTANFMonthlyReport.setReviewMonthYear(getMonthYearReviewDate(dueDate));

		// Sets Individuals due for review
		populateIndvDueForReview(reviewFormTANFMonthlyReport, indvIdNameMap, edCaseRecertDatesCargos, caseNum);

		// Sets Auth Rep Details
		DcAuthRepCargo dcAuthRepCargo = getAuthRepDetails(coCorrespondence.getCaseAppNumber());
		// Adds no authorized-representative table when getAuthRepDetails returned null, because
		// populateAuthRepInformation returns at once on a null record.
		populateAuthRepInformation(reviewFormTANFMonthlyReport, dcAuthRepCargo, coCorrespondence);
		// Application received date
		try {
			// The application received date is taken from the first application row, formatted
			// MM/dd/yyyy. It falls back to an empty string when there are no rows or when either
			// the lookup or the formatting throws one of the caught exceptions.
			ArApplicationForAidCargo[] cargo = coDAOServices
					.getArApplication(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			if ((null != cargo) && (cargo.length > 0)) {
				reviewFormTANFMonthlyReport.setAppRecvDate(FwDataFormatter.timeStampToString(cargo[0].getAppRecvdDt(),
						"MM/dd/yyyy"));
			} else {
				reviewFormTANFMonthlyReport.setAppRecvDate("");
			}
		} catch (GenericBatchException e) {
			CoDebugger.debugException(
					"Generic batch exception ArApplicationForAidCargo for fetching app recv date", e);
			reviewFormTANFMonthlyReport.setAppRecvDate("");
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"No Data found in ArApplicationForAidCargo for fetching app recv date", e);
			reviewFormTANFMonthlyReport.setAppRecvDate("");
		}

		// Sets text used for communication
		populateTextUsedForCommunication(reviewFormTANFMonthlyReport, coCorrespondence.getCaseAppNumber());

		// Sets email used for communication
		populateEmailUsedForCommunication(reviewFormTANFMonthlyReport, coCorrespondence.getCaseAppNumber());

		
		// Section 1 numbering
		incrementCounter(reviewFormTANFMonthlyReport);
		// Section 1 is always numbered 1, because the counter was reset at the start of this call.
		// Worked example with only FS due: household members 2, school 3, assets 4, employment 5,
		// self-employment 6, unearned income 7, SNAP expenses 8, court-ordered expenses 9, medical
		// expenses 10, disqualification 11, TANF months used 12, and the static sections 13 to 15.
		// Tax filing, health coverage, absent parent, medical bill and child care stay unnumbered.
		reviewFormTANFMonthlyReport.getNumbering().setSection1Number(String.valueOf(sectionCounter));
		
		// Household Members list
		populateHouseholdMemberDetails(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap);

		// Responsible individual list
		populateResponsibleIndvForChildDetails(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate,
				careTakerNameMap);
		// School Status
		getSchoolStatusSection(reviewFormTANFMonthlyReport, indvDcCargoMap, indvIdNameMap, refDate);

		// Tax Filing
		populateTaxFilingStatusSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Assets
		populateAssetSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);

		// Vehicle
		populateVehicleSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Household Employment income
		populateHouseholdEmploymentIncomeSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Self Employment Income
		populateSelfEmploymentIncomeSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Unearned Income
		populateUnearnedIncomeSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Health Coverage Expense
		populateHealthcareExpenseSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap,
				Long.parseLong(coCorrespondence.getCaseAppNumber()));
		// SNAP Expense
		populateSNAPExpenseSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Court Order and Child Care Expense
		populateCourtOrderExpenseSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// Medical Expense
		populateMedicalExpenseSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate);
		// HIC Absent Parent
		populateHICAbsentParentSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, caseNum);
		// Illegal Activity and Disqualification
		populateIllegalActAndDisqualificationSection(reviewFormTANFMonthlyReport);
		// Medical Bill
		populateMedicalBillSection(reviewFormTANFMonthlyReport);
		// Child Care Needs
		populateChildCareNeedsSection(reviewFormTANFMonthlyReport, indvIdNameMap, indvDcCargoMap, refDate,
				careTakerNameMap, caseNum);
		
		// TANF months used
		incrementCounter(reviewFormTANFMonthlyReport);  
		// The TANF-months section is numbered whatever the flags are, but
		// populateTANFMonthUsedTable adds rows only when TANF or TANF monthly is due.
		reviewFormTANFMonthlyReport.getNumbering().setSection17Number(String.valueOf(sectionCounter));
		populateTANFMonthUsedTable(reviewFormTANFMonthlyReport, indvIdNameMap,indvDcCargoMap);
		
		// Static section numbering
		incrementCounter(reviewFormTANFMonthlyReport);  
		// Sections 18 to 20 carry no data from this assembler. They are numbered every time,
		// immediately after section 17.
		reviewFormTANFMonthlyReport.getNumbering().setSection18Number(String.valueOf(sectionCounter));

		incrementCounter(reviewFormTANFMonthlyReport);  
		 reviewFormTANFMonthlyReport.getNumbering().setSection19Number(String.valueOf(sectionCounter));

		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection20Number(String.valueOf(sectionCounter));
		
		// The metadata is set again here because the title checks above may have changed it after
		// it was first attached.
		formData.setReviewFormTANFMonthlyReport(reviewFormTANFMonthlyReport); // set form data to correspondence
		chimesCorrespondence.setFormData(formData); // set chime cor tag

		chimesCorrespondence.setMetaData(metaData); // set meta data

		return chimesCorrespondence;
	}

	/**
	 * Returns the yearly recertification rows for the case up to the given cutoff. A missing row,
	 * an unparseable case number or a CoException is logged and yields null, which the caller
	 * handles as "nothing due".
	 */
	private EdCaseRecertDatesCargo[] getAllProgramsForDueNextMonth(COCorrespondence coCorrespondence,
			Timestamp nextMonth) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getAllProgramsForDueNextMonth --> Start");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
		try {
			edCaseRecertDatesCargos = coDAOServices
					.getReviewDueForNextMonth(Long.parseLong(coCorrespondence.getCaseAppNumber()), nextMonth);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found in ED_CASE_RECERT_DATES", e);
		} catch (NumberFormatException e) {
			CoDebugger.debugException(
					"Number fromat exception while parsing case number in NDHCREF09Assembler.getAllProgramsForDueNextMonth ",
					e);
		} catch (CoException e) {
			CoDebugger.debugException("Co Exception in NDHCREF09Assembler.getAllProgramsForDueNextMonth", e);
		}
		return edCaseRecertDatesCargos;
	}

	/**
	 * Returns an empty string for a null date, and also when the formatter throws, since
	 * returnDate keeps its initial value in that case.
	 */
	private String getReviewDueDate(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getReviewDueDate --> Start");
		String returnDate = "";
		if (dueDate == null) {
			return "";
		}
		try {
			returnDate = FwDataFormatter.timeStampToString(dueDate, "MM/dd/yyyy");
		} catch (GenericBatchException e) {
			CoDebugger.debugException(
					"GenericBatchException in NDHCREF09Assembler.getAllProgramsForDueNextMonth", e);
		}
		return returnDate;
	}

	/**
	 * The due month as MM/yyyy, or an empty string for a null date.
	 */
	private String getMonthYearReviewDate(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getMonthYearReviewDate --> Start");
		String returnDate = "";
		if (dueDate == null) {
			return "";
		}

		returnDate = getMonthAndYearForDate(dueDate);

		return returnDate;
	}

	/**
	 * The month before the due date: BiUtils gives the first day of the previous month, which is
	 * then rendered as MM/yyyy.
	 */
	private String getMonthPriorToReviewMonth(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getMonthPriorToReviewMonth --> Start");
		String returnDate = "";
		Timestamp monthPriorToReviewMonth = null;
		if (dueDate == null) {
			return "";
		}

		monthPriorToReviewMonth = BiUtils.getFirstDayOfPreviousMonth(dueDate);

		returnDate = getMonthAndYearForDate(monthPriorToReviewMonth);

		return returnDate;
	}

	/**
	 * The month after the due date: the first day of the next month, rendered as MM/yyyy.
	 */
	private String getMonthFollowingToReviewMonth(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getMonthFollowingToReviewMonth --> Start");
		String returnDate = "";
		Timestamp monthFollowingReviewMonth = null;
		if (dueDate == null) {
			return "";
		}

		monthFollowingReviewMonth = BiUtils.getFirstDayOfNextMonth(dueDate);

		returnDate = getMonthAndYearForDate(monthFollowingReviewMonth);

		return returnDate;
	}

	/**
	 * The due date's month as BiUtils.getMonth returns it, or an empty string for a null date.
	 */
	private String getReviewMonth(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getReviewMonth --> Start");
		String reviewMonth = "";
		if (dueDate == null) {
			return "";
		}
		reviewMonth = BiUtils.getMonth(dueDate);
		return reviewMonth;
	}

	/**
	 * The due date's year as BiUtils.getYear returns it, or an empty string for a null date.
	 */
	private String getReviewYear(Timestamp dueDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getReviewYear --> Start");
		String reviewYear = "";
		if (dueDate == null) {
			return "";
		}
		reviewYear = BiUtils.getYear(dueDate);
		return reviewYear;
	}

	/**
	 * Collapses the recertification rows into distinct program codes, kept in first-seen order.
	 * Example: rows FS, MA, FS give [FS, MA]. Null or empty input gives a new empty list rather
	 * than null.
	 */
	private List<String> getProgramPendForReview(EdCaseRecertDatesCargo[] edCaseRecertDatesCargos) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getProgramPendForReview --> Start");
		// gather programs as per the case and Store those
		List<String> progList = null;
		if ((edCaseRecertDatesCargos == null) || (edCaseRecertDatesCargos.length == 0)) {
			return new ArrayList<String>();
		} else {
			progList = new ArrayList<String>();
			for (int i = 0; i < edCaseRecertDatesCargos.length; i++) {
				if (!progList.contains(edCaseRecertDatesCargos[i].getProgramCd())) {
					progList.add(edCaseRecertDatesCargos[i].getProgramCd());
				}
			}
			return progList;
		}
	}

	/**
	 * Adds one program-list row per due code, using the code's PROGRAM reference description as
	 * the label. A code with no reference description is logged and skipped, so the table can have
	 * fewer rows than programList.
	 */
	private void setProgramListInProgTable(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			List<String> programList) {
		CoDebugger.debugInformation("NDHCREF09Assembler.setProgramListInProgTable --> Start");
		if (programList.isEmpty()) {
			return;
		}
		for (String progCode : programList) {
			String programName = null;
			try {
				programName = ReferenceTableAccess.getRefDescription(progCode, "PROGRAM");
				ProgramListTable progListTable = new ProgramListTable();

				// Two short descriptions are replaced with their full printed names. Every other
				// description is copied as it stands.
				if ("TANF".equals(programName)) {
					programName = "Temporary Assistance for Needy Families (TANF)";
				} else if ("SNAP".equals(programName)) {
					programName = "Supplemental Nutrition Assistance Program (SNAP)";
				}
				progListTable.setProgram(programName);
				reviewFormTANFMonthlyReport.getProgramListTable().add(progListTable);

			} catch (NoDataFoundException e) {
				CoDebugger.debugException("No Data found in Reference table fro program code" + progCode, e);
			}

		}

	}

	/**
	 * The due helpers return "Y" or an empty string, never "N", so callers compare with "Y". This
	 * one looks for the code FS.
	 */
	private String isSNAPDue(List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isSNAPDue --> Start");
		if (!(programsPendingForReview.isEmpty())
				&& (programsPendingForReview.contains("FS"))) {
			return "Y";
		}
		return "";
	}

	/**
	 * "Y" only when FS is due and at least one FS row carries a scheduled interview date. The loop
	 * returns on the first such row; FS rows without a date, and rows for other programs, are
	 * passed over.
	 */
	private String isSNAPInterviewRequired(EdCaseRecertDatesCargo[] edCaseRecertDatesCargos,
			List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isSNAPInterviewRequired --> Start");
		String returnString = "";
		if ("Y".equals(isSNAPDue(programsPendingForReview))) {
			for (EdCaseRecertDatesCargo cargo : edCaseRecertDatesCargos) {
				if ("FS".equals(cargo.getProgramCd()) && (null != cargo.getSchInterviewDt())) {
					returnString = "Y";
					return returnString;
				}
			}
		} else {
			return returnString;
		}

		return returnString;

	}

	/**
	 * Returns "Y" when the pending list contains the code TF.
	 */
	private String isTANFDue(List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isTANFDue --> Start");
		if (!(programsPendingForReview.isEmpty())
				&& (programsPendingForReview.contains("TF"))) {
			return "Y";
		}
		return "";
	}

	/**
	 * Returns "Y" when the pending list contains the code CD.
	 */
	private String isCCAPDue(List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isCCAPDue --> Start");
		if (!(programsPendingForReview.isEmpty())
				&& (programsPendingForReview.contains("CD"))) {
			return "Y";
		}
		return "";
	}

	/**
	 * Returns "Y" when the pending list contains the code LI.
	 */
	private String isLIHEAPDue(List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isLIHEAPDue --> Start");
		if (!(programsPendingForReview.isEmpty())
				&& (programsPendingForReview.contains("LI"))) {
			return "Y";
		}
		return "";
	}

	/**
	 * Returns "Y" when the pending list contains the code MA.
	 */
	private String isMADue(List<String> programsPendingForReview) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isLIHEAPDue --> Start");
		if (!(programsPendingForReview.isEmpty())
				&& (programsPendingForReview.contains("MA"))) {
			return "Y";
		}
		return "";
	}

	/**
	 * Sets the MA ACA and non-ACA flags from the eligibility rows of the MA groups due for review.
	 * It relies on the MA flag already set on the report. When MA is not due, that flag is an
	 * empty string, the "Y" test fails and the method returns without setting either flag.
	 */
	private void populateMAACANonACADue(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			EdCaseRecertDatesCargo[] edCaseRecertDatesCargos, long caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateMAACANonACADue --> Start");
		if (null == reviewFormTANFMonthlyReport.getIsMADue()) {
			return;
		}

		if ((null == reviewFormTANFMonthlyReport.getIsMADue())
				|| ("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))) {
			List<Long> edgNumList = new ArrayList<Long>();

			VEdEligibilityIndvCargo[] vEdEligibilityIndvArr = null;
			// ED GROUP NUMBER
			if ((edCaseRecertDatesCargos != null) && (edCaseRecertDatesCargos.length > 0)) {
				StringBuilder edgNums = new StringBuilder();

				// Builds a comma-separated list of distinct MA group numbers. A comma follows a
				// number unless its row is the last array element. Example: rows MA 5, FS 6, MA 7.
				// Row 0 adds "5,", row 1 is skipped as FS, row 2 adds "7" with no comma, giving
				// "5,7".
				for (int i = 0; i < edCaseRecertDatesCargos.length; i++) {
					if ("MA".equals(edCaseRecertDatesCargos[i].getProgramCd())
							&& (!edgNumList.contains(edCaseRecertDatesCargos[i].getEdgNum()))) {
						edgNumList.add(edCaseRecertDatesCargos[i].getEdgNum());
						edgNums.append(String.valueOf(edCaseRecertDatesCargos[i].getEdgNum()));
						if ((i + 1) != edCaseRecertDatesCargos.length) {
							edgNums.append(",");
						}
					}
				}

				try {
					vEdEligibilityIndvArr = coDAOServices.getAllIndividualsDueForReview(edgNums.toString(), caseNum);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateMAACANonACADue -->NoDataFoundException in VEdEligibilityIndv NDHCREF09Assembler.populateMAACANonACADue",
							e);
				} catch (CoException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateMAACANonACADue -->CoException in VEdEligibilityIndv NDHCREF09Assembler.populateMAACANonACADue",
							e);
				}
				if ((null != vEdEligibilityIndvArr) && (vEdEligibilityIndvArr.length > 0)) {
					for (VEdEligibilityIndvCargo toaCheck : vEdEligibilityIndvArr) {

						// An individual whose coverage group is HS or MX sets the ACA flag
						// directly, without a reference lookup.
						if (("HS".equals(toaCheck.getCoverageGroup())
								|| ("MX".equals(toaCheck.getCoverageGroup())))) {
							reviewFormTANFMonthlyReport.setIsMAACADue("Y");
						} else {
							String toaCdDesc = "";
							try {
								// For other coverage groups, the type-of-assistance code is looked
								// up in the EDTOA reference table. A failed lookup leaves
								// toaCdDesc as an empty string.
								toaCdDesc = ReferenceTableAccess.getRefDescription(toaCheck.getTypeOfAssistanceCd(),
										"EDTOA");
							} catch (NoDataFoundException e) {
								CoDebugger.debugException(
										"NDHCREF09Assembler.populateMAACANonACADue -->NoDataFoundException in EDTOA NDHCREF09Assembler.populateMAACANonACADue",
										e);
							}
							// A description containing ACA sets the ACA flag; any other non-null
							// description, including the empty fallback, sets the non-ACA flag.
							// Since this runs per individual, both flags can end up "Y" for one
							// case.
							if ((null != toaCdDesc) && (toaCdDesc.contains("ACA"))) {
								reviewFormTANFMonthlyReport.setIsMAACADue("Y");
							}
							if ((null != toaCdDesc) && (!(toaCdDesc.contains("ACA")))) {
								reviewFormTANFMonthlyReport.setIsMANonACADue("Y");
							}

						}
					}
				}
			}

		} else {
			return;
		}

	}

	/**
	 * Returns the TANF monthly review rows up to the cutoff. Any exception, not only a missing
	 * row, is logged and yields null.
	 */
	private EdCaseRecertDatesCargo[] getTANFMonthlyDue(COCorrespondence coCorrespondence, Timestamp nextMonth) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isTANFMonthlyDue --> Start");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
		try {
			edCaseRecertDatesCargo = coDAOServices.getTANFMonthlyReviewDueForNextMonth(
					Long.parseLong(coCorrespondence.getCaseAppNumber()), nextMonth);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException(
					"NDHCREF09Assembler.isTANFMonthlyDue --> No Data found in EdCaseRecertDatesCargo", e);
		} catch (Exception e) {
			CoDebugger.debugException("NDHCREF09Assembler.isTANFMonthlyDue --> Co Exception in NDHCREF09Assembler.isTANFMonthlyDue", e);
		}
		return edCaseRecertDatesCargo;
	}

	/**
	 * Manual-generation counterpart of getTANFMonthlyDue. It uses a different DAO query but the
	 * same null-on-any-exception handling.
	 */
	private EdCaseRecertDatesCargo[] getTANFMonthlyDueForManuallyGenerated(COCorrespondence coCorrespondence, Timestamp nextMonth) {
		CoDebugger.debugInformation("NDHCREF09Assembler.isTANFMonthlyDue --> Start");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargo = null;
		try {
			edCaseRecertDatesCargo = coDAOServices.getTANFMonthlyReviewDueForNextMonthManuallyGenerated(
					Long.parseLong(coCorrespondence.getCaseAppNumber()), nextMonth);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NDHCREF09Assembler.isTANFMonthlyDue --> No Data found in EdCaseRecertDatesCargo",e);
		} catch (Exception e) {
			CoDebugger.debugException(
					"NDHCREF09Assembler.isTANFMonthlyDue --> Co Exception in NDHCREF09Assembler.isTANFMonthlyDue", e);
		}
		return edCaseRecertDatesCargo;
	}

	/**
	 * Treats TANF as due when either the yearly TANF flag or the TANF monthly flag is "Y". Several
	 * sections use this to decide whether to include themselves.
	 */
	private boolean isTANFDue(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport) {
		if ("Y".equals(reviewFormTANFMonthlyReport.getIsTANFDue())
				|| "Y".equals(reviewFormTANFMonthlyReport.getIsTANFMonthlyDue())) {
			return true;
		}
		return false;
	}

	/**
	 * Renders any date as MM/yyyy, or an empty string for null. A new formatter is built on every
	 * call, so no formatter instance is shared between calls.
	 */
	private static String getMonthAndYearForDate(Date date) {
		String monthAndYearForDate = "";
		if (date != null) {
			SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
			monthAndYearForDate = dateFormat.format(date).toString();

		}
		return monthAndYearForDate;
	}

	/**
	 * Active, non-deceased individuals of the case as of refDate. Any exception is logged and
	 * yields null, which populateIndvMaps accepts.
	 */
	private DcIndvCargo[] getHouseHoldMembers(long caseNumber, String refDate) {

		CoDebugger.debugInformation("NDHCREF09Assembler.getHouseHoldMembers --> Start");

		DcIndvCargo[] dcIndvCargos = null;
		try {

			dcIndvCargos = coDAOServices.getDcIndvByActiveIncaseNonDeceased(caseNumber, refDate);
		} catch (Exception ex) {
			CoDebugger.debugException("Error in fetching data from DcIndv table for caseNumber = " + caseNumber
					+ ex.getMessage(), ex);
		}
		return dcIndvCargos;
	}

	/**
	 * Fills the name map and the record map from the household array. Both maps are HashMaps, so
	 * the sections that iterate over their keys emit rows in hash order, not in query order.
	 */
	private void populateIndvMaps(DcIndvCargo[] houseHoldMembers, Map<Long, String> indvIdNameMap,
			Map<Long, DcIndvCargo> indvDcCargoMap) {

		CoDebugger.debugInformation("NDHCREF09Assembler.populateIndvMaps --> Start");

		if (null != houseHoldMembers) {
			CoDebugger.debugInformation("NDHCREF09Assembler.populateIndvMaps --> Fetching individuals for case");
			List<Long> indvIdList = new ArrayList<Long>();
			CoDebugger.debugInformation(
					"NDHCREF09Assembler.populateIndvMaps -->Number of individual in case: " + houseHoldMembers.length);
			for (DcIndvCargo indv : houseHoldMembers) {
				// A repeated individual id is skipped, so the first record for each id is the one
				// kept in both maps.
				if (!indvIdList.contains(indv.getIndvId())) {
					indvIdList.add(indv.getIndvId());
					String firstName = indv.getFirstName();
					String middleName = indv.getMidName();
					String lastName = indv.getLastName();
					String suffix = indv.getSufxName();
					String name = "";
					try {
						// The name is formatted from first, middle, last and suffix. If formatting
						// throws, the individual is still added, with an empty name.
						name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
					} catch (CoException e) {
						CoDebugger.debugException("Co Exceptin while getting name for indv:" + indv.getIndvId(), e);
					}
					indvIdNameMap.put(indv.getIndvId(), name);
					indvDcCargoMap.put(indv.getIndvId(), indv);
				}

			}
		}

	}

	/**
	 * Lists the names of individuals due for review across all groups in the recertification rows,
	 * whatever the program. Nothing is added when there are no rows.
	 */
	private void populateIndvDueForReview(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, EdCaseRecertDatesCargo[] edCaseRecertDatesCargos, long caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateIndvDueForReview --> Start");
		List<Long> edgNumList = new ArrayList<Long>();
		List<Long> indvIdCovered = new ArrayList<Long>();
		VEdEligibilityIndvCargo[] vEdEligibilityIndvArr = null;
		// ED GROUP NUMBER
		if ((edCaseRecertDatesCargos != null) && (edCaseRecertDatesCargos.length > 0)) {
			StringBuilder edgNums = new StringBuilder();

			// Builds the group-number list for the query the same way as populateMAACANonACADue,
			// but without filtering by program. Example: groups 101, 101, 102 give "101,102".
			for (int i = 0; i < edCaseRecertDatesCargos.length; i++) {
				if (!edgNumList.contains(edCaseRecertDatesCargos[i].getEdgNum())) {
					edgNumList.add(edCaseRecertDatesCargos[i].getEdgNum());
					edgNums.append(String.valueOf(edCaseRecertDatesCargos[i].getEdgNum()));
					if ((i + 1) != edCaseRecertDatesCargos.length) {
						edgNums.append(",");
					}
				}
			}

			try {
				// Lookup failures are only logged, leaving the array null, so the else branch
				// below logs that no one is due.
				vEdEligibilityIndvArr = coDAOServices.getAllIndividualsDueForReview(edgNums.toString(), caseNum);
			} catch (NoDataFoundException e) {
				CoDebugger.debugInformation(
						"NDHCREF09Assembler.populateIndvDueForReview --> NoDataFoundException:" + e);
			} catch (CoException e) {
				CoDebugger.debugInformation("NDHCREF09Assembler.populateIndvDueForReview --> CoException:" + e);
			}
			if ((null != vEdEligibilityIndvArr) && (vEdEligibilityIndvArr.length > 0)) {
				for (int j = 0; j < vEdEligibilityIndvArr.length; j++) {
					// Each individual id is listed once, even if it appears in several groups.
					if (!indvIdCovered.contains(vEdEligibilityIndvArr[j].getIndvId())) {
						indvIdCovered.add(vEdEligibilityIndvArr[j].getIndvId());
						// Only individuals present in the household map are listed; ids outside it
						// are logged and left off the form.
						if (indvIdNameMap.containsKey(vEdEligibilityIndvArr[j].getIndvId())) {
							IndividualsDueForReview name = new IndividualsDueForReview();
							name.setName(indvIdNameMap.get(vEdEligibilityIndvArr[j].getIndvId()));
							reviewFormTANFMonthlyReport.getIndividualsDueForReview().add(name);
						} else {
							CoDebugger.debugInformation(
									"NDHCREF09Assembler.populateIndvDueForReview --> Indv Id selected from VEdEligibilityIndvCargo is not present in indvIdNameMap :"
											+ vEdEligibilityIndvArr[j].getIndvId());
						}

					}
				}
			} else {
				CoDebugger.debugInformation(
						"NDHCREF09Assembler.populateIndvDueForReview --> No individual due for review");
			}
		}

	}

	/**
	 * Returns the first authorized-representative record for the case, or null when there is none
	 * or when any exception is thrown.
	 */
	private DcAuthRepCargo getAuthRepDetails(String caseNum) {

		CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepDetails --> Start");
		Object[] dcAuthRepCargosArr = null;
		DcAuthRepCargo dcAuthRepCargo = null;
		try {
			dcAuthRepCargosArr = coDAOServices.getAuthorizedRepDetails(Long.parseLong(caseNum));
			if ((dcAuthRepCargosArr != null) && (dcAuthRepCargosArr.length > 0)) {
				dcAuthRepCargo = (DcAuthRepCargo) dcAuthRepCargosArr[0];
			}
		} catch (NoDataFoundException e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepDetails --> NoDataFoundException");
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (CoException e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepDetails --> CoException");
			CoDebugger.debugException("CoException", e);
		} catch (Exception e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepDetails --> Exception");
			CoDebugger.debugException("Exception", e);
		}

		return dcAuthRepCargo;
	}

	/**
	 * Fills the authorized-representative table with name, addresses and phones. With no
	 * representative record it returns before creating the table, so the report's table stays
	 * unset.
	 */
	private void populateAuthRepInformation(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			DcAuthRepCargo dcAuthRepCargo, COCorrespondence coCorrespondence) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateAuthRepInformation --> Start");
		if (null == dcAuthRepCargo)
			return;
		AuthRepInfoTable authRepTable = new AuthRepInfoTable();
		authRepTable.setFirstName(dcAuthRepCargo.getAuthrepFirstName());
		authRepTable.setMiddleName(dcAuthRepCargo.getAuthrepMidName());
		authRepTable.setLastName(dcAuthRepCargo.getAuthrepLastName());

		// Getting address details

		DcCaseAddressesCargo[] dcCaseAddressesCargoArr = getAuthRepAddress(coCorrespondence.getCaseAppNumber());

		List<DcCaseAddressesCargo> primaryAddress = new ArrayList<DcCaseAddressesCargo>();
		List<DcCaseAddressesCargo> mailingAddress = new ArrayList<DcCaseAddressesCargo>();
		DcCaseAddressesCargo[] primaryAddressArr = null;
		DcCaseAddressesCargo[] mailingAddressArr = null;

		// Splits the addresses by type code: AA rows go to the residential fields and AM rows to
		// the mailing fields. Rows with any other code are ignored.
		for (int i = 0; dcCaseAddressesCargoArr != null && i < dcCaseAddressesCargoArr.length; i++) {
			if ("AA".equals(dcCaseAddressesCargoArr[i].getAddrTypeCd())) {
				primaryAddress.add(dcCaseAddressesCargoArr[i]);
			}
			if ("AM".equals(dcCaseAddressesCargoArr[i].getAddrTypeCd())) {
				mailingAddress.add(dcCaseAddressesCargoArr[i]);
			}
		}

		// toArray always returns an array, possibly empty, so the null tests below never fail; the
		// length checks decide whether each address block is filled.
		primaryAddressArr = new DcCaseAddressesCargo[primaryAddress.size()];
		primaryAddressArr = primaryAddress.toArray(primaryAddressArr);
		mailingAddressArr = new DcCaseAddressesCargo[mailingAddress.size()];
		mailingAddressArr = mailingAddress.toArray(mailingAddressArr);

		// The formatted-address map is built from all primary rows. Its keys are what this method
		// reads back.
		if (primaryAddressArr != null && primaryAddressArr.length > 0) {
			Map<String, String> fromattedPrimaryAddMap = COFormsUtility.getFormattedAddressMap(primaryAddressArr);
			String primaryAddressString = "";
			String zipCode = "";
			List<String> addressJoiner = new ArrayList<String>();

			if (null != fromattedPrimaryAddMap.get("addressLine")
					&& !"".equals(fromattedPrimaryAddMap.get("addressLine"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressLine"));
			}
			if (null != fromattedPrimaryAddMap.get("addressLine1")
					&& !"".equals(fromattedPrimaryAddMap.get("addressLine1"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressLine1"));
			}
			if (null != fromattedPrimaryAddMap.get("addressLine2")
					&& !"".equals(fromattedPrimaryAddMap.get("addressLine2"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressLine2"));
			}
			if (null != fromattedPrimaryAddMap.get("addressCareOfLine")
					&& !"".equals(fromattedPrimaryAddMap.get("addressCareOfLine"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressCareOfLine"));
			}
			primaryAddressString = StringUtils.join(addressJoiner, ",");

			authRepTable.setResidentialAddress(primaryAddressString);
			authRepTable.setResidentialAddressCity(fromattedPrimaryAddMap.get("addressCity"));
			authRepTable.setResidentialAddressState(fromattedPrimaryAddMap.get("addressStateCd"));

			// The zip parts are joined with a hyphen, and only non-blank parts are kept. A
			// five-digit part alone gives just that part; with a four-digit part it becomes the
			// two separated by "-".
			addressJoiner = new ArrayList<String>();
			if (null != fromattedPrimaryAddMap.get("addressZip5")
					&& !"".equals(fromattedPrimaryAddMap.get("addressZip5"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressZip5"));
			}
			if (null != fromattedPrimaryAddMap.get("addressZip4")
					&& !"".equals(fromattedPrimaryAddMap.get("addressZip4"))) {
				addressJoiner.add(fromattedPrimaryAddMap.get("addressZip4"));
			}
			zipCode = StringUtils.join(addressJoiner, "-");
			authRepTable.setResidentialAddressZipcode(zipCode);

		}

		// Mailing address fields are built with the same join rules as the residential fields,
		// from the AM rows only.
		if (mailingAddressArr != null && mailingAddressArr.length > 0) {
			Map<String, String> fromattedMailingAddMap = COFormsUtility.getFormattedAddressMap(mailingAddressArr);
			String mailingAddressString = "";
			String zipCode = "";
			List<String> addressJoiner = new ArrayList<String>();

			if (null != fromattedMailingAddMap.get("addressLine")
					&& !"".equals(fromattedMailingAddMap.get("addressLine"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressLine"));
			}
			if (null != fromattedMailingAddMap.get("addressLine1")
					&& !"".equals(fromattedMailingAddMap.get("addressLine1"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressLine1"));
			}
			if (null != fromattedMailingAddMap.get("addressLine2")
					&& !"".equals(fromattedMailingAddMap.get("addressLine2"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressLine2"));

			}
			if (null != fromattedMailingAddMap.get("addressCareOfLine")
					&& !"".equals(fromattedMailingAddMap.get("addressCareOfLine"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressCareOfLine"));
			}

			mailingAddressString = StringUtils.join(addressJoiner, ",");
			authRepTable.setMailingAddress(mailingAddressString);
			authRepTable.setMailingAddressCity(fromattedMailingAddMap.get("addressCity"));
			authRepTable.setMailingAddressState(fromattedMailingAddMap.get("addressStateCd"));

			addressJoiner = new ArrayList<String>();
			if (null != fromattedMailingAddMap.get("addressZip5")
					&& !"".equals(fromattedMailingAddMap.get("addressZip5"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressZip5"));
			}
			if (null != fromattedMailingAddMap.get("addressZip4")
					&& !"".equals(fromattedMailingAddMap.get("addressZip4"))) {
				addressJoiner.add(fromattedMailingAddMap.get("addressZip4"));
			}
			zipCode = StringUtils.join(addressJoiner, "-");
			authRepTable.setMailingAddressZipcode(zipCode);

		}

		// Phone numbers are matched by type code: H to telephone, W to work, C to cell. When
		// several rows share a type, the last one in the array sets the field.
		DcPhnDetailsCargo[] dcPhnDetailsCargo = getAuthRepPhoneDetails(coCorrespondence.getCaseAppNumber());

		if (null != dcPhnDetailsCargo && dcPhnDetailsCargo.length > 0) {
			for (int i = 0; i < dcPhnDetailsCargo.length; i++) {
				if ("H".equals(dcPhnDetailsCargo[i].getPhnTypeCd())) {
					authRepTable.setTelephoneNum(COFormsUtility.formatPhoneNo(dcPhnDetailsCargo[i].getPhnNum()));
				}
				if ("W".equals(dcPhnDetailsCargo[i].getPhnTypeCd())) {
					authRepTable.setWorkTelephoneNum(COFormsUtility.formatPhoneNo(dcPhnDetailsCargo[i].getPhnNum()));
				}
				if ("C".equals(dcPhnDetailsCargo[i].getPhnTypeCd())) {
					authRepTable.setCellPhoneNum(COFormsUtility.formatPhoneNo(dcPhnDetailsCargo[i].getPhnNum()));
				}
			}
		}

		reviewFormTANFMonthlyReport.setAuthRepInfoTable(authRepTable);
	}

	/**
	 * Authorized-representative addresses for the case. Any exception yields null, which
	 * populateAuthRepInformation treats as no addresses.
	 */
	private DcCaseAddressesCargo[] getAuthRepAddress(String caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepAddress --> Start");
		DcCaseAddressesCargo[] dcCaseAddCargoArr = null;
		try {
			dcCaseAddCargoArr = coDAOServices.getAuthorizedRepAddressesAuthRepSeq(Long.parseLong(caseNum));
		} catch (NoDataFoundException e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepAddress --> No data found exception");
			CoDebugger.debugException("NoDataFoundException", e);
		} catch (CoException e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepAddress --> Co exception");
			CoDebugger.debugException("CoException", e);
		} catch (Exception e) {
			CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepAddress --> Generic exception");
			CoDebugger.debugException("CoException", e);
		}
		return dcCaseAddCargoArr;
	}

	/**
	 * Authorized-representative phone rows. Null or empty results and any exception all end in the
	 * same null-or-empty return value.
	 */
	private DcPhnDetailsCargo[] getAuthRepPhoneDetails(String caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getAuthRepPhoneDetails --> Start");
		DcPhnDetailsCargo[] dcPhnDetailsCargoArr = null;
		try {
			dcPhnDetailsCargoArr = coDAOServices.getAuthorizedRepPhnDetails(Long.parseLong(caseNum));
			if ((dcPhnDetailsCargoArr == null) || (dcPhnDetailsCargoArr.length <= 0))
				return dcPhnDetailsCargoArr;
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NDHCREF09Assembler.getAuthRepPhoneDetails -->NoDataFoundException", e);
		} catch (CoException e) {
			CoDebugger.debugException("NDHCREF09Assembler.getAuthRepPhoneDetails -->CoException", e);
		} catch (Exception e) {
			CoDebugger.debugException("NDHCREF09Assembler.getAuthRepPhoneDetails -->Exception", e);
		}
		return dcPhnDetailsCargoArr;
	}

	/**
	 * Sets the text-notification flag to "Y" or "N". A bad case number or a CoException is
	 * recorded as "N"; other exceptions are not caught here.
	 */
	private void populateTextUsedForCommunication(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			String caseNum) {

		CoDebugger.debugInformation("NDHCREF09Assembler.populateTextUsedForCommunication --> Start");
		boolean textUsedForComm = false;
		try {
			textUsedForComm = coDAOServices.checkIfTextUsedForCommunication(Long.parseLong(caseNum));
		} catch (NumberFormatException e) {
			CoDebugger.debugException("NDHCREF09Assembler.populateTextUsedForCommunication -->NumberFormatException",
					e);
			textUsedForComm = false;
		} catch (CoException e) {
			CoDebugger.debugException("NDHCREF09Assembler.populateTextUsedForCommunication -->CoException", e);
			textUsedForComm = false;
		}

		reviewFormTANFMonthlyReport.setIsTextNotificationChoosen(textUsedForComm ? "Y" : "N");
	}

	/**
	 * Sets the email-notification flag to "Y" or "N". Every exception is caught and recorded as
	 * "N".
	 */
	private void populateEmailUsedForCommunication(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			String caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateEmailUsedForCommunication --> Start");
		boolean emailUsedForComm = false;
		try {
			emailUsedForComm = coDAOServices.checkIfEmailUsedForCommunicationAuthRep(Long.parseLong(caseNum));
		} catch (NumberFormatException e) {
			CoDebugger.debugException("NDHCREF09Assembler.populateEmailUsedForCommunication -->NumberFormatException",
					e);
			emailUsedForComm = false;
		} catch (CoException e) {
			CoDebugger.debugException("NDHCREF09Assembler.populateEmailUsedForCommunication -->CoException", e);
			emailUsedForComm = false;
		} catch (Exception e) {
			CoDebugger.debugException("NDHCREF09Assembler.populateEmailUsedForCommunication -->Exception", e);
			emailUsedForComm = false;
		}

		reviewFormTANFMonthlyReport.setIsEmailNotificationChoosen(emailUsedForComm ? "Y" : "N");
	}

	/**
	 * Numbers section 2 and lists every household member's name and date of birth. It has no
	 * program condition, so the section is always numbered, even for an empty household.
	 */
	private void populateHouseholdMemberDetails(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateHouseholdMemberDetails --> Start");
		
		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection2Number(String.valueOf(sectionCounter));
		
		List<Long> idnvList = new ArrayList<Long>();
		// Keys from a map are already unique, so the idnvList check never skips an entry. Rows
		// come out in the HashMap's iteration order.
		for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet()) {
			if (!idnvList.contains(indv.getKey())) {
				idnvList.add(indv.getKey());
				HouseholdMembTable houseHoldMember = new HouseholdMembTable();
				houseHoldMember.setMemberName(indvIdNameMap.get(indv.getKey()));
				houseHoldMember.setMemberDOB(indv.getValue().getDob());
				reviewFormTANFMonthlyReport.getHouseholdMembTable().add(houseHoldMember);
			}

		}

	}

	/**
	 * For each household member aged 19 or under, lists who is responsible for the child and
	 * records those people in careTakerNameMap for the child-care-needs section.
	 */
	private void populateResponsibleIndvForChildDetails(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate,
			Map<Long, String> careTakerNameMap) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Start");

		List<Long> idnvList = new ArrayList<Long>();

		for (Map.Entry<Long, DcIndvCargo> indv : indvDcCargoMap.entrySet()) {
			long indvId = indv.getKey().longValue();
			if (!idnvList.contains(indvId)) {
				idnvList.add(indvId);
				Date birthDate = new Date(indv.getValue().getDobDt().getTime());
				Age age = CoAgeCalculator.calculateAge(birthDate);
				String name = indvIdNameMap.get(indvId);
				// Passes when the whole-year age from CoAgeCalculator is at most 19. Example: 19
				// passes, 20 does not.
				if (age.getYears() < 19 || age.getYears() == 19) {
					DcRelationshipsCargo[] parents = null;
					DcRelationshipsCargo[] patrentRelationship = null;
					DcRelationshipsCargo[] careTakers = null;
					try {
						CoDebugger.debugMessage(
								"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Fetching Parents");
						// Parents are fetched as of refDate. An exception is logged and treated
						// like having no parents, which leads to the caretaker lookup.
						parents = coDAOServices.getDcRelationshipByFindParentsForChild(indvId,
								refDate);
					} catch (Exception e) {
						CoDebugger.debugException(
								"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg parents for the child(ren) "
										+ e.getMessage(),
								e);
					}
					// With no parents, specified caretakers are listed instead, and the continue
					// below skips the parent logic for this child.
					if ((parents == null) || (parents.length == 0)) {
						careTakers = null;
						try {
							CoDebugger.debugMessage(
									"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Fetching Care takers");
							careTakers = coDAOServices
									.getDcRelationshipByFindSpecifiedCareTaker(indvId, refDate);
						} catch (Exception e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg caretakers for the child(ren) "
											+ e.getMessage(),
									e);
						}
						if ((careTakers != null) && (careTakers.length > 0)) {
							for (DcRelationshipsCargo cargo : careTakers) {
								// Rows with an id of 0 or less are skipped. Names come from the
								// household map first, then from getIndvName for people outside
								// the household; a failed lookup leaves the name unset.
								if (cargo.getIndvId() > 0) {
									ResponsibleIndvForChild responsibleIndv = new ResponsibleIndvForChild();
									if (indvIdNameMap.containsKey(cargo.getIndvId())) {
										responsibleIndv.setMemberName(indvIdNameMap.get(cargo.getIndvId()));
									} else {
										try {
											responsibleIndv.setMemberName(getIndvName(cargo.getIndvId()));
										} catch (CoException e) {
											CoDebugger.debugException(
													"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsibleIndv for the child(ren) "
															+ e.getMessage(),
													e);
										}
									}
									// Every caretaker listed here is also stored, under the
									// caretaker's id, for populateChildCareNeedsSection. A
									// caretaker of several children is stored once, since map keys
									// are unique.
									careTakerNameMap.put(cargo.getIndvId(), responsibleIndv.getMemberName());
									responsibleIndv.setChileName(name);
									reviewFormTANFMonthlyReport.getResponsibleIndvForChild().add(responsibleIndv);
								}
							}
						}
						continue;
					}
					// The relationship between the parents is looked up only when there are
					// exactly two. With one parent, or three or more, patrentRelationship stays
					// null.
					if (parents.length == 2) {
						patrentRelationship = null;
						try {
							CoDebugger.debugMessage(
									"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Fetching DcRealationshipsCargo for both parents");
							patrentRelationship = coDAOServices
									.getDcRelationshipByFindRelationsip(parents[0].getIndvId(), parents[1].getIndvId(),
											refDate);
						} catch (Exception e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Exception while populationg patrentRelationship for the child(ren) "
											+ e.getMessage(),
									e);
						}
						if ((patrentRelationship != null) && (patrentRelationship.length > 0)
								&& (patrentRelationship[0].getIndvId() > 0)) {
							CoDebugger.debugMessage(
									"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Relation between parent1 --> "
											+ parents[0].getIndvId() + " and parent2 --> " + parents[1].getIndvId()
											+ " of Child --> " + name + " is ---> "
											+ patrentRelationship[0].getRelationshipTypeCd());
						}
					}
					// When the two parents have any relationship row, the child is skipped and no
					// responsible individual is listed for them.
					if ((patrentRelationship != null) && (patrentRelationship.length != 0)) {
						continue;
					}

					CoDebugger.debugMessage(
							"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> Looking for parent with PrimaryParentClaimSw ---> 'Y'");
					for (DcRelationshipsCargo cargo : parents) {
						// Otherwise only parents whose primary-parent-claim switch is 'Y' are
						// listed and stored as caretakers. A child with no such parent gets no
						// row.
						if (cargo.getIndvId() > 0 && cargo.getPrimaryParentClaimSw() == 'Y') {
							ResponsibleIndvForChild responsibleIndv = new ResponsibleIndvForChild();
							if (indvIdNameMap.containsKey(cargo.getIndvId())) {
								responsibleIndv.setMemberName(indvIdNameMap.get(cargo.getIndvId()));
							} else {
								try {
									responsibleIndv.setMemberName(getIndvName(cargo.getIndvId()));
								} catch (CoException e) {
									CoDebugger.debugException(
											"NDHCREF09Assembler.populateResponsibleIndvForChildDetails --> CoException while populationg responsibleIndv for the child(ren) "
													+ e.getMessage(),
											e);
								}
							}
							careTakerNameMap.put(cargo.getIndvId(), responsibleIndv.getMemberName());
							responsibleIndv.setChileName(name);
							reviewFormTANFMonthlyReport.getResponsibleIndvForChild().add(responsibleIndv);
						}
					}
				}
			}
		}

	}

	/**
	 * Numbers section 3 whatever the program flags are, then lists education records for all
	 * household members in a single query.
	 */
	private void getSchoolStatusSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, DcIndvCargo> indvMap, Map<Long, String> indvNameMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getSchoolStatusSection --> Setting school status section");
		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection3Number(String.valueOf(sectionCounter));
		// The map keys are copied into a primitive long array because the education query takes
		// every id at once.
		List<Long> indvList = new ArrayList<Long>(indvMap.keySet());
		DcEducationCargo[] indvInSchool = null;
		long[] indvIds = null;
		// The section number is assigned before this empty check, so an empty household still uses
		// up number 3.
		if (indvList.isEmpty())
			return;
		indvIds = new long[indvList.size()];
		for (int i = 0; i < indvList.size(); i++) {
			indvIds[i] = indvList.get(i);
		}
		try {
			indvInSchool = coDAOServices.getDcEducationInformation(indvIds, refDate);
		} catch (CoException e) {
			CoDebugger.debugException(e.getMessage(), e);
			CoDebugger.debugInformation(
					"NDHCREF09Assembler.getSchoolStatusSection-->Exception in getting DcEducationCargo from coDAOServices");
		}
		if ((null != indvInSchool) && (indvInSchool.length > 0)) {
			for (int i = 0; i < indvInSchool.length; i++) {
				SchoolStsTable schoolStatus = new SchoolStsTable();
				schoolStatus.setName(indvNameMap.get(indvInSchool[i].getIndvId()));
				String enrollStsCd = "";
				// Enrollment status is shown as its SCHOOLENROLLMENT description. On failure
				// enrollStsCd stays empty, and setFtHt after the catch stores that empty value.
				try {
					enrollStsCd = ReferenceTableAccess.getRefDescription(indvInSchool[i].getEnrollmentStsCd(),
							"SCHOOLENROLLMENT");
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation(
							"NDHCREF09Assembler.getSchoolStatusSection-->Exception in getting Enroll status code from reference table "
									+ e.getMessage());
					schoolStatus.setFtHt("");
				}
				schoolStatus.setFtHt(enrollStsCd);
				try {
					// The start date is the record's begin date as MM/dd/yyyy. A formatting
					// failure leaves the field unset.
					schoolStatus.setStartDate(FwDataFormatter.timeStampToString(indvInSchool[i].getEffBeginDt(),"MM/dd/yyyy"));
				} catch (GenericBatchException e) {
	                CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("NDHCREF09Assembler.getSchoolStatusSection-->GenericBatchException : "+e.getMessage());
				}
				schoolStatus.setSchoolTrainingSiteName(
						null != indvInSchool[i].getInstSchoolName() ? indvInSchool[i].getInstSchoolName() : "");
				String lastGrade = "";
				// The last grade is the HIGHESTLEVELEDU description. It is empty when the code is
				// null or the lookup fails.
				if (indvInSchool[i].getEducationLevelCd() != null) {
					try {
						lastGrade = ReferenceTableAccess.getRefDescription(indvInSchool[i].getEducationLevelCd(),
								"HIGHESTLEVELEDU");
					} catch (Exception e) {
						CoDebugger.debugException(e.getMessage(), e);
						CoDebugger.debugInformation(
								"NDHCREF09Assembler.getSchoolStatusSection -->Exception in getting highest edu level from reference table "
										+ e.getMessage());
					}
				} else {
					lastGrade = "";
				}
				schoolStatus.setLastGrade(lastGrade);

				reviewFormTANFMonthlyReport.getSchoolStsTable().add(schoolStatus);

			}
		}

	}

	/**
	 * Tax filing status appears only when MA is due; that flag alone decides whether section 4 is
	 * numbered and filled.
	 */
	private void populateTaxFilingStatusSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateTaxFilingStatusSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection4Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;
			// Tax information is fetched per individual, and each returned row adds its own table
			// row, so one person can appear several times.
			for (long indvId : indvList) {
				DcTaxinformationCargo[] taxInformation = null;
				try {
					taxInformation = coDAOServices.getTaxInformatinForIndividuals(indvId, refDate);
				} catch (CoException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateTaxFilingStatusSection -->CoException in DcTaxinformationCargo NDHCREF09Assembler.populateTaxFilingStatusSection",
							e);
				}
				if ((null != taxInformation) && (taxInformation.length > 0)) {
					for (DcTaxinformationCargo dcTaxinformationCargo : taxInformation) {
						String taxStatus = "";
						// The status is derived in this order. The filer switch 'Y' gives
						// "Individual". Otherwise a dependent with the married switch 'Y' gives
						// "Married Filing Jointly" or "Married Filing Separately", depending on
						// the joint switch. Otherwise a dependent gives "Dependent". Any other
						// combination gives an empty string.
						if (dcTaxinformationCargo.getIndivTaxFilerSw() == 'Y') {
							taxStatus = "Individual";
						} else if (dcTaxinformationCargo.getIndivTaxDependentSw() == 'Y') {
							if (dcTaxinformationCargo.getTaxDepClaimedMarriedSw() == 'Y') {
								if (dcTaxinformationCargo.getMarriedFileTaxJointlySw() == 'Y') {
									taxStatus = "Married Filing Jointly";
								} else {
									taxStatus = "Married Filing Separately";
								}
							} else {
								taxStatus = "Dependent";
							}
						} else {
							taxStatus = "";// no data available
						}
						TaxFilingStsTable taxFilingStatus = new TaxFilingStsTable();
						taxFilingStatus.setName(indvIdNameMap.get(indvId));
						taxFilingStatus.setTaxFilingStatus(taxStatus);
						reviewFormTANFMonthlyReport.getTaxFilingStsTable().add(taxFilingStatus);

					}
				}
			}
		}

	}

	/**
	 * Assets are included when MA or SNAP is due, or when TANF or TANF monthly is due. Each
	 * individual contributes liquid resources and unusual-property rows to one shared asset table.
	 */
	private void populateAssetSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateAssetSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))
				|| ("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))
				|| (isTANFDue(reviewFormTANFMonthlyReport))) {
			// The section number is assigned before the empty-household check, as in the other
			// sections.
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection5Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;
			for (long indvId : indvList) {
				DcLiquidResourcesCargo[] dcLiquidResourcesCargo = null;
				try {
					// A failed liquid-resource lookup is logged and skips only that individual's
					// liquid rows; the unusual-property lookup below still runs.
					dcLiquidResourcesCargo = coDAOServices.getDcLiquidResource(indvId, refDate);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation(
							"NDHCREF09Assembler.populateAssetSection-->Exception in getting DcLiquidResourcesCargo from coDAOServices");
				}
				if ((dcLiquidResourcesCargo != null) && (dcLiquidResourcesCargo.length > 0)) {
					for (DcLiquidResourcesCargo liqresour : dcLiquidResourcesCargo) {
						String liquidrestype = "";
						if (liqresour.getTypeCd() != null) {
							try {
								liquidrestype = ReferenceTableAccess.getRefDescription(liqresour.getTypeCd(),
										"LIQUIDRESOURCETYPE");
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger.debugInformation(
										"NDHCREF09Assembler.populateAssetSection -->Exception in getting resourceType from reference table "
												+ e.getMessage());
							}
						} else {
							liquidrestype = "";
						}
						HouseholdAssetTable assets = new HouseholdAssetTable();
						assets.setName(indvIdNameMap.get(indvId));
						assets.setAssetType(liquidrestype);
						assets.setAssetDescription(
								null != liqresour.getDescription() ? liqresour.getDescription() : " ");
						// Only positive amounts are formatted. Zero and negative values both print
						// as "$0.00". The description falls back to a single space when null.
						if (liqresour.getNetValAmt() > 0) {
							assets.setAssetAmount(CONoticeUtility.getFormattedAmount(liqresour.getNetValAmt()));
							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						} else {
							assets.setAssetAmount("$0.00");
							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}
						reviewFormTANFMonthlyReport.getHouseholdAssetTable().add(assets);

					}
				}
				// Unusual-property rows are labelled from the ASSETTYPE table and valued at fair
				// market value, with the same "$0.00" rule for values that are not positive.
				DcUnusualPropertyValueCargo[] dcUnusualPropertyValueCargo = null;
				try {
					dcUnusualPropertyValueCargo = coDAOServices
							.getDcUnusualPropertyValue(indvId, refDate);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation(
							"NDHCREF09Assembler.getAssetsSection -->Exception in getting dcUnusualPropertyValueCargo from coDAOServices");
				}
				if ((dcUnusualPropertyValueCargo != null) && (dcUnusualPropertyValueCargo.length > 0)) {
					for (DcUnusualPropertyValueCargo unusualProp : dcUnusualPropertyValueCargo) {
						String resourceType = "";
						if (unusualProp.getPropertyType() != null) {
							try {
								resourceType = ReferenceTableAccess.getRefDescription(unusualProp.getPropertyType(),
										"ASSETTYPE");
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger.debugInformation(
										"NDHCREF09Assembler.populateAssetSection -->Exception in getting resourceType from reference table "
												+ e.getMessage());
							}
						} else {
							resourceType = "";
						}
						HouseholdAssetTable assets = new HouseholdAssetTable();
						assets.setName(indvIdNameMap.get(indvId));
						assets.setAssetType(resourceType);
						assets.setAssetDescription(null != unusualProp.getResourceDescTxt()
								? unusualProp.getResourceDescTxt() : " ");
						if (unusualProp.getFairMktValAmt() > 0) {
							assets.setAssetAmount(CONoticeUtility.getFormattedAmount(unusualProp.getFairMktValAmt()));
							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						} else {
							assets.setAssetAmount("$0.00");
							CoDebugger.debugInformation("Value : " + assets.getAssetAmount());
						}
						reviewFormTANFMonthlyReport.getHouseholdAssetTable().add(assets);

					}
				}
			}
		}
	}

	/**
	 * Vehicles use the same program condition as assets but never call incrementCounter, so they
	 * take no section number of their own and share the asset section's.
	 */
	private void populateVehicleSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateVehicleSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))
				|| ("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))
				|| (isTANFDue(reviewFormTANFMonthlyReport))) {
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;
			for (long indvId : indvList) {
				DcVehiclesCargo[] dcVehiclesCargo = null;
				try {
					dcVehiclesCargo = coDAOServices.getDcVehicles(indvId, refDate);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation(
							"NDHCREF09Assembler.populateVehicleSection -->Exception in getting dcVehiclesCargo from coDAOServices");
				}
				if ((dcVehiclesCargo != null) && (dcVehiclesCargo.length > 0)) {
					for (DcVehiclesCargo vehicle : dcVehiclesCargo) {
						VehiclesTable vehiclesTable = new VehiclesTable();
						vehiclesTable.setOwnerName(indvIdNameMap.get(indvId));
						vehiclesTable.setYear(0 != vehicle.getModelYear() ? String.valueOf(vehicle.getModelYear())
								: " ");
						String makeModel = " ";
						// The make-and-model text is built from its parts. Make and model together
						// give "make / model", make alone gives the make, and neither gives a
						// single space. Blank means empty after trimming.
						if (null != vehicle.getMake() && !"".equals(vehicle.getMake().trim())) {
							makeModel = vehicle.getMake();
							if (null != vehicle.getModel() && !"".equals(vehicle.getModel().trim())) {
								makeModel = makeModel + " / ";
							}
						}

						if (null != vehicle.getModel() && !"".equals(vehicle.getModel().trim())) {
							makeModel = makeModel + vehicle.getModel();
						}
						vehiclesTable.setMakeModel(makeModel);
						// The licensed column is "Yes" only for switch 'Y'; every other value
						// shows "No".
						if ('Y' == vehicle.getVehicleLicensedSw()) {
							vehiclesTable.setLicensedYN("Yes");
						} else {
							vehiclesTable.setLicensedYN("No");
						}
						String marketValue = null;
						String owedAmount = null;
						// Market value and amount owed print "$0.00" unless they are positive.
						if (vehicle.getFairMarketValueAmt() > 0)
							marketValue = CONoticeUtility.getFormattedAmount(vehicle.getFairMarketValueAmt());
						else
							marketValue = "$0.00";
						if (vehicle.getOwedAmt() > 0)
							owedAmount = CONoticeUtility.getFormattedAmount(vehicle.getOwedAmt());
						else
							owedAmount = "$0.00";
						vehiclesTable.setValue(marketValue);
						vehiclesTable.setAmountOwed(owedAmount);
						reviewFormTANFMonthlyReport.getVehiclesTable().add(vehiclesTable);

					}
				}
			}
		}

	}

	/**
	 * Numbers section 6 whatever the program flags are, then adds one earned-income row per
	 * individual per employer, with totals built from open employment and budget records.
	 */
	private void populateHouseholdEmploymentIncomeSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateHouseholdEmploymentSection --> Start");

		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection6Number(String.valueOf(sectionCounter));

		List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
		if (indvList.isEmpty())
			return;
		for (long indvId : indvList) {

			DcEmploymentCargo[] dcEmploymentCargos = null;

			try {
				dcEmploymentCargos = coDAOServices.getDcEmploymentCargo(indvId);

				// Employment rows are grouped by their source text. A null or empty source goes
				// under the key noEmployeer, which prints as a single space.
				Map<String, List<DcEmploymentCargo>> employeerMap = new HashMap<String, List<DcEmploymentCargo>>();
				String employeer = "";
				if ((null != dcEmploymentCargos) && (dcEmploymentCargos.length > 0)) {
					for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargos) {
						
						if (null != dcEmploymentCargo.getSource() && !"".equals(dcEmploymentCargo.getSource())) {
							employeer =  dcEmploymentCargo.getSource() ;
						} else {
							employeer = "noEmployeer";
						}

						List<DcEmploymentCargo> employeerList = employeerMap.get(employeer);
						if (employeerList == null) {
							employeerList = new ArrayList<DcEmploymentCargo>();
						}
						employeerList.add(dcEmploymentCargo);
						employeerMap.put(employeer, employeerList);

					}
				}

				String name = indvIdNameMap.get(indvId);

				String employer = "";

				CoDebugger.debugInformation(
						"NDHCREF09Assembler.populateHouseholdEmploymentSection --> Indv:" + name);

				for (Map.Entry<String, List<DcEmploymentCargo>> employeerMapEntry : employeerMap.entrySet()) {
					double grossMonthlyIncome = 0;
					double amountOfTips = 0;
					double amountOfBonus = 0;
					double amountOfCommission = 0;
					long hoursPerWeek = 0;

					employer = employeerMapEntry.getKey();
					if ((null == employer) || ("noEmployeer".equals(employer))) {
						employer = " ";
					}
					List<DcEmploymentCargo> dcEmploymentCargoList = employeerMapEntry.getValue();
					CoDebugger.debugInformation(
							"\tNDHCREF09Assembler.populateHouseholdEmploymentSection --> Employeer:" + employer);
					if (!dcEmploymentCargoList.isEmpty()) {
						for (DcEmploymentCargo dcEmploymentCargo : dcEmploymentCargoList) {
							// Only employment rows with no end date count; ended rows add nothing,
							// although their employer group still produces a row, with zero
							// totals.
							if (dcEmploymentCargo.getEffEndDt() == null) {
								long seqNum = dcEmploymentCargo.getEmpSeqNum();
								DcEmploymentBudgetCargo[] dcEmploymentBudgetCargo = null;
								dcEmploymentBudgetCargo = coDAOServices.getDcEmploymentBudgetCargo(indvId, seqNum);
								// The open budget rows, those with no end date, are summed.
								// Example: two open rows with amounts 1000 and 500 and weekly
								// hours 20 and 10 give a gross of 1500 and 30 hours.
								for (DcEmploymentBudgetCargo dcEmploymentBudget : dcEmploymentBudgetCargo) {
									if (dcEmploymentBudget.getBudgetEndDt() == null) {
										grossMonthlyIncome += dcEmploymentBudget.getAcaBudgetAmt();
										hoursPerWeek += dcEmploymentBudget.getAvgWeeklyHrs();
									}
								}

								// Tips, bonus and commission come from the employment row's own
								// calculated average, chosen by the earned-income type code TIPS,
								// BO or COM. Other type codes add to none of the three.
								if ("TIPS".equals(dcEmploymentCargo
										.getEarnedIncomeTypeCd())) {
									amountOfTips += dcEmploymentCargo.getCalcAvgFrmPayments();

								} else if ("BO".equals(dcEmploymentCargo
										.getEarnedIncomeTypeCd())) {
									amountOfBonus += dcEmploymentCargo.getCalcAvgFrmPayments();

								} else if ("COM".equals(dcEmploymentCargo
										.getEarnedIncomeTypeCd())) {
									amountOfCommission += dcEmploymentCargo.getCalcAvgFrmPayments();
								}

							}

						}

						// One row per employer group. Totals are formatted amounts, and hours are
						// printed as a whole number.
						HouseholdEarnedIncomeTable householdEarnedIncomeTable = new HouseholdEarnedIncomeTable();
						householdEarnedIncomeTable.setMemberName(name);
						householdEarnedIncomeTable.setEmployerName(employer);
						householdEarnedIncomeTable.setGrossMonthlyIncome(CONoticeUtility
								.getFormattedAmount(grossMonthlyIncome));
						householdEarnedIncomeTable.setHoursWorkedPerWeek(String.valueOf(hoursPerWeek));
						householdEarnedIncomeTable.setAmountOfTips(CONoticeUtility.getFormattedAmount(amountOfTips));
						householdEarnedIncomeTable.setAmountOfBonus(CONoticeUtility.getFormattedAmount(amountOfBonus));
						householdEarnedIncomeTable.setAmountOfComission(CONoticeUtility
								.getFormattedAmount(amountOfCommission));
						reviewFormTANFMonthlyReport.getHouseholdEarnedIncomeTable().add(householdEarnedIncomeTable);

					}
				}

			} catch (Exception e) {
				// One try block covers the individual's whole employment work, so an exception at
				// any point is logged and ends that individual's rows, then the loop moves on to
				// the next person.
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCREF09Assembler.populateHouseholdEmploymentSection -->Exception in getting DcEmploymentCargo from coDAOServices");
			}
		}

	}

	/**
	 * Numbers section 7 whatever the flags are, and lists each self-employment record with
	 * business name and activity text.
	 */
	private void populateSelfEmploymentIncomeSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateSelfEmploymentIncomeSection --> Start");
		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection7Number(String.valueOf(sectionCounter));
		List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
		if (indvList.isEmpty())
			return;
		for (long indvId : indvList) {
			DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargos = null;
			try {
				dcSelfEmpIncomeCargos = coDAOServices.getSelfEmpIncomeCargo(indvId);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"NDHCREF09Assembler.populateSelfEmploymentIncomeSection -->Exception in getting DcSelfEmpIncomeCargo from coDAOServices");
			}
			if ((null != dcSelfEmpIncomeCargos) && (dcSelfEmpIncomeCargos.length > 0)) {
				for (DcSelfEmpIncomeCargo cargo : dcSelfEmpIncomeCargos) {
					HouseholdSelfEmpIncTable selfEmploymentIncomeTable = new HouseholdSelfEmpIncTable();
					selfEmploymentIncomeTable.setMemberName(indvIdNameMap.get(indvId));
					// A null business name prints as a single space; the activity text is copied
					// as it stands, even when null.
					selfEmploymentIncomeTable.setBusinessName(null != cargo.getBusName() ? cargo.getBusName() : " ");
					selfEmploymentIncomeTable.setBusinessType(cargo.getBusActivityTxt());
					reviewFormTANFMonthlyReport.getHouseholdSelfEmpIncTable().add(selfEmploymentIncomeTable);
				}
			}
		}

	}

	/**
	 * Numbers section 8 whatever the flags are, and lists each unearned-income record with its
	 * type description and calculated average amount.
	 */
	private void populateUnearnedIncomeSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateUnearnedIncomeSection --> Start");

		incrementCounter(reviewFormTANFMonthlyReport);
		reviewFormTANFMonthlyReport.getNumbering().setSection8Number(String.valueOf(sectionCounter));
		List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());

		if (indvList.isEmpty())
			return;
		for (long indvId : indvList) {
			DcUnearnedIncomeCargo[] dcUnearnedIncomeCargos = null;
			try {
				dcUnearnedIncomeCargos = coDAOServices.getUnearnedIncomeCargo(indvId);
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger.debugInformation(
						"NDHCREF09Assembler.populateUnearnedIncomeSection -->Exception in getting DcUnearnedIncomeCargo from coDAOServices");
			}
			if ((null != dcUnearnedIncomeCargos) && (dcUnearnedIncomeCargos.length > 0)) {
				for (DcUnearnedIncomeCargo cargo : dcUnearnedIncomeCargos) {
					UnerndIncTable unearnedIncomeTable = new UnerndIncTable();
					unearnedIncomeTable.setMemberName(indvIdNameMap.get(indvId));
					String businessType = "";
					// The type comes from the UNEARNEDINCOMETYPE table; when no description is
					// found the type is left empty and the row is still added.
					try {
						businessType = ReferenceTableAccess.getRefDescription(cargo.getUnearnedIncomeTypeCd(),
								"UNEARNEDINCOMETYPE");
					} catch (NoDataFoundException e) {
						CoDebugger.debugException(e.getMessage(), e);
						CoDebugger
								.debugInformation("NDHCREF09Assembler.populateUnearnedIncomeSection -->Exception in getting UNEARNEDINCOMETYPE reference table");
					}
					unearnedIncomeTable.setIncomeType(businessType);
					unearnedIncomeTable
							.setAmount(CONoticeUtility.getFormattedAmount(cargo.getCalcAvgFrmPayments()));
					reviewFormTANFMonthlyReport.getUnerndIncTable().add(unearnedIncomeTable);
				}
			}
		}

	}

	/**
	 * Health-coverage expenses appear only when MA is due. They are fetched once for the whole
	 * case, not per individual.
	 */
	private void populateHealthcareExpenseSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateHealthcareExpenseSection --> Start");
		
		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))) {
		
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection9Number(String.valueOf(sectionCounter));
		
			// The individual list is used only for this empty check; the expense rows carry their
			// own individual ids.
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;
			
				DcMagiExpensesCargo[] hccExpenses = null;
				try {
					// The query gets 0 as its first argument and the current timestamp for both
					// date arguments, together with the case number.
					Timestamp date = CoDateFactory.getTimestamp();
					//HCC Expense Details
					hccExpenses = coDAOServices.findByCaseIndv(0,
							date, date, caseNum);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateHealthcareExpenseSection -->NoDataFoundException", e);
				}
				catch (CoException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateHealthcareExpenseSection -->CoException", e);
				}
				// Each MAGI expense record can yield up to twelve rows, one for each of its amount
				// fields that is strictly positive; zero amounts add no row.
				if((null != hccExpenses) && (hccExpenses.length > 0)){
					for(DcMagiExpensesCargo magiExpCargo:hccExpenses){
						if(magiExpCargo.getEduExpAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							// The member name is looked up by the expense record's individual id
							// and is null when that id is not in the household map.
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Educator expenses");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getEduExpAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getMiscBudExpAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Business expenses of reservists, performing artists and free-basis govt officials");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getMiscBudExpAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getHasAcctDedAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("HSA account expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getHasAcctDedAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getMovExpAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Moving expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getMovExpAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getDedSelfTaxAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Deductible part of Self-employment tax");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getDedSelfTaxAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getSepAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Self employed SEP, SIMPLE, and qualified plans");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getSepAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getHealthInsuranceDedAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Self employed health insurance expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getHealthInsuranceDedAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getEarlyWithdrwlPenaltyAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Penalty on early withdrawal of savings");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getEarlyWithdrwlPenaltyAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getIraDedAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("IRA expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getIraDedAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getStudLoanAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Student loan interest expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getStudLoanAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getTuitionFeesAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Tuition and fees");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getTuitionFeesAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
						if(magiExpCargo.getDomesticProdAmt()>0.00 ){
							HealthCoverageExpenseTable hccExpTable = new HealthCoverageExpenseTable();
							hccExpTable.setMemberName(indvIdNameMap.get(magiExpCargo.getIndvId()));
							hccExpTable.setExpenseType("Domestic production activities expense");
							hccExpTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(magiExpCargo.getDomesticProdAmt()));
							reviewFormTANFMonthlyReport.getHealthCoverageExpenseTable().add(hccExpTable);
						}
					}
				}
		}
	}

	/**
	 * SNAP expenses appear only when FS is due. Shelter and utility rows from each individual go
	 * into one shared SNAP expense table.
	 */
	private void populateSNAPExpenseSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateSNAPExpenseSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection10Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;

			for (long indvId : indvList) {

				DcShelterDeductionsCargo[] shelterExpenses = null;
				try {
					shelterExpenses = coDAOServices.getShelterExpensesForIndv(indvId,
							refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateSNAPExpenseSection -->NoDataFoundException for DcShelterDeductions",
							e);
				} catch (CoException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateSNAPExpenseSection -->CoException for DcShelterDeductions", e);
				}
				if ((null != shelterExpenses) && (shelterExpenses.length > 0)) {
					for (DcShelterDeductionsCargo cargo : shelterExpenses) {

						// The shelter amount is read as of today, not as of refDate, and only the
						// first amount row is used. A shelter record with no amount row adds no
						// table row.
						Timestamp currentMonth = BiUtils.getToday();

						DcShelterExpenseCalcCargo[] amountCargo = null;
						try {
							amountCargo = coDAOServices.getShelterExpenseAmount(indvId, cargo.getSequenceNum(),
									currentMonth);
						} catch (NoDataFoundException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateSNAPExpenseSection -->NoDataFoundException for DcShelterExpenseCalc",
									e);
						} catch (CoException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateSNAPExpenseSection -->CoException for DcShelterExpenseCalc",
									e);
						}
						if ((null != amountCargo) && (amountCargo.length > 0)) {
							DcShelterExpenseCalcCargo expenseAmount = amountCargo[0];
							SnapExpenseTable snapExpense = new SnapExpenseTable();
							snapExpense.setMemberName(indvIdNameMap.get(indvId));

							String expenseType = "";
							if (cargo.getExpenseTypeCd() != null) {
								try {
									expenseType = ReferenceTableAccess.getRefDescription(cargo.getExpenseTypeCd(),
											"SHELTEREXPENSETYPE");
								} catch (Exception e) {
									CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"NDHCREF09Assembler.populateSNAPExpenseSection -->Exception in getting resourceType from reference table "
													+ e.getMessage());
								}
							} else {
								expenseType = "";
							}

							snapExpense.setExpenseType(expenseType);
							snapExpense.setExpenseAmount(CONoticeUtility
									.getFormattedAmount(expenseAmount.getMonthlyAmt()));
							reviewFormTANFMonthlyReport.getSnapExpenseTable().add(snapExpense);
						}
					}
				}

				// Utility rows carry their own monthly amount, so each one adds a row without a
				// second lookup. The type comes from the UTILITYEXPENSELIST table.
				DcUtilityDeductionsCargo[] utilityExpenses = null;
				try {
					utilityExpenses = coDAOServices.getUtilityExpensesForIndv(indvId,
							refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateSNAPExpenseSection -->NoDataFoundException for DcUtilityDeductions",
							e);
				} catch (CoException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateSNAPExpenseSection -->CoException for DcUtilityDeductions", e);
				}
				if ((null != utilityExpenses) && (utilityExpenses.length > 0)) {
					for (DcUtilityDeductionsCargo cargo : utilityExpenses) {
						SnapExpenseTable snapExpense = new SnapExpenseTable();
						snapExpense.setMemberName(indvIdNameMap.get(indvId));
						String expenseType = "";
						if (cargo.getOtherUtilities() != null) {
							try {
								expenseType = ReferenceTableAccess.getRefDescription(cargo.getOtherUtilities(),
										"UTILITYEXPENSELIST");
							} catch (Exception e) {
								CoDebugger.debugException(e.getMessage(), e);
								CoDebugger.debugInformation(
										"NDHCREF09Assembler.populateSNAPExpenseSection -->Exception in getting resourceType from reference table "
												+ e.getMessage());
							}
						} else {
							expenseType = "";
						}

						snapExpense.setExpenseType(expenseType);
						snapExpense.setExpenseAmount(CONoticeUtility.getFormattedAmount(cargo.getMonthlyAmt()));
						reviewFormTANFMonthlyReport.getSnapExpenseTable().add(snapExpense);
					}

				}

			}
		}

	}

	/**
	 * Court-ordered and child-care expenses appear when FS, MA, CCAP, TANF or TANF monthly is due,
	 * and are written to two separate tables within one section number.
	 */
	private void populateCourtOrderExpenseSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateCourtOrderExpenseSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))
				|| ("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))
				|| (isTANFDue(reviewFormTANFMonthlyReport))
				|| ("Y".equals(reviewFormTANFMonthlyReport.getIsCCAPDue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection11Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;

			for (long indvId : indvList) {

				DcSupportDeductionsCargo[] courtOrderedExpenses = null;
				try {
					courtOrderedExpenses = coDAOServices
							.getCourtOrderedExpensesForIndv(indvId, refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateCourtOrderExpenseSection -->NoDataFoundException", e);
				} catch (CoException e) {
					CoDebugger.debugException("NDHCREF09Assembler.populateCourtOrderExpenseSection -->CoException", e);
				}
				if ((null != courtOrderedExpenses) && (courtOrderedExpenses.length > 0)) {
					for (DcSupportDeductionsCargo cargo : courtOrderedExpenses) {

						// Like the shelter amounts, support amounts are read as of today and only
						// the first amount row is used; a record without one is left out.
						Timestamp currentMonth = BiUtils.getToday();
						DcSupportExpCalcCargo[] amountCargo = null;
						try {
							amountCargo = coDAOServices.getSupportExpenseAmount(indvId, cargo.getSequenceNum(),
									currentMonth);
						} catch (NoDataFoundException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateCourtOrderExpenseSection -->NoDataFoundException in DcSupportExpCalc",
									e);
						} catch (CoException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateCourtOrderExpenseSection -->CoException in DcSupportExpCalc",
									e);
						}
						if ((null != amountCargo) && (amountCargo.length > 0)) {
							DcSupportExpCalcCargo expenseAmount = amountCargo[0];
							CourtOrderedExpenseTable ccExpense = new CourtOrderedExpenseTable();
							ccExpense.setMemberName(indvIdNameMap.get(indvId));
							String expenseType = "";
							if (cargo.getSupportTypeCd() != null) {
								try {
									expenseType = ReferenceTableAccess.getRefDescription(cargo.getSupportTypeCd(),
											"SUPPORTEXPENSETYPE");
								} catch (Exception e) {
								    CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"NDHCREF09Assembler.populateCourtOrderExpenseSection -->Exception in getting resourceType from reference table "
													+ e.getMessage());
								}
							} else {
								expenseType = "";
							}
							ccExpense.setExpenseType(expenseType);
							ccExpense.setExpenseAmount(CONoticeUtility.getFormattedAmount(expenseAmount.getMonthlyAmt()));
							reviewFormTANFMonthlyReport.getCourtOrderedExpenseTable().add(ccExpense);
						}
					}
				}
				
				// Child Care expenses

				Date birthDate = new Date(indvDcCargoMap.get(indvId).getDobDt().getTime());
				CoAgeCalculator.calculateAge(birthDate);
				// Child-care expense records are fetched for every household member, not only for
				// children.
				DcDependCareDeductionsCargo[] childCareExp = null;
				try {
					childCareExp = coDAOServices.getChildCareExpensesForIndv(indvId,
							refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateCourtOrderExpenseSection -->NoDataFoundException", e);
				} catch (CoException e) {
					CoDebugger.debugException("NDHCREF09Assembler.populateCourtOrderExpenseSection -->CoException", e);
				}
				if ((null != childCareExp) && (childCareExp.length > 0)) {
					for (DcDependCareDeductionsCargo cargo : childCareExp) {

						Timestamp currentMonth = BiUtils.getToday();
						DcDependCareExpCalcCargo[] amountCargo = null;
						try {
							amountCargo = coDAOServices.getDependCareExpenseAmount(indvId, cargo.getSequenceNum(),
									currentMonth);
						} catch (NoDataFoundException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateCourtOrderExpenseSection -->NoDataFoundException in DcDependCareExpCalc",
									e);
						} catch (CoException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateCourtOrderExpenseSection -->CoException in DcDependCareExpCalc",
									e);
						}
						if ((null != amountCargo) && (amountCargo.length > 0)) {
							DcDependCareExpCalcCargo expenseAmount = amountCargo[0];
							CcExpenseTable childCareExpense = new CcExpenseTable();
							// The table names the person the care was paid for. When that id is
							// null or not positive it falls back to 0, and the name lookup then
							// returns null unless an individual with id 0 was loaded.
							long paidForIndv = 0;
							if (null != cargo.getPaidForIndvId() && cargo.getPaidForIndvId() > 0) {
								paidForIndv = cargo.getPaidForIndvId();
							}

							childCareExpense.setMemberName(indvIdNameMap.get(paidForIndv));
							String expenseType = "";
							if (cargo.getExpenseTypeCd() != null) {
								try {
									expenseType = ReferenceTableAccess.getRefDescription(cargo.getExpenseTypeCd(),
											"CCADCTYPE");
								} catch (Exception e) {
								    CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"NDHCREF09Assembler.populateCourtOrderExpenseSection -->Exception in getting resourceType from reference table "
													+ e.getMessage());
								}
							} else {
								expenseType = "";
							}
							childCareExpense.setExpenseType(expenseType);
							childCareExpense
									.setExpenseAmount(CONoticeUtility.getFormattedAmount(expenseAmount.getMonthlyAmt()));
							reviewFormTANFMonthlyReport.getCcExpenseTable().add(childCareExpense);
						}
					}
				}
			}
		}

	}

	/**
	 * Medical expenses appear only when FS is due. Each deduction record is priced from the first
	 * amount row dated today and labelled from the MEDICALEXPENSETYPE table.
	 */
	private void populateMedicalExpenseSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateMedicalExpenseSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection12Number(String.valueOf(sectionCounter));
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;

			for (long indvId : indvList) {

				DcMedicalDeductionsCargo[] medicalExpenses = null;
				try {
					medicalExpenses = coDAOServices.getMedicalExpensesForIndv(indvId,
							refDate);
				} catch (NoDataFoundException e) {
					CoDebugger.debugException(
							"NDHCREF09Assembler.populateMedicalExpenseSection -->NoDataFoundException", e);
				} catch (CoException e) {
					CoDebugger.debugException("NDHCREF09Assembler.populateMedicalExpenseSection -->CoException", e);
				}
				if ((null != medicalExpenses) && (medicalExpenses.length > 0)) {
					for (DcMedicalDeductionsCargo cargo : medicalExpenses) {

						Timestamp currentMonth = BiUtils.getToday();
						DcMedicalExpCalcCargo[] amountCargo = null;
						try {
							amountCargo = coDAOServices.getMedicalExpenseAmount(indvId, cargo.getSequenceNum(),
									currentMonth);
						} catch (NoDataFoundException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateMedicalExpenseSection -->NoDataFoundException in DcMedicalExpCalc",
									e);
						} catch (CoException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateMedicalExpenseSection -->CoException in DcMedicalExpCalc",
									e);
						}
						if ((null != amountCargo) && (amountCargo.length > 0)) {
							DcMedicalExpCalcCargo expenseAmount = amountCargo[0];
							MedicalExpenseTable medicalExpensesTable = new MedicalExpenseTable();
							medicalExpensesTable.setMemberName(indvIdNameMap.get(indvId));
							String expenseType = "";
							if (cargo.getDeductionTypeCd() != null) {
								try {
									expenseType = ReferenceTableAccess.getRefDescription(cargo.getDeductionTypeCd(),
											"MEDICALEXPENSETYPE");
								} catch (Exception e) {
								    CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"NDHCREF09Assembler.populateMedicalExpenseSection -->Exception in getting resourceType from reference table "
													+ e.getMessage());
								}
							} else {
								expenseType = "";
							}
							medicalExpensesTable.setExpenseType(expenseType);
							medicalExpensesTable.setExpenseAmount(CONoticeUtility.getFormattedAmount(expenseAmount
									.getMonthlyAmt()));
							reviewFormTANFMonthlyReport.getMedicalExpenseTable().add(medicalExpensesTable);
						}
					}
				}

			}
		}

	}

	/**
	 * The absent-parent section is numbered when MA is due or TANF is treated as due, but rows are
	 * added only in the TANF case. With MA alone, the section is numbered and left empty.
	 */
	private void populateHICAbsentParentSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, long caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateHealthInsuranceCoverageSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))
				|| (isTANFDue(reviewFormTANFMonthlyReport))) {
			 incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection13Number(String.valueOf(sectionCounter));
		}

		if ((isTANFDue(reviewFormTANFMonthlyReport))) {
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			List<Long> processedIndvList = new ArrayList<Long>();

			if (indvList.isEmpty())
				return;

			// Absent-parent rows are fetched once for the case by caseNum; any exception is logged
			// and leaves the array null.
			VDcChildNonCoopSummaryCargo[] absentParent = null;
			try {
				absentParent = coDAOServices.getAbsentParentInfoByCase(caseNum);
				CoDebugger
						.debugInformation("NDHCREF09Assembler.populateHICAbsentParentSection -->getting VDcChildNonCoopSummaryCargo from coDAOServices: "+(null != absentParent ? absentParent.length :0));
			} catch (Exception e) {
				CoDebugger.debugException(e.getMessage(), e);
				CoDebugger
						.debugInformation("NDHCREF09Assembler.populateHICAbsentParentSection -->Exception in getting VDcChildNonCoopSummaryCargo from coDAOServices");
			}
			if ((null != absentParent) && (absentParent.length > 0)) {
				for (VDcChildNonCoopSummaryCargo cargo : absentParent) {
					// Only the first row for each child is used, so a child with several
					// absent-parent rows shows one parent.
					if (!processedIndvList.contains(cargo.getChildIndvId())) {
						processedIndvList.add(cargo.getChildIndvId());
						AbsentParentInfoTable absentParentTable = new AbsentParentInfoTable();
						absentParentTable.setName(indvIdNameMap.get(cargo.getChildIndvId()));
						String firstName = cargo.getFirstName();
						String middleName = cargo.getMidName();
						String lastName = cargo.getLastName();
						String name = "";
						try {
							// The parent's name is formatted from first, middle and last name. On
							// failure it is left empty and the row is still added.
							name = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName));
						} catch (CoException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateHICAbsentParentSection -->Co Exceptin while getting name for indv:"
											+ cargo.getFirstName(), e);
						}
						absentParentTable.setAbsentParentName(name);
						reviewFormTANFMonthlyReport.getAbsentParentInfoTable().add(absentParentTable);
					}
				}
			}
		}

	}

	/**
	 * This section holds no data rows; it only takes a number, and only when FS is due or TANF is
	 * treated as due.
	 */
	private void populateIllegalActAndDisqualificationSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateIllegalActAndDisqualificationSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsSNAPDue()))
				|| (isTANFDue(reviewFormTANFMonthlyReport))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection14Number(String.valueOf(sectionCounter));
		}

	}

	/**
	 * This section holds no data rows; it takes a number only when MA is due.
	 */
	private void populateMedicalBillSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateMedicalBillSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsMADue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection15Number(String.valueOf(sectionCounter));
		}

	}

	/**
	 * Child-care needs appear only when CD is due. They combine caretaker activities, taken from
	 * careTakerNameMap, with provider and level-of-care rows for each child aged 19 or under.
	 */
	private void populateChildCareNeedsSection(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,
			Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap, String refDate,
			Map<Long, String> careTakerNameMap, long caseNum) {
		CoDebugger.debugInformation("NDHCREF09Assembler.populateChildCareNeedsSection --> Start");

		if (("Y".equals(reviewFormTANFMonthlyReport.getIsCCAPDue()))) {
			incrementCounter(reviewFormTANFMonthlyReport);
			reviewFormTANFMonthlyReport.getNumbering().setSection16Number(String.valueOf(sectionCounter));
			// careTakerNameMap is filled only by populateResponsibleIndvForChildDetails earlier in
			// getChimesCorrespondence. If that method ran later or found no caretakers, this part
			// adds no activity rows.
			List<Long> careTakerList = new ArrayList<Long>(careTakerNameMap.keySet());
			if (!careTakerList.isEmpty()) {
				for (long careTakerId : careTakerList) {
					DcActivityScheduleCargo[] allowableActivities = null;
					try {
						allowableActivities = coDAOServices
								.getAllowableActivitiesForCaretaker(careTakerId, refDate);
					} catch (NoDataFoundException e) {
						CoDebugger.debugException(
								"NDHCREF09Assembler.populateChildCareNeedsSection -->NoDataFoundException", e);
					} catch (CoException e) {
						CoDebugger.debugException("NDHCREF09Assembler.populateChildCareNeedsSection -->CoException", e);
					}
					if ((null != allowableActivities) && (allowableActivities.length > 0)) {
						for (DcActivityScheduleCargo cargo : allowableActivities) {
							ChildCareNeedsTable childCareNeeds = new ChildCareNeedsTable();
							childCareNeeds.setCaretakerName(careTakerNameMap.get(careTakerId));
							String allowableActivity = "";
							if (cargo.getAllowableActivitiesCd() != null) {
								try {
									allowableActivity = ReferenceTableAccess.getRefDescription(
											cargo.getAllowableActivitiesCd(), "ALLOWABLEACTIVITIES");
								} catch (Exception e) {
								    CoDebugger.debugException(e.getMessage(), e);
									CoDebugger.debugInformation(
											"NDHCREF09Assembler.populateChildCareNeedsSection -->Exception in getting resourceType from reference table "
													+ e.getMessage());
								}
							} else {
								allowableActivity = "";
							}
							childCareNeeds.setActivity(allowableActivity);
							reviewFormTANFMonthlyReport.getChildCareNeedsTable().add(childCareNeeds);
						}
					}
				}
			}

			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());

			if (!indvList.isEmpty()) {
				for (long indvId : indvList) {

					Date birthDate = new Date(indvDcCargoMap.get(indvId).getDobDt().getTime());
					Age age = CoAgeCalculator.calculateAge(birthDate);
					// Uses the same age limit as the responsible-individual section: whole years
					// of 19 or less.
					if ((age.getYears() < 19) || (age.getYears() == 19)) {

						PmProviderChildAssocCargo[] pmProviderChildAssocCargo = null;
						try {
							pmProviderChildAssocCargo = coDAOServices
									.getProviderChildAssocsByChildAndCase(indvId, caseNum);
						} catch (NoDataFoundException e) {
							CoDebugger.debugException(
									"NDHCREF09Assembler.populateChildCareNeedsSection -->NoDataFoundException", e);
						} catch (Exception e) {
							CoDebugger.debugException("NDHCREF09Assembler.populateChildCareNeedsSection -->Exception",
									e);
						}
						// A child gets a provider row only when a provider association exists;
						// only the first association is used.
						if ((null != pmProviderChildAssocCargo) && (pmProviderChildAssocCargo.length > 0)
								&& (null != pmProviderChildAssocCargo[0])) {
							String levelOfCare = "";
							EdIndvEligibilityCargo[] edIndvEligibilityCargos = null;
							try {
								edIndvEligibilityCargos = coDAOServices.getLevelofCare(
										indvId, caseNum);
							} catch (NoDataFoundException e) {
								CoDebugger
										.debugException(
												"NDHCREF09Assembler.populateChildCareNeedsSection -->NoDataFoundException from ED_INDV_ELIGIBILITY",
												e);
							} catch (Exception e) {
								CoDebugger.debugException(
										"NDHCREF09Assembler.populateChildCareNeedsSection -->Exception", e);
							}
							// Level of care is the code from the first eligibility row, not a
							// description, and stays empty when there is none.
							if ((null != edIndvEligibilityCargos) && (edIndvEligibilityCargos.length > 0)
									&& (null != edIndvEligibilityCargos[0])) {
								levelOfCare = edIndvEligibilityCargos[0].getLevelOfCareCd();
							}

							String providerName = "";
							PmCcapProvidersCargo[] pmCCAPProviderCargos = null;
							try {
								pmCCAPProviderCargos = coDAOServices
										.getProviderDetailsMetaData(pmProviderChildAssocCargo[0].getProviderId()
												.intValue());
							} catch (NoDataFoundException e) {
								CoDebugger
										.debugException(
												"NDHCREF09Assembler.populateChildCareNeedsSection -->NoDataFoundException from ED_INDV_ELIGIBILITY",
												e);
							} catch (Exception e) {
								CoDebugger.debugException(
										"NDHCREF09Assembler.populateChildCareNeedsSection -->Exception", e);
							}
							// The provider name is resolved only when provider details were found;
							// otherwise it stays empty and the row is still added.
							if ((null != pmCCAPProviderCargos) && (pmCCAPProviderCargos.length > 0)) {
								providerName = populateProviderName(pmProviderChildAssocCargo[0].getProviderId(),
										pmCCAPProviderCargos);
							}

							ChildCareProviderTable childCareProviderTable = new ChildCareProviderTable();
							childCareProviderTable.setChildName(indvIdNameMap.get(indvId));
							childCareProviderTable.setLevelOfCare(levelOfCare);
							childCareProviderTable.setProvider(providerName);
							reviewFormTANFMonthlyReport.getChildCareProviderTable().add(childCareProviderTable);
						}
					}
				}

			}

		}

	}
	
	/**
	 * TANF-months rows are added only when TANF or TANF monthly is due; section 17 was already
	 * numbered by the caller either way.
	 */
	private void populateTANFMonthUsedTable(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport,Map<Long, String> indvIdNameMap, Map<Long, DcIndvCargo> indvDcCargoMap) {
	
		CoDebugger.debugInformation("NDHCREF09Assembler.populateTANFMonthUsedTable --> Start");

		if ((isTANFDue(reviewFormTANFMonthlyReport))) {
			
			List<Long> indvList = new ArrayList<Long>(indvDcCargoMap.keySet());
			if (indvList.isEmpty())
				return;
			for (long indvId : indvList) {
				TcClockDetailsCargo[] tcClockDetailsCargo = null;
				try {
					tcClockDetailsCargo = coDAOServices.getTcClockDetails(indvId);
				} catch (Exception e) {
					CoDebugger.debugException(e.getMessage(), e);
					CoDebugger.debugInformation("NDHCREF09Assembler.populateTANFMonthUsedTable -->Exception in getting TcClockDetailsCargo from coDAOServices");
				}
				if ((null != tcClockDetailsCargo) && (tcClockDetailsCargo.length > 0)) {
					for (TcClockDetailsCargo cargo : tcClockDetailsCargo) {
						TanfMonthUsedTable tanfMonthUsedTable = new TanfMonthUsedTable();
						tanfMonthUsedTable.setMemberName(indvIdNameMap.get(indvId));
						// Months used is the in-state count plus the out-of-state count. Example:
						// 10 and 3 print as "13".
						tanfMonthUsedTable.setTanfMonthUsed(String.valueOf(cargo.getInStateCount()+cargo.getOutStateCount()));
						reviewFormTANFMonthlyReport.getTanfMonthUsedTable().add(tanfMonthUsedTable);
					}
				}
			}
			
		}
		
	}

	/**
	 * Names a provider from the first details row. Organization type IN gives the formatted first,
	 * middle and last name, OR gives the business name, and anything else, or a failed formatting
	 * step, gives an empty string. The providerId argument is not read.
	 */
	private String populateProviderName(int providerId, PmCcapProvidersCargo[] pmProviderCargos) {
		String providerName = "";

		if (pmProviderCargos != null && pmProviderCargos.length > 0 && pmProviderCargos[0] != null) {
			if (pmProviderCargos[0].getOrganizationType() != null
					&& "IN".equals(pmProviderCargos[0].getOrganizationType())) {
				try {
					providerName = String.valueOf(CONoticeUtility.getFormattedName(pmProviderCargos[0].getFirstName(),
							pmProviderCargos[0].getMidName(), pmProviderCargos[0].getLastName()));
				} catch (Exception e) {
					CoDebugger
							.debugException(
									"NDHCREF09Assembler.populateProviderName -->Exception in populating providerName for Individual "
											+ e.getMessage(), e);
					providerName = "";
				}
			} else if (pmProviderCargos[0].getOrganizationType() != null
					&& "OR".equals(pmProviderCargos[0].getOrganizationType())) {
				providerName = pmProviderCargos[0].getBusinessName();
			} else {
				providerName = "";
			}
		} else {
			providerName = "";
		}
		return providerName;
	}

	/**
	 * Adds one to the shared static counter. The caller then copies the new value into the section
	 * number it is assigning.
	 */
	private static void incrementCounter(ReviewFormTANFMonthlyReport reviewFormTANFMonthlyReport) {
		CoDebugger.debugInformation("NDHCREF09Assembler.incrementCounter-->Section pre increment:" + sectionCounter);
		sectionCounter = sectionCounter + 1;
		CoDebugger.debugInformation("NDHCREF09Assembler.incrementCounter-->Section post increment:" + sectionCounter);

	}

	/**
	 * Sets the shared counter back to 0, so the next incrementCounter produces 1.
	 */
	private static void initalizeCounter() {
		CoDebugger.debugInformation("NDHCREF09Assembler.initalizeCounter-->Start");
		sectionCounter = 0;
		CoDebugger.debugInformation("NDHCREF09Assembler.initalizeCounter-->" + sectionCounter);

	}
	/**
	 * Manual-generation counterpart of getAllProgramsForDueNextMonth. It uses the same cutoff
	 * argument and the same null result on a missing row, a bad case number or a CoException.
	 */
	private EdCaseRecertDatesCargo[] getAllProgramsForDueNextMonthForManuallyGenerated(COCorrespondence coCorrespondence, Timestamp nextMonth) {
		CoDebugger.debugInformation("NDHCREF09Assembler.getAllProgramsForDueNextMonthForManuallyGenerated --> Start");
		EdCaseRecertDatesCargo[] edCaseRecertDatesCargos = null;
		try {
			edCaseRecertDatesCargos = coDAOServices
					.getReviewDueForNextMonthForManuallyGenerated(Long.parseLong(coCorrespondence.getCaseAppNumber()), nextMonth);
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("No Data found in ED_CASE_RECERT_DATES", e);
		} catch (NumberFormatException e) {
			CoDebugger.debugException(
					"Number fromat exception while parsing case number in NDHCREF09Assembler.getAllProgramsForDueNextMonthForManuallyGenerated ",
					e);
		} catch (CoException e) {
			CoDebugger.debugException("Co Exception in NDHCREF09Assembler.getAllProgramsForDueNextMonthForManuallyGenerated", e);
		}
		return edCaseRecertDatesCargos;
	}

	/**
	 * Fetches eligibility rows through getEdRecordsForSnapExpedite for the case. A missing row, a
	 * bad case number or a CoException is logged and yields null.
	 */
	private EdEligibilityCargo[] getEligibleSnapExpediteCases(COCorrespondence coCorrespondence){
		CoDebugger.debugInformation("NDHCREF09Assembler.getEligibleSnapExpediteCases --> Start");
		EdEligibilityCargo[] edEligibilityCargos = null;
			try {
				edEligibilityCargos = coDAOServices
						.getEdRecordsForSnapExpedite(Long.parseLong(coCorrespondence.getCaseAppNumber()));
			} catch (NoDataFoundException e) {
				CoDebugger.debugException("No Data found in ED_ELIGIBILTY FOR SNAP EXPEDITE", e);
			} catch (NumberFormatException e) {
				CoDebugger.debugException(
						"Number fromat exception while parsing case number in NDHCREF09Assembler.getAllProgramsForDueNextMonthForManuallyGenerated ",
						e);
			} catch (CoException e) {
				CoDebugger.debugException("Co Exception in NDHCREF09Assembler.getAllProgramsForDueNextMonthForManuallyGenerated", e);
			}
		return edEligibilityCargos;
		
	}


}
