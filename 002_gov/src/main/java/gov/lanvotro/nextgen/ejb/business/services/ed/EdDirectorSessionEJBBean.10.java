package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.EdUtil;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.FwParametersCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwParametersCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdDirectorSessionEJBBean extends AbstractSessionBaseEjb3 {

	/**
	 * Always ends by throwing a GenericValidationException. The requestScope and sessionScope maps
	 * must both be present, and a CASE_NUMBER in the session must be a Long.
	 */
	private void throwErrorMessage(Map aMap, String errorCode, String errorPageId, List alPlaces)
	throws GenericValidationException, Exception {
  Map request = (Map)aMap.get("requestScope");
  Map session = (Map)aMap.get("sessionScope");
  try {
      List alError = new ArrayList();
      alError.add(errorCode);
      request.put("REQUESTED_PAGE_ID", errorPageId);
      GenericValidationException ve = new GenericValidationException(alError,alPlaces);
      setExceptionInfo(aMap, ve);
      // This throw is caught by the catch just below, so the case number is added to the request
      // before the exception leaves the method.
      throw ve;
  } catch (GenericValidationException ve) {
      if (session.containsKey("CASE_NUMBER")) {
          request.put("caseNumberInContext", ((Long)session.get("CASE_NUMBER")).toString());
      }
      setExceptionInfo(aMap, ve);
      throw ve;
  } catch (Exception e) {
      throw e;
  }
  
}
    /**
     * Runs through all non-R2 eligibilities to see if any of them have EDGReprocess
     * switch set to Y. If so, returns true value.
     * @param elig
     * @return boolean
     * @throws EJBException
     * @throws Exception
     */
    private boolean getEDGReprocessSW(EdEligibilityCargo[] elig ) throws EJBException, Exception {

        // Returns true at the first record whose indicator is outside R, K, W, A, C, S, M and
        // whose reprocess switch is 'Y'. An empty array gives false.
        char    currEligInn;
        int     len1 = elig.length;
        boolean edgReprocessSw = false;
        
        currEligInn = 'Z';
        for ( int i1 = 0; i1 < len1; i1++ ) {
            currEligInn = elig[i1].getCurrentEligInd();
            if (    // skip R2
            		(currEligInn != 'R') && (currEligInn != 'K') 
            		&& (currEligInn != 'W')
                    && (currEligInn != 'A') && (currEligInn != 'C') && (currEligInn != 'S') && (currEligInn != 'M') ) {
            	
            	if (elig[i1].getEdgReprocessSw() == 'Y') {
            		edgReprocessSw = true;
            		break;
            	}
            }
        }

        return edgReprocessSw;
    }
    
    /**
     * This method used to build EDG and EDBC if EDG reprocess sw is Y
     * @param request
     * @param caseNum
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws Exception
     */
    public void rebuildEDGandEDBC(Map request,long caseNum)throws gov.lanvotro.nextgen.framework.exception.FrameworkException, ApplicationException, Exception
    {
    	// Re-entered recursively while EDG reprocessing is still requested. Every pass shares the
    	// same request map, so its flags and counters carry over between passes.
    	request.put("EdgDecider", "P");
    	boolean edgReprocessSw = false;
    	try{
    	IEdUtil iEdUtil = EdUtil.getInstance();
    	
    	String moduleSwitch = "EDG";
    	request.put("moduleSwitch", moduleSwitch);
    	Boolean fail = new Boolean(true);
    	// The request must already hold firstRun as a Boolean, or unboxing fails. It is forced to
    	// false below, so recursive passes always clear secondRun.
    	if (!((Boolean)request.get("firstRun"))) {
    		request.put("secondRun", false);
    	}
    	request.put("firstRun", false);
    	// EDG_FAILURE_MODE is false only on the outer call, when firstRun was true and the caller
    	// set secondRun true. Every recursive pass runs with it true.
    	if ( ((Boolean)request.get("secondRun")) ) {
    		fail = new Boolean(false);
    	}
    	
    	// Starts each pass as true. If validatePerformEDBC finds nothing to do, it resets this
    	// flag to false.
    	request.put("REQUEST_EDG_REPROCESS_SW", true);
    	request.put("EDG_FAILURE_MODE", fail);	
    	Debug.println( "Rebuild EDG process start");
        iEdUtil.rebuildEDG(request); // EDG Build
        Debug.println( "Rebuild EDG process End");
    	
        String caseNumber = String.valueOf(caseNum);
        if(validatePerformEDBC(request, caseNumber)) {
            request.put("moduleSwitch", "EDBC");
            Debug.println( "EDBC process start");
            moduleSwitch = "EDBC";
            request.put("moduleSwitch", moduleSwitch);
                    
            fail = new Boolean(true);
            request.put("FAILURE_MODE", fail);
            
            // The loop counter advances only if the caller seeded numberOfLoops as a String.
            // Without it, the LOOPCOUNT cap below is never checked.
            int currentCountOfLoops = 0;
            if(request.get("numberOfLoops") != null){
            	currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
            	currentCountOfLoops++;
            	request.put("numberOfLoops", String.valueOf(currentCountOfLoops));
            }
            
            iEdUtil.performEDBCNRFV(request);
            request.put("REQUEST_MAONLY_EDG_REPROCESS_SW",request.get("REQUEST_MAONLY_EDG_REPROCESS_SW"));
            putSessionValue(request,"REQUEST_MAONLY_EDG_REPROCESS_SW",request.get("REQUEST_MAONLY_EDG_REPROCESS_SW"));
            Debug.println( "EDBC process end");
           // Reads the flag as left by the EDBC run, so the request must still hold a Boolean
           // here. If no EDBC ran, the local flag stays false.
           edgReprocessSw = (Boolean)request.get("REQUEST_EDG_REPROCESS_SW");
        } 
       	if(edgReprocessSw == true){
				int currentCountOfLoops = 0;
	            // Caps recursion. For example, with LOOPCOUNT 3 and numberOfLoops seeded "0", the
	            // passes count 1, 2 and then 3, and the third pass throws error 21822 instead of
	            // recursing.
	            if(request.get("numberOfLoops") != null){
	            	currentCountOfLoops = Integer.parseInt((String)request.get("numberOfLoops"));
	            	String loopCount = (String)ReferenceTableManager.getValueByColumn(true, "EDCOMMONPARAMS", "LOOPCOUNT", "VALUE");
	            	int maxLoopCount = Integer.parseInt(loopCount);
	        		if(currentCountOfLoops >= maxLoopCount) {
	        			ArrayList alError = new ArrayList();
	        			ArrayList alPlaces = new ArrayList();
	        			alError.add("21822");
	        			throw new GenericValidationException(alError,alPlaces);
	        		}
	            }
            
				// A household that failed ECE only gets EDBC run again. That ends the loop even
				// though reprocessing is still requested.
				Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
				if(houseHoldFailedECE!=null && houseHoldFailedECE){
					//Re-runEDBC								
		            iEdUtil.performEDBCNRFV(request);
				}
				else{
	        	//Re-run EDG
	        	this.rebuildEDGandEDBC(request,caseNum);
				}
        	}   
    	else{        		
    		// Here edgReprocessSw is always false, so false is recorded in both request and
    		// session.
    		Boolean edgReprocessSwObj = new Boolean(edgReprocessSw);
    		request.put("EDG_REPROCESS_SW", edgReprocessSwObj);
            putSessionValue(request,"EDG_REPROCESS_SW",edgReprocessSwObj);
            
            Boolean houseHoldFailedECE = (Boolean)request.get("HouseHoldFailedECE");
            if(houseHoldFailedECE!=null && houseHoldFailedECE){
            	//Re-runEDBC								
	            iEdUtil.performEDBCNRFV(request);
            }
    	}
    	}
    	catch(EDBCException ex)
    	{
    		// EDBC and validation errors, including the loop cap, propagate without marking the
    		// transaction for rollback. Only other exceptions roll it back.
    		EDBCLogger.writeExceptionStackTrace("edbc", 7,ex);
    		throw ex;
    	}
    	catch(GenericValidationException ve) 
    	{
    		throw ve;
    	}
    	catch(Exception e) 
    	{
    		getSessionContext().setRollbackOnly();
    		throw e;
    	}    	
    }
   
    /**
     * This method checks whether any unauthorized eligibility of the case is in 'T' state,
     * so that EDBC is to be performed.
     * @param answer
     * @param caseNum
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */

private boolean validatePerformEDBC(Map answer, String caseNum) throws ApplicationException,FrameworkException{
	
	// True if at least one unauthorized eligibility has indicator 'T'. An empty or null result
	// means no EDBC.
	boolean performEDBC = false;
	int k = 0;
	EdEligibilityCargo[] cargos = null;
	cargos = getAllUnAuthEligData(caseNum);
	if(cargos != null && cargos.length > 0) {
		for(k = 0; k < cargos.length; k++) {
			if(cargos[k].getCurrentEligInd() == 'T') {
				performEDBC = true;
			}
		}
	}
	if(performEDBC == false) {
		answer.put("REQUEST_EDG_REPROCESS_SW", false);
	}
	return performEDBC;
}

 /**
  * This method used to get all unauthorized eligibility records with matching caseNum.
  * @param caseNum
  * @return
  * @throws ApplicationException
  * @throws FrameworkException
  */
  public EdEligibilityCargo[] getAllUnAuthEligData(String caseNum) 
  throws ApplicationException, FrameworkException{
  	
  	EdEligibilityCargo[] cargos = null;
  	EdEligibilityCollection coll = new EdEligibilityCollection();

      Object[] objLst = new Object[1];
      // caseNum must parse as a long, or a NumberFormatException is thrown before the query.
      objLst[0] = new Long(caseNum);
      
      cargos = (((EdEligibilityCargo[])(EdEligibilityCargo[])coll.select("findByAllUnAuth", objLst)));
      return cargos;
  }
  
    /**
     * Method invoked from alerts to run eligibility.
     * @param aMap
     * @return Map
     */
    public Map showRunEligibilityFromAlerts(Map aMap)
    {
      Debug.println("EdDrector.fromAlerts() Entered");
      Map request   = (Map)aMap.get("requestScope");
      // Copies the alert's case number into context and routes to page EDGED. The same map comes
      // back.
      String scaseNum = (String)request.get("caseOrApplicationNumber");
      request.put("caseNumberInContext",scaseNum);
      request.put("REQUESTED_PAGE_ID","EDGED");
      return aMap;
    }

    /**
     * True only when at least one record has reprocess switch 'Y' and every such record is program
     * MA, ME or MC. The first 'Y' record with another program returns false at once, and an empty
     * array gives false.
     */
    private boolean getMaOnlyEdgReprocessSw(EdEligibilityCargo [] edEligibilityCargoArr)
    {        
        boolean bMedicaidEdgReprocessSw = false;
        int iLength = edEligibilityCargoArr.length;
        
        for(int i=0;i<iLength;i++)
        {            
            if(edEligibilityCargoArr[i].getEdgReprocessSw() == 'Y')
            {                
                if(!edEligibilityCargoArr[i].getProgramCd().equals("MA") && !edEligibilityCargoArr[i].getProgramCd().equals("ME") && !edEligibilityCargoArr[i].getProgramCd().equals("MC"))
                {
                    bMedicaidEdgReprocessSw=false;
                    return bMedicaidEdgReprocessSw;
                }
                else
                    bMedicaidEdgReprocessSw=true;                
            }
            
        }
        return bMedicaidEdgReprocessSw;
    }
    
    /*
     * This method is to retrieve the existing redetermination records
     * @param caseNum of the case
     * @returns: Array of EdEligibilityCargo
     * @throws: EDBCException, FrameworkException, ApplicationException
     */
    public EdEligibilityCargo[] getExistingRedetRecords( long caseNum )
    throws FrameworkException, ApplicationException, EDBCException
    {
        EdEligibilityCargo whereClause = new EdEligibilityCargo();
        whereClause.setCaseNum( caseNum );
         
        EdEligibilityCollection edCol = new EdEligibilityCollection();
        edCol.setCargo( whereClause );
        EdEligibilityCargo[] pRecords = (EdEligibilityCargo[]) (EdEligibilityCargo[]) edCol.select ("findByRedetRecords");
         
        return pRecords;
    }    
    
    

    /**
     * Returns the name of the given individual, or an empty string if not found.
     * @param targetIndvId
     * @return
     */
    private String getTargetName(long targetIndvId){
    	// Any lookup failure is logged and yields the empty string. With several matches, the
    	// first name is used.
    	String name = "";
    	try{
    		DcIndvCargo dcIndvCargo = new DcIndvCargo();
    		dcIndvCargo.setIndvId(targetIndvId);
    		DcIndvCollection dcIndvCollection = new DcIndvCollection();
    		dcIndvCollection.add(dcIndvCargo);
    		DcIndvCargo[] dcIndvCargoArray = null;
    		dcIndvCargoArray = (DcIndvCargo[])(DcIndvCargo[])dcIndvCollection.select("findByIndividualId");
    		if(dcIndvCargoArray != null && dcIndvCargoArray.length > 0){
    			name = dcIndvCargoArray[0].getName();
    		}
    	} catch (Exception e) {
			log(7,"getTargetIdvName: ",e);
		}
    	return name;
    }
    
    /**
     * This method is used to give date in format MM&&&DD&&&yyyy.
     * Month is given as two digits when it is less than 10 (like 9 as 09).
     * Day is also given only two digits if it is less than 10 ie 9 is 09.
     * @param tsTimestamp
     * @return date
     */
    private static String getModifiedStringDate(Timestamp tsTimestamp) 
    {        
       // A null timestamp returns null. Calendar months are zero-based, hence the +1. For example,
       // month 3 and day 5 give "03&&&05&&&" followed by the unpadded year, using the default time
       // zone.
       StringBuffer sbDate = new StringBuffer();
       String sDate = null;
       Calendar calendar = new GregorianCalendar();
       if (tsTimestamp != null)
       {
           calendar.setTime(tsTimestamp);
           int iYear = calendar.get(Calendar.YEAR);
           int iMonth = calendar.get(Calendar.MONTH)+1;
           int iDate = calendar.get(Calendar.DATE);
           StringBuffer sbMonth = new  StringBuffer();
           if (iMonth < 10)
           {
               sbMonth.append("0");
               sbMonth.append(iMonth);
           }
           else 
           {
               sbMonth.append(iMonth);
           }
           StringBuffer sbDay = new  StringBuffer();
           if (iDate < 10)
           {
               sbDay.append("0");
               sbDay.append(iDate);
           }
           else 
           {
               sbDay.append(iDate);
           }
           sbDate.append(sbMonth);
           sbDate.append("&&&");
           sbDate.append(sbDay);
           sbDate.append("&&&");
           sbDate.append(iYear);
           sDate =sbDate.toString();
       }
       return sDate;
    }

    public boolean isNewFramework() {
        return true;
    }

    /**
     * Retrieve List of FwParametersCargo according to provided param name. 
     * @param paramName
     * @return
     */
    private FwParametersCargo[] getFwParam(String paramName)
    {
        FwParametersCollection fwParamColl = null;
        FwParametersCargo[] fwParamCargos = null;
        FwParametersCargo fwParamCargo = null;
        Object[] objLst = new Object[1];
        // The name is passed both on the cargo and as the query argument. Lookup exceptions are
        // rethrown wrapped in DataException.
        objLst[0] = paramName;
       
        try          
        {
            fwParamCargo = new FwParametersCargo();
            // set parmName to the value that we need to search on
            fwParamCargo.setParmName( paramName );
    
            fwParamColl = new FwParametersCollection();
            fwParamColl.setCargo( fwParamCargo );
    
            fwParamCargos = ((FwParametersCargo[])(FwParametersCargo[])fwParamColl.select("findByParmName", objLst));
    
        }
        catch (ApplicationException e)
        {
            throw new DataException( 3, "EdDirectorSessionEJBBean", "getFwParam",
                    "Some ApplicationException from coll.select(..)", e);
        }
        catch (FrameworkException e)
        {
            throw new DataException(3, "EdDirectorSessionEJBBean", "getFwParam",
                    "Some FrameworkException from coll.select(..)", e);
        }
        
        return fwParamCargos;
    }
	/**
	 * Used to check and Save Comments.
	 * 
	 * @param updateSw
	 * @param coll
	 * @param seqCommentsMap
	 * @return
	 */
	public boolean saveComments(
			boolean updateSw,
			EdVerificationChecklistCollection coll, Map seqCommentsMap
			) {
		// A true updateSw passed in is kept, and a change only ever sets it true. Map keys must be
		// Long, because historySeq is autoboxed to Long for the lookup. A null map comment never
		// replaces or clears the cargo comment.
		EdVerificationChecklistCargo[] verifyResults = (EdVerificationChecklistCargo[])coll.getResults();
		for (EdVerificationChecklistCargo edVerificationChecklistCargo : verifyResults) {
			long historySeq = edVerificationChecklistCargo.getHistorySeq();
			String commentFromCargo = edVerificationChecklistCargo.getComments();
			String commentFromJSON = (String) seqCommentsMap.get(historySeq);
			if(null!=commentFromJSON &&  !commentFromJSON.equals(commentFromCargo)){
				edVerificationChecklistCargo.setComments(commentFromJSON);
				updateSw = true;
			} 
		}
		return updateSw;
	}
	

	/**
	 * Triggers the request verification notice for each checklist entry whose
	 * eligibility is pending, not deleted and in PE status.
	 */

	public void insertNoticeTrigger(EdVerificationChecklistCollection coll, EdEligibilityCargo[] edElig, Map answer) {

		// For each checklist row, the notice is triggered for the first matching eligibility: same
		// EDG, not deleted, pending, and PE status. If triggering fails, it is logged and the next
		// eligibility is tried. edElig must be non-null when coll has rows.
		if (null != coll && coll.size() > 0) {
			for (int i = 0; i < coll.size(); i++) {
				List<EdEligibilityCargo> edEligibilityCargoList = Arrays.asList(edElig);
				for (EdEligibilityCargo cargoFromList : edEligibilityCargoList) {
					if (coll.getResults(i).getEdgNum() == cargoFromList.getEdgNum() && cargoFromList.getDeleteSw() == 'N'
							&& cargoFromList.getCurrentEligInd() == 'P') {

						if ("PE".equals(cargoFromList.getCgStatusCd())) {
							try {
								this.triggerRequestVerificationNotice(
										cargoFromList.getCaseNum(), answer, coll.getResults(i));
							} catch (Exception e) {
								log(7,"populateDynaTableSummary: ",e);
								continue;
							}
							break;
						}
					}
				}
			}
		}
		
	}
	
    /**
     * This method is used to trigger the request verification notice for the case members
     * @param caseNum
     * @param answer
     * @param checklistCargo
     * @throws FrameworkException
     * @throws ApplicationException
     * @throws CoException
     * @throws Exception
     */
    private void triggerRequestVerificationNotice(long caseNum, Map<String, Object> answer, EdVerificationChecklistCargo checklistCargo)
            throws FrameworkException, ApplicationException, CoException, Exception {
        if (checklistCargo != null) {
            long officeNumber = 0;
            long empID = 0;
            // A logged-in user supplies the office. Without one, the first employee found for the
            // case supplies both the office and the employee id, replacing any empid, which must
            // be a Long.
            User userInfo = (User) answer.get("USERINFO");
            if(answer.get("empid")!=null) {
				empID = ((Long)answer.get("empid")).longValue();
			}
            if (userInfo != null) {
                officeNumber = userInfo.getLoggedInOffice();
            } else {
                MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
                Object[] params = new Object[2];
                params[0] = caseNum;
                params[1] = "";
                MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[]) (MoEmployeesCargo[]) moEmployeesCollection.select("findByCaseRole", params);
                if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
                    officeNumber = moEmployeesCargos[0].getPriOfficeNum();
                    empID = moEmployeesCargos[0].getEmpId();
                }
            }
            CoDAOServices coDAOServicesObj = new CoDAOServices();
            // A notice is inserted only when the checklist row has no request date yet.
            if(null==checklistCargo.getVclRequestDt()) {
            	coDAOServicesObj.insertRequestForMANoticeNDHCELN18(checklistCargo,officeNumber,empID);
            }
        }
    }

	/**
	* This method is to return the MR eligibility status for passed EdEligibilityCargo.
	* @param cargo
	* @return
	*/
	private String getMRStatus(EdEligibilityCargo cargo){
		// Checks run in order and the first match wins. A DE benefit status is Completed before
		// delay reasons or indicators are considered. Any case not matched falls through to
		// Pending.
		if("DE".equals(cargo.getBenefitStatus())){	
			return "Completed";
		}
		else if("PROS".equalsIgnoreCase(cargo.getDelayReasonCd()) || "NA".equalsIgnoreCase(cargo.getDelayReasonCd())){
			return "Not Required";
		}
		else if(cargo.getCurrentEligInd() == 'P'){	
			if("IR".equalsIgnoreCase(cargo.getActivityType()) && "AP".equalsIgnoreCase(cargo.getCgStatusCd())){
					return "Completed";
			}
		}	
		else if(cargo.getCurrentEligInd() == 'A'){	
				if ("AP".equalsIgnoreCase(cargo.getCgStatusCd())){
					return  "Completed";
				}
				else if(cargo.getCgStatusCd().equalsIgnoreCase("TN")){
						// On TN status, the result is Pending when compareDatesGreaterThan reports
						// Y for payment begin versus estimated eligibility end, and Not Required
						// otherwise.
						if(DateUtilities.compareDatesGreaterThan(cargo.getPaymentBegDt(),cargo.getEstimatedEligEndDt()).equals(EnumTypes.EnumYesNo.Y)){
							return  "Pending";
						}
						else {
							return "Not Required";
						}
				}
		}	
		return  "Pending";
			
	}
}
