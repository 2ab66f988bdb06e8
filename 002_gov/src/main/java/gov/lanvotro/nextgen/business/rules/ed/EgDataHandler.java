package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicePlanCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderServicesCargo;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable holder for cargo arrays, lists, maps, timestamps and flags. No access in this class is
 * synchronized, so a single instance gives no guarantee when several threads read and write it.
 */
public class EgDataHandler {
    private EligDetail[] eligDetail = null;
    private DcCaseProgramCargo[] arrDcCaseProgramCargo = null;
    private DcCaseProfileCargo[] arrDcCaseProfileCargo = null;
    private EligDetail eligDetailUnAuthCurrEDM = null;
    private EligDetail eligDetailPriorApplAuth = null;
    private EligDetail eligDetailPrevProcPriorMed = null;
    private EligDetail eligDetailPrevProc = null;
    private EligDetail eligDetailLastAuth = null;
    private EligDetail[] arrEligDetailUAProcTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTanfCurrEDM = null;
    private EligDetail[] arrEligDetailAuthTMACurrEDM = null;
    private EligDetail eligDetailLastAuthPrevEDM = null;
    private EligDetail eligDetailLastAuthPrevEDMTanf = null;
    private EligDetail eligDetailLastAuthOpenEndedEDM = null;
    private EligDetail eligDetailSerServiceAuth = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDM1931Edges = null;
    private EligDetail[] arrEligDetailUnProcTfCurrEDMTA31Edges = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargo = null;
    /**
     * The List and Map fields are raw types. Element, key and value types are not checked at
     * compile time, so a wrong entry fails only as a ClassCastException where it is read and cast.
     */
    private List alEdVerificationChecklistFiltered = null;
    private List alEdVerificationChecklistFilteredPgmBased = null;
    private List alEdVerificationChecklistModApp = null;
    private List alEdVerificationChecklistModAppPgmBased = null;
    private EligDetail[] arrEligDetailAuthSpendDown = null;
    private EligDetail[] arrEligDetailUnProcTfFmaCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcTfFmaCurrEDMEdges = null;
    private EligDetail eligDetailForRM = null;
    private DcEmploymentCargo[] arrPreStrikeDcEmploymentCargo = null;
    private Timestamp tsPreStrikeMinEDM = null;
    private EligDetail eligDetailPreStrikeAuth = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoAuthSpendDown = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoAuthSpendDown = null;
    private EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargoSpendDown = null;
    private EdVerificationChecklistCargo[] arrEdVerificationChecklistCargoSpendDown = null;
    private List alEdVCLModAfterSpendDown = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoSpendDown = null;
    /**
     * These fields have no initializer, so tsEDMToBeProcessed and tsAuthDt start null and
     * bVCLChangeRecord starts false, the same as an explicit default would give. hmRMUpdatedEdges
     * gets its value only from the constructor.
     */
    private Timestamp tsEDMToBeProcessed;
    private boolean bVCLChangeRecord;
    private Timestamp tsAuthDt;
    private Timestamp tsRequestDt;
    private Map hmRMUpdatedEdges;
    private EdIndvDateSpecificCargo[] arrEdIndvDateSpecificCargo = null;
    private List alEdIndvDateSpecificCargo = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoProcessed = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoVrecords = null;
    private EdIndvEligibilityCargo[] arrEdIndvEligibilityCargoVrecords = null;
    private EdEligibilityCargo[] arrEdEligibilityCargoPFPCopiedRecs = null;
    private EligDetail eligDetailBeforeSpendDownMetDt = null;
    private EligDetail eligDetailAfterSpendDownMetDt = null;
    /**
     * Starts at 0 until assigned, so an unset value cannot be told apart from one explicitly set
     * to 0.
     */
    private long lEdgTraceId = 0;
    private String sFSOverrideSw = null;
    private DcIntervieweeCargo dcIntervieweeCargo = null;
    private String sCaseList = null;
    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo = null;
    private EligDetail[] arrEligDetailLastAuthOtherCases = null;
    private DcCaseIndividualCargo[] arrDcCaseIndividualCargo = null;
    private String sIndvList = null;
    private Map hmProgramCd = null;
    private String sEdgList = null;

