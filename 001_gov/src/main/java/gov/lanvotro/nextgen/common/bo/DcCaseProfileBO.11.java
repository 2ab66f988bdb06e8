package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.Dc3RdPartyResCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCsimAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependentRltnCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvEmpServExemptionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWorkforceOrientationCargo;
import gov.lanvotro.nextgen.common.collection.custom.Dc3RdPartyResCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCsimAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependentRltnCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDomesticViolenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyServicesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcImmunizationsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvEmpServExemptionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMagiExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicalDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSupportDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWorkforceOrientationCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

/**
 * Business object that answers, for each case-profile topic, whether historical "yes" records
 * exist. Each check runs one named select on the matching collection and reduces the result to a
 * boolean.
 */
public class DcCaseProfileBO extends AbstractBO {

    private DcCaseProfileCargo [] cargoArray = new DcCaseProfileCargo[1];

    // Each *IsHistorical check reports whether at least one matching historical record exists.
    public boolean medicalExpIsHistorical(Object [] parms)throws Exception {
        boolean medicalExpHistSw=false;
        try{
            log(7, "Begining of the method medicalExpIsHistorical" );
            DcMedicalDeductionsCollection dcDeductColl = new DcMedicalDeductionsCollection();
           // The query name and parms go to the collection unchanged, so the named query decides
           // what parms must hold and in what order. A result of another array type fails the cast
           // with ClassCastException, which is logged and rethrown below.
           DcMedicalDeductionsCargo [] cargoArray=(DcMedicalDeductionsCargo[])dcDeductColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            // A null result counts the same as an empty array, so both give false.
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            // One matching record is enough for true. The records themselves are not returned or
            // kept.
            if(cargoLen > 0)
                medicalExpHistSw = true;
        } catch(Exception e) {
                 // Failures are logged at level 7 and rethrown unchanged, so a caller never
                 // receives false for a query that failed.
                 log(7, "Exception in CaseProfileBO -> medicalExpIsHistorical");
                 throw e;
        }
        return medicalExpHistSw;
    }

