package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmEmploymentGenDAO;

/*
 * ClassName:        RmEmploymentDAO.java
 * Description:      Data Access for Employment
 */
public class RmEmploymentDAO extends RmEmploymentGenDAO {

}
