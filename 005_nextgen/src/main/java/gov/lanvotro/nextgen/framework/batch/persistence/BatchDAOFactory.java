/*
 * Supplies one eagerly created DAO factory whose assignDataSource looks up a DataSource from the
 * given ConnectionFactory and sets it on the DAO before returning that same DAO. A DAO paired with
 * a NullConnectionFactory is returned untouched.
 */
package gov.lanvotro.nextgen.framework.batch.persistence;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.CachedDAO;
import com.priritra.common.persistence.ConnectionFactory;
import com.priritra.common.persistence.DefaultDAOFactory;
import com.priritra.common.persistence.NullConnectionFactory;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.priritra.common.persistence.interfaces.Transactional;

import java.util.logging.Logger;

import javax.sql.DataSource;

public class BatchDAOFactory extends DefaultDAOFactory {
    private static final Logger LOG = Logger.getLogger(BatchDAOFactory.class.getName());
    /**
     * Created when the class loads, so getInstance never returns null and every caller gets this
     * same object.
     */
    private static BatchDAOFactory batchDAOFactory = new BatchDAOFactory();

    // Hide the constructor to force use of singleton
    private BatchDAOFactory() {
    }

    // Return live instantiation of DAOFactory
    public static BatchDAOFactory getInstance() {
        return batchDAOFactory;
    }

    protected <T extends DomainObject> DataAccessObject<T> assignDataSource(DataAccessObject<T> theDAO,
            ConnectionFactory connFactory) {
        if (!(connFactory instanceof NullConnectionFactory)) {
            LOG.info(theDAO.getClass().getName() + " is setting the Datasource using "
                    + connFactory.getClass().getName());
            // The DataSource is looked up first by the factory's Class and, only if that gives
            // null, by its fully qualified class name; whatever the second lookup returns is what
            // gets set.
            DataSource theDataSource = connFactory.getDataSource(connFactory.getClass());
            if (theDataSource == null) {
                theDataSource = connFactory.getDataSource(connFactory.getClass().getName());
            }
            // A CachedDAO is unwrapped so the DataSource reaches the DAO it wraps; that inner DAO,
            // or theDAO itself otherwise, must implement Transactional or the cast throws
            // ClassCastException.
            if (theDAO instanceof CachedDAO) {
                ((Transactional) ((CachedDAO) theDAO).getDAO()).setDataSource(theDataSource);
            } else {
                ((Transactional) theDAO).setDataSource(theDataSource);
            }
        }
        return theDAO;
    }


}
