package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdChangeReportingDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO
{
	/**
	 * True only when the case has a TF, FS, MA or LI program and not every living-arrangement
	 * record exists yet. This is the exact complement of the summary rule below when a program
	 * qualifies.
	 */
	public boolean evaluateLivingArrForNonCCAP (Map request) throws Exception
    {
        boolean enableLiving = false;
        DcCommonBO commonBo = new DcCommonBO();
        List list = new ArrayList();

		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
		// CASE_NUMBER must be present; a null value throws NullPointerException when unboxed
		// below.
		Long caseNum = (Long)request.get("CASE_NUMBER");
    	Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());	
    	
    	DcCaseProgramCargo[] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum",param);	
        if (dcCasePgmCargo != null && dcCasePgmCargo.length > 0)
        {
           for (DcCaseProgramCargo cargo : dcCasePgmCargo) 
           {
        	   list.add(cargo.getProgCd()); 
           } 
        }
        
        boolean program = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI")
				          ) ? true : false;
        
        if(dcCasePgmCargo!=null) 
    	{        
    	    if(program && commonBo.areAllLivingArrngRecords(request) == false) 
    	    {
    		 enableLiving = true;
    	    }
    	}	
       
        return enableLiving;
    }
	
	/**
	 * True only when the case has a TF, FS, MA or LI program and all living-arrangement records
	 * exist.
	 */
	public boolean evaluateLivingArrSummaryForNonCCAP (Map request) throws Exception
    {
        boolean enableLiving = false;
        DcCommonBO commonBo = new DcCommonBO();
        List list = new ArrayList();

		DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
		Long caseNum = (Long)request.get("CASE_NUMBER");
    	Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());	
    	
    	DcCaseProgramCargo[] dcCasePgmCargo = (DcCaseProgramCargo[])dcCaseProgramCollection.select("findByCaseNum",param);	
        if (dcCasePgmCargo != null && dcCasePgmCargo.length > 0)
        {
           for (DcCaseProgramCargo cargo : dcCasePgmCargo) 
           {
        	   list.add(cargo.getProgCd()); 
           } 
        }
        
        boolean program = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI")
				          ) ? true : false;
        
        if(dcCasePgmCargo!=null) 
    	{        
    	    if(program && commonBo.areAllLivingArrngRecords(request) == true) 
    	    {
    		 enableLiving = true;
    	    }
    	}	
       
        return enableLiving;
    }

	/**
	 * Always false, whatever the request holds.
	 */
	public boolean evaluateForAddProgram(Map request) throws Exception{
		return false;
	}
	
	/**
	 * True when the case has at least one TF, FS, MA, LI or CD program. No programs gives false.
	 */
	public boolean evaluateEducationAndQuestions(Map request) throws Exception{
		Long caseNumber = (Long)request.get("CASE_NUMBER");
		List list = new ArrayList();
		DcCaseProgramCollection progCollection = new DcCaseProgramCollection();

		DcCaseProgramCargo[] progArray = null;
		try{
         Object[] param = new Object[1];
         param[0] = caseNumber;
         progArray= (DcCaseProgramCargo[])progCollection.select("findByCaseNum", param);
        if (progArray != null && progArray.length > 0)
        {
           for (DcCaseProgramCargo progCargo : progArray) 
           {
        	   list.add(progCargo.getProgCd()); 
           } 
        }
        
        boolean isProgram = (list.contains("TF") ||  
				           list.contains("FS") || 
				           list.contains("MA") || 
				           list.contains("LI") ||
				           list.contains("CD")
				          ) ? true : false;
        
        if(progArray == null || progArray.length <= 0 || !isProgram )
        	return false;
        else
        	return true;
		}catch(Exception te){
			throw te;
		}
		
	}
	
	public boolean evaluateRelationshipForAddProgram(Map request) throws Exception{
		// caseAction is matched case-insensitively but dbCaseAction only as exact "AP". Either
		// needs more than one individual before the add-individual rule is skipped.
		if(((request.get("caseAction") != null && "AP".equalsIgnoreCase((String)request.get("caseAction"))) ||
				 (request.get("dbCaseAction") != null && "AP".equals((String)request.get("dbCaseAction"))))
				 && request.get("Individual_List") != null &&
				 (((VDcCaseIndvDetailsCollection) request.get("Individual_List")).size() > 1))
		{
			return true;
		}
		
		return evaluateAddIndividual(request);		
	}
	
	
	 /**
	  * Outside an "AP" caseAction this always returns true. Inside it, true when no relationship
	  * rows exist or fewer than a full pairing.
	  */
	 public boolean evaluateRelationshipProgramRemoveDetail(Map request) throws Exception
	    {
	        if (null != request.get("caseAction") && 
	            "AP".equals((String)request.get("caseAction")))
	        {
	            VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	            
	            int indvSize = 0;
	            if(null != indvList && indvList.size()>0 )
	            	indvSize = indvList.size();
	            long[] indvsList = new long[indvSize];
	            int indvsListSize = indvSize;
	            for (int i = 0; i < indvsListSize; i++)
	                indvsList[i] = indvList.getResults(i).getT1IndvId();
	            
	            Object[] methodArgs = new Object[1];
	            methodArgs[0] = indvsList;
	            
	            DcRelationshipsCollection dcRelColl = new DcRelationshipsCollection();
	            DcRelationshipsCargo [] dcRelCargoArray = (DcRelationshipsCargo [])dcRelColl.select("findByIndvIdRefIndvId",methodArgs);
	            
	            if(null != dcRelCargoArray && dcRelCargoArray.length > 0)
	            {
	            	int indvLen = indvsList.length;
                    // Each ordered pair of individuals is expected to have its own relationship
                    // record, so n individuals need n*(n-1) rows. For example, 3 individuals need
                    // 6 rows, and 5 found means the detail page is still needed. With one
                    // individual the bound is 0, so any row at all gives false.
                    if(dcRelCargoArray.length < indvLen * (indvLen -1))
                        return true;
                    else
                    	return false;
	            }
	            else 
	            	return true;
	        } 
	        
	        return true;
	    }   
	    
	    public boolean evaluateRelationshipProgramAddSummary(Map request) throws Exception
	    {
	        // Here only dbCaseAction counts, and both "PI" and "AP" qualify.
	        if ( null != request.get("dbCaseAction") && 
	             ("PI".equals((String)request.get("dbCaseAction")) || "AP".equals((String)request.get("dbCaseAction"))) && 
	             null != request.get("Individual_List") && 
	             (((VDcCaseIndvDetailsCollection) request.get("Individual_List")).size() > 1)) 
	           return true;  
	        
	        return evaluateAddIndividual(request);
	    }
	   
	    public boolean evaluateEducationOnRelationSummary(Map request) throws Exception
	    {
	    	VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	    	DcCommonBO bo = new DcCommonBO();
	        int loopFlag = 0;
	        loopFlag = bo.evaluateEducationLoop(request);
	        // A positive loop count from evaluateEducationLoop means the relation summary leads to
	        // education.
	        if(loopFlag > 0)
	        	return true;
	        else return false;
	    }

	    public boolean evaluateEducationSummary(Map request) throws Exception
	    {
	    	// Exact inverse of evaluateEducationOnRelationSummary.
	    	if (!evaluateEducationOnRelationSummary(request))
	    		return true;
	    	return false;
	    }
	     
  public boolean evaluateSummaryPageLoopForCCAP(Map request) throws Exception
  {
    boolean result = false;
	  // The final "||" binds so that page DCPAE qualifies for any prgCd. Page DCPAI also needs
	  // prgCd present and not "FS". "Next" is matched case-insensitively.
	  if (
			(null != request) && 
			(request.containsKey("ACTION")) &&
			("Next".equalsIgnoreCase((String)request.get("ACTION"))) &&
			(((request.containsKey("prgCd")) && 
			(!"FS".equals((String)request.get("prgCd"))) &&
			"DCPAI".equals((String)request.get("PAGE_ID"))) || "DCPAE".equals((String)request.get("PAGE_ID")))
	  )
	  {
      DcCaseProgramCollection prgsColl = null;
      Long caseNum = null;
      if ((null != request) && (null != request.get("CASE_NUMBER")))
	    { 
		   caseNum = (Long)request.get("CASE_NUMBER");
		   DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		   prgsColl = caseProgramBO.getProgRequestDates(caseNum);
	    }

	    if ((null != prgsColl) && !prgsColl.isEmpty())
	    {
		   boolean convDtFlag = false;
		   String convDefaultDate = "01/01/1900";
		   SimpleDateFormat dtFormat = new SimpleDateFormat("MM/dd/yyyy");
		   Date parsedDate = dtFormat.parse(convDefaultDate);
		   // Timestamp.equals needs an exact match, so only an application date stored at midnight
		   // 01/01/1900 (local time zone) matches.
		   Timestamp convDefaultDt = new Timestamp(parsedDate.getTime());

		   for (DcCaseProgramCargo caseProgCargo : prgsColl.getResults())
		   {
			  // Only a CD program with a conversion date, that default application date, and a
			  // status other than DN or TN makes the loop return true.
			  if((null != caseProgCargo) && ("CD".equals(caseProgCargo.getProgCd())) && 
			     (null != caseProgCargo.getConversionDt()) && convDefaultDt.equals(caseProgCargo.getApplicationDt()) && 
			     (!"DN".equals(caseProgCargo.getProgStatusCd())) && (!"TN".equals(caseProgCargo.getProgStatusCd())))
			  {
		  	    result = true;
		    	return result;
	          }
		   }
	    }
	}
	return result;
  }
  
  public boolean evaluateEdOnHCC(Map request) throws Exception {
	  	Debug.println("Inside     evaluateEdOnHCC");
	  	Long caseNumber = (Long)request.get("CASE_NUMBER");
	  	Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
	  	if(isMedicaidCase(request)){
				EdChangeReportingDtlsCollection edCRColl = new EdChangeReportingDtlsCollection();
			 	EdChangeReportingDtlsCargo edCRCargo = new EdChangeReportingDtlsCargo();
			 	edCRCargo.setCaseNum(caseNumber);
			 	edCRColl.setCargo(edCRCargo );
			 	EdChangeReportingDtlsCargo [] edCRCargoArr = (EdChangeReportingDtlsCargo[])
				edCRColl.select("findByCaseNumOnlyForNotices");
				if(null!=edCRCargoArr && edCRCargoArr.length>0){	
					EdEligibilityCollection edEligColl = new EdEligibilityCollection();
					EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
					edEligCargo.setCaseNum(caseNumber);
					edEligColl.setCargo(edEligCargo);
					 EdEligibilityCargo [] edEligCargoArr = (EdEligibilityCargo[])
					edEligColl.select("getRecordsForHccChangeRepDriver");
					
					 // Returns on the first mismatch: a case that reported changes needs any
					 // eligibility row not 'Y', and one that did not needs any row 'Y'. Rows with
					 // other flag or history values are skipped.
					 for(EdChangeReportingDtlsCargo cargo : edCRCargoArr){
						if( cargo.getChangeRptFlg()=='Y' && cargo.getHistInd()=='P' ){ //Case Previously Reports Changes
							
							for(EdEligibilityCargo cargo1 : edEligCargoArr){
								if(cargo1.getFs165PercentTestReqSw()!='Y')
									return true;//If for any record it is not 'Y' then return true						
							}
						}
						else if(cargo.getChangeRptFlg()=='N' && cargo.getHistInd()=='P'){//Case Previously does not report changes
							for(EdEligibilityCargo cargo1 : edEligCargoArr){
								if(cargo1.getFs165PercentTestReqSw()=='Y')
									return true;//If for any record its 'Y' then return true
							}
						}
					}
				}
			 }
	  	return false;
	}
  
