package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAddressBookCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcResourcesBO extends AbstractBO {

 	private static final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

 	protected ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
 	
	public List setExpensesDynaformatData(DcUnearnedIncomeCargo tempCargo, DcUnearnedPayExpensesCollection expColl)throws Exception
	{
		boolean dflag = false;
		List dynaLd = new ArrayList();
		DcUnearnedPayExpensesCargo dcexpCargo = null;
		StringBuffer sbfLoad = new StringBuffer();

		String dateReceived = "";
		String  monthdatePaid   		=  ""  ,
				datedatePaid    		=  ""  ,
				yeardatePaid    		=  ""  ,
				payExpReportDate        =  ""  ,
				payExpDiscoveryDate     =  ""  ,
				monthpayExpDiscoveryDate=  ""  ,
				datepayExpDiscoveryDate =  ""  ,
				yearpayExpDiscoveryDate =  ""  ,
				monthpayExpVrfDt    	=  ""  ,
				datepayExpVrfDt     	=  ""  ,
				yearpayExpVrfDt     	=  ""  ;


		  int expCollSize = 0;
		  String  monthpayExpReportDate       =  ""  ,
				  datepayExpReportDate        =  ""  ,
				  yearpayExpReportDate        =  ""  ,
				  monthexpenseVerificationReceivedDate = "",
				  dateexpenseVerificationReceivedDate = "",
				  yearexpenseVerificationReceivedDate = ""	;

		if(expColl.size()>0)
		{
			expCollSize = expColl.size();
			for(int i=0;i<expCollSize;i++)
			{
				dcexpCargo = (DcUnearnedPayExpensesCargo)expColl.getResults(i);
				dflag = dcexpCargo.isDirty();
			  	// Only cargos whose dirty flag is false become entries; dirty ones are skipped.
			  	if (dflag == false)
			  	{

					if(dcexpCargo.getPaymentExpenseDt() != null)  {
						dateReceived = formatter.format(dcexpCargo.getPaymentExpenseDt());
						// MM/dd/yyyy always pads month and day to two digits, so the month sits at
						// 0-2, the day at 3-5 and the year at 6-10 of the formatted text.
						monthdatePaid	=	dateReceived.substring(0,2);
						datedatePaid	=	dateReceived.substring(3,5);
						yeardatePaid	=	dateReceived.substring(6,10);
					}
					if(dcexpCargo.getReportDt() != null)  {
						payExpReportDate = formatter.format(dcexpCargo.getReportDt());
						monthpayExpReportDate	=	payExpReportDate.substring(0,2);
						datepayExpReportDate	=	payExpReportDate.substring(3,5);
						yearpayExpReportDate	=	payExpReportDate.substring(6,10);
					}
					if(dcexpCargo.getDiscoveryDt() != null)  {
						payExpDiscoveryDate = formatter.format(dcexpCargo.getDiscoveryDt());
						monthpayExpDiscoveryDate = payExpDiscoveryDate.substring(0,2);
						datepayExpDiscoveryDate = payExpDiscoveryDate.substring(3,5);
						yearpayExpDiscoveryDate = payExpDiscoveryDate.substring(6,10);
					}

					// Each entry is a run of "key=value|" pairs that starts with TABACT=L. The raw
					// dates are written alongside their month, day and year parts.
					sbfLoad.append("TABACT=L|");
					sbfLoad.append(new StringBuffer("SELECTED_INDV_ID=").append(dcexpCargo.getIndvId()).append("|").toString());
					sbfLoad.append(new StringBuffer("datePaid=").append(dcexpCargo.getPaymentExpenseDt()).append("|").toString());
	
					// A null amount is written as an empty value, so the key is still present.
					if (dcexpCargo.getPaymentExpenseAmt() != null)
						sbfLoad.append(new StringBuffer("expenseAmount=").append(this.setCurrencyDecimal(dcexpCargo.getPaymentExpenseAmt().doubleValue())).append("|").toString());
					else
						sbfLoad.append(new StringBuffer("expenseAmount=").append("|").toString());
	
					sbfLoad.append(new StringBuffer("monthdatePaid=").append(monthdatePaid).append("|").toString());
					sbfLoad.append(new StringBuffer("datedatePaid=").append(datedatePaid).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardatePaid=").append(yeardatePaid).append("|").toString());
					sbfLoad.append(new StringBuffer("monthpayExpVrfDt=").append(monthpayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("datepayExpVrfDt=").append(datepayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("yearpayExpVrfDt=").append(yearpayExpVrfDt).append("|").toString());
					sbfLoad.append(new StringBuffer("expensesVerification=").append(dcexpCargo.getPaymentExpenseVrfCd()).append("|").toString());
					sbfLoad.append(new StringBuffer("PAY_EXP_SEQ_NUM=").append(dcexpCargo.getPayExpSeqNum()).append("|").toString());
					sbfLoad.append(new StringBuffer("HISTORY_SEQ_NUM=").append(dcexpCargo.getHistorySeq()).append("|").toString());
					sbfLoad.append(new StringBuffer("UNIQUE_TRANS_ID=").append(dcexpCargo.getUniqueTransId()).append("|").toString());
					sbfLoad.append(new StringBuffer("UNEARNED_SEQ_NUM=").append(dcexpCargo.getUnearnedSeqNum()).append("|").toString());
					sbfLoad.append(new StringBuffer("expenseReportDate=").append(dcexpCargo.getReportDt()).append("|").toString());
					sbfLoad.append(new StringBuffer("dateClientBecameAware=").append(dcexpCargo.getDiscoveryDt()).append("|").toString());
					sbfLoad.append(new StringBuffer("monthexpenseReportDate=").append(monthpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("dateexpenseReportDate=").append(datepayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearexpenseReportDate=").append(yearpayExpReportDate).append("|").toString());
					sbfLoad.append(new StringBuffer("monthdateClientBecameAware=").append(monthpayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("datedateClientBecameAware=").append(datepayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yeardateClientBecameAware=").append(yearpayExpDiscoveryDate).append("|").toString());
					sbfLoad.append(new StringBuffer("monthexpenseVerificationReceivedDate=").append(monthexpenseVerificationReceivedDate).append("|").toString());
					sbfLoad.append(new StringBuffer("dateexpenseVerificationReceivedDate=").append(dateexpenseVerificationReceivedDate).append("|").toString());
					sbfLoad.append(new StringBuffer("yearexpenseVerificationReceivedDate=").append(yearexpenseVerificationReceivedDate).append("|").toString());

					// previous audit info
					sbfLoad.append("createUserId=" + dcexpCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + dcexpCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + dcexpCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + dcexpCargo.getUpdateDt() + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}
		}
		return dynaLd;
	}

    /**
	 * @param resCargo Cargo
	 * @return Map of detailed self-employment resource cargos
	 * @throws Exception
	 */
	public Map findSelfEmpResourceChildDetails(DcResourceCargo resCargo, String resourceTypeCd) throws Exception {
		HashMap returnObject = new HashMap();
		DcJointOwnershipCollection jointOwnerColl = new DcJointOwnershipCollection();
		DcJointOwnershipCargo jointOwnerCargo = new DcJointOwnershipCargo();
		DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
		DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo = new DcSelfEmpIncomeCargo();
		DcSelfEmpIncomeCargo dcSelfEmpIncomeCargoResults[] = null;
		DcSelfEmpIncomeCargo dcSelfEmpIncomeResultCargo = null;

		String historySeq = String.valueOf(resCargo.getHistorySeq());
		String vehSeqNum = String.valueOf(resCargo.getSequenceNum());

		//Joint Ownership
		DcJointOwnershipCargo jointOwnerCargos[] = null;

		DcSelfEmpCommonBO selfempBO = new DcSelfEmpCommonBO();

		try {
			// Joint owners are looked up by the resource's individual id and sequence number
			// through a partial key.
			if (historySeq != null)
				jointOwnerCargo.setIndvId(resCargo.getIndvId());
			if (vehSeqNum != null)
				jointOwnerCargo.setSequenceNum(Long.parseLong(vehSeqNum));

			jointOwnerColl.setCargo(jointOwnerCargo);
			jointOwnerCargos = (DcJointOwnershipCargo[])(DcJointOwnershipCargo[])jointOwnerColl.select("findByPartialPrimaryKey");

			DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();
			jodynaColl.setResults(jointOwnerCargos);
			// The joint owner rows are passed to setDynaformatData together with the resource
			// cargo.
			setDynaformatData(resCargo,jodynaColl);

			dcSelfEmpIncomeCargo.setIndvId(resCargo.getIndvId());

			if (logger.isLoggable(this, 7))
				log(7,"DcResourcesBO-findResourceChildDetails()-UNEARNED INC. SEQ. # : -->" + dcSelfEmpIncomeCargo + "\n--res cargo's seq. # ");

			incomeColl.setCargo(dcSelfEmpIncomeCargo);
			dcSelfEmpIncomeCargoResults  = 	(DcSelfEmpIncomeCargo[])(DcSelfEmpIncomeCargo[])incomeColl.select("findByResourceIndvId");

			int ueCargoLen = dcSelfEmpIncomeCargoResults.length;

			// Only the first income row is used; with no rows the income cargo stays null and is
			// put into the map that way.
			if (ueCargoLen > 0)
				dcSelfEmpIncomeResultCargo = (DcSelfEmpIncomeCargo)dcSelfEmpIncomeCargoResults[0];

			DcSelfEmpPayExpensesCargo payExpCargos[] = null;
			DcSelfEmpPayExpensesCargo expCargos[] = null;
			DcAddressBookCargo dcAddressBookCargoResults[] = null;
			DcAddressBookCargo dcAddressBookResultCargo = null;

			// only when income records exist
			if (ueCargoLen > 0) {
				long compId = 0;

				DcAddressBookCargo dcAddressBookCargo = new DcAddressBookCargo();
				dcAddressBookCargo.setCompanyId(compId);
				DcAddressBookCollection dcAddressBookCollection = new DcAddressBookCollection();
				dcAddressBookCollection.setCargo(dcAddressBookCargo);
				dcAddressBookCargoResults = (DcAddressBookCargo[]) dcAddressBookCollection.select("findByCompanyID");

				if(dcAddressBookCargoResults.length > 0) {
					dcAddressBookResultCargo = (DcAddressBookCargo)dcAddressBookCargoResults[0];
				}


				DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
				DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
				// Pay expenses are keyed by the sequence number and individual id of the first
				// income row.
				payExpCargo.setSelfEmpSeqNum(dcSelfEmpIncomeCargoResults[0].getSelfEmpSeqNum());
				payExpCargo.setIndvId(dcSelfEmpIncomeCargoResults[0].getIndvId());
				payExpColl.setCargo(payExpCargo);
				payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum");

				DcSelfEmpPayExpensesCollection paydynaColl = new DcSelfEmpPayExpensesCollection();
				DcSelfEmpPayExpensesCollection expdynaColl =  new DcSelfEmpPayExpensesCollection();

				if (paydynaColl != null && paydynaColl.size() > 0)
					selfempBO.setPaymentDynaformatData((DcSelfEmpIncomeCargo)dcSelfEmpIncomeResultCargo,paydynaColl,false);
				if (expdynaColl != null && expdynaColl.size() > 0)
					selfempBO.setExpensesDynaformatData((DcSelfEmpIncomeCargo)dcSelfEmpIncomeResultCargo ,expdynaColl);

			}

			getTransferDetails(returnObject, resCargo, resourceTypeCd);

			getJointOwnerDetails(returnObject, resCargo);

			// Both keys are always put, possibly with null values.
			returnObject.put("INCOME_CARGO",dcSelfEmpIncomeResultCargo);
			returnObject.put("ADDRESS_CARGO",dcAddressBookResultCargo);

		} catch (Exception e) {

			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in findResourceChildDetails ---- DCRESOURCESBO" +
						e.getMessage());

			// The exception is rethrown as is after logging, so callers see the original failure.
			throw e;
		}
		return returnObject;
	}

	public Map findResourceChildDetails(DcResourceCargo resCargo, String resourceTypeCd) throws Exception {
		HashMap returnObject = new HashMap();

		try {

			// Transfer, joint owner and income details are added to the same map in this order.
			// Any exception is logged at level 7 and rethrown unchanged.
			getTransferDetails(returnObject, resCargo, resourceTypeCd);
			getJointOwnerDetails(returnObject, resCargo);
			getIncomeDetails(returnObject, resCargo, resourceTypeCd);
			
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7,"Exception occured in findResourceChildDetails ---- DCRESOURCESBO" +
						e.getMessage());

			throw e;
		}
		
		return returnObject;
	}

	public void mandatoryIncomeRecords(DcUnearnedIncomeCargo incomeLoadCargo) throws Exception
	{
	}

	public void mandatoryIncomeRecords(DcSelfEmpIncomeCargo incomeLoadCargo) throws Exception
	{
		// A null cargo fails validation with error 21011 and an empty place holder list; a
		// non-null cargo passes.
		if (incomeLoadCargo == null)
		{
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			errorList.add("21011");
			throw new GenericValidationException(errorList, placeHolders);
		}
	}

	public void deleteJORecords(List jointOwnerArray, User userInfo) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcResourcesBO  deleteJORecords");

		DcJointOwnershipCollection jointOwnerCollection = new DcJointOwnershipCollection();
		int jointOwnerArraySize = 0;
		try {
			// A null or empty list deletes nothing.
			if (jointOwnerArray != null && jointOwnerArray.size() > 0)
			{
				jointOwnerArraySize = jointOwnerArray.size();
				for (int i = 0; i < jointOwnerArraySize; i++)
				{
					DcJointOwnershipCargo jointOwnerRow = (DcJointOwnershipCargo) jointOwnerArray.get(i);
					// Each row is marked void with the current user as updater before delete is
					// called, and one collection is reused with its cargo replaced for every row.
					jointOwnerRow.setVoidSw('Y');
					jointOwnerRow.setUpdateUserId(userInfo.getUserId());
					jointOwnerCollection.setCargo(jointOwnerRow);
					// The collection passes itself to its own delete call.
					jointOwnerCollection.delete(jointOwnerCollection);
				}
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteJORecords ---- DCRESOURCESBO" + e.getMessage());
			throw e;
		}
	}

	public void insertUpdateBudget(List paymentsArrayList, DcUnearnedIncomeCargo incomeCargo, String typeCd,
			long caseNum, String user) throws Exception
	{
		DcUnearnedPayExpensesCargo[] cargoArray = null;
		DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
		DcUnearnedPayExpBudgetingBO payExpBudgetingBO = new DcUnearnedPayExpBudgetingBO();
		try {
			if (logger.isLoggable(this, 7))
				log(7, "****** Begin process of insertUpdateBudget() from DCRESOURCESBO ****** ");

			// The pay expense rows come from this method's own collection and are handed to
			// evaluatePayBudgeting with the income cargo, case number, user and type code.
			cargoArray = payExpColl.getResults();
			payExpBudgetingBO.evaluatePayBudgeting(incomeCargo, cargoArray, caseNum, user, typeCd);

			if (logger.isLoggable(this, 7))
				log(7, "****** End process of insertUpdateBudget() from DCRESOURCESBO ****** ");
		} catch (Exception te) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in insertUpdateBudget ---- DCRESOURCESBO" + te.getMessage());
			throw te;
		}
	}

	public void deleteAllChildIncomeRecords(DcUnearnedIncomeCargo dcUnearnedIncomeCargo, User userInfo,
			VDcCaseIndvDetailsCollection caseIndvColl, long caseNum) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcRESOURCESBO  deleteAllChildIncomeRecords");

		try {
			// A null income cargo leaves everything unchanged; caseIndvColl and userInfo are used
			// only after this check.
			if (dcUnearnedIncomeCargo != null)
			{
				DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
				int size = caseIndvColl.size();
				long[] individualsInCase = new long[size];
				// Gathers the T1 individual id of every individual in the case so that income is
				// counted across the whole case, not just one person.
				for (int i = 0; i < size; i++)
				{
					individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				}
				Object[] methodArgs = {individualsInCase};
				DcUnearnedIncomeCargo[] cargos = (DcUnearnedIncomeCargo[]) incomeColl.select("findByIndividualsInCase", methodArgs);

				if (logger.isLoggable(this, 7))
					log(7, "THE TOTAL RECORDS LENGTH BEFORE SETTING THE DCCASEPROFILE SWITCH IS ---- DCRESOURCESBO"
							+ cargos.length);

				// last income record in the case: reset the case profile switch
				if (cargos != null && cargos.length == 1)
				{
					DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'N', userInfo.getUserId());
					DcIncomeBO dci = new DcIncomeBO();
					// For unearned income the income switch is also checked for this individual
					// after the case profile update.
					dci.checkIncomeSwitch(caseNum, dcUnearnedIncomeCargo.getIndvId());
				}
				DcUnearnedIncomeCollection incomeCollection = new DcUnearnedIncomeCollection();
				// The record is marked void with the current user as updater before delete is
				// called.
				dcUnearnedIncomeCargo.setVoidSw('Y');
				dcUnearnedIncomeCargo.setUpdateUserId(userInfo.getUserId());
				incomeCollection.setCargo(dcUnearnedIncomeCargo);
				incomeCollection.delete(incomeCollection);
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteAllChildIncomeRecords ---- DCRESOURCESBO" + e.getMessage());
			throw e;
		}
	}

	public void deleteAllChildIncomeRecords(DcSelfEmpIncomeCargo dcSelfEmpIncomeCargo, User userInfo,
			VDcCaseIndvDetailsCollection caseIndvColl, long caseNum) throws Exception
	{
		if (logger.isLoggable(this, 7))
			log(7, "beg of method in DcLIVESTOCKBO  deleteAllChildIncomeRecords");

		try {
			// A null cargo makes the method do nothing.
			if (dcSelfEmpIncomeCargo != null)
			{
				DcSelfEmpIncomeCollection incomeColl = new DcSelfEmpIncomeCollection();
				int size = caseIndvColl.size();
				long[] individualsInCase = new long[size];
				for (int i = 0; i < size; i++)
				{
					individualsInCase[i] = caseIndvColl.getResults(i).getT1IndvId();
				}
				Object[] methodArgs = {individualsInCase};
				DcSelfEmpIncomeCargo[] cargos = (DcSelfEmpIncomeCargo[]) incomeColl.select("findByIndividualsInCase", methodArgs);

				if (logger.isLoggable(this, 7))
					log(7, "THE TOTAL RECORDS LENGTH BEFORE SETTING THE DCCASEPROFILE SWITCH IS ---- DCRESOURCESBO"
							+ cargos.length);

				// last income record in the case: reset the case profile switch
				if (cargos != null && cargos.length == 1)
				{
					DcProfileUpdateBO.updateCaseProfileForResourceIncome(caseNum, 'N', userInfo.getUserId());
				}
				DcSelfEmpIncomeCollection incomeCollection = new DcSelfEmpIncomeCollection();
				// The record is marked void with the current user as updater before delete is
				// called.
				dcSelfEmpIncomeCargo.setVoidSw('Y');
				dcSelfEmpIncomeCargo.setUpdateUserId(userInfo.getUserId());
				incomeCollection.setCargo(dcSelfEmpIncomeCargo);
				incomeCollection.delete(incomeCollection);
			}
		} catch (Exception e) {
			if (logger.isLoggable(this, 7))
				log(7, "Exception occured in deleteAllChildIncomeRecords ---- DCLIVESTOCKBO" + e.getMessage());
			throw e;
		}
	}

	/**
	 * Builds a validation exception for the error code; the place holders are joined with "|".
	 */
	private GenericValidationException getValidationException(String errorCode, String[] placeHolder) throws Exception
	{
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
				// The separator goes only between items, so there is no leading or trailing "|".
				if (i > 0)
				{
					sb.append("|");
				}
				sb.append(placeHolder[i]);
			}
			placeHolders.add(sb.toString());
		}
		returnEx = new GenericValidationException(errorList, placeHolders);
		return returnEx;
	}

}
