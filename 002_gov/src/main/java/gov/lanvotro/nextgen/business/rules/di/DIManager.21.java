package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.bo.IMassUpdate;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvEdMciEdgIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.MUFactory;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the state for one case run: its connection, case number, run date, user id and the
 * authorised eligibility arrays, which checkForACAProgramTransition prunes in place.
 */
public class DIManager {
	private Connection conn = null; 
	private long caseNum = 0;
	private Timestamp runDate = null;
	private Map < Long, Integer > alertMap = new HashMap < Long, Integer > ();
	private EdEligibilityCargo[] authEDMCargo = null;
	private EdIndvEligibilityCargo[] authEdIndvCargo = null;
	private String trggerCds = null;
	private  String sUserId = null;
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
}