public boolean evaluateEdOnCs(Map request) throws Exception {
	Debug.println("Inside     evaluateEdOnCs");
  	Long caseNumber = (Long)request.get("CASE_NUMBER");
  	Debug.println("isMedicaidCase:: CaseNumber::"+caseNumber);
  	String edRun = (String) request.get("edRun");
  	// A null edRun gives false; "yes" in any case counts.
  	if(isMedicaidCase(request) && "YES".equalsIgnoreCase(edRun))
  		return true;
  	else
  		return false;
}


public boolean evaluateSummaryPageLoopForPersonHousehold(Map request) throws Exception
  {
	  if (
			(null != request) && 
			(request.containsKey("ACTION")) &&
			("Next".equalsIgnoreCase((String)request.get("ACTION"))) &&
		   (null != request.get("LUW_END_PAGE_ID"))
	  )
	  {
	      return checkForMandatoryFields(request, "DCDIS");
	  }
	  return false;
  }

/**
 * Returns true as soon as any individual lacks any configured mandatory value, or the value cannot
 * be read. Returns false for a null or zero case number, a case with no program in conversion mode
 * 'Y', or no individuals in the request.
 */
private boolean checkForMandatoryFields(Map request, String pageId) throws FrameworkException, ApplicationException, Exception, ClassNotFoundException
  {
	boolean isConvertedCase = false;
	
  	Long caseNum = (Long) request.get("CASE_NUMBER");
	if(null == caseNum || 0L == caseNum.longValue())
		return false;

	DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
	caseProgramCargo.setCaseNum(caseNum);

	DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
	caseProgramColl.setCargo(caseProgramCargo);
	DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[])caseProgramColl.select("findByCaseNumber");
	
	int cargoSize = caseProgramArray.length;
	for(int i=0; i<cargoSize; i++)
	{
		if('Y' == caseProgramArray[i].getCvModeSw())
		{
			isConvertedCase = true;
			break;
		}
	}
	
	// Only converted cases are checked for missing mandatory values
    if(isConvertedCase)
    {
    	String indvIdList = "";
    	long indvList[] = null;
    	VDcCaseIndvDetailsCargo indvCargo = null;
    	VDcCaseIndvDetailsCollection individualList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
    	if(individualList != null && individualList.size() > 0)
    	{
        	for(int i=0; i < individualList.size(); i++)
        	{
        		indvList = new long[individualList.size()];
        		indvCargo = (VDcCaseIndvDetailsCargo)individualList.get(i);
        		indvList[i] = indvCargo.getT1IndvId();
        		// Builds a comma-separated id list such as "101,102,103" for the findByIndvId
        		// query.
        		indvIdList=indvIdList.concat(String.valueOf(indvCargo.getT1IndvId()));
                if((i+1) != individualList.size())
                	indvIdList=indvIdList + ",";
        	}
    	}
 
        DcIndvCollection  indvColl = new DcIndvCollection();
        DcIndvCargo[] cargoArr = null;
        Object[] methodArgs = new Object[1];
        if(indvIdList != null && indvIdList.length() > 0)
        {
	        methodArgs[0] = indvIdList;
			cargoArr = (DcIndvCargo[])indvColl.select("findByIndvId", methodArgs);
        }
        
        // The property holds ';'-separated entries, each ':'-separated, whose second part is a
        // fully qualified cargo class name and third part a ','-separated list of field suffixes.
        // "A:pkg.SomeCargo:FieldA,FieldB" makes getFieldA and getFieldB calls. An entry with fewer
        // than three parts throws ArrayIndexOutOfBoundsException.
        String mandatoryFields = FwPropertyLoader.getPropertyOf("MandatoryPageElementList", pageId);

        String [] mainArr = mandatoryFields.split(";");
          
        for(int k=0; k < mainArr.length ; k++)
        {
    	  String [] subMainArr = mainArr[k].split(":");
    	  String cargoName = subMainArr[1];
    	  String fields = subMainArr[2];
    	  String[] fieldsArr = fields.split(",");
    	  
    	  Object value = null;
    	  Method executeMethod = null;
    	  
    	  if (cargoArr != null && cargoArr.length > 0) 
    	  {
    		  for (int i = 0; i < cargoArr.length; i++) 
    		  {
    			  // Getters come from the configured class but are invoked on DcIndvCargo rows. A
    			  // class those rows are not instances of makes invoke throw
    			  // IllegalArgumentException, which counts as a missing field.
    			  Class cargoClass = Class.forName(cargoName);
    			  for (int j = 0; j < fieldsArr.length; j++) 
    			  {
    				  String methodName = "get" + fieldsArr[j];
    				  executeMethod = null;
    				  value = null;
    				  try 
    				  {
    					 executeMethod = cargoClass.getMethod(methodName);
    				  } 
    				  catch (NoSuchMethodException | SecurityException e) 
    				  {
						 // A missing getter is reported as a missing mandatory value, so bad
						 // configuration blocks the flow rather than letting it pass.
						 log(7, "Exception: " + e.getMessage(), e);
						 Debug.println("Exception while retrieving method " + methodName);
						 return true;
					  }

    				  try 
    				  {
    					if (null == executeMethod)
    					    return true;
    					    
						value = executeMethod.invoke(cargoArr[i]);
						 	  	
    				    // A null value or a Character holding '\0' both count as unfilled.
    				    if (null == value || (null!=value && value instanceof Character && (char)0 == ((Character)value).charValue()))
    				      return true;
    				  } 
    				  catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) 
    				  {
						Debug.println("Exception while invoking method " + methodName);
						return true;
					  }
    			  }
    		 }
    	  }
        }
    }
    
    return false;
  }

