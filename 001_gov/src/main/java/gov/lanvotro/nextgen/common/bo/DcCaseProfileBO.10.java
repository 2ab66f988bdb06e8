package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCancerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCobraCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDependCareDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHifaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPreAdmScreeningsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcQualifyingWrkActCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRefugeeMedicalInfoCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSpousalDiversionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcStandardAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcWaiversCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCancerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCobraCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDacPickleInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDependCareDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHifaCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcInstitutionStaysCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPreAdmScreeningsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcQualifyingWrkActCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRefugeeMedicalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSpousalDiversionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSsiSpansCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcStandardAllowanceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUtilityDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcWaiversCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;

/**
 * Each public method asks one collection for the rows of its "findForYesHistoricalRecs" query and
 * reports whether any came back. A null result and an empty array both give false, and one row is
 * enough for true. Any failure is logged at level 7 and rethrown unchanged. The log text names
 * CaseProfileBO rather than DcCaseProfileBO, so that is the string a log search must use.
 */
public class DcCaseProfileBO extends AbstractBO {

    private DcCaseProfileCargo[] cargoArray = new DcCaseProfileCargo[1];

    /**
     * Check if the historical Pre-Admission Screening Information data is available
     */
    public boolean preAdmissionSwIsHistorical(Object[] parms) throws Exception {
        // The switch starts false and becomes true only when a row is found. No third value means
        // the check could not be made; that case surfaces as a thrown exception instead.
        boolean preAdmisnSw = false;

        // The try covers creating the collection as well as running the query, so a failure in
        // either step takes the same log-and-rethrow path.
        try {
            log(7, "Begining of the method preAdmissionSwIsHistorical");

            DcPreAdmScreeningsCollection dcPreAdmisnColl = new DcPreAdmScreeningsCollection();
            // parms is handed to the query as given. This class checks neither its length nor its
            // contents.
            DcPreAdmScreeningsCargo[] cargoArray =
                    (DcPreAdmScreeningsCargo[]) dcPreAdmisnColl.select("findForYesHistoricalRecs", parms);

            // Starting at 0 lets a null result fall through to false without a separate branch.
            // Comparing the length with 0 means the number of rows beyond the first has no effect
            // on the answer.
            int cargoLen = 0;
            if (cargoArray != null) {
                cargoLen = cargoArray.length;
            }

            if (cargoLen > 0) {
                preAdmisnSw = true;
            }

            return preAdmisnSw;
        }

        catch (Exception e) {
            log(7, "Exception in CaseProfileBO -> preAdmissionSwIsHistorical");
            // Rethrowing the same instance keeps its type and stack trace for the caller. No value
            // is returned on this path, so a caller never mistakes a failed query for "no
            // history".
            throw e;
        }
    }

    /**
     * Check if the historical Qualifying Work Activity Information data is available
     */
    public boolean qwaSwIsHistorical(Object[] parms) throws Exception {
        boolean qwaSw = false;

            try {
                log(7, "Begining of the method qwaSwIsHistorical");
                DcQualifyingWrkActCollection dcQualifyingWrkActColl = new DcQualifyingWrkActCollection();
                DcQualifyingWrkActCargo[] cargoArrayQualifyingWork =
                        (DcQualifyingWrkActCargo[]) dcQualifyingWrkActColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArrayQualifyingWork != null) {
                    cargoLen = cargoArrayQualifyingWork.length;
                }

                if (cargoLen > 0) {
                    qwaSw = true;
                }

                return qwaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> qwaSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical DAC/PICKLE Information data is available
     */
    public boolean dacSwIsHistorical(Object[] parms) throws Exception {
        boolean dacSw = false;

            try {
                log(7, "Begining of the method dacSwIsHistorical");
                DcDacPickleInfoCollection dcDacPickleInfoColl = new DcDacPickleInfoCollection();
                DcDacPickleInfoCargo[] cargoArray =
                        (DcDacPickleInfoCargo[]) dcDacPickleInfoColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dacSw = true;
                }

                return dacSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> dacSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Refugee Medical Information data is available
     */
    public boolean refugeeSwIsHistorical(Object[] parms) throws Exception {
        boolean refugeeSw = false;

            try {
                log(7, "Begining of the method refugeeSwIsHistorical");
                DcRefugeeMedicalInfoCollection dcRefugeeMedicalInfoColl = new DcRefugeeMedicalInfoCollection();
                DcRefugeeMedicalInfoCargo[] cargoArray =
                        (DcRefugeeMedicalInfoCargo[]) dcRefugeeMedicalInfoColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    refugeeSw = true;
                }

                return refugeeSw;
            }
            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> refugeeSwIsHistorical");
                throw e;
            }


    }