    private List alEdIndvServiceDtls = null;
    private EligDetail eligDetailClonedEdIndvServiceDtlsCargos = null;
    private List alEdIndvLtcPaymentDtls = null;
    private EligDetail eligDetailClonedEdIndvLtcPaymentDtlsCargos = null;
    private List alEdLtcEligDates = null;
    private EligDetail eligDetailClonedEdLtcEligDatesCargos = null;
    private EligDetail[] arrEligDetailUnProcPaceCurrEDMEdges = null;
    private List alEdIndvServiceItemDtls = null;
    private String sServiceIdList = null;

    private List alEdIndvIspSummary = null;
    private EligDetail eligDetailClonedEdIndvIspSummaryCargos = null;
    private String sIspList = null;

    private boolean bSpraMode = false;

    private EligDetail[] arrEligDetailUAPrevProcTp14CurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAPrevProcAllMedicaidEdges = null;
    private EligDetail[] arrEligDetailAllPrevProc = null;

    private DcServicePlanCargo[] arrDcServicePlanCargo = null;
    private Timestamp tsEligIndvServServPlanMin = null;
    private Timestamp tsEligIndvServServPlanMax = null;
    private Timestamp tsMinEligIndvServ = null;
    private Timestamp tsMaxEligIndvServ = null;
    private String sModuleSw = null;
    private boolean bFirstEDM = false;

    private EligDetail[] arrEligDetailUAProcMEMACurrEDMEdges = null;

    /**
     * These fully qualified names resolve to the same java.util.Map and java.sql.Timestamp types
     * as the imports, so they behave like the other Map and Timestamp fields.
     */
    private java.util.Map hmEdgTraceIdForOverrides = null;
    private java.util.Map hmParamForEndProcess = null;
    private java.sql.Timestamp tsDateToBeUsedForFSEstEligEndDt = null;

    private EligDetail[] arrEligDetailUAProcCCCurrEDMEdges = null;
    private Map hmIndvDOBMap = null;
    private EligDetail eligDetailLastAuthForTanfPFP = null;
    private DcCasesCargo[] arrDcCasesCargo = null;
    private boolean bValidForVclSw = false;

    private EligDetail[] arrEligDetailUAPrevProcQmbSlmbEdges = null;
    private MoEmployeeCasesCargo[] arrMoEmployeeCasesCargo = null;
    private EdIndvServiceDtlsCargo[] arrToaBasedEdIndvServiceDtlsCargo = null;
    private EligDetail[] arrEligDetailUAProcMCCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUnProcMCCurrEDMEdges = null;

    private EdIndvInfo edIndvInfo = null;
    private boolean bWriteRMSw = false;

    private EligDetail[] arrEligDetailUnProcMEMACurrEDMEdges = null;

    private boolean bForMMProcess = false;
    private EligDetail[] arrEligDetailUnProcFSCurrEDMEdges = null;
    private EligDetail[] arrEligDetailUAProcFSCurrEDMEdges = null;

    private Map hmIndvIdDataRetrivalDt = null;
    private EdDcUtil edDcUtil = null;
    private EligDetail eligDetailFiltered = null;
    private Timestamp tsPreStrikeDt = null;
    private boolean bPreStrikeModeSw = false;
    private Map hmprevAlIndvAbawdTimeLimitsCargo = null;
    private Map hmprevTANFTimeClockLimitsCargo = null;
    private Map hmprevAlIndvTanfTlSummaryCargo = null;
    private boolean bWritingNotRequired = false;
    private EligDetail[] arrEligDetailUAProcTfCurrEDMEdges = null;
    private EligDetail[] eligDetailAllPAndVRecords = null;
    private EligDetail eligDetailVRecords = null;
    private EdVerificationChecklistCargo[] arrEdVCLCargoForFSExp = null;
    private EligDetail eligDetailLastAuthAppOpen = null;
    private EdEligibilityCargo edEligibilityCurrAssocForEdgTraceId = null;
    private EligDetail eligDetailAllAuth = null;

