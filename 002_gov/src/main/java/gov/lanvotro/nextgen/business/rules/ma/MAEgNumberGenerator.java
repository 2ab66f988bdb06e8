/*
 * Keeps the bookkeeping for handing out eligibility group numbers in medical assistance: the
 * highest group number seen per program, plus pools of available and already used allotment
 * numbers fetched from the data reader. setEligDetails must run before setPrgGroupCountsMA, or the
 * counts map stays empty. The two load methods fill the pools independently, and each keeps its
 * previous list when the reader returns null or an empty array.
 */
package gov.lanvotro.nextgen.business.rules.ma;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.eg.EDGConstants;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Represents EG Number Generator class for MA
 *
 */
public class MAEgNumberGenerator {
	
	private MAEgDataReader mAEgDataReader= null;
	
	private ArrayList<String> emergencyMATPCodes = null;
	private ArrayList<String> childMATPCodes = null;
	private ArrayList<String> spenddownTPCodes = null;
	private EligDetail[] eligDetails = null;
	
	/**
	 * Program code mapped to the highest group number found; rebuilt from scratch on every
	 * setPrgGroupCountsMA call.
	 */
	private HashMap<String, Long> hmPrgGrpCounts = new HashMap<String, Long>();
	/**
	 * Starts as an empty list; after loading it is a fixed-size view of the reader's array, so add
	 * or remove would throw UnsupportedOperationException.
	 */
	private List<EdEdgNumAllotmentCargo> edgNumPool = new ArrayList<EdEdgNumAllotmentCargo>();
	private List<EdEdgNumAllotmentCargo> usedEdgNumPool = new ArrayList<EdEdgNumAllotmentCargo>();
	
	public MAEgNumberGenerator(MAEgDataReader mAEgDataReader){
		EDBCLogger.debug("MAEgNumberGenerator START");
		this.mAEgDataReader = mAEgDataReader;
		
		// The three constant code sets are copied into growable lists once, at construction.
		emergencyMATPCodes = new ArrayList<String>();
		for (String code: EDGConstants.EMERGENCY_MA_TOA) {
			emergencyMATPCodes.add(code);
		}
		childMATPCodes = new ArrayList<String>();
		for (String code : EDGConstants.CHILD_MA_TP_CODES) {
			childMATPCodes.add(code);
		}
		spenddownTPCodes = new ArrayList<String>();
		for (String code : EDGConstants.GROUP_2_TP_CODES) {
			spenddownTPCodes.add(code);
		}
		
		EDBCLogger.debug("MAEgNumberGenerator END");
	}
	
	/** 
	 *     This method records the highest group number for each program.
	 *     It populates a hashmap with this information.
	 */
	public void setPrgGroupCountsMA() {
		EDBCLogger.debug("setPrgGroupCountsMA START");
		
		EdEligibilityCargo[] edEligCargo = null;
		// Resetting first keeps counts from an earlier call from surviving into this one.
		hmPrgGrpCounts = new HashMap<String, Long>();
		
		if(eligDetails != null) {
			// Only the second element is read, so eligDetails needs at least two entries or this
			// throws ArrayIndexOutOfBoundsException.
			edEligCargo = eligDetails[1].getEdEligibilityCargo();
			countGroupsMA(edEligCargo);
		}
		
		EDBCLogger.debug("setPrgGroupCountsMA END");
	}
	
	/**  This method keeps the highest group number per program
	 * for MA
	 **/
	private void countGroupsMA(EdEligibilityCargo[] eligCargo) {
		EDBCLogger.debug("countGroupsMA START");
		
		if (eligCargo != null) {			
			String aPrgmCd = null;
			long grpNo = 0;
			long maxGrpNo = 0;
			
			if (eligCargo != null) {
				for (EdEligibilityCargo eligCargoObj : eligCargo) {
					aPrgmCd = eligCargoObj.getProgramCd();
					grpNo = eligCargoObj.getGroupNum();
					// Keeps the maximum per program: rows (A,1), (A,3), (A,2) leave A mapped to 3.
					// A null program code is stored as an ordinary HashMap key.
					if (hmPrgGrpCounts.containsKey(aPrgmCd)) {
						maxGrpNo = hmPrgGrpCounts.get(aPrgmCd).longValue();
						if (maxGrpNo < grpNo) {
							hmPrgGrpCounts.put(aPrgmCd , grpNo);
						}
					} else {
						hmPrgGrpCounts.put(aPrgmCd , grpNo);
					}
				}
			}
		}
		
		EDBCLogger.debug("countGroupsMA END");
	}
	
	/**
     * Store the available Edg Numbers for Medical Assistance
     */
	public void loadEdgNumPoolMA() throws EDBCException{
		EDBCLogger.debug("loadEdgNumPoolMA START");
		
		if(mAEgDataReader !=null){
			EdEdgNumAllotmentCargo[] edgNumCargos = mAEgDataReader.getEdEdgNumAllotmentCargoMA();
			// A null or empty result leaves the current pool untouched instead of clearing it.
			if( edgNumCargos != null && edgNumCargos.length>0){
				edgNumPool = Arrays.asList(edgNumCargos);
			}
		}
		
		EDBCLogger.debug("loadEdgNumPoolMA END");
	}
	
	/**
	 * Store the already used Edg Numbers for Medical Assistance
	 */
	public void loadUsedEdgNumMA() throws EDBCException {
		EDBCLogger.debug("loadUsedEdgNumMA START");
		
		if(mAEgDataReader !=null){
			EdEdgNumAllotmentCargo[] ccEdgNumCargos = mAEgDataReader.getEdEdgNumAllotCargoMA();
			if( ccEdgNumCargos != null && ccEdgNumCargos.length>0){
				// Same rule as the available pool: nothing returned means the previous used list
				// stays.
				usedEdgNumPool = Arrays.asList(ccEdgNumCargos);
			}
		}
		
		EDBCLogger.debug("loadUsedEdgNumMA END");
	}
	
	public EligDetail[] getEligDetails() {
		return eligDetails;
	}

	public void setEligDetails(EligDetail[] eligDetails) {
		this.eligDetails = eligDetails;
	}
}
