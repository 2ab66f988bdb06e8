/*
 * Adds no behaviour of its own; every operation comes from InSearchsNcpInfoSendGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InSearchsNcpInfoSendGenDAO;

public class InSearchsNcpInfoSendDAO extends InSearchsNcpInfoSendGenDAO 
{
    public InSearchsNcpInfoSendDAO() 
    {}

}
