package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.MACompliance;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.Verification;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Loads Medicaid eligibility compliance records and verification checklist
 * data for a person.
 */
public class MAEgDataBO {
	MAEgDataReader maEgDataReader;

	/**
	 * Each map is keyed by person id. When a map is null, its source is skipped.
	 */
	Map<Long, List<DcIndvNonCooperationCargo>> dcIndvNonCooperationCargoFrIndvMap = null;
	Map<Long, List<EdVerificationChecklistCargo>> edVerifCheckListMap = null;
	Map<Long, List<DcOtherProgramsCargo>> dcOtherProgramCargoFrIndvMap = null;
	Map<Long, List<DcChildSuppNonCoopCargo>> dcChildSuppNonCoopCargoFrIndvMap = null;

	/**
	 * Appends MACompliance records for the month of edm from individual non-cooperation, other
	 * program and child support rows. It also flags the person for compliance checks when their id
	 * is in the answer list.
	 */
	public void loadComplianceData(Person person, Timestamp edm,
			Map<String, Object> answer) throws EDBCException {

		MACompliance maCompliance = null;

		ArrayList<MACompliance> maComplianceList = null;
		// New records are appended to the person's existing list, so repeated calls accumulate
		// entries.
		maComplianceList = person.getMaComplianceList();
		if (null == maComplianceList) {
			maComplianceList = new ArrayList<MACompliance>();
		}

		String complChkSw = (String) answer
				.get("APPLY_COMPLIANCE_RULES_CHECK");

		String[] indvIdList = null;
		// Only a "YES" value, in any case, reads the id list.
		if ((complChkSw != null && complChkSw.equalsIgnoreCase("YES"))) {
			indvIdList = (String[]) answer.get("INDVDS_APPLY_COMPLIANCE_RULES");
		}

		if (indvIdList != null && indvIdList.length > 0) {
			for (String indvId : indvIdList) {
				// A non-numeric id throws NumberFormatException out of the method.
				long indvdId = Long.parseLong(indvId);

				if (indvdId == person.getPersonID()) {
					person.setComplianceChkSw(true);
				}
			}
		}

		EDBCLogger.debug("MAEgDataBO#loadComplianceData START for Indv Id : "
				+ person.getPersonID());
		if (dcIndvNonCooperationCargoFrIndvMap != null) {
			List<DcIndvNonCooperationCargo> dcIndvNonCooperationCargo = dcIndvNonCooperationCargoFrIndvMap
					.get(person.getPersonID());
			if (dcIndvNonCooperationCargo != null
					&& dcIndvNonCooperationCargo.size() > 0) {
				for (DcIndvNonCooperationCargo nonCooperation : dcIndvNonCooperationCargo) {
					// The record applies when the edm month falls between the begin and end months
					// inclusive. A null end date leaves the period open.
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
							nonCooperation.getNonCoopBeginDt()) // edm
							// >=
							// nonCoopBeginDt
							.equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)
							&& // edm <= nonCoopEndDt
							(null == nonCooperation.getNonCoopEndDt() || DateUtilities
									.compareInMonthsGreaterThanEqualTo(
											nonCooperation.getNonCoopEndDt(),
											edm).equals(
											com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y))) {

						MACompliance complianceObj = new MACompliance();
						// FOR QCE
						complianceObj.setComplianceStartDate(nonCooperation
								.getComplyDt());
						// Type codes map PERM to QCE, TPL to ATPLC and QC to QCA. Any other code
						// leaves the type unset.
						if (nonCooperation.getNonCoopTypeCd().equals("PERM")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.QCE);
						}
						// FOR ATPL
						if (nonCooperation.getNonCoopTypeCd().equals("TPL")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.ATPLC);

							if (null != nonCooperation.getGoodCauseReasonCd()) {
								complianceObj
										.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC);
								complianceObj
										.setGoodCauseTpl(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumGoodCauseTPL
												.valueOf(nonCooperation
														.getGoodCauseReasonCd()));
								complianceObj
										.setGoodCauseStartDate((nonCooperation
												.getGoodCauseStartDt()));
								complianceObj
										.setGoodCauseEndDate(nonCooperation
												.getGoodCauseEndDt());
							} else {
								complianceObj
										.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
								complianceObj
										.setGoodCauseStartDate((nonCooperation
												.getGoodCauseStartDt()));
								complianceObj
										.setGoodCauseEndDate(nonCooperation
												.getGoodCauseEndDt());
							}
						}
						// FOR QCA
						if (nonCooperation.getNonCoopTypeCd().equals("QC")) {
							complianceObj
									.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.QCA);
						}
						complianceObj
								.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);

						maComplianceList.add(complianceObj);
					}
				}
			}
		}
		/**********************************************
		 * THIS CALL IS FOR CHECK IF INDIVIDUAL IS NON COOPERATING WITH OTHER PROGRAM ON THE CASE
		 *********************************************/
		if (null != dcOtherProgramCargoFrIndvMap) {
			List<DcOtherProgramsCargo> dcOtherProgramCargo = dcOtherProgramCargoFrIndvMap.get(person.getPersonID());
			if (null != dcOtherProgramCargo) {
				for (DcOtherProgramsCargo cargo : dcOtherProgramCargo) {
					// The begin date is compared by month, edm on or after it. The end month here
					// is tested strictly, so a program ending in the edm month does not count,
					// unlike the other two sources, which include the end month.
					if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,cargo.getEffBeginDt()).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {
						if (null == cargo.getEffEndDt() || 	
								DateUtilities.compareInMonthsGreaterThan(cargo.getEffEndDt(), edm).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) {										
							maCompliance = new MACompliance();
							maCompliance.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.OPB);

							// Any non-null UIB reason counts as good cause.
							if(null != cargo.getUibReasonCd()){
								maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.GC);
							}else{
								maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
							}
							// Without an applied date, the compliance start date is left as
							// MACompliance sets it.
							if (null != cargo.getAppliedDt()) {
								maCompliance.setComplianceStartDate(cargo.getAppliedDt());
							}
							if(('\0' != cargo.getRefuseToApplySw()) && ('Y' == cargo.getRefuseToApplySw())){
								maCompliance.setRefusedToApply(true);
							}
							else{
								maCompliance.setRefusedToApply(false);
							}
							maComplianceList.add(maCompliance);
						}
					}
				}
			}
		}
		/**********************************************
		 * THIS CALL IS FOR CHECK IF INDIVIDUAL IS NON COOPERATING WITH CHILD SUPPORT ON THE CASE
		 *********************************************/	
		if(null != dcChildSuppNonCoopCargoFrIndvMap){
			List<DcChildSuppNonCoopCargo> dcChildSuppNonCoopCargo = dcChildSuppNonCoopCargoFrIndvMap.get(person.getPersonID());
			if(null != dcChildSuppNonCoopCargo){
				for (DcChildSuppNonCoopCargo cargo : dcChildSuppNonCoopCargo) {
					// Rows judged cooperating for the edm are skipped before the date and status
					// checks.
					boolean isChildSupportCooperating = isChildSuppCoopForEDM(cargo,edm);
					// Beyond the month window, a row needs a coop status of NC or RC. A null
					// status skips the row.
					if( !isChildSupportCooperating &&
						DateUtilities.compareInMonthsGreaterThanEqualTo(edm,cargo.getEffBeginDt()).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y) 
							&& (null ==  cargo.getEffEndDt() || // end date could be null for infinite non coop period 
								DateUtilities.compareInMonthsGreaterThanEqualTo(cargo.getEffEndDt(), edm).equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo.Y)) &&
								(null != cargo.getCoopStatusCd()) &&
								(cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC.toString()) ||
										cargo.getCoopStatusCd().equals(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.RC.toString()))){		

						maCompliance = new MACompliance();

						maCompliance.setTypeOfCompliance(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfCompliance.ACSC);
						maCompliance.setComplianceStartDate(cargo.getCoopStatusStartDt());

						if(null != cargo.getGoodCauseReasonCd()){
							// valueOf throws IllegalArgumentException for a code with no matching
							// constant. The coop status here is already known to be NC or RC.
							maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.valueOf(cargo.getCoopStatusCd()));
							maCompliance.setNcpGoodCause(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCause.valueOf(cargo.getGoodCauseReasonCd()));
							maCompliance.setGoodCauseStartDate(cargo.getGoodCauseStartDt());
							maCompliance.setGoodCauseEndDate(cargo.getGoodCauseEndDt());
							if(null == cargo.getGoodCauseStatusCd()){
								maCompliance.setGoodCauseStatus(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.NULL);
							}else{
								maCompliance.setGoodCauseStatus(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNCPGoodCauseStatus.valueOf(cargo.getGoodCauseStatusCd()));
							}
						}else{
							// With no good cause reason, the status is NC even when the row said
							// RC.
							maCompliance.setCoopStatusCode(com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCoopStatusCode.NC);
							maCompliance.setGoodCauseStartDate(cargo.getGoodCauseStartDt());
							maCompliance.setGoodCauseEndDate(cargo.getGoodCauseEndDt());
						}

						maComplianceList.add(maCompliance);
					}
				}
			}
		}

		person.setMaComplianceList(maComplianceList);
	}

	/**
	 * Builds the person's Verification list from their checklist rows. Each row is matched to the
	 * MA individuals on the person's EDGs and the case program rows. Overdue V050, V120 or V060
	 * items that already failed with ED0150 have their request and due dates cleared.
	 */
	public void loadEdVerificationCheckListForIndv(Person person, long caseNum,
			Timestamp edm,
			DcCaseProgramIndvCargo[] arrDcCaseProgmIndv,
			MAEgDateModule maEgDateModule) {
		EDBCLogger
				.debug("MAEgDataBO#loadEdVerificationCheckListForIndv START");

		List<EdVerificationChecklistCargo> edVerificationCheckList = null;
		ArrayList<Verification> verificationList = new ArrayList<Verification>();

		List<String> vclDetailsListWithNullDueDate = new ArrayList<String>();

		EdEligibilityCargo[] edEligibilityCargos = null;

		// A null or empty checklist map yields no verifications.
		if (this.edVerifCheckListMap != null
				&& !this.edVerifCheckListMap.isEmpty()) {
			edVerificationCheckList = edVerifCheckListMap.get(person
					.getPersonID());

			// Collect the individuals on the MA EDGs of this individual
			List<Long> edgNumList = maEgDataReader.getListEdgNum(caseNum,
					person.getPersonID());
			// Builds a quoted list of EDG numbers for the reader query. For EDGs 12 and 34 the
			// loop gives "'12','34'," and the trailing comma is cut to give "'12','34'". With no
			// EDGs, finalString stays null, no individuals are found and no verifications are
			// built.
			String edgString = "";
			String edgNumString = edgString;
			for (Long edgNum : edgNumList) {
				edgNumString = edgNumString.concat("\'"
						+ edgNum.toString() + "\'" + ",");
			}
			String finalString = null;
			if (null != edgNumString && !edgNumString.equals("")) {
				finalString = edgNumString.substring(0,
						edgNumString.length() - 1);
			}

			List<Long> indvList = new ArrayList<Long>();

			if (null != finalString && !"".equals(finalString)) {
				edEligibilityCargos = maEgDataReader.getListIndv(caseNum,
						finalString);
				if (null != edEligibilityCargos
						&& edEligibilityCargos.length > 0) {
					Set<Long> distinctIndvIds = new HashSet<Long>();
					// Only MA rows count. The set drops repeated person ids, so indvList comes out
					// in hash order.
					for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
						if (null != edEligibilityCargo.getProgramCd()
								&& "MA".equalsIgnoreCase(edEligibilityCargo
										.getProgramCd())) {
							distinctIndvIds.add(edEligibilityCargo
									.getTargetPersonId());
						}
					}
					indvList.addAll(distinctIndvIds);
				}
			}
			Verification verifData = null;
			if (edVerificationCheckList != null) {
				if (null != arrDcCaseProgmIndv && arrDcCaseProgmIndv.length > 0) {
					// Each checklist row is copied once for every matching pair of EDG individual
					// and case program row. If two individuals each have a qualifying program row,
					// the same row is added twice.
					for (EdVerificationChecklistCargo edVerifCargo : edVerificationCheckList) {
						for (Long indvId : indvList) {
							for (int i = 0; i < arrDcCaseProgmIndv.length; i++) {
								// An EDBCException from the reader queries is printed and only
								// this copy is dropped. The loops go on with the next pair.
								try {
									if (null != arrDcCaseProgmIndv[i]) {
										// A case program row qualifies only when its aid request
										// switch is not 'N', it belongs to the individual in hand,
										// and the edm falls on or after the first day of either
										// its begin date (only when the prior Medicaid code is not
										// "P0") or its request date. The request date test alone
										// is enough, whatever the prior Medicaid code.
										if (('N' != arrDcCaseProgmIndv[i]
												.getAidRequestSw())
												&& (indvId.longValue() == arrDcCaseProgmIndv[i]
														.getIndvId())
												&& (!"P0".equals(arrDcCaseProgmIndv[i]
														.getPriorMedicaidCd())
														&& DateComparisons
																.dateGTEQDateInTimestamp(
																		edm,
																		DateComparisons
																				.getFirstDayOfDate(arrDcCaseProgmIndv[i]
																						.getEffBeginDt()))
														|| DateComparisons
																.dateGTEQDateInTimestamp(
																		edm,
																		DateComparisons
																				.getFirstDayOfDate(arrDcCaseProgmIndv[i]
																						.getRequestDt())))) {
											verifData = new Verification();
											verifData.setHistorySeqNo(edVerifCargo.getHistorySeq());
											verifData.setVclIndvId(edVerifCargo.getIndvId());
											verifData.setVclDetailRef(edVerifCargo.getVclDetailRef());
											if (null != edVerifCargo
													.getVclDueDt()) {
												// The due date is copied into a new Date from its
												// millisecond value.
												verifData.setVclDueDt(new Date(
														edVerifCargo.getVclDueDt()
																.getTime()));
											}
											verifData.setVclRequestDt(edVerifCargo.getVclRequestDt());
											verifData.setDcRecBegDt(edVerifCargo.getDcRecBegDt());
											verifData.setDcRecEndDt(edVerifCargo.getDcRecEndDt());
											if (StringUtils.isNotEmpty(edVerifCargo.getVclTypeCd())) {
												verifData.setVclCode(EnumTypes.EnumVCLCode.valueOf(edVerifCargo.getVclTypeCd()));
											} else {
												verifData.setVclCode(EnumTypes.EnumVCLCode.NULL);
											}
											if (StringUtils.isNotEmpty(edVerifCargo.getTypeOfAssistanceCd())) {
												verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.valueOf(edVerifCargo.getTypeOfAssistanceCd()));
											} else {
												verifData.setVclTypeOfAssistance(EnumTypes.EnumTypeOfAssistance.NULL);
											}

											verifData.setDeleteBySupervisorInd(edVerifCargo.getDeleteBySupervisorInd());
											verifData.setEdgNum(edVerifCargo.getEdgNum());
											if (StringUtils.isNotEmpty(edVerifCargo.getProgramCd())) {
												verifData.setVclProgramCd(EnumTypes.EnumProgram.valueOf(edVerifCargo.getProgramCd()));
											} else {
												verifData.setVclProgramCd(EnumTypes.EnumProgram.NULL);
											}
											// '\0' marks an unset char field, which leaves the
											// switch untouched.
											if (edVerifCargo.getVoidSw() != '\0') {
												verifData.setVclVoidSw(EdConvertUtil.setCodeToBoolean(edVerifCargo.getVoidSw()));
											}

											if (edVerifCargo
													.getVclRiskLevelCd() != '\0') {
												verifData
														.setVclRiskLevelCd(EnumTypes.EnumRiskLevel
																.valueOf(String
																		.valueOf(edVerifCargo
																				.getVclRiskLevelCd())));
											}

											if (edVerifCargo.getEffBeginDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffBeginDt()
																		.getTime()));
											}
											// A non-empty data type overrides the VCL code set
											// above from the type code.
											if (StringUtils
													.isNotEmpty(edVerifCargo
															.getVclDataType())) {
												verifData.setVclCode(EnumTypes.EnumVCLCode
														.valueOf(edVerifCargo
																.getVclDataType()));
											}
											verifData.setVclDataSource("db");

											if (edVerifCargo
													.getValidSourceRcvDt() != null) {
												verifData
														.setValidSourceRcvDt(null);
											}
											verifData.setValidVerificationSource(edVerifCargo
													.getValidVrfList());

											verifData.setVclDataType(edVerifCargo
													.getVclDataType());
											if(edVerifCargo.getVclVerfDocType() != null ) {
												verifData.setVclVerfDocType(edVerifCargo.getVclVerfDocType());
											}

											if (edVerifCargo.getVclEdmDt() != null) {
												verifData
														.setVclEdmDt(edVerifCargo
																.getVclEdmDt());
											}
											verifData.setDisplayItemCd(edVerifCargo
													.getDisplayItemCd());
											if (edVerifCargo.getEffBeginDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffBeginDt()
																		.getTime()));
											}
											if (edVerifCargo.getEffEndDt() != null) {
												verifData
														.setEffectiveBeginDt(new Date(
																edVerifCargo
																		.getEffEndDt()
																		.getTime()));
											}
											// For a deceased person, the record end date is
											// replaced by the date of death.
											if (person.isDeceased()) {
												verifData
														.setDcRecEndDt(person
																.getDateOfDeath());
											}
											if (edVerifCargo.getCreateDt() != null) {
												verifData
														.setCreateDate(new Date(
																edVerifCargo
																		.getCreateDt()
																		.getTime()));
											}
											if (edVerifCargo.getUpdateDt() != null) {
												verifData
														.setUpdateDate(new Date(
																edVerifCargo
																		.getUpdateDt()
																		.getTime()));
											}
											if (edVerifCargo.getArchiveDt() != null) {
												verifData
														.setArchiveDate(new Date(
																edVerifCargo
																		.getArchiveDt()
																		.getTime()));
											}
											if (edVerifCargo
													.getVclInitialDueDt() != null) {
												verifData
														.setVclInitialDueDt(new Date(
																edVerifCargo
																		.getVclInitialDueDt()
																		.getTime()));
											}

											if (edVerifCargo.getCoopDt() != null) {
												verifData
														.setCoopDate(new Date(
																edVerifCargo
																		.getCoopDt()
																		.getTime()));
											}

											if (edVerifCargo
													.getDispositionDt() != null) {
												verifData
														.setDispositionDate(new Date(
																edVerifCargo
																		.getDispositionDt()
																		.getTime()));
											}

											if (edVerifCargo.getProcessId() != null) {
												verifData
														.setProcessId(edVerifCargo
																.getProcessId());
											}
											if (edVerifCargo.getCreateUserId() != null) {
												verifData
														.setCreateUserId(edVerifCargo
																.getCreateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
											verifData.setUniqueTrnId(edVerifCargo.getUniqueTransId());
											if (edVerifCargo.getHistNavInd() != '\0') {
												verifData.setHistNavInd(edVerifCargo.getHistNavInd());
											}

											if (edVerifCargo.getCreateDt() != null) {
												verifData.setCreateDate(new Date(edVerifCargo.getCreateDt()
																.getTime()));
											}
											if (edVerifCargo.getUpdateDt() != null) {
												verifData.setUpdateDate(new Date(edVerifCargo.getUpdateDt()
																.getTime()));
											}
											if (edVerifCargo.getArchiveDt() != null) {
												verifData.setArchiveDate(new Date(edVerifCargo.getArchiveDt()
																.getTime()));
											}
											if (edVerifCargo.getVclInitialDueDt() != null) {
												verifData.setVclInitialDueDt(new Date(edVerifCargo
																.getVclInitialDueDt().getTime()));
											}

											if (edVerifCargo.getCoopDt() != null) {
												verifData.setCoopDate(new Date(edVerifCargo.getCoopDt()
																.getTime()));
											}

											if (edVerifCargo.getDispositionDt() != null) {
												verifData
														.setDispositionDate(new Date(
																edVerifCargo
																		.getDispositionDt()
																		.getTime()));
											}

											if (edVerifCargo.getProcessId() != null) {
												verifData
														.setProcessId(edVerifCargo
																.getProcessId());
											}
											if (edVerifCargo.getCreateUserId() != null) {
												verifData
														.setCreateUserId(edVerifCargo
																.getCreateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											if (edVerifCargo.getUpdateUserId() != null) {
												verifData
														.setUpdateUserId(edVerifCargo
																.getUpdateUserId());
											}
											verifData
													.setUniqueTrnId(edVerifCargo
															.getUniqueTransId());
											if (edVerifCargo.getHistNavInd() != '\0') {
												verifData
														.setHistNavInd(edVerifCargo
																.getHistNavInd());
											}

											if (edVerifCargo.getComments() != null) {
												verifData
														.setComments(edVerifCargo
																.getComments());
											}											

											// Clear the dates of overdue V050/V120/V060 verifications that already failed with ED0150
											if ((edVerifCargo.getVclTypeCd()
													.equals("V050")
													|| edVerifCargo
															.getVclTypeCd()
															.equals("V120") || edVerifCargo
													.getVclTypeCd()
													.equals("V060"))
													&& null != verifData
															.getVclDueDt()
													&& maEgDateModule.getRunDt()
															.after(verifData
																	.getVclDueDt())
													&& maEgDataReader
															.getEdRecordsForPendVerification(
																	caseNum,
																	edVerifCargo
																			.getEdgNum()).length == 0
													&& maEgDataReader
															.ifIndvHasFailedForVerification(
																	caseNum,
																	edVerifCargo
																			.getEdgNum(),
																	"ED0150")) {
												// The ref is recorded so the pass below can also
												// clear its other copies. The two reader queries run
												// only after the type and due-date tests pass.
												vclDetailsListWithNullDueDate
														.add(verifData
																.getVclDetailRef());
												verifData.setVclRequestDt(null);
												verifData.setVclDueDt(null);
												
											}

											verificationList.add(verifData);
										}
									}
								} catch (EDBCException e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		}
		// A second pass is needed because copies of a detail ref added before the ref was recorded
		// still hold their dates. Every copy with a recorded ref loses its request and due dates.
		if (null != verificationList && verificationList.size() > 0) {
			for (Verification verif : verificationList) {
				for (String verifDetail : vclDetailsListWithNullDueDate) {
					if (verifDetail.equals(verif.getVclDetailRef())
							&& null != verif.getVclDueDt()) {
						verif.setVclRequestDt(null);
						verif.setVclDueDt(null);
					}
				}
				// A target person id of 0 is taken as unset and is filled from the eligibility row
				// with the same EDG. If several rows match, the last one wins.
				if (verif.getTargetPersonId() == 0) {
					for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
						if (edEligibilityCargo.getEdgNum() == verif.getEdgNum()) {
							verif.setTargetPersonId(edEligibilityCargo
									.getTargetPersonId());
						}
					}
				}
			}
			// The list is set only when non-empty. Otherwise the person keeps whatever list it
			// had.
			person.setVerificationList(verificationList);
		}

		EDBCLogger.debug("MAEgDataBO#loadEdVerificationCheckListForIndv END");
	}

}
