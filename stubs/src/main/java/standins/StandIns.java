package standins;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.ws.Endpoint;

import org.apache.activemq.broker.BrokerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the stand-ins of the outside services on 127.0.0.1 (the agencies' and vendors' servers
 * are not reachable here), all in one process:
 * <ul>
 * <li>the services, on one HTTP port (system property standins.http.port, default 8090): the
 * document store (/filenet), the composition server (/opus), the legacy eligibility system
 * (/tecs), the level-of-care service (/fes), the client index (/mci), the verification hub's eDRS
 * search (/ndverify), the event service (/events), the integration service (/mule/InvkProcess:
 * SOLQ, MCI crosswalk, SMS, interface files), and the SOAP services UPA (/upa), LDS (/lds), DPI
 * reduced lunches (/dpi), eDRS (/edrs), the identity manager (/isim/session, /isim/person,
 * /isim/request), the payee service (/payee) and the birth registry (/birthregistry). Each class of
 * this package says what it does;
 * their files are under standins.dir (see StandInData).</li>
 * <li>the mail server: GreenMail, SMTP on standins.smtp.port (3025), IMAP on standins.imap.port
 * (3143), POP3 on standins.pop3.port (3110), with the bounce mailbox user of
 * standins.mail.user / standins.mail.password (default bounces / bounces, address
 * bounces@127.0.0.1); mail to any other address is kept in a mailbox of that address (login and
 * password the address).</li>
 * <li>the message broker: ActiveMQ, OpenWire on standins.broker.port (61616), not persistent.</li>
 * </ul>
 * From the command line the arguments name the parts to start (services, mail, broker; none:
 * all), and the process runs until it is stopped. In-process, start(...) starts them and stop()
 * stops them.
 */
public final class StandIns {

    public static final String HOST = "127.0.0.1";

    private static final Logger LOGGER = LoggerFactory.getLogger(StandIns.class);

    private HttpServer http;
    private ExecutorService httpThreads;
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();
    private GreenMail mail;
    private BrokerService broker;

    private StandIns() {
    }

    /** Starts the services, the mail server and the broker. */
    public static StandIns start() throws Exception {
        return start(true, true, true);
    }

    /** Starts the parts asked for; on a failure what was started is stopped again. */
    public static StandIns start(boolean services, boolean mailServer, boolean messageBroker) throws Exception {
        StandIns standIns = new StandIns();
        try {
            if (services) {
                standIns.startServices(port("standins.http.port", 8090));
            }
            if (mailServer) {
                standIns.startMail();
            }
            if (messageBroker) {
                standIns.startBroker(port("standins.broker.port", 61616));
            }
        } catch (Exception e) {
            standIns.stop();
            throw e;
        }
        return standIns;
    }

    /** Stops what was started. */
    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
        if (http != null) {
            http.stop(0);
            httpThreads.shutdownNow();
            http = null;
        }
        if (mail != null) {
            mail.stop();
            mail = null;
        }
        if (broker != null) {
            try {
                broker.stop();
                broker.waitUntilStopped();
            } catch (Exception e) {
                LOGGER.warn("Broker stand-in did not stop cleanly", e);
            }
            broker = null;
        }
    }

    /** The mail server, null when it was not started. */
    public GreenMail getMail() {
        return mail;
    }

    private void startServices(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
        httpThreads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standins-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(httpThreads);
        FileNetStandIn.register(http);
        OpusStandIn.register(http);
        TecsStandIn.register(http);
        LevelOfCareStandIn.register(http);
        MciStandIn.register(http);
        NdVerifyStandIn.register(http);
        EventsStandIn.register(http);
        MuleStandIn.register(http);
        PayeeStandIn.register(http);
        BirthRegistryStandIn.register(http);
        publish("/upa", new UpaStandIn());
        publish("/lds", new LdsStandIn());
        publish("/dpi", new DpiStandIn());
        publish("/edrs", new EdrsStandIn());
        publish("/isim/session", new IsimStandIn.Session());
        publish("/isim/person", new IsimStandIn.Person());
        publish("/isim/request", new IsimStandIn.Request());
        http.start();
        LOGGER.info("Stand-in services on http://{}:{}/ (files in {})", HOST, port,
                StandInData.dir("").getAbsolutePath());
    }

    private void publish(String path, Object implementor) {
        Endpoint endpoint = Endpoint.create(implementor);
        endpoint.publish(http.createContext(path));
        endpoints.add(endpoint);
    }

    private void startMail() {
        mail = new GreenMail(new ServerSetup[] {
                new ServerSetup(port("standins.smtp.port", 3025), HOST, ServerSetup.PROTOCOL_SMTP),
                new ServerSetup(port("standins.imap.port", 3143), HOST, ServerSetup.PROTOCOL_IMAP),
                new ServerSetup(port("standins.pop3.port", 3110), HOST, ServerSetup.PROTOCOL_POP3) });
        mail.start();
        String user = System.getProperty("standins.mail.user", "bounces");
        mail.setUser(user + "@" + HOST, user, System.getProperty("standins.mail.password", "bounces"));
        LOGGER.info("Mail server stand-in (GreenMail) on {}: SMTP {}, IMAP {}, POP3 {}", HOST, port("standins.smtp.port", 3025),
                port("standins.imap.port", 3143), port("standins.pop3.port", 3110));
    }

    private void startBroker(int port) throws Exception {
        broker = new BrokerService();
        broker.setBrokerName("standins");
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.setUseShutdownHook(false);
        broker.addConnector("tcp://" + HOST + ":" + port);
        broker.start();
        broker.waitUntilStarted();
        LOGGER.info("Message broker stand-in (ActiveMQ) on tcp://{}:{}", HOST, port);
    }

    private static int port(String property, int defaultPort) {
        return Integer.parseInt(System.getProperty(property, String.valueOf(defaultPort)));
    }

    /** Starts the parts named (services, mail, broker; none: all) and runs until stopped. */
    public static void main(String[] args) throws Exception {
        List<String> parts = Arrays.asList(args);
        boolean all = parts.isEmpty();
        final StandIns standIns = start(all || parts.contains("services"), all || parts.contains("mail"),
                all || parts.contains("broker"));
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            standIns.stop();
            stopped.countDown();
        }));
        LOGGER.info("Stand-ins started; stop with Ctrl-C");
        stopped.await();
    }
}
