/*
 * Empty subclass; its behavior comes entirely from T1044AppInBurAGenDAO as inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1044AppInBurAGenDAO;

public class T1044AppInBurADAO extends T1044AppInBurAGenDAO {

}
