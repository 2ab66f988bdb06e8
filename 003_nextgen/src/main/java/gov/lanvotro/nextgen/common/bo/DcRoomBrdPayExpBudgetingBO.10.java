package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.util.Map;

public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
	private DcDateComparisions theDateComparisions   = null;
	private boolean isIncomeBudgeting                = true;
	private DcBudgetHelper helper                    = null;

	/**
	 * Static, so one repository is shared by every instance; isSemimonthly uses it.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
	
	private long paymentsExpected_PR = 0;
	private long paymentsReceived_PR = 0;

	/**
	 * Defaults to day 1 until a fixed frequency supplies a day.
	 */
	private int budgetPatternDayForMO = 1;

	/**
	 * Must be filled before updateProcessForExpenses runs, since it is the map searched for stored
	 * records.
	 */
	public Map sorted_DBBudgetCargoMap = null;

	private boolean isSemiMonthly = false;

	/**
	 * @param frequency
	 * @param date
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateMonthlyPatternDate(String frequency, int date) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateMonthlyPatternDate()-";
		DcDateComparisions theDateComparisions = this.theDateComparisions;

		//ONLY FIXED FREQUENCIES TAKE THE GIVEN DAY AS THE MONTHLY PATTERN DAY
		if(DcDateComparisions.fixedFrequencyCounts.get(frequency) != null){
			// Only frequencies found in fixedFrequencyCounts overwrite the pattern day. For any
			// other frequency the previous value is kept, which is the default 1 or whatever an
			// earlier call set, never a reset.
			budgetPatternDayForMO = date;
		}

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" budgetPatternDayForMO "+budgetPatternDayForMO);
		}
	}

	/**
	 * @param frequency
	 * @return true once any evaluated frequency has been semi-monthly
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private boolean isSemimonthly(String frequency) throws GenericRunTimeException, Exception {

		// The flag is sticky: once one frequency evaluates as semi-monthly it stays true for the
		// life of this instance, and the repository is consulted only while it is still false.
		if(!isSemiMonthly){
			isSemiMonthly = repository.evaluateToTrue(frequency, "SM");
		}
		System.out.println("isSemimonthly()-isSemiMonthly : "+isSemiMonthly);

		return isSemiMonthly;
	}

	/**
	 * @param dbBudgetCargo
	 * @param newlyPopulatedCargo
	 * @param isAfter
	 * @param setCertificationPayDts
	 */
	private DcRoomBoardIncBudgetCargo updateExistingRecordValues(
			DcRoomBoardIncBudgetCargo dbBudgetCargo,
			DcRoomBoardIncBudgetCargo newlyPopulatedCargo, boolean isAfter,boolean setCertificationPayDts) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-updateExistingRecordValues()-";

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
			log(7,methodName+" newlyPopulatedCargo : "+newlyPopulatedCargo);
			log(7,methodName+" paymentsExpected_PR : "+paymentsExpected_PR);
			log(7,methodName+" paymentsReceived_PR : "+paymentsReceived_PR);
			log(7,methodName+" isAfter : "+isAfter);
			log(7,methodName+" setCertificationPayDts : "+setCertificationPayDts);
		}
		
		// Income budgeting copies amounts and pay dates; expense budgeting copies only the total
		// expense amount. Both paths then set the update user and date.
		if(isIncomeBudgeting){
			//1. SET BUDGETED & PROJECTED VALUES FROM THE NEW ONES
			dbBudgetCargo.setBudgetedAmt(newlyPopulatedCargo.getBudgetedAmt());
			dbBudgetCargo.setProjectionAmt(newlyPopulatedCargo.getProjectionAmt());

			if(isAfter){
				if(setCertificationPayDts){
					//Set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes.
					log(7,methodName+" (isAfter == TRUE= AFTER && setCertificationDates == TRUE..)-->set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes...");
					
					dbBudgetCargo.setPaymentsExpected(newlyPopulatedCargo.getPaymentsExpected());
					dbBudgetCargo.setPaymentsReceived(newlyPopulatedCargo.getPaymentsReceived());
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForCertification());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForCertification());
				}
				else {
					//SET CERTIFICATION DATES AS BUDGET DATES AND RESET THE PAYMENTS EXPECTED & RECEIVED
					log(7,methodName+" (isAfter == TRUE= AFTER && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
					
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
					
					// After the change without real certification dates, the stored counts are
					// zeroed rather than kept, and the certification window becomes the budget
					// month.
					dbBudgetCargo.setPaymentsExpected(0);
					dbBudgetCargo.setPaymentsReceived(0);
				}
			}
			else{// isAfter == false = BEFORE
				// Before the change with setCertificationPayDts true, the stored certification
				// dates and payment counts are left exactly as they were.
				if(!setCertificationPayDts){
					//SET CERTIFICATION DATES AS BUDGET DATES
					log(7,methodName+" (isAfter == false = BEFORE && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
					
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
				}
				else{
					log(7,methodName+" (isAfter == false = BEFORE && setCertificationDates == TRUE)--> don't do anything....");
				} 
			}
			
			// Open-ended means a null end date. The budget-month dates then come from the new
			// cargo's certification dates, whatever was just copied onto the stored cargo above,
			// and the new cargo's last certification date must be non-null or clone fails.
			if(newlyPopulatedCargo.getBudgetEndDt() == null){
				//OPEN-ENDED: BUDGET MONTH DATES TAKEN FROM THE CERTIFICATION DATES
				dbBudgetCargo.setBudgetEndDt(null);
				
				dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getFirstPaydtForCertification());
				// Cloning gives the stored cargo its own Timestamp for the last pay date instead
				// of sharing the new cargo's object.
				dbBudgetCargo.setLastPaydtForBudgetMonth((Timestamp)newlyPopulatedCargo.getLastPaydtForCertification().clone());
			}
			else {
				//CLOSED: BUDGET MONTH DATES TAKEN FROM THE BUDGET BEGIN/END DATES
				dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
				
				dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetBeginDt());
				dbBudgetCargo.setLastPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetEndDt());
			}
		}
		else {
			//FOR EXPENSES..
			dbBudgetCargo.setTotalExpenseAmt(newlyPopulatedCargo.getTotalExpenseAmt());
			log(7,methodName+" FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
		}
		
		//UPDATE MODIFIED BY, DT..
		dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
		// The update date comes from FwCalendar rather than the system clock.
		dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : "+dbBudgetCargo);
		}
		
		return dbBudgetCargo;
	}

	 /**
     * @param coll
     * @throws GenericValidationException , GenericRunTimeException ,Exception
     */
    private void updateBudgetedRecords(DcRoomBoardIncBudgetCollection coll) throws GenericValidationException, GenericRunTimeException, Exception
    {
        String methodName = "DcRoomBrdPayExpBudgetingBO-updateBudgetedRecords()-";

        DcRoomBoardIncBudgetCollection col = null;
        int index = 0;
        int collSize = 0;
        try{
            if(coll != null){
                collSize = coll.size();

                if(getLogger().isLoggable(this,7)){
                    log(7, methodName+" BEFORE UPDATE : coll.size() : "+coll.size());
                }

                col = new DcRoomBoardIncBudgetCollection();

                // i and index always advance together; index is the one used to read coll.
                for(int i=0; i < collSize; i++,index++)
                {
                    if(getLogger().isLoggable(this,7)){
                        log(7,methodName+index+"EMP-SENT-cargo : "+(DcRoomBoardIncBudgetCargo)coll.get(index));
                    }

                    // A single holder collection is reused. Each cargo is set, updated on its own,
                    // then cleared before the next, so records ahead of a failing one have already
                    // been passed to update.
                    col.setCargo((DcRoomBoardIncBudgetCargo)coll.get(index));

                    col.update(col);

                    if(getLogger().isLoggable(this,7)){
                        log(7,methodName+index+"UPDATED-cargo : "+coll.getCargo());
                    }

                    col.clear();
                }
            }

        }
       catch(GenericValidationException tiersVEx)
       {
           if(getLogger().isLoggable(this, 7)){
               log(7, helper.dumpStackTrace(tiersVEx));
               log(7,methodName+"tiersVEx : "+tiersVEx.getMessage());
           }
           // Validation failures are rethrown unchanged because this catch comes first; every
           // other exception is wrapped in GenericRunTimeException carrying only its message.
           throw tiersVEx;
       }
       catch(Exception ex)
       {
           if(getLogger().isLoggable(this, 7)){
               log(7, helper.dumpStackTrace(ex));
               log(7,methodName+"ex : "+ex.getMessage());
           }
           throw new GenericRunTimeException(ex.getMessage());
       }
    }

    /**
     * @param budgetCargoArr
     * @param recomputedBudgetColl
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCollection updateProcessForExpenses(DcRoomBoardIncBudgetCargo[] budgetCargoArr, DcRoomBoardIncBudgetCollection recomputedBudgetColl) throws GenericRunTimeException, Exception {

    	String methodName = "DcRoomBrdPayExpBudgetingBO-updateProcessForExpenses()-";
    	DcRoomBoardIncBudgetCargo newBudgetCargo = null;
        Map lookup = null;
        DcRoomBoardIncBudgetCargo assumedBudgetCargo = null;
        DcRoomBoardIncBudgetCargo dbBudgetCargo = null;
        Boolean temp = null;
        boolean recordExists = false;
        int recomputedBudgetCollSize = 0;
    	try{
    		if(budgetCargoArr != null && recomputedBudgetColl != null){
    			
    			recomputedBudgetCollSize = recomputedBudgetColl.size();
    			// With a null array or collection the input is returned untouched. Otherwise each
    			// element is replaced in place at the same index, and the size is read once before
    			// the loop.
    			for(int index=0; index < recomputedBudgetCollSize; index++){
        			
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" recomputedBudgetColl.size() : "+recomputedBudgetColl.size());
        				log(7,methodName+" budgetCargoArr.length : "+budgetCargoArr.length);
        			}
        			
        			newBudgetCargo = (DcRoomBoardIncBudgetCargo)recomputedBudgetColl.get(index);
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" newBudgetCargo : "+newBudgetCargo);
        			}
        			
        			// Looks up the stored record by budget begin date only, in
        			// sorted_DBBudgetCargoMap. The returned map must hold a Boolean under
        			// THIS_RECORD_EXISTS, and a matched cargo under THIS_RECORD_CARGO.
        			lookup = helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(), sorted_DBBudgetCargoMap);
        			
        			temp = (Boolean)lookup.get("THIS_RECORD_EXISTS");
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" temp : "+temp);
        			}
        			
        			recordExists = (boolean)temp.booleanValue();
        			
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" recordExists : "+recordExists);
        			}
        			
        			if(recordExists){
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" IF RECORD EXISTS...................... ");
            			}

            			dbBudgetCargo = (DcRoomBoardIncBudgetCargo)lookup.get("THIS_RECORD_CARGO");
        				log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
            			
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
            			}
            			
            			//if dbBudgetCargo == OPEN- AND newBudgetCargo == CLOSE..
            			if(dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() != null){
            				//THE OPEN-ENDED DB RECORD TAKES THE END DATE OF THE NEW RECORD
            				dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
                			if(getLogger().isLoggable(this, 7)){
            					log(7,methodName+" setting budget end dt for the open end Record --" +
            							"(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "+dbBudgetCargo);
                			}
            				
            			}
            			
            			dbBudgetCargo.setTotalExpenseAmt(newBudgetCargo.getTotalExpenseAmt());
            			
        				if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" FOR EXPENSES-.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
        				}
        				
						//UPDATE MODIFIED BY, DT..
        				dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
						dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
            			
            			// Remembers the last matched stored record. A later recomputed record with
            			// no stored match inherits its budgeted and projected amounts and
            			// certification dates, so the order of the collection matters: records
            			// before the first match inherit nothing.
            			assumedBudgetCargo = dbBudgetCargo;
            			
            			if(getLogger().isLoggable(this, 7)){
            				log(7,methodName+" assumedBudgetCargo : "+assumedBudgetCargo);
        					log(7,methodName+" UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "+dbBudgetCargo);
            			}
						
        				// The stored cargo, now carrying the new total and update stamp, takes the
        				// place of the recomputed entry at this index.
        				recomputedBudgetColl.set(index,dbBudgetCargo);
            			
        			}
        			else {
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" IF RECORD DOESN'T EXIST...................... ");
            			}
						//THE NEW CARGO TAKES BUDGETED/PROJECTED AND CERTIFICATION DATES FROM THE LAST EXISTING RECORD
            			if(assumedBudgetCargo != null){
                			newBudgetCargo.setBudgetedAmt(assumedBudgetCargo.getBudgetedAmt());
                			newBudgetCargo.setProjectionAmt(assumedBudgetCargo.getProjectionAmt());
                			
                			newBudgetCargo.setFirstPaydtForCertification(assumedBudgetCargo.getFirstPaydtForCertification());
                			newBudgetCargo.setLastPaydtForCertification(assumedBudgetCargo.getLastPaydtForCertification());
            			}
            			
            			if(getLogger().isLoggable(this, 7)){
 		           			log(7,methodName+" INSERT.. newBudgetCargo : "+newBudgetCargo);
            			}
        				
        				//setting new into existing..to-save it at the end.
        				recomputedBudgetColl.set(index,newBudgetCargo);
        			}
        			
        		}
    		}
    		
    	}
    	catch(Exception ex){
    		if(getLogger().isLoggable(this, 7)){
    			log(7,methodName+" e x : "+ex.getMessage());
    			log(7,helper.dumpStackTrace(ex));
    		}
    		
    		// Every exception here, validation ones included, leaves as GenericRunTimeException
    		// with only the message kept.
    		throw new GenericRunTimeException(ex.getMessage());
    	}
    	
		return recomputedBudgetColl;
	}
	
    /**
     * @param recomputedBudgetColl
     * @param parentCargo
     * @param user
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCollection findAndUpdateBudgetRecords(
            DcRoomBoardIncBudgetCollection recomputedBudgetColl, DcRoomBoardIncomeCargo parentCargo, String user) throws GenericRunTimeException, Exception
    {
        String methodName = "DcRoomBrdPayExpBudgetingBO-findAndUpdateBudgetRecords()-";

        Object[] results = new Object[3];
        DcRoomBoardIncBudgetCargo updatedCargo = null;

		DcRoomBoardIncBudgetCargo[] budgetCargoArr = null;
        
		
		try{
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" parentCargo :"+parentCargo);
				}
			budgetCargoArr = retrieveBudgetedCargos(parentCargo);

			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" budgetCargoArr :"+budgetCargoArr);
				}

			// The caller's collection is replaced by whatever updateProcessForModes returns for
			// the retrieved stored cargos.
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);

			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" recomputedBudgetColl-size :"+recomputedBudgetColl.size());
			}
		}
		catch(Exception ex){
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" e x : "+ex.getMessage());
				log(7,helper.dumpStackTrace(ex));
			}

			throw new GenericRunTimeException(ex.getMessage());
		}

		return recomputedBudgetColl;
	}

	/**
	 * @param dbBudgetCargo
	 * @param recomputedBudgetColl
	 * @return { exists flag, matching cargo, position (-1 if none) }
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Object[] thisRecordExists(DcRoomBoardIncBudgetCargo dbBudgetCargo,
			DcRoomBoardIncBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception {
		String methodName = "DcRoomBrdPayExpBudgetingBO-thisRecordExists()-";
	
		Object[] result = new Object[3];
		boolean thisRecordExists = false;
		int position = -1;
		
		int recomputedBudgetCollSize = 0;
		DcRoomBoardIncBudgetCargo tempCargo = null;
		DcRoomBoardIncBudgetCargo iterCargo = null;
		
		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"=============================================================================");
			log(7,methodName+" dbBudgetCargo-"+dbBudgetCargo);
			log(7,methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
		}
		
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
			
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);
			}
			
			for(int index=0; index < recomputedBudgetCollSize; index++)
			{
				if(getLogger().isLoggable(this, 7)){
					log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size());
				}
				
				iterCargo = (DcRoomBoardIncBudgetCargo) recomputedBudgetColl.get(index);
				
				if(getLogger().isLoggable(this, 7)){
					log(7,methodName+" iterCargo : "+iterCargo);
				}
				
				// A match needs the same budget begin date, individual id and room/board sequence
				// number. The first match wins, and the stored cargo's begin date must be
				// non-null.
				if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())
						&& dbBudgetCargo.getIndvId() == iterCargo.getIndvId()
						&& dbBudgetCargo.getRoomBoardSeqNum() == iterCargo.getRoomBoardSeqNum()
						){
						
					if(getLogger().isLoggable(this, 7)){
						log(7,
								methodName+" record exists for the same indv id for the same BUDGETED DT- : "
								+"\n dbBudgetCargo.getBudgetBeginDt : "+dbBudgetCargo.getBudgetBeginDt()+
								" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()+
								"-- dbBudgetCargo.getIndvId : "+dbBudgetCargo.getIndvId()+
								" --iterCargo.getIndvId() : "+iterCargo.getIndvId()+
								"-- dbBudgetCargo.getRoomBoardSeqNum : "+dbBudgetCargo.getRoomBoardSeqNum()+
								" --iterCargo.getRoomBoardSeqNum() : "+iterCargo.getRoomBoardSeqNum()+
								"-- dbBudgetCargo.getHistorySeq : "+dbBudgetCargo.getHistorySeq());
					}
					
					thisRecordExists = true;
					tempCargo = iterCargo;				
					position = index;
					
					break;
					
				}
			} //FOR LOOP OVER THE EXISTING RECOMPUTED LIST
		
		}
		
		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" thisRecordExists : "+thisRecordExists);
			log(7,methodName+" tempCargo : "+tempCargo);
			log(7,methodName+" position : "+position);
		}
		
		// Result layout is {Boolean exists, matching cargo or null, Integer position}. When
		// nothing matches or the collection is null it is {false, null, -1}.
		result[0] = new Boolean(thisRecordExists);
		result[1] = tempCargo;
		result[2] = position;
		
		return result;
	} //END METHOD...
}
