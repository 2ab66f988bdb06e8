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

public class DcCaseProfileBO extends AbstractBO{

    private Map request = null;
    private VDcCaseIndvDetailsCollection caseIndvCollection;
    private long caseNumber = 0;

    Timestamp timeStamp = date.getTimestamp();

    public void processDCIQA(DcCaseProfileCargo processCargo, String user) throws Exception {
        HashMap INCOME_QUES_EXISTS_MAP = new HashMap();
        request.put("INCOME_QUES_EXISTS_MAP", INCOME_QUES_EXISTS_MAP);
        try {
            StringBuffer places = new StringBuffer();
            DcCaseProfileCargo preProcessCargo = (DcCaseProfileCargo) request.get("STORED_OBJECT");
            DcCaseProfileCargo HistProcessCargo = getCaseProfileColl();
            DcCaseProfileCollection collection = new DcCaseProfileCollection();

            int caseCount = 1;

            boolean changedSw = false;
            if(processCargo.getEmployedSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "EmployedSw");
                if (caseCount > 0 && preProcessCargo.getEmployedSw() == 'Y' && HistProcessCargo.getEmployedSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("EMPLOYMENT", "Y");

                }
            }
            if ((preProcessCargo.getEmployedSw() == 'Y' && processCargo.getEmployedSw() == 'N')||
                    (preProcessCargo.getEmployedSw() == 'U' && processCargo.getEmployedSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "EmployedSw");
                if (caseCount == 0){
                    if (preProcessCargo.getEmployedSw() != processCargo.getEmployedSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setEmployedSw(processCargo.getEmployedSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" EMPLOYMENT");
                }
            }else {
                if (preProcessCargo.getEmployedSw() != processCargo.getEmployedSw()) {
                    changedSw = true;
                }

                preProcessCargo.setEmployedSw(processCargo.getEmployedSw());
            }

            if(processCargo.getSelfEmployedSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SelfEmployedSw");
                if (caseCount > 0 && preProcessCargo.getSelfEmployedSw() == 'Y' && HistProcessCargo.getSelfEmployedSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("SELF_EMPLOYMENT", "Y");

                }
            }
            if ((preProcessCargo.getSelfEmployedSw() == 'Y' && processCargo.getSelfEmployedSw() == 'N')||
                    (preProcessCargo.getSelfEmployedSw() == 'U' && processCargo.getSelfEmployedSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SelfEmployedSw");
                if (caseCount == 0){
                    if (preProcessCargo.getSelfEmployedSw() != processCargo.getSelfEmployedSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setSelfEmployedSw(processCargo.getSelfEmployedSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" SELF EMPLOYMENT");
                }
            }else {
                if (preProcessCargo.getSelfEmployedSw() != processCargo.getSelfEmployedSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSelfEmployedSw(processCargo.getSelfEmployedSw());
            }

            if(processCargo.getUnearnedIncSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "UnearnedIncSw");
                if (caseCount > 0 && preProcessCargo.getUnearnedIncSw() == 'Y' && HistProcessCargo.getUnearnedIncSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("UNEARNED_INCOME", "Y");

                }
            }
            if ((preProcessCargo.getUnearnedIncSw() == 'Y' && processCargo.getUnearnedIncSw() == 'N')||
                    (preProcessCargo.getUnearnedIncSw() == 'U' && processCargo.getUnearnedIncSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "UnearnedIncSw");
                if (caseCount == 0){
                    if (preProcessCargo.getUnearnedIncSw() != processCargo.getUnearnedIncSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setUnearnedIncSw(processCargo.getUnearnedIncSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" UNEARNED INCOME");
                }
            }else {
                if (preProcessCargo.getUnearnedIncSw() != processCargo.getUnearnedIncSw()) {
                    changedSw = true;
                }

                preProcessCargo.setUnearnedIncSw(processCargo.getUnearnedIncSw());
            }

            if(processCargo.getMagiIncomeSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MagiIncomeSw");
                if (caseCount > 0 && preProcessCargo.getMagiIncomeSw() == 'Y' && HistProcessCargo.getMagiIncomeSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("MAGIINCOME", "Y");

                }
            }
            if ((preProcessCargo.getMagiIncomeSw() == 'Y' && processCargo.getMagiIncomeSw() == 'N')||
                    (preProcessCargo.getMagiIncomeSw() == 'U' && processCargo.getMagiIncomeSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MagiIncomeSw");
                if (caseCount == 0){
                    if (preProcessCargo.getMagiIncomeSw() != processCargo.getMagiIncomeSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setMagiIncomeSw(processCargo.getMagiIncomeSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("MAGIINCOME");
                }
            }else {
                if (preProcessCargo.getMagiIncomeSw() != processCargo.getMagiIncomeSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMagiIncomeSw(processCargo.getMagiIncomeSw());
            }

            if(processCargo.getFamIncomeMaintAllowSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "FamIncomeMaintAllowSw");
                if (caseCount > 0 && preProcessCargo.getFamIncomeMaintAllowSw() == 'Y' && HistProcessCargo.getFamIncomeMaintAllowSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("FAMINCOMEMAINT", "Y");

                }
            }
            if ((preProcessCargo.getFamIncomeMaintAllowSw() == 'Y' && processCargo.getFamIncomeMaintAllowSw() == 'N')||
                    (preProcessCargo.getFamIncomeMaintAllowSw() == 'U' && processCargo.getFamIncomeMaintAllowSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "FamIncomeMaintAllowSw");
                if (caseCount == 0){
                    if (preProcessCargo.getFamIncomeMaintAllowSw() != processCargo.getFamIncomeMaintAllowSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setFamIncomeMaintAllowSw(processCargo.getFamIncomeMaintAllowSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("FAMINCOMEMAINT");
                }
            }else {
                if (preProcessCargo.getFamIncomeMaintAllowSw() != processCargo.getFamIncomeMaintAllowSw()) {
                    changedSw = true;
                }

                preProcessCargo.setFamIncomeMaintAllowSw(processCargo.getFamIncomeMaintAllowSw());
            }
            if(processCargo.getTaxFilerOrDependentSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "TaxFilerOrDependentSw");
                if (caseCount > 0 && preProcessCargo.getTaxFilerOrDependentSw() == 'Y' && HistProcessCargo.getTaxFilerOrDependentSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("DC_TaxInformation", "Y");

                }
            }
            if ((preProcessCargo.getTaxFilerOrDependentSw() == 'Y' && processCargo.getTaxFilerOrDependentSw() == 'N')||
                    (preProcessCargo.getTaxFilerOrDependentSw() == 'U' && processCargo.getTaxFilerOrDependentSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "TaxFilerOrDependentSw");
                if (caseCount == 0){
                    if (preProcessCargo.getTaxFilerOrDependentSw() != processCargo.getTaxFilerOrDependentSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setTaxFilerOrDependentSw(processCargo.getTaxFilerOrDependentSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Tax Information");
                }
            }else {
                if (preProcessCargo.getTaxFilerOrDependentSw() != processCargo.getTaxFilerOrDependentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setTaxFilerOrDependentSw(processCargo.getTaxFilerOrDependentSw());
            }

            if(processCargo.getMedicalPaymentSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MedicalPaymentSw");
                if (caseCount > 0 && preProcessCargo.getMedicalPaymentSw() == 'Y' && HistProcessCargo.getMedicalPaymentSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("MEDICAL_PAYMENTS", "Y");

                }
            }
            if ((preProcessCargo.getMedicalPaymentSw() == 'Y' && processCargo.getMedicalPaymentSw() == 'N')||
                    (preProcessCargo.getMedicalPaymentSw() == 'U' && processCargo.getMedicalPaymentSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "MedicalPaymentSw");
                if (caseCount == 0){
                    if (preProcessCargo.getMedicalPaymentSw() != processCargo.getMedicalPaymentSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setMedicalPaymentSw(processCargo.getMedicalPaymentSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Medical Payment");
                }
            }else {
                if (preProcessCargo.getMedicalPaymentSw() != processCargo.getMedicalPaymentSw()) {
                    changedSw = true;
                }

                preProcessCargo.setMedicalPaymentSw(processCargo.getMedicalPaymentSw());
            }

            if(processCargo.getSpouseIncLevelSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SpouseIncLevelSw");
                if (caseCount > 0 && preProcessCargo.getSpouseIncLevelSw() == 'Y' && HistProcessCargo.getSpouseIncLevelSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("SPOUSAL_INCOME", "Y");

                }
            }
            if ((preProcessCargo.getSpouseIncLevelSw() == 'Y' && processCargo.getSpouseIncLevelSw() == 'N')||
                    (preProcessCargo.getSpouseIncLevelSw() == 'U' && processCargo.getSpouseIncLevelSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "SpouseIncLevelSw");
                if (caseCount == 0){
                    if (preProcessCargo.getSpouseIncLevelSw() != processCargo.getSpouseIncLevelSw()) {
                        changedSw = true;
                    }

                    preProcessCargo.setSpouseIncLevelSw(processCargo.getSpouseIncLevelSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append(" Spousal Income");
                }
            }else {
                if (preProcessCargo.getSpouseIncLevelSw() != processCargo.getSpouseIncLevelSw()) {
                    changedSw = true;
                }

                preProcessCargo.setSpouseIncLevelSw(processCargo.getSpouseIncLevelSw());
            }

            if(processCargo.getIncomeTransferSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeTransferSw");
                if (caseCount > 0 && preProcessCargo.getIncomeTransferSw() == 'Y' && HistProcessCargo.getIncomeTransferSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("INCOME_TRANSFER", "Y");

                }
            }
            if ((preProcessCargo.getIncomeTransferSw() == 'Y' && processCargo.getIncomeTransferSw() == 'N')||
                    (preProcessCargo.getIncomeTransferSw() == 'U' && processCargo.getIncomeTransferSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeTransferSw");
                if (caseCount == 0){
                    if (preProcessCargo.getIncomeTransferSw() != processCargo.getIncomeTransferSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setIncomeTransferSw(processCargo.getIncomeTransferSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("Income Transfer");
                }
            }else {
                if (preProcessCargo.getIncomeTransferSw() != processCargo.getIncomeTransferSw()) {
                    changedSw = true;
                }

                preProcessCargo.setIncomeTransferSw(processCargo.getIncomeTransferSw());
            }

            if(processCargo.getIncomeMaintenanceSw() == 'Y'){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeMaintenanceSw");
                if (caseCount > 0 && preProcessCargo.getIncomeMaintenanceSw() == 'Y' && HistProcessCargo.getIncomeMaintenanceSw() != 'H') {
                    INCOME_QUES_EXISTS_MAP.put("INCOMEMAINT", "Y");

                }
            }
            if ((preProcessCargo.getIncomeMaintenanceSw() == 'Y' && processCargo.getIncomeMaintenanceSw() == 'N')||
                    (preProcessCargo.getIncomeMaintenanceSw() == 'U' && processCargo.getIncomeMaintenanceSw() == 'N')){
                caseCount = DcProfileUpdateBO.checkForQuestionScreen(this.caseIndvCollection, this.caseNumber, "IncomeMaintenanceSw");
                if (caseCount == 0){
                    if (preProcessCargo.getIncomeMaintenanceSw() != processCargo.getIncomeMaintenanceSw()) {
                        changedSw = true;
                    }
                    preProcessCargo.setIncomeMaintenanceSw(processCargo.getIncomeMaintenanceSw());
                }else{
                    if (!places.toString().equals("")) {
                        places.append(",");
                    }
                    places.append("INCOMEMAINT");
                }
            }else {
                if (preProcessCargo.getIncomeMaintenanceSw() != processCargo.getIncomeMaintenanceSw()) {
                    changedSw = true;
                }
                preProcessCargo.setIncomeMaintenanceSw(processCargo.getIncomeMaintenanceSw());
            }


            //Put place holders on error list and throw exception
            if (places.length() > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList placeHolders = new ArrayList();
                places.append("|");
                places.append(places.toString());
                placeHolders.add(places.toString());
                errorList.add("21692");
                throw new GenericValidationException(errorList, placeHolders);
            }

            if (changedSw) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
                log(7, "Sw set to Y");
            }
            preProcessCargo.setUpdateUserId(user);
            preProcessCargo.setUpdateDt(timeStamp);
            if(preProcessCargo.getIncExpTestedSw() != processCargo.getIncExpTestedSw()) {
                request.put("LUW_DATA_CHANGED_SW", "Y");
                log(7, "sw set to Y");
            }
            preProcessCargo.setIncExpTestedSw(processCargo.getIncExpTestedSw());

                boolean dataChangeFlag = dataUpdated(preProcessCargo);

                if(dataChangeFlag) {


                    if (preProcessCargo.getEmployedSw() != '\u0000' && preProcessCargo.getEmployedSw() == 'H') {
                        preProcessCargo.setEmployedSw('Y');
                    }
                    if (preProcessCargo.getSelfEmployedSw() != '\u0000' && preProcessCargo.getSelfEmployedSw() == 'H') {
                        preProcessCargo.setSelfEmployedSw('Y');
                    }
                    if (preProcessCargo.getUnearnedIncSw() != '\u0000' && preProcessCargo.getUnearnedIncSw() == 'H') {
                        preProcessCargo.setUnearnedIncSw('Y');
                    }
                    if (preProcessCargo.getMagiIncomeSw() != '\u0000' && preProcessCargo.getMagiIncomeSw() == 'H') {
                        preProcessCargo.setMagiIncomeSw('Y');
                    }
                    if (preProcessCargo.getFamIncomeMaintAllowSw() != '\u0000' && preProcessCargo.getFamIncomeMaintAllowSw() == 'H') {
                        preProcessCargo.setFamIncomeMaintAllowSw('Y');
                    }
                    if (preProcessCargo.getDependentCareSw() != '\u0000' && preProcessCargo.getDependentCareSw() == 'H') {
                        preProcessCargo.setDependentCareSw('Y');
                    }


                    collection.setCargo(preProcessCargo);

                    collection.update();
                }

            request.remove("STORED_OBJECT");
        } catch (GenericValidationException se) {
            log(7, "Exception processDCIQA method");
            throw se;
        } catch (Exception e) {
            log(7, "Exception processDCIQA method");
            throw e;

        }
    }

}
