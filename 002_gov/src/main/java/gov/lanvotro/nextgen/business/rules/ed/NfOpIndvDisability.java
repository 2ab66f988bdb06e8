/*
 * Copies one individual's disability and facility data from four monthly data-collection maps,
 * each keyed by the individual id, onto the caller's Person and a fresh PersonDisability. The
 * sources are deaf-blind details, disability determinations, medical diagnosis codes and facility
 * data, all read from egDataHandler's data-collection utility. populateNfOpIndvDisability creates
 * the PersonDisability and hands it to popDcToaDeafblindDetails. That method fills it and adds it
 * to the instance list only when at least one source had an entry. The constructor must have set
 * the handler and id before populating, and any failure surfaces as an EDBCException.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.PersonDisability;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisableDeterminationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcFacilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDiagnosisCodeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds disability and facility data for one individual from the monthly data-collection maps
 * keyed by lIndvId, writing onto the given Person and a new PersonDisability.
 */
public class NfOpIndvDisability {

    NFDataHandler nfDataHandler = null;
    EgDataHandler egDataHandler = null;
    Person individual = null;
    Case caseEntity = null;
    /**
     * Replaced by a new object on each populate call, so a record already added to the list is not
     * changed by a later call.
     */
    PersonDisability IndvDisability = null;
    FilingUnitPerson edg_individual = null;
    long lIndvId;
    EdEligibilityCargo aEdEligCargo = null;
    NfEntityLoader nfEntityLoader = new NfEntityLoader();
    /**
     * Gains at most one PersonDisability per populate call.
     */
    List<PersonDisability> IndvDisabilitys = new ArrayList<PersonDisability>();

    public NfOpIndvDisability(IEntityFactory ef,
            NFDataHandler nfDataHandler,
            EgDataHandler egDataHandler,
            Person individual,
            long lIndvId,
            EdEligibilityCargo aEdEligCargo) {

        this.nfDataHandler = nfDataHandler;
        this.egDataHandler = egDataHandler;
        this.individual = individual;
        this.caseEntity = caseEntity;
        this.lIndvId = lIndvId;
        this.edg_individual = edg_individual;
        this.aEdEligCargo = aEdEligCargo;

    }

    /***********************************************************************************************
     * This method is the top level method that populates the incoming Person
     * Entity. It acts as a caller to the other methods that populate object(s)
     * in the same entity.
     **********************************************************************************************/
    public Person populateNfOpIndvDisability() throws EDBCException, RulesException {

        // A fresh object per call keeps each individual's values separate from records added
        // earlier.
        IndvDisability = new PersonDisability();
        popDcToaDeafblindDetails(individual, IndvDisability, IndvDisabilitys);

        return individual;
    }

