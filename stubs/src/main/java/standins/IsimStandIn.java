/*
 * Implements three JAX-WS ports that share a static session map filled by login, which every other
 * call checks through signedIn before it acts. Person records are kept as Properties through
 * StandInData, with each multi-valued attribute flattened into numbered keys attr.name.0,
 * attr.name.1 and so on; put rewrites those keys whole, and attribute reads them back until the
 * first missing index. createPerson and modifyPerson hold the class lock while they read and write
 * records, then log a request through request, which takes its id from a StandInData counter.
 */
package standins;

import com.ibm.itim.ws.model.WSAttribute;
import com.ibm.itim.ws.model.WSOrganizationalContainer;
import com.ibm.itim.ws.model.WSPerson;
import com.ibm.itim.ws.model.WSRequest;
import com.ibm.itim.ws.model.WSSession;
import com.ibm.itim.ws.services.ArrayOfTns1WSAttribute;
import com.ibm.itim.ws.services.ArrayOfXsdString;
import com.ibm.itim.ws.services.WSPersonService;
import com.ibm.itim.ws.services.WSRequestService;
import com.ibm.itim.ws.services.WSSessionService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stands in for the identity manager's web services (IBM Security Identity Manager, not reachable
 * here): SOAP 1.1 endpoints at /isim/session, /isim/person and /isim/request (WSDLs at ?wsdl, the
 * settings SESSION_SERVICE_WSDL_URL, PERSON_SERVICE_WSDL_URL and REQUEST_SERVICE_WSDL_URL of
 * IsimServices). login checks the principal and credential against system properties
 * standins.isim.principal / standins.isim.credential (default isimadmin / isimadmin) and opens a
 * session; the other calls need a session it opened. People are kept in isim/persons/&lt;uid&gt;.properties
 * (DN uid=&lt;uid&gt;,&lt;container DN&gt;, profile, attributes as attr.&lt;name&gt;.&lt;n&gt;): createPerson files
 * one (a uid already filed is a fault), searchPersonsFromRoot answers the people an equality
 * filter (attr=value, LDAP escapes allowed) matches, with the attributes asked for, modifyPerson
 * changes the attributes of the person of the DN (operation 1 adds values, 3 removes them, any
 * other replaces them). Each create and modify is a request kept in isim/requests/&lt;id&gt;.properties
 * with result SS; getRequest answers a kept request's result.
 */
public final class IsimStandIn {

    static final String NAMESPACE = "http://services.ws.itim.ibm.com";
    private static final String SERVICE = "isim";
    private static final Map<String, WSSession> SESSIONS = new ConcurrentHashMap<String, WSSession>();
    private static final AtomicLong SESSION_IDS = new AtomicLong();

    private IsimStandIn() {
    }

    static void signedIn(WSSession session) {
        if (session == null || session.getClientSession() == null || !SESSIONS.containsKey(session.getClientSession())) {
            throw new IllegalStateException("Not signed in to the identity manager");
        }
    }

    /**
     * Every request finishes at once with result SS, and the answer carries no request id, whereas
     * ISIM processes requests asynchronously and returns the id of the request it started.
     */
    static WSRequest request(String operation, String dn) throws IOException {
        long id = StandInData.next(SERVICE, "request", 1);
        Properties request = new Properties();
        request.setProperty("operation", operation);
        request.setProperty("personDN", dn);
        request.setProperty("result", "SS");
        StandInData.save(SERVICE, "requests", String.valueOf(id), request);
        WSRequest answer = new WSRequest();
        answer.setResult("SS");
        return answer;
    }

    /** The session port. */
    @WebService(endpointInterface = "com.ibm.itim.ws.services.WSSessionService", targetNamespace = NAMESPACE,
            serviceName = "WSSessionService_Service", portName = "WSSessionServicePort")
    public static class Session implements WSSessionService {

        public WSSession login(String principal, String credential) {
            if (!System.getProperty("standins.isim.principal", "isimadmin").equals(principal)
                    || !System.getProperty("standins.isim.credential", "isimadmin").equals(credential)) {
                throw new IllegalArgumentException("Invalid principal or credential");
            }
            WSSession session = new WSSession();
            session.setClientSession(UUID.randomUUID().toString());
            session.setSessionID(SESSION_IDS.incrementAndGet());
            SESSIONS.put(session.getClientSession(), session);
            return session;
        }
    }

    /** The request port. */
    @WebService(endpointInterface = "com.ibm.itim.ws.services.WSRequestService", targetNamespace = NAMESPACE,
            serviceName = "WSRequestServiceService", portName = "WSRequestServicePort")
    public static class Request implements WSRequestService {

