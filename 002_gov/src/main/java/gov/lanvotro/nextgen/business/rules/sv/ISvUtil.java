/*
 * Declares the steps of a run driven by a shared data map: a pre-processing step that returns a
 * char, service validation with a data reader, runDI with an eligibility detail, EDBC and EDG runs
 * with an IEdUtil, and a comparison of two eligibility detail results.
 */
package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.business.rules.ed.IEdUtil;
import gov.lanvotro.nextgen.business.rules.eg.EgDataReader;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.SQLException;
import java.util.Map;

public interface ISvUtil {
    
    /**
     * Only this step and runServiceValidation take an EgDataReader, and validation failures come
     * back as GenericValidationException.
     */
    public char doPreProcess(Map dataMap, EgDataReader dataReader) throws GenericValidationException;

    public void runServiceValidation(Map dataMap, EgDataReader reader) throws FrameworkException, GenericValidationException;

    public void runDI(Map dataMap, EligDetail eligDetail) throws ApplicationException, FrameworkException;

    /**
     * Unlike runDI, the EDBC and EDG steps can also throw SQLException.
     */
    public void runEDBC(Map dataMap, IEdUtil edUtil) throws ApplicationException, FrameworkException, SQLException;

    public void runEDG(Map dataMap, IEdUtil edUtil) throws ApplicationException, FrameworkException, SQLException;
    
    public void compareEligibilityResults(EligDetail eligDetail1, EligDetail eligDetail2) throws ApplicationException, FrameworkException;

}
