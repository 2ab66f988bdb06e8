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

/**
 * Holds the working state for one case run: cargo arrays, pending insert and update lists, and run
 * settings such as run date, mode and user. Apart from sasApproval, ZERO_AMT and
 * queryParamReultMap, every field belongs to the instance. Values left from an earlier run
 * therefore stay in place until reassigned, and a fresh instance starts with nulls, zeros and
 * empty lists.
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
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdEligibilityCargo[] prevEDMCargo = null;
	private EdEligibilityCargo[] pendingEDMCargo = null;
	private EdEligibilityCargo[] tempPrevEDMCargo = null;
	private EdIndvEligibilityCargo[] tempPrevEdIndvCargo = null;
	private EdEligibilityCargo[] histEDMCargo = null;
	private EdEligibilityCargo[] liheapAuthEDMCargo = null;
	private EdIndvEligibilityCargo[] indvForThisTraceId = null;
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private EdIndvEligibilityCargo[] prevEdIndvCargo = null;
	private EdIndvServiceDtlsCargo[] edIndvServiceDtlsCargo = null;
	private EdIndvToaShortlistCargo[] toaShortListCargo = null;
	private EdIndvIspSummaryCargo[] edIndvIspSummaryCargo = null;
	private EdIndvLtcPaymentDtlsCargo[] edIndvLtcPaymentsCargo = null;
	private EdEligNoticeReasonsCargo[] authNoticeRsnCargo = null;
	private EdEligNoticeReasonsCargo[] prevAuthNoticeRsnCargo = null;
	private EdCaseRecertDatesCargo[] edgRecertDatesCargo = null;
	private EdCaseRecertDatesCargo[] edgRecertDatesForMU009Cargo = null;
	private EdEdgNumAllotmentCargo[] edgNumberCargo = null;
	private CvEdMciEdgIndividualCargo[] mciIndvCargo = null;
	private CvEdMciEdgIndividualCargo[] mciIndividualCargo = null;
	private CvEdMciEdgIndividualCargo[] dbMciIndividualCargo = null;
	private CvCaseConversionInfoCargo[] cvCaseConvInfoCargo = null;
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
	private Connection conn = null;
	private IEntityFactory ef;
	private IEntity diCase;
	private AuthorizationCase aCase;
	private RulesDirectory rd;
	private long caseNum = 0;
	/**
	 * The boxed case number starts as null while caseNum starts at 0. Unboxing lCaseNum before it
	 * is assigned throws NullPointerException.
	 */
	private Long lCaseNum = null;
  private Timestamp runDate = null;
  private Timestamp[] dateSpan = null;
  private Timestamp tsMaxEDM=null;
  private Timestamp tsMinEDM=null;
	private String sRunMode = null;
	private String isSp014Run = null;
	private String caseRunMode = null;
	private String sUserId = null;
	private String diAction = null;
	private String pageId = null;
	private String batchId = null;
	private String trggerCds = null;
	/**
	 * Raw HashMap accepts any key and value types and allows one null key. Values read back need
	 * casts.
	 */
	private HashMap hashMap = null;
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
  private EdIndvDateSpecificCargo[] edIndvDateSpecificCargo = null;
  private DcIndvCargo[] dcIndvCargo = null;
  private DcCaseIndividualCargo[] dcCaseIndividualCargo = null;
  private EdVerificationChecklistCargo[] edVerificationCheckListCargo = null;
  private EdVerificationChecklistCargo[] edVerificationDelBySupCargo = null;
  private DcCaseProfileCargo[] dcCaseProfileCargos = null;
  private ArrayList edVerificationUpdateList = null;
  private EdIndvCountersCargo[] edIndvCountersCargo = null;
  private EdDcIndvCountersCargo[] edDcIndvCountersCargo = null;
  private ArrayList edDcIndvCountersUpdateList = null;
  private ArrayList edDcIndvCountersInsertList = null;
  private EdColaChangesCargo[] edColaChangesCargo = null;
  private EdColaChangesCargo[] updateEdColaChangesCargo = null;
  private DcIndvProfileCargo[] dcIndvProfileCargo = null;
  /**
   * certEndDateChangedByUser and distinctPgms have no access modifier, so any class in this
   * package can change them.
   */
  boolean certEndDateChangedByUser = false; 
  private EdEligibilityCargo[] sysEstEligEndDateEdCargo = null;
  private EdEligibilityCargo[] certEndDateModifiedEdEligCargos = null;
  /**
   * A Boolean rather than a boolean gives three states. Unboxing it while still null, for example
   * in an if test, throws NullPointerException.
   */
  private Boolean caseModeStatus = null;
  private VEdEligibilityIndvCargo[] vEdEligibilityIndvCargo = null;
  private EdIndvNoticeReasonsCargo[] edIndvNoticeReasonsCargo = null;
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
  private DcEmergencyAssistCargo[] dcEmergencyAssistCargo = null ;
  private EdEmerAssistCargo[] edEmerAssistCargo = null ;
  private long[] edgNumsArray = null;
  private String[] activityTypeArray = null;
  private String[] BVToaArray = null;
  private DcHeadOfHouseholdCargo[] dcHeadOfHouseholdCargo = null;
  private DcIndividualAlienCargo[] dcIndividualAlienCargo = null;
  private EdIndvCdcServiceAuthCargo[] edIndvCdcServiceAuthorizedCargo = null;
  private ArrayList edIndvCdcAuthorizedList = null;
  private HashMap edIndvCdcMap = null;
  private ArrayList biDssTriggerArray = null;
  private ArrayList convNotBuildArrayList = null;
  private ArrayList overNotBuildArrayList = null;
  private boolean ogEdgNotBuild =false;
  private boolean isG2CPGM = false;
  private boolean isG2CElig = false;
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
  private boolean isCaseDenialReOpen =false;
  private long batchEmpId = 0L;
  private long batchOfficenum = 0L;
  private EdEligibilityCargo[] edEligPrevAuthList = null;
  /**
   * This map is static, so one instance is shared by every DIManager and by every case processed
   * in the JVM. Entries put here stay visible to later instances until they are removed.
   */
  private static Map<String, Object> queryParamReultMap = new HashMap<String, Object>();
  private String caseModeCdBeforeAuth = null;
  private String userActionCode = null;
  /**
   * Wrapping Arrays.asList in a new ArrayList makes the list resizable; the fixed-size list from
   * Arrays.asList alone would throw on add or remove. It is public and non-static, so outside code
   * can change the six codes of one instance without affecting others.
   */
  public ArrayList<String> notAllowedList = new ArrayList<String>(
			Arrays.asList("MA87", "MA86", "MA50", "MA84", "OT40", "MA20"));
  private DcEmergencyServicesCargo[] dcEmergencyServicesCargo = null;
  private DcEducationCargo[] dcEducationCargo = null;
 	}
