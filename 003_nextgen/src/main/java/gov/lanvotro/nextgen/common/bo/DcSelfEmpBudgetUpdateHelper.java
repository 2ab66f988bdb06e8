/*
 * Reconciles the stored budget records of a self-employment income with a freshly recomputed
 * budget collection, and can write budget cargos back one at a time. findAndUpdateBudgetRecords
 * and its TW twin load the stored records by individual id and self-employment sequence number,
 * then match them against the recomputed cargos on budget begin date, individual id and sequence
 * number. For incomes, a matched stored record takes the recomputed end date and update stamp and
 * replaces the recomputed entry in place, while an unmatched stored record is flagged void 'Y' and
 * appended. For expenses, matched stored records overwrite their recomputed slot and unmatched
 * stored records are not added. thisPriorExpRecordExists separately looks up one prior record and
 * either copies its history sequence onto a matching recomputed cargo or appends it.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;

/**
 * Holds no per-call state, only the constant and two shared helper references below; the log calls
 * resolve to the method inherited from AbstractBO, since none is declared here.
 */
public class DcSelfEmpBudgetUpdateHelper extends AbstractBO {

	/**
	 * Prefix for the method tag in most log messages, e.g.
	 * "DcSelfEmpBudgetUpdateHelper-updateBudgetedRecords()-".
	 */
	private static final String CLASS_NAME = "DcSelfEmpBudgetUpdateHelper-";
	
	/**
	 * Shared budget helper, used here only to turn caught exceptions into stack-trace text for the
	 * log.
	 */
	private DcBudgetHelper helper = DcBudgetHelper.getDcBudgetHelper();
	/**
	 * Shared date comparer, used in mode 1 to compute isAfter from the change date and a stored
	 * record's budget begin date.
	 */
	private DcDateComparisions comparisions = DcDateComparisions.getDateComparisionsInstance();
	
