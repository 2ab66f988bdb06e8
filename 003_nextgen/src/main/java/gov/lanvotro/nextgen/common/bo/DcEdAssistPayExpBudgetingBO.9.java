package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.Map;

/**
 * Budgeting business object for education assistance payments and expenses.
 * Refreshes budget records, finds existing records and retrieves the
 * budgeted cargos from the database.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private Connection conn 						= null;
	private DcDateComparisions theDateComparisions 	= null;
	/**
	 * True selects the income path; false selects the expense path.
	 */
	private boolean isIncomeBudgeting 	  			= true;            
	private int hasChanged 							= -1;
	private Timestamp changeDt 						= null;
	private String caseMode 						= "";
	private int mode    			 	 			= 0;
	private DcBudgetHelper helper		 			= null;
	/**
	 * Static, so it is shared by every instance.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
	private long paymentsExpected_PR    			= 0;
	private long paymentsReceived_PR    			= 0;
	private ILog logger 							= (ILog)FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Filled by retrieveBudgetedCargos and read by the expense matching.
	 */
	public Map sorted_DBBudgetCargoMap 				= null;

	
	/**
	 * Merges recomputed expense records with the stored ones by begin date. If either argument is
	 * null, the collection is returned untouched. Any failure, including a missing
	 * THIS_RECORD_EXISTS entry, is wrapped in GenericRunTimeException carrying only the message.
	 */
	private DcEdAssistIncBudgetCollection updateProcessForExpenses(DcEdAssistIncBudgetCargo[] budgetCargoArr,
			DcEdAssistIncBudgetCollection recomputedBudgetColl) throws GenericRunTimeException,Exception{
		
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForExpenses()-";
		DcEdAssistIncBudgetCargo newBudgetCargo = null;
		Map obj = null;
		DcEdAssistIncBudgetCargo assumedBudgetCargo = null;
		DcEdAssistIncBudgetCargo dbBudgetCargo = null;
		Boolean temp = null;
		boolean recordExists = false;
		int recomputedBudgetCollSize = 0;
		
		try{
			if(budgetCargoArr != null && recomputedBudgetColl != null){  
				recomputedBudgetCollSize = recomputedBudgetColl.size();
				
				/** Loop through the new recomputedBudgetColl collection,find out which records are already there in DB, 
				 * need to be Updated and which records need to be Inserted in the DB.
				*/
				for(int v=0;v<recomputedBudgetCollSize;v++){
					if(logger.isLoggable(this,7)){
						log(7, methodName+" recomputedBudgetColl.size() : "+recomputedBudgetColl.size());
						log(7, methodName+" budgetCargoArr.length : "+budgetCargoArr.length);
					}
					newBudgetCargo = (DcEdAssistIncBudgetCargo)recomputedBudgetColl.get(v);
					log(7, methodName+" newBudgetCargo : "+newBudgetCargo);
					obj = helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(),sorted_DBBudgetCargoMap);
					temp = (Boolean)obj.get("THIS_RECORD_EXISTS");
					log(7, methodName+" temp : "+temp);
					recordExists = temp.booleanValue();
					log(7, methodName+" recordExists : "+recordExists);
					if(recordExists){
						dbBudgetCargo = (DcEdAssistIncBudgetCargo)obj.get("THIS_RECORD_CARGO");
						log(7, methodName+" dbBudgetCargo : "+dbBudgetCargo);
						/** an open end record in the DB takes the end date of the recomputed record */
						if(dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() !=null ){
							dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
							if(logger.isLoggable(this,7)){
								log(7, methodName+" setting budget end dt for the open end Record --(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "+dbBudgetCargo);
							}
						}
						
						dbBudgetCargo.setTotalExpenseAmt(newBudgetCargo.getTotalExpenseAmt());
						log(7, methodName+" FOR EXPENSES-.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
						dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
						dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
						// Remembered so that later unmatched entries in this pass can borrow its
						// amounts and certification dates.
						assumedBudgetCargo = dbBudgetCargo;
						if(logger.isLoggable(this,7)){
							log(7, methodName+" assumedBudgetCargo : "+assumedBudgetCargo);
							log(7, methodName+" UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "+dbBudgetCargo);
						}
						// The database cargo replaces the recomputed one at the same index, so the
						// record is updated rather than inserted. The size does not change, so the
						// loop bound taken before the loop stays valid.
						recomputedBudgetColl.set(v,dbBudgetCargo);
					}else{
						// Only a database record matched earlier in this loop can supply values.
						// An insert therefore takes the budgeted and projection amounts and
						// certification pay dates of the nearest preceding match, and before any
						// match it keeps its own.
						if(assumedBudgetCargo != null){
							newBudgetCargo.setBudgetedAmt(assumedBudgetCargo.getBudgetedAmt());
							newBudgetCargo.setProjectionAmt(assumedBudgetCargo.getProjectionAmt());
							newBudgetCargo.setFirstPaydtForCertification(assumedBudgetCargo.getFirstPaydtForCertification());
							newBudgetCargo.setLastPaydtForCertification(assumedBudgetCargo.getLastPaydtForCertification());
						}
						log(7, methodName+" INSERT.. newBudgetCargo : "+newBudgetCargo);
						recomputedBudgetColl.set(v,newBudgetCargo);
					}	
				}			
			}
			return recomputedBudgetColl;
		}catch(Exception ex){
            log(7, methodName+" e x : "+ex.getMessage());
            log(7, (helper.dumpStackTrace(ex)));
            throw new GenericRunTimeException(ex.getMessage());
		}
	}
	
	/**
	 * Retrieval must run before matching because it refills sorted_DBBudgetCargoMap, which the
	 * expense path reads.
	 */
	private DcEdAssistIncBudgetCollection findAndUpdateBudgetRecords(DcEdAssistIncBudgetCollection recomputedBudgetColl,
			DcEdAssistanceIncomeCargo parentCargo,String user)throws GenericRunTimeException,Exception{
		String methodName = "DcEdAssistPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
		DcEdAssistIncBudgetCargo[] budgetCargoArr = null;
		
		try{
			if(logger.isLoggable(this,7)){
				log(7, methodName+" parentCargo :"+parentCargo);
			}
			/** retrieve the existing budgeted records. */
			budgetCargoArr = retrieveBudgetedCargos(parentCargo);
			if(logger.isLoggable(this,7)){
				log(7, methodName+" budgetCargoArr :"+budgetCargoArr);
			}		
			/** match the budgeted records against the recomputed collection.*/
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr,recomputedBudgetColl,user);
			if(logger.isLoggable(this,7)){
				log(7, methodName+" recomputedBudgetColl-size :"+recomputedBudgetColl.size());
			}	
			return recomputedBudgetColl;
		}catch(Exception ex){
            log(7, methodName+" e x : "+ex.getMessage());
            log(7, (helper.dumpStackTrace(ex)));
            throw new GenericRunTimeException(ex.getMessage());
		}
	}
	
	/**
	 * Mutates and returns the same dbBudgetCargo instance. Exceptions are not wrapped here; the
	 * caller wraps them.
	 */
	private DcEdAssistIncBudgetCargo updateExistingRecordValues(DcEdAssistIncBudgetCargo dbBudgetCargo,
			DcEdAssistIncBudgetCargo newlyPopulatedCargo,boolean isAfter,boolean setCertificationPayDts)throws GenericRunTimeException,Exception
	{   
		String methodName = "DcEdAssistPayExpBudgetingBO-updateExistingRecordValues()-";
		 			
		log(7, methodName+" dbBudgetCargo : "+dbBudgetCargo);
		log(7, methodName+" newlyPopulatedCargo : "+newlyPopulatedCargo);
		log(7, methodName+" paymentsExpected_PR : "+paymentsExpected_PR);
		log(7, methodName+" paymentsReceived_PR : "+paymentsReceived_PR);
		log(7, methodName+" isAfter : "+isAfter);
		log(7, methodName+" setCertificationPayDts : "+setCertificationPayDts);
		
		// Income budgeting refreshes amounts, payment counts, certification dates and budget month
		// dates. Expense budgeting only refreshes the total expense amount. Both paths stamp the
		// update user and time.
		if(isIncomeBudgeting){ 
		dbBudgetCargo.setBudgetedAmt(newlyPopulatedCargo.getBudgetedAmt());
		dbBudgetCargo.setProjectionAmt(newlyPopulatedCargo.getProjectionAmt());
		// There are four cases. After and set copies the payment counts and certification dates.
		// After and not set uses the budget month dates as certification dates and zeroes the
		// counts. Before and not set uses the budget month dates but leaves the counts. Before and
		// set changes neither.
		if(isAfter){
			if(setCertificationPayDts){
				log(7, methodName+" (isAfter == TRUE= AFTER && setCertificationDates == TRUE..)-->set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes...");
				dbBudgetCargo.setPaymentsExpected(newlyPopulatedCargo.getPaymentsExpected());
				dbBudgetCargo.setPaymentsReceived(newlyPopulatedCargo.getPaymentsReceived());
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForCertification());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForCertification());
				
			}else{
				log(7, methodName+" (isAfter == TRUE= AFTER && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
				dbBudgetCargo.setPaymentsExpected(0L);
				dbBudgetCargo.setPaymentsReceived(0L);
			}
		}else{
			if(!setCertificationPayDts){
				 /** set the certification dates same as the budget month dates */
				log(7, methodName+" (isAfter == false = BEFORE && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
			}else{
				  /** do nothing...*/
				log(7, methodName+" (isAfter == false = BEFORE && setCertificationDates == TRUE)--> don't do anything....");
			}
		}
		/** set the budget end date*/
		if(newlyPopulatedCargo.getBudgetEndDt()==null){
			dbBudgetCargo.setBudgetEndDt(null);
			/** open end budget: the budget month takes the certification pay dates */
			dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getFirstPaydtForCertification());
			dbBudgetCargo.setLastPaydtForBudgetMonth((Timestamp)(newlyPopulatedCargo.getLastPaydtForCertification().clone()));
		}else{
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
			/** the budget month spans the budget begin and end dates */
			dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetBeginDt());
			dbBudgetCargo.setLastPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetEndDt());
		}
		 		
		}else{
				dbBudgetCargo.setTotalExpenseAmt(newlyPopulatedCargo.getTotalExpenseAmt());
				log(7, methodName+" FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt = "+ dbBudgetCargo.getTotalExpenseAmt());
		}
		dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
		dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		log(7, methodName+" AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : "+dbBudgetCargo);
		return dbBudgetCargo;
	}

	/**
	 * A null collection does nothing. Validation exceptions propagate as thrown; any other
	 * exception is wrapped in GenericRunTimeException, carrying only its message.
	 */
	private void updateBudgetedRecords(DcEdAssistIncBudgetCollection coll)throws GenericValidationException,GenericRunTimeException,Exception{
		/** this collection contains either update cargos or insert cargos alone */
		String methodName = "DcEdAssistPayExpBudgetingBO-updateBudgetedRecords()-";
		DcEdAssistIncBudgetCollection col = null;
		int size=0;
		try{
			if(coll != null){
				size = coll.size();
				log(7, methodName+" BEFORE UPDATE : coll.size() : "+coll.size());
				// Each cargo is passed alone through a fresh collection that is cleared after the
				// update, so every update call sees exactly one cargo.
				col = new DcEdAssistIncBudgetCollection();
				for(int v=0;v<size;v++){
					if(logger.isLoggable(this,7)){
						log(7, methodName+v+"EMP-SENT-cargo : "+(DcEdAssistIncBudgetCargo)coll.get(v));
					}
					col.setCargo((DcEdAssistIncBudgetCargo)coll.get(v));
					col.update(col);
					if(logger.isLoggable(this,7)){
						log(7, methodName+v+"UPDATED-cargo : "+coll.getCargo());
					}
					col.clear();
				}
			}						
		}catch(GenericValidationException tiersVEx){
			log(7, (helper.dumpStackTrace(tiersVEx)));
			if(logger.isLoggable(this,7)){
				log(7, methodName+"tiersVEx : "+tiersVEx.getMessage());
			}
			throw tiersVEx;
		}catch(Exception ex){
			log(7, (helper.dumpStackTrace(ex)));
			if(logger.isLoggable(this,7)){
				log(7, methodName+"ex : "+ex.getMessage());
			}
			throw new GenericRunTimeException(ex.getMessage());
		}		
	}
		

	/**
	 * A null collection reports not found.
	 */
	private Object[] thisRecordExists(DcEdAssistIncBudgetCargo dbBudgetCargo,
			DcEdAssistIncBudgetCollection recomputedBudgetColl)throws GenericValidationException,GenericRunTimeException,Exception{
		
		String methodName = "DcEdAssistPayExpBudgetingBO-thisRecordExists()-";
		Object[] obj = new Object[3];
		boolean thisRecordExists = false;
		int position = -1;
		DcEdAssistIncBudgetCargo tempCargo = null;
		DcEdAssistIncBudgetCargo iterCargo = null;
		int recomputedBudgetCollSize = 0;
		
		if(logger.isLoggable(this,7)){
			log(7, methodName+" dbBudgetCargo-"+dbBudgetCargo);
			log(7, methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
		}
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
			/** then try to find the records within the collection or not*/
			log(7, methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);
			for(int v=0;v<recomputedBudgetCollSize;v++){
				if(logger.isLoggable(this,7)){
					log(7, methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size());
				}
				iterCargo = (DcEdAssistIncBudgetCargo)recomputedBudgetColl.get(v);
				log(7, methodName+" iterCargo : "+iterCargo);
				/** match on budget begin date, individual id and ed assistance sequence number **/
				if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())){
					if(dbBudgetCargo.getIndvId() == iterCargo.getIndvId()){
						if(dbBudgetCargo.getEdAssistanceSeqNum() == iterCargo.getEdAssistanceSeqNum()){
							thisRecordExists = true;
							tempCargo = iterCargo;
							position = v;
							break;
						}
					}
				}	
			}
		}
		if(logger.isLoggable(this,7)){
			log(7, methodName+" thisRecordExists : "+thisRecordExists);
			log(7, methodName+" tempCargo : "+tempCargo);
			log(7, methodName+" position : "+position);
		}
		// Result layout: [0] is a Boolean found flag, [1] is the matched recomputed cargo or null,
		// and [2] is an Integer index or -1.
		obj[0]= new Boolean(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = position;
		return obj;
	}

	/**
	 * Loads the stored budget records for the parent's individual and sequence number, then
	 * refills sorted_DBBudgetCargoMap, which the expense path searches. The sort still runs when
	 * the parent is null and receives a null array. Unlike the other methods, this one rethrows
	 * exceptions unwrapped.
	 */
	private DcEdAssistIncBudgetCargo[] retrieveBudgetedCargos(DcEdAssistanceIncomeCargo parentCargo)throws GenericValidationException,GenericRunTimeException,Exception{

		String methodName = "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcEdAssistIncBudgetCargo searchCargo = new DcEdAssistIncBudgetCargo();
		DcEdAssistIncBudgetCollection searchColl = null;
		DcEdAssistIncBudgetCargo payBudgetCargoArr[] = null;
		
		try{
			if(parentCargo != null){
				if(conn != null){
					/** -- this step is for the batch mode ---
					 * 1.when the connection object is available pass it along to the search collection.*/
					log(7, "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcEdAssistIncBudgetCollection(conn);
				}else{
					log(7, "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcEdAssistIncBudgetCollection();
				}
				log(7, methodName+" parentCargo- : "+parentCargo);
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setEdAssistanceSeqNum(parentCargo.getEdAssistanceSeqNum());
				searchColl.setCargo(searchCargo);
				payBudgetCargoArr = (DcEdAssistIncBudgetCargo[])searchColl.select("findByIndvIdEdAssistSeq");
				log(7, methodName+" payBudgetCargoArr : "+payBudgetCargoArr);	
			}
			/** sort the retrieved array and map it to the common sorted map for searching purpose.*/
			DcBudgetHelper.sortDBBudgetRecords(sorted_DBBudgetCargoMap,payBudgetCargoArr);	
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7,helper.dumpStackTrace(ex));
			log(7, methodName+ex.getMessage());
			throw ex;
		}
	}
	

	private DcEdAssistIncBudgetCollection updateProcessForModes(DcEdAssistIncBudgetCargo[] budgetCargoArr,
			DcEdAssistIncBudgetCollection recomputedBudgetColl,String user)throws GenericValidationException,GenericRunTimeException,Exception
	{   
		
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForModes()-";
		Object[] obj = new Object[3];
		int position = -1;
		Timestamp currentDate = null;
		DcEdAssistIncBudgetCargo updatedCargo = null;
		boolean recordExists = false;
		boolean isAfter = false;
		int len = 0;
		boolean setCertificationDts = true;
		
		try{
			 // Taken once, so every record voided in this pass gets the same update time.
			 currentDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			 log(7, methodName+" budgetCargoArr :"+budgetCargoArr);
			 log(7, methodName+" mode :"+mode);
			 if(isIncomeBudgeting){
					
				 // Decided once per pass from mode, hasChanged and caseMode, then applied to every
				 // matched record.
				 setCertificationDts = repository.setCertificationPayDts(mode,hasChanged,caseMode);
				 if(budgetCargoArr != null && recomputedBudgetColl != null){
						len = budgetCargoArr.length;
						for(int v=0;v<len;v++){
							/** iterate thru each record of the budgeted cargo and then
							 * check against the items of recomputed budgetColl as what they represent*/
							log(7, methodName+" recomputedBudgetColl-size : "+ recomputedBudgetColl.size()+"--recomputedBudgetColl : "+recomputedBudgetColl);
							log(7, methodName+"budgetCargoArr-length : "+budgetCargoArr.length);
							obj = thisRecordExists(budgetCargoArr[v],recomputedBudgetColl);
							recordExists = ((Boolean)obj[0]).booleanValue();
							log(7, methodName+"recordExists : "+recordExists);
							if(recordExists){
								// Mode 0 treats every matched record as after the change. Mode 1
								// compares the change date with the stored record's budget begin
								// date.
								switch(mode){
									case 0:
										isAfter = true;
										updatedCargo = updateExistingRecordValues(budgetCargoArr[v],
												(DcEdAssistIncBudgetCargo)obj[1],isAfter,setCertificationDts);	 		
										
										break;
									case 1:
										isAfter = theDateComparisions.isAfterChangeActionDt(changeDt,
												DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
										log(7, methodName+" isAfter : "+isAfter);
										updatedCargo = updateExistingRecordValues(budgetCargoArr[v],
													(DcEdAssistIncBudgetCargo)obj[1],isAfter,setCertificationDts);
														 		
										break;
									default:
										log(7, methodName+"None of the case matches.");					
								}			
								/** replace the matched record inside the collection with the updated cargo */
								log(7, methodName+" updatedCargo : "+updatedCargo);
								position = ((Integer)obj[2]).intValue();
								log(7, methodName+" position : "+position);
								// Positions found earlier in the loop still point at the same
								// entries, because voided records are only ever appended at the
								// end.
								recomputedBudgetColl.set(position,updatedCargo);
							}
							else{
								/** the budgeted record is no longer recomputed: mark it void and add it to the collection */
								budgetCargoArr[v].setVoidSw('Y');
								budgetCargoArr[v].setUpdateUserId(user);
								budgetCargoArr[v].setUpdateDt(currentDate);
								recomputedBudgetColl.add(budgetCargoArr[v]);
							}							
						}
					}
			  }else{/** EXPENSES PROCESS-START*/
					if(logger.isLoggable(this,7)){
						log(7,methodName+" for EXPENSES-BEFORE-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
					}
					// The expense path matches by begin date against sorted_DBBudgetCargoMap
					// rather than against the array.
					recomputedBudgetColl  = updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
					if(logger.isLoggable(this,7)){
						log(7,methodName+" for EXPENSES-AFTER-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
					}						
			  }/** EXPENSES PROCESS-END*/	
				
			return recomputedBudgetColl;
			
		}catch(Exception ex){
			log(7,methodName+" ex - : "+ex.getMessage());
			log(7, (helper.dumpStackTrace(ex)));
			throw new GenericRunTimeException(ex.getMessage());
		}
		
	}

}
