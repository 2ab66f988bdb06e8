package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.T1001AppRqstCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.StringUtils;
import java.util.HashMap;
import java.util.Map;

public class DcBusinessRulesBO extends AbstractBO implements IBusinessRulesBO {


    /**
     * Returns true only when the "findAllCompletedRMCRMB" select finds at least one row for the
     * case. A failed select is logged and treated as no rows, so the method returns false instead
     * of throwing. CASE_NUMBER must be a Long in the request; when it is missing, unboxing throws
     * a NullPointerException.
     */
    public boolean evaluateRMCRMBUpdatePage(Map request){
        boolean isRMCRMBUpdate = false;
        long caseNumber = ((Long)request.get("CASE_NUMBER")).longValue(); 

        T1001AppRqstCargo[] appRqstCargos = null;
        T1001AppRqstCollection appRqstCollection = new T1001AppRqstCollection();
        T1001AppRqstCargo appRqstCargo = new T1001AppRqstCargo();
        appRqstCargo.setCaseNum(String.valueOf(caseNumber));

        Object[] params = new Object[1];
        params[0] = appRqstCargo;
        try{
            appRqstCargos =(T1001AppRqstCargo[]) (T1001AppRqstCargo[])appRqstCollection
                    .select("findAllCompletedRMCRMB",params);
        }
        catch (FrameworkException e) {
            log(7,"FrameworkException in evaluateRMCRMBUpdatePage() :: "+e.getMessage(),e);
        }
        catch (ApplicationException e) {
            log(7,"FrameworkException in evaluateRMCRMBUpdatePage() :: "+e.getMessage(),e);
        }

        if(appRqstCargos !=null && appRqstCargos.length>0){
            isRMCRMBUpdate = true;
        }
        else{
            isRMCRMBUpdate = false;
        }
        return isRMCRMBUpdate;
    }