	/**
	 * Updates the cargos of coll one by one: each cargo is placed on a fresh working collection,
	 * update is called on that collection, and the collection is cleared before the next cargo. A
	 * null coll does nothing and an empty one only logs. A GenericValidationException is logged
	 * and rethrown as the same object; any other exception is logged and rethrown as a
	 * GenericRunTimeException that keeps only the message.
	 */
	public void updateBudgetedRecords(DcSelfEmpIncomeBudgetCollection coll) throws GenericValidationException, GenericRunTimeException, Exception{
		
		String methodName = CLASS_NAME + "updateBudgetedRecords()-";
		
		DcSelfEmpIncomeBudgetCollection col = null;
		int collSize = 0;
	
		try {
			if(coll != null){
				
				// The size is read once, so the loop bound is fixed before any update runs.
				collSize = coll.size();
				log(7, methodName + " BEFORE UPDATE : coll.size() : " + coll.size());
				
				col = new DcSelfEmpIncomeBudgetCollection();
				log(7, methodName + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
				
				for(int v = 0; v < collSize; v++){
					
					// The cast happens first in this log line, so an element that is not a budget
					// cargo fails here with ClassCastException, which the generic catch below
					// wraps.
					log(7, methodName + v +  "EMP-SENT-cargo : " + (DcSelfEmpIncomeBudgetCargo)coll.get(v));
					col.setCargo((DcSelfEmpIncomeBudgetCargo)coll.get(v));
					col.update(col);
					log(7, methodName + v +  "UPDATED-cargo : " + coll.getCargo());
					// Cleared after each update, so the same working collection is reused empty
					// for the next cargo.
					col.clear();
					
				}
				log(7, methodName + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
			}
			
		}catch (GenericValidationException tiersVEx) {
			// Validation failures keep their own type on the way out; only other exceptions are
			// wrapped below.
			log(7, methodName + "tiersVEx: " + tiersVEx.getMessage());
			log(7,  helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		} catch (Exception ex) {
				log(7,  helper.dumpStackTrace(ex));
			log(7, methodName + "ex : " + ex.getMessage());
			// Wrapping keeps only the message, so the original exception type and stack survive
			// only in the log line above.
			throw new GenericRunTimeException(ex.getMessage());
		}
				
	}
	
		// Loads the stored budget records of the self-employment income and merges them into the recomputed collection.
		public DcSelfEmpIncomeBudgetCollection findAndUpdateBudgetRecords(
				DcSelfEmpIncomeBudgetCollection recomputedBudgetColl,
				DcSelfEmpIncomeCargo parentCargo,
				String user,
				Connection conn,
				int mode,
				boolean isIncomeBudgeting,
				long paymentsExpected_PR,
				long paymentsReceived_PR,
				Timestamp changeDt,
				int hasChanged,
				String caseModeCd) throws GenericRunTimeException, Exception{
			// Returns the collection produced by updateProcessForModes. This is the same object
			// that was passed in: for incomes it may have grown by appended void records, and for
			// expenses some entries may have been replaced. Any exception from the lookup or the
			// merge is logged and rethrown as a GenericRunTimeException carrying only the message.
			String methodName = CLASS_NAME + "findAndUpdateBudgetRecords()-";
			DcSelfEmpIncomeBudgetCargo[] budgetCargoArr = null;
	
			try {
					log(7,methodName + " parentCargo :" + parentCargo);
					// A null parentCargo yields a null array, and with a null array neither the
					// income nor the expense path changes the collection.
					budgetCargoArr = retrieveBudgetedCargos(parentCargo,conn,"LTC");
					log(7,methodName + " budgetCargoArr :" + budgetCargoArr);
					
					recomputedBudgetColl = updateProcessForModes(budgetCargoArr,recomputedBudgetColl,user,
																 mode,isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,changeDt,
																 hasChanged,caseModeCd);
					
					log(7,methodName + " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
					return recomputedBudgetColl;
				} catch (Exception ex) {
					log(7,methodName + " e x : " + ex.getMessage());
					log(7, helper.dumpStackTrace(ex));
					throw new GenericRunTimeException(ex.getMessage());
				}
		}
	
		
		/**
		 * Builds a search cargo holding only the individual id and self-employment sequence number
		 * of parentCargo, runs the findByIndvIdSelfEmpSeq select and returns the resulting array
		 * as is. With a connection the search collection is built on it; otherwise it uses the
		 * no-argument constructor. A null parentCargo returns null without a query. Exceptions are
		 * logged and rethrown unchanged.
		 */
		private DcSelfEmpIncomeBudgetCargo[] retrieveBudgetedCargos(DcSelfEmpIncomeCargo parentCargo,Connection conn,String budgetTypeCd) throws GenericValidationException, GenericRunTimeException, Exception{
			
			String methodName = CLASS_NAME + "retrieveBudgetedCargos()-";
			DcSelfEmpIncomeBudgetCargo searchCargo = new DcSelfEmpIncomeBudgetCargo();
			DcSelfEmpIncomeBudgetCollection searchColl = null;
			DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;
			
			try {
				if(parentCargo != null){
					
					if(conn != null){
						log(7,"DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
						searchColl = new DcSelfEmpIncomeBudgetCollection(conn);
					}
					else{
						log(7,"DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
						searchColl = new DcSelfEmpIncomeBudgetCollection();
					}
					log(7,methodName + " parentCargo- : " + parentCargo);
					searchCargo.setIndvId(parentCargo.getIndvId());
					searchCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());
		
					searchColl.setCargo(searchCargo);
					// The select result is cast straight to a cargo array; its order is whatever
					// the named query yields.
					payBudgetCargoArr = ((DcSelfEmpIncomeBudgetCargo[])searchColl.select("findByIndvIdSelfEmpSeq"));
					log(7,methodName + " payBudgetCargoArr : " + payBudgetCargoArr);
				}
				return payBudgetCargoArr;
			} catch (Exception ex) {
				log(7, helper.dumpStackTrace(ex));
				log(7,methodName + ex.getMessage());
				throw ex;
			}
		}

		/**
		 * For incomes, each stored record is looked up in the recomputed collection. On a match,
		 * updateExistingRecordValues refreshes the stored cargo from the recomputed one, and the
		 * stored cargo is put back at the matched position in place of the recomputed cargo. A
		 * stored record with no match is stamped void 'Y' with the user and the current time, then
		 * appended. Expenses go to updateProcessForExpenses. The same collection object is
		 * returned, and exceptions are wrapped in GenericRunTimeException with the message only.
		 */
		private DcSelfEmpIncomeBudgetCollection updateProcessForModes(
				DcSelfEmpIncomeBudgetCargo[] budgetCargoArr,
				DcSelfEmpIncomeBudgetCollection recomputedBudgetColl,
				String user,int mode,boolean isIncomeBudgeting,long paymentsExpected_PR,long paymentsReceived_PR,
				Timestamp changeDt,int hasChanged,String caseModeCd) 
				throws GenericValidationException, GenericRunTimeException, Exception{
			
			String methodName = CLASS_NAME + "updateProcessForModes()-";
			
			Object[] obj = new Object[3];
			int position = -1;
			Timestamp currentDate = null;
			
			DcSelfEmpIncomeBudgetCargo updatedCargo = null;
			boolean updatePaymentsExpectedinINMode = true;
			boolean recordExists = false;
			int len = 0;
			boolean isAfter = false;
			boolean setCertificationDts = true;
			DcIncBudgetingRulesRepository coreRepo = null;
			
			try {
				// Taken once per call, so every record appended in this call carries the same
				// update time.
				currentDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
				log(7,methodName + " budgetCargoArr :" + budgetCargoArr);
				log(7,methodName + " mode :" + mode);
				log(7,methodName + " user :" + user);
				log(7,methodName + " isIncomeBudgeting :" + isIncomeBudgeting);
				log(7,methodName + " paymentsExpected_PR :" + paymentsExpected_PR);
				log(7,methodName + " paymentsReceived_PR :" + paymentsReceived_PR);
				log(7,methodName + " changeDt :" + changeDt);
				log(7,methodName + " hasChanged :" + hasChanged);
				
				coreRepo = DcIncBudgetingRulesRepository.getInstance();
				
				if(isIncomeBudgeting){   // only incomes
						// Derived once per call from mode, hasChanged and caseModeCd, then passed
						// to every updateExistingRecordValues call in the loop.
						setCertificationDts = coreRepo.setCertificationPayDts(mode,hasChanged,caseModeCd);
		
						// With no stored records or no recomputed collection, the income path
						// changes nothing and returns recomputedBudgetColl as given, which may be
						// null.
						if(budgetCargoArr != null && recomputedBudgetColl != null){
							 len = budgetCargoArr.length;
							for(int v =0;v < len;v++){	
								log(7,methodName + " recomputedBudgetColl-size : " + recomputedBudgetColl.size() + "--recomputedBudgetColl : " + recomputedBudgetColl);												
								log(7,methodName + "budgetCargoArr-length : " + budgetCargoArr.length);
								
								// The scan runs over the collection as it grows, so a stored
								// record appended in an earlier iteration can be matched by a
								// later stored record with the same begin date, individual id and
								// sequence number.
								obj = thisRecordExists(budgetCargoArr[v],recomputedBudgetColl);
								// Index 0 is unboxed here; index 1 holds the matching recomputed
								// cargo and index 2 its position.
								recordExists = (Boolean)obj[0];
								log(7,methodName + "recordExists : " + recordExists);
								
								if(recordExists){// yes exists...
									// Reset for every matched record so no value from an earlier
									// record carries over.
									isAfter = false;// initially false..
									switch(mode){									
										case 0:{
											// Mode 0 treats each matched record as after the
											// change, without comparing dates.
											isAfter = true;
											updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcSelfEmpIncomeBudgetCargo)obj[1],updatePaymentsExpectedinINMode,
																					  isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,isAfter,
																					  setCertificationDts);// setting flag as TRUE for INSERT MODE ONLY...
											break; 
										}
										case 1:{
											// Mode 1 converts the stored record's begin date to
											// the DC timestamp type and compares it with changeDt.
											isAfter = comparisions.isAfterChangeActionDt(changeDt,
																									DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
											log(7,methodName + " isAfter : " + isAfter);
											updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcSelfEmpIncomeBudgetCargo)obj[1],updatePaymentsExpectedinINMode,
																					  isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,isAfter,
																					  setCertificationDts);
											break;
										}
										// Any other mode computes no new cargo in this step.
										default : {
											log(7,methodName + "None of the case matches.");
										}
									}
									log(7,methodName + " updatedCargo : " + updatedCargo);
									position = ((Integer)obj[2]).intValue();
									log(7,methodName + " position : " + position);
									
									// The stored cargo replaces the recomputed one at the matched
									// index, so its own fields, plus those just copied in, end up
									// in the result. For example, a match at index 2 of 5 entries
									// makes entry 2 the stored cargo, and the size stays 5.
									recomputedBudgetColl.set(position, updatedCargo);// setting the cargo with updated values.....
									
								}// end recordexists.(yes)...										
								
								else{	// not exists...So go for Addition....
									// A stored record with no recomputed counterpart stays in the
									// result marked void, with this call's user and timestamp. For
									// example, 4 recomputed entries plus one unmatched stored
									// record give 5 entries.
									budgetCargoArr[v].setVoidSw('Y');// set by default..
									budgetCargoArr[v].setUpdateUserId(user);// set by default..
									budgetCargoArr[v].setUpdateDt(currentDate);
									
									recomputedBudgetColl.add(budgetCargoArr[v]);
								}// end record-exists(no)...
												
							}// end for- loop	
						}// end if..
					}// end if for incomes...
		
					else{
						// updateProcessForExpenses only overwrites slots and never adds, so the
						// sizes logged before and after are equal.
						log(7,methodName + " for EXPENSES-BEFORE-recomputedBudgetColl.size(): " + recomputedBudgetColl.size());
						recomputedBudgetColl = updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
						log(7,methodName + " for EXPENSES-AFTER-recomputedBudgetColl.size(): " + recomputedBudgetColl.size());
					}
				return recomputedBudgetColl;
			} catch (Exception ex) {
				log(7, methodName + " ex - : " + ex.getMessage());
				log(7, helper.dumpStackTrace(ex));
				throw new GenericRunTimeException(ex.getMessage());
			}
		}
		
		// Returns { exists flag, matching cargo, position in the collection }.
		public Object[] thisRecordExists(DcSelfEmpIncomeBudgetCargo dbBudgetCargo, DcSelfEmpIncomeBudgetCollection recomputedBudgetColl)
		throws GenericValidationException, GenericRunTimeException, Exception{
			
			// Scans from index 0 and stops at the first cargo whose begin date equals that of
			// dbBudgetCargo and whose individual id and sequence number compare equal with ==. A
			// null collection or no match gives {false, null, -1}; a match at index 1 of 3 gives
			// {true, that cargo, 1}. dbBudgetCargo needs a non-null begin date whenever the
			// collection is non-empty, since equals is called on it.
			String methodName = CLASS_NAME + "thisRecordExists()-";
			Object[] obj = new Object[3];
			boolean thisRecordExists = false;
			int position = -1;
			DcSelfEmpIncomeBudgetCargo tempCargo = null;
			DcSelfEmpIncomeBudgetCargo iterCargo = null;
			int recomputedBudgetCollSize = 0;
	
				log(7, methodName + "=============================================================================");
				log(7, methodName + " dbBudgetCargo-" + dbBudgetCargo);
				log(7, methodName + " recomputedBudgetColl-" + recomputedBudgetColl);
				
				if(recomputedBudgetColl != null){
					// Read once; the scan itself never changes the collection.
					recomputedBudgetCollSize = recomputedBudgetColl.size();
					log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
					
					for(int v = 0; v < recomputedBudgetCollSize; v++){
						log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetColl.size());
						
						iterCargo = (DcSelfEmpIncomeBudgetCargo)recomputedBudgetColl.get(v);
						
						log(7, methodName + " iterCargo : " + iterCargo);
						
						if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
						   dbBudgetCargo.getIndvId() == iterCargo.getIndvId() &&
						   dbBudgetCargo.getSelfEmpSeqNum() == iterCargo.getSelfEmpSeqNum())
						{					
							log(7, methodName + " record exists for the same indv id for the same BUDGETED DT-" + 
									" : \n dbBudgetCargo.getBudgetBeginDt : " + dbBudgetCargo.getBudgetBeginDt() + 
									" --iterCargo.getBudgetBeginDt() : " + iterCargo.getBudgetBeginDt() +
									"-- dbBudgetCargo.getIndvId : " + dbBudgetCargo.getIndvId() +
									" --iterCargo.getIndvId() : " + iterCargo.getIndvId() +
							"-- dbBudgetCargo.getSelfEmpSeqNum : " + dbBudgetCargo.getSelfEmpSeqNum() +
							" --iterCargo.getSelfEmpSeqNum() : " + iterCargo.getSelfEmpSeqNum() +
									"-- dbBudgetCargo.getHistorySeq : " + dbBudgetCargo.getHistorySeq());
							
							thisRecordExists = true;
							tempCargo = iterCargo;
							position = v;
							break;
						}
					}
				}
				
			log(7,methodName + " thisRecordExists : " + thisRecordExists);
			log(7,methodName + " tempCargo : " + tempCargo);
			log(7,methodName + " position : " + position);
			
			// The flag and position are boxed, so callers cast index 0 to Boolean and index 2 to
			// Integer.
			obj[0] = new Boolean(thisRecordExists);
			obj[1] = tempCargo;
			obj[2] = new Integer(position);
			
			return obj;
		}
		
		
		// overloaded method for the above.. for the DELETE METHOD...
				public Object[] thisRecordExists(DcSelfEmpIncomeBudgetCargo newBudgetCargo, 
												 DcSelfEmpIncomeBudgetCargo[] budgetCargoArr)
				throws GenericRunTimeException, Exception{
					
					// Searches the other way round from the collection overload: it walks the
					// stored array for the first record matching newBudgetCargo by begin date,
					// individual id and sequence number. It returns a two-element array holding
					// the Boolean and the matching stored cargo or null, with no position. A null
					// array gives {false, null}. Each element visited needs a non-null begin date,
					// since equals is called on the element's date.
					String methodName = CLASS_NAME + "thisRecordExists()-" + "for delete purposes-";
					Object[] obj = new Object[2];
					boolean thisRecordExists = false;
					DcSelfEmpIncomeBudgetCargo tempCargo = null;
					DcSelfEmpIncomeBudgetCargo iterCargo = null;
	
					int recomputedBudgetCollSize = -1;
					
						log(7, methodName + "=============================================================================");
						log(7, methodName + " newBudgetCargo-" + newBudgetCargo);
						log(7, methodName + " budgetCargoArr-" + budgetCargoArr);
						
						if(budgetCargoArr != null){
							recomputedBudgetCollSize = budgetCargoArr.length;
							log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
							
							// Stops at the first match, so a later stored record with the same key
							// is never returned.
							for(int v = 0; v < recomputedBudgetCollSize; v++){
								log(7, methodName + " budgetCargoArr-length: " + budgetCargoArr.length);
								iterCargo = budgetCargoArr[v];
								
								log(7, methodName + " iterCargo : " + iterCargo);
								
								if(iterCargo.getBudgetBeginDt().equals(newBudgetCargo.getBudgetBeginDt()) &&
								   iterCargo.getIndvId() == newBudgetCargo.getIndvId() &&
								   iterCargo.getSelfEmpSeqNum() == newBudgetCargo.getSelfEmpSeqNum())
								{					
									log(7, methodName + " record exists for the same indv id for the same BUDGETED DT-" + 
											" : \n newBudgetCargo.getBudgetBeginDt : " + newBudgetCargo.getBudgetBeginDt() + 
											" --iterCargo.getBudgetBeginDt() : " + iterCargo.getBudgetBeginDt() +
											"-- newBudgetCargo.getIndvId : " + newBudgetCargo.getIndvId() +
											" --iterCargo.getIndvId() : " + iterCargo.getIndvId() +
											"-- newBudgetCargo.getSelfEmpSeqNum : " + newBudgetCargo.getSelfEmpSeqNum() +
											" --iterCargo.getSelfEmpSeqNum() : " + iterCargo.getSelfEmpSeqNum() +
											"-- newBudgetCargo.getHistorySeq : " + newBudgetCargo.getHistorySeq());
									
									thisRecordExists = true;
									tempCargo = iterCargo;
	
									break;
								}
							}
						}
						
					log(7, methodName + " thisRecordExists : " + thisRecordExists);
					log(7, methodName + " tempCargo : " + tempCargo);
					
					obj[0] = new Boolean(thisRecordExists);
					obj[1] = tempCargo;
					
					return obj;
				}
			
		
		/**
		 * Refreshes the stored cargo in place from the recomputed one and returns the same stored
		 * object rather than a copy. The update user id is always taken from the recomputed cargo,
		 * and the update time is set to the current calendar time.
		 */
		private DcSelfEmpIncomeBudgetCargo updateExistingRecordValues(DcSelfEmpIncomeBudgetCargo dbBudgetCargo,
																  DcSelfEmpIncomeBudgetCargo newlyPopulatedCargo,
																  boolean updatePaymentsExpected,
																  boolean isIncomeBudgeting,
																  long paymentsExpected_PR,
																  long paymentsReceived_PR,
																  boolean isAfter,
																  boolean setCertificationPayDts){
			
			String methodName = CLASS_NAME + "updateExistingRecordValues()-";
			
			log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
			log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
			log(7, methodName + " updatePaymentsExpected : " + updatePaymentsExpected);
			log(7, methodName + " isIncomeBudgeting : " + isIncomeBudgeting);
			log(7, methodName + " paymentsExpected_PR : " + paymentsExpected_PR);
			log(7, methodName + " paymentsReceived_PR : " + paymentsReceived_PR);
			log(7, methodName + " isAfter : " + isAfter);
			log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts);
						
