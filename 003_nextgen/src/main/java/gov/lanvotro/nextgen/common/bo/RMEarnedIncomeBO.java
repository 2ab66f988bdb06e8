/*
 * Reads a case's current employment and self-employment income into transfer objects, and writes
 * reported income changes into request tables. On the read side, getEarnedIncomeDetails lists the
 * case's individuals and, for each, calls getEmploymentInfo and getSelfEmpIncomeDetails; these
 * query current rows using today's date and copy them into RM objects. On the write side,
 * insertEarnedIncome can register a request and case, then opens one sub-request for each kind of
 * income present. For each income item it records the individual, inserts the income row (and, for
 * jobs, each pay expense), and adds an individual row for the change when none exists. The insert
 * helpers use the collection and cargo fields that insertEarnedIncome creates at its start, so
 * they depend on that setup having run first in the same call.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMEarnedIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMEmploymentIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMEmploymentPayExpenses;
import gov.lanvotro.nextgen.common.cargo.custom.RMSelfEmploymentIncome;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * Apart from the connection, instance state is limited to helper objects and the collection and
 * cargo fields that insertEarnedIncome replaces on every call, so calls on one instance share
 * those fields.
 */
public class RMEarnedIncomeBO extends AbstractBO
{
	/**
	 * insertEarnedIncome replaces this with an instance bound to the connection when one is
	 * present; the read methods use whichever instance is current for date and value formatting.
	 */
	RMCUtility rmcUtil  = new RMCUtility();
	RMCBusinessUtility rmcBusinessUtility = new RMCBusinessUtility();
	
	/**
	 * These stay null until insertEarnedIncome assigns fresh collections and cargos;
	 * insertEmploymentIncome and insertSelfEmploymentIncome read and overwrite them.
	 */
	RmEmploymentCollection 					rmEmpColl = null;
	RmEmploymentCargo						rmEmpCargo = null;
	RmEmpPaymentExpensesCollection rmEmpPayExpColl = null;
	RmEmpPaymentExpensesCargo[] rmEmpPayExp = null;
	RmEmpPaymentExpensesCargo rmEmpPayExpCargo = null;
	
	
	RmSelfEmpIncomeCargo rmSelfEmpIncCargo=null;
	RmSelfEmpIncomeCollection	rmSelfEmpIncColl = null;
	
	/**
	 * Both setRMIndvCargo overloads write to this field rather than to their cargo parameter, so
	 * it must already hold the cargo being filled; insertEarnedIncome assigns it just before each
	 * call.
	 */
	RmIndvCargo rmIndvCargo = null;
	RmIndvCollection rmIndvCollection = null;
	RmIndvCargo [] rmIndvResults = null;
	
