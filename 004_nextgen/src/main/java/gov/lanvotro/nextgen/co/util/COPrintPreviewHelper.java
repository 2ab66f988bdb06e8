/*
 * Copies correspondence request fields between three forms: a VCoRequestCargo view row, a JDBC
 * ResultSet over the same columns, and the COCorrespondence that printing works from. The two
 * mapCargoToCo overloads fill in the COCorrespondence passed to them and return it.
 * mapCorrespondenceChangeToVCoRequest writes a subset of those fields back onto a cargo. Each
 * method changes the object it is given in place and returns that same instance, so callers may
 * keep either reference.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Helper class for CO PrintPreview
 *
 */
public class COPrintPreviewHelper {
	/**
	 *Method that used to map values from VCOCargo to COCorrespondencce cargo
	 *@param : cargo VCoRequestCargo.
	 *@param : co COCorrespondence.
	 *@return : COCorrespondence.
	 */	
	public static COCorrespondence mapCargoToCo(VCoRequestCargo cargo, COCorrespondence co){
		// For request type 'P', the case/app number from giveCaseAppNum must parse as a long, or
		// NumberFormatException is thrown.
		if(cargo.getRequestTypeCd() == 'P')
			co.setProviderId(Long.parseLong(CorrespondenceServices.giveCaseAppNum(cargo)));
		if(cargo.getRequestTypeCd() == 'C' && cargo.getProviderId() !=0)
			co.setProviderId(cargo.getProviderId());
		// Only request type 'S' copies the CHIP app number in this overload.
		if(cargo.getRequestTypeCd() == 'S'){
			co.setChipAppNum(cargo.getChipAppNum()); 
			if(cargo.getProviderId() !=0)
				co.setProviderId(cargo.getProviderId());
		}
		co.setRePrintSw(cargo.getReprintSw());
		// The case/app number comes from CorrespondenceServices, not from a single cargo field.
		// The request type code is stored as the case/app flag.
		co.setCaseAppNumber(CorrespondenceServices.giveCaseAppNum(cargo));
		co.setCaseAppFlag(cargo.getRequestTypeCd());
		co.setCoReqSeq(cargo.getT2CoReqSeq());
		co.setCoDetSeq(cargo.getCoDetSeq());
		co.setDocId(cargo.getT1DocId());
		co.setDocName(cargo.getDocName());
		co.setIndvId(cargo.getIndvId());
		co.setLangCd(cargo.getLanguageCd());
		co.setMiscParameters(cargo.getMiscParms());
		co.setDraftSwitch(cargo.getDraftSw());
		co.setHistorySwitch(cargo.getHistorySw());
		co.setGenerateDate(cargo.getGenerateDt());
		co.setRequestUserId(cargo.getT3CreateUserId());
		co.setPrintMode(cargo.getPrintMode());
		co.setAssistanceProgramCode(cargo.getProgramCd());
		co.setEmpId(cargo.getEmpId());
		co.setActionCode(cargo.getActionCd());
		co.setReasonCdList(cargo.getReasonCdList());
		co.setDocType(cargo.getT2DocTypeCd());
		co.setPendingTrigSw(cargo.getPendingTrigSw());
		co.setEdgeNumber(cargo.getEdgNum());
		co.setBenefitNumber(cargo.getBenefitNum());
		co.setApptId(cargo.getApptId());
		co.setProviderId(cargo.getProviderId());
		co.setOfficeNumber(cargo.getOfficeNum());
		// The manual flag is true only for the character 'Y'.
		co.setIsManualyGenerated(cargo.getManuallyGeneratedSw() == 'Y');
		co.setEdgTraceId(cargo.getEdgTraceId());
		// An employee id of 0 or -1 leaves printReturnName as it was; neither overload ever sets
		// it to false.
		if(co.getEmpId()!= 0 && co.getEmpId() != -1)
		{
			co.setPrintReturnName(true);
		}
		co.setCoRptSeq(cargo.getCoRptSeq());
		//Setting typeOfAssistanceList 
		co.setTypeOfAssistanceList(cargo.getAssistanceList());
		co.setMassGeneratedSw(cargo.getMassGeneratedSw());
		// A zero mass-mailing id keeps whatever value the correspondence already held.
		if (cargo.getMassMailingId() != 0)
			co.setMassMailingId(cargo.getMassMailingId());
		return co;
	}
	
