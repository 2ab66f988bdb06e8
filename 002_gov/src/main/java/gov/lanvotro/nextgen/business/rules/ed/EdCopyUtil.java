package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Holds the shared state, the position constants assigned in a static block, and helpers
// that fetch cargo records and run or copy eligibility data through the EDG driver.
public class EdCopyUtil {
	
	Long lCaseNum = null;
	Timestamp tsEDBCRunDt = null;
	Connection conn = null;
	static int iPos;
	static int EE_CCAD_BUD_POS;
	static int EE_CMPAS_BUD_POS;
	static int EE_FMA_BUD_POS;
	static int EE_FS_BUD_POS;
	static int EE_CD_BUD_POS;
	static int EE_IHFS_BUD_POS;
	static int EE_LTC_ALLO_POS;
	static int EE_LTC_COPAY_BUD_POS;
	static int EE_LTC_DEM_BUD_POS;
	static int EE_ME_BUD_POS;
	static int EE_OTGP_BUD_POS;
	static int EE_OVER_POS;
	static int EE_RSC_BUD_POS;
	static int EE_TANF_BUD_POS;
	static int EE_TLC_BUD_POS;
	static int EE_UNINC_DTLS_POS;
	static int EI_AA_DTLS_POS;
	static int EI_APPL_INC_BUD_POS;
	static int EE_APPL_INC_GRP_BUD_POS;
	static int EI_CCAD_BUD_POS;
	static int EI_COUNT_POS;
	static int EI_FMA_BUD_POS;
	static int EI_FS_BUD_POS;
	static int EI_CD_BUD_POS;
	static int EI_CD_SER_POS;
	static int EI_DS_SER_POS;
	static int EI_LTC_PEN_RES_POS;
	static int EI_ME_BUD_POS;
	static int EI_PENAL_POS;
	static int EI_PNA_DTLS_POS;
	static int EI_RSC_BUD_POS;
	static int EI_RSC_DTLS_POS;
	static int EI_TANF_BUD_POS;
	static int EE_NOT_RES_POS;
	static int EI_ELIG_POS;
	static int EI_NOT_RES_POS;
	static int EI_DATE_SPEC_POS;
	static int ED_INDV_LOC_POS;
	static int EI_FORFIET_DTLS_POS;
	static int ED_NO_SUPPLEMENT_DTLS_POS;
	static int ED_INDV_PEN_TO_BE_IMPOSED_POS;
	static int ED_INDV_UMIMP_NON_COOP_POS;
	static int ED_ELIG_ACA_BUDGET_POS;
	static int ED_INDV_MA_BUDGET_POS;
	static int ED_INDV_INC_DTLS_POS;
	static int ED_INDV_RSC_DTLS_POS;
	static int ED_ELIG_RSC_BUDGET_POS;

