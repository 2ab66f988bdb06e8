/*
 * Runs the disposition and authorization step for a case's eligibility cargos. doProcess reads
 * per-call values from the input map into instance fields and checks the cargo array. On online
 * runs it may add sustained EDGs returned by auto-dispose, then rejects pending records. It then
 * picks a path by DIACTION: second-party review, return to worker, auto-dispose, or
 * conversion/authorization, with the last two handing off to DIManager. Because case number,
 * disposition transaction id and case mode live in fields, the read helpers and getCaseModeStatus
 * only see meaningful values after doProcess has run on the same instance.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasErrorsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSasErrorsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DIController {

  /**
   * Taken from the DIACTION map entry; doProcess may overwrite it with AUTH and writes that value
   * back into the same map.
   */
  private String diAction = null;
  private static final String sasApproval = "sasa";
  private static final String sasRejection = "sasr";
  private static final String conversion = "CONVERSION";
  private static final String auth = "AUTH";

  /**
   * A new DIManager is created on each invokeDIManager call; this field keeps the latest one.
   */
  private DIManager diManager = null;

  private Timestamp tsRunDate = null;
  /**
   * Set only by the one-argument constructor; readSASErrors, readEdElig and readIndvService pass
   * it to the collections they build.
   */
  private Connection conn = null;
  private String sUserId = null;
  /**
   * Starts as the caseModeCd map entry and is replaced by DIManager's caseMode after a manager
   * run; getCaseModeStatus reports it.
   */
  private String caseMode = null;
  private Long lCaseNum = null;

  /**
   * Together with lCaseNum, forms the where clause used by readEdElig, readIndvService and
   * performDataCheck.
   */
  private Long lDispTransId = null;

  private String runType = null;

  private EdEligibilityCargo[] edElig = null;

  private EdIndvServiceDtlsCargo[] edIndvidualServices = null;

  private InSasErrorsCargo[] sasErrorCargo = null;

  private User userInfo = null;

  private HashMap reviewerMap = null;

  /**
   * Used by performDataCheck to read individual service details.
   */
  private DIDataReader dIDataReader = null;

  /**
   * This is used to log messages during debug mode
   */

  private StringBuffer sbLogger = new StringBuffer();

  /**
   * Leaves conn null, so the collection-based read helpers get a null connection on this instance.
   */
  public DIController() {
  }

  public DIController(Connection con) {
    this.conn = con;
  }

  /**
   * This method implements the execution logic.
   */

  public Map doProcess(HashMap hDataHashMap, EdEligibilityCargo[] authEDM, Map session) throws ApplicationException, FrameworkException,
      EDBCException, RulesException,GenericValidationException {
    EDBCLogger.debug("Inside DiCOntroller -- >doProcess-->start");
    EDBCLogger.debug("authEDM.length------>"+(authEDM == null ? 0 : authEDM.length));
    String caseRunMode="ONLINE";
    caseRunMode=(String)hDataHashMap.get("CASE_RUN_MODE");
	if (hDataHashMap.get("CASE_RUN_MODE") != null)
		caseRunMode = (String) hDataHashMap.get("CASE_RUN_MODE");
	EDBCLogger.debug("Inside DiCOntroller -- >doProcess-->CaseRunMode-->" + caseRunMode);
	// Only BATCH runs require a non-empty cargo array; a null or empty array fails with validation
	// code 1008 before any other work, and the validation exception is logged and rethrown as is.
	if("BATCH".equalsIgnoreCase(caseRunMode)){
		try{
		if(authEDM == null || authEDM.length == 0 )
		{
			ArrayList alError = new ArrayList();
			ArrayList alPlaces = new ArrayList();
			alError.add("1008");
			throw new GenericValidationException(alError,alPlaces);
		}
		}catch(GenericValidationException ve)
		{			
			EDBCLogger.writeExceptionStackTrace("edbc",7,ve);
			throw ve;
		}
	}
      long loadtime1 = System.currentTimeMillis();	
    int rtVal = 0;
    int authLength = 0;
    // Each of these fields is overwritten on every call, so one instance carries the values of the
    // most recent doProcess only.
    runType = (String) hDataHashMap.get("RUN_TYPE");	
    Map returnMap = new HashMap();
    Map icMap = (Map) hDataHashMap.get("InterrimConversionPending");
    lCaseNum = (Long) hDataHashMap.get("CASENUM");
    tsRunDate = (Timestamp) hDataHashMap.get("RUNDATE");
    lDispTransId = (Long) hDataHashMap.get("DISPTRANSID");
    diAction = (String) hDataHashMap.get("DIACTION");
    userInfo = (User) hDataHashMap.get("USERINFO");
    sUserId = (String) hDataHashMap.get("USER_ID");
    reviewerMap = (HashMap) hDataHashMap.get("REVIEWERID");
    caseMode = (String) hDataHashMap.get("caseModeCd");

    EDBCLogger.debug("Inside DiCOntroller -- >diAction " + diAction);
    EDBCLogger.debug("Inside DiCOntroller -- >runType " + runType);


    if (authEDM != null) {
      Date firstMAPaymentBeginDate = null;
      Date latestDcMaBenefitDate = null;
      Date applicationDate = null;
      // The earliest MA payment begin date and the first MA application date are taken from the
      // incoming cargos before any auto-dispose expansion.
      firstMAPaymentBeginDate = getMinBegDtIndex(authEDM, authEDM.length);
      applicationDate = getMAApplicationDt(authEDM);

      DcMaBenefitMonthsCollection dcmaBeneCol = new DcMaBenefitMonthsCollection();
      DcMaBenefitMonthsCargo dcMaBeneCargo = new DcMaBenefitMonthsCargo();
      dcMaBeneCargo.setCaseNum(lCaseNum);
      dcmaBeneCol.add(dcMaBeneCargo);
      // The query is keyed by case number alone; when rows come back, the benefit month of the
      // first row is kept.
      DcMaBenefitMonthsCargo[] dcMaBenefitArray = (DcMaBenefitMonthsCargo[]) dcmaBeneCol
          .select("findByCaseNumMaxBnftMonth");
      if (dcMaBenefitArray != null && dcMaBenefitArray.length > 0) {
        latestDcMaBenefitDate = dcMaBenefitArray[0].getBenefitMonth();
      }

    }    
    
    // Auto-dispose expansion applies only when the action is not SERVVALIDATION, the run type is
    // ONLINE and no EDG trace id in the InterrimConversionPending map is marked Y.
    if (!diAction.equalsIgnoreCase("SERVVALIDATION")) {
      if (runType != null && runType.equalsIgnoreCase("ONLINE")) {
    	  EDBCLogger.debug("Inside DiCOntroller -- >if runtype is online");
        if (!icPending(icMap)) {
          log("No of ED cargos from screen ", authEDM.length);
          DIAutoDisposeBO dIAutoDisposeBO = new DIAutoDisposeBO();
          EDBCLogger.debug("After dIAutoDisposeBO in DI Controller"  );
          returnMap = dIAutoDisposeBO.determineSustainedEDGs(authEDM);
          
          EDBCLogger.debug("After returnMap in DI Controller");
          
          Object objSustainedEDGs = returnMap.get("EDGS_TO_BE_AUTO_DISPOSED");
          EDBCLogger.debug("After objSustainedEDGs in DI Controller");
          
          EdEligibilityCargo[] sustainedEDGs = null;
          if (objSustainedEDGs != null) {
            sustainedEDGs = (EdEligibilityCargo[]) objSustainedEDGs;
            log("No of suatined ED cargos ", sustainedEDGs.length);
          }
          
          // When at least one sustained EDG was found, the array from
          // addSustainedEDGsForAuthorization replaces authEDM, so every later check and every
          // branch works on that array.
          if (sustainedEDGs != null && sustainedEDGs.length != 0) {
            authEDM = dIAutoDisposeBO.addSustainedEDGsForAuthorization();
            log("Total no of cargos to be sent for disposition ", authEDM.length);
          }

        }
      }
    }
    // Pending (PE) records must not reach authorization
    if (authEDM != null) {
      authLength = authEDM.length;
    }

    // This check sits outside the try block, so a PE status surfaces as the EDBCException itself
    // rather than being wrapped in a FrameworkException; one PE cargo stops the whole call.
    for (int i = 0; i < authLength; i++) {
	if(authEDM[i].getCgStatusCd().equalsIgnoreCase("PE"))
	{
	   EDBCLogger.debug("Inside DiCOntroller doProcess: DI fails as it receives pending records for authorization");
           throw new EDBCException(EDBCException.MAJOR,
           "DIController",
           "doProcess: DI fails as it receives pending records for authorization",
           "doProcess: DI fails as it receives pending records for authorization");

	}
    }

    try {
    	  // The flag ends true only when every cargo is non-null with program MA and the action is
    	  // not SPRREQUIRED, SPRREQUESTED or RTNTOWORKER; an empty array leaves it false. For
    	  // example, two MA cargos with action AUTODISPOSE switch the action to AUTH, while an MA
    	  // cargo followed by a cargo of another program keeps AUTODISPOSE.
    	  boolean flagToCheckOnlyACAAuthorized = false;
    	  if (authEDM != null) {
    		  for (EdEligibilityCargo eCargo : authEDM) {
    			  if(eCargo == null 
    					  || !eCargo.getProgramCd().equalsIgnoreCase("MA")
    					  || diAction.equalsIgnoreCase("SPRREQUIRED")
    					  || diAction.equalsIgnoreCase("SPRREQUESTED")
    					  || diAction.equalsIgnoreCase("RTNTOWORKER")){
    				  flagToCheckOnlyACAAuthorized = false;
    				  break;
    			  }
    			  flagToCheckOnlyACAAuthorized = true;
    		  }
    	  }
    	  if(flagToCheckOnlyACAAuthorized)
    	  {
    		  diAction = auth;
    		  // Writing the action back into the map means DIManager and the review classes, which
    		  // receive the same map, see AUTH as well.
    		  hDataHashMap.put("DIACTION", diAction);
    	  }
    	long timeafterLoad = 0L;
        if ((diAction.equalsIgnoreCase("SPRREQUIRED")) || (diAction.equalsIgnoreCase("SPRREQUESTED"))) {
          // Only the first cargo's reviewer id is checked; zero means no reviewer is set yet, so
          // the second-party review process runs and its return code is handed back without
          // calling DIManager.
          if (authEDM[0].getSecondPartyReviewerId() == 0) {
            DISecondPartyReview diSPR = new DISecondPartyReview();
            rtVal = diSPR.invokeSPRProcess(hDataHashMap, authEDM);
            returnMap.put("INTEGER_VALUE", new Integer(rtVal));
            return returnMap;
          }
          // Reaching here means a reviewer id is already set and rtVal still holds 0, so DIManager
          // runs and 0 is returned.
          if (rtVal != 1012) {
        	EDBCLogger.debug("Inside DiCOntroller performance -- >doProcess-->start-> performance - before invokeDIManager"+(System.currentTimeMillis()-loadtime1));
            invokeDIManager(hDataHashMap, authEDM, session);
            timeafterLoad = System.currentTimeMillis();
          }
          returnMap.put("INTEGER_VALUE", new Integer(rtVal));
          EDBCLogger.debug("Inside DiCOntroller performance -- >doProcess-->start-> performance After invokeDIManager"+(System.currentTimeMillis()-timeafterLoad));
          return returnMap;
        }
        else if (diAction.equalsIgnoreCase("RTNTOWORKER")) {
        	DISecondPartyReview diSPR = new DISecondPartyReview();
            rtVal = diSPR.returnToWorker(hDataHashMap, authEDM);
            returnMap.put("INTEGER_VALUE", new Integer(rtVal));
            return returnMap;
        }
        else if (diAction.equalsIgnoreCase("AUTODISPOSE")) {
          invokeDIManager(hDataHashMap, authEDM, session);
        } else if ((diAction.equalsIgnoreCase(DIController.conversion)) || (diAction.equalsIgnoreCase(DIController.auth))) {
          System.out.println("Before Invoke DI Manager");
          invokeDIManager(hDataHashMap, authEDM, session);
          System.out.println("After Invoke DI Manager");
          returnMap.put("INTEGER_VALUE", new Integer(rtVal));
          return returnMap;
        } else {
          // Any other action ends here; the DataException is caught below and rethrown as a
          // FrameworkException carrying its error profile.
          throw new DataException(DataException.MAJOR, "DIController", "doProcess: ",
              "Unkown DIAction");
        }
    } catch (EDBCException e) {
    	e.printStackTrace();
    	EDBCLogger.writeExceptionStackTrace("edbc",7,e);
      throw new FrameworkException(e.getErrorProfile(), e);
    } catch (DataException e) {
    	EDBCLogger.writeExceptionStackTrace("edbc",7,e);
      throw new FrameworkException(e.getErrorProfile(), e);
    }

    catch (GenericValidationException ve) {
    	EDBCLogger.writeExceptionStackTrace("edbc",7,ve);
      throw ve;
    }
    catch (Exception e) {
    	EDBCLogger.writeExceptionStackTrace("edbc",7,e);
      throw new FrameworkException(e.getMessage(), e);
    }
    returnMap.put("INTEGER_VALUE", new Integer(rtVal));
    return returnMap;
  }

  /**
   * This method is used to instantiate a DIManager to perform the DI operations. Cargos that are
   * already converted (current elig indicator A or R) are rejected with error 4026.
   * 
   * @param authEDM
   *          EdEligibilityCargo
   */

  private void invokeDIManager(HashMap hDataHashMap, EdEligibilityCargo[] authEDM, Map session)
      throws RulesException, FrameworkException, ApplicationException, EDBCException, SQLException, GenericValidationException,
      CloneNotSupportedException, RecoveryException, Exception {
	  EDBCLogger.debug("Inside invokeDIManager- start");
	  ArrayList alError=new ArrayList();
		ArrayList alPlaces=new ArrayList();		
	   int iLength = authEDM.length;
	  	  String caseRunMode="ONLINE";
	      caseRunMode=(String)hDataHashMap.get("CASE_RUN_MODE");
	      String triggerCode="";
	      triggerCode=(String)hDataHashMap.get("TRIGGER_CODES");
		if (hDataHashMap.get("CASE_RUN_MODE") != null)
			caseRunMode = (String) hDataHashMap.get("CASE_RUN_MODE");
		// Every cargo is checked before DIManager is created, so a single cargo whose current
		// eligibility indicator is A or R stops the run with code 4026 and no cargo is processed.
		for (int i = 0; i < iLength; i++) {
			
			if((authEDM[i].getCurrentEligInd() == 'A' || authEDM[i].getCurrentEligInd() == 'R'))
			{
				EDBCLogger.debug("Inside DIController throwing 4026 error ");
				
				alError.add("4026");
				throw new GenericValidationException(alError,alPlaces);			
			}		
			
		}		

    diManager = new DIManager();
    EDBCLogger.debug("Inside invokeDIManager- before diManager.doProcess");
    diManager.doProcess(hDataHashMap, authEDM, session);
    EDBCLogger.debug("Inside invokeDIManager- after diManager.doProcess");
    // Copying the manager's case mode lets getCaseModeStatus report the mode that DIManager set
    // instead of the one passed in the map.
    caseMode = diManager.caseMode;
  }

  /**
   * This method is used to read SAS Error Cargos from InSasErrorsCollection based on Case Number
   * and SasTrxnId
   * 
   * @param sasCargo
   *          InSasTriggerCargo
   * @exception FrameworkException,ApplicationException,EDBCException
   * @return InSasErrorsCargo
   */
  private InSasErrorsCargo[] readSASErrors(InSasTriggerCargo sasCargo) throws FrameworkException, ApplicationException,
      EDBCException {
    InSasErrorsCargo sasErrorCargo[] = null;
    InSasErrorsCollection coll = null;
    // The error rows are matched on the trigger's case number and SAS transaction id, copied into
    // a new where-clause cargo.
    long caseNum = sasCargo.getCaseNum();
    long transId = sasCargo.getSasTrxnId();
    InSasErrorsCargo errorCargo = new InSasErrorsCargo();
    errorCargo.setCaseNum(caseNum);
    errorCargo.setSasTrxnId(transId);
    coll = new InSasErrorsCollection(conn);
    coll.setCargo(errorCargo);
    sasErrorCargo = (InSasErrorsCargo[]) coll.select("findByCaseNumTransId");
    return sasErrorCargo;
  }

  /**
   * This method is used to read filtered ED Elig Cargos pertaining tp Case Number and Disposition
   * Transaction Id
   * 
   * @return EdEligibilityCargo[]
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws EDBCException
   */
  private EdEligibilityCargo[] readEdElig() throws ApplicationException, FrameworkException, EDBCException {
    EdEligibilityCargo edEligibility[] = null;
    EdEligibilityCargo whereClause = new EdEligibilityCargo();
    // Uses the case number and disposition transaction id fields, so it depends on doProcess
    // having set them first.
    whereClause.setCaseNum(lCaseNum);
    whereClause.setDispositionTransId(lDispTransId);
    EdEligibilityCollection edCol = new EdEligibilityCollection(conn);
    edCol.setCargo(whereClause);
    edEligibility = (EdEligibilityCargo[]) edCol
        .select("findByDispTransId");
    return edEligibility;
  }

  /**
   * This method is used to read EdIndvServiceDtls using the findBySASReceive criteria.
   * 
   * @return EdIndvServiceDtlsCargo[]
   * @throws FrameworkException
   * @throws ApplicationException
   * @throws EDBCException
   */
  private EdIndvServiceDtlsCargo[] readIndvService() throws FrameworkException, ApplicationException, EDBCException {
    EdIndvServiceDtlsCargo[] edIndvService = null;
    EdIndvServiceDtlsCargo whereClause = new EdIndvServiceDtlsCargo();
    // Same where clause as readEdElig, but the rows come from the individual service details table
    // through the findBySASReceive query.
    whereClause.setCaseNum(lCaseNum);
    whereClause.setDispositionTransId(lDispTransId);
    EdIndvServiceDtlsCollection edIndvCol = new EdIndvServiceDtlsCollection(conn);
    edIndvCol.setCargo(whereClause);
    edIndvService = (EdIndvServiceDtlsCargo[]) edIndvCol
        .select("findBySASReceive");
    return edIndvService;
  }

  /**
   * This method will return case mode status to the user.
   * 
   * @return HashMap - case mode status.
   */
  public HashMap getCaseModeStatus() {
    // Returns null when no case mode is known; otherwise a one-entry map keyed caseModeCd, the
    // same key doProcess reads it from.
    if (this.caseMode != null) {
      HashMap hMap = new HashMap();
      hMap.put("caseModeCd", caseMode);
      return hMap;
    }
    return null;
  }

  /**
   * Trigger CO after Sas Approval.
   * 
   * @param edElig
   *          EdEligibilityCargo[]
   * @throws EDBCException
   * @throws ApplicationException
   * @throws FrameworkException
   */
  private void triggerCO(EdEligibilityCargo[] edElig) throws EDBCException, ApplicationException, FrameworkException {
    ArrayList edgNumberList = new ArrayList();
    int edEligLength = edElig.length;
    // EDG numbers are boxed as Long in array order; an empty cargo array sends an empty list.
    for (int i = 0; i < edEligLength; i++) {
      edgNumberList.add(new Long(edElig[i].getEdgNum()));
    }
    try {
      ICoOnline cd = (ICoOnline) CoServiceFactory.getInstance().create(ICoOnline.class);
      // The CO service is looked up through the factory on each call; any failure there, checked
      // or not, is rethrown as a major EDBCException keeping the cause.
      cd.updateRecordsForSaSAuthorization(lCaseNum, edgNumberList);
    } catch (Exception e) {
      throw new EDBCException(EDBCException.MAJOR, "DIController",
          "readSASErrors: error while triggering CO after SAS Response", e.getMessage(), e);
    }
  }


  /**
   * Fails when individual service details already exist for the disposition transaction.
   **/
  private int performDataCheck() throws EDBCException, FrameworkException, ApplicationException {
    // check the data integrity
    int rtnCode = 0;
    // Any existing row fails the check, so the method returns normally only with 0; the 100 code
    // is set just before the exception is thrown.
    edIndvidualServices = dIDataReader.readIndvService(lCaseNum, lDispTransId);
    int indvServiceLength = edIndvidualServices.length;
    boolean isRecordExists = false;
    if (indvServiceLength > 0) {
      isRecordExists = true;
      rtnCode = 100;
    }
    if (isRecordExists) {
      throw new EDBCException(EDBCException.MAJOR, "DIController",
          "perform Data Check: erroring out due to data integrity",
          "There is M record exist in ed indv service dtls");
    }
    return rtnCode;
  }

  /**
   * This method is used to log messages from DIController
   * 
   * @param message
   * @param len
   */
  private void log(String message, int len) {
    // For example, log("No of ED cargos from screen ", 3) writes "No of ED cargos from screen 3"
    // at level 7. The buffer is an instance field, so it is cleared after each write to keep
    // messages from piling up.
    sbLogger.append(message);
    sbLogger.append(String.valueOf(len));
    EDBCLogger.log("edbc",7,sbLogger.toString());
    sbLogger.delete(0, sbLogger.length());
  }

  /**
   * This method reorders a given array of EdEligibilityCargos so that the ME EDGs come first,
   * when an MC EDG has an associated EDG trace id.
   * 
   * @param EdEligibilityCargo
   *          []
   * @return EdEligibilityCargo[]
   */
  private EdEligibilityCargo[] putMEEDGsBeforeMCEDGs(EdEligibilityCargo[] authEDM) {
    int len = 0;
    if (authEDM != null) {
      len = authEDM.length;
    }
    boolean associatedEdgTraceIdFlag = false;
    // Reordering happens only when at least one MC cargo has a non-zero associated EDG trace id;
    // otherwise the input array is returned as is.
    for (int i = 0; i < len; i++) {
      if (authEDM[i].getProgramCd().equalsIgnoreCase("MC") && authEDM[i].getAssociatedEdgTraceId() != 0) {
        // do the reordering
        associatedEdgTraceIdFlag = true;
        break;
      }
    }
    if (!associatedEdgTraceIdFlag) {
      return authEDM;
    } else {
      ArrayList alMeEDGsFirst = new ArrayList();
      EdEligibilityCargo[] arrEDGs = null;
      // first get all the ME EDGs into one ArrayList
      for (int i = 0; i < len; i++) {
        if (authEDM[i].getProgramCd().equalsIgnoreCase("ME")) {
          alMeEDGsFirst.add(authEDM[i]);
        }
      }
      int alMeSize = alMeEDGsFirst.size();
      // With no ME cargo present there is nothing to move, so the input array is returned
      // unchanged.
      if (alMeSize == 0) {
        return authEDM;
      } else {
        // now add all the other EDGs to a single ArrayList
        for (int i = 0; i < len; i++) {
          // Membership uses contains, which relies on equals, so a non-ME cargo that is equal to
          // one already listed is added once and the result can be shorter than the input.
          if (!alMeEDGsFirst.contains(authEDM[i])) {
            alMeEDGsFirst.add(authEDM[i]);
          }
        }
        // put all the EDGs into a single array
        arrEDGs = new EdEligibilityCargo[alMeEDGsFirst.size()];
        alMeEDGsFirst.toArray(arrEDGs);
        return arrEDGs;
      }
    }
  }

  /**
   * This method returns true if the interim conversion is pending ('Y') for at least one EDG
   * trace id and false otherwise
   * 
   * @param Map
   *          map of EDG trace ids to interim conversion pending indicators
   * @return boolean
   */
  private boolean icPending(Map icMap) {
    boolean icIncompleteForAtLeastOneMth = false;
    Iterator itr = icMap.keySet().iterator();
    Character icInd = null;
    Character icPending = new Character('Y');
    Long edgTraceId = null;
    // Stops at the first trace id whose indicator equals Y; an empty map yields false.
    while (itr.hasNext()) {
      edgTraceId = (Long) itr.next();
      icInd = (Character) icMap.get(edgTraceId);
      if (icInd.equals(icPending)) {
        icIncompleteForAtLeastOneMth = true;
        break;
      }
    }
    return icIncompleteForAtLeastOneMth;
  }

  /**
   * Returns the earliest payment begin date of the MA cargos
   **/
  private Timestamp getMinBegDtIndex(EdEligibilityCargo[] cargos, int len) {
    Timestamp mindate = null;
    // The len argument is not read; the loop covers the whole array. Program codes are compared
    // case-sensitively, and the result is null when no MA cargo exists. For example, MA cargos
    // beginning in the third month and the first month yield the first month's timestamp.
    for (int j = 0; j < cargos.length; j++) {
      if ("MA".equals(cargos[j].getProgramCd())) {
        if (mindate != null) {
          if (cargos[j].getPaymentBegDt().before(mindate)) {
            mindate = cargos[j].getPaymentBegDt();
          }
        } else
          mindate = cargos[j].getPaymentBegDt();
      }
    }
    return mindate;
  }

  private Timestamp getMAApplicationDt(EdEligibilityCargo[] cargos) {
    Timestamp maAppDt = null;
    // Takes the application date of the first MA cargo in array order, or null when there is none.
    for (int j = 0; j < cargos.length; j++) {
      if ("MA".equals(cargos[j].getProgramCd())) {
        maAppDt = cargos[j].getApplicationDt();
        break;
      }
    }
    return maAppDt;
  }

  private boolean isMAProgGettingAuthorized(EdEligibilityCargo[] authEDM) {
    // True as soon as any cargo's program code is exactly MA; null or empty input gives false.
    if (authEDM != null && authEDM.length > 0) {
      for (int i = 0; i < authEDM.length; i++) {
        if (authEDM[i].getProgramCd().equals("MA")) {
          return true;
        }
      }
    }
    return false;
  }

  private boolean isMANEIndvGettingAuthorized(EdEligibilityCargo[] authEDM) {
    if (authEDM != null && authEDM.length > 0) {
      for (int i = 0; i < authEDM.length; i++) {
		  	// Cargos with a null status are skipped; the first status that is exactly TN or DN
		  	// returns true.
		  	if (null != authEDM[i].getCgStatusCd() && (authEDM[i].getCgStatusCd().equals("TN") 
				|| authEDM[i].getCgStatusCd().equals("DN"))) {
			return true;
        }
      }
    }

    return false;

  }


}
