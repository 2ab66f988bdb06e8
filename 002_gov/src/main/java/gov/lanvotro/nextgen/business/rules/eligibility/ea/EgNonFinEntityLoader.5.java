package gov.lanvotro.nextgen.business.rules.eligibility.ea;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAbsentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumDrugAlcoholCentre;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFacilityLicenseCertify;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHighestLevelEdu;
import com.ixbevia.IE.codeValues.EnumTypes.EnumHouseholdStatus;
import com.ixbevia.IE.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPlacedThroughProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfEducationalInstitution;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;
import com.ixbevia.IE.vos.DateUtilities;
import com.ixbevia.IE.vos.LivingArrangement;
import com.ixbevia.IE.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Copies the non-financial data for one individual (indvId) from the cargo maps in dataBO onto a
 * Person. Every map is keyed by new Long(indvId), so indvId must be set before any populate method
 * runs.
 */
public class EgNonFinEntityLoader {

    /** The data bo. */
    private EgDataBO dataBO;

    /** The individual id. */
    private long indvId;

	/** The data handler. */
	private EgDataHandler dataHandler;

    private EgValidator egValidator;
	/**
	 * This method populate the DC values .
	 * 
	 * @param per
	 *            Person
	 * @throws EDBCException
	 *             the eDBC exception
	 */

	public void populateDcIndvLiving(Person per) throws EDBCException, GenericValidationException {
		Date edmMonth = null;

		// The county comparison below uses the first day of the EDM month and the first day of the
		// month before it.
		edmMonth = DateComparisons.getFirstDayOfDate(dataBO.getEdm());

		DcIndvLivingArngmntsCargo objIndvLivingArngmnts = (DcIndvLivingArngmntsCargo) dataBO.getHmDcIndvLivingArngmnts().get(new Long(indvId));
		ArrayList laDetailsList = null;
		String addressCounty = null;
		String prevaddressCounty = null;

		DcCaseAddressesCargo[] dcCaseAddressesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
		// Any address flagged 'Y' marks the person homeless. This method never sets homeless back
		// to false.
		for (int j = 0; j < dcCaseAddressesCargo.length; j++) {
			if (dcCaseAddressesCargo[j].getHouseholdHomelessSw() == 'Y') {
				per.setHomeLess(true);
			}
		}
		// check if home less is true then verify the value of the field -
		// verification for previous waiver
		if (per.isHomeLess() && !this.populateWaiverVerificationVariable(per)) {
			per.setVerForPrevWaiver(true);
		}

		// Only the program code "CD", in any case, may have no living arrangement record without a
		// validation entry.
		if ((objIndvLivingArngmnts == null && !dataBO.getProgramCode().equalsIgnoreCase(
						"CD"))) {
			egValidator.createLivingArrngmentValidation("Living Arrangement", indvId);
		}
		if (objIndvLivingArngmnts != null) {
			if (objIndvLivingArngmnts.getLaTypeOtCd() == null) {
				egValidator.createLivingArrngmentValidationException("Living Arrangement", objIndvLivingArngmnts);
			}
		}
		// Inside this block, any exception (such as an unknown code passed to valueOf) becomes
		// EDBCException code 3. The validation calls above sit outside it, so their exceptions
		// pass through unchanged.
		try {
			if (objIndvLivingArngmnts != null) {

				if (objIndvLivingArngmnts.getAbsentStartDt() != null) {
					per.setAbsencedt(objIndvLivingArngmnts.getAbsentStartDt());
				}
				if (objIndvLivingArngmnts.getEffBeginDt() != null)
					per.setLivingArrStrtChangeDt(objIndvLivingArngmnts.getEffBeginDt());

				// if the field get populated day check whether person moved to
				// different county
				if (objIndvLivingArngmnts.getLaTypeOtCd() != null) {
					per.setLaTypeCd(EnumLivingArrangement.valueOf(objIndvLivingArngmnts.getLaTypeOtCd()));

					// The county move is only worked out for PI, BF and LH arrangements.
					if (objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.PI.toString())
					        || objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.BF.toString())
                            || objIndvLivingArngmnts.getLaTypeOtCd().equalsIgnoreCase(EnumLivingArrangement.LH.toString())) {

						dcCaseAddressesCargo = dataHandler.getEgDataEntity().getIndvNonFinInfo().getDcCaseAddressesCargo();
						// Each address is checked against both reference months, and a later match
						// overwrites an earlier one. For an EDM in mid-March, the current county
						// comes from the address valid on March 1 and the previous county from the
						// one valid on February 1.
						for (int j = 0; j < dcCaseAddressesCargo.length; j++) {

							if (checkValidity(dcCaseAddressesCargo[j].getEffBeginDt(), dcCaseAddressesCargo[j]
							        .getEffEndDt(), new Timestamp(edmMonth.getTime()))) {
								addressCounty = dcCaseAddressesCargo[j].getAddrCountyCd();
							}
							if (checkValidity(dcCaseAddressesCargo[j].getEffBeginDt(), dcCaseAddressesCargo[j]
							        .getEffEndDt(), new Timestamp(DateUtilities.getFirstDayOfPreviousMonth(edmMonth)
			                        .getTime()))) {
								prevaddressCounty = dcCaseAddressesCargo[j].getAddrCountyCd();
							}
							// If either month has no valid address, the moved-to-different-county
							// flag is not set.
							if (addressCounty != null && prevaddressCounty != null) {
								if (addressCounty.equalsIgnoreCase(prevaddressCounty)) {
									per.setIndvMovedToDiffCounty(EnumYesNo.N);
								} else {
									per.setIndvMovedToDiffCounty(EnumYesNo.Y);
								}
							}

						}
					}
				}

            }