			if(isIncomeBudgeting){
					// For incomes the stored end date always ends up equal to the recomputed one,
					// null included. For example, a stored end date that is set, paired with a
					// null recomputed end date, leaves the stored record open-ended.
					if(newlyPopulatedCargo.getBudgetEndDt() == null){
							dbBudgetCargo.setBudgetEndDt(null);
					}
					else{
							dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
					}
			}

			dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
			// The time is read fresh here as a java.sql.Timestamp, not taken from the timestamp
			// computed by the caller.
			dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		
			log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
			
			return dbBudgetCargo;
		}
		
		/**
		 * Walks the recomputed collection and, for each cargo, looks for a stored record with the
		 * same begin date, individual id and sequence number. A found stored record is refreshed
		 * and written over the recomputed cargo at the same index; a recomputed cargo with no
		 * stored match stays as it is. Stored records that match nothing are not added, so the
		 * size never changes. With a null array or collection the input is returned untouched.
		 */
		private DcSelfEmpIncomeBudgetCollection updateProcessForExpenses(DcSelfEmpIncomeBudgetCargo[] budgetCargoArr,
																		 DcSelfEmpIncomeBudgetCollection recomputedBudgetColl) throws GenericRunTimeException, Exception{
			String methodName = CLASS_NAME + "updateProcessForExpenses()-";
			DcSelfEmpIncomeBudgetCargo newBudgetCargo = null;
			
			Object[] obj = new Object[2];
			DcSelfEmpIncomeBudgetCargo assumedBudgetCargo = null;
			DcSelfEmpIncomeBudgetCargo dbBudgetCargo = null;
			int recomputedBudgetCollSize = 0;
			boolean recordExists = false;
			Boolean temp = null;
			
			try {
				if(budgetCargoArr != null && recomputedBudgetColl != null){
					recomputedBudgetCollSize = recomputedBudgetColl.size();
					
					for(int v = 0; v < recomputedBudgetCollSize; v++){
							log(7, methodName + " recomputedBudgetColl.size() : " + recomputedBudgetColl.size());		
							log(7, methodName + " budgetCargoArr.length : " + budgetCargoArr.length);				
							
							newBudgetCargo = (DcSelfEmpIncomeBudgetCargo)recomputedBudgetColl.get(v);
							
							log(7, methodName + " newBudgetCargo : " + newBudgetCargo);	
							
							// Uses the array overload, which returns only {flag, stored cargo} and
							// no index; the index here is the loop's own v.
							obj = thisRecordExists(newBudgetCargo,budgetCargoArr);// PASS PAY BUDGET CARGO ARRAY...FROM DB....
							
							temp = (Boolean)obj[0];
							
							log(7, methodName + " temp : " + temp);
							
							recordExists = temp;
							
							log(7, methodName + " recordExists : " + recordExists);
								
							if(recordExists){
									log(7, methodName + " IF RECORD EXISTS...................... ");			
									dbBudgetCargo = (DcSelfEmpIncomeBudgetCargo) obj[1];
									log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);		
									// An end date is filled in only on an open-ended stored
									// record. A stored end of null with a recomputed end set takes
									// the recomputed end; a stored end already set is kept even
									// when the recomputed one differs or is null.
									if(dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() != null){// check if budget end dt has been set..
											dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
											log(7, methodName + " setting budget end dt for the open end Record --(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : " + dbBudgetCargo);
									}
									// The update user and time are refreshed on every matched
									// record, whether or not its end date changed.
									dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
									dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
									assumedBudgetCargo = dbBudgetCargo;
									
									log(7, methodName + " assumedBudgetCargo : " + assumedBudgetCargo);
									
									log(7, methodName + " UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : " + dbBudgetCargo);										
									// The stored cargo, with its own fields, takes the recomputed
									// cargo's slot at the same index.
									recomputedBudgetColl.set(v, dbBudgetCargo);							

							}//end if of record exists.(yes)										
							else{
									log(7, methodName + " IF RECORD DOESN'T EXIST...................... ");
									log(7, methodName + " INSERT.. newBudgetCargo : " + newBudgetCargo);
									
									// Writes the same cargo back to its own index, so the entry
									// stays as recomputed.
									recomputedBudgetColl.set(v, newBudgetCargo);
							}// end record-exists(no)...
							
					}// end for- loop		
				}// end if(EXPENSES)...				
				return recomputedBudgetColl;
			} catch (Exception ex) {
				
				log(7, methodName + " e x : " + ex.getMessage());
				log(7, helper.dumpStackTrace(ex));
				throw new GenericRunTimeException(ex.getMessage());
			}			
		}		
		/*********************************************TW*******************************************************************************/////////////////////////////////////////////////
		
		// Loads the stored budget records of the self-employment income and merges them into the recomputed TW collection.
		public DcSelfEmpIncomeBudgetCollection findAndUpdateBudgetRecords_TW(
				DcSelfEmpIncomeBudgetCollection recomputedBudgetColl_TW,
				DcSelfEmpIncomeCargo parentCargo,
				String user,
				Connection conn,
				int mode,
				boolean isIncomeBudgeting,
				long paymentsExpected_PR,
				long paymentsReceived_PR,
				Timestamp changeDt,
				boolean isCCM,
				double projectionAmt,
				int hasChanged,
				String caseModeCd) throws GenericRunTimeException, Exception{
			
			// Same flow as findAndUpdateBudgetRecords, with "TW" instead of "LTC" passed to the
			// lookup, and isCCM and projectionAmt forwarded to the TW merge. Exceptions are logged
			// and rethrown as a GenericRunTimeException with only the message.
			String methodName = CLASS_NAME + "findAndUpdateBudgetRecords_TW()-";
			DcSelfEmpIncomeBudgetCargo[] budgetCargoArr = null;
			
			try {
				log(7,methodName + " parentCargo :" + parentCargo);
				budgetCargoArr = retrieveBudgetedCargos(parentCargo,conn,"TW");
				log(7,methodName + " budgetCargoArr :" + budgetCargoArr);	
				recomputedBudgetColl_TW = updateProcessForModes_TW(budgetCargoArr,recomputedBudgetColl_TW,user,mode,
																   isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,changeDt,
																   isCCM,projectionAmt,hasChanged,caseModeCd);
				log(7,methodName + " recomputedBudgetColl_TW-size :" + recomputedBudgetColl_TW.size());	
				return recomputedBudgetColl_TW;
			} catch (Exception ex) {
				log(7,methodName + " e x : " + ex.getMessage());
				log(7, helper.dumpStackTrace(ex));
				throw new GenericRunTimeException(ex.getMessage());
			}
		}

		/**
		 * Same merge as updateProcessForModes, except that matched income records are refreshed
		 * through updateExistingRecordValues_TW, which also receives isCCM and projectionAmt. The
		 * expense path shares updateProcessForExpenses, so those two values play no part there.
		 */
		private DcSelfEmpIncomeBudgetCollection updateProcessForModes_TW(
				DcSelfEmpIncomeBudgetCargo[] budgetCargoArr_TW,
				DcSelfEmpIncomeBudgetCollection recomputedBudgetColl_TW,
				String user,int mode,boolean isIncomeBudgeting,long paymentsExpected_PR,
				long paymentsReceived_PR,Timestamp changeDt,boolean isCCM,double projectionAmt,
				int hasChanged,String caseModeCd) throws GenericValidationException, GenericRunTimeException, Exception{
			
			String methodName = CLASS_NAME + "updateProcessForModes_TW()-";
			
			Object[] obj = new Object[3];
			int position = -1;
			Timestamp currentDate = null;
			DcSelfEmpIncomeBudgetCargo updatedCargo = null;
			boolean updatePaymentsExpectedinINMode = true;
			boolean recordExists = false;
			int len = 0;
			boolean isAfter = false;
			boolean setCertificationDts = true;
			DcIncBudgetingRulesRepository coreRepo = null;
			
			try {
				log(7,methodName + " budgetCargoArr_TW :" + budgetCargoArr_TW);
				log(7,methodName + " mode :" + mode);
				log(7,methodName + " user :" + user);
				log(7,methodName + " isIncomeBudgeting :" + isIncomeBudgeting);
				log(7,methodName + " paymentsExpected_PR :" + paymentsExpected_PR);
				log(7,methodName + " paymentsReceived_PR :" + paymentsReceived_PR);
				log(7,methodName + " changeDt :" + changeDt);
				log(7,methodName + " isCCM :" + isCCM);				
				log(7,methodName + " projectionAmt :" + projectionAmt);
				log(7,methodName + " hasChanged :" + hasChanged);				
				
				// Taken once per call, after the logging, so all void records appended in this
				// call share the same update time.
				currentDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
				coreRepo = DcIncBudgetingRulesRepository.getInstance();
				
				if(isIncomeBudgeting){// only incomes
					// The same certification rule as the non-TW path, looked up once before the
					// loop.
					setCertificationDts = coreRepo.setCertificationPayDts(mode,hasChanged,caseModeCd);
					if(budgetCargoArr_TW != null && recomputedBudgetColl_TW != null){
							len = budgetCargoArr_TW.length;
							for(int v =0;v < len;v++){	
				
								// Reset at the top of every iteration, unmatched records included.
								isAfter = false;// initially false...
								log(7,methodName + " recomputedBudgetColl_TW-size : " + recomputedBudgetColl_TW.size() + "--recomputedBudgetColl_TW : " + recomputedBudgetColl_TW);												
								log(7,methodName + "budgetCargoArr_TW-length : " + budgetCargoArr_TW.length);							
								
								// Matching uses the collection-scan overload, so records appended
								// earlier in this loop are searched too.
								obj = thisRecordExists(budgetCargoArr_TW[v],recomputedBudgetColl_TW);
								
								recordExists = ((Boolean)obj[0]).booleanValue();
								log(7,methodName + "recordExists : " + recordExists);							
								
								if(recordExists){// yes exists...																	
									switch(mode){									
										case 0:{
											// Mode 0 marks each match as after the change, without
											// any date comparison.
											isAfter = true;
											updatedCargo = updateExistingRecordValues_TW(budgetCargoArr_TW[v],(DcSelfEmpIncomeBudgetCargo)obj[1],updatePaymentsExpectedinINMode,
																					  isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,isCCM,projectionAmt,isAfter,setCertificationDts);// setting flag as TRUE for INSERT MODE ONLY...
											break; 
										}
										case 1:{
											// Mode 1 compares changeDt with the stored TW record's
											// begin date after converting it to the DC timestamp
											// type.
											isAfter = comparisions.isAfterChangeActionDt(changeDt,
																									DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr_TW[v].getBudgetBeginDt()));
											log(7,methodName + " isAfter : " + isAfter);
											updatedCargo = updateExistingRecordValues_TW(budgetCargoArr_TW[v],(DcSelfEmpIncomeBudgetCargo)obj[1],updatePaymentsExpectedinINMode,
																					  isIncomeBudgeting,paymentsExpected_PR,paymentsReceived_PR,isCCM,projectionAmt,isAfter,setCertificationDts);
											break;
										}
										default : {
											log(7,methodName + "None of the case matches.");
										}
									}
									log(7,methodName + " updatedCargo : " + updatedCargo);
									position = ((Integer)obj[2]).intValue();
									log(7,methodName + " position : " + position);
									
									recomputedBudgetColl_TW.set(position, updatedCargo);// setting the cargo with updated values.....
									
								}// end recordexists.(yes)...										
								
								else{	// not exists...So go for Addition....
									// Unmatched stored TW records are kept as void 'Y', with this
									// call's user and timestamp, and appended at the end.
									budgetCargoArr_TW[v].setVoidSw('Y');// set by default..
									budgetCargoArr_TW[v].setUpdateUserId(user);// set by default..
									budgetCargoArr_TW[v].setUpdateDt(currentDate);
									
									recomputedBudgetColl_TW.add(budgetCargoArr_TW[v]);
								}// end record-exists(no)...
												
							}// end for- loop	
						}// end if.			
					}// end if- if incomes...
					
					else{
						log(7,methodName + " for EXPENSES-BEFORE-recomputedBudgetColl_TW.size(): " + recomputedBudgetColl_TW.size());
						// Expenses use the same routine as the non-TW path, so the TW-only values
						// do not reach it.
						recomputedBudgetColl_TW = updateProcessForExpenses(budgetCargoArr_TW,recomputedBudgetColl_TW);
						log(7,methodName + " for EXPENSES-AFTER-recomputedBudgetColl_TW.size(): " + recomputedBudgetColl_TW.size());
					}
					
				return recomputedBudgetColl_TW;
			} catch (Exception ex) {
				log(7,methodName + " ex - : " + ex.getMessage());
				log(7, helper.dumpStackTrace(ex));
				throw new GenericRunTimeException(ex.getMessage());
			}
		}
		
		/**
		 * Performs the same in-place refresh as updateExistingRecordValues. For incomes the stored
		 * end date becomes the recomputed one, null included; then the update user is copied and
		 * the update time is set to now. The same stored cargo is returned.
		 */
		private DcSelfEmpIncomeBudgetCargo updateExistingRecordValues_TW(DcSelfEmpIncomeBudgetCargo dbBudgetCargo,
																  DcSelfEmpIncomeBudgetCargo newlyPopulatedCargo,
																  boolean updatePaymentsExpected,
																  boolean isIncomeBudgeting,
																  long paymentsExpected_PR,
																  long paymentsReceived_PR,
																  boolean isCCM,
																  double projectionAmt,
																  boolean isAfter,
																  boolean setCertificationPayDts) throws GenericRunTimeException, Exception{
			
			
			String methodName = CLASS_NAME + "updateExistingRecordValues_TW()-";
			
			log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
			log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
			log(7, methodName + " updatePaymentsExpected : " + updatePaymentsExpected);
			log(7, methodName + " isIncomeBudgeting : " + isIncomeBudgeting);
			log(7, methodName + " paymentsExpected_PR : " + paymentsExpected_PR);
			log(7, methodName + " paymentsReceived_PR : " + paymentsReceived_PR);
			log(7, methodName + " isCCM : " + isCCM);
			log(7, methodName + " projectionAmt : " + projectionAmt);
			log(7, methodName + " isAfter : " + isAfter);
			log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts);
			
							
			if(isIncomeBudgeting){
					if(newlyPopulatedCargo.getBudgetEndDt() == null){
						dbBudgetCargo.setBudgetEndDt(null);
					}
					else{
							dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
					}
			}

			dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
			// A java.sql.Timestamp read from the calendar at the moment of this call.
			dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));													
					
			log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);							
									
			return dbBudgetCargo;
		}

		/**
		 * Treats dbBudgetCargo only as search criteria and replaces it with the first record the
		 * findByIndvIdSeqTypeBegDt select returns, or with null. It returns the boxed flag, the
		 * cargo and the boxed position, or {false, null, -1} when nothing is matched or appended.
		 * Exceptions are logged and rethrown unchanged.
		 */
		public Object[] thisPriorExpRecordExists(DcSelfEmpIncomeBudgetCargo dbBudgetCargo,
												DcSelfEmpIncomeBudgetCollection recomputedBudgetColl
												,Connection conn) throws Exception{
			
				Object[] obj = new Object[3];
				boolean thisRecordExists = false;
				int position = -1;
			
				try{
							
						DcSelfEmpIncomeBudgetCargo tempCargo = null;
						DcSelfEmpIncomeBudgetCargo iterCargo = null;
						int recomputedBudgetCollSize = 0;
						// Reassigning the parameter does not change the caller's own reference.
						dbBudgetCargo = retrievePriorExpBudgetedCargo(dbBudgetCargo,conn);
						if(recomputedBudgetColl != null &&  dbBudgetCargo != null){
							recomputedBudgetCollSize = recomputedBudgetColl.size();
							
							for(int v = 0; v < recomputedBudgetCollSize; v++){						
								iterCargo = (DcSelfEmpIncomeBudgetCargo)recomputedBudgetColl.get(v);
								// Only the first matching recomputed cargo takes the prior
								// record's history sequence.
								if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
								   dbBudgetCargo.getIndvId() == iterCargo.getIndvId() &&
								   dbBudgetCargo.getSelfEmpSeqNum() == iterCargo.getSelfEmpSeqNum())
									{					
										tempCargo = iterCargo;
										
										position = v;
										// The history sequence is written onto the collection's
										// own cargo, so the change is visible through the
										// collection and not only through the returned array.
										iterCargo.setHistorySeq(dbBudgetCargo.getHistorySeq());
										thisRecordExists = true;
										break;
									}
							}
						}
						// When the loop found no match and a prior record with a non-zero
						// history sequence is found, it is appended and returned. Example: with 3
						// cargos in the collection, the prior record is added at position 3.
						if(!thisRecordExists && recomputedBudgetColl != null && dbBudgetCargo!=null && dbBudgetCargo.getHistorySeq() != 0 )
						{
							// A prior record whose history sequence is 0 is neither appended nor
							// reported, giving {false, null, -1}.
							thisRecordExists = true;
							tempCargo = dbBudgetCargo;
							
							recomputedBudgetColl.add(tempCargo);
							position = recomputedBudgetColl.size()-1;
						}
						obj[0] = new Boolean(thisRecordExists);
						obj[1] = tempCargo;
						obj[2] = new Integer(position);
						
						return obj;
					}catch(Exception e)
					{
						// The exception is logged and rethrown without wrapping, so callers see
						// the original type.
						log(7,"Exception occured in thisPriorExpRecordExists ---- " +
												"DcSelfEmpBudgetUpdateHelper"+ e.getMessage());
						
						throw e;
					}
				}

		/**
		 * Runs the findByIndvIdSeqTypeBegDt select with parentCargo itself as the search cargo, on
		 * the given connection when there is one, and returns the first record of the result. A
		 * null parentCargo, a null result and an empty array all give null. Exceptions are logged
		 * and rethrown unchanged.
		 */
		private DcSelfEmpIncomeBudgetCargo retrievePriorExpBudgetedCargo(DcSelfEmpIncomeBudgetCargo parentCargo,Connection conn) throws GenericValidationException, GenericRunTimeException, Exception{
			
			DcSelfEmpIncomeBudgetCollection searchColl = null;
			DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;
			try {
						
				if(parentCargo != null){
					
					if(conn != null){
						searchColl = new DcSelfEmpIncomeBudgetCollection(conn);
					}
					else{
						searchColl = new DcSelfEmpIncomeBudgetCollection();
					}
					
					searchColl.setCargo(parentCargo);
					payBudgetCargoArr = ((DcSelfEmpIncomeBudgetCargo[])searchColl.select("findByIndvIdSeqTypeBegDt"));
					
					
				}
				// no prior record found
				if(payBudgetCargoArr == null || payBudgetCargoArr.length == 0){
					return null;
				}
				// Only element 0 is used; any further records the select returns are ignored.
				return payBudgetCargoArr[0];
			}catch (Exception ex) {
				log(7, "Exception occured in retrievePriorExpBudgetedCargo ---- " +
										"DcSelfEmpBudgetUpdateHelper" + ex.getMessage());
				
				throw ex;
			}
		}
}
