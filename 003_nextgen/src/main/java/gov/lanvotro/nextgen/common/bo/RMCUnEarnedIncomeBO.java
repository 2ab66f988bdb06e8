/*
 * Reads an individual's or a whole case's current unearned income for display, and records
 * reported unearned income changes as RMC request rows. getunEarnedIncomeDetails parses the ids,
 * selects income rows per individual and the first type P pay/expense row for each, and returns
 * them in nested wrappers with a status code. insertUnearnedIncome opens a request under a track
 * id, records the case and each individual, then hands each individual to
 * processUnearnIncomeRecord, which writes one other-income row and one pay/expense row per item
 * under its own sub-request. The insert collections and cargos are instance fields that
 * insertUnearnedIncome must create before processUnearnIncomeRecord uses them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RMTransactionDetail;
import gov.lanvotro.nextgen.common.cargo.custom.RmIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmOtherIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RmOtherPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmOtherIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.RmOtherPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.RMCConstants;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import gov.lanvotro.nextgen.framework.util.FwStringUtils;

/**
 * This class implements a method to access business model and returns to UI object.
 *
 */
public class RMCUnEarnedIncomeBO extends AbstractBO {
	
	RMCBusinessUtility rmcBusUtil = new RMCBusinessUtility();
	/**
	 * These collections and cargos stay null until insertUnearnedIncome creates them;
	 * processUnearnIncomeRecord reads them from these fields rather than taking them as arguments.
	 */
	RmOtherIncomeCollection rmOtherIncColl = null;
	RmOtherPayExpensesCollection rmOtherPayExpColl = null;
	RmOtherIncomeCargo rmOtherIncCargo = null;
	RmOtherPayExpensesCargo rmOtherPayExpCargo = null;
	RmIndvCargo rmIndvCargo = null;
	RmIndvCollection rmIndvCollection = null;
	RmIndvCargo [] rmIndvResults = null;
	/**
	 * Set by both constructors; getunEarnedIncomeDetails and processUnearnIncomeRecord use this
	 * field, not the local utility that insertUnearnedIncome builds.
	 */
	RMCUtility rmcUtil = null;
	/**
	 * Null when built with the no-argument constructor, in which case insertUnearnedIncome builds
	 * its collections without a connection.
	 */
	private Connection connection = null;

	/**
     * Constructor for RMCUnEarnedIncomeBO object.
     */
	
	public RMCUnEarnedIncomeBO(){
		super();
	    rmcUtil= new RMCUtility();
	}	
	
	public RMCUnEarnedIncomeBO(Connection connection) {
		this.connection = connection;
		
		// The utility gets the same connection that insertUnearnedIncome later passes to its
		// collections.
		rmcUtil = new RMCUtility(this.connection);
	}

