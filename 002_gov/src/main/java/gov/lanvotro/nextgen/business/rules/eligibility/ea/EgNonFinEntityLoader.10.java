package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.AbsentParent;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonPenalty;
import com.ixbevia.IE.vos.Relationship;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityIndvCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityIndvCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

public class EgNonFinEntityLoader {
	
	private EgDataHandler dataHandler;
	
	private long indvId;
	
	private long caseNum;
	
	private EgDataBO dataBO;
	
	private ArrayList<PersonPenalty> individualpenaltys;

	/**
	 * Populate IPV sanction details as PersonPenalty objects in
	 * individualpenaltys.
	 * 
	 * @param arrDcIndvIpvSanctionsCargo
	 * @param indvPenalty
	 * @param arrEdDcIndvDisqPen
	 * 
	 * @throws EDBCException
	 */
	private void populateDcIndvIpvSanction(DcIndvIpvSanctionsCargo[] arrDcIndvIpvSanctionsCargo,
			EdIndvPenaltiesCargo[] indvPenalty, EdDcIndvDisqPenaltiesCargo[] arrEdDcIndvDisqPen) throws EDBCException {
		boolean bEdIndvPntlyRecordexists = false;
		boolean bEdDcPntlyRecordexists = false;
		int iIndvLnth = 0;
		int iEdDcLnth = 0;
		String typecd = "IPV";
		String sourceCd = "SS";
		String pendisind = "D";
		int iArrayLength = arrDcIndvIpvSanctionsCargo.length;
		PersonPenalty individualpenalty;

		DcIndvIpvSanctionsCargo dcIndvIpvSanctionsCargo = null;

		long ipvNonCoopSeqNum = 0;
		if (arrDcIndvIpvSanctionsCargo != null) {
			for (int i = 0; i < iArrayLength; i++) {

				if (arrDcIndvIpvSanctionsCargo[i] != null) {
					bEdIndvPntlyRecordexists = false;
					bEdDcPntlyRecordexists = false;
					dcIndvIpvSanctionsCargo = arrDcIndvIpvSanctionsCargo[i];

					if (dcIndvIpvSanctionsCargo.getProgramCd().equalsIgnoreCase(dataBO.getProgramCode())
							&& (arrDcIndvIpvSanctionsCargo[i].getReferralDt() != null)
							&& DateComparisons.dateLTEQDateInTimestamp(arrDcIndvIpvSanctionsCargo[i].getReferralDt(),
									dataBO.getEdm())) {
						if (indvPenalty != null) {
							iIndvLnth = 0;
							iIndvLnth = indvPenalty.length;
							for (int n = 0; n < iIndvLnth; n++) {
								if (arrDcIndvIpvSanctionsCargo[i].getIndvId() == indvPenalty[n].getIndvId()
										&& arrDcIndvIpvSanctionsCargo[i].getProgramCd()
												.equalsIgnoreCase(indvPenalty[n].getProgramCd())
										&& 'D' == indvPenalty[n].getPenDisInd()
										&& typecd.equalsIgnoreCase(indvPenalty[n].getPenDisGroupCd())
										&& arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum() == indvPenalty[n]
												.getNonCoopSeqNum()) {
									bEdIndvPntlyRecordexists = true;
									break;
								}
							}
						}
						if (arrEdDcIndvDisqPen != null) {
							iEdDcLnth = 0;
							iEdDcLnth = arrEdDcIndvDisqPen.length;
							for (int n = 0; n < iEdDcLnth; n++) {
								if (arrDcIndvIpvSanctionsCargo[i].getIndvId() == arrEdDcIndvDisqPen[n].getIndvId()
										&& arrDcIndvIpvSanctionsCargo[i].getProgramCd()
												.equalsIgnoreCase(arrEdDcIndvDisqPen[n].getProgramCd())
										&& typecd.equalsIgnoreCase(arrEdDcIndvDisqPen[n].getPenDisGroupCd())
										&& arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum() == arrEdDcIndvDisqPen[n]
												.getNonCoopSeqNum()) {
									bEdDcPntlyRecordexists = true;
									break;
								}
							}
						}

						if (!bEdIndvPntlyRecordexists && !bEdDcPntlyRecordexists) {
							individualpenalty = new PersonPenalty();
							individualpenalty.setPendIsIndicator(pendisind.toUpperCase().trim());
							individualpenalty.setDiIndicator(String.valueOf('I'));
							individualpenalty.setPendIsGroupCode(typecd.toUpperCase().trim());
							individualpenalty.setNoncoopsrccd(sourceCd);
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setReasonForNonCoop(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd());
							individualpenalty.setPersonID(arrDcIndvIpvSanctionsCargo[i].getIndvId());
							individualpenalty.setSourceOfData("DC");
							individualpenalty
									.setNonCooperationSeqNumber(arrDcIndvIpvSanctionsCargo[i].getIndvIpvSanctionsSeqNum());
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setPendIsTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim());
							if (arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd() != null)
								individualpenalty.setSanctionReasonCode(
										EnumTypes.EnumIPVReason.valueOf(arrDcIndvIpvSanctionsCargo[i].getIpvReasonsCd().toUpperCase().trim()));
							if (arrDcIndvIpvSanctionsCargo[i].getIpvType() != null)
								individualpenalty.setSanctionTypeCode(arrDcIndvIpvSanctionsCargo[i].getIpvType().toUpperCase().trim());
							if (arrDcIndvIpvSanctionsCargo[i].getProgramCd() != null)
								individualpenalty.setProgramCode(EnumTypes.EnumProgram.valueOf(arrDcIndvIpvSanctionsCargo[i].getProgramCd().toUpperCase().trim()));
							if (arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd() != null)
								individualpenalty.setSanctionLevelCode(EnumTypes.EnumIPVLevel
										.valueOf("_" + arrDcIndvIpvSanctionsCargo[i].getIpvLvlCd()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionMonths() > 0)
								individualpenalty.setSanctionMonths(arrDcIndvIpvSanctionsCargo[i].getSanctionMonths());
							if (arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd() != null)
								individualpenalty.setSanctionDecisionMethodCode(
										EnumTypes.EnumIPVDecisionType.valueOf(arrDcIndvIpvSanctionsCargo[i].getDecisionTypeCd()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt() != null)
								individualpenalty
										.setSanctionBeginDate(new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionStartDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getCompletedDt() != null)
								individualpenalty
										.setSanctionDecisionDate(new Date(arrDcIndvIpvSanctionsCargo[i].getCompletedDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt() != null)
								individualpenalty
										.setSanctionEndDate(new Date(arrDcIndvIpvSanctionsCargo[i].getSanctionEndDt().getTime()));
							if (arrDcIndvIpvSanctionsCargo[i].getReferralDt() != null) {
								individualpenalty.setDecisionDate(new Date(arrDcIndvIpvSanctionsCargo[i].getReferralDt().getTime()));
								individualpenalty.setPendIsBeginDate(new Date(arrDcIndvIpvSanctionsCargo[i].getReferralDt().getTime()));
							}

							individualpenaltys.add(individualpenalty);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Checks whether the given DC penalty matches a previously processed
	 * penalty that still counts as existing.
	 * 
	 * @return true if a matching penalty exists
	 * @throws EDBCException
	 */
	private boolean compPrevProcpenalty(EdDcIndvDisqPenaltiesCargo edDcIndvDisqPnlty,
			EdIndvPenaltiesCargo[] eligPrevProcPnlty) throws EDBCException {
		boolean bPenaltyExists = false;
		int iEdIndvPnltyLnth = 0;
		if (eligPrevProcPnlty != null) {
			iEdIndvPnltyLnth = eligPrevProcPnlty.length;
			for (int m = 0; m < iEdIndvPnltyLnth; m++) {
				if (eligPrevProcPnlty[m].getIndvId() == edDcIndvDisqPnlty.getIndvId()
						&& eligPrevProcPnlty[m].getProgramCd().equalsIgnoreCase(edDcIndvDisqPnlty.getProgramCd())
						&& eligPrevProcPnlty[m].getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisTypeCd())
						&& String.valueOf(eligPrevProcPnlty[m].getPenDisInd())
								.equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisInd())
						&& eligPrevProcPnlty[m].getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPnlty.getPenDisGroupCd())
						&& eligPrevProcPnlty[m].getNonCoopSeqNum() == edDcIndvDisqPnlty.getNonCoopSeqNum()
						&& DateComparisons.dateEqualsDateInTimestamp(edDcIndvDisqPnlty.getPenDisBeginDt(),
								eligPrevProcPnlty[m].getPenDisBeginDt())) {
					if (DateComparisons.dateLTEQDateInTimestamp(eligPrevProcPnlty[m].getPenDisBeginDt(), dataBO.getEdm())
							&& eligPrevProcPnlty[m].getDiInd() != 'V') {
						bPenaltyExists = false;
						return bPenaltyExists;
					}
					bPenaltyExists = true;
					return bPenaltyExists;
				}
			}
		}
		return bPenaltyExists;
	}
	 /**check if EdIndv penalties and EdDCIndv penalties are the same and return
	    true if they are same. **/
	 private boolean isEdIndvAndEdDCIndvDisqPnltySame(EdIndvPenaltiesCargo aIndvPenalty,EdDcIndvDisqPenaltiesCargo edDcIndvDisqPntlyCargo) throws EDBCException{
			
			boolean bIsPnltySameSw = false;
			if(aIndvPenalty.getIndvId() == edDcIndvDisqPntlyCargo.getIndvId() &&
					                                          aIndvPenalty.getProgramCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getProgramCd()) &&
					                                          aIndvPenalty.getPenDisTypeCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisTypeCd()) &&
					                                          String.valueOf(aIndvPenalty.getPenDisInd()).equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisInd()) &&
					                                          aIndvPenalty.getPenDisGroupCd().equalsIgnoreCase(edDcIndvDisqPntlyCargo.getPenDisGroupCd()) &&
					                                          aIndvPenalty.getSeqNum() == edDcIndvDisqPntlyCargo.getSeqNum()) {
				   bIsPnltySameSw= true;
			}
			return bIsPnltySameSw;
			
		}
	 
	 public void populateAbsentParentDetails(Person person) {

			DcChildAbsntDetailsCargo[] arrAbsntDetailsCargo = (DcChildAbsntDetailsCargo[]) dataBO
					.getHmDcChildAbsntDetailsInfoMonthly().get(new Long(
							indvId));
			if (arrAbsntDetailsCargo != null) {

				int iSize = arrAbsntDetailsCargo.length;
				java.util.ArrayList<AbsentParent> abPrtList = new java.util.ArrayList<AbsentParent>();

				DcChildAbsntDetailsCargo abCargo = null;
				for (int i = 0; i < iSize; i++) {
					abCargo = arrAbsntDetailsCargo[i];
					long seqNum = abCargo.getAbsentParentSeqNum();
					DcAbsentParentsCargo[] absentParentsCargos = dataHandler
							.getDataReader().getDcAbsentParentsCargo(seqNum);
					if (absentParentsCargos != null
							&& absentParentsCargos.length > 0) {

						AbsentParent absentParent = null;
						absentParent = new AbsentParent();
						absentParent.setAbsentParentSeqNum(abCargo
								.getAbsentParentSeqNum());

						if (absentParentsCargos[0].getAbsenceReason() != null
								&& !absentParentsCargos[0].getAbsenceReason()
										.isEmpty()) {
							absentParent.setAbsenceRsn(EnumTypes.EnumAbsentParentReason
									.valueOf(absentParentsCargos[0]
											.getAbsenceReason().trim()));
						}

						if (absentParentsCargos[0].getSnfFormRcvSw() != '\u0000') {
							if (absentParentsCargos[0].getSnfFormRcvSw() == 'Y') {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.Y);
							} else if (absentParentsCargos[0].getSnfFormRcvSw() == 'N') {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.N);
							} else {
								absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.P);
							}
						} else {
							absentParent.setSfnFormReceived(EnumTypes.EnumYesNo.P);
						}

						DcChildrenLinkCargo[] childrenLinkCargos = dataHandler
								.getDataReader().getDcChildrenLinkCargo(
										indvId, seqNum);
						if (childrenLinkCargos != null
								&& childrenLinkCargos.length > 0) {
							if (childrenLinkCargos[0]
									.getPaternityEstablishedCd() != null
									&& !childrenLinkCargos[0]
											.getPaternityEstablishedCd()
											.isEmpty()) {
								absentParent
										.setPaternityCd(EnumTypes.EnumPaternityEstablishCode
												.valueOf(childrenLinkCargos[0]
														.getPaternityEstablishedCd()
														.trim()));
							}
							person.setCustodialParentID(childrenLinkCargos[0]
									.getCustodialParentIndvId());
						}
						abPrtList.add(absentParent);
					}
				}
				person.setAbsentParentList(abPrtList);
			}
		}

	
	public void populateBenefitCapExemptionDetails(Person person) throws EDBCException,ApplicationException,FrameworkException {
		
		if (person.getBenefitCapConceptionMonth() == null) {
			
			Date dateOfBirth = person.getDOB();
			Date conceptionMonth = DateUtilities.addMonthsToDate(dateOfBirth,
					-9);
			person.setBenefitCapConceptionMonth(conceptionMonth);

		}
		setReceivingTANFInConceptionMonth(person);
		// Check whether the person has consecutive TANF payments after reapplying
		ArApplicationForAidCollection applicationColl = null;
		ArApplicationForAidCargo[] applicationCargos = null;
		ArApplicationForAidCargo arApplicationForAidCargo = new ArApplicationForAidCargo();
		arApplicationForAidCargo.setCaseNum(caseNum);
		applicationColl = new ArApplicationForAidCollection();
		applicationColl.setCargo(arApplicationForAidCargo);
		applicationColl.setSelectSize(500);
		applicationCargos = (ArApplicationForAidCargo[]) applicationColl
				.select("findByCaseNum");

		VEdEligibilityIndvCollection coll = null;
		VEdEligibilityIndvCargo[] cargos = null;
		VEdEligibilityIndvCargo vEdEligibilityIndvCargo = new VEdEligibilityIndvCargo();
		vEdEligibilityIndvCargo.setIndvId(person.getPersonID());
		vEdEligibilityIndvCargo.setPaymentBegDt(dataBO.getEdm());
		Date tempDate = null;
		coll = new VEdEligibilityIndvCollection();
		coll.setCargo(vEdEligibilityIndvCargo);
		coll.setSelectSize(500);
		cargos = (VEdEligibilityIndvCargo[]) coll
				.select("findTanfBenefitCapByIndvId");

		if (cargos != null
				&& cargos.length > 11
				&& applicationCargos != null
				&& applicationCargos.length > 1) {
			for (VEdEligibilityIndvCargo tempCargo : cargos) {
				if (tempDate == null) {
					tempDate = tempCargo.getPaymentBegDt();
				} else {
					
					if (DateComparisons.getMonthsBetween(
							DateComparisons.getTimestamp(tempDate),
							DateComparisons.getTimestamp(tempCargo
									.getPaymentBegDt())) != 1) {
						person.reapplyingAfter12Months = false;
						return;
					}
					
					tempDate = tempCargo.getPaymentBegDt();
				}
			}
			person.reapplyingAfter12Months = true;
		
		} else {
			person.reapplyingAfter12Months = false;
		}
		
	}
	
	/**
	 * Method to set receivingTANFInConceptionMonth for person from MciEdg
	 * individual table
	 * 
	 * @param person
	 * @throws EDBCException
	 */
	public void setReceivingTANFInConceptionMonth(Person person)
			throws EDBCException {
		EDBCLogger
				.debug("EgNonFinEntityLoader#Entering setReceivingTANFInConceptionMonth"
						+ person.getPersonID());
		ArrayList<Relationship> arrayRel = person.getRelationshipList();
		Relationship tempRel = null;
		if (arrayRel != null && !arrayRel.isEmpty()) {
			for (Relationship rel : arrayRel) {
				tempRel = rel;
				if (EnumTypes.EnumRelationshipType.CH.equals(
						tempRel.getRelationshipType())) {
					EDBCLogger.debug("EgNonFinEntityLoader# getRelationShipPersonID"
									+ tempRel.getRelationShipPersonID());
					CvEdMciEdgIndividualCargo[] mciEdgIndividualCargos = dataHandler
							.getDataReader().getCvEDMciEdgIndvidualForTANF(
									tempRel.getRelationShipPersonID(),
									"TF");
					Timestamp benefitConception = 
							new Timestamp(person.getBenefitCapConceptionMonth().
									getTime());
					
					if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length > 0) {
						for (CvEdMciEdgIndividualCargo cargo : mciEdgIndividualCargos) {
							if (person.getBenefitCapConceptionMonth() != null
									&& DateComparisons
											.dateGTEQDateInTimestamp(
													benefitConception,
													cargo.getEligEffBeginDt())
									&& (cargo.getEligEffEndDt() == null || DateComparisons
											.dateLTEQDateInTimestamp(
													benefitConception,
													cargo.getEligEffEndDt()))) {
								person.setReceiveTANFInChildConceptionMonth(true);
							}
						}
					}
				}
			}
			EDBCLogger
					.debug("EgNonFinEntityLoader#Entering setReceivingTANFInConceptionMonth End");
		}
	}

	public void setPersonMarriedSpouseBeforeSpouseReceivedTANF(Person person)
			throws EDBCException {
		if (person.getRelationshipList() != null
				&& !person.getRelationshipList().isEmpty()) {

			for (Relationship relationship : person.getRelationshipList()) {
				if (EnumTypes.EnumRelationshipType.SPS.equals(relationship
						.getRelationshipType())) {
					CvEdMciEdgIndividualCargo[] mciEdgIndividualCargos = dataHandler
							.getDataReader().getCvEDMciEdgIndvidualForTANF(
									relationship.getRelationShipPersonID(),
									"TF");
					if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length > 0) {
						for (CvEdMciEdgIndividualCargo cargo : mciEdgIndividualCargos) {
							if (DateComparisons
									.dateLTDateInTimestamp(new Timestamp(
											relationship.getEffBeginDate()
													.getTime()), cargo
											.getEligEffBeginDt())) {
								person.setMarriedSpouseBeforeSpouseReceivesTF(true);
								break;
							}
						}
					} else if (mciEdgIndividualCargos != null
							&& mciEdgIndividualCargos.length == 0) {
						person.setMarriedSpouseBeforeSpouseReceivesTF(true);
					} else if (mciEdgIndividualCargos == null) {
						person.setMarriedSpouseBeforeSpouseReceivesTF(true);
					} 
				}
			}
		}
	}
	
}
