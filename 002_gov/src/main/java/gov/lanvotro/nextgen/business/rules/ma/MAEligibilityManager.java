package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.Penalty;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EgDateModule;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StopWatchUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives MA eligibility for a case: loads the case data used by the MA rules.
 */
public class MAEligibilityManager {

	public ArrayList<EdMaClientShareCargo> edMaClientShareCargo = new ArrayList<EdMaClientShareCargo>();

    public static long maReaderTime = 0;


	private static final String CONVERSION_MODE_SW = "CV_MODE_SW";
	private static final String CONVERSION_DATE = "CONVERSION_DT";
	public boolean isFFMApplication = false;

	private Timestamp highDate = new Timestamp(0);
	private EgDateModule egDateModule = null;
	private String runPgmCode = "MA";
	private long caseNum = 0L;
	private boolean bFailMode = false;
	private String caseRunMode = "ONLINE";
	private String userId = null;
	private boolean bRunConvMnth = false;
	private MAEgDataReader mAEgDataReader = null;
	private MAEgNumberGenerator mAEgNumberGenerator = null;
	private MAEgValidator mAEgValidator = null;
	private MAEgDateModule mAEgDateModule = null;
	private MAEgDataHandler mAEgDataHandler = null;
	private MAEgProgramSpanControl mAEgProgramSpanControl = null;
	private DcCasesCargo dcCasesCargo = null;
	private DcCaseProgramCargo[] dcCaseProgramCargo = null;
	private EligDetail[] eligDetails = null;
	private Timestamp[] dcCaseDataChangeTS = null;
	private boolean hmk2HmkPlusCheckflag = true;
	private boolean overridenTransFromLastAuth = false;

	EdEligibilityCargo[] edEligibilityCargoPrevMonthArray = null;
	EdIndvEligibilityCargo[] edIndvEligibilityCargoArrayPrevMonth = null;
	EligDetail eligDetailCurrentLoopObj = null;
	boolean removeEligRecFirstRun = true;
	static Timestamp dispoDate= null;

	private Connection conn = null;
	Map<Long, String> newTypeOfAssistanceMap = new HashMap<Long, String>();
	Map<Long, EdEdgNumAllotmentCargo> edgNumMap = new LinkedHashMap<Long, EdEdgNumAllotmentCargo>();
	Map<String, Boolean> resetMap = new HashMap<String, Boolean>();
	/** Map to store Penalty codes for MAGI and refresh logic */
	Map<Long, Map<Long, Penalty>> currSessionPenaltiesMap = new HashMap<Long, Map<Long, Penalty>>();
	Map<Timestamp, EdEligibilityCargo []> edmEdEligibilityCargoArrayMap = new HashMap<Timestamp, EdEligibilityCargo[]>();

	/** Single value flags to hold value true/false for MEC and FES enablement flag **/
	private static String isMECcheckEnabled;
	private static String isFESEnabled;


	private boolean changeReportingRequested = false;
	private Map<Long, String> indvConvStatusMap;
	private Map<Long, Timestamp> indvClosureDtMap;
	private Map<Long, List<String>> indvReasonCdMap;
	private Map<Long, Timestamp> indvPrevCalcMinDates;
	private EdEdgNumAllotmentCargo[] edEdgNumAllotmentConvPgmCargos = null;


