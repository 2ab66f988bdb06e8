package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.util.List;

/**
 * Copies eligibility structures between EligDetail objects, stamping the copied parts with an
 * eligibility trace id. Any failure inside a copy is rethrown as EDBCException code 3.
 */
public class EdCopyUtil {
	
	/* Copy the EligDetails structure for every location. Copies the elements of every eligibility structure
	   within a given location */
	public EligDetail[] cloneCopyEligDetail(List alEdEligibilityCargo) throws EDBCException {
		
		//Primary objects declaration
		EligDetail[] arrSrcEligDetail = null;
		EligDetail[] arrDstEligDetail = null;
		
		//Primitives declaration
		int iEligDetLen;
		
		//Pass in the input to read values for EligDetail Object Array
		arrSrcEligDetail = readEligDetail(alEdEligibilityCargo);	
		//Length of the eligdeail object array
		iEligDetLen = arrSrcEligDetail.length;
		arrDstEligDetail = new EligDetail[iEligDetLen]; //Instantiate the Object Array
		
		try{
			
			// Output slot i always holds the copy of input slot i. An empty input gives an empty
			// array.
			for (int i=0; i<iEligDetLen; i++) //For each location.
			{ 	 
				// A fresh destination is needed because with the flag false the trace id comes
				// from the source, so the destination needs no eligibility cargo yet.
				arrDstEligDetail[i] = new EligDetail();
				
				// Copy the elements of the eligibilty structure
				arrDstEligDetail[i] = cloneCopyEligDetail(arrDstEligDetail[i], arrSrcEligDetail[i], false);
			}
			return arrDstEligDetail;
		}
		catch(Exception e){
			throw new EDBCException (3, "EdCopyUtil", "cloneCopyEligDetail", e);
		}
	}
	
