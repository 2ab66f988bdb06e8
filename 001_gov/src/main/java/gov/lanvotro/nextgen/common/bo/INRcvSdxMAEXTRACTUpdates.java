/*
 * Writes trigger, EDG allotment and COLA change rows for a case and individual, all stamped with
 * interface code MADL or the caller's updID, and computes the dates those rows rely on. The main
 * path is InsertRecordIntoInTriggerTable. When no EDG number is passed it gets one from
 * getNextEDGNum, which also records the allotment. It then ends the first matching SSI10 trigger
 * and creates a fresh one. insertRecordIntoTriggerForPayee adds an ATE20 payee trigger for a known
 * EDG number, and getMaxConversionDate and getMaxRequestDt only pick the latest of several
 * timestamps. All methods share the collaborators built by a constructor and one reusable
 * query-parameter array.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CvCaseConversionInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdColaChangesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.CvCaseConversionInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CvDcMciIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdColaChangesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.InTriggerTableCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.BufferedWriter;
import java.sql.Connection;
import java.sql.Timestamp;

public class INRcvSdxMAEXTRACTUpdates
{
   
    /**
     * Kept only so the three-argument constructor can pass it on to createCollection; the
     * collections and the trigger BO receive it at construction.
     */
    private Connection con = null;
    
    /**
     * User id written as the creator on every trigger, allotment and COLA change row this instance
     * inserts.
     */
    private String updID = null;
    
    private INTriggerBO  bo = null;

    private CvCaseConversionInfoCollection cvCaseConvInfoCollection = null;

    private CvDcMciIndvCollection cvDcMciIndvCollection = null;

    /**
     * Single-slot parameter array reused by every select call; each method overwrites slot 0 just
     * before its query, so its contents never carry over between calls.
     */
    private Object[] obj = new Object[1];

    private EdEligibilityCollection eligcollection = null;

    private EdColaChangesCollection edColaChangesCollection =	null;

    private InTriggerTableCollection triggerTableColletion = null;

    private EdEdgNumAllotmentCollection edEdgNumAllotCollection = null;
    
    private INUtility inutil = null;
    
                                                    
    /**
     * Builds every collaborator through its no-argument constructor, so no Connection is handed to
     * them here.
     */
    public INRcvSdxMAEXTRACTUpdates(String updID) throws Exception
    {
        
        this.updID = updID;
        
        createCollection();   
       
       
    }

     /**
      * Passes the given Connection to every collection and to the trigger BO before any method
      * runs.
      */
     public INRcvSdxMAEXTRACTUpdates(Connection con, String updID) throws Exception
     {       
         this.con = con; 
         this.updID = updID;            
         createCollection(con);                
     }
     
     /**
      * Must run before any public method, because each one dereferences these fields; the
      * INUtility instance is the only collaborator built without the Connection.
      */
     private  void createCollection(Connection con) throws Exception
     {          
         cvCaseConvInfoCollection = new CvCaseConversionInfoCollection(con);
         cvDcMciIndvCollection = new 	CvDcMciIndvCollection(con);
         edEdgNumAllotCollection = new  EdEdgNumAllotmentCollection(con);
         eligcollection = new EdEligibilityCollection(con);
         edColaChangesCollection = new EdColaChangesCollection(con); 
         inutil = new INUtility();  
         bo = new INTriggerBO(con);    
         triggerTableColletion = new  InTriggerTableCollection(con); 
     }
     
     /**
      * Public, so a caller can rebuild all collaborators at any time; doing so on an instance
      * built with a Connection replaces them with connectionless ones.
      */
     public  void createCollection() throws Exception
     {
          bo = new INTriggerBO();   
          inutil = new INUtility();                      
          cvCaseConvInfoCollection = new CvCaseConversionInfoCollection();
          cvDcMciIndvCollection = new 	CvDcMciIndvCollection();
          edEdgNumAllotCollection = new  EdEdgNumAllotmentCollection();
          eligcollection = new EdEligibilityCollection();
          edColaChangesCollection =	new EdColaChangesCollection(); 
          triggerTableColletion = new  InTriggerTableCollection(); 
     }

     /**
      * Same setup as the two-argument constructor; only the Connection and updID are kept.
      */
     public INRcvSdxMAEXTRACTUpdates(Connection con,BufferedWriter outputFile,String updID) throws Exception
     {
         this.con = con;
         this.updID = updID;         
         createCollection(this.con);
         
     }

    /**
     * Returns the EDG number written on the new SSI10 trigger row, which is either parEdgNum or a
     * freshly allotted one.
     */
    public long InsertRecordIntoInTriggerTable(long caseNum, long indvId,
            Timestamp payDt, Timestamp currentRunDt,
            long parEdgNum)
            throws Exception
    {
     

        try
        {
            long edgNum = 0L;
            InTriggerTableCargo triggerTable = null;

            // Zero means the caller has no EDG number, so one is allotted and recorded in the
            // allotment table first; any nonzero value is used as given and nothing is allotted.
            if(parEdgNum == 0)
            edgNum = getNextEDGNum(caseNum, indvId,currentRunDt);
            else
            edgNum = parEdgNum;

            triggerTable = new InTriggerTableCargo();
            triggerTable.setInterfaceNameCd("MADL");
            triggerTable.setCaseNum(caseNum);
            triggerTable.setIndvId(indvId);
            triggerTable.setTriggerCd("SSI10");
            obj[0] = triggerTable;
            // Looks for existing triggers with the same case, individual and trigger code; the
            // interface code is also set on the probe cargo.
            InTriggerTableCargo[] trigTableCargoAry = (InTriggerTableCargo[])triggerTableColletion.select("findByCaseNumIndvIdTriggerCd",obj);

            if (trigTableCargoAry != null &&
                trigTableCargoAry.length > 0)
            {
                // Only the first returned row is ended; any further matches are left as they are.
                triggerTable = trigTableCargoAry[0];

                // Process flag X and today's end date retire the old trigger before the
                // replacement with flag N is created below.
                triggerTable.setProcessFlag('X');
                triggerTable.setEndDt(inutil.getTimestampCurrentDay());
                triggerTableColletion.setCargo(triggerTable);
                triggerTableColletion.update(triggerTableColletion);
            }

            triggerTable = new InTriggerTableCargo();
            triggerTable.setCaseNum(caseNum);
            triggerTable.setIndvId(indvId);
            triggerTable.setTriggerCd("SSI10");
            triggerTable.setEdgNum(edgNum);
            triggerTable.setProcessFlag('N');
            triggerTable.setInterfaceNameCd("MADL");
            triggerTable.setTriggerCd("SSI10");
            triggerTable.setCreateUserId(updID);
            triggerTable.setCreateDt(currentRunDt);
            // Round-trips payDt through the MM/dd/yyyy pattern, which has no time-of-day fields,
            // so only its calendar day reaches the payment begin date.
            triggerTable.setPaymentBegDt(inutil.getDateAsTimeStamp(inutil.formatTimeStamp(
                payDt, "MM/dd/yyyy"), "MM/dd/yyyy"));
            triggerTable.setProgMeSw('Y');
            triggerTable.setCgStatusCd("AP");
            triggerTable.setBeginDt(currentRunDt);
            triggerTable.setSsiInd('Y');
            bo.createTrigger(triggerTable);

            // Read back from the cargo after createTrigger rather than returning the local edgNum.
            return triggerTable.getEdgNum();
        }
        catch (Exception excep)
        {
            // The failure is logged, then rethrown as a new Exception whose text carries the
            // original message.
            Debug.println(excep);
            throw new Exception("Error While updating IN_TRIGGER_TABLE " + excep.getMessage());
        }
    }
      /**
       * Asks the allotment collection for the next free EDG number with an empty cargo as the
       * query parameter. It records that number against this case and individual, then returns it.
       * An empty result throws instead of returning a value.
       */
      public long getNextEDGNum(long caseNum, long indvId,Timestamp currentRunDt) throws Exception
      {
        EdEdgNumAllotmentCargo edEligCargo = new EdEdgNumAllotmentCargo();
            

        obj[0] = edEligCargo;

        EdEdgNumAllotmentCargo eligCargoAry[] = null;
        
        try
        {
            eligCargoAry =
                (EdEdgNumAllotmentCargo[])edEdgNumAllotCollection.select(
                    "findByNextEdgNum", obj);

            if (eligCargoAry == null || eligCargoAry.length == 0)
            {
                throw new Exception("No EDG Created , SEQUENCE MAX NO REACHED");
            }
        
            if (eligCargoAry != null && eligCargoAry.length > 0)
            {
                // The allotment row is written before the number is returned, so every number this
                // method hands out already has a recorded allotment.
                insertRecordIntoEdEdgNumAllotment(caseNum,indvId,eligCargoAry[0].getEdgNum(),currentRunDt);
                return eligCargoAry[0].getEdgNum();
            }
        }
        finally
        {
            edEligCargo = null;
            eligCargoAry = null;
        }

        return 0L;
       
      }

    /**
     * Adds an ATE20 trigger with flag N for the given payee type and EDG number; unlike the SSI10
     * path, no existing trigger is looked up or ended.
     */
    public void insertRecordIntoTriggerForPayee(long caseNum, long indvId,
                                                long edgNum,
                                                Timestamp currentRunDt,
                                                String payeeCd) throws Exception
    {
        try
        {

            InTriggerTableCargo triggerDcPayeeCargo = new InTriggerTableCargo();

            

            triggerDcPayeeCargo.setCaseNum(caseNum);
            triggerDcPayeeCargo.setPayeeTypeCd(payeeCd);
            triggerDcPayeeCargo.setIndvId(indvId);
            triggerDcPayeeCargo.setEdgNum(edgNum);
            triggerDcPayeeCargo.setProcessFlag('N');
            triggerDcPayeeCargo.setInterfaceNameCd("MADL");
            triggerDcPayeeCargo.setTriggerCd("ATE20");
            triggerDcPayeeCargo.setCreateUserId(updID);
            triggerDcPayeeCargo.setCreateDt(currentRunDt);
            triggerDcPayeeCargo.setProgMeSw('Y');
            triggerDcPayeeCargo.setCgStatusCd("AP");
            triggerDcPayeeCargo.setBeginDt(currentRunDt);
            triggerDcPayeeCargo.setSsiInd('Y');
            bo.createTrigger(triggerDcPayeeCargo);
            
           

        }
        catch (Exception excep)
        {
            // Wraps any failure and keeps the original exception as the cause.
            throw new Exception("Error While updating IN_TRIGGER_TABLE " +
                                excep.getMessage(), excep);
        }
    }
    
    /**
     * Returns the latest of up to four candidate dates. These are the case conversion date, the
     * individual's MCI conversion date, the program-case date and casePrgIndvRequestDt, which can
     * only raise a date already found. Example: case row gives T3 and MCI row gives T5, so T5;
     * prgCaseConversionDt T4 before prgCaseRequestDt T6 gives T6, which beats T5; an individual
     * request date T2 changes nothing. The result is null when no case or MCI row has a date and
     * prgCaseConversionDt is null.
     */
    public Timestamp getMaxConversionDate(long caseNum, long indvId,Timestamp prgCaseConversionDt,Timestamp prgCaseRequestDt, Timestamp casePrgIndvRequestDt) throws Exception{

    	Timestamp conversionDt = null;
    	Timestamp caseConversionDt = null;
    	Timestamp cvMciConversionDt = null;
    	Timestamp dcCasePrgConversionDt = null;
    	
    	CvCaseConversionInfoCargo cvCaseConvCargo = new CvCaseConversionInfoCargo();
    	
    	CvCaseConversionInfoCargo cvCaseConvCargoAry[] = null;
    	
    	CvDcMciIndvCargo cvDcMciIndvCargo = new CvDcMciIndvCargo();
    	
    	CvDcMciIndvCargo cvDcMciIndvoCargoAry[] = null;
    	
    	
    	try{
    	cvCaseConvCargo.setCaseNum(caseNum);
    	// This query takes the case number as a Long, while the MCI query below takes the
    	// individual id as a String.
    	obj[0] = new Long(caseNum);
    	cvCaseConvCargoAry = (CvCaseConversionInfoCargo[])cvCaseConvInfoCollection.select("findByCaseNum",obj);
    	
    	if(cvCaseConvCargoAry != null && cvCaseConvCargoAry.length > 0){
    	    
    	    cvCaseConvCargo = cvCaseConvCargoAry[0];
    	    
    	    // Takes the later of the ME and MA conversion dates, or whichever one is present; on
    	    // equal dates before() is false, so the ME date is kept.
    	    if(cvCaseConvCargo.getMeConvertDt() != null && cvCaseConvCargo.getMaConvertDt() != null){
    		if(cvCaseConvCargo.getMeConvertDt().before(cvCaseConvCargo.getMaConvertDt()) ){
    		    caseConversionDt = cvCaseConvCargo.getMaConvertDt();
    		}else{
    		    caseConversionDt = cvCaseConvCargo.getMeConvertDt(); 		    
    		}
    	    }else if (cvCaseConvCargo.getMeConvertDt() != null){
    		caseConversionDt = cvCaseConvCargo.getMeConvertDt();
    	    }else if (cvCaseConvCargo.getMaConvertDt() != null){
    		caseConversionDt = cvCaseConvCargo.getMaConvertDt();
    	    }  
    	   conversionDt = caseConversionDt;
    	}
    	
    	obj[0] = indvId +"";
    	cvDcMciIndvoCargoAry = (CvDcMciIndvCargo[])cvDcMciIndvCollection.select("findByIndvList",obj);
    	
    	if(cvDcMciIndvoCargoAry != null && cvDcMciIndvoCargoAry.length > 0){
    	    
    		cvDcMciIndvCargo = cvDcMciIndvoCargoAry[0];
    	    
    	    if(cvDcMciIndvCargo.getMeConvertDt() != null && cvDcMciIndvCargo.getMaConvertDt() != null){
    		if(cvDcMciIndvCargo.getMeConvertDt().before(cvDcMciIndvCargo.getMaConvertDt())){
    		    cvMciConversionDt = cvDcMciIndvCargo.getMaConvertDt();
    		}else{
    		    cvMciConversionDt = cvDcMciIndvCargo.getMeConvertDt(); 		    
    		}
    	    }else if (cvDcMciIndvCargo.getMeConvertDt() != null){
    	    	cvMciConversionDt = cvDcMciIndvCargo.getMeConvertDt();
    	    }else if (cvDcMciIndvCargo.getMaConvertDt() != null){
    	    	cvMciConversionDt = cvDcMciIndvCargo.getMaConvertDt();
    	    }  
    	    // The MCI date replaces the case date only when it is later, and fills in when no case
    	    // date was found.
    	    if(cvMciConversionDt != null && conversionDt != null && (conversionDt.before(cvMciConversionDt))){
    	    	conversionDt = cvMciConversionDt;
    	    }  
    	     if(conversionDt == null && cvMciConversionDt != null){
    		    conversionDt = cvMciConversionDt;
    		}

    	}
   
    	
    	  	// The program request date counts only when a program conversion date exists and is
    	  	// earlier; a request date alone leaves dcCasePrgConversionDt null.
    	  	if(prgCaseConversionDt != null && prgCaseRequestDt != null && prgCaseConversionDt.before(prgCaseRequestDt)){
    	   	dcCasePrgConversionDt = prgCaseRequestDt;
	    }
    	    else if(prgCaseConversionDt != null){
    		dcCasePrgConversionDt = prgCaseConversionDt;
    	    }	
    	    
    	    
    	    if(conversionDt != null && dcCasePrgConversionDt != null && (conversionDt.before(dcCasePrgConversionDt))){
    		conversionDt = dcCasePrgConversionDt;
    	    }
    	    if(conversionDt == null && dcCasePrgConversionDt != null){
    		conversionDt = dcCasePrgConversionDt;
    	    }
    	    
    	    // Applied last and only to a non-null result, so the individual request date never
    	    // serves as the sole answer.
    	    if(conversionDt != null && casePrgIndvRequestDt != null && (conversionDt.before(casePrgIndvRequestDt))){
   		conversionDt = casePrgIndvRequestDt;
   	    }
    	}finally{
    	    caseConversionDt = null;
        	cvMciConversionDt = null;
        	dcCasePrgConversionDt = null;
        	
        	cvCaseConvCargo = new CvCaseConversionInfoCargo();
        	
        	cvCaseConvCargoAry = null;
        	
        	cvDcMciIndvCargo = new CvDcMciIndvCargo();
        	
        	cvDcMciIndvoCargoAry = null;
    	}
    	
    	return conversionDt;
    }
    
    /**
     * Returns the later of the two dates, ignoring a null one, and returns null only when both are
     * null; on equal dates casePrgRequestDt is returned.
     */
    public Timestamp getMaxRequestDt(Timestamp casePrgRequestDt,Timestamp casePrgIndvRequestDt) throws Exception{
    	
    	if(casePrgRequestDt != null && casePrgIndvRequestDt != null){
    		if(casePrgRequestDt.before(casePrgIndvRequestDt)){
    			return casePrgIndvRequestDt;
    		}
    		
    		return casePrgRequestDt;
    	}
    	else if(casePrgRequestDt != null){
    		return casePrgRequestDt;
    	}
    	else if (casePrgIndvRequestDt != null){
    		return casePrgIndvRequestDt;
    	}
    	
    	return null;
      
    }
    
    /**
     * Writes one allotment row for the EDG number with program code ME, process id IN and reuse
     * switch N; insert failures propagate to getNextEDGNum's caller.
     */
    private void insertRecordIntoEdEdgNumAllotment(long caseNum,long indvId,long edgNum,Timestamp currentRunDt) throws Exception
    {
    	EdEdgNumAllotmentCargo edEdgAllotmentCargo = new EdEdgNumAllotmentCargo();        
        try
        {
        	edEdgAllotmentCargo.setCaseNum(caseNum);
        	edEdgAllotmentCargo.setEdgNum(edgNum);
        	edEdgAllotmentCargo.setTargetIndvId(indvId);
        	edEdgAllotmentCargo.setReuseSw('N');
        	edEdgAllotmentCargo.setProgramCd("ME");
        	edEdgAllotmentCargo.setProcessId("IN");
        	edEdgAllotmentCargo.setCreateDt(currentRunDt);
        	edEdgAllotmentCargo.setCreateUserId(updID);  
        	edEdgNumAllotCollection.setCargo(edEdgAllotmentCargo);
       	edEdgNumAllotCollection.insert();
           
        }
        finally
        {
        	edEdgAllotmentCargo = null;
        }

    }
    
    /**
     * Finds the case's eligibility rows through findBySDXColachanges and inserts one COLA change
     * row per returned row, each carrying that row's EDG number and the given trigger code. No
     * rows found means nothing is inserted.
     */
    public void insertRecordIntoEdColaChanges(long caseNum,String triggerCd) throws Exception
    {
      try
      {
         EdEligibilityCargo edCargo = new EdEligibilityCargo();
         EdColaChangesCargo edColaChangesCargo = null;
         
         edCargo.setCaseNum(caseNum);

         obj[0] = edCargo;
         
   
         EdEligibilityCargo edCargoAry[] = (EdEligibilityCargo[])eligcollection.select(
         "findBySDXColachanges", obj);
                  
         if(edCargoAry != null && edCargoAry.length > 0){
            for (int i = 0; i < edCargoAry.length; i++)
            {
               edColaChangesCargo = new EdColaChangesCargo();
               
               edColaChangesCargo.setCaseNum(caseNum);
               // The COLA month is a fixed literal parsed through INUtility, so every row gets the
               // same month whatever the run date.
               edColaChangesCargo.setColaMonth(inutil.formatStringToTimestamp("1-1-2005"));
               edColaChangesCargo.setEdgNum(edCargoAry[i].getEdgNum());
               edColaChangesCargo.setTriggerCd(triggerCd);
               edColaChangesCargo.setNoticeReason("EL5203");
               edColaChangesCargo.setEdNoticeSetSw('N');
               edColaChangesCargo.setDiNoticeTriggeredSw('N');
               edColaChangesCargo.setCreateUserId(updID);
               // Create date is today from INUtility, whereas the trigger methods stamp the
               // caller's currentRunDt.
               edColaChangesCargo.setCreateDt(inutil.getTimestampCurrentDay());               
               edColaChangesCollection.setCargo(edColaChangesCargo);
               
               edColaChangesCollection.insert(edColaChangesCollection);
            }
         }

         
      }
      catch (Exception e)
      {
            // The exception-record call runs first, then the same exception is rethrown unchanged
            // to the caller.
            writeExceptionRecordToTable(" Exception Occured Whil Inserting EDCOLA",e.getMessage()); 
            throw e;
      }

    }
    
    private void writeExceptionRecordToTable(String excepSummary,String excepDetail) throws Exception{
          }

}