	/**
	 * When this is set, insertEarnedIncome binds the utility and every collection to it; when it
	 * is null, the collections are built with their no-argument constructors. The read methods do
	 * not use it.
	 */
	private Connection connection = null;

	
	
	
	/**
	 * Leaves the connection null, so inserts use collections built without a connection.
	 */
	public RMEarnedIncomeBO() {
		
	}
	/**
	 * Keeps the given connection for insertEarnedIncome; it may be null.
	 */
	public RMEarnedIncomeBO(Connection connection) {
		this.connection = connection;
	}
	/**
	 * Failures inside the try block do not propagate; they come back on the result as
	 * EXCEPTION_FOUND plus the exception's message. This includes the ER009 validation error for a
	 * null case number and a failed number parse.
	 */
	public RMEarnedIncome getEarnedIncomeDetails(String caseNum) throws Exception
	{
		VDcCaseIndvDetailsCollection indvIdColl = null;
		RMEmploymentIncome [] empIncome = null;
		ArrayList empIncomeArr = new ArrayList();		
		RMSelfEmploymentIncome[] selfEmpIncome = null;
		ArrayList selfEmpIncomeArr = new ArrayList();		
		RMEarnedIncome earnedIncome = new RMEarnedIncome();
		
		long indvId = 0 ;
		try
		{
		
			// This check runs inside the try, so the caller receives a result carrying
			// EXCEPTION_FOUND rather than the thrown validation exception.
			if(caseNum==null)
			{
				ArrayList messageCode = new ArrayList();
				messageCode.add("ER009");
				ArrayList placeValues = new ArrayList();
				throw new GenericValidationException(messageCode,placeValues);
			}			
			// The case number must be a decimal long; a value such as "12A" makes parseLong throw,
			// and the catch reports it.
			indvIdColl  = rmcBusinessUtility.getIndvsListForCase(Long.parseLong(caseNum));			
			// The case number is set before any lookup, so an error result still carries it.
			earnedIncome.setCaseNum(caseNum);
			
			//if individuals found for the case then
			if(indvIdColl != null && indvIdColl.size()>0)
			{
				// Employment and self-employment entries from every individual are appended in
				// individual order into two flat lists. For example, individuals with 2 and 1 jobs
				// yield 3 employment entries.
				for(int i=0;i<indvIdColl.size();i++)
				{
					indvId = ((VDcCaseIndvDetailsCargo)indvIdColl.get(i)).getT1IndvId();
					empIncome = getEmploymentInfo(indvId);
					if(empIncome!=null && empIncome.length>0)
					{
						for(int j=0;j<empIncome.length;j++)
								empIncomeArr.add(empIncome[j]);
					}
					selfEmpIncome = getSelfEmpIncomeDetails(indvId);
					if(selfEmpIncome!=null && selfEmpIncome.length>0)
					{
						for(int j=0; j<selfEmpIncome.length;j++)
							selfEmpIncomeArr.add(selfEmpIncome[j]);
					}
				}				earnedIncome.setCaseNum(caseNum);
				// The success code and message are set only when at least one individual was
				// found; a case with no individuals returns the case number with no code or
				// message set.
				earnedIncome.setErrorCode("0");
				earnedIncome.setErrorMsg("SUCCESS");
				
				
				
				// Each array is sized exactly to its list, so toArray fills the given array in
				// place; the copy is skipped when the size is zero.
				RMEmploymentIncome[] empIncomerows = new RMEmploymentIncome[empIncomeArr.size()];
				if(empIncomerows != null && empIncomerows.length>0)
					empIncomeArr.toArray(empIncomerows);
				RMSelfEmploymentIncome[] selfEmpIncomerows = new RMSelfEmploymentIncome[selfEmpIncomeArr.size()];
				if(selfEmpIncomerows != null && selfEmpIncomerows.length>0)
					selfEmpIncomeArr.toArray(selfEmpIncomerows);
				// An income array is attached only when it is non-empty, so with no entries the
				// result keeps its own defaults for that array.
				if(empIncomerows != null && empIncomerows.length >0)
					earnedIncome.setEmpIncome(empIncomerows);
				if(selfEmpIncomerows != null && selfEmpIncomerows.length >0)
					earnedIncome.setSelfEmpIncome(selfEmpIncomerows);
			}
		}
		catch(Exception e)
		{	
			// A lookup failure after some individuals were processed discards the partial lists,
			// because they are attached only on the success path.
			earnedIncome.setErrorCode(RMCConstants.EXCEPTION_FOUND);
			earnedIncome.setErrorMsg(e.getMessage());
		}		
		return earnedIncome;
	}