	// Each position gets the next consecutive index, in declaration order
	static {
		// Positions are handed out in statement order starting at 0, so EE_CCAD_BUD_POS is 0,
		// EE_CMPAS_BUD_POS is 1 and ED_ELIG_RSC_BUDGET_POS is 46, leaving iPos at 47. Inserting or
		// moving a line shifts every later index.
		iPos = 0;
		EE_CCAD_BUD_POS = iPos++;
		EE_CMPAS_BUD_POS = iPos++;
		EE_FMA_BUD_POS = iPos++;
		EE_FS_BUD_POS = iPos++;
		EE_CD_BUD_POS = iPos++;
		EE_IHFS_BUD_POS = iPos++;
		EE_LTC_ALLO_POS = iPos++;
		EE_LTC_COPAY_BUD_POS = iPos++;
		EE_LTC_DEM_BUD_POS = iPos++;
		EE_ME_BUD_POS = iPos++;
		EE_OTGP_BUD_POS = iPos++;
		EE_OVER_POS = iPos++;
		EE_RSC_BUD_POS = iPos++;
		EE_TANF_BUD_POS = iPos++;
		EE_TLC_BUD_POS = iPos++;
		EE_UNINC_DTLS_POS = iPos++;
		EI_AA_DTLS_POS = iPos++;
		EI_APPL_INC_BUD_POS = iPos++;
		EE_APPL_INC_GRP_BUD_POS = iPos++;
		EI_CCAD_BUD_POS = iPos++;
		EI_COUNT_POS = iPos++;
		EI_FMA_BUD_POS = iPos++;
		EI_FS_BUD_POS = iPos++;
		EI_CD_BUD_POS = iPos++;
		EI_CD_SER_POS = iPos++;
		EI_DS_SER_POS = iPos++;
		EI_LTC_PEN_RES_POS = iPos++;
		EI_ME_BUD_POS = iPos++;
		EI_PENAL_POS = iPos++;
		EI_PNA_DTLS_POS = iPos++;
		EI_RSC_BUD_POS = iPos++;
		EI_RSC_DTLS_POS = iPos++;
		EI_TANF_BUD_POS = iPos++;
		EE_NOT_RES_POS = iPos++;
		EI_ELIG_POS = iPos++;
		EI_NOT_RES_POS = iPos++;
		EI_DATE_SPEC_POS = iPos++;
		ED_INDV_LOC_POS = iPos++;
		EI_FORFIET_DTLS_POS = iPos++;
		ED_NO_SUPPLEMENT_DTLS_POS = iPos++;
		ED_INDV_PEN_TO_BE_IMPOSED_POS = iPos++;
		ED_INDV_UMIMP_NON_COOP_POS = iPos++;
		ED_ELIG_ACA_BUDGET_POS = iPos++;
		ED_INDV_MA_BUDGET_POS = iPos++;
		ED_INDV_INC_DTLS_POS = iPos++;
		ED_INDV_RSC_DTLS_POS = iPos++;
		ED_ELIG_RSC_BUDGET_POS = iPos++;
	}

	private class CollCargo{
		AbstractCollection arrAbsColl = null;
		AbstractCargo[] arrAbsCargo = null;
		
		public CollCargo() {
		}
		public AbstractCargo[] getArrAbsCargo() {
			return arrAbsCargo;
		}
		public void setArrAbsCargo(AbstractCargo[] arrAbsCargo) {
			this.arrAbsCargo = (AbstractCargo[]) FWUtils.arrayCopy(arrAbsCargo);
		}
	}

	public void setConnection(Connection aConn) {
		this.conn = aConn; 
	}
	
	/**
	 * Stores the run date, the case number and the connection that later lookups use.
	 */
	public void setEdCopyUtil(long aLCaseNum, Timestamp tsEDBCRunDt, Connection aConn) throws DataException{
		this.tsEDBCRunDt = tsEDBCRunDt;
		this.lCaseNum = new Long(aLCaseNum);
		this.conn = aConn; 
	}
	