public boolean evaluateAbsentParentAddressDetailsQueue(Map request) throws Exception {
    
    Long caseNumber = (Long)request.get("CASE_NUMBER");
    DcAbsentParentBO absentParentBo = new DcAbsentParentBO();
    long[] indvId = null;
    boolean isApDetailPresent = false;
    DcAbsentParentAddressesBO addressBo = null;
    try {
        
        // Children with one absent parent are checked before those with both; the first child
        // needing the queue ends the search.
        indvId = absentParentBo.getAgeLimitedEligibleChildIndvIdsWithOneAbsentParent(caseNumber);
        if (null != indvId &&
            null != indvId &&
            indvId.length > 0) {
          for (int i = 0; i < indvId.length; i++) {
              isApDetailPresent = requireAbsentParentAddressQueue(caseNumber,indvId[i]);
              if (isApDetailPresent)
                  return true;          
          }  
        } 
        
       indvId =  absentParentBo.getAgeLimitedEligibleChildIndvIdsWithBothAbsentParent(caseNumber);
        
       if (null != indvId &&
           indvId.length > 0) {
         for (int i = 0; i < indvId.length; i++) {
             isApDetailPresent = requireAbsentParentAddressQueue(caseNumber,indvId[i]);
             if (isApDetailPresent)
                 return true;
         }
       }
    
       addressBo = new DcAbsentParentAddressesBO();
       // Even with no qualifying child, any record from preProcessDCAPR still requires the queue.
       DcAbsentParentsCargo[] indvCount =  addressBo.preProcessDCAPR(caseNumber);
       
       if (null != indvCount &&
          indvCount.length > 0)
       {
          return true;
       }
    } catch(Exception e) {
       // Logged here and rethrown, so callers still see the original exception.
       log(7, "Exception in DcBusinessRulesBO -> evaluateAbsentParentAddressDetailsQueue", e);
       throw e;
    }
    return false;
}

