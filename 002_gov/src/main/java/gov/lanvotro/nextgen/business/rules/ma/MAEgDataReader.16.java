package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIncomeTransferCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedNativePayCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIncomeTransferCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExpCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedNativePayCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

// Reads cargo data for the MA eligibility rules, adding the time of each read to MAEligibilityManager.maReaderTime.
public class MAEgDataReader {
	
	/**
	 * Only its initializer assigns this field, so it reads 0 unless set from outside the shown
	 * class. Methods that take a caseNum parameter shadow it, and the ones that don't use this
	 * field.
	 */
	private long caseNum = 0;

   /**
    * Reads individual eligibility rows for one trace id and case number, with target switch 'Y'.
    * Select failures come back as DataException, and the elapsed time is added to
    * MAEligibilityManager.maReaderTime only on success.
    */
   public EdIndvEligibilityCargo[]  getEdIndvEligibilityCargoByTraceIDTargetSwMA(long edgTraceId, long caseNum)
   {
		   EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceIDTargetSwMA START");
		   long startTime = System.currentTimeMillis();
		   
		   EdIndvEligibilityCargo []  edIndvEligibilityCargoArray = null;
           EdIndvEligibilityCollection edIndvEligibilityCollection =null;

           try
           {                 
        	   EdIndvEligibilityCargo edIndvEligibilityCargo = new EdIndvEligibilityCargo();
        	   edIndvEligibilityCargo.setEdgTraceId(edgTraceId);
        	   edIndvEligibilityCargo.setCaseNum(caseNum);
        	   // The case number, trace id and target switch 'Y' set on this cargo are the values
        	   // given to the finder named after them. The collection receives them through
        	   // setCargo, not through an argument array.
        	   edIndvEligibilityCargo.setTargetSw('Y');
                 
        	   edIndvEligibilityCollection = new EdIndvEligibilityCollection();
        	   edIndvEligibilityCollection.setCargo(edIndvEligibilityCargo);
                 
        	   edIndvEligibilityCargoArray = 
                         (EdIndvEligibilityCargo[])edIndvEligibilityCollection.select("findByCaseNumEdgTraceIDTargetSwMA" );
           }

          catch(ApplicationException e )
          {
            // Several methods throw DataException without declaring it, so it is unchecked. A
            // caller that wants to continue after a failed read has to catch it explicitly.
            throw new DataException(
                                                     3,
                                                     "MaEgDataReader", "getEdIndvEligibilityCargoByTraceIDTargetSwMA",
                                                     "Some ApplicationException from coll.select(..)", e);
          }
          catch (FrameworkException e)
          {
            throw new DataException(
                                                     3,
                                                     "MaEgDataReader", "getEdIndvEligibilityCargoByTraceIDTargetSwMA",
                                                     "Some FrameworkException from coll.select(..)", e);
             
          }
          long endTime = System.currentTimeMillis();
          // Both times come from System.currentTimeMillis, which follows the wall clock. If the
          // clock is adjusted during the read, this difference can be negative or too large, and
          // that value is still added to the total.
          long totalTime = endTime - startTime;
          EDBCLogger.debug("MAEgDataReader#getEdIndvEligibilityCargoByTraceIDTargetSwMA END time: " + totalTime);
          // This line runs only when select returned normally. A thrown exception leaves the
          // method before it, so failed reads never add to maReaderTime.
          MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
           return edIndvEligibilityCargoArray;
   }