	/**
     * This method is used to get the data of perticular case and indivdual
     * @param aCaseNum
     * @param aIndvId
     * @exception Exception
     * @return RMCUnEarnedIncomeWrapper
     */
	public RMCUnEarnedIncomeWrapper getunEarnedIncomeDetails(String aCaseNum,String aIndvId) throws Exception{
		// Status codes on the result: 0 on success, 1 when a case has no individuals, 2 when both
		// ids are empty; malformed ids and lookup failures are thrown as
		// GenericValidationException instead of being returned.
		RMCUnEarnedIncomeWrapper rmcResult= new RMCUnEarnedIncomeWrapper();
		RMCUnEarnedIncomeExpensesWrapper [] rmcIndv = null;
		
		DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
		DcUnearnedPayExpensesCargo [] payExpRstls = null;
		DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		
		DcUnearnedIncomeCargo unearnedIncCargo= new DcUnearnedIncomeCargo();
		DcUnearnedIncomeCollection unearnedIncColl = new DcUnearnedIncomeCollection();
		DcUnearnedIncomeCargo[] unearnedIncRslts = null;
		Object[] objParams = new Object[3];
		Object[] obIncomeParams = new Object[1];
		RMCUnEarnedIncomeExpenseIndvWrapper[] indvWrapper= null;
		// Zero means not given, so an id that parses to 0 is handled exactly like a missing one.
		long caseNum=0,indvId=0;
		
		//if Case and Indv id both are null or empty, set the error code and message
		if(FwStringUtils.isEmpty(aCaseNum) 
				&& FwStringUtils.isEmpty(aIndvId)){
			rmcResult.setErrorCode("2");
			rmcResult.setErrorMsg("Invalid Indv ID and Case Number");
			return rmcResult;
		}
			
		if(aCaseNum!=null && aCaseNum.trim().length()>0){
		try{
			// Surrounding spaces are trimmed, so " 1234 " parses to 1234; text such as 12a fails
			// and is thrown as ER020 with the untrimmed case number as its placeholder value.
			caseNum=Long.parseLong(aCaseNum.trim());
		}catch(Exception ex){
			rmcResult.setErrorMsg("Invalid Case Number");
			rmcResult.setErrorCode("2");
			ArrayList messageCode1=new ArrayList();
			messageCode1.add("ER020");
    		ArrayList placeValues1=new ArrayList();
			placeValues1.add(aCaseNum);
    		throw new GenericValidationException(messageCode1,placeValues1);
		}	
		}
		
		if(aIndvId!=null && aIndvId.trim().length() > 0){
		try{
			// Same handling as the case number, thrown as ER021 with the raw individual id.
			indvId=Long.parseLong(aIndvId.trim());
		}catch(Exception ex){
			rmcResult.setErrorCode("2");
			rmcResult.setErrorMsg("Invalid Individual ID");
			ArrayList messageCode2=new ArrayList();
			messageCode2.add("ER021");
	        	ArrayList placeValues2=new ArrayList();
			placeValues2.add(aIndvId);
			throw new GenericValidationException(messageCode2,placeValues2);
		}	
		}
		try {
			// Both effective-date criteria in every query below take this one timestamp, so the
			// whole call reads as of the same moment.
			Timestamp date = RMCUtility.getCurrentDate();
			// A case lookup runs only when a case number is given and no individual id is. If both
			// are given, the individual wins and the case number is not queried. If neither is
			// given, the call has returned code 2 above.
			if(caseNum>0 && indvId==0){
				//Get Records based on CaseNum
				VDcCaseIndvDetailsCollection vDcColl = rmcBusUtil.getIndvsListForCase(caseNum);
				VDcCaseIndvDetailsCargo vDcCargo = null;
				
				//If Records are there prepare User Interface Object, else set the error code and messages
				if(vDcColl!=null && vDcColl.size()>0){
					//Set the Case Number
						rmcResult.setCaseNum((new Long(vDcColl.getCargo()
								.getCaseNum())).toString());
						
					//Initialise the Array
						indvWrapper = new RMCUnEarnedIncomeExpenseIndvWrapper[vDcColl.size()];
						// One wrapper per individual on the case; the case number set above comes
						// from the collection's current cargo, not from the parsed argument.
						for(int i=0;i<vDcColl.size();i++){
							//Get the Each Record
							vDcCargo = (VDcCaseIndvDetailsCargo)vDcColl.get(i);
							indvWrapper[i]= new RMCUnEarnedIncomeExpenseIndvWrapper();
							//Set the Value
							indvWrapper[i].setIndvId(RMCUtility.formatNumber(vDcCargo.getT1IndvId()));
							
							//Get Unearned Income and Expenes List for particular individual
							unearnedIncCargo.setIndvId(vDcCargo.getT1IndvId());
						    // The id and both dates are written again for each individual because
						    // the inner loop points unearnedIncCargo at a returned row, so it no
						    // longer holds only criteria.
						    unearnedIncCargo.setEffBeginDt(date);
						    unearnedIncCargo.setEffEndDt(date);
						    unearnedIncColl.setCargo(unearnedIncCargo);
						    // Each returned row becomes one expenses wrapper; an individual with
						    // no rows keeps a wrapper that carries only its id.
						    unearnedIncRslts = (DcUnearnedIncomeCargo[])unearnedIncColl.select("findByIndvIdCurRowEffEndDate");
						    
						    //If Records are there then prepare the object
						    if(unearnedIncRslts!=null && unearnedIncRslts.length>0){
								rmcIndv = new RMCUnEarnedIncomeExpensesWrapper[unearnedIncRslts.length];
								for(int j=0;j<unearnedIncRslts.length;j++){
									rmcIndv[j]= new RMCUnEarnedIncomeExpensesWrapper();
									unearnedIncCargo=unearnedIncRslts[j];
									rmcIndv[j].setOtherIncomeSeqNum(unearnedIncCargo.getUnearnedSeqNum());
									rmcIndv[j].setIndvId(RMCUtility.formatNumber(vDcCargo.getT1IndvId()));
									rmcIndv[j].setUnEarnedIncomeTypeCd(unearnedIncCargo.getUnearnedIncomeTypeCd());
									
									//Get the Payament Expenses
									payExpCargo.setIndvId(unearnedIncCargo.getIndvId());
									// The criteria are reset for every row because payExpCargo is
									// replaced by the first match below; only slot 0 of objParams
									// is filled and the other two stay null.
									payExpCargo.setUnearnedSeqNum(unearnedIncCargo.getUnearnedSeqNum());
									payExpCargo.setTypeCd("P");
									objParams = new Object[3];
									objParams[0] = payExpCargo;
									payExpRstls = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvPayExpTypeEff",objParams);
									if(payExpRstls!=null && payExpRstls.length > 0){
										// Only the first returned pay/expense row is shown; any
										// further rows for the same income item are not read.
										payExpCargo = payExpRstls[0];
										rmcIndv[j].setPayExpOtherIncomeSeqNum(payExpCargo.getUnearnedSeqNum());
	                            		rmcIndv[j].setPayExpSeqNum(payExpCargo.getPayExpSeqNum());
	                            		rmcIndv[j].setPaymentExpenseAmt(rmcUtil.formatCurrencyDecimalPoint(payExpCargo.getPaymentExpenseAmt(),5,2));
	                            		rmcIndv[j].setPaymentExpenseDt(rmcUtil.formatTimeStamp(payExpCargo.getPaymentExpenseDt(),"MM/dd/yyyy")); 
	                            		rmcIndv[j].setTypeCd(payExpCargo.getTypeCd());
	                            		
									}
								}
								//prepare the Object using data
							    indvWrapper[i].setUnEarnedIncomeExpenses(rmcIndv);
						    }
						}
						  rmcResult.setUnEarnedIncomeIndv(indvWrapper);
				}else{
					// A case with no individual rows ends here with code 1 and no individual
					// wrappers.
					rmcResult.setErrorCode("1");
					rmcResult.setErrorMsg("NO DATA FOUND");
					return rmcResult;
				}
			}else{
				// Reached with an individual id, or with a case number of 0 or below and no
				// individual id; in that last case the query runs for individual id 0.
				unearnedIncCargo.setIndvId(indvId);
			    unearnedIncCargo.setEffBeginDt(date);
			    unearnedIncCargo.setEffEndDt(date);
			    // Exactly one wrapper is built here, and it is returned even when the individual
			    // has no income rows.
			    indvWrapper = new RMCUnEarnedIncomeExpenseIndvWrapper[1];
			    indvWrapper[0]=new RMCUnEarnedIncomeExpenseIndvWrapper();
				 unearnedIncColl.setCargo(unearnedIncCargo);
				 indvWrapper[0].setIndvId(RMCUtility.formatNumber(indvId));
				 unearnedIncRslts = (DcUnearnedIncomeCargo[])unearnedIncColl.select("findByIndvIdCurRowEffEndDate");
				 
				if(unearnedIncRslts!=null && unearnedIncRslts.length>0){
					rmcIndv = new RMCUnEarnedIncomeExpensesWrapper[unearnedIncRslts.length];
					for(int i=0;i<unearnedIncRslts.length;i++){
						rmcIndv[i]= new RMCUnEarnedIncomeExpensesWrapper();
						rmcIndv[i].setIndvId(RMCUtility.formatNumber(indvId));
						rmcIndv[i].setOtherIncomeSeqNum(unearnedIncRslts[i].getUnearnedSeqNum());
						rmcIndv[i].setUnEarnedIncomeTypeCd(unearnedIncRslts[i].getUnearnedIncomeTypeCd());
						
						// Reassigned so the pay/expense criteria take the id and sequence number
						// from the returned row.
						unearnedIncCargo=unearnedIncRslts[i];
						
						payExpCargo.setIndvId(unearnedIncCargo.getIndvId());
						payExpCargo.setUnearnedSeqNum(unearnedIncCargo.getUnearnedSeqNum());
						payExpCargo.setTypeCd("P");
						objParams = new Object[3];
						objParams[0] = payExpCargo;
						payExpRstls = (DcUnearnedPayExpensesCargo[])payExpColl.select("findByIndvPayExpTypeEff",objParams);
						if(payExpRstls!=null && payExpRstls.length > 0){
							payExpCargo = payExpRstls[0];
							rmcIndv[i].setPayExpOtherIncomeSeqNum(payExpCargo.getUnearnedSeqNum());
	                		rmcIndv[i].setPayExpSeqNum(payExpCargo.getPayExpSeqNum());
	                		rmcIndv[i].setPaymentExpenseAmt(rmcUtil.formatCurrencyDecimalPoint(payExpCargo.getPaymentExpenseAmt(),5,2));
	                		rmcIndv[i].setPaymentExpenseDt(rmcUtil.formatTimeStamp(payExpCargo.getPaymentExpenseDt(),"MM/dd/yyyy")); 
	                		rmcIndv[i].setTypeCd(payExpCargo.getTypeCd());
						}
					}
					//prepare the Object using data
					indvWrapper[0].setUnEarnedIncomeExpenses(rmcIndv);
				}
				rmcResult.setUnEarnedIncomeIndv(indvWrapper);
			}
		} catch (Exception ex) {
			// Any failure in the lookups or formatting is rethrown as ER006 with the message and
			// the raw individual id as placeholder values, so the caller receives the exception,
			// not this result.
			rmcResult.setErrorCode("2");
			rmcResult.setErrorMsg("ERROR:"+ex.getMessage());
			ArrayList messageCode3=new ArrayList();
			messageCode3.add("ER006");
        		ArrayList placeValues3=new ArrayList();
			placeValues3.add(ex.getMessage());
			placeValues3.add(aIndvId);
    		throw new GenericValidationException(messageCode3,placeValues3);
		}
		// Reached only when no early return or exception happened in either branch.
		rmcResult.setErrorCode("0");
		rmcResult.setErrorMsg("SUCESS");
		return rmcResult;
	}
	/**
     * This method is used to insert the unearned incoming data in RMC
     * @param unearnedInc
     * @exception GenericRunTimeException,GenericValidationException,Exception
     * @return RMTransactionDetail
     */
	
