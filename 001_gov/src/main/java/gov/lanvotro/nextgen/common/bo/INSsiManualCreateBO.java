package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSscnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseDataChangeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcFacilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSscnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcEmpEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcSelfEmpEmpIncBudCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcUnearnedIncIncBudCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.collection.custom.FwBatchRunControlCollection;
import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class INSsiManualCreateBO {
	private INUtility inutil = null;
	private InSdxCargo sdxCargo = null;
	private InSdxPaymentCargo sdxPaymentCargoAry[] = new InSdxPaymentCargo[1];
	private java.lang.Object[] obj = new java.lang.Object[1];
	private Timestamp asofDtTimeStamp = null;
	private List errorList = new ArrayList();
	private String sIndvId = null;
	private DcIndvCargo rIndvCargo = null;
	private DcIndvSscnCargo rSscnCargo = null;
	private DcSsiCargo rSsiCargo = null;
	private DcIndvLivingArngmntsCargo rIndvLvngCargo = null;
	private DcIndvSscnCollection sscnCollection = null;
	private DcIndvProfileCollection IndvProfileColl = null;
	private DcUnearnedIncomeCollection uiColl = null;
	private DcCaseProfileCollection caseProfileColl = null;
	private DcSsiCollection ssiColl = null;
	private DcDemographicsCollection demoColl = null;
	private DcRelationshipsCollection relationColl = null;
	private DcIndvLivingArngmntsCollection indvLvngArgmntsColl = null;
	private CvDcMciIndvCollection dcMciColl = null;
	private DcIndvCollection indvCollection = null;
	private DcCaseProgramIndvCollection caseProgramIndvColl = null;
	private DcCaseProgramCollection casePrgColl = null;
	private DcCaseIndividualCollection dcCaseIndvColl = null;
	private CvDcMciSscnCollection mciSscnColl = null;
	private DcDisabilityCollection disCollection = null;
	private Connection con = null;
	private DcCaseAddressesCollection caseAddrCollection = null;
	private VDcUnearnedIncIncBudCollection dcUnearnedIncbudCollection = null;
	private DcUnearnedPayExpensesCollection unearnedPayExpensesCollection = null;
	private DcEmploymentCollection empColl = null;
	private VDcEmpEmploymentBudgetCollection vDcEmpEmploymentBudgetCollection = null;
	private VDcSelfEmpEmpIncBudCollection vDcSelfEmpEmpIncBudCollection = null;
	private DcSelfEmpIncomeCollection selfEmpColl = null;
	private DcIndvHhStatusCollection indvHHStatusColl = null;
	private DcCasesCollection caseColl = null;
	private FwBatchRunControlCollection fwBatchRunControlCollection = null;
	private String transCd = null;
	private String updID = null;
	private String status = null;
	private long caseNum = 0L;
	private long indvId = 0L;
	private String actionCd = null;
	private String programStatus = null;
	private InSdxUnearnedIncomeCargo sdxUnearnedIncome[] = null;
	private DcDemographicsCargo rDemoCargo = null;
	private Timestamp effBeginDt = null;
	private Timestamp medicalBeginDt = null;

	private List indvList_1 = new ArrayList();
	private List indvList_2 = new ArrayList();
	private DcCaseDataChangeCollection caseDataChangeCollection = null;
	private boolean isIntakeMode = false;
	private Timestamp appRecvdDt = null;
	private Map implementationMap = null;
	private Timestamp implementationDate = null;
	private Timestamp medicalApprovalEndDt = null;
	private Timestamp finalMaExtractEndDt = null;
	private Timestamp casePrgConversionDt = null;
	private Timestamp casePrgRequestDt = null;
	private Timestamp casePrgIndvRequestDt = null;
	private Timestamp conversionDt = null;
	private Timestamp requestDt = null;
	private INRcvSdxMAEXTRACTUpdates rcvSdxMaUpdates = null;
	private boolean isMaSw = false;

	private Timestamp initialMedicalBeginDt = null;

	private boolean isUnearnedIncomeSw = false;
	private boolean isEmploymentSw = false;
	private boolean isSelfEmpIncomeSw = false;
	private boolean isIncExpIndvSw = false;
	private boolean isIncExpCaseSw = false;
	private long trigEdgNum = 0;

	private Timestamp incomeEffDate = null;
	private DcCaseProgramCargo[] caseProgAry = null;
	private DcCaseProgramIndvCargo[] caseProgIndvAry = null;
	private DcIntervieweeCollection dcInterviewCollection = null;
	private DcFacilityCollection dcFacilityCollection = null;
	private INTriggerBO bo = new INTriggerBO();
	private final String[] DENIAL_OPCL_STATUS = { "E01", "E02", "H10", "H20", "H30", "H40", "H50", "H60", "H70", "H80",
			"H90", "N01", "N02", "N03", "N04", "N05", "N06", "N07", "N08", "N09", "N10", "N11", "N12", "N13", "N14",
			"N15", "N16", "N17", "N18", "N19", "N20", "N22", "N23", "N24", "N25", "N27", "N30", "N31", "N32", "N33",
			"N34", "N35", "N36", "N37", "N38", "N39", "N40", "N41", "N42", "N43", "N44", "N45", "N46", "N47", "N48",
			"N49", "N50", "N51", "N52", "N53", "N54", "N55", "N56", "S01", "S04", "S05", "S06", "S07", "S08", "S09",
			"S10", "S20", "S21", "T01", "T22", "T20", "T30", "T31", "T32", "T33", "T50", "T51", "TO1" };

	/**
	 * The denial codes are copied into a set so that status checks are hash lookups rather than
	 * scans of the array. Adding a code to the array is enough, since the set is built from it.
	 */
	private final Set DENIAL_OPCL_STATUS_SET = new HashSet<>(new ArrayList(Arrays.asList(DENIAL_OPCL_STATUS)));

	private final String[] OPEN_STATUS = { "C01", "M01", "M02", "P01" };

	/**
	 * Built from OPEN_STATUS in the same way as the denial set, so the array stays the only place
	 * to edit.
	 */
	private final Set OPEN_STATUS_SET = new HashSet<>(new ArrayList(Arrays.asList(OPEN_STATUS)));

	private static final String TREASURE_JOB_ID = "IN-RSXVM-ONR";
	private String caseModeCode = null;
	/**
	 * Citizenship defaults to "Y" until something sets it otherwise.
	 */
	private String usCitizenSw = "Y";
	private String currPaymentStatusCd = null;
	private String prevPaymentStatsuCd = null;
	private char currMedEligCd = 0;
	private char prevMedEligCd = 0;

	private static ILog logger;

	public INSsiManualCreateBO() throws Exception {
		inutil = new INUtility();

		// Formatting to "MM-dd-yyyy" and parsing back drops the time of day, so the as-of date is
		// midnight of the current day. For example, a run at 14:35 on a given day yields 00:00 of
		// that day. Date comparisons against it therefore ignore the clock time.
		asofDtTimeStamp = inutil.getDateAsTimeStamp(
				inutil.formatTimeStamp(INUtility.getTimestampNow(), "MM-dd-yyyy"),
				"MM-dd-yyyy");
		// The collections are built before the connection is taken, so a failure there stops
		// construction before any connection is requested.
		createCollection();
		// The connection comes from the framework's connection service and is held for the life of
		// this instance.
		IConnection conMgr = (IConnection) FwServiceFactory.getInstance().create(IConnection.class);
		this.con = conMgr.getDefaultConnection();

	}

	/**
	 * Looks up the active residence and mailing addresses of a case.
	 *
	 * @param caseNum the case number
	 * @return map holding the addresses found, keyed by address kind
	 * @throws Exception
	 */
	public Map getAppAddrInfo(long caseNum) throws Exception {
		// Keys are added only when a matching address is found. The result may hold both keys,
		// one, or none, and callers must test for each key.
		Map hmap = new HashMap();
		try {
			/** To get the residence address. */
			DcCaseAddressesCollection caseAddrColl = new DcCaseAddressesCollection();
			DcCaseAddressesCargo caseAddr = new DcCaseAddressesCargo();
			// The case number and type code are the only criteria set on the cargo passed to the
			// query.
			caseAddr.setCaseNum(caseNum);
			caseAddr.setAddrTypeCd("PA");
			caseAddrColl.setCargo(caseAddr);
			// Only the first row returned is kept. If the query yields several active addresses of
			// one type, the rest are ignored.
			DcCaseAddressesCargo[] caseAddrCargo = (DcCaseAddressesCargo[]) caseAddrColl
					.select("findBySdxActiveAddress");

			if (caseAddrCargo != null && caseAddrCargo.length > 0) {
				hmap.put("CASE_RESIDENCE_ADDR_LIST", caseAddrCargo[0]);
			}
			/** To get the mailing address. */

			DcCaseAddressesCargo reccaseAddr = new DcCaseAddressesCargo();
			reccaseAddr.setCaseNum(caseNum);
			reccaseAddr.setAddrTypeCd("MA");
			// The same collection is reused for the mailing lookup. Replacing its cargo here keeps
			// the residence criteria from carrying over into the second query.
			caseAddrColl.setCargo(reccaseAddr);
			DcCaseAddressesCargo[] reccaseAddrCargo = (DcCaseAddressesCargo[]) caseAddrColl
					.select("findBySdxActiveAddress");

			if (reccaseAddrCargo != null && reccaseAddrCargo.length > 0) {
				hmap.put("CASE_MAILING_ADDR_LIST", reccaseAddrCargo[0]);
			}
		} catch (Exception e) {
			displayPrintStackTrace(e);
		}
		return hmap;
	}

}
