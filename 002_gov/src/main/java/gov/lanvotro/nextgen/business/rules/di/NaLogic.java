/*
 * Works out which income and allowance fields do not apply to the type of assistance code given to
 * the constructor. Each public method starts every flag at true, meaning not applicable. It clears
 * some flags to false when the code matches a literal or a member of an IEdEligCodes array, then
 * returns them as Boolean values in a new HashMap keyed by each variable's own name. The code is
 * the only shared state, so the methods can be called in any order or repeatedly with the same
 * result. Each method compares it case-sensitively with equals, so a null code throws
 * NullPointerException.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.IEdEligCodes;

import java.util.HashMap;

/**
 * This class (NaLogic) determines the N/A values of the fields 
 * 
 */

public class NaLogic 
{
	
	/**
	 * Set only by the constructor and never changed, so one instance answers for a single code.
	 */
	private String typeOfAssistance;
	
	public NaLogic (String toa)
	{
		 typeOfAssistance = toa;
	}
	
    /**   
     * This method determines the N/A values of 
     * (colaExeAmt,inKindSmIncAmt,totIncDepQitAmt,pnaAllowAmt,
     * gaurdianFeeAmt,incurMedExpAmt,medPartbPremAmt,housingExpAmt,
     * utilExpAmt,vaSpNeedsExcAmt,vaSpNeedsAmt)for ME Individual Income Result Tab type of assistance
     */
    
	public HashMap meIndividualIncomeResults()
	{
		boolean colaExeAmtNa = true;
        boolean inKindSmIncAmtNa = true;
        boolean totIncDepQitAmtNa = true;
        boolean pnaAllowAmtNa = true;
        boolean gaurdianFeeAmtNa = true;
        boolean incurMedExpAmtNa = true;
        boolean medPartbPremAmtNa = true;
        boolean housingExpAmtNa = true;
        boolean utilExpAmtNa = true;
        boolean vaSpNeedsExcAmtNa = true;
        boolean vaSpNeedsAmtNa = true;
        // An institutional or community match sets this so later lists are skipped; the TP14
        // branch leaves it false, so TP14 is still tested against the community and Rider 51
        // lists.
        boolean found = false;
        
		//Institutional
		if(!typeOfAssistance.equals("TP14"))
		{
			String[] instMETPCodes = IEdEligCodes.ME_INST_TP_CODES;
			int instTPlength = instMETPCodes.length;
			for(int i=0;i<instTPlength;i++)
			{
				// Only the first match matters; an institutional match clears nine flags but
				// leaves colaExeAmtNa and inKindSmIncAmtNa true.
				if(typeOfAssistance.equals(instMETPCodes[i]))
				{
					totIncDepQitAmtNa = false;
					pnaAllowAmtNa =  false;
					gaurdianFeeAmtNa = false;
					incurMedExpAmtNa = false;
					medPartbPremAmtNa = false;
					housingExpAmtNa = false;
					utilExpAmtNa = false;
					vaSpNeedsExcAmtNa =  false;
					vaSpNeedsAmtNa =  false;
					found = true;
					break;
				}
			}
		}
		else
		{
			inKindSmIncAmtNa = false;
			vaSpNeedsExcAmtNa =  false;
			vaSpNeedsAmtNa =  false;
		}
		
		//Community
		if(!found)
		{
			String[] commMETPCodes = IEdEligCodes.ME_COMM_TP_CODES;
			int commTPlength = commMETPCodes.length;
			for(int i=0;i<commTPlength;i++)
			{
				if(typeOfAssistance.equals(commMETPCodes[i]))
				{
					inKindSmIncAmtNa = false;
					colaExeAmtNa = false;
					found = true;
					break;
				}
			}
		}
		
		//Rider 51
		if(!found)
		{
			String[] tpRider51Codes = IEdEligCodes.TP_RIDER51;
			int tpRider51length = tpRider51Codes.length;
			for(int i=0;i<tpRider51length;i++)
			{
				if(typeOfAssistance.equals(tpRider51Codes[i]))
				{
					// Reached only when neither earlier list matched, and found is not set because
					// no later check follows.
					colaExeAmtNa = false;
					break;
				}
			}
		}
		
		// Example: a code that is not TP14 and is in none of the three lists returns all eleven
		// flags true.
		HashMap m = new HashMap(); 
        m.put("colaExeAmtNa",new Boolean(colaExeAmtNa));
        m.put("inKindSmIncAmtNa",new Boolean(inKindSmIncAmtNa));
        m.put("totIncDepQitAmtNa",new Boolean(totIncDepQitAmtNa));
        m.put("pnaAllowAmtNa",new Boolean(pnaAllowAmtNa));
        m.put("gaurdianFeeAmtNa",new Boolean(gaurdianFeeAmtNa));
        m.put("incurMedExpAmtNa",new Boolean(incurMedExpAmtNa));
        m.put("medPartbPremAmtNa",new Boolean(medPartbPremAmtNa));
        m.put("housingExpAmtNa",new Boolean(housingExpAmtNa));
        m.put("utilExpAmtNa",new Boolean(utilExpAmtNa));
        m.put("vaSpNeedsExcAmtNa",new Boolean(vaSpNeedsExcAmtNa));
        m.put("vaSpNeedsAmtNa",new Boolean(vaSpNeedsAmtNa));
        
		return m;
	}
	
