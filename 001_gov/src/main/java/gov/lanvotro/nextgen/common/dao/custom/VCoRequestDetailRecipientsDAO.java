/*
 * Adds nothing to the generated recipients DAO, so all its behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.VCoRequestDetailRecipientsGenDAO;

public class VCoRequestDetailRecipientsDAO
    extends VCoRequestDetailRecipientsGenDAO {
}
