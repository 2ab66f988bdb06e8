package gov.lanvotro.nextgen.business.rules.di;

import com.peltelix.MT.authorization.codeValues.EnumTypes;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.peltelix.MT.authorization.vos.CaseProgram;
import com.peltelix.MT.authorization.vos.FilingUnitMonth;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DIEntityWriter 
{

private AuthorizationCase aCase = null;
ArrayList prevEDMArrayofEDElig = null;

// Works on the aCase field; the authCase argument is not read.
private List<COCorrespondence> createDummyNoticeTrigger(AuthorizationCase authCase,ArrayList<COCorrespondence> coTriggerArray, boolean isTriggerSentForPreviousMonth, boolean isTanfPresent) throws EDBCException
{
	// Returns a new list; the only change made to the inputs is the noticeInserted flag set on the
	// authorized months that get a trigger.
	List<COCorrespondence> noIssuanceCoTriggerList = new ArrayList<COCorrespondence>();
	ArrayList<FilingUnitMonth> authEDM = aCase.getAuthorizedEDMList();
	Timestamp minPayMonth = null;
	ArrayList<FilingUnitMonth> prevAuthEDM = aCase.getPreviousAuthorizationList();
	// earliest pay month among the existing triggers
	if (coTriggerArray != null && !coTriggerArray.isEmpty()) {
		// Seeded from the first trigger so the loop has a value to compare against; when
		// coTriggerArray is null or empty, minPayMonth stays null and the non-TANF branch creates
		// no triggers.
		minPayMonth = DateComparisons.getTimestamp(coTriggerArray.get(0).getPayMonth());
		
		for (COCorrespondence coTrigger : coTriggerArray) {
			// A strictly earlier value is kept; on a tie the current trigger's timestamp is taken,
			// which is the same instant.
			minPayMonth = (DateComparisons.dateLTDateInTimestamp(minPayMonth,
					DateComparisons.getTimestamp(coTrigger.getPayMonth()))) ? minPayMonth : DateComparisons.getTimestamp(coTrigger.getPayMonth());
		}
	}
	// With TANF present, the pay-month floor and isTriggerSentForPreviousMonth are not consulted;
	// each month is gated by isTanfPresentForThisMonth instead.
	if(isTanfPresent)
	{
		for (FilingUnitMonth authRec : authEDM) 
		{
			// noticeInserted is checked here and set when a trigger is built, so an authorized
			// month yields at most one trigger, also across calls that share the same aCase list.
			if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) &&	EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd()) && !authRec.isNoticeInserted()  && isTanfPresentForThisMonth(authEDM,authRec))
			{
				// For these action codes the previous authorization supplies the trace id and the
				// new month is the cancelled one. The else branch swaps these roles and checks
				// eligibility on the new record rather than the previous one.
				if((authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))) || (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.CANNOT_CHANGE.getValue())))|| authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue())))
				{	
					for(FilingUnitMonth prevAuthRec1:prevAuthEDM)
					{ 
						if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec1.getCurrentEligibilityInd())) && authRec.getProgramCode().equals(prevAuthRec1.getProgramCode()) && authRec.getEdgNum()==prevAuthRec1.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec1))
						{     
							COCorrespondence coCorrespondence = new COCorrespondence();   
							// For a gap-filled previous record the trace id is taken from
							// prevEDMArrayofEDElig instead, which must then be non-null.
							if(prevAuthRec1.isGapFilledRecord())
							{
								// There is no break here: the last matching cargo that lies within
								// the gap wins. With no match, the trace id stays unset.
								for (Object obj : prevEDMArrayofEDElig) {													
									EdEligibilityCargo cargo1=(EdEligibilityCargo)obj;	
								if(cargo1.getEdgNum()==prevAuthRec1.getEdgNum()){
									if(prevEdmWithinGap(cargo1,prevAuthRec1)){
										coCorrespondence.setEdgTraceId(cargo1.getEdgTraceId());
											}
										}		
								}
							}
							else
							{
								coCorrespondence.setEdgTraceId(prevAuthRec1.getEdgTraceId());
							}
								coCorrespondence.setCancelledEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setPayMonth(	DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) );
								// This equals authRec's edg number because of the match condition
								// above.
								coCorrespondence.setEdgeNumber(prevAuthRec1.getEdgNum());
								authRec.setNoticeInserted(true);
								noIssuanceCoTriggerList.add(coCorrespondence);
								// Only the first matching previous record for each authorized
								// month produces a trigger.
								break;
							}
						}
					} 
					else if (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) 
					{
						for(FilingUnitMonth prevAuthRec1:prevAuthEDM)
						{
						 if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCurrentEligibilityInd.A.equals(authRec.getCurrentEligibilityInd()) && authRec.getProgramCode().equals(prevAuthRec1.getProgramCode()) && authRec.getEdgNum()==prevAuthRec1.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec1))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
								coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setCancelledEdgTraceId(prevAuthRec1.getEdgTraceId());
								coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) ); 
								coCorrespondence.setEdgeNumber(authRec.getEdgNum());
								authRec.setNoticeInserted(true);
								noIssuanceCoTriggerList.add(coCorrespondence);	
								break;					
							}
						}
					}
		    }
		}
	}
	else
	{
		for (FilingUnitMonth authRec : authEDM) 
		{  
			// Outside TANF, a trigger needs isTriggerSentForPreviousMonth and a payment begin date
			// on or after the earliest existing trigger month. For example, with triggers for
			// March and May, a February month gets none while March onward can.
			if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) && !authRec.isNoticeInserted()  && isTriggerSentForPreviousMonth &&  minPayMonth != null && DateComparisons.dateGTEQDateInTimestamp(DateComparisons.getTimestamp(authRec.getPaymentBeginDt()), minPayMonth)	 )
			{
				if((authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE.getValue()))) || (authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.CANNOT_CHANGE.getValue())))|| authRec.getEdbcActionCd().equals(String.valueOf(com.ixbevia.IE.codeValues.EnumTypes.EnumEDBCActionCode.PENDING_OVERPAYMENT.getValue())))
					{	
						for(FilingUnitMonth prevAuthRec:prevAuthEDM)
						{ 
							if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && (EnumTypes.EnumCurrentEligibilityInd.A.equals(prevAuthRec.getCurrentEligibilityInd())) && authRec.getProgramCode().equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum()==prevAuthRec.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
									  if(prevAuthRec.isGapFilledRecord())
									  {
										   EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : prevEDMArrayofEDElig "+prevEDMArrayofEDElig);
											for (Object obj : prevEDMArrayofEDElig) {													
												EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : EdEligibilityCargo  "+obj);
												EdEligibilityCargo cargo=(EdEligibilityCargo)obj;	
												if(cargo.getEdgNum()==prevAuthRec.getEdgNum()){
													if(prevEdmWithinGap(cargo,prevAuthRec)){
														coCorrespondence.setEdgTraceId(cargo.getEdgTraceId());
													}
												}		
											EDBCMAPERFORMANCELogger.debug("Inside createDummyNoticeTrigger : GAP filling completed");
											}
									  }
									  else
									  {
										  coCorrespondence.setEdgTraceId(prevAuthRec.getEdgTraceId());
									  }
									coCorrespondence.setCancelledEdgTraceId(authRec.getEdgTraceId());
									coCorrespondence.setPayMonth(	DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) );
									coCorrespondence.setEdgeNumber(authRec.getEdgNum());  
									authRec.setNoticeInserted(true);
									noIssuanceCoTriggerList.add(coCorrespondence);
									break;
							}
						}
					}
					else if (EnumTypes.EnumCGStatusCode.AP.equals(authRec.getCgStatusCd())) {
						for(FilingUnitMonth prevAuthRec:prevAuthEDM)
						{
							if(!EnumTypes.EnumProgramCode.TF.equals(authRec.getProgramCode()) && EnumTypes.EnumCurrentEligibilityInd.A.equals(authRec.getCurrentEligibilityInd()) && authRec.getProgramCode().equals(prevAuthRec.getProgramCode()) && authRec.getEdgNum()==prevAuthRec.getEdgNum() && checkIfAuthEDMLiesInPreviousAuthEDM(authRec,prevAuthRec))
							{     
								COCorrespondence coCorrespondence = new COCorrespondence();   
								coCorrespondence.setEdgTraceId(authRec.getEdgTraceId());
								coCorrespondence.setCancelledEdgTraceId(prevAuthRec.getEdgTraceId());
								coCorrespondence.setPayMonth(DateComparisons.getTimestamp(authRec.getPaymentBeginDt() ) ); 
								coCorrespondence.setEdgeNumber(authRec.getEdgNum());
								authRec.setNoticeInserted(true); 		
								noIssuanceCoTriggerList.add(coCorrespondence);
								break;
							}
						}
					}					
			}
		}
	}
	return noIssuanceCoTriggerList;
	
}


