package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business logic for the child records of a resource. It covers unearned income with its payments
 * and expenses, transferred resources, and joint ownership switches.
 */
public class DcResourcesBO extends AbstractBO {
   protected ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

         /**
          * Returns true when the income row, its payments or its expenses were written or flagged
          * for the budget. editFlag decides between update and insert. historySeq 0 marks a record
          * not yet stored.
          */
         public boolean processIncome(Map request, long caseNum, DcUnearnedIncomeCargo incomeCargo, Boolean editFlag,String user,  
                               DcResourceCargo resCargo,
							         Map PAYCollHash, 
							         Map EXPCollHash,
							         Timestamp actionDate)
												throws Exception	 
												{
					boolean dataChanged = false;
					boolean parentFlag = false;
			        boolean caseDataFlag = false;
			        boolean childPaymentsFlag = false;
			        boolean childExpensesFlag = false; 
			        boolean paymentsChangeFlag = false;
					boolean expensesChangeFlag = false;

					DcResourcesBO resBO = new DcResourcesBO();
					
			 try
				{
					 DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
					 
					 DcUnearnedIncomeCargo oldIncomeCargo = new DcUnearnedIncomeCargo();
					 
					 DcUnearnedIncomeCollection coll = new DcUnearnedIncomeCollection();
					 
					 DcCommonBO commonBo = new DcCommonBO();
					 
					// A null cargo or an individual id of 0 skips all work. The method then
					// returns false and touches neither child map.
					if (incomeCargo != null && incomeCargo.getIndvId() != 0)
					  {
						
						if (editFlag != null && editFlag.booleanValue())
						   {
							
							
							if (incomeCargo.getHistorySeq() != 0)
							 { 
								caseDataFlag = commonBo.compareRecords(incomeCargo,oldIncomeCargo,coll, true);
								parentFlag = caseDataFlag || incomeCargo.dataChanged(oldIncomeCargo);
								
							 }
									
								// When historySeq is nonzero and nothing differs, no row is
								// written and no change flag is set here. Child payments and
								// expenses are still processed below.
								if (parentFlag) 
					            {
									incomeCargo.setUpdateUserId(user);
									incomeCargo.setVoidSw('N');
									incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
                                    // The report and discovery dates default to the effective
                                    // begin date. This must come before the timely switch, which
                                    // is computed from these two dates.
                                    if(incomeCargo.getReportDt() == null)
									  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());
									
									if(incomeCargo.getDiscoveryDt() == null)
									  incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());
									
									// The timely switch is recomputed only when a change was
									// found. Otherwise the stored value stays as it was.
									incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
									incomeColl.setCargo(incomeCargo);
									
									dataChanged = true;
	                                 paymentsChangeFlag = true;
	                                 expensesChangeFlag = true;
									
						           // A case data change is recorded only when compareRecords
						           // reported a case-level difference. A change found only by
						           // dataChanged updates the row without it.
						           if(caseDataFlag)
						   		   {
						    		   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
                                       DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
	                                   incomeCargo.getReportDt(), user);  
						   		   }
								
								
									incomeColl.update(incomeColl);
								
									// Later steps use the cargo the collection holds after the
									// write. That includes the payment and expense handling and
									// the first-record lookup.
									incomeCargo = incomeColl.getCargo();
									
									
									
						   }
							else if(incomeCargo.getHistorySeq() == 0)
							{
								incomeCargo.setUpdateUserId(user);
								incomeCargo.setVoidSw('N');
								incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());
								// A new record added in edit mode takes its effective window from
								// the parent resource. So the defaults below fall back to the
								// resource's begin date.
								incomeCargo.setEffBeginDt(resCargo.getEffBeginDt());
								incomeCargo.setEffEndDt(resCargo.getEffEndDt());
								
								 if(incomeCargo.getReportDt() == null)
		        					  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());
		        					