	/**
	 * Returns null when the employment query returns null; otherwise it returns one entry per
	 * employment row, and a job with no pay expense rows gets no pay expense array.
	 */
	public RMEmploymentIncome[] getEmploymentInfo(long aIndvId)
	throws Exception {

		DcEmpPaymentExpensesCollection dcEmpPaymentExpenseColl = new DcEmpPaymentExpensesCollection();
		DcEmploymentCollection dcEmpColl = new DcEmploymentCollection();
		DcEmploymentCargo[] dcEmploymentCargo;
		DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo;
		DcEmploymentCargo dcEmployemntCargo = new DcEmploymentCargo();
		DcEmpPaymentExpensesCargo dcEmpPaymentCargo = new DcEmpPaymentExpensesCargo();
		
		
		RMEmploymentIncome[] empIncome = null;
		RMEmploymentPayExpenses[] empPayExp = null; 

		dcEmployemntCargo.setIndvId(aIndvId);
		// Today's timestamp is used for both effective dates; the named query reads the individual
		// id and these dates from the cargo set on the collection.
		dcEmployemntCargo.setEffBeginDt(RMCUtility.getCurrentDate());
		dcEmployemntCargo.setEffEndDt(RMCUtility.getCurrentDate());
		
		dcEmpColl.setCargo(dcEmployemntCargo);
		
		
		dcEmploymentCargo = (DcEmploymentCargo[]) dcEmpColl.select("findByIndvIdEfEndDate");
		
		if (dcEmploymentCargo != null) {

			empIncome = new RMEmploymentIncome[dcEmploymentCargo.length];
			for (int i = 0; i < dcEmploymentCargo.length; i++) {

				empIncome[i] = new RMEmploymentIncome();
				setEmployment(dcEmploymentCargo[i], empIncome[i]);
				// get individual id
				empIncome[i].setIndvId(dcEmploymentCargo[i].getIndvId());

				// One payment cargo is reused for every job, with only the individual id and
				// employment sequence number changed before each query.
				dcEmpPaymentCargo.setIndvId(dcEmploymentCargo[i].getIndvId());
				dcEmpPaymentCargo.setEmpSeqNum(dcEmploymentCargo[i].getEmpSeqNum());
				dcEmpPaymentExpenseColl.setCargo(dcEmpPaymentCargo);
				
				
				// Of the three parameter slots, only the first is filled, with the payment cargo.
				Object[] methodParams = new Object[3];
				methodParams[0] = dcEmpPaymentCargo;
				
				
				dcEmpPaymentExpensesCargo  = (DcEmpPaymentExpensesCargo[]) dcEmpPaymentExpenseColl.select("findByIndvIdAndSeqNumAndPaymentDatesSS",methodParams);
				
				if (dcEmpPaymentExpensesCargo != null
						&& dcEmpPaymentExpensesCargo.length > 0) {

					// A new array is allocated for each job that has rows, so jobs never share or
					// inherit another job's pay expenses.
					empPayExp = new RMEmploymentPayExpenses[dcEmpPaymentExpensesCargo.length];
					for (int j = 0; j < dcEmpPaymentExpensesCargo.length; j++) {

						empPayExp[j] = new RMEmploymentPayExpenses();
						setEmploymentPaymentExpenses(dcEmpPaymentExpensesCargo[j],
								empPayExp[j]);
					}
					empIncome[i].setPayExp(empPayExp);
				}

			}
		}

		return empIncome;
	}
	
	
/**
 * Copies one pay expense row into its transfer object, formatting the payment date as MM/dd/yyyy.
 */
private void setEmploymentPaymentExpenses(DcEmpPaymentExpensesCargo dcEmpPayExpenses,RMEmploymentPayExpenses rmcEmployment)
	{
		rmcEmployment.setEmpSeqNum(dcEmpPayExpenses.getEmpSeqNum());
		rmcEmployment.setPayExpSeqNum(dcEmpPayExpenses.getPayExpSeqNum());
		rmcEmployment.setPaymentExpenseDt(rmcUtil.formatTimeStamp(dcEmpPayExpenses.getPaymentExpenseDt(),"MM/dd/yyyy"));
		
		rmcEmployment.setPaymentExpenseAmt(dcEmpPayExpenses.getPaymentExpenseAmt());								
		rmcEmployment.setPaymentExpenseFrequencyCd(dcEmpPayExpenses.getPaymentExpenseFrequencyCd());
		rmcEmployment.setWagesPerHour(dcEmpPayExpenses.getWagesPerHour());
		// A missing payroll deduction becomes 0.0, so readers of the transfer object always get a
		// number.
		if( null != dcEmpPayExpenses.getPayrollDeductionAmt()){
			rmcEmployment.setPayrollDeductionAmt(dcEmpPayExpenses.getPayrollDeductionAmt());
		}else{
			rmcEmployment.setPayrollDeductionAmt(0.0);
		}
		
	}