    /**
     * Only the DCUIA page, matched case-insensitively, is checked here. Any other page id, or no
     * page id, always returns true. For DCUIA the rules below are tried in order, and the first
     * match wins.
     */
    public boolean evaluateConversionPage(Map request) {
        
        String pageId = (String) request.get("PAGE_ID");
        if(null != pageId && pageId.equalsIgnoreCase("DCUIA")) {
            
            String unearnedIncomeTp = (String) request.get("unearnedIncomeTp");
            String incomeFrequencyCd = (String) request.get("incomeFrequencyValue");
            // "incomeFrequencyValue" takes precedence over "incomeFrequency". The literal text
            // "null" is treated the same as a missing value, so the method falls back to the other
            // key.
            if(incomeFrequencyCd==null||incomeFrequencyCd.equals("null"))
                incomeFrequencyCd = (String) request.get("incomeFrequency");
            String lumpSumpCd = (String) request.get("isLumpSum");           
                                          
            // A one-time frequency "OT" needs the page whatever the income type is.
            if("OT".equalsIgnoreCase(incomeFrequencyCd)){
                return true;
            }
                
            // Exact, case-sensitive match, unlike the other type checks in this method.
            if("CSLS".equals(unearnedIncomeTp)){
                return true;
            }
            if("IR".equalsIgnoreCase(incomeFrequencyCd)
                    && ("LS".equalsIgnoreCase(unearnedIncomeTp)
                        || "NAPC".equalsIgnoreCase(unearnedIncomeTp)
                        || "NA".equalsIgnoreCase(unearnedIncomeTp))){
                return true;
            }
            
            if(("AS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"CSIMA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"DIV".equalsIgnoreCase(unearnedIncomeTp)
                   ||"FIMA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"FOI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"IIET".equalsIgnoreCase(unearnedIncomeTp)
                   ||"JDP".equalsIgnoreCase(unearnedIncomeTp)
                   ||"OGF".equalsIgnoreCase(unearnedIncomeTp)
                   ||"RR".equalsIgnoreCase(unearnedIncomeTp)
                   ||"REI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"SITR".equalsIgnoreCase(unearnedIncomeTp)
                   ||"ST".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TACHS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"TEI".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAA".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAC".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VADB".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAD".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VAP".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VFS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VF".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VNFS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"VS".equalsIgnoreCase(unearnedIncomeTp)
                   ||"WPA".equalsIgnoreCase(unearnedIncomeTp)
                    )) {
                return true;
            }
            // Other income types only need the page for non-recurring lump sums or irregular lump-sum types
            if(null != lumpSumpCd && "Y".equalsIgnoreCase(lumpSumpCd)) {
                if("NR".equalsIgnoreCase(incomeFrequencyCd)){
                    return true;
                }
            }
            if("IR".equalsIgnoreCase(incomeFrequencyCd)
                  && ("LS".equalsIgnoreCase(unearnedIncomeTp)
                    || "NAPC".equalsIgnoreCase(unearnedIncomeTp)
                    || "NA".equalsIgnoreCase(unearnedIncomeTp))){
                return true;
            }
            // A DCUIA request that matched none of the rules above ends here with false. Every
            // listed type has already returned true, so this branch always returns when it is
            // reached.
            if(!("AS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"CSIMA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"DIV".equalsIgnoreCase(unearnedIncomeTp)
                    ||"FIMA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"FOI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"IIET".equalsIgnoreCase(unearnedIncomeTp)
                    ||"JDP".equalsIgnoreCase(unearnedIncomeTp)
                    ||"OGF".equalsIgnoreCase(unearnedIncomeTp)
                    ||"RR".equalsIgnoreCase(unearnedIncomeTp)
                    ||"REI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"SITR".equalsIgnoreCase(unearnedIncomeTp)
                    ||"ST".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TACHS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"TEI".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAA".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAC".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VADB".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAD".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VAP".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VFS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VF".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VNFS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"VS".equalsIgnoreCase(unearnedIncomeTp)
                    ||"WPA".equalsIgnoreCase(unearnedIncomeTp)
                    )) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds one comma-separated string of the case's T1IndvId values for the "findByAllCaseIndv"
     * select. For example, ids 101, 205 and 330 become "101,205,330", and an empty collection
     * gives "". Returns true as soon as any returned individual has the auth rep, legal guardian
     * or power of attorney switch set to 'Y'. Any exception is logged and rethrown to the caller.
     */
    private boolean getAuthRepInCase(VDcCaseIndvDetailsCollection dcCaseIndvColl) throws Exception {

        try {
            int size = dcCaseIndvColl.size();

            StringBuffer individualsInCase = new StringBuffer("");
            for(int i=0;i<size;i++) {
                individualsInCase.append(String.valueOf(dcCaseIndvColl.getResults(i).getT1IndvId()));

                // The separator goes only between ids, so there is no trailing comma.
                if (i+1 != size) {
                    individualsInCase.append(",");
                }
            }

            Object[] methodArgs = new Object[1];
            methodArgs[0] = individualsInCase.toString();

            DcIndvCollection dcindvColl = new DcIndvCollection();
            DcIndvCargo[] dcIndvCargoArray = null;

            dcIndvCargoArray = (DcIndvCargo[]) (DcIndvCargo[]) dcindvColl.select("findByAllCaseIndv",methodArgs);

            for (int i = 0; i < dcIndvCargoArray.length; i++) {
                if ((dcIndvCargoArray[i].getAuthRepSw() == 'Y') || (dcIndvCargoArray[i].getLegalGuardianSw() == 'Y') || (dcIndvCargoArray[i].getPowerOfAttSw() == 'Y')) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            log(7, "Exception in DcDriverBusinessRulesBO -> getAuthRepInCase");
            throw e;
        }
    }
    
    /**
     * When the question map has FAMINCOMEMAINT set to "Y", this rule returns false. Otherwise the
     * decision goes to the generic request-variable rule. A missing map, an empty map or a missing
     * key all leave the default "N". The four methods below follow the same pattern with their own
     * map and key.
     */
    public boolean evaluateFamIncomeMaintAllowance(Map request){
        String requestVariable = "famIncomeMaintAllowanceQuestion";
        HashMap sanction = null;
        String value = "N";

        if(request.get("INCOME_QUES_EXISTS_MAP")!=null){
            // The map entry must be a HashMap, or this cast throws a ClassCastException.
            sanction = (HashMap)(HashMap) request.get("INCOME_QUES_EXISTS_MAP");
            if(sanction !=null && sanction.size()>0 && sanction.get("FAMINCOMEMAINT")!=null){
                value = (String) sanction.get("FAMINCOMEMAINT");
            }
        }
        if(value !=null && value.equalsIgnoreCase("Y")){
            return false;
        }
         else{
             return evaluateRequestVariableValueRule(request, requestVariable, null);
         }

    }
    
    public boolean evaluateIncomeMaintenanceAllowance(Map request) throws Exception {
        String requestVariable = "incomeMaintenance";
        HashMap sanction = null;
        String value = "N";

        if(request.get("INCOME_QUES_EXISTS_MAP")!=null){
            sanction = (HashMap)(HashMap) request.get("INCOME_QUES_EXISTS_MAP");
            if(sanction !=null && sanction.size()>0 && sanction.get("INCOMEMAINT")!=null){
                value = (String) sanction.get("INCOMEMAINT");
            }
        }
        if(value !=null && value.equalsIgnoreCase("Y")){
            return false;
        }
         else{
             return evaluateRequestVariableValueRule(request, requestVariable, null);
         }

    }
    
    /**
     * True as soon as any program on the case has code "LI", in any case. Select exceptions
     * propagate to the caller, and a program row with a null code throws a NullPointerException.
     */
    public boolean evaluatePgmCodeLiheap(Map request) throws Exception {
        boolean retValue = false;

        DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcCaseProgramCargo dcCasePgmCargo[] = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) dcCaseProgramCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < dcCasePgmCargo.length; i++) {
            if (dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("LI")) {
                retValue = true;
                break;
            }
        }
        return retValue;
    }

    /**
     * True as soon as any LIHEAP row for the case has the emergency assistance switch 'Y'.
     * CASE_NUMBER must be present in the request.
     */
    public boolean evaluatePgmCodeEmLiheap(Map request) throws Exception {
        boolean retValue = false;

        DcLiheapCollection dcLiheapCollection = new DcLiheapCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcLiheapCargo liheapCargo[] = (DcLiheapCargo[]) (DcLiheapCargo[]) dcLiheapCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < liheapCargo.length; i++) {
            if (liheapCargo[i].getEmergAsstnSw() == 'Y') {
                retValue = true;
                break;
            }
        }
        return retValue;
    }
    
