package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.di.DiJspDataRetriever;
import gov.lanvotro.nextgen.business.rules.di.DiJspRefTableReader;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.business.rules.eg.EgValidator;
import gov.lanvotro.nextgen.business.rules.eligibility.EligibilityDriver;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Session bean that runs the eligibility determination (EDBC) for a case.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)

public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3{
	
	/**
	 * executeEDBC
	 * 
	 * @param aMap
	 * @return map
	 * @throws Exception
	 */
	
	public Map executeEDBC(Map aMap) throws EJBException, FrameworkException,
	Exception
	{
		
		
		// aMap must carry requestScope and sessionScope maps; all results go back through them and
		// the same aMap is returned.
		Map request = (Map) aMap.get("requestScope");
		Map session = (Map) aMap.get("sessionScope");
		String evalMedNeedyProgCheck = (String) request.get("evaluateMedicallyNeedyPrograms");
		
		if (evalMedNeedyProgCheck == null) {
			evalMedNeedyProgCheck = "NO";
		}
		// The key keeps its leading space; anything reading this flag must use exactly the same
		// spelling.
		request.put(" EVAL_MED_NEEDY_PROG_CHECK", evalMedNeedyProgCheck); 
		// For each invocation we set the value into session.
		this.putSessionValue(request, " EVAL_MED_NEEDY_PROG_CHECK", evalMedNeedyProgCheck);
		String sessionId = (String) session.get("SESSIONID");
		request.put("sessionId",sessionId);
		if (request.get("miltrIncome") == null) {
			request.put("miltrIncome", null);
		}
		
		// Used to handle the switching of modules using the switch buttons on the screen
		request.put("EdgDecider","A");
		request.put("FromRunEligibility",true);
		
		Long tempCaseNum1 = (Long) session.get("CaseNumber");
		// The reference maps are loaded once per session; only a missing authStatusMap triggers
		// the reload, and both maps are copied to the request on every call.
		Map authStatusMap = (HashMap) this.getSessionValue(request, "authStatusMap");
		Map edbcActionCdMap =  (HashMap) this.getSessionValue(request, "edbcActionCdMap");
		if (authStatusMap == null) {
			DiJspRefTableReader diJspRefTableReader = new DiJspRefTableReader();
			authStatusMap = diJspRefTableReader.getRefTableCodeDesc("EDCURRIND");			
			edbcActionCdMap = diJspRefTableReader.getRefTableCodeDesc("EDEDBCACTION"); 
			this.putSessionValue(request, "authStatusMap", authStatusMap);
			this.putSessionValue(request, "edbcActionCdMap", edbcActionCdMap);
		}
		request.put("authStatusMap", authStatusMap);
		request.put("edbcActionCdMap", edbcActionCdMap);
		String manualCascade = null;
		String tempCaseNum = null;	
		manualCascade = (String)request.get("manualCascade");
		request.put("manualCascade", manualCascade);
		String moduleSwitch = (String)request.get("moduleSwitch");
		String pageId = (String)request.get("PAGE_ID");//pageId of the calling page, e.g. DCELE or EDGED
		
		Object selectedEdPotentiallyEligCargo = null;
		if (session.get("selectedEdPotentiallyEligCargo") != null) {
			selectedEdPotentiallyEligCargo = session.get("selectedEdPotentiallyEligCargo");
		}
		if (null != selectedEdPotentiallyEligCargo) {
			request.put("selectedEdPotentiallyEligCargo", selectedEdPotentiallyEligCargo);
		}

		// Batch settings are copied only when a page id is present and it is not DCELA; a null
		// property leaves the key absent.
		if(pageId!=null && !pageId.equalsIgnoreCase("DCELA")) {
			if(FwProperty.getInstance().getProperty("Application","ENABLE_ONLINE_BATCH")!=null){				
				request.put("ENABLE_ONLINE_BATCH",FwProperty.getInstance().getProperty("Application","ENABLE_ONLINE_BATCH"));
			}
			if(FwProperty.getInstance().getProperty("Application","CUT_OFF_SCORE")!=null){				
				request.put("CUT_OFF_SCORE",FwProperty.getInstance().getProperty("Application","CUT_OFF_SCORE"));
			}
			if(FwProperty.getInstance().getProperty("Application","NO_OF_STREAMS_EXE")!=null){			
				request.put("NO_OF_STREAMS_EXE",FwProperty.getInstance().getProperty("Application","NO_OF_STREAMS_EXE"));
			}
			if(FwProperty.getInstance().getProperty("Application","NO_OF_CASES_ALLOWED_IN_QUEUE")!=null){			
				request.put("NO_OF_CASES_ALLOWED_IN_QUEUE",FwProperty.getInstance().getProperty("Application","NO_OF_CASES_ALLOWED_IN_QUEUE"));
			}
			if(FwProperty.getInstance().getProperty("Application","WAIT_TIME_IN_MINUTES")!=null){
				request.put("WAIT_TIME_IN_MINUTES",FwProperty.getInstance().getProperty("Application","WAIT_TIME_IN_MINUTES"));
			}
			if(FwProperty.getInstance().getProperty("Application","STATUS_CHECK_INTERVAL")!=null){
				request.put("STATUS_CHECK_INTERVAL",FwProperty.getInstance().getProperty("Application","STATUS_CHECK_INTERVAL"));
			}
		}
		// The session case number wins over the request; without it the request must carry
		// caseNumber, or trim() fails on null.
		if(tempCaseNum1 != null) {
			tempCaseNum = String.valueOf(tempCaseNum1).trim();
		}else {
			tempCaseNum = (String)request.get("caseNumber");
			tempCaseNum = tempCaseNum.trim();
		}
		request.put("caseNum", tempCaseNum);
		request.put("manualCascade", manualCascade);
		
		// CASE_NUMBER is stored as a Long; the validation handler below casts it back to Long when
		// filling caseNumberInContext.
		session.put("CASE_NUMBER", new Long(tempCaseNum));
		session.put("CaseNumber", new Long(tempCaseNum));
		session.put("CASE_NUMBER", new Long(tempCaseNum));

		String beginDateMonth = (String)request.get("beginDate");
		String beginYear = (String)request.get("beginYear");
		String endDateMonth = (String)request.get("endDate");
		String endYear = (String)request.get("endYear");

		// Appending the month and year retrieved from the screen
		String begDateComplete =beginDateMonth+"/"+beginYear;
		String endDateComplete =endDateMonth+"/"+endYear;

		Timestamp tsReqBegDate = null;
		Timestamp tsReqEndDate= null;


		String moduleEDG =null;
		String moduleRSC =null;
		String moduleFIN =null;
		String moduleNF =null;
		String moduleEDBC = null;


		Boolean fail = Boolean.FALSE;

		User userInfo = getUserInfo(request);
		String sUserId = userInfo.getUserId();
		// Without a user id, the run is attributed to EDBC.
		if ( sUserId == null ) sUserId="EDBC";

		long longCaseNum = 0;
		if(tempCaseNum!=null && tempCaseNum.length()>0){
			longCaseNum = Long.parseLong(tempCaseNum);
		}

		ArrayList errorMsg = new ArrayList();
		DiJspDataRetriever diJspDataRetriever = new DiJspDataRetriever();
		Map hm = diJspDataRetriever.getHeaderValues(longCaseNum,errorMsg);
		
		
		// Only the first header error is reported.
		if(!errorMsg.isEmpty()){
			throwErrorMessage(aMap,(String)errorMsg.get(0),pageId,new ArrayList());
		}

		DiFindByBO diFindByBO = new DiFindByBO();
		request.put("caseNumber",new Long((String)tempCaseNum));
		request.put("PAGE_ID",pageId);
		request.put("USER_ID", sUserId);
		request.put("USERINFO", userInfo);
		request.put("CASE_NUM", new Long((String)tempCaseNum));


		// Putting the requested begin date and end date in the request.
		if((beginDateMonth != null) && (!beginDateMonth.equals("")) && (beginYear != null) && (!beginYear.equals(""))){
			tsReqBegDate = DateComparisons.getTimestamp(begDateComplete);
			request.put("REQ_BEGIN_DATE", tsReqBegDate);

		}

		if((endDateMonth != null) && (!endDateMonth.equals("")) && (endYear != null) && (!endYear.equals("")))
		{
			tsReqEndDate = DateComparisons.getTimestamp(endDateComplete);
			request.put("REQ_END_DATE", tsReqEndDate);
		}

		if (tsReqBegDate != null) {
			Debug.println("@Begin date sent to EDG=" + tsReqBegDate.toString());
		} else {
			Debug.println("@Begin date sent to EDG=Null");
		}
		if (tsReqEndDate != null) {
			Debug.println("@End date sent to EDG=" + tsReqEndDate.toString());
		} else {
			Debug.println("@End date sent to EDG=Null");
		}

		request.put("EDG_FAILURE_MODE", fail);
		request.put("CASE_RUN_MODE", "ONLINE");
		request.put("empid", new Long(userInfo.getEmpId()));

		// The run date is fixed before any eligibility logic reads it.
		DateComparisons.setRunDate(DateComparisons.getLocalesDate());
		try {
			Debug.println("EDBC PROCESS Start, caseNumber=" + tempCaseNum);

			IEdUtil iEdUtil = EdUtil.getInstance();
			
			 if(request.get("daterunEDBCFromDate") != null && request.get("monthrunEDBCFromDate") != null && request.get("yearrunEDBCFromDate") != null) {
				
				String daterunEDBCFromDate = (String)request.get("daterunEDBCFromDate");
				String monthrunEDBCFromDate= (String)request.get("monthrunEDBCFromDate");
				String yearrunEDBCFromDate = (String)request.get("yearrunEDBCFromDate"); 
			 
					// The literal placeholders dd, mm and yyyy mean no run date was picked; all
					// three must differ from them.
					if(!daterunEDBCFromDate.equalsIgnoreCase("dd")  && !monthrunEDBCFromDate.equalsIgnoreCase("mm")  && !yearrunEDBCFromDate.equalsIgnoreCase("yyyy")) {		
						String runEDBCFromDate = daterunEDBCFromDate + "/" + monthrunEDBCFromDate + "/" + yearrunEDBCFromDate;                      
                        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        // SimpleDateFormat is lenient by default, so an out-of-range day rolls
                        // into the next month; unparseable text throws ParseException, which the
                        // generic handler turns into a rollback.
                        final Date date = sdf.parse(runEDBCFromDate);
                        final Timestamp tsRunEDBCFromDate = new Timestamp(date.getTime());
                        request.put("EDBC_RUN_FOR_MONTH",tsRunEDBCFromDate);
					}
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - Step1");
			
			// fristTimeThrow is set in the session when the military-income redirect returns
			// early, so the next call sees it in the request.
			if((this.getSessionValue(request, "fristTimeThrow") != null)){
				request.put("fristTimeThrow", "TRUE");
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - Step2"+request);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean - isNewFramework()");
			EligibilityDriver eaEligibilityDriver = new EligibilityDriver();
			// The driver fills the request with the client share, offset and task date that are
			// copied to the session below, even when null.
			eaEligibilityDriver.performEDBCNRFV(request);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -performEDBCNRFV");
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step3");
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Client Share "+request.get("DETERMINED_CLIENT_SHARE"));
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -CLIENT_SHARE_OFFSET"+request.get("CLIENT_SHARE_OFFSET"));
			
			Object detClientShare = request.get("DETERMINED_CLIENT_SHARE");
			session.put("DETERMINED_CLIENT_SHARE", detClientShare);
			
			Object offClientShare = request.get("CLIENT_SHARE_OFFSET");
			session.put("CLIENT_SHARE_OFFSET", offClientShare);
			
			Object offSetTaskDueDate = request.get("OFFSET_TASK_207_DATE");
			session.put("OFFSET_TASK_207_DATE", offSetTaskDueDate);
			
			Boolean houseHoldFailedECE =(Boolean)request.get("HouseHoldFailedECE");
			// If the household failed ECE, run EDBC again
			if(houseHoldFailedECE!=null&&houseHoldFailedECE){
				
				iEdUtil.performEDBCNRFV(request);
			}
					
			
			// Re-read after the driver runs, so a manualCascade value placed in the request by the
			// run takes precedence over the screen value.
			manualCascade = (String)request.get("manualCascade");

			if(manualCascade == null) {
				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step4");
				
				// Navigate to the EDGED page if military income is present
				if(request.get("miltrIncome")!=null&&moduleSwitch.equalsIgnoreCase("EDBC")){
				
					String miltValue = (String)request.get("miltrIncome");
					// Only the value TRUE redirects to EDGED with message 21779; any other
					// non-null value falls through and can still trigger the early return below.
					if(miltValue.equalsIgnoreCase("TRUE")) {
						ArrayList arrList = new ArrayList();
						arrList.add("21779");
						setMessages(arrList,request);
						request.put("REQUESTED_PAGE_ID","EDGED");
						this.putSessionValue(request, "fristTimeThrow", "TRUE");
						return aMap;
					} 
				}
				
				// Switch from EDG to EDBC depending on the calling page and whether only MA is present
				boolean onlyMAProgram = (Boolean)request.get("MA_PRESENT_ONLY");
				// Switch to EDBC only when moduleSwitch is EDG and either more than MA is present
				// and the page is not DCELA, or only MA is present and the page is neither DCELE
				// nor EDGED.
				if(((onlyMAProgram == false && !pageId.equalsIgnoreCase("DCELA")) || (onlyMAProgram && (!pageId.equalsIgnoreCase("DCELE") && !pageId.equalsIgnoreCase("EDGED")))) && moduleSwitch.equalsIgnoreCase("EDG")) {
					request.put("moduleSwitch", "EDBC");
					
					// numberOfLoops is counted only when the caller already sent it, as a numeric
					// String; "2" becomes "3". The cap on this count is checked before the EDG
					// rebuild below.
					int currentCountOfLoops=0;
					if(request.get("numberOfLoops")!=null) {
						currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
						currentCountOfLoops++;
						request.put("numberOfLoops", String.valueOf(currentCountOfLoops));
					}
					
					// After a switch to EDBC, any non-null miltrIncome ends the call here without
					// the checklist and pending-reason lookups.
					if(request.get("miltrIncome")!=null) {
						return aMap;
					}
					moduleSwitch = "EDBC";
				}
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -Step5");
			EdIndvLtcPendingReasonCargo[] edIndvLtcPendingReasonCargo = null;

			edIndvLtcPendingReasonCargo =
				diFindByBO.getEdIndvLtcPendingReasonCargo(longCaseNum);
			request.put("edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			
			EdVerificationChecklistCollection verColl =	new EdVerificationChecklistCollection();
			EdVerificationChecklistCargo edVerificationChecklistCargo1 =	new EdVerificationChecklistCargo();
			edVerificationChecklistCargo1.setCaseNum(longCaseNum);
			verColl.setCargo(edVerificationChecklistCargo1);
			EdVerificationChecklistCargo[] edVerificationChecklistCargo	= (EdVerificationChecklistCargo[]) verColl.select("findByCaseNumber");
			// With no verification checklist rows for the case, the existing eligibility run
			// triggers are cancelled.
			if(edVerificationChecklistCargo==null||edVerificationChecklistCargo.length==0){
				CoDAOServices coDAOServicesObj = new CoDAOServices();
				coDAOServicesObj.cancelExistingEligibilityRunTriggersForNCH034(longCaseNum);
			}

			this.putSessionValue(request, "edIndvLtcPendingReasonCargo", edIndvLtcPendingReasonCargo);
			
			
			
			Debug.println("EDBC PROCESS End, caseNumber=" + tempCaseNum);

		} catch (FrameworkException e) {
			// Marking rollback before rethrowing makes the container undo everything the driver
			// wrote in this transaction.
			getSessionContext().setRollbackOnly();
			Debug.println(e.getMessage());
			String contextType = "CA";
			String contextID = tempCaseNum;
			throw createRunTimeException(e, contextType, contextID);
		} catch (GenericValidationException e) {
			getSessionContext().setRollbackOnly();
			List alist = e.getExceptionCode();
			int allistSize = alist.size();
			for (int i = 0; i < allistSize; i++) {
				String errCode = (String)alist.get(i);
				// Each code overwrites updateMode, so the last code in the list decides between
				// YES and NO.
				if (errCode != null && (errCode.equals("4014") || errCode.equals("3001"))) {

					request.put("updateMode", "YES");
					request.put("CASE_NUMBER_FOR_CASE_MODE", tempCaseNum);
					request.put("caseNumberInContext", tempCaseNum);
					EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Generic ValidationException " + e.getStackTrace());
				} else {
					request.put("updateMode", "NO");
				}
			}
			Debug.println(e.getMessage());
			request.put("REQUESTED_PAGE_ID",pageId);
			setExceptionInfo(aMap,e);
			throw e;
		} catch (Exception e) {
			getSessionContext().setRollbackOnly();
			String contextType = "CA";
			String contextID = tempCaseNum;
			throw createRunTimeException(e, contextType, contextID);
		}
		DIUtil dIUtil = new DIUtil();
		try {
			long caseNum = new Long(tempCaseNum).longValue();
			boolean edgReprocessSw1= false;
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- caseNum " + caseNum);
			// Re-execute EDG and then EDBC when the EDG reprocess switch is set
			if(manualCascade == null && moduleSwitch.equalsIgnoreCase("EDBC") && (Boolean) request.get("REQUEST_EDG_REPROCESS_SW") != null) {
				edgReprocessSw1 = (Boolean) request.get("REQUEST_EDG_REPROCESS_SW");
				if(edgReprocessSw1) {
					
					int currentCountOfLoops=0;
					if(request.get("numberOfLoops")!=null) {
						currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
						// The loop cap applies only when numberOfLoops came in with the request;
						// with LOOPCOUNT 3 and numberOfLoops "3", error 21822 is raised and the
						// EDG rebuild is skipped.
						String loopCount=ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "LOOPCOUNT", "VALUE");
						int maxLoopCount = Integer.parseInt(loopCount);
						if(currentCountOfLoops>=maxLoopCount) {
							// Throw the error message if the loop count reaches maximum count
							ArrayList alError = new ArrayList();
							ArrayList alPlaces = new ArrayList();
							alError.add("21822");
							throw new GenericValidationException(alError,alPlaces);
						}
					}
					
					
					// Reached only when the EDG reprocess switch is true and the loop cap has not
					// been hit.
					rebuildEDGandEDBC(request, caseNum);
				}
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- moduleSwitch " + moduleSwitch);
			
			
			// Retrieve the most recent begin and end date once the EDG process has been executed.
			EdEligibilityCargo[] minMaxDatesCargo = diFindByBO.getDatesForEligSummaryPage(tempCaseNum);
			// Index 0 holds the begin date and index 1 the end date; these replace the screen
			// dates from here on.
			Timestamp[] paymentMinMaxDates = dIUtil.getMinMaxDatesFromEdRecords(minMaxDatesCargo,moduleSwitch);
			begDateComplete=dIUtil.getStringDate(paymentMinMaxDates[0]);
			endDateComplete=dIUtil.getStringDate(paymentMinMaxDates[1]);  

			// Case data, used for the conversion date
			DcCasesCargo[] dcCasesCargo = diFindByBO.getDcCasesData(caseNum);

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- begDateComplete " +begDateComplete + "endDateComplete" + endDateComplete);
			EdEligibilityCargo [] edCargoBig1 = diFindByBO.getEdEligCargo("", caseNum, begDateComplete, endDateComplete, null);
			
			EdEligibilityCargo[] edCargoBig = null;
			
			ArrayList edEligList=new ArrayList();
			
			// Leave out terminated DS records
			if(edCargoBig1!=null){
				for(int i=0;i<edCargoBig1.length;i++) {
					// Drop a record only when it is both DS and TN; a DS record with any other
					// status, or a TN record of another program, is kept.
					if(!(edCargoBig1[i].getProgramCd().equalsIgnoreCase("DS")) || !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))){
						edEligList.add(edCargoBig1[i]);	
					}
				}
			}
			edCargoBig=new EdEligibilityCargo[edEligList.size()];
			edEligList.toArray(edCargoBig);
			// The array is never null at this point; only an empty result reaches error 999.
			if (edCargoBig==null||edCargoBig.length == 0) {

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- NO_SUPPORTING_DATA");

				throwErrorMessage(aMap,"999", pageId,new ArrayList());

			} else {

				if (paymentMinMaxDates[0] != null) {
					Debug.println("@Begin date computed after EDG(T,P Records)=" + paymentMinMaxDates[0].toString());
				} else {
					Debug.println("@Begin date computed after EDG(T,P Records)=Null");
				}
				if (paymentMinMaxDates[1] != null) {
					Debug.println("@End date computed after EDG(T,P Records)=" + paymentMinMaxDates[1].toString());
				} else {
					Debug.println("@End date computed after EDG(T,P Records)=Null");
				}

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- Else");

				EligibilityResults elgResultsBO = new EligibilityResults();
				EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);
				// The sorted records are copied back into the same array, so the sort must not
				// return more elements than it received; the one array is then stored under
				// several session keys.
				System.arraycopy(sortedEdCargoBig, 0, edCargoBig, 0, sortedEdCargoBig.length);
				this.putSessionValue(request, "edCargoBig", edCargoBig);
				request.put("edCargoBig", edCargoBig);
				this.putSessionValue(request, "edEligCargo2", edCargoBig);
				this.putSessionValue(request, "results", edCargoBig);
			}

			boolean edgReprocessSw = getEDGReprocessSW(edCargoBig);

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- edgReprocessSw" + edgReprocessSw);
			// For a manual cascade the switch also goes into the raw session map, together with
			// the MA-only switch.
			if(manualCascade != null){

				Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
				session.put("EDG_REPROCESS_SW", edgReprocessSwObj);
				request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
				this.putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
				boolean maOnlyReprocessSw = getMaOnlyEdgReprocessSw(edCargoBig);
				Boolean maOnlyReprocessSwObj = new Boolean(maOnlyReprocessSw);
				request.put("REQUEST_MAONLY_EDG_REPROCESS_SW", maOnlyReprocessSwObj);
				this.putSessionValue(request, "REQUEST_MAONLY_EDG_REPROCESS_SW", maOnlyReprocessSwObj);
			}

			// The request and bean-session value is set on every run, whether or not a cascade is
			// manual.
			Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
			request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
			this.putSessionValue(request, "EDG_REPROCESS_SW", edgReprocessSwObj);
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- edgReprocessSwObj" + edgReprocessSwObj);

			boolean collectInfo = false;
			// Always false on this path.
			request.put("COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));
			this.putSessionValue(request, "COLLECT_RSC_FIN_INFO", new Boolean(collectInfo));

			request.put("mode", "RUN");
			request.put("module", moduleSwitch);

			this.putSessionValue(request, "mode", "RUN");
			this.putSessionValue(request, "module", moduleSwitch);
			// Only a recognised module name gets its own module key; any other value sets none of
			// them.
			if (moduleSwitch.equals("EDG")) {
                moduleEDG = moduleSwitch;
                this.putSessionValue(request, "moduleEDG", moduleEDG);
                request.put("moduleEDG", moduleEDG);
            } else if (moduleSwitch.equals("RSC")) {
                moduleRSC = moduleSwitch;
                this.putSessionValue(request, "moduleRSC", moduleRSC);
                request.put("moduleRSC", moduleRSC);
            } else if (moduleSwitch.equals("FIN")) {
                moduleFIN = moduleSwitch;
                this.putSessionValue(request, "moduleFIN", moduleFIN);
                request.put("moduleFIN", moduleFIN);
            } else if (moduleSwitch.equals("NF")) {
                moduleNF = moduleSwitch;
                this.putSessionValue(request, "moduleNF", moduleNF);
                request.put("moduleNF", moduleNF);
            } else if (moduleSwitch.equals("EDBC")) {
                moduleEDBC = moduleSwitch;
                this.putSessionValue(request, "moduleEDBC", moduleEDBC);
                request.put("moduleEDBC", moduleEDBC);
            }
			String isCheckBoxChecked = null;
			
			
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			String messageSsaRsdi = null;
			boolean isMessageSsaRsdi = false;

			String messageTFEdIndvInDleg = null;
			boolean isMessageTFEdIndvInDleg = false;
			if (manualCascade == null && moduleSwitch.equalsIgnoreCase("EDBC")) {

				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- manualCascade is null ");

				if (!edgReprocessSw) {
					boolean showPopUp = false;
					// The popup check walks the unfiltered records, so terminated DS records count
					// here too.
					for (int i = 0; i < edCargoBig1.length; i++) {
						// && binds tighter than ||, so this matches TP01 records where either the
						// activity is IN with current eligibility P, or the case mode is MA.
						if ((dcCasesCargo!=null && dcCasesCargo.length > 0) && edCargoBig1[i].getTypeOfAssistanceCd().equalsIgnoreCase("TP01")
								&& (edCargoBig1[i].getActivityType().equalsIgnoreCase("IN") && (edCargoBig1[i].getCurrentEligInd() == 'P') || ("MA").equalsIgnoreCase(dcCasesCargo[0].getCaseModeCd()))) {
							if (!(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("TN"))
									&& !(edCargoBig1[i].getCgStatusCd().equalsIgnoreCase("DN"))) {
								showPopUp = true;
							}
						}
					}
					/** Display the messages for SSA and RSDI individuals */
					EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- manualCascade is null inside");
					messageSsaRsdi = diFindByBO.messageSSARSDI(caseNum);

					// A blank result or the literal text NULL means there is no SSA or RSDI
					// message to show.
					if (messageSsaRsdi != null && !messageSsaRsdi.trim().equals("") && !messageSsaRsdi.trim().equalsIgnoreCase("NULL")) {
						isMessageSsaRsdi = true;
					}
					if (showPopUp) {
						messageTFEdIndvInDleg = diFindByBO.messageTFEdIndvInDleg(caseNum);

						if (messageTFEdIndvInDleg != null && !messageTFEdIndvInDleg.trim().equals("") && !messageTFEdIndvInDleg.trim().equalsIgnoreCase("NULL")) {
							isMessageTFEdIndvInDleg = true;
						}

					}
					if (isMessageTFEdIndvInDleg) {
						String dlegWarningMessage = "Individual(s) "+messageTFEdIndvInDleg+
								" is/are being referred to JET. Please complete a DHS-4785 for each individual.";
						request.put("throwDlegPopup", "Y");
						request.put("messageDlegPopup", dlegWarningMessage);
					}
					if (isMessageSsaRsdi) {
						// alError and alPlaces are shared with the conversion-date check below, so
						// a later setMessages call also carries 21802.
						alError.add("21802");
						alPlaces.add(messageSsaRsdi);
						setMessages(alError, alPlaces, request);
					} 
				}


			}
			if (request.get("checkBoxChecked") != null) {
				isCheckBoxChecked = (String) request.get("checkBoxChecked");
			}
			if (isCheckBoxChecked != null && isCheckBoxChecked.equalsIgnoreCase("YES")) {

				/** Warn when no pending record has a payment begin date before the case conversion date. */
				EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- isCheckBoxChecked ");
				boolean conversionDateCheck = false;
				Timestamp conversionDate =null;
				// The case row must exist whenever the checkbox is YES, since index 0 is read
				// without a length check.
				if(dcCasesCargo[0].getConversionDt()!=null) {
					conversionDate  = dcCasesCargo[0].getConversionDt();	
				}
				if (conversionDate != null)
				{
					for (int k=0;k<edCargoBig.length;k++)
					{
						if (edCargoBig[k].getCurrentEligInd() == 'P')
						{
							if(DateComparisons.dateLTDateInTimestamp(edCargoBig[k].getPaymentBegDt(),conversionDate))
							{
								conversionDateCheck = true;
							}
						}
					}
				}
				if (!conversionDateCheck)
				{
					// The message shows the month before conversion, formatted as MM/yyyy.
					Timestamp conversionDtTimeStamp = ALSOPUtil.addMonths(conversionDate,-1);
					SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
					String conversionDtStr=sdf.format(conversionDtTimeStamp);
					alPlaces.add(conversionDtStr);
					alError.add("21764");
					setMessages(alError,alPlaces, request);
				}
			}

			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- populating hashmap");
			// The header map carries the dates computed after EDG, not the screen dates.
			hm.put("begDateNew", begDateComplete);
			hm.put("endDateNew", endDateComplete);
			hm.put("mode", "RUN");
			hm.put("moduleSwitch", moduleSwitch);
			hm.put("module", moduleSwitch);
			Map previousAuth = dIUtil.getPrevouslyAuthorisedRecordList(edCargoBig);
			hm.put("previouslyAuthorizedRecords", previousAuth);
			this.putSessionValue(request, "hm", hm);
			request.put("hm",hm);
			
			request.put("REQUESTED_PAGE_ID","EDBCS");
		} catch (FrameworkException e) {
			throw e;
		} catch (GenericValidationException ve) {
			
			setExceptionInfo(aMap, ve);
			
			// The case number is added only if the session still holds it as a Long.
			if(session.containsKey("CASE_NUMBER")) {
				request.put("caseNumberInContext",((Long) session.get("CASE_NUMBER")).toString());
			}
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Error -GenericValidationException"+ve.toString());
			request.put("REQUESTED_PAGE_ID",pageId);
			throw ve;
		} catch (Exception e) {
			// Any unexpected error sends the screen back in update mode for this case.
			request.put("updateMode", "YES");
			request.put("CASE_NUMBER_FOR_CASE_MODE", tempCaseNum);
			request.put("caseNumberInContext", tempCaseNum);
			Debug.println(e.getMessage());
			
			EDBCLogger.debug("Inside EdDirectorSessionEJBBean -- executeEdBCE -- Error - Exception"+e.toString());
			String contextType = "CA";
			String contextID = tempCaseNum;
			EgValidator.throwException("4014", "LOW");
			throw createRunTimeException(e, contextType, contextID);

		}

		return aMap;
	}
}