	/**
	 * Returns null both for an empty id list, where no query runs, and for a query that finds
	 * nothing, so callers must check for null rather than for length zero.
	 */
	private Object[] getCargos(AbstractCollection coll, List edgTraceIds) throws Exception {
		int ilen = edgTraceIds.size();
		ArrayList alParams = new ArrayList();
		int i = 0;
		AbstractCargo[] acargos = null;
		if (ilen == 0)
			return null;
		long[] tempEdgTraceIds = new long[ilen];
		// Every element must be a Long: a null element throws NullPointerException and any other
		// type throws ClassCastException.
		for (i = 0; i < ilen; i++) {
			tempEdgTraceIds[i] = ((Long) edgTraceIds.get(i)).longValue();
		}
		// The case number goes first and the id array second in the one parameter list. The case
		// number comes from setEdCopyUtil, so that must be called before any lookup.
		alParams.add(lCaseNum);
		alParams.add(tempEdgTraceIds);
		coll.setSelectSize(3000);
		Object[] parms = new Object[1];
		parms[0] = alParams;
		try {
			Object cargos = coll.select("findByEdgTraceIds", parms);
			acargos = (AbstractCargo[])(AbstractCargo[]) cargos;
		} catch (Exception e) {
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw e;
		}
		if (acargos == null || acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}

	/**
	 * Same contract as getCargos(AbstractCollection, List), but runs the
	 * findByEdgTraceIdsMaxPayPeriod query and rethrows a failure without logging it.
	 */
	private Object[] getCargosCDC(AbstractCollection coll, List edgTraceIds) throws Exception {
		int ilen = edgTraceIds.size();
		ArrayList alParams = new ArrayList();
		int i = 0;
		AbstractCargo[] acargos = null;
		if (ilen == 0)
			return null;
		long[] tempEdgTraceIds = new long[ilen];
		for (i = 0; i < ilen; i++) {
			tempEdgTraceIds[i] = ((Long) edgTraceIds.get(i)).longValue();
		}
		alParams.add(lCaseNum);
		alParams.add(tempEdgTraceIds);
		coll.setSelectSize(3000);
		Object[] parms = new Object[1];
		parms[0] = alParams;
		try {
			Object cargos = coll.select("findByEdgTraceIdsMaxPayPeriod", parms);
			acargos = (AbstractCargo[])(AbstractCargo[]) cargos;
		} catch (Exception e) {
			throw e;
		}
		if (acargos == null || acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}

	/**
	 * The caller supplies the query parameters already built. An empty result comes back as null.
	 */
	private AbstractCargo[] getCargos(AbstractCollection coll, Object[] arrObject) throws Exception {
		coll.setSelectSize(3000);
		Object cargos = coll.select("findByEdgTraceIds", arrObject);

		AbstractCargo[] acargos = (AbstractCargo[])(AbstractCargo[]) cargos;
		if (acargos.length == 0) {
			acargos = null;
		}
		return acargos;
	}
	
	/**
	 * This method performs the EDG run - i.e. call to EDG driver
	 * @param Map aMapRequest
	 * @return EligDetail
	 * @throws ApplicationException
	 */
	public EligDetail performEDGProcess(Map aMapRequest) throws ApplicationException, FrameworkException
	{

		// The driver reports its result by writing it into the request map, which is read back
		// under EDG_COPY_ELIG_DETAIL once execute returns.
		IEgManager iEgMan = EgDriverFactory.getEDGDriver();
		try {
			iEgMan.execute(aMapRequest);
		}
		catch(GenericValidationException e){
			EDBCLogger.debug(e.toString());
			throw e;
		}
		catch(EDBCException e){
			EDBCLogger.debug(e.toString());
			throw new FrameworkException(e.getErrorProfile());
		}
		catch(DataException e){
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new FrameworkException(e.getErrorProfile());
		}
		catch(Exception e){
			EDBCLogger.log("edbc", 7, e.getMessage());
			throw new FrameworkException(e.getMessage());
		}
		EligDetail eligDetail = null;
		eligDetail = (EligDetail) aMapRequest.get("EDG_COPY_ELIG_DETAIL");

		return eligDetail;
	}

		/**
		 * Only GenericValidationException propagates. Any other failure is logged and the method
		 * returns null, so a null result means the copy did not complete.
		 */
		public EligDetail performEDGCopy(EdEligibilityCargo edEigibilityCargo, EligDetail eligDetail ) throws GenericValidationException, EDBCException{

			EligDetail copiedEligDetail = null;
			IEgManager iEgMan = EgDriverFactory.getEDGDriver();
			try {
				copiedEligDetail = iEgMan.copyEDGData(edEigibilityCargo, eligDetail);
			}
			catch(GenericValidationException e){
				EDBCLogger.debug(e.toString());
				throw e;
			}
			catch(EDBCException e){
				EDBCLogger.debug(e.toString());
			}
			catch(DataException e){
				EDBCLogger.log("edbc", 7, e.getMessage());
			}
			catch(Exception e){
				EDBCLogger.log("edbc", 7, e.getMessage());
			}
			return copiedEligDetail;
		}

}
