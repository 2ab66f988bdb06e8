package standins;

import com.sun.net.httpserver.HttpServer;

import gov.mt.dphhs.payeeservice.producer.ActionType;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoRequest;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoResponse;
import gov.mt.dphhs.payeeservice.producer.PayeeInfoResponseObj;

import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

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
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;

/**
 * Stands in for the vendor payee service (SFSL payee service, setting SFSL_PAYEE_ENDPOINT; not
 * reachable here): SOAP 1.1 RPC/encoded at /payee, the operation getPayeeInfo as the Axis stub
 * PayeeServiceSOAPStub calls it, served by Axis's own engine. The call must sign in with HTTP
 * basic authentication as the user and password of system properties standins.payee.user /
 * standins.payee.password (default sfsl / sfsl). It keeps the payees in
 * payee/payees/&lt;payeeId&gt;.properties (a run may put its own there). A payee is named by its payee
 * id, or by the payment name id when no payee id is sent (both are the same). SEARCH answers the
 * payee named, else those of the tax id, else those whose organization or payment last name starts
 * with the one sent (no criteria: E001); INSERT files a new payee (a payment last name or an
 * organization and a tax id needed, E002; a tax id already filed, E003) under the next payee id
 * (from 100001, counter payee/payee.seq), UPDATE changes the fields sent (not blank) of the payee
 * named (none: E004); both answer the payee id as the response code.
 */
final class PayeeStandIn {

    private static final String NAMESPACE = "http://producer.payeeservice.dphhs.mt.gov";
    private static final String SERVICE = "payee";
    private static final String STORE = "payees";

    private PayeeStandIn() {
    }

