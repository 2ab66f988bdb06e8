package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStfsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStfsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligStfsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcSTFSBO extends AbstractSessionBase implements Serializable {

   private Map request = null;
   private Map session = null;
   private Map context = null;
   private Map errors = null;
   private List places = new ArrayList();

  public DcSTFSBO() {
  }
  public DcSTFSBO(Map request, Map session, Map context, Map errors) {
    this.request = request;
    this.session = session;
    this.context = context;
    this.errors = errors;
  }


  
public DcStfsCollection selectSummaryFieldsNew( Long lcaseNumber, 
												Timestamp ldtd1, 
												Timestamp ldtd2, 
                                                Boolean lVoidSW) throws Exception {  
		Debug.println("Beginning of method selectSummaryFieldsNew - In STFS BO ");
     
	   DcStfsCollection collection = new DcStfsCollection();
	   try { 
			//locals
			EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = new EdEdgNumAllotmentCargo();
		  	EdEdgNumAllotmentCollection edEdgNumAllotmentColl = new EdEdgNumAllotmentCollection();	
			EdEdgNumAllotmentCargo[] edEdgNumAllotmentArray = null;
			
         	// get the array of edg numbers by case number
			Object[] params = new Object[1];
            params[0] = lcaseNumber;
            edEdgNumAllotmentArray = (EdEdgNumAllotmentCargo[])edEdgNumAllotmentColl.select("findByCase", params);
				
			
			if(edEdgNumAllotmentArray != null && edEdgNumAllotmentArray.length == 0 || edEdgNumAllotmentArray == null) { 
				return collection; }
			
			edEdgNumAllotmentColl.setResults(edEdgNumAllotmentArray);	
         	
			if (edEdgNumAllotmentColl==null) {
								return collection; }
														
			long[] EdgNumsInCase = null; //Edg numbers in the case
							
			int size = edEdgNumAllotmentColl.size();
			EdgNumsInCase = new long[size];
				
			for(int i=0; i<size; i++) {
				EdgNumsInCase[i] = edEdgNumAllotmentColl.getResults(i).getEdgNum(); }
						
  	
			ArrayList temp = new ArrayList();
			temp.add(ldtd1);
			temp.add(ldtd2);
			temp.add(lVoidSW);
			temp.add(EdgNumsInCase);
			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;                    

			DcStfsCargo[]	laResults =	(DcStfsCargo[])collection.select("findBySummaryHistoryData",methodArgs);			
	           
			collection.clear();		
			
	           if( laResults != null ) {		
					collection.setResults( laResults);			
		      }        
			
			            	
	   } catch (Exception e) {
	      Debug.println("Exception occured in selectSummaryFieldsNew() - STFS BO"+ e);
	     throw e;
	   } finally {
	         Debug.println("End of method selectSummaryFieldsNew - In STFS BO ");
	   } //finally  
    return collection ;
  } //selectSummaryFieldsNew
  
    
  public void cleanUp() throws Exception { 
  		Debug.println("Beginning of method CleanUp - In STFS BO ");
        this.request     = null;
        this.session     = null;
        this.context     = null;
        this.errors      = null;
        this.places      = null;
  }
  
  public DcStfsCollection processForEditDCSFS( long indvID, long Seq) throws Exception
  		{  	  
        //Declare varaiable section 
          DcStfsCollection stfsCollection   = null;	 
          DcStfsCargo stfsCargo             = null;
    	  DcStfsCargo stfsArray[] = null;
          try { 
              stfsCollection = new DcStfsCollection();
              stfsCargo = new DcStfsCargo();
              stfsCargo.setEdgNum(indvID);
              stfsCargo.setStfsSeqNum(Seq);
              stfsCollection.setCargo(stfsCargo);
               // call the select method
              stfsArray = (DcStfsCargo[])stfsCollection.select("findByPrimaryKey");
              stfsCollection.setResults(stfsArray);
              stfsCargo = null;
              stfsArray = null;
            
          } catch(Exception e) {
             Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****",e);
              throw e;
    	  }          
          
          return stfsCollection;
  	
  } //processForEditDCSFS  		  

public void setRequest(Map request) {
     this.request = request;}

public boolean updateRecords(Map request,DcStfsCargo stfsCargoupd,String userid,User user) throws Exception {
       try {
      		FwCalendar instance = FwCalendar.getInstance();
      		FwDate setDt1 = instance.getDate();
 			Timestamp ts_ = setDt1.getTimestamp();
 			String f_Commntss = (String)request.get("comments");
 	        String l_sParentPageId = (String)request.get("PARENT_PAGE_ID");
			
   	       DcStfsCollection stfsCollection = new DcStfsCollection();   	      	     	       
   	       
            stfsCargoupd.setUpdateDt(ts_);
                          		
         	stfsCollection.setCargo(stfsCargoupd);
         	stfsCollection.update(stfsCollection);
         	Debug.println("DcStfsCargo has been updated");
         	
         	
         	Long longObject = (Long)request.get("CASE_NUMBER");
         	long l_nCaseNum = longObject.longValue();
         				
         	if(!f_Commntss.equals(""))
         		{
         			Debug.println("STFS BO comments" + f_Commntss);
         			DcIndvCommentsBO.insertComments( f_Commntss, userid,l_sParentPageId,l_nCaseNum,  0L );
	         		
         		}
         	
         	stfsCollection = null;
			ts_ = null;
         	
         	Debug.println("***** Print Success from updateRecords() in STFSBO*****" );
         return true;
       }
       
       catch(Exception e) {
         throw e;
       }
       finally {
		 
		 if (request.get("LUW_DATA_CHANGED_SW") != null){
		 	Debug.println("DcSTFSBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
		 }
		 
	   }
     }
     
public boolean updateRecordsPrintDate( String userid,long EdgNUM, long STFSSEQNUM,Timestamp PRINT_DT, Timestamp DUE_DT, Connection connection) throws Exception {
       try {
      		Debug.println("Entered in to the updateRecordsPrintDate method");
      		Debug.println("values are: user "+userid+" Edg Number: "+EdgNUM+" stfsseqnum: "+STFSSEQNUM +" printdt:"+PRINT_DT+" dueDt:"+DUE_DT);
      		
      		if(		   EdgNUM == 0 || 
      				STFSSEQNUM == 0 || 
      				PRINT_DT == null || 
      				  DUE_DT == null) {
      			throw new Exception("updateRecordsPrintDate :: Required paramets missing.");
      		}
      		
      		FwCalendar instance 			= FwCalendar.getInstance();
      		FwDate setDt1 					= instance.getDate();
 			Timestamp ts_ 					= setDt1.getTimestamp();
 			DcStfsCargo stfsCargoupd        = new DcStfsCargo();
 			DcStfsCollection dcstfsCollection = null;
			if (connection != null)
			{
				dcstfsCollection = new DcStfsCollection(connection);
			}
			else
			{
				dcstfsCollection = new DcStfsCollection();
			}
			
			DcSTFSBO domBO = new DcSTFSBO();
			DcStfsCollection stfsCollection1 = null;
				stfsCollection1 = domBO.processForEditDCSFS( EdgNUM, STFSSEQNUM);		
	   			stfsCargoupd = stfsCollection1.getResults(0);
	   			
	   			stfsCargoupd.setEdgNum(EdgNUM);
	   			stfsCargoupd.setStfsSeqNum(STFSSEQNUM);
				stfsCargoupd.setDHS1078_PRINT_DT(PRINT_DT);
				stfsCargoupd.setDHS1078_DUE_DT(DUE_DT);
				stfsCargoupd.setUpdateDt(ts_);
				stfsCargoupd.setUpdateUserId(userid);
	
		
	         	dcstfsCollection.setCargo(stfsCargoupd);
	         	dcstfsCollection.update(dcstfsCollection);
	         	Debug.println("DcStfsCargo has been updated");
	         	
			dcstfsCollection = null;
			ts_ = null;
         	
         	Debug.println("***** Print Success *****" );
         	return true;
       }
       
       catch(Exception ex) {
         Debug.println(ex.getMessage());
         throw ex;
       }
       finally {
		 	Debug.println("DcSTFSBO printdate updated");	   	
	   }
       
} //updateRecordsPrintDate
     
public boolean deleteRecords(Map l_mReq,long indvID, long seqnum ) throws Exception{
       DcStfsCargo stfscarg = new DcStfsCargo(); 	
       DcStfsCollection plcColl = new DcStfsCollection(); 
      try {
	      
        
        stfscarg.setEdgNum(indvID);
        stfscarg.setStfsSeqNum(seqnum);
        plcColl.setCargo(stfscarg);
        // call the select method
      	DcStfsCargo stfsArray[] = (DcStfsCargo[])plcColl.select("findByPrimaryKey");
      	           
        if (stfsArray!=null && stfsArray.length>0) {
          plcColl.setCargo(stfsArray[0]);
          plcColl.delete(plcColl);
         }
      
        Debug.println("***** Print Delete Success from deleteRecords in STFSBO*****");
	    return true;
		
       }
       catch( Exception exception ) {
		       Debug.println("***** Exception occurred in deleteRecords() from Business Object*****",exception);
		       throw exception;
       }
       finally {
		 	Debug.println("DcStfsBO LUW_DATA_CHANGED_SW" );	   	
				
				// Nullify the objects
				stfscarg = null;
				plcColl = null;
				// end nullification
	   }
       
     }
     
  public DcStfsCollection processForEditDCSFS( long histSeq, String voidSw) throws Exception 
  		{  	  
        //Declare varaiable section 
        DcStfsCollection stfsCollection = null;		 
    	  DcStfsCargo stfsArray[] = null;
          try { 
              stfsCollection = new DcStfsCollection();
              // call the select method
				
				
				ArrayList temp = new ArrayList();
				temp.add(new Long( histSeq ) );
				temp.add(voidSw);
				Object[] methodArgs = new Object[1];
				methodArgs[0] = temp;                    

				stfsArray =	(DcStfsCargo[])stfsCollection.select("findByHistorySeq",methodArgs);
					
				
              stfsCollection.setResults(stfsArray);
              stfsArray = null;
            
          } catch(Exception e) {
             Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****",e);
              throw e;
    	  }          
          return stfsCollection; 
          
  	
  } //processForEditDCSFS
  


   	public void setScorePageFieldsToNull(DcStfsCargo dcStfsCargo) throws Exception
{
	Debug.println("In setScorePageFieldsToNull -- DcStfsBO ");
try
{
	dcStfsCargo.setPlanApprovedSw('\u0000');
	dcStfsCargo.setSignedSw('\u0000');
	dcStfsCargo.setPrefersStfsSw('\u0000');
	dcStfsCargo.setDHS1078_PRINT_DT(null);
	dcStfsCargo.setInterestedInStfsSw('\u0000');
	dcStfsCargo.setTotalScore(0);
	dcStfsCargo.setContinuousEmploymentScore(0);
	dcStfsCargo.setContinuousEmploymentSw('\u0000');
	dcStfsCargo.setEmploymentOfferScore(0);
	dcStfsCargo.setEmploymentOfferSw('\u0000');
	dcStfsCargo.setEarningOver25KScore(0);
	dcStfsCargo.setEarningOver25KSw('\u0000');
	dcStfsCargo.setEarningBtwn15KAnd25KScore(0);
	dcStfsCargo.setEarningBtwn15KAnd25KSw('\u0000');
	dcStfsCargo.setSerReceivedSw('\u0000');
	dcStfsCargo.setSerReceivedScore(0);
	dcStfsCargo.setFapReceivedSw('\u0000');
	dcStfsCargo.setFapReceivedScore(0);
	dcStfsCargo.setTelephoneContactSw('\u0000');
	dcStfsCargo.setTelephoneContactScore(0);
	dcStfsCargo.setUcbPendingSw('\u0000');
	dcStfsCargo.setUcbPendingScore(0);
	
	dcStfsCargo.setOtherIncomeSw('\u0000');
	dcStfsCargo.setOtherIncomeScore(0);
	dcStfsCargo.setChildSupportSw('\u0000');
	dcStfsCargo.setChildSupportScore(0);
	dcStfsCargo.setEarnedIncomeSw('\u0000');
	dcStfsCargo.setEarnedIncomeScore(0);

	dcStfsCargo.setDisabilitySw('\u0000');
	dcStfsCargo.setDisabilityScore(0);
	dcStfsCargo.setHighSchoolSw('\u0000');
	dcStfsCargo.setHighSchoolScore(0);
	dcStfsCargo.setTwoParentSw('\u0000');
	dcStfsCargo.setTwoParentScore(0);
	dcStfsCargo.setGroupSizeLessThan4Sw('\u0000');
	dcStfsCargo.setGroupSizeLessThan4Score(0);

}
catch (Exception ex)
{
	Debug.println("Exception in setScorePageFieldsToNull -- DcStfsBO " + ex);
	throw ex;
}
} // setScorePageFieldsToNull



public boolean casePrgPendingRecChk(long caseNum) throws Exception 
{
	boolean flag = false;
	Debug.println("In casePrgPendingRecChk -- DcStfsBO ");

	final String programStatusCode = "'TF'";
	final String elgIndCode = "'AP','DN','TN'";
	
	DcCaseProgramCollection dcCaseProgColl = null;
	DcCaseProgramCargo[] caseProgCargoArr = null;
	ArrayList temp = new ArrayList();
	Object[] methodArgs = new Object[1];
	try {
		
		temp.add(new Long (caseNum));
		temp.add(programStatusCode);
		temp.add(elgIndCode);
		methodArgs[0] = temp;
			
		//call a select method
		dcCaseProgColl = new DcCaseProgramCollection();
		caseProgCargoArr = (DcCaseProgramCargo[])dcCaseProgColl.select("findByCasePrgProgStatus",methodArgs);


		if (caseProgCargoArr != null && caseProgCargoArr.length > 0)
		{
			Debug.println("In casePrgPendingRecChk -- DcStfsBO -- returning true ");
			flag = true;	
		}
	}
	catch (Exception ex) 
	{
		Debug.println("Exception in casePrgPendingRecChk -- DcStfsBO " + ex);
		throw ex;
	}finally{
		methodArgs = null;
		temp = null;
		dcCaseProgColl = null;
		caseProgCargoArr = null;
	}
	return flag;
} //casePrgPendingRecChk


public long calculateTotalScore(long caseNum, DcStfsCargo dcStfsCargo) throws Exception {
	Debug.println("In calculateTotalScore -- DcStfsBO ");

	EdEligStfsBudgetCargo edEligStfsBudgetKeyCargo = null;
	EdEligStfsBudgetCargo edEligStfsBudgetCargo = null;
	EdEligStfsBudgetCollection edEligStfsBudgetColl = null;
	EdEligibilityCargo edEligCargo = null;
	EdEligibilityCollection edEligColl = null;
	EdEligibilityCargo[] results = null;
	long flatTypeScore = 0;

	try {
		
		String pendingRec = "false";
		DcSTFSBO dcStfsBO = new DcSTFSBO();
		
		pendingRec = String.valueOf(dcStfsBO.casePrgPendingRecChk(caseNum));

		// ED budget scores are only looked up when the case has no pending program record
		if(!pendingRec.equals("true"))
		{
			Debug.println("In calculateTotalScore -- DcStfsBO pendingRec ="+pendingRec);
			
			edEligStfsBudgetKeyCargo = new EdEligStfsBudgetCargo();
			edEligStfsBudgetColl = new EdEligStfsBudgetCollection();
			edEligCargo = new EdEligibilityCargo();
			edEligCargo.setCaseNum(caseNum);
			edEligColl = new EdEligibilityCollection();
			edEligColl.setCargo(edEligCargo);
			results = (EdEligibilityCargo[])edEligColl.select("findBySTFSPotentialEligSW"); // find potential

			if (results != null && results.length == 0)
			{
				results = (EdEligibilityCargo[])edEligColl.select("findBySTFSPotentialEligPendSW"); // find potential pending
			}

			if (results != null && results.length > 0)
			{
				Debug.println("In calculateTotalScore -- DcStfsBO after calling findBySTFSPotentialEligSW ");
				edEligStfsBudgetKeyCargo.setCaseNum(caseNum);
				edEligStfsBudgetKeyCargo.setEdgTraceId(results[0].getEdgTraceId());
				edEligStfsBudgetColl.setCargo(edEligStfsBudgetKeyCargo);			
				EdEligStfsBudgetCargo[] cargoArray = (EdEligStfsBudgetCargo[])edEligStfsBudgetColl.select("findByPrimaryKey");
				if (cargoArray != null && cargoArray.length > 0)
				{
					edEligStfsBudgetCargo = cargoArray[0];
				}
			}
		}


		if (edEligStfsBudgetCargo!= null)
		{
			Debug.println("In calculateTotalScore -- DcStfsBO, ED score fields from edEligStfsBudgetCargo ");
			flatTypeScore = edEligStfsBudgetCargo.getSerReceivedScore() +
					edEligStfsBudgetCargo.getFapReceivedScore() +
					edEligStfsBudgetCargo.getTelephoneContactScore() +
					edEligStfsBudgetCargo.getUcbPendingScore() +

					edEligStfsBudgetCargo.getOtherIncomeScore() +
					edEligStfsBudgetCargo.getChildSupportScore() +
					edEligStfsBudgetCargo.getEarnedIncomeScore() +
	 
					edEligStfsBudgetCargo.getDisabilityScore() +
					edEligStfsBudgetCargo.getHighSchoolScore() +
					edEligStfsBudgetCargo.getTwoParentScore() +
					edEligStfsBudgetCargo.getGroupSizeLessThan4Score();
		}
		else
		{
			Debug.println("In calculateTotalScore -- DcStfsBO  ED score fields from dcStfsCargo");
			flatTypeScore = dcStfsCargo.getSerReceivedScore() +
					dcStfsCargo.getFapReceivedScore() +
					dcStfsCargo.getTelephoneContactScore() +
					dcStfsCargo.getUcbPendingScore() +

					dcStfsCargo.getOtherIncomeScore() +
					dcStfsCargo.getChildSupportScore() +
					dcStfsCargo.getEarnedIncomeScore() +

					dcStfsCargo.getDisabilityScore() +
					dcStfsCargo.getHighSchoolScore() +
					dcStfsCargo.getTwoParentScore() +
					dcStfsCargo.getGroupSizeLessThan4Score();
		}

		flatTypeScore += dcStfsCargo.getEarningBtwn15KAnd25KScore() +
				dcStfsCargo.getEarningOver25KScore() +
				dcStfsCargo.getEmploymentOfferScore() +
				dcStfsCargo.getContinuousEmploymentScore();


	}catch (Exception ex) 
	{
		Debug.println("Exception in calculateTotalScore -- DcStfsBO " + ex);
		throw ex;
	}
	finally
	{
		edEligStfsBudgetKeyCargo = null;
		edEligStfsBudgetColl = null;
		edEligCargo = null;
		edEligColl = null;
		results = null;
		edEligStfsBudgetCargo = null;
	}
	return flatTypeScore;

} //calculateTotalScore

}