    public boolean evaluateCrossroads(Map request) throws Exception {
        boolean result =false;
        
        String requestVariable = "receiveApplyCrossroads";
        HashMap crossroad = null;
        String value = "N";

        if(request.get("NONFIN_QUES_EXISTS_MAP")!=null){
         crossroad = (HashMap)(HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
          if(crossroad !=null && crossroad.size()>0 && crossroad.get("DC_CROSSROADS")!=null){
         value = (String) crossroad.get("DC_CROSSROADS");
          }
        }
        
        if(value !=null && value.equalsIgnoreCase("Y")){
         result = false;
        }
        else{
        result = evaluateRequestVariableValueRule(request, requestVariable, null);
        }
        return result;
    }

    public boolean evaluateDedQuesAdditionalExp(Map request){
        String requestVariable = "incurAddtionalExpenses";
        HashMap sanction = null;
        String value = "N";
        if(request.get("EXPENSE_QUES_EXISTS_MAP") != null){
            sanction = (HashMap)(HashMap) request.get("EXPENSE_QUES_EXISTS_MAP");
             if(sanction !=null && sanction.size()>0 && sanction.get("ADDITIONAL_EXPENSE")!=null){
                 value = (String) sanction.get("ADDITIONAL_EXPENSE");
             }
        }

        if(value !=null && value.equalsIgnoreCase("Y")){
           return false;
        }
        else{
            return evaluateRequestVariableValueRule(request, requestVariable, null);
        }
    }

    public boolean evaluateNonFinSpecialItemsNeeds(Map request){

        String requestVariable = "specialItemsOfNeed";
        HashMap sanction = null;
        String value = "N";

        if(request.get("NONFIN_QUES_EXISTS_MAP")!=null){
         sanction = (HashMap)(HashMap) request.get("NONFIN_QUES_EXISTS_MAP");
         if(sanction !=null && sanction.size()>0 && sanction.get("DC_SPECIAL_ITEMS_NEED")!=null){
        value = (String) sanction.get("DC_SPECIAL_ITEMS_NEED");
         }
        }
        
        if(value !=null && value.equalsIgnoreCase("Y")){
         return false;
        }
        else{
        return evaluateRequestVariableValueRule(request, requestVariable, null);
        }
    }

    /**
     * Exact, case-sensitive match; a null or missing value gives false.
     */
    public boolean evaluateSelfEmpNonAca(Map request)throws Exception {
        String incomeDocType=(String)request.get("incomeDocumentation");
        if("SEWN".equals(incomeDocType))
            return true;

        return false;
    }
    public boolean evaluateSelfEmpWrksheet(Map request){
        String incomeDocType=(String)request.get("incomeDocumentation");
        if("SEW".equals(incomeDocType))
            return true;

        return false;
    }

    /**
     * Requires ACTION "Next" (any case) and individual exactly "IN", which is case-sensitive.
     */
    public boolean evaluateEnrollProvider(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
            String indvOrOrg=(String)request.get("individual");
            if("IN".equals(indvOrOrg))
                return true;
        }
        return false;
    }

