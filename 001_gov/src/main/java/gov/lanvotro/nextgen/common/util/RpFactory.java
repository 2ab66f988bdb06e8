/*
 * Hands out a new RpCaseImplement, typed as IReports, on every getInstance call.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IReports;
import gov.lanvotro.nextgen.common.bo.RpCaseImplement;

public class RpFactory {
    public static IReports getInstance()  {
     return new RpCaseImplement();
    }
}
