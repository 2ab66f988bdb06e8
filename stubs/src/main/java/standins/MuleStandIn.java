package standins;

import com.sun.net.httpserver.HttpServer;

import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.ObjectFactory;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.SolqResponse;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.SsaRequest;
import gov.lanvotro.nextgen.jaxb.solq.cargo.generated.Ssnvs;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.json.JSONObject;

/**
 * Stands in for the integration (Mule) service's REST entry (not reachable here), at
 * /mule/InvkProcess as the project's Jersey clients post it (setting mule.url of group "in"):
 * form fields requestObj, functionName and, for files, fileName. The functions:
 * <ul>
 * <li>solq: the SSA online query. requestObj is an SsaRequest; the answer is the SolqResponse of
 * the data file solq/&lt;ssn&gt;.xml the run fills (solq/can-&lt;CAN&gt;&lt;BIC&gt;.xml when no SSN is sent),
 * with the query's SSN, names, birth date, CAN and BIC echoed in its SSNVS segment and today as
 * its response date; with no such file the answer carries error code NOREC.</li>
 * <li>mci: the client index crosswalk (see MciStandIn); the answer is the target system's id.</li>
 * <li>sms: the text messages (JSON userId and messages); kept in mule/requests, the answer is how
 * many messages were taken.</li>
 * <li>any other function (the interface files, e.g. tanfoc): requestObj is written to the file
 * mule/files/&lt;function&gt;/&lt;fileName&gt; and kept in mule/requests; the answer is 0000.</li>
 * </ul>
 * A request without requestObj or functionName answers HTTP 400.
 */
final class MuleStandIn {

    private static final String SERVICE = "mule";

    private MuleStandIn() {
    }

    static void register(HttpServer server) {
        server.createContext("/mule/InvkProcess", exchange -> {
            try {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                form.putAll(form(exchange.getRequestURI().getRawQuery()));
                String requestObj = form.get("requestObj");
                String function = form.get("functionName");
                if (requestObj == null || function == null || function.trim().length() == 0) {
                    XmlOverHttp.reply(exchange, 400, "text/plain", "requestObj and functionName are required".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String answer = invoke(function.trim(), requestObj, form.get("fileName"));
                XmlOverHttp.reply(exchange, 200, "text/plain; charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                XmlOverHttp.reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    static String invoke(String function, String requestObj, String fileName) throws Exception {
        if ("solq".equalsIgnoreCase(function)) {
            return solq(requestObj);
        }
        if ("mci".equalsIgnoreCase(function)) {
            return MciStandIn.crosswalk(requestObj);
        }
        if ("sms".equalsIgnoreCase(function)) {
            int messages = new JSONObject(requestObj).optJSONArray("messages") == null ? 0
                    : new JSONObject(requestObj).getJSONArray("messages").length();
            StandInData.record(SERVICE, "sms", requestObj);
            return String.valueOf(messages);
        }
        if (fileName != null && fileName.trim().length() > 0) {
            File dir = new File(new File(StandInData.dir(SERVICE), "files"), function.replaceAll("[^A-Za-z0-9._-]", "_"));
            dir.mkdirs();
            Files.write(new File(dir, new File(fileName.trim()).getName()).toPath(), requestObj.getBytes(StandardCharsets.UTF_8));
        }
        StandInData.record(SERVICE, function, requestObj);
        return "0000";
    }

    /** The SSA's answer to one online query, from the SSA record the run put in the data folder. */
    static String solq(String requestObj) throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        SsaRequest query = unmarshaller.unmarshal(new StreamSource(new StringReader(requestObj)), SsaRequest.class).getValue();
        String ssn = StandInData.text(query.getSsn()).replaceAll("[^0-9]", "");
        String key = ssn.length() > 0 && ssn.replaceAll("0", "").length() > 0 ? ssn
                : "can-" + StandInData.text(query.getCan()) + StandInData.text(query.getBic());
        File record = new File(StandInData.dir("solq"), key + ".xml");
        SolqResponse answer;
        if (record.isFile()) {
            answer = unmarshaller.unmarshal(new StreamSource(record), SolqResponse.class).getValue();
        } else {
            answer = new SolqResponse();
            answer.setErrcd("NOREC");
            answer.setErrmsg("No SSA record for " + key);
        }
        if (answer.getErrcd() == null) {
            Ssnvs ssnvs = answer.getSsnvs() != null ? answer.getSsnvs() : new Ssnvs();
            ssnvs.setT1Ssn(ssn.length() > 0 ? Long.parseLong(ssn) : 0L);
            ssnvs.setT1Sname(query.getLnm());
            ssnvs.setT1Name(query.getFnm());
            ssnvs.setT1Mid(query.getMnm());
            ssnvs.setT1Dob(query.getDob());
            ssnvs.setT1CanSsn(query.getCan());
            ssnvs.setT1Bic(query.getBic());
            ssnvs.setT1RespDt(new SimpleDateFormat("MMddyyyy").format(new Date()));
            answer.setSsnvs(ssnvs);
        }
        StringWriter xml = new StringWriter();
        JAXBElement<SolqResponse> element = new ObjectFactory().createSolqResponse(answer);
        context.createMarshaller().marshal(element, xml);
        return xml.toString();
    }

    private static Map<String, String> form(String encoded) throws Exception {
        Map<String, String> form = new HashMap<String, String>();
        if (encoded == null) {
            return form;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