    public boolean supportPayIsHistorical(Object [] parms)throws Exception {
        boolean supportDedHistSw=false;
        try{
            log(7, "Begining of the method supportPayIsHistorical" );
            DcSupportDeductionsCollection dcsupportColl = new DcSupportDeductionsCollection();
           DcSupportDeductionsCargo [] cargoArray=(DcSupportDeductionsCargo[]) dcsupportColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> supportPayIsHistorical");
                 throw e;
        }
        return supportDedHistSw;
    }
    /**
     * The four non-cooperation checks share one collection and differ only in the query name,
     * which picks the records that are counted. Passing the same parms to each runs four separate
     * selects.
     */
    public boolean nonCoopIsHistoricalForFSSP(Object [] parms)throws Exception {
        boolean supportDedFsspHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForFSSP",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedFsspHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedFsspHistSw;
    }
    public boolean nonCoopIsHistoricalForEmpTraining(Object [] parms)throws Exception {
        boolean supportDedEmpHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForEmp",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedEmpHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedEmpHistSw;
    }
    public boolean nonCoopIsHistoricalForQualityControl(Object [] parms)throws Exception {
        boolean supportDedQcHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForQualityCon",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedQcHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedQcHistSw;
    }
    public boolean nonCoopIsHistoricalForChildSup(Object [] parms)throws Exception {
        boolean supportDedChildHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvNonCooperationCollection dcIndvNonCoopColl = new DcIndvNonCooperationCollection();
           DcIndvNonCooperationCargo [] cargoArray=(DcIndvNonCooperationCargo[]) dcIndvNonCoopColl.select("findYesHistoricalRecsForChildSup",parms);    
           int cargoLen=0;
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                supportDedChildHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return supportDedChildHistSw;
    }
    /**
     * This check reads the IPV sanctions collection, not the non-cooperation one, through the
     * findYesHistoricalRecsForCashFap query.
     */
    public boolean nonCoopIsHistoricalForIPV(Object [] parms)throws Exception {
        boolean nonCoopIPVHistSw=false;
        try{
            log(7, "Begining of the method nonCoopIsHistorical" );
            DcIndvIpvSanctionsCollection DcIndvIpvColl = new DcIndvIpvSanctionsCollection();
           DcIndvIpvSanctionsCargo [] cargoArray=(DcIndvIpvSanctionsCargo[]) DcIndvIpvColl.select("findYesHistoricalRecsForCashFap",parms);                                                                
           
           int cargoLen=0;
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                nonCoopIPVHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> nonCoopIsHistorical");
                 throw e;
        }
        return nonCoopIPVHistSw;
    }
    public boolean medicalInsuranceSwIsHistorical(Object [] parms)throws Exception {
        boolean dc3rdPartyHistSw=false;
        try{
            log(7, "Begining of the method medicalInsuranceSwIsHistorical" );
            Dc3RdPartyResCollection dc3rdPartyColl = new Dc3RdPartyResCollection();
           Dc3RdPartyResCargo [] cargoArray=(Dc3RdPartyResCargo[])dc3rdPartyColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dc3rdPartyHistSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> medicalInsuranceSwIsHistorical");
                 throw e;
        }
        return dc3rdPartyHistSw;
    }
    public boolean EmergencyServSwIsHistorical(Object [] parms)throws Exception {
        boolean emergencySw=false;
        try{
            log(7, "Begining of the method EmergencyServSwIsHistorical" );
            DcEmergencyServicesCollection DcEmergencyServiceColl = new DcEmergencyServicesCollection();
           DcEmergencyServicesCargo [] cargoArray=(DcEmergencyServicesCargo[]) DcEmergencyServiceColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                emergencySw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> EmergencyServSwIsHistorical");
                 throw e;
        }
        return emergencySw;
    }
    public boolean ImmunizationSwIsHistorical(Object [] parms)throws Exception {
        boolean immunizationSw=false;
        try{
            log(7, "Begining of the method ImmunizationSwIsHistorical" );
            DcImmunizationsCollection DcImmunizationsColl = new DcImmunizationsCollection();
           DcImmunizationsCargo [] cargoArray=(DcImmunizationsCargo[]) DcImmunizationsColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                immunizationSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> EmergencyServSwIsHistorical");
                 throw e;
        }
        return immunizationSw;
    }
    public boolean OtherProgramSwIsHistorical(Object [] parms)throws Exception {
        boolean otherProgSw=false;
        try{
            log(7, "Begining of the method OtherProgramSwIsHistorical" );
            DcOtherProgramsCollection DcOtherProgramColl = new DcOtherProgramsCollection();
           DcOtherProgramsCargo [] cargoArray=(DcOtherProgramsCargo[]) DcOtherProgramColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                otherProgSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> OtherProgramSwIsHistorical");
                 throw e;
        }
        return otherProgSw;
    }
    public boolean magiExpenseSwIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method magiExpenseSwIsHistorical" );
            DcMagiExpensesCollection dcMagiExpColl = new DcMagiExpensesCollection();
           DcMagiExpensesCargo [] cargoArray=(DcMagiExpensesCargo[]) dcMagiExpColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> magiExpenseSwIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    /**
     * This check reads DcDependentRltnCollection, while incomeMaintenanceIsHistorical reads
     * DcCsimAllowanceCollection. The two checks query different collections, so one cannot stand
     * in for the other.
     */
    public boolean famIncomeMaintAllowIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method famIncomeMaintAllowIsHistorical" );
            DcDependentRltnCollection dcFamIncColl = new DcDependentRltnCollection();
           DcDependentRltnCargo [] cargoArray=(DcDependentRltnCargo[]) dcFamIncColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> famIncomeMaintAllowIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    public boolean incomeMaintenanceIsHistorical(Object [] parms)throws Exception {
        boolean dcMagiExpenseSw=false;
        try{
            log(7, "Begining of the method incomeMaintenanceIsHistorical" );
            DcCsimAllowanceCollection dcFamIncColl = new DcCsimAllowanceCollection();
           DcCsimAllowanceCargo [] cargoArray=(DcCsimAllowanceCargo[]) dcFamIncColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcMagiExpenseSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> incomeMaintenanceIsHistorical");
                 throw e;
        }
        return dcMagiExpenseSw;
    }
    public boolean workforceOrientationSwIsHistorical(Object [] parms)throws Exception {
        boolean dcWorkforceOrientationSw=false;
        try{
            log(7, "Begining of the method workforceOrientationSwIsHistorical" );
            DcWorkforceOrientationCollection dcWorkForceColl = new DcWorkforceOrientationCollection();
           DcWorkforceOrientationCargo [] cargoArray=(DcWorkforceOrientationCargo[]) dcWorkForceColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcWorkforceOrientationSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> workforceOrientationSwIsHistorical");
                 throw e;
        }
        return dcWorkforceOrientationSw;
    }
    public boolean empServicesExemptionSwIsHistorical(Object [] parms)throws Exception {
        boolean dcEmpServicesExSw=false;
        try{
            log(7, "Begining of the method empServicesExemptionSwIsHistorical" );
            DcIndvEmpServExemptionCollection dcEmpServicesEx = new DcIndvEmpServExemptionCollection();
           DcIndvEmpServExemptionCargo [] cargoArray=(DcIndvEmpServExemptionCargo[]) dcEmpServicesEx.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcEmpServicesExSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> empServicesExemptionSwIsHistorical");
                 throw e;
        }
        return dcEmpServicesExSw;
    }
    public boolean domesticViolenceVictimSwIsHistorical(Object [] parms)throws Exception {
        boolean dcDomesticViolenceSw=false;
        try{
            log(7, "Begining of the method domesticViolenceVictimSwIsHistorical" );
            DcDomesticViolenceCollection dcDomesticViolColl = new DcDomesticViolenceCollection();
           DcDomesticViolenceCargo [] cargoArray=(DcDomesticViolenceCargo[]) dcDomesticViolColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcDomesticViolenceSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> domesticViolenceVictimSwIsHistorical");
                 throw e;
        }
        return dcDomesticViolenceSw;
    }
    /**
     * Unlike the other checks, this one takes case-profile cargo instead of query parms. Only the
     * first element is read, so a null or empty array throws inside the try and is logged and
     * rethrown.
     */
    public boolean referToOagSwIsHistorical(DcCaseProfileCargo [] dcCaseProfCargoArray)throws Exception {
        boolean dcAbsentParentSw=false;
        try{
            log(7, "Begining of the method referToOagSwIsHistorical" );
            DcAbsentParentsCargo dcAbsentCargo = new DcAbsentParentsCargo();
            // The search cargo carries only the case number. Any other field of the input cargo
            // has no effect on the result.
            dcAbsentCargo.setCaseNum(dcCaseProfCargoArray[0].getCaseNum());
            DcAbsentParentsCollection dcDomesticViolColl = new DcAbsentParentsCollection();
            // select is called here without parms, so the case number reaches the query only
            // through the cargo set on the collection. setCargo has to come before select.
            dcDomesticViolColl.setCargo(dcAbsentCargo);
           DcAbsentParentsCargo [] cargoArray=(DcAbsentParentsCargo[]) dcDomesticViolColl.select("findForYesHistoricalRecs");  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcAbsentParentSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> referToOagSwIsHistorical");
                 throw e;
        }
        return dcAbsentParentSw;
    }
    public boolean vehicleSwIsHistorical(Object [] parms)throws Exception {
        boolean dcVehicleSw=false;
        try{
            log(7, "Begining of the method vehicleSwIsHistorical" );
            DcVehiclesCollection dcVehicleColl = new DcVehiclesCollection();
           DcVehiclesCargo [] cargoArray=(DcVehiclesCargo[]) dcVehicleColl.select("findForYesHistoricalRecs",parms);  
           int cargoLen=0;  
            if(cargoArray != null)
                cargoLen = cargoArray.length;
            if(cargoLen > 0)
                dcVehicleSw = true;
        } catch(Exception e) {
                 log(7, "Exception in CaseProfileBO -> vehicleSwIsHistorical");
                 throw e;
        }
        return dcVehicleSw;
    }

}
