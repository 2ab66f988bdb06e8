/*
 * Reads and saves unearned income records for household members through
 * DcUnearnedIncomeCollection, whose select calls run a named query against the cargo placed on the
 * collection. Records can be looked up for one member, for every member of an intake (members from
 * CiIntakeApplicationBO), or for every member of a case (members from CiMemberBO). The closing
 * method reuses the single-member lookup, then stamps the current date as the end date of each
 * result. Saving chooses update or insert from the sequence number. The next and previous lookups
 * log any exception and return null instead of throwing.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;

public class CiIntakeIncomeBO extends AbstractBO 
{
	private String user=null;
	private ILog logger =  FwServiceFactory.getInstance().create(ILog.class);
	
    /**
     * constructor
     */
    public CiIntakeIncomeBO() throws Exception
    {}
	// methods for intake income details screen* begins here
	
    /**
     * method to select income details By Member ID
     * @param memberId
     * @throws ApplicationException,FrameworkException,Exception
     * @return the income records of the member
     */
   public DcUnearnedIncomeCollection getRecentIncomeDetailsByMemberId(long memberId)throws ApplicationException, FrameworkException, Exception 
  {
	   // The criteria cargo carries only the member id, which the findByMemberIdRecRecords query
	   // uses as its key.
	   DcUnearnedIncomeCollection resultsColl = new DcUnearnedIncomeCollection();
	   DcUnearnedIncomeCargo aciAppIncCargo = new DcUnearnedIncomeCargo();
	   DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
	   aciAppIncCargo.setIndvId(memberId);
	   appIncCollection.setCargo(aciAppIncCargo);
	 
   	   DcUnearnedIncomeCargo [] appIncCargos =(DcUnearnedIncomeCargo[]) appIncCollection.select("findByMemberIdRecRecords");
   	   // The raw array is wrapped in a new collection so callers can use size and getResults, as
   	   // closeIncomeRecordbyMemberId does.
   	   resultsColl.setResults(appIncCargos);
   	
     return resultsColl;
  }
   /**
    * add or update inocme details method
    * @param appIncCargo
    * @throws ApplicationException,FrameworkException,Exception
    */
   public void addUpdateIncomeApplication  (DcUnearnedIncomeCargo appIncCargo) throws ApplicationException, FrameworkException, Exception 
   {
       DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
       appIncCollection.add(appIncCargo);
   		// A nonzero sequence number marks a record that already exists, so it is updated. Zero, as
   		// on a cargo that was never saved, leads to an insert.
   		if (appIncCargo.getUnearnedSeqNum() != 0)
   		{ 
   		   // The collection holding the single cargo is passed to its own update call.
   		   appIncCollection.update(appIncCollection);
  	 	  
   		}
   		else
   		{	
   		   appIncCollection.insert();
   	    	} 
   }
   
   /**
    * select all intake income details by intakeid method
    * @param intakeId
    * @throws ApplicationException,FrameworkException,Exception
    * @return the income records of all members of the intake
    */
   public DcUnearnedIncomeCollection getRecentIncomeDetails(long intakeId) throws ApplicationException, FrameworkException, Exception 
   {
	   CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
	   DcUnearnedIncomeCollection resultsColl = new DcUnearnedIncomeCollection();
	   // One criteria cargo is reused for every member, and setIndvId overwrites the previous id
	   // before each select.
	   DcUnearnedIncomeCargo aciAppIncCargo = new DcUnearnedIncomeCargo();
	   DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
	   // Each returned cargo supplies a member id through getMemberId.
	   CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);   
	   int length = appCaseIndvCargos.length;
	   for(int i=0;i<length;i++)
	   {
		   aciAppIncCargo.setIndvId(appCaseIndvCargos[i].getMemberId());
		   appIncCollection.setCargo(aciAppIncCargo);
		   // Members with id 0 are skipped, so no query runs for them. For example, members 101, 0
		   // and 205 produce two queries, and the results are appended in member order.
		   if (appCaseIndvCargos[i].getMemberId() != 0)
		   {
			   DcUnearnedIncomeCargo [] appIncCargos =(DcUnearnedIncomeCargo[]) appIncCollection.select("findByMemberIdRecRecords");
			   for(int j=0;j<appIncCargos.length;j++)
			   {
				    // Null entries in a query result are dropped rather than added.
				    if(appIncCargos[j]!=null){
						  resultsColl.add(appIncCargos[j]);
					}
			   }
		   }
	   }
	   return resultsColl;
   }    
   
   /**
    * close all income records by memberId
    * @param memberId
    * @throws ApplicationException,FrameworkException,Exception
    */
   public void closeIncomeRecordbyMemberId(long memberId)throws ApplicationException, FrameworkException, Exception 
   {
	   // Only the records that findByMemberIdRecRecords returns for this member are closed.
	   DcUnearnedIncomeCollection appIncCollection = getRecentIncomeDetailsByMemberId(memberId);
	   FwCalendar calendar = FwCalendar.getInstance();
	   FwDate date = calendar.getDate();
	   // The timestamp is read once, so every closed record gets the same end date.
	   Timestamp updateDate = date.getTimestamp();
	   for(int i=0;i<appIncCollection.size();i++)
	   {
		   appIncCollection.getResults(i).setEffEndDt(updateDate);
	   }
	   // A single update after the loop writes back all the changed records together.
	   appIncCollection.update();
   }
     
   /**
    * select all intake income details by casenumber
    * @param caseNum
    * @throws ApplicationException,FrameworkException,Exception
    * @return the income records of all members of the case
    */
   public DcUnearnedIncomeCollection getRecentAssetDetailsByCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception

   {
	  // The members come from the case number rather than an intake, and their ids are read
	  // through getIndvId.
	  CiMemberBO applicationBO = new CiMemberBO();
	  DcUnearnedIncomeCollection resultsColl = new DcUnearnedIncomeCollection();
	  DcUnearnedIncomeCargo aciAppIncCargo = new DcUnearnedIncomeCargo();
	  DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
	  VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO.getCiMemberDetailsByCaseNumber(caseNum);
	  	
	  int length = appCaseIndvCargos.length;
	  for(int i=0;i<length;i++)
	  {
	  	 // As in getRecentIncomeDetails, the shared criteria cargo is overwritten for each member,
	  	 // id 0 is skipped, and null results are dropped.
	  	 aciAppIncCargo.setIndvId(appCaseIndvCargos[i].getIndvId());
	     appIncCollection.setCargo(aciAppIncCargo);
	     if (appCaseIndvCargos[i].getIndvId() != 0)
	     {
	     	 DcUnearnedIncomeCargo [] appIncCargos =(DcUnearnedIncomeCargo[]) appIncCollection.select("findByMemberIdRecRecords");
	   	   for(int j=0;j<appIncCargos.length;j++)
	   	   {
	   	   		if(appIncCargos[j]!=null)
	   	   		{
	   	   		  resultsColl.add(appIncCargos[j]);
	   	   		}
	   	   }
	     }
	  }
	  return resultsColl;
   }	
	
   /**
    * method to select  income details to edit 
    * @param seqNum
    * @param histSeqNum
    * @throws ApplicationException,FrameworkException,Exception
    * @return the matching income records
    */
    public DcUnearnedIncomeCargo[] getIncomeDetailsForEdit(long seqNum,long histSeqNum) throws ApplicationException, FrameworkException, Exception 
   {	
   	   DcUnearnedIncomeCargo appIncCargo = new DcUnearnedIncomeCargo();
   	   DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
   	   // The sequence number and the history sequence together form the lookup key for
   	   // findBySequenceNumber.
   	   appIncCargo.setUnearnedSeqNum(seqNum);
   	   appIncCargo.setHistorySeq(histSeqNum);
   	   appIncCollection.setCargo(appIncCargo);
   	   DcUnearnedIncomeCargo   [] appIndvCargos = (DcUnearnedIncomeCargo[]) appIncCollection.select("findBySequenceNumber");
   	   
   	   // The raw array is returned here, not wrapped in a collection as the other lookups do.
   	   return appIndvCargos;
  	}	 
    
    /**
     * select next record by seqno
     * @param seqNum
     * @throws Exception
     * @return the next records, or null on failure
     */
    public DcUnearnedIncomeCargo[] findNextRecord(long seqNum) throws  Exception 
	{
		   
		   log(7, "beginning of method in CiIntakeIncomeBO findNextRecord");
		   DcUnearnedIncomeCargo[] appIncCargos = null;
        	    try
        	    {
        	    	DcUnearnedIncomeCargo appIncCargo = new DcUnearnedIncomeCargo();
        	    	DcUnearnedIncomeCollection appIncCollection = new DcUnearnedIncomeCollection();
        	        appIncCargo.setUnearnedSeqNum(seqNum);
        	        // Besides the sequence number, the void switch is set to 'N' as a further
        	        // criterion for the findNextRecord query.
        	        appIncCargo.setVoidSw('N');
        	        // The criteria cargo is placed in the collection with add rather than setCargo
        	        // before the select.
        	        appIncCollection.add(appIncCargo);
        	    	appIncCargos = (DcUnearnedIncomeCargo[]) appIncCollection.select("findNextRecord");
        	    }
        	    catch(Exception ex)
        	    {
        	    	// The exception is logged at level 7 and not rethrown, so appIncCargos stays
        	    	// null and the caller receives null.
        	    	log(7,"Exception in findNextRecord() :: "+ ex.getMessage(), ex);
        	    }
        
        	    return appIncCargos;
  	}
	/**
	 * select previous record
	 * @param appIncCollection
	 * @throws Exception
	 * @return the previous records, or null on failure
	 */
    public DcUnearnedIncomeCargo[] findPrevRecord(DcUnearnedIncomeCollection appIncCollection) throws  Exception 
    {
		   
			   log(7, "beginning of method in CiIntakeContactBO findNextRecord");
			   DcUnearnedIncomeCargo[] appIncCargos = null;
	         	    try
	         	    {
	                    // The caller must supply a collection that already holds the criteria,
	                    // because nothing is set on it here.
	                    appIncCargos = (DcUnearnedIncomeCargo[]) appIncCollection.select("findPreviousRecord");
	         	    }
	         	    catch(Exception ex)
	         	    {
	         	    	// As in findNextRecord, a failure is logged and null is returned.
	         	    	log(7,"Exception in findPrevRecord() :: "+ ex.getMessage(), ex);
	         	    }
	         
	         	    return appIncCargos;
    }
}
