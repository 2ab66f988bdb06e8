package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EgClosures {
	
    private UnauthorisedEligDetail unauthEligDetails = null;	
    private EligDetail[] eligDetails = null;
    private IndivEdgInfoMonthly indvEdgInfo = null;	
    
    private DcCaseProgramCargo[] dcProgramReq = null;

	private boolean bFailMode = false;

	private List deniedEDGs = new ArrayList();
	
	private boolean bMAClosurePerformed = false;
	
	private List dropMATrList = new ArrayList();	
	
	private EgDateModule egDtModule = null;
	
	private Set childMATPCodes = null;
	
	private Map childMAAgeLimit = null;
	
	private List runProgramCodeList = new ArrayList();
	
	private List nonFixedCertClosureEdgs = new ArrayList();
	
	private String runPgmCodes[] = {"TF", "MA", "FS"};
	
	private Set closedProgCodes = new HashSet(); 
	
	boolean bValidMedClosureCreated = false;
	
	private List edbcProcDeniedEDGs = new ArrayList();
	
        private static List FIXED_CERT_TOA_LIST = new ArrayList();
        
		private boolean bFixedCertClosureMode = false;
		
		private boolean bNonFixedCertClosureMode = false;
		
		private boolean bRunningInterimConversion = false;
        
		public boolean pendingSERwithdrawl = false;
		
		public boolean pendingDSSwithdrawl = false;
		
		private Timestamp tsRunDt = null;
    
    
	static{
		
		FIXED_CERT_TOA_LIST.addAll(Arrays.asList(EDGConstants.FIXED_CERT_TOA));
	}

    
    /**
     * Every child MA code goes into the set, but only the six listed codes get an age limit entry.
     */
    public EgClosures(){
		
		childMATPCodes = new HashSet();
		childMAAgeLimit = new HashMap();
		
		String tpCode = null;
		
		for(int i = 0, codeLength = EDGConstants.CHILD_MA_TP_CODES.length; i < codeLength; i++) {
			
			tpCode = EDGConstants.CHILD_MA_TP_CODES[i];
			
			childMATPCodes.add(tpCode);
			
			if(tpCode.equals("TP43") || tpCode.equals("TP45"))
				childMAAgeLimit.put(tpCode, new Long(1));
			
			else if(tpCode.equals("TP33") || tpCode.equals("TP48"))
				childMAAgeLimit.put(tpCode, new Long(5));
			
			else if(tpCode.equals("TP34") || tpCode.equals("TP44"))
				childMAAgeLimit.put(tpCode, new Long(18));
		} 
	}
    
    
    /*
     * copies missing dates of previous individuals
     * of the one getting closed
     */
    private void copyPrevIndvEligDates(EdEligibilityCargo edEligCargoToClose, 
                                       EdEligibilityCargo unauthEdEligCargo,
                                       EdIndvEligibilityCargo unauthEdIndvEligCargo)
                                   throws EDBCException {
                                    
        EdIndvEligibilityCargo authEdIndvEligCargo = null;
        
        // A closing record whose current indicator is 'T' takes its previous individual from the
        // unauthorised details; any other takes it from the authorised ones.
        if(edEligCargoToClose.getCurrentEligInd() == 'T'){

        	authEdIndvEligCargo = getUnauthIndvEdgRecord(edEligCargoToClose.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());        	

        }else{

        	authEdIndvEligCargo = getAuthIndvEdgRecord(edEligCargoToClose.getEdgTraceId(), unauthEdIndvEligCargo.getIndvId());        	
        			
        }
        
        // With no previous individual record, nothing is copied and the target switch is forced to
        // 'N'.
        if(authEdIndvEligCargo != null){          	
        
        	// The target switch is copied even when the dates below are then cleared.
        	unauthEdIndvEligCargo.setTargetSw(authEdIndvEligCargo.getTargetSw());
        	
            Timestamp tsIndvEndDt = authEdIndvEligCargo.getEligibilityEndDt();
            
            // The gap check runs only when the previous individual has an end date and the closing
            // record is still open-ended.
            if(tsIndvEndDt != null && edEligCargoToClose.getRecEndDt() == null){
            	
            	// For example, an individual end date in March gives April 1; an unauthorised
            	// begin date after that clears the begin date.
            	Timestamp tsIndvEndDatePlus1 = DateComparisons.getFirstDayOfNextMonth(tsIndvEndDt);
          
            	if(DateComparisons.dateGTDateInTimestamp(unauthEdEligCargo.getRecBeginDt(), tsIndvEndDatePlus1)){//if unauth begin dt > prev auth end dt +1 , then don't assign prev dates to it
            		
            		unauthEdIndvEligCargo.setEligibilityBegDt(null);
            		
            		// A deceased individual keeps both previous dates even across a gap.
            		if(isIndvDeceased(unauthEdIndvEligCargo.getIndvId(), indvEdgInfo)){
            			
            			unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());
            			unauthEdIndvEligCargo.setEligibilityEndDt(authEdIndvEligCargo.getEligibilityEndDt());
            			
            		}
            	
            		// Returning here also skips copying the begin date and category below.
            		return;
            	}
            }//if tsIndvEndDt != null
            
            unauthEdIndvEligCargo.setEligibilityBegDt(authEdIndvEligCargo.getEligibilityBegDt());             
            
            // Only categories A, B and D are carried over; any other leaves the unauthorised
            // category as it was.
            if(authEdIndvEligCargo.getCategoryInd() == 'A' ||
               authEdIndvEligCargo.getCategoryInd() == 'B' ||
                authEdIndvEligCargo.getCategoryInd() == 'D')
            	unauthEdIndvEligCargo.setCategoryInd(authEdIndvEligCargo.getCategoryInd());
        
        } else //if authEdIndvEligCargo == null    
        	unauthEdIndvEligCargo.setTargetSw('N');
        
               
    }
    
	private boolean isIndvDeceased(long indvId, IndivEdgInfoMonthly aIndvMonthInfo){
		
		DcIndvCargo dcIndvCargo = (DcIndvCargo)aIndvMonthInfo.getDcIndv(indvId);
		
		// Any recorded death date counts, whatever month is being processed.
		return dcIndvCargo.getDeathDt() != null;
	}    

	private Timestamp getIndvDeceasedDt(long indvId, IndivEdgInfoMonthly aIndvMonthInfo){
		
		DcIndvCargo dcIndvCargo = (DcIndvCargo)aIndvMonthInfo.getDcIndv(indvId);
		
		return dcIndvCargo.getDeathDt();
	}
 
}
