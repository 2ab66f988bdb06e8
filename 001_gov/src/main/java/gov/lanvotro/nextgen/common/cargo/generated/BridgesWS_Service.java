package gov.lanvotro.nextgen.common.cargo.generated;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * Service interface of the birth registry web service (BridgesWS): its one port, BridgesWSSoapHttpPort.
 */
public interface BridgesWS_Service extends Service
{
	public String getBridgesWSSoapHttpPortAddress();

	public BridgesWS_PortType getBridgesWSSoapHttpPort() throws ServiceException;

	public BridgesWS_PortType getBridgesWSSoapHttpPort(URL portAddress) throws ServiceException;
}
