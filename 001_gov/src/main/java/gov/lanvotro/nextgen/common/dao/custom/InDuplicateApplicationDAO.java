package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InDuplicateApplicationGenDAO;

/**
 * This is a DAO class for table IN_DUPLICATE_APPLICATION.
 * CheckStyle:OFF. 
 */
public class InDuplicateApplicationDAO   extends   InDuplicateApplicationGenDAO  {

}