private boolean requireAbsentParentAddressQueue(long caseNumber, long indvId) throws FrameworkException, ApplicationException {
  DcChildAbsntDetailsCollection collection =  new DcChildAbsntDetailsCollection();
  
  DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
  tempCargo.setChildIndvId(indvId);
  Object[] params = {tempCargo};
  DcChildAbsntDetailsCargo[] apCargoArr = (DcChildAbsntDetailsCargo[])collection.select("findByChildIndvId", params);
  collection.clear();
  boolean parent1Present = false;
  boolean parent2Present = false;
  if (apCargoArr != null) {
    for (DcChildAbsntDetailsCargo childRecord: apCargoArr) {
      if (null != childRecord.getExemptionRsn1() &&
          "NON".equals(childRecord.getExemptionRsn1())){  
          parent1Present = true;
      }        
      if (null != childRecord.getExemptionRsn2() &&
          "NON".equals(childRecord.getExemptionRsn2())){  
          parent2Present = true;
      }
      
      // The 'N' check runs after both exemption checks, so a record with exemption "NON" and this
      // switch 'N' adds nothing. It also clears flags set by earlier records, so only later
      // records can set them again.
      if (null != childRecord.getAbsentPrntInfoPrvdSw() &&
         "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())){
         parent1Present = false;
         parent2Present = false;
      }

      if( parent1Present && parent2Present) 
          break;
    }
  } else {
      parent1Present = false;
      parent2Present = false;
  }
  // One absent parent with exemption "NON" and provided info is enough to need the address queue.
  if (!parent1Present && !parent2Present )
  {
     return false;
  }
  else
     return true;
}