	public RMTransactionDetail insertUnearnedIncome(RMCUnEarnedIncomeWrapper unearnedInc) 
	throws GenericRunTimeException,GenericValidationException,Exception {
		
		// This local shadows the field and is replaced below; processUnearnIncomeRecord still uses
		// the field set by the constructor.
		RMCUtility rmcUtil = new RMCUtility();
		RMTransactionDetail returnWrapper = new RMTransactionDetail();
		long rmcChangeSeqNum = 0;
		long rmcTrackId = 0;
		long officeNum = 0;
		char rmcOfficeSw = 'N';
		
		try {
			// With a connection, the utility and all three collections are built on it; without
			// one each is built with its no-argument constructor.
			if(connection != null) {
				rmcUtil = new RMCUtility(connection);
				rmOtherIncColl =new RmOtherIncomeCollection(connection);
				rmOtherPayExpColl= new RmOtherPayExpensesCollection(connection);			
				rmIndvCollection= new RmIndvCollection(connection);
			} else {
				rmcUtil = new RMCUtility();
				rmOtherIncColl =new RmOtherIncomeCollection();
				rmOtherPayExpColl= new RmOtherPayExpensesCollection();
				rmIndvCollection= new RmIndvCollection();
			}
			
			// The cargos are created before the null check, so even a null wrapper resets them.
			rmOtherIncCargo = new RmOtherIncomeCargo();
			
			rmOtherPayExpCargo =  new RmOtherPayExpensesCargo();
			
			rmIndvCargo= new RmIndvCargo(); 
			
			//Check the data is there or not
			if (unearnedInc != null) {
				//If there get the RMC Track Id
				rmcTrackId = unearnedInc.getRmcTrackId();
				//Call Method to insert the values in Request table
				rmcTrackId = rmcUtil.insertRequest(rmcTrackId);
				//RMc Office Number Information
				officeNum = unearnedInc.getOfficeNumber();
				rmcOfficeSw = unearnedInc.getSsRmcSW();
				//Insert the information for Rmc Case
				rmcUtil.insertRqstCase(rmcTrackId,
						unearnedInc.getCaseNum(), officeNum, rmcOfficeSw,
						unearnedInc.getSsRmcOfficeNumber());
				//Get the Unearned Income Information
				RMCUnEarnedIncomeExpenseIndvWrapper[] indvUnearnInc = null;
				indvUnearnInc = unearnedInc.getUnEarnedIncomeIndv();
				// A null or empty individual array still writes the request and case rows and
				// reports success.
				if (indvUnearnInc != null && indvUnearnInc.length > 0) {
					for (int i = 0; i < indvUnearnInc.length; i++) {
						//Insert the Information in Individual Table
						rmcUtil
								.insertRqstIndividual(rmcTrackId,
										indvUnearnInc[i].getIndvId());
						// Process the From Each Record and get the values to Insert in Database
						processUnearnIncomeRecord(indvUnearnInc[i],
								rmcTrackId, rmcChangeSeqNum);
					}
				}
				//Prepare the Return Object 
				returnWrapper.setTransactionCode(RMCConstants.TRANSACTION_SUCCESS_CODE);
				returnWrapper.setTransactionMsg(RMCConstants.TRANSACTION_SUCCESS_MSG);	
			}
			else {
				// A null wrapper writes nothing and reports failure instead of throwing.
				returnWrapper
						.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
				returnWrapper
						.setTransactionMsg(RMCConstants.TRANSACTION_FAILURE_MSG);	
			}
			return returnWrapper;
		} catch (GenericValidationException val) {		
			// Validation and runtime exceptions from the utilities and collections pass through
			// unchanged; any other exception is wrapped below.
			throw val;
		} catch (GenericRunTimeException rt) {		
			throw rt;
		} catch (Exception ex) {
			returnWrapper.setTransactionCode(RMCConstants.TRANSACTION_FAILURE_CODE);
			returnWrapper.setTransactionMsg(RMCConstants.EXCEPTION_FOUND);	
			returnWrapper.setErrorCode("ERROR insertUnearnedIncome()");
			returnWrapper.setErrorMsg("ERROR insertUnearnedIncome() :" + ex.getMessage());
			// The caller sees only this exception; the failure fields set on returnWrapper just
			// above are not returned.
			throw new GenericRunTimeException("Exception Occured"+ex.getClass()+" Caused by "+ex.getCause() + " Message: "+ex.getMessage()); 
		}
	}

	
    /**
     * This method is used to process the unearned incoming data in RMC for Individuals
     * @param rec,rmcTrackId,rmcChangeSeqNum
     * @exception Exception
     */
	
