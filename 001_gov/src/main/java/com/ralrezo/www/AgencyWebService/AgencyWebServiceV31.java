/*
 * Declares the JAX-RPC service that hands out the AgencyWebServiceV31Soap port, either at its
 * configured SOAP address or at a URL the caller supplies.
 */
package com.ralrezo.www.AgencyWebService;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface AgencyWebServiceV31 extends Service {

    public String getAgencyWebServiceV31SoapAddress();

    public AgencyWebServiceV31Soap getAgencyWebServiceV31Soap() throws ServiceException;

    public AgencyWebServiceV31Soap getAgencyWebServiceV31Soap(URL portAddress) throws ServiceException;
}
