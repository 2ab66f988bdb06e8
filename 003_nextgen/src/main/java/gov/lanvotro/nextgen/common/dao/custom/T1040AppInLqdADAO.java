/*
 * Empty subclass; its behavior comes entirely from T1040AppInLqdAGenDAO as inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1040AppInLqdAGenDAO;

public class T1040AppInLqdADAO extends T1040AppInLqdAGenDAO {

}
