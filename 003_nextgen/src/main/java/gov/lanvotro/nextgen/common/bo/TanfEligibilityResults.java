/*
 * Reads stored eligibility results for one case and one determination trace id, and returns them
 * as cargo arrays: group and individual budgets, income details, notice reasons, penalties,
 * forfeits, Loc eligibility and authorizations. Nearly every reader follows one path. It fills a
 * fresh cargo with the case number, the trace id and sometimes an individual id, hands that cargo
 * to a new collection as the query filter, runs a named finder through select, and casts the
 * result. The class keeps no fields, so calls may come in any order. Most readers log and return
 * null on any exception, while the two MA deeming readers rethrow as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLocAuthorizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvForfietDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvInstDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLocEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvThirdPartyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLocAuthorizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAcaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligAppIncGrpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligOtgpBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvApplIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvCdcBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvFmaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvForfietDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvInstDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLocEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPendingReasonCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvMaBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvRscBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvTanfBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvThirdPartyNhCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stateless holder of read helpers. Because no instance state is kept, one instance can serve any
 * number of cases, and each call builds its own collection and filter cargo.
 */
public class TanfEligibilityResults {
	
	
	/**
	 * Reads the group-level TANF budget rows for the case and trace id through the
	 * findByCaseNumEdgTraceId finder. It returns null when select throws. Otherwise it returns
	 * whatever select produced, so callers must check for null before iterating.
	 */
	public EdEligTanfBudgetCargo[] getEDGBudgetaryNeeds(long aCaseNum,long aEdgTraceId){
		
		EdEligTanfBudgetCargo[] edEligTanfBudgetCargo = null;
		
		try{
		// The collection is built with a null constructor argument. The cargo set on it next acts
		// as the example row whose case number and trace id the finder filters on.
		EdEligTanfBudgetCollection col = new EdEligTanfBudgetCollection(null);
		EdEligTanfBudgetCargo cargo = new EdEligTanfBudgetCargo();
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		edEligTanfBudgetCargo = (EdEligTanfBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGBudgetaryNeeds");
		}
		return edEligTanfBudgetCargo;
	}
	
	/**
	 * Reads the group income budget rows for the case and trace id. It uses the same fill-filter,
	 * select and cast path as getEDGBudgetaryNeeds, and returns null if anything in the try block
	 * throws.
	 */
	public EdEligAppIncGrpBudgetCargo[] getDeemedIncome(long aCaseNum,long aEdgTraceId){
		
		EdEligAppIncGrpBudgetCargo[] edEligAppIncGrpBudgetCargo = null;
		
		try{
			EdEligAppIncGrpBudgetCollection col = new EdEligAppIncGrpBudgetCollection(null);
			EdEligAppIncGrpBudgetCargo cargo = new EdEligAppIncGrpBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligAppIncGrpBudgetCargo = (EdEligAppIncGrpBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getDeemedIncome");
			}
			return edEligAppIncGrpBudgetCargo;
	}
	
	
	/**
	 * Reads income detail rows narrowed by income category code and type code, and returns them
	 * inside the collection itself rather than as an array. On success the collection is cleared
	 * and refilled with the selected rows, so callers read them through the collection's results.
	 * If select throws, clear and setResults are skipped, and the collection comes back as it
	 * stood when the failure happened.
	 */
	public EdIndvIncDtlsCollection getEDIndvIncDtls(long aCaseNum,long aEdgTraceId,String aIncCategoryCd,String aTypeCd){
		EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection(null);
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargo = null;
		EdIndvIncDtlsCargo cargo = new EdIndvIncDtlsCargo();
		try{
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		cargo.setIncCategoryCd(aIncCategoryCd);
		cargo.setTypeCd(aTypeCd);
		col.setCargo(cargo);
		edIndvIncDtlsCargo = (EdIndvIncDtlsCargo[])col.select("findByCaseNumEdgTraceIdCatCd");
		// Clearing before setResults means the returned collection carries only this query's rows,
		// not anything the collection held before.
		col.clear();
		col.setResults(edIndvIncDtlsCargo);
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEarnedIncDtls");
		}
		
		return col;
	}
	
	
	/**
	 * Reads individual income budget rows through the findByCaseNum finder. The trace id is still
	 * set on the filter cargo, but which filter fields a finder reads is decided by the
	 * collection. It returns null on failure.
	 */
	public EdIndvApplIncBudgetCargo[] getIncomeResults(long aCaseNum,long aEdgTraceId){
		
		EdIndvApplIncBudgetCargo[] edIndvApplIncBudgetCargo = null;
		
		try{
		EdIndvApplIncBudgetCollection col = new EdIndvApplIncBudgetCollection(null);
		EdIndvApplIncBudgetCargo cargo = new EdIndvApplIncBudgetCargo();
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		edIndvApplIncBudgetCargo = (EdIndvApplIncBudgetCargo[])col.select("findByCaseNum");
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIncomeResults");
		}
		return edIndvApplIncBudgetCargo;
	}
	
	
	/**
	 * Looks up individual rows by id. Unlike the other readers, it passes the id as a positional
	 * parameter array to select instead of through a filter cargo. The single-element array holds
	 * the String id unchanged. It returns null when select throws.
	 */
	public DcIndvCargo[] getIndvName(String aIndvId){
		
		DcIndvCargo[] dcIndvCargo  = null;
		Object[] objList = new Object[1];
		
		try{
			DcIndvCollection col = new DcIndvCollection(null);
			objList[0] = aIndvId;
			dcIndvCargo = (DcIndvCargo[])col.select("findByIndvId",objList);
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIndvName");
		}
		return dcIndvCargo;
	}
	
	
	/**
	 * Reads resource budget rows for one individual within the case and trace id, using the
	 * findByIndvId finder. The collection and cargo are built before the try block, so only the
	 * setters and the select are covered by the catch. It returns null on failure.
	 */
	public EdIndvRscBudgetCargo[] getIndivResourceResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvRscBudgetCargo[]  edIndvRscBudgetCargo  = null;
		EdIndvRscBudgetCollection col = new EdIndvRscBudgetCollection(null);
		EdIndvRscBudgetCargo cargo = new EdIndvRscBudgetCargo();
		
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvRscBudgetCargo = (EdIndvRscBudgetCargo[])col.select("findByIndvId");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIndvResourceResults");
		}
		
		return edIndvRscBudgetCargo;
	}
	
	
	/**
	 * Individual-scoped overload: it filters notice reasons by case, trace id and individual id
	 * through findByIndvId. The two-argument overload below returns the reasons for the whole
	 * case.
	 */
	public EdIndvNoticeReasonsCargo[] getIndivNoticeReasons(long aCaseNum,long aEdgTraceId,long aIndivId){
		EdIndvNoticeReasonsCargo[]  edIndvNoticeReasonsCargo  = null;
		EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection(null);
		EdIndvNoticeReasonsCargo cargo = new EdIndvNoticeReasonsCargo();
		
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[])col.select("findByIndvId");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIndivNoticeReasons");
		}
		
		return edIndvNoticeReasonsCargo;
	}
	
	/**
	 * Case-wide overload: no individual id is set on the filter, and the findByCaseNum finder is
	 * used. The result can therefore hold reasons for every individual on the case, which callers
	 * may need to group by individual themselves.
	 */
	public EdIndvNoticeReasonsCargo[] getIndivNoticeReasons(long aCaseNum,long aEdgTraceId){
		EdIndvNoticeReasonsCargo[]  edIndvNoticeReasonsCargo  = null;
		EdIndvNoticeReasonsCollection col = new EdIndvNoticeReasonsCollection(null);
		EdIndvNoticeReasonsCargo cargo = new EdIndvNoticeReasonsCargo();
		
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvNoticeReasonsCargo = (EdIndvNoticeReasonsCargo[])col.select("findByCaseNum");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIndivNoticeReasons");
		}
		
		return edIndvNoticeReasonsCargo;
	}
	
	
	/**
	 * Reads group-level notice reasons, as opposed to per-individual ones, through the
	 * findByCaseNumber finder. It returns null if the query throws.
	 */
	public EdEligNoticeReasonsCargo[] getEligNoticeReasons(long aCaseNum,long aEdgTraceId){
		EdEligNoticeReasonsCargo[]  edEligNoticeReasonsCargo  = null;
		EdEligNoticeReasonsCollection col = new EdEligNoticeReasonsCollection(null);
		EdEligNoticeReasonsCargo cargo = new EdEligNoticeReasonsCargo();
		
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edEligNoticeReasonsCargo = (EdEligNoticeReasonsCargo[])col.select("findByCaseNumber");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEligNoticeReasons");
		}
		
		return edEligNoticeReasonsCargo;
	}
	

	/**
	 * Reads pending-reason rows for the case and trace id through findByCaseNumEdgTraceId, or null
	 * on failure.
	 */
	public EdIndvLtcPendingReasonCargo[] getLTCPendingReasons(long aCaseNum,long aEdgTraceId){
		EdIndvLtcPendingReasonCargo[]  edIndvLtcPendingReasonCargo  = null;
		EdIndvLtcPendingReasonCollection col = new EdIndvLtcPendingReasonCollection(null);
		EdIndvLtcPendingReasonCargo cargo = new EdIndvLtcPendingReasonCargo();
		
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvLtcPendingReasonCargo = (EdIndvLtcPendingReasonCargo[])col.select("findByCaseNumEdgTraceId");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getLTCPendingReasons");
		}
		
		return edIndvLtcPendingReasonCargo;
	}
	
	/**
	 * Reads one individual's TANF budget rows by case, trace id and individual id through
	 * findByCaseNumIndivId. The FMA and CDC readers below have the same shape against their own
	 * tables.
	 */
	public EdIndvTanfBudgetCargo[] getIndivIncomeResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvTanfBudgetCargo[] edIndvTanfBudgetCargo = null;
		
		try{
			EdIndvTanfBudgetCollection col = new EdIndvTanfBudgetCollection(null);
			EdIndvTanfBudgetCargo cargo = new EdIndvTanfBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvTanfBudgetCargo = (EdIndvTanfBudgetCargo[])col.select("findByCaseNumIndivId");
			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getIndivIncomeResults");
			}
			return edIndvTanfBudgetCargo;
	}
	
	/**
	 * Reads penalty rows for one individual through findByIndvId. The case number and trace id are
	 * also set on the filter cargo. It returns null if the query throws.
	 */
	public EdIndvPenaltiesCargo[] getIndivDisqualResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvPenaltiesCargo[] edIndvPenaltiesCargo = null;
		
		try{
			EdIndvPenaltiesCollection col = new EdIndvPenaltiesCollection(null);
			EdIndvPenaltiesCargo cargo = new EdIndvPenaltiesCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvPenaltiesCargo = (EdIndvPenaltiesCargo[])col.select("findByIndvId");
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getIndivDisqualResults");
			}
			
			return edIndvPenaltiesCargo;
	}
	
	/**
	 * Reads forfeit detail rows for one individual through findByIndvId, with the same filter
	 * fields and the same null-on-failure rule as the penalty reader above.
	 */
	public EdIndvForfietDetailsCargo[] getIndivForfeitResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvForfietDetailsCargo[] edIndvForfietDetailsCargo = null;
		
		try{
			EdIndvForfietDetailsCollection col = new EdIndvForfietDetailsCollection(null);
			EdIndvForfietDetailsCargo cargo = new EdIndvForfietDetailsCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvForfietDetailsCargo = (EdIndvForfietDetailsCargo[])col.select("findByIndvId");
			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getIndivForfeitResults");
			}
			
		
		return edIndvForfietDetailsCargo;
	}
	
	/**
	 * Reads group-level OTGP budget rows for the case and trace id, or null on failure.
	 */
	public EdEligOtgpBudgetCargo[] getOtgIncomeResults(long aCaseNum,long aEdgTraceId){
		
		EdEligOtgpBudgetCargo[] edEligOtgpBudgetCargo = null;
		
		try{
		EdEligOtgpBudgetCollection col = new EdEligOtgpBudgetCollection(null);
		EdEligOtgpBudgetCargo cargo = new EdEligOtgpBudgetCargo();
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		edEligOtgpBudgetCargo = (EdEligOtgpBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getOtgIncomeResults");
		}
		return edEligOtgpBudgetCargo;
	}
	
	/**
	 * Reads one individual's FMA budget rows by case, trace id and individual id through
	 * findByCaseNumIndivId, or null on failure.
	 */
	public EdIndvFmaBudgetCargo[] getFmaIndivIncomeResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvFmaBudgetCargo[] edIndvFmaBudgetCargo = null;
		
		try{
			EdIndvFmaBudgetCollection col = new EdIndvFmaBudgetCollection(null);
			EdIndvFmaBudgetCargo cargo = new EdIndvFmaBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvFmaBudgetCargo = (EdIndvFmaBudgetCargo[])col.select("findByCaseNumIndivId");
			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getIndivIncomeResults");
			}
			return edIndvFmaBudgetCargo;
	}
	
	/**
	 * Reads group-level FMA budget rows for the case and trace id through findByCaseNumEdgTraceId,
	 * or null on failure.
	 */
	public EdEligFmaBudgetCargo[] getEDGIncomeTest(long aCaseNum,long aEdgTraceId){
		
		EdEligFmaBudgetCargo[] edEligFmaBudgetCargo = null;
		
		try{
		EdEligFmaBudgetCollection col = new EdEligFmaBudgetCollection(null);
		EdEligFmaBudgetCargo cargo = new EdEligFmaBudgetCargo();
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		edEligFmaBudgetCargo = (EdEligFmaBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGIncomeTest");
		}
		return edEligFmaBudgetCargo;
	}
	
	/**
	 * Reads one individual's CDC budget rows by case, trace id and individual id through
	 * findByCaseNumIndivId, or null on failure.
	 */
	public EdIndvCdcBudgetCargo[] getCdcIndivIncomeResults(long aCaseNum,long aEdgTraceId,long aIndivId){
		
		EdIndvCdcBudgetCargo[] edIndvCdcBudgetCargo = null;
		
		try{
			EdIndvCdcBudgetCollection col = new EdIndvCdcBudgetCollection(null);
			EdIndvCdcBudgetCargo cargo = new EdIndvCdcBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvCdcBudgetCargo = (EdIndvCdcBudgetCargo[])col.select("findByCaseNumIndivId");
			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.getIndivIncomeResults");
			}
			return edIndvCdcBudgetCargo;
	}

	/**
	 * Reads one individual's Loc eligibility rows for the case and trace id. The result pairs with
	 * getLocIndvAuthorizedCargo, which finds the authorizations covering that eligibility's
	 * payment period.
	 */
	public EdIndvLocEligibilityCargo[] getLocIndvCargo(long aCaseNum,long aEdgTraceId,long aIndivId){
		EdIndvLocEligibilityCargo[] edIndvLocEligibilityCargo = null;
		
		try{
			EdIndvLocEligibilityCollection col = new EdIndvLocEligibilityCollection(null);
			EdIndvLocEligibilityCargo cargo = new EdIndvLocEligibilityCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			cargo.setIndvId(aIndivId);
			col.setCargo(cargo);
			edIndvLocEligibilityCargo = (EdIndvLocEligibilityCargo[])col.select("findByCaseNumIndivId");
			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.readLocAuthorizationsCargo");
			}
			return edIndvLocEligibilityCargo;	
		
	}
	
	/**
	 * Finds Loc authorization rows for one individual whose authorization dates match the payment
	 * window of the given eligibility cargo. The begin and end dates are copied from
	 * getPaymentBegDt and getPaymentEndDt into the filter before findByCaseNumIndivIdAuthDt runs.
	 * If edEligCargo is null, the resulting NullPointerException is caught and null is returned.
	 */
	public DcLocAuthorizationsCargo[] getLocIndvAuthorizedCargo(long aCaseNum,EdEligibilityCargo edEligCargo,long aIndivId){
		DcLocAuthorizationsCargo[] dcLocAuthorizationsCargo = null;
		
		try{
			DcLocAuthorizationsCollection col = new DcLocAuthorizationsCollection(null);			
			DcLocAuthorizationsCargo authCargo = new DcLocAuthorizationsCargo();
			authCargo.setCaseNum(aCaseNum);
			authCargo.setIndvId(aIndivId);
			// The authorization date range comes from the eligibility record rather than from a
			// parameter, so the caller must pass the eligibility row whose payment period is
			// wanted.
			authCargo.setAuthBeginDt(edEligCargo.getPaymentBegDt());
			authCargo.setAuthEndDt(edEligCargo.getPaymentEndDt());
			col.setCargo(authCargo);			
			dcLocAuthorizationsCargo = (DcLocAuthorizationsCargo[])col.select("findByCaseNumIndivIdAuthDt");			
			}catch(Exception e){
				Debug.println("Exception occured in TanfEligibilityResults.readLocAuthorizationsCargo");
			}
				
		return dcLocAuthorizationsCargo;
	}

	/**
	 * Reads group-level ACA budget rows for the case and trace id through findByCaseNumEdgTraceId,
	 * or null on failure.
	 */
	public EdEligAcaBudgetCargo[] getACABudgetaryNeeds(long aCaseNum,long aEdgTraceId){
		
		EdEligAcaBudgetCargo[] edEligAcaBudgetCargo = null;
		
		try{
		EdEligAcaBudgetCollection col = new EdEligAcaBudgetCollection(null);
		EdEligAcaBudgetCargo cargo = new EdEligAcaBudgetCargo();
		cargo.setCaseNum(aCaseNum);
		cargo.setEdgTraceId(aEdgTraceId);
		col.setCargo(cargo);
		edEligAcaBudgetCargo = (EdEligAcaBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGBudgetaryNeeds");
		}
		return edEligAcaBudgetCargo;
	}
	
	
	/**
	 * Reads every income detail row for the case and trace id, with no category or type narrowing.
	 * It runs the same finder and filter as getEdIndvIncDtlsForCaseEdgTrace and returns null on
	 * failure.
	 */
	public EdIndvIncDtlsCargo[] getIndvInstBudgetaryDtls(long aCaseNum,long aEdgTraceId){
		
		EdIndvIncDtlsCargo[] edIndvInstDtlsCargoArr = null;
		
		try{
			EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection(null);
			EdIndvIncDtlsCargo cargo = new EdIndvIncDtlsCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvInstDtlsCargoArr = (EdIndvIncDtlsCargo[])col.select("findByCaseNumEdgTraceId");
			
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGBudgetaryNeeds");
		}
		return edIndvInstDtlsCargoArr;
	}
	
	
	
	/**
	 * Builds a display name for indvId from case individual rows by a linear scan. Only the first
	 * row whose getT1IndvId matches is used. Non-null first, middle and last names are joined with
	 * single spaces. For example, first Ana, middle null and last Ruiz gives "Ana Ruiz". It
	 * returns "" when no row matches. The array and its elements are dereferenced directly, so
	 * both must be non-null.
	 */
	public String getIndividualName(VDcCaseIndvDetailsCargo[] vDcCDetailsCargos,long indvId){
		
		String indvName = "";
		
		for(VDcCaseIndvDetailsCargo vDcCaseIndividualsCargo : vDcCDetailsCargos){
			
			if(vDcCaseIndividualsCargo.getT1IndvId() == indvId){
				
				StringBuilder indvNameSB = new StringBuilder();
				
				// The first and middle names each bring a trailing space, so a row with a null
				// last name yields a name that ends in a space, such as "Ana B ".
				if(vDcCaseIndividualsCargo.getFirstName() != null){					
					indvNameSB.append(vDcCaseIndividualsCargo.getFirstName());
					indvNameSB.append(" ");
				}
				
				if(vDcCaseIndividualsCargo.getMidName() != null){							
					indvNameSB.append(vDcCaseIndividualsCargo.getMidName());
					indvNameSB.append(" ");
				}
				
				if(vDcCaseIndividualsCargo.getLastName() != null){
					indvNameSB.append(vDcCaseIndividualsCargo.getLastName());					
				}
				
				indvName = indvNameSB.toString();				
				// Stopping at the first match means duplicate rows for the same individual never
				// change the result.
				break;
			}
			
					
		}
		
				
		return indvName;
		
	}
	
	/**
	 * Reads individual MA budget rows for the case and trace id through findByCaseNumEdgTraceId.
	 * The HashMap argument is not read by the shown code. It returns null if the query throws.
	 */
	public EdIndvMaBudgetCargo[] getMAIndvBudgetaryDtls(long aCaseNum,long aEdgTraceId,@SuppressWarnings("rawtypes") HashMap indvInstDtlsMap){
		
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargo = null;
		
		try{
			EdIndvMaBudgetCollection col = new EdIndvMaBudgetCollection(null);
			EdIndvMaBudgetCargo cargo = new EdIndvMaBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvMaBudgetCargo = (EdIndvMaBudgetCargo[])col.select("findByCaseNumEdgTraceId");
			if (edIndvMaBudgetCargo != null && edIndvMaBudgetCargo.length > 0){
				for (EdIndvMaBudgetCargo result : edIndvMaBudgetCargo){
					long indvId = result.getIndvId();					
					
				}				
			}
			
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGBudgetaryNeeds");
		}
		return edIndvMaBudgetCargo;
	}
	
	/**
	 * Reads all income detail rows for the case and trace id, then sorts them into six buckets by
	 * income category code: EI, SEI, UI, CSI, CSE and AL. Rows with any other code go into no
	 * bucket, but their type code still counts. It also stamps each given MA budget cargo with a
	 * type code, in place. Any exception is logged and rethrown as GenericRunTimeException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<String, EdIndvIncDtlsCollection> getEDIndvIncDtlsForMADeeming(Map request, long aCaseNum,long aEdgTraceId,EdIndvMaBudgetCargo[] edIndvMaBudgetCargos) throws GenericRunTimeException{
		Map<String, EdIndvIncDtlsCollection> edIndvIncDtlsResults = new HashMap<String, EdIndvIncDtlsCollection>();
		Set<String> typeCdsSet = new HashSet<String>();
		EdIndvIncDtlsCollection edIndvIncDtlsCollection = new EdIndvIncDtlsCollection();
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargoArray = null;
		EdIndvIncDtlsCargo edIndvIncDtlsCargo = new EdIndvIncDtlsCargo();
		try{
			edIndvIncDtlsCargo.setCaseNum(aCaseNum);
			edIndvIncDtlsCargo.setEdgTraceId(aEdgTraceId);
			// The filter holds only the case number and trace id, so the query returns rows of
			// every category and type, and the categories are split up in memory.
			edIndvIncDtlsCollection.setCargo(edIndvIncDtlsCargo);			
			edIndvIncDtlsCargoArray = (EdIndvIncDtlsCargo[])edIndvIncDtlsCollection.select("findByCaseNumEdgTraceId");
			EdIndvIncDtlsCollection eiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection seiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection uiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection csiCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection cseCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			EdIndvIncDtlsCollection alCatCdIncDtlsColl = new EdIndvIncDtlsCollection();
			// The bucket map, the request entries and the type-code stamping all happen only when
			// at least one row comes back. With zero rows the method returns an empty map and
			// leaves the request and the budget cargos untouched.
			if (edIndvIncDtlsCargoArray.length > 0){
				Map<Long, String> typeCdMap = new HashMap<Long, String>();
				for (EdIndvIncDtlsCargo tempEdIndvIncDtlsCargo : edIndvIncDtlsCargoArray){
					// Keyed by individual id with plain put, so when one person has several income
					// rows the last row read decides the type code. For example, rows for
					// individual 7 with type A and then type B leave B.
					typeCdMap.put(tempEdIndvIncDtlsCargo.getIndvId(),tempEdIndvIncDtlsCargo.getTypeCd());
					if(tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("EI")){
						eiCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}else if (tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("SEI")){
						seiCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}else if (tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("UI")){
						uiCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}else if (tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("CSI")){
						csiCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}else if (tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("CSE")){
						cseCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}else if (tempEdIndvIncDtlsCargo.getIncCategoryCd().equals("AL")){
						alCatCdIncDtlsColl.add(tempEdIndvIncDtlsCargo);
					}
					// Every row's type code goes into the set, whatever its category, so the set
					// can name types that appear in no bucket.
					typeCdsSet.add(tempEdIndvIncDtlsCargo.getTypeCd());
				}
				// The budget array is walked only when income rows exist, and each element is
				// dereferenced, so the caller must pass a non-null array with non-null elements in
				// that case. An individual with no income row gets "" rather than null, so later
				// readers of the type code need no null check.
				for (EdIndvMaBudgetCargo tempBudgetCargo : edIndvMaBudgetCargos){
					if(typeCdMap.get(tempBudgetCargo.getIndvId()) != null){
						tempBudgetCargo.setTypeCd(typeCdMap.get(tempBudgetCargo.getIndvId()));
					} else {
						tempBudgetCargo.setTypeCd("");
					}					
				}
				edIndvIncDtlsResults.put("EI", eiCatCdIncDtlsColl);
				edIndvIncDtlsResults.put("SEI", seiCatCdIncDtlsColl);
				edIndvIncDtlsResults.put("UI", uiCatCdIncDtlsColl);
				edIndvIncDtlsResults.put("CSI", csiCatCdIncDtlsColl);
				edIndvIncDtlsResults.put("CSE", cseCatCdIncDtlsColl);
				edIndvIncDtlsResults.put("AL", alCatCdIncDtlsColl);
				// The results are shared with the caller under the request keys edIndvIncDtls and
				// typeCdsSet. These are the same map and set objects that are returned or held
				// here, so later changes to them are visible through the request.
				request.put("edIndvIncDtls", edIndvIncDtlsResults);
				request.put("typeCdsSet", typeCdsSet);
			}
			return edIndvIncDtlsResults;
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDIndvIncDtlsForMADeeming()");
			// Unlike most readers here, a failure propagates to the caller, wrapped with the
			// original message and cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	
	/**
	 * Reads individual MA budget rows for the case and trace id, and rethrows any failure as
	 * GenericRunTimeException instead of returning null. Its array has the element type that
	 * getEDIndvIncDtlsForMADeeming takes and stamps with type codes. The collection here is built
	 * with the no-argument constructor.
	 */
	public EdIndvMaBudgetCargo[] getMAIndvBudgetaryDtlsForMADeeming(long aCaseNum,long aEdgTraceId) throws GenericRunTimeException{
		
		EdIndvMaBudgetCargo[] edIndvMaBudgetCargos = null;
		try{
			EdIndvMaBudgetCollection col = new EdIndvMaBudgetCollection();
			EdIndvMaBudgetCargo cargo = new EdIndvMaBudgetCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvMaBudgetCargos = (EdIndvMaBudgetCargo[])col.select("findByCaseNumEdgTraceId");
		}catch(Exception e){
			Debug.println("Exception is occured in TanfEligibilityResults.getMAIndvBudgetaryDtlsForMADeeming");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return edIndvMaBudgetCargos;
	}
	
	/**
	 * Reads the individual institution detail rows for the case and trace id through
	 * findByCaseNumEdgTraceId, or null on failure.
	 */
	public EdIndvInstDtlsCargo[] getIndvInstiBudgetaryDtls(long aCaseNum,long aEdgTraceId){
		
		EdIndvInstDtlsCargo[] edIndvInstDtlsCargoArr = null;
		
		try{
			EdIndvInstDtlsCollection col = new EdIndvInstDtlsCollection(null);
			EdIndvInstDtlsCargo cargo = new EdIndvInstDtlsCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvInstDtlsCargoArr = (EdIndvInstDtlsCargo[])col.select("findByCaseNumEdgTraceId");
			
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEDGBudgetaryNeeds");
		}
		return edIndvInstDtlsCargoArr;
	}
	
	/**
	 * Reads the individual third-party NH rows for the case and trace id through
	 * findByCaseNumEdgTraceId, or null on failure.
	 */
	public EdIndvThirdPartyNhCargo[] getIndvThirdPartyNhDtls(long aCaseNum,long aEdgTraceId){
		
		EdIndvThirdPartyNhCargo[] edIndvThirdPartyNhCargos  = null;
		
		try{
			EdIndvThirdPartyNhCollection  col = new EdIndvThirdPartyNhCollection(null);
			EdIndvThirdPartyNhCargo cargo = new EdIndvThirdPartyNhCargo();
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);
			col.setCargo(cargo);
			edIndvThirdPartyNhCargos = (EdIndvThirdPartyNhCargo[])col.select("findByCaseNumEdgTraceId");
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getIndvThirdPartyNhDtls");
		}
		
		return  edIndvThirdPartyNhCargos;
	}	
	
	/**
	 * Reads all income detail rows for the case and trace id as an array, with no category or type
	 * filter. The collection and cargo are built outside the try block. Failures in the setters or
	 * the select are logged, and null is returned.
	 */
	public EdIndvIncDtlsCargo[] getEdIndvIncDtlsForCaseEdgTrace(long aCaseNum,long aEdgTraceId){		
		EdIndvIncDtlsCollection col = new EdIndvIncDtlsCollection(null);
		EdIndvIncDtlsCargo[] edIndvIncDtlsCargos = null;
		EdIndvIncDtlsCargo cargo = new EdIndvIncDtlsCargo();
		try{
			cargo.setCaseNum(aCaseNum);
			cargo.setEdgTraceId(aEdgTraceId);			
			col.setCargo(cargo);
			edIndvIncDtlsCargos = (EdIndvIncDtlsCargo[])col.select("findByCaseNumEdgTraceId");			
		}catch(Exception e){
			Debug.println("Exception occured in TanfEligibilityResults.getEdIndvIncDtlsForCaseEdgTrace");
		}
		
		return edIndvIncDtlsCargos;
	}
	
}
