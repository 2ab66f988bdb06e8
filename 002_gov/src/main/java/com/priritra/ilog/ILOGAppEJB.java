/*
 * Declares the remote session-bean contract through which callers run the listed operations. Each
 * execute method except executeHelloWorld takes one case or data object and returns an object of
 * the same type. Because the interface is marked @Remote, arguments and results are passed by
 * value. Callers must therefore use the returned object rather than expect the input to change.
 */
package com.priritra.ilog;

import com.peltelix.MT.authorization.vos.AuthorizationCase;

import javax.ejb.Remote;

/**
 * Session EJB IF
 */
@Remote
public  interface ILOGAppEJB {
	void executeHelloWorld();
	com.priritra.ilog.util.LoanValidationData executeLoanValidation(com.priritra.ilog.util.LoanValidationData loanInfo);
	com.ixbevia.IE.vos.Case executeFilingUnit(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.vos.Case executeNonFinancial(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.vos.Case executeVCL(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.vos.Case executeEmergencyAssist(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.vos.Case executeResource(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.vos.Case executeFinance(com.ixbevia.IE.vos.Case input);
	/**
	 * Uses the income-average Case type, which is a different class from com.ixbevia.IE.vos.Case
	 * and cannot be passed in its place.
	 */
	com.ixbevia.ie.incomeaverage.vos.Case executeIncomeAveraging(com.ixbevia.ie.incomeaverage.vos.Case input);
	/**
	 * Takes and returns the same income-averaging Case type as executeIncomeAveraging.
	 */
	com.ixbevia.ie.incomeaverage.vos.Case executeCorticonIncomeAveraging(com.ixbevia.ie.incomeaverage.vos.Case ins);
	AuthorizationCase executeAuthorization(AuthorizationCase authCase);
	com.ixbevia.IE.vos.Case executeRss(com.ixbevia.IE.vos.Case input);
	com.ixbevia.IE.MA.vos.Case executeMAMasterRules(com.ixbevia.IE.MA.vos.Case input);
	com.ixbevia.IE.HPE.vos.Case executeHPERules(com.ixbevia.IE.HPE.vos.Case input);
	com.ixbevia.IE.vos.Case executeEAMasterRules(com.ixbevia.IE.vos.Case input);
}
