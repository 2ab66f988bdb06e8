/*
 * Answers yes/no questions about a request map for a flow driver. Most public methods name one key
 * and hand it to a shared helper that treats only a trimmed, case-insensitive "Y" as true. The two
 * summary checks return true without reading the map. The methods hold no state and can be called
 * in any order.
 */
package gov.lanvotro.nextgen.common.util;

import java.util.Map;

public class ARDriverBusinessRulesBO 
{
    public boolean evaluateRegAppAuthRep(Map request) {
        String requestVariable = "primaryAlsoRepresentative";
        return evaluateRequestVariable(request, requestVariable  );
    }
    
    public boolean evaluateRegAppIndvOtherNames(Map request) 
    {
        String requestVariable = "hasOtherNames";
        return evaluateRequestVariable(request, requestVariable );
    } 
    
    public boolean evaluateRegAppIndvSSCN(Map request) 
    {
        String requestVariable = "hasSscnInformation";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateRegAppConvertCases(Map request) 
    {
        String requestVariable = "interimCaseFlag";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateRegAppConvertIndv(Map request) 
    {
        String requestVariable = "interimConvertFlag";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateRegAppExpeditedScreen(Map request) 
    {
        String requestVariable = "screenForExpedited";
        return evaluateRequestVariable(request, requestVariable);
    }
    /**
     * Returns true whatever the map holds, as evaluateProgramSummary does, so these two checks
     * never fail.
     */
    public boolean evaluateHouseholdSummary(Map request) 
    {
        return true;
    }
    public boolean evaluateProgramSummary(Map request) 
    {
        return true;
    }
    public boolean evaluateIsIndividual(Map request) 
    {
        String requestVariable = "indivDetails";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateIsProgram(Map request) 
    {
        String requestVariable = "IsPrograms";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateIsInterim(Map request) 
    {
        String requestVariable = "IsInterimPages";
        return evaluateRequestVariable(request, requestVariable);
    }
    public boolean evaluateIsInterimCase(Map request) 
    {
        String requestVariable = "IsCasePage";
        return evaluateRequestVariable(request, requestVariable);
    }
    /**
     * Returns true only when the key maps to a String that trims to "Y" in any case, so " y "
     * gives true and "N", "" or an absent key give false. A value of another type throws
     * ClassCastException, and a null map throws NullPointerException.
     */
    private boolean evaluateRequestVariable(Map request, String requestVariable)
    {
        String trueValue = "Y";
        if(request.get(requestVariable) != null)
        {
            if(((String)request.get(requestVariable)).trim().equalsIgnoreCase(trueValue) )
            {
                return true;
            }
        }
        
        return false;
    }

}
