/*
 * Renders a batch job report from a Velocity template and sends it as an HTML e-mail over SMTP.
 * sendBatchJobEmailNotification builds the body with velocityTemplate, which gets a newly
 * configured engine from initVelocityTemplate, and then passes subject and body to sendMail, which
 * reads its settings through getMailProperties. All settings come from the shared
 * NGBatchConfiguration instance. Mail and password-decryption failures are logged and not
 * rethrown, so callers never learn that a notification was lost.
 */
package gov.lanvotro.nextgen.framework.batch.bo.impl;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchNotificationBO;
import gov.lanvotro.nextgen.framework.batch.dto.JobInformationWrapper;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfiguration;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchConfigurationImpl;
import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import javax.inject.Named;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends batch job e-mail notifications whose body is rendered from a Velocity
 * template.
 */
@Named
public class NGBatchNotificationBOImpl implements NGBatchNotificationBO {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(NGBatchNotificationBOImpl.class);

	private static final String CONTENT_TYPE = "text/html; charset=utf-8";
	/**
	 * Process-wide configuration instance that supplies the log location, date format, SMTP host,
	 * port, user, password, recipients and flags.
	 */
	private NGBatchConfiguration configuration = NGBatchConfigurationImpl.INSTANCE;

	@Override
	public void sendBatchJobEmailNotification(final JobInformationWrapper jiw) {
		// Locks on this bean, so concurrent notifications through the same instance render and
		// send one at a time.
		synchronized (this) {
			String message = velocityTemplate(jiw);
			String subject = "Email Report for " + jiw.getJobName();
			sendMail(subject, message);
		}
	}

	// ------------------------- Helper Methods
	// -------------------------------
	private String velocityTemplate(final JobInformationWrapper jiw) {
		// A new engine is built for every notification, so each job's render gets its own Velocity
		// log file named after the job.
		Template t = initVelocityTemplate(jiw.getJobName());
		VelocityContext context = new VelocityContext();
		context.put("jobName", jiw.getJobName());
		context.put("jobInstanceId", jiw.getJobInstanceId());
		context.put("jobExecutionId", jiw.getJobExecutionId());
		context.put("batchStatus", jiw.getBatchStatus()); // Batch status given
															// status of step
															// execution , e.g.
															// COMPLETED,
															// FAILED, STARTED
		context.put("exitStatus", jiw.getExitStatus());// user defined job's
														// status e.g. FAILED
		context.put("jobParameters", jiw.getJobParameters());
		// These keys are the names emailTemplate.vm sees, so renaming one here breaks the matching
		// reference in the template.
		context.put("stepInformationList", jiw.getStepsInformation());
		context.put("skipItemsByStepName", jiw.getSkipItemExceptionByStepName());
		context.put("stepExceptionMsgByStepName",
				jiw.getStepExceptionMsgByStepName());
		StringWriter stringWriter = new StringWriter();
		// The merge renders the whole template into memory; the returned string becomes the HTML
		// body of the mail.
		t.merge(context, stringWriter);
		return stringWriter.toString();
	}

	private Template initVelocityTemplate(final String velocityPartialLogFileName) {
		VelocityEngine ve = new VelocityEngine();

		// Loading from the classpath means emailTemplate.vm must be packaged on the application
		// classpath, not read from the file system.
		ve.setProperty("resource.loader", "classpath");
		ve.setProperty("classpath.resource.loader.class",
				ClasspathResourceLoader.class.getName());
		// The log path is location + job name + "_" + upper-cased current date + "_velocity" +
		// extension; with a date pattern that yields a month name like "Jan", the name contains
		// "JAN".
		String velocityLogFileName = configuration
				.get(NGBatchConfiguration.Key.LOG_SOURCE_LOCATION).toString()
				+ velocityPartialLogFileName
				+ "_"
				+ new SimpleDateFormat(configuration.get(
						NGBatchConfiguration.Key.LOG_DATE_FORMAT).toString())
				.format(Calendar.getInstance().getTime()).toUpperCase()
				+ "_velocity"
				+ configuration.get(NGBatchConfiguration.Key.LOG_EXTENSION)
				.toString();

		ve.setProperty("runtime.log", velocityLogFileName);
		ve.init();
		// specify the Velocity template
		Template t = ve.getTemplate("emailTemplate.vm");
		return t;
	}

