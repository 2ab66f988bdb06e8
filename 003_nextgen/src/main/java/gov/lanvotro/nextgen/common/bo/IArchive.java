package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.framework.exception.ApplicationException;

public interface IArchive {
    /**
     * Marker archive date. Archive checks records still carrying it and, when one is archived,
     * replaces it with the system date.
     */
    public final String ARCHIVE_DT_Y3K = "2999-12-31 00:00:00.0";

    /**
     * This method checks for records whose archive date is Y3K and decides
     * whether a record has to be archived or not based on certain business
     * conditions. If yes, the record will be archived after modifying the
     * archive date to the system date, else no action will be taken.
     * @throws ApplicationException
     */
    public void archive() throws ApplicationException;

}
