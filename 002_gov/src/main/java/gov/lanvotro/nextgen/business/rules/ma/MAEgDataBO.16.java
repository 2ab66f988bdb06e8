package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DackPickle;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvMaBudgetCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class MAEgDataBO {
    ArrayList<EdIndvMaBudgetCargo> edAllIndvMaBudgetCargoList = new ArrayList<EdIndvMaBudgetCargo>();
    
    /**
     * Fills the person with income inputs for eligibility month edm: disregards, standards, tribal
     * enrollment and the prior month's medical expense carry-over. Adds SSI living situation codes
     * to the caller's livingSitCodes set. Failed lookups or non-numeric parameter values propagate
     * as exceptions.
     */
    public void loadPersonDataForIncome(Person person, Timestamp edm, long caseNum, TreeSet<String> livingSitCodes, boolean isImaDisregardsDataExists, List<DcIndvIndEnrlmtCargo> dcIndvEnrlCargos) throws Exception {    
        EDBCLogger.debug("Entering MAEgDataBO#loadPersonDataForIncome for Case No : " + caseNum + " Indv Id : "
                + person.getPersonID() + " Edm : " + edm);      
        EdIndvEligibilityCargo edindvEligCargos[] = null;
        String yearToDtRemAmt=null;
        person.getPersonID();
        boolean ytdRemAdded = false;       

        person.getDOB();
        Timestamp tsDOB = DateComparisons.getTimestamp(person.getDOB());
        Calendar cal = Calendar.getInstance();
        cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());  
        // Cutoff is 24 years before the framework's current date, not before edm.
        Timestamp ts23 = DateComparisons.addYears(DateComparisons.getTimestamp(cal.getTime()), -24);
        
        // Year-to-date remainder amount applies to persons born within the last 24 years
        if(DateComparisons.dateGTEQDateInTimestamp(tsDOB,ts23)){
             // Date.getMonth is zero-based, so 0 is January; getYear counts years from 1900.
             if((edm.getMonth() == 0) || (edm.getYear() == 114)){
                     yearToDtRemAmt = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS","DSIXY", "FINPARAMETERS");
                     person.setYearToDateRemAmount(Double.parseDouble(yearToDtRemAmt));
                     ytdRemAdded=true;
             }
             if(!ytdRemAdded){
                     yearToDtRemAmt = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS","DSIXY", "FINPARAMETERS");
                     person.setYearToDateRemAmount(Double.parseDouble(yearToDtRemAmt));
             }
           }               
        
        // The flag always mirrors isImaDisregardsDataExists.
        if (isImaDisregardsDataExists) {
            person.setHasDeniedIncomeMainAllowanceToCommSpouse(true);
        } else {
            person.setHasDeniedIncomeMainAllowanceToCommSpouse(false);
        }

        // Set the tribal enrollment information effective in the eligibility month
        if (dcIndvEnrlCargos != null && dcIndvEnrlCargos.size() > 0) {
            for (DcIndvIndEnrlmtCargo cargo : dcIndvEnrlCargos) {
                if (cargo != null) {
                    // A record applies when edm falls in or after its start month and in or before
                    // its end month. A null end date means it is still open. If several records
                    // match, the last one in the list wins.
                    if (EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsGreaterThanEqualTo(edm, DateComparisons
                            .getDate(cargo.getEffStartDt()))) && (EnumTypes.EnumYesNo.Y.equals(DateUtilities
                            .compareInMonthsGreaterThanEqualTo(DateComparisons.getDate(cargo.getEffEndDt()), edm))
                            || cargo.getEffEndDt() == null)) {
                        person.setTribalEnrollmentNum(cargo.getEnrollmentNum());
                        person.setTribalEnrolmentName(cargo.getTribalAffiliation());
                    }
                }
            }
        }

        // Set the SSI living situation here
        if (person.getDacPickle() != null) {
            Iterator<DackPickle> dpIter = person.getDacPickle().iterator();

            while (dpIter.hasNext()) {
                DackPickle aDacPickle = dpIter.next();

                // Only living situations with a Y SSI/SSP payment indicator, a final pay date and
                // a non-NULL code are collected.
                if (EnumTypes.EnumYesNo.Y.equals(aDacPickle.getSsiSspPaymentInd()) && (aDacPickle.getFinalSsiPayDate() != null)
                        && (EnumTypes.EnumLivingSituationType.NULL != aDacPickle.getLivingSituation())) {
                    // CM is never added itself; it expands into IC and CLC. Duplicates collapse
                    // because the set is a TreeSet.
                    if (EnumTypes.EnumLivingSituationType.CM.equals(aDacPickle.getLivingSituation())) {
                        livingSitCodes.add(EnumTypes.EnumLivingSituationType.IC.name());
                        livingSitCodes.add(EnumTypes.EnumLivingSituationType.CLC.name());
                    } else {
                        livingSitCodes.add(aDacPickle.getLivingSituation().name());
                    }
                }
            }
        }

        String deemedIncomeDisregard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "DEID",
                "FINPARAMETERS");

        // A null or empty parameter leaves the person's existing value unchanged, and the same
        // holds for the lookups below.
        if (deemedIncomeDisregard != null && deemedIncomeDisregard.length() > 0) {
            person.setDeemedIncomeDisregard(Double.parseDouble(deemedIncomeDisregard));
        }

        String monthlyMaximum = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "DSIXM",
                "FINPARAMETERS");

        if (monthlyMaximum != null && monthlyMaximum.length() > 0) {
            person.setMonthlyMaximum(Double.parseDouble(monthlyMaximum));
        }

        String standardShelterAllowance = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS", "SSA",
                "FINPARAMETERS");

        if (standardShelterAllowance != null && standardShelterAllowance.length() > 0) {
            person.setStandardShelterAllowance(Double.parseDouble(standardShelterAllowance));
        }

        String basicNeedsStandard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS",
                "BNS", "FINPARAMETERS");
        if (basicNeedsStandard != null && basicNeedsStandard.length() > 0) {
            person.setBasicNeedsStandard(Double.parseDouble(basicNeedsStandard));
        }

        String maxNeedsStandard = ReferenceTableManager.getValueByColumn(true, "MAEDFINPARMS",
                "MNS", "FINPARAMETERS");

        if (maxNeedsStandard != null && maxNeedsStandard.length() > 0) {
            person.setMaxNeedsStandard(Double.parseDouble(maxNeedsStandard));
        }
        String parentdeemedIncomeDisregard = ReferenceTableManager.getValueByColumn(true,
                "MAEDFINPARMS", "AEID", "FINPARAMETERS");

        if (parentdeemedIncomeDisregard != null && parentdeemedIncomeDisregard.length() > 0) {
            person.setParentDeemedEarnedIncomeDisregard(Double.parseDouble(parentdeemedIncomeDisregard));
        }
        // Takes the incurred medical expense from the stored budget rows for this person. If
        // several rows match, the last one in the list wins.
        if(edAllIndvMaBudgetCargoList != null && edAllIndvMaBudgetCargoList.size() > 0){
        	for(EdIndvMaBudgetCargo edIndvMa:edAllIndvMaBudgetCargoList){
        		if(person.getPersonID() == edIndvMa.getIndvId()){
        			person.setMedExpCarryOverForPrsnFromPrevMnth(edIndvMa.getIncurMedExp());  
        		}
        	}
        }        

        EDBCLogger.debug("Exiting MAEgDataBO#loadPersonDataForIncome for Case No : " + caseNum + " Indv Id : "
                + person.getPersonID() + " Edm : " + edm);
    }
}
