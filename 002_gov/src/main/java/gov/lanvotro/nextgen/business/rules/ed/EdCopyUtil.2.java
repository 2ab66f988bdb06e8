package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.collection.custom.AbstractCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.util.FWUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Groups eligibility entries by reference trace id and reads, for each collection position, the
 * cargos tied to those ids.
 */
public class EdCopyUtil {

	/**
	 * These positions index the array from getCopyCollectionCargo. They are static and not final.
	 * Left unassigned, each is 0, and every read below would then write into the same slot, each
	 * overwriting the one before.
	 */
	static int EE_CCAD_BUD_POS;
	static int EE_CMPAS_BUD_POS;
	static int EE_FS_BUD_POS;
	static int EE_CD_BUD_POS;
	static int EE_IHFS_BUD_POS;
	static int EE_LTC_ALLO_POS;
	static int EE_LTC_COPAY_BUD_POS;
	static int EE_LTC_DEM_BUD_POS;
	static int EE_ME_BUD_POS;
	static int EE_OVER_POS;
	static int EE_RSC_BUD_POS;
	static int EE_TANF_BUD_POS;
	static int EE_TLC_BUD_POS;
	static int EE_UNINC_DTLS_POS;
	static int EI_AA_DTLS_POS;
	static int EI_APPL_INC_BUD_POS;
	static int EI_CCAD_BUD_POS;
	static int EI_COUNT_POS;
	static int EI_FS_BUD_POS;
	static int EI_DS_SER_POS;
	static int EI_LTC_PEN_RES_POS;
	static int EI_ME_BUD_POS;
	static int EI_PENAL_POS;
	static int EI_RSC_BUD_POS;
	static int EI_RSC_DTLS_POS;
	static int EI_TANF_BUD_POS;
	static int EE_NOT_RES_POS;
	static int EI_ELIG_POS;
	static int EI_NOT_RES_POS;
	static int EI_DATE_SPEC_POS;
	static int EI_FORFIET_DTLS_POS;
	static int ED_NO_SUPPLEMENT_DTLS_POS;
	static int ED_INDV_PEN_TO_BE_IMPOSED_POS;
	static int ED_INDV_UMIMP_NON_COOP_POS;
	static int ED_ELIG_ACA_BUDGET_POS;
	static int ED_INDV_MA_BUDGET_POS;
	static int ED_INDV_INC_DTLS_POS;
	static int ED_INDV_RSC_DTLS_POS;
	static int ED_ELIG_RSC_BUDGET_POS;
	/**
	 * One slot per collection: arrAbsColl is the source, and arrAbsCargo holds the cargos picked
	 * from it for the trace ids of this read. Positions whose program block is skipped are not
	 * assigned by readEligDetail.
	 */
	private class CollCargo {
		AbstractCollection arrAbsColl = null;
		// cargos selected from arrAbsColl for the current trace ids
		AbstractCargo[] arrAbsCargo = null;
		
		public CollCargo() {
		}
		
		/**
		 * @return Returns the array of cargos held by this object.
		 */
		public AbstractCargo[] getArrAbsCargo() {
			return this.arrAbsCargo;
		}
		/**
		 * Stores a copy of the given array of cargos.
		 * 
		 * @param cargos The cargos to set.
		 */
		public void setArrAbsCargo(AbstractCargo[] cargos) {
			this.arrAbsCargo = (AbstractCargo[]) FWUtils.arrayCopy(cargos);
		}
	}

