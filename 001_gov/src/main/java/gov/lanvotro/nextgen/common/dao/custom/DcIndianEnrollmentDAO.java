/*
 * Fetches Indian enrollment rows whose absent parent sequence number matches a given cargo, using
 * the generated DAO's getAll and copying the collection into a typed array. Checked failures are
 * logged at level 7 and rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndianEnrollmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndianEnrollmentGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcIndianEnrollmentDAO extends DcIndianEnrollmentGenDAO
{
    /**
     * One logger is created per DAO instance by the constructor.
     */
    private DcLogger logger = null;

    public DcIndianEnrollmentDAO()
    {
        logger = new DcLogger();
    }

    private DcIndianEnrollmentCargo[] getReturnCargo( Map map ) throws CheckedApplicationException
    {

        Collection coll = getAll( map );

        // An empty result yields a zero-length array.
        DcIndianEnrollmentCargo[] colrows = new DcIndianEnrollmentCargo[coll.size()];
        coll.toArray( colrows );
        return colrows;
    }

    /**
     * Finds the enrollments by the absent parent sequence number of the cargo
     * @param maxRows
     * @param cargo
     * @return DcIndianEnrollmentCargo[]
     * @throws GenericRunTimeException
     */
    public DcIndianEnrollmentCargo[] findIndianEnrlBySeqNumber( int maxRows, DcIndianEnrollmentCargo cargo )
            throws GenericRunTimeException
    {
        Debug.println( "findIndianEnrlBySeqNumber maxRows= " + maxRows + " cargo=" + cargo );

        try
        {
            Map map = new HashMap();
            // The map holds a column-name key with the cargo's value rather than a prebuilt
            // READY_WHERE_CLAUSE; a null cargo throws NullPointerException, which this catch does
            // not intercept.
            map.put( "ABSENT_PARENT_SEQ_NUM", cargo.getAbsentParentSeqNum() );
            return getReturnCargo( map );
        }
        catch ( CheckedApplicationException e )
        {
            // The failure is logged before being wrapped, so it is recorded even if the caller
            // discards the exception.
            logger.log( 7, "GenericRunTimeException in findIndianEnrlBySeqNumber() : ", e );
            throw new GenericRunTimeException( e.getMessage(), e );
        }
    }
}
