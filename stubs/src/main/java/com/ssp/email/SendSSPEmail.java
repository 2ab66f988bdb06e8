package com.ssp.email;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Stands in for the self-service portal's e-mail sender (SSP mail library, not in the project):
 * mails the notice for one case to its addresses through the SMTP server the caller's
 * Email.properties name (mail.smtp.host, mail.smtp.port), from email.from, with subject and
 * body email.subject and email.body ({0} is the case number). The case number also goes into
 * header X-SSP-Case-Num, which bounces carry back.
 */
public class SendSSPEmail {

    public static final String CASE_HEADER = "X-SSP-Case-Num";

    public static void sendEmail(String caseNum, String emailAddresses, Properties properties) throws MessagingException {
        List<InternetAddress> recipients = new ArrayList<InternetAddress>();
        for (String address : emailAddresses.split(",")) {
            if (address.trim().length() > 0) {
                recipients.add(new InternetAddress(address.trim()));
            }
        }
        if (recipients.isEmpty()) {
            return;
        }
        MimeMessage message = new MimeMessage(Session.getInstance(properties));
        message.setFrom(new InternetAddress(properties.getProperty("email.from")));
        message.setRecipients(Message.RecipientType.TO, recipients.toArray(new InternetAddress[0]));
        message.setSubject(MessageFormat.format(properties.getProperty("email.subject", ""), caseNum));
        message.setText(MessageFormat.format(properties.getProperty("email.body", ""), caseNum));
        message.setHeader(CASE_HEADER, caseNum);
        Transport.send(message);
    }
}