	/*
	 * Groups the eligibility entries by reference trace id and by program,
	 * then attaches the matching cargos of each collection to those groups.
	 */
	private EligDetail[] readEligDetail(List alEdEligibilityCargo) throws EDBCException {

		EligDetail[] arrEligDetail = null;
		HashMap hmEdElig = new HashMap();
		CollCargo[] objCollCargo = getCopyCollectionCargo();
		// Counts all incoming entries, duplicates included. For the example above it is 3,
		// although only two trace ids exist.
		int iEligDetailLen = alEdEligibilityCargo.size();
		
		List alRefEdgTraceId = new ArrayList();  
		List alFSEdgTraceIds = new ArrayList(); 
		List alCDEdgTraceIds = new ArrayList();		
		List alTFEdgTraceIds = new ArrayList();  
		List alMAEdgTraceIds = new ArrayList();	
		List alMCEdgTraceIds = new ArrayList();  
		List alCCEdgTraceIds = new ArrayList(); 
		List alMEEdgTraceIds = new ArrayList();  
		ArrayList alSSEdgTraceIds = new ArrayList(); 
		ArrayList alREEdgTraceIds = new ArrayList();
		ArrayList alDSEdgTraceIds = new ArrayList();	
		
		boolean bPgmFSAvail = false;
		boolean bPgmCDAvail = false;
		boolean bPgmTFAvail = false;
		boolean bPgmMAAvail = false;
		boolean bPgmMCAvail = false;
		boolean bPgmMEAvail = false;
		boolean bPgmCCAvail = false;
		boolean bPgmSSAvail = false;
		boolean bPgmREAvail = false;
		boolean bPgmDSAvail = false;
		
		// Every exception raised inside reaches the caller wrapped in a new EDBCException with
		// code 3. This includes the zero-id EDBCException and any NullPointerException from a null
		// program code.
		try {
			
			Long[] arrRefEdgTraceId = null;
			Iterator itEdEligCargo = alEdEligibilityCargo.iterator();
			ArrayList alEdElig = null;
			Long tempEdgTraceId = null;

			while (itEdEligCargo.hasNext()) {
				
				EdEligibilityCargo edEligCargo = (EdEligibilityCargo) itEdEligCargo.next();
				// Zero is rejected as a reference trace id. The check runs while grouping, so a
				// zero anywhere in the input aborts the whole read.
				if (edEligCargo.getReferenceEdgTraceId() == 0L) {
					throw new EDBCException(3, "EdCopyUtil",
							"readEligDetail", "ReferenceEdgTraceId is Zero");
				}

				// HashMap compares Long keys by value, so entries with equal trace ids fall into
				// one group even though each gets its own Long object.
				tempEdgTraceId = new Long(edEligCargo.getReferenceEdgTraceId());
				
				// Only the first entry seen for a trace id decides its program. Later entries with
				// the same id are added to its group, but their program code is never checked.
				// Example: entries (5, FS), (5, TF), (7, MA) give ids [5, 7], FS ids [5], TF ids
				// [] and MA ids [7], with group 5 holding two entries and group 7 holding one.
				if (hmEdElig.get(tempEdgTraceId) == null) {
					
					alEdElig = new ArrayList();
					alRefEdgTraceId.add(tempEdgTraceId);
					
					alEdElig.add(edEligCargo);
					hmEdElig.put(tempEdgTraceId, alEdElig);
					
					if (edEligCargo.getProgramCd().equals("FS")) {
						bPgmFSAvail = true;
						alFSEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("CD")) {
						bPgmCDAvail = true;
						alCDEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("TF")) {
						bPgmTFAvail = true;
						alTFEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("MA")) {
						bPgmMAAvail = true;
						alMAEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("MC")) {
						bPgmMCAvail = true;
						alMCEdgTraceIds.add(tempEdgTraceId);
					}
										
					if (edEligCargo.getProgramCd().equals("ME")) {
						bPgmMEAvail = true;
						alMEEdgTraceIds.add(tempEdgTraceId);
					}
												
					if (edEligCargo.getProgramCd().equals("CC")) {
						bPgmCCAvail = true;
						alCCEdgTraceIds.add(tempEdgTraceId);
					}
	
					if (edEligCargo.getProgramCd().equals("SS")) {
						bPgmSSAvail = true;
						alSSEdgTraceIds.add(tempEdgTraceId);
					}
	
					if (edEligCargo.getProgramCd().equals("RE")) {
						bPgmREAvail = true;
						alREEdgTraceIds.add(tempEdgTraceId);
					}
					
					if (edEligCargo.getProgramCd().equals("DS")) {
						bPgmDSAvail = true;
						alDSEdgTraceIds.add(tempEdgTraceId);
					}					
				} else {
					alEdElig = (ArrayList) hmEdElig.get(tempEdgTraceId);
					alEdElig.add(edEligCargo);
					hmEdElig.put(tempEdgTraceId, alEdElig);
				}
			}
			
			/*************************************************************
			 * Uses the trace id list kept for each program to retrieve
			 * the array of cargos from each collection.
			 *************************************************************/
			
			arrRefEdgTraceId = new Long[alRefEdgTraceId.size()];
			arrRefEdgTraceId = (Long[])alRefEdgTraceId.toArray(new Long[alRefEdgTraceId.size()]);
			Object[] arrObject = {arrRefEdgTraceId};
			
			Object[] arrFSObject = {(Long[])alFSEdgTraceIds.toArray(new Long[alFSEdgTraceIds.size()])};
			Object[] arrCDObject = {(Long[])alCDEdgTraceIds.toArray(new Long[alCDEdgTraceIds.size()])};
			Object[] arrTFObject = {(Long[])alTFEdgTraceIds.toArray(new Long[alTFEdgTraceIds.size()])};
			Object[] arrMAObject = {(Long[])alMAEdgTraceIds.toArray(new Long[alMAEdgTraceIds.size()])};
			Object[] arrMCObject = {(Long[])alMCEdgTraceIds.toArray(new Long[alMCEdgTraceIds.size()])};
			Object[] arrMEObject = {(Long[])alMEEdgTraceIds.toArray(new Long[alMEEdgTraceIds.size()])};
			Object[] arrCCObject = {(Long[])alCCEdgTraceIds.toArray(new Long[alCCEdgTraceIds.size()])};
			Object[] arrSSObject = {(Long[])alSSEdgTraceIds.toArray(new Long[alSSEdgTraceIds.size()])};
			Object[] arrREObject = {(Long[])alREEdgTraceIds.toArray(new Long[alREEdgTraceIds.size()])};
			Object[] arrDSObject = {(Long[])alDSEdgTraceIds.toArray(new Long[alDSEdgTraceIds.size()])};
												
			// collections read for every program
			objCollCargo[EE_NOT_RES_POS].arrAbsCargo 	= (AbstractCargo[])getCargos(objCollCargo[EE_NOT_RES_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EI_ELIG_POS].arrAbsCargo		= (AbstractCargo[])getCargos(objCollCargo[EI_ELIG_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EI_NOT_RES_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_NOT_RES_POS].arrAbsColl, alRefEdgTraceId);
			
			objCollCargo[EE_OVER_POS].arrAbsCargo	    = (AbstractCargo[])getCargos(objCollCargo[EE_OVER_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EE_RSC_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_RSC_BUD_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[EI_RSC_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_RSC_BUD_POS].arrAbsColl, alRefEdgTraceId);
			
			objCollCargo[EI_RSC_DTLS_POS].arrAbsCargo   = (AbstractCargo[])getCargos(objCollCargo[EI_RSC_DTLS_POS].arrAbsColl, alRefEdgTraceId);

			//***************************************** FS SPECIFIC **************************************
			if (bPgmFSAvail) {
				objCollCargo[EE_FS_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_FS_BUD_POS].arrAbsColl, alFSEdgTraceIds);
				objCollCargo[EI_FS_BUD_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_FS_BUD_POS].arrAbsColl, alFSEdgTraceIds);
			}

			//***************************************** CD SPECIFIC **************************************
			if (bPgmCDAvail) {
				objCollCargo[EE_CD_BUD_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_CD_BUD_POS].arrAbsColl, alCDEdgTraceIds);
				// The same slot is read again further down with every reference trace id, and that
				// later result is the one left in place.
				objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsColl, alCDEdgTraceIds);				
			}