			if (objIndvLivingArngmnts != null) {
				// A new list is built on every call, so the person's list is replaced even when
				// nothing is added.
				laDetailsList = new ArrayList();

				// If the cargo belongs to a different individual, the person gets an empty list
				// and none of the flags below change.
				if (per.getPersonID() == objIndvLivingArngmnts.getIndvId()) {
                    // An "NF" arrangement adds no list entry, but the facility and teen flags
                    // below are still set.
                    if(!"NF".equals(objIndvLivingArngmnts.getLaTypeOtCd())) {

                        LivingArrangement livingArr = new LivingArrangement();

                        livingArr.setBeginDt(objIndvLivingArngmnts.getEffBeginDt());
                        livingArr.setEndDt(objIndvLivingArngmnts.getEffEndDt());

                        if (objIndvLivingArngmnts.getLaTypeOtCd() != null && (!objIndvLivingArngmnts.getLaTypeOtCd().isEmpty()))
                            livingArr.setLivingArrangement(EnumLivingArrangement.valueOf(objIndvLivingArngmnts.getLaTypeOtCd()));
                        else
                            livingArr.setLivingArrangement(EnumLivingArrangement.NULL);
                        // A zero char means the switch is unset. Any value other than 'Y' is
                        // treated as false.
                        if (objIndvLivingArngmnts.getReturnHomeSw() != 0) {
                            if (objIndvLivingArngmnts.getReturnHomeSw() == 'Y') {
                                livingArr.setIntendsToReturnHome(true);
                            } else {
                                livingArr.setIntendsToReturnHome(false);
                            }
                        } else {
                            livingArr.setIntendsToReturnHome(false);
                             }
                        if (objIndvLivingArngmnts.getReturnHomeDate() != null)
                            livingArr.setIntendsToReturnHomeDt(objIndvLivingArngmnts.getReturnHomeDate());
                        if (objIndvLivingArngmnts.getFacilityProvideMealsSw() != 0) {
                            if (objIndvLivingArngmnts.getFacilityProvideMealsSw() == 'Y') {
                                livingArr.setMealsProvideByFacility(true);
                            } else {
                                livingArr.setMealsProvideByFacility(false);
                            }
                        } else {
                            livingArr.setMealsProvideByFacility(false);
                             }

                        laDetailsList.add(livingArr);
                    }

					// NA gives Y and AP gives N. A missing or empty code also gives Y. Any other
					// non-empty code leaves the person's value unchanged.
					if (objIndvLivingArngmnts.getTeenParentLivingCd() != null && (!objIndvLivingArngmnts.getTeenParentLivingCd().isEmpty())) {
						if (("NA").equalsIgnoreCase(objIndvLivingArngmnts.getTeenParentLivingCd().toString()))
							per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.Y);
						else if (("AP").equalsIgnoreCase(objIndvLivingArngmnts.getTeenParentLivingCd().toString()))
							per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.N);
					} else
						per.setDeniedExceptionTeenLivingArrangement(EnumYesNo.Y);

