/*
 * Manages education expense records of case individuals together with their child expense rows of
 * type "E": reading them by individuals, by history range, by detail lookup and by previous/next
 * navigation, and saving them. The write path starts at processExpenses, which inserts or updates
 * the parent. Then addUpdateExpenses applies the delete, update and insert sets found under fixed
 * map keys and checks paid dates against the first record's begin date. Finally
 * prepareInsertUpdateExpColl and insertUpdateBudget pass the update and insert rows on for
 * budgeting. The parent must be saved first because the cargo read back from its collection
 * supplies the sequence number stamped on every child. Most methods log and rethrow any exception
 * unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEduExpDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationExpenseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEduExpDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationExpenseCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; each method builds fresh collections and cargos, so calls share no
 * state, and the private helpers run only inside processExpenses.
 */
public class DcEducationExpenseBO extends AbstractBO
{
	/**
	 * Method getLoopCount.
	 * @param caseIndvColl
	 * @return education expense records of the individuals in the case
	 */
	public DcEducationExpenseCargo[] getLoopCount(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception
	{
		DcEducationExpenseCargo[] cargoArr = null;
		DcEducationExpenseCollection coll = null;
		long[] indvIdList = null;
		Object[] methodArgs = null;
		try
		{
		// Returns null without a query when the case collection is null or empty; otherwise every
		// individual id, taken from getT1IndvId, goes into one findByIndividualsInCase query.
		if(caseIndvColl != null && caseIndvColl.getResultsSize() > 0)
			{
				indvIdList = new long[caseIndvColl.getResultsSize()];
				for(int i=0; i< indvIdList.length;i++)
				{
					indvIdList[i] = caseIndvColl.getResults(i).getT1IndvId();
				}
				if(indvIdList != null && indvIdList.length>0)
				{
					methodArgs = new Object[] { indvIdList };
						coll = new DcEducationExpenseCollection();
						cargoArr = (DcEducationExpenseCargo[])coll.select("findByIndividualsInCase",methodArgs);
				}		
			}
			return cargoArr;
		}
		catch(Exception e)
		{
			// The failure is logged and rethrown unchanged, so callers see the original exception
			// type.
			log(7, "Exception occured in getLoopCount ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}
	}
	
	/**
	 * Method to return the education expense summary of the individuals in the case
	 * @param caseIndvCollection
	 * @return Details
	 * @throws Exception
	 */
	public DcEducationExpenseCollection getSummaryDetails(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception
		{
			DcEducationExpenseCargo[] eduExpResults = null;
			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			Object[] methodArgs = null;
			DcEducationExpenseCollection eduExpColl = new DcEducationExpenseCollection();
			try
			{
				// size() is called directly, so a null collection fails here with a
				// NullPointerException, which is logged and rethrown.
				int size = caseIndvCollection.size();
				long[] individualsInCase = new long[size];
				String[] individualNamesInCase = new String[size];
	
				for (int i = 0; i < size; i++)
				{
					individualsInCase[i] = caseIndvCollection.getResults(i).getT1IndvId();
					individualNamesInCase[i] = caseIndvCollection.getResults(i).getFirstName() + " " + caseIndvCollection.getResults(i).getLastName();
				}
				// The whole id array is passed as the single element of the argument array for the
				// finder.
				methodArgs = new Object[] { individualsInCase };
				eduExpResults = (DcEducationExpenseCargo[])eduExpColl.select("findByIndividualsInCase", methodArgs);
	
				caseIndvCargoArray = new VDcCaseIndvDetailsCargo[eduExpResults.length];
	
				// For each expense row, finds the case individual with the same id and stops at
				// the first match; a row whose id matches nobody leaves a null slot.
				for (int i = 0; i < eduExpResults.length; i++)
				{
					for (int j = 0; j < size; j++)
					{
						if (eduExpResults[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId())
						{
							caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
							break;
						}
					}
				}
				// An empty result gives null rather than an empty collection, so callers must
				// check for null.
				if (eduExpResults == null || eduExpResults.length == 0)
					{					
						return null;
					}
				eduExpColl.setResults(eduExpResults);
			}
			catch (Exception e)
			{
				log(7, "Exception occured in getSummaryDetails ---- EDUCATION EXPENSES BO" + e.getMessage());
				throw e;
			}
			return eduExpColl;
		}
				
	/**
	 * Saves one parent education expense, then its child expense rows, then re-runs budgeting, and
	 * returns true when anything was written. Nothing happens and false is returned when the cargo
	 * is null or its individual id is 0.
	 */
	public boolean processExpenses(long caseNum, DcEducationExpenseCargo eduExpCargo, Map EXPCollHash, Boolean editFlag, String user, Timestamp actionDate) throws Exception
	{
		boolean parentFlag = false;
		boolean childExpensesFlag = false;
		boolean expensesChangeFlag = false;
		new DcResourcesBO();
		List expArrayList = new ArrayList();		
		try
		{
			DcEducationExpenseCollection eduExpColl = new DcEducationExpenseCollection();
			if((eduExpCargo != null) && (eduExpCargo.getIndvId() != 0))
			{
				eduExpCargo.setUpdateUserId(user);
				eduExpCargo.setVoidSw('N');
				// The timely switch comes from the parent's report and discovery dates; the child
				// rows in addUpdateExpenses reuse the same pair.
				eduExpCargo.setTimelySw(DcCommonBO.getTimelySwitch(eduExpCargo.getReportDt(), eduExpCargo.getDiscoveryDt()));
				eduExpColl.setCargo(eduExpCargo);
				// With indicator 'S' or 'P', a stored record (history sequence not 0) is updated
				// only when eduExpDataUpdated finds a difference, and a record with history
				// sequence 0 is inserted; a stored record with no differences is left untouched
				// and counts as no change.
				if(((eduExpCargo.getHistNavInd() == 'S') || (eduExpCargo.getHistNavInd() == 'P')) && (eduExpCargo.getVoidSw() == 'N'))
				{
					// if user is in history mode and record is not voided update parent record
					if(eduExpCargo.getHistorySeq() != 0)
					{	
						parentFlag = eduExpDataUpdated(eduExpCargo);
					}
					if(parentFlag)
					{
						expensesChangeFlag = true;
						eduExpColl.update(eduExpColl);
						eduExpCargo = eduExpColl.getCargo(); // with seq No
					}
					else
					{
						log(7,"@@@@@@@@@ eduExpCargo BEFORE INSERT AT EDUCATION EXPENSES BO" + eduExpCargo);
						if(eduExpCargo.getHistorySeq() == 0)
						{
							eduExpColl.insert(eduExpColl);
							expensesChangeFlag = true;
							eduExpCargo = eduExpColl.getCargo(); // with seq no
						}
					}
				}
				else
				{
					// if user is in viewonly or null, insert records
					Debug.println("eduExpCargo.getHistNavInd()--->" + eduExpCargo.getHistNavInd());
					String tempHis = null;
					// The indicator counts as blank when it is the NUL character or a space, and
					// only then is the record inserted; any other value besides 'S' and 'P' skips
					// the insert and only logs.
					if((eduExpCargo.getHistNavInd() != 0) && (eduExpCargo.getHistNavInd() != ' ') && (eduExpCargo.getHistNavInd() != 0x00))
					{
						tempHis = String.valueOf(eduExpCargo.getHistNavInd());
					}
					if((tempHis != null) && !(tempHis.trim().equals("")))
					{
						Debug.println("eduExpCargo.getHistNavInd()--->" + tempHis);
						Debug.println("NOT INSERTING RECORDS ");
					}
					else
					{
						expensesChangeFlag = true;
						eduExpColl.insert(eduExpColl);
						eduExpCargo = eduExpColl.getCargo(); // with seq no
					}
				}
				// add /update/delete  expenses records if expenses are not null
				if(EXPCollHash != null)
				{
					childExpensesFlag  = addUpdateExpenses(eduExpCargo, EXPCollHash, user,actionDate);
					if(childExpensesFlag)
					{
						expensesChangeFlag = true;
					}
				}
				// Budgeting gets only the update and insert rows; deleted rows are left out, and
				// with no map the list is empty but budgeting still runs for the parent with type
				// "E".
				if(expensesChangeFlag)
				{			
					 expArrayList= new ArrayList();
					 if(EXPCollHash != null)
					 {
						 expArrayList=prepareInsertUpdateExpColl( EXPCollHash, eduExpCargo, user);
					 }
					 insertUpdateBudget(expArrayList, eduExpCargo, "E", caseNum, user);				 					 
				}				
			}
		}
		catch(Exception e)
		{
			log(7,"Exception occured in processExpenses ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}		
		return expensesChangeFlag;	
	}
		
	/**
	 * Returns true when the incoming cargo differs from the stored row found by primary key,
	 * either by dataChanged or by a begin- or end-date change as judged by DcCommonBO; returns
	 * false when no stored row exists.
	 */
	public boolean eduExpDataUpdated(DcEducationExpenseCargo newCargo) throws Exception
	{
		boolean parentFlag=false;
		boolean beginDtFlag=false;
		boolean endDtFlag=false;
		
		DcEducationExpenseCollection collection = new DcEducationExpenseCollection();
		DcEducationExpenseCargo[] cargoArray = null;
		DcEducationExpenseCargo eduExpCargo = null;
		DcCommonBO commonBO = new DcCommonBO();
		try
		{
			// A clone, not the caller's cargo, is set on the collection used for the primary-key
			// select.
			eduExpCargo = (DcEducationExpenseCargo)newCargo.clone();
			collection.setCargo(eduExpCargo);
			cargoArray = (DcEducationExpenseCargo[])(collection.select("findByPrimaryKey"));
			if(cargoArray.length > 0)
			{
				parentFlag =  eduExpCargo.dataChanged(cargoArray[0]);
			}
			// The begin-date comparison is skipped when the stored begin date is null, while the
			// end-date comparison runs whatever the stored end date is.
			if(cargoArray.length > 0 && cargoArray[0].getEffBeginDt() != null)
			{
				beginDtFlag=commonBO.beginDateChanged(eduExpCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
			}
			if(cargoArray.length > 0)
			{
				endDtFlag=commonBO.endDateChanged(eduExpCargo.getEffEndDt(), cargoArray[0].getEffEndDt());
			}	
			if((beginDtFlag == true) || (endDtFlag == true))
			{
				parentFlag = true;
			}
		}
		catch(Exception e)
		{
			log(7,"Exception occured in eduExpDataUpdated ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}				
		return parentFlag;
	}

 	/** 
	 * Deletes, updates and inserts the child expense records of the given education expense
	 * and checks that no expense is paid before the first record's effective begin date.
	 * @throws Exception
	 */	
	private boolean addUpdateExpenses(DcEducationExpenseCargo tempCargo, Map EXPCollHash, String user, Timestamp actionDate) throws Exception 
	{
			log(7,"INSIDE addUpdateExpenses method of---- EDUCATION EXPENSES BO");
			boolean childFlag = false;
			DcEduExpDeductionsCollection EXPInserColl = null;
			DcEduExpDeductionsCollection EXPUpdateColl  = null;
			DcEduExpDeductionsCollection EXPDeleteColl  = null;
			DcEduExpDeductionsCollection EXPLoadColl = null;
			DcEduExpDeductionsCargo[] DCExpInsertCargos = null;
			DcEduExpDeductionsCargo[] DCExpUpdateCargos = null;
			DcEduExpDeductionsCargo[] DCExpDeleteCargos = null;
			DcEduExpDeductionsCargo[] DCExpLoadCargos = null;
			String[] placeHolderValues = new String[2];
			DcEducationExpenseCargo expFirstCargo = null;			
			try 
			{
				// getFirstUIRecord falls back to tempCargo itself, so expFirstCargo is set here
				// and its begin date is the bound for every paid-date check below.
				expFirstCargo = getFirstUIRecord(tempCargo);
		
				if (expFirstCargo != null) 
				{
					// Rebuilds the begin date as MM/dd/yyyy by slicing its toString form, which
					// must start with yyyy-MM-dd: characters 5 to 6 give the month, 8 to 9 the day
					// and 0 to 3 the year.
					String dateValue =
						expFirstCargo.getEffBeginDt().toString().substring(5, 7)
							+ "/"
							+ expFirstCargo.getEffBeginDt().toString().substring(8, 10)
							+ "/"
							+ expFirstCargo.getEffBeginDt().toString().substring(0, 4);
					// Both strings are joined with "|" by getValidationException into the single
					// placeholder of error 20746.
					placeHolderValues[0] = "Effective Begin Date - " + dateValue + ", of First Record ";
					placeHolderValues[1] = "Today's Date plus 60 days";
				}

				if(EXPCollHash != null)
				{
					// The map keys are handled in a fixed order: deletes, then updates, then
					// inserts, then a check of unchanged rows; a paid-date error raised in a later
					// step comes after the earlier steps' collection calls have already run in
					// this method.
					if(EXPCollHash.get("EXPDELETECOLL") != null)
					{
						EXPDeleteColl = (DcEduExpDeductionsCollection)EXPCollHash.get("EXPDELETECOLL");
						DCExpDeleteCargos = EXPDeleteColl.getResults();
						for(int i=0; i < DCExpDeleteCargos.length; i++)
						{
							if(DCExpDeleteCargos.length > 0)
							{
								childFlag = true;
								// Deleted rows are tied to the parent's individual id and sequence
								// number and marked void 'Y' before delete is called on the
								// collection.
								DCExpDeleteCargos[i].setIndvId(tempCargo.getIndvId());
								DCExpDeleteCargos[i].setEdExpenseSeqNum(tempCargo.getEdExpenseSeqNum());
								DCExpDeleteCargos[i].setTypeCd("E");
								DCExpDeleteCargos[i].setVoidSw('Y');
								DCExpDeleteCargos[i].setUpdateUserId(user);
								DCExpDeleteCargos[i].setCreateUserId(user);
							}
						}
						EXPDeleteColl.setResults(DCExpDeleteCargos);
						EXPDeleteColl.delete(EXPDeleteColl);
					}
					if(EXPCollHash.get("EXPUPDATECOLL") != null)
					{
						EXPUpdateColl = (DcEduExpDeductionsCollection)EXPCollHash.get("EXPUPDATECOLL");
						DCExpUpdateCargos = EXPUpdateColl.getResults();
						for(int i=0; i < DCExpUpdateCargos.length; i++)
						{
							if(DCExpUpdateCargos.length > 0)
							{
								childFlag = true;
								// Updated rows take actionDate as their report date but the
								// parent's discovery date, and their timely switch is computed
								// from the parent's report and discovery dates, not from
								// actionDate; their unique transaction id is reset to 0.
								DCExpUpdateCargos[i].setReportDt(actionDate);
								DCExpUpdateCargos[i].setDiscoveryDt(tempCargo.getDiscoveryDt());
								DCExpUpdateCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
								DCExpUpdateCargos[i].setIndvId(tempCargo.getIndvId());
								DCExpUpdateCargos[i].setVoidSw('N');
								DCExpUpdateCargos[i].setEdExpenseSeqNum(tempCargo.getEdExpenseSeqNum());
								DCExpUpdateCargos[i].setTypeCd("E");
								DCExpUpdateCargos[i].setUpdateUserId(user);
								DCExpUpdateCargos[i].setUniqueTransId(0);
								// Checking to see if the first record date is later than date this expense is Paid
								if (DCExpUpdateCargos[i].getPaidDt().before(expFirstCargo.getEffBeginDt())) 
								{
									// Only a paid date strictly earlier than the first record's
									// begin date fails; an equal date passes. The throw leaves the
									// loop before update is called for this set.
									throw getValidationException("20746", placeHolderValues);
								}
							}
						}
						log(7,"INSIDE addUpdateExpenses method insertcargo is---- EDUCATION EXPENSES BO" + DCExpUpdateCargos);
						EXPUpdateColl.setResults(DCExpUpdateCargos);
						EXPUpdateColl.update(EXPUpdateColl);
					}	
					if(EXPCollHash.get("EXPINSERTCOLL") != null)
					{
						EXPInserColl = (DcEduExpDeductionsCollection)EXPCollHash.get("EXPINSERTCOLL");
						DCExpInsertCargos = EXPInserColl.getResults();
						for(int i=0; i < DCExpInsertCargos.length; i++)
						{
							if(DCExpInsertCargos.length > 0)
							{
								childFlag = true;
								// Inserted rows get the same stamps as updated rows plus the
								// create user id, while their unique transaction id is left as
								// supplied.
								DCExpInsertCargos[i].setReportDt(actionDate);
								DCExpInsertCargos[i].setDiscoveryDt(tempCargo.getDiscoveryDt());
								DCExpInsertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(tempCargo.getReportDt(), tempCargo.getDiscoveryDt()));
								DCExpInsertCargos[i].setIndvId(tempCargo.getIndvId());
								DCExpInsertCargos[i].setEdExpenseSeqNum(tempCargo.getEdExpenseSeqNum());
								DCExpInsertCargos[i].setTypeCd("E");
								DCExpInsertCargos[i].setVoidSw('N');
								DCExpInsertCargos[i].setCreateUserId(user);
								DCExpInsertCargos[i].setUpdateUserId(user);
								// Checking to see if the first record date is later than date this expense is Paid
								if (DCExpInsertCargos[i].getPaidDt().before(expFirstCargo.getEffBeginDt())) 
								{
									throw getValidationException("20746", placeHolderValues);
								}
							}
						}
						log(7,"INSIDE addUpdateExpenses method insertcargo is---- EDUCATION EXPENSES BO" + DCExpInsertCargos);
						EXPInserColl.setResults(DCExpInsertCargos);
						EXPInserColl.insert(EXPInserColl);
					}
					//Checking for the records data which is not being changed.
					if(EXPCollHash.get("EXPLOADCOLL") != null)
					{
						// Rows the user did not change are only checked, never written, so moving
						// the first record's begin date later can still reject the save because of
						// an older expense.
						EXPLoadColl = (DcEduExpDeductionsCollection)EXPCollHash.get("EXPLOADCOLL");
						DCExpLoadCargos= EXPLoadColl.getResults();
						for(int i=0; i < DCExpLoadCargos.length; i++)
						{
							if(DCExpLoadCargos.length > 0)
							{
								if (DCExpLoadCargos[i].getPaidDt().before(expFirstCargo.getEffBeginDt())) 
									{
										throw getValidationException("20746", placeHolderValues);
									}
							}
						}
					}
				}							
			} 
			catch (Exception e) 
			{
				log(7,"Exception occured in addUpdateExpenses---- EDUCATION EXPENSES BO" + e.getMessage());
				throw e;
			}
			finally 
			{				
				EXPLoadColl = null;				
			}
			return childFlag;
	}

	/**
	 * Looks up one education expense by individual id, history sequence and expense sequence, all
	 * parsed from strings. It returns a map with the record under EDU_EXP_CARGO and its type "E"
	 * child rows, as table strings, under EXPENSES_DYNATABLE_OBJECT. A null historySeq or no match
	 * gives an empty map, and non-numeric ids throw NumberFormatException from Long.parseLong.
	 */
	public Map getExpDetails(String indvId, String historySeq, String expSeqNum) throws Exception
	{
		HashMap expDetails = new HashMap();
		DcEducationExpenseCargo expCargo = new DcEducationExpenseCargo();
		DcEduExpDeductionsCollection expDedColl = new DcEduExpDeductionsCollection();
		DcEduExpDeductionsCargo expDedCargo = new DcEduExpDeductionsCargo();
		DcEduExpDeductionsCollection expdynaColl = new DcEduExpDeductionsCollection();
		DcEduExpDeductionsCargo[] expDedCargos = null;
		List expArray = new ArrayList();
		DcEducationExpenseCargo[] expResults = null;
		try 
		{
			if(historySeq != null)
			{
				expCargo.setHistorySeq(Long.parseLong(historySeq));
				expCargo.setIndvId(Long.parseLong(indvId));
				expCargo.setEdExpenseSeqNum(Long.parseLong(expSeqNum));
				DcEducationExpenseCollection expColl = new DcEducationExpenseCollection();
				expColl.setCargo(expCargo);
				expResults = (DcEducationExpenseCargo[])expColl.select("findByIndvIdSeqNum");
				if(expResults != null && expResults.length>0)
				{
					expDetails.put("EDU_EXP_CARGO", expResults[0]);
					expDedColl = new DcEduExpDeductionsCollection();
					expDedCargo = new DcEduExpDeductionsCargo();
					// Children are looked up with the ids of the stored row, not the parsed
					// strings, and only the first record found is used.
					expDedCargo.setEdExpenseSeqNum(expResults[0].getEdExpenseSeqNum());
					expDedCargo.setIndvId(expResults[0].getIndvId());
					expDedCargo.setTypeCd("E");
					expDedColl.setCargo(expDedCargo);
					expDedCargos = (DcEduExpDeductionsCargo[])expDedColl.select("findByIndvIdSeqNum");
				}
			}
			if(expDedCargos != null && expDedCargos.length > 0)
			{
				expdynaColl = new DcEduExpDeductionsCollection();
				expdynaColl.setResults(expDedCargos);		
				expArray = setExpensesDynaformatData(expdynaColl);
				expDetails.put("EXPENSES_DYNATABLE_OBJECT", expArray);
			}
		} 
		catch (Exception e) 
		{
			log(7,"Exception occured in getExpDetails ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}
		return expDetails;
	}

	/**
	 * Turns each child cargo that is not dirty into one pipe-delimited key=value string starting
	 * with TABACT=L and ending with "|"; dirty cargos are skipped, so the list can be shorter than
	 * the collection.
	 */
	public List setExpensesDynaformatData(DcEduExpDeductionsCollection expColl) throws Exception
	{
		boolean dflag = false;
		ArrayList dynaLd = new ArrayList();
		DcEduExpDeductionsCargo dcexpCargo = null;
		try
		{
			int expCollSize = expColl.size();
			if (expColl != null)
			{
				expCollSize = expColl.size();
				for (int i = 0; i < expCollSize; i++)
				{
					StringBuffer sbfLoad = new StringBuffer();
					dcexpCargo = expColl.getResults(i);
					dflag = dcexpCargo.isDirty();
					if (dflag == false)
					{
						// Formatting the paid date as MM/dd/yyyy fixes the positions used to split
						// it: 0 to 1 month, 3 to 4 day and 6 to 9 year, while datePaid itself
						// carries the date's toString form.
						java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy");
						String dateReceived = sdf.format(dcexpCargo.getPaidDt());
						String monthdatePaid = dateReceived.substring(0, 2);
						String datedatePaid = dateReceived.substring(3, 5);
						String yeardatePaid = dateReceived.substring(6, 10);
	
						sbfLoad.append("TABACT=L|");
						sbfLoad.append("SELECTED_INDV_ID=" + (dcexpCargo.getIndvId()) + "|");
						sbfLoad.append("datePaid=" + (dcexpCargo.getPaidDt()) + "|");
						// The pattern "##0.00" always prints two decimals and no grouping: 5
						// becomes 5.00, 0.5 becomes 0.50 and 1234.5 becomes 1234.50.
						sbfLoad.append("expenseAmount=" + new DecimalFormat("##0.00").format(dcexpCargo.getExpenseAmt()) + "|");
						sbfLoad.append("monthdatePaid=" + monthdatePaid + "|");
						sbfLoad.append("datedatePaid=" + datedatePaid + "|");
						sbfLoad.append("yeardatePaid=" + yeardatePaid + "|");
						sbfLoad.append("expFrequency=" + (dcexpCargo.getFrequncyCd()) + "|");
						sbfLoad.append("expenseInclude=" + (dcexpCargo.getIncludeSw()) + "|");
						sbfLoad.append("expensesVerification=" + (dcexpCargo.getVerificationCd()) + "|");
						sbfLoad.append("paymentIndicator=" + (dcexpCargo.getPaymentIndicatorCd()) + "|");
						sbfLoad.append("payReason=" + (dcexpCargo.getPaymentReasonCd()) + "|");
						sbfLoad.append("EXP_DED_SEQ_NUM=" + (dcexpCargo.getEdjExpDeductionsSeq()) + "|");
						sbfLoad.append("HISTORY_SEQ_NUM=" + (dcexpCargo.getHistorySeq()) + "|");
						sbfLoad.append("UNIQUE_TRANS_ID=" + (dcexpCargo.getUniqueTransId()) + "|");
						sbfLoad.append("EDU_EXP_SEQ_NUM=" + (dcexpCargo.getEdExpenseSeqNum()) + "|");
						dynaLd.add(sbfLoad.toString());
					}
				}
			}
		}
		catch (Exception e)
		{
			log(7,"Exception occured in setExpensesDynaformatData ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}
		return dynaLd;
	 }

	/**
	 * Collects the update rows, then the insert rows, into one list for budgeting, stamping each
	 * with the parent's individual id, sequence number, type "E", void 'N' and both user ids, with
	 * unique transaction id 0 on update rows only. The list holds the same cargo objects that came
	 * from the map, so the stamps change those objects too. EXPCollHash must be non-null; without
	 * either key the list is empty.
	 */
	public List prepareInsertUpdateExpColl(Map EXPCollHash,DcEducationExpenseCargo tempCargo,String user) throws Exception {
		DcEduExpDeductionsCollection EXPInserColl = null;
		DcEduExpDeductionsCollection EXPUpdateColl = null;
		DcEduExpDeductionsCargo[] DCExpInsertCargos = null;
		DcEduExpDeductionsCargo[] DCExpUpdateCargos = null;
		ArrayList expensesArrayList = new ArrayList();
		DcEduExpDeductionsCargo DCExpInsertCargo = null;

		try {

			if (EXPCollHash.get("EXPUPDATECOLL") != null) {
				EXPUpdateColl = (DcEduExpDeductionsCollection) EXPCollHash.get("EXPUPDATECOLL");
				DCExpUpdateCargos = EXPUpdateColl.getResults();
				for (int i = 0; i < DCExpUpdateCargos.length; i++) {
					if (DCExpUpdateCargos.length > 0) {
						DCExpInsertCargo = new DcEduExpDeductionsCargo();
						DCExpInsertCargo = DCExpUpdateCargos[i];					

						DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
						DCExpInsertCargo.setVoidSw('N');
						DCExpInsertCargo.setEdExpenseSeqNum(tempCargo.getEdExpenseSeqNum());
						DCExpInsertCargo.setTypeCd("E");
						DCExpInsertCargo.setCreateUserId(user);
						DCExpInsertCargo.setUpdateUserId(user);
						DCExpInsertCargo.setUniqueTransId(0);
						expensesArrayList.add(DCExpInsertCargo);
					}
				}
			}

			if (EXPCollHash.get("EXPINSERTCOLL") != null) {
				EXPInserColl = (DcEduExpDeductionsCollection) EXPCollHash.get("EXPINSERTCOLL");
				DCExpInsertCargos = EXPInserColl.getResults();
				for (int i = 0; i < DCExpInsertCargos.length; i++) {
					if (DCExpInsertCargos.length > 0) {
						DCExpInsertCargo = new DcEduExpDeductionsCargo();
						DCExpInsertCargo = DCExpInsertCargos[i];
						DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
						DCExpInsertCargo.setEdExpenseSeqNum(tempCargo.getEdExpenseSeqNum());
						DCExpInsertCargo.setTypeCd("E");
						DCExpInsertCargo.setVoidSw('N');
						DCExpInsertCargo.setCreateUserId(user);
						DCExpInsertCargo.setUpdateUserId(user);
						expensesArrayList.add(DCExpInsertCargo);
					}
				}
			}

		} catch (Exception e) {
			log(7, "Exception occured in prepareInsertUpdateExpColl ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}		
		return  expensesArrayList;
	}	

	/**
	 * Copies the list into a cargo array in list order and passes it with the parent, case number,
	 * user and type code to DcEdExpensesBudgetBO.evaluateEdExpBudgeting; an empty list gives a
	 * zero-length array, and an element of another type throws ClassCastException.
	 */
	public void  insertUpdateBudget(List expenseArrayList, DcEducationExpenseCargo eduExpCargo,String typeCd, long caseNum,String user)throws Exception
	{
		DcEduExpDeductionsCargo[] cargoArray = null;
		DcEdExpensesBudgetBO expBudgetingBO = new DcEdExpensesBudgetBO();
		try
		{
			cargoArray = new DcEduExpDeductionsCargo[expenseArrayList.size()];
			//Copying the contents of ArrayList to an array
			int size=expenseArrayList.size();
			for(int i=0;i<size ;i++)
			{
				cargoArray[i] = (DcEduExpDeductionsCargo)expenseArrayList.get(i);			
			}
			
			expBudgetingBO.evaluateEdExpBudgeting(eduExpCargo, cargoArray,caseNum,user,typeCd);
		}	
		catch(Exception e)
		{
			log (7, "Exception occured in insertUpdateBudget() ---- EDUCATION EXPENSES BO" + e.getMessage());
			throw e;
		}
	}
	/**
	 * Method getValidationException.
	 * @param errorCode
	 * @param placeHolder
	 * @return returnEx
	 * @throws Exception
	 */
	private GenericValidationException getValidationException(String errorCode, String[] placeHolder) throws Exception
	{
		// Builds the exception with one error code and at most one placeholder made by joining the
		// array with "|": {"A","B"} gives "A|B". A null array gives no placeholders, and an empty
		// array gives one empty string.
		GenericValidationException returnEx = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		StringBuffer sb = new StringBuffer();
		errorList.add(errorCode);
		if (placeHolder != null)
		{
			int size = placeHolder.length;
			for (int i = 0; i < size; i++)
			{
				if (i > 0)
					sb.append("|");
				sb.append(placeHolder[i]);
			}
			placeHolders.add(sb.toString());
		}
		returnEx = new GenericValidationException(errorList, placeHolders);
		return returnEx;
	}

	/**
	 * Returns the record before the given one. The list sent to the finder is positional:
	 * individual id, begin date and view switch, then either sequence number and type for
	 * findByPreviousRecord when fromDate is null, or fromDate, sequence number and type for
	 * findByPreviousDate. No rows raises validation error 20503 with no placeholders.
	 */
	public DcEducationExpenseCargo[] getPreviousRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Boolean viewSw, String expType) throws Exception
	{
		log(7, "beginning of method in DcVehiclesBO getPreviousRecord");
		// Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f...]; any other string throws
		// IllegalArgumentException here, before the try block, so it is not logged.
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcEducationExpenseCollection expCollection = new DcEducationExpenseCollection();
		DcEducationExpenseCargo[] expResults = null;
		try
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(viewSw);
			if(fromDate == null)
			{
				effDates.add(new Long(seqNum));
				effDates.add(expType);
				Object[] methodArgs = { effDates };
				expResults = (DcEducationExpenseCargo[])expCollection.select("findByPreviousRecord", methodArgs);
			}
			else
			{
				effDates.add(fromDate);
				effDates.add(new Long(seqNum));
				effDates.add(expType);
				Object[] methodArgs = { effDates };
				expResults = (DcEducationExpenseCargo[])expCollection.select("findByPreviousDate", methodArgs);
			}
			if(expResults == null || expResults.length < 1)
			{
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		}
		catch(Exception e)
		{
			log(7, "Exception in method in DcEducationExpenseBO getPreviousRecord" + e.getMessage());
			throw e;
		}
		return expResults;
	}

	/**
	 * Returns the record after the given one: findByNextRecord is used only when both dates are
	 * null and the view switch is null or false. Otherwise findByNextDate gets fromDate, which may
	 * be null, then toDate or today's date when toDate is null, then sequence number and type. No
	 * rows raises validation error 20504.
	 */
	public DcEducationExpenseCargo[] getNextRecord(String indivID, String seqNum, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean viewSw, String expType) throws Exception
	{
		log(7, "beginning of method in DcEducationExpensesBO getNextRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcEducationExpenseCargo[] expResults = null;
		DcEducationExpenseCollection expCollection = new DcEducationExpenseCollection();
		// Today's date is read before the try even when the plain next-record query does not use
		// it.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		ArrayList errorList = new ArrayList();
		ArrayList tempPlaces = new ArrayList();
		try
		{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(viewSw);
			if(fromDate == null && toDate == null && (viewSw == null || viewSw == false))
			{
				effDates.add(new Long(seqNum));
				effDates.add(expType);
				Object[] methodArgs = { effDates };
				expResults = (DcEducationExpenseCargo[])expCollection.select("findByNextRecord", methodArgs);
			}
			else
			{
				effDates.add(fromDate);
				if(toDate != null)
					effDates.add(toDate);
				else
					effDates.add(currDate);
				effDates.add(new Long(seqNum));
				effDates.add(expType);
				Object[] methodArgs = { effDates };
				expResults = (DcEducationExpenseCargo[])expCollection.select("findByNextDate", methodArgs);
			}
			if(expResults == null || expResults.length < 1)
			{
				errorList.add("20504");
				throw new GenericValidationException(errorList, tempPlaces);
			}
		}
		catch(Exception e)
		{
			log(7, "Exception in method in DcEducationExpensesBO getNextRecord" + e.getMessage());
			throw e;
		}
		return expResults;
	}	

	/**
	 * Works like getExpDetails but takes numeric ids and returns only EXPENSES_DYNATABLE_OBJECT;
	 * an individual id of 0 skips the query and gives an empty map, and exceptions are rethrown
	 * without logging.
	 */
	public Map getExpChildDetails(long indvId,long expSeqNum) throws Exception
	{
		HashMap expDetails = new HashMap();
		DcEduExpDeductionsCollection expDedColl = new DcEduExpDeductionsCollection();
		DcEduExpDeductionsCargo expDedCargo = new DcEduExpDeductionsCargo();
		DcEduExpDeductionsCargo[] expDedCargos = null;
		List expArray = new ArrayList();
		DcEduExpDeductionsCollection expdynaColl = new DcEduExpDeductionsCollection();
		try 
		{			
			if(indvId != 0)
			{
				expDedCargo.setEdExpenseSeqNum(expSeqNum);
				expDedCargo.setIndvId(indvId);
				expDedCargo.setTypeCd("E");
				expDedColl.setCargo(expDedCargo);
				expDedCargos = (DcEduExpDeductionsCargo[])expDedColl.select("findByIndvIdSeqNum");
			}
			if(expDedCargos != null && expDedCargos.length > 0)
			{
				expdynaColl = new DcEduExpDeductionsCollection();
				expdynaColl.setResults(expDedCargos);		
				expArray = setExpensesDynaformatData(expdynaColl);
				expDetails.put("EXPENSES_DYNATABLE_OBJECT", expArray);
			}
		} 
		catch (Exception e) 
		{
			throw e;
		}
		return expDetails;
	}

	public DcEducationExpenseCollection getHistoryData(VDcCaseIndvDetailsCollection collect,Timestamp fromDt,Timestamp toDt,Boolean voidsw)throws Exception
	{
		// A null collection throws here, before the try block.
		int size = collect.size();
		long[] indivArray = new long[size];
		DcEducationExpenseCollection collection = null;
		try
		{
			for(int i = 0; i < size; i++)
			{
				indivArray[i] = collect.getResults(i).getT1IndvId();
			}
			// The finder gets one list holding the id array, from date, to date and void switch in
			// that order, and the rows are set back onto the same collection that is returned.
			ArrayList temp=new ArrayList();
			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);
			Object[] methodArgs = new Object[] { temp };
			collection = new DcEducationExpenseCollection();
			DcEducationExpenseCargo[] cargoArray = (DcEducationExpenseCargo[])collection.select("findByHistory", methodArgs);
			collection.setResults(cargoArray);
		}
		catch(Exception e)
		{
			Debug.println("Exception in DcEducationExpensesBO.getHistoryData() " + e.getMessage());
			throw e;
		}
		return collection;
	}		
	
	/**
	 * Method getFirstUIRecord.
	 * @param cargo
	 * @return firstCargo
	 * @throws Exception
	 */
	private DcEducationExpenseCargo getFirstUIRecord(DcEducationExpenseCargo cargo) throws Exception
	{
		try

		{
			// Selects the first record using the given cargo as the key; when none exists the
			// given cargo itself is returned, so a non-null cargo never yields null.
			DcEducationExpenseCollection inColl = new DcEducationExpenseCollection();
			DcEducationExpenseCargo firstCargo = null;
			inColl.setCargo(cargo);
			DcEducationExpenseCargo[] cargos = (DcEducationExpenseCargo[]) inColl.select("findByFirstRecord");
			if (cargos != null && cargos.length > 0)
			{
				firstCargo = cargos[0];
			}
			else
			{
				firstCargo = cargo;
			}
			return firstCargo;
		}
		catch (Exception e)
		{
			log(7, "Exception occured in getFirstUIRecord ---- DCRESOURCESBO" + e.getMessage());
			throw e;
		}
	}
}
