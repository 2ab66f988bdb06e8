/*
 * Exposes the inherited generated backup-table DAO and adds no members of its own.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1001AppRqstBkpGenDAO;

public class T1001AppRqstBkpDAO extends T1001AppRqstBkpGenDAO{


}