					// Only 'Y' and 'N' are copied. Other values leave the person's value
					// unchanged.
					if (objIndvLivingArngmnts.getReceiveHalfMealsFrmInstSw() == 'Y') {
						per.setReceiveHalfMealsFromOrganization(EnumYesNo.Y);
					} else {
						if (objIndvLivingArngmnts.getReceiveHalfMealsFrmInstSw() == 'N') {
							per.setReceiveHalfMealsFromOrganization(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getLessThan17ResidentsSw() == 'Y') {
						per.setLessThan17ResidentsInFacility(EnumYesNo.Y);
					} else {
						if (objIndvLivingArngmnts.getLessThan17ResidentsSw() == 'N') {
							per.setLessThan17ResidentsInFacility(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getInstNonProfitSw() != 0) {
						if (objIndvLivingArngmnts.getInstNonProfitSw() == 'Y') {
							per.setPublicOrNonProfitFacility(EnumYesNo.Y);
						} else if (objIndvLivingArngmnts.getInstNonProfitSw() == 'N') {
							per.setPublicOrNonProfitFacility(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getInstCertifiedByStateCd() != null && (!objIndvLivingArngmnts.getInstCertifiedByStateCd().isEmpty())) {
						per.setFacilityCertifiedBy(EnumFacilityLicenseCertify.valueOf(objIndvLivingArngmnts.getInstCertifiedByStateCd()));
					} else
						per.setFacilityCertifiedBy(EnumFacilityLicenseCertify.NULL);

					if (objIndvLivingArngmnts.getAuthRetailerFnsSw() != 0) {
						if (objIndvLivingArngmnts.getAuthRetailerFnsSw() == 'Y') {
							per.setAuthorizedAsRetailerByFNS(EnumYesNo.Y);
						} else if (objIndvLivingArngmnts.getAuthRetailerFnsSw() == 'N') {
							per.setAuthorizedAsRetailerByFNS(EnumYesNo.N);
						}
					}

					if (objIndvLivingArngmnts.getDrugAlchTreatCtrCd() != null && (!objIndvLivingArngmnts.getDrugAlchTreatCtrCd().isEmpty())) {
						per.setDrugAndAlcoholCentre(EnumDrugAlcoholCentre.valueOf(objIndvLivingArngmnts.getDrugAlchTreatCtrCd()));
					} else
						per.setDrugAndAlcoholCentre(EnumDrugAlcoholCentre.NULL);

				}

				if (laDetailsList != null)
					per.setLivingArrangementList(laDetailsList);

            }

		} catch (Exception e) {
			throw new EDBCException(3, "NfLoadIndividualDetails", "populateIndivDcIndvLiving", e);

		}

	}

	/**
	 * This method populates the education information for the person .
	 * 
	 * @param per
	 *            <code>Person</code>
	 * 
	 * @throws EDBCException
	 *             the eDBC exception
	 */
	public void populateDcEducation(Person per) throws EDBCException {

		// Education codes are upper-cased and trimmed before valueOf. There is no try block here,
		// so an unknown code throws straight to the caller.
		DcEducationCargo objEducation = (DcEducationCargo) dataBO.getHmDcEducation().get(new Long(indvId));

		if (objEducation != null) {

			if (objEducation.getEnrollmentStsCd() != null) {
				per.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.valueOf(objEducation.getEnrollmentStsCd().toUpperCase()
				        .trim()));
			} else
				per.setEnrolmentStatus(EnumTypes.EnumEnrolmentStatus.NULL);

			if (objEducation.getInstSchoolTypeCd() != null) {
				per.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.valueOf(objEducation.getInstSchoolTypeCd()
				        .toUpperCase().trim()));
			} else
				per.setTypeOfEducationalInstitution(EnumTypeOfEducationalInstitution.NULL);

			// This only ever sets the flag to true. A 'N' or unset switch leaves the person's
			// value as it was.
			if (objEducation.getSatisfactoryProgressSw() != 0 && objEducation.getSatisfactoryProgressSw() == 'Y') {
				per.setSatisfactoryProgressSw(true);
			}
			// Any non-null verification code sets this to true, even an empty one.
			if (objEducation.getSatisfactoryProgressVrfCd() != null) {
				per.setSatisfactoryProgressVrfCd(true);
			}

			if (objEducation.getTrngPrgTypeCd() != null && (!objEducation.getTrngPrgTypeCd().isEmpty())) {
				per.setPlacedThroughProgram(EnumPlacedThroughProgram.valueOf(objEducation.getTrngPrgTypeCd()));
			} else
				per.setPlacedThroughProgram(EnumPlacedThroughProgram.NULL);

			// The switch char is turned into a one-letter name, so it must match an EnumYesNo
			// constant.
			if (objEducation.getEnrolledInTrngPrgSw() != 0)
				per.setParticipatesInOnJobTraining(EnumYesNo.valueOf(String.valueOf(objEducation.getEnrolledInTrngPrgSw())));

			if (objEducation.getEnrolledInWorkStudySw() != 0)
				per.setEnrolledInWorkStudy(EnumYesNo.valueOf(String.valueOf(objEducation.getEnrolledInWorkStudySw())));

			if (objEducation.getEducationLevelCd() != null && (!objEducation.getEducationLevelCd().trim().isEmpty())) {
				String eduLevelCd = objEducation.getEducationLevelCd().trim();
				// numeric grade levels map to enum constants prefixed with "G"
				if (StringUtils.isNumeric(eduLevelCd)) {
					// A numeric level gets a "G" prefix, so "9" becomes "G9".
					eduLevelCd = new StringBuilder("G").append(eduLevelCd).toString();
				}

				per.setEducationLevelCode(EnumHighestLevelEdu.valueOf(eduLevelCd));
			}
		}
	}

