package com.priritra.ilog;

import com.ixbevia.IE.vos.Case;
import com.peltelix.MT.authorization.vos.AuthorizationCase;
import com.priritra.ilog.util.LoanValidationData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plain stand-in for the outside rules application (the remote rules server and its rulesets,
 * not in the project). No rules run: every method logs that and returns the case it is handed,
 * so the project's loading and unloading around the rules call can run.
 */
public class ILOGAppEJBBean implements ILOGAppEJB {

    private static final Logger LOGGER = LoggerFactory.getLogger(ILOGAppEJBBean.class);

    private <T> T notRun(String ruleset, T input) {
        LOGGER.warn("Rules server stand-in: ruleset {} not run (the rules application is not part of this project); the input is returned unchanged", ruleset);
        return input;
    }

    public void executeHelloWorld() {
        notRun("HelloWorld", null);
    }

    public LoanValidationData executeLoanValidation(LoanValidationData loanInfo) {
        return notRun("LoanValidation", loanInfo);
    }

    public Case executeFilingUnit(Case input) {
        return notRun("FilingUnit", input);
    }

    public Case executeNonFinancial(Case input) {
        return notRun("NonFinancial", input);
    }

    public Case executeVCL(Case input) {
        return notRun("VCL", input);
    }

    public Case executeEmergencyAssist(Case input) {
        return notRun("EmergencyAssist", input);
    }

    public Case executeResource(Case input) {
        return notRun("Resource", input);
    }

    public Case executeFinance(Case input) {
        return notRun("Finance", input);
    }

    public com.ixbevia.ie.incomeaverage.vos.Case executeIncomeAveraging(com.ixbevia.ie.incomeaverage.vos.Case input) {
        return notRun("IncomeAveraging", input);
    }

    public com.ixbevia.ie.incomeaverage.vos.Case executeCorticonIncomeAveraging(com.ixbevia.ie.incomeaverage.vos.Case ins) {
        return notRun("CorticonIncomeAveraging", ins);
    }

    public AuthorizationCase executeAuthorization(AuthorizationCase authCase) {
        return notRun("Authorization", authCase);
    }

    public Case executeRss(Case input) {
        return notRun("Rss", input);
    }

    public com.ixbevia.IE.MA.vos.Case executeMAMasterRules(com.ixbevia.IE.MA.vos.Case input) {
        return notRun("MAMasterRules", input);
    }

    public com.ixbevia.IE.HPE.vos.Case executeHPERules(com.ixbevia.IE.HPE.vos.Case input) {
        return notRun("HPERules", input);
    }

    public Case executeEAMasterRules(Case input) {
        return notRun("EAMasterRules", input);
    }
}
