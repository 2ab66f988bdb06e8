package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

public class DcCaseProfileBO extends AbstractBO {


    /**
     * Starts as a one-element array whose entry is null. Each call of
     * updateCaseProfileForSSIMedicaidOnInitiateInterview replaces it, so every call made on the
     * same instance shares this field.
     */
    private  DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];

    /**
     * Sets the income/expense tested switch to 'Y' on the case profile found for caseNumber. A
     * case with no profile row is left unchanged and no error is raised. When the lookup returns
     * several rows, only the first is changed.
     */
    public void updateCaseProfileForSSIMedicaidOnInitiateInterview(long caseNumber) throws Exception {
        try {
            log(7, "Begining of the method updateCaseProfileForSSIMedicaidOnInitiateInterview");

            // This cargo carries only the case number and serves as the lookup key for
            // findByCaseNumber.
            DcCaseProfileCargo cargo = new DcCaseProfileCargo();
            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            cargo.setCaseNum(caseNumber);
            collection.setCargo(cargo);

            // The result replaces the field. After this line the field holds the rows just
            // selected, or null when select returns null.
            cargoArray = (DcCaseProfileCargo[])collection.select("findByCaseNumber");

            // select may return null or an empty array. In either case no update is issued and the
            // method returns normally.
            if(cargoArray != null && cargoArray.length > 0) {
                log(7, "In updateCaseProfileForSSIMedicaidOnInitiateInterview cargoArray"+cargoArray[0].toString());
                cargoArray[0].setIncExpTestedSw('Y');
                // The collection is pointed at the selected row before update. The stored record
                // is then written from that row, now carrying 'Y', not from the lookup cargo that
                // holds only the case number.
                collection.setCargo(cargoArray[0]);
                log(7, "Before DC case Profile update in updateCaseProfileForSSIMedicaidOnInitiateInterview");
                collection.update();
                log(7, "After DC case Profile update in updateCaseProfileForSSIMedicaidOnInitiateInterview");
            }
        } catch (Exception e) {
            // Exceptions are logged and rethrown unchanged, so the caller still sees the original
            // exception type and stack trace.
            log(7, "Exception in CaseProfileBO -> updateCaseProfileForSSIMedicaidOnInitiateInterview");
            throw e;
        }
    }
    /*
     * For the questions of the given page, marks each switch as 'H' when its data is historical:
     * answered switches ('Y') on the first cargo, pending switches ('U') on the second.
     */
    public DcCaseProfileCollection allQuestionsYesHistory(String pageId,Object[] parms,DcCaseProfileCargo[] cargoArray)throws Exception{
        // Only the first element of cargoArray is read, and only when pageId is one of the five
        // page ids below. For those pages the caller must pass a non-null array with at least one
        // element. This parameter hides the field of the same name, so the row loaded by
        // updateCaseProfileForSSIMedicaidOnInitiateInterview is not used here.
        try{
            DcCaseProfileCargo dcCaseProcargo = new DcCaseProfileCargo();
            DcCaseProfileCargo dcCaseProPendcargo = new DcCaseProfileCargo();
            DcCaseProfileCollection dcCaseProColl = new DcCaseProfileCollection();

            // Comparing from the literal keeps a null pageId from throwing. A null or unrecognised
            // page falls through every branch, cargoArray is never read, and two freshly
            // constructed cargos are returned.
            if("DCIQA".equals(pageId)){
                // Each pair of branches calls its history check at most once. A 'Y' switch calls
                // it in the first test. A 'U' switch skips it there by short-circuit and calls it
                // in the else-if. Any other value never calls it. A 'Y' switch whose check returns
                // false is left unmarked on both cargos and does not reach the pending branch.
                if(cargoArray[0].getEmployedSw()=='Y'&&incomeIsYesHistorical(parms))
                {
                    dcCaseProcargo.setEmployedSw('H');
                }
                else if(cargoArray[0].getEmployedSw()=='U'&&incomeIsYesHistorical(parms))
                {
                    dcCaseProPendcargo.setEmployedSw('H');
                }
                if(cargoArray[0].getSelfEmployedSw()=='Y'&&incomeSelfEmpIsHistorical(parms))
                {
                    dcCaseProcargo.setSelfEmployedSw('H');
                }
                else if(cargoArray[0].getSelfEmployedSw()=='U'&&incomeSelfEmpIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSelfEmployedSw('H');
                }
                if(cargoArray[0].getUnearnedIncSw()=='Y'&&incomeUnearnedIsHistorical(parms))
                {
                    dcCaseProcargo.setUnearnedIncSw('H');
                }
                else if(cargoArray[0].getUnearnedIncSw()=='U'&&incomeUnearnedIsHistorical(parms))
                {
                    dcCaseProPendcargo.setUnearnedIncSw('H');
                }
                if(cargoArray[0].getMagiIncomeSw()=='Y'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMagiIncomeSw('H');
                }
                else if(cargoArray[0].getMagiIncomeSw()=='U'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMagiIncomeSw('H');
                }
                if(cargoArray[0].getFamIncomeMaintAllowSw()=='Y'&&famIncomeMaintAllowIsHistorical(parms))
                {
                    dcCaseProcargo.setFamIncomeMaintAllowSw('H');
                }
                else if(cargoArray[0].getFamIncomeMaintAllowSw()=='U'&&famIncomeMaintAllowIsHistorical(parms))
                {
                    dcCaseProPendcargo.setFamIncomeMaintAllowSw('H');
                }
                if(cargoArray[0].getIncomeMaintenanceSw()=='Y'&&incomeMaintenanceIsHistorical(parms))
                {
                    dcCaseProcargo.setIncomeMaintenanceSw('H');
                }
                else if(cargoArray[0].getIncomeMaintenanceSw()=='U'&&incomeMaintenanceIsHistorical(parms))
                {
                    dcCaseProPendcargo.setIncomeMaintenanceSw('H');
                }
            }else if("DCRQU".equals(pageId)){
                // On the resources page, eight switches follow the answered/pending split. Asset
                // transfer and community spouse do not.
                if(cargoArray[0].getVehicleSw()=='Y'&&vehicleSwIsHistorical(parms))
                {
                    dcCaseProcargo.setVehicleSw('H');
                }
                else if(cargoArray[0].getVehicleSw()=='U'&&vehicleSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setVehicleSw('H');
                }
                if(cargoArray[0].getLiquidResourceSw()=='Y'&&liquidResourceSwIsHistorical(parms))
                {
                    dcCaseProcargo.setLiquidResourceSw('H');
                }
                else if(cargoArray[0].getLiquidResourceSw()=='U'&&liquidResourceSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setLiquidResourceSw('H');
                }
                if(cargoArray[0].getRealPropertySw()=='Y'&&realPropertySwIsHistorical(parms))
                {
                    dcCaseProcargo.setRealPropertySw('H');
                }
                else if(cargoArray[0].getRealPropertySw()=='U'&&realPropertySwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setRealPropertySw('H');
                }
                if(cargoArray[0].getTrustSw()=='Y'&&trustSwHistorical(parms))
                {
                    dcCaseProcargo.setTrustSw('H');
                }
                else if(cargoArray[0].getTrustSw()=='U'&&trustSwHistorical(parms))
                {
                    dcCaseProPendcargo.setTrustSw('H');
                }
                if(cargoArray[0].getBurialResourceSw()=='Y'&&burialResourceSwHistorical(parms))
                {
                    dcCaseProcargo.setBurialResourceSw('H');
                }
                else if(cargoArray[0].getBurialResourceSw()=='U'&&burialResourceSwHistorical(parms))
                {
                    dcCaseProPendcargo.setBurialResourceSw('H');
                }
                if(cargoArray[0].getHouseholdLivestockSw()=='Y'&&householdLivestockSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdLivestockSw('H');
                }
                else if(cargoArray[0].getHouseholdLivestockSw()=='U'&&householdLivestockSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdLivestockSw('H');
                }

                if(cargoArray[0].getPropertyUnusalSw()=='Y'&&propertyUnusalSwHistorical(parms))
                {
                    dcCaseProcargo.setPropertyUnusalSw('H');
                }
                else if(cargoArray[0].getPropertyUnusalSw()=='U'&&propertyUnusalSwHistorical(parms))
                {
                    dcCaseProPendcargo.setPropertyUnusalSw('H');
                }
                if(cargoArray[0].getHouseholdLifeInsuranceSw()=='Y'&&householdLifeInsuranceSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdLifeInsuranceSw('H');
                }
                else if(cargoArray[0].getHouseholdLifeInsuranceSw()=='U'&&householdLifeInsuranceSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdLifeInsuranceSw('H');
                }
                if(cargoArray[0].getHouseholdMineralSw()=='Y'&&householdMineralSwHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdMineralSw('H');
                }
                else if(cargoArray[0].getHouseholdMineralSw()=='U'&&householdMineralSwHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdMineralSw('H');
                }
                // Here both 'Y' and 'U' mark the answered cargo, so the pending cargo never
                // carries this switch. The community spouse switch below follows the same rule.
                if((cargoArray[0].getAssetTransferSw()=='Y' || cargoArray[0].getAssetTransferSw()=='U')&&checkAssetTransferHistorical(parms))
                {
                    dcCaseProcargo.setAssetTransferSw('H');
                }

                if((cargoArray[0].getCsrmaSw()=='Y' || cargoArray[0].getCsrmaSw()=='U')&&checkCommunitySpouseHistorical(parms))
                {
                    dcCaseProcargo.setCsrmaSw('H');
                }


            }else if("DCDAQ".equals(pageId)){

                if(cargoArray[0].getDependentCareSw()=='Y'&&dependentCareIsHistorical(parms))
                {
                    dcCaseProcargo.setDependentCareSw('H');
                }
                else if(cargoArray[0].getDependentCareSw()=='U'&&dependentCareIsHistorical(parms))
                {
                    dcCaseProPendcargo.setDependentCareSw('H');
                }
                if(cargoArray[0].getMedicalExpenseSw()=='Y'&&medicalExpIsHistorical(parms))
                {
                    dcCaseProcargo.setMedicalExpenseSw('H');
                }
                else if(cargoArray[0].getMedicalExpenseSw()=='U'&&medicalExpIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMedicalExpenseSw('H');
                }
                if(cargoArray[0].getSupportPaymentSw()=='Y'&&supportPayIsHistorical(parms))
                {
                    dcCaseProcargo.setSupportPaymentSw('H');
                }
                else if(cargoArray[0].getSupportPaymentSw()=='U'&&supportPayIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSupportPaymentSw('H');
                }
                if(cargoArray[0].getMagiExpenseSw()=='Y'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMagiExpenseSw('H');
                }
                else if(cargoArray[0].getMagiExpenseSw()=='U'&&magiExpenseSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMagiExpenseSw('H');
                }
                if(cargoArray[0].getShelterExpenseSw()=='Y'&&expenseIsHistorical(parms))
                {
                    dcCaseProcargo.setShelterExpenseSw('H');
                }
                else if(cargoArray[0].getShelterExpenseSw()=='U'&&expenseIsHistorical(parms))
                {
                    dcCaseProPendcargo.setShelterExpenseSw('H');
                }
                // Only this check also takes the case number, which is read from the same first
                // element of cargoArray.
                if(cargoArray[0].getUtilityExpenseSw()=='Y'&&utilityDeductionsIsHistorical(parms,cargoArray[0].getCaseNum()))
                {
                    dcCaseProcargo.setUtilityExpenseSw('H');
                }
                else if(cargoArray[0].getUtilityExpenseSw()=='U'&&utilityDeductionsIsHistorical(parms,cargoArray[0].getCaseNum()))
                {
                    dcCaseProPendcargo.setUtilityExpenseSw('H');
                }


            }else if("DCNFQ".equals(pageId)){

                // Each switch on this page has its own history check and follows the
                // answered/pending split.
                if(cargoArray[0].getMedicalInsuranceSw()=='Y'&&medicalInsuranceSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMedicalInsuranceSw('H');
                }
                else if(cargoArray[0].getMedicalInsuranceSw()=='U'&&medicalInsuranceSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMedicalInsuranceSw('H');
                }
                if(cargoArray[0].getOtherProgramSw()=='Y'&&OtherProgramSwIsHistorical(parms))
                {
                    dcCaseProcargo.setOtherProgramSw('H');
                }
                else if(cargoArray[0].getOtherProgramSw()=='U'&&OtherProgramSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setOtherProgramSw('H');
                }
                if(cargoArray[0].getEmergencyServSw()=='Y'&&EmergencyServSwIsHistorical(parms))
                {
                    dcCaseProcargo.setEmergencyServSw('H');
                }
                else if(cargoArray[0].getEmergencyServSw()=='U'&&EmergencyServSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setEmergencyServSw('H');
                }
                if(cargoArray[0].getImmunizationSw()=='Y'&&ImmunizationSwIsHistorical(parms))
                {
                    dcCaseProcargo.setImmunizationSw('H');
                }
                else if(cargoArray[0].getImmunizationSw()=='U'&&ImmunizationSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setImmunizationSw('H');
                }
                if(cargoArray[0].getEtExeptionSw()=='Y'&&empServicesExemptionSwIsHistorical(parms))
                {
                    dcCaseProcargo.setEtExeptionSw('H');
                }
                else if(cargoArray[0].getEtExeptionSw()=='U'&&empServicesExemptionSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setEtExeptionSw('H');
                }
            }else if("DCINQ".equals(pageId)){
                if(cargoArray[0].getReceivesSsiRsdiSw()=='Y'&&receivesSsiRsdiSwIsHistorical(parms))
                {
                    dcCaseProcargo.setReceivesSsiRsdiSw('H');
                }
                else if(cargoArray[0].getReceivesSsiRsdiSw()=='U'&&receivesSsiRsdiSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setReceivesSsiRsdiSw('H');
                }
                if(cargoArray[0].getDisabledSw()=='Y'&&disabledSwIsHistorical(parms))
                {
                    dcCaseProcargo.setDisabledSw('H');
                }
                else if(cargoArray[0].getDisabledSw()=='U'&&disabledSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setDisabledSw('H');
                }
                if(cargoArray[0].getPregnantSw()=='Y'&&pregnantSwIsHistorical(parms))
                {
                    dcCaseProcargo.setPregnantSw('H');
                }
                else if(cargoArray[0].getPregnantSw()=='U'&&pregnantSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setPregnantSw('H');
                }
                if(cargoArray[0].getNewbornSw()=='Y'&&newbornSwIsHistorical(parms))
                {
                    dcCaseProcargo.setNewbornSw('H');
                }
                else if(cargoArray[0].getNewbornSw()=='U'&&newbornSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setNewbornSw('H');
                }

                if(cargoArray[0].getHouseholdFacilitySw()=='Y' && householdFacilitySwIsHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdFacilitySw('Y');
                }

                if(cargoArray[0].getHouseholdPartaBSw()=='Y'&&householdPartaBSwIsHistorical(parms))
                {
                    dcCaseProcargo.setHouseholdPartaBSw('H');
                }
                else if(cargoArray[0].getHouseholdPartaBSw()=='U'&&householdPartaBSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setHouseholdPartaBSw('H');
                }
                // From here through the QWA switch, a pending 'U' also marks the answered cargo
                // rather than the pending one.
                if((cargoArray[0].getPreadmissionSw()=='Y'|| cargoArray[0].getPreadmissionSw()=='U')&&preAdmissionSwIsHistorical(parms))
                {
                    dcCaseProcargo.setPreadmissionSw('H');
                }

                if((cargoArray[0].getNursingHomeSw()=='Y'|| cargoArray[0].getNursingHomeSw()=='U')&&nursngHomSwIsHistorical(parms))
                {
                    dcCaseProcargo.setNursingHomeSw('H');
                }

                if((cargoArray[0].getMbcctpSw()=='Y'|| cargoArray[0].getMbcctpSw()=='U')&&mbccSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMbcctpSw('H');
                }

                if((cargoArray[0].getWaiverSw()=='Y'|| cargoArray[0].getWaiverSw()=='U')&&waiverSwIsHistorical(parms))
                {
                    dcCaseProcargo.setWaiverSw('H');
                }

                if((cargoArray[0].getSsiSw()=='Y'|| cargoArray[0].getSsiSw()=='U')&&ssiSwIsHistorical(parms))
                {
                    dcCaseProcargo.setSsiSw('H');
                }

                if((cargoArray[0].getHifaSw()=='Y'|| cargoArray[0].getHifaSw()=='U')&&hifaSwIsHistorical(parms))
                {
                    dcCaseProcargo.setHifaSw('H');
                }

                if((cargoArray[0].getFosterCareSw()=='Y'|| cargoArray[0].getFosterCareSw()=='U')&&fosterSwIsHistorical(parms))
                {
                    dcCaseProcargo.setFosterCareSw('H');
                }


                if((cargoArray[0].getCobraSw()=='Y'|| cargoArray[0].getCobraSw()=='U')&&cobraSwIsHistorical(parms))
                {
                    dcCaseProcargo.setCobraSw('H');
                }


                if((cargoArray[0].getRefugeeMedicalSw()=='Y'|| cargoArray[0].getRefugeeMedicalSw()=='U')&&refugeeSwIsHistorical(parms))
                {
                    dcCaseProcargo.setRefugeeMedicalSw('H');
                }


                if((cargoArray[0].getDacPickleSw()=='Y'|| cargoArray[0].getDacPickleSw()=='U')&&dacSwIsHistorical(parms))
                {
                    dcCaseProcargo.setDacPickleSw('H');
                }


                if((cargoArray[0].getQwaSw()=='Y'|| cargoArray[0].getQwaSw()=='U')&&qwaSwIsHistorical(parms))
                {
                    dcCaseProcargo.setQwaSw('H');
                }

                // Minor parent and special approval go back to the split: 'Y' marks the answered
                // cargo and 'U' marks the pending one.
                if(cargoArray[0].getMinorParentSw()=='Y'&&minorParentSwIsHistorical(parms))
                {
                    dcCaseProcargo.setMinorParentSw('H');
                }
                else if(cargoArray[0].getMinorParentSw()=='U'&&minorParentSwIsHistorical(parms))
                {
                    dcCaseProPendcargo.setMinorParentSw('H');
                }
                if(cargoArray[0].getSpecialMaApprovalSw()=='Y'&&specialMaApprovalIsHistorical(parms))
                {
                    dcCaseProcargo.setSpecialMaApprovalSw('H');
                }
                else if(cargoArray[0].getSpecialMaApprovalSw()=='U'&&specialMaApprovalIsHistorical(parms))
                {
                    dcCaseProPendcargo.setSpecialMaApprovalSw('H');
                }


            }else if("DCSAQ".equals(pageId)){
                // Each non-cooperation switch is tied to its own check: FSSP, employment and
                // training, quality control, child support, IPV and health coverage. Each follows
                // the answered/pending split.
                if(cargoArray[0].getChoicesNonCoopSw()=='Y'&&nonCoopIsHistoricalForFSSP(parms))
                {
                    dcCaseProcargo.setChoicesNonCoopSw('H');
                }
                else if(cargoArray[0].getChoicesNonCoopSw()=='U'&&nonCoopIsHistoricalForFSSP(parms))
                {
                    dcCaseProPendcargo.setChoicesNonCoopSw('H');
                }
                if(cargoArray[0].getEmpAndTrainingNonCoopSw()=='Y'&&nonCoopIsHistoricalForEmpTraining(parms))
                {
                    dcCaseProcargo.setEmpAndTrainingNonCoopSw('H');
                }
                else if(cargoArray[0].getEmpAndTrainingNonCoopSw()=='U'&&nonCoopIsHistoricalForEmpTraining(parms))
                {
                    dcCaseProPendcargo.setEmpAndTrainingNonCoopSw('H');
                }
                if(cargoArray[0].getQcNonCoopSw()=='Y'&&nonCoopIsHistoricalForQualityControl(parms))
                {
                    dcCaseProcargo.setQcNonCoopSw('H');
                }
                else if(cargoArray[0].getQcNonCoopSw()=='U'&&nonCoopIsHistoricalForQualityControl(parms))
                {
                    dcCaseProPendcargo.setQcNonCoopSw('H');
                }
                if(cargoArray[0].getOagNonCoopSw()=='Y'&&nonCoopIsHistoricalForChildSup(parms))
                {
                    dcCaseProcargo.setOagNonCoopSw('H');
                }
                else if(cargoArray[0].getOagNonCoopSw()=='U'&&nonCoopIsHistoricalForChildSup(parms))
                {
                    dcCaseProPendcargo.setOagNonCoopSw('H');
                }
                if(cargoArray[0].getIpvSanctionSw()=='Y'&&nonCoopIsHistoricalForIPV(parms))
                {
                    dcCaseProcargo.setIpvSanctionSw('H');
                }
                else if(cargoArray[0].getIpvSanctionSw()=='U'&&nonCoopIsHistoricalForIPV(parms))
                {
                    dcCaseProPendcargo.setIpvSanctionSw('H');
                }
                if(cargoArray[0].getHccSw()=='Y'&&nonCoopIsHistoricalHealthCov(parms))
                {
                    dcCaseProcargo.setHccSw('H');
                }
                else if(cargoArray[0].getHccSw()=='U'&&nonCoopIsHistoricalHealthCov(parms))
                {
                    dcCaseProPendcargo.setHccSw('H');
                }
            }
            // Order matters: the answered cargo is always at index 0 and the pending cargo at
            // index 1. Both are added even when no switch was marked, so the returned collection
            // always holds exactly two cargos.
            dcCaseProColl.add(dcCaseProcargo);
            dcCaseProColl.add(dcCaseProPendcargo);

            return dcCaseProColl;
        }catch(Exception e) {
            // Logged and rethrown unchanged, as in the update method.
            log(7, "Exception in DcDriverBusinessRulesBO -> allQuestionsYesHistory");
            throw e;
        }

    }

}