        public WSRequest getRequest(WSSession session, long requestId) {
            signedIn(session);
            try {
                Properties request = StandInData.load(SERVICE, "requests", String.valueOf(requestId));
                if (request == null) {
                    throw new IllegalArgumentException("No request " + requestId);
                }
                WSRequest answer = new WSRequest();
                answer.setResult(request.getProperty("result"));
                return answer;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The person port. */
    @WebService(endpointInterface = "com.ibm.itim.ws.services.WSPersonService", targetNamespace = NAMESPACE,
            serviceName = "WSPersonServiceService", portName = "WSPersonServicePort")
    public static class Person implements WSPersonService {

        private static final Pattern FILTER = Pattern.compile("\\(\\s*([A-Za-z0-9]+)\\s*=(.*)\\)");

        public WSRequest createPerson(WSSession session, WSOrganizationalContainer container, WSPerson person, XMLGregorianCalendar date) {
            signedIn(session);
            try {
                synchronized (IsimStandIn.class) {
                    List<String> uid = values(person.getAttributes(), "uid");
                    if (uid.isEmpty() || uid.get(0).trim().length() == 0) {
                        throw new IllegalArgumentException("A person needs a uid");
                    }
                    if (StandInData.load(SERVICE, "persons", uid.get(0)) != null) {
                        throw new IllegalArgumentException("A person with uid " + uid.get(0) + " exists");
                    }
                    Properties record = new Properties();
                    String dn = "uid=" + uid.get(0) + (container != null && container.getItimDN() != null ? "," + container.getItimDN() : "");
                    record.setProperty("dn", dn);
                    record.setProperty("profileName", person.getProfileName() == null ? "" : person.getProfileName());
                    for (WSAttribute attribute : person.getAttributes() == null ? new ArrayList<WSAttribute>() : person.getAttributes().getItem()) {
                        put(record, attribute.getName(), attribute.getValues() == null ? new ArrayList<String>() : attribute.getValues().getItem());
                    }
                    StandInData.save(SERVICE, "persons", uid.get(0), record);
                    return request("createPerson", dn);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Only a single equality filter such as (uid=jdoe) is accepted here, unlike ISIM, which
         * takes general LDAP filters with and, or, not and wildcards.
         */
        public List<WSPerson> searchPersonsFromRoot(WSSession session, String filter, List<String> attributeList) {
            signedIn(session);
            Matcher matcher = FILTER.matcher(filter == null ? "" : filter.trim());
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Only an equality filter (attr=value) is served: " + filter);
            }
            String name = matcher.group(1);
            String value = unescape(matcher.group(2));
            List<WSPerson> found = new ArrayList<WSPerson>();
            try {
                for (Properties record : StandInData.records(SERVICE, "persons")) {
                    if (!attribute(record, name).contains(value)) {
                        continue;
                    }
                    WSPerson person = new WSPerson();
                    person.setItimDN(record.getProperty("dn"));
                    person.setProfileName(record.getProperty("profileName"));
                    ArrayOfTns1WSAttribute attributes = new ArrayOfTns1WSAttribute();
                    for (String attributeName : names(record)) {
                        if (attributeList == null || attributeList.isEmpty() || attributeList.contains(attributeName)) {
                            WSAttribute attribute = new WSAttribute();
                            attribute.setName(attributeName);
                            ArrayOfXsdString values = new ArrayOfXsdString();
                            values.getItem().addAll(attribute(record, attributeName));
                            attribute.setValues(values);
                            attributes.getItem().add(attribute);
                        }
                    }
                    person.setAttributes(attributes);
                    found.add(person);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }

        public WSRequest modifyPerson(WSSession session, String personDN, List<WSAttribute> attributes, XMLGregorianCalendar date) {
            signedIn(session);
            try {
                synchronized (IsimStandIn.class) {
                    for (Properties record : StandInData.records(SERVICE, "persons")) {
                        if (!record.getProperty("dn", "").equalsIgnoreCase(StandInData.text(personDN))) {
                            continue;
                        }
                        for (WSAttribute attribute : attributes) {
                            List<String> values = attribute.getValues() == null ? new ArrayList<String>() : attribute.getValues().getItem();
                            List<String> held = attribute(record, attribute.getName());
                            if (attribute.getOperation() == 1) {
                                held.addAll(values);
                            } else if (attribute.getOperation() == 3) {
                                held.removeAll(values);
                            } else {
                                held = values;
                            }
                            put(record, attribute.getName(), held);
                        }
                        StandInData.save(SERVICE, "persons", attribute(record, "uid").get(0), record);
                        return request("modifyPerson", personDN);
                    }
                    throw new IllegalArgumentException("No person " + personDN);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        private static List<String> values(ArrayOfTns1WSAttribute attributes, String name) {
            if (attributes != null) {
                for (WSAttribute attribute : attributes.getItem()) {
                    if (name.equalsIgnoreCase(attribute.getName()) && attribute.getValues() != null) {
                        return attribute.getValues().getItem();
                    }
                }
            }
            return new ArrayList<String>();
        }

        private static void put(Properties record, String name, List<String> values) {
            for (String key : new ArrayList<String>(record.stringPropertyNames())) {
                if (key.startsWith("attr." + name + ".")) {
                    record.remove(key);
                }
            }
            for (int i = 0; i < values.size(); i++) {
                record.setProperty("attr." + name + "." + i, values.get(i));
            }
        }

        private static List<String> attribute(Properties record, String name) {
            List<String> values = new ArrayList<String>();
            for (int i = 0; record.getProperty("attr." + name + "." + i) != null; i++) {
                values.add(record.getProperty("attr." + name + "." + i));
            }
            return values;
        }

        private static List<String> names(Properties record) {
            List<String> names = new ArrayList<String>();
            for (String key : record.stringPropertyNames()) {
                if (key.startsWith("attr.") && key.endsWith(".0")) {
                    names.add(key.substring(5, key.length() - 2));
                }
            }
            java.util.Collections.sort(names);
            return names;
        }

        /** The value of an LDAP filter: \hh is the character of hex code hh. */
        private static String unescape(String value) {
            StringBuilder plain = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                if (value.charAt(i) == '\\' && i + 2 < value.length()) {
                    plain.append((char) Integer.parseInt(value.substring(i + 1, i + 3), 16));
                    i += 2;
                } else {
                    plain.append(value.charAt(i));
                }
            }
            return plain.toString();
        }
    }
}