			//***************************************** DS SPECIFIC **************************************
			if (bPgmDSAvail) {
				objCollCargo[EI_DS_SER_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_DS_SER_POS].arrAbsColl, alDSEdgTraceIds);
			}
			
			//***************************************** CC SPECIFIC **************************************
			if (bPgmCCAvail) {			
				objCollCargo[EE_CCAD_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_CCAD_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EI_CCAD_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EI_CCAD_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EE_CMPAS_BUD_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EE_CMPAS_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EE_IHFS_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_IHFS_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EE_TLC_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_TLC_BUD_POS].arrAbsColl, alCCEdgTraceIds);
				objCollCargo[EI_AA_DTLS_POS].arrAbsCargo  = (AbstractCargo[])getCargos(objCollCargo[EI_AA_DTLS_POS].arrAbsColl, alCCEdgTraceIds);
			}

			//***************************************** ME, MC ****************************************			
			if ((bPgmMEAvail) || (bPgmMCAvail)) {			
				Object[] arrMEMCObject = {};
				ArrayList alMEMC = new ArrayList();
				// Each trace id sits in at most one program list, so a merged list like this never
				// holds the same id twice.
				alMEMC.addAll(alMEEdgTraceIds);
				alMEMC.addAll(alMCEdgTraceIds);
				
				arrMEMCObject= new Object[]{(Long[])alMEMC.toArray(new Long[alMEMC.size()])};
				objCollCargo[EE_ME_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_ME_BUD_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_ALLO_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_ALLO_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[EE_LTC_COPAY_BUD_POS].arrAbsColl, alMEMC);
				objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_LTC_DEM_BUD_POS].arrAbsColl, alMEMC);
			}

			//***************************************** TF, MA, SS, RE **************************************
			if ((bPgmTFAvail) || (bPgmMAAvail) || (bPgmSSAvail) || (bPgmREAvail)) {				
				Object[] arrTFMASSREObject = {};
				ArrayList alTFMASSRE = new ArrayList();
				alTFMASSRE.addAll(alTFEdgTraceIds);
				alTFMASSRE.addAll(alMAEdgTraceIds);
				
				arrTFMASSREObject = new Object[]{(Long[])alTFMASSRE.toArray(new Long[alTFMASSRE.size()])};
				objCollCargo[EE_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EE_TANF_BUD_POS].arrAbsColl, alTFMASSRE);				
				objCollCargo[EI_TANF_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_TANF_BUD_POS].arrAbsColl, alTFMASSRE);
				
				// This slot alone is checked for null. Every other position used in this method
				// must hold a CollCargo, or the access throws NullPointerException and the catch
				// wraps it.
				if (objCollCargo[EI_FORFIET_DTLS_POS] != null) {
					objCollCargo[EI_FORFIET_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_FORFIET_DTLS_POS].arrAbsColl, alTFMASSRE);
				}
			}

			//***************************************** TF, MA, MC SPECIFIC **************************************
			if (((bPgmTFAvail) || (bPgmMAAvail)) || (bPgmMCAvail)) {
				Object[] arrTFMAMCObject = {};
				ArrayList alTFMAMC = new ArrayList();
				alTFMAMC.addAll(alTFEdgTraceIds);
				alTFMAMC.addAll(alMAEdgTraceIds);
				alTFMAMC.addAll(alMCEdgTraceIds);
				
				arrTFMAMCObject = new Object[]{(Long[])alTFMAMC.toArray(new Long[alTFMAMC.size()])};
				objCollCargo[EI_APPL_INC_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_APPL_INC_BUD_POS].arrAbsColl, alTFMAMC);
			}

			//***************************************** FS, TF, MA, MC ******************************************************************
			if (((bPgmFSAvail) || (bPgmTFAvail)) || ((bPgmMAAvail) || (bPgmMCAvail))) {
				Object[] arrFSTFMAMCObject = {};
				ArrayList alFSTFMAMC = new ArrayList();
				alFSTFMAMC.addAll(alFSEdgTraceIds);
				alFSTFMAMC.addAll(alTFEdgTraceIds);
				alFSTFMAMC.addAll(alMAEdgTraceIds);
				alFSTFMAMC.addAll(alMCEdgTraceIds);
				
				arrFSTFMAMCObject = new Object[]{(Long[])alFSTFMAMC.toArray(new Long[alFSTFMAMC.size()])};
				objCollCargo[EI_COUNT_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_COUNT_POS].arrAbsColl, alFSTFMAMC);
				objCollCargo[EI_PENAL_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_PENAL_POS].arrAbsColl, alFSTFMAMC);				
			}

			//***************************************** ME, CC, MC ****************************************************************
			if (((bPgmMEAvail) || (bPgmCCAvail)) || (bPgmMCAvail)) {				
				Object[] arrMECCMCObject = {};
				ArrayList alMECCMC = new ArrayList();
				alMECCMC.addAll(alMEEdgTraceIds);
				alMECCMC.addAll(alCCEdgTraceIds);
																				
				arrMECCMCObject = new Object[]{(Long[])alMECCMC.toArray(new Long[alMECCMC.size()])};
				objCollCargo[EE_UNINC_DTLS_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EE_UNINC_DTLS_POS].arrAbsColl, alMECCMC);
				objCollCargo[EI_ME_BUD_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_ME_BUD_POS].arrAbsColl, alMECCMC);
			}

			// ******************************************** MA MC ME CC ************************************************************************
			if ((bPgmMAAvail) || (bPgmMCAvail) || (bPgmMEAvail) || (bPgmCCAvail)) {				
				Object[] arrMAMCMECCObject = {};
				ArrayList alMAMCMECC = new ArrayList();
				alMAMCMECC.addAll(alMAEdgTraceIds);
				alMAMCMECC.addAll(alMCEdgTraceIds);
				alMAMCMECC.addAll(alMEEdgTraceIds);
				alMAMCMECC.addAll(alCCEdgTraceIds);
				
				arrMAMCMECCObject = new Object[]{(Long[])alMAMCMECC.toArray(new Long[alMAMCMECC.size()])};
				objCollCargo[EI_DATE_SPEC_POS].arrAbsCargo	= (AbstractCargo[])getCargos(objCollCargo[EI_DATE_SPEC_POS].arrAbsColl, alMAMCMECC);
			}

			// ******************************************** MC MA ************************************************************************
			if ((bPgmMAAvail) || (bPgmMCAvail)) {				
				Object[] arrMAMCObject = {};
				ArrayList alMAMC = new ArrayList();
				alMAMC.addAll(alMAEdgTraceIds);
				alMAMC.addAll(alMCEdgTraceIds);
				
				arrMAMCObject = new Object[]{(Long[])alMAMC.toArray(new Long[alMAMC.size()])};
			}

			// These reads use every reference trace id regardless of program, and they run after
			// the program blocks.
			objCollCargo[EI_LTC_PEN_RES_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[EI_LTC_PEN_RES_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_NO_SUPPLEMENT_DTLS_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_PEN_TO_BE_IMPOSED_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_UMIMP_NON_COOP_POS].arrAbsColl, alRefEdgTraceId);
			objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_INC_DTLS_POS].arrAbsColl, alRefEdgTraceId);

			// The list built here holds only MA trace ids, so these four budget and detail slots
			// are read for MA alone.
			if (bPgmMAAvail) {
				Object[] arrMECCMCObject = {};
				ArrayList alMECCMC = new ArrayList();
				alMECCMC.addAll(alMAEdgTraceIds);
																								
				arrMECCMCObject = new Object[]{(Long[])alMECCMC.toArray(new Long[alMECCMC.size()])};
				objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsCargo= (AbstractCargo[])getCargos(objCollCargo[ED_ELIG_ACA_BUDGET_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_MA_BUDGET_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_INDV_RSC_DTLS_POS].arrAbsColl, alMECCMC);
				objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsCargo = (AbstractCargo[])getCargos(objCollCargo[ED_ELIG_RSC_BUDGET_POS].arrAbsColl, alMECCMC);
			}
			// The id list keeps the reference trace ids in first-seen order, and the map holds
			// each id's entries in input order.
			arrEligDetail = filterByEdgTraceId(objCollCargo, alRefEdgTraceId, hmEdElig, iEligDetailLen);

			return arrEligDetail;
		} catch (Exception e) {

			throw new EDBCException (3, "EdCopyUtil", "readEligDetail", e);
		}
	}

}
