package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InAptcEligStgGenDAO;

/**
 * Object Type: DAO Object
 * A DAO object is an interface between an object's Java presentation and the database where the persistent data is to be saved. It provides a thin veneer over the JDBC (or some other database) interface and removes details of the underlying data source implementation to provide a uniform API. A DAO should implement only one DAO/BO pair.
 */
public class InAptcEligStgDAO extends InAptcEligStgGenDAO {

}
