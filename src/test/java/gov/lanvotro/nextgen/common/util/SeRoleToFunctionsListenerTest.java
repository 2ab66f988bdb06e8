package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standins.StandIns;

/**
 * The listener started with its main against the stand-ins' broker; a role-to-functions
 * message on SERoleToFunctionsQ reaches its dispatcher, which assigns the functions to the role at each
 * of its locations (SE_FUNCTION_ASSIGNMENTS). A message with an access level that is not a number
 * changes nothing.
 */
public class SeRoleToFunctionsListenerTest {

    @Test
    public void assignsTheFunctionsOfTheMessage() throws Exception {
        CommonRun.sql("SeRoleListeners");
        StandIns broker = StandIns.start(false, false, true);
        Process listener = CommonRun.start(new File("."), SeRoleToFunctionsListener.class.getName());
        try {
            CommonRun.send("SERoleToFunctionsQ", "ROLETOFUNCTIONS", "roleId=981", "userId=secadmin", "accessLevel=X",
                    "busFunctionIds=3799", "deleteFunctions=", "environment=B");
            CommonRun.send("SERoleToFunctionsQ", "ROLETOFUNCTIONS", "roleId=981", "userId=secadmin", "accessLevel=2",
                    "busFunctionIds=3711|3712", "deleteFunctions=", "environment=B");
            List<String> expected = Arrays.asList("55:3711:2:B", "55:3712:2:B", "56:3711:2:B", "56:3712:2:B");
            assertEquals(expected, CommonRun.rowsWhen("SELECT LOC_ID, BUS_FN_ID, AUTH_LEVEL_CD, AVAILABLE_MODE_IND"
                    + " FROM SE_FUNCTION_ASSIGNMENTS WHERE ROLE_ID = 981 ORDER BY 1, 2", expected));
        } finally {
            listener.destroy();
            listener.waitFor();
            broker.stop();
        }
    }
}