    static void register(HttpServer server) {
        final AxisServer engine = engine();
        server.createContext("/payee", exchange -> {
            String expected = "Basic " + Base64.getEncoder().encodeToString((System.getProperty("standins.payee.user", "sfsl") + ":"
                    + System.getProperty("standins.payee.password", "sfsl")).getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"payee\"");
                XmlOverHttp.reply(exchange, 401, "text/plain", "sign-in required".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            MessageContext context = new MessageContext(engine);
            Message response;
            int status = 200;
            try {
                context.setRequestMessage(new Message(new ByteArrayInputStream(body), false,
                        exchange.getRequestHeaders().getFirst("Content-Type"), null));
                context.setTargetService("PayeeService");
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
        service.setOption("allowedMethods", "getPayeeInfo");
        service.setName("PayeeService");
        TypeMapping mapping = service.getTypeMappingRegistry().getOrMakeTypeMapping(Constants.URI_SOAP11_ENC);
        QName request = new QName(NAMESPACE, "PayeeInfoRequest");
        QName response = new QName(NAMESPACE, "PayeeInfoResponse");
        QName payee = new QName(NAMESPACE, "PayeeInfoResponseObj");
        QName payees = new QName(NAMESPACE, "ArrayOfPayeeInfoResponseObj");
        QName action = new QName(NAMESPACE, "ActionType");
        mapping.register(PayeeInfoRequest.class, request, new BeanSerializerFactory(PayeeInfoRequest.class, request),
                new BeanDeserializerFactory(PayeeInfoRequest.class, request));
        mapping.register(PayeeInfoResponse.class, response, new BeanSerializerFactory(PayeeInfoResponse.class, response),
                new BeanDeserializerFactory(PayeeInfoResponse.class, response));
        mapping.register(PayeeInfoResponseObj.class, payee, new BeanSerializerFactory(PayeeInfoResponseObj.class, payee),
                new BeanDeserializerFactory(PayeeInfoResponseObj.class, payee));
        mapping.register(PayeeInfoResponseObj[].class, payees, new ArraySerializerFactory(PayeeInfoResponseObj[].class, payees),
                new ArrayDeserializerFactory());
        mapping.register(ActionType.class, action, new EnumSerializerFactory(ActionType.class, action),
                new EnumDeserializerFactory(ActionType.class, action));
        service.getServiceDescription().setDefaultNamespace(NAMESPACE);
        config.deployService("PayeeService", service);
        return new AxisServer(config);
    }

    /**
     * The object Axis calls. It holds only the call: Axis 1.4 reads the class file for the
     * parameter names and does not know the constants newer compilers write for string
     * concatenation and lambdas.
     */
    public static class Endpoint {

        public PayeeInfoResponse getPayeeInfo(PayeeInfoRequest request) throws Exception {
            return Payees.answer(request);
        }
    }

    /** What the service does. */
    static final class Payees {

        static PayeeInfoResponse answer(PayeeInfoRequest request) throws Exception {
            synchronized (PayeeStandIn.class) {
                PayeeInfoResponse answer = new PayeeInfoResponse();
                ActionType action = request.getActionType() == null ? ActionType.SEARCH : request.getActionType();
                if (ActionType.INSERT.getValue().equals(action.getValue())) {
                    return insert(request);
                }
                if (ActionType.UPDATE.getValue().equals(action.getValue())) {
                    return update(request);
                }
                String payeeId = id(request);
                String taxId = StandInData.text(request.getTaxId());
                String name = StandInData.text(request.getOrganization()).length() > 0 ? StandInData.text(request.getOrganization())
                        : StandInData.text(request.getPaymentLName());
                if (payeeId.length() == 0 && taxId.length() == 0 && name.length() == 0) {
                    return error("E001", "A payee id, tax id, organization or last name is needed to search");
                }
                List<PayeeInfoResponseObj> found = new ArrayList<PayeeInfoResponseObj>();
                for (Properties payee : StandInData.records(SERVICE, STORE)) {
                    boolean match = payeeId.length() > 0 ? payeeId.equals(payee.getProperty("payeeId"))
                            : taxId.length() > 0 ? taxId.equals(payee.getProperty("taxId"))
                                    : startsWith(payee.getProperty("organization"), name) || startsWith(payee.getProperty("paymentLName"), name);
                    if (match) {
                        PayeeInfoResponseObj obj = new PayeeInfoResponseObj();
                        copy(payee, obj);
                        found.add(obj);
                    }
                }
                answer.setResponseCode(found.isEmpty() ? "" : "0000");
                answer.setResponseMSG(found.size() + " payee(s) found");
                answer.setPayeeInfoResponseList(found.toArray(new PayeeInfoResponseObj[0]));
                return answer;
            }
        }

        private static PayeeInfoResponse insert(PayeeInfoRequest request) throws Exception {
            String taxId = StandInData.text(request.getTaxId());
            if (taxId.length() == 0 || (StandInData.text(request.getPaymentLName()).length() == 0
                    && StandInData.text(request.getOrganization()).length() == 0)) {
                return error("E002", "A payment last name or organization and a tax id are needed to add a payee");
            }
            for (Properties payee : StandInData.records(SERVICE, STORE)) {
                if (taxId.equals(payee.getProperty("taxId"))) {
                    return error("E003", "Payee " + payee.getProperty("payeeId") + " has tax id " + taxId);
                }
            }
            String payeeId = String.valueOf(StandInData.next(SERVICE, "payee", 100001));
            Properties payee = new Properties();
            request.setPayeeId(payeeId);
            request.setPaymentNameId(payeeId);
            copy(request, payee);
            StandInData.save(SERVICE, STORE, payeeId, payee);
            PayeeInfoResponse answer = new PayeeInfoResponse();
            answer.setResponseCode(payeeId);
            answer.setResponseMSG("Payee added");
            return answer;
        }

        private static PayeeInfoResponse update(PayeeInfoRequest request) throws Exception {
            String payeeId = id(request);
            Properties payee = payeeId.length() == 0 ? null : StandInData.load(SERVICE, STORE, payeeId);
            if (payee == null) {
                return error("E004", "No payee " + payeeId);
            }
            copy(request, payee);
            StandInData.save(SERVICE, STORE, payeeId, payee);
            PayeeInfoResponse answer = new PayeeInfoResponse();
            answer.setResponseCode(payeeId);
            answer.setResponseMSG("Payee updated");
            return answer;
        }

        /** The payee id sent, else the payment name id (the vendor id the project keeps). */
        private static String id(PayeeInfoRequest request) {
            return StandInData.text(request.getPayeeId()).length() > 0 ? StandInData.text(request.getPayeeId())
                    : StandInData.text(request.getPaymentNameId());
        }

        private static PayeeInfoResponse error(String code, String message) {
            PayeeInfoResponse answer = new PayeeInfoResponse();
            answer.setResponseCode(code);
            answer.setResponseMSG(message);
            return answer;
        }

        private static boolean startsWith(String value, String prefix) {
            return value != null && value.toUpperCase().startsWith(prefix.toUpperCase());
        }

        /** The non-blank string fields of the request into the payee record. */
        private static void copy(PayeeInfoRequest request, Properties payee) throws Exception {
            for (PropertyDescriptor property : java.beans.Introspector.getBeanInfo(PayeeInfoRequest.class).getPropertyDescriptors()) {
                if (property.getPropertyType() == String.class && property.getReadMethod() != null) {
                    String value = (String) property.getReadMethod().invoke(request);
                    if (value != null && value.trim().length() > 0) {
                        payee.setProperty(property.getName(), value.trim());
                    }
                }
            }
        }

        /** The fields of the payee record into the answer's payee. */
        private static void copy(Properties payee, PayeeInfoResponseObj obj) throws Exception {
            for (PropertyDescriptor property : java.beans.Introspector.getBeanInfo(PayeeInfoResponseObj.class).getPropertyDescriptors()) {
                Method setter = property.getWriteMethod();
                if (property.getPropertyType() == String.class && setter != null) {
                    setter.invoke(obj, payee.getProperty(property.getName(), ""));
                }
            }
        }
    }
}
