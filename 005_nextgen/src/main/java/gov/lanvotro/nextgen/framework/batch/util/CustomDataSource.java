/*
 * Data source whose password setter takes an encrypted value and stores its decrypted form.
 */
package gov.lanvotro.nextgen.framework.batch.util;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.security.SecurityServiceFactory;

import org.apache.commons.dbcp.BasicDataSource;

public class CustomDataSource extends BasicDataSource {

    @Override
    public void setPassword(String password) {

        String dbPassword = null;
        try {
            // On failure the cause is kept, and super.setPassword is never reached with the
            // undecrypted text.
            dbPassword = SecurityServiceFactory.getPasswordSecurityService().decrypt(password);
        } catch (CheckedApplicationException e) {
            throw new IllegalStateException("Unable to decrypt the data source password", e);
        }
        super.setPassword(dbPassword);

    }
}