	/**
	 *Method that used to map values from ResultSet to COCorrespondencce cargo.
	 *@param : rs ResultSet.
	 *@param : co COCorrespondence.
	 *@return : COCorrespondence.
	 */	
	public static COCorrespondence mapCargoToCo( ResultSet rs, COCorrespondence co, String caseAppNum) throws SQLException{
	
		// The case/app number is supplied by the caller, not read from the row. Each
		// single-character column is read with charAt(0), so REQUEST_TYPE_CD, DRAFT_SW,
		// HISTORY_SW, PRINT_MODE, ACTION_CD, T2_DOC_TYPE_CD and PENDING_TRIG_SW must be non-null
		// and non-empty.
		co.setCaseAppNumber(caseAppNum);
		co.setCaseAppFlag(rs.getString("REQUEST_TYPE_CD").charAt(0));
		co.setCoReqSeq(rs.getLong("T2_CO_REQ_SEQ"));
		co.setCoDetSeq(rs.getLong("CO_DET_SEQ"));
		co.setDocId(rs.getString("T1_DOC_ID"));
		co.setIndvId(rs.getLong("INDV_ID"));
		co.setLangCd(rs.getString("LANGUAGE_CD"));
		co.setMiscParameters(rs.getString("MISC_PARMS"));
		co.setDraftSwitch(rs.getString("DRAFT_SW").charAt(0));
		co.setHistorySwitch(rs.getString("HISTORY_SW").charAt(0));
		co.setGenerateDate(rs.getTimestamp("GENERATE_DT"));
		// The requester here is T1_CREATE_USER_ID, whereas the cargo overload uses the T3 create
		// user id.
		co.setRequestUserId(rs.getString("T1_CREATE_USER_ID"));
		co.setPrintMode(rs.getString("PRINT_MODE").charAt(0));
		co.setAssistanceProgramCode(rs.getString("PROGRAM_CD"));
		co.setEmpId(rs.getLong("EMP_ID"));
		co.setActionCode(rs.getString("ACTION_CD").charAt(0));
		co.setReasonCdList(rs.getString("REASON_CD_LIST"));
		co.setDocType(rs.getString("T2_DOC_TYPE_CD").charAt(0));
		co.setPendingTrigSw(rs.getString("PENDING_TRIG_SW").charAt(0));
		co.setEdgeNumber(rs.getLong("EDG_NUM"));
		co.setBenefitNumber(rs.getString("BENEFIT_NUM"));
		co.setApptId(rs.getLong("APPT_ID"));
		co.setOfficeNumber(rs.getLong("OFFICE_NUM"));
		co.setIsManualyGenerated("Y".equals(rs.getString("MANUALLY_GENERATED_SW")));
		// The provider id is taken straight from the column, with no branching on request type.
		// Doc name, reprint switch and the mass-mailing fields are not set by this overload.
		co.setProviderId(rs.getLong("PROVIDER_ID"));
		co.setEdgTraceId(rs.getLong("EDG_TRACE_ID"));
		if(co.getEmpId()!= 0 && co.getEmpId() != -1)
		{
			co.setPrintReturnName(true);
		}
		co.setCoRptSeq(rs.getLong("CO_RPT_SEQ"));
		co.setTypeOfAssistanceList(rs.getString("ASSISTANCE_LIST"));
		co.setChipAppNum(rs.getString("CHIP_APP_NUM"));
		return co;
		
	}
	
	/**
	 *Method that used to map values from COCorrespondencce cargo to  VCoRequestCargo cargo.
	 *@param : cargo VCoRequestCargo.
	 *@param : co COCorrespondence.
	 *@return : VCoRequestCargo.
	 */	
	public static VCoRequestCargo mapCorrespondenceChangeToVCoRequest(VCoRequestCargo cargo, COCorrespondence co) 
	{
		// The requester id goes into both the create and the update user. Doc name, draft and
		// history switches, doc type, provider id and report sequence are not copied back.
		cargo.setT2CoReqSeq( co.getCoReqSeq());
		cargo.setT1DocId(co.getDocId());
		cargo.setIndvId(co.getIndvId());
		cargo.setLanguageCd(co.getLangCd());
		cargo.setMiscParms(co.getMiscParameters());
		cargo.setGenerateDt(co.getGenerateDate());
		cargo.setCreateUserId(co.getRequestUserId());
		cargo.setUpdateUserId(co.getRequestUserId());
		cargo.setPrintMode(co.getPrintMode());
		cargo.setProgramCd(co.getAssistanceProgramCode());
		cargo.setEmpId(co.getEmpId());
		cargo.setActionCd(co.getActionCode());
		cargo.setReasonCdList(co.getReasonCdList());
		cargo.setPendingTrigSw(co.getPendingTrigSw());
		cargo.setEdgNum(co.getEdgeNumber());
		cargo.setBenefitNum(co.getBenefitNumber());
		cargo.setApptId(co.getApptId());
		cargo.setOfficeNum(co.getOfficeNumber());
		cargo.setEdgTraceId(co.getEdgTraceId());
		cargo.setAssistanceList(co.getTypeOfAssistanceList());
		cargo.setChipAppNum(co.getChipAppNum());
		return cargo;
	}
}
