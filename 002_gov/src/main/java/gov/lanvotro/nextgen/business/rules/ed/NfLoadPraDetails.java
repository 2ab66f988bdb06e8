/*
 * Copies an individual's data-collection records for immunization, newborn status, medical
 * deductions and education onto a rules-engine Person, and for the TF program checks whether a
 * non-cooperation period overlaps the individual's TF eligibility. popMedPraEduDetails is the
 * entry point: it reads program code, run date and EDG number from the eligibility cargo, prepares
 * the TF eligibility records, then runs the populate steps in a fixed order. Every lookup goes
 * through maps from egDataHandler's EdDcUtil, keyed by the individual id boxed as a Long. Instance
 * fields carry state between these calls, and the overlap outcome is left in two flags that each
 * check resets.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;

import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

public class NfLoadPraDetails {
	
	/**
	 * Source of every data-collection map read here; it must be set before popMedPraEduDetails
	 * runs.
	 */
	EgDataHandler egDataHandler = null;
	
	/**
	 * Person that the populate steps change in place and that popMedPraEduDetails returns.
	 */
	Person individual = null;
	
	/**
	 * Key, boxed to Long, for each per-individual map lookup in this class.
	 */
	long lIndvId;	
	
	EdEligibilityCargo aEdEligCargo = null;
	String sPgmCd = null;
	CvEdMciEdgIndividualCargo[] cvMciEdgIndividual = null;
	
	Timestamp tsEligEffBeginDt = null;
	Timestamp tsEligEffEndDt = null;
	
	Map hmIndvDetails = null;
	
	Timestamp tsIndvEligBeginDt = null;
	Timestamp tsIndvEligEndDt = null;
	
	/**
	 * TF-only subset of cvMciEdgIndividual. It stays null unless the program code is TF, and then
	 * becomes an array, which is empty when no record matches.
	 */
	CvEdMciEdgIndividualCargo[] arrTanfCvMciCargo = null;
	
	/**
	 * Outcome of the latest overlap check. The first flag means some TF eligibility period
	 * overlaps the non-cooperation period; the second means the overlapping record carries the
	 * current EDG number.
	 */
	boolean bRecevingTfSw = false;
	boolean bRecvingTfInSameEdg = false;
	/**
	 * EDG number of the eligibility record under test; the overlap helper compares it with
	 * lEdgNum.
	 */
	private long lMciEdgNum;
	private long lEdgNum;
	FilingUnitPerson edg_individual = null;
	Timestamp tsEdbcRunDt = null;
	
	/**
	 * Only stores references; nothing is read until popMedPraEduDetails is called.
	 */
	public NfLoadPraDetails (FilingUnitPerson edg_individual,
			                       NFDataHandler nfDataHandler,
                                   EgDataHandler egDataHandler, 
                                   Person individual, 
                                   long lIndvId, 
                                   EdEligibilityCargo aEdEligCargo,
                                   Map hmIndvDetails) {
	  	this.egDataHandler = egDataHandler;
		this.individual = individual;
		this.lIndvId = lIndvId;
		this.aEdEligCargo = aEdEligCargo;
		this.hmIndvDetails = hmIndvDetails;
		this.edg_individual = edg_individual;
	}

	public Person popMedPraEduDetails() throws EDBCException, RulesException {
		sPgmCd = aEdEligCargo.getProgramCd();
		if (aEdEligCargo.getEdbcRunDt() != null) {
		    tsEdbcRunDt = aEdEligCargo.getEdbcRunDt();
		}
		lEdgNum = aEdEligCargo.getEdgNum();
		// getProgramCd must not return null, since equals is called on it. The TF setup has to
		// come before the populate steps, because the immunization and education steps run the
		// overlap check, which reads arrTanfCvMciCargo and the individual eligibility dates set
		// here.
		if (sPgmCd.equals("TF")) {
			cvMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoYearlyMonthlyHM().get(new Long(lIndvId));
			poulateMciDetails();
			
			// Fallback eligibility period for the overlap check; a missing key gives null, which
			// turns that fallback off.
			tsIndvEligBeginDt = (Timestamp) hmIndvDetails.get("indvEligBeginDt");
			tsIndvEligEndDt = (Timestamp) hmIndvDetails.get("indvEligEndDt");			
		}
		populateDcImmunization();
		populateDcNewBorn();
		populateDcMedicalDed();
		populateDcEducation();
		populateDcFutureCoopSw();
		return individual;
	}
	
	//This method collects the MCI EDG details of the individual that match the current program code.
	private void poulateMciDetails() throws EDBCException {
		int iCvLength = 0;
		ArrayList alTemp = new ArrayList();
		// Matching ignores case, so records coded TF, MA and tf keep two of three. A null source
		// array still yields an empty array.
		if (sPgmCd.equals("TF")) {
			if (cvMciEdgIndividual != null) {
				iCvLength = cvMciEdgIndividual.length;
				for (int i = 0; i < iCvLength; i++) {
					if (cvMciEdgIndividual[i].getProgramCd().equalsIgnoreCase(sPgmCd)) {
						alTemp.add(cvMciEdgIndividual[i]);
					}
				}
			}
		  arrTanfCvMciCargo = (CvEdMciEdgIndividualCargo[])alTemp.toArray(new CvEdMciEdgIndividualCargo[alTemp.size()]);
	    }

	}
	
	private void isRcvTFInNonCoopMth (Timestamp tsNonCoopBeginDt, Timestamp tsCoopDt) throws EDBCException  {
	
           // Reset so a result from an earlier record type cannot leak into this check.
           bRecevingTfSw = false;
           bRecvingTfInSameEdg = false;
	try {
		if (sPgmCd.equals("TF")) {
			if (arrTanfCvMciCargo != null) {
				int iLength = arrTanfCvMciCargo.length;
				for (int i = 0; i < iLength; i++) {
					tsEligEffBeginDt = arrTanfCvMciCargo[i].getEligEffBeginDt();
					tsEligEffEndDt = arrTanfCvMciCargo[i].getEligEffEndDt();
					lMciEdgNum = arrTanfCvMciCargo[i].getEdgNum();

					// Records without a begin date are skipped. The two calls test whether either
					// period starts inside the other, and together they detect any overlap. For
					// example, with non-cooperation from January 1 to coop date February 28 and
					// eligibility starting February 1 with no end, the first call fails and the
					// second succeeds.
					if (tsEligEffBeginDt != null) {
						isIndvReceivingTFInNonCoopPeriod (tsEligEffBeginDt, tsEligEffEndDt, tsNonCoopBeginDt, tsCoopDt);
						if (!bRecevingTfSw) {
							isIndvReceivingTFInNonCoopPeriod (tsNonCoopBeginDt, tsCoopDt, tsEligEffBeginDt, tsEligEffEndDt);
						}
					}
					// An overlap in another EDG does not stop the loop, so a later record can
					// still set the same-EDG flag.
					if (bRecevingTfSw && bRecvingTfInSameEdg) {
						break;
					}					
				}
			}
            // When no MCI record overlaps, the current EDG's own period is tested. lMciEdgNum is
            // set to lEdgNum, so a match here also sets the same-EDG flag.
            if (!bRecevingTfSw && tsIndvEligBeginDt != null) {
            	lMciEdgNum = lEdgNum;
            	isIndvReceivingTFInNonCoopPeriod (tsIndvEligBeginDt, tsIndvEligEndDt, 
            			                          tsNonCoopBeginDt, tsCoopDt);
            }
		}
	} catch (EDBCException ex) {
        // EDBCException passes through unchanged; any other exception is wrapped as MAJOR.
        throw ex;
    } catch (Exception e) {
        throw new EDBCException (EDBCException.MAJOR,"NfLoadPraDetails","isRcvTFInNonCoopMth", e);
    }		
	}
	
	private void isIndvReceivingTFInNonCoopPeriod (Timestamp baseBeginDt, Timestamp baseEndDt,
			                                       Timestamp beginDt, Timestamp endDt) throws EDBCException {
		try {
			// A null base end date means an open-ended period, so only the begin comparison
			// applies.
			if (DateComparisons.dateLTEQDateInTimestamp(baseBeginDt, beginDt) && (baseEndDt == null || DateComparisons.dateGTEQDateInTimestamp(baseEndDt, beginDt))) {
			    bRecevingTfSw = true;
			    // lMciEdgNum must be set by the caller before each call.
			    if (lEdgNum == lMciEdgNum) {
			    	bRecvingTfInSameEdg = true;
			    }
			}
		} catch (EDBCException e) {
			// Exceptions from the date comparisons are wrapped again here, so callers see a nested
			// EDBCException.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadPraDetails",
					"isIndvReceivingTFInNonCoopPeriod", e);
		}
	}

	//This method populate the DcImmunizations based on ED Member Id.
	private void populateDcImmunization() throws EDBCException {
		
		Timestamp tsImmNonCoopBegDt = null;
		Timestamp tsImmCoopDt = null;
		// Null when the individual has no immunization record, and then nothing is set.
		DcImmunizationsCargo dcImmunizations = (DcImmunizationsCargo) egDataHandler.getEdDcUtil().getDcImmunizationsInfoMonthlyHM().get(new Long(lIndvId));
		try {
				if (dcImmunizations != null) {	
				    tsImmNonCoopBegDt = dcImmunizations.getNonCoopBeginDt();
				    tsImmCoopDt = dcImmunizations.getCoopDt();
					// Zero means not recorded. A nonzero switch is turned into its decimal string
					// and passed to valueOf; a string with no matching constant raises an
					// exception that gets wrapped below.
					if (dcImmunizations.getImmunizationRecCurrentSw() != 0) {
				        individual.setImmunizationRecCurrentInd(EnumTypes.EnumImmunization.valueOf(String.valueOf(dcImmunizations.getImmunizationRecCurrentSw())));
					}	
				    // The overlap check runs only when a non-cooperation begin date exists; a null
				    // coop date leaves that period open-ended.
				    if (tsImmNonCoopBegDt != null) {
				        isRcvTFInNonCoopMth(tsImmNonCoopBegDt, tsImmCoopDt);
				    }
	        	 }
		   } catch (EDBCException ex) {
		        throw ex;
		    } catch (Exception e) {
		        throw new EDBCException (EDBCException.MAJOR,"NfLoadPraDetails ","populateDcImmunizations", e);
		    }
	}
	
	// This method populates the new born details of the individual
	private void populateDcNewBorn() throws EDBCException, RulesException {
		DcNewBornCargo dcNewBorn = (DcNewBornCargo) egDataHandler.getEdDcUtil().getDcNewBornInfoMonthlyHM().get(new Long(lIndvId));
		if (dcNewBorn != null) {				
			try {
			    // Each zero switch or null date leaves the matching Person attribute as it was.
			    if (dcNewBorn.getMotherMaEligibSw() != 0) {
				    individual.setPregmaeligsw(EdConvertUtil.setCodeToBoolean(dcNewBorn.getMotherMaEligibSw()));
			    }
			    
			    if (dcNewBorn.getLivedWithMotherSw() != 0) {
			        individual.setLivedwithmothersw(EdConvertUtil.setCodeToBoolean(dcNewBorn.getLivedWithMotherSw()));
			    }
			    
			    if (dcNewBorn.getMomRelinqParentRightsSw() != 0) {
				    individual.setMotherrelinquishedrights(EdConvertUtil.setCodeToBoolean (String.valueOf(dcNewBorn.getMomRelinqParentRightsSw())));
			    }

			    if (dcNewBorn.getRelinquishedDt() != null) {
				    individual.setMotherrelinquishdate(dcNewBorn.getRelinquishedDt());
			    }
			    
			    // The mother checks run only when no mother MA TOA code is recorded.
			    if (dcNewBorn.getMotherMedicalAidToaCd() == null) {
			    	if (!motherEligForMaToaCd() ) {
			    		mciEligForMom();
			    	}
				    
			    }
			} catch (EDBCException ex) {
			} catch (Exception e)
			  {
				 throw new EDBCException (EDBCException.MAJOR,"NfLoadPraDetails ","populateDcNewBorn", e);
			  }
		}
	}	

	private void populateDcMedicalDed() throws EDBCException, RulesException {
		DcMedicalDeductionsCargo[] arrDcMedicalDedCargo = (DcMedicalDeductionsCargo[]) egDataHandler.getEdDcUtil().getDcMedicalDeductionsInfoMonthlyHM().get(new Long(lIndvId));
		// A single deduction record is enough to set the flag; a null or empty array leaves it
		// unchanged.
		if (arrDcMedicalDedCargo != null && arrDcMedicalDedCargo.length > 0) {
			try {	
					individual.setUnpaidmedicalbillsw(true);				    

			 } catch(Exception e) {
					 throw new EDBCException (EDBCException.MAJOR,"NfLoadPraDetails ","populateDcMedicalDed", e);
                  }
		}
	}	
	
	private long getMomIndvId() throws EDBCException {
		int iRelLength = 0;
		long lMomIndvId = 0;
		long lRefIndvId = 0;
		int iRefIndvRelLength = 0;
		DcRelationshipsCargo relationshipCargo = null;
		
		DcRelationshipsCargo[] arrdcRelationshipsCargo = (DcRelationshipsCargo[]) egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lIndvId));
		
		DcRelationshipsCargo[] arrRefIndvRelationshipsCargo = null;
		if (arrdcRelationshipsCargo != null) {
			try {
			iRelLength = arrdcRelationshipsCargo.length;
			for (int i = 0; i < iRelLength; i++) {
				relationshipCargo = arrdcRelationshipsCargo[i];
				// Follows each DA or SO relationship to the referenced individual, then looks in
				// that individual's relationships for an MO record and takes its indvId.
				if (relationshipCargo.getRelationshipTypeCd().equalsIgnoreCase("DA") ||
					relationshipCargo.getRelationshipTypeCd().equalsIgnoreCase("SO")) {
					lRefIndvId = relationshipCargo.getRefIndvId();
					arrRefIndvRelationshipsCargo = (DcRelationshipsCargo[]) egDataHandler.getEdDcUtil().getDcRelationshipsInfoMonthlyHM().get(new Long(lRefIndvId));
					if (arrRefIndvRelationshipsCargo != null) {
						iRefIndvRelLength = arrRefIndvRelationshipsCargo.length;
						for (int j = 0; j < iRefIndvRelLength; j++) {
							if (arrRefIndvRelationshipsCargo[j].getRelationshipTypeCd().equalsIgnoreCase("MO")) {
								lMomIndvId = arrRefIndvRelationshipsCargo[j].getIndvId();
								// The break leaves only the inner loop, so a later DA or SO match
								// overwrites lMomIndvId. The result is 0 when no mother is found.
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			 throw new EDBCException (EDBCException.MAJOR,"NfLoadPraDetails ","getMomIndvId", e);
	    }
	  }
	return lMomIndvId;
	}	
					
	private Timestamp getNewBornBirthMonth() throws EDBCException {
		Timestamp tsNewBornDOB = null;
		// Returns null when there is no individual record or no date of birth.
		DcIndvCargo dcIndv = (DcIndvCargo) egDataHandler.getEdDcUtil().getDcIndvInfoMonthlyHM().get(new Long(lIndvId));
		if(dcIndv != null) {
		    if (dcIndv.getDobDt() != null) {
		    	tsNewBornDOB = dcIndv.getDobDt();
		    }
		}
		return  tsNewBornDOB;
	}
	
	private boolean motherEligForMaToaCd() throws EDBCException, RulesException {
		int iUnprocLength = 0;
		boolean bMomToa = false;
		EdEligibilityCargo unProcEdEligCargo = null;
		EdIndvEligibilityCargo unProcEdIndvCargo [] = null;
		
		EligDetail unprocedm [] = egDataHandler.getEligDetailUnProcTfFmaCurrEDMEdges();	
	if (unprocedm != null) {
		try {
			iUnprocLength = unprocedm.length;
			for (int i = 0;i<iUnprocLength;i++) {
				// Only the first eligibility cargo of each unprocessed detail is read; an empty
				// array throws, and the exception is wrapped below.
				unProcEdEligCargo = unprocedm[i].getEdEligibilityCargo()[0];				
				if (unProcEdEligCargo.getProgramCd().equalsIgnoreCase ("MA")) {
					// The newborn's date of birth is looked up again for every MA record.
					if (eligForBirthMonth(unProcEdEligCargo.getPaymentBegDt(), getNewBornBirthMonth())) {
						unProcEdIndvCargo = unprocedm[i].getEdIndvEligibilityCargo();	
					}
				}
			}
		} catch (Exception e) {
		  throw new EDBCException(EDBCException.MAJOR,
						"NfLoadPraDetails ","motherEligForMaToaCd", e);
		}
	}
		return bMomToa;
	}
	
	private boolean eligForBirthMonth (Timestamp tsPaymentBegDT, Timestamp tsBirthMonth) throws EDBCException {
		boolean bEligForBirthMonth = false;
		try {
			// Only year and month are compared, so payment beginning on March 20 and a birth on
			// March 1 of the same year match.
			if (DateComparisons.getYYYY(tsPaymentBegDT) == 
				DateComparisons.getYYYY(tsBirthMonth) &&
				DateComparisons.getMM(tsPaymentBegDT) == 
				DateComparisons.getMM(tsBirthMonth)) {
				
				bEligForBirthMonth = true;
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MAJOR,
					"NfLoadPraDetails ","eligForBirthMonth", e);
		}
		return bEligForBirthMonth;
	}
	
	private boolean mciEligForMom() throws EDBCException {
		
		boolean bmcitoa = false;
		// getMomIndvId returns 0 when no mother is found, so the lookup then uses key 0.
		CvEdMciEdgIndividualCargo[] arrCvEdMciEdgIndividual = (CvEdMciEdgIndividualCargo[]) egDataHandler.getEdDcUtil().getCvEdMciEdgIndividualInfoYearlyMonthlyHM().get(new Long(getMomIndvId()));
		if (arrCvEdMciEdgIndividual == null) {
			return bmcitoa;
		}
		return bmcitoa;
	}

	//This method populate DcEducation Cargo details based on Member Id
	private void populateDcEducation() throws EDBCException	{	

		Timestamp tsSchNonCoopBegDt = null;
		Timestamp tsSchCoopDt = null;
		
		DcEducationCargo dcEducationCargo = (DcEducationCargo) egDataHandler.getEdDcUtil().getDcEducationInfoMonthlyHM().get(new Long(lIndvId));
		
		try {
			// Returning early skips the overlap check when there is no education record.
			if (dcEducationCargo == null) {
				return;
			}
			if (dcEducationCargo != null) {
				tsSchNonCoopBegDt = dcEducationCargo.getNonCoopBeginDt();
				tsSchCoopDt = dcEducationCargo.getCoopDt();
				
				if (tsSchNonCoopBegDt != null) {
					isRcvTFInNonCoopMth(tsSchNonCoopBegDt, tsSchCoopDt);
				}	
			}
		} catch (Exception e)
		  {
			// Every exception, including an EDBCException from the overlap check, is wrapped as a
			// new MAJOR EDBCException.
			throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails",
					"populateDcEducation", e);
		  }
	}
	
	
private void populateDcFutureCoopSw() throws EDBCException, RulesException {
    
    Map hmImmunization = null;
    Map hmEducation = null;
    Map hmNoncoop = null;
    DcImmunizationsCargo[] dcImmCoopCargo = null;
    DcEducationCargo[] dcEduCoopCargo = null;
    DcIndvNonCooperationCargo[] dcNonCoopCargo = null;
    try {
        // Each map may be null, and then its array stays null; a missing individual key also gives
        // null.
        hmImmunization = egDataHandler.getEdDcUtil().getDcImmunizationsInfoMonthlyHMMaxEDM();
        if (hmImmunization != null) {
            dcImmCoopCargo = (DcImmunizationsCargo[])hmImmunization.get(new Long(lIndvId));
        }
        hmEducation = egDataHandler.getEdDcUtil().getDcEducationInfoMonthlyHMMaxEDM();
        if (hmEducation != null) {
            dcEduCoopCargo = (DcEducationCargo[])hmEducation.get(new Long(lIndvId));   
        }
        hmNoncoop = egDataHandler.getEdDcUtil().getDcIndvNonCooperationInfoMonthlyHMMaxEDM();
        if (hmNoncoop != null) {
            dcNonCoopCargo = (DcIndvNonCooperationCargo[])hmNoncoop.get(new Long(lIndvId));   
        }
    } catch (Exception e) {
        throw new EDBCException(EDBCException.MAJOR, "NfLoadEmpChildSupportDetails",
                "populateDcFutureCoopSw", e);
    }
}
}
