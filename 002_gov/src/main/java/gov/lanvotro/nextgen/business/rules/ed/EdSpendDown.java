/*
 * Builds and saves a new eligibility detail for a group once a spend down met date is recorded.
 * performSpendDownMetDt reads its inputs from the request map and has EgDataHandler load the
 * existing detail. cloneEligDetail then copies that detail's cargo arrays into a new EligDetail,
 * stamping each copy with the handler's trace id and moving eligibility begin dates to the met
 * date. Individuals in group 'C' whose span does not cover the met date are moved to group 'E'.
 * When the deny flag is set, the copy is re-evaluated through EdUtil.performSpendDownEDBC before
 * the handler writes it. The EgDataHandler holds all per-call state, carrying both the before and
 * after details between these steps.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvDateSpecificCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds no fields, so instances carry no state between calls; everything a call needs travels in
 * the request map and the EgDataHandler it creates.
 */
public		class		EdSpendDown
implements		 	IEdSpendDown {

	/**
	 * Private so that callers obtain instances through getInstance.
	 */
	private EdSpendDown() {

	}
	
	/**
	 * Returns a new instance on every call rather than a shared one; with no fields, instances
	 * cannot affect each other.
	 */
	public static IEdSpendDown getInstance() {
		return new EdSpendDown();
	}

	/**
	 * Expects USER_ID, CONNECTION, SPEND_DOWN_MET_DT_CASE_NUM, SPEND_DOWN_MET_DT_EDG_NUM,
	 * SPEND_DOWN_MET_DT, SPEND_DOWN_UPDATE_DT and COVERAGE_MTH in the map; an absent key yields
	 * null. Returns the group-level eligibility cargo of the newly written detail. EDBCException
	 * from any step is rethrown as a FrameworkException carrying the same error profile, while
	 * other exceptions propagate unchanged.
	 */
	@Override
	public EdEligibilityCargo performSpendDownMetDt(Map aMapRequest) throws ApplicationException, FrameworkException,SQLException {
		try {
			String aSUserId = (String) aMapRequest.get("USER_ID");
			Connection conn = (Connection) aMapRequest.get("CONNECTION");
			Long lCaseNum = (Long)aMapRequest.get("SPEND_DOWN_MET_DT_CASE_NUM");
			Long lEdgNum = (Long)aMapRequest.get("SPEND_DOWN_MET_DT_EDG_NUM");
			Timestamp tsSpendDownMetDt = (Timestamp)aMapRequest.get("SPEND_DOWN_MET_DT");
			Timestamp tsSpendDownUpdateDt = (Timestamp)aMapRequest.get("SPEND_DOWN_UPDATE_DT");
			String sMthYear = (String)aMapRequest.get("COVERAGE_MTH");
			// the deny switch is optional in the request
			boolean bDenySw = false;
			// When the key is present, its value is unboxed directly, so it must be a non-null
			// Boolean.
			if (aMapRequest.containsKey("DENY_EDG")) {
				bDenySw = ((Boolean)aMapRequest.get("DENY_EDG")).booleanValue();
			}


			EgDataHandler aEgDataHandler = new EgDataHandler();
			// Must run first, because every later step reads the before detail that this load
			// places in the handler; the coverage month is passed through to the load.
			aEgDataHandler.loadEligDetailForSpendDownMetDt(lCaseNum, lEdgNum, conn, sMthYear);

			// if the original elig detail is null, throw a validation error
			if (aEgDataHandler.getEligDetailBeforeSpendDownMetDt() == null) {
				ArrayList alError = new ArrayList();
				ArrayList alPlaces = new ArrayList();
				// Error code 3007 is raised with an empty places list. Stopping here matters
				// because cloneEligDetail dereferences the before detail without checking it.
				alError.add("3007");
				throw new GenericValidationException(alError, alPlaces);
			}


			// Stores its result in the handler rather than returning it, so the deny recalculation
			// and the write below both read the after detail from there.
			cloneEligDetail(aEgDataHandler, tsSpendDownMetDt, bDenySw);

			// when denying, recalculate the eligibility of the cloned detail
			if (bDenySw) {
				IEdUtil iEdUtil = EdUtil.getInstance();
				// Puts the handler into the caller's map, so the map is changed as a side effect.
				// This lets performSpendDownEDBC reach the same before and after details.
				aMapRequest.put("EG_DATA_HANDLER", aEgDataHandler);
				// Only the first group-level eligibility cargo is passed; cloneEligDetail always
				// builds exactly one.
				iEdUtil.performSpendDownEDBC(aEgDataHandler.getEligDetailAfterSpendDownMetDt().getEdEligibilityCargo()[0],aMapRequest);
			}
			
			// Runs after cloning and any recalculation so that the persisted detail includes both;
			// the update timestamp comes from the request, not the clock.
			aEgDataHandler.writeEligDetailForSpendDownMetDt(aSUserId, tsSpendDownUpdateDt, conn);
			// Element 0 is the cargo built by cloneEligDetail, possibly changed by the
			// recalculation above.
			return aEgDataHandler.getEligDetailAfterSpendDownMetDt().getEdEligibilityCargo()[0];
		} catch(EDBCException e) {
			// Keeps the original error profile and drops the exception itself.
			throw new FrameworkException(e.getErrorProfile());
		}
	}

	/**
	 * Public, but its only precondition is that the handler already holds a before detail. Each
	 * record is cloned and edits are made on the clones. The finished EligDetail is handed to the
	 * handler only at the very end, and any exception is wrapped as a MAJOR EDBCException tagged
	 * with this class and method name.
	 */
	public void cloneEligDetail(EgDataHandler aEgDataHandler, Timestamp tsSpendDownMetDt, 
			boolean aBDenySw) throws EDBCException {
		try {
			int i=0;
			ArrayList alNoticeReasonIndv = new ArrayList();
			int iIndvEligLength=0;
			EligDetail eligDetailAfterSpendDownMetDt = new EligDetail();

			// Only the first group-level eligibility record is carried over. It is marked with
			// current indicator 'P' and both its begin date and spend down met date become the met
			// date.
			EdEligibilityCargo[] arrEdEligibilityCargo = new EdEligibilityCargo[1];
			arrEdEligibilityCargo[0] = (EdEligibilityCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligibilityCargo()[0].clone();
			arrEdEligibilityCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			arrEdEligibilityCargo[0].setCurrentEligInd('P');
			arrEdEligibilityCargo[0].setEligibilityBegDt(tsSpendDownMetDt);
			arrEdEligibilityCargo[0].setSpendDownMetDt(tsSpendDownMetDt);
			eligDetailAfterSpendDownMetDt.setEdEligibilityCargo(arrEdEligibilityCargo);

			// Sized to match the before detail, so every individual is copied; only some are then
			// altered.
			EdIndvEligibilityCargo[] arrEdIndvEligibilityCargo = new EdIndvEligibilityCargo[
			                                                                                aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvEligibilityCargo().length];

			iIndvEligLength = arrEdIndvEligibilityCargo.length;
			for (i=0; i<iIndvEligLength; i++) {
				arrEdIndvEligibilityCargo[i] = (EdIndvEligibilityCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvEligibilityCargo()[i].clone();
				arrEdIndvEligibilityCargo[i].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				
				// Only individuals in group 'C' with a begin date are examined. Everyone else is
				// copied unchanged apart from the trace id.
				if(arrEdIndvEligibilityCargo[i].getGroupInd() == 'C' && arrEdIndvEligibilityCargo[i].getEligibilityBegDt()!=null  ) {
					// Inclusive test that begin <= met <= end. For example, with begin on day 1,
					// end on day 90 and met on day 40, the begin date becomes day 40 and the end
					// stays day 90. A null met date, a null end date or a span outside the met
					// date all take the else branch.
					if(tsSpendDownMetDt!=null 
							&& (arrEdIndvEligibilityCargo[i].getEligibilityBegDt().before(tsSpendDownMetDt)
								||arrEdIndvEligibilityCargo[i].getEligibilityBegDt().equals(tsSpendDownMetDt))
							&& arrEdIndvEligibilityCargo[i].getEligibilityEndDt()!=null
							&& (arrEdIndvEligibilityCargo[i].getEligibilityEndDt().after(tsSpendDownMetDt)
								|| arrEdIndvEligibilityCargo[i].getEligibilityEndDt().equals(tsSpendDownMetDt))){
					
						arrEdIndvEligibilityCargo[i].setEligibilityBegDt(tsSpendDownMetDt);
						
					}else{
						// individual is moved out of the group and gets a notice reason below
						arrEdIndvEligibilityCargo[i].setGroupInd('E');
						// Only the last character matters: a code ending in A becomes "OA" and one
						// ending in C becomes "OC". Codes ending otherwise keep their value.
						if(arrEdIndvEligibilityCargo[i].getPartStatusCd().endsWith("A")){
							arrEdIndvEligibilityCargo[i].setPartStatusCd("OA");	
		} else if (arrEdIndvEligibilityCargo[i].getPartStatusCd().endsWith("C")) {
							arrEdIndvEligibilityCargo[i].setPartStatusCd("OC");	
						}
							
						// Both dates are cleared, so the date-specific step below cannot treat
						// this individual as covered; it already skips them because the group is
						// now 'E'.
						arrEdIndvEligibilityCargo[i].setEligibilityBegDt(null);
						arrEdIndvEligibilityCargo[i].setEligibilityEndDt(null);
						// Collected for the non-deny branch, which appends EL5081 to this
						// individual's notice reasons. The deny branch ignores the list.
						alNoticeReasonIndv.add(new Long(arrEdIndvEligibilityCargo[i].getIndvId()));
					}
						
				} 
			
			}
			// Set before the date-specific step, which reads group indicators from this new array
			// rather than from the before detail.
			eligDetailAfterSpendDownMetDt.setEdIndvEligibilityCargo(arrEdIndvEligibilityCargo);

			// INDV Date Specific handling,
			// only if deny is set to false
			if(!aBDenySw) {
				// When denying, this whole block is skipped and the after detail gets no
				// date-specific array from this method.
				ArrayList alIndvDateSpecific = new ArrayList();
				int iIndvLength = eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo().length;
				EdIndvDateSpecificCargo edIndvDateSpecificCargo = null;
				int iIndvDateSpecificLength =0;
				// Only individuals still in group 'C' after the loop above qualify, so those just
				// moved to 'E' lose their date-specific records.
				for (int j=0; j<iIndvLength; j++) {
					// date specific records covering the spend down met date are carried forward
					if((eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo()[j].getGroupInd() == 'C')
				 &&	(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo() != null)) {
						// The length is re-read for each individual, so each individual triggers a
						// full scan of the date-specific records.
						iIndvDateSpecificLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo().length;
						for (int k=0; k<iIndvDateSpecificLength; k++) {
							// A record is kept when it belongs to this individual and its span
							// covers the met date, inclusive at both ends as above. The copy's
							// begin date is moved to the met date. Records matching no qualifying
							// individual are dropped.
							if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getIndvId() ==
									eligDetailAfterSpendDownMetDt.getEdIndvEligibilityCargo()[j].getIndvId()) &&
									(
											(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getEligibilityBegDt().before(tsSpendDownMetDt) ||
											 aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getEligibilityBegDt().equals(tsSpendDownMetDt)) 
											 &&
											 (aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getEligibilityEndDt() != null &&
											 (aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getEligibilityEndDt().after(tsSpendDownMetDt) ||
											 aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].getEligibilityEndDt().equals(tsSpendDownMetDt)))
									 )) {
								edIndvDateSpecificCargo = (EdIndvDateSpecificCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvDateSpecificCargo()[k].clone();
								edIndvDateSpecificCargo.setEdgTraceId(aEgDataHandler.getEdgTraceId());
								edIndvDateSpecificCargo.setEligibilityBegDt(tsSpendDownMetDt);
								alIndvDateSpecific.add(edIndvDateSpecificCargo);
							}
						}
					}
				}

				// Yields a zero-length array, not null, when nothing qualified.
				eligDetailAfterSpendDownMetDt.setEdIndvDateSpecificCargo((EdIndvDateSpecificCargo[])alIndvDateSpecific.toArray(
						new EdIndvDateSpecificCargo[alIndvDateSpecific.size()]));

			}


			// Only the first group notice reason is carried over. When there is none, the after
			// detail's array is left unset rather than empty.
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligNoticeReasonsCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligNoticeReasonsCargo().length > 0) {
				EdEligNoticeReasonsCargo[] arrEdEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo[1];
				arrEdEligNoticeReasonsCargo[0] = (EdEligNoticeReasonsCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligNoticeReasonsCargo()[0].clone();
				arrEdEligNoticeReasonsCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligNoticeReasonsCargo(arrEdEligNoticeReasonsCargo);
			}
			
			// INDV notice reasons
			if(!aBDenySw) {
				int iIndvNoticeLength = 0;
				ArrayList alIndvNotice = new ArrayList();
				if (aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo() != null) {
					iIndvNoticeLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo().length;
				}
				EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
				// Copies every individual notice reason, so EL5081 is appended to clones and never
				// to the before detail's records.
				for (int l=0;l<iIndvNoticeLength; l++) {
					edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo()[l].clone();
					edIndvNoticeReasonsCargo.setEdgTraceId(aEgDataHandler.getEdgTraceId());
					alIndvNotice.add(edIndvNoticeReasonsCargo);
				}

				// append EL5081 to the notice reasons of the individuals moved out of the group,
				// creating a notice reason record where none exists
				Iterator itIndvNoticeIndv = alNoticeReasonIndv.iterator();
				Iterator itIndvNotice = alIndvNotice.iterator();
				long lIndvId = 0;
				HashMap hmIndvNoticeReasonSw = new HashMap();
				boolean bFoundNoticeReasonSw = false;
				EdIndvNoticeReasonsCargo cargo = null;
				String sFailureReasonCode = null;
				// For each removed individual, only the first matching record gets EL5081, because
				// of the break. A null code is treated as empty, so a code "AB" becomes "ABEL5081"
				// and a null one becomes "EL5081". Individuals with no record are set aside for
				// the loop below.
				while(itIndvNoticeIndv.hasNext()){
					lIndvId = ((Long)itIndvNoticeIndv.next()).
					longValue();
					itIndvNotice = alIndvNotice.iterator();
					cargo = null;
					bFoundNoticeReasonSw = false;
					while (itIndvNotice.hasNext()) {
						cargo = (EdIndvNoticeReasonsCargo) itIndvNotice.
						next();
						if (lIndvId == cargo.getIndvId()) {
							sFailureReasonCode = null;
							sFailureReasonCode = cargo.
							getFailureReasonCode();
							if (sFailureReasonCode == null) {
								sFailureReasonCode = "";
							}
							cargo.setFailureReasonCode(sFailureReasonCode + "EL5081");
							bFoundNoticeReasonSw = true;
							break;
						}
					}
					// A map keyed by individual id collapses duplicates, so each individual gets
					// at most one new record. HashMap iteration order is unspecified, so the new
					// records are appended in no fixed order.
					if (!bFoundNoticeReasonSw) {
						hmIndvNoticeReasonSw.put(new Long(lIndvId), new
								Long(lIndvId));
					}
				}
				Set se = hmIndvNoticeReasonSw.keySet();
				Iterator it = se.iterator();
				while (it.hasNext()) {
					// A new record takes its case number from the group cargo built above and its
					// trace id from the handler. Its failure reason code starts from the cargo's
					// default, with null treated as empty before EL5081 is appended.
					cargo = new EdIndvNoticeReasonsCargo();
					cargo.setCaseNum(eligDetailAfterSpendDownMetDt.getEdEligibilityCargo()[0].getCaseNum());
					cargo.setEdgTraceId(aEgDataHandler.getEdgTraceId());
					cargo.setIndvId(((Long)it.next()).longValue());
					sFailureReasonCode = null;
					sFailureReasonCode = cargo.getFailureReasonCode();
					if (sFailureReasonCode == null) {
						sFailureReasonCode = "";
					}
					cargo.setFailureReasonCode(sFailureReasonCode + "EL5081");
					alIndvNotice.add(cargo);
				}

				// Copied records come first in the result, followed by any newly created ones.
				eligDetailAfterSpendDownMetDt.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[])alIndvNotice.toArray(new EdIndvNoticeReasonsCargo[alIndvNotice.size()]));
					
			}
			else{
				// In the deny branch, notice reasons are copied as they are, with no EL5081 added.
				int iIndvNoticeLength = 0;
				ArrayList alIndvNotice = new ArrayList();
				if (aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo() != null) {
					iIndvNoticeLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo().length;
				}
				EdIndvNoticeReasonsCargo edIndvNoticeReasonsCargo = null;
				for (int l=0;l<iIndvNoticeLength; l++) {
					edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo)aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvNoticeReasonsCargo()[l].clone();
					edIndvNoticeReasonsCargo.setEdgTraceId(aEgDataHandler.getEdgTraceId());
					alIndvNotice.add(edIndvNoticeReasonsCargo);
					}
				eligDetailAfterSpendDownMetDt.setEdIndvNoticeReasonsCargo((EdIndvNoticeReasonsCargo[])alIndvNotice.toArray(new EdIndvNoticeReasonsCargo[alIndvNotice.size()]));
					
			}

			// INDV penalties
			int iIndvPenaltiesLength = 0;
			// Per-individual arrays become zero-length when the before detail has none.
			// Group-level single-record arrays are instead left unset.
			if (aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvPenaltiesCargo() != null) {
				iIndvPenaltiesLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvPenaltiesCargo().length;
			}
			EdIndvPenaltiesCargo[] arrEdIndvPenaltiesCargo = new EdIndvPenaltiesCargo[iIndvPenaltiesLength];

			for (int n=0; n<iIndvPenaltiesLength; n++) {
				arrEdIndvPenaltiesCargo[n] = (EdIndvPenaltiesCargo)aEgDataHandler.
				getEligDetailBeforeSpendDownMetDt().getEdIndvPenaltiesCargo()[n].clone();
				arrEdIndvPenaltiesCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			}
			eligDetailAfterSpendDownMetDt.setEdIndvPenaltiesCargo(arrEdIndvPenaltiesCargo);

			// ELIG RSC budget
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligRscBudgetCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligRscBudgetCargo().length > 0) {
				// As with the other group-level budgets below, only the first record is kept,
				// re-stamped with the handler's trace id.
				EdEligRscBudgetCargo[] arrEdEligRscBudgetCargo = new EdEligRscBudgetCargo[1];
				arrEdEligRscBudgetCargo[0] = (EdEligRscBudgetCargo)
				aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligRscBudgetCargo()[0].clone();
				arrEdEligRscBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligRscBudgetCargo(arrEdEligRscBudgetCargo);
			}

			// INDV RSC budget
			int iIndvRscLength = 0;
			// Every individual RSC budget record is copied unchanged apart from the trace id.
			if(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvRscBudgetCargo() != null) {
				iIndvRscLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvRscBudgetCargo().length;
			}
			EdIndvRscBudgetCargo[] arrEdIndvRscBudgetCargo = new EdIndvRscBudgetCargo[iIndvRscLength];
			for (int n=0; n<iIndvRscLength; n++) {
				arrEdIndvRscBudgetCargo[n] = (EdIndvRscBudgetCargo)aEgDataHandler.
				getEligDetailBeforeSpendDownMetDt().getEdIndvRscBudgetCargo()[n].clone();
				arrEdIndvRscBudgetCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			}
			eligDetailAfterSpendDownMetDt.setEdIndvRscBudgetCargo(arrEdIndvRscBudgetCargo);

			// ELIG FMA budget
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFmaBudgetCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFmaBudgetCargo().length > 0) {
				// Same first-record-only rule as the RSC budget.
				EdEligFmaBudgetCargo[] arrEdEligFmaBudgetCargo = new EdEligFmaBudgetCargo[1];
				arrEdEligFmaBudgetCargo[0] = (EdEligFmaBudgetCargo)
				aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFmaBudgetCargo()[0].clone();
				arrEdEligFmaBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligFmaBudgetCargo(arrEdEligFmaBudgetCargo);
			}

			// INDV FMA budget
			int iIndvFmaLength = 0;
			// Per-individual FMA budgets are copied in full, with the same null-to-empty rule as
			// penalties.
			if(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvFmaBudgetCargo() != null) {
				iIndvFmaLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvFmaBudgetCargo().length;
							}
			EdIndvFmaBudgetCargo[] arrEdIndvFmaBudgetCargo = new EdIndvFmaBudgetCargo[iIndvFmaLength];
			for (int n=0; n<iIndvFmaLength; n++) {
				arrEdIndvFmaBudgetCargo[n] = (EdIndvFmaBudgetCargo)aEgDataHandler.
				getEligDetailBeforeSpendDownMetDt().getEdIndvFmaBudgetCargo()[n].clone();
						arrEdIndvFmaBudgetCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				}
			eligDetailAfterSpendDownMetDt.setEdIndvFmaBudgetCargo(arrEdIndvFmaBudgetCargo);

			// ELIG FS budget
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFsBudgetCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFsBudgetCargo().length > 0) {
				// First record only, as for the other group-level budgets.
				EdEligFsBudgetCargo[] arrEdEligFsBudgetCargo = new EdEligFsBudgetCargo[1];
				arrEdEligFsBudgetCargo[0] = (EdEligFsBudgetCargo)
				aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligFsBudgetCargo()[0].clone();
				arrEdEligFsBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligFsBudgetCargo(arrEdEligFsBudgetCargo);
			}

			// INDV FS budget
			int iIndvFsLength = 0;
			// All individual FS budget records are copied, re-stamped with the trace id.
			if(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvFsBudgetCargo() != null) {
				iIndvFsLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvFsBudgetCargo().length;
			}
			EdIndvFsBudgetCargo[] arrEdIndvFsBudgetCargo = new EdIndvFsBudgetCargo[iIndvFsLength];
			for (int n=0; n<iIndvFsLength; n++) {
					arrEdIndvFsBudgetCargo[n] = (EdIndvFsBudgetCargo)aEgDataHandler.
							getEligDetailBeforeSpendDownMetDt().getEdIndvFsBudgetCargo()[n].clone();
					arrEdIndvFsBudgetCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			}
			eligDetailAfterSpendDownMetDt.setEdIndvFsBudgetCargo(arrEdIndvFsBudgetCargo);

			// ELIG TANF budget
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligTanfBudgetCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligTanfBudgetCargo().length > 0) {
				// First record only, left unset when the before detail has none.
				EdEligTanfBudgetCargo[] arrEdEligTanfBudgetCargo = new EdEligTanfBudgetCargo[1];
				arrEdEligTanfBudgetCargo[0] = (EdEligTanfBudgetCargo)
				aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligTanfBudgetCargo()[0].clone();
				arrEdEligTanfBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligTanfBudgetCargo(arrEdEligTanfBudgetCargo);
			}

			// INDV TANF budget
			int iIndvTanfLength = 0;
			// Per-individual TANF budgets are copied in full.
			if(aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvTanfBudgetCargo() != null) {
				iIndvTanfLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvTanfBudgetCargo().length;
			}
			EdIndvTanfBudgetCargo[] arrEdIndvTanfBudgetCargo = new EdIndvTanfBudgetCargo[iIndvTanfLength];
			for (int n=0; n<iIndvTanfLength; n++) {
					arrEdIndvTanfBudgetCargo[n] = (EdIndvTanfBudgetCargo)aEgDataHandler.
							getEligDetailBeforeSpendDownMetDt().getEdIndvTanfBudgetCargo()[n].clone();
					arrEdIndvTanfBudgetCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			}
			eligDetailAfterSpendDownMetDt.setEdIndvTanfBudgetCargo(arrEdIndvTanfBudgetCargo);

			// INDV Appl Inc budget
			int iIndvApplIncLength = 0;
			// Applied income budgets exist only per individual here; every record is copied.
			if( aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvApplIncBudgetCargo() != null ) {
				iIndvApplIncLength = aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdIndvApplIncBudgetCargo().length;
			}
			EdIndvApplIncBudgetCargo[] arrEdIndvApplIncBudgetCargo = new EdIndvApplIncBudgetCargo[iIndvApplIncLength];
			for (int n=0; n<iIndvApplIncLength; n++) {
				arrEdIndvApplIncBudgetCargo[n] = (EdIndvApplIncBudgetCargo)aEgDataHandler.
				getEligDetailBeforeSpendDownMetDt().getEdIndvApplIncBudgetCargo()[n].clone();
				arrEdIndvApplIncBudgetCargo[n].setEdgTraceId(aEgDataHandler.getEdgTraceId());
			}
			eligDetailAfterSpendDownMetDt.setEdIndvApplIncBudgetCargo(arrEdIndvApplIncBudgetCargo);

			// ELIG OTGP budget
			if ((aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligOtgpBudgetCargo() != null) &&
					aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligOtgpBudgetCargo().length > 0) {
				// Last of the group-level budgets, with the same first-record-only rule.
				EdEligOtgpBudgetCargo[] arrEdEligOtgpBudgetCargo = new EdEligOtgpBudgetCargo[1];
				arrEdEligOtgpBudgetCargo[0] = (EdEligOtgpBudgetCargo)
				aEgDataHandler.getEligDetailBeforeSpendDownMetDt().getEdEligOtgpBudgetCargo()[0].clone();
				arrEdEligOtgpBudgetCargo[0].setEdgTraceId(aEgDataHandler.getEdgTraceId());
				eligDetailAfterSpendDownMetDt.setEdEligOtgpBudgetCargo(arrEdEligOtgpBudgetCargo);
			}

			// Reached only when every step succeeded, so a failed build never replaces the
			// handler's after detail.
			aEgDataHandler.setEligDetailAfterSpendDownMetDt(eligDetailAfterSpendDownMetDt);
		} catch (Exception ex) {
			// Wrapping every exception, including runtime ones such as a null array, gives
			// performSpendDownMetDt a single exception type to translate.
			throw new EDBCException(EDBCException.MAJOR,
					"EdSpendDown", "cloneEligDetail", ex);
		}
	}


}
