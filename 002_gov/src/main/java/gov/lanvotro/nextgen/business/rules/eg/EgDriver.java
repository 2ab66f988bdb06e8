/*
 * Builds and rebuilds a case's eligibility groups (edgs) by driving a rules engine month by month,
 * or copies and closes existing edgs, depending on the mode values in the shared answer map.
 * execute reads those values and chooses a path from the run-mode character: C, O, M and S copy
 * existing edgs, T runs trigger-specific closures, and anything else runs the full build in
 * runEDG. The full build runs initializeDriver first, which creates the reader, loader, number
 * generator, validator and data handler and adds derived program requests. initializeCaseData then
 * fixes case and program month ranges and reads eligibility and demographic data, and createEDG
 * walks the programs in runPgmCodes, filtering data, running rules and merging results for each
 * month. The helpers share their working state through instance fields, so this call order
 * matters, and results reach the database through EgUnloader.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdLtcEligDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.Debugger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both constructors are private, so instances come from the getInstance factories. All working
 * state lives in instance fields, and initializeDriver replaces most of them at the start of each
 * run. egDtModule is the exception: it is created once per instance and only reconfigured.
 */
public class EgDriver implements IEgManager {

	/**
	 * Attribute that indicates the whether the Database needs to be accessed or
	 * not. It can be ONLINE or BATCH
	 */
	private String caseRunMode = "ONLINE";

	/** Attribute that holds caseNum */
	private long caseNum = 0;

	/**
	 * Attribute that indicates whether the Driver was invoked in normal mode
	 * or in failure mode.
	 */
	private boolean bFailMode = false;
	
	/**
	 * When true, createEDG skips every program except MA, ME and MC.
	 */
	private boolean bRebuildForMAOnly = false;
	

	/** Attribute that holds the Edge Rebuild Mode */
	private char edgRunMode = 0x00;

	/** Attribute that holds the Trigger Codes for which batch is currently run. */
	private String spTriggerCodes = null;

	/**
	 * Taken from USER_ID in the answer map. It is passed to the unloaders, and
	 * updateDcCaseDataChange writes nothing while it is null.
	 */
	private String userId = null;

	/**
	 * Copied from RUN_CONVERSION_MONTH and handed to egDtModule by initializeDriver.
	 */
	private boolean bRunConvMnth = false;

	/**
	 * Attribute that holds the record count for Edgs build. This count is used
	 * to determine the no. of records that were created/updated in EDBC.
	 */
	private int recCount = 0;

	/**
	 * Attribute that holds the list of Program Codes the driver is run for.
	 */
	
	private String runPgmCodes[] = { "EA", "TF", "ME", "MA", "MC", "FS", "CD", "RSS"};

	/** Entity obj encapsulation for EgEntityLoader */
	private EgEntityLoader egLoader = null;

	/** EgDateModule obj encapsulation */
	private EgDateModule egDtModule = new EgDateModule();

	/** JDBC database connection object */
	private Connection conn = null;

	/** IndividualIdInfo obj encapsulation */
	private IndividualIdInfo indvIdInfo = null;

	/** IndivEdgInfoMonthly obj encapsulation */
	private IndivEdgInfoMonthly indvMonthInfo = null;

	/** UnauthorisedEligDetail obj encapsulation */
	private UnauthorisedEligDetail unauthDetails = null;

	/** EligDetail obj encapsulation */
	private EligDetail eligDetails[] = null;

	/** EgNumberGenerator obj encapsulation */
	private EgNumberGenerator egNumberGen = null;

	/** EgDataReader obj encapsulation */
	private EgDataReader edr = null;

	/** EgDataHandler obj encapsulation */
	private EgDataHandler edh = null;

	/** EgUtil obj encapsulation */
	private EgUtil egUtil = null;

	/** DcCaseProgramCargo obj encapsulation */
	private DcCaseProgramCargo dcCaseProgramCargo[] = null;

	/**
	 * DcCaseProgramCargo obj encapsulation which holds program request info
	 * retrieved from Database
	 */
	private DcCaseProgramCargo dcCaseProgramFromDB[] = null;

	/** EgClosures obj encapsulation */
	private EgClosures ec = null;

	/** DcCaseProgramCargo encapsulation obj for Added MA request */
	private DcCaseProgramCargo addedMCReq = null;

	/**
	 * Holds the program min/max months computed by initializeCaseData. updateDcCaseDataChange uses
	 * them as its date range, so that method must run after initializeCaseData.
	 */
	private Timestamp tsDcCaseDataChange[] = null;

	/** EgValidator obj encapsulation */
	private EgValidator egValidator = null;

	/** EgProgramSpanControl obj encapsulation */
	private EgProgramSpanControl egProgSpans = null;

	/** DcCasesCargo obj encapsulation */
	private DcCasesCargo dcCasesCargo = null;

	/** EdVerificationChecklistCargo obj encapsulation */
	private EdVerificationChecklistCargo edVclCargo[] = null;
	
	/**
	 * Created fresh in initializeDriver. It writes the built edgs at the end of createEDG and
	 * performs trigger end processing in processMUTriggers.
	 */
	private EgUnloader egUnloader = null;

	/**
	 * The MA or ME request that addSSPRequest cloned into an SS request. It holds the source row,
	 * not the clone.
	 */
	private DcCaseProgramCargo addedSSPReq = null;

	/**
	 * Snapshot of the program requests read from the database, taken before any ME, MC or SS rows
	 * are added and before MU filtering. detProgramToRunForMU uses it to tell requested programs
	 * from added ones.
	 */
	private DcCaseProgramCargo actualCaseProgramCargo[] = null;
	
	/**
	 * Leaves conn null; execute replaces it when the answer map carries CONNECTION, and
	 * initializeDriver hands whatever conn holds to every reader it creates.
	 */
	private EgDriver() {
	}

	/**
	 * Keeps the caller's connection, which initializeDriver passes to EgDataReader, EgEntityLoader
	 * and the unloader.
	 */
	private EgDriver(Connection aConn) {
		this.conn = aConn;
	}

	/**
	 * Method that checks if a Medicaid Request needs to be added and if so and
	 * performs th required addition.
	 */
	private DcCaseProgramCargo[] addMCRequest(DcCaseProgramCargo dcCasePgmCargo[])
			throws EDBCException {
		DcCaseProgramCargo newCasePgmCargo[] = null;

		DcCaseProgramCargo medReqCargo = null;

		DcCaseProgramCargo termMcCargo = null;

		DcCaseProgramCargo newCargo = null;

		// The scan looks for two kinds of row. An MC row with prior code P0 ends the method with
		// the input unchanged unless its status is TN and it has no rescind date; such a TN row is
		// kept as the terminated MC. Among MA or ME rows with P0, the first one found sets the
		// reference date, and any later row with an earlier request date replaces the chosen
		// source. For example, MA on day 10 then ME on day 5 selects ME.
		int len = dcCasePgmCargo.length;

		boolean mcFromMASw = false;

		Timestamp tempDate = null;

		for (int i = 0; i < len; i++) {
			if (dcCasePgmCargo[i].getProgCd().equals("MC")
					&& dcCasePgmCargo[i].getPriorMedicaidCd().equals("P0")) {
				if (!dcCasePgmCargo[i].getProgStatusCd().equals("TN"))
					return dcCasePgmCargo; // we already have MC.
				if (dcCasePgmCargo[i].getProgRescindDt() != null)
					return dcCasePgmCargo;
				termMcCargo = dcCasePgmCargo[i];
			} else if ((dcCasePgmCargo[i].getProgCd().equals("MA") || dcCasePgmCargo[i].getProgCd().equals("ME"))
					&& dcCasePgmCargo[i].getPriorMedicaidCd().equals("P0")) {
					if (tempDate == null) {
						tempDate = dcCasePgmCargo[i].getRequestDt();
						medReqCargo = dcCasePgmCargo[i];
						mcFromMASw = true;
					}
					if (DateComparisons.dateLTDateInTimestamp(
							dcCasePgmCargo[i].getRequestDt(), tempDate)) {
						medReqCargo = dcCasePgmCargo[i];
						mcFromMASw = true;
					}
			}
		}

		boolean withdrawTest = false;

		// A source row is needed to clone. If a terminated MC exists, the clone is added only when
		// that MC's status date is strictly before the source request date. Otherwise the input
		// array comes back unchanged.
		if (medReqCargo != null) {
			if (!(withdrawTest && medReqCargo.getProgStatusCd()
					.equals("PE")))

			{
				// Make sure MC is newer or in the same month as termination
				if (termMcCargo != null
						&& !DateComparisons.dateLTDateInTimestamp(
								termMcCargo.getProgStatusDt(),
								medReqCargo.getRequestDt()))
					return dcCasePgmCargo;

				// need to add MC
				try {
					// The source row is cloned so it stays in the array untouched. A clone failure
					// becomes a MAJOR EDBCException.
					newCargo = (DcCaseProgramCargo) medReqCargo.clone();
				} catch (CloneNotSupportedException cns) {
					throw new EDBCException(EDBCException.MAJOR,
							"EgDriver", "addMCReq", "Unable to clone cargo");
				}
				newCargo.setProgCd("MC");
				// mcFromMASw is true whenever a source row was chosen, so only the date test
				// decides this step. A request on or before the run date is moved to the first of
				// the run month. For example, a request on the 15th of month N with the run date
				// in month N+2 becomes the 1st of month N+2.
				if (DateComparisons.dateLTEQDateInTimestamp(
						medReqCargo.getRequestDt(), DateComparisons.getRunDate())
						&& newCargo.getProgCd().equalsIgnoreCase("MC")) {
					if(mcFromMASw){
					newCargo.setRequestDt(DateComparisons
							.getFirstDayOfDate(DateComparisons.getRunDate()));
					}
				}
				
				// Keeps the source row, not the clone. executeRules hands it to the entity loader.
				addedMCReq = medReqCargo;

				// Now create a new output array which holds all original
				// requests and added MC request.
				newCasePgmCargo = new DcCaseProgramCargo[len + 1];
				for (int i = 0; i < len; i++) {
					newCasePgmCargo[i] = dcCasePgmCargo[i];
				}
				newCasePgmCargo[len] = newCargo;

				return newCasePgmCargo;
			}
		}
		return dcCasePgmCargo;// no MA request
	}
	
	

	/**
	 * Creates a new Medicaid request. If new Medicaid request is not there, then
	 * it returns the same cargo.
	 */
	private DcCaseProgramCargo[] addMECargo(DcCaseProgramCargo dcCasePgmCargo[])
			throws EDBCException {
		DcCaseProgramCargo newCasePgmCargo[] = null;
		ArrayList clonedCargoList = new ArrayList();
		int iSize = dcCasePgmCargo.length;
		DcCaseProgramCargo newCargo = null;

		final boolean withdrawTest = false;
		// Each MA row is followed directly by an ME clone, and other rows are copied in order; for
		// example, [FS, MA] becomes [FS, MA, ME]. Existing ME rows are not checked, so every call
		// adds one ME clone for each MA row in its input.
		for (int i = 0; i < iSize; i++) {
			if (dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("MA")) {
				clonedCargoList.add(dcCasePgmCargo[i]);
				try {
					// If withdrawTest is on, ME cargo is added only for
					// requests that are not pending.
					if (!(withdrawTest && dcCasePgmCargo[i].getProgStatusCd()
							.equals("PE"))) {
						newCargo = (DcCaseProgramCargo) dcCasePgmCargo[i]
								.clone();
						newCargo.setProgCd("ME");
						clonedCargoList.add(newCargo);
					}
				} catch (CloneNotSupportedException cns) {
					throw new EDBCException(EDBCException.MAJOR,
							"EgDriver", "addMECargo", "Unable to clone cargo");
				}
			} else {
				clonedCargoList.add(dcCasePgmCargo[i]);
			}
		}

		newCasePgmCargo = (DcCaseProgramCargo[]) clonedCargoList
				.toArray(new DcCaseProgramCargo[0]);

		return newCasePgmCargo;
	}

	/**
	 * Creates a new Medicaid request for the individuals in the case.
	 */
	private DcCaseProgramIndvCargo[] addMEIndvCargo(
			DcCaseProgramIndvCargo dcCasePgmIndvCargo[]) throws EDBCException {
		DcCaseProgramIndvCargo newCasePgmIndvCargo[] = null;
		ArrayList clonedCargoList = new ArrayList();
		int iSize = dcCasePgmIndvCargo.length;
		DcCaseProgramIndvCargo newCargo = null;

		// Gives the individual-level rows the same treatment: every MA row gets an ME clone right
		// after it. This keeps individual rows in line with the ME program requests that
		// addMECargo adds.
		for (int i = 0; i < iSize; i++) {
			if (dcCasePgmIndvCargo[i].getProgCd().equalsIgnoreCase("MA")) {
				clonedCargoList.add(dcCasePgmIndvCargo[i]);
				try {
					newCargo = (DcCaseProgramIndvCargo) dcCasePgmIndvCargo[i]
							.clone();
					newCargo.setProgCd("ME");
					clonedCargoList.add(newCargo);
				} catch (CloneNotSupportedException cns) {
					throw new EDBCException(EDBCException.MAJOR,
							"EgDriver", "addMEIndvCargo",
							"Unable to clone cargo");
				}
			} else {
				clonedCargoList.add(dcCasePgmIndvCargo[i]);
			}
		}

		newCasePgmIndvCargo = (DcCaseProgramIndvCargo[]) clonedCargoList
				.toArray(new DcCaseProgramIndvCargo[0]);

		return newCasePgmIndvCargo;
	}

