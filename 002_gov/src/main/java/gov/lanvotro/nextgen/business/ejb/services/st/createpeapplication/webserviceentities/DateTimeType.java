package gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities;

/**
 * A date of the presumptive eligibility application, as its text (yyyy-MM-dd).
 */
public class DateTimeType {
    protected String value;

    public String getValue() {
        return value;
    }
}
