/*
 * Returns a new AlTimeLimitTWCUpdateImpl on every call, typed as IAlTimeLimitTWCUpdate.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IAlTimeLimitTWCUpdate;

public class AlTimeLimitTWCUpdateFactory {
    public static IAlTimeLimitTWCUpdate getInstance() {
        return new AlTimeLimitTWCUpdateImpl();
    }
}
