package com.ssp.emailfailure;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Stands in for the self-service portal's bounce reader (SSP mail library, not in the project):
 * reads the mailbox the caller's Email.properties name (mail.store.protocol, mail.store.host,
 * mail.store.user, mail.store.password, mail.store.folder) and returns "caseNum:email" for each
 * delivery failure report received on or after asOfDate (dd-MMM-yy) that names the failed
 * recipient and the case of the returned mail.
 */
public class ReadFailureMails {

    private static final Pattern RECIPIENT = Pattern.compile("Final-Recipient:\\s*rfc822;\\s*<?([^\\s>]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern CASE = Pattern.compile("X-SSP-Case-Num:\\s*(\\S+)", Pattern.CASE_INSENSITIVE);

    public static Set<String> getUndeliveredEmails(String asOfDate, Properties properties) throws Exception {
        Date since = new SimpleDateFormat("dd-MMM-yy").parse(asOfDate);
        Set<String> caseEmails = new LinkedHashSet<String>();
        Store store = Session.getInstance(properties).getStore();
        store.connect(properties.getProperty("mail.store.host"), properties.getProperty("mail.store.user"),
                properties.getProperty("mail.store.password"));
        try {
            Folder folder = store.getFolder(properties.getProperty("mail.store.folder", "INBOX"));
            folder.open(Folder.READ_ONLY);
            try {
                for (Message message : folder.getMessages()) {
                    Date received = (message.getReceivedDate() != null ? message.getReceivedDate() : message.getSentDate());
                    if (received != null && received.before(since)) {
                        continue;
                    }
                    ByteArrayOutputStream raw = new ByteArrayOutputStream();
                    message.writeTo(raw);
                    String text = raw.toString("UTF-8");
                    Matcher recipient = RECIPIENT.matcher(text);
                    Matcher caseNum = CASE.matcher(text);
                    if (recipient.find() && caseNum.find()) {
                        caseEmails.add(caseNum.group(1) + ":" + recipient.group(1));
                    }
                }
            } finally {
                folder.close(false);
            }
        } finally {
            store.close();
        }
        return caseEmails;
    }
}