				                if(incomeCargo.getDiscoveryDt() == null)
				        			incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());
								
				                incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
                                
															
									// Inserted income never carries a dependent individual.
									incomeCargo.setDependentIndvId(null);
									incomeColl.setCargo(incomeCargo);
									
									dataChanged = true;
	                                 paymentsChangeFlag = true;
	                                 expensesChangeFlag = true;
									
									if(logger.isLoggable(this, 7))
									{
										log(7,"DcResourcesBO-processIncome()-BEFORE INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo 
												+ "\n--resCargo.getSequenceNum() : "+resCargo.getSequenceNum());
									}
									
									
									 // Unlike the update path, an insert always records a case
									 // data change. The cargo goes into the request under the key
									 // that accompanies the call.
									 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
			                         DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
				                     incomeCargo.getReportDt(), user);  
								
									incomeColl.insert(incomeColl);
									
									incomeCargo = incomeColl.getCargo();
									
					                DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'Y', user); 
									
									if(logger.isLoggable(this, 7))
									{
										log(7,"DcResourcesBO-processIncome()-AFTER  INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
									}
																	
							  }
						  }
						else
						  {
						    // The non-edit path reports a change and flags payments and expenses
						    // even when historySeq is nonzero and nothing is inserted.
						    dataChanged = true;
							paymentsChangeFlag = true;
						    expensesChangeFlag = true;
							
							if(incomeCargo.getHistorySeq() == 0)
				  			 {

								incomeCargo.setUpdateUserId(user);
								incomeCargo.setVoidSw('N');
								incomeCargo.setResourceSeqNum(resCargo.getSequenceNum());

								if(incomeCargo.getReportDt() == null)
								  incomeCargo.setReportDt(incomeCargo.getEffBeginDt());

								if(incomeCargo.getDiscoveryDt() == null)
								  incomeCargo.setDiscoveryDt(incomeCargo.getEffBeginDt());

								// report and discovery dates are taken from the parent resource
								incomeCargo.setReportDt(resCargo.getReportDt());
								incomeCargo.setDiscoveryDt(resCargo.getDiscoveryDt());

								incomeCargo.setTimelySw(DcCommonBO.getTimelySwitch(incomeCargo.getReportDt(), incomeCargo.getDiscoveryDt()));
								incomeCargo.setDependentIndvId(null);

								incomeColl.setCargo(incomeCargo);
								
								request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", incomeCargo);	
		                        DcCommonBO.updateCaseDataChange(request, incomeCargo.getEffBeginDt(), incomeCargo.getEffEndDt(), 
			                    incomeCargo.getReportDt(), user);  
								
								if(logger.isLoggable(this, 7))
								{
									log(7,"DcResourcesBO-processIncome()-(else--> )BEFORE  INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
								}
								
								incomeColl.insert(incomeColl);
								
								incomeCargo = incomeColl.getCargo();
								
								if(logger.isLoggable(this, 7))
								{
									log(7,"DcResourcesBO-processIncome()-(else--> )AFTER INSERT UNEARNED INCOME seq. # : "+incomeCargo.getResourceSeqNum()+"--"+incomeCargo);
								}
				  			 }	
						  }
				
		        DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'Y', user); 
				
	         				// A null map skips this step. The flag can only be raised here, never
	         				// cleared, because earlier branches may already have set it.
	         				if (PAYCollHash != null) 
								{
							    childPaymentsFlag = resBO.addUpdatePayment(request, incomeCargo, 
							     		      PAYCollHash, user,actionDate);
								if(childPaymentsFlag)
								 paymentsChangeFlag = true;
								}
								
				if (EXPCollHash != null) 
								  {
								  childExpensesFlag =  resBO.addUpdateExpenses(request, incomeCargo, 
								     		EXPCollHash, user, actionDate);
								  if(childExpensesFlag)
								   expensesChangeFlag = true;	
								  }
								
				DcUnearnedIncomeCargo newCargo = (DcUnearnedIncomeCargo)incomeCargo.clone();
				DcUnearnedIncomeCollection inColl = new DcUnearnedIncomeCollection();
				  inColl.setCargo(incomeCargo);
				  // findByFirstRecord is run with the cargo as it stands after any insert or
				  // update. The first match is taken as the oldest record, and its begin date is
				  // copied onto the clone, not onto incomeCargo.
				  DcUnearnedIncomeCargo[] newCargos = (DcUnearnedIncomeCargo[])inColl.select("findByFirstRecord");
				 
		         
		         if(newCargos != null && newCargos.length > 0)
		         {
		        	if(logger.isLoggable(this, 7))
   					 {
		        		log(7, "Old record found");
   					 }
		        	newCargo.setEffBeginDt(newCargos[0].getEffBeginDt());
		         }
				
				// Payments are prepared whenever an income row was written or a child payment
				// changed.
				if(paymentsChangeFlag){
				dataChanged = true;
    			prepareInsertUpdatePayColl(PAYCollHash, incomeCargo, user, actionDate);
		    		 }
	    		 if(logger.isLoggable(this, 7)){
	    			 log(7, "expenses inserted in budget");
	    		 }
			
	    		 // Unlike payments, expenses are prepared only when an expense map was supplied.
	    		 if(expensesChangeFlag){
				     if(EXPCollHash != null){ 	  
				     dataChanged = true;
		    		 prepareInsertUpdateExpColl(EXPCollHash, incomeCargo, user, actionDate);
				     } }
			 }
					
				return dataChanged;
				}
			 
			 
			 catch (Exception e)
				{
		          
		         if(logger.isLoggable(this, 7)){
		           log(7, "Exception occured in processIncome ---- DCRESOURCESBO" + e.getMessage());
		         }
					throw e;
				}
		}
	
	    /**
	     * Returns the earliest record matched by findByFirstRecord. When the lookup finds nothing,
	     * the passed cargo itself is returned.
	     */
	    private DcUnearnedIncomeCargo getFirstUIRecord(DcUnearnedIncomeCargo cargo)throws Exception
	    {
	    	 try
				{
	    		 DcUnearnedIncomeCollection inColl = new DcUnearnedIncomeCollection();
	    		 DcUnearnedIncomeCargo firstCargo = null;
	    		 inColl.setCargo(cargo);
	    		 
	    		 DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[])inColl.select("findByFirstRecord");
	    		 if(cargos != null && cargos.length > 0)
	    		 {
	    			 firstCargo = cargos[0];
	    		 }
	    		 else
	    			 firstCargo = cargo;
	    		 
	    		 return firstCargo;
	    		 
				}
			 
			 
			 catch (Exception e)
				{
		          
		         if(logger.isLoggable(this, 7)){
		           log(7, "Exception occured in getFirstUIRecord ---- DCRESOURCESBO" + e.getMessage());
		         }
					throw e;
				}
	    	
	    }
	    
	    
	    /**
	     * Reads the joint ownership insert, update, load and delete lists from JOCollHash to
	     * decide how the ownership switch should change.
	     */
	    public Map checkFlipJoSwitch(Map JOCollHash, DcResourceCargo resourceCargo)throws Exception
	    {
	    	
	    	HashMap flipMap = new HashMap();
	    	
	    	int insSize = 0;
			int updSize = 0;
			int loadSize = 0;
			int delSize = 0;
	    	
	    	try {
	    	
	    	if(JOCollHash != null )
	    	{
	    		 
	    		 
	    		    if(JOCollHash.get("JOINSERTCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() > 0)
	    			 insSize = ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size();
	    			
	    		 	if(JOCollHash.get("JOUPDATECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() > 0)
	    			 updSize = ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size();
	    			
	    			if(JOCollHash.get("JOLOADCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() > 0)
	    			 loadSize = ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size();
	    			
	    			if(JOCollHash.get("JODELETECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JODELETECOLL")).size() > 0)
	    			 delSize = ((DcJointOwnershipCollection)JOCollHash.get("JODELETECOLL")).size();
	    		 
	    		 
	    		 // only deletions left: flip the joint ownership switch
	    		 if((insSize == 0 && updSize == 0 && loadSize == 0) && delSize > 0)
	    		 {
	    			 flipMap.put("flip", "YES");
	    		 }
	    		 
	    		 // Both "flip" and "disable" are set only when every list is missing or empty. A
	    		 // map with some inserts, updates or loads comes back empty, and so does a null
	    		 // JOCollHash.
	    		 if((insSize == 0 && updSize == 0 && loadSize == 0) && delSize == 0)
	    		 {
	    			 flipMap.put("disable", "FALSE");
	    		 }
	    		 
	    		 
	    	}
	    	
	    	return flipMap;
	    	}
	    	catch(Exception e)
    		{
	    		throw e;
    		}
	    	
	    }
	    
	    /**
	     * Builds the exception but does not throw it, so the caller must throw the returned value.
	     * A null placeholder leaves the placeholder list empty.
	     */
	    private GenericValidationException throwValidationException(String errorCode, String placeHolder) throws Exception
		{
			GenericValidationException returnEx = null;
			
			
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();

			errorList.add(errorCode);
			
			if(placeHolder != null)
			  placeHolders.add(placeHolder);

			
			
			returnEx = new GenericValidationException(errorList,placeHolders);
			
					
			return returnEx;	
		}	
	    
	    /**
	     * Returns true when any joint ownership record is pending insert, update or load.
	     */
	    public boolean checkJOSwitch(Map JOCollHash)throws Exception
	    {
	    	
	    	boolean joExist = false;
	    	 
	    	int insSize = 0;
			int updSize = 0;
			int loadSize = 0;

	    	
	    	try {
	    	
	    	if(JOCollHash != null )
	    	{    
	    		 if(JOCollHash.get("JOINSERTCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size() > 0)
	    			 insSize = ((DcJointOwnershipCollection)JOCollHash.get("JOINSERTCOLL")).size();
	    			
	    		 	if(JOCollHash.get("JOUPDATECOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size() > 0)
	    			 updSize = ((DcJointOwnershipCollection)JOCollHash.get("JOUPDATECOLL")).size();
	    			
	    			if(JOCollHash.get("JOLOADCOLL") != null && ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size() > 0)
	    			 loadSize = ((DcJointOwnershipCollection)JOCollHash.get("JOLOADCOLL")).size();
	    			
	    			// Deletions are ignored here. A hash holding only JODELETECOLL, or a null
	    			// hash, gives false.
	    			if(insSize > 0 || updSize > 0 || loadSize > 0)
		    		 {
		    			 joExist = true;
		    		 }
	    			
	    			
	    	}
	    	    		
	    	return joExist;
	    	
	    	}
	    	catch(Exception e)
	    		{
	    			throw e;
	    		}
	     }
	    
	    /**
	     * Returns true when a transfer row was written, or always in non-edit mode. A null cargo
	     * or an individual id of 0 returns false.
	     */
	    public boolean processTransfer(Map request, DcTransferedResourcesCargo dcTransferedResourcesCargo,DcResourceCargo resCargo, String user, Boolean editFlag) throws Exception
	    {
	       
	    	boolean dataChanged = false;
	    	boolean parentFlag = false;
	    	
	    	
	    	
	    	try {
	    		
	    		DcTransferedResourcesCollection transferColl = new DcTransferedResourcesCollection();
	    		if(dcTransferedResourcesCargo != null && dcTransferedResourcesCargo.getIndvId() != 0)
	    		  { 
	    	      if(editFlag != null && editFlag.booleanValue())
					   { 
				           // A record that is already stored is written only when
				           // transferDataUpdated reports a difference.
				           if(dcTransferedResourcesCargo.getHistorySeq() != 0)
				             parentFlag = transferDataUpdated(dcTransferedResourcesCargo);
				           
				        
				           if(parentFlag)
				      	     {
				      	    	 dcTransferedResourcesCargo.setUpdateUserId(user);
				      	    	 dcTransferedResourcesCargo.setVoidSw('N');
				      	    	 dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
				      	    	 
				      	    	 transferColl.setCargo(dcTransferedResourcesCargo);
				      	    	 
				      	    	 // Case data change for transfers always uses the parent
				      	    	 // resource's dates, not the transfer's own.
				      	    	 request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
	                             DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
		                         resCargo.getReportDt(), user);  
				      	    	 dataChanged = true;
				      	    	if(logger.isLoggable(this, 7))
								{
								log(7,"DcResourcesBO-processTransfer()-UPDATE transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
								
								}
				      	    	 transferColl.update(transferColl);
				      	    	 
				      	    	 dcTransferedResourcesCargo = transferColl.getCargo();
				      	    	 
				      	    	 if(logger.isLoggable(this, 7))
								{
								log(7,"DcResourcesBO-processTransfer()-BEFORE UPDATE transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
								
								}
				      	    	 
				      	     } 
				           else if(dcTransferedResourcesCargo.getHistorySeq() == 0)
					      		  {
			
						              
						              dcTransferedResourcesCargo.setUpdateUserId(user);
					                  dcTransferedResourcesCargo.setVoidSw('N');
					                  dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
					           
					                   
					                  // Unlike income, the transfer's report and discovery dates
					                  // get no default before the timely switch is computed.
					                  dcTransferedResourcesCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcTransferedResourcesCargo.getReportDt(), dcTransferedResourcesCargo.getDiscoveryDt()));
					                  transferColl.setCargo(dcTransferedResourcesCargo);
					                  
					                  
					                  if(logger.isLoggable(this, 7))
					      			   {
					      			   log(7,"DcResourcesBO-processTransfer()-BEFORE INSERT transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--Eff. Beg. Dt. : "+dcTransferedResourcesCargo.getEffBeginDt()+"--"+dcTransferedResourcesCargo 
				      	    				+ "\n--resCargo.getSequenceNum() : "+resCargo.getSequenceNum()+"--Eff. Beg. Dt. : "+resCargo.getEffBeginDt()+"--"+resCargo);
				      	    	       }
					                  
					                  request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
		                              DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
			                          resCargo.getReportDt(), user);  
					                  
					                  transferColl.insert(transferColl);
					                  
					                  dcTransferedResourcesCargo = transferColl.getCargo();
					                  
					                  dataChanged = true;
					                  
					                  if(logger.isLoggable(this, 7))
						      		   {
						      			   log(7,"DcResourcesBO-processTransfer()-AFTER INSERT transfer seq. # : "+dcTransferedResourcesCargo.getResourceSeqNum()+"--"+dcTransferedResourcesCargo);
						      	    	   }
					                  
					      		     }
			      	      }
				         else
				       	   {
				        	 dataChanged = true;
				       		// Outside edit mode only a new transfer is inserted. An already stored
				       		// one is left as is, but the method still returns true.
				       		if(dcTransferedResourcesCargo.getHistorySeq() == 0)
			      		     {
			      		    	dcTransferedResourcesCargo.setUpdateUserId(user);
			      		    	dcTransferedResourcesCargo.setVoidSw('N');
			      		    	dcTransferedResourcesCargo.setResourceSeqNum(resCargo.getSequenceNum());
			      		    	
			      		    	if(logger.isLoggable(this, 7))
				            	{
				      		       log(7,"dcTransferedResourcesCargo.getResourceSeqNum2="+resCargo.getSequenceNum());
				            	}
			      		    	
			      		    	Timestamp ts = (Timestamp)resCargo.getEffBeginDt().clone();
			      		    	if(logger.isLoggable(this, 7))
				            	{
		      		    		  log(7,"DcResourcesBO-processTransfer()-ts : "+ts);
				            	}
			      		    	
			      		    	dcTransferedResourcesCargo.setTimelySw(DcCommonBO.getTimelySwitch(dcTransferedResourcesCargo.getReportDt(), dcTransferedResourcesCargo.getDiscoveryDt()));
			      		    	transferColl.setCargo(dcTransferedResourcesCargo);
			      		        
			      		       	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resCargo);	
	      		                DcCommonBO.updateCaseDataChange(request, resCargo.getEffBeginDt(), resCargo.getEffEndDt(), 
		      	                resCargo.getReportDt(), user);
			      		    	if(logger.isLoggable(this, 7))
			      		    	{
				      		      log(7,"DcResourcesBO-processTransfer()-(else) BEFORE INSERT transfer seq. # : "+dcTransferedResourcesCargo.getSequenceNum()+"--Eff. Beg. Dt. : "+dcTransferedResourcesCargo.getEffBeginDt()+"--"+dcTransferedResourcesCargo);
			      		    	}
			      		    	transferColl.insert(transferColl);
			      		    	
			      		    	dcTransferedResourcesCargo = transferColl.getCargo();
			      		    	
			      		    	// keep the stored transfer cargo in sync with the inserted record
			      		    	HashMap storedObject = null;
			      		    	
			      		        // Only the non-edit insert path does this. When the request holds
			      		        // a STORED_OBJECT map, its TRANSFER_CARGO entry is replaced with
			      		        // the cargo returned by the insert. When the map is absent,
			      		        // nothing is stored.
			      		        if(request.get("STORED_OBJECT") != null)
			      		        	storedObject = (HashMap)request.get("STORED_OBJECT");
		    	    	        	
		    	    	        if(storedObject != null)
		    	    	        {
		    	    	        	if(storedObject.containsKey("TRANSFER_CARGO"))
		    	    		        {
		    	    		        	storedObject.get("TRANSFER_CARGO");
		    	    		        	storedObject.remove("TRANSFER_CARGO");
		    	    		            storedObject.put("TRANSFER_CARGO", dcTransferedResourcesCargo);
		    	    	            }
		    	    		        else
		    	    		        {
		    	    		        	 storedObject.put("TRANSFER_CARGO", dcTransferedResourcesCargo);
		    	    		        }
		    	    	        }
		    	    	        
			      		    	if(logger.isLoggable(this, 7))
			      		    	{
				      		      log(7,"DcResourcesBO-processTransfer()-(else) AFTER INSERT transfer seq. # : "+dcTransferedResourcesCargo.getSequenceNum()+"--"+dcTransferedResourcesCargo);
			      		    	}
			      		     }
				       	   }
	    	      }
	    	     	      	    	
	    	return dataChanged;
	    	
	    	}
	    	catch(Exception e)
    		{
	    		if(logger.isLoggable(this, 7))
    			{
    		     log(7,"Exception in processTransfer");
    			}
	    		throw e;
    		}	
	    	
	    }
  }