    /**
     * Loads the MA data for one EDM into a Case and returns the loader's case entity. answer is
     * passed to the filing-unit and compliance loads and read for the estimated end date.
     * aPriorMedCd decides whether the retro run happens.
     */
    public Case processMAData(Timestamp pgmMinMth, Timestamp pgmMaxMth, Timestamp edm, Map<String, Object> answer,
			String aPriorMedCd) throws DataException, RulesException, EDBCException, ApplicationException, FrameworkException, Exception {

		StopWatchUtility stopMA = new StopWatchUtility();
		stopMA.initializeStopWatch();
    	EDBCMAPERFORMANCELogger.debug("Entering Loader (MAEligibilityManager#processMAData) for Case No :"+caseNum+" and EDM : "+edm+"||START-TIME||" +stopMA.printStopWatchTime());
    	EDBCLogger.debug("Entering MAEligibilityManager#processMAData for Case No :"+caseNum+" and EDM : "+edm);
		MAEligibilityLoader maEligibilityLoader = new MAEligibilityLoader();
		maEligibilityLoader.loadFilingUnitAndNonFinData(this.caseNum, pgmMinMth,pgmMaxMth, edm,this.mAEgDateModule,this.isFFMApplication,answer,aPriorMedCd);
		maEligibilityLoader.loadOverrideDetailsForMA(caseNum, edm);
		// Check whether an FFM case also holds individuals who are not FFM applicants
		boolean isFFMApplication = isCurrentApplicationIsFFMApplicationMA(caseNum);
		boolean nonFFMIndivInFFMCasePresent = false;
		// An empty or missing person list leaves the flag false, and null entries are skipped.
		if (isFFMApplication && null != maEligibilityLoader.getCaseEntity() && null != maEligibilityLoader.getCaseEntity().getPersonList() && maEligibilityLoader.getCaseEntity().getPersonList().size()>0)
		{
			for(Object obj : maEligibilityLoader.getCaseEntity().getPersonList())
			{
				Person pe = (Person) obj;
				if(null != pe && !pe.isFfmApplicant())
				{
					nonFFMIndivInFFMCasePresent = true;
					break;
				}
			}
		}

		// The full resource, finance, verification, compliance and penalty load runs in two cases:
		// when this manager's own flag is false, or when the case lookup marks the case FFM and it
		// holds someone who is not an FFM applicant. Otherwise only filing-unit, non-financial and
		// override data are loaded.
		if(!this.isFFMApplication || (isFFMApplication && nonFFMIndivInFFMCasePresent))
		{
			maEligibilityLoader.loadResourcesData(edm, pgmMinMth, this.eligDetailCurrentLoopObj);
			maEligibilityLoader.loadFinanceData(edm);
			maEligibilityLoader.loadVerificationData();
			maEligibilityLoader.loadMissingInfoData(edm);
			maEligibilityLoader.loadComplianceData(edm, answer);
			EDBCLogger.debug("Purpose : Asset Transfer  CurrMap [" + currSessionPenaltiesMap.size() + " ]" + " + removeEligRecFirstRun " + removeEligRecFirstRun + " edm " + edm);
	    	EDBCMAPERFORMANCELogger.debug("Before delete from ed indv penalties with this case " + maEligibilityLoader.getCaseEntity().getCaseNumber() + " for this edm " + maEligibilityLoader.getCaseEntity().getEdmDate() + " with this case mode " + maEligibilityLoader.getCaseEntity().getCaseMode().toString());

			// Stored penalties for the whole case are deleted only when the EDM equals the
			// program's first month at day precision. This runs before loadAssetTransferData, so
			// that load starts with no stored penalty rows in the first month.
			if(maEligibilityLoader.getCaseEntity().getEdmDate().compareTo(DateComparisons.getDate(pgmMinMth)) == 0){
		    	EDBCMAPERFORMANCELogger.debug("intake and min month check is true");
		    	EdIndvPenaltiesCollection coll = new EdIndvPenaltiesCollection();
		    	Object[] obj = new Object[1];
		    	obj[0] = (long)maEligibilityLoader.getCaseEntity().getCaseNumber();
		    	EdIndvPenaltiesCargo[] result = (EdIndvPenaltiesCargo[])coll.select("findByCaseNum", obj);
		    	if(result != null && result.length>0){
		    		EDBCMAPERFORMANCELogger.debug("result is not null and result length " + (result.length));
		    		EdIndvPenaltiesCollection deleteColl = null;
		    		for(EdIndvPenaltiesCargo cargo:result){
		    			// Each stored row gets its own collection holding only that cargo, so one
		    			// delete call removes one row.
		    			deleteColl = new EdIndvPenaltiesCollection();
		    			deleteColl.setCargo(cargo);
		    			deleteColl.delete(deleteColl);
		    		}

		    	}

			}
			maEligibilityLoader.loadAssetTransferData(edm, currSessionPenaltiesMap);
			maEligibilityLoader.loadIncomeTransferData(edm);
			maEligibilityLoader.loadEnrollmentData(edm,this.caseNum);
			maEligibilityLoader.loadPremiumPaymentData(edm,this.caseNum);
			maEligibilityLoader.loadDcCaseIndividualData(edm);
		}


		/* Extra call for Prior Medicaid coverage days */
		EDBCLogger.debug("MS }} from manager : "+aPriorMedCd);
		// A null code also takes this path, because "P0".equalsIgnoreCase(null) is false. Only
		// "P0", in any letter case, skips the retro run.
		if(!"P0".equalsIgnoreCase(aPriorMedCd)){
			EDBCLogger.debug("Entering prior medicaid code for aPriorMedCd :"+aPriorMedCd);
			maEligibilityLoader.runForRetro(aPriorMedCd);
			EDBCLogger.debug("Exting prior medicaid code for aPriorMedCd :"+aPriorMedCd);
		}

		EDBCMAPERFORMANCELogger.debug("Exiting Loader (MAEligibilityManager#processMAData) for Case No :"+caseNum+" and EDM : "+edm+"||END-TIME||" +stopMA.printStopWatchTime());
		// The end time is logged before this reset, so the max-authorization and
		// estimated-end-date steps below are not in the timing.
		stopMA.resetStopWatch();
		maEligibilityLoader.populateMaxAuthDate();
		// answer must not be null here. A non-null value under this key must be a Timestamp, or
		// the cast fails.
		if (null != answer.get("EST_ELG_END_DT_MA")) {
			maEligibilityLoader.getCaseEntity().setEeedThisEdm((Timestamp)answer.get("EST_ELG_END_DT_MA"));
		}
		return maEligibilityLoader.getCaseEntity();
    }
}
