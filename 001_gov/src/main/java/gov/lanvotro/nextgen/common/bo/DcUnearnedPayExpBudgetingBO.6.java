package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;

public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting 
{
	/**
	 * A null connection means online; a non-null one makes retrieval use this batch connection.
	 */
	private Connection conn=null;
	private DcBudgetSortInitializer initializer = null;
	private DcPayProjectionsHelper projHelper = null;
	
	/**
	 * Finds the first recomputed budget that has the same begin date, individual and unearned
	 * sequence number. The result is {Boolean found, matched cargo or null, Integer index or -1};
	 * a null collection counts as empty.
	 */
	private Object[] thisRecordExists(DcUnearnedIncomeBudgetCargo dbBudgetCargo, DcUnearnedIncomeBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception 
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-thisRecordExists()-";
        Object[] obj = new Object[3];
        boolean thisRecordExists = false;
        int position = -1;
        DcUnearnedIncomeBudgetCargo tempCargo = null;
        DcUnearnedIncomeBudgetCargo iterCargo = null;
        
        log(7,methodName+"=============================================================================");
        log(7,methodName+" dbBudgetCargo-"+dbBudgetCargo);
        log(7,methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
        
        int recomputedBudgetCollSize = 0;
    	if (recomputedBudgetColl!=null) recomputedBudgetCollSize = recomputedBudgetColl.size();
        log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);

        for (int v=0;v<recomputedBudgetCollSize;v++) {
            iterCargo=(DcUnearnedIncomeBudgetCargo)recomputedBudgetColl.get(v);
            log(7,methodName+" iterCargo : "+iterCargo);
            
            // dbBudgetCargo must have a non-null begin date or this throws.
            if (dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())) 
            {
                if ((dbBudgetCargo.getIndvId() == iterCargo.getIndvId())) 
                {
                    if ((dbBudgetCargo.getUnearnedSeqNum() == iterCargo.getUnearnedSeqNum())) 
                    {
                        log(7,methodName+" record exists for the same indv id for the same BUDGETED DT- : " 
                        							+"\n dbBudgetCargo.getBudgetBeginDt : "+dbBudgetCargo.getBudgetBeginDt()
                        							+" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()
									                +"-- dbBudgetCargo.getIndvId : "+dbBudgetCargo.getIndvId()
									                +" --iterCargo.getIndvId() : "+iterCargo.getIndvId()
									                +"-- dbBudgetCargo.getUnearnedSeqNum : "+dbBudgetCargo.getUnearnedSeqNum()
									                +" --iterCargo.getUnearnedSeqNum() : "+iterCargo.getUnearnedSeqNum()
									                +"-- dbBudgetCargo.getHistorySeq : "+dbBudgetCargo.getHistorySeq());
                        
                        thisRecordExists=true;
                        tempCargo=iterCargo;
                        position = v;
                        break;
                    }
                }
            }
        }
        
        log(7,methodName+" thisRecordExists : "+thisRecordExists);
        log(7,methodName+" tempCargo : "+tempCargo);
        log(7,methodName+" position : "+position);
        obj[0] = new Boolean(thisRecordExists);
        obj[1] = tempCargo;
        obj[2] = new Integer(position);
        return obj;
    }
	
    /**
     * Same key match against an array, without an index: {Boolean found, matched cargo or null}. A
     * null array counts as empty.
     */
    private Object[] thisRecordExists(DcUnearnedIncomeBudgetCargo newBudgetCargo, DcUnearnedIncomeBudgetCargo[] budgetCargoArr) throws GenericRunTimeException, Exception 
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-thisRecordExists()-for delete purposes-";
        Object[] obj = new Object[2];
        boolean thisRecordExists = false;
        DcUnearnedIncomeBudgetCargo tempCargo = null;
        DcUnearnedIncomeBudgetCargo iterCargo = null;
        
        log(7,methodName+"=============================================================================");
        log(7,methodName+" newBudgetCargo-"+newBudgetCargo);
        log(7,methodName+" budgetCargoArr-"+budgetCargoArr);
        
        int len=0;
        if (budgetCargoArr!=null)
        {
            len = budgetCargoArr.length;
            log(7,methodName+" budgetCargoArr-length: "+len);
        }
        for (int v=0;v<len;v++) {
            iterCargo=budgetCargoArr[v];
            log(7,methodName+" iterCargo : "+iterCargo);
            
            if (iterCargo.getBudgetBeginDt().equals(newBudgetCargo.getBudgetBeginDt())) 
            {
                if ((iterCargo.getIndvId() == newBudgetCargo.getIndvId())) 
                {
                    if ((iterCargo.getUnearnedSeqNum() == newBudgetCargo.getUnearnedSeqNum())) 
                    {
                        log(7,methodName+" record exists for the same indv id for the same BUDGETED DT- : " 
                        							+"\n newBudgetCargo.getBudgetBeginDt : "+newBudgetCargo.getBudgetBeginDt()
                        							+" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()
									                +"-- newBudgetCargo.getIndvId : "+newBudgetCargo.getIndvId()
									                +" --iterCargo.getIndvId() : "+iterCargo.getIndvId()
									                +"-- newBudgetCargo.getUnearnedSeqNum : "+newBudgetCargo.getUnearnedSeqNum()
									                +" --iterCargo.getUnearnedSeqNum() : "+iterCargo.getUnearnedSeqNum()
									                +"-- newBudgetCargo.getHistorySeq : "+newBudgetCargo.getHistorySeq());
                        thisRecordExists=true;
                        tempCargo=iterCargo;
                        break;
                    }
                }
            }
        }
        
        log(7,methodName+" thisRecordExists : "+thisRecordExists);
        log(7,methodName+" tempCargo : "+tempCargo);
        obj[0] = new Boolean(thisRecordExists);
        obj[1] = tempCargo;
        return obj;
    }
    
	/**
	 * Loads the stored budgets for the parent's individual and unearned sequence, then sorts them
	 * into initializer.sorted_DBBudgetCargoMap. The initializer must be set before this is called.
	 */
	private DcUnearnedIncomeBudgetCargo[] retrieveBudgetedCargos(DcUnearnedIncomeCargo parentCargo) throws GenericValidationException, GenericRunTimeException, Exception 
	{
		String methodName = "DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcUnearnedIncomeBudgetCargo searchCargo = new DcUnearnedIncomeBudgetCargo();
		DcUnearnedIncomeBudgetCollection searchColl=null;
		DcUnearnedIncomeBudgetCargo[] payBudgetCargoArr=null;
		
		try {
			if (parentCargo!=null) 
			{ 
				// A non-null connection marks a batch run; online runs let the collection get its
				// own connection.
				if (conn!=null) 
				{   //  Batch.. Collection with the batch connection object
					log(7,"DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos() :" +
							"OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcUnearnedIncomeBudgetCollection(conn);
				}
				else 
				{  //  Online.. Collection without a connection object
					log(7,"DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos() :" +
							"OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcUnearnedIncomeBudgetCollection();
				}
				log(7,methodName+" parentCargo- : "+parentCargo);
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setUnearnedSeqNum(parentCargo.getUnearnedSeqNum());
				searchColl.setCargo(searchCargo);
				payBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[])searchColl.select("findByIndvIdUnearnedSeq");
				log(7,methodName+" payBudgetCargoArr : "+payBudgetCargoArr);
			}
			// This still runs when parentCargo is null, passing a null array.
			DcBudgetHelper.sortDBBudgetRecords(initializer.sorted_DBBudgetCargoMap,payBudgetCargoArr);
			return payBudgetCargoArr;
		}
		catch (Exception ex)
		{
			log(7,initializer.helper.dumpStackTrace(ex));
			log(7,methodName+ ex.getMessage());
			// The original exception is rethrown unchanged after logging.
			throw ex;
		}
	}
	
	/**
	 * Merges stored budgets into the recomputed collection. Matches are updated in place and
	 * unmatched stored rows are appended as voided. Expenses go to updateProcessForExpenses
	 * instead.
	 */
	private DcUnearnedIncomeBudgetCollection updateProcessForModes(DcUnearnedIncomeBudgetCargo[] budgetCargoArr, DcUnearnedIncomeBudgetCollection recomputedBudgetColl, String user) throws GenericValidationException, GenericRunTimeException, Exception 
	{
		String methodName = "DcUnearnedPayExpBudgetingBO-updateProcessForModes()-";
		Object[] obj = new Object[3];
		int position = -1;
		gov.lanvotro.nextgen.common.util.Timestamp currentDate = null;
		DcUnearnedIncomeBudgetCargo updatedCargo=null;
		boolean recordExists=false;
		int len=0;
		boolean isAfter = false;
		boolean setCertificationDts = true;
		
		try {
			// Taken once so that every record voided in this call carries the same update
			// timestamp.
			currentDate = new gov.lanvotro.nextgen.common.util.Timestamp((FwCalendar.getInstance().getDate().getTimestamp()
					.getTime()));
			// gives the current date and time (with milliseconds)
			log(7,methodName+" budgetCargoArr :"+budgetCargoArr);
			log(7,methodName+" mode :"+initializer.mode);
			if (initializer.isIncomeBudgeting)
			{
				// This is worked out once per call and applies to every matched record.
				setCertificationDts = initializer.repository.setCertificationPayDts(initializer.mode,initializer.hasChanged,initializer.caseModeCd);
				
	        	// If either input is null on the income path, the recomputed collection is
	        	// returned unchanged.
	        	if (budgetCargoArr!=null && recomputedBudgetColl!=null) 
				{
					len = budgetCargoArr.length;
					log(7,methodName+"budgetCargoArr-length : "+len);
					
					for (int v=0;v<len;v++) 
					{
						log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size()+"--recomputedBudgetColl : "+recomputedBudgetColl);
						obj = thisRecordExists(budgetCargoArr[v],recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						log(7,methodName+"recordExists : "+recordExists);
						
						if (recordExists) 
						{
							switch(initializer.mode)
							{
								case 0:
									isAfter=true;
									updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcUnearnedIncomeBudgetCargo)obj[1],isAfter,setCertificationDts);
									break;
								case 1:
									// In mode 1, isAfter depends on whether the stored budget
									// begin date falls after the change date; mode 0 always treats
									// it as after.
									isAfter =DcBudgetSortInitializer.comparisions.isAfterChangeActionDt(initializer.changeDt,
											DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
									log(7,methodName+" isAfter : "+isAfter);
									updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcUnearnedIncomeBudgetCargo)obj[1],isAfter,setCertificationDts);
									break;
								default: 
									log(7,methodName+"None of the case matches.");
							}
							log(7,methodName+" updatedCargo : "+updatedCargo);
							position = ((Integer)obj[2]).intValue();
							log(7,methodName+" position : "+position);
							// The matched recomputed entry is replaced at the index found by
							// thisRecordExists, so the collection keeps its size and order.
							recomputedBudgetColl.set(position,updatedCargo);
						}
						else 
						{
							// records no longer recomputed are voided
							budgetCargoArr[v].setVoidSw('Y');
							budgetCargoArr[v].setUpdateUserId(user);
							budgetCargoArr[v].setUpdateDt(currentDate);
							recomputedBudgetColl.add(budgetCargoArr[v]);
						}
					}
				}
	        }
			else 
			{
				log(7,methodName+" for EXPENSES-BEFORE-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
				recomputedBudgetColl = updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
				log(7,methodName+" for EXPENSES-AFTER-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
			}
        }
        catch (Exception ex) 
        {
            log(7,methodName+" ex - : "+ex.getMessage());
            log(7,initializer.helper.dumpStackTrace(ex));
            // Only the message goes into the wrapper, so the stack trace is logged first.
            throw new GenericRunTimeException(ex.getMessage());
        }
		return recomputedBudgetColl;
	}
	
    /**
     * Sets the payment window, expected count and received count for fixed frequencies, where at
     * most one payment is counted.
     */
    private gov.lanvotro.nextgen.common.util.Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt, gov.lanvotro.nextgen.common.util.Timestamp budgetProcessEndDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt) throws GenericRunTimeException, Exception 
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
        gov.lanvotro.nextgen.common.util.Timestamp inBetweenPayDt = null;
        boolean rollForward=true;
        log(7,methodName+" tempFrequency : "+tempFrequency);
        
        log(7,methodName+" initializer.all_RepPayDts : "+initializer.all_RepPayDts);
        log(7,methodName+" empStartDt : "+empStartDt);
        log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
        log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
        log(7,methodName+" actionDt : "+actionDt);
        log(7,methodName+" hascreatedRecords : "+initializer.hascreatedRecords);
        gov.lanvotro.nextgen.common.util.Timestamp tempTs = null;
        gov.lanvotro.nextgen.common.util.Timestamp revertedBackDt = null;
        int resultant=9;
        
        // The frequency count must be stored as a numeric string under tempFrequency; the cast or
        // parseInt throws otherwise.
        int freqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
        log(7,methodName+" freqCount : "+freqCount);
        
        if (!initializer.isAppDtConsidered) 
        {
            // iterate the budget process date forward to the first pay date, using the initial payment date as reference
            tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,initializer.initialPayDate, (gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
            log(7,methodName+" WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: "+budgetProcessDt);
            if (tempTs != null) 
            {
                budgetProcessDt = tempTs;
            }
        }
        
        // in mode 0 with the application date considered, revert the budget process date by one fixed frequency period
        revertedBackDt = (gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone();
        if (initializer.mode ==0 && initializer.isAppDtConsidered) 
        {
            // The window start moves back freqCount months from the budget process date; outside
            // mode 0 with the application date considered, revertedBackDt stays equal to
            // budgetProcessDt.
            revertedBackDt.setMonth((revertedBackDt.getMonth()-freqCount));
            log(7,methodName+" After reverting back to the fixed Period of QA/SA/AN : revertedBackDt : "+revertedBackDt);
        }

        // check for a payment between the reverted back date and the action date
        log(7,methodName+" revertedBackDt : "+revertedBackDt);
        inBetweenPayDt = validateFirstPaymentForSA_QA(revertedBackDt,actionDt);
        log(7,methodName+" inBetweenPayDt : "+inBetweenPayDt);
        
        if (inBetweenPayDt==null) 
        {
            log(7,methodName+" No PRIOR payment entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
            // With no payment in the window, the whole span from revertedBackDt to actionDt is
            // used and zero payments are counted.
            initializer.hasNoRepPayments=false;
            log(7,methodName+" initializer.hasNoRepPayments : "+initializer.hasNoRepPayments);
            initializer.paymentsReceived=0;
            // The dates are cloned so that later changes to the initializer fields do not alter
            // the caller's timestamps.
            initializer.first_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)revertedBackDt.clone();
            initializer.last_PayDt_Considered =  (gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone();
            
        }
        else 
        {
            log(7,methodName+" Atleast ONE payment is entered between ActionDt-"+actionDt+" and "+freqCount+" months prior.");
            log(7,methodName+" Atleast ONE payment is entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
            initializer.paymentsReceived=1;
            initializer.first_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)inBetweenPayDt.clone();
            resultant = DcBudgetSortInitializer.comparisions.compareDates(actionDt,inBetweenPayDt);
            log(7,methodName+" resultant : "+resultant);
            // When compareDates(actionDt, pay date) is zero or more, the pay date closes the
            // window; otherwise actionDt does.
            if (resultant >= 0) 
            {
            	initializer.last_PayDt_Considered =  (gov.lanvotro.nextgen.common.util.Timestamp)inBetweenPayDt.clone();
            }
            else 
            {   
            	initializer.last_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone();
            }
        }
        
        // fixed frequencies (QA/SA/AN) expect only ONE payment
        initializer.paymentsExpected = 1;
        // Records are built once per initializer; hascreatedRecords stops later frequency
        // evaluations from creating them again.
        if (!initializer.hascreatedRecords) 
        {
            createCargos(freqCount, rollForward);
            initializer.hascreatedRecords = true;
        }
        log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
        log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
        
        log(7,methodName+" first_PayDt_Considered : "+initializer.first_PayDt_Considered);
        log(7,methodName+" last_PayDt_Considered : "+initializer.last_PayDt_Considered);
        log(7,methodName+" paymentsExpected : "+initializer.paymentsExpected);
        log(7,methodName+" paymentsReceived : "+initializer.paymentsReceived);
        log(7,methodName+" hascreatedRecords : "+initializer.hascreatedRecords);
        
        // The returned date may have been advanced to the first pay date, so callers should use it
        // in place of the one they passed in.
        return budgetProcessDt;
    }

	/**
	 * Returns a clone of the latest repeating pay date that compareForInbetweenMonths puts between
	 * the two dates, or null when there is none.
	 */
	private gov.lanvotro.nextgen.common.util.Timestamp validateFirstPaymentForSA_QA(gov.lanvotro.nextgen.common.util.Timestamp revertedBackDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt) throws GenericRunTimeException, Exception 
	{
		String methodName = "DcUnearnedPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		gov.lanvotro.nextgen.common.util.Timestamp inbetweenPayDt = null;
		int all_RepPayDtsSize=0;
		
		log(7,methodName+" revertedBackDt : "+revertedBackDt);
		log(7,methodName+" actionDt : "+actionDt);
		if (initializer.all_RepPayDts!=null) 
		{
		    // This sorts the shared initializer list in place, so every later reader of
		    // all_RepPayDts sees it in ascending order.
		    Collections.sort(initializer.all_RepPayDts);
		    all_RepPayDtsSize = initializer.all_RepPayDts.size();
		    for (int v=0;v <all_RepPayDtsSize;v++) 
		    {
		        // all_RepPayDts is sorted ascending just above and every match overwrites
		        // inbetweenPayDt, so the latest pay date inside the window wins, not the first
		        // one.
		        if (DcBudgetSortInitializer.comparisions.compareForInbetweenMonths(revertedBackDt,actionDt,(gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)initializer.all_RepPayDts.get(v)).clone())) 
		        {
		        	inbetweenPayDt = (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)initializer.all_RepPayDts.get(v)).clone();
		        }
		    }
		}
		log(7,methodName+" inbetweenPayDt : "+inbetweenPayDt);
		return inbetweenPayDt;
	}
	
	/**
	 * Builds the repeating records first and the non-repeating ones second, then resorts the
	 * combined array in that order.
	 */
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception 
	{
		List al=null;
		List al2=null;
		DcUnearnedPayExpensesCargo[]finalPayExpCargoArr=null;
		int al2Size = 0;
		
		al =createRecordsForSA_QA(freqCount,rollForward, initializer.all_RepPayDts, initializer.sorted_RepMonthYearCargoMap,false);
		al2 =createRecordsForSA_QA(freqCount,rollForward, initializer.all_Non_RepPayDts, initializer.sorted_Non_RepMonthYearCargoMap,true);
		// When the repeating list is null, resortCargosForSA_QA is given null and the
		// non-repeating list is not merged.
		if (al!=null)
		{
			log(7," al.size() : "+al.size());
			if (al2!=null) al2Size = al2.size();
			for (int v=0;v< al2Size;v++)  
			{
	    		log(7," al2.size() : "+al2.size());
				al.add(al2.get(v));
			}
			finalPayExpCargoArr = new DcUnearnedPayExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);
			log(7," Total Length : finalPayExpCargoArr.length: "+finalPayExpCargoArr.length);
		}
		resortCargosForSA_QA(finalPayExpCargoArr);
	}
	
}
