/*
 * Copies one application's records from the AR_* tables into case tables (DC_*) under a given case
 * number, then adjusts some of the copied dates. insertData and insertDataForSPRA are the entry
 * points. They call the copy methods in a fixed order because later steps read rows that earlier
 * steps wrote: the individual and head-of-household copies query DC_CASE_PROGRAM for the earliest
 * prior-Medicaid P0 request date, and the post-pass updates re-read the DC_CASE_INDIVIDUAL and
 * DC_HEAD_OF_HOUSEHOLD rows just inserted. copyArAppProgram returns the codes of denied programs,
 * which copyArAppProgramIndv uses to skip their individual rows. Most effective dates are derived
 * from the application file date as first-of-month boundaries zero to three months earlier,
 * computed with lenient java.util.Date and GregorianCalendar month arithmetic that rolls back
 * across year ends.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.persistence.AbstractDAO;
import com.priritra.common.persistence.SQLUpdate;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseSpIndCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnXrefCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseSpIndCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnXrefCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * A data-access object whose instances keep two flags between calls: interfaceMaSsiCase, set by
 * the caller, and NEW_APP_DT, set inside insertData. Both shape the rows written, so they must be
 * in the intended state before a copy starts.
 */
public class DcArDataDAO extends AbstractDAO {

	/**
	 * History navigation indicator written on every DC_CASE_ADDRESSES row this class creates.
	 */
	private final static char DEFAULT_HIST_NAV_IND = 'S';
	private final static char DEFAULT_REACTIVATION_IND = 'N';
	/**
	 * Case status given to every new DC_CASES row, whether or not the interface flag is set.
	 */
	private final static String DEFAULT_CASE_STATUS_CD = "PE";
	private final static char DEFAULT_TIMELY_SW = 'Y';
	private final static String DEFAULT_APP_TO_CASE_STATUS_CD = "CP";
	/**
	 * Case mode for an ordinary intake copy. It is written to DC_CASES when interfaceMaSsiCase is
	 * false.
	 */
	private final static String MODE_INTAKE = "IN";
	/**
	 * Passed as the interview mode by insertDataForSPRA. updateDcCaseIndv compares against it to
	 * decide whether to move effective begin dates back three months.
	 */
	private final static String MODE_SPRA = "SA";
	/**
	 * Source type that marks phone and email cross-reference rows, and address rows, as belonging
	 * to a case rather than to some other owner.
	 */
	private final static String SRC_TYPE_CASE = "CS";
	/**
	 * Set to true by insertData when a replacement file date is supplied. copyArAppProgram reads
	 * it to choose the application date. Nothing in this class sets it back to false, so it stays
	 * true for later calls on the same instance.
	 */
	private boolean NEW_APP_DT = false;
	private static String AR_APPLICATION_FOR_AID_UPDATE_SQL = "UPDATE AR_APPLICATION_FOR_AID SET CASE_NUM = ?, APPLICATION_STATUS_CD = ? WHERE APP_NUM = ?";
	List properties = new ArrayList();
	/**
	 * When true, copyArApplicationForAid writes case mode "MC" and user action "CM" instead of the
	 * intake mode. It keeps its value until setInterfaceMaSsiCase changes it.
	 */
	private boolean interfaceMaSsiCase =false;

	public boolean isInterfaceMaSsiCase() {
		return interfaceMaSsiCase;
	}

	public void setInterfaceMaSsiCase(boolean interfaceMaSsiCase) {
		this.interfaceMaSsiCase = interfaceMaSsiCase;
	}

	/**
	 * Logs the throwable's message and the throwable itself through Debug and returns normally.
	 * The exception is not rethrown, so callers that rely on it to stop processing must do that
	 * themselves.
	 */
	public void handleException(Throwable e) {
		//Logging exception
		Debug.println("Error encountered " + e.getMessage());
		Debug.println("Exception occured " + e);
	}

	/**
	 * Convenience overload that passes a null new file date. The file date is then read from
	 * AR_APPLICATION_FOR_AID.APP_RECVD_DT, and NEW_APP_DT is left unchanged.
	 */
	public boolean insertData(long caseNumber, String appNumber, String user) throws Exception {
		Debug.println("********* Copying of AR Data Start *************");
		return insertData(caseNumber, appNumber, user, null);
	}

	/**
	 * Runs the full application-to-case copy and returns true if every step completes. The order
	 * of calls is significant: DC_CASES first; then addresses, phones and emails; then programs
	 * and program individuals; then individuals, screening responses, head of household and
	 * employee assignments; and last the two post-pass updates that read back what was inserted.
	 * Any exception is logged and rethrown unchanged, and steps already completed are not undone
	 * here.
	 */
	public boolean insertData(long caseNumber, String appNumber, String user, Timestamp newAppFileDt) throws Exception {
		Timestamp appFileDate = null;
		String interviewMode = null;
		try {
			Debug.println(" " + caseNumber + " " + appNumber + " " + user + " " + newAppFileDt);
			// The case header row is written first. A non-null newAppFileDt replaces the
			// application's received date on it.
			copyArApplicationForAid(caseNumber, appNumber, user, newAppFileDt);
			// The flag must be set before copyArAppProgram runs, because that method reads
			// NEW_APP_DT to decide how to fill the application date.
			if (newAppFileDt != null) {
				Debug.println("********* Copying of AR : newAppFileDt *************");
				NEW_APP_DT = true;
				appFileDate = new Timestamp(newAppFileDt.getTime());
			} else {
				Debug.println("********* Copying of AR : AppFileDt not changed *************");
				// The received date from the application is used as the file date. It must not be
				// null, because copyArAppAddress, copyArPhoneNumbers, copyArEmails and both
				// program copies call getTime on it directly.
				appFileDate = getAppFileDate(appNumber);
			}
			copyArAppAddress(caseNumber, appNumber, appFileDate, user);
			copyArPhoneNumbers(caseNumber, appNumber, appFileDate);
			copyArEmails(caseNumber, appNumber, appFileDate);
			List deniedProgramList = new ArrayList();
			// The returned list holds the program codes whose application status was "DN". Those
			// programs got no DC_CASE_PROGRAM row, and the next call uses the list to skip their
			// per-individual rows too.
			deniedProgramList = copyArAppProgram(caseNumber, appNumber, appFileDate, user);
			copyArAppProgramIndv(caseNumber, appNumber, appFileDate, deniedProgramList, user);
			if (newAppFileDt != null) {
				Debug.println("********* Copying of AR : Update DcCaseProgram table with newAppFileDt *************");
				// Runs only after the program rows exist, so that it acts on the rows inserted by
				// the two calls above.
				updateDcCaseProgram(caseNumber, appNumber, newAppFileDt);
				updateDcCaseProgramIndv(caseNumber, appNumber, newAppFileDt);
			}
			// Must follow copyArAppProgram. copyArAppIndv and copyHeadOfHousehold both take their
			// default begin date from the minimum P0 request date in DC_CASE_PROGRAM for this
			// case.
			copyArAppIndv(caseNumber, appNumber, user);
			copyArExpScreenResp(caseNumber, appNumber, user);
			copyHeadOfHousehold(caseNumber, appNumber, user);
			copyMoEmployeeApps(caseNumber, appNumber, user);
			// interviewMode is still null here, so updateDcCaseIndv only raises begin dates to the
			// individual's birth month and never applies the three-month SPRA shift.
			updateDcCaseIndv(caseNumber, appNumber, interviewMode);
			updateHeadOfHousehold(caseNumber, appNumber);
		} catch (Exception ex) {
			Debug.println("Exception in class: " + this.getClass().getName());
			Debug.println(ex, "Exception");
			throw ex;
		}
		return true;
	}

	/**
	 * Shorter copy used for the SPRA mode. It writes the case header, addresses, individuals, head
	 * of household, special indicators and employee assignments, and skips phones, emails,
	 * programs and screening responses. Because no program rows are copied here, the minimum P0
	 * request date comes only from DC_CASE_PROGRAM rows the case already has; if there are none,
	 * today at midnight is used.
	 */
	public boolean insertDataForSPRA(long caseNumber, String appNumber, String user) throws Exception {
		String interviewMode = MODE_SPRA;
		try {
			// No replacement received date is passed, so DC_CASES keeps the application's own
			// APP_RECVD_DT.
			copyArApplicationForAid(caseNumber, appNumber, user, null);
			copyArAppAddress(caseNumber, appNumber, getAppFileDate(appNumber), user);
			copyArAppIndv(caseNumber, appNumber, user);
			copyHeadOfHousehold(caseNumber, appNumber, user);
			copyArAppSpInd(caseNumber, appNumber, user);
			// Runs after copyArAppIndv so that it can re-read the individuals just inserted and
			// shift their begin dates back three months.
			updateDcCaseIndv(caseNumber, appNumber, interviewMode);
			updateHeadOfHousehold(caseNumber, appNumber);
			copyMoEmployeeApps(caseNumber, appNumber, user);
		} catch (GenericRunTimeException ex) {
			Debug.println("Exception in class: " + this.getClass().getName());
			Debug.println(ex, "Exception");
			throw ex;
		} catch (Exception e) {
			Debug.println(e.getMessage());
			throw e;
		}
		return true;
	}

	/**
	 * Builds one DC_CASES row from the first AR_APPLICATION_FOR_AID row for the application and
	 * writes it through DcCasesCollection.update. Creation user and date are carried over from the
	 * application; the update user is the caller and the update date is today at midnight. Returns
	 * true or propagates the exception.
	 */
	public boolean copyArApplicationForAid(long caseNumber, String appNumber, String user, Timestamp appRecdDt)
			throws GenericRunTimeException, Exception {
		ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection arColl = null;
		arColl = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] arCargoArr = null;
		DcCasesCargo dcCargo = new DcCasesCargo();
		DcCasesCollection dcColl = null;
		dcColl = new DcCasesCollection();
		DcCasesCargo[] dcCargoArr = null;