	/**
	 * Method that performs all the EDP rules.
	 */
	private void callDriver(String aProgramCd, String sSERProgProcCd,
			Timestamp tsEDM, Timestamp payEndDt, String aPriorMedCd, Map answer)
			throws EDBCException, FrameworkException, ApplicationException {
		boolean bRunFSRules = false;

		String sProgProcCd = null;
		
		int maCount = 0;

		// Maps the program code to the one-character process code that executeRules uses to pick a
		// rule set. FS becomes F and also turns on the FS branch, TF becomes T, RSS R, ME E, CD C,
		// MC Q, SS L, IO I, MO O, PS P, DS D and EA A. SE takes the caller's code, and an unlisted
		// program leaves the code null.
		if (aProgramCd.equals("FS")) {
			bRunFSRules = true;
			sProgProcCd = "F";
		} else if (aProgramCd.equals("TF")) {
			sProgProcCd = "T";
		} else if (aProgramCd.equals("RSS")) {
			sProgProcCd = "R";
		}else if (aProgramCd.equals("MA")) {
			// In failure mode, MA starts as M and is switched to 1 when the processed edgs in slot
			// 2 of eligDetails show that a failure edg should not be built. The slot 1 rows are
			// only used by inPreviousAuthEDM.
			if (this.bFailMode) {
				sProgProcCd = "M";

				int i = 0;
				// get previous authorized edgs

				EdEligibilityCargo arrEdEligCargo[] = this.eligDetails[2]
						.getEdEligibilityCargo();

				EdEligibilityCargo arrAuthEdEligCargo[] = this.eligDetails[1]
						.getEdEligibilityCargo();

				int edCount = arrEdEligCargo.length;

				// Only TP08 rows count here: the category switch and closure switch must both
				// differ from Y, and the EDM must fall inside the row's payment dates. Any of the
				// tests below sets 1 and stops the scan at once.
				for (i = 0; i < edCount; i++) {

					// getting only those records with TOA = tp08,othercat_sw is
					// not Y, edg closure sw is not Y and valid for the EDM

					if (arrEdEligCargo[i].getTypeOfAssistanceCd().equals("TP08")
							&& (arrEdEligCargo[i].getCatEligSw() != 'Y')
							&& arrEdEligCargo[i].getEdgClosureSw() != 'Y'
							&& EgUtil.isRecordValid(tsEDM, arrEdEligCargo[i]
									.getPaymentBegDt(), arrEdEligCargo[i]
									.getPaymentEndDt()))
					{
						if (arrEdEligCargo[i].getCgEligRsltCd().equals("PS")
								|| (arrEdEligCargo[i].getCgStatusCd().equals("PE")
										&& arrEdEligCargo[i].getVerificationStatusCd().equals("PE"))) {
							// pending, do not build a failure Edg
							sProgProcCd = "1";
							break;
						}

						// A financial failure with combine switch Y stops the scan. One whose
						// switch is neither Y nor N is counted, and two such rows switch MA to 1
						// after the loop. For example, two FL rows with a blank combine switch
						// give maCount 2.
						if (arrEdEligCargo[i].getFinEligRsltCd().equals("FL")) {
							// filter out finance personal data failure

							if (arrEdEligCargo[i].getEdgCombineSw() == 'Y') {
								// filter out self-attested data edg
								sProgProcCd = "1";
								break;
							} else if (arrEdEligCargo[i].getEdgCombineSw() != 'N') {
								maCount++;
							}
						}
						
						
						if (arrEdEligCargo[i].getCgEligRsltCd().equals("FL")&&
								arrEdEligCargo[i].getEdgCombineSw()=='Y') {
							// filter out self-attested data edg
							sProgProcCd = "1";
							break;
						}

						// Only rows whose activity type is not IN are checked for an
						// application-month failure or a voluntary withdrawal. The withdrawal case
						// also needs the same edg number and begin date in the slot 1 rows, with
						// that begin date equal to the EDM.
						if (!arrEdEligCargo[i].getActivityType().equals("IN")
								&& isFailedForAppMonthFailure(arrEdEligCargo[i])) {
							// most likely this edg is a combined failure
							sProgProcCd = "1";
							break;
						}

						if (!arrEdEligCargo[i].getActivityType().equals("IN")
								&& isFailedForVoluntaryWithdrawal(arrEdEligCargo[i])
								&& inPreviousAuthEDM(arrAuthEdEligCargo,
										arrEdEligCargo[i], tsEDM)) {
							// most likely this edg is a combined
							sProgProcCd = "1";
							break;
						}
					}
				}

				if (!sProgProcCd.equals("1")) {
					if (maCount > 1)
						sProgProcCd = "1";
				}
			} else {
				// Outside failure mode, MA always runs with process code 1.
				sProgProcCd = "1";
			}

		} else if (aProgramCd.equals("ME")) {
			sProgProcCd = "E";
		} else if (aProgramCd.equals("CD")) {
			sProgProcCd = "C";
		}
		else if (aProgramCd.equals("SE")) {
			if (sSERProgProcCd != null) {
				sProgProcCd = sSERProgProcCd;
			}
		} else if (aProgramCd.equals("MC")) {
			sProgProcCd = "Q";
		} else if (aProgramCd.equals("SS")) {
			sProgProcCd = "L";
		} else if (aProgramCd.equals("IO")) {
			sProgProcCd = "I";
		} else if (aProgramCd.equals("MO")) {
			sProgProcCd = "O";
		} else if (aProgramCd.equals("PS")) {
			sProgProcCd = "P";
		} else if (aProgramCd.equals("DS")) {
			sProgProcCd = "D";
		}else if (aProgramCd.equals("EA")) {
			sProgProcCd = "A";
		}
		
		// Before any rules run, each inactive individual of the case is looked up in
		// findByEligPrevMonth with the EDM as the end date. Every hit adds that individual's id to
		// a comma-separated list. CASE_NUM must be a Long in the map, because unboxing a missing
		// value throws NullPointerException.
		DcCaseIndividualCollection caseIndvColl = new DcCaseIndividualCollection();
		long caseNumbr = (Long)answer.get("CASE_NUM");		
		Object[] param = new Object[1];
		param[0] = new Long(caseNumbr);
		DcCaseIndividualCargo[] caseIndvCargos = (DcCaseIndividualCargo[]) caseIndvColl.select("findByInactiveIndvInCase",param);
		CvEdMciEdgIndividualCargo cvEdMciIndvCargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCollection edgIndividualCollection = new CvEdMciEdgIndividualCollection();
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer indvErrSb = new StringBuffer();
		
		if(caseIndvCargos != null && caseIndvCargos.length >0){
			for(int i=0;i<caseIndvCargos.length;i++){
				cvEdMciIndvCargo.setCaseNum(caseNumbr);
				long indvIdElig = caseIndvCargos[i].getIndvId();
				cvEdMciIndvCargo.setIndvId(indvIdElig);
				cvEdMciIndvCargo.setEligEffEndDt(tsEDM);
				// The same cargo object is reused for every individual; it is reset and handed to
				// the collection before each select.
				edgIndividualCollection.setCargo(cvEdMciIndvCargo);
				CvEdMciEdgIndividualCargo[] cvEdMciIndvCargos = (CvEdMciEdgIndividualCargo[])edgIndividualCollection.select("findByEligPrevMonth");
				if(cvEdMciIndvCargos != null && cvEdMciIndvCargos.length > 0){
					indvErrSb.append(indvIdElig);
					indvErrSb.append(",");
				}
			}
			String indvErrs = indvErrSb.toString();
			
			// Drops the trailing comma, so ids 101 and 205 become "101,205". That list is the
			// placeholder for validation code DC022, and the rules run is abandoned for this
			// month.
			if(!indvErrs.isEmpty() && indvErrs.length() > 0){
				indvErrs  = indvErrs.substring(0, indvErrs.length()-1);
				placeHolders.add(indvErrs);
				errorList.add("DC022");
				throw new GenericValidationException(errorList,placeHolders);
			}
		}
		
		// After the rules, the number generator is given the current eligibility and unauthorized
		// details so new edgs get numbers before combining looks at them.
		executeRules(tsEDM, payEndDt, bRunFSRules, sProgProcCd, aPriorMedCd, aProgramCd, answer);

		this.egNumberGen.setEligDetails(this.eligDetails);

		this.egNumberGen.setUnauthEligDetails(this.unauthDetails);

		this.egNumberGen.generateEDGNum();

		List edgList = null;
		// Combined Edg Info
		EgCombiningUtil combineUtil = new EgCombiningUtil(this.unauthDetails,
				this.indvMonthInfo, this.eligDetails);

		// getProgramStatusCd returns an empty string when no request matches, so a missing request
		// is treated as not pending.
		String progStatusCd = getProgramStatusCd(aProgramCd, aPriorMedCd);

		boolean bPrevCombEdgFailed = combineUtil.isCombinedEdgFailed(tsEDM,
				aProgramCd);

		// Nothing is combined if the previous combined edg failed for this EDM. Otherwise past
		// combine information is processed unless the request is pending. In failure mode, TF and
		// MA also get current-month combining when the past step produced no edgs.
		if (!bPrevCombEdgFailed) {
			if (!progStatusCd.equals("PE")) {
				edgList = combineUtil.processPastEDGCombineInfo(tsEDM,
						aProgramCd);
			}

			if (this.bFailMode
					&& (edgList == null || edgList.size() == 0)
					&& (aProgramCd.equals("TF") || aProgramCd.equals("MA")))
				combineUtil.processCurEDGCombining(tsEDM, aProgramCd,
						progStatusCd);
		}
	}

	/**
	 * Method to get all Case Data for the Program. This data will be used for
	 * determining the Program specific min/max month ranges.
	 */
	private void readCaseEligibilityData(Map answer) throws EDBCException, GenericValidationException {
		
		boolean bLTCReq = false;

		// Eligibility reads include LTC data when any request is ME or MC, including the ME and MC
		// rows that initializeDriver adds.
		int progCount = this.dcCaseProgramCargo.length;

		for (int i = 0; i < progCount; i++) {
			if (this.dcCaseProgramCargo[i].getProgCd().equals("ME")
					|| this.dcCaseProgramCargo[i].getProgCd().equals("MC")) {
				bLTCReq = true;
			}
		}

		this.eligDetails = this.edr.readEligibilityInfoFromDB(this.bFailMode,
				bLTCReq);
		
		// checkPrevEDBCRunDate may turn failure mode off and empty slot 2, so it must run before
		// anything reads bFailMode or that slot.
		if(this.bFailMode)
		{
			checkPrevEDBCRunDate(this.eligDetails);
		}
		

		// ONLINE runs never check for overridden edgs here. Other modes check unless the trigger
		// text contains one of the listed SP codes, and the triggerCode key is used in preference
		// to TRIGGER_CODES. With neither key present, no check is made.
		if (!this.caseRunMode.equals("ONLINE")) {
			String triggerCode = (String) answer.get("triggerCode");
			if (triggerCode != null) {
				if (triggerCode.indexOf("SP001") == -1
						&& triggerCode.indexOf("SP004") == -1
						&& triggerCode.indexOf("SP007") == -1
						&& triggerCode.indexOf("SP010") == -1
						&& triggerCode.indexOf("SP011") == -1
						&& triggerCode.indexOf("SP013") == -1
						&& triggerCode.indexOf("SP039") == -1
						&& triggerCode.indexOf("SP015") == -1
						&& triggerCode.indexOf("SP016") == -1) {
					checkForOverriddenEdgs();
				}
			} else {
				String triggerCodeList = (String) answer.get("TRIGGER_CODES");
				if (triggerCodeList != null &&
						triggerCodeList.indexOf("SP001") == -1
						&& triggerCodeList.indexOf("SP004") == -1
						&& triggerCodeList.indexOf("SP007") == -1
						&& triggerCodeList.indexOf("SP010") == -1
						&& triggerCodeList.indexOf("SP011") == -1
						&& triggerCodeList.indexOf("SP013") == -1
						&& triggerCodeList.indexOf("SP039") == -1
						&& triggerCodeList.indexOf("SP015") == -1
						&& triggerCodeList.indexOf("SP016") == -1) {
					
					checkForOverriddenEdgs();
				}
				
			   }
		    }

		// The data handler must hold the current details before filterDataForEDM asks it for month
		// data.
		this.edh.setEligDetails(this.eligDetails);

		this.edh.setUnauthEligDetails(this.unauthDetails);
	}

	/**
	 * Method to get all the Case Demographic Data from Database.
	 */
	private void readCaseDCData() throws EDBCException, GenericValidationException {

		boolean bLTCReq = false;

		boolean bCDCReq = false;

		boolean bSERReq = false;
		
		boolean bEAReq = false;
		

		int progCount = this.dcCaseProgramCargo.length;

		// Each flag tells the reader which optional demographic data sets to load: LTC for ME or
		// MC, and separate sets for CD, SE and EA.
		for (int i = 0; i < progCount; i++) {
			if (this.dcCaseProgramCargo[i].getProgCd().equals("ME")
					|| this.dcCaseProgramCargo[i].getProgCd().equals("MC")) {
				bLTCReq = true;
			} else if (this.dcCaseProgramCargo[i].getProgCd().equals("CD")) {
				bCDCReq = true;
			} else if (this.dcCaseProgramCargo[i].getProgCd().equals("SE")) {
				bSERReq = true;
			} else if (this.dcCaseProgramCargo[i].getProgCd().equals("EA")) {
				bEAReq = true;
			}
		}

		this.indvIdInfo = this.edr.readEdgInfoFromDB(bLTCReq, bCDCReq,
				bSERReq,bEAReq);
		
		// The individual program rows get ME clones here, matching the ME requests added in
		// initializeDriver, before the data handler receives them.
		this.indvIdInfo.setDcCaseProgramIndv(addMEIndvCargo(indvIdInfo
				.getDcCaseProgramIndv()));

		this.edh.setIndividualIdInfo(this.indvIdInfo);
	}

	/**
	 * Method to read Edge information for Copy Mode.
	 */
	private void readEligDataForCopy(Timestamp tsMinMaxMonths[], Map answer) throws EDBCException, GenericValidationException {
		// The reader must know the case and its month range before it reads eligibility data.
		this.edr.setDataReaderAttr(this.caseNum, tsMinMaxMonths, this.conn);

		boolean bLTCReq = false;
		
		int progCount = this.dcCaseProgramCargo.length;

		for (int i = 0; i < progCount; i++) {
			if (this.dcCaseProgramCargo[i].getProgCd().equals("ME")
					|| this.dcCaseProgramCargo[i].getProgCd().equals("MC")) {
				bLTCReq = true;
			}
		}

		this.eligDetails = this.edr.readEligibilityInfoFromDB(this.bFailMode,
				bLTCReq);

		// Mode O skips the override check as well as ONLINE runs. The trigger tests match those in
		// readCaseEligibilityData.
		if (this.edgRunMode != 'O' && !this.caseRunMode.equals("ONLINE")) {
			String triggerCode = (String) answer.get("triggerCode");

			if (triggerCode != null) {
				if (triggerCode.indexOf("SP001") == -1
						&& triggerCode.indexOf("SP004") == -1
						&& triggerCode.indexOf("SP007") == -1
						&& triggerCode.indexOf("SP010") == -1
						&& triggerCode.indexOf("SP011") == -1
						&& triggerCode.indexOf("SP013") == -1
						&& triggerCode.indexOf("SP039") == -1
						&& triggerCode.indexOf("SP015") == -1
						&& triggerCode.indexOf("SP016") == -1) {
					checkForOverriddenEdgs();
				}
			} else {
				String triggerCodeList = (String) answer.get("TRIGGER_CODES");
				if (triggerCodeList != null &&
						triggerCodeList.indexOf("SP001") == -1
						&& triggerCodeList.indexOf("SP004") == -1
						&& triggerCodeList.indexOf("SP007") == -1
						&& triggerCodeList.indexOf("SP010") == -1
						&& triggerCodeList.indexOf("SP011") == -1
						&& triggerCodeList.indexOf("SP013") == -1
						&& triggerCodeList.indexOf("SP039") == -1
						&& triggerCodeList.indexOf("SP015") == -1
						&& triggerCodeList.indexOf("SP016") == -1) {
					checkForOverriddenEdgs();
				}
				
			   }
		    }

		// The copy path does not call readCaseDCData, so this hands over the empty
		// IndividualIdInfo that initializeDriver created.
		this.edh.setIndividualIdInfo(this.indvIdInfo);

		this.edh.setEligDetails(this.eligDetails);

		this.edh.setUnauthEligDetails(this.unauthDetails);
}