   /**
    * Reads transferred resources for the individuals listed in allIndvIds, using edm and a date
    * derived from it. The debug lines print the field caseNum, since this method takes no case
    * number.
    */
   public DcTransferedResourcesCargo[] getDcTransferedResourcesCargo( String allIndvIds, Timestamp edm )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getDcTransferedResourcesCargo for case No : " + caseNum);
		   long startTime = System.currentTimeMillis();
		   DcTransferedResourcesCargo[] dcTransferedResourcesCargoArr = null;
           DcTransferedResourcesCollection dcTransferredResourcesCollection = null;
           try
           {          
                 // The finder reads these three slots in order: first the value
                 // DateComparisons.getLastDayOfDate derives from edm, then edm itself, then the
                 // whole id list as one string. Swapping the slots hands each value to the wrong
                 // position.
                 Object[] objList = new Object[3];
                 objList[0] = DateComparisons.getLastDayOfDate(edm);
                 objList[1] = edm;
                 objList[2] = allIndvIds;
                 dcTransferredResourcesCollection = new DcTransferedResourcesCollection();
                 
                 dcTransferedResourcesCargoArr = 
                        (DcTransferedResourcesCargo[])dcTransferredResourcesCollection.select("findByCaseIndvList", objList);
           }
           catch (Exception e)  
           {
                 // Catching Exception also wraps runtime exceptions, such as a
                 // NullPointerException from select, into DataException. The methods that catch
                 // only ApplicationException and FrameworkException let runtime exceptions pass
                 // through unwrapped.
                 throw new DataException(
                                                          3,
                                                          "MAEgDataReader", "getDcTransferedResourcesCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }           
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcTransferedResourcesCargo for case No : " + caseNum + " time: " + totalTime); 
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   		   return dcTransferedResourcesCargoArr;
 
   }

   /**
    * Reads penalty rows through findByAllIndvBeforeEdmForMA, given edm and casenum in that order.
    */
   public EdIndvPenaltiesCargo[] getEdIndvPenaltiesCargo(  Timestamp edm, long casenum )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getEdIndvPenaltiesCargo for case No : " + caseNum);
 		   long startTime = System.currentTimeMillis();
		   
		   EdIndvPenaltiesCargo[] edIndvPenaltiesCargoArr = null;
           EdIndvPenaltiesCollection edIndvPenaltiesCollection = null;
           try
           {           
                 Object[] objList = new Object[2];
                 objList[0] = edm;
                 // The finder receives the parameter casenum. The entry and exit debug lines print
                 // the field caseNum instead, so the logged number can differ from the one
                 // queried.
                 objList[1] = casenum;
                 
                 edIndvPenaltiesCollection = new EdIndvPenaltiesCollection();                 
                 edIndvPenaltiesCargoArr = 
                        (EdIndvPenaltiesCargo[])edIndvPenaltiesCollection.select("findByAllIndvBeforeEdmForMA", objList);
           }
           catch (Exception e)  
           {
                 throw new DataException(
                                                          3,
                                                          "MAEgDataReader", "getEdDCIndvDisqPenaltiesCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }
           
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getEdIndvPenaltiesCargo for case No : " + caseNum + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   		   return edIndvPenaltiesCargoArr;

   }

   /**
    * Reads income transfers for the individuals listed in allIndvIds, using edm and a date derived
    * from it.
    */
   public DcIncomeTransferCargo[] getDcIncomeTransferCargo( String allIndvIds, Timestamp edm )
   {
		   EDBCLogger.debug("Entering MAEgDataReader#getDcIncomeTransferCargo for case No : " + caseNum);
		   long startTime = System.currentTimeMillis();
		   DcIncomeTransferCargo[] dcIncomeTransferCargoArr = null;
           DcIncomeTransferCollection dcIncomeTransferCollection = null;
           try
           {            
                 
                 // This uses the same three-slot order as the transferred-resources read, which
                 // also calls a finder named findByCaseIndvList. A change to one should be checked
                 // against the other.
                 Object[] objList = new Object[3];
                 objList[0] = DateComparisons.getLastDayOfDate(edm);
                 objList[1] = edm;
                 objList[2] = allIndvIds;
                 
                 dcIncomeTransferCollection = new
                        DcIncomeTransferCollection();
                 dcIncomeTransferCargoArr = 
                        (DcIncomeTransferCargo[])dcIncomeTransferCollection.select("findByCaseIndvList", objList);
           }
           catch (Exception e) 
           {
                 throw new DataException(
                                                          3,
                                                          "MAEgDataReader", "getIncomeTransferCargo",
                                                          "Some java.lang.Exception from coll.select(..)", e);
           }
           long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("Exiting MAEgDataReader#getDcIncomeTransferCargo for case No : " + caseNum + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		   return dcIncomeTransferCargoArr;
   }

  /**
   * Reads native payment records for one individual and sequence number through
   * fetchNativePaymentRecordsForMAVerf.
   */
  public DcUnearnedNativePayCargo[] getDcUnearnedNativePayCargoFrVerf(long indvId, long seqNum)
  {
          EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo STARTING for Indv Id : " + indvId + " Sequence Num : " + seqNum + " and Previous Payment Begin date ");		   
		   long startTime = System.currentTimeMillis();
		   DcUnearnedNativePayCargo[] dcUnearnedNativePayCargoArr = null;
           DcUnearnedNativePayCollection dcUnearnedNativePayCollection = null;
           try
           {
                 // The sequence number goes first and the individual id second, the reverse of the
                 // method's parameter order. The array is positional, so this order must stay as
                 // it is.
                 Object[] params = {seqNum, indvId};
                 
                 dcUnearnedNativePayCollection = new DcUnearnedNativePayCollection();
                 dcUnearnedNativePayCargoArr = 
                        (DcUnearnedNativePayCargo[])dcUnearnedNativePayCollection.select("fetchNativePaymentRecordsForMAVerf", params);
           }
           catch (ApplicationException e) 
           {
                 throw new DataException(
                                                          3,
                                                          "IncomeDataReader", "getDcUnearnedNativePayCargo",
                                                          "Some ApplicationException from coll.select(..)", e);
           }
           catch (FrameworkException e) 
           {
                 throw new DataException(
                                                          3,
                                                          "IncomeDataReader", "getDcUnearnedNativePayCargo",
                                                          "Some FrameworkException from coll.select(..)", e);                
           }
           
		   long endTime = System.currentTimeMillis();
           long totalTime = endTime - startTime;
           EDBCLogger.debug("MAEgDataReader#getDcUnearnedNativePayCargo END for Indv Id : " + indvId + " Sequence Num : " + seqNum +" and Previous Payment Begin date " + " time: " + totalTime);
           MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;      
           return dcUnearnedNativePayCargoArr;
 
   }

	/**
	 * This is the only method here that declares DataException. The others throw it the same way
	 * without declaring it.
	 */
	public EdVerificationChecklistCargo[] getEdVerificationChecklistCargo(long caseNum) throws DataException
	{
		 EDBCLogger.debug("Entering MAEgDataReader#getEdVerificationChecklistCargo for case No : " + caseNum);
		 long startTime = System.currentTimeMillis();
		 
		 Object[] objLst=new Object[1];
		 objLst[0] = caseNum;
		 EdVerificationChecklistCollection coll = null;
		 EdVerificationChecklistCargo[] cargos = null;
		 try
		 {
			coll = new EdVerificationChecklistCollection();
			// The select size is set to 500 before the select, the same value used for the annuity
			// read.
			coll.setSelectSize(500);
			cargos = (EdVerificationChecklistCargo[])coll.select
						   ("findByCaseNumNoEndDt", objLst);
		 }
		 catch(Exception e)
		 {
			throw new DataException(
											  3,
											  "MAEgDataReader", "getEdVerificationChecklistCargo",
											  "Some java.lang.Exception from coll.select(..)", e);
		 }
		 long endTime = System.currentTimeMillis();
		 long totalTime = endTime - startTime;
		 EDBCLogger.debug("Exiting MAEgDataReader#getEdVerificationChecklistCargo for case No : " + caseNum + " time: " + totalTime);
		 MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
		 return cargos;
	}
	
	/*****************************************************************************************************
	 NAME               : getEdCaseRecertDatesCargo
	 DESCRIPTION        : Fetches the records, if any, for the given case no and program code from
						  edCaseRecertDates table.
	 *****************************************************************************************************/
	public EdCaseRecertDatesCargo[] getEdCaseRecertDatesCargo(long caseNum, String pgmCode) 
	{
	EDBCLogger.debug("MAEgDataReader#getMissingInfo START");
	long startTime = System.currentTimeMillis();
	Object[] objLst=new Object[2];
	objLst[0] = caseNum;
	objLst[1] = pgmCode;
	EdCaseRecertDatesCollection coll = null;
	EdCaseRecertDatesCargo[] cargos = null;
	try
	{
	coll = new EdCaseRecertDatesCollection();
	cargos = (EdCaseRecertDatesCargo[])coll.select("findByProgramCd", objLst);
	}
	catch(Exception e)
	{
	throw new DataException(
	3,
	"MAEgDataReader", "getMissingInfo",
	"Some java.lang.Exception from coll.select(..)", e);
	}
	long endTime = System.currentTimeMillis();
	long totalTime = endTime - startTime;
	EDBCLogger.debug("MAEgDataReader#getMissingInfo END time: " + totalTime);
	MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
	return cargos;
	}

  /**
   * Reads non-cooperation rows for one absent-parent sequence number through findByAbsentSeqNum.
   */
  public DcChildSuppNonCoopCargo[] getCoopStatusCd( long absentParentSeqNum )
  {
       EDBCLogger.debug("MAEgDataReader#getCoopStatusCd START");
   	   long startTime = System.currentTimeMillis();
   	   Object[] objLst=new Object[1];
   	   objLst[0] = absentParentSeqNum;
   	   DcChildSuppNonCoopCollection coll = null;
   	   DcChildSuppNonCoopCargo[] cargos = null;
   	   try
   	   {
   		coll = new DcChildSuppNonCoopCollection();
   		cargos = (DcChildSuppNonCoopCargo[])coll.select("findByAbsentSeqNum", objLst);
   	   }
   	   catch(Exception e)
   	   {
   	   throw new DataException(
   											  3,
   											  "MAEgDataReader", "getMissingInfo",
   											  "Some java.lang.Exception from coll.select(..)", e);
   	   }
   	   long endTime = System.currentTimeMillis();
   	   long totalTime = endTime - startTime;
   	   EDBCLogger.debug("MAEgDataReader#getCoopStatusCd END time: " + totalTime);
 		  MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;
   	   return cargos;
 
  }

public DcLiquidResAnnuitiesCargo[]  populateLiquidResourceAnnuitiesForJointOwner
(DcLiquidResourcesCargo dcLiquidResourcesCargo )
{
	    	EDBCLogger.debug("MAEgDataReader#populateLiquidResourceAnnuitiesForJointOwner");
 	     	 long startTime = System.currentTimeMillis();  
		  	DcLiquidResAnnuitiesCollection dcLiquidResAnnuitiesCollection = null;
		  	DcLiquidResAnnuitiesCargo [] dcLiquidResAnnuitiesCargoArr = null;
		  	DcLiquidResAnnuitiesCargo dcLiquidResAnnuitiesCargo = null;
            try
            {
                  // Only the individual id and sequence number are set on the query cargo, for the
                  // finder named findByPartialPrimaryKey. The result is an array rather than one
                  // row.
                  dcLiquidResAnnuitiesCargo = new DcLiquidResAnnuitiesCargo();
                  // A null dcLiquidResourcesCargo throws NullPointerException here. The catch of
                  // Exception below turns it into a DataException, like any select failure.
                  dcLiquidResAnnuitiesCargo.setIndvId(dcLiquidResourcesCargo.getIndvId());
                  dcLiquidResAnnuitiesCargo.setSequenceNum(dcLiquidResourcesCargo.getSequenceNum());                 
                  dcLiquidResAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
                  dcLiquidResAnnuitiesCollection.setCargo(dcLiquidResAnnuitiesCargo);
                  // The select size is set before select, as in getEdVerificationChecklistCargo.
                  // The other reads in this class leave the collection's default.
                  dcLiquidResAnnuitiesCollection.setSelectSize(500);
                  dcLiquidResAnnuitiesCargoArr = (DcLiquidResAnnuitiesCargo [])dcLiquidResAnnuitiesCollection.select("findByPartialPrimaryKey");
            }
            catch(Exception e)
            {
                  throw new DataException(3,
            		  "MAEgDataReader", "populateLiquidResourceAnnuitiesForJointOwner", "Some java.lang.Exception from coll.select(..)",
            		  e);          
            }
            long endTime = System.currentTimeMillis();
            long totalTime = endTime - startTime;
            EDBCLogger.debug("Exiting MAEgDataReader#populateLiquidResourceAnnuitiesForJointOwner : " +  " time: " + totalTime );
            MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
            return dcLiquidResAnnuitiesCargoArr;
}
	/*
	 * NAME : getDcChildrenLinkCargos 
	 * DESCRIPTION : Gets the children link records in which the given individual is the child
	 */
	   public DcChildrenLinkCargo[] getDcChildrenLinkCargos(long indvId)
	   {
	    	EDBCLogger.debug("MAEgDataReader#getDcChildrenLinkCargos START");
 	     	long startTime = System.currentTimeMillis();  
 	     	DcChildrenLinkCargo[] dcChildrenCargos = null;
 	     	DcChildrenLinkCollection coll = null;
 	     	try
 	     	{
			DcChildrenLinkCargo dcChild = new DcChildrenLinkCargo();
   	     	 // Only the child id is set, so the finder matches on that field alone.
   	     	 dcChild.setChildIndvId(indvId);
			coll = new DcChildrenLinkCollection();
			coll.setCargo(dcChild);
			dcChildrenCargos = 
			    (DcChildrenLinkCargo[])coll.
			      select("findByChild");
 	     	}
	     	catch(ApplicationException e) 
	        {
	          throw new DataException(
	                 3,
	                                      "MaEgDataReader", "getDcChildrenLinkCargos",
	                                      "Some ApplicationException from coll.select(..)", e);
	        }
	        catch (FrameworkException e) 
	        {
	               throw new DataException(
	                                      3,
	                                      "MaEgDataReader", "getDcChildrenLinkCargos",
	                                      "Some FrameworkException from coll.select(..)", e);
	        }
	        long endTime = System.currentTimeMillis();
	        long totalTime = endTime - startTime;
	        EDBCLogger.debug("MAEgDataReader#getDcChildrenLinkCargos END time: " + totalTime);
	        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
	        return dcChildrenCargos;
	   }
	   
	    /**
	     * allIndvIds is passed as a single string argument. Its content must be in the form
	     * findLatestByIndvIdsAndSeqNums expects, because nothing here splits or checks it.
	     */
	    public DcSelfEmpScheduleExpCargo[] getDcSelfEmpScheduleExpCargo(String allIndvIds)
	    {
	    	EDBCLogger.debug("MAEgDataReader#getDcSelfEmpScheduleExpCargo START");
 	     	long startTime = System.currentTimeMillis();  
 	     	Object[] objList = {allIndvIds};
 	     	DcSelfEmpScheduleExpCollection coll = null;
 	     	DcSelfEmpScheduleExpCargo[] cargos = null;
 	     	try
 	     	{
				coll = new DcSelfEmpScheduleExpCollection();
				cargos = 
				    (DcSelfEmpScheduleExpCargo[])coll.
				      select("findLatestByIndvIdsAndSeqNums", objList);
 	     	}
	     	catch(ApplicationException e) 
	        {
	          throw new DataException(
	                 3,
	                                      "MaEgDataReader", "getDcSelfEmpScheduleExpCargo",
	                                      "Some ApplicationException from coll.select(..)", e);
	        }
	        catch (FrameworkException e) 
	        {
	               throw new DataException(
	                                      3,
	                                      "MaEgDataReader", "getDcSelfEmpScheduleExpCargo",
	                                      "Some FrameworkException from coll.select(..)", e);
	        }
	        long endTime = System.currentTimeMillis();
	        long totalTime = endTime - startTime;
	        EDBCLogger.debug("MAEgDataReader#getDcSelfEmpScheduleExpCargo END time: " + totalTime);
	        MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
	        return cargos;
	    
	    }
	    
	    public DcRelationshipsCargo[] getDcRelationshipCargos(StringBuffer childIndvStrBuff)
		{
   	   EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : " + caseNum);
   	   long startTime = System.currentTimeMillis();
   	   DcRelationshipsCollection childCollection = null;
   	DcRelationshipsCargo[] childCargoArray = null;
	try
	{
		childCollection = new DcRelationshipsCollection();
		Object[] methodArgs = null; 
		methodArgs = new Object[2];
		// The StringBuffer object itself is passed, not a String built from it.
		methodArgs[0] = childIndvStrBuff;
		// This is the instance field, because the method has no case number parameter. The finder
		// gets whatever the field holds, which is 0 unless something outside this class sets it.
		methodArgs[1] = caseNum;

		childCargoArray = (DcRelationshipsCargo[])childCollection.select("findByIndvRelWithEligibleIndvs",methodArgs);
		// This runs only after select returned without an exception.
		childCollection.clear();
			
	}

   catch(ApplicationException e )
   {
     throw new DataException(
                                              3,
                                              "MaEgDataReader", "getDcRelationshipCargos",
                                              "Some ApplicationException from coll.select(..)", e);
   }
   catch (FrameworkException e)
   {
     throw new DataException(
                                              3,
                                              "MaEgDataReader", "getDcRelationshipCargos",
                                              "Some FrameworkException from coll.select(..)", e);
   }

	long endTime = System.currentTimeMillis();
	long totalTime = endTime - startTime;
	EDBCLogger.debug("MAEgDataReader#getDcRelationshipCargos END time: " + totalTime);
	MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    

	return childCargoArray;
  }

 /**
  * Reads absent-parent rows for one case and the id passed as childIndvId through
  * findStatusCdByChildAndCaseNum. The query values are set on a cargo rather than passed in an
  * argument array.
  */
 public DcAbsentParentsCargo[] getDcAbsentParentCargos(long caseNum,long childIndvId)
 {
		 EDBCLogger.debug("Entering MAEgDataReader#getDcCasesCargoMA for case No : " + caseNum);
		 long startTime = System.currentTimeMillis();
		 DcAbsentParentsCargo paramCargo = new DcAbsentParentsCargo();
		 // The cargo and the collection are built before the try. An exception from either
		 // constructor therefore escapes unwrapped rather than as a DataException.
		 DcAbsentParentsCollection coll = new DcAbsentParentsCollection();
		 DcAbsentParentsCargo[] resultCargos = null;
		 paramCargo.setCaseNum(caseNum);
		 paramCargo.setAbsentParentIndvId(childIndvId);
		 coll.setCargo(paramCargo);
		 try
		 {
			 resultCargos = (DcAbsentParentsCargo[]) coll.select("findStatusCdByChildAndCaseNum");
		 }
		 catch(ApplicationException e )
		 {
		   throw new DataException(
		                                            3,
		                                            "MaEgDataReader", "getDcAbsentParentCargos",
		                                            "Some ApplicationException from coll.select(..)", e);
		 }
		 catch (FrameworkException e)
		 {
		   throw new DataException(
		                                            3,
		                                            "MaEgDataReader", "getDcAbsentParentCargos",
		                                            "Some FrameworkException from coll.select(..)", e);
		 }
		long endTime = System.currentTimeMillis();
		long totalTime = endTime - startTime;
		EDBCLogger.debug("MAEgDataReader#getDcAbsentParentCargos END time: " + totalTime);
		MAEligibilityManager.maReaderTime = MAEligibilityManager.maReaderTime + totalTime;    
		 return resultCargos;

 }
   
}