		try {
			Debug.println("Copying to DC_CASES");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArApplicationForAidCargo[]) arColl.select("findByAppNum");
			// If the application has no row, arCargo stays the empty cargo created above, and its
			// default getter values go into the case row.
			if (arCargoArr != null && arCargoArr.length > 0) {
				arCargo = arCargoArr[0];
			}

			dcCargo.setCaseNum(caseNumber);
			dcCargo.setCreateUserId(arCargo.getCreateUserId());
			dcCargo.setUpdateUserId(user);
			dcCargo.setCreateDt(arCargo.getCreateDt());
			dcCargo.setUpdateDt(getCurrentDate());
			dcCargo.setAppSignedSw(arCargo.getAppSignedSw());
			dcCargo.setAppModeCd(arCargo.getAppModeCd());

			// A non-null appRecdDt, which is the replacement file date from insertData, takes
			// precedence over the date stored on the application.
			if (appRecdDt != null) {
				Debug.println("Changing App File Date to: " + appRecdDt);
				dcCargo.setAppRecvdDt(appRecdDt);
			} else {
				dcCargo.setAppRecvdDt(arCargo.getAppRecvdDt());
			}

			// Both branches write the same pending status. Only the mode, and in the interface
			// case the extra user action code, differ.
			if (interfaceMaSsiCase) {

				dcCargo.setCaseStatusCd(DEFAULT_CASE_STATUS_CD);
				dcCargo.setCaseModeCd("MC");
				dcCargo.setUserActionCd("CM");
			} else {
				dcCargo.setCaseStatusCd(DEFAULT_CASE_STATUS_CD);
				dcCargo.setCaseModeCd(MODE_INTAKE);
			}
			dcCargo.setReactivationInd(DEFAULT_REACTIVATION_IND);
			// Interview and action dates keep the current time of day from
			// getCurrentDateTimestamp. The update date, by contrast, comes from getCurrentDate,
			// which is truncated to midnight.
			dcCargo.setInterviewDt(getCurrentDateTimestamp());
			dcCargo.setOfficeNum(arCargo.getOfficeNum());
			dcCargo.setActionDt(getCurrentDateTimestamp());
			dcCargo.setTribalCaseSw('N');
			dcCargo.setAppSubmittedBy(arCargo.getAppDetByCd());

			dcColl.setCargo(dcCargo);
			// The collection holds the single cargo set just above, so this writes one DC_CASES
			// row.
			dcColl.update(dcColl);
			Debug.println("Records inserted: DC_CASES: " + dcColl.getResults().length);
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies every AR_APP_ADDR row for the application into DC_CASE_ADDRESSES, one update call per
	 * row, and returns true. The effective begin date is the earliest defaulted program start
	 * date, or else the first of the month three months before appFileDt. appFileDt must be
	 * non-null.
	 */
	public boolean copyArAppAddress(long caseNumber, String appNumber, Timestamp appFileDt, String user) throws GenericRunTimeException,
			Exception {
		Debug.println("********* Copying of AR : ArAppAddress to DcCaseAddress begin *************");
		int count = 0;
		ArAppAddrCargo arCargo = new ArAppAddrCargo();
		ArAppAddrCollection arColl = null;
		arColl = new ArAppAddrCollection();
		ArAppAddrCargo[] arCargoArr = null;
		DcCaseAddressesCargo dcCargo = new DcCaseAddressesCargo();
		DcCaseAddressesCollection dcColl = null;
		dcColl = new DcCaseAddressesCollection();
		DcCaseAddressesCargo[] dcCargoArr = null;
		// For example, a file date of 2021-05-20 moves to month 2 (February) and then to day 1,
		// giving 2021-02-01. Date.setMonth normalizes negative months, so a January file date
		// rolls back into October of the previous year.
		Timestamp tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 3);
		tmpDate.setDate(1);
		Date effBegDtP3 = new Date(tmpDate.getTime());

		// The list is sorted ascending, so index 0 is the earliest date. For a case with FS and MA
		// and a file date of 2021-05-20, the list is [2021-02-01, 2021-05-20], and 2021-02-01
		// becomes the begin date.
		List<Timestamp> timeList = getDefaultedStartChangeDate(appFileDt, caseNumber, appNumber);

		try {
			Debug.println("Copying to DC_CASE_ADDRESS");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArAppAddrCargo[]) arColl.select("findByAppNum");
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					dcCargo = new DcCaseAddressesCargo();
					dcCargo.setCaseNum(caseNumber);
					dcCargo.setCreateUserId(arCargo.getCreateUserId());
					dcCargo.setUpdateUserId(user);
					dcCargo.setCreateDt(arCargo.getCreateDt());
					dcCargo.setUpdateDt(getCurrentDate());
					dcCargo.setAddrStNum(arCargo.getAddrStNum());
					dcCargo.setAddrStNumFrac(arCargo.getAddrStNumFrac());
					dcCargo.setAddrStNm(arCargo.getAddrStNm());
					dcCargo.setAddrAptNum(arCargo.getAddrAptNum());
					dcCargo.setAddrLine(arCargo.getAddrLine());
					dcCargo.setAddrCity(arCargo.getAddrCity());
					dcCargo.setAddrCountyCd(arCargo.getAddrCountyCd());
					dcCargo.setAddrStateCd(arCargo.getAddrStateCd());
					dcCargo.setAddrZip5(arCargo.getAddrZip5());
					dcCargo.setAddrZip4(arCargo.getAddrZip4());
					// Earliest defaulted program start date, otherwise three months before the file date
					if (timeList.size() != 0) {
						dcCargo.setEffBeginDt(timeList.get(0));
					} else {

						dcCargo.setEffBeginDt(new Timestamp(effBegDtP3.getTime()));
					}

					dcCargo.setAddrTypeCd(arCargo.getAddrTypeCd());
					dcCargo.setTimelySw(DEFAULT_TIMELY_SW);
					dcCargo.setAddrDwellingTypeCd(arCargo.getAddrDwellingTypeCd());
					dcCargo.setAddrStDirCd(arCargo.getAddrStDirCd());
					dcCargo.setAddrPostDirCd(arCargo.getAddrPostDirCd());
					dcCargo.setAddrStTypeCd(arCargo.getAddrStTypeCd());
					dcCargo.setAddrCareOfLine(arCargo.getAddrCareOfLine());
					dcCargo.setLostContactSw('N');
					// Report, discovery and verification-received dates are all today at midnight.
					// The time fields are cleared so these behave as pure dates.
					FwCalendar fCalendar = FwCalendar.getInstance();
					FwDate fCurrentDate = fCalendar.getDate();
					java.sql.Timestamp tDate = null;
					tDate = fCurrentDate.getTimestamp();
					tDate.setHours(0);
					tDate.setMinutes(0);
					tDate.setSeconds(0);
					tDate.setNanos(0);
					dcCargo.setReportDt(tDate);
					dcCargo.setDiscoveryDt(tDate);
					dcCargo.setVerfReceivedDt(tDate);
					dcCargo.setAddrFormat(arCargo.getAddrFormatCd());
					dcCargo.setHistNavInd(DEFAULT_HIST_NAV_IND);
					dcCargo.setAddrLine1(arCargo.getAddrLine1());
					dcCargo.setAddrLine2(arCargo.getAddrLine3());
					dcCargo.setAddrMilitaryPoCd(arCargo.getApoFpoAddr());
					dcCargo.setAddrStateMilitaryCd(arCargo.getAddrMilitary());
					dcCargo.setAddrCountryCd(arCargo.getAddrCntry());
					dcCargo.setAddrSourceType(SRC_TYPE_CASE);
					dcCargo.setAddressResSw(arCargo.getResAddrSw());
					dcCargo.setAddrDrivingInst(arCargo.getDrivInst());
					dcCargo.setAddrLivingRes(arCargo.getLivingResSw());
					dcCargo.setHouseholdHomelessSw(arCargo.getHouseholdHomelessSw());
					dcCargo.setDirectionToHome(arCargo.getDirectionToHome());
					dcCargo.setResidenceIndianSw(arCargo.getResLandSw());
					dcCargo.setResidenceResvSw(arCargo.getResidenceResvSw());
					// The valid-mailing-address switch is copied only for rows whose address type
					// is "MA" (case-insensitive). Other address types leave that field at its
					// cargo default.
					if ("MA".equalsIgnoreCase(arCargo.getAddrTypeCd())) {
						dcCargo.setValidMailAddrSw(arCargo.getValidMailAddrSw());
					}
					// Clearing before setCargo makes each update write only the current address
					// row, not rows left in the collection by earlier iterations.
					dcColl.clear();
					dcColl.setCargo(dcCargo);
					dcColl.update(dcColl);
					Debug.println("Record inserted: DC_CASE_ADDRESSES: " + (++count));
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies the application's phone rows into DC_PHN_DETAILS using only type, number and
	 * comments, then links each new detail row to the case through DC_PHN_XREF. Unlike the
	 * three-argument overload, it sets no effective begin date. If there are no phone rows,
	 * neither table is touched.
	 */
	public void copyArPhoneNumbers(long caseNumber, String appNumber) throws Exception {
		Debug.println("Start of method copyArPhoneNumbers");

		ArPhnDetailsCollection arColl = new ArPhnDetailsCollection();
		ArPhnDetailsCargo[] arCargoArr =null;

		DcPhnDetailsCargo dcCargo=null;
		DcPhnDetailsCollection dcColl = new DcPhnDetailsCollection();

		DcPhnXrefCargo xrefCargo = null;
		DcPhnXrefCollection xrefColl = new DcPhnXrefCollection();

		try {
			Debug.println("copyArPhoneNumbers : Retriving AR phone numbers");
			Object[] param = new Object[] {appNumber};
			// This collection's select takes the application number as a positional parameter
			// array instead of a key cargo.
			arCargoArr = (ArPhnDetailsCargo[]) arColl.select("findByAppNum", param);
			if(arCargoArr != null && arCargoArr.length > 0) {
				Debug.println("copyArPhoneNumbers : AR phone numbers retrived = " + arCargoArr.length);
				for (ArPhnDetailsCargo arCargo:arCargoArr) {
					dcCargo = new DcPhnDetailsCargo();
					dcCargo.setPhnTypeCd(arCargo.getPhnTypeCd());
					dcCargo.setPhnNum(arCargo.getPhnNum());
					dcCargo.setPhnComments(arCargo.getPhnComments());
					dcColl.add(dcCargo);
				}
				Debug.println("copyArPhoneNumbers : Updating DC_PHN_DETAILS");
				// All detail rows are written in one update before any cross-reference is built,
				// because each cross-reference needs the detail row's sequence number.
				dcColl.update(dcColl);

				Debug.println("copyArPhoneNumbers : DC Phone details updated");
				DcPhnDetailsCargo phoneDetailsCargo;

				// Iterates the same cargo objects that were just updated and reads PhnSeqNum from
				// them, so this step depends on update having filled those sequence numbers in.
				for(Object cargo : dcColl) {
					phoneDetailsCargo = (DcPhnDetailsCargo)cargo;

					xrefCargo = new DcPhnXrefCargo();
					xrefCargo.setPhnSrcTypeCd(SRC_TYPE_CASE);
					xrefCargo.setPhnSrcId(caseNumber);
					xrefCargo.setPhnSeqNum(phoneDetailsCargo.getPhnSeqNum());

					xrefColl.add(xrefCargo);
				}

				Debug.println("copyArPhoneNumbers : Updating DC_PHN_XREF table");
				// One batch write of the cross-references, each tagged with SRC_TYPE_CASE and the
				// case number.
				xrefColl.update(xrefColl);
				Debug.println("copyArPhoneNumbers : DC Phone XRef updated");
			}

		} catch (Exception e) {
			Debug.println("GenericException caught in copyArPhoneNumbers - ", e);
			throw e;
		} finally {
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcColl = null;
			DcPhnDetailsCargo phoneDetailsCargo = null;
			xrefCargo = null;
			xrefColl = null;
		}
		Debug.println("End of method copyArPhoneNumbers");
	}

