/*
 * Sends an online EDBC request for a case through EdOnlineAddMessageToMQ while a local ActiveMQ
 * broker runs. It checks both the ED_ONLINE_TRIGGER row the call writes and the text message it
 * puts on the REQ.EDBC.ONLINE.PROCESS queue. The returned sequence number ties the two together:
 * it appears as the row's SEQ_NUM and as the message's sequenceNum attribute. A second test sends
 * twice from one sender and counts the broker's client connections.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.rows;
import static gov.lanvotro.nextgen.framework.batch.launch.support.BatchJobTestRun.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.lanvotro.nextgen.ejb.business.services.SessionBeanTestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.MessageConsumer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerRegistry;
import org.junit.Test;

import standins.StandIns;

/**
 * A case's online EDBC request: the trigger row and the message on the online EDBC queue
 * of the broker (the stand-in's).
 */
public class EdOnlineAddMessageToMQTest
{
	@Test
	public void caseIsTriggeredAndQueued() throws Exception
	{
		// The session-bean container support is set up before the request builds its user info.
		SessionBeanTestSupport.container();
		sql("DELETE FROM ED_ONLINE_TRIGGER WHERE CASE_NUM IN (3600001, 3600002)");
		// The broker is started before any send. The finally block stops it so the next test can
		// start its own.
		StandIns broker = StandIns.start(false, false, true);
		try
		{
			// Map.of gives an unmodifiable map, so it is copied into a HashMap that accepts
			// further entries.
			Map request = new HashMap(Map.of("CASE_NUM", 3600001L, "USER_ID", "T36USER", "sessionId", "S36", "CUT_OFF_SCORE", 5L,
					"EDG_RUN_MODE", "ONLINE", "edgRunPgmCodes", "FS", "USERINFO", SessionBeanTestSupport.user("T36USER", 3601), "PAGE_ID", "EDBCS",
					"empid", 3601L));
			long seq = new EdOnlineAddMessageToMQ().edOnlineAddMessageToMQ(request);
			// The row's STATUS_IND and ENV_SW are both O, and USER_ID comes from the request.
			assertEquals(List.of("3600001:O:O:T36USER"), rows("SELECT CASE_NUM, STATUS_IND, ENV_SW, USER_ID FROM ED_ONLINE_TRIGGER WHERE CASE_NUM = 3600001"));

			Connection connection = new ActiveMQConnectionFactory("tcp://127.0.0.1:61616").createConnection();
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue("REQ.EDBC.ONLINE.PROCESS"));
			// receive waits up to 5000 ms for the message.
			String text = ((TextMessage) consumer.receive(5000)).getText();
			connection.close();
			// The message text is the assertion's failure message, so a mismatch shows the whole
			// body.
			assertTrue(text, text.contains("caseNum=\"3600001\"") && text.contains("sequenceNum=\"" + seq + "\""));
			assertEquals(List.of(String.valueOf(seq)), rows("SELECT SEQ_NUM FROM ED_ONLINE_TRIGGER WHERE CASE_NUM = 3600001"));
		}
		finally
		{
			broker.stop();
		}
	}

	/** A second request of the same sender closes the first request's connection to the broker. */
	@Test
	public void secondRequestLeavesOneConnection() throws Exception
	{
		SessionBeanTestSupport.container();
		sql("DELETE FROM ED_ONLINE_TRIGGER WHERE CASE_NUM = 3600002");
		StandIns broker = StandIns.start(false, false, true);
		try
		{
			Map request = new HashMap(Map.of("CASE_NUM", 3600002L, "USER_ID", "T36USER", "sessionId", "S36", "CUT_OFF_SCORE", 5L,
					"EDG_RUN_MODE", "ONLINE", "edgRunPgmCodes", "FS", "USERINFO", SessionBeanTestSupport.user("T36USER", 3601), "PAGE_ID", "EDBCS",
					"empid", 3601L));
			EdOnlineAddMessageToMQ sender = new EdOnlineAddMessageToMQ();
			sender.edOnlineAddMessageToMQ(request);
			sender.edOnlineAddMessageToMQ(request);
			// The broker is looked up by the name standins in the registry. One client connection
			// is expected after the two sends.
			assertEquals(1, BrokerRegistry.getInstance().lookup("standins").getBroker().getClients().length);
		}
		finally
		{
			broker.stop();
		}
	}
}
