package gov.lanvotro.nextgen.ejb.business.services.ed;

import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEdgOverrideDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgNumAllotmentCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEdgOverrideDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

@Stateless 
@LocalBean 
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3{

    /**
     * Fills the request and session scopes of the given map in place and returns that same map.
     */
    private Map showMissingInformation(Map aMap) throws EJBException,
    Exception {
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        // The unboxing cast throws if CASE_NUMBER is missing from the session scope.
        long caseNum = (Long) session.get("CASE_NUMBER");
        EligibilityResults elgResults = new EligibilityResults();
        Map missingInfoDetails = elgResults.getMissingInformation(caseNum);
        boolean checkMI = elgResults.checkMissingInformation(Long.valueOf(caseNum));
        // The flag goes in the session scope, while the details go in the request scope.
        session.put("showMI", checkMI);
        request.put("missingInfoDetails", missingInfoDetails);
        // Copies each of these values into the request scope under the same key it is read from.
        request.put("hm", getSessionValue(request, "hm"));
        request.put("EDG_REPROCESS_SW", getSessionValue(request,
        "EDG_REPROCESS_SW"));
        request.put("edCargoBig", getSessionValue(request, "edCargoBig"));
        request.put("COLLECT_RSC_FIN_INFO", getSessionValue(request, "COLLECT_RSC_FIN_INFO"));
        request.put("authStatusMap",getSessionValue(request,"authStatusMap"));
        request.put("edbcActionCdMap",getSessionValue(request,"edbcActionCdMap"));
        request.put("edIndvLtcPendingReasonCargo",getSessionValue(request,"edIndvLtcPendingReasonCargo"));
        return aMap;
    }
    
    /**
     * Builds one summary row per non-null override, in input order, with name, assistance type,
     * program and dates.
     */
    private OverrideSummaryCustomCollection populateOverrideSummaryDynaTable(EdEdgOverrideCollection Results_coll, EdEdgNumAllotmentCollection edEdgNumAllotmentCollection) {

        OverrideSummaryCustomCollection overrideCustCollec = new OverrideSummaryCustomCollection();
        // Declared outside the loop and reassigned only when a details row is found.
        String targetPersonName="";
        try {
            // A null or empty input yields an empty collection, never null.
            if (Results_coll != null && Results_coll.getResultsSize() > 0) {
                for (int Results_i = 0; Results_i < Results_coll.getResultsSize(); Results_i++) {

                    EdEdgOverrideCargo Results_item = Results_coll.getResults(Results_i);
                    if (Results_item != null) {

                        OverrideSummaryCustomCargo overrideCustCargo = new OverrideSummaryCustomCargo();
                        overrideCustCargo.setCaseNum(Results_item.getCaseNum());

                        EdEdgOverrideDetailsCargo edEdgOverrideDetailsCargo = new EdEdgOverrideDetailsCargo();
                        edEdgOverrideDetailsCargo.setCaseNum(Results_item.getCaseNum());
                        edEdgOverrideDetailsCargo.setEdgNum(Results_item.getEdgNum());
                        edEdgOverrideDetailsCargo.setOvrdId(Results_item.getOvrdId());

                        EdEdgOverrideDetailsCollection edEdgOverrideDetailsCollection = new EdEdgOverrideDetailsCollection();
                        edEdgOverrideDetailsCollection.setCargo(edEdgOverrideDetailsCargo);

                        EdEdgOverrideDetailsCargo [] edgOverrideDetailsCargos =  (EdEdgOverrideDetailsCargo [])  edEdgOverrideDetailsCollection.select("findByCaseNumEdgNumOvrdId");
                        
                        // Only the first details row returned by the lookup supplies the name and
                        // the program code.
                        if (edgOverrideDetailsCargos != null && edgOverrideDetailsCargos.length > 0) {
                            targetPersonName=getTargetName(edgOverrideDetailsCargos[0].getIndvId());
                            // MA overrides show the individual id next to the name
                            if(edgOverrideDetailsCargos[0].getProgramCd().equals("MA")){
                                targetPersonName=targetPersonName+" "+edgOverrideDetailsCargos[0].getIndvId();
                            }
                        }

                        overrideCustCargo.setName(targetPersonName);
                        if(edEdgNumAllotmentCollection !=null && edEdgNumAllotmentCollection.getResultsSize()>0){
                            for (int i=0;i<edEdgNumAllotmentCollection.getResultsSize();i++){
                                EdEdgNumAllotmentCargo edEdgNumAllotmentCargo = edEdgNumAllotmentCollection.getResults(i);
                                // Every allotment with the same EDG number overwrites these two
                                // fields, so the last match in the collection wins.
                                if(edEdgNumAllotmentCargo.getEdgNum()==Results_item.getEdgNum()){
                                    // Stores the DESCRIPTION column of the EDTOA reference table
                                    // for this code, not the raw code.
                                    overrideCustCargo.setTypeOfAssist(ReferenceTableManager.getValueByColumn(true, "EDTOA", Results_item.getTypeOfAssistanceCd(),"DESCRIPTION"));
                                    overrideCustCargo.setUser(edEdgNumAllotmentCargo.getProgramCd());
                                }
                            }
                        }
                        overrideCustCargo.setBeginDt(Results_item.getBeginDt());
                        overrideCustCargo.setEndDt(Results_item.getEndDt());
                        overrideCustCargo.setEdgNum(Results_item.getEdgNum());
                        overrideCustCargo.setOvrdId(Results_item.getOvrdId());
                        overrideCustCollec.add(overrideCustCargo);
                    }
                }
            }
        } catch (Exception e) {
            log(7, "updateOverrideResults: ",e);
        }
        return overrideCustCollec;
    }

    /**
     * Returns an empty string when no individual matches or the lookup fails; the failure is
     * logged, not thrown.
     */
    private String getTargetName(long targetIndvId) {
        String name = "";
        try {
            DcIndvCargo dcIndvCargo = new DcIndvCargo();
            dcIndvCargo.setIndvId(targetIndvId);
            DcIndvCollection dcIndvCollection = new DcIndvCollection();
            dcIndvCollection.add(dcIndvCargo);
            DcIndvCargo [] dcIndvCargoArray = null;
            dcIndvCargoArray = (DcIndvCargo [])dcIndvCollection.select("findByIndividualId");
            if(dcIndvCargoArray != null && dcIndvCargoArray.length>0){
                name=dcIndvCargoArray[0].getName();
            }
            
        } catch (Exception e) {
            log(7, "getTargetIdvName: ", e);            
        }
        return name;
    }

    /**
     * Unlike getTargetName, this lets lookup exceptions reach the caller.
     */
    private String getName(long indvId) throws Exception {
        EligibilityResults er = new EligibilityResults();
        return er.getDcIndvCargo(indvId).getName();

    }
}
