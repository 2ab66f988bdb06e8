/*
 * Declares a contract for reading case data by case id, mostly returned as untyped Object arrays,
 * so callers must know each method's element types and cast them. Every method declares the
 * checked CoException, so each call must catch or rethrow it.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.List;

public interface ICoTfDataHandler {
	/**
	 * Keyed by both case id and correspondence id, the same pair that getMemberAddition and
	 * getMemberAdditionCDC take.
	 */
	public Object[] getEligibilityDataFromView(long caseId, long correspondenceId)
	        throws CoException;
	public Object[] getEligibiltyReasons(long caseId, String programCode,
	        String program) throws CoException;
	/**
	 * edgIds is a raw List, so the compiler does not check its element type; caller and
	 * implementation must agree on it.
	 */
	public Object[] getIncomeData(long caseId, String programCode,
	        String historySw, List edgIds, String cat) throws CoException;
	public Object[] getResourceData(long caseId, String programCode,
	        String historySw) throws CoException;
	public Object[] getRoomAndBoardData(long caseId, String histSw)
	        throws CoException;
	/**
	 * Here historySw is a List passed beside edgIds, unlike the single String history switch in
	 * the income and resource queries.
	 */
	public Object[] getServiceData(long caseId, List edgIds, List historySw)
	        throws CoException;
	public Object[] getIspData(long caseId, List edgIds, List historySw)
	        throws CoException;
	public Object[] getEdgEmployeeContacts(long caseId, String historySw)
	        throws CoException;
	public Object[] getCreditDetails(long caseId) throws CoException;
	/**
	 * Returns typed verification checklist cargos rather than an Object array.
	 */
	public EdVerificationChecklistCargo[] getOldVerificationCargos(long caseId,
	        String program, long correspondenceId) throws CoException;
	/**
	 * Takes the same three keys as getOldVerificationCargos plus a char action code, and also
	 * returns checklist cargos.
	 */
	public EdVerificationChecklistCargo[] updateVclDueDate(long caseId,
	        String program, long correspondenceId,
	        char typeOfAction) throws CoException;
	public Object[] getCommunityAssistantTraceIds(List traceIds, long caseId)
	        throws CoException;
	/**
	 * deniedSW is a char, not a String like the history switches above.
	 */
	public Object[] getEligibilityCdcData(long caseId, long correspondenceId,
	        String programCode, char deniedSW) throws CoException;
	public Object[] getEdgTraceIdsFromNodRequest(long caseId,
	        String programCode, long individualCorrespondenceRequestId)
	        throws CoException;
	public Object[] getEdbcRunDtToaCd(long caseId, String programCode)
	        throws CoException;
	public Object[] getMemberAddition(long caseId, long correspondenceId)
	        throws CoException;
	public Object[] getMemberAdditionCDC(long caseId, long correspondenceId)
	        throws CoException;
	public Object[] getEdEligibilityCargoForResTrfSw(long caseId,
	        String programCode) throws CoException;
	public Object[] getAssetTiersBaseLineDt(long caseId, String programCode)
	        throws CoException;
}
