package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CvExceptionsGenDAO;

/**
 * The custom DAO can be used to extend the generated DAO to add additional
 * functionality.
 */
public class CvExceptionsDAO extends CvExceptionsGenDAO {
}