    /**
     * Both conditions must hold: the case has an "LI" program, and the "type" request value is
     * non-empty. The database lookup runs even when "type" is empty.
     */
    public boolean evaluateDCAER(Map request) throws Exception {
        boolean return1 = false;
        boolean return2 = false;

        DcCaseProgramCollection dcCaseProgramCollection = new DcCaseProgramCollection();
        Long caseNum = (Long) request.get("CASE_NUMBER");

        Object[] param = new Object[1];
        param[0] = new Long(caseNum.longValue());
        log(7, "caseNum  " + caseNum);
        DcCaseProgramCargo dcCasePgmCargo[] = (DcCaseProgramCargo[]) (DcCaseProgramCargo[]) dcCaseProgramCollection
                .select("findByCaseNum", param);

        for (int i = 0; i < dcCasePgmCargo.length; i++) {
            if (dcCasePgmCargo[i].getProgCd().equalsIgnoreCase("LI")) {
                return1 = true;
                break;
            }
        }

        if (request.get("type") != null
                && StringUtils.isNotEmpty((String) request.get("type"))) {
            return2 = true;
        }
        return return1 && return2;
    }
    
    /**
     * This rule has a side effect: an ACTION of "Previous" (any case) is rewritten to "NEXT" in
     * the shared request map. Later rules read the rewritten value. The method always returns
     * true.
     */
    public boolean evaluateVMPHD(Map request){
        String action=(String)request.get("ACTION");
        if(action!=null && action.equalsIgnoreCase("Previous"))
            request.put("ACTION","NEXT");
        return true;
    }
    public boolean evaluatePrevVMFAD(Map request){
        String action=(String)request.get("ACTION");
        PmCcapProvidersCargo  pmCcapProvidersCargo=(PmCcapProvidersCargo)request.get("Results_item");
        if(action!=null && action.equalsIgnoreCase("Previous") && pmCcapProvidersCargo!=null && "IN".equalsIgnoreCase(pmCcapProvidersCargo.getOrganizationType()))
             return false;
         return false;
    }

