package standins;

import dpi.DPIRow;

import dpireducedlunches.DPIReducedLunches;
import dpireducedlunches.DPIResponseType;

import java.io.StringWriter;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Stands in for the school-lunch agency's reduced-lunch service (DPI, reached through the
 * integration service at setting dpi.mule.endpoint; not reachable here): a SOAP 1.1 endpoint at
 * /dpi (WSDL at /dpi?wsdl) for the port dpireducedlunches.DPIReducedLunches. It records each row
 * it accepts in dpi/requests/NNNNNN-&lt;lastname&gt;.xml, where a run reads them back, and answers
 * 0000. A row without first name, last name or created date answers 1001, one with a name longer
 * than the agency's widths (first 15, middle 1, last 17, city 20, county 4) answers 1002; neither
 * is recorded.
 */
@WebService(endpointInterface = "dpireducedlunches.DPIReducedLunches", targetNamespace = "http://dpireducedlunches/",
        serviceName = "DPIReducedLunchesService", portName = "DPIReducedLunchesPort")
public class DpiStandIn implements DPIReducedLunches {

    public DPIResponseType send(DPIRow row) {
        DPIResponseType answer = new DPIResponseType();
        if (row == null || StandInData.text(row.getFirstname()).length() == 0 || StandInData.text(row.getLastname()).length() == 0
                || row.getCreateddate() == null) {
            answer.setResponseCode("1001");
            return answer;
        }
        if (longer(row.getFirstname(), 15) || longer(row.getMiddlename(), 1) || longer(row.getLastname(), 17)
                || longer(row.getCity(), 20) || longer(row.getCounty(), 4)) {
            answer.setResponseCode("1002");
            return answer;
        }
        try {
            StringWriter xml = new StringWriter();
            JAXBContext.newInstance(DPIRow.class).createMarshaller()
                    .marshal(new JAXBElement<DPIRow>(new QName("http://dpireducedlunches/", "row"), DPIRow.class, row), xml);
            StandInData.record("dpi", row.getLastname(), xml.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        answer.setResponseCode("0000");
        return answer;
    }

    private static boolean longer(String value, int width) {
        return value != null && value.length() > width;
    }
}
