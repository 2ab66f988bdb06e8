package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.BudgetUnit;
import com.ixbevia.IE.MA.vos.BudgetUnitPerson;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.FilingUnitPersonIncDtl;
import com.ixbevia.IE.MA.vos.FilingUnitPersonResDtl;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligAcaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import java.util.List;

public class MAEligibilityWriter {

	/**
	 * Maps one resource detail to its cargo row, or returns null when the detail is null. Enum
	 * fields holding the NULL sentinel stay unset here, except the characteristic code, which
	 * falls back to "-".
	 */
	private EdIndvRscDtlsCargo getEdIndvRscDetailsData(
			FilingUnitPersonResDtl filingUnitPersonResDtl, long edgTraceId) {
		EDBCLogger.debug("MAEligibilityWriter#getEdIndvRscDetailsData START for Edge trace id : "+edgTraceId);
		EdIndvRscDtlsCargo edIndvRscDtlsCargo = null;
		if (filingUnitPersonResDtl != null) {
			EDBCLogger.debug("filingUnitPersonResDtl is not null for case no :"+filingUnitPersonResDtl.getCaseNumber()+" and Indv Id : "+filingUnitPersonResDtl.getPersonID());
			edIndvRscDtlsCargo = new EdIndvRscDtlsCargo();
			edIndvRscDtlsCargo.setCaseNum((long) filingUnitPersonResDtl
					.getCaseNumber());
			// Edge trace ID
			edIndvRscDtlsCargo.setEdgTraceId(edgTraceId);
			// Indv ID
			edIndvRscDtlsCargo.setIndvId(filingUnitPersonResDtl.getPersonID());
			
			// Category, type and detail reference are written only for real enum values; a NULL
			// sentinel leaves the cargo field unset rather than storing the sentinel's text.
			if(!EnumTypes.EnumResourceCategory.NULL.equals(filingUnitPersonResDtl.getResourceCategoryCode())){
			// Indv RSC category code
			edIndvRscDtlsCargo.setRscCategoryCd(filingUnitPersonResDtl
					.getResourceCategoryCode().toString());
			}
			
			if(!EnumTypes.EnumResourceType.NULL.equals(filingUnitPersonResDtl.getResourceTypeCode()))
			{
			edIndvRscDtlsCargo.setRscTypeCd(filingUnitPersonResDtl
					.getResourceTypeCode().toString());
			}
			// Indv RSC Seq Number
			edIndvRscDtlsCargo.setRscSeqNum(filingUnitPersonResDtl
					.getResourceSeqNumber());
			if(!EnumTypes.EnumDeemedResType.NULL.equals(filingUnitPersonResDtl.getRscDetailRef()))
			{
			edIndvRscDtlsCargo.setRscDetailRef(filingUnitPersonResDtl.getRscDetailRef().toString());
			}
			// Rsc Amt
			edIndvRscDtlsCargo.setRscAmt(filingUnitPersonResDtl
					.getResourceAmount());
			// Rsc Exempt Amt
			edIndvRscDtlsCargo.setRscExemptAmt(filingUnitPersonResDtl
					.getResourceExcemptAmount());
			// Countable RSC Amt
			edIndvRscDtlsCargo.setCntRscAmt(filingUnitPersonResDtl
					.getCountableResourceAmount());

			// A null or empty description is stored as "-", so the row never carries a blank
			// description.
			if (null != filingUnitPersonResDtl.getResourceDescText()
					&& !filingUnitPersonResDtl.getResourceDescText().isEmpty()) {
				// Rsc Desc Text
				edIndvRscDtlsCargo.setRscDescText(filingUnitPersonResDtl
						.getResourceDescText());
			} else {
				edIndvRscDtlsCargo.setRscDescText("-");
			}
			// Strike Ind
			edIndvRscDtlsCargo.setPreStrikeInd('A');
			
			// Tampered with switch
			if (filingUnitPersonResDtl.isTamperedWithSw()) {
				edIndvRscDtlsCargo.setTamperedWithSw('Y');
			} else {
				edIndvRscDtlsCargo.setTamperedWithSw('N');
			}
			
			edIndvRscDtlsCargo.setOwnedPer(filingUnitPersonResDtl
					.getOwnedPercentage());

			//Char Code
			if(!EnumTypes.EnumResourceCharacteristic.NULL.equals(filingUnitPersonResDtl.getResourceCharacteristic()))
			{
			edIndvRscDtlsCargo.setCharCd(filingUnitPersonResDtl.getResourceCharacteristic().toString());
			}	else
				{
				// Unlike category and type, a missing characteristic is stored as "-" instead of
				// being left unset.
				edIndvRscDtlsCargo.setCharCd("-");
				}
			// Comingled Switch
			if (filingUnitPersonResDtl.isCommingledResource()) {
				edIndvRscDtlsCargo.setCommingledSw('Y');
			} else {
				edIndvRscDtlsCargo.setCommingledSw('N');
			}
			EDBCLogger.debug("Resource Category code : "+edIndvRscDtlsCargo.getRscCategoryCd());
			EDBCLogger.debug("Resource Type Code : "+edIndvRscDtlsCargo.getRscTypeCd());
			EDBCLogger.debug("Resource Seq No : "+edIndvRscDtlsCargo.getRscSeqNum());
			EDBCLogger.debug("Char Code : "+edIndvRscDtlsCargo.getCharCd());
		}
		EDBCLogger.debug("MAEligibilityWriter#getEdIndvRscDetailsData END for Edge trace id : "+edgTraceId);
		return edIndvRscDtlsCargo;
	}

