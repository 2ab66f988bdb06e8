package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Validation and lookup methods for case programs: overlapping level-of-measure checks,
 * active SSI checks, LTC conversion date checks, request date handling and case status
 * retrieval.
 */
public class DcCaseProgramBO implements Serializable {


	

  /**
   * Rejects a new level-of-measure span (the begin and end dates of Cargo) if it overlaps any
   * existing record in chipResults. It throws GenericValidationException 21360 at the first
   * overlap, with the placeholder "# " plus that record's individual id. A null or empty array
   * passes. A null Cargo begin date skips every check, so it also passes. A null end date on
   * either side means the span is open-ended.
   */
  private void isExistsLevelMeasure(DcCaseProgramIndvCargo Cargo, CvEdMciEdgIndividualCargo[] chipResults) 
          throws Exception {
	  Debug.println("Beginning of the method DcServiceLevel-isExistsLevelMeasure");
	  CvEdMciEdgIndividualCargo arrayCargo = new CvEdMciEdgIndividualCargo();
	  //Collection place holder
      StringBuffer places = new StringBuffer();
      
      try {
      if(chipResults != null && (chipResults.length) > 0)             
      {
    	  for(int i=0;i<chipResults.length;i++)
	      {
	    	arrayCargo=chipResults[i];
	    	 // The existing record is open-ended. Any new span touching or after its begin
	    	 // overlaps it. For example, against Mar 1 onward, Jan 1 to Feb 28 passes, but Jan 1
	    	 // to Mar 1 fails because an end on the begin date counts. Every branch here needs a
	    	 // non-null existing begin date.
	    	 if(arrayCargo.getEligEffEndDt() == null && Cargo.getEffBeginDt()!=null)
	    	 {
	    		 // Identical begin dates fail regardless of either end date.
	    		 if( arrayCargo.getEligEffBeginDt().equals(Cargo.getEffBeginDt()) )
	    		 {
	    			 Debug.println("MCIArray.length 1"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
	    	 	 }
	    		 else if((Cargo.getEffBeginDt()).before(arrayCargo.getEligEffBeginDt()) &&
	    				 (((Cargo.getEffEndDt()!=null && (Cargo.getEffEndDt().equals(arrayCargo.getEligEffBeginDt()))) || (Cargo.getEffEndDt()!=null && (Cargo.getEffEndDt().after(arrayCargo.getEligEffBeginDt())))) || (Cargo.getEffEndDt()==null)))
		    		 
		    	 {
		    		 Debug.println("MCIArray.length 3"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
	    		     
		    	 }
	    		 else if((Cargo.getEffBeginDt()).after(arrayCargo.getEligEffBeginDt()) &&
	    				 (Cargo.getEffEndDt()!=null && Cargo.getEffEndDt().after(arrayCargo.getEligEffBeginDt()) || (Cargo.getEffEndDt()==null)))
		    	 {      	   
		    		 Debug.println("MCIArray.length 4"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
		           }
	    	 }
	    	 
	    	 else if(arrayCargo.getEligEffEndDt() != null && Cargo.getEffBeginDt()!=null)
	    	 {
	    		 // The existing record is closed. Any new begin strictly between its begin and end
	    		 // fails, because the end clause accepts every end date (null, before, equal or
	    		 // after). For example, against Jan 1 to Jun 30, a start of Mar 1 fails whatever
	    		 // its end. The comparisons are strict, so the two bounds fall to the later
	    		 // branches.
	    		 if((Cargo.getEffBeginDt().getTime()) > ((arrayCargo.getEligEffBeginDt()).getTime()) &&
	    				 (Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffEndDt()).getTime()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffBeginDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))) ||
	    						 	((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffBeginDt())))))
	    				
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 5"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
	    		     
		    	 }
	    		 else if((Cargo.getEffBeginDt().getTime()) > ((arrayCargo.getEligEffBeginDt()).getTime()) && 
	    				 (Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffEndDt()).getTime()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffBeginDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))) ||
	    						 	((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffBeginDt())))))
	    				
		    	 {      	   
		    		
		    		 Debug.println("MCIArray.length 6"+ chipResults.length);
		    		 Debug.println("MCI Data is already existing for Indiviudal");
		    		 places.append("# ");
		    		 places.append(arrayCargo.getIndvId());
		             ArrayList errorList = new ArrayList();
		             ArrayList placeHolders = new ArrayList();
		             placeHolders.add(places.toString());
		             errorList.add("21360");
		             throw new GenericValidationException(errorList, placeHolders);
		           }
	    		 else if(((Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffBeginDt()).getTime())) &&
	    		    			((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt()))) ||
	    		    					((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) || 
	    		    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt())))) &&
	    		    							((Cargo.getEffEndDt() == null) || (!(Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))))
	    		    					
	    		    {
	    		    	
		    			 // Reached when the new span begins before the existing one. The end
		    			 // clause is true for any non-null end, so the real test is whether the
		    			 // new end is null or not before the existing begin. For example, against
		    			 // Jan 1 to Jun 30, Dec 1 to Dec 31 passes and Dec 1 to Jan 1 fails.
		    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    		    	 
		    			 Debug.println("MCIArray.length 7"+ chipResults.length);
	    		    	 Debug.println("MCI Data is already existing for Indiviudal");
	    		    	 places.append("# ");
	    		 		 places.append(arrayCargo.getIndvId());
	    		         ArrayList errorList = new ArrayList();
	    		         ArrayList placeHolders = new ArrayList();
	    		         placeHolders.add(places.toString());
	    		         errorList.add("21360");
	    		         throw new GenericValidationException(errorList, placeHolders);
	    		}
	    		 else if(((Cargo.getEffBeginDt().getTime()) < ((arrayCargo.getEligEffBeginDt()).getTime())) &&
	  		    			((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt()))) ||
	  		    					((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) || 
	  		    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt())))) &&
	  		    							((Cargo.getEffEndDt() == null) || (!(Cargo.getEffEndDt()).before(arrayCargo.getEligEffBeginDt()))))
	  		    					
	  		    {
	  		    	
		    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	  		    	 
		    			 Debug.println("MCIArray.length 8"+ chipResults.length);
	  		    	 Debug.println("MCI Data is already existing for Indiviudal");
	  		    	 places.append("# ");
	  		 		 places.append(arrayCargo.getIndvId());
	  		         ArrayList errorList = new ArrayList();
	  		         ArrayList placeHolders = new ArrayList();
	  		         placeHolders.add(places.toString());
	  		         errorList.add("21360");
	  		         throw new GenericValidationException(errorList, placeHolders);
	  		}
	    		
	    		 else if( (Cargo.getEffBeginDt().equals(arrayCargo.getEligEffBeginDt())) &&
	    					((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).equals(arrayCargo.getEligEffEndDt())) || 
	    							((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    								((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 // A new begin equal to the existing begin fails for any end date, including
	    			 // null.
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 9"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    	      
	    	     }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffBeginDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 10"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);

	    		 }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffEndDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 // A new span may not begin on the day the existing one ends. For example,
	    			 // against Jan 1 to Jun 30, a start of Jun 30 fails and a start of Jul 1
	    			 // passes. A begin after the existing end matches no branch, so it passes.
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 11"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    		 }
	    		 else if(Cargo.getEffBeginDt().equals(arrayCargo.getEligEffEndDt()) && 
	    				 ((Cargo.getEffEndDt() == null) || ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt().equals(arrayCargo.getEligEffEndDt()))) || 
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).before(arrayCargo.getEligEffEndDt()))) ||
	    						 ((Cargo.getEffEndDt() != null) && ((Cargo.getEffEndDt()).after(arrayCargo.getEligEffEndDt()))))))
	    		 {
	    			 Debug.println("Date range >>>>>>>1"+((Cargo.getEffBeginDt().getTime()) <  ((arrayCargo.getEligEffEndDt()).getTime())));
	    			 Debug.println("MCIArray.length 12"+ chipResults.length);
	    		 	 Debug.println("MCI Data is already existing for Indiviudal");
	    		 	 places.append("# ");
	    		 	 places.append(arrayCargo.getIndvId());
	    		     ArrayList errorList = new ArrayList();
	    		     ArrayList placeHolders = new ArrayList();
	    		     placeHolders.add(places.toString());
	    		     errorList.add("21360");
	    		     throw new GenericValidationException(errorList, placeHolders);
	    		 }
	   	  }
	     } 
      }
      }
      catch(Exception e)
      {
    	  // Logged and rethrown unchanged, so the 21360 validation error reaches the caller as is.
    	  Debug.println("Exception in the method DcCaseProgramBO-isExistsLevelMeasure"+e);
    	  throw e;
      }
      finally 
      {
    	  // This clears only the local parameter. The caller's array is untouched.
    	  chipResults=null;
    	  Debug.println("End of the method DcCaseProgramBO-isExistsLevelMeasure");
    	  
      }
      
  }

  /**
   * Only an MA program being withdrawn (switch 'Y') is checked, and other programs return with no
   * query. The program code must be non-null. If any active SSI row exists for the case, it throws
   * 21460 with no placeholders. A null result counts as none.
   */
  public void checkActiveSSI(DcCaseProgramCargo caseProgramCargo) throws Exception {
	Debug.println("checkActiveSSI in BO");
	EdEligibilityCargo cargo = new EdEligibilityCargo();
	EdEligibilityCollection collect = new EdEligibilityCollection();
	//check if program code is MA and withdraw switch is Y (being withdrawn)
	
	if(caseProgramCargo.getProgCd().equalsIgnoreCase("MA") && caseProgramCargo.getWithdrawSw()=='Y') {
		cargo.setCaseNum(caseProgramCargo.getCaseNum());
		collect.setCargo(cargo);
		
		EdEligibilityCargo[] cargoArray = (EdEligibilityCargo[]) (EdEligibilityCargo[]) collect.select("findByActiveSSI");
		if(cargoArray!=null) {
		int size = cargoArray.length;
		if(size>0) {
            ArrayList errorList = new ArrayList();
            ArrayList placeHolders = new ArrayList();	            
            errorList.add("21460");
            Debug.println("DCCaseProgramBO.findByActiveSSI found active SSI recipient");
            throw new GenericValidationException(errorList, placeHolders);
		    }
		}
	}
	
}

  /**
   * Loads the MCI convert-date rows for every individual in the case with a single query.
   * caseIndvColl must be non-null. An empty collection sends an empty id array.
   */
  public CvDcMciIndvCargo[] getIndividualsLTCConvertDate(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{
		Debug.println("Start of method getLTCProgramSw");
		try{
			CvDcMciIndvCargo cargo = new CvDcMciIndvCargo();
			CvDcMciIndvCollection coll = new CvDcMciIndvCollection();
			coll.setCargo(cargo);
			HashMap hmap = new HashMap();
			
			int size = caseIndvColl.size();
			long[] indvsInCase = new long[size];
			for(int i = 0; i < size; i++) {
				indvsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				hmap.put( new Long(caseIndvColl.getResults(i).getT1IndvId()), Boolean.TRUE);
			}

			Object[] args = new Object[1];
			// The whole long array is the query's one argument.
			args[0] = indvsInCase;
			CvDcMciIndvCargo[] cargos = (CvDcMciIndvCargo[]) (CvDcMciIndvCargo[]) coll.select("findByIndividualsInCase", args);
			
			return cargos;
			
		}catch(Exception e){
			throw e;
		}
	}
  
  /**
   * Every individual in coll must have a request date on or after the LTC convert date for the
   * program. On failure it throws 21495 with that individual's id as the placeholder. request must
   * carry "Individual_List", because the convert dates are loaded for those individuals. An empty
   * or null coll passes.
   */
  public void validateLTCConvertDate(DcCaseProgramIndvCollection coll, Map request, DcCaseProgramCargo programCargo) throws Exception {
	  CvDcMciIndvCargo[] mciDateDetails = null;
	  VDcCaseIndvDetailsCollection indvList = (VDcCaseIndvDetailsCollection)request.get("Individual_List");
	  boolean correctReqDt = true;
	  long indv_id = 0;
	  try {
		  mciDateDetails = getIndividualsLTCConvertDate(indvList);
		  if (coll != null && coll.size() > 0){
			  for (int i = 0; i < coll.size(); i++ ){
				  indv_id = coll.getResults(i).getIndvId();
				  if (mciDateDetails != null && mciDateDetails.length >0){
					  for (int j = 0; j < mciDateDetails.length; j++){
						  if (indv_id == mciDateDetails[j].getIndvId()){
							  // before() is strict, so a request date equal to the convert date
							  // passes. For example, with a convert date of Mar 1, Feb 28 fails
							  // and Mar 1 passes. A null request or convert date never fails. Only
							  // MC and CC are checked, each against its own convert date.
							  if (programCargo.getProgCd().equals("MC")  && (coll.getResults(i).getRequestDt() != null && mciDateDetails[j].getMcConvertDt() != null && coll.getResults(i).getRequestDt().before(mciDateDetails[j].getMcConvertDt()))){
								  correctReqDt = false;
								  // This leaves only the inner loop. The outer loop stops at the
								  // check below.
								  break;
							  }
							  else if (programCargo.getProgCd().equals("CC") && (coll.getResults(i).getRequestDt() != null && mciDateDetails[j].getCcConvertDt() != null && coll.getResults(i).getRequestDt().before(mciDateDetails[j].getCcConvertDt()))){
								  correctReqDt = false;
								  break;
							  }
						  }
					  }
				  }
				  // keep the id of the individual that failed the check
				  if (!correctReqDt){
					  break;
				  }
			  }
		  }
		  if (!correctReqDt){
			  ArrayList errorList = new ArrayList();
               ArrayList placeList = new ArrayList();
               placeList.add(String.valueOf(indv_id));                    
               errorList.add("21495");
               throw new GenericValidationException(errorList,placeList);
		  }
	  }catch (Exception e){
		  throw e;
	  }
	  
  }
  
  /**
   * Any row returned for the overlap query rejects the request with 21500, which has no
   * placeholders.
   */
  public void checkOverlappingPriorRequest(DcCaseProgramCargo caseProgCargo) throws Exception {
	DcCaseProgramCollection progColl = new DcCaseProgramCollection();
	DcCaseProgramCargo[] resultProgs = null;
	try {
		// The status date becomes the earlier of the application and effective begin dates, with
		// ties taking the begin date. For example, application Mar 10 and begin Mar 1 give Mar 1.
		// It must be set before the select, because this same cargo is the query's input. The
		// change stays on the caller's object, and both dates must be non-null.
		caseProgCargo.setProgStatusDt((caseProgCargo.getApplicationDt().compareTo(caseProgCargo.getEffBeginDt())<0? caseProgCargo.getApplicationDt() : caseProgCargo.getEffBeginDt()));
		progColl.setCargo(caseProgCargo);
		resultProgs = (DcCaseProgramCargo[])(DcCaseProgramCargo[])progColl.select("findByOverlappingCaseProgram");
		if (resultProgs != null && resultProgs.length > 0){
			ArrayList errorList = new ArrayList();
            ArrayList placeList = new ArrayList();	                
            errorList.add("21500");
            throw new GenericValidationException(errorList,placeList);
		}
	}catch (Exception e){
		throw e;
	}
  }
  
 /**
  * The request date becomes the later of the application and status dates, with ties taking the
  * status date. For example, application Mar 10 and status Mar 1 give Mar 10. With no status date
  * it is the application date. The same object is changed and returned.
  */
 public DcCaseProgramCargo setRequestDate(DcCaseProgramCargo programCargo){
	  Timestamp statusDate = programCargo.getProgStatusDt();
	  Timestamp tempDate = null;
	  if (statusDate != null){
		  if (programCargo.getApplicationDt().after(programCargo.getProgStatusDt())){
			  tempDate = programCargo.getApplicationDt();
		  }
		  else {
			  tempDate = programCargo.getProgStatusDt();
		  }
		  
		  programCargo.setRequestDt(tempDate);
	  }
	  else {
		  programCargo.setRequestDt(programCargo.getApplicationDt());
	  }
	  return programCargo;
  }
 /**
  * Returns the status code of the first row found for the case number, or null when there is none.
  */
 public String getCaseStatus(long CaseNum) throws Exception {
		DcCasesCargo caseCargo = new DcCasesCargo();
		DcCasesCollection caseColl = new DcCasesCollection();
		String caseStatus = null;
		try {
			caseCargo.setCaseNum(CaseNum);
			caseColl.setCargo(caseCargo);
			DcCasesCargo[] caseCargos = (DcCasesCargo[]) (DcCasesCargo[]) caseColl.select("findByCaseNum");
			if (caseCargos != null && caseCargos.length > 0){
				caseStatus = caseCargos[0].getCaseStatusCd();
			}
			return caseStatus;
		} catch (Exception e) {
			throw e;
		}
	}  
}
