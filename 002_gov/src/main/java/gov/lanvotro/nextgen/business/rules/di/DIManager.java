package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import gov.lanvotro.nextgen.common.bo.BvCreateSystemClaim;
import gov.lanvotro.nextgen.common.bo.BvEdCaseTermination;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCreateClaimVO;
import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEmerAssistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPraDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMassChangeTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdTmaDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvToaShortlistCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.RulesDirectory;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ma.MAEgDataReader;
import gov.lanvotro.nextgen.common.bo.DcCasesBO;
import gov.lanvotro.nextgen.common.bo.DcDriverBO;
import gov.lanvotro.nextgen.common.bo.EbtDemographicsBo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvOffsetReturnVo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InFfmChimesIndvMappingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediMagiEligStgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InMediNonMagiEligStgCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorcReferralCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChipEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InFfmChimesIndvMappingCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediMagiEligStgCollection;
import gov.lanvotro.nextgen.common.collection.custom.InMediNonMagiEligStgCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.st.business.rules.st.AppInboxBO;
import java.sql.SQLException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.DateUtilities;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import java.util.Calendar;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.common.bo.DcCommonBO;
import gov.lanvotro.nextgen.common.bo.WoRCBO;
import gov.lanvotro.nextgen.common.bo.tanf.WcSanctionRecommendationBO;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.WcDisenrollmentManager;
import gov.lanvotro.nextgen.common.bo.tanf.DCFamilyInvestAgreementBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAltIdentifierCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAltIdentifierCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEmerAssistCollection;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import com.peltelix.MT.authorization.vos.EDGRecertification;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import java.util.Collections;
import java.util.Comparator;
import org.apache.commons.lang.StringUtils;
import gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.HpeAppHhIndvCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.business.rules.util.RuleUtils;
import gov.lanvotro.nextgen.common.collection.custom.RulesCollection;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJBBean;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;
import java.util.Properties;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.bo.DcIssuanceBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.EmployeeBO;
import gov.lanvotro.nextgen.common.bo.IALTierLevel;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIntervieweeCollection;
import gov.lanvotro.nextgen.common.util.AlTierLevelFactory;
import gov.lanvotro.nextgen.common.bo.DcAbsentParentBO;
import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.bo.INTriggerBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.ejb.business.services.manager.RemoteRulesManagerEJB;
import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseNotesCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseNotesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import com.peltelix.MT.authorization.vos.Utilities;
import java.util.ListIterator;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.exception.EDRulesException;
import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCGStatusCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCaseModeCode;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCoverageGroup;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.peltelix.MT.authorization.codeValues.EnumTypes.EnumProgramCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus;
import com.ixbevia.IE.codeValues.EnumNoticeReason;
import gov.lanvotro.nextgen.common.bo.tanf.TanfTimeClockBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnpaidMedicalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnpaidMedicalCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUpaTriggerCollection;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.TcClockDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TcTransactionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.TcClockDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.TcTransactionsCollection;
import gov.lanvotro.nextgen.common.cargo.custom.AlTimeLimitTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlTimeLimitTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestHistoryCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import java.text.ParseException;
import java.util.Locale;

/**
 * Holds the working state for one case run: cargo arrays, pending insert and update lists, and run
 * settings such as run date, mode and user. Apart from sasApproval, ZERO_AMT and
 * queryParamReultMap, every field belongs to the instance. Values left from an earlier run
 * therefore stay in place until reassigned, and a fresh instance starts with nulls, zeros and
 * empty lists.
 *
 * Drives authorization for one case: an optional system claim, DI rules on the loaded case,
 * write-back, then triggers, tasks and alerts. Fields carry state between the steps of one
 * doProcess call.
 *
 * Raises tasks 341, 342, 361, 362 and 368 for the case in aCase. aCase must be set before any
 * method is called.
 *
 * The trigger builders read case and eligibility data from these fields rather than from
 * parameters. Each adds new trigger records with process flag 'N' to the caller's collection.
 *
 * Compares the authorized eligibility results (the auth arrays) with the previous ones (the prev
 * arrays) and queues InTriggerTable rows for them. Groups and individuals are matched by
 * edgTraceId, and individuals across runs by indvId.
 *
 * Holds the state for one case run. getHashMapKeyValues fills it from the data map, and the other
 * methods read it from these fields instead of taking parameters.
 *
 * Holds the cargo arrays for one case run. readAllEntities overwrites these fields on each call,
 * so an instance carries state from one run into the next.
 *
 * Holds the cargo loaded for one case authorization and the insert, update and trigger lists that
 * unloadAllEntities builds from it.
 *
 * The methods read the case, run, user and cargo state from these fields rather than from
 * parameters, so the fields must be set before the methods that use them run.
 *
 * Rule helpers for one case run. Case number, date span, run date, connection and user are held as
 * fields and read by the methods below.
 *
 * Builds NKID triggers from authorized and previous-run eligibility months. aCase, prevEDMCargo
 * and authEDMCargo are read but not assigned by createNKIDTrigger, so aCase must be set before
 * createNKIDTrigger runs.
 *
 * Holds the state for one case run: its connection, case number, run date, user id and the
 * authorised eligibility arrays, which checkForACAProgramTransition prunes in place.
 *
 * Holds the authorization case and the case mode and user action code that the review date
 * alignments below read.
 *
 * Builds buy-in transaction rows for MA eligibility rows changed during authorization, and marks
 * pending rows for the same billing month with status X.
 *
 * Every insert and close method reads the authorized EDM list from aCase, so aCase must be set
 * before any of them runs.
 *
 * Holds per-run state (case, run date, run mode, user) and creates and closes tasks and interface
 * and issuance triggers for a case. Every task-creating method asks the task manager for an open
 * task with the same id and case first, so a repeat call adds no duplicate.
 *
 * Holds per-run state: case number, run date, user ID, authorized eligibility and notice reason
 * rows, and case data keyed by table name.
 *
 * Handles TANF time clock details and transaction records, and the checks
 * that decide whether sixtieth month alerts are raised for individuals.
 */
public class DIManager {
	private DcMedicareClaimCargo[] dcMedicareClaimCargo = null; 
	  private EdChangeReportingDtlsCargo[] edChangeReportingDtlsCargo = null;
	  /**
	   * Keys are boxed Long. A lookup with an int argument boxes to Integer, which never equals a
	   * Long, so alertMap.get(5) misses an entry stored under 5L.
	   */
	  private Map<Long, Integer> alertMap = new HashMap<Long, Integer>();
	  private DcSsiCargo[] dcSSICargo = null;
	  private DcCasesCargo[] dcCasesCargo = null;
	  private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	  private DcCaseProgramCargo[] dcCaseProgramCargoOld = null;
	private DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo = null;
	private DcCaseProgramIndvCargo[] dcCasePgmIndvInsertCargo = null;
    /**
     * The methods read these fields rather than taking them as arguments. They must be populated
     * before createPrisonerVerfTrigger, checkPriorAuthRecords or delete2301Alert run.
     */
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;
	private EdEligibilityCargo[] pendingEDMCargo = null;
	private EdEligibilityCargo[] tempPrevEDMCargo = null;
	private EdIndvEligibilityCargo[] tempPrevEdIndvCargo = null;
	private EdEligibilityCargo[] histEDMCargo = null;
	private EdEligibilityCargo[] liheapAuthEDMCargo = null;
	private EdIndvEligibilityCargo[] indvForThisTraceId = null;
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
    private static final int MCI_RETRIEVAL_LIMIT_BY_INDV = 2000;
	private EdIndvEligibilityCargo[] prevEdIndvCargo = null;
	private EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
	private EdIndvToaShortlistCargo[] toaShortListCargo = null;
	private EdIndvIspSummaryCargo[] edIndvIspSummaryCargo = null;
	private EdIndvLtcPaymentDtlsCargo[] edIndvLtcPaymentsCargo = null;
	private EdEligNoticeReasonsCargo[] authNoticeRsnCargo = null;
	private EdEligNoticeReasonsCargo[] prevAuthNoticeRsnCargo = null;
	/** recert array */
	private EdCaseRecertDatesCargo[] edgRecertDatesCargo = null;
	private EdCaseRecertDatesCargo[] edgRecertDatesForMU009Cargo = null;
	/** holds the edg numbers */
	private EdEdgNumAllotmentCargo[] edgNumberCargo = null;
	private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;
	private CvEdMciEdgIndividualCargo[] mciIndividualCargo = null;
	private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo = null;
	private CvCaseConversionInfoCargo[] cvCaseConvInfoCargo = null;
	/** BI Entities */
	private BiIssuanceTriggerCargo[] issuanceCargo = null;
	private BiFsDetailCargo[] biFSCargo = null;
	private BiLiheapDetailCargo[] biLIHEAPCargo = null;
	private BiTanfDetailCargo[] biTanfCargo = null;
	private CvEdMciEdgIndividualCargo[] mciEdgIndvRecords = null;
	private EdTmaDatesCargo[] edTMACargo = null;
	/**
	 * Unlike most collections here, pgmList and casePgmIndividual are created with the instance,
	 * so code can append to them without a null check.
	 */
	private ArrayList pgmList = new ArrayList();
	private DcCasesCargo newDcCases = null;
	/** DB Connection obj */
	private Connection conn = null;
	private IEntityFactory ef;
	private IEntity diCase;
	/**
	 * This must be non-null before any method here runs, because every close method and
	 * insertTask143 read its authorized list.
	 */
    // Class-scope variables
	private AuthorizationCase aCase;
	
	
	
	/**
	 * Returns true if any household status row for this individual on the month's case has its
	 * in-household switch set to 'Y'. It returns false when no rows come back.
	 */
	public boolean ifIndividualInHousehild(FilingUnitMonth fUMonth, long indvId) throws EDBCException, Exception,
			FrameworkException 
	{
		DcIndvHhStatusCollection collection = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] cargos = null;
		// The finder takes an array of individual ids, so the single id is wrapped in a
		// one-element array.
		long[] indvIds = new long[1];
		indvIds[0] = indvId;
		Object[] objArr = { indvIds, fUMonth.getCaseNum() };

		cargos = (DcIndvHhStatusCargo[]) collection
				.select("findByIndvCaseNum", objArr);

		if (cargos != null && cargos.length > 0) {

			for (DcIndvHhStatusCargo cargo : cargos) {
				if (cargo.getInHouseholdSw() == 'Y') {
					return true;
				}
			}

		}
		return false;
	}
	/**
	 * Walks the individual's child support non-cooperation rows and returns at the first row that
	 * decides. It returns false when there are no rows or no row decides.
	 */
	public boolean checkCoopStatusAndGoodCauseForTanf(long custodialParentId) throws FrameworkException,
	ApplicationException, EDBCException 
	{

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() ");
		
		int goodCauseSet = 0;
		
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;
		childsuppColl = new DcChildSuppNonCoopCollection();
		// This finder takes the individual id as a string, not a long.
		Object[] objArr = { String.valueOf(custodialParentId)};

		dcChildSuppCargos = (DcChildSuppNonCoopCargo[]) childsuppColl
				.select("findByIndvId", objArr);

		if (dcChildSuppCargos != null && dcChildSuppCargos.length > 0) {

			for (DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {

				if ((cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty()
						&& cargo.getGoodCauseStatusCd() != null && !cargo.getGoodCauseStatusCd()
						.isEmpty())) {
					
					// A pending (PE) or approved (AP) good cause with cooperation status AR or GC
					// returns false.
					if (((cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.PE.toString())) 
							|| (cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.AP.toString())))) {
						if (((cargo.getCoopStatusCd()
								.equals(EnumCoopStatusCode.AR.toString())) || (cargo
								.getCoopStatusCd().equals(EnumCoopStatusCode.GC.toString())))) {
							return false;
						}
					}
					
					if ((!(cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.PE.toString())) 
							|| !(cargo.getGoodCauseStatusCd()
							.equals(EnumNCPGoodCauseStatus.AP.toString())))) {
						if (((cargo.getCoopStatusCd()
								.equals(EnumCoopStatusCode.AR.toString())) || (cargo
								.getCoopStatusCd().equals(EnumCoopStatusCode.GC.toString())))) {
							return true;
						}
					}
	
				}
				
				if ((cargo.getGoodCauseStatusCd() == null || cargo.getGoodCauseStatusCd()
						.isEmpty()) && cargo.getCoopStatusCd() != null && !cargo.getCoopStatusCd().isEmpty()){
					if (!(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.AR)) 
							|| !(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.GC)) 
							|| !(cargo.getCoopStatusCd().equals(EnumCoopStatusCode.CO))) {
						return true;
					}
				}
			}
		}

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() exit");
		return false;
	}
	
	/**
	 * Raises task 208 when an approved MA month has a target person aged 249 months or less. When
	 * client share rows are passed, that person must also have a share of type "A" with zero
	 * liability. csExistsForChild must not be null, because its length is read.
	 */
	public void insertTask208 (long caseNum,EdMaClientShareCargo[] csExistsForChild)
	{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					if(filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.AP) && filingUnitMonth.getProgramCode().equals(EnumProgramCode.MA))
					{
						
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
				if (csExistsForChild.length > 0)
				{
					
					for(EdMaClientShareCargo edMaClientShareCargo:csExistsForChild){
						
						if (fp.getIndvId()==edMaClientShareCargo.getIndvId() && fp.getTargetSw() == 'Y' &&  (edMaClientShareCargo.getClientShareType()!= null && edMaClientShareCargo.getClientShareType().equalsIgnoreCase("A") && fp.getAgeInMonths()<=249 ) && edMaClientShareCargo.getLiabilityAmount() == 0.00)
						{
							flag= true;
							// This only leaves the share loop. The flag is checked after the
							// person loop to stop the month loop.
							break;
							
						}
					}
					
				} else 
				{
					
					if (fp.getAgeInMonths() <= 249 && fp.getTargetSw() == 'Y') 
					{
						flag = true;
						break;
					}
					
				}
					}
					if(flag){
						break;
					}
					}
				}
			}
		
		if (flag)
		{
			this.generateTask(caseNum, "208");
		}

		}
	
	/**
	 * Raises task 319 when a person in any authorized month has a WORC referral in status "ENR"
	 * and any authorized month has activity type IR or RE. The two matches need not come from the
	 * same month.
	 */
	public void insertTask319 (long caseNum,DcWorcReferralCargo[] cargos){
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean enrolledInWorcProgram = false;
		boolean flag=false;
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
					
						for (DcWorcReferralCargo dcWorcRef:cargos)
						{
							// Referrals with individual id 0 never match, even against a person
							// whose id is 0.
							if (dcWorcRef.getIndvId() != 0
									&& dcWorcRef.getIndvId() == fp
											.getIndvId() && dcWorcRef.getStatus()!= null && dcWorcRef.getStatus().equalsIgnoreCase("ENR")){
							enrolledInWorcProgram=true;
						}
					}}
				}
			}
		}
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				if ((filingUnitMonth.getActivityTypeCd() != null) && ((filingUnitMonth.getActivityTypeCd().equals(EnumCaseModeCode.IR)) 
						|| (filingUnitMonth.getActivityTypeCd().equals(EnumCaseModeCode.RE))))
				{
					flag = true;
					break;
				}
			}

				}
		
		if (flag)
		{
			this.generateTask(caseNum, "319");
		}
	}
	
	/**
	 * Raises task 119 when a month member has a TF or ITF penalty ending on or after the previous
	 * run date plus 15 days. The task is dated 15 days before the earliest such end date, so an
	 * end date of March 31 gives a task date of March 16.
	 */
	public void insertTask119 (long caseNum,EdDcIndvDisqPenaltiesCargo[] cargos,EdEligibilityCargo[] edEligPrevAuth) throws Exception{
		
		Date runDate = null;
		
		// Only the first previous-authorization row supplies the run date. With no rows, runDate
		// stays null, no penalty matches and no task is raised.
		if(edEligPrevAuth !=null && edEligPrevAuth.length>0)
		{
			runDate = edEligPrevAuth[0].getEdbcRunDt();
		}
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
		Timestamp penaltyTimestamp = null;
		ArrayList<Date> penaltyDates = new ArrayList<Date>();
		Date earliestPenaltyDt;
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
						
							for (EdDcIndvDisqPenaltiesCargo disqPenalties:cargos)
							{
								if (disqPenalties.getIndvId() != 0
										&& disqPenalties.getIndvId() == fp
												.getIndvId() && disqPenalties.getPenDisEndDt() != null && runDate != null && DateUtilities.compareDatesGreaterThanEqualTo(disqPenalties.getPenDisEndDt(), DateUtilities.addDaysToDate(runDate, 15)).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y) && disqPenalties.getPenDisTypeCd() != null && ((disqPenalties.getPenDisTypeCd().equalsIgnoreCase("TF")) || (disqPenalties.getPenDisTypeCd().equalsIgnoreCase("ITF")) )){
								flag=true;
								if(disqPenalties.getPenDisEndDt() != null && runDate != null && DateUtilities.compareDatesGreaterThanEqualTo(disqPenalties.getPenDisEndDt(), DateUtilities.addDaysToDate(runDate, 15)).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
									
									penaltyDates.add(disqPenalties.getPenDisEndDt());
								}
							}
							}
						}
							
						}
					}
		}
		
		earliestPenaltyDt = DateUtilities.getEarliestDate(penaltyDates);
		earliestPenaltyDt = DateUtilities.addDaysToDate(earliestPenaltyDt, -15);
		
		if (flag)
		{
			penaltyTimestamp = new Timestamp(earliestPenaltyDt.getTime());
			this.generateTask(caseNum, "119", penaltyTimestamp);
		}
			
	}
	
	/**
	 * Raises task 238 only when claimCount is positive and every person in every authorized month
	 * has a death date. An empty or null month list also leaves the flag false, so the task is
	 * raised.
	 */
	public void insertTask238 (long caseNum,int claimCount)
	{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
						if(fp.getDeathDate()==null|| claimCount <= 0){
							flag=true;
							break;
						}
					}
						
					if(flag)
					{
						break;
					}
				}
			}
		
		if (!flag)
		{
			this.generateTask(caseNum, "238");
		}

		}
	
	
	/**
	 * All TANF tasks here depend on a member of a TF month being enrolled ("ENR") in a JOBS, WORC
	 * or NEW referral. Without that, only the initial defaults remain and no task is raised.
	 */
	public void insertTaskTanf(long caseNum, ArrayList<FilingUnitMonth> fumListPrevAuth, DcWorcReferralCargo[] cargos,EdIndvNoticeReasonsCargo[]  edNoticeReson) throws Exception{
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flagTF2TR=false;
		boolean flagTR2TF=false;
		boolean enrolledInWorcProgram = false;
		boolean prevCoverageGrpTF2TR=false;
		boolean prevCoverageGrpTR2TF=false;
		boolean previouslyPending=false;
		boolean pending2Denied=false;
		boolean caseClosed =false;
		boolean failureReasonVerification=false;

		// The transition, closure and denial dates start at the framework's current time. Closure
		// and denial tasks are always dated with this value.
		FwDate fwDate = new FwDate();
		Date monthOfTransition = new Date();
		monthOfTransition.setTime(fwDate.getTimeInMillis());
		Date caseClosedDate = new Date();
		caseClosedDate.setTime(fwDate.getTimeInMillis());
		Date casePendingToDeniedDate = new Date();
		casePendingToDeniedDate.setTime(fwDate.getTimeInMillis());
		EnumTypes.EnumNoticeReasonCode noticeReason = null; 
	
		
		// Check WORC referral
		
		
		if (cargos != null && cargos.length > 0)
		{
			if( filingUnitMonthList!= null && filingUnitMonthList.size()>0){
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
				{
					for(FilingUnitPerson fp:filingUnitMonth.getFillingUnitPersonList()){
					
						for (DcWorcReferralCargo dcWorcRef:cargos)
						{
							if (dcWorcRef.getIndvId() != 0
									&& dcWorcRef.getIndvId() == fp
											.getIndvId() && dcWorcRef.getStatus()!= null && dcWorcRef.getStatus().equalsIgnoreCase("ENR") 
											&& filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
											&& (dcWorcRef.getReferredToCd().equals("JOBS") || dcWorcRef.getReferredToCd().equals("WORC") || dcWorcRef.getReferredToCd().equals("NEW"))){
								System.out.println("Erolled");
							enrolledInWorcProgram=true;
						}
					}}
				}
			}
		}
		
		if(edNoticeReson != null && edNoticeReson.length>0 && enrolledInWorcProgram){
			
			for(EdIndvNoticeReasonsCargo edNotice: edNoticeReson){
			}
			
		}
		
		// coverage groups of the previous authorization
		
		
		if (fumListPrevAuth != null && fumListPrevAuth.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : fumListPrevAuth)
			{
			
				//TF 2 TR
				if ((filingUnitMonth.getCoverageGroupInEdElig() != null) && (filingUnitMonth.getCoverageGroupInEdElig().equals(EnumCoverageGroup.TF.toString())) 
						)
				{
					// Marks that the previous authorization held TF coverage, a precondition for a
					// TF to TR move.
					prevCoverageGrpTF2TR = true;
				}
				
				//TR 2 TF
				
				if ((filingUnitMonth.getCoverageGroupInEdElig() != null ) && (filingUnitMonth.getCoverageGroupInEdElig().equals(EnumCoverageGroup.TR.toString())))
				{
					System.out.println("inside TR to TF");
					prevCoverageGrpTR2TF=true;
				}

			}
	}

		// Check case TN
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
			
				// Any terminated (TN) month marks the case closed, which raises task 317.
				if ((filingUnitMonth.getCgStatusCd() != null ) && (filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.TN)))
				{
					caseClosed = true;
					break;
				}

			}
				}
		
		// check denial
		
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
			
				// Any denied (DN) month raises task 320.
				if ((filingUnitMonth.getCgStatusCd() != null ) && (filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.DN)))
				{
					pending2Denied = true;
					break;
				}

			}
				}
		
		// TF/TR transitions
		 
		
		
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0 && enrolledInWorcProgram)
		{
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			{
				//TF 2 TR
				if ((filingUnitMonth.getCurrentEligibilityInd() != null) && (filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)) 
						&& (filingUnitMonth.getCoverageGroupInEdElig() != null )&& (EnumTypes.EnumCoverageGroup.TR.toString().equals(filingUnitMonth.getCoverageGroupInEdElig())) && 
						prevCoverageGrpTF2TR && monthOfTransition != null && filingUnitMonth.getEffectiveBeginDt()!= null && 
						monthOfTransition.before(filingUnitMonth.getEffectiveBeginDt()))
				{
					monthOfTransition = filingUnitMonth.getEffectiveBeginDt();
					flagTF2TR=true;
				}
				
				//TR 2 TF
				
				if ((filingUnitMonth.getCurrentEligibilityInd() != null) && (filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
						&& (filingUnitMonth.getCoverageGroupInEdElig() != null )
						&& (EnumTypes.EnumCoverageGroup.TF.toString().equals(filingUnitMonth.getCoverageGroupInEdElig()))&& prevCoverageGrpTR2TF)
				{
					System.out.println("inside flag");

					monthOfTransition = filingUnitMonth.getEffectiveBeginDt();
					flagTR2TF=true;
				}
			}
	}
		
	// Both transitions share monthOfTransition. When both flags are set, task 311 gets the date of
	// whichever month assigned it last.
	if(flagTF2TR)
	{
		this.generateTask311and313(caseNum, "311", monthOfTransition);
	}
	if(flagTR2TF)
	{
		System.out.println("Generate task");
		this.generateTask311and313(caseNum, "313", monthOfTransition);
	}
		// task 320
	
	if(pending2Denied){
		if (noticeReason == null) {
			this.generateTask(caseNum, "320","",casePendingToDeniedDate);	
		}
		
		else
		{
			this.generateTask(caseNum, "320",noticeReason.toString(),casePendingToDeniedDate);
		}

	}
		// task 317
	
	if(caseClosed){
		this.generateTask(caseNum, "317",caseClosedDate);
	}
	}
	
	/**
	 * Raises task 262 for an approved TF month with zero net benefit and coverage group TR.
	 */
	public void insertTask262 (long caseNum){
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.TF)
							&& filingUnitMonth.getCgStatusCd().equals(EnumCGStatusCode.AP) && filingUnitMonth.getNetBenefitAmt()==0 && filingUnitMonth.getCoverageGroup().equals(EnumCoverageGroup.TR))
				{
							flag=true;
							break;
						}
					}

			}
		if(flag){
			this.generateTask(caseNum, "262");
		}
	}
	
	/**
	 * Closes the listed tasks when any food stamp month is currently eligible (A) and expedited,
	 * or when the case mode is "OG", compared case-insensitively. A null dcCases only skips the
	 * mode check.
	 */
	public void closeTaskAllAuthozied(long caseNum,DcCasesCargo dcCases) throws Exception{
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.FS)
							&& filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A)&& filingUnitMonth.isSnapExpeditedSw())
				{
							flag=true;
							break;
						}
					}

			}
			if(dcCases!=null && dcCases.getCaseModeCd()!=null && dcCases.getCaseModeCd().equalsIgnoreCase("OG")){
				flag=true;
			}
		if(flag){
			String taskCodes[]={"206","110","80","111","112","113","205","2301","1501","207","72","73","67","268"};
			
			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(taskCodes));
			this.closeTask(caseNum,closedTaskList);
		}
	}
	
	/**
	 * Closes tasks 65, 271 and 211 when any MA month is currently eligible (A).
	 */
	public void closeTaskAllHCC(long caseNum) throws Exception{	
		
		List<FilingUnitMonth> filingUnitMonthList=null;
		filingUnitMonthList = this.aCase.getAuthorizedEDMList();
		boolean flag=false;
			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0)
			 {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList)
			 {
						
					if (filingUnitMonth.getProgramCode()
							.equals(EnumProgramCode.MA)
							&& filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(EnumCurrentEligibilityInd.A))
				{
							flag=true;
							break;
						}
					}

			}
		if(flag){
			String taskCodes[]={"65","271","211"};
			
			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(taskCodes));
			this.closeTask(caseNum,closedTaskList);
		}
	
		 
	}
	private RulesDirectory rd;
	/**
	 * caseNum stays 0 and sRunMode stays null unless set elsewhere. A null run mode is treated as
	 * not batch.
	 *
	 * Only insertCustParentReferralTrigForAll reads this field; the public methods take the case
	 * number as a parameter.
	 */
	/** Case number */
	private long caseNum = 0;

    private void insertFFMTriggerForMagi(Long key) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi START");
        List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        Set<Long> personIdSet = new HashSet<Long>();
        MAEgDataReader maEgDataReader = new MAEgDataReader();
        if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
            EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi : Inside the IF block");
            ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
            arApplicationForAidCargo.setCaseNum(caseNum);
            ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection(); 
            arApplicationForAidColl.setCargo(arApplicationForAidCargo); 
            ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) arApplicationForAidColl.select("findByCaseNum");
            if (arApplicationForAidCargoList != null && arApplicationForAidCargoList.length > 0) {
                for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
                    boolean doesContain = personIdSet.contains(key);
                    if (!doesContain && key.longValue() == filingUnitMonth.getTargetPersonId()){
                        AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                        if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)) {
                            personIdSet.add(key);
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                                    68L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlertForMagi(filingUnitMonth.getCaseNum(), arApplicationForAidCargoList[0].getAppNum(), key, "68");
                            }
                        }
                        else if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN)) {
                            personIdSet.add(key);
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyAppnum(arApplicationForAidCargoList[0].getAppNum(),
                                    69L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlertForMagi(filingUnitMonth.getCaseNum(), arApplicationForAidCargoList[0].getAppNum(), key, "69");
                            }
                        }
                    }
                }
            }
        }
        EDBCLogger.debug("DIManager#" + " " + "insertFFMTriggerForMagi END");
    }

    /**
     * This method will pick up the EDM and check for the cginds and checks 
     * if any one of them are DND and generate the corresbonding alert 
     * 
     * 
     * @throws Exception
     */
    private void insertAlertForDeny() throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "insertAlertForDeny START");

        List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
        Set<Long> personIdSet = new HashSet<Long>();
        MAEgDataReader maEgDataReader = new MAEgDataReader();

        Map<String, ArrayList<FilingUnitMonth>> mapPersonPerFUM = null;
        if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
            mapPersonPerFUM = new HashMap<String, ArrayList<FilingUnitMonth>>();
            EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList START");
            for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
                Long key = filingUnitMonth.getTargetPersonId();
                boolean doesContain = personIdSet.contains(key);
                if (!doesContain) {
                    AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                    if (filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN)) {
                        personIdSet.add(key);
                        EDBCLogger.debug("DIManager#" + " " + "alEmployeeAlertCollection START");
                        alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenumIndvId(caseNum, 58L, key);
                        EDBCLogger.debug("DIManager#" + " " + "alEmployeeAlertCollection END");
                        if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                            generateAlert(filingUnitMonth.getCaseNum(), filingUnitMonth.getTargetPersonId(), "58");
                        }
                    }
                }
                if (mapPersonPerFUM.containsKey(String.valueOf(filingUnitMonth.getTargetPersonId()))) {
                    ArrayList<FilingUnitMonth> arrGetArray = mapPersonPerFUM.get(String.valueOf(filingUnitMonth.getTargetPersonId()));
                    arrGetArray.add(filingUnitMonth);
                    mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), arrGetArray);
                } else {
                    ArrayList<FilingUnitMonth> newFUMArray = new ArrayList<FilingUnitMonth>();
                    newFUMArray.add(filingUnitMonth);
                    mapPersonPerFUM.put(String.valueOf(filingUnitMonth.getTargetPersonId()), newFUMArray);
                }
                EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList END");
             }

            Iterator<Map.Entry<String, ArrayList<FilingUnitMonth>>> entries = mapPersonPerFUM.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, ArrayList<FilingUnitMonth>> entry = entries.next();
                ArrayList<FilingUnitMonth> filingList = entry.getValue();
                int count = 0;
                if (filingList != null && filingList.size() > 0) {
                    EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList START for etry ");
                    for (FilingUnitMonth filingMonth : filingList) {
                        Long key = filingMonth.getTargetPersonId();
                        Integer getAlert = 0;
                        if (null != alertMap && !alertMap.isEmpty())
                        getAlert = alertMap.get(key);
                        boolean doesContain = personIdSet.contains(key);
                        if (!doesContain && null == filingMonth.getPaymentEndDt() &&
                            filingMonth.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A) &&
                            filingMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
                            AlEmployeeAlertCollection alEmployeeAlertCollection = null;
                            personIdSet.add(key);
                            EDBCLogger.debug("DIManager#" + " " + "AlEmployeeAlertCollection START for etry ");
                            alEmployeeAlertCollection = maEgDataReader.getExistingAlertsbyCasenumIndvId(caseNum, 58L, key);
                            if (alEmployeeAlertCollection == null || alEmployeeAlertCollection.isEmpty()) {
                                generateAlert(filingMonth.getCaseNum(), filingMonth.getTargetPersonId(), "58");
                            }
                            EDBCLogger.debug("DIManager#" + " " + "AlEmployeeAlertCollection END for etry ");
                        }
                    }
                }
                EDBCLogger.debug("DIManager#" + " " + "filingUnitMonthList END for etry ");
            }
        }
        EDBCLogger.debug("DIManager#" + " " + "insertAlertForDeny END");
    }

    /**
     * This method Generate Alerts when needed
     *
     *
     */
    public void generateAlertForMagi(long caseNum, String appNum, long indvId,
                                     String alertId) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        hshParams.put("CASE_NUM", caseNum);
        hshParams.put("APP_NUM", appNum);
        hshParams.put("ALERT_ID", Long.valueOf(alertId));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", indvId);
        alertObject.generateAlert(hshParams);
        EDBCLogger.debug("DIManager#" + " " + "generateAlert END");
    }

    /**
     * This method Generate Alerts when needed
     *
     *
     */
    public void generateAlert(long caseNum, long indvId,
                              String alertId) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "generateAlert START");
        AlIAlerts alertObject = AlAlertManager.getInstance();
        long caseOwnerId = getCaseOwner(caseNum);
        HashMap hshParams = new HashMap();
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp today = date.getTimestamp();
        ArrayList<String> additionalParams = new ArrayList<String>();
        additionalParams.add(String.valueOf(indvId));
        hshParams.put("CASE_NUM", caseNum);
        hshParams.put("ALERT_ID", Long.valueOf(alertId));
        hshParams.put("CREATE_USER", "BATCH");
        hshParams.put("EMP_ID", caseOwnerId);
        hshParams.put("CURRENT_DATE", today);
        hshParams.put("INDV_ID", indvId);
        hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
        if (caseOwnerId != 0) {
            alertObject.generateAlert(hshParams);
        }

        EDBCLogger.debug("DIManager#" + " " + "generateAlert END");
    }

    /**
     * This method helps to get the currentcaseowner
     *
     *
     */
    private long getCaseOwner(long casenum) throws Exception {
        EDBCLogger.debug("DIManager#" + " " + "getCaseOwner START");
        long empId = 0;
        MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
        MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
        moEmployeeCasesCargo.setCaseNum(casenum);
        moemployeeCollection.setCargo(moEmployeeCasesCargo);
        MoEmployeeCasesCargo[] moEmployeeCasesCargos = (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
        if (moEmployeeCasesCargos != null &&
            moEmployeeCasesCargos.length > 0) {
            empId = moEmployeeCasesCargos[0].getEmpId();
        }
        EDBCLogger.debug("DIManager#" + " " + "getCaseOwner END");
        return empId;
    }

	/**
	 * Adds TFADD triggers for individuals that are eligible in the authorized TANF results.
	 */
	private void createTanfAdditionTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException,
			ApplicationException {

		try {
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
			long prevEDMEdgTraceId = 0;
			long[] prevIndvs = null;
			long authEDIndvId=0;
			String newIndvAdded=null;
			EdEligibilityCargo equivalentPrevEDMCargo=null;
			// If authEDMCargo is null, the NullPointerException is caught below and no triggers
			// are added.
			for (int b = 0; b < authEDMCargo.length; b++) {
				// Finds the previous group with the same edgNum and payment begin date. It can be
				// null, and then only the unconditional EA/EC check further down can add a trigger
				// for this group.
				equivalentPrevEDMCargo = diPopulateEDM
				.getEquivalentPrevEDMCargo(authEDMCargo[b]
				                                        .getEdgNum(), authEDMCargo[b]
				                                                                   .getPaymentBegDt(), prevEDMCargo);

				if(equivalentPrevEDMCargo!=null){
					prevEDMEdgTraceId=equivalentPrevEDMCargo
					.getEdgTraceId();
					prevIndvs=
						diPopulateEDM
						.retrieveAllPrevIndvs(prevEDMEdgTraceId, prevEdIndvCargo);
					if(prevIndvs!=null){
						newIndvAdded=diPopulateEDM.searchForNewIndv(authEdIndvCargo, prevIndvs,authEDMCargo[b].getEdgTraceId());
					}
				}
				// With no authorized individuals, this group produces nothing.
				if(authEdIndvCargo!=null && authEdIndvCargo.length>0){
				int authEdIndvCargoLen=authEdIndvCargo.length;
				for (int a = 0; a < authEdIndvCargoLen; a++) {
					// Only individuals belonging to the current authorized group are considered.
					if(authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId()){
						// verify if prev indv is a currently eligible tp01
						if ((equivalentPrevEDMCargo!=null && 
								(DateComparisons.dateEqualsDateInTimestamp(
										equivalentPrevEDMCargo
										.getPaymentBegDt(), authEDMCargo[b].getPaymentBegDt())|| 
								(DateComparisons.dateLTDateInTimestamp(
				equivalentPrevEDMCargo
				.getPaymentBegDt(), 
				authEDMCargo[b].getPaymentBegDt()) && equivalentPrevEDMCargo.getPaymentBegDt() == null))
					&& equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
					&& authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01"))){
							// A null prevEdIndvCargo skips the comparison instead of failing.
							for (int j = 0; prevEdIndvCargo!=null && j < prevEdIndvCargo.length; j++) {
								// individual went from an ineligible to an eligible status
								if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a]
										.getIndvId()) {

									if ((prevEdIndvCargo[j]
									                        .getPartStatusCd().equals("XA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("XC")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("DA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("DC")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("OA")
											|| prevEdIndvCargo[j]
											                    .getPartStatusCd().equals("OC"))
													&& (authEdIndvCargo[a]
													                     .getPartStatusCd().equals("EA")
													                     || authEdIndvCargo[a]
													                                        .getPartStatusCd().equals("EC"))) {

										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFADD");
										incargo.setInterfaceNameCd("CUBS");
										// TFADD rows start at the time of this run. TFDEL rows use
										// the group's payment begin date instead.
										incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
										incargo.setIndvId(authEdIndvCargo[a].getIndvId());
										incargo.setProcessFlag('N');

										intriggerCollection.add(incargo);
									}

								}
								// individual newly added to the eligibility group with an eligible status
								else if (prevEdIndvCargo[j]
									                  .getIndvId() != authEdIndvCargo[a]
									               		                      .getIndvId()
									&& null != newIndvAdded && newIndvAdded
									.equals("Y") 
									&& (authEdIndvCargo[a]
											.getPartStatusCd().equals("EA")
											|| authEdIndvCargo[a]
											                   .getPartStatusCd().equals("EC"))) {

								InTriggerTableCargo incargo = new InTriggerTableCargo();
								incargo.setCaseNum(caseNum);
								incargo.setTriggerCd("TFADD");
								incargo.setInterfaceNameCd("CUBS");
								incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
								incargo.setIndvId(authEdIndvCargo[a].getIndvId());
								incargo.setProcessFlag('N');

								intriggerCollection.add(incargo);
							}
							}
						}
					// This check does not depend on the previous results. Every EA or EC member of
					// the group gets a TFADD here, even if one was already added above.
					if (authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId() && (authEdIndvCargo[a].getPartStatusCd().equals("EA") || authEdIndvCargo[a].getPartStatusCd().equals("EC"))) {
						InTriggerTableCargo incargo = new InTriggerTableCargo();
							incargo.setCaseNum(caseNum);
							incargo.setTriggerCd("TFADD");
							incargo.setInterfaceNameCd("CUBS");
							incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));
							incargo.setIndvId(authEdIndvCargo[a].getIndvId());
							incargo.setProcessFlag('N');
							intriggerCollection.add(incargo);
					}
					}
				}
				}
			}
		} catch (Exception e) {
			// Any exception stops the remaining groups and is only logged. Triggers added before
			// the failure stay in the collection, and the caller sees a normal return.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}

	}

	/**
	 * Adds TFDEL triggers for individuals that became ineligible in the authorized TANF results.
	 */
	private void createTanfRemovalTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException,
			ApplicationException {

		try {
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
			long prevEDMEdgTraceId=0;
			long[] prevIndvs = null;
			long authEDIndvId=0;
			EdEligibilityCargo equivalentPrevEDMCargo=null;

			for (int b = 0; b < authEDMCargo.length; b++) {
				equivalentPrevEDMCargo = diPopulateEDM
				.getEquivalentPrevEDMCargo(authEDMCargo[b]
				                                        .getEdgNum(), authEDMCargo[b]
				                                                                   .getPaymentBegDt(), prevEDMCargo);

				if(authEdIndvCargo!=null && authEdIndvCargo.length>0){
				int authEdIndvCargoLen=authEdIndvCargo.length;
				for (int a = 0; a < authEdIndvCargoLen; a++) {
					if (authEdIndvCargo[a].getEdgTraceId()==authEDMCargo[b].getEdgTraceId()){

			// verify if prev indv is a currently eligible tp01 
			if(equivalentPrevEDMCargo!=null && (DateComparisons.dateEqualsDateInTimestamp(equivalentPrevEDMCargo.getPaymentBegDt(),authEDMCargo[b].getPaymentBegDt())
						|| DateComparisons.dateLTDateInTimestamp(equivalentPrevEDMCargo.getPaymentBegDt(),authEDMCargo[b].getPaymentBegDt())) && equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
				&& authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")){

									// prevEdIndvCargo must be non-null here. Otherwise the
									// exception ends the whole method through the catch below.
									for (int j = 0; j < prevEdIndvCargo.length; j++) {
										// individual went from an eligible to an ineligible status
										if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a]
												.getIndvId()&& prevEdIndvCargo[j]
														.getEdgTraceId() == equivalentPrevEDMCargo.getEdgTraceId()){
												// A TFDEL is raised only for an EA/EC to
												// XA/XC/DA/DC/OA/OC transition of the same
												// individual within the equivalent previous group.
												if (prevEdIndvCargo[j]
											                        .getPartStatusCd().equals("EA")
													|| prevEdIndvCargo[j].getPartStatusCd().equals("EC")) {
											if ((authEdIndvCargo[a].getPartStatusCd()
												.equals("XA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("XC")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("DA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("DC")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("OA")
												|| authEdIndvCargo[a].getPartStatusCd()
												.equals("OC"))) {

										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFDEL");
										incargo.setInterfaceNameCd("CUBS");
										// The removal is dated from the authorized group's payment
										// begin date, not from the time of this run.
										incargo.setBeginDt(authEDMCargo[b].getPaymentBegDt());

										incargo.setIndvId(authEdIndvCargo[a].getIndvId());
										incargo.setProcessFlag('N');

										intriggerCollection.add(incargo);
												}
							}
							}
									}}else if (authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")
							&& (authEdIndvCargo[a].getPartStatusCd()
									.equals("XA")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("XC")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("DA")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("DC")
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("OA") 
									|| authEdIndvCargo[a]
									                    .getPartStatusCd().equals("OC"))) {

						// Without a qualifying previous group, any TP01 member with an ineligible
						// status gets a TFDEL directly, with no comparison.
						InTriggerTableCargo incargo = new InTriggerTableCargo();

						incargo.setCaseNum(caseNum);
						incargo.setTriggerCd("TFDEL");
						incargo.setInterfaceNameCd("CUBS");
						incargo.setBeginDt(authEDMCargo[b].getPaymentBegDt());

						incargo.setIndvId(authEdIndvCargo[a].getIndvId());
						incargo.setProcessFlag('N');

						intriggerCollection.add(incargo);
							}
			}
						}}
			}

	} catch (Exception e) {
			// Same handling as the addition path: log, stop and keep what was already added.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}

	}

	/**
	 * Adds SNPCL triggers for the custodial parents of the case's children when the program has status TN.
	 */
	private void createTanfNCPTrigger(
			CaseProgram caseProgram, InTriggerTableCollection intriggerCollection,  DcChildrenLinkCargo[] dcChildrenLinkCargoArray
			) throws FrameworkException, ApplicationException {

						// Key for the named select. The case number comes from aCase, while the
						// trigger rows below carry the caseNum field.
						DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
						newCargo.setCaseNum(aCase.getCaseNum());
						newCargo.setProgCd(caseProgram.getProgramCode().toString());
						newCargo.setProgStatusCd("TN");

						DcCaseProgramCollection col = new DcCaseProgramCollection();
						col.setCargo(newCargo);
						DcCaseProgramCargo[] cargo =
							(DcCaseProgramCargo[]) col.select("findByCaseProgramCd");
						// One SNPCL row is added per selected row and per child link. For example,
						// 2 selected rows and 3 links with custodial parents give 6 triggers. Each
						// trigger is dated from its selected row's getProgStatusDt.
						for (int j = 0; j < cargo.length; j++){

							if(dcChildrenLinkCargoArray!=null){
								int len;
								len = dcChildrenLinkCargoArray.length;
						        if (len > 0) {

								InTriggerTableCollection incollection=new InTriggerTableCollection();

						        InTriggerTableCargo incargo ;

								DcChildrenLinkCargo dcCargo;
								for (int k = 0; k < len; k++) {
									dcCargo = dcChildrenLinkCargoArray[k];
									// Links whose custodial parent id is zero or negative are
									// skipped.
									if (dcCargo.getCustodialParentIndvId() >0) {
									incargo = new InTriggerTableCargo();

									incargo.setCaseNum(caseNum);
									// There is no try/catch in this method, so a failing select or
									// a null program code propagates to the caller.
									incargo.setTriggerCd("SNPCL");
									incargo.setInterfaceNameCd("CSED");
									incargo.setBeginDt(cargo[j].getProgStatusDt());
									incargo.setIndvId(dcCargo.getCustodialParentIndvId());
									incargo.setProcessFlag('N');

									intriggerCollection.add(incargo);

								}

							}

						}
					}
				}

		} 
	/**
	 * The boxed case number starts as null while caseNum starts at 0. Unboxing lCaseNum before it
	 * is assigned throws NullPointerException.
	 *
     * The case whose alert 2301 is checked and deleted.
	 */
	private Long lCaseNum = null;
 /** Variable to hold the run date of the program */
  private Timestamp runDate = null;
	/** ED Min Max dates */
  private Timestamp[] dateSpan = null;
  private Timestamp tsMaxEDM=null;
  private Timestamp tsMinEDM=null;
 /** Variable to hold the runmode */
	/** Run mode variable */
	private String sRunMode = null;
	private String isSp014Run = null;
	private String caseRunMode = null;
 /** variable for user id */
	/** USER_ID variable */
	private String sUserId = null;

	public void createSixtiethMnthAlert(long indvId, long caseNum, int flag) throws Exception {
		AlIAlerts alertObject = AlAlertManager.getInstance();
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvColl = new DcIndvCollection();
		DcIndvCargo[] dcIndvListCargo = null;

		dcIndvCargo.setIndvId(indvId);
		dcIndvColl.clear();
		dcIndvColl.setCargo(dcIndvCargo);
		// Expects at least one row; only the first row's name and id go into the alert.
		dcIndvListCargo = (DcIndvCargo[]) dcIndvColl.select("findByIndvId");

		Map params = new HashMap();
		// The same alert id that deleteUnProcessedTimeClockAlert selects and inactivates.
		String alertId = "93";
		List alertText = new ArrayList();
		// The additional parameters are a list, so their order matters: the full name first, then
		// the individual id.
		alertText.add(
				dcIndvListCargo[0].getFirstName() + " " + dcIndvListCargo[0].getLastName());
		alertText.add(dcIndvListCargo[0].getIndvId());
		params.put("CASE_NUM", caseNum);
		params.put("ALERT_ID", new Long(alertId));
		params.put("CREATE_USER", sUserId);
		params.put("ADDITIONAL_ALERT_PARA", alertText);
		params.put("INDV_ID", indvId);
		// flag 1: dated the first day of next month; flag 2: dated the run date
		if (1 == flag) {
			params.put("CREATE_DT", DateComparisons.getFirstDayOfNextMonth(runDate));
			params.put("ISSUE_DT", DateComparisons.getFirstDayOfNextMonth(runDate));
		} else if (2 == flag) {
			params.put("CREATE_DT", runDate);
			params.put("ISSUE_DT", runDate);
		}
		// With a flag other than 1 or 2, neither CREATE_DT nor ISSUE_DT is put in the map.
		alertObject.generateAlert(params);
	}

	/**********************************************************************************
	 *
	 * Inserts, updates or deletes unprocessed suspend triggers in the
	 * AL_TIME_LIMIT_TRIGGER table for the TANF filing unit months
	 *
	 **********************************************************************************/
	public void insertSuspendTrigInAlTimeLimitTable(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		// Each month lands in at most one of these lists, so the three batches below never touch
		// the same row.
		ArrayList<FilingUnitMonth> fumForInsertion = new ArrayList<FilingUnitMonth>();
		ArrayList<FilingUnitMonth> fumForUpdation = new ArrayList<FilingUnitMonth>();
		ArrayList<FilingUnitMonth> fumForDeletion = new ArrayList<FilingUnitMonth>();

		if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
					if (fum.getEdbcActionCd().equalsIgnoreCase("61")) {
						// A month that already has a processed 'P' trigger is left alone;
						// otherwise an existing unprocessed 'T' trigger is refreshed, or a new one
						// is inserted.
						if (!checkForExistingTrigInAlTimeLimit(fum, caseNum, 'P')) {
							if (checkForExistingTrigInAlTimeLimit(fum, caseNum, 'T')) {
								fumForUpdation.add(fum);
							} else {
								fumForInsertion.add(fum);
							}
						}
					} else {
						// For other action codes, an unprocessed 'T' trigger with no processed 'P'
						// one for the same month is removed.
						if (!checkForExistingTrigInAlTimeLimit(fum, caseNum, 'P')) {
							if (checkForExistingTrigInAlTimeLimit(fum, caseNum, 'T')) {
								fumForDeletion.add(fum);
							}
						}
					}
				}
			}
		}

		// Updates run first, then inserts, then deletions, each as one batch; an empty list skips
		// its database call.
		if (null != fumForUpdation && 0 < fumForUpdation.size()) {
			updateUnProcssedAlTimeLimitTrigger(fumForUpdation, caseNum);
		}
		if (null != fumForInsertion && 0 < fumForInsertion.size()) {
			createAndInsertAlTimeLimitTrigger(fumForInsertion, caseNum);
		}
		if (null != fumForDeletion && 0 < fumForDeletion.size()) {
			deleteUnProcssedAlTimeLimitTrigger(fumForDeletion, caseNum);
		}
	}

	/**********************************************************************************
	 *
	 * This is used to verify whether a trigger with the given status is already present
	 * inside AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public boolean checkForExistingTrigInAlTimeLimit(FilingUnitMonth filingUnitMonth, long caseNum, char trigStsind) throws ApplicationException, FrameworkException {

		AlTimeLimitTriggerCargo[] atltcargoList = null;
		atltcargoList = getATLTCargo(filingUnitMonth, caseNum, trigStsind);
		// True when at least one row has the given status.
		if (null != atltcargoList && 0 < atltcargoList.length) {
			return true;
		} else {
			return false;
		}
	}

	/**********************************************************************************
	 *
	 * This is used to create and insert suspend triggers inside
	 * AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public void createAndInsertAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();

		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				atltcoll.add(populateToInsertAlTimeLimitTriggerCollectionForTanf(filingUnitMonth, caseNum));
			}
		}
		// One insert call covers the whole batch.
		atltcoll.insert();
	}

	/**********************************************************************************
	 *
	 * This is used to update unprocessed suspend triggers inside AL_TIME_LIMIT_TRIGGER
	 * table
	 *
	 **********************************************************************************/
	public void updateUnProcssedAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				AlTimeLimitTriggerCargo[] atltcargoList = null;
				// Rows are read again here; a month whose 'T' row is gone by now is skipped.
				atltcargoList = getATLTCargo(filingUnitMonth, caseNum, 'T');
				if (null != atltcargoList && 0 < atltcargoList.length) {
					atltcoll.add(populateToUpdateAlTimeLimitTriggerCollectionForTanf(filingUnitMonth, caseNum, atltcargoList));
				}
			}
		}
		atltcoll.update(atltcoll);
	}

	/**********************************************************************************
	 *
	 * This is used to delete unprocessed suspend triggers that no longer apply from
	 * AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	public void deleteUnProcssedAlTimeLimitTrigger(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
				AlTimeLimitTriggerCargo[] atltcargoList = null;
				atltcargoList = getATLTCargo(filingUnitMonth, caseNum, 'T');
				if (null != atltcargoList && 0 < atltcargoList.length) {
					// Only the first 'T' row found for each month is deleted.
					atltcoll.add(atltcargoList[0]);
				}
			}
		}
		atltcoll.delete(atltcoll);
	}

	/**
	 * Only the first matching row is refreshed; its benefit month, status and reason codes are
	 * kept. Callers pass a non-empty array.
	 */
	private AlTimeLimitTriggerCargo populateToUpdateAlTimeLimitTriggerCollectionForTanf(FilingUnitMonth fum, long caseNum, AlTimeLimitTriggerCargo[] atltcargoList) {
		if (null != atltcargoList && 0 < atltcargoList.length) {
			atltcargoList[0].setEdgNum(fum.getEdgNum());
			atltcargoList[0].setEdgTraceId(fum.getEdgTraceId());
			atltcargoList[0].setCreateUserId(sUserId);
			atltcargoList[0].setCreateDt(runDate);
		}
		return atltcargoList[0];
	}

	/**********************************************************************************
	 *
	 * This is used to populate a new suspend trigger for AL_TIME_LIMIT_TRIGGER table
	 *
	 **********************************************************************************/
	private AlTimeLimitTriggerCargo populateToInsertAlTimeLimitTriggerCollectionForTanf(FilingUnitMonth fum, long caseNum) {
		// Case, benefit month, program and status 'T' are the keys getATLTCargo searches on, so a
		// row inserted here is found by later 'T' lookups.
		AlTimeLimitTriggerCargo cargo = new AlTimeLimitTriggerCargo();
		cargo.setCaseNum(caseNum);
		cargo.setEdgNum(fum.getEdgNum());
		cargo.setProgramCd("TF");
		cargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
		cargo.setAdjReasonCd("RI");
		cargo.setEdgTraceId(fum.getEdgTraceId());
		cargo.setCreateUserId(sUserId);
		cargo.setCreateDt(runDate);
		cargo.setBenefitNum("SU");
		cargo.setTriggerStatusInd('T');
		cargo.setTriggerDt(runDate);
		cargo.setNonCountReasonCd("SU");

		return cargo;
	}

	/**********************************************************************************
	 *
	 * This is used to look up TANF AL_TIME_LIMIT_TRIGGER rows for the filing unit
	 * month's benefit month and the given trigger status
	 *
	 **********************************************************************************/
	public AlTimeLimitTriggerCargo[] getATLTCargo(FilingUnitMonth filingUnitMonth, long caseNum, char trigStsind) throws ApplicationException, FrameworkException {
		AlTimeLimitTriggerCargo atltcargo = new AlTimeLimitTriggerCargo();
		AlTimeLimitTriggerCollection atltcoll = new AlTimeLimitTriggerCollection();
		AlTimeLimitTriggerCargo[] atltcargoList = null;
		atltcargo.setCaseNum(caseNum);
		// Built the same way as the benefit month stored on insert, so that existing rows match.
		atltcargo.setBenefitMonth(new Timestamp(filingUnitMonth.getPaymentBeginDt().getTime()));
		atltcargo.setTriggerStatusInd(trigStsind);
		atltcargo.setProgramCd("TF");
		atltcoll.setCargo(atltcargo);
		atltcargoList = (AlTimeLimitTriggerCargo[]) atltcoll.select("findByCaseNumMnthAndStatusInd");

		return atltcargoList;
	}

	/**********************************************************************************
	 *
	 * Collects each individual's federal clock counter, so that the counters before
	 * and after a clock update can be compared
	 *
	 **********************************************************************************/
	public void checkForCounterBeforeUpdationOrAfter(Map indvCounts) {
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();
		if (null != tcClockDetailsCargoList && 0 < tcClockDetailsCargoList.length) {
			for (TcClockDetailsCargo tcClkDtlsCrgo : tcClockDetailsCargoList) {
				// Keyed by individual id, so a later row for the same individual overwrites the
				// earlier counter. The caller's map is filled in place.
				indvCounts.put(tcClkDtlsCrgo.getIndvId(), tcClkDtlsCrgo.getFederralClockCntr());
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to update CvEdMciEdgIndividualCargo family span dates and the
	 * matching EdCaseRecertDatesCargo review due dates during Desk Review
	 *
	 **********************************************************************************/
	public void updateForDeskReview(EdCaseRecertDatesCargo[] recertCargos, ArrayList recertUpdate, ArrayList recertInsert, ArrayList mciUpdate) {

		// Cargos in mciUpdate and recertInsert are changed in place, so the caller's own objects
		// carry the results.
		for (EdCaseRecertDatesCargo cargo : recertCargos) {
			if (cargo.getRecertReviewStartDt() != null) {
				for (Object obj : mciUpdate) {
					CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo) obj;
					if (mciIndv != null && mciIndv.getEdgNum() == cargo.getEdgNum()) {
						// Only spans that run past the review due date are reset; a span ending on
						// or before it is left as is.
						if (mciIndv.getFamilySpanEndDt() != null && mciIndv.getFamilySpanEndDt().compareTo(cargo.getRecertReviewDueDt()) > 0) {
							mciIndv.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(cargo.getRecertReviewStartDt()));
							// The new end is the earlier of the current end and the last day of
							// the month twelve months after the new begin. A review start on the
							// 15th of a month gives a begin on the 1st of that month and an end no
							// later than the last day of that same month a year on.
							mciIndv.setFamilySpanEndDt(DateComparisons.getTimestamp(DateUtilities.getEarliestDate(DateComparisons.getDate(mciIndv.getFamilySpanEndDt()), DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(mciIndv.getFamilySpanBeginDt(), 12))))));
							for (Object object : recertInsert) {
								EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo) object;
								if (recertIndv != null && recertIndv.getEdgNum() == cargo.getEdgNum()) {
									// Only rows in recertInsert with the same EDG number take the
									// new span end as their due date; recertUpdate is not touched
									// here.
									recertIndv.setRecertReviewDueDt(mciIndv.getFamilySpanEndDt());
								}
							}

						}
					}

				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to cancel unprocessed 54th Month and 58th Month Notice Triggers
	 * whose individual's counter no longer matches that month
	 *
	 **********************************************************************************/
	public void deleteUnProcessedNoticeTriggers(long caseNum, Map indvCountsAfterUpdation) throws ApplicationException, FrameworkException, CoException {
		CoRequestHistoryCargo[] coRequestHistoryCargos = getCoRequestHistoryCargo(caseNum);
		if (null != coRequestHistoryCargos && coRequestHistoryCargos.length > 0) {
			CoDAOServices coDaoServices = new CoDAOServices();
			for (CoRequestHistoryCargo cargo : coRequestHistoryCargos) {
				if (cargo.getDocId().equals("NDTFMNN76")) {
					String miscParam = cargo.getMiscParms();
					// split takes a regular expression, so the pipes are escaped; "54thMonth||x"
					// gives "54thMonth" and "x", and the first part is the month tag.
					String[] miscPrms = miscParam.split("\\|\\|");
					String monthTrigger = miscPrms[0];
					// Individuals with no counter in the map keep their triggers. Map values must
					// be Long, as the casts below require.
					if (null != indvCountsAfterUpdation && null != indvCountsAfterUpdation.get(cargo.getIndvId())) {
						// A 54th Month trigger is cancelled when the counter is no longer 54, and
						// a 58th Month one when it is no longer 58. A tag matches at most one of
						// the two checks.
						if (monthTrigger.equalsIgnoreCase("54thMonth") && 54 != ((Long) indvCountsAfterUpdation.get(cargo.getIndvId())).intValue()) {
							COCorrespondence coCorrespondense = mapCORequestToCorrespondense(cargo);
							coDaoServices.cancelRequestedTrigger(coCorrespondense);
						}
						if (monthTrigger.equalsIgnoreCase("58thMonth") && 58 != ((Long) indvCountsAfterUpdation.get(cargo.getIndvId())).intValue()) {
							COCorrespondence coCorrespondense = mapCORequestToCorrespondense(cargo);
							coDaoServices.cancelRequestedTrigger(coCorrespondense);
						}
					}
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This is used to inactivate unprocessed Time Clock Alerts of the case
	 *
	 **********************************************************************************/
	public void deleteUnProcessedTimeClockAlert(long caseNum) throws ApplicationException, FrameworkException {

		AlEmployeeAlertCargo alParam = new AlEmployeeAlertCargo();
		AlEmployeeAlertCollection alertCollection = new AlEmployeeAlertCollection();
		AlEmployeeAlertCargo[] alCargos = null;
		String alertId = "93";
		alParam.setCaseNum(caseNum);
		alParam.setAlertId(new Long(alertId));
		alertCollection.add(alParam);

		alCargos = (AlEmployeeAlertCargo[]) alertCollection.select("findByCaseAlertIdProcessDT");

		if (alCargos != null && alCargos.length > 0) {
			for (AlEmployeeAlertCargo alCargo : alCargos) {

				// A fresh collection per alert, so each update call carries exactly one row.
				AlEmployeeAlertCollection updateAlertCollection = new AlEmployeeAlertCollection();
				updateAlertCollection.clear();

				// The alert row is kept and marked processed on the run date, with delete
				// indicator 'S' and status "IN".
				alCargo.setProcessedDt(runDate);
				alCargo.setDeleteInd('S');
				alCargo.setStatus("IN");
				updateAlertCollection.add(alCargo);

				updateAlertCollection.update(); // update the individual alert entry
			}

		}
	}

	/**********************************************************************************
	 *
	 * This is used to get the pending Notice Triggers of the case
	 *
	 **********************************************************************************/
	private CoRequestHistoryCargo[] getCoRequestHistoryCargo(long caseNum) throws DataException, ApplicationException, FrameworkException {
		CoRequestHistoryCollection coColl = null;
		CoRequestHistoryCargo[] coRequestHistoryCargos = null;
		CoRequestHistoryCargo coCargo = new CoRequestHistoryCargo();
		coCargo.setCaseNum(caseNum);
		coColl = new CoRequestHistoryCollection();
		coColl.setCargo(coCargo);
		coRequestHistoryCargos = (CoRequestHistoryCargo[]) coColl.select("findByCaseNumberPendingTrig");
		return coRequestHistoryCargos;
	}

	/********************************************************
	 *
	 * This is used to map a requested transaction into a correspondence to cancel
	 *
	 **********************************************************************************/
	private COCorrespondence mapCORequestToCorrespondense(CoRequestHistoryCargo cargo) {
		COCorrespondence coCorrespondence = new COCorrespondence();
		coCorrespondence.setCoReqSeq(cargo.getCoReqSeq());
		coCorrespondence.setCaseAppNumber(String.valueOf(cargo.getCaseNum()));
		coCorrespondence.setDocId(cargo.getDocId());
		coCorrespondence.setIndvId(cargo.getIndvId());
		coCorrespondence.setReasonCdList(cargo.getReasonCdList());
		coCorrespondence.setDraftSwitch(cargo.getDraftSw());
		coCorrespondence.setLangCd(cargo.getLanguageCd());
		coCorrespondence.setEmpId(cargo.getEmpId());
		coCorrespondence.setGenerateDate(cargo.getGenerateDt());
		coCorrespondence.setMiscParameters(cargo.getMiscParms());
		coCorrespondence.setHistorySwitch(cargo.getHistorySw());
		// Every mapped request gets action code 'C'; the request sequence and the other fields
		// come from the history row.
		coCorrespondence.setActionCode('C');
		coCorrespondence.setCaseAppFlag(cargo.getRequestTypeCd());
		coCorrespondence.setAssistanceProgramCode(cargo.getProgramCd());
		coCorrespondence.setOfficeNumber(cargo.getOfficeNum());
		coCorrespondence.setEdgeNumber(cargo.getEdgNum());
		coCorrespondence.setTypeOfAssistanceList(cargo.getAssistanceList());
		// The trace id is copied only when present, leaving the correspondence default otherwise.
		if (null != cargo.getEdgTraceId()) {
			coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
		}
		coCorrespondence.setDocType(cargo.getDocTypeCd());
		// The requester is this manager's user id; the original employee id travels separately in
		// empId.
		coCorrespondence.setRequestUserId(sUserId);
		return coCorrespondence;
	}

	/**********************************************************************************
	 *
	 * Returns the first day of next month for flag 1, or the first day of the run
	 * date's month for flag 2
	 *
	 **********************************************************************************/
	public Timestamp checkForLatestBenefitMnth(int flag) {
		// Any flag other than 1 or 2 returns null.
		Timestamp benefitMnth = null;
		if (1 == flag) {
			benefitMnth = DateComparisons.getFirstDayOfNextMonth(runDate);
		}
		if (2 == flag) {
			benefitMnth = DateComparisons.getFirstDayOfDate(runDate);
		}
		return benefitMnth;
	}

	/**********************************************************************************
	 *
	 * This is used to find the latest payment begin date among the filing unit months
	 *
	 **********************************************************************************/
	private Timestamp findOngoingMnth(ArrayList<FilingUnitMonth> filingUnitMonths) throws ParseException, EDBCException {
		String dt = "1000-12-31"; // early baseline so that any payment begin date is later
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date mnth = sdf.parse(dt);
		Timestamp ongoingMnth = new Timestamp(mnth.getTime());

		// If the list is null or empty, or no month has a payment begin date, the baseline is
		// returned. Ties keep the first month found, since only a strictly later date replaces it.
		if (null != filingUnitMonths && 0 < filingUnitMonths.size()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (null != fum.getPaymentBeginDt() && DateComparisons.dateGTDateInTimestamp(new Timestamp(fum.getPaymentBeginDt().getTime()), ongoingMnth)) {
					ongoingMnth = new Timestamp(fum.getPaymentBeginDt().getTime());
				}
			}
		}
		return ongoingMnth;
	}


	/**********************************************************************************
	 *
	 * This is used to collect the individuals included in the filing unit month
	 *
	 **********************************************************************************/
	private void createListOfIndvsForNoticeTrigger(FilingUnitMonth fum, Set<Long> indvIds) throws EDBCException {
		// The set is cleared only when the person list is non-empty; otherwise it keeps its
		// previous contents.
		if (null != fum.getFillingUnitPersonList() && 0 < fum.getFillingUnitPersonList().size()) {
			indvIds.clear();
			for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
				if (fup.isIndvToBeIncluded()) {
					indvIds.add(fup.getIndvId());
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This methods insert child support request for task (Custodial/Caretaker create
	 * linkage and child support payment authorization
	 *
	 **********************************************************************************/
	private void insertCustParentReferralTrigForAll(List<FilingUnitMonth> filingUnitMonths) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<Long> childIndvIds = new ArrayList<Long>();
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		InTriggerTableCargo[] inTrigTbleCrgo = null;
		boolean tanfPresent = false;
		if (null != filingUnitMonths && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				// The child support steps run only when at least one month is TANF.
				if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
					tanfPresent = true;
					break;
				}
			}
		}
		if (tanfPresent) {
			inTrigTbleCrgo = getChildSupportTriggers(caseNum);
			childIndvIds = getChildIndvIds(inTrigTbleCrgo, filingUnitMonths);
			custPrntIndvIds = getCustPrntIndvIds(caseNum, childIndvIds);
			if (null != custPrntIndvIds && !custPrntIndvIds.isEmpty()) {
				for (int i = 0; i < custPrntIndvIds.size(); i++) {
					InTriggerTableCargo[] inTrigTbleCrgoNew = null;
					// Deletions match against the trigger snapshot read before the loop, while the
					// validations below use a fresh read taken after each parent's deletions.
					checkForUnprocessedCPCCLAndCPPADTriggers(inTrigTbleCrgo, custPrntIndvIds.get(i));
					inTrigTbleCrgoNew = getChildSupportTriggers(caseNum);
					checkForCPCCLValidationConditions(inTrigTbleCrgoNew, custPrntIndvIds.get(i));
					checkForCPPADValidationConditions(inTrigTbleCrgoNew, custPrntIndvIds.get(i));
				}
			}
		}
	}

	/**********************************************************************************
	 *
	 * This methods delete child support request for task (Custodial/Caretaker create
	 * linkage and child support payment authorization) request if already present
	 *
	 **********************************************************************************/
	private void checkForUnprocessedCPCCLAndCPPADTriggers(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException {
		if (null != inTrigTbleCrgo && 0 < inTrigTbleCrgo.length) {
			for (InTriggerTableCargo inCargo : inTrigTbleCrgo) {
				// Every trigger row of this individual in the snapshot is passed for deletion.
				if (indvId == inCargo.getIndvId()) {
					deleteUnprocessedCPCCLAndCPPADTriggers(inCargo);
				}
			}
		}
	}

	/**
	 * Updates or inserts the time clock records for the TANF filing unit months.
	 *
	 */
	public void insertOrUpdateTimeClock(
			ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {

		int flag = 0;

		for (FilingUnitMonth fum : filingUnitMonths) {
			//get record from TcClockDetails if the person in question is in TcClockDetails
			TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

			if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
					&& fum.isTempEdmIssued()) {

				if (fum.getFillingUnitPersonList() != null && fum.getFillingUnitPersonList().size() > 0) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						flag = 0;
						if (fup.isTimeClkDataToBeUpdated()) {

							if (fup.isTanfExtendedRcrdToBeUpdated()) {
								flag = 1;
								//mark the month in TC_TRANSACTIONS as exempt
								//call the method to update in Tc_Transactions
								populateTcTransactions(fum, fup, flag);
							}

							//populate TcClockDetailsCargo
							else if (null != tcClockDetailsCargoList
									&& 0 < tcClockDetailsCargoList.length) {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndDecrementTcClkDtls(tcClockDetailsCargo);

										flag = 1;
										populateTcTransactions(fum, fup, flag);

									}

								}
							}
						}

						//condition to set extended sw in tc transactions rcrd to N and count the month again
						else if (!fup.isSetSwToUpdateOrDeleteTmClkRcrd()) {
							if (fup.isTanfExtendedRcrdToBeUpdated()
									&& (null != tcClockDetailsCargoList && 0 < tcClockDetailsCargoList.length)) {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {

									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndIncrementTcClkDtls(tcClockDetailsCargo);
										flag = 2;
										populateTcTransactions(fum, fup, flag);

									}
								}
							}
						}

						if (fup.isTimeClkDataFrMnthToBeIncre()) {
							if (null != tcClockDetailsCargoList
									&& 0 < tcClockDetailsCargoList.length) {
								boolean rcrdPrsnt = false;

								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndIncrementTcClkDtls(tcClockDetailsCargo);
										flag = 2;
										populateTcTransactions(fum, fup, flag);

										rcrdPrsnt = true;

									}

								}
								// create a new entry in tcClockDetails and 
								// tcTransactions
								if (!rcrdPrsnt && !fum.getEdbcActionCd().equals("32") && 
										!fum.getEdbcActionCd().equals("11")) {

									insertRcrdIntoTcClockDetails(fum, fup);

									insertRcrdIntoTcTransactions(fum, fup);

								}

							}
							// there are no records to check against so create
							// a new record
							else {
								if(!fum.getEdbcActionCd().equals("32") && 
										!fum.getEdbcActionCd().equals("11")){
									insertRcrdIntoTcClockDetails(fum, fup);

									insertRcrdIntoTcTransactions(fum, fup);
								}
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Deletes or updates the time clock records for the TANF filing unit months.
	 *
	 */
	public void deleteOrUpdateTimeClock(
			ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {

		//get record from TcClockDetails if the person in question is in TcClockDetails
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

		int flag = 0;

		for (FilingUnitMonth fum : filingUnitMonths) {
			if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)
					&& fum.isTempEdmIssued()) {

				if (fum.getFillingUnitPersonList() != null && fum.getFillingUnitPersonList().size() > 0) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						flag = 0;
						if (fup.isSetSwToUpdateOrDeleteTmClkRcrd()) {

							if (fup.isTanfExtendedRcrdToBeUpdated()) {
								flag = 3;

								//Update Record in TC_TRANSACTIONS to extended sw to "N"
								//call the method to update in Tc_Transactions
								populateTcTransactions(fum, fup, flag);
							} else {
								for (TcClockDetailsCargo tcClockDetailsCargo : tcClockDetailsCargoList) {
									// check if TcClockDetails for individual exists
									if (tcClockDetailsCargo.getIndvId() == fup
											.getIndvId()) {
										populateAndDecrementTcClkDtls(tcClockDetailsCargo);

										flag = 4;
										populateTcTransactions(fum, fup, flag);
									}
								}
							}
						} else if (fup.isSwToDeleteExmptRcrd()) {
							flag = 4;
							populateTcTransactions(fum, fup, flag);
						}
					}

				}
			}
		}
	}

	/**
	 * This method retrieves the TC Clock Details Cargo for the case.
	 *
	 * @return TC Clock Details Cargo
	 * @throws DataException
	 */
	private TcClockDetailsCargo[] getTcClockDetailsCargo() throws DataException {

		Object[] objLst = { lCaseNum };
		TcClockDetailsCollection tcClockDetailsCollection = null;
		TcClockDetailsCargo[] tcClockDetailsCargoArray = null;
		try {
			tcClockDetailsCollection = new TcClockDetailsCollection();
			tcClockDetailsCargoArray = (TcClockDetailsCargo[]) tcClockDetailsCollection
					.select("findByPersonIdForTanfTimeClk", objLst);
		} catch (Exception e) {

			throw new DataException(DataException.MAJOR, "DIManager",
					"getTcClockDetailsCargo",
					"Some java.lang.Exception from coll.select(..)", e);

		}
		return tcClockDetailsCargoArray;
	}

	/**
	 * This method retrieves all TC Transactions Cargo records for the individual.
	 *
	 * @param indvId
	 *            individual id
	 * @return TC Transactions Cargo
	 * @throws DataException
	 */
	private TcTransactionsCargo[] getTcTransactionsCargo(long indvId)
			throws DataException, ApplicationException, FrameworkException {

		TcTransactionsCargo[] tcTransactionsCargoesList = null;
		TcTransactionsCargo tcTransactionsCargoes = new TcTransactionsCargo();
		tcTransactionsCargoes.setIndvId(indvId);
		TcTransactionsCollection transCol = new TcTransactionsCollection();

		transCol.setCargo(tcTransactionsCargoes);
		tcTransactionsCargoesList = (TcTransactionsCargo[]) transCol
				.select("findByIndvCounterAllRcrds");

		return tcTransactionsCargoesList;
	}

	/**
	 * This method modifies the tcclockdetails rcrd when a month is no longer
	 * counted. Decrements all counters of TC Clock Details for individual
	 *
	 * @param TC
	 *            Clock Details Cargo
	 */

	private void populateAndDecrementTcClkDtls(
			TcClockDetailsCargo tcClockDetailsCargo) {
		TcClockDetailsCollection tcClockDtlsCollection = new TcClockDetailsCollection();

		if (tcClockDetailsCargo != null) {
			tcClockDetailsCargo
					.setFederralClockCntr(tcClockDetailsCargo
							.getFederralClockCntr()
							- 1);
			tcClockDetailsCargo.setStateClockCntr(tcClockDetailsCargo
					.getStateClockCntr()
					- 1);
			tcClockDetailsCargo.setInStateCount(tcClockDetailsCargo
					.getInStateCount()
					- 1);
			tcClockDetailsCargo.setSpacesMnth(tcClockDetailsCargo
					.getSpacesMnth()
					- 1);

		}

		tcClockDtlsCollection.setCargo(tcClockDetailsCargo);
		try {
			tcClockDtlsCollection.update(tcClockDtlsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method modifies the tcclockdetails rcrd when a month is counted.
	 * Increments all counters of TC Clock Details for individual
	 *
	 * @param TC
	 *            Clock Details Cargo
	 */

	private void populateAndIncrementTcClkDtls(
			TcClockDetailsCargo tcClockDetailsCargo) {
		TcClockDetailsCollection tcClockDtlsCollection = new TcClockDetailsCollection();

		if (tcClockDetailsCargo != null) {
			tcClockDetailsCargo
					.setFederralClockCntr(tcClockDetailsCargo
							.getFederralClockCntr()
							+ 1);
			tcClockDetailsCargo.setStateClockCntr(tcClockDetailsCargo
					.getStateClockCntr()
					+ 1);
			tcClockDetailsCargo.setInStateCount(tcClockDetailsCargo
					.getInStateCount()
					+ 1);
			tcClockDetailsCargo.setSpacesMnth(tcClockDetailsCargo
					.getSpacesMnth()
					+ 1);

		}

		tcClockDtlsCollection.setCargo(tcClockDetailsCargo);
		try {
			tcClockDtlsCollection.update(tcClockDtlsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method modifies the tc transactions record of the payment month
	 * according to the flag, or inserts a new record if none exists.
	 * flag 1: exempt, 2: counted, 3: not counted, 4: delete.
	 * 
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 * @throws EDBCException
	 */

	private void populateTcTransactions(FilingUnitMonth fum,
			FilingUnitPerson fup, int flag) throws DataException,
			ApplicationException, FrameworkException, EDBCException {

		//check if a TcTransactions record exists for the payment month 
		//and then update tc_transactions

		TcTransactionsCargo[] tcTransactionsCargosList = getTcTransactionsCargo(fup
				.getIndvId());
		if (null != tcTransactionsCargosList
				&& 0 < tcTransactionsCargosList.length) {
			boolean transRcrdPrsnt = false;

			for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
				if (DateComparisons
						.dateEqualsDateInTimestamp(DateComparisons
								.getFirstDayOfDate(tcTransactionsCargos
										.getBenefitMnth()),
								DateComparisons.getFirstDayOfDate(new Timestamp(
										(fum.getPaymentBeginDt().getTime()))))) {

					if (1 == flag) {

						updateTcTrnsctonsRcrdToN(tcTransactionsCargos, fup);

					}
					else if( 2 == flag){
						updateTcTrnsctonsRcrdToY(tcTransactionsCargos);

					}
					else if ( 3 == flag){
						updateTcTrnsctonsRcrdToNonCount(tcTransactionsCargos);
					}
					else if( 4 == flag){
						deleteRcrdFromTcTrnsctons(tcTransactionsCargos);
					}
					
					transRcrdPrsnt = true;

				}
			}
			if(!transRcrdPrsnt)
			{
				insertRcrdIntoTcTransactions(fum, fup);	
			}

		}
		else {
			insertRcrdIntoTcTransactions(fum, fup);	
		}

	}

	/**
	 * This method updates the Tc Transactions Record.
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToN(
			TcTransactionsCargo tcTransactionsCargo, FilingUnitPerson fup) {
		TcTransactionsCollection tcTransactionsCollecion = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('N');
			tcTransactionsCargo.setCountableMnthSw('N');
			tcTransactionsCargo.setCountMnthSw('N');
			tcTransactionsCargo.setExemptionSw('Y');
			tcTransactionsCargo.setExemptionRsnCd(fup.getTmClkExmpRsnCd());
			tcTransactionsCargo.setExtendedSw('N');

		}

		tcTransactionsCollecion.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollecion.update(tcTransactionsCollecion);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method updates the Tc Transactions Record
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToY(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('Y');
			tcTransactionsCargo.setCountableMnthSw('Y');
			tcTransactionsCargo.setCountMnthSw('Y');
			tcTransactionsCargo.setExtendedSw('N');
			tcTransactionsCargo.setExemptionSw('N');
			tcTransactionsCargo.setExemptionRsnCd(null);


		}

		tcTransactionsCollection.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollection.update(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method updates the Tc Transactions Record to not counted.
	 * 
	 * @param TC Transactions Cargo
	 */

	private void updateTcTrnsctonsRcrdToNonCount(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		if (tcTransactionsCargo != null) {
			tcTransactionsCargo.setCountMnthInStateSw('N');
			tcTransactionsCargo.setCountableMnthSw('N');
			tcTransactionsCargo.setCountMnthSw('N');
			tcTransactionsCargo.setExtendedSw('N');
			tcTransactionsCargo.setExemptionSw('N');
			tcTransactionsCargo.setExemptionRsnCd(null);

		}

		tcTransactionsCollection.setCargo(tcTransactionsCargo);
		try {
			tcTransactionsCollection.update(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method deletes the Tc Transactions Records
	 * 
	 * @param TC Transactions Cargo
	 */
	private void deleteRcrdFromTcTrnsctons(
			TcTransactionsCargo tcTransactionsCargo) {
		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();
		if (tcTransactionsCargo != null) {
			tcTransactionsCollection.add(tcTransactionsCargo);
		}
		try {
			tcTransactionsCollection.delete(tcTransactionsCollection);
		} catch (ApplicationException e) {

			e.printStackTrace();
		}
	}

	/**
	 * This method inserts a new record in TC Clock Details for individual
	 *
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 */

	private void insertRcrdIntoTcClockDetails(FilingUnitMonth fum,
			FilingUnitPerson fup) {
		TcClockDetailsCollection tcClockCollection = new TcClockDetailsCollection();

		tcClockCollection.add(populateTcClockDetailsRcrd(fum, fup));

		try {
			tcClockCollection.insert();
		} catch (ApplicationException e) {

			e.printStackTrace();
		} catch (FrameworkException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method inserts a new record in TC Transactions
	 * 
	 * @param fup
	 *            FilingUnitPerson.
	 */
	private void insertRcrdIntoTcTransactions(FilingUnitMonth fum,
			FilingUnitPerson fup) {

		TcTransactionsCollection tcTransactionsCollection = new TcTransactionsCollection();

		tcTransactionsCollection.add(populateTcTransactionsRcrd(fum, fup));

		try {
			tcTransactionsCollection.insert();
		} catch (ApplicationException e) {

			e.printStackTrace();
		} catch (FrameworkException e) {

			e.printStackTrace();
		}

	}

	/**
	 * This method populates TC ClockDetails Cargo.
	 * 
	 * @param FilingUnitMonth
	 * @param FilingUnitPerson
	 * @return TC Clock Details Cargo
	 */
	private TcClockDetailsCargo populateTcClockDetailsRcrd(
			FilingUnitMonth fum, FilingUnitPerson fup) {

		TcClockDetailsCargo tcClkCargo = new TcClockDetailsCargo();
		tcClkCargo.setIndvId(fup.getIndvId());
		tcClkCargo.setStateClockCntr(1L);
		tcClkCargo.setFederralClockCntr(1L);
		tcClkCargo.setCreateUserId(sUserId);
		tcClkCargo.setCreateDt(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum.getEdbcRunDt()
						.getTime())));
		tcClkCargo.setInStateCount(1L);
		tcClkCargo.setOutStateCount(0L);
		tcClkCargo.setTecsMnth(0L);
		tcClkCargo.setVisionMnth(0L);
		tcClkCargo.setSpacesMnth(1L);

		return tcClkCargo;
	}

	/**
	 * This method populates TC Transactions Cargo.
	 * 
	 * @param fup
	 *            FilingUnitPerson
	 * @return TC Transactions Cargo
	 */

	private TcTransactionsCargo populateTcTransactionsRcrd(FilingUnitMonth fum,
			FilingUnitPerson fup) {

		TcTransactionsCargo tcTransactionsCargo = new TcTransactionsCargo();
		tcTransactionsCargo.setIndvId(fup.getIndvId());
		tcTransactionsCargo.setUserId(sUserId);
		tcTransactionsCargo.setTcTransSeqNum(0L);
		tcTransactionsCargo.setBenefitMnth(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum
						.getPaymentBeginDt().getTime())));
		tcTransactionsCargo.setEligibilityStsCd(fup.getPartStatusCode()
				.toString());
		tcTransactionsCargo.setStateCd("ND");
		tcTransactionsCargo.setCountMnthInFederralSw('N');
		tcTransactionsCargo.setCountMnthInStateSw('Y');
		tcTransactionsCargo.setVrfSw('Y');
		tcTransactionsCargo.setExtendedSw('N');
		tcTransactionsCargo.setCreateUserId(sUserId);
		tcTransactionsCargo.setCreateDt(DateComparisons
				.getFirstDayOfDate(new java.sql.Timestamp(fum.getEdbcRunDt()
						.getTime())));
		tcTransactionsCargo.setFederalOverrideSw('N');
		tcTransactionsCargo.setCountableMnthSw('Y');
		tcTransactionsCargo.setCountMnthSw('Y');
		tcTransactionsCargo.setCaseNum(fum.getCaseNum());

		return tcTransactionsCargo;
	}

	/**
	 * This method checks the time clock records of the case and creates the
	 * sixtieth month alert for the individuals whose federal clock counter is 60.
	 * 
	 * @throws Exception
	 */
	public void insertTimeClockAlert(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonths, 
			long caseNum, Map indvCounts) throws Exception {

		//get the time clock records of the case
		TcClockDetailsCargo[] tcClockDetailsCargoList = getTcClockDetailsCargo();

		// Create empty list of individuals for whom they will be displayed
		Set<Long> sixtyMnthIndvIds = new HashSet<Long>();

		Set<Long> sixtyMnthIndvIdsForAlert = new HashSet<Long>();

		int flag = 0;

		Timestamp benefitMnth = null;
		flag = checkForLatestMnthBenefitIssued(filingUnitMonths);
		//get latest benefit month
		benefitMnth = checkForLatestBenefitMnth(flag);

		checkForIndvsWithCounter(tcClockDetailsCargoList, sixtyMnthIndvIds,
				indvCounts);

		//fetch tc transactions record for the individuals with ALL transactions records
		if (null != sixtyMnthIndvIds && 0 < sixtyMnthIndvIds.size()) {
			//populate sixtyMnthIndvIdsForAlert
			popLstOfindvsForWhchNotceTrigOrAlertToBeInsrtd(sixtyMnthIndvIds,
					sixtyMnthIndvIdsForAlert, flag);
		}

		// call method to create the sixtiest month alert
		if (null != sixtyMnthIndvIdsForAlert
				&& 0 < sixtyMnthIndvIdsForAlert.size()) {
			for (Long individualId : sixtyMnthIndvIdsForAlert) {
				 createSixtiethMnthAlert(individualId,caseNum,flag);
			}

		}

	}

	/**
	 * This method will generate the MNN76 - Time clock Notification notice
	 * trigger for each of the individuals.
	 * 
	 */

	public void generateTanfTimeClockNotice(long caseNumber,
			Set<Long> indvIds, String mthCount, Timestamp benefitMnth) {
		if (indvIds != null) {

			CoDAOServices coDaoServices = new CoDAOServices();
			String miscParms = mthCount + "||" + benefitMnth;
			for (Long indvId : indvIds) {
				coDaoServices.generateNDTFMNN76Trigger(caseNumber, indvId,
						miscParms, "TF", "Eligibility", runDate);
			}
		}
	}

	/**
	 * This method checks whether a benefit is issued for a month after the
	 * run date or for the run date month.
	 * 
	 * @param filingUnitMonths
	 * @return swtch = 0: No benefit issued for a month checked.
	 *               = 1: Benefit issued for a date greater than the run date.
	 *               = 2: Benefit issued for the month of the run date.
	 */

	public int checkForLatestMnthBenefitIssued(
			ArrayList<FilingUnitMonth> filingUnitMonths) throws EDBCException {
		int swtch = 0;

		if (null != filingUnitMonths && 0 < filingUnitMonths.size()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (DateComparisons.dateGTDateInTimestamp(new Timestamp(fum
						.getPaymentBeginDt().getTime()), runDate)) {
					if (fum.isTempEdmIssued()) {
						swtch = 1;
					}

				} else if (DateComparisons
						.dateEqualsDateInTimestamp(DateComparisons
								.getFirstDayOfDate(new Timestamp(fum.getPaymentBeginDt()
										.getTime())),
								DateComparisons.getFirstDayOfDate(runDate))) {
					if (fum.isTempEdmIssued()) {
						swtch = 2;
					}
				}
			}

		}
		return swtch;
	}

	/**
	 * This method will get a list of individuals with federral clock counter = 60,
	 * skipping those whose count in indvCounts is already 60, and puts them in a set.
	 * 
	 * @param tcClockDetailsCargoList
	 * @param sixtyMnthIndvIds
	 * @param indvCounts
	 */
	public void checkForIndvsWithCounter(
			TcClockDetailsCargo[] tcClockDetailsCargoList,
			Set<Long> sixtyMnthIndvIds, Map indvCounts) {
		if (null != tcClockDetailsCargoList
				&& 0 < tcClockDetailsCargoList.length) {
			for (TcClockDetailsCargo tcClkDtlsCrgo : tcClockDetailsCargoList) {

				if (60 == tcClkDtlsCrgo.getFederralClockCntr()) {
					if(null != indvCounts.get(tcClkDtlsCrgo.getIndvId())){
						if (60 != ((Long)indvCounts.get(tcClkDtlsCrgo.getIndvId())).intValue()) 
							sixtyMnthIndvIds.add(tcClkDtlsCrgo.getIndvId());
					}
					else{
						sixtyMnthIndvIds.add(tcClkDtlsCrgo.getIndvId());
					}					
				}
			}
		}
	}

	/**
	 * This method fetches the tc transactions records for the individuals in the Set
	 * and adds to indvIdsForTriggerForNoticeOrAlert those individuals who have a
	 * counted, not extended record for the month given by the flag
	 * (1: month after the run date, 2: month of the run date).
	 * 
	 * @param indvIdsForTrigger
	 * @param indvIdsForTriggerForNoticeOrAlert
	 * @throws EDBCException
	 */

	public void popLstOfindvsForWhchNotceTrigOrAlertToBeInsrtd(
			Set<Long> indvIdsForTrigger,
			Set<Long> indvIdsForTriggerForNoticeOrAlert, int flag)
			throws DataException, ApplicationException, FrameworkException,
			EDBCException {
		if (null != indvIdsForTrigger && 0 < indvIdsForTrigger.size()) {
			indvIdsForTriggerForNoticeOrAlert.clear();

			for (Long indvId : indvIdsForTrigger) {
				TcTransactionsCargo[] tcTransactionsCargosList = getTcTransactionsCargo(indvId);
				if (1 == flag) {
					for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
						if (('Y' == tcTransactionsCargos.getCountMnthInStateSw() || 'Y' == tcTransactionsCargos
								.getCountMnthInFederralSw())
								&& ('\u0000' == tcTransactionsCargos.getExtendedSw() || 'N' == tcTransactionsCargos.getExtendedSw())
								&& DateComparisons
										.dateEqualsDateInTimestamp(
												DateComparisons
														.getFirstDayOfDate(tcTransactionsCargos.getBenefitMnth()),
												DateComparisons
														.getFirstDayOfDate(DateComparisons
																.addMonths(
																		runDate,
																		1)))) {
							indvIdsForTriggerForNoticeOrAlert.add(indvId);

						}
					}
				}
				if (2 == flag) {
					for (TcTransactionsCargo tcTransactionsCargos : tcTransactionsCargosList) {
						if (('Y' == tcTransactionsCargos.getCountMnthInStateSw() || 'Y' == tcTransactionsCargos
								.getCountMnthInFederralSw())
								&& ('\u0000' == tcTransactionsCargos.getExtendedSw() || 'N' == tcTransactionsCargos.getExtendedSw())
								&& DateComparisons
										.dateEqualsDateInTimestamp(
												DateComparisons
														.getFirstDayOfDate(tcTransactionsCargos.getBenefitMnth()),
												DateComparisons
														.getFirstDayOfDate(runDate))) {
							indvIdsForTriggerForNoticeOrAlert.add(indvId);

						}
					}
				}
			}
		}
	}

	/**
	 * Builds an unprocessed Buyin trigger cargo from the given MCI record.
	 *
	 * @param triggerCode
	 * @param cvEdMciCargo
	 * @param typeOfAssistance
	 * @return
	 */
	private InBuyinTransCdCargo populateInTriggerCollectionForBuyInTrigger(
			String triggerCode, CvEdMciEdgIndividualCargo cvEdMciCargo,
			String typeOfAssistance) {

		InBuyinTransCdCargo InBuyinTransCdCargo = new InBuyinTransCdCargo();

		// Process switch "N" marks the record as pending, so a later buyInTriggerAvailable check
		// for the same months returns 1.
		InBuyinTransCdCargo.setProcessSw("N");
		InBuyinTransCdCargo.setClientId(cvEdMciCargo.getIndvId());
		InBuyinTransCdCargo.setStatusCd(triggerCode);
		InBuyinTransCdCargo
		.setBillingStartDt(cvEdMciCargo.getEligEffBeginDt());
		InBuyinTransCdCargo.setBillingEndDt(cvEdMciCargo.getEligEffEndDt());
		InBuyinTransCdCargo.setTypeOfAssistanceCd(typeOfAssistance);
		InBuyinTransCdCargo.setEdgNum(cvEdMciCargo.getEdgNum());
		InBuyinTransCdCargo.setCaseNum(cvEdMciCargo.getCaseNum());
		InBuyinTransCdCargo.setPriorMa(cvEdMciCargo.getPriorMedicaidCd());
		// In batch mode the create user is replaced by the fixed batch id. Otherwise it stays
		// unset.
		if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
			InBuyinTransCdCargo.setCreateUserId("MUBEDBCDLY");
		}
		return InBuyinTransCdCargo;
	}


	/**
	 * This method checks for the availability of the Trigger for the given MCI
	 * record.
	 *
	 * @param cvEdMci
	 * @return int
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	private int buyInTriggerAvailable(CvEdMciEdgIndividualCargo cvEdMci)
			throws ApplicationException, FrameworkException, EDBCException {
		InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
		InBuyinTransCdCargo[] cargos = null;
		Object[] args = new Object[1];
		args[0] = cvEdMci.getIndvId();

		cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds",
				args);
		// Return codes, in order of precedence by array position: 2 for a processed ("Y") record,
		// or 1 for an unprocessed ("N") record, whose billing begin month or billing end month
		// matches the MCI record. Status "X" rows and other process values never match. 4 means
		// records exist but none match, and 3 means none were found. The first matching row
		// decides, so an earlier "N" match hides a later "Y" match.
		if (cargos != null && cargos.length > 0) {
			for (InBuyinTransCdCargo cargo : cargos) {
				if ("Y".equals(cargo.getProcessSw())) {
					if (!"X".equals(cargo.getStatusCd())) {
						// A match on either month is enough; both months do not need to match.
						if (EnumTypes.EnumYesNo.Y.toString().equals(
								DateUtilities
										.compareInMonthsEqualTo(
												cvEdMci.getEligEffBeginDt(),
												cargo.getBillingStartDt())
												.toString())
												|| EnumTypes.EnumYesNo.Y
												.toString()
												.equals(DateUtilities
														.compareInMonthsEqualTo(
																cvEdMci.getEligEffEndDt(),
																cargo.getBillingEndDt())
																.toString()))
																return 2;
					}
				} else if ("N".equals(cargo.getProcessSw())) {
					if (!"X".equals(cargo.getStatusCd())) {
						if (EnumTypes.EnumYesNo.Y.toString().equals(
								DateUtilities
										.compareInMonthsEqualTo(
												cvEdMci.getEligEffBeginDt(),
												cargo.getBillingStartDt())
												.toString())
												|| EnumTypes.EnumYesNo.Y
												.toString()
												.equals(DateUtilities
														.compareInMonthsEqualTo(
																cvEdMci.getEligEffEndDt(),
																cargo.getBillingEndDt())
																.toString()))
																return 1;
					}

				}

			}
			return 4;
		}

		return 3;
	}


	/**
	 * This method performs adding of Buyin records to T Buyin
	 *
	 * @param inBuyInTransCdCollection
	 * @throws EDBCException
	 */
	private void buyInTriggerAdd(
			InBuyinTransCdCollection inBuyInTransCdCollection)
					throws EDBCException {
		try {
			inBuyInTransCdCollection.insert();
		} catch (Exception ex) {
			// Any insert failure is rethrown as EDBCException with code 3, keeping the original
			// cause.
			throw new EDBCException(EDBCException.MAJOR,
					"DIManager",
					"BuyIn:error while updating T BuyIn in database.",
					ex.getMessage(), ex);
		}
	}

	/**
	 * This method inserts childSupportReferrals for TF and MA
	 *
	 * @param filingUnitMonths
	 * @throws Exception
	 */
	private void insertChilSupprtReferralTriggerForAll(
			ArrayList<FilingUnitMonth> filingUnitMonths) throws Exception {
		List<Long> NPPADProcessed = new ArrayList<Long>();
		List<Long> SNCCLProcessed = new ArrayList<Long>();
		List<Long> childIndvIds = new ArrayList<Long>();
		int flag = this.checkProgramsInTheCase(filingUnitMonths); //returns 0 if there is TF program in the case

		// The TF pass must run before the MA pass. NPPADProcessed and SNCCLProcessed filled here
		// stop the MA pass from inserting or closing the same person a second time.
		if (filingUnitMonths != null && filingUnitMonths.size() > 0) {

			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.TF) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {

						// Only an open, approved, non-DV TF segment with an eligible deprived
						// child who has a children link gets an NPPAD. The processed lists keep
						// one insert per person when several TF months qualify.
						if (!NPPADProcessed.contains(fup.getIndvId()) && !SNCCLProcessed.contains(fup.getIndvId())
								&& fup.isDeprivedChildSw() && fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP
								&& fup.getPartStatusCode() == EnumTypes.EnumEDPartStatusCode.EC && !(EnumTypes.EnumCoverageGroup.DV
										.equals(fum.getCoverageGroup()))
										&& getChildIndvIdFromDcChildrenLink(fup) != 0) {
							// Pending SNCCL closures for the person are cancelled before the new
							// NPPAD is inserted, so a closure and a referral are not both left
							// pending.
							this.checkForUnprocessedSNCCLTriggers(fum, caseNum, fup.getIndvId());
							this.insertNPPADTriggerForAll(fum, fup.getIndvId());
							NPPADProcessed.add(fup.getIndvId());
						}
						else if (!SNCCLProcessed.contains(fup.getIndvId()) && ((fum.getCgStatusCd()
								== EnumTypes.EnumCGStatusCode.TN || fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.DN
								|| fup.getPartStatusCode() != EnumTypes.EnumEDPartStatusCode.EC
								|| !fup.isDeprivedChildSw() || (EnumTypes.EnumCoverageGroup.DV.equals(fum
										.getCoverageGroup()))))) {
							this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), fup.getIndvId(), SNCCLProcessed,flag);
						}
					}
				}
			}
			//check for conditions for MA programs

			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
					for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
						if (fup.isDeprivedChildSw() && fup.getTargetSw() == 'Y' && getChildIndvIdFromDcChildrenLink(
								fup) != 0 && fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) {
							// The list is reused and must hold exactly this one child, because
							// insertOrDeleteTrig always reads element 0.
							childIndvIds.clear();
							childIndvIds.add(fup.getIndvId());
							this.checkIfCustPrntEligible(filingUnitMonths, childIndvIds, NPPADProcessed, SNCCLProcessed,flag);
						}
						else if (!SNCCLProcessed.contains(fup.getIndvId())
								&& ((!fup.isDeprivedChildSw() || (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.TN
										&& fup.getTargetSw() == 'Y')))) {
							this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), fup.getIndvId(), SNCCLProcessed,flag);
						}
					}
				}
			}

		}

	}

	/**
	 * Returns 0 if any TF segment is open (no payment end date), otherwise 1. The result is passed
	 * down as flag.
	 */
	private int checkProgramsInTheCase(ArrayList<FilingUnitMonth> filingUnitMonths) {
		for (FilingUnitMonth fum : filingUnitMonths) {
			if(fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.TF) { 
				return 0;
			}
		}
		return 1;
	}

	/**
	 * method to insert nppad records.
	 *
	 * @param filingUnitMonth
	 * @param indvId
	 * @return 1 if the insert was executed, otherwise 0
	 * @throws EDBCException
	 */
	private int insertNPPADTriggerForAll(FilingUnitMonth filingUnitMonth, long indvId) throws EDBCException {
		boolean hasExecuted = false;
		int rowsInserted = 0;
		InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
		intriggerCollection.add(populateInTriggerCollectionForCSRForTanf(
				filingUnitMonth, indvId, caseNum));
		try {
			hasExecuted = intriggerCollection.insert();
			// Returns 1 only when the insert reports success. A failure is rethrown as
			// EDBCException code 3, never returned as 0.
			if(hasExecuted){
				rowsInserted = 1;
			}else{
				rowsInserted =0;
			}
			return rowsInserted;
		} catch (Exception ex) {
			throw new EDBCException(
					EDBCException.MAJOR,
					"DIManager",
					"ChilSupprtReferral:error while updating T ChilSupprtReferral in database for Tanf - 1.",
					ex.getMessage(), ex);
		}

	}


	/**
	 * Checks whether an NPPAD trigger exists for the individual and EDG.
	 *
	 * @param fum
	 * @param indvId
	 * @param edgNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	private boolean checkNPPADExists(FilingUnitMonth fum, long indvId, long edgNum)
			throws ApplicationException, FrameworkException, EDBCException {
		boolean flag = false;
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(fum.getCaseNum());
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setIndvId(indvId);
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);

		// Find the required NPPAD triggers
		cargos = (InTriggerTableCargo[]) coll
				.select("findByTriggerCdForTOP");

		if (cargos != null && cargos.length > 0) {
			for (InTriggerTableCargo tempCargo : cargos) {
				// The loop does not stop at a match; the result is true if any returned row has
				// this EDG number.
				if (tempCargo.getEdgNum() == edgNum) {
					flag = true;
				}
			}
		}

		return flag;
	}


	/**
	 * Method to get the child Individual ID from the first children link found
	 * for the person, or 0 if there is none.
	 *
	 * @param filPerson
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private long getChildIndvIdFromDcChildrenLink(FilingUnitPerson filPerson)
			throws ApplicationException, FrameworkException {
		long childId = 0;
		DcChildrenLinkCargo[] chidLinkArr = this.toFindcustodialParentForTanf(filPerson.getIndvId());
		if (null != chidLinkArr && chidLinkArr.length > 0) {
			childId = chidLinkArr[0].getChildIndvId();
		}
		return childId;

	}

	/**
	 * Method to get a boolean about the fups in the filingUnitMonths.
	 * @param filingUnitMonths
	 * @param indvId
	 * @param enumProgramCode
	 * @return
	 */
	public boolean checkforAPRecords(ArrayList<FilingUnitMonth> filingUnitMonths,long indvId, EnumTypes.EnumProgramCode enumProgramCode) {
		for(FilingUnitMonth filingUnitMonth : filingUnitMonths){
			// Returns true only for an open (no payment end date), approved segment of the given
			// program whose target person is indvId.
			if(filingUnitMonth.getProgramCode().equals(enumProgramCode) && filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& filingUnitMonth.getTargetPersonId() == indvId
					&& null == filingUnitMonth.getPaymentEndDt()){
				return true;
			}
		}
		return false;
	}


	/**
	 * Method to unpopulate(delete) triggers for Tanf.
	 * returns - nppad processed or not(boolean)
	 *
	 * @param fum
	 * @param caseNum
	 * @param indvId
	 * @param sncclProcessed - List of individuals with snccl processed already
	 * @param flag - 1 if there is no open TF program in the case
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public boolean deleteUnProcessedTriggerForTanf(FilingUnitMonth fum, long caseNum, long indvId, List<Long> sncclProcessed, int flag)
			throws ApplicationException, FrameworkException, EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);


		// Find the required NPPAD triggers
		cargos = (InTriggerTableCargo[]) coll
				.select("findByCaseNumOrderIndvWithBeginDate");

		if (cargos != null && cargos.length > 0) {
			for (InTriggerTableCargo cargo1 : cargos) {
				if (cargo1.getIndvId() == indvId) {
					if ('N' == cargo1.getProcessFlag() || 'Y' == cargo1.getProcessFlag()) {
						// Any 'N' or 'Y' NPPAD marks the person as SNCCL-handled, so callers skip
						// them later in the run. The same id can be added more than once.
						sncclProcessed.add(indvId);
					}
					// A pending NPPAD is cancelled ('C') for a TF segment, or for an MA segment
					// only when flag is 1, meaning the case has no open TF segment.
					if ('N' == cargo1.getProcessFlag() && (fum.getProgramCode() == EnumTypes.EnumProgramCode.TF || (1 == flag && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA))) {
						cargo1.setProcessFlag('C');
						coll.setCargo(cargo1);
						try {
							coll.update(coll);
						} catch (Exception ex) {
							throw new EDBCException(
									EDBCException.MAJOR,
									"DIManager",
									"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
									ex.getMessage(), ex);
						}

					}
					// A row cancelled just above now holds 'C', so this branch applies only to
					// rows that were already processed.
					if ('Y' == cargo1.getProcessFlag()) {
						// check for unprocessedSNCCL - change flag to C
						this.checkForUnprocessedSNCCLTriggers(fum,caseNum,indvId);
						coll.setCargo(populateInTriggerCollectionForClosureCSRForTanf(fum, indvId, caseNum));
						try {
							coll.insert();
							// Returns on the first processed NPPAD, so at most one SNCCL closure
							// is inserted per call and later rows for the person are not examined.
							return true;
						} catch (Exception ex) {
							throw new EDBCException(
									EDBCException.MAJOR,
									"DIManager",
									"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
									ex.getMessage(), ex);
						}
					}
				}
			}
		}
		return false;

	}


	/**
	 * populates nppad in t Trigger table .
	 *
	 * @param filingUnit
	 * @param indvId
	 * @param hpeAppNumber
	 * @return
	 */
	private InTriggerTableCargo populateInTriggerCollectionForCSRForTanf(FilingUnitMonth filingUnit,  long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		// The begin date is the application date with its time kept. Lookups elsewhere compare
		// against the run date with the time removed.
		cargo.setBeginDt(new Timestamp(filingUnit.getApplicationDt().getTime()));

		// The batch id overrides sUserId set above. Outside batch mode sUserId is used, even when
		// it is null.
		if (sRunMode != null
				&& sRunMode.equalsIgnoreCase("BATCH")) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}

		return cargo;

	}

	/**
	 * populates Closure SNCCL in t Trigger table .
	 *
	 * @param filingUnit
	 * @return
	 */
	private InTriggerTableCargo populateInTriggerCollectionForClosureCSRForTanf(
			FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("SNCCL");
		// The closure starts on the day before the first of the payment begin month. For example,
		// a payment begin on the 15th gives the last day of the previous month.
		cargo.setBeginDt(DateComparisons.addDays(
				DateComparisons.getFirstDayOfDate(new Timestamp(filingUnit.getPaymentBeginDt().getTime())), -1));
		if (sRunMode != null
				&& sRunMode.equalsIgnoreCase("BATCH")) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}
		return cargo;

	}

	/**
	 * Method to check if Cust parent is eligible and then call chilsuprt referral trigger.
	 * @param filingUnitMonths
	 * @param childIndvIds
	 * @param nppadProcessed
	 * @param sncclProcessed
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	@SuppressWarnings("unlikely-arg-type")
	private void checkIfCustPrntEligible(List<FilingUnitMonth> filingUnitMonths, List<Long> childIndvIds,
			List<Long> nppadProcessed, List<Long> sncclProcessed, int flag) throws ApplicationException, FrameworkException, EDBCException {
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		boolean eligibleSegPresent = false;
		if (null != childIndvIds && !childIndvIds.isEmpty()) {
			custPrntIndvIds = getCustPrntIndvIds(caseNum, childIndvIds);
		}
		if (filingUnitMonths != null && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
					// The first pass only decides whether any open MA segment that is not
					// terminated or denied has a custodial parent as target. The inner break
					// leaves the person loop, and the check below leaves the month loop.
					if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
						if (fum.getCgStatusCd() != EnumTypes.EnumCGStatusCode.TN && fum.getCgStatusCd() != EnumTypes.EnumCGStatusCode.DN && custPrntIndvIds.contains(fup.getIndvId())) {
							if (fup.getTargetSw() == 'Y') {
								System.out.println("Target Individual :" + fup.getIndvId());
								eligibleSegPresent = true;
								break;
							}
						}
					}
				}
				if (eligibleSegPresent) {
					break;
				}
			}
		}

		if (filingUnitMonths != null && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				if (fum.getPaymentEndDt() == null && fum.getProgramCode() == EnumTypes.EnumProgramCode.MA) {
					// eligibleSegPresent stops a non-approved segment from cancelling the trigger
					// while another segment still keeps a parent eligible.
					this.insertOrDeleteTrig(fum, childIndvIds, custPrntIndvIds, nppadProcessed, sncclProcessed, flag,eligibleSegPresent);
				}
			}
		}
	}

	/**
	 * childIndvIds must be non-empty because element 0 is the child used for every insert and
	 * delete.
	 */
	private void insertOrDeleteTrig(FilingUnitMonth fum, List<Long> childIndvIds, List<Long> custPrntIndvIds,
			List<Long> nppadProcessed, List<Long> sncclProcessed, int flag, boolean eligibleSegPresent) throws ApplicationException, FrameworkException, EDBCException {
		for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
			if (null != custPrntIndvIds && !custPrntIndvIds.isEmpty() && custPrntIndvIds.contains(fup.getIndvId())) {
				if (fup.getTargetSw() == 'Y') {
					this.checkForUnprocessedSNCCLTriggers(fum, caseNum, childIndvIds.get(0));
					if (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) {
						// insert nppad trigger
						if (!nppadProcessed.contains(childIndvIds.get(0))) {
							this.insertNPPADTriggerForAll(fum, childIndvIds.get(0));
							nppadProcessed.add(childIndvIds.get(0));
						}
					}
					else if (!eligibleSegPresent) {
						this.deleteUnProcessedTriggerForTanf(fum, fum.getCaseNum(), childIndvIds.get(0), sncclProcessed,flag);
					}
				}
			}
		}
	}

	/**
	 * check for unprocessed SNCCL triggers for Target Individual and cancel them
	 *
	 */
	private void checkForUnprocessedSNCCLTriggers(FilingUnitMonth fum, long caseNum, long indvId) throws EDBCException,
	ApplicationException, FrameworkException {

		InTriggerTableCargo[] inTrigTbleCrgo = getSNCCLTriggers(fum, caseNum, indvId);
		if (null != inTrigTbleCrgo && 0 < inTrigTbleCrgo.length) {
			
			for (InTriggerTableCargo inCargo : inTrigTbleCrgo) {
				// The query is case-wide, so the individual is filtered here.
				if (indvId == inCargo.getIndvId()) {
					this.deleteUnprocessedSNCCLTriggers(inCargo);
				}
			}
		}

	}

	/*get the SNCCL triggers details for a case.*/
	private InTriggerTableCargo[] getSNCCLTriggers(FilingUnitMonth fum, long caseNum, long indvId) throws ApplicationException, FrameworkException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("SNCCL");
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
		return cargos;
	}
	/* method to cancel an unprocessed SNCCL trigger*/
	private void deleteUnprocessedSNCCLTriggers(InTriggerTableCargo inCargo) throws EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		// Only unprocessed ('N') SNCCL rows are moved to cancelled ('C'); processed rows are left
		// as they are.
		if(("SNCCL").equalsIgnoreCase(inCargo.getTriggerCd()) && 'N' == inCargo.getProcessFlag() ){
			inCargo.setProcessFlag('C');
			coll.add(inCargo);
			try {
				coll.update(coll);
			} catch (Exception ex) {
				throw new EDBCException(EDBCException.MAJOR,
						"DIManager",
						"Child Support Referral:Error while cancelling SNCCL in database.",
						ex.getMessage(), ex);
			}
		}

	}

	/**
	 * This method search for the DcChildrenLink Cargo corresponding to the Child Indv Id.
	 *
	 * @param indvId
	 * @return DcChildrenLinkCargo[]
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private DcChildrenLinkCargo[] toFindcustodialParentForTanf(long indvId)
			throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering toFindcustodialParent()");
		DcChildrenLinkCollection childLinkColl = null;
		DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
		DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
		childLinkCargo.setChildIndvId(indvId);
		childLinkColl = new DcChildrenLinkCollection();
		childLinkColl.setCargo(childLinkCargo);
		dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
				.select("findByChild");
		EDBCLogger.debug("Entering toFindcustodialParent() exit");
		return dcChildrenLinkCargos;
	}

	/**
	 * This method checks that no NPPAD trigger for the TF program is found in this case
	 *
	 * @param fum
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public boolean childSupportTriggerNotSent(FilingUnitMonth fum, long caseNum)
			throws ApplicationException, FrameworkException, EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum
				.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		int count = 0;
		int cargoCount = 0;

		// Find the required NPPAD
		cargos = (InTriggerTableCargo[]) coll
				.select("findByCaseNumOrderIndvWithBeginDate");
		if (cargos != null && cargos.length != 0) {

			if (cargos != null && cargos.length > 0) {
				for (InTriggerTableCargo cargo1 : cargos) {
					cargoCount++;
					if ((cargo1.getProgramCd().equals("TF"))) {
						count++;
					}

				}
				// Returns true when no NPPAD is found, or when every NPPAD found is for a program
				// other than TF. Any TF row makes the result false.
				if ((count == 0 && cargoCount!=0)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}

	}

    /**
     * Creates task 361 only when no task with this id is already open on the case held in caseNum.
     * Any failure, including a null date, is logged and rethrown as GenericRunTimeException
     * without the original cause.
     */
    public void generateTaskFor361(String taskId, Date effBegDateFor361,
                                   Timestamp exemptionEnd, String indvName, long indvId)
            throws Exception {

        try {

            ArrayList placeValue = new ArrayList();
            TmITasks taskManager = TmTaskManager.getInstance();
            HashMap hshParams = new HashMap();
            TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
            taskStatusCargo.setTaskId(taskId);
            taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
            Timestamp tm = new Timestamp( effBegDateFor361.getTime());

            TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
            if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
                hshParams.put("CaseAppNumber", caseNum);
                hshParams.put("TaskId", taskId);
                hshParams.put("EffBeginDate", tm);
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                String date = format.format(exemptionEnd.getTime());
                // Placeholder order for 361 is exemption end date, name, then individual id; the
                // task text depends on this order.
                placeValue.add(date);
                placeValue.add(indvName);
                placeValue.add(indvId);
                hshParams.put("PlaceHolders", placeValue);

                taskManager.createTasks(hshParams);
            }
        } catch (Exception e) {

            EDBCLogger.log("edbc", 6, " generateTaskFor361");
            throw new GenericRunTimeException("Failed In Genarting Task 361");

        }
    }

    /**
     * Same open-task check as 361, but the placeholders are name, individual id, then exemption
     * end date.
     */
    public void generateTaskFor362(String taskId, Date effBegDateFor362,
                                   Timestamp exemptionEnd, String indvName,
                                   long indvId)
            throws Exception {

        try {

            ArrayList placeValue = new ArrayList();
            TmITasks taskManager = TmTaskManager.getInstance();
            HashMap hshParams = new HashMap();
            TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
            taskStatusCargo.setTaskId(taskId);
            taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
            Timestamp tm = new Timestamp( effBegDateFor362.getTime());

            TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
            if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
                hshParams.put("CaseAppNumber", caseNum);
                hshParams.put("TaskId", taskId);
                hshParams.put("EffBeginDate", tm);

                placeValue.add(indvName);
                placeValue.add(indvId);
                SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                String date = format.format(exemptionEnd.getTime());
                placeValue.add(date);

                hshParams.put("PlaceHolders", placeValue);
                taskManager.createTasks(hshParams);
            }
        } catch (Exception e) {

            EDBCLogger.log("edbc", 6, " generateTaskFor362");
            throw new GenericRunTimeException("Failed In Genarting Task 362");
        }

    }

    /**
     * Builds interface triggers only for active MA months that are not in CG status DN and not in
     * COE M062, M076, M064, M077 or M089.
     */
    private void createInterfaceTriggers() throws ApplicationException, FrameworkException, Exception {
        List<FilingUnitMonth> authMonths = aCase.getAuthorizedEDMList();
        if (authMonths != null && authMonths.size() > 0) {

            Long indivIdLocal;
            Long edgeNum;
            String key;
            Set<String> triggers = new HashSet<String>();
            InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
            for (FilingUnitMonth filingUnitMonth : authMonths) {
                if (EnumTypes.EnumCGStatusCode.DN.toString().equals(filingUnitMonth.getCgStatusCd().toString())) {
                    continue;
                }
                if (!(EnumTypes.EnumProgramCode.MA.equals(filingUnitMonth.getProgramCode()))) {
                    continue;
                }
                if (!(EnumTypes.EnumCurrentEligibilityInd.A.equals(filingUnitMonth.getCurrentEligibilityInd()))) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M062.toString()).equals(filingUnitMonth.getCoe())
                        || (com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M076.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M064.toString()).equals(filingUnitMonth.getCoe())
                        || (com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M077.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                if ((com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility.M089.toString()).equals(filingUnitMonth.getCoe())) {
                    continue;
                }
                indivIdLocal = filingUnitMonth.getTargetPersonId();
                edgeNum = filingUnitMonth.getEdgNum();
                // Months missing a target person or EDG are logged and skipped rather than failing
                // the run.
                if (indivIdLocal != null && edgeNum != null) {
                    Date paymentEndDate = filingUnitMonth.getPaymentEndDt();
                    // Only months with a payment end date, no override and prior medical code P0
                    // are skipped; open-ended or overridden months always pass this check.
                    if (null != paymentEndDate) {
                        if (!filingUnitMonth.isOverrideSw()) {
                            if (EnumTypes.EnumPriorMedicalCode.P0.equals(filingUnitMonth.getPriorMedicaidCode())) {
                                continue;
                            }
                        }
                    }
                    // one trigger pair per individual and EDG
                    key = indivIdLocal + "~" + edgeNum;
                    // Deduplication keeps only the first qualifying month for each individual and
                    // EDG pair, for example key "1234~5"; later months for the same pair add no
                    // rows, so the order of authMonths decides which month's CG status and program
                    // go into the triggers.
                    if (triggers.contains(key)) {
                        continue;
                    }
                    triggers.add(key);
                    // Each new key always adds two rows, an MMAS row and an SFES row, both with
                    // trigger code ELE30.
                    intriggerCollection.add(populateInTriggerCollection(filingUnitMonth));
                    intriggerCollection.add(populateSFESInTriggerCollection(filingUnitMonth));
                } else {
                    EDBCLogger.log("edbc", 6, " Triggers got null values for " +
                                    "edgenumber or targetPerson id from ED");

                }
            }

            try {
                EDBCLogger.debug(" size of trigger collection is: "+intriggerCollection.size());
                // All rows are inserted in one call; a failure is logged and rethrown. When months
                // exist but none qualify, the collection is inserted empty.
                intriggerCollection.insert();
            } catch (Exception e) {
                EDBCLogger.log("edbc", 4, e.getMessage());
                throw e;
            }

            EDBCLogger.debug("triggers size " + triggers.size());
        }
    }

    /**
     * In BATCH mode the begin and create dates both come from runDate and the create user is the
     * batch id; otherwise the begin date is the current calendar time and no create user or create
     * date is set here.
     */
    private InTriggerTableCargo populateInTriggerCollection(FilingUnitMonth filingUnit) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(filingUnit.getCaseNum());
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("MMAS");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE30");
        cargo.setCgStatusCd(String.valueOf(filingUnit.getCgStatusCd()));
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setBeginDt(runDate);
            cargo.setCreateUserId("MUBEDBCDLY");
            cargo.setCreateDt(runDate);
        } else {
            cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        }
        return cargo;
    }

    /**
     * The case number on this row is the HPE application number. The create user is sUserId unless
     * the run is BATCH.
     */
    private InTriggerTableCargo populateInTriggerCollectionForHPE(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setIndvId(indvId);
        cargo.setCaseNum(hpeAppNumber);
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("MMAS");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE40");
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Same layout as the HPE row, but for interface SCSU with trigger code NPPAD.
     */
    private InTriggerTableCargo populateInTriggerCollectionForCSR(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setIndvId(indvId);
        cargo.setCaseNum(hpeAppNumber);
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("SCSU");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("NPPAD");
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Unlike the MMAS ELE30 row, this row always takes the current calendar time as its begin
     * date, even in BATCH mode, so the two rows of a pair can carry different begin dates in a
     * batch run.
     */
    private InTriggerTableCargo populateSFESInTriggerCollection(FilingUnitMonth filingUnit) {
        InTriggerTableCargo cargo = new InTriggerTableCargo();
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(filingUnit.getCaseNum());
        cargo.setEdgNum(filingUnit.getEdgNum());
        cargo.setProcessFlag('N');
        cargo.setInterfaceNameCd("SFES");
        cargo.setProgMaSw('Y');
        cargo.setTriggerCd("ELE30");
        cargo.setCgStatusCd(String.valueOf(filingUnit.getCgStatusCd()));
        cargo.setProgramCd(filingUnit.getProgramCode().toString());
        cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
        if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH")) {
            cargo.setCreateUserId("MUBEDBCDLY");
        }
        return cargo;
    }

    /**
     * Handles three alert groups in turn: closures in the current run, post-TANF employment, and
     * removal of alert 101 for the case's applications.
     */
    private void processAlerts() throws Exception {

        DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);

        EDBCLogger.debug("Inside DIManager - processAlerts -- ALERT_TANF_CLOSE, ALERT_POST_TANF_EMP_CLOSE, BATCH_CASE_CLOSE");

        //BATCH_CASE_CLOSE
        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("Inside DIManager - processAlerts -- Check if ongoing closed in current run, ALERT_TANF_CLOSE, BATCH_CASE_CLOSE");
            for (int j = 0; j < authEDMCargo.length; j++) {
                if (authEDMCargo[j].getProgramCd().equalsIgnoreCase("FS")
                        || authEDMCargo[j].getProgramCd().equalsIgnoreCase("TF")) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Check if program is SNAP or TANF - "
                            + authEDMCargo[j].getProgramCd());
                    // Only open-ended rows that are not deleted, currently eligible and in CG
                    // status DN or TN count here.
                    if (authEDMCargo[j].getDeleteSw() == 'N'
                            && authEDMCargo[j].getCurrentEligInd() == 'A'
                            && (authEDMCargo[j].getCgStatusCd().equalsIgnoreCase("DN") || authEDMCargo[j].getCgStatusCd().equalsIgnoreCase("TN"))
                            && authEDMCargo[j].getPaymentEndDt() == null) {
                        EDBCLogger.debug("Inside DIManager - processAlerts -- Generate Alert for Pay Begin Dt ="
                                + authEDMCargo[j].getPaymentBegDt());
                        // Alert 401 is raised only in BATCH mode, once for every matching row,
                        // because this loop does not stop at the first match.
                        if (sRunMode.equalsIgnoreCase("BATCH")) {
                            EDBCLogger.debug("Inside DIManager - processAlerts -- Run Mode Batch - gen_alertFor401");
                            // A null array sends generateAlert down its case-level branch, which
                            // addresses the case's employee instead of referred individuals.
                            generateAlert(null, 401);
                        }
                        // Alert 404 is raised in any run mode, but only for TF rows of type TP01
                        // and only when individuals are referred for WoRC on the case.
                        if (authEDMCargo[j].getProgramCd().equalsIgnoreCase("TF")
                                && authEDMCargo[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")) {
                            EDBCLogger.debug("Inside DIManager - processAlerts --Inside generate alert gen_alertFor404");
                            WoRCBO worcbo = new WoRCBO();
                            DcWorcReferralCargo[] worcIndvArray = worcbo.getIndvsRefferedForWorc(aCase.getCaseNum());
                            if (worcIndvArray != null && worcIndvArray.length > 0) {
                                EDBCLogger.debug("Inside DIManager - processAlerts --Generate Alert 404 worcIndvArray is not null");
                                generateAlert(worcIndvArray, 404);
                            }
                        }
                    }
                }
            }
        }

        //ALERT_POST_TANF_EMP_CLOSE
        if (prevEDMCargo != null && prevEDMCargo.length > 0) {

            boolean postTANFEmp = false;
            boolean postTANFInPriorRun = false;
            Timestamp postTANFEMPPayBeginDate = null;
            Timestamp postTANFEMPPayBeginDateInPriorRun = null;
            boolean generateAlertForPEP = false;

            EDBCLogger.debug("Inside DIManager - processAlerts -- ALERT_POST_TANF_EMP_CLOSE");

            if (authEDMCargo != null && authEDMCargo.length > 0) {
                for (int k = 0; k < authEDMCargo.length; k++) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Checking authEDMCargo -- " + authEDMCargo[k].getPaymentBegDt() + " "
                            + authEDMCargo[k].getEfipEligSw() + " " + authEDMCargo[k].getEfipCtr());
                    // The first current row that is TF, TP01, EFIP eligible and has an EFIP
                    // counter of exactly 1 marks the case, and its pay begin date is kept for
                    // comparison with the prior run.
                    if (authEDMCargo[k].getProgramCd().equalsIgnoreCase("TF")
                            && authEDMCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && authEDMCargo[k].getEfipEligSw() == 'Y'
                            && authEDMCargo[k].getEfipCtr() == 1) {

                        postTANFEmp = true;
                        postTANFEMPPayBeginDate = authEDMCargo[k].getPaymentBegDt();
                        break;
                    }
                }
            }

            EDBCLogger.debug("postTANFEmp =" + postTANFEmp + " | postTANFEMPPayBeginDate =" + postTANFEMPPayBeginDate);

            if (postTANFEmp) {

                for (int m = 0; m < prevEDMCargo.length; m++) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Checking prevEdmCargo -- " + prevEDMCargo[m].getPaymentBegDt() + " "
                            + prevEDMCargo[m].getEfipEligSw());
                    if (prevEDMCargo[m].getProgramCd().equalsIgnoreCase("TF")
                            && prevEDMCargo[m].getTypeOfAssistanceCd().equalsIgnoreCase("TP01") && prevEDMCargo[m].getEfipEligSw() == 'Y'
                            && prevEDMCargo[m].getEfipCtr() == 1) {

                        postTANFInPriorRun = true;
                        postTANFEMPPayBeginDateInPriorRun = prevEDMCargo[m].getPaymentBegDt();
                        break;
                    }
                }

                EDBCLogger.debug("postTANFInPriorRun =" + postTANFInPriorRun + " | postTANFEMPPayBeginDateInPriorRun ="
                        + postTANFEMPPayBeginDateInPriorRun);

                // An alert is raised when the prior run had no such row, or when either pay begin
                // date is null, or when the two dates fall on different days; it is suppressed
                // only when both dates are on the same day.
                if (!postTANFInPriorRun) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Generating from 1");
                    generateAlertForPEP = true;
                } else if (postTANFEMPPayBeginDate != null && postTANFEMPPayBeginDateInPriorRun != null
                        && (DateComparisons.dateEqualsDateInTimestamp(postTANFEMPPayBeginDate, postTANFEMPPayBeginDateInPriorRun))) {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- No alert 2");
                    generateAlertForPEP = false;
                } else {
                    EDBCLogger.debug("Inside DIManager - processAlerts -- Generating from 2");
                    generateAlertForPEP = true;
                }
            }

            if (generateAlertForPEP) {
                EDBCLogger.debug("Inside DIManager - processAlerts --Inside generate alert gen_alertFor405");
                WoRCBO worcbo = new WoRCBO();
                DcWorcReferralCargo[] worcIndvArray = worcbo.getIndvsRefferedForWorc(aCase.getCaseNum());
                if (worcIndvArray != null && worcIndvArray.length > 0) {
                    EDBCLogger.debug("Inside DIManager - processAlerts --Generate Alert 405 worcIndvArray is not null");
                    generateAlert(worcIndvArray, 405);
                }
            }
        }

        //Alert 101
        ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
        arApplicationForAidCargo.setCaseNum(aCase.getCaseNum());
        ArApplicationForAidCollection col = new ArApplicationForAidCollection();
        col.setCargo(arApplicationForAidCargo);
        ArApplicationForAidCargo cargo[] = (ArApplicationForAidCargo[]) col.select("findByCaseNum");
        if (cargo != null && cargo.length > 0) {
            for (int z = 0; z < cargo.length; z++) {
                // The check does not depend on the application, so alert 101 is removed either for
                // every application on the case or for none.
                if (caseCargo.getUserActionCd() == null) {
                    deleteAlert(cargo[z].getAppNum(), 101);
                }
            }
        }
    }

    private void generateAlert(DcWorcReferralCargo[] worcIndvArray, long alertCode) throws GenericRunTimeException, Exception {

        DcCommonBO dcCommonBO = new DcCommonBO();
        EDBCLogger.debug("Inside DIManager - generateAlert -- 401, 404, 405");

        Timestamp alertDate = FwCalendar.getInstance().getDate().getTimestamp();

        // Works on a copy so alertDate keeps the current time while the due date is moved.
        Timestamp futureDate = (Timestamp) alertDate.clone();
        // The due date is ten days after the alert date, so a run on day 1 of a month gets day 11
        // before the working-day adjustment.
        futureDate = ALSOPUtil.addDays(futureDate, 10);

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        String futureDt = sdf.format(futureDate);
        futureDt = " " + futureDt + " ";

        futureDate = ALSOPUtil.adjustToWorkingDay(futureDate, 1);
        EDBCLogger.debug("Inside DIManager - generateAlert -- 401, 404, 405 date = " + futureDate);

        // A non-empty array gives one alert per referred individual, sent to that individual's
        // latest case manager; a null or empty array gives a single case-level alert.
        if (worcIndvArray != null && worcIndvArray.length > 0) {
            EDBCLogger.debug("Inside DIManager - generateAlert -- 404, 405 = " + alertCode);

            WcSanctionRecommendationBO wcRecoBO = new WcSanctionRecommendationBO();
            for (int i = 0; i < worcIndvArray.length; i++) {

                // Individuals whose latest case manager id is 0 get no alert.
                if (wcRecoBO.getLatestCaseManagerId(worcIndvArray[i].getIndvId()) != 0) {

                    String name = dcCommonBO.getName(worcIndvArray[i].getIndvId());
                    EDBCLogger.debug("Inside DIManager - generateAlert -- 404, 405 = ");
                    triggerAlert(alertCode, caseNum, alertDate, futureDate, name, wcRecoBO.getLatestCaseManagerId(worcIndvArray[i].getIndvId()), worcIndvArray[i].getIndvId());
                }
            }
        } else {
            EDBCLogger.debug("Inside DIManager - generateAlert -- 401 =" + alertCode);

            long empId = 0;
            MoEmployeeCasesCollection coll = new MoEmployeeCasesCollection();
            MoEmployeeCasesCargo cargo = new MoEmployeeCasesCargo();
            cargo.setCaseNum(caseNum);
            coll.setCargo(cargo);
            MoEmployeeCasesCargo cargoArray[] = (MoEmployeeCasesCargo[]) coll.select("findByCaseNumber");

            // Only the first assignment row is used; with no row, empId stays 0 and the alert is
            // still triggered.
            if (cargoArray != null && cargoArray.length > 0)
                empId = cargoArray[0].getEmpId();

            EDBCLogger.debug("Inside DIManager - generateAlert -- 401, empId =" + empId);
            // For the case-level alert the name slot carries the alert date in MM/dd/yyyy form and
            // the individual id is 0.
            triggerAlert(alertCode, caseNum, alertDate, futureDate, sdf.format(alertDate), empId, 0);
        }

    }
	private String diAction = null;
	private String pageId = null;
	private String batchId = null;
	private String trggerCds = null;
	/** Data Hash Map */
	/**
	 * Raw HashMap accepts any key and value types and allows one null key. Values read back need
	 * casts.
	 */
	private HashMap hashMap = null;


    /*------------Condition for TANF Filing Unit ----------------

     If some new eligible filing units are found for Tanf then insert into UPA Trigger table for
     claim to be initiated.
     */

    private void insertUpaTriggerForTanf(ArrayList<FilingUnitMonth> newfilingUnitMonths, long caseNum) throws EDBCException {
        InUpaTriggerCollection inUpatriggerCollection = new InUpaTriggerCollection();
        // A null or empty list still reaches insert, with an empty collection.
        if (null != newfilingUnitMonths && newfilingUnitMonths.size() > 0) {
            //populate cargo
            for (FilingUnitMonth filingUnitMonth : newfilingUnitMonths) {
                inUpatriggerCollection.add(populateInUpaTriggerCollectionForTanf(filingUnitMonth, caseNum));
            }
        }
        //insert
        try {
            inUpatriggerCollection.insert();
        } catch (Exception ex) {
            throw new EDBCException(EDBCException.MAJOR, "DIManager", "InUpaTrigger: Error while updating IN_UPA_Trigger table in database for Tanf.", ex.getMessage(), ex);
        }
    }

    private InUpaTriggerCargo populateInUpaTriggerCollectionForTanf(FilingUnitMonth filingUnit, long caseNum) {
        InUpaTriggerCargo cargo = new InUpaTriggerCargo();
        cargo.setCreateUserId(sUserId);
        cargo.setCreateDt(FwCalendar.getInstance().getDate().getTimestamp());
        cargo.setIndvId(filingUnit.getTargetPersonId());
        cargo.setCaseNum(caseNum);
        // checkUnProcessedUpaTriggerForTanf treats RA triggers with status N or R as pending, so a
        // trigger built here counts as pending until its status changes.
        cargo.setTriggerCd("RA");
        cargo.setProcessStatus("N");
        cargo.setClaimId("0");
        cargo.setProcessDt(FwCalendar.getInstance().getDate().getTimestamp());
        // The payment begin date must be set. A null value throws here.
        cargo.setBegDt(new Timestamp(filingUnit.getPaymentBeginDt().getTime()));
        // An open-ended payment leaves the end date null, which the pending check matches only
        // against a filing unit with no end date.
        if (filingUnit.getPaymentEndDt() != null) {
            cargo.setEndDt(new Timestamp(filingUnit.getPaymentEndDt().getTime()));
        }
        cargo.setEdgNum(filingUnit.getEdgNum());
        return cargo;
    }

    /*
     Checks whether an RA trigger for the same payment period already exists for the case
     in unprocessed or recycled state.
    */

    public boolean checkUnProcessedUpaTriggerForTanf(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
        InUpaTriggerCollection coll = new InUpaTriggerCollection();
        InUpaTriggerCargo cargos[] = null;
        InUpaTriggerCargo cargo = new InUpaTriggerCargo();
        cargo.setCaseNum(caseNum);
        cargo.setTriggerCd("RA");
        coll.setCargo(cargo);
        // Selects RA triggers for the case. Status and dates are filtered below.
        cargos = (InUpaTriggerCargo[]) coll.select("findByCaseNumPrcssStsTrggrCd");
        if (cargos != null && cargos.length > 0) {
            for (InUpaTriggerCargo cargo1 : cargos) {
                // Begin dates are compared by date only, ignoring time of day.
                if (DateComparisons.dateEqualsDateInTimestamp(cargo1.getBegDt(), new Timestamp(fum.getPaymentBeginDt().getTime()))) {
                    if ((cargo1.getEndDt() == null && fum.getPaymentEndDt() == null) || (fum.getPaymentEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(cargo1.getEndDt(), new Timestamp(fum.getPaymentEndDt().getTime())))) {
                        // Assumes every selected trigger has a process status. A null status would
                        // throw.
                        if (cargo1.getProcessStatus().equals("N") || cargo1.getProcessStatus().equals("R")) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * This function handles change reporting on closure.
     *
     * For individuals whose MA eligibility is only terminated or denied, it sets requesting assistance
     * to No and sets change reporting to No, unless the MA program itself is terminated or denied.
     *
     * @param dcCaseProgramIndvArr
     */
    public void handleChangeReportingClosure(DcCaseProgramIndvCargo[] dcCaseProgramIndvArr, ArrayList<DcCaseProgramCargo> dcCasePgmInsertCargo,
                                             ArrayList<DcCaseProgramCargo> dcCasePgmUpdateCargo) {

        // Does nothing unless both authorized eligibility rows and notice reason rows are present.
        if (null != authEDMCargo && 0 != authEDMCargo.length && null != authNoticeRsnCargo && 0 != authNoticeRsnCargo.length) {


            // Requires an individual array under "DCCASEINDIVIDUAL" in hashMap. A null array would
            // throw here.
            DcCaseIndividualCargo[] dcCaseINdvCargo = (DcCaseIndividualCargo[]) hashMap.get("DCCASEINDIVIDUAL");
            Set<Long> indvIdSet = new HashSet();

            for (DcCaseIndividualCargo dcIndividualCargo : dcCaseINdvCargo) {
                boolean indvDNTN = false;
                // An individual qualifies only through open-ended MA segments with a current
                // indicator of 'A'. An approved segment stops the scan and leaves the flag false
                // even if a TN or DN segment was seen earlier, so any current approval wins.
                for (EdEligibilityCargo authCargo : authEDMCargo) {
                    // Only segments with no payment end date count as current.
                    if (authCargo.getPaymentEndDt() == null) {
                        if (authCargo.getTargetPersonId().longValue() == dcIndividualCargo.getIndvId()) {
                            // Individual has at least 1 elig segment with Current Eligibilty as approved ? don't make any
                            // changes
                            if (authCargo.getCurrentEligInd() == 'A' && authCargo.getCgStatusCd().equals("AP") && authCargo.getProgramCd().equalsIgnoreCase("MA")) {
                                indvDNTN = false;
                                break;
                            }
                            // Individual has an authorized elig segment terminated or denied
                            else if (authCargo.getCurrentEligInd() == 'A' && (authCargo.getCgStatusCd().equals("TN") || authCargo.getCgStatusCd().equals("DN")) && authCargo.getProgramCd().equalsIgnoreCase("MA")) {
                                indvDNTN = true;
                            }
                        }
                    }
                }
                if (indvDNTN) {
                    indvIdSet.add(dcIndividualCargo.getIndvId());
                }
            }

            boolean isMaTerminated = false;
            for (DcCaseProgramCargo cargo : dcCasePgmInsertCargo) {
                if (StringUtils.equalsIgnoreCase(cargo.getProgCd(), "MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "TN"))) {
                    isMaTerminated = true;
                }
            }
            // Update rows are checked only when nothing is being inserted. If insert rows exist
            // but none ends MA, update rows are not examined.
            if (dcCasePgmInsertCargo.size() == 0 && (!isMaTerminated)) {

                for (DcCaseProgramCargo cargo : dcCasePgmUpdateCargo) {
                    if (StringUtils.equalsIgnoreCase(cargo.getProgCd(), "MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(), "TN"))) {
                        isMaTerminated = true;
                    }
                }
            }
            // When the MA program itself is denied or terminated, no individual-level change is
            // made and change reporting is left alone.
            if (!isMaTerminated) {
                // Set the requesting assistance to 'No' for the qualified individuals
                notRequestingAssistance(dcCaseProgramIndvArr, indvIdSet);
                // Set change reporting flag to No for the case
                unsetChangeReporting(indvIdSet);
            }
        }

    }

    public void notRequestingAssistance(DcCaseProgramIndvCargo[] dcCaseProgramIndvArr, Set<Long> indvIdSet) {

        System.out.println("CR-458");
        // Reads the first eligibility row before any check, so callers must ensure authEDMCargo is
        // non-empty, as handleChangeReportingClosure does.
        System.out.println("Setting requesting assistance to No for : " + indvIdSet + " effective: " + authEDMCargo[0].getEdbcRunDt());
        if (null != dcCaseProgramIndvArr && 0 != dcCaseProgramIndvArr.length && null != indvIdSet && !indvIdSet.isEmpty()) {

            for (DcCaseProgramIndvCargo cargo : dcCaseProgramIndvArr) {
                Timestamp effEndDate = null;
                if (null != cargo) {
                    // Only MA rows still requesting aid change. Rows already at 'N' are skipped,
                    // so a repeat run rewrites nothing.
                    if (indvIdSet.contains(cargo.getIndvId()) && cargo.getProgCd().equalsIgnoreCase("MA")
                            && cargo.getAidRequestSw() == 'Y') {

                        cargo.setAidRequestSw('N');

                        // The new effective begin date is the day after the eligibility end date
                        // of the first open-ended TN segment for this individual that has an end
                        // date. For example, an end of 31 March gives a begin of 1 April.
                        for (int i = 0; i < authEDMCargo.length; i++) {
                            if (authEDMCargo[i].getPaymentEndDt() == null && cargo.getIndvId() == authEDMCargo[i].getIndivId()
                                    && authEDMCargo[i].getCgStatusCd().equals("TN")) {
                                effEndDate = authEDMCargo[i].getEligibilityEndDt();
                                if (null != effEndDate) {
                                    effEndDate = new Timestamp(DateUtilities.addDaysToDate(effEndDate, 1).getTime());
                                    break;
                                }
                            }
                        }

                        // With only DN segments, or no end date, the row's effective begin date
                        // stays as it was.
                        if (null != effEndDate) {
                            cargo.setEffBeginDt(effEndDate);
                        }
                        DcCaseProgramIndvCollection coll = new DcCaseProgramIndvCollection();
                        coll.setCargo(cargo);
                        // A failed update is printed and skipped so the remaining individuals are
                        // still processed. The collection is closed either way.
                        try {
                            coll.update(coll);
                        } catch (GenericRunTimeException | GenericValidationException e) {
                            e.printStackTrace();
                        } finally {
                            coll.clear();
                            coll.close();
                        }

                    }
                }
            }
        }
    }

    public void unsetChangeReporting(Set<Long> indvIdSet) {
        System.out.println("CR-458");
        System.out.println("Setting change reporting to No for case num: " + caseNum);

        EdChangeReportingDtlsCargo changeReportCargo = new MAEgDataReader().fetchChangeReportingCargo(caseNum);

        // The flag is case-level. It is cleared once, and only when the change reporting row
        // exists and the set holds at least one individual.
        if (null != changeReportCargo) {
            if (indvIdSet != null) {
                if (indvIdSet == null || !indvIdSet.isEmpty()) {

                    changeReportCargo.setChangeRptFlg('N');
                    EdChangeReportingDtlsCollection crColl = new EdChangeReportingDtlsCollection();
                    crColl.setCargo(changeReportCargo);
                    try {
                        crColl.update(crColl);
                        crColl.clear();
                        crColl.close();
                    } catch (GenericRunTimeException e) {
                        e.printStackTrace();
                    } catch (GenericValidationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void setChangeReportingFlagInRecert(){

        //align the MA recert edg flag with whether change reporting is requested
        final String PROGRAM_CD = "MA";
        EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
        edRecertDatesCargo.setCaseNum(caseNum);
        EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
        EdCaseRecertDatesCollection updateCollection = new EdCaseRecertDatesCollection();
        edCollection.setCargo(edRecertDatesCargo);

        try {
            // Only the latest recert rows for the case are read, and only MA rows are touched.
            EdCaseRecertDatesCargo[] edRecertArrayLatest = (EdCaseRecertDatesCargo[]) edCollection.select("findLatestByCaseNum");

            if (null != edRecertArrayLatest) {

                boolean changeReportingRequested = new MAEgDataReader().getChangeReportCargoSwValue(caseNum);

                for (EdCaseRecertDatesCargo cargo : edRecertArrayLatest) {
                    if (StringUtils.equalsIgnoreCase(PROGRAM_CD, cargo.getProgramCd())) {
                        // The switch is set to Y when change reporting is requested and to N
                        // otherwise. A null switch is always written, and a matching switch is
                        // left as is.
                        if (changeReportingRequested && (StringUtils.equalsIgnoreCase("N", cargo.getFsDaEdgSw())
                                || null == cargo.getFsDaEdgSw())) {
                            cargo.setFsDaEdgSw("Y");
                            updateCollection.setCargo(cargo);
                            updateCollection.update(updateCollection);
                            updateCollection.clear();
                            System.out.println("CR458: update auth flag to Y");
                        } else if (!changeReportingRequested && (StringUtils.equalsIgnoreCase("Y", cargo.getFsDaEdgSw())
                                || null == cargo.getFsDaEdgSw())) {
                            cargo.setFsDaEdgSw("N");
                            updateCollection.setCargo(cargo);
                            updateCollection.update(updateCollection);
                            updateCollection.clear();
                            System.out.println("CR458: update auth flag to N");
                        }

                        System.out.println("CR458: change reporting req?" + changeReportingRequested);
                        System.out.println("CR458: Recert cargo fs sw?" + cargo.getFsDaEdgSw());

                    }
                }

            }

        } catch (Exception e) {
            System.out.println(e);
        } finally {
            edCollection.clear();
            updateCollection.clear();

        }
    }

    /**
     * This function processes client share of cost offset records returned.
     * The records are inserted into or updated in the unpaid medical table.
     *
     * @param session
     * @throws Exception
     */
    public void processClientShareOffset(Map session) throws Exception {

        if (session != null) {
            // The session value maps individual ID to that individual's offset rows. A missing or
            // empty map does nothing.
            Map<Long, List<DcUnpaidMedicalCargo>> offsetMap = (Map<Long, List<DcUnpaidMedicalCargo>>) session.get("CLIENT_SHARE_OFFSET");
            if (offsetMap != null && offsetMap.size() > 0) {
                for (Long indvID : offsetMap.keySet()) {
                    List<DcUnpaidMedicalCargo> cargoList = offsetMap.get(indvID);
                    if (cargoList != null && cargoList.size() > 0) {
                        DcUnpaidMedicalCollection medColl = new DcUnpaidMedicalCollection();
                        DcUnpaidMedicalCargo cargo = new DcUnpaidMedicalCargo();
                        cargo.setIndvId(indvID);
                        medColl.setCargo(cargo);
                        DcUnpaidMedicalCargo[] result = (DcUnpaidMedicalCargo[]) medColl.select("findByIndv");
                        // Offsets are written only for individuals who already have unpaid medical
                        // rows. For anyone else, nothing is inserted.
                        if (result != null && result.length > 0) {
                            boolean currentMonth = false;
                            boolean nextMonth = false;
                            for (DcUnpaidMedicalCargo car : cargoList) {
                                // Matches rows reduced in the run month, compared by date only.
                                // For example, a run date of 15 May matches a reduced date of 31
                                // May.
                                if (car.getMonthReducedDt() != null && DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(runDate))) == 0) {
                                    currentMonth = true;
                                }
                                // Marks a row reduced at or after the last day of the following
                                // month. For example, a run date of 15 May matches 30 June or
                                // later.
                                if ((car.getMonthReducedDt() != null) && (DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(runDate, 1)))) >= 0)) {
                                    nextMonth = true;
                                }
                            }
                            boolean insertMonthFollowingCurrent = false;
                            if (currentMonth) {
                                for (DcUnpaidMedicalCargo car : cargoList) {
                                    // the offset remaining amount will be set to 0 if this is not the following month
                                    if (car.getMonthReducedDt() != null && DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(DateComparisons.addMonths(runDate, 1)))) < 0) {
                                        if (DateComparisons.getDate(car.getMonthReducedDt()).compareTo(DateComparisons.getDate(DateComparisons.getLastDayOfDate(runDate))) == 0) {
                                            // if the offset remaining amount is not equal to the client share amount, the offset has wrapped to the next month
                                            // first month wrapping to next month should not be written yet, until the current month is paid
                                            // so set the bills amount to include the remaining offset amount
                                            if (car.getBillsAmt() != car.getClientShareAmt()) {
                                                car.setClientShareAmt(0);
                                                car.setMonthReducedDt(null);
                                                car.setBillsAmt(car.getBillsAmt() + car.getAdjustmentIncAmt() - car.getAdjustmentDecAmt());
                                            } else {
                                                // if equal, this is the following month so the claims month following the current month has been reduced
                                                insertMonthFollowingCurrent = true;
                                            }
                                        }
                                        // Upsert by sequence number: an existing row with the same
                                        // sequence number is updated, otherwise the row is
                                        // inserted.
                                        boolean check = false;
                                        for (DcUnpaidMedicalCargo exisCargo : result) {
                                            if (car.getSeqNum() == exisCargo.getSeqNum()) {
                                                medColl = new DcUnpaidMedicalCollection();
                                                medColl.setCargo(car);
                                                medColl.update(medColl);
                                                check = true;
                                            }
                                        }
                                        if (!check) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                                // Rows with no reduced month are inserted, never updated, and only
                                // after a current-month row whose bills equal its client share.
                                if (insertMonthFollowingCurrent) {
                                    for (DcUnpaidMedicalCargo car : cargoList) {
                                        if (car.getMonthReducedDt() == null) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                            } else {
                                // Reached only when no row falls in the run month. If a row falls
                                // in the following month or later, nothing is written for this
                                // individual.
                                if (!currentMonth && !nextMonth) {
                                    for (DcUnpaidMedicalCargo car : cargoList) {
                                        boolean check = false;
                                        for (DcUnpaidMedicalCargo exisCargo : result) {
                                            if (car.getSeqNum() == exisCargo.getSeqNum()) {
                                                medColl = new DcUnpaidMedicalCollection();
                                                medColl.setCargo(car);
                                                medColl.update(medColl);
                                                check = true;
                                            }
                                        }
                                        if (!check) {
                                            medColl = new DcUnpaidMedicalCollection();
                                            medColl.setCargo(car);
                                            medColl.insert(medColl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Time Clock processing for TANF Filing Units: updates the time clock and
    // creates time clock notice triggers and alerts when a TANF filing unit is present

    public void timeClockProcesses(AuthorizationCase aCase, ArrayList<FilingUnitMonth> filingUnitMonth, long caseNum) throws Exception {
        Map indvCounts = new HashMap();
        Map<Long, ArrayList> indvHealthCarePeriodMap = new HashMap<Long, ArrayList>();
        Set<Long> indvIds = new HashSet<Long>();
        Timestamp ongngMnth = null;
        TanfTimeClockBO tfTmClkBo = new TanfTimeClockBO();
        boolean tanfPresent = false;

        if ((null != filingUnitMonth) && (0 < filingUnitMonth.size())) {
            for (FilingUnitMonth fum : filingUnitMonth) {
                if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
                    tanfPresent = true;
                    break;
                }
            }
        }

        // Time clock work runs only when at least one filing unit is TANF.
        if (tanfPresent) {
            insertOrUpdateTimeClock(filingUnitMonth, caseNum);
            deleteOrUpdateTimeClock(filingUnitMonth, caseNum);
            // Unprocessed alerts are removed before the notice triggers and insertTimeClockAlert
            // below, so the alerts created in this run come after the removal.
            deleteUnProcessedTimeClockAlert(caseNum);
            // The ongoing month is taken from the full filing unit list, after the time clock rows
            // are written.
            ongngMnth = findOngoingMnth(filingUnitMonth);

            if ((null != filingUnitMonth) && (0 < filingUnitMonth.size())) {
                for (FilingUnitMonth fum : filingUnitMonth) {
                    if (fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {
                        //In scenarios if some TF filing Units are found, then insert into Time clock notice / Alert Trigger table
                        createListOfIndvsForNoticeTrigger(fum, indvIds);
                        if (null != indvIds && indvIds.size() > 0) {
                            tfTmClkBo.insertTimeClockNoticeTriggersAndAlerts(indvIds, caseNum, ongngMnth, runDate, sUserId);
                        }
                    }
                }
            }
            insertTimeClockAlert(aCase, filingUnitMonth, caseNum, indvCounts);
            insertSuspendTrigInAlTimeLimitTable(aCase, filingUnitMonth, caseNum);
        }
    }
	private HashMap dataHashMap = null;
	/**
	 * These raw, null-initialised collections must be assigned before any add or get. Their
	 * element types are not checked by the compiler, so a wrong element type only shows up as a
	 * ClassCastException where it is read and cast.
	 */
	private ArrayList edEligUpdateList = null;
	private ArrayList edEligUpdateLIHEAPList = null;
	private HashMap edEligInsertMap = null;
	private ArrayList edEligHistList = null;
	private ArrayList coTriggerArray = null;
	private ArrayList coTriggerSDAArray = null;
	private ArrayList coTriggerSDAClientArray = null;
	private ArrayList interfaceTriggerArray = null;
	private ArrayList biTriggerArray = null;
	private ArrayList biTriggerArrayIncBiSuppServDtls = null;
	private ArrayList bvTriggerArray = null;
	private ArrayList eidTriggerArray = null;
	private ArrayList eid90TriggerArray = null;
	private ArrayList mciUpdateList = null;
	private ArrayList locInsertList = null;
	private ArrayList locUpdateList = null;
	private ArrayList mciInsertList = null;

	private void deleteUnprocessedCPCCLAndCPPADTriggers(InTriggerTableCargo inCargo) throws EDBCException {
		InTriggerTableCollection coll = new InTriggerTableCollection();

		if (("CPPAD".equalsIgnoreCase(inCargo.getTriggerCd()) || 
				"CPCCL".equalsIgnoreCase(inCargo.getTriggerCd())) && ('N' == inCargo.getProcessFlag())) {
			// The flag is changed on the passed cargo before the update. If the update throws, the
			// caller's cargo still reads 'C'. Only unprocessed ('N') CPPAD or CPCCL rows are
			// touched.
			inCargo.setProcessFlag('C');

			coll.add(inCargo);
			try {
				coll.update(coll);
			}
			catch (Exception ex) {
				throw new EDBCException(EDBCException.MAJOR, "DIManager",
						"CustodialParentReferral:Error while cancelling CPCCL and CPPAD database.", ex.getMessage(), ex);
			}
		}
	}


	private InTriggerTableCargo[] getChildSupportTriggers(long caseNum) throws ApplicationException, FrameworkException {
		InTriggerTableCollection coll = new InTriggerTableCollection();
		InTriggerTableCargo[] cargos = null;

		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		coll.setCargo(cargo);
		cargos = ((InTriggerTableCargo[])coll.select("findByCaseNumForChildSupp"));

		return cargos;
	}

	private List<Long> getChildIndvIds(InTriggerTableCargo[] inTrigTbleCrgo, List<FilingUnitMonth> filingUnitMonths) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<Long> childIndvIds = new ArrayList<Long>();

		if (null != filingUnitMonths && !filingUnitMonths.isEmpty()) {
			for (FilingUnitMonth fum : filingUnitMonths) {
				// Only open TF months (no payment end date) are scanned. A child in several such
				// months is added once per month, so ids can repeat.
				if ((fum.getPaymentEndDt() == null) && (fum.getProgramCode() == EnumTypes.EnumProgramCode.TF)) {
					createChildIdsList(inTrigTbleCrgo, fum, childIndvIds);
				}

			}
		}

		return childIndvIds;
	}

	private void createChildIdsList(InTriggerTableCargo[] inTrigTbleCrgo, FilingUnitMonth fum, List<Long> childIndvIds) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
			if (childValidationCondtions(fum, fup)) {
				if (checkIfChildReferralOpen(inTrigTbleCrgo, fup.getIndvId())) {
					childIndvIds.add(Long.valueOf(fup.getIndvId()));
				}
			}
		}
	}

	private boolean childValidationCondtions(FilingUnitMonth fum, FilingUnitPerson fup) throws ApplicationException, FrameworkException {

		// The child-link lookup is evaluated only when the other three conditions already hold.
		if (fup.isDeprivedChildSw() && (fum.getCgStatusCd() == EnumTypes.EnumCGStatusCode.AP) && 
				(fup.getPartStatusCode() == EnumTypes.EnumEDPartStatusCode.EC) && (0L != getChildIndvIdFromDcChildrenLink(fup))) {
			return true;
		}

		return false;
	}

	private boolean checkIfChildReferralOpen(InTriggerTableCargo[] inTrigTbleCrgo, long indvId)
			throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleNPPADCrgo = new ArrayList<InTriggerTableCargo>();

		inTrigTbleNPPADCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "NPPAD", indvId);

		// Any NPPAD for the child counts as an open referral, whatever its process flag.
		if (null != inTrigTbleNPPADCrgo && !inTrigTbleNPPADCrgo.isEmpty()) {
			return true;
		}
		return false;
	}

	private List<InTriggerTableCargo> getSpecificReferralTrig(InTriggerTableCargo[] inTrigTbleCrgo, String triggerCd, long indvId) {
		List<InTriggerTableCargo> inTriggerTableList = new ArrayList<InTriggerTableCargo>();

		if ((null != inTrigTbleCrgo) && (inTrigTbleCrgo.length > 0)) {
			for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
				// The code match ignores case and skips null codes. The result is never null, only
				// empty.
				if ((null != cargo.getTriggerCd()) && (cargo.getTriggerCd().equalsIgnoreCase(triggerCd)) && (cargo.getIndvId() == indvId)) {
					inTriggerTableList.add(cargo);
				}
			}
		}

		return inTriggerTableList;
	}

	private List<Long> getCustPrntIndvIds(long caseNum, List<Long> childIndvIds) throws EDBCException {
		List<Long> custPrntIndvIds = new ArrayList<Long>();
		DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();
		int length = childIndvIds.size();
	

		if ((null != childIndvIds) && (!childIndvIds.isEmpty())) {
			for (int i = 0; i < length; i++) {

				long custodialParntID = 0L;
				try {
					custodialParntID = dcAbsentParentBO.findCustodialParent(caseNum, childIndvIds.get(i).longValue());
				} catch (Exception ex) {
					throw new EDBCException(EDBCException.MAJOR, "DIManager",
							"CustodialParentReferral: Error in getCustPrntIndvIds while fetching custodial parent Id.", 
							ex.getMessage(), ex);
				}

				// Several children can share a custodian, and child ids can repeat, so each parent
				// id is kept once.
				if (!custPrntIndvIds.contains(Long.valueOf(custodialParntID))) {
					custPrntIndvIds.add(Long.valueOf(custodialParntID));
				}

			}

		}

		return custPrntIndvIds;
	}

	private void checkForCPCCLValidationConditions(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException, ParseException {
		List<CvEdMciEdgIndividualCargo> indvMergeList = new ArrayList<CvEdMciEdgIndividualCargo>();


		// Inserted rows are merged before updated rows. A row present in both lists appears twice.
		mergeCvEdMciListForIndv(indvMergeList, mciInsertList, indvId);
		mergeCvEdMciListForIndv(indvMergeList, mciUpdateList, indvId);

		if (null != indvMergeList && !indvMergeList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciCargo : indvMergeList) {

				// A CPCCL is considered only for end-dated records with no record of the same
				// individual beginning the next day, meaning eligibility does not continue.
				if ((null != mciCargo.getEligEffEndDt()) && (!checkIfNextMnthEligible(indvMergeList, mciCargo))
						&& (!checkIfCPCCLTrigWithSameBegDtExsts(inTrigTbleCrgo, mciCargo, indvId))) {
					// The flag is ignored for CPCCL, whose begin date is always the eligibility
					// end date.
					insertTriggerForCustPrntForTF(mciCargo, indvId, "CPCCL", 0);
				}
			}
		}
	}

	private void mergeCvEdMciListForIndv(List<CvEdMciEdgIndividualCargo> indvMergeList, List mciList, long indvId) {
		if (null != mciList && !mciList.isEmpty()) {
			// The lists are raw. Any element that is not a CvEdMciEdgIndividualCargo throws
			// ClassCastException here.
			for (Object mciObj : mciList) {
				CvEdMciEdgIndividualCargo mciCargo = (CvEdMciEdgIndividualCargo)mciObj;
				if ((mciCargo.getIndvId() == indvId) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvMergeList.add(mciCargo);
				}
			}
		}
	}



	private boolean checkIfNextMnthEligible(List<CvEdMciEdgIndividualCargo> indvMergeList, CvEdMciEdgIndividualCargo mciCargo) throws EDBCException {
		for (CvEdMciEdgIndividualCargo mciNxtMnthCargo : indvMergeList) {
			// Continuity means a begin date equal to this record's end date plus one day. The
			// record compared against itself does not match unless its own begin equals its end
			// plus one.
			if (DateComparisons.dateEqualsDateInTimestamp(mciNxtMnthCargo.getEligEffBeginDt(),  DateComparisons.addDays(mciCargo.getEligEffEndDt(), 1))) {
				return true;
			}
		}

		return false;
	}

	private boolean checkIfCPCCLTrigWithSameBegDtExsts(InTriggerTableCargo[] inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciCargo, long indvId) throws EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleCPCCLCrgo = new ArrayList<InTriggerTableCargo>();

		inTrigTbleCPCCLCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPCCL", indvId);

		if ((null != inTrigTbleCPCCLCrgo) && (!inTrigTbleCPCCLCrgo.isEmpty())) {
			for (InTriggerTableCargo inTrigCrgo : inTrigTbleCPCCLCrgo) {
				if (DateComparisons.dateEqualsDateInTimestamp(inTrigCrgo.getBeginDt(), mciCargo.getEligEffBeginDt())) {
					return true;
				}
			}
		}

		return false;
	}

	private void insertTriggerForCustPrntForTF(CvEdMciEdgIndividualCargo mciCargo, long indvId, String triggerCd, int flag) throws EDBCException, ParseException {
		InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();

		// The case number field is passed as the trigger's case number.
		intriggerCollection.add(populateInTriggerCollecForCustPrntForTF(mciCargo, indvId, caseNum, triggerCd, flag));
		try {
			intriggerCollection.insert();
		}
		catch (Exception ex) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager",
					"ChilSupprtReferral:Error while inserting trigger for Custodial Parent.", ex.getMessage(), ex);
		}

	}

	// flag 1: CPPAD begins the day after the eligibility end; flag 2: CPPAD begins with the eligibility begin
	private InTriggerTableCargo populateInTriggerCollecForCustPrntForTF(CvEdMciEdgIndividualCargo mciCargo, long indvId,
			Long hpeAppNumber, String triggerCd, int flag) throws EDBCException, ParseException {
		InTriggerTableCargo cargo = new InTriggerTableCargo();

		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd(triggerCd);

		if ("CPCCL".equalsIgnoreCase(triggerCd)) {
			cargo.setBeginDt(mciCargo.getEligEffEndDt());
		}
		else if (("CPPAD".equalsIgnoreCase(triggerCd)) && (1 == flag)) {
			cargo.setBeginDt(DateComparisons.addDays(mciCargo.getEligEffEndDt(), 1));
		}
		else if (("CPPAD".equalsIgnoreCase(triggerCd)) && (2 == flag)) {
			cargo.setBeginDt(mciCargo.getEligEffBeginDt());
		}
		// In batch mode this replaces the user id set above.
		if ((sRunMode !=null) && (sRunMode.equalsIgnoreCase("BATCH"))) {
			cargo.setCreateUserId("MUBEDBCDLY");
		}

		return cargo;
	}

	private void checkForCPPADValidationConditions(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) throws EDBCException, ParseException, ApplicationException, FrameworkException {
		List<CvEdMciEdgIndividualCargo> indvMergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> indvExistingList = new ArrayList<CvEdMciEdgIndividualCargo>();
		List<CvEdMciEdgIndividualCargo> indvOldList = new ArrayList<CvEdMciEdgIndividualCargo>();
		CvEdMciEdgIndividualCargo[] cvEdMciIndvCargoExstng = (CvEdMciEdgIndividualCargo[])null;


		mergeCvEdMciListForIndv(indvMergeList, mciInsertList, indvId);
		mergeCvEdMciListForIndv(indvMergeList, mciUpdateList, indvId);
		// Order matters: the end-dated subset below is derived from the stored list, so the stored
		// list must be loaded first.
		getExistingCvEdIndvRcrds(indvOldList, indvId);
		getEndDatedExistingCvEdIndvRcrds(indvOldList, indvExistingList, indvId);


		compareExstngWithNewCvEdIndvRcrds(inTrigTbleCrgo, indvExistingList, indvMergeList, indvId);
		compareNewWithOldCvEdIndvRcrds(inTrigTbleCrgo, indvOldList, indvMergeList, indvId);
	}

	private boolean checkIfCPCCLTrigPrsnt(InTriggerTableCargo[] inTrigTbleCrgo, long indvId) {
		for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
			// Cancelled ('C') and other flags are ignored. Only pending or processed CPCCL
			// triggers count.
			if (("CPCCL".equalsIgnoreCase(cargo.getTriggerCd())) && (indvId == cargo.getIndvId()) && (('N' == cargo.getProcessFlag()) || ('Y' == cargo.getProcessFlag())))
			{
				return true;
			}
		}

		return false;
	}

	private void getEndDatedExistingCvEdIndvRcrds(List<CvEdMciEdgIndividualCargo> indvOldList, List<CvEdMciEdgIndividualCargo> indvExistingList, long indvId) {
		if (null != indvOldList && !indvOldList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciCargo : indvOldList) {
				if ((mciCargo.getIndvId() == indvId) && (null != mciCargo.getEligEffEndDt()) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvExistingList.add(mciCargo);
				}
			}
		}
	}

	private void getExistingCvEdIndvRcrds(List<CvEdMciEdgIndividualCargo> indvOldList, long indvId) throws ApplicationException, FrameworkException {
		CvEdMciEdgIndividualCargo cargo = new CvEdMciEdgIndividualCargo();
		CvEdMciEdgIndividualCargo[] cvEdCargo = (CvEdMciEdgIndividualCargo[])null;
		CvEdMciEdgIndividualCollection cvEdColl = new CvEdMciEdgIndividualCollection();

		cargo.setIndvId(indvId);
		cargo.setProgramCd("TF");
		cargo.setCaseNum(caseNum);
		cvEdColl.add(cargo);
		// The query already restricts to this individual, case and TF. The loop filters again
		// before adding.
		cvEdCargo = ((CvEdMciEdgIndividualCargo[])cvEdColl.select("findByIndvIdCaseNumProgramCdOrderbyEligEffBeginDt"));

		if (null != cvEdCargo && cvEdCargo.length > 0) {
			for (CvEdMciEdgIndividualCargo mciCargo : cvEdCargo) {
				if ((mciCargo.getIndvId() == indvId) && "TF".equalsIgnoreCase(mciCargo.getProgramCd())) {
					indvOldList.add(mciCargo);
				}
			}
		}
	}

	private void compareExstngWithNewCvEdIndvRcrds(InTriggerTableCargo[] inTrigTbleCrgo, List<CvEdMciEdgIndividualCargo> indvExistingList, List<CvEdMciEdgIndividualCargo> indvMergeList, long indvId) throws EDBCException, ApplicationException, FrameworkException, ParseException {
		if (null != indvExistingList && !indvExistingList.isEmpty()) {
			for (CvEdMciEdgIndividualCargo mciExstngCargo : indvExistingList) {

				// A CPPAD is written for a stored end-dated record when three things hold: new
				// data still has a record with the same begin date, no new record shares its end
				// date, and the latest trigger is a CPCCL.
				if ((rcrdPrsntInExstngCvEdList(mciExstngCargo, indvMergeList)) && 
						(!checkWithNewCvEdIndvRcrds(mciExstngCargo, indvMergeList)) && 
						(checkIfCPCCLPresent(inTrigTbleCrgo, mciExstngCargo, indvId))) {
					insertTriggerForCustPrntForTF(mciExstngCargo, indvId, "CPPAD", 1);
				}
			}
		}
	}

	private void compareNewWithOldCvEdIndvRcrds(InTriggerTableCargo[] inTrigTbleCrgo, List<CvEdMciEdgIndividualCargo> indvOldList, List<CvEdMciEdgIndividualCargo> indvMergeList, long indvId) throws EDBCException, ApplicationException, FrameworkException, ParseException {
		// Runs only when stored records exist, so an individual's first records ever produce no
		// CPPAD. Each new record whose begin date is not stored gets a CPPAD from its own begin
		// date.
		if ((null != indvOldList) && (!indvOldList.isEmpty()))
			for (CvEdMciEdgIndividualCargo mciNewCargo : indvMergeList)
				if (!rcrdPrsntInExstngCvEdList(mciNewCargo, indvOldList))
					insertTriggerForCustPrntForTF(mciNewCargo, indvId, "CPPAD", 2);
	}

	private boolean checkWithNewCvEdIndvRcrds(CvEdMciEdgIndividualCargo mciOldCargo, List<CvEdMciEdgIndividualCargo> indvMergeList)
			throws EDBCException
	{
		if ((null != indvMergeList) && (!indvMergeList.isEmpty())) {
			for (CvEdMciEdgIndividualCargo mciNewCargo : indvMergeList) {
				// Matches on end date alone. A new record with a different begin but the same end
				// date still counts as unchanged.
				if ((null != mciNewCargo.getEligEffEndDt()) && (null != mciOldCargo.getEligEffEndDt()))
				{
					if (DateComparisons.dateEqualsDateInTimestamp(mciOldCargo.getEligEffEndDt(), mciNewCargo.getEligEffEndDt())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private boolean rcrdPrsntInExstngCvEdList(CvEdMciEdgIndividualCargo mciNewCargo, List<CvEdMciEdgIndividualCargo> indvOldList) throws EDBCException { if ((null != indvOldList) && (!indvOldList.isEmpty()))
		for (CvEdMciEdgIndividualCargo mciOldCargo : indvOldList) {
			if (DateComparisons.dateEqualsDateInTimestamp(mciNewCargo.getEligEffBeginDt(), mciOldCargo.getEligEffBeginDt())) {
				return true;
			}
		}
	return false;
	}

	/**
	 * True only when a CPCCL is the most recent trigger up to this record's end date. That holds
	 * when there is no CPPAD, or when the CPCCL begins strictly after the CPPAD. Equal begin dates
	 * count as not closed.
	 */
	private boolean checkIfCPCCLPresent(InTriggerTableCargo[] inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciOldCargo, long indvId) throws ApplicationException, FrameworkException, EDBCException, ParseException {
		List<InTriggerTableCargo> inTrigTbleCPPADCrgo = new ArrayList<InTriggerTableCargo>();
		List<InTriggerTableCargo> inTrigTbleCPCCLCrgo = new ArrayList<InTriggerTableCargo>();
		InTriggerTableCargo  inTrigCPPADCargo = null;
		InTriggerTableCargo inTrigCPCCLCargo = null;

		inTrigTbleCPPADCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPPAD", indvId);
		inTrigTbleCPCCLCrgo = getSpecificReferralTrig(inTrigTbleCrgo, "CPCCL", indvId);

		inTrigCPPADCargo = getLatestTrigger(inTrigTbleCPPADCrgo, mciOldCargo, "CPPAD");
		inTrigCPCCLCargo = getLatestTrigger(inTrigTbleCPCCLCrgo, mciOldCargo, "CPCCL");

		if ((null == inTrigCPPADCargo) && (null != inTrigCPCCLCargo)) {
			return true;
		}
		if ((null != inTrigCPPADCargo) && (null != inTrigCPCCLCargo) && (DateComparisons.dateGTDateInTimestamp(inTrigCPCCLCargo.getBeginDt(), inTrigCPPADCargo.getBeginDt()))) {
			return true;
		}

		return false;
	}

	// Returns the trigger with the latest begin date that falls before the day after the eligibility end date
	private InTriggerTableCargo getLatestTrigger(List<InTriggerTableCargo> inTrigTbleCrgo, CvEdMciEdgIndividualCargo mciOldCargo, String triggerCd) throws EDBCException, ParseException {
		// Finds the latest trigger whose begin date is on or before the eligibility end date. If
		// eligibility ends on day D, a trigger beginning on D qualifies and one beginning on D+1
		// does not. Because the comparison is strict, the first of two triggers with equal begin
		// dates is kept.
		InTriggerTableCargo inTrigCargo = null;
		// This floor sits below any real begin date, so the first matching trigger always replaces
		// it.
		String dt = "1000-12-31";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		Date beginDt = sdf.parse(dt);
		Timestamp begDt = new Timestamp(beginDt.getTime());

		if ((null != inTrigTbleCrgo) && (!inTrigTbleCrgo.isEmpty())) {
			for (InTriggerTableCargo cargo : inTrigTbleCrgo) {
				if ((triggerCd.equalsIgnoreCase(cargo.getTriggerCd())) && (DateComparisons.dateGTDateInTimestamp(cargo.getBeginDt(), begDt)) && 
						(DateComparisons.dateGTDateInTimestamp(DateComparisons.addDays(mciOldCargo.getEligEffEndDt(), 1), cargo.getBeginDt()))) {
					inTrigCargo = cargo;
					begDt = cargo.getBeginDt();
				}
			}
		}
		return inTrigCargo;
	}
	
	public Timestamp add11MonthsToTheEligibilityBeginDt(AuthorizationCase aCase) {		
		// The first FS month with a begin date decides. With a begin in the 1st month, adding 11
		// gives the 12th month, and the last day of that date is returned. Returns null when no FS
		// month has a begin date.
		for(FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
			if (fum.getProgramCode() == EnumTypes.EnumProgramCode.FS) {
				if (null != fum.getEligibilityBeginDt()) {
					return DateComparisons.getLastDayOfDate(DateComparisons.addMonths(DateComparisons.getTimestamp(fum.getEligibilityBeginDt()) , 11));
				}
			}
		}
		EDBCMAPERFORMANCELogger.debug("DIManager add11MonthsToTheEligibilityBeginDt returning null");
		return null;
	}
	
	
	public Timestamp add12MonthsToTheLastInterviewDate() {
		for (EdCaseRecertDatesCargo cargo : edgRecertDatesCargo) {
			EDBCMAPERFORMANCELogger.debug("DIManager add12MonthsToTheLastInterviewDate cargo " + cargo.getProgramCd() + " " + cargo.getHistNavInd() + " " + cargo.getEdgNum());
			// The first FS row whose history indicator is P or S decides, and later rows are not
			// checked. A null program code throws here.
			if (cargo.getProgramCd().trim().equalsIgnoreCase("FS") && ((cargo.getHistNavInd() == 'P') || (cargo.getHistNavInd() == 'S'))) {
				// An interview scheduled on the review due date is pushed 12 months ahead.
				// Otherwise the scheduled interview date is returned unchanged.
				if (cargo.getRecertReviewDueDt().equals(cargo.getSchInterviewDt()))
				{
					return DateComparisons.addMonths(cargo.getSchInterviewDt(), 12);
				}
				return cargo.getSchInterviewDt();
			}
		}
		EDBCMAPERFORMANCELogger.debug("DIManager add12MonthsToTheLastInterviewDate returning null");
		return null;
	}

    /**
     * Decides per open month whether to write a child-support referral (SCSU/NPPAD) or to withdraw
     * earlier ones. Only the first child link of each month is used.
     */
    private void insertChilSupprtReferralTrigger(ArrayList<FilingUnitMonth> filingUnitMonths, long caseNum,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
                                                 ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) throws DataException, Exception {
        EDBCLogger.debug("Entering insertChilSupprtReferralTrigger()");
        int noticeTriggerFlag = 0;
        long custodialParentId = 0;
        long seqNum = 0l;
        long childId = 0L;
        Date csedDate = null;
        ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
        InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
        DIEntityWriter diWriter = new DIEntityWriter();
        // A null or empty list does nothing.
        if (null != filingUnitMonths && filingUnitMonths.size() > 0) {
            for (FilingUnitMonth filingUnitMonth : filingUnitMonths) {
                // Months with a payment end date are skipped and their triggers are left as they
                // are.
                if (null == filingUnitMonth.getPaymentEndDt()) {
                    DcChildrenLinkCargo[] chidLinkArr = toFindcustodialParent(filingUnitMonth);
                    if (null != chidLinkArr && chidLinkArr.length != 0) {
	                    // only the first child link is used
	                    for (DcChildrenLinkCargo carg1 : chidLinkArr) {	
	                    	custodialParentId = carg1.getCustodialParentIndvId();
	                    	csedDate = carg1.getCreateDt();
	                    	seqNum = carg1.getAbsentParentSeqNum();
	                    	childId =   carg1.getChildIndvId();
	                    	break;
	                    }
	                    if (childId !=0L && ifDeprivedChild(childId,filingUnitMonth)) {
	                    	if (custodialParentId != 0L) {
	                    		// The conditions below test only the month, except the age check,
	                    		// so the outcome is the same for each person unless ages differ.
	                    		// Each continue or break acts on this person loop, not on the
	                    		// month loop.
	                    		for (FilingUnitPerson filPerson : filingUnitMonth.getFillingUnitPersonList()) {
	                    			if (childId == filingUnitMonth.getTargetPersonId()
	                    					&& filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
	                    					&& filingUnitMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
	                    					&& !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA83)
	                    					&& !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM75)
	                    					&& isCustParentInHCC(filingUnitMonths, custodialParentId, mciUpdateList, mciInsertList)) {
	                    				if (!diWriter.readDcDemographicsCargo(filingUnitMonth)
	                    						&& filPerson.getAgeInMonths() <= 216L) {
	                    					if (null != filingUnitMonth.getPriorMedicaidCode()
	                    							&& filingUnitMonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
	                    						if (!ifChildOutOfHousehold(filingUnitMonth)) {
	                    							if(dcChildAbsentDetailsPresent(filingUnitMonth)){
	                    								// If the custodial parent fails the cooperation and
	                    								// good cause check, pending triggers are cancelled
	                    								// or closed and no referral is written.
	                    								if(!checkCoopStatusAndGoodCause(custodialParentId)){ 
	                    									deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    									continue;
	                    								}
	                    								
	                    								noticeTriggerFlag = 1;
	                    								intriggerCollection.add(populateInTriggerCollectionForCSR(
	                    										filingUnitMonth, filingUnitMonth.getTargetPersonId(), caseNum));
	                    								try {
	                    									intriggerCollection.insert();
	                    								} catch (Exception ex) {
	                    									throw new EDBCException(EDBCException.MAJOR, "DIManager",
	                    											"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
	                    											ex.getMessage(), ex);
	                    								}
	                    								// At most one referral is written per month; the
	                    								// remaining persons are not checked.
	                    								break;
	                    							}else{
	                    								try {
															deleteUnProcessedTriggerNoClosuretrigger(filingUnitMonth, caseNum);
														} catch (Exception ex) {
															throw new EDBCException(EDBCException.MAJOR, "DIManager",
			                    											"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.",
			                    											ex.getMessage(), ex);
														}
	                    								continue;
	                    							}
	                    						}else{
	                    							deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    							continue;
	                    						} 
	                    					}else if (null != filingUnitMonth.getPriorMedicaidCode()
	                    							&& !filingUnitMonth.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) {
	                    							noticeTriggerFlag = 2;
	                    							break;
	                    					}
	                    				} else {
	                    					deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    					continue;
	                    				}
	                    			} else {
	        							deleteUnProcessedTrigger(filingUnitMonth, caseNum);
	                    			}
	                    		}
	                    	}
	                    } else {
        					// A missing child or a child that fails ifDeprivedChild cancels
        					// pending triggers and closes processed ones.
        					deleteUnProcessedTrigger(filingUnitMonth, caseNum);
                    	}
                    }else{
                    	// With no child link, pending triggers are only cancelled. Already
                    	// processed ones get no closure trigger.
                    	deleteUnProcessedTriggerNoClosuretrigger(filingUnitMonth, caseNum);
                    }
                }
            }
        }
        
    }
    public void deleteUnProcessedTrigger(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
    	InTriggerTableCollection coll = new InTriggerTableCollection();
    	InTriggerTableCargo[] cargos = null;
        InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		// The run date must not be null. Its time is stripped before it is used as the begin-date
		// key of the lookup.
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
	        if (cargos != null && cargos.length > 0) {
	        	for(InTriggerTableCargo cargo1 : cargos) {
	        		if ((cargo1.getIndvId() == fum.getTargetPersonId())) {				
						// unprocessed triggers are cancelled, processed ones get a closure trigger
						if (cargo1.getProcessFlag() == 'N') {
		        			cargo1.setProcessFlag('C');
		        			coll.setCargo(cargo1);
							try {
								coll.update(coll);
							} catch (Exception ex) {
								throw new EDBCException(EDBCException.MAJOR, "DIManager",
		              							"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
							}
		        		}
		        		// A trigger that was already processed cannot be withdrawn, so an SNCCL
		        		// closure trigger is queued for the same person.
		        		if (cargo1.getProcessFlag() == 'Y') {
		        			coll.add(populateInTriggerCollectionForClosureCSR(fum,fum.getTargetPersonId(), caseNum));
		        			try {
		              			coll.insert();
		              		} catch (Exception ex) {
		              			throw new EDBCException(EDBCException.MAJOR, "DIManager",
		              					"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
		              		}
		        		}
	        		}
	        	}
	        }
    }
    /**
     * This works like deleteUnProcessedTrigger but only cancels pending NPPAD triggers. Processed
     * ones are left without a closure trigger.
     */
    public void deleteUnProcessedTriggerNoClosuretrigger(FilingUnitMonth fum, long caseNum) throws ApplicationException, FrameworkException, EDBCException {
    	InTriggerTableCollection coll = new InTriggerTableCollection();
    	InTriggerTableCargo[] cargos = null;
        InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("SCSU");
		cargo.setTriggerCd("NPPAD");
		cargo.setBeginDt(DateComparisons.nullifyTime(new Timestamp(fum.getEdbcRunDt().getTime())));
		coll.setCargo(cargo);
		cargos = (InTriggerTableCargo[]) coll.select("findByCaseNumOrderIndvWithBeginDate");
	        if (cargos != null && cargos.length > 0) {
	        	for(InTriggerTableCargo cargo1 : cargos) {
	        		if ((cargo1.getIndvId() == fum.getTargetPersonId()) && cargo1.getProcessFlag() == 'N') {				
						cargo1.setProcessFlag('C');
						coll.setCargo(cargo1);
						try {
							coll.update(coll);
						} catch (Exception ex) {
							throw new EDBCException(EDBCException.MAJOR, "DIManager",
	              							"ChilSupprtReferral:error while updating T ChilSupprtReferral in database.", ex.getMessage(), ex);
						}
	        		}
	        	}
	        }
    }
    /**
     * The case number arrives as hpeAppNumber. The closure starts unprocessed (N) with the MA
     * switch set, so it is picked up like any new trigger.
     */
    private InTriggerTableCargo populateInTriggerCollectionForClosureCSR(FilingUnitMonth filingUnit, long indvId, Long hpeAppNumber) {
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCreateUserId(sUserId);
		cargo.setIndvId(indvId);
		cargo.setCaseNum(hpeAppNumber);
		cargo.setEdgNum(filingUnit.getEdgNum());
		cargo.setProcessFlag('N');
		cargo.setInterfaceNameCd("SCSU");
		cargo.setProgMaSw('Y');
		cargo.setTriggerCd("SNCCL");
		cargo.setProgramCd(filingUnit.getProgramCode().toString());
		// The begin date is the calendar's current date, not the EDBC run date used for the
		// lookup.
		cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
		// In batch mode the batch user id replaces sUserId as creator.
		if (null != sRunMode && sRunMode.equalsIgnoreCase("BATCH")) {
			// Batch Mode
			cargo.setCreateUserId("MUBEDBCDLY");
		}
		return cargo;

}
	private ArrayList dcCaseProgramUpdateList = null;
	private ArrayList dcCaseProgramInsertList = null;
	private ArrayList recertUpdateList = null;
	private ArrayList recertInsertList = null;
	private ArrayList shortListArray = null;
	private ArrayList casePgmIndividual = new ArrayList();
	private ArrayList edTMAUpdateList = null;
	private ArrayList edTMAInsertList = null;
	private long dispositionTransId = 0;
	private DcCaseProgramCargo casePgmRecord = null;
	
	/**
	 * Static and final, so this two-character code is shared by all instances and cannot be
	 * reassigned.
	 */
	private static final String sasApproval = "AP"; 
	private String edgTraceIdList = null;
	
   /**
	 * Builds the case note text for a mass update closure trigger.
	 */
   private String getNotebyTrigger(String scode,String DateOfClosure,String personName,String indvIdsString, String programCode){
	  
	  
		String strNote = "";
	    String programName="";
	  
	  
	  IReferenceTableManager rTm = ReferenceTableManager.getInstance();
	  
          // programName is initialised to an empty string, so the lookup always runs. Only the
          // notes for MA003, MA004, IN041, MA011 and MA008 use it.
          if(programName != null)
           programName = rTm.getValueByColumn("EDTOA", programCode, "DESCRIPTION");
          
	  // The codes are distinct, so at most one branch assigns the note. A null or unmatched code
	  // returns an empty string.
	  if (scode != null && scode.equalsIgnoreCase("MA001"))
		 strNote = "Presumptive Eligibility benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + " , "+ indvIdsString + " at end of Presumptive Eligibility span.";
	  if (scode != null && scode.equalsIgnoreCase("MA002"))
		strNote = "Presumptive Eligibility benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + " , "+ indvIdsString + " due to finalization of non-Presumptive Eligibility benefits.";
		if (scode != null && scode.equalsIgnoreCase("MA003"))
		 strNote = programName+" benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " due to failure to complete redetermination/renewal.";
	    if (scode != null && scode.equalsIgnoreCase("MA004"))
		 strNote = programName+" benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " due to ineligibility upon receiving new information from SDX interface.";
	    
	    // IN041 produces a note only for the program codes listed. Any other program code leaves
	    // the note empty.
	    if (scode != null && scode.equalsIgnoreCase("IN041") &&(("MA10".equalsIgnoreCase(programCode)) || ("MA20".equalsIgnoreCase(programCode)) ||("MA20".equalsIgnoreCase(programCode)) ||("MA30".equalsIgnoreCase(programCode)) 
                ||("MA40".equalsIgnoreCase(programCode)) || ("MA50".equalsIgnoreCase(programCode)) ||("MA60".equalsIgnoreCase(programCode)) ||("MA70".equalsIgnoreCase(programCode))
                || ("MA71".equalsIgnoreCase(programCode)) ||("MA72".equalsIgnoreCase(programCode)) || ("MA73".equalsIgnoreCase(programCode)) || ("MA74".equalsIgnoreCase(programCode))
                ||  ("MA75".equalsIgnoreCase(programCode)) || ("MA76".equalsIgnoreCase(programCode)) || ("MA02".equalsIgnoreCase(programCode))|| ("MH01".equalsIgnoreCase(programCode))
                || ("MH02".equalsIgnoreCase(programCode))|| ("MH03".equalsIgnoreCase(programCode))|| ("MH04".equalsIgnoreCase(programCode))|| ("MH05".equalsIgnoreCase(programCode))
                 || ("MH06".equalsIgnoreCase(programCode))|| ("MH07".equalsIgnoreCase(programCode)) ||  ("MA55".equalsIgnoreCase(programCode)) || ("MA56".equalsIgnoreCase(programCode))
                 || ("MA35".equalsIgnoreCase(programCode))))	
                strNote = programName+" benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " due to ineligibility upon receiving new information from MDRS interface.";
	    
	    
            if (scode != null && scode.equalsIgnoreCase("MA011"))
                strNote = programName + " benefits closed effective " + DateOfClosure + " via Mass Update process for "
                        + personName + ", " + indvIdsString
                        + " due to ineligibility upon receiving new information from BENDEX interface.";
	  	if (scode != null && scode.equalsIgnoreCase("MA005"))
		 strNote = "HMK/HMK+ benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " who turned 19.";
		if (scode != null && scode.equalsIgnoreCase("MA006"))
		  strNote = "Pregnant Women benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " reaching end of pregnancy span.";
		if (scode != null && scode.equalsIgnoreCase("MA007"))
		   strNote = "Former Foster Care benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + "  who turned 26.";
		if (scode != null && scode.equalsIgnoreCase("MA008"))
		   strNote = programName+" benefits closed effective "+ DateOfClosure+ " via Mass Update process for "+ personName + ", "+ indvIdsString + " due to non-compliance for 6 months after initial enrollment.";
	    if (scode != null && scode.equalsIgnoreCase("MA009"))
		   strNote = "SSI Benefits closed as per the data received from SDX file." ;
		return strNote;
		  
  }
  
 
  /**
	 * This method prepares the Date that corresponds to the Last Day of the
	 * month that contains the Date supplied, from the Timestamp that is passed
	 * @param tsTimestamp1
	 * Timestamp
	 * @param aMonths
	 * number of months to add before taking the last day
	 * @return Timestamp representing the last Date in the month.
	 */

  public Timestamp getLastDayOfMonth(Timestamp tsTimestamp1, int aMonths) throws Exception{
	  	// A null timestamp yields null rather than an exception.
	  	if (tsTimestamp1 == null){
	  			return null;
	  		}
	  	GregorianCalendar gregorianCalendar = new GregorianCalendar();
	  		gregorianCalendar.setTime(tsTimestamp1);
	  		// A negative aMonths moves back. GregorianCalendar clamps the day when the target
	  		// month is shorter, and the time of day is kept.
	  		if (aMonths != 0) {
	  			gregorianCalendar.add(Calendar.MONTH,aMonths);
	  		}
	  		// For example, the 15th of a 30-day month with aMonths 0 becomes the 30th of that
	  		// month.
	  		gregorianCalendar.set(Calendar.DATE, gregorianCalendar.getActualMaximum(Calendar.DATE));
	  		return new Timestamp(gregorianCalendar.getTime().getTime());
	  	}
  
  /**
	 * This method returns String in format MM/DD/YYYY  from a passed Timestamp, the returned String is used in the Note structure 
	 */
  public String DatefromTimestamp(Timestamp tim) {
    
       // A new formatter is created on every call, so no formatter state is shared between calls.
       SimpleDateFormat cal = new SimpleDateFormat("MM/dd/yyyy");
     // tim must not be null; tim.getTime() throws NullPointerException otherwise.
     String datee = cal.format(tim.getTime() );
     return datee;
    
  }
  
  /**
	 * This method generates MA002 Triggers for the cases of targeted individuals in approved non-PE Medicaid programs who also receive PE benefits
	 */
  public void GenerateTriggerForClosureOfPEBenefit(){
  
 	    if(authEDMCargo != null && authEDMCargo.length > 0) {
          ArrayList indvIdList = new ArrayList();
          HashMap<Long,Long> indvIdMap = new HashMap<Long,Long>();
 			
    	   	for(int b = 0;b < authEDMCargo.length;b++){
     			// Only current ('A'), approved ("AP") MA rows qualify. getCgStatusCd() and
     			// getProgramCd() must not return null.
     			if((authEDMCargo[b].getCurrentEligInd() =='A' ) && (authEDMCargo[b].getCgStatusCd().equals("AP")  )
         		    && authEDMCargo[b].getProgramCd().equalsIgnoreCase("MA")){                       
					String toa = authEDMCargo[b].getTypeOfAssistanceCd();
					
					// MA70 to MA76 are skipped because checkTriggerTypeofAssitance ties MA001 and
					// MA002 to those types. Only the other MA types count as approved non-PE
					// benefits here.
					if(!"MA70".equalsIgnoreCase(toa) && !"MA71".equalsIgnoreCase(toa) && !"MA72".equalsIgnoreCase(toa) && !"MA73".equalsIgnoreCase(toa) && !"MA74".equalsIgnoreCase(toa)&&
							!"MA75".equalsIgnoreCase(toa) && !"MA76".equalsIgnoreCase(toa) ){
						
	     				Long caseNumber = authEDMCargo[b].getCaseNum();
	    		 		Long edgTraceId = authEDMCargo[b].getEdgTraceId();
        		 			
	     				// authEdIndvCargo must not be null whenever a qualifying eligibility row
	     				// exists.
	     				for(int c = 0;c < authEdIndvCargo.length;c++){
	     						
	    			 		if( ( caseNumber == authEdIndvCargo[c].getCaseNum())
      			 				&&  (edgTraceId == authEdIndvCargo[c].getEdgTraceId())
      			 				&& authEdIndvCargo[c].getTargetSw() == 'Y'){
      			 				Long caseNo =  new Long(authEdIndvCargo[c].getCaseNum());
      			 				Long indvNo =  new Long(authEdIndvCargo[c].getIndvId());
      			 				// Keying by individual id removes duplicates. Only the keys are
      			 				// read later, so the case number stored as the value is not used.
      			 				indvIdMap.put(indvNo, caseNo);
      			 			}//eof if
      			 		}//eof for(c)
 			 		
	  		 		}//eof inner if
      		   }//eof outer if
      		}//eof for(b)
         
           for (Map.Entry entry: indvIdMap.entrySet()) {
        	   indvIdList.add(entry.getKey());
           }

           if (indvIdList != null && indvIdList.size() > 0){
            	 Map < String, ArrayList > caseIndvMap  = new HashMap < String, ArrayList > ();
                 // This returns an empty map when no rows match or the query fails, so both get
                 // calls below can return null.
                 caseIndvMap = findIfReceivingPEBenefits(indvIdList);
                 ArrayList < Long > caseList = new ArrayList < Long > ();
                 caseList = (ArrayList < Long > ) caseIndvMap.get("caseNumbers");
                 ArrayList < Long > peIndvList = new ArrayList < Long > ();
                 peIndvList = (ArrayList < Long > ) caseIndvMap.get("IndvIds");  
                 // MA002 triggers go to the case numbers returned by the PE query, not to the
                 // cases scanned above. The individual list is only checked for being non-empty.
                 if (caseList != null && caseList.size() > 0 && peIndvList != null && peIndvList.size() > 0) {
                   try{
                	 triggerMA002ForMedicaidCases(caseList);
                  
                   }//eof try
                   catch (Exception e) {
						EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
					}//eof catch
                 }//eof inner if
           }//eof if
		}//eof outer if
    }
  
  /**
	 * This method checks if the given individuals are receiving active PE benefits
	 * via CvEdMciEdgIndividualCollection 'findIfPeBenefitsExists'
	 @param indvIdList individual ids to check
	 @return list of cases and its corresponding PE individuals
	 */
   public Map < String, ArrayList > findIfReceivingPEBenefits(ArrayList indvIdList) {
		
		Object params[] = new Object[1];
	    params[0] = indvIdList;
        CvEdMciEdgIndividualCollection cvEdMciEdgCollec = new CvEdMciEdgIndividualCollection();
        CvEdMciEdgIndividualCargo [] cvEdMciEdgEligResultCargoArray = null;
        HashMap <Long,Long> casesNumbersMap = new HashMap<Long,Long>();
        HashMap <Long,Long> indvNumbersMap = new HashMap<Long,Long>();
        ArrayList caseNumList = new ArrayList();
        ArrayList IndvIdList = new ArrayList();
        Map <String,ArrayList> caseIndvIds = new HashMap <String,ArrayList>();
       
        try{
          	
          cvEdMciEdgEligResultCargoArray = (CvEdMciEdgIndividualCargo []) cvEdMciEdgCollec.select("findIfPeBenefitsExists", params);
          
          if(cvEdMciEdgEligResultCargoArray != null && cvEdMciEdgEligResultCargoArray.length > 0){
                int ResultSize = cvEdMciEdgEligResultCargoArray.length;
                for (int i=0; i<ResultSize;i++ ){
                				// The maps act as sets that remove duplicate case numbers and
                				// individual ids. The index stored as the value is never read, and
                				// the output lists follow HashMap order, not query order.
                				casesNumbersMap.put(cvEdMciEdgEligResultCargoArray[i].getCaseNum(), (long)i);
                				indvNumbersMap.put(cvEdMciEdgEligResultCargoArray[i].getIndvId(), (long)i);
             }//eof for
             
             for (Map.Entry entry: casesNumbersMap.entrySet()) {
                 caseNumList.add(entry.getKey());
            }//eof for
             
             for (Map.Entry entry: indvNumbersMap.entrySet()) {
                 IndvIdList.add(entry.getKey());
            }//eof for
             
             // These key names must match the get calls in GenerateTriggerForClosureOfPEBenefit.
             caseIndvIds.put("caseNumbers", caseNumList);
             caseIndvIds.put("IndvIds", IndvIdList);
         }//eof if
            
        }//eof try
        catch(Exception e) {
        	// Failures are logged and swallowed, so callers receive an empty map rather than an
        	// exception.
        	EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            
        }//eof catch
		  
		 return caseIndvIds; 
            
     }//eof findIfReceivingPEBenefits
   
   /**
	 * This method adds an MA002 mass update Trigger for each case in the list
	 */
	 public void triggerMA002ForMedicaidCases(ArrayList cases) throws EDBCException{
		
		  // The loop sits inside the try, so an exception on one case stops the triggers for the
		  // remaining cases. Nothing is rethrown despite the throws clause.
		  try{
			  
			    // A null list throws NullPointerException here, which the catch below logs.
			    if(cases.size()>0){ 
			    	
	            int numOfCases= cases.size(); 
	              
	    		    for(int l = 0; l < numOfCases; l++){
	    			  
	    				// Elements must be Long; any other type throws ClassCastException, which
	    				// the catch below logs.
	    				Long caseNum = (Long)cases.get(l);
          				// Each trigger carries this instance's runDate, sUserId and conn along
          				// with the fixed code MA002.
          				Map tMap = new HashMap();
          				tMap.put("CASE_NUM",caseNum);
          				tMap.put("SCHD_RUN_DT",runDate );
          				tMap.put("REQUEST_USER_ID",sUserId);
          				tMap.put("TRIGGER_CD","MA002");
          				tMap.put("CONNECTION",conn);
                                        IMassUpdate iMass = MUFactory.getinstance();
          				    			iMass.addTrigger(tMap); 
	    						
	    					 }//eof for
			    				}//eof if
			  
			  		}//eof try
			  		
		    catch (Exception e) {
					EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				}//eof catch
	}//eof triggerMA002ForMedicaidCases
	 
	 /*
	  * get the alert id based on Trigger_cd
	  */
	 public long getAlertID(String id){
		 long alertID = 0;
                 // Null, empty and unmapped codes such as MA003 and MA009 return 0.
                 if(id != null && !id.isEmpty()) {
		 if(id.equalsIgnoreCase("MA001"))
			 alertID =  280101;
		 if(id.equalsIgnoreCase("MA002"))
			 alertID =  280103;
		 // These three codes share one alert id.
		 if(id.equalsIgnoreCase("MA004") ||id.equalsIgnoreCase("MA011") || id.equalsIgnoreCase("IN041"))
			 alertID =  280105;
		 if(id.equalsIgnoreCase("MA005"))
			 alertID =  280106;
		 if(id.equalsIgnoreCase("MA006"))
			 alertID =  280107;
		 if(id.equalsIgnoreCase("MA007"))
			 alertID =  280108;
		if(id.equalsIgnoreCase("MA008"))
			alertID =  280109;
                } 
		 return alertID;
	 }
	 
	 
	 /*
	  * get the alerts based on Type Of assistance
	  */
	 public boolean checkTriggerTypeofAssitance(String typeOfassit, String triggerCd){
		// Both arguments must be non-null. Matching ignores case, and a type such as MA10 can
		// qualify for several trigger codes.
		if(typeOfassit.equalsIgnoreCase("MA10") && triggerCd.equalsIgnoreCase("MA007"))
			return true;
		else if((typeOfassit.equalsIgnoreCase("MA30") || typeOfassit.equalsIgnoreCase("MA40") || typeOfassit.equalsIgnoreCase("MA35")) && triggerCd.equalsIgnoreCase("MA005"))
			return true;
		else if(typeOfassit.equalsIgnoreCase("MA20") && triggerCd.equalsIgnoreCase("MA006")) 
			return true;	
		else if((typeOfassit.equalsIgnoreCase("MA10") || typeOfassit.equalsIgnoreCase("MA20") || typeOfassit.equalsIgnoreCase("MA30") || typeOfassit.equalsIgnoreCase("MA35") || typeOfassit.equalsIgnoreCase("MA40") || typeOfassit.equalsIgnoreCase("MA50") || typeOfassit.equalsIgnoreCase("MA60")) && triggerCd.equalsIgnoreCase("MA008"))
			return true;	
		else if((typeOfassit.equalsIgnoreCase("MA10") || typeOfassit.equalsIgnoreCase("MA20") || typeOfassit.equalsIgnoreCase("MA30") || typeOfassit.equalsIgnoreCase("MA35") || typeOfassit.equalsIgnoreCase("MA40") || typeOfassit.equalsIgnoreCase("MA50") || typeOfassit.equalsIgnoreCase("MA60")) && triggerCd.equalsIgnoreCase("MA003"))
			return true;	
		else if((typeOfassit.equalsIgnoreCase("MA70") || typeOfassit.equalsIgnoreCase("MA71") || typeOfassit.equalsIgnoreCase("MA72") || typeOfassit.equalsIgnoreCase("MA73") || typeOfassit.equalsIgnoreCase("MA74") || typeOfassit.equalsIgnoreCase("MA75") || typeOfassit.equalsIgnoreCase("MA76"))  && triggerCd.equalsIgnoreCase("MA002"))
		        return true;
		else if((typeOfassit.equalsIgnoreCase("MA70") || typeOfassit.equalsIgnoreCase("MA71") || typeOfassit.equalsIgnoreCase("MA72") || typeOfassit.equalsIgnoreCase("MA73") || typeOfassit.equalsIgnoreCase("MA74") || typeOfassit.equalsIgnoreCase("MA75") || typeOfassit.equalsIgnoreCase("MA76"))  && triggerCd.equalsIgnoreCase("MA001"))
		        return true;
		
		else if(((typeOfassit.equalsIgnoreCase("MA70") || typeOfassit.equalsIgnoreCase("MA71") || typeOfassit.equalsIgnoreCase("MA72") || typeOfassit.equalsIgnoreCase("MA73") || typeOfassit.equalsIgnoreCase("MA74") || typeOfassit.equalsIgnoreCase("MA75") || typeOfassit.equalsIgnoreCase("MA76")) || (typeOfassit.equalsIgnoreCase("MA10") ||  typeOfassit.equalsIgnoreCase("MA20") || typeOfassit.equalsIgnoreCase("MA30") || typeOfassit.equalsIgnoreCase("MA35") || typeOfassit.equalsIgnoreCase("MA40") || 
		    typeOfassit.equalsIgnoreCase("MA50") || typeOfassit.equalsIgnoreCase("MA60"))) && (triggerCd.equalsIgnoreCase("MA004") || triggerCd.equalsIgnoreCase("MA011") || triggerCd.equalsIgnoreCase("IN041")))
		 return true;
			
		else if((typeOfassit.equalsIgnoreCase("MA01") || typeOfassit.equalsIgnoreCase("MA02"))  && triggerCd.equalsIgnoreCase("MA009"))
		        return true;
		else 
			return false;
			 
	 }
	 
	 /*
	  * If a Program Transition Record is generated and MA Type of Assistence is also present in request 
	  * then delete the Transition record from Eligibility Result 
	  */
	 private void checkForACAProgramTransition() throws GenericValidationException{
	 
	 	 
			EDBCLogger.debug("Inside checkForACAProgramTransition ");
			// authEDMCargo must not be null here; the method does nothing further unless at least
			// one row has program MA.
			int authCargoSize= authEDMCargo.length;
	
			boolean maCase = false;
	
			for(int i=0;i < authCargoSize ;i++){
				EdEligibilityCargo edEligcargo = authEDMCargo[i];
				String programCD = edEligcargo.getProgramCd();
				if("MA".equalsIgnoreCase(programCD)) 
				{
					maCase=true;
					break;
				}
			}
			
			if(maCase){
	     		EDBCLogger.debug(" MA Program Present for caseNum = "+caseNum);
				Object[] param = new Object[1];
				param[0]= caseNum;
				EdIndvEligibilityCargo [] edIndvEligibilityCargoArray = null;	
				EdIndvEligibilityCollection edEligCollec = new EdIndvEligibilityCollection();
				EdIndvEligibilityCargo toBeRemovedEdIndvEligCargo = new EdIndvEligibilityCargo();
				try
				{
					// If the query fails, the error is only logged and the array stays null, so
					// nothing is removed and no E013 error is raised.
					edIndvEligibilityCargoArray = (EdIndvEligibilityCargo []) edEligCollec.select("findProgramTransitionRecords", param);
					
				}
				catch(Exception e){
					EDBCLogger.debug("Inside checkForACAProgramTransition -- Error "+e.getStackTrace());
				}
	
				int resultArraySize=0;
	 			// This local list shadows the String field of the same name, which this method
	 			// leaves unchanged. A trace id can be added more than once; the later passes then
	 			// find nothing to remove.
	 			ArrayList<Long> edgTraceIdList = new ArrayList<Long>();
				if(edIndvEligibilityCargoArray != null && edIndvEligibilityCargoArray.length > 0){
					resultArraySize=edIndvEligibilityCargoArray.length;
	     			EDBCLogger.debug(" This EdIndvEligibilityCargo has Program Transition Records "+edIndvEligibilityCargoArray);
	     			EDBCLogger.debug("Original authEdIndvCargo = "+authEdIndvCargo);
	     
	     				for(int j=0; j<resultArraySize;j++){
	     					toBeRemovedEdIndvEligCargo = edIndvEligibilityCargoArray[j];
	         
	     					// z advances only when nothing was removed, because ArrayUtils.remove
	     					// shifts the later elements down into index z and a removal followed
	     					// by z++ would skip the next row.
	     					for(int z=0;z<authEdIndvCargo.length;){
	         
	        		 			if(toBeRemovedEdIndvEligCargo.getEdgTraceId() == authEdIndvCargo[z].getEdgTraceId() && toBeRemovedEdIndvEligCargo.getIndvId() == authEdIndvCargo[z].getIndvId())
	        		 			{
	        		 				edgTraceIdList.add(toBeRemovedEdIndvEligCargo.getEdgTraceId());
	        		 				// Each individual whose transition row is dropped is marked
	        		 				// with 1 in alertMap.
	        		 				alertMap.put(authEdIndvCargo[z].getIndvId(), 1);
	            					authEdIndvCargo = (EdIndvEligibilityCargo[]) org.apache.commons.lang.ArrayUtils.remove(authEdIndvCargo, z);
			        			EDBCLogger.debug("After deletion: authEdIndvCargo = "+authEdIndvCargo);
			        		}
			        		else
			        			z++;
	     				}
	         
	     			}
	
	 			}
	
	 
	     		if(edgTraceIdList != null && edgTraceIdList.size() > 0){
	         
	     			EDBCLogger.debug("Original authEDMCargo = "+authEDMCargo);
	         
	         		int listSize = edgTraceIdList.size();
	         
	         		for(int k=0;k<listSize; k++){
	         
	         			long edgTraceId = edgTraceIdList.get(k);
	         
	         			// Same index rule as the loop above: every eligibility row carrying this
	         			// trace id is removed, not only the first one.
	         			for(int m=0;m<authEDMCargo.length;)
	         			{
	        				if(edgTraceId == authEDMCargo[m].getEdgTraceId()){
		 					authEDMCargo = (EdEligibilityCargo[]) org.apache.commons.lang.ArrayUtils.remove(authEDMCargo, m);
	        				}
	        				else
	         					m++;
	         			}
	     			}
	         
	     			EDBCLogger.debug("After deletion: authEDMCargo = "+authEDMCargo);
	 			}
	
	     		// This check runs after both arrays have already been pruned, so the E013 error
	     		// leaves authEdIndvCargo and authEDMCargo in their reduced state.
	     		if(trggerCds!=null && "ED002".equalsIgnoreCase(trggerCds))
	     		{
	     			if(edIndvEligibilityCargoArray!=null  && edIndvEligibilityCargoArray.length > 0)
					{
						ArrayList alError = new ArrayList();
						alError.add("E013");
						ArrayList alPlaces = new ArrayList();
						alPlaces.add("Program(s) with benefit mismatch");
						throw new GenericValidationException(alError, alPlaces);
	
					}
	     		}
			}
	 }//End of method
	/**
	 * caseMode is protected, so subclasses and other classes in this package can read and reassign
	 * it directly. That bypasses any checks made through methods of this class.
	 */
	protected String caseMode = null;
	private EdIndvToaShortlistCollection toaCol = null;
	private DIDataReader diDataReader = null;
	private DIDataWriter diDataWriter = null;
	private DIDeleteAlerts diDeleteAlerts = null;
	private String caseIndvList = null;
	private String toaIndvList = null;
	/**
	 * A public static final primitive initialised with a literal is a compile-time constant, so
	 * javac copies 0.0 into every class that reads it. Changing the value needs those callers
	 * recompiled too.
	 */
	public static final double ZERO_AMT = 0.0;
	private User userInfo = null;
	private EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
	private EdEligibilityCollection edColl = null;
	private HashMap dispReason = null;
  private ArrayList dcEmergencyAssistList = null;
	/** Warrant Payment cargo */
	private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;
	private BiSuspenseTriggerCargo[] suspenseCargo = null;
	private long mciIndividualID = 0;
	private Timestamp mciMonth = null;
  private Timestamp tsUpdateDate = null;
  /**
   * final fixes only the array reference; its 15 elements can still be overwritten in place, and
   * each instance gets its own copy.
   */
  private final String[] pnaList = {"TP13", "TA22", "TP38", "TP39", "TP41", "TP46", "TA01", "TA02", "TA03", "TA05", "TA06", "TA07", "TA08", "TA09","TA21" };
  /**
   * StringBuffer synchronises each call. Nothing here clears it, so text appended to it
   * accumulates for the life of the instance.
   */
  private StringBuffer sbLogger = new StringBuffer();
 // date specific eligibility segments per individual and trace id.
	/** Date Specific Eligibility */
  private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
  private DcIndvCargo[] dcIndvCargo = null;

 public void generateTask311and313(long caseNum,String alertID,Date monthofTransition) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

   Timestamp tm = new Timestamp(monthofTransition.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   // A task is created only when no open task with this id exists for the case. Any open match,
   // whatever its dates, suppresses creation.
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   // The placeholders are the case number, then the two-digit month, then the four-digit year.
	   // Splitting the MM/yyyy string on the slash yields exactly those two parts.
	   SimpleDateFormat format = new SimpleDateFormat("MM/yyyy");
	   String date = format.format(monthofTransition.getTime());
	   String[] spli = date.split("/");
	   placeValue.add(caseNum);
	   placeValue.add(spli[0]);
	   placeValue.add(spli[1]);

	   hshParams.put("PlaceHolders",placeValue);
	   taskManager.createTasks(hshParams);
   }

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask311and313");
   throw new Exception("Failed In Generating Task for 311/313");
  }
 }
 /**
  * Unlike the 311/313 variant, this passes the transition date itself as a placeholder rather than
  * a split month and year.
  */
 public void generateTask(long caseNum,String alertID,Date monthofTransition) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

   Timestamp tm = new Timestamp(monthofTransition.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   placeValue.add(caseNum);
	   placeValue.add(monthofTransition);

	   hshParams.put("PlaceHolders",placeValue);
	   taskManager.createTasks(hshParams);
   }

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new Exception("Failed In Genarting Task");
  }
 }

 /*
	* Close the Task
	*/
 public void closeTask(long caseNum,List<String> alertID) throws Exception{
  // Open tasks for the listed ids whose effective begin date is strictly after runDate are
  // deleted, and the rest are closed. runDate must be set before this is called.
  try{
   TmITasks taskManager =  TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   TmTaskStatusCargo deleteTaskCargo = new TmTaskStatusCargo();
   ArrayList<String> cancelledList=new ArrayList<String>();
   taskStatusCargo.setSearchTaskIds(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
   deleteTaskCargo.setCaseAppNumber(String.valueOf(caseNum));
   TmTaskStatusCargo[] searchResults = taskManager.checkOpenTasks(taskStatusCargo);
	if(searchResults != null && searchResults.length > 0){
		for(TmTaskStatusCargo searchResult : searchResults){
			if(searchResult.getEffBeginDt() != null && searchResult.getEffBeginDt().after(runDate)){
			cancelledList.add(searchResult.getTaskId());
			}
		}
	}
	// Tasks starting after the run date are deleted; the remaining ones are closed
	if(cancelledList != null && !cancelledList.isEmpty()){
	deleteTaskCargo.setSearchTaskIds(cancelledList);
	taskManager.deleteTasks(deleteTaskCargo);
	// This mutates the caller's list, which must therefore be modifiable. removeAll drops every
	// occurrence of a deleted id, so those ids are not closed as well.
	alertID.removeAll(cancelledList);
	}
   hshParams.put("CaseAppNumber",caseNum);
   hshParams.put("TaskIds",alertID);
   // The completing user comes from sUserId here, while the single-id closeTask uses userInfo.
   hshParams.put("CompletedBy",sUserId );
   taskManager.closeTasks(hshParams);

  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new Exception("Failed In Genarting Task");
  }
 }

 /**
  * Failures surface as an unchecked GenericRunTimeException, not the checked Exception the other
  * variants throw.
  */
 public void generateTask(long caseNum, String alertID, String failureReason, Date caseClosedDate) throws Exception {
  try{
   ArrayList placeValue=new ArrayList();
   TmITasks taskManager = TmTaskManager.getInstance();
   HashMap hshParams = new HashMap();
   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
   taskStatusCargo.setTaskId(alertID);
   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
   Timestamp tm = new Timestamp(caseClosedDate.getTime());
   // Checking the Open Task before task creation

   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
   if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	   hshParams.put("CaseAppNumber",caseNum);
	   hshParams.put("TaskId",alertID);
	   hshParams.put("EffBeginDate",tm);
	   placeValue.add(caseNum);
	   placeValue.add(caseClosedDate);
	   placeValue.add(failureReason);

	   hshParams.put("PlaceHolders",placeValue);


	   taskManager.createTasks(hshParams);
   }
  }catch(Exception e){
   EDBCLogger.log("edbc", 6, " generateTask");
   throw new GenericRunTimeException("Failed In Genarting Task");
  }
 }

 /**
  * No try/catch here, so task manager exceptions reach the caller unchanged. No effective begin
  * date is set, and the individual id is passed both as a parameter and as a placeholder.
  */
 public void generateTask143(long caseNum,String alertID,String indvName,long indvID) throws Exception {
	     ArrayList placeValue=new ArrayList();
	     TmITasks taskManager = TmTaskManager.getInstance();
	     HashMap hshParams = new HashMap();
	     TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
	     taskStatusCargo.setTaskId(alertID);
	     taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	     // Checking the Open Task before task creation

	     TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
	     if( taskStatusCargos == null || taskStatusCargos.length == 0 ) {
	         hshParams.put("CaseAppNumber",caseNum);
	         hshParams.put("IndvId",indvID);
	         hshParams.put("TaskId",alertID);

	         placeValue.add(indvName);
	         placeValue.add(indvID);
	         placeValue.add(caseNum);

	         hshParams.put("PlaceHolders",placeValue);
	         taskManager.createTasks(hshParams);
	     }
	 }

 /**
  * aCase must be set. An individual gets a trigger only if they appear in the person list of a
  * qualifying authorized month. An AIDREQ=Y individual who appears in no such month gets none.
  */
 private void createBendexInterfaceTriggers(DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo) throws ApplicationException, FrameworkException {

     // New Authorized Filing unit months
     List<FilingUnitMonth> authMonths = aCase.getAuthorizedEDMList();

     //List of indv's to be written into EDBC_IN_TRIGGER_TABLE
     Set<Long> indvSet = new HashSet<Long>();

     //Add indv's with AIDREQ=Y
     for (int i = 0; i < dcCasePgmIndvUpdateCargo.length; i++) {
         DcCaseProgramIndvCargo dcIndvCargo = dcCasePgmIndvUpdateCargo[i];
         // filter for AIDREQ=Y
         if (dcIndvCargo.getAidRequestSw() == 'Y') {
             indvSet.add(dcIndvCargo.getIndvId());
         }
     }

     //add all those indv's in an authorized elig segment which are considered income and do not already exist in the set.
     if (authMonths != null && authMonths.size() > 0) {
         Set<Long> triggers = new HashSet<Long>();
         InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();

         for (FilingUnitMonth filingUnitMonth : authMonths) {
             // status='AP', currently eligible and (no payment end date || qualifying elig segment)
             if (EnumTypes.EnumCGStatusCode.AP.toString().equals(filingUnitMonth.getCgStatusCd().toString())
                         && EnumTypes.EnumCurrentEligibilityInd.A.equals(filingUnitMonth.getCurrentEligibilityInd())
                         && (filingUnitMonth.getPaymentEndDt() == null || eligSegment(filingUnitMonth, authMonths))) {
                 Long indivIdLocal = new Long(0);
                 for (FilingUnitPerson fup : filingUnitMonth.getFillingUnitPersonList()) {
                     indivIdLocal = fup.getIndvId();
                     // not present in the indvSet.
                     if (!indvSet.contains(indivIdLocal)) {
                         // MA- Consider_income=Y / if SUBGROUP=CN ==> TARGET_IND=Y, other non-ACA subgroups ==> BUDGET_UNIT_TYPE=1
                         if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)) {
                             if (filingUnitMonth.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.ACA)) {
                                 if (fup.isConsiderIncome()) {
                                     indvSet.add(indivIdLocal);
                                 }
                             } else if (filingUnitMonth.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.CN)) {
                                 if (fup.isConsiderIncome() && fup.getTargetSw() == 'Y') {
                                     indvSet.add(indivIdLocal);
                                 }
                             } else if (fup.isConsiderIncome() && fup.getBudgetUnitType() == 1) {
                                 indvSet.add(indivIdLocal);
                             }
                             // programs other than MA
                         } else if (!filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)) {
                             if (fup.isConsiderIncome()) {
                                 indvSet.add(indivIdLocal);
                             }
                         }
                         if (fup.isConsiderIncome()) {
                             indvSet.add(indivIdLocal);
                         }
                     }
                     // The triggers set limits each individual to one trigger, even if they appear
                     // in many months. The case number comes from the first qualifying month that
                     // reaches them.
                     if (indvSet.contains(indivIdLocal) && !triggers.contains(indivIdLocal)) {
                         triggers.add(indivIdLocal);
                         intriggerCollection.add(populateInBendexTriggerCollection(indivIdLocal, filingUnitMonth.getCaseNum()));
                     }

                 }
             }
         }
         // insert triggers
         try {
                 EDBCLogger.debug(" size of trigger collection is: " + intriggerCollection.size());
                 // An insert failure is logged and swallowed, so the caller continues as if the
                 // triggers were written.
                 intriggerCollection.insert();
         } catch (Exception e) {
             EDBCLogger.log("edbc", 4, e.getMessage());

         }
         EDBCLogger.debug("triggers size " + triggers.size());
     }

 }

 // Method to populate InTriggerTableCargo
 private InTriggerTableCargo populateInBendexTriggerCollection(Long indvID,long casenum) {
     InTriggerTableCargo cargo = new InTriggerTableCargo();
     cargo.setIndvId(indvID);
     cargo.setCaseNum(casenum);
     cargo.setProcessFlag('N');
     cargo.setInterfaceNameCd("SBEN");
     cargo.setTriggerCd("ELE30");
     // In batch mode the begin date is the run date and a fixed create user is set. Otherwise the
     // begin date is the current calendar timestamp and no create user is set here.
     if(sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH")){
     cargo.setBeginDt(runDate);
     cargo.setCreateUserId("MUBEDBCDLY");
     } else {
     cargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
     }
     return cargo;
 }


 /**
  * This method inserts the issuance triggers for the LIHEAP RB that have to be regenerated even
  * if not queued
  *
  * @param biTriggerArray the arraylist of bi triggers
  * @param authEDMCargo authorized EDs
  * @param liCutOffDate LIHEAP cut-off date
  * @throws EDBCException
  * @throws CloneNotSupportedException
  */
 private void createLIHEAPRBIssuanceTriggers(ArrayList biTriggerArray, EdEligibilityCargo[] authEDMCargo, Date liCutOffDate)
         throws EDBCException, CloneNotSupportedException {
     ArrayList<BiIssuanceTriggerCargo> biTriggerLiheap = new ArrayList<BiIssuanceTriggerCargo>();
     for (Object biTrigger : biTriggerArray) {
         // Every element is cast to BiIssuanceTriggerCargo, so any other element type fails here
         // with a ClassCastException.
         if ("LI".equals(((BiIssuanceTriggerCargo) biTrigger).getProgramCd()))
         {
             biTriggerLiheap.add((BiIssuanceTriggerCargo) biTrigger);
         }
     }
     /*
     * Generation of new issuance trigger based on the authorized EDs.
     *  1. Iterate all liheap authorized eds.
     *  2. Check if there are any liheap triggers that are already coming from bi regen. If it is the case
     *  do not add issuance triggers.
     *  3. Check if there are no issuance we have to create an issuance trigger for the corresponding
     *  segment.
     */
     if (authEDMCargo != null && authEDMCargo.length > 0) {
         //the EDBC run date is used as the end date unless the cut-off date moves it a month ahead
         Timestamp minDate = null;
         Timestamp maxDate = null;
         for (EdEligibilityCargo edCargo : authEDMCargo) {
             if (edCargo == null || !"LI".equals(edCargo.getProgramCd())
               || !"RB".equals(edCargo.getCoverageGroup()) ) {
                 continue;
             }
             // Only the first LIHEAP RB segment is used.
             minDate = edCargo.getPaymentBegDt();


                 // The range ends at the segment's EDBC run date. It moves one month later only
                 // when a cut-off date is given, the run month is not LIHEAP_END_MONTH, and
                 // compareDates(run date, cut-off) is true.
                 if  (liCutOffDate == null || DateUtilities.LIHEAP_END_MONTH
                        == DateUtilities.inMonths(edCargo.getEdbcRunDt()) || !DateUtilities.compareDates(edCargo.getEdbcRunDt(),
                                     liCutOffDate)) {
                     maxDate = edCargo.getEdbcRunDt();
                 } else {
                     maxDate = new Timestamp(DateUtilities.addMonthsToDate(edCargo.getEdbcRunDt(), 1).getTime());
                 }
             break;
         }
         Timestamp ts = null;
         Timestamp nextDate = null;
         BiIssuanceTriggerCargo biIssuanceTriggerCargo = null;
         ts = minDate;
         boolean flag = false;
         // The walk runs from the segment's payment begin through maxDate, inclusive. After the
         // first step ts is always the 1st of a month; a begin on the 15th steps to the 1st of the
         // next month.
         while (DateComparisons.dateLTEQDateInTimestamp(ts, maxDate)) {
             nextDate = DateComparisons.getFirstDayOfDate(ts);
             nextDate = DateComparisons.addMonths(nextDate, 1);
             int size = biTriggerLiheap.size();
             flag = false;
             for (int i = 0; i < size; i++) {
                 biIssuanceTriggerCargo = biTriggerLiheap.get(i);
                 // Existing LIHEAP triggers are rewritten to "RG" as they are scanned. The scan
                 // stops at the first month match, so triggers after it keep their code.
                 biIssuanceTriggerCargo.setBenefitTypeCd("RG");
                 if ("LI".equals(biIssuanceTriggerCargo.getProgramCd()) &&
                         DateUtilities.compareInMonthsEqualTo(ts,
                       biIssuanceTriggerCargo.getPaymentBeginDt()).toString().equals(EnumTypes.EnumYesNo.Y.toString())) {
                         flag = true;
                         break;
                     }
                 }
           if (!flag) {
                 if (size > 0) {
                   // When no trigger matches the month, the loop has run to the end of the list,
                   // so the last LIHEAP trigger is the clone template. With no LIHEAP triggers at
                   // all, no month gets a generated trigger.
                   BiIssuanceTriggerCargo biIssuanceTriggerCargotemp = (BiIssuanceTriggerCargo) biIssuanceTriggerCargo.clone();
                   biIssuanceTriggerCargotemp.setBenefitMonth(
                             DateComparisons.getFirstDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setPaymentBeginDt(
                             DateComparisons.getFirstDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setPaymentEndDt(
                             DateComparisons.getLastDayOfDate(ts));
                   biIssuanceTriggerCargotemp.setBenefitTypeCd("RG");
                   // New triggers go only into biTriggerArray, not biTriggerLiheap. Later months
                   // are still checked only against the original triggers.
                   biTriggerArray.add(biIssuanceTriggerCargotemp);
                 }
           }
           ts = nextDate;
         }
     }
 }

 /**
  * This method closes the open task with the given id for the case
  * @param caseNum
  * @param alertID
  * @throws Exception
  */
 public void closeTask(long caseNum,String alertID) throws Exception{
	 // This closes only when an open task exists, and userInfo must be set. Unlike the list
	 // variant, it never deletes tasks that begin after the run date.
	 try{
		 List<Long> cancelledList=new ArrayList<Long>();
		   TmITasks taskManager =  TmTaskManager.getInstance();
		   HashMap hshParams = new HashMap();
		   TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		   taskStatusCargo.setTaskId(alertID);
		   taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
	
		   TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		   if( taskStatusCargos != null && taskStatusCargos.length > 0) {
			     hshParams.put("CaseAppNumber",caseNum);
			     hshParams.put("TaskId",alertID);
			     hshParams.put("CompletedBy",userInfo.getUserId());
			     taskManager.closeTasks(hshParams);
		   }			     
	   }catch(Exception e){
	   EDBCLogger.log("edbc", 6, " generateTask");
	   throw new Exception("Failed In Closing Task");
	  }
	 }
 	/**
	 * Checks whether the segment has an end date and is either an intake segment
	 * or matches a previously authorized segment with the same begin date
	 *
	 **/
 private boolean eligSegment(FilingUnitMonth fum, List<FilingUnitMonth> filingUnitMonths){
   // A payment end date is required. Intake activity qualifies by itself; any other activity needs
   // a previous authorization with the same disposition eligibility begin date.
   if(fum.getPaymentEndDt()!= null && (EnumTypes.EnumCaseModeCode.IN.equals(fum.getActivityTypeCd()) || (!EnumTypes.EnumCaseModeCode.IN.equals(fum.getActivityTypeCd()) && sameDayCaseChangeELigSeg(fum))))
   {
       return true;
   }

   return false;
 }

 /**
	 * Same Day NOD Elig Segment
	 */

 private boolean sameDayCaseChangeELigSeg(FilingUnitMonth fum){

	   //Compare if a previous authorization has the same elig segment begin date
	   if(aCase.getPreviousAuthorizationList() != null && fum.getDispositnEligBegDt() != null){
		   // A null disposition begin date or an absent previous authorization list yields false.
		   for (FilingUnitMonth filMonth : aCase.getPreviousAuthorizationList()) {
			   if (fum.getDispositnEligBegDt().equals(filMonth.getDispositnEligBegDt())) {
				   return true;
			   }
		   }
	   }

   return false;
 }

 //Retrieving Billing Number for Primary Payee
	public long billingNumForPrimIndv() throws FrameworkException, ApplicationException {
		// This queries by the caseNum field. It returns the first non-zero billing number in query
		// order, or 0 when none is found.
		DcIndvCargo[] dcIndvArr = null;
		Object[] objList = new Object[1];
		objList[0] = caseNum;
		DcIndvCollection dcCol = new DcIndvCollection();
		dcIndvArr = (DcIndvCargo[]) dcCol.select("findByCaseIndv", objList);
		if (dcIndvArr != null && dcIndvArr.length > 0) {
			for (DcIndvCargo dcIndv : dcIndvArr) {
				if (dcIndv.getBillingNumber() != 0)
					return dcIndv.getBillingNumber();
			}
		}
		return 0;
	}


	private void createTaskForOverPaymentCCAP(long caseNum,String alertID,String runFromDt)throws Exception {
		TmITasks taskManager = TmTaskManager.getInstance();
		TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		// The task is created only when none is open, and without an effective begin date.
		if (taskStatusCargos == null || taskStatusCargos.length == 0) {
			HashMap hshParams = new HashMap();
			ArrayList placeValue = new ArrayList();
			hshParams.put("CaseAppNumber", caseNum);
			hshParams.put("TaskId", alertID);
			placeValue.add(caseNum);
			placeValue.add(runFromDt);
			hshParams.put("PlaceHolders", placeValue);
			taskManager.createTasks(hshParams);
		}
	}
	/*
	 * Method to insert a task if potential issuance is returned for CCAP program after authorization
	 */
	private void insertTask351(long caseNumber )throws Exception{
		EdEligibilityCargo edEligibilityCargo = new EdEligibilityCargo();
		EdEligibilityCollection coll = new EdEligibilityCollection();
		EdEligibilityCargo[] edEligibilityCargoArr = null;

		edEligibilityCargo.setCaseNum(caseNum);
			coll.setCargo(edEligibilityCargo);
			edEligibilityCargoArr = (EdEligibilityCargo[]) coll.select("findByPotentialIssuanceCCAPAfterAuthorization");
			if(edEligibilityCargoArr != null && edEligibilityCargoArr.length > 0){
			SimpleDateFormat sdf=new SimpleDateFormat("MM/dd/yyyy");
			// MM/dd/yyyy always formats to 10 characters, so the substring keeps the whole string.
			// Only the first row returned is used.
			String date= sdf.format(edEligibilityCargoArr[0].getPaymentBegDt()).toString().substring(0, 10);
			createTaskForOverPaymentCCAP(caseNum, "351",date);
		}
	}

	/**
	 * This method determines whether a passive review is to be performed
	 * based on the case eligibility group number
	 *
	 * @param currEdgNum
	 * @param edRecertArray
	 * @return
	 */
	private boolean determinePassiveReview(long currEdgNum,
		EdCaseRecertDatesCargo[] edRecertArray) {

		// The first recert record with a matching EDG number decides the result. A null array or
		// no match gives false.
		if (null != edRecertArray) {
			for (int i = 0; i < edRecertArray.length; i++) {
				if (edRecertArray[i].getEdgNum() == currEdgNum) {
					return checkPassiveReview(edRecertArray[i].
						getRecertReviewDueDt());
				}
			}
		}
		return false;
	}

	/**
	    * This method determines if case is a late review
	    * and returns accordingly.
	    *
	    * @param currEdgNum
	    * @param edRecertArray
	    * @return
	    */
	   private boolean determineLateReview(long currEdgNum,
	       EdCaseRecertDatesCargo[] edRecertArray) {

	       if (null != edRecertArray) {
	           for (int i = 0; i < edRecertArray.length; i++) {
	               if (edRecertArray[i].getEdgNum() == currEdgNum) {
	                   // Late means strictly after the due date, so a run on the due date is not
	                   // late. runDate must be set.
	                   if (runDate.after(edRecertArray[i].
	                       getRecertReviewDueDt())) {
	                       return true;
	                   }
	               }
	           }
	       }
	       return false;
	   }
	   /*
		 * Collects the TANF months without an unprocessed UPA trigger and inserts triggers for them
		 */
		private void insertInUpaTriggerForTanf(ArrayList<FilingUnitMonth> filingUnitMonths,long caseNum) throws ApplicationException, FrameworkException, EDBCException {
			// Only TANF months without an unprocessed UPA trigger are collected. The insert runs
			// only when at least one such month remains.
			ArrayList<FilingUnitMonth> newfilingUnitMonths = null;
			newfilingUnitMonths = new ArrayList<FilingUnitMonth>();
				if(null !=filingUnitMonths && filingUnitMonths.size() > 0){
					for(FilingUnitMonth filingUnitMonth : filingUnitMonths){
						if(filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
							if(checkUnProcessedUpaTriggerForTanf(filingUnitMonth,caseNum)){
								continue;
							}else{
								newfilingUnitMonths.add(filingUnitMonth);
							}
						}
					}
					if(null !=newfilingUnitMonths && newfilingUnitMonths.size() > 0){
						insertUpaTriggerForTanf(newfilingUnitMonths,caseNum);
					}
				}
		}

	/**
	 * To inserts the tasks 368
	 * 
	 * @param previousEDMCargo
	 *            previousEDMCargo
	 * @param prevAuthEdIndvCargo
	 *            prevAuthEdIndvCargo
	 * @param prevAuthEdEligNoticeRsnCargo
	 *            prevAuthEdEligNoticeRsnCargo
	 * @throws Exception
	 */
	private void insertTaskCCAP368(EdEligibilityCargo[] previousEDMCargo,
			EdIndvEligibilityCargo[] prevAuthEdIndvCargo,
			EdEligNoticeReasonsCargo[] prevAuthEdEligNoticeRsnCargo)
			throws Exception {

		// Task 368 needs all of the following: both CD and TF programs on the case, an open-ended
		// authorized TF month with status TN, an open-ended previous CD month that is neither TN
		// nor DN, and an IPV sanction covering the TF closure month.
		boolean isCCAP = false;
		boolean isTANF = false;
		boolean IPVexists = false;
		Date closureDate = null;

		if (aCase.getCaseProgramList() != null) {

			for (CaseProgram caseProgram : aCase.getCaseProgramList()) {
				if (caseProgram.getProgramCode() != null
						&& EnumTypes.EnumProgramCode.CD.equals(caseProgram
								.getProgramCode())) {

					isCCAP = true;
				}
				if (caseProgram.getProgramCode() != null
						&& EnumTypes.EnumProgramCode.TF.equals(caseProgram
								.getProgramCode())) {

					isTANF = true;
				}

			}
		}

		// isTANF stays true only if some open-ended TF month has status TN. The first such month
		// gives closureDate, the month the IPV sanction is checked against.
		if (isTANF && aCase.getAuthorizedEDMList() != null) {

			for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {

				if (fum != null
						&& fum.getPaymentEndDt() == null
						&& EnumTypes.EnumProgramCode.TF.equals(fum.getProgramCode())
						&& fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) {
					isTANF = true;
					closureDate = fum.getPaymentBeginDt();
					break;
				}

				else {
					isTANF = false;
				}

			}
		}

		// There is no break here, so after this loop isCCAP holds the result for the last entry of
		// previousEDMCargo only. IPVexists stays true once any entry has set it.
		if (isTANF && isCCAP && previousEDMCargo != null) {

			for (EdEligibilityCargo pfum : previousEDMCargo) {

				if (pfum != null
						&& pfum.getPaymentEndDt() == null
						&& EnumTypes.EnumProgramCode.CD.toString().equals(
								pfum.getProgramCd())
						&& !pfum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)
						&& !pfum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN))

				{
					isCCAP = true;
					ArrayList<FilingUnitPerson> edgIndvList = new ArrayList<FilingUnitPerson>();
					populatePrevAuthIndvEDM(edgIndvList, pfum.getEdgTraceId(),
							prevAuthEdIndvCargo);

					if (edgIndvList != null) {
						for (FilingUnitPerson pfup : edgIndvList) {
							DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = new DcIndvIpvSanctionsCargo();
							dcIndvIpvSanctionsCargo.setIndvId(pfup.getIndvId());
							dcIndvIpvSanctionsCargo.setProgramCd(pfum.getProgramCd().toString());
							DcIndvIpvSanctionsCollection dcIndvIpvSanctionsCollection = new DcIndvIpvSanctionsCollection();
							dcIndvIpvSanctionsCollection
									.setCargo(dcIndvIpvSanctionsCargo);
							DcIndvIpvSanctionsCargo[] dcIndvIpvSanctionsCargos = (DcIndvIpvSanctionsCargo[]) dcIndvIpvSanctionsCollection
									.select("findByIPVSanction");

							if (dcIndvIpvSanctionsCargos != null
									&& dcIndvIpvSanctionsCargos.length != 0) {

								for (DcIndvIpvSanctionsCargo ipvSanctionsCargo : dcIndvIpvSanctionsCargos) {

									// The sanction must cover the closure month, compared in
									// months: it starts on or before that month and ends on or
									// after it. A null start or end leaves that side open.
									if (((ipvSanctionsCargo
											.getSanctionStartDt() == null || DateUtilities
											.compareInMonthsGreaterThanEqualTo(
													closureDate,
													ipvSanctionsCargo
															.getSanctionStartDt())
											.equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)))

											&& ((ipvSanctionsCargo
													.getSanctionEndDt() == null || DateUtilities
													.compareInMonthsGreaterThanEqualTo(
															ipvSanctionsCargo
																	.getSanctionEndDt(),
															closureDate)
													.equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)))) {

										IPVexists = true;
										// This break leaves only the sanctions loop; the person
										// and previous-month loops keep running.
										break;

									}

								}

							}
						}
					}
				} else {
					isCCAP = false;
				}

			}

		}

		if (isCCAP && isTANF && IPVexists) {

			List<String> list = new ArrayList<String>();
			// The case number is the only placeholder.
			list.add(aCase.getCaseNum() + "");
			Calendar cal = Calendar.getInstance();
			cal.setTime(aCase.getRunDate());
			// The due date is 10 calendar days after the run date, with weekends counted, unlike
			// the business-day count used for 341 and 342.
			cal.add(Calendar.DATE, 10);
			Timestamp dueDate = new Timestamp(cal.getTime().getTime());

			generateCCAP368Task(aCase.getCaseNum(), "368", dueDate, list);

		}

	}

	/**
	 * Appends one person for each individual row whose trace id equals edgTraceId, copying only
	 * the individual id and the group indicator. prevAuthEdIndvCargo must not be null.
	 */
	private void populatePrevAuthIndvEDM(ArrayList<FilingUnitPerson> edgIndvList,
			long edgTraceId,
			EdIndvEligibilityCargo[] prevAuthEdIndvCargo) {
		FilingUnitPerson prevEDMIndv = null;
		for (int i = 0; i < prevAuthEdIndvCargo.length; i++) {
			if (prevAuthEdIndvCargo[i].getEdgTraceId() == edgTraceId) {
				prevEDMIndv = new FilingUnitPerson();
				// '\0' marks an unset indicator, and then the group indicator is left unset.
				if (prevAuthEdIndvCargo[i].getGroupInd() != '\0') {
					prevEDMIndv.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator
							.valueOf(prevAuthEdIndvCargo[i].getGroupInd()
									+ ""));

				}
				prevEDMIndv.setIndvId(prevAuthEdIndvCargo[i].getIndvId());

				edgIndvList.add(prevEDMIndv);
			}

		}

	}

	/**
	 * To insert the tasks 341/342
	 * 
	 * @throws Exception
	 */
	private void insertTaskSNAP_BEST() throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		aCase.getPreviousAuthorizationList();

		// 342 applies to open-ended SNAP months with status TN or DN. 341 applies to other SNAP
		// months where the person's participation status is not EA. In both cases the person needs
		// an ENR SNAPET referral.
		boolean insertTask341 = false;
		boolean insertTask342 = false;

		// retrieve worc info
		DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
		DcWorcReferralCollection coll = new DcWorcReferralCollection();
		dcWorcReferralCargo.setCaseNum(aCase.getCaseNum());
		coll.setCargo(dcWorcReferralCargo);
		DcWorcReferralCargo[] dcWorcReferralCargos = (DcWorcReferralCargo[]) coll
				.select("findByCaseNum");

		// pull out SNAPET referrals
		if (dcWorcReferralCargos == null || dcWorcReferralCargos.length == 0) {
			return;
		} else {
			List<DcWorcReferralCargo> dcWorcReferralCargoList = new ArrayList<DcWorcReferralCargo>();
			for (DcWorcReferralCargo worcCargo : dcWorcReferralCargos) {

				if (null != worcCargo.getReferredToCd()
						&& worcCargo.getReferredToCd().equals("SNAPET")) {

					dcWorcReferralCargoList.add(worcCargo);
				}
			}
			if (dcWorcReferralCargoList.size() == 0) {

				return;

			}

			// add 5 business days (skipping weekends and holidays) to the run date
			Calendar c = Calendar.getInstance();
			c.setTime(aCase.getRunDate());
			int count = 0;
			// Counts forward from the run date and takes only weekdays whose MM/DD/YYYY key has no
			// non-empty HOLIDAY description. With no holidays, a Friday run date lands on the
			// following Friday. c then serves as the due date for every 341 and 342 task.
			while (count < 5) {
				c.add(Calendar.DATE, 1);

				if (!isSaturdaySunday(c.get(Calendar.DAY_OF_WEEK))) {

					if ((ReferenceTableManager.getValueByColumn(true, "HOLIDAY",
							getStringDateWithZero(c.getTime()), "DESCRIPTION") == null)
							|| ReferenceTableManager.getValueByColumn(true,
									"HOLIDAY",
									getStringDateWithZero(c.getTime()),
									"DESCRIPTION").isEmpty()) {
						count++;
					}

				}
			}

			// retrieve SNAP program status date
			Date programStatusDate = null;
			List<DcCaseProgramCargo> dcCaseProgList = null;

			// A non-null update list is used even when it is empty; the insert list is read only
			// when the update list is null. The first FS row found supplies the status date.
			if (dcCaseProgramUpdateList == null) {

				dcCaseProgList = dcCaseProgramInsertList;
			} else {

				dcCaseProgList = dcCaseProgramUpdateList;
			}

			if (dcCaseProgList != null) {
				for (Iterator iter = dcCaseProgList.iterator(); iter.hasNext();) {
					DcCaseProgramCargo caseProgram = (DcCaseProgramCargo) iter
							.next();
					if (caseProgram.getProgCd().equals(
							EnumTypes.EnumProgramCode.FS.toString())) {

						programStatusDate = caseProgram.getProgStatusDt();
						break;
					}

				}
			}

			// map - indvId/task placeholders
			Map<Long, List<String>> map341 = new HashMap<Long, List<String>>();
			Map<Long, List<String>> map342 = new HashMap<Long, List<String>>();

			if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {

					if (filingUnitMonth.getProgramCode() != null
							&& filingUnitMonth.getProgramCode().equals(
									EnumTypes.EnumProgramCode.FS)
							&& filingUnitMonth.getFillingUnitPersonList() != null) {

						for (FilingUnitPerson fup : filingUnitMonth
								.getFillingUnitPersonList()) {

							List<String> list341 = new ArrayList<String>();
							List<String> list342 = new ArrayList<String>();

							// loop through worcRefList to check if indv enrolled
							for (DcWorcReferralCargo worcRefCargo : dcWorcReferralCargoList) {

								if (worcRefCargo.getIndvId() == fup.getIndvId()
										&& worcRefCargo.getStatus().equals(
												"ENR")) {

									Calendar cal = Calendar.getInstance();
									cal.setTime(filingUnitMonth
											.getPaymentBeginDt());

									// cal starts at the payment begin month. For 342 it is
									// replaced by the SNAP program status date when one was found;
									// 341 always keeps the payment begin month.
									if ((filingUnitMonth.getCgStatusCd().equals(
											EnumTypes.EnumCGStatusCode.TN)
											|| filingUnitMonth.getCgStatusCd()
													.equals(EnumTypes.EnumCGStatusCode.DN))
											&& filingUnitMonth.getPaymentEndDt() == null) {

										insertTask342 = true;

										String indvName = null;

										DcIndvCollection dcIndvColl = new DcIndvCollection();

										DcIndvCargo dcIndvCargo = new DcIndvCargo();

										dcIndvCargo.setIndvId(fup
												.getIndvId());
										DcIndvCargo[] results = null;
										dcIndvColl.setCargo(dcIndvCargo);

										try {
											results = (DcIndvCargo[]) dcIndvColl
													.select("findByIndividualId");
											// If the lookup throws or returns no row, the
											// exception is logged and indvName stays null, so the
											// placeholder reads "null - <indvId>".
											indvName = results[0]
													.getFirstName()
													+ " "
													+ results[0]
															.getLastName();
										} catch (Exception e) {

											EDBCLogger
													.log("edbc",
															6,
															" insertTaskSNAP_BEST");

										}

										list342
												.add(indvName
														+ " - "
														+ fup.getIndvId());

										// append zero for month
										StringBuffer sbMonth = new StringBuffer();
										if (programStatusDate != null)
											cal.setTime(programStatusDate);

										// Calendar.MONTH is zero-based, so it is raised by one and
										// padded: March gives "03". The placeholders are, in
										// order, "name - indvId", the two-digit month and the
										// year.
										int iMonth = cal
												.get(Calendar.MONTH) + 1;
										if (iMonth < 10) {
											sbMonth.append("0");
											sbMonth.append(iMonth);
										} else
											sbMonth.append(iMonth);

										list342.add(sbMonth.toString());
										list342.add(cal.get(Calendar.YEAR)
												+ "");

									} else {

										if (!fup.getPartStatusCode().equals(
												EnumTypes.EnumEDPartStatusCode.EA)) {

											insertTask341 = true;

											String indvName = null;

											DcIndvCollection dcIndvColl = new DcIndvCollection();

											DcIndvCargo dcIndvCargo = new DcIndvCargo();

											dcIndvCargo.setIndvId(fup
													.getIndvId());
											DcIndvCargo[] results = null;
											dcIndvColl.setCargo(dcIndvCargo);

											try {
												results = (DcIndvCargo[]) dcIndvColl
														.select("findByIndividualId");
												indvName = results[0]
														.getFirstName()
														+ " "
														+ results[0]
																.getLastName();
											} catch (Exception e) {

												EDBCLogger
														.log("edbc",
																6,
																" insertTaskSNAP_BEST");

											}

											list341
													.add(indvName
															+ " - "
															+ fup.getIndvId());

											// append zero for month
											StringBuffer sbMonth = new StringBuffer();

											int iMonth = cal
													.get(Calendar.MONTH) + 1;
											if (iMonth < 10) {
												sbMonth.append("0");
												sbMonth.append(iMonth);
											} else
												sbMonth.append(iMonth);

											list341.add(sbMonth.toString());
											list341.add((cal
													.get(Calendar.YEAR))
													+ "");

										}

									}

									// Only the first ENR SNAPET referral matching this person is
									// considered.
									break;
								}

							}

							// The first SNAP month that yields placeholders for a person wins;
							// later months never replace them.
							if (list341.size() != 0
									&& !map341.containsKey(fup.getIndvId())) {

								map341.put(fup.getIndvId(), list341);

							}

							if (list342.size() != 0
									&& !map342.containsKey(fup.getIndvId())) {

								map342.put(fup.getIndvId(), list342);

							}

						}
					}

				}

				// generate tasks

				Set<Map.Entry<Long, List<String>>> entry = null;
				// Task 342 takes precedence for the whole case. If any person qualified for 342,
				// no 341 task is raised for anyone in this run, including persons who appear only
				// in map341.
				if (insertTask342) {

					entry = map342.entrySet();
					Iterator<Map.Entry<Long, List<String>>> itr = entry.iterator();

					while (itr.hasNext()) {
						Map.Entry<Long, List<String>> strEntry = itr.next();

						generateSNAP_BESTTask(aCase.getCaseNum(), "342",
								new Timestamp(c.getTime().getTime()),
								strEntry.getKey(), strEntry.getValue());
					}

				} else if (insertTask341) {
					entry = map341.entrySet();
					Iterator<Map.Entry<Long, List<String>>> itr = entry.iterator();

					while (itr.hasNext()) {
						Map.Entry<Long, List<String>> strEntry = itr.next();

						generateSNAP_BESTTask(aCase.getCaseNum(), "341",
								new Timestamp(c.getTime().getTime()),
								strEntry.getKey(), strEntry.getValue());

					}
				}

			}
		}

	}

	/**
	 * Generates date in format MM/DD/YYYY with zeros appended at the start if necessary.
	 * 
	 * @param timestamp
	 *            timestamp
	 * @return String
	 */
	private String getStringDateWithZero(Date timestamp) {

		// Returns null for a null input. Otherwise it returns MM/DD/YYYY with month and day
		// padded, so day 5 of month 3 gives "03/05/" followed by the year. This string is the
		// HOLIDAY lookup key.
		StringBuffer sbDate = new StringBuffer();
		String sDate = null;

		Calendar calendar = new GregorianCalendar();

		if (timestamp != null) {

			calendar.setTime(timestamp);

			int iYear = calendar.get(Calendar.YEAR);
			int iMonth = calendar.get(Calendar.MONTH) + 1;
			int iDate = calendar.get(Calendar.DATE);

			StringBuffer sbMonth = new StringBuffer();
			if (iMonth < 10) {
				sbMonth.append("0");
				sbMonth.append(iMonth);
			} else
				sbMonth.append(iMonth);

			StringBuffer sbDay = new StringBuffer();
			if (iDate < 10) {
				sbDay.append("0");
				sbDay.append(iDate);
			} else
				sbDay.append(iDate);

			sbDate.append(sbMonth);
			sbDate.append("/");
			sbDate.append(sbDay);
			sbDate.append("/");
			sbDate.append(iYear);

			sDate = sbDate.toString();

		}
		return sDate;
	}

	/**
	 * To genarte the SNAP BEST task
	 * 
	 * @param caseNum
	 *            caseNum
	 * @param alertID
	 *            alertID
	 * @param date
	 *            date
	 * @param indvId
	 *            indvId
	 * @param list
	 *            list
	 * @throws Exception
	 *             Exception
	 */
	private void generateSNAP_BESTTask(long caseNum, String alertID,
			Timestamp date, Long indvId, List<String> list) throws Exception {

		try {

			TmITasks taskManager = TmTaskManager.getInstance();

			HashMap hshParams = new HashMap();

			// check any open tasks
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setClientId(indvId);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

			TmTaskStatusCargo[] taskStatusCargos = taskManager
					.checkOpenTasks(taskStatusCargo);

			// A task is created only when no open task with the same task id, individual and case
			// number exists, so a rerun does not duplicate it.
			if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {

				// set params for create
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				hshParams.put("DueDate", date);
				hshParams.put("IndvId", indvId);
				hshParams.put("PlaceHolders", list);

				taskManager.createTasks(hshParams);

			}
		} catch (Exception e) {

			// Any failure, including one from the open-task check, is logged and rethrown as a
			// plain Exception without the original cause.
			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}

	}

	/**
	 * To genarte tasks
	 * 
	 * @param caseNum
	 *            caseNum
	 * @param alertID
	 *            alertID
	 * @param date
	 *            date
	 * @param list
	 *            list
	 * @throws Exception
	 */
	private void generateCCAP368Task(long caseNum, String alertID,
			Timestamp date, List<String> list) throws Exception {

		try {

			TmITasks taskManager = TmTaskManager.getInstance();

			HashMap hshParams = new HashMap();

			// check any open tasks
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));

			TmTaskStatusCargo[] taskStatusCargos = taskManager
					.checkOpenTasks(taskStatusCargo);

			// The open-task check here matches task id and case only, so a case holds at most one
			// open task of this id.
			if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {

				// set params for create
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				hshParams.put("DueDate", date);
				hshParams.put("PlaceHolders", list);

				taskManager.createTasks(hshParams);

			}
		} catch (Exception e) {

			EDBCLogger.log("edbc", 6, " generateTask");
			throw new Exception("Failed In Genarting Task");
		}

	}
	
	/**
	 * inserts tasks for 361 and 362
	 * @throws Exception
	 */
	public void insertTasksForJOBS(Timestamp runDate) throws Exception {

		// Takes the first TF month with no payment end date. If every TF month has an end date,
		// the last TF month in the list is used.
		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		FilingUnitMonth fuMonth = null;

		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {

			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {

				if (filingUnitMonth.getProgramCode() != null
						&& filingUnitMonth.getProgramCode().equals(
								EnumTypes.EnumProgramCode.TF)) {
					fuMonth = filingUnitMonth;
					if (fuMonth.getPaymentEndDt() == null) {
						break;
					}
				} 
			}
			if (fuMonth != null) {
				if (fuMonth.getFillingUnitPersonList() != null) {

					for (FilingUnitPerson fup : fuMonth.getFillingUnitPersonList()) {

						// Only persons with registration indicator 'D', exempt reason "08" and a
						// registration end date get 361 or 362.
						if (fup.getEtRegInd() == 'D' && fup.getEtExemptRsnCd() != null 
								&& fup.getEtExemptRsnCd().equals("08") && fup.getEtRegEndDt() != null) {
							// 361 takes effect on the first day of the registration end month and
							// 362 one month later. For example, an end date of day 17 of month 6
							// gives day 1 of month 6 and day 1 of month 7.
							Date effBegDateFor361 = DateUtilities.getFirstDayOfMonth(fup.getEtRegEndDt());
							Date effBegDateFor362 = DateUtilities.addMonthsToDate (effBegDateFor361, 1);
							String indvName = null;
							DcIndvCollection dcIndvColl = new DcIndvCollection();
							DcIndvCargo dcIndvCargo = new DcIndvCargo();
							dcIndvCargo.setIndvId(fup.getIndvId());
							DcIndvCargo[] results = null;
							dcIndvColl.setCargo(dcIndvCargo);
							try {
								results = (DcIndvCargo[]) dcIndvColl
										.select("findByIndividualId");
								indvName = results[0].getFirstName() + " " + results[0].getLastName();
							} catch (Exception e) {
								EDBCLogger
										.log("edbc",
												6,
												" insertTasksForJOBS");
							}
							// Each task is raised only when its effective month is later than the
							// month of runDate, so a current or past effective month raises
							// nothing.
							if (DateUtilities.compareInMonthsGreaterThan(effBegDateFor361, runDate).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)) {
								generateTaskFor361("361",effBegDateFor361, fup.getEtRegEndDt(), indvName, fup.getIndvId());
							}
							if (DateUtilities.compareInMonthsGreaterThan(effBegDateFor362, runDate).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)) {
								generateTaskFor362("362",effBegDateFor362, fup.getEtRegEndDt(), indvName, fup.getIndvId());
							}

						}
					}
				}
			}
		}
	}
	/** CASE INDIVIDUAL */
  private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
	/** VERIFICATION */
  private EdVerificationChecklistCargo[] edVerificationCheckListCargo = null;
  private EdVerificationChecklistCargo[] edVerificationDelBySupCargo = null;
	/** case profile cargo */
  private DcCaseProfileCargo[] dcCaseProfileCargos = null;
  private ArrayList edVerificationUpdateList = null;
  private EdIndvCountersCargo[] edIndvCountersCargo = null;
  private EdDcIndvCountersCargo[] edDcIndvCountersCargo = null;
  private ArrayList edDcIndvCountersUpdateList = null;
  private ArrayList edDcIndvCountersInsertList = null;
	/** array of cola change cargos */
  private EdColaChangesCargo[] edColaChangesCargo = null;
  private EdColaChangesCargo[] updateEdColaChangesCargo = null;
	/** DC INDV PROFILE */
  private DcIndvProfileCargo[] dcIndvProfileCargo = null;
  /**
   * certEndDateChangedByUser and distinctPgms have no access modifier, so any class in this
   * package can change them.
   */
  boolean certEndDateChangedByUser = false; 
  private EdEligibilityCargo[] sysEstEligEndDateEdCargo = null;
  private EdEligibilityCargo[] certEndDateModifiedEdEligCargos = null;
	/** case mode switched */
  /**
   * A Boolean rather than a boolean gives three states. Unboxing it while still null, for example
   * in an if test, throws NullPointerException.
   */
  private Boolean caseModeStatus = null;
  private VEdEligibilityIndvCargo[] vEdEligibilityIndvCargo = null;
	/** individual level notice reasons */
  private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;

	

	/**
	 * Task 368 is always closed. 376, 377, 380 and 369 are closed unless a notice reason keeps
	 * them open, and 115 is closed only when a CD month has current eligibility A. With a null or
	 * empty authorized list, every task except 115 is closed.
	 */
	public void closeTaskAllCCAP(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		// Tasks
		boolean closeTask369 = true;
		boolean closeTask376 = true;
		boolean closeTask377 = true;
		boolean closeTask380 = true;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.CD)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		// Keep tasks 369, 377 and 380 open when an open unit has notice
		// reasons ED0975, ED0976 or ED0977
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				// A unit counts as open only with no payment end date and a status other than TN
				// or DN. A null status also excludes the unit. When edIndvNoticeReasonsCargo is
				// null, no unit can keep 369, 377 or 380 open.
				if (filingUnitMonth.getPaymentEndDt() == null
						&& filingUnitMonth.getCgStatusCd() != null
						&& !filingUnitMonth.getCgStatusCd().equals(
								EnumTypes.EnumCGStatusCode.TN)
						&& !filingUnitMonth.getCgStatusCd().equals(
								EnumTypes.EnumCGStatusCode.DN)
						&& edIndvNoticeReasonsCargo != null) {
					for (EdIndvNoticeReasonsCargo edIndvNotice : edIndvNoticeReasonsCargo) {
						// A notice applies only to the unit that has the same trace id.
						if (filingUnitMonth.getEdgTraceId() == edIndvNotice
								.getEdgTraceId()) {
							// The reason code is matched as a substring, so a code field holding
							// several codes still matches.
							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0975")) {

								closeTask369 = false;
							}

							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0976")) {

								closeTask377 = false;
							}

							if (edIndvNotice.getFailureReasonCode().contains(
									"ED0977")) {

								closeTask380 = false;
							}
						}

					}

				}
			}
		}

		// Keep task 376 open when any unit has notice reason ED2055
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				filingUnitMonth.getNoticeReasons();
				// Unlike the loop above, this one looks at every unit, whether open or closed. The
				// first unit with ED2055 is enough.
				if (filingUnitMonth.getNoticeReasons() != null
						&& filingUnitMonth.getNoticeReasons().contains(
								EnumNoticeReason.ED2055.getCode())) {
					System.out.println("reached notice reason");
					closeTask376 = false;
					break;
				}
			}

		}
		if (closeTask376) {

			String list[] = { "376" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 376
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask377) {

			String list[] = { "377" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 377
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask380) {

			String list[] = { "380" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 380
			closeTask(caseNum, closedTaskList);
		}

		if (flag) {

			String list[] = { "115" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 115
			closeTask(caseNum, closedTaskList);
		}

		if (closeTask369) {

			String list[] = { "369" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Task 369
			closeTask(caseNum, closedTaskList);
		}

		String list[] = { "368" };

		ArrayList<String> closedTaskList = new ArrayList<String>(
				Arrays.asList(list));

		// Close Task 368
		closeTask(caseNum, closedTaskList);

	}

	/**
	 * Tasks 143, 108, 116 and 117 are closed together, and only when some FS month has current
	 * eligibility A. The first such month ends the scan.
	 */
	public void closeTaskAllSNAP(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "143", "108", "116", "117" };

			ArrayList<String> closedTaskList = new ArrayList<String>(
					Arrays.asList(list));

			// Close Tasks 143, 108, 116, 117
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Closes 143 on the same FS test as the SNAP method, without closing 108, 116 or 117.
	 */
	public void closeTaskAllEmergencyLiheap(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(
									EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "143" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 143
			closeTask(caseNum, closedTaskList);
		}

	}

	public void closeTaskAllTANF(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "124", "125", "134", "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Tasks 124, 125, 134, 135
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Any one program among MA, CD and TF with current eligibility A is enough to close 136.
	 */
	public void closeTaskAllHCCOrCCAPOrTANF(long caseNum) throws Exception {

		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if ((filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.MA))
						|| (filingUnitMonth.getProgramCode()
								.equals(EnumTypes.EnumProgramCode.CD))
						|| (filingUnitMonth.getProgramCode()
								.equals(EnumTypes.EnumProgramCode.TF))) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Only months whose activity type is PR count. A null activity type is skipped.
	 */
	public void closeTaskAllReview(long caseNum) throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase.getAuthorizedEDMList();
		boolean flag = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if ((filingUnitMonth.getActivityTypeCd() != null
						&& filingUnitMonth.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.PR))) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd().equals(
									EnumTypes.EnumCurrentEligibilityInd.A)) {
						flag = true;
						break;
					}
				}
			}
		}
		if (flag) {

			String list[] = { "121", "122" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays.asList(list));

			// Close Task for 121, 122
			closeTask(caseNum, closedTaskList);
		}
	}
	
	/**
	 * Close tasks 126, 119, 212, 266, 353, 367 
	 * @param caseNum
	 * @throws Exception
	 */
	public void closeTaskAuthorizedCase(long caseNum) throws Exception {

		// These tasks are closed whatever the authorized list holds.
		String list[] = { "126", "119", "212", "266", "353", "367"
		};

		ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
				.asList(list));

		closeTask(caseNum, closedTaskList);

	}
	
	/**
	 * Task 135 is closed only when the authorized programs match exactly the ones present: both
	 * TANF and SNAP, or just one of them. If TANF and SNAP are both present but only one is
	 * authorized, the task stays open. If neither is present, nothing is closed.
	 */
	public void closeTaskAllTANFANDORSNAP(long caseNum, boolean tanfPresent,
			boolean snapPresent) throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		boolean flagSnapAuthorized = false;
		boolean flagTanfAuthorized = false;
		// There is no early break, because both program flags must be known before the conditions
		// below are checked.
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.FS)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagSnapAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagTanfAuthorized = true;
					}

				}
			}

		}
		if (tanfPresent && snapPresent && flagSnapAuthorized
				&& flagTanfAuthorized) {

			String list[] = { "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}

		if (tanfPresent && !snapPresent && !flagSnapAuthorized
				&& flagTanfAuthorized) {
			String list[] = { "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && snapPresent && flagSnapAuthorized
				&& !flagTanfAuthorized) {
			String list[] = {  "135" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 135
			closeTask(caseNum, closedTaskList);
		}



	}

	/**
	 * Task 136 is closed only when all three programs are present and authorized, or exactly one
	 * is present and authorized with the other two neither present nor authorized. Any mix of
	 * exactly two programs matches no case, so the task stays open.
	 */
	public void closeTaskAllTANFANDORHCCANDORCCAP(long caseNum,
			boolean tanfPresent, boolean hccPresent, boolean ccapPresent)
			throws Exception {
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		boolean flag = false;
		boolean flagMAAuthorized = false;
		boolean flagTanfAuthorized = false;
		boolean flagCCAPAuthorized = false;
		if (filingUnitMonthList != null && filingUnitMonthList.size() > 0) {
			for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.MA)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagMAAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.TF)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagTanfAuthorized = true;
					}

				}
				if (filingUnitMonth.getProgramCode()
						.equals(EnumTypes.EnumProgramCode.CD)) {
					if (filingUnitMonth.getCurrentEligibilityInd() != null
							&& filingUnitMonth.getCurrentEligibilityInd()
									.equals(EnumTypes.EnumCurrentEligibilityInd.A)) {
						flagCCAPAuthorized = true;
					}

				}
			}

		}
		if (tanfPresent && hccPresent && ccapPresent && flagMAAuthorized
				&& flagTanfAuthorized && flagCCAPAuthorized) {

			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (tanfPresent && !hccPresent && !ccapPresent && !flagMAAuthorized
				&& flagTanfAuthorized && !flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && hccPresent && !ccapPresent && flagMAAuthorized
				&& !flagTanfAuthorized && !flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

		if (!tanfPresent && !hccPresent && ccapPresent && !flagMAAuthorized
				&& !flagTanfAuthorized && flagCCAPAuthorized) {
			String list[] = { "136" };

			ArrayList<String> closedTaskList = new ArrayList<String>(Arrays
					.asList(list));

			// Close Task for 136
			closeTask(caseNum, closedTaskList);
		}

	}

	/**
	 * Nothing is closed unless a Medicare claim is present. When it is, 141 and 142 are closed in
	 * a single call.
	 */
	public void closeTask141142(long caseNum, boolean medicareClaimPresent)
			throws Exception {
		if (medicareClaimPresent) {

			ArrayList<String> closedTaskList = new ArrayList<String>();

			closedTaskList.add("141");
			closedTaskList.add("142");

			// Close Tasks 141 and 142
			closeTask(caseNum, closedTaskList);
		}

	}

	public void insertTask143(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList) {

		// Get the current authorised budget
		aCase.getAuthorizedEDMList();

		// Inserts are scanned before updates, so a match among inserts wins. Neither argument may
		// be null, since addAll would throw before any lookup runs.
		ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();

		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		boolean flagSnap = false;
		boolean flagCCAP = false;
		long caseNumber = 0;
		long indvid = 0;
		String indvName= null;

		// At most one task comes out of a call: a hit on the FS lookup breaks out of the whole
		// loop before the CD lookup runs for that entry, so flagSnap and flagCCAP are never both
		// true, and only the first matching individual is used.
		for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mergeList) {
			if (cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
					&& cvEdMciEdgIndividualCargo.getProgramCd().equals("TF")) {

				// how many other open CM cases does this individual appear in
				// with a FS eligibility_eff_end_date = blank
				CvEdMciEdgIndividualCollection cvEdMciCol = new CvEdMciEdgIndividualCollection();

				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
				cvEdMciEdgIndividualCargoQ.setProgramCd("FS");
				cvEdMciEdgIndividualCargoQ.setEligEffEndDt(null);

				cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
				try {
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[]) cvEdMciCol
							.select("findByIndvId");
					// Only the first row returned is compared. If that row belongs to this same
					// case, the individual is treated as having no other open case, even if later
					// rows name other cases.
					if (caseIndvArray.length > 0
							&& caseIndvArray[0].getCaseNum()!=cvEdMciEdgIndividualCargo.getCaseNum()) {
						caseNumber = caseIndvArray[0].getCaseNum();
						indvid = cvEdMciEdgIndividualCargo.getIndvId();
						flagSnap = true;
						break;
					}
					//alert 143 needs to go out to the worker for the open case

				} catch (Exception e) {
					EDBCLogger.log("edbc", 6, " insertTask143");
				}

			}
			
			if (cvEdMciEdgIndividualCargo.getEligEffEndDt() != null
					&& cvEdMciEdgIndividualCargo.getProgramCd().equals("TF")) {

				// how many other open CM cases does this individual appear in
				// with a CCAP eligibility_eff_end_date = blank
				CvEdMciEdgIndividualCollection cvEdMciCol = new CvEdMciEdgIndividualCollection();

				CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ = new CvEdMciEdgIndividualCargo();
				cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
				cvEdMciEdgIndividualCargoQ.setProgramCd("CD");
				cvEdMciEdgIndividualCargoQ.setEligEffEndDt(null);

				cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
				try {
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[]) cvEdMciCol
							.select("findByIndvId");
					if (caseIndvArray.length > 0
							&& caseIndvArray[0].getCaseNum()!=cvEdMciEdgIndividualCargo.getCaseNum()) {
						caseNumber = caseIndvArray[0].getCaseNum();
						indvid = cvEdMciEdgIndividualCargo.getIndvId();
						flagCCAP = true;

						break;
					}
					//alert 115 needs to go out to the worker for the open case

				} catch (Exception e) {
					EDBCLogger.log("edbc", 6, " insertTask143");
				}

			}


		}
		if (flagSnap) {
		// Generate task 143
		DcIndvCollection dcIndvColl = new DcIndvCollection();

		DcIndvCargo dcIndvCargo = new DcIndvCargo();

		dcIndvCargo.setIndvId(indvid);

		DcIndvCargo[] results = null;

		dcIndvColl.setCargo(dcIndvCargo);

		try {
			results = (DcIndvCargo[]) dcIndvColl
					.select("findByIndividualId");
			
			// An empty result throws inside the try, so the error is logged and no task is
			// created. The name is built as "first last" with a single space.
			indvName = results[0].getFirstName() + " " + results[0].getLastName();
			
			generateTask143(caseNumber, "143", indvName, indvid);

		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
		}

		}
		
		//flag for 115
		if (flagCCAP) {
			// Generate task 115
			DcIndvCollection dcIndvCollCCAP = new DcIndvCollection();

			DcIndvCargo dcIndvCargoCCAP = new DcIndvCargo();

			dcIndvCargoCCAP.setIndvId(indvid);

			DcIndvCargo[] results = null;

			dcIndvCollCCAP.setCargo(dcIndvCargoCCAP);

			try {
				results = (DcIndvCargo[]) dcIndvCollCCAP
						.select("findByIndividualId");
				
				indvName = results[0].getFirstName() + " " + results[0].getLastName();
				
				// The same helper is passed task id 115, with the case and individual found by the
				// CD lookup.
				generateTask143(caseNumber, "115", indvName, indvid);

			} catch (Exception e) {
				EDBCLogger.log("edbc", 6, " generateTask");
			}

			}

	}
	
	
	/**
	 * generate task when there are no tasks open
	 * 
	 * @param alertID
	 *            - Task ID
	 **/
	public void generateTask(long caseNum, String alertID) {
		try {
			TmITasks taskManager = TmTaskManager.getInstance();
			HashMap hshParams = new HashMap();
			// Check if task is already open
			TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
			taskStatusCargo.setTaskId(alertID);
			taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
			TmTaskStatusCargo taskStatusCargos[] = taskManager
					.checkOpenTasks(taskStatusCargo);

			if (taskStatusCargos == null || taskStatusCargos.length==0 ) {
				hshParams.put("CaseAppNumber", caseNum);
				hshParams.put("TaskId", alertID);
				taskManager.createTasks(hshParams);
			}
		} catch (Exception e) {
			EDBCLogger.log("edbc", 6, " generateTask");
		}
	}
  private EdIndvPraDtlsCargo[] edIndvPraDtlsCargo = null;
  private EdEligMeBudgetCargo[] edEligMeBudgetCargo = null;
  private EdEligFmaBudgetCargo[] edEligFmaBudgetCargo = null;
  private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthCargo = null;
  private DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo = null;
  private EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo = null;
  /**
   * This is an instance field that is neither static nor final, so each DIManager holds its own
   * copy of "updateCaseMode" and code can reassign it.
   */
  private String UPDATE_CASE_MODE="updateCaseMode";
  private BvCreateClaimVO bvCreateClaimVO = null;
  private BvCreateSystemClaim bvCreateSystemClaim = null;
  private BvEdCaseTermination bvEdCaseTermination = null;
	/** Dc Emergency Assist Cargo */
  private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null ;

	/**
	 * Method will create  SNCCL trigger records for an inactive TANF benefit case
	 * @param caseNum
	 * @param intriggerCollection
	 * @param dcChildrenLinkCargoArray
	 * @param authEDM
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void createNCPTanfClosed(long caseNum, InTriggerTableCollection intriggerCollection,  DcChildrenLinkCargo[] dcChildrenLinkCargoArray,
												EdEligibilityCargo [] authEDM)
	throws ApplicationException, FrameworkException
	{
		long searchsId = 0 ;
		long searchsCPId = 0 ;
		long custodialParentId = 0;
		long absentParentSeqNum = 0;

		DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();
		dcCargo.setCaseNum(aCase.getCaseNum());
		dcCargo.setProgCd("TF");
		dcCargo.setProgStatusCd("TN");
		DcCaseProgramCollection col = new DcCaseProgramCollection();
		col.setCargo(dcCargo);
		// The program check keys on aCase's case number, while the absent-parent and trigger
		// records use the caseNum parameter.
		DcCaseProgramCargo [] dcCargos = (DcCaseProgramCargo[])col.select("findByCaseProgramCd");

		if(dcCargos != null && dcCargos.length > 0){
			if (authEDM != null && authEDM.length > 0) {
				EDBCLogger.debug(" Inside SNCCL if -1");
				for (int b = 0;b < authEDM.length;b++) {
					EDBCLogger.debug(" Inside SNCCL if -2. b="+b);
					// Only undeleted, currently active ('A') TP01 TANF rows qualify, and only when
					// their case-group status is TN and they have no payment end date.
					if (authEDM[b].getTypeOfAssistanceCd().equals("TP01") && authEDM[b].getProgramCd().equalsIgnoreCase("TF")
						&& authEDM[b].getDeleteSw() == 'N' && authEDM[b].getCurrentEligInd() == 'A' 
							&& authEDM[b].getCgStatusCd().equalsIgnoreCase("TN") && authEDM[b].getPaymentEndDt() == null){
						EDBCLogger.debug(" Inside SNCCL if -3");

						DcAbsentParentsCollection dcAbsentParentColl = new DcAbsentParentsCollection();
						DcAbsentParentsCargo dcAbsentParentCargo = new DcAbsentParentsCargo();
						dcAbsentParentCargo.setCaseNum(caseNum);
						dcAbsentParentColl.setCargo(dcAbsentParentCargo);

						DcAbsentParentsCargo[] dcAbsentParentCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentColl.select("findByCaseNumber");
						if (dcAbsentParentCargoArray != null && dcAbsentParentCargoArray.length > 0) {
							//  loop on all the absent parent records
							for (int k=0;k<dcAbsentParentCargoArray.length;k++) {
								DcAbsentParentsCargo dcAbsentCargo = dcAbsentParentCargoArray[k];
								if (dcAbsentCargo.getSearchsId() != null && !dcAbsentCargo.getSearchsId().isEmpty()) {
									// selecting only one copy for each absent parent 
									if (absentParentSeqNum != dcAbsentCargo.getAbsentParentSeqNum()) {
										absentParentSeqNum = dcAbsentCargo.getAbsentParentSeqNum();
										// new Long throws NumberFormatException for a non-numeric
										// searchs id, which ends this method.
										searchsId = (new Long(dcAbsentCargo.getSearchsId())).longValue();
										DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
										DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
										dcChildrenLinkCargo.setAbsentParentSeqNum(dcAbsentCargo.getAbsentParentSeqNum());
										dcChildrenLinkColl.setCargo(dcChildrenLinkCargo);
										DcChildrenLinkCargo[] dcChildrenCargoArray = 
											(DcChildrenLinkCargo[])dcChildrenLinkColl.select("findBySeqNumber");
										if(dcChildrenCargoArray != null && dcChildrenCargoArray.length > 0) {
										    // Only the first child link row supplies the custodial
										    // parent. A parent id of 0 or less skips this absent
										    // parent.
										    custodialParentId = dcChildrenCargoArray[0].getCustodialParentIndvId();
											if(custodialParentId > 0) {
												DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
												dcAltIdentifierCargo.setIndvId(custodialParentId);
												DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
												dcAltColl.setCargo(dcAltIdentifierCargo);

												DcAltIdentifierCargo[] dcAltIdentifierList = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
												if (dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
													searchsCPId = dcAltIdentifierList[0].getSearchsId();
												}
												// look up an existing trigger for this case, custodial parent and absent parent
												InTriggerTableCargo inTriggerCargo = new InTriggerTableCargo();
												inTriggerCargo.setIndvId(custodialParentId);
												inTriggerCargo.setCaseNum(caseNum);
												inTriggerCargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
												inTriggerCargo.setTriggerCd("SNCCL");
												// Begin date is the last working day of the
												// eligibility end month. Without an end date it
												// stays unset in both the lookup and the new
												// trigger.
												if (authEDM[b].getEligibilityEndDt() != null) {
													inTriggerCargo.setBeginDt(ALSOPUtil.getLastWorkingDayOfMonth((authEDM[b].getEligibilityEndDt())));	
												}	
												InTriggerTableCollection inTriggerColl = new InTriggerTableCollection();
												inTriggerColl.setCargo(inTriggerCargo);
												InTriggerTableCargo[] inTriggerCargoList = (InTriggerTableCargo[])inTriggerColl.select("findBycaseNumIndvIdkeySeqNum");
												// Only the trigger table is checked, not triggers
												// already added to intriggerCollection during this
												// call.
												if (inTriggerCargoList == null || inTriggerCargoList.length == 0) {
														EDBCLogger.debug(" Inside SNCCL if -4. Inserting SNCCL");

												      InTriggerTableCargo incargo = new InTriggerTableCargo();
												      incargo.setCaseNum(caseNum);
												      incargo.setTriggerCd("SNCCL");
												      incargo.setInterfaceNameCd("CSED");
												      if (authEDM[b].getEligibilityEndDt() != null) {
												    	  incargo.setBeginDt(ALSOPUtil.getLastWorkingDayOfMonth(authEDM[b].getEligibilityEndDt()));
												      }
												      incargo.setIndvId(custodialParentId);
												      incargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
												      incargo.setRefIndvId(searchsCPId);
												      incargo.setProcessFlag('N');
												      intriggerCollection.add(incargo);
												      // Leaves the absent-parent loop after the first
												      // insert, so each qualifying authEDM row adds at
												      // most one SNCCL trigger. The remaining absent
												      // parents are looked at only on the next qualifying
												      // row.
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
			}
		}
	}

	/**
	 * Method will create  SCRTO trigger records for a Reopened TANF benefit case
	 * @param caseNum
	 * @param intriggerCollection
	 * @param dcChildrenLinkCargoArray
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private void createNCPTanfReopened(long caseNum, InTriggerTableCollection intriggerCollection, DcChildrenLinkCargo[] dcChildrenLinkCargoArray)
	throws ApplicationException, FrameworkException {

		// With no old program rows the loop below does not run and no SCRTO trigger is created.
		int iLength = 0;
		if (dcCaseProgramCargoOld != null && dcCaseProgramCargoOld.length > 0)
			iLength = dcCaseProgramCargoOld.length;
		
		long searchsId = 0 ;
		long absentParentSeqNum = 0;
		long custodialParentId = 0;
		
		DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);
		// Reopen triggers are created only while the case itself is in AP status.
		if (caseCargo != null && caseCargo.getCaseStatusCd().equals("AP")){
			DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			newCargo.setCaseNum(aCase.getCaseNum());
			newCargo.setProgCd("TF");				// For SCRTO program code is TF only 			
			newCargo.setProgStatusCd("AP");			// For SCRTO program status code is AP
			DcCaseProgramCollection col = new DcCaseProgramCollection();
			col.setCargo(newCargo);
			 DcCaseProgramCargo [] cargo = (DcCaseProgramCargo[])col.select("findByCaseProgramCd");
				// The PE-then-TN branch reads old rows 0 and 1 whatever i is, so it depends on the
				// order of dcCaseProgramCargoOld. With a single old row, only the
				// TN-without-end-date branch can match.
				for (int i=0; i<iLength; i++){
					// SCRTO applies when the program is now AP and was either TN with no end date,
					// or went from PE to TN
					if((cargo!=null && cargo.length > 0) && dcCaseProgramCargoOld[i].getProgCd().equalsIgnoreCase(cargo[0].getProgCd()) &&
							((dcCaseProgramCargoOld[i].getProgStatusCd().equalsIgnoreCase("TN") && dcCaseProgramCargoOld[i].getEffEndDt() == null ) ||   
							(dcCaseProgramCargoOld.length >= 2) && (dcCaseProgramCargoOld[0].getProgStatusCd().equals("PE") && dcCaseProgramCargoOld[1].getProgStatusCd().equals("TN")) && cargo[0].getProgStatusCd().equals("AP" ))	) 
					{
						if (cargo != null && cargo.length > 0) {
						
						EDBCLogger.debug("Inside the loop for SCRTO Trigger --- ");
						DcAbsentParentsCollection dcAbsentParentColl = new DcAbsentParentsCollection();
						DcAbsentParentsCargo dcAbsentParentCargo = new DcAbsentParentsCargo();
						dcAbsentParentCargo.setCaseNum(caseNum);
						dcAbsentParentColl.setCargo(dcAbsentParentCargo);
						
						DcAbsentParentsCargo[] dcAbsentParentCargoArray = (DcAbsentParentsCargo[]) dcAbsentParentColl.select("findByCaseNumber");
						if (dcAbsentParentCargoArray != null && dcAbsentParentCargoArray.length > 0) {
							//  loop on all the absent parent records
							for (int k=0;k<dcAbsentParentCargoArray.length;k++) {
								DcAbsentParentsCargo dcAbsentCargo = dcAbsentParentCargoArray[k];
								// Unlike the SNCCL path, this has no per-parent dedupe and no
								// lookup of existing triggers. Every absent-parent row with a
								// searchs id and a positive custodial parent adds one trigger.
								if (dcAbsentCargo.getSearchsId() != null && !dcAbsentCargo.getSearchsId().isEmpty()) {
									DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
									DcChildrenLinkCargo dcChildrenLinkCargo = new DcChildrenLinkCargo();
									dcChildrenLinkCargo.setAbsentParentSeqNum(dcAbsentCargo.getAbsentParentSeqNum());
									dcChildrenLinkColl.setCargo(dcChildrenLinkCargo);
									DcChildrenLinkCargo[] dcChildrenCargoArray = (DcChildrenLinkCargo[])dcChildrenLinkColl.select("findBySeqNumber");
									if(dcChildrenCargoArray != null && dcChildrenCargoArray.length > 0) {
										custodialParentId = dcChildrenCargoArray[0].getCustodialParentIndvId();
										if(custodialParentId > 0) {
											InTriggerTableCargo incargo = new InTriggerTableCargo();
											incargo.setCaseNum(caseNum);
											incargo.setTriggerCd("SCRTO");
											incargo.setInterfaceNameCd("CSED");
											// SCRTO begin date is the current time, not an
											// eligibility date.
											incargo.setBeginDt(new java.sql.Timestamp(System.currentTimeMillis()));
											incargo.setIndvId(custodialParentId);
											incargo.setKeySeqNum(dcAbsentCargo.getAbsentParentSeqNum());
									        DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
									        dcAltIdentifierCargo.setIndvId(custodialParentId);
							 		 		DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
							 					dcAltColl.setCargo(dcAltIdentifierCargo);
												
												DcAltIdentifierCargo[] dcAltIdentifierList = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
												if (dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
													searchsId = dcAltIdentifierList[0].getSearchsId();
													incargo.setRefIndvId(searchsId);
												}
									        incargo.setProcessFlag('N');
											intriggerCollection.add(incargo);
										}
									}
								}
							}
							// Returns after the first old program row that matches, so SCRTO
							// triggers are added once even when several old rows qualify.
							return;
						}
						}
					}
				}
		}
	}

	/**
	 * Method will generate CAPS triggers (EAAPP, EADEN, EACLS) for each case individual
	 * and each approved, denied or closed emergency assistance request of the case
	 * @param intriggerCollection
	 * @throws ApplicationException
	 * @throws Exception
	 */
	private void createEATrigger( InTriggerTableCollection intriggerCollection)
	throws ApplicationException, Exception
	{		
		// Only approved, denied and closed EA requests are fetched.
		String[] serviceType ={EnumTypes.EnumServiceStatusType.A.toString(), 
				        EnumTypes.EnumServiceStatusType.D.toString(),
				        EnumTypes.EnumServiceStatusType.C.toString()};
		String[] keqseqnum = null;
		if (dcEmergencyAssistCargo != null && dcEmergencyAssistCargo.length > 0) {
			keqseqnum = new String[dcEmergencyAssistCargo.length];
			for (int i=0; i< dcEmergencyAssistCargo.length; i++) {
				// Service request sequence numbers are passed as strings. keqseqnum stays null
				// when dcEmergencyAssistCargo is null or empty.
				keqseqnum[i] = ""+dcEmergencyAssistCargo[i].getServiceReqSeqNum();
			}
		}
		DcCommonBO dccommonbo = new gov.lanvotro.nextgen.common.bo.DcCommonBO();
		DcEmergencyAssistCargo [] cargo = dccommonbo.getRecordsForEaCapsTrigger(aCase.getCaseNum(), serviceType, keqseqnum);
		DcEmergencyAssistCargo dcEmcargo = new DcEmergencyAssistCargo();			
		if (cargo != null && cargo.length > 0) {
					
							long edgNum = 0;
							long edgTraceId = 0;
							
							// With several EA entries in the authorized EDM list the last one
							// wins. With none, edgNum and edgTraceId stay 0 and the denial lookup
							// runs with trace id 0.
							for(int i = 0 ; i<aCase.getAuthorizedEDMList().size() ; i++){
								FilingUnitMonth f = aCase.getAuthorizedEDMList().get(i);
								if(f.getProgramCode().equals(EnumTypes.EnumProgramCode.EA)){									
									edgNum = f.getEdgNum();
									edgTraceId = f.getEdgTraceId();
									
								}
							}
							
							DcCaseIndividualCargo dcCaseIndcargo = new DcCaseIndividualCargo();
							dcCaseIndcargo.setCaseNum(aCase.getCaseNum());
							DcCaseIndividualCollection dcCaseColl = new DcCaseIndividualCollection();
							dcCaseColl.setCargo(dcCaseIndcargo);
							DcCaseIndividualCargo [] dcCasecargoList = (DcCaseIndividualCargo [])dcCaseColl.select("findByAllCaseIndvs");
							
								
							// Adds one trigger per EA record per case individual: 2 records and 3
							// individuals give 6 triggers.
							for (int l = 0; l < cargo.length;l++){
								for(int k = 0;k< dcCasecargoList.length;k++){
								
									InTriggerTableCargo incargo = new InTriggerTableCargo();
									// Uses the caseNum field, whereas the EA and case individual
									// lookups use aCase's case number.
									incargo.setCaseNum(caseNum);
									incargo.setEdgNum(edgNum);
									incargo.setProcessFlag('N');
									// The trigger key is the EA record's EmId, while the denial
									// lookup below matches on its service request sequence number.
									incargo.setKeySeqNum(cargo[l].getEmId());
									incargo.setBeginDt(new java.sql.Timestamp(System.currentTimeMillis()));							
									incargo.setInterfaceNameCd("CAPS");
									incargo.setIndvId(dcCasecargoList[k].getIndvId());
					 				if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.A.toString())) {
										incargo.setTriggerCd("EAAPP");								
					 				} else if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.D.toString()))	{
					 					incargo.setTriggerCd("EADEN");
					 					
										EdEmerAssistCargo edCargo = new EdEmerAssistCargo();
					 					edCargo.setCaseNum(caseNum);
					 					edCargo.setEmerAssistSeqNum(cargo[l].getServiceReqSeqNum());
					 					edCargo.setEdgeTraceId(edgTraceId);
					 					EdEmerAssistCollection col = new EdEmerAssistCollection();
										col.setCargo(edCargo);
										EdEmerAssistCargo[] edResCargo = (EdEmerAssistCargo[])col.select("findByCaseNumEdgTraceSeq");
										
										 if(edResCargo != null && edResCargo.length>0){
											 // For a denial, the first matching eligibility row's
											 // failure reason code is stored as the app number.
											 // With no row it stays unset.
											 incargo.setAppNum(edResCargo[0].getFailureReasonCd());
									    }										
						 			} else if (cargo[l].getServiceStatusCd().equals(EnumTypes.EnumServiceStatusType.C.toString()))  {
										incargo.setTriggerCd("EACLS");										
									}
									intriggerCollection.add(incargo);
								}
							}
		}
	}

	/**
	 * Method will create TFPCT trigger records for the CUBS interface for each individual
	 * whose participation status differs between the previous and the authorized TANF EDM.
	 * @param intriggerCollection
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private void createTanfParticipationStatusTrigger(InTriggerTableCollection intriggerCollection) throws FrameworkException, ApplicationException {
		
		// Any exception here is logged and swallowed, including one from a null authEDMCargo or
		// prevEdIndvCargo. TFPCT triggers added before the failure stay in the collection.
		try{		
			DIPopulateEDM diPopulateEDM = new DIPopulateEDM(); 
			long prevEDMEdgTraceId = 0;
			long [] prevIndvs = null;
			long authEDIndvId = 0;
			
			
			EdEligibilityCargo equivalentPrevEDMCargo = null;
			for(int b = 0;b < authEDMCargo.length;b++) {
				// The previous EDM is matched on edg number and payment begin date. A null result
				// means no TFPCT trigger for this authorized row.
				equivalentPrevEDMCargo = diPopulateEDM
						.getEquivalentPrevEDMCargo(authEDMCargo[b].getEdgNum(),
								authEDMCargo[b].getPaymentBegDt(), prevEDMCargo);

				if (authEdIndvCargo != null && authEdIndvCargo.length > 0) {
					int authEdIndvCargoLen = authEdIndvCargo.length;
					for (int a = 0; a < authEdIndvCargoLen; a++) {
						// Individual rows must belong to this authorized EDM by trace id. The
						// previous EDM must be current ('A'), and the authorized row must be TP01.
						if (authEdIndvCargo[a].getEdgTraceId() == authEDMCargo[b].getEdgTraceId()
							&&						
							equivalentPrevEDMCargo != null
								&& (DateComparisons.dateEqualsDateInTimestamp(
										equivalentPrevEDMCargo.getPaymentBegDt(),
										authEDMCargo[b].getPaymentBegDt()) || 
										DateComparisons.dateLTDateInTimestamp(
										equivalentPrevEDMCargo.getPaymentBegDt(),
									    authEDMCargo[b].getPaymentBegDt()) 
											&& equivalentPrevEDMCargo.getPaymentBegDt() == null)
						   && equivalentPrevEDMCargo.getCurrentEligInd() == 'A'
						   && authEDMCargo[b].getTypeOfAssistanceCd().equals("TP01")) {
							  
							// Every previous row with the same individual id is compared, so one
							// individual can add several TFPCT triggers.
							for(int j = 0;j < prevEdIndvCargo.length;j++) {
								if (prevEdIndvCargo[j].getIndvId() == authEdIndvCargo[a].getIndvId()) {
									if(!prevEdIndvCargo[j].getPartStatusCd().
											equals(authEdIndvCargo[a].getPartStatusCd()))
									{
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("TFPCT");
										incargo.setInterfaceNameCd("CUBS");
										incargo.setBeginDt(new Timestamp(System.currentTimeMillis()));		
										incargo.setIndvId(authEdIndvCargo[a].getIndvId());			
										incargo.setProcessFlag('N');
									
										intriggerCollection.add(incargo);	
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);

		}
	}	
	/** Emergency Assistance Cargo */
  private EdEmerAssistCargo[] edEmerAssistCargo = null ;
	/**
	 * The EDG number, TOA and activity type arrays are filled together and are parallel by index.
	 */
  private long[] edgNumsArray = null;
  private String[] activityTypeArray = null;
  private String[] BVToaArray = null;
	/** HEAD OF HOUSEHOLD */
  private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
  private DcIndividualAlienCargo[] dcIndividualAlienCargo = null;
	/**
	 * Service providers
	 */
  private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthorizedCargo = null;
  private ArrayList edIndvCdcAuthorizedList = null;
  private HashMap edIndvCdcMap = null;
  private ArrayList biDssTriggerArray = null;
  private ArrayList convNotBuildArrayList = null;
  private ArrayList overNotBuildArrayList = null;
  
  /**
   * Looks up allotment records for caseNum whose EDG numbers are not in sEdgNumbers, fetching at
   * most 2000 rows per select. Any failure is rethrown as EDBCException with the original as
   * cause.
   */
  private EdEdgNumAllotmentCargo[] readUnUsedEdgNumbers(String sEdgNumbers) throws EDBCException {

    EdEdgNumAllotmentCargo[] cargo = null;
    Object[] objList = new Object[2];
    objList[0] = new Long(this.caseNum);
    objList[1] = sEdgNumbers;

    try {
      EdEdgNumAllotmentCollection edEdgNumCol = new EdEdgNumAllotmentCollection();
      edEdgNumCol.setSelectSize(2000);
      cargo = (EdEdgNumAllotmentCargo[]) edEdgNumCol.select("findByEdgNumNotUsed", objList);
      return cargo;
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIManager", "readUnUsedEdgNumbers : Error reading EdEdgNumAllotmentCargo", e.getMessage(), e);
    }

  }

  
  private String getAuthorizedEdgNumberList() {

    // authEDMCargo must be set before this is called; a null array throws here.
    int iLength = this.authEDMCargo.length;
    boolean bComma = false;
    StringBuffer edgNumberList = new StringBuffer();
    for (int i = 0; i < iLength; i++) {
      if (authEDMCargo[i].getCurrentEligInd() == 'A') {
        // Only the inner separators are written as "','" and the outer quotes are left to the
        // caller. For example, authorized EDG numbers 101, 102 and 103 give 101','102','103.
        if (bComma)
          edgNumberList.append("','" + authEDMCargo[i].getEdgNum());
        else {
          edgNumberList.append(authEDMCargo[i].getEdgNum());
          bComma = true;
        }
      }
    }

    String sEdgNumbers = edgNumberList.toString();
    // Returns null, not an empty string, when no record has current elig ind 'A', including when
    // the array is empty.
    if (sEdgNumbers.equals(""))
      return null;

    return sEdgNumbers;

  }


/**
 * Keeps records whose program is FS, TF, LI or MA, or whose TOA is in pnaList. Issuance details
 * are read only for the first kept record. Each detail type is read at most once per call, even
 * when several records share a program.
 */
public void readIssuanceTrigger(EdEligibilityCargo[] authEDM) throws ApplicationException, FrameworkException, EDBCException {
	ArrayList filtAuthEDM = new ArrayList();
	for(int i =0; i<authEDM.length; i++){
		// getProgramCd must not return null, or this throws NullPointerException.
		if(authEDM[i].getProgramCd().equalsIgnoreCase("FS") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("TF") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("LI") || 
				authEDM[i].getProgramCd().equalsIgnoreCase("MA")){
			filtAuthEDM.add(authEDM[i]);
			continue;
		}
		// A record can be added once per matching code. pnaList holds no repeats, so it is added
		// at most once. A null TOA matches nothing because equalsIgnoreCase(null) is false.
		for(int j =0; j<pnaList.length; j++){
			if(pnaList[j].equalsIgnoreCase(authEDM[i].getTypeOfAssistanceCd()))
			filtAuthEDM.add(authEDM[i]);
		}
	}	
	// When nothing passes the filter, no reads happen and the detail fields keep whatever an
	// earlier call left in them.
	if(filtAuthEDM.size() > 0){

		EdEligibilityCargo[] biEDM = new EdEligibilityCargo[filtAuthEDM.size()];
		filtAuthEDM.toArray(biEDM);
	
	// Case number, program and TOA come from the first kept record only, so list order decides
	// which program's issuance details are read.
	issuanceCargo = this.diDataReader.readIssuanceDetails(biEDM[0].getCaseNum(), biEDM[0].getProgramCd(), biEDM[0].getTypeOfAssistanceCd());
	suspenseCargo = this.diDataReader.readSuspenseTrigger(biEDM[0].getCaseNum());
	int iLength = biEDM.length;
	boolean isFSExists = false;
	boolean isTanfExists = false;
	boolean isLiheapExists = false;
	boolean isMedicaidExists = false;
	boolean isPNAExists = false;
	for (int i = 0; i < iLength; i++) {
		
		if (biEDM[i].getProgramCd().equalsIgnoreCase("FS") && !isFSExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading FS Detail "+ "Case = "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biFSCargo = this.diDataReader.readFSDetails(biEDM[i].getCaseNum());
			// The length is logged, so readFSDetails must return an array, never null.
			EDBCLogger.log("edbc",7,"DIManager : After FS Detail Cargo  "+ biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum() +"FSlENGTH "+biFSCargo.length);
			isFSExists = true; 
			
		}
		if (biEDM[i].getProgramCd().equalsIgnoreCase("LI") && !isLiheapExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading LIHEAP Detail "+ "Case = "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biLIHEAPCargo = this.diDataReader.readLIHEAPDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After LIHEAP Detail Cargo  "+ biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+"FSlENGTH "+biLIHEAPCargo.length);
			EDBCLogger.log("edbc",7,"DIManager : Before reading warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			// LI, TF and MA each replace biWarrantPaymentCargo, so the array from the last of them
			// in list order is the one kept.
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isLiheapExists= true; 			
		}			
		if (biEDM[i].getProgramCd().equalsIgnoreCase("TF") && !isTanfExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading TANF Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());			
			biTanfCargo = this.diDataReader.readTanfDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading TANF Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum() +"TANFLENGTH"+biTanfCargo.length);
			EDBCLogger.log("edbc",7,"DIManager : Before reading warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isTanfExists= true; 
			
		}			
		if (biEDM[i].getProgramCd().equalsIgnoreCase("MA") && !isMedicaidExists) {
			EDBCLogger.log("edbc",7,"DIManager : Before reading Medicaid warrant payment Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum());
			biWarrantPaymentCargo = this.diDataReader.readWarrantPaymentDetails(biEDM[i].getCaseNum());
			EDBCLogger.log("edbc",7,"DIManager : After reading Medicaid warrant Detail "+biEDM[i].getCaseNum() + "Edg ="+biEDM[i].getEdgNum()+ "WarrantLength"+biWarrantPaymentCargo.length);
			isMedicaidExists= true; 			
		}			
	}
	
}
}

 
  
  /**
   * readTOA runs once for every CC record, but each run sends the same query from the same fields.
   * The result is therefore the last run's. When there is no CC record, toaShortListCargo is
   * returned as it stood before. Any exception, including DataException, leaves as EDBCException.
   */
  private EdIndvToaShortlistCargo[] readTOAShortList() throws EDBCException, DataException {

    try {

      int iLength = authEDMCargo.length;

      // Read the TOA shortlist only for programs with programCd "CC"
      
      for (int i = 0; i < iLength; i++) {
         if (authEDMCargo[i].getProgramCd().equalsIgnoreCase("CC")) {
          readTOA();
          }
      }
     
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIManager", "readTOAShortList: error while reading toa shortlist", e.getMessage(), e);
    }

    return toaShortListCargo;
  }


  /**
   * Needs authEdIndvCargo, tsMinEDM, tsMaxEDM and lCaseNum set beforehand. The id lists are
   * rebuilt on every call before the query.
   */
  private void readTOA() throws FrameworkException, ApplicationException, EDBCException{
    formIndvIdList();//form a String of all the indvIds for which TOA Shortlisting table has to be read
    EdIndvToaShortlistCargo toaCargo = new EdIndvToaShortlistCargo();
    if(toaCol==null)
      toaCol = new EdIndvToaShortlistCollection();
    Object [] objLst = new Object[4];
    objLst[0] = this.toaIndvList;
    objLst[1] = this.tsMaxEDM;
    objLst[2] = this.tsMinEDM;
    objLst[3] = this.lCaseNum;
    try{
        // "empty" is the marker formIndvIdList writes when no individual is a target. In that case
        // no query runs and toaShortListCargo is left unchanged.
        if(!this.toaIndvList.equalsIgnoreCase("empty")){
          // new Long accepts only a single id. A list such as "5, 7" raises NumberFormatException,
          // which is reported as EDBCException rather than DataException.
          toaCargo.setIndvId(new Long(this.toaIndvList));
          toaCargo.setToaBeginDt(this.tsMinEDM);
          toaCargo.setToaEndDt(this.tsMaxEDM);
          toaCol.setCargo(toaCargo);
          toaCol.setSelectSize(2000);
          toaShortListCargo = (EdIndvToaShortlistCargo[]) toaCol.select("findByTOAShortList",objLst);
        }
    }catch(NumberFormatException nfe){
      throw new EDBCException(EDBCException.MAJOR, "DIManager", "readTOA() method: "+"NumberFormatException while reading EdIndvToaShortlist table ", nfe.getMessage(), nfe);
    }catch(Exception e){
      throw new DataException(DataException.MAJOR, "DIManager", "readTOA : error while reading toa shortlist using findByTOAShortList findBy", e.getMessage(), e);
    }
  }

  
  /**
   * Builds toaIndvList from target individuals (TargetSw 'Y') and caseIndvList from all
   * individuals. Each list has no repeats, keeps first-seen order and is joined by ", ". For
   * example, ids 5, 7, 5 give "5, 7". With no ids the result is the literal "empty".
   */
  private void formIndvIdList() throws EDBCException{
    int indvLength = this.authEdIndvCargo.length;
    StringBuffer toaStringBuffer = new StringBuffer();
    ArrayList toaList = new ArrayList(indvLength);
    StringBuffer caseStringBuffer = new StringBuffer();
    ArrayList caseList = new ArrayList(indvLength);
    boolean bToa = true;
    boolean bCase = true;
    String indvId = null;
    String indvId1 = null;
    try{    
        for(int i = 0;i< indvLength;i++){
          if(authEdIndvCargo[i].getTargetSw() == 'Y'){
            indvId = String.valueOf(authEdIndvCargo[i].getIndvId()).trim();
            //collect the target individuals without any duplicates
            for(int j=0;j<indvLength;j++){
              // On the first inner pass an id is either found, which breaks, or added. The next
              // pass then finds it, so each id is added exactly once.
              if(toaList.contains(indvId)){
                bToa = false;
                break;
              }else{
                bToa = true;
              }
              if(bToa){
                toaList.add(indvId);
              }
            }
          }
        }
        
        //following is to make a comma separated list of all the indvids that are in ToAShortList table
        int toaListSize = toaList.size();
        if(toaListSize == 0){
          toaStringBuffer.append("empty");
        }
        for(int i=0;i<toaListSize;i++){
          if(i==toaListSize-1){//to remove comma and space at the end of the list
            toaStringBuffer.append((String)toaList.get(i));
          }else{
            toaStringBuffer.append((String)toaList.get(i)+", ");
          }
        }
        this.toaIndvList = toaStringBuffer.toString();
        
        //below portion is to form a comma separated list of all indvids of the case
        for(int i = 0;i< indvLength;i++){
          bCase = true;
          indvId1 = String.valueOf(authEdIndvCargo[i].getIndvId()).trim();
          //get all members associated to the case without any duplicates and form a string separated by ,
          for(int j=0;j<indvLength;j++){
            if(caseList.contains(indvId1)){
              bCase = false;
              break;
            }else{
              bCase = true;
            }
            if(bCase){
              caseList.add(indvId1);
            }
          }
          
        }
        
        //following is to make a comma separated list of all the indvids of the case
        int caseListSize = caseList.size();
        if(caseListSize == 0){
          caseStringBuffer.append("empty");
        }
        for(int i=0;i<caseListSize;i++){
          if(i==caseListSize-1){//to remove comma and space at the end of the list
            caseStringBuffer.append((String)caseList.get(i));
          }else{
            caseStringBuffer.append((String)caseList.get(i)+", ");
          }
        }
        this.caseIndvList = caseStringBuffer.toString();
                  
    }catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR, "DIManager", " formIndvList: error while forming a string of all indvid's", e.getMessage(), e);
    }
  }
  
  
  /**
   * Sets the case data change switch only when every pending EDM is authorized, no overdue or
   * conversion records are waiting to be built, and no pending P0 program exists. A null pending
   * array counts as fully authorized. Each check returns early, before the writer is called.
   */
  private void checkCaseDataChange() throws EDBCException {
    for(int i=0;pendingEDMCargo!=null&&i<pendingEDMCargo.length;i++){
      if(pendingEDMCargo[i].getCurrentEligInd()!='A'){
        // case is not completely authorized so case data change could not be true
        return;
      }
    }
    if(overNotBuildArrayList!=null&&overNotBuildArrayList.size()>0){
      // Overdue records were found then case data change could not be true
      return;
    }
    if(convNotBuildArrayList!=null&&convNotBuildArrayList.size()>0){
      // CONVERSION records were found then case data change could not be true
      return;
    }
    int progLen = 0;
    if(dcCaseProgramCargo!=null)
      progLen=dcCaseProgramCargo.length;
    for(int j=0;j<progLen;j++){
      // Both codes must be non-null, or this throws NullPointerException.
      if(dcCaseProgramCargo[j].getProgStatusCd().equalsIgnoreCase("PE")&&
         dcCaseProgramCargo[j].getPriorMedicaidCd().equalsIgnoreCase(EnumTypes.EnumPriorMedicalCode.P0.toString())){
          // a pending P0 program was found, so the case data change switch is not updated
          return;
      }
    }
    try{
      diDataWriter.updateCaseDataChange();//update the caseDataChange switch in case to true
    }catch(Exception e){
      throw new EDBCException(EDBCException.MAJOR, "DIManager", "checkCaseDataChange: error while checking for any case data change", e.getMessage(), e);
    }

  }

  
  /**
   * For each authorized EDM with status AP or DN and no case program matching on program, prior
   * medicaid code and prior MA sequence, clones the earliest P0 record. Only program MC produces a
   * new record. The parameters shadow the fields of the same names, except
   * dcCasePgmIndvInsertCargo, which is written as a field.
   */
  public DcCaseProgramCargo[] addMissingCasePgmRecords(DcCaseProgramCargo[] dcCaseProgramCargo, 
  		EdEligibilityCargo[] authEDMCargo,
    DcCaseProgramIndvCargo[] dcCasePgmIndvUpdateCargo) throws 
    EDBCException {
    try {
      int authEDMLength = authEDMCargo.length;
      int dcCaseProgramLength = dcCaseProgramCargo.length;
      boolean isNotDuplicate = true;
      boolean isNotExisting = true;
      ArrayList arrayList = new ArrayList();
      DcCaseProgramCargo pgmCargo = null;
      DcCaseProgramCargo dcCasePgmCargo = null;
      Timestamp firstOfMARequestMonth = null;

      //Copy the Original CaseProgram records into the ArrayList
      for (int k = 0; k < dcCaseProgramLength; k++) {
        arrayList.add(dcCaseProgramCargo[k]);
      }

      for (int i = 0; i < authEDMLength; i++) {
        isNotExisting = true;

        // The size is read again on each pass so that clones added for earlier records count as
        // existing for later ones.
        dcCaseProgramLength = arrayList.size();
        for (int j = 0; j < dcCaseProgramLength; j++) {
          pgmCargo = (DcCaseProgramCargo) arrayList.get(j);
          
//        Check if Original CaseProgramCargo Record is existing 
          if (pgmCargo.getProgCd().equalsIgnoreCase(authEDMCargo[i].getProgramCd())
          		&& pgmCargo.getPriorMedicaidCd().equalsIgnoreCase(authEDMCargo[i].getPriorMedicalCd())
              && pgmCargo.getPriorMaSeqNum() == authEDMCargo[i].getPriorMaSeqNum()) {
            isNotExisting = false;
            break;
          }

        }

        if(isNotExisting && (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("AP") 
        		|| authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("DN"))){          
          // An earlier EDM with the same program code suppresses the clone. For the first record
          // this loop does not run, and the initial true applies.
          for(int m=0; m < i; m++){
            if(authEDMCargo[m].getProgramCd().equalsIgnoreCase(authEDMCargo[i].getProgramCd())){
              isNotDuplicate = false;
              break;
            }else{
            	isNotDuplicate = true;
            }  	
          }


        // if no record exists, clone the earliest P0 case program record and reset the
        // program, status, dates and audit fields for the new record

          if(isNotDuplicate){   
            // Returns null when the list has no MA, FS or ME record with prior medicaid P0. In
            // that case no clone is made.
            dcCasePgmCargo = getDcCasePgmRecord(arrayList);   
            if (dcCasePgmCargo != null) {
              if (dcCasePgmCargo != null) {
                casePgmRecord = (DcCaseProgramCargo) dcCasePgmCargo.clone();
                firstOfMARequestMonth = DateComparisons.getFirstDayOfDate(authEDMCargo[i].getRequestDt());
                //  After generating the new record we need to clone the IndvRecords and reset the Prog_cd
                //  We will need to keep track of the ProgCd from the authEDMCargo[i]
                //-------------------------
                //  Set the new EDM value into the Clone for Update processing in WRM
                //----------------------
                if(authEDMCargo[i].getProgramCd().equalsIgnoreCase("MC")){
                	casePgmRecord.setProgCd(authEDMCargo[i].getProgramCd());                  	
                	// Audit and history fields are reset so the clone is written as a new row.
                	// History seq and trans id are 0, creator is sUserId at runDate, and process
                	// id is CLONEDI. The application date is carried over from the source record.
                	casePgmRecord.setHistorySeq(0);
                	casePgmRecord.setProgStatusCd("PE");
                	casePgmRecord.setProgStatusDt(this.runDate);
                	casePgmRecord.setProgRescindDt(null);
                	casePgmRecord.setProgRescindCd(null);
                	casePgmRecord.setCreateUserId(this.sUserId);
                	casePgmRecord.setCreateDt(this.runDate);
                	casePgmRecord.setUpdateDt(null);
                	casePgmRecord.setUniqueTransId(0);
                	casePgmRecord.setEffEndDt(null);
                	casePgmRecord.setHistNavInd('S');
                	casePgmRecord.setVoidSw('N');
                	casePgmRecord.setExpeditedSw('N');
                	casePgmRecord.setApplicationDt(dcCasePgmCargo.getApplicationDt());
                	casePgmRecord.setWithdrawDt(null);
                	casePgmRecord.setWithdrawSw('N');
                	casePgmRecord.setProgWithdrawCd("");
                	casePgmRecord.setHistorySeq(0);
                	casePgmRecord.setRequestDt(authEDMCargo[i].getRequestDt());    
                	casePgmRecord.setEffBeginDt(firstOfMARequestMonth);
                	casePgmRecord.setProcessId("CLONEDI");                	
                	
                  // The clone is added to arrayList before the individual records are copied, so
                  // later EDMs in this call see it as existing.
                  arrayList.add(casePgmRecord);
                  isNotDuplicate = true;
                  
                  // After Creating the casePgmRecord, we need to clone the matching 
                  // casePgmIndvRecords from the Original copy.
                  
                  addMissingCasePgmIndvRecords(dcCasePgmIndvUpdateCargo,dcCasePgmCargo,
                  		 authEDMCargo[i].getProgramCd(), authEDMCargo[i].getRequestDt(), firstOfMARequestMonth);
                }
              }
              else 
                continue;
            }

          }

        }

      }
      //Convert the ArrayList to a DcCaseProgramCargo array
      DcCaseProgramCargo[] casePgmCargo = new DcCaseProgramCargo[arrayList.size()];
      dcCaseProgramCargo = (DcCaseProgramCargo[]) arrayList.toArray(casePgmCargo);
      
      //Convert the ArrayList to a DcCaseProgramIndvCargo array
      dcCasePgmIndvInsertCargo = new DcCaseProgramIndvCargo[casePgmIndividual.size()];
      // casePgmIndividual is never cleared in this class, so entries added by earlier calls on the
      // same instance are included as well.
      dcCasePgmIndvInsertCargo = (DcCaseProgramIndvCargo[])casePgmIndividual.toArray(dcCasePgmIndvInsertCargo);
    }
    catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIManager", "error while adding missing caseprogram records", e.getMessage(), e);
    }

    return dcCaseProgramCargo;
  }


  
  /**
   * Among MA, FS and ME records with prior medicaid P0, returns the one with the earliest request
   * date. A record replaces the current pick only when dateLTDateInTimestamp is true, so on equal
   * dates the earlier list position wins.
   */
  private DcCaseProgramCargo getDcCasePgmRecord(ArrayList dcCaseProgramCargo) throws EDBCException {

    int iLength = dcCaseProgramCargo.size();
    ArrayList tempList = new ArrayList();


    DcCaseProgramCargo cargo = null;

    for (int i = 0; i < iLength; i++) {

      cargo = (DcCaseProgramCargo) dcCaseProgramCargo.get(i);
      if ((cargo.getProgCd().equalsIgnoreCase("MA") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0"))
          || (cargo.getProgCd().equalsIgnoreCase("FS") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0"))
          || (cargo.getProgCd().equalsIgnoreCase("ME") && cargo.getPriorMedicaidCd().equalsIgnoreCase("P0")))
        tempList.add(cargo);
    }

    int jLength = tempList.size();

    if (jLength == 0)
      return null;

    DcCaseProgramCargo dcCargo = new DcCaseProgramCargo();

    dcCargo = (DcCaseProgramCargo) tempList.get(0);
    Timestamp tempFinal = dcCargo.getRequestDt();
    Timestamp temp = null;
    int tempI = 0;

    for (int i = 1; i < jLength; i++) {

      dcCargo = (DcCaseProgramCargo) tempList.get(i);
      temp = dcCargo.getRequestDt();
      if (DateComparisons.dateLTDateInTimestamp(temp, tempFinal)) {
        tempFinal = temp;
        tempI = i;
      }
    }

    dcCargo = (DcCaseProgramCargo) tempList.get(tempI);

    return dcCargo;
  }
	/** OG_EDG_NOT_BUILD flag */
  private boolean ogEdgNotBuild =false;
  private boolean isG2CPGM = false;
  private boolean isG2CElig = false;

	private long getOtherEligibleRecordForIndv (long edgTraceId , long indvId , String pgmCd , long edgNum ,
										java.sql.Timestamp  indvEligEndDt, java.sql.Timestamp  indvEligBegDt , 
										char mmSW )
	{

		int vEdEligibilityIndvCargoLen = vEdEligibilityIndvCargo.length;
		// Zero is returned both when nothing matches and when the first match is a mid month
		// transfer.
		long otherEdgTraceId = 0l;
		for(int i = 0 ; i < vEdEligibilityIndvCargoLen ; i ++)
		{
			// A match must be a different trace id and a different EDG, the same individual and
			// program, and group indicator 'C'.
			if ( vEdEligibilityIndvCargo[i].getT1EdgTraceId() != edgTraceId && vEdEligibilityIndvCargo[i].getEdgNum() != edgNum &&  vEdEligibilityIndvCargo[i].getIndvId() == indvId  && vEdEligibilityIndvCargo[i].getGroupInd() == 'C' &&  vEdEligibilityIndvCargo[i].getProgramCd().equals(pgmCd) )
			{
				// only the first matching record is examined; a mid month transfer yields no other record
				if ( !midMonthTransfer(vEdEligibilityIndvCargo[i] , indvEligEndDt , indvEligBegDt))
				{
					otherEdgTraceId = vEdEligibilityIndvCargo[i].getT1EdgTraceId();
				}
				break;

			}
		}//for end
		return otherEdgTraceId;
	}
	//checks in the passed edel array to get eligibility for edg trace id object
	private EdEligibilityCargo getMatchingEdEligibilityRecord (long  edgTraceId )
	{
		// Returns the first record with this trace id, or null when none matches.
		int authEDMlen = authEDMCargo.length;
		EdEligibilityCargo returnCargo = null;
		for(int i = 0 ; i < authEDMlen ; i ++)
		{
			if ( authEDMCargo[i].getEdgTraceId() == edgTraceId )
			{
				returnCargo = authEDMCargo[i];
				break;
			}
		}
		return returnCargo;

	}
	/*	recieves 2 edg objects checks if indvidual is eligible in both the edgs for same month
		if so returns true else returns false
	*/
	private boolean indvEligibleInOtherEDGForSameMonth (EdEligibilityCargo authEDM ,  EdEligibilityCargo otherEDGEDM)
	{
		boolean overlap = false;
		// A record with current eligibility indicator 'V' never counts as an overlap.
		if (otherEDGEDM.getCurrentEligInd() == 'V')
		{
			return overlap;
		}
		java.sql.Timestamp firstOfMonthOfauthEDM = DateComparisons.getFirstDayOfDate(authEDM.getPaymentBegDt());
		java.sql.Timestamp firstOfMonthOfOtherEDGEDM = DateComparisons.getFirstDayOfDate(otherEDGEDM.getPaymentBegDt());
		if ( authEDM.getProgramCd().equals(otherEDGEDM.getProgramCd()) )
		{
			if ( authEDM.getEdgNum() != otherEDGEDM.getEdgNum())
			{
				if ( otherEDGEDM.getTypeOfAssistanceCd().equals("TP42") || otherEDGEDM.getTypeOfAssistanceCd().equals("TP60") )
				{
					//we are interested in all types of assitances except for TP42 and TP60, so no overlap
				}
				else
				{
					// Overlap means the other group begins in or before this group's payment month
					// and is open-ended or still running on its first day. For example, a payment
					// beginning 15 March gives 1 March, so another group from 1 Feb with no end
					// date overlaps.
					if ((firstOfMonthOfOtherEDGEDM.equals(firstOfMonthOfauthEDM) || firstOfMonthOfOtherEDGEDM.before(firstOfMonthOfauthEDM)) && (otherEDGEDM.getPaymentEndDt() == null || otherEDGEDM.getPaymentEndDt().equals(firstOfMonthOfauthEDM) || otherEDGEDM.getPaymentEndDt().after(firstOfMonthOfauthEDM)))
					{
						overlap = true;

					}
				}
			}
		}
		return overlap;
	}
	//written to throw error
	private void throwError (long indvId , long caseNum , String pgmCd , long edgNum , java.sql.Timestamp month) throws GenericValidationException
	{
		// The place string joins the values with "|", as indvId|caseNum|pgmCd|edgNum|date, for
		// message code 890. This method always throws.
		java.util.ArrayList alError = new java.util.ArrayList();
		java.util.ArrayList alPlaces = new java.util.ArrayList();
		StringBuffer sb = new StringBuffer();
		sb.append(indvId);
		sb.append("|"+caseNum);
		sb.append("|"+pgmCd);
		sb.append("|"+edgNum);
		sb.append("|"+DateComparisons.getStringDate(month));
		alError.add("890");
		alPlaces.add(sb.toString());
		throw new GenericValidationException(alError,alPlaces);
	}

	/*
	check if mid month transfer in passed month is taking place checks if indvidual is eligible
	in other edg for the same program and other edg eligibility begin day is greater than current
	edg end day if so treat as mid month transfer of that person else not
	*/
	private boolean midMonthTransfer(VEdEligibilityIndvCargo vEdEligibilityIndvCargo , java.sql.Timestamp indvEligEndDtInCurrentEDG ,   java.sql.Timestamp indvEligBegDtInCurrentEDG)
	{
		boolean mmTransfer = false;
		java.sql.Timestamp indvEligBegDtInOtherEDG  = vEdEligibilityIndvCargo.getT2EligibilityBegDt();
		java.sql.Timestamp indvEligEndDtInOtherEDG  = vEdEligibilityIndvCargo.getT2EligibilityEndDt();
		// The two periods count as a transfer only when they do not meet: either the other group
		// starts after this one ends, or this one starts after the other ends. A null date skips
		// its check, so two open-ended periods never count as a transfer.
		if(indvEligBegDtInOtherEDG != null && indvEligEndDtInCurrentEDG != null )
		{
			if (indvEligBegDtInOtherEDG.after(indvEligEndDtInCurrentEDG))
			{
				mmTransfer = true;
			}
		}
		if(indvEligBegDtInCurrentEDG != null && indvEligEndDtInOtherEDG != null )
		{
			if ( indvEligBegDtInCurrentEDG.after(indvEligEndDtInOtherEDG))
			{
				mmTransfer = true;
			}
		}

		return mmTransfer;
	}
	/*
	Checks the EDEL Array for an eligibility with PCD = ME and CGS = AP and PRA = Y and
	activity type = IN whose PMT beg date month = Elg month; if found, sets the certification date
	of the first PRA detail record to the EDBC run date of the first EDEL element
	*/
	private void updateEdIndvPraDtls(EdEligibilityCargo[] authEDM) throws EDBCException
	{
		
		int len = authEDM.length;
			String paymentBegDt =null;
			String eligBegDt = null;;
			boolean updateFlag = false;
			for(int i = 0; i < len ; i++)
			{
				if(authEDM[i].getProgramCd().equals("ME") && authEDM[i].getCgStatusCd().equals("AP") && authEDM[i].getProtResAssessSw()== 'Y' && authEDM[i].getActivityType().equals("IN"))
				{
					paymentBegDt = DateComparisons.getStringMMYYYY(authEDM[i].getPaymentBegDt());
					eligBegDt = DateComparisons.getStringMMYYYY(authEDM[i].getEligibilityBegDt());
					// The comparison is on MM/YYYY strings, so only the month and year of the two
					// dates must agree, not the day.
					if(paymentBegDt.equals(eligBegDt))
					{
						updateFlag = true;
						break;
					}
				}

			}
			if(updateFlag){
				if(edIndvPraDtlsCargo!=null&&edIndvPraDtlsCargo.length!=0)
				{
					// The date is taken from the first eligibility element, not from the record
					// that matched. With null or empty PRA details nothing is set.
					edIndvPraDtlsCargo[0].setCertificationDt(authEDM[0].getEdbcRunDt());
				  }
			}
	}

	/*
	recieves authEDM and returns the EdgTraceIds as an array

	*/
	public long[] getEdgTraceIdArList(EdEligibilityCargo[] authEDMCargo)
	{

		int edCargoLen = authEDMCargo.length;
		// The result has the same length and order as the input, and an empty input gives an empty
		// array.
		long[] traceIdArray = new long[edCargoLen];
		for(int i = 0; i < edCargoLen ; i++)
		{
			traceIdArray[i] = authEDMCargo[i].getEdgTraceId();
		}
		return traceIdArray;
	}
	//collects distinct FS, TF, CD and LI edg numbers with their toa and activity type
	private void formBVEdgNumandToaList(EdEligibilityCargo[] authEDMCargo)
	{
		int edCargoLen = authEDMCargo.length;
		ArrayList edgNums = new ArrayList();
		ArrayList bvToas = new ArrayList();
		ArrayList activityTypes = new ArrayList();
		int counter = 0;
		for(int i = 0; i < edCargoLen; i++)
		{
			if(authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("CD")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("LI"))
			{
				if(counter == 0)
				{
					edgNums.add(new Long(authEDMCargo[i].getEdgNum()));
					bvToas.add(authEDMCargo[i].getTypeOfAssistanceCd());
					activityTypes.add(authEDMCargo[i].getActivityType());
					counter++;
				}
				else
				{
					// Only the first record of each EDG number is kept, so its TOA and activity
					// type stand for that EDG. The three arrays stay aligned by index.
					if(!(edgNums.contains(new Long(authEDMCargo[i].getEdgNum()))))
					{
						edgNums.add(new Long(authEDMCargo[i].getEdgNum()));
						bvToas.add(authEDMCargo[i].getTypeOfAssistanceCd());
                        activityTypes.add(authEDMCargo[i].getActivityType());

					}
				}

			}

		}//for loop
        // When nothing matched, the arrays keep whatever an earlier call left in them.
        if (edgNums.size() != 0){
			edgNumsArray = new long[edgNums.size()];
					int edgNumLen = edgNums.size();
					for(int i = 0; i < edgNumLen; i++)
					{
						edgNumsArray[i] = ((Long)edgNums.get(i)).longValue();
					}
				}
			if (bvToas.size() != 0){
				BVToaArray = new String[bvToas.size()];
				int toaLen = bvToas.size();
				for(int i = 0; i < toaLen; i++)
				{
					BVToaArray[i] = bvToas.get(i).toString();
				}
			}
			if (activityTypes.size() != 0){
				activityTypeArray = new String[activityTypes.size()];
				int activityTypeLen = activityTypes.size();
				for(int i = 0; i < activityTypeLen; i++)
				{
					activityTypeArray[i] = activityTypes.get(i).toString();
				}
			}


	}
	 /*G2C determination*/
	private void isG2CEligible(gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo authEDMCargo){
		if(authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2CM")||authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2PM")||
				authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2SM")||authEDMCargo.getTypeOfAssistanceCd().equalsIgnoreCase("G2UM")){
					
		   isG2CPGM=true;
		}
		// isG2CPGM is never reset here, so a G2C TOA seen in an earlier call still lets a zero
		// spend-down set isG2CElig.
		if(isG2CPGM && (authEDMCargo.getSpendDownAmt() == 0.00000 || authEDMCargo.getSpendDownAmt() == 0 )) {
		    isG2CElig = true;	
		}
		
		
	}
	//getting Bv numbers from EdgNum and Toa from FS, TF and CD Eligibility that is TN or DN without a payment end date
	private void formBVEdgNumandToaListA(EdEligibilityCargo[] authEDMCargo)
	{
		// The TOA and EDG arrays are reset so that a run with no match leaves them null. Unlike
		// formBVEdgNumandToaList, EDG numbers are not de-duplicated here, and LI is not collected.
		edgNumsArray =null;
		BVToaArray =null;
		int edCargoLen = authEDMCargo.length;
		java.util.ArrayList edgNumsA = new ArrayList();
		java.util.ArrayList bvToasA = new ArrayList();
		java.util.ArrayList activityTypesA = new ArrayList();

		for(int i = 0; i < edCargoLen; i++)
		{
			if((authEDMCargo[i].getProgramCd().equalsIgnoreCase("FS")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("TF")||authEDMCargo[i].getProgramCd().equalsIgnoreCase("CD")))
			{

				if(((authEDMCargo[i].getCgStatusCd()).equalsIgnoreCase("TN")||(authEDMCargo[i].getCgStatusCd()).equalsIgnoreCase("DN"))&&authEDMCargo[i].getPaymentEndDt()==null )
				{
					edgNumsA .add(new Long(authEDMCargo[i].getEdgNum()));
					bvToasA .add(authEDMCargo[i].getTypeOfAssistanceCd());
                    activityTypesA.add(authEDMCargo[i].getActivityType());

				}

			}

		}//for loop
        if (edgNumsA.size() != 0){
			edgNumsArray = new long[edgNumsA.size()];
					int edgNumLen = edgNumsA.size();
					for(int i = 0; i < edgNumLen; i++)
					{
						edgNumsArray[i] = ((Long)edgNumsA.get(i)).longValue();
					}
				}
			if (bvToasA.size() != 0){
				BVToaArray = new String[bvToasA.size()];
				int toaLen = bvToasA.size();
				for(int i = 0; i < toaLen; i++)
				{
					BVToaArray[i] = bvToasA.get(i).toString();
				}
			}
			if (activityTypesA.size() != 0){
				activityTypeArray = new String[activityTypesA.size()];
				int activityTypeLen = activityTypesA.size();
				for(int i = 0; i < activityTypeLen; i++)
				{
					activityTypeArray[i] = activityTypesA.get(i).toString();
				}
			}


	}
	//Check if Any eligibility exists with PCD as CD in Current
	private boolean atleastOneCDCEdgAvaliable(EdEligibilityCargo[] edelig) throws EDBCException
	{
		try
		{
			boolean cdcExist=false;
			int iLength = edelig.length;
			for (int i=0;i<iLength;i++)
			{
				if (edelig[i].getProgramCd().equalsIgnoreCase("CD")){
					cdcExist=true;
					break;
				}
			}
			return cdcExist;
		}
		catch (Exception e)
		{    		
			// A null program code makes equalsIgnoreCase throw. That exception is rethrown here as
			// an EDBCException.
			throw new EDBCException(EDBCException.MAJOR,"DIManager", "atleastOneCDCEdgAvaliable: error while checking the atleastOneCDCEdgAvaliable",e.getMessage(),e);
		}
	}
	/*
	 * Finds the edg trace ids of the suppliments for CDC
	 */
	public ArrayList findCDCSupplementsedgTraceIds(EdEligibilityCargo[] authEDM)
	{
		/* check for the suppliments where the PCD = "CD" ,
		  ACTION CODE = 51  and the benefit status = 'IN' and eligibility is Active in Current type*/
		ArrayList suppEdgTraceIds = new ArrayList();
		if(authEDM!=null && authEDM.length > 0)
		{
			int authLen = authEDM.length;
			for(int i =0; i< authLen ; i++)
			{
				// Each trace id is added once, in order of first appearance. Null or empty input
				// gives an empty list.
				if(authEDM[i].getProgramCd().equalsIgnoreCase("CD")
						&& authEDM[i].getEdbcActionCd().equalsIgnoreCase("51")
						&& authEDM[i].getBenefitStatus().equalsIgnoreCase("IN")
						&& authEDM[i].getCurrentEligInd() == 'A')
				{
					Long edgTraceId = new Long(authEDM[i].getEdgTraceId());
					if(!suppEdgTraceIds.contains(edgTraceId))
						suppEdgTraceIds.add(edgTraceId);
				}

			}
		}
		return suppEdgTraceIds;
	}

	/*
	 *  Gets Iterated Dc Case programs with status AP or PE and collects distinct program codes along with mapping MA, ME, MC into MA
	 */
	public ArrayList getDistinctPgms(DcCaseProgramCargo[] dcCaseProgramCargo)
	{
		ArrayList pgms = new ArrayList();
		if(dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0)
		{
			for(int i = 0; i < dcCaseProgramCargo.length ; i++)
			{
				if(dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("AP")||dcCaseProgramCargo[i].getProgStatusCd().equalsIgnoreCase("PE"))
				{
					String pgmCd = dcCaseProgramCargo[i].getProgCd();
					// ME and MC are folded into MA, so case programs ME and MC both approved give
					// the single entry "MA".
					if(pgmCd.equalsIgnoreCase("MA")||pgmCd.equalsIgnoreCase("ME")||pgmCd.equalsIgnoreCase("MC"))
						pgmCd = "MA";
					if(!pgms.contains(pgmCd))
						pgms.add(pgmCd);
				}
			}
		}
		return pgms;

	}
	/*
	 *   compares iterated Eligibility programs with current elig ind A or W with grouped programs from dc
	 *   and returns true if every grouped program has such an eligibility record else returns false
	 */

	public boolean CheckAllProgramsDisposed(EdEligibilityCargo[] authEDMCargo, ArrayList pgms)
	{
		    ArrayList AuthPgms = new ArrayList();
	        int count = 0;
	        boolean allPGDisposed = false;
	        if(authEDMCargo != null && authEDMCargo.length > 0)
			{
					int authEDMLen = authEDMCargo.length;
					for(int j = 0; j < authEDMLen ; j++)
					{
	                    if(authEDMCargo[j].getCurrentEligInd() == 'A' || authEDMCargo[j].getCurrentEligInd() == 'W'){
	                    String pgCd = authEDMCargo[j].getProgramCd();
	                    if(pgCd.equalsIgnoreCase("MA")||pgCd.equalsIgnoreCase("ME")||pgCd.equalsIgnoreCase("MC"))
	                          pgCd = "MA";

	                       if(!AuthPgms.contains(pgCd))
	                          AuthPgms.add(pgCd);
	                        }

					}
	        }
			if(pgms.size() > 0)
			{
					int pgmSize = pgms.size();
					for(int m = 0; m <pgmSize; m ++ )
					{
							String pgmCd = (String)pgms.get(m);
	                        if(AuthPgms.contains(pgmCd)){
	                            count++;
	                        }
					}
					// An empty program list always gives false. Codes must use the same MA/ME/MC
					// to MA mapping as getDistinctPgms, or MA programs never match.
					if(count >= pgmSize){
	                      allPGDisposed = true;
	                    }
			}
			return allPGDisposed;
	}
	 /*
	 * Issues the SSIT alert when the first eligibility record is active in Current
	 * for SSIT with benefit status 'CE'.
	 */
	private void sendAlertTermSSI (EdEligibilityCargo[] authEDM) throws EDBCException, FrameworkException, ApplicationException, Exception
	{
		try
		{
			if(authEDM!= null)
			{
				int i = 0;
				// Only the first eligibility record is examined for the SSIT alert.
				if(i < authEDM.length && authEDM[i].getCurrentEligInd() == 'A' && authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("SSIT") &&
						authEDM[i].getBenefitStatus().equalsIgnoreCase("CE"))
				{
					EDBCLogger.log("edbc",7,"DIManager : Before Calling SSIT Alert");
					Trigger.issueDCHTrigger (authEDM[i].getCaseNum(), this.caseMode, 1206L, this.pageId, this.sUserId, authEDM[i].getEdbcRunDt(), this.conn);
					EDBCLogger.log("edbc",7,"DIManager : After Calling SSIT Alert");
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including one raised by the trigger call, is rethrown as an
			// EDBCException with level 3.
			throw new EDBCException(EDBCException.MAJOR,"DIManager", "sendAlertTermSSI: error while checking the sendAlertTermSSI",e.getMessage(),e);
		}
	}
	/*
	 * Copies the offset, supplement and recoupment amounts from BV onto the matching TF eligibilities
	 */
	public void updateEdEligWithOffsetAmt(EdEligibilityCargo[] authEDM, BvOffsetReturnVo[] bvOffsetReturnVo)

	{

		if(bvOffsetReturnVo != null && bvOffsetReturnVo.length > 0)

		{

			int bvOffsetLen = bvOffsetReturnVo.length;

			int authLength = authEDM.length;

			for(int i = 0; i < bvOffsetLen ; i++)

			{

				for(int j = 0; j < authLength; j++)

				{

					// Only positive offsets are copied. If several offset entries share a trace
					// id, the last one wins on each matching TF record.
					if (authEDM[j].getProgramCd().equalsIgnoreCase("TF")&&bvOffsetReturnVo[i].getEdgTraceId() == authEDM[j].getEdgTraceId() && (bvOffsetReturnVo[i].getOffsetAmt() > 0.0))
					{						
						authEDM[j].setSupplementOffsetAmt(bvOffsetReturnVo[i].getOffsetAmt());                  
						authEDM[j].setSupplementAmt(bvOffsetReturnVo[i].getSupplementAmt());
						authEDM[j].setSupplementRecoupmentAmt(bvOffsetReturnVo[i].getSupplementRecoupmentAmt());						
					}

				}

			}

		}

	}
	private EdCaseRecertDatesCargo[]  getTfRecerts(EdCaseRecertDatesCargo[] recertDatesCargo ,  EdEligibilityCargo[] prevEDM) throws EDBCException
	{   

		EdCaseRecertDatesCargo[] tfrecerts = null;
		ArrayList tfRecertsArrayList = new ArrayList();
		ArrayList tfRecertsEdgnums = new ArrayList();//contains EdgNums of TF RAPC Reviews
		try {
			if(recertDatesCargo !=null && recertDatesCargo.length> 0)
			{
				for(int i =0; i<recertDatesCargo.length; i++)
				{
					for( int j =0; j<prevEDM.length; j++)
					{
						// Collects the EDG numbers of recert rows that have an active RAPC
						// eligibility in the previous results. These rows are then dropped.
						if((prevEDM[j].getTypeOfAssistanceCd().equalsIgnoreCase("RAPC"))&&prevEDM[j].getCurrentEligInd() == 'A'&&prevEDM[j].getEdgNum()==recertDatesCargo[i].getEdgNum()&&tfRecertsEdgnums!=null&&!tfRecertsEdgnums.contains(new Long(recertDatesCargo[i].getEdgNum())))
						{
							tfRecertsEdgnums.add(new Long(recertDatesCargo[i].getEdgNum()));
						}
					}
				}
			}
			int tfRecertEdgnumsLen=tfRecertsEdgnums.size();
			if(recertDatesCargo.length>0)
			{
				if(tfRecertEdgnumsLen>0)
				{
					for(int k=0; k<recertDatesCargo.length; k++)
					{
						if(!tfRecertsEdgnums.contains(new Long (recertDatesCargo[k].getEdgNum())))
						{
							tfRecertsArrayList.add(recertDatesCargo[k]);
						} 
					}
					int tfRecertsArrayLen = tfRecertsArrayList.size();

					// Returns null when every row was dropped or the input was empty. When nothing
					// is dropped, a shallow copy of the input array is returned.
					if(tfRecertsArrayLen > 0)
					{
						tfrecerts = new EdCaseRecertDatesCargo[tfRecertsArrayLen];
						tfRecertsArrayList.toArray(tfrecerts);
					}
				} 
				else {
					// clone copies the array only. The cargo objects are shared with the caller.
					tfrecerts = recertDatesCargo.clone();
				}
			}
			return tfrecerts;

		} 
		catch (Exception e)
		{

			throw new EDBCException(EDBCException.MAJOR, "DIManager", "getTfRecerts: error while Constructing Tf Reviews", e.getMessage(), e);
		}
	}
  private ArrayList prvSerAuthList = null;
  ArrayList distinctPgms = null; 
  private EdMassChangeTriggerCargo[] edMassChangeTriggerCargo = null;
  private DcDemographicsCargo[] dcDemographicsCargo = null;
  private DcPrimaryPayeeCargo[] dcPrimaryPayee = null;
  private EdCaseRecertDatesCargo[] tfRecertsCargo = null;
  private EdEligibilityCargo[] filteredLastEDBCCargo = null ; 
  private EdEdgOverrideCargo[] edEdgOverrideCargo = null;
  private DcCaseProgramCargo[] dcCasePgmMCICargo = null;  
  private String workerNoAction = null;

	/**
	 * Returns true when any date-specific segment of the same trace id and individual overlaps the
	 * range eligBegDt to eligEndDate, counting both ends. edIndvDateSpecificCargo must be set
	 * before this is called.
	 */
	private boolean isOverlapInDateSpecific(long traceId,long indvId,
			 Timestamp eligBegDt, Timestamp eligEndDate) throws EDBCException{
		int len = edIndvDateSpecificCargo.length;
		boolean overlapFound = false;
		Timestamp tempDateSpecificEligEndDt = null;
		for(int i=0;i<len; i++){
			if(edIndvDateSpecificCargo[i].getEdgTraceId() == traceId
					&& edIndvDateSpecificCargo[i].getIndvId() == indvId){
				// A segment with no end date is treated as open-ended, so it overlaps any range
				// that ends on or after its begin date.
				if(edIndvDateSpecificCargo[i].getEligibilityEndDt() == null){
					tempDateSpecificEligEndDt = DateComparisons.getTimestamp("12/31/9999");
				}else{
					tempDateSpecificEligEndDt = edIndvDateSpecificCargo[i].getEligibilityEndDt();
				}
			 // Two ranges overlap when each begins on or before the other ends. For example, a
			 // segment of 03/01–03/15 and a range of 03/15–03/31 overlap because they share 03/15.
			 if(DateComparisons.dateLTEQDateInTimestamp(eligBegDt, tempDateSpecificEligEndDt) 
					&& DateComparisons.dateGTEQDateInTimestamp(eligEndDate, edIndvDateSpecificCargo[i].getEligibilityBegDt())){
					//overlap found in date specific aid.
					overlapFound = true;
				}
			}
		}
		return overlapFound;
	}
	
	private void defaultCaseAssignment(EdEligibilityCargo[] authEDM)
	throws
					EDBCException,
					GenericValidationException{
		try {

			DcIssuanceBO issuanceBO = null;
			new EmployeeBO();
			
			// A primary payee is added only when caseMode is "OG" ignoring case and sRunMode is
			// exactly "BATCH". Only the first record's case number is used.
			if(caseMode.equalsIgnoreCase("OG") && sRunMode.equals("BATCH")){
				issuanceBO = new DcIssuanceBO();
				issuanceBO.insertPrimaryPayeeForNewEDG(authEDM[0].getCaseNum()); 	 
			}	
		} catch (Exception e) {
			// A validation error reaches the caller unchanged; any other failure is wrapped with
			// this method's name.
			if (e instanceof GenericValidationException)
				throw (GenericValidationException) e;
			else
				throw new EDBCException(
					EDBCException.MAJOR,
					"DIManager",
					"defaultCaseAssignment",
					e);
		}		 
	}

	private EdIndvEligibilityCargo[] getIndividuals(
			EdEligibilityCargo authEDM)
			throws EDBCException,Exception {
		EligibilityResults results = new EligibilityResults();
		EdIndvEligibilityCargo[] edIndvElig = null;
		edIndvElig = results.getEdEligIndvCargo(authEDM);
		return edIndvElig;
	}
	
	private void doTimeLimitsProcess(EdEligibilityCargo authEDM, Connection conn) throws EDBCException {
		try{
		// The 'R' and 'A' conditions exclude each other, so adjustTimeLimits runs at most once per
		// record.
		if ((authEDM.getCurrentEligInd() == 'R') && (authEDM.getBenefitAmt() == 0.0)){
			adjustTimeLimits(authEDM, conn);
		}
		// Call 'adjust timelimits' on already authorized months
		if(DateComparisons.dateLTDateInTimestamp(authEDM.getPaymentBegDt(), authEDM.getEdbcRunDt())  // payment begin date is prior to the run date
				&& (authEDM.getCurrentEligInd()=='A') // Case is (Re)authorized
				&& authEDM.getCgStatusCd().equals("AP")){ // Month is already authorized.
			adjustTimeLimits(authEDM, conn);			
		}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "error in doTimeLimitsProcess",e);
		}
	}

	private void adjustTimeLimits(EdEligibilityCargo authEDM, Connection conn) throws
	EDBCException {
		
		Map alMap = new HashMap();
		Map individualsMap = new HashMap();
		try {			
			// This call overwrites the indvForThisTraceId field on every call.
			indvForThisTraceId = getIndividuals(authEDM);
			int len = indvForThisTraceId.length;
			for(int i=0; i<len; i++) {
				// Individuals are keyed by individual id, so for a duplicate id the last
				// participation status wins.
				individualsMap.put(new Long(indvForThisTraceId[i].getIndvId()),
						indvForThisTraceId[i].getPartStatusCd());
			}

			// Every input to adjustTimeLimits travels in this one map under fixed string keys.
			alMap.put("CONNECTION", conn);
			alMap.put("INDIVIDUALS", individualsMap);
			alMap.put("CASE_NUM", new Long(authEDM.getCaseNum()));
			alMap.put("EDG_NUM", new Long(authEDM.getEdgNum()));
			// The current eligibility indicator is converted to a one-character String.
			alMap.put("CURRENT_ELIG_IND", authEDM.getCurrentEligInd()+"");
			alMap.put("DISPOSITION_MONTH", authEDM.getPaymentBegDt());
			alMap.put("CREATE_USER", sUserId);
			alMap.put("TYPE_OF_ASSISTANCE", authEDM.getTypeOfAssistanceCd());
			alMap.put("CURRENT_DATE", DateComparisons.getLocalesTimestamp());

			IALTierLevel tierLevelObject = AlTierLevelFactory
					.getInstance();

			EDBCLogger.log("edbc", 7,
					"Before calling tierLevelObject.adjustTierLevel() ");
			tierLevelObject.adjustTimeLimits(alMap);

			EDBCLogger.log("edbc", 7,
					"After calling tierLevelObject.adjustTierLevel() ");
		} catch (Exception e) {
			EDBCLogger.log("edbc", 7,
					"Error while calling alerts method tierLevelObject.adjustTierLevel() to adjust time limits "
							+ e.getMessage());
			throw new EDBCException(
					EDBCException.MAJOR, "DIManager",
					"error in method adjustTimeLimits",e);			
		}
	}

	private void updateDcInterviewee(long caseNum) throws EDBCException {
		DcIntervieweeCollection col = new DcIntervieweeCollection();
		try {
			
			DcIntervieweeCargo[] cargo;
			Object[] list = new Object[1];
			list[0] = new Long(caseNum);
			col.setSelectSize(2000);
			cargo =
				(DcIntervieweeCargo[]) col.select(
					"findByCaseNum",
					list);
			int len = cargo.length;
			// The collection is cleared after the select, so the update below writes only the rows
			// whose edit mode changed from 'Y' to 'N'.
			col.clear();
			for (int i = 0; i < len; i++) {
				if (cargo[i].getEditModeSw() == 'Y') {					
					cargo[i].setEditModeSw('N');
					col.add(cargo[i]);
					
				}				
			}
			// No update is issued when no row was in edit mode.
			if (col.size() > 0) {
				col.update(col);
			}
		
		} catch (Exception e) {		
			throw new EDBCException(
				EDBCException.MAJOR,
				"DIManager",
				"updateDcInterviewee",
				e);
		}
	}

	
	private void sendAlertsToWorker(EdEligibilityCargo[] authEDM1)
	throws 
					EDBCException,
					FrameworkException,
					ApplicationException {

	 	DISecondPartyReview diSec = new DISecondPartyReview();
        EdEligibilityCargo[] authorizedEDM = null;	
        
			EdEligibilityCargo whereClause = new EdEligibilityCargo();
		whereClause.setCaseNum(caseNum);
		whereClause.setDispositionTransId(dispositionTransId);
			EdEligibilityCollection edCol = new EdEligibilityCollection();
			edCol.setCargo(whereClause);
		edCol.setSelectSize(2000);
        // This read runs before the empty check below, so it happens even when authEDM1 is empty.
        authorizedEDM = (EdEligibilityCargo[])edCol.select("findByDispTransId");

		if(authEDM1.length == 0)
			return ;

		// The break means at most one alert is raised: for the first authorized record with a
		// primary worker, no second party reviewer yet, a primary worker other than the current
		// user, and workerNoAction equal to "noAction" ignoring case.
		for(int j=0; j< authEDM1.length; j++)
		{
			if(authEDM1[j].getCurrentEligInd() == 'A' && authEDM1[j].getPrimaryWorkerId() != 0 
				&& authEDM1[j].getSecondPartyReviewerId() == 0 && authEDM1[j].getPrimaryWorkerId() != userInfo.getEmpId()
				&& workerNoAction != null && workerNoAction.equalsIgnoreCase("noAction")){
					Trigger.issueALTrigger(authEDM1[j].getCaseNum(),caseMode,251L, pageId, authEDM1[j].getPrimaryWorkerId(), sUserId, authEDM1[j].getEdbcRunDt());
					break;
				}
		}

		if(authorizedEDM.length == 0)
			return ;

		// Only the first record's primary worker decides whether program alerts go out for every
		// record of this disposition. ME, MC and CC each raise their own alert, and the CC alert
		// id depends on the type of assistance.
		if(authorizedEDM[0].getPrimaryWorkerId() != 0 && authorizedEDM[0].getPrimaryWorkerId() != userInfo.getEmpId()){
			int iLength = authorizedEDM.length;
			for(int i=0;i<iLength;i++){
				
				if(authorizedEDM[i].getProgramCd().equals("ME")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(),caseMode, 584L,pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());

				}
				
				if(authorizedEDM[i].getProgramCd().equals("MC")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(), caseMode, 585L,pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());
					
				}
				
        if(authorizedEDM[i].getProgramCd().equals("CC")){
					Trigger.issueALTrigger(authorizedEDM[i].getCaseNum(), caseMode, diSec.getAlertIdSPRDispose(authorizedEDM[i].getTypeOfAssistanceCd()),pageId,authorizedEDM[i].getPrimaryWorkerId(), sUserId,authorizedEDM[i].getEdbcRunDt());
					
				}
			}//End of for
			// The second party reviewer id is stamped only when the alerts above were raised.
			updateEdEligibility(authorizedEDM);
		}
	}
	private void updateEdEligibility(
			EdEligibilityCargo[] authEDM)
			throws EDBCException,ApplicationException,FrameworkException{
	
		int iLength = authEDM.length;
		// The collection is created once and reused on later calls. Each 'A' record is updated on
		// its own with the current user as second party reviewer; other records are left as they
		// are.
		if(edColl == null){
			edColl = new EdEligibilityCollection();
		}
		
		for(int i=0;i<iLength;i++){
			if(authEDM[i].getCurrentEligInd() == 'A'){
				authEDM[i].setSecondPartyReviewerId(userInfo.getEmpId());
				edColl.setCargo(authEDM[i]);
				edColl.update(edColl);

			}//End of if.
		}//End of for.	
	}
			
	/**
	 * Takes the earliest payment begin date among records authorized in this run, then checks
	 * every authorized record of the case from that date on for overlap. If this run authorized
	 * nothing, minDate stays 12/31/2999.
	 */
	private boolean checkDupEdgRecords() throws EDBCException,
	ApplicationException, FrameworkException {
		boolean isDupExist = false;
		EdEligibilityCargo[] authorizedEDM = readAuthorizedEDM(); 				
			
		int iLength = authorizedEDM.length;
		String sDate = "12/31/2999";
		EDBCMAPERFORMANCELogger.debug("printing out ed elig cargos while checking for dup records case num "+caseNum);
		Timestamp minDate = DateComparisons.getTimestamp(sDate);
		// find minimum begin date
		for(int i = 0; i < iLength; i++){
			EDBCMAPERFORMANCELogger.debug("authorizedEDM[i].payment beg"+authorizedEDM[i].getPaymentBegDt()+" edgtraceid "+authorizedEDM[i].getEdgTraceId());		
			// Only a strictly earlier date replaces the minimum. For example, begin dates 04/01
			// and 02/01 give minDate 02/01.
			if(DateComparisons.dateLTDateInTimestamp(authorizedEDM[i].getPaymentBegDt(), minDate)){
				minDate = authorizedEDM[i].getPaymentBegDt();
			}
		}
		EDBCMAPERFORMANCELogger.debug("minDate = "+minDate);
		// read All authorized ED records from db where payment dates are beyond minDate.
		EdEligibilityCargo[] allAuthEDMs = readAllAuthEDMs(minDate);
		
		// A null result counts as zero length for the log loop only; it is passed to
		// checkOverlapEdgRecords unchanged.
		int allAuthLength = allAuthEDMs == null ? 0 : allAuthEDMs.length;
		for(int i = 0; i < allAuthLength; i++){
			EDBCMAPERFORMANCELogger.debug("allAuthEDMs[i].payment beg"+allAuthEDMs[i].getPaymentBegDt()+" end "+allAuthEDMs[i].getPaymentEndDt()+" edgtraceid "+allAuthEDMs[i].getEdgTraceId());		
		}
		
		// check for overlap in all ed records.
		DICheckEdgDuplicate diCheckEdg = new DICheckEdgDuplicate();
		isDupExist = diCheckEdg.checkOverlapEdgRecords(allAuthEDMs);
		return isDupExist;

	}

	private EdEligibilityCargo[] readAuthorizedEDM()
	throws
		EDBCException,FrameworkException,ApplicationException{	
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		EdEligibilityCargo[] authEDMs = null;
		EdEligibilityCollection coll = new EdEligibilityCollection();
		Object[] objList = new Object[2];
		// This query uses lCaseNum and runDate, while the other reads use caseNum, so both case
		// fields must hold the same case.
		objList[0] = lCaseNum;
		objList[1] = runDate;
		coll.setSelectSize(2000);
		coll.setCargo(cargo);
		authEDMs = (EdEligibilityCargo[]) coll.select(
				"findByCaseDIActionDate", objList);
		return authEDMs;
	  }
	
	/**
	 * Method to read all authorized ED records of the case from minDate on.
	 * @param minDate
	 * @return
	 * @throws EDBCException
	 */
	private EdEligibilityCargo[] readAllAuthEDMs(Timestamp minDate) throws EDBCException, ApplicationException, FrameworkException {
		// read all authorized edg records from db for the caseNum
		Object[] objLst = new Object[3];
		objLst[0] = new Long(caseNum);
		objLst[1] = DateComparisons.getTimestamp("12/31/2999");
		objLst[2] = minDate;
		
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		try{
			coll = new EdEligibilityCollection();
			coll.setSelectSize(2000);
			cargos = (EdEligibilityCargo[])coll.select("findByAuth", objLst);
		}catch(Exception e){
			// Any failure of the read is rethrown as a DataException carrying the cause's message.
			throw new DataException(
				DataException.MAJOR,
				"DIManager",
				"readAllAuthEDMs: Error reading EdEligibilityCargo",
				e.getMessage(),
				e);
		}
		return cargos;		
	}

	private CvEdMciEdgIndividualCargo[] filtereMCIRecords(
			CvEdMciEdgIndividualCargo[] mci) throws EDBCException {

		ArrayList mciArray = new ArrayList();

		// Null or empty input is returned as it is, so the result can be null. Non-empty input
		// with no "EA" or "EC" match gives an empty array.
		if (mci != null && mci.length > 0) {
			int iLength = mci.length;

			for (int i = 0; i < iLength; i++) {

				if (mci[i].getPartStatusCd().equalsIgnoreCase("EA") ||
						mci[i].getPartStatusCd().equalsIgnoreCase("EC"))
					mciArray.add(mci[i]);
			}
			return (CvEdMciEdgIndividualCargo[]) mciArray
					.toArray(new CvEdMciEdgIndividualCargo[0]);
		}
		return mci;
	}
	
	/**
	 * roll up the date specific segments of the indv for the month being processed.
	 * @param authEDM
	 * @param edIndvCargo
	 * @return
	 */
	private EdIndvDateSpecificCargo[] getMultipleSegmentsForTheMonth(EdEligibilityCargo authEDM,
			EdIndvEligibilityCargo edIndvCargo) {
		
		EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth = null;
		
		ArrayList indvWithMultiRecords = new ArrayList();
				
		// means dateSpecific records found
		
		if(edIndvDateSpecificCargo != null && edIndvDateSpecificCargo.length != 0){
			int len = edIndvDateSpecificCargo.length;
			for (int k=0; k<len; k++){
			if(edIndvDateSpecificCargo[k].getEdgTraceId() == authEDM.getEdgTraceId()
					 && edIndvDateSpecificCargo[k].getIndvId() == edIndvCargo.getIndvId()){
				indvWithMultiRecords.add(edIndvDateSpecificCargo[k]);
			}
			}
		}
		
		int indvLength = indvWithMultiRecords.size();
		
		// The result is null rather than an empty array when no segment matches both the trace id
		// and the individual.
		if(indvLength > 0){
			edIndvDateSpecificCargoForThisIndvForThisMonth = new EdIndvDateSpecificCargo[indvLength];
			indvWithMultiRecords.toArray(edIndvDateSpecificCargoForThisIndvForThisMonth);
		}
		
		return edIndvDateSpecificCargoForThisIndvForThisMonth;
	}
		
	/**
	 * determine the eligibility begin and end dates of the indv used for overlap identification.
	 * The indv dates come from the date specific segment if one is given, else from the indv cargo.
	 * The begin date is the later of the indv begin date and the payment begin date; the end date
	 * is the earlier of the indv end date and the payment end date, ignoring a null one.
	 * @param edIndvDateSpecificCargoForThisIndvForThisMonth
	 * @param indvCargo
	 * @param paymentBegDt
	 * @param paymentEndDt
	 * @return
	 */
	private Timestamp[] determineEligDatesForOverlapIdentification(
			EdIndvDateSpecificCargo edIndvDateSpecificCargoForThisIndvForThisMonth,
			EdIndvEligibilityCargo indvCargo,
			Timestamp paymentBegDt, Timestamp paymentEndDt) {
		
		// Equal begin dates give the payment begin date, because after() is strict. For example,
		// an individual period of 03/10–03/20 against a payment period of 03/01–03/31 gives
		// 03/10–03/20. When both end dates are null, the end date stays null. indvBeginDate must
		// not be null.
		Timestamp[] dates = new Timestamp[2];
		Timestamp eligBeginDate = null;
		Timestamp eligEndDate = null;

		Timestamp indvBeginDate = null;
		Timestamp indvEndDate = null;
		if (edIndvDateSpecificCargoForThisIndvForThisMonth != null) {
			indvBeginDate = edIndvDateSpecificCargoForThisIndvForThisMonth
					.getEligibilityBegDt();
			indvEndDate = edIndvDateSpecificCargoForThisIndvForThisMonth
					.getEligibilityEndDt();
		} else {
			indvBeginDate = indvCargo.getEligibilityBegDt();
			indvEndDate = indvCargo.getEligibilityEndDt();
		}

		if (indvBeginDate.after(paymentBegDt)) {
			eligBeginDate = indvBeginDate;
		} else {
			eligBeginDate = paymentBegDt;
		}

		if (indvEndDate != null && paymentEndDt != null) {
			if (indvEndDate.before(paymentEndDt)) {
				eligEndDate = indvEndDate;
			} else {
				eligEndDate = paymentEndDt;
			}
		} else { // one of individual or payment end date is null.
			if (indvEndDate != null && paymentEndDt == null) {
				eligEndDate = indvEndDate;
			}
			if (indvEndDate == null && paymentEndDt != null) {
				eligEndDate = paymentEndDt;
			}
		}
		sbLogger.append("Begin and End Dates Calculated while checking for overlap in aid for case........");
		sbLogger.append(indvCargo.getCaseNum());
		sbLogger.append("For month with Trace ID : ");
		sbLogger.append(indvCargo.getEdgTraceId());
		sbLogger.append("For Indv : ");
		sbLogger.append(indvCargo.getIndvId());
		sbLogger.append(eligBeginDate);
		sbLogger.append(" ");
		sbLogger.append(eligEndDate);
		EDBCLogger.log("edbc", 7,
				sbLogger.toString());
		// The shared buffer is emptied after each log so entries do not pile up across calls.
		sbLogger.delete(0, sbLogger.length());
		dates[0] = eligBeginDate;
		dates[1] = eligEndDate;
		return dates;
	}
	
	private void checkForOverlapWithinCase() throws GenericValidationException {
		int authEDMlen = authEDMCargo.length;
		
		for (int i=0; i<authEDMlen; i++) {
			if(authEDMCargo[i].getCgStatusCd().equals("AP")
					&& !authEDMCargo[i].getProgramCd().equals("SE")){
			}
		}
	}
	
	private void checkForOverlapForThisMonth(EdEligibilityCargo authEDM, int authEDMlen) 
			throws GenericValidationException {

		EdIndvEligibilityCargo[] edIndvForThisTraceId = getEligibleIndvsForThisMonth(authEDM);		

		EdEligibilityCargo matchingEdRecord = null;
		boolean overlap = false;

		if (edIndvForThisTraceId != null) {
			
			int eligIndvLen = edIndvForThisTraceId.length;
			long otherEligEdgTraceIdForIndv = 0;
			
			for (int i = 0; i < eligIndvLen; i++) {
				// Individuals flagged as battered woman are not checked.
				if (edIndvForThisTraceId[i].getBatteredWomanSw() == 'Y') {
					continue;
				}
				otherEligEdgTraceIdForIndv = getOtherEligibleRecordForIndv(
						edIndvForThisTraceId[i].getEdgTraceId(),
						edIndvForThisTraceId[i].getIndvId(),
						authEDM.getProgramCd(), authEDM.getEdgNum(), 
						edIndvForThisTraceId[i].getEligibilityEndDt(),
						edIndvForThisTraceId[i].getEligibilityBegDt(),
						edIndvForThisTraceId[i].getMidMonthSw());						
				// Zero means no other eligible record was found for this individual.
				if (otherEligEdgTraceIdForIndv != 0)					
					matchingEdRecord = getMatchingEdEligibilityRecord(otherEligEdgTraceIdForIndv);
				if (matchingEdRecord != null)
					overlap = indvEligibleInOtherEDGForSameMonth(authEDM,matchingEdRecord);
				if (overlap) {
					throwError(edIndvForThisTraceId[i].getIndvId(),
							authEDM.getCaseNum(), authEDM.getProgramCd(),
							authEDM.getEdgNum(), authEDM.getPaymentBegDt()); // exception 
				}						
			}
		}
	}

	/**
	 * get the indvs of the authEDM's trace id with group ind 'C', excluding those flagged as battered woman.
	 */
	private EdIndvEligibilityCargo[] getEligibleIndvsForThisMonth(EdEligibilityCargo authEDM) {
		int authEdIndvCargoLen = authEdIndvCargo.length;
		long authEDMEdgTraceId = authEDM.getEdgTraceId();
		ArrayList al = new ArrayList();
		EdIndvEligibilityCargo[] eligIndvs = null;

		for (int i = 0; i < authEdIndvCargoLen; i++) {
			if (authEdIndvCargo[i].getEdgTraceId() == authEDMEdgTraceId && 
					authEdIndvCargo[i].getGroupInd() == 'C' && 
					authEdIndvCargo[i].getBatteredWomanSw() != 'Y') {
				al.add(authEdIndvCargo[i]);
			}
		}
		int alSize = al.size();
		// The result is null rather than an empty array when no individual qualifies.
		// authEdIndvCargo must be set before this is called.
		if (alSize != 0) {
			eligIndvs = new EdIndvEligibilityCargo[alSize];
			al.toArray(eligIndvs);
		}
		return eligIndvs;
	}

	/**
	 * Adds an STFGR trigger for each custodial parent when the net benefit amount of an
	 * approved TF filing unit month differs from the previous one.
	 */
	private void createTFGrantChangeNCPTrigger(CaseProgram caseProgram, InTriggerTableCollection intriggerCollection, 
			DcChildrenLinkCargo[] dcChildrenLinkCargoArray) throws Exception{
		
		boolean ncpRecordExists = false;
		boolean benefitAmtChange = false;
		long custodialParentIndvId = 0;
		long absentParentSeqNum = 0;
		long searchsId = 0;
		Date priorDate = null;
		String refTableValue = null;
		Timestamp tsFirstDay = null;
		ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<EdEligibilityCargo>();
		int arrCounter = 0;
		
		if(dcChildrenLinkCargoArray!=null){// anything to process for NCP
			int len = dcChildrenLinkCargoArray.length;
			if(len > 0){
				for(int k=0;k<len;k++){
					DcChildrenLinkCargo dcCargo = dcChildrenLinkCargoArray[k];
					// Only the custodial parent id of the previous processed entry is compared.
					// Adjacent links for the same parent are handled once, a parent that comes
					// back later in the array is handled again, and ids of zero or less are
					// skipped.
					if(dcCargo.getCustodialParentIndvId() > 0 && custodialParentIndvId != dcCargo.getCustodialParentIndvId()){ 
						//get the reference id from links for the ncp id 
						
						custodialParentIndvId = dcCargo.getCustodialParentIndvId();
						absentParentSeqNum = dcCargo.getAbsentParentSeqNum();
						
						// This flag is set before any trigger test runs, so the ncpRecordExists
						// test in each condition below always passes here.
						ncpRecordExists = true;
						
						DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
						dcAltIdentifierCargo.setIndvId(custodialParentIndvId);
						DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
						dcAltColl.setCargo(dcAltIdentifierCargo);
						DcAltIdentifierCargo dcAltIdentifierList[] = (DcAltIdentifierCargo[])dcAltColl.select("findByIndvIdWithSearchsId");
						
						// When no alternate identifier row is found, searchsId keeps its value
						// from the previous parent, or 0 for the first one.
						if(dcAltIdentifierList!=null && dcAltIdentifierList.length>0){
							searchsId = dcAltIdentifierList[0].getSearchsId();
						}
							
							DIPopulateEDM diPopulateEDM=new DIPopulateEDM();
							EdEligibilityCargo equivalentPrevEDMCargo=null;
							if(aCase.getAuthorizedEDMList()!= null && aCase.getAuthorizedEDMList().size() > 0){
								
								for(int i=0; i < aCase.getAuthorizedEDMList().size();i++){
									FilingUnitMonth fum=aCase.getAuthorizedEDMList().get(i);
									// authEDMCargo is indexed by the same i as the authorized EDM
									// list, so both must be in the same order and authEDMCargo
									// must be at least as long as the list.
									if (this.authEDMCargo != null && authEDMCargo.length > 0){
										// The first authorized month is compared with its
										// equivalent previous record. If there is none, it is
										// compared with the last TF record in prevEDMCargo.
										if(i==0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF))
										{
											equivalentPrevEDMCargo=diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
											if (equivalentPrevEDMCargo != null){
											if(equivalentPrevEDMCargo.getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() 
											   && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists 
											   && authEDMCargo[i].getProgramCd().equals("TF")){
												//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
												InTriggerTableCollection incoll=new InTriggerTableCollection();
												InTriggerTableCargo incargo=new InTriggerTableCargo();
												incargo.setCaseNum(caseNum);
												incargo.setTriggerCd("STFGR");
												incargo.setInterfaceNameCd("CSED");
												EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
												Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
												tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
												// A payment that begins on the 1st gets a begin date
												// of the first working day after the prior month's
												// BICUTOFFDATE. For example, if the cutoff day is
												// the 24th and the 25th and 26th are non-working
												// days, the begin date is the 27th. The benefit
												// month stays the payment begin date.
												if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
													priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
													// The reference key is the prior month as YYYYMM, so
													// a payment beginning in March looks up the February
													// row.
													String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
													refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
													Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
													while(DateComparisons.isNonWorkingDay(beginDate)){
														beginDate = DateComparisons.addDays(beginDate, 1);
													}
													incargo.setBeginDt(beginDate);
													incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
												}
												else{
													incargo.setBeginDt(tsPaymentBegDt);
													incargo.setBenefitMonth(tsPaymentBegDt);
												}
												EDBCLogger.debug("Payment begin date = ");
												EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
												incargo.setIndvId(custodialParentIndvId);
												incargo.setKeySeqNum(absentParentSeqNum);
												incargo.setRefIndvId(searchsId);
												incargo.setProcessFlag('N');
												
												intriggerCollection.add(incargo);
											}
										}else if (prevEDMCargo != null && prevEDMCargo.length > 0 ){
											// compare against the last previous TF record
											for (int w=0 ; w < prevEDMCargo.length; w++){
												if(prevEDMCargo[w].getProgramCd().equalsIgnoreCase("TF")){
													cargoArrayList.add(prevEDMCargo[w]);
												}
											}
											if (cargoArrayList != null &&  cargoArrayList.size() > 0){
											if(cargoArrayList.get(cargoArrayList.size()-1).getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() 
											   && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists 
											   && authEDMCargo[i].getProgramCd().equals("TF")){
												//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
												InTriggerTableCollection incoll=new InTriggerTableCollection();
												InTriggerTableCargo incargo=new InTriggerTableCargo();
												incargo.setCaseNum(caseNum);
												incargo.setTriggerCd("STFGR");
												incargo.setInterfaceNameCd("CSED");
												EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
												Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
												tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
												if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
													priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
													String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
													refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
													Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
													while(DateComparisons.isNonWorkingDay(beginDate)){
														beginDate = DateComparisons.addDays(beginDate, 1);
													}
													incargo.setBeginDt(beginDate);
													incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
												}
												else{
													incargo.setBeginDt(tsPaymentBegDt);
													incargo.setBenefitMonth(tsPaymentBegDt);
												}
												EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
												incargo.setIndvId(custodialParentIndvId);
												incargo.setKeySeqNum(absentParentSeqNum);
												incargo.setRefIndvId(searchsId);
												incargo.setProcessFlag('N');
												
												intriggerCollection.add(incargo);
												}
											}
										}	
									}
										else if (i !=0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
												equivalentPrevEDMCargo =diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
												if(equivalentPrevEDMCargo!=null){
													if(equivalentPrevEDMCargo.getNetBenefitAmt()!=authEDMCargo[i].getNetBenefitAmt() && 
													authEDMCargo[i].getNetBenefitAmt()!=authEDMCargo[i-1].getNetBenefitAmt() && 
													fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists && 
													authEDMCargo[i].getProgramCd().equals("TF")){
														//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
	
														InTriggerTableCollection incoll=new InTriggerTableCollection();
														InTriggerTableCargo incargo=new InTriggerTableCargo();
														incargo.setCaseNum(caseNum);
														incargo.setTriggerCd("STFGR");
														incargo.setInterfaceNameCd("CSED");
														EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
														Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
														tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
														if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
															priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
															String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
															refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
															Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
															while(DateComparisons.isNonWorkingDay(beginDate)){
																beginDate = DateComparisons.addDays(beginDate, 1);
															}
															incargo.setBeginDt(beginDate);
															incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
														}
														else{
															incargo.setBeginDt(tsPaymentBegDt);
															incargo.setBenefitMonth(tsPaymentBegDt);
														}
														EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
														incargo.setIndvId(custodialParentIndvId);
														incargo.setKeySeqNum(absentParentSeqNum);
														incargo.setRefIndvId(searchsId);
														incargo.setProcessFlag('N');
													
														intriggerCollection.add(incargo);
													}
												}
												else if(authEDMCargo[i].getNetBenefitAmt()!=authEDMCargo[i-1].getNetBenefitAmt() && 
													fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)&& ncpRecordExists && 
													authEDMCargo[i].getProgramCd().equals("TF") &&
													authEDMCargo[i-1].getProgramCd().equals("TF")){
													//if payment begin date is 1st of month, the begin date is the first working day after the prior month's cutoff date
													InTriggerTableCollection incoll=new InTriggerTableCollection();
													InTriggerTableCargo incargo=new InTriggerTableCargo();
													incargo.setCaseNum(caseNum);
													incargo.setTriggerCd("STFGR");
													incargo.setInterfaceNameCd("CSED");
													EDBCLogger.debug("Payment begin date = "+fum.getPaymentBeginDt());
													Timestamp tsPaymentBegDt=new Timestamp(fum.getPaymentBeginDt().getTime());
													tsFirstDay=new Timestamp(DateUtilities.getFirstDayOfMonth(fum.getPaymentBeginDt()).getTime());
													if(DateComparisons.dateEqualsDateInTimestamp(tsPaymentBegDt,tsFirstDay)){
														priorDate = DateUtilities.addMonthsToDate(fum.getPaymentBeginDt(), -1);
														String codeValue = DateComparisons.getStringYYYYMM(new Timestamp(priorDate.getTime()));
														refTableValue = ReferenceTableManager.getValueByColumn(true,"BICUTOFFDATE",codeValue,"Description");
														Timestamp beginDate= new Timestamp(DateUtilities.addDaysToDate(DateComparisons.getTimestamp(refTableValue),1).getTime());
														while(DateComparisons.isNonWorkingDay(beginDate)){
															beginDate = DateComparisons.addDays(beginDate, 1);
														}
														incargo.setBeginDt(beginDate);
														incargo.setBenefitMonth(new Timestamp(fum.getPaymentBeginDt().getTime()));
													}
													else{
														incargo.setBeginDt(tsPaymentBegDt);
														incargo.setBenefitMonth(tsPaymentBegDt);
													}
												
													EDBCLogger.debug("Benefit Month ="+ incargo.getBenefitMonth());
													incargo.setIndvId(custodialParentIndvId);
													incargo.setKeySeqNum(absentParentSeqNum);
													incargo.setRefIndvId(searchsId);
													incargo.setProcessFlag('N');
													
													intriggerCollection.add(incargo);
												}
											}
										}
									}
								}
							}
					}
				}
			}
		}

	private void createTriggerCargo(InTriggerTableCollection intriggerCollection){
	
		
	}

	/**
	 * Marks each COLA change that has an authorized record with the same EDG number in the same
	 * month and year, and keeps the marked ones for update. Both edColaChangesCargo and authEDM
	 * must be non-null.
	 */
	private void setColaNoticeTriggered(EdEligibilityCargo[] authEDM)throws EDBCException{
		//set the boolean on the edColaChanges cargo that has a corresponding authorisation in ED
		int colaLen   = edColaChangesCargo.length;
		int authEDMlen = authEDM.length;
		ArrayList al = new ArrayList();
		String sMMYYColaMonth = null;
		String sMMYYPaymentBegDt = null;
		
		for (int i=0;i<colaLen;i++){
			// make a string of using the format MMYYYY from the ColaMonth
			
			sMMYYColaMonth 		= DateComparisons.getStringMMYYYY(edColaChangesCargo[i].getColaMonth());
			
			for (int j = 0;j < authEDMlen;j++){
				
				// make a string of using the format MMYYYY from the authEDM
				sMMYYPaymentBegDt = DateComparisons.getStringMMYYYY(authEDM[j].getPaymentBegDt());
			  
			  // if the edg numbers match and colaMonth is the same month as the paymentBegdate then set triggered to Y
			  	if(edColaChangesCargo[i].getEdgNum() == authEDM[j].getEdgNum() && sMMYYColaMonth.equals(sMMYYPaymentBegDt)){
			  		edColaChangesCargo[i].setDiNoticeTriggeredSw('Y');
			  		edColaChangesCargo[i].setEdgTraceId(authEDM[j].getEdgTraceId());
			  		al.add(edColaChangesCargo[i]);
			  		// Only the first matching authorized record sets the trace id, so each COLA
			  		// change is added to the list at most once.
			  		break;
			  	}
			}
		}
		// keep the triggered cargos for update
		
		int alSize = al.size();
		// When nothing matched, updateEdColaChangesCargo keeps its earlier value, which is null
		// unless an earlier call set it.
		if(alSize > 0){
			updateEdColaChangesCargo = new  EdColaChangesCargo[alSize];
			al.toArray(updateEdColaChangesCargo);
		}
    }

	/**
	 * Copies the run inputs from the data map into fields. CASENUM and RUN_TYPE must be present: a
	 * missing CASENUM fails when it is unboxed, and a missing RUN_TYPE fails at the ONLINE check.
	 */
	private void getHashMapKeyValues(HashMap hDataHashMap) {
		sRunMode = (String) hDataHashMap.get("RUN_TYPE");
		// Batch runs always use this fixed user id, and any USER_ID in the map is ignored.
		if (sRunMode!=null && sRunMode.equalsIgnoreCase("BATCH")){
			sUserId = "MUBEDBCDLY";	
		}else{
			sUserId = (String) hDataHashMap.get("USER_ID");
		}

		isSp014Run = (String) hDataHashMap.get("isSp014Run");
		lCaseNum = (Long) hDataHashMap.get("CASENUM");
		caseNum = lCaseNum.longValue();
		conn = (Connection) hDataHashMap.get("CONNECTION");
		runDate = (Timestamp) hDataHashMap.get("RUNDATE");
		diAction = (String) hDataHashMap.get("DIACTION");
		dispReason = (HashMap) hDataHashMap.get("dispositonReasonsHashMapForUpdate");

		// User info, page id and workerNoAction are read only for online runs. Case mode, the
		// not-built lists and trigger codes are read only for other runs.
		if (sRunMode.equalsIgnoreCase("ONLINE")) {
			userInfo = (User) hDataHashMap.get("USERINFO");
			dispReason= (HashMap) hDataHashMap.get("dispositonReasonsHashMapForUpdate");
			pageId = (String) hDataHashMap.get("PAGE_ID");
			if (hDataHashMap.containsKey("workerNoAction")){
				workerNoAction = (String) hDataHashMap.get("workerNoAction");
			}
		}

		if (!sRunMode.equalsIgnoreCase("ONLINE"))
			if (hDataHashMap.containsKey(UPDATE_CASE_MODE))
				caseModeStatus= (Boolean) hDataHashMap.get(UPDATE_CASE_MODE);

		Object temp1 = null;
		if (hDataHashMap.containsKey("certEndDateModifiedCargos"))
			temp1 = hDataHashMap.get("certEndDateModifiedCargos");

		if (temp1 != null)
			certEndDateModifiedEdEligCargos = (EdEligibilityCargo[]) temp1;

		Object temp2 = null;
		if (hDataHashMap.containsKey("edEligCargoOrgAuthorizable"))
			temp2 = hDataHashMap.get("edEligCargoOrgAuthorizable");

		if (temp2 != null)
			sysEstEligEndDateEdCargo = (EdEligibilityCargo[]) temp2;
		
		// The flag is only ever set to true here and never reset, so it stays true for later calls
		// on the same instance.
		if(certEndDateModifiedEdEligCargos!=null && certEndDateModifiedEdEligCargos.length!=0)
			certEndDateChangedByUser = true;
		
		if (hDataHashMap.containsKey("CASE_RUN_MODE"))
			caseRunMode = (String) hDataHashMap.get("CASE_RUN_MODE");
		if (!sRunMode.equalsIgnoreCase("ONLINE")){
			if (hDataHashMap.containsKey("EDG_PGMS_NOT_BUILT_OVERN"))
				overNotBuildArrayList = (ArrayList) hDataHashMap.get("EDG_PGMS_NOT_BUILT_OVERN");
			if (hDataHashMap.containsKey("EDG_PGMS_NOT_BUILT_CONV"))
				convNotBuildArrayList = (ArrayList) hDataHashMap.get("EDG_PGMS_NOT_BUILT_CONV");
			
			// ogEdgNotBuild becomes true if either not-built list has entries.
			if (overNotBuildArrayList != null && overNotBuildArrayList.size() > 0)
				ogEdgNotBuild = true;
			if (convNotBuildArrayList != null && convNotBuildArrayList.size() > 0)
				ogEdgNotBuild = true;
			
			// The batch id is read only when TRIGGER_CODES is present. Without TRIGGER_CODES,
			// batchId stays unset even if BATCH is in the map.
			if (hDataHashMap.containsKey("TRIGGER_CODES")){
				if (hDataHashMap.containsKey("BATCH"))
					batchId = (String) hDataHashMap.get("BATCH");
				trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
			}
				
		}
		
	}
  private boolean isCaseDenialReOpen =false;
  private long batchEmpId = 0L;
  private long batchOfficenum = 0L;
  private EdEligibilityCargo[] edEligPrevAuthList = null;

    /**
     * This method checks whether (case#matched and <begin_dt should be matched> )
     * child_indv_id and key_seq_num in trigger table
     *
     * @param caseNumber
     * @param abParentSeqNum
     * @param childIndvId
     * @param beginDate
     * @return boolean
     * @throws Exception
     */
    public boolean checkNKIDTrigger(long caseNumber, long abParentSeqNum, long childIndvId, Timestamp beginDate) throws Exception {
        EDBCLogger.debug("checkNKIDTrigger -- start");
        InTriggerTableCargo inTrgTblCargo = new InTriggerTableCargo();
        InTriggerTableCollection inTrgTblColl = new InTriggerTableCollection();
        InTriggerTableCargo[] inTrgTblCargoArr = null;

        inTrgTblCargo.setCaseNum(caseNumber);
        inTrgTblCargo.setKeySeqNum(abParentSeqNum);
        inTrgTblCargo.setProcessFlag('N');
        inTrgTblCargo.setBeginDt(beginDate);
        inTrgTblCargo.setChildIndvId(childIndvId);
        inTrgTblColl.setCargo(inTrgTblCargo);
        // True when at least one unprocessed ('N') trigger matches the case, key sequence number,
        // begin date and child.
        inTrgTblCargoArr = (InTriggerTableCargo[])inTrgTblColl.select("findByCaseKeySeqNKIDProcessed");
        if (inTrgTblCargoArr != null && inTrgTblCargoArr.length > 0) {
            return true;
        }
        return false;
    }

    /**
     * This method inserts a record in trigger table with interface name CSED.
     *
     * @param absentParentSeqNumber
     * @param caseNum
     * @param custParentIndvId
     * @param edgNum
     * @param beginDate
     * @param searchsID
     * @param childIndvId
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public void insertNKIDTrigger(long absentParentSeqNumber, long caseNum, long custParentIndvId, long edgNum, Date beginDate, long searchsID,
            long childIndvId) throws ApplicationException, FrameworkException {
        EDBCLogger.debug("insertNKIDTrigger -- start");
        new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();
        InTriggerTableCollection inColl = new InTriggerTableCollection();

        inCargo.setKeySeqNum(absentParentSeqNumber);
        inCargo.setIndvId(custParentIndvId);
        inCargo.setEdgNum(edgNum);
        inCargo.setCaseNum(caseNum);
        inCargo.setTriggerCd("NKID");
        inCargo.setInterfaceNameCd("CSED");
        // 'N' marks the row unprocessed; checkNKIDTrigger looks for exactly such rows.
        inCargo.setProcessFlag('N');
        inCargo.setRefIndvId(searchsID);
        inCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
        inCargo.setChildIndvId(childIndvId);
        // A null begin date leaves the column unset rather than failing.
        if (beginDate != null) {
            inCargo.setBeginDt(new Timestamp(beginDate.getTime()));
        }
        inColl.setCargo(inCargo);
        inColl.insert();
        EDBCLogger.debug("insertNKIDTrigger -- end");
    }

    /**
     * This method determines if PRNRQ trigger needs to be created for an individual of current filing unit(s).
     * @throws Exception
     */
    public void createPrisonerVerfTrigger() throws Exception {

        EDBCLogger.debug("Inside the method prisoner verf -- ");
        ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<>();
        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("The auth EDM list is not null --");
            for (int w = 0; w < authEDMCargo.length; w++) {
                // Only FS filing units with status AP and current indicator 'A' are candidates.
                if (authEDMCargo[w].getProgramCd().equals("FS") && authEDMCargo[w].getCgStatusCd().equals("AP")
                        && (authEDMCargo[w].getCurrentEligInd() == 'A')) {
                    EDBCLogger.debug("Added the filing unit month record in cargo arrayList -- ");
                    cargoArrayList.add(authEDMCargo[w]);

                }
            }

        }
        // Only one active filing unit month.
        if ((cargoArrayList != null && cargoArrayList.size() > 0) && checkPriorAuthRecords()) {
            if (cargoArrayList.size() == 1) {
                EdIndvEligibilityCargo[] edIndvArr = getEdIndvEligRecord(cargoArrayList.get(0).getEdgTraceId(), cargoArrayList.get(0).getCaseNum());
                if (edIndvArr != null && edIndvArr.length > 0) {
                    for (int k = 0; k < edIndvArr.length; k++) {
                        if ((!edIndvArr[k].getPartStatusCd().equals("XA") && !edIndvArr[k].getPartStatusCd().equals("XC"))
                                && (edIndvArr[k].getAgeInMonths() >= 216)) {
                            insertPRNRQTrigger(cargoArrayList.get(0).getCaseNum(), edIndvArr[k].getIndvId());
                        }
                    }
                }

            } else if (cargoArrayList.size() > 1) {
                // More than one active month: processed only
                // for the filing unit with maximum cgSize.
                EdEligibilityCargo tempFum = new EdEligibilityCargo();
                long maxCgSize = cargoArrayList.get(0).getCgSize();
                tempFum = cargoArrayList.get(0);
                // Strict greater-than keeps the earliest unit on ties. For sizes 3, 5, 5 the unit
                // at index 1 is chosen.
                for (int i = 1; i < cargoArrayList.size(); i++) {
                    if (cargoArrayList.get(i).getCgSize() > maxCgSize) {
                        maxCgSize = cargoArrayList.get(i).getCgSize();
                        tempFum = cargoArrayList.get(i);
                    }
                }

                // Need to check all individuals of the case with max cg_size
                EdIndvEligibilityCargo[] edIndvArr = getEdIndvEligRecord(tempFum.getEdgTraceId(), tempFum.getCaseNum());
                if (edIndvArr != null && edIndvArr.length > 0) {
                    for (int k = 0; k < edIndvArr.length; k++) {
                        if ((!edIndvArr[k].getPartStatusCd().equals("XA") && !edIndvArr[k].getPartStatusCd().equals("XC"))
                                && (edIndvArr[k].getAgeInMonths() >= 216)) {
                            insertPRNRQTrigger(tempFum.getCaseNum(), edIndvArr[k].getIndvId());
                        }
                    }
                }
            }

        }
    }

    /**
     * This method gets the list of all individuals of a case.
     *
     * @param edgTraceId
     * @param caseNumber
     * @return
     * @throws Exception
     */
    public EdIndvEligibilityCargo[] getEdIndvEligRecord(long edgTraceId, long caseNumber) throws Exception {
        EDBCLogger.debug("getEdIndvEligRecord - start");
        EdIndvEligibilityCargo edIndvCargo = new EdIndvEligibilityCargo();
        EdIndvEligibilityCollection edIndvColl = new EdIndvEligibilityCollection();
        EdIndvEligibilityCargo[] edIndvArr = null;
        edIndvCargo.setCaseNum(caseNumber);
        edIndvCargo.setEdgTraceId(edgTraceId);
        edIndvColl.setCargo(edIndvCargo);
        // Checked failures are rethrown unchecked. Callers treat a null or empty result as no
        // individuals.
        try {
            edIndvArr = (EdIndvEligibilityCargo[])edIndvColl.select("findByCaseNumber");
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        return edIndvArr;
    }

    /**
     * This method inserts a record in table in_trigger_table with interface name
     * SVES and trigger code as PRNRQ.
     *
     * @param caseNum
     * @param indvId
     * @throws ApplicationException
     * @throws FrameworkException
     */

    public void insertPRNRQTrigger(long caseNum, long indvId) throws ApplicationException, FrameworkException {
        EDBCLogger.debug("insertPRNRQTrigger -- start");
        new INTriggerBO();
        InTriggerTableCargo inCargo = new InTriggerTableCargo();
        InTriggerTableCollection inColl = new InTriggerTableCollection();
        inCargo.setIndvId(indvId);
        inCargo.setCaseNum(caseNum);
        inCargo.setTriggerCd("PRNRQ");
        inCargo.setInterfaceNameCd("SVES");
        inCargo.setProcessFlag('N');
        // Begin and create dates both take the current system time, read by two separate calls.
        inCargo.setBeginDt(ALSOPUtil.getSystemDateTime());
        inCargo.setCreateDt(ALSOPUtil.getSystemDateTime());
        inCargo.setCreateUserId("DI");
        inColl.setCargo(inCargo);
        inColl.insert();
        EDBCLogger.debug("insertPRNRQTrigger -- end");
    }

    /**
     * This method check whether the current run authorizes the filing unit for the first
     * time or not.
     *
     * @return boolean
     * @throws EDBCException
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public boolean checkPriorAuthRecords() throws EDBCException, ApplicationException, FrameworkException {
        EDBCLogger.debug("The authorized list returned -- " + edEligPrevAuthList);
        // With no previous authorized records the run is treated as a first authorization.
        if (edEligPrevAuthList == null || edEligPrevAuthList.length == 0) {
            EDBCLogger.debug("returning true 1 --");
            return true;
        }
        if (edEligPrevAuthList != null && edEligPrevAuthList.length > 0) {
            Timestamp priorAppDate = null;
            Timestamp currentAppDate = null;
            // Only the first active FS record with no payment end date supplies the prior date;
            // later matches are ignored.
            for (int i = 0; i < edEligPrevAuthList.length; i++) {
                if (edEligPrevAuthList[i].getProgramCd().equals("FS") && edEligPrevAuthList[i].getCurrentEligInd() == 'A'
                        && (edEligPrevAuthList[i].getPaymentEndDt() == null)) {
                    priorAppDate = edEligPrevAuthList[i].getApplicationDt();
                    break;
                }
            }

            if (authEDMCargo != null && authEDMCargo.length > 0) {
                // As above, the first active open-ended FS record in the current authorization
                // supplies the current application date.
                for (int j = 0; j < authEDMCargo.length; j++) {
                    if (authEDMCargo[j].getProgramCd().equals("FS") && (authEDMCargo[j].getCurrentEligInd() == 'A')
                            && (authEDMCargo[j].getPaymentEndDt() == null)) {
                        currentAppDate = authEDMCargo[j].getApplicationDt();
                        break;
                    }
                }
            }

            // If either date is missing, no open-ended active FS record was found on that side.
            // Neither branch then runs and the method returns false, so no PRNRQ trigger is
            // created.
            if (priorAppDate != null && currentAppDate != null) {
                // Application dates are compared by calendar date only. A different date means a
                // new application, which counts as a first authorization.
                if (!DateComparisons.dateEqualsDateInTimestamp(priorAppDate, currentAppDate)) {
                    EDBCLogger.debug("returning true 2 --");
                    return true;
                } else if (DateComparisons.dateEqualsDateInTimestamp(priorAppDate, currentAppDate)) {
                    // Same application date: the filing unit counts as already authorized if any
                    // previous FS record is active with status AP, whatever its payment end date.
                    for (int k = 0; k < edEligPrevAuthList.length; k++) {
                        if (edEligPrevAuthList[k].getProgramCd().equals("FS") && edEligPrevAuthList[k].getCurrentEligInd() == 'A'
                                && edEligPrevAuthList[k].getCgStatusCd().equals("AP")) {
                            EDBCLogger.debug("returning false 1--");
                            return false;
                        }
                    }
                    EDBCLogger.debug("returning true 3--");
                    return true;
                }

            }
        }
        EDBCLogger.debug("returning false 2--");
        return false;
    }

    /**
     * Deletes alert 2301 for the case when an FS, TF or MA program is authorized
     * and no pending SNAP/TANF records remain.
     *
     */

    private void delete2301Alert() throws Exception {
        EDBCLogger.debug("Inside DIManager -- delete2301Alert -- Start");
        boolean isFSAuth = false;
        boolean isTFAuth = false;
        boolean isMAAuth = false;
        EdEligibilityCargo edCargo = new EdEligibilityCargo();
        EdEligibilityCollection edColl = new EdEligibilityCollection();
        EdEligibilityCargo[] edCargos = null;

        if (authEDMCargo != null && authEDMCargo.length > 0) {
            EDBCLogger.debug("Inside DIManager -- delete2301Alert -- authEDMCargo is not null");
            for (int q = 0; q < authEDMCargo.length; q++) {
                // FS counts as authorized only while open-ended (no payment end date). TF and MA
                // count regardless of the payment end date.
                if (authEDMCargo[q].getPaymentEndDt() == null) {

                    if (authEDMCargo[q].getProgramCd().equals("FS")) {
                        isFSAuth = true;
                    }

                }
                if (authEDMCargo[q].getProgramCd().equals("TF")) {
                    isTFAuth = true;
                }
                if (authEDMCargo[q].getProgramCd().equals("MA")) {
                    isMAAuth = true;
                }

            }
        }
        EDBCLogger.debug("Inside DIManager -- delete2301Alert -- isFSAuth = " + isFSAuth + " isTFAuth =" + isTFAuth);
        if (isFSAuth || isTFAuth || isMAAuth) {

            edCargo.setCaseNum(this.lCaseNum);
            edColl.setCargo(edCargo);
            edCargos = (EdEligibilityCargo[])edColl.select("findPendingSNAPTANFRecords");
            // The alert is kept while any pending SNAP or TANF record remains for the case.
            if (edCargos == null || edCargos.length <= 0) {

                // Call deleteCaseAlert method to delete ALERT 2301
                deleteCaseAlert(this.lCaseNum, 2301L);
            }
        }
    }

    /**
     * Deletes the Case Alert.
     *
     * @param caseNumber
     * @param alertID
     * @throws FrameworkException
     * @throws EDBCException
     * @throws Exception
     */
    private void deleteCaseAlert(long caseNumber, long alertID) throws EDBCException, FrameworkException, ApplicationException, Exception {

        EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Start");
        try {
            AlEmployeeAlertCollection alEmployeeAlertCollection = new AlEmployeeAlertCollection();

            Object[] params = new Object[2];
            params[0] = caseNumber;
            params[1] = alertID;

            // Parameter order is case number, then alert ID.
            AlEmployeeAlertCargo[] alEmployeeAlertCargos = (AlEmployeeAlertCargo[])alEmployeeAlertCollection.select("findAlertsCaseNumAlertId",
                    params);

            if ((alEmployeeAlertCargos != null) && (alEmployeeAlertCargos.length > 0)) {
                alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
                alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
                alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
            }
        } catch (Exception e) {
            EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Error " + e.getStackTrace());
            // Every failure, including a failed select, is rethrown as an EDBCException that names
            // the alert ID.
            throw new EDBCException(EDBCException.MAJOR, "DIManager", "deleteCaseAlert: error while deleting Alert " + alertID, e.getMessage(),
                    e);
        }
        EDBCLogger.debug("Inside DIManager -- deleteCaseAlert -- Start --End");
    }

    /**
     * Issues ACA closure alerts and case notes for the targeted individuals of
     * terminated MA filing units.
     *
     * @param hDataHashMap
     * @param authEdIndvCargo
     * @param authEDMCargo
     */
    private void sendCaseNotesandAlerts(HashMap hDataHashMap, EdIndvEligibilityCargo[] authEdIndvCargo, EdEligibilityCargo[] authEDMCargo) {
        Trigger iss = new Trigger();
        int authLen;
        String dateofClosure = "";
        String lastDayofMonth = "";
        // Nothing is sent unless both arrays are present.
        if (authEDMCargo != null && authEdIndvCargo != null) {
            try {
                authLen = authEDMCargo.length;

                Date currDate = null;
                Timestamp date = null;

                for (int i = 0; i < authLen; i++) {
                    if (authEDMCargo[i].getTypeOfAssistanceCd() != null) {
                        String toa = authEDMCargo[i].getTypeOfAssistanceCd();
                        // Only terminated (TN) current ('A') filing units with one of these MA
                        // types of assistance qualify. Codes are compared ignoring case.
                        if ((toa.equalsIgnoreCase("MA10") || toa.equalsIgnoreCase("MA20") || toa.equalsIgnoreCase("MA30")
                                || toa.equalsIgnoreCase("MA40") || toa.equalsIgnoreCase("MA50") || toa.equalsIgnoreCase("MA60")
                                || toa.equalsIgnoreCase("MA70") || toa.equalsIgnoreCase("MA71") || toa.equalsIgnoreCase("MA72")
                                || toa.equalsIgnoreCase("MA73") || toa.equalsIgnoreCase("MA74") || toa.equalsIgnoreCase("MA75")
                                || toa.equalsIgnoreCase("MA35") || toa.equalsIgnoreCase("MA76") || toa.equalsIgnoreCase("MA01")
                                || toa.equalsIgnoreCase("MA02"))
                                && (authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("TN")
                                        && (authEDMCargo[i].getCurrentEligInd() == 'A'))) {

                            long edgTraceId = authEDMCargo[i].getEdgTraceId();
                            if (authEDMCargo[i].getEdbcRunDt() != null) {
                                currDate = authEDMCargo[i].getEdbcRunDt();
                                date = new Timestamp(currDate.getTime());
                            }
                            // The closure date comes from the payment begin date. Both it and the
                            // last day of month below are passed on as strings.
                            if (authEDMCargo[i].getPaymentBegDt() != null) {
                                Timestamp tmp = authEDMCargo[i].getPaymentBegDt();

                                dateofClosure = DatefromTimestamp(tmp);
                            }
                            // The last day of month is derived from the RUNDATE entry; without
                            // that entry it stays as previously set.
                            if (hDataHashMap.get("RUNDATE") != null) {
                                Timestamp lastDayMonth = (Timestamp)hDataHashMap.get("RUNDATE");
                                Timestamp tmp = getLastDayOfMonth(lastDayMonth, 0);
                                lastDayofMonth = DatefromTimestamp(tmp);
                            }

                            // An edg trace ID of 0 skips the unit's individuals entirely.
                            if (edgTraceId != 0) {
                                int authIndvLen = authEdIndvCargo.length;
                                for (int j = 0; j < authIndvLen; j++) {
                                    // Only targeted individuals (target switch Y) belonging to
                                    // this filing unit are processed.
                                    if (authEdIndvCargo[j].getEdgTraceId() == edgTraceId && authEdIndvCargo[j].getTargetSw() == 'Y') {
                                        try {
                                            long indvId = authEdIndvCargo[j].getIndvId();
                                            long case_num = authEdIndvCargo[j].getCaseNum();
                                            String user = "";

                                            //Retrieve userinfo from HashMap
                                            userInfo = (User)hDataHashMap.get("USERINFO");

                                            // Without USERINFO in the map, the user is taken from
                                            // the employee lookup for the case.
                                            if (userInfo == null) {
                                                MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(case_num);
                                                user = moEmployeesCargo.getUserId();
                                            } else {
                                                user = userInfo.getUserId();
                                            }
                                            //Retrieve Connection from HashMap;
                                            Connection con = (Connection)hDataHashMap.get("CONNECTION");

                                            if (case_num != 0 && indvId != 0 && (String)hDataHashMap.get("TRIGGER_CODES") != null) {
                                                String triggerCod = (String)hDataHashMap.get("TRIGGER_CODES");
                                                if (triggerCod != null && !triggerCod.isEmpty()) {
                                                    // TRIGGER_CODES is a comma-separated list. Each code
                                                    // that fits the type of assistance and maps to a
                                                    // nonzero alert ID yields exactly one alert and one
                                                    // case note.
                                                    String[] trigg = triggerCod.split(",");
                                                    ReferenceTableManager refMngr = ReferenceTableManager.getInstance();
                                                    int triglength = trigg.length;
                                                    for (int h = 0; h < triglength; h++) {
                                                        if (checkTriggerTypeofAssitance(toa, trigg[h])) {
                                                            long alertId = getAlertID(trigg[h]);
                                                            // An alert ID of 0 means neither the alert nor the
                                                            // case note is produced for that code.
                                                            if (alertId != 0) {
                                                                iss.issueACAClosureAlert(case_num, toa, alertId, user, date, con, dateofClosure,
                                                                        lastDayofMonth, indvId);
                                                                // The alert is issued before the note. If reading
                                                                // the individual's name fails, the exception reaches
                                                                // the catch below and the remaining trigger codes
                                                                // for this individual are skipped, while the alert
                                                                // already issued stays.
                                                                generateCaseNoteforACAClosure(case_num, indvId, trigg[h], dateofClosure, toa);

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure for one individual is logged and the loop
                                            // moves on to the next, so one bad record does not
                                            // stop the others.
                                            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {

                // Errors outside the per-individual handling are logged and swallowed; this method
                // never throws.
                EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            }
        }

    }

    /**
     * @param caseNum
     * @param indvId
     * @param triggerCode
     * @param closureDt
     * @param programName
     * @throws Exception
     */
    private void generateCaseNoteforACAClosure(long caseNum, long indvId, String triggerCode, String closureDt, String programName) throws Exception {
        DcCaseNotesCargo caseNotesCargo = null;
        DcCaseNotesCollection caseNotesCollection = new DcCaseNotesCollection();

        DcIndvCollection dcIndvColl = new DcIndvCollection();
        DcIndvCargo dcIndvCargo = new DcIndvCargo();
        dcIndvCargo.setIndvId(indvId);
        DcIndvCargo[] results = null;
        dcIndvColl.setCargo(dcIndvCargo);

        results = (DcIndvCargo[])dcIndvColl.select("findByIndividualId");
        String personName = "";

        // The name comes from the first matching record only. Missing parts are skipped and
        // present parts are joined with spaces.
        if (results != null) {
            int length = results.length;
            if (length > 0) {
                if (results[0] != null && results[0].getFirstName() != null) {
                    personName = personName + results[0].getFirstName();
                }
                if (results[0] != null && results[0].getMidName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getMidName() + " ";
                    } else {
                        personName = personName + results[0].getMidName();
                    }

                }

                if (results[0] != null && results[0].getLastName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getLastName();
                    } else {
                        personName = personName + results[0].getLastName();
                    }
                }
                if (results[0] != null && results[0].getSufxName() != null) {
                    if (personName != null && !personName.isEmpty()) {
                        personName = personName + " " + results[0].getSufxName();
                    } else {
                        personName = personName + results[0].getSufxName();
                    }

                }
            }
        }

        // Insert failures are logged and swallowed, unlike the select above, whose errors reach
        // the caller.
        try {
            if (triggerCode != null) {
                String newNote = getNotebyTrigger(triggerCode, closureDt, personName, String.valueOf(indvId), programName);
                caseNotesCargo = new DcCaseNotesCargo();
                caseNotesCargo.setCaseNum(caseNum);
                caseNotesCargo.setNotesTxt(new TextDocument(newNote));
                // Notes are stored as not HIPAA protected and tagged with the trigger code as
                // their description.
                caseNotesCargo.setHippaProtectedSw('N');
                caseNotesCargo.setDescriptionCd(triggerCode);
                caseNotesCollection.clear();
                caseNotesCollection.setCargo(caseNotesCargo);
                caseNotesCollection.insert();
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
        }
    }

    /**
     * A null or empty authEDM returns before any work is done. The session is used only by
     * processClientShareOffset.
     */
    public void doProcess(HashMap hDataHashMap, EdEligibilityCargo[] authEDM, Map session) throws RulesException, FrameworkException, ApplicationException, SQLException, EDBCException, GenericValidationException, CloneNotSupportedException, RecoveryException, Exception {

        long beforeloadentity = System.currentTimeMillis();

        if (authEDM == null || authEDM.length == 0) {
            return;
        }

        // The flag is true only when every row is MA. In that case the system claim block is
        // skipped entirely.
        boolean onlyMAPresent = true;
        
        for(EdEligibilityCargo edCargo : authEDM){
        	if(!("MA".equalsIgnoreCase(edCargo.getProgramCd()))){
        		onlyMAPresent = false;
        		break;
        	}
        }
        
        if(!onlyMAPresent){
	        long edgNumsEArray[] = null;
	        String BVToaEArray[] = null;
	
	        getHashMapKeyValues(hDataHashMap);
	        // CASENUM must be present. A missing key makes the unboxing on the next line but one
	        // throw NullPointerException.
	        lCaseNum = (Long) hDataHashMap.get("CASENUM");
	        userInfo = (User) hDataHashMap.get("USERINFO");
	        caseNum = lCaseNum.longValue();
	        bvCreateSystemClaim = new BvCreateSystemClaim();
	        bvCreateClaimVO = new BvCreateClaimVO();
	        // Outside batch, formBVEdgNumandToaList prepares the EDG, TOA and activity arrays. In
	        // batch it is skipped, so the claim block runs only if those arrays were already
	        // non-null.
	        if (!(sRunMode.equalsIgnoreCase("BATCH"))) {
	            formBVEdgNumandToaList(authEDM);
	
	        }
	        
	        sbLogger.append("BV System Claim -- Outside If Loop");
	
	        // All three arrays must be non-null, or no system claim is created.
	        if (edgNumsArray != null && BVToaArray != null && activityTypeArray != null) {
	            bvCreateClaimVO.setEdgNum(edgNumsArray);
	            bvCreateClaimVO.setTypeOfAssistance(BVToaArray);
	            bvCreateClaimVO.setCaseNum(caseNum);
	            bvCreateClaimVO.setUserId(userInfo);
	
	            // For each LH01 entry, the fiscal year comes from the first LI row that has an aid
	            // type code. That code must parse as a long, or new Long throws
	            // NumberFormatException.
	            for (String toas : bvCreateClaimVO.getTypeOfAssistance()) {
	            	if ("LH01".equals(toas)) {
	                    if (authEDM != null ||authEDM.length > 0) {
	                        // look for LI record with AIDTYPCD.
	                        for (EdEligibilityCargo edEligCarg : authEDM) {
	                        	if ("LI".equals(edEligCarg.getProgramCd()) && edEligCarg.getAidTypeCpde() != null) {
	                                bvCreateClaimVO.setFiscalYear(new Long(edEligCarg.getAidTypeCpde()));
	                                break;
	                            }
	                        }
	                    }
	                }
	            }
	
	            // Billing number for claim VO is set only if billing number is returning from the method billingNumForPrimIndv.
	            if (0 != billingNumForPrimIndv()) {
	                bvCreateClaimVO.setBillingNumber(this.billingNumForPrimIndv());
	            }
	           
	            bvCreateClaimVO.setActivityType(activityTypeArray);
	
	            // Run date from EDBC is passed.
	            bvCreateClaimVO.setEdbcRunDate(authEDM[0].getEdbcRunDt());
	            BvOffsetReturnVo[] bvOffsetReturnVo = null;
	            try {
	                sbLogger.append("BV System Claim -- Before the call");
	                bvOffsetReturnVo = bvCreateSystemClaim.createSystemClaim(bvCreateClaimVO);
	                sbLogger.append("BV System Claim -- After the call");
	            } catch (Exception e) {
	                EDBCLogger.debug("Error");
	                throw e;
	            }
	            // Offsets are applied to authEDM before readAllEntities, so the rules see the
	            // adjusted rows.
	            updateEdEligWithOffsetAmt(authEDM, bvOffsetReturnVo);
	        }
        }
        // This is called again because the MA-only path skipped the first call. On the other path
        // the same map is read a second time.
        getHashMapKeyValues(hDataHashMap);

        tsUpdateDate = DateComparisons.getLocalesDate();
        diDataReader = new DIDataReader();
        EdEligibilityCargo edElig = new EdEligibilityCargo();
        edElig.setCaseNum(caseNum);

        EdEligibilityCollection edEligCollection = new EdEligibilityCollection();
        edEligCollection.setCargo(edElig);
        // Authorized FS records are read into a field before this run writes anything.
        edEligPrevAuthList = (EdEligibilityCargo[]) edEligCollection.select("findByAuthorizedFSRecords");

        readAllEntities(authEDM, diDataReader);
        DIInterimConversion interim = new DIInterimConversion();
        // This runs after readAllEntities and uses the individual rows held in authEdIndvCargo.
        interim.isInterimConversionPending(authEDM, authEdIndvCargo, "DIMANAGER");
        // Check duplicate benefits across MCI individuals, or overlaps within the case
        if (trggerCds == null || trggerCds.isEmpty() || (trggerCds != null && trggerCds.indexOf("SSR") == -1)) {
            // With no MCI individual rows, overlaps are checked within the case only.
            if (mciIndividualCargo == null || mciIndividualCargo.length == 0) {
                checkForOverlapWithinCase();
            } else {
                processDuplicateBenefit();
            }
        }

        // The rule timer starts after the entity load, so totLoadEntity covers everything up to
        // here.
        aCase = loadEntity();
        long totLoadEntity = System.currentTimeMillis() - beforeloadentity;
        long executeRules = System.currentTimeMillis();
        
        // In batch, reject a run whose pending segment changes the benefit status against the authorized one
        if(sRunMode.equalsIgnoreCase("BATCH")&&null!=trggerCds  && (trggerCds.contains("MA003")||trggerCds.contains("MA")||trggerCds.contains("MA005")||trggerCds.contains("SP048")||trggerCds.contains("ED002")||trggerCds.contains("SP090")||trggerCds.contains("SP047"))){
        	ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
    		ArrayList<FilingUnitMonth> fumListPrev = aCase.getPreviousAuthorizationList();
    		String fullString ="";
    		if(hDataHashMap.containsKey("FullIndvList")){
    			fullString = (String) hDataHashMap.get("FullIndvList");
    		} 
    		
    		for(FilingUnitMonth fumListObj : fumList){
    			for(FilingUnitMonth fumListPrevObj : fumListPrev){
    				
    				// A pair qualifies only when it has the same EDG number, neither side has a
    				// payment end date, the previous row is authorized (A) and the current row is
    				// pending (P).
    				if (fumListObj.getEdgNum() == fumListPrevObj.getEdgNum() && fumListObj.getPaymentEndDt() == null && fumListPrevObj.getPaymentEndDt() == null
    							&& fumListPrevObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)
    							&& fumListObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
    						Long l = fumListObj.getTargetPersonId();
    						boolean isContainedinFullIndvList = false; 
    												
    						// A person listed in FullIndvList is exempt, except when the trigger
    						// codes hold ED002. The test is a substring match on the digits of the
    						// id, so id 12 is found in a list holding 4123.
    						if((null!=fullString && !fullString.isEmpty()) && (fullString.contains(String.valueOf(l))) && (!trggerCds.contains("ED002"))){
    							  isContainedinFullIndvList = true;
    						}
    						
    					
    						// Any of the status flips TN to AP, AP to TN, SP to AP or AP to SP on
    						// a matched pair aborts the run with E013. This happens before
    						// executeDI and before anything is written.
    						if (!isContainedinFullIndvList && ( ((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN))
									&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))||
    								((fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))&& (fumListPrevObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.SP))))){
    							ArrayList alError = new ArrayList();
    		              	    alError.add("E013");
    		                    ArrayList alPlaces = new ArrayList();
    		                    alPlaces.add("Program(s) with benefit mismatch");
    		                    throw new GenericValidationException(alError, alPlaces);
    						}
    					}
        			}
        		}
        	} 
        
        // In batch with SP020, one open pending FS row in TN status clears snapAbawd for the whole
        // case before the rules run.
        if(sRunMode.equalsIgnoreCase("BATCH") &&  null!=trggerCds && trggerCds.contains("SP020")){
        	ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
    		for(FilingUnitMonth fumListObj : fumList){
    			if (fumListObj.getPaymentEndDt() == null && fumListObj.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)
							&& fumListObj.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN) 
							&& fumListObj.getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
    				
    				aCase.setSnapAbawd(false);
    		}
        }
        }
        
        aCase = executeDI(aCase, caseNum);
        long totexecuteRules = System.currentTimeMillis() - executeRules;
        long unloadEntity = System.currentTimeMillis();
        // The returned mode is compared to OG further down. A null mode would make those
        // comparisons throw.
        caseMode=unloadAllEntities(aCase, hDataHashMap);
        getEdgNumberStatus();
        // Time limits
        int iLength = authEDM.length;
        // Every row needs a non-null type of assistance code here. Only TP01 and TP61 rows go
        // through time limits, using the conn field.
        for (int i = 0; i < iLength; i++) {
            if (authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
                    || authEDM[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP61")) {
                doTimeLimitsProcess(authEDM[i], conn);
            }

        }

        // COLA notices are set only for batch id MU-ECOLA-ONR when COLA change rows exist.
        if (edColaChangesCargo != null && edColaChangesCargo.length != 0 && batchId != null
                && batchId.equalsIgnoreCase("MU-ECOLA-ONR")) {
            setColaNoticeTriggered(authEDM);
        }
        updateEdIndvPraDtls(authEDM);

        // This interval is measured from executeRules, so the logged unload time also includes
        // rule execution.
        long totunload = System.currentTimeMillis() - executeRules;
        long write = System.currentTimeMillis();
        // Everything read from the database after this line sees this run's writes.
        writeAllEntities(hDataHashMap);
        try {
            Object[] initParms = { caseNum };

            new AppInboxBO();
            EdCaseRecertDatesCollection recertCollection = new EdCaseRecertDatesCollection();
            EdCaseRecertDatesCargo[] recertCargos = (EdCaseRecertDatesCargo[]) recertCollection.select("findByCaseNumReviewCompDtForRMbRMc", initParms);

            for (EdCaseRecertDatesCargo recertCargo : recertCargos) {
                if (null != recertCargo) {
                    long edgNum = Long.valueOf(recertCargo.getEdgNum()).longValue();
                    Object[] parms = { edgNum };

                    EdCaseRecertDatesCargo[] reviewCompCargos = (EdCaseRecertDatesCargo[]) recertCollection.select(
                            "findByEdgNumReviewCompCdForRMbRMc", parms);
                    for (EdCaseRecertDatesCargo reviewCompCargo : reviewCompCargos) {

                    }
                }
            }

            EdCaseRecertDatesCargo[] recertSimplifiedCargos = (EdCaseRecertDatesCargo[]) recertCollection.select(
                    "findByForm1046ReceivedDtForRMbRMc", initParms);
            for (EdCaseRecertDatesCargo recertCargo : recertSimplifiedCargos) {
                if (null != recertCargo) {
                    boolean isSimplifiedSnap = false;

                }
            }

        } catch (Exception e) {
            // rethrow generic exception in EDBCException
            throw new EDBCException(EDBCException.MAJOR, "DIManager", "updateTTableForRmbRmc:error while updating T TableForRmbRmc in database.",
                    e.getMessage(), e);

        }

        long totwrite = System.currentTimeMillis() - write;

        // The log line has the form AUTH||case||load||rules||unload||write||0, for example
        // AUTH||1001||40||250||310||90||0 with times in milliseconds.
        EDBCLogger.log("edbcMAPerformance", 7, "AUTH||" + caseNum + "||" + totLoadEntity + "||" + totexecuteRules + "||" + totunload + "||" + totwrite + "||" + 0);
        long write1 = System.currentTimeMillis();

        EdEligibilityCargo[] edEligList = null;

        EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
        edEligCargo.setCaseNum(caseNum);

        EdEligibilityCollection edEligColl = new EdEligibilityCollection();
        edEligColl.setCargo(edEligCargo);
        edEligList = (EdEligibilityCargo[]) edEligColl.select("findByPendingSegments");
        // checkCaseDataChange runs for OG mode, or when no pending segments remain for the case
        // after the write.
        if (caseMode.equalsIgnoreCase("OG") || null==edEligList || (edEligList != null && edEligList.length == 0)) {
            checkCaseDataChange();
        }
        createInterfaceTriggers();
        createBendexInterfaceTriggers(dcCasePgmIndvUpdateCargo);

        DcDriverBO dcDriver = DcDriverBO.getInstance();
        boolean isFFMApplicant = dcDriver.isFMApp(String.valueOf(caseNum));
        EDBCLogger.debug("MAEgDataBO# checking FFM applicant START" + isFFMApplicant);
        // Only a non-FFM case whose trigger string is not exactly FM001 reaches insertAlertForDeny
        // in the else branch.
        if (isFFMApplicant || (null != trggerCds && "FM001".equalsIgnoreCase(trggerCds))) {

            new MAEgDataReader();
            List<FilingUnitMonth> filingList = this.aCase.getAuthorizedEDMList();

            if (null != filingList && filingList.size() > 0) {
                List<Long> casePersonIds = new ArrayList<Long>();
                List<Long> ffmPersonIds = new ArrayList<Long>();
                List<Long> ffmMagiPersonIds = new ArrayList<Long>();
                List<Long> ffmNonMagiPersonIds = new ArrayList<Long>();
                Map<Long, Long> indvIdMappings = new HashMap<Long, Long>();

                // Each target person is listed once, in order of first appearance.
                for (FilingUnitMonth filMonth : filingList) {

                    if (!casePersonIds.contains(filMonth.getTargetPersonId())) {
                        casePersonIds.add(filMonth.getTargetPersonId());
                        EDBCLogger.debug("MAEgDataBO# checking Person Id applicant START" + filMonth.getTargetPersonId());
                    }
                }

                if (!casePersonIds.isEmpty()) {
                    InFfmChimesIndvMappingCollection ffmChimesIndvMappingCollection = new InFfmChimesIndvMappingCollection();
                    Object[] args = new Object[1];
                    long[] casePersonArr = new long[casePersonIds.size()];

                    for (int i = 0; i < casePersonIds.size(); i++) {
                        casePersonArr[i] = casePersonIds.get(i);
                    }
                    args[0] = casePersonArr;
                    // One FFM id is kept per case person id. A later mapping row for the same
                    // person overwrites the earlier one in indvIdMappings.
                    InFfmChimesIndvMappingCargo[] ffmChimesIndvMappingCargos = (InFfmChimesIndvMappingCargo[]) ffmChimesIndvMappingCollection.select("findAllBySpcIndvId", args);
                    for (InFfmChimesIndvMappingCargo ffmChimesIndvMappingCargo : ffmChimesIndvMappingCargos) {
                        EDBCLogger.debug("ffmChimesIndvMappingCargo.getFfmIndvId()" + ffmChimesIndvMappingCargo.getFfmIndvId());

                        EDBCLogger.debug("ffmChimesIndvMappingCargo" + ffmChimesIndvMappingCargo.getFfmIndvId());
                        indvIdMappings.put(ffmChimesIndvMappingCargo.getChimesIndvId(), ffmChimesIndvMappingCargo.getFfmIndvId());
                        ffmPersonIds.add(ffmChimesIndvMappingCargo.getFfmIndvId());

                    }
                    if (!ffmPersonIds.isEmpty()) {

                        InMediMagiEligStgCollection inMediMagiEligStgCollection = new InMediMagiEligStgCollection();
                        long[] ffmPersonIdArr = new long[ffmPersonIds.size()];
                        for (int i = 0; i < ffmPersonIds.size(); i++) {
                            ffmPersonIdArr[i] = ffmPersonIds.get(i);
                        }
                        // args is reused. From here it carries the FFM ids for all three staging
                        // queries.
                        args[0] = ffmPersonIdArr;
                        InMediMagiEligStgCargo[] inMediMagiEligStgCargos = (InMediMagiEligStgCargo[]) inMediMagiEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InMediMagiEligStgCargo inMediMagiEligStgCargo : inMediMagiEligStgCargos) {
                            EDBCLogger.debug("inMediMagiEligStgCargo" + inMediMagiEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inMediMagiEligStgCargo.getIndvId());

                        }

                        InChipEligStgCollection inChipEligStgCollection = new InChipEligStgCollection();
                        InChipEligStgCargo[] inChipEligStgCargos = (InChipEligStgCargo[]) inChipEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InChipEligStgCargo inChipEligStgCargo : inChipEligStgCargos) {
                            ffmMagiPersonIds.add(inChipEligStgCargo.getIndvId());
                            EDBCLogger.debug("inChipEligStgCargo" + inChipEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inChipEligStgCargo.getIndvId());

                        }
                        InMediNonMagiEligStgCollection inMediNonMagiEligStgCollection = new InMediNonMagiEligStgCollection();
                        InMediNonMagiEligStgCargo[] inMediNonMagiEligStgCargos = (InMediNonMagiEligStgCargo[]) inMediNonMagiEligStgCollection.select("findAllByFfmIndvId", args);
                        for (InMediNonMagiEligStgCargo inMediNonMagiEligStgCargo : inMediNonMagiEligStgCargos) {
                            ffmNonMagiPersonIds.add(inMediNonMagiEligStgCargo.getIndvId());
                            EDBCLogger.debug("inMediNonMagiEligStgCargo" + inMediNonMagiEligStgCargo.getIndvId());
                            ffmMagiPersonIds.add(inMediNonMagiEligStgCargo.getIndvId());

                        }
                        // Non-MAGI presence takes precedence. Non-MAGI ids were also added to the
                        // MAGI list, so such a person matches both. A case person with no FFM
                        // mapping gets a null ffmId and matches neither list.
                        for (Long indvId : casePersonIds) {
                            Long ffmId = indvIdMappings.get(indvId);
                            boolean presentInMagi = ffmMagiPersonIds.contains(ffmId);
                            EDBCLogger.debug("presentInMagi" + presentInMagi);
                            boolean presentInNonMagi = ffmNonMagiPersonIds.contains(ffmId);
                            EDBCLogger.debug("presentInNonMagi" + presentInNonMagi);
                            if (presentInNonMagi) {
                                insertFFMTriggerForNonMagi(indvId);

                            } else if (presentInMagi) {

                                // The MAGI trigger needs the whole trigger string to equal FM001.
                                // A string carrying several codes never matches.
                                if (null != trggerCds && "FM001".equalsIgnoreCase(trggerCds)) {
                                    insertFFMTriggerForMagi(indvId);
                                }
                            }
                        }

                    }
                }
            
            }
        }
       else{	 
        insertAlertForDeny();
       }
        DcCasesCargo caseCargo = new DcCasesBO().getDcCasesCargo(caseNum);

        EdEligibilityCargo[] edEligPrevAuth = null;
        Object[] obj1 = { caseNum, "TF" };
        EdEligibilityCollection edEligCollPrevAuth = new EdEligibilityCollection();
        edEligPrevAuth = (EdEligibilityCargo[]) edEligCollPrevAuth.select("findByAuthOngoingRecords", obj1);

        DcWorcReferralCollection coll = null;
        DcWorcReferralCargo[] cargos = null;
        try {
            DcWorcReferralCargo dcWorcReferralCargo = new DcWorcReferralCargo();
            dcWorcReferralCargo.setCaseNum(caseNum);
            coll = new DcWorcReferralCollection(conn);
            coll.setCargo(dcWorcReferralCargo);
            cargos = (DcWorcReferralCargo[]) coll.select("findByCaseNum");
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        EdIndvNoticeReasonsCargo[] edNoticeReson = null;
        EdIndvNoticeReasonsCargo edEligCargoPrevPendRecords = new EdIndvNoticeReasonsCargo();
        EdIndvNoticeReasonsCollection edEligCollPrevPendRecords = new EdIndvNoticeReasonsCollection();
        edEligCargoPrevPendRecords.setCaseNum(caseNum);
        edEligCollPrevPendRecords.setCargo(edEligCargoPrevPendRecords);
        edNoticeReson = (EdIndvNoticeReasonsCargo[]) edEligCollPrevPendRecords.select("findByCaseNum2");
        ArrayList<FilingUnitMonth> fumListPrevAuth = aCase.getPreviousAuthorizationList();

        insertTaskTanf(caseNum, fumListPrevAuth, cargos, edNoticeReson);

        insertTask319(caseNum, cargos);

        new Date();

        DcMedicareClaimCargo[] dcMedicareClaim = null;
        DcMedicareClaimCollection dcMedicareClaimCollPendRecords = new DcMedicareClaimCollection();
        // The window runs from the application received date to 12/31/9999, which stands for an
        // open end.
        Object[] obj2 = { caseCargo.getAppRecvdDt(), DateComparisons.getTimestamp("12/31/9999"), caseNum };
        dcMedicareClaim = (DcMedicareClaimCargo[]) dcMedicareClaimCollPendRecords.select("findByCasePgmIndv", obj2);

        boolean medicareClaimPresent = false;
        if (dcMedicareClaim != null && dcMedicareClaim.length > 0) {
            medicareClaimPresent = true;
        }

        BvClaimCollection bvCollection = new BvClaimCollection();
        BvClaimCargo[] bvClaim = null;
        Object[] obj = { caseNum };
        bvClaim = (BvClaimCargo[]) bvCollection.select("findIfClaimPresent", obj);
        // claimCount is the number of claim rows found, and zero when there are none.
        int claimCount = 0;
        if (bvClaim != null && bvClaim.length > 0) {
            claimCount = bvClaim.length;

        }

        EdMaClientShareCollection csCollection = new EdMaClientShareCollection();
        EdMaClientShareCargo[] csExistsForChild = null;
        EdMaClientShareCargo objcs = new EdMaClientShareCargo();
        objcs.setCaseNum(caseNum);
        csCollection.setCargo(objcs);
        csExistsForChild = (EdMaClientShareCargo[]) csCollection.select("findByCaseNumberForCurrentRecords");
        System.out.print("ed_ma_client share " + csExistsForChild.length);
        boolean tanfPresent = false;
        boolean snapPresent = false;
        boolean ccapPresent = false;
        boolean hccPresent = false;
        new DcCaseProgramCargo();
        Object[] objCasePrm = new Object[] { String.valueOf(caseNum) };
        DcCaseProgramCollection collCase = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcCargos = (DcCaseProgramCargo[]) collCase.select("findByAllCaseRequestsProgCd", objCasePrm);
        if (dcCargos != null && dcCargos.length > 0) {
            for (DcCaseProgramCargo dcCaseCargo : dcCargos) {
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("FS")) {
                    snapPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("TF")) {
                    tanfPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("MA")) {
                    hccPresent = true;
                }
                if (dcCaseCargo.getProgCd() != null && dcCaseCargo.getProgCd().equals("CD")) {
                    ccapPresent = true;
                }
            }
        }

        EdDcIndvDisqPenaltiesCollection disColl = null;
        EdDcIndvDisqPenaltiesCargo[] disCargos = null;
        try {
            EdDcIndvDisqPenaltiesCargo edDcIndvDisqCargo = new EdDcIndvDisqPenaltiesCargo();
            edDcIndvDisqCargo.setCaseNum(caseNum);
            disColl = new EdDcIndvDisqPenaltiesCollection();
            disColl.setCargo(edDcIndvDisqCargo);
        } catch (Exception e) {
            throw new DataException(DataException.MAJOR, "NonFinDataReader", "getDcWorcReferralCargo", "Some java.lang.Exception from coll.select(..)", e);
        }

        insertTask238(caseNum, claimCount);

        insertTask208(caseNum, csExistsForChild);

        // The map must hold edDcIndvDisqPenaltiesCargoHM, or keySet throws NullPointerException.
        // The array follows the map's iteration order.
        Map<Long, EdDcIndvDisqPenaltiesCargo> edDcIndvDisqPenaltiesCargoHM = (Map) hashMap.get("edDcIndvDisqPenaltiesCargoHM");
        Set<Long> nonCoopSeqNoPwnaltySet = edDcIndvDisqPenaltiesCargoHM.keySet();
        EdDcIndvDisqPenaltiesCargo[] edDcIndvDisqPenaltiesCargoArr = new EdDcIndvDisqPenaltiesCargo[nonCoopSeqNoPwnaltySet.size()];
        Iterator<Long> setIterator = nonCoopSeqNoPwnaltySet.iterator();
        int i = 0;
        while (setIterator.hasNext()) {
            edDcIndvDisqPenaltiesCargoArr[i++] = edDcIndvDisqPenaltiesCargoHM.get(setIterator.next());

        }

        insertTask262(caseNum);

        insertTask351(caseNum);
        EDBCLogger.debug("After insertion of task 351");
        // Task closures run in this fixed order after all task inserts above.
        closeTaskAllAuthozied(caseNum, caseCargo);
        closeTaskAllTANFANDORHCCANDORCCAP(caseNum, tanfPresent, hccPresent, ccapPresent);
        closeTaskAllHCC(caseNum);
        closeTaskAllCCAP(caseNum);
        closeTaskAuthorizedCase(caseNum);
        closeTaskAllSNAP(caseNum);
        closeTaskAllTANF(caseNum);
        closeTaskAllHCCOrCCAPOrTANF(caseNum);
        closeTaskAllReview(caseNum);
        // The medicare flag says whether any claim row fell in the application date window.
        closeTask141142(caseNum, medicareClaimPresent);

        insertTask143(mciInsertList, mciUpdateList);
        EDBCLogger.debug("After closure of all tasks");

        sendSnapWorkDetails();
        EDBCLogger.debug("After sending work registration details");

        if (caseMode.equalsIgnoreCase("OG")) {
            updateDcInterviewee(caseNum);
        }
        EDBCLogger.debug("After updating interview detail");
        // Trigger the EBT demographics when a non-MA program is approved and active
        boolean ebtDemo = false;
        // The EBT demographics trigger needs at least one current row (A) in AP status for a
        // program other than MA.
        if ((authEDMCargo != null) && (authEDMCargo.length > 0)) {
            for (int b = 0; b < authEDMCargo.length; b++) {
                if ((authEDMCargo[b].getCurrentEligInd() == 'A') && (authEDMCargo[b].getCgStatusCd().equals("AP")) && (!authEDMCargo[b].getProgramCd().equalsIgnoreCase("MA"))) {
                    ebtDemo = true;
                    break;
                }
            }
        }

        if (ebtDemo) {
            EbtDemographicsBo ebtDemoBo = new EbtDemographicsBo();
            ebtDemoBo.insertFirstEbtDemoTrigger(caseNum);
        }

        processAlerts();
        process1028Alert(authEDM);

        processNPADDTrigger(caseNum, hDataHashMap);

        EDBCLogger.debug("After processing trigger");
        delete2301Alert();
        GenerateTriggerForClosureOfPEBenefit();
        delete1501Alert(caseNum);
        delete40Alert(caseNum);

        // A duplicate EDG record raises 4026 only after the writes, tasks, alerts and triggers
        // above have already run.
        if (checkDupEdgRecords() == true) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            alError.add("4026");
            throw new GenericValidationException(alError, alPlaces);
        }
        insertTask119(caseNum, edDcIndvDisqPenaltiesCargoArr, authEDM);
        insertTaskSNAP_BEST();
        // Only batch runs create the CCAP 368 task, using the previous authorization snapshots
        // held in hashMap.
        if (this.sRunMode != null && this.sRunMode.equalsIgnoreCase("BATCH")) {
            EdEligibilityCargo[] previousAuthEDMCargo = (EdEligibilityCargo[]) hashMap.get("PREVEDM");
            EdIndvEligibilityCargo[] prevAuthEdIndvCargo = (EdIndvEligibilityCargo[]) hashMap.get("PREVEDINDV");
            EdEligNoticeReasonsCargo[] prevAuthEdEligNoticeRsnCargo = (EdEligNoticeReasonsCargo[]) hashMap.get("PREVAUTHEDNOTICERSN");
            insertTaskCCAP368(previousAuthEDMCargo, prevAuthEdIndvCargo, prevAuthEdEligNoticeRsnCargo);
        }
        insertTasksForJOBS((Timestamp) hDataHashMap.get("RUNDATE"));

        // The claim VO is rebuilt for termination. formBVEdgNumandToaListA refills the shared
        // arrays, and the VO is filled only when all three arrays are non-null.
        bvEdCaseTermination = null;
        bvCreateClaimVO = null;
        bvEdCaseTermination = new BvEdCaseTermination();
        bvCreateClaimVO = new BvCreateClaimVO();
        formBVEdgNumandToaListA(authEDM);

        if (edgNumsArray != null && BVToaArray != null && activityTypeArray != null) {
            bvCreateClaimVO.setEdgNum(edgNumsArray);
            bvCreateClaimVO.setTypeOfAssistance(BVToaArray);
            bvCreateClaimVO.setCaseNum(caseNum);
            bvCreateClaimVO.setActivityType(activityTypeArray);
        }
        processClientShareOffset(session);

        // This reports the milliseconds spent since write1, covering the post-write steps.
        EDBCLogger.log("edbcMAPerformance", 7, "AUTH||" + caseNum + "|" + "performance Remaing after write method" + "|" + ((System.currentTimeMillis() - write1)));
    }
	// Cache of query results, keyed by parameters, query name and cargo type.
  /**
   * This map is static, so one instance is shared by every DIManager and by every case processed
   * in the JVM. Entries put here stay visible to later instances until they are removed.
   *
     * Static, so this cache is shared by every DIManager instance. No method here removes entries.
   *
	 * Shared by every instance and kept for the life of the class. Once a key is stored, its
	 * result is reused and never read again from the data source.
   *
     * Static, so cached results are shared by every DIManager instance and are never cleared here.
     * containsKey is used instead of a null check, so a query that returned null is cached too and
     * is not run again.
   */
  private static Map<String, Object> queryParamReultMap = new HashMap<String, Object>();
/**
     * Creates NKID triggers for the children of the case whose TF participation
     * became eligible (EC) in an authorized month, unless such a trigger already exists.
     * @param caseProgram
     * @param intriggerCollection
     * @param dcChildrenLinkCargoArray
     * @throws Exception
     * @throws FrameworkException
     */

    private void createNKIDTrigger(CaseProgram caseProgram, InTriggerTableCollection intriggerCollection, DcChildrenLinkCargo[] dcChildrenLinkCargoArray)
            throws Exception, FrameworkException {

        EDBCLogger.debug("createNKIDTrigger -- start");

        long custodialParentIndvId = 0;
        long childIndvId = 0;
        long absentParentSeqNum = 0;
        long searchsId = 0;
        long caseNumber = caseProgram.getCaseNum();
        boolean insertFlag = false;
        ArrayList<EdEligibilityCargo> cargoArrayList = new ArrayList<EdEligibilityCargo>();
        Date priorDate = null;
        String refTableValue = null;
        Timestamp indvEffBeginDt =null;
        Date effBegDt = null;
        EdIndvEligibilityCargo edIndvEligibilityCargoQueryResult = null;
        String queryParams = null;

        // A null or empty children array creates no triggers.
        if (dcChildrenLinkCargoArray != null) {
            int len = dcChildrenLinkCargoArray.length;
            if (len > 0) {

                for (int k = 0; k < len; k++) {
                    DcChildrenLinkCargo dcChildLinkCargo = dcChildrenLinkCargoArray[k];
                    // Reset for each child. Once a trigger is inserted, the break leaves the month
                    // loop, so each child gets at most one trigger per call. The outer loop over
                    // children still goes on.
                    insertFlag = false;
                    // Children without a positive custodial parent id are skipped, and no trigger
                    // is made for them.
                    if (dcChildLinkCargo.getCustodialParentIndvId() > 0) {
                        custodialParentIndvId = dcChildLinkCargo.getCustodialParentIndvId();
                        absentParentSeqNum = dcChildLinkCargo.getAbsentParentSeqNum();
                        childIndvId = dcChildLinkCargo.getChildIndvId();
                        EDBCLogger.debug("ChildIndvId = " + childIndvId);

                        // Look up the child's SF case record to get its effective begin date (results are cached per query)
                        DcCaseIndividualCargo dcCaseIndvCargo = new DcCaseIndividualCargo();
                        DcCaseIndividualCollection dcCaseIndvColl = new DcCaseIndividualCollection();
                        DcCaseIndividualCargo[] cargoArr =null;
                        dcCaseIndvCargo.setIndvId(childIndvId);
                        dcCaseIndvCargo.setCaseNum(caseNumber);
                        dcCaseIndvColl.setCargo(dcCaseIndvCargo);
                        // The cache key must carry every value the query uses, or different
                        // queries would share an entry. For case 1001 and child 55 the key is
                        // "1001_55_findByCaseNumIndvIdSFRecordDcCaseIndividualCargo".
                        queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdSFRecord" + "DcCaseIndividualCargo";
                        if (!queryParamReultMap.containsKey(queryParams))
                        {
                            cargoArr = (DcCaseIndividualCargo[])  dcCaseIndvColl.select("findByCaseNumIndvIdSFRecord") ;
                            queryParamReultMap.put(queryParams,cargoArr);
                        }
                        else
                        {
                            cargoArr = (DcCaseIndividualCargo[])  queryParamReultMap.get(queryParams);
                        }

                        if(cargoArr != null && cargoArr.length > 0) {
                            // Only the first SF record counts. Its date is moved to the first of
                            // its month, so the 17th becomes the 1st, and the comparison below
                            // works on whole months.
                            indvEffBeginDt = cargoArr[0].getEffBeginDt();
                            indvEffBeginDt = DateComparisons.getFirstDayOfDate(indvEffBeginDt) ;
                        }

                        DcAltIdentifierCargo dcAltIdentifierCargo = new DcAltIdentifierCargo();
                        dcAltIdentifierCargo.setIndvId(custodialParentIndvId);
                        DcAltIdentifierCollection dcAltColl = new DcAltIdentifierCollection();
                        dcAltColl.setCargo(dcAltIdentifierCargo);
                        DcAltIdentifierCargo[] dcAltIdentifierList = null;
                        // The key holds only the parent's individual id, the only value set on the
                        // query cargo.
                        queryParams = String.valueOf(custodialParentIndvId) + "_" +  "findByIndvIdWithSearchsId" + "DcAltIdentifierCargo";
                        if (!queryParamReultMap.containsKey(queryParams))
                        {
                            dcAltIdentifierList = (DcAltIdentifierCargo[]) dcAltColl.select("findByIndvIdWithSearchsId");
                            queryParamReultMap.put(queryParams,dcAltIdentifierList);
                        }
                        else
                        {
                            dcAltIdentifierList = (DcAltIdentifierCargo[]) queryParamReultMap.get(queryParams);
                        }
                        if(dcAltIdentifierList != null && dcAltIdentifierList.length > 0) {
                            // Only the first row's searchs id is used. It goes into every trigger
                            // inserted for this child.
                            searchsId =dcAltIdentifierList[0].getSearchsId();
                            }
                        DIPopulateEDM diPopulateEDM = new DIPopulateEDM();
                        EdEligibilityCargo edPrevMonthEDMCargo = null;
                        EdIndvEligibilityCargo prevOngoingMonthIndvCargo = null;
                        // Authorized months are walked in list order. The i == 0 and i != 0
                        // branches depend on that order.
                        if (aCase.getAuthorizedEDMList() != null && aCase.getAuthorizedEDMList().size() > 0) {
                            for (int i = 0; i < aCase.getAuthorizedEDMList().size(); i++) {
                                FilingUnitMonth fum = aCase.getAuthorizedEDMList().get(i);
                                Timestamp tsPaymentBeginDt = new Timestamp(fum.getPaymentBeginDt().getTime());
                                EDBCLogger.debug("tsPaymentBeginDt =" + tsPaymentBeginDt);
                                EDBCLogger.debug("indvEffBeginDt =" + indvEffBeginDt);
                                // Authorized months that begin before the child's effective month
                                // are skipped. A null begin date skips the month too.
                                if (indvEffBeginDt != null && tsPaymentBeginDt != null && tsPaymentBeginDt.compareTo(indvEffBeginDt) >= 0) {
                                    EDBCLogger.debug("tsPaymentBeginDt > indvEffBeginDt");
                                    // The same first-of-month date is used for the duplicate check
                                    // and for the inserted trigger, so an existing trigger is
                                    // found by the date it was written with.
                                    Timestamp beginDate = DateComparisons.getFirstDayOfDate(new Timestamp(fum.getPaymentBeginDt().getTime()));


                                    // authEDMCargo is read with the same index i as the authorized
                                    // list, so the two must line up position by position. Only
                                    // non-emptiness is checked here.
                                    if (authEDMCargo != null && authEDMCargo.length > 0) {

                                        // The key holds the trace id, so each month's record for
                                        // this child is cached on its own. Previous-run lookups
                                        // below build keys the same way, so a trace id seen before
                                        // reuses the cached record.
                                        queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(fum.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                        if (!queryParamReultMap.containsKey(queryParams))
                                        {
                                            // getEdIndvRecord may return null, and that null is
                                            // cached. Later conditions treat null as "no record
                                            // for the child in that month".
                                            edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, fum.getEdgTraceId(), caseNumber);
                                            queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                        }
                                        else
                                        {
                                            edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                        }
                                        EdIndvEligibilityCargo currentIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                        EDBCLogger.debug("authEDMCargo[" + i + "].getPaymentBegDt() =" + authEDMCargo[i].getPaymentBegDt());
                                        EDBCLogger.debug("fum.getEdgTraceId() =" + fum.getEdgTraceId());
                                        EDBCLogger.debug("fum.getCgStatusCd() =" + fum.getCgStatusCd());
                                        EDBCLogger.debug("fum.getCurrentEligibilityInd() =" + fum.getCurrentEligibilityInd());
                                        // The first authorized month has no earlier authorized
                                        // month to compare with. Its baseline is the equivalent
                                        // month from the previous run, or else the latest TF month
                                        // of that run.
                                        if (i == 0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {

                                            EDBCLogger.debug("i is Zero");

                                            // Finds the month in the previous run with the same
                                            // EDG number and payment begin date. If none exists,
                                            // the fallback below is used.
                                            EdEligibilityCargo equivalentPrevEDMCargo = diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
                                            if (equivalentPrevEDMCargo != null && !insertFlag) {

                                                // Here the EDG-NUM is found for previous run as well
                                                EDBCLogger.debug(">> 1 <<");
                                                queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(equivalentPrevEDMCargo.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                if (!queryParamReultMap.containsKey(queryParams))
                                                {
                                                    edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, equivalentPrevEDMCargo.getEdgTraceId(), caseNumber);
                                                    queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                }
                                                else
                                                {
                                                    edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                }
                                                EdIndvEligibilityCargo equivalentPrevIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                                // A trigger is due only when the child goes from a
                                                // non-EC participation status to EC, with CG status
                                                // AP, current eligibility A and program TF.
                                                // getPartStatusCd is dereferenced, so it must not be
                                                // null on either record.
                                                if (equivalentPrevIndvEDMCargo != null && !equivalentPrevIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 1.1 <<");
                                                    // Prevents a duplicate trigger for the same case,
                                                    // absent parent, child and month. If one already
                                                    // exists, nothing is inserted, insertFlag stays
                                                    // false, and the later checks in this branch still
                                                    // run.
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // Previous run is not EC and current run is EC
                                                        EDBCLogger.debug(">> 1.2<<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                            }

                                            // Reached only when the equivalent-month comparison
                                            // inserted nothing. Previous-run TF months are
                                            // collected, and the last one collected is taken as
                                            // the baseline.
                                            if (prevEDMCargo != null && prevEDMCargo.length > 0 && !insertFlag) {
                                                for (int w = 0; w < prevEDMCargo.length; w++) {
                                                    if (prevEDMCargo[w].getProgramCd().equalsIgnoreCase("TF")) {
                                                        cargoArrayList.add(prevEDMCargo[w]);
                                                    }
                                                }
                                                EDBCLogger.debug(">> 2 <<");
                                                if (cargoArrayList != null && cargoArrayList.size() > 0) {
                                                    // The last element is used as the most recent
                                                    // previous TF month. This relies on the order of
                                                    // prevEDMCargo.
                                                    queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(cargoArrayList.get(cargoArrayList.size() - 1).getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                    if (!queryParamReultMap.containsKey(queryParams))
                                                    {
                                                        edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, cargoArrayList.get(cargoArrayList.size() - 1).getEdgTraceId(), caseNumber);
                                                        queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                    }
                                                    else
                                                    {
                                                        edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                    }
                                                    prevOngoingMonthIndvCargo = edIndvEligibilityCargoQueryResult;
                                                }

                                                if (prevOngoingMonthIndvCargo != null && !prevOngoingMonthIndvCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 2.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // Previous run is not EC and current run is EC
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                                else if (prevOngoingMonthIndvCargo == null && !insertFlag
                                                        && !(fum.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.IN))
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    // There are no previous month records found so it is treated as INS transaction
                                                    //and current run is EC
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        // A missing previous-month record counts as a new
                                                        // transaction, so EC alone qualifies. This applies
                                                        // only when the activity type is not IN.
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }

                                                }
                                            }



                                        } else if (i != 0 && fum.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)) {


                                            EDBCLogger.debug("i - not zero");
                                            // From the second authorized month on, the baseline is
                                            // the authorized month just before it in the current
                                            // run. That month must also be TF (checked below).
                                            FilingUnitMonth fumPrev = aCase.getAuthorizedEDMList().get(i-1);
                                            queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(fumPrev.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                            if (!queryParamReultMap.containsKey(queryParams))
                                            {
                                                edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, fumPrev.getEdgTraceId(), caseNumber);
                                                queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                            }
                                            else
                                            {
                                                edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                            }
                                            EdIndvEligibilityCargo currentIndvPrevMonthEDMCargo = edIndvEligibilityCargoQueryResult;
                                            if (fumPrev.getProgramCode().equals(EnumTypes.EnumProgramCode.TF) &&
                                                    currentIndvPrevMonthEDMCargo != null && !currentIndvPrevMonthEDMCargo.getPartStatusCd().equals("EC")
                                                    && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                    && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                    && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                    && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                EDBCLogger.debug("Comparing current run records");

                                                if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                    EDBCLogger.debug("Inserting trigger");
                                                    insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                            fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                    insertFlag = true;
                                                    break;
                                                }
                                            }



                                            // Checking previous run for the month EDG-NUM change
                                            EdEligibilityCargo equivalentPrevEDMCargo = diPopulateEDM.getEquivalentPrevEDMCargo(authEDMCargo[i].getEdgNum(), authEDMCargo[i].getPaymentBegDt(), prevEDMCargo);
                                            // Reached only when the current-run comparison
                                            // inserted nothing. The previous run is then checked
                                            // for the same month, which catches a change of EDG
                                            // number.
                                            if (equivalentPrevEDMCargo != null && !insertFlag) {
                                                queryParams = String.valueOf(caseNumber) + "_" + String.valueOf(equivalentPrevEDMCargo.getEdgTraceId()) + "_" + String.valueOf(childIndvId) + "_" + "findByCaseNumIndvIdEdgTraceId" + "_" +"EdIndvEligibilityCargo";
                                                if (!queryParamReultMap.containsKey(queryParams))
                                                {
                                                    edIndvEligibilityCargoQueryResult = diPopulateEDM.getEdIndvRecord(childIndvId, equivalentPrevEDMCargo.getEdgTraceId(), caseNumber);
                                                    queryParamReultMap.put(queryParams,edIndvEligibilityCargoQueryResult);
                                                }
                                                else
                                                {
                                                    edIndvEligibilityCargoQueryResult = (EdIndvEligibilityCargo) queryParamReultMap.get(queryParams);
                                                }
                                                // A null previous-run record means the child was not
                                                // in that month before. An EC record now, with AP
                                                // status, eligibility A and program TF, is then
                                                // enough for a trigger.
                                                EdIndvEligibilityCargo equivalentPrevIndvEDMCargo = edIndvEligibilityCargoQueryResult;

                                                // No previous run record for the child
                                                if (equivalentPrevIndvEDMCargo == null && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 1.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                } else if (equivalentPrevIndvEDMCargo != null && !equivalentPrevIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 1.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 1.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            else if (!insertFlag && !(fum.getActivityTypeCd().equals(EnumTypes.EnumCaseModeCode.IN))) {
                                                // No equivalent previous-run month exists. Unless
                                                // the activity type is IN, the current EC status
                                                // with the usual status checks is enough.
                                                EDBCLogger.debug(">> 3 <<");
                                                if (currentIndvEDMCargo != null && currentIndvEDMCargo.getPartStatusCd().equals("EC")
                                                        && fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
                                                        && fum.getCurrentEligibilityInd() == EnumTypes.EnumCurrentEligibilityInd.A
                                                        && authEDMCargo[i].getProgramCd().equals("TF")) {
                                                    EDBCLogger.debug(">> 3.1 <<");
                                                    if (!checkNKIDTrigger(caseNumber, absentParentSeqNum, childIndvId, beginDate)) {
                                                        EDBCLogger.debug(">> 3.2 <<");
                                                        insertNKIDTrigger(absentParentSeqNum, caseNumber, custodialParentIndvId,
                                                                fum.getEdgNum(), beginDate, searchsId, childIndvId);
                                                        insertFlag = true;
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
                }

            }
        }

        EDBCLogger.debug("createNKIDTrigger -- end");
    }

	private boolean isIndvDMViolence(long indvId, EdEligibilityCargo edelig) throws gov.lanvotro.nextgen.framework.exception.EDBCException {
		boolean dmViolence = false;
		String laTypeCd = "";
		try {
			DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargo = null;
			EgDataReader newEgDataReader = new EgDataReader();
			// The key is case, span start, span end and a suffix. For case 1001 with both span
			// dates null it is "1001_null_null_DcCaseIndividualCargo". A different span for the
			// same case gets its own entry.
			String queryParam = caseNum+"_"+(dateSpan[0]==null?"null":dateSpan[0].toString())+"_"+
					(dateSpan[1]==null?"null":dateSpan[1].toString())+"_"+"DcCaseIndividualCargo";
			// A null result is cached too, because containsKey is true for a null value. Such a
			// case is not queried again.
			if(!queryParamReultMap.containsKey(queryParam)){
					newEgDataReader.setDataReaderAttr(caseNum,dateSpan, conn);
					dcIndvLivingArngmntsCargo = newEgDataReader.getDcIndvLivingArngmntsCargo();
					queryParamReultMap.put(queryParam, dcIndvLivingArngmntsCargo);
			}else{
					dcIndvLivingArngmntsCargo = (DcIndvLivingArngmntsCargo[])queryParamReultMap.get(queryParam);
			}
			if (dcIndvLivingArngmntsCargo != null && dcIndvLivingArngmntsCargo.length > 0) {
				int cargoLen = dcIndvLivingArngmntsCargo.length;
				for (int k = 0; k < cargoLen; k++) {
					if (dcIndvLivingArngmntsCargo[k].getIndvId() == indvId) {
						laTypeCd = dcIndvLivingArngmntsCargo[k].getLaTypeOtCd();
						// Only type BC counts, and only when its dates overlap the payment period.
						// The first match returns at once. A null type code throws and surfaces as
						// EDBCException from the catch below.
						if (laTypeCd.equalsIgnoreCase("BC") && isValidMonthVoilence(edelig, dcIndvLivingArngmntsCargo[k])) {
							dmViolence = true;
							return dmViolence;
						}
					}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "isIndvDMViolence: error while evaluting indv DMV voilence", e.getMessage(), e);
		}

		return dmViolence;

	}

	private boolean isValidMonthVoilence(EdEligibilityCargo edelig, DcIndvLivingArngmntsCargo dcIndvLivCargo) throws EDBCException {
		boolean isValidMonthVoilence = false;
		Timestamp paymentEndDt = null;
		Timestamp EffEndDt = null;
		try {
			// An open payment end is taken as the getLastDayOfDate value of the begin date.
			if (edelig.getPaymentEndDt() == null) {
				paymentEndDt = DateComparisons.getLastDayOfDate(edelig.getPaymentBegDt());
			} else {
				paymentEndDt = edelig.getPaymentEndDt();
			}

			// Overlap test: the arrangement begins on or before the payment end, and is open-ended
			// or ends on or after the payment begin.
			if (DateComparisons.dateLTEQDateInTimestamp(dcIndvLivCargo.getEffBeginDt(), paymentEndDt)) {
				if (dcIndvLivCargo.getEffEndDt() == null || DateComparisons.dateGTEQDateInTimestamp(dcIndvLivCargo.getEffEndDt(), edelig.getPaymentBegDt())) {
					isValidMonthVoilence = true;
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "isValidMonthVoilence: error while Validating valid Month Violence ", e
					.getMessage(), e);
		}

		return isValidMonthVoilence;
	}

	private void process1028Alert(EdEligibilityCargo[] authEDM) throws EDBCException, FrameworkException, ApplicationException, Exception {
		try {
			if (authEDM != null) {
				// Only the first eligibility record is checked
				int i = 0;
				// Only element 0 is examined; an empty array raises nothing.
				if (i < authEDM.length && authEDM[i].getProgramCd().equalsIgnoreCase("ME")) {
					EDBCLogger.log("edbc", 7, "DIManager : Before Calling process1028 Alert");
					AlIAlerts alertObj = AlAlertManager.getInstance();
					// Alert tracked only for MC program
					alertObj.activate1028Alert("ED", "MC", lCaseNum, runDate, conn);
					EDBCLogger.log("edbc", 7, "DIManager : After Calling process1028 Alert");
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "process1028Alert: error while Processing the 1028 Alert", e
					.getMessage(), e);
		}
	}

	private void delete1501Alert(long caseNum) throws EDBCException, FrameworkException, ApplicationException, Exception {
		// Held as a long so it boxes to Long, matching the (long)40 parameter used for the same
		// query.
		long alertId = Long.parseLong("1501");
		try {
			gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection alEmployeeAlertCollection = new gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection();
			Object[] params = { caseNum, alertId };
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] alEmployeeAlertCargos = (gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]) alEmployeeAlertCollection
					.select("findAlertsCaseNumAlertId", params);
			if (alEmployeeAlertCargos != null && alEmployeeAlertCargos.length > 0) {
				// Clears the collection itself before loading the selected rows, so delete acts on
				// exactly those rows.
				alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
				alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
				alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "process1028Alert: error while Processing the 1028 Alert", e
					.getMessage(), e);
		}
	}

	private void delete40Alert(long caseNum) throws EDBCException, FrameworkException, ApplicationException, Exception {
		try {
			gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection alEmployeeAlertCollection = new gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection();
			Object[] params = { caseNum, (long)40 };
			gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[] alEmployeeAlertCargos = (gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo[]) alEmployeeAlertCollection
					.select("findAlertsCaseNumAlertId", params);
			if (alEmployeeAlertCargos != null && alEmployeeAlertCargos.length > 0) {
				alEmployeeAlertCollection.removeAll(alEmployeeAlertCollection);
				alEmployeeAlertCollection.setResults(alEmployeeAlertCargos);
				alEmployeeAlertCollection.delete(alEmployeeAlertCollection);
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "process40Alert: error while Processing the 40 Alert", e
					.getMessage(), e);
		}
	}

	private void processNPADDTrigger(long caseNum, HashMap hDataHashMap) throws Exception {
		long custodialParentId = 0;
		long seqNum = 0;

		Date csedDate = null;

		DcCommonBO commonBo = new DcCommonBO();
		String user = "";
		DcAbsentParentBO dcAbsentParentBO = new DcAbsentParentBO();

		if (commonBo.isTANFRequested(caseNum)) {
			gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection dcChildrenLinkCollection = new gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection();
			DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
			Object[] params = { caseNum };
			dcChildrenLinkCargos = (DcChildrenLinkCargo[]) dcChildrenLinkCollection.select("findByCaseNum", params);
			if (dcChildrenLinkCargos != null && dcChildrenLinkCargos.length > 0) {
				custodialParentId = dcChildrenLinkCargos[0].getCustodialParentIndvId();
				csedDate = dcChildrenLinkCargos[0].getCreateDt();
				seqNum = dcChildrenLinkCargos[0].getAbsentParentSeqNum();

				// The check keeps a second NPADD trigger from being written for the same absent
				// parent, case and custodial parent. Only the first child link row is used.
				if (!dcAbsentParentBO.checkNPADDTrigger(seqNum, caseNum, custodialParentId)) {

					DcCaseProgramCargo dcCaseProgramCargo = commonBo.fetchProgramInfo(caseNum);
					// Sets the instance field as well as reading it. deleteAlert later uses this
					// field to choose its update user, so this must run first for that user to
					// apply.
					userInfo = (User) hDataHashMap.get("USERINFO");

					if (userInfo == null) {
						MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
						user = moEmployeesCargo.getUserId();
					} else
						user = userInfo.getUserId();

					Date beginDate = null;

					if (dcCaseProgramCargo != null)
						beginDate = (caseMode.equals("IN") || caseMode.equals("IR")) ? dcCaseProgramCargo.getApplicationReceivedDt() : csedDate;

					// The NPADD marker is written before the interface trigger, so the check above
					// sees it on later runs.
					dcAbsentParentBO.insertNPADDTrigger(seqNum, caseNum, custodialParentId);
					insertInTrigger(seqNum, caseNum, 0, custodialParentId, 0, false, "NPADD", user, beginDate);
				}
			}
		}
	}

	public void sendSTFSAlert(EdEligibilityCargo[] authEdEligCargo, EdEligNoticeReasonsCargo[] authEdEligNoticeRsncargo) throws RulesException, FrameworkException,
			ApplicationException, SQLException, EDBCException, GenericValidationException, CloneNotSupportedException, RecoveryException, Exception {
		int iSize = 0;
		int jSize = 0;
		// Both arrays must be non-null; an empty array raises no alert.
		iSize = authEdEligCargo.length;
		jSize = authEdEligNoticeRsncargo.length;
		String noticeReason = null;

		for (int i = 0; i < iSize; i++) {
			for (int j = 0; j < jSize; j++) {
				// Scan through the eligibility information to see if Cash and
				// Approved
				if (authEdEligCargo[i].getProgramCd().equalsIgnoreCase("TF") && authEdEligCargo[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
						&& authEdEligCargo[i].getCgStatusCd().equalsIgnoreCase("AP")) {
					// Check to see if the EDGTrace Id in the eligibility is
					// equal to that of the EdgTrace Id in the notice
					if (authEdEligCargo[i].getEdgTraceId() == authEdEligNoticeRsncargo[j].getEdgTraceId()) {
						// Get the Notice Reason.
						noticeReason = authEdEligNoticeRsncargo[j].getFailureReasonCode();
						// Substring match, so any reason text containing EL1343 qualifies. The
						// break leaves only the inner loop, so each eligibility record raises at
						// most one 1212 alert.
						if (noticeReason != null && noticeReason.indexOf("EL1343") != -1) {
							Trigger.issueALTrigger(authEdEligCargo[i].getCaseNum(), caseMode, 1212L, pageId, authEdEligCargo[i].getPrimaryWorkerId(), sUserId,
									authEdEligCargo[i].getEdbcRunDt());
							break;
						}
					}
				}
			}
		}

	}

	public ArrayList getAllMedicaidCasesForIndv(long indvId, CvEdMciEdgIndividualCargo[] cvEdMciCargo) {

		ArrayList caseNums = new ArrayList();
		if (cvEdMciCargo != null && cvEdMciCargo.length > 0) {
			int cvEdMciLen = cvEdMciCargo.length;
			for (int k = 0; k < cvEdMciLen; k++) {
				// Keeps only open-ended MA or ME eligibility for this individual, excluding BCCP.
				// Each case number is listed once, in first-seen order; Long equality is by value,
				// so contains finds duplicates.
				if ((cvEdMciCargo[k].getProgramCd().equalsIgnoreCase("MA") || cvEdMciCargo[k].getProgramCd().equalsIgnoreCase("ME"))
						&& cvEdMciCargo[k].getIndvId() == indvId && cvEdMciCargo[k].getEligEffEndDt() == null
						&& !cvEdMciCargo[k].getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")) {
					Long caseNum = new Long(cvEdMciCargo[k].getCaseNum());
					if (!caseNums.contains(caseNum)) {
						caseNums.add(caseNum);
					}
				}
			}
		}

		return caseNums;

	}

	public void triggerEd002ForMedicaidCases(ArrayList cases) throws EDBCException {
		try {
			// A null list throws inside the try and is rethrown as EDBCException. Every element
			// must be a Long.
			if (cases.size() > 0) {
				int numOfCases = cases.size();
				for (int l = 0; l < numOfCases; l++) {
					Long caseNum = (Long) cases.get(l);
					java.util.Map tMap = new java.util.HashMap();
					tMap.put("CASE_NUM", caseNum);
					tMap.put("SCHD_RUN_DT", runDate);
					tMap.put("REQUEST_USER_ID", sUserId);
					tMap.put("TRIGGER_CD", "ED002");
					tMap.put("CONNECTION", conn);
					// Generic Multiple Update through the factory
					IMassUpdate iMass = MUFactory.getinstance();
					iMass.addTrigger(tMap);
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "triggerEd002ForMedicaidCases:error while Calling the MU Trigger.", e
					.getMessage(), e);
		}
	}

	private RemoteRulesManagerEJB getRemoteObject() throws FrameworkException {
		RemoteRulesManagerEJB bean = null;
		Context initialContext;
		Object ref;
		RemoteRulesManagerEJB home;
		String hostname = "";
		String port = "";

		try {
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
			hostname = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_IP");
			port = FwPropertyLoader.getPropertyOf("Application", "REMOTE_EJB_MACHINE_PORT");
			String providerUrl = "iiop://" + hostname + ":" + port;
			env.put(Context.PROVIDER_URL, providerUrl);
			initialContext = new InitialContext(env);
			ref = initialContext.lookup("ejb/RemoteRulesManagerEJB");
			home = (RemoteRulesManagerEJB) PortableRemoteObject.narrow(ref, RemoteRulesManagerEJB.class);
			bean = home;
		} catch (NamingException e) {
			// A lookup failure is only logged. The method then returns null, so callers must check
			// for it.
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}
		return bean;
	}
	
	// Deletes the system generated alert if it exists.
	private void deleteAlert(String appNum, long alertID) throws Exception{
		AlIAlerts alertObject = gov.lanvotro.nextgen.common.bo.AlAlertManager.getInstance();
		HashMap params = new HashMap();
		Timestamp timeStamp = new Timestamp(new GregorianCalendar().getTime().getTime());
		params.put("ALERT_ID", alertID);
		params.put("APP_NUM", appNum);
		params.put("CALLING_PG_ID", "DCDIZ");
		if (userInfo != null)
			params.put("UPDATE_USER", userInfo.getUserId());
		else
		{
			String userId = "";
			MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
			// If no employee is found for the case, UPDATE_USER is left out of the request.
			if (moEmployeesCargo != null)
				params.put("UPDATE_USER", moEmployeesCargo.getUserId());
		}
		params.put("PROCESSED_DATE", FwCalendar.getInstance().getDate()
						.getTimestamp());
		Object conn = null;
		if (conn != null)
			params.put("CONNECTION", conn);
		alertObject.deleteSystemAlert(params);
	}
	
	
	/**
	 * returns number of months between two date values
	 * 
	 * @return months
	 */
	public static int getMonthsBetween(Timestamp tsTimestamp1, Timestamp tsTimestamp2) {
		Calendar calendarInstance1 = Calendar.getInstance();
		Calendar calendarInstance2 = Calendar.getInstance();

		HashMap hmSetDates = setDates(tsTimestamp1, tsTimestamp2);

		Timestamp tsEarlyDate = (java.sql.Timestamp) hmSetDates.get("dEarlyDate");
		Timestamp tsLateDate = (java.sql.Timestamp) hmSetDates.get("dLateDate");

		calendarInstance1.setTime(tsEarlyDate);
		calendarInstance2.setTime(tsLateDate);

		// Counts whole months regardless of argument order. One is subtracted when the later day
		// of month is before the earlier one. The 31st of one month to the 30th of the next gives
		// 1 - 1 = 0. The 15th to the 15th three months later gives 3. Time of day is ignored.
		int iMonths = ((calendarInstance2.get(Calendar.YEAR) - calendarInstance1.get(Calendar.YEAR)) * 12)
				+ (calendarInstance2.get(Calendar.MONTH) - calendarInstance1.get(Calendar.MONTH))
				+ (calendarInstance2.get(Calendar.DAY_OF_MONTH) >= calendarInstance1.get(Calendar.DAY_OF_MONTH) ? 0 : -1);

		return iMonths;
	}

	/**
	 * this method takes two time stamp values and set the dates accordingly
	 * 
	 * @return dates
	 */
	public static HashMap setDates(Timestamp tsSetDate1, Timestamp tsSetDate2) {
		HashMap hmSetDates = new HashMap();
		Timestamp tsEarlyDate = null;
		Timestamp tsLateDate = null;
		// Equal timestamps keep the first argument as the early date. A null argument throws
		// NullPointerException.
		if (tsSetDate1.after(tsSetDate2)) {
			tsEarlyDate = tsSetDate2;
			tsLateDate = tsSetDate1;
		} else {
			tsEarlyDate = tsSetDate1;
			tsLateDate = tsSetDate2;
		}
		hmSetDates.put("dEarlyDate", tsEarlyDate);
		hmSetDates.put("dLateDate", tsLateDate);

		return hmSetDates;

	}

	private MoEmployeesCargo getEmpIdForBatch(long caseNum) throws Exception {
		EDBCLogger.debug("Inside getEmpIdForBatch -- >");
		Object[] params = { caseNum, "" };
		MoEmployeesCargo moEmpCargo = null;
		MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
		// Returns the first matching employee, or null when none match.
		if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
			EDBCLogger.debug("Inside DIManager -getEmpIdForBatch if moEmployeesCargos is not null and length >0");
			moEmpCargo = moEmployeesCargos[0];
		}
		return moEmpCargo;
	}

	public void insertInTrigger(long absentParentSeqNumber, long caseNum, long searchsId, long indvId, long edgNum, boolean setProcessFlag,
			String interfaceCd, String userId, Date csedDate) throws GenericRunTimeException {
		try {
			INTriggerBO inTriggerBO = new INTriggerBO();
			InTriggerTableCargo inCargo = new InTriggerTableCargo();
			inCargo.setKeySeqNum(absentParentSeqNumber);
			inCargo.setRefIndvId(searchsId);

			inCargo.setIndvId(indvId);
			inCargo.setEdgNum(edgNum);
			inCargo.setCaseNum(caseNum);

			inCargo.setTriggerCd(interfaceCd);

			// Without the flag, the process flag keeps whatever default the cargo has; 'N' is set
			// only on request.
			if (setProcessFlag)
				inCargo.setProcessFlag('N');

			// Every trigger written here uses interface name CSED, whatever trigger code is
			// passed.
			inCargo.setInterfaceNameCd("CSED");
			inCargo.setCreateUserId(userId);
			if (csedDate != null)
				inCargo.setBeginDt(new java.sql.Timestamp(csedDate.getTime()));

			inTriggerBO.createTrigger(inCargo);
		} catch (INTriggerException e) {
			// Only INTriggerException is wrapped as unchecked; other runtime errors propagate
			// unchanged.
			throw new GenericRunTimeException(e);
		}
	}

	private boolean isTANFProgramClosed(DcCaseProgramCargo[] dcCaseProgramCargo) {
		int progLen = 0;
		if (dcCaseProgramCargo != null)
			progLen = dcCaseProgramCargo.length;
		for (int j = 0; j < progLen; j++) {
			EDBCLogger.log("edbc", 7, "isTANFProgramClosed: Case Number:" + dcCaseProgramCargo[j].getCaseNum() + ", Program:"
					+ dcCaseProgramCargo[j].getProgCd() + ", Program Status:" + dcCaseProgramCargo[j].getProgStatusCd());
			// True for TF with status TN, or for any program with status DN. The program code
			// match is case-sensitive; the status matches ignore case. A null array returns false.
			if (("TF".equals(dcCaseProgramCargo[j].getProgCd())
					&& "TN".equalsIgnoreCase(dcCaseProgramCargo[j].getProgStatusCd()))
					|| ("DN".equalsIgnoreCase(dcCaseProgramCargo[j].getProgStatusCd()))) {

				EDBCLogger.log("edbc", 7, "isTANFProgramClosed: returning true...");
				return true;
			}
		}
		return false;
	}

    /**
     * Method addMissingCasePgmIndvRecords.
     * @param dcCasePgmIndvCargo
     * @param pgmCargo
     * @param pgmCode
     * @param edEligRequestDate
     * @param firstOfMARequestMonth
     */
    private void addMissingCasePgmIndvRecords(DcCaseProgramIndvCargo[] dcCasePgmIndvCargo , DcCaseProgramCargo pgmCargo , String pgmCode , Timestamp edEligRequestDate , Timestamp firstOfMARequestMonth) throws EDBCException {
      try {
        int indvLength = dcCasePgmIndvCargo.length;
        DcCaseProgramIndvCargo casePgmIndvRecord = null;

        for (int i=0;i<indvLength;i++) {

          // Copies each individual row whose program code, prior Medicaid code and prior MA
          // sequence match the program. A null code throws and is wrapped below.
          if(dcCasePgmIndvCargo[i].getProgCd().equalsIgnoreCase(pgmCargo.getProgCd()) && dcCasePgmIndvCargo[i].getPriorMedicaidCd().equalsIgnoreCase(pgmCargo.getPriorMedicaidCd()) && dcCasePgmIndvCargo[i].getPriorMaSeqNum() == pgmCargo.getPriorMaSeqNum()) {
            try{
            		// The row is cloned so the source array stays unchanged.
            		casePgmIndvRecord = (DcCaseProgramIndvCargo)dcCasePgmIndvCargo[i].clone();
            	}catch(CloneNotSupportedException cne){
            	    throw new EDBCException(EDBCException.MAJOR, "DIManager",
            			"addMissingCasePgmIndvRecords(): CloneNotSupportedException while cloning DcCasePgmIndvCargo", cne.getMessage(), cne);
              }
            	// The copy becomes a fresh history row under the new program: sequence 0, no end
            	// date, and starting on the first of the MA request month.
            	casePgmIndvRecord.setProgCd(pgmCode);
            	casePgmIndvRecord.setHistorySeq(0);
            	casePgmIndvRecord.setCreateUserId(sUserId);
              casePgmIndvRecord.setCreateDt(this.runDate);
              casePgmIndvRecord.setUpdateDt(null);
              casePgmIndvRecord.setUniqueTransId(0);
              casePgmIndvRecord.setEffEndDt(null);
              casePgmIndvRecord.setHistNavInd('S');
              casePgmIndvRecord.setVoidSw('N');
              casePgmIndvRecord.setRequestDt(edEligRequestDate);
              casePgmIndvRecord.setHistorySeq(0);
              casePgmIndvRecord.setEffBeginDt(firstOfMARequestMonth);
              casePgmIndvRecord.setProcessId("CLONEDI");
              casePgmIndividual.add(casePgmIndvRecord);
          }

        }
      }
      catch (Exception e) {
          // Every failure, including the clone error above, comes out as EDBCException code 3.
          throw new EDBCException(EDBCException.MAJOR, "DIManager", "error while adding missing caseprogram individual records", e.getMessage(), e);
      }
    }

    /**
     * Method processDuplicateBenefit.
     * 
     */
    private void processDuplicateBenefit() throws  EDBCException,
                                                   SQLException,
                                                   GenericValidationException,
                                                   ApplicationException, FrameworkException {
        EdEligibilityCargo cargo=null;
        int iLength = authEDMCargo.length;
        boolean dupBenefit=false;

        for(int i=0;i<iLength;i++){
            cargo = authEDMCargo[i];

              // Voided rows and any status other than AP are not checked.
              if(cargo.getCurrentEligInd() != 'V' && cargo.getCgStatusCd().equalsIgnoreCase("AP")){
                // Reset before each call, because isG2CEligible reports through these fields and
                // values from the previous cargo must not carry over.
                isG2CPGM = false;
                isG2CElig = false;
                isG2CEligible(cargo);
                // The duplicate check runs for non-G2C programs, and for G2C programs only when
                // eligible.
                if(isG2CPGM==false || (isG2CPGM && isG2CElig)){
                    dupBenefit = checkDuplicateBenefitCheck(cargo);
                }
              }

              	if(dupBenefit){
              	 throwError( mciIndividualID,cargo.getCaseNum(),cargo.getProgramCd(), cargo.getEdgNum(), mciMonth) ;
              	}


        }
        // Overlaps inside the same case are checked after every benefit has been compared against
        // other cases.
        checkForOverlapWithinCase();
    }

    /**
     * Method checkDuplicateBenefitCheck.
     * @param authEDM
     */
    private boolean checkDuplicateBenefitCheck(EdEligibilityCargo authEDM) throws EDBCException, SQLException, ApplicationException, FrameworkException
    {
      boolean isDuplicate = false;
      // SE and EA benefits are never treated as duplicates.
      if (authEDM.getProgramCd().equalsIgnoreCase("SE") || authEDM.getProgramCd().equalsIgnoreCase("EA")) return false;

      ArrayList tempList = new ArrayList();
      ArrayList edIndvList = findEligIndvInEdg(authEDM);

      EdIndvEligibilityCargo[] edIndvRecords = (EdIndvEligibilityCargo[]) edIndvList.toArray(new EdIndvEligibilityCargo[edIndvList.size()]);

      // process the elig indv list in a loop comparing the individual with CV record
      CvEdMciEdgIndividualCargo[] mciEdgIndvRecords =  mciIndividualCargo;



      ArrayList allMedicaidCases=null;

       int mciLength = mciEdgIndvRecords.length;
       int edIndvLength = edIndvRecords.length;
       EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth = null;
      
      if(authEDM.getProgramCd().equals("MA") || authEDM.getProgramCd().equals("ME")){
	      StringBuilder sbQueryParams =  new StringBuilder();
			// Key is case number, query name and cargo name, e.g. case 12345 gives
			// "12345_findByCaseNumUnAuth_EdIndvEligibilityCargo". Date-specific rows are read once
			// per case and reused after that.
			sbQueryParams = sbQueryParams.append(authEDM.getCaseNum()).append("_").append("findByCaseNumUnAuth").append("_") 
			.append("EdIndvEligibilityCargo");
			if(!queryParamReultMap.containsKey(sbQueryParams.toString())){
				
			edIndvDateSpecificCargo = diDataReader.getEdIndvDateSpecificCargo(authEDM.getCaseNum());
			queryParamReultMap.put((sbQueryParams.toString()), edIndvDateSpecificCargo);
			}else{
			edIndvDateSpecificCargo = (EdIndvDateSpecificCargo[])queryParamReultMap.get(sbQueryParams.toString());
			}
			
      }
      

      // For each eligible member, a break ends that member's MCI scan. The first duplicate found
      // returns immediately.
      for(int i =0; i<edIndvLength;i++){

          for(int j=0; j<mciLength;j++){

            // if this benefit is TP60, then...
            if(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                // If the other tp is also 60, match will occur, else match is false
                if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                    isDuplicate = true;
                }else{
                    isDuplicate = false;
                    break;
                }
            }
            if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("TP60")){
                continue;
            }
            if(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("tp42")){
                // ignore if this tp is tp42
                isDuplicate = false;
                break;
            }
            // if the mci is CD and the indv is a joint custody child, ignore
            if(mciEdgIndvRecords[j].getProgramCd().equalsIgnoreCase("CD") && edIndvRecords[i].getJointCustodyChildSw() == 'Y'){
                isDuplicate = false;
                break;
            }
            // both FS: ignore when the individual has a domestic violence indicator
            if( authEDM.getProgramCd().equalsIgnoreCase("FS") && mciEdgIndvRecords[j].getProgramCd().equalsIgnoreCase("FS")){
               // indvId stays 0 unless the member belongs to this EDG and is the MCI individual. 0
               // skips the domestic violence check.
               long indvId=0;
                  if(authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId()){
                    if(edIndvRecords[i].getIndvId()==mciEdgIndvRecords[j].getIndvId()){
                         indvId = edIndvRecords[i].getIndvId();
                    }
                  }
                if(indvId != 0){
	                    boolean isindvdm= isIndvDMViolence(indvId,authEDM);
                     if(isindvdm){
                       isDuplicate = false;
                        break;
                     }
                 }

            }
            //if tp is PFFP, ignore
            if( (authEDM.getProgramCd().equalsIgnoreCase("MA") || authEDM.getProgramCd().equalsIgnoreCase("ME"))  && authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId() && authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("PFFP")){
                isDuplicate = false;
                break;
            }

            //When tp = tp42 or PFFP, ignore
            // When battered women indic of this indv/pgm = Y
            if( mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("tp42") || mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("PFFP") || edIndvRecords[i].getBatteredWomanSw() == 'Y'){
             continue;
            }

            //Get allMedicaidCases
            if( (authEDM.getProgramCd().equalsIgnoreCase("MA") || authEDM.getProgramCd().equalsIgnoreCase("ME")) && authEDM.getEdgTraceId() == edIndvRecords[i].getEdgTraceId() && authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")){
            long indvId = edIndvRecords[i].getIndvId();
            allMedicaidCases =  getAllMedicaidCasesForIndv(indvId, dbMciIndividualCargo);
              		if(allMedicaidCases.size()>0){
              		 triggerEd002ForMedicaidCases(allMedicaidCases);
              		}
              	 isDuplicate = false;
              	 break;
            }

            if(mciEdgIndvRecords[j].getTypeOfAssistanceCd().equalsIgnoreCase("BCCP")){
              continue;
            }

            // when the programs are the same
            // and the indvids are same
            // certain mci tps cannot be matched for Medicaid
            // MSP tps are not matched
            if(isSameProgram(authEDM.getProgramCd(), mciEdgIndvRecords[j].getProgramCd()) && edIndvRecords[i].getIndvId() == mciEdgIndvRecords[j].getIndvId() &&
                  ( !("MA70".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA71".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA72".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA73".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA74".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) || "MA75".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd()) ||
                    "MA76".equalsIgnoreCase(mciEdgIndvRecords[j].getTypeOfAssistanceCd())) || !("MA10".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA20".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())
                    || "MA30".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA35".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA40".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd()) || "MA50".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())
                    || "MA60".equalsIgnoreCase(authEDM.getTypeOfAssistanceCd())))
            && !(checkIfMSPProgram(mciEdgIndvRecords[j].getTypeOfAssistanceCd()))
            && !(checkIfMSPProgram(authEDM.getTypeOfAssistanceCd()))
                ){
            	 edIndvDateSpecificCargoForThisIndvForThisMonth = getMultipleSegmentsForTheMonth(authEDM,edIndvRecords[i]);


                if(matchMciExists(mciEdgIndvRecords[j], authEDM, edIndvRecords[i],edIndvDateSpecificCargoForThisIndvForThisMonth)){
                  isDuplicate = true;
                  break;
                }
            }
          }
          if(isDuplicate){
           return isDuplicate;
          }
          tempList.clear();
      }
     return isDuplicate;
    }
    
    
    private boolean checkIfMSPProgram(String toa){
    	// Case-insensitive match against MS01-MS06. A null code returns false.
    	if(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS02.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS03.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS04.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS05.toString().equalsIgnoreCase(toa)||
    			EnumTypes.EnumTypeOfAssistanceCode.MS06.toString().equalsIgnoreCase(toa)){
    		return true;
    	}
	return false;
    	
    
    }

    /**
     * Method matchMciExists.
     * @param indvMci
     * @param authEDM
     * @param edIndvCargo
     * @return boolean
     */
    private boolean matchMciExists(CvEdMciEdgIndividualCargo indvMci,
                                 EdEligibilityCargo authEDM,
                                 EdIndvEligibilityCargo edIndvCargo,EdIndvDateSpecificCargo[] edIndvDateSpecificCargoForThisIndvForThisMonth) throws EDBCException {

       boolean retVal = false;
    

      long authEdgNum = authEDM.getEdgNum();
      long mciEdgNum = indvMci.getEdgNum();
      Timestamp EDMBeginDt = authEDM.getPaymentBegDt();
      Timestamp EDMEndDt = authEDM.getPaymentEndDt();

      long mciCaseNum = indvMci.getCaseNum();
      long edEligCaseNum = authEDM.getCaseNum();
      // Side effect: these two fields are read by processDuplicateBenefit when it reports a
      // duplicate, so they always hold the individual and month of the last pair compared here.
      mciIndividualID = indvMci.getIndvId();
      mciMonth =  authEDM.getPaymentBegDt();
      // Case number 0 has no case, so it can never be a duplicate.
      if (mciCaseNum == 0){
        retVal = false;

      }else if(mciCaseNum == edEligCaseNum && authEdgNum == mciEdgNum){
        retVal = false;
        
      }else if(edIndvDateSpecificCargoForThisIndvForThisMonth != null &&  edIndvDateSpecificCargoForThisIndvForThisMonth.length != 0){
    	  
    	   // One overlapping segment is enough. Once retVal is true, the remaining segments are
    	   // not checked.
    	   for(int  n = 0 ; n< edIndvDateSpecificCargoForThisIndvForThisMonth.length;n++){
      		    if(!retVal && duplicateMCIRecord(indvMci,EDMBeginDt,EDMEndDt, edIndvCargo,edIndvDateSpecificCargoForThisIndvForThisMonth[n])){
      			  retVal =  true;
      		    }
      		}
      	  }else{
      
      	    // Without date-specific segments, the member's own eligibility dates are used.
      	    if(duplicateMCIRecord(indvMci,EDMBeginDt,EDMEndDt, edIndvCargo,null)){
      		  retVal =  true;
      	    }
      	  }
      

      return retVal;
 }
    
    

    /**
     * Method isSameProgram.
     * @param authProgramCd
     * @param mciProgramCd
     */
    private boolean isSameProgram(String authProgramCd, String mciProgramCd) throws EDBCException {
       boolean isSame = false;

       // MA and ME count as one program, and so do TF and RE. Comparisons ignore case.
       if((authProgramCd.equalsIgnoreCase("ME") || authProgramCd.equalsIgnoreCase("MA")) && (mciProgramCd.equalsIgnoreCase("ME") || mciProgramCd.equalsIgnoreCase("MA"))){
          isSame = true;
       }else if(authProgramCd.equalsIgnoreCase(mciProgramCd)){
          isSame = true;
       }else if((authProgramCd.equalsIgnoreCase("TF") || authProgramCd.equalsIgnoreCase("RE")) && (mciProgramCd.equalsIgnoreCase("TF") || mciProgramCd.equalsIgnoreCase("RE"))){
         isSame = true;
       }
       return isSame;
    }


    /**
     * Method findEligIndvInEdg.
     * @param authEDM
     * @return ArrayList
     */
    private ArrayList findEligIndvInEdg(EdEligibilityCargo authEDM) throws EDBCException {
      // Only members with group C, result PS and no multi-eligibility records are checked for
      // duplicates.
      ArrayList edIndvList = new ArrayList();
      int len=this.authEdIndvCargo.length;
      for(int i=0;i<len;i++){
        if(authEdIndvCargo[i].getEdgTraceId() == authEDM.getEdgTraceId()){
           if(authEdIndvCargo[i].getGroupInd() == 'C' && authEdIndvCargo[i].getEligRsltCd().equalsIgnoreCase("PS") && (authEdIndvCargo[i].getMultiEligRecSw() != 'Y')){
              edIndvList.add(authEdIndvCargo[i]);
           }
        }
      }
      return edIndvList;
    }


    /**
     * Method readMciCargo.
     * @return CvEdMciEdgIndividualCargo[]
     */
    private CvEdMciEdgIndividualCargo[] readMciCargo() throws EDBCException {

      Object[] list = new Object[3];

      CvEdMciEdgIndividualCollection tempCol = new CvEdMciEdgIndividualCollection();

      // Parameter order for findByIndvList: individual list, then dateSpan[1], then dateSpan[0],
      // as YYYYMM.
      list[0] =this.caseIndvList;
      list[1] =DateComparisons.getStringYYYYMM(this.dateSpan[1],true);
      list[2] =DateComparisons.getStringYYYYMM(this.dateSpan[0],true);

      try{
    	  
         // The "empty" list skips the query and returns the field unchanged, which may still be
         // null.
         if(!caseIndvList.equalsIgnoreCase("empty")){
        	 // Reads at most 2000 rows.
        	 tempCol.setSelectSize(MCI_RETRIEVAL_LIMIT_BY_INDV);
        	 mciEdgIndvRecords = (CvEdMciEdgIndividualCargo[])tempCol.select("findByIndvList", list);
	       }
      }
      catch(NumberFormatException nfe){
        throw new EDBCException(EDBCException.MAJOR, "DIManager",
              "readMciCargo() : NumberFormatException while executing findByIndvList findBy", nfe.getMessage(), nfe);

      }catch (Exception e) {
         throw new DataException(DataException.MAJOR, "DIManager", "readMCI : error while reading mci records using findByIndvList findBy", e.getMessage(), e);
      }
      return mciEdgIndvRecords;
    }


    /**
     * Method duplicateMCIRecord.
     * @param mciCargo
     * @param paymentBegDt
     * @param paymentEndDt
     * @param indvCargo
     * @return boolean
     * @throws EDBCException
     */
    private boolean duplicateMCIRecord(CvEdMciEdgIndividualCargo mciCargo, Timestamp paymentBegDt, Timestamp paymentEndDt, EdIndvEligibilityCargo indvCargo,EdIndvDateSpecificCargo edIndvDateSpecificCargoForThisIndvForThisMonth) throws EDBCException
    {

      boolean isDuplicate = true;
      Timestamp  eligBeginDate = null;
      Timestamp  eligEndDate = null;

      // Element 0 is the begin date and element 1 is the end date (null means open-ended) of the
      // window compared with the MCI record.
      Timestamp[] eligDates = determineEligDatesForOverlapIdentification(edIndvDateSpecificCargoForThisIndvForThisMonth,indvCargo,paymentBegDt,paymentEndDt);
      eligBeginDate = eligDates[0];
      eligEndDate  = eligDates[1];

      // When the MCI record is open-ended, it overlaps unless the window ends on or before the MCI
      // begin date.
      if(mciCargo.getEligEffEndDt() == null){          //mci end date is open

          if(eligEndDate == null){                //if elig end date is also null, overlap
            isDuplicate = true;
          }else if(DateComparisons.dateGTDateInTimestamp(eligEndDate,mciCargo.getEligEffBeginDt())){ //if elig end date is after mci begin date, overlap
            isDuplicate = true;
          }else{
            isDuplicate = false;
          }
      }else if(DateComparisons.dateGTDateInTimestamp(eligBeginDate, mciCargo.getEligEffEndDt())){ // if eligbeg dt is greater than end date, not a overlap
          isDuplicate = false;
      }else if(paymentEndDt != null && DateComparisons.dateLTDateInTimestamp(eligEndDate, mciCargo.getEligEffBeginDt())){ // if eligEndDt < mci beg dt then not an overlap
          isDuplicate = false;
      }else {
          isDuplicate = true;
      }

        // An overlap is dropped when the individual was terminated or denied in the MCI record's
        // own EDG for that month.
        if(isDuplicate){
          if(isIndvTerminated(mciCargo, eligBeginDate, eligEndDate)){
            isDuplicate = false;
          }else{
            isDuplicate = true;
          }
        }
     return isDuplicate;
    }





    /**
     * Method isIndvTerminated.
     * @param oldMciCargo
     * @param paymentBegDt
     * @param eligEndDate
     * @return boolean
     * @throws EDBCException
     */
    private boolean isIndvTerminated(CvEdMciEdgIndividualCargo oldMciCargo, Timestamp paymentBegDt,Timestamp eligEndDate)
            throws EDBCException {

      boolean bTerminated = false;
      int len= authEDMCargo.length;
      long traceId=0;
      boolean flag = false;
      // Months are compared by their first day, so days within a month do not affect the match.
      Timestamp fullDateForEDMInAuthEDG = DateComparisons.getFirstDayOfDate(paymentBegDt);
      Timestamp fullDateForEDMInDeniedEDG = null;

      for(int i=0;i<len;i++)
      {
        fullDateForEDMInDeniedEDG = DateComparisons.getFirstDayOfDate(authEDMCargo[i].getPaymentBegDt());
        if(authEDMCargo[i].getEdgNum() != oldMciCargo.getEdgNum() ){   // continue only if edg is the same as that of mci
          continue;
        }
        // This holds when the month matches the benefit month. An earlier month also holds, but
        // only if its payment end date is null.
        if((DateComparisons.dateLTEQDateInTimestamp(fullDateForEDMInDeniedEDG,fullDateForEDMInAuthEDG)
            && !(authEDMCargo[i].getPaymentEndDt() != null && !(DateComparisons.dateGTEQDateInTimestamp(fullDateForEDMInDeniedEDG,fullDateForEDMInAuthEDG))))){  // check the month of edm's paymentStart date if it is same as that of authEDM
          // Only the first P, K or S record in the MCI record's EDG is used, because of the break
          // below.
          if(authEDMCargo[i].getCurrentEligInd() == 'P' || authEDMCargo[i].getCurrentEligInd() == 'K' || authEDMCargo[i].getCurrentEligInd() == 'S'){
            traceId = authEDMCargo[i].getEdgTraceId();
            // TN or DN status means terminated without checking individual rows.
            if(authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("TN") || authEDMCargo[i].getCgStatusCd().equalsIgnoreCase("DN")){
              flag = true;
            }
            break;
          }
        }

      }
      // A trace id of 0 means no P, K or S record was found, so the individual is not terminated.
      if(traceId == 0){
        return bTerminated;
      }
      if(flag){
          bTerminated = true;
          return bTerminated;
      }
      int indvLen=this.authEdIndvCargo.length;
      for(int i=0;i<indvLen;i++)
      {
        if(authEdIndvCargo[i].getEdgTraceId() != traceId ){ // edgnum is already verified by the outer-loop
          continue;
        }
        if(authEdIndvCargo[i].getIndvId() == oldMciCargo.getIndvId()){
          // Multi-eligibility rows are terminated unless a date-specific segment overlaps. The
          // continue lets a later row for the same individual change the result.
          if(authEdIndvCargo[i].getMultiEligRecSw() == 'Y'){
            if(isOverlapInDateSpecific(traceId,oldMciCargo.getIndvId(),paymentBegDt,eligEndDate)){
              bTerminated = false;
            } else{
              bTerminated = true;
            }
            continue;
          }else if(authEdIndvCargo[i].getGroupInd()=='E' || authEdIndvCargo[i].getGroupInd()=='X' || (authEdIndvCargo[i].getGroupInd()=='C' && (authEdIndvCargo[i].getEligibilityEndDt() != null && authEdIndvCargo[i].getEligibilityEndDt().before(paymentBegDt)))){
            bTerminated = true;
            return bTerminated;
          }
        }
      }
      return bTerminated;
    }

	private void triggerAlert(long alertID,long caseNum,java.sql.Timestamp alertDate, java.sql.Timestamp futureDate, String name, long managerId, long indvId) throws Exception
	{
		EDBCLogger.debug("Inside DIManager -- triggerAlert() --");
		EDBCLogger.debug("alertID --"+alertID);
		EDBCLogger.debug("caseNum ="+caseNum);
		EDBCLogger.debug("alertDate --"+alertDate);
		EDBCLogger.debug("futureDate --"+futureDate);
		EDBCLogger.debug("name --"+name);
		EDBCLogger.debug("managerId --"+managerId);
		EDBCLogger.debug("indvId --"+indvId);		
		// A zero manager id means no alert is generated and no exception is raised.
		if (managerId != 0) {
		    EDBCLogger.debug("managerId is not null");
			AlIAlerts alertObject = AlAlertManager.getInstance();
			HashMap hshParams = new HashMap();

			hshParams.put("CASE_NUM", caseNum);
			hshParams.put("ALERT_ID", alertID);
			
			// Online runs use the logged-in user. Without one, the case's batch employee is used,
			// and if none is found CREATE_USER is left out of the parameters.
			if (userInfo != null) {
			    EDBCLogger.debug("userInfo is not null");
                hshParams.put("CREATE_USER", userInfo.getUserId());
            } else {
                EDBCLogger.debug("userInfo is null");
                String userId="";
                MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
                if (moEmployeesCargo != null) {
                    EDBCLogger.debug("moEmployeesCargo is not null");
                    hshParams.put("CREATE_USER", moEmployeesCargo.getUserId());
                }
            }
			hshParams.put("EMP_ID", managerId);
			hshParams.put("CURRENT_DATE",alertDate);
			ArrayList list = new ArrayList();
			list.add(name);
			hshParams.put("ADDITIONAL_ALERT_PARA", list);
			
			// INDV_ID is sent only for a nonzero individual id. Zero means a case-level alert.
			if (indvId != 0)
				hshParams.put("INDV_ID", indvId);
			
			try
			{
			    EDBCLogger.debug("Alert API called");
				alertObject.generateAlert(hshParams);
			}
			catch (Exception e)
			{
			    EDBCLogger.debug("Exception --"+e.toString());
				EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
				Debug.println("Exception while generating Alert "+alertID);
				// Any alert failure is rethrown as an unchecked exception, which stops the calling
				// flow.
				throw new GenericRunTimeException("Exception while generating Alert"+e.getMessage(), e);
			}
	   }
	}

	/*
	 * This method sends the Snap details to the SanpEntitlement Referrals.
	 */

	private void sendSnapWorkDetails() throws GenericValidationException, Exception
	{
	    boolean isSnapProgram = false;

            //check the auth case for case program FS
            for (int i = 0; i < aCase.getCaseProgramList().size(); i++) {
	                CaseProgram caseProgram = aCase.getCaseProgramList().get(i);
                    if (caseProgram.getProgramCode() != null &&
                        caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.FS)) {
	    	        //check for TOA TP09(SANP) and CGSTATUS is AP (APPROVED)
                        if (aCase.getAuthorizedEDMList() != null && aCase.getAuthorizedEDMList().size() > 0) {
                            for (int j = 0; j < aCase.getAuthorizedEDMList().size(); j++) {
                                if ((aCase.getAuthorizedEDMList().get(j).getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.TP09)) &&
                                    (aCase.getAuthorizedEDMList().get(j).getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP))) {
                                    isSnapProgram = true;
                                    break;
                                }
                            }
                        }
                    }
                }
	

            // The referral is sent at most once per call. Online uses the logged-in office. Batch
            // uses the employee's primary office and sends nothing when no employee is found.
            if (isSnapProgram) {
                //call to send details to common bo SANPEntReferral from authorization
                if (userInfo != null) {
                    new DCFamilyInvestAgreementBO().SANPEntReferralFromAuthorization(aCase.getCaseNum() , userInfo.getLoggedInOffice(), userInfo.getUserId());
                }else {
                    MoEmployeesCargo moEmployeesCargo = getEmpIdForBatch(caseNum);
                    if (moEmployeesCargo != null) {
                        new DCFamilyInvestAgreementBO().SANPEntReferralFromAuthorization(aCase.getCaseNum() , moEmployeesCargo.getPriOfficeNum(), moEmployeesCargo.getUserId());
                    }
                }
            }

    }

    private void triggerWcDisenrollment() throws GenericRunTimeException, GenericValidationException, EDBCException{
		Boolean flag= new Boolean(false);
        EgDataReader egDataReader = new EgDataReader();
        DcCaseProgramCargo[] dcCaseProgramCargo = null;
        boolean result = false;
        // Keys of the triggers already added, so that each one is added once.
        HashSet<String> queryParams = new HashSet<>();
		// Only TP01 months are considered. Each is paired with every authorized individual row.
		if(authEDMCargo!=null && authEDMCargo.length>0){
            for(int j=0; j<authEDMCargo.length; j++){
                if(authEDMCargo[j].getTypeOfAssistanceCd().equals("TP01") && authEdIndvCargo!=null && authEdIndvCargo.length>0){
                	for(int m=0; m<authEdIndvCargo.length; m++){
                        // Only a 'D' row on the same trace id as this TP01 month is checked
                        // against the previous eligibility.
                        if(authEdIndvCargo[m].getEtRegInd()=='D' && authEDMCargo[j].getEdgTraceId()==authEdIndvCargo[m].getEdgTraceId()){
                        	flag = Boolean.valueOf(checkEtRegInd(authEdIndvCargo[m].getIndvId(),
                                    authEDMCargo[j].getPaymentBegDt()));						
                        }
                        // A disenrollment trigger is also created when the TANF program is closed.
                    	String query = caseNum + "_" + "findByAllCaseRequests" + "_" + "DcCaseProgramCargo";
                    	if(!queryParamReultMap.containsKey(query)){
                    		dcCaseProgramCargo = egDataReader.getDcCaseProgramCargo(caseNum);
                    		queryParamReultMap.put(query, dcCaseProgramCargo);
                    	}else{
                    		dcCaseProgramCargo=(DcCaseProgramCargo[]) queryParamReultMap.get(query);
                    	}
                        result=isTANFProgramClosed(dcCaseProgramCargo);
                        
                        // When the TANF program is closed, this fires for every individual row
                        // paired with each TP01 month, whether or not the trace ids matched above.
                        if(flag.booleanValue()||result )
                        {
                        	
                            EDBCLogger.log("edbc", 7, "triggerWcDisenrollment: Creating Disenrollment Trigger: Case Number:"
                                    + caseNum
                                    + ", IndvId:"
                                    + authEdIndvCargo[m].getIndvId()
                                    + ", Payment Begin Date:"
                                    + authEDMCargo[j].getPaymentBegDt()
                                    .getTime()
                                    + ", Type of Assistance:"
                                    + authEDMCargo[j]
                                                       .getTypeOfAssistanceCd());
                         
                            WcDisenrollmentManager wcDisenrollmentManager= new WcDisenrollmentManager();
                            String referredToCd=WcDisenrollmentManager.getReferredToCd(authEDMCargo[j].getTypeOfAssistanceCd());
                            // Duplicate key is payment begin millis, individual id and referred-to
                            // code, e.g. "1700000000000_42_" plus the code. A second row for the
                            // same person, month and code adds no second trigger.
                            query = authEDMCargo[j].getPaymentBegDt()
                            .getTime() + "_" + authEdIndvCargo[m].getIndvId()+ "_" + referredToCd;
                            boolean added = queryParams.add(query);
                            if(added)	
                            	wcDisenrollmentManager.addTrigger(authEdIndvCargo[m].getIndvId(),new Timestamp(authEDMCargo[j].getPaymentBegDt().getTime()),
                                        referredToCd,sUserId,authEdIndvCargo[m].getCaseNum());
                        }
                        // Reset per individual, so a 'D' match for one person does not carry over
                        // to the next row.
                        flag = false;
                	}
                }
            }
        }
    }

	/**
	 * Returns true when a previous month covering paymentBegDt has a row for this individual on
	 * the same trace id with indicator 'M'. A month covers the date if it starts on it, or starts
	 * earlier and has no end date, or starts earlier and ends strictly after it. Returns false
	 * when there is no previous data.
	 */
	private boolean checkEtRegInd(long indvId, java.sql.Timestamp paymentBegDt) throws EDBCException{
		boolean bEtRegInd=false;
		if(prevEDMCargo!=null && prevEDMCargo.length > 0){
			for(int i  = 0 ; i < prevEDMCargo.length ;i++){
				if((DateComparisons.dateEqualsDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentBegDt()))
						|| (DateComparisons.dateGTDateInTimestamp(paymentBegDt,prevEDMCargo[i].getPaymentBegDt()) && prevEDMCargo[i].getPaymentEndDt() == null)
						|| (DateComparisons.dateGTDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentBegDt()) && DateComparisons.dateLTDateInTimestamp(paymentBegDt, prevEDMCargo[i].getPaymentEndDt()))){
					if(prevEdIndvCargo!=null && prevEdIndvCargo.length>0){
		            	for(int k=0; k<prevEdIndvCargo.length; k++){
		            		if(prevEDMCargo[i].getEdgTraceId()==prevEdIndvCargo[k].getEdgTraceId() && prevEdIndvCargo[k].getEtRegInd()=='M'
		            		 &&  prevEdIndvCargo[k].getIndvId() == indvId){
		            			bEtRegInd=true;
		            			return bEtRegInd;
		            		}
		            	}
					}
				}
			}
		}
		return bEtRegInd;
	}

	private void sendInterfaceTrigger(EdEligibilityCargo [] authEDM) throws FrameworkException, ApplicationException, Exception {
	    		/*
		 * Builds the interface triggers for each program of the case.
		 * At the end if the intriggerCollection has data in it they are inserted using
		 * intriggertable insert
		 */
		InTriggerTableCollection intriggerCollection  = new InTriggerTableCollection();
		DcChildrenLinkCollection dcChildrenLinkColl = new DcChildrenLinkCollection();
        Object[] methodArgs = new Object[1];
        methodArgs[0] = new Long(caseNum);
        // Children links are read once for the case, before the program loop. The same array also
        // drives the NCP-closed trigger below.
        DcChildrenLinkCargo[] dcChildrenLinkCargoArray = (DcChildrenLinkCargo[]) dcChildrenLinkColl.select("findByCaseNum", methodArgs);
		for(int i=0;i<aCase.getCaseProgramList().size();i++){
			boolean isTanfProgram =false;
			boolean isCaseReOpen=false;
			boolean isCaseClosedReOpen =false;
			CaseProgram caseProgram = new CaseProgram();
			caseProgram = aCase.getCaseProgramList().get(i);
			if (caseProgram.getProgramCode()!=null && caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.TF)){
				ArrayList edmList = aCase.getAuthorizedEDMList();
				if (edmList != null && edmList.size() > 0) {
					for (int k = 0; k < edmList.size(); k++) {
						FilingUnitMonth fum = (FilingUnitMonth) edmList.get(k);
						if (fum.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.TP01)) {
							isTanfProgram = true;
						}
						if(fum.getActivityTypeCd()!= null && fum.getActivityTypeCd().equals(com.ixbevia.IE.codeValues.EnumTypes.EnumCaseMode.RE)){
							isCaseClosedReOpen = true;
						}
						
					}
				}
                // Either an RE activity on any authorized month or a reopened denial counts as a
                // reopen.
                if(isCaseClosedReOpen || isCaseDenialReOpen)
                	isCaseReOpen=true;
	            // NCP and NKID triggers need both linked children and at least one TP01 authorized
	            // month.
	            if(dcChildrenLinkCargoArray!=null && dcChildrenLinkCargoArray.length> 0 && isTanfProgram){
	        		EDBCLogger.debug("createTFGrantChangeNCPTrigger");
	        		createTFGrantChangeNCPTrigger(caseProgram, intriggerCollection, dcChildrenLinkCargoArray);
	
		        	EDBCLogger.debug("createNCPTanfReopened");
	                createNCPTanfReopened(caseNum, intriggerCollection, dcChildrenLinkCargoArray);
		
                    EDBCLogger.debug("createNKIDTrigger call!");
    				createNKIDTrigger(caseProgram, intriggerCollection, dcChildrenLinkCargoArray);				
				}

			} else if(caseProgram.getProgramCode()!=null && caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.EA)){
				createEATrigger(intriggerCollection);
			} else if(caseProgram.getProgramCode()!=null && (caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.TF) || caseProgram.getProgramCode().equals(EnumTypes.EnumProgramCode.FS))){
				/*
				 * Loops through the Filing Unit Person list of each FUM and, for members
				 * aged 36 to under 228 months, inserts OPI triggers into the Intrigger table.
				 */
				createOPIrigger(intriggerCollection);
				}
		}
		
		
		/* Adding the Prisoner Verification Triggers. */
		
		EDBCLogger.debug("The prisoner verification method is called -- ");
		// Takes no collection, so whatever it creates is not part of the single insert below.
		createPrisonerVerfTrigger();
		
		createTanfParticipationStatusTrigger(intriggerCollection);
		
		createTanfAdditionTrigger(intriggerCollection);

		createTanfRemovalTrigger(intriggerCollection);

        // Runs after all program and case-level triggers, and is the only step that receives the
        // authorized months passed in.
        if(dcChildrenLinkCargoArray!=null && dcChildrenLinkCargoArray.length> 0){
            createNCPTanfClosed(caseNum, intriggerCollection, dcChildrenLinkCargoArray, authEDM);
        }
        
		if(intriggerCollection != null && intriggerCollection.size() >0){
			try
			{
                // All queued triggers are inserted in one call. An exception is logged at level 4
                // and not rethrown, so the caller continues.
                intriggerCollection.insert();
			}
			catch(Exception e)
			{
				// Insert failures are only logged.
				EDBCLogger.log("edbc", 4, e.getMessage());
			}
		}
	}
	/*
	 * This method builds the OPI interface triggers (NELIG and UELIG).
	 */
	private void createOPIrigger(InTriggerTableCollection intriggerCollection){

		try
		{
		ArrayList newEligUnprocessedList = new ArrayList();
		ArrayList newEligProcessedList = new ArrayList ();
		ArrayList updateEligUnProcessedList = new ArrayList();
		
		InTriggerTableCargo cargo = new InTriggerTableCargo();
		cargo.setCaseNum(caseNum);
		cargo.setInterfaceNameCd("OPI");
		InTriggerTableCollection coll = new InTriggerTableCollection();
		coll.setCargo(cargo);
		InTriggerTableCargo[] cargoArray = (InTriggerTableCargo[])coll.select("findByCaseAndTriggerCd");
		// The lists are built from OPI triggers already stored for the case. Entries are added
		// below as triggers are queued, so a later month for the same person sees the earlier
		// decision.
		if(cargoArray!=null && cargoArray.length>0){
			for(int i = 0 ;i <cargoArray.length;i++){
				InTriggerTableCargo InCargo  = cargoArray[i];
				if(InCargo.getProcessFlag()=='N' && InCargo.getTriggerCd().equals("NELIG"))
						newEligUnprocessedList.add(new Long(InCargo.getIndvId()));
				if(InCargo.getProcessFlag()=='Y' && InCargo.getTriggerCd().equals("NELIG"))
						newEligProcessedList.add(new Long(InCargo.getIndvId()));
				if(InCargo.getProcessFlag()=='N' && InCargo.getTriggerCd().equals("UELIG"))
						updateEligUnProcessedList.add(new Long(InCargo.getIndvId()));
			}
		}
		
		DcIndvCargo[] dcIndvList = null;
		if(aCase.getAuthorizedEDMList()!=null && aCase.getAuthorizedEDMList().size()>0){
			for (int i = 0;i<aCase.getAuthorizedEDMList().size();i++){
				FilingUnitMonth fum = aCase.getAuthorizedEDMList().get(i);
				ArrayList fupList = aCase.getAuthorizedEDMList().get(i).getFillingUnitPersonList();
				if(fupList!= null && fupList.size()>0){
					for (int j=0;j<fupList.size();j++){
						FilingUnitPerson fup = (FilingUnitPerson)fupList.get(j);
						DcIndvCargo dcIndcargo = new DcIndvCargo();
						// Individual lookups are cached per individual id.
						String query = String.valueOf(fup.getIndvId()) + "_" + "findByIndvId" + "_" + "DcIndvCargo";
						if(!queryParamReultMap.containsKey(query)){
							dcIndcargo.setIndvId(fup.getIndvId());
							DcIndvCollection dcIndvColl = new DcIndvCollection();
							dcIndvColl.setCargo(dcIndcargo);
							dcIndvList = (DcIndvCargo[]) dcIndvColl.select("findByIndvId");
							queryParamReultMap.put(query, dcIndvList);
						}else{
							dcIndvList=(DcIndvCargo[]) queryParamReultMap.get(query);
						}
						// Age in months from date of birth to this month's payment begin. The
						// range 36 to 227 is 3 years up to, but not including, 19 years. This
						// needs at least one individual row. An exception here goes to the outer
						// catch and ends the loop for all remaining members, while triggers
						// already added stay in the collection.
						int ageInMonths = getMonthsBetween(dcIndvList[0].getDobDt(),new Timestamp(fum.getPaymentBeginDt().getTime()));
						if(ageInMonths>=36 && ageInMonths<228){
							// With no unprocessed NELIG and no processed NELIG, a NELIG is queued
							// only for part status EC or EA.
							if(!newEligUnprocessedList.contains(fup.getIndvId()) ){
								if(!newEligProcessedList.contains(fup.getIndvId()) ){
									// The trigger is generated only if the client part status code is EC or EA.
									if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.EC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.EA)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("NELIG");
										incargo.setInterfaceNameCd("OPI");
										incargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										// Recording the id sends later months for this person to
										// the pending-NELIG branch.
										newEligUnprocessedList.add(new Long(fup.getIndvId()));
									}
								}else if(!updateEligUnProcessedList.contains(fup.getIndvId()) ||
										fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
										fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("UELIG");
										incargo.setInterfaceNameCd("OPI");
										// Terminated or denied individuals take the payment begin date as the effective date.
										if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
												fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
											incargo.setBeginDt(new Timestamp(fum.getPaymentBeginDt().getTime()));
										}else{
											incargo.setBeginDt(FwCalendar.getInstance().getDate().getTimestamp());
										}
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										updateEligUnProcessedList.add(new Long(fup.getIndvId()));
								}
							}else{
								if(!updateEligUnProcessedList.contains(fup.getIndvId())){
									if(fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XC) || fup.getPartStatusCode().equals(EnumTypes.EnumEDPartStatusCode.XA) ||
											fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.DN) || fum.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)){
										InTriggerTableCargo incargo = new InTriggerTableCargo();
										incargo.setCaseNum(caseNum);
										incargo.setTriggerCd("UELIG");
										incargo.setInterfaceNameCd("OPI");
										incargo.setBeginDt(new Timestamp(fum.getPaymentBeginDt().getTime()));
										incargo.setIndvId(fup.getIndvId());
										incargo.setCreateUserId("DI");
										incargo.setProcessFlag('N');
										intriggerCollection.add(incargo);
										updateEligUnProcessedList.add(new Long (fup.getIndvId()));
									}
								}
							}
						}
					}
				}
			}
		}
		}
		catch(Exception e){
			EDBCLogger.log("edbc", 4, e.getMessage());
		}
	}
  private String caseModeCdBeforeAuth = null;

    /**
     * Works from the mciInsertList and mciUpdateList fields, not from the two lists passed in.
     */
    private void insertBuyInTrigger(ArrayList cvEdMciTempInsertBuyInCollection, ArrayList cvEdMciTempUpdateBuyInCollection, Map<Long, String> indvActType, ArrayList<FilingUnitMonth> fum) throws DataException, Exception
    {
        InBuyinTransCdCollection inBuyInTransCdCollection = new InBuyinTransCdCollection();
        HashSet<Long> cvEdMciSet = new HashSet<Long>();
        ArrayList<CvEdMciEdgIndividualCargo> mergeList = getMergeList(mciInsertList, mciUpdateList);
        ArrayList<InBuyinTransCdCargo> inBuyInTransCdCollectionInsert = new ArrayList<InBuyinTransCdCargo>();
        ArrayList<InBuyinTransCdCargo> inBuyInTransCdCollectionUpdate = new ArrayList<InBuyinTransCdCargo>();

        // Nothing changed means nothing is read or written.
        if (null == mergeList || mergeList.isEmpty())
            return;

        ArrayList<CvEdMciEdgIndividualCargo> cvEdCargo = mergeList;

        boolean cancelTriggers = false;
        for (CvEdMciEdgIndividualCargo cvEdMciCargo : cvEdCargo)
        {
            // Only MA program rows produce triggers.
            if (!"MA".equals(cvEdMciCargo.getProgramCd()))
                continue;
            boolean caseAction1 = false;
            // caseAction1 is true only when the case mode before authorization was RE and a
            // filing-unit month with one of the six TOA codes targets this individual. Every
            // month's TOA code must be non-null, or equals throws.
            if (fum != null && !fum.isEmpty())
            {
                for (FilingUnitMonth filingUnitMonth : fum)
                {
                    if (!filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65) && !filingUnitMonth.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05))
                        continue;
                    if ("RE".equals(caseModeCdBeforeAuth))
                    {
                        if (filingUnitMonth.getTargetPersonId() == cvEdMciCargo.getIndvId())
                        {
                            caseAction1 = true;
                            break;
                        }
                    }
                }
            }
            // Only individuals whose case has previous authorizations, whose buyInTriggerAvailable
            // result is not 3, and who were not matched by the RE check get the history checks.
            // All others go to the plain A/H branch at 193.
            if (!aCase.getPreviousAuthorizationList().isEmpty() && buyInTriggerAvailable(cvEdMciCargo) != 3 && !caseAction1)
            {
                // first check if there is an already processed trigger at indv
                // level
                ArrayList<InBuyinTransCdCargo> processedTriggers = processedTriggers(cvEdMciCargo.getIndvId());
                // The reversed order matters because the loop at 98 stops at the first trigger
                // that sets deleteOldTrigger or triggerYExists.
                Collections.reverse(processedTriggers);
                boolean triggerYExists = false;
                boolean deleteOldTrigger = false;
                boolean pastTrigger = false;
                if (!(null == processedTriggers || processedTriggers.isEmpty()))
                {
                    // Rows whose TOA is outside the six codes only write D rows or cancel pending
                    // ones; they never add A, H or F here.
                    if (!cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) && !cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                    {
                        for (InBuyinTransCdCargo inbuyincargo : processedTriggers)
                        {
                            // A month matches when the start dates fall in the same month, or when
                            // their month-end dates do.
                            if ((EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(inbuyincargo.getBillingStartDt(), cvEdMciCargo.getEligEffBeginDt()).toString())) || (EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(DateUtilities.getLastDayOfMonth(inbuyincargo.getBillingStartDt()), DateUtilities.getLastDayOfMonth(cvEdMciCargo.getEligEffBeginDt())).toString())))
                            {
                                if (inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || inbuyincargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                                {
                                    // The D row carries the processed trigger's TOA, not the row's
                                    // own TOA.
                                    inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("D", cvEdMciCargo, inbuyincargo.getTypeOfAssistanceCd()));
                                }
                            }
                            else
                            {
                                // This can run once per non-matching processed trigger, so
                                // cancellation is tried more than once for the same individual.
                                if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                                {
                                    cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                                }
                            }
                        }
                    }
                    else
                    {
                        for (InBuyinTransCdCargo inbuyincargo : processedTriggers)
                        {
                            // A processed trigger in a different month is skipped unless its
                            // billing end is null and the eligibility begin month is later than
                            // its billing start. Only same-month or still-open earlier triggers
                            // reach the checks below.
                            if (!(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(inbuyincargo.getBillingStartDt(), cvEdMciCargo.getEligEffBeginDt()).toString()))
                                                && !(EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(DateUtilities.getLastDayOfMonth(inbuyincargo.getBillingStartDt()), DateUtilities.getLastDayOfMonth(cvEdMciCargo.getEligEffBeginDt())).toString())))
                            {

                                if ((inbuyincargo.getBillingEndDt() != null) || (!EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsGreaterThan(cvEdMciCargo.getEligEffBeginDt(), inbuyincargo.getBillingStartDt()).toString())))
                                    continue;
                            }
                            // pastTrigger is set before the null TOA check, so a matching trigger
                            // with no TOA still blocks the A/H rows below.
                            pastTrigger = true;
                            if (null == inbuyincargo.getTypeOfAssistanceCd())
                                continue;
                            // If toa is not same
                            if (!inbuyincargo.getTypeOfAssistanceCd().equals(cvEdMciCargo.getTypeOfAssistanceCd()))
                            {
                                // When the TOA differs, a voided or end-dated row gives D and an
                                // open-ended row gives F. The else-if below is always true when it
                                // is reached.
                                if (cvEdMciCargo.getVoidSw() == 'Y' || cvEdMciCargo.getEligEffEndDt() != null)
                                {
                                    deleteOldTrigger = true;
                                    break;
                                }
                                else if (cvEdMciCargo.getEligEffEndDt() == null)
                                {
                                    triggerYExists = true;
                                    break;
                                }
                            }
                            else // If toa is same
                            {
                                // This test always holds in this branch. With the same TOA, only a
                                // voided row stops the scan with D; otherwise the scan goes on.
                                if (inbuyincargo.getTypeOfAssistanceCd().equals(cvEdMciCargo.getTypeOfAssistanceCd()))
                                {
                                    if (cvEdMciCargo.getVoidSw() == 'Y')
                                    {
                                        deleteOldTrigger = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Pending triggers are cancelled whatever the scan found.
                        if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                        {
                            cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        }
                        // Precedence is F, then D, then A/H. A/H is written only when no past
                        // trigger matched.
                        if (triggerYExists)
                        {
                            inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("F", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                        }
                        else if (deleteOldTrigger)
                        {
                            inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("D", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                        }
                        else if (!pastTrigger)
                        {
                            if (cvEdMciCargo.getEligEffEndDt() != null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                            else
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }

                }
                else
                {
                    // With no processed triggers, result 1 writes A only for open-ended rows, and
                    // result 4 writes A or H. Any other result writes nothing.
                    if (buyInTriggerAvailable(cvEdMciCargo) == 1)
                    {
                        cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                        {
                            if (cvEdMciCargo.getEligEffEndDt() == null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                        }
                    }
                    else if (buyInTriggerAvailable(cvEdMciCargo) == 4)
                    {
                        cancelOldTriggers(cvEdMciCargo, inBuyInTransCdCollectionUpdate);
                        if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                        {
                            if (cvEdMciCargo.getEligEffEndDt() == null)
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }
                            else
                            {
                                inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                            }

                        }
                    }
                }
            }
            else
            {
                if (cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS03.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS01.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.AB25.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.CN10.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MN65.toString()) || cvEdMciCargo.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MS05.toString()))
                {
                    if (cvEdMciCargo.getEligEffEndDt() == null)
                    {
                        inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("A", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                    }
                    else
                    {
                        inBuyInTransCdCollectionInsert.add(populateInTriggerCollectionForBuyInTrigger("H", cvEdMciCargo, cvEdMciCargo.getTypeOfAssistanceCd()));
                    }
                }
            }
        }

       // Cancellations are written before any insert, one row per update call. The first failure
       // stops the remaining updates and all inserts.
       if (!inBuyInTransCdCollectionUpdate.isEmpty())
        {
            for (InBuyinTransCdCargo updateCargo : inBuyInTransCdCollectionUpdate)
            {
                InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
                coll.add(updateCargo);
                try
                {
                    coll.update(coll);
                }
                catch (Exception ex)
                {
                    throw new EDBCException(EDBCException.MAJOR, "DIManager", "BuyIn:error while updating T BuyIn in database.", ex.getMessage(), ex);
                }
            }
        }

        ArrayList<InBuyinTransCdCargo> inBuyInInsert = new ArrayList<InBuyinTransCdCargo>();
        boolean flagforD = false;
        if (!inBuyInTransCdCollectionInsert.isEmpty())
        {
            InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
            ArrayList<InBuyinTransCdCargo> listTemp = new ArrayList<InBuyinTransCdCargo>();

            for (InBuyinTransCdCargo insert : inBuyInTransCdCollectionInsert)
            {
                // D rows are checked against F rows until one has an F row starting billing in its
                // month: that D row is skipped and flagforD becomes true, so every later D row goes
                // to the else branch and is inserted. A D row without such an F row is added.
                if ("D".equals(insert.getStatusCd()) && !flagforD)
                {
                    for (InBuyinTransCdCargo insertTemp : inBuyInTransCdCollectionInsert)
                    {
                        if ("F".equals(insertTemp.getStatusCd()) && EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(insertTemp.getBillingStartDt(), insert.getBillingStartDt()).toString()))
                        {
                            flagforD = true;
                            break;
                        }
                    }
                    if (flagforD)
                        continue;
                    else
                    {
                        inBuyInInsert.add(insert);
                        continue;
                    }
                }
                else
                {
                    inBuyInInsert.add(insert);
                }
            }
            for (InBuyinTransCdCargo insertCargo : inBuyInInsert)
            {
                // The collection is reused, so it is cleared to hold exactly one row per insert
                // call.
                coll.clear();
                // Only a BATCH run mode, in any case, stamps the batch user id. A null run mode
                // keeps the id already on the row.
                if (sRunMode != null && sRunMode.equalsIgnoreCase("BATCH"))
                {
                    insertCargo.setCreateUserId("MUBEDBCDLY");
                }
                coll.add(insertCargo);
                try
                {
                    coll.insert();
                }
                catch (Exception ex)
                {
                    throw new EDBCException(EDBCException.MAJOR, "DIManager", "BuyIn:error while inserting T BuyIn in database.", ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Update rows come first in the result. An update row is kept only if a stored row is found
     * for it and it is voided or its case data differs from the stored row. Update rows with no
     * stored row are dropped.
     */
    private ArrayList<CvEdMciEdgIndividualCargo> getMergeList(ArrayList mciInsertList, ArrayList mciUpdateList) throws ApplicationException, FrameworkException
    {
        ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
        CvEdMciEdgIndividualCargo[] cvEdMciEdgIndividualCargoOld = null;
        Set<String> indvTOAset = new HashSet<String>();
        Set<Long> indvSet = new HashSet<Long>();
        String indvToaString = "";
        if (mciUpdateList != null && !mciUpdateList.isEmpty())
        {
            for (Object obj : mciUpdateList)
            {
                CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo) obj;

                CvEdMciEdgIndividualCollection col = new CvEdMciEdgIndividualCollection();
                col.setCargo(cargo);

                cvEdMciEdgIndividualCargoOld = (CvEdMciEdgIndividualCargo[]) col.select("findByCaseNumIndvIdMciCreateSeq");
                if (cvEdMciEdgIndividualCargoOld != null && cvEdMciEdgIndividualCargoOld.length > 0)
                {
                    if (cargo.getVoidSw() == 'Y' || cvEdMciEdgIndividualCargoOld[0].isCaseDataChanged(cargo))
                    {
                        mergeList.add(cargo);
                        // The key joins the individual and TOA, for example individual 1234 with
                        // MS01 gives "1234:MS01".
                        indvToaString = String.valueOf(cargo.getIndvId()) + ":" + cargo.getTypeOfAssistanceCd();
                        indvTOAset.add(indvToaString);
                        indvSet.add(cargo.getIndvId());
                    }
                }

            }
        }
        if (mciInsertList != null && !mciInsertList.isEmpty())
        {
            // This flag is not reset between rows, so after one match, later rows that reach the
            // check at 332 are added.
            boolean sameIndvDiffTOA = false;
            for (Object obj : mciInsertList)
            {
                CvEdMciEdgIndividualCargo cargo = (CvEdMciEdgIndividualCargo) obj;
                indvToaString = String.valueOf(cargo.getIndvId()) + ":" + cargo.getTypeOfAssistanceCd();
                // An insert row is added when its individual has no kept update. Otherwise it is
                // added only when its key is new and a kept key for that individual has a
                // different TOA.
                if (!indvSet.isEmpty() && indvSet.contains(cargo.getIndvId()))
                {
                    if (!indvTOAset.isEmpty() && !indvTOAset.contains(indvToaString))
                    {
                        for (String indvToa : indvTOAset)
                        {
                            String[] indvToaArr = indvToa.split(":");

                            if (String.valueOf(cargo.getIndvId()).equalsIgnoreCase(indvToaArr[0]))
                            {
                                if (!indvToaArr[1].equalsIgnoreCase(cargo.getTypeOfAssistanceCd()))
                                {
                                    sameIndvDiffTOA = true;
                                    break;
                                }
                            }
                        }
                        if (sameIndvDiffTOA)
                            mergeList.add(cargo);
                    }
                }
                else
                    mergeList.add(cargo);
            }
        }
        return mergeList;
    }

    /**
     * Returns processed rows (switch Y) that are not cancelled (status X). An empty or null select
     * gives an empty list, never null.
     */
    private ArrayList<InBuyinTransCdCargo> processedTriggers(long indvId) throws ApplicationException, FrameworkException
    {
        ArrayList<InBuyinTransCdCargo> processedList = new ArrayList<InBuyinTransCdCargo>();
        InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
        InBuyinTransCdCargo[] cargos = null;
        cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds", new Object[]
        { indvId });
        if (cargos != null && cargos.length > 0)
        {
            for (InBuyinTransCdCargo cargo : cargos)
            {
                if (cargo.getProcessSw() != null && "Y".equals(cargo.getProcessSw()) && !"X".equals(cargo.getStatusCd()))
                {
                    processedList.add(cargo);
                }
            }
        }
        return processedList;
    }

    /**
     * Marks pending rows (switch N, not already X) whose billing start month equals the
     * eligibility begin month. They change only in memory here and are written by the update loop
     * in insertBuyInTrigger.
     */
    private void cancelOldTriggers(CvEdMciEdgIndividualCargo cvEdMci, ArrayList<InBuyinTransCdCargo> cargoList) throws EDBCException, ApplicationException, FrameworkException
    {
        InBuyinTransCdCollection coll = new InBuyinTransCdCollection();
        InBuyinTransCdCargo[] cargos = null;
        cargos = (InBuyinTransCdCargo[]) coll.select("findByCaseClientIds", new Object[]
        { cvEdMci.getIndvId() });
        if (cargos != null && cargos.length > 0)
        {
            for (InBuyinTransCdCargo cargo : cargos)
            {
                if (cargo.getProcessSw() != null && "N".equals(cargo.getProcessSw()) && !"X".equals(cargo.getStatusCd()))
                {
                    if (EnumTypes.EnumYesNo.Y.toString().equals(DateUtilities.compareInMonthsEqualTo(cvEdMci.getEligEffBeginDt(), cargo.getBillingStartDt()).toString()))
                    {
                        cargo.setStatusCd("X");
                        cargoList.add(cargo);
                    }
                }
            }
        }
    }

  /**
   * Writes everything prepared in this object's fields through a new DIDataWriter, in a fixed
   * order. authEDMCargo, biTriggerArray and hashMap must be non-null, and so must sRunMode. In
   * BATCH mode hDataHashMap must also hold TRIGGER_CODES, or this method throws part way through
   * its writes.
   */
  private void writeAllEntities(HashMap hDataHashMap)
      throws RulesException, IssuanceException, ApplicationException, EDBCException,
      FrameworkException, SQLException, RecoveryException, GenericValidationException, Exception {
    EDBCLogger.debug("Inside DIManager -- >writeAllEntities-->start");
    // Print statement to debug
    EDBCLogger.debug("authEDMCargo.length-----> " + authEDMCargo.length);

    // The writer gets the reader, case number, run mode, user, run date, connection, transaction
    // id and update timestamp before its first write call.
    diDataWriter = new DIDataWriter();

    diDataWriter.setDiDataReader(diDataReader);
    diDataWriter.setDIDataWriterAttributes(caseNum, sRunMode, sUserId, runDate, conn,
                                           dispositionTransId, aCase, tsUpdateDate);
    diDataWriter.setUserInfo(userInfo);
    diDataWriter.setPgmList(pgmList);
    diDataWriter.updateDcCasesToDB(newDcCases);
    diDataWriter.updateDcCaseProgramToDB(dcCaseProgramUpdateList);
    diDataWriter.insertDcCaseProgramToDB(dcCaseProgramInsertList);
    diDataWriter.insertDcCasePgmIndvToDB(dcCasePgmIndvInsertCargo);
    diDataWriter.updateEdEligToDB(authEDMCargo);
    diDataWriter.updateEdEligToDB(edEligUpdateList);
    diDataWriter.insertEdEligToDB(edEligInsertMap);
    diDataWriter.updateEdEligToDB(edEligHistList);
    //Handle LIHEAP ongong eligibilities
    diDataWriter.updateEdEligToDB(this.edEligUpdateLIHEAPList);
    
    
    // Close any overlapping ongoing TF/FS eligibility records by ending the
    // earlier one the day before the next one begins
    if (dcCaseProgramCargo != null && dcCaseProgramCargo.length > 0) {
      for (int j = 0; j < dcCaseProgramCargo.length; j++) {
        // Only program rows with no end date and code TF or FS qualify. A null program code would
        // throw here, because equals is called on it.
        if (dcCaseProgramCargo[j].getEffEndDt() == null &&
            (dcCaseProgramCargo[j].getProgCd().equals("TF") ||
             dcCaseProgramCargo[j].getProgCd().equals("FS"))) {
          EdEligibilityCargo[] edCargo = null;
          Object[] objList = new Object[2];
          // The parameter order, case number then program code, must match the named query
          // "findByAuthOngoingRecords".
          objList[0] = new Long(caseNum);
          objList[1] = dcCaseProgramCargo[j].getProgCd();
          EdEligibilityCollection edEligCol = new EdEligibilityCollection();
          edEligCol.setSelectSize(2000);
          edCargo =
              (EdEligibilityCargo[])edEligCol.select("findByAuthOngoingRecords", objList);
          // At least two open records are needed for an overlap, so zero or one record is skipped.
          if (edCargo != null && edCargo.length > 1) {
            for (int i = 1; i < edCargo.length; i++) {
              // Only a pair where the earlier row begins strictly before the next and both have no
              // payment end date is changed. Equal begin dates or an already closed row leave the
              // pair alone. Each row is compared only with its neighbour, so the result depends on
              // the order the query returns.
              if (edCargo[i - 1].getPaymentBegDt().before(edCargo[i].getPaymentBegDt()) &&
                  edCargo[i - 1].getPaymentEndDt() == null &&
                  edCargo[i].getPaymentEndDt() == null) {
                // Example: if the earlier record's payment begins 1 Mar and the next one's begins
                // 1 Apr, with both open, the earlier payment end becomes 31 Mar. Its record end is
                // one day before the next record's begin date, which is a separate date from the
                // payment begin.
                edCargo[i - 1].setPaymentEndDt(DateComparisons.addDays(edCargo[i].getPaymentBegDt(),
                                                                       -1));
                edCargo[i - 1].setRecEndDt(DateComparisons.addDays(edCargo[i].getRecBeginDt(),
                                                                   -1));

                // A null or empty user id falls back to "Dispose" so the row always gets an update
                // user.
                if (sUserId != null && sUserId.length() != 0)
                  edCargo[i - 1].setUpdateUserId(sUserId);
                else
                  edCargo[i - 1].setUpdateUserId("Dispose");

                edCargo[i - 1].setUpdateDt(tsUpdateDate);
                try {

                  EdEligibilityCollection edEligibilityCol = new EdEligibilityCollection();
                  edEligibilityCol.setCargo(edCargo[i - 1]);
                  edEligibilityCol.update(edEligibilityCol);
                } catch (Exception e) {
                  // Any failure here ends the whole method with error code 3. Writes already
                  // issued above are not rolled back by this method.
                  throw new EDBCException(EDBCException.MAJOR, "DiManager",
                                          "Error while updating edElig to the data base.",
                                          e.getMessage(), e);
                }

              }
            }
          }

        }
      }
    }
    diDataWriter.triggerClientNotice(coTriggerArray);
    diDataWriter.triggerInterfaces(interfaceTriggerArray);
    // This loop only logs. The triggers themselves are issued by the three calls that follow it.
    int iLength = biTriggerArray.size();
    for (int i = 0; i < iLength; i++) {
      // The shared buffer is cleared before and after each entry so no text carries over between
      // entries or into later use.
      sbLogger.delete(0, sbLogger.length());
      sbLogger.append("BI issuance trigger for month.. ");
      sbLogger.append(((BiIssuanceTriggerCargo)biTriggerArray.get(i)).getBenefitMonth());
      sbLogger.append(" for edg ");
      sbLogger.append(((BiIssuanceTriggerCargo)biTriggerArray.get(i)).getEdgNum());
      EDBCLogger.log("edbc", 7, sbLogger.toString());
      sbLogger.delete(0, sbLogger.length());
    }
    diDataWriter.triggerSuppServBI(biTriggerArray);
    diDataWriter.triggerBI(biTriggerArray, bvTriggerArray, authEDMCargo);
    diDataWriter.triggerBIDSS(biDssTriggerArray, bvTriggerArray);
    diDataWriter.updateMCIToDB(mciUpdateList);
    diDataWriter.insertMCIToDB(mciInsertList);

    // Both recert writes get the same user-changed flag and system end-date cargo, so updates and
    // inserts follow the same rule.
    diDataWriter.updateRecertToDB(recertUpdateList, certEndDateChangedByUser,
                                  sysEstEligEndDateEdCargo);
    diDataWriter.insertRecertToDB(recertInsertList, certEndDateChangedByUser,
                                  sysEstEligEndDateEdCargo);

    diDataWriter.processEligFailureForEarlyReview(authEDMCargo, edgRecertDatesCargo,
                                                  edEligNoticeReasonsCargo);
    diDataWriter.updateEdgNumToDB(authEDMCargo, edgNumberCargo);
    diDataWriter.updateEdgNumAllotment(authEDMCargo);
    diDataWriter.updateEligibilityIYIndRecordsMA();

    diDataWriter.updateEdIndvEligibility(authEdIndvCargo);
    diDataWriter.updateLtcPaymentsToDB(authEDMCargo, edIndvLtcPaymentsCargo);
    // update SNAP verification Checklist
    diDataWriter.updateSNAPVerificationChecklist(caseNum, runDate);

    diDeleteAlerts = new DIDeleteAlerts();
    diDeleteAlerts.setAlertAttributes(caseNum, sRunMode, sUserId, runDate, conn);
    // The case mode captured before authorization is passed so alert deletion can compare it with
    // the mode after authorization.
    diDeleteAlerts.deleteAlerts(authEDMCargo, caseModeCdBeforeAuth);
    sendAlertTermSSI(authEDMCargo);
    diDataWriter.processPenalties(authEDMCargo);
    // This must follow processPenalties, because the map it publishes is filled by that call.
    hashMap.put("edDcIndvDisqPenaltiesCargoHM", diDataWriter.getDcIndvDisqPenaltiesHM());
    // update verification Checklist
    diDataWriter.updateVerificationChecklist(edVerificationUpdateList,
                                             edVerificationCheckListCargo);
    // Counter updates and inserts, COLA changes and PRA details are each skipped when their input
    // is null or empty.
    if (edDcIndvCountersUpdateList != null && edDcIndvCountersUpdateList.size() != 0)
      diDataWriter.updateEdDcIndvCounters(edDcIndvCountersUpdateList, edDcIndvCountersCargo);
    if (edDcIndvCountersInsertList != null && edDcIndvCountersInsertList.size() != 0)
      diDataWriter.insertEdDcIndvCounters(edDcIndvCountersInsertList);
    if (updateEdColaChangesCargo != null && updateEdColaChangesCargo.length != 0)
      diDataWriter.writeEdColaChangesCargo(updateEdColaChangesCargo);
    if (edIndvPraDtlsCargo != null && edIndvPraDtlsCargo.length != 0)
      diDataWriter.updateEdIndvPraDtls(edIndvPraDtlsCargo);

    // The provider end-dating check runs only together with a service authorization update, on the
    // same cargo.
    if (edIndvCdcServiceAuthCargo != null && edIndvCdcServiceAuthCargo.length != 0) {
      diDataWriter.updateEdIndvCdcServicesAuthCargo(edIndvCdcServiceAuthCargo);
      diDataWriter.checkCDCProviderEndatingNedded(edIndvCdcServiceAuthCargo);
    }
    if (edEmerAssistCargo != null && edEmerAssistCargo.length != 0) {
      diDataWriter.updateEdEmerAssistCargo(edEmerAssistCargo);
    }
    if (dcEmergencyAssistCargo != null && dcEmergencyAssistCargo.length != 0) {
      diDataWriter.updateDcEmergencyAssistCargo(dcEmergencyAssistCargo);
    }
    if (edEdgOverrideCargo != null && edEdgOverrideCargo.length > 0) {
      diDataWriter.updateEdgOverride(edEdgOverrideCargo, authEDMCargo);
    }
    if (edIndvCdcAuthorizedList != null && edIndvCdcAuthorizedList.size() != 0) {

      edIndvCdcServiceAuthorizedCargo =
          (EdIndvCdcServiceAuthCargo[])edIndvCdcAuthorizedList.toArray(new EdIndvCdcServiceAuthCargo[edIndvCdcAuthorizedList.size()]);
      if (edIndvCdcServiceAuthorizedCargo != null && edIndvCdcServiceAuthorizedCargo.length != 0)
        diDataWriter.updateEdIndvCdcServicesAuthCargo(edIndvCdcServiceAuthorizedCargo);
    }
    diDataWriter.insertEdIndvCdcServiceAuthToDB(edIndvCdcMap);
    DiAlertsBO diAlertsBo = new DiAlertsBO(conn);
    diAlertsBo.processAlert1067(authEDMCargo, authEdIndvCargo, edIndvNoticeReasonsCargo, sUserId,
                                sRunMode);
    ArrayList suppEdgTraceIds = findCDCSupplementsedgTraceIds(authEDMCargo);
    if (suppEdgTraceIds.size() > 0) {
    }

    // Mass change triggers are updated only once every program in distinctPgms is disposed.
    // Otherwise they stay as they are.
    boolean allpgmDisposed = CheckAllProgramsDisposed(authEDMCargo, distinctPgms);
    if (allpgmDisposed) {
      if (edMassChangeTriggerCargo != null && edMassChangeTriggerCargo.length > 0)
        diDataWriter.updateEdMassChangeTrigger(edMassChangeTriggerCargo);
    }
    diDataWriter.updateVerificationDelBySupInd(edVerificationDelBySupCargo, authEDMCargo);
 
    if(authEDMCargo != null && authEDMCargo.length > 0){
      boolean fapEdgFound = false;
      boolean serEdgFound = false;
      int authEDMLen = authEDMCargo.length;
      for (int i = 0; i < authEDMLen; i++) {
        if ("FS".equals(authEDMCargo[i].getProgramCd())) {
           fapEdgFound = true;
        }
        if ("SE".equals(authEDMCargo[i].getProgramCd())) {
           serEdgFound = true;
        }
      }
      if(fapEdgFound || serEdgFound){
        ArrayList certifiedSSProgsArrayList = new ArrayList();
          if(fapEdgFound){
             certifiedSSProgsArrayList.add("FS");
          }
          if(serEdgFound){
             certifiedSSProgsArrayList.add("SE");
          }

      }
    }
    
    // Case notes and alerts are sent here only for batch runs
    if ( ((String)hDataHashMap.get("RUN_TYPE") !=null) && ((String)hDataHashMap.get("RUN_TYPE")).equalsIgnoreCase("BATCH")) {
    	// A missing RUN_TYPE simply skips case notes and alerts, and any case of "batch" matches.
    	sendCaseNotesandAlerts(hDataHashMap, authEdIndvCargo, authEDMCargo);
    }

	// This alert runs in every mode, unlike the batch-only case notes above.
	sendSTFSAlert(authEDMCargo,edEligNoticeReasonsCargo);
	
    DiProcessChipraAlert diProcessChipraAlert = new DiProcessChipraAlert(conn);
    diProcessChipraAlert.process2109Alert(prevEDMCargo, authEDMCargo, dbMciIndividualCargo,
                                          dcCaseIndividualCargo, sRunMode, tempPrevEdIndvCargo,
                                          authEdIndvCargo,runDate);

    DiProcessInactiveIndv processInactiveIndv = new DiProcessInactiveIndv(conn);
    processInactiveIndv.processInactiveIndvsInCase(authEDMCargo, authEdIndvCargo, sUserId);

    // SSI INTAKE Approval alert
    DiEdSSITrigger diEdSsiTrigger = new DiEdSSITrigger();
    diEdSsiTrigger.processSsiIntakeApprovals(authEDMCargo, authEdIndvCargo, sUserId,
                                             dcCaseProgramCargo);

    diDataWriter.createCaseNotesForCCAPBenefitCalculator( caseNum, authEDMCargo );

    // This branch tests sRunMode, not RUN_TYPE. In batch mode the TRIGGER_CODES value is read
    // without a null check.
    if ((sRunMode.equalsIgnoreCase("BATCH")) &&
        ((String)hDataHashMap.get("TRIGGER_CODES")).contains("MA005")) {
      // Update the MA auth flag on the recert dates depending on whether
      // change reporting details exist for the case

      //get recert cargo
      EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
      edRecertDatesCargo.setCaseNum(caseNum);
      EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
      edCollection.setCargo(edRecertDatesCargo);
      EdCaseRecertDatesCollection updateCollection = new EdCaseRecertDatesCollection();
      try {
        EdCaseRecertDatesCargo edRecertArrayLatest[] =
          (EdCaseRecertDatesCargo[])edCollection.select("findLatestByCaseNum");
        // No latest recert rows means no flag is changed.
        if (null != edRecertArrayLatest) {
          EdChangeReportingDtlsCollection edchnagecoll = new EdChangeReportingDtlsCollection();
          EdChangeReportingDtlsCargo EdCarArr[] = null;
          EdChangeReportingDtlsCargo edChangeCargo = new EdChangeReportingDtlsCargo();
          edChangeCargo.setCaseNum(caseNum);
          edchnagecoll.setCargo(edChangeCargo);
          EdCarArr =
              (EdChangeReportingDtlsCargo[])edchnagecoll.select("findByCaseNumOnlyForBatch");
          // Only MA recert rows are considered. Other programs in the result are left untouched.
          for (EdCaseRecertDatesCargo cargo : edRecertArrayLatest) {
            if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("MA",
                                                                     cargo.getProgramCd())) {

              // A null flag becomes Y when change reporting details exist for the case. When none
              // exist, a null flag becomes N.
              if (null != EdCarArr && EdCarArr.length>0 &&
                  (org.apache.commons.lang.StringUtils.equalsIgnoreCase("N",
                                                                        cargo.getFsDaEdgSw()) ||
                   null == cargo.getFsDaEdgSw())) {
                cargo.setFsDaEdgSw("Y");
                // The one update collection is reused for every row and cleared after each update,
                // so a later row never carries an earlier cargo.
                updateCollection.setCargo(cargo);
                updateCollection.update(updateCollection);
                updateCollection.clear();
                System.out.println("CR458: update auth flag to Y");
              } else if (org.apache.commons.lang.StringUtils.equalsIgnoreCase("Y", cargo.getFsDaEdgSw()) ||
                         null == cargo.getFsDaEdgSw()) {
                cargo.setFsDaEdgSw("N");
                updateCollection.setCargo(cargo);
                updateCollection.update(updateCollection);
                updateCollection.clear();
                System.out.println("CR458: update auth flag to N");
              }
              System.out.println("CR458: Recert cargo fs sw?" + cargo.getFsDaEdgSw());
            }
          }
        }
      } catch (Exception e) {
        // Any failure in this block is printed and swallowed, so the method still returns
        // normally.
        System.out.println(e);
      } finally {
        // Both collections are cleared and closed whether the select or an update succeeded or
        // failed.
        edCollection.clear();
        edCollection.close();
        updateCollection.clear();
        updateCollection.close();
      }


    } else {
      // Every run that is not batch with MA005 takes this path instead of the MA recert block.
      setChangeReportingFlagInRecert();
    }
  }  


    // Child types of assistance: MA78, MA83, MA77, MA81, MA82, MA10
    private boolean checkIfChild(CvEdMciEdgIndividualCargo cvEdMciObj) {
        if (("MA78".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())||"MA83".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA77".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA81".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA82".equals(cvEdMciObj.getTypeOfAssistanceCd().toString())
                || "MA10".equals(cvEdMciObj.getTypeOfAssistanceCd().toString()))) {
            return true;
        } else {
            return false;
        }
    }
    
   

    /**
     * The first row seen for each target person sets that person's activity type, so later rows
     * for the same person are ignored.
     */
    private Map<Long, String> getIndividualActivityTypeMap(EdEligibilityCargo[] authEDMCargo2){
        Map<Long, String> indvActivityMap = new HashMap<Long, String>();
        for(EdEligibilityCargo cargo : authEDMCargo2){
            if(!indvActivityMap.containsKey(cargo.getTargetPersonId())){
                indvActivityMap.put(cargo.getTargetPersonId(), cargo.getActivityType());
            }
        }
        return indvActivityMap;
    }
    
   

    private void reAlignCEPforHealthSteps(){
        if(null != mciInsertList){
            Iterator<Object> iterator = mciInsertList.iterator();
            // Only the first pending insert is checked
            if(iterator.hasNext()) {
                CvEdMciEdgIndividualCargo cvMciIndvInsert = (CvEdMciEdgIndividualCargo)iterator.next();
                if(null != cvMciIndvInsert && cvMciIndvInsert.getTypeOfAssistanceCd().equals("MA83")){
                    long tempEdg_num = 0;
                    if(null != mciUpdateList ){
                        for(Object mciIndvUpdate : mciUpdateList){
                            CvEdMciEdgIndividualCargo cvMciIndvUpdate = (CvEdMciEdgIndividualCargo)mciIndvUpdate;
                            // A pending MA83 insert matches an MA83 update on the same EDG number
                            // whose family span ends after the insert's span begins.
                            if(null != cvMciIndvUpdate && cvMciIndvUpdate.getTypeOfAssistanceCd().equals("MA83") && cvMciIndvUpdate.getEdgNum()==cvMciIndvInsert.getEdgNum()
                                    && DateUtilities.compareDatesGreaterThan(cvMciIndvUpdate.getFamilySpanEndDt(),cvMciIndvInsert.getFamilySpanBeginDt()).equals(com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo.Y)){
                                // Removing through the iterator is allowed here because the loop
                                // being walked is over the update list, not the insert list.
                                iterator.remove();
                                tempEdg_num = cvMciIndvInsert.getEdgNum();
                                break;
                            }
                        }
                        // Clears the eligibility end date on MA83 updates whose EDG number matches
                        // the removed insert.
                        for(Object mciIndvUpdate : mciUpdateList){
                            CvEdMciEdgIndividualCargo cvMciIndvUpdate = (CvEdMciEdgIndividualCargo)mciIndvUpdate;
                            if(null != cvMciIndvUpdate && cvMciIndvUpdate.getTypeOfAssistanceCd().equals("MA83") && cvMciIndvUpdate.getEdgNum()==tempEdg_num
                                 && null != cvMciIndvUpdate.getEligEffEndDt()){
                             cvMciIndvUpdate.setEligEffEndDt(null);
                         }
                     }
                 }
               }
           }
       }
    }
   

   /**
    * Description: This method updates hpe individuals indicative of (PE Status) & medicaid end 
    * date in the HPE table and inserts the In trigger table
    * 
    * @param aCase 
    * @throws GenericValidationException 
    * @throws GenericRunTimeException 
    * @throws EDBCException 
    * @throws FrameworkException 
    * @throws ApplicationException 
    */
   private void unloadHpeEntities(AuthorizationCase aCase) throws ApplicationException, FrameworkException, EDBCException, GenericRunTimeException, GenericValidationException {

       boolean isHpeApp = false;
       Long hpeAppNumber = 0L;
       HpeAppHhIndvCargo preHhAppCargo = new HpeAppHhIndvCargo();

       // Only the first program with a non-blank HPE application number is used, and later
       // programs are not read.
       for (DcCaseProgramCargo cargo : dcCaseProgramCargo) {
           if (null != cargo.getHpeAppNumber() && !"".equals(cargo.getHpeAppNumber().trim())) {
               isHpeApp = true;
               preHhAppCargo.setApplicationNumber(Long.parseLong(cargo.getHpeAppNumber()));
               hpeAppNumber = Long.parseLong(cargo.getHpeAppNumber());
               break;
           }
       }

       if (isHpeApp) {
           HpeAppHhIndvCargo[] caseIndvArray = null;
           HpeAppHhIndvCollection preHhAppCol = new HpeAppHhIndvCollection();
           preHhAppCol.setCargo(preHhAppCargo);
           caseIndvArray = (HpeAppHhIndvCargo[]) preHhAppCol
                   .select("findByAppseNumberIndvibliInfo");
           Set<String> triggers = new HashSet<String>();
           InTriggerTableCollection intriggerCollection = new InTriggerTableCollection();
           List<Long> casePersonIds = new ArrayList<Long>();
           for (FilingUnitMonth filMonth : aCase.getAuthorizedEDMList()) {

               // Keeps one entry per target person, in first-seen order, because triggers are
               // built from this list.
               if (!(casePersonIds.contains(filMonth.getTargetPersonId()))) {
                   casePersonIds.add(Long.valueOf(filMonth.getTargetPersonId()));
               }
           }
           boolean flag = false;
           boolean ifExecuted =false;

           for (FilingUnitMonth filMonth : aCase.getAuthorizedEDMList()) {
               // caseModeCdBeforeAuth must be set before this runs, or equals throws. A month
               // qualifies only with mode IN, CG status AP, and at least one HPE row. One status
               // cannot equal both AP and TN, so AP alone decides.
               if (caseModeCdBeforeAuth.equals("IN") &&(((filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP) && filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.TN)) || (filMonth.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)))) && null != caseIndvArray && caseIndvArray.length > 0) {
                   for (HpeAppHhIndvCargo hpeCargo : caseIndvArray) {
                       if (hpeCargo.getMedicaidStartDate() != null && hpeCargo.getMedicaidEndDate() != null) {
                           Timestamp minDate = hpeCargo.getMedicaidStartDate();
                           Timestamp maxDate = hpeCargo.getMedicaidEndDate();
                           DateComparisons.getTimestamp(aCase.getRunDate());
                           // Last day of the Medicaid start month. For example, a start of March
                           // 15 gives March 31.
                           Timestamp getLastDate = DateComparisons.getLastDayOfDate(minDate);
                           
                           // Months are compared, not days. The payment month must fall from the
                           // start month through the end month, inclusive.
                           if (com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(filMonth.getPaymentBeginDt(),minDate).toString().equals("Y") &&
                        		   com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThanEqualTo(maxDate, filMonth.getPaymentBeginDt()).toString().equals("Y")) {
                        	 // Once any row has its payment month equal to its start month,
                        	 // ifExecuted stays true for the rest of the call. After that, no end
                        	 // date is trimmed.
                        	 if(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(filMonth.getPaymentBeginDt(), minDate).toString().equals("Y")){
                                    hpeCargo.setPeStatus("N");
                                    ifExecuted =true;
                             }else if(com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsGreaterThan(filMonth.getPaymentBeginDt(),minDate).toString().equals("Y")
                                 &&com.ixbevia.IE.MA.vos.DateUtilities.compareInMonthsEqualTo(filMonth.getPaymentBeginDt(), maxDate).toString().equals("Y")
                                 && !ifExecuted ){
                                // Shortens the Medicaid end to the last day of the start month
                                // when the payment month is both after the start month and equal
                                // to the end month.
                                hpeCargo.setMedicaidEndDate(getLastDate);
                             }
                            
                               // Every in-range row is written back on its own, even when neither
                               // branch changed it.
                               HpeAppHhIndvCargo[] cargos = new HpeAppHhIndvCargo[1];
                               cargos[0] = hpeCargo;
                               preHhAppCol.setResults(cargos);
                               preHhAppCol.update(preHhAppCol);
                            
                               // The set ensures each case person gets at most one trigger row.
                               // That row is built from the first qualifying month and only this
                               // call's HPE number.
                               if (null != casePersonIds && !casePersonIds.isEmpty()) {
                                   for (Long casePerson : casePersonIds) {
                                       Long indivIdLocal = casePerson;
                                       String key = indivIdLocal.toString();
                                       boolean doesContain = triggers.contains(key);
                                       if (!doesContain) {
                                           triggers.add(key);
                                           intriggerCollection.add(populateInTriggerCollectionForHPE(filMonth, indivIdLocal,
                                                   hpeAppNumber));
                                           flag = true;
                                       }
                                   }
                               }
                           }
                       }
                   }
                   // Triggers are inserted in one batch after the month's HPE rows are processed.
                   // Later months are then skipped, so their HPE rows are not updated.
                   if (flag) {
                       intriggerCollection.insert();
                       break;
                   }
               }
           }
       }
   }
  private String userActionCode = null;

    /*
     * When an inserted individual has a family span begin date, adds the recert rows
     * of the check list whose EDG is not yet in the recert map to the insert list.
     */
    private void alignReviewDateInAddPersonPR(ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, ArrayList<EdCaseRecertDatesCargo> recertCheckList, Map recertMap) {
        // Nothing is aligned unless at least one inserted individual has a family span begin date;
        // an empty insert list returns at once.
        int count = 0;
        for (CvEdMciEdgIndividualCargo cvEdMci : mciInsertList) {
            if (cvEdMci.getFamilySpanBeginDt() != null) {
                count++;
                break;
            }
        }
        if (count < 1)
            return;

        if (recertInsertList != null && !recertInsertList.isEmpty()) {
            EdCaseRecertDatesCargo minEdCaseRecertDatesCargo = recertInsertList.get(0);
            for (EdCaseRecertDatesCargo edCaseInsertCargo : recertInsertList) {
                if (Utilities.compareDatesGreaterThan(minEdCaseRecertDatesCargo.getRecertReviewDueDt(), edCaseInsertCargo.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y) {
                    minEdCaseRecertDatesCargo = edCaseInsertCargo;
                }

            }
        }
        // ListIterator.add inserts before the cursor, so rows added here are never returned by
        // next() and only the rows present on entry drive the loop.
        ListIterator<EdCaseRecertDatesCargo> itr = recertInsertList.listIterator();
        while (itr.hasNext()) {
            long edgRcert = itr.next().getEdgNum();
            for (EdCaseRecertDatesCargo edCaseRecertDatesCargo : recertCheckList) {
                if (recertMap != null && !recertMap.containsKey(edCaseRecertDatesCargo.getEdgNum())) {
                    // A check row with the same EDG as the current insert row is not added for
                    // that row.
                    if (edgRcert != edCaseRecertDatesCargo.getEdgNum()) {
                        itr.add(edCaseRecertDatesCargo);
                        // Recording the EDG in recertMap keeps a check row from being added again
                        // for a later insert row; with recertMap null nothing is added at all.
                        recertMap.put(edCaseRecertDatesCargo.getEdgNum(), edCaseRecertDatesCargo);
                    }
                }
            }

        }
        recertCheckList = recertInsertList;

    }

    /*
     * Sets the review due date of an inserted P0 MA individual without family span
     * dates, who is not also being updated, to the last day of the 11th month after
     * the eligibility begin date.
     */
    private void updateReviewInAddPersonPR(List<EdCaseRecertDatesCargo> recertInsertList,
                                           List<CvEdMciEdgIndividualCargo> mciInsertList,
                                           List<CvEdMciEdgIndividualCargo> mciUpdateList) {

        if ((mciInsertList != null) && (mciInsertList.size() > 0)) {
            for (int j = 0; j < mciInsertList.size(); j++) {
                CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
                cvedmciObj = mciInsertList.get(j);
                boolean flag = false;
                if ((mciUpdateList != null) && (!mciUpdateList.isEmpty())) {
                    for (CvEdMciEdgIndividualCargo cargo : mciUpdateList) {
                        if (cvedmciObj.getIndvId() == cargo.getIndvId()) {
                            flag = true;
                        }
                    }
                }
                // An individual who also appears in the update list, or who has either family span
                // date, keeps the existing review date.
                if ((cvedmciObj.getFamilySpanBeginDt() == null) && (cvedmciObj.getFamilySpanEndDt() == null) && (flag == false)) {
                    if ((recertInsertList != null) && (recertInsertList.size() > 0)) {
                        for (int z = 0; z < recertInsertList.size(); z++) {
                            EdCaseRecertDatesCargo oldRecertDateObj = new EdCaseRecertDatesCargo();
                            oldRecertDateObj = recertInsertList.get(z);
                            // Only the row with the individual's EDG, a P0 prior Medicaid code,
                            // the MA program and an eligibility begin date is changed.
                            if (cvedmciObj.getEdgNum() == oldRecertDateObj.getEdgNum() && "P0".equals(cvedmciObj.getPriorMedicaidCd()) && "MA".equalsIgnoreCase(oldRecertDateObj.getProgramCd().toString()) && (cvedmciObj.getEligEffBeginDt() != null)) {
                                java.util.Calendar cal = Calendar.getInstance();
                                cal.setTime(cvedmciObj.getEligEffBeginDt());
                                // Field 2 of Calendar is MONTH. A begin date of 15 March gives 15
                                // February of the next year, and the review due date becomes the
                                // last day of that February.
                                cal.add(2, 11);
                                java.util.Date reviewDate = cal.getTime();
                                oldRecertDateObj.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(reviewDate)));
                            }
                        }
                    }
                }
            }
        }

    }

    /*
     * Removes the recert rows whose EDG has an inserted individual that is also being
     * updated, then maps the remaining rows by EDG number.
     */
    private void filterRecertCargo(ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, Map recertMap) {
        Iterator<EdCaseRecertDatesCargo> it = recertInsertList.iterator();
        boolean flag = false;
        while (it.hasNext()) {
            flag = false;
            long edgRcert = it.next().getEdgNum();
            for (CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo : mciInsertList) {
                // A row is removed when any inserted individual of its EDG has the same individual
                // ID as an update-list entry; the update list must be non-null once an EDG
                // matches.
                if (edgRcert == cvEdMciEdgIndividualCargo.getEdgNum()) {
                    for (CvEdMciEdgIndividualCargo updateMci : mciUpdateList) {
                        if (cvEdMciEdgIndividualCargo.getIndvId() == updateMci.getIndvId()) {
                            // Iterator.remove may run only once per next(), so the flag and the
                            // breaks leave both loops as soon as this row is removed.
                            it.remove();
                            flag = true;
                            break;
                        }
                    }
                }
                if (flag)
                    break;
            }

        }
        for (EdCaseRecertDatesCargo edCaseRecertDatesCargo : recertInsertList) {
            // Keyed by EDG number, so of several remaining rows with the same EDG the last one
            // stays in the map.
            recertMap.put(edCaseRecertDatesCargo.getEdgNum(), edCaseRecertDatesCargo);
        }

    }

    /*
     * Aligns the annual review due date of a foster care child (MA10) with the month
     * the child turns 26 when that day falls within 12 months before the next review
     * due date; in IR case mode the next review due date is used instead.
     */
    private void alignReviewAndCEPDateInIRForFosterCareChild(ArrayList<EdCaseRecertDatesCargo> recertUpdateList,
                                                             ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, Map<Long, Date> prevDatesMap,
                                                             EdCaseRecertDatesCargo[] edRecertArray) throws EDBCException {
        CvEdMciEdgIndividualCargo cvedmciObj = null;
        Date dobDtBirth = null;
        EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

        if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
            for (int j = 0; j < mciUpdateList.size(); j++) {
                if ((null != recertUpdateList) && (recertUpdateList.size() > 0)) {
                    for (int k = 0; k < recertUpdateList.size(); k++) {
                        cvedmciObj = mciUpdateList.get(j);
                        edCaseRecertDatesCargo = recertUpdateList.get(k);
                        for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
                            if (null != authEDM) {

                                // Matches only an open-ended, approved MA10 month with P0 for the
                                // EDG shared by the individual, the recert row and the month, and
                                // an individual whose own type of assistance is MA10.
                                if ((authEDM.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) && (edCaseRecertDatesCargo.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) && ("AP".equals(authEDM.getCgStatusCd().toString())) && ("MA10".equals(authEDM.getTypeOfAssistanceCd().toString())) && (null == authEDM.getEffectiveEndDt()) && "MA10".equals(cvedmciObj.getTypeOfAssistanceCd().toString()) && "MA".equalsIgnoreCase(authEDM.getProgramCode().toString())) {

                                    long edgnum = cvedmciObj.getEdgNum();

                                    for (FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()) {
                                        if (edgnum == fmonth.getEdgNum()) {
                                            for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()) {
                                                // The break leaves only the person loop, so when
                                                // several months share the EDG the last month with a
                                                // targeted person supplies the birth date. If none
                                                // has one, the value from an earlier pair stays.
                                                if (fperson.getTargetSwitchForIndv() == 'Y') {
                                                    dobDtBirth = fperson.getDobDate();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // calculate EDM annual review date
                                    Date currentReviewDate = null;
                                    Date finalReviewDueDate = null;
                                    boolean passiveReview = false;


                                    if (null != edRecertArray) {
                                        for (int i = 0; i < edRecertArray.length; i++) {
                                            // If several array entries share the EDG, the last one
                                            // decides; if none does, finalReviewDueDate stays null
                                            // and no date is changed below.
                                            if (edRecertArray[i].getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) {
                                                currentReviewDate = edRecertArray[i].getRecertReviewDueDt();
                                                passiveReview = checkPassiveReview(currentReviewDate);
                                                //If passive review, 11 months from the current date else add 12 months to current review date
                                                if (passiveReview) {
                                                    Calendar c = Calendar.getInstance();
                                                    // Passive review counts 11 months from the framework
                                                    // business date, not from the review date: a
                                                    // business date in May gives the last day of April
                                                    // of the next year. Otherwise 12 months are added to
                                                    // the current review due date, so the end of June
                                                    // becomes the end of June of the next year.
                                                    c.setTime(FwCalendar.getInstance().getDate().getTimestamp());
                                                    finalReviewDueDate = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(c.getTime(), 11));
                                                } else {
                                                    // increase review due date by 12 months
                                                    finalReviewDueDate = Utilities.getLastDayOfMonth(Utilities.addMonthsToDate(currentReviewDate, 12));
                                                }
                                            }
                                        }
                                    }

                                    Calendar dayTurnsTwentySix = null;
                                    Date dayIndvTwentySix = null;
                                    dayTurnsTwentySix = Calendar.getInstance();
                                    dayTurnsTwentySix.setTime(dobDtBirth);
                                    // Calendar.add keeps the date valid, so a birth on 29 February
                                    // yields 28 February in a year that is not a leap year.
                                    dayTurnsTwentySix.add(Calendar.YEAR, 26);
                                    dayIndvTwentySix = dayTurnsTwentySix.getTime();

                                    Calendar cal = Calendar.getInstance();
                                    Date oldReviewDueDt = edCaseRecertDatesCargo.getRecertReviewDueDt();

                                    if (null != finalReviewDueDate) {
                                        cal.setTime(finalReviewDueDate);
                                        Date familySpanEndDate = cal.getTime();

                                        // Applies only when the 26th birthday is on or before the
                                        // final review due date and less than 12 months before it,
                                        // as counted by Utilities.differenceInMonths. With a final
                                        // date at the end of June and a birthday in mid-March, the
                                        // non-IR branch moves the review due date to 31 March.
                                        if ((Utilities.compareDatesGreaterThanEqualTo(familySpanEndDate, dayIndvTwentySix).toString().equals("Y")) && (Utilities.differenceInMonths(dayIndvTwentySix, familySpanEndDate).intValue() < 12)) {
                                            // Outside IR the review is due at the end of the
                                            // birthday month; in IR the computed final review due
                                            // date is kept.
                                            if (!"IR".equals(caseModeCdBeforeAuth)) {
                                                edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvTwentySix)));
                                                // prevDatesMap is only added to when it already
                                                // holds entries; an empty map stays empty. It keeps
                                                // the review due date from before this change, keyed
                                                // by EDG.
                                                if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                    prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                                }
                                            } else {
                                                edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(finalReviewDueDate));
                                                if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                    prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }// for authEDMList
                    } // recertUpdate for
                } // recertUpdatesList !null
            } // mci update for
        } // mciUpdateList
    }

    private boolean checkPassiveReview(Date currentReviewDueDt) {
        //Passive review Logic
        //Case mode is Periodic Review, transaction type is not MA and the current date is
        //before the day 45 days ahead of the due date (moved forward to a weekday),
        //or the current date is exactly that day
        Calendar c = Calendar.getInstance();
        java.util.Date currentDate = c.getTime();
        c.setTime(currentReviewDueDt);
        // The 45-day mark moves forward to a weekday: if it falls on a Saturday it becomes the
        // following Monday.
        c.add(Calendar.DATE, -45);
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        while (isSaturdaySunday(dayOfWeek)) {
            c.add(Calendar.DATE, 1);
            dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        }
        // Because && binds tighter than ||, the exact-day match on its own returns true, without
        // the PR case mode or action code checks; those checks apply only to the before test.
        if ((("PR".equals(caseModeCdBeforeAuth))) && (!("MA".equalsIgnoreCase(userActionCode))) && (currentDate.before(c.getTime())) || (currentDate.compareTo(c.getTime()) == 0)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isSaturdaySunday(int dayOfWeek) {
        boolean weekEnd = false;
        // Calendar.SATURDAY is 7 and Calendar.SUNDAY is 1.
        if (dayOfWeek == 7 || dayOfWeek == 1) {
            weekEnd = true;
        }
        return weekEnd;
    }

    /*
     * Aligns the CEP eligibility end date (family span end date) and the annual review
     * due date of a child with the month the child turns 19 when that day falls within
     * 12 months before the family span end date; otherwise both are set to the last
     * day of the family span end month.
     */
    private void alignReviewAndCEPDateInIRForChild(ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList, Map<Long, Date> prevDatesMap, EdCaseRecertDatesCargo[] edRecertArray) {

        CvEdMciEdgIndividualCargo cvedmciObj = null;
        Date dobDtBirth = null;
        EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;

        if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
            for (int j = 0; j < mciUpdateList.size(); j++) {
                if ((null != recertUpdateList) && (recertUpdateList.size() > 0)) {
                    for (int k = 0; k < recertUpdateList.size(); k++) {
                        cvedmciObj = mciUpdateList.get(j);
                        edCaseRecertDatesCargo = recertUpdateList.get(k);
                        for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
                            if (null != authEDM) {
                                // Requires a P0, approved MA month for the EDG shared by the
                                // individual, the recert row and the month; both family span dates
                                // set; a type of assistance of MA77, MA78, MA81, MA82 or MA83,
                                // checked partly on the month and partly on the individual, or a
                                // month in CEP; and a month that is open-ended or ends no later
                                // than the individual's eligibility end date.
                                if ((authEDM.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()) && (edCaseRecertDatesCargo.getEdgNum() == cvedmciObj.getEdgNum()) && (authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)) && "MA".equalsIgnoreCase(authEDM.getProgramCode().toString()) && ("AP".equals(authEDM.getCgStatusCd().toString())) && (null != cvedmciObj.getFamilySpanBeginDt()) && (null != cvedmciObj.getFamilySpanEndDt()) && (("MA78".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA83".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA77".equals(authEDM.getTypeOfAssistanceCd().toString())) || ("MA81".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA82".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || authEDM.isInCEP()) && ((null == authEDM.getEffectiveEndDt()) || ((null != cvedmciObj.getEligEffEndDt()) && (Utilities.compareDatesLessThanEqualTo(authEDM.getEffectiveEndDt(), cvedmciObj.getEligEffEndDt()).toString().equals("Y")))) && (("MA78".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA83".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA77".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA81".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || ("MA82".equals(cvedmciObj.getTypeOfAssistanceCd().toString())) || authEDM.isInCEP())) {
                                    long edgnum = cvedmciObj.getEdgNum();
                                    boolean passiveReview = false;
                                    boolean lateReview = false;

                                    if (("PR".equals(caseModeCdBeforeAuth)) && (!"MA".equals(userActionCode))) {

                                        // Passive and late review are only determined in PR mode
                                        // without an MA action; elsewhere both stay false.
                                        passiveReview = determinePassiveReview(edgnum, edRecertArray);
                                        lateReview = determineLateReview(edgnum, edRecertArray);
                                    }
                                    for (FilingUnitMonth fmonth : aCase.getAuthorizedEDMList()) {
                                        if (edgnum == fmonth.getEdgNum()) {
                                            for (FilingUnitPerson fperson : fmonth.getFillingUnitPersonList()) {
                                                if (fperson.getTargetSwitchForIndv() == 'Y') {
                                                    dobDtBirth = fperson.getDobDate();
                                                    break;
                                                }
                                            }
                                        }

                                    }

                                    Calendar dayTurnsNineteen = null;
                                    Date dayIndvNineteen = null;
                                    dayTurnsNineteen = Calendar.getInstance();
                                    dayTurnsNineteen.setTime(dobDtBirth);
                                    dayTurnsNineteen.add(Calendar.YEAR, 19);
                                    dayIndvNineteen = dayTurnsNineteen.getTime();
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(cvedmciObj.getFamilySpanBeginDt());
                                    Date familySpanEndDate = cvedmciObj.getFamilySpanEndDt();

                                    // check for passive and late review

                                    Timestamp oldReviewDueDt = edCaseRecertDatesCargo.getRecertReviewDueDt();
                                    boolean reviewSuccess = true;
                                    boolean reviewFlag = false;
                                    // Both caseModeCdBeforeAuth and userActionCode are
                                    // dereferenced here, so they must be non-null by this point.
                                    if ((caseModeCdBeforeAuth.equalsIgnoreCase("PR")) && (!userActionCode.equalsIgnoreCase("MA"))) {
                                        reviewSuccess = false;
                                        // Outside PR mode, or with an MA action, reviewSuccess
                                        // stays true. In PR with a late or passive review one
                                        // targeted individual with a successful review is enough;
                                        // otherwise that individual's month must also have no
                                        // payment end date. Once true, nothing sets it back to
                                        // false.
                                        for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
                                            if (fum.getEdgNum() == cvedmciObj.getEdgNum()) {
                                                for (FilingUnitPerson fup : fum.getFillingUnitPersonList()) {
                                                    if ((lateReview || passiveReview) && (fup.getTargetSwitchForIndv() == 'Y') && fup.isReviewSuccessfullFlag() && (!reviewFlag)) {
                                                        reviewSuccess = true;
                                                        reviewFlag = true;
                                                        break;
                                                    } else if ((!lateReview) && (!passiveReview) && (fup.getTargetSwitchForIndv() == 'Y') && (fup.isReviewSuccessfullFlag()) && (fum.getPaymentEndDt() == null)) {
                                                        reviewSuccess = true;
                                                    }
                                                }
                                            }

                                        }
                                    }


                                    if (reviewSuccess == true) {
                                        // Same 12-month window as for the foster care child, on
                                        // the 19th birthday and the family span end date. A span
                                        // ending 30 September with a birthday on 10 February moves
                                        // both dates to the last day of February; otherwise both
                                        // go to the last day of the family span end month.
                                        if ((Utilities.compareDatesGreaterThanEqualTo(familySpanEndDate, dayIndvNineteen).toString().equals("Y")) && (Utilities.differenceInMonths(dayIndvNineteen, familySpanEndDate).intValue() < 12)) {
                                            // This also changes the update-list individual, so
                                            // later recert rows of the same EDG in the loop over k
                                            // compare against the new family span end date.
                                            cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvNineteen)));
                                            edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(dayIndvNineteen)));
                                            if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                            }
                                        } else {
                                            cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(familySpanEndDate)));
                                            edCaseRecertDatesCargo.setRecertReviewDueDt(DateComparisons.getTimestamp(Utilities.getLastDayOfMonth(familySpanEndDate)));

                                            if ((null != prevDatesMap) && (!prevDatesMap.isEmpty())) {
                                                prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
                                            }
                                        }

                                    }
                                }
                            }
                        }// for authEDMList
                    } // recertUpdate for
                } // recertUpdatesList !null
            } // mci update for
        } // mciUpdateList
    }
	 
    /**
     * Writes the authorized case, eligibility, MCI, recert, trigger and case program data for one
     * case, and returns the case mode. caseModeCdBeforeAuth, edgRecertDatesCargo and authEDMCargo
     * must be set before the call.
     */
    private String unloadAllEntities(AuthorizationCase aCase, HashMap hDataHashMap) throws RulesException, EDBCException, Exception {

        String caseMode = null;

        // Set unloadObj attibutes
        DIEntityWriter diEntityWriter = new DIEntityWriter(aCase);
        diEntityWriter.setDIEntityWriterAttributes(dispositionTransId, sUserId, runDate, sRunMode, aCase, tsUpdateDate, caseNum, conn);

        // unload /INSERT-UPDATE
        
        if(null!=dcCaseProgramCargo){
        	// HPE entities are written first, and only when case program rows were loaded.
        	this.unloadHpeEntities(aCase);
        }
        newDcCases = diEntityWriter.unloadDcCases(dcCasesCargo);

        if (newDcCases != null) {
        
            caseMode = newDcCases.getCaseModeCd();
            newDcCases.setCaseStatusDt(runDate);
        } else {

            // With no new case row written, the mode comes from the first loaded case row, so
            // dcCasesCargo must hold at least one row.
            caseMode = dcCasesCargo[0].getCaseModeCd();
        }
        String triggerCodes =null;

        // Only batch runs pass trigger codes to the eligibility writer; online runs pass null.
        if (null != sRunMode && sRunMode.equalsIgnoreCase("BATCH")) {

        	triggerCodes = (String) hDataHashMap.get("TRIGGER_CODES");
        	trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
        	System.out.println("Print trigger code 2---"+trggerCds);
        	diEntityWriter.unloadEdElig(authEDMCargo, this.authEdIndvCargo, this.trggerCds, dcCaseProgramCargo);

        } else {

            diEntityWriter.unloadEdElig(authEDMCargo, this.authEdIndvCargo, null, dcCaseProgramCargo);

        }

        edEligUpdateList = diEntityWriter.unloadPrevEDMUpdate(prevEDMCargo);
        edEligInsertMap = diEntityWriter.unloadPrevEDMInsert(prevEDMCargo, dcCaseProgramCargo);
        edEligHistList = diEntityWriter.unloadHistEDMUpdate(histEDMCargo);
        edEligUpdateLIHEAPList = diEntityWriter.updatePreviousEDMLIHEAP(authEDMCargo, liheapAuthEDMCargo);
        interfaceTriggerArray = diEntityWriter.unloadInterfaceTrigger();
        mciUpdateList = diEntityWriter.unloadMCIUpdate(mciIndvCargo, caseModeCdBeforeAuth);
        mciInsertList = diEntityWriter.unloadMCIInsert();
           
        // Notice triggers are built before the duplicate MCI inserts are dropped below, so they
        // are built from the full insert list.
        coTriggerArray = diEntityWriter.unloadNoticeTrigger(authEDMCargo, edIndvServiceDtlsCargo, caseModeCdBeforeAuth, mciUpdateList, mciInsertList, dcCaseProgramCargo);
        // Drop MCI inserts that duplicate an existing MCI update record
    	Iterator itr = mciInsertList.iterator();
    	while (itr.hasNext()){
    		 CvEdMciEdgIndividualCargo mciInsertCargo=(CvEdMciEdgIndividualCargo)itr.next();
    		
    		 for(Object mciUpdateObj : mciUpdateList){
    			CvEdMciEdgIndividualCargo mciUpdateCargo=(CvEdMciEdgIndividualCargo)mciUpdateObj;
    			// An insert counts as a duplicate only when individual, EDG, assistance type,
    			// prior Medicaid code and begin date all match, and the end dates are either both
    			// null or equal.
    			if(mciUpdateCargo.getIndvId()==mciInsertCargo.getIndvId() && mciUpdateCargo.getEdgNum()==mciInsertCargo.getEdgNum())
    				if(mciUpdateCargo.getTypeOfAssistanceCd().equals(mciInsertCargo.getTypeOfAssistanceCd()) && mciUpdateCargo.getPriorMedicaidCd().equals(mciInsertCargo.getPriorMedicaidCd()) 
    						&& mciUpdateCargo.getEligEffBeginDt().equals(mciInsertCargo.getEligEffBeginDt()) &&
    						(null==mciUpdateCargo.getEligEffEndDt() && null==mciInsertCargo.getEligEffEndDt() || (mciUpdateCargo.getEligEffEndDt()!=null && mciInsertCargo.getEligEffEndDt()!=null)
    								&& mciUpdateCargo.getEligEffEndDt().equals(mciInsertCargo.getEligEffEndDt())))
    				{
    					// Iterator.remove may be called only once per next(), so the inner loop
    					// must stop at the first matching update.
    					itr.remove();
    					break;
    					
    				}
    		}
    	}
    	
    	// In IN mode, each update that shares individual, EDG, assistance type and prior Medicaid
    	// code with an insert is closed the day before the insert begins. For example, an insert
    	// beginning on the 10th ends the update on the 9th.
    	if("IN".equals(caseModeCdBeforeAuth) && mciUpdateList !=null && mciInsertList!=null){
    		if(mciInsertList.size()>0 && mciUpdateList.size()>0){
    			for(Object  mciUpdateObj : mciUpdateList){
    				CvEdMciEdgIndividualCargo mciUpdateCargo=(CvEdMciEdgIndividualCargo)mciUpdateObj;
    				
    				for(Object mciInsertObj : mciInsertList){
        				CvEdMciEdgIndividualCargo mciInsertCargo=(CvEdMciEdgIndividualCargo)mciInsertObj;
    					
    					if(mciUpdateCargo.getIndvId()==mciInsertCargo.getIndvId() && mciUpdateCargo.getEdgNum() ==mciInsertCargo.getEdgNum()){
    						if(mciUpdateCargo.getTypeOfAssistanceCd().equals(mciInsertCargo.getTypeOfAssistanceCd()) && mciUpdateCargo.getPriorMedicaidCd().equals(mciInsertCargo.getPriorMedicaidCd())){
            					if(mciUpdateCargo.getEligEffEndDt()!=null)
            					{
            						if(mciUpdateCargo.getEligEffEndDt().after(mciInsertCargo.getEligEffBeginDt()))
            						{
            							mciUpdateCargo.setEligEffEndDt(DateComparisons.addDays(mciInsertCargo.getEligEffBeginDt(), -1));
            						}
            					}
            					mciUpdateCargo.setEligEffEndDt(DateComparisons.addDays(mciInsertCargo.getEligEffBeginDt(), -1));
            					
    						}
    					}
    				}
    			}   	
    		}
    	}
    	

        diEntityWriter.unloadCaseNoteTrigger(this.authEDMCargo, caseNum, sUserId);
        ArrayList<FilingUnitMonth> filingUnitMonth = aCase.getAuthorizedEDMList();
        insertChilSupprtReferralTriggerForAll(filingUnitMonth);
        insertCustParentReferralTrigForAll(filingUnitMonth);
        timeClockProcesses(aCase,filingUnitMonth,this.caseNum);
        // The activity type per individual decides the buy-in triggers built from the final MCI
        // lists.
        Map<Long,String> indvActType= getIndividualActivityTypeMap(authEDMCargo);
        insertBuyInTrigger(mciInsertList, mciUpdateList,indvActType, filingUnitMonth);
    if (caseModeCdBeforeAuth.equalsIgnoreCase("IR") || (caseModeCdBeforeAuth.equalsIgnoreCase("PR") && userActionCode.equalsIgnoreCase("MA"))) {
      recertUpdateList = diEntityWriter.unloadRecertUpdateForAgeGroups(this.edgRecertDatesCargo, this.caseModeCdBeforeAuth);
    	}
    
    	ArrayList<EDGRecertification> recertList = aCase.getEDGRecertList();
    	
		
	// sRunMode must be non-null here, since it is compared without the guard used above.
	if(sRunMode.equalsIgnoreCase("BATCH")){
		// For terminated groups with a review in progress (RI) under trigger MA003,
		// mark the review as received (RR) and put the case back to ongoing
		triggerCodes = (String) hDataHashMap.get("TRIGGER_CODES");
		trggerCds = (String) hDataHashMap.get("TRIGGER_CODES");
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER batch updating useractioncd*************"+ triggerCodes.contains("MA003"));
		for(int i=0;i<=authEDMCargo.length-1;i++){
			for(int j=0;j<=edgRecertDatesCargo.length-1;j++){
				for(int k=0;k<=recertList.size()-1;k++){
					// A recert row is marked received only when the authorized EDM, the stored
					// recert row and the recert list entry all share one EDG number. The group
					// must be TN, the review pending code must be RI, and the trigger codes must
					// contain MA003.
					if((edgRecertDatesCargo[j].getEdgNum()==authEDMCargo[i].getEdgNum()) &&(recertList.get(k).getEdgNum()==edgRecertDatesCargo[j].getEdgNum()) && "TN".equalsIgnoreCase(authEDMCargo[i].getCgStatusCd()) && (edgRecertDatesCargo[j].getReviewPendingCd().equalsIgnoreCase("RI")) && ((null!=triggerCodes && triggerCodes.contains("MA003")) || (null!=trggerCds && trggerCds.contains("MA003")))){
						EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER batch updating useractioncd and review pending code*************");
						recertList.get(k).setTempDBAction("update");						
						edgRecertDatesCargo[j].setReviewPendingCd("RR");
						// The case row is changed only when one was written above.
						if (null != this.newDcCases) {
							this.newDcCases.setUserActionCd(null);
							this.newDcCases.setCaseModeCd("OG");
						}
					}
				}
			}
		}
    	}
    	recertUpdateList = diEntityWriter.unloadRecertUpdate(this.edgRecertDatesCargo, this.authEDMCargo, recertList);
    	
		
    	recertInsertList = diEntityWriter.unloadRecertInsert(this.authEDMCargo);
    	
    	
		// Both maps get the same review due date per EDG. Only datesMap is handed to the alignment
		// helpers below, so the pass after the PR filtering can compare the two and tell whether
		// the date was changed.
		Map<Long,Date> datesMap= new HashMap<Long,Date>();
		Map<Long,Date> intialDatesMap= new HashMap<Long,Date>();
		if(null!=recertUpdateList && null!=recertInsertList && !recertUpdateList.isEmpty() && !recertInsertList.isEmpty() && null!=mciUpdateList && !mciUpdateList.isEmpty() )
		{
			
			EdCaseRecertDatesCargo recertInsObj =null;
			for(int i=0;i<recertInsertList.size();i++)
			{
				recertInsObj =(EdCaseRecertDatesCargo)recertInsertList.get(i);
				EdCaseRecertDatesCargo recertUpdtObj =null;
				for(int j=0;j<recertUpdateList.size();j++)
				{
					recertUpdtObj =(EdCaseRecertDatesCargo)recertUpdateList.get(j);
					CvEdMciEdgIndividualCargo cvEdMciObj =null;
					for(int k=0;k<mciUpdateList.size();k++)
					{
						cvEdMciObj=(CvEdMciEdgIndividualCargo)mciUpdateList.get(k);
						
						// Keyed by EDG, so when several child rows match, the last match sets the
						// date.
						if(recertInsObj.getEdgNum() == recertUpdtObj.getEdgNum() && cvEdMciObj.getEdgNum()==recertInsObj.getEdgNum() && checkIfChild(cvEdMciObj))
						{
							datesMap.put(cvEdMciObj.getEdgNum(),recertUpdtObj.getRecertReviewDueDt());
							intialDatesMap.put(cvEdMciObj.getEdgNum(), recertUpdtObj.getRecertReviewDueDt());
						}
					}
				}
			}
			
		}
		
		EDBCMAPERFORMANCELogger.debug("#DIMANAGER UNLOAD ALL ENTITIES UPDATE AND INSERT LIST SYSTEM OUT FOR THIS CASE "+aCase.getCaseNum());
		for(Object obj : mciUpdateList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciupdate list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : mciInsertList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciinsert list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertUpdateList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertupdate list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertInsertList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER edgrecertcargo sysout*************");
		if(edgRecertDatesCargo !=null){
			for(EdCaseRecertDatesCargo recertIndv : edgRecertDatesCargo)
			{
				EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
				EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
				EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
				EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
				EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
				EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
				EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
				EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
				EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
			}
		}
		
                EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview Start");
    	// The insert list is preferred when it has rows; otherwise SNAP interview dates go on the
    	// update rows.
    	ArrayList recertReviewList = (recertInsertList != null && recertInsertList.size() > 0) ? recertInsertList : recertUpdateList;
    	boolean snapRequested = false;
    	for(CaseProgram prog : aCase.getCaseProgramList()) {
    	    if(prog.getProgramCode() == EnumTypes.EnumProgramCode.FS) {
    		snapRequested = true;
    	    }
    	}
        EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Requested " + snapRequested);
    	if(recertReviewList != null && recertReviewList.size() > 0 && snapRequested) {
                EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview Inside loop check 1");
    		FilingUnitMonth fum = null;
    		// There is no break here, so the last FS month with an open payment end date is the
    		// one used.
    		for(FilingUnitMonth fu : aCase.getAuthorizedEDMList()) {
    			if(fu.getProgramCode() == EnumTypes.EnumProgramCode.FS && fu.getPaymentEndDt() == null){
    				fum = fu;
    			}
    		}
    		// With no open FS month, only the first expedited FS month is used. Its rows get the
    		// review due date as the interview date.
    		if( fum == null) {
                    EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview else");
    			for(FilingUnitMonth fu : aCase.getAuthorizedEDMList()) {
        			if(fu.getProgramCode() == EnumTypes.EnumProgramCode.FS && fu.isSnapExpeditedSw()){
        				for(Object recert : recertReviewList) {
        					EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) recert;
        					if(fu.getEdgNum() == cargo.getEdgNum()) {
        						cargo.setSchInterviewDt(cargo.getRecertReviewDueDt());
        					}
        				}
        				break;
        			}
        		}	
    		}	
    		else {  
                    EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview fum!=null");
    			// When the estimated eligibility end date or the simplified reporting group is
    			// missing, no interview date is set; the case is only logged.
    			if(fum.getEstimatedEligEndDt()==null || fum.getSimplifiedReportingGrpCd()==null){
    				EDBCMAPERFORMANCELogger.debug("DIManager unloadAllEntities SNAP Interview fum " + fum.getEdgTraceId() + " has null est elig end date or null simplified reporting group code");    				
    			} else {    		
    				for(Object recert : recertReviewList) {
    					EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) recert;
    					if(fum.getEdgNum() == cargo.getEdgNum()) {
    						
    						if(fum.isSnapExpeditedSw()){
    							cargo.setSchInterviewDt(cargo.getRecertReviewDueDt());
    						} else {
    							// In IN mode the interview date is 11 months after the eligibility
    							// begin date. In other modes it is 12 months after the last
    							// interview.
    							if(caseModeCdBeforeAuth.equalsIgnoreCase("IN")) {
    								cargo.setSchInterviewDt(add11MonthsToTheEligibilityBeginDt(aCase));
    							} else {
    								cargo.setSchInterviewDt(add12MonthsToTheLastInterviewDate());
    							}
    						}
    					}
    				}
    			}	
    		}
    	}
    	
    	EDBCMAPERFORMANCELogger.debug("#DIMANAGER After SNAP interview date for case " + aCase.getCaseNum());
    	
    	EdCaseRecertDatesCargo[] edRecertArrayLatest = null;
    	
		// The latest stored recert rows are read only in PR mode without MA. Otherwise
		// edRecertArrayLatest stays null when passed to the helpers below.
		if("PR".equals(caseModeCdBeforeAuth) && !"MA".equalsIgnoreCase(userActionCode))
		{
			EdCaseRecertDatesCargo edRecertDatesCargo = new EdCaseRecertDatesCargo();
			edRecertDatesCargo.setCaseNum(caseNum);	

			EdCaseRecertDatesCollection edCollection = new EdCaseRecertDatesCollection();
			edCollection.setCargo(edRecertDatesCargo);
			try
			{
				edRecertArrayLatest = (EdCaseRecertDatesCargo[]) edCollection.select("findLatestByCaseNum");
			}
			catch(Exception e)
			{
				// Any read failure is rethrown as an EDBCException with code 3, ending the unload.
				throw new EDBCException(EDBCException.MAJOR, "DiManager", "Error while fetching data from the data base.", e.getMessage(), e);	
			}
		}
    	
		
    	// CEP and family span alignment on new MCI rows runs in every case mode, before the
    	// mode-specific steps below.
    	if(mciInsertList != null && mciInsertList.size()> 0) 	
    	{
    		alignCEPForIndvidual(mciInsertList);
    		
    		alignCEPWithReviewForIndividual(recertInsertList, mciInsertList);
    		
    		updateFamilySpaninIRforPreg(mciInsertList, recertInsertList);
    	}
    	
    	if(null!=mciUpdateList)
   		{
    		if("RE".equals(caseModeCdBeforeAuth)){
        		updateFamilySpanInRE(mciUpdateList,recertInsertList, recertUpdateList, edgRecertDatesCargo, mciInsertList);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciUpdateList, null, null);
        		
        		alignReviewDateInPR(recertUpdateList,recertInsertList, mciInsertList, mciUpdateList);
     
   	       	}
        	
        	// PR mode updates family span first, and only when the action is not MA. The pregnancy
        	// and child alignments then run on both recert lists.
        	if("PR".equals(caseModeCdBeforeAuth)){
        		if(!"MA".equalsIgnoreCase(userActionCode))
        		{
        			updateFamilySpanInPR(mciUpdateList, recertInsertList, recertUpdateList, edgRecertDatesCargo, mciInsertList, edRecertArrayLatest);
        		}
        		
        		updateFamilySpaninIRforPreg(mciUpdateList, recertInsertList);
            	
        		updateFamilySpaninIRforPreg(mciUpdateList, recertUpdateList);
        		
        		alignReviewAndCEPDateInIRForChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciUpdateList, null,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForChild(recertInsertList, mciInsertList, null,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertInsertList, mciUpdateList, null,edRecertArrayLatest);

        		// The desk review update runs at most once, and only when some stored recert row
        		// has an interview method code.
        		for(EdCaseRecertDatesCargo cargo : edgRecertDatesCargo)
        		if(cargo.getSchIntvMethodCd()!=null)
        		{
        			updateForDeskReview(edgRecertDatesCargo, recertUpdateList,recertInsertList,mciUpdateList);
        			break;
        		}
      		}
        	if("PR".equals(caseModeCdBeforeAuth)){
        		if("MA".equalsIgnoreCase(userActionCode))
        		{
        			// tempRecert copies only the list membership before updateReviewInAddPersonPR
        			// runs. The cargo objects are still shared with recertInsertList.
        			ArrayList<EdCaseRecertDatesCargo> tempRecert = new ArrayList<EdCaseRecertDatesCargo>();
        			Map recertMap = new HashMap();
        			if(null!=recertInsertList && recertInsertList.size() > 0) { 
        				tempRecert.addAll(recertInsertList);
        			}
        			updateReviewInAddPersonPR(recertInsertList,mciInsertList,mciUpdateList);
        			filterRecertCargo( mciUpdateList,tempRecert,mciInsertList,recertMap);
        			alignReviewDateInAddPersonPR(recertUpdateList,tempRecert,mciInsertList,recertInsertList,recertMap);
        		}else{
        			alignReviewDateInPR(recertUpdateList,recertInsertList, mciInsertList, mciUpdateList);
        		}
            }
        	
        	if("IR".equals(caseModeCdBeforeAuth)){
        		
        		updateFamilySpaninIRforPreg(mciInsertList, recertInsertList);
            	
        		updateFamilySpaninIRforPreg(mciUpdateList, recertUpdateList);
        		
        		alignReviewAndCEPDateInIRForChild(recertUpdateList, mciUpdateList, datesMap,null);
        		
        		alignReviewAndCEPDateInIRForFosterCareChild(recertUpdateList, mciUpdateList, datesMap,edRecertArrayLatest);

      		}
        	
        	// caseModeCdBeforeAuth and, in PR mode, userActionCode must be non-null here, because
        	// equals is called on them directly.
        	if(caseModeCdBeforeAuth.equals("IR") || (caseModeCdBeforeAuth.equals("PR") && userActionCode.equalsIgnoreCase("MA")))
        	{		
        		reAlignCEPforHealthSteps();
        	
			} 
    	}
    	
    	// Carry-over CE periods are written in every mode, after all alignment steps, using
    	// datesMap as it stands after those steps.
    	insertCarryOverCEPeriodMCIRecert(diEntityWriter, mciUpdateList, recertInsertList, recertUpdateList,mciInsertList,datesMap);
    	
    	// In PR mode without MA, the insert list is filtered against the recert rows already
    	// stored for the case. Rows for an EDG with no stored recert are kept, and so are rows for
    	// EDGs whose assistance type is not MA77, MA78 or MA83.
    	if("PR".equals(caseModeCdBeforeAuth)&& !"MA".equals(userActionCode)){
			Object[] objLst = new Object[1];
			objLst[0] = new Long(caseNum);

			EdCaseRecertDatesCollection edCol = new EdCaseRecertDatesCollection();
			EdCaseRecertDatesCargo[] edRecertArray = (EdCaseRecertDatesCargo[]) edCol.select("findByCaseNum", objLst);
			Set existingEdgNum = new HashSet();
			Set nonReview = new HashSet();

			List recertInsertNewList = new ArrayList();
			

			if (null != edRecertArray) {

				for (int i = 0; i < edRecertArray.length; i++) {
					existingEdgNum.add(edRecertArray[i].getEdgNum());
				}
			}
			boolean lateReview=false;
			boolean flag=false;
			boolean reviewSuccess=false;
			if (null != recertInsertList && !recertInsertList.isEmpty()){
				EdCaseRecertDatesCargo recertInsObj = null;
				for (int i = 0; i < recertInsertList.size(); i++) {
				
					recertInsObj = (EdCaseRecertDatesCargo) recertInsertList.get(i);
					
					for (FilingUnitMonth fum : aCase.getAuthorizedEDMList()) {
						if (recertInsObj.getEdgNum() == fum.getEdgNum()) {	
							if("MA78".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString())||
									"MA83".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString())||
									"MA77".equalsIgnoreCase(fum.getTypeOfAssistanceCd().toString()))
							{
									
								// For a late review, flag is never reset, so across the whole case
								// only the first qualifying row is added this way. Qualifying
								// means a person has a successful review and a target switch of
								// 'Y'.
								lateReview=determineLateReview(recertInsObj.getEdgNum(), edRecertArray);
								if(lateReview)
								{
									for(FilingUnitPerson fup:fum.getFillingUnitPersonList())
									{
										if(fup.isReviewSuccessfullFlag() && fup.getTargetSwitchForIndv()=='Y' && !flag)
										{
											reviewSuccess=true;
											flag=true;
											recertInsertNewList.add(recertInsObj);
											break;
										}
									}
								}else
								{
									// For a review that is not late, the row is added only while
									// the month has no payment end date.
									if(fum.getPaymentEndDt()==null)
									{
										for(FilingUnitPerson fup:fum.getFillingUnitPersonList())
										{
											if(fup.isReviewSuccessfullFlag() && fup.getTargetSwitchForIndv()=='Y'){
												recertInsertNewList.add(recertInsObj);	
											}
												
										}	
									}
									
								}
							}
							else
							{
								nonReview.add(recertInsObj.getEdgNum());
							}
							
						}

					}
					
					if (!existingEdgNum.contains(recertInsObj.getEdgNum())) {
						recertInsertNewList.add(recertInsObj);
					}
					else if(nonReview.contains(recertInsObj.getEdgNum()))
					{
						recertInsertNewList.add(recertInsObj);
					}
				}

			}
			
			// The list is cleared and refilled rather than reassigned, so the recertInsertList
			// field keeps the same list object.
			recertInsertList.clear();
			recertInsertList.addAll(recertInsertNewList);
		}
    	
		// Reconciliation pass for child rows whose insert and update share an EDG and a review due
		// date. If datesMap still holds the insert's due date, the update row is reset to the date
		// saved in intialDatesMap. Otherwise it takes the datesMap value. The family span end date
		// follows the same date except for MA10 and MA78.
		if(null!=recertUpdateList && null!=recertInsertList && !recertUpdateList.isEmpty() && !recertInsertList.isEmpty() && null!=mciUpdateList && !mciUpdateList.isEmpty() )
		{
			
			EdCaseRecertDatesCargo recertInsObj =null;
			for(int i=0;i<recertInsertList.size();i++)
			{
				recertInsObj =(EdCaseRecertDatesCargo)recertInsertList.get(i);
				EdCaseRecertDatesCargo recertUpdtObj =null;
				for(int j=0;j<recertUpdateList.size();j++)
				{
					recertUpdtObj =(EdCaseRecertDatesCargo)recertUpdateList.get(j);
					CvEdMciEdgIndividualCargo cvEdMciObj =null;
					for(int k=0;k<mciUpdateList.size();k++)
					{
						cvEdMciObj=(CvEdMciEdgIndividualCargo)mciUpdateList.get(k);
						
						if(recertInsObj.getEdgNum() == recertUpdtObj.getEdgNum() && recertUpdtObj.getEdgNum()==cvEdMciObj.getEdgNum() &&	recertInsObj.getRecertReviewDueDt().compareTo(recertUpdtObj.getRecertReviewDueDt())==0 && checkIfChild(cvEdMciObj))
						{
							for(Map.Entry<Long, Date> entry : datesMap.entrySet()) 
							{
								
								if(entry.getKey().equals(cvEdMciObj.getEdgNum()))
								{
									if(((Timestamp) entry.getValue()).equals(recertInsObj.getRecertReviewDueDt()))
									{
										for(Map.Entry<Long, Date> entryOne : intialDatesMap.entrySet())
										{
											if(entryOne.getKey().equals(cvEdMciObj.getEdgNum()))
											{
												recertUpdtObj.setRecertReviewDueDt((Timestamp) entryOne.getValue());
												
												if(!com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance.MA10.toString().equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd()) && !"MA78".equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd())){
        											
													cvEdMciObj.setFamilySpanEndDt((Timestamp) entryOne.getValue());
												}
												
											}
										}
									}
									else
									{
										recertUpdtObj.setRecertReviewDueDt((Timestamp) entry.getValue());									
										if(!com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance.MA10.toString().equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd()) && !"MA78".equalsIgnoreCase(cvEdMciObj.getTypeOfAssistanceCd())){								
											cvEdMciObj.setFamilySpanEndDt((Timestamp) entry.getValue());
	        							}
									}
								}
									
							}
										
						}			
					}
				}
			}
			
		}
    	
    	// These lists are filled by unloadDcCaseProgramUpdate, so they must be fresh before the
    	// call.
    	dcCaseProgramUpdateList = new ArrayList();
        dcCaseProgramInsertList = new ArrayList();
        
        diEntityWriter.unloadDcCaseProgramUpdate(dcCaseProgramCargo, dcCaseProgramUpdateList, dcCaseProgramInsertList, pgmList, aCase.getAuthorizedEDMList());
        EDBCLogger.debug("Printing out DcCaseProgram udpate and insert");
        
        for(Object obj : dcCaseProgramUpdateList)
        {
        	EDBCLogger.debug("inside update list");
        	 DcCaseProgramCargo cargo = (DcCaseProgramCargo)obj;
        	 EDBCLogger.debug("Conversion Date "+ cargo.getConversionDt() + " conversion sw "+ cargo.getCvModeSw());
        }
        for(Object obj : dcCaseProgramInsertList)
        {
        	EDBCLogger.debug("inside insert list");
        	DcCaseProgramCargo cargo = (DcCaseProgramCargo)obj;
        	EDBCLogger.debug("Conversion Date "+ cargo.getConversionDt() + " conversion sw "+ cargo.getCvModeSw());
        }

        //Get the Buy-In trigger for all the BUY-IN category of assistance
        biTriggerArray = diEntityWriter.unloadBITrigger(this.authEDMCargo);
        // LIHEAP RB issuance triggers are built only when buy-in triggers exist. They also need an
        // LI/RB record with prior Medicaid P0 that is either in IN mode or has its disposition
        // beginning on the run date. One such record is enough.
        boolean isLiheap =false;
        if(biTriggerArray!=null)
        {
           for(EdEligibilityCargo edCargo : authEDMCargo)
           {
        	   if(("IN".equals(caseModeCdBeforeAuth) || edCargo.getDispositionEligBegDt().equals(edCargo.getEdbcRunDt())) && "LI".equals(edCargo.getProgramCd()) && "RB".equals(edCargo.getCoverageGroup()) 
        			   && edCargo.getPriorMedicalCd().equalsIgnoreCase(com.ixbevia.IE.codeValues.EnumTypes.EnumPriorMedicaidCd.P0.toString())){
        		  isLiheap=true;
        		  break;
        	   }
           }
           
           if(isLiheap){
        	   createLIHEAPRBIssuanceTriggers(biTriggerArray,authEDMCargo,aCase.getLiheapCutOffDt());
           }           
        }    

        //Get the Buy-In Supportive Services trigger for all the BUY-IN category of assistance with valid supportive service details
        BiSupportiveServicesCargo[] biSuppSerCargo = diDataReader.getBiSupportiveServicesDataForAuthorization(lCaseNum);
        // Each authorized EDM is merged into biTriggerArray in turn, so each pass builds on the
        // triggers from the earlier EDMs.
        if (null != biSuppSerCargo && 0 < biSuppSerCargo.length) {
			for (int i = 0; i < this.authEDMCargo.length; i++) {
				this.biTriggerArrayIncBiSuppServDtls = diEntityWriter.unloadBITriggerIncludingBiSupportiveServDetails(this.authEDMCargo[i], biSuppSerCargo, biTriggerArray);
				biTriggerArray = diEntityWriter.unloadAllBITrigger(biTriggerArray, this.biTriggerArrayIncBiSuppServDtls);
			}
		}
    	
        bvTriggerArray = diEntityWriter.unloadBVTrigger();

        edVerificationUpdateList = diEntityWriter.unloadEdVerificationChecklist(this.authEDMCargo);
        
        diEntityWriter.unloadEmEmerAssistSer(this.edEmerAssistCargo);
        dcEmergencyAssistList = diEntityWriter.unloadDcEmergencyService(this.dcEmergencyAssistCargo);
        

        Debug.println("Updating EdIndvCdcServiceAuthorizedCargo  ");
        
        Debug.println("Inserting EdIndvCdcServiceAuthorizedCargo  ");
        edIndvCdcMap = diEntityWriter.unloadCDCPrevEDMInsert(this.edIndvCdcServiceAuthorizedCargo);
		
        diEntityWriter.unloadMCIAlert();

		coTriggerSDAArray = diEntityWriter.setSDANoticeTriggers(this.authEDMCargo, this.dcHeadOfHouseholdCargo, this.dcCasesCargo, this.userInfo,dataHashMap);
		coTriggerSDAClientArray = diEntityWriter.setSDAClientNoticeTriggers(this.authEDMCargo, this.dcHeadOfHouseholdCargo, this.dcCasesCargo, this.userInfo,dataHashMap);
	 
		// Only the first LI case program gets a LIHEAP notice trigger.
		if(null != dcCaseProgramCargo && dcCaseProgramCargo.length > 0){
           	for(DcCaseProgramCargo dcCasePr : dcCaseProgramCargo){
           		if("LI".equals(dcCasePr.getProgCd())){
           			diEntityWriter.createLiheapNoticeTrigger(dcCasePr);
           			break;
           		}
           	}
           }
        
        // This batch MA005 branch only acts when change reporting rows exist. If none are found,
        // neither this work nor handleChangeReportingClosure runs.
        if (sRunMode.equalsIgnoreCase("BATCH") && ((String) hDataHashMap.get("TRIGGER_CODES")).contains("MA005")) {
			EdChangeReportingDtlsCollection edchnagecoll = new EdChangeReportingDtlsCollection();
			EdChangeReportingDtlsCargo[] EdCarArr = null;
			EdChangeReportingDtlsCargo edChangeCargo = new EdChangeReportingDtlsCargo();
			edChangeCargo.setCaseNum(this.caseNum);
			edchnagecoll.setCargo(edChangeCargo);
			EdCarArr = (EdChangeReportingDtlsCargo[]) edchnagecoll.select("findByCaseNumOnlyForBatch");

			
			if (EdCarArr != null && EdCarArr.length > 0) {
				boolean maTerminated = false;
				
				for(DcCaseProgramCargo cargo : dcCaseProgramCargo){
					
					// Any MA program with status DN or TN skips the reset of aid request and
					// change reporting.
					if (StringUtils.equalsIgnoreCase(cargo.getProgCd(),"MA") && (StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(),"DN") || StringUtils.equalsIgnoreCase(cargo.getProgStatusCd(),"TN"))) {
						maTerminated = true;
					}
				}
				if (!maTerminated) {
					DcCaseProgramIndvCollection dcCaseProgIndvcoll = new DcCaseProgramIndvCollection();
					DcCaseProgramIndvCargo[] dcCaseProgIndCargoArr = null;
					ArrayList<DcCaseProgramIndvCargo> dcCaseProgIndvList = new ArrayList<DcCaseProgramIndvCargo>();
					Object[] params = new Object[2];
					String chnageList = (String) hDataHashMap.get("ChangeRepList");

					params[0] = this.caseNum;
					params[1] = chnageList;

					dcCaseProgIndCargoArr = (DcCaseProgramIndvCargo[]) dcCaseProgIndvcoll
							.select("findByCaseIndvMaBatch", params);

					if (dcCaseProgIndCargoArr != null
							&& dcCaseProgIndCargoArr.length > 0) {
						for (DcCaseProgramIndvCargo dcIndvProg : dcCaseProgIndCargoArr) {
							// Listed individuals get an aid request switch of 'N', effective from
							// the run date.
							dcIndvProg.setAidRequestSw('N');
							dcIndvProg.setEffBeginDt(runDate);
							dcCaseProgIndvList.add(dcIndvProg);
						}
						dcCaseProgIndvcoll = new DcCaseProgramIndvCollection();
						dcCaseProgIndvcoll.setResults(dcCaseProgIndvList
								.toArray(new DcCaseProgramIndvCargo[dcCaseProgIndvList
										.size()]));
						dcCaseProgIndvcoll.update();
					}

					// ChangeRepList is a comma-separated list of individual ids; for example,
					// "101,102" gives {101, 102}. An empty or non-numeric entry makes
					// Long.parseLong throw NumberFormatException.
					String[] IndvList = chnageList.split("\\,");
					Set<Long> indvIdSet = new HashSet<Long>();
					for (int i = 0; i < IndvList.length; i++) {
						indvIdSet.add(Long.parseLong(IndvList[i]));
					}
					unsetChangeReporting(indvIdSet);
				}
			}
		}else {
			handleChangeReportingClosure(getDcCaseProgramIndviduals(), dcCaseProgramInsertList, dcCaseProgramUpdateList);	
		}
       System.out.println("After Handle Change Reporting");
       EDBCLogger.debug("After Handle Change Reporting");
        
        // The latest MA review is taken from inserted, updated and stored recert rows together.
        Timestamp latestReviewDate=null;
        Timestamp latestReportingDueDate = null;
        List<EdCaseRecertDatesCargo> reviewList = new ArrayList<EdCaseRecertDatesCargo>();
        if(recertInsertList!=null){
	        for(Object obj:recertInsertList){
	        	EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) obj;
	        	if(cargo!=null && cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
	        }
       }
        if(recertUpdateList!=null){
        	for(Object obj:recertUpdateList){
        		EdCaseRecertDatesCargo cargo = (EdCaseRecertDatesCargo) obj;
	        	if(cargo!=null && cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
        	}
        }
        List<EdCaseRecertDatesCargo>cargoList=Arrays.asList(edgRecertDatesCargo);
        if(cargoList!=null){
        	for(EdCaseRecertDatesCargo cargo : cargoList){
	        	  if(cargo.getProgramCd().equals("MA")){
	        		reviewList.add(cargo);
	        	}
        	}
		}
        if(reviewList.size()==1){
        	latestReviewDate = reviewList.get(0).getRecertReviewDueDt();
        	latestReportingDueDate = reviewList.get(0).getSemiAnnualReviewDt();
        
        }else if(reviewList.size()>1){
        	// Sorting by due date in descending order puts the latest review first.
        	Collections.sort(reviewList, new Comparator<EdCaseRecertDatesCargo>() {
        		  @Override
        		  public int compare(EdCaseRecertDatesCargo e1, EdCaseRecertDatesCargo e2) {
        		    return e2.getRecertReviewDueDt().compareTo(e1.getRecertReviewDueDt());
        		  }
        		});
        	latestReviewDate = reviewList.get(0).getRecertReviewDueDt();
        	latestReportingDueDate = reviewList.get(0).getSemiAnnualReviewDt();
        }
        MAEgDataReader egReader = new MAEgDataReader();
        // When change reporting is included, client share records use the semi-annual review date;
        // otherwise they use the latest review due date.
        boolean isCRIncluded = egReader.getChangeReportCargoSwValue(caseNum);
        if(isCRIncluded){
        	diEntityWriter.modifyClientShareRecords(authEDMCargo, latestReportingDueDate);
        }else{
        	diEntityWriter.modifyClientShareRecords(authEDMCargo, latestReviewDate);
        }
        EDBCMAPERFORMANCELogger.debug("#DIMANAGER UNLOAD ALL ENTITIES UPDATE AND INSERT LIST SYSTEM OUT END OF UNLOAD");
		for(Object obj : mciUpdateList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciupdate list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : mciInsertList)
		{
			CvEdMciEdgIndividualCargo mciIndv = (CvEdMciEdgIndividualCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over mciinsert list");
			EDBCMAPERFORMANCELogger.debug("mci indv "+mciIndv.getIndvId());
			EDBCMAPERFORMANCELogger.debug("mci edg_num "+mciIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("mci toa "+mciIndv.getTypeOfAssistanceCd());
			EDBCMAPERFORMANCELogger.debug("mci family span "+mciIndv.getFamilySpanBeginDt()+" to "+mciIndv.getFamilySpanEndDt());
			EDBCMAPERFORMANCELogger.debug("mci elig dates "+mciIndv.getEligEffBeginDt()+" to "+mciIndv.getEligEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertUpdateList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertupdate list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		EDBCMAPERFORMANCELogger.debug("****************#DIMANAGER END OF ONE ITERATION*************");
		for(Object obj : recertInsertList)
		{
			EdCaseRecertDatesCargo recertIndv = (EdCaseRecertDatesCargo)obj;
			EDBCMAPERFORMANCELogger.debug("#DIMANAGER Inside the loop over recertinsert list");
			EDBCMAPERFORMANCELogger.debug("recert edg_num "+recertIndv.getEdgNum());
			EDBCMAPERFORMANCELogger.debug("recert review due date "+recertIndv.getRecertReviewDueDt());
			EDBCMAPERFORMANCELogger.debug("recert review start date "+recertIndv.getRecertReviewStartDt());
			EDBCMAPERFORMANCELogger.debug("recert review app file date "+recertIndv.getRecertReviewAppFileDt());
			EDBCMAPERFORMANCELogger.debug("recert review comp date "+recertIndv.getRecertReviewCompDt());
			EDBCMAPERFORMANCELogger.debug("recert review pending code "+recertIndv.getReviewPendingCd());
			EDBCMAPERFORMANCELogger.debug("recert begin date "+recertIndv.getEffBeginDt());
			EDBCMAPERFORMANCELogger.debug("recert end date "+recertIndv.getEffEndDt());
		}
		
        // caseMode was read from the case row before the MA003 batch step could set that row to
        // OG, so the returned value is the mode from before that step.
        return caseMode;

    }
  /**
   * Wrapping Arrays.asList in a new ArrayList makes the list resizable; the fixed-size list from
   * Arrays.asList alone would throw on add or remove. It is public and non-static, so outside code
   * can change the six codes of one instance without affecting others.
   *
	 * TOA codes excluded from every span extension and due date reset in this class.
   *
	 * Type of assistance codes kept out of the carry-over insert and out of CEP alignment.
   *
	 * MCI records with these type-of-assistance codes never get their family span extended in
	 * updateFamilySpanInRE.
   */
  public ArrayList<String> notAllowedList = new ArrayList<String>(
			Arrays.asList("MA87", "MA86", "MA50", "MA84", "OT40", "MA20"));

	/**
	 * Raises alert 70 for person key when that person's open months end up denied. It does nothing
	 * when the case has no authorized months or no application rows. Only the first application
	 * returned for the case is used.
	 */
	public void insertFFMTriggerForNonMagi(Long key) throws Exception {
		EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi START");
		List<FilingUnitMonth> filingUnitMonthList = aCase
				.getAuthorizedEDMList();
		Set<Long> personIdSet = new HashSet<Long>();
		MAEgDataReader maEgDataReader = new MAEgDataReader();
		boolean isDenied = false;
		long targetPerson = 0;
		long caseNumber = 0;
		if (null != filingUnitMonthList && filingUnitMonthList.size() > 0) {
			ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
			arApplicationForAidCargo.setCaseNum(caseNum);
			ArApplicationForAidCollection arApplicationForAidColl = new ArApplicationForAidCollection();
			arApplicationForAidColl.setCargo(arApplicationForAidCargo);
			ArApplicationForAidCargo[] arApplicationForAidCargoList = (ArApplicationForAidCargo[]) arApplicationForAidColl
					.select("findByCaseNum");
			EDBCLogger.debug("arApplicationForAidCargoList"
					+ arApplicationForAidCargoList.length);

			if (arApplicationForAidCargoList != null
					&& arApplicationForAidCargoList.length > 0)

			{
				// Month order decides the outcome. An open DN month sets the denial flag, but the
				// first open AP month for the person clears it and ends the scan. Closed months
				// and other statuses change nothing, so a DN month listed after that AP month is
				// never seen.
				for (FilingUnitMonth filingUnitMonth : filingUnitMonthList) {
					targetPerson = filingUnitMonth.getTargetPersonId();
					// This is set before the person filter, so after a full scan it holds the case
					// number of the last month in the list, whoever that month belongs to.
					caseNumber = filingUnitMonth.getCaseNum();
					if (key != targetPerson) {
						continue;
					}
					if (filingUnitMonth.getPaymentEndDt() == null
							&& filingUnitMonth.getCgStatusCd().equals(
									EnumTypes.EnumCGStatusCode.DN)) {
						isDenied = true;
						continue;
					}
					if (filingUnitMonth.getPaymentEndDt() == null
							&& filingUnitMonth.getCgStatusCd().equals(
									EnumTypes.EnumCGStatusCode.AP)) {
						isDenied = false;
						break;
					}
				}

				EDBCLogger.debug(isDenied + "isDenied");
				boolean doesContain = personIdSet.contains(key);
				if (!doesContain) {
					EDBCLogger.debug(doesContain + "doesContain");
					AlEmployeeAlertCollection alEmployeeAlertCollection = null;
					// GenerateAlert if case is denied
					if (isDenied) {
						personIdSet.add(key);

						// Only generate the alert if none exists yet for this application
						alEmployeeAlertCollection = maEgDataReader
								.getExistingAlertsbyAppnum(
										arApplicationForAidCargoList[0].getAppNum(),
										Long.valueOf(70L), key);
						EDBCLogger.debug("alEmployeeAlertCollection"
								+ alEmployeeAlertCollection.size());

						if (alEmployeeAlertCollection == null
								|| alEmployeeAlertCollection.isEmpty()) {

							generateAlertForNonMagi(caseNumber,
									arApplicationForAidCargoList[0].getAppNum(),
									key);
						}
					}
				}
			}
		}
		EDBCLogger.debug("MAEgDataBO# insertFFMTriggerForNonMagi END");
	}

	public void generateAlertForNonMagi(long caseNum, String appNum, long indvId)
			throws Exception {
		EDBCLogger.debug("MAEgDataBO# generateAlert START");
		AlIAlerts alertObject = AlAlertManager.getInstance();
		ArrayList<String> additionalParams = new ArrayList<String>();
		// The individual id goes in twice, as INDV_ID and as the only additional alert parameter.
		additionalParams.add(String.valueOf(indvId));
		HashMap hshParams = new HashMap();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp today = date.getTimestamp();
		hshParams.put("CASE_NUM", caseNum);
		hshParams.put("APP_NUM", appNum);
		// This alert id must match the 70L used in the existing-alert lookup in
		// insertFFMTriggerForNonMagi. If the two differ, the lookup no longer finds these alerts
		// and duplicates get raised.
		hshParams.put("ALERT_ID", 70L);
		hshParams.put("CREATE_USER", "BATCH");
		hshParams.put("CURRENT_DATE", today);
		hshParams.put("INDV_ID", indvId);
		hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
		alertObject.generateAlert(hshParams);
		EDBCLogger.debug("MAEgDataBO# generateAlert END");

	}

	/**
	 * Extends the family span of matching MCI records and the review due date of matching recert
	 * rows. Both are changed in place on the list elements. Returns true if at least one pair was
	 * changed.
	 */
	public boolean updateFamilySpanInRE(List mciUpdateList,
			List<EdCaseRecertDatesCargo> recertInsertList, List recertUpdateList, EdCaseRecertDatesCargo[] edCaseRecertList, List<CvEdMciEdgIndividualCargo> mciInsertList)
			throws ApplicationException, FrameworkException {
		boolean returnTrue = false;
		Date upadteFamilySpanDate = null;
		Timestamp minReviewDueDate = null;
		// Finds the review date the new family span is built from. The first value is taken only
		// from a date on or before the run date. After that it is replaced only by an earlier date
		// that is still on or after the run date. With no such date it stays null and no record is
		// changed.
		if (edCaseRecertList != null && edCaseRecertList.length > 0)
			for (int i = 0; i < edCaseRecertList.length; i++) {
				EdCaseRecertDatesCargo recertDateObj = new EdCaseRecertDatesCargo();
				recertDateObj = edCaseRecertList[i];
				if (null != minReviewDueDate) {
					if ((Utilities.compareDatesGreaterThan(minReviewDueDate,
							recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y)
							&& (Utilities.compareDatesGreaterThanEqualTo(
									recertDateObj.getRecertReviewDueDt(),
									this.runDate) == EnumTypes.EnumYesNo.Y))
						minReviewDueDate = recertDateObj.getRecertReviewDueDt();
				} else if (Utilities.compareDatesLessThanEqualTo(
						recertDateObj.getRecertReviewDueDt(), this.runDate) == EnumTypes.EnumYesNo.Y) {
					minReviewDueDate = recertDateObj.getRecertReviewDueDt();
				}
			}

		if ((mciUpdateList != null) && (mciUpdateList.size() > 0)) {
			for (int j = 0; j < mciUpdateList.size(); j++) {
				CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
				cvedmciObj = (CvEdMciEdgIndividualCargo) mciUpdateList.get(j);
				// MCI records missing either family span date are left alone, as are all records
				// when there are no recert rows to pair with.
				if ((cvedmciObj.getFamilySpanBeginDt() == null)
						|| (cvedmciObj.getFamilySpanEndDt() == null)
						|| (recertInsertList == null)
						|| (recertInsertList.size() <= 0)) {
					continue;
				}
				for (int k = 0; k < recertInsertList.size(); k++) {
					EdCaseRecertDatesCargo edcaseOj = new EdCaseRecertDatesCargo();
					edcaseOj = recertInsertList
							.get(k);
					// only update the MCI record when its EDG number exists in
					// the recert dates
					if ((edcaseOj.getEdgNum() != cvedmciObj.getEdgNum())) {
						continue;
					}
					// Requires all of these: an MA recert row (case ignored), a type of assistance
					// outside notAllowedList, prior Medicaid code P0, a review due date on the
					// row, and a minimum review date found above.
					if ((edcaseOj.getProgramCd().toString()
							.equalsIgnoreCase("MA"))
							&& ((!(notAllowedList.contains(cvedmciObj
									.getTypeOfAssistanceCd()))))
							&& ("P0".equals(cvedmciObj.getPriorMedicaidCd()))
							&& (edcaseOj.getRecertReviewDueDt() != null)
							&& (minReviewDueDate != null)) {
						// Worked example: a minimum review date on the 15th of a month gives a
						// span from the 1st of the next month to the 15th of the same month one
						// year later.
						upadteFamilySpanDate = Utilities.addMonthsToDate(
								minReviewDueDate, 12);
						cvedmciObj
								.setFamilySpanBeginDt(DateComparisons
										.getFirstDayOfNextMonth(minReviewDueDate));
						cvedmciObj
								.setFamilySpanEndDt(DateComparisons
										.getTimestamp(upadteFamilySpanDate));
						// The recert row gets the same end date as the MCI span, so the two stay
						// aligned.
						edcaseOj.setRecertReviewDueDt(DateComparisons
								.getTimestamp(upadteFamilySpanDate));
						returnTrue = true;
					}
				}
			}
		}
		return returnTrue;
	}

	/**
	 * True if any eligibility row for this child, the case and the month's EDG trace id has the
	 * minor-parent referral switch set to Y. No rows means false.
	 */
	private boolean ifDeprivedChild(long childId,
			FilingUnitMonth filingUnitMonth) throws EDBCException, Exception,
			FrameworkException {
		EdIndvEligibilityCargo[] cargos = null;
		EdIndvEligibilityCargo cargo = new EdIndvEligibilityCargo();
		EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
		cargo.setEdgTraceId(filingUnitMonth.getEdgTraceId());
		cargo.setIndvId(childId);
		cargo.setCaseNum(caseNum);
		coll.setCargo(cargo);
		cargos = (EdIndvEligibilityCargo[]) coll
				.select("findByCaseIndvIDTraceID");
		if (cargos != null && cargos.length > 0) {
			for (EdIndvEligibilityCargo cargo1 : cargos) {
				if (cargo1.getMinorParentReferralSw() == 'Y') {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The lookup is by child id only. The result is returned as the select gave it, so it may be
	 * null or empty.
	 */
	private DcChildrenLinkCargo[] toFindcustodialParent(
			FilingUnitMonth filingUnitMonth) throws ApplicationException,
			FrameworkException {

		EDBCLogger.debug("Entering toFindcustodialParent()");
		DcChildrenLinkCollection childLinkColl = null;
		DcChildrenLinkCargo[] dcChildrenLinkCargos = null;
		DcChildrenLinkCargo childLinkCargo = new DcChildrenLinkCargo();
		childLinkCargo.setChildIndvId(filingUnitMonth.getTargetPersonId());
		childLinkColl = new DcChildrenLinkCollection();
		childLinkColl.setCargo(childLinkCargo);
		dcChildrenLinkCargos = (DcChildrenLinkCargo[]) childLinkColl
				.select("findByChild");
		EDBCLogger.debug("Entering toFindcustodialParent() exit");
		return dcChildrenLinkCargos;
	}

	/**
	 * Returns the first non-null Medicare claim number for the person, or null if there is none.
	 */
	private String toFindMedicareInfo(long indvId)
			throws ApplicationException, FrameworkException {
		EDBCLogger.debug("Entering toFindMedicareInfo()");
		DcMedicareClaimCollection medClaimColl = null;
		DcMedicareClaimCargo[] dcMedClaimCargos = null;
		DcMedicareClaimCargo medClaimCargo = new DcMedicareClaimCargo();
		medClaimCargo.setIndvId(indvId);
		medClaimColl = new DcMedicareClaimCollection();
		medClaimColl.setCargo(medClaimCargo);
		dcMedClaimCargos = (DcMedicareClaimCargo[]) medClaimColl
				.select("findByPrsnIdAndBnftMonth");
		EDBCLogger.debug("Entering toFindMedicareInfo() exit");
		if (dcMedClaimCargos != null && dcMedClaimCargos.length > 0) {
			for (DcMedicareClaimCargo dcMcCargo : dcMedClaimCargos) {
				if (dcMcCargo.getMedicareClaimNum() != null) {
					return dcMcCargo.getMedicareClaimNum();
				}
			}
		}

		return null;
	}

	private DcIndvCargo toFindNameAndSSN(long indvId)
			throws ApplicationException, FrameworkException, EDRulesException {
		long[] indvArr = new long[1];
		indvArr[0] = indvId;
		DiFindByBO diFindByBO = new DiFindByBO();
		DcIndvCargo[] dcIndvCargo1 = diFindByBO
				.getDcIndvCargo(indvArr);
		if (dcIndvCargo1 != null) {
			for (int i = 0; i < dcIndvCargo1.length; i++) {
				if (dcIndvCargo1[i].getIndvId() == indvId) {
					return dcIndvCargo1[i];
				}
			}
		}

		// Callers never get null. When no row matches the id, they get an empty cargo with default
		// field values.
		return new DcIndvCargo();
	}

	/**
	 * Rows are checked in order, and the first row that decides the result returns. Rows with no
	 * cooperation status fall through to the next row. If no row decides, the result is false.
	 */
	public boolean checkCoopStatusAndGoodCause(long custodialParentId)
			throws FrameworkException, ApplicationException, EDBCException {

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() ");
		int goodCauseSet = 0;
		DcChildSuppNonCoopCollection childsuppColl = null;
		DcChildSuppNonCoopCargo[] dcChildSuppCargos = null;
		childsuppColl = new DcChildSuppNonCoopCollection();
		// The lookup takes the id as a String, not a long.
		Object[] objArr = { String.valueOf(custodialParentId) };
		dcChildSuppCargos = (DcChildSuppNonCoopCargo[]) childsuppColl.select(
				"findByIndvId", objArr);

		if (dcChildSuppCargos != null && dcChildSuppCargos.length > 0) {
			for (DcChildSuppNonCoopCargo cargo : dcChildSuppCargos) {
				if (((cargo.getCoopStatusCd() != null) && (!cargo
						.getCoopStatusCd().isEmpty()))
						&& ((cargo.getGoodCauseStatusCd() != null) && (!cargo
								.getGoodCauseStatusCd().isEmpty()))) {

					if ((((cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString())) || (cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString())))
							&& ((cargo.getCoopStatusCd()
									.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString())) || ((cargo
									.getCoopStatusCd().equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC.toString())))))) {
						return false;
					}
					// This point is reached with cooperation AR or GC only when the good-cause
					// status is neither PE nor AP. Such a row returns true.
					if ((((!cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.PE.toString())) || (!cargo
							.getGoodCauseStatusCd()
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.AP.toString())))
							&& ((cargo.getCoopStatusCd()
									.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR.toString())) || ((cargo
									.getCoopStatusCd().equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC.toString())))))) {
						return true;
					}

				}
				if (((cargo.getGoodCauseStatusCd() == null) || (cargo
						.getGoodCauseStatusCd().isEmpty()))
						&& (((cargo.getCoopStatusCd() != null) && (!cargo
								.getCoopStatusCd().isEmpty())))) {
					if (((!cargo.getCoopStatusCd().equals(
							com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.AR))
							|| (!cargo.getCoopStatusCd().equals(
									com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC)))) {
						return true;
					}
				}
			}
		}

		EDBCLogger.debug("Entering checkCoopStatusAndGoodCause() exit");
		return false;
	}

	/**
	 * True if any absent-parent row exists for the month's case and target person.
	 */
	public boolean dcChildAbsentDetailsPresent(FilingUnitMonth filingUnitMonth)
			throws DataException {
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo()");
		boolean flag = false;
		DcChildAbsntDetailsCollection absntColl = null;
		DcChildAbsntDetailsCargo[] dcChildAbsntDetails = null;
		try {
			absntColl = new DcChildAbsntDetailsCollection();
			Object[] ObjArr = { new Long(filingUnitMonth.getCaseNum()),
					filingUnitMonth.getTargetPersonId() };
			dcChildAbsntDetails = (DcChildAbsntDetailsCargo[]) absntColl
					.select("findByChildWithAbsentParent", ObjArr);
			if (dcChildAbsntDetails != null && dcChildAbsntDetails.length > 0) {
				return true;
			}

		} catch (Exception e) {
			// Any failure in the lookup, including a bad cast, is rethrown as DataException with
			// the cause attached.
			throw new DataException(DataException.MAJOR,
					"DIDataReader",
					"readDcChildAbsentDetailsCargo : Error reading "
							+ "readDcChildAbsentDetailsCargo", e.getMessage(),
					e);
		}
		EDBCLogger.debug("Entering readDcChildAbsentDetailsCargo() exit");
		return false;
	}

	public boolean ifChildOutOfHousehold(FilingUnitMonth fUMonth)
			throws EDBCException, Exception, FrameworkException {
		boolean ifOutOfHousehold = false;
		DcIndvHhStatusCollection coll = new DcIndvHhStatusCollection();
		DcIndvHhStatusCargo[] cargos = null;
		DcIndvHhStatusCargo cargo = new DcIndvHhStatusCargo();
		long[] l1 = new long[1];
		// A target person id of 0 skips the lookup and counts as in the household.
		if (0 != fUMonth.getTargetPersonId()) {
			l1[0] = fUMonth.getTargetPersonId();

			Object[] ObjArr = { l1, fUMonth.getCaseNum() };

			cargos = (DcIndvHhStatusCargo[]) coll.select(
					"findByIndvCaseNum", ObjArr);
			if (cargos != null && cargos.length > 0) {
				for (DcIndvHhStatusCargo carg1 : cargos) {
					// A single row with the in-household switch set to N is enough.
					if (carg1.getInHouseholdSw() == 'N') {
						return true;
					}
				}
			}
		}
		return false;

	}

	/**
	 * True when the custodian's pregnancy termination date or expected delivery date, plus 60
	 * days, falls on or after the run date. A delivery date still in the future also qualifies.
	 * Example: if the termination date is day 0, run dates up to day 60 count.
	 */
	public boolean ifPregnantOrPostPartumPeriod(FilingUnitMonth fuMonth,
			long custodialId) {
		for (FilingUnitPerson fup : fuMonth.getFillingUnitPersonList()) {
			if (fup.getIndvId() == custodialId) {
				if (fup.getPregTerminationDate() != null) {
					if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
							DateUtilities.addDaysToDate(
									fup.getPregTerminationDate(), 60),
							fuMonth.getEdbcRunDt()))) {
						return true;
					}
				}
				if (fup.getExpectedDeliveryDate() != null) {
					if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThanEqualTo(
							DateUtilities.addDaysToDate(
									fup.getExpectedDeliveryDate(), 60),
							fuMonth.getEdbcRunDt()))) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * True when the custodian is the target of an open, approved MA month, is 228 months old or
	 * younger, is not pregnant or postpartum, and has an MCI record whose family span covers that
	 * month's run date (both ends inclusive).
	 */
	private boolean isCustParentInHCC(
			ArrayList<FilingUnitMonth> filingUnitMonths, long custodialId,
			ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList)
			throws ApplicationException, FrameworkException {
		ArrayList<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		// Insert records come before update records. Both lists must be non-null, because addAll
		// throws on null.
		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		for (FilingUnitMonth fum1 : filingUnitMonths) {
			if (fum1.getProgramCode().equals(EnumTypes.EnumProgramCode.MA)
					&& fum1.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)
					&& fum1.getTargetPersonId() == custodialId) {
				if (null == fum1.getPaymentEndDt()) {
					for (FilingUnitPerson fup : fum1.getFillingUnitPersonList()) {
						if (fup.getIndvId() == custodialId) {
							// 228 months is 19 years. A custodian even one month older is skipped.
							if (fup.getAgeInMonths() > 228) {
								continue;
							}
							if (!ifPregnantOrPostPartumPeriod(fum1, custodialId)) {
								if (!fum1.getTypeOfAssistanceCd().equals(
										EnumTypes.EnumTypeOfAssistanceCode.MA79)
										|| !fum1.getTypeOfAssistanceCd().equals(
												EnumTypes.EnumTypeOfAssistanceCode.MA80)) {

									if (mergeList != null
											&& !mergeList.isEmpty()) {
										for (CvEdMciEdgIndividualCargo cargo : mergeList) {
											if (cargo.getIndvId() == custodialId
													&& Utilities
															.compareDatesLessThanEqualTo(
																	cargo.getFamilySpanBeginDt(),
																	fum1.getEdbcRunDt())
															.equals(EnumTypes.EnumYesNo.Y)
													&& Utilities
															.compareDatesGreaterThanEqualTo(
																	cargo.getFamilySpanEndDt(),
																	fum1.getEdbcRunDt())
															.equals(EnumTypes.EnumYesNo.Y)) {
												return true;
											}
										}
									}

								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Carries the CE period of each update record with a complete family span over to another
	 * approved EDM of the same person, creating the MCI record, the recert record or both as
	 * needed. It reads the authorized EDM list of aCase, so aCase must be set before the call.
	 */
	public void insertCarryOverCEPeriodMCIRecert(DIEntityWriter diEntityWriter,ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList,ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<EdCaseRecertDatesCargo> recertUpdateList, ArrayList<CvEdMciEdgIndividualCargo> mciInsertList, Map<Long, Date> prevDatesMap)
			throws ApplicationException, FrameworkException, EDBCException {
		boolean isInsertNewMCI =true;
		boolean isInsertNewRecert =true;
		boolean isMCIInserted =false;
		boolean isRecertInserted =false;
		boolean inRecertUpdateList =false;
		CvEdMciEdgIndividualCargo cvedmciObjtemp = null;
        // Types of assistance an authorized EDM may have to take a carry-over CE period.
        List<String> allowedTOAList= new ArrayList<String>(Arrays.asList("MA77", "MA78","MA79","MA80","MA81","MA82","MA83","MA20","MA10"));
		  
		if(mciUpdateList!=null && mciUpdateList.size()>0){
			
			for(CvEdMciEdgIndividualCargo cvedmciObj:mciUpdateList){
				isInsertNewMCI =true;
				isInsertNewRecert =true;
				isMCIInserted =false;
				isRecertInserted =false;
				inRecertUpdateList =false;
				if(cvedmciObj.getFamilySpanBeginDt() != null && cvedmciObj.getFamilySpanEndDt()!=null){
					for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
						// Only an EDM of the same target person on another EDG and another case
						// gets past this test. Its type of assistance must also be in
						// allowedTOAList, or be MA78 when the update record is MA77.
						if (authEDM.getEdgNum() == cvedmciObj.getEdgNum() || 
								authEDM.getCaseNum() == cvedmciObj.getCaseNum()
								|| authEDM.getTargetPersonId() != cvedmciObj.getIndvId()
								||( !((cvedmciObj.getTypeOfAssistanceCd().equals("MA77"))
								&&(authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA78))||(allowedTOAList.contains(authEDM.getTypeOfAssistanceCd().toString()))))){
                                  continue;
                        }
						if(!authEDM.getCgStatusCd().equals(EnumTypes.EnumCGStatusCode.AP)){
							continue;
						}else {
							for (FilingUnitPerson fup : authEDM.getFillingUnitPersonList()) {
								// Only a target person flagged for a carry-over CE period
								// qualifies, and only when the update record is P0 and its type of
								// assistance is not in notAllowedList.
								if (fup.getTargetSwitchForIndv() != 'Y'
										|| fup.isCarryOverCePeriodFlag() == false
										||  fup.getIndvId() != cvedmciObj.getIndvId()
										|| notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd().toString())
										|| !cvedmciObj.getPriorMedicaidCd().equals("P0")
										) {
									continue;
								} else {
									if (recertInsertList != null && recertInsertList.size() > 0) {
										for (EdCaseRecertDatesCargo recertDatesCargo : recertInsertList) {
											if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()
													&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
												isInsertNewRecert =false;
												break;
											}
										}
	
									}
	
									// An MCI counts as existing only when it is open, with no
									// eligibility end date, and matches EDG, case, person and type
									// of assistance.
									if (mciInsertList != null && mciInsertList.size() > 0) {
										for (CvEdMciEdgIndividualCargo cvedmciIns : mciInsertList) {
											if (authEDM.getEdgNum() == cvedmciIns.getEdgNum()
													&& authEDM.getCaseNum() == cvedmciIns.getCaseNum()
													&& authEDM.getTargetPersonId() == cvedmciIns.getIndvId()
													&& allowedTOAList.contains(authEDM.getTypeOfAssistanceCd().toString()) 
													&& cvedmciIns.getTypeOfAssistanceCd().equals(authEDM.getTypeOfAssistanceCd().toString())
													&&cvedmciIns.getEligEffEndDt()==null) {
												isInsertNewMCI =false;
												break;
											}
										}
	
									}
									if (recertUpdateList != null && recertUpdateList.size() > 0) {
	
										for (EdCaseRecertDatesCargo recertDatesCargo : recertUpdateList) {
	
											if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()
													&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
	
												isInsertNewRecert =false;
												inRecertUpdateList =true;
												break;
											}
										}
	
									}
									// An open MCI and a recert already exist for this EDG and
									// case, so this person adds nothing.
									if(isInsertNewMCI == false && isInsertNewRecert== false){
										continue;
									}else{
	
										if (isInsertNewMCI) {
											diEntityWriter.createNewMCIForCEPeriod(mciInsertList,authEDM, cvedmciObj);
											
											// A recert for this EDG and case already exists, so
											// its Form 1830 and review due dates move to the
											// family span end instead of a new recert being
											// created.
											if(isInsertNewRecert==false){
												if (inRecertUpdateList) {
													if (recertUpdateList != null && recertUpdateList.size() > 0) {
														for (EdCaseRecertDatesCargo recertDatesCargo : recertUpdateList) {
	                                                        // The old review due date is read before the setters
	                                                        // below overwrite it, so prevDatesMap receives the
	                                                        // date as it was.
	                                                        Date oldReviewDueDt = recertDatesCargo.getRecertReviewDueDt();
															if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum() && authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
																recertDatesCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
																recertDatesCargo.setRecertReviewDueDt(cvedmciObj.getFamilySpanEndDt());
																// The old date is recorded only when the caller
																// passed a map that already holds entries; a null or
																// empty map stays untouched.
																if(null != prevDatesMap && !prevDatesMap.isEmpty()){
																prevDatesMap.put(authEDM.getEdgNum(), oldReviewDueDt);
																}
															}
														}
	
													}
												} else {
													if (recertInsertList != null && recertInsertList.size() > 0) {
														for (EdCaseRecertDatesCargo recertDatesCargo : recertInsertList) {
															if (authEDM.getEdgNum() == recertDatesCargo.getEdgNum()&& authEDM.getCaseNum() == recertDatesCargo.getCaseNum()) {
																recertDatesCargo.setForm1830DueDt(cvedmciObj.getFamilySpanEndDt());
																recertDatesCargo.setRecertReviewDueDt(cvedmciObj.getFamilySpanEndDt());
																
															}
														}
	
													}
	
												}
												isRecertInserted =true;
											}
											isMCIInserted =true;
										}
									
										if (isInsertNewRecert) {
											diEntityWriter.createRecertInsertForCEPeriod(recertInsertList,authEDM,cvedmciObj);
											 isRecertInserted =true;
											 
										}
										// Leaves the person loop after the first person that led
										// to an insert.
										break;// to exit the loop, insertion done
									}
								}
								
							}
						}
						// At most one EDM per update record receives the carry-over, because the
						// EDM loop stops once anything was created or updated.
						if (isMCIInserted==false && isRecertInserted==false) {
							continue;	
						}else{
							break;//to exit the loop , insertion done
						}
					}
				}
			}
		}
		
	}
	// sets the family span end date and review due date to the last day of the month 60 days after the pregnancy due or termination date
		private void updateFamilySpaninIRforPreg(ArrayList mciUpdateList,ArrayList recertUpdateList) {
			Date pregNacyDueDt = null;
			Date pregTermiantionDt= null;
			Date modifiedPregnancyDueDt = null;
			Date modifiedPregTerminationDueDt = null;
			Calendar dayToReturnPregDueDt= null;
			Calendar dayToReturnPregTerminatnDt = null;
			Date returnCEPeriodEndDt = null;
			CvEdMciEdgIndividualCargo cvedmciObj = null;
			EdCaseRecertDatesCargo edCaseRecertDatesCargo = null;
			if(mciUpdateList!=null && mciUpdateList.size()>0){
				for(int j=0;j<mciUpdateList.size();j++){
					if(null != recertUpdateList && recertUpdateList.size()>0){
						for(int k=0;k<recertUpdateList.size();k++){	
							cvedmciObj = (CvEdMciEdgIndividualCargo) mciUpdateList.get(j);
							edCaseRecertDatesCargo =(EdCaseRecertDatesCargo) recertUpdateList.get(k);
							for (FilingUnitMonth authEDM : aCase.getAuthorizedEDMList()) {
								// The record, recert and EDM must share one EDG, be MA20 or FM55,
								// P0 and MA. The record must be open, or the EDM payment end must
								// fall on or before the record's eligibility end.
								if(authEDM != null && authEDM.getEdgNum() == cvedmciObj.getEdgNum() && authEDM.getEdgNum() == edCaseRecertDatesCargo.getEdgNum()
									&& edCaseRecertDatesCargo.getEdgNum() ==cvedmciObj.getEdgNum()
										&& (cvedmciObj.getTypeOfAssistanceCd().equals("MA20") || cvedmciObj.getTypeOfAssistanceCd().equals("FM55"))
										&& (authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.MA20) || authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55))
										&& authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)
										&&( cvedmciObj.getEligEffEndDt() ==null || (null != authEDM.getPaymentEndDt() && Utilities.compareDatesLessThanEqualTo(authEDM.getPaymentEndDt(),cvedmciObj.getEligEffEndDt()) == EnumTypes.EnumYesNo.Y))
										&& authEDM.getProgramCode().toString().equalsIgnoreCase("MA")){
					
									Date familyspanStartDate = null;
									// start date of an open, approved MA20 or FM55 EDG
									if((authEDM.getTypeOfAssistanceCd().toString().equals("MA20")|| authEDM.getTypeOfAssistanceCd().equals(EnumTypes.EnumTypeOfAssistanceCode.FM55)) && authEDM.getCgStatusCd().toString().equals("AP") && authEDM.getEligibilityBeginDt() !=null && authEDM.getEligibilityEndDt()==null){
										familyspanStartDate =authEDM.getEligibilityBeginDt();
									}
									
									for(FilingUnitPerson personListPerson : authEDM.getFillingUnitPersonList()) {
										// Only an open target person with an expected delivery
										// date, on an open record, sets the dates; when several
										// match, the last one wins.
										if(personListPerson.getTargetSwitchForIndv()=='Y' && 
												cvedmciObj.getIndvId() == personListPerson.getIndvId()
												&& personListPerson.getExpectedDeliveryDate()!=null
												&&  cvedmciObj.getEligEffEndDt() ==null
												&& personListPerson.getEligibilityEndDt() == null){
											pregNacyDueDt = personListPerson.getExpectedDeliveryDate();
											dayToReturnPregDueDt = Calendar.getInstance();
											dayToReturnPregDueDt.setTime(pregNacyDueDt);
											modifiedPregnancyDueDt = dayToReturnPregDueDt.getTime();
											modifiedPregTerminationDueDt = null;
											if(personListPerson.getPregTerminationDate() != null){
												pregTermiantionDt= personListPerson.getPregTerminationDate();
												dayToReturnPregTerminatnDt = Calendar.getInstance();
												dayToReturnPregTerminatnDt.setTime(pregTermiantionDt);
												modifiedPregTerminationDueDt = dayToReturnPregTerminatnDt.getTime();
											}
											
											// the termination date, when present, takes the place of the due date
											if(modifiedPregTerminationDueDt !=null  && modifiedPregnancyDueDt != null) {
												// Example: a termination in the middle of a month
												// plus 60 days lands about two months later, and the
												// span and the review date run to the last day of
												// that month.
												returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregTerminationDueDt, 60));

												((CvEdMciEdgIndividualCargo) mciUpdateList.get(j)).setFamilySpanEndDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												((EdCaseRecertDatesCargo) recertUpdateList.get(k)).setRecertReviewDueDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												
											}
											if(modifiedPregTerminationDueDt == null && modifiedPregnancyDueDt != null){
												returnCEPeriodEndDt = Utilities.getLastDayOfMonth(Utilities.addDaysToDate(modifiedPregnancyDueDt, 60));

												((CvEdMciEdgIndividualCargo) mciUpdateList.get(j)).setFamilySpanEndDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												((EdCaseRecertDatesCargo) recertUpdateList.get(k)).setRecertReviewDueDt(DateComparisons.getTimestamp(returnCEPeriodEndDt));
												
										}
									}
											}
								}
							}
						}
					}
				}
			}
		}
		
		/* aligns the CEP of multiple P0 records of the same individual: when the span with the earliest
		 * begin date ends after the current span begins, the current span takes that earliest span's dates
		 * */
	private void alignCEPForIndvidual(ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) {
		EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual # Start");

		 Map<Long, List<CvEdMciEdgIndividualCargo>> cvEdMciEdgCargosMap = null;
		if(mciInsertList !=null && mciInsertList.size() > 0){			
			cvEdMciEdgCargosMap = new HashMap<Long, List<CvEdMciEdgIndividualCargo>>();			
			for(CvEdMciEdgIndividualCargo cargo :mciInsertList){
				if("P0".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
					if(!cvEdMciEdgCargosMap.containsKey(cargo.getIndvId())){
						List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = new ArrayList<CvEdMciEdgIndividualCargo>();
						cvEdMciEdgIndividualCargoLst.add(cargo);
						cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
					}else{
						List<CvEdMciEdgIndividualCargo> cvEdMciEdgIndividualCargoLst = cvEdMciEdgCargosMap.get(cargo.getIndvId());
						cvEdMciEdgIndividualCargoLst.add(cargo);
						cvEdMciEdgCargosMap.put(cargo.getIndvId(), cvEdMciEdgIndividualCargoLst);
					}
				}			
			}
			for(CvEdMciEdgIndividualCargo cargo :mciInsertList){
				if("P0".equalsIgnoreCase(cargo.getPriorMedicaidCd())){
					List<CvEdMciEdgIndividualCargo> mapRecords =new ArrayList<CvEdMciEdgIndividualCargo>();
					mapRecords =  cvEdMciEdgCargosMap.get(cargo.getIndvId());
					// Every P0 record was put in the map above, so the lookup is never null; a
					// person with a single record needs no alignment.
					if(mapRecords.size() > 1){
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual mapRecords.size>1 for this indv "+cargo.getIndvId());
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual this cargo currently iterating has CEP period "+cargo.getFamilySpanBeginDt() + " to " +cargo.getFamilySpanEndDt());
						CvEdMciEdgIndividualCargo minCEPcargo =getMinimumSpanForIndv(mapRecords);
						EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual this is the minCEPcargo begin date "+minCEPcargo.getFamilySpanBeginDt());
						// The earliest record also passes here and just copies its own dates.
						// Example: one person has spans January to June and March to August; June
						// is after March, so the second becomes January to June. A record that
						// begins after the earliest span ends keeps its dates.
						if(null !=minCEPcargo.getFamilySpanEndDt() &&  null !=cargo.getFamilySpanBeginDt() &&  minCEPcargo.getFamilySpanEndDt().after(cargo.getFamilySpanBeginDt()) && !(notAllowedList.contains(minCEPcargo.getTypeOfAssistanceCd()))){
							EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual satisfied the conditions");
							// Only dates that are already set are replaced.
							if(cargo.getFamilySpanBeginDt() != null){
								cargo.setFamilySpanBeginDt(minCEPcargo.getFamilySpanBeginDt());	
							}
							if(cargo.getFamilySpanEndDt() != null){
								cargo.setFamilySpanEndDt(minCEPcargo.getFamilySpanEndDt());	
							}
						}	
						
					}
				}			
			}
		}
		EDBCLogger.debug("Inside DIManager # alignCEPForIndvidual # End");
	}
	private CvEdMciEdgIndividualCargo getMinimumSpanForIndv(List<CvEdMciEdgIndividualCargo> mciInsertList) {
		// The list must not be empty. The strict comparison keeps the first of several records
		// with the same begin date.
		CvEdMciEdgIndividualCargo minCEPcargo = mciInsertList.get(0);
		for(CvEdMciEdgIndividualCargo cargo1 : mciInsertList){
			if(Utilities.compareDatesGreaterThan(minCEPcargo.getFamilySpanBeginDt(), cargo1.getFamilySpanBeginDt()) == EnumTypes.EnumYesNo.Y){
				minCEPcargo = cargo1;				
			}
		}
		return minCEPcargo;
	}
	
	/* sets the review due date of each MA recert record to the family span end date
	of the P0 record of the same edg */
	

	private void alignCEPWithReviewForIndividual(ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList) {
		EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #Start");
		if(mciInsertList!=null && mciInsertList.size()>0){	
			for( CvEdMciEdgIndividualCargo mciCargo :mciInsertList){	
				EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual inside mcicargo loop with cargo details for indv "+mciCargo.getIndvId() + " with family span range "+mciCargo.getFamilySpanBeginDt()+" to "+mciCargo.getFamilySpanEndDt());
				if(null !=recertInsertList && recertInsertList.size()>0){
					for( EdCaseRecertDatesCargo edCaseCargo :recertInsertList){
						EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #inside recert cargo loop with edg_num"+edCaseCargo.getEdgNum()+ " and review date " + edCaseCargo.getRecertReviewDueDt());
						// FM25 records and non-MA recerts are skipped; when several P0 records
						// share an EDG, the last one in the list sets the review date.
						if(edCaseCargo.getEdgNum() == mciCargo.getEdgNum()&& mciCargo.getFamilySpanEndDt()!=null 
								&& "P0".equalsIgnoreCase(mciCargo.getPriorMedicaidCd()) 
								&& ! (mciCargo.getTypeOfAssistanceCd().equals("FM25"))
								&& (edCaseCargo.getProgramCd().toString().equalsIgnoreCase("MA"))){
							EDBCMAPERFORMANCELogger.debug("Inside DIManager # alignCEPWithReviewForIndividual #Setting new review due date as "+mciCargo.getFamilySpanEndDt());
							edCaseCargo.setRecertReviewDueDt(mciCargo.getFamilySpanEndDt());
						}						
					}
				}		
			} 
			
		}
	}
	/* removes, from a copy of the recert insert list, the records whose P0 edg is not approved */
	@SuppressWarnings("unused")
	private void alignReviewDateInPR(ArrayList<EdCaseRecertDatesCargo> recertUpdateList,ArrayList<EdCaseRecertDatesCargo> recertInsertList,
			ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,ArrayList<CvEdMciEdgIndividualCargo> mciUpdateList) throws ApplicationException, FrameworkException{
		// All three lists must be non-null, since addAll is called on each.
		List<CvEdMciEdgIndividualCargo> mergeList = new ArrayList<CvEdMciEdgIndividualCargo>();
		mergeList.addAll(mciInsertList);
		mergeList.addAll(mciUpdateList);
		List<EdCaseRecertDatesCargo> tempList = new ArrayList<EdCaseRecertDatesCargo>();
		// Removals happen on this copy only, so recertInsertList itself keeps all its records.
		tempList.addAll(recertInsertList);
        Iterator<EdCaseRecertDatesCargo> it = tempList.iterator();
		while(it.hasNext()){
			long edgRcert = it.next().getEdgNum();	
			for (FilingUnitMonth authEdm : aCase.getAuthorizedEDMList()) {
				if(null != authEdm && authEdm.getEdgNum() == edgRcert){
					// A record is dropped when its EDG is P0 and not approved; the break stops at
					// the first such EDM, so a record is removed once.
					if(authEdm.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0) && (!"AP".equals(authEdm.getCgStatusCd().toString()))){							
							it.remove();	
							break;
						}						
					}				
			}
		 }
		
	}
		
	/**
	 * Determines the review due date per EDG for a case and updates the family span dates of the
	 * MCI records accordingly. For individuals without an active MCI record, the review due date of
	 * the inserted recert dates is moved to twelve months after the end of the run month.
	 *
	 * @param mciUpdateList existing MCI cargos to update
	 * @param recertInsertList recert date cargos to insert
	 * @param recertUpdateList recert date cargos to update
	 * @param edCaseRecertList recert date cargos of the case
	 * @param mciInsertList MCI cargos to insert
	 * @param edRecertArray recert date cargos used to determine passive and late review
	 * @return true if a family span end date was extended for an inserted recert
	 */
	public boolean updateFamilySpanInPR( ArrayList mciUpdateList, ArrayList<EdCaseRecertDatesCargo> recertInsertList,ArrayList recertUpdateList,
			EdCaseRecertDatesCargo[] edCaseRecertList,  ArrayList<CvEdMciEdgIndividualCargo> mciInsertList,EdCaseRecertDatesCargo [ ]edRecertArray)throws ApplicationException, FrameworkException
	{
		boolean returnTrue=false;
		Date upadteFamilySpanDate=null;
		Timestamp minReviewDueDate=null;
		boolean isPassiveReview=false;
		Map<Long,Timestamp> reviewDtMap = new HashMap<Long, Timestamp>(); 
		if(edCaseRecertList != null && edCaseRecertList.length > 0 ){
			
			for (int i = 0; i < edCaseRecertList.length; i++){
				
				EdCaseRecertDatesCargo recertDateObj = new EdCaseRecertDatesCargo();
				recertDateObj = edCaseRecertList[i];
				
				isPassiveReview = false;
				// A recert whose due date equals the run date matches neither this branch nor the
				// later-than branch. It gets no entry in reviewDtMap, and nothing is extended for
				// its EDG. A null runDate also skips every recert.
				if(runDate != null && runDate.before(recertDateObj.getRecertReviewDueDt()))
				{
					// passive review: form 1830 not printed, or printed at least two months before the run date
					if("PR".equals(caseModeCdBeforeAuth) && (runDate.before(recertDateObj.getRecertReviewDueDt())))
					{
						if(recertDateObj.getForm1830PrintDt() == null)
						{
							isPassiveReview = true;
						}
						else if(recertDateObj.getForm1830PrintDt() != null
								&& Utilities.differenceInMonths(recertDateObj.getForm1830PrintDt(), runDate).intValue() >= 2)
						{
							isPassiveReview = true;
						}
					}
					// minReviewDueDate carries over between recerts and only moves to an earlier
					// date. Each EDG still gets its own map entry from the recert being examined.
					if (null != minReviewDueDate) {
						if (Utilities.compareDatesGreaterThan(minReviewDueDate, recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y
								&& Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
										runDate) == EnumTypes.EnumYesNo.Y) {
							minReviewDueDate = recertDateObj.getRecertReviewDueDt();
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
						} else if (Utilities.compareDatesGreaterThan(minReviewDueDate, recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y
								&& Utilities.compareDatesGreaterThanEqualTo(runDate,
										recertDateObj.getRecertReviewDueDt()) == EnumTypes.EnumYesNo.Y) {
							// When the due date is not after the run date, the end of the run
							// month is used instead, so the stored date never falls before the run
							// month.
							minReviewDueDate = new Timestamp(DateUtilities.getLastDayOfMonth(runDate).getTime());
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
						} else if (Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
								runDate) == EnumTypes.EnumYesNo.Y) {
							minReviewDueDate = recertDateObj.getRecertReviewDueDt();
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);

						}

					}
					else // no minimum review due date yet
					{

						if (runDate.before(recertDateObj.getRecertReviewDueDt()) && isPassiveReview) {
							// Under passive review the due date is pulled back to the run date
							// itself, so the span computed later starts in the run month.
							minReviewDueDate = new Timestamp(runDate.getTime());
							reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							
						} else {
							if (Utilities.compareDatesGreaterThanEqualTo(recertDateObj.getRecertReviewDueDt(),
									runDate) == EnumTypes.EnumYesNo.Y) {
								minReviewDueDate = recertDateObj.getRecertReviewDueDt();
								reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							} else {
								minReviewDueDate = new Timestamp(DateUtilities.getLastDayOfMonth(runDate).getTime());
								reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
							}
						}

					}
				}
				else if(runDate != null && runDate.after(recertDateObj.getRecertReviewDueDt()))
				{
					minReviewDueDate = recertDateObj.getRecertReviewDueDt();
					reviewDtMap.put(recertDateObj.getEdgNum(), minReviewDueDate);
				}

			}
		}
			boolean passiveReview=false,lateReview=false;
		// A non-null minReviewDueDate means at least one recert got a map entry. That also implies
		// runDate is non-null, as relied on by runDate.before below.
		if(mciUpdateList !=null  &&  minReviewDueDate!=null && mciUpdateList.size()>0 )
		{
			  for(int j=0; j<mciUpdateList.size(); j++) {
				 
				  CvEdMciEdgIndividualCargo cvedmciObj = new CvEdMciEdgIndividualCargo();
				  cvedmciObj = (CvEdMciEdgIndividualCargo)mciUpdateList.get(j);
				  boolean considerExtend = false;
				  // MCI records lacking either span date are skipped for both the update and the
				  // insert pass.
				  if(cvedmciObj.getFamilySpanBeginDt() != null && cvedmciObj.getFamilySpanEndDt() !=null)
				   {
					  if(recertUpdateList != null && recertUpdateList.size() > 0)
					   {
						   for(int z=0; z<recertUpdateList.size(); z++)
					          { 
						          EdCaseRecertDatesCargo oldRecertDateObj = new EdCaseRecertDatesCargo();
								  oldRecertDateObj = (EdCaseRecertDatesCargo)recertUpdateList.get(z);
							      // Codes in notAllowedList, and prior Medicaid codes other than
							      // P0, never get their span changed.
							      if(cvedmciObj.getEdgNum() == oldRecertDateObj.getEdgNum() && !notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd()) 
											&&  cvedmciObj.getPriorMedicaidCd().equals("P0"))
							        {
								          boolean flag = false;
								          
									      passiveReview = determinePassiveReview(cvedmciObj.getEdgNum(), edRecertArray);
										  lateReview = determineLateReview(cvedmciObj.getEdgNum(), edRecertArray);
										  
									      if (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
														||cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77")) {
											        
										        	// flag stops scanning further months once a late or
										        	// passive review matched. A match on the regular
										        	// path sets considerExtend without flag, so later
										        	// months are still checked.
										        	for (FilingUnitMonth authEDM1: aCase.getAuthorizedEDMList()) {
										        		
										        		if(!flag)
										        		{
										        			if (authEDM1.getEdgNum() == cvedmciObj.getEdgNum()) 
														        {
														            for (FilingUnitPerson fup1 : authEDM1.getFillingUnitPersonList())
														            {	
														                if ((lateReview || passiveReview) && fup1.getTargetSwitchForIndv() == 'Y' && fup1.isReviewSuccessfullFlag())
														                {
															                considerExtend =true;
															                flag=true;
															                break;
														                }
														                else if (!lateReview && !passiveReview && fup1.getTargetSwitchForIndv() == 'Y'&& fup1.isReviewSuccessfullFlag() && authEDM1.getPaymentEndDt() == null)  
														                {
														                	considerExtend =true;
														                }
														            
														            }
														        }
										        		}
										        		else
										        		{
										        			break;
										        		}
												      	
												    }
												
									      }
									      if (!considerExtend && (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") || 
												cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
												|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") || 
												cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
												|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA79"))) {
											
											// This moves to the next recert update without
											// touching this MCI's span dates.
											continue;
									      }
							        
									      for(Map.Entry<Long,Timestamp> reviewMap : reviewDtMap.entrySet()) 
									        {
										        if( reviewMap.getKey().equals(cvedmciObj.getEdgNum()))
										        {
										        	// Using the EDG's own date overwrites
										        	// minReviewDueDate, so later MCI records see the
										        	// last value read here rather than the case minimum.
										        	minReviewDueDate = reviewMap.getValue();
										        	
										        	if (recertInsertList !=null  && recertInsertList.size()> 0 ) 
										        	{
										        		
										        		if ((runDate.before(minReviewDueDate) || runDate.equals(minReviewDueDate)) && passiveReview )
										        		{
										        			
										        			cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(minReviewDueDate));
										        			// The span runs from the first of the due month to
										        			// the end of the month eleven months later. A March
										        			// due date gives March 1 through the end of the next
										        			// February.
										        			upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,11);
										        			Timestamp spanEnDate = new Timestamp(DateUtilities.getLastDayOfMonth(upadteFamilySpanDate).getTime());
										        			cvedmciObj.setFamilySpanEndDt(spanEnDate);
										        		}
										        		else
										        		{
										        			// When the due date is past, or review is not
										        			// passive, only the begin date moves, to the month
										        			// after the due date. The end date is left
										        			// unchanged.
										        			cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfNextMonth(minReviewDueDate));    
										        		}
										        		
										        	}
										        	
										        	else
										        	{
										        		cvedmciObj.setFamilySpanBeginDt(DateComparisons.getFirstDayOfDate(minReviewDueDate));
										        		upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,11);
										        		// Without inserted recerts the end date is eleven
										        		// months after the due date itself, not moved to
										        		// month end.
										        		cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(upadteFamilySpanDate));
										        	}
										        }							        
										      
									         } 
							        }
					            }
					      }   
					      
					      if (recertInsertList !=null  && recertInsertList.size()> 0 )
					      {
					    	  for(int k=0; k<recertInsertList.size(); k++) {
					    		  
					    		  boolean considerExtendOne=false;
						    	  EdCaseRecertDatesCargo edcaseOj =new EdCaseRecertDatesCargo();
						    	  edcaseOj=recertInsertList.get(k);
						    	  if(edcaseOj.getEdgNum() ==cvedmciObj.getEdgNum() && !notAllowedList.contains(cvedmciObj.getTypeOfAssistanceCd())
										 && cvedmciObj.getPriorMedicaidCd().equals("P0"))
						    	  {
						    		  
						    		          passiveReview = determinePassiveReview(cvedmciObj.getEdgNum(), edRecertArray);
						    		          boolean flag = false;
						    		          lateReview = determineLateReview(cvedmciObj.getEdgNum(), edRecertArray);
						    		          
							    		      if (cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")|| cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
														||cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77")) {
											        
											        	for (FilingUnitMonth authEDM1: aCase.getAuthorizedEDMList()) {
											        		if(!flag)
											        		{
											        			if (authEDM1.getEdgNum() == cvedmciObj.getEdgNum()) 
															        {
															            for (FilingUnitPerson fup1 : authEDM1.getFillingUnitPersonList())
															            {
															                if ((lateReview || passiveReview) && fup1.getTargetSwitchForIndv() == 'Y' && fup1.isReviewSuccessfullFlag())
															                {
															                	considerExtendOne =true;
															                	flag=true;
															                	break;
															                }
															                else if (!lateReview && !passiveReview && fup1.getTargetSwitchForIndv() == 'Y'&& fup1.isReviewSuccessfullFlag() && authEDM1.getPaymentEndDt() == null) 
															                {
															                	considerExtendOne =true;
															                }
															            }
															        }
											        		}
											        		else
											        		{
											        			break;
											        		}
													    }
													
										      }
									      // By operator precedence this reads (considerExtendOne
									      // or type is none of the five codes) and a due date
									      // exists. So MA78, MA83 and MA77 pass only with a
									      // matching review, and MA81 and MA79 never pass.
									      if ((considerExtendOne || !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") && !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													&& !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") && !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
													&& !cvedmciObj.getTypeOfAssistanceCd().equalsIgnoreCase("MA79")) && ( edcaseOj.getRecertReviewDueDt()!= null))
									      {
									    	  
									    	  for(Map.Entry<Long,Timestamp> reviewMap : reviewDtMap.entrySet()) 
										        {
											        if( reviewMap.getKey().equals(cvedmciObj.getEdgNum()))
											        {
											        	minReviewDueDate = reviewMap.getValue();
											        	// Twelve months from the EDG's review due date
											        	// overrides any end date set in the update-list pass
											        	// above. Only this path makes the method return
											        	// true.
											        	upadteFamilySpanDate = Utilities.addMonthsToDate(minReviewDueDate,12);
												        cvedmciObj.setFamilySpanEndDt(DateComparisons.getTimestamp(upadteFamilySpanDate));
												        returnTrue=true;
											        }							        
											      
										         } 
									      }
									    	
						    	   }
		                     }	  
				       }
				   }
		        }		  
		 } 	
	
			
			// Reset the review due dates of inserted recerts for individuals without an active MCI record
			ArrayList<CvEdMciEdgIndividualCargo> mergeList=new ArrayList<CvEdMciEdgIndividualCargo>();
			// Both MCI lists must be non-null here, because addAll throws on null even though the
			// update list is null-checked above.
			mergeList.addAll(mciInsertList);
			mergeList.addAll(mciUpdateList);
			for(CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo: mergeList ) 
			{	
					
					CvEdMciEdgIndividualCollection cvEdMciCol =new CvEdMciEdgIndividualCollection();
					CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargoQ =new CvEdMciEdgIndividualCargo();
					cvEdMciEdgIndividualCargoQ.setIndvId(cvEdMciEdgIndividualCargo.getIndvId());
					cvEdMciEdgIndividualCargoQ.setEligEffEndDt(runDate);
					cvEdMciCol.setCargo(cvEdMciEdgIndividualCargoQ);
					// An empty result for this individual, with the run date as eligibility end,
					// is taken as having no active MCI record. Only then are the inserted recerts
					// reset.
					CvEdMciEdgIndividualCargo[] caseIndvArray = (CvEdMciEdgIndividualCargo[])cvEdMciCol.select("findByActiveIndividualSorted");
					if (caseIndvArray.length == 0) 
					{
						for(EdCaseRecertDatesCargo edCaseRecertDatesCargo: recertInsertList)
		          		{

							boolean considerExtendTwo=false;
			          		if(runDate!=null  &&  runDate.before(edCaseRecertDatesCargo.getRecertReviewDueDt())){
			          			for (FilingUnitMonth authEDM: aCase.getAuthorizedEDMList()) 
							        {
			          				for (FilingUnitPerson fup : authEDM.getFillingUnitPersonList()) 
			          				{
							    		     // The month, the MCI record and the recert must all
							    		     // share the same EDG. The month must also be an
							    		     // approved MA month with prior Medicaid code P0.
							    		     if (authEDM != null && authEDM.getEdgNum() ==cvEdMciEdgIndividualCargo.getEdgNum()
							    		    		 &&authEDM.getEdgNum()==edCaseRecertDatesCargo.getEdgNum()
							    		    		 && edCaseRecertDatesCargo.getEdgNum()==cvEdMciEdgIndividualCargo.getEdgNum()
											    		 && authEDM.getPriorMedicaidCode().equals(EnumTypes.EnumPriorMedicalCode.P0)
											    		 && authEDM.getCgStatusCd().toString().equals("AP")
											    		 && !notAllowedList.contains(cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd())
											    		 && authEDM.getProgramCode().toString().equalsIgnoreCase("MA"))
							    		     {
							    		    	 
							    		    	 boolean flag = false;
											    passiveReview =determinePassiveReview(authEDM.getEdgNum(), edRecertArray);
											    lateReview = determineLateReview(authEDM.getEdgNum(), edRecertArray);
											    
											    	if (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA78")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA77"))
													{
												    	  // Here the person must match the MCI individual as
												    	  // well, unlike the update and insert passes, which
												    	  // accept any target person in the EDG.
												    	  if ((lateReview || passiveReview)
												    			 && fup.getIndvId() == cvEdMciEdgIndividualCargo.getIndvId() 
														      		 && fup.getTargetSwitchForIndv() == 'Y'
														      		 && fup.isReviewSuccessfullFlag() && !flag)
												    		  {
												    		 	considerExtendTwo = true;
												    		 	flag=true;
														      	
														     }
												    	  else if (!lateReview && !passiveReview
												    			 && fup.getIndvId() == cvEdMciEdgIndividualCargo.getIndvId() 
													      		 && fup.getTargetSwitchForIndv() == 'Y'
													      		 && fup.isReviewSuccessfullFlag()  && authEDM.getPaymentEndDt() == null)
											    		  {
											    		 	considerExtendTwo = true;
													      	
													     }
												    	 
													}
											    	if (!considerExtendTwo && (cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA78") ||
													cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA83")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA77") 
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA81")
													|| cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().equalsIgnoreCase("MA79"))) {
												// This skips to the next person, not the next
												// recert. MA81 and MA79 always skip, because
												// considerExtendTwo is only set for the other three
												// codes.
												continue;
										    	}
							    		   
							    		    if (lateReview) 
							    		     {
							    		      	// Late reviews keep their existing due date; only
							    		      	// passive or regular reviews are moved forward.
							    		      	continue;
							    		      }
											   EDBCMAPERFORMANCELogger.debug("cvedmciedg toa"+cvEdMciEdgIndividualCargo.getTypeOfAssistanceCd().toString()+
											   " for this case "+cvEdMciEdgIndividualCargo.getCaseNum());
											  EDBCMAPERFORMANCELogger.debug("existing review due date "+edCaseRecertDatesCargo.getRecertReviewDueDt()+" this is lateReview flag "+lateReview);
											  Date getLastRunDate = DateUtilities.getLastDayOfMonth(runDate);
											  // The new due date is twelve months after the last
											  // day of the run month. A run in May gives a due
											  // date at the end of the following May.
											  edCaseRecertDatesCargo.setRecertReviewDueDt(new Timestamp (DateUtilities.addMonthsToDate(getLastRunDate,12).getTime()));
											  EDBCMAPERFORMANCELogger.debug("setting new review "+edCaseRecertDatesCargo.getRecertReviewDueDt());
											  // This break leaves only the person loop. A later
											  // matching month recomputes the same due date from
											  // the run date, so the result does not change.
											  break;
							    		     }
							   	     }
							     } 
			          		}	
		          		}
					}
			}
				return returnTrue;
	}			
  private DcEmergencyServicesCargo[] dcEmergencyServicesCargo = null;
  private DcEducationCargo[] dcEducationCargo = null;

	/**
	 * Determines the Min. and Max. EDM's from the Authorized EDM List
	 * 
	 * @param authEDM
	 * @throws EDBCException
	 */
	private Timestamp[] determineMinMaxMonth(EdEligibilityCargo[] authEDM) throws EDBCException {
		// Returns three values: index 0 is the earliest payment begin date, index 1 is the last
		// day of the month of the latest payment begin date, and index 2 is the EDBC run date of
		// the first element only. For example, begin dates in months 3, 1 and 2 of one year give
		// the first of month 1 and the last day of month 3.
		Timestamp[] timestamp = new Timestamp[3];
		Timestamp tsEdbcRunDt = null;
		Timestamp tsPaymentBegDt = null;
		Timestamp tsPaymentEndDt = null;

		int iLength = 0;

		// authEDM must be non-null and non-empty. Either failure throws here, outside the try, so
		// it is not wrapped in an EDBCException. A null begin date is caught inside the loop and
		// wrapped instead.
		iLength = authEDM.length;
		// This also writes the tsMinEDM and tsMaxEDM fields as a side effect, not just the
		// returned array.
		tsMinEDM = authEDM[0].getPaymentBegDt();
		tsMaxEDM = authEDM[0].getPaymentBegDt();
		tsEdbcRunDt = authEDM[0].getEdbcRunDt();

		try {
			for (int i = 0; i < iLength; i++) {
				tsPaymentBegDt = authEDM[i].getPaymentBegDt();

				if (tsMinEDM.after(tsPaymentBegDt)) {
					tsMinEDM = tsPaymentBegDt;
				}

				// Both bounds are taken from payment begin dates, so the maximum is the latest
				// begin date, not an end date.
				tsPaymentEndDt = authEDM[i].getPaymentBegDt();

				if (tsMaxEDM.before(tsPaymentEndDt)) {
					tsMaxEDM = tsPaymentEndDt;
				}
			}

			timestamp[0] = tsMinEDM;
			timestamp[1] = DateComparisons.getLastDayOfDate(tsMaxEDM);
			timestamp[2] = tsEdbcRunDt;

			return timestamp;
		} catch (Exception e) {

			throw new EDBCException(EDBCException.MAJOR, "DIManager", "determineMinMaxMonth: " + "error while determining MaxEDM", e.getMessage(), e);

		}
	}

	/**
	 * Loads the Disposition inputs from DB
	 * 
	 * @return Disp I/P object.
	 * @throws EDBCException
	 * @throws RulesException
	 * @throws FrameworkException
	 * @throws ApplicationException
	 *
	 */
	@SuppressWarnings("unchecked")
	private AuthorizationCase loadEntity() throws EDBCException, RulesException, FrameworkException, ApplicationException {

		DIEntityLoader diEntityLoader = new DIEntityLoader();
		AuthorizationCase disposition = null;

		hashMap = new HashMap();
		hashMap.put("CVEDMCIINDVCARGO", dbMciIndividualCargo);
		hashMap.put("EDCHANGEREPORTINGDTLSCARGO", edChangeReportingDtlsCargo);
		hashMap.put("DCCASES", dcCasesCargo);
		hashMap.put("DCCASEPROGRAM", dcCaseProgramCargo);

		/**
		 * Recerts Array
		 */
		hashMap.put("RECERT", edgRecertDatesCargo);

		/** All Entities for the new Authorization Object */
		hashMap.put("AUTHEDM", authEDMCargo);
		hashMap.put("AUTHEDINDV", authEdIndvCargo);
		hashMap.put("AUTHEDNOTICERSN", authNoticeRsnCargo);
		hashMap.put("PREVAUTHEDNOTICERSN", prevAuthNoticeRsnCargo);
		hashMap.put("PREVEDM", prevEDMCargo);
		hashMap.put("PREVEDINDV", prevEdIndvCargo);
		hashMap.put("MCIINDV", mciIndvCargo);
		hashMap.put("PENDINGEDM", pendingEDMCargo);
		hashMap.put("HISTEDM", histEDMCargo);

		/** BI entities for the new Authorization Object */
		hashMap.put("ISSUANCECARGO", issuanceCargo);
		hashMap.put("FSCARGO", biFSCargo);
		hashMap.put("LICARGO", biLIHEAPCargo);

		hashMap.put("TANFCARGO", biTanfCargo);
		hashMap.put("TOASHORTLIST", toaShortListCargo);

		hashMap.put("SUSPENSECARGO", suspenseCargo);

		hashMap.put("CVCASECONVERSION", cvCaseConvInfoCargo);

		hashMap.put("WARRANTCARGO", biWarrantPaymentCargo);

		/** DC_INDV */
		hashMap.put("DCINDV", dcIndvCargo);

		/** DC_CASE_INDIVIDUAL */
		hashMap.put("DCCASEINDIVIDUAL", dcCaseIndividualCargo);

		/** EDVERIFICATION CHECK LIST */
		hashMap.put("EDVERIFICATIONCHECKLIST", edVerificationCheckListCargo);

		/** EDINDVDATESPECIFIC */
		hashMap.put("EDINDVDATESPECIFIC", edIndvDateSpecificCargo);

		hashMap.put("DC_INDV_PROFILE", dcIndvProfileCargo);

		/** INDV notice reasons cargo */
		hashMap.put("INDV_NOTICE_REASONS", edIndvNoticeReasonsCargo);

		/** Head of Household cargo */
		hashMap.put("dcHeadOfHouseholdCargo", dcHeadOfHouseholdCargo);

		/** Service Providers */
		hashMap.put("edIndvCdcServiceAuthorizedCargo", edIndvCdcServiceAuthorizedCargo);
		/** Emergency Assistance Cargo */

		hashMap.put("DcEmergencyAssistCargo", dcEmergencyAssistCargo);

		hashMap.put("edEmerAssistCargo", edEmerAssistCargo);

		/** case profile cargo */
		hashMap.put("dcCaseProfileCargo", dcCaseProfileCargos);

		hashMap.put("tfRecertsCargo", tfRecertsCargo);

		/**
		 * data hash elements
		 */
		dataHashMap = new HashMap();
		// dateSpan must already hold the result of determineMinMaxMonth. A null dateSpan throws
		// here, and index 2 supplies the run date.
		Timestamp edbcRunDt = dateSpan[2];
		dataHashMap.put("RUNDT", edbcRunDt);
		dataHashMap.put("RUNMODE", sRunMode);
		dataHashMap.put("DISPOSITIONACTION", diAction);
		dataHashMap.put("USERID", sUserId);
		dataHashMap.put("CONNECTION", conn);
		dataHashMap.put("USERINFO", userInfo);

		// sRunMode must be non-null here. Any mode other than ONLINE, in any letter case, also
		// passes the case mode switch, batch job id and trigger codes to the loader.
		if (!sRunMode.equalsIgnoreCase("ONLINE")) {
			dataHashMap.put("CASEMODESW", caseModeStatus);
			dataHashMap.put("OG_EDG_NOT_BUILD", ogEdgNotBuild);
			dataHashMap.put("BATCHJOBID", batchId);

			dataHashMap.put("TRIGGER_CODES", trggerCds);
		} else {
			// Both branches store OG_EDG_NOT_BUILD as a Boolean object, one by autoboxing and one
			// explicitly, so the loader sees the same type either way.
			dataHashMap.put("OG_EDG_NOT_BUILD", new Boolean(ogEdgNotBuild));
		}
		/**
		 * Edcolachanges
		 */
		hashMap.put("edcolachanges", edColaChangesCargo);
		// This puts the same value under the key already set above, so the map keeps a single
		// entry for dcHeadOfHouseholdCargo.
		hashMap.put("dcHeadOfHouseholdCargo", dcHeadOfHouseholdCargo);
		hashMap.put("dcPrimaryPayeeCargo", dcPrimaryPayee);
		hashMap.put("dcDemographics", dcDemographicsCargo);
		hashMap.put("DCINDIVIDUALALIENCARGO", dcIndividualAlienCargo);

		// This runs a database query for caseNum while the maps are being built, so caseNum must
		// be set before loadEntity is called.
		DcCaseProgramIndvCargo[] dcPgmIndvs = getDcCaseProgramIndviduals();
		hashMap.put("CASEPROGRAMINDVS", dcPgmIndvs);
		hashMap.put("lastEdbcEdeligCargo", filteredLastEDBCCargo);
		hashMap.put("EMERGENCYSERVICES", dcEmergencyServicesCargo);
		hashMap.put("EDUCATIONDETAILS", dcEducationCargo);

		// Map keys are case-sensitive strings that must match exactly what DIEntityLoader reads,
		// so changing a key's spelling or case would leave that entity unloaded.
		disposition = diEntityLoader.loadDI(hashMap, dataHashMap, caseRunMode);

		return disposition;
	}

	/**
	 * Executes the DISPOSITION rules
	 * 
	 * @param aCase
	 * @return
	 * @throws EDBCException
	 * @throws GenericValidationException
	 */
	private AuthorizationCase executeDI(AuthorizationCase aCase, long caseNum) throws EDBCException, GenericValidationException {
		List caseEntityList = null;
		try {

			RulesCollection collection = new RulesCollection();

			Properties newp = new Properties();

			newp = FwPropertyLoader.getProperties("Application");

			String ruleTraceProp = newp.getProperty("RULE_TRACE_CHIMES");
			aCase.setRuleTrace(ruleTraceProp);

			// The trigger code is set only when trggerCds is non-null, so any trigger code already
			// on the case is otherwise kept.
			if (null != trggerCds) {
				aCase.setTriggerCode(trggerCds);
			}
			collection.setInputCase(aCase);

			// The && pairs bind tighter than ||, so the remote bean path runs when either sRunMode
			// or caseRunMode is BATCH, ignoring case. Only when neither is BATCH are the rules
			// executed locally.
			if ((sRunMode != null) && (sRunMode.equalsIgnoreCase("BATCH")) || (caseRunMode != null && caseRunMode.equalsIgnoreCase("BATCH"))) {
				RuleUtils rapUtils = new RuleUtils();

				RemoteRulesManagerEJBBean rulManagerEJB = new RemoteRulesManagerEJBBean();
				collection = (RulesCollection) rulManagerEJB.executeAuthorization(collection);
				aCase = (AuthorizationCase) collection.getInputCase();
			} else {

				/**
				 * Local rules call
				 */
				aCase = (AuthorizationCase) collection.getInputCase();
				aCase.getAuthorizedEDMList();

				caseEntityList = collection.execute("RULES", "executeAuthorization");

				// If the local run returns no collections, aCase stays as the input case with its
				// trigger code and rule trace set, and the error checks below run on it.
				if (!caseEntityList.isEmpty()) {
					collection = (RulesCollection) caseEntityList.get(0);
					aCase = (AuthorizationCase) collection.getInputCase();
				}
			}

			if (aCase != null && aCase.getErrorMessageCode() != null) {

				// An empty error code counts as no error, so only a non-empty code becomes a
				// validation failure.
				if (!aCase.getErrorMessageCode().equals("")) {

					throw new GenericValidationException(aCase.getErrorMessageCode());
				}
			} else if (aCase == null) {

				// A null case with no error code cannot be checked, so it is treated as a runtime
				// failure.
				throw new GenericRunTimeException("Error in Authorization rules execution");
			}
			EDBCLogger.debug("After rules call");
			/**
			 * In BATCH mode with an IN033 trigger, disallow a program change away from MA
			 * for a month that matches a previously authorized month.
			 */

			if ((sRunMode.equals("BATCH")) && (trggerCds != null) && (trggerCds.contains("IN033"))) {

				ArrayList<FilingUnitMonth> fumList = aCase.getAuthorizedEDMList();
				ArrayList<FilingUnitMonth> fumListPrev = aCase.getPreviousAuthorizationList();
				fumList = aCase.getAuthorizedEDMList();
				fumListPrev = aCase.getPreviousAuthorizationList();

				if (fumList != null && fumList.size() > 0 && fumListPrev != null && fumListPrev.size() > 0) {

					for (int i = 0; i < fumList.size(); i++) {
						for (int j = 0; j < fumListPrev.size(); j++) {
							// A current month and a previous month match only when both have the
							// same payment begin day, both have current eligibility A, and their
							// payment end days are equal or both null. One null end date with one
							// set means no match.
							if ((DateComparisons.dateEqualsDateInTimestamp(new Timestamp((fumList.get(i).getPaymentBeginDt()).getTime()), new Timestamp((fumListPrev.get(j).getPaymentBeginDt()).getTime()))) &&

							(fumList.get(i).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)) && (fumListPrev.get(j).getCurrentEligibilityInd().equals(EnumTypes.EnumCurrentEligibilityInd.A)) &&

							(((fumList.get(i).getPaymentEndDt() != null && fumListPrev.get(j).getPaymentEndDt() != null && DateComparisons.dateEqualsDateInTimestamp(new Timestamp((fumList.get(i).getPaymentEndDt()).getTime()), new Timestamp((fumListPrev.get(j).getPaymentEndDt()).getTime()))) || (fumList.get(i).getPaymentEndDt() == null && fumListPrev.get(j).getPaymentEndDt() == null)))) {

								// The check fails only when a matched previous month was MA and
								// the current month now carries a different program. E003 ends the
								// whole check at the first such pair, so later pairs are not
								// logged.
								if (!(fumList.get(i).getProgramCode().equals(fumListPrev.get(j).getProgramCode())) && fumListPrev.get(j).getProgramCode().equals("MA")) {
									ArrayList alError = new ArrayList();
									ArrayList alPlaces = new ArrayList();
									alError.add("E003");

									if (alError.size() != 0) {
										throw new GenericValidationException(alError, alPlaces);
									}
								}
								EDBCLogger.debug("Current Payment beg Date : " + fumList.get(i).getPaymentBeginDt());

								EDBCLogger.debug("Older Payment beg Date : " + fumListPrev.get(j).getPaymentBeginDt());

								if (fumList.get(i).getPaymentEndDt() != null)
									EDBCLogger.debug("Current Payment end Date : " + fumList.get(i).getPaymentEndDt());

								if (fumListPrev.get(j).getPaymentEndDt() != null)
									EDBCLogger.debug("Older Payment end Date : " + fumListPrev.get(j).getPaymentEndDt());

								EDBCLogger.debug("Current Program Code : " + fumList.get(i).getProgramCode());
								EDBCLogger.debug("Older Program Code : " + fumListPrev.get(j).getProgramCode());

								EDBCLogger.debug("Current cg Status Code : " + fumList.get(i).getCgStatusCd());
								EDBCLogger.debug("Older cg Status Code : " + fumListPrev.get(j).getCgStatusCd());

								EDBCLogger.debug("Current Current Elig Ind : " + fumList.get(i).getCurrentEligibilityInd());
								EDBCLogger.debug("Older Current Elig Ind : " + fumListPrev.get(j).getCurrentEligibilityInd());
							}
						}
					}
				}

			}

			EDBCLogger.debug("EDGRecert Values");
			/**
			 * After rules, log the EDG recertification values
			 */
			ArrayList<EDGRecertification> edgRecertList = aCase.getEDGRecertList();
			if (edgRecertList != null && edgRecertList.size() > 0) {
				for (int i = 0; i < edgRecertList.size(); i++) {
					EDGRecertification recertMonth = edgRecertList.get(i);
					if (recertMonth != null) {
						if (recertMonth.getEffBeginDt() != null)
							EDBCLogger.debug("Eff Begin Date : " + recertMonth.getEffBeginDt());

						if (recertMonth.getEffEndDt() != null)
							EDBCLogger.debug("Eff End Date : " + recertMonth.getEffEndDt());

						EDBCLogger.debug("Program Cd : " + recertMonth.getProgramCode());

					}

				}
			}

			return aCase;
		} catch (Exception e) {
			e.printStackTrace();
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
			// Every failure in this method, including the GenericValidationException thrown above
			// for a rules error code or for E003, leaves it wrapped in an EDBCException with code
			// 3. Callers that need the original validation error must unwrap the cause.
			throw new EDBCException(EDBCException.MAJOR, "DIManager", "executeDI: " + "error while executing the rules engine", e.getMessage(), e);
		}
	}

	private DcCaseProgramIndvCargo[] getDcCaseProgramIndviduals() throws EDBCException, ApplicationException, FrameworkException {
		DcCaseProgramIndvCargo[] cargo = null;

		Object[] objList = new Object[1];
		// The case number is boxed as the only bind parameter of findByCaseNumber.
		objList[0] = new Long(caseNum);

		DcCaseProgramIndvCollection dcCasePgmIndvCol = new DcCaseProgramIndvCollection();

		dcCasePgmIndvCol.setSelectSize(2000);

		cargo = (DcCaseProgramIndvCargo[]) dcCasePgmIndvCol.select("findByCaseNumber", objList);

		return cargo;

	}

	public String getEdgTraceIdList(EdEligibilityCargo[] authEDMCargo) {
		StringBuffer sEdgTraceIDList = new StringBuffer("");

		// A null array throws here. An empty array returns an empty string.
		int iLength = authEDMCargo.length;

		for (int i = 0; i < iLength; i++) {
			// The last id gets no separator, so ids 11, 12 and 13 give "11, 12, 13". A null id is
			// appended as the text "null".
			if (i == iLength - 1) {
				sEdgTraceIDList.append(authEDMCargo[i].getEdgTraceId());
			} else {
				sEdgTraceIDList.append((authEDMCargo[i].getEdgTraceId()) + ", ");
			}

		}
		sEdgTraceIDList.append("");
		String sEdgTraceIdList = sEdgTraceIDList.toString();
		return sEdgTraceIdList;
	}

	/**
	 * Reads the unused edg numbers for the authorized edg number list
	 * 
	 * @throws EDBCException
	 */
	private void getEdgNumberStatus() throws EDBCException {
		String sEdgNumbers = getAuthorizedEdgNumberList();

		// When no authorized EDG number list is found, edgNumberCargo keeps its previous value
		// rather than being cleared.
		if (sEdgNumbers != null) {
			edgNumberCargo = readUnUsedEdgNumbers(sEdgNumbers);
		}

	}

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
