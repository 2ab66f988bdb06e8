/*
 * Filters per-program eligibility cargo maps so that individuals and pay months already covered
 * under another type of assistance are dropped before the results are used. The medical path
 * builds a matrix of pay-begin date, then individual, then TOA status; it marks each non-approved
 * trace's individuals as kept or suppressed, then in a second pass replaces or deletes those
 * traces and prunes empty pay months, EDGs and programs, and finally trims and annotates the
 * not-cascaded individual lists. The cash path does the same for the TF program only when its EDG
 * list has more than one entry. A separate entry point uses last-run records fetched through the
 * DAO services to drop excluded individuals from approved traces. Every step changes the caller's
 * nested maps and lists in place and returns the same top-level map.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.CoTfUtilityHelper;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfPaymonthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTfTraceIdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Stateless apart from the DAO services reference, so each public call works only on the maps
 * passed in. Every traversal follows the same path: program code, then EDG number from the EDG
 * list, then the EDG's pay month map, then the pay month's trace map, then the cargo stored under
 * the latest trace id.
 */
public class CoTfTransitionsHandler implements ICoTfTransitionsHandler {


	/**
	 * Read only by configExcludedMembersForApprovedEDGs, to fetch last-run eligibility records.
	 */
	private CoDAOServices codaoServices;	
	/**
	 * Shared, mutable static list. When a trace's TOA is in this list and its EDBC action code is
	 * "12", the medical matrix treats the trace as "TN" instead of its action type. For the
	 * medical matrix, a spend-down amount is recorded only for TOAs in this list.
	 */
	public static final ArrayList tpCodesForSpendDownList = new ArrayList();
	
	// TOA codes handled as spend-down programs
	static{
		tpCodesForSpendDownList.add("G2PM");
		tpCodesForSpendDownList.add("G2CM");
		tpCodesForSpendDownList.add("G2UM");
		tpCodesForSpendDownList.add("G2SM");
		
	}
	
	/**
	 * Each call builds a new handler holding the given DAO services, so no instance is shared
	 * between callers.
	 */
	public static ICoTfTransitionsHandler getInstance(long caseNum, CoDAOServices codaoServices)
	{

		return new CoTfTransitionsHandler(caseNum,codaoServices);		

	}
	

	private CoTfTransitionsHandler(long caseNum, CoDAOServices codaoServices){
					
		this.codaoServices=codaoServices;
				
	}
	
	
	/**
	 * Delegates to getEligibleEdgPaymonthsAfterMatrix. The second map becomes the pay-month
	 * individual matrix and is filled in place, so it must be non-null whenever any trace has
	 * individuals to record.
	 */
	@Override
	public Map getEligibleEdgPaymonths(Map coTfProgramCargoMap, Map maMeActiveIndvMap, boolean maMeFlag) throws CoException{		
		
		return getEligibleEdgPaymonthsAfterMatrix(coTfProgramCargoMap,maMeActiveIndvMap,maMeFlag);
	}
	
