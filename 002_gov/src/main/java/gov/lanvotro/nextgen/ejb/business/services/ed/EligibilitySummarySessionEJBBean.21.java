package gov.lanvotro.nextgen.ejb.business.services.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import gov.lanvotro.nextgen.business.rules.di.DIUtil;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.EgUtil;
import gov.lanvotro.nextgen.common.bo.DiFindByBO;
import gov.lanvotro.nextgen.common.cargo.custom.BiSupportiveServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSupportiveServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3
{
    private EdEligibilityCargo[] cargoBasedOnMinMax(EdEligibilityCargo[] p_edMinMaxCargo, String moduleSwitch, Long caseNumber) throws Exception{
    	Map<String, ArrayList<EdEligibilityCargo>> edCargoMap = getMinMaxEligibilityCargoBasedOnProgramCd(p_edMinMaxCargo);
    	EdEligibilityCargo[] cargoBig = null;
    	for (Map.Entry<String, ArrayList<EdEligibilityCargo>> entry: edCargoMap.entrySet()){
    		EdEligibilityCargo[] edAllCargoArr = new EdEligibilityCargo[entry.getValue().size()];	
    		edAllCargoArr = entry.getValue().toArray(edAllCargoArr);
    		String programCd = entry.getKey();
    		DIUtil diUtil = new DIUtil();
    		// dates[0] is used as the begin date and dates[1] as the end date of the search range
    		// for this program.
    		Timestamp[] dates = diUtil.getMinMaxDatesFromEdRecords(edAllCargoArr, moduleSwitch);
    		String begDateComplete = diUtil.getStringDate(dates[0]);
    		String endDateComplete = diUtil.getStringDate(dates[1]);
    		DiFindByBO diFindByBO = new DiFindByBO();
    		EdEligibilityCargo[] edEligibleCargo = diFindByBO.getEdEligCargo(programCd, Long.valueOf(0), Long.valueOf(0), null,
    				caseNumber.longValue(), begDateComplete, endDateComplete, null);
    		// Each program's results are appended after the earlier ones. For example, 3 rows for
    		// one program and then 2 for the next give an array of 5, with the second program's
    		// rows at indexes 3 and 4.
    		int edCargoBigIndex = 0;
    		if(null == cargoBig){
    			cargoBig = new EdEligibilityCargo[edEligibleCargo.length];
    		} else {
    			edCargoBigIndex = cargoBig.length;
    			EdEligibilityCargo[] cargoBigTemp = cargoBig;
    			cargoBig = new EdEligibilityCargo[edEligibleCargo.length + cargoBig.length];
    			System.arraycopy(cargoBigTemp, 0, cargoBig, 0, cargoBigTemp.length);
    		}
    		System.arraycopy(edEligibleCargo, 0, cargoBig, edCargoBigIndex, edEligibleCargo.length);
    	}
    	// Null when the input yields no program groups, so callers must handle a null return.
    	return cargoBig;	
	  }
    private boolean checkForDiversion(EdEligibilityCargo[] edEligibilityCargoArr) {
        boolean checkForDiveresionFlag = false;
        EdEligibilityCargo edEligibilityCargo = null;
        for (EdEligibilityCargo cargo : edEligibilityCargoArr) {
            edEligibilityCargo = cargo;
            // Stops at the first "DV" coverage group; an empty array gives false.
            if("DV".equals(edEligibilityCargo.getCoverageGroup())){
                checkForDiveresionFlag = true;
                break;
            }                
        }
        return checkForDiveresionFlag;
    }
    
    private BiSupportiveServicesCollection getCompareCollection(BiSupportiveServicesCollection biSupportiveServicesCollection) throws GenericRunTimeException {
  	    
    	try{
    	BiSupportiveServicesCollection biSupportiveServicesCompare = new BiSupportiveServicesCollection();
  	
    	// The compare collection holds clones rather than the same cargo objects. Any failure
    	// here, including a clone failure, is logged and rethrown as GenericRunTimeException.
    	for(BiSupportiveServicesCargo cargo : biSupportiveServicesCollection.getResults()){
  		    biSupportiveServicesCompare.add((BiSupportiveServicesCargo) cargo.clone());     		 
  	    }  	    
    	return biSupportiveServicesCompare;
    	}catch(Exception ex){
    		log("exception",4,"Exception occured in getCompareCollection of ELigibilitySummarySessionEJBBean"+ex);
    		throw new GenericRunTimeException(ex.getMessage(),ex);
    	}
  }
    
    /** 
     * p_edEligibleCargoList is the ED results
     * 
     */
    private void ccapBudgetCalculatorEnableLogic(List<EdEligibilityCargo> p_edEligibleCargoList) 
            throws FrameworkException, ApplicationException, NumberFormatException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, EDBCException {

        List<String> edgTraceIdArr = new ArrayList<String>();
        for (EdEligibilityCargo edEligibilityCargoFromloop : p_edEligibleCargoList) {
            // Only P or V rows need individual eligibility, so only their trace ids are fetched.
            if( 'P' == edEligibilityCargoFromloop.getCurrentEligInd() || 'V' == edEligibilityCargoFromloop.getCurrentEligInd()){
                edgTraceIdArr.add(String.valueOf(edEligibilityCargoFromloop.getEdgTraceId()));
            }
        }
        EdIndvEligibilityCargo[] ccapIndvEligCargoArr = null;
        Map<Long, EdIndvEligibilityCargo[]> ccapIndvIncArrEdgTraceIdMap = new HashMap<Long, EdIndvEligibilityCargo[]>();
        String edgTraceIdStr = null;
        int size = edgTraceIdArr.size();
        // With no P or V rows, nothing is fetched and the map stays empty. When size is positive
        // the list is not empty, so get(0) is safe; the case number comes from the first row.
        if (size > 0) { 
            String[] edgTraceIdList = new String[size];
            edgTraceIdList = edgTraceIdArr.toArray(edgTraceIdList);
            // For example, trace ids 101 and 102 become "101,102".
            edgTraceIdStr = org.apache.commons.lang.StringUtils.join(edgTraceIdList, ",");
            ccapIndvEligCargoArr = this.fetchEdIndvElig(String.valueOf(p_edEligibleCargoList.get(0).getCaseNum()), edgTraceIdStr);
            EgUtil.createCriteriaToCargoMap(ccapIndvIncArrEdgTraceIdMap, ccapIndvEligCargoArr, "edgTraceId");
        }
        char ccapCalculatorSw = 'A';
        for (EdEligibilityCargo edEligibilityCargo : p_edEligibleCargoList) {
            edEligibilityCargo.setFsEldDisGroupSw('A');
            // Rows that are not P or V skip the lookups and get 'A' from showCalculator; if
            // showCalculator throws, the current row keeps the 'A' set just above.
            ccapCalculatorSw = this.showCalculator(p_edEligibleCargoList, edEligibilityCargo, ccapIndvIncArrEdgTraceIdMap);
            edEligibilityCargo.setFsEldDisGroupSw(ccapCalculatorSw);
        }
    }
    
    /**
     * This method returns value for showing or hide the
     * CCAP Budget Calculator button
     * 
     * @param p_edEligibilityCargoArr,
     *            p_edEligibilityCargo , p_ccapIndvIncArrEdgTraceIdMap
     * @return CCAP Budget Calculator button
     * @throws EDBCException 
     */

    private char showCalculator(List<EdEligibilityCargo> p_edEligibilityCargoArr, EdEligibilityCargo p_edEligibilityCargo, 
            Map<Long, EdIndvEligibilityCargo[]> p_ccapIndvIncArrEdgTraceIdMap) throws EDBCException {
        char auth = 'A';
        if (!('P' == p_edEligibilityCargo.getCurrentEligInd() || 'V' == p_edEligibilityCargo.getCurrentEligInd())){
                return auth;            
        } 
        /* Condition1: If the section 165 percentage test is required
         * Condition2: If the override is set to YES, 
         * Condition3: If action code is no issuance change,
         * Note : If none of the above conditions is satisfied we need to check the previous month case
         */ 
        if ('Y' == p_edEligibilityCargo.getFs165PercentTestReqSw()){
            return 'N';
        } else if ('Y' == p_edEligibilityCargo.getEdgOverrideSw()){
            return 'X';
        } else if (null != p_edEligibilityCargo.getEdbcActionCd() &&
                String.valueOf(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()).equals(p_edEligibilityCargo.getEdbcActionCd())) {
            return 'Y';
        }
        EdEligibilityCargo previousEdCargo = null;
        previousEdCargo = previousMonthUnAuthCargo(p_edEligibilityCargoArr, p_edEligibilityCargo);
        if(null != previousEdCargo){
            if(checkForPreviousMonthAndOverride(previousEdCargo)){
                return 'X';
            } else {
                if( !checkCopay(previousEdCargo, p_edEligibilityCargo) && 
                        !lvlOfCareChange(p_edEligibilityCargo, previousEdCargo, p_ccapIndvIncArrEdgTraceIdMap)){
                    return 'A';
                }
            }
        }
        // Reached with a previous row only when the copay rose or the level of care changed, so
        // that case yields 'Y'; with no previous-month row the result is 'A'.
        return (null == previousEdCargo) ? 'A' : 'Y';
    }
    /**
     * 
     * @param p_edEligibilityCargoArr 
     * @param p_edEligibilityCargo 
     * @throws EDBCException 
     */
    private EdEligibilityCargo previousMonthUnAuthCargo(List<EdEligibilityCargo> p_edEligibilityCargoArr, 
            EdEligibilityCargo p_edEligibilityCargo) throws EDBCException {
        // Returns the first row whose payment begin date is exactly one month before the current
        // row's, so a March row matches a February row. Rows with no payment begin date are
        // skipped, and the current row itself can never match.
        for (EdEligibilityCargo previousEdCargo : p_edEligibilityCargoArr) {
            if (( null != previousEdCargo.getPaymentBegDt() && 
                    DateComparisons.dateEqualsDateInTimestamp(previousEdCargo.getPaymentBegDt(), 
                            DateComparisons.subMonths(p_edEligibilityCargo.getPaymentBegDt(),1)) && 
                                ('P' == p_edEligibilityCargo.getCurrentEligInd() || 'V' == p_edEligibilityCargo.getCurrentEligInd()))) {
                return previousEdCargo; 
            }
        }
        return null;
    }
    
    private boolean checkForPreviousMonthAndOverride(EdEligibilityCargo p_previousEdCargo) {
        // True unless the previous row has a 'Y' 165-percent switch with a
        // potential-issuance-change or no-change action code, so a previous 'N' switch also leads
        // to 'X'.
        return ('X' == p_previousEdCargo.getFs165PercentTestReqSw() || !previousEdCargoHasPICNCStatus(p_previousEdCargo));
    }
    
    private boolean previousEdCargoHasPICNCStatus(EdEligibilityCargo p_previousEdCargo) {
        return ('Y' == p_previousEdCargo.getFs165PercentTestReqSw() && 
                (String.valueOf(EnumTypes.EnumEDBCActionCode.POTENTIAL_ISSUANCE_CHANGE.getValue()).equals(p_previousEdCargo.getEdbcActionCd()) || 
                String.valueOf(EnumTypes.EnumEDBCActionCode.NO_CHANGE.getValue()).equals(p_previousEdCargo.getEdbcActionCd())));
    }
    
    private boolean checkCopay(EdEligibilityCargo p_previousEdCargo, EdEligibilityCargo p_edEligibilityCargo) {
        // Strictly greater: an equal copay counts as no increase.
        return (p_edEligibilityCargo.getCopayAmt() > p_previousEdCargo.getCopayAmt());
    }
    
    private boolean lvlOfCareChange(EdEligibilityCargo p_edEligibilityCargo, 
            EdEligibilityCargo p_previousEdCargo, Map<Long, EdIndvEligibilityCargo[]> p_ccapIndvIncArrEdgTraceIdMap) {
        EdIndvEligibilityCargo[] ccapIndvIncDtlsList = p_ccapIndvIncArrEdgTraceIdMap.get(new Long(p_edEligibilityCargo.getEdgTraceId()));
        EdIndvEligibilityCargo[] prevCCAPIndvIncDtlsList = p_ccapIndvIncArrEdgTraceIdMap.get(new Long(p_previousEdCargo.getEdgTraceId())); 
        Map<Long, String> indvIdToLvlOfCareMap = new HashMap<Long, String>();
        if(null != prevCCAPIndvIncDtlsList ){
            for(EdIndvEligibilityCargo edIndvEligCargo : prevCCAPIndvIncDtlsList){
                // Remembers previous-month individuals with EC status at level FT, keyed by
                // individual id.
                if(EnumTypes.EnumPartStatusCode.EC.toString().equals(edIndvEligCargo.getPartStatusCd()) && null != edIndvEligCargo.getLevelOfCareCd() &&
                        EnumTypes.EnumCCLevelOfCare.FT.toString().equals(edIndvEligCargo.getLevelOfCareCd())){
                    indvIdToLvlOfCareMap.put(edIndvEligCargo.getIndvId(), edIndvEligCargo.getLevelOfCareCd());
                }
            }
        }
        
        return checkLvlOfcare(indvIdToLvlOfCareMap, ccapIndvIncDtlsList);
    }
    
    private boolean checkLvlOfcare(Map<Long, String> indvIdToLvlOfCareMap, EdIndvEligibilityCargo[] ccapIndvIncDtlsList) {
        if(null != ccapIndvIncDtlsList){
            for(EdIndvEligibilityCargo ccapIndvIncDtlsCargo : ccapIndvIncDtlsList){
                // True only when an EC individual now at level HT was at FT in the previous month;
                // a missing trace id in the map gives a null array and so false.
                if(EnumTypes.EnumPartStatusCode.EC.toString().equals(ccapIndvIncDtlsCargo.getPartStatusCd()) && 
                        null != ccapIndvIncDtlsCargo.getLevelOfCareCd() && EnumTypes.EnumCCLevelOfCare.HT.toString().equals(ccapIndvIncDtlsCargo.getLevelOfCareCd()) &&
                            indvIdToLvlOfCareMap.containsKey(ccapIndvIncDtlsCargo.getIndvId())){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * This method selects the EdIndvEligibility records for the case and trace ids.
     * 
     * @param p_caseNum , p_edgTraceIdList
     * @return Array of EdIndvEligibility records
     * @throws FrameworkException Application Exception
     */

    private EdIndvEligibilityCargo[] fetchEdIndvElig(String p_caseNum, String p_edgTraceIdList)
            throws FrameworkException, ApplicationException {
        List list = new ArrayList();
        list.add(p_caseNum);
        list.add(p_edgTraceIdList);
        // The named query takes one parameter: a list holding the case number and the comma-joined
        // trace ids, in that order.
        Object[] parms = new Object[] { 
        		list 
	        };
	        
        EdIndvEligibilityCollection coll = new EdIndvEligibilityCollection();
        return (EdIndvEligibilityCargo[]) coll.select("findByCaseNumberEdgTraceIds", parms);
    }
}
