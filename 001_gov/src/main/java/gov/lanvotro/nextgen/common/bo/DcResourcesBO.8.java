package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Business object for general resources. It builds pipe-delimited key=value row strings for
 * dynaforms from payment and override cargos, handles the DC_RESOURCES parent record, and loads
 * filter lists from reference tables.
 */
public class DcResourcesBO extends AbstractBO
{

    /**
     * One formatter is shared by every call. All date splitting in this class assumes its
     * MM/dd/yyyy layout.
     */
    private static final java.text.SimpleDateFormat formatter =  new SimpleDateFormat("MM/dd/yyyy");

    /** The logger. */
    protected ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
    
    
    /**
     * The setPaymentDynaformatData method sets the Unearned Pay Expenses
     * attribute values into dynaform bean.
     * 
     * @param tempCargo - tempCargo- DcUnearnedIncomeCargo type variable
     * @param payColl - payColl-
     *            DcUnearnedPayExpensesCollection type variable
     * @param request - request- Map type variable
     * @throws Exception when error occurs.
     * 
     */
    public List setPaymentDynaformatData(DcUnearnedIncomeCargo tempCargo, DcUnearnedPayExpensesCollection payColl, Map request)throws Exception{ 
                
                boolean dflag = false;
                
                List dynaLd = new ArrayList();
                
                DcUnearnedPayExpensesCargo dcpayCargo = null;
                
                try{
                                
                    String expenseDate = "";
                           String monthwsDate = "";
                           String datewsDate = "";
                           String yearwsDate = ""; 
                           int payCollSize = 0 ;
                           
                           // An empty collection returns an empty list.
                           if (payColl.size() > 0) {
                               payCollSize = payColl.size() ;
                          for(int i=0; i<payCollSize; i++)
                          { 
                                      // Each row is one string of key=value pairs, each pair ended
                                      // by "|". The keys are what the dynaform reads back.
                                      StringBuffer sbfLoad=new StringBuffer();
                                   dcpayCargo = payColl.getResults(i);
                                      dflag = dcpayCargo.isDirty();
                                      
                                      // Only cargos that are not dirty become rows. Dirty cargos
                                      // are left out of the returned list entirely.
                                      if(!dflag) {
                                         
                                               if ((dcpayCargo.getPaymentExpenseDt()) != null) {
                                                   expenseDate = formatter.format(dcpayCargo.getPaymentExpenseDt());
                                                   monthwsDate = expenseDate.substring(0,2);
                                                   datewsDate = expenseDate.substring(3,5);
                                                   yearwsDate = expenseDate.substring(6,10);
                                               }
                                                  
                                                      sbfLoad.append("TABACT=L|");
                                                      sbfLoad.append("SELECTED_INDV_ID="+dcpayCargo.getIndvId()+"|");
                                                      
                                                      if (tempCargo.getResourceSeqNum()==null) 
                                                      {
                                                       sbfLoad.append("wsDate="+expenseDate+ "|");
                                                      
                                                          
                                                      }else 
                                                      {
                                                          // When the resource already has a sequence number,
                                                          // wsDate holds only month and year, for example
                                                          // "MM/yyyy" built from the split parts. Otherwise
                                                          // wsDate holds the full MM/dd/yyyy text.
                                                          sbfLoad.append("wsDate="+monthwsDate+"/"+yearwsDate+"|");
                                                          
                                                    
                                                          sbfLoad.append( "incomeDate="+reformatDate(expenseDate)+"|");
                                                          
                                                      }
                                                      // wsAmount is filled only when both the
                                                      // actual/anticipated code and the amount are
                                                      // present. If either is missing, the key is written
                                                      // with an empty value.
                                                      if (dcpayCargo.getActualAnticipatedCd()!=null && dcpayCargo.getPaymentExpenseAmt() != null) 
                                                      {
                                                       sbfLoad.append( "wsAmount="+ setCurrencyDecimal( dcpayCargo.getPaymentExpenseAmt().doubleValue())+ "|");
                                                      }else{
                                                          sbfLoad.append( "wsAmount=|");
                                                      }
                                                      // String concatenation turns a null code into the
                                                      // text "null" here, unlike the fields above that
                                                      // fall back to an empty value.
                                                      sbfLoad.append( "actualAnticipated="+dcpayCargo.getActualAnticipatedCd() +"|");
                                                      if (dcpayCargo.getExcludeFrmAvgRsnCd() != null) 
                                                      {
                                                       sbfLoad.append( "reasonToExcAvg="+ dcpayCargo.getExcludeFrmAvgRsnCd()+ "|");
                                                      }else{
                                                          sbfLoad.append( "reasonToExcAvg=|");
                                                      }
                             
                                                      sbfLoad.append( "verification="+ dcpayCargo.getPaymentExpenseVrfCd()+ "|");
                              // Both keys carry the same comment text, cut to at most 40
                              // characters.
                              sbfLoad.append( "commentsText="+setComments(dcpayCargo.getCommentsTxt() )+ "|");
                              sbfLoad.append( "comments="+setComments(dcpayCargo.getCommentsTxt() )+ "|");
             
                                                      sbfLoad.append( "resourceInterest="+ setCurrencyDecimal(dcpayCargo.getPaymentInterest())+ "|");
                                  
                                  // Setting the key fields
                                  sbfLoad.append( "PAY_EXP_SEQ_NUM="+ dcpayCargo.getPayExpSeqNum() + "|");
                                  sbfLoad.append( "HISTORY_SEQ_NUM="+ dcpayCargo.getHistorySeq() + "|");
                                  sbfLoad.append( "UNIQUE_TRANS_ID="+ dcpayCargo.getUniqueTransId() + "|");
                                  sbfLoad.append( "UNEARNED_SEQ_NUM="+ dcpayCargo.getUnearnedSeqNum() + "|");
                                  sbfLoad.append( "ROWID="+ dcpayCargo.getRowid() + "|");
                                  sbfLoad.append( "dateClientBecameAware="+ dcpayCargo.getDiscoveryDt() + "|");
                    
                                  // Setting the date part fields
                                  sbfLoad.append( "monthwsDate="+ monthwsDate + "|");
                                  sbfLoad.append( "datewsDate="+ datewsDate + "|");
                                  sbfLoad.append( "yearwsDate="+ yearwsDate + "|");
                      
                                  // Setting the CREATE and UPDATE fields
                                  sbfLoad.append( "createUserId="+ dcpayCargo.getCreateUserId() + "|");
                                  sbfLoad.append( "createDt="+ dcpayCargo.getCreateDt() + "|");
                                  sbfLoad.append( "updateUserId="+ dcpayCargo.getUpdateUserId() + "|");
                                  sbfLoad.append( "updateDt="+ dcpayCargo.getUpdateDt() + "|");
                                  
                                  // set the row into the dynaform
                                  dynaLd.add(sbfLoad.toString());
                              }
                    }
                }
                }           
                catch(Exception e){
                    // Any failure is logged at level 7 and rethrown unchanged, so the caller never
                    // gets a partial list.
                    if (logger.isLoggable(this, 7)) {
                        log(7, "Exception occured in setPaymentDynaformatData ---- DCRESOURCESBO" +  e.getMessage());
                          }
                          throw e;
                    
                }
                
                return dynaLd;
    }