    public boolean evaluateForVMPHD(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
        String indvOrOrg = null;
            if (request.get("individual")!=null) {
                indvOrOrg=(String)request.get("individual");
            }
            String recordExist = null;
            if(request.get("recordExist")!=null){
                recordExist=(String)request.get("recordExist");
            }

            if("IN".equals(indvOrOrg)&&
            ("false".equals(recordExist))){
                return false;
            }
            else
                return false;
        }
        return false;
    }

    /**
     * In practice this returns true only for ACTION "Next" with individual exactly "IN". The value
     * of recordExist does not change the result.
     */
    public boolean evaluateForVMPHS(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked)){
        String indvOrOrg = null;
            if (request.get("individual")!=null) {
                indvOrOrg=(String)request.get("individual");
            }
            String recordExist = null;
            if(request.get("recordExist")!=null){
                recordExist=(String)request.get("recordExist");
            }
            
            if("IN".equals(indvOrOrg)
                    && "true".equals(recordExist)){
                return true;
            }
            if("IN".equals(indvOrOrg)){
                return true;
            }
            else
                return false;
        }
        return false;
    }

    /**
     * Returns true when EDIT_FLAG is "true" (any case), or when ACTION is "Next" and NEXT_FLAG is
     * absent or "N". A missing or empty EDIT_FLAG counts as "false".
     */
    public boolean evaluateVMPHS(Map request){

        String editFlag;
        editFlag = "false";

        String action = "Next";
        String nextClicked = "N";

        if (request.get("NEXT_FLAG") != null) {
            nextClicked = (String)request.get("NEXT_FLAG");
        }

        if (request.get("EDIT_FLAG") != null
                && !"".equalsIgnoreCase((String) request.get
                ("EDIT_FLAG"))) {
            editFlag = (String)request.get("EDIT_FLAG");

        }

        // The literal "Next" is the receiver of the call, so a missing ACTION yields false rather
        // than a NullPointerException.
        if (editFlag.equalsIgnoreCase("true") || (action.equalsIgnoreCase((String) request.get("ACTION"))&&
                   nextClicked.equalsIgnoreCase("N"))) {
            return true;
        }
        else {
            return false;
        }
    }
    public boolean evaluateNextVMPHS(Map request){
        String action=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(action))
            return true;
        return false;
    }
    
   /**
    * Returns true only when ACTION is "Next" (any case). Any other action, or none, gives false.
    */
   public boolean evaluateAlwaysTrue(Map request){
        String nextClicked=(String)request.get("ACTION");
        if("Next".equalsIgnoreCase(nextClicked))
            return true;
        return false;
    }
   
    /**
     * Checks the absent parent records of a child. Both parents count as covered
     * when each has an exemption reason or a record, or when the parent info
     * switch is "N".
     * @param caseNumber current case number (not used in the check)
     * @param indvId     child individual ID
     * @return true if absent parent information is still required, false otherwise
     */
    private boolean requireAbsentParentQueue(long caseNumber, long indvId) throws FrameworkException, ApplicationException{
        DcChildAbsntDetailsCollection childCollection = new DcChildAbsntDetailsCollection();
        DcChildAbsntDetailsCargo tempCargo = new DcChildAbsntDetailsCargo();
        tempCargo.setChildIndvId(indvId);
        Object[] params = {tempCargo};
        DcChildAbsntDetailsCargo apCargoArr[] = (DcChildAbsntDetailsCargo[])(DcChildAbsntDetailsCargo[]) childCollection.select("findByChildIndvId", params);
        childCollection.clear();
        boolean parent1Present = false;
        boolean parent2Present = false;
        // A null select result means there are no records, so both parents stay uncovered and the
        // information is still required.
        if(apCargoArr != null){
        for(DcChildAbsntDetailsCargo childRecord : apCargoArr){
           // A parent is covered by its own exemption reason or by a record numbered for that
           // parent.
           if(childRecord.getExemptionRsn1()!=null || childRecord.getAbsentParentNo()==1){
               parent1Present=true;
           }
            if(childRecord.getExemptionRsn2()!=null || childRecord.getAbsentParentNo()==2){
                parent2Present=true;
            }
            // An "N" switch, after trimming and in any case, covers both parents at once.
            if(childRecord.getAbsentPrntInfoPrvdSw()!=null && "N".equalsIgnoreCase(childRecord.getAbsentPrntInfoPrvdSw().trim())){
                parent1Present=true;
                parent2Present=true;
            }
            // Stops scanning once both parents are covered, since later records cannot change the
            // result.
            if(parent1Present && parent2Present){
                break;
            }
        }
        }
        else{
            parent1Present=false;
            parent2Present=false;
        }
       
        if(parent1Present && parent2Present)
            return false;
        else
            return true;
    }
    
    public boolean evaluateCSHCC(Map request) throws Exception {
        Debug.println("Inside     evaluateCSHCC");
        if (isMedicaidCase(request)) {
            return true;
        }
        return false;
    }
}