	/**
	 * @param coTfProgramCargoMap
	 */
	private void updateTraceIdCargoMap(String traceId, Object coTraceIdCargo, Map coTfProgramCargoMap){
		// Replaces the cargo stored under traceId in every ME or MA pay month whose latest trace
		// id equals traceId. Other program codes are not searched, even when the caller is the
		// cash path. The cargo map is put into and then set back, so the replacement is visible
		// whether or not the getter returns the stored map.
		Iterator iterator=null;
		CoTfProgramCargo coTfProgramCargoMedicaid=null;
		Map edgPaymonthMap = null;
		String edgNumString=null;
		Map edgMap = null;
		List list=null; 
		String programCd=null;		
		
		if(coTfProgramCargoMap!=null){
			 iterator =coTfProgramCargoMap.keySet().iterator();
			 while (iterator.hasNext()) {
	        	programCd =(String)iterator.next();
	        	if ("ME".equals(programCd) || "MA".equals(programCd)) {
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    if(list!=null){
	            	        for(int i=0;i<list.size();i++){
	            	        	edgNumString=(String)list.get(i);	            	        	
	            	         	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
	               			    edgPaymonthMap = (Map) edgMap.get(edgNumString);
	            			    if (edgPaymonthMap != null){
	            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
	            				    String paymonth=null;
	            				    String latestTraceIdString=null;
	            				    CoTfPaymonthCargo coPaymonthCargo=null;
	            				    Map coTraceIdCargoMap=null;
	            				    while (paymonthIterator.hasNext()) {        								
	            				    	paymonth = (String) paymonthIterator.next();
	            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
	            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
	            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
	            				      	// Only the latest trace of a pay month is replaced; older
	            				      	// trace ids in the same map are left untouched.
	            				      	if (traceId.equals(latestTraceIdString)){
	            				        	coTraceIdCargoMap.put(latestTraceIdString, coTraceIdCargo);
	            				          	coPaymonthCargo.setTraceIdCargoMap(coTraceIdCargoMap);
	            				      	}
	            				    }
	            			    }            	            	        	
	            	        }
	            	    }
	        		}
	        	} 
			 }
		}
		
	}
	/**
	 * @param coTfProgramCargoMap
	 */
	private void formatProgramCargoMap(Map coTfProgramCargoMap){
		// Removes an ME or MA program whose EDG list is null or empty. The method returns right
		// after the first removal, so at most one program is dropped per call, and the map is
		// never touched again through the now-stale key iterator.
		Iterator iterator=null;
		CoTfProgramCargo coTfProgramCargoMedicaid=null;
		List list=null; 
		String programCd=null;
		if(coTfProgramCargoMap!=null){
			 iterator =coTfProgramCargoMap.keySet().iterator();
			 while (iterator.hasNext()) {
	        	programCd =(String)iterator.next();
	        	if ("ME".equals(programCd) || "MA".equals(programCd) ) {	        		
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    if(list==null||list.size()==0){
	            	    	coTfProgramCargoMap.remove(programCd);
		            	    return;
	            	    }
	        		}
	        	}
	        }
		}
		
	}
	
	/**
	 * @param coTfProgramCargoMap
	 */
	public void filterEdgTraceIdCargoMap(Map coTfProgramCargoMap){
		// Two passes over the ME, MA and TF programs. The first pass removes the latest trace of
		// each pay month when its approved, denied and excluded lists are all null or empty, and
		// then prunes emptied pay months and EDGs. The second pass drops programs left with no
		// EDGs. Cargo entries that are null are skipped, and those pay months are left as they
		// are.
		String programCd=null;
		Iterator iterator=null;
		CoTfProgramCargo coTfProgramCargoMedicaid=null;
		Map edgPaymonthMap = null;
		String edgNumString=null;
		Map edgMap = null;
		List list=null; 
		CoTfTraceIdCargo coTraceIdCargo =null;		
		if(coTfProgramCargoMap!=null){
			 iterator =coTfProgramCargoMap.keySet().iterator();
			 while (iterator.hasNext()) {
				 programCd =(String)iterator.next();
	        	if ("ME".equals(programCd) || "MA".equals(programCd) || "TF".equals(programCd)) {
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    if(list!=null){
	            	        // The bound re-reads list.size() on every pass because EDGs are
	            	        // removed from this same list inside the loop.
	            	        for(int i=0;i<list.size();i++){
	            	        	edgNumString=(String)list.get(i);	            	        	
	            	         	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
	               			    edgPaymonthMap = (Map) edgMap.get(edgNumString);
	            			    if (edgPaymonthMap != null){
	            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
	            				    String paymonth=null;
	            				    String latestTraceIdString=null;
	            				    CoTfPaymonthCargo coPaymonthCargo=null;
	            				    Map coTraceIdCargoMap=null;
	            				    while (paymonthIterator.hasNext()) {        								
	            				    	paymonth = (String) paymonthIterator.next();
	            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
	            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
	            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
	            				      	coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
	            				      	if (coTraceIdCargo == null)
	            				      		continue;
	            				      	if (coTraceIdCargo != null){
	            				    	  	// Each flag is true when its list is null or empty.
	            				    	  	// Only a trace with all three true counts as carrying
	            				    	  	// no individuals.
	            				    	  	boolean approvedListFlag =(coTraceIdCargo.getApprovedIndividualsList()==null||coTraceIdCargo.getApprovedIndividualsList().size()==0);
	            				    	  	boolean deniedListFlag=(coTraceIdCargo.getDeniedIndividualsList()==null||coTraceIdCargo.getDeniedIndividualsList().size()==0);
	            				    	  	boolean excludedListFlag=(coTraceIdCargo.getExcludedIndividualsList()==null||coTraceIdCargo.getExcludedIndividualsList().size()==0);
	            				    	  	if (approvedListFlag && deniedListFlag && excludedListFlag){
	            				    	  		coTraceIdCargoMap.remove(latestTraceIdString);
	            				    	  	}
	            				      	}
	            				      	// Once the last trace of a pay month is gone, the pay
	            				      	// month is removed. The iterator is rebuilt because the
	            				      	// map changed under it, so the scan restarts from the
	            				      	// first remaining pay month.
	            				      	if (coTraceIdCargoMap.isEmpty()){
	        				        	  edgPaymonthMap.remove(paymonth);
	        				        	  paymonthIterator = edgPaymonthMap.keySet().iterator();
	        				        	  // An EDG whose pay months are all removed is also taken
	        				        	  // out of the program's EDG list. Decrementing i before
	        				        	  // breaking makes the next loop pass read the element
	        				        	  // that shifted into position i. For example, removing
	        				        	  // "B" from [A, B, C] at i=1 leaves C at index 1, which
	        				        	  // is then visited.
	        				        	  if(edgPaymonthMap.keySet().size() == 0){
	        				        		  edgPaymonthMap.remove(edgNumString);
	        				        		  if(list != null && list.contains(edgNumString)) {
	        				        			  list.remove(edgNumString);
	        				        			  coTfProgramCargoMedicaid.setEdgList(list);
	        			            	          i--;
	        			            	          break;
	        				        		  }
	        				        	  }
	            				    	}
	            				    }
	            			    }            	            	        	
	            	        }
	            	    }
	        		}
	        	} 
			 }
		}
		
		if(coTfProgramCargoMap!=null){
			 iterator =coTfProgramCargoMap.keySet().iterator();
			 while (iterator.hasNext()) {
				 programCd =(String)iterator.next();
	        	if ("ME".equals(programCd) || "MA".equals(programCd) || "TF".equals(programCd)) {	        		
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    // A program left with no EDGs is removed. The key iterator is rebuilt
	            	    // after each removal, so the scan restarts from the first remaining
	            	    // program until none qualifies.
	            	    if(list==null||list.size()==0){
	            	    	coTfProgramCargoMap.remove(programCd);
		            	    iterator =coTfProgramCargoMap.keySet().iterator();	
	            	    }
	        		}
	        	}
	        }
		}
		
	}
	
	/**
	 * Looks up the numeric rank of an ED TOA in the EDTOA reference table's RANK column. If the
	 * lookup or the integer parse throws, the exception is logged and the rank falls back to 0.
	 */
	private int getRankForRtEdToa(String edToa) {
		int rank=0;
		try{
			rank=Integer.parseInt(ReferenceTableAccess.getRefDescription(edToa, "EDTOA", "RANK"));
		}catch(Exception ex){
			CoDebugger.debugException("Exception occurred when getting rank for Toas...",ex);
		}
		return rank;
	}


	/**
	 * @param coTfProgramCargoMap
	 * @param payMonthIndvMap
	 */
	protected void configProgCargoMapForNotCascadedIndvs(Map coTfProgramCargoMap, boolean maMeFlag,Map payMonthIndvMap) {
		// Trims each latest trace's not-cascaded individual list for programs that pass both the
		// ME/MA test and isMaMeOrMcCobination. An individual is removed when found in another
		// EDG's approved or excluded list, or when the matrix has an entry for them under the
		// trace's pay-begin date. The date key comes from Timestamp.toString, matching how
		// loadBenefitMonthEligForIndv builds its keys.
		Iterator iterator = coTfProgramCargoMap.keySet().iterator();
		String programCd = null;
		String edgNumString = null;
		CoTfProgramCargo coTfProgramCargoMedicaid = null;
		List list = null;
		List maMeNotCascadedIndvsList = null;
		Map edgPaymonthMap = null;
		Map edgMap = null;
		CoTfTraceIdCargo coTraceIdCargo = null;
		Map payMonthMap = null;
		Map indvLocalMap = null;
		while (iterator.hasNext()) {
			programCd = (String)iterator.next();
			if (("ME".equals(programCd) || "MA".equals(programCd)) && isMaMeOrMcCobination(maMeFlag,programCd)){			
				coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
				if(coTfProgramCargoMedicaid != null){
					list = coTfProgramCargoMedicaid.getEdgList();

					if(list != null){
						int edgSize = list.size();
						for(int i=0;i<edgSize;i++){
							edgNumString=(String)list.get(i);
							edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
							edgPaymonthMap = (Map) edgMap.get(edgNumString);
							if (edgPaymonthMap != null){
								Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
								String paymonth=null;
								String latestTraceIdString=null;
								CoTfPaymonthCargo coPaymonthCargo=null;
								Map coTraceIdCargoMap=null;
								while (paymonthIterator.hasNext()) {        								
									paymonth = (String) paymonthIterator.next();
									coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
									latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
									coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
									coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
									if(coTraceIdCargo == null)
										continue;		
									// The payment begin date must be non-null, or toString throws
									// here.
									String payMonthBegDt = coTraceIdCargo.getPaymentBeginDt().toString();
									maMeNotCascadedIndvsList = coTraceIdCargo.getMaMeNotCascadedIndvsList();
									if(maMeNotCascadedIndvsList != null && maMeNotCascadedIndvsList.size() > 0){
										String indvIdString = "";
										for(int j=0;j<maMeNotCascadedIndvsList.size();j++){
											indvIdString = (String)maMeNotCascadedIndvsList.get(j);
											// checking in the multiple Edgs
											if(isIndvInMultipleEdges(coTfProgramCargoMap, maMeFlag,edgNumString,indvIdString)){
												// remove by object drops the first equal element,
												// and j is stepped back so the element that shifted
												// into slot j is still checked.
												maMeNotCascadedIndvsList.remove(indvIdString);
												j--;
											}else {
												// The matrix is keyed by pay-begin date string, then
												// individual id. Any entry for the individual in
												// this month, whatever its TOA or status, removes
												// them from the not-cascaded list.
												payMonthMap = (Map)payMonthIndvMap.get(payMonthBegDt);
												if(payMonthMap != null && !payMonthMap.isEmpty()){
													indvLocalMap = (Map)payMonthMap.get(indvIdString);
													if(indvLocalMap != null){
														maMeNotCascadedIndvsList.remove(indvIdString);
														j--;
													}
												}
											}
										}
										coTraceIdCargo.setMaMeNotCascadedIndvsList(maMeNotCascadedIndvsList);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * @param coTfProgramCargoMap
	 * @param indvIdString
	 */
	private boolean isIndvInMultipleEdges(Map coTfProgramCargoMap, boolean maMeFlag,String curEdgNum, String indvIdString) {
		// Returns true as soon as any latest trace in an EDG other than curEdgNum lists the
		// individual as approved or excluded. It applies the same program filter as its caller,
		// and returns false when nothing matches. Every trace visited before the match may lose
		// the individual from its not-cascaded list, as a side effect of checkIndListsForIndv.
		Iterator iterator = coTfProgramCargoMap.keySet().iterator();
		String programCd = null;
		String edgNumString = null;
		CoTfProgramCargo coTfProgramCargoMedicaid = null;
		List list = null;
		Map edgPaymonthMap = null;
		Map edgMap = null;
		CoTfTraceIdCargo coTraceIdCargo = null;
		while (iterator.hasNext()) {
			programCd = (String)iterator.next();
			if (("ME".equals(programCd) || "MA".equals(programCd)) && isMaMeOrMcCobination(maMeFlag,programCd)){			
				coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
				if(coTfProgramCargoMedicaid != null){
					list = coTfProgramCargoMedicaid.getEdgList();
					if(list != null){
						int edgSize = list.size();
						for(int i=0;i<edgSize;i++){
							edgNumString=(String)list.get(i);
							// The EDG under evaluation is skipped, so an individual is never
							// matched against their own EDG.
							if(!(curEdgNum.equals(edgNumString))){
								edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
								edgPaymonthMap = (Map) edgMap.get(edgNumString);
								if (edgPaymonthMap != null){
									Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
									String paymonth=null;
									String latestTraceIdString=null;
									CoTfPaymonthCargo coPaymonthCargo=null;
									Map coTraceIdCargoMap=null;
									while (paymonthIterator.hasNext()) {        								
										paymonth = (String) paymonthIterator.next();
										coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
										latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
										coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
										coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
										if(coTraceIdCargo == null)
											continue;		
										if(checkIndListsForIndv(coTraceIdCargo,indvIdString))
											return true;
									}
								}
							}
						}
					}
				}
			}
			
		}
		return false;
	}
	/**
	 * @param coTraceIdCargo
	 * @param indvIdString
	 */
	private boolean checkIndListsForIndv(CoTfTraceIdCargo coTraceIdCargo, String indvIdString) {
		// Removes the individual from this trace's not-cascaded list before testing membership,
		// whether or not a match follows. It then returns true if the individual is in the
		// approved list, or failing that in the excluded list.
		List indvList = coTraceIdCargo.getApprovedIndividualsList();
		List indvNotCascadedList = coTraceIdCargo.getMaMeNotCascadedIndvsList();
		if(indvNotCascadedList != null && indvNotCascadedList.contains(indvIdString)){
			indvNotCascadedList.remove(indvIdString);
			coTraceIdCargo.setMaMeNotCascadedIndvsList(indvNotCascadedList);
		}
		
		if(indvList != null && indvList.contains(indvIdString)){
			return true;
		}else{
			indvList = coTraceIdCargo.getExcludedIndividualsList();
			if(indvList != null && indvList.contains(indvIdString))
				return true;
		}
		return false;
	}

	/**
	 * @param coTfProgramCargoMap
	 */
	private void formatReasonMsgForNotCascadedIndvs(Map coTfProgramCargoMap, boolean maMeFlag) {
		// For each EDG of a qualifying ME/MA program, gathers reason codes for the not-cascaded
		// individuals of the approved latest traces. It builds one excluded-period reason map per
		// EDG, keyed by a period heading.
		Iterator iterator = coTfProgramCargoMap.keySet().iterator();
		String programCd = null;
		String edgNumString = null;
		CoTfProgramCargo coTfProgramCargoMedicaid = null;
		List list = null;		
		Map edgPaymonthMap = null;
		Map edgMap = null;
		while (iterator.hasNext()) {
			programCd = (String)iterator.next();
		    if (("ME".equals(programCd) || "MA".equals(programCd)) && isMaMeOrMcCobination(maMeFlag,programCd)){			    	    
				coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
				// A fresh helper is created per program; it formats dates and merges reason maps.
				CoTfUtilityHelper coTfUtilityHelper = new CoTfUtilityHelper();
				if(coTfProgramCargoMedicaid != null){
					list = coTfProgramCargoMedicaid.getEdgList();
					if(list != null){
						int edgSize = list.size();
						for(int i=0;i<edgSize;i++){
							edgNumString=(String)list.get(i);
							edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
							edgPaymonthMap = (Map) edgMap.get(edgNumString);
							if (edgPaymonthMap != null){
								Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
								String paymonth=null;
								String latestTraceIdString=null;
								CoTfPaymonthCargo coPaymonthCargo=null;
								Map coTraceIdCargoMap=null;
								List maMeNotCascadedIndvsList = null;
								List indvList = null;
								Object[] reasonObj = null;
								// Created once per EDG, so reasons accumulate across all pay
								// months of that EDG and never across EDGs.
								Map indvsReasonMap = new HashMap();
								Map indvReasonMapPerTrace = null; 
								String periodHeading = null;
								CoTfTraceIdCargo coTraceIdCargo = null;
								java.sql.Timestamp periodBegDt = null;
								java.sql.Timestamp periodEndDt = null;
								while (paymonthIterator.hasNext()) {        								
									paymonth = (String) paymonthIterator.next();
									coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
									latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
									coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();									
									coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
									// Only traces whose action type is "AP" contribute reasons;
									// missing cargos are skipped.
									if(coTraceIdCargo == null || !"AP".equals(coTraceIdCargo.getActionType()))
										continue;		
									maMeNotCascadedIndvsList = coTraceIdCargo.getMaMeNotCascadedIndvsList();	
									if(maMeNotCascadedIndvsList != null && maMeNotCascadedIndvsList.size() > 0){
										// indvList ends up holding the list of the last
										// contributing trace, and that list goes into slot 2 of
										// the reason array.
										indvList = maMeNotCascadedIndvsList;																			
										// The period starts at the payment begin date of the first
										// contributing trace visited and ends at the payment end
										// date of the last one. The order follows the pay month
										// map's iteration order.
										if(periodBegDt == null)
											periodBegDt = coTraceIdCargo.getPaymentBeginDt();
										periodEndDt = coTraceIdCargo.getPaymentEndDt();
										indvReasonMapPerTrace = getIndividualReasons(coTraceIdCargo , maMeNotCascadedIndvsList);
										if(indvReasonMapPerTrace != null){											
											// The helper merges this trace's reasons into the
											// running map and returns the map to keep using.
											indvsReasonMap = coTfUtilityHelper.checkDuplicateIndvReasons(indvsReasonMap, indvReasonMapPerTrace);
										}									
									}									
								}
								// set indvs and reasons to Excluded Period Reason Map
								if(indvsReasonMap != null && indvsReasonMap.keySet().size() > 0){
									// Builds a single-entry map from the period heading to a
									// three-slot array: a new empty list, the merged reasons by
									// individual, and the not-cascaded list.
									Map reasonMap = new HashMap();									
									reasonObj = new Object[3];
									reasonObj[0] = new ArrayList();
									reasonObj[1] = indvsReasonMap;
									reasonObj[2] = indvList;
									periodHeading = getPeriodHeading(periodBegDt, periodEndDt,coTfUtilityHelper);
									reasonMap.put(periodHeading, reasonObj);
									// The map is attached to the cargo the loop looked at last;
									// when that cargo is null, nothing is attached.
									if(coTraceIdCargo != null)
										coTraceIdCargo.setExcludedPeriodReasonMap(reasonMap);										
								}
							}
						}
					}
				}				
			}
		}
	}
	
	/**
	 * @param payBegDt
	 * @param payEndDt
	 * @param coTfUtilityHelper 
	 * @return
	 */
	protected String getPeriodHeading(java.sql.Timestamp payBegDt, java.sql.Timestamp payEndDt, CoTfUtilityHelper coTfUtilityHelper) {
		// Builds "<begin> - <end>", with both dates formatted by the helper. A null end date is
		// written as "Ongoing", so an open period reads "<begin> - Ongoing".
		StringBuffer periodHeading = new StringBuffer();
		String paymonthEndDt = "Ongoing";
		String paymonthBeginDt = coTfUtilityHelper.getDateFormatted(payBegDt);
		if(payEndDt != null)
			paymonthEndDt = coTfUtilityHelper.getDateFormatted(payEndDt);
		periodHeading.append(paymonthBeginDt);
		periodHeading.append(" - ");
		periodHeading.append(paymonthEndDt);		
		return periodHeading.toString();
	}
	
	/**
	 * Maps each individual id that is in the given list and in the trace's individual cargo map to
	 * that individual's reason list. Ids with no cargo or a null reason list are skipped. The
	 * result is null, not an empty map, when no individual qualifies or the trace has no
	 * individual cargo map.
	 */
	private Map getIndividualReasons(CoTfTraceIdCargo coTfTraceIdCargo, List deniedIndvList){
		Map deniedIndvCargoMap = coTfTraceIdCargo.getCoTfIndividualCargoMap();
		Map indvReasonMap = null;
		if(deniedIndvCargoMap != null){
			String indvIdString = "";
			Iterator indvIterator = deniedIndvCargoMap.keySet().iterator();
			CoTfIndividualCargo coTfIndividualCargo = null;
			List indvReasonCodes = null;			
			while(indvIterator.hasNext()){
				indvIdString = (String)indvIterator.next();
				if(deniedIndvList != null && deniedIndvList.contains(indvIdString)){
					coTfIndividualCargo = (CoTfIndividualCargo)deniedIndvCargoMap.get(indvIdString);
					if(coTfIndividualCargo == null)
						continue;
					indvReasonCodes = coTfIndividualCargo.getIndividualReasonsList();
					if(indvReasonCodes == null)
						continue;					
					if(indvReasonMap == null){
						indvReasonMap = new HashMap();
					}					
					indvReasonMap.put(indvIdString, indvReasonCodes);
				}
				
			}
		}		
		return indvReasonMap;
	}

	/**
	 * @param maMeFlag
	 * @param programCd
	 */
	protected boolean isMaMeOrMcCobination(boolean maMeFlag, String programCd) {
		// Returns false when maMeFlag is true. When it is false, returns false for "MA" or "ME"
		// and true for any other program code, including null.
		if(maMeFlag)
			return false;
		else
			if(!maMeFlag && ("MA".equals(programCd) || "ME".equals(programCd)))
				return false;
		return true;
	}

	/**
	 * Runs the medical pipeline in a fixed order. First it builds the pay-month matrix, then
	 * evaluates each latest trace against it, collecting traces to update or delete. A second pass
	 * applies those results per pay month and prunes emptied pay months and EDGs, and the
	 * formatting and filtering steps follow. The later steps depend on the pruned structure and
	 * the filled matrix, so the order matters. A null program map skips everything after the
	 * matrix load and returns null.
	 */
	public Map getEligibleEdgPaymonthsAfterMatrix(Map coTfProgramCargoMap,	Map payMonthIndvMap, boolean maMeFlag)throws CoException {
		String programCd=null;
		Iterator iterator=null;
		CoTfProgramCargo coTfProgramCargoMedicaid=null;
		Map edgPaymonthMap = null;
		String edgNumString=null;
		Map edgMap = null;
		List list=null; 
		int length=0;
		String toaCd=null;
		CoTfTraceIdCargo coTraceIdCargo =null;
		// Both maps are keyed by the trace id as a string and hold the evaluated cargo. A trace id
		// in both maps is treated as deleted.
		Map deleteTraceIdMap=new HashMap();
		Map updateTraceIdMap=new HashMap();
		// The matrix is filled into the caller's map, which is also returned, so the caller sees
		// the entries afterwards.
		payMonthIndvMap=loadBenefitMonthEligForIndv(payMonthIndvMap, coTfProgramCargoMap,maMeFlag);
		if(coTfProgramCargoMap!=null){
			 iterator =coTfProgramCargoMap.keySet().iterator();
			 while (iterator.hasNext()) {
	        	programCd =(String)iterator.next();
	        	// With maMeFlag true, only ME and MA pass. With it false, the inner test (not ME
	        	// or not MA) holds for every string, so every program code is processed.
	        	if(!((maMeFlag && ("ME".equals(programCd) || "MA".equals(programCd)))||
	        			(!maMeFlag && (!"ME".equals(programCd) || !"MA".equals(programCd))))){
		        		continue;
		        	}else{
		        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
		        		if(coTfProgramCargoMedicaid !=null){
		            	    list=coTfProgramCargoMedicaid.getEdgList();
		            	    if(list!=null){
		            	        length	=	list.size();
		            	        for(int i=0;i<length;i++){
		            	        	edgNumString=(String)list.get(i);	            	        	
		            	        	toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
		            	        	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
		               			    edgPaymonthMap = (Map) edgMap.get(edgNumString);
		            			    if (edgPaymonthMap != null){
		            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
		            				    String paymonth=null;
		            				    String latestTraceIdString=null;
		            				    CoTfPaymonthCargo coPaymonthCargo=null;
		            				    Map coTraceIdCargoMap=null;
		            				    while (paymonthIterator.hasNext()) {        								
		            				    	paymonth = (String) paymonthIterator.next();
		            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
		            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
		            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
		            				      	coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
		            				      	if (coTraceIdCargo == null)
		            				      		continue;      			
		            				      	// Only evaluates and records decisions; the cargo
		            				      	// structure itself is not pruned until the second
		            				      	// pass.
		            				      	updateMaMeMcMatrixInfo(coTraceIdCargo, payMonthIndvMap, updateTraceIdMap,deleteTraceIdMap, toaCd,maMeFlag);
		            				    }
		            			    }            	            	        	
		            	        }
		            	    }
		        		}
		        	}  
			 }
			if(coTfProgramCargoMap!=null){
				 iterator =coTfProgramCargoMap.keySet().iterator();
				 while (iterator.hasNext()) {
		        	programCd =(String)iterator.next();
		        	if(!((maMeFlag && ("ME".equals(programCd) || "MA".equals(programCd)))||
		        			(!maMeFlag && (!"ME".equals(programCd) || !"MA".equals(programCd))))){
			        		continue;
			        	}else{
			        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
			        		if(coTfProgramCargoMedicaid !=null){
			            	    list=coTfProgramCargoMedicaid.getEdgList();
			            	    if(list!=null){
			            	        length	=	list.size();
			            	        // Unlike the first pass, the bound re-reads list.size(),
			            	        // because EDGs are removed from this list during the pass.
			            	        for(int i=0;i<list.size();i++){
			            	        	edgNumString=(String)list.get(i);	            	        	
			            	        	toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
			            	         	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
			               			    edgPaymonthMap = (Map) edgMap.get(edgNumString);
			            			    if (edgPaymonthMap != null){
			            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
			            				    String paymonth=null;
			            				    String latestTraceIdString=null;
			            				    CoTfPaymonthCargo coPaymonthCargo=null;
			            				    Map coTraceIdCargoMap=null;
			            				    while (paymonthIterator.hasNext()) {        								
			            				    	paymonth = (String) paymonthIterator.next();
			            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
			            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
			            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
			            				      	coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
			            				      	Iterator updateTraceIdIterator = updateTraceIdMap.keySet().iterator();
			            				      	Iterator deleteTraceIdIterator = deleteTraceIdMap.keySet().iterator();
			            				      	String traceId = null;
			            				      	// Every pay month replays all collected updates,
			            				      	// each of which rescans the whole ME/MA structure.
			            				      	// Update ids that also appear in the delete map are
			            				      	// skipped.
			            				      	while(updateTraceIdIterator.hasNext()){
			            				      		traceId = (String)updateTraceIdIterator.next();
			            				      		if(!deleteTraceIdMap.containsKey(traceId)){
			            					        	updateTraceIdCargoMap(traceId, updateTraceIdMap.get(traceId), coTfProgramCargoMap);
			            				      		}
			            				            
			            				      	}
			            				      	// Each deleted trace id is removed from this pay
			            				      	// month's trace map; ids not present here have no
			            				      	// effect.
			            				      	while(deleteTraceIdIterator.hasNext()){
			            				      		traceId = (String)deleteTraceIdIterator.next();
			            				      		coTraceIdCargoMap.remove(traceId);
			            				      	}
			            				    	// Emptied pay months and EDGs are pruned just as in
			            				    	// filterEdgTraceIdCargoMap: the iterator is rebuilt
			            				    	// after a removal, and i is stepped back so the
			            				    	// shifted EDG is not skipped.
			            				    	if (coTraceIdCargoMap.isEmpty()){
			        				        	  edgPaymonthMap.remove(paymonth);
			        				        	  paymonthIterator = edgPaymonthMap.keySet().iterator();
			        				        	  if(edgPaymonthMap.keySet().size() == 0){
			        				        		  edgPaymonthMap.remove(edgNumString);
			        				        		  if(list != null && list.contains(edgNumString)){
			        				        			  list.remove(edgNumString);
			        				        			  coTfProgramCargoMedicaid.setEdgList(list);
			        			            	          i--;
			        			            	          break;
			        				        		  }    
			        				        	  }        				        	  
			            				    	}
			            				    }
			            			    }            	            	        	
			            	        }
			            	    }
			        		}
			        	} }
				}
			// Drops at most one ME/MA program with an empty EDG list, then removes traces with no
			// individuals and any programs left empty. After that it trims the not-cascaded lists
			// against the matrix and builds the reason maps.
			formatProgramCargoMap(coTfProgramCargoMap);			
			filterEdgTraceIdCargoMap(coTfProgramCargoMap);
			configProgCargoMapForNotCascadedIndvs(coTfProgramCargoMap, maMeFlag, payMonthIndvMap);
			formatReasonMsgForNotCascadedIndvs(coTfProgramCargoMap, maMeFlag);
		}
		
		return coTfProgramCargoMap;
	}
	
	/**
	 * Fills benefitMonthIndvMap with pay-begin date string, then individual id, then a
	 * TOA-to-status map, and returns the same map. With maMeFlag true only ME and MA programs are
	 * read; with it false every program is. A later trace for the same month, individual and TOA
	 * overwrites the earlier value. The map must be non-null once any trace has individuals.
	 */
	private Map loadBenefitMonthEligForIndv(Map benefitMonthIndvMap,Map coTfProgramCargoMap, boolean maMeFlag) {
		
		if(coTfProgramCargoMap!=null){
			String programCd=null;
			CoTfProgramCargo coTfProgramCargoMedicaid=null;	
			List list=null; 
			int length=0;
			String toaCd=null;
			String edgNumString=null;
			Map edgPaymonthMap = null;
			Map edgMap = null;
			CoTfTraceIdCargo coTraceIdCargo =null;		
			String payPerdBegDt=null;
			String cgStatusCd=null;
			String indvId=null;
			List indvList=null;
			double patientPaySpendDownAmt=0.0;
			Iterator iterator=coTfProgramCargoMap.keySet().iterator();
			while (iterator.hasNext()) {	        	
				programCd =(String)iterator.next();
	        	if(!((maMeFlag && ("ME".equals(programCd) || "MA".equals(programCd)))||
	        			(!maMeFlag))){
	        			continue;
	        	}else{
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    if(list!=null){
	            	        length=list.size();
	            	        for(int i=0;i<length;i++){
	            	        	edgNumString=(String)list.get(i);	            	        	
	            	        	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
	               			    toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
	            	            edgPaymonthMap = (Map) edgMap.get(edgNumString);
	            			    if (edgPaymonthMap != null){
	            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
	            				    String paymonth=null;
	            				    String latestTraceIdString=null;
	            				    CoTfPaymonthCargo coPaymonthCargo=null;
	            				    Map coTraceIdCargoMap=null;
	            				    while (paymonthIterator.hasNext()) {        								
	            				    	paymonth = (String) paymonthIterator.next();
	            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
	            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
	            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
	            				      	coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
	            				      	if (coTraceIdCargo == null)
	            				      		continue;
	        				      		// Timestamp.toString gives the date key, so lookups
	        				      		// elsewhere must build their keys the same way.
	        				      		payPerdBegDt=coTraceIdCargo.getPaymentBeginDt().toString();
		            				    cgStatusCd = coTraceIdCargo.getActionType();
		            				    // A spend-down TOA with EDBC action code "12" is recorded
		            				    // as "TN", so it never counts as an approval.
		            				    if(tpCodesForSpendDownList.contains(coTraceIdCargo.getToaCd())&&"12".equals(coTraceIdCargo.getEdbcActionCd()))
		            				    	cgStatusCd="TN";
		            				    // Approved traces record their approved individuals; every
		            				    // other status, including the "TN" override, records the
		            				    // excluded individuals.
		            				    if("AP".equals(cgStatusCd)){
		            				    	indvList =coTraceIdCargo.getApprovedIndividualsList();
		            				    }	
		            				    else{
		            				    	indvList =coTraceIdCargo.getExcludedIndividualsList();
		            				    }
		            				    patientPaySpendDownAmt = 0.0;
		            				    // The amount is only taken for spend-down TOAs with no
		            				    // positive copay. For example, copay 0 and spend-down
		            				    // 125.5 give "AP|125.5", while copay 10 gives "AP|0.0".
		            				    if(coTraceIdCargo.getCoPayAmount() <= 0 && tpCodesForSpendDownList.contains(coTraceIdCargo.getToaCd())){
		            				    	patientPaySpendDownAmt = coTraceIdCargo.getSpendDownAmount();
		            				    }
		            				    // The stored value is "status|amount", which
		            				    // updateMaMeMcMatrixInfo splits on the pipe.
		            				    cgStatusCd +="|"+patientPaySpendDownAmt;
	            				      	if(indvList != null && indvList.size() > 0){
	            				      		int indvSize = indvList.size();
	            				      		Map indvOwnMap = null;
	            				      		// A new month creates a fresh individual map; an
	            				      		// existing one is extended. In both cases an
	            				      		// individual's TOA map gains or overwrites only this
	            				      		// trace's TOA key.
	            				      		if(benefitMonthIndvMap.get(payPerdBegDt) == null){
	            				      			// no previous variable indvLocalMap, creating new map Object
	            				      			Map indvLocalMap = new HashMap();
	            				      			for(int m=0;m<indvSize;m++){	            				      				
	            				      				indvOwnMap = new HashMap();
	            				      				// String.valueOf makes the individual key a string
	            				      				// whatever type the list holds, so lookups with
	            				      				// string ids match.
	            				      				indvId = String.valueOf(indvList.get(m));		            				      				
	            				      				indvOwnMap.put(toaCd,cgStatusCd);
	            				      				indvLocalMap.put(indvId, indvOwnMap);
	            				      			}
	            				      			benefitMonthIndvMap.put(payPerdBegDt, indvLocalMap);	            				      			
	            				      		}else{
	            				      			// indvLocalMap has previous toas and reasons, update new indv details to Map
	            				      			Map prevIndvLoacalMap = (Map)benefitMonthIndvMap.get(payPerdBegDt);
	            				      			for(int n=0;n<indvSize;n++){
	            				      				indvId = String.valueOf(indvList.get(n));
	            				      				indvOwnMap = (Map)prevIndvLoacalMap.get(indvId);
	            				      				if(indvOwnMap == null)
	            				      					indvOwnMap = new HashMap();
	            				      				indvOwnMap.put(toaCd,cgStatusCd);
	            				      				prevIndvLoacalMap.put(indvId,indvOwnMap);
	            				      			}
	            				      			benefitMonthIndvMap.put(payPerdBegDt, prevIndvLoacalMap);
	            				      		}
	            				      	}
	            				    }
	            			    }
	            	        }
	            	    }
	        		}
	        	}
			}
		}
		  			 
		
		return  benefitMonthIndvMap;
	}
	
	/**
	 * Applies only to non-approved traces, where a spend-down TOA with action code "12" counts as
	 * "TN". It decides which excluded individuals to keep, judging each against the statuses the
	 * matrix holds for them under other TOAs in the same pay month. The kept list replaces both
	 * the excluded and the denied lists, and the trace is recorded for deletion when none remain,
	 * or for update otherwise. Approved traces, and months with no matrix entries, are left
	 * unchanged and recorded in neither map.
	 */
	private void updateMaMeMcMatrixInfo(CoTfTraceIdCargo coTraceIdCargo,Map payMonthIndvMap, Map updateTraceIdMap, Map deleteTraceIdMap, String curTOA,boolean isMaMeProgram) {
		String curCgStatusCd = coTraceIdCargo.getActionType();
		String payMonthBegDt = coTraceIdCargo.getPaymentBeginDt().toString();
		String edgTraceId = String.valueOf(coTraceIdCargo.getTraceId()); 
		List dnTnIndvList = null;
		String curIndvId = null;
		Map payMonthMap = null;
		Map indvLocalMap = null;
		int indvSize = 0;
		if(tpCodesForSpendDownList.contains(coTraceIdCargo.getToaCd())&&"12".equals(coTraceIdCargo.getEdbcActionCd()))
			curCgStatusCd="TN";
		if(!"AP".equals(curCgStatusCd)){
		dnTnIndvList = coTraceIdCargo.getExcludedIndividualsList();			
		payMonthMap = (Map) payMonthIndvMap.get(payMonthBegDt);
		if(payMonthMap != null && !payMonthMap.isEmpty()){
			if(dnTnIndvList != null && dnTnIndvList.size() > 0){
				List curIndvList = new ArrayList();
				boolean suppressIndv = false;
				indvSize = dnTnIndvList.size();
				for(int i=0;i<indvSize;i++){
					// suppressIndv is reassigned for each other TOA of the individual, so the
					// value left after the last assignment in the map's iteration order decides
					// whether they are kept.
					suppressIndv = false;
					curIndvId = (String)dnTnIndvList.get(i);
					indvLocalMap = (Map)payMonthMap.get(curIndvId);
					if(indvLocalMap != null && !indvLocalMap.isEmpty()){
						Iterator iterator = indvLocalMap.keySet().iterator();
						String suppressCgStausCd = null;
						double patSpendDownAmt = 0;
						String suppressToa = null;
						StringTokenizer stk = null;
						while(iterator.hasNext()){
							suppressToa = (String)iterator.next();
							suppressCgStausCd = (String)indvLocalMap.get(suppressToa);
							// Splits "status|amount". When the amount token is missing or not
							// numeric, the exception is logged and patSpendDownAmt keeps its
							// previous value, which starts at 0 for each individual.
							stk = new StringTokenizer(suppressCgStausCd,"|");
							suppressCgStausCd = stk.nextToken();
							try{
								patSpendDownAmt = Double.parseDouble(stk.nextToken());
							}catch (Exception ex) {
								CoDebugger.debugException("Patient Pay / Spend Down Amt not found: ", ex);
							}
							// Entries under the trace's own TOA are never compared against
							// themselves.
							if(!(suppressToa.equals(curTOA))){
								// A denied individual is suppressed when another TOA approved or
								// closed them. Otherwise, unless the current TOA is AMPM, TP07 or
								// TMAP, they are still suppressed, and the current TOA is dropped
								// from their matrix entry. The iterator restarts after that drop
								// because the key set changed.
								if("DN".equals(curCgStatusCd)){
									if("AP".equals(suppressCgStausCd) || "TN".equals(suppressCgStausCd)){
										suppressIndv = true;
										continue;
									}
									if(!("AMPM".equals(curTOA) || "TP07".equals(curTOA) || "TMAP".equals(curTOA))){
										suppressIndv = true;
										if(indvLocalMap.containsKey(curTOA)){
											indvLocalMap.remove(curTOA);
											iterator = indvLocalMap.keySet().iterator();
										}										
									}										
								}else{									
									// For a closed or other non-DN status, only another TOA's
									// approval can suppress the individual.
									if("AP".equals(suppressCgStausCd)){
										// The rank comparison applies only when isMaMeProgram is
										// false. For example, approved rank 2 and closed rank 5
										// give 3, so the individual is suppressed; closed rank 1
										// gives -1, so they are kept. A rank lookup failure counts
										// as 0.
										if(!isMaMeProgram) {
											int approvedToaRank = getRankForRtEdToa(suppressToa);
											int closedToaRank = getRankForRtEdToa(curTOA);
											if((closedToaRank - approvedToaRank) < 0){
												suppressIndv = false;
												continue;
											}else{
												suppressIndv = true;	
												continue;
											}	
										}	
										// When isMaMeProgram is true, an approval under AMPM, TMAP
										// or TP07, or one carrying a positive spend-down amount,
										// does not suppress the individual. Any other approval
										// does.
										if(("AMPM".equals(suppressToa) || "TMAP".equals(suppressToa) || "TP07".equals(suppressToa) || patSpendDownAmt > 0.0)){
											suppressIndv = false;											
										}else{
											suppressIndv = true;
										}										
									}																	
								}								
							}
						}						
					}
					if(suppressIndv)
						continue;
					else
						curIndvList.add(curIndvId);
				}
				// The same new list object becomes both the excluded and the denied list.
				coTraceIdCargo.setExcludedIndividualsList(curIndvList);
				coTraceIdCargo.setDeniedIndividualsList(curIndvList);
				// The decision map key is the trace id as a string, matching the keys the second
				// pass looks up and removes.
				if(curIndvList.size() == 0)
					deleteTraceIdMap.put(edgTraceId, coTraceIdCargo);
				else
					updateTraceIdMap.put(edgTraceId, coTraceIdCargo);				
			}
		}
		
		}		
	}
	
	/**
	 * Cash counterpart of the medical pipeline, limited to the TF program. When TF has at most one
	 * EDG, the matrix loader returns null and the map comes back unchanged. Otherwise each latest
	 * TF trace is evaluated, the second pass applies the updates and deletions with the same
	 * pruning, and filterEdgTraceIdCargoMap then removes traces left without individuals.
	 */
	@Override
	public Map getCashFilteredEligibleEdgPaymonths(Map coTfProgramCargoMap) throws CoException{
		String programCd=null;
  		Iterator iterator=null;
  		CoTfProgramCargo coTfProgramCargoMedicaid=null;
  		Map edgPaymonthMap = null;
  		String edgNumString=null;
  		Map edgMap = null;
  		List list=null; 
  		int length=0;
  		String toaCd=null;
  		CoTfTraceIdCargo coTraceIdCargo =null;
  		Map deleteTraceIdMap=new HashMap();
  		Map updateTraceIdMap=new HashMap();
  		boolean isCashCascaded = false;
  		Map payMonthIndvMap = loadAllCashBenefitMonthEligForIndv(coTfProgramCargoMap);
  		if(coTfProgramCargoMap != null && payMonthIndvMap != null){
  			iterator =coTfProgramCargoMap.keySet().iterator();
  			while (iterator.hasNext()) {
  				programCd = (String)iterator.next();
  				if(!("TF".equals(programCd)))
  					continue;
  				coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
  				if(coTfProgramCargoMedicaid == null)
  					continue;
  				list = coTfProgramCargoMedicaid.getEdgList();
  				if(list == null)
  					continue;
  				length = list.size();
  				// A single TF EDG means nothing is cascaded, so the scan stops there and
  				// isCashCascaded stays false.
  				if(length <= 1)
  					break;
  				// Set before the traces are evaluated; it gates both the second pass and the final
  				// filtering.
  				isCashCascaded = true;
  				for(int i=0;i<length;i++){
	            	edgNumString=(String)list.get(i);	            	        	
	            	toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
	            	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
					edgPaymonthMap = (Map) edgMap.get(edgNumString);
	    			if (edgPaymonthMap != null){
	    				Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
	    				String paymonth=null;
	    				String latestTraceIdString=null;
	    				CoTfPaymonthCargo coPaymonthCargo=null;
	    				Map coTraceIdCargoMap=null;
	        			while (paymonthIterator.hasNext()) {        								
        					paymonth = (String) paymonthIterator.next();
        					coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
        					latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
        					coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
        					coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
    					  	if (coTraceIdCargo == null)
    					  		continue;      			
    					  	updateCashMatrixInfo(coTraceIdCargo,payMonthIndvMap,updateTraceIdMap,deleteTraceIdMap,toaCd);
    					}
  					}    																			
  				}  								
  			}
  			if(coTfProgramCargoMap!=null && isCashCascaded){
  				iterator =coTfProgramCargoMap.keySet().iterator();
  				while (iterator.hasNext()) {
  					programCd =(String)iterator.next();
  					if(!("TF".equals(programCd)))
  						continue;
  					coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
  					if(coTfProgramCargoMedicaid != null){
  						list=coTfProgramCargoMedicaid.getEdgList();
  						if(list!=null){
  							length	=	list.size();
  							// The bound re-reads list.size() because EDGs are removed from this
  							// list during the pass.
  							for(int i=0;i<list.size();i++){
  								edgNumString=(String)list.get(i);	            	        	
  								toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
  								edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
  								edgPaymonthMap = (Map) edgMap.get(edgNumString);
  								if (edgPaymonthMap != null){
  									Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
  									String paymonth=null;
  									String latestTraceIdString=null;
  									CoTfPaymonthCargo coPaymonthCargo=null;
  									Map coTraceIdCargoMap=null;
  									while (paymonthIterator.hasNext()) {        								
  										paymonth = (String) paymonthIterator.next();
  										coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
  										latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
  										coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
  										coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
  										Iterator updateTraceIdIterator = updateTraceIdMap.keySet().iterator();
  										Iterator deleteTraceIdIterator = deleteTraceIdMap.keySet().iterator();
  										String traceId = null;
  										// updateTraceIdCargoMap searches only ME and MA programs,
  										// so on this path the replayed updates reach only those
  										// programs. The TF cargos have already been changed in
  										// place by updateCashMatrixInfo.
  										while(updateTraceIdIterator.hasNext()){
  											traceId = (String)updateTraceIdIterator.next();
  											if(!deleteTraceIdMap.containsKey(traceId)){
  												updateTraceIdCargoMap(traceId, updateTraceIdMap.get(traceId), coTfProgramCargoMap);
  											}
  									            
  										}
  										// Deleted trace ids are removed from this TF pay month.
  										// The pruning that follows mirrors the medical pass: the
  										// iterator is rebuilt, and i is stepped back when an EDG
  										// is removed.
  										while(deleteTraceIdIterator.hasNext()){
  											traceId = (String)deleteTraceIdIterator.next();
  											coTraceIdCargoMap.remove(traceId);
  										}
  										if (coTraceIdCargoMap.isEmpty()){							  			
  											edgPaymonthMap.remove(paymonth);
  											paymonthIterator = edgPaymonthMap.keySet().iterator();
  											if(edgPaymonthMap.keySet().size() == 0){
  												edgPaymonthMap.remove(edgNumString);
  												if(list != null && list.contains(edgNumString)){
  													list.remove(edgNumString);
  													coTfProgramCargoMedicaid.setEdgList(list);
  													i--;
  													break;
  												}       
  											}
  										}
  									}
  								}
  							}
  						}
  					}
  				}
  			} 		
  			
  			
  		}
  		if(isCashCascaded)
  			filterEdgTraceIdCargoMap(coTfProgramCargoMap);
		return coTfProgramCargoMap;
	}
	
	/**
	 * Builds the cash matrix from the TF program only: pay-begin date string, then individual id,
	 * then TOA to plain status with no amount part. It returns null as soon as TF has at most one
	 * EDG, and returns an empty map when there is no TF program or its EDG list is null.
	 */
	private Map loadAllCashBenefitMonthEligForIndv(Map coTfProgramCargoMap) {
		Map benefitMonthIndvMap = new HashMap();
		if(coTfProgramCargoMap!=null){
			String programCd=null;
			CoTfProgramCargo coTfProgramCargoMedicaid=null;	
			List list=null; 
			int length=0;
			String toaCd=null;
			String edgNumString=null;
			Map edgPaymonthMap = null;
			Map edgMap = null;
			CoTfTraceIdCargo coTraceIdCargo =null;		
			String payPerdBegDt=null;
			String cgStatusCd=null;
			String exCgStatusCd=null;
			List appIndvList=null;
			List dnTnIndvList=null;
			Iterator iterator=coTfProgramCargoMap.keySet().iterator();
			while (iterator.hasNext()) {	        	
				programCd =(String)iterator.next();
	        	if(!("TF".equals(programCd))){
	        			continue;
	        	}else{
	        		coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
	        		if(coTfProgramCargoMedicaid !=null){
	            	    list=coTfProgramCargoMedicaid.getEdgList();
	            	    if(list!=null){
	            	        length=list.size();
	            	        if(length <= 1)
	            	        	return null;
	            	        for(int i=0;i<length;i++){
	            	        	edgNumString=(String)list.get(i);	            	        	
	            	        	edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
	               			    toaCd =(String)coTfProgramCargoMedicaid.getEdgToaMap().get(edgNumString);
	            	            edgPaymonthMap = (Map) edgMap.get(edgNumString);
	            			    if (edgPaymonthMap != null){
	            				    Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
	            				    String paymonth=null;
	            				    String latestTraceIdString=null;
	            				    CoTfPaymonthCargo coPaymonthCargo=null;
	            				    Map coTraceIdCargoMap=null;
	            				    while (paymonthIterator.hasNext()) {   
	            				    	// Reset per pay month, so one trace's override never
	            				    	// carries into the next.
	            				    	exCgStatusCd = null;
	            				    	paymonth = (String) paymonthIterator.next();
	            				    	coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
	            				      	latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
	            				      	coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
	            				      	coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
	            				      	if (coTraceIdCargo == null)
	            				      		continue;
	        				      		payPerdBegDt=coTraceIdCargo.getPaymentBeginDt().toString();
		            				    cgStatusCd = coTraceIdCargo.getActionType();
		            				    appIndvList =coTraceIdCargo.getApprovedIndividualsList();
		            				    dnTnIndvList =coTraceIdCargo.getExcludedIndividualsList();
		            				    // Approved individuals are stored with the trace's action
		            				    // type. When any exist, the excluded individuals of the
		            				    // same trace are stored as "TN"; otherwise they get the
		            				    // action type. For example, action "AP" with approved [1,
		            				    // 2] and excluded [3] stores 1 and 2 as "AP" and 3 as
		            				    // "TN".
		            				    if(appIndvList != null && appIndvList.size() > 0){
		            				    	 loadListIndvToMapPerPeriod(benefitMonthIndvMap, appIndvList, payPerdBegDt, cgStatusCd, toaCd);
		            				    	 exCgStatusCd = "TN";
		            				    }
		            				    if(exCgStatusCd == null)
		            				    	exCgStatusCd = cgStatusCd;
		            				    if(dnTnIndvList != null && dnTnIndvList.size() > 0){
		            				    	loadListIndvToMapPerPeriod(benefitMonthIndvMap, dnTnIndvList, payPerdBegDt, exCgStatusCd, toaCd);
	            				      	}
	            				    }
	            			    }
	            	        }
	            	    }
	        		}
	        	}
			}
		}
		  			 
		
		return  benefitMonthIndvMap;
	}
	
	/**
	 * Cash version of the matrix check, run on every latest TF trace. An approved trace counts as
	 * closed ("TN"), so its excluded individuals are judged the same way a closure's would be.
	 * Kept individuals replace only the excluded list, and the trace goes to the delete map when
	 * none remain, otherwise to the update map.
	 */
	private void updateCashMatrixInfo(CoTfTraceIdCargo coTraceIdCargo,Map payMonthIndvMap, Map updateTraceIdMap, Map deleteTraceIdMap, String curTOA) {
		String curCgStatusCd = coTraceIdCargo.getActionType();
		if("AP".equals(curCgStatusCd))
			curCgStatusCd = "TN";
		List excludedIndvList = coTraceIdCargo.getExcludedIndividualsList();
		String payMonthBegDt = coTraceIdCargo.getPaymentBeginDt().toString();
		String edgTraceId = String.valueOf(coTraceIdCargo.getTraceId()); 		
		String curIndvId = null;
		Map payMonthMap = null;
		Map indvLocalMap = null;
		int indvSize = 0;
		if(excludedIndvList != null && excludedIndvList.size() > 0){
			payMonthMap = (Map) payMonthIndvMap.get(payMonthBegDt);
			if(payMonthMap != null && !payMonthMap.isEmpty()){
				if(excludedIndvList != null && excludedIndvList.size() > 0){
					List curIndvList = new ArrayList();
					boolean suppressIndv = false;
					indvSize = excludedIndvList.size();
					for(int i=0;i<indvSize;i++){
						suppressIndv = false;
						curIndvId = (String)excludedIndvList.get(i);
						indvLocalMap = (Map)payMonthMap.get(curIndvId);
						if(indvLocalMap != null && !indvLocalMap.isEmpty()){
							Iterator iterator = indvLocalMap.keySet().iterator();
							String suppressCgStausCd = null;
							String suppressToa = null;
							while(iterator.hasNext()){
								suppressToa = (String)iterator.next();
								suppressCgStausCd = (String)indvLocalMap.get(suppressToa);
								if(!(suppressToa.equals(curTOA))){
									// For a denial, any other TOA entry for the individual
									// suppresses them. When that entry is not an approval or
									// closure, the current TOA is also dropped from their matrix
									// entry, and the iterator restarts because the key set
									// changed.
									if("DN".equals(curCgStatusCd)){
										if("AP".equals(suppressCgStausCd) || "TN".equals(suppressCgStausCd)){
											suppressIndv = true;
											continue;
										}
										suppressIndv = true;
										if(indvLocalMap.containsKey(curTOA)){
											indvLocalMap.remove(curTOA);
											iterator = indvLocalMap.keySet().iterator();
										}										
																				
									}else{									
										// For any non-DN status, an approval under another TOA
										// suppresses the individual. Nothing here resets the flag
										// to false, so one such approval is enough.
										if("AP".equals(suppressCgStausCd)){
											suppressIndv = true;
										}																	
									}								
								}
							}						
						}
						if(suppressIndv)
							continue;
						else
							curIndvList.add(curIndvId);
					}
					coTraceIdCargo.setExcludedIndividualsList(curIndvList);
					if(curIndvList.size() == 0)
						deleteTraceIdMap.put(edgTraceId, coTraceIdCargo);
					else
						updateTraceIdMap.put(edgTraceId, coTraceIdCargo);
				}
			}
		}		
	}
	
	/**
	 * Merges a list of individuals into the matrix for one pay-begin date, setting curTOACd to
	 * cgStatusCd in each individual's TOA map. Existing individuals keep their other TOAs, and the
	 * same TOA is overwritten. For example, adding [7] with ("T1", "AP") to a month already
	 * holding 7 with {"T2": "DN"} yields {"T2": "DN", "T1": "AP"}.
	 */
	private void loadListIndvToMapPerPeriod(Map benefitMonthIndvMap, List indvList, String payPerdBegDt , String cgStatusCd, String curTOACd) {
		int indvSize = indvList.size();
		Map indvOwnMap = null;
		String indvId = null;		
		if(benefitMonthIndvMap.get(payPerdBegDt) == null){
			// no previous variable indvLocalMap, creating new map Object
			Map indvLocalMap = new HashMap();
			for(int i=0;i<indvSize;i++){	            				      				
				indvOwnMap = new HashMap();
				indvId = String.valueOf(indvList.get(i));		            				      				
				indvOwnMap.put(curTOACd,cgStatusCd);
				indvLocalMap.put(indvId, indvOwnMap);
			}
			benefitMonthIndvMap.put(payPerdBegDt, indvLocalMap);	            				      			
		}else{
			// indvLocalMap has previous toas and reasons, update new indv details to Map
			Map prevIndvLoacalMap = (Map)benefitMonthIndvMap.get(payPerdBegDt);
			for(int j=0;j<indvSize;j++){
				indvId = String.valueOf(indvList.get(j));
				indvOwnMap = (Map)prevIndvLoacalMap.get(indvId);
				if(indvOwnMap == null)
					indvOwnMap = new HashMap();
				indvOwnMap.put(curTOACd,cgStatusCd);
				prevIndvLoacalMap.put(indvId,indvOwnMap);
			}
			benefitMonthIndvMap.put(payPerdBegDt, prevIndvLoacalMap);
		}
	}

	/**
	 * For approved latest traces of ME, MA, TF and FS, removes individuals from the excluded list
	 * (TF, FS) or the not-cascaded list (ME, MA) when their last-run record for this case and EDG
	 * does not call for a notice. Records are fetched per trace with the trace's EDBC run date. An
	 * emptied list is stored as null rather than as an empty list.
	 */
	@Override
	public void configExcludedMembersForApprovedEDGs(Map coTfProgramCargoMap, long t1CaseNum) {
		if(coTfProgramCargoMap!=null){
			Iterator iterator = coTfProgramCargoMap.keySet().iterator();
			String programCd = null;
			String edgNumString = null;
			CoTfProgramCargo coTfProgramCargoMedicaid = null;
			List list = null;		
			List excludedIndvsList = null;
			Map edgPaymonthMap = null;
			Map edgMap = null;
			CoTfTraceIdCargo coTraceIdCargo = null;
			Map lastRunRcordsMap = null;
			String indvIdStr = null;
			while (iterator.hasNext()) {
				programCd = (String)iterator.next();
				if (("ME".equals(programCd) || "MA".equals(programCd) ) || "TF".equals(programCd) || "FS".equals(programCd)){			
					coTfProgramCargoMedicaid = (CoTfProgramCargo)coTfProgramCargoMap.get(programCd);
					if(coTfProgramCargoMedicaid != null){
						list = coTfProgramCargoMedicaid.getEdgList();

						if(list != null){
							int edgSize = list.size();
							for(int i=0;i<edgSize;i++){
								edgNumString=(String)list.get(i);
								edgMap= coTfProgramCargoMedicaid.getEdgPaymonthMap();
								edgPaymonthMap = (Map) edgMap.get(edgNumString);
								if (edgPaymonthMap != null){
									Iterator paymonthIterator = edgPaymonthMap.keySet().iterator();
									String paymonth=null;
									String latestTraceIdString=null;
									CoTfPaymonthCargo coPaymonthCargo=null;
									Map coTraceIdCargoMap=null;
									while (paymonthIterator.hasNext()) {        								
										paymonth = (String) paymonthIterator.next();
										coPaymonthCargo = (CoTfPaymonthCargo) edgPaymonthMap.get(paymonth);
										latestTraceIdString = coPaymonthCargo.getLatestTraceIdString();
										coTraceIdCargoMap = coPaymonthCargo.getTraceIdCargoMap();
										coTraceIdCargo = (CoTfTraceIdCargo)coTraceIdCargoMap.get(latestTraceIdString);
										if(coTraceIdCargo == null || !"AP".equals(coTraceIdCargo.getActionType()))
											continue;		
										// check input Object methods to get excluded indv list
										if("TF".equals(programCd) || "FS".equals(programCd))
											excludedIndvsList = coTraceIdCargo.getExcludedIndividualsList();
										else
											excludedIndvsList = coTraceIdCargo.getMaMeNotCascadedIndvsList();
										
										if(excludedIndvsList != null && excludedIndvsList.size() > 0){
											lastRunRcordsMap = new HashMap();
											// The individuals are joined into one string for the
											// query by the correspondence helper, and the DAO call
											// takes it together with the case number, EDG, program
											// code and run date.
											String commaSeparatedIndvs = CorrespondenceServices.concatStringForQuery(excludedIndvsList);
											VRpEligDetailsCargo[] vrpEligResults = codaoServices.getLastRunRecordsForIndvs(
																										t1CaseNum , edgNumString, programCd, commaSeparatedIndvs, coTraceIdCargo.getEdbcRunDate());
											if(vrpEligResults != null && vrpEligResults.length > 0){
												// get first record date to iterate only corresponding records
												int edgRecLength = vrpEligResults.length;												
												java.sql.Timestamp lastEdbcRunDt = null;
												VRpEligDetailsCargo cargo = null;
												boolean noticeReqSw=false;
												for(int j=0;j<edgRecLength;j++){
													noticeReqSw=false;
													cargo = vrpEligResults[j];
													if(lastEdbcRunDt == null)
														lastEdbcRunDt = cargo.getEdbcRunDt();
													// Only the leading records that share the first
													// record's EDBC run date are read; scanning stops at
													// the first record with a different date.
													if(lastEdbcRunDt.compareTo(cargo.getEdbcRunDt()) != 0)
														break;
													indvIdStr = String.valueOf(cargo.getIndvId());
													// A record needs a notice when it is an approval
													// with group indicator 'C' and part status "EA", or
													// when its part status is "EC". Those individuals
													// are not put in the map, so they stay in the list.
													if( ("AP".equals(cargo.getCgStatusCd()) && ('C' == cargo.getGroupInd()) && 
														("EA".equals(cargo.getPartStatusCd()))) || ("EC".equals(cargo.getPartStatusCd())))
														noticeReqSw=true;													
													// Every other record maps its individual id to the
													// record's status, which marks that individual for
													// removal below.
													if(!noticeReqSw)
														lastRunRcordsMap.put(indvIdStr, cargo.getCgStatusCd());
												}
											}
											for(int k=0;k<excludedIndvsList.size();k++){
												indvIdStr = String.valueOf(excludedIndvsList.get(k));
												// Ids are compared as strings. After a remove, k is
												// stepped back so the element shifted into slot k is
												// still checked.
												if(lastRunRcordsMap.get(indvIdStr) != null){
													excludedIndvsList.remove(indvIdStr);
													k--;
												}												
											}
											// update the list back the actual list
											if(excludedIndvsList.size() == 0) {
												if("TF".equals(programCd) || "FS".equals(programCd))
													coTraceIdCargo.setExcludedIndividualsList(null);
												else
													coTraceIdCargo.setMaMeNotCascadedIndvsList(null);
											}												
											else{
												if("TF".equals(programCd) || "FS".equals(programCd))
													coTraceIdCargo.setExcludedIndividualsList(excludedIndvsList);
												else
													coTraceIdCargo.setMaMeNotCascadedIndvsList(excludedIndvsList);
											}												
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
