/*
 * RMI remote contract to invoke correspondence for a case identifier.
 */
package gov.lanvotro.nextgen.adobe;

public interface OnlineCorrespondence extends java.rmi.Remote {
    public OnlineCorrespondenceResult invokeCorrespondence(String pcaseIdentifier) throws java.rmi.RemoteException;
}
