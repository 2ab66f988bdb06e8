package gov.lanvotro.nextgen.common.bo;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standins.StandIns;

/**
 * The listener started with its main against the stand-ins' broker; a role-to-reports
 * message on SERoleToReportsQ reaches its dispatcher, which assigns the reports to the role at each of
 * its locations and voids those no longer listed (SE_REPORT_ASSIGNMENTS). A message with a report id that
 * is not a number changes nothing.
 */
public class SeRoleToReportsListenerTest {

    @Test
    public void assignsTheReportsOfTheMessage() throws Exception {
        CommonRun.sql("SeRoleListeners");
        StandIns broker = StandIns.start(false, false, true);
        Process listener = CommonRun.start(new File("."), SeRoleToReportsListener.class.getName());
        try {
            CommonRun.send("SERoleToReportsQ", "ROLETOREPORTS", "roleId=981", "userId=secadmin", "reportIds=50X");
            CommonRun.send("SERoleToReportsQ", "ROLETOREPORTS", "roleId=981", "userId=secadmin", "reportIds=502|503");
            List<String> expected = Arrays.asList("55:501:Y", "55:502:null", "55:503:null", "56:502:null", "56:503:null");
            assertEquals(expected, CommonRun.rowsWhen("SELECT LOC_ID, RP_ID, VOID_SW FROM SE_REPORT_ASSIGNMENTS"
                    + " WHERE ROLE_ID = 981 ORDER BY 1, 2", expected));
        } finally {
            listener.destroy();
            listener.waitFor();
            broker.stop();
        }
    }
}
