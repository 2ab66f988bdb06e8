/*
 * JAX-RPC service contract that exposes the correspondence port's address and returns a port stub,
 * bound either to that default address or to a URL the caller supplies.
 */
package gov.lanvotro.nextgen.adobe;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public interface OnlineCorrespondenceService extends javax.xml.rpc.Service {
    public String getOnlineCorrespondencePortAddress();

    public OnlineCorrespondence getOnlineCorrespondencePort() throws ServiceException;

    public OnlineCorrespondence getOnlineCorrespondencePort(URL portAddress) throws ServiceException;
}
