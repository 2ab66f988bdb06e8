package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumPymtDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAppealsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalPaymentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumPymtDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAppealsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalPaymentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.dao.custom.EdEligNoticeReasonsDAO;
import gov.lanvotro.nextgen.common.exception.DataException;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;

// Reader methods that load MA eligibility data (client shares, premiums, living arrangements,
// appeals, medical payments, relationships and case programs) through the collection
// classes, log timing for each call, and add the elapsed time to the shared MA counter.
public class MAEgDataReader{
	

	/**
	 * Loads the MA client share rows for the case through findByCaseNumber.
	 */
	public EdMaClientShareCargo[] getEdMaClientShareCargo(long caseNumber, Timestamp edm) throws DataException
    {
        EDBCLogger.debug("MAEgDataReader#getEdMaClientShareCargo START for case number : "+ caseNumber+ " Edm : "+edm);
        // Timing starts before the collection is built, so construction counts toward the elapsed
        // time.
        long startTime = System.currentTimeMillis();
        EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection(); 
        EdMaClientShareCargo[] edMaClientShareCargoArr=null;
        EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
        try
        {
            edMaClientShareCargo.setCaseNum(caseNumber);
            Object arr[] = {edMaClientShareCargo};
            // The select size of 500 applies only to this collection instance, because each call
            // builds its own collection.
            edMaClientShareCollection.setSelectSize(500);
            edMaClientShareCargoArr = (EdMaClientShareCargo[]) edMaClientShareCollection.select("findByCaseNumber",arr);
        }
        catch(Exception e)
        {
        	// Catches every exception, including a ClassCastException if select returns another
        	// array type, and rethrows it as DataException with the cause kept.
        	EDBCLogger.debug(e.toString());
            throw new DataException(3,"MaEgDataReader","getEdMaClientShareCargo","Some java.lang.Exception from coll.select(..)",e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("MAEgDataReader#getEdMaClientShareCargo END for case number : "+ caseNumber+ " Edm : "+edm+" time: "+totalTime);
        // Elapsed time is added only when the select succeeds. A failing call throws before this
        // line and its time is never counted. maReaderTime is one static total shared by every
        // reader method and every call, updated with a plain +=.
        MAEligibilityManager.maReaderTime+=totalTime;
        return edMaClientShareCargoArr;
    }
	
	
	/**
	 * DataException is thrown here without a throws clause, so it is unchecked and callers are not
	 * forced to handle it.
	 */
	public BvMaPremiumDtlsCargo[] getPremiumDetails(String allIndvIds, Timestamp edm){
		 EDBCLogger.debug("MAEgDataReader#getPremiumData START for indv Id : "+allIndvIds);
		 long startTime = System.currentTimeMillis();
	     BvMaPremiumDtlsCollection bvMaPremiumDtlsColl = null;
	     BvMaPremiumDtlsCargo[] bvMaPremCargoArr=null;
	     try
	     {
	         // The parameters are positional: the individual id list first, then the EDM.
	         Object[] objList = new Object[2];
	         objList[0] = allIndvIds;
	         objList[1] = edm;
	         bvMaPremiumDtlsColl= new BvMaPremiumDtlsCollection();
	         bvMaPremCargoArr=(BvMaPremiumDtlsCargo[]) bvMaPremiumDtlsColl.select("findPaymentsByAllIndvId", objList);
	      }
	      catch(Exception e)
	      {
	    	  throw new DataException(3,"MAEgDataReader","getIncomeTransferCargo","Some java.lang.Exception from coll.select(..)",e);
	      }
	      long endTime =System.currentTimeMillis();
	      long totalTime = endTime-startTime;
	      EDBCLogger.debug("Exiting MAEgDataReader#getPremiumDetails  time: "+totalTime);
	      MAEligibilityManager.maReaderTime+=totalTime;
	      return bvMaPremCargoArr;
	}
	
	
	/**
    * This method retrieves the living arrangement records of the given individual
    * @param indvId
    * @return
  */
    public DcIndvLivingArngmntsCargo[] getDcBirthMonthIndvLivingArngmntsCargo(long indvId) throws DataException
    {
		EDBCLogger.debug("Entering MAEgDataReader#getDcBirthMonthIndvLivingArngmntsCargo for All Indv: "+ indvId );
		long startTime = System.currentTimeMillis();
		DcIndvLivingArngmntsCargo dcIndvLivingArngmntsCargo = new DcIndvLivingArngmntsCargo();
		// Only the individual id is set on the criteria cargo, and every other field keeps its
		// default.
		dcIndvLivingArngmntsCargo.setIndvId(indvId);
		Object []ObjArr ={dcIndvLivingArngmntsCargo};
		DcIndvLivingArngmntsCollection dcIndvLivingArngmntsCollection = null;
		DcIndvLivingArngmntsCargo[] dcIndvLivingArngmntsCargoArr=null;
        try
        {
        	dcIndvLivingArngmntsCollection = new DcIndvLivingArngmntsCollection();
        	dcIndvLivingArngmntsCargoArr=(DcIndvLivingArngmntsCargo[]) dcIndvLivingArngmntsCollection.select("findByIndvId",ObjArr);
        }
        catch(Exception e)
        {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcBirthIndvLivingArngmntsCargo");
            throw new DataException(3,"MAEgDataReader","getDcIndvLivingArngmntsCargo : Error reading DcBirthIndvLivingArngmntsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getDcIndvLivingArngmntsCargo for All Indv: "+ indvId +" time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return dcIndvLivingArngmntsCargoArr;
    }
    
    
    
    public BvMaPremiumPymtDtlsCargo[] getPremiumPaymentDetails(String allIndvIds, long caseNum){
   		 EDBCLogger.debug("MAEgDataReader#getPremiumPymtDetails START for indv Id : "+allIndvIds);
   		 long startTime = System.currentTimeMillis();
   	     BvMaPremiumPymtDtlsCollection bvMaPremiumPymtDtlsColl = null;
   	     BvMaPremiumPymtDtlsCargo[] bvMaPremPymtCargoArr=null;
   	     try
   	     {
   	         Object[] objList = new Object[1];
   	         // The case number is autoboxed to Long and is the single positional parameter of
   	         // findPaymentsByCase.
   	         objList[0] = caseNum;
   	         bvMaPremiumPymtDtlsColl= new BvMaPremiumPymtDtlsCollection();
   	         bvMaPremPymtCargoArr=(BvMaPremiumPymtDtlsCargo[]) bvMaPremiumPymtDtlsColl.select("findPaymentsByCase", objList);
   	      }
   	      catch(Exception e)
   	      {
   	    	  throw new DataException(3,"MAEgDataReader","getIncomeTransferCargo","Some java.lang.Exception from coll.select(..)",e);
   	      }
   	      long endTime =System.currentTimeMillis();
   	      long totalTime = endTime-startTime;
   	      EDBCLogger.debug("Exiting MAEgDataReader#getPremiumPaymentDetails  time: "+totalTime);
   	      MAEligibilityManager.maReaderTime+=totalTime;
   	      return bvMaPremPymtCargoArr;
   	}
    
    
    /**
     * The caller's cargo is used directly as the query criteria. A null cargo fails at this log
     * line, before the try, so the NullPointerException is not wrapped in DataException.
     */
    public EdEligibilityCargo[] getCurrentCaseAuthProgram(EdEligibilityCargo edEligCargo)
    {
        EDBCLogger.debug("MAEGDATAREADER: getCurrentCaseAuthProgram for Case Num: "+edEligCargo.getCaseNum() +" , Month:"+edEligCargo.getPaymentBegDt());
        long startTime = System.currentTimeMillis();
        EdEligibilityCollection coll = null;
        EdEligibilityCargo[] cargos = null;
        EdEligibilityCargo cargo = edEligCargo;
        try
        {
            coll = new EdEligibilityCollection();
            coll.setCargo(cargo); 
            cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumPreviousEdmMA");
        }
        catch(Exception e)
        {
            throw new DataException(3,"MAEgDataReader","getCurrentCaseAuthProgram : Error reading EdEligibilityCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getCurrentCaseAuthProgram  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return cargos;
    }
    
    public DcAppealsCargo[] getAppealsDataforProgCaseIndv(long caseNum,String  progCd, long indvId, Timestamp edm)
    {
        
    	EDBCLogger.debug("MAEGDATAREADER: getAppealsDataforProgCaseIndv for Case Num: "+caseNum+" , Indv:"+indvId);
        long startTime = System.currentTimeMillis();
        DcAppealsCollection coll = null;
        DcAppealsCargo[] cargos = null;
        
        try
        {
            // The order caseNum, progCd, indvId, edm must match the bindings of
            // findByCaseNumProgIndvEDM. The long values are autoboxed.
            Object [] objList = new Object[4];
            objList[0] = caseNum;
            objList[1] = progCd;
            objList[2] = indvId;
            objList[3] = edm;
            coll = new DcAppealsCollection();
            cargos = (DcAppealsCargo[]) coll.select("findByCaseNumProgIndvEDM",objList);
        }
        catch(Exception e)
        {
            throw new DataException(3,"MAEgDataReader","getAppealsDataforProgCaseIndv : Error reading DcAppealsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getAppealsDataforProgCaseIndv  time: "+totalTime);
        
        MAEligibilityManager.maReaderTime+=totalTime;
        return cargos;
    }
	
	public EdMaClientShareCargo[] getEdMaClientShareDataForPriorAuth(double caseNum)
	{
	    EDBCLogger.debug("Entering MAEgDataReader#getEdMaClientShareDataForPriorAuth ");
	    long startTime = System.currentTimeMillis();
	    EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection(); 
        EdMaClientShareCargo[] edMaClientShareCargoArr=null;
        EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();
	    try
	    {
	        // The double case number is truncated toward zero by this cast, so 1234.9 becomes
	        // 1234. Values beyond the long range clamp to Long.MAX_VALUE or Long.MIN_VALUE.
	        edMaClientShareCargo.setCaseNum((long)caseNum);
	        // This runs the same findRecentByCaseNum query as readEdMaClientShareData, but the
	        // eligibility indicator is fixed to 'A' and the cargo is passed as a select argument
	        // instead of being set on the collection.
	        edMaClientShareCargo.setCurrentEligInt('A');
	        Object arr[] = {edMaClientShareCargo};
	        
	        edMaClientShareCollection.setSelectSize(500);
	        edMaClientShareCargoArr = (EdMaClientShareCargo[]) edMaClientShareCollection.select("findRecentByCaseNum",arr);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	        throw new DataException(3,"MaEgDataReader","getEdMaClientShareCargo","Some java.lang.Exception from coll.select(..)",e);
	    }
	    long endTime =System.currentTimeMillis();
	    long totalTime = endTime-startTime;
	    EDBCLogger.debug("Exiting MAEgDataReader#getEdMaClientShareDataForPriorAuth  time: "+totalTime);
	    MAEligibilityManager.maReaderTime+=totalTime;
	    return edMaClientShareCargoArr;
 	}
	
	/**
	 * Has no try block. Failures surface as the declared EDBCException, FrameworkException or
	 * ApplicationException rather than DataException, and no time is counted for them. The type
	 * argument becomes the current eligibility indicator in the criteria.
	 */
	public EdMaClientShareCargo[] readEdMaClientShareData(long caseNum, char type)
	throws EDBCException, FrameworkException, ApplicationException
	{
        EDBCLogger.debug("Entering MAEgDataReader#readEdMaClientShareData ");
        long startTime = System.currentTimeMillis();
		EdMaClientShareCollection edMaCsCol = new EdMaClientShareCollection();
		EdMaClientShareCargo edMaCsCargo = new EdMaClientShareCargo();
		edMaCsCargo.setCaseNum(caseNum);
		edMaCsCargo.setCurrentEligInt(type);
		edMaCsCol.setCargo(edMaCsCargo);
		
		EdMaClientShareCargo [] result = (EdMaClientShareCargo[]) edMaCsCol.select("findRecentByCaseNum");
	    long endTime =System.currentTimeMillis();
	    long totalTime = endTime-startTime;
	    EDBCLogger.debug("Exiting MAEgDataReader#readEdMaClientShareData  time: "+totalTime);
	    MAEligibilityManager.maReaderTime+=totalTime;
		return result;
	}
	
	/**
	 * Has no try block, so select failures propagate as the declared exceptions. The individual id
	 * and EDM are bound by position in that order.
	 */
	public DcMedicalPaymentsCargo[] readMedicalPaymentData(long indvId, Timestamp edm)
	throws EDBCException, FrameworkException, ApplicationException
	{
        EDBCLogger.debug("Entering MAEgDataReader#readMedicalPaymentData ");
        long startTime = System.currentTimeMillis();
		DcMedicalPaymentsCollection medColl = new DcMedicalPaymentsCollection();
		Object []objList= new Object[2];
		objList[0] = indvId;
		objList[1] = edm;
        DcMedicalPaymentsCargo[] result = (DcMedicalPaymentsCargo[]) medColl.select("findForIndv",objList);
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#readMedicalPaymentData  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
		return result;
		
	}

	/**
	 * Returns eligibility rows for the case and EDG number, which are set on the criteria cargo
	 * for findByCaseNumEdgNumAndVerifStatusCd.
	 */
	public EdEligibilityCargo[] getEdRecordsForPendVerification(long caseNum, long ledgnum)
	{
		EDBCLogger.debug("Entering MAEgDataReader#getEdRecordsForPendVerification ");
		long startTime = System.currentTimeMillis();
		EdEligibilityCollection coll = null;
		EdEligibilityCargo[] cargos = null;
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		try
		{
			coll = new EdEligibilityCollection();
			cargo.setCaseNum(caseNum);
			cargo.setEdgNum(ledgnum);
			coll.setCargo(cargo);
			cargos = (EdEligibilityCargo[]) coll.select("findByCaseNumEdgNumAndVerifStatusCd");
		}
		catch(Exception e)
		{
			throw new DataException(3,"MAEgDataReader","getEdRecordsForPendVerification : Error reading EdEligibilityCargo",e.getMessage(),e);
		}
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#getEdRecordsForPendVerification  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
		
		return cargos;
	}
	
	/**
	 * Returns true when a notice reason row exists for the case, EDG trace id and failure reason
	 * code. With no such row, returns what the DAO reports for the ED0075 no-review check. Only
	 * ApplicationException and FrameworkException are wrapped in DataException; any other
	 * exception passes through unchanged. Unlike the other readers, this adds nothing to
	 * maReaderTime.
	 */
	public boolean ifIndvHasFailedForVerification(long caseNum,long lEdgNum,String noticeRCd){
	    
	    EDBCLogger.debug("Entering MAEgDataReader#ifIndvHasFailedForVerification ");
	    System.currentTimeMillis();
	    boolean flag = false;
	    try
		{
		    EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
		    
		    edEligNoticeReasonsCargo.setCaseNum(caseNum);
		    edEligNoticeReasonsCargo.setFailureReasonCode(noticeRCd);
		    edEligNoticeReasonsCargo.setEdgTraceId(lEdgNum);
			EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
			edEligNoticeReasonsCollection.setCargo(edEligNoticeReasonsCargo);
			EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[]) edEligNoticeReasonsCollection.select("findByAuthNoticeReason");
			edEligNoticeReasonsCollection.clear();
			// The collection is cleared and refilled only with a non-empty result, so isEmpty
			// below is true both for a null array and for zero rows.
			if(edEligNoticeReasonsCargoArr !=null && edEligNoticeReasonsCargoArr.length > 0){
			    edEligNoticeReasonsCollection.setResults(edEligNoticeReasonsCargoArr);
			}
			
			
            // If there are no records found then we hit the database again to find if any notice having reason
			// code ED0075 is failed with no review.
			if(edEligNoticeReasonsCollection.isEmpty()){
			    
			    // This is reached only when the notice reason query found nothing, and the result
			    // then rests solely on the DAO check for this case and EDG number.
			    EdEligNoticeReasonsDAO edDao = new EdEligNoticeReasonsDAO();
			    if(edDao.isReasonCodeED0075NoReviewForCaseNumEdgNum(caseNum,lEdgNum)){
			        flag = true;
			    }
			}
			else{
				//if previous fail then pass
			    flag = true;
			}
			
			
		}
		catch(ApplicationException e){
		    e.printStackTrace();
		    throw new DataException(3,"DataReader","ifIndvHasFailedForVerification",
					"Some ApplicationException from coll.select(..)",e);
			
		}
		catch(FrameworkException e){
		    e.printStackTrace();
		    throw new DataException(3,"DataReader","ifIndvHasFailedForVerification",
					"Some FrameworkException from coll.select(..)",e);
			
		}
		
	    return flag;
	}
	
	public  DcRelationshipsCargo[] getDcRelationshipsCargoNew(String allCaseIndvList, Timestamp lastDtOfEdm, Timestamp edm) throws DataException
    {
		EDBCLogger.debug("Entering MAEgDataReader#MAEgDataReader#getDcRelationshipsCargo for All Indv: "+ allCaseIndvList+" and Last day of Edm = "+ lastDtOfEdm);
		long startTime = System.currentTimeMillis();
		// The parameters are positional: last day of the EDM first, then the individual list, then
		// the EDM. This differs from the method's own parameter order, and
		// findDcRelationShipsMANew binds them by position.
		Object []ObjArr ={lastDtOfEdm,allCaseIndvList,edm};
        DcRelationshipsCollection dcRelationshipsCollection = null;
        DcRelationshipsCargo[]  dcRelationshipsCargoArr=null;
        try
        {
            dcRelationshipsCollection = new DcRelationshipsCollection();
            dcRelationshipsCargoArr=(DcRelationshipsCargo[]) dcRelationshipsCollection.select("findDcRelationShipsMANew",ObjArr);
        }
        catch(Exception e)
        {
            EDBCLogger.debug("Error occured: MAEgDataReader#getDcRelationshipsCargo");
            throw new DataException(3,"MAEgDataReader","getDcRelationshipsCargo : Error reading DcRelationshipsCargo",e.getMessage(),e);
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#MAEgDataReader#getDcRelationshipsCargofor All Indv: "+ allCaseIndvList+" and Last day of Edm = "+ lastDtOfEdm+ " time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        return dcRelationshipsCargoArr;
    }
	
	
	 /**
     * This method retrieves the latest case program records of the case
     * @param caseNum
     * @return
  */
	public DcCaseProgramCargo[] findByCaseNumLatestP0(long caseNum) 
	{
		
		EDBCLogger.debug("MAEgDataReader#getDcCaseProgramCargoMAByApplicationDate START for case No: "+ caseNum);
		long startTime =System.currentTimeMillis();
		DcCaseProgramCollection caseProgCollBean = new DcCaseProgramCollection(); 
		DcCaseProgramCargo[] caseProgCargoArr=null;
		DcCaseProgramCargo casePrgCargo= new DcCaseProgramCargo();
		casePrgCargo.setCaseNum(caseNum);
		caseProgCollBean.setCargo(casePrgCargo);
		try 
		{
			caseProgCargoArr = (DcCaseProgramCargo[]) caseProgCollBean.select("findByCaseNumLatestP0");
		}
		catch (Exception e) 
		{
            EDBCLogger.debug("Error occured: MAEgDataReader#findByCaseNumLatestP0"+e.getMessage());
            throw new DataException(3,"MAEdgDataReader","findByCaseNumLatestP0 : Error reading DcCaseProgramCargo",e.getMessage(),e);
		}
		//Check for null
        if (caseProgCargoArr == null) 
        {
        	EDBCLogger.debug("No Programs and Individuals found in case");
        }
        long endTime =System.currentTimeMillis();
        long totalTime = endTime-startTime;
        EDBCLogger.debug("Exiting MAEgDataReader#findByCaseNumLatestP0  time: "+totalTime);
        MAEligibilityManager.maReaderTime+=totalTime;
        // A null result is only logged and is returned unchanged, so callers must handle null as
        // well as an empty array.
        return caseProgCargoArr;
	}
	 
}