    /**
     * Returns the comments truncated to 40 characters, or an empty string when null.
     */
    private String setComments(String commentsTxt) {
        if (commentsTxt == null) {
            return "";
        }
        // A 55-character comment comes back as its first 40 characters. Text of 40 characters or
        // fewer is returned as is.
        if (commentsTxt != null && commentsTxt.length() > 40) {
            commentsTxt = commentsTxt.substring(0, 40);
        }
        return commentsTxt;
    }

    
    /**
     * The setOverrideDynaformatData method sets the override resource attribute
     * values into dynaform bean
     * 
     * @param tempCargo DcResourceCargo
     * @param joColl -
     *            DcOverrideResourcesCollection
     */
    public List setOverrideDynaformatData(DcResourceCargo tempCargo, DcOverrideResourcesCollection joColl) {

        boolean dflag = false;

        ArrayList dynaLd = new ArrayList();

        DcOverrideResourcesCargo dcjoCargo = null;

        StringBuffer sbfLoad = new StringBuffer();

        String tfOdTransferDate = "";
        String monthtfOdTransferDate = "";
        String datetfOdTransferDate = "";
        String yeartfOdTransferDate = "";
        int joCollSize = 0;
        // An empty collection returns an empty list.
        if (joColl.size() > 0) {
            joCollSize = joColl.size();
            for (int i = 0; i < joCollSize; i++) {
                // A new buffer for each row keeps one row's key/value pairs out of the next. The
                // buffer created before the loop is never used in the output.
                sbfLoad = new StringBuffer();
                dcjoCargo = joColl.getResults(i);
                dflag = dcjoCargo.isDirty();
                
                if (!dflag) {

                    // Every emitted row starts with TABACT=L.
                    sbfLoad.append("TABACT=L|");
                    if ((dcjoCargo.getOrdTransferDt()) != null) {
                        tfOdTransferDate = formatter.format(dcjoCargo.getOrdTransferDt());
                        monthtfOdTransferDate = tfOdTransferDate.substring(0,2);
                        datetfOdTransferDate = tfOdTransferDate.substring(3,5);
                        yeartfOdTransferDate = tfOdTransferDate.substring(6,10);
                    }

                    sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=").append(dcjoCargo.getIndvId()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("overrideTransferDate=").append(tfOdTransferDate).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("monthoverrideTransferDate=").append(monthtfOdTransferDate).append(
                    "|").toString());

                    sbfLoad.append(new StringBuffer("dateoverrideTransferDate=").append(datetfOdTransferDate).append(
                    "|").toString());
                    
                    sbfLoad.append(new StringBuffer("yearoverrideTransferDate=").append(yeartfOdTransferDate).append(
                    "|").toString());
                                        
                    sbfLoad.append(new StringBuffer("overrideFairMarketValue=").append(
                            dcjoCargo.getOrdFairMarketValue()).append("|").toString());
                    sbfLoad.append(new StringBuffer("overrideCompensation=").append(
                            dcjoCargo.getOrdCompensationValue()).append("|").toString());
                    sbfLoad.append(new StringBuffer("overrideReason="));
                    
                    // A null override reason is written as an empty value rather than the text
                    // "null".
                    if (dcjoCargo.getOrdReason() != null) {
                        sbfLoad.append(dcjoCargo.getOrdReason()).append("|");
                    }else{
                        sbfLoad.append("").append("|");
                    }
               
                    sbfLoad.append(new StringBuffer("overrideUserName=").append(dcjoCargo.getOrdUserName()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createDt=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("updateUserId=").append(dcjoCargo.getUpdateUserId()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("updateDt=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());

                    sbfLoad.append(new StringBuffer("dynaFormValidation=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("createUserId=").append(dcjoCargo.getCreateDt()).append(
                            "|").toString());
                    // Populating the SEQUENCE_NUM , OV_SEQUENCE_NUM and HISTORY_SEQ_NUM
                    // fields
                    sbfLoad.append(new StringBuffer("SEQUENCE_NUM=").append(dcjoCargo.getSequenceNum()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("OV_SEQUENCE_NUM=").append(
                            dcjoCargo.getOverrideResourcesSeqNum()).append("|").toString());
                    sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(dcjoCargo.getHistorySeq()).append(
                            "|").toString());
                    sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(
                            dcjoCargo.getUniqueTransId()).append("|").toString());

                    // Setting the Resource Category CD in the dynaform
                    sbfLoad.append(new StringBuffer("RES_TYPE_CD=").append(
                            dcjoCargo.getResourceCategoryCd()).append("|").toString());

                    // set the row into the dynaform
                    dynaLd.add(sbfLoad.toString());
                }
            }

        }

        return dynaLd;
    }

	/**
	 * This method inserts General Resources parent record
	 *
	 * @param indvId - Individual ID
	 * @param resourceTypeCd - Resource type code
	 *
	 * @return DcResourcesCargo
	 */	
  public DcResourcesCargo insertResourcesParentRecord(long indvId, String resourceTypeCd)  throws GenericRunTimeException, GenericValidationException, Exception {
  // The level 7 checks keep the log strings from being built when that level is not enabled.
  if(logger.isLoggable(this, 7)){
      log(7, "DcResourcesBO-insertResourcesParentRecord()-indvId : " + indvId);
      log(7, "DcResourcesBO-insertResourcesParentRecord()-resourceTypeCd : " + resourceTypeCd);
  }
      DcResourcesCargo  resourcesCargo  = new DcResourcesCargo();
	  DcResourcesCollection  resourcesColl = new DcResourcesCollection ();
	  try{
		  resourcesCargo.setIndvId(indvId);
		  resourcesCargo.setResourceTypeCd(resourceTypeCd);

		  
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-insertResourcesParentRecord()-BEFORE INSERT -->resourcesCargo : " + resourcesCargo);
                }
          resourcesColl.setCargo(resourcesCargo);
          
          resourcesColl.insert(resourcesColl);
          
          // The cargo returned is the one the collection holds after the insert, not the local
          // instance built above.
          resourcesCargo = resourcesColl.getCargo();
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-insertResourcesParentRecord()-AFTER INSERT -->resourcesCargo : " + resourcesCargo);
                }
		  
	  }catch(Exception ex){
		  if(logger.isLoggable(this, 7)){
	          log(7, "DcResourcesBO-insertResourcesParentRecord()-Exception : " + ex.getMessage());
	          log(7, "DcResourcesBO-insertResourcesParentRecord()-Exception : " + ex.getMessage());
	            }
		  // The exception is logged and rethrown as is, so a failed insert never returns a cargo.
		  throw ex;
	  }
      
      
	  return resourcesCargo;
  }

	/**
	 * This method deletes a General Resources parent record
	 *
	 * @param indvId - Individual ID
	 * @param resourceSeqNum - Resources Sequence Number
	 *
	 * @return boolean
	 */	
  public boolean deleteResourcesParentRecord(long indvId, long resourceSeqNum)  throws GenericRunTimeException, GenericValidationException, Exception {
      
      DcResourcesCargo  resourcesCargo  = new DcResourcesCargo();
      DcResourcesCollection  resourcesColl = new DcResourcesCollection ();
      boolean isDeleted = false;
      
      try{
          // The record is looked up first. When no row matches, nothing is deleted and the method
          // returns false.
          resourcesCargo = findRecordDcResources(indvId, resourceSeqNum);

          if(resourcesCargo!=null){
              resourcesColl.setCargo(resourcesCargo);
              // isDeleted carries whatever the collection's delete reports.
              isDeleted = resourcesColl.delete();
              
              if(logger.isLoggable(this, 7)){
                  log(7, "DcResourcesBO-deleteResourcesParentRecord()-AFTER delete-->isDeleted : " + isDeleted);
                    }
          }
      }catch(Exception ex){
          if(logger.isLoggable(this, 7)){
              log(7, "DcResourcesBO-deleteResourcesParentRecord()-Exception : " + ex.getMessage());
              log(7, "DcResourcesBO-deleteResourcesParentRecord()-Exception : " + ex.getMessage());
                }
          // Exceptions from the lookup or the delete are logged and rethrown unchanged.
          throw ex;
      }
      
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-deleteResourcesParentRecord()-FINAL-->isDeleted : " + isDeleted);
            }
      return isDeleted;
  }

	/**
	 * This method retrieves DC_RESOURCES record using findByPrimaryKey criteria
	 *
	 * @param indvId - Individaul ID
	 * @param seqNum - Resources Sequence Number
	 *
	 * @return DcResourcesCargo
	 */	
  public DcResourcesCargo findRecordDcResources(long indvId, long seqNum) throws Exception{
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-findRecordDcResources()-indvId : " + indvId);
          log(7, "DcResourcesBO-findRecordDcResources()-seqNum : " + seqNum);
        }
      
      DcResourcesCargo [] dcResourcesCargoResult = null;
      DcResourcesCargo dcResourcesCargo = new DcResourcesCargo();
      DcResourcesCollection dcResourcesColl = new DcResourcesCollection();
      
      try{
          //populate the DcResourcesCargo primary fields for the find
          dcResourcesCargo.setResourceSeqNum(seqNum);
          dcResourcesCargo.setIndvId(indvId);
        
          dcResourcesColl.setCargo(dcResourcesCargo);
          
          // The lookup uses indvId and seqNum as the key fields set above.
          dcResourcesCargoResult = (DcResourcesCargo []) dcResourcesColl.select("findByPrimaryKey");
          // Only the first result is used. No result, or an empty result, makes the method return
          // null.
          if (dcResourcesCargoResult != null && dcResourcesCargoResult.length > 0)
          {
              //set the DcResourcesCargo with the result of the query  
              dcResourcesCargo = dcResourcesCargoResult[0];
          
          }
          else
          {
              dcResourcesCargo = null;
          }
      }
      catch(Exception e){
          if (logger.isLoggable(this, 7)) 
                  log(7,"Exception in method in DcResourcesBO findRecordDcResources " + e);
          
              dcResourcesCargoResult = null;
              // The exception is rethrown after logging, so callers never see a partial cargo.
              throw e;
      }
      
      
      if(logger.isLoggable(this, 7)){
          log(7, "DcResourcesBO-findRecordDcResources()-AFTER FIND retrieved cargo-->dcResourcesCargo: " + dcResourcesCargo);
        }
      return dcResourcesCargo;
  }

	  
	   protected ILog getLogger()
	    {
	        // The logger is created on first use if the field is null. The methods below read it
	        // through this accessor.
	        if (logger == null)
	        {
	            logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	        }
	        return logger;
	    }
	   
	   /**
	    * This method loads the verification codes flagged "Y" from the
	    * UNEARNEDEXPENSEVRF reference table.
	    * 
	    * @param request
	    * @return List holding the display list and the value list
	    * @throws Exception
	    */
	   
		public List loadVrfFilterValues(Map request)throws Exception
		{
		    ArrayList vrfListDisplay = new ArrayList();
		    ArrayList vrfListValue = new ArrayList();
		    ArrayList returnList = new ArrayList();
		    
		    RefTableData rtd = null;
		    String name = null;
		    Map filtervalue = new HashMap();
		    String meValue = null;
		     
		    try{
		        
		        // Loads the UNEARNEDEXPENSEVRF reference rows. Each row's additional data maps a
		        // column name to its flag value.
		        Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"UNEARNEDEXPENSEVRF");
		        
		         
		        Iterator keys = VRFData.keySet().iterator();
		        while(keys.hasNext()) {
		            name = (String)keys.next();
		            rtd = new RefTableData();
		            rtd = (RefTableData) VRFData.get(name);
		            filtervalue = rtd.refrTableAddiData;
		            
		            Iterator filterColumns = filtervalue.entrySet().iterator(); 
		            while (filterColumns.hasNext()) { 
		                Map.Entry me =(Map.Entry) filterColumns.next();
		                    meValue = (String) me.getValue();
		                    
		                // The "Y" test ignores case. A reference row with several "Y" columns adds
		                // one display/value pair per column, so the same code can appear more than
		                // once. The two lists stay parallel by index.
		                if(meValue!=null && "Y".equalsIgnoreCase(meValue)){
		                    vrfListDisplay.add(rtd.getRefrTableCode());
		                    vrfListValue.add((String)me.getKey());
		                }
		            }
		        }   
		        // Index 0 holds the display codes and index 1 holds the column names. An empty
		        // reference table still yields two empty lists.
		        returnList.add(0, vrfListDisplay);
		        returnList.add(1,vrfListValue);
		        
		    }
		    catch (Exception e) {
	            if(getLogger().isLoggable(this, 7)) {
	            	log(7, "Exception occurred in DcServiceLevelBO - loadLevelNumRT "+ e.getMessage());
	            }
	            throw e;
	        }

	    return returnList;
		}
		
		/**
	     * This method loads the pay reason codes flagged "Y" from the
	     * UNEARNEDINCPAYREASON reference table.
	     * 
	     * @return List holding the display list and the value list
	     * @throws Exception
	     */
	    
	    public List loadPayReasonFilterValues()throws Exception
	    {
	        ArrayList payReasonListDisplay = new ArrayList();
	        ArrayList payReasonListValue = new ArrayList();
	        
	        ArrayList returnList = new ArrayList();
			
		    RefTableData rtd = null;
			String name = null;
			String meValue = null;
	    
	    try{
	    	if (getLogger().isLoggable(this, 7)) {
			    log(7,"Entering DcResourcesBO -loadPayReasonFilterValues()");
		        }
	        
	        
	        // Same scan as the verification list, over the UNEARNEDINCPAYREASON reference table.
	        Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,"UNEARNEDINCPAYREASON");
	        
	         
	        Iterator keys = VRFData.keySet().iterator();
	        while(keys.hasNext()) {
	        	name = (String)keys.next();
		    	rtd = (RefTableData) VRFData.get(name);
	            Map filtervalue = rtd.refrTableAddiData;
	        
	            Iterator filterColumns = filtervalue.entrySet().iterator(); 
	            while (filterColumns.hasNext()) { 
	                Map.Entry me =(Map.Entry) filterColumns.next();
	                    meValue = (String) me.getValue();
	                // Each flagged column adds the row code to the display list and the column
	                // name to the value list at the same index.
	                if(meValue!=null && "Y".equalsIgnoreCase(meValue)){
	                		payReasonListDisplay.add(rtd.getRefrTableCode());
	                		payReasonListValue.add((String)me.getKey());
	                		// When level 7 is enabled, both lists are logged after each addition.
	                		if (getLogger().isLoggable(this, 7)) {
							    if(payReasonListDisplay != null){
								  log(7,"loadPayReasonFilterValues()-payReasonListDisplay >>"+payReasonListDisplay.toString());
		                		}
							    if(payReasonListValue != null){
								log(7,"loadPayReasonFilterValues()-payReasonListValue >>"+payReasonListValue.toString());
		                		}
							    if(payReasonListDisplay == null || payReasonListValue == null){
							    	log(7,"loadPayReasonFilterValues()-payReasonListDisplay OR payReasonListValue is NULL");
							    }
					        }
	                }
	            }
		    }   
	    	// Index 0 holds the display codes and index 1 holds the column names. Callers read
	    	// them by position.
	    	returnList.add(0, payReasonListDisplay);
	    	returnList.add(1,payReasonListValue);
	    	
    	}
            catch (Exception e) {
            if(getLogger().isLoggable(this, 7)) {
            	log(7,"Exception occurred in DcResources -loadPayReasonFilterValues() "+ e.getMessage());
            }
            throw e;
        }

	    	return returnList; 
	    }
	   
		
	    /**
	     * checks if any of the override insert, update or load collections hold entries.
	     * 
	     * @return boolean 
	     * @throws Exception
	     */
	    public boolean checkOVSwitch(Map oVCollHash)throws Exception{
	        
	        boolean ovExist = false;
	        int insSize = 0;
	        int updSize = 0;
	        int loadSize = 0;
			   
	        try{	        
	        	// A null map leaves every size at zero, so the method returns false.
	        	if(oVCollHash != null){
					// Each key counts only when it maps to a non-empty collection. A value of any
					// other type fails the cast with a ClassCastException.
					if(oVCollHash.get("OVINSERTCOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVINSERTCOLL")).size() > 0){
		            insSize=((DcOverrideResourcesCollection)oVCollHash.get("OVINSERTCOLL")).size();
		        }
					if(oVCollHash.get("OVUPDATECOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVUPDATECOLL")).size() > 0){
		            updSize=((DcOverrideResourcesCollection)oVCollHash.get("OVUPDATECOLL")).size();
		        }
					if(oVCollHash.get("OVLOADCOLL") != null && ((DcOverrideResourcesCollection)oVCollHash.get("OVLOADCOLL")).size() > 0){
		            loadSize=((DcOverrideResourcesCollection)oVCollHash.get("OVLOADCOLL")).size();
		        }
		       
		        // The result is true when at least one of the insert, update or load collections
		        // holds an entry.
		        if((insSize > 0) || (updSize > 0) || (loadSize > 0) ){
		            ovExist = true;  
		        }
	       	}
	       
	       }
	       catch(Exception ex){
	           throw ex;
	       }
	        return ovExist;
	    }
	}
