/*
 * Contract for running a rules pass from a parameter map; ExpSpraManager reads CASE_NUM as a Long
 * and CONNECTION from it.
 */
package gov.lanvotro.nextgen.business.rules.pr;

import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.Map;

public interface IExpSpraManager {

        public void execute(Map answer) throws EDBCException,
                        GenericValidationException;

}
