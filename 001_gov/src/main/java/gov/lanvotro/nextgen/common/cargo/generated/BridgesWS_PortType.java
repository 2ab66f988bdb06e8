package gov.lanvotro.nextgen.common.cargo.generated;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Service endpoint interface of the birth registry web service (BridgesWS): its one operation.
 */
public interface BridgesWS_PortType extends Remote
{
	public BRData getBirthVerificationInformation(BRInput input) throws RemoteException;
}
