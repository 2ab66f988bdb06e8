/*
 * Declares budgeting evaluations whose inputs are untyped Objects, so implementations must cast
 * their arguments and callers get no compile-time checks on them.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

public interface IBudgeting
{
    void evaluatePayBudgeting(Object InputCargo,
                            Object[] summaryCoType,
                            long assistanceUnitId,
                            String startDate,
                            String endDate)
                   throws GenericValidationException, GenericRunTimeException, Exception;

    /**
     * Quarter and year are passed as Strings, and the projection comes back as an untyped Object.
     */
    Object evaluatePayProjections(Object summaryType, Object[] invoiceType,
                             long assistanceUnitId, String quarter,
                             String year)
                      throws GenericValidationException, GenericRunTimeException,
                             Exception;

    /**
     * Overloads the void five-argument form with one more Object argument and a boolean result;
     * the two differ in arity, so a call picks its overload by argument count alone.
     */
    boolean evaluatePayBudgeting(Object InputCargo,
                               Object[] summaryCoType,
                               long assistanceUnitId,
                               String startDate,
                               String endDate,
                               Object cgRatesDetailCgry)
                      throws GenericValidationException, GenericRunTimeException, Exception;

}