	/**
	 * Converts the lost-employment and on-strike switches to strings and the strike and
	 * termination dates to MM/dd/yyyy text; employer and address fields are not copied here.
	 */
	private void setEmployment(DcEmploymentCargo dcEmployment,RMEmploymentIncome rmcEmployment)
	{
		rmcEmployment.setEmpSeqNum(dcEmployment.getEmpSeqNum());
		rmcEmployment.setEarnedIncomeTypeCd(dcEmployment.getEarnedIncomeTypeCd());
		rmcEmployment.setLostEmploymentSW(rmcUtil.toString(dcEmployment.getLostEmploymentSw()));
		rmcEmployment.setStrikeBeginDate(rmcUtil.formatTimeStamp(dcEmployment.getStrikeBeginDt(),"MM/dd/yyyy"));
		rmcEmployment.setStrikeEndDate(rmcUtil.formatTimeStamp(dcEmployment.getStrikeEndDt(),"MM/dd/yyyy"));
		rmcEmployment.setTerminationDate(rmcUtil.formatTimeStamp(dcEmployment.getTerminationDt(),"MM/dd/yyyy"));
		rmcEmployment.setTerminationReasonCd(dcEmployment.getTerminationReasonCd());
		rmcEmployment.setPaymentfreqCd(dcEmployment.getPaymentFrequencyCd());
		rmcEmployment.setOnStrikeSw(rmcUtil.toString(dcEmployment.getOnStrikeSw()));
		
	}
	

	
	/**
	 * Returns null when there are no current self-employment rows; otherwise it returns one entry
	 * per row carrying the formatted individual id, sequence number and hours per week. Any
	 * failure is rethrown as validation error ER006.
	 */
	public RMSelfEmploymentIncome[] getSelfEmpIncomeDetails(long indvId)
		throws Exception {
		
			new RMCUtility();
			RMSelfEmploymentIncome[] selfEmpIncome = null;
			DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
			DcSelfEmpPayExpensesCargo[] payExpRstls = null;
			DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
			DcSelfEmpIncomeCargo selfEmpIncCargo = new DcSelfEmpIncomeCargo();
			DcSelfEmpIncomeCollection selfEmpIncColl = new DcSelfEmpIncomeCollection();			
			DcSelfEmpIncomeCargo[] selfEmpIncRslts = null;
			Object[] objParams = new Object[3];
			Object[] incomeParams = new Object[3];

			try {
				// The date is read once, so the effective begin and end dates in the query are
				// identical.
				Timestamp date = RMCUtility.getCurrentDate();
				

				selfEmpIncCargo.setIndvId(indvId);
				selfEmpIncCargo.setEffBeginDt(date);
				selfEmpIncCargo.setEffEndDt(date);
				selfEmpIncColl.setCargo(selfEmpIncCargo);
				
				selfEmpIncRslts = (DcSelfEmpIncomeCargo[])selfEmpIncColl
										.select("findByIndvIdCurRowEffEndDate");
					
				if (selfEmpIncRslts != null
						&& selfEmpIncRslts.length > 0) {
					selfEmpIncome = new RMSelfEmploymentIncome[selfEmpIncRslts.length];
					for (int i = 0; i < selfEmpIncRslts.length; i++) {
							// The loop variable is reassigned to each result row, so the pay
							// expense cargo below is keyed by that row's individual and sequence
							// number.
							selfEmpIncCargo = selfEmpIncRslts[i];
							selfEmpIncome[i] = new RMSelfEmploymentIncome();
							selfEmpIncome[i].setIndvId(RMCUtility.formatNumber(indvId));
							selfEmpIncome[i].setSelfEmpSeqNum(selfEmpIncCargo
									.getSelfEmpSeqNum());
							selfEmpIncome[i].setHoursWeek(RMCUtility
									.formatNumber(selfEmpIncCargo.getHoursWeek()));
							payExpCargo.setIndvId(selfEmpIncCargo.getIndvId());
							payExpCargo.setSelfEmpSeqNum(selfEmpIncCargo.getSelfEmpSeqNum());
							payExpColl.setCargo(payExpCargo);
							
							objParams[0] = payExpCargo;
							payExpRstls = (DcSelfEmpPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNumForSS" ); 
							if (payExpRstls != null
									&& payExpRstls.length > 0) {
												for (int index = 0; index < payExpRstls.length; index++) {
													payExpCargo = payExpRstls[index];	
												}
							}
					}
				}
			} catch (Exception ex) {
				// The place values are the cause's message followed by the individual id as text,
				// in that order.
				ArrayList messageCode = new ArrayList();
					messageCode.add("ER006");
					ArrayList placeValues = new ArrayList();		
						
					placeValues.add(ex.getMessage());
					String str = Long.toString(indvId);
					placeValues.add(str);
					throw new GenericValidationException(messageCode,
							placeValues);				
			}
			return selfEmpIncome;
	}
	
	/**
	 * Returns a transaction detail instead of throwing. A null input yields the failure code and
	 * message, an exception yields failure with its message, and anything else yields success.
	 */
	public RMTransactionDetail insertEarnedIncome(RMEarnedIncome earnedIncome) throws Exception
	{
		
		long rmcTrackId = 0;
		RMEmploymentIncome [] empIncome = null;
		long rmcChangeSeqNum = 0 ;
		RMSelfEmploymentIncome [] selfEmpIncome = null;
		long officeNum = 0;
		char rmcOfficeSw = 'N';
		
		
		RMTransactionDetail returnWrapper = new RMTransactionDetail(); 
		try
		{
			
			// New collections and a new utility are built on every call, bound to the connection
			// when there is one.
			if(connection!=null){
				rmcUtil = new RMCUtility(connection);
				rmEmpColl = new RmEmploymentCollection(connection);
				rmEmpPayExpColl = new RmEmpPaymentExpensesCollection(connection);
				
				rmSelfEmpIncColl = new RmSelfEmpIncomeCollection(connection);
				rmIndvCollection = new RmIndvCollection(connection);
				
			}
			else {
				rmcUtil = new RMCUtility();
				rmEmpColl = new RmEmploymentCollection();
				rmEmpPayExpColl = new RmEmpPaymentExpensesCollection();
				
				rmSelfEmpIncColl = new RmSelfEmpIncomeCollection();
				rmIndvCollection = new RmIndvCollection();
			}
			// Fresh cargos are created on every call so values from a previous call do not carry
			// over.
			rmSelfEmpIncCargo = new RmSelfEmpIncomeCargo();
			rmEmpCargo = new RmEmploymentCargo();
			rmIndvCargo = new RmIndvCargo();
					
		
		if(earnedIncome != null)
			{
			// With no track id, rmcTrackId stays 0 and no request or case row is inserted. With
			// one, insertRequest's return value is used only for insertRqstCase; the id is then
			// re-parsed from the input, so the sub-requests and rows below use the caller's id.
			if(earnedIncome.getRmcTrackId()!=null)
				{
				rmcTrackId = Long.parseLong(earnedIncome.getRmcTrackId());
				rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
				officeNum = earnedIncome.getOfficeNumber();
				rmcOfficeSw = earnedIncome.getSsRmcSW();
				rmcUtil.insertRqstCase(rmcTrackId,earnedIncome.getCaseNum(),officeNum,rmcOfficeSw,earnedIncome.getSsRmcOfficeNumber());
				rmcTrackId = Long.parseLong(earnedIncome.getRmcTrackId());
				}
			
			empIncome = earnedIncome.getEmpIncome();
			selfEmpIncome = earnedIncome.getSelfEmpIncome();
			
			
			// One sub-request is opened for each kind of income present, and its change sequence
			// number is shared by every item of that kind. Self-employment income opens a second
			// sub-request with its own number.
			if(empIncome != null && empIncome.length>0 )
				{	
				rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId, RMCConstants.EARNED_INCOME);
				
					for(int i=0;i<empIncome.length;i++)
					{
					rmcUtil.insertRqstIndividual(rmcTrackId,new Long(empIncome[i].getIndvId()).toString());
					insertEmploymentIncome(empIncome[i],rmcTrackId,rmcChangeSeqNum);
					
					
					
					
					
					/*
					 * Record the individual of this income unless it is
					 * already stored for the request.
					 */
					Object [] indvMethodArgs = new Object[3];
					// The three lookup arguments are the track id, the change sequence number and
					// the individual id, matching the cargo fields set below.
					indvMethodArgs[0] = new Long(rmcTrackId);
					indvMethodArgs[1] = new Long(rmcChangeSeqNum);
					indvMethodArgs[2] = new Long(empIncome[i].getIndvId());
					
					
					rmIndvCargo = new RmIndvCargo();
					setRMIndvCargo(empIncome[i], rmIndvCargo);
					
					
					rmIndvCargo.setRmcTrackId(rmcTrackId);
					rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
					rmIndvCargo.setIndvId(empIncome[i].getIndvId());
					
					
					
					rmIndvCollection.setCargo(rmIndvCargo);
					rmIndvResults = (RmIndvCargo[])rmIndvCollection.select("findRecord", indvMethodArgs);
					
					
					// An individual row is inserted only when findRecord returns nothing, so one
					// person with two jobs in the same change gets a single row.
					if(rmIndvResults == null || rmIndvResults.length == 0){
						rmIndvCollection.insert(rmIndvCollection);
					}
					
					}
				}
			if(selfEmpIncome != null && selfEmpIncome.length>0 )
			{				
				// The self-employment sub-request replaces the change sequence number used for
				// employment, so each kind's rows are grouped under their own number.
				rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId,RMCConstants.SELF_EMPLOYMENT_INCOME);
				for(int i=0;i<selfEmpIncome.length;i++)
				{	
						
					rmcUtil.insertRqstIndividual(rmcTrackId,new Long(selfEmpIncome[i].getIndvId()).toString());
					insertSelfEmploymentIncome(selfEmpIncome[i],rmcTrackId,rmcChangeSeqNum);
					
					
					
					
					/*
					 * Record the individual of this income unless it is
					 * already stored for the request.
					 */
					Object [] indvMethodArgs = new Object[3];
					indvMethodArgs[0] = new Long(rmcTrackId);
					indvMethodArgs[1] = new Long(rmcChangeSeqNum);
					indvMethodArgs[2] = new Long(selfEmpIncome[i].getIndvId());
					
					rmIndvCargo = new RmIndvCargo();
					setRMIndvCargo(selfEmpIncome[i], rmIndvCargo);
					
					rmIndvCargo.setRmcTrackId(rmcTrackId);
					rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
					
					// The self-employment individual id is a string; when it is null or empty, the
					// cargo's id keeps its default.
					if(selfEmpIncome[i].getIndvId() !=null && selfEmpIncome[i].getIndvId().length() > 0){
						rmIndvCargo.setIndvId(Long.parseLong(selfEmpIncome[i].getIndvId()));
					}
					
					
					
					rmIndvCollection.setCargo(rmIndvCargo);
					rmIndvResults = (RmIndvCargo[])rmIndvCollection.select("findRecord", indvMethodArgs);
					
					
					if(rmIndvResults == null || rmIndvResults.length == 0){
						rmIndvCollection.insert(rmIndvCollection);
					}
						
					
					}
					
				}
			// Success is reported only after both loops complete. An exception jumps to the catch,
			// and rows already inserted earlier in this call are not removed here.
			returnWrapper.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
			returnWrapper.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);
			}
		else
			{	
			returnWrapper.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			returnWrapper.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);
			}
		}
		catch (Exception e) {
			// Both the transaction code and the error code get the failure code, and the
			// exception's message goes into the error message.
			returnWrapper.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			returnWrapper.setTransactionMsg(RMCConstants.EXCEPTION_FOUND);
			returnWrapper.setErrorCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			returnWrapper.setErrorMsg(e.getMessage());
		}
	return returnWrapper;
	}
	
	
	/**
	 * Maps the change type RN, RM or RE (ignoring case) to action N, M or E. Any other type leaves
	 * the action code unset, unlike the income cargos, which fall back to ACTION_CD. The
	 * completion status always starts as N.
	 */
	private void setRMIndvCargo(RMEmploymentIncome income, RmIndvCargo rmIndvCargo2) {
		rmIndvCargo.setFirstName(income.getFirstName());
		rmIndvCargo.setLastName(income.getLastName());
		
		if("RN".equalsIgnoreCase(income.getSelfServiceChangeType())){
		    rmIndvCargo.setActionCd('N');
		    
			}else if("RM".equalsIgnoreCase(income.getSelfServiceChangeType())){
				 rmIndvCargo.setActionCd('M');
				}
			else if("RE".equalsIgnoreCase(income.getSelfServiceChangeType())){
				rmIndvCargo.setActionCd('E');
				}
		
		rmIndvCargo.setCompletionStatusCd('N');
	}
	/**
	 * Self-employment counterpart of the overload above, with the same mapping and the same unset
	 * action for unknown types.
	 */
	private void setRMIndvCargo(RMSelfEmploymentIncome income, RmIndvCargo rmIndvCargo2) {
		rmIndvCargo.setFirstName(income.getFirstName());
		rmIndvCargo.setLastName(income.getLastName());
		
		
		if("RN".equalsIgnoreCase(income.getSelfServiceChangeType())){
		    rmIndvCargo.setActionCd('N');
		    
			}else if("RM".equalsIgnoreCase(income.getSelfServiceChangeType())){
				 rmIndvCargo.setActionCd('M');
				}
			else if("RE".equalsIgnoreCase(income.getSelfServiceChangeType())){
				rmIndvCargo.setActionCd('E');
				}
		rmIndvCargo.setCompletionStatusCd('N');
	}
	/**
	 * Builds and inserts one self-employment request row under the given track id and change
	 * sequence number; parse failures propagate to insertEarnedIncome's catch.
	 */
	private void insertSelfEmploymentIncome(RMSelfEmploymentIncome rec, long rmcTrackId,long rmcChangeSeqNum)
		throws Exception {
		
			rmSelfEmpIncCargo = new RmSelfEmpIncomeCargo();
			rmSelfEmpIncCargo.setRmcTrackId(rmcTrackId);
			rmSelfEmpIncCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
			if("RN".equalsIgnoreCase(rec.getSelfServiceChangeType())){
			    rmSelfEmpIncCargo.setActionCd('N');
			    
				}else if("RM".equalsIgnoreCase(rec.getSelfServiceChangeType())){
					rmSelfEmpIncCargo.setActionCd('M');
					}
				else if("RE".equalsIgnoreCase(rec.getSelfServiceChangeType())){
					rmSelfEmpIncCargo.setActionCd('E');
					}
				else
					rmSelfEmpIncCargo.setActionCd(RMCConstants.ACTION_CD);
			
			// A null individual id leaves the cargo's id unset. A null change type is treated as
			// not RN.
			if(rec.getIndvId() != null)
				rmSelfEmpIncCargo.setIndvId(Long.parseLong(rec.getIndvId()));
			// new records carry a negative sequence number
			if("RN".equalsIgnoreCase(rec.getSelfServiceChangeType()))
				rmSelfEmpIncCargo.setSelfEmpSeqNum(-rec.getSelfEmpSeqNum());
			else
				rmSelfEmpIncCargo.setSelfEmpSeqNum(rec.getSelfEmpSeqNum());
			// The expense amount must parse as a double. The income amount and hours per week must
			// be whole-number strings, since a value such as "250.50" makes Long.parseLong throw.
			rmSelfEmpIncCargo.setExpenseAmt(Double.parseDouble(rec.getPaymentExpenseAmt()));
			if(rec.getPaymentExpenseDt() != null)
					rmSelfEmpIncCargo.setChngEffDt(rmcUtil.formatStringToTimestamp(rec.getPaymentExpenseDt()));
			rmSelfEmpIncCargo.setSelfEmpIncomeTypeCd(rmcUtil.toChar(rec.getSelfEmpIncomeTypeCd()));
			rmSelfEmpIncCargo.setSelfEmpStartDt(rmcUtil.formatStringToTimestamp(rec.getEmpStartDt()));
			rmSelfEmpIncCargo.setIncomeAmt(Long.parseLong(rec.getIncAmt()));
			rmSelfEmpIncCargo.setSelfEmpContinue30DaysSw(rmcUtil.toChar(rec.getSelfEmpContinue30DaysSw()));
			rmSelfEmpIncCargo.setHoursWeek(Long.parseLong(rec.getHoursWeek()));
			rmSelfEmpIncCargo.setCompletionStatusCd('N');

			// The collection is cleared first so that the insert writes only this cargo.
			rmSelfEmpIncColl.clear();
			rmSelfEmpIncColl.setCargo(rmSelfEmpIncCargo);
			rmSelfEmpIncColl.insert();   
		
	}
	
	/**
	 * A null record is ignored. Otherwise the employment row is inserted first, and each pay
	 * expense is then inserted under the employment sequence number read back from that row.
	 */
	private void insertEmploymentIncome(RMEmploymentIncome rec, long rmcTrackId,long rmcChangeSeqNum)
	throws Exception {
		
		RMEmploymentPayExpenses [] empPayExp = null;
		long empSeqNum = 0;
		if(rec != null)
		{
				rmEmpCargo = new RmEmploymentCargo();
			rmEmpCargo.setRmcTrackId(rmcTrackId);
			rmEmpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
			// The cargo is filled in place and the same object is returned, so rmEmpCargo
			// continues to point to it.
			rmEmpCargo = setEmploymentCargo(rec,rmEmpCargo);
			rmEmpColl.clear();
			rmEmpColl.setCargo(rmEmpCargo);
			rmEmpColl.insert();
			// For a new job, this is the negated number set in setEmploymentCargo (input 3 gives
			// -3), unless the insert changes the cargo.
			empSeqNum = rmEmpColl.getCargo().getEmpSeqNum();
			  if(rec.getPayExp() != null && rec.getPayExp().length>0)
			 {
			   empPayExp = rec.getPayExp();
			   for(int i=0;i<empPayExp.length;i++)
			   {
			   	rmEmpPayExpCargo = new RmEmpPaymentExpensesCargo();
			   
			   	rmEmpPayExpCargo.setPaymentExpenseFrequencyCd(empPayExp[i].getPaymentExpenseFrequencyCd());

			   	rmEmpPayExpCargo.setEmpSeqNum(empSeqNum);
			   	rmEmpPayExpCargo.setRmcTrackId(rmcTrackId);
			   	rmEmpPayExpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
			   	rmEmpPayExpCargo.setIndvId(rmEmpCargo.getIndvId());
			   	// The employment sequence number is the one read back above. The sign of the pay
			   	// expense sequence number follows this pay expense's own change type,
			   	// but the action code further down follows the parent employment's change type. A
			   	// new pay expense under a modified job is therefore negated yet marked with the
			   	// modify action.
			   	if("RN".equalsIgnoreCase(empPayExp[i].getSelfServiceChangeType())){
					rmEmpPayExpCargo.setPayExpSeqNum(-empPayExp[i].getPayExpSeqNum());
				}
				else {
					rmEmpPayExpCargo.setPayExpSeqNum(empPayExp[i].getPayExpSeqNum());
				}

			   	if(empPayExp[i].getPaymentExpenseDt() != null)
			   		rmEmpPayExpCargo.setPaymentExpenseDt(rmcUtil.formatStringToTimestamp(empPayExp[i].getPaymentExpenseDt()));							   	
			   	
				// Converting through Double and longValue drops the fraction, so 123.99 is stored
				// as 123; gross pay, hours per week and wages per hour are handled the same way.
				rmEmpPayExpCargo.setPaymentExpenseAmt(new Double(empPayExp[i].getPaymentExpenseAmt()).longValue());
			   	rmEmpPayExpCargo.setPaymentExpenseTypeCd(empPayExp[i].getPaymentExpenseTypeCd());
			   	rmEmpPayExpCargo.setMonthsToCoverNum(empPayExp[i].getNumberOfMonthsToCover());
			   	rmEmpPayExpCargo.setTypeCd("P");
			   	rmEmpPayExpCargo.setGrossPayPeriodAmt(new Double(empPayExp[i].getGrossPayPeriodAmt()).longValue());
			   	rmEmpPayExpCargo.setHoursPerWk(new Double(empPayExp[i].getHoursPerWeek()).longValue());
			   	rmEmpPayExpCargo.setOtHours(empPayExp[i].getOtHours());
			   	// Regular hours are parsed and truncated, so "37.5" is stored as 37; a null value
			   	// stores 0.
			   	if(empPayExp[i].getRegularHours() != null)
			   		rmEmpPayExpCargo.setRegularHours((long)Double.parseDouble(empPayExp[i].getRegularHours()));
			   	else
			   		rmEmpPayExpCargo.setRegularHours(0.0);			   		
			   		
			   	rmEmpPayExpCargo.setWagesPerHour(new Double(empPayExp[i].getWagesPerHour()).longValue());
			   	if("RN".equalsIgnoreCase(rec.getSelfServiceChangeType())){
				    rmEmpPayExpCargo.setActionCd('N');
				    
					}else if("RM".equalsIgnoreCase(rec.getSelfServiceChangeType())){
						 rmEmpPayExpCargo.setActionCd('M');
						}
					else if("RE".equalsIgnoreCase(rec.getSelfServiceChangeType())){
						rmEmpPayExpCargo.setActionCd('E');
						}
				else
					rmEmpPayExpCargo.setActionCd(RMCConstants.ACTION_CD);
			   	// Each pay expense row is stamped with the current date as its report date.
			   	rmEmpPayExpCargo.setReportDt(RMCUtility.getCurrentDate());
				// Only the first character of the payment indicator is kept; an empty string would
				// make charAt throw.
				if(empPayExp[i].getPaymentIndCd() != null)
				rmEmpPayExpCargo.setPaymentIndicatorCd(empPayExp[i].getPaymentIndCd().charAt(0));
				// Clearing before setting the cargo means each insert writes exactly one pay
				// expense row.
				rmEmpPayExpColl.clear();
				rmEmpPayExpColl.setCargo(rmEmpPayExpCargo);
				rmEmpPayExpColl.insert();								
			   }
			 }
			
		}
	}
	/**
	 * Fills the given cargo from the reported job and returns that same cargo. An unrecognised
	 * change type falls back to ACTION_CD.
	 */
	private RmEmploymentCargo setEmploymentCargo(RMEmploymentIncome rec, RmEmploymentCargo cargo)  throws Exception{
			// new records carry a negative sequence number
			if("RN".equalsIgnoreCase(rec.getSelfServiceChangeType()))
				cargo.setEmpSeqNum(-rec.getEmpSeqNum());
			else
				cargo.setEmpSeqNum(rec.getEmpSeqNum());
		
		
		if("RN".equalsIgnoreCase(rec.getSelfServiceChangeType())){
		    cargo.setActionCd('N');
		    
			}else if("RM".equalsIgnoreCase(rec.getSelfServiceChangeType())){
				cargo.setActionCd('M');
				}
			else if("RE".equalsIgnoreCase(rec.getSelfServiceChangeType())){
				cargo.setActionCd('E');
				}
		else
			cargo.setActionCd(RMCConstants.ACTION_CD);
		cargo.setAddrCity(rec.getAddrCity());
		cargo.setEmployerName(rec.getEmployerName());
		cargo.setAddrLine(rec.getAddrLine());
		cargo.setAddrStateCd(rec.getAddrStateCd());
		cargo.setAddrZip4(rec.getAddrZip4());
		cargo.setAddrZip5(rec.getAddrZip5());
		cargo.setContactPhNum(rec.getContactPhone());
		cargo.setContactTitle(rec.getContactTitle());			
		cargo.setEarnedIncomeTypeCd(rec.getEarnedIncomeTypeCd());
		// The start and termination dates are converted without a null check, while the strike and
		// projection dates below are converted only when present.
		cargo.setEmpBeginDt(rmcUtil.formatStringToTimestamp(rec.getEmploymentStartDate()));
		cargo.setEmpEndDt(rmcUtil.formatStringToTimestamp(rec.getTerminationDate()));
		cargo.setIndvId(rec.getIndvId());
		cargo.setJobTitle(rec.getJobTitle());
		cargo.setLostEmploymentSw(rmcUtil.toChar(rec.getLostEmploymentSW()));
		cargo.setOnStrikeSw(rmcUtil.toChar(rec.getOnStrikeSw()));
		if(rec.getStrikeBeginDate() != null)
			cargo.setStrikeBeginDt(rmcUtil.formatStringToTimestamp(rec.getStrikeBeginDate()));
		if(rec.getStrikeEndDate() != null)
			cargo.setStrikeEndDt(rmcUtil.formatStringToTimestamp(rec.getStrikeEndDate()));
		cargo.setPaymentFrequencyCd(rec.getPaymentfreqCd());
		cargo.setProjectionPeriodDaysCd(rec.getProjPeriodDaysCd());
		if(rec.getProjPeriodEndDt() != null)
			cargo.setProjectionPeriodEndDt(rmcUtil.formatStringToTimestamp(rec.getProjPeriodEndDt()));
		if(rec.getProjPeriodStartDt() != null)
			cargo.setProjectionPeriodStartDt(rmcUtil.formatStringToTimestamp(rec.getProjPeriodStartDt()));
		// Every employment row starts with completion status N, like the other request rows
		// written by this class.
		cargo.setCompletionStatusCd('N');
		return cargo;
		
	}
}