	public HashMap spouseAllowance()
	{
		boolean spsDivOptAmtNa = true;
		
		// The test is inverted: the flag is false for every code except TA10, which alone keeps it
		// true.
		if(!typeOfAssistance.equals("TA10"))
			spsDivOptAmtNa = false;
		
        HashMap m = new HashMap(); 
        m.put("spsDivOptAmtNa",new Boolean(spsDivOptAmtNa));
        
		return m;

	}
	
	public HashMap unearnedIncomeResults(String programCode)
	{
		boolean tanfRcaSsiNa = true;
		boolean vaSpNeedsAmtNa = true;
		boolean inKindSmIncAmtNa = true;
				
		//Community
		if(programCode.equals("CC"))
			tanfRcaSsiNa = false;
		
		//Institution
		else	if(programCode.equals("MC"))
		inKindSmIncAmtNa = false;

		// The program-code checks above run first and independently of the type code, and a null
		// programCode throws there. Example: program MC with TP14 returns tanfRcaSsiNa true and
		// both other flags false.
		boolean found = false;
		if(!typeOfAssistance.equals("TP14"))
		{
			String[] instMETPCodes = IEdEligCodes.ME_INST_TP_CODES;
			int instTPlength = instMETPCodes.length;
			for(int i=0;i<instTPlength;i++)
			{
				if(typeOfAssistance.equals(instMETPCodes[i]))
				{
					vaSpNeedsAmtNa =  false;
					found = true;
					break;
				}
			}
		}
		else
		{
			vaSpNeedsAmtNa =  false;
			inKindSmIncAmtNa = false;
		}
		
		if(!found)
		{
			String[] commMETPCodes = IEdEligCodes.ME_COMM_TP_CODES;
			int commTPlength = commMETPCodes.length;
			for(int i=0;i<commTPlength;i++)
			{
				if(typeOfAssistance.equals(commMETPCodes[i]))
				{
					inKindSmIncAmtNa = false;
					break;
				}
			}
		}
		
		HashMap m = new HashMap(); 
        m.put("tanfRcaSsiNa",new Boolean(tanfRcaSsiNa));
        m.put("vaSpNeedsAmtNa",new Boolean(vaSpNeedsAmtNa));
        m.put("inKindSmIncAmtNa",new Boolean(inKindSmIncAmtNa));
        
		return m;
	}
	
