package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.CommonRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standins.StandInData;
import standins.StandIns;

/**
 * The main's look-up of its fixed person (Anthony Smith, born 10-26-2001) in the birth registry
 * stand-in, recorded in IN_BIRTH_REGISTRY_REQUEST: a match (MH); with the application's password refused,
 * the empty answer the delegate checks for (IN).
 */
public class BirthRegistryServiceDelegateTest {

    private static final String REQUESTS = "SELECT USER_ID, REQUEST_SOURCE_IND, TRANSACTION_ERROR_CD FROM IN_BIRTH_REGISTRY_REQUEST"
            + " WHERE INDV_ID = 97629220 ORDER BY QUERY_DT, TRANSACTION_ERROR_CD DESC";

    @Test
    public void recordsTheLookUpOfTheFixedPerson() throws Exception {
        CommonRun.sql("BirthRegistryServiceDelegate");
        Files.write(new File(StandInData.dir("birthregistry"), "births.csv").toPath(),
                ("Anthony,Smith,10-26-2001,1,BR-2001-0457,Mary,Smith,John,Smith,Bismarck,Burleigh\n"
                        + "Anna,Lund,02-05-2010,2,BR-2010-0099,Eva,Lund,Per,Lund,Minot,Ward\n").getBytes("UTF-8"));
        // the stand-ins on their default port and folder, which Application.properties names
        System.clearProperty("standins.http.port");
        System.clearProperty("standins.dir");
        StandIns standIns = StandIns.start(true, false, false);
        try {
            assertEquals(0, CommonRun.main(new File("."), BirthRegistryServiceDelegate.class.getName()));
            assertEquals("[BRIDGES:I:MH]", CommonRun.rows(REQUESTS).toString());
            System.setProperty("standins.birthregistry.password", "changed");
            assertEquals(0, CommonRun.main(new File("."), BirthRegistryServiceDelegate.class.getName()));
            assertEquals("[BRIDGES:I:MH, BRIDGES:I:IN]", CommonRun.rows(REQUESTS).toString());
        } finally {
            System.clearProperty("standins.birthregistry.password");
            standIns.stop();
        }
    }
}
