package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Holds the cargo arrays for one case run. readAllEntities overwrites these fields on each call,
 * so an instance carries state from one run into the next.
 */
public class DIManager {

			private DcMedicareClaimCargo[] dcMedicareClaimCargo = null;

			private EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = null;

			private DcSsiCargo[] dcSSICargo = null;

			private DcCasesCargo[] dcCasesCargo = null;

			private DcCaseProgramCargo[] dcCaseProgramCargo = null;

			private DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo = null;

			private EdEligibilityCargo[] authEDMCargo = null;

			private EdEligibilityCargo[] prevEDMCargo = null;

			private EdEligibilityCargo[] pendingEDMCargo = null;

			private EdEligibilityCargo[] tempPrevEDMCargo = null;

			private EdIndvEligibilityCargo[] tempPrevEdIndvCargo = null;

			private EdEligibilityCargo[] histEDMCargo = null;

			private EdEligibilityCargo[] liheapAuthEDMCargo = null;

			private EdIndvEligibilityCargo[] authEdIndvCargo = null;

			private EdIndvEligibilityCargo[] prevEdIndvCargo = null;

			private EdIndvToaShortlistCargo[] toaShortListCargo = null;

			private EdEligNoticeReasonsCargo[] authNoticeRsnCargo = null;

			private EdEligNoticeReasonsCargo[] prevAuthNoticeRsnCargo = null;

			private EdCaseRecertDatesCargo[] edgRecertDatesCargo = null;

			private EdCaseRecertDatesCargo[] edgRecertDatesForMU009Cargo = null;

			private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;

			private CvEdMciEdgIndividualCargo[] mciIndividualCargo = null;

			private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo = null;

			private CvCaseConversionInfoCargo[] cvCaseConvInfoCargo = null;

			private Connection conn = null;

			private long caseNum = 0;

			private Timestamp runDate = null;

			private Timestamp[] dateSpan = null;

			private Timestamp tsMaxEDM = null;

			private Timestamp tsMinEDM = null;

			private String sRunMode = null;

			private String isSp014Run = null;

			private String caseRunMode = null;

			private String diAction = null;

			private String edgTraceIdList = null;

			private EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;

			private DcIndvCargo[] dcIndvCargo = null;

			private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;

			private EdVerificationChecklistCargo[] edVerificationCheckListCargo = null;

			private EdVerificationChecklistCargo[] edVerificationDelBySupCargo = null;

			private DcCaseProfileCargo[] dcCaseProfileCargos = null;

			private DcIndvProfileCargo[] dcIndvProfileCargo = null;

			private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;

			private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;

			private DcIndividualAlienCargo[] dcIndividualAlienCargo = null;

			private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthorizedCargo = null;

			ArrayList distinctPgms = null;

			private EdMassChangeTriggerCargo[] edMassChangeTriggerCargo = null;

			private DcDemographicsCargo[] dcDemographicsCargo = null;

			private DcPrimaryPayeeCargo[] dcPrimaryPayee = null;

			private EdCaseRecertDatesCargo[] tfRecertsCargo = null;

			private EdEdgOverrideCargo[] edEdgOverrideCargo = null;

			private String caseModeCdBeforeAuth = null;

			private String userActionCode = null;

			private DcEmergencyServicesCargo[] dcEmergencyServicesCargo = null;

			private DcEducationCargo[] dcEducationCargo = null;