	private void sendMail(final String subject, final String message) {
		Properties props = getMailProperties();

		// create a new session without an authenticator
		Session session = Session.getInstance(props, null);

		// The debug flag is applied only when configured; Boolean.valueOf yields true only for
		// "true" in any case, and any other text turns debugging off.
		if (!configuration.get(NGBatchConfiguration.Key.EMAIL_DEBUG).isEmpty()) {
			session.setDebug(Boolean.valueOf(configuration.get(
					NGBatchConfiguration.Key.EMAIL_DEBUG).toString()));
		}

		// create a message
		MimeMessage msg = new MimeMessage(session);

		// set the from and to address
		try {
			// The sender address is the same EMAIL_USER value that is later used as the SMTP login
			// name.
			msg.setFrom(new InternetAddress(configuration
					.get(NGBatchConfiguration.Key.EMAIL_USER)));

			// Load all the email recipients.
			List<String> recipients = Arrays.asList(configuration.get(
					NGBatchConfiguration.Key.EMAIL_RECEIPIENT).split(","));
			// Recipients come from one comma-separated value; the parts are not trimmed, so "a@x,
			// b@y" passes " b@y" with its leading space to InternetAddress.
			for (String recipient : recipients) {
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(
						recipient));
			}

			msg.setSubject(subject);
			// CONTENT_TYPE marks the rendered body as UTF-8 HTML.
			msg.setContent(message, CONTENT_TYPE);

			// create a transport and establish connection
			Transport transport = session.getTransport("smtp");
			// The stored password is decrypted on every send; a decryption failure skips the send
			// and ends in the CheckedApplicationException handler.
			String smtpPassword = SecurityServiceFactory.getPasswordSecurityService().decrypt(configuration.get(
			        NGBatchConfiguration.Key.EMAIL_PASSWORD));
			try {
				transport.connect(configuration.get(NGBatchConfiguration.Key.EMAIL_HOST), configuration
	                    .get(NGBatchConfiguration.Key.EMAIL_USER), smtpPassword);

				transport.sendMessage(msg, msg.getAllRecipients());
			} finally {
				// Closing in finally releases the SMTP connection even when connect or sendMessage
				// throws.
				transport.close();
			}

		} catch (MessagingException e) {
			LOGGER.error("Failed to send the job email. Exception:"
					+ e.getMessage(), e);

			// The full subject and body are logged only at debug level, after the error entry.
			LOGGER.debug(
					"Email failed to be send: subject{}, body message{}",
					subject,
					message);
		} catch (CheckedApplicationException e) {
			LOGGER.error("Failed to decrypt the smtp password. Exception:" + e.getMessage(), e);
		}

	}

	/**
	 * Only non-empty configuration values are copied, each under its key's parameter name; an
	 * empty value leaves that property unset.
	 */
	private Properties getMailProperties() {
		Properties props = new Properties();
		if (!configuration.get(NGBatchConfiguration.Key.EMAIL_HOST).isEmpty()) {
			props.put(
					NGBatchConfiguration.Key.EMAIL_HOST.getParameterName(),
					configuration.get(NGBatchConfiguration.Key.EMAIL_HOST));
		}
		if (!configuration.get(NGBatchConfiguration.Key.EMAIL_PORT).isEmpty()) {
			props.put(
					NGBatchConfiguration.Key.EMAIL_PORT.getParameterName(),
					configuration.get(NGBatchConfiguration.Key.EMAIL_PORT));
		}
		if (!configuration.get(
				NGBatchConfiguration.Key.EMAIL_STARTTLS_ENABLE).isEmpty()) {
			props.put(NGBatchConfiguration.Key.EMAIL_STARTTLS_ENABLE
					.getParameterName(), configuration
					.get(NGBatchConfiguration.Key.EMAIL_STARTTLS_ENABLE));
		}
		if (!configuration.get(NGBatchConfiguration.Key.EMAIL_DEBUG).isEmpty()) {
			props.put(
					NGBatchConfiguration.Key.EMAIL_DEBUG.getParameterName(),
					configuration.get(NGBatchConfiguration.Key.EMAIL_DEBUG));
		}
		if (!configuration.get(NGBatchConfiguration.Key.EMAIL_AUTH).isEmpty()) {
			props.put(
					NGBatchConfiguration.Key.EMAIL_AUTH.getParameterName(),
					configuration.get(NGBatchConfiguration.Key.EMAIL_AUTH));
		}

		return props;
	}
}
