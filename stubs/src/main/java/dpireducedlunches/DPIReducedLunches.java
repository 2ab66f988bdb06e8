package dpireducedlunches;

import dpi.DPIRow;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stands in for the port of the school-lunch agency's web service client (DPI reduced lunches,
 * not in the project): sends one row over SOAP.
 */
@WebService(name = "DPIReducedLunches", targetNamespace = DPIReducedLunchesService.NAMESPACE)
public interface DPIReducedLunches {

    @WebResult(name = "response")
    DPIResponseType send(@WebParam(name = "row") DPIRow row);
}
