/*
 * Answers read-only questions about one individual by running named queries on the data-collection
 * tables: institution stays, waivers, spouse relationships and dependent relationship records. It
 * also voids a dependent relationship record, pages to the next or previous record, builds display
 * names and checks for overlapping effective-date ranges. Each lookup builds a fresh collection,
 * usually with a probe cargo that carries the search keys, and runs a named select on it. The
 * state shared across methods is the request map, which only getIndividualName reads, and a
 * timestamp fixed when the object is built, which the void operation stamps as the update date.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcDependentRltnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcFamIncomeMaintAllowBo extends AbstractBO
    implements Serializable {

   private static final long serialVersionUID = 1L;

   Map request = null;
   Map session = null;
   Map context = null;
   
   /**
    * The timestamp is taken once, when the object is constructed, so every record voided through
    * the same instance gets that same update date, not the time of the void.
    */
   FwCalendar calendar = FwCalendar.getInstance();
   FwDate date = calendar.getDate();
   Timestamp timeStamp = date.getTimestamp();
   
   /**
    * These cargo and collection fields are replaced on each lookup call and keep only the last
    * query's objects; no method reads them after it returns.
    */
   DcWaiversCollection dcWaiversCollection = null;
   DcWaiversCargo dcWaiversCargo = null;
   
   DcInstitutionStaysCollection dcInstitutionStaysCollection = null;
   DcInstitutionStaysCargo dcInstitutionStaysCargo = null;
   
   DcRelationshipsCollection dcRelationshipsCollection = null;
   DcRelationshipsCargo dcRelationshipsCargo = null;
   
   DcDependentRltnCargo dcDependentRltnCargo = null;
   DcDependentRltnCollection dcDependentRltnCollection = null;
   
   VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = null;
   VDcCaseIndvDetailsCollection vDcCaseIndvDetailsCollection = null;

   /**
    * The maps are stored as passed, with no copy; of the three, only request is read, by
    * getIndividualName.
    */
   public DcFamIncomeMaintAllowBo (Map aRequest, Map aSession, Map aContext) {
      this.request = aRequest;
      this.session = aSession;
      this.context = aContext;
   }

   /**
    * This form leaves all three maps null, so setRequest must be called before getIndividualName.
    */
   public DcFamIncomeMaintAllowBo () {
   }

   //Accessor methods:

   public void setRequest(Map request)   {
       this.request = request;
   }
   
   /**
    * Returns true when the query finds at least one institution stay row for indvId. Any exception
    * is logged and yields false, so a caller cannot tell a failed query from an individual with no
    * stays.
    */
   public boolean isInstitutionDetailsAvailable(Long indvId) {
	   boolean isInstitutionDetailsAvlble  = false;

		try{
			dcInstitutionStaysCollection  = new DcInstitutionStaysCollection();
			Object[] params = new Object[1];
			params[0] = indvId;
			// The id is passed as a positional parameter array here, whereas the relationship
			// lookups carry it on a probe cargo added to the collection.
			DcInstitutionStaysCargo[] dcInstitutionStaysArr  =	(DcInstitutionStaysCargo[]) dcInstitutionStaysCollection.select("findByIndivIdForCommunitySpouse",params);
			if(dcInstitutionStaysArr!=null && dcInstitutionStaysArr.length > 0)			  
			  {isInstitutionDetailsAvlble  = true;}
		}
		 catch(Exception e)
         {
            log(4, "Exception in isInstitutionDetailsAvailable() - "+e);
            Debug.println("***** Exception occurred in isInstitutionDetailsAvailable() *", e);
         }
		return isInstitutionDetailsAvlble;
   }
   
   
   /**
    * Spouse check: the indvId rides on a probe cargo and the select runs against it; at least one
    * returned row means true. Errors are logged and give false.
    */
   public boolean isSpousalRestionshipAvailable(Long indvId){
	   boolean isSpousalRestionshipAvlble  = false;
		try{
			dcRelationshipsCargo  = new DcRelationshipsCargo();
			dcRelationshipsCollection  = new DcRelationshipsCollection();
			dcRelationshipsCargo.setIndvId(indvId);
			dcRelationshipsCollection.add(dcRelationshipsCargo);
			DcRelationshipsCargo[] dcRelationshipssArr  =	(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");
			if(dcRelationshipssArr!=null && dcRelationshipssArr.length > 0)			  
			  {isSpousalRestionshipAvlble  = true;}
			
		}
		
		 catch(Exception e)
          {
             log(4, "Exception in isSpousalRestionshipAvailable() - "+e);
             Debug.println("***** Exception occurred in isSpousalRestionshipAvailable() *", e);
          }
		return isSpousalRestionshipAvlble;
   	}
   
   /**
    * Returns the raw "findByIndvId" result. Every exception is caught and printed, and null is
    * then returned, so callers must handle null as well as an empty array.
    */
   public DcDependentRltnCargo[] fetchFamIncMaintAllowanceDetails(Long indvId) {
	 
	  DcDependentRltnCargo[] dcDependentRltnArr = null; 
	
		try{
			dcDependentRltnCargo  = new DcDependentRltnCargo();
	        dcDependentRltnCollection  = new DcDependentRltnCollection();
			dcDependentRltnCargo.setIndvId(indvId);
			dcDependentRltnCollection.add(dcDependentRltnCargo);
			dcDependentRltnArr  =  (DcDependentRltnCargo[]) dcDependentRltnCollection.select("findByIndvId");
			
		}
		
		catch(ApplicationException e)
		{
		  Debug.println("***** Exception occurred in fetchFamIncMaintAllowanceDetails() *", e);
	    } catch(FrameworkException e) {
	      Debug.println("***** Exception occurred in fetchFamIncMaintAllowanceDetails() *", e);
	    } catch(Exception e) {
	      Debug.println("***** Exception occurred in fetchFamIncMaintAllowanceDetails() *", e);
	    }  
		 return dcDependentRltnArr;
   }
   
   
   /**
    * Collects each case member's T1 individual id into one long[] and passes that array as the
    * query's single argument. For example, members with ids 11, 12 and 13 give {11, 12, 13}. An
    * empty collection sends a zero-length array. Unlike the other lookups, any failure is rethrown
    * wrapped in GenericRunTimeException.
    */
   public DcDependentRltnCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws  GenericRunTimeException{
       
       try {
           dcDependentRltnCollection  = new DcDependentRltnCollection();
           int size  = caseIndvCollection.size();

           long[] caseIndvArray  = new long[size];

           for(int i  =0; i < size; i++) {
             caseIndvArray[i]  = caseIndvCollection.getResults(i).getT1IndvId();
           } 
           
           Object[] methodArgs  = new Object[1];
           methodArgs[0]  = caseIndvArray;
               
               DcDependentRltnCargo[] dcDependentRltnArray  = 
                    (DcDependentRltnCargo[]) dcDependentRltnCollection.select("findByIndividualsInCase",methodArgs);
               
               methodArgs = null;
               caseIndvArray = null;
               return dcDependentRltnArray;
           
       }  catch (Exception e) {
           Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****",e);
           throw new GenericRunTimeException(e.getMessage(),e); 
       }
       
      }
   
   
   /**
    * Returns the ref individual id of the last spouse row the query returns. For example, rows
    * with ref ids 501 then 502 give 502. A result of 0 covers three cases: no rows, null rows and
    * a failed query.
    */
   public long fetchSpouseIndvId(Long indvId) {
		 long spousalIndvId  = 0;

			try{
				dcRelationshipsCargo   = new DcRelationshipsCargo();
				dcRelationshipsCollection   = new DcRelationshipsCollection();
				dcRelationshipsCargo.setIndvId(indvId);
				dcRelationshipsCollection.add(dcRelationshipsCargo);
				DcRelationshipsCargo[] dcRelationshipssArr   =	(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findByIndvIdAndSpouseRelationCode");
				if(dcRelationshipssArr!=null && dcRelationshipssArr.length > 0)			  
				  {
					 for(DcRelationshipsCargo dcRelationshipssVal :dcRelationshipssArr)
				       {spousalIndvId  = dcRelationshipssVal.getRefIndvId();}
				  }
			}
			catch(ApplicationException e)
			{
			  Debug.println("***** Exception occurred in fetchSpouseIndvId() *", e);
		    } catch(FrameworkException e) {
		      Debug.println("***** Exception occurred in fetchSpouseIndvId() *", e);
		    } catch(Exception e) {
		      Debug.println("***** Exception occurred in fetchSpouseIndvId() *", e);
		    }  

			return spousalIndvId;
	  }
   
   /**
    * Voids the record rather than removing it: it sets the void switch to 'Y', records the user
    * and the construction-time timestamp, then calls delete() on a collection holding only that
    * cargo. The passed cargo is changed in place. A null cargo skips all of this and still returns
    * true.
    */
   public boolean deleteCSRMAInfoRecord(String user,Map request, DcDependentRltnCargo dcDependentRltnCargo)    throws GenericValidationException, GenericRunTimeException     
	{ 
		  DcDependentRltnCargo deleteCargo = new DcDependentRltnCargo();

		  DcDependentRltnCollection deleteColl = new DcDependentRltnCollection();
		  try
		  {  //Void the record: set VOID_SW = 'Y', update user id and update date
				 boolean update= false;  //to find whether a record was passed in or not 

			     deleteCargo =    dcDependentRltnCargo;
			     if(deleteCargo != null )
			     {
			       update= true; //record found 
			     }
			     else
			     {  
			       update= false; //record not found 
			     }
			     if(update)
			     {
			       deleteCargo.setVoidSw('Y');
			       deleteCargo.setUpdateUserId(user);
			       deleteCargo.setUpdateDt(timeStamp);
			       // Clearing first ensures the cargo set next is the only one the delete acts on.
			       deleteColl.clear();
			       deleteColl.setCargo(deleteCargo);
			       deleteColl.delete();
			       log(7,"delete Successful from dc_dependent_rltn");			
			     }
			   return true;
		  }
		  catch(Exception ex)
		  {
		   log(4, "Exception in deleteFIMAInfoRecord() - "+ex);
		    throw new GenericRunTimeException(ex.getMessage());
		  }
		   
	 }
   
   
   /**
    * The probe cargo is keyed by individual id, effective begin date and sequence number; the
    * "findByNextFimaRecord" query decides which row counts as next. Failures are wrapped with
    * their cause.
    */
   public DcDependentRltnCargo[]  getNextRecord(long indvId, Timestamp effBeginDt, long seqNum)  throws    GenericRunTimeException 
	{
		  DcDependentRltnCargo dcFimaCargo = new DcDependentRltnCargo();

		  DcDependentRltnCollection  dcFimaColl = new DcDependentRltnCollection();

		  try {
			dcFimaCargo.setIndvId(indvId);
			dcFimaCargo.setEffBeginDt(effBeginDt);
			dcFimaCargo.setSeqNum(seqNum);
		    dcFimaColl.setCargo(dcFimaCargo);
		    
		 DcDependentRltnCargo[] dcResMaintAllowanceCargo = 
		      (DcDependentRltnCargo[])dcFimaColl.select("findByNextFimaRecord");
		 
			return   dcResMaintAllowanceCargo;
		  		  
		  } catch(Exception ex) {
			    Debug.println(ex,"***** Exception occurred in getNextRecord() *");
				throw new GenericRunTimeException(ex);
		  }
	}
   
   /**
    * Mirrors getNextRecord, running "findByPreviousFimaRecord" with the same three keys.
    */
   public DcDependentRltnCargo[] getPreviousRecord(long indvId, Timestamp effBeginDt,	long seqNum)  throws GenericRunTimeException 
   {
		  DcDependentRltnCargo dcFimaCargo = new DcDependentRltnCargo();

		  DcDependentRltnCollection  dcFimaColl = new DcDependentRltnCollection();
		  DcDependentRltnCargo[] dcCsrmaCargoArr        = null;

		  try {
			  		  
			dcFimaCargo.setIndvId(indvId);
			dcFimaCargo.setEffBeginDt(effBeginDt);
			dcFimaCargo.setSeqNum(seqNum);
		    dcFimaColl.setCargo(dcFimaCargo);
	   	 	dcCsrmaCargoArr = (DcDependentRltnCargo[])dcFimaColl.select("findByPreviousFimaRecord");
						
			return   dcCsrmaCargoArr;
		  
		  } catch(Exception ex) {
			    log(4, "Exception in getPreviousRecord() - "+ex.getMessage());
				throw new GenericRunTimeException(ex);
		  }
  }
   
   
   /**
    * Looks up the individual in the request's "Individual_List" and joins first, middle and last
    * names, skipping null parts. For example, "Ana", null, "Ruiz" gives "Ana Ruiz", and a first
    * name alone gives "Ana " with a trailing space. No match returns "".
    */
   public String getIndividualName(long indvId) {
		 
		 VDcCaseIndvDetailsCollection individualList  = (VDcCaseIndvDetailsCollection) request.get("Individual_List");

	     VDcCaseIndvDetailsCargo vDcCaseIndividualsCargo = null;
	     	
	     String indvName = "";
	 	 StringBuilder indvNameSB = null;
	     
	     // The list must be present in the request under that key.
	     if(!individualList.isEmpty()) {
	    	  // The loop does not stop at the first match, so if an id appears twice, the later
	    	  // entry's name is returned.
	    	  for(int i  = 0; i < individualList.size(); i++) {
		           
	    		  vDcCaseIndividualsCargo  = individualList.getResults(i);
		           
		           if(vDcCaseIndividualsCargo!=null && vDcCaseIndividualsCargo.getT1IndvId()==indvId) {
		        	   indvNameSB = new StringBuilder();
		              	              
		        	   if(vDcCaseIndividualsCargo.getFirstName()!=null) {
		        		   indvNameSB.append(vDcCaseIndividualsCargo.getFirstName());
		        		   indvNameSB.append(" ");
		                }
		               	                
		                if(vDcCaseIndividualsCargo.getMidName()!=null) {
		                	indvNameSB.append(vDcCaseIndividualsCargo.getMidName());
		                	indvNameSB.append(" ");
			            }
		               	                
		                if(vDcCaseIndividualsCargo.getLastName()!=null) {
		                   indvNameSB.append(vDcCaseIndividualsCargo.getLastName());
		                }
				                
		                indvName  = indvNameSB.toString();
		            }    
	          }
	     }
	      	     
	     return indvName;
	 }   
   
   /**
    * Runs "findByEffDateRange" on the caller's collection, whose cargo supplies the criteria. For
    * "Insert", any match is a duplicate and raises DC0015 with indvName as its placeholder. For
    * "Update", only two or more matches raise 20501, with no placeholders, so a single match
    * passes. Any other action never throws here.
    */
   public void checkDuplicateRecords(DcDependentRltnCollection collection,String action,String indvName) throws GenericValidationException, ApplicationException, FrameworkException {
		  try{
			    DcDependentRltnCargo[] result = (DcDependentRltnCargo[]) collection.select("findByEffDateRange");
			    List errorListTemp = null;
	            List placesTemp = null;
			    
		       if(result.length >= 1 && "Insert".equals(action))  {
		    	   errorListTemp = new ArrayList();
	               placesTemp = new ArrayList();
	               placesTemp.add(indvName);
		           errorListTemp.add("DC0015");    
		           throw new GenericValidationException(errorListTemp, placesTemp);
          	   }
		       
		       else if(result.length >=2 && "Update".equals(action))  {   
		    	   errorListTemp = new ArrayList();
	               placesTemp = new ArrayList();
			       errorListTemp.add("20501");
			       throw new GenericValidationException(errorListTemp, placesTemp);
			  }
		   }
		   catch(GenericValidationException ex)
		   {        
			  Debug.println("***** Exception occurred in checkDuplicateRecords() from Business Object*****",ex);
			   throw ex;
			   
		   } 
   }
   /**
    * Waiver counterpart of isInstitutionDetailsAvailable, using the same query name and id
    * parameter. Errors go only to log and give false.
    */
   public boolean isWaiverDetailsAvailable(Long indvId) {
	   boolean isWaiverDetailsAvlble  = false;
	   try{
			dcWaiversCollection  = new DcWaiversCollection();
			Object[] params = new Object[1];
			params[0] = indvId;
			DcWaiversCargo[] dcWaiversArr  =	(DcWaiversCargo[]) dcWaiversCollection.select("findByIndivIdForCommunitySpouse",params);
			if(dcWaiversArr!=null && dcWaiversArr.length > 0)			  
			  {isWaiverDetailsAvlble  = true;}
		}
		 catch(Exception e)
         {
            log(4, "Exception in isWaiverDetailsAvailable() - "+e);
         }
		return isWaiverDetailsAvlble;
	  
   }
}