    /**
     * Returns without changing the person when the individual has no program rows.
     */
    public void populateDcCasePgmIndv(Person per, String pgmCD) throws EDBCException {
		DcCaseProgramIndvCargo[] arrDcCasePgmIndv = (DcCaseProgramIndvCargo[]) dataBO.getHmDcCaseProgramIndv().get(new Long(indvId));

        if(arrDcCasePgmIndv == null)
            return;

        try {
			int iDcCasePgmLength = arrDcCasePgmIndv.length;
			for (int iCountVar = 0; iCountVar < iDcCasePgmLength; iCountVar++) {
                // The waiver approval date is read from rows of every program, and the last
                // non-null one wins.
                if(arrDcCasePgmIndv[iCountVar].getMaDchApprovalDt() != null){
                    per.setWaiverApprovalDt(arrDcCasePgmIndv[iCountVar].getMaDchApprovalDt());
                }
				// The request and begin dates come only from rows whose program matches pgmCD,
				// ignoring case. The last matching row wins.
				if (pgmCD.equalsIgnoreCase(arrDcCasePgmIndv[iCountVar].getProgCd())) {

					if (arrDcCasePgmIndv[iCountVar].getRequestDt() != null)
						per.setPrgRequestDt(arrDcCasePgmIndv[iCountVar].getRequestDt());

					if (arrDcCasePgmIndv[iCountVar].getEffBeginDt() != null)
						per.setEffectiveBeginDate(arrDcCasePgmIndv[iCountVar].getEffBeginDt());

				}
			}

		} catch (Exception e) {
			// Any failure in the loop becomes EDBCException code 3.
			throw new EDBCException(3, "NfLoadIndividualDetails", "populateDcCasePgmIndv", e);

		}

	}
    
    
    /**
     * This method populate the Individual Household status values to the person .
     * 
     * @param per
     *            Person
     * @throws EDBCException
     *             the eDBC exception
     */

