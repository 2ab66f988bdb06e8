package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class EgGroupNumUtil merely takes care of all Group Size Related Functionality for a Cma.
 */

public class EgGroupNumUtil {
    /**
     * Maps the edg number, as a Long, to every Cma cargo with that number across EDMs.
     * getAllUnAuthCmaWOGrpNum fills it and setCmaGrpNumForAllMths reads it, so that order is
     * required. Entries accumulate across calls.
     */
    Map cmaEdgEdmMap = new HashMap();

    private List childMATPCodes = new ArrayList();

    private EgDataReader edr = null;

    /**
     * Filled only by getAllOpenAuthCmaEdgs. Until that runs, detCmaGrpNumFrOpenAuth finds nothing
     * and returns 0. Calling it twice appends the same cargos again.
     */
    private List cmaOpenAuthEdgs = new ArrayList();

  
    /**
     * Method Name: EgGroupNumUtil
     * 
     * @param aChildMATPCodes
     * @param aEdr
     * @exception EDBCException
     */
    public EgGroupNumUtil(List aChildMATPCodes, EgDataReader aEdr) throws EDBCException {
        this.childMATPCodes = aChildMATPCodes;
        this.edr = aEdr;
    }

    /**
     * Retrieves a Child MAG Autherized Eligibility. If Cma Group Number is the same return the 
     * group number else return 0.
     * @param aEdUnauthCargo
     * @param unauthEdgList
     * @param unAuthEdIndvList
     * @return
     * @throws EDBCException
     */
    public long detCmaGrpNumFrUnAuthForEDM(EdEligibilityCargo aEdUnauthCargo, List unauthEdgList, List unAuthEdIndvList) throws EDBCException {

        EdEligibilityCargo edEligCargo = null;

        if ((unauthEdgList == null) || (unauthEdgList.size() == 0)) {
            return 0;
        }
        boolean matchGrpFd = false;
        long cmaGrpNum = 0;
        int arrLen = unauthEdgList.size();
        // Returns the group number of the first matching candidate, or 0 if none matches. A
        // candidate with the same edg number is skipped. No comparison is made at all when the
        // target's edg size is 0.
        for (int i = 0; i < arrLen; i++) {
            edEligCargo = (EdEligibilityCargo) unauthEdgList.get(i);
            
            //If the type of assistance code match to what was InVoked
            if (childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd())) { 
                if (aEdUnauthCargo.getEdgNum() != edEligCargo.getEdgNum()) {
                    if (aEdUnauthCargo.getEdgSize() != 0) { //All unauth groups would have a size of 0. Only 1 should be assigned the Same CMA Group
                                                                 //In any EDM. If it has a size it is an unAuth group that just flipped over.
                        matchGrpFd = isSameComposition(edEligCargo, aEdUnauthCargo, unAuthEdIndvList);
                        if (matchGrpFd) {
                            cmaGrpNum = edEligCargo.getCmaGroupNum();
                            break;
                        }
                    }
                }
            }
        }
        return cmaGrpNum;
    }

    /**
     * The List would only contain those values which were open during the end of 
     * the EDM.
     * CG.CGSTATUSCD <> 'TN' or 'DN'
     * 
     * @param authEdgs
     * @throws EDBCException
     */
    public void getAllOpenAuthCmaEdgs(EdEligibilityCargo[] authEdgs) throws EDBCException {
        if ((authEdgs == null) || (authEdgs.length == 0)) {
            return;
        }
        EdEligibilityCargo authEdg = null;
        int arrLen = authEdgs.length;
        int i = 0;
        for (i = 0; i < arrLen; i++) {
            authEdg = authEdgs[i];
            if (childMATPCodes.contains(authEdg.getTypeOfAssistanceCd())) {
                // The status code must not be null, since equals is called on it directly.
                if (!authEdg.getCgStatusCd().equals("TN") && !authEdg.getCgStatusCd().equals("DN")) {
                    cmaOpenAuthEdgs.add(authEdg);
                }
            }
        }
        return;
    }

    /**
     * Collects the Cma Eligibilities without a Cma Group Number and maps them by Edg Number
     * @param arrEdElig
     * @return
     * @throws EDBCException
     */
    public List getAllUnAuthCmaWOGrpNum(List arrEdElig) throws EDBCException {
        ArrayList cmaUAEdgs = new ArrayList();
        ArrayList arrCmaEdg = null;

        int iSize = 0;
        // arrEdElig must not be null. An empty list returns an empty result and leaves the map
        // unchanged.
        iSize = arrEdElig.size();
        if (iSize == 0) {
            return cmaUAEdgs;
        }
        EdEligibilityCargo unauthEdEligCargo = null;

        for (int i = 0; i < iSize; i++) {
            unauthEdEligCargo = (EdEligibilityCargo) arrEdElig.get(i);
            if (childMATPCodes.contains(unauthEdEligCargo.getTypeOfAssistanceCd())) {
                if ((unauthEdEligCargo.getCmaGroupNum() == 0)) {
                    cmaUAEdgs.add(unauthEdEligCargo);
                    // Long keys compare by value, so a fresh Long from the same edg number finds
                    // the existing entry.
                    if (cmaEdgEdmMap.get(new Long(unauthEdEligCargo.getEdgNum())) == null) {
                        arrCmaEdg = new ArrayList();
                        arrCmaEdg.add(unauthEdEligCargo);
                        cmaEdgEdmMap.put(new Long(unauthEdEligCargo.getEdgNum()), arrCmaEdg);
                    } else {
                        arrCmaEdg = (ArrayList) cmaEdgEdmMap.get(new Long(unauthEdEligCargo.getEdgNum()));
                        arrCmaEdg.add(unauthEdEligCargo);
                        cmaEdgEdmMap.put(new Long(unauthEdEligCargo.getEdgNum()), arrCmaEdg);
                    }
                }
            }
        }
        return cmaUAEdgs;
    }

    /**
     * 
     * Retrieves the Cma Group Number of an open Autherized Eligibility with the same composition.
     * @param aEdEligCargo
     * @param authEdgs
     * @param authEdIndvEdgs
     * @return
     * @throws EDBCException
     */

    public long detCmaGrpNumFrOpenAuth(EdEligibilityCargo aEdEligCargo, EdEligibilityCargo[] authEdgs, EdIndvEligibilityCargo[] authEdIndvEdgs)
            throws EDBCException {
        EdEligibilityCargo authEdg = null;
        boolean matchGrpFd = false;
        long cmaGrpNum = 0;
        int i = 0;
        int arrLen = cmaOpenAuthEdgs.size();

        // Candidates come only from the stored open authorized list, not from the authEdgs
        // argument.
        for (i = 0; i < arrLen; i++) {
            authEdg = (EdEligibilityCargo) cmaOpenAuthEdgs.get(i);
            matchGrpFd = isSameComposition(authEdg, aEdEligCargo, authEdIndvEdgs);

            if (matchGrpFd) {
                cmaGrpNum = authEdg.getCmaGroupNum();
                break;
            }
        }
        return cmaGrpNum;
    }

    /**
     * Returns if two Cma Eligibilities have a similar composition
     * @param baseEligCargo
     * @param targetCargo
     * @param authEdIndvEdgs
     * @return
     * @throws EDBCException
     */
    private boolean isSameComposition(EdEligibilityCargo baseEligCargo, EdEligibilityCargo targetCargo, EdIndvEligibilityCargo[] authEdIndvEdgs)
            throws EDBCException {

        List baseEdIndvlist = new ArrayList();

        // A match requires a base that already has a nonzero group number, equal edg sizes, and
        // non-empty member lists. List.equals is order-sensitive, so members [5, 7] do not match
        // [7, 5].
        if ((baseEligCargo.getCmaGroupNum() != 0) && (baseEligCargo.getEdgSize() == targetCargo.getEdgSize())) {
            baseEdIndvlist = getEdgMembers(baseEligCargo, authEdIndvEdgs);
            List targetEdIndvList = getEdgMembers(targetCargo, authEdIndvEdgs);
            if ((baseEdIndvlist.size() != 0) && (targetEdIndvList.size() != 0) && (baseEdIndvlist.equals(targetEdIndvList))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets Members of this Eligibility
     * @param aEdEligCargo
     * @param authEdIndvEdgs
     * @return
     * @throws EDBCException
     */
    private List getEdgMembers(EdEligibilityCargo aEdEligCargo, EdIndvEligibilityCargo[] authEdIndvEdgs) throws EDBCException {

        ArrayList edIndvList = new ArrayList();
        EdIndvEligibilityCargo edIndv = null;
        int j = 0;
        if (authEdIndvEdgs != null) {
            int arrLen = authEdIndvEdgs.length;
            for (j = 0; j < arrLen; j++) {
                edIndv = authEdIndvEdgs[j];
                // Members are the individual ids whose trace id matches the eligibility. Rows with
                // group indicator 'X' are excluded. A null array yields an empty list, so no match
                // is possible.
                if ((edIndv.getEdgTraceId() == aEdEligCargo.getEdgTraceId()) && (edIndv.getGroupInd() != 'X')) {
                    edIndvList.add(new Long(edIndv.getIndvId()));
                }
            }
        }
        return edIndvList;
    }

    /**
     * Returns if two Cma correspond to the same Group
     * @param baseEligCargo
     * @param targetCargo
     * @param unAuthEdIndvList
     * @return
     * @throws EDBCException
     */
    private boolean isSameComposition(EdEligibilityCargo baseEligCargo, EdEligibilityCargo targetCargo, List unAuthEdIndvList) throws EDBCException {

        List baseEdIndvlist = new ArrayList();
        List targetEdIndvList = new ArrayList();

        if ((baseEligCargo.getCmaGroupNum() != 0) && (baseEligCargo.getEdgSize() == targetCargo.getEdgSize())) {
            baseEdIndvlist = getEdgMembers(baseEligCargo, unAuthEdIndvList);
            targetEdIndvList = getEdgMembers(targetCargo, unAuthEdIndvList);
            if ((baseEdIndvlist.size() != 0) && (targetEdIndvList.size() != 0) && (baseEdIndvlist.equals(targetEdIndvList))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets Members of this EdIndvEligibilityCargo Cargo
     * @param aEdEligCargo
     * @param unAuthEdIndvList
     * @return List
     * @throws EDBCException
     */
    private List getEdgMembers(EdEligibilityCargo aEdEligCargo, List unAuthEdIndvList) throws EDBCException {

        ArrayList edIndvList = new ArrayList();
        EdIndvEligibilityCargo edIndv = null;
        int j = 0;
        if (unAuthEdIndvList != null) {
            int arrLen = unAuthEdIndvList.size();
            for (j = 0; j < arrLen; j++) {
                edIndv = (EdIndvEligibilityCargo) unAuthEdIndvList.get(j);
                if ((edIndv.getEdgTraceId() == aEdEligCargo.getEdgTraceId()) && (edIndv.getGroupInd() != 'X')) {
                    edIndvList.add(new Long(edIndv.getIndvId()));
                }
            }
        }
        return edIndvList;
    }

    /**
     * 
     * @param aEdEligCargo
     * @param cmaGrpNum
     * @throws EDBCException
     */
    public void setCmaGrpNumForAllMths(EdEligibilityCargo aEdEligCargo, long cmaGrpNum) throws EDBCException {
        EdEligibilityCargo edCmaEligCargo = null;
        // Applies the given number to every mapped cargo, including cargos of size 0. An edg
        // number that is not mapped changes nothing.
        ArrayList cmaEdgs = (ArrayList) this.cmaEdgEdmMap.get(new Long(aEdEligCargo.getEdgNum()));
        if (cmaEdgs != null) {
            int arrLen = cmaEdgs.size();
            int i = 0;
            for (i = 0; i < arrLen; i++) {
                edCmaEligCargo = (EdEligibilityCargo) cmaEdgs.get(i);
                edCmaEligCargo.setCmaGroupNum(cmaGrpNum);
            }
        }
    }

    /**
     * All cma eligibilities of the givn edgnumber across all edm's get initialized with the same newly issued Cma Group
     * @param aEdEligCargo
     * @throws EDBCException
     */
    public void setCmaGrpNumForAllMths(EdEligibilityCargo aEdEligCargo) throws EDBCException {
        long cmaGrpNum = 0;
        int i = 0;

        EdEligibilityCargo edCmaEligCargo = null;
        ArrayList cmaEdgs = (ArrayList) this.cmaEdgEdmMap.get(new Long(aEdEligCargo.getEdgNum()));
        if (cmaEdgs != null) {
            // A new number is drawn only when the edg number is mapped, and it is drawn even if no
            // cargo qualifies.
            cmaGrpNum = edr.getNewCmaGroupNum();
            int arrLen = cmaEdgs.size();
            for (i = 0; i < arrLen; i++) {
                edCmaEligCargo = (EdEligibilityCargo) cmaEdgs.get(i);
                // Cargos with a zero edg size or zero cg size keep their current group number.
                if (edCmaEligCargo.getEdgSize() != 0 && edCmaEligCargo.getCgSize() != 0) {
                    edCmaEligCargo.setCmaGroupNum(cmaGrpNum);
                }
            }
        }
    }

    /**
     * Anyone can populate this array , and we 
     * just return it , when we find the correx element
     * @param indvId
     * @param aArrEdIndvElig
     * @return
     */
    public EdIndvEligibilityCargo getEdIndvEligibility(long indvId, EdIndvEligibilityCargo[] aArrEdIndvElig) throws EDBCException{
    	int i = 0;
        int edIndvLen = 0;
        EdIndvEligibilityCargo edIndvEligCargo = null;
        if (aArrEdIndvElig == null) {
    		return null;
    	}
        edIndvLen = aArrEdIndvElig.length;
        // Returns the first element with the id, or null when there is none or the array is null.
        // Elements must not be null.
        for (i = 0; i < edIndvLen; i++) {
    		if ((aArrEdIndvElig[i].getIndvId()) == indvId){
    			edIndvEligCargo = aArrEdIndvElig[i];
    			break;
    		}
    	}
    	return edIndvEligCargo;
    }
}
