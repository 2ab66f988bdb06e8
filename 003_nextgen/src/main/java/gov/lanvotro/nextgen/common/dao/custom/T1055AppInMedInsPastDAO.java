package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1055AppInMedInsPastGenDAO;

/**
 * Adds no finders; every operation comes from the generated parent class.
 */
public class T1055AppInMedInsPastDAO extends T1055AppInMedInsPastGenDAO
{
}
