/*
 * Compares two stored eligibility budget records, one for a current trace id and one for a
 * previous one, and turns each budget amount that differs into a coded reason text.
 * getBenefitDecreaseReasons picks a branch by program code and builds that program's collection on
 * the held connection the first time it is needed. It runs a named select with the four ids, sorts
 * the rows into current and previous by trace id, and subtracts previous from current field by
 * field. Each nonzero difference adds one entry to a map kept on the instance. The map and its key
 * counter persist between calls, so repeated calls on one object add to the same map.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFsBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligMeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance holds the connection, a lazily built collection per program and the accumulated
 * reasons, so reasons from an earlier comparison stay in the map returned by a later one.
 */
public class CoBudgetCompareBO extends AbstractBO {

	/**
	 * Reasons for a benefit change, keyed by a running compare count.
	 */
	private Map benefitCompare = new HashMap();

	/**
	 * Passed to each collection when it is first created; it stays null when the no-argument
	 * constructor is used.
	 */
	private Connection conn = null;

	/**
	 * Holds the rows of the most recent food-stamp select; it is replaced on each FS call and read
	 * only within that call.
	 */
	private EdEligFsBudgetCargo[] edEligFsBudgetCargo = null;

	private EdEligTanfBudgetCargo[] edEligTanfBudgetCargo = null;

	private EdEligCdcBudgetCargo[] edEligCdcBudgetCargo = null;
	
	private EdEligMeBudgetCargo[] edEligMeBudgetCargo = null;

	/**
	 * Created on the first FS call and reused by every later FS call on this instance.
	 */
	private EdEligFsBudgetCollection edEligFsBudgetCollection = null;

	private EdEligTanfBudgetCollection edEligTanfBudgetCollection = null;

	private EdEligCdcBudgetCollection edEligCdcBudgetCollection = null;
	
	private EdEligMeBudgetCollection edEligMeBudgetCollection = null;
	
	/**
	 * Program codes are matched with equalsIgnoreCase, so "tf" also selects the cash branch; the
	 * ME branch uses an inline literal rather than a constant.
	 */
	private static final String CASH = "TF";
	
	private static final String CDC = "CD";
	
	private static final String FOODSTAMP = "FS";

	/**
	 * Named query passed to the collection's select; which rows come back for the four parameters
	 * is decided by the collection.
	 */
	private static final String FSBudgetCompare = "FindByFoodStampsBudgetCompare";

	private static final String TFBudgetCompare = "FindByCashBudgetCompare";
	
	private static final String FIND_BY_CDC_BUDGET_COMPARE = "FindByCashBudgetCompare";

	private static final String FIND_BY_ME_BUDGET_COMPARE = "findByMeBudgetCompare";

	public CoBudgetCompareBO() {
	}

	/**
	 * Next map key; it is incremented after each put and never reset, so keys keep rising across
	 * calls.
	 */
	private int compareCount = 0;

	public CoBudgetCompareBO(Connection conn) {
		this.conn = conn;
	}

	public static void main(String args[]) {
	}

