package gov.lanvotro.nextgen.common.dao.custom;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.Test;

/**
 * The next and the previous record of an individual's non-cooperation of one type, as the
 * non-cooperation page asks for them (DcNonCooperationBO: individual, type code, begin date, void
 * switch): the rows of that type beginning after, and before, the date.
 */
public class DcIndvNonCooperationDAOTest {

    @Test
    public void nextAndPreviousRecordsOfTheType() throws Exception {
        sql("DELETE FROM DC_INDV_NON_COOPERATION WHERE INDV_ID = 36002011",
                "INSERT INTO DC_INDV_NON_COOPERATION (INDV_ID, NON_COOP_TYPE_CD, NON_COOP_BEGIN_DT) VALUES"
                        + " (36002011, 'CS', DATE '2024-01-01'), (36002011, 'CS', DATE '2024-03-01'), (36002011, 'CS', DATE '2024-05-01'),"
                        + " (36002011, 'TF', DATE '2024-06-01')");
        Timestamp current = Timestamp.valueOf("2024-03-01 00:00:00");

        DcIndvNonCooperationCargo[] next = (DcIndvNonCooperationCargo[]) new DcIndvNonCooperationCollection().select("findByNextRecord",
                new Object[] { Arrays.asList(Long.valueOf(36002011L), "CS", current, Boolean.FALSE) });
        DcIndvNonCooperationCargo[] previous = (DcIndvNonCooperationCargo[]) new DcIndvNonCooperationCollection().select("findByPreviousRecord",
                new Object[] { Arrays.asList("36002011", "CS", current, Boolean.FALSE) });

        assertEquals(1, next.length);
        assertEquals(Timestamp.valueOf("2024-05-01 00:00:00"), next[0].getNonCoopBeginDt());
        assertEquals(1, previous.length);
        assertEquals(Timestamp.valueOf("2024-01-01 00:00:00"), previous[0].getNonCoopBeginDt());
    }
}