			/**
			 * This method reads all the entities i.e "SELECTS" all the different
			 * database tables that are needed by the rule engine. The data will reside
			 * in the cargo objects.
			 * 
			 * @param authEDM
			 *            The current dates summary that needs to be evaluated.
			 * 
			 * @param diDataReader
			 *            DIDataReader
			 */
			private void readAllEntities(EdEligibilityCargo[] authEDM, DIDataReader diDataReader)
							throws RulesException, FrameworkException, EDBCException, ApplicationException, GenericValidationException {

					// Slot 0 holds disposition or SAS receive details, slot 1 authorized details
					// and slot 2 pending details.
					EligDetail[] eligDetail = new EligDetail[3];

					// EgDataReader to read Edg tables data
					EgDataReader egDataReader = new EgDataReader();

					// The field and the parameter refer to the same array, so the later calls that
					// take either one see the same rows.
					authEDMCargo = authEDM;

					boolean CDCEdgAvaliableforDispose = false;

					// Besides building dateSpan, this must run before setMinMaxDate, which takes
					// the tsMinEDM and tsMaxEDM fields rather than dateSpan. The head of
					// household, demographics, alien and CDC reads below also use those fields.
					dateSpan = determineMinMaxMonth(authEDMCargo);
					diDataReader.setMinMaxDate(tsMinEDM, tsMaxEDM);

					// set the EgDataReader attributes -min, max date and connection

					egDataReader.setDataReaderAttr(caseNum, dateSpan, conn);

					dcSSICargo = egDataReader.getDcSsiCargo();
					dcMedicareClaimCargo = egDataReader.getDcMedicareClaimCargoByCase();
					edChangeReportingDtlsCargo = egDataReader.readChangeReportingCargo(caseNum);

					// Find  DCCASES table Information 
					dcCasesCargo = egDataReader.getDcCasesCargo(caseNum);

					// Assumes the case read returns at least one row. A null or empty result
					// throws here, and only the first row's mode and user action are kept.
					caseModeCdBeforeAuth = dcCasesCargo[0].getCaseModeCd();
					userActionCode = dcCasesCargo[0].getUserActionCd();

					// Find  DcCaseProgramTable Information 
					dcCaseProgramCargo = egDataReader.getDcCaseProgramCargo(caseNum);
					// To find the Distinct programs
					distinctPgms = new ArrayList<String>();

					// Replaces the empty list created just above with the result for the programs
					// read for this case.
					distinctPgms = getDistinctPgms(dcCaseProgramCargo);

					dcCasePgmIndvUpdateCargo = getDcCaseProgramIndviduals();

					// Runs after the individual-level program rows are read, because those rows
					// are passed in to fill missing program records.
					dcCaseProgramCargo = addMissingCasePgmRecords(dcCaseProgramCargo, authEDMCargo, dcCasePgmIndvUpdateCargo);

					// diAction must be non-null here. An "AP" action is rewritten to "sasa", so
					// this branch takes SAS receive details at most once per instance. It also
					// fills edgTraceIdList, which makes the empty check further down skip its own
					// assignment.
					if (diAction.equalsIgnoreCase("AP")) {
							diAction = "sasa";
							edgTraceIdList = getEdgTraceIdList(authEDMCargo);
							eligDetail[0] = egDataReader.getSASReceiveEligDtls(edgTraceIdList);
					}
					else {
							eligDetail[0] = egDataReader.getDispositionEligibilityDetails();
					}

					eligDetail[1] = egDataReader.getAuthEligibilityDetails();

					// get previous Pending data
					eligDetail[2] = egDataReader.getPendingEligibilityDetails(authEDMCargo, caseNum, runDate);

					authEdIndvCargo = eligDetail[0].getEdIndvEligibilityCargo();

					authNoticeRsnCargo = eligDetail[0].getEdEligNoticeReasonsCargo();

					prevAuthNoticeRsnCargo = eligDetail[1].getEdEligNoticeReasonsCargo();
					//get previous AUth

					prevEDMCargo = diDataReader.getAuthAndPsuedoAuthEligCargo(caseNum);
					// Previous eligibility comes from the authorized and pseudo-authorized read,
					// not from eligDetail[1]. Only the individual and recert data come from there.
					prevEdIndvCargo = eligDetail[1].getEdIndvEligibilityCargo();
					// Both recert fields hold the same array reference, so changes to the elements
					// of one show up in the other.
					edgRecertDatesCargo = eligDetail[1].getEdCaseRecertDatesCargo();
					edgRecertDatesForMU009Cargo = eligDetail[1].getEdCaseRecertDatesCargo();
					pendingEDMCargo = eligDetail[2].getEdEligibilityCargo();
					//Read Issuance Trigger info
					readIssuanceTrigger(authEDM);
					EDBCLogger.debug("After readIssuanceTriger");

					// The temp copies are set only when the reads return rows. Otherwise they keep
					// whatever this instance held before, which is null on a first run.
					if (prevEDMCargo != null && prevEDMCargo.length > 0) {
							tempPrevEDMCargo = prevEDMCargo;
					}

					if (prevEdIndvCargo != null && prevEdIndvCargo.length > 0) {
							tempPrevEdIndvCargo = prevEdIndvCargo;
					}

					cvCaseConvInfoCargo = diDataReader.getCvCaseConversionInfoCargo(caseNum);
					EDBCLogger.debug("After cvCaseConvInfoCargo");

					//get Hist Auth type
					histEDMCargo = diDataReader.getHisTypeEdEligibilityCargo(caseNum);
					EDBCLogger.debug("After histEDMCargo");

					//liheapauthcargo
					liheapAuthEDMCargo = diDataReader.getLIHEAPAuthEligibilityCargo(caseNum);
					EDBCLogger.debug("After liheapAuthEDMCargo");

					//toa
					toaShortListCargo = readTOAShortList();
					EDBCLogger.debug("After toaShortListCargo");

					// Min date minus 1 day
					if (dateSpan[0] != null) {
							String previousDay = DateComparisons.getPreviousTimeStamp(dateSpan[0]);
							Timestamp tMinDate = DateComparisons.getTimestamp(previousDay);
							dateSpan[0] = tMinDate;
							egDataReader.setDataReaderAttr(caseNum, dateSpan, conn);
					}
					mciIndvCargo = egDataReader.getEdMciCargo();
					EDBCLogger.debug("After mciIndvCargo");

					//Form Individual Id list
					formIndvIdList();
					EDBCLogger.debug("After formIndvIdList");

					dbMciIndividualCargo = readMciCargo();
					EDBCLogger.debug("After dbMciIndividualCargo");

					//Filter MCI records by individual id
					mciIndividualCargo = filtereMCIRecords(dbMciIndividualCargo);
					EDBCLogger.debug("After mciIndividualCargo");

					// The returned run date is not kept.
					authEDM[0].getEdbcRunDt();

					dcIndvCargo = diDataReader.readDcIndv(caseNum);
					EDBCLogger.debug("After dcIndvCargo");

					dcCaseIndividualCargo = diDataReader.readDcCaseIndividual(caseNum);
					EDBCLogger.debug("After dcCaseIndividualCargo");

					edVerificationCheckListCargo =
									diDataReader.readEdVerificationCheckList(caseNum);
					EDBCLogger.debug("After edVerificationCheckListCargo");

					dcIndvProfileCargo = diDataReader.readDcIndvProfile(caseNum);
					EDBCLogger.debug("After dcIndvProfileCargo");

					edIndvNoticeReasonsCargo = diDataReader.readEdIndvNoticeReasonsCargo(caseNum);
					EDBCLogger.debug("After edIndvNoticeReasonsCargo");

					if (sRunMode != null && sRunMode.equalsIgnoreCase("ONLINE")) {

					} else if (isSp014Run != null && isSp014Run.equalsIgnoreCase("Y") || caseRunMode == null) {

					} else if (caseRunMode.equalsIgnoreCase("CV") || caseRunMode.equalsIgnoreCase("BATCH")) {

					}

					if (edgTraceIdList == null || edgTraceIdList.length() == 0) {
							edgTraceIdList = getEdgTraceIdList(authEDMCargo);
					}

					getEdgTraceIdArList(authEDMCargo);
					// The trace id list is always rebuilt and eligDetail[0] re-read here.
					// authEdIndvCargo and authNoticeRsnCargo were taken from the earlier
					// eligDetail[0] and are not refreshed by this call.
					edgTraceIdList = getEdgTraceIdList(authEDMCargo);
					eligDetail[0] = egDataReader.getSASReceiveEligDtls(edgTraceIdList);
					// make call to dcHeadofHousehold
					dcHeadOfHouseholdCargo = diDataReader.readDcHeadOfHouseholdCargo(caseNum, tsMinEDM, tsMaxEDM);

					if (dcHeadOfHouseholdCargo != null && dcHeadOfHouseholdCargo.length > 0) {
							// Only the first head of household row is used. An id of 0 skips the
							// demographics and primary payee reads, leaving those fields
							// unchanged.
							long hohId = 0;
							hohId = dcHeadOfHouseholdCargo[0].getIndvId();

							// For demographics, hohID should be valid
							if (hohId != 0) {
									// demographics details
									dcDemographicsCargo = diDataReader.readIndvDemographicData(hohId, tsMinEDM, tsMaxEDM);

									// Primary Payee
									dcPrimaryPayee = diDataReader.readDcPrimaryPayee(caseNum, hohId);

							}
					}

					// for disposition, there is a check whether the CDC service available
					if (CDCEdgAvaliableforDispose) {
							edIndvCdcServiceAuthorizedCargo = diDataReader.readEdIndvCdcServicesForAuthorized(caseNum, tsMinEDM, tsMaxEDM);
					}

					edMassChangeTriggerCargo = diDataReader.readEdMassChangeTriggerCargo(caseNum);

					edEligNoticeReasonsCargo = diDataReader.reaEDEligNoticeReasonsCargo(caseNum, runDate);

					// Depends on the recert dates and previous eligibility read above, so it must
					// stay after both.
					tfRecertsCargo = getTfRecerts(edgRecertDatesCargo, prevEDMCargo);

					// read dcIndvAlien
					dcIndividualAlienCargo = diDataReader.readDcIndvAlienCargo(caseNum, tsMinEDM, tsMaxEDM);
					edEdgOverrideCargo = diDataReader.getEdedgOverrideCargo(caseNum);
					edVerificationDelBySupCargo = diDataReader.getVerBySupInd(caseNum);
					dcCaseProfileCargos = diDataReader.readCaseProfile(caseNum);
					dcEmergencyServicesCargo = diDataReader.readEmergencyData(caseNum);
					dcEducationCargo = diDataReader.readEducationData(caseNum);
			}
}
