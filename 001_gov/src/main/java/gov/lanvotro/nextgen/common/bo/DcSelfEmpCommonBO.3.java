package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

// Builds the pipe-delimited dynamic form data lists for self-employment expenses
// and self-employment income.
public class DcSelfEmpCommonBO extends AbstractBO {

	public List setExpensesDynaformatData(DcSelfEmpIncomeCargo tempCargo,DcSelfEmpPayExpensesCollection expColl) throws Exception {

		ArrayList dynaLd = new ArrayList();

		DcSelfEmpPayExpensesCargo expenseCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		DcResourcesBO resBO = new DcResourcesBO();
		String expenseDate = "";
		String monthdatePaid = "";
		String yeardatePaid = "";
		int expCollSize = 0;
		
		try {
			// A null collection yields an empty list rather than an exception.
			if (expColl != null) {
				expCollSize = expColl.size();
				for (int i = 0; i < expCollSize; i++) {
					expenseCargo = expColl.getResults(i);
					

					if(expenseCargo.getPaymentExpenseDt()!=null){ 
					      // Formatting with MM/dd/yyyy gives fixed-width text, so the substrings
					      // below pick month (0-2) and year (6-10); for example, "07/04/2023"
					      // gives "07" and "2023".
					      expenseDate = new SimpleDateFormat("MM/dd/yyyy").format(expenseCargo.getPaymentExpenseDt());
					      monthdatePaid = expenseDate.substring(0,2);
					      yeardatePaid = expenseDate.substring(6,10);
					  } 
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + expenseCargo.getIndvId() + "|");
					// This appends the date value as it is, not the MM/dd/yyyy text.
					sbfLoad.append("monthandYear1=" + expenseCargo.getPaymentExpenseDt() + "|");
					sbfLoad.append("amount=" + resBO.setCurrencyDecimal(expenseCargo.getPaymentExpenseAmt()) + "|");
					sbfLoad.append("monthmonthandYear1=" + monthdatePaid + "|");
					sbfLoad.append("yearmonthandYear1=" + yeardatePaid + "|");
					sbfLoad.append("type=" + expenseCargo.getPaymentExpenseTypeCd() + "|");
					sbfLoad.append("comments=" + expenseCargo.getExpCommentsTxt() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + expenseCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + expenseCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + expenseCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("createUserId=" + expenseCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + expenseCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + expenseCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + expenseCargo.getUpdateDt() + "|");

					// Records are added in the collection's index order.
					dynaLd.add(sbfLoad.toString());
				}
			}

			return dynaLd;
		} catch (Exception e) {
			// The error is logged and rethrown unchanged, so callers still see the original
			// exception.
			log(7,"Exception occured in setExpensesDynaformatData ---- DCSelfEmpCommonBO" + e.getMessage());
			throw e;
		}

	}
	
	/**
	 * Builds one pipe-delimited entry per record, like the expense method, but writes the income
	 * source in place of type and comments.
	 */
	public List setIncomeDynaformatData(DcSelfEmpIncomeCargo tempCargo,DcSelfEmpPayExpensesCollection expColl) throws Exception {

		boolean dflag = false;
		ArrayList dynaLd = new ArrayList();

		DcSelfEmpPayExpensesCargo expenseCargo = null;
		StringBuffer sbfLoad = new StringBuffer();
		DcResourcesBO resBO = new DcResourcesBO();
		String expenseDate = "";
		String monthdatePaid = "";
		String datedatePaid = "";
		String yeardatePaid = "";
		int expCollSize = 0;

		try {
			if (expColl != null) {
				expCollSize = expColl.size();
				for (int i = 0; i < expCollSize; i++) {
					expenseCargo = expColl.getResults(i);
					dflag = expenseCargo.isDirty();
					if(expenseCargo.getPaymentExpenseDt()!=null){ 
					      // Same fixed-width parse as the expense method; for "07/04/2023" the day
					      // substring (3-5) is "04".
					      expenseDate = new SimpleDateFormat("MM/dd/yyyy").format(expenseCargo.getPaymentExpenseDt());
					      monthdatePaid = expenseDate.substring(0,2);
					      datedatePaid = expenseDate.substring(3,5);
					      yeardatePaid = expenseDate.substring(6,10);
					  } 
					sbfLoad.append("TABACT=L|");
					sbfLoad.append("SELECTED_INDV_ID=" + expenseCargo.getIndvId() + "|");
					sbfLoad.append("monthandYear1=" + expenseCargo.getPaymentExpenseDt() + "|");
					sbfLoad.append("amount=" + resBO.setCurrencyDecimal(expenseCargo.getPaymentExpenseAmt()) + "|");
					sbfLoad.append("monthmonthandYear1=" + monthdatePaid + "|");
					sbfLoad.append("yearmonthandYear1=" + yeardatePaid + "|");
					// Income entries carry "source"; they have no "type" or "comments" keys.
					sbfLoad.append("source=" + expenseCargo.getIncomeSource() + "|");
					sbfLoad.append("HISTORY_SEQ_NUM=" + expenseCargo.getHistorySeq() + "|");
					sbfLoad.append("UNIQUE_TRANS_ID=" + expenseCargo.getUniqueTransId() + "|");
					sbfLoad.append("SELF_EMP_SEQ_NUM=" + expenseCargo.getSelfEmpSeqNum() + "|");
					sbfLoad.append("createUserId=" + expenseCargo.getCreateUserId() + "|");
					sbfLoad.append("createDt=" + expenseCargo.getCreateDt() + "|");
					sbfLoad.append("updateUserId=" + expenseCargo.getUpdateUserId() + "|");
					sbfLoad.append("updateDt=" + expenseCargo.getUpdateDt() + "|");

					dynaLd.add(sbfLoad.toString());
				}
			}

			return dynaLd;
		} catch (Exception e) {
			log(7,"Exception occured in setExpensesDynaformatData ---- DCSelfEmpCommonBO" + e.getMessage());
			throw e;
		}

	}


}