    /***********************************************************************************************
     * This method, which actually populates a writes an object to the incoming
     * Entity, accepts as arguments its own incoming object reference, the root
     * entity, and the object being populated.
     **********************************************************************************************/
    public void popDcToaDeafblindDetails(
            Person individual,
            PersonDisability indvDisability,
            List<PersonDisability> indvDisabilitys) throws EDBCException, RulesException {

        // Records whether any of the four sources had data for the individual; the final add
        // depends on it.
        boolean entitydisabilitysw = false;
		Timestamp enddate = null;
        
        try {

            // The map is looked up with a boxed Long key; a null result means no deaf-blind data
            // and this block is skipped.
            DcToaDeafblindDetailsCargo dcToaDeafblindDetailsCargo = (DcToaDeafblindDetailsCargo) egDataHandler.getEdDcUtil().getDcToaDeafblindDetailsInfoMonthlyHM().get(new Long(lIndvId));
            if (dcToaDeafblindDetailsCargo != null ) {
            	entitydisabilitysw = true;
                // A zero switch is treated as unset and leaves the flag untouched; any other value
                // goes through EdConvertUtil to become a boolean.
                if (dcToaDeafblindDetailsCargo.getBlindDeafSw() != 0) {
                	indvDisability.setBlinddeafsw((EdConvertUtil.setCodeToBoolean(dcToaDeafblindDetailsCargo.getBlindDeafSw())));
                }
                if (dcToaDeafblindDetailsCargo.getEffBeginDt() != null) {
                	indvDisability.setBegindate(dcToaDeafblindDetailsCargo.getEffBeginDt());
                } else {
                	// A missing begin date falls back to a fixed far-past date, and a missing end
                	// date to a fixed far-future date, so the record stays open-ended.
                	indvDisability.setBegindate(DateComparisons.getTimestamp("01/01/1900"));
                }
                if (dcToaDeafblindDetailsCargo.getEffEndDt() != null) {
                	indvDisability.setEnddate(dcToaDeafblindDetailsCargo.getEffEndDt());
                } else {
                	indvDisability.setEnddate(DateComparisons.getTimestamp("12/31/9999"));
                }
            }
            // Entries are processed in array order, and each non-zero switch overwrites the Person
            // field. For two entries whose criteria switches are both non-zero, the second entry's
            // value is what remains.
            DcDisableDeterminationCargo[] arrDcDisableDeterminationCargo = (DcDisableDeterminationCargo[]) egDataHandler.getEdDcUtil().getDcDisableDeterminationInfoMonthlyHM().get(new Long(lIndvId));
        	if (arrDcDisableDeterminationCargo != null){

        		int jDisDetLength = arrDcDisableDeterminationCargo.length; 
        		if (jDisDetLength > 0) {
        			for (int j = 0; j < jDisDetLength; j++) {
        				if (entitydisabilitysw == false) {
        					entitydisabilitysw = true;
        				}
        				if (arrDcDisableDeterminationCargo[j].getEndDt() == null) {
        					enddate=DateComparisons.getDate("12/31/9999");
        				} else {
        					enddate=arrDcDisableDeterminationCargo[j].getEndDt();
        				}
        				if (arrDcDisableDeterminationCargo[j].getMeetsDisabilityCriteriaSw() != 0) {        					
        			        // The status is stored in its String.valueOf form.
        			        individual.setMRTDisabilityStatus(String.valueOf(arrDcDisableDeterminationCargo[j].getMeetsDisabilityCriteriaSw()));
        				}
        				if (arrDcDisableDeterminationCargo[j].getSsaDduApproveSw() != 0) {         					
        			        individual.setSSADDUApproveSw((EdConvertUtil.setCodeToBoolean(String.valueOf(arrDcDisableDeterminationCargo[j].getSsaDduApproveSw()))));
        			    }
        			}	
        		}
        	}
        	// Every diagnosis entry writes onto the same PersonDisability, so for each field the
        	// last entry with a non-null or non-zero value wins. Codes are lowercased and trimmed
        	// before they are stored.
        	DcMedicalDiagnosisCodeCargo[] arrDcMedicalDiagnosisCodeCargo = (DcMedicalDiagnosisCodeCargo[]) egDataHandler.getEdDcUtil().getDcMedicalDiagnosisCodeInfoMonthlyHM().get(new Long(lIndvId));
        	if (arrDcMedicalDiagnosisCodeCargo != null) {
            	 
        		int iMedDiagLength = arrDcMedicalDiagnosisCodeCargo.length; 
        		if (iMedDiagLength > 0) {
        			for (int k = 0; k < iMedDiagLength; k++) {
        				if (entitydisabilitysw == false) {
        					entitydisabilitysw = true;
        				}        				
        				if (arrDcMedicalDiagnosisCodeCargo[k].getDiagnosisCd() != null) {        					
        					indvDisability.setDiagnosiscd(arrDcMedicalDiagnosisCodeCargo[k].getDiagnosisCd().toLowerCase().trim());
        				}		
        				if (arrDcMedicalDiagnosisCodeCargo[k].getDlnNum() != null) {         					
        					indvDisability.setDlnnum(Long.valueOf(arrDcMedicalDiagnosisCodeCargo[k].getDlnNum()));
        				}
        				if (arrDcMedicalDiagnosisCodeCargo[k].getTypeOfAssistanceCd() != null) {         					
        					indvDisability.setTypeofassistancecd(arrDcMedicalDiagnosisCodeCargo[k].getTypeOfAssistanceCd().toLowerCase().trim());
        				}
        				// A zero sequence number counts as absent and keeps any earlier value.
        				if (arrDcMedicalDiagnosisCodeCargo[k].getDiagnosisSeqNum() != 0) {         					
        					indvDisability.setDiagnosisseqnum(arrDcMedicalDiagnosisCodeCargo[k].getDiagnosisSeqNum());
        				}
        			}
        		}  		
        	}
        	// Facility values go onto the Person, not the PersonDisability, but finding them still
        	// counts toward adding the disability record.
        	DcFacilityCargo dcFacilityCargo = (DcFacilityCargo) egDataHandler.getEdDcUtil().getDcFacilityInfoMonthlyHM().get(new Long(lIndvId));
        	if (dcFacilityCargo != null) {
            	if (entitydisabilitysw == false) {
					entitydisabilitysw = true;
				}    
				// Only a 'Y' sets the flag to true; other non-zero values leave it as it was, and
				// this code never sets it to false.
				if (dcFacilityCargo.getIndvInFacility30DaysSw() != 0) {
				    if (dcFacilityCargo.getIndvInFacility30DaysSw() == 'Y') {
				    	individual.setRemain30dayssw(true);
				    }
            	}
                if (dcFacilityCargo.getFacilityEnteredDt() != null) {
				    individual.setFacilityentereddt(dcFacilityCargo.getFacilityEnteredDt());	
 				}
            	if (dcFacilityCargo.getExpectedToLeaveDt() != null) {			
            		individual.setExpectedToLeaveFacilityDt(dcFacilityCargo.getExpectedToLeaveDt());
            	}
            	if (dcFacilityCargo.getExpectedToLeaveDt() != null) {			
                    individual.setExpectedToLeaveFacilityDt(dcFacilityCargo.getExpectedToLeaveDt());
                }
   			}
        	// If no source had data, the fresh PersonDisability is not added to the list.
        	if (entitydisabilitysw == true) {
				indvDisabilitys.add(indvDisability);
        	}
        } catch (Exception e) {
            // Every exception is caught, including cast failures from the maps, and rethrown with
            // MAJOR severity.
            throw new EDBCException(EDBCException.MAJOR, "NfOpIndvDisability", "popDcToaDeagblindDetails", e);
        }

    }

}