    /**
     * Check if the historical Hifa Information data is available
     */
    public boolean hifaSwIsHistorical(Object[] parms) throws Exception {
        boolean hifaSw = false;

            try {
                log(7, "Begining of the method hifaSwIsHistorical");
                DcHifaCollection dcHifaColl = new DcHifaCollection();
                // If select returns an array whose runtime type is not DcHifaCargo[], this cast
                // throws ClassCastException. The catch below handles it like any query error.
                DcHifaCargo[] cargoArray = (DcHifaCargo[]) dcHifaColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    hifaSw = true;
                }

                return hifaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> hifaSwIsHistorical");
                throw e;
            }

    }

    /**
     * Foster check; queries the historical Hifa Information data
     */
    public boolean fosterSwIsHistorical(Object[] parms) throws Exception {
        boolean hifaSw = false;

            try {
                // This method runs the same query on the same Hifa collection as
                // hifaSwIsHistorical, so for the same parms the two always return the same answer.
                // Its log lines carry the hifaSwIsHistorical name, so entries from the two methods
                // read alike.
                log(7, "Begining of the method hifaSwIsHistorical");
                DcHifaCollection dcHifaColl = new DcHifaCollection();
                DcHifaCargo[] cargoArray = (DcHifaCargo[]) dcHifaColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    hifaSw = true;
                }

                return hifaSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> hifaSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Cobra Information data is available
     */
    public boolean cobraSwIsHistorical(Object[] parms) throws Exception {
        boolean cobraSw = false;

            try {
                log(7, "Begining of the method cobraSwIsHistorical");
                DcCobraCollection dcCobraColl = new DcCobraCollection();
                // As in the other methods, the cast assumes the collection returns a
                // DcCobraCargo[] or null. A null result passes the cast and is handled by the
                // length check.
                DcCobraCargo[] cargoArray = (DcCobraCargo[]) dcCobraColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    cobraSw = true;
                }

                return cobraSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> cobraSwIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Institution Stays Information data is available
     */
    public boolean nursngHomSwIsHistorical(Object[] parms) throws Exception {
        boolean nursngHmSw = false;

            try {
                log(7, "Begining of the method nursngHomSwIsHistorical");
                DcInstitutionStaysCollection dcInsStaysColl = new DcInstitutionStaysCollection();
                DcInstitutionStaysCargo[] cargoArray =
                        (DcInstitutionStaysCargo[]) dcInsStaysColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    nursngHmSw = true;
                }

                return nursngHmSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> nursngHomSwIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Cancer Information data is available
     */
    public boolean mbccSwIsHistorical(Object[] parms) throws Exception {
        boolean mbccSw = false;

            try {
                log(7, "Begining of the method mbccSwIsHistorical");
                DcCancerCollection dcCancerColl = new DcCancerCollection();
                DcCancerCargo[] cargoArray = (DcCancerCargo[]) dcCancerColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    mbccSw = true;
                }

                return mbccSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> mbccSwIsHistorical");
                throw e;
            }

    }


    /**
     * Check if the historical Waiver Information data is available
     */
    public boolean waiverSwIsHistorical(Object[] parms) throws Exception {
        boolean waiverSw = false;

            try {
                log(7, "Begining of the method waiverSwIsHistorical");

                DcWaiversCollection dcWaiverColl = new DcWaiversCollection();
                DcWaiversCargo[] cargoArray = (DcWaiversCargo[]) dcWaiverColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    waiverSw = true;
                }

                return waiverSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> waiverSwIsHistorical");
                throw e;
            }


    }

    /**
     * Check if the historical SSI Information data is available
     */
    public boolean ssiSwIsHistorical(Object[] parms) throws Exception {
        boolean ssiSw = false;

            try {
                log(7, "Begining of the method ssiSwIsHistorical");

                DcSsiSpansCollection dcSsiSpansColl = new DcSsiSpansCollection();
                DcSsiSpansCargo[] cargoArray = (DcSsiSpansCargo[]) dcSsiSpansColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    ssiSw = true;
                }
                return ssiSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> ssiSwIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Employment Information data is available
     */
    public boolean incomeIsYesHistorical(Object[] parms) throws Exception {
        boolean empQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeIsYesHistorical");

                DcEmploymentCollection dcEmpColl = new DcEmploymentCollection();
                // Employment rows answer this income question. The other income methods below each
                // check their own collection, so a true here says nothing about self-employment,
                // room and board, unearned or spousal data.
                DcEmploymentCargo[] cargoArray = (DcEmploymentCargo[]) dcEmpColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empQuestionHistSw = true;
                }
                return empQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeIsYesHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Self Employment Income data is available
     */
    public boolean incomeSelfEmpIsHistorical(Object[] parms) throws Exception {
        boolean empSelfQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeSelfEmpIsHistorical");

                DcSelfEmpIncomeCollection dcEmpSelfColl = new DcSelfEmpIncomeCollection();
                DcSelfEmpIncomeCargo[] cargoArray =
                        (DcSelfEmpIncomeCargo[]) dcEmpSelfColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empSelfQuestionHistSw = true;
                }
                return empSelfQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeSelfEmpIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical RoomBoard Information data is available
     */
    public boolean incomeRoomBoardIsHistorical(Object[] parms) throws Exception {
        boolean empRoomBoardQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeRoomBoardIsHistorical");

                DcRoomBoardIncomeCollection dcEmpRoomBoardColl = new DcRoomBoardIncomeCollection();
                DcRoomBoardIncomeCargo[] cargoArray =
                        (DcRoomBoardIncomeCargo[]) dcEmpRoomBoardColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empRoomBoardQuestionHistSw = true;
                }
                return empRoomBoardQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeRoomBoardIsHistorical");
                throw e;
            }
    }


    /**
     * Check if the historical Unearned Income data is available
     */
    public boolean incomeUnearnedIsHistorical(Object[] parms) throws Exception {
        boolean empUnearnedQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeUnearnedIsHistorical");
                DcUnearnedIncomeCollection dcEmpUnearnedColl = new DcUnearnedIncomeCollection();
                DcUnearnedIncomeCargo[] cargoArray =
                        (DcUnearnedIncomeCargo[]) dcEmpUnearnedColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    empUnearnedQuestionHistSw = true;
                }
                return empUnearnedQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeUnearnedIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Spousal Diversion data is available
     */
    public boolean incomeSpousalIsHistorical(Object[] parms) throws Exception {
        boolean spousalQuestionHistSw = false;

            try {
                log(7, "Begining of the method incomeSpousalIsHistorical");
                DcSpousalDiversionCollection dcSpousalColl = new DcSpousalDiversionCollection();
                DcSpousalDiversionCargo[] cargoArray =
                        (DcSpousalDiversionCargo[]) dcSpousalColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    spousalQuestionHistSw = true;
                }

                return spousalQuestionHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> incomeSpousalIsHistorical");
                throw e;
            }

    }

    /**
     * Check if the historical Shelter Information data is available
     */
    public boolean expenseIsHistorical(Object[] parms) throws Exception {
        boolean sheleterExpHistSw = false;

            try {
                log(7, "Begining of the method expenseIsHistorical");
                DcShelterDeductionsCollection dcShelterColl = new DcShelterDeductionsCollection();
                // Only shelter deductions are checked here. Utility, standard allowance and
                // dependent care data each have their own method and query.
                DcShelterDeductionsCargo[] cargoArray =
                        (DcShelterDeductionsCargo[]) dcShelterColl.select("findForYesHistoricalRecs", parms);

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    sheleterExpHistSw = true;
                }

                return sheleterExpHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> expenseIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Utility Deductions data is available for the given case number
     */
    public boolean utilityDeductionsIsHistorical(Object[] parms, long caseNum) throws Exception {
            boolean utilityExpHistSw = false;

            try {
                log(7, "Begining of the method utilityDeductionsIsHistorical");
                // This local array is built fresh on each call, so a caller's parms array is never
                // changed by this method.
                Object[] methodArgs = new Object[1];
                // The query receives only caseNum, boxed to a Long. Whatever the caller puts in
                // parms does not reach it. For example, caseNum 1234 gives methodArgs {Long 1234}.
                methodArgs[0] = caseNum;
                DcUtilityDeductionsCollection dcUtitlityColl = new DcUtilityDeductionsCollection();
                // The variable is named for utilities and holds the utility deductions collection.
                // The same name is reused for a different collection in
                // dcStandAllowanceIsHistorical.
                DcUtilityDeductionsCargo[] cargoArray =
                        (DcUtilityDeductionsCargo[]) dcUtitlityColl.select("findForYesHistoricalRecs", methodArgs);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    utilityExpHistSw = true;
                }

                return utilityExpHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> utilityDeductionsIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Standard allowance data is available for the case
     * of the first cargo in the given array
     */
    public boolean dcStandAllowanceIsHistorical(DcCaseProfileCargo[] dcCaseProfCargoArray) throws Exception {
            boolean dcStandAllowanceHistSw = false;

            try {
                log(7, "Begining of the method dcStandAllowanceIsHistorical");
                // The case number reaches the query in this cargo, not in a parameter array. This
                // method takes no parms and passes none to select.
                DcStandardAllowanceCargo dcStandAllowCargo = new DcStandardAllowanceCargo();
                // Only element 0 is read, and later elements are ignored. A null array, an empty
                // array or a null first element throws here before any query runs. The catch below
                // logs and rethrows that exception like a query failure.
                dcStandAllowCargo.setCaseNum(dcCaseProfCargoArray[0].getCaseNum());

                // This variable holds the standard allowance collection despite its name. It is
                // local, so it does not share state with utilityDeductionsIsHistorical.
                DcStandardAllowanceCollection dcUtitlityColl = new DcStandardAllowanceCollection();
                dcUtitlityColl.setCargo(dcStandAllowCargo);
                // Unlike the other methods, select gets no argument array here, so the case number
                // is supplied only through the cargo set above.
                DcStandardAllowanceCargo[] cargoArray =
                        (DcStandardAllowanceCargo[]) dcUtitlityColl.select("findForYesHistoricalRecs");

                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dcStandAllowanceHistSw = true;
                }

                return dcStandAllowanceHistSw;
            }

            catch (Exception e) {
                // This catch also receives the exceptions thrown when reading element 0 of the
                // argument, not only the ones from the query.
                log(7, "Exception in CaseProfileBO -> dcStandAllowanceIsHistorical");
                throw e;
            }
    }

    /**
     * Check if the historical Dependent Care data is available
     */
    public boolean dependentCareIsHistorical(Object[] parms) throws Exception {
            boolean dependentCareHistSw = false;

            try {
                log(7, "Begining of the method dependentCareIsHistorical");

                DcDependCareDeductionsCollection dcDependColl = new DcDependCareDeductionsCollection();
                DcDependCareDeductionsCargo[] cargoArray =
                        (DcDependCareDeductionsCargo[]) dcDependColl.select("findForYesHistoricalRecs", parms);
                int cargoLen = 0;
                if (cargoArray != null) {
                    cargoLen = cargoArray.length;
                }

                if (cargoLen > 0) {
                    dependentCareHistSw = true;
                }

                return dependentCareHistSw;
            }

            catch (Exception e) {
                log(7, "Exception in CaseProfileBO -> dependentCareIsHistorical");
                throw e;
            }
    }
}