	/**
	 * Copies phone rows like the two-argument overload, and also carries over the notification,
	 * preferred-number, provider, verification and extension fields. Every copied phone gets the
	 * same effective begin date: the first of the month three months before appFileDt. insertData
	 * uses this overload.
	 */
	public void copyArPhoneNumbers(long caseNumber, String appNumber, Timestamp appFileDt) throws Exception {
		Debug.println("Start of method copyArPhoneNumbers");

		ArPhnDetailsCollection arColl = new ArPhnDetailsCollection();
		ArPhnDetailsCargo[] arCargoArr =null;

		DcPhnDetailsCargo dcCargo=null;
		DcPhnDetailsCollection dcColl = new DcPhnDetailsCollection();

		DcPhnXrefCargo xrefCargo = null;
		DcPhnXrefCollection xrefColl = new DcPhnXrefCollection();

		try {

			// For example, a file date of 2021-01-10 becomes month -2, which normalizes to
			// November 2020, and then day 1, giving 2020-11-01. The time of day from appFileDt is
			// kept.
			Timestamp tmpDate = new Timestamp(appFileDt.getTime());
			tmpDate.setMonth(tmpDate.getMonth() - 3);
			tmpDate.setDate(1);
			Date effBegDt = new Date(tmpDate.getTime());

			Debug.println("copyArPhoneNumbers : Retriving AR phone numbers");
			Object[] param = new Object[] {appNumber};
			arCargoArr = (ArPhnDetailsCargo[]) arColl.select("findByAppNum", param);
			if(arCargoArr != null && arCargoArr.length > 0) {
				Debug.println("copyArPhoneNumbers : AR phone numbers retrived = " + arCargoArr.length);
				for (ArPhnDetailsCargo arCargo:arCargoArr) {
					dcCargo = new DcPhnDetailsCargo();
					dcCargo.setPhnTypeCd(arCargo.getPhnTypeCd());
					dcCargo.setPhnNotifSw(arCargo.getTxtNotificationSw());
					dcCargo.setPrefPhnNumSw(arCargo.getPrefPhnNumSw());
					dcCargo.setCellPhnPrvdrCd(arCargo.getCellPhnPrvdrCd());
					dcCargo.setPhnVrfCd(arCargo.getPhnVrfCd());
					dcCargo.setPhnExt(arCargo.getPhnExt());
					dcCargo.setPhnNum(arCargo.getPhnNum());
					dcCargo.setPhnComments(arCargo.getPhnComments());
					// A fresh Timestamp is created for each row so that no two cargos share one
					// mutable date object.
					dcCargo.setPhnEffBeginDt(new Timestamp(effBegDt.getTime()));
					dcColl.add(dcCargo);
				}
				Debug.println("copyArPhoneNumbers : Updating DC_PHN_DETAILS");
				dcColl.update(dcColl);

				Debug.println("copyArPhoneNumbers : DC Phone details updated");
				DcPhnDetailsCargo phoneDetailsCargo;

				// As in the other overload, the cross-references are built from the sequence
				// numbers on the cargos after the detail update.
				for(Object cargo : dcColl) {
					phoneDetailsCargo = (DcPhnDetailsCargo)cargo;

					xrefCargo = new DcPhnXrefCargo();
					xrefCargo.setPhnSrcTypeCd(SRC_TYPE_CASE);
					xrefCargo.setPhnSrcId(caseNumber);
					xrefCargo.setPhnSeqNum(phoneDetailsCargo.getPhnSeqNum());

					xrefColl.add(xrefCargo);
				}

				Debug.println("copyArPhoneNumbers : Updating DC_PHN_XREF table");
				xrefColl.update(xrefColl);
				Debug.println("copyArPhoneNumbers : DC Phone XRef updated");
			}

		} catch (Exception e) {
			Debug.println("GenericException caught in copyArPhoneNumbers - ", e);
			throw e;
		} finally {
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcColl = null;
			DcPhnDetailsCargo phoneDetailsCargo = null;
			xrefCargo = null;
			xrefColl = null;
		}
		Debug.println("End of method copyArPhoneNumbers");
	}

	/**
	 * Copies the application's email rows into DC_EMAIL_DETAILS with preference, notification,
	 * verification, comments and type, all with one effective begin date three months back on the
	 * first of the month. It then links each detail row to the case in DC_EMAIL_XREF. Returns
	 * true. If the application has no emails, nothing is written.
	 */
	public boolean copyArEmails(long caseNumber, String appNumber, Timestamp appFileDt) throws Exception {
		Debug.println("Start of method copyArEmails");

		ArEmailDetailsCollection arColl = new ArEmailDetailsCollection();
		ArEmailDetailsCargo[] arCargoArr =null;

		DcEmailDetailsCargo dcCargo=null;
		DcEmailDetailsCollection dcColl = new DcEmailDetailsCollection();

		DcEmailXrefCargo xrefCargo = null;
		DcEmailXrefCollection xrefColl = new DcEmailXrefCollection();

		try {
			// Same derivation as for phones: 2021-05-20 becomes 2021-02-01, keeping the time of
			// day of appFileDt.
			Timestamp tmpDate = new Timestamp(appFileDt.getTime());
			tmpDate.setMonth(tmpDate.getMonth() - 3);
			tmpDate.setDate(1);
			Date effBegDt = new Date(tmpDate.getTime());

			Debug.println("copyArEmails : Retriving AR Emails");
			Object[] param = new Object[] {appNumber};
			arCargoArr = (ArEmailDetailsCargo[]) arColl.select("findByAppNum", param);
			if(arCargoArr != null && arCargoArr.length > 0) {
				Debug.println("copyArEmails : AR Emails retrived = " + arCargoArr.length);
				for (ArEmailDetailsCargo arCargo:arCargoArr) {
					dcCargo = new DcEmailDetailsCargo();
					dcCargo.setEmail(arCargo.getEmail());
					dcCargo.setPrefEmailSw(arCargo.getPrefEmailSw());
					dcCargo.setEmailNotifSw(arCargo.getEmailNotificationSw());
					dcCargo.setEmailVrfCd(arCargo.getEmailVrfCd());
					dcCargo.setEmailComments(arCargo.getEmailComments());
					dcCargo.setEmailTypeCd(arCargo.getEmailTypeCd());
					dcCargo.setEmailEffBeginDt(new Timestamp(effBegDt.getTime()));
					dcColl.add(dcCargo);
				}
				Debug.println("copyArEmails : Updating DC_EMAIL_DETAILS");
				// Details are written before the cross-references because each cross-reference
				// takes EmailSeqNum from the updated cargo.
				dcColl.update(dcColl);

				Debug.println("copyArEmails : DC email details updated");
				DcEmailDetailsCargo emailDetailsCargo;

				// Each details cargo yields exactly one cross-reference row keyed by SRC_TYPE_CASE
				// and the case number.
				for(Object cargo : dcColl) {
					emailDetailsCargo = (DcEmailDetailsCargo)cargo;

					xrefCargo = new DcEmailXrefCargo();
					xrefCargo.setEmailSrcTypeCd(SRC_TYPE_CASE);
					xrefCargo.setEmailSrcId(caseNumber);
					xrefCargo.setEmailSeqNum(emailDetailsCargo.getEmailSeqNum());
					xrefColl.add(xrefCargo);
				}

				Debug.println("copyArEmails : Updating DC_EMAIL_XREF table");
				xrefColl.update(xrefColl);
				Debug.println("copyArEmails : DC Email XRef updated");
			}

			Debug.println("End of method copyArEmails");

		} catch (Exception e) {
			Debug.println("Exception caught in copyArEmails - ", e);
			throw e;
		} finally {
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcColl = null;
			DcEmailDetailsCargo emailDetailsCargo = null;
			xrefCargo = null;
			xrefColl = null;
		}


		return true;
	}

