/*
 * Declares no members, so it offers only what CvMciSendMessageGenDAO provides.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CvMciSendMessageGenDAO;

public class CvMciSendMessageDAO extends CvMciSendMessageGenDAO {

}
