/*
 * Reads eligibility, notice reason, real property, household, case program and warrant payment
 * rows for a case through the framework's collection classes. Each getter boxes its keys into an
 * Object array, builds a collection, runs a named finder and casts the result to that cargo's
 * array type. The getters share only the connection given to the constructor, keep no results
 * between calls and need no call order. setSerDataReader and readSerData form a separate path used
 * by SerDataHandler, and readSerData returns a fresh SerServiceInfo with no arrays set.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRealPropertyCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRealPropertyCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VRpEligDetailsCollection;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Connection;
import java.sql.Timestamp;

public class SERDataReader
{

	 /**
	  * Set once by the constructor; every getter except the two individual eligibility reads built
	  * with no-argument collections hands it to its collection.
	  */
	 private Connection conn =null;
	 /**
	  * Each getter takes its own case number parameter instead of this field.
	  */
	 private long 				lCaseNum;
	 /**
	  * Replaced by a new instance on each readSerData call.
	  */
	 private SerServiceInfo     serServiceInfo =null;
	 
	 
	 public SERDataReader(Connection conn )
	 {
		 this.conn =conn;
	 }
	private Connection getConnection()
	{
		return this.conn;
	}	

	public void setSerDataReader( long lCaseNum )
	{
		this.lCaseNum =lCaseNum;
	}
	
	/**
	 * Creates a SerServiceInfo, keeps it in the field and returns it with all four cargo arrays
	 * still null; no query runs here.
	 */
	public SerServiceInfo readSerData()throws FrameworkException , ApplicationException , EDBCException 
	{	
		serServiceInfo =new SerServiceInfo();
		
		return serServiceInfo;
	}	

		/**
		 * Finds individual eligibility rows for the case within the given trace id list through
		 * findByEdgTraceIdsSpendDown; the trace ids travel as one String, unchanged.
		 */
		public EdIndvEligibilityCargo []  getEdIndvEligibilyDet(long caseNum,String unAuthServiceTraceIdList) throws FrameworkException, ApplicationException, EDBCException
				{
				
				   
					Object[] list = new Object[2];
					// Boxed into a Long because the key array holds objects, not primitives.
					list[0] = new Long(caseNum);
					list[1] = unAuthServiceTraceIdList;
					
				
					EdIndvEligibilityCollection edCol = new EdIndvEligibilityCollection(getConnection());
				EdIndvEligibilityCargo[] edIndvEligibilityCargo = (EdIndvEligibilityCargo[]) edCol.select("findByEdgTraceIdsSpendDown", list);
				
				return edIndvEligibilityCargo;
				
				}
		
		public EdEligibilityCargo []  getEdEligibilyDet(long caseNum,String unAuthServiceTraceIdList) throws FrameworkException, ApplicationException, EDBCException
				{
				
				    
					Object[] list = new Object[3];
					list[0] =new Long(caseNum) ;
					// The middle slot goes to findByTraceIdList as null, with the case number
					// first and the trace id String third.
					list[1] = null;
					list[2] = unAuthServiceTraceIdList;
					
					EdEligibilityCollection edCol = new EdEligibilityCollection(getConnection());
				return ((EdEligibilityCargo[]) edCol.select("findByTraceIdList", list));
				
				
				}
		
		/**
		 * Single-key lookup by case number through findBySERCaseNum.
		 */
		public VRpEligDetailsCargo [] getVRpEligDetailsCargo(long caseNum) throws FrameworkException, ApplicationException, EDBCException
				       {
		
				    Object[] list = new Object[ 1 ];
				    list[ 0 ] =new Long(caseNum);
				
				    VRpEligDetailsCollection edCol = new VRpEligDetailsCollection(getConnection());
				    
				    return ( VRpEligDetailsCargo[] ) edCol.select("findBySERCaseNum", list );
					       }
		
		
		/**
		 * Parameters arrive trace id first, but the key array puts the case number first; keep
		 * that slot order when changing the finder call.
		 */
		public EdIndvEligibilityCargo[] getEdIndvEligibilityCargo(long edgTraceId ,long caseNum) throws FrameworkException, ApplicationException, EDBCException
		                 	{
		
   		    Object[] list =new Object[ 2 ];
   		    list[0] =new Long(caseNum);
		    list[1] =new Long(edgTraceId);
		    EdIndvEligibilityCollection edIndvCol = new EdIndvEligibilityCollection(getConnection() );
		    return ( EdIndvEligibilityCargo[] ) edIndvCol.select("findByEdgTraceId", list);
		
		                }
		
			
			
			/**
			 * Same key order as getEdIndvEligibilityCargo (case number, then trace id), though
			 * here the parameters also come in that order.
			 */
			public EdIndvNoticeReasonsCargo[] getEdIndvNoticeReasonsCargo(long caseNum,long edgTraceId) throws FrameworkException, ApplicationException, EDBCException
		                 	{
		
				    		    Object[] list = new Object[ 2 ];
				    		    list[ 0 ] =new Long(caseNum);
						    list[ 1 ] =new Long(edgTraceId);
						    EdIndvNoticeReasonsCollection edIndvCol = new EdIndvNoticeReasonsCollection(getConnection());
						    return ( EdIndvNoticeReasonsCargo[] ) edIndvCol.select("findByEDGTraceID", list );
		                  	}


			
			/**
			 * Date-ranged lookup: begin and end timestamps fill the first two slots and the case
			 * number goes last, unlike the case-first readers.
			 */
			public DcRealPropertyCargo[] getDcRealPropertyCargo(Timestamp effBeginDt,Timestamp effEndDt,long caseNum) throws FrameworkException, ApplicationException, EDBCException
			                 	{
			
					    		    Object[] list = new Object[ 3 ];
							    list[ 0 ] =effBeginDt;
							    list[ 1 ] =effEndDt;
							    list[ 2 ] =new Long(caseNum);
							    
							    DcRealPropertyCollection edIndvCol = new DcRealPropertyCollection(getConnection());
							    return ( DcRealPropertyCargo[] ) edIndvCol.select("findByCaseIndv", list );
			                  	}	
			
			/**
			 * Same three-key layout as getDcRealPropertyCargo, run through findByCaseNum on the
			 * case individual collection.
			 */
			public DcCaseIndividualCargo[] getDcCaseIndividual(Timestamp effBeginDt,Timestamp effEndDt,long caseNum) throws FrameworkException, ApplicationException, EDBCException
	                 	{
	
			    		    Object[] list = new Object[ 3 ];
					    list[ 0 ] =effBeginDt;
					    list[ 1 ] =effEndDt;
					    list[ 2 ] =new Long(caseNum);
					    
					    DcCaseIndividualCollection edIndvCol = new DcCaseIndividualCollection(getConnection());
					    return ( DcCaseIndividualCargo [] ) edIndvCol.select("findByCaseNum", list );
	                  	}	
			/**
			 * Keys are case number, then the eligibility number; SERManager calls this with the
			 * edg number of the first eligibility cargo in its EligDetail.
			 */
			public BiWarrantPaymentDetailCargo[] getBiWarrantPaymentDetailCargo(long caseNum,long serEdgNum) throws FrameworkException, ApplicationException, EDBCException
         {

  		    Object[] list = new Object[ 2 ];
  		    list[ 0 ] =new Long(caseNum);
		    list[ 1 ] =new Long(serEdgNum);
		    
		    BiWarrantPaymentDetailCollection biWarrantPaymentCol = new BiWarrantPaymentDetailCollection(getConnection());
		    return ( BiWarrantPaymentDetailCargo [] ) biWarrantPaymentCol.select("findByCaseEdgNum", list );
			}	
			
			
			/**
			 * Unlike the other readers, this one uses the conn field directly, sets a select size
			 * of 500 and wraps any exception from building or running the query in a MAJOR
			 * DataException, so DataException is its only checked exception.
			 */
			public DcHeadOfHouseholdCargo[] getDcHeadOfHouseholdCargo(Timestamp effBeginDt,Timestamp effEndDt,long caseNum) throws  DataException 
			{


  		    Object[] objLst = new Object[ 3 ];
			objLst[ 0 ] =  effBeginDt;
			objLst[ 1 ] =  effEndDt;
			objLst[ 2 ] =new Long(caseNum);
			  	 
			 DcHeadOfHouseholdCollection coll = null;
			 DcHeadOfHouseholdCargo[] cargos = null;
			  
			  	try
			  	{
					coll = new DcHeadOfHouseholdCollection(conn);
					coll.setSelectSize(500);
					cargos = (DcHeadOfHouseholdCargo[]) coll.select("findByCaseNum", objLst );
			  	}
				catch(Exception e)
			  	{
					// The caught exception is handed to the DataException together with the fixed
					// message text.
					throw new DataException(DataException.MAJOR, "EDDataReader", "getDcHeadOfHouseholdCargo", "Some java.lang.Exception from coll.select(..)", e  );
			  	}
			  		 
			   	// Null here only when select itself returned null; any thrown error leaves through
			   	// the catch.
			   	return cargos;

			}
			
			
		    /**
		     * Uses finder findByEDGTraceID with the case number and eligibility number, the same
		     * finder name as the individual notice reasons reader but on the case-level
		     * collection.
		     */
		    public EdEligNoticeReasonsCargo[] getEdEligNoticeReasonsCargo(long caseNum, long serEdgNum ) throws FrameworkException, ApplicationException, EDBCException{

				
			    Object list[] = new Object[ 2 ];
			       list[ 0] = new Long( caseNum );
			       list[ 1] = new Long( serEdgNum );

			      EdEligNoticeReasonsCollection edEligNoticeReasonsCol = new EdEligNoticeReasonsCollection( getConnection() );
			      return ( EdEligNoticeReasonsCargo[] )edEligNoticeReasonsCol.select( "findByEDGTraceID" , list  );
		    }
		    
          /**
           * Case-number-only lookup through findBycaseNumAndCurEligP;
           * getEdEligibilityOtherThanPTCargo differs only in using
           * findBycaseNumAndCurEligNotInPAndT.
           */
          public EdEligibilityCargo [] getEdEligibilityAllCargo(long caseNum) throws FrameworkException, ApplicationException, EDBCException {

   
   		    Object[] objLst = new Object[ 1 ];
 			objLst[ 0 ] = new Long(caseNum);
 			
 		    EdEligibilityCollection eligSer=   new EdEligibilityCollection(getConnection());
   		   
  		    EdEligibilityCargo[] edEligibilityCargo = (EdEligibilityCargo[]) eligSer.select( "findBycaseNumAndCurEligP", objLst );
   		return edEligibilityCargo;
          }	
          
          /**
           * Returns the case program rows found by findByAllCaseRequests for the case number.
           */
          public DcCaseProgramCargo[] getDcCaseProgramCargo(long caseNum) throws FrameworkException, ApplicationException,EDBCException{

  		    Object[] objLst = new Object[ 1 ];
			objLst[ 0 ] =new Long(caseNum);
		    
			DcCaseProgramCollection dcCaseProg =   new DcCaseProgramCollection (getConnection());
  		    DcCaseProgramCargo[] dcCaseProgramCargo = (DcCaseProgramCargo[]) dcCaseProg.select("findByAllCaseRequests", objLst );
  		    
  		return dcCaseProgramCargo;
}          

          public EdEligibilityCargo [] getEdEligibilityOtherThanPTCargo(long caseNum) throws FrameworkException, ApplicationException, EDBCException {

   
   		    Object[] objLst = new Object[ 1 ];
 			objLst[ 0 ] = new Long(caseNum);
 			
 		    EdEligibilityCollection eligSer=   new EdEligibilityCollection(getConnection());
   		   
  		    EdEligibilityCargo[] edEligibilityCargo = (EdEligibilityCargo[]) eligSer.select( "findBycaseNumAndCurEligNotInPAndT", objLst );
   		return edEligibilityCargo;
          }	
			
          
          
          /**
           * The collection is created with its no-argument constructor rather than the reader's
           * connection, and the method declares plain Exception.
           */
          public EdIndvEligibilityCargo[] getEdIndvEligibilityOtherThanPTcargo(long caseNum) throws Exception {
          
          
		    Object[] objLst = new Object[ 1 ];
  			objLst[ 0 ] = new Long(caseNum);
  			
  		    EdIndvEligibilityCollection eligSer= new EdIndvEligibilityCollection(); 
    			    
   		    EdIndvEligibilityCargo[] edIndvEligCargo =( EdIndvEligibilityCargo[]) eligSer.select("findByAuthAllOtherThanPandT", objLst);
    		  
     		return edIndvEligCargo;


           	       
          }	
         
          

          /**
           * Same shape as getEdIndvEligibilityOtherThanPTcargo, with finder findByUnAuthAll.
           */
          public EdIndvEligibilityCargo[] getEdIndvEligibilityAllCargo(long caseNum) throws Exception {


		    Object[] objLst = new Object[ 1 ];
 			objLst[ 0 ] = new Long(caseNum);
 			
 		   EdIndvEligibilityCollection eligSer= new EdIndvEligibilityCollection(); 
 		   
 		    EdIndvEligibilityCargo[] edIndvEligCargo =( EdIndvEligibilityCargo[]) eligSer.select("findByUnAuthAll", objLst);
  		   return edIndvEligCargo;

          }
          
}