/**
 * Exact inverse of the queue rule: the summary shows only when no address detail is pending.
 */
public boolean evaluateAbsentParentAddSummary(Map request) throws Exception {
   boolean isRecordPresent = evaluateAbsentParentAddressDetailsQueue(request);
   if (isRecordPresent)
   {
      return false;
   }
   else
     return true;
}

public DcPregnanciesCollection getPregnancyDetailsRecord(long indvId) throws Exception
{
  DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
  DcPregnanciesCargo[] dcPregnanciesCargoArray = null;
  try
  {
    DcPregnanciesCargo pregCargo = new DcPregnanciesCargo();
    pregCargo.setIndvId(indvId);
	  
    dcPregnanciesCollection.setCargo(pregCargo);
    dcPregnanciesCargoArray = (DcPregnanciesCargo[])dcPregnanciesCollection.select("findByIndvID");
    // Cleared before the new results are set. When no rows are found, the returned collection is
    // simply the cleared one.
    dcPregnanciesCollection.clear();
	int length = dcPregnanciesCargoArray.length;
	if (dcPregnanciesCargoArray != null && dcPregnanciesCargoArray.length > 0)
    {
		
	   dcPregnanciesCollection.setResults(dcPregnanciesCargoArray);
    }
    return dcPregnanciesCollection;
  }
  catch(Throwable e)
  {
	indvId=0;
	dcPregnanciesCollection = null;
    throw e;
  }
  finally
  {
    // These assignments do not change what the caller receives, since the return value was already
    // taken before finally runs.
    indvId=0;
	dcPregnanciesCollection = null;
  }
}

} // End of the businessRulesBO