	/* 
	 * copy the elements of the eligibility structure for location. Copies the elements of the eligibility structure  
	 * from the 'eligDetailSource' into the 'eligDetailDestination' structure. When bMMFlag is set, the
	 * eligibility, individual eligibility, notice reason and date specific elements are not copied and the
	 * trace id is taken from the destination.
	 */
	public EligDetail cloneCopyEligDetail(EligDetail eligDetailDes, EligDetail eligDetailSrc, boolean bMMFlag) throws EDBCException {

		// Alias of the destination: the destination is modified in place and also returned.
		EligDetail eligDetail = eligDetailDes;
		long lTraceId = 0;
		
		try{	

			if(!bMMFlag) {
				// The source must have at least one eligibility cargo; a null or empty array
				// throws and is wrapped as EDBCException.
				lTraceId = eligDetailSrc.getEdEligibilityCargo()[0].getEdgTraceId();
				eligDetail.setEdEligibilityCargo(eligDetailSrc.getEdEligibilityCargo());

				// clone and copy edIndvEligibilityCargo values from the source
				if (eligDetailSrc.getEdIndvEligibilityCargo() != null) {
					eligDetail.cloneSetEdIndvEligibilityCargo(eligDetailSrc.getEdIndvEligibilityCargo(), lTraceId);
				}
				if (eligDetailSrc.getEdIndvNoticeReasonsCargo() != null) {
					eligDetail.cloneSetEdIndvNoticeReasonsCargo(eligDetailSrc.getEdIndvNoticeReasonsCargo(),lTraceId);
		        }
				if(eligDetailSrc.getEdIndvDateSpecificCargo() != null) {
					eligDetail.cloneSetEdIndvDateSpecificCargo(eligDetailSrc.getEdIndvDateSpecificCargo(),  lTraceId);
				}
				
				// For MA, cap each individual's eligibility end date at the payment end date
				if(null != eligDetail.getEdEligibilityCargo()[0]
					&& null != eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt()
					&& eligDetail.getEdEligibilityCargo()[0].getProgramCd().equals("MA")
					&& eligDetail.getEdIndvDateSpecificCargo() != null) {
					// A null end date becomes the payment end date; a later one is pulled back to
					// it; an earlier one is kept. Every date-specific entry must be non-null.
					int iLength = eligDetail.getEdIndvDateSpecificCargo().length;
					for(int i = 0; i < iLength; i++) {
						if(null == eligDetail.getEdIndvDateSpecificCargo()[i].getEligibilityEndDt()) {
							eligDetail.getEdIndvDateSpecificCargo()[i].setEligibilityEndDt(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt());
						} else {
							if(eligDetail.getEdIndvDateSpecificCargo()[i].getEligibilityEndDt().after(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt())) {
								eligDetail.getEdIndvDateSpecificCargo()[i].setEligibilityEndDt(eligDetail.getEdEligibilityCargo()[0].getPaymentEndDt());
							}
						}
					}
				}
				
				if(eligDetailSrc.getEdEligNoticeReasonsCargo() != null) {
					eligDetail.cloneSetEdEligNoticeReasonsCargo(eligDetailSrc.getEdEligNoticeReasonsCargo(),lTraceId);
				}
			}
			else {
				// With the flag set, the destination must already hold eligibility cargo, and all
				// later parts are stamped with its trace id.
				lTraceId = eligDetailDes.getEdEligibilityCargo()[0].getEdgTraceId();
			}

			// From here on, parts are copied in both modes. A part that is null in the source is
			// skipped, so the destination keeps whatever it held for that part.
			if (eligDetailSrc.getEdEligRscBudgetCargo() != null) {
				eligDetail.cloneSetEdEligRscBudgetCargo(eligDetailSrc.getEdEligRscBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvRscBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvRscBudgetCargo(eligDetailSrc.getEdIndvRscBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvRscDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailSrc.getEdIndvRscDtlsCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvPenaltiesCargo() != null) {
				eligDetail.cloneSetEdIndvPenaltiesCargo(eligDetailSrc.getEdIndvPenaltiesCargo(),
						lTraceId);
			}
			if(eligDetailSrc.getEdIndvApplIncBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvApplIncBudgetCargo(eligDetailSrc.getEdIndvApplIncBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdEligAppIncGrpBudget() != null) {
				eligDetail.cloneSetEdEligApplIncGrpBudgetCargo(eligDetailSrc.getEdEligAppIncGrpBudget(), lTraceId);
			}
			if(eligDetailSrc.getEdEligTanfBudgetCargo() != null) {
				eligDetail.cloneSetEdEligTanfBudgetCargo(eligDetailSrc.getEdEligTanfBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdIndvTanfBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvTanfBudgetCargo(eligDetailSrc.getEdIndvTanfBudgetCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdEligFmaBudgetCargo() != null) {
				eligDetail.cloneSetEdEligFmaBudgetCargo(eligDetailSrc.getEdEligFmaBudgetCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvFmaBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvFmaBudgetCargo(eligDetailSrc.getEdIndvFmaBudgetCargo(), lTraceId);
			}
			if(eligDetailSrc.getEdEligIhfsBudgetCargo() != null) {
				eligDetail.cloneSetEdEligIhfsBudgetCargo(eligDetailSrc.getEdEligIhfsBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligTlcBudgetCargo() != null) {
			eligDetail.cloneSetEdEligTlcBudgetCargo(eligDetailSrc.getEdEligTlcBudgetCargo(),lTraceId);
			}

			if (eligDetailSrc.getEdEligMeBudgetCargo() != null) {
				eligDetail.cloneSetEdEligMeBudgetCargo(eligDetailSrc.getEdEligMeBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligUnIncDtlsCargo() != null) {
				eligDetail.cloneSetEdEligUnIncDtlsCargo(eligDetailSrc.getEdEligUnIncDtlsCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligLtcAllowanceCargo() != null) {
				eligDetail.cloneSetEdEligLtcAllowanceCargo(eligDetailSrc.getEdEligLtcAllowanceCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligLtcCopayBudgetCargo() != null) {
				eligDetail.cloneSetEdEligLtcCopayBudgetCargo(eligDetailSrc.getEdEligLtcCopayBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligLtcDeemedBudgetCargo() != null) {
				eligDetail.cloneSetEdEligLtcDeemedBudgetCargo(eligDetailSrc.getEdEligLtcDeemedBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvMeBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvMeBudgetCargo(eligDetailSrc.getEdIndvMeBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvLtcPendingReasonCargo() != null) {
				eligDetail.cloneSetEdIndvLtcPendingReasonCargo(eligDetailSrc.getEdIndvLtcPendingReasonCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvPnaDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvPnaDtlsCargo(eligDetailSrc.getEdIndvPnaDtlsCargo(), lTraceId);
			}


			if (eligDetailSrc.getEdEligFsBudgetCargo() != null) {
				eligDetail.cloneSetEdEligFsBudgetCargo(eligDetailSrc.getEdEligFsBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvFsBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvFsBudgetCargo(eligDetailSrc.getEdIndvFsBudgetCargo(), lTraceId);
			}
			
			// CDC elements
			if (eligDetailSrc.getEdEligCdcBudget() != null) {
				eligDetail.cloneSetEdEligCdcBudgetCargo(eligDetailSrc.getEdEligCdcBudget(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvCdcBudget() != null) {
				eligDetail.cloneSetEdIndvCdcBudgetCargo(eligDetailSrc.getEdIndvCdcBudget(), lTraceId);
			}
			if (eligDetailSrc.getEdIndvCdcServiceAuth() != null) {
				// Unlike the other parts, this copy is also handed the whole source structure.
				eligDetail.cloneSetEdIndvCdcServiceAuthCargo(eligDetailSrc.getEdIndvCdcServiceAuth(), lTraceId,eligDetailSrc);
			}
			
			if(eligDetailSrc.getEdEligOverrideCargo() != null) {
				eligDetail.cloneSetEdEligOverrideCargo(eligDetailSrc.getEdEligOverrideCargo(), lTraceId);
			}

			if(eligDetailSrc.getEdIndvCountersCargo() != null) {
				eligDetail.cloneSetEdIndvCountersCargo(eligDetailSrc.getEdIndvCountersCargo(), lTraceId);
			}
			
			if(eligDetailSrc.getEdIndvAaDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvAaDtlsCargo(eligDetailSrc.getEdIndvAaDtlsCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdNoSupplementDtlsCargo() != null)
			{
				eligDetail.cloneSetEdNoSupplementDtlsCargo(eligDetailSrc.getEdNoSupplementDtlsCargo(), lTraceId);
			}
			
			if (eligDetailSrc.getEdIndvPenToBeImposedCargo() != null) {
				eligDetail.cloneSetEdIndvPenToBeImposedCargo(eligDetailSrc.getEdIndvPenToBeImposedCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvUnimpNonCoopCargo() != null) {
				eligDetail.cloneSetEdIndvUnimpNonCoopCargo(eligDetailSrc.getEdIndvUnimpNonCoopCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvLocEligibilityCargo() != null) {
				eligDetail.cloneSetEdIndvLocEligibilityCargo(eligDetailSrc.getEdIndvLocEligibilityCargo(), lTraceId);
			}

			if (eligDetailSrc.getArrEdIndvMaBudgetCargo() != null) {
				eligDetail.cloneSetEdIndvMaBudgetCargo(eligDetailSrc.getArrEdIndvMaBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdEligAcaBudgetCargo() != null) {
				eligDetail.cloneSetEdEligAcaBudgetCargo(eligDetailSrc.getEdEligAcaBudgetCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvIncDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvIncDtlsCargo(eligDetailSrc.getEdIndvIncDtlsCargo(), lTraceId);
			}

			if (eligDetailSrc.getEdIndvRscDtlsCargo() != null) {
				eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailSrc.getEdIndvRscDtlsCargo(), lTraceId);
			}
			if (eligDetailSrc.getEdEligRscBudgetCargo() != null) {
				eligDetail.cloneSetEdEligRscBudgetCargo(eligDetailSrc.getEdEligRscBudgetCargo(), lTraceId);
			}

			return eligDetail;
		}
		catch(Exception e){
			// Null pointers and index errors from missing cargo end up here, so callers see only
			// code 3 with the cause attached.
			throw new EDBCException (3, "EdCopyUtil", "cloneCopyEligDetail", e);
		}
	}

}
