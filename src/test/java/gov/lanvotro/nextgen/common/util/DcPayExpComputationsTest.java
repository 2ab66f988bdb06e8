package gov.lanvotro.nextgen.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * An hourly wage for so many hours a week as the amount of one pay period of the frequency
 * (computeWagePerHour): a month of 4.3 weeks over the frequency's periods a month.
 */
public class DcPayExpComputationsTest {

    @Test
    public void wageOfOnePayPeriodOfTheFrequency() throws Exception {
        DcPayExpComputations computations = new DcPayExpComputations();

        assertEquals(600.0, computations.computeWagePerHour(15.0, 40, "WE"), 0.001);
        assertEquals(1200.0, computations.computeWagePerHour(15.0, 40, "BW"), 0.001);
        assertEquals(2580.0, computations.computeWagePerHour(15.0, 40, "MO"), 0.001);
        assertEquals(0.0, computations.computeWagePerHour(0.0, 40, "WE"), 0.0);
        assertEquals(1200.0, new DcTwPayExpComputationsHelper().computeWagePerHour(15.0, 40, "BW"), 0.001);
    }
}
