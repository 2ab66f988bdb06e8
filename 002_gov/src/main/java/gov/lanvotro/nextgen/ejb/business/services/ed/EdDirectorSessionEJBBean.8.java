package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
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

@TransactionManagement(value = TransactionManagementType.CONTAINER)
@Stateless
@LocalBean
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * Prepares the verification page and applies an extended due date. A date that fails a range
     * check throws before anything is saved, and case programs and case data are still loaded when
     * the case number is absent.
     */
    public Map initialize(Map aMap) throws EJBException, Exception {
        Map request = (Map)aMap.get("requestScope");
        Map session = (Map)aMap.get("sessionScope");

        User userInfo = getUserInfo(request);

		ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		boolean isCentralOfficeUser = securityBO.isUserAuthorized(new Long (550052),userInfo);
		if(isCentralOfficeUser){
			request.put("IS_CENTRAL_OFFICE_USER", "Y");
	    }

		if ( request.get("caseAction") != null && ((String)request.get("caseAction")).equals("PE"))
		{
			request.put("READ_ONLY_FLAG", "Y");
		}

		if( (request.containsKey("IS_RMC_APP") && "Y".equals((String)request.get("IS_RMC_APP"))) || (request.containsKey("IS_RMB_APP") && "Y".equals((String)request.get("IS_RMB_APP")))){
	        
			String message=null;
			ArrayList messageCode = new ArrayList();
			String appNum = (String)request.get("SELF_SERVICE_APP_NUM");
			if(appNum !=null){
	            session.put("SELF_SERVICE_APP_NUM", appNum);
	            session.put("IS_RMC_APP", (String)request.get("IS_RMC_APP"));
	            session.put("IS_RMB_APP", (String)request.get("IS_RMB_APP"));
	        }
            if(message!=null && !"".equals(message.trim())){
	            messageCode.add("89010");
	    		ArrayList placeValues = new ArrayList();
	            setMessages(messageCode,placeValues,request);
            }  

		}

		Timestamp extDate=null;
		String serExtDt=null;
		String snapCkeck=(String)request.get("mandatSNAPCheck");
		// The date is built as month/day/year text and is only parsed when a month is present and
		// the day is not the "mm" placeholder; otherwise extDate stays null and no item is
		// changed.
		if (request.get("monthextendedDueDate") != null && !"mm".equalsIgnoreCase((String)request.get("dateextendedDueDate")))
		{
			serExtDt=request.get("monthextendedDueDate") +
			"/" + request.get("dateextendedDueDate") +
			"/" + request.get("yearextendedDueDate");
			Date extDt = new Date(serExtDt);
			 extDate= new Timestamp(extDt.getTime());
		}
		EdVerificationChecklistCollection coll = (EdVerificationChecklistCollection) getSessionValue(request,"verCollection");
		EdEligibilityCargo edCargoBig[] = (EdEligibilityCargo[]) getSessionValue(request, "edCargoBig");
		String commentsEdited = (String)request.get("commentsEdited");
		if ("Y".equals(commentsEdited)&& edCargoBig!= null && edCargoBig.length > 0)
		{
				insertNoticeTrigger(coll, edCargoBig, request);	
		}
		// Stays 0 when CASE_NUMBER is absent. A present value must be a Long or the cast fails.
		long caseNum=0L;
		if(request.get("CASE_NUMBER") !=null )
			caseNum=(Long)request.get("CASE_NUMBER");
		boolean updateSw = false;					
		if (coll != null)
		{
			if (extDate != null) {
			for(int i=0;i<coll.size();i++){
				// One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, so 10 days is
				// 864,000,000.
				long day=86400000;
				
				// The extension may not come before any item's current due date. Throwing here
				// aborts before coll.update runs, so in-memory changes to earlier items are not
				// saved.
				if (coll.getResults(i).getVclDueDt().after(extDate)){
					List messageCode = new ArrayList();
					messageCode.add("ED300");
					List placeValues = new ArrayList();
					throw new GenericValidationException(messageCode,placeValues);				
				}

				// With "Y" the extension may be at most 10 days past the due date, with "N" at
				// most 15. Any other value, null included, skips both limits.
				if("Y".equals(snapCkeck))
				{
				if (extDate.after(new Timestamp(coll.getResults(i).getVclDueDt().getTime()+10*day))){
						List messageCode = new ArrayList();
						messageCode.add("ED501");
						List placeValues = new ArrayList();
						throw new GenericValidationException(messageCode,placeValues);				
				}				

				}

				if("N".equals(snapCkeck))
				{
				if (extDate.after(new Timestamp(coll.getResults(i).getVclDueDt().getTime()+15*day))){
						List messageCode = new ArrayList();
						messageCode.add("ED500");
						List placeValues = new ArrayList();
						throw new GenericValidationException(messageCode,placeValues);				
				}				

				}

				if("V303".equals((coll.getResults(i).getVclTypeCd())) ) // V303 keeps its request date; only the due date moves
				{
					coll.getResults(i).setVclDueDt(extDate);
					updateSw = true;
				}
				else {
				// Clearing the request date is what makes triggerRequestVerificationNotice send a
				// new notice for this item, since it only handles items whose request date is
				// null.
				coll.getResults(i).setVclRequestDt(null);
				coll.getResults(i).setVclDueDt(extDate);
				updateSw = true;
				}
				// Runs once for every item in the loop, in addition to the call made before the
				// loop.
				if(edCargoBig != null && edCargoBig.length>0){
					insertNoticeTrigger(coll,edCargoBig,request);
				}
				if ("Y".equals(commentsEdited)) {
					//UPDATE COMMENTS FOR ALL COMMENTS SLOTS
					Map<Long,String> seqCommentsMap = new HashMap<Long, String>();
					String seqCommentsMapStr = (String)request.get("seqCommentsVerificationMap");
					// Entries are separated by "~,", and sequence and text by "~". "_-_" stands
					// for a space. Example: "101~Pay_-_stub~,102~" gives {101="Pay stub", 102=""},
					// because split drops the trailing empty text. The value must be present and
					// each sequence numeric, or this throws.
					String[] seqCommentsMapStrArr = seqCommentsMapStr.split("~,");

					for (String seqCommentsMapObj : seqCommentsMapStrArr) {
						String [] seqCommentStr = seqCommentsMapObj.split("~");
						long historySeq = Long.parseLong(seqCommentStr[0]);

						if (seqCommentStr.length > 1) {
							seqCommentsMap.put(historySeq,seqCommentStr[1].replaceAll("_-_"," "));
						} else {
							seqCommentsMap.put(historySeq,"");
						}
					}
				updateSw = saveComments(updateSw, coll, seqCommentsMap);
				}
				}
			// Saving and notices happen only after every item has passed the range checks.
			if (updateSw) {
				coll.update(coll);
					userInfo = getUserInfo(request);
					CoDAOServices coObj = new CoDAOServices();
					triggerRequestVerificationNotice(userInfo , coll , request,caseNum);

			}
			}
		}

			DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
			DcCaseProgramCollection casePrgColl=caseProgramBO.getSummaryData(caseNum);
			List progList=new ArrayList();

			if (casePrgColl != null) {
				int size=casePrgColl.size();
				for (int z = 0; z < size; z++) {
					progList.add(casePrgColl.getResults(z).getProgCd());
			}
			}
			request.put("ProgramList", progList);

				DcCasesCargo caseCargo = new DcCasesCargo();
				caseCargo.setCaseNum(caseNum);

				Object[] obj = new Object[1];
				obj[0] = caseCargo;

				DcCasesCollection dcCases = new DcCasesCollection();
		DcCasesCargo[] caseCargoAry = (DcCasesCargo[])dcCases.select("findByCaseNum",obj);
		if (null!=caseCargoAry && caseCargoAry.length > 0) {
			caseCargo=caseCargoAry[0];
			request.put("CaseCargo", caseCargo);			
		}
		
		return aMap;
	}
	
	private void triggerRequestVerificationNotice(User userInfo, EdVerificationChecklistCollection coll,
			Map request,long caseNumber)
			throws FrameworkException, ApplicationException,
			CoException,
			Exception {
		// When no user is given, the office and employee come from the first employee found for
		// the case. If none is found, both stay 0.
		if (coll != null && coll.size() > 0) {
			long officeNumber = 0L;
			long empID = 0L;
			if (userInfo != null) {
				officeNumber = userInfo.getLoggedInOffice();
				empID = userInfo.getEmpId();
				
			} else {
				MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
				Object[] params = { caseNumber, "" };
				MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole",
						params);
				if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
					officeNumber = moEmployeesCargos[0].getPriOfficeNum();
					empID = moEmployeesCargos[0].getEmpId();
				}
			}
			CoDAOServices coDAOServicesObj = new CoDAOServices();
			// Epoch zero is kept when no item has a null request date. The due date and case
			// number come from the last item that does.
			Timestamp vclDueDate = new Timestamp(0);
			for (int i = 0; i < coll.size(); i++) {
				if (coll.getResults(i).getVclRequestDt()==null) {
					coDAOServicesObj.insertRequestForMANoticeNDHCELN18(coll.getResults(i),
							officeNumber, empID);
					vclDueDate = coll.getResults(i).getVclDueDt();
					caseNumber=coll.getResults(i).getCaseNum();
				}
			}
			// The task is only created when "extendedDueDate" is non-empty, which is a different
			// key from the month, day and year parts read above.
			if ( ( null != request.get("extendedDueDate"))&& (!"".equals(request.get("extendedDueDate"))) ) 
			{
				generateTask(caseNumber,"2301",vclDueDate,empID);// task for the extended due date
			}

		}

	}

	/**
	 * This method creates a task in TM, closing any open task of the same type first
	 * @param caseNum
	 * @param alertID
	 * @param vclDuedt
	 * @param empID
	 */
	public void generateTask (long caseNum,String alertID,Timestamp vclDuedt,long empID)
	{
		// Any open task of the same id for the case is closed before a new one is created.
		// Failures are only logged and are never passed to the caller.
		try {
		TmITasks taskManager = TmTaskManager.getInstance();
		TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
		taskStatusCargo.setTaskId(alertID);
		taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
		TmTaskStatusCargo [] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
		if (taskStatusCargos == null || taskStatusCargos.length == 0) {
			taskManager.createTasks(createTaskForMissingVerification(caseNum,alertID,vclDuedt,empID));
		} else {
			Map hsmParams = createTaskForMissingVerification(caseNum,alertID,vclDuedt,empID);
			taskManager.closeTasks(hsmParams);
			taskManager.createTasks(hsmParams);
		}
		}catch (Exception e)
		{
			EDBCLogger.log("edbc", 6," generateTask");
		}

	}
	
	/**
	 * The place holders are the case number and the due date as yyyy-mm-dd text. vclDuedt must not
	 * be null.
	 */
	private Map createTaskForMissingVerification(long caseNum,String alertID,Timestamp vclDuedt,long empID) {
		HashMap hshParams = new HashMap();
		
		ArrayList placeValue = new ArrayList();
		hshParams.put("CaseAppNumber",caseNum);
		hshParams.put("TaskId",alertID);
		hshParams.put("CompletedBy", empID);	
		placeValue.add(Long.valueOf(caseNum));		
		java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());		
		placeValue.add(String.valueOf(vclDueDate));

		hshParams.put("PlaceHolders",placeValue); 	
		return hshParams; 
	}

    public Map PROCESS(Map aMap) throws EJBException, Exception{
    	
    	Map request = (Map)aMap.get("requestScope");
    	Map session = (Map)aMap.get("sessionScope");
    	
    	if(session.containsKey("CASE_NUMBER")) {
    		request.put("caseNumberInContext", ((Long) session.get("CASE_NUMBER")).toString());
    	}
    	
    	request.put("REQUESTED_PAGE_ID","EDGED");
    	
    	User userInfo= getUserInfo(request);
		 ISecurityFunctions securityBO = (ISecurityFunctions) FwServiceFactory.getInstance().create(ISecurityFunctions.class);
		 boolean isCentralOfficeUser = securityBO.isUserAuthorized(new Long(550052),userInfo);
		 if(isCentralOfficeUser){
   	        request.put("IS_CENTRAL_OFFICE_USER", "Y");
   	     }
    	 DcCasesCollection caseColl = new DcCasesCollection();
        DcCasesCargo caseCargo = new DcCasesCargo();
        DcCasesCargo[] caseCargoArr = null;
        long caseNum=0L;
        // The session case number wins. The request "caseNumber" is used only when the session had
        // none.
        if(session.get("CASE_NUMBER") != null) {
        	caseNum=Long.valueOf(session.get("CASE_NUMBER").toString());
        }
        String tempCaseNum = (String)request.get("caseNumber");
        if(tempCaseNum != null){
        	if(caseNum == 0){
        		caseNum = Long.parseLong(tempCaseNum);
        	}
        	// The incoming "caseNumber" is kept here because it is replaced further down.
        	request.put("PRELOAD_CASE_NUM", tempCaseNum);
        }
        if(caseNum != 0) {
        	caseCargo.setCaseNum(caseNum);
	        caseColl.clear();
	        caseColl.setCargo(caseCargo);
	        caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNum");
        }

        // show the month before the conversion date
        if (caseCargoArr!=null && caseCargoArr.length>0 && caseCargoArr[0].getConversionDt()!=null) {
            Timestamp conversionDtTimeStamp = caseCargoArr[0].getConversionDt();
            // Shows the month before the conversion, formatted as abbreviated month name and
            // four-digit year in the default locale.
            conversionDtTimeStamp=ALSOPUtil.addMonths(conversionDtTimeStamp,-1);
            SimpleDateFormat sdf = new SimpleDateFormat("MMM/yyyy");
            String conversionDtStr =sdf.format(conversionDtTimeStamp);
            request.put("ConversionDt", conversionDtStr);
        }
        
    	// AJAX requests go to FWAJX instead of EDGED.
    	if("Y".equals((String)request.get("AjaxRequest"))){
			request.put("REQUESTED_PAGE_ID", "FWAJX");
			request.put("EdDirector","Y");
    	}
    	
        // The session case number is consumed, so a later request falls back to "caseNumber".
        session.remove("CASE_NUMBER");
        removeSessionValue(request,"warningMessg");
        // "fristTimeThrow" survives AJAX requests and is cleared only on full page requests.
        if(!"Y".equalsIgnoreCase((String)request.get("AjaxRequest"))){
        	removeSessionValue(request,"fristTimeThrow"); 
        }
        
        String scaseNum = null;
		 if(request.containsKey("CASE_NUMBER")) {
			  Long caseNumByDcDriver = (Long)request.get("CASE_NUMBER");		    	    	  
	    	  scaseNum = String.valueOf(caseNumByDcDriver.longValue());
		 }
		 // Replaces "caseNumber" with the request CASE_NUMBER, or with null when that key is
		 // absent.
		 request.put("caseNumber", scaseNum );

		 request.put("isCalledFromEdDeterminationForBatch", "true");
        
        return aMap;
    }
}
