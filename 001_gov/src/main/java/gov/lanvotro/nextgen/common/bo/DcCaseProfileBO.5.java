package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Business object that merges a submitted case profile into the copy stored in the request, then
 * writes it. A switch going from 'Y' or 'U' to 'N' is refused while the question screen still has
 * entries for it.
 */
public class DcCaseProfileBO extends AbstractBO {

    private Map request = null;

    private VDcCaseIndvDetailsCollection caseIndvCollection;

    private long caseNumber = 0L;

    /**
     * Set once, when the object is built, so every update made through this instance carries that
     * same time rather than the time of the call.
     */
    Timestamp timeStamp = date.getTimestamp();


    /**
     * Copies each expense switch from proCargo onto the stored cargo. Any refused switches are
     * reported together in one GenericValidationException, and nothing is written in that case.
     * The request must hold a DcCaseProfileCargo under STORED_OBJECT, or the first getter below
     * fails with a NullPointerException.
     */
    public void processDCDAQ(DcCaseProfileCargo proCargo, String user) throws Exception {

        // expenses whose questions already exist on the QUES screen
        HashMap EXPENSE_QUES_EXISTS_MAP = new HashMap();
        // Put into the request before anything is checked, so entries added later are visible
        // through it, and it stays in the request even when this method throws.
        request.put("EXPENSE_QUES_EXISTS_MAP", EXPENSE_QUES_EXISTS_MAP);

        try {

            int caseCount = 1;

            boolean changedSw = false;
            StringBuffer places = new StringBuffer();

            // This is the same object the request holds, so every setter below changes the
            // request's copy too, including on paths that later throw.
            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");

            // Read only for its 'H' values, which keep an expense out of EXPENSE_QUES_EXISTS_MAP.
            DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();

            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            // Check only for the history,if the child value is not null and case is not history.
            if (proCargo.getDependentCareSw() == 'Y') {
                // A switch is marked as having questions only when the new and stored values are
                // both 'Y', the count is positive and the history value is not 'H'.
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "DependentCareSw");
                if (caseCount > 0 && preProcessCargo.getDependentCareSw() == 'Y'
                        && HistProcessCargo.getDependentCareSw() != 'H') {
                    // if question exist in the QUES screen DEPENDENT_CARE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("DEPENDENT_CARE", "Y");
                }
            }
            // Only a change from 'Y' or 'U' to 'N' is checked against the question screen. Every
            // other transition, including to or from 'H', falls to the else branch and is copied
            // without a check.
            if (preProcessCargo.getDependentCareSw() == 'Y' && proCargo.getDependentCareSw() == 'N'
                    || preProcessCargo.getDependentCareSw() == 'U' && proCargo.getDependentCareSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "DependentCareSw");

                // A refused switch keeps its stored value, and its label is added to places
                // instead.
                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getDependentCareSw() != proCargo.getDependentCareSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setDependentCareSw(proCargo.getDependentCareSw());
                } else {

                    // Each label starts with a space, so two refusals read " DEPENDENT CARE,
                    // MEDICAL EXPENSES".
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" DEPENDENT CARE");

                }
            } else {

                // changedSw becomes true only when the value really differs. Copying an equal
                // value leaves it unchanged.
                if (preProcessCargo.getDependentCareSw() != proCargo.getDependentCareSw()) {
                    changedSw = true;

                }

                preProcessCargo.setDependentCareSw(proCargo.getDependentCareSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getAddExpSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AddExpSw");
                if (caseCount > 0 && preProcessCargo.getAddExpSw() == 'Y'
                        && HistProcessCargo.getAddExpSw() != 'H') {
                    // if question exist in the QUES screen ADDITIONAL_EXPENSE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("ADDITIONAL_EXPENSE", "Y");
                }
            }

            if (preProcessCargo.getAddExpSw() == 'Y' && proCargo.getAddExpSw() == 'N'
                    || preProcessCargo.getAddExpSw() == 'U' && proCargo.getAddExpSw() == 'N') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "AddExpSw");

                if (caseCount == 0) {
                    if (preProcessCargo.getAddExpSw() != proCargo.getAddExpSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setAddExpSw(proCargo.getAddExpSw());


                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" ADDITIONAL EXPENSE");
                }

            } else {

                if (preProcessCargo.getAddExpSw() != proCargo.getAddExpSw()) {
                    changedSw = true;
                }

                preProcessCargo.setAddExpSw(proCargo.getAddExpSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getMedicalExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MedicalExpenseSw");
                if (caseCount > 0 && preProcessCargo.getMedicalExpenseSw() == 'Y'
                        && HistProcessCargo.getMedicalExpenseSw() != 'H') {
                    // if question exist in the QUES screen MEDICAL_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("MEDICAL_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getMedicalExpenseSw() == 'Y' && proCargo.getMedicalExpenseSw() == 'N'
                    || preProcessCargo.getMedicalExpenseSw() == 'U' && proCargo.getMedicalExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MedicalExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getMedicalExpenseSw() != proCargo.getMedicalExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setMedicalExpenseSw(proCargo.getMedicalExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MEDICAL EXPENSES");

                }
            } else {

                if (preProcessCargo.getMedicalExpenseSw() != proCargo.getMedicalExpenseSw()) {
                    changedSw = true;

                }

                preProcessCargo.setMedicalExpenseSw(proCargo.getMedicalExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getMagiExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MagiExpenseSw");
                if (caseCount > 0 && preProcessCargo.getMagiExpenseSw() == 'Y'
                        && HistProcessCargo.getMagiExpenseSw() != 'H') {
                    // if question exist in the QUES screen DC_MAGI_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("DC_MAGI_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getMagiExpenseSw() == 'Y' && proCargo.getMagiExpenseSw() == 'N'
                    || preProcessCargo.getMagiExpenseSw() == 'U' && proCargo.getMagiExpenseSw() == 'N') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "MagiExpenseSw");

                if (caseCount == 0) {
                    if (preProcessCargo.getMagiExpenseSw() != proCargo.getMagiExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setMagiExpenseSw(proCargo.getMagiExpenseSw());

                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MAGI EXPENSES");

                }

            } else {

                if (preProcessCargo.getMagiExpenseSw() != proCargo.getMagiExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMagiExpenseSw(proCargo.getMagiExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getSupportPaymentSw() == 'Y') {

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "SupportPaymentSw");

                if (caseCount > 0 && preProcessCargo.getSupportPaymentSw() == 'Y'
                        && HistProcessCargo.getSupportPaymentSw() != 'H') {
                    // if question exist in the QUES screen SUPPORT_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("SUPPORT_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getSupportPaymentSw() == 'Y' && proCargo.getSupportPaymentSw() == 'N'
                    || preProcessCargo.getSupportPaymentSw() == 'U' && proCargo.getSupportPaymentSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "SupportPaymentSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getSupportPaymentSw() != proCargo.getSupportPaymentSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setSupportPaymentSw(proCargo.getSupportPaymentSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SUPPORT EXPENSES");

                }
            } else {

                if (preProcessCargo.getSupportPaymentSw() != proCargo.getSupportPaymentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSupportPaymentSw(proCargo.getSupportPaymentSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getShelterExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");
                if (caseCount > 0 && preProcessCargo.getShelterExpenseSw() == 'Y'
                        && HistProcessCargo.getShelterExpenseSw() != 'H') {
                    // if question exist in the QUES screen SHELTER_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("SHELTER_EXPENSES", "Y");

                }

            }

            if (preProcessCargo.getShelterExpenseSw() == 'Y' && proCargo.getShelterExpenseSw() == 'N'
                    || preProcessCargo.getShelterExpenseSw() == 'U' && proCargo.getShelterExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SHELTER EXPENSES");

                }
            } else {

                if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getUtilityExpenseSw() == 'Y') {

                // utility expense is checked by case number
                caseCount = DcProfileUpdateBO.checkForQuestionScreenByCaseNumber(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                // Utility expenses are counted with the case-number check, both here and in the
                // refusal test below.
                if (caseCount > 0 && preProcessCargo.getUtilityExpenseSw() == 'Y'
                        && HistProcessCargo.getUtilityExpenseSw() != 'H') {
                    // if question exist in the QUES screen UTILITY_EXPENSES to be set
                    EXPENSE_QUES_EXISTS_MAP.put("UTILITY_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getUtilityExpenseSw() == 'Y' && proCargo.getUtilityExpenseSw() == 'N'
                    || preProcessCargo.getUtilityExpenseSw() == 'U' && proCargo.getUtilityExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreenByCaseNumber(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" UTILITY EXPENSES");

                }
            } else {

                if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());

            }

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getBdExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BdExpenseSw");
                if (caseCount > 0 && preProcessCargo.getBdExpenseSw() == 'Y'
                        && HistProcessCargo.getBdExpenseSw() != 'H') {
                    // if question exist in the QUES screen BDEXPENSE to be set
                    EXPENSE_QUES_EXISTS_MAP.put("BDEXPENSE", "Y");
                }
            }

            if (preProcessCargo.getBdExpenseSw() == 'Y' && proCargo.getBdExpenseSw() == 'N'
                    || preProcessCargo.getBdExpenseSw() == 'U' && proCargo.getBdExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "BdExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getBdExpenseSw() != proCargo.getBdExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setBdExpenseSw(proCargo.getBdExpenseSw());
                } else {

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" MEDICAID BLIND/DISABLED WORK EXPENSES");

                }
            } else {

                if (preProcessCargo.getBdExpenseSw() != proCargo.getBdExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setBdExpenseSw(proCargo.getBdExpenseSw());

            }

            // Any refused switch stops the whole save. The other switches have already been copied
            // onto the stored cargo, but none of them is written.
            if (places.length() > 0) {

                ArrayList errorList = new ArrayList();

                ArrayList placeHolders = new ArrayList();

                places.append("|");

                // This appends the string to itself, so the list appears twice. For example, "
                // SHELTER EXPENSES" becomes " SHELTER EXPENSES| SHELTER EXPENSES|".
                places.append(places.toString());

                placeHolders.add(places.toString());

                errorList.add("21692");

                // Thrown before LUW_DATA_CHANGED_SW is set and before STORED_OBJECT is removed, so
                // the request keeps the partly merged cargo.
                throw new GenericValidationException(errorList, placeHolders);
            }

            // changedSw only sets the request flag. Whether anything is written is decided
            // separately by dataUpdated below.
            if (changedSw) {

                request.put("LUW_DATA_CHANGED_SW", "Y");

                log(7, "sw set to Y");

            }

            // User and date are set before dataUpdated runs, so they are part of what it inspects.
            preProcessCargo.setUpdateUserId(user);

            preProcessCargo.setUpdateDt(timeStamp);

            boolean dataChangeFlag = dataUpdated(preProcessCargo);

            if (dataChangeFlag) {

                // The 'H' to 'Y' rewrites run after dataUpdated has answered, so they can never
                // cause a write by themselves. They apply only when a write happens, and only to
                // the five switches listed here.
                if (preProcessCargo.getDependentCareSw() != 0
                        && preProcessCargo.getDependentCareSw() == 'H') {

                    preProcessCargo.setDependentCareSw('Y');

                }

                if (preProcessCargo.getMedicalExpenseSw() != 0
                        && preProcessCargo.getMedicalExpenseSw() == 'H') {

                    preProcessCargo.setMedicalExpenseSw('Y');

                }

                if (preProcessCargo.getSupportPaymentSw() != 0
                        && preProcessCargo.getSupportPaymentSw() == 'H') {

                    preProcessCargo.setSupportPaymentSw('Y');

                }

                if (preProcessCargo.getShelterExpenseSw() != 0
                        && preProcessCargo.getShelterExpenseSw() == 'H') {

                    preProcessCargo.setShelterExpenseSw('Y');

                }

                if (preProcessCargo.getUtilityExpenseSw() != 0
                        && preProcessCargo.getUtilityExpenseSw() == 'H') {

                    preProcessCargo.setUtilityExpenseSw('Y');

                }

                // The update uses a fresh collection holding the merged stored cargo, not
                // proCargo.
                collection.setCargo(preProcessCargo);

                collection.update();

            }

            //this object is stored.  Just want to get this removed
            request.remove("STORED_OBJECT");

        } catch (GenericValidationException se) {

            // Both handlers log and rethrow the same exception. In either case STORED_OBJECT is
            // left in the request.
            log(7, "Exception processDCDAQ method");

            throw se;

        } catch (Exception e) {

            log(7, "Exception processDCDAQ method");

            throw e;

        }

    }


    /**
     * Same merge as processDCDAQ, restricted to the shelter and utility switches. Results go into
     * SHELTER_QUES_EXISTS_MAP. Each refusal also calls shelUtilPreprocess. The request must hold
     * STORED_OBJECT.
     */
    public void processDCSUQ(DcCaseProfileCargo proCargo, String user) throws Exception {

        // expenses whose questions already exist on the QUES screen
        HashMap SHELTER_QUES_EXISTS_MAP = new HashMap();
        request.put("SHELTER_QUES_EXISTS_MAP", SHELTER_QUES_EXISTS_MAP);

        try {

            int caseCount = 1;

            boolean changedSw = false;

            StringBuffer places = new StringBuffer();

            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");

            // Its return value is not kept, so no history ('H') check applies in this method.
            getCaseProfileColl();

            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            // Check only for the history if the child value is not null and case is not history.
            if (proCargo.getShelterExpenseSw() == 'Y') {
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");
                // Unlike processDCDAQ, a positive count alone marks shelter here, whatever the
                // stored value is.
                if (caseCount > 0) {
                    // if question exist in the QUES screen SHELTER_EXPENSES to be set
                    SHELTER_QUES_EXISTS_MAP.put("SHELTER_EXPENSES", "Y");
                }
            }

            if (preProcessCargo.getShelterExpenseSw() == 'Y' && proCargo.getShelterExpenseSw() == 'N'
                    || preProcessCargo.getShelterExpenseSw() == 'U' && proCargo.getShelterExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "ShelterExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());
                } else {

                    // Runs before the validation exception is thrown, once for each refused
                    // switch, so up to twice per call.
                    shelUtilPreprocess();

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" SHELTER EXPENSES");

                }
            } else {

                if (preProcessCargo.getShelterExpenseSw() != proCargo.getShelterExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setShelterExpenseSw(proCargo.getShelterExpenseSw());

            }

            // Utility is not entered in SHELTER_QUES_EXISTS_MAP. Its refusal test uses
            // checkForQuestionScreen, not the case-number variant used in processDCDAQ.
            if (preProcessCargo.getUtilityExpenseSw() == 'Y' && proCargo.getUtilityExpenseSw() == 'N'
                    || preProcessCargo.getUtilityExpenseSw() == 'U' && proCargo.getUtilityExpenseSw() == 'N') {

                //Special call to the method to check the Question screen

                caseCount = DcProfileUpdateBO.checkForQuestionScreen(caseIndvCollection, caseNumber, "UtilityExpenseSw");

                if (caseCount == 0) // caseCount = 0 then No Human Service Case Individual Details entity reference are found.  Allow user to make the update
                {

                    if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());
                } else {

                    shelUtilPreprocess();

                    if (!places.toString().equals("")) {
                        places.append(",");
                    }

                    places.append(" UTILITY EXPENSES");

                }
            } else {

                if (preProcessCargo.getUtilityExpenseSw() != proCargo.getUtilityExpenseSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUtilityExpenseSw(proCargo.getUtilityExpenseSw());

            }

            if (places.length() > 0) {

                ArrayList errorList = new ArrayList();

                ArrayList placeHolders = new ArrayList();

                // Builds the same doubled placeholder as processDCDAQ. For example, " SHELTER
                // EXPENSES, UTILITY EXPENSES" becomes " SHELTER EXPENSES, UTILITY EXPENSES|
                // SHELTER EXPENSES, UTILITY EXPENSES|".
                places.append("|");

                places.append(places.toString());

                placeHolders.add(places.toString());

                errorList.add("21692");

                // No LUW flag is set and nothing is written. The stored cargo may already hold the
                // shelter value copied above.
                throw new GenericValidationException(errorList, placeHolders);
            }

            if (changedSw) {

                request.put("LUW_DATA_CHANGED_SW", "Y");

                log(7, "sw set to Y");

            }

            preProcessCargo.setUpdateUserId(user);

            preProcessCargo.setUpdateDt(timeStamp);

            boolean dataChangeFlag = dataUpdated(preProcessCargo);

            if (dataChangeFlag) {

                // Runs after dataUpdated, so turning 'H' into 'Y' never triggers a write by
                // itself.
                if (preProcessCargo.getShelterExpenseSw() != 0
                        && preProcessCargo.getShelterExpenseSw() == 'H') {

                    preProcessCargo.setShelterExpenseSw('Y');

                }

                if (preProcessCargo.getUtilityExpenseSw() != 0
                        && preProcessCargo.getUtilityExpenseSw() == 'H') {

                    preProcessCargo.setUtilityExpenseSw('Y');

                }

                collection.setCargo(preProcessCargo);

                collection.update();

            }

            //this object is stored.  Just want to get this removed
            request.remove("STORED_OBJECT");

        } catch (GenericValidationException se) {

            log(7, "Exception processDCSUQ method");

            throw se;

        } catch (Exception e) {

            log(7, "Exception processDCSUQ method");

            throw e;

        }


    }

}
