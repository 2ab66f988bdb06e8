package standins;

import com.sun.net.httpserver.HttpServer;

import gov.lanvotro.nextgen.common.cargo.generated.BRData;
import gov.lanvotro.nextgen.common.cargo.generated.BRInput;
import gov.lanvotro.nextgen.common.cargo.generated.BROutput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;

/**
 * Stands in for the state's birth registry web service (BridgesWS, setting
 * BIRTH_REGISTRY_END_POINT_URL; not reachable here): SOAP 1.1 RPC/encoded at /birthregistry, the
 * operation getBirthVerificationInformation as the stub BridgesWSSoapHttpStub calls it, served by
 * Axis's own engine. The caller signs in with the application id and password it sends (system
 * properties standins.birthregistry.id / standins.birthregistry.password, default bridges /
 * bridges); otherwise the answer is empty (error code 0, no message, no records). The births are
 * the rows of birthregistry/births.csv that the run fills (firstName,lastName,dob MM-dd-yyyy,gender,
 * recordId,motherFirstName,motherLastName,fatherFirstName,fatherLastName,birthCity,birthCounty),
 * found by first and last name (any case) and date of birth: one gives error code 0 (PASS) and
 * the record, none 1 (NO MATCH), more than one 3 (MULTIPLE MATCH) and the records.
 */
final class BirthRegistryStandIn {

    private static final String NAMESPACE = "http://brs.agency.example/";
    private static final String SERVICE = "birthregistry";

    private BirthRegistryStandIn() {
    }

    static void register(HttpServer server) {
        final AxisServer engine = engine();
        server.createContext("/" + SERVICE, exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            MessageContext context = new MessageContext(engine);
            Message response;
            int status = 200;
            try {
                context.setRequestMessage(new Message(new ByteArrayInputStream(body), false,
                        exchange.getRequestHeaders().getFirst("Content-Type"), null));
                context.setTargetService("BridgesWS");
                engine.invoke(context);
                response = context.getResponseMessage();
            } catch (AxisFault fault) {
                response = new Message(fault);
                status = 500;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                response.writeTo(out);
            } catch (Exception e) {
                throw new IOException(e);
            }
            XmlOverHttp.reply(exchange, status, "text/xml; charset=utf-8", out.toByteArray());
        });
    }

    private static AxisServer engine() {
        SimpleProvider config = new SimpleProvider();
        SOAPService service = new SOAPService(new RPCProvider());
        service.setOption("className", Endpoint.class.getName());
        service.setOption("allowedMethods", "getBirthVerificationInformation");
        service.setName("BridgesWS");
        TypeMapping mapping = service.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC);
        QName input = new QName(NAMESPACE, "BRInput");
        QName data = new QName(NAMESPACE, "BRData");
        QName output = new QName(NAMESPACE, "BROutput");
        QName outputs = new QName(NAMESPACE, "ArrayOfBROutput");
        mapping.register(BRInput.class, input, new BeanSerializerFactory(BRInput.class, input),
                new BeanDeserializerFactory(BRInput.class, input));
        mapping.register(BRData.class, data, new BeanSerializerFactory(BRData.class, data),
                new BeanDeserializerFactory(BRData.class, data));
        mapping.register(BROutput.class, output, new BeanSerializerFactory(BROutput.class, output),
                new BeanDeserializerFactory(BROutput.class, output));
        mapping.register(BROutput[].class, outputs, new ArraySerializerFactory(BROutput[].class, outputs),
                new ArrayDeserializerFactory());
        service.getServiceDescription().setDefaultNamespace(NAMESPACE);
        config.deployService("BridgesWS", service);
        return new AxisServer(config);
    }

    /**
     * The object Axis calls. It holds only the call: Axis 1.4 reads the class file for the
     * parameter names and does not know the constants newer compilers write for string
     * concatenation and lambdas.
     */
    public static class Endpoint {

        public BRData getBirthVerificationInformation(BRInput input) throws Exception {
            return Births.answer(input);
        }
    }

    /** What the service does. */
    static final class Births {

        static BRData answer(BRInput input) throws Exception {
            BRData answer = new BRData();
            if (!System.getProperty("standins.birthregistry.id", "bridges").equals(input.getApplId())
                    || !System.getProperty("standins.birthregistry.password", "bridges").equals(input.getApplPassword())) {
                return answer;
            }
            List<BROutput> found = new ArrayList<BROutput>();
            for (String[] row : StandInData.readCsv(SERVICE, "births.csv")) {
                if (StandInData.cell(row, 0).equalsIgnoreCase(StandInData.text(input.getRecipFirstName()))
                        && StandInData.cell(row, 1).equalsIgnoreCase(StandInData.text(input.getRecipLastName()))
                        && StandInData.cell(row, 2).equals(StandInData.text(input.getRecipDOB()))) {
                    found.add(record(row));
                }
            }
            answer.setErrCd(found.isEmpty() ? 1 : found.size() == 1 ? 0 : 3);
            answer.setErrMessage(found.isEmpty() ? "NO MATCH" : found.size() == 1 ? "PASS" : "MULTIPLE MATCH");
            answer.setBrOutputLength(found.size());
            answer.setBrOutput(found.isEmpty() ? null : found.toArray(new BROutput[0]));
            return answer;
        }

        private static BROutput record(String[] row) {
            BROutput record = new BROutput();
            record.setChildFirstName(StandInData.cell(row, 0));
            record.setChildLastName(StandInData.cell(row, 1));
            record.setChildDOB(StandInData.cell(row, 2));
            record.setChildGender(StandInData.cell(row, 3));
            record.setRecordId(StandInData.cell(row, 4));
            record.setMotherFirstName(StandInData.cell(row, 5));
            record.setMotherLastName(StandInData.cell(row, 6));
            record.setFatherFirstName(StandInData.cell(row, 7));
            record.setFatherLastName(StandInData.cell(row, 8));
            record.setChildBirthCity(StandInData.cell(row, 9));
            record.setChildBirthCounty(StandInData.cell(row, 10));
            return record;
        }
    }
}
