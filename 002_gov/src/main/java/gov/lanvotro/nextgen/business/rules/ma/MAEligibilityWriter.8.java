package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.vos.FilingUnit;
import com.ixbevia.IE.MA.vos.FilingUnitPerson;
import com.ixbevia.IE.MA.vos.MissingInfoDetails;
import com.ixbevia.IE.MA.vos.Verification;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.bo.MedicaidEligibilityBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMissingInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonthsCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.EDBCMAPERFORMANCELogger;
import gov.lanvotro.nextgen.common.util.StringUtils;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MAEligibilityWriter {
	/**
	 * Epoch-zero instant, compared against due and request dates after conversion to
	 * java.util.Date.
	 */
	private Timestamp highDate = new Timestamp(0L);

	/**
	 * Copies a Verification into a new checklist cargo. Program code, type of assistance and VCL
	 * code must be non-null because toString is called on them. Optional values are set only when
	 * present, so the cargo keeps its defaults otherwise.
	 */
	private EdVerificationChecklistCargo getEdVerifCheckListCargo(Verification verification, long edgNum, long caseNum)
			throws EDBCException, RulesException {
		EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo START for edgNum : " + edgNum + " Case No: : " + caseNum);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate sysDate = calendar.getDate();
		EdVerificationChecklistCargo edVrfCargo = new EdVerificationChecklistCargo();
		edVrfCargo.setCaseNum(caseNum);
		edVrfCargo.setDcRecBegDt(verification.getDcRecBegDt() != null
				? DateComparisons.getTimestamp(verification.getDcRecBegDt()) : null);
		edVrfCargo.setDcRecEndDt(verification.getDcRecEndDt() != null
				? DateComparisons.getTimestamp(verification.getDcRecEndDt()) : null);
		edVrfCargo.setDeleteBySupervisorInd(verification.getDeleteBySupervisorInd());
		edVrfCargo.setEdgNum(edgNum);
		edVrfCargo.setIndvId(verification.getVclIndvId());
		edVrfCargo.setPgmRequestDt(verification.getVclProgramRequestDt() != null
				? DateComparisons.getTimestamp(verification.getVclProgramRequestDt()) : null);
		edVrfCargo.setProgramCd(verification.getVclProgramCd().toString());
		edVrfCargo.setTypeOfAssistanceCd(verification.getVclTypeOfAssistance().toString());
		edVrfCargo.setValidSourceRcvDt(verification.getValidSourceRcvDt() != null
				? DateComparisons.getTimestamp(verification.getValidSourceRcvDt()) : null);
		edVrfCargo.setValidSourceRcvDt(verification.getValidSourceRcvDt() != null
				? DateComparisons.getTimestamp(verification.getValidSourceRcvDt()) : null);
		// An empty verification source is stored as null, and any other value is stored in upper
		// case.
		edVrfCargo.setValidVrfList(StringUtils.isNotEmpty(verification.getValidVerificationSource())
				? verification.getValidVerificationSource().toUpperCase() : null);
		edVrfCargo.setVclDetailRef(verification.getVclDetailRef());
		edVrfCargo.setVclDueDt(verification.getVclDueDt() != null
				? DateComparisons.getTimestamp(verification.getVclDueDt()) : null);
		edVrfCargo.setVclRequestDt(verification.getVclRequestDt() != null
				? DateComparisons.getTimestamp(verification.getVclRequestDt()) : null);
		// The literal text "NULL" counts as no risk level. Only the first character is stored.
		if ((verification.getVclRiskLevelCd() != null)
				&& (!"NULL".equalsIgnoreCase(verification.getVclRiskLevelCd().toString())))
			edVrfCargo.setVclRiskLevelCd(verification.getVclRiskLevelCd().toString().charAt(0));
		edVrfCargo.setVclTypeCd(verification.getVclCode().toString());
		// A missing effective begin date falls back to today at midnight.
		edVrfCargo.setEffBeginDt(verification.getEffectiveBeginDt() != null
				? DateComparisons.getTimestamp(verification.getEffectiveBeginDt())
				: DateComparisons.nullifyTime(sysDate.getTimestamp()));
		edVrfCargo.setVclVoid(EdConvertUtil.setBooleanToChar(verification.isVclVoidSw()));
		edVrfCargo.setHistorySeq(verification.getHistorySeqNo());
		// A lookup failure here aborts the whole cargo build. "NoValueFound" or null means no
		// reference table, and the field is left unset.
		String refTableName = populateReferenceTableName(verification.getVclCode().toString());
		if ((refTableName != null) && (!"NoValueFound".equalsIgnoreCase(refTableName))) {
			edVrfCargo.setReferenceTableName(refTableName);
		}
		if (verification.getCreateDate() != null) {
			edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
		}

		if (verification.getUpdateDate() != null) {
			edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
		}
		if (verification.getArchiveDate() != null) {
			edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
		}
		if (verification.getVclInitialDueDt() != null) {
			edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
		}
		if (verification.getCoopDate() != null) {
			edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
		}
		if (verification.getDispositionDate() != null) {
			edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
		}
		if (verification.getProcessId() != null) {
			edVrfCargo.setProcessId(verification.getProcessId());
		}
		if (verification.getCreateUserId() != null) {
			edVrfCargo.setCreateUserId(verification.getCreateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		// Zero means no navigation indicator, so the cargo default is kept.
		if (verification.getHistNavInd() != 0) {
			edVrfCargo.setHistNavInd(verification.getHistNavInd());
		}
		if (verification.getCreateDate() != null) {
			edVrfCargo.setCreateDt(new Timestamp(verification.getCreateDate().getTime()));
		}

		if (verification.getUpdateDate() != null) {
			edVrfCargo.setUpdateDt(new Timestamp(verification.getUpdateDate().getTime()));
		}
		if (verification.getArchiveDate() != null) {
			edVrfCargo.setArchiveDt(new Timestamp(verification.getArchiveDate().getTime()));
		}
		if (verification.getVclInitialDueDt() != null) {
			edVrfCargo.setVclInitialDueDt(new Timestamp(verification.getVclInitialDueDt().getTime()));
		}
		if (verification.getCoopDate() != null) {
			edVrfCargo.setCoopDt(new Timestamp(verification.getCoopDate().getTime()));
		}
		if (verification.getDispositionDate() != null) {
			edVrfCargo.setDispositionDt(new Timestamp(verification.getDispositionDate().getTime()));
		}
		if (verification.getProcessId() != null) {
			edVrfCargo.setProcessId(verification.getProcessId());
		}
		if (verification.getCreateUserId() != null) {
			edVrfCargo.setCreateUserId(verification.getCreateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		if (verification.getUpdateUserId() != null) {
			edVrfCargo.setUpdateUserId(verification.getUpdateUserId());
		}
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		edVrfCargo.setUniqueTransId(verification.getUniqueTrnId());
		if (verification.getHistNavInd() != 0) {
			edVrfCargo.setHistNavInd(verification.getHistNavInd());
		}
		if (verification.getComments() != null) {
			edVrfCargo.setComments(verification.getComments());
		}
		if (verification.getDisplayItemCd() != null) {
			edVrfCargo.setDisplayItemCd(verification.getDisplayItemCd());
		}

		EDBCLogger.debug("MAEligibilityWriter#getEdVerifCheckListCargo END for Edge trace id : " + edgNum + " Case No: : "+ caseNum);
		return edVrfCargo;
	}

	/**
	 * Reads REFERENCETABLEID from EDVCL for the given code. An empty value becomes "NoValueFound"
	 * so callers can tell it apart, and any error is wrapped with severity 3.
	 */
	private String populateReferenceTableName(String rVclCode) throws EDBCException, RulesException {
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName START ");
		String refData = null;
		String noValue = "NoValueFound";
		try {
			refData = ReferenceTableManager.getValueByColumn(true, "EDVCL", rVclCode, "REFERENCETABLEID");
			if ("".equals(refData))
				refData = noValue;
		} catch (Exception e) {
			throw new EDBCException(3, "VclEntityWriter",
					"populateReferenceTableName()/Reference Table : EDVCL/" + rVclCode,
					"Exception reading reading the table", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#populateReferenceTableName END ");
		return refData;
	}

	/**
	 * An individual is queued for the notice when the data type is nf, fin or res (any case). The
	 * other route is a data source of DT with a due date that differs from highDate, or that
	 * equals it while the request date also equals it. That second route needs a non-null request
	 * date. Any failure is rethrown as an EDBCException with severity 2.
	 */
	private void createDeterminationNotices(Set<String> Notice500MIndv, Verification vcllist, String userId)
			throws RulesException, EDBCException {
		EDBCLogger.debug("MAEligibilityWriter#createDeterminationNotices START ");
		try {
			if (((vcllist.getVclDataType() != null) && (("nf".equalsIgnoreCase(vcllist.getVclDataType()))
					|| ("fin".equalsIgnoreCase(vcllist.getVclDataType()))
					|| ("res".equalsIgnoreCase(vcllist.getVclDataType()))))
					|| ((("DT").equalsIgnoreCase(vcllist.getVclDataSource())) && (vcllist.getVclDueDt() != null)
							&& ((!vcllist.getVclDueDt().equals(new Date(highDate.getTime())))
									|| ((vcllist.getVclDueDt().equals(new Date(highDate.getTime())))
											&& (vcllist.getVclRequestDt().equals(new Date(highDate.getTime()))))))) {
				addPersonIdToNoticeMap(Notice500MIndv, vcllist.getVclIndvId());
			}
		} catch (Exception e) {
			throw new EDBCException(2, "MAEligibilityWriter", "createDeterminationNotices", e);
		}
		EDBCLogger.debug("MAEligibilityWriter#createDeterminationNotices END ");
	}

	/**
	 * Ids are stored as decimal strings and added only when no existing entry matches ignoring
	 * case. A null set records nothing.
	 */
	private void addPersonIdToNoticeMap(Set<String> Notice500MIndv, long indvId) {
		EDBCLogger.debug("MAEligibilityWriter#addPersonIdToNoticeMap START ");
		Boolean isPersonPresent = Boolean.valueOf(false);
		if (Notice500MIndv != null) {
			Iterator<String> indvItr = Notice500MIndv.iterator();
			while (indvItr.hasNext()) {
				if (((String) indvItr.next()).equalsIgnoreCase(String.valueOf(indvId))) {
					isPersonPresent = Boolean.valueOf(true);
					break;
				}
			}
			if (!isPersonPresent.booleanValue()) {
				Notice500MIndv.add(String.valueOf(indvId));
			}
		}
		EDBCLogger.debug("MAEligibilityWriter#addPersonIdToNoticeMap END ");
	}

	/**
	 * Joins the ids with commas, so {"101","205"} becomes "101,205" in the set's iteration order.
	 * Notices are created only when the case has at least one benefit-month row. When userId is
	 * empty, "CS1300" is passed as the user. A null or empty set does nothing.
	 */
	private void createNotice500M(Set<String> personIds, String userId, long caseNum, Timestamp edm)
			throws EDBCException {
		EDBCLogger.debug("MAEligibilityWriter#createNotice500M START ");
		MedicaidEligibilityBO medELigBo = new MedicaidEligibilityBO();
		try {
			StringBuffer allIndvIds = new StringBuffer();

			if ((personIds != null) && (personIds.size() > 0)) {
				for (String indv : personIds)

				{
					if (allIndvIds.length() > 0) {
						allIndvIds.append(",");
					}
					allIndvIds.append(indv);
				}

				DcMaBenefitMonthsCollection dcmaBeneCol = new DcMaBenefitMonthsCollection();
				DcMaBenefitMonthsCargo dcMaBeneCargo = new DcMaBenefitMonthsCargo();

				dcMaBeneCargo.setCaseNum(caseNum);
				dcmaBeneCol.add(dcMaBeneCargo);

				DcMaBenefitMonthsCargo[] dcMaBenefitArray = (DcMaBenefitMonthsCargo[]) dcmaBeneCol
						.select("findByCaseNumMaxBnftMonth");
				if ((dcMaBenefitArray != null) && (dcMaBenefitArray.length > 0)) {
					if ((StringUtils.isNotEmpty(userId)) && (StringUtils.isNotEmpty(allIndvIds.toString()))) {
						medELigBo.createDeterminationNotices(allIndvIds.toString(), caseNum, edm, userId);
					} else {
						medELigBo.createDeterminationNotices(allIndvIds.toString(), caseNum, edm, "CS1300");
					}
				}

			}

		} catch (EDBCException edbce) {

			throw edbce;

		} catch (Exception e) {

			throw new EDBCException(2, "MAEligibilityWriter", "createNotice500M", e);

		}

		EDBCLogger.debug("MAEligibilityWriter#createNotice500M END ");
	}
	
	/**
	 * Flattens each person's missing-info details into one list, in person order and then detail
	 * order. Null or empty lists are skipped, and the result is never null.
	 */
	private List<EdMissingInformationCargo> unloadMissingInfoDetails(FilingUnit filingUnit, EdEligibilityCargo edEligibilityCargo) throws EDBCException {
		EDBCMAPERFORMANCELogger.debug("Entering insertMissingInformationData");		
		EDBCLogger.debug("Entering insertMissingInformationData");		
		EdMissingInformationCargo[] arrEdMissingInformationCargo = null;		
		List<EdMissingInformationCargo> edMissingInformationCargoLst = new ArrayList<>();		
		try {
			if (filingUnit.getFilingUnitPersonList() != null
					&& filingUnit.getFilingUnitPersonList().size() > 0) {
				for (FilingUnitPerson filingUnitPerson : filingUnit.getFilingUnitPersonList()) {
					List<MissingInfoDetails> missingInfoDetailsList = filingUnitPerson.getMissingInfoDetailsList();
					if (missingInfoDetailsList != null
							&& missingInfoDetailsList.size() > 0) {
						for (MissingInfoDetails missingInfoDetails : missingInfoDetailsList) {
							EdMissingInformationCargo edMissingInformationCargo = new EdMissingInformationCargo();
							edMissingInformationCargo = setDataForMissingInfo(
									edMissingInformationCargo, missingInfoDetails);
							edMissingInformationCargoLst.add(edMissingInformationCargo);
						}
					}
				}
				arrEdMissingInformationCargo = edMissingInformationCargoLst.toArray(
						new EdMissingInformationCargo[edMissingInformationCargoLst
								.size()]);
			}
		} catch (Exception ex) {
			throw new EDBCException(3, "MissingInfoWriter", "insertMissingInformationData",ex.getMessage(), ex);
		}
		
		EDBCLogger.debug("Exiting insertMissingInformationData");	
		EDBCMAPERFORMANCELogger.debug("Exiting insertMissingInformationData");
		return edMissingInformationCargoLst;

	}
	
	/**
	 * The program code is always "MA". A null detail leaves the cargo untouched, and the page id
	 * is copied only when non-empty.
	 */
	private EdMissingInformationCargo setDataForMissingInfo(
			EdMissingInformationCargo edMissingInformationCargo,
			MissingInfoDetails missingInfoDetails) {
		if (missingInfoDetails != null) {
			edMissingInformationCargo.setCaseNum(missingInfoDetails.getCaseNum());
			edMissingInformationCargo.setElementId(missingInfoDetails
					.getElementId());
			edMissingInformationCargo.setIndvId(missingInfoDetails.getIndvId());
			edMissingInformationCargo.setProgramCd("MA");
			if (StringUtils.isNotEmpty(missingInfoDetails.getPageId()))
				edMissingInformationCargo.setPageId(missingInfoDetails.getPageId());
		}
		return edMissingInformationCargo;
	}

	/**
	 * Returns the checklist rows to save as drafts. Rows that already have a request date are left
	 * out. Rows with a due date, or whose void switch is not 'N', are kept unchanged. Every other
	 * row gets a due date for each case program that matches its program code (case-insensitive)
	 * and has prior Medicaid code "P0" or the same prior MA sequence number.
	 */
	private List<EdVerificationChecklistCargo> updateEdVCL(EdEligibilityCargo edEligibilityCargo,
			List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo, long caseNum, Timestamp edm, Timestamp runDt)
			throws FrameworkException, ApplicationException {
		EDBCLogger.debug("MAEligibilityWriter#updateEdVCL START ");
		try {
			DcCaseProgramCargo[] arrDcCaseProgramCargo =  getDcCaseProgramCargoByCaseNumAndEdm(caseNum, edm);
			Timestamp tsPrintDt = runDt;
			int j;
			List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList();
			int iLength = 0;
			if (arrEdVerificationChecklistCargo != null){
				iLength = arrEdVerificationChecklistCargo.size();
			}
			
			Timestamp tsProgAppDt = null;
			Timestamp tsProgAppDtPlus30 = null;
			Timestamp tsProgAppDtPlus45 = null;
			Timestamp tsVCLRequestDt = null;
			Timestamp tsVCLRequestDtPlus10 = null;
			String priorMedCd = "";
			String priorMedSeqNum = "";
			// With no eligibility cargo, both prior values stay empty, so only "P0" programs can
			// match.
			if (edEligibilityCargo != null) {
				priorMedCd = edEligibilityCargo.getPriorMedicalCd();
				priorMedSeqNum = String.valueOf(edEligibilityCargo.getPriorMaSeqNum());
			}

			for (int i = 0; i < iLength; i++) {
				if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() == null) {
					if (arrEdVerificationChecklistCargo.get(i).getVclDueDt() == null
							&& arrEdVerificationChecklistCargo.get(i).getVoidSw() == 'N') {
						
						if (arrDcCaseProgramCargo != null && arrDcCaseProgramCargo.length > 0) {
							for (j = 0; j < arrDcCaseProgramCargo.length; j++) {
								if (((arrEdVerificationChecklistCargo.get(i)).getProgramCd())
										.equalsIgnoreCase(arrDcCaseProgramCargo[j]
												.getProgCd())) {
									if (("P0").equals(arrDcCaseProgramCargo[j].getPriorMedicaidCd())
											|| priorMedSeqNum.equalsIgnoreCase(String.valueOf(arrDcCaseProgramCargo[j].getPriorMaSeqNum()))) {
										String progCd = arrEdVerificationChecklistCargo.get(i).getProgramCd();
										tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();
										// Only the 30-day date is moved to a working day. The
										// 45-day date is used as computed.
										tsProgAppDtPlus30 = DateComparisons
												.addDays(tsProgAppDt, 30);
										tsProgAppDtPlus45 = DateComparisons
												.addDays(tsProgAppDt, 45);
										// Move the due date forward to the next working day
										while (DateComparisons
												.isNonWorkingDay(tsProgAppDtPlus30)) {
											tsProgAppDtPlus30 = DateComparisons
													.addDays(tsProgAppDtPlus30, 1);
										}

										if (arrEdVerificationChecklistCargo.get(i)
												.getVclRequestDt() != null) {
											tsVCLRequestDt = arrEdVerificationChecklistCargo
													.get(i).getVclRequestDt();
										} else {
											// The request date is the day after the run date with
											// the time cut off. It is rolled to a working day,
											// then 10 days are added and it is rolled again.
											tsVCLRequestDt = DateComparisons
													.getTimestamp(DateComparisons
															.getStringDateWithZero(tsPrintDt));
											tsVCLRequestDt = DateComparisons
													.addDays(tsVCLRequestDt, 1);
										}

										if (tsVCLRequestDt != null) {
											while (DateComparisons
													.isNonWorkingDay(tsVCLRequestDt)) {
												tsVCLRequestDt = DateComparisons
														.addDays(tsVCLRequestDt, 1);
											}
										}
										tsVCLRequestDtPlus10 = tsVCLRequestDt;
										if (tsVCLRequestDtPlus10 != null) {
											tsVCLRequestDtPlus10 = DateComparisons
													.addDays(tsVCLRequestDtPlus10, 10);
											while (DateComparisons
													.isNonWorkingDay(tsVCLRequestDtPlus10)) {
												tsVCLRequestDtPlus10 = DateComparisons
														.addDays(tsVCLRequestDtPlus10, 1);
											}
										}

										// On this branch, MA with "P0" takes the 45-day
										// application date when dateGTDateInTimestamp reports it
										// past the request-based date. For example, application on
										// day 1 gives day 46, and a run on day 20 gives day 21 +
										// 10 = day 31, so day 46 wins. Other programs compare
										// against the 30-day date the same way.
										if (String.valueOf(
												edEligibilityCargo.getEdgNum()).equals("IN")) {
											if (progCd.equalsIgnoreCase("MA")) {
												if ("P0".equalsIgnoreCase(priorMedCd)) {
													if (DateComparisons
															.dateGTDateInTimestamp(
																	tsProgAppDtPlus45,
																	tsVCLRequestDtPlus10))
														arrEdVerificationChecklistCargo.get(i)
																.setVclDueDt(tsProgAppDtPlus45);
													else
														arrEdVerificationChecklistCargo.get(i)
																.setVclDueDt(tsVCLRequestDtPlus10);
												} else if (!"P0".equalsIgnoreCase(priorMedCd)) {
													arrEdVerificationChecklistCargo.get(i)
															.setVclDueDt(tsVCLRequestDtPlus10);
												}
											} else if (DateComparisons
													.dateGTDateInTimestamp(
															tsProgAppDtPlus30,
															tsVCLRequestDtPlus10))
												arrEdVerificationChecklistCargo.get(i)
														.setVclDueDt(tsProgAppDtPlus30);
											else
												arrEdVerificationChecklistCargo.get(i)
														.setVclDueDt(tsVCLRequestDtPlus10);
										} else {
											arrEdVerificationChecklistCargo.get(i)
													.setVclDueDt(tsVCLRequestDtPlus10);
										}

										// The same row object is added once per matching program
										// entry, and a later match overwrites the due date set by
										// an earlier one.
										alEdVclDraft
												.add(arrEdVerificationChecklistCargo.get(i));

									}
								}
							}
						}
					} else {
						alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));
					}
				}
			}

			EDBCLogger.debug("MAEligibilityWriter#updateEdVCL END");
			return alEdVclDraft;
		} catch (DataException de) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, de);
			throw new FrameworkException(de.getErrorProfile());
		} catch (EDBCException ee) {
			EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
			throw new FrameworkException(ee.getErrorProfile());
		}
	}
}