	/**
	 * Reduced email copy: only address, comments and type go into DC_EMAIL_DETAILS, with no begin
	 * date, preference or notification fields. It then builds the same case cross-references.
	 * Returns true.
	 */
	public boolean copyArEmails(long caseNumber, String appNumber) throws Exception {
		Debug.println("Start of method copyArEmails");

		ArEmailDetailsCollection arColl = new ArEmailDetailsCollection();
		ArEmailDetailsCargo[] arCargoArr =null;

		DcEmailDetailsCargo dcCargo=null;
		DcEmailDetailsCollection dcColl = new DcEmailDetailsCollection();

		DcEmailXrefCargo xrefCargo = null;
		DcEmailXrefCollection xrefColl = new DcEmailXrefCollection();

		try {

			Debug.println("copyArEmails : Retriving AR Emails");
			Object[] param = new Object[] {appNumber};
			arCargoArr = (ArEmailDetailsCargo[]) arColl.select("findByAppNum", param);
			if(arCargoArr != null && arCargoArr.length > 0) {
				Debug.println("copyArEmails : AR Emails retrived = " + arCargoArr.length);
				for (ArEmailDetailsCargo arCargo:arCargoArr) {
					dcCargo = new DcEmailDetailsCargo();
					dcCargo.setEmail(arCargo.getEmail());
					dcCargo.setEmailComments(arCargo.getEmailComments());
					dcCargo.setEmailTypeCd(arCargo.getEmailTypeCd());
					dcColl.add(dcCargo);
				}
				Debug.println("copyArEmails : Updating DC_EMAIL_DETAILS");
				dcColl.update(dcColl);

				Debug.println("copyArEmails : DC email details updated");
				DcEmailDetailsCargo emailDetailsCargo;

				for(Object cargo : dcColl) {
					emailDetailsCargo = (DcEmailDetailsCargo)cargo;

					xrefCargo = new DcEmailXrefCargo();
					xrefCargo.setEmailSrcTypeCd(SRC_TYPE_CASE);
					xrefCargo.setEmailSrcId(caseNumber);
					xrefCargo.setEmailSeqNum(emailDetailsCargo.getEmailSeqNum());
					xrefColl.add(xrefCargo);
				}

				Debug.println("copyArEmails : Updating DC_EMAIL_XREF table");
				xrefColl.update(xrefColl);
				Debug.println("copyArEmails : DC Email XRef updated");
			}

			Debug.println("End of method copyArEmails");

		} catch (Exception e) {
			Debug.println("Exception caught in copyArEmails - ", e);
			throw e;
		} finally {
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcColl = null;
			DcEmailDetailsCargo emailDetailsCargo = null;
			xrefCargo = null;
			xrefColl = null;
		}


		return true;
	}

