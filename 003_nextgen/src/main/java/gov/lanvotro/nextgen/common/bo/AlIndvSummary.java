package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.AlIndvSummaryImpl;

/**
 *  The factory class that returns an instance of the interface IAlertsIndv.
 *  <p>
 */
public class AlIndvSummary{
    /**
     * @return a new IAlertsIndv implementation
     *
     */
    public static IAlertsIndv getInstance()
    {
        // Each call returns a new AlIndvSummaryImpl; no instance is shared between callers.
        IAlertsIndv indvSummary = new AlIndvSummaryImpl();

        return indvSummary;
    }
}
