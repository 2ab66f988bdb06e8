/*
 * Reads rows of the ED_ELIGIBILITY, DC_INDV, BV_MA_PREMIUM_DTLS, ED_ELIG_ACA_BUDGET and
 * BI_MA_REFUND tables through named collection queries. It also turns eligibility spans into
 * per-month refund records. Each reader runs a single select and converts either checked framework
 * failure into an IssuanceException after logging it. getRefundDetails expands each eligibility
 * record into the benefit months up to the current system month, then hands them to
 * createBiMaRefundRecords. That method reuses a matching stored refund row or builds a new one
 * priced from a reference-table parameter. The class has no fields, so calls share no state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvMaPremiumDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiMaRefundCollection;
import gov.lanvotro.nextgen.common.collection.custom.BvMaPremiumDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class BiMaRefundDetailsBO {

	
	 /**
	  * Runs the findByIndvIdCWDWWDPremium query for the individual and returns its cast result
	  * unchanged. On failure, only the original message is carried into the IssuanceException.
	  */
	 public EdEligibilityCargo[] readIssuanceTriggerTable(long indvId)throws IssuanceException {
			 EdEligibilityCargo[] resultSet = null;
	    	 EdEligibilityCollection coll = new EdEligibilityCollection();
	    	 Object[] obj = {indvId};
	    	        	 
	         try {
	        	 
	        	 resultSet = (EdEligibilityCargo[]) coll.select("findByIndvIdCWDWWDPremium", obj);
	         }catch (ApplicationException e) {
	        	 Debug.println("Error reading ED_ELIGIBILITY table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: "+e.getMessage());
	         } catch (FrameworkException e) {
	        	 Debug.println("Error reading ED_ELIGIBILITY table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: "+e.getMessage());
	         }
	         return resultSet;
		 }
	 
	 /**
	  * Same select-and-wrap pattern as the eligibility reader, using the findbyIndvId query
	  * against the individual table.
	  */
	 public DcIndvCargo[] readIndvTable(long indvId)throws IssuanceException {
		 
		 DcIndvCargo[] resultSet = null;
	    	 DcIndvCollection coll = new DcIndvCollection();
	    	 Object[] obj = {indvId};
	    	        	 
	         try {
	        	 
	        	 resultSet = (DcIndvCargo[]) coll.select("findbyIndvId", obj);
	         }catch (ApplicationException e) {
	        	 Debug.println("Error reading DC_INDV table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading DC_INDV table. Message: "+e.getMessage());
	         } catch (FrameworkException e) {
	        	 Debug.println("Error reading DC_INDV table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading DC_INDV table. Message: "+e.getMessage());
	         }
	         return resultSet;
		 }
	 
	 /**
	  * Same select-and-wrap pattern, returning the premium payment rows for the individual.
	  */
	 public BvMaPremiumDtlsCargo[] readPremiumPaymentTable(long indvId)throws IssuanceException
	 {

		 BvMaPremiumDtlsCargo[] resultSet = null;
		 BvMaPremiumDtlsCollection coll = new BvMaPremiumDtlsCollection();
    	 Object[] obj = {indvId};
    	        	 
         try {
        	 
        	 resultSet = (BvMaPremiumDtlsCargo[]) coll.select("findPaymentsByIndvId", obj);
         }catch (ApplicationException e) {
        	 Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: "+e.getMessage());
        	 throw new IssuanceException("Error reading BV_MA_PREMIUM_DTLS table. Message: "+e.getMessage());
         } catch (FrameworkException e) {
        	 Debug.println("Error reading BV_MA_PREMIUM_DTLS table. Message: "+e.getMessage());
        	 throw new IssuanceException("Error reading BV_MA_PREMIUM_DTLS table. Message: "+e.getMessage());
         }
         return resultSet;

	 }
	 
	 /**
	  * Unlike the other readers, this one is keyed by an eligibility trace id rather than an
	  * individual id.
	  */
	 public EdEligAcaBudgetCargo[] readPremiumAmount(long edgTraceId)throws IssuanceException
	 {

		 EdEligAcaBudgetCargo[] resultSet = null;
		 EdEligAcaBudgetCollection coll = new EdEligAcaBudgetCollection();
	     Object[] obj = {edgTraceId};
	    	        	 
	     try {
	        	 
	    	 resultSet = (EdEligAcaBudgetCargo[]) coll.select("findPremiumByEdgTraceId", obj);
	     }catch (ApplicationException e) {
	        	 Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: "+e.getMessage());
	     } catch (FrameworkException e) {
	        	 Debug.println("Error reading ED_ELIG_ACA_BUDGET table. Message: "+e.getMessage());
	        	 throw new IssuanceException("Error reading ED_ELIG_ACA_BUDGET table. Message: "+e.getMessage());
	     }
	     return resultSet;
             
	  }
	 
	 /**
	  * Returns the stored refund rows for the individual. getRefundDetails expects an array of
	  * this cargo type as its existing-records input.
	  */
	 public BiMaRefundCargo[] readEdMaRefundTable(long indvId) throws IssuanceException{
		 BiMaRefundCargo[] resultSet = null;
		 BiMaRefundCollection coll = new BiMaRefundCollection();
	    	 Object[] obj = {indvId};
	    		 try {
	 	        	 resultSet = (BiMaRefundCargo[]) coll.select("findMaRefundByIndvId", obj);
	 	         }catch (ApplicationException e) {
	 	        	 Debug.println("Error reading BI_MA_REFUND table. Message: "+e.getMessage());
	 	        	 throw new IssuanceException("Error reading BI_MA_REFUND table. Message: "+e.getMessage());
	 	         } catch (FrameworkException e) {
	 	        	 Debug.println("Error reading BI_MA_REFUND table. Message: "+e.getMessage());
	 	        	 throw new IssuanceException("Error reading BI_MA_REFUND table. Message: "+e.getMessage());
	 	         }
	    	    return resultSet;
	 }
	 
	 /**
	  * Same as readIssuanceTriggerTable but uses the client-share query on the eligibility table.
	  */
	 public EdEligibilityCargo[] readEligibilityTableForClientShare(long indvId)throws IssuanceException
	 {
		 EdEligibilityCargo[] resultSet = null;
	     EdEligibilityCollection coll = new EdEligibilityCollection();
	     Object[] obj = { indvId };

	     try {
	             resultSet = (EdEligibilityCargo[]) coll.select("findByIndvIdForClientShareMA", obj);
	     } catch (ApplicationException e) {
	          Debug.println("Error reading ED_ELIGIBILITY table. Message: " + e.getMessage());
	          throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + e.getMessage());
	     } catch (FrameworkException e) {
	           Debug.println("Error reading ED_ELIGIBILITY table. Message: " + e.getMessage());
	           throw new IssuanceException("Error reading ED_ELIGIBILITY table. Message: " + e.getMessage());
	     }
	     return resultSet;
	  }
	 
	
		
		
		/**
		 * Produces exactly one cargo per entry in paymentBegDts, in the same order. An empty date
		 * list gives an empty result. biMaRefundCargos must not be null, because iterating a null
		 * array throws NullPointerException.
		 */
		private List<BiMaRefundCargo> createBiMaRefundRecords(BiMaRefundCargo[] biMaRefundCargos, EdEligibilityCargo edcargo,
				List<Timestamp> paymentBegDts, long indvId, double dPremiumAmt) throws Exception {
			List<BiMaRefundCargo> displayCargos = new ArrayList<BiMaRefundCargo>();
			for (Timestamp paymentBegDt : paymentBegDts) {
				boolean biMaRefund = false;
				BiMaRefundCargo maRefundCargo = null;
				// The scan does not stop at the first hit. If several stored rows match the same
				// month, the last one in the array is used.
				for (BiMaRefundCargo cargo : biMaRefundCargos) {
					// A stored row matches only when its case number equals the eligibility case
					// and its assistance code equals the eligibility code, ignoring case. Its
					// benefit month must also be zero months from the payment date. Rows with a
					// null assistance code never match.
					if (edcargo.getCaseNum() == cargo.getCaseNum() && cargo.getTypeOfAssistanceCd() != null
							&& cargo.getTypeOfAssistanceCd().equalsIgnoreCase(edcargo.getTypeOfAssistanceCd())
							&& DateComparisons.getMonthsBetween(cargo.getBenefitMonth(), paymentBegDt) == 0) {
						biMaRefund = true;
						maRefundCargo = cargo;
					}
					
				}
				// New cargos take the configured premium amount and seqId 0 and are not written
				// anywhere here. Matched stored rows keep their own values.
				if (!biMaRefund) {
					maRefundCargo = new BiMaRefundCargo();
					maRefundCargo.setIndvId(indvId);
					maRefundCargo.setCaseNum(edcargo.getCaseNum());
					maRefundCargo.setBenefitMonth(paymentBegDt);
					maRefundCargo.setTypeOfAssistanceCd(edcargo.getTypeOfAssistanceCd());
					maRefundCargo.setPremiumPaid(dPremiumAmt);
					maRefundCargo.setSeqId(0L);
				
				} 
				displayCargos.add(maRefundCargo);
			}
			return displayCargos;
		}

		// Builds the refund records for each payment month of the given eligibility records
		public ArrayList<BiMaRefundCargo> getRefundDetails(EdEligibilityCargo[] edEligibityCargo,
				BiMaRefundCargo[] bimaRefundCargo, long indvId) throws Exception {
			ArrayList<BiMaRefundCargo> finalList = new ArrayList();
			ArrayList<BiMaRefundCargo> finalList1 = new ArrayList();
			// The premium for newly built records comes from the FINPARAMETERS reference data. The
			// same value is used for every record in this call.
			String sPremiumAmt = FwReferenceTableManager.getValueByColumn(true, "EDFINPARMS", "QIAMT", "FINPARAMETERS");
			// A reference value that is not a number makes parseDouble throw, so no records are
			// built.
			double dPremiumAmt=Double.parseDouble(sPremiumAmt);
			for (EdEligibilityCargo edcargo : edEligibityCargo) {
				List<Timestamp> edPaymentBegDts = new ArrayList<Timestamp>();
				// A span with an end date contributes at most its begin month. A span whose end is
				// more than zero months after its begin contributes no dates.
				if (edcargo.getPaymentEndDt() != null) {
					int monthsBetween = DateComparisons.getMonthsBetween(edcargo.getPaymentBegDt(),
							edcargo.getPaymentEndDt());
					// The end date's month-end is compared with the month-end of the system date.
					// For example, a span of Mar 3 to Mar 20 qualifies while the system date is in
					// March or later, but not if the system date is still in February.
					if (monthsBetween == 0 && DateComparisons.dateLTEQDateInTimestamp(
							DateComparisons.getLastDayOfDate(edcargo.getPaymentEndDt()),
							DateComparisons.getLastDayOfDate(BiUtils.getSystemDate()))) {
						edPaymentBegDts.add(edcargo.getPaymentBegDt());
					}
				} else {// if PaymentEndDt is null
					if (DateComparisons.dateEqualsDateInTimestamp(
							DateComparisons.getLastDayOfDate(edcargo.getPaymentBegDt()),
							DateComparisons.getLastDayOfDate(BiUtils.getSystemDate()))) {// if PaymentBegDt is in the same month as the system date
						edPaymentBegDts.add(edcargo.getPaymentBegDt());
					} else {
						// if PaymentBegDt is not in the same month as the system date
						Timestamp BuildUptoMonth = BiUtils.getSystemDate();
						// For example, if getMonthsBetween returns 3, i runs from 0 to 3 inclusive
						// and yields the begin date plus 0, 1, 2 and 3 months.
						int noOfMonths = DateComparisons.getMonthsBetween(edcargo.getPaymentBegDt(), BuildUptoMonth);
						for (int i = 0; i <= noOfMonths; i++) {
							// Each candidate month is kept only if its last day is not after the
							// last day of the current system month. This cuts off any month that
							// would run past the current one.
							if (DateComparisons.dateLTEQDateInTimestamp(
									DateComparisons.getLastDayOfDate(DateComparisons.addMonths(edcargo.getPaymentBegDt(), i)),
									DateComparisons.getLastDayOfDate(BiUtils.getSystemDate()))) {
								edPaymentBegDts.add(DateComparisons.addMonths(edcargo.getPaymentBegDt(), i));
							}
						}

					}
				}
				// A record that produced no dates still calls the helper, which adds nothing.
				List<BiMaRefundCargo> biMaRefundCargos = createBiMaRefundRecords(bimaRefundCargo, edcargo,
						edPaymentBegDts, indvId,dPremiumAmt);

				finalList1.addAll(biMaRefundCargos);
			}
			
			// The result has one entry per generated month for each eligibility record, in the
			// input order of those records.
			return finalList1;
		}
	 
	 
}
