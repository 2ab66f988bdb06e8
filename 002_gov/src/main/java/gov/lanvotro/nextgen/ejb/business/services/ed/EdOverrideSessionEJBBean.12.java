package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.bo.IReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ISecurityFunctions;
import gov.lanvotro.nextgen.framework.util.User;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.apache.commons.lang.StringUtils;

/**
 * This is a bean containing business logic to retrieve the Override Eligibility Decision data
 *
 */
@Stateless
@LocalBean
@TransactionManagement(value = TransactionManagementType.CONTAINER)
public class EdOverrideSessionEJBBean extends AbstractSessionBaseEjb3 {

    /**
     * This method returns all the active ED Participation Status values for the given program code
     *
     * @param programCd - program code
     * @return - String of participation status reference table values
     */
    private String setParticipationStatusBasedOnProgameCd(String programCd) throws Exception {
        List<String> prtStatus = new ArrayList<String>();

        String programCdSw = null;
        // A null program code throws here, because a switch on a String rejects null.
        switch (programCd) {
            case "MA":
                programCdSw = "ACAVRFSW";
                break;
            case "TF":
                programCdSw = "TANFSW";
                break;
            case "FS":
                programCdSw = "FSSW";
                break;
            case "CD":
                programCdSw = "CCAPSW";
                break;
            case "LI":
                programCdSw = "LIHEAPSW";
                break;
            default:
                programCdSw = null;
        }

        // The leading ":" entry gives an empty first option. For example, one matching row with
        // code A and description Active yields ":;A:Active". An unknown program code yields only
        // ":".
        prtStatus.add(":");
        ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true, "EDPRTSTSCD");
        RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
        if (refTableDataArr1 != null && refTableDataArr1.length > 0 && null != programCdSw) {
            for (int i = 0; i < refTableDataArr1.length; i++) {
                Map desc = refTableDataArr1[i].getRefrTableAddiData();
                if ("Y".equals(desc.get("ACTIVESW")) && "Y".equals(desc.get(programCdSw))) {
                    prtStatus.add(refTableDataArr1[i].getRefrTableCode() + ":" + refTableDataArr1[i].getRefrTableDesc());
                }

            }
        }
        String[] prtStatusArr = new String[prtStatus.size()];
        prtStatusArr = prtStatus.toArray(prtStatusArr);
        return StringUtils.join(prtStatusArr, ";");
    }

    /** Loads the active Type Of Assistance values for the selected program.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchToaRecordForIndv(Map aMap) throws Exception
    {
        Map request = (Map) aMap.get("requestScope");
        Map session = (Map) aMap.get("sessionScope");
        request.put("name", (String) request.get("indvID"));
        HashMap hm = (HashMap)getSessionValue(request,"hm");
        Long.parseLong((String)hm.get("caseNum"));

        ArrayList<Long> nameValuesList = (ArrayList) getSessionValue(request, "nameValues");
        ArrayList<String> nameDescList = (ArrayList) getSessionValue(request, "nameDesc");
        request.put("nameValues",nameValuesList);
        request.put("nameDesc",nameDescList);

        String progCode = (String) request.get("program");
        String name = (String) request.get("name");
        List<String> toaValuesList = new ArrayList<String>();
        List<String> toaDescList = new ArrayList<String>();
        EdEligibilityCargo[] eligibilityCargos =
            (EdEligibilityCargo[]) getSessionValue(request, "edEligibilityCargosArray");

        if (!"CD".equals(progCode)) {
            ReferenceTableCollection refColl1 = ReferenceTableManager.getReferenceTableData(true, "EDTOA");
            RefTableData[] refTableDataArr1 = refColl1.getRefTableData();
            if (refTableDataArr1 != null && refTableDataArr1.length > 0) {
                int refTableDataArrLen1 = refTableDataArr1.length;
                // the active switch carries over to later rows that do not set it
                String activeSwitch = "";
                for (int i = 0; i < refTableDataArrLen1; i++) {
                    Map desc = refTableDataArr1[i].getRefrTableAddiData();
                    // The program code is reset for every row, so a row without PROGRAMCD never
                    // matches. A null or empty selected program matches no row either.
                    String programCode = "";
                    if (null != desc.get("ACTIVESW")) {
                        activeSwitch = (String) desc.get("ACTIVESW");
                    }
                    if (null != desc.get("PROGRAMCD")) {
                        programCode = (String) desc.get("PROGRAMCD");
                    }
                    if (programCode.equals(progCode) && !"".equals(progCode) && "Y".equalsIgnoreCase(activeSwitch)) {
                        String codeValue = refTableDataArr1[i].getRefrTableCode();
                        String descValue = refTableDataArr1[i].getRefrTableDesc();
                        toaValuesList.add(codeValue);
                        toaDescList.add(descValue);
                    }
                }
            }
        } else {
            // Child care uses a single fixed type of assistance instead of the EDTOA table.
            toaValuesList.add("CDCS");
            toaDescList.add("Child Care Assistance Program");
        }

        // The cargo array is passed on unchanged so later steps, such as loading benefit periods,
        // can read it from session.
        request.put("edEligibilityCargosArray", eligibilityCargos);
        putSessionValue(request, "edEligibilityCargosArray", eligibilityCargos);
        request.put("REQUESTED_PAGE_ID", "EDAJX");
        request.put("toaValuesList", toaValuesList);
        putSessionValue(request, "toaValuesList", toaValuesList);
        request.put("toaDescList", toaDescList);
        putSessionValue(request, "toaDescList", toaDescList);
        return aMap;
    }

    /** Loads the COE reference values for the selected Type Of Assistance.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchCoeOnToa(Map aMap) throws Exception
    {
        Map request = (Map) aMap.get("requestScope");
        String typeOfAssistance="";
        request.put("typeOfAssistance", (String) request.get("typeOfAssistance"));
        typeOfAssistance=(String) request.get("typeOfAssistance");
        List<String> coeValuesList = new ArrayList<String>();
        List<String> coeDescList = new ArrayList<String>();
        IReferenceTableManager iReference = ReferenceTableManager.getInstance();
        Map filterAttrib = new HashMap();
        Map mRefData = new HashMap();
        filterAttrib.put("TOA", typeOfAssistance);
        mRefData = iReference.getRowsForColumnFilter("EDCOE", filterAttrib);

        if (mRefData != null) {
            for (Iterator it = mRefData.keySet().iterator(); it.hasNext(); ) {
                Object obj = (Object) it.next();
                Map res = (Map) mRefData.get(obj);
                String rtValue = null;
                String rtDesc = null;
                // A row is added only when both CODE and DESCRIPTION are found, matched without
                // regard to case. The break stops the scan once both are set. Rows missing either
                // key are dropped, which keeps the two lists index-aligned.
                for (Iterator i = res.keySet().iterator(); i.hasNext(); ) {
                    String k = (String) i.next();
                    if (k.equalsIgnoreCase("CODE")) {
                        rtValue = (String) res.get(k);
                    } else if (k.equalsIgnoreCase("DESCRIPTION")) {
                        rtDesc = (String) res.get(k);
                    }

                    if (rtValue != null && rtDesc != null) {
                        coeValuesList.add(rtValue);
                        coeDescList.add(rtDesc);
                        break;
                    }

                }
            }
        }
        request.put("REQUESTED_PAGE_ID", "EDAJX");
        request.put("coeValuesList", coeValuesList);
        putSessionValue(request, "coeValuesList", coeValuesList);
        request.put("coeDescList", coeDescList);
        Map session = (Map) aMap.get("sessionScope");
        // This count is put straight into the session scope map, not through putSessionValue like
        // the lists.
        session.put("COElength", coeValuesList.size());
        putSessionValue(request, "coeDescList", coeDescList);
        return aMap;
    }

    /** Loads the benefit periods for the selected program and Type Of Assistance.
     *
     * @param aMap
     * @return
     * @throws Exception
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public Map fetchBenefitperiodRecordForToa(Map aMap) throws Exception {
        Map request = (Map) aMap.get("requestScope");
        HashMap hm = (HashMap)getSessionValue(request,"hm");
        Long.parseLong((String)hm.get("caseNum"));
        // SimpleDateFormat is not thread-safe, so a new one is made on every call rather than
        // shared across bean invocations.
        SimpleDateFormat sdf =new SimpleDateFormat("MM/dd/yyyy");
        String program = (String) request.get("program");
        List<Long> benefitperiodValuesList = new ArrayList<Long>();
        List<StringBuffer> benefitperiodDescList = new ArrayList<StringBuffer>();
        Long indvId = null;
        String toaCode = null;

        //get the selected individual ID from the user request
        if (request.get("name") != null
            && (request.get("name") instanceof String)
            && !(request.get("name").toString().isEmpty())) {

            // The name becomes the individual ID only when it is all digits; otherwise indvId
            // stays null.
            if (StringUtils.isNumeric(request.get("name").toString())) {
                indvId = Long.valueOf(request.get("name").toString());
                request.put("selectedName", indvId);
            }
        }

        // The lists read from session are written back and also copied into the request so the
        // page can redisplay them.
        ArrayList<String> toaValuesList=(ArrayList)getSessionValue(request,"toaValuesList");
        putSessionValue(request,"toaValuesList",toaValuesList);

        ArrayList<String> toaDescList=(ArrayList)getSessionValue(request,"toaDescList");
        putSessionValue(request,"toaDescList",toaDescList);

        //role player names values and descriptions are retrieved from the session
        ArrayList<Long> nameValuesList = (ArrayList) getSessionValue(request, "nameValues");
        ArrayList<String> nameDescList = (ArrayList) getSessionValue(request, "nameDesc");
        request.put("nameValues",nameValuesList);
        request.put("nameDesc",nameDescList);
        request.put("taoValuesList",toaValuesList);
        request.put("toaDescList",toaDescList);
        //get the seleceted type of assistance from the user request
        if (request.get("typeOfAssistance") != null) {
            request.put("selectedTypeOfAssistance", request.get("typeOfAssistance"));
        }

        //get the selected program from the user request
        if (request.get("program") != null) {
            request.put("selectedProgram", request.get("program"));
        }

        toaCode = (String) request.get("typeOfAssistance");
        EdEligibilityCargo[] eligibilityCargos =
            (EdEligibilityCargo[]) getSessionValue(request, "edEligibilityCargosArray");

        StringBuffer sb = null;
        Date beginDt = null;
        Date endDt = null;

        // With no type of assistance selected, or no cargos in session, the benefit lists are
        // returned empty.
        if (toaCode != null && eligibilityCargos != null && eligibilityCargos.length > 0) {
            for (EdEligibilityCargo edEligibilityCargoTemp : eligibilityCargos) {

                if (edEligibilityCargoTemp.getProgramCd().equals(program)) {
                    String toaCodeTemp = edEligibilityCargoTemp.getTypeOfAssistanceCd();
                    Long targetPersonId = edEligibilityCargoTemp.getTargetPersonId();
                    beginDt = null;
                    endDt = null;


                    beginDt = edEligibilityCargoTemp.getPaymentBegDt();
                    endDt = edEligibilityCargoTemp.getPaymentEndDt();

                    sb = new StringBuffer();
                    if (beginDt != null) {
                        sb = sb.append(sdf.format(beginDt));
                    }
                    if (endDt != null) {
                        sb.append(" - ").append(sdf.format(endDt));
                    }
                    //for MA, the list of benefit periods is populated only when the target individual equals the selected individual
                    if (("MA".equals(program) ? (toaCodeTemp != null
                                                && targetPersonId.longValue() != 0
                                                && indvId.equals(targetPersonId))
                                                && -1 == benefitperiodDescList.toString().indexOf(sb.toString())
                        : (toaCodeTemp != null)
                                && -1 == benefitperiodDescList.toString().indexOf(sb.toString()))
                            && (edEligibilityCargoTemp.getCurrentEligInd() =='P' ||
                                edEligibilityCargoTemp.getCurrentEligInd() =='V' ||
                                edEligibilityCargoTemp.getCurrentEligInd() =='I' )) {
                            // Values hold the trace ID and descriptions hold the period text at
                            // the same index, so both lists must always grow together.
                            benefitperiodValuesList.add(Long.valueOf(edEligibilityCargoTemp.getEdgTraceId()));
                            benefitperiodDescList.add(sb);
                    }
                }
            }
        }
        request.put("edEligibilityCargosArray", eligibilityCargos);
        putSessionValue(request, "edEligibilityCargosArray", eligibilityCargos);

        request.put("hm", getSessionValue(request,"hm"));
        request.put("benefitValues", benefitperiodValuesList);
        putSessionValue(request, "benefitValues", benefitperiodValuesList);
        request.put("benefitDesc", benefitperiodDescList);
        putSessionValue(request, "benefitDesc", benefitperiodDescList);

        String pageId = (String)request.get("PAGE_ID");

        // PAGE_ID must be present, or this throws. EDEES and EDEED both lead to EDEED; any other
        // page leads to DCOED.
        if(pageId.equals("EDEES")){
            request.put("REQUESTED_PAGE_ID", "EDEED");
        }else if (pageId.equals("EDEED")){
            request.put("REQUESTED_PAGE_ID", "EDEED");
        }else{

            request.put("REQUESTED_PAGE_ID", "DCOED");
        }
        return aMap;
    }

    /**
     * Determines whether the current logged-in user is a central office user or a supervisor
     * and puts the flags into the request scope.
     *
     * @param aMap
     * @throws Exception
     */
    private void populateUsers(Map aMap) throws Exception {
        Map request = (Map)aMap.get("requestScope");
        User userInfo = getUserInfo(request);
        boolean isCentralOfficeUser = false;
        boolean isSupervisor = false;

        //Check if the user holds the policy exceptions function
        ISecurityFunctions securityBO =
            (ISecurityFunctions)FwServiceFactory.getInstance().create(ISecurityFunctions.class);

        boolean isPolicyExceptionsUser = securityBO.isUserAuthorized(new Long(4111), userInfo);

        //Check if the user holds the local office policy exceptions function
        boolean isPolicyExceptionsLocalOfficeAppUser = securityBO.isUserAuthorized(new Long(4161), userInfo);

        if (isPolicyExceptionsUser) {
            isCentralOfficeUser = true;
        }

        if (isPolicyExceptionsLocalOfficeAppUser) {
            isSupervisor = true;
        }

        // The central office flag takes precedence. IS_SUPERVISOR is set only for users who are
        // not central office, so readers must handle it being absent.
        if (isCentralOfficeUser) {
            request.put("IS_CENTRAL_OFFICE_USER", "Y");
        }
        else {
            request.put("IS_CENTRAL_OFFICE_USER", "N");
            if (isSupervisor) {
                request.put("IS_SUPERVISOR", "Y");
            } else {
                request.put("IS_SUPERVISOR", "N");
            }
        }
    }

}