	private void processUnearnIncomeRecord(RMCUnEarnedIncomeExpenseIndvWrapper rec,
			long rmcTrackId, long rmcChangeSeqNum) throws Exception {
		
		String columValue = null;
		if (rec != null) {
			RMCUnEarnedIncomeExpensesWrapper[] unearnExp = rec.getUnEarnedIncomeExpenses();
			// An individual with no items returns before the rm indv step, so this method writes
			// no rm indv row for it.
			if (unearnExp == null || unearnExp.length <= 0) {
				return;
			}
			for (int i = 0; i < unearnExp.length; i++) {  
				// A fresh cargo per item keeps values set only when present, such as the dates,
				// from carrying over from the previous item.
				rmOtherIncCargo = new RmOtherIncomeCargo();
				rmOtherIncCargo.setRmcTrackId(rmcTrackId);

				if ("RN".equalsIgnoreCase(unearnExp[i].getSelfServiceChangeType())) {
					// Change types map RN to N, RM to M and RE to E, ignoring case; any other
					// value or null leaves the action code unset.
					rmOtherIncCargo.setActionCd('N');
				} else if ("RM".equalsIgnoreCase(unearnExp[i]
						.getSelfServiceChangeType())) {
					rmOtherIncCargo.setActionCd('M');
				} else if ("RE".equalsIgnoreCase(unearnExp[i]
						.getSelfServiceChangeType())) {
					rmOtherIncCargo.setActionCd('E');
				}
				if(rec.getIndvId()!=null)
					rmOtherIncCargo.setIndvId((Long.parseLong(rec.getIndvId())));

				// prepare Seq number for each item if it is Room and Board
				// Type cd
				columValue = FwReferenceTableManager.getValueByColumn(
						true, "ROOMBOARDTYPE", unearnExp[i]
								.getUnEarnedIncomeTypeCd(), "DESCRIPTION");
				// A type code with a non-empty description in the ROOMBOARDTYPE reference table
				// opens a room-and-board sub-request, any other code an unearned income one, so
				// each item gets its own sub-request number.
				if (columValue != null && columValue.length() > 0) {
					rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId,
							RMCConstants.RENTAL_OR_ROOM_BOARD);
				} else {
					rmcChangeSeqNum = rmcUtil.insertSubRequest(rmcTrackId,
							RMCConstants.UNERARNED_INCOME);
				}

				rmOtherIncCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
				rmOtherIncCargo.setIncomeCategoryCd("UI");
				
				if(unearnExp[i].getPaymentExpenseDt()!=null) {
					// The payment date seeds both the change effective date and the begin date; a
					// projection start date, when present, overrides the begin date below.
					rmOtherIncCargo.setChngEffDt(rmcUtil.formatStringToTimestamp(unearnExp[i].getPaymentExpenseDt()));
					rmOtherIncCargo.setBeginDt(rmcUtil.formatStringToTimestamp(unearnExp[i].getPaymentExpenseDt()));
				}
				
				rmOtherIncCargo.setOtherIncomeTypeCd("UI");
				rmOtherIncCargo.setUnearnedIncomeTypeCd(unearnExp[i].getUnEarnedIncomeTypeCd());
					
				if(unearnExp[i].getProjStartDt()!=null)
					rmOtherIncCargo.setBeginDt(rmcUtil.formatStringToTimestamp(unearnExp[i].getProjStartDt()));
				
				
				if(unearnExp[i].getProjEndDt()!=null)
					rmOtherIncCargo.setProjectionPeriodEndDt(rmcUtil.formatStringToTimestamp(unearnExp[i].getProjEndDt()));
				
				rmOtherIncCargo.setProjectionPeriodDaysCd(unearnExp[i].getProjectionPeriodDaysCd());
				
				rmOtherIncCargo.setPaymentFrequencyCd(unearnExp[i].getPaymentExpenseFrequencyCd());

				rmOtherIncCargo.setUnearnedIncomeTypeCd(unearnExp[i].getUnEarnedIncomeTypeCd());
				// Like the checks above, a null change type is treated as not RN.
				if("RN".equalsIgnoreCase(unearnExp[i].getSelfServiceChangeType())){
					// For RN items the sequence number is stored negated, so 4 is saved as -4; the
					// pay/expense row copies this signed value from the income cargo.
					rmOtherIncCargo.setOtherIncomeSeqNum( -(unearnExp[i].getOtherIncomeSeqNum()));
				}else{
					rmOtherIncCargo.setOtherIncomeSeqNum(unearnExp[i].getOtherIncomeSeqNum());
				}
				

				rmOtherIncCargo.setCompletionStatusCd('N');
				// Both collections are fields reused for every item, so each is cleared and loaded
				// with this item's cargo before its insert.
				rmOtherIncColl.clear();
				rmOtherIncColl.setCargo(rmOtherIncCargo);
				
				//Insert the Values of  RMOtherIncome 
				rmOtherIncColl.insert();

				// Payments and Expenss
				rmOtherPayExpCargo = new RmOtherPayExpensesCargo();

				rmOtherPayExpCargo
						.setPaymentExpenseFrequencyCd(unearnExp[i].getPaymentExpenseFrequencyCd());
				
				rmOtherPayExpCargo.setRmcTrackId(rmcTrackId);

				rmOtherPayExpCargo.setRmcChangeSeqNum(rmcChangeSeqNum);

				rmOtherPayExpCargo.setOtherIncomeSeqNum(rmOtherIncCargo.getOtherIncomeSeqNum());
				
				if(rec.getIndvId()!=null)
					rmOtherPayExpCargo.setIndvId((Long.parseLong(rec.getIndvId())));
				
				if(unearnExp[i].getPaymentExpenseDt()!=null)
					rmOtherPayExpCargo.setPaymentExpenseDt(rmcUtil.formatStringToTimestamp(unearnExp[i].getPaymentExpenseDt()));
				
				if(unearnExp[i].getPaymentExpenseAmt()!=null)
					rmOtherPayExpCargo.setPaymentExpenseAmt((long)Double.parseDouble((unearnExp[i].getPaymentExpenseAmt())));
				
				rmOtherPayExpCargo.setPaymentExpenseTypeCd(unearnExp[i].getPaymentExpenseTypeCd());
				
				if(unearnExp[i].getNumberOfMonthToCover()!=null)
					rmOtherPayExpCargo.setNumberOfMonthsToCover(Integer.parseInt(unearnExp[i].getNumberOfMonthToCover()));
				
				rmOtherPayExpCargo.setTypeCd("P");
				
				if(unearnExp[i].getPaymentInd()!=null)
					rmOtherPayExpCargo.setPaymentIndicatorCd((unearnExp[i].getPaymentInd()).charAt(0));
				
				rmOtherPayExpColl.clear();
				rmOtherPayExpColl.setCargo(rmOtherPayExpCargo);
				// Insert the Values of rmOtherPayExpCargoi in Database
				rmOtherPayExpColl.insert();
			}
			// rmcIndvCargo==>>inserts rm_Indv rows with rmc_track_id and
			// indv_id if no such row exists yet
			Object[] indvMethodArgs = new Object[3];
			// The rm indv lookup and row use rmcChangeSeqNum from the last item processed, that
			// is, the sub-request of the final item.
			indvMethodArgs[0] = new Long(rmcTrackId);
			indvMethodArgs[1] = new Long(rmcChangeSeqNum);
			// Converting a null or non-numeric id throws NumberFormatException here, before the
			// guarded parse below is reached.
			indvMethodArgs[2] = new Long(rec.getIndvId());
			
			rmIndvCargo = new RmIndvCargo();
			// setRMIndvCargo writes through the rmIndvCargo field, which at this point is the same
			// object as the argument passed.
			setRMIndvCargo(rec, rmIndvCargo);
			rmIndvCargo.setRmcTrackId(rmcTrackId);
			rmIndvCargo.setRmcChangeSeqNum(rmcChangeSeqNum);
			if(rec.getIndvId()!=null && rec.getIndvId().trim().length() > 0)
				rmIndvCargo.setIndvId(Long.parseLong((rec.getIndvId().trim())));

			rmIndvCollection.setCargo(rmIndvCargo);
			rmIndvResults = (RmIndvCargo[]) rmIndvCollection.select("findRecord", indvMethodArgs);
			if (rmIndvResults == null || rmIndvResults.length == 0){
				rmIndvCollection.insert(rmIndvCollection);
			}
		}
	}
	
	 /**
     * This method is used to set/prepare the data to insert in DataBase
     * @param rec,rmIndvCargo2
     */

	private void setRMIndvCargo(RMCUnEarnedIncomeExpenseIndvWrapper rec,
			RmIndvCargo rmIndvCargo2) {
		// Names and the action code come from the individual wrapper, not from any item; the
		// action mapping matches the one applied to items, and the status code is set to N as on
		// the income rows.
		rmIndvCargo.setFirstName(rec.getFirstName());
		rmIndvCargo.setLastName(rec.getLastName());
		if ("RN".equalsIgnoreCase(rec.getSelfServiceChangeType())) {
			rmIndvCargo.setActionCd('N');
		} else if ("RM".equalsIgnoreCase(rec.getSelfServiceChangeType())) {
			rmIndvCargo.setActionCd('M');
		} else if ("RE".equalsIgnoreCase(rec.getSelfServiceChangeType())) {
			rmIndvCargo.setActionCd('E');
		}
		rmIndvCargo.setCompletionStatusCd('N');
	}
}