	public HashMap ccIndividualIncomeResults()
	{
        boolean totSsRecurExpNa = true;
        boolean totSsOtExpNa = true;
        boolean totCeAmtNa = true;
        boolean eduExpAmtNa = true;
        boolean adaptiveAidExpAmtNa = true;
        boolean childCareExpAmtNa = true;
        boolean rsdiColaExcAmtNa = true;
        boolean persExpAmtNa = true;
        boolean medExpAmtNa = true;
        boolean medPartBPremAmtNa = true;
        
        // At most one branch applies, and any other code returns all ten flags true; medExpAmtNa
        // is the one flag cleared by three codes (TP75, TP73, TP82).
        if(typeOfAssistance.equals("TP86"))
		{
			totSsRecurExpNa = false;
			totSsOtExpNa = false;
			totCeAmtNa = false;
		}
        else if(typeOfAssistance.equals("TP75"))
		{
        	eduExpAmtNa = false;
        	adaptiveAidExpAmtNa = false;
        	childCareExpAmtNa = false;
        	medExpAmtNa = false;
		}
        else if(typeOfAssistance.equals("TP73"))
		{
        	persExpAmtNa = false;
        	rsdiColaExcAmtNa =  false;
        	medExpAmtNa =  false;
		}
        else if(typeOfAssistance.equals("TP82"))
		{
        	persExpAmtNa = false;
        	medExpAmtNa =  false;
        	medPartBPremAmtNa =  false;
		}
  
		
		HashMap m = new HashMap(); 
        m.put("totSsRecurExpNa",new Boolean(totSsRecurExpNa));
        m.put("totSsOtExpNa",new Boolean(totSsOtExpNa));
        m.put("totCeAmtNa",new Boolean(totCeAmtNa));
        m.put("eduExpAmtNa",new Boolean(eduExpAmtNa));
        m.put("adaptiveAidExpAmtNa",new Boolean(adaptiveAidExpAmtNa));
        m.put("childCareExpAmtNa",new Boolean(childCareExpAmtNa));
        m.put("rsdiColaExcAmtNa",new Boolean(rsdiColaExcAmtNa));
        m.put("persExpAmtNa",new Boolean(persExpAmtNa));
        m.put("medExpAmtNa",new Boolean(medExpAmtNa));
        m.put("medPartBPremAmtNa",new Boolean(medPartBPremAmtNa));
        
		return m;
	}
	
	public HashMap institutionalWaiversCopay(String ltcBudgetCode, String ltcCareProviderType)
	{

	    	
		// Reports only whether the code is in TP_ICFMR; it does not affect the other three flags.
		boolean found = false;
		
		String[] iCFMRTPCodes = IEdEligCodes.TP_ICFMR;
    	int instTPlength = iCFMRTPCodes.length;
    		
    	for(int ip=0;ip<instTPlength;ip++)
		{
				if(typeOfAssistance.equals(iCFMRTPCodes[ip]))
				{
					found = true;
					break;
				}
		}
    	
        boolean spsCopayAmtNa = true;
        boolean rbAllowAmtNa = true;
        boolean hmMaintAllowAmtNa = true;
        
		if(ltcBudgetCode.equals("CU"))
			spsCopayAmtNa = false;
		// Because of the short-circuit, ltcCareProviderType is read only for TA10, while
		// ltcBudgetCode is always read and must not be null.
		if(typeOfAssistance.equals("TA10") && 
				(ltcCareProviderType.equals("FC") || ltcCareProviderType.equals("AF")))
			rbAllowAmtNa = false;
		// Example: TA10 with budget CU and provider FC gives spsCopayAmtNa false, rbAllowAmtNa
		// false and hmMaintAllowAmtNa true, since TA10 skips this block.
		if(!typeOfAssistance.equals("TA10"))
		{
			if(ltcBudgetCode.equals("CU") || ltcBudgetCode.equals("IN"))
				hmMaintAllowAmtNa =  false;
		}
 

		HashMap m = new HashMap(); 
		// Unlike the other keys, found is true when the code matches, not when a field is N/A.
		m.put("found",new Boolean(found));
        m.put("rbAllowAmtNa",new Boolean(rbAllowAmtNa));
        m.put("hmMaintAllowAmtNa",new Boolean(hmMaintAllowAmtNa));
        m.put("spsCopayAmtNa",new Boolean(spsCopayAmtNa));
		return m;
		
	}
	
}