    private EligDetail eligDetailProgramCertDate = null;
    private java.sql.Timestamp applicationDateFS = null;
    private EligDetail eligDetailCdcServiceAuth = null;
    private EligDetail eligDetailCdcServiceAuthAuth = null;

    private HeRestoreBenefitsCargo[] arrHeRestoreBenefitsCargo = null;
    private EligDetail unAuthEligDetail = null;
    private DcDriverQueueCargo[] arrDcDriverQueueCargo = null;
    private EligDetail eligDetailLastAuthOtherThanPandTPrevEDM = null;
    private EligDetail eligDetailOtherThanPandT = null;
    private EligDetail eligDetailLastAuth2MonthsPrev = null;
    private HeRestoreBenefitsCargo[] arrLatestHeRestoreBenefitsCargo = null;
    private BiTanfDetailCargo[] arrBiTanfDetailCargo = null;
    private BiFsDetailCargo[] arrBiFsDetailCargo = null;

    private CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividualCargo6MtsPrior = null;

    private EdSnapWorkRegCargo edSnapWorkRegCargo = null;

    private EdIndvLocEligibilityCargo[] arrEdIndvLocEligibilityCargo = null;
    private BiIssuanceTriggerCargo[] arrBiIssuanceTriggerCargo = null;
    private List arrDCUnearnedIncomeCargos = null;
    private List arrDCEmploymentCargos = null;
    private List arrDCSelfEmpCargos = null;
    private List arrDCRoomBoardIncomeCargos = null;
    private EligDetail[] arrEligDetailAllAuthTanf = null;
    private EligDetail eligDetailLastAuthTanf = null;
    private BiTanfDetailCargo[] arrBiTanfDetailMinus6Cargo = null;
    private DcCaseProgramIndvCargo[] programIndvAllCases = null;
    private ArAppProgramIndvCargo[] programIndvAllApps = null;
    private DcIndvLivingArngmntsCargo[] arrDcIndvLivingArrangementsCargoLOCAll = null;
    private String mode = null;
    private BiWarrantPaymentDetailCargo[] arrBiWarrantPaymentDetailCargo = null;
    private PmProviderServicesCargo[] arrPmProviderServices = null;
    private static final String TRIGGER_CODE_LIST = "TRIGGER_CODES";

    /**
     * Only hmRMUpdatedEdges and alEdIndvDateSpecificCargo are created here, so they start
     * non-null. Every other reference field starts null and stays null until something assigns it.
     */
    public EgDataHandler() {
        hmRMUpdatedEdges = new HashMap();
        alEdIndvDateSpecificCargo = new ArrayList();
        // The new EdIndvInfo gets a reference to this handler before the constructor returns. All
        // field initializers, including houseHoldFailedECEResources declared below, have already
        // run by then. Any field that is only filled by a later assignment is still at its initial
        // value if read during that call.
        edIndvInfo = new EdIndvInfo(this);
    }

    /**
     * Declared after the constructor, yet it is already false when the constructor body runs,
     * because Java runs every field initializer before that body.
     */
    private boolean houseHoldFailedECEResources = false;

    /**
     * @return the houseHoldFailedECEResources
     */
    public boolean isHouseHoldFailedECEResources() {
        return houseHoldFailedECEResources;
    }

    /**
     * @param houseHoldFailedECEResources the houseHoldFailedECEResources to set
     */
    public void setHouseHoldFailedECEResources(boolean houseHoldFailedECEResources) {
        this.houseHoldFailedECEResources = houseHoldFailedECEResources;
    }
}
