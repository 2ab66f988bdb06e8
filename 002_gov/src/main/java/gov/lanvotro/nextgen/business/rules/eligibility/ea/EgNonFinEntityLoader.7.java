package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.NonCooperation;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EgNonFinEntityLoader {

    private EgDataBO dataBO;
    private long indvId;
    private EgDataHandler dataHandler;

	/**
	 * Flags the person as receiving SNAP or TANF in another state when the
	 * first day of the EDM month falls within the other state's benefit period.
	 */
	public void populateDcOtherStateBenefits(Person individual) throws EDBCException {

		Map dcOtherStateBenefitsHm = dataBO.getHmDcOtherStateBenefits();
		Timestamp tsFirstDayEDM = null;
		Timestamp tsBenefitBeginDt = null;
		Timestamp tsBenefitEndDt = null;
		Timestamp tsTerminationDt = null;
		Timestamp benefitBeginDt = null;
		Timestamp benefitEndDt = null;
		Timestamp terminationDt = null;
		DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = null;

		if (dcOtherStateBenefitsHm != null) {
			dcOtherStateBenefitsCargo = (DcOtherStateBenefitsCargo) dcOtherStateBenefitsHm.get(new Long(indvId));
		}
		// With no record for this person, both flags stay as they were.
		if (dcOtherStateBenefitsCargo == null) {
			return;
		}

		try {

			// Every date is cut to the first of its month, so the test works by whole months. For
			// example, with benefits from Jan 15 to Mar 10 and an EDM of Mar 20, Mar 1 falls
			// within Jan 1 to Mar 1, so the person is flagged.
			tsFirstDayEDM = DateComparisons.getFirstDayOfDate(dataBO.getEdm());

			tsBenefitBeginDt = dcOtherStateBenefitsCargo.getBenefitBeginDt();
			tsBenefitEndDt = dcOtherStateBenefitsCargo.getBenefitEndDt();

			if (tsBenefitBeginDt != null) {
				benefitBeginDt = DateComparisons.getFirstDayOfDate(tsBenefitBeginDt);
			}
			if (tsBenefitEndDt != null) {
				benefitEndDt = DateComparisons.getFirstDayOfDate(tsBenefitEndDt);
			}
			if (tsTerminationDt != null) {
				terminationDt = DateComparisons.getFirstDayOfDate(tsTerminationDt);
			}

			if (benefitEndDt != null && terminationDt != null) {
				if (DateComparisons.dateLTEQDateInTimestamp(terminationDt, benefitEndDt)) {
					benefitEndDt = terminationDt;
				}
			} else if (benefitEndDt == null && terminationDt != null) {
				benefitEndDt = terminationDt;
			}

			if (benefitBeginDt != null && DateComparisons.dateGTEQDateInTimestamp(tsFirstDayEDM, benefitBeginDt)) {
				// A missing end date means the benefit is still open.
				if (benefitEndDt == null || DateComparisons.dateLTEQDateInTimestamp(tsFirstDayEDM, benefitEndDt)) {

					// A null program code throws here, and the throw is wrapped below.
					if (dcOtherStateBenefitsCargo.getProgramCd().equals("FS")) {
						individual.setReceivingSNAPInOtherState(true);
					}
					if (dcOtherStateBenefitsCargo.getProgramCd().equals("TF")) {
						individual.setReceivingTANFInOtherState(true);
					}

				}
			}

		} catch (Exception e) {
			throw new EDBCException(3, "EgNonFinEntityLoader", "populateDcOtherStateBenefits", e);
		}

	}

	/**
	 * Builds the person's non cooperation list from the individual non cooperation
	 * records and the child support non cooperation records.
	 */
	public void populateDcIndvNonCooperation (Person person) throws EDBCException {
		DcIndvNonCooperationCargo[] arrDcIndvNonCooperationCargo = (DcIndvNonCooperationCargo[]) dataBO
				.getHmDcIndvNonCooperation().get((new Long(indvId)));
		String sNonCoopTypeCd = null;
		NonCooperation noncoop = null;
		ArrayList<NonCooperation> rlistNonCoop = new ArrayList<NonCooperation>();

		try {
			//AL Non Coop info
			if (arrDcIndvNonCooperationCargo != null) {
				int iArrayLength = arrDcIndvNonCooperationCargo.length;
				for (int i = 0; i < iArrayLength; i++) {
					noncoop = new NonCooperation();
					noncoop.setPersonID(indvId);
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null) {
						noncoop.setNonCooperationGoodCauseReason(EnumTypes.EnumNCPGoodCause.valueOf(arrDcIndvNonCooperationCargo[i]
								.getGoodCauseReasonCd().trim().toUpperCase()));
					}
					if (arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd() != null) {
						sNonCoopTypeCd = arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd();
						noncoop.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.valueOf(sNonCoopTypeCd.trim().toUpperCase()));
					}
					// A zero char means unset. Any other switch is turned into its one-character
					// text for valueOf, so 'Y' becomes "Y".
					if (arrDcIndvNonCooperationCargo[i].getCompliedWithReqsSw() != 0) {
						noncoop.setCompliedWithRequirement(EnumTypes.EnumYesNo.valueOf(arrDcIndvNonCooperationCargo[i]
								.getCompliedWithReqsSw()+""));					
					}
					if (arrDcIndvNonCooperationCargo[i].getComplyDt() != null) {
						noncoop.setComplyDate(arrDcIndvNonCooperationCargo[i].getComplyDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null
							&& arrDcIndvNonCooperationCargo[i].getGoodCauseStartDt() != null) {
						noncoop.setNonCooperationGoodCauseStartDate(arrDcIndvNonCooperationCargo[i].getGoodCauseStartDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt() != null) {

						noncoop.setNonCooperationBeginDate(arrDcIndvNonCooperationCargo[i].getNonCoopBeginDt());
					}
					if (arrDcIndvNonCooperationCargo[i].getGoodCauseSw() != 0) {

						noncoop.setAbleToCooperate(EdConvertUtil.setCodeToBoolean(arrDcIndvNonCooperationCargo[i].getGoodCauseSw()));
					}
					if (arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd() != null) {
						noncoop.setNonCooperationUnsuitableJobReason(EnumTypes.EnumUnsuitableJobReason
								.valueOf(arrDcIndvNonCooperationCargo[i].getUnsuitableReasonCd()));
					}

					if (arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum() != 0) {
						noncoop.setNonCooperationSeqNumber(arrDcIndvNonCooperationCargo[i].getNonCoopSeqNum());

					}
					// The TANF E&T good cause flag needs type ET plus any reason code, even a
					// reason that is not valid.
					if ("ET".equals(arrDcIndvNonCooperationCargo[i].getNonCoopTypeCd()) && arrDcIndvNonCooperationCargo[i].getGoodCauseReasonCd() != null)				
						noncoop.setGoodCauseTANFET(true);
					
					  if (arrDcIndvNonCooperationCargo[i].getSanDisStatusCd() != null)
		                {
						  
		                   
		                	 noncoop.setSanctionStatus(EnumTypes.EnumSanctionStatus.valueOf(arrDcIndvNonCooperationCargo[i].getSanDisStatusCd()));//sanction status
		                	
		                }
					
					 if (arrDcIndvNonCooperationCargo[i].getConvictionDt() != null)
		             {
		             
		               noncoop.setConvictionDate(arrDcIndvNonCooperationCargo[i].getConvictionDt());//conviction date
		             } else
		             {
		                 // Without a conviction date the EDM stands in.
		                 noncoop.setConvictionDate(this.dataBO.getEdm());
		             }
					 	 
					
					rlistNonCoop.add(noncoop);
				}
			}

			
			
			
			//CS Non Coop info
			DcChildSuppNonCoopCargo[] arrdcChildSuppNonCoopCargo = (DcChildSuppNonCoopCargo[]) dataBO.getHmDcChildSuppNonCoop().get(new Long(indvId));

			if (arrdcChildSuppNonCoopCargo != null && arrdcChildSuppNonCoopCargo.length > 0) {
				int kArrayLength = arrdcChildSuppNonCoopCargo.length;
				sNonCoopTypeCd = null;
				// The status lives outside the loop, so a matching record with no coop status code
				// reuses the status of the previous matching record instead of NULL.
				EnumTypes.EnumCsCoopStatus sNonCoopStatus = EnumTypes.EnumCsCoopStatus.NULL;

				NonCooperation noncoopcs = null;
				Date dt = new Date();
				dt = null;
				for (int i = 0; i < kArrayLength; i++) {
					noncoopcs = new NonCooperation();
					noncoopcs.setPersonID(indvId);
					// dt still holds the date worked out for the previous matching record, so that
					// date goes onto this new entry before anything else is read.
					if (dt != null) {
						noncoopcs.setComplyDate(dt);
						person.setChildSupportComplydate(dt);
					}
					// Only records with history indicator S, P or M where this person is the
					// custodial parent produce an entry. All other records are skipped and leave
					// dt and the status as they were.
					if ((arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'S') || (arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'P') || (arrdcChildSuppNonCoopCargo[i].getHistNavInd() == 'M')){
						if (arrdcChildSuppNonCoopCargo[i].getCustodialParentIndvId() == indvId) {
							dt = null;
							noncoopcs.setNonCooperationTypeCode(EnumTypes.EnumNonCoopTypeCode.valueOf("CSNC"));

							if (arrdcChildSuppNonCoopCargo[i].getCoopStatusCd() != null) {
								// An unknown code makes valueOf throw, and that throw ends the
								// whole method. No entry from either list reaches the person then.
								sNonCoopStatus = EnumTypes.EnumCsCoopStatus.valueOf(arrdcChildSuppNonCoopCargo[i].getCoopStatusCd());
							}
							noncoopcs.setCsCooperationStatus(sNonCoopStatus);
							person.setCsCooperationStatus(sNonCoopStatus);
							
							if (arrdcChildSuppNonCoopCargo[i].getEffBeginDt() != null){
								noncoopcs.setNonCooperationBeginDate(arrdcChildSuppNonCoopCargo[i].getEffBeginDt());
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getEffBeginDt() != null && sNonCoopStatus != null &&
									(sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.CO) || sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.AR))){
								dt = arrdcChildSuppNonCoopCargo[i].getEffBeginDt();
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								sNonCoopTypeCd = arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd();
								noncoopcs.setCsnonCooperationTypeCode(EnumTypes.EnumNonCsCoopTypeCode.valueOf(sNonCoopTypeCd.trim().toUpperCase()));
							}

							if (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null && arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd()!=null && arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd().equals("AP")  ) {
								noncoopcs.setNonCooperationGoodCauseStartDate(arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt());
							}

							// approved good cause with reason PEH, CR or LBC: keep the earlier date
							if ((arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd() != null) && (sNonCoopStatus != null) && (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null)
									&& (arrdcChildSuppNonCoopCargo[i].getGoodCauseStatusCd().equals("AP")) && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.GC)
									&& (arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd() != null)) {
								if (EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.PEH)
										|| EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.CR)
										|| EnumTypes.EnumCsNCPGoodCause.valueOf(arrdcChildSuppNonCoopCargo[i].getGoodCauseReasonCd()).equals(EnumTypes.EnumCsNCPGoodCause.LBC)) {
									if (dt != null) {
										// dt moves to the good cause start only when the month
										// comparison answers Y. For example, a dt in May and a
										// good cause start in March gives March.
										if (arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt() != null && DateUtilities.compareInMonthsGreaterThanEqualTo(dt,arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt())
												.equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getGoodCauseStartDt();
									}
								}
							}

							// For status NC with any type except MED, the type end date competes
							// for dt.
							if (arrdcChildSuppNonCoopCargo[i].getTypeEndDate() != null && arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								if (sNonCoopStatus != null && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.NC)
										&& !EnumTypes.EnumNonCsCoopTypeCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd()).equals(EnumTypes.EnumNonCsCoopTypeCode.MED)) {
									if (dt != null) {
										if (DateUtilities.compareInMonthsGreaterThanEqualTo(dt, arrdcChildSuppNonCoopCargo[i].getTypeEndDate()).equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getTypeEndDate();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getTypeEndDate();
									}
								}
							}

							// For status NC with type MED, the type start date competes for dt
							// instead.
							if (arrdcChildSuppNonCoopCargo[i].getTypeStartDate() != null && arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd() != null) {
								if (sNonCoopStatus != null && sNonCoopStatus.equals(EnumTypes.EnumCsCoopStatus.NC)
										&& EnumTypes.EnumNonCsCoopTypeCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopTypesCd()).equals(EnumTypes.EnumNonCsCoopTypeCode.MED)) {
									if (dt != null) {
										if (DateUtilities.compareInMonthsGreaterThanEqualTo(dt, arrdcChildSuppNonCoopCargo[i].getTypeStartDate()).equals(EnumTypes.EnumYesNo.Y)) {
											dt = arrdcChildSuppNonCoopCargo[i].getTypeStartDate();
										}
									} else {
										dt = arrdcChildSuppNonCoopCargo[i].getTypeStartDate();
									}

								}
							}

							// A zero switch means no hold. 'Y' sets the hold, and any other value
							// leaves the flag as the new object sets it.
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopHoldSw() != 0) {
								if (arrdcChildSuppNonCoopCargo[i].getNonCoopHoldSw() == 'Y') {
									noncoopcs.setChildsupportsanctiononhold(true);
								}
							} else {
								noncoopcs.setChildsupportsanctiononhold(false);
							}

							// Y and N map straight across. Any other character, or an unset
							// switch, becomes P.
							if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() != 0) {
								if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() == 'Y') {
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.Y);

								}
								else if (arrdcChildSuppNonCoopCargo[i].getDn403FormRcvdSw() == 'N') {
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.N);

								}else
								{
									noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.P);
								}
							}else
							{
								
								noncoopcs.setDn403FormSigned(EnumTypes.EnumYesNo.P);
							}
							
							if (arrdcChildSuppNonCoopCargo[i].getNonCoopReasonCd() != null) {
								noncoopcs.setNonCooperationCsReasonCode(EnumTypes.EnumNonCoopCsReasonCode.valueOf(arrdcChildSuppNonCoopCargo[i].getNonCoopReasonCd()));
					
							}

							// The first record always writes its comply date, even when dt is
							// null. Later records write here only when dt is null. A non-null dt
							// is instead stamped onto the next matching record's entry and the
							// person when that record starts.
							if (i == 0) {
								noncoopcs.setComplyDate(dt);
								person.setChildSupportComplydate(dt);
							} else {
								if (dt == null) {
									noncoopcs.setComplyDate(dt);
									person.setChildSupportComplydate(dt);
								}
							}
							

							if (arrdcChildSuppNonCoopCargo[i].getNonCoopSeqNum() != 0) {
								noncoopcs.setNonCooperationSeqNumber(arrdcChildSuppNonCoopCargo[i].getNonCoopSeqNum());
							}

							rlistNonCoop.add(noncoopcs);

						}

					}
					

				}
			}
			
			//Adding all non coop info to person object
			if (rlistNonCoop != null && rlistNonCoop.size() > 0) {
				// An existing non-empty list is appended to. A null or empty one is replaced by
				// this method's list.
				if (person.getNonCooperationList() != null && !person.getNonCooperationList().isEmpty()) {
					for (NonCooperation indvNcp : rlistNonCoop) {
						person.getNonCooperationList().add(indvNcp);
					}
				} else
					person.setNonCooperationList(rlistNonCoop);
			}

		} catch (Exception e) {
			throw new EDBCException(3, "EgNonFinEntityLoader", "populateDcIndvNonCooperation", e);

		}
	}

	/**
	 * Override months are placed by their position in the list. Entries 0 to 2 are ABAWD months 1
	 * to 3. Entry 3 starts the second SNAP period with an end two months later, so June gives
	 * August. Entry 5 then replaces that end date. Entry 4 and anything after 5 are ignored.
	 */
	private void populateAlIndvAbawdTimeLimits(Person person) throws EDBCException, RulesException {

		AlIndvAbawdTimeLimitsCargo[] alIndvAbawdTimeLimitsList = (AlIndvAbawdTimeLimitsCargo[]) dataBO.getHmprevAlIndvAbawdTimeLimitsCargo().get(new Long(indvId));
		DcIndvAbawdCargo dcIndvAbawd = (DcIndvAbawdCargo) dataBO.getHmDcIndvAbawd().get(new Long(indvId));

		long seqNum = 0;
		if (alIndvAbawdTimeLimitsList != null && alIndvAbawdTimeLimitsList.length != 0) {
			try {

				for (int i = 0; i < alIndvAbawdTimeLimitsList.length; i++) {
					AlIndvAbawdTimeLimitsCargo alIndvAbawdTimeLimits = alIndvAbawdTimeLimitsList[i];

					seqNum = alIndvAbawdTimeLimits.getAbawdSeqNum();

					// stop when the matching ABAWD period starts after the EDM month
					if (dcIndvAbawd != null && dcIndvAbawd.getAbawdSeqNum() == seqNum
							&& EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThan(dcIndvAbawd.getIndvAbawdStartDt(), dataBO.getEdm()))) {
						// Leaving here keeps the dates already set from earlier entries but never
						// sets the three-year end date.
						return;
					}

					if (i == 0) {
						// A null override month throws, and the throw is wrapped with the class
						// name passed below.
						person.setAbawdMonth1Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}
					if (i == 1) {
						person.setAbawdMonth2Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

					if (i == 2) {
						person.setAbawdMonth3Date(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

					if (i == 3) {
						person.setAbawdSNAP2ndStartDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
						person.setAbawdSNAP2ndEndDate(DateUtilities.addMonthsToDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()),2));

					}

					if (i == 5) {
						person.setAbawdSNAP2ndEndDate(new Date(alIndvAbawdTimeLimits.getAbawdOverrideMonthDt().getTime()));
					}

				}

				// seqNum now holds the last entry's sequence number, so the three-year end date is
				// set only when the ABAWD record matches that entry.
				if(dcIndvAbawd != null && dcIndvAbawd.getAbawdSeqNum() == seqNum) {
					person.setAbawd3YearEndDate(dcIndvAbawd.getIndvAbawdEndDt());
				}

			} catch (Exception e) {
				throw new EDBCException(3, "NfLoadEmpChildSupportDetails", "populateAlIndvAbawdTimeLimits",
						e);
			}
		}

	}

	/**
	 * Previous-month time limits take priority. The current records are read only when the handler
	 * returns no map.
	 */
	public void popEmpAbawdDetails(Person person) throws EDBCException, RulesException, FrameworkException, ApplicationException {
		Map prevAlIndvAbawdTimeLimits = (HashMap) dataHandler.getPrevAlIndvAbawdTimeLimitsCargo(indvId);
		if (prevAlIndvAbawdTimeLimits != null)
			populatePrevMonthAbawdTimeLimit(prevAlIndvAbawdTimeLimits, person);
		else
			populateAlIndvAbawdTimeLimits(person);
	}

	/**
	 * Previous-month TANF clock limits take priority. The full time clock details are loaded only
	 * when the handler returns no map.
	 */
	public void popTimeClockDetails(Person person) throws EDBCException, RulesException, FrameworkException, ApplicationException {

		Map prevAlIndvTANFTimeClockLimits = (HashMap) dataHandler.getPrevTANFTimeClockLimitsCargo(indvId);
		if (prevAlIndvTANFTimeClockLimits != null)
			populatePrevMonthTANFTimeClockLimit(prevAlIndvTANFTimeClockLimits, person);
		else
			populateTimeClockDetails(person);
	}

	
	}
