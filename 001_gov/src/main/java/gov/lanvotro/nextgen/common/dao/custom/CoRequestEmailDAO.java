package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CoRequestEmailGenDAO;

/**
 * Business DAO class for entity CoRequestEmail.java
 * 
 */
public class CoRequestEmailDAO extends CoRequestEmailGenDAO {


}