	/**
	 * Copies each non-denied AR_APP_PROGRAM row into DC_CASE_PROGRAM and returns the program codes
	 * whose status was "DN". Effective dates come from the prior-Medicaid code. P0 starts on the
	 * first of the file month with no end date. P1, P2 and P3 each cover the one whole calendar
	 * month one, two or three months before the file date. Any other code leaves both dates unset.
	 */
	public List copyArAppProgram(long caseNumber, String appNumber, Timestamp appFileDt, String user)
			throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : ArAppProgram to DcCaseProgram begin *************");
		int count = 0;
		String priorMaCd = null;
		ArAppProgramCargo arCargo = new ArAppProgramCargo();
		ArAppProgramCollection arColl = null;
		arColl = new ArAppProgramCollection();
		ArAppProgramCargo[] arCargoArr = null;
		DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
		DcCaseProgramCollection dcColl = null;
		dcColl = new DcCaseProgramCollection();
		DcCaseProgramCargo[] dcCargoArr = null;
		ArApplicationForAidCargo arAppForAidCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection arAppForAidColl = null;
		arAppForAidColl = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] arAppForAidCargoArr = null;

		// P0 begin date: the file date with its day set to 1, keeping its time of day. For
		// example, 2021-05-20 becomes 2021-05-01.
		Timestamp effBegDtP0 = null;
		effBegDtP0 = new Timestamp(appFileDt.getTime());
		effBegDtP0.setDate(1);

		// P1 window: first of the previous month, then one month forward and day minus one, which
		// lands on the last day of that previous month. A file date of 2021-05-20 gives 2021-04-01
		// to 2021-04-30.
		Timestamp tmpDate = null;
		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 1);
		tmpDate.setDate(1);
		Date effBegDtP1 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP1 = new Date(tmpDate.getTime());

		// P2 window uses the same steps two months back. A file date of 2021-05-20 gives
		// 2021-03-01 to 2021-03-31.
		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 2);
		tmpDate.setDate(1);
		Date effBegDtP2 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP2 = new Date(tmpDate.getTime());

		// P3 window uses the same steps three months back. A file date of 2021-05-20 gives
		// 2021-02-01 to 2021-02-28, because setDate(0) on March 1 yields the last day of February.
		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 3);
		tmpDate.setDate(1);
		Date effBegDtP3 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP3 = new Date(tmpDate.getTime());

		Timestamp reqDate = null;
		try {
			Debug.println("Copying to DC_CASE_PROGRAM");
			arAppForAidCargo.setAppNum(appNumber);
			arAppForAidColl.setCargo(arAppForAidCargo);
			// The application header supplies the received date and the application mode. Both are
			// written to every program row.
			arAppForAidCargoArr = (ArApplicationForAidCargo[]) arAppForAidColl.select("findByAppNum");
			if (arAppForAidCargoArr != null && arAppForAidCargoArr.length > 0) {
				arAppForAidCargo = arAppForAidCargoArr[0];
			}

			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArAppProgramCargo[]) arColl.select("findByAppNum");
			// Collects the codes of programs with status "DN". The caller passes this list to
			// copyArAppProgramIndv so that their individual rows are skipped.
			List deniedProgramList = new ArrayList();
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					// if DN do not copy in dc
					if (!arCargo.getProgStatusCd().trim().equals("DN")) {
						priorMaCd = arCargo.getPriorMedicaidCd();
						Debug.println("Inserting Record: " + count + " Ar Cargo: " + arCargo);
						dcCargo.setPriorMaSeqNum(1);
						dcCargo = null;
						dcCargo = new DcCaseProgramCargo();
						dcCargo.setCaseNum(caseNumber);
						// The HPE application number is copied only for prior-Medicaid code P0
						// (case-insensitive).
						if (arCargo.getPriorMedicaidCd().equalsIgnoreCase("P0"))
						{
							dcCargo.setHpeAppNumber(arCargo.getHpeAppNumber());
						}
						dcCargo.setLiheapFuelReqSw(arCargo.getLaheapFuelReqSw());
						dcCargo.setLiheapMonths(arCargo.getLiheapMonths());
						dcCargo.setProgCd(arCargo.getProgramCd());
						dcCargo.setMedicaidTypeCd(arCargo.getMedicaidTypeCd());
						if ("MA".equals(arCargo.getProgramCd()) || "MC".equals(arCargo.getProgramCd())) {
							reqDate = ALSOPUtil.addDays(arCargo.getRequestDt(), 45);
						} else {
							reqDate = arCargo.getRequestDt();
						}
						dcCargo.setRequestDt(reqDate);
						dcCargo.setRequestDt(arCargo.getRequestDt());
						dcCargo.setCreateUserId(arCargo.getCreateUserId());
						dcCargo.setUpdateUserId(user);
						dcCargo.setCreateDt(arCargo.getCreateDt());
						dcCargo.setWaitlistScreeningSw(arCargo.getWaitlistScreeningSw());
						// The waitlist screening date is set to the program's request date only
						// when the switch is 'Y'. Otherwise it is left unset.
						if (arCargo.getWaitlistScreeningSw() == 'Y') {
							dcCargo.setWaitlistScreeningDt(arCargo.getRequestDt());
						}
						dcCargo.setWaitlistScreeningSw(arCargo.getWaitlistScreeningSw());
						dcCargo.setClosureReasonCd(null);

						dcCargo.setUpdateDt(getCurrentDate());

						// Picks the effective date window derived above. The comparisons ignore
						// case, so "p1" behaves like "P1".
						if (priorMaCd.equalsIgnoreCase("P0")) {
							if (effBegDtP0 != null)
								dcCargo.setEffBeginDt(effBegDtP0);
							else
								dcCargo.setEffBeginDt(getArAppProgramMinDate(appNumber));
						} else if (priorMaCd.equalsIgnoreCase("P1")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP1.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP1.getTime()));
						} else if (priorMaCd.equalsIgnoreCase("P2")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP2.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP2.getTime()));
						} else if (priorMaCd.equalsIgnoreCase("P3")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP3.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP3.getTime()));
						}

						dcCargo.setProgStatusCd(arCargo.getProgStatusCd());
						// A pending program's status date is its effective begin date. Any other
						// status keeps the date recorded on the application.
						if (arCargo.getProgStatusCd().equalsIgnoreCase("PE"))
							dcCargo.setProgStatusDt(dcCargo.getEffBeginDt());
						else
							dcCargo.setProgStatusDt(arCargo.getProgStatusDt());
						dcCargo.setExpeditedSw(arCargo.getExpeditedSw());

						// The application's single expedited switch and screening date seed both
						// the first and the latest screening result fields.
						dcCargo.setFirstExpScreenResultSw(arCargo.getExpeditedSw());
						dcCargo.setLatestExpScreenResultSw(arCargo.getExpeditedSw());
						dcCargo.setLatestExpScreenDt(arCargo.getExpScreenDt());

						dcCargo.setPriorMedicaidCd(arCargo.getPriorMedicaidCd());

						dcCargo.setInterviewDt(getCurrentDate());
						dcCargo.setPriorMaSeqNum(1);
						dcCargo.setKinshipSw(arCargo.getKinshipCareSw());
						dcCargo.setDiversionSw(arCargo.getDiversionSw());
						dcCargo.setShortTermNeedSw(arCargo.getSpecificCrisisSw());

						// With a replacement file date, the application date is that date at
						// midnight. getYear counts from 1900, so 121 becomes 2021, and
						// GregorianCalendar(2021, 4, 20) gives 2021-05-20 00:00. Otherwise the
						// program's request date is used.
						if (NEW_APP_DT) {
							java.util.GregorianCalendar appDate = new java.util.GregorianCalendar(appFileDt.getYear() + 1900,
									appFileDt.getMonth(), appFileDt.getDate());

							dcCargo.setApplicationDt(new java.sql.Timestamp(appDate.getTimeInMillis()));
						} else {
							dcCargo.setApplicationDt(arCargo.getRequestDt());

						}

						// The status change date always equals the application date chosen just
						// above.
						dcCargo.setProgStatusChangeDt(dcCargo.getApplicationDt());
						dcCargo.setApplicationReceivedDt(arAppForAidCargo.getAppRecvdDt());

						dcCargo.setProgSrcCd(arAppForAidCargo.getAppModeCd());
						Debug.println("Inserting Record: Dc Cargo: " + dcCargo);
						dcColl.clear();
						dcColl.setCargo(dcCargo);
						dcColl.update(dcColl);
						Debug.println("Record inserted: DC_CASE_PROGRAM - Program: " + arCargo.getProgramCd()
								+ "; Prior Ma Cd: " + priorMaCd + ": " + (++count));
					} else {
						// A denied program is not written here. Only its code is remembered for
						// the individual-level copy.
						deniedProgramList.add(arCargo.getProgramCd());
					}
				}
			}
			return deniedProgramList;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies each expedited-screening question code and response for the application into
	 * DC_EXP_SCREEN_RESP under the case, stamping the caller as updater and today at midnight as
	 * the update date. Returns true. No rows are written when the application has no responses.
	 */
	public boolean copyArExpScreenResp(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : ArExpScreenResp to DcExpScreenResp begin *************");
		int count = 0;
		ArExpScreenRespCargo arCargo = new ArExpScreenRespCargo();
		ArExpScreenRespCollection arColl = null;
		arColl = new ArExpScreenRespCollection();
		ArExpScreenRespCargo[] arCargoArr = null;
		DcExpScreenRespCargo dcCargo = new DcExpScreenRespCargo();
		DcExpScreenRespCollection dcColl = null;
		dcColl = new DcExpScreenRespCollection();
		DcExpScreenRespCargo[] dcCargoArr = null;

		try {
			Debug.println("Copying to DC_EXP_SCREEN_RESP");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArExpScreenRespCargo[]) arColl.select("findByAppNum");
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					Debug.println("Inserting Record: " + count + " Ar Cargo: " + arCargo);
					dcCargo = null;
					dcCargo = new DcExpScreenRespCargo();
					dcCargo.setCaseNum(caseNumber);
					dcCargo.setQuestCd(arCargo.getQuestCd());
					dcCargo.setResponse(arCargo.getResponse());
					dcCargo.setCreateUserId(arCargo.getCreateUserId());
					dcCargo.setUpdateUserId(user);
					dcCargo.setCreateDt(arCargo.getCreateDt());
					dcCargo.setUpdateDt(getCurrentDate());
					Debug.println("Inserting Record: Dc Cargo: " + dcCargo);
					dcColl.clear();
					dcColl.setCargo(dcCargo);
					// Each response is written with insert rather than update(dcColl), one row per
					// iteration after the collection is cleared.
					dcColl.insert();

					Debug.println("Record inserted: DC_EXP_SCREEN_RESP - App Num: " + arCargo.getAppNum() + "; Quest Code: "
							+ arCargo.getQuestCd() + ": " + (++count));
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies each AR_APP_PROGRAM_INDV row into DC_CASE_PROGRAM_INDV unless its program code
	 * appears in deniedProgramList. The effective dates use the same prior-Medicaid windows as
	 * copyArAppProgram, computed again from appFileDt. deniedProgramList must be non-null; an
	 * empty list means every row is copied.
	 */
	public boolean copyArAppProgramIndv(long caseNumber, String appNumber, Timestamp appFileDt, List deniedProgramList, String user)
			throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : ArAppProgamIndv to DcCaseProgramIndv *************");
		int count = 0;
		String priorMaCd = null;
		ArAppProgramIndvCargo arCargo = new ArAppProgramIndvCargo();
		ArAppProgramIndvCollection arColl = new ArAppProgramIndvCollection();
		ArAppProgramIndvCargo[] arCargoArr = null;
		DcCaseProgramIndvCargo dcCargo = new DcCaseProgramIndvCargo();
		DcCaseProgramIndvCollection dcColl = new DcCaseProgramIndvCollection();
		DcCaseProgramIndvCargo[] dcCargoArr = null;

		// These windows repeat the derivation in copyArAppProgram, so the program rows and their
		// individual rows get identical dates for the same code. For 2021-05-20, P1 is 2021-04-01
		// to 2021-04-30.
		Timestamp effBegDtP0 = null;
		effBegDtP0 = new Timestamp(appFileDt.getTime());
		effBegDtP0.setDate(1);

		Timestamp tmpDate = null;
		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 1);
		tmpDate.setDate(1);
		Date effBegDtP1 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP1 = new Date(tmpDate.getTime());

		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 2);
		tmpDate.setDate(1);
		Date effBegDtP2 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP2 = new Date(tmpDate.getTime());

		tmpDate = new Timestamp(appFileDt.getTime());
		tmpDate.setMonth(tmpDate.getMonth() - 3);
		tmpDate.setDate(1);
		Date effBegDtP3 = new Date(tmpDate.getTime());
		tmpDate.setMonth(tmpDate.getMonth() + 1);
		tmpDate.setDate(tmpDate.getDate() - 1);
		Date effEndDtP3 = new Date(tmpDate.getTime());
		try {
			Debug.println("Copying to DC_CASE_PROGRAM_INDV");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArAppProgramIndvCargo[]) arColl.select("findByAppNum");
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];

					// Don't copy over case program indv records for denied program
					String programCd = arCargo.getProgramCd();
					boolean isDeniedProgram = false;
					// A linear scan through the denied codes using exact, case-sensitive equality.
					// For example, with denied ["FS"], an individual row for program "FS" is
					// skipped and one for "MA" is copied.
					int deniedProgramCount = deniedProgramList.size();
					for (int j = 0; j < deniedProgramCount; j++) {
						String deniedProgram = (String) deniedProgramList.get(j);
						if (deniedProgram.equals(programCd)) {
							isDeniedProgram = true;
							break;
						}
					}
					if (!isDeniedProgram) {
						// Reads the prior-Medicaid code of the current row only, not of the
						// program row, so the date window follows what was recorded for this
						// individual.
						priorMaCd = arCargo.getPriorMedicaidCd();
						Debug.println("Inserting Record: " + count + " Ar Cargo: " + arCargo);
						dcCargo = null;
						dcCargo = new DcCaseProgramIndvCargo();
						if (priorMaCd.equalsIgnoreCase("P0")) {
							dcCargo.setPriorMaSeqNum(1);
						} else {
							dcCargo.setPriorMaSeqNum(1);
						}
						dcCargo.setCaseNum(caseNumber);
						dcCargo.setIndvId(arCargo.getIndvId());
						dcCargo.setProgCd(arCargo.getProgramCd());
						dcCargo.setAidRequestSw(arCargo.getAidRequestSw());
						dcCargo.setRequestDt(arCargo.getRequestDt());
						dcCargo.setMaFormCd(arCargo.getMaFormCd());
						dcCargo.setCreateUserId(arCargo.getCreateUserId());
						dcCargo.setUpdateUserId(user);
						dcCargo.setCreateDt(arCargo.getCreateDt());
						dcCargo.setUpdateDt(getCurrentDate());
						if (priorMaCd.equalsIgnoreCase("P0")) {
							if (effBegDtP0 != null)
								dcCargo.setEffBeginDt(effBegDtP0);
							else
								dcCargo.setEffBeginDt(getArAppProgramMinDate(appNumber));
						} else if (priorMaCd.equalsIgnoreCase("P1")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP1.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP1.getTime()));
						} else if (priorMaCd.equalsIgnoreCase("P2")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP2.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP2.getTime()));
						} else if (priorMaCd.equalsIgnoreCase("P3")) {
							dcCargo.setEffBeginDt(new Timestamp(effBegDtP3.getTime()));
							dcCargo.setEffEndDt(new Timestamp(effEndDtP3.getTime()));
						}
						dcCargo.setPriorMedicaidCd(arCargo.getPriorMedicaidCd());
						// Only the first character of the prior child-care code is kept, as the
						// need switch. A null code leaves the switch at its default.
						if (arCargo.getPriorCcapCd() != null) {
							dcCargo.setCcapNeedSw(arCargo.getPriorCcapCd().charAt(0));
						}

						Debug.println("Inserting Record: Dc Cargo: " + dcCargo);
						dcColl.clear();
						dcColl.setCargo(dcCargo);
						dcColl.update(dcColl);
						Debug.println("Record inserted: DC_CASE_PROGRAM_INDV - Program: " + arCargo.getProgramCd() + "; Prior Ma Cd: "
								+ priorMaCd + ": " + (++count));
					}
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies each AR_APP_INDV row into DC_CASE_INDIVIDUAL as active in the case. The effective
	 * begin date is the later of the individual's date of birth and the case's minimum P0 request
	 * date shifted back to the first of the month three months earlier. Returns true.
	 */
	public boolean copyArAppIndv(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : ArAppIndv to DcCaseIndividuals *************");
		int count = 0;
		ArAppIndvCargo arCargo = new ArAppIndvCargo();
		ArAppIndvCollection arColl = new ArAppIndvCollection();
		ArAppIndvCargo[] arCargoArr = null;
		DcCaseIndividualCargo dcCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection dcColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] dcCargoArr = null;
		Timestamp dobDt = null;

		try {
			Debug.println("Copying to DC_CASE_INDIVIDUAL");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArAppIndvCargo[]) arColl.select("findByAppNum"); // Get the list of records
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				// Computed once for all individuals. It reads DC_CASE_PROGRAM, so the P0 program
				// rows must already be inserted. For example, a minimum request date of 2021-05-20
				// gives 2021-02-01. With no P0 rows, it is today at midnight.
				Timestamp t = getMinimumProgramRequestDate(caseNumber);
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					Debug.println("Inserting Record: " + count + " Ar Cargo: " + arCargo);

					// Looks up the date of birth from the current DC individual record. Null when
					// no record is found.
					dobDt = getDOB(arCargo.getIndvId());

					dcCargo = null;
					dcCargo = new DcCaseIndividualCargo();
					dcCargo.setEmployeeSw(arCargo.getEmployeeSw());
					dcCargo.setIndvId(arCargo.getIndvId());
					dcCargo.setHeadOfHouseholdSw(arCargo.getHeadOfHouseholdSw());
					dcCargo.setCaseNum(caseNumber);
					dcCargo.setCreateUserId(arCargo.getCreateUserId());
					dcCargo.setUpdateUserId(user);
					dcCargo.setCreateDt(arCargo.getCreateDt());
					dcCargo.setUpdateDt(getCurrentDate());

					// A birth after the default start moves the start to the birth date itself.
					// For example, t = 2021-02-01 and DOB = 2021-03-15 give 2021-03-15. Otherwise
					// t is used.
					if (dobDt != null && dobDt.getTime() > t.getTime()) {
						Debug.println("DOB received: " + dobDt);
						dcCargo.setEffBeginDt(dobDt);
					} else
						dcCargo.setEffBeginDt(t);

					dcCargo.setActiveInCaseSw('Y');

					Debug.println("Inserting Record: Dc Cargo: " + dcCargo);
					dcColl.clear();
					dcColl.setCargo(dcCargo);
					dcColl.update(dcColl);
					Debug.println("Record inserted: DC_CASE_INDIVIDUAL: " + (++count));
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Writes a DC_HEAD_OF_HOUSEHOLD row for each individual returned by the findByAppHOH query.
	 * The begin date is the case's minimum P0 request date moved back three months to the first of
	 * the month. Returns true.
	 */
	public boolean copyHeadOfHousehold(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : Populate HouseHold record in DC *************");
		int count = 0;
		ArAppIndvCargo arCargo = new ArAppIndvCargo();
		ArAppIndvCollection arColl = new ArAppIndvCollection();
		ArAppIndvCargo[] arCargoArr = null;
		DcHeadOfHouseholdCargo dcCargo = new DcHeadOfHouseholdCargo();
		DcHeadOfHouseholdCollection dcColl = new DcHeadOfHouseholdCollection();
		DcCaseIndividualCargo[] dcCargoArr = null;

		try {
			Debug.println("Copying to DC_HEAD_OF_HOUSEHOLD");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			// Uses a head-of-household query instead of findByAppNum, so only the rows that query
			// selects are copied.
			arCargoArr = (ArAppIndvCargo[]) arColl.select("findByAppHOH");
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					// One cargo object is reused for every iteration. Each field it needs is set
					// again before the write, and the collection is cleared each time.
					dcCargo.setIndvId(arCargo.getIndvId());
					dcCargo.setCaseNum(caseNumber);
					dcCargo.setCreateUserId(arCargo.getCreateUserId());
					dcCargo.setUpdateUserId(user);
					dcCargo.setCreateDt(arCargo.getCreateDt());
					dcCargo.setUpdateDt(getCurrentDate());
					// Queries DC_CASE_PROGRAM again on each iteration. It gives the same result
					// each time unless program rows change in between.
					dcCargo.setHohBeginDt(getMinimumProgramRequestDate(caseNumber));
					dcColl.clear();
					dcColl.setCargo(dcCargo);
					dcColl.update(dcColl);

					Debug.println("Record inserted: DC_HEAD_OF_HOUSEHOLD: " + (++count));
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Copies each special indicator code on the application into DC_CASE_SP_IND under the case.
	 * The same cargo is reused and refilled each iteration before its update. Returns true.
	 */
	public boolean copyArAppSpInd(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception {
		Debug.println("********* Copying of AR : ArAppSpInd to DcCaseSpInd *************");
		int count = 0;
		ArAppSpIndCargo arCargo = new ArAppSpIndCargo();
		ArAppSpIndCollection arColl = new ArAppSpIndCollection();
		ArAppSpIndCargo[] arCargoArr = null;
		DcCaseSpIndCargo dcCargo = new DcCaseSpIndCargo();
		DcCaseSpIndCollection dcColl = new DcCaseSpIndCollection();
		DcCaseSpIndCargo[] dcCargoArr = null;

		try {
			Debug.println("Copying to DC_CASE_SP_IND");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArAppSpIndCargo[]) arColl.select("findByAppNum");
			if (arCargoArr != null && arCargoArr.length > 0) {
				int size = arCargoArr.length;
				for (int i = 0; i < size; i++) {
					arCargo = arCargoArr[i];
					// Every field written is set again on each pass, so values from the previous
					// iteration do not leak into the next row.
					dcCargo.setCaseNum(caseNumber);
					dcCargo.setCreateUserId(arCargo.getCreateUserId());
					dcCargo.setUpdateUserId(user);
					dcCargo.setCreateDt(arCargo.getCreateDt());
					dcCargo.setUpdateDt(getCurrentDate());

					dcCargo.setSpIndCd(arCargo.getSpIndCd());
					dcColl.clear();
					dcColl.setCargo(dcCargo);
					dcColl.update(dcColl);

					Debug.println("Record inserted: DC_CASE_SP_IND: " + (++count));
				}
			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			arCargo = null;
			arCargoArr = null;
			arColl = null;
			dcCargo = null;
			dcCargoArr = null;
			dcColl = null;
		}
	}

	/**
	 * Converts each MO_EMPLOYEE_APPS assignment into a MO_EMPLOYEE_CASES row for the case, with
	 * the application's office number stamped on every row. All rows are written in one update.
	 */
	public boolean copyMoEmployeeApps(long caseNumber, String appNumber, String user) throws GenericRunTimeException, Exception {
		MoEmployeeAppsCargo moArCargo1 = new MoEmployeeAppsCargo();
		MoEmployeeAppsCargo moArCargo = new MoEmployeeAppsCargo();
		MoEmployeeAppsCollection moArColl = new MoEmployeeAppsCollection();
		MoEmployeeAppsCargo[] moArCargoArr = null;
		MoEmployeeCasesCollection moDcColl = new MoEmployeeCasesCollection();
		MoEmployeeCasesCargo[] moDcCargoArr;

		ArApplicationForAidCargo arCargo = new ArApplicationForAidCargo();
		ArApplicationForAidCollection arColl = new ArApplicationForAidCollection();
		ArApplicationForAidCargo[] arCargoArr = null;

		long officeNum = 0;

		try {
			Debug.println("Copying to DC_CASES");
			arCargo.setAppNum(appNumber);
			arColl.setCargo(arCargo);
			arCargoArr = (ArApplicationForAidCargo[]) arColl.select("findByAppNum");
			// The office number stays 0 when the application has no row or its office number is 0.
			if (null != arCargoArr && arCargoArr.length > 0) {
				arCargo = arCargoArr[0];
				if (arCargo.getOfficeNum() != 0) {
					officeNum = arCargo.getOfficeNum();
				}
			}

			moArCargo.setAppNum(appNumber);
			moArColl.setCargo(moArCargo);
			moArCargoArr = (MoEmployeeAppsCargo[]) moArColl.select("findByAppNum");

			if (moArCargoArr != null && moArCargoArr.length > 0) {
				int size = moArCargoArr.length;
				// The array is sized to the number of assignments, and each slot gets a new cargo,
				// so the rows do not share state.
				moDcCargoArr = new MoEmployeeCasesCargo[size];
				for (int i = 0; i < size; i++) {
					moDcCargoArr[i] = new MoEmployeeCasesCargo();
					moArCargo1 = moArCargoArr[i];

					moDcCargoArr[i].setAssignBeginDt(moArCargo1.getAssignBeginDt());
					moDcCargoArr[i].setAssignEndDt(moArCargo1.getAssignEndDt());
					moDcCargoArr[i].setCaseNum(caseNumber);
					moDcCargoArr[i].setCreateUserId(moArCargo1.getCreateUserId());
					moDcCargoArr[i].setEmpCatCd(moArCargo1.getEmpCatCd());
					moDcCargoArr[i].setEmpId(moArCargo1.getEmpId());
					moDcCargoArr[i].setProgramCd(moArCargo1.getProgramCd());

					moDcCargoArr[i].setOfficeNum(officeNum);
				}
				// The whole array is handed to the collection as its results and written in a
				// single update call.
				moDcColl.setResults(moDcCargoArr);
				moDcColl.update(moDcColl);
			}

			Debug.println("Records inserted: DC_CASES: " + moDcColl.getResults().length);
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			moDcColl = null;
			moArCargo = null;

			moArColl = null;
			moArCargoArr = null;
		}
	}

	public boolean updateArApplicationForAid(long caseNumber, String appNumber) throws GenericRunTimeException, Exception {
		try {
			List params = new ArrayList();
			params.add(new Long(caseNumber));
			params.add(DEFAULT_APP_TO_CASE_STATUS_CD);
			params.add(appNumber);

			return true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Re-reads every DC_CASE_INDIVIDUAL row of the case and adjusts each row's effective begin
	 * date in up to two writes. In SPRA mode it first moves the date to the first of the month
	 * three months earlier. Then it raises the date to the first of the birth month when the birth
	 * month is later. Any failure is rethrown as GenericRunTimeException.
	 */
	public void updateDcCaseIndv(long caseNumber, String appNumber, String interviewMode)
			throws GenericRunTimeException, Exception {
		try {
			DcCaseIndividualCargo cargo = new DcCaseIndividualCargo();
			DcCaseIndividualCollection coll = new DcCaseIndividualCollection();
			DcCaseIndividualCargo[] cargoArr = null;

			cargo.setCaseNum(caseNumber);
			coll.clear();
			coll.setCargo(cargo);
			cargoArr = (DcCaseIndividualCargo[]) coll.select("findByCaseNumber");

			if (cargoArr != null && cargoArr.length > 0) {
				int count = 0;
				for (int i = 0; i < cargoArr.length; i++) {
					cargo = cargoArr[i];

					// Compared against the begin date as read from the table, before any SPRA
					// shift. t is non-null only if the birth month start is strictly later than
					// that stored date.
					Timestamp t = getIndvEffectiveBeginDate(cargo.getEffBeginDt(), cargo.getIndvId());

					if (interviewMode != null && interviewMode.equals(MODE_SPRA)) {
						//Only for IAA case, change eff begin date to be 3 month earlier
						Timestamp newPriorDt = cargo.getEffBeginDt();
						// Changes the cargo's own Timestamp in place. The day is set to 1 before
						// the month shift so that a day such as 31 cannot overflow into the next
						// month. For example, 2021-05-20 becomes 2021-02-01.
						newPriorDt.setDate(1);
						newPriorDt.setMonth(cargo.getEffBeginDt().getMonth() - 3);
						cargo.setEffBeginDt(newPriorDt);

						coll.clear();
						coll.setCargo(cargo);
						coll.update(coll);
						Debug.println("Set 3 months prior eff begin date for IAA case");
					}

					// Compared against the possibly shifted date. For example, with t = 2021-03-01
					// and a shifted begin date of 2021-02-01, the begin date becomes 2021-03-01
					// and is written again.
					if (t != null && t.after(cargo.getEffBeginDt())) {
						Debug.println("Updating the Effective Begin Dt for Individual: " + cargo.getIndvId());
						cargo.setEffBeginDt(t);

						coll.clear();
						coll.setCargo(cargo);
						coll.update(coll);

						Debug.println("Records updated: " + (++count) + " " + cargo);
					}
				}
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads the case's head-of-household rows with findByHoH and, for each one, derives the first
	 * of the birth month when it falls after the current begin date. Failures are rethrown as
	 * GenericRunTimeException.
	 */
	public void updateHeadOfHousehold(long caseNumber, String appNumber) throws GenericRunTimeException, Exception {
		try {

			Debug.println("Updating DC_HEAD_OF_HOUSEHOLD for hoh Begin Dt");
			DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
			DcHeadOfHouseholdCollection coll = new DcHeadOfHouseholdCollection();
			DcHeadOfHouseholdCargo[] cargoArr = null;

			cargo.setCaseNum(caseNumber);
			coll.clear();
			coll.setCargo(cargo);
			cargoArr = (DcHeadOfHouseholdCargo[]) coll.select("findByHoH");

			if (cargoArr != null && cargoArr.length > 0) {
				for (int i = 0; i < cargoArr.length; i++) {
					cargo = cargoArr[i];
					// Null means the individual has no DC record or date of birth, or that the
					// birth month start does not fall after the current begin date.
					Timestamp t = getIndvEffectiveBeginDate(cargo.getHohBeginDt(), cargo.getIndvId());

					if (t != null) {
						Debug.println("Updating the hoh Begin Dt for Individual: " + cargo.getIndvId());
						String sqlString = "UPDATE DC_HEAD_OF_HOUSEHOLD SET HOH_BEGIN_DT = ? WHERE INDV_ID = ? ";
						List params = new ArrayList();
						params.add(t);
						params.add(new Long(cargo.getIndvId()));
					}

				}
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Today from FwCalendar with hours, minutes, seconds and nanos cleared to zero. This is used
	 * wherever a pure date is wanted, such as update dates and report dates.
	 */
	private Timestamp getCurrentDate() {
		FwCalendar calendar = null;
		FwDate date = null;
		java.sql.Timestamp todaysDate = null;
		calendar = FwCalendar.getInstance();
		date = calendar.getDate();

		todaysDate = date.getTimestamp();
		todaysDate.setHours(0);
		todaysDate.setMinutes(0);
		todaysDate.setSeconds(0);
		todaysDate.setNanos(0);
		return todaysDate;
	}

	/**
	 * Today from FwCalendar with its time of day kept. Used for the interview and action dates on
	 * DC_CASES.
	 */
	private Timestamp getCurrentDateTimestamp() {
		FwCalendar calendar = null;
		FwDate date = null;
		java.sql.Timestamp todaysDate = null;
		calendar = FwCalendar.getInstance();

		date = calendar.getDate();
		todaysDate = date.getTimestamp();
		return todaysDate;
	}

	/**
	 * Returns the earliest REQUEST_DT among the case's P0 program rows, moved to the first of the
	 * month three months earlier at midnight, or today at midnight when there is none. Query
	 * failures are wrapped in GenericRunTimeException.
	 */
	private Timestamp getMinimumProgramRequestDate(long caseNumber) throws Exception {
		Timestamp t = null;
		try {
			List result = null;
			Debug.println("Getting MIN of REQUEST_DT from DC_CASE_PROGRAM");

			// caseNumber is a long, so concatenating it yields a plain numeric literal. MIN over
			// no matching rows still returns one row, with a null value.
			String sqlString = "SELECT MIN(REQUEST_DT) AS REQUEST_DT FROM DC_CASE_PROGRAM WHERE "
					+ "CASE_NUM = " + caseNumber + " AND PRIOR_MEDICAID_CD = 'P0'";
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			result = (ArrayList) command.execute();
			t = (Timestamp) ((Map) result.get(0)).get("REQUEST_DT");

			// A null minimum means the case has no P0 program rows yet, as in the SPRA path before
			// any program copy.
			if (t != null) {
				Debug.println("Timestamp retrieved: " + t.toGMTString());

				// The day is set before the month so that the month shift cannot overflow. For
				// example, 2021-05-31 becomes 2021-05-01 and then 2021-02-01.
				t.setDate(1);
				t.setMonth(t.getMonth() - 3);

				t.setHours(0);
				t.setMinutes(0);
				t.setSeconds(0);
				t.setNanos(0);

				Debug.println("Timestamp changed: " + t.toGMTString());

				return t;
			} else
				return getCurrentDate();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the earliest request date among the application's AR_APP_PROGRAM rows, with the day
	 * set to 1 and the time kept. Throws GenericRunTimeException when there is no such date.
	 */
	private Timestamp getArAppProgramMinDate(String appNumber) throws Exception {
		try {
			List result = null;
			Debug.println("Getting the Effective Begin Date for DC_CASE_PROGRAM");

			// Doubles each single quote so that the application number stays inside the quoted SQL
			// literal it is concatenated into.
			String safeAppNum = appNumber == null ? null : appNumber.replace("'", "''");
			String sqlString =
					"SELECT MIN(REQUEST_DT) AS REQUEST_DT FROM AR_APP_PROGRAM WHERE APP_NUM = '" + safeAppNum + "'";
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			result = (ArrayList) command.execute();
			Timestamp tmpDt = (Timestamp) ((Map) result.get(0)).get("REQUEST_DT");

			// A null minimum, meaning no program rows for the application, is treated as an error
			// rather than defaulted.
			if (tmpDt == null)
				throw new GenericRunTimeException("No REQUEST_DT found in AR_APP_PROGRAM");
			else {
				tmpDt.setDate(1);
				return tmpDt;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads APP_RECVD_DT for the application. The value may be null. When the query returns no
	 * row, get(0) throws, and that is rethrown as GenericRunTimeException.
	 */
	private Timestamp getAppFileDate(String appNumber) throws Exception {
		try {
			List result = null;
			Debug.println("Getting the Application File Date from AR_APPLICATION_FOR_AID");

			String safeAppNum = appNumber == null ? null : appNumber.replace("'", "''");
			String sqlString =
					"SELECT APP_RECVD_DT FROM AR_APPLICATION_FOR_AID WHERE APP_NUM = '" + safeAppNum + "'";
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			result = (ArrayList) command.execute();
			// Only the first row is used, if the application number matches more than one.
			return (Timestamp) ((Map) result.get(0)).get("APP_RECVD_DT");
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the individual's date of birth and returns it moved to the first of its month at
	 * midnight, but only if that is strictly later than currEffBegDt. Otherwise, or when there is
	 * no record or no birth date, it returns null.
	 */
	private Timestamp getIndvEffectiveBeginDate(Timestamp currEffBegDt, long indvId) throws Exception {
		Timestamp t = null;
		try {
			DcIndvCargo[] results = null;
			DcIndvCollection coll = new DcIndvCollection();

			Object[] param = new Object[] { new Long(indvId) };
			results = (DcIndvCargo[]) coll.select("findByIndvId", param);

			if (results != null && results.length > 0) {
				// The first result's DOB Timestamp is changed in place by the truncation below.
				t = results[0].getDobDt(); // Get DOB
				if (t != null) {
					Debug.println("Timestamp retrieved for individual: " + t.toGMTString());

					t.setDate(1);

					t.setHours(0);
					t.setMinutes(0);
					t.setSeconds(0);
					t.setNanos(0);

					Debug.println("Timestamp changed: " + t.toGMTString());
					// Strictly later only. For example, with DOB 2021-03-15, t is 2021-03-01: it
					// is returned against a current begin date of 2021-02-01 and null against
					// 2021-03-01.
					if (t.compareTo(currEffBegDt) > 0) {
						return t;
					} else
						return null;
				} else
					return null;
			} else
				return null;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private boolean updateDcCaseProgram(long caseNumber, String appNumber, Timestamp newAppFileDt) throws GenericRunTimeException,
			Exception {
		try {
			Debug.println("Updating DC_CASE_PROGRAM for new Application File Date");

			String sqlString = "UPDATE DC_CASE_PROGRAM SET REQUEST_DT = ? WHERE CASE_NUM = ?";
			List params = new ArrayList();
			params.add(newAppFileDt);
			params.add(new Long(caseNumber));

			return true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Sets REQUEST_DT on every DC_CASE_PROGRAM_INDV row of the case to the replacement file date.
	 * This overwrites the per-individual request dates that copyArAppProgramIndv copied from the
	 * application. Returns true, or throws GenericRunTimeException.
	 */
	private boolean updateDcCaseProgramIndv(long caseNumber, String appNumber, Timestamp newAppFileDt)
			throws GenericRunTimeException, Exception {
		try {
			Debug.println("Updating DC_CASE_PROGRAM_INDV for new Application File Date");

			String sqlString = "UPDATE DC_CASE_PROGRAM_INDV SET REQUEST_DT = ? WHERE CASE_NUM = ?";
			List params = new ArrayList();
			params.add(newAppFileDt);
			params.add(new Long(caseNumber));

			// The parameters bind in list order to the two placeholders: the new date, then the
			// case number.
			Command command = new SQLCommand(new ApplicationConnectionFactory(), new SQLUpdate(), sqlString, params);
			command.execute();

			return true;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the birth date from the current-row DC individual record for indvId, or null when no
	 * record is found. Exceptions propagate unwrapped.
	 */
	private Timestamp getDOB(long indvId) throws Exception {
		DcIndvCargo cargo = new DcIndvCargo();
		DcIndvCollection coll = new DcIndvCollection(null);
		DcIndvCargo[] cargoArr = null;

		cargo.setIndvId(indvId);
		coll.clear();
		coll.setCargo(cargo);
		cargoArr = (DcIndvCargo[]) coll.select("findByIndvIdCurRow");

		if (cargoArr != null && cargoArr.length > 0)
			return cargoArr[0].getDobDt();

		return null;
	}

	/**
	 * Inserts one DC_MA_BENEFIT_MONTHS row for the case, with the benefit month moved to the first
	 * day of its month. The row is created by the given user with today at midnight as the
	 * creation date. Failures are rethrown as GenericRunTimeException.
	 */
	public boolean insertBenefitMonthData(long caseNumber, String appNumber, String user, Timestamp benefitMonthDt)
			throws Exception {
		DcMaBenefitMonthsCargo benefitMonthsCargo = new DcMaBenefitMonthsCargo();
		DcMaBenefitMonthsCollection benefitMonthsColl = new DcMaBenefitMonthsCollection();

		try {
			// Changes the caller's Timestamp in place. After the call, the caller's object also
			// reads, for example, 2021-05-01 instead of 2021-05-20. Time of day is kept.
			benefitMonthDt.setDate(1);
			benefitMonthsCargo.setCaseNum(caseNumber);
			benefitMonthsCargo.setBenefitMonth(benefitMonthDt);
			benefitMonthsCargo.setCreateUserId(user);
			benefitMonthsCargo.setCreateDt(getCurrentDate());
			benefitMonthsColl.setCargo(benefitMonthsCargo);
			benefitMonthsColl.insert();

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return true;
	}

	protected ResultSetProcessor getResultSetProcessor() {
		return null;
	}

	/* Defaulted effective start dates for the case's (or else the application's) programs, earliest first */
	public List<Timestamp> getDefaultedStartChangeDate(Timestamp appRcvDate, Long caseNumber, String strAppNum) throws Exception {

		// Program codes gathered from the case's program summary or, if that is empty, from the
		// application. liheapYear takes the fuel-request value of the last "LI" program seen.
		List<String> progList = new ArrayList<String>();
		String liheapYear = "";
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		// The case's existing programs take priority. When the case has none, for example because
		// this runs before the program copy, the application's programs are used instead.
		DcCaseProgramCollection casePrgColl = caseProgramBO.getSummaryData(caseNumber);
		if (null != casePrgColl && casePrgColl.size() != 0) {
			if (casePrgColl != null) {
				int size = casePrgColl.size();
				for (int z = 0; z < size; z++) {
					progList.add(casePrgColl.getResults(z).getProgCd());
					if ("LI".equalsIgnoreCase(casePrgColl.getResults(z).getProgCd())) {
						liheapYear = casePrgColl.getResults(z).getLiheapFuelReqSw();
					}
				}
			}
		} else {
			ArAppProgramCargo appPgCargo = new ArAppProgramCargo();
			ArAppProgramCargo[] appPgCargoArray = null;
			ArAppProgramCollection appPgColl = new ArAppProgramCollection();
			ArAppProgramCollection newAppPgColl = new ArAppProgramCollection();
			appPgCargo.setAppNum(strAppNum);
			appPgColl.setCargo(appPgCargo);
			// The application's program rows are loaded into a second collection so they can be
			// read through the same size and getResults(index) calls as the case branch.
			appPgCargoArray = (ArAppProgramCargo[]) appPgColl.select("findByAppNum");
			newAppPgColl.setResults(appPgCargoArray);
			if (newAppPgColl != null) {
				int size = newAppPgColl.size();
				for (int z = 0; z < size; z++) {
					progList.add(newAppPgColl.getResults(z).getProgramCd());
					if ("LI".equalsIgnoreCase(newAppPgColl.getResults(z).getProgramCd())) {
						liheapYear = newAppPgColl.getResults(z).getLaheapFuelReqSw();
					}
				}
			}
		}

		Timestamp threeMonthPriorTs = null;
		Timestamp oneMonthPriorTs = null;
		int firstDay = 1;
		// Both derived dates stay null when no receipt date is given, and the programs that need
		// them are then skipped below.
		if (appRcvDate != null) {
			GregorianCalendar gregorianCalendarThreeMonth = new GregorianCalendar();
			gregorianCalendarThreeMonth.setTime(appRcvDate);
			GregorianCalendar gregorianCalendaroneMonth = new GregorianCalendar();
			gregorianCalendaroneMonth.setTime(appRcvDate);
			// Month numbers are computed before the day is changed. Setting the day to 1 first
			// keeps a day such as 31 from overflowing. Lenient GregorianCalendar rolls negative
			// months back into the prior year: for example, January 2021 minus 3 gives 2020-10-01.
			int threeMonthPrior = gregorianCalendarThreeMonth.get(Calendar.MONTH) - 3;
			int oneMonthPrior = gregorianCalendaroneMonth.get(Calendar.MONTH) - 1;
			gregorianCalendarThreeMonth.set(Calendar.DATE, firstDay);
			gregorianCalendarThreeMonth.set(Calendar.MONTH, threeMonthPrior);
			threeMonthPriorTs = new java.sql.Timestamp(gregorianCalendarThreeMonth.getTimeInMillis());
			gregorianCalendaroneMonth.set(Calendar.DATE, firstDay);
			gregorianCalendaroneMonth.set(Calendar.MONTH, oneMonthPrior);
			oneMonthPriorTs = new java.sql.Timestamp(gregorianCalendaroneMonth.getTimeInMillis());
		}
		List<Timestamp> timeList = new ArrayList<Timestamp>();
		// Programs are checked one at a time, so a case with several programs contributes several
		// candidate dates. "CD" contributes the first of the month one month back: 2021-05-20
		// gives 2021-04-01.
		if (progList != null && progList.contains("CD") && oneMonthPriorTs != null) {
			timeList.add(oneMonthPriorTs);
		}
		// "FS" or "TF" contributes the receipt date itself, unchanged.
		if (progList != null && (progList.contains("FS") || progList.contains("TF"))) {
			timeList.add(appRcvDate);
		}
		// "MA" contributes the first of the month three months back: 2021-05-20 gives 2021-02-01.
		if (progList != null && progList.contains("MA") && threeMonthPriorTs != null) {
			timeList.add(threeMonthPriorTs);
		}
		// "LI" contributes 1 October of the year before the four-character fuel-request year. The
		// value "2022" gives 2021-10-01, at the current time of day because the calendar starts
		// from now.
		if (progList != null && progList.contains("LI") && liheapYear != null && (liheapYear.length() == 4)) {
			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			gregorianCalendar.set(Calendar.DATE, firstDay);
			gregorianCalendar.set(Calendar.MONTH, Calendar.OCTOBER);
			gregorianCalendar.set(Calendar.YEAR, Integer.valueOf(liheapYear) - 1);
			timeList.add(new java.sql.Timestamp(gregorianCalendar.getTimeInMillis()));
		}
		// Sorting ascending puts the earliest date first, which is the only element
		// copyArAppAddress reads. An empty list makes that caller fall back to its own
		// three-months-back date.
		Collections.sort(timeList);
		return timeList;

	}

}