	/**
	 * Compares the current and previous budget records of the given program
	 * and collects the reasons for the benefit change.
	 *
	 * @return Map benefitCompare
	 * @throws CoException
	 */
	public Map getBenefitDecreaseReasons(String programCd, long caseNum, long edgNum, long currentEdgTraceId,
			long previousEdgTraceId) throws CoException {
		// Parameter order is current id, previous id, case number, then EDG number. Every branch
		// passes this same array, so each named query has to bind its values in this order.
		Object objParams[] = { new Long(currentEdgTraceId), new Long(previousEdgTraceId), new Long(caseNum), new Long(edgNum) };
		if (CASH.equalsIgnoreCase(programCd)) {
			EdEligTanfBudgetCargo currentRecord = null;

			EdEligTanfBudgetCargo previousRecord = null;

			// Lazy creation lets one instance serve all four programs while building only the
			// collections actually used.
			if (edEligTanfBudgetCollection == null) {
				edEligTanfBudgetCollection = new EdEligTanfBudgetCollection(conn);
			} // end if
			try {
				edEligTanfBudgetCargo = (EdEligTanfBudgetCargo[]) edEligTanfBudgetCollection.select(TFBudgetCompare,
						objParams);

			} catch (Exception e) {
				// Any exception from the select, checked or unchecked, is logged with its stack
				// and rethrown as a CoException. The message is appended directly after the table
				// name, with no separator.
				log(7, "Exception: " + e.getMessage(), e);

				throw new CoException("Error while getting records from ED_ELIG_TANF_BUDGET" + e.getMessage());
			} // end catch

			// Validates the row count before any field is read, so an empty result never reaches
			// the indexing below.
			int length = edEligTanfBudgetCargo.length;
			
			if(length==0)
			{
				throw new CoException ("No Records Found for the EdgTraceIds : "+currentEdgTraceId+ ", " +previousEdgTraceId+ " in ED_ELIG_TANF_BUDGET");
			}
			
			// With exactly one row, the message names the id that is absent. If the single row
			// carries the previous id, the current one is missing; in every other case the
			// previous one is reported.
			if(length < 2 )
			{
				if(edEligTanfBudgetCargo[0].getEdgTraceId()==previousEdgTraceId)
					throw new CoException ("No Record Found for the EdgTraceId: "+currentEdgTraceId+" in ED_ELIG_TANF_BUDGET");
				else
					throw new CoException ("No Record Found for the EdgTraceId: "+previousEdgTraceId+" in ED_ELIG_TANF_BUDGET");
			}
				 
			double Grs_Ern_Inc_Amt = 0.0;
			double Grs_Un_Inc_Amt = 0.0;
			double bud_Chld_Sup_Pay_Amt = 0.0;
			double Spousal_Ded_Amt = 0.0;
			double Farm_Loss_Amt = 0.0;
			double immunizationPenaltyAmt = 0.0;
			
			/* Iterate through the results and get transaction specific record. */
			for(int i=0; i < length; i++){
				// Only a row whose id equals previousEdgTraceId counts as previous; every other
				// row becomes current. With more than two rows, the last row of each kind wins. If
				// both ids are equal, all rows go to previous and the current-missing exception
				// below fires.
				if(edEligTanfBudgetCargo[i].getEdgTraceId()== previousEdgTraceId)						
					previousRecord = edEligTanfBudgetCargo[i];
				else
					currentRecord = edEligTanfBudgetCargo[i];
			}
			
			// Two rows that both lack the previous id leave previousRecord null, so control falls
			// through to the final else.
			if (previousRecord != null && currentRecord != null) {

				// Each difference is current minus previous. For example, earned income of 1200
				// now against 1000 before gives 200, which is nonzero and adds an entry. A drop
				// from 1000 to 800 gives -200 and adds the same entry, because the checks look
				// only for change, not direction.
				Grs_Ern_Inc_Amt = currentRecord.getGrsErnIncAmt() - previousRecord.getGrsErnIncAmt();
				Grs_Un_Inc_Amt = currentRecord.getGrsUnIncAmt() - previousRecord.getGrsUnIncAmt();
				bud_Chld_Sup_Pay_Amt = currentRecord.getBudChldSupPayAmt() - previousRecord.getBudChldSupPayAmt();
				Spousal_Ded_Amt = currentRecord.getSpousalDedAmt() - previousRecord.getSpousalDedAmt();
				Farm_Loss_Amt = currentRecord.getFarmLossAmt() - previousRecord.getFarmLossAmt();

				immunizationPenaltyAmt=currentRecord.getImmunizationPenaltyAmt() - previousRecord.getImmunizationPenaltyAmt();

				// The test uses exact double comparison, so a change of 0.01 is reported while
				// identical stored values are not.
				if (Grs_Ern_Inc_Amt != 0) {
					// The key is taken before the increment. If the map starts empty, this entry
					// gets "0" and the next check that fires gets "1".
					benefitCompare.put(Integer.toString(compareCount++),
							"Your earned income amount has changed. |\r\n" + "160523|Manual Item(s): BEM 500, 518|\r\n" + "160523|\r\n" + "160523|Internal use only code: M1007|\r\n" + "160523|\r\n");
				}
				if (Grs_Un_Inc_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your total unearned income amount has changed. |\r\n" + "160523|Manual Item(s): BEM 500, 518|\r\n" + "160523|\r\n" + "160523|Internal use only code: M1008|\r\n" + "160523|\r\n");
				}
				if (bud_Chld_Sup_Pay_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your support amount paid has changed. |\r\n" + "160523|Manual Item(s): BEM 518|\r\n" + "160523|\r\n" + "160523|Internal use only code: M1009|\r\n" + "160523|\r\n");
				}
				if (Spousal_Ded_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your spousal deduction amount (SDA) has changed. |\r\n" + "160523|Manual Item(s): BEM 518|\r\n" + "160523|\r\n" + "160523|Internal use only code: M1010|\r\n" + "160523|\r\n");
				}
				if (Farm_Loss_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your farm loss deduction amount has changed.  |\r\n" + "160523|Manual Item(s): BEM 518|\r\n" + "160523|\r\n" + "160523|Internal use only code: M1011|\r\n" + "160523|\r\n");
				}
				
				if(immunizationPenaltyAmt!=0){
					benefitCompare.put(Integer.toString(compareCount++), 
					"A child under age 6 is not immunized.  |\r\n"+
					"160523|Manual Item(s): BEM 202|\r\n"+
					"160523|\r\n"+
					"160523|Internal use only code: EL1007|\r\n"+
					"160523|\r\n");
				}

			} else if (currentRecord == null) {
				// Reached when both records are missing as well as when only the current one is;
				// the current id is reported first.
				throw new CoException("No Record Found for The Edg Trace Id : " + currentEdgTraceId);
			} else {
				throw new CoException("No Record Found for The Edg Trace Id : " + previousEdgTraceId);
			}
		}
		else if (FOODSTAMP.equalsIgnoreCase(programCd)) {
			// The food-stamp branch follows the same fetch, count check, split and compare steps
			// as the cash branch, on net income and deduction fields.
			EdEligFsBudgetCargo currentRecord = null;

			EdEligFsBudgetCargo previousRecord = null;

			if (edEligFsBudgetCollection == null) {
				edEligFsBudgetCollection = new EdEligFsBudgetCollection(conn);
			} // end if
			try {
				// Same failure handling as the cash select: the exception is logged, then rethrown
				// with the FS table name.
				edEligFsBudgetCargo = (EdEligFsBudgetCargo[]) edEligFsBudgetCollection.select(FSBudgetCompare,
						objParams);
			} catch (Exception e) {
				log(7, "Exception: " + e.getMessage(), e);

				throw new CoException("Error while getting records from ED_ELIG_FS_BUDGET" + e.getMessage());
			} // end catch
			
			int length = edEligFsBudgetCargo.length;
			
			if(length==0)
			{
				throw new CoException ("No Records Found for the EdgTraceIds : "+currentEdgTraceId+ ", " +previousEdgTraceId+ " in ED_ELIG_FS_BUDGET");
			}
			if(length < 2 )
			{
				// Same one-row rule: a lone previous row means the current id is the one reported
				// as missing.
				if(edEligFsBudgetCargo[0].getEdgTraceId()==previousEdgTraceId)
					throw new CoException ("No Record Found for the EdgTraceId: "+currentEdgTraceId+" in ED_ELIG_FS_BUDGET");
				else
					throw new CoException ("No Record Found for the EdgTraceId: "+previousEdgTraceId+" in ED_ELIG_FS_BUDGET");
			}
			
			double Net_Ern_Inc_Amt = 0.0;
			double Net_Unern_Inc_Amt = 0.0;
			double Dep_Care_Exp_Amt = 0.0;
			double Med_Exp_Amt = 0.0;
			double Chld_Sup_Ex_Amt = 0.0;
			double Exc_Shl_Ded_Amt = 0.0;
			
			/* Iterate through the results and get transaction specific record. */
			for(int i=0; i < length; i++){
				// Rows are split the same way: a match on the previous id makes a row previous,
				// and anything else is treated as current.
				if(edEligFsBudgetCargo[i].getEdgTraceId()== previousEdgTraceId)		
					previousRecord = edEligFsBudgetCargo[i];
				else
					currentRecord = edEligFsBudgetCargo[i];
			}
			
			if (previousRecord != null && currentRecord != null) {

				// Six differences are computed before any entry is added, so each entry depends
				// only on its own field.
				Net_Ern_Inc_Amt = currentRecord.getNetErnIncAmt() - previousRecord.getNetErnIncAmt();
				Net_Unern_Inc_Amt = currentRecord.getNetUnernIncAmt() - previousRecord.getNetUnernIncAmt();
				Dep_Care_Exp_Amt = currentRecord.getDepCareExpAmt() - previousRecord.getDepCareExpAmt();
				Med_Exp_Amt = currentRecord.getMedExpAmt() - previousRecord.getMedExpAmt();
				Chld_Sup_Ex_Amt = currentRecord.getChldSupExpAmt() - previousRecord.getChldSupExpAmt();
				Exc_Shl_Ded_Amt = currentRecord.getExcShlDedAmt() - previousRecord.getExcShlDedAmt();

				// Entries are added in the order net earned, net unearned, dependent care,
				// medical, child support, then shelter, which sets the order of their keys.
				if (Net_Ern_Inc_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++), 
					"Your net earned income amount has changed. |\r\n"+
					"160523|Manual Item(s): BEM 500, 550|\r\n"+
					"160523|\r\n"+
					"160523|Internal use only code: M1001|\r\n"+
					"160523|\r\n");
				}
				if (Net_Unern_Inc_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
					"Your net unearned income amount has changed. |\r\n"+
					"160523|Manual Item(s): BEM 500, 550|\r\n"+
					"160523|\r\n"+
					"160523|Internal use only code: M1002|\r\n"+
					"160523|\r\n");
				}
				if (Dep_Care_Exp_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
					"Your dependent care deduction amount has changed. |\r\n"+
					"160523|Manual Item(s): BEM 554|\r\n"+
					"160523|\r\n"+
					"160523|Internal use only code: M1003|\r\n"+
					"160523|\r\n");
				}
				if (Med_Exp_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++), 
					"Your medical expense deduction amount has changed. |\r\n"+
					"160523|Manual Item(s): BEM 554|\r\n"+
					"160523|\r\n"+
					"160523|Internal use only code: M1005|\r\n"+
					"160523|\r\n");
				}
				if (Chld_Sup_Ex_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your child support expense deduction amount has changed. |\r\n"+
							"160523|Manual Item(s): BEM 554|\r\n"+
							"160523|\r\n"+
							"160523|Internal use only code: M1004|\r\n"+
							"160523|\r\n");
				}
				// One shelter reason covers both causes in its text; the code sees only that the
				// excess shelter deduction amount differs.
				if (Exc_Shl_Ded_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++),
							"Your shelter deduction amount has changed because shelter expense has changed or income has changed. |\r\n"+
							"160523|Manual Item(s): BEM 500, 550, 554|\r\n"+
							"160523|\r\n"+
							"160523|Internal use only code: M1006|\r\n"+
							"160523|\r\n");
				}
				
			}
			else if (currentRecord == null) {
					// As in the cash branch, a missing current record takes precedence in the
					// message over a missing previous one.
					throw new CoException("No Record Found for The Edg Trace Id : " + currentEdgTraceId );
			}
			else {
					throw new CoException("No Record Found for The Edg Trace Id : " + previousEdgTraceId );
			}
		}
		else if (CDC.equalsIgnoreCase(programCd)) {
			EdEligCdcBudgetCargo currentRecord = null;

			EdEligCdcBudgetCargo previousRecord = null;
			
			
			// The child-care branch compares only total earned and total unearned income.
			if (edEligCdcBudgetCollection == null) {
				edEligCdcBudgetCollection = new EdEligCdcBudgetCollection(conn);
			} // end if
			try {
				// Parameters are identical to those of the other branches; only the collection and
				// query name differ.
				edEligCdcBudgetCargo = (EdEligCdcBudgetCargo[]) edEligCdcBudgetCollection.select(FIND_BY_CDC_BUDGET_COMPARE,
						objParams);
			} catch (Exception e) {
				log(7, "Exception: " + e.getMessage(), e);

				throw new CoException("Error while getting records from ED_ELIG_CDC_BUDGET" + e.getMessage());
			} // end catch
			
			// The empty and single-row checks run before the split, as in the other programs.
			int length = edEligCdcBudgetCargo.length;
			
			if(length==0)
			{
				throw new CoException ("No Records Found for the EdgTraceIds : "+currentEdgTraceId+ ", " +previousEdgTraceId+ " in ED_ELIG_CDC_BUDGET");
			}
			
			if(length < 2 )
			{
				if(edEligCdcBudgetCargo[0].getEdgTraceId()==previousEdgTraceId)
					throw new CoException ("No Record Found for the EdgTraceId: "+currentEdgTraceId+" in ED_ELIG_CDC_BUDGET");
				else
					throw new CoException ("No Record Found for the EdgTraceId: "+previousEdgTraceId+" in ED_ELIG_CDC_BUDGET");
			}
			 
			/* Iterate through the results and get transaction specific record. */
				for(int i=0; i < length; i++){
					// Only the previous-id match decides the side; any other trace id returned by
					// the query is taken as current.
					if(edEligCdcBudgetCargo[i].getEdgTraceId()== previousEdgTraceId)					
						previousRecord = edEligCdcBudgetCargo[i];
					else
						currentRecord = edEligCdcBudgetCargo[i];
				}
			
			// These are declared after the split loop but are still assigned only once both
			// records are known to exist.
			double tot_Ern_Inc_Amt = 0.0;
			double Tot_Unern_Inc_Amt = 0.0;
			
			if (previousRecord != null && currentRecord != null) {

				tot_Ern_Inc_Amt = currentRecord.getTotErnIncAmt() - previousRecord.getTotErnIncAmt();
				Tot_Unern_Inc_Amt = currentRecord.getTotUnernIncAmt() - previousRecord.getTotUnernIncAmt();

				if (tot_Ern_Inc_Amt != 0) 
				{
					// The message lines follow the same pipe-and-CRLF layout as the others, with
					// their own leading field values.
					benefitCompare.put(Integer.toString(compareCount++),
					"Your earned income amount has changed. |\r\n"+
					"160521|Manual Item(s): BEM 500, 525|\r\n"+
					"160521|\r\n"+
					"160521|Internal use only code:  M1012|\r\n"+
					"160523|\r\n");
				}
				if (Tot_Unern_Inc_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++), 
					"Your total unearned income amount has changed.  |\r\n"+
					"160521|Manual Item(s): BEM 500, 525|\r\n"+
					"160521|\r\n"+
					"160521|Internal use only code:  M1013|\r\n"+
					"160523|\r\n");
				}

			} 
			else if (currentRecord == null) {
				throw new CoException("No Record Found for The Edg Trace Id : " + currentEdgTraceId);
			} else {
				throw new CoException("No Record Found for The Edg Trace Id : " + previousEdgTraceId);
			}
			
		} 
		else if ("ME".equalsIgnoreCase(programCd)) {
			// The ME branch compares net earned and net unearned income using the same steps.
			EdEligMeBudgetCargo currentRecord = null;

			EdEligMeBudgetCargo previousRecord = null;
			
			
			if (edEligMeBudgetCollection == null) {
				edEligMeBudgetCollection = new EdEligMeBudgetCollection(conn);
			} // end if
			try {
				// A failure here is reported against the ME budget table with the same
				// log-then-rethrow pattern.
				edEligMeBudgetCargo = (EdEligMeBudgetCargo[]) edEligMeBudgetCollection.select(FIND_BY_ME_BUDGET_COMPARE,
						objParams);
			} catch (Exception e) {
				log(7, "Exception: " + e.getMessage(), e);

				throw new CoException("Error while getting records from ED_ELIG_ME_BUDGET" + e.getMessage());
			} // end catch
			
			int length = edEligMeBudgetCargo.length;
			
			if(length==0)
			{
				throw new CoException ("No Records Found for the EdgTraceIds : "+currentEdgTraceId+ ", " +previousEdgTraceId+ " in ED_ELIG_ME_BUDGET");
			}
			
			if(length < 2 )
			{
				if(edEligMeBudgetCargo[0].getEdgTraceId()==previousEdgTraceId)
					throw new CoException ("No Record Found for the EdgTraceId: "+currentEdgTraceId+" in ED_ELIG_ME_BUDGET");
				else
					throw new CoException ("No Record Found for the EdgTraceId: "+previousEdgTraceId+" in ED_ELIG_ME_BUDGET");
			}
			 
			/* Iterate through the results and get transaction specific record. */
				for(int i=0; i < length; i++){
					// Trace ids are compared as primitive longs, so equality is by value.
					if(edEligMeBudgetCargo[i].getEdgTraceId() == previousEdgTraceId)	
						previousRecord = edEligMeBudgetCargo[i];
					else
						currentRecord = edEligMeBudgetCargo[i];
				}
			
			double net_Ern_Inc_Amt = 0.0;
			double net_Un_Inc_Amt = 0.0;
			
			// Both records must be present before any field is read; otherwise one of the two
			// exceptions below is thrown.
			if (previousRecord != null && currentRecord != null) {

				// Each difference is taken as current minus previous, as in the other branches.
				net_Ern_Inc_Amt = currentRecord.getNetErnIncAmt() - previousRecord.getNetErnIncAmt();
				net_Un_Inc_Amt=  currentRecord.getNetUnIncAmt() - previousRecord.getNetUnIncAmt();

				if (net_Ern_Inc_Amt != 0) 
				{
					// Both ME reasons share one manual-item line and differ only in their text and
					// internal code.
					benefitCompare.put(Integer.toString(compareCount++), 
					"Your net earned income amount has changed.  |\r\n"+
					"160521|Manual Item(s): BEM 500, 546, 545|\r\n"+
					"160521|\r\n"+
					"160521|Internal use only code:  M1014|\r\n"+
					"160523|\r\n");
				}
				if (net_Un_Inc_Amt != 0) {
					benefitCompare.put(Integer.toString(compareCount++), 
					"Your net unearned income amount has changed.  |\r\n"+
					"160521|Manual Item(s): BEM 500, 546, 545|\r\n"+
					"160521|\r\n"+
					"160521|Internal use only code:  M1015|\r\n"+
					"160523|\r\n");
				}

			} 
			else if (currentRecord == null) {
				// The current id is reported when it is missing, even if the previous one is
				// missing too.
				throw new CoException("No Record Found for The Edg Trace Id : " + currentEdgTraceId);
			} else {
				throw new CoException("No Record Found for The Edg Trace Id : " + previousEdgTraceId);
			}
			
		}
		else {
			// Reached for any code other than TF, FS, CD or ME in any letter case. A null code
			// also lands here, because equalsIgnoreCase returns false for null.
			throw new CoException("Program code passed is not FS, TF, CDC or ME, ProgramCode is " + programCd);
		} // end if-else
		// The caller receives the live field map, including entries from earlier calls on this
		// instance.
		return benefitCompare;
	}
}