/**
 * For each cargo, finds the first CaseProgram with the same case number, program code, prior
 * Medicaid code and, for MA only, prior MA sequence number, then hands the pair to
 * updateDcCaseProgram. Cargos with no match get no call here.
 */
public void createUpdateDcCaseProgram(DcCaseProgramCargo[] dcCaseProgramCargo,
		ArrayList dcCaseProgramUpdateArray,
		ArrayList dcCaseProgramInsertArray,
		ArrayList dcCaseProgramList,
		ArrayList pgmList,
		Map<String, ArrayList<FilingUnitMonth>> mapforPrioMdCd)
  throws EDBCException
{		
	EDBCLogger.debug("DIEntityWriter -- createUpdateDcCaseProgram -- Start");
	int iCargoLength = dcCaseProgramCargo.length;
	int iEntityList = dcCaseProgramList.size();
	DcCaseProgramCargo caseProgramCargo;
	CaseProgram caseProgram = new CaseProgram();
	try {
	
		for (int i = 0; i < iCargoLength; i++) {
			caseProgramCargo = new DcCaseProgramCargo();
			caseProgramCargo = dcCaseProgramCargo[i];
		
			for (int j = 0; j < iEntityList; j++) {			
				caseProgram = (CaseProgram) dcCaseProgramList.get(j);
				// Entity codes are trimmed before comparing. The program code comparison ignores
				// case, but the prior Medicaid code comparison does not.
				if (caseProgramCargo.getCaseNum() == caseProgram
						.getCaseNum() 
						&& caseProgramCargo.getProgCd().equalsIgnoreCase(caseProgram
								.getProgramCode().toString().trim()) 
						&& caseProgramCargo.getPriorMedicaidCd().equals(caseProgram
								.getPriorMedicaidCode().toString().trim()) 
						&& (!"MA".equalsIgnoreCase(caseProgramCargo.getProgCd()) || caseProgramCargo.getPriorMaSeqNum() == caseProgram.getPriorMaSeqNum())
						) {
					updateDcCaseProgram(caseProgram, caseProgramCargo,
							dcCaseProgramUpdateArray, dcCaseProgramInsertArray, 
							pgmList, mapforPrioMdCd);
					// stop scanning the entity list after the first match
					j = iEntityList + 1;
				}
			}
        	}
	}catch (Exception e) {
       // Any failure, including one from updateDcCaseProgram, surfaces as EDBCException code 3
       // carrying only the cause's message.
       throw new EDBCException(3,"DIEntityWriter",
                    "createUpdateDcCaseProgram: error while calling updatedcCaseProgram",e.getMessage());
    }
}


}