	/**
	 * Method sets the min and max month dates in the driver map
	 */
	private void resetSessionDates(Timestamp tsMinMaxMonths[], Map answer) throws EDBCException
	{
		// MIN_DATE is the first day of the min month. MAX_DATE is the max month, pushed to the 1st
		// of the month after the FS max month when FS closure is performed and the max month is on
		// or before the FS max month. For example, a max on the 10th of month N and an FS max on
		// the 20th of month N give the 1st of month N+1.
		Timestamp tsMinMonth = DateComparisons.getFirstDayOfDate(tsMinMaxMonths[0]);
		Timestamp tsMaxMonth = tsMinMaxMonths[1];
		
		Timestamp fsMaxMonth = egDtModule.getMaxMonthsForPgm("FS");
		
		if(fsMaxMonth != null)
		{
			if(egDtModule.getPerformFSClosure())
			{
				if(DateComparisons.dateLTEQDateInTimestamp(tsMaxMonth, fsMaxMonth))
					tsMaxMonth = DateComparisons.getFirstDayOfNextMonth(fsMaxMonth);
			}
			
		}
		
		
		answer.put("MIN_DATE", tsMinMonth);

		answer.put("MAX_DATE", tsMaxMonth);
	}

	
	/**
	 * Requires initializeDriver and initializeCaseData to have run, because it reads egProgSpans,
	 * egDtModule, indvMonthInfo, dcCaseProgramCargo and eligDetails from the fields. It also
	 * expects TOTAL_EG_TIME in the map.
	 */
	private void createEDG(Timestamp tsMinMaxMonths[], Map answer) throws EDBCException,
			GenericValidationException,ApplicationException,FrameworkException {
		String aProgramCd = null;
		String aPriorMedCd = "P0";

		Timestamp ts = null;
		Timestamp payEndDt = null;
		Timestamp nextDate = null;

		Timestamp pgmMinMth = null;
		Timestamp pgmMaxMth = null;

		String sTempPgmCd = null;
		final boolean dssServiceReqPending = false;

		PaymentSpan pSpan[] = this.egProgSpans.getPaymentSpans();

		int runProgCount = this.runPgmCodes.length;

		Timestamp tsSpanMonth = null;

		Timestamp cdcPayEndDt = null;

		Timestamp tsMaxMonthToRunFor = null;

		Timestamp tsMinMonthToRunFor = null;
		
		if(answer.get("REQUEST_MAONLY_EDG_REPROCESS_SW") != null){
			this.bRebuildForMAOnly = false;
		}
		
		// The run window is twelve months ending at the latest span max month. A max month N gives
		// a window start of N-11. When there are no spans the window is null and program min
		// months are not clipped.
		tsMaxMonthToRunFor=detMaxMonthToRunFor(pSpan);
		if(tsMaxMonthToRunFor != null){
			tsMinMonthToRunFor = DateComparisons.subMonths(tsMaxMonthToRunFor, 11);			
		}

		// Programs run in the order of runPgmCodes, and null entries are skipped. indvMonthInfo,
		// unauthDetails and eligDetails carry over from one program to the next, so that order
		// shapes what later programs see.
		for (int i = 0; i < runProgCount; i++) {
			aProgramCd = this.runPgmCodes[i];
			aPriorMedCd = "P0";

			if (aProgramCd != null) {
				
				if(aProgramCd.equals("EA")){
					pgmMinMth = this.egDtModule
					.getMinMonthsForPgm("EA");
					pgmMaxMth = this.egDtModule
					.getMaxMonthsForPgm("EA");	
						
				}else{
					pgmMinMth = this.egDtModule
					.getMinMonthsForPgm(aProgramCd);
					pgmMaxMth = this.egDtModule
					.getMaxMonthsForPgm(aProgramCd);
				}
				// limit the run to the last 12 months
				if(pgmMinMth != null && tsMinMonthToRunFor != null && DateComparisons.dateLTDateInTimestamp(pgmMinMth,tsMinMonthToRunFor)){

					pgmMinMth = tsMinMonthToRunFor;
					if(aProgramCd.equalsIgnoreCase("CD")){
						pgmMinMth = resetCDCminmonth(pgmMinMth);
					}
				}
				
				if((bRebuildForMAOnly && !(aProgramCd.equalsIgnoreCase("MA")||
						aProgramCd.equalsIgnoreCase("ME")||
						aProgramCd.equalsIgnoreCase("MC")))){
					
					continue;
					
				}
				
				if(pgmMinMth != null && pgmMaxMth != null  ){
					// When TF's min and max fall in the same month, max becomes the last day of
					// that month, so a min on the 15th and a max on the 1st still give one pass.
					if (aProgramCd.equals("TF")
							&& DateComparisons.dateEqualsDateInTimestamp(
									DateComparisons.getFirstDayOfDate(pgmMinMth),
									DateComparisons.getFirstDayOfDate(pgmMaxMth))) {
						pgmMaxMth = DateComparisons.getLastDayOfDate(pgmMaxMth);
					}	
	
					// When FS has no months to run but FS closure applies, data is still filtered
					// for the case max month, so indvMonthInfo holds that month's data.
					if (aProgramCd.equals("FS")
							&& DateComparisons.dateGTDateInTimestamp(pgmMinMth, pgmMaxMth)) {
						if (this.egDtModule.getPerformFSClosure())
							filterDataForEDM(tsMinMaxMonths[1],aProgramCd,aPriorMedCd);
					}
					// When the run date is past EA's max month and SER closure applies, data is
					// still filtered for the case max month.
					if (aProgramCd.equals("EA")
							&& DateComparisons.dateGTDateInTimestamp(indvMonthInfo.getRunDate(), pgmMaxMth)) {
						if (this.egDtModule.getPerformSERClosure())
							filterDataForEDM(tsMinMaxMonths[1],aProgramCd,aPriorMedCd);
					}
					// ts steps from the program min month to its max month inclusive. Each branch
					// below sets nextDate before the body runs, because a continue still advances
					// the loop.
					for (ts = pgmMinMth; DateComparisons.dateLTEQDateInTimestamp(ts,
							pgmMaxMth); ts = nextDate) {						
	
						ArrayList sRunSERProgProcCd = new ArrayList();
						
						
						
						// CD steps by pay period instead of by month. Periods are scanned in the
						// iteration order of the map EgDateModule returns, and nextDate defaults
						// to the first of the next month. When ts lies inside a period, nextDate
						// becomes the start of the period that follows it; if there is no
						// following period, validation code 4032 is raised. payEndDt ends up as
						// the end date of the last period examined.
						if (aProgramCd.equals("CD")) {
							
							String sPayPeriodCd = null;
							ArrayList payPeriodDt = new ArrayList();
							Map allPayPeriods =EgDateModule.getPayPeriodDates();
							Set allKeys = allPayPeriods.keySet(); 
				
							Iterator itr = allKeys.iterator();
				
							Timestamp tsPayPeriodDates[] = null;
							
							nextDate = DateComparisons.getFirstDayOfDate(ts);
							nextDate = DateComparisons.addMonths(nextDate, 1);							
							
							while (itr.hasNext()) {
								
								sPayPeriodCd = (String) itr.next();
								payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
								
								tsPayPeriodDates = new Timestamp[2];
								tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
								tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);

								payEndDt = tsPayPeriodDates[1];
								cdcPayEndDt = (Timestamp) payPeriodDt.get(1);
								if (DateComparisons.dateGTEQDateInTimestamp(ts, tsPayPeriodDates[0])
										&& DateComparisons.dateLTEQDateInTimestamp(ts, tsPayPeriodDates[1])) {									

									if(itr.hasNext()){
										// next pay period begins the next run date
										sPayPeriodCd = (String) itr.next();
										payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);

										nextDate = (Timestamp) payPeriodDt.get(0);
										
										break;
									}
									else {
										ArrayList alError = new ArrayList();
										ArrayList alPlaces = new ArrayList();
										StringBuffer sb = new StringBuffer("|");
										sb.append("Insufficient Reference table data for CDC Pay Periods");
										alError.add("4032");
										alPlaces.add(sb.toString());
										throw new GenericValidationException(alError, alPlaces);
									}

								}
							}
						} else if (aProgramCd.equals("SE") || aProgramCd.equals("EA")){
							nextDate = DateComparisons.addMonths(pgmMaxMth, 1);
						} else {
							nextDate = DateComparisons.getFirstDayOfDate(ts);
							nextDate = DateComparisons.addMonths(nextDate, 1);
						}
						// In CD's first pass, data is filtered at the CD span's request date when
						// that date falls after ts. Later passes filter at ts.
						if(ts.equals(pgmMinMth) && aProgramCd.equals("CD")){
							PaymentSpan ps = this.egDtModule
							.retPaymentSpanForPgm(aProgramCd, "P0",pgmMinMth);
							if(DateComparisons.dateLTDateInTimestamp(ts,ps.getRequestDt())){							
								filterDataForEDM(ps.getRequestDt(),aProgramCd,aPriorMedCd);
							}else{
								filterDataForEDM(ts,aProgramCd,aPriorMedCd);
							}
						}else{
							filterDataForEDM(ts,aProgramCd,aPriorMedCd);
						}
						
						// Remembers the last program that reached filtering; after the loop, data
						// is filtered again at the case max month for that program.
						sTempPgmCd = aProgramCd;
						
						if (aProgramCd.equals("SE")) {
							boolean serWithdrawn = false;
							for (int m = 0; m < sRunSERProgProcCd.size(); m++) {
								if (checkForVolQuitPrograms(ts, pgmMinMth,
										aProgramCd, sRunSERProgProcCd.get(m)
												.toString())) {
									serWithdrawn = true;
								}
							}
							if (serWithdrawn)
								continue;
						} else {
							// A true result skips this month. A pending withdrawal is closed only
							// on the min-month pass; on later passes the month is just skipped.
							if (checkForVolQuitPrograms(ts, pgmMinMth,
									aProgramCd, null)) {
								continue;
							}
						}
						if (aProgramCd.equals("SE")) {
							for (int r = 0; r < sRunSERProgProcCd.size(); r++) {
								callDriver(aProgramCd, sRunSERProgProcCd.get(r)
										.toString(), ts, null, aPriorMedCd, answer);
								this.processDTResults();
							}
						} else {
							if (!aProgramCd.equals("DS")) {
							
								// Finds the first EA request, if any, for the EA tests below.
								int progCount = this.dcCaseProgramCargo.length;
								
								DcCaseProgramCargo dcCasePgm = null;
	
								for (int k = 0; k < progCount; k++) {
									if (this.dcCaseProgramCargo[k].getProgCd().equals(
											"EA")) {
										dcCasePgm = this.dcCaseProgramCargo[k];
										break;
									}
								}
								// process a pending EA request when the run month is
								// past the EA max month and closure is performed
								if (aProgramCd.equals("EA")
										&& DateComparisons.dateGTDateInTimestamp(indvMonthInfo.getRunDate(), pgmMaxMth)
										&& this.egDtModule.getPerformSERClosure()
										&& dcCasePgm != null
										&& dcCasePgm.getProgStatusCd().equals(
												"PE")) {
									
										callDriver(aProgramCd, null, ts,payEndDt,
												aPriorMedCd, answer);
										this.processDTResults();
										continue;
									
								}else if(aProgramCd.equals("EA")
										&& DateComparisons.dateGTDateInTimestamp(indvMonthInfo.getRunDate(), pgmMaxMth)
										&& this.egDtModule.getPerformSERClosure()){
									
									continue;
									
								}
	
								// Each month's results are merged into the unauthorized details
								// before the next month, so the rules for month N+1 see what month
								// N produced.
								callDriver(aProgramCd, null, ts, payEndDt,
										aPriorMedCd, answer);
								this.processDTResults();
	
							} else if (dssServiceReqPending) {
								callDriver(aProgramCd, null, ts,payEndDt,
										aPriorMedCd, answer);
								this.processDTResults();
							}
						}
	
					}
	
					tsSpanMonth = null;
	
					// MA, ME and MC also run once for each span of the same program whose prior
					// code is set and is not P0. Each such run uses the span's first month, but
					// only when that month lies within the case min and max months. aPriorMedCd is
					// put back to P0 afterwards, because filterDataForEDM and the closure steps
					// below read it.
					if (isMedicalProgram(aProgramCd) && pSpan != null) {
						for (int p = 0; p < pSpan.length; p++) {
							aPriorMedCd = pSpan[p].getPriorMedCd();
							if (pSpan[p].getProgramCode().equalsIgnoreCase(aProgramCd)
									&& aPriorMedCd != null
									&& !aPriorMedCd
											.equals("P0")) {
								tsSpanMonth = DateComparisons.getFirstDayOfDate(pSpan[p].getSpanMinMonth());
	
								if (DateComparisons.dateGTEQDateInTimestamp(tsSpanMonth,
										tsMinMaxMonths[0])
										&& DateComparisons.dateLTEQDateInTimestamp(
												tsSpanMonth, tsMinMaxMonths[1])) {								
									filterDataForEDM(tsSpanMonth,aProgramCd,aPriorMedCd);
									callDriver(aProgramCd, null, tsSpanMonth,payEndDt,
											aPriorMedCd, answer);
									this.processDTResults();
								}
	
							}
						}
						aPriorMedCd = "P0";
					}
				}
			}
		}
		
		
		// In batch runs at least one program in runPgmCodes must have both a min and a max month.
		// Otherwise code 3001 goes to EgValidator.throwException.
		if(runPgmCodes != null && answer.containsKey("BATCH"))
		{
			boolean programsDetermined = false;
			for(int j=0; j<runPgmCodes.length; j++)
			{
				if(runPgmCodes[j] != null)
				{
					Timestamp pgmMinMonth = this.egDtModule.getMinMonthsForPgm(runPgmCodes[j]);
					Timestamp pgmMaxMonth = this.egDtModule.getMaxMonthsForPgm(runPgmCodes[j]);
					
					if(pgmMinMonth != null && pgmMaxMonth != null)
					{
						programsDetermined = true;
						break;
					}
					
				}
			}
			
			if(!programsDetermined)
			{
				EgValidator.throwException("3001");
			}
		}
		
		

		// Re-filters at the case max month so closures and unloading see that month's data, not
		// the last month the loop processed.
		if (sTempPgmCd != null) {
			filterDataForEDM(tsMinMaxMonths[1],sTempPgmCd,aPriorMedCd);
		}

		// Closures get the same shared objects the month loop filled, then the unloader gets every
		// helper and writes the results.
		this.ec.setEgClosureAttr(this.unauthDetails, this.eligDetails,
				this.indvMonthInfo, this.dcCaseProgramCargo, this.bFailMode,
				this.egDtModule);

		this.ec.setRunProgramCodes(this.runPgmCodes);

		this.egUnloader.setHelpers(this.egUtil, this.ec, this.eligDetails,
				this.unauthDetails, this.indvMonthInfo, this.indvIdInfo,
				this.egDtModule, this.egNumberGen, this.edr, this.conn);

		this.egUnloader.unloadEDGs(this.bFailMode, tsMinMaxMonths,
				this.edVclCargo, answer, this.userId);
			// RUN_EDG_MONTHS reports how many executeRules passes finished their unload step.
			answer.put("RUN_EDG_MONTHS", String.valueOf(recCount));
			
			//got total execution time
			StringBuffer totalDbUpdateTime = new StringBuffer();
			// Writes a timing line: case number, session id, demographic read seconds (readDcData
			// plus readDcCaseData), eligibility read seconds, accumulated rules seconds, database
			// update time, and seconds since TOTAL_EG_TIME.
			float totDcReadTime = 0.0f;
			if(answer.get("readDcData") != null)
			{
				totDcReadTime += (Float) answer.get("readDcData");
			}
			
			if(answer.get("readDcCaseData") != null)
			{
				totDcReadTime += (Float) answer.get("readDcCaseData");
			}

			long egStTime  = (Long) answer.get("TOTAL_EG_TIME");
			float totalTimeForEdge = (System.currentTimeMillis() - egStTime)/1000f;
			
			totalDbUpdateTime.append(caseNum)
			.append(" , ")
			.append((String)answer.get("sessionId"))
			.append(" , ")
			.append(totDcReadTime)
			.append(" , ")
			.append(answer.get("readEdCaseData"))
			.append(" , ")
			.append(answer.get("totalTimeTakenForRules"))
			.append(" , ")
			.append(answer.get("totalDbUpdateTime"))
			.append(" , ")
			.append(totalTimeForEdge);
			
			StringBuffer sbLogMessage = new StringBuffer();
			if (sbLogMessage.length() > 0) {
				// Clear the log message string buffer
				sbLogMessage.delete(0,sbLogMessage.length());
			}
			EDBCLogger.writeRulesEngineTimerLogForEdbcProcess(totalDbUpdateTime,"edbc","EDG Status : ",sbLogMessage);
	}

	/**
	 * Loads ts's month data for the program into indvMonthInfo, which the next executeRules call
	 * reads.
	 */
	private void filterDataForEDM(Timestamp ts, String aProgramCd,
			String aPriorMedCd) throws GenericValidationException, EDBCException {
		this.edh.getIndividualMonthInfo(ts, this.indvMonthInfo,aProgramCd);

		// Living-arrangement data is set for FS, TF, EA and RSS, and only when the case has
		// living-arrangement cargo.
		if(((aProgramCd.equals("FS")||aProgramCd.equals("TF") || aProgramCd.equals("EA") || (aProgramCd.equals("RSS"))))&&(indvIdInfo.getIndvLivingArrCargo() != null)){
			this.edh.detAllIndvLivingArngmntInfo(ts,this.indvMonthInfo,aProgramCd);
		}
		

		// MC and TF also record a bottom-of-cascade code for the month in indvMonthInfo.
		if (aProgramCd.equals("MC")) {
			String bottomMcCascade = detBottomOfMCCascade(ts, aPriorMedCd);
			this.indvMonthInfo.setBottomOfMcTP(bottomMcCascade);
		}

		if (aProgramCd.equals("TF")) {
			String bottomCashCascade = detBottomOfCashCascade(ts);
			this.indvMonthInfo.setBottomOfCashTP(bottomCashCascade);
		}
	}

	private boolean checkForVolQuitPrograms(Timestamp ts, Timestamp pgmMinMth,
			String aProgramCd, String serServiceRequestCd) throws EDBCException, GenericValidationException {
		boolean bPerformVolQuitClosure = false;

		// Closure may run only on the program's first month, so a pending withdrawal is closed
		// once. Later months just report true and are skipped.
		if (DateComparisons.dateEqualsDateInTimestamp(ts, pgmMinMth)) {
			bPerformVolQuitClosure = true;
		}

		boolean bVolQuitPgm = false;

		bVolQuitPgm = isVoluntaryQuitCaseProgram(this.dcCaseProgramCargo,
				aProgramCd, ts, bPerformVolQuitClosure, serServiceRequestCd);				

		if (bVolQuitPgm) {
			return bVolQuitPgm;
		}
		
		return bVolQuitPgm;
	}

	/**
	 * Stores the rule results and refreshes the unauthorized edg details.
	 */
	private void processDTResults() throws EDBCException, GenericValidationException {
		// Wraps the month's individual data and relationships so egUtil can store this month's
		// rule results.
		RelationshipEntity tempRelEntity = new RelationshipEntity();

		tempRelEntity.setIndivEdgInfoMonthly(this.indvMonthInfo);

		tempRelEntity.setAppIndvId(this.indvMonthInfo.getApplicantsIndvId());

		tempRelEntity.setRelationshipsCargo(this.indvMonthInfo
				.getDcRelationships());

		this.egUtil.storeEligibilityDetails(this.indvMonthInfo, tempRelEntity,
				this.egDtModule, this.indvIdInfo);

		// Copies the updated unauthorized lists back into slot 0 of eligDetails, so the next month
		// and later steps see them.
		setUnauthEdgDetails(this.unauthDetails, this.eligDetails);
	}

	/**
	 * Turns off failure mode if the processed edgs were not built on the
	 * current run date.
	 */
	private void checkPrevEDBCRunDate(EligDetail eligDetails[]) throws EDBCException {
		// Slot 2 holds the processed edgs read in failure mode. If any of them was built on a day
		// other than the current run date, failure mode ends and the slot is replaced by an empty
		// EligDetail. For example, with three rows where the second has an earlier run date, the
		// scan stops at the second row. A null slot or null array leaves everything unchanged.
		EligDetail edbcProcDetails = eligDetails[2];

		Timestamp tsRunDt = this.egDtModule.getRunDate();

		if (edbcProcDetails != null) {
			EdEligibilityCargo edEligCargos[] = edbcProcDetails
					.getEdEligibilityCargo();
			int edCount = 0;

			if (edEligCargos != null) {
				edCount = edEligCargos.length;

				for (int i = 0; i < edCount; i++) {
					if (DateComparisons.dateEqualsDateInTimestamp(tsRunDt,
							edEligCargos[i].getEdbcRunDt())) {
						continue;
					} else {
						this.bFailMode = false;
						// clearing the eligdetail array, bcoz this array is
						// also used in unload process
						EligDetail eligDetail = new EligDetail();

						eligDetails[2] = eligDetail;

						break;
					}
				}
			}
		}

	}

	/**
	 * Factory method to get driver instance. Returns a new instance of IEgManager object.
	 */
	protected static IEgManager getInstance() {
		// conn stays null here until execute finds CONNECTION in the map.
		IEgManager egDriver = (IEgManager) new EgDriver();
		return egDriver;
	}

	/**
	 * Factory method to get driver instance. Returns a new instance of IEgManager object.
	 */
	protected static IEgManager getInstance(Connection aConn) {
		IEgManager egDriver = (IEgManager) new EgDriver(aConn);
		return egDriver;
	}

	/**
	 * Method that adds Unauthorized edges to Eg Details Array.
	 */
	private void setUnauthEdgDetails(UnauthorisedEligDetail unauthEligDet,
			EligDetail eligDetails[]) {
		// Empty individual notice records are removed before the lists are turned into arrays.
		// Slot 0 must already exist, so eligDetails has to be read before this is called.
		unauthEligDet.delEmptyIndvNoticeRecords();

		eligDetails[0]
				.setEdEligibilityCargo((EdEligibilityCargo[]) unauthEligDet
						.getEdEligibility().toArray(
								new EdEligibilityCargo[0]));

		eligDetails[0]
				.setEdIndvEligibilityCargo((EdIndvEligibilityCargo[]) unauthEligDet
						.getEdIndvEligibility().toArray(
								new EdIndvEligibilityCargo[0]));

		eligDetails[0]
				.setEdEligNoticeReasonsCargo((EdEligNoticeReasonsCargo[]) unauthEligDet
						.getEdNotices().toArray(
								new EdEligNoticeReasonsCargo[0]));

		eligDetails[0]
				.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[]) unauthEligDet
						.getEdIndvNotices().toArray(
								new EdIndvNoticeReasonsCargo[0]));

		eligDetails[0]
				.setEdLtcEligDatesCargo((EdLtcEligDatesCargo[]) unauthEligDet
						.getEdLtcDates().toArray(
								new EdLtcEligDatesCargo[0]));

		eligDetails[0]
				.setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[]) unauthEligDet
						.getEdIndvDateSpecific().toArray(
								new EdIndvDateSpecificCargo[0]));
	}

	/**
	 * Method to determine if the programs in the this.runPgmCodes[] array were
	 * overridden. If so, an exception is thrown.
	 */
	private void checkForOverriddenEdgs() throws GenericValidationException {
		// Programs in runPgmCodes are compared against every edg in every slot of eligDetails. The
		// first one whose override switch is Y sends code E004 to EgValidator.throwException.
		ArrayList runProgCodes = new ArrayList();
		

		String progCode = null;

		EdEligibilityCargo edgs[] = null;
		
			int count = this.runPgmCodes.length;
			int edgCount = 0;
						
			for(int i=0; i < count; i++){
				runProgCodes.add(this.runPgmCodes[i]);
			}

		if (this.eligDetails != null) {
			int eligDtlLength = this.eligDetails.length;

			for (int i = 0; i < eligDtlLength; i++) {

				edgs = this.eligDetails[i].getEdEligibilityCargo();

				if (edgs != null) {
					edgCount = edgs.length;

					for (int j = 0; j < edgCount; j++) {
						progCode = edgs[j].getProgramCd();

						if (runProgCodes.contains(progCode)
								&& edgs[j].getEdgOverrideSw() == 'Y') {								
							EgValidator.throwException("E004");
							
						}
					}

				}
			}

		}
	}

	/**
	 * Executes all business rules based on different Edge Rebuild Modes (this.edgRunMode).
	 */
	public void execute(Map answer) throws EDBCException, GenericValidationException, Exception {
		
		// The start time goes into the map as TOTAL_EG_TIME, and createEDG later subtracts it for
		// the total run time.
		long stTime = System.currentTimeMillis();
		answer.put("TOTAL_EG_TIME",new Long(stTime));
		
		// REQ_BEGIN_DATE and REQ_END_DATE may be null. initializeCaseData then sets MIN_DATE and
		// MAX_DATE itself.
		Timestamp tsInputDates[] = new Timestamp[2];

		tsInputDates[0] = (Timestamp) answer
				.get("REQ_BEGIN_DATE");

		tsInputDates[1] = (Timestamp) answer
				.get("REQ_END_DATE");

		String inOnlineBatch = (String) answer
				.get("ONLINEBATCHREQ");

		// EDG_FAILURE_MODE and RUN_CONVERSION_MONTH must be Boolean when present, or the casts
		// throw.
		if (answer.get("EDG_FAILURE_MODE") != null) {
			this.bFailMode = ((Boolean) answer
					.get("EDG_FAILURE_MODE")).booleanValue();			
		}
		
		if(answer.get("REQUEST_MAONLY_EDG_REPROCESS_SW") != null){
			this.bRebuildForMAOnly = false;
		}

		if (answer.get("RUN_CONVERSION_MONTH") != null) {
			this.bRunConvMnth = ((Boolean) answer
					.get("RUN_CONVERSION_MONTH")).booleanValue();
		}

		this.userId = (String) answer.get("USER_ID");

		// CASE_NUM is required: a missing value makes the unboxing throw NullPointerException.
		this.caseNum = ((Long) answer
				.get("CASE_NUM")).longValue();

		if (answer.containsKey("CASE_RUN_MODE")) {
			this.caseRunMode = (String) answer
					.get("CASE_RUN_MODE");
		}

		// The run-mode character picks the path in the switch below. The default 0x00, or any
		// unlisted value, runs the full build.
		if (answer.containsKey("EDG_RUN_MODE")) {
			this.edgRunMode = ((Character) answer
					.get("EDG_RUN_MODE")).charValue();
		}

		// When EDG_PGM_CODE is given, its letters replace the default program list, in either
		// case. pgmLength sizes the new array: one slot per recognized letter, and two slots for
		// the first M or E, which adds both ME and MA. Unknown letters are ignored.
		if (answer.containsKey("EDG_PGM_CODE")) {
			
			Character pgmCodes[] = (Character[]) answer.get("EDG_PGM_CODE");
			
			if(pgmCodes != null){
			
			boolean runCash = false;
			boolean runRep = false;
			boolean runRss = false;
			boolean runMe = false;
			boolean runFma = false;
			boolean runMc = false;
			boolean runSnap = false;
			boolean runCdc = false;
			boolean runSer = false;
			boolean runSsp = false;
			boolean runIos = false;
			boolean runMos = false;
			boolean runPsf = false;
			boolean runDss = false;
			boolean runEMA = false;

			int pgmCnt = 0;
			int pgmLength = 0;
			
			int pgmCodeCount = pgmCodes.length;
			
			for(int k=0; k < pgmCodeCount; k++)
			{
				switch (pgmCodes[k]) {
					case 'T':
					case 't':
						pgmLength++;
						runCash = true;
						break;

					case 'R':
					case 'r':
						pgmLength++;
						runRss = true;
						break;
						
					case 'F':
					case 'f':
						pgmLength++;
						runSnap = true;
						break;
						
					// M and E both select the same pair, ME and MA, and count its two slots only
					// once.
					case 'M':
					case 'm':
					case 'E':
					case 'e':
						if(!runFma && !runMe)
						{
							pgmLength += 2;
						}						
						runFma = true;
						runMe = true;
						break;

					case 'Q':
					case 'q':
						pgmLength++;
						runMc = true;
						break;
						
					case 'C':
					case 'c':
						pgmLength++;
						runCdc = true;
						break;
						
					case 'S':
					case 's':
						pgmLength++;
						runSer = true;
						break;
						
					case 'L':
					case 'l':
						pgmLength++;
						runSsp = true;
						break;

					case 'I':
					case 'i':
						pgmLength++;
						runIos = true;
						break;
						
					case 'O':
					case 'o':
						pgmLength++;
						runMos = true;
						break;
						
					case 'P':
					case 'p':
						pgmLength++;
						runPsf = true;
						break;
						
					case 'D':
					case 'd':
						pgmLength++;
						runDss = true;
						break;
					
					case 'A':
					case 'a':
						pgmLength++;
						runEMA = true;
						break;

					default:
						break;
				}
			}
			
			// A letter given twice is counted twice but written once. For example, T, T gives a
			// two-slot array holding TF and a trailing null, which createEDG skips.
			runPgmCodes = new String[pgmLength];

			
			// Programs are written in a fixed order whatever the input order. For example, f, M
			// becomes [ME, MA, FS].
			if(runEMA){
				this.runPgmCodes[pgmCnt++] = "EA";
			}
			
			if (runCash) {
				this.runPgmCodes[pgmCnt++] = "TF";
			}				
			if (runRep) {
				this.runPgmCodes[pgmCnt++] = "RE";
			}
			if (runMe) {
				this.runPgmCodes[pgmCnt++] = "ME";
			}
			if (runFma) {
				this.runPgmCodes[pgmCnt++] = "MA";
			}
			if (runMc) {
				this.runPgmCodes[pgmCnt++] = "MC";
			}
			if (runSnap) {
				this.runPgmCodes[pgmCnt++] = "FS";
			}
			if (runCdc) {
				this.runPgmCodes[pgmCnt++] = "CD";
			}
			if (runSer) {
				this.runPgmCodes[pgmCnt++] = "SE";
			}
			if (runSsp) {
				this.runPgmCodes[pgmCnt++] = "SS";
			}
			if (runIos) {
				this.runPgmCodes[pgmCnt++] = "IO";
			}
			if (runMos) {
				this.runPgmCodes[pgmCnt++] = "MO";
			}
			if (runPsf) {
				this.runPgmCodes[pgmCnt++] = "PS";
			}
			if (runDss) {
				this.runPgmCodes[pgmCnt++] = "DS";
			}

			if (runRss) {
				this.runPgmCodes[pgmCnt++] = "RSS";
			}
		  }
		}

		// A connection in the map replaces the one from the constructor. It has to be set here,
		// before initializeDriver builds the readers.
		if (answer.containsKey("CONNECTION")) {
			this.conn = (Connection) answer.get("CONNECTION");
		}

		// runPgmCodes array contains all the program codes for which the rules
		// driver should be called
		Timestamp tsMinMax[] = null;

		// C, O, M and S share the copy path. For O and S, initializeDriver takes neither of its
		// branches, so indvMonthInfo and ec keep whatever earlier runs left, which is null on a
		// fresh instance.
		switch (this.edgRunMode) {
		case 'C': // Copy Only

		case 'O':

		case 'M': // Midmonth Address Update

		case 'S': // Sanction EDG Build

			initializeDriver(tsInputDates, answer);

			copyEDG(tsInputDates, answer);

			break;

		// The trigger path sets up the driver and case data like a full build, but runs trigger
		// closures instead of the month loop.
		case 'T': // MU/SP EDG Build
			
			initializeDriver(tsInputDates,answer);
			tsMinMax = initializeCaseData(tsInputDates,answer);
			processMUTriggers(tsMinMax,answer);
			break;

		default: // Full EDG Build

			runEDG(tsInputDates, answer);

			break;

		}
	}

	/**
	 * Runs the full EDG build.
	 */
	private void runEDG(Timestamp tsInputDates[], Map answer) throws Exception {
		// Here Edge Run Mode should be Reset to 'R'.
		this.edgRunMode = 'R';

		// edgRunMode is set to R just above this, so initializeDriver takes its full-build branch
		// and adds the derived requests. The trigger codes stored here later go to the entity
		// loader for every rules run.
		if (answer.containsKey("TRIGGER_CODES")) {
			this.spTriggerCodes = (String) answer
					.get("TRIGGER_CODES");
		}
		initializeDriver(tsInputDates, answer);

		// identify if the SP010/SP011 trigger is called
			if(spTriggerCodes != null && 
					(spTriggerCodes.indexOf("SP010") != -1
					|| spTriggerCodes.indexOf("SP011") != -1)){
				// The trigger flags must reach egUtil before case data is read and rules run.
				this.egUtil.setSP0010trigger(true);
			}
			if(spTriggerCodes != null && (spTriggerCodes.indexOf("CV001") != -1 || spTriggerCodes.indexOf("CV001") != -1))
			{
				this.egUtil.setCV001trigger(true); 
			}
			if(spTriggerCodes != null && spTriggerCodes.indexOf("SP014") != -1)
			{
				this.egUtil.setSP014trigger(true); 
			}
		// Validation needs dcCasesCargo, so it runs after initializeDriver and before the month
		// ranges are computed.
		this.egValidator.performPreDriverValidations(this.caseRunMode, answer, this.dcCasesCargo);

		Timestamp tsMinMax[] = initializeCaseData(tsInputDates, answer);

		// For MU batch jobs, REQUEST_MAONLY_EDG_REPROCESS_SW is copied from
		// isDCHBusinessFunctionsUser in the map. Otherwise the user in USERINFO is checked, the
		// result is stored, and the switch is set to true for an authorized user.
		boolean isDCHBusinessFunctionsUser = false;
		if(answer.get("BATCH") != null && ((String)answer.get("BATCH")).startsWith("MU")){
			if(answer.get("isDCHBusinessFunctionsUser") != null){				
				answer.put("REQUEST_MAONLY_EDG_REPROCESS_SW",((Boolean)answer.get("isDCHBusinessFunctionsUser")).booleanValue());
			}
		}else{
			isDCHBusinessFunctionsUser = isDCHBusinessFunctionsUser((User)answer.get("USERINFO"));
			answer.put("isDCHBusinessFunctionsUser",new Boolean(isDCHBusinessFunctionsUser));
			if(isDCHBusinessFunctionsUser){
				answer.put("REQUEST_MAONLY_EDG_REPROCESS_SW",true);
			}
		}		
		
		createEDG(tsMinMax, answer);

		// Only ONLINE runs record the case data change range after the build.
		if (this.caseRunMode.equalsIgnoreCase("ONLINE")) {
			updateDcCaseDataChange(answer);
		}
	}

	/**
	 * Method to copy the Edg data for a newly added Edg.
	 */
	public EligDetail copyEDGData(EdEligibilityCargo newEDG,
			EligDetail srcEligDetail) throws EDBCException, GenericValidationException {
		// The new edg's payment dates act as the input range. initializeDriver is given a null
		// map, and its map accesses are guarded against that.
		Timestamp tsInputDates[] = new Timestamp[2];

		tsInputDates[0] = newEDG.getPaymentBegDt();

		tsInputDates[1] = newEDG.getPaymentEndDt();

		initializeDriver(tsInputDates, null);

		// Copy mode E works on the freshly initialized details, and trace ids are set on the same
		// details after the copy.
		EgCopyUtil egCopyUtil = new EgCopyUtil('E', this.eligDetails,
				this.unauthDetails, this.egDtModule);

		EligDetail copiedEligDetail = egCopyUtil.copyEDGData(newEDG,
				srcEligDetail);

		this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
				this.dcCaseProgramCargo, this.bFailMode);

		this.egUtil.setEdgTraceIds();
		
		return copiedEligDetail;
	}

	/**
	 * Initializes various Input attributes before the rules can be run. The
	 * rules can be run independently or through another invoking method.
	 */
	private void initializeDriver(Timestamp tsInputDates[],Map answer) throws GenericValidationException, EDBCException {		
		long stTimeInitDriver = System.currentTimeMillis();
		String triggerCds = null;
		String jobId = null;
		
		// A new run gets a new reader, loader, utility, number generator, validator and data
		// handler. egUtil and the number generator need edr, so edr is created first.
		this.unauthDetails = new UnauthorisedEligDetail();

		this.edr = new EgDataReader(this.conn);
		
		this.egLoader = new EgEntityLoader(this.conn);

		this.egUtil = new EgUtil(this.edr);

		this.egUtil.setUnauthEligDetails(this.unauthDetails);
		
		this.egUtil.setCaseRunMode(this.caseRunMode);

		this.egNumberGen = new EgNumberGenerator(this.edr);

		this.egValidator = new EgValidator(this.caseNum, this.edr);

		// egDtModule needs its conversion flag and the driver map before setRunDate, and
		// setRunDate must come before any getRunDate call below.
		this.egDtModule.setRunConversionMonth(this.bRunConvMnth);
		
		this.egDtModule.setDriverMap(answer);

		this.edh = new EgDataHandler();

		this.egProgSpans = new EgProgramSpanControl(this.egDtModule, this.edr,this.caseRunMode,this.caseNum,this.edh);

		this.egDtModule.setRunDate();

		this.egDtModule.setEgDataReader(this.edr);

		// The first row of the case query is used, so a case with no row there fails with an array
		// index error.
		this.dcCasesCargo = this.edr.getDcCasesCargo(this.caseNum)[0];
		
		this.dcCaseProgramCargo = this.edr.getDcCaseProgramCargo(this.caseNum);
		this.indvIdInfo = new IndividualIdInfo();
		this.egUnloader = new EgUnloader(this.caseNum, this.caseRunMode);
		
		if(answer != null && answer.containsKey("BATCH")){
			jobId = (String)answer.get("BATCH");
		}		
		
		if(answer != null && answer.containsKey("TRIGGER_CODES")){
			triggerCds =        (String)answer.get("TRIGGER_CODES");
		}
		// Only mode R adds derived requests. dcCaseProgramFromDB is read separately, so it keeps
		// the rows exactly as stored. Validation runs on the original rows, before any ME, MC or
		// SS rows are added.
		if(this.edgRunMode == 'R'){
			this.indvMonthInfo = new IndivEdgInfoMonthly();
			this.ec = new EgClosures();
			// Only the MU-CEDBC-ONR batch job marks the closures object as running the interim
			// conversion.
			if(jobId != null && jobId.equalsIgnoreCase("MU-CEDBC-ONR")){
				this.ec.setRunningInterimConversion(true);
			}
			
			
			
			this.dcCaseProgramFromDB = this.edr.getDcCaseProgramCargo(this.caseNum);
			this.egValidator.validateForDSSProgramRequests(this.dcCaseProgramCargo);			
			this.egValidator.validateProgramRequests(this.dcCaseProgramCargo);
			this.indvMonthInfo.setDcProgramFromDB(this.dcCaseProgramFromDB);
			this.actualCaseProgramCargo = this.dcCaseProgramCargo;	
			// ME clones are added before the MC and SS steps, so those steps can pick an ME row as
			// their source.
			if(!allIndvsNotConverted()){
			this.dcCaseProgramCargo = addMECargo(this.dcCaseProgramCargo);

			this.dcCaseProgramCargo = addMCRequest(this.dcCaseProgramCargo);
			
			this.dcCaseProgramCargo = addSSPRequest(this.dcCaseProgramCargo);
			}
			// MU batch jobs may drop rows here. The derived rows are added again afterwards,
			// unless the trigger codes include SP004.
			this.dcCaseProgramCargo = detProgramToRunForMU(this.dcCaseProgramCargo, this.dcCasesCargo,answer);
			// add the ME, MC and SS requests again to the filtered programs
			if(!allIndvsNotConverted() && (triggerCds == null || (triggerCds.indexOf("SP004") == -1))){
				this.dcCaseProgramCargo = addMECargo(this.dcCaseProgramCargo);
				
				this.dcCaseProgramCargo = addMCRequest(this.dcCaseProgramCargo);
				
				this.dcCaseProgramCargo = addSSPRequest(this.dcCaseProgramCargo);
				}
			
			this.egLoader.setEgDtModule(this.egDtModule);

			this.indvMonthInfo.setRunDate(this.egDtModule.getRunDate());

			this.indvMonthInfo.setDcProgramReq(this.dcCaseProgramCargo);
			
			this.indvMonthInfo.setDcCasesCargo(this.dcCasesCargo);
			
			this.indvMonthInfo.setUnauthEligDetails(this.unauthDetails);
		}else if(this.edgRunMode == 'T' || this.edgRunMode == 'C' || this.edgRunMode == 'M'){
			this.indvMonthInfo = new IndivEdgInfoMonthly();
			this.ec = new EgClosures();
			this.dcCaseProgramFromDB = this.edr.getDcCaseProgramCargo(this.caseNum);
			this.egValidator.validateProgramRequests(this.dcCaseProgramCargo);
			this.indvMonthInfo.setDcProgramFromDB(this.dcCaseProgramFromDB);
			this.egLoader.setEgDtModule(this.egDtModule);
			this.indvMonthInfo.setRunDate(this.egDtModule.getRunDate());	
			this.indvMonthInfo.setDcProgramReq(this.dcCaseProgramCargo);
			this.indvMonthInfo.setDcCasesCargo(this.dcCasesCargo);
			this.indvMonthInfo.setUnauthEligDetails(this.unauthDetails);
		}
		// Stores the setup time in seconds as readDcData, which createEDG adds into its timing
		// line.
		float readDcDataVal = (System.currentTimeMillis() - stTimeInitDriver)/1000f;
		if(answer != null){
			answer.put("readDcData",new Float(readDcDataVal));
		}
		 
	}

	private void updateDcCaseDataChange(Map answer) throws EDBCException, Exception {
		Timestamp minDt = null;
		Timestamp maxDt = null;
		Timestamp runDt = null;
		String triggerCd = "EG";
		// Copies CASE_NUM into CASE_NUMBER for the update call.
		answer.put("CASE_NUMBER", new Long(((Long) answer
		.get("CASE_NUM")).longValue()));
		minDt = this.tsDcCaseDataChange[0];
		maxDt = this.tsDcCaseDataChange[1];
		runDt = EgDateModule.getEDBCRunDate();
			
		// The change range is recorded only when both months, the user, and the run date are all
		// present, and only outside failure mode.
		if (minDt != null && maxDt != null && this.userId != null
				&& runDt != null && !this.bFailMode) {
			DcCommonBO.updateCaseDataChange(answer, minDt, maxDt, runDt,
					this.userId, triggerCd);
		}
	}	

	private void copyEDG(Timestamp tsInputDates[], Map answer) throws EDBCException,
			RulesException, GenericValidationException {
		// The reader first needs the case months and the individual list, then reads eligibility
		// data. After that, the program months are computed from the verification checklist, as in
		// initializeCaseData.
		Timestamp tsMinMaxMonths[] = this.egProgSpans.detCaseMinMaxMonths(
				tsInputDates, this.dcCaseProgramCargo, this.dcCasesCargo,answer);

		this.edr.setDataReaderAttr(this.caseNum, tsMinMaxMonths, this.conn);

		this.edr.createCaseIndvList();

		readEligDataForCopy(tsMinMaxMonths, answer);

		this.edVclCargo = this.edr.getVCLCargo();

		tsMinMaxMonths = this.egProgSpans.detProgramMinMaxMonths(
				this.dcCaseProgramCargo, this.dcCasesCargo, this.edVclCargo,
				this.dcCasesCargo.getCaseModeCd(), this.indvMonthInfo,answer);
		
		EgCopyUtil egCopyUtil = new EgCopyUtil(this.edgRunMode,
				this.eligDetails, this.unauthDetails, this.egDtModule);

		// For C and O, nothing more happens when the copy produced nothing. Otherwise trace ids
		// are set and a new local unloader writes the copies along with the trace ids the copy
		// kept.
		if (this.edgRunMode == 'C' || this.edgRunMode == 'O') {
			
			boolean bCopiedEdg = egCopyUtil.copyEDG(tsInputDates,
					tsMinMaxMonths, this.runPgmCodes);
			if (!bCopiedEdg)
				return;
			List traceIdList = egCopyUtil.getRetainedTraceIds();
			this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
					this.dcCaseProgramCargo, this.bFailMode);

			this.egUtil.setEdgTraceIds();
			EgUnloader egUnloader = new EgUnloader(this.caseNum,this.caseRunMode);
			egUnloader.setHelpers(egUtil, this.ec, this.eligDetails,
					this.unauthDetails, this.indvMonthInfo, null, this.egDtModule,
					this.egNumberGen, this.edr, this.conn);
			egUnloader.unloadEDGCopies(this.bFailMode, this.userId, traceIdList,answer);
			
		} else if (this.edgRunMode == 'M') {

			// Midmonth and sanction copies only update the in-memory details and their attributes;
			// copyEDG makes no unloader call for them.
			egCopyUtil.copyEDGForMidmonthTransfer(answer);
			
			this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
					this.dcCaseProgramCargo, this.bFailMode);

			this.egUtil.setEdgTraceIds();
			this.egUtil.setEDGAttributes(this.egDtModule);
			
		} else if (this.edgRunMode == 'S') {

			egCopyUtil.copyEDGForSanction(answer);

			this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
					this.dcCaseProgramCargo, this.bFailMode);

			this.egUtil.setEdgTraceIds();
			this.egUtil.setEDGAttributes(this.egDtModule);

		} else if(this.edgRunMode == 'T'){
			this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
					this.dcCaseProgramCargo, this.bFailMode);

			this.egUtil.setEdgTraceIds();
			this.egUtil.setEDGAttributes(this.egDtModule);
		}

	}
	
	private void executeRules(Timestamp ts, Timestamp payEndDt, boolean bRunFSRules,
			String aProgProcCd, String aPriorMedCd, String aProgramCd, Map answer)
			throws EDBCException, GenericValidationException {
		try {

			//Code added for perfomance monitoring
	    	long stTimeForEntity  = System.currentTimeMillis();

			long totTimeForEntity = 0;
			
			totTimeForEntity = System.currentTimeMillis() - stTimeForEntity;
			
			
			// The loader is configured first, then loadDataforILOG builds the Case entity for
			// month ts from indvMonthInfo, eligDetails and the process code.
			this.egLoader.setEgEntityLoader(this.indvMonthInfo, this.eligDetails, this.bFailMode,this.egDtModule, this.addedMCReq);
			this.egLoader.setProgramCd(aProgramCd);
			this.egLoader.setUnauthDet(this.unauthDetails);
			Case caseEntity = this.egLoader.loadDataforILOG(ts, payEndDt, aProgProcCd, aPriorMedCd, this.spTriggerCodes, this.caseNum);
			List<FilingUnit> filingUnits = caseEntity.getFilingUnitList();
			// Only the first filing unit is used. An empty list throws, and the generic handler
			// below wraps that as a MAJOR EDBCException.
			FilingUnit filingUnit = filingUnits.get(0);
			
			boolean isApplicant = false;
			List<FilingUnitPerson> fUnitPersonList = filingUnit.getFilingUnitPersonList();
			// A filing unit with persons but no applicant among them gives validation code 99999.
			// An empty person list passes this check.
			if(!fUnitPersonList.isEmpty())
			{
			for(int i=0; i<fUnitPersonList.size(); i++)
			{	FilingUnitPerson fUnitPerson = fUnitPersonList.get(i);
				if(fUnitPerson.getPerson().isApplicant())
				{
					isApplicant = true;
					break;
				}
				
			}
			
			if(!isApplicant)
			{
				ArrayList  alError = new ArrayList(); 
				ArrayList alPlaces = new ArrayList();
				StringBuffer sb = new StringBuffer("|");
				sb.append("No primary applicant found for this case.");
				alError.add("99999");
				alPlaces.add(sb.toString());
				throw new GenericValidationException(alError, alPlaces);
			}
			}
			
			
			// debugger trace info
			StringBuffer sb = new StringBuffer();
			// The debugger trace label is the program code and the EDM month number, for example
			// TF-3.
			sb.setLength(0);
			sb.append(aProgramCd);
			sb.append("-"+Integer.toString(DateComparisons.getMM((Timestamp)filingUnit.getEligibilityDeterminationMonth())));
			Debugger.setFilePart(sb.toString());				
			Debugger.setExtraTraceInfo(Long.toString(this.caseNum));

			long stTimeForDT  = System.currentTimeMillis();
				// FS rules run locally outside BATCH mode, keeping the first returned collection's
				// case. In BATCH mode they run through the remote rules manager. Any failure is
				// logged at level 7 and swallowed, so unloading goes on with caseEntity as last
				// assigned.
				if (bRunFSRules) {
					try {
						RulesCollection collection = new RulesCollection();
						collection.setInputCase(caseEntity);
						if(!this.caseRunMode.equals("BATCH"))
						{
						List caseEntityList = collection.execute("RULES","executeRules");
						if(!caseEntityList.isEmpty())
						{
							collection = (RulesCollection) caseEntityList.get(0);
							caseEntity = (Case) collection.getInputCase();
						}
						}else
						{
						RuleUtils ruleUtils = new RuleUtils();
						RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
						collection = (RulesCollection) rulManagerEJB.executeRules(collection);
						caseEntity = (Case)collection.getInputCase();
						}
						
						FilingUnit returnedFilingUnit = null;
						FilingUnitPerson returnedPerson = null;
						for (int i=0; i<caseEntity.getFilingUnitList().size();i++) {
							returnedFilingUnit = caseEntity.getFilingUnitList().get(i);
							for (int j=0;j<returnedFilingUnit.getFilingUnitPersonList().size();j++) {
								returnedPerson = returnedFilingUnit.getFilingUnitPersonList().get(j);
							}		
						}
					} catch (Exception e) {
						EDBCLogger.log("edbc",7,e.getMessage());
					}
					
				} else {
	
					// Process codes T and C follow the same local or remote pattern as FS. A and R
					// always run locally, with their own rule-set names. Other process codes reach
					// the unload below without a rules call in this method.
					if (aProgProcCd.equals("T")) {
						try {
							RulesCollection collection = new RulesCollection();
							collection.setInputCase(caseEntity);
							if(!this.caseRunMode.equals("BATCH"))
							{
							List caseEntityList = collection.execute("RULES","executeRules");
							if(!caseEntityList.isEmpty())
							{
								collection = (RulesCollection) caseEntityList.get(0);
								caseEntity = (Case) collection.getInputCase();
							}
							}else
							{
							RuleUtils ruleUtils = new RuleUtils();
							RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
							collection = (RulesCollection) rulManagerEJB.executeRules(collection);
							caseEntity = (Case)collection.getInputCase();
							}
							
							
							FilingUnit returnedFilingUnit = null;
							FilingUnitPerson returnedPerson = null;
							for (int i=0; i<caseEntity.getFilingUnitList().size();i++) {
								returnedFilingUnit = caseEntity.getFilingUnitList().get(i);
								for (int j=0;j<returnedFilingUnit.getFilingUnitPersonList().size();j++) {
									returnedPerson = returnedFilingUnit.getFilingUnitPersonList().get(j);
								}		
							}
						} catch (Exception e) {
							EDBCLogger.log("edbc",7,e.getMessage());
						}
	
					}
					
					if (aProgProcCd.equals("C")) {
						try {
							RulesCollection collection = new RulesCollection();
							collection.setInputCase(caseEntity);
							if(!this.caseRunMode.equals("BATCH"))
							{
							List caseEntityList = collection.execute("RULES","executeRules");
							if(!caseEntityList.isEmpty())
							{
								collection = (RulesCollection) caseEntityList.get(0);
								caseEntity = (Case) collection.getInputCase();
							}
							}else
							{
							RuleUtils ruleUtils = new RuleUtils();
							RemoteRulesManagerEJB rulManagerEJB = ruleUtils.getRemoteObject();
							collection = (RulesCollection) rulManagerEJB.executeRules(collection);
							caseEntity = (Case)collection.getInputCase();
							}
	
							FilingUnit returnedFilingUnit = null;
							FilingUnitPerson returnedPerson = null;
							for (int i=0; i<caseEntity.getFilingUnitList().size();i++) {
								returnedFilingUnit = caseEntity.getFilingUnitList().get(i);
								for (int j=0;j<returnedFilingUnit.getFilingUnitPersonList().size();j++) {
									returnedPerson = returnedFilingUnit.getFilingUnitPersonList().get(j);
								}		
							}
						} catch (Exception e) {
							EDBCLogger.log("edbc",7,e.getMessage());
						}
					}
					
					if (aProgProcCd.equals("A")) {
						try {
							RulesCollection collection = new RulesCollection();
							collection.setInputCase(caseEntity);
							List caseEntityList = collection.execute("RULES","executeEmergencyAssist");
							if(!caseEntityList.isEmpty())
							{
								collection = (RulesCollection) caseEntityList.get(0);
								caseEntity = (Case) collection.getInputCase();
							}
						} catch (Exception e) {
							EDBCLogger.log("edbc",7,e.getMessage());
						}
					
					}
					
					if (aProgProcCd.equals("R")) {
						try {
							RulesCollection collection = new RulesCollection();
							collection.setInputCase(caseEntity);
							List caseEntityList = collection.execute("RULES","executeRss");
							if(!caseEntityList.isEmpty())
							{
								collection = (RulesCollection) caseEntityList.get(0);
								caseEntity = (Case) collection.getInputCase();
							}
						} catch (Exception e) {
							EDBCLogger.log("edbc",7,e.getMessage());
						}
					
					}
				}

				Timestamp[] tsPaymentDates = null;

				// A prior code other than P0 limits the payment dates to ts through the last day
				// of its month; for example, the 1st of month N gives the 1st to the last day of
				// N. Otherwise egDtModule computes the dates for the program.
				if (aPriorMedCd != null
						&& !aPriorMedCd
								.equals("P0")) {
					tsPaymentDates = new Timestamp[2];

					tsPaymentDates[0] = ts;
					tsPaymentDates[1] = DateComparisons.getLastDayOfDate(ts);

				} else {

					tsPaymentDates = this.egDtModule.calcPaymentDates(
							aProgramCd, ts);

				}
				
				// Unload failures become a MAJOR EDBCException that names the program.
				try {
					this.egLoader.unloadDataforILOG(caseEntity, this.caseNum,
							tsPaymentDates, aProgramCd, this.indvMonthInfo
							.getRunDate(), aPriorMedCd);
				} catch (Exception ex) {
					throw new EDBCException(
							EDBCException.MAJOR,
							"EgDriver", "runDriver For " + aProgramCd,
							"Entity UnLoadData", ex);
				}
				
				//Code added for perfomance monitoring
				float totTimeTakenToRunRulesEngine = (totTimeForEntity + (System.currentTimeMillis() - stTimeForDT))/1000f;
				// Rules time adds up across calls under totalTimeTakenForRules. For example, a
				// stored 1.5 plus 2.0 for this pass stores 3.5.
				Float totTimeTakenForRules = (Float)answer.get("totalTimeTakenForRules");
				if(totTimeTakenForRules != null)
				{
					totTimeTakenToRunRulesEngine += totTimeTakenForRules;
				}
				answer.put("totalTimeTakenForRules",new Float(totTimeTakenToRunRulesEngine));
				
				// Counts only passes whose unload succeeded; createEDG reports this count.
				this.recCount++;

	   } catch (DataException ex) 
	   {
		    // DataException is caught first and rethrown with extra description. Validation and
		    // EDBC exceptions pass through unchanged, and anything else is wrapped as MAJOR.
		    ex.appendToDescription("Exception in executeRules");
		    throw ex;
		    
	   } catch (GenericValidationException gex) 
	   {
		 throw gex;
	   }
		catch (EDBCException ex) 
		{
	 		 throw ex;
		} catch (Exception ex) 
		{
		    throw new EDBCException(EDBCException.MAJOR,
			    "EgDriver", "executeRules",
			    "Error running rules engine" + ex.getMessage(), ex);
		} 
	}

	/**
	 * Returns value denotes whether a Program is Voluntary Quit or not.
	 */
	private boolean isVoluntaryQuitCaseProgram(DcCaseProgramCargo dcCaseProg[],
			String aProgramCd, Timestamp edm, boolean bPerformClosure, String serServicerequestCd)
			throws EDBCException, GenericValidationException {
		String caseProgStatus = null;

		// The start date is the first of the EDM month for MA and MC, and the EDM itself for other
		// programs. The end date stays null except for SE.
		Timestamp[] tsPaymentDates = new Timestamp[2];

		if (aProgramCd.equals("MA") || aProgramCd.equals("MC")) {
			tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(edm);
		} else {
			tsPaymentDates[0] = edm;
		}

		tsPaymentDates[1] = null;

		String withdrawCd = null;

		int progCount = dcCaseProg.length;

		// Only requests for this program with prior code null or P0 count, and TN or DN requests
		// are skipped.
		for (int i = 0; i < progCount; i++) {
			if (dcCaseProg[i].getProgCd().equals(aProgramCd)
					&& (dcCaseProg[i].getPriorMedicaidCd() == null || dcCaseProg[i]
							.getPriorMedicaidCd().equals(
									"P0"))) {
				if (dcCaseProg[i].getProgStatusCd().equals("TN")|| dcCaseProg[i]
						.getProgStatusCd().equals("DN")) {
					continue;
				}

				caseProgStatus = dcCaseProg[i].getProgStatusCd();
				withdrawCd = dcCaseProg[i].getProgWithdrawCd();
				// A request date after the start moves the start to that date, or to the first of
				// its month for MA and MC. CD keeps its start.
				if (DateComparisons.dateGTDateInTimestamp(dcCaseProg[i]
						.getRequestDt(), tsPaymentDates[0])) {
					if (aProgramCd.equals("MA") || aProgramCd.equals("MC")) {
						tsPaymentDates[0] = DateComparisons.getFirstDayOfDate(dcCaseProg[i].getRequestDt());
					} else if(!aProgramCd.equals("CD")) {
						tsPaymentDates[0] = dcCaseProg[i].getRequestDt();
					}
				}
				
				// SE gets a 30-day window ending 29 days after the start, so a start on the 5th
				// ends on the 4th of the next month when the month has 30 days.
				if(dcCaseProg[i].getProgCd().equals("SE"))
				{
					tsPaymentDates[1] = DateComparisons.addDays(tsPaymentDates[0], 29);
				}

				// A withdraw code of CR, DE or FEP in any case counts for every program. SE also
				// counts when egDtModule.isWithdrawSw accepts its code and switch.
				if (withdrawCd != null && 
						(withdrawCd.equalsIgnoreCase("CR")
						|| withdrawCd.equalsIgnoreCase("DE")
						|| withdrawCd.equalsIgnoreCase("FEP"))
						|| (dcCaseProg[i].getProgCd().equals("SE")
								 && egDtModule.isWithdrawSw(withdrawCd, dcCaseProg[i].getWithdrawSw()))) {
					// A pending withdrawal returns true. On the closure pass it first performs the
					// voluntary-withdraw closure and renumbers edgs. Otherwise an approved request
					// returns true when the EDM is on or after both the withdraw date and the
					// closure date, or, for TF with a withdraw date, on or after the TF span max
					// month.
					if (caseProgStatus.equals("PE")) {
						if (bPerformClosure) {
							this.ec.setEgClosureAttr(this.unauthDetails,
									this.eligDetails, this.indvMonthInfo,
									dcCaseProg, this.bFailMode, this.egDtModule);
							
							this.ec.performVolWithdrawClosure(caseNum,aProgramCd,tsPaymentDates, this.egDtModule.getRunDate(), 
										withdrawCd,null, null, serServicerequestCd);
								this.egNumberGen.setEligDetails(this.eligDetails);

								this.egNumberGen
										.setUnauthEligDetails(this.unauthDetails);
								this.egNumberGen.generateEDGNum();
							

						}
						
						// A pending DS withdrawal is flagged on the closures object for later use.
						if(aProgramCd.equals("DS")){													
							this.ec.pendingDSSwithdrawl = true;
						}
						
						return true;						
					} else {
						// Status of case program is not Pending: the program
						// has already been processed for voluntary closure.

						if (caseProgStatus.equals("AP")
								&& 
								// Checking for Withdrawn Date
								DateComparisons.dateGTEQDateInTimestamp(edm, dcCaseProg[i].getWithdrawDt())
								&&
								 // month of Closure
								 DateComparisons.dateGTEQDateInTimestamp(edm, EgDateModule.getClosureDt())) {
							return true;
						}else if(caseProgStatus.equals("AP") && dcCaseProg[i].getWithdrawDt() != null){
							if(aProgramCd.equalsIgnoreCase("TF")){
							PaymentSpan ps = this.egDtModule.retPaymentSpanForPgm("TF");							
								Timestamp  tsMaxMonth = ps.getSpanMaxMonth();
								if(aProgramCd.equalsIgnoreCase("TF") && DateComparisons.dateGTEQDateInTimestamp(edm, tsMaxMonth)){									
									return true;
								}
							}
						}

					}
				}
			}
		}
		
		// Reached when no request meets the tests, including when no request exists for the
		// program.
		return false;
	}

	/**
	 * Determines the type of Bottom of Cascade for Medicaid category. This is
	 * used when running the Medicaid program directly.
	 */
	private String detBottomOfMCCascade(Timestamp edm, String priorMedCd) {
		// P0 gives TP26. Otherwise the MC P0 span at the EDM decides: TP26 when its request date
		// and min month fall in the same year, TP23 when they do not, and TP26 when there is no
		// span. Only years are compared, so a request in year Y and a span starting in year Y+1
		// give TP23.
		String tpCode = "TP26";

		Timestamp mcReqDate = null;

		Timestamp progStatusDt = null;

		if (priorMedCd.equalsIgnoreCase("P0")) {
			return tpCode;
		}

		PaymentSpan pSpan = this.egDtModule.retPaymentSpanForPgm("MC",
				"P0", edm);

		if (pSpan != null) {
			mcReqDate = pSpan.getRequestDt();

			progStatusDt = pSpan.getSpanMinMonth();

			if ((DateComparisons.getYYYY(mcReqDate) == DateComparisons
					.getYYYY(progStatusDt))) {
				return tpCode;
			} else {
				tpCode = "TP23";

				return tpCode;
			}
		} else {
			return tpCode;
		}
	}

	/**
	 * Determines the type of Bottom Of Cascade for Cash category. This is used
	 * when running the Cash program directly.
	 */
	private String detBottomOfCashCascade(Timestamp edm) {
		return "RAPC";
	}

	private boolean isMedicalProgram(String pgmCd) {
		if (pgmCd.equalsIgnoreCase("MA")
				|| pgmCd.equalsIgnoreCase("ME")
				|| pgmCd.equalsIgnoreCase("MC")) {
			return true;
		}

		return false;
	}
	
	/**
	 * Reports whether the individuals of the case are not converted; always
	 * treats the case as converted.
	 */
	private boolean allIndvsNotConverted() throws EDBCException {
		boolean allIndvsNotConverted = true;
		
		allIndvsNotConverted = false;
		
		return allIndvsNotConverted;
	}
	
	/**
	 * Determines whether Edg Failed for Application Month Failure
	 * 
	 */
	private boolean isFailedForAppMonthFailure(EdEligibilityCargo procEdg) {
		// Notices in slot 2 are matched to the edg by trace id. A substring test is used, so a
		// reason string that contains EL5079 among other text still matches.
		EdEligNoticeReasonsCargo edgNotices[] = this.eligDetails[2]
				.getEdEligNoticeReasonsCargo();

		if ((edgNotices != null) && (edgNotices.length != 0)) {
			String noticeReason = null;
			long edgTraceId = procEdg.getEdgTraceId();
			int noticeCount = edgNotices.length;
			
			for (int j = 0; j < noticeCount; j++) {
				if (edgNotices[j].getEdgTraceId() == edgTraceId) {
					noticeReason = edgNotices[j].getFailureReasonCode();

					if (((noticeReason != null) && (noticeReason.indexOf("EL5079") != -1))) {
						return true;
					}
				}
			}
		} else {
			return false;
		}

		return false;
	}

	private String getProgramStatusCd(String aProgCode, String aPriorMedCd) {
		// Returns the status of the first request matching both program and prior code, or an
		// empty string when none matches.
		int progCount = this.dcCaseProgramCargo.length;

		for (int i = 0; i < progCount; i++) {
			if (this.dcCaseProgramCargo[i].getProgCd().equals(aProgCode)
					&& this.dcCaseProgramCargo[i].getPriorMedicaidCd().equals(
							aPriorMedCd)) {
				return this.dcCaseProgramCargo[i].getProgStatusCd();
			}
		}
		return "";
	}
	
	private Timestamp[] initializeCaseData(Timestamp tsInputDates[], Map answer) throws GenericValidationException, RulesException, EDBCException {
		long stTimeInitDriver = System.currentTimeMillis();
		// Case months come from the input dates. The reader reads eligibility with those months,
		// then is reset to the narrower program months before demographic data is read. The read
		// times are stored in the map for the timing line.
		Timestamp tsMinMaxMonths[] = this.egProgSpans.detCaseMinMaxMonths(tsInputDates,
				this.dcCaseProgramCargo, this.dcCasesCargo,answer);

		this.edr.setDataReaderAttr(this.caseNum, tsMinMaxMonths, this.conn);
		this.edr.createCaseIndvList();		
		
		float totDcCaseDtTime = (System.currentTimeMillis() - stTimeInitDriver)/1000f;
		answer.put("readDcCaseData", new Float(totDcCaseDtTime));
		
		long stTimeEdData  = System.currentTimeMillis();
		readCaseEligibilityData(answer);

		this.edVclCargo = this.edr.getVCLCargo();
		
	    float tempVal = (System.currentTimeMillis() - stTimeEdData)/1000f;
	    answer.put("readEdCaseData", new Float(tempVal));

		tsMinMaxMonths = this.egProgSpans.detProgramMinMaxMonths(
				this.dcCaseProgramCargo, this.dcCasesCargo, this.edVclCargo,
				this.dcCasesCargo.getCaseModeCd(), this.indvMonthInfo,answer);

		this.edr.setDataReaderAttr(this.caseNum, tsMinMaxMonths, this.conn);

		readCaseDCData();
		
		this.tsDcCaseDataChange = tsMinMaxMonths;

		// Session dates are reset in failure mode, or when either input date is missing.
		if (this.bFailMode || tsInputDates[0] == null || tsInputDates[1] == null) {
			resetSessionDates(tsMinMaxMonths, answer);
		}
		
		// The number generator needs the eligibility details before it loads its pool and the
		// numbers already in use.
		this.egNumberGen.setEligDetails(this.eligDetails);

		this.egNumberGen.setPrgGroupCounts();

		this.egNumberGen.loadEdgNumPool();

		this.egNumberGen.loadUsedEdgNum();

		this.indvMonthInfo.setRunDate(this.egDtModule.getRunDate());

		this.indvMonthInfo.setDcProgramReq(this.dcCaseProgramCargo);

		this.indvMonthInfo.setDcProgramFromDB(this.dcCaseProgramFromDB);
		
		this.indvMonthInfo.setDcCasesCargo(this.dcCasesCargo);
		
		// indvMonthInfo receives the emergency-assistance data read by readCaseDCData, so that
		// read must come first.
		this.indvMonthInfo.setDcEmergencyAssist(this.indvIdInfo.getDcEmergencyAssistCargo());
				
		this.indvMonthInfo.setUnauthEligDetails(this.unauthDetails);
		
		this.indvMonthInfo.setEdVclCargos(this.edVclCargo);

		this.egUtil.setEgUtilDetails(this.eligDetails, this.unauthDetails,
				this.dcCaseProgramCargo, this.bFailMode);
		
		return tsMinMaxMonths;
	}
	
	private void processMUTriggers(Timestamp tsMinMax[], Map answer) throws Exception
	{
		String triggerCodes = null;
		List triggersToRun = new ArrayList();
		boolean bRunEDG = false;
		boolean bRunningBatch = false;
		
		// TRIGGER_CODES is required, and its absence raises a MAJOR EDBCException.
		if(answer.containsKey("TRIGGER_CODES"))
		{
			triggerCodes = (String)answer.get("TRIGGER_CODES");
			this.egUnloader.setMUTriggerCodes(triggerCodes);
		}else
		{
			throw new EDBCException(EDBCException.MAJOR,
					"EgDriver","processMUTriggers", "No Triggers Found");
		}
		
		if(triggerCodes.indexOf("SP001") != -1 && bRunEDG)
		{
			triggersToRun.add("FS");
		}
		
		if(bRunEDG)
		{
			this.runPgmCodes = (String[]) triggersToRun.toArray(new String[0]);
			runEDG(tsMinMax, answer);
			return;
		}
		
		// Each trigger present in the string runs in turn, SP001, then SP004, then SP013, on the
		// same closures object. Flags set for one trigger, such as fixed-cert mode, stay set for
		// the triggers after it. Each trigger filters data at the case max month before
		// determining closures.
		if(triggerCodes.indexOf("SP001") != -1)
		{
			bRunningBatch = true;
			
			// filter data for SP001
			filterDataForTrigger("SP001", tsMinMax[1]);			
			this.ec.setFixedCertClosureMode(true);
			this.ec.setEgClosureAttr(this.unauthDetails,
					this.eligDetails, this.indvMonthInfo,
					this.dcCaseProgramCargo, this.bFailMode, this.egDtModule);
			this.ec.setRunProgramCodes(this.runPgmCodes);
			this.ec.determineClosure(this.egDtModule, tsMinMax[1],bRunningBatch,answer);								
		}	
		
		if(triggerCodes.indexOf("SP004") != -1)
		{
			bRunningBatch = true;
			filterDataForTrigger("SP004", tsMinMax[1]);			
			this.ec.setEgClosureAttr(this.unauthDetails,
					this.eligDetails, this.indvMonthInfo,
					this.dcCaseProgramCargo, this.bFailMode, this.egDtModule);
			this.ec.setRunProgramCodes(this.runPgmCodes);
			// SP004 closures take the recert records for the run month, fetched with the run date.
			this.ec.setNonFixedCertClosureEdgs(getEdCertRecordsforSP004Edgs());
			this.ec.setNonFixedCertClosureMode(true);
			this.ec.determineClosure(this.egDtModule, tsMinMax[1],bRunningBatch,answer);							
		}
		
		if(triggerCodes.indexOf("SP013") != -1)
		{
			bRunningBatch = true;
			filterDataForTrigger("SP013", tsMinMax[1]);			
			this.ec.setEgClosureAttr(this.unauthDetails,
					this.eligDetails, this.indvMonthInfo,
					this.dcCaseProgramCargo, this.bFailMode, this.egDtModule);
			this.ec.setRunProgramCodes(this.runPgmCodes);
			this.ec.determineClosure(this.egDtModule, tsMinMax[1],bRunningBatch,answer);								
		}
		
		// After all triggers, the unloader gets every helper and finishes the trigger-specific
		// processing.
		this.egUnloader.setHelpers(this.egUtil, this.ec, this.eligDetails,
				this.unauthDetails, this.indvMonthInfo, this.indvIdInfo,
				this.egDtModule, this.egNumberGen, this.edr, this.conn);

		
		this.egUnloader.performTriggerSpecificEndProcess(triggerCodes, this.userId,answer);
	}
	
	private void filterDataForTrigger(String triggerCd, Timestamp tsEDM) throws EDBCException, GenericValidationException
	{
		this.edh.filterDataForTrigger(tsEDM, this.indvMonthInfo,triggerCd);
	}
	
	
	public EligDetail createSTFSCloneRecords(
			EdEligibilityCargo[] edbcUnathElig,
			EdIndvEligibilityCargo[] edbcUnathEligIndv, Connection conn, 
			Timestamp appDt)throws GenericValidationException, EDBCException {
		// Uses none of the driver's fields, so it works on an instance that has not run execute.
		EgCopyUtil copyUtil = new EgCopyUtil();
		return copyUtil.createSTFSCloneRecords(edbcUnathElig, edbcUnathEligIndv,conn, appDt);
	}	

	private DcCaseProgramCargo[] detProgramToRunForMU(DcCaseProgramCargo dcCaseProgramCargo[],DcCasesCargo dcCasesCargo, Map answer) throws GenericValidationException
	{
		String triggerCodes = null;
		String jobId = null;		
		DcCaseProgramCargo newDcCaseProgramCargo[] = null;
		ArrayList newDcCaseProgramList = new ArrayList();
		ArrayList pgmsNotRunOvern  = new ArrayList();
		ArrayList pgmsNotRunConv  = new ArrayList();
		ArrayList pgmsNotRunPend = new ArrayList();
		ArrayList pgmsFromDB = new ArrayList();
		ArrayList pgmsToRemove = new ArrayList();
		try
		{
			// Chooses which requests MU batch jobs build, and records the programs left out in
			// three lists: pending, conversion and overridden. A job id outside the listed ones
			// returns the input unchanged.
			if(answer.containsKey("TRIGGER_CODES"))
			{
				triggerCodes = (String)answer.get("TRIGGER_CODES");
			}
			if(answer.containsKey("BATCH"))
			{
				jobId = (String)answer.get("BATCH");
			}
			// For the three daily jobs, trigger codes are tested in a fixed order, and the first
			// group found decides. On these jobs a null dcCasesCargo keeps nothing, so an empty
			// array is returned.
			if(jobId != null && 
					(jobId.equalsIgnoreCase("MUBEDBCDLY") || 
							jobId.equalsIgnoreCase("MU-SPMED-DLY") || 
							jobId.equalsIgnoreCase("MU-SWSED-DLY") 
							))
			{	
				if(dcCasesCargo != null)
				{	
					// Under SP001 and under SP007, SP005 or SP015, non-pending rows are kept and
					// pending ones are recorded. runSERinBatch drops SE rows.
					if(triggerCodes != null && triggerCodes.indexOf("SP001") != -1)
					{
						for(int i=0; i< dcCaseProgramCargo.length; i++ )
						{
							// Build the program if its status is not 'PE', skipping the SER program
							if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && !runSERinBatch(dcCaseProgramCargo[i]))
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
							{
								pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
								
							}
						}
					}else if(triggerCodes != null && triggerCodes.indexOf("SP004") != -1)
					{
						for(int i=0; i< dcCaseProgramCargo.length; i++ )
						{
							// Under SP004 a non-pending row is kept only if isSP004NFCert finds a
							// matching recert record. That check runs a database query for each
							// row.
							if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && isSP004NFCert(dcCaseProgramCargo, dcCaseProgramCargo[i], answer) && !runSERinBatch(dcCaseProgramCargo[i]))
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
							{
								pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
							}
						}
					}
					
					else if(triggerCodes != null && (triggerCodes.indexOf("SP010") != -1 || triggerCodes.indexOf("SP011") != -1 || triggerCodes.indexOf("SP039") !=-1||triggerCodes.indexOf("SP016") != -1))
					{
						// SP010, SP011, SP039 and SP016 keep every row, pending rows included.
						for(int i=0; i< dcCaseProgramCargo.length; i++ )
						{
							newDcCaseProgramList.add(dcCaseProgramCargo[i]);							
						}
					}
					else if (triggerCodes != null && (triggerCodes.indexOf("SP007") != -1 || triggerCodes.indexOf("SP005") != -1 || triggerCodes.indexOf("SP015") != -1))
					{
						for(int i=0; i< dcCaseProgramCargo.length; i++ )
						{
							// Build the program if its status is not 'PE', skipping the SER program
							if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && !runSERinBatch(dcCaseProgramCargo[i]))
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
							{
								pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
							}
						}
					}
				
					else{
						for(int i=0; i< dcCaseProgramCargo.length; i++ )
						{
							
							// With SP012, a TF row is kept when it is not in conversion mode and
							// not overridden. An overridden one is recorded as such, and a
							// conversion-mode one is recorded as conversion.
							if(dcCaseProgramCargo[i].getProgCd().equalsIgnoreCase("TF") && triggerCodes != null && triggerCodes.indexOf("SP012") != -1)
							{
								if(dcCaseProgramCargo[i].getCvModeSw() != 'Y' && !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo) && !isOverridden(dcCaseProgramCargo[i].getProgCd(),dcCaseProgramCargo, dcCasesCargo, answer) )
								{
									newDcCaseProgramList.add(dcCaseProgramCargo[i]);
								}else if(dcCaseProgramCargo[i].getCvModeSw() != 'Y' && !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo))
								{
									pgmsNotRunOvern.add(dcCaseProgramCargo[i].getProgCd());
								}else
								{
									pgmsNotRunConv.add(dcCaseProgramCargo[i].getProgCd());
								}
							}
							else if(dcCaseProgramCargo[i].getProgCd().equalsIgnoreCase("SE") && triggerCodes != null && triggerCodes.indexOf("SP013") != -1)
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}
							else if(dcCaseProgramCargo[i].getProgCd().equalsIgnoreCase("SE") && triggerCodes != null && triggerCodes.indexOf("SP014") != -1)
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}
							else if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargo[i].getCvModeSw() != 'Y' 
									&& !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo) 
									&& !isOverridden(dcCaseProgramCargo[i].getProgCd(),dcCaseProgramCargo, dcCasesCargo, answer)
									&& !runSERinBatch(dcCaseProgramCargo[i]))
							{
								newDcCaseProgramList.add(dcCaseProgramCargo[i]);
							}
							else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
							{
								pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
								
							}
							else if(dcCaseProgramCargo[i].getCvModeSw() != 'Y' && !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo))
							{
								if(isOverridden(dcCaseProgramCargo[i].getProgCd(),dcCaseProgramCargo, dcCasesCargo, answer))
									pgmsNotRunOvern.add(dcCaseProgramCargo[i].getProgCd());
							}
							else{
								pgmsNotRunConv.add(dcCaseProgramCargo[i].getProgCd());
							}
						}
					}
							
			}
			
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-ECOLA-ONR"))
			{
				// MU-ECOLA-ONR applies the same general test as the default daily branch, without
				// the trigger-specific cases.
				for( int i=0; i< dcCaseProgramCargo.length; i++ )
				{
					
					// Build the program if its status is not 'PE', skipping the SER program
					if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && dcCaseProgramCargo[i].getCvModeSw() != 'Y' && !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo) && !isOverridden(dcCaseProgramCargo[i].getProgCd(),dcCaseProgramCargo,dcCasesCargo, answer)&& !runSERinBatch(dcCaseProgramCargo[i]))
					{
						newDcCaseProgramList.add(dcCaseProgramCargo[i]);
					}
					else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
					{
						pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
						
					}
					else if(dcCaseProgramCargo[i].getCvModeSw() != 'Y' && !isdependantCVPgm(dcCaseProgramCargo[i],dcCaseProgramCargo))
					{
						if(isOverridden(dcCaseProgramCargo[i].getProgCd(),dcCaseProgramCargo,dcCasesCargo,answer))
							pgmsNotRunOvern.add(dcCaseProgramCargo[i].getProgCd());
					}
					else{
						pgmsNotRunConv.add(dcCaseProgramCargo[i].getProgCd());
					}
				}
				
				
			}else if(jobId != null && jobId.equalsIgnoreCase("MU-CEDBC-ONR"))
			{
				// MU-CEDBC-ONR keeps every non-pending row except SE.
				for(int i=0; i< dcCaseProgramCargo.length; i++ )
				{
					if(!dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE") && !runSERinBatch(dcCaseProgramCargo[i]))
					{
						newDcCaseProgramList.add(dcCaseProgramCargo[i]);
					}else if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
					{
						pgmsNotRunPend.add(dcCaseProgramCargo[i].getProgCd());
					}
				}
			}else{
				return dcCaseProgramCargo;
			}
			
			// ME, MC and SS missing from the stored requests were added by the driver. They are
			// removed from the not-built lists, so only requested programs are reported.
			if(actualCaseProgramCargo != null){
			for(int i =0; i<actualCaseProgramCargo.length; i++){				
				pgmsFromDB.add(actualCaseProgramCargo[i].getProgCd());
			}
			
			if(!pgmsFromDB.contains("ME")){
				pgmsToRemove.add("ME");
			}
			
			if(!pgmsFromDB.contains("MC")){
				pgmsToRemove.add("MC");
			}
			
			if(!pgmsFromDB.contains("SS")){
				pgmsToRemove.add("SS");
			}
			
			}
			
			// A list goes into the map when it was non-empty before that removal, so an emptied
			// list can still be stored.
			if (pgmsNotRunPend.size() > 0) {
				
				if(pgmsToRemove.size() > 0){
				pgmsNotRunPend.removeAll(pgmsToRemove);
				}
				
				answer.put("EDG_PGMS_NOT_BUILT_PEND", pgmsNotRunPend);
			}
			if (pgmsNotRunConv.size() > 0) {
				
				if(pgmsToRemove.size() > 0){
					pgmsNotRunConv.removeAll(pgmsToRemove);
					}
				
				answer.put("EDG_PGMS_NOT_BUILT_CONV", pgmsNotRunConv);
			}
			if (pgmsNotRunOvern.size() > 0) {
				
				if(pgmsToRemove.size() > 0){
					pgmsNotRunOvern.removeAll(pgmsToRemove);
					}
				answer.put("EDG_PGMS_NOT_BUILT_OVERN", pgmsNotRunOvern);
			}
		}catch(GenericValidationException gve)
		{
			throw gve;
		}catch(Exception exp)
		{
			// Any other exception becomes a validation error with a fixed message and no
			// placeholders.
			ArrayList alError = new ArrayList();
			alError.add("Exception while determining programs for MU");
			throw new GenericValidationException(alError,null);
		}
		return newDcCaseProgramCargo = (DcCaseProgramCargo[]) newDcCaseProgramList.toArray(new DcCaseProgramCargo[0]);
	}
	
	private DcCaseProgramCargo[] addSSPRequest(
			DcCaseProgramCargo dcCasePgmCargo[]) throws EDBCException {
		DcCaseProgramCargo newCasePgmCargo[] = null;

		DcCaseProgramCargo medReqCargo = null;

		DcCaseProgramCargo termSSPCargo = null;

		DcCaseProgramCargo newCargo = null;

		int len = dcCasePgmCargo.length;

		boolean sspFromMASw = false;

		Timestamp tempDate = null;

		// Follows the same steps as addMCRequest with SS in place of MC. An SS P0 row that is not
		// TN, or has a rescind date, leaves the input unchanged. Otherwise the chosen MA or ME row
		// is cloned as SS, its request date is moved to the run month's first day when on or
		// before the run date, and the clone goes last in a new array.
		for (int i = 0; i < len; i++) {
			if (dcCasePgmCargo[i].getProgCd().equals("SS")
					&& dcCasePgmCargo[i].getPriorMedicaidCd().equals("P0")) {
				if (!dcCasePgmCargo[i].getProgStatusCd().equals("TN"))
					return dcCasePgmCargo; 
				if (dcCasePgmCargo[i].getProgRescindDt() != null)
					return dcCasePgmCargo;
				termSSPCargo = dcCasePgmCargo[i];
			} else if ((dcCasePgmCargo[i].getProgCd().equals("MA") || dcCasePgmCargo[i].getProgCd().equals("ME"))
					&& dcCasePgmCargo[i].getPriorMedicaidCd().equals("P0")) {
					if (tempDate == null) {
						tempDate = dcCasePgmCargo[i].getRequestDt();
						medReqCargo = dcCasePgmCargo[i];
						sspFromMASw = true;
					}
					if (DateComparisons.dateLTDateInTimestamp(
							dcCasePgmCargo[i].getRequestDt(), tempDate)) {
						medReqCargo = dcCasePgmCargo[i];
						sspFromMASw = true;
					}
			}
		}

		boolean withdrawTest = false; 

		if (medReqCargo != null) {
			if (!(withdrawTest && medReqCargo.getProgStatusCd()
					.equals("PE")))
			{
				if (termSSPCargo != null
						&& !DateComparisons.dateLTDateInTimestamp(
								termSSPCargo.getProgStatusDt(),
								medReqCargo.getRequestDt()))
					return dcCasePgmCargo;

				try {
					newCargo = (DcCaseProgramCargo) medReqCargo.clone();
				} catch (CloneNotSupportedException cns) {
					throw new EDBCException(EDBCException.MAJOR,
							"EgDriver", "addMCReq", "Unable to clone cargo");
				}
				newCargo.setProgCd("SS");
				if (DateComparisons.dateLTEQDateInTimestamp(
						medReqCargo.getRequestDt(), DateComparisons.getRunDate())
						&& newCargo.getProgCd().equalsIgnoreCase("SS")) {
					if(sspFromMASw){
					newCargo.setRequestDt(DateComparisons
							.getFirstDayOfDate(DateComparisons.getRunDate()));
					}
				}
				
				// Stores the source row, not the SS clone.
				addedSSPReq = medReqCargo;

				// Now create a new output array which holds all original
				// requests and added SS request.
				newCasePgmCargo = new DcCaseProgramCargo[len + 1];
				for (int i = 0; i < len; i++) {
					newCasePgmCargo[i] = dcCasePgmCargo[i];
				}
				newCasePgmCargo[len] = newCargo;

				return newCasePgmCargo;
			}
		}
		return dcCasePgmCargo;
	}
	
	private boolean isdependantCVPgm(DcCaseProgramCargo currDcCasePgm, DcCaseProgramCargo[] dcCasePgm) {
		boolean dependantPgm = false;
		// FS, SE and CD count as dependent when any TF request is in conversion mode.
		if (currDcCasePgm.getProgCd().equalsIgnoreCase("FS")
				|| currDcCasePgm.getProgCd().equalsIgnoreCase("SE") 
				|| currDcCasePgm.getProgCd().equalsIgnoreCase("CD") ) {
				for(int i =0; i < dcCasePgm.length; i++ )
				{
					if(dcCasePgm[i].getProgCd().equalsIgnoreCase("TF")&&dcCasePgm[i].getCvModeSw() == 'Y')
					{
					dependantPgm = true;
					return dependantPgm;
					}
				}
		}
		return dependantPgm;
	}
	

  private boolean isOverridden(String pgmCd, DcCaseProgramCargo[] dcCasePgmCargo, DcCasesCargo dcCasesCargo,  Map answer)throws GenericValidationException, EDBCException{

	boolean overriden = false;
	
	// The case months come from an empty input pair. If either one is null, the program is treated
	// as not overridden.
	Timestamp[] minmaxmonths = new Timestamp[2];


	minmaxmonths = this.egProgSpans.detCaseMinMaxMonths(minmaxmonths,
			dcCasePgmCargo, dcCasesCargo, answer);

	if (minmaxmonths[0] == null || minmaxmonths[1] == null) {
		return false;
	}

	EdEligibilityCargo edEligCargo[] = getAuthEdEligibilityforBatchCargo(minmaxmonths[0]);

	// An authorized edg of the program counts when it overlaps the case months and its override
	// switch is Y. Overlap means it begins on or before the max month and has no end or ends on or
	// after the min month. For example, with months N to N+2, an edg beginning at N+1 with no end
	// overlaps.
	if (edEligCargo != null) {
		for (int i = 0; i < edEligCargo.length; i++) {
			if (edEligCargo[i].getProgramCd().equalsIgnoreCase(pgmCd
					)
					&& DateComparisons
							.dateLTEQDateInTimestamp(
									edEligCargo[i].getPaymentBegDt(),
									minmaxmonths[1])
					&& (edEligCargo[i].getPaymentEndDt() == null || DateComparisons
							.dateGTEQDateInTimestamp(
									edEligCargo[i].getPaymentEndDt(),
									minmaxmonths[0])
							)
							&& edEligCargo[i].getEdgOverrideSw() == 'Y') {
				overriden = true;				
				break;
					
			}
		}
	}

	// FS, SE and CD are also overridden by an overlapping overridden TF edg. Each call reads
	// authorized edgs from the database, and detProgramToRunForMU may call this several times for
	// each row.
	if(!overriden && (pgmCd.equalsIgnoreCase("FS")||pgmCd.equalsIgnoreCase("SE")||pgmCd.equalsIgnoreCase("CD"))){
	
		EdEligibilityCargo edEligCargo1[] = getAuthEdEligibilityforBatchCargo(minmaxmonths[0]);
		if (edEligCargo1 != null) {
			for (int i = 0; i < edEligCargo1.length; i++) {
				if (edEligCargo1[i].getProgramCd().equalsIgnoreCase("TF"
						)
						&& DateComparisons
								.dateLTEQDateInTimestamp(
										edEligCargo1[i].getPaymentBegDt(),
										minmaxmonths[1])
						&& (edEligCargo1[i].getPaymentEndDt() == null || DateComparisons
								.dateGTEQDateInTimestamp(
										edEligCargo1[i].getPaymentEndDt(),
										minmaxmonths[0])) && edEligCargo1[i].getEdgOverrideSw() == 'Y') {
					overriden = true;
					break;
						
				}
			}
		   }
	
	}
return overriden;
}
  
	private EdEligibilityCargo[] getAuthEdEligibilityforBatchCargo(Timestamp minEdm)
			throws EDBCException, DataException {
		
		// Binds the case number, a fixed timestamp parsed from a literal, and the first day of the
		// min month to the findByAuth query.
		Object[] objLst = { new java.lang.Long(this.caseNum),			
				DateComparisons.getTimestamp("12/31/2999"), 
				DateComparisons.getFirstDayOfDate(minEdm), };

		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;

		try {
			coll = new EdEligibilityCollection(this.conn);

			// Reads at most 5000 rows per select.
			coll.setSelectSize(5000);

			cargos = (EdEligibilityCargo[]) coll
					.select("findByAuth", objLst);

			return cargos;
		} catch (Exception ex) {
			// Failures become a MAJOR DataException carrying only the message text.
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdEligibilityCargo : Error reading EdEligibilityCargo",
					ex.getMessage());
		}
	}
	
	private EdCaseRecertDatesCargo[] getEdCertRecordsforSP004() throws EDBCException, DataException {
		
		// Selects the case's recert records for the run month, bounded by its first and last day.
		Object[] objLst = { new java.lang.Long(this.caseNum),			
				DateComparisons.getFirstDayOfDate(DateComparisons.getRunDate()), 
				DateComparisons.getLastDayOfDate(DateComparisons.getRunDate())};

		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(this.conn);

			
			cargos = (EdCaseRecertDatesCargo[]) coll
					.select("findBySP004CaseNum", objLst);

			return cargos;
		} catch (Exception ex) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					ex.getMessage());
		}
	}
	
	private EdCaseRecertDatesCargo[] getEdCertRecordsforSP004Edgs() throws EDBCException, DataException {
		
		// Same month bounds plus the run date, using the edg-level query that feeds SP004
		// closures.
		Object[] objLst = { new java.lang.Long(this.caseNum),			
				DateComparisons.getFirstDayOfDate(DateComparisons.getRunDate()), 
				DateComparisons.getLastDayOfDate(DateComparisons.getRunDate()),DateComparisons.getRunDate()};

		EdCaseRecertDatesCollection coll = null;
		EdCaseRecertDatesCargo[] cargos = null;

		try {
			coll = new EdCaseRecertDatesCollection(this.conn);

			
			cargos = (EdCaseRecertDatesCargo[]) coll
					.select("findBySP004EdgNum", objLst);

			return cargos;
		} catch (Exception ex) {
			throw new DataException(DataException.MAJOR,
					"EgDataReader",
					"getAuthEdCaseRecertDatesCargo : Error reading EdCaseRecertDatesCargo",
					ex.getMessage());
		}
	}
	
	private boolean isSP004NFCert(DcCaseProgramCargo dcCaseProgramCargo[],DcCaseProgramCargo dcCasePgmCargo, 
			Map answer) throws EDBCException, GenericValidationException {
		// Queries the recert records again on each call. Returns true at the first record that
		// matches the program, that is ME or SS for an MA program, or for which isdependantPgm
		// holds.
		EdCaseRecertDatesCargo[] edRecertCargo = getEdCertRecordsforSP004();
		
		/*
		 * A program should be considered 'NF Cert' if
		 * 1. Case Cert Dates record is present for the program requested
		 * 2. If program requested is "MA" then case cert record for ME OR SS should be considered 
		 * 3. If program is dependent on TF (other than CV) like FS, SE, CD, then, case cert for TF should also be considered
		 */
		
		if(edRecertCargo != null){
			for(int i =0; i<edRecertCargo.length; i++){
				if((edRecertCargo[i] != null && edRecertCargo[i].getProgramCd().equalsIgnoreCase(dcCasePgmCargo.getProgCd()))
					|| (((edRecertCargo[i].getProgramCd().equalsIgnoreCase("ME") || edRecertCargo[i].getProgramCd().equalsIgnoreCase("SS")) && dcCasePgmCargo.getProgCd().equalsIgnoreCase("MA")))
						|| isdependantPgm(edRecertCargo, dcCasePgmCargo, dcCaseProgramCargo, answer)){
					
					return true;
				}
			}
		}		
		return false;
	}
	
	private boolean isdependantPgm(EdCaseRecertDatesCargo[] edRecertCargo,
			DcCaseProgramCargo dcCasePgmCargo,  
			DcCaseProgramCargo[] dcCaseProgramCargo, 
			Map answer) throws EDBCException, GenericValidationException {
		// FS, SE and CD count as dependent when a TF recert record exists, the program is not in
		// conversion mode, the case mode is not IN, and the program is not overridden. The case
		// mode comes from the dcCasesCargo field, not from a parameter.
		boolean dependantPgm = false;
		if (dcCasePgmCargo.getProgCd().equalsIgnoreCase("FS")
				|| dcCasePgmCargo.getProgCd().equalsIgnoreCase("SE") 
				|| dcCasePgmCargo.getProgCd().equalsIgnoreCase("CD") ) {
				for(int i =0; i < edRecertCargo.length; i++ )
				{
					if(edRecertCargo[i] != null && 
						edRecertCargo[i].getProgramCd().equalsIgnoreCase("TF")&&
						dcCasePgmCargo.getCvModeSw() != 'Y' && 
						!dcCasesCargo.getCaseModeCd().equalsIgnoreCase("IN") && 
						!isOverridden(dcCasePgmCargo.getProgCd(),dcCaseProgramCargo, this.dcCasesCargo, answer))
					{
						dependantPgm = true;
						return dependantPgm;
					}
				}
		}
		return dependantPgm;
    }



	private boolean isFailedForVoluntaryWithdrawal(EdEligibilityCargo procEdg)
			throws EDBCException, GenericValidationException {
		// Matches notices in slot 2 by trace id. EL0067, EL0068, EL0049, EL0036 and EL0034 count
		// for any program, and EL0200 counts only for MA, ME and MC. Codes are matched as
		// substrings.
		EdEligNoticeReasonsCargo edgNotices[] = this.eligDetails[2]
				.getEdEligNoticeReasonsCargo();

		if ((edgNotices != null) && (edgNotices.length != 0)) {

			String noticeReason = null;

			long edgTraceId = procEdg.getEdgTraceId();

			int noticeCount = edgNotices.length;
			
			for (int j = 0; j < noticeCount; j++) {
				if (edgNotices[j].getEdgTraceId() == edgTraceId) {
					noticeReason = edgNotices[j].getFailureReasonCode();

					if (((noticeReason != null)
							&& (noticeReason.indexOf("EL0067") != -1
									|| (noticeReason.indexOf("EL0068") != -1
											||noticeReason.indexOf("EL0049") != -1)
											||noticeReason.indexOf("EL0036") != -1
											||noticeReason.indexOf("EL0034") != -1
											||(procEdg.getProgramCd().equalsIgnoreCase("MA")||
													procEdg.getProgramCd().equalsIgnoreCase("ME")||
													procEdg.getProgramCd().equalsIgnoreCase("MC")) && noticeReason.indexOf("EL0200") != -1)))
                       {
						return true;
					}
				}
			}
		} else {

			return false;
		}

		return false;
	}
	
	private boolean inPreviousAuthEDM(EdEligibilityCargo[] arrAuthEdEligCargo,
			EdEligibilityCargo procEDGRecords, Timestamp tsEDM)
			throws EDBCException, GenericValidationException {
		// True when an edg in the given array has the same edg number and payment begin date, and
		// that begin date equals the EDM.
		int i = 0;
		int arrAuthEdEligLength = 0;
		arrAuthEdEligLength = arrAuthEdEligCargo.length;
		for (i = 0; i < arrAuthEdEligLength; i++) {
			if (arrAuthEdEligCargo[i].getEdgNum() == procEDGRecords.getEdgNum()) {
				if (DateComparisons.dateEqualsDateInTimestamp(
						arrAuthEdEligCargo[i].getPaymentBegDt(),
						procEDGRecords.getPaymentBegDt())) {
					if (DateComparisons.dateEqualsDateInTimestamp(
							arrAuthEdEligCargo[i].getPaymentBegDt(), tsEDM)) {
						return true;
					}
				}
			}
		}
		return false;
	}

  private boolean runSERinBatch(DcCaseProgramCargo dcCaseProgmCargo)
  {
	  // Returns true exactly for SE rows. The MU filters keep a row only when this is false, so SE
	  // rows are left out of those branches.
	  boolean pendingSEREexists = false;
		
		boolean serProgram = false;
			
		if(dcCaseProgmCargo != null) 
		{
			if(dcCaseProgmCargo.getProgCd().equalsIgnoreCase("SE"))  serProgram = true ;
		}
		 
		if(serProgram && !pendingSEREexists )
		{
			return true;
		}
		
	return false;
  }
  
  private Timestamp detMaxMonthToRunFor(PaymentSpan[] pSpan) throws EDBCException, GenericValidationException
  {
	  // Seeded from the last span's max month, then raised to any later max month of any span;
	  // a null seed stays null. No spans give null, which leaves program min months unclipped in
	  // createEDG.
	  Timestamp maxMonthSofar = null;

	  // start from the max month of the last payment span
	  for(int j=0; j<pSpan.length ; j++){	    	
			maxMonthSofar = pSpan[j].getSpanMaxMonth();
	  }
	  
	    for (int i=0; i<pSpan.length; i++) {    	
	    	
	    	// A span whose max month is null is passed over.
	    	if(pSpan[i].getSpanMaxMonth() != null && maxMonthSofar != null )
	    	
			if(DateComparisons.dateGTDateInTimestamp(pSpan[i].getSpanMaxMonth(), maxMonthSofar)) {								
				maxMonthSofar = pSpan[i].getSpanMaxMonth();				
			}
		
		}
		return maxMonthSofar;
  }
  /**
   * Resets the CDC minimum month to the begin date of the pay period
   * that contains it.
   * 
   * @param cdcMinmonth
   * @return Timestamp - begin date of the matching pay period, or null
   * @throws EDBCException
   * @throws GenericValidationException
   */
  private Timestamp resetCDCminmonth(Timestamp cdcMinmonth) throws EDBCException, GenericValidationException{

  	String sPayPeriodCd = null;    				
		Timestamp minPayPeriodDt = null;
		ArrayList payPeriodDt = new ArrayList();
		Map allPayPeriods =EgDateModule.getPayPeriodDates();
		Set allKeys = allPayPeriods.keySet(); 
  
		Iterator itr = allKeys.iterator();
  
		Timestamp tsPayPeriodDates[] = null;
		
			// The first pay period, in map iteration order, whose begin and end dates enclose the
			// month wins. When none does, the null result makes createEDG skip CD.
			while (itr.hasNext()) {
				
				sPayPeriodCd = (String) itr.next();
				payPeriodDt = (ArrayList) allPayPeriods.get(sPayPeriodCd);
				
				tsPayPeriodDates = new Timestamp[2];
				tsPayPeriodDates[0] = (Timestamp) payPeriodDt.get(0);
				tsPayPeriodDates[1] = (Timestamp) payPeriodDt.get(1);

				if (DateComparisons.dateGTEQDateInTimestamp(cdcMinmonth, tsPayPeriodDates[0])
						&& DateComparisons.dateLTEQDateInTimestamp(cdcMinmonth, tsPayPeriodDates[1])) {									

					minPayPeriodDt = tsPayPeriodDates[0];
					break;
				}
			}
		
		return minPayPeriodDt;
  } 
  
  public boolean isDCHBusinessFunctionsUser(User userInfo) throws Exception {
		// A null user is reported as not authorized, and no check is made.
		boolean isDCHBusinessFunctionsUser = false;
		if (userInfo != null) {

			try {

				// Any failure in the security lookup becomes a GenericRunTimeException carrying
				// the original message.
				ISecurityFunctions securityBO =
					FwServiceFactory.getInstance().create(ISecurityFunctions.class);
				isDCHBusinessFunctionsUser =
					securityBO.isUserAuthorized(new Long(4861L), userInfo);

			} catch (Exception e) {
				throw new GenericRunTimeException("Error in isDCHBusinessFunctionsUser from EgDriver"+ e.getMessage());
			}
		}
		return isDCHBusinessFunctionsUser;

	}
   

}