	/**
	 * Get Income details for Eligibility writer
	 * 
	 * @param filingUnit
	 * @param edgTraceId
	 * @param caseNumber
	 * @param eligibility
	 * @param edIndvMaBudgetLst
	 * @param edEligAcaBudgetCargoLst
	 * @param edIndvIncDtlsLst
	 * @param caseEntity
	 */
	private void unloadIncomeDetails(FilingUnit filingUnit,long edgTraceId, long caseNumber, EligDetail eligibility, 
			List<EdIndvMaBudgetCargo> edIndvMaBudgetLst, List<EdEligAcaBudgetCargo> edEligAcaBudgetCargoLst,
			List<EdIndvIncDtlsCargo> edIndvIncDtlsLst, Case caseEntity) {
		EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadIncomeDetails START for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
		EDBCLogger.debug("MAEligibilityWriter#unloadIncomeDetails START for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);

		// One ACA budget row is added for every filing unit, before and regardless of the subgroup
		// and budget-unit check below.
		edEligAcaBudgetCargoLst.add(getEdEligAcaBudgetDetails(filingUnit, edgTraceId, caseNumber));
		
		double earnedIncomeDisregard = filingUnit.getEarnedIncomeDisregard();
		// ACA filing units, and units without budget units, produce no per-person MA budget rows,
		// only the ACA row added above.
		if(EnumTypes.EnumProgramSubGroup.ACA.equals(filingUnit.getProgramSubGroup()) || filingUnit.getBudgetUnitList().isEmpty() || filingUnit.getBudgetUnitList().size()<=0){
			//no processing
		}else{
			for(BudgetUnit budgetUnit : filingUnit.getBudgetUnitList()){
				for(BudgetUnitPerson budgetunitPerson : budgetUnit.getBudgetUnitPersonList()){
					edIndvMaBudgetLst.add((getEdIndvMaBudgetDetails(budgetUnit,budgetunitPerson,caseNumber,edgTraceId,earnedIncomeDisregard,filingUnit,caseEntity)));
					
				}
			}
		}
		
		for (FilingUnitPerson filingUnitPerson : filingUnit
				.getFilingUnitPersonList()) {
			EDBCLogger.debug("case no :"+caseNumber+" edg trace id :"+edgTraceId);
			EDBCLogger.debug("filingUnitPerson.getFilingUnitPersonIncDtlList() :"+filingUnitPerson.getFilingUnitPersonIncDtlList());
			if(null!=filingUnitPerson.getFilingUnitPersonIncDtlList()){
				EDBCLogger.debug("case no :"+caseNumber+" edg trace id :"+edgTraceId);
				EDBCLogger.debug("Size  of : filingUnitPersonIncDtl"+filingUnitPerson.getFilingUnitPersonIncDtlList().size());
				
						// A person whose income detail list is null adds no income rows; otherwise
						// there is one row per income detail.
						for(FilingUnitPersonIncDtl filingUnitPersonIncDtl: filingUnitPerson.getFilingUnitPersonIncDtlList()){
							EdIndvIncDtlsCargo edIndvIncDtlsCargo = null;
							String typeCd = null;
							// The type code comes from the deemed person type when it is set. If
							// it is not set, the rules below apply in order: NOSCREEN for a deemed
							// person included as ECDS or ECDP, then CSIMA for a CSP inclusion when
							// the filing unit's CSIMA switch is Y, otherwise NS.
							if(EnumTypes.EnumDeemedPersonType.NULL != filingUnitPerson.getDeemedPersonType()){
								typeCd = filingUnitPerson.getDeemedPersonType().toString();
							}else if(EnumTypes.EnumDeemedPersonType.NULL == filingUnitPerson.getDeemedPersonType()){
								
								// This check runs first, so a deemed ECDS or ECDP person gets
								// NOSCREEN even when the CSIMA switch is Y.
								if(filingUnitPerson.isDeemedSw() && (filingUnitPerson.getInclusionReason() == EnumTypes.EnumInclusionReason.ECDS || filingUnitPerson.getInclusionReason() == EnumTypes.EnumInclusionReason.ECDP)){
									EDBCLogger.debug("MS : MA++Writer :  setting type cd as NOSCREEN");
									typeCd = "NOSCREEN";
								}
								else if(EnumTypes.EnumInclusionReason.CSP == filingUnitPerson.getInclusionReason() && EnumTypes.EnumYesNo.Y.equals(filingUnit.getCsimaSw())){
									typeCd = "CSIMA";
								}
								else{
									typeCd = "NS";
								}
							}
							
							edIndvIncDtlsCargo = getEdIndvIncDtlsDetails(filingUnitPersonIncDtl,edgTraceId ,caseNumber,typeCd);
							edIndvIncDtlsLst.add(edIndvIncDtlsCargo);
						}
					
				}
			// END is logged once per filing unit person
			EDBCLogger.debug("MAEligibilityWriter#unloadIncomeDetails END for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
			EDBCMAPERFORMANCELogger.debug("MAEligibilityWriter#unloadIncomeDetails END for Case Num : "+caseNumber+"Edge trace id : "+edgTraceId);
			}
	}

}