    public void populateDcIndvHHStatus(Person per) throws EDBCException, GenericValidationException {

        Map hmDcIndvHhStatus = (Map) dataBO.getHmDcIndvHhStatus();
        DcIndvHhStatusCargo[] arrDcIndvHHStatus = null;
        DcIndvHhStatusCargo objDcIndvHHStatus = null;
        char inHouseholdSw = 0;
        if (hmDcIndvHhStatus != null) {
            arrDcIndvHHStatus = (DcIndvHhStatusCargo[]) hmDcIndvHhStatus.get(new Long(indvId));
        }
        if (arrDcIndvHHStatus != null) {
            // Only the first status entry is read. Later entries are ignored.
            objDcIndvHHStatus = arrDcIndvHHStatus[0];
            inHouseholdSw = objDcIndvHHStatus.getInHouseholdSw();

            // Temporary absence is met only when the person is out of the household ('N') and
            // intends to return ('Y').
            if ((inHouseholdSw == 'N') && (objDcIndvHHStatus.getIntendsToReturnSw() != 0)
                && (objDcIndvHHStatus.getIntendsToReturnSw() == 'Y')) {
                per.setTempAbsenceMet(true);
            }

            if (objDcIndvHHStatus.getIntendsToReturnSw() != 0)
                per.setIntendsToReturn(EnumYesNo.valueOf(String.valueOf(objDcIndvHHStatus.getIntendsToReturnSw())));

            if ((objDcIndvHHStatus.getAbsentReasonCd() != null) && (!objDcIndvHHStatus.getAbsentReasonCd().isEmpty())) {
                per.setAbsenceReason(EnumAbsentReason.valueOf(objDcIndvHHStatus.getAbsentReasonCd().trim()));
            }
            else
                per.setAbsenceReason(EnumAbsentReason.NULL);

            if (objDcIndvHHStatus.getEstimatedAbsentReturnDt() != null)
                per.setEstimatedAbsentReturnDate(objDcIndvHHStatus.getEstimatedAbsentReturnDt());

            if (objDcIndvHHStatus.getReportDt() != null)
                per.setReportDate(objDcIndvHHStatus.getReportDt());

            if (objDcIndvHHStatus.getDiscoveryDt() != null)
                per.setDiscoveryDate(objDcIndvHHStatus.getDiscoveryDt());

            if (objDcIndvHHStatus.getVerfReceivedDt() != null)
                per.setVerfRecvdDate(objDcIndvHHStatus.getVerfReceivedDt());

            if (objDcIndvHHStatus.getEffBeginDt() != null)
                per.setEffBeginDateDcIndvHHStatus(objDcIndvHHStatus.getEffBeginDt());

            per.setNumberOfDaysInHousehold(objDcIndvHHStatus.getDaysWithCaretakerNum());
            // The same day count is stored twice, once as a primitive and once boxed.
            per.setDaysWithCaretakerNum(Integer.valueOf(String.valueOf(objDcIndvHHStatus.getDaysWithCaretakerNum())));

            // Any value other than 'Y', including unset, counts as out of the household here. The
            // household status below, however, is only set for exactly 'Y' or 'N'.
            if (objDcIndvHHStatus.getInHouseholdSw() != 'Y') {
                if ((objDcIndvHHStatus.getIntendsToReturnSw() != 0) && (objDcIndvHHStatus.getIntendsToReturnSw() == 'Y')) {
                    per.setTemporaryAbsent(true);
                    per.setTempAbsentSw(true);
                }

                if (objDcIndvHHStatus.getAbsentReasonCd() != null) {
                    per.setAbsenceReasonVerified(true);
                }
            }
            if (objDcIndvHHStatus.getInHouseholdSw() != 'Y') {
                // This can be null when the status row has no begin date.
                per.setMovedOutOfHouseholdEffectiveDate(objDcIndvHHStatus.getEffBeginDt());
            }

            if (objDcIndvHHStatus.getInHouseholdSw() == 'Y') {
                per.setHouseholdStatus(EnumHouseholdStatus.Y);
            } else if (objDcIndvHHStatus.getInHouseholdSw() == 'N') {
                per.setHouseholdStatus(EnumHouseholdStatus.N);
            }
            // An unset or non-'Y' switch gives N.
            if (objDcIndvHHStatus.getJointPercntFs() != 0){
                if(objDcIndvHHStatus.getJointPercntFs() == 'Y'){
                    per.setJointOrSharedParentage(EnumYesNo.Y);
                }else{
                    per.setJointOrSharedParentage(EnumYesNo.N);
                }
            }else{
                per.setJointOrSharedParentage(EnumYesNo.N);
            }
        }

        // This runs even when the individual has no household status record.
        isCurrentlyPartOfGroupIL(per);
    }

}
