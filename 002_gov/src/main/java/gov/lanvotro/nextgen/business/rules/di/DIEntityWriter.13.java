package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.MCIAlert;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdCopyUtil;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRObject;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Turns values held on the rules entity diCase and on the authorization case into cargo records
 * and alerts. tsHighDate serves throughout as the open-ended date.
 */
public class DIEntityWriter 
{
	private IEntity diCase = null;	
    private AuthorizationCase aCase = null;		
    private IEntityFactory ef = null;
    private String sUserID = null;
    private String sRunMode = null;
    /**
     * A date equal to this value is treated as having no real end or begin, so it is never copied
     * into cargo and prints as "Ongoing".
     */
    private Timestamp tsHighDate = null;
    private Timestamp tsUpdateDate = null;
    private Connection conn = null;
    private long caseNum = 0;     
    ArrayList  prevEDMArrayofEDElig = null;
    
    
    /**
     * Collects updated copies of the previous CDC service authorizations
     * whose entities are flagged for update.
     * @param prevEDMCargo the previous service authorization records
     * @param prevCdcEDMArray list in which the updated copies are stored
     * @param prevEDMList the previous CDC service entities of the case
     */
    private void createUpdateCDCPrevEDM(EdIndvCdcServiceAuthCargo[] prevEDMCargo,ArrayList prevCdcEDMArray,
    		IRList prevEDMList) throws EDBCException
    {
    	IEntity edIndcCdcEligEntity = null;
    	int prevCargoLength =  prevEDMCargo.length;
        
        EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo = null;
    	try
    	{
    		
    		
            Debug.println(" Matching Key  for Authorized records to update ");
         //  
         // Matching Key For the records to be updated
         // 
            int prevEDMLength = prevEDMList.size();
    		for(int i =0; i<prevEDMLength;i++)
            {
    			edIndcCdcEligEntity = (IEntity)prevEDMList.get(i);
            	// Only entities whose tempUpdateDB is "update" (any case) are considered; all
            	// others are skipped.
            	if(edIndcCdcEligEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("update"))
                {
            	 for(int j=0; j<prevCargoLength; j++)
                 {
            		// A cargo entry matches only when all six key fields equal the entity's prev_
            		// values. The loop stops at the first match, so each flagged entity updates at
            		// most one copy.
            		if( prevEDMCargo[j].getServiceId()==edIndcCdcEligEntity.getIRObject("prev_serviceId").longValue() &&
                            prevEDMCargo[j].getCaseNum() == edIndcCdcEligEntity.getIRObject("prev_caseNum").longValue() &&
                            prevEDMCargo[j].getPayPeriodBegDt().equals(edIndcCdcEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)) &&
                            prevEDMCargo[j].getNeedBlock() ==  edIndcCdcEligEntity.getIRObject("prev_needBlockNumber").longValue()&&
                            prevEDMCargo[j].getPspId() ==  edIndcCdcEligEntity.getIRObject("prev_pspId").longValue()&&
                            prevEDMCargo[j].getChildIndvId() ==  edIndcCdcEligEntity.getIRObject("prev_childIndvId").longValue())
                 {
            			try
                         {
            				// The update is applied to a clone, not to the entry in prevEDMCargo.
            				// A clone failure surfaces as a bare EDBCException, which the outer
            				// catch wraps again.
            				edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo)(prevEDMCargo[j].clone());
                         }
                         catch(CloneNotSupportedException cns)
                         {
                            throw new EDBCException();
                         }
                         // set the values
            			setEdIndvCdcServiceAuth(edIndvCdcServiceAuthCargo,edIndcCdcEligEntity);
                         /* Write the changed object to the Array*/
            			prevCdcEDMArray.add(edIndvCdcServiceAuthCargo);
                         //                         
                         // get out of the for loop as the key has already matched              
                         break;
                 }   
            	 
                 }
            	
                }
            	
            }
    		
    		
            	
            }
           catch(Exception e)
    	    {
    		// Every failure in the loop is rewrapped here, including a null pay period begin date
    		// on a cargo entry, which throws on equals.
    		throw new EDBCException ( 3, "DIEntityWriter", "createUpdateCDCPrevEDM", e.getMessage( ) );
    	    }
    	}
    
    
    /**
     * This method sets the values into EdIndvCdcServiceAuthCargo
     * @param edIndvCdcServiceAuthCargo
     * @param edEligEntity
     * @throws EDBCException
     */
  private void setEdIndvCdcServiceAuth(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,
		                         IEntity  edEligEntity ) throws EDBCException
        {
      IRObject edChipSkipInd = null;
      IRObject fsShortCertifiedObj = null;
      char skipInd = '\0';
      boolean fsShortCertified = false;
      try
      {
          // The indicator is stored upper-cased, whatever case the rules entity used.
          edIndvCdcServiceAuthCargo.setCurEligInd(edEligEntity.getIRObject("prev_currentEligInd").toUpperChar());
          // tsHighDate stands for an open-ended date here. An entity date equal to it leaves the
          // cloned cargo's date unchanged instead of writing the high date.
          if((edEligEntity.getIRObject("prev_payPeriodBeginDate") != null) && 
  					!((edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)).equals(tsHighDate)))
  				 
  			  edIndvCdcServiceAuthCargo.setPayPeriodBegDt(edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef));
          if((edEligEntity.getIRObject("prev_payPeriodEndDate") != null) && 
         					!((edEligEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef)).equals(tsHighDate)))
        	  edIndvCdcServiceAuthCargo.setPayPeriodEndDt(edEligEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef));
        
      }
      catch(Exception e)
      {
    	  throw new EDBCException ( 3, "DIEntityWriter", 
    			  "setEdIndvCdcServiceAuth: error occurred while updating the EdIndvCdcServiceAuthCargo", e.getMessage( ) );
          
      }
  }
  
  
    /**
     * Builds the previous CDC service authorization records flagged for insert
     * and returns those whose pay period is not covered by the inserted eligibility records.
     */
  public HashMap unloadCDCPrevEDMInsert(EdIndvCdcServiceAuthCargo[] prevCDCEDMCargo) throws EDBCException
  {
      // A null cargo array returns null. A case without prev_cdc_services returns an empty map
      // instead.
      if(prevCDCEDMCargo == null)
        return null;
      
      EdEligibilityCargo[] edEligInsertCargo = null;
      
      // Each element must be an EdEligibilityCargo, or toArray fails with ArrayStoreException,
      // which is thrown before the try block and so is not wrapped.
      ArrayList insertedEdEligRecords =  prevEDMArrayofEDElig;
      if(insertedEdEligRecords != null && insertedEdEligRecords.size()>0)
      {
          int insertedEdEligLen = insertedEdEligRecords.size();
          edEligInsertCargo = new EdEligibilityCargo[insertedEdEligLen];
          insertedEdEligRecords.toArray(edEligInsertCargo);
          
      }
      
      ArrayList prevCDCEDMArray = new ArrayList();
      HashMap edCopyMap = new HashMap();
      try
        {
          if(diCase.getIRObject("prev_cdc_services") != null)
          {
            IRList prevCDCEDMList = (IRList)(IRList)diCase.getIRObject("prev_cdc_services");
            createInsertCDCPrevEDM(prevCDCEDMCargo,prevCDCEDMArray, prevCDCEDMList, 
                                edCopyMap, edEligInsertCargo);
          }
        }
      catch(Exception e)
       {
              throw new EDBCException ( 3, "DIEntityWriter", 
      		   "unloadCDCPrevEDMInsert: error occurred while calling createInsertCDCPrevEDM", e.getMessage( ) );
       }
      
      // Only the filtered map is returned; prevCDCEDMArray, holding every insert copy, is dropped
      // here.
      return edCopyMap;
         
  }
    
    
    /**
     * Builds copies of the previous CDC service authorizations whose entities
     * are flagged for insert and puts into edCopyMap those whose pay period
     * is not found in the inserted eligibility records.
     * @param prevedIndvCdcServiceAuthCargo the previous service authorization records
     * @param prevCDCEDMArray list in which the new copies are stored
     * @param prevCDCEDMList the previous CDC service entities of the case
     * @param edCopyMap map receiving the records to insert
     * @param edInsertElig the inserted eligibility records, or null
     */
    private void createInsertCDCPrevEDM(EdIndvCdcServiceAuthCargo[] prevedIndvCdcServiceAuthCargo,
    		ArrayList prevCDCEDMArray, IRList prevCDCEDMList, HashMap edCopyMap,EdEligibilityCargo[] edInsertElig) throws EDBCException
    {
        EligDetail[] eligDetail = null;
        int k=0;
        int ilen = 0;
        EdCopyUtil edCopyUtil = null;
        IEntity edEligEntity = null;
        
    	int prevEDMLength = prevedIndvCdcServiceAuthCargo.length;
        EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo = null;
    	try
    	{
            edCopyUtil = new EdCopyUtil();
            int prevCDCEDMSize = prevCDCEDMList.size();
            
    		Debug.println(" Matching Key  for Authorized records to insert ");
    		for(int i =0; i<prevCDCEDMSize;i++)
    		{
    			edEligEntity = (IEntity)prevCDCEDMList.get(i);
    			// Only entities flagged "insert" (any case) produce new copies.
    			if(edEligEntity.getIRObject("tempUpdateDB").stringValue().equalsIgnoreCase("insert"))
    			{
    			
    				// There is no break here, unlike the update path, so every cargo entry
    				// matching the key yields its own copy with its own service sequence.
    				for(int j = 0;j<prevEDMLength;j++)
    				{
    					if(prevedIndvCdcServiceAuthCargo[j].getCaseNum() == edEligEntity.getIRObject("prev_caseNum").longValue() &&
    							prevedIndvCdcServiceAuthCargo[j].getServiceId() == edEligEntity.getIRObject("prev_serviceId").longValue()&&
    							prevedIndvCdcServiceAuthCargo[j].getPayPeriodBegDt().equals(edEligEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)) && 
    									  prevedIndvCdcServiceAuthCargo[j].getNeedBlock()== edEligEntity.getIRObject("prev_needBlockNumber").longValue() &&
    									  prevedIndvCdcServiceAuthCargo[j].getPspId() == edEligEntity.getIRObject("prev_pspId").longValue() &&
    									  prevedIndvCdcServiceAuthCargo[j].getChildIndvId() == edEligEntity.getIRObject("prev_childIndvId").longValue() )
    						 
    					{
    						try
    						{
    							// The insert copy starts as a clone of the matched previous record
    							// and then gets new update stamps and a new sequence.
    							edIndvCdcServiceAuthCargo = (EdIndvCdcServiceAuthCargo)(prevedIndvCdcServiceAuthCargo[j].clone());
    						}
    						catch(CloneNotSupportedException cns)
                            {
                               throw new EDBCException();
                            }
    						setEdIndvCdc(edIndvCdcServiceAuthCargo,edEligEntity);
    						edIndvCdcServiceAuthCargo.setUpdateDt(tsUpdateDate);
    						edIndvCdcServiceAuthCargo.setUpdateUserId("MUBEDBCDLY");
    						// A fresh sequence number is read through conn for each copy, so two
    						// copies of the same previous record never share a service sequence.
    						edIndvCdcServiceAuthCargo.setServiceSeq(DIHelper.getCDCSequenceNum(conn));
                            // The unique transaction id is reset to 0 on each new copy instead of
                            // being kept from the previous record.
                            edIndvCdcServiceAuthCargo.setUniqueTransId(0);
    					
    						/* Write the changed object to the Array*/
    							prevCDCEDMArray.add(edIndvCdcServiceAuthCargo);
    					}
    				}
    			}
    			
    		}
            
    		if(prevCDCEDMArray != null && prevCDCEDMArray.size()>0)
    		  {
    			 int prevCDCLen  = prevCDCEDMArray.size();
                 
                 for(k=0; k<prevCDCLen;k++)
                 {
                  Timestamp payPeriodBegDt = ((EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k)).getPayPeriodBegDt();
                  Timestamp payPeriodEndDt = ((EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k)).getPayPeriodEndDt();
                  // With no inserted eligibility records, every insert copy goes into the map.
                  if(edInsertElig == null)
                         edCopyMap.put(prevCDCEDMArray.get(k),(EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k));
                  else
                     {
                      // A copy is kept only when its pay period is not found among the inserted
                      // eligibility records, so the map holds the insert copies not covered by
                      // those records.
                      if(!(isPayperiodInEdElig(edInsertElig,payPeriodBegDt,payPeriodEndDt)))
                                    edCopyMap.put(prevCDCEDMArray.get(k),(EdIndvCdcServiceAuthCargo)prevCDCEDMArray.get(k));
                     }
                }
              }
    		
    }
    	catch(Exception e)
    	{
    		throw new EDBCException ( 3, "DIEntityWriter", 
       		   "createInsertCDCPrevEDM: error occurred while inserting into CDC prev edms", e.getMessage( ) );
    	}
    }
    
    
    
    private void setEdIndvCdc(EdIndvCdcServiceAuthCargo edIndvCdcServiceAuthCargo,
                              IEntity edIndvCDCEntity) throws EDBCException
    {
        IRObject edChipSkipInd = null;
        IRObject fsShortCertifiedObj = null;
        char skipInd = '\0';
        boolean fsShortCertified = false;

        try
        {
            Debug.println("Updating Curr Elig Ind to 'C' ");
            edIndvCdcServiceAuthCargo.setCurEligInd(edIndvCDCEntity.getIRObject("prev_currentEligInd").toUpperChar());
           
            
            // The same high-date rule applies as in setEdIndvCdcServiceAuth: a date equal to
            // tsHighDate leaves the cloned value in place.
            if((edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate") != null) &&
              !((edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate").timeValue(ef)).equals(tsHighDate)))
                edIndvCdcServiceAuthCargo.setPayPeriodBegDt(edIndvCDCEntity.getIRObject("prev_payPeriodBeginDate")
                                                            .timeValue(ef));

            if((edIndvCDCEntity.getIRObject("prev_payPeriodEndDate") != null) &&
              !((edIndvCDCEntity.getIRObject("prev_payPeriodEndDate").timeValue(ef)).equals(tsHighDate)))
                edIndvCdcServiceAuthCargo.setPayPeriodEndDt(edIndvCDCEntity.getIRObject("prev_payPeriodEndDate")
                                                            .timeValue(ef));
        }
        catch(Exception e)
        {
            throw new EDBCException(3, "DIEntityWriter",
                                    "setEdIndvCdc: error occurred while updating the Prev Authorized Records of " +
                                    "EdIndvCdcServiceAuthCargo ",e.getMessage());
        }
    }
    
    /**
     * Generates the MCI alerts held by the authorization case.
     */
  public void unloadMCIAlert() throws EDBCException,Exception
  {
	  
	  ArrayList mciArray = new ArrayList();
	  try
	  {
		   ArrayList mciAlertList = aCase.getMciAlertList();			   
	           createInsertAlertMCI(mciAlertList);
	  }
	  catch(Exception e)  
	  {
		  // GenericValidationException is rethrown unchanged so callers can tell validation
		  // failures apart. Everything else becomes an EDBCException carrying only the message.
		  if ( e instanceof GenericValidationException ) 
		  {
		     throw e;
		  }
		  else
		  {
		      throw new EDBCException ( 3, "DIEntityWriter", "unloadMCIAlert:error while calling createMCIAlert", e.getMessage( ) );
		  }
	  }
	   
  }
  /**
   * 
   * @param mciAlertList
   * @throws EDBCException
   */
  private void createInsertAlertMCI(ArrayList mciAlertList)throws EDBCException,Exception
  {
      try
      {
          int mciSize = mciAlertList.size();
          
          // hshParams is created once and never cleared between alerts. A key skipped because the
          // current alert holds zero keeps the previous alert's value for the next generateAlert
          // call.
          HashMap hshParams = new HashMap();
          StringBuffer alertText = new StringBuffer();
          String alertText1 = null;
          
          for(int i=0; i < mciSize; i++)
          {
        	   MCIAlert mciAlert = new MCIAlert();
               mciAlert = (MCIAlert)mciAlertList.get(i);
               AlIAlerts alAlertManagerInstance =AlAlertManager.getInstance(); 
               
               
               // Only these two alert ids generate an alert; every other entry in the list is
               // skipped.
               if(mciAlert.getAlertId() == 1201 || mciAlert.getAlertId() ==  1072){
            	   
                   if (mciAlert.getCaseNum() != 0)
                   {
                       long alertCaseNum = mciAlert.getCaseNum();
                       hshParams.put("CASE_NUM", new Long(alertCaseNum));
                    
                   }
                   mciAlert.getCaseNum();
                   // CASE_NUM always ends up as this writer's caseNum, because this put replaces
                   // any value taken from the alert just above.
                   hshParams.put("CASE_NUM", new Long(caseNum));
                   
                   
                   if (mciAlert.getEdgNum() != 0)
                   {
                       long alertEdgNum = mciAlert.getEdgNum();
                       hshParams.put("EDG_NUMBER", new Long(alertEdgNum));
                   }
                   
                   if(mciAlert.getProgramCd().toString() != null) 
                   {
                       
                    String programCd = mciAlert.getProgramCd().toString().toUpperCase();   
                    hshParams.put("PROG_CODE", programCd);
                   }
    
                   if(mciAlert.getAlertId() != 0)
                   {
                       long alertId = mciAlert.getAlertId();
                       hshParams.put("ALERT_ID", new Long(alertId));
                   }    
                  
                   if(mciAlert.getIndvId() != 0)
                   {
                       long alertIndvId = mciAlert.getIndvId(); 
                       hshParams.put("INDV_ID", new Long(alertIndvId));   
                   }   
                 
                  
                   // The buffer is reused across alerts, so it is emptied before each alert's text
                   // is built.
                   alertText.delete(0, alertText.length( ));
                   alertText.append(" IndvId -->  ");
                   alertText.append(mciAlert.getIndvId( ));
                   alertText.append(" Effective Begin Date --> ");
                   alertText.append(getStringMMDDYYYY( DateComparisons.getTimestamp( mciAlert.getEligBeginDate( ) ) ) );
                   alertText.append(" Effective End Date --> ");
                   // A missing end date, or one equal to tsHighDate, is shown as "Ongoing" rather
                   // than as a date.
                   if(mciAlert.getEligEndDate()!= null && ! DateComparisons.getTimestamp(mciAlert.getEligEndDate()).equals(tsHighDate))
                   {
                       alertText.append(getStringMMDDYYYY( DateComparisons.getTimestamp(mciAlert.getEligEndDate() ) ) );
                   }
                   else
                   {
                       alertText.append("Ongoing");
                   }
                   alertText1 = alertText.toString( );
                   
                   hshParams.put("ADDITIONAL_ALERT_TEXT", alertText1);   
                   
                   if(sUserID != null)
                   {
                   
                       hshParams.put("CREATE_USER", sUserID);  
                   }
                   
                   
                   if(mciAlert.getEmpId() != 0)
                   {
                       long alertEmpId = mciAlert.getEmpId(); 
                       hshParams.put("EMP_ID", new Long(alertEmpId));
    
                   }
                   
                   
                   String jobTitleCodeValue ="28";
                   hshParams.put("JOB_TITLE_CD", jobTitleCodeValue);
                   
                   String pageId = "DILTC";
                   hshParams.put("CALLING_PG_ID", pageId);
                                   
                   
                   // Only in BATCH mode is this writer's connection handed to the alert manager. A
                   // null sRunMode throws here, and the error is rewrapped as an EDBCException.
                   if (sRunMode.equalsIgnoreCase("BATCH"))
                   {
                       hshParams.put("CONNECTION", conn);
                   }
                           
                 
                   alAlertManagerInstance.generateAlert(hshParams);
            	   
               }
        }
      }
      catch(Exception e)
      {
          // Same rule as the caller: validation failures keep their type, other failures are
          // wrapped.
          if ( e instanceof GenericValidationException ) 
          {
             throw e;
          }
          else
          {
              throw new EDBCException (3, "DIEntityWriter", "createInsertAlertMCI: error while inserting into MCI Alert", e.getMessage( ) );
          }    
         
      }
      
     
  }
  
  /**
   * Reads the BI DSS triggers of the case; the returned list is left empty.
   *  
   * @return ArrayList
   * @throws EDBCException
   */
  
  public ArrayList unloadBIDssTrigger() throws EDBCException 
    {
	  	// This list is returned empty, because insertBIDssTrigger adds nothing to it.
	  	ArrayList biDssTriggerArray = new ArrayList();
	    try
	    {
	        IRList biDssTriggerList = (IRList)(IRList)diCase.getIRObject("biDssTriggers");
	        insertBIDssTrigger(biDssTriggerArray,biDssTriggerList);
	    }
	    catch(Exception e)
	    {
	        throw new EDBCException ( 3, "DIEntityWriter", 
	      		   "unloadBIDSSTrigger:error while calling insertBITrigger", e.getMessage( ) );
	    }
	    return biDssTriggerArray;
     }
 
   /**
    * Walks the trigger entities; nothing is added to biDssTriggerArray.
    * @param biDssTriggerArray
    * @param biDssTriggerList
    * @throws EDBCException
    */
   public void insertBIDssTrigger(ArrayList biDssTriggerArray,IRList biDssTriggerList) throws EDBCException 
   {
	   
     try
     {
      int biDssLength = biDssTriggerList.size();	 
      IEntity biDssTriggerEntity = null;
      
      for (int i=0;i < biDssLength;i++)
      {
    	  biDssTriggerEntity = (IEntity)biDssTriggerList.get(i);
    	  
      }
     }
     catch(Exception e)
     {
    	 throw new EDBCException ( 3, "DIEntityWriter", 
        		   "insertBIDSSTrigger:error while calling setBIDSSTrigger", e.getMessage( ) );
     } 
   }
   
   
   /**
    * Formats a timestamp as MM/D/YYYY (month zero-padded, day not).
    * @param tsTimestamp1
    * @return the formatted date, or null when tsTimestamp1 is null
    */
   private static String getStringMMDDYYYY( Timestamp tsTimestamp1 ) throws EDBCException
   {
       StringBuffer sbYYYYMM = new StringBuffer( );
       String sYYYYMM = null;
       Calendar calendarInstance1 = Calendar.getInstance( );
       // A null timestamp returns null, which StringBuffer.append writes into the alert text as
       // "null".
       if( tsTimestamp1 != null )
       {
         calendarInstance1.setTime( tsTimestamp1 );
         // Calendar.MONTH counts from zero, so one is added to get the calendar month.
         int iMonth = ( calendarInstance1.get( Calendar.MONTH ) + 1 );
         StringBuffer sbMonth = new StringBuffer( );
         // Only the month is zero-padded. Month 3, day 5 gives "03/5/" followed by the year.
         if ( iMonth < 10 )
         {
           sbMonth.append( "0" );
           sbMonth.append( iMonth );
         }
         else
         {
           sbMonth.append( iMonth );
         }
         sbYYYYMM.append( sbMonth.toString( ) );
         sbYYYYMM.append( "/" );
         sbYYYYMM.append( calendarInstance1.get( Calendar.DATE ) );
         sbYYYYMM.append( "/" );
         sbYYYYMM.append( calendarInstance1.get( Calendar.YEAR ) );
         sYYYYMM = sbYYYYMM.toString( );
       }
       return sYYYYMM;
   }
   
   /**
    * This method populates DcLocAuthorizationsCargo objects 
    * from the LOC authorization entities of the case.
    * @param dcLocAuthorizationsCargo
    * @return
    * @throws EDBCException
    */    
   public ArrayList unloadDCLOCUpdate(DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo)throws EDBCException
   {
	       // A null cargo array returns null rather than an empty list.
	       if(dcLocAuthorizationsCargo == null)
           {
	    	   return null;
           }
           ArrayList locArray = new ArrayList();
           try
           {
        	   IRList locList = (IRList)(IRList)diCase.getIRObject("edLocAuthIndvs"); 
        	   createUpdateDCLOC(dcLocAuthorizationsCargo,locArray,locList);
           }	
            catch(Exception e)
            {
                throw new EDBCException(3, "DIEntityWriter","unloadLOCUpdate: error while calling createUpdateLOC",e.getMessage());
            }
   return locArray;
   }

}
