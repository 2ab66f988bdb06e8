package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcRoomBoardIncomeBO extends AbstractBO {

    
	private DcRoomBoardIncomeCargo incomeCargo = null;
	private DcRoomBoardIncomeCollection incomeCollection = null;
    private DcRoomBoardIncBudgetCollection budgetCollection = null;
    private DcRoomBoardIncBudgetCargo budgetCargo = null;
	private VDcCaseIndvDetailsCollection caseIndvcollection = null;

    public static Map processMap = Collections.synchronizedMap(new HashMap());
    public static final int DCRBA = 9001;
    public static final int DCRBC = 9002;
    public static final int DCRBB = 9003;

    private static final String DCRBA_PAGEID = "DCRBA";
    private static final String DCRBC_PAGEID = "DCRBC";
    private static final String DCRBB_PAGEID = "DCRBB";

    private static final String FIND_BY_INDIVIDUALS = "findByIndividualsInCase";
    private static final String FIND_BY_INDV_HIST = "findByIndvIdHistSeq";
    private static final String FIND_BY_INCOMEBUDGET = "findByIncomeBudget";
    private static final String FIND_BY_PREVIOUS_DT = "findByPreviousDate";
    private static final String FIND_BY_PREVIOUS_REC = "findByPreviousRecord";
    private static final String FIND_BY_NEXT_REC = "findByNextRecord";
    private static final String FIND_BY_NEXT_DT = "findByNextDate";
    
    private static final String PAYUPDATECOLL = "PAYUPDATECOLL";
    private static final String PAYINSERTCOLL = "PAYINSERTCOLL";
    private static final String PAYLOADCOLL = "PAYLOADCOLL";
    private static final String PAYDELETECOLL = "PAYDELETECOLL";
    private static final String EXPUPDATECOLL = "EXPUPDATECOLL";
    private static final String EXPINSERTCOLL = "EXPINSERTCOLL";
    private static final String EXPLOADCOLL = "EXPLOADCOLL";
    private static final String EXPDELETECOLL = "EXPDELETECOLL";
    private static final String PAYMENT_IND = "L";
    private static final String SLASH_SW = "/";
    private static final String END_DT =  "End Date";
    private static final String PAYMENT_PAGE =  "On Payments page - ";
    private static final String PAYMENT_TYPE =  "3.Payment Type ";
    private static final String INCLUDE_SW =  "4.Include Sw ";
        
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
    
    public DcRoomBoardIncomeBO(){
        
        processMap.put(DCRBA_PAGEID, new Integer(DCRBA));
        processMap.put(DCRBC_PAGEID, new Integer(DCRBC));
        processMap.put(DCRBB_PAGEID, new Integer(DCRBB));
    }
 
	/**
	 * This method is used to to get the VDcCaseIndvDetailsCargo from 
     * the captured VDcCaseIndvDetailsCollection.
	 *
	 * @param VDcCaseIndvDetailsCollection
     * @param long
	 * @return VDcCaseIndvDetailsCollection
	 */	
	public VDcCaseIndvDetailsCollection populateIndvList(VDcCaseIndvDetailsCollection collect, long indivId) throws Exception{
		
        int size = 	0;							
        VDcCaseIndvDetailsCargo temp = null;
		log(7, "***** Begin process of getIndivCollection() from DcRoomBoardIncomeBO *****");
		size = collect.size();
		
        caseIndvcollection = new VDcCaseIndvDetailsCollection();
        
        for ( int i = 0; i < size; i++ ) {
			
            temp = (VDcCaseIndvDetailsCargo) collect.get(i);
			
            if ( indivId  == temp.getT1IndvId() ) {
				caseIndvcollection.setCargo(temp);
                break;
		  	}
		}
		log(7, "***** End process of getIndivCollection() from DcRoomBoardIncomeBO *****");	
		return caseIndvcollection;
	}

    /**
	 * This method is used to to get the all the DcRoomBoardIncomeCargo for 
     * the captured collection of VDcCaseIndvDetailsCargo.
	 *
	 * @param VDcCaseIndvDetailsCollection
     * @return DcRoomBoardIncomeCollection
	 */
	public DcRoomBoardIncomeCollection preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception { 
        
        int size = 0;
		Object[] methodArgs = null;
		
        DcRoomBoardIncomeCargo[] incomeCargoArray = null;
       
		log(7, "***** Begin Process Of preProcessSummary() from DcRoomBoardIncomeBO *****");
        
        size =  caseIndvCollection.size();
		
        // Get the Person ID's from the VDcCaseIndvDetailsCollection.
		long[] caseIndvArray = new long[size];
		
        for ( int i = 0; i < size; i++ ) {
			caseIndvArray[i] = caseIndvCollection.getResults(i).getT1IndvId();		
		} 
		
        methodArgs = new Object[1];
		methodArgs[0] = caseIndvArray;
        // Set the Person ID's in the 
        // DcRoomBoardIncomeCollection to fetch the 
        // Room Board Income data.
		incomeCollection = new DcRoomBoardIncomeCollection();
		
        // Get the Room Board Income data for the selected Individuals.
		incomeCargoArray = (DcRoomBoardIncomeCargo[])incomeCollection.select(FIND_BY_INDIVIDUALS,methodArgs);
		  
        // Clear the incomeCollection  
        incomeCollection.clear();  
       
        if ( incomeCargoArray != null && incomeCargoArray.length > 0 ) {
              incomeCollection.setResults(incomeCargoArray);
        }

		log(7, "***** End Process Of preProcessSummary() from DcRoomBoardIncomeBO *****");
		return incomeCollection;
	}
	
    /**
	 * This method is used to to get all the DcRoomBoardIncBudgetCargo from 
     * individual Id and room board Seq number of captured records. 
	 *
	 * @param String
     * @param String
     * @return DcRoomBoardIncBudgetCollection
	 */
	public DcRoomBoardIncBudgetCollection processForEditBudget(String indvID, String sequenceNum) throws Exception{
		
        DcRoomBoardIncBudgetCargo[] cargoArray = null;
        
        log(7, "***** Begin Process Of processForEditBudget() from DcRoomBoardIncomeBO *****");
	
        budgetCollection = new DcRoomBoardIncBudgetCollection();
        
        budgetCargo = new DcRoomBoardIncBudgetCargo();
        
        budgetCargo.setIndvId(Long.parseLong(indvID));
        budgetCargo.setRoomBoardSeqNum(Long.parseLong(sequenceNum));
      
        budgetCollection.setCargo(budgetCargo);
        cargoArray = (DcRoomBoardIncBudgetCargo[])budgetCollection.select(FIND_BY_INCOMEBUDGET);
       
        // Clear the budgetCollection  
        budgetCollection.clear();
		
        if ( null != cargoArray && cargoArray.length > 0 ) {
			      
            // Set the fetched records in the budgetCollection.
            budgetCollection.setResults(cargoArray);
		}
        
		log(7, "***** End Process Of processForEditBudget() from DcRoomBoardIncomeBO *****");

		return budgetCollection;
	}
	
    /**
	 * This method is used to to get all the DcRoomBoardIncomeCargo from
     * individual Id and history Seq number of captured records. 
	 *
	 * @param String
     * @param String
     * @return DcRoomBoardIncomeCollection
	 */
	public DcRoomBoardIncomeCollection processForEditIncomeDetail(String indvID, String historySeq) throws Exception {
		
		DcRoomBoardIncomeCargo[] cargoArray = null; 
		
        log(7, "***** Begin Process Of processForEditIncomeDetail() from DcRoomBoardIncomeBO *****");
        
		incomeCollection = new DcRoomBoardIncomeCollection();
        incomeCargo = new DcRoomBoardIncomeCargo();
		
        incomeCargo.setIndvId(Long.parseLong(indvID));
        incomeCargo.setHistorySeq(Long.parseLong(historySeq));
        
		incomeCollection.setCargo(incomeCargo);
		cargoArray = (DcRoomBoardIncomeCargo[])incomeCollection.select(FIND_BY_INDV_HIST);
        
		// Clear the incomeCollection  
        incomeCollection.clear();
     
        if ( null != cargoArray && cargoArray.length > 0) {
			
            // Set the fetched records in the incomeCollection.
            incomeCollection.setResults(cargoArray);
		}
        log(7, "***** End Process Of processForEditIncomeDetail() from DcRoomBoardIncomeBO *****");
		return incomeCollection;
	}

    /**
	 * This method is used to to save the Room Board payment details.
	 *
	 * @param Map
     * @param DcRoomBoardIncomeCargo
     * @param Map
     * @param String
     * @param Timestamp
	 * @return boolean
	 */
	public boolean addUpdatePayment(Map request, DcRoomBoardIncomeCargo tempCargo, 
                                             Map paymentsCollectionData,String user, 
                                             Timestamp actionDate ) 
                                             throws GenericValidationException,Exception {
		
		DcRoomBoardIncomeCargo roomBoardIncCargo = null;
		boolean childFlag = false;
		
        DcRoomBoardPayExpensesCollection PAYInserColl = null;//insert collection
		DcRoomBoardPayExpensesCollection PAYUpdateColl = null;//update collection
		DcRoomBoardPayExpensesCollection PAYDeleteColl = null;//delete collection
		DcRoomBoardPayExpensesCollection PAYLoadColl = null;//load collection
		
        DcRoomBoardPayExpensesCargo[] DCPayInsertCargos = null;
		DcRoomBoardPayExpensesCargo[] DCPayUpdateCargos = null;
		DcRoomBoardPayExpensesCargo[] DCPayDeleteCargos = null;
		DcRoomBoardPayExpensesCargo[] DCPayLoadCargos = null;
        
        String str = null; 
        String effBegDate = null; 
		
		Object retreiveUpdData = null;
		Object retreiveInsData = null;
		Object retreiveLoadData = null;
		Object retreiveDelData = null;
        if (paymentsCollectionData != null) {
            retreiveUpdData = paymentsCollectionData.get(PAYUPDATECOLL);
            retreiveInsData = paymentsCollectionData.get(PAYINSERTCOLL);
            retreiveLoadData = paymentsCollectionData.get (PAYLOADCOLL);
            retreiveDelData = paymentsCollectionData.get(PAYDELETECOLL);
        }
		
		try{
			log(7, "***** Begin Process Of addUpdatePayment() from DcRoomBoardIncomeBO *****");
			
			//Get the first Record date to be used later for validation on the Payment Date
            roomBoardIncCargo = getFirstUIRecord (tempCargo);
			
			if (roomBoardIncCargo != null) {
                // Format the begin date as MM/dd/yyyy for the validation message
				effBegDate = roomBoardIncCargo.getEffBeginDt().toString();
				String dateValue = effBegDate.substring(5,7)+SLASH_SW+effBegDate.substring(8,10)+SLASH_SW+effBegDate.substring(0,4);
				str = "Effective Begin Date - "+dateValue+", of First Record and Today's Date plus 60 days";			}

			//Logic for voiding and deleting the removed payments
			if (retreiveDelData != null) {
				PAYDeleteColl = (DcRoomBoardPayExpensesCollection)retreiveDelData;
				DCPayDeleteCargos = PAYDeleteColl.getResults();
                                int cargoLen = DCPayDeleteCargos.length;
                                if (cargoLen > 0) {
                                    char timelySw = DcCommonBO.getTimelySwitch(DCPayDeleteCargos[0].getReportDt(),
                                                                               DCPayDeleteCargos[0].getDiscoveryDt());
                                    for (int i = 0; i < cargoLen; i++) {
                                        childFlag = true;
                                        DCPayDeleteCargos[i].setChangeActionDt(actionDate);
                                        DCPayDeleteCargos[i].setTimelySw(timelySw);
                                        DCPayDeleteCargos[i].setIndvId(tempCargo.getIndvId());
                                        DCPayDeleteCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                                        DCPayDeleteCargos[i].setTypeCd("P");
                                        DCPayDeleteCargos[i].setVoidSw('Y');
                                        DCPayDeleteCargos[i].setUpdateUserId(user);
                                        DCPayDeleteCargos[i].setCreateUserId(user);
                                    }//for
                                }//if
                                if (childFlag) {
                                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                                    DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                                     tempCargo.getReportDt(),user);
                                }
                                PAYDeleteColl.setResults(DCPayDeleteCargos);
                                PAYDeleteColl.delete(PAYDeleteColl);
			}
//			Logic for updating the childs
			if (retreiveUpdData != null) {
				PAYUpdateColl = (DcRoomBoardPayExpensesCollection)retreiveUpdData;
				DCPayUpdateCargos = PAYUpdateColl.getResults();
                                int cargoLen = DCPayUpdateCargos.length;
                                if (cargoLen > 0) {
                                    char timelySw = DcCommonBO.getTimelySwitch(DCPayUpdateCargos[0].getReportDt(),
                                                                               DCPayUpdateCargos[0].getDiscoveryDt());
                                    for (int i = 0; i < cargoLen; i++) {
                                        childFlag = true;
                                        DCPayUpdateCargos[i].setChangeActionDt(actionDate);
                                        DCPayUpdateCargos[i].setTimelySw(timelySw);
                                        DCPayUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                                        DCPayUpdateCargos[i].setVoidSw('N');
                                        DCPayUpdateCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                                        DCPayUpdateCargos[i].setTypeCd("P");
                                        DCPayUpdateCargos[i].setCreateUserId(user);
                                        DCPayUpdateCargos[i].setUpdateUserId(user);
                                        DCPayUpdateCargos[i].setUniqueTransId(0L);
                                        if (DCPayUpdateCargos[i].getPaymentIndicatorCd().equals(PAYMENT_IND) 
                                            && tempCargo.getEffEndDt() == null) {
                                                throw getValidationException ("20797", END_DT);
                                        }
                                        if (DCPayUpdateCargos[i].getPaymentExpenseDt().before(roomBoardIncCargo.getEffBeginDt())) {
                                            throw getValidationException ("20746",str);
                                        }
                                    }//for
                                }//if
                                if (childFlag) {
                                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                                    DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                                     tempCargo.getReportDt(),user);
                                }
                                PAYUpdateColl.setResults(DCPayUpdateCargos);
                                PAYUpdateColl.update(PAYUpdateColl);
			}
//			Logic for inserting the childs
			if (retreiveInsData != null) {
				PAYInserColl = (DcRoomBoardPayExpensesCollection)retreiveInsData;
				DCPayInsertCargos = PAYInserColl.getResults();
				validateRequiredFields(DCPayInsertCargos);
                                int cargoLen = DCPayInsertCargos.length;
                                if (cargoLen > 0) {
                                    char timelySw = DcCommonBO.getTimelySwitch(DCPayInsertCargos[0].getReportDt(),
                                                                               DCPayInsertCargos[0].getDiscoveryDt());
                                    for (int i = 0; i < cargoLen; i++) {
                                        childFlag = true;
                                        DCPayInsertCargos[i].setChangeActionDt(actionDate);
                                        DCPayInsertCargos[i].setTimelySw(timelySw);
                                        DCPayInsertCargos[i].setIndvId(tempCargo.getIndvId());
                                        DCPayInsertCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                                        DCPayInsertCargos[i].setTypeCd("P");
                                        DCPayInsertCargos[i].setVoidSw('N');
                                        DCPayInsertCargos[i].setCreateUserId(user);
                                        DCPayInsertCargos[i].setUpdateUserId(user);
                                        if (DCPayInsertCargos[i].getPaymentIndicatorCd().equals(PAYMENT_IND) 
                                                && tempCargo.getEffEndDt() == null) {
                                                throw getValidationException ("20797", END_DT);
                                        }
                                        if (DCPayInsertCargos[i].getPaymentExpenseDt().before(roomBoardIncCargo.getEffBeginDt())) {
                                            throw getValidationException ("20746",str);
                                        }
                                    }//for
                                }//if        
                                if (childFlag) {
                                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                                    DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                                     tempCargo.getReportDt(),user);
                                }
                                PAYInserColl.setResults(DCPayInsertCargos);
                                PAYInserColl.insert(PAYInserColl);
			}
			// Validate the loaded payments against the begin date of the first record
			if (retreiveLoadData != null) {
				PAYLoadColl = (DcRoomBoardPayExpensesCollection)retreiveLoadData;
                DCPayLoadCargos = PAYLoadColl.getResults();
                int cargoLen = DCPayLoadCargos.length;
                    
                for (int i = 0; i < cargoLen; i++) {
                    if (DCPayLoadCargos.length > 0) {
                        if (DCPayLoadCargos[i].getPaymentExpenseDt().before(roomBoardIncCargo.getEffBeginDt())) {
                            throw getValidationException ("20746",str);
                        }
                    }//if
                }//for   
			}//if
			
            
			log(7, "***** End process Of addUpdatePayment() from DcRoomBoardIncomeBO *****");
		} catch (GenericValidationException tiersVEx) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "DcRoomBoardIncomeBO-addUpdatePayment()-GenericValidationException-" + tiersVEx.getMessage());
			}
			throw tiersVEx;
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in addUpdatePayment() from DcRoomBoardIncomeBO *****" + te);
			}
			throw te;
		}
		
		return childFlag;
	}

	//Method for creating DcRoomBoardIncomeCargo for performing the Validation of the payment Date
	private DcRoomBoardIncomeCargo getFirstUIRecord(DcRoomBoardIncomeCargo cargo) throws Exception {
		log(7, "***** Begin process Of getFirstUIRecord() from DcRoomBoardIncomeBO *****");
		DcRoomBoardIncomeCollection inColl = new DcRoomBoardIncomeCollection();
		DcRoomBoardIncomeCargo[] cargos = null;
		DcRoomBoardIncomeCargo firstCargo = null;
		inColl.setCargo(cargo);
		cargos = (DcRoomBoardIncomeCargo[])inColl.select("findByFirstRecord");

		if (cargos != null && cargos.length > 0) {
			firstCargo = cargos[0];
		} else{
			firstCargo = cargo;
		}
		log(7, "***** End process Of getFirstUIRecord() from DcRoomBoardIncomeBO *****");
		return firstCargo;
	}
	
	/**
	 * This method is used to add, update or delete a Child Detail.
     * Delete Expense Collection, Update Expense collection, Insert 
     * Expense Collection.
	 *
	 * @param Map expensesCollectionData
	 * @param DcRoomBoardIncomeCargo tempCargo
     * @param String user
     * @param Timestamp actionDate
	 * @return boolean
	 */
	public boolean addUpdateExpenses(Map request, DcRoomBoardIncomeCargo tempCargo, 
                                     Map expensesCollectionData, String user, 
                                     Timestamp actionDate) throws Exception {
		
		DcRoomBoardIncomeCargo roomBoardIncCargo = null;
		boolean childFlag = false;
	
        DcRoomBoardPayExpensesCollection EXPInserColl = null;//insert collection
		DcRoomBoardPayExpensesCollection EXPUpdateColl = null;//update collection
		DcRoomBoardPayExpensesCollection EXPDeleteColl = null;//delete collection
		
        DcRoomBoardPayExpensesCargo[] DCExpInsertCargos = null;
		DcRoomBoardPayExpensesCargo[] DCExpUpdateCargos = null;
		DcRoomBoardPayExpensesCargo[] DCExpDeleteCargos = null;
		DcRoomBoardPayExpensesCargo[] DCExpLoadCargos = null;
		
        String effBegDate = null;
        
		Object retreiveUpdData = null;
		Object retreiveInsData = null;
        Object retreiveLoadData = null;
		Object retreiveDelData = null;
        
		if (expensesCollectionData != null) {
            retreiveUpdData = expensesCollectionData.get(EXPUPDATECOLL);
            retreiveInsData = expensesCollectionData.get(EXPINSERTCOLL);
            retreiveLoadData = expensesCollectionData.get(EXPLOADCOLL);
            retreiveDelData = expensesCollectionData.get(EXPDELETECOLL);
		}
		
		try {
			log(7, "***** Begin process Of addUpdateExpenses() from DcRoomBoardIncomeBO *****");
//			Getting the first Record date to be used later for validation on the Payment Date 
			roomBoardIncCargo = getFirstUIRecord(tempCargo);
			
			if (roomBoardIncCargo != null) {
                // Format the begin date as MM/dd/yyyy
				effBegDate = roomBoardIncCargo.getEffBeginDt().toString();
				String dateValue = effBegDate.substring(5,7)+SLASH_SW+effBegDate.substring(8,10)+SLASH_SW+effBegDate.substring(0,4);
			}
		//Logic for voiding and deleting the removed expenses
			
            if (retreiveDelData != null) {
				EXPDeleteColl = (DcRoomBoardPayExpensesCollection)retreiveDelData;
				DCExpDeleteCargos = EXPDeleteColl.getResults();
                int cargoLen = DCExpDeleteCargos.length;
                if (cargoLen > 0) {
                    char timelySw = DcCommonBO.getTimelySwitch(DCExpDeleteCargos[0].getReportDt(),
                                                               DCExpDeleteCargos[0].getDiscoveryDt());
                    for (int i = 0; i < cargoLen; i++) {
                        childFlag = true;
                        DCExpDeleteCargos[i].setChangeActionDt(actionDate);
                        DCExpDeleteCargos[i].setTimelySw(timelySw);
                        DCExpDeleteCargos[i].setIndvId(tempCargo.getIndvId());
                        DCExpDeleteCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpDeleteCargos[i].setTypeCd("E");
                        DCExpDeleteCargos[i].setVoidSw('Y');
                        DCExpDeleteCargos[i].setUpdateUserId(user);
                        DCExpDeleteCargos[i].setCreateUserId(user);
                    }//for
                }//if
                EXPDeleteColl.setResults(DCExpDeleteCargos);
			}//if
            
            if (childFlag) {
                request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                tempCargo.getReportDt(),user);
			}

			if ( EXPDeleteColl == null || EXPDeleteColl.isEmpty() ) {

			} else {
				EXPDeleteColl.delete(EXPDeleteColl);
			}
		
		//		Logic for updating the childs
			if (retreiveUpdData != null) {
				EXPUpdateColl = (DcRoomBoardPayExpensesCollection)retreiveUpdData;
				DCExpUpdateCargos = EXPUpdateColl.getResults();
                int cargoLen = DCExpUpdateCargos.length;
                if (cargoLen > 0) {
                    childFlag = true;
                    char timelySw = DcCommonBO.getTimelySwitch(DCExpUpdateCargos[0].getReportDt(),
                                                               DCExpUpdateCargos[0].getDiscoveryDt());
                    for (int i = 0; i < cargoLen; i++) {
                        DCExpUpdateCargos[i].setChangeActionDt(actionDate);
                        DCExpUpdateCargos[i].setTimelySw(timelySw);
                        DCExpUpdateCargos[i].setIndvId(tempCargo.getIndvId());
                        DCExpUpdateCargos[i].setVoidSw('N');
                        DCExpUpdateCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpUpdateCargos[i].setTypeCd("E");
                        DCExpUpdateCargos[i].setCreateUserId(user);
                        DCExpUpdateCargos[i].setUpdateUserId(user);
                        DCExpUpdateCargos[i].setUniqueTransId(0L);
                    }//for
                }//if
                if (childFlag) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                    DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                    tempCargo.getReportDt(),user);
                }
                EXPUpdateColl.setResults(DCExpUpdateCargos);
                EXPUpdateColl.update(EXPUpdateColl);
			}
		//Logic for inserting the childs
			if (retreiveInsData != null) {
				EXPInserColl = (DcRoomBoardPayExpensesCollection)retreiveInsData;
				DCExpInsertCargos = EXPInserColl.getResults();
                int cargoLen = DCExpInsertCargos.length;
                if (cargoLen > 0) {
                    childFlag = true;
                    for (int i = 0; i < cargoLen; i++) {
                        DCExpInsertCargos[i].setChangeActionDt(actionDate);
                        DCExpInsertCargos[i].setTimelySw(DcCommonBO.getTimelySwitch(DCExpInsertCargos[i].getReportDt(),
                                                                                    DCExpInsertCargos[i].getDiscoveryDt()));
                        DCExpInsertCargos[i].setIndvId(tempCargo.getIndvId());
                        DCExpInsertCargos[i].setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpInsertCargos[i].setTypeCd("E");
                        DCExpInsertCargos[i].setVoidSw('N');
                        DCExpInsertCargos[i].setCreateUserId(user);
                        DCExpInsertCargos[i].setUpdateUserId(user);
                    }//for
                }//if
                if (childFlag) {
                    request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO",tempCargo);
                    DcCommonBO.updateCaseDataChange(request,tempCargo.getEffBeginDt(),tempCargo.getEffEndDt(),
                                                    tempCargo.getReportDt(),user);
                }
                EXPInserColl.setResults(DCExpInsertCargos);
                EXPInserColl.insert(EXPInserColl);
			}
            
			log(7, "***** End process Of addUpdateExpenses() from DcRoomBoardIncomeBO *****");
		} catch (GenericValidationException tiersVEx) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "DcRoomBoardIncomeBO-addUpdateExpenses()-GenericValidationException-" + tiersVEx.getMessage());
			}
			throw tiersVEx;
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in addUpdateExpenses() from DcRoomBoardIncomeBO *****" + te);
			}
			throw te;
		}
		
		return childFlag;
	}

	/*******************************************************************
	*
	* This method gets all the distinitive payments from the Dynaform obejct
	* and prepares the pay insert Collection to be inserted against 
	* that Room and Board record (Split Record)
	*
	*******************************************************************/
	public List prepareInsertUpdatePayColl(Map paymentsCollectionData, DcRoomBoardIncomeCargo tempCargo,String user, Timestamp actionDate) throws Exception {
		
		DcRoomBoardPayExpensesCollection PAYUpdateColl = null;//update collection
		DcRoomBoardPayExpensesCollection PAYInserColl = null;//insert collection
		DcRoomBoardPayExpensesCollection PAYLoadColl = null;//load collection
        
		DcRoomBoardPayExpensesCargo[] DCPayUpdateCargos = null;
		DcRoomBoardPayExpensesCargo[] DCPayInsertCargos = null;
		DcRoomBoardPayExpensesCargo[] DCPayLoadCargos = null;
        
//		Declare the object for multiple PAYEXP records to be inserted for their corresponding split
		DcRoomBoardPayExpensesCargo DCPayInsertCargo;
		ArrayList paymentsArrayList = new ArrayList();
		
        Object retreiveUpdData = null;
		Object retreiveInsData = null;
//		Declare a load object for the Dynaform payment collection object
		Object retreiveLoadData = null;
		if (paymentsCollectionData != null) {
            retreiveUpdData = paymentsCollectionData.get(PAYUPDATECOLL);
            retreiveInsData = paymentsCollectionData.get(PAYINSERTCOLL);
            retreiveLoadData = paymentsCollectionData.get(PAYLOADCOLL);
		}
        
		try{
			DCPayInsertCargo = new DcRoomBoardPayExpensesCargo();
			log(7, "***** Begin process Of prepareInsertUpdatePayColl() from DcRoomBoardIncomeBO *****");
			//		Resetting the UPD data as per the new split
			if (retreiveUpdData != null) {
				PAYUpdateColl = (DcRoomBoardPayExpensesCollection)retreiveUpdData;
				DCPayUpdateCargos = PAYUpdateColl.getResults();
                DCPayInsertCargo = new DcRoomBoardPayExpensesCargo();
                int cargoLen = DCPayUpdateCargos.length;
                for (int i = 0; i < cargoLen; i++) {
                    if (DCPayUpdateCargos.length > 0) {
                        DCPayInsertCargo = DCPayUpdateCargos[i];
                        DCPayInsertCargo.setChangeActionDt(actionDate);
                        DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCPayInsertCargo.getReportDt(),
                                                                                DCPayInsertCargo.getDiscoveryDt()));
                        DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCPayInsertCargo.setVoidSw('N');
                        DCPayInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCPayInsertCargo.setTypeCd("P");
                        DCPayInsertCargo.setCreateUserId(user);
                        DCPayInsertCargo.setUpdateUserId(user);
                        DCPayInsertCargo.setUniqueTransId(0L);
                        paymentsArrayList.add(DCPayInsertCargo);
                    }//if
                }//for
			}
			//			Resetting the INS data as per the new split
			if (retreiveInsData != null) {
				PAYInserColl = (DcRoomBoardPayExpensesCollection)retreiveInsData;
				DCPayInsertCargos = PAYInserColl.getResults();
                DCPayInsertCargo = new DcRoomBoardPayExpensesCargo();
                int cargoLen = DCPayInsertCargos.length;
                for (int i = 0; i < cargoLen; i++) {
                    if (DCPayInsertCargos.length > 0) {
                        DCPayInsertCargo = DCPayInsertCargos[i];
                        DCPayInsertCargo.setChangeActionDt(actionDate);
                        DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCPayInsertCargo.getReportDt(),
                                                                                DCPayInsertCargo.getDiscoveryDt()));
                        DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCPayInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCPayInsertCargo.setTypeCd("P");
                        DCPayInsertCargo.setVoidSw('N');
                        DCPayInsertCargo.setCreateUserId(user);
                        DCPayInsertCargo.setUpdateUserId(user);
                        paymentsArrayList.add(DCPayInsertCargo);
                    }//if
                }//for
			}//if
			if (retreiveLoadData != null) {
				PAYLoadColl = (DcRoomBoardPayExpensesCollection)retreiveLoadData;
                DCPayLoadCargos = PAYLoadColl.getResults();
                DCPayInsertCargo = new DcRoomBoardPayExpensesCargo();
                int cargoLen = DCPayLoadCargos.length;
                for (int i = 0; i<cargoLen; i++) {
                    if (DCPayLoadCargos.length > 0) {
                        DCPayInsertCargo = DCPayLoadCargos[i];
                        DCPayInsertCargo.setChangeActionDt(actionDate);
                        DCPayInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCPayInsertCargo.getReportDt(),
                                                                                DCPayInsertCargo.getDiscoveryDt()));
                        DCPayInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCPayInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCPayInsertCargo.setTypeCd("P");
                        DCPayInsertCargo.setVoidSw('N');
                        DCPayInsertCargo.setCreateUserId(user);
                        DCPayInsertCargo.setUpdateUserId(user);
                        paymentsArrayList.add(DCPayInsertCargo);
                    }//if
                }//for
			}//if
			log(7, "***** End process Of prepareInsertUpdatePayColl() from DcRoomBoardIncomeBO *****");
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in prepareInsertUpdatePayColl() from DcRoomBoardIncomeBO *****" + te);
			}
			throw te;
		}
		
		return paymentsArrayList;
	}

	/*******************************************************************
	*
	* This method gets all the distinitive expenses records from the Dynaform obejct
	* and prepares the expense insert Collection to be inserted against 
	* that Room and Board record (Split Record)
	*
	*******************************************************************/
	public List prepareInsertUpdateExpColl( Map expensesCollectionData,
                                            DcRoomBoardIncomeCargo tempCargo,
                                            String user, Timestamp actionDate) 
                                            throws Exception {
		DcRoomBoardPayExpensesCollection EXPInserColl = null;//insert collection
		DcRoomBoardPayExpensesCollection EXPUpdateColl = null;//update collection
		DcRoomBoardPayExpensesCollection EXPLoadColl = null;//load collection
		
        DcRoomBoardPayExpensesCargo[] DCExpInsertCargos = null;
		DcRoomBoardPayExpensesCargo[] DCExpUpdateCargos = null;
		DcRoomBoardPayExpensesCargo[] DCExpLoadCargos = null;
		DcRoomBoardPayExpensesCargo DCExpInsertCargo;

		ArrayList expensesArrayList = new ArrayList();
		
        Object retreiveUpdData = null;
		Object retreiveInsData = null;
		Object retreiveLoadData = null;
        
		if (expensesCollectionData != null) {
			//			Fetch the update, insert and load expense record collections
			retreiveUpdData = expensesCollectionData.get(EXPUPDATECOLL);
			retreiveInsData = expensesCollectionData.get(EXPINSERTCOLL);
			retreiveLoadData = expensesCollectionData.get(EXPLOADCOLL);
		}
		
		try {
			DCExpInsertCargo = new DcRoomBoardPayExpensesCargo();
			log(7, "***** Begin process Of prepareInsertUpdateExpColl() from DcRoomBoardIncomeBO *****");
			//		Resetting the UPD data as per the new split
			if (retreiveUpdData != null) {
				EXPUpdateColl = (DcRoomBoardPayExpensesCollection)retreiveUpdData;
				DCExpUpdateCargos = EXPUpdateColl.getResults();
                int cargoLen = DCExpUpdateCargos.length;
                DCExpInsertCargo = new DcRoomBoardPayExpensesCargo();
                for (int i = 0; i < cargoLen; i++) {
                    if (DCExpUpdateCargos.length > 0) {
                        DCExpInsertCargo = DCExpUpdateCargos[i];
                        DCExpInsertCargo.setChangeActionDt(actionDate);
                        DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCExpInsertCargo.getReportDt(),
                                                                                DCExpInsertCargo.getDiscoveryDt()));
                        DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCExpInsertCargo.setVoidSw('N');
                        DCExpInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpInsertCargo.setTypeCd("E");
                        DCExpInsertCargo.setCreateUserId(user);
                        DCExpInsertCargo.setUpdateUserId(user);
                        DCExpInsertCargo.setUniqueTransId(0L);
                        expensesArrayList.add(DCExpInsertCargo);
                    }//if
                }//for
			}//if
			//			Resetting the INS data as per the new split
			if (retreiveInsData != null) {
				EXPInserColl = (DcRoomBoardPayExpensesCollection)retreiveInsData;
				DCExpInsertCargos = EXPInserColl.getResults();
                DCExpInsertCargo = new DcRoomBoardPayExpensesCargo();
                int cargoLen = DCExpInsertCargos.length;
                for (int i = 0; i < cargoLen; i++) {
                    if (DCExpInsertCargos.length > 0) {
                        DCExpInsertCargo = DCExpInsertCargos[i];
                        DCExpInsertCargo.setChangeActionDt(actionDate);
                        DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCExpInsertCargo.getReportDt(),
                                                                                DCExpInsertCargo.getDiscoveryDt()));
                        DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCExpInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpInsertCargo.setTypeCd("E");
                        DCExpInsertCargo.setVoidSw('N');
                        DCExpInsertCargo.setCreateUserId(user);
                        DCExpInsertCargo.setUpdateUserId(user);
                        expensesArrayList.add(DCExpInsertCargo);
                    }//if
                }//for
			}//if
			//			Resetting the Load measure data as per the new split
			if (retreiveLoadData != null) {
				EXPLoadColl = (DcRoomBoardPayExpensesCollection)retreiveLoadData;
                DCExpLoadCargos = EXPLoadColl.getResults();
                DCExpInsertCargo = new DcRoomBoardPayExpensesCargo();
                int cargoLen = DCExpLoadCargos.length;
                for (int i = 0; i < cargoLen; i++) {
                    if (DCExpLoadCargos.length > 0) {
                        DCExpInsertCargo = DCExpLoadCargos[i];
                        DCExpInsertCargo.setChangeActionDt(actionDate);
                        DCExpInsertCargo.setTimelySw(DcCommonBO.getTimelySwitch(DCExpInsertCargo.getReportDt(),
                                                                                DCExpInsertCargo.getDiscoveryDt()));
                        DCExpInsertCargo.setIndvId(tempCargo.getIndvId());
                        DCExpInsertCargo.setRoomBoardSeqNum(tempCargo.getRoomBoardSeqNum());
                        DCExpInsertCargo.setTypeCd("E");
                        DCExpInsertCargo.setVoidSw('N');
                        DCExpInsertCargo.setCreateUserId(user);
                        DCExpInsertCargo.setUpdateUserId(user);
                        expensesArrayList.add(DCExpInsertCargo);
                    }//if
                }//for
			}
			log(7, "***** End process Of prepareInsertUpdateExpColl() from DcRoomBoardIncomeBO *****");
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in prepareInsertUpdateExpColl() from DcRoomBoardIncomeBO *****" + te);
			}
			throw te;
		}
		
		return expensesArrayList;
	}

	private GenericValidationException getValidationException(String errorCode, String placeHolder) throws Exception {
		
        GenericValidationException returnEx = null;
		ArrayList errorList = new ArrayList();
		ArrayList placeHolders = new ArrayList();
		
        errorList.add(errorCode);
		
        if ( null != placeHolder ) {
			placeHolders.add(placeHolder);
			returnEx = new GenericValidationException(errorList, placeHolders);
		}
		
        return returnEx;
	}

    /**
	 * This method is used to determine which page is
     * to be processed.
	 *
     * @param String
	 * @return int
	 */
	public int evaluateProcessMethod(String pageId)  throws Exception {
		
        log(7, "evaluateProcessMethod-pageId : " + pageId);
        
		int processDeterminer = 0;

		if ( pageId != null && pageId.length() > 0 && processMap.get(pageId) != null) {
			processDeterminer = ((Integer)processMap.get(pageId)).intValue();
		}

		log(7, "evaluateProcessMethod-processDeterminer : " + processDeterminer);

		return processDeterminer;
	}
	
    /**
	 * This method gets the previous record.
	 *
	 * @param long
     * @param long
     * @param Timestamp
     * @param Timestamp
     * @param Boolean
	 * @return DcRoomBoardIncomeCargo[]
	 */
	public DcRoomBoardIncomeCargo[] getPreviousRecord(long indivID, long seqNum, 
                                                      Timestamp effBeg, Timestamp fromDate, Boolean voidSw) throws Exception{
		
        DcRoomBoardIncomeCargo[] cargoArray = null;
        DcRoomBoardIncomeCollection collection = new DcRoomBoardIncomeCollection();
		
        try {
			log(7, "***** Begin process Of getPreviousRecord() from DcRoomBoardIncomeBO *****");
		
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(new Long(seqNum));
            effDates.add(effBeg);
            effDates.add(voidSw);
            
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;
                      
            if (fromDate == null) {
                cargoArray = (DcRoomBoardIncomeCargo[]) collection.select(FIND_BY_PREVIOUS_REC, 
                                                                                 methodArgs);
            } else {
                effDates.add(fromDate);
                cargoArray = (DcRoomBoardIncomeCargo[]) collection.select(FIND_BY_PREVIOUS_DT, 
                                                                                 methodArgs);
            }
			// If the record is not found. Custom exception message is thrown.
            if (cargoArray == null || cargoArray.length < 1) {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
			}
               
            log(7, "***** End process Of getPreviousRecord() from DcRoomBoardIncomeBO *****");
			
        } catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception occured in getPreviousRecord() in DcRoomBoardIncomeBO :"+e.getMessage());
            }
			throw e;
		}
		
        return cargoArray;
	}

	/**
	 * This method is used to get the next record.
	 *
	 * @param long
     * @param long
     * @param Timestamp
     * @param Timestamp
     * @param Boolean
     * @param Timestamp
	 * @return DcRoomBoardIncomeCargo[]
	 */
	public DcRoomBoardIncomeCargo[] getNextRecord(long indivID, long seqNum, 
                                                  Timestamp effBeg, Timestamp toDate,
                                                  Boolean voidSw, Timestamp fromDate) throws Exception {
		
        DcRoomBoardIncomeCollection collection = new DcRoomBoardIncomeCollection();
		DcRoomBoardIncomeCargo[] cargoArray = null; 
        
        try {
			log(7, "***** Begin process Of getNextRecord() from DcRoomBoardIncomeBO *****");
		
            
            ArrayList effDates = new ArrayList();
            effDates.add(new Long(indivID));
            effDates.add(new Long(seqNum));
            effDates.add(effBeg);
            effDates.add(voidSw);
            effDates.add(fromDate);
            
            Object[] methodArgs = new Object[1];
            methodArgs[0] = effDates;
                
            if (toDate == null && fromDate == null) {
                cargoArray = (DcRoomBoardIncomeCargo[]) collection.select(FIND_BY_NEXT_REC,
                                                                                  methodArgs);
            } else {
                effDates.add(toDate);
                cargoArray = (DcRoomBoardIncomeCargo[]) collection.select(FIND_BY_NEXT_DT, 
                                                                                  methodArgs);
            }
			// If the record is not found, the custom message is thrown.
            if (cargoArray == null || cargoArray.length < 1) {
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
         
 		log(7, "***** End process Of getNextRecord() from DcRoomBoardIncomeBO *****");
            
        } catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception occured in DcRoomBoardIncomeBO-getNextRecord() ****: " + e.getMessage());
			}
			throw e;
		}
		
        return cargoArray;
	}
		
	//Method for retrieving payments or expenses record from database. The param 'typeCd' determines whether it will be used for payments(pass 'P') or 
	//expenses(pass 'E'). The param 'methodName' names the finder to invoke.
	public DcRoomBoardPayExpensesCargo[] retrieveChildRecords(DcRoomBoardIncomeCargo parentCargo, 
                                                          String typeCd, 
                                                          String methodName) throws Exception {
		log(7, "***** Begin process Of retrieveChildRecords() from DcRoomBoardIncomeBO *****");
		
        DcRoomBoardPayExpensesCargo payCargo = new DcRoomBoardPayExpensesCargo();
		DcRoomBoardPayExpensesCollection payColl = new DcRoomBoardPayExpensesCollection();
		DcRoomBoardPayExpensesCargo[] payCargos = null;
		
        payCargo.setIndvId(parentCargo.getIndvId());
		payCargo.setRoomBoardSeqNum(parentCargo.getRoomBoardSeqNum());
		payCargo.setTypeCd(typeCd);
		
        payColl.setCargo(payCargo);
		payCargos = (DcRoomBoardPayExpensesCargo[])payColl.select(methodName);

		log(7, "***** End process Of retrieveChildRecords() from DcRoomBoardIncomeBO *****");
		return payCargos;
	}

	private void validateRequiredFields(DcRoomBoardPayExpensesCargo[] cargos) throws GenericValidationException {
		log(7, "***** Begin process Of validateRequiredFields() from DcRoomBoardIncomeBO *****");
		
        StringBuffer placeVal = new StringBuffer();
		ArrayList errorCode = new ArrayList();
		ArrayList placeValues = new ArrayList();
		boolean error = false;
		placeVal.append(PAYMENT_PAGE);
		
        DcRoomBoardPayExpensesCargo roomBoardCargo = null;
		
        if ( null != cargos && cargos.length > 0) {
			int cargoLen = cargos.length;
        
            // For each Payment Collection, check if the Payment type and Include Sw is chosen.
            // If it is not chosen, then custom exception message is thrown.
            for ( int i = 0; i < cargoLen; i++ ) {
                roomBoardCargo = cargos[i];

                if ( roomBoardCargo.getPaymentExpenseTypeCd() == null ) {
                    placeVal.append(PAYMENT_TYPE);
                    error = true;
                }

                if ( roomBoardCargo.getIncludePaymentExpenseSw() == '\u0000' ) {
                    placeVal.append(INCLUDE_SW);
                    error = true;
                }

                if ( error ) {
                    errorCode.add("20500");
                    placeValues.add(placeVal.toString());
                    throw new GenericValidationException(errorCode, placeValues);
                }
                log(7, "***** End process Of validateRequiredFields() from DcRoomBoardIncomeBO *****");
            }
        }
	}

    
    public Map getRealPropertyIncome(long indvId,long realPropertySeqNum) throws Exception{
		
        try {
            HashMap returnObject = new HashMap();
            DcRoomBoardIncomeCollection incomeColl = new DcRoomBoardIncomeCollection();
            DcRoomBoardIncomeCargo incomeCargo = new DcRoomBoardIncomeCargo();
           
            incomeCargo.setIndvId(indvId);
            incomeCargo.setResourceSeqNum(realPropertySeqNum);
            
            incomeColl.setCargo(incomeCargo);
            DcRoomBoardIncomeCargo[] cargos = (DcRoomBoardIncomeCargo[]) incomeColl.select("findByResourceIndvId");
            
            if ( cargos.length == 1 ) {
                returnObject.put("INCOME_CARGO",cargos[0]);
                returnObject.put("PREVIOUS_CARGO",cargos[0]);
                
                DcRoomBoardPayExpensesCollection payColl = new DcRoomBoardPayExpensesCollection();
                DcRoomBoardPayExpensesCargo payCargo = new DcRoomBoardPayExpensesCargo();
                payCargo.setIndvId(indvId);
                payCargo.setRoomBoardSeqNum(cargos[0].getRoomBoardSeqNum());
                payCargo.setTypeCd("P");
                payColl.setCargo(payCargo);

                DcRoomBoardPayExpensesCargo[] payCargos = null;
                payCargos = (DcRoomBoardPayExpensesCargo[]) payColl.select("findByIndvIdSeqNum");
   
                DcRoomBoardPayExpensesCollection expColl  = new DcRoomBoardPayExpensesCollection();
                DcRoomBoardPayExpensesCargo expCargo = new DcRoomBoardPayExpensesCargo();
                expCargo.setIndvId(indvId);
                expCargo.setRoomBoardSeqNum(cargos[0].getRoomBoardSeqNum());
                expCargo.setTypeCd("E");
                expColl.setCargo(expCargo);

                DcRoomBoardPayExpensesCargo[] expCargos = null;
                expCargos = (DcRoomBoardPayExpensesCargo[]) expColl.select("findByIndvIdSeqNum");
               
                if ( null != payCargos && payCargos.length > 0) {
                    DcRoomBoardPayExpensesCollection paydynaColl = new DcRoomBoardPayExpensesCollection();
                    paydynaColl.setResults(payCargos);
                    returnObject.put("PAYMENT_COLL",paydynaColl);
                }
                
                if ( null != expCargos && expCargos.length > 0) {
                    DcRoomBoardPayExpensesCollection expdynaColl = new DcRoomBoardPayExpensesCollection();
                    expdynaColl.setResults(expCargos);
                    returnObject.put("EXPENSES_COLL",expdynaColl);
                }
            }
            return returnObject;
			
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "Exception occured in DcRoomBoardIncomeBO-getRealPropertyIncome() ****: " + e.getMessage());
			}
			throw e;
		}
	}

	protected ILog getLogger() {
		if (logger == null) {
			logger = FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}
    
}
